// Replaces OSP's EulerRichardson solver: the midpoint method, the tableau of Hipparchus' MidpointIntegrator.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class EulerRichardson extends TableauSolver {
  public EulerRichardson(ODE ode) {
    super(ode, new MidpointIntegrator(1));
  }
}

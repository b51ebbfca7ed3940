// Replaces OSP's Euler solver: Euler's method, the tableau of Hipparchus' EulerIntegrator.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Euler extends TableauSolver {
  public Euler(ODE ode) {
    super(ode, new EulerIntegrator(1));
  }
}

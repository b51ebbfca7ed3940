// Replaces OSP's Dopri5 solver: Dormand-Prince 5(4), the tableau of Hipparchus' DormandPrince54Integrator, at a fixed step.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Dopri5 extends TableauSolver {
  public Dopri5(ODE ode) {
    super(ode, new DormandPrince54Integrator(1e-10, 1, 1e-8, 1e-8));
  }
}

// Replaces OSP's Dopri853 solver: Dormand-Prince 8(5,3), the tableau of Hipparchus' DormandPrince853Integrator, at a fixed step.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Dopri853 extends TableauSolver {
  public Dopri853(ODE ode) {
    super(ode, new DormandPrince853Integrator(1e-10, 1, 1e-8, 1e-8));
  }
}

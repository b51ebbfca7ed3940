// Plain stand-in for OSP's Fehlberg8 solver: Fehlberg's 8th order method is not rebuilt; it steps with Dormand-Prince 8(5,3), of the same order.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Fehlberg8 extends TableauSolver {
  public Fehlberg8(ODE ode) {
    super(ode, new DormandPrince853Integrator(1e-10, 1, 1e-8, 1e-8));
  }
}

// Plain stand-in for OSP's Fehlberg78 solver: Fehlberg's 7(8) method is not rebuilt; it steps with Dormand-Prince 8(5,3), of the same order.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Fehlberg78 extends TableauSolver {
  public Fehlberg78(ODE ode) {
    super(ode, new DormandPrince853Integrator(1e-10, 1, 1e-8, 1e-8));
  }
}

// Plain stand-in for OSP's Radau5 solver: the implicit Radau IIA method is not rebuilt; it steps with Dormand-Prince 5(4).
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Radau5 extends TableauSolver {
  public Radau5(ODE ode) {
    super(ode, new DormandPrince54Integrator(1e-10, 1, 1e-8, 1e-8));
  }
}

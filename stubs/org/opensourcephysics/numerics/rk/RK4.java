// Replaces OSP's RK4 solver: the classical Runge-Kutta method, the tableau of Hipparchus' ClassicalRungeKuttaIntegrator.
package org.opensourcephysics.numerics.rk;

import org.hipparchus.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class RK4 extends TableauSolver {
  public RK4(ODE ode) {
    super(ode, new ClassicalRungeKuttaIntegrator(1));
  }
}

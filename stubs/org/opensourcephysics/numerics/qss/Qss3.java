// Plain stand-in for OSP's Qss3 solver: quantized state integration is not rebuilt; it steps with the classical Runge-Kutta method.
package org.opensourcephysics.numerics.qss;

import org.hipparchus.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class Qss3 extends TableauSolver {
  public Qss3(ODE ode) {
    super(ode, new ClassicalRungeKuttaIntegrator(1));
  }
}

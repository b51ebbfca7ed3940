// Replaces the common part of OSP's explicit Runge-Kutta solvers: one step of a Butcher tableau,
// its stages computed by Hipparchus.
package org.opensourcephysics.numerics;

import org.hipparchus.ode.ExpandableODE;
import org.hipparchus.ode.OrdinaryDifferentialEquation;
import org.hipparchus.ode.nonstiff.ButcherArrayProvider;
import org.hipparchus.ode.nonstiff.ExplicitRungeKuttaIntegrator;

public class TableauSolver extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b, c;
  private final ExpandableODE equations;

  public TableauSolver(ODE ode, ButcherArrayProvider tableau) {
    this(ode, tableau.getA(), tableau.getB(), tableau.getC());
  }

  public TableauSolver(ODE ode, double[][] a, double[] b, double[] c) {
    super(ode);
    this.a = a;
    this.b = b;
    this.c = c;
    equations = new ExpandableODE(new OrdinaryDifferentialEquation() {
      @Override
      public int getDimension() {
        return ode.getState().length;
      }

      @Override
      public double[] computeDerivatives(double t, double[] y) {
        double[] rate = new double[y.length];
        ode.getRate(y, rate);
        return rate;
      }
    });
  }

  @Override
  public double step(double h) {
    double[] state = ode.getState();
    double t = state[state.length - 1];
    double[][] yDotK = new double[b.length][];
    yDotK[0] = equations.computeDerivatives(t, state);
    ExplicitRungeKuttaIntegrator.applyInternalButcherWeights(equations, t, state, h, a, c, yDotK);
    System.arraycopy(ExplicitRungeKuttaIntegrator.applyExternalButcherWeights(state, yDotK, h, b), 0, state, 0, state.length);
    return h;
  }
}

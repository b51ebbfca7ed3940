// Replaces OSP's VelocityVerlet solver: velocity Verlet for a state laid out as positions, then
// their velocities, time last.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  @Override
  public double step(double h) {
    double[] state = ode.getState(), rate = new double[state.length];
    int n = (state.length - 1) / 2;
    ode.getRate(state, rate);
    for (int i = 0; i < n; i++) {
      state[n + i] += rate[n + i] * h / 2; // half a kick
      state[i] += state[n + i] * h;        // drift
    }
    state[2 * n] += h;
    ode.getRate(state, rate);
    for (int i = 0; i < n; i++) state[n + i] += rate[n + i] * h / 2;
    return h;
  }
}

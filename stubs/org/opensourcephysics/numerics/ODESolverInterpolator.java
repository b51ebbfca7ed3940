// Replaces OSP's ODESolverInterpolator: the base of the solvers, which advance their ODE's state in
// place.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  private double internalStepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() {
    return ode;
  }

  public double getInternalStepSize() {
    return internalStepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  /** Advances the ODE's state by h and returns h */
  public abstract double step(double h);
}

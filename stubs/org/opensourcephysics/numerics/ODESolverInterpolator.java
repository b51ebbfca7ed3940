// Replaces OSP's ODESolverInterpolator: a solver that advances its ODE's state in place.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();

  double getInternalStepSize();

  void setInternalStepSize(double stepSize);

  /** Advances the ODE's state by h and returns h */
  double step(double h);
}

// Replaces OSP's ODEInterpolatorEventSolver: advances an ODE by a step size in internal steps of its
// solver, and reports an error when the steps run out or the state stops being a number. No events
// are registered here, so only the settings collision makes are kept.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode;
  private String errorMessage = "";
  private boolean bestInterpolation, estimateFirstStep, enableExceptions;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    errorCode = 0;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    solver.setInternalStepSize(stepSize);
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /**
   * Does nothing in this stub, unlike OSP, where this drops every event that was added to the
   * solver.
   */
  public void removeAllEvents() {}

  public void setBestInterpolation(boolean best) {
    bestInterpolation = best;
  }

  public void setEstimateFirstStep(boolean estimate) {
    estimateFirstStep = estimate;
  }

  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  /** The solver reads the ODE's state at every step: re-reading it only clears the last error */
  public void reinitialize() {
    errorCode = 0;
  }

  public void userReinitialize() {
    reinitialize();
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Advances the ODE's state by the step size and returns it */
  public double step() {
    errorCode = 0;
    double[] state = solver.getODE().getState();
    int last = state.length - 1;
    double end = state[last] + stepSize;
    for (int steps = 0; Math.abs(end - state[last]) > 1e-9 * Math.abs(stepSize); steps++) {
      if (steps == maximumInternalSteps) return fail("More than " + maximumInternalSteps + " internal steps were needed", 0);
      double remaining = end - state[last];
      solver.step(Math.signum(remaining) * Math.min(Math.abs(solver.getInternalStepSize()), Math.abs(remaining)));
      if (isNaN(state)) return fail("The state is not a number at t=" + state[last], 0);
    }
    state[last] = end;
    return stepSize;
  }

  /** One internal step of the solver */
  public double maxStep() {
    double step = solver.step(solver.getInternalStepSize());
    return isNaN(solver.getODE().getState()) ? fail("The state is not a number", step) : step;
  }

  private double fail(String message, double step) {
    errorCode = 1;
    errorMessage = message;
    return step;
  }

  private static boolean isNaN(double[] state) {
    for (double value : state) {
      if (Double.isNaN(value)) return true;
    }
    return false;
  }
}

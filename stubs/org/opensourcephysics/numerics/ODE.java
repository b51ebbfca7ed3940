// Replaces OSP's ODE: a state, time last, and the rate of change of each of its entries.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}

// Replaces OSP's BogackiShampine23 solver: the Bogacki-Shampine 3(2) tableau, its 3rd order weights.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.TableauSolver;

public class BogackiShampine23 extends TableauSolver {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] { { 1.0 / 2 }, { 0, 3.0 / 4 }, { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
        new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 }, new double[] { 1.0 / 2, 3.0 / 4, 1 });
  }
}

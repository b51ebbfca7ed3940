// Replaces EJS's ControlParticle: an ellipse centred at x,y.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}

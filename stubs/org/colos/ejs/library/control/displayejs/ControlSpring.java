// Replaces EJS's ControlSpring: a coil from x,y to x+sizex,y+sizey.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlDrawable {
  public ControlSpring() {
    super(new InteractiveSpring());
  }

  @Override
  protected void apply(String property, Object value) {
    if ("radius".equals(property)) ((InteractiveSpring) drawable).radius = toDouble(value);
    else super.apply(property, value);
  }
}

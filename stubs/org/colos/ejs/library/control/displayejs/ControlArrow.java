// Replaces EJS's ControlArrow: an arrow from x,y to x+sizex,y+sizey; dragging its head writes
// sizex and sizey back into the variables they are bound to.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() {
    super(new InteractiveArrow());
    ((InteractiveArrow) drawable).onDrag = () -> {
      write("sizex", drawable.sizex);
      write("sizey", drawable.sizey);
    };
  }
}

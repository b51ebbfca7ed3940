// Replaces the common part of EJS's drawable elements (particle, spring, arrow): position, size,
// colours, visibility and whether the user may drag them.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement drawable;

  protected ControlDrawable(InteractiveElement drawable) {
    this.drawable = drawable;
  }

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": drawable.x = toDouble(value); break;
      case "y": drawable.y = toDouble(value); break;
      case "sizex": drawable.sizex = toDouble(value); break;
      case "sizey": drawable.sizey = toDouble(value); break;
      case "color": drawable.color = toColor(value); break;
      case "secondaryColor": drawable.secondaryColor = toColor(value); break;
      case "visible": drawable.visible = toBoolean(value); break;
      case "enabled": drawable.enabled = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}

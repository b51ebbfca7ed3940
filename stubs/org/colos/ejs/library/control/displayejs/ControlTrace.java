// Replaces EJS's ControlTrace: a series of its parent plot that adds the point (x, y) at each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": x = toDouble(value); break;
      case "y": y = toDouble(value); break;
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": trace.setColor(toColor(value)); break;
      case "stroke": trace.setStroke((float) toDouble(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void update() {
    super.update();
    trace.addPoint(x, y);
  }

  @Override
  protected void initialize() {
    trace.clear();
  }
}

// Replaces EJS's ControlDrawingPanel: a DrawingPanel2D with world bounds that draws its children.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = toDouble(value); break;
      case "maximumX": panel.xmax = toDouble(value); break;
      case "minimumY": panel.ymin = toDouble(value); break;
      case "maximumY": panel.ymax = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: super.apply(property, value); return;
    }
    panel.repaint();
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.add((InteractiveElement) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}

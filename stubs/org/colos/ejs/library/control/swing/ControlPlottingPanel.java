// Replaces EJS's ControlPlottingPanel: a PlottingPanel2D (a JFreeChart panel) holding traces, with
// corner labels; pressing the mouse on it runs its pressaction.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
  private static final String[] CORNERS = { "TLmessage", "TRmessage", "BLmessage", "BRmessage" };
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public ControlPlottingPanel() {
    panel.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        fire("pressaction");
      }
    });
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      case "minimumY": panel.setPreferredRangeY(toDouble(value), panel.getPreferredMaximumY()); break;
      case "maximumY": panel.setPreferredRangeY(panel.getPreferredMinimumY(), toDouble(value)); break;
      case "interiorBackground": panel.getChart().getXYPlot().setBackgroundPaint(toColor(value)); break;
      default:
        int corner = java.util.Arrays.asList(CORNERS).indexOf(property);
        if (corner >= 0) panel.setMessage(corner, value.toString());
        else super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addTrace((InteractiveTrace) child.getObject());
  }
}

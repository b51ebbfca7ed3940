// Replaces OSP's InteractiveParticle: an ellipse centred at x,y, filled with secondaryColor and
// edged with color.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = Math.abs(panel.xToPix(sizex) - panel.xToPix(0)), h = Math.abs(panel.yToPix(sizey) - panel.yToPix(0));
    Ellipse2D shape = new Ellipse2D.Double(panel.xToPix(x) - w / 2, panel.yToPix(y) - h / 2, w, h);
    g.setColor(secondaryColor);
    g.fill(shape);
    g.setColor(color);
    g.draw(shape);
  }
}

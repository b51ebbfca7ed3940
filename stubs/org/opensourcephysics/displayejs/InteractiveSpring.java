// Replaces OSP's InteractiveSpring: a coil from x,y to x+sizex,y+sizey, radius (world units) wide.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
  private static final int LOOPS = 8;
  public double radius = 0.1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double length = Math.hypot(sizex, sizey);
    if (length == 0) return;
    double nx = -sizey / length * radius, ny = sizex / length * radius; // across the axis
    Path2D path = new Path2D.Double();
    path.moveTo(panel.xToPix(x), panel.yToPix(y));
    for (int i = 1; i < 2 * LOOPS; i++) {
      double f = (double) i / (2 * LOOPS), side = i % 2 == 0 ? -1 : 1;
      path.lineTo(panel.xToPix(x + f * sizex + side * nx), panel.yToPix(y + f * sizey + side * ny));
    }
    path.lineTo(panel.xToPix(x + sizex), panel.yToPix(y + sizey));
    g.setColor(color);
    g.draw(path);
  }
}

// Replaces the common part of OSP's displayejs drawables: a shape at x,y of size sizex,sizey that a
// DrawingPanel2D draws in world coordinates.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK, secondaryColor = Color.BLUE;
  public boolean visible = true, enabled = false;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}

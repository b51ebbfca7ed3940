// Replaces OSP's DrawingPanel2D: a JPanel showing the world rectangle xmin..xmax, ymin..ymax (one
// scale on both axes if square) where its elements draw; the user may drag the head of an enabled arrow.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  private static final double GRAB = 6; // pixels from an arrow's head
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  private final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveArrow dragged;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (InteractiveElement element : elements) {
          // Only arrows can be grabbed in this stub, and only by the head. In OSP's displayejs,
          // other enabled elements such as particles can also be dragged.
          if (element instanceof InteractiveArrow && element.enabled && element.visible
              && Math.hypot(xToPix(element.x + element.sizex) - event.getX(), yToPix(element.y + element.sizey) - event.getY()) <= GRAB) {
            dragged = (InteractiveArrow) element;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.dragHeadTo(pixToX(event.getX()), pixToY(event.getY()));
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void add(InteractiveElement element) {
    elements.add(element);
    repaint();
  }

  private double scaleX() {
    double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
    return square ? Math.min(sx, sy) : sx;
  }

  private double scaleY() {
    double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
    return square ? Math.min(sx, sy) : sy;
  }

  public double xToPix(double x) {
    return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scaleX();
  }

  public double yToPix(double y) {
    return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scaleY();
  }

  public double pixToX(double px) {
    return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scaleX();
  }

  public double pixToY(double py) {
    return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scaleY();
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(this, g2);
    }
  }
}

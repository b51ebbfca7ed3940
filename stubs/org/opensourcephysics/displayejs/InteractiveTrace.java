// Replaces OSP's InteractiveTrace: a series of points drawn in a JFreeChart plot, keeping the last
// maxPoints, skipping a point equal to the last one if noRepeat, and joining a point to the one
// before only if it was added while connected (an unjoined point shows as a dot).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRendererState;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class InteractiveTrace {
  public final XYSeries series = new XYSeries("trace", false, true);
  public final XYSeriesCollection dataset = new XYSeriesCollection(series);
  private final List<Boolean> joined = new ArrayList<>();
  public int maxPoints;
  public boolean noRepeat, connected;

  public final XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, true) {
    @Override
    protected void drawPrimaryLine(XYItemRendererState state, Graphics2D g2, XYPlot plot, XYDataset data, int pass, int seriesIndex, int item,
        ValueAxis domainAxis, ValueAxis rangeAxis, Rectangle2D dataArea) {
      if (isJoined(item)) super.drawPrimaryLine(state, g2, plot, data, pass, seriesIndex, item, domainAxis, rangeAxis, dataArea);
    }

    @Override
    public boolean getItemShapeVisible(int seriesIndex, int item) {
      return !isJoined(item);
    }
  };

  public InteractiveTrace() {
    renderer.setSeriesShape(0, new Ellipse2D.Double(-1.5, -1.5, 3, 3));
  }

  public boolean isJoined(int item) {
    return item < joined.size() && joined.get(item);
  }

  public void addPoint(double x, double y) {
    int n = series.getItemCount();
    if (noRepeat && n > 0 && series.getX(n - 1).doubleValue() == x && series.getY(n - 1).doubleValue() == y) return;
    joined.add(connected && n > 0);
    series.add(x, y);
    while (maxPoints > 0 && series.getItemCount() > maxPoints) {
      series.remove(0);
      joined.remove(0);
    }
  }

  public void clear() {
    series.clear();
    joined.clear();
  }

  public void setColor(Color color) {
    renderer.setSeriesPaint(0, color);
  }

  public void setStroke(float width) {
    renderer.setSeriesStroke(0, new BasicStroke(width));
  }
}

// Replaces OSP's PlottingPanel2D: a JFreeChart ChartPanel whose axes autoscale to its traces (or keep
// a preferred range while autoscale is off or there is no data), with a message in each corner.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends ChartPanel {
  private static final int MARGIN = 4;
  private final XYPlot plot;
  private final NumberAxis xAxis = new NumberAxis(), yAxis = new NumberAxis();
  private final String[] messages = new String[4]; // top left, top right, bottom left, bottom right
  private double minimumY = -1, maximumY = 1;
  private int traces;

  public PlottingPanel2D() {
    super(new JFreeChart(new XYPlot()));
    plot = getChart().getXYPlot();
    getChart().removeLegend();
    xAxis.setAutoRangeIncludesZero(false);
    yAxis.setAutoRangeIncludesZero(false);
    plot.setDomainAxis(xAxis);
    plot.setRangeAxis(yAxis);
    setDomainZoomable(false);
    setRangeZoomable(false);
  }

  public void addTrace(InteractiveTrace trace) {
    plot.setDataset(traces, trace.dataset);
    plot.setRenderer(traces++, trace.renderer);
  }

  public void setAutoscaleX(boolean autoscale) {
    xAxis.setAutoRange(autoscale);
  }

  public void setAutoscaleY(boolean autoscale) {
    yAxis.setAutoRange(autoscale);
    if (!autoscale && minimumY < maximumY) yAxis.setRange(minimumY, maximumY);
  }

  public void setPreferredRangeY(double minimum, double maximum) {
    minimumY = minimum;
    maximumY = maximum;
    if (minimum >= maximum) return;
    yAxis.setDefaultAutoRange(new Range(minimum, maximum));
    if (!yAxis.isAutoRange()) yAxis.setRange(minimum, maximum);
  }

  public double getPreferredMinimumY() {
    return minimumY;
  }

  public double getPreferredMaximumY() {
    return maximumY;
  }

  public void setMessage(int corner, String message) {
    messages[corner] = message;
    repaint();
  }

  public String getMessage(int corner) {
    return messages[corner];
  }

  @Override
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    for (int corner = 0; corner < 4; corner++) {
      if (messages[corner] == null) continue;
      int x = corner % 2 == 0 ? MARGIN : getWidth() - MARGIN - metrics.stringWidth(messages[corner]);
      int y = corner < 2 ? MARGIN + metrics.getAscent() : getHeight() - MARGIN - metrics.getDescent();
      g.drawString(messages[corner], x, y);
    }
  }
}

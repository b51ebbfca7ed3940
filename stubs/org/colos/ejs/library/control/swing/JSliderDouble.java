// Replaces EJS's JSliderDouble: a JSlider over a double range, its titled border showing the value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static final int RESOLUTION = 1000;
  private final TitledBorder border = new TitledBorder("");
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;
  private boolean adjusting;

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    setBorder(border);
  }

  public double getDoubleValue() {
    return value;
  }

  /** Shows a value without telling the listeners */
  public void setDoubleValue(double value) {
    this.value = value;
    adjusting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION));
    adjusting = false;
    border.setTitle(format == null ? "" : format.format(value));
    repaint();
  }

  public void setRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public double getDoubleMinimum() {
    return minimum;
  }

  public double getDoubleMaximum() {
    return maximum;
  }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    setDoubleValue(value);
  }

  public void setTitleColor(java.awt.Color color) {
    border.setTitleColor(color);
  }

  /** Whether the last change came from setDoubleValue, not from the user */
  public boolean isAdjusting() {
    return adjusting;
  }
}

// Replaces EJS's ControlSlider: a JSliderDouble bound to a double variable, optionally snapping to
// its ticks.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private int ticks;
  private boolean closest;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.isAdjusting()) return;
      int position = slider.getValue();
      if (closest && ticks > 0) {
        double spacing = (double) JSliderDouble.RESOLUTION / ticks;
        position = (int) Math.round(Math.round(position / spacing) * spacing);
      }
      double min = slider.getDoubleMinimum(), max = slider.getDoubleMaximum();
      slider.setDoubleValue(min + (max - min) * position / JSliderDouble.RESOLUTION);
      write("variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setRange(toDouble(value), slider.getDoubleMaximum()); break;
      case "maximum": slider.setRange(slider.getDoubleMinimum(), toDouble(value)); break;
      case "format": slider.setFormat(toFormat(value)); break;
      case "foreground": slider.setTitleColor(toColor(value)); super.apply(property, value); break;
      case "ticks":
        ticks = (int) toDouble(value);
        slider.setMajorTickSpacing(ticks > 0 ? JSliderDouble.RESOLUTION / ticks : 0);
        slider.setPaintTicks(ticks > 0);
        break;
      case "closest": closest = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}

// Replaces EJS's ControlParsedNumberField: a JTextField showing a number variable in a DecimalFormat
// pattern; Enter reads the number typed (with or without the pattern's words) into the variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = toFormat("0.###");
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      String text = field.getText().trim(), prefix = format.getPositivePrefix().trim(), suffix = format.getPositiveSuffix().trim();
      if (text.startsWith(prefix)) text = text.substring(prefix.length());
      if (text.endsWith(suffix)) text = text.substring(0, text.length() - suffix.length());
      try {
        value = Double.parseDouble(text.trim());
      }
      catch (NumberFormatException exc) { // Refused: the old value shows again
        show();
        return;
      }
      show();
      write("variable", value);
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  private void show() {
    field.setText(format.format(value));
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = toFormat(value); break;
      default: super.apply(property, value); return;
    }
    show();
  }
}

// Replaces the common part of EJS's view elements: properties given as constants, bound to a
// variable of the view, or computed by a %call()% at each update, and the actions they run.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "pressaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  protected String name;
  protected ControlElement parent;
  private String position;
  private final Map<String, String> bound = new HashMap<>(), calls = new HashMap<>(), actions = new HashMap<>();
  private final Map<String, Object> current = new HashMap<>();

  public abstract Object getObject();

  /** The element's visual component, if it has one */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bound.remove(property);
    calls.remove(property);
    String inner = value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : null;
    if (inner != null && inner.contains("(")) {
      calls.put(property, inner);
      set(property, control.invoke(inner));
    }
    else if (inner != null || "variable".equals(property) || control.hasValue(value)) {
      String variable = inner != null ? inner : value;
      bound.put(property, variable);
      set(property, control.getValue(variable));
    }
    else set(property, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
    return this;
  }

  /** Applies a value; one that the property cannot take leaves it as it was */
  protected void set(String property, Object value) {
    if (value == null || value.equals(current.get(property))) return;
    current.put(property, value);
    try {
      apply(property, value);
    }
    catch (IllegalArgumentException exc) {
      current.remove(property);
    }
  }

  protected void apply(String property, Object value) {
    if ("parent".equals(property)) {
      parent = control.getElement(value.toString());
      parent.addChild(this);
    }
    else if ("position".equals(property)) {
      position = value.toString();
      if (parent != null) parent.addChild(this);
    }
  }

  /** Where the element goes in its parent (center, north, south…), or null */
  public String getPosition() {
    return position;
  }

  protected void addChild(ControlElement child) {}

  /** Called once the control has added the element under its name */
  protected void added() {}

  /** Puts the element in its initial state (traces emptied) */
  protected void initialize() {}

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      if (entry.getValue().equals(variable)) set(entry.getKey(), value);
    }
  }

  /** Re-evaluates the %call()% properties */
  protected void update() {
    for (Map.Entry<String, String> entry : calls.entrySet()) set(entry.getKey(), control.invoke(entry.getValue()));
  }

  /** The user changed a property: its bound variable takes the value */
  protected void write(String property, Object value) {
    current.put(property, value);
    String variable = bound.get(property);
    if (variable != null) control.userChanged(variable, value, this);
  }

  protected void action(String property) {
    String call = actions.get(property);
    if (call != null) control.invoke(call);
  }

  /** Runs an action of the element, then its second action */
  protected void fire(String property) {
    action(property);
    action("_ejs_SecondAction_");
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] toInts(String value) {
    String[] parts = value.split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  protected static Dimension toSize(Object value) {
    int[] size = toInts(value.toString());
    return new Dimension(size[0], size[1]);
  }

  /** r,g,b[,a] or the name of a java.awt.Color field in any case */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return c.length > 3 ? new Color(c[0], c[1], c[2], c[3]) : new Color(c[0], c[1], c[2]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    }
    catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
    throw new IllegalArgumentException("No color " + text);
  }

  /** A DecimalFormat pattern with '.' as separator; a negative value shows its sign after the prefix */
  protected static DecimalFormat toFormat(Object pattern) {
    DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
    if (!pattern.toString().contains(";")) format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  /** name,STYLE,size */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    try {
      return new Font(parts[0].trim(), Font.class.getField(parts[1].trim().toUpperCase()).getInt(null), Integer.parseInt(parts[2].trim()));
    }
    catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No font " + value);
    }
  }
}

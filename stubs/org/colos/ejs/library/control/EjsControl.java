// Replaces EJS's EjsControl: the variable table of a view, the elements it adds, and the calls that
// their properties, actions and listeners make, written from collisionView's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String replaceName;
  private final java.awt.Frame ownerFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String replaceName, java.awt.Frame ownerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.ownerFrame = ownerFrame;
  }

  /** Windows open on screen n of the GraphicsEnvironment, where it exists */
  public static void setDefaultScreen(int n) {
    defaultScreen = n;
  }

  /** Where screen n starts */
  public static Point getDefaultScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point();
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  /** Whether the window element of this name becomes a JPanel for the owner frame */
  public boolean isReplaced(String elementName) {
    return ownerFrame != null && elementName.equals(replaceName);
  }

  /** Plain stand-in: EJS's resources from a Web start codebase are not rebuilt */
  public void setUserCodebase(URL codebase) {}

  /** Plain stand-in: EJS's popup menu of elements is not rebuilt */
  public void addElementsMenuEntries() {}

  public abstract void propagateValues();

  public abstract void read(String variable);

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call);
  }

  /** Copies a variable that the user changed into the model */
  public void apply(String variable) {
    read(variable);
  }

  public void setValue(String variable, Object value) {
    values.put(variable, value);
    for (ControlElement element : elements.values()) element.variableChanged(variable, value);
  }

  boolean hasValue(String variable) {
    return values.containsKey(variable);
  }

  Object getValue(String variable) {
    return values.get(variable);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public String getString(String variable) {
    return String.valueOf(values.get(variable));
  }

  /** An element tells that the user changed the variable bound to one of its properties */
  void userChanged(String variable, Object value, ControlElement source) {
    values.put(variable, value);
    if (updateSimulation) {
      for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
    }
    source.action("_ejs_SecondAction_");
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void reset() {
    resetTraces();
  }

  public void initialize() {
    resetTraces();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /**
   * Invokes a call such as _model._method_for_reset_action() or apply("x") by reflection. A call
   * without a target runs on the control, else on the simulation.
   */
  public Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    String methodName = call.substring(dot + 1, open).trim();
    Object[] owners = dot < 0 ? new Object[] { this, simulation } : new Object[] { targets.get(call.substring(0, dot).trim()) };
    for (Object owner : owners) {
      for (Method method : owner.getClass().getMethods()) {
        if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(owner, args);
        }
        catch (InvocationTargetException exc) {
          exc.getCause().printStackTrace();
          return null;
        }
        catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    System.err.println("EjsControl: no method for the call " + call);
    return null;
  }
}

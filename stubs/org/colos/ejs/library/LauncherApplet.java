// Plain stand-in for EJS's LauncherApplet: the applet that hosted EJS models in Web browsers is not
// rebuilt (no browser runs applets now). It is a JPanel holding its parameters, into which a model's
// window can be captured.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) {
    return parameters.get(name);
  }

  /** Moves the contents of the model's window into this applet and hides the window */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).captureInto(this);
  }
}

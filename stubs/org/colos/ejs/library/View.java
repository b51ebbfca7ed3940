// Replaces EJS's View: what a simulation and a generated model call on their view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void update();

  void reset();

  void initialize();

  void resetTraces();
}

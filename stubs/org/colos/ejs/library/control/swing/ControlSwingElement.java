// Replaces the common part of EJS's Swing elements: size, colours, font, visibility, layout and the
// children a container holds.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  protected Container getContainer() {
    return (Container) getComponent();
  }

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "size": component.setPreferredSize(toSize(value)); component.revalidate(); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "layout": getContainer().setLayout(toLayout(value.toString(), getContainer())); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    String position = child.getPosition();
    String where = position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
    container.add(child.getComponent(), where);
    container.revalidate();
    container.repaint();
  }

  /** border, border:h,v, grid:rows,cols,h,v or HBOX */
  static LayoutManager toLayout(String spec, Container container) {
    String[] parts = spec.split(":");
    int[] n = parts.length > 1 ? toInts(parts[1]) : new int[0];
    // Only border, grid and hbox are built here. Any other spec, such as flow or vbox, which EJS
    // accepts, throws.
    switch (parts[0].trim().toLowerCase()) {
      case "border": return n.length == 2 ? new BorderLayout(n[0], n[1]) : new BorderLayout();
      case "grid": return new GridLayout(n[0], n[1], n[2], n[3]);
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      default: throw new IllegalArgumentException("No layout " + spec);
    }
  }
}

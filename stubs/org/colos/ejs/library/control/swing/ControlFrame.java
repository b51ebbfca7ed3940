// Replaces EJS's ControlFrame: the window of a view, or a JPanel holding its contents when the view
// is embedded in another frame or captured by an applet.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {
  private Component component;
  private Container content;
  private boolean exit, captured;

  @Override
  protected void added() {
    if (control.isReplaced(name)) {
      component = content = new JPanel(new BorderLayout());
      return;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        action("onExit");
        if (exit) System.exit(0);
        else frame.setVisible(false);
      }
    });
    component = frame;
    content = frame.getContentPane();
  }

  @Override
  public Object getObject() {
    return component;
  }

  @Override
  protected Container getContainer() {
    return content;
  }

  @Override
  protected void apply(String property, Object value) {
    JFrame frame = component instanceof JFrame ? (JFrame) component : null;
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      case "background": content.setBackground(toColor(value)); break;
      case "visible": if (!captured) component.setVisible(toBoolean(value)); break;
      case "size":
        if (frame != null) frame.setSize(toSize(value));
        else super.apply(property, value);
        break;
      case "location":
        if (frame != null) {
          int[] at = toInts(value.toString());
          Point origin = EjsControl.getDefaultScreenOrigin();
          frame.setLocation(origin.x + at[0], origin.y + at[1]);
        }
        break;
      default: super.apply(property, value);
    }
  }

  /** Moves the window's contents into the given container and hides the window */
  public void captureInto(Container target) {
    JFrame frame = (JFrame) component;
    frame.setVisible(false);
    frame.setContentPane(new JPanel());
    captured = true;
    target.add(content, BorderLayout.CENTER);
    target.revalidate();
  }
}

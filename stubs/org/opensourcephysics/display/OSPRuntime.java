// Replaces OSP's OSPRuntime: the look and feel and window decoration, and whether an OSP Launcher runs
// the program (none does here).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /** Sets the window decoration and the installed look and feel whose name or class name matches */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equalsIgnoreCase(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          return;
        }
        catch (Exception exc) {
          break;
        }
      }
    }
    System.err.println("Look and feel not available: " + name + "; the default is kept");
  }

  /**
   * Fixed false in this stub; OSP reports whether its Launcher started the program.
   */
  public static boolean isLauncherMode() {
    return false;
  }
}

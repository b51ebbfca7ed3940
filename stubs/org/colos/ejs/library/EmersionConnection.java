// Plain stand-in for EJS's EmersionConnection: the eMersion remote-lab server is not rebuilt, so
// the connection is made with its applet and simulation and talks to no one.
package org.colos.ejs.library;

public class EmersionConnection {
  public EmersionConnection(LauncherApplet applet, Simulation simulation) {}
}

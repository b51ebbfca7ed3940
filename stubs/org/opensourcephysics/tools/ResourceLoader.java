// Plain stand-in for OSP's ResourceLoader: its search of resources along paths is not rebuilt
// (collision has no resources).
package org.opensourcephysics.tools;

public class ResourceLoader {
  public static void addSearchPath(String path) {}
}

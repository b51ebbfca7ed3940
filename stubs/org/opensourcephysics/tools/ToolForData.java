// Plain stand-in for OSP's ToolForData: OSP's data tool is not rebuilt; the tool set is only kept.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}

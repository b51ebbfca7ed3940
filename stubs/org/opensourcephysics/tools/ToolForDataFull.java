// Plain stand-in for OSP's ToolForDataFull: OSP's full data tool is not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}

/* Stand-in (stubs/) for the data tool, which this program never opens: it keeps the tool it is given. */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}

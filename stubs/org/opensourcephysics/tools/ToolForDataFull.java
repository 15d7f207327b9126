/* Stand-in (stubs/) for the full data tool, which this program never opens. */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}

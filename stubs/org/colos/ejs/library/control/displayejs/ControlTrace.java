/* Stand-in replacement (stubs/) for the runtime's trace element, an InteractiveTrace. */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "connected" -> trace.setConnected(bool(value));
      case "norepeat" -> trace.setNorepeat(bool(value));
      case "clearAtInput" -> trace.setClearAtInput(bool(value));
      case "style" -> trace.setStyle(text(value));
      case "markersize" -> trace.setMarkerSize(number(value));
      case "secondaryColor" -> trace.setSecondaryColor(color(value));
      default -> super.apply(property, value);
    }
  }
}

/* Stand-in replacement (stubs/) for the runtime's histogram element; it draws counts. */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

public class ControlHistogram extends ControlElement {
  private final Histogram histogram = new Histogram();

  @Override
  public Object getObject() { return histogram; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "binWidth" -> histogram.setBinWidth(number(value));
      case "fillColor" -> histogram.setFillColor(color(value));
      default -> super.apply(property, value);
    }
  }
}

/* Stand-in replacement (stubs/) for the runtime's segment element, an ElementSegment. */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
  private final ElementSegment segment = new ElementSegment();

  @Override
  public Object getObject() { return segment; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x" -> segment.setX(number(value));
      case "y" -> segment.setY(number(value));
      case "sizeX" -> segment.setSizeX(number(value));
      case "sizeY" -> segment.setSizeY(number(value));
      case "elementposition" -> segment.setCentered("CENTERED".equals(text(value)));
      default -> super.apply(property, value);
    }
  }
}

/* Stand-in replacement (stubs/) for the runtime's slider element: a double variable over minimum..maximum. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1, value;
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return;
      value = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
      userValue(value);
      userAction("action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable", "value" -> value = number(newValue);
      case "minimum" -> minimum = number(newValue);
      case "maximum" -> maximum = number(newValue);
      default -> {
        super.apply(property, newValue);
        return;
      }
    }
    setting = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    setting = false;
  }
}

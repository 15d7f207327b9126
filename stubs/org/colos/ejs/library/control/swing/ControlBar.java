/* Stand-in replacement (stubs/) for the runtime's progress bar element: shows its variable over minimum..maximum. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar = new JProgressBarDouble();
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable" -> value = number(newValue);
      case "minimum" -> minimum = number(newValue);
      case "maximum" -> maximum = number(newValue);
      case "format" -> format = new DecimalFormat(text(newValue), DecimalFormatSymbols.getInstance(Locale.US));
      default -> {
        super.apply(property, newValue);
        return;
      }
    }
    bar.setValue((int) Math.round((value - minimum) / (maximum - minimum) * bar.getMaximum()));
    bar.setString(format.format(value));
  }
}

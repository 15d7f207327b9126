/*
 * Stand-in replacement (stubs/) for the runtime's function field, bound to a String variable.
 * A text that does not compile turns the field red and keeps the last good function and variable.
 */
package org.colos.ejs.library.control.swing;

public class ControlFunction extends ControlParsedNumberField {
  private String independent = "x";

  public ControlFunction() { super(new FunctionTextField()); }

  @Override
  protected Object parse(String text) throws Exception {
    ((FunctionTextField) field).compile(text, independent);
    return text;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> {
        field.setText(text(value));
        tryParse(text(value));
      }
      case "independent" -> independent = text(value);
      default -> super.apply(property, value);
    }
  }
}

/*
 * Stand-in replacement (stubs/) for the runtime's number field: shows its variable in a
 * DecimalFormat pattern; Enter evaluates the text as a Java expression. A text that does not
 * evaluate leaves the variable as it was and turns the field red until a good entry.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;

public class ControlParsedNumberField extends ControlElement {
  protected final JTextField field;
  private Color background;
  private DecimalFormat format;
  private Object value;

  public ControlParsedNumberField() { this(new JTextField()); }

  protected ControlParsedNumberField(JTextField field) {
    this.field = field;
    background = field.getBackground();
    field.addActionListener(e -> {
      if (!field.isEditable()) return;
      Object typed = tryParse(field.getText());
      if (typed == null) return;
      userValue(typed);
      userAction("action");
    });
  }

  @Override
  public Object getObject() { return field; }

  /** The value of the text, of the variable's type; it throws when the text does not evaluate. */
  protected Object parse(String text) throws Exception {
    double typed = Expressions.evaluate(text);
    return value instanceof Integer ? (Object) (int) Math.round(typed) : (Object) typed;
  }

  /** The value of the text, with the field red when there is none. */
  protected Object tryParse(String text) {
    try {
      Object typed = parse(text);
      field.setBackground(background);
      return typed;
    } catch (Exception e) {
      field.setBackground(Color.RED);
      return null;
    }
  }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable" -> {
        value = newValue;
        show();
      }
      case "format" -> {
        format = new DecimalFormat(text(newValue), DecimalFormatSymbols.getInstance(Locale.US));
        show();
      }
      case "background" -> {
        background = color(newValue);
        field.setBackground(background);
      }
      default -> super.apply(property, newValue);
    }
  }

  private void show() {
    if (value instanceof Number) field.setText(format != null ? format.format(value) : value.toString());
  }
}

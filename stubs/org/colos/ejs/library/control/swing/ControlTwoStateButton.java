/*
 * Stand-in replacement (stubs/) for the runtime's two-state button: while its variable is true it
 * shows textOn and its background and a click runs actionOn; while false, textOff,
 * backgroundOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "", textOff = "";
  private Color backgroundOn, backgroundOff;

  public ControlTwoStateButton() { button.addActionListener(e -> userAction(on ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> on = bool(value);
      case "textOn" -> textOn = text(value);
      case "textOff" -> textOff = text(value);
      case "background" -> backgroundOn = color(value);
      case "backgroundOff" -> backgroundOff = color(value);
      default -> {
        super.apply(property, value);
        return;
      }
    }
    button.setText(on ? textOn : textOff);
    Color background = on ? backgroundOn : backgroundOff;
    if (background != null) button.setBackground(background);
  }
}

/* Stand-in replacement (stubs/) for the runtime's check box element, bound to a boolean variable. */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() { return button; }

  protected void clicked() {
    userValue(button.isSelected());
    userAction("action");
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) button.setSelected(bool(value));
    else super.apply(property, value);
  }
}

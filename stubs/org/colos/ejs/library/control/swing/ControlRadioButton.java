/*
 * Stand-in replacement (stubs/) for the runtime's radio button element: the radio buttons of one
 * parent panel are one group, and selecting one sets its variable true and the others' false.
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {
  private List<ControlRadioButton> group = new ArrayList<>(List.of(this));

  public ControlRadioButton() { super(new JRadioButton()); }

  @Override
  @SuppressWarnings("unchecked")
  protected void apply(String property, Object value) {
    super.apply(property, value);
    if (!"parent".equals(property)) return;
    JComponent parent = (JComponent) button.getParent();
    Object shared = parent.getClientProperty(ControlRadioButton.class);
    if (shared == null) parent.putClientProperty(ControlRadioButton.class, group);
    else {
      group = (List<ControlRadioButton>) shared;
      group.add(this);
    }
  }

  @Override
  protected void clicked() {
    for (ControlRadioButton radio : group) {
      radio.button.setSelected(radio == this);
      radio.userValue(radio == this);
    }
    userAction("action");
  }
}

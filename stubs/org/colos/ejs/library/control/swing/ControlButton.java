/* Stand-in replacement (stubs/) for the runtime's button element, which runs its action. */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> userAction("action")); }

  @Override
  public Object getObject() { return button; }
}

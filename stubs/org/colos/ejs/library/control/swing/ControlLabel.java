/* Stand-in replacement (stubs/) for the runtime's label element; $\pi$, $\sigma$ and $\mu$ show as Greek letters. */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(text(value).replace("$\\pi$", "\u03c0").replace("$\\sigma$", "\u03c3").replace("$\\mu$", "\u03bc"));
    else super.apply(property, value);
  }
}

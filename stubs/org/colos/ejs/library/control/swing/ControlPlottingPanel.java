/* Stand-in replacement (stubs/) for the runtime's plotting panel element, a PlottingPanel2D. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void updated() { panel.repaint(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX" -> panel.setAutoscaleX(bool(value));
      case "autoscaleY" -> panel.setAutoscaleY(bool(value));
      case "minimumX" -> panel.setMinimumX(number(value));
      case "maximumX" -> panel.setMaximumX(number(value));
      case "xMarginPercentage" -> panel.setXMarginPercentage(number(value));
      case "yMarginPercentage" -> panel.setYMarginPercentage(number(value));
      case "title" -> panel.setTitle(text(value));
      case "titleX" -> panel.setTitleX(text(value));
      case "titleY" -> panel.setTitleY(text(value));
      case "titleFont" -> panel.setTitleFont(font(value));
      default -> super.apply(property, value);
    }
  }
}

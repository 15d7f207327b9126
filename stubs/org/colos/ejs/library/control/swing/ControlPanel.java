/*
 * Stand-in replacement (stubs/) for the runtime's panel element: a JPanel with a layout given as
 * BORDER:h,v, border, FLOW:align,h,v, VBOX, HBOX or GRID:rows,cols,h,v.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel() {
    @Override
    public Dimension getPreferredSize() { return sized(super.getPreferredSize()); }
  };

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(text(value), panel));
    else super.apply(property, value);
  }

  static LayoutManager layout(String spec, Container target) {
    String[] parts = spec.split("[:,]");
    int[] gaps = new int[parts.length];
    for (int i = 1; i < parts.length; i++) gaps[i] = parts[i].matches("-?\\d+") ? Integer.parseInt(parts[i]) : 0;
    return switch (parts[0].toUpperCase(Locale.ROOT)) {
      case "BORDER" -> parts.length > 2 ? new BorderLayout(gaps[1], gaps[2]) : new BorderLayout();
      case "FLOW" -> new FlowLayout(flowAlignment(parts[1]), gaps[2], gaps[3]);
      case "GRID" -> new GridLayout(gaps[1], gaps[2], gaps[3], gaps[4]);
      case "VBOX" -> new BoxLayout(target, BoxLayout.Y_AXIS);
      case "HBOX" -> new BoxLayout(target, BoxLayout.X_AXIS);
      default -> throw new IllegalArgumentException("Unknown layout: " + spec);
    };
  }

  private static int flowAlignment(String alignment) {
    return switch (alignment.toLowerCase(Locale.ROOT)) {
      case "left" -> FlowLayout.LEFT;
      case "right" -> FlowLayout.RIGHT;
      default -> FlowLayout.CENTER;
    };
  }
}

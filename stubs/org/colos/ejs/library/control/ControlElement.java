/*
 * Stand-in replacement (stubs/) for the runtime's view element: a Swing component or a drawable
 * configured by named properties. A property value is a constant, a variable name (or %name%), or
 * %target.method()%; the last two are bound and applied again whenever their value changes.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class ControlElement {
  /** Properties whose values are always taken as written. */
  private static final Set<String> TEXTS = Set.of("text", "title", "titleX", "titleY", "menuName", "textOn", "textOff");

  protected EjsControl control;
  protected String name;
  /** The last text given to each property. */
  protected final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> sources = new LinkedHashMap<>();
  private final Map<String, Object> applied = new HashMap<>();
  private String position = "center";
  private Font font;
  private Color foreground;
  private boolean ownFont, ownForeground;
  /** The size asked for; a 0 keeps that side's own size. */
  private Dimension size;

  /** The Swing component or the drawable. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    boolean percent = value.length() > 2 && value.startsWith("%") && value.endsWith("%");
    if (percent || !TEXTS.contains(property) && control.hasVariable(value)) {
      sources.put(property, percent ? value.substring(1, value.length() - 1) : value);
      applied.remove(property);
      refresh();
    } else {
      sources.remove(property);
      apply(property, value);
    }
    return this;
  }

  /** The variable that the "variable" property is bound to, or null. */
  String variable() {
    String source = sources.get("variable");
    return source == null || source.endsWith(")") ? null : source;
  }

  void refresh() {
    for (Map.Entry<String, String> binding : sources.entrySet()) {
      Object value = control.evaluate(binding.getValue());
      if (applied.containsKey(binding.getKey()) && Objects.deepEquals(value, applied.get(binding.getKey()))) continue;
      applied.put(binding.getKey(), value);
      if (value != null) apply(binding.getKey(), value);
    }
  }

  void forget() { applied.clear(); }

  /** Called after every update of the view, once all the bound properties are applied. */
  protected void updated() { }

  /** A user gave the element a new value for its variable. */
  protected void userValue(Object value) { control.userValue(this, value); }

  /** After a user action: update, run the action under this property, then the second action. */
  protected void userAction(String actionProperty) { control.userAction(this, actionProperty); }

  /** The container that children are added to. */
  protected Container getContainer() { return (Container) getObject(); }

  protected void apply(String property, Object value) {
    Object object = getObject();
    switch (property) {
      case "parent" -> attach(control.getElement(text(value)));
      case "position" -> position = text(value);
      case "visible" -> {
        if (object instanceof Drawable) ((Drawable) object).setVisible(bool(value));
        else {
          ((Component) object).setVisible(bool(value));
          revalidate();
        }
      }
      case "measured" -> ((Drawable) object).setMeasured(bool(value));
      case "color", "lineColor" -> ((Drawable) object).setColor(color(value));
      case "lineWidth", "stroke" -> ((Drawable) object).setWidth((float) number(value));
      case "font" -> {
        ownFont = true;
        font = font(value);
        ((Component) object).setFont(font);
      }
      case "foreground" -> {
        ownForeground = true;
        foreground = color(value);
        ((Component) object).setForeground(foreground);
      }
      case "background" -> ((Component) object).setBackground(color(value));
      case "enabled" -> ((Component) object).setEnabled(bool(value));
      case "editable" -> ((JTextComponent) object).setEditable(bool(value));
      case "columns" -> ((JTextField) object).setColumns((int) number(value));
      case "text" -> {
        if (object instanceof JLabel) ((JLabel) object).setText(text(value));
        else ((AbstractButton) object).setText(text(value));
      }
      case "alignment" -> {
        int alignment = constant(SwingConstants.class, text(value));
        if (object instanceof JLabel) ((JLabel) object).setHorizontalAlignment(alignment);
        else ((AbstractButton) object).setHorizontalAlignment(alignment);
      }
      case "borderType" -> {
        if ("LINE".equals(text(value))) ((JComponent) object).setBorder(BorderFactory.createLineBorder(Color.BLACK));
      }
      case "size" -> {
        String[] sides = text(value).split(",");
        size = new Dimension(Integer.parseInt(sides[0].trim()), Integer.parseInt(sides[1].trim()));
        Component component = (Component) object;
        if (object instanceof Window) component.setSize(size);
        else if (size.width > 0 && size.height > 0) component.setPreferredSize(size);
        revalidate();
      }
      default -> { } // properties that change nothing here, such as menuName
    }
  }

  /** The given size with the sides asked for by the "size" property. */
  protected Dimension sized(Dimension own) {
    if (size == null) return own;
    return new Dimension(size.width > 0 ? size.width : own.width, size.height > 0 ? size.height : own.height);
  }

  /** Adds this element to its parent: a component to the parent's container, a drawable to its panel. */
  private void attach(ControlElement parent) {
    Object object = getObject();
    if (object instanceof Drawable) {
      ((PlottingPanel2D) parent.getObject()).addDrawable((Drawable) object);
      return;
    }
    Component component = (Component) object;
    Container container = parent.getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      String side = position.substring(0, 1).toUpperCase(Locale.ROOT) + position.substring(1).toLowerCase(Locale.ROOT);
      container.add(component, side);
    } else {
      container.add(component);
    }
    if (!ownFont && parent.font != null) {
      font = parent.font;
      component.setFont(font);
    }
    if (!ownForeground && parent.foreground != null) {
      foreground = parent.foreground;
      component.setForeground(foreground);
    }
    revalidate();
  }

  private void revalidate() {
    Container parent = ((Component) getObject()).getParent();
    if (parent != null) {
      parent.revalidate();
      parent.repaint();
    }
  }

  protected static String text(Object value) { return value.toString(); }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** A colour name such as RED or LIGHTGRAY, or "r,g,b[,a]". */
  protected static Color color(Object value) {
    String[] parts = text(value).split(",");
    if (parts.length == 1) {
      for (java.lang.reflect.Field field : Color.class.getFields()) {
        if (field.getName().replace("_", "").equalsIgnoreCase(parts[0].trim())) return constant(field);
      }
      throw new IllegalArgumentException("Unknown colour: " + value);
    }
    int[] rgba = {0, 0, 0, 255};
    for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  /** "Name,STYLE,size", for example "Monospaced,BOLD,16". */
  protected static Font font(Object value) {
    String[] parts = text(value).split(",");
    return new Font(parts[0].trim(), constant(Font.class, parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }

  /** The value of a public static int constant, such as SwingConstants.CENTER. */
  private static int constant(Class<?> type, String field) {
    try {
      return constant(type.getField(field.trim()));
    } catch (NoSuchFieldException e) {
      throw new IllegalArgumentException("Unknown " + type.getSimpleName() + " constant: " + field, e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T constant(java.lang.reflect.Field field) {
    try {
      return (T) field.get(null);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}

/*
 * Stand-in replacement (stubs/) for the runtime's analytic curve element: samples (functionx,
 * functiony) of its variable over min..max, or over its panel's x range when these are not
 * given. The functions are Java expressions that may use the view's numeric variables.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon polygon = new ElementPolygon();
  private int points = 100;
  private double min = Double.NaN, max = Double.NaN;
  private String variable = "x", functionX = "x", functionY = "0";
  private ExpressionEvaluator evaluatorX, evaluatorY;
  /** The view's variables that the functions use, after the curve's own variable. */
  private String[] parameters;
  private double[] sampled;
  private boolean changed = true;

  @Override
  public Object getObject() { return polygon; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "points" -> points = (int) number(value);
      case "min" -> min = number(value);
      case "max" -> max = number(value);
      case "variable" -> variable = text(value);
      case "functionx" -> functionX = text(value);
      case "functiony" -> functionY = text(value);
      default -> {
        super.apply(property, value);
        return;
      }
    }
    changed = true;
  }

  @Override
  protected void updated() {
    if (changed) compile();
    double[] range = properties.containsKey("parent") && (Double.isNaN(min) || Double.isNaN(max))
        ? ((PlottingPanel2D) control.getElement(properties.get("parent")).getObject()).getRange() : new double[2];
    double from = Double.isNaN(min) ? range[0] : min, to = Double.isNaN(max) ? range[1] : max;
    double[] arguments = new double[parameters.length + 2];
    for (int i = 1; i < parameters.length; i++) arguments[i] = control.getDouble(parameters[i]);
    arguments[parameters.length] = from;
    arguments[parameters.length + 1] = to;
    if (!changed && Arrays.equals(arguments, sampled)) return;
    changed = false;
    sampled = arguments;
    double[] xs = new double[points], ys = new double[points];
    Object[] values = new Object[parameters.length];
    for (int i = 1; i < parameters.length; i++) values[i] = arguments[i];
    for (int i = 0; i < points; i++) {
      values[0] = points == 1 ? from : from + (to - from) * i / (points - 1);
      xs[i] = value(evaluatorX, values);
      ys[i] = value(evaluatorY, values);
    }
    polygon.setData(xs, ys);
  }

  private void compile() {
    List<String> names = new ArrayList<>(List.of(variable));
    for (String candidate : (functionX + " " + functionY).split("[^A-Za-z0-9_$]+")) {
      if (!names.contains(candidate) && Pattern.matches("[A-Za-z_$][A-Za-z0-9_$]*", candidate) && isNumber(candidate)) names.add(candidate);
    }
    parameters = names.toArray(new String[0]);
    try {
      evaluatorX = Expressions.compile(functionX, parameters);
      evaluatorY = Expressions.compile(functionY, parameters);
    } catch (CompileException e) {
      evaluatorX = evaluatorY = null;
    }
  }

  private boolean isNumber(String name) { return control.getValue(name).getObject() instanceof Number; }

  private static double value(ExpressionEvaluator evaluator, Object[] values) {
    try {
      return evaluator == null ? Double.NaN : ((Number) evaluator.evaluate(values)).doubleValue();
    } catch (Exception e) {
      return Double.NaN;
    }
  }
}

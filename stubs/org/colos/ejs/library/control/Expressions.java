/*
 * Part of the stand-in replacement (stubs/): compiles the Java-syntax expressions of the view
 * (number fields, functions, curves) with Janino.
 */
package org.colos.ejs.library.control;

import java.lang.reflect.InvocationTargetException;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;

public final class Expressions {
  /** A compiled function of one variable. */
  public interface Function {
    double value(double x);
  }

  private Expressions() { }

  /** The value of a constant expression such as "2*Math.PI". */
  public static double evaluate(String expression) throws CompileException, InvocationTargetException {
    return ((Number) compile(expression).evaluate(new Object[0])).doubleValue();
  }

  /** The expression as a function of the named variable, for example "Math.cos(x)" of x. */
  public static Function function(String expression, String variable) throws CompileException {
    return new ExpressionEvaluator().createFastEvaluator(expression, Function.class, variable);
  }

  /** The expression compiled with these double parameters and a double value. */
  public static ExpressionEvaluator compile(String expression, String... parameters) throws CompileException {
    ExpressionEvaluator evaluator = new ExpressionEvaluator();
    Class<?>[] types = new Class<?>[parameters.length];
    java.util.Arrays.fill(types, double.class);
    evaluator.setParameters(parameters, types);
    evaluator.setExpressionType(double.class);
    evaluator.cook(expression);
    return evaluator;
  }
}

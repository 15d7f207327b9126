/* Stand-in replacement (stubs/): a text field holding a function of one variable, compiled once per text. */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.codehaus.commons.compiler.CompileException;
import org.colos.ejs.library.control.Expressions;

public class FunctionTextField extends JTextField {
  private Expressions.Function function = x -> Double.NaN;
  private String source;

  /** The function's value at x. */
  public double evaluate(double x) { return function.value(x); }

  /** Compiles the text; when it does not compile, the last good function stays. */
  void compile(String text, String variable) throws CompileException {
    if (text.equals(source)) return;
    function = Expressions.function(text, variable);
    source = text;
  }
}

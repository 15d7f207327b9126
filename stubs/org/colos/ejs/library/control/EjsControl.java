/*
 * Stand-in replacement (stubs/) for the runtime's EjsControl: the named variables of a view, its
 * elements and their bound properties, and the chain that runs after a user action.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  private static int defaultScreen;

  private final Simulation simulation;
  private final String name;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> captured = new HashSet<>();
  private final Map<String, Method> methods = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A named value of the view. */
  public static final class Value {
    private final Object object;

    private Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /** The window called name, if any, is never shown: its content goes to whoever asks for it. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.name = name;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public Simulation getSimulation() { return simulation; }

  /** Names an object that method strings such as "_model.method()" call. */
  public void addTarget(String targetName, Object target) { targets.put(targetName, target); }

  /** While false, the second actions of the elements are held back. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void initialize() { }

  public void addElementsMenuEntries() { }

  /** A user change of this variable calls the view's read(variable). */
  public void addListener(String variable) { listeners.add(variable); }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public String getString(String variable) { return (String) values.get(variable); }

  public ControlElement addElement(ControlElement element, String elementName) {
    element.control = this;
    element.name = elementName;
    elements.put(elementName, element);
    return element;
  }

  public ControlElement getElement(String elementName) { return elements.get(elementName); }

  public ControlElement getConfigurableElement(String elementName) { return elements.get(elementName); }

  /** The element's component; for a window, its content, and the window is not shown from then on. */
  public Component getComponent(String elementName) {
    Object object = getElement(elementName).getObject();
    if (!(object instanceof RootPaneContainer)) return (Component) object;
    captured.add(elementName);
    ((Component) object).setVisible(false);
    return ((RootPaneContainer) object).getContentPane();
  }

  /** Whether the content of this window went elsewhere. */
  public boolean isCaptured(String windowName) {
    return windowName.equals(name) || captured.contains(windowName);
  }

  /** Takes the model's values, then applies each bound property whose value changed. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) element.updated();
  }

  /** Bound properties are all applied again at the next update. */
  public void reset() {
    for (ControlElement element : elements.values()) element.forget();
  }

  boolean hasVariable(String variable) { return values.containsKey(variable); }

  /** The value of a variable name, or the result of a method string such as "_model.method()". */
  Object evaluate(String source) {
    return source.endsWith(")") ? invoke(source) : values.get(source);
  }

  /** Calls a method string; one with no target calls the simulation. */
  Object invoke(String call) {
    try {
      Method method = methods.get(call);
      String path = call.substring(0, call.indexOf('(')).trim();
      int dot = path.lastIndexOf('.');
      Object target = dot < 0 ? simulation : targets.get(path.substring(0, dot));
      if (method == null) {
        method = target.getClass().getMethod(path.substring(dot + 1));
        method.setAccessible(true);
        methods.put(call, method);
      }
      return method.invoke(target);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot call " + call, e);
    }
  }

  /** A user gave this element's variable a new value. */
  void userValue(ControlElement element, Object value) {
    String variable = element.variable();
    if (variable == null) return;
    values.put(variable, value);
    if (listeners.contains(variable) && this instanceof View) ((View) this).read(variable);
  }

  /** After a user action: update, then the element's action, then its second action. */
  void userAction(ControlElement element, String actionProperty) {
    update();
    String action = element.properties.get(actionProperty);
    if (action != null) invoke(action);
    String second = element.properties.get("_ejs_SecondAction_");
    if (updateSimulation && second != null) invoke(second);
  }
}

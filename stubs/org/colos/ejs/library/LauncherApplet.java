/*
 * Stand-in replacement (stubs/) for the runtime's applet base class: a JApplet that can take the
 * content of one of its model's windows.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Puts the content of the model's window into this applet; that window is not shown. */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }

  public abstract void _reset();

  public abstract void _initialize();
}

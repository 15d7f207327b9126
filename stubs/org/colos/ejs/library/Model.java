/*
 * Stand-in replacement (stubs/) for the runtime's Model base class, which the generated model
 * extends. The run itself (play, pause, reset) is left to the model's Simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static String[] __theArguments = null;
  public static LauncherApplet __theApplet = null;
  public static TranslatorUtil __translatorUtil = null;
  /** Set by a page of the model to stop the rest of the current sequence. */
  protected boolean __shouldBreak = false;

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public boolean _isPaused() { return _getSimulation().isPaused(); }

  /** Whether the model was given an applet. */
  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item);
}

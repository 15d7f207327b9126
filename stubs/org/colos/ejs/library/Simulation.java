/*
 * Stand-in replacement (stubs/) for the runtime's Simulation: the run loop that steps the model
 * on a Swing timer and keeps the view in step with it, plus the description pages and the locale.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  private static String pathToLibrary;

  protected Model model;
  protected View view;
  protected VideoUtilClass videoUtil;
  protected MoodleConnection eMersion;

  private final Timer timer = new Timer(40, e -> { if (isPlaying()) step(); });
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended, underEjs;
  private URL codebase;
  private String[] arguments;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<DescriptionPage> pages = new ArrayList<>();
  private final List<JFrame> descriptionWindows = new ArrayList<>();

  private record DescriptionPage(String name, int width, int height, boolean visible) { }

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void processArguments(String[] arguments) { this.arguments = arguments; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void play() {
    if (ended) return;
    timer.start();
    view.update();
  }

  public void pause() {
    timer.stop();
    view.update();
  }

  /** Runs up to stepsPerDisplay model steps, stopping when the model pauses itself, then shows them. */
  public void step() {
    for (int i = 0; i < Math.max(1, stepsPerDisplay); i++) {
      model._stepModel();
      model._updateModel();
      if (!isPlaying()) break;
    }
    view.update();
  }

  public void reset() {
    timer.stop();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** Run after every user action on the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) ((Window) ((EjsControl) view).getElement(name).getObject()).dispose();
    for (JFrame window : descriptionWindows) window.dispose();
  }

  /** Stops the simulation for good. */
  public void setEnded() {
    ended = true;
    timer.stop();
  }

  public List<String> getWindowsList() { return new ArrayList<>(); }

  public String getMainWindow() { return null; }

  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item != null ? item : LocaleItem.getLocaleItem("_default_");
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  protected void setViewLocale() { }

  /** The model's applet; null for an application. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    pages.add(new DescriptionPage(name, width, height, visible));
  }

  /** Shows each visible description page that the model has for the current locale. */
  public void recreateDescriptionPanel() {
    for (JFrame window : descriptionWindows) window.dispose();
    descriptionWindows.clear();
    for (DescriptionPage page : pages) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.name(), getLocaleItem());
      URL url = info == null ? null : ResourceLoader.getResource(info.getFileName());
      if (url == null || !page.visible()) continue;
      try (InputStream in = url.openStream()) {
        JEditorPane text = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        text.setEditable(false);
        JFrame window = new JFrame(info.getTitle());
        window.add(new JScrollPane(text));
        window.setSize(page.width(), page.height());
        window.setVisible(true);
        descriptionWindows.add(window);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}

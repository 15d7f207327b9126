/*
 * Tests the other ways the simulation starts and ends. It runs as an applet in the AppletBrowser
 * frame with locale and connection parameters, and as a model pane placed in the caller's own
 * frame. It also gets look-and-feel flags through _common_initialization, and runs under the
 * launcher property, where closing the main frame ends the simulation. Swing state is shared by
 * all tests in the process, so each test undoes what it opened or changed: it closes the applet
 * frame, disposes new windows, or restores Metal and launcher mode.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.click;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.onEdt;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import browser.AppletBrowser;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class StartsTest {
  /**
   * Together these six parameters make the simulation open a MoodleConnection; the applet test
   * then drops username to show that one missing name leaves it with none.
   */
  private static final String[] MOODLE = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};

  /** The applet in the browser stand-in, with these parameters. */
  private static No1_1DHitMissSampleMeanApplet startApplet(Map<String, String> parameters) throws Exception {
    // AppletBrowser.open takes the class name first and name=value pairs after it; it builds,
    // inits and starts the applet on the EDT before returning it.
    List<String> args = new ArrayList<>(List.of(No1_1DHitMissSampleMeanApplet.class.getName()));
    parameters.forEach((name, value) -> args.add(name + "=" + value));
    return (No1_1DHitMissSampleMeanApplet) AppletBrowser.open(args.toArray(new String[0]));
  }

  private static void stopApplet(No1_1DHitMissSampleMeanApplet applet) {
    Window browser = applet.getParentFrame();
    // A WINDOW_CLOSING event makes the browser frame stop the applet and dispose itself, as when
    // the user closes it.
    onEdt(() -> browser.dispatchEvent(new WindowEvent(browser, WindowEvent.WINDOW_CLOSING)));
  }

  private static Object eMersion(Simulation simulation) throws ReflectiveOperationException {
    // eMersion is a private field of Simulation, so it is read by reflection; it holds the
    // connection that the parameters set up, or null.
    Field field = Simulation.class.getDeclaredField("eMersion");
    field.setAccessible(true);
    return field.get(simulation);
  }

  @Test
  void appletShowsTheMainFrameInsideAndRunsASet() throws Exception {
    Map<String, String> parameters = new HashMap<>();
    parameters.put("locale", "es");
    for (String name : MOODLE) parameters.put(name, "x");
    No1_1DHitMissSampleMeanApplet applet = startApplet(parameters);
    try {
      No1_1DHitMissSampleMeanView view = (No1_1DHitMissSampleMeanView) applet._view;
      No1_1DHitMissSampleMean model = (No1_1DHitMissSampleMean) applet._model;
      // In an applet, the main frame's content shows inside the applet and the frame itself stays
      // hidden.
      assertFalse(view.MainFrame.isShowing());
      assertTrue(SwingUtilities.isDescendingFrom(view.IntegrandFunction, applet));
      assertTrue(view.IntegrandFunction.isShowing());
      assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
      assertTrue(eMersion(applet._simulation) instanceof MoodleConnection);

      Driver.type(view.NRunsField, "10");
      click(view.PlayPauseButton);
      Driver.waitUntil(() -> model.RunCounter == 10 && model._isPaused(), 30000);
      assertEquals(10, Driver.table(view.SampleMeanRunDataTable).getRowCount());
    } finally {
      stopApplet(applet);
    }

    // With username missing, the simulation makes no connection.
    parameters.remove("username");
    applet = startApplet(parameters);
    try {
      assertNull(eMersion(applet._simulation), "one parameter is missing");
    } finally {
      stopApplet(applet);
    }
  }

  /**
   * Walks the component tree depth first and collects every component of the type, both containers
   * that match and their descendants.
   */
  private static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  @Test
  void modelPaneGoesIntoTheCallersFrame() {
    // Windows that were open before the test are recorded, so the finally block disposes only
    // those the test created.
    List<Window> before = Arrays.asList(Window.getWindows());
    JFrame host = query(() -> new JFrame("host"));
    // getModelPane builds the simulation for the host frame and returns its pane, which the test
    // then shows in that frame; the main frame itself stays closed.
    JComponent pane = No1_1DHitMissSampleMean.getModelPane(new String[0], host);
    try {
      onEdt(() -> {
        host.setContentPane(pane);
        host.setSize(700, 700);
        host.setVisible(true);
      });
      assertEquals("Math.cos(x)", find(pane, FunctionTextField.class).get(0).getText());
      assertEquals(1, find(pane, PlottingPanel2D.class).size());
      for (Window window : Window.getWindows()) {
        assertFalse(window.isShowing() && ((JFrame) window).getTitle().endsWith("Main Frame"), "the main frame does not open");
      }
      // With no view object at hand, the play button is found by its text.
      JButton play = find(pane, JButton.class).stream().filter(b -> b.getText().equals("Generate Set of Runs")).findFirst().get();
      click(play);
      assertEquals("Pause", play.getText());
      // Passes once any table in any showing window has a row, that is, once a run has finished.
      Driver.waitUntil(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing)
          .flatMap(w -> find(w, JTable.class).stream()).anyMatch(t -> t.getRowCount() > 0), 10000);
      // A second click pauses the set before the windows are disposed.
      click(play);
    } finally {
      onEdt(() -> {
        for (Window window : Window.getWindows()) if (!before.contains(window)) window.dispose();
      });
    }
  }

  @Test
  void lookAndFeelAndDecorationFlags() {
    try {
      // NIMBUS is given as a short name and Metal as a full class name, and both are accepted;
      // -_doNotDecorateWindows and -_decorateWindows turn JFrame's default decoration flag off and
      // on.
      No1_1DHitMissSampleMean._common_initialization(new String[] {"-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      No1_1DHitMissSampleMean._common_initialization(new String[] {"-_decorateWindows", "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Metal is restored for the tests that run later in the same process.
      OSPRuntime.setLookAndFeel(false, "METAL");
    }
  }

  @Test
  void closingTheMainFrameEndsTheSimulationButNotTheLauncher() {
    // With this property set, closing the main frame ends the simulation while the test process
    // goes on, which the checks that follow rely on.
    System.setProperty("org.osp.launcher", "true");
    try (Driver d = new Driver()) {
      Window results = (Window) d.view.SampleMeanRunSetFrame;
      // Closing the results frame only hides it; the model data and the main frame stay.
      onEdt(() -> results.dispatchEvent(new WindowEvent(results, WindowEvent.WINDOW_CLOSING)));
      assertFalse(results.isShowing());
      assertNotNull(d.model.SampleMeanDataRow, "closing another frame only closes it");
      assertTrue(((Window) d.view.MainFrame).isShowing());

      Window main = (Window) d.view.MainFrame;
      // Closing the main frame runs onExit: the data rows become null, the frame is disposed, and
      // a later _play leaves the simulation paused.
      onEdt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
      assertNull(d.model.SampleMeanDataRow, "onExit freed the model");
      assertNull(d.model.HitMissDataRow);
      assertFalse(main.isDisplayable());
      onEdt(d.model::_play);
      assertTrue(d.model._isPaused(), "the simulation has ended");
    } finally {
      // Both the property and the launcher-mode flag are reset, so later Drivers start outside
      // launcher mode.
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }
}

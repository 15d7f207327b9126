/*
 * Drives the simulation from tests. The constructor runs the static _common_initialization with
 * the given arguments, then builds the model and takes its view. Every touch of Swing goes through
 * onEdt, which runs the action at once when already on the event dispatch thread and otherwise
 * blocks in invokeAndWait. query builds on onEdt to carry a value back, and type, click,
 * waitUntil, paint and screen build on those two. Tests hold a Driver in try-with-resources so
 * that close runs the simulation's onExit after each test.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.DataPanel;

/** Starts the program as main does and uses its windows as a user would, on the Swing thread. */
class Driver implements AutoCloseable {
  final No1_1DHitMissSampleMean model;
  final No1_1DHitMissSampleMeanView view;

  Driver(String... args) {
    // Initialization comes before the model is constructed, with the same arguments; StartsTest
    // calls it alone to show it changes process-wide Swing settings such as the look and feel.
    No1_1DHitMissSampleMean._common_initialization(args);
    model = new No1_1DHitMissSampleMean(args);
    // The view is taken from the model rather than built here, so view and model belong to one
    // simulation.
    view = model._view;
  }

  /**
   * Blocks until the action has run on the event dispatch thread; calling invokeAndWait from that
   * thread itself would throw, hence the check.
   */
  static void onEdt(Runnable action) {
    try {
      if (SwingUtilities.isEventDispatchThread()) action.run();
      else SwingUtilities.invokeAndWait(action);
    } catch (Exception e) {
      // Exceptions from invokeAndWait, including one the action threw off the EDT, come back
      // unchecked as IllegalStateException.
      throw new IllegalStateException(e);
    }
  }

  static <T> T query(Callable<T> query) {
    // The lambda can only capture effectively final variables, so the value travels through an
    // AtomicReference; once invokeAndWait has returned, the set has happened before the get.
    AtomicReference<T> result = new AtomicReference<>();
    onEdt(() -> {
      try {
        result.set(query.call());
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    return result.get();
  }

  /** Types the text into the field and presses Enter. */
  static void type(JTextField field, String text) {
    onEdt(() -> {
      field.setText(text);
      // postActionEvent notifies the field's action listeners the way Enter does, in the same EDT
      // task that set the text.
      field.postActionEvent();
    });
  }

  static void click(AbstractButton button) { onEdt(button::doClick); }

  /**
   * Each check runs on the EDT, so it sees model fields and components as the Swing thread leaves
   * them between events.
   */
  static void waitUntil(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    // The condition is checked before the deadline is, so a condition already true passes even
    // with millis 0; otherwise it is polled every 20 ms and the assertion fails the test once the
    // time is up.
    while (!query(condition::getAsBoolean)) {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Presses "Generate Set of Runs" and waits until the set has stopped by itself. */
  void runSet() {
    click(view.PlayPauseButton);
    // A pause in the middle keeps RunsInProgress true, as RunSetTest shows, so the wait also needs
    // RunsInProgress to drop before it ends.
    waitUntil(() -> !model.RunsInProgress && model._isPaused(), 60000);
  }

  static JTable table(DataPanel panel) {
    // Expects the DataPanel to hold a JScrollPane as child 0 with the table as its viewport view;
    // any other layout gives a ClassCastException.
    return (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
  }

  static BufferedImage paint(Component component) {
    return query(() -> {
      // Paints off-screen at the component's current size, so the image shows what the component
      // draws, not what is on the screen; a width or height of zero makes BufferedImage throw.
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      component.paint(image.getGraphics());
      return image;
    });
  }

  /** What the screen shows of the component, once its window is wholly on the screen, in front and painted. */
  static BufferedImage screen(Component component) {
    onEdt(() -> {
      // Moving the window to the origin and to the front keeps other windows from covering it in
      // the capture.
      SwingUtilities.getWindowAncestor(component).setLocation(0, 0);
      SwingUtilities.getWindowAncestor(component).toFront();
    });
    try {
      Robot robot = new Robot();
      // waitForIdle lets the EDT finish the move, and the 500 ms delay gives the native window
      // time to repaint before its pixels are read.
      robot.waitForIdle();
      robot.delay(500);
      // The bounds are read on the EDT after the move; getLocationOnScreen needs the component to
      // be showing.
      return robot.createScreenCapture(query(() -> new Rectangle(component.getLocationOnScreen(), component.getSize())));
    } catch (AWTException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * onExit runs on the EDT; StartsTest shows it clears the model's data rows and ends the
   * simulation, so the Driver is of no use after close.
   */
  @Override
  public void close() { onEdt(() -> model._simulation.onExit()); }
}

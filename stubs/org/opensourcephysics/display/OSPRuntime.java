/*
 * Stand-in replacement (stubs/) for the runtime settings: the Swing look and feel, window
 * decoration and the launcher mode. The two tool flags are only kept.
 */
package org.opensourcephysics.display;

import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /** In launcher mode, closing the main window does not end the program. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

  /** Sets the look and feel (METAL, NIMBUS, SYSTEM or a class name) and the window decoration. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = switch (name.toUpperCase(Locale.ROOT)) {
      case "METAL" -> "javax.swing.plaf.metal.MetalLookAndFeel";
      case "NIMBUS" -> "javax.swing.plaf.nimbus.NimbusLookAndFeel";
      case "SYSTEM" -> UIManager.getSystemLookAndFeelClassName();
      default -> name;
    };
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Look and feel not set: " + name + " (" + e + ")");
    }
  }
}

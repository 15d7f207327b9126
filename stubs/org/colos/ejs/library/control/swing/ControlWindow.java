/*
 * Stand-in replacement (stubs/) for the runtime's window element. While windows are kept hidden,
 * those that want to show wait; a window whose content went elsewhere is never shown.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<>();
  private boolean wanted;

  /** true keeps every window hidden; false shows the windows that asked to show meanwhile. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.show(window.wanted);
    waiting.clear();
  }

  protected void show(boolean visible) {
    wanted = visible;
    Window window = (Window) getObject();
    if (!visible || control.isCaptured(name)) window.setVisible(false);
    else if (keepHidden) waiting.add(this);
    else window.setVisible(true);
  }
}

/* Stand-in replacement (stubs/): the bar of ControlBar, whose 0..1000 steps span its double range. */
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

public class JProgressBarDouble extends JProgressBar {
  public JProgressBarDouble() {
    super(0, 1000);
    setStringPainted(true);
  }
}

/* Stand-in replacement (stubs/): the slider of ControlSlider, whose 0..1000 steps span its double range. */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  public JSliderDouble() { super(0, 1000, 0); }
}

/*
 * Stand-in replacement (stubs/) for the runtime's frame element. Closing the frame whose exit
 * property is true ends the simulation, and the program unless it runs in launcher mode or in an
 * applet; closing any other frame only hides it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setContentPane(new JPanel(new BorderLayout()));
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        Simulation simulation = control.getSimulation();
        simulation.onExit();
        if (!OSPRuntime.isLauncherMode() && !simulation.getModel()._isApplet()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(text(value));
      case "layout" -> frame.getContentPane().setLayout(ControlPanel.layout(text(value), frame.getContentPane()));
      case "visible" -> show(bool(value));
      case "exit" -> exit = bool(value);
      case "background" -> frame.getContentPane().setBackground(color(value));
      case "location" -> {
        String[] xy = text(value).split(",");
        frame.setLocation(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
      }
      default -> super.apply(property, value);
    }
  }
}

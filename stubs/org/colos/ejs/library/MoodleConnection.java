/*
 * Stand-in (stubs/) for the upload link to a learning platform, which cannot be had here: it only
 * keeps the applet and the simulation it is given.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}

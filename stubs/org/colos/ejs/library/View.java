/*
 * Stand-in replacement (stubs/) for the runtime's View interface: what the generated view
 * implements and the simulation calls.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void read();

  void read(String variable);

  void propagateValues();

  void blockVariable(String variable);

  void reset();

  void update();

  Component getComponent(String name);
}

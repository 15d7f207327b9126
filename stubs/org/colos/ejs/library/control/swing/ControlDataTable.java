/* Stand-in replacement (stubs/) for the runtime's data table element, a DataPanel. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlElement {
  private final DataPanel table = new DataPanel();

  @Override
  public Object getObject() { return table; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "columnNames" -> table.setColumnNames((String[]) value);
      case "columnFormat" -> table.setColumnFormat((String[]) value);
      case "showRowNumber" -> table.setShowRowNumber(bool(value));
      case "norepeat" -> table.setNorepeat(bool(value));
      default -> super.apply(property, value);
    }
  }
}

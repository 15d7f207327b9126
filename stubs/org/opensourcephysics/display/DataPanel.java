/*
 * Stand-in replacement (stubs/): a table of rows of numbers. The first column name and format are
 * for the row-number column, shown only when asked for; a column with no format shows the plain
 * number.
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DataPanel extends JPanel {
  private final DefaultTableModel model = new DefaultTableModel() {
    @Override
    public boolean isCellEditable(int row, int column) { return false; }
  };
  private final JTable table = new JTable(model);
  private final List<double[]> rows = new ArrayList<>();
  private String[] names = {}, formats = {};
  private boolean showRowNumber, norepeat;

  public DataPanel() {
    super(new BorderLayout());
    table.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 150));
    add(new JScrollPane(table));
  }

  /** Adds a copy of the row; with norepeat, a row equal to the last one is not added. */
  public synchronized void appendRow(double[] row) {
    if (norepeat && !rows.isEmpty() && Arrays.equals(rows.get(rows.size() - 1), row)) return;
    rows.add(row.clone());
    model.addRow(cells(rows.size(), rows.get(rows.size() - 1)));
  }

  public synchronized void clear() {
    rows.clear();
    model.setRowCount(0);
  }

  public void setColumnNames(String[] names) {
    this.names = names;
    rebuild();
  }

  public void setColumnFormat(String[] formats) {
    this.formats = formats;
    rebuild();
  }

  public void setShowRowNumber(boolean show) {
    showRowNumber = show;
    rebuild();
  }

  public void setNorepeat(boolean norepeat) { this.norepeat = norepeat; }

  private synchronized void rebuild() {
    int columns = rows.isEmpty() ? names.length - 1 : rows.get(0).length;
    List<String> headers = new ArrayList<>();
    for (int i = showRowNumber ? 0 : 1; i <= columns; i++) headers.add(i < names.length ? names[i] : "");
    model.setDataVector(new Object[0][], headers.toArray());
    for (int i = 0; i < rows.size(); i++) model.addRow(cells(i + 1, rows.get(i)));
  }

  private Object[] cells(int number, double[] row) {
    List<Object> cells = new ArrayList<>();
    if (showRowNumber) cells.add(format(0, number));
    for (int i = 0; i < row.length; i++) cells.add(format(i + 1, row[i]));
    return cells.toArray();
  }

  private String format(int column, double value) {
    if (column >= formats.length || formats[column].isEmpty()) return String.valueOf(value);
    return new DecimalFormat(formats[column], DecimalFormatSymbols.getInstance(Locale.US)).format(value);
  }

  @Override
  public void setFont(Font font) {
    super.setFont(font);
    if (table != null) table.setFont(font);
  }

  @Override
  public void setForeground(Color color) {
    super.setForeground(color);
    if (table != null) table.setForeground(color);
  }

  @Override
  public void setBackground(Color color) {
    super.setBackground(color);
    if (table != null) table.setBackground(color);
  }
}

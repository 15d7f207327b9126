/*
 * Stand-in replacement (stubs/): counts values in bins of a given width and draws the counts as
 * bars.
 */
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class Histogram extends Drawable {
  /** The count in each bin; bin n holds [n * binWidth, (n + 1) * binWidth). */
  private final TreeMap<Long, Integer> bins = new TreeMap<>();
  private double binWidth = 1;
  private Color fillColor = Color.BLUE;

  /**
   * Bin numbers here count from zero with no offset, unlike the library's Histogram, which
   * subtracts its bin offset from the value before dividing by the bin width.
   */
  public synchronized void append(double value) { bins.merge((long) Math.floor(value / binWidth), 1, Integer::sum); }

  public synchronized void clear() { bins.clear(); }

  public synchronized void setBinWidth(double binWidth) { this.binWidth = binWidth; }

  public void setFillColor(Color color) { fillColor = color; }

  @Override
  protected synchronized double[] extent() {
    if (bins.isEmpty()) return null;
    int highest = bins.values().stream().max(Integer::compare).get();
    return new double[] {bins.firstKey() * binWidth, (bins.lastKey() + 1) * binWidth, 0, highest};
  }

  @Override
  protected synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    for (Map.Entry<Long, Integer> bin : bins.entrySet()) {
      double left = panel.xToPix(bin.getKey() * binWidth), right = panel.xToPix((bin.getKey() + 1) * binWidth);
      double top = panel.yToPix(bin.getValue()), bottom = panel.yToPix(0);
      Rectangle2D bar = new Rectangle2D.Double(left, top, right - left, bottom - top);
      g.setColor(fillColor);
      g.fill(bar);
      pen(g, color);
      g.draw(bar);
    }
  }
}

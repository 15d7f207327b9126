/*
 * Stand-in replacement (stubs/): a trace of points, each joined to the one before when it was
 * added while connected, with markers of a style: ELLIPSE, RECTANGLE, or POST (a stem from y = 0).
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends Drawable {
  /** Each point is {x, y, 1 when joined to the one before}. */
  private final List<double[]> points = new ArrayList<>();
  private boolean connected, norepeat, clearAtInput;
  private String style = "";
  private double markerSize = 5;
  private Color secondaryColor = Color.BLACK;

  public synchronized void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x && points.get(points.size() - 1)[1] == y) return;
    if (clearAtInput) points.clear();
    points.add(new double[] {x, y, connected ? 1 : 0});
  }

  public synchronized void clear() { points.clear(); }

  /** Whether the points added from now on are joined to the one before. */
  public void setConnected(boolean connected) { this.connected = connected; }

  /** A point equal to the last one is not added. */
  public void setNorepeat(boolean norepeat) { this.norepeat = norepeat; }

  /** Each point replaces the one before. */
  public void setClearAtInput(boolean clearAtInput) { this.clearAtInput = clearAtInput; }

  public void setStyle(String style) { this.style = style; }

  public void setMarkerSize(double size) { markerSize = size; }

  public void setSecondaryColor(Color color) { secondaryColor = color; }

  @Override
  protected synchronized double[] extent() {
    double[] xs = new double[points.size()], ys = new double[points.size()];
    for (int i = 0; i < xs.length; i++) {
      xs[i] = points.get(i)[0];
      ys[i] = points.get(i)[1];
    }
    return extent(xs, ys, xs.length);
  }

  @Override
  protected synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    double s = markerSize;
    for (int i = 0; i < points.size(); i++) {
      double px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      pen(g, color);
      if (points.get(i)[2] == 1 && i > 0) g.draw(new Line2D.Double(panel.xToPix(points.get(i - 1)[0]), panel.yToPix(points.get(i - 1)[1]), px, py));
      if ("POST".equals(style)) g.draw(new Line2D.Double(px, panel.yToPix(0), px, py));
      Shape marker = switch (style) {
        case "ELLIPSE", "POST" -> new Ellipse2D.Double(px - s / 2, py - s / 2, s, s);
        case "RECTANGLE" -> new Rectangle2D.Double(px - s / 2, py - s / 2, s, s);
        default -> null;
      };
      if (marker == null) continue;
      g.setColor(secondaryColor);
      g.fill(marker);
      g.setColor(color);
      g.draw(marker);
    }
  }
}

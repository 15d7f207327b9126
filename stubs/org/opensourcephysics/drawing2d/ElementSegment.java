/*
 * Stand-in replacement (stubs/): a segment from (x, y) by (sizeX, sizeY), or centred on (x, y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class ElementSegment extends Drawable {
  private double x, y, sizeX, sizeY;
  private boolean centered;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  /** Whether (x, y) is the middle of the segment rather than its start. */
  public void setCentered(boolean centered) { this.centered = centered; }

  private double[] ends() {
    double x0 = centered ? x - sizeX / 2 : x;
    double y0 = centered ? y - sizeY / 2 : y;
    return new double[] {x0, x0 + sizeX, y0, y0 + sizeY};
  }

  @Override
  protected double[] extent() {
    double[] e = ends();
    return extent(new double[] {e[0], e[1]}, new double[] {e[2], e[3]}, 2);
  }

  @Override
  protected void draw(PlottingPanel2D panel, Graphics2D g) {
    double[] e = ends();
    double x0 = panel.xToPix(e[0]), y0 = panel.yToPix(e[2]), dx = panel.xToPix(e[1]) - x0, dy = panel.yToPix(e[3]) - y0;
    // Only the part within the clip goes to Java2D: on the screen, an antialiased line whose ends lie
    // millions of pixels away is not drawn at all.
    Rectangle2D clip = g.getClipBounds();
    if (clip != null) {
      double grow = width + 2, t0 = 0, t1 = 1;
      double[] p = {-dx, dx, -dy, dy};
      double[] q = {x0 - clip.getMinX() + grow, clip.getMaxX() + grow - x0, y0 - clip.getMinY() + grow, clip.getMaxY() + grow - y0};
      for (int i = 0; i < 4; i++) {
        if (p[i] == 0 && q[i] < 0) return;
        if (p[i] < 0) t0 = Math.max(t0, q[i] / p[i]);
        if (p[i] > 0) t1 = Math.min(t1, q[i] / p[i]);
      }
      if (t0 > t1) return;
      x0 += t0 * dx;
      y0 += t0 * dy;
      dx *= t1 - t0;
      dy *= t1 - t0;
    }
    pen(g, color);
    g.draw(new Line2D.Double(x0, y0, x0 + dx, y0 + dy));
  }
}

/*
 * Stand-in replacement (stubs/): a segment from (x, y) by (sizeX, sizeY), or centred on (x, y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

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
    pen(g, color);
    g.draw(new Line2D.Double(panel.xToPix(e[0]), panel.yToPix(e[2]), panel.xToPix(e[1]), panel.yToPix(e[3])));
  }
}

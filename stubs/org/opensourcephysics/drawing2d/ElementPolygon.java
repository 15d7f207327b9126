/*
 * Stand-in replacement (stubs/): a polyline through given points; non-finite points are skipped.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementPolygon extends Drawable {
  private double[] xs = new double[0], ys = new double[0];

  public synchronized void setData(double[] xs, double[] ys) {
    this.xs = xs;
    this.ys = ys;
  }

  @Override
  protected synchronized double[] extent() { return extent(xs, ys, xs.length); }

  @Override
  protected synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    boolean started = false;
    for (int i = 0; i < xs.length; i++) {
      if (!Double.isFinite(xs[i]) || !Double.isFinite(ys[i])) continue;
      if (started) path.lineTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
      else path.moveTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
      started = true;
    }
    pen(g, color);
    g.draw(path);
  }
}

/*
 * Part of the stand-in replacement (stubs/): what a PlottingPanel2D draws, in world coordinates.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Drawable {
  protected boolean visible = true;
  protected boolean measured = true;
  protected Color color = Color.BLACK;
  protected float width = 1;

  public void setVisible(boolean visible) { this.visible = visible; }

  /** A drawable that is not measured stays out of autoscaling. */
  public void setMeasured(boolean measured) { this.measured = measured; }

  public void setColor(Color color) { this.color = color; }

  public void setWidth(float width) { this.width = width; }

  /** {xmin, xmax, ymin, ymax} of what it draws, or null when there is nothing. */
  protected abstract double[] extent();

  protected abstract void draw(PlottingPanel2D panel, Graphics2D g);

  protected void pen(Graphics2D g, Color penColor) {
    g.setColor(penColor);
    g.setStroke(new BasicStroke(width));
  }

  /** The extent of the finite points among the first n, or null. */
  protected static double[] extent(double[] xs, double[] ys, int n) {
    double[] box = null;
    for (int i = 0; i < n; i++) {
      if (!Double.isFinite(xs[i]) || !Double.isFinite(ys[i])) continue;
      if (box == null) box = new double[] {xs[i], xs[i], ys[i], ys[i]};
      box[0] = Math.min(box[0], xs[i]);
      box[1] = Math.max(box[1], xs[i]);
      box[2] = Math.min(box[2], ys[i]);
      box[3] = Math.max(box[3], ys[i]);
    }
    return box;
  }
}

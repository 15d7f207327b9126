/*
 * Stand-in replacement (stubs/): a panel that draws its drawables over axes with tick numbers and
 * titles. An autoscaled axis covers the measured drawables and any given minimum or maximum,
 * widened by its margin percentage of the span; a fixed one shows the given range, or [-1, 1].
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 20, BOTTOM = 45;

  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  private boolean autoscaleX = true, autoscaleY = true;
  private double minimumX = Double.NaN, maximumX = Double.NaN;
  private double xMargin, yMargin;
  private String title = "", titleX = "", titleY = "";
  private java.awt.Font titleFont;
  /** The range being drawn, {xmin, xmax, ymin, ymax}, and the box it fills in pixels. */
  private double[] range = {-1, 1, -1, 1};
  private Rectangle2D box = new Rectangle2D.Double();

  public PlottingPanel2D() { setPreferredSize(new java.awt.Dimension(300, 250)); }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  public void setMinimumX(double minimum) { minimumX = minimum; }

  public void setMaximumX(double maximum) { maximumX = maximum; }

  public void setXMarginPercentage(double margin) { xMargin = margin; }

  public void setYMarginPercentage(double margin) { yMargin = margin; }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public void setTitleFont(java.awt.Font font) { titleFont = font; }

  /** The range that the panel shows now: {xmin, xmax, ymin, ymax}. */
  public double[] getRange() {
    double[] data = null;
    for (Drawable drawable : drawables) {
      double[] e = drawable.visible && drawable.measured ? drawable.extent() : null;
      if (e == null) continue;
      if (data == null) data = e.clone();
      data[0] = Math.min(data[0], e[0]);
      data[1] = Math.max(data[1], e[1]);
      data[2] = Math.min(data[2], e[2]);
      data[3] = Math.max(data[3], e[3]);
    }
    if (data == null) data = new double[] {Double.NaN, Double.NaN, Double.NaN, Double.NaN};
    double[] x = axis(autoscaleX, data[0], data[1], minimumX, maximumX, xMargin);
    double[] y = axis(autoscaleY, data[2], data[3], Double.NaN, Double.NaN, yMargin);
    return new double[] {x[0], x[1], y[0], y[1]};
  }

  private static double[] axis(boolean autoscale, double low, double high, double minimum, double maximum, double margin) {
    if (!autoscale) return new double[] {Double.isNaN(minimum) ? -1 : minimum, Double.isNaN(maximum) ? 1 : maximum};
    if (Double.isNaN(low) || minimum < low) low = minimum;
    if (Double.isNaN(high) || maximum > high) high = maximum;
    if (Double.isNaN(low) || Double.isNaN(high)) return new double[] {-1, 1};
    if (high <= low) return new double[] {low - 1, high + 1};
    double pad = (high - low) * margin / 200;
    return new double[] {low - pad, high + pad};
  }

  /** The pixel column of x in the range being drawn. */
  public double xToPix(double x) { return box.getX() + (x - range[0]) / (range[1] - range[0]) * box.getWidth(); }

  /** The pixel row of y in the range being drawn. */
  public double yToPix(double y) { return box.getMaxY() - (y - range[2]) / (range[3] - range[2]) * box.getHeight(); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    range = getRange();
    int top = title.isEmpty() ? 15 : 30;
    box = new Rectangle2D.Double(LEFT, top, Math.max(1, getWidth() - LEFT - RIGHT), Math.max(1, getHeight() - top - BOTTOM));
    g.setColor(getForeground());
    FontMetrics metrics = g.getFontMetrics();
    for (double[] tick : ticks(range[0], range[1])) {
      double px = xToPix(tick[0]);
      g.drawLine((int) px, (int) box.getMaxY(), (int) px, (int) box.getMaxY() + 4);
      String label = label(tick[0], tick[1]);
      g.drawString(label, (int) px - metrics.stringWidth(label) / 2, (int) box.getMaxY() + 6 + metrics.getAscent());
    }
    for (double[] tick : ticks(range[2], range[3])) {
      double py = yToPix(tick[0]);
      g.drawLine((int) box.getX() - 4, (int) py, (int) box.getX(), (int) py);
      String label = label(tick[0], tick[1]);
      g.drawString(label, (int) box.getX() - 6 - metrics.stringWidth(label), (int) py + metrics.getAscent() / 2);
    }
    g.drawString(titleX, (int) box.getCenterX() - metrics.stringWidth(titleX) / 2, getHeight() - 6);
    AffineTransform transform = g.getTransform();
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(int) box.getCenterY() - metrics.stringWidth(titleY) / 2, metrics.getAscent());
    g.setTransform(transform);
    if (!title.isEmpty()) {
      if (titleFont != null) g.setFont(titleFont);
      g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, top - 8);
    }
    Shape clip = g.getClip();
    g.clip(box);
    for (Drawable drawable : drawables) {
      if (drawable.visible) drawable.draw(this, g);
    }
    g.setClip(clip);
    g.setColor(Color.BLACK);
    g.setStroke(new java.awt.BasicStroke(1));
    g.draw(box);
    g.dispose();
  }

  /** The ticks of [low, high]: each is {value, step}. */
  private static List<double[]> ticks(double low, double high) {
    double raw = (high - low) / 6, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), n = raw / magnitude;
    double step = (n < 1.5 ? 1 : n < 3 ? 2 : n < 7 ? 5 : 10) * magnitude;
    List<double[]> ticks = new java.util.ArrayList<>();
    for (double t = Math.ceil(low / step) * step; t <= high + step * 1e-9; t += step) ticks.add(new double[] {t, step});
    return ticks;
  }

  private static String label(double value, double step) {
    int decimals = (int) Math.max(0, -Math.floor(Math.log10(step) + 1e-9));
    return String.format(java.util.Locale.ROOT, "%." + decimals + "f", Math.abs(value) < step * 1e-9 ? 0.0 : value);
  }
}

/*
 * Checks the plots by their pixels. paint renders a panel off-screen, or screen captures it, and
 * the helpers test whether a colour appears near the pixel that the panel's own xToPix and yToPix
 * give for a point. Two colours count as equal when each 8-bit channel differs by less than 40.
 * The tests cover the integrand curve, the Hit & Miss box and zero line, the darts and steps drawn
 * during a run, the histogram with its Gaussian, and the plots of estimate and error against the
 * number of trials.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.click;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.paint;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.screen;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.function.DoubleUnaryOperator;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class PlotsTest {
  /** Whether a pixel within 2 of (x, y) has a colour close to rgb. */
  private static boolean near(BufferedImage image, double x, double y, int rgb) {
    // The casts truncate, so the square runs from 2 below to 2 above the truncated position, which
    // absorbs rounding and line width; positions off the image are skipped instead of throwing.
    for (int i = (int) x - 2; i <= (int) x + 2; i++) {
      for (int j = (int) y - 2; j <= (int) y + 2; j++) {
        if (i >= 0 && j >= 0 && i < image.getWidth() && j < image.getHeight() && close(image.getRGB(i, j), rgb)) return true;
      }
    }
    return false;
  }

  private static boolean close(int a, int b) {
    int d = 0;
    // Compares the blue, green and red bytes and ignores alpha, keeping the largest difference.
    // Example: 0xFF0000 against 0xE01010 gives 31, 16, 16, so d is 31 and they match; 0x0040FF
    // against 0x0000FF differs by 64 in green, so the box colour and the miss colour are told
    // apart.
    for (int shift = 0; shift < 24; shift += 8) d = Math.max(d, Math.abs((a >> shift & 255) - (b >> shift & 255)));
    return d < 40;
  }

  /**
   * Counts every pixel close to the colour; the tests use it to prove a colour is absent (zero) or
   * present in bulk.
   */
  private static int countClose(BufferedImage image, int rgb) {
    int n = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) if (close(image.getRGB(x, y), rgb)) n++;
    }
    return n;
  }

  private static void assertCurve(PlottingPanel2D panel, double a, double b, DoubleUnaryOperator f) {
    BufferedImage image = paint(panel);
    // Samples nine points from a to b in steps of (b - a) / 8; with a = 0 and b = 2 the step is
    // 0.25, exact in binary, so x runs 0, 0.25, ..., 2 and b itself is included.
    for (double x = a; x <= b; x += (b - a) / 8) {
      assertTrue(near(image, panel.xToPix(x), panel.yToPix(f.applyAsDouble(x)), 0xFF0000), "red curve at x = " + x);
    }
  }

  @Test
  void integrandCurveBoxAndZeroLine() {
    try (Driver d = new Driver()) {
      PlottingPanel2D panel = d.view.IntegrandPlottingPanel;
      // The defaults are Math.cos(x) on [0, 2], as RunSetTest checks.
      assertCurve(panel, 0, 2, Math::cos);
      type(d.view.IntegrandFunction, "x*x/4");
      type(d.view.LowerIntegrationBoundField, "1");
      type(d.view.UpperIntegrationBoundField, "3");
      assertCurve(panel, 1, 3, x -> x * x / 4);

      assertEquals(0, countClose(paint(panel), 0x0040FF), "no box without Hit & Miss");
      click(d.view.HitMissCheckBox);
      // With y from 0 to 2.5 the box spans x from 1 to 3; its sides are probed at mid-height 1.2
      // and its top at x = 2.
      type(d.view.YMinField, "0");
      type(d.view.YMaxField, "2.5");
      BufferedImage image = paint(panel);
      assertTrue(near(image, panel.xToPix(1), panel.yToPix(1.2), 0x0040FF), "left side of the box");
      assertTrue(near(image, panel.xToPix(3), panel.yToPix(1.2), 0x0040FF), "right side of the box");
      assertTrue(near(image, panel.xToPix(2), panel.yToPix(2.5), 0x0040FF), "top of the box");

      double[] range = panel.getRange();
      // range[0] is the x minimum: 1 - 0.2 * (3 - 1) = 0.8.
      assertEquals(0.8, range[0], 1e-9, "[1, 3] widened by 20 % of its span");
      // The zero line is probed just inside both ends of the widened range and in the middle, so
      // it must cover the margins as well as [1, 3].
      for (double x : new double[] {range[0] + 0.02, 2, range[1] - 0.02}) {
        assertTrue(near(image, panel.xToPix(x), panel.yToPix(0), 0x000000), "zero line at x = " + x);
      }
    }
  }

  @Test
  void stepsOfTheCurrentRunShowWhileRunning() {
    try (Driver d = new Driver()) {
      PlottingPanel2D panel = d.view.IntegrandPlottingPanel;
      click(d.view.HitMissCheckBox);
      click(d.view.HitMissRadioButton);
      assertTrue(d.model.ShowHitMissSteps);
      assertFalse(d.model.ShowSampleMeanSteps, "the two radio buttons are one group");
      assertFalse(d.view.SampleMeanRadioButton.isSelected());
      type(d.view.NTrialsField, "1000");
      Driver.onEdt(() -> d.view.SPDslider.setValue(50));
      click(d.view.PlayPauseButton);
      // Waits until more than 300 of the 1000 trials are done, then presses the same button again
      // to pause in mid-run, so the darts of that run are still drawn.
      Driver.waitUntil(() -> d.model.TrialCounter > 300, 10000);
      click(d.view.PlayPauseButton);
      BufferedImage darts = paint(panel);
      // Blue 0x0000FF is the miss colour here; the run is paused after 300-odd darts and more than
      // 50 of them must be misses.
      int misses = countClose(darts, 0x0000FF);
      assertTrue(misses > 50, "blue misses: " + misses);

      click(d.view.SampleMeanRadioButton);
      assertTrue(d.model.ShowSampleMeanSteps);
      assertFalse(d.model.ShowHitMissSteps);
      BufferedImage noDarts = paint(panel);
      assertEquals(0, countClose(noDarts, 0x0000FF), "the darts hide with their radio button");
      // The red curve appears in both images and cancels out, so at least 50 more red pixels
      // before the switch are taken as the red hit darts.
      assertTrue(countClose(darts, 0xFF0000) > countClose(noDarts, 0xFF0000) + 50, "red hits");
      assertEquals(0, countClose(noDarts, 0x40C000), "the sample mean step shows only while running");

      click(d.view.PlayPauseButton);
      // Once play resumes, the green sample-mean step must show in more than 10 pixels within 10
      // s; each poll repaints the panel.
      Driver.waitUntil(() -> countClose(paint(panel), 0x40C000) > 10, 10000);
    }
  }

  @Test
  void histogramBarsAndGaussian() {
    try (Driver d = new Driver()) {
      type(d.view.NRunsField, "100");
      d.runSet();
      PlottingPanel2D panel = d.view.SampleMeanRunPlottingPanel;
      BufferedImage bars = paint(panel);
      assertTrue(countClose(bars, 0x008000) > 200, "green bars");
      assertTrue(panel.getRange()[3] >= 3, "heights are counts");

      click(d.view.ShowSampleMeanGaussianCheckBox);
      type(d.view.SampleMeanNormField, "2");
      type(d.view.SampleMeanSigmaField, d.view.SampleMeanRunStdDevField.getText());
      type(d.view.SampleMeanAverageField, d.view.SampleMeanRunAverageField.getText());
      // mu and sigma are read back from the model after the fields are parsed, so the check uses
      // exactly the numbers the plot received.
      double mu = d.model.SampleMeanGaussianAverage, sigma = d.model.SampleMeanGaussianSigma;
      BufferedImage gaussian = paint(panel);
      // Points run from mu - 2 sigma in half-sigma steps, capped at 0.98. The curve is norm 2
      // times the normal density, 2 / (sqrt(2 pi) sigma) * exp(-(x - mu)^2 / (2 sigma^2)); at x =
      // mu that is about 0.798 / sigma.
      for (double x = mu - 2 * sigma; x <= Math.min(mu + 2 * sigma, 0.98); x += sigma / 2) { // the x axis is [-1, 1]
        double y = 2 / Math.sqrt(2 * Math.PI) / sigma * Math.exp(-(x - mu) * (x - mu) / 2 / sigma / sigma);
        assertTrue(near(gaussian, panel.xToPix(x), panel.yToPix(y), 0x000000), "Gaussian at x = " + x);
      }
    }
  }

  @Test
  void errorDependencePlots() {
    try (Driver d = new Driver()) {
      // The exact result is sin 2, the integral of cos over the default [0, 2]; 20 trials and 20
      // runs keep each set short.
      click(d.view.ExactKnownCheckBox);
      type(d.view.ExactResultField, "Math.sin(2)");
      type(d.view.NTrialsField, "20");
      type(d.view.NRunsField, "20");
      // With the dependence on, each finished set adds a point and doubles NextNTrials, so the
      // first set uses 20 trials and the second 40.
      click(d.view.NtrialsDependenceCheckBox);
      d.runSet();
      double firstMean = d.model.SampleMeanRunSetStatistics.getMean();
      d.runSet();
      double mean = d.model.SampleMeanRunSetStatistics.getMean();
      type(d.view.ExactResultField, String.valueOf(mean)); // the exact line is not measured: keep it in view
      PlottingPanel2D estimates = d.view.SampleMeanEstimatePlottingPanel;
      // The x position on this plot is ln of the trial count: the second set's point is at ln 40,
      // and the exact line is probed at ln 30, between the two sets.
      BufferedImage image = screen(estimates);
      assertTrue(near(image, estimates.xToPix(Math.log(40)), estimates.yToPix(mean), 0x0000FF), "estimate marker");
      assertTrue(near(image, estimates.xToPix(Math.log(30)), estimates.yToPix(mean), 0x008000), "exact line on the screen");
      double[] range = estimates.getRange();
      int between = 0;
      // Scans 100 heights over the y range. Red near ln 40 counts toward the error bar; red at ln
      // 28.3, about ln(20 sqrt 2) and so midway between ln 20 and ln 40, would mean a line joins
      // the two bars.
      for (double y = range[2]; y < range[3]; y += (range[3] - range[2]) / 100) {
        if (near(image, estimates.xToPix(Math.log(40)), estimates.yToPix(y), 0xFF0000)) between++;
        assertFalse(near(image, estimates.xToPix(Math.log(28.3)), estimates.yToPix(y), 0xFF0000), "error bars are not joined");
      }
      assertTrue(between > 3, "a vertical error bar at ln 40");
      // The check box is turned off and back on so that the error plot below is drawn with the
      // exact result known.
      click(d.view.ExactKnownCheckBox);
      assertEquals(0, countClose(screen(estimates), 0x008000), "no exact line while the result is unknown");
      click(d.view.ExactKnownCheckBox);

      PlottingPanel2D errors = d.view.SampleMeanErrorPlottingPanel;
      image = paint(errors);
      // The standard deviation of the mean over the 20 runs: sqrt(variance / 20).
      double stdMean = Math.sqrt(d.model.SampleMeanRunSetStatistics.getVariance() / 20);
      assertTrue(near(image, errors.xToPix(Math.log(40)), errors.yToPix(Math.log(stdMean)), 0xFF0000), "ln(std dev of mean)");
      // Either set's black error point is enough: ln|mean - sin 2| at ln 40 for the second set, or
      // the same for the first mean at ln 20.
      assertTrue(near(image, errors.xToPix(Math.log(40)), errors.yToPix(Math.log(Math.abs(mean - Math.sin(2)))), 0x000000)
          || near(image, errors.xToPix(Math.log(20)), errors.yToPix(Math.log(Math.abs(firstMean - Math.sin(2)))), 0x000000), "ln(error)");
    }
  }
}

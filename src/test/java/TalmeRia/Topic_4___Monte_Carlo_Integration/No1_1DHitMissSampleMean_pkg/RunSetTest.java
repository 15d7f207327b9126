/*
 * Tests the main controls against the model: the frames and defaults at start, inputs typed into
 * fields, bad entries, one set of runs with pause and resume, the numbers in the result tables and
 * fields, rebinning, the dependence on the number of trials, clearing and reset. Each test opens
 * its own Driver and drives it through type, click and runSet. Each of these completes on the EDT
 * before returning, so every check sees the state that the last event left.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.click;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.onEdt;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.table;
import static TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg.Driver.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class RunSetTest {
  @Test
  void startOpensMainAndSampleMeanFramesOnly() {
    try (Driver d = new Driver()) {
      // By default the sample-mean results frame opens with the main frame, while the Hit & Miss
      // and trial-dependence frames and the window of element _TOP_SECRET_ stay hidden.
      JFrame main = (JFrame) d.view.MainFrame;
      assertTrue(main.isShowing());
      assertEquals("Hit & Miss and Sample Mean Monte Carlo Integration - Main Frame", main.getTitle());
      assertEquals("Math.cos(x)", d.view.IntegrandFunction.getText());
      assertEquals("0", d.view.LowerIntegrationBoundField.getText());
      assertEquals("2", d.view.UpperIntegrationBoundField.getText());
      assertTrue(d.view.SampleMeanRunSetFrame.isShowing());
      assertFalse(d.view.HitMissRunSetFrame.isShowing());
      assertFalse(d.view.DependenceOnNtrialsFrame.isShowing());
      assertFalse(((Window) d.view.getElement("_TOP_SECRET_").getObject()).isShowing());
    }
  }

  @Test
  void inputsReachTheModel() {
    try (Driver d = new Driver()) {
      // The field keeps the text in Integrand and can evaluate it: x*x at 3 gives 9.
      type(d.view.IntegrandFunction, "x*x");
      assertEquals("x*x", d.model.Integrand);
      assertEquals(9.0, d.view.IntegrandFunction.evaluate(3), 1e-12);
      type(d.view.LowerIntegrationBoundField, "1");
      // Bounds accept expressions: 2*Math.PI is stored as 6.283..., but the field then shows it
      // rounded to 6.3.
      type(d.view.UpperIntegrationBoundField, "2*Math.PI");
      assertEquals(1.0, d.model.a);
      assertEquals(2 * Math.PI, d.model.b, 1e-12);
      assertEquals("6.3", d.view.UpperIntegrationBoundField.getText());
      click(d.view.ExactKnownCheckBox);
      type(d.view.ExactResultField, "0.25");
      assertTrue(d.model.ExactKnown);
      assertEquals(0.25, d.model.Exact);
      assertTrue(d.view.ExactResultField.isShowing());

      // Hit & Miss starts off and Sample Mean on, so one click on each swaps both the model flags
      // and which results frame is shown.
      click(d.view.HitMissCheckBox);
      click(d.view.SampleMeanCheckBox);
      assertTrue(d.model.DoHitMiss);
      assertFalse(d.model.DoSampleMean);
      assertTrue(d.view.HitMissRunSetFrame.isShowing());
      assertFalse(d.view.SampleMeanRunSetFrame.isShowing());

      // ymax is clamped: -1 lies below ymin 0.5, so ymax becomes 0.5 and its field is rewritten to
      // match.
      type(d.view.YMinField, "0.5");
      type(d.view.YMaxField, "-1");
      assertEquals(0.5, d.model.ymin);
      assertEquals(0.5, d.model.ymax, "a ymax below ymin is raised to ymin");
      assertEquals("0.5", d.view.YMaxField.getText());

      // 50.4 trials are stored as 50 in NextNTrials; NTrials itself changes only when a set
      // starts, as the next test shows.
      type(d.view.NTrialsField, "50.4");
      type(d.view.NRunsField, "30");
      assertEquals(50, d.model.NextNTrials);
      assertEquals(30, d.model.NextNRuns);
      // A quarter of the slider maximum gives spdFactor 0.25, and spd is (int)(0.25 * 0.8 *
      // NTrials); with NTrials 100 that is 20.
      onEdt(() -> d.view.SPDslider.setValue(d.view.SPDslider.getMaximum() / 4));
      assertEquals(0.25, d.model.spdFactor, 1e-9);
      assertEquals((int) (0.25 * 0.8 * d.model.NTrials), d.model.spd);
    }
  }

  @Test
  void badEntriesTurnRedAndChangeNothing() {
    try (Driver d = new Driver()) {
      // An unbalanced expression turns the field red and leaves both Integrand and the evaluated
      // function as they were; the next good entry turns the field white again.
      type(d.view.IntegrandFunction, "Math.cos(x");
      assertEquals(Color.RED, d.view.IntegrandFunction.getBackground());
      assertEquals("Math.cos(x)", d.model.Integrand);
      assertEquals(Math.cos(1), d.view.IntegrandFunction.evaluate(1), 1e-12, "the last good function stays");
      type(d.view.IntegrandFunction, "Math.sin(x)");
      assertEquals(Color.WHITE, d.view.IntegrandFunction.getBackground());

      // A bound that does not parse is rejected the same way: the field turns red and a keeps 0
      // until a valid value is typed.
      type(d.view.LowerIntegrationBoundField, "abc");
      assertEquals(Color.RED, d.view.LowerIntegrationBoundField.getBackground());
      assertEquals(0.0, d.model.a);
      type(d.view.LowerIntegrationBoundField, "0.5");
      assertEquals(Color.WHITE, d.view.LowerIntegrationBoundField.getBackground());
      assertEquals(0.5, d.model.a);
    }
  }

  @Test
  void generateSetOfRunsPausesResumesAndStopsAfterNRuns() {
    try (Driver d = new Driver()) {
      // Typed values wait in NextNTrials and NextNRuns; pressing Play copies them into NTrials and
      // NRuns before the set begins.
      type(d.view.NTrialsField, "100");
      type(d.view.NRunsField, "40");
      click(d.view.PlayPauseButton);
      assertEquals(100, d.model.NTrials);
      assertEquals(40, d.model.NRuns);
      Driver.waitUntil(() -> d.model.RunsInProgress, 5000);
      // The checks and the pause click share one EDT task, so no other Swing event runs between
      // them.
      onEdt(() -> {
        assertEquals("Pause", d.view.PlayPauseButton.getText());
        assertFalse(d.view.IntegrandFunction.isEditable());
        assertFalse(d.view.LowerIntegrationBoundField.isEditable());
        assertFalse(d.view.SampleMeanCheckBox.isEnabled());
        assertTrue(d.view.RunProgressBar.isShowing());
        d.view.PlayPauseButton.doClick();
      });
      // Pausing keeps RunsInProgress true. The counter field shows the run under way, one more
      // than RunCounter, and the total shows NRuns.
      assertTrue(d.model._isPaused());
      assertTrue(d.model.RunsInProgress);
      assertEquals("Generate Set of Runs", d.view.PlayPauseButton.getText());
      int run = d.model.RunCounter;
      assertEquals(String.valueOf(run + 1), d.view.RunCounterField.getText());
      assertEquals("40", d.view.TotalRunsField.getText());

      // Pressing the button again resumes the same set rather than starting a new one, and runSet
      // waits until all 40 runs are done.
      d.runSet();
      assertTrue(d.model.RunCounter >= run, "the same set goes on");
      assertEquals(40, d.model.RunCounter);
      assertEquals(40, table(d.view.SampleMeanRunDataTable).getRowCount());
      assertTrue(d.view.IntegrandFunction.isEditable());
      assertTrue(d.view.SampleMeanCheckBox.isEnabled());
      assertFalse(d.view.RunProgressBar.isShowing());
    }
  }

  @Test
  void runResultsEstimateTheIntegral() {
    try (Driver d = new Driver()) {
      click(d.view.HitMissCheckBox);
      click(d.view.ExactKnownCheckBox);
      type(d.view.ExactResultField, "Math.sin(2)");
      d.runSet();
      // By default there are 200 runs, and with both methods on, each table gets one row per run.
      for (JTable table : new JTable[] {table(d.view.HitMissRunDataTable), table(d.view.SampleMeanRunDataTable)}) {
        assertEquals(200, table.getRowCount());
        assertEquals("1", table.getValueAt(0, 0));
        assertEquals("100", table.getValueAt(0, 1));
      }
      JTable sampleMean = table(d.view.SampleMeanRunDataTable);
      // Row 7 is one run picked at random. Column 4 is its estimate, twice column 2 because b - a
      // = 2, and column 5 is its absolute error from sin 2; the 1e-4 tolerance covers the rounding
      // of the table text.
      double estimate = Double.parseDouble((String) sampleMean.getValueAt(7, 4));
      double mean = Double.parseDouble((String) sampleMean.getValueAt(7, 2));
      assertEquals(2 * mean, estimate, 1e-4, "estimate = (b - a) * mean of f");
      assertEquals(Math.abs(estimate - Math.sin(2)), Double.parseDouble((String) sampleMean.getValueAt(7, 5)), 1e-4);

      assertAverageNear(d.view.SampleMeanRunAverageField.getText(), d.view.SampleMeanRunUncertField.getText());
      assertAverageNear(d.view.HitMissRunAverageField.getText(), d.view.HitMissRunUncertField.getText());
      double average = Double.parseDouble(d.view.SampleMeanRunAverageField.getText());
      // The error field is |average - sin 2|, and the uncertainty is the standard deviation over
      // sqrt(200); 2e-5 allows for the rounding of the shown text.
      assertEquals(Math.abs(average - Math.sin(2)), Double.parseDouble(d.view.SampleMeanRunErrorField.getText()), 2e-5);
      double stdDev = Double.parseDouble(d.view.SampleMeanRunStdDevField.getText());
      assertEquals(stdDev / Math.sqrt(200), Double.parseDouble(d.view.SampleMeanRunUncertField.getText()), 2e-5);
    }
  }

  /**
   * With an uncertainty of 0.01, for example, the average may lie anywhere within 0.05 of sin 2 ≈
   * 0.909.
   */
  private static void assertAverageNear(String average, String uncertainty) {
    double sigma = Double.parseDouble(uncertainty);
    assertTrue(sigma > 0 && sigma < 0.05, "std dev of the mean " + uncertainty);
    assertEquals(Math.sin(2), Double.parseDouble(average), 5 * sigma);
  }

  @Test
  void newBinWidthRebinsTheRunsSoFar() {
    try (Driver d = new Driver()) {
      // The estimates of 30 runs of the defaults spread over several bins, so no bin reaches 30. A
      // bin width of 5 puts every run in [0, 5), and typing it rebins the runs already done.
      type(d.view.NRunsField, "30");
      d.runSet();
      PlottingPanel2D histogram = d.view.SampleMeanRunPlottingPanel;
      assertTrue(histogram.getRange()[3] < 30);
      type(d.view.SampleMeanBinWidthField, "5");
      assertEquals(5.0, d.model.SampleMeanBinWidth);
      assertEquals(30.0, histogram.getRange()[3], "all 30 runs fall in the bin [0, 5)");
    }
  }

  @Test
  void dependenceOnTrialsAddsPointsBetweenSetsAndDoublesTrials() {
    try (Driver d = new Driver()) {
      // With the dependence on, the first set of 20 trials doubles NextNTrials to 40 and puts its
      // point at ln 20, inside the estimate plot's x range.
      type(d.view.NTrialsField, "20");
      type(d.view.NRunsField, "10");
      click(d.view.NtrialsDependenceCheckBox);
      d.runSet();
      assertTrue(d.view.DependenceOnNtrialsFrame.isShowing());
      assertEquals(40, d.model.NextNTrials);
      double[] estimates = d.view.SampleMeanEstimatePlottingPanel.getRange();
      assertTrue(estimates[0] < Math.log(20) && Math.log(20) < estimates[1]);

      // The second set uses 40 trials; the dependence frame hides while the set runs and shows
      // again after it, with NextNTrials doubled to 80.
      click(d.view.PlayPauseButton);
      assertEquals(40, d.model.NTrials);
      assertFalse(d.view.DependenceOnNtrialsFrame.isShowing(), "hidden during a set");
      Driver.waitUntil(() -> d.model.RunCounter == 10 && d.model._isPaused(), 60000);
      assertTrue(d.view.DependenceOnNtrialsFrame.isShowing());
      assertEquals(80, d.model.NextNTrials);
      double[] twoSets = d.view.SampleMeanEstimatePlottingPanel.getRange();
      assertTrue(twoSets[0] < Math.log(20) && Math.log(40) < twoSets[1]);

      // After Clear Plots, both panels report -1 as their x minimum, which they do when they hold
      // no points.
      click(d.view.ClearPlotsButton);
      assertEquals(-1.0, d.view.SampleMeanEstimatePlottingPanel.getRange()[0], "no points left");
      assertEquals(-1.0, d.view.SampleMeanErrorPlottingPanel.getRange()[0]);
    }
  }

  @Test
  void resetPutsTheInputsBackAndEmptiesTheResults() {
    try (Driver d = new Driver()) {
      // A set with changed inputs and Hit & Miss on fills its table before the reset, so the reset
      // has results to empty.
      type(d.view.IntegrandFunction, "x");
      type(d.view.LowerIntegrationBoundField, "1");
      type(d.view.NRunsField, "10");
      click(d.view.HitMissCheckBox);
      d.runSet();
      assertEquals(10, table(d.view.HitMissRunDataTable).getRowCount());

      // Reset restores the starting inputs in both the model and the fields, including 200 runs
      // and Hit & Miss off, and empties both tables and the histograms; an empty histogram reports
      // -1 as its y minimum.
      click(d.view.ResetButton);
      assertEquals("Math.cos(x)", d.model.Integrand);
      assertEquals("Math.cos(x)", d.view.IntegrandFunction.getText());
      assertEquals(0.0, d.model.a);
      assertEquals("0", d.view.LowerIntegrationBoundField.getText());
      assertEquals(200, d.model.NextNRuns);
      assertFalse(d.model.DoHitMiss);
      assertFalse(d.view.HitMissCheckBox.isSelected(), "the check box follows the model, not its first setting");
      assertEquals(0, table(d.view.HitMissRunDataTable).getRowCount());
      assertEquals(0, table(d.view.SampleMeanRunDataTable).getRowCount());
      assertEquals(-1.0, d.view.HitMissRunPlottingPanel.getRange()[2], "empty histogram");
    }
  }
}

/*
 * Runs the hit-and-miss and sample-mean integration demo. The constructor links itself and a new
 * view to the model and sets the frame rate and steps per display. It then resets with autoplay
 * off, adds the intro description page and applies a locale. Each `step` re-reads the model's
 * preferred steps per display before doing the base step. `getWindowsList` and `getMainWindow`
 * name the four windows, and `setViewLocale` fills in their element titles, labels, number formats
 * and sizes. `initEmersion` attaches a `MoodleConnection` only when the launching applet supplies
 * all six required parameters.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to define simulation behavior for the hit & miss and sample mean integration algorithms demos.
 * @see No1_1DHitMissSampleMeanApplet
 */

class No1_1DHitMissSampleMeanSimulation extends Simulation
{
    /**
     * Typed as the concrete view so `setViewLocale` can look up elements by name. It is the same
     * object the constructor assigns to `model._view`.
     */
    private No1_1DHitMissSampleMeanView   mMainView;
    
    /**
     * The links to the model and the view are made first, so `mMainView`, `model._simulation` and
     * `model._view` are all set before the reset, description page and locale calls that follow.
     */
    public No1_1DHitMissSampleMeanSimulation (No1_1DHitMissSampleMean model, String viewName, Frame parentFrame, URL codeBase, boolean isTopLevel)
    {
        super();
        videoUtil = new VideoUtilClass();
        // `System.getProperty` can throw a `SecurityException` under a restrictive security
        // manager; the catch then treats the run as not under EJS. Only the exact string `true`
        // turns it on.
        try {
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch(Exception e) {
            setUnderEjs(false);
        }

        setCodebase(codeBase);
        setModel(model);
        // Points the model back at this simulation and installs one view on both the model and the
        // simulation. The view receives this simulation, the window name passed in (null when the
        // applet has no parent frame) and the parent frame.
        model._simulation = this;
        model._view = mMainView = new No1_1DHitMissSampleMeanView(this, viewName, parentFrame);
        setView(model._view);
        // The main window is handed to the applet under the name `MainFrame` only when the model
        // runs as an applet. This is the same name `getMainWindow` returns.
        if (model._isApplet()) 
          model._getApplet().captureWindow(model, "MainFrame");
        
        // Redraws aim for 25 frames per second. How many model steps run between redraws comes
        // from the model here and is refreshed again on every `step`.
        setFPS(25);
        setStepsPerDisplay(model._getPreferredStepsPerDisplay());
        
        // Both branches end with autoplay off and exactly one reset. They differ only in whether
        // autoplay is switched off before or after that reset.
        if (isTopLevel) {
            setAutoplay(false);
            reset();
        } else 	{
            reset();
            setAutoplay(false);
        }

        // The title matches the `Intro Page` entry the applet registers with `_addHtmlPageInfo`.
        // The description panel is rebuilt on the next line so it includes the page just added.
        addDescriptionPage("Intro Page", 647, 300, true);
        recreateDescriptionPanel();

        // A `locale` parameter on the applet takes precedence. Without an applet, or without that
        // parameter, the current locale item is applied instead.
        if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
        else setLocaleItem(getLocaleItem(),false);
    }

    /**
     * Reading the model's preferred steps per display on every step means a changed preference
     * takes effect from the next step, not only at construction.
     */
    @Override
    public void step()
    {
      setStepsPerDisplay(model._getPreferredStepsPerDisplay());
      super.step();
    }
	  
    /**
     * Each name matches a frame element configured in `setViewLocale`. `MainFrame` is also the
     * name used for the applet capture and by `getMainWindow`.
     */
    @Override
    public List<String> getWindowsList()
    {
      // A new list is built on each call, so a caller that changes it does not affect later calls.
      List<String> wl = new ArrayList<>();
      wl.add("MainFrame");
      wl.add("DependenceOnNtrialsFrame");
      wl.add("HitMissRunSetFrame");
      wl.add("SampleMeanRunSetFrame");
      return wl;
    }

    @Override
    public String getMainWindow()
    {
      return "MainFrame";
    }

    /**
     * Sets display texts, number formats, window titles, menu names and sizes for the named
     * elements of all four windows. The base implementation is called last, after every property
     * here has been assigned. Elements fetched without a `setProperty` call are not changed by
     * this method.
     */
    @Override
    protected void setViewLocale()
    {
      // Locale setup for the MainFrame Window //
      mMainView.getConfigurableElement("MainFrame")
        .setProperty("title", "Hit & Miss and Sample Mean Monte Carlo Integration - Main Frame")
        .setProperty("size", "684,667");
    
      mMainView.getConfigurableElement("UpperContainerPanel")
        .setProperty("size", "0,160");
    
      mMainView.getConfigurableElement("FirstRowPanel")
        .setProperty("size", "0,40");
    
      mMainView.getConfigurableElement("IntegrandLabel")
        .setProperty("text", "Integrand:");
    
      mMainView.getConfigurableElement("FunctionLabel")
        .setProperty("text", " f(x) ");
    
      mMainView.getConfigurableElement("EqualLabel")
        .setProperty("text", "=  ");
    
      mMainView.getConfigurableElement("IntegrandFunction");

      mMainView.getConfigurableElement("SecondRowPanel")
        .setProperty("size", "0,40");

      mMainView.getConfigurableElement("LowerBoundLabel")
        .setProperty("text", "Integration Interval [a,b]: a = ");
    
      // The interval bounds use the pattern `#.#`. The exact-result field below uses `#.#####`,
      // the same pattern as the averages, deviations and errors in both results windows, so those
      // values line up when compared.
      mMainView.getConfigurableElement("LowerIntegrationBoundField")
        .setProperty("format", "#.#");
    
      mMainView.getConfigurableElement("UpperBoundLabel")
        .setProperty("text", " b = ");
    
      mMainView.getConfigurableElement("UpperIntegrationBoundField")
        .setProperty("format", "#.#");
    
      mMainView.getConfigurableElement("ThirdRowPanel")
        .setProperty("size", "0,40");
    
      mMainView.getConfigurableElement("ExactKnownCheckBox")
        .setProperty("text", " Known Analytic Result");
    
      mMainView.getConfigurableElement("ExactResultLabel")
        .setProperty("text", ": ");
    
      mMainView.getConfigurableElement("ExactResultField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("FourthRowPanel");
    
      mMainView.getConfigurableElement("PerformLabel")
        .setProperty("text", "Perform: ");
    
      mMainView.getConfigurableElement("HitMissCheckBox")
        .setProperty("text", " Hit & Miss Integration   ");
    
      mMainView.getConfigurableElement("SampleMeanCheckBox")
        .setProperty("text", " Sample Mean Integration");
    
      mMainView.getConfigurableElement("PlotContainerPanel");
    
      mMainView.getConfigurableElement("TopTitlePanel");
    
      mMainView.getConfigurableElement("IntegrandPlotLabel")
        .setProperty("text", "f(x)");
    
      mMainView.getConfigurableElement("BoundingBoxLabel")
        .setProperty("text", "Hit & Miss Bounding Box");
    
      // The integrand plot has an empty title and y title; only its x axis is labelled.
      mMainView.getConfigurableElement("IntegrandPlottingPanel")
        .setProperty("menuName", "Integrand Plotting Panel")
        .setProperty("title", "")
        .setProperty("titleX", "x")
        .setProperty("titleY", "");

      mMainView.getConfigurableElement("analyticIntegrandCurve");
       
      mMainView.getConfigurableElement("HitTrace")
        .setProperty("menuName", "Hit & Miss Hit Points");
    
      mMainView.getConfigurableElement("MissTrace")
        .setProperty("menuName", "Hit & Miss Miss Points");
    
      mMainView.getConfigurableElement("LeftSegment");
      mMainView.getConfigurableElement("RightSegment");
      mMainView.getConfigurableElement("BottomSegment");
      mMainView.getConfigurableElement("TopSegment");
      
      mMainView.getConfigurableElement("SampleMeanTrace")
        .setProperty("menuName", "Sample Mean Step");
      
      mMainView.getConfigurableElement("ZeroSegment");
      
      mMainView.getConfigurableElement("BottomPanel")
        .setProperty("size", "0,65");
    
      mMainView.getConfigurableElement("FirstLowerRowPanel");
      
      // The label fixes the bounding box's x range to the integration interval [a,b]. Only ymin
      // and ymax get entry fields.
      mMainView.getConfigurableElement("BoundsLabel")
        .setProperty("text", "Bounding Box:  xmin = a  &  xmax = b ");
      
      mMainView.getConfigurableElement("YMinLabel")
        .setProperty("text", " ymin = ");
    
      mMainView.getConfigurableElement("YMinField")
        .setProperty("format", "#.#");
    
      mMainView.getConfigurableElement("YMaxLabel")
        .setProperty("text", "  &  ymax = ");
    
      mMainView.getConfigurableElement("YMaxField")
        .setProperty("format", "#.#");
    
      mMainView.getConfigurableElement("DisplayStepsPanel");
    
      // These two radio buttons choose whether the main plot displays hit-and-miss steps or
      // sample-mean steps.
      mMainView.getConfigurableElement("HitMissRadioButton")
        .setProperty("text", "Display Hit & Miss Steps");
    
      mMainView.getConfigurableElement("SampleMeanRadioButton")
        .setProperty("text", "Display Sample Mean Steps");
    
      mMainView.getConfigurableElement("LowerContainerPanel")
        .setProperty("size", "720,200");
    
      mMainView.getConfigurableElement("TopRowInputPanel");
      
      mMainView.getConfigurableElement("FirstRowInputPanel");
    
      mMainView.getConfigurableElement("NTrialsLabel")
        .setProperty("text", "Trials in a Run = ");
    
      mMainView.getConfigurableElement("NTrialsField")
        .setProperty("format", "##");
    
      mMainView.getConfigurableElement("NRunsLabel")
        .setProperty("text", "  Separate Runs = ");
    
      mMainView.getConfigurableElement("NRunsField")
        .setProperty("format", "##");
     
      mMainView.getConfigurableElement("ProgressPanel");
    
      mMainView.getConfigurableElement("TrialsPerRunLabel")
        .setProperty("text", "Trials Completed:");
    
      // Shows trials completed in the current run. `RunCounterField` and `TotalRunsField` below
      // give that run's number out of the total, matching the labels "in Run" and "of".
      mMainView.getConfigurableElement("RunProgressBar")
        .setProperty("format", "##########")
        .setProperty("size", "120,20");
    
      mMainView.getConfigurableElement("RunCounterLabel")
        .setProperty("text", "in Run");
    
      mMainView.getConfigurableElement("RunCounterField")
        .setProperty("format", "##");
    
      mMainView.getConfigurableElement("OutOfLabel")
        .setProperty("text", "of");
    
      mMainView.getConfigurableElement("TotalRunsField")
        .setProperty("format", "##");
    
      mMainView.getConfigurableElement("SecondRowInputPanel")
        .setProperty("size", "0,40");
    
      // The same button carries two labels: `Generate Set of Runs` as `textOn` and `Pause` as
      // `textOff`.
      mMainView.getConfigurableElement("PlayPauseButton")
        .setProperty("size", "280,40")
        .setProperty("textOn", "Generate Set of Runs")
        .setProperty("textOff", "Pause");
    
      mMainView.getConfigurableElement("ResetButton")
        .setProperty("text", "Reset")
        .setProperty("size", "120,40");
    
      mMainView.getConfigurableElement("ThirdRowInputPanel")
        .setProperty("size", "0,40");
    
      mMainView.getConfigurableElement("SpeedLabel")
        .setProperty("text", "Simulation Speed Control:");
    
      mMainView.getConfigurableElement("SPDslider")
        .setProperty("size", "120,20");
    
      mMainView.getConfigurableElement("BottomRowInputPanel");
      
      // Its text refers to the error-dependence study, whose window is configured next.
      mMainView.getConfigurableElement("NtrialsDependenceCheckBox")
        .setProperty("text", "Investigate Uncertainty/Error Dependence on Number of Trials");
      
      // Locale setup for the DependenceOnNtrialsFrame Window //
      mMainView.getConfigurableElement("DependenceOnNtrialsFrame")
        .setProperty("title", "Hit & Miss and Sample Mean Monte Carlo Integration - Error Dependence Frame")
        .setProperty("size", "600,500");
    
      // The frame, its container and the two method panels use the sizes 600,500, 600,500 and
      // 300,500. The two panels each hold an estimate plot and an error plot for one method.
      mMainView.getConfigurableElement("UpperPanel")
        .setProperty("size", "0,60");
    
      mMainView.getConfigurableElement("ClearPlotsButton")
        .setProperty("text", "Clear Plots")
        .setProperty("size", "160,40");
      
      mMainView.getConfigurableElement("ContainerPanel")
        .setProperty("size", "600,500");
           
      mMainView.getConfigurableElement("HitMissErrorDependencePanel")
        .setProperty("size", "300,500");
      
      mMainView.getConfigurableElement("HitMissPlotContainerPanel");
        
      // Every estimate and error plot in this window puts ln(Ntrials) on x, and the error plots
      // also put ln(Error) on y. An error that falls as a power of N therefore appears as a
      // straight line, with the power as its slope.
      mMainView.getConfigurableElement("HitMissEstimatePlottingPanel")
        .setProperty("menuName", "Hit & Miss Estimate Plotting Panel")
        .setProperty("title", "Hit & Miss Estimate")
        .setProperty("titleX", "ln(Ntrials)")
        .setProperty("titleY", "MC Estimate");
      
      mMainView.getConfigurableElement("HitMissEstimateTrace")
        .setProperty("menuName", "Hit & Miss Estimates");
      
      mMainView.getConfigurableElement("HitMissAnalyticResult");
      
      mMainView.getConfigurableElement("HitMissErrorBarTrace")
        .setProperty("menuName", "Hit & Miss Errors");
      
      mMainView.getConfigurableElement("HitMissErrorPlottingPanel")
        .setProperty("menuName", "Hit & Miss Errors Plotting Panel")
        .setProperty("title", "Hit & Miss Error Dependence")
        .setProperty("titleX", "ln(Ntrials)")
        .setProperty("titleY", "ln(Error)");
      
      // Two error measures are traced for each method: the absolute gap between the estimate and
      // the exact value, which needs an exact value to exist, and the standard deviation of the
      // mean.
      mMainView.getConfigurableElement("HitMissErrorTrace")
        .setProperty("menuName", "Hit & Miss Error = |Estimate - Exact| Dependence on N");
      
      mMainView.getConfigurableElement("HitMissStdDeviationTrace")
        .setProperty("menuName", "Hit & Miss Error = Std Dev of Mean Dependence on N");
      
      mMainView.getConfigurableElement("SampleMeanErrorDependencePanel")
        .setProperty("size", "300,500");
        
      mMainView.getConfigurableElement("SampleMeanPlotContainerPanel");
      
      mMainView.getConfigurableElement("SampleMeanEstimatePlottingPanel")
        .setProperty("menuName", "Sample Mean Estimate Plotting Panel")
        .setProperty("title", "Sample Mean Estimate")
        .setProperty("titleX", "ln(Ntrials)")
        .setProperty("titleY", "MC Estimate");
      
      mMainView.getConfigurableElement("SampleMeanEstimateTrace")
        .setProperty("menuName", "Sample Mean Estimates");
        
      mMainView.getConfigurableElement("SampleMeanAnalyticResult");
      
      mMainView.getConfigurableElement("SampleMeanErrorBarTrace")
        .setProperty("menuName", "Sample Mean Errors");
      
      mMainView.getConfigurableElement("SampleMeanErrorPlottingPanel")
        .setProperty("menuName", "Sample Mean Errors Plotting Panel")
        .setProperty("title", "Sample Mean Error Dependence")
        .setProperty("titleX", "ln(Ntrials)")
        .setProperty("titleY", "ln(Error)");

      mMainView.getConfigurableElement("SampleMeanErrorTrace")
        .setProperty("menuName", "Sample Mean Error = |Estimate - Exact| Dependence on N");
      
      mMainView.getConfigurableElement("SampleMeanStdDeviationTrace")
        .setProperty("menuName", "Sample Mean Error = Std Dev of Mean Dependence on N");
      
      mMainView.getConfigurableElement("LowerPanel");
      
      // These labels name the two error measures drawn in the plots above.
      mMainView.getConfigurableElement("ErrorLabel")
        .setProperty("text", "Errors: ");
      
      mMainView.getConfigurableElement("CheatErrorLabel")
        .setProperty("text", "|Exact - MC Estimate|");
      
      mMainView.getConfigurableElement("ProperErrorLabel")
        .setProperty("text", "Std Dev of Mean");
      
      // Locale setup for the HitMissRunSetFrame Window //
      mMainView.getConfigurableElement("HitMissRunSetFrame")
        .setProperty("title", "Hit & Miss and Sample Mean Monte Carlo Integration - Hit & Miss Frame")
        .setProperty("size", "600,690");
    
      // The hit-and-miss and sample-mean results windows mirror each other element for element,
      // with the same formats. Only the name prefix, the frame title, the heading text and the
      // frame width (600 versus 620) differ.
      mMainView.getConfigurableElement("HitMissOutputPanel");
    
      mMainView.getConfigurableElement("HitMissTableContainer");
    
      mMainView.getConfigurableElement("HitMissTitlePanel");
    
      mMainView.getConfigurableElement("HitMissLabel")
        .setProperty("text", "Hit & Miss Results");
    
      mMainView.getConfigurableElement("HitMissRunDataTable");
    
      mMainView.getConfigurableElement("HitMissOutput")
        .setProperty("size", "0,125");
    
      mMainView.getConfigurableElement("HitMissTopRowPanel");
    
      mMainView.getConfigurableElement("HitMissResultsLabel")
        .setProperty("text", "Results after ");
    
      mMainView.getConfigurableElement("HitMissResultsRunCounterField")
        .setProperty("format", "#####");
    
      mMainView.getConfigurableElement("HitMissResultsRunLabel")
        .setProperty("text", " runs each with ");
    
      mMainView.getConfigurableElement("HitMissResultsNTrialsField")
        .setProperty("format", "#####");
    
      mMainView.getConfigurableElement("HitMissResultsNTrialsLabel")
        .setProperty("text", " trials ");
    
      mMainView.getConfigurableElement("HitMissMiddleRowPanel");
    
      mMainView.getConfigurableElement("HitMissRunAverageLabel")
        .setProperty("text", "Average of Run Results: ");
    
      mMainView.getConfigurableElement("HitMissRunAverageField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissRunStdDevLabel")
        .setProperty("text", "   Std. Dev. of Run Results: ");
    
      mMainView.getConfigurableElement("HitMissRunStdDevField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissBottomRowPanel");
    
      // Shows the standard deviation of the mean next to `|Average - Exact|`, so the spread-based
      // uncertainty of the run average sits beside its actual distance from the exact value.
      mMainView.getConfigurableElement("HitMissRunUncertLabel")
        .setProperty("text", "Std. Dev. of the Mean: ");
    
      mMainView.getConfigurableElement("HitMissRunUncertField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissRunErrorLabel")
        .setProperty("text", "   |Average - Exact|: ");
    
      mMainView.getConfigurableElement("HitMissRunErrorField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissHistogramContainer");
    
      mMainView.getConfigurableElement("HitMissBinWidthPanel");
    
      mMainView.getConfigurableElement("HitMissBinWidthLabel")
        .setProperty("text", "Bin Width: ");
    
      mMainView.getConfigurableElement("HitMissBinWidthField");
    
      // The run-set histogram puts single-run integral estimates on x and their occurrence on y.
      // The Gaussian controls below let hand-entered A, σ and μ be set against it.
      mMainView.getConfigurableElement("HitMissRunPlottingPanel")
        .setProperty("menuName", "Hit & Miss Run Plotting Panel")
        .setProperty("titleX", "Single Run Integral Estimate")
        .setProperty("titleY", "Occurrence");
    
      mMainView.getConfigurableElement("HitMissRunSetHistogram");
    
      mMainView.getConfigurableElement("HitMissGaussianAnalyticCurve");
    
      mMainView.getConfigurableElement("HitMissGaussianSelectionPanel");
    
      mMainView.getConfigurableElement("ShowHitMissGaussianCheckBox")
        .setProperty("text", "Match a Gaussian: ");
    
      // A is the area under this curve, because the rest of the expression integrates to one over
      // x. A, σ and μ are entered in the fields labelled A:, σ: and μ: below.
      mMainView.getConfigurableElement("HitMissGaussianLabel")
        .setProperty("text", "A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]");
    
      mMainView.getConfigurableElement("HitMissGaussianPanel");
      
      mMainView.getConfigurableElement("HitMissGaussianParameterPanel")
        .setProperty("size", "0,35");
     
      mMainView.getConfigurableElement("HitMissParameterLabel")
        .setProperty("text", "Input Gaussian Parameters: ");
    
      mMainView.getConfigurableElement("HitMissNormLabel")
        .setProperty("text", "A: ");
    
      mMainView.getConfigurableElement("HitMissNormField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissSigmaLabel")
        .setProperty("text", "$\\sigma$: ");
    
      mMainView.getConfigurableElement("HitMissSigmaField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("HitMissAverageLabel")
        .setProperty("text", "$\\mu$: ");
    
      mMainView.getConfigurableElement("HitMissAverageField")
        .setProperty("format", "#.#####");
    
      // Locale setup for the SampleMeanRunSetFrame Window //
      mMainView.getConfigurableElement("SampleMeanRunSetFrame")
        .setProperty("title", "Hit & Miss and Sample Mean Monte Carlo Integration - Sample Mean Frame")
        .setProperty("size", "620,690");
    
      // Sample-mean counterpart of the hit-and-miss results window above, with the same element
      // layout and formats.
      mMainView.getConfigurableElement("SampleMeanOutputPanel");
    
      mMainView.getConfigurableElement("SampleMeanTableContainer");
    
      mMainView.getConfigurableElement("SampleMeanTitlePanel");
    
      mMainView.getConfigurableElement("SampleMeanLabel")
        .setProperty("text", "Sample Mean Results");
    
      mMainView.getConfigurableElement("SampleMeanRunDataTable");
    
      mMainView.getConfigurableElement("SampleMeanOutput")
        .setProperty("size", "0,125");
    
      mMainView.getConfigurableElement("SampleMeanTopRowPanel");
    
      mMainView.getConfigurableElement("SampleMeanResultsLabel")
        .setProperty("text", "Results after ");
    
      mMainView.getConfigurableElement("SampleMeanResultsRunCounterField")
        .setProperty("format", "#####");
    
      mMainView.getConfigurableElement("SampleMeanResultsRunLabel")
        .setProperty("text", " runs each with ");
    
      mMainView.getConfigurableElement("SampleMeanResultsNTrialsField")
        .setProperty("format", "#####");
    
      mMainView.getConfigurableElement("SampleMeanResultsNTrialsLabel")
        .setProperty("text", " trials ");
    
      mMainView.getConfigurableElement("SampleMeanMiddleRowPanel");
    
      mMainView.getConfigurableElement("SampleMeanRunAverageLabel")
        .setProperty("text", "Average of Run Results: ");
    
      mMainView.getConfigurableElement("SampleMeanRunAverageField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanRunStdDevLabel")
        .setProperty("text", "   Std. Dev. of Run Results: ");
    
      mMainView.getConfigurableElement("SampleMeanRunStdDevField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanBottomRowPanel");
    
      mMainView.getConfigurableElement("SampleMeanRunUncertLabel")
        .setProperty("text", "Std. Dev. of the Mean: ");
    
      mMainView.getConfigurableElement("SampleMeanRunUncertField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanRunErrorLabel")
        .setProperty("text", "   |Average - Exact|: ");
    
      mMainView.getConfigurableElement("SampleMeanRunErrorField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanHistogramContainer");
    
      mMainView.getConfigurableElement("SampleMeanBinWidthPanel");
    
      mMainView.getConfigurableElement("SampleMeanBinWidthLabel")
        .setProperty("text", "Bin Width: ");
    
      mMainView.getConfigurableElement("SampleMeanBinWidthField");
    
      mMainView.getConfigurableElement("SampleMeanRunPlottingPanel")
        .setProperty("menuName", "Sample Mean Run Plotting Panel")
        .setProperty("titleX", "Single Run Integral Estimate")
        .setProperty("titleY", "Occurrence");
    
      mMainView.getConfigurableElement("SampleMeanRunSetHistogram");
    
      mMainView.getConfigurableElement("SampleMeanGaussianAnalyticCurve");
    
      mMainView.getConfigurableElement("SampleMeanGaussianSelectionPanel");
    
      mMainView.getConfigurableElement("ShowSampleMeanGaussianCheckBox")
        .setProperty("text", "Match a Gaussian: ");
    
      // Same Gaussian formula text as the hit-and-miss window, with A again the area under the
      // curve.
      mMainView.getConfigurableElement("SampleMeanGaussianLabel")
        .setProperty("text", "A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]");
    
      mMainView.getConfigurableElement("SampleMeanGaussianPanel");
      
      mMainView.getConfigurableElement("SampleMeanGaussianParameterPanel")
        .setProperty("size", "0,35");
     
      mMainView.getConfigurableElement("SampleMeanParameterLabel")
        .setProperty("text", "Input Gaussian Parameters: ");
    
      mMainView.getConfigurableElement("SampleMeanNormLabel")
        .setProperty("text", "A: ");
    
      mMainView.getConfigurableElement("SampleMeanNormField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanSigmaLabel")
        .setProperty("text", "$\\sigma$: ");
    
      mMainView.getConfigurableElement("SampleMeanSigmaField")
        .setProperty("format", "#.#####");
    
      mMainView.getConfigurableElement("SampleMeanAverageLabel")
        .setProperty("text", "$\\mu$: ");
    
      mMainView.getConfigurableElement("SampleMeanAverageField")
        .setProperty("format", "#.#####");
     
      super.setViewLocale();

    } // End of setViewLocale method //

    /**
     * The applet's `init` calls this as its last step. The base hook runs first, and its applet is
     * kept. `eMersion` is replaced by a `MoodleConnection` only when that applet exists and all
     * six parameters are present: upload file, ejsapp id, user id, context id, language and
     * username. If any is missing, `eMersion` stays as the base call left it. The applet is
     * returned even when it is null.
     */
    @Override
    public LauncherApplet initEmersion() {
        LauncherApplet applet = super.initEmersion();
        if (applet!=null && 
            applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && 
            applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null &&
            applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
          eMersion = new MoodleConnection(applet, this);
        }
        return applet;
    }
    
} // End of     No1_1DHitMissSampleMeanSimulation    class definition //

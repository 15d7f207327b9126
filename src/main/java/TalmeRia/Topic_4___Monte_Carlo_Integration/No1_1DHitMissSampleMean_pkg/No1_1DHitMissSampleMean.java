/*
 * Estimates the definite integral of a user-entered integrand over [a, b] by Monte Carlo, using
 * the sample-mean method, the hit-or-miss method, or both. Each call to _evolution1 performs one
 * trial. Every NTrials trials close a run, whose estimate goes into run-set statistics, a
 * histogram and a data table. When NRuns runs are done, it can add log-log points of error against
 * NTrials and then pauses. Initialise must run before a fresh set, since it copies the staged
 * NextNTrials and NextNRuns into the active counts. _constraints1 recomputes derived values such
 * as BoxArea and spd from the public fields the other methods share.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * Holds the model's state as public fields, together with the step logic that the simulation built
 * in the constructor runs.
 */
public class No1_1DHitMissSampleMean extends org.colos.ejs.library.Model {

  public No1_1DHitMissSampleMeanSimulation _simulation = null;
  /**
   * Initialise, ThrowDart and _evolution1 dereference this without null checks, so it must be
   * assigned before they run.
   */
  public No1_1DHitMissSampleMeanView _view = null;
  public No1_1DHitMissSampleMean _model = this;
  
  /** Adds a html page information to the model. */
  public static void _addHtmlPageInfo (final String pageName, final String localeName, final String pageTitle, final String fileName) {
    // Creates the set for a page name on first use. A locale name that LocaleItem cannot resolve
    // still leaves an entry for the page, with no item added.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put (pageName, set);
    }
  	final LocaleItem item = LocaleItem.getLocaleItem (localeName);
  	if (item!=null) set.add (new HtmlPageInfo(item, pageTitle, fileName));
  }
  
  /** Gets the information of the html page as a HtmlPageInfo object. */
  public static HtmlPageInfo _getHtmlPageClassInfo (final String pageName, final LocaleItem theItem) {
  	// Obtain this page as a set
  	final Set<HtmlPageInfo> set = __htmlPagesMap.get (pageName);
  	if (set==null) return null;
  	
  	// Find this page for this locale
  	HtmlPageInfo defaultItem = null;
  	// Returns the exact locale match as soon as it is found. Otherwise it returns the last
  	// default-locale item seen, or null if there is neither. For example, a set with a default
  	// entry, queried for a locale it lacks, yields the default entry. HashSet order is
  	// unspecified, so if several default items exist, which one wins is unspecified.
  	for (HtmlPageInfo item : set) { // Find this page for this locale
  	  if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
  		if (item.getLocaleItem().equals(theItem)) return item;	
  	}
  	
  	return defaultItem;
  }
	
  /** Gets the information of the html page as a HtmlPageInfo object. */
	public HtmlPageInfo _getHtmlPageInfo (final String pageName, final LocaleItem item) {
		return _getHtmlPageClassInfo(pageName, item);
	}

  static {
	  // Runs once when the class loads, so the data tool and translator are installed before any
	  // instance exists.
	  org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	  __translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
  }

  /** The map where the HTML pages are stored. */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap <String, Set<HtmlPageInfo>>();

  public static String _getEjsModel () {
    return "/Honours Computational Physics/Topic 4 - Monte Carlo Integration/No1_1DHitMissSampleMean.ejs";
  }
  public static String _getModelDirectory () {
    return "Honours Computational Physics/Topic 4 - Monte Carlo Integration/";
  }
  public static java.awt.Dimension _getEjsAppletDimension () { return new java.awt.Dimension(684,690); }

  public static java.util.Set<String> _getEjsResources () { return new java.util.HashSet<String>(); }

  /**
   * Scans arguments in order, so a later window-decoration flag overrides an earlier one. For
   * example, {"-_doNotDecorateWindows", "-_lookAndFeel", "X"} gives deco false and lf "X". The
   * look-and-feel flag consumes the argument after it. The look and feel is applied only when one
   * was given.
   */
  public static boolean _common_initialization (final String[] _arguments_) {
    // Set the Look and Feel
    String lf = null;
    boolean deco = true;
    if ((_arguments_!=null)) {
      for (int _i2=0; _i2<_arguments_.length; _i2++) {
        if (_arguments_[_i2].equals("-_lookAndFeel")) {
          lf = _arguments_[++_i2];
        } else if (_arguments_[_i2].equals("-_decorateWindows")) {
          deco = true;
        } else if (_arguments_[_i2].equals("-_doNotDecorateWindows")) {
          deco = false;
        }
      }
    }
    if (lf!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(deco, lf);

    // Set the search path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _set_path_with_percenteje = false;

    // Establish the launcherMode
    try {
      // Any exception from reading the property, for example a security exception, is swallowed
      // and launcher mode stays unchanged.
      if ("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true); // started from Launcher
    } catch (Exception _exc) { }
    try {
      // Setting the flag here makes the default library path below get skipped.
      if (System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_131009/EJS_5.0 beta/bin/config/");
        _set_path_with_percenteje = true;
      }
    } catch (Exception _exc) { _set_path_with_percenteje = false; }
    try {
      // If the property is missing, Integer.parseInt(null) throws NumberFormatException. That
      // exception, like a non-numeric value, is swallowed, and the default screen is kept.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) { }
    // Set the default path to the library if not set yet
    if (!_set_path_with_percenteje) {
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_131009/EJS_5.0 beta/bin/config/");
    }
    
    // Add pages information to the table
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", 
    	"./" + "No1_1DHitMissSampleMean_Intro 1.html");
    return true;
  }

  /** Executed from the command line */
  public static void main (final String[] _arguments_) {
    if (!_common_initialization(_arguments_)) {
      // In launcher mode it returns instead of calling System.exit, which would end the whole JVM,
      // including the launcher.
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new No1_1DHitMissSampleMean(_arguments_);
  }

  /** Method to create a model with a given parent */
  public static javax.swing.JComponent getModelPane(final String[] _arguments_, final javax.swing.JFrame _parentFrame_) {
    if (!_common_initialization(_arguments_)) return null;
    // Builds the model with the frame name "MainFrame", so the view component fetched under that
    // same name is the one returned.
    No1_1DHitMissSampleMean _model = new No1_1DHitMissSampleMean("MainFrame", _parentFrame_, null, null, _arguments_, true);
    return (javax.swing.JComponent)_model._getView().getComponent("MainFrame");
  }

  public No1_1DHitMissSampleMean () { this(null, null, null, null, null, false); }

  public No1_1DHitMissSampleMean (final String[] _arguments_) { this(null, null, null, null, _arguments_, true); }

  public No1_1DHitMissSampleMean (final String _name_, final Frame _parentFrame_, final URL _codeBase_, final LauncherApplet _applet_, final String[] _arguments_, final boolean _isTopLevel_) {
    // Window hiding is switched on for the duration of construction and switched off at the end.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = _arguments_;
    __theApplet = _applet_;
    NumberFormat _nf_ = NumberFormat.getInstance();
    if (_nf_ instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols_ = ((DecimalFormat)_nf_).getDecimalFormatSymbols();
      _symbols_.setDecimalSeparator('.');
      ((DecimalFormat)_nf_).setDecimalFormatSymbols(_symbols_);
    }
    // The simulation is created with this model before the arguments are processed, so argument
    // handling acts on a fully built simulation.
    _simulation = new No1_1DHitMissSampleMeanSimulation(this, _name_, _parentFrame_, _codeBase_, _isTopLevel_);
    _simulation.processArguments(_arguments_);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

  /** ------------- Model parameters ---------------- **/
  public java.lang.String _getClassEjsModel () { return _getEjsModel(); }
  public java.util.Set<java.lang.String> _getClassEjsResources () { return _getEjsResources(); }
  public java.lang.String _getClassModelDirectory () { return _getModelDirectory(); }
  public org.colos.ejs.library.View _getView () { return this._view; }
  public org.colos.ejs.library.Simulation _getSimulation () { return this._simulation; }
  /**
   * spd is computed in _constraints1 from NTrials and spdFactor.
   */
  public int _getPreferredStepsPerDisplay () { return this.spd; }
  /**
   * Restores every listed variable to its declared default and replaces the three statistics
   * objects with new empty ones. Exact, DisplayControls, spd and the Gaussian fields are not
   * touched and keep their values.
   */
  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    Integrand = "Math.cos(x)";
    a = 0.0;
    b = 2.0;
    ExactKnown = false;
    DoSampleMean = true;
    DoHitMiss = false;
    DoNtrialsDependence = false;
    RunsInProgress = false;
    RunCounter = 0;
    NRuns = 20;
    NextNRuns = 200;
    TrialCounter = 0;
    NTrials = 10;
    NextNTrials = 100;
    ymin = -1.0;
    ymax = 1.0;
    BoxArea = 0.0;
    Hits = 0;
    // Lengths 4 and 6 match the column indices written in _evolution1 for each table row.
    HitMissDataRow = new double[] {0, 0, 0, 0};
    SampleMeanDataRow = new double[] {0, 0, 0, 0, 0, 0};
    spdFactor = 1.0;
    ShowSampleMeanSteps = true;
    ShowHitMissSteps = false;
    ShowSampleMeanGaussian = false;
    ShowHitMissGaussian = false;
    ErrorDependenceStarted = false;
    ShowNtrialsDependence = false;
    SampleMeanBinWidth = 0.02;
    HitMissBinWidth = 0.02;
    SampleMeanTrialSetStatistics = new org.apache.commons.math3.stat.descriptive.DescriptiveStatistics();
    SampleMeanRunSetStatistics = new org.apache.commons.math3.stat.descriptive.DescriptiveStatistics();
    HitMissRunSetStatistics = new org.apache.commons.math3.stat.descriptive.DescriptiveStatistics();
  }

  public void _initializeSolvers () {
  }

  /**
   * __shouldBreak is cleared first, so only a break raised during this initialization skips solver
   * setup.
   */
  public void _initializeModel () {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers () {
  }

  public void _resetSolvers () {
  }

  /**
   * One call is one Monte Carlo trial, and it runs only while the evolution page is enabled.
   */
  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * Marks the simulation ended and drops the row buffers. Any later run completion would write
   * into null arrays, so the model must not step after this.
   */
  public void _freeMemory () {
    getSimulation().setEnded();
    HitMissDataRow = null;
    SampleMeanDataRow = null;
    System.gc();
  }

  /** Flag to keep track of whether this page is enabled */
  private boolean _isEnabled_initialization1 = true;
  /** Flag to keep track of whether this page is enabled */
  private boolean _isEnabled_evolution1 = true;
  /** Flag to keep track of whether this page is enabled */
  private boolean _isEnabled_constraints1 = true;

  /** Model variables */
  public String Integrand = "Math.cos(x)" ;
  /**
   * Lower and upper integration bounds. Trials sample x uniformly between them.
   */
  public double a = 0.0 ;
  public double b = 2.0 ;
  public boolean ExactKnown = false ;
  /**
   * Read only for error columns and traces, and in the table and trace code only when ExactKnown
   * is true.
   */
  public double Exact ;
  public boolean DoSampleMean = true ;
  public boolean DoHitMiss = false ;
  public boolean DoNtrialsDependence = false ;
  public boolean DisplayControls ;
  public boolean RunsInProgress = false ;
  public int RunCounter = 0 ;
  /**
   * Active run and trial counts used by _evolution1. The NextN fields hold user edits that
   * Initialise copies in, so a change takes effect at the next fresh set, not mid-run.
   */
  public int NRuns = 20 ;
  public int NextNRuns = 200 ;
  public int TrialCounter = 0 ;
  public int NTrials = 10 ;
  public int NextNTrials = 100 ;
  /**
   * Vertical extent of the dart box. Only area between ymin and ymax can be counted as hits.
   */
  public double ymin = -1.0 ;
  public double ymax = 1.0 ;
  public double BoxArea = 0.0 ;
  /**
   * Net hit count for the current run: plus one above the axis, minus one below it, so area below
   * the axis subtracts.
   */
  public int Hits = 0 ;
  public double[] HitMissDataRow ;
  public double[] SampleMeanDataRow ;
  public int spd ;
  public double spdFactor = 1.0 ;
  public boolean ShowSampleMeanSteps = true ;
  public boolean ShowHitMissSteps = false ;
  public boolean ShowSampleMeanGaussian = false ;
  public boolean ShowHitMissGaussian = false ;
  public boolean ErrorDependenceStarted = false ;
  public boolean ShowNtrialsDependence = false ;
  public double SampleMeanBinWidth = 0.02 ;
  public double HitMissBinWidth = 0.02 ;
  public boolean SampleMeanStepVisibility ;
  public double SampleMeanGaussianNormalisation ;
  public double SampleMeanGaussianSigma ;
  public double SampleMeanGaussianAverage ;
  public double HitMissGaussianNormalisation ;
  public double HitMissGaussianSigma ;
  public double HitMissGaussianAverage ;
  /**
   * Collects f(X) for the current run only and is cleared at each run's end.
   */
  public DescriptiveStatistics SampleMeanTrialSetStatistics ;
  /**
   * Collects one integral estimate per finished run, over the whole set of NRuns runs.
   */
  public DescriptiveStatistics SampleMeanRunSetStatistics ;
  public DescriptiveStatistics HitMissRunSetStatistics ;

  /**
   * Each matching handle sets its page flag. For example, "Evol Page" with false makes _stepModel
   * do nothing. An unknown handle only prints a warning.
   */
  public void _setPageEnabled (final java.lang.String _handle_, final boolean _isEnabled_) {
    boolean _foundName_ = false;
    if ("Init Page".equals(_handle_)) {
      _foundName_ = true;
      this._isEnabled_initialization1 = _isEnabled_;
    }
    if ("Evol Page".equals(_handle_)) {
      _foundName_ = true;
      this._isEnabled_evolution1 = _isEnabled_;
    }
    if ("FixRel Page".equals(_handle_)) {
      _foundName_ = true;
      this._isEnabled_constraints1 = _isEnabled_;
    }
    if (!_foundName_) System.out.println("_setPageEnabled() warning. Page not found: " + _handle_);
  }

  /** ------------- Interactive User methods ---------------- **/
  public void _initialization1 () {
    Initialise();
  }

  public void _evolution1 () {
    // While this is true, the _method_for_*_editable and enabled methods return false, locking
    // inputs mid-run.
    RunsInProgress = true;
    if (DoHitMiss) ThrowDart();
    if (DoSampleMean) {
      // Math.random is in [0, 1), so X lies in [a, b). If b < a, the interval is simply traversed
      // the other way.
      double X = a + (b - a) * (Math.random() );
      double Y = _view.IntegrandFunction.evaluate(X);
      SampleMeanTrialSetStatistics.addValue(Y);
      _view.SampleMeanTrace.addPoint(X, Y);
    }
    TrialCounter = TrialCounter + 1; // advance to the next trial
    // With NTrials = 10, counts 1 to 9 continue the run, and the tenth call closes it.
    if (TrialCounter == NTrials) {
      if (DoHitMiss) {
        // The box area is scaled by the net hit fraction. With default bounds, BoxArea = (1 -
        // (-1)) * (2 - 0) = 4, so 6 net hits out of 10 gives 2.4. This relies on _constraints1
        // having refreshed BoxArea since a, b, ymin or ymax last changed.
        double Result = BoxArea * Hits / NTrials;
        HitMissRunSetStatistics.addValue(Result);
        _view.HitMissRunSetHistogram.append(Result);
        // Columns: 1-based run number, trials, estimate, and absolute error, or NaN when the exact
        // value is unknown.
        HitMissDataRow [0] = RunCounter + 1;
        HitMissDataRow [1] = NTrials;
        HitMissDataRow [2] = Result;
        if (ExactKnown) HitMissDataRow[3] = Math.abs(Exact - Result);
        else HitMissDataRow[3] = Double.NaN;
        _view.HitMissRunDataTable.appendRow(HitMissDataRow);
        // Clears the hit count and the dart traces so the next run starts from zero.
        Hits = 0;
        _view.HitTrace.clear();
        _view.MissTrace.clear();
      }
      if (DoSampleMean) {
        // The sample mean scaled by the interval width. For a = 0, b = 2 and a mean f of 0.45, the
        // estimate is 0.9.
        double Result = (b - a) * SampleMeanTrialSetStatistics.getMean();
        SampleMeanRunSetStatistics.addValue(Result);
        _view.SampleMeanRunSetHistogram.append(Result);
        SampleMeanDataRow[0] = RunCounter + 1;
        SampleMeanDataRow[1] = NTrials;
        SampleMeanDataRow[2] = SampleMeanTrialSetStatistics.getMean();
        // DescriptiveStatistics.getVariance returns the bias-corrected sample variance, dividing
        // by n - 1.
        SampleMeanDataRow[3] = SampleMeanTrialSetStatistics.getVariance();
        SampleMeanDataRow[4] = Result;
        if (ExactKnown) SampleMeanDataRow[5] = Math.abs(Result - Exact); 
        else SampleMeanDataRow[5] = Double.NaN;
        _view.SampleMeanRunDataTable.appendRow(SampleMeanDataRow);
        // Clearing here makes the next run's mean cover only its own trials.
        SampleMeanTrialSetStatistics.clear();
        _view.SampleMeanTrace.clear();
      }
      // These counters change only after both methods have used RunCounter + 1 for this run's
      // rows.
      TrialCounter = 0;
      RunCounter = RunCounter + 1;
    }
    // Tested on every step, so it fires on the same call that closes the last run.
    if (RunCounter == NRuns) {
      if (DoNtrialsDependence) {
        ErrorDependenceStarted = true;
        if (ExactKnown) {
          if (DoHitMiss)
            _view.HitMissErrorTrace.addPoint(Math.log(NTrials), Math.log(Math.abs(HitMissRunSetStatistics.getMean() - Exact)));
          if (DoSampleMean)
            _view.SampleMeanErrorTrace.addPoint(Math.log(NTrials), Math.log(Math.abs(SampleMeanRunSetStatistics.getMean() - Exact)));
        }
        if (DoHitMiss) {
          // Standard error of the run-set mean, sqrt(variance / NRuns). For example, a variance of
          // 0.04 over 20 runs gives sqrt(0.002) ≈ 0.0447, plotted on a log scale.
          _view.HitMissStdDeviationTrace.addPoint(Math.log(NTrials), Math.log(Math.sqrt(HitMissRunSetStatistics.getVariance() / NRuns)));
          _view.HitMissEstimateTrace.addPoint(Math.log(NTrials), HitMissRunSetStatistics.getMean());
          // Connection is toggled so the lower end is added without a link to the previous bar,
          // and the upper end is joined to it, drawing one vertical bar per NTrials value.
          _view.HitMissErrorBarTrace.setConnected(false);
          _view.HitMissErrorBarTrace.addPoint(Math.log(NTrials), HitMissRunSetStatistics.getMean() - Math.sqrt(HitMissRunSetStatistics.getVariance() / NRuns));
          _view.HitMissErrorBarTrace.setConnected(true);
          _view.HitMissErrorBarTrace.addPoint(Math.log(NTrials), HitMissRunSetStatistics.getMean() + Math.sqrt(HitMissRunSetStatistics.getVariance() / NRuns));
        }
        if (DoSampleMean) {
          _view.SampleMeanStdDeviationTrace.addPoint(Math.log(NTrials), Math.log(Math.sqrt(SampleMeanRunSetStatistics.getVariance() / NRuns)));
          _view.SampleMeanEstimateTrace.addPoint(Math.log(NTrials), SampleMeanRunSetStatistics.getMean());
          _view.SampleMeanErrorBarTrace.setConnected(false);
          _view.SampleMeanErrorBarTrace.addPoint(Math.log(NTrials), SampleMeanRunSetStatistics.getMean() - Math.sqrt(SampleMeanRunSetStatistics.getVariance() / NRuns));
          _view.SampleMeanErrorBarTrace.setConnected(true);
          _view.SampleMeanErrorBarTrace.addPoint(Math.log(NTrials), SampleMeanRunSetStatistics.getMean() + Math.sqrt(SampleMeanRunSetStatistics.getVariance() / NRuns));
        }
        // Doubles the trial count, for example 100 to 200. It only takes effect when Initialise
        // copies it into NTrials at the next fresh start.
        NextNTrials = 2 * NTrials; // prepare for next trial set
      }
      // Clearing this before pausing makes the next Play call Initialise and start a new set,
      // rather than resume.
      RunsInProgress = false;
      _pause();
    }
  }

  public void _constraints1 () {
    // With the defaults, (1 - (-1)) * (2 - 0) = 4. ThrowDart's hit fraction is scaled by this.
    BoxArea = (ymax - ymin) * (b - a);
    // Truncated to an int. For example, 1.0 * 0.8 * 100 gives 80 trials per display, while NTrials
    // = 1 gives 0.
    spd = (int) (spdFactor * 0.8 * NTrials);
    if ( (!DoHitMiss) && (!DoSampleMean)) DisplayControls = false;
    else DisplayControls = true;
    // The log-log plots show only after at least one completed set with dependence on, and only
    // while no set is running.
    if (DoNtrialsDependence && (!RunsInProgress) && ErrorDependenceStarted) ShowNtrialsDependence = true;
    else ShowNtrialsDependence = false;
    // Per-trial traces show only while the simulation is not paused.
    if (ShowSampleMeanSteps && (!_isPaused())) SampleMeanStepVisibility = true;
    else SampleMeanStepVisibility = false;
  }

  /** ------------- Interactive macros ---------------- **/
  public void Initialise () {
    // Empties all statistics, histograms, tables and dart traces, so the new set shares nothing
    // with the previous one.
    SampleMeanTrialSetStatistics.clear();
    SampleMeanRunSetStatistics.clear();
    HitMissRunSetStatistics.clear();
    _view.SampleMeanRunSetHistogram.clear();
    _view.HitMissRunSetHistogram.clear();
    _view.SampleMeanRunDataTable.clear();
    _view.HitMissRunDataTable.clear();
    _view.HitTrace.clear();
    _view.MissTrace.clear();
    _view.SampleMeanTrace.clear();
    Hits = 0;
    TrialCounter = 0;
    RunCounter = 0;
    // Staged counts become active here, which is why edits to NextNTrials or NextNRuns wait until
    // a fresh start.
    NTrials = NextNTrials;
    NRuns = NextNRuns;
    RunsInProgress = false;
    ErrorDependenceStarted = false;
  }
  /**
   * Throws one uniform point in the box. A point between the axis and the curve counts +1 above
   * the axis and -1 below it, and everything else is a miss. For f = cos at x = 2, f ≈ -0.416, so
   * Y = -0.3 counts -1, while Y = 0.3 is a miss.
   */
  public void ThrowDart () {
    double X = a + (b - a) * (Math.random() );
    double Y = ymin + (ymax - ymin) * (Math.random() );
    if ( (Y >= 0) && (Y <= _view.IntegrandFunction.evaluate(X))) {
      Hits = Hits + 1;
      _view.HitTrace.addPoint(X, Y);
    }
    else if ( (Y < 0) && (Y >= _view.IntegrandFunction.evaluate(X))) {
      Hits = Hits - 1;
      _view.HitTrace.addPoint(X, Y);
    }
    else
      _view.MissTrace.addPoint(X, Y);
  }
  /**
   * Refills the histogram from the stored per-run estimates, so it can be rebuilt, for instance
   * after a bin-width edit, without rerunning.
   */
  public void RebinSampleMeanHistogram () {
    _view.SampleMeanRunSetHistogram.clear();
    for (int i = 0; i < SampleMeanRunSetStatistics.getN(); i++)
      _view.SampleMeanRunSetHistogram.append(SampleMeanRunSetStatistics.getElement(i));
  }
  public void RebinHitMissHistogram () {
    _view.HitMissRunSetHistogram.clear();
    for (int i = 0; i < HitMissRunSetStatistics.getN(); i++)
      _view.HitMissRunSetHistogram.append(HitMissRunSetStatistics.getElement(i));
  }
  /**
   * Clearing the flag keeps ShowNtrialsDependence false until another set of runs completes.
   */
  public void ResetErrorTraces () {
    _view.HitMissErrorTrace.clear();
    _view.SampleMeanErrorTrace.clear();
    _view.HitMissStdDeviationTrace.clear();
    _view.SampleMeanStdDeviationTrace.clear();
    _view.HitMissEstimateTrace.clear();
    _view.SampleMeanEstimateTrace.clear();
    _view.HitMissErrorBarTrace.clear();
    _view.SampleMeanErrorBarTrace.clear();
    ErrorDependenceStarted = false;
  }

  /** ----------- Definitions of the getter/setter methods for ObjectProperties ------------ **/
  public boolean _method_for_IntegrandFunction_editable () { return !RunsInProgress; }
  public boolean _method_for_LowerIntegrationBoundField_editable () { return !RunsInProgress; }
  public boolean _method_for_UpperIntegrationBoundField_editable () { return !RunsInProgress; }
  public boolean _method_for_ExactKnownCheckBox_enabled () { return !RunsInProgress; }
  public boolean _method_for_ExactResultField_editable () { return !RunsInProgress; }
  public boolean _method_for_HitMissCheckBox_enabled () { return !RunsInProgress; }
  public boolean _method_for_SampleMeanCheckBox_enabled () { return !RunsInProgress; }
  /**
   * Box outline sizes follow ymax - ymin and b - a, matching the area used by ThrowDart.
   */
  public double _method_for_LeftSegment_sizeY () { return (ymax - ymin); }
  public double _method_for_RightSegment_sizeY () { return (ymax - ymin); }
  public double _method_for_BottomSegment_sizeX () { return (b - a); }
  public double _method_for_TopSegment_sizeX () { return (b - a); }
  /**
   * Centred on the interval with twice its width. For a = 0 and b = 2, the centre is 1 and the
   * width is 4, spanning -1 to 3.
   */
  public double _method_for_ZeroSegment_x () { return ( (a + b) / 2); }
  public double _method_for_ZeroSegment_sizeX () { return (2 * (b - a)); }
  public boolean _method_for_YMinField_editable () { return !RunsInProgress; }
  public boolean _method_for_YMaxField_editable () { return !RunsInProgress; }
  /**
   * Clamps ymax so the box height is never negative. Equal values give a zero-height box and a
   * BoxArea of 0.
   */
  public void _method_for_YMaxField_action () { if (ymax < ymin) ymax = ymin; }
  public boolean _method_for_FirstRowInputPanel_visible () { return !RunsInProgress; }
  public double _method_for_RunCounterField_variable () { return RunCounter + 1; }
  /**
   * Resumes a set still in progress. Otherwise it calls Initialise first and starts a fresh set.
   */
  public void _method_for_PlayPauseButton_actionOn () { 
     if (RunsInProgress) _play();
            else {
              Initialise();
              _play();
            }
  }
  public void _method_for_PlayPauseButton_actionOff () { _pause(); }
  public void _method_for_ResetButton_action () { _reset(); }
  public boolean _method_for_NtrialsDependenceCheckBox_enabled () { return !RunsInProgress; }
  public void _method_for_ClearPlotsButton_action () { ResetErrorTraces(); }
  public String[] _method_for_HitMissRunDataTable_columnNames () { return new String[] {"", "Run", "No. of Trials", "Integral Estimate", "|Estimate-Exact|"}; }
  public String[] _method_for_HitMissRunDataTable_columnFormat () { return new String[] {"", "#", "#.#####", "#.#####", "#.#####"}; }
  public double _method_for_HitMissRunAverageField_variable () { return HitMissRunSetStatistics.getMean(); }
  public double _method_for_HitMissRunStdDevField_variable () { return Math.sqrt(HitMissRunSetStatistics.getVariance()); }
  /**
   * Standard error of the mean, sd / sqrt(N). With N = 1 the variance is 0, so the result is 0.
   * With no runs, getVariance is NaN, so the result is NaN.
   */
  public double _method_for_HitMissRunUncertField_variable () { return Math.sqrt(HitMissRunSetStatistics.getVariance() / HitMissRunSetStatistics.getN()); }
  public double _method_for_HitMissRunErrorField_variable () { return Math.abs(HitMissRunSetStatistics.getMean() - Exact); }
  public void _method_for_HitMissBinWidthField_action () { RebinHitMissHistogram(); }
  public String[] _method_for_SampleMeanRunDataTable_columnNames () { return new String[] {"", "Run", "No. of Trials", "Mean ( f )", "Variance ( f )", "Integral Estimate", "|Estimate-Exact|"}; }
  public String[] _method_for_SampleMeanRunDataTable_columnFormat () { return new String[] {"", "#", "#.#####", "#.#####", "#.#####", "#.#####"}; }
  public double _method_for_SampleMeanRunAverageField_variable () { return SampleMeanRunSetStatistics.getMean(); }
  /**
   * Spread of the individual run estimates, as opposed to the uncertainty of their mean computed
   * below.
   */
  public double _method_for_SampleMeanRunStdDevField_variable () { return Math.sqrt(SampleMeanRunSetStatistics.getVariance()); }
  public double _method_for_SampleMeanRunUncertField_variable () { return Math.sqrt(SampleMeanRunSetStatistics.getVariance() / SampleMeanRunSetStatistics.getN()); }
  public double _method_for_SampleMeanRunErrorField_variable () { return Math.abs(SampleMeanRunSetStatistics.getMean() - Exact); }
  /**
   * Rebuilds from stored values, since the histogram keeps no raw data of its own to re-sort.
   */
  public void _method_for_SampleMeanBinWidthField_action () { RebinSampleMeanHistogram(); }
}

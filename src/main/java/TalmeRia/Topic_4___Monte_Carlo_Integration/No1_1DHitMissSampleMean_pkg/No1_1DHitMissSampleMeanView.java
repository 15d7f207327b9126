/*
 * Builds the Swing user interface for a simulation that estimates a one-dimensional integral two
 * ways, by hit-and-miss and by sample-mean Monte Carlo, and keeps that interface in step with the
 * model object. The constructor links the view and the model both ways, creates every window,
 * panel, plot and input field in createControl and its chained continuations, and then registers
 * one listener per shared model variable. Data flows in two directions: read copies a named
 * control value into the matching model field, and propagateValues pushes model fields back out to
 * the controls. A per-variable flag is cleared by blockVariable and set again by read or reset, so
 * propagateValues does not overwrite a value the user is editing. reset restores the constant
 * display properties, reopens every flag and then calls the superclass.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view for the integration simulation: an EjsControl that owns every on-screen element and
 * also implements View, so the simulation can ask it to read, propagate, block and reset
 * variables. Elements are looked up by the string names given to addElement. The same strings are
 * used as variable names in read, propagateValues and blockVariable. If you rename a model
 * variable, change it in every one of those places, or the control and the model field will
 * silently stop syncing.
 */
class No1_1DHitMissSampleMeanView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor. It is kept so that propagateValues can ask it on
   * every pass whether it is playing or paused, and publish those two states to the controls.
   */
  private No1_1DHitMissSampleMeanSimulation _simulation = null;
  /**
   * The model, obtained by casting _simulation.getModel(). Every read and propagate step accesses
   * its public fields directly by name. A model of any other class would fail this cast with a
   * ClassCastException at construction time.
   */
  private No1_1DHitMissSampleMean _model = null;

  /**
   * Public handles to the built Swing and drawing objects. Each is filled in createControl from
   * the getObject() result of its control, cast to the concrete type. They stay null until
   * createControl has finished. Frames are held as plain Component because only the ControlFrame
   * wrapper is manipulated here.
   */
  public Component MainFrame;
  public JPanel UpperContainerPanel;
  public JPanel FirstRowPanel;
  public JLabel IntegrandLabel;
  public JLabel FunctionLabel;
  public JLabel EqualLabel;
  /**
   * The text entry holding the integrand formula. It is bound to the model string Integrand, with
   * x as the independent variable. The same Integrand string also drives the red analytic curve,
   * so the curve and the field always show the same function.
   */
  public FunctionTextField IntegrandFunction;
  public JPanel SecondRowPanel;
  public JLabel LowerBoundLabel;
  public JTextField LowerIntegrationBoundField;
  public JLabel UpperBoundLabel;
  public JTextField UpperIntegrationBoundField;
  public JPanel ThirdRowPanel;
  public JCheckBox ExactKnownCheckBox;
  public JLabel ExactResultLabel;
  public JTextField ExactResultField;
  public JPanel FourthRowPanel;
  public JLabel PerformLabel;
  public JCheckBox HitMissCheckBox;
  public JCheckBox SampleMeanCheckBox;
  public JPanel PlotContainerPanel;
  public JPanel TopTitlePanel;
  public JLabel IntegrandPlotLabel;
  public JLabel BoundingBoxLabel;
  /**
   * The main plot of f(x). The hit and miss scatter traces, the bounding-box edges, the
   * sample-mean trace and the horizontal zero line are all children of this panel, so they share
   * its axes and scaling.
   */
  public PlottingPanel2D IntegrandPlottingPanel;
  public ElementPolygon analyticIntegrandCurve;
  /**
   * Scatter traces for accepted and rejected hit-and-miss points, in red and blue. No method of
   * this class adds points to them. This view only sets up their style and ties their visibility
   * to ShowHitMissSteps.
   */
  public InteractiveTrace HitTrace;
  public InteractiveTrace MissTrace;
  public ElementSegment LeftSegment;
  public ElementSegment RightSegment;
  public ElementSegment BottomSegment;
  public ElementSegment TopSegment;
  public InteractiveTrace SampleMeanTrace;
  public ElementSegment ZeroSegment;
  public JPanel BottomPanel;
  public JPanel FirstLowerRowPanel;
  public JLabel BoundsLabel;
  public JLabel YMinLabel;
  public JTextField YMinField;
  public JLabel YMaxLabel;
  public JTextField YMaxField;
  public JPanel DisplayStepsPanel;
  public JRadioButton HitMissRadioButton;
  public JRadioButton SampleMeanRadioButton;
  public JPanel LowerContainerPanel;
  public JPanel TopRowInputPanel;
  public JPanel FirstRowInputPanel;
  public JLabel NTrialsLabel;
  public JTextField NTrialsField;
  public JLabel NRunsLabel;
  public JTextField NRunsField;
  public JPanel ProgressPanel;
  public JLabel TrialsPerRunLabel;
  /**
   * The progress bar whose value is TrialCounter and whose upper bound is NTrials. It reports how
   * far the current run has progressed through its trials.
   */
  public JProgressBarDouble RunProgressBar;
  public JLabel RunCounterLabel;
  public JTextField RunCounterField;
  public JLabel OutOfLabel;
  public JTextField TotalRunsField;
  public JPanel SecondRowInputPanel;
  /**
   * Declared as JButton but created from ControlTwoStateButton, so one Swing button alternates
   * between two texts and two model actions depending on the _isPaused variable.
   */
  public JButton PlayPauseButton;
  public JButton ResetButton;
  public JPanel ThirdRowInputPanel;
  public JLabel SpeedLabel;
  /**
   * The speed slider, bound to the double spdFactor in the range 0 to 1. The integer spd is a
   * separate shared variable that this slider does not touch.
   */
  public JSliderDouble SPDslider;
  public JPanel BottomRowInputPanel;
  public JCheckBox NtrialsDependenceCheckBox;
  public Component DependenceOnNtrialsFrame;
  public JPanel UpperPanel;
  public JButton ClearPlotsButton;
  public JPanel ContainerPanel;
  public JPanel HitMissErrorDependencePanel;
  public JPanel HitMissPlotContainerPanel;
  public PlottingPanel2D HitMissEstimatePlottingPanel;
  public InteractiveTrace HitMissEstimateTrace;
  public ElementSegment HitMissAnalyticResult;
  public InteractiveTrace HitMissErrorBarTrace;
  public PlottingPanel2D HitMissErrorPlottingPanel;
  public InteractiveTrace HitMissErrorTrace;
  public InteractiveTrace HitMissStdDeviationTrace;
  public JPanel SampleMeanErrorDependencePanel;
  public JPanel SampleMeanPlotContainerPanel;
  public PlottingPanel2D SampleMeanEstimatePlottingPanel;
  public InteractiveTrace SampleMeanEstimateTrace;
  public ElementSegment SampleMeanAnalyticResult;
  public InteractiveTrace SampleMeanErrorBarTrace;
  public PlottingPanel2D SampleMeanErrorPlottingPanel;
  public InteractiveTrace SampleMeanErrorTrace;
  public InteractiveTrace SampleMeanStdDeviationTrace;
  public JPanel LowerPanel;
  public JLabel ErrorLabel;
  public JLabel CheatErrorLabel;
  public JLabel ProperErrorLabel;
  public Component HitMissRunSetFrame;
  public JPanel HitMissOutputPanel;
  public JPanel HitMissTableContainer;
  public JPanel HitMissTitlePanel;
  public JLabel HitMissLabel;
  /**
   * Table widgets for per-run results. Their column names and formats come from model methods
   * rather than constants, so the model controls the table layout.
   */
  public DataPanel HitMissRunDataTable;
  public JPanel HitMissOutput;
  public JPanel HitMissTopRowPanel;
  public JLabel HitMissResultsLabel;
  public JTextField HitMissResultsRunCounterField;
  public JLabel HitMissResultsRunLabel;
  public JTextField HitMissResultsNTrialsField;
  public JLabel HitMissResultsNTrialsLabel;
  public JPanel HitMissMiddleRowPanel;
  public JLabel HitMissRunAverageLabel;
  public JTextField HitMissRunAverageField;
  public JLabel HitMissRunStdDevLabel;
  public JTextField HitMissRunStdDevField;
  public JPanel HitMissBottomRowPanel;
  public JLabel HitMissRunUncertLabel;
  public JTextField HitMissRunUncertField;
  public JLabel HitMissRunErrorLabel;
  public JTextField HitMissRunErrorField;
  public JPanel HitMissHistogramContainer;
  public JPanel HitMissBinWidthPanel;
  public JLabel HitMissBinWidthLabel;
  public JTextField HitMissBinWidthField;
  public PlottingPanel2D HitMissRunPlottingPanel;
  /**
   * Histograms of single-run estimates. Each has its bin width bound to a model variable, so
   * editing the bin-width field changes the binning on the next update.
   */
  public Histogram HitMissRunSetHistogram;
  public ElementPolygon HitMissGaussianAnalyticCurve;
  public JPanel HitMissGaussianSelectionPanel;
  public JCheckBox ShowHitMissGaussianCheckBox;
  public JLabel HitMissGaussianLabel;
  public JPanel HitMissGaussianPanel;
  public JPanel HitMissGaussianParameterPanel;
  public JLabel HitMissParameterLabel;
  public JLabel HitMissNormLabel;
  public JTextField HitMissNormField;
  public JLabel HitMissSigmaLabel;
  public JTextField HitMissSigmaField;
  public JLabel HitMissAverageLabel;
  public JTextField HitMissAverageField;
  public Component SampleMeanRunSetFrame;
  public JPanel SampleMeanOutputPanel;
  public JPanel SampleMeanTableContainer;
  public JPanel SampleMeanTitlePanel;
  public JLabel SampleMeanLabel;
  public DataPanel SampleMeanRunDataTable;
  public JPanel SampleMeanOutput;
  public JPanel SampleMeanTopRowPanel;
  public JLabel SampleMeanResultsLabel;
  public JTextField SampleMeanResultsRunCounterField;
  public JLabel SampleMeanResultsRunLabel;
  public JTextField SampleMeanResultsNTrialsField;
  public JLabel SampleMeanResultsNTrialsLabel;
  public JPanel SampleMeanMiddleRowPanel;
  public JLabel SampleMeanRunAverageLabel;
  public JTextField SampleMeanRunAverageField;
  public JLabel SampleMeanRunStdDevLabel;
  public JTextField SampleMeanRunStdDevField;
  public JPanel SampleMeanBottomRowPanel;
  public JLabel SampleMeanRunUncertLabel;
  public JTextField SampleMeanRunUncertField;
  public JLabel SampleMeanRunErrorLabel;
  public JTextField SampleMeanRunErrorField;
  public JPanel SampleMeanHistogramContainer;
  public JPanel SampleMeanBinWidthPanel;
  public JLabel SampleMeanBinWidthLabel;
  public JTextField SampleMeanBinWidthField;
  public PlottingPanel2D SampleMeanRunPlottingPanel;
  public Histogram SampleMeanRunSetHistogram;
  public ElementPolygon SampleMeanGaussianAnalyticCurve;
  public JPanel SampleMeanGaussianSelectionPanel;
  public JCheckBox ShowSampleMeanGaussianCheckBox;
  public JLabel SampleMeanGaussianLabel;
  public JPanel SampleMeanGaussianPanel;
  public JPanel SampleMeanGaussianParameterPanel;
  public JLabel SampleMeanParameterLabel;
  public JLabel SampleMeanNormLabel;
  public JTextField SampleMeanNormField;
  public JLabel SampleMeanSigmaLabel;
  public JTextField SampleMeanSigmaField;
  public JLabel SampleMeanAverageLabel;
  public JTextField SampleMeanAverageField;

  /**
   * One guard flag per shared variable, all starting true. propagateValues writes a model value
   * into its control only while that variable's flag is true. blockVariable clears the flag, and
   * read or reset sets it again. Together they stop the model from overwriting a control the user
   * is in the middle of changing.
   */
  private boolean __Integrand_canBeChanged__  =true;
  private boolean __a_canBeChanged__  =true;
  private boolean __b_canBeChanged__  =true;
  private boolean __ExactKnown_canBeChanged__  =true;
  private boolean __Exact_canBeChanged__  =true;
  private boolean __DoSampleMean_canBeChanged__  =true;
  private boolean __DoHitMiss_canBeChanged__  =true;
  private boolean __DoNtrialsDependence_canBeChanged__  =true;
  private boolean __DisplayControls_canBeChanged__  =true;
  private boolean __RunsInProgress_canBeChanged__  =true;
  private boolean __RunCounter_canBeChanged__  =true;
  private boolean __NRuns_canBeChanged__  =true;
  private boolean __NextNRuns_canBeChanged__  =true;
  private boolean __TrialCounter_canBeChanged__  =true;
  private boolean __NTrials_canBeChanged__  =true;
  private boolean __NextNTrials_canBeChanged__  =true;
  private boolean __ymin_canBeChanged__  =true;
  private boolean __ymax_canBeChanged__  =true;
  private boolean __BoxArea_canBeChanged__  =true;
  private boolean __Hits_canBeChanged__  =true;
  private boolean __HitMissDataRow_canBeChanged__  =true;
  private boolean __SampleMeanDataRow_canBeChanged__  =true;
  private boolean __spd_canBeChanged__  =true;
  private boolean __spdFactor_canBeChanged__  =true;
  private boolean __ShowSampleMeanSteps_canBeChanged__  =true;
  private boolean __ShowHitMissSteps_canBeChanged__  =true;
  private boolean __ShowSampleMeanGaussian_canBeChanged__  =true;
  private boolean __ShowHitMissGaussian_canBeChanged__  =true;
  private boolean __ErrorDependenceStarted_canBeChanged__  =true;
  private boolean __ShowNtrialsDependence_canBeChanged__  =true;
  private boolean __SampleMeanBinWidth_canBeChanged__  =true;
  private boolean __HitMissBinWidth_canBeChanged__  =true;
  private boolean __SampleMeanStepVisibility_canBeChanged__  =true;
  private boolean __SampleMeanGaussianNormalisation_canBeChanged__  =true;
  private boolean __SampleMeanGaussianSigma_canBeChanged__  =true;
  private boolean __SampleMeanGaussianAverage_canBeChanged__  =true;
  private boolean __HitMissGaussianNormalisation_canBeChanged__  =true;
  private boolean __HitMissGaussianSigma_canBeChanged__  =true;
  private boolean __HitMissGaussianAverage_canBeChanged__  =true;

  /**
   * Wires the model to this view, builds the user interface on the Swing event thread, and only
   * then turns on variable listening. The order matters. The model gets its _view reference and is
   * reset before any control exists, and the listeners are registered last, after the controls are
   * built and setUpdateSimulation(true) is restored.
   */
  public No1_1DHitMissSampleMeanView(No1_1DHitMissSampleMeanSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast fixes the model type for the whole view. A simulation whose getModel() returns
    // something else fails here, before any user interface exists.
    _model = (No1_1DHitMissSampleMean) _simulation.getModel();
    // Gives the model a back-reference to this view before _resetModel runs, so model code
    // executed during the reset can already reach the view object.
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model". Property
    // strings such as "_model._method_for_YMaxField_action()" refer to the model by this "_model"
    // name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model's state before initialize() and before any control is created. The first
    // update() then publishes freshly reset values rather than leftover ones.
    _model._resetModel();
    initialize();

    // --------- create the view ---------
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when "jnlp.codebase" is not set. new URL(null) then throws
      // MalformedURLException, which the empty catch swallows, so a desktop launch simply leaves
      // the codebase unset and construction carries on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception e){}
    // First update, run before any visible controls exist.
    update();

         // Swing components must be built on the event dispatch thread. If the constructor already
         // runs there, createControl is called directly, because SwingUtilities.invokeAndWait
         // throws an Error when called from the event thread itself. Otherwise the work is handed
         // to that thread and the constructor waits for it.
         if (SwingUtilities.isEventDispatchThread()) createControl();
    else { try {
         // invokeAndWait blocks until createControl returns. An exception inside it arrives
         // wrapped in InvocationTargetException and is only printed. The constructor then
         // continues, which can leave some of the public handle fields null.
         SwingUtilities.invokeAndWait(new Runnable() { @Override
                 public void run() { createControl(); }});
    } catch(InvocationTargetException e) { e.printStackTrace();
      } catch (InterruptedException e) { e.printStackTrace();  }
    }

    // Runs only after all elements exist, so menu entries can be added for every element created
    // in createControl.
    addElementsMenuEntries();
    update();
    // Re-enables simulation updates once the second update() has pushed the model state into the
    // fully built controls.
    setUpdateSimulation(true);
    // Registers a listener for each shared variable name. Every name passed here has a matching
    // branch in read, propagateValues and blockVariable, and a matching guard flag. Adding a
    // variable means adding it in all five places with the same spelling.
    addListener("Integrand");
    addListener("a");
    addListener("b");
    addListener("ExactKnown");
    addListener("Exact");
    addListener("DoSampleMean");
    addListener("DoHitMiss");
    addListener("DoNtrialsDependence");
    addListener("DisplayControls");
    addListener("RunsInProgress");
    addListener("RunCounter");
    addListener("NRuns");
    addListener("NextNRuns");
    addListener("TrialCounter");
    addListener("NTrials");
    addListener("NextNTrials");
    addListener("ymin");
    addListener("ymax");
    addListener("BoxArea");
    addListener("Hits");
    addListener("HitMissDataRow");
    addListener("SampleMeanDataRow");
    addListener("spd");
    addListener("spdFactor");
    addListener("ShowSampleMeanSteps");
    addListener("ShowHitMissSteps");
    addListener("ShowSampleMeanGaussian");
    addListener("ShowHitMissGaussian");
    addListener("ErrorDependenceStarted");
    addListener("ShowNtrialsDependence");
    addListener("SampleMeanBinWidth");
    addListener("HitMissBinWidth");
    addListener("SampleMeanStepVisibility");
    addListener("SampleMeanGaussianNormalisation");
    addListener("SampleMeanGaussianSigma");
    addListener("SampleMeanGaussianAverage");
    addListener("HitMissGaussianNormalisation");
    addListener("HitMissGaussianSigma");
    addListener("HitMissGaussianAverage");
  }

  /**
   * The no-argument read is deliberately empty. All copying from controls to the model goes
   * through read(String), one variable at a time.
   */
  public void read() { }
  /**
   * Copies the control's current value for one named variable into the model field of the same
   * name, then sets that variable's guard flag to true again. Each branch uses the getter that
   * matches the field's Java type: getString, getDouble, getBoolean or getInt. A name that matches
   * no branch does nothing.
   */
  public void read(String _variableName) { 
    // The literal is on the left of equals, so a null variable name just fails every test instead
    // of throwing.
    if("Integrand".equals(_variableName)) {
      _model.Integrand = getString("Integrand");
      __Integrand_canBeChanged__  =true;
    }
    if("a".equals(_variableName)) {
      // The integration bounds a and b are stored as doubles. The plot's x range, the analytic
      // curve's domain and the left and right box edges all read them by name.
      _model.a = getDouble("a");
      __a_canBeChanged__  =true;
    }
    if("b".equals(_variableName)) {
      _model.b = getDouble("b");
      __b_canBeChanged__  =true;
    }
    if("ExactKnown".equals(_variableName)) {
      _model.ExactKnown = getBoolean("ExactKnown");
      __ExactKnown_canBeChanged__  =true;
    }
    if("Exact".equals(_variableName)) {
      _model.Exact = getDouble("Exact");
      __Exact_canBeChanged__  =true;
    }
    if("DoSampleMean".equals(_variableName)) {
      _model.DoSampleMean = getBoolean("DoSampleMean");
      __DoSampleMean_canBeChanged__  =true;
    }
    if("DoHitMiss".equals(_variableName)) {
      _model.DoHitMiss = getBoolean("DoHitMiss");
      __DoHitMiss_canBeChanged__  =true;
    }
    if("DoNtrialsDependence".equals(_variableName)) {
      _model.DoNtrialsDependence = getBoolean("DoNtrialsDependence");
      __DoNtrialsDependence_canBeChanged__  =true;
    }
    if("DisplayControls".equals(_variableName)) {
      _model.DisplayControls = getBoolean("DisplayControls");
      __DisplayControls_canBeChanged__  =true;
    }
    if("RunsInProgress".equals(_variableName)) {
      _model.RunsInProgress = getBoolean("RunsInProgress");
      __RunsInProgress_canBeChanged__  =true;
    }
    if("RunCounter".equals(_variableName)) {
      // Counters and sizes such as RunCounter, NRuns, TrialCounter and NTrials are fetched with
      // getInt because the model fields are int.
      _model.RunCounter = getInt("RunCounter");
      __RunCounter_canBeChanged__  =true;
    }
    if("NRuns".equals(_variableName)) {
      _model.NRuns = getInt("NRuns");
      __NRuns_canBeChanged__  =true;
    }
    if("NextNRuns".equals(_variableName)) {
      _model.NextNRuns = getInt("NextNRuns");
      __NextNRuns_canBeChanged__  =true;
    }
    if("TrialCounter".equals(_variableName)) {
      _model.TrialCounter = getInt("TrialCounter");
      __TrialCounter_canBeChanged__  =true;
    }
    if("NTrials".equals(_variableName)) {
      _model.NTrials = getInt("NTrials");
      __NTrials_canBeChanged__  =true;
    }
    if("NextNTrials".equals(_variableName)) {
      _model.NextNTrials = getInt("NextNTrials");
      __NextNTrials_canBeChanged__  =true;
    }
    if("ymin".equals(_variableName)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__  =true;
    }
    if("ymax".equals(_variableName)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__  =true;
    }
    if("BoxArea".equals(_variableName)) {
      _model.BoxArea = getDouble("BoxArea");
      __BoxArea_canBeChanged__  =true;
    }
    if("Hits".equals(_variableName)) {
      _model.Hits = getInt("Hits");
      __Hits_canBeChanged__  =true;
    }
    if("HitMissDataRow".equals(_variableName)) {
      // The data-row arrays are copied element by element into the model's existing array, not
      // replaced. Anything holding a reference to _model.HitMissDataRow keeps seeing current data.
      double[] _object =  (double[]) getValue("HitMissDataRow").getObject();
      int _length = _object.length;
      // The copy length is the smaller of the two array lengths. With 5 incoming values and a
      // model row of length 3, only indices 0 to 2 are copied. With 2 incoming values and a row of
      // length 3, index 2 keeps its old value. The cast to double[] throws if the control holds
      // any other kind of object.
      if(_length>_model.HitMissDataRow.length) _length = _model.HitMissDataRow.length;
      for(int i = 0; i < _length; i++) {
        _model.HitMissDataRow[i] = _object[i];
      }
      // The flag is reopened only after the copy, so a propagateValues pass cannot push a
      // half-updated row back into the control.
      __HitMissDataRow_canBeChanged__  =true;
    }
    if("SampleMeanDataRow".equals(_variableName)) {
      // Same clamped in-place copy as the hit-and-miss row. A shorter incoming array leaves the
      // model's trailing entries unchanged.
      double[] _object =  (double[]) getValue("SampleMeanDataRow").getObject();
      int _length = _object.length;
      if(_length>_model.SampleMeanDataRow.length) _length = _model.SampleMeanDataRow.length;
      for(int i = 0; i < _length; i++) {
        _model.SampleMeanDataRow[i] = _object[i];
      }
      __SampleMeanDataRow_canBeChanged__  =true;
    }
    if("spd".equals(_variableName)) {
      // spd and spdFactor are distinct variables: spd is an int read with getInt, and spdFactor is
      // the double the speed slider edits.
      _model.spd = getInt("spd");
      __spd_canBeChanged__  =true;
    }
    if("spdFactor".equals(_variableName)) {
      _model.spdFactor = getDouble("spdFactor");
      __spdFactor_canBeChanged__  =true;
    }
    if("ShowSampleMeanSteps".equals(_variableName)) {
      // ShowSampleMeanSteps is the variable behind the sample-mean radio button. The sample-mean
      // trace's visibility is tied to a different variable, SampleMeanStepVisibility, read further
      // down.
      _model.ShowSampleMeanSteps = getBoolean("ShowSampleMeanSteps");
      __ShowSampleMeanSteps_canBeChanged__  =true;
    }
    if("ShowHitMissSteps".equals(_variableName)) {
      _model.ShowHitMissSteps = getBoolean("ShowHitMissSteps");
      __ShowHitMissSteps_canBeChanged__  =true;
    }
    if("ShowSampleMeanGaussian".equals(_variableName)) {
      _model.ShowSampleMeanGaussian = getBoolean("ShowSampleMeanGaussian");
      __ShowSampleMeanGaussian_canBeChanged__  =true;
    }
    if("ShowHitMissGaussian".equals(_variableName)) {
      _model.ShowHitMissGaussian = getBoolean("ShowHitMissGaussian");
      __ShowHitMissGaussian_canBeChanged__  =true;
    }
    if("ErrorDependenceStarted".equals(_variableName)) {
      _model.ErrorDependenceStarted = getBoolean("ErrorDependenceStarted");
      __ErrorDependenceStarted_canBeChanged__  =true;
    }
    if("ShowNtrialsDependence".equals(_variableName)) {
      _model.ShowNtrialsDependence = getBoolean("ShowNtrialsDependence");
      __ShowNtrialsDependence_canBeChanged__  =true;
    }
    if("SampleMeanBinWidth".equals(_variableName)) {
      // The bin widths are read as doubles and bound directly to each histogram's binWidth. A new
      // value here takes effect on that histogram.
      _model.SampleMeanBinWidth = getDouble("SampleMeanBinWidth");
      __SampleMeanBinWidth_canBeChanged__  =true;
    }
    if("HitMissBinWidth".equals(_variableName)) {
      _model.HitMissBinWidth = getDouble("HitMissBinWidth");
      __HitMissBinWidth_canBeChanged__  =true;
    }
    if("SampleMeanStepVisibility".equals(_variableName)) {
      _model.SampleMeanStepVisibility = getBoolean("SampleMeanStepVisibility");
      __SampleMeanStepVisibility_canBeChanged__  =true;
    }
    if("SampleMeanGaussianNormalisation".equals(_variableName)) {
      // The three Gaussian parameters per method, normalisation, sigma and average, feed straight
      // into the overlay curve's formula. They are read independently, so the curve can briefly
      // mix an old and a new parameter until all three have been read.
      _model.SampleMeanGaussianNormalisation = getDouble("SampleMeanGaussianNormalisation");
      __SampleMeanGaussianNormalisation_canBeChanged__  =true;
    }
    if("SampleMeanGaussianSigma".equals(_variableName)) {
      _model.SampleMeanGaussianSigma = getDouble("SampleMeanGaussianSigma");
      __SampleMeanGaussianSigma_canBeChanged__  =true;
    }
    if("SampleMeanGaussianAverage".equals(_variableName)) {
      _model.SampleMeanGaussianAverage = getDouble("SampleMeanGaussianAverage");
      __SampleMeanGaussianAverage_canBeChanged__  =true;
    }
    if("HitMissGaussianNormalisation".equals(_variableName)) {
      _model.HitMissGaussianNormalisation = getDouble("HitMissGaussianNormalisation");
      __HitMissGaussianNormalisation_canBeChanged__  =true;
    }
    if("HitMissGaussianSigma".equals(_variableName)) {
      _model.HitMissGaussianSigma = getDouble("HitMissGaussianSigma");
      __HitMissGaussianSigma_canBeChanged__  =true;
    }
    if("HitMissGaussianAverage".equals(_variableName)) {
      _model.HitMissGaussianAverage = getDouble("HitMissGaussianAverage");
      __HitMissGaussianAverage_canBeChanged__  =true;
    }
  }
  /**
   * Pushes model state out to the controls. It runs in two parts. The playing and paused state is
   * published unconditionally. Then each shared variable is written only if its guard flag is
   * still true, so a variable blocked by blockVariable keeps the control's own value until read
   * reopens it.
   */
  public void propagateValues() { 
    // "_isPlaying" and "_isPaused" are not model fields. They come from the simulation and are
    // refreshed on every pass. The play and pause button binds to "_isPaused", so its text and
    // action follow this value.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Skipped while blocked. If blockVariable("Integrand") was called and no read("Integrand") has
    // followed, the text field keeps whatever the user typed.
    if(__Integrand_canBeChanged__)  {
      setValue("Integrand",_model.Integrand);
    }
    if(__a_canBeChanged__)  {
      setValue("a",_model.a);
    }
    if(__b_canBeChanged__)  {
      setValue("b",_model.b);
    }
    if(__ExactKnown_canBeChanged__)  {
      setValue("ExactKnown",_model.ExactKnown);
    }
    if(__Exact_canBeChanged__)  {
      setValue("Exact",_model.Exact);
    }
    if(__DoSampleMean_canBeChanged__)  {
      setValue("DoSampleMean",_model.DoSampleMean);
    }
    if(__DoHitMiss_canBeChanged__)  {
      setValue("DoHitMiss",_model.DoHitMiss);
    }
    if(__DoNtrialsDependence_canBeChanged__)  {
      setValue("DoNtrialsDependence",_model.DoNtrialsDependence);
    }
    if(__DisplayControls_canBeChanged__)  {
      setValue("DisplayControls",_model.DisplayControls);
    }
    if(__RunsInProgress_canBeChanged__)  {
      setValue("RunsInProgress",_model.RunsInProgress);
    }
    if(__RunCounter_canBeChanged__)  {
      setValue("RunCounter",_model.RunCounter);
    }
    if(__NRuns_canBeChanged__)  {
      setValue("NRuns",_model.NRuns);
    }
    if(__NextNRuns_canBeChanged__)  {
      setValue("NextNRuns",_model.NextNRuns);
    }
    if(__TrialCounter_canBeChanged__)  {
      setValue("TrialCounter",_model.TrialCounter);
    }
    if(__NTrials_canBeChanged__)  {
      setValue("NTrials",_model.NTrials);
    }
    if(__NextNTrials_canBeChanged__)  {
      setValue("NextNTrials",_model.NextNTrials);
    }
    if(__ymin_canBeChanged__)  {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__)  {
      setValue("ymax",_model.ymax);
    }
    if(__BoxArea_canBeChanged__)  {
      setValue("BoxArea",_model.BoxArea);
    }
    if(__Hits_canBeChanged__)  {
      setValue("Hits",_model.Hits);
    }
    if(__HitMissDataRow_canBeChanged__)  {
      // The model's array object itself is passed to setValue. The receiving side sees the row
      // exactly as the model holds it at this moment.
      setValue("HitMissDataRow",_model.HitMissDataRow);
    }
    if(__SampleMeanDataRow_canBeChanged__)  {
      setValue("SampleMeanDataRow",_model.SampleMeanDataRow);
    }
    if(__spd_canBeChanged__)  {
      setValue("spd",_model.spd);
    }
    if(__spdFactor_canBeChanged__)  {
      setValue("spdFactor",_model.spdFactor);
    }
    if(__ShowSampleMeanSteps_canBeChanged__)  {
      setValue("ShowSampleMeanSteps",_model.ShowSampleMeanSteps);
    }
    if(__ShowHitMissSteps_canBeChanged__)  {
      setValue("ShowHitMissSteps",_model.ShowHitMissSteps);
    }
    if(__ShowSampleMeanGaussian_canBeChanged__)  {
      setValue("ShowSampleMeanGaussian",_model.ShowSampleMeanGaussian);
    }
    if(__ShowHitMissGaussian_canBeChanged__)  {
      setValue("ShowHitMissGaussian",_model.ShowHitMissGaussian);
    }
    if(__ErrorDependenceStarted_canBeChanged__)  {
      setValue("ErrorDependenceStarted",_model.ErrorDependenceStarted);
    }
    if(__ShowNtrialsDependence_canBeChanged__)  {
      setValue("ShowNtrialsDependence",_model.ShowNtrialsDependence);
    }
    if(__SampleMeanBinWidth_canBeChanged__)  {
      setValue("SampleMeanBinWidth",_model.SampleMeanBinWidth);
    }
    if(__HitMissBinWidth_canBeChanged__)  {
      setValue("HitMissBinWidth",_model.HitMissBinWidth);
    }
    if(__SampleMeanStepVisibility_canBeChanged__)  {
      setValue("SampleMeanStepVisibility",_model.SampleMeanStepVisibility);
    }
    if(__SampleMeanGaussianNormalisation_canBeChanged__)  {
      setValue("SampleMeanGaussianNormalisation",_model.SampleMeanGaussianNormalisation);
    }
    if(__SampleMeanGaussianSigma_canBeChanged__)  {
      setValue("SampleMeanGaussianSigma",_model.SampleMeanGaussianSigma);
    }
    if(__SampleMeanGaussianAverage_canBeChanged__)  {
      setValue("SampleMeanGaussianAverage",_model.SampleMeanGaussianAverage);
    }
    if(__HitMissGaussianNormalisation_canBeChanged__)  {
      setValue("HitMissGaussianNormalisation",_model.HitMissGaussianNormalisation);
    }
    if(__HitMissGaussianSigma_canBeChanged__)  {
      setValue("HitMissGaussianSigma",_model.HitMissGaussianSigma);
    }
    if(__HitMissGaussianAverage_canBeChanged__)  {
      setValue("HitMissGaussianAverage",_model.HitMissGaussianAverage);
    }
  }

  /**
   * Clears the guard flag for the named variable, so later propagateValues passes leave that
   * control alone until read or reset sets the flag again. Unknown names fall through every test
   * and change nothing. Blocking the same name twice has the same effect as blocking it once.
   */
  public void blockVariable(String _vName) {
    if("Integrand".equals(_vName) ) {
      __Integrand_canBeChanged__ =false;
    }
    if("a".equals(_vName) ) {
      __a_canBeChanged__ =false;
    }
    if("b".equals(_vName) ) {
      __b_canBeChanged__ =false;
    }
    if("ExactKnown".equals(_vName) ) {
      __ExactKnown_canBeChanged__ =false;
    }
    if("Exact".equals(_vName) ) {
      __Exact_canBeChanged__ =false;
    }
    if("DoSampleMean".equals(_vName) ) {
      __DoSampleMean_canBeChanged__ =false;
    }
    if("DoHitMiss".equals(_vName) ) {
      __DoHitMiss_canBeChanged__ =false;
    }
    if("DoNtrialsDependence".equals(_vName) ) {
      __DoNtrialsDependence_canBeChanged__ =false;
    }
    if("DisplayControls".equals(_vName) ) {
      __DisplayControls_canBeChanged__ =false;
    }
    if("RunsInProgress".equals(_vName) ) {
      __RunsInProgress_canBeChanged__ =false;
    }
    if("RunCounter".equals(_vName) ) {
      __RunCounter_canBeChanged__ =false;
    }
    if("NRuns".equals(_vName) ) {
      __NRuns_canBeChanged__ =false;
    }
    if("NextNRuns".equals(_vName) ) {
      __NextNRuns_canBeChanged__ =false;
    }
    if("TrialCounter".equals(_vName) ) {
      __TrialCounter_canBeChanged__ =false;
    }
    if("NTrials".equals(_vName) ) {
      __NTrials_canBeChanged__ =false;
    }
    if("NextNTrials".equals(_vName) ) {
      __NextNTrials_canBeChanged__ =false;
    }
    if("ymin".equals(_vName) ) {
      __ymin_canBeChanged__ =false;
    }
    if("ymax".equals(_vName) ) {
      __ymax_canBeChanged__ =false;
    }
    if("BoxArea".equals(_vName) ) {
      __BoxArea_canBeChanged__ =false;
    }
    if("Hits".equals(_vName) ) {
      __Hits_canBeChanged__ =false;
    }
    if("HitMissDataRow".equals(_vName) ) {
      __HitMissDataRow_canBeChanged__ =false;
    }
    if("SampleMeanDataRow".equals(_vName) ) {
      __SampleMeanDataRow_canBeChanged__ =false;
    }
    if("spd".equals(_vName) ) {
      __spd_canBeChanged__ =false;
    }
    if("spdFactor".equals(_vName) ) {
      __spdFactor_canBeChanged__ =false;
    }
    if("ShowSampleMeanSteps".equals(_vName) ) {
      __ShowSampleMeanSteps_canBeChanged__ =false;
    }
    if("ShowHitMissSteps".equals(_vName) ) {
      __ShowHitMissSteps_canBeChanged__ =false;
    }
    if("ShowSampleMeanGaussian".equals(_vName) ) {
      __ShowSampleMeanGaussian_canBeChanged__ =false;
    }
    if("ShowHitMissGaussian".equals(_vName) ) {
      __ShowHitMissGaussian_canBeChanged__ =false;
    }
    if("ErrorDependenceStarted".equals(_vName) ) {
      __ErrorDependenceStarted_canBeChanged__ =false;
    }
    if("ShowNtrialsDependence".equals(_vName) ) {
      __ShowNtrialsDependence_canBeChanged__ =false;
    }
    if("SampleMeanBinWidth".equals(_vName) ) {
      __SampleMeanBinWidth_canBeChanged__ =false;
    }
    if("HitMissBinWidth".equals(_vName) ) {
      __HitMissBinWidth_canBeChanged__ =false;
    }
    if("SampleMeanStepVisibility".equals(_vName) ) {
      __SampleMeanStepVisibility_canBeChanged__ =false;
    }
    if("SampleMeanGaussianNormalisation".equals(_vName) ) {
      __SampleMeanGaussianNormalisation_canBeChanged__ =false;
    }
    if("SampleMeanGaussianSigma".equals(_vName) ) {
      __SampleMeanGaussianSigma_canBeChanged__ =false;
    }
    if("SampleMeanGaussianAverage".equals(_vName) ) {
      __SampleMeanGaussianAverage_canBeChanged__ =false;
    }
    if("HitMissGaussianNormalisation".equals(_vName) ) {
      __HitMissGaussianNormalisation_canBeChanged__ =false;
    }
    if("HitMissGaussianSigma".equals(_vName) ) {
      __HitMissGaussianSigma_canBeChanged__ =false;
    }
    if("HitMissGaussianAverage".equals(_vName) ) {
      __HitMissGaussianAverage_canBeChanged__ =false;
    }
  }

  /**
   * Creates every user interface element in a fixed order and stores the typed handles in the
   * public fields. Each call names a parent through the "parent" property, and every child here is
   * added after the element it names, so keep that ordering when inserting new elements. The work
   * continues in createControl50, createControl100 and createControl150, each called at the end of
   * the previous one, so the four methods form one sequence.
   */
  private void createControl() {
    // The first frame added is invisible, 100 by 100 pixels, and is never given children or stored
    // in a field. Only its addition to the element list happens here.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100") ;
    // The main window, with a border layout. Three regions are filled below: north with the
    // integrand and options panel, center with the plot area, and south with the run controls.
    // "exit" is true on this frame only. The "_ejs_SecondAction_" value "updateAfterModelAction()"
    // is attached to every element created in this class.
    MainFrame = (Component) addElement(new ControlFrame(),"MainFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Main Frame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","true")
        .setProperty("location","652,8")
        .setProperty("size","684,667")
        .getObject();
    // Vertical box of four rows: integrand, interval, known exact result and method selection. Its
    // height is fixed at 160 pixels while its width follows the frame, since the size is given as
    // "0,160".
    UpperContainerPanel = (JPanel) addElement(new ControlPanel(),"UpperContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","MainFrame")
        .setProperty("layout","VBOX")
        .setProperty("size","0,160")
        .setProperty("background","255,255,192")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    FirstRowPanel = (JPanel) addElement(new ControlPanel(),"FirstRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","UpperContainerPanel")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("size","0,40")
        .getObject();
    IntegrandLabel = (JLabel) addElement(new ControlLabel(),"IntegrandLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowPanel")
        .setProperty("text","Integrand:")
        .getObject();
    FunctionLabel = (JLabel) addElement(new ControlLabel(),"FunctionLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowPanel")
        .setProperty("text"," f(x) ")
        .setProperty("foreground","RED")
        .getObject();
    EqualLabel = (JLabel) addElement(new ControlLabel(),"EqualLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowPanel")
        .setProperty("text","=  ")
        .getObject();
    // The integrand formula field. It is bound to Integrand with independent variable x, and java
    // syntax is turned on, so entries are parsed as Java-style expressions. Whether it can be
    // edited is decided by a model method, not a constant, so the model can lock the formula, for
    // example while runs are in progress.
    IntegrandFunction = (FunctionTextField) addElement(new ControlFunction(),"IntegrandFunction")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","FirstRowPanel")
        .setProperty("variable","%Integrand%")
        .setProperty("independent","x")
        .setProperty("editable","%_model._method_for_IntegrandFunction_editable()%")
        .setProperty("javaSyntax","true")
        .setProperty("columns","40")
        .setProperty("background","WHITE")
        .getObject();
    SecondRowPanel = (JPanel) addElement(new ControlPanel(),"SecondRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","UpperContainerPanel")
        .setProperty("layout","FLOW:center,0,5")
        .setProperty("size","0,40")
        .getObject();
    LowerBoundLabel = (JLabel) addElement(new ControlLabel(),"LowerBoundLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SecondRowPanel")
        .setProperty("text","Integration Interval [a,b]: a = ")
        .getObject();
    // Entry for the lower bound a, with a "#.#" display pattern and 4 columns. Like the upper
    // bound, its editability is supplied by a model method.
    LowerIntegrationBoundField = (JTextField) addElement(new ControlParsedNumberField(),"LowerIntegrationBoundField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SecondRowPanel")
        .setProperty("variable","a")
        .setProperty("format","#.#")
        .setProperty("editable","%_model._method_for_LowerIntegrationBoundField_editable()%")
        .setProperty("columns","4")
        .setProperty("background","WHITE")
        .getObject();
    UpperBoundLabel = (JLabel) addElement(new ControlLabel(),"UpperBoundLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SecondRowPanel")
        .setProperty("text"," b = ")
        .getObject();
    // Entry for the upper bound b, mirroring the lower-bound field. The plot range, the analytic
    // curve domain and the right box edge all read b.
    UpperIntegrationBoundField = (JTextField) addElement(new ControlParsedNumberField(),"UpperIntegrationBoundField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SecondRowPanel")
        .setProperty("variable","b")
        .setProperty("format","#.#")
        .setProperty("editable","%_model._method_for_UpperIntegrationBoundField_editable()%")
        .setProperty("columns","4")
        .setProperty("background","WHITE")
        .getObject();
    ThirdRowPanel = (JPanel) addElement(new ControlPanel(),"ThirdRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","UpperContainerPanel")
        .setProperty("layout","FLOW:center,0,5")
        .setProperty("size","0,40")
        .getObject();
    // Toggles ExactKnown. That single boolean shows or hides the exact-result label and field
    // here, and also every analytic-result line, the absolute-error traces and the |Average -
    // Exact| fields in the other windows. Whether the box can be clicked is decided by a model
    // method.
    ExactKnownCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ExactKnownCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ThirdRowPanel")
        .setProperty("variable","ExactKnown")
        .setProperty("selected","false")
        .setProperty("text"," Known Analytic Result")
        .setProperty("alignment","CENTER")
        .setProperty("enabled","%_model._method_for_ExactKnownCheckBox_enabled()%")
        .setProperty("foreground","0,128,0,255")
        .getObject();
    ExactResultLabel = (JLabel) addElement(new ControlLabel(),"ExactResultLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","ThirdRowPanel")
        .setProperty("text",": ")
        .setProperty("visible","ExactKnown")
        .setProperty("foreground","0,128,0,255")
        .getObject();
    // Entry for the exact value Exact, shown with up to five decimals. It is visible only while
    // ExactKnown is true. The green reference lines in the dependence plots are drawn at this y
    // value.
    ExactResultField = (JTextField) addElement(new ControlParsedNumberField(),"ExactResultField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ThirdRowPanel")
        .setProperty("variable","Exact")
        .setProperty("format","#.#####")
        .setProperty("editable","%_model._method_for_ExactResultField_editable()%")
        .setProperty("columns","10")
        .setProperty("visible","ExactKnown")
        .setProperty("background","WHITE")
        .getObject();
    FourthRowPanel = (JPanel) addElement(new ControlPanel(),"FourthRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","UpperContainerPanel")
        .setProperty("layout","FLOW:center,0,5")
        .setProperty("background","255,255,192")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    PerformLabel = (JLabel) addElement(new ControlLabel(),"PerformLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FourthRowPanel")
        .setProperty("text","Perform: ")
        .getObject();
    // Selects hit-and-miss integration through DoHitMiss. The box is enabled only when the model
    // method says so. DoHitMiss also controls the bounding box, the ymin and ymax row, the
    // hit-and-miss frame and its error-dependence column.
    HitMissCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"HitMissCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FourthRowPanel")
        .setProperty("variable","DoHitMiss")
        .setProperty("selected","true")
        .setProperty("text"," Hit & Miss Integration   ")
        .setProperty("enabled","%_model._method_for_HitMissCheckBox_enabled()%")
        .getObject();
    // Selects sample-mean integration through DoSampleMean, which in turn shows the sample-mean
    // frame, radio button and dependence column. Both method boxes can be ticked at once, since
    // each has its own variable.
    SampleMeanCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"SampleMeanCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FourthRowPanel")
        .setProperty("variable","DoSampleMean")
        .setProperty("selected","false")
        .setProperty("text"," Sample Mean Integration")
        .setProperty("enabled","%_model._method_for_SampleMeanCheckBox_enabled()%")
        .getObject();
    // Center region of the main frame. It holds a title row in the north, the function plot in the
    // center and the box-bounds and step-display rows in the south.
    PlotContainerPanel = (JPanel) addElement(new ControlPanel(),"PlotContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","MainFrame")
        .setProperty("layout","BORDER:40,5")
        .setProperty("background","WHITE")
        .getObject();
    TopTitlePanel = (JPanel) addElement(new ControlPanel(),"TopTitlePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","PlotContainerPanel")
        .setProperty("layout","FLOW:center,40,5")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    IntegrandPlotLabel = (JLabel) addElement(new ControlLabel(),"IntegrandPlotLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","TopTitlePanel")
        .setProperty("text","f(x)")
        .setProperty("foreground","RED")
        .setProperty("font","Monospaced,BOLD,16")
        .getObject();
    // Legend text for the blue box, shown only while DoHitMiss is true, matching the visibility of
    // the box edges.
    BoundingBoxLabel = (JLabel) addElement(new ControlLabel(),"BoundingBoxLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","TopTitlePanel")
        .setProperty("text","Hit & Miss Bounding Box")
        .setProperty("visible","DoHitMiss")
        .setProperty("foreground","0,64,255")
        .setProperty("font","Monospaced,BOLD,16")
        .getObject();
    // Plot of the integrand. The x range is given by the variables a and b, and autoscaling adds a
    // 20 percent margin on both axes. For example, with a = 0 and b = 2 the x axis spans a little
    // beyond 0 to 2, so the box edges at a and b do not sit on the frame.
    IntegrandPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"IntegrandPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","PlotContainerPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","a")
        .setProperty("maximumX","b")
        .setProperty("xMarginPercentage","20")
        .setProperty("yMarginPercentage","20")
        .setProperty("menuName","Integrand Plotting Panel")
        .setProperty("title","")
        .setProperty("titleFont","Monospaced,PLAIN,16")
        .setProperty("axesType","CARTESIAN1")
        .setProperty("titleX","x")
        .setProperty("titleY","")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    // Draws the integrand as a 1000-point red curve over [a, b]. The y function is the same
    // Integrand string that the formula field edits, evaluated with java syntax. With a = 0 and b
    // = 2, samples are spaced about 0.002 apart.
    analyticIntegrandCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticIntegrandCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("points","1000")
        .setProperty("min","a")
        .setProperty("max","b")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%Integrand%")
        .setProperty("javaSyntax","true")
        .setProperty("lineColor","RED")
        .getObject();
    // Red 2-pixel markers for hit points, unconnected and with repeats allowed. The trace is shown
    // only while ShowHitMissSteps is true, so hiding the steps keeps the points but stops drawing
    // them.
    HitTrace = (InteractiveTrace) addElement(new ControlTrace(),"HitTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("menuName","Hit & Miss Hit Points")
        .setProperty("visible","ShowHitMissSteps")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","2")
        .setProperty("secondaryColor","RED")
        .getObject();
    // Blue markers for miss points. The style is identical to the hit trace apart from colour, and
    // both share the ShowHitMissSteps visibility.
    MissTrace = (InteractiveTrace) addElement(new ControlTrace(),"MissTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("menuName","Hit & Miss Miss Points")
        .setProperty("visible","ShowHitMissSteps")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","BLUE")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","2")
        .setProperty("secondaryColor","BLUE")
        .getObject();
    // Left edge of the hit-and-miss bounding box: a vertical segment anchored at (a, ymin) with
    // zero width and a height supplied by a model method. The box only closes if that height
    // equals ymax minus ymin. With ymin = 0 and ymax = 1.5 the edge must be 1.5 tall to meet the
    // top edge.
    LeftSegment = (ElementSegment) addElement(new ControlSegment2D(),"LeftSegment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("x","a")
        .setProperty("y","ymin")
        .setProperty("sizeX","0")
        .setProperty("sizeY","%_model._method_for_LeftSegment_sizeY()%")
        .setProperty("visible","DoHitMiss")
        .setProperty("measured","true")
        .setProperty("lineColor","0,64,255")
        .setProperty("lineWidth","2")
        .getObject();
    // Right edge of the box, anchored at (b, ymin). Its height also comes from a model method, so
    // the left and right edges can be kept equal in the model.
    RightSegment = (ElementSegment) addElement(new ControlSegment2D(),"RightSegment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("x","b")
        .setProperty("y","ymin")
        .setProperty("sizeX","0")
        .setProperty("sizeY","%_model._method_for_RightSegment_sizeY()%")
        .setProperty("visible","DoHitMiss")
        .setProperty("measured","true")
        .setProperty("lineColor","0,64,255")
        .setProperty("lineWidth","2")
        .getObject();
    // Bottom edge, a horizontal segment from (a, ymin) whose length comes from a model method. For
    // the rectangle to close over [a, b] that length has to be b minus a, for example 2 when a = 0
    // and b = 2.
    BottomSegment = (ElementSegment) addElement(new ControlSegment2D(),"BottomSegment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("x","a")
        .setProperty("y","ymin")
        .setProperty("sizeX","%_model._method_for_BottomSegment_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("visible","DoHitMiss")
        .setProperty("measured","true")
        .setProperty("lineColor","0,64,255")
        .setProperty("lineWidth","2")
        .getObject();
    // Top edge at height ymax, starting at x = a. All four edges share the blue colour, width 2
    // and DoHitMiss visibility, so they appear and disappear together.
    TopSegment = (ElementSegment) addElement(new ControlSegment2D(),"TopSegment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("x","a")
        .setProperty("y","ymax")
        .setProperty("sizeX","%_model._method_for_TopSegment_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("visible","DoHitMiss")
        .setProperty("measured","true")
        .setProperty("lineColor","0,64,255")
        .setProperty("lineWidth","2")
        .getObject();
    // Green post-style markers for sample-mean steps. Its visibility follows
    // SampleMeanStepVisibility, not ShowSampleMeanSteps, which is the variable the radio button
    // edits, so the model decides when the steps actually appear. clearAtInput is turned on for
    // this trace only.
    SampleMeanTrace = (InteractiveTrace) addElement(new ControlTrace(),"SampleMeanTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("menuName","Sample Mean Step")
        .setProperty("visible","SampleMeanStepVisibility")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","64,192,0")
        .setProperty("style","POST")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","64,192,0")
        .getObject();
    // Black horizontal line along y = 0, centered on an x position supplied by a model method,
    // with a length also from the model. Being not measured, it is meant to stay out of the axis
    // autoscaling.
    ZeroSegment = (ElementSegment) addElement(new ControlSegment2D(),"ZeroSegment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","IntegrandPlottingPanel")
        .setProperty("x","%_model._method_for_ZeroSegment_x()%")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_ZeroSegment_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("measured","false")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","BLACK")
        .getObject();
    // Grid of two rows by one column with a fixed height of 65 pixels. The first row holds the
    // bounding-box bounds and the second the step-display choices, in the order they are added.
    BottomPanel = (JPanel) addElement(new ControlPanel(),"BottomPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","PlotContainerPanel")
        .setProperty("layout","GRID:2,1,20,4")
        .setProperty("size","0,65")
        .setProperty("background","WHITE")
        .getObject();
    // Row with the box bounds and the ymin and ymax entries, shown only for hit-and-miss. The xmin
    // and xmax text in its label is fixed wording, not linked to the values of a and b.
    FirstLowerRowPanel = (JPanel) addElement(new ControlPanel(),"FirstLowerRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","BottomPanel")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("visible","DoHitMiss")
        .setProperty("background","WHITE")
        .setProperty("foreground","0,64,255")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    BoundsLabel = (JLabel) addElement(new ControlLabel(),"BoundsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstLowerRowPanel")
        .setProperty("text","Bounding Box:  xmin = a  &  xmax = b ")
        .getObject();
    YMinLabel = (JLabel) addElement(new ControlLabel(),"YMinLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstLowerRowPanel")
        .setProperty("text"," ymin = ")
        .getObject();
    // Entry for ymin, the lower height of the box and the y anchor of the left, right and bottom
    // edges. Its editability comes from a model method.
    YMinField = (JTextField) addElement(new ControlParsedNumberField(),"YMinField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstLowerRowPanel")
        .setProperty("variable","ymin")
        .setProperty("format","#.#")
        .setProperty("editable","%_model._method_for_YMinField_editable()%")
        .setProperty("columns","4")
        .setProperty("background","WHITE")
        .getObject();
    YMaxLabel = (JLabel) addElement(new ControlLabel(),"YMaxLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstLowerRowPanel")
        .setProperty("text","  &  ymax = ")
        .getObject();
    // Entry for ymax. Unlike ymin it also has an action that calls a model method when the entry
    // is committed, so the model can react to a new top height, which changes the box area.
    YMaxField = (JTextField) addElement(new ControlParsedNumberField(),"YMaxField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstLowerRowPanel")
        .setProperty("variable","ymax")
        .setProperty("format","#.#")
        .setProperty("editable","%_model._method_for_YMaxField_editable()%")
        .setProperty("action","_model._method_for_YMaxField_action()")
        .setProperty("columns","4")
        .setProperty("background","WHITE")
        .getObject();
    // Holds the two step-display radio buttons, spaced 40 pixels apart horizontally.
    DisplayStepsPanel = (JPanel) addElement(new ControlPanel(),"DisplayStepsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","BottomPanel")
        .setProperty("layout","FLOW:center,40,0")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    // Radio button bound to ShowHitMissSteps and initially selected. It is visible only while
    // DoHitMiss is true, and the hit and miss point traces read the same variable for their
    // visibility.
    HitMissRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"HitMissRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","DisplayStepsPanel")
        .setProperty("variable","ShowHitMissSteps")
        .setProperty("selected","true")
        .setProperty("text","Display Hit & Miss Steps")
        .setProperty("visible","DoHitMiss")
        .getObject();
    // Radio button bound to ShowSampleMeanSteps and initially unselected. It is shown only while
    // DoSampleMean is true.
    SampleMeanRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"SampleMeanRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DisplayStepsPanel")
        .setProperty("variable","ShowSampleMeanSteps")
        .setProperty("selected","false")
        .setProperty("text","Display Sample Mean Steps")
        .setProperty("visible","DoSampleMean")
        .getObject();
    // South region of the main frame: a grid of four rows by one column holding, in order of
    // addition, the trial and run inputs, the play and reset buttons, the speed slider and the
    // dependence checkbox. The whole block is hidden when DisplayControls is false.
    LowerContainerPanel = (JPanel) addElement(new ControlPanel(),"LowerContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","MainFrame")
        .setProperty("layout","GRID:4,1,20,4")
        .setProperty("visible","DisplayControls")
        .setProperty("size","720,200")
        .setProperty("borderType","LINE")
        .setProperty("background","ORANGE")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    TopRowInputPanel = (JPanel) addElement(new ControlPanel(),"TopRowInputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerContainerPanel")
        .setProperty("layout","FLOW:center,20,4")
        .getObject();
    // Trial and run entry row. Its visibility comes from a model method, so the model can hide the
    // entries, for example when the progress panel next to it is showing.
    FirstRowInputPanel = (JPanel) addElement(new ControlPanel(),"FirstRowInputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","TopRowInputPanel")
        .setProperty("layout","FLOW:center,0,4")
        .setProperty("visible","%_model._method_for_FirstRowInputPanel_visible()%")
        .getObject();
    NTrialsLabel = (JLabel) addElement(new ControlLabel(),"NTrialsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowInputPanel")
        .setProperty("text","Trials in a Run = ")
        .getObject();
        // The build continues in a second method. The elements created there have parents that
        // already exist from this method.
        createControl50();
  }
  /**
   * Second part of the build. It finishes the run-input rows, builds the error-dependence window
   * with its four plots, and starts the hit-and-miss results window. It then passes on to
   * createControl100.
   */
  private void createControl50() { 
    // Trials-per-run entry. It is bound to NextNTrials, not NTrials, while the progress bar and
    // results fields read NTrials. A value typed here therefore does not change the current run
    // through this view.
    NTrialsField = (JTextField) addElement(new ControlParsedNumberField(),"NTrialsField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","FirstRowInputPanel")
        .setProperty("variable","NextNTrials")
        .setProperty("format","##")
        .setProperty("editable","true")
        .setProperty("columns","6")
        .setProperty("background","WHITE")
        .getObject();
    NRunsLabel = (JLabel) addElement(new ControlLabel(),"NRunsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowInputPanel")
        .setProperty("text","  Separate Runs = ")
        .getObject();
    // Run-count entry bound to NextNRuns. The "of" total beside the progress bar shows NRuns, so
    // the two can differ until the model copies one into the other.
    NRunsField = (JTextField) addElement(new ControlParsedNumberField(),"NRunsField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","FirstRowInputPanel")
        .setProperty("variable","NextNRuns")
        .setProperty("format","##")
        .setProperty("editable","true")
        .setProperty("columns","6")
        .setProperty("background","WHITE")
        .getObject();
    // Progress read-out, visible only while RunsInProgress is true. It shows trials completed in
    // the current run and which run of how many.
    ProgressPanel = (JPanel) addElement(new ControlPanel(),"ProgressPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","TopRowInputPanel")
        .setProperty("layout","FLOW:center,10,4")
        .setProperty("visible","RunsInProgress")
        .getObject();
    TrialsPerRunLabel = (JLabel) addElement(new ControlLabel(),"TrialsPerRunLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ProgressPanel")
        .setProperty("text","Trials Completed:")
        .getObject();
    // Bar from 0 to NTrials showing TrialCounter. With NTrials = 1000 and TrialCounter = 250, the
    // bar is a quarter full. Its maximum is bound to NTrials, so a change of NTrials rescales the
    // bar.
    RunProgressBar = (JProgressBarDouble) addElement(new ControlBar(),"RunProgressBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","ProgressPanel")
        .setProperty("variable","TrialCounter")
        .setProperty("minimum","0")
        .setProperty("maximum","NTrials")
        .setProperty("format","##########")
        .setProperty("size","120,20")
        .setProperty("background","LIGHTGRAY")
        .setProperty("foreground","BLACK")
        .getObject();
    RunCounterLabel = (JLabel) addElement(new ControlLabel(),"RunCounterLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ProgressPanel")
        .setProperty("text","in Run")
        .getObject();
    // Read-only current-run number whose bound variable is chosen by a model method rather than
    // named directly.
    RunCounterField = (JTextField) addElement(new ControlParsedNumberField(),"RunCounterField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ProgressPanel")
        .setProperty("variable","%_model._method_for_RunCounterField_variable()%")
        .setProperty("format","##")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    OutOfLabel = (JLabel) addElement(new ControlLabel(),"OutOfLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ProgressPanel")
        .setProperty("text","of")
        .getObject();
    // Read-only total-run count showing NRuns.
    TotalRunsField = (JTextField) addElement(new ControlParsedNumberField(),"TotalRunsField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ProgressPanel")
        .setProperty("variable","NRuns")
        .setProperty("format","##")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    SecondRowInputPanel = (JPanel) addElement(new ControlPanel(),"SecondRowInputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerContainerPanel")
        .setProperty("layout","FLOW:center,20,2")
        .setProperty("size","0,40")
        .getObject();
    // Play and pause button bound to "_isPaused", which propagateValues refreshes from the
    // simulation on every pass. In one state it reads "Generate Set of Runs" and calls the model's
    // actionOn method; in the other it reads "Pause" and calls actionOff.
    PlayPauseButton = (JButton) addElement(new ControlTwoStateButton(),"PlayPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SecondRowInputPanel")
        .setProperty("variable","_isPaused")
        .setProperty("size","280,40")
        .setProperty("textOn","Generate Set of Runs")
        .setProperty("actionOn","_model._method_for_PlayPauseButton_actionOn()")
        .setProperty("background","LIGHTGRAY")
        .setProperty("textOff","Pause")
        .setProperty("actionOff","_model._method_for_PlayPauseButton_actionOff()")
        .setProperty("backgroundOff","LIGHTGRAY")
        .getObject();
    // Reset button that calls a model method directly. No view-side resetting is done here.
    ResetButton = (JButton) addElement(new ControlButton(),"ResetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SecondRowInputPanel")
        .setProperty("text","Reset")
        .setProperty("action","_model._method_for_ResetButton_action()")
        .setProperty("size","120,40")
        .setProperty("background","LIGHTGRAY")
        .getObject();
    ThirdRowInputPanel = (JPanel) addElement(new ControlPanel(),"ThirdRowInputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerContainerPanel")
        .setProperty("layout","FLOW:center,20,4")
        .setProperty("size","0,40")
        .getObject();
    SpeedLabel = (JLabel) addElement(new ControlLabel(),"SpeedLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ThirdRowInputPanel")
        .setProperty("text","Simulation Speed Control:")
        .getObject();
    // Speed slider over 0 to 1, starting at 0.1, and writing spdFactor.
    SPDslider = (JSliderDouble) addElement(new ControlSlider(),"SPDslider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ThirdRowInputPanel")
        .setProperty("variable","spdFactor")
        .setProperty("value","0.1")
        .setProperty("minimum","0.")
        .setProperty("maximum","1.")
        .setProperty("size","120,20")
        .getObject();
    BottomRowInputPanel = (JPanel) addElement(new ControlPanel(),"BottomRowInputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerContainerPanel")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
    // Checkbox bound to DoNtrialsDependence, with its enabled state supplied by a model method.
    // The dependence window's visibility follows a separate variable, ShowNtrialsDependence.
    NtrialsDependenceCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"NtrialsDependenceCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","BottomRowInputPanel")
        .setProperty("variable","DoNtrialsDependence")
        .setProperty("text","Investigate Uncertainty/Error Dependence on Number of Trials")
        .setProperty("enabled","%_model._method_for_NtrialsDependenceCheckBox_enabled()%")
        .getObject();
    // Separate window for studying how estimates and errors change with the number of trials. It
    // opens and closes with ShowNtrialsDependence and uses a border layout with a button bar
    // north, plot columns center and a legend south.
    DependenceOnNtrialsFrame = (Component) addElement(new ControlFrame(),"DependenceOnNtrialsFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Error Dependence Frame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","ShowNtrialsDependence")
        .setProperty("location","725,167")
        .setProperty("size","600,500")
        .getObject();
    UpperPanel = (JPanel) addElement(new ControlPanel(),"UpperPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","DependenceOnNtrialsFrame")
        .setProperty("layout","FLOW:center,0,10")
        .setProperty("size","0,60")
        .setProperty("background","WHITE")
        .getObject();
    // Calls a model method to clear the dependence plots. The traces themselves receive no data
    // from this class.
    ClearPlotsButton = (JButton) addElement(new ControlButton(),"ClearPlotsButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","UpperPanel")
        .setProperty("text","Clear Plots")
        .setProperty("alignment","CENTER")
        .setProperty("action","_model._method_for_ClearPlotsButton_action()")
        .setProperty("size","160,40")
        .setProperty("background","LIGHTGRAY")
        .setProperty("font","Monospaced,PLAIN,16")
        .getObject();
    // Horizontal box holding the hit-and-miss and sample-mean columns side by side, each 300 by
    // 500. When one method is off, its column is hidden.
    ContainerPanel = (JPanel) addElement(new ControlPanel(),"ContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","DependenceOnNtrialsFrame")
        .setProperty("layout","HBOX")
        .setProperty("size","600,500")
        .getObject();
    // Hit-and-miss column of the dependence window, shown only while DoHitMiss is true. It stacks
    // an estimate plot over an error plot.
    HitMissErrorDependencePanel = (JPanel) addElement(new ControlPanel(),"HitMissErrorDependencePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ContainerPanel")
        .setProperty("layout","BORDER:0,10")
        .setProperty("visible","DoHitMiss")
        .setProperty("size","300,500")
        .getObject();
    HitMissPlotContainerPanel = (JPanel) addElement(new ControlPanel(),"HitMissPlotContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissErrorDependencePanel")
        .setProperty("layout","VBOX")
        .setProperty("visible","DoHitMiss")
        .getObject();
    // Estimate versus ln(Ntrials) for hit-and-miss, with 10 percent autoscale margins. The axis
    // titles name the quantities but do not transform the data, so any logarithm must already be
    // applied to points before they reach the traces.
    HitMissEstimatePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HitMissEstimatePlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissPlotContainerPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("xMarginPercentage","10")
        .setProperty("yMarginPercentage","10")
        .setProperty("menuName","Hit & Miss Estimate Plotting Panel")
        .setProperty("title","Hit & Miss Estimate")
        .setProperty("titleFont","Monospaced,PLAIN,14")
        .setProperty("titleX","ln(Ntrials)")
        .setProperty("titleY","MC Estimate")
        .setProperty("background","WHITE")
        .getObject();
    // Blue rectangle markers for hit-and-miss estimates, unconnected.
    HitMissEstimateTrace = (InteractiveTrace) addElement(new ControlTrace(),"HitMissEstimateTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissEstimatePlottingPanel")
        .setProperty("menuName","Hit & Miss Estimates")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","BLUE")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","BLUE")
        .getObject();
    // Green reference line at y = Exact, from x = -1 to x = 999999 (sizeX 1000000), shown only
    // while ExactKnown is true. Being not measured, it is meant to stay out of the autoscale
    // range, so the panel keeps scaling to the data points.
    HitMissAnalyticResult = (ElementSegment) addElement(new ControlSegment2D(),"HitMissAnalyticResult")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissEstimatePlottingPanel")
        .setProperty("x","-1")
        .setProperty("y","Exact")
        .setProperty("sizeX","1000000")
        .setProperty("sizeY","0")
        .setProperty("visible","ExactKnown")
        .setProperty("measured","false")
        .setProperty("lineColor","0,128,0,255")
        .setProperty("lineWidth","1")
        .getObject();
    // Red error-bar trace with stroke width 2, drawn on the estimate plot. Unlike the reference
    // line it is measured, so its extent counts toward the axis range.
    HitMissErrorBarTrace = (InteractiveTrace) addElement(new ControlTrace(),"HitMissErrorBarTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissEstimatePlottingPanel")
        .setProperty("menuName","Hit & Miss Errors")
        .setProperty("measured","true")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("stroke","2")
        .getObject();
    // Second hit-and-miss plot, titled with ln(Ntrials) on x and ln(Error) on y. It holds the
    // absolute-error and standard-deviation-of-mean traces.
    HitMissErrorPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HitMissErrorPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissPlotContainerPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("xMarginPercentage","10")
        .setProperty("yMarginPercentage","10")
        .setProperty("menuName","Hit & Miss Errors Plotting Panel")
        .setProperty("title","Hit & Miss Error Dependence")
        .setProperty("titleFont","Monospaced,PLAIN,14")
        .setProperty("titleX","ln(Ntrials)")
        .setProperty("titleY","ln(Error)")
        .setProperty("background","WHITE")
        .getObject();
    // Black markers for |Estimate - Exact|, shown only while ExactKnown is true, since that error
    // needs the exact value.
    HitMissErrorTrace = (InteractiveTrace) addElement(new ControlTrace(),"HitMissErrorTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissErrorPlottingPanel")
        .setProperty("menuName","Hit & Miss Error = |Estimate - Exact| Dependence on N")
        .setProperty("visible","ExactKnown")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","BLACK")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","BLACK")
        .getObject();
    // Red markers for the standard deviation of the mean. There is no visibility binding, because
    // this error estimate needs no exact value.
    HitMissStdDeviationTrace = (InteractiveTrace) addElement(new ControlTrace(),"HitMissStdDeviationTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissErrorPlottingPanel")
        .setProperty("menuName","Hit & Miss Error = Std Dev of Mean Dependence on N")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","RED")
        .getObject();
    // Sample-mean column, mirroring the hit-and-miss column element for element and shown only
    // while DoSampleMean is true.
    SampleMeanErrorDependencePanel = (JPanel) addElement(new ControlPanel(),"SampleMeanErrorDependencePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","ContainerPanel")
        .setProperty("layout","BORDER:0,10")
        .setProperty("visible","DoSampleMean")
        .setProperty("size","300,500")
        .getObject();
    SampleMeanPlotContainerPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanPlotContainerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanErrorDependencePanel")
        .setProperty("layout","VBOX")
        .setProperty("visible","DoSampleMean")
        .getObject();
    SampleMeanEstimatePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"SampleMeanEstimatePlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanPlotContainerPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("xMarginPercentage","10")
        .setProperty("yMarginPercentage","10")
        .setProperty("menuName","Sample Mean Estimate Plotting Panel")
        .setProperty("title","Sample Mean Estimate")
        .setProperty("titleFont","Monospaced,PLAIN,14")
        .setProperty("titleX","ln(Ntrials)")
        .setProperty("titleY","MC Estimate")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanEstimateTrace = (InteractiveTrace) addElement(new ControlTrace(),"SampleMeanEstimateTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanEstimatePlottingPanel")
        .setProperty("menuName","Sample Mean Estimates")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","BLUE")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","BLUE")
        .getObject();
    // Sample-mean copy of the green exact-value line, with the same huge width and the same
    // ExactKnown visibility.
    SampleMeanAnalyticResult = (ElementSegment) addElement(new ControlSegment2D(),"SampleMeanAnalyticResult")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanEstimatePlottingPanel")
        .setProperty("x","-1")
        .setProperty("y","Exact")
        .setProperty("sizeX","1000000")
        .setProperty("sizeY","0")
        .setProperty("visible","ExactKnown")
        .setProperty("measured","false")
        .setProperty("lineColor","0,128,0,255")
        .setProperty("lineWidth","1")
        .getObject();
    SampleMeanErrorBarTrace = (InteractiveTrace) addElement(new ControlTrace(),"SampleMeanErrorBarTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanEstimatePlottingPanel")
        .setProperty("menuName","Sample Mean Errors")
        .setProperty("measured","true")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("stroke","2")
        .getObject();
    SampleMeanErrorPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"SampleMeanErrorPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanPlotContainerPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("xMarginPercentage","10")
        .setProperty("yMarginPercentage","10")
        .setProperty("menuName","Sample Mean Errors Plotting Panel")
        .setProperty("title","Sample Mean Error Dependence")
        .setProperty("titleFont","Monospaced,PLAIN,14")
        .setProperty("titleX","ln(Ntrials)")
        .setProperty("titleY","ln(Error)")
        .setProperty("background","WHITE")
        .getObject();
    // Sample-mean absolute-error trace, shown only with a known exact value.
    SampleMeanErrorTrace = (InteractiveTrace) addElement(new ControlTrace(),"SampleMeanErrorTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanErrorPlottingPanel")
        .setProperty("menuName","Sample Mean Error = |Estimate - Exact| Dependence on N")
        .setProperty("visible","ExactKnown")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","BLACK")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","BLACK")
        .getObject();
    SampleMeanStdDeviationTrace = (InteractiveTrace) addElement(new ControlTrace(),"SampleMeanStdDeviationTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanErrorPlottingPanel")
        .setProperty("menuName","Sample Mean Error = Std Dev of Mean Dependence on N")
        .setProperty("norepeat","false")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","6")
        .setProperty("secondaryColor","RED")
        .getObject();
    // Legend row explaining the colours of the error traces: black bold text for the absolute
    // error and red text for the standard deviation of the mean.
    LowerPanel = (JPanel) addElement(new ControlPanel(),"LowerPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","DependenceOnNtrialsFrame")
        .setProperty("layout","FLOW:center,20,10")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    ErrorLabel = (JLabel) addElement(new ControlLabel(),"ErrorLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","LowerPanel")
        .setProperty("text","Errors: ")
        .getObject();
    // Bold label for the absolute-error series. It is hidden with ExactKnown, just like the black
    // traces it describes.
    CheatErrorLabel = (JLabel) addElement(new ControlLabel(),"CheatErrorLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerPanel")
        .setProperty("text","|Exact - MC Estimate|")
        .setProperty("visible","ExactKnown")
        .setProperty("font","Monospaced,BOLD,14")
        .getObject();
    ProperErrorLabel = (JLabel) addElement(new ControlLabel(),"ProperErrorLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","LowerPanel")
        .setProperty("text","Std Dev of Mean")
        .setProperty("foreground","RED")
        .getObject();
    // Hit-and-miss results window, shown only while DoHitMiss is true. It contains a summary
    // panel, a histogram with a Gaussian overlay, and a table of per-run results.
    HitMissRunSetFrame = (Component) addElement(new ControlFrame(),"HitMissRunSetFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Hit & Miss Frame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","DoHitMiss")
        .setProperty("location","8,0")
        .setProperty("size","600,690")
        .getObject();
    // Vertical stack for the results window's content. The table container, summary panel,
    // histogram container and Gaussian parameter panel are all added as its children.
    HitMissOutputPanel = (JPanel) addElement(new ControlPanel(),"HitMissOutputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissRunSetFrame")
        .setProperty("layout","VBOX")
        .setProperty("visible","DoHitMiss")
        .getObject();
    HitMissTableContainer = (JPanel) addElement(new ControlPanel(),"HitMissTableContainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","HitMissOutputPanel")
        .setProperty("layout","border")
        .setProperty("visible","DoHitMiss")
        .getObject();
    HitMissTitlePanel = (JPanel) addElement(new ControlPanel(),"HitMissTitlePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","HitMissTableContainer")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("background","WHITE")
        .getObject();
    HitMissLabel = (JLabel) addElement(new ControlLabel(),"HitMissLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissTitlePanel")
        .setProperty("text","Hit & Miss Results")
        .setProperty("foreground","RED")
        .setProperty("font","Monospaced,PLAIN,18")
        .getObject();
    // Per-run results table without row numbers, with norepeat set. Its column names and number
    // formats come from model methods, so the model decides which columns are shown.
    HitMissRunDataTable = (DataPanel) addElement(new ControlDataTable(),"HitMissRunDataTable")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissTableContainer")
        .setProperty("norepeat","true")
        .setProperty("showRowNumber","false")
        .setProperty("columnNames","%_model._method_for_HitMissRunDataTable_columnNames()%")
        .setProperty("columnFormat","%_model._method_for_HitMissRunDataTable_columnFormat()%")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLACK")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
        // The build continues in a third method, which fills the panels created above.
        createControl100();
  }
  /**
   * Third part of the build. It completes the hit-and-miss summary, histogram and Gaussian
   * controls, then creates the sample-mean window up to its middle summary row. It then passes on
   * to createControl150.
   */
  private void createControl100() { 
    // Yellow summary box of fixed height 125 pixels, holding three flow rows: run and trial
    // counts, average and spread, then uncertainty and error.
    HitMissOutput = (JPanel) addElement(new ControlPanel(),"HitMissOutput")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","HitMissOutputPanel")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("visible","DoHitMiss")
        .setProperty("size","0,125")
        .setProperty("borderType","LINE")
        .setProperty("background","255,255,192")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    HitMissTopRowPanel = (JPanel) addElement(new ControlPanel(),"HitMissTopRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissOutput")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("foreground","BLUE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    HitMissResultsLabel = (JLabel) addElement(new ControlLabel(),"HitMissResultsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissTopRowPanel")
        .setProperty("text","Results after ")
        .getObject();
    // Shows RunCounter read-only. The sample-mean summary shows the same variable, so both windows
    // always report the same run count.
    HitMissResultsRunCounterField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissResultsRunCounterField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissTopRowPanel")
        .setProperty("variable","RunCounter")
        .setProperty("format","#####")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    HitMissResultsRunLabel = (JLabel) addElement(new ControlLabel(),"HitMissResultsRunLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissTopRowPanel")
        .setProperty("text"," runs each with ")
        .getObject();
    HitMissResultsNTrialsField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissResultsNTrialsField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissTopRowPanel")
        .setProperty("variable","NTrials")
        .setProperty("format","#####")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    HitMissResultsNTrialsLabel = (JLabel) addElement(new ControlLabel(),"HitMissResultsNTrialsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissTopRowPanel")
        .setProperty("text"," trials ")
        .getObject();
    HitMissMiddleRowPanel = (JPanel) addElement(new ControlPanel(),"HitMissMiddleRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissOutput")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
    HitMissRunAverageLabel = (JLabel) addElement(new ControlLabel(),"HitMissRunAverageLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissMiddleRowPanel")
        .setProperty("text","Average of Run Results: ")
        .getObject();
    // Average of the run results. The bound variable is supplied by a model method rather than a
    // fixed name, so the model picks which value fills this field.
    HitMissRunAverageField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissRunAverageField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissMiddleRowPanel")
        .setProperty("variable","%_model._method_for_HitMissRunAverageField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    HitMissRunStdDevLabel = (JLabel) addElement(new ControlLabel(),"HitMissRunStdDevLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissMiddleRowPanel")
        .setProperty("text","   Std. Dev. of Run Results: ")
        .getObject();
    // Standard deviation of the run results, bound through a model method in the same way as the
    // average.
    HitMissRunStdDevField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissRunStdDevField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissMiddleRowPanel")
        .setProperty("variable","%_model._method_for_HitMissRunStdDevField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    HitMissBottomRowPanel = (JPanel) addElement(new ControlPanel(),"HitMissBottomRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissOutput")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
    HitMissRunUncertLabel = (JLabel) addElement(new ControlLabel(),"HitMissRunUncertLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissBottomRowPanel")
        .setProperty("text","Std. Dev. of the Mean: ")
        .getObject();
    // Standard deviation of the mean, again bound through a model method. It sits next to the
    // |Average - Exact| field so the two can be compared.
    HitMissRunUncertField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissRunUncertField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissBottomRowPanel")
        .setProperty("variable","%_model._method_for_HitMissRunUncertField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    HitMissRunErrorLabel = (JLabel) addElement(new ControlLabel(),"HitMissRunErrorLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissBottomRowPanel")
        .setProperty("text","   |Average - Exact|: ")
        .setProperty("visible","ExactKnown")
        .getObject();
    // |Average - Exact| field, hidden with ExactKnown along with its label.
    HitMissRunErrorField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissRunErrorField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissBottomRowPanel")
        .setProperty("variable","%_model._method_for_HitMissRunErrorField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("visible","ExactKnown")
        .setProperty("background","WHITE")
        .getObject();
    HitMissHistogramContainer = (JPanel) addElement(new ControlPanel(),"HitMissHistogramContainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissOutputPanel")
        .setProperty("layout","BORDER:5,5")
        .setProperty("visible","DoHitMiss")
        .setProperty("background","WHITE")
        .getObject();
    HitMissBinWidthPanel = (JPanel) addElement(new ControlPanel(),"HitMissBinWidthPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","HitMissHistogramContainer")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    HitMissBinWidthLabel = (JLabel) addElement(new ControlLabel(),"HitMissBinWidthLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissBinWidthPanel")
        .setProperty("text","Bin Width: ")
        .getObject();
    // Editable bin-width entry bound to HitMissBinWidth. On commit it also calls a model action,
    // so the model can react to the new width beyond the histogram picking it up.
    HitMissBinWidthField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissBinWidthField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissBinWidthPanel")
        .setProperty("variable","HitMissBinWidth")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_HitMissBinWidthField_action()")
        .getObject();
    // Histogram plot. Only the y axis autoscales, while x autoscaling is off and no x range is set
    // here. The x title labels single-run integral estimates.
    HitMissRunPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HitMissRunPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissHistogramContainer")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("menuName","Hit & Miss Run Plotting Panel")
        .setProperty("titleFont","Monospaced,PLAIN,16")
        .setProperty("axesType","CARTESIAN1")
        .setProperty("titleX","Single Run Integral Estimate")
        .setProperty("titleY","Occurrence")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    // Continuous, unnormalised histogram whose bin width is bound to HitMissBinWidth. Bar heights
    // are therefore raw counts of runs per bin.
    HitMissRunSetHistogram = (Histogram) addElement(new ControlHistogram(),"HitMissRunSetHistogram")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissRunPlottingPanel")
        .setProperty("discrete","false")
        .setProperty("normalized","false")
        .setProperty("binWidth","HitMissBinWidth")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","BLUE")
        .getObject();
    // Gaussian overlay, A/(sqrt(2π)σ)·exp(-(t-μ)²/(2σ²)), drawn with 1000 points. Its area equals
    // A. For A = 100, σ = 0.1 and μ = 2, the peak at t = 2 is 100/(2.5066·0.1), about 399. A σ of
    // 0 makes the expression divide by zero, giving infinite or NaN values.
    HitMissGaussianAnalyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"HitMissGaussianAnalyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissRunPlottingPanel")
        .setProperty("points","1000")
        .setProperty("variable","t")
        .setProperty("functionx","t")
        .setProperty("functiony","HitMissGaussianNormalisation/Math.sqrt(2.*Math.PI)/HitMissGaussianSigma*Math.exp(-Math.pow(t-HitMissGaussianAverage,2.)/2./Math.pow(HitMissGaussianSigma,2.))")
        .setProperty("javaSyntax","true")
        .setProperty("visible","ShowHitMissGaussian")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();
    HitMissGaussianSelectionPanel = (JPanel) addElement(new ControlPanel(),"HitMissGaussianSelectionPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","HitMissHistogramContainer")
        .setProperty("layout","FLOW:center,10,0")
        .setProperty("background","255,255,192,255")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    // Shows or hides the overlay curve and the parameter row through ShowHitMissGaussian.
    ShowHitMissGaussianCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowHitMissGaussianCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","HitMissGaussianSelectionPanel")
        .setProperty("variable","ShowHitMissGaussian")
        .setProperty("selected","false")
        .setProperty("text","Match a Gaussian: ")
        .getObject();
    HitMissGaussianLabel = (JLabel) addElement(new ControlLabel(),"HitMissGaussianLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianSelectionPanel")
        .setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]")
        .getObject();
    HitMissGaussianPanel = (JPanel) addElement(new ControlPanel(),"HitMissGaussianPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissOutputPanel")
        .setProperty("layout","VBOX")
        .setProperty("background","255,255,192,255")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    // Parameter row for A, σ and μ, visible only with the overlay and fixed at 35 pixels tall.
    HitMissGaussianParameterPanel = (JPanel) addElement(new ControlPanel(),"HitMissGaussianParameterPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianPanel")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("visible","ShowHitMissGaussian")
        .setProperty("size","0,35")
        .getObject();
    HitMissParameterLabel = (JLabel) addElement(new ControlLabel(),"HitMissParameterLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("text","Input Gaussian Parameters: ")
        .getObject();
    HitMissNormLabel = (JLabel) addElement(new ControlLabel(),"HitMissNormLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("text","A: ")
        .getObject();
    // Editable A. Matching it to an unnormalised histogram means the curve's area, A, should equal
    // the total bar area.
    HitMissNormField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissNormField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("variable","HitMissGaussianNormalisation")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    HitMissSigmaLabel = (JLabel) addElement(new ControlLabel(),"HitMissSigmaLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("text","$\\sigma$: ")
        .getObject();
    // Editable σ. Any non-zero value is accepted as typed, and its sign does not matter, because σ
    // is squared in the exponent but not in the leading factor.
    HitMissSigmaField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissSigmaField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("variable","HitMissGaussianSigma")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    HitMissAverageLabel = (JLabel) addElement(new ControlLabel(),"HitMissAverageLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("text","$\\mu$: ")
        .getObject();
    // Editable μ, the center of the overlay curve along the estimate axis.
    HitMissAverageField = (JTextField) addElement(new ControlParsedNumberField(),"HitMissAverageField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","HitMissGaussianParameterPanel")
        .setProperty("variable","HitMissGaussianAverage")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    // Sample-mean results window, the counterpart of the hit-and-miss window, shown while
    // DoSampleMean is true.
    SampleMeanRunSetFrame = (Component) addElement(new ControlFrame(),"SampleMeanRunSetFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Sample Mean Frame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","DoSampleMean")
        .setProperty("location","621,0")
        .setProperty("size","620,690")
        .getObject();
    SampleMeanOutputPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanOutputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanRunSetFrame")
        .setProperty("layout","VBOX")
        .setProperty("visible","DoSampleMean")
        .getObject();
    SampleMeanTableContainer = (JPanel) addElement(new ControlPanel(),"SampleMeanTableContainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","SampleMeanOutputPanel")
        .setProperty("layout","border")
        .setProperty("visible","DoSampleMean")
        .getObject();
    SampleMeanTitlePanel = (JPanel) addElement(new ControlPanel(),"SampleMeanTitlePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","SampleMeanTableContainer")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanTitlePanel")
        .setProperty("text","Sample Mean Results")
        .setProperty("foreground","RED")
        .setProperty("font","Monospaced,PLAIN,18")
        .getObject();
    // Sample-mean run table, with columns and formats from model methods, like the hit-and-miss
    // table.
    SampleMeanRunDataTable = (DataPanel) addElement(new ControlDataTable(),"SampleMeanRunDataTable")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanTableContainer")
        .setProperty("norepeat","true")
        .setProperty("showRowNumber","false")
        .setProperty("columnNames","%_model._method_for_SampleMeanRunDataTable_columnNames()%")
        .setProperty("columnFormat","%_model._method_for_SampleMeanRunDataTable_columnFormat()%")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLACK")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    // Sample-mean summary box, built exactly like the hit-and-miss one.
    SampleMeanOutput = (JPanel) addElement(new ControlPanel(),"SampleMeanOutput")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutputPanel")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("visible","DoSampleMean")
        .setProperty("size","0,125")
        .setProperty("borderType","LINE")
        .setProperty("background","255,255,192")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    SampleMeanTopRowPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanTopRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutput")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("foreground","BLUE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    SampleMeanResultsLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanResultsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanTopRowPanel")
        .setProperty("text","Results after ")
        .getObject();
    // Same RunCounter shown as in the hit-and-miss summary.
    SampleMeanResultsRunCounterField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanResultsRunCounterField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanTopRowPanel")
        .setProperty("variable","RunCounter")
        .setProperty("format","#####")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanResultsRunLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanResultsRunLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanTopRowPanel")
        .setProperty("text"," runs each with ")
        .getObject();
    SampleMeanResultsNTrialsField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanResultsNTrialsField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanTopRowPanel")
        .setProperty("variable","NTrials")
        .setProperty("format","#####")
        .setProperty("editable","false")
        .setProperty("columns","5")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanResultsNTrialsLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanResultsNTrialsLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanTopRowPanel")
        .setProperty("text"," trials ")
        .getObject();
    SampleMeanMiddleRowPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanMiddleRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutput")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
        // The build continues in a fourth and final method.
        createControl150();
  }
  /**
   * Last part of the build. It fills the sample-mean summary rows, histogram, Gaussian overlay and
   * parameter entries. After it returns, the whole user interface exists.
   */
  private void createControl150() { 
    SampleMeanRunAverageLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanRunAverageLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanMiddleRowPanel")
        .setProperty("text","Average of Run Results: ")
        .getObject();
    // Sample-mean average, bound through a model method.
    SampleMeanRunAverageField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanRunAverageField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanMiddleRowPanel")
        .setProperty("variable","%_model._method_for_SampleMeanRunAverageField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanRunStdDevLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanRunStdDevLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanMiddleRowPanel")
        .setProperty("text","   Std. Dev. of Run Results: ")
        .getObject();
    SampleMeanRunStdDevField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanRunStdDevField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanMiddleRowPanel")
        .setProperty("variable","%_model._method_for_SampleMeanRunStdDevField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanBottomRowPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanBottomRowPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutput")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
    SampleMeanRunUncertLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanRunUncertLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanBottomRowPanel")
        .setProperty("text","Std. Dev. of the Mean: ")
        .getObject();
    // Sample-mean standard deviation of the mean, bound through a model method.
    SampleMeanRunUncertField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanRunUncertField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanBottomRowPanel")
        .setProperty("variable","%_model._method_for_SampleMeanRunUncertField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanRunErrorLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanRunErrorLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanBottomRowPanel")
        .setProperty("text","   |Average - Exact|: ")
        .setProperty("visible","ExactKnown")
        .getObject();
    // Sample-mean |Average - Exact|, visible only with ExactKnown.
    SampleMeanRunErrorField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanRunErrorField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanBottomRowPanel")
        .setProperty("variable","%_model._method_for_SampleMeanRunErrorField_variable()%")
        .setProperty("format","#.#####")
        .setProperty("editable","false")
        .setProperty("columns","8")
        .setProperty("visible","ExactKnown")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanHistogramContainer = (JPanel) addElement(new ControlPanel(),"SampleMeanHistogramContainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutputPanel")
        .setProperty("layout","BORDER:5,5")
        .setProperty("visible","DoSampleMean")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanBinWidthPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanBinWidthPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","SampleMeanHistogramContainer")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    SampleMeanBinWidthLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanBinWidthLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanBinWidthPanel")
        .setProperty("text","Bin Width: ")
        .getObject();
    // Sample-mean bin-width entry, bound to SampleMeanBinWidth and calling its own model action on
    // commit.
    SampleMeanBinWidthField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanBinWidthField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanBinWidthPanel")
        .setProperty("variable","SampleMeanBinWidth")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_SampleMeanBinWidthField_action()")
        .getObject();
    SampleMeanRunPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"SampleMeanRunPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanHistogramContainer")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("menuName","Sample Mean Run Plotting Panel")
        .setProperty("titleFont","Monospaced,PLAIN,12")
        .setProperty("axesType","CARTESIAN1")
        .setProperty("titleX","Single Run Integral Estimate")
        .setProperty("titleY","Occurrence")
        .setProperty("background","WHITE")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    // Sample-mean histogram, continuous and unnormalised, filled green with bin width
    // SampleMeanBinWidth.
    SampleMeanRunSetHistogram = (Histogram) addElement(new ControlHistogram(),"SampleMeanRunSetHistogram")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanRunPlottingPanel")
        .setProperty("discrete","false")
        .setProperty("normalized","false")
        .setProperty("binWidth","SampleMeanBinWidth")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","0,128,0,255")
        .getObject();
    // Sample-mean Gaussian overlay, the same formula driven by the SampleMean parameters. Area
    // equals SampleMeanGaussianNormalisation, and a σ of 0 divides by zero.
    SampleMeanGaussianAnalyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"SampleMeanGaussianAnalyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanRunPlottingPanel")
        .setProperty("points","1000")
        .setProperty("variable","t")
        .setProperty("functionx","t")
        .setProperty("functiony","SampleMeanGaussianNormalisation/Math.sqrt(2.*Math.PI)/SampleMeanGaussianSigma*Math.exp(-Math.pow(t-SampleMeanGaussianAverage,2.)/2./Math.pow(SampleMeanGaussianSigma,2.))")
        .setProperty("javaSyntax","true")
        .setProperty("visible","ShowSampleMeanGaussian")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();
    SampleMeanGaussianSelectionPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanGaussianSelectionPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","SampleMeanHistogramContainer")
        .setProperty("layout","FLOW:center,10,0")
        .setProperty("background","255,255,192,255")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    ShowSampleMeanGaussianCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowSampleMeanGaussianCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","SampleMeanGaussianSelectionPanel")
        .setProperty("variable","ShowSampleMeanGaussian")
        .setProperty("selected","false")
        .setProperty("text","Match a Gaussian: ")
        .getObject();
    SampleMeanGaussianLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanGaussianLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianSelectionPanel")
        .setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]")
        .getObject();
    SampleMeanGaussianPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanGaussianPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanOutputPanel")
        .setProperty("layout","VBOX")
        .setProperty("background","255,255,192,255")
        .setProperty("font","Monospaced,PLAIN,14")
        .getObject();
    SampleMeanGaussianParameterPanel = (JPanel) addElement(new ControlPanel(),"SampleMeanGaussianParameterPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianPanel")
        .setProperty("layout","FLOW:center,5,5")
        .setProperty("visible","ShowSampleMeanGaussian")
        .setProperty("size","0,35")
        .getObject();
    SampleMeanParameterLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanParameterLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("text","Input Gaussian Parameters: ")
        .getObject();
    SampleMeanNormLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanNormLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("text","A: ")
        .getObject();
    // Editable sample-mean A, the overlay's total area.
    SampleMeanNormField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanNormField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("variable","SampleMeanGaussianNormalisation")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanSigmaLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanSigmaLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("text","$\\sigma$: ")
        .getObject();
    // Editable sample-mean σ, used in both the leading factor and the exponent.
    SampleMeanSigmaField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanSigmaField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("variable","SampleMeanGaussianSigma")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
    SampleMeanAverageLabel = (JLabel) addElement(new ControlLabel(),"SampleMeanAverageLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("text","$\\mu$: ")
        .getObject();
    SampleMeanAverageField = (JTextField) addElement(new ControlParsedNumberField(),"SampleMeanAverageField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","SampleMeanGaussianParameterPanel")
        .setProperty("variable","SampleMeanGaussianAverage")
        .setProperty("format","#.#####")
        .setProperty("editable","true")
        .setProperty("columns","8")
        .setProperty("background","WHITE")
        .getObject();
  }

  /**
   * Reapplies every constant property given in createControl, then sets all guard flags to true
   * and calls the superclass. Properties bound to variables or model methods, such as variable,
   * visible, editable, parent, x, y and the size expressions, are not set again here, so they keep
   * following the model.
   */
  public void reset()  {
    // Frame location and size are not reapplied. A main frame the user moved or resized keeps its
    // geometry, and only its title and visibility are restored.
    getElement("MainFrame")
      .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Main Frame")
      .setProperty("visible","true") ;
    getElement("UpperContainerPanel")
      .setProperty("size","0,160")
      .setProperty("background","255,255,192")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("FirstRowPanel")
      .setProperty("size","0,40") ;
    getElement("IntegrandLabel")
      .setProperty("text","Integrand:") ;
    getElement("FunctionLabel")
      .setProperty("text"," f(x) ")
      .setProperty("foreground","RED") ;
    getElement("EqualLabel")
      .setProperty("text","=  ") ;
    getElement("IntegrandFunction")
      .setProperty("independent","x")
      .setProperty("javaSyntax","true")
      .setProperty("columns","40")
      .setProperty("background","WHITE") ;
    getElement("SecondRowPanel")
      .setProperty("size","0,40") ;
    getElement("LowerBoundLabel")
      .setProperty("text","Integration Interval [a,b]: a = ") ;
    getElement("LowerIntegrationBoundField")
      .setProperty("format","#.#")
      .setProperty("columns","4")
      .setProperty("background","WHITE") ;
    getElement("UpperBoundLabel")
      .setProperty("text"," b = ") ;
    getElement("UpperIntegrationBoundField")
      .setProperty("format","#.#")
      .setProperty("columns","4")
      .setProperty("background","WHITE") ;
    getElement("ThirdRowPanel")
      .setProperty("size","0,40") ;
    // Restores the checkbox's selected property to false. The box is also bound to ExactKnown,
    // whose value is pushed again on the next propagateValues pass.
    getElement("ExactKnownCheckBox")
      .setProperty("selected","false")
      .setProperty("text"," Known Analytic Result")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,128,0,255") ;
    getElement("ExactResultLabel")
      .setProperty("text",": ")
      .setProperty("foreground","0,128,0,255") ;
    getElement("ExactResultField")
      .setProperty("format","#.#####")
      .setProperty("columns","10")
      .setProperty("background","WHITE") ;
    getElement("FourthRowPanel")
      .setProperty("background","255,255,192")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("PerformLabel")
      .setProperty("text","Perform: ") ;
    // The hit-and-miss box is restored as selected and the sample-mean box as unselected, the same
    // defaults used at creation.
    getElement("HitMissCheckBox")
      .setProperty("selected","true")
      .setProperty("text"," Hit & Miss Integration   ") ;
    getElement("SampleMeanCheckBox")
      .setProperty("selected","false")
      .setProperty("text"," Sample Mean Integration") ;
    getElement("PlotContainerPanel")
      .setProperty("background","WHITE") ;
    getElement("TopTitlePanel")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("IntegrandPlotLabel")
      .setProperty("text","f(x)")
      .setProperty("foreground","RED")
      .setProperty("font","Monospaced,BOLD,16") ;
    getElement("BoundingBoxLabel")
      .setProperty("text","Hit & Miss Bounding Box")
      .setProperty("foreground","0,64,255")
      .setProperty("font","Monospaced,BOLD,16") ;
    // Restores all constant plot settings, but not the minimumX and maximumX bindings to a and b,
    // which stay in effect.
    getElement("IntegrandPlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("xMarginPercentage","20")
      .setProperty("yMarginPercentage","20")
      .setProperty("menuName","Integrand Plotting Panel")
      .setProperty("title","")
      .setProperty("titleFont","Monospaced,PLAIN,16")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX","x")
      .setProperty("titleY","")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,16") ;
    // The integrand curve's functiony is not reapplied, because it is the Integrand variable, not
    // a constant.
    getElement("analyticIntegrandCurve")
      .setProperty("points","1000")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","RED") ;
    getElement("HitTrace")
      .setProperty("menuName","Hit & Miss Hit Points")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED") ;
    getElement("MissTrace")
      .setProperty("menuName","Hit & Miss Miss Points")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","BLUE") ;
    getElement("LeftSegment")
      .setProperty("sizeX","0")
      .setProperty("measured","true")
      .setProperty("lineColor","0,64,255")
      .setProperty("lineWidth","2") ;
    getElement("RightSegment")
      .setProperty("sizeX","0")
      .setProperty("measured","true")
      .setProperty("lineColor","0,64,255")
      .setProperty("lineWidth","2") ;
    getElement("BottomSegment")
      .setProperty("sizeY","0")
      .setProperty("measured","true")
      .setProperty("lineColor","0,64,255")
      .setProperty("lineWidth","2") ;
    getElement("TopSegment")
      .setProperty("sizeY","0")
      .setProperty("measured","true")
      .setProperty("lineColor","0,64,255")
      .setProperty("lineWidth","2") ;
    getElement("SampleMeanTrace")
      .setProperty("menuName","Sample Mean Step")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","64,192,0")
      .setProperty("style","POST")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","64,192,0") ;
    getElement("ZeroSegment")
      .setProperty("y","0")
      .setProperty("sizeY","0")
      .setProperty("measured","false")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","BLACK") ;
    getElement("BottomPanel")
      .setProperty("size","0,65")
      .setProperty("background","WHITE") ;
    getElement("FirstLowerRowPanel")
      .setProperty("background","WHITE")
      .setProperty("foreground","0,64,255")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("BoundsLabel")
      .setProperty("text","Bounding Box:  xmin = a  &  xmax = b ") ;
    getElement("YMinLabel")
      .setProperty("text"," ymin = ") ;
    getElement("YMinField")
      .setProperty("format","#.#")
      .setProperty("columns","4")
      .setProperty("background","WHITE") ;
    getElement("YMaxLabel")
      .setProperty("text","  &  ymax = ") ;
    getElement("YMaxField")
      .setProperty("format","#.#")
      .setProperty("columns","4")
      .setProperty("background","WHITE") ;
    getElement("DisplayStepsPanel")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("HitMissRadioButton")
      .setProperty("selected","true")
      .setProperty("text","Display Hit & Miss Steps") ;
    getElement("SampleMeanRadioButton")
      .setProperty("selected","false")
      .setProperty("text","Display Sample Mean Steps") ;
    getElement("LowerContainerPanel")
      .setProperty("size","720,200")
      .setProperty("borderType","LINE")
      .setProperty("background","ORANGE")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("TopRowInputPanel") ;
    getElement("FirstRowInputPanel") ;
    getElement("NTrialsLabel")
      .setProperty("text","Trials in a Run = ") ;
    getElement("NTrialsField")
      .setProperty("format","##")
      .setProperty("editable","true")
      .setProperty("columns","6")
      .setProperty("background","WHITE") ;
    getElement("NRunsLabel")
      .setProperty("text","  Separate Runs = ") ;
    getElement("NRunsField")
      .setProperty("format","##")
      .setProperty("editable","true")
      .setProperty("columns","6")
      .setProperty("background","WHITE") ;
    getElement("ProgressPanel") ;
    getElement("TrialsPerRunLabel")
      .setProperty("text","Trials Completed:") ;
    // The maximum of the bar is left alone because it is bound to NTrials, not a constant. Only
    // the minimum of 0 and the styling are reset.
    getElement("RunProgressBar")
      .setProperty("minimum","0")
      .setProperty("format","##########")
      .setProperty("size","120,20")
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","BLACK") ;
    getElement("RunCounterLabel")
      .setProperty("text","in Run") ;
    getElement("RunCounterField")
      .setProperty("format","##")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("OutOfLabel")
      .setProperty("text","of") ;
    getElement("TotalRunsField")
      .setProperty("format","##")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("SecondRowInputPanel")
      .setProperty("size","0,40") ;
    // Only the texts, sizes and colours of the two-state button are restored. Its "_isPaused"
    // binding and its two model actions stay as created.
    getElement("PlayPauseButton")
      .setProperty("size","280,40")
      .setProperty("textOn","Generate Set of Runs")
      .setProperty("background","LIGHTGRAY")
      .setProperty("textOff","Pause")
      .setProperty("backgroundOff","LIGHTGRAY") ;
    getElement("ResetButton")
      .setProperty("text","Reset")
      .setProperty("size","120,40")
      .setProperty("background","LIGHTGRAY") ;
    getElement("ThirdRowInputPanel")
      .setProperty("size","0,40") ;
    getElement("SpeedLabel")
      .setProperty("text","Simulation Speed Control:") ;
    // Restores the slider's range and its 0.1 starting value. The bound variable spdFactor stays
    // tied to the slider.
    getElement("SPDslider")
      .setProperty("value","0.1")
      .setProperty("minimum","0.")
      .setProperty("maximum","1.")
      .setProperty("size","120,20") ;
    getElement("BottomRowInputPanel") ;
    getElement("NtrialsDependenceCheckBox")
      .setProperty("text","Investigate Uncertainty/Error Dependence on Number of Trials") ;
    getElement("DependenceOnNtrialsFrame")
      .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Error Dependence Frame") ;
    getElement("UpperPanel")
      .setProperty("size","0,60")
      .setProperty("background","WHITE") ;
    getElement("ClearPlotsButton")
      .setProperty("text","Clear Plots")
      .setProperty("alignment","CENTER")
      .setProperty("size","160,40")
      .setProperty("background","LIGHTGRAY")
      .setProperty("font","Monospaced,PLAIN,16") ;
    getElement("ContainerPanel")
      .setProperty("size","600,500") ;
    getElement("HitMissErrorDependencePanel")
      .setProperty("size","300,500") ;
    getElement("HitMissPlotContainerPanel") ;
    getElement("HitMissEstimatePlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("menuName","Hit & Miss Estimate Plotting Panel")
      .setProperty("title","Hit & Miss Estimate")
      .setProperty("titleFont","Monospaced,PLAIN,14")
      .setProperty("titleX","ln(Ntrials)")
      .setProperty("titleY","MC Estimate")
      .setProperty("background","WHITE") ;
    getElement("HitMissEstimateTrace")
      .setProperty("menuName","Hit & Miss Estimates")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","BLUE") ;
    // Restores the reference line's fixed span from x = -1, but not its y value, which stays bound
    // to Exact.
    getElement("HitMissAnalyticResult")
      .setProperty("x","-1")
      .setProperty("sizeX","1000000")
      .setProperty("sizeY","0")
      .setProperty("measured","false")
      .setProperty("lineColor","0,128,0,255")
      .setProperty("lineWidth","1") ;
    getElement("HitMissErrorBarTrace")
      .setProperty("menuName","Hit & Miss Errors")
      .setProperty("measured","true")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("stroke","2") ;
    getElement("HitMissErrorPlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("menuName","Hit & Miss Errors Plotting Panel")
      .setProperty("title","Hit & Miss Error Dependence")
      .setProperty("titleFont","Monospaced,PLAIN,14")
      .setProperty("titleX","ln(Ntrials)")
      .setProperty("titleY","ln(Error)")
      .setProperty("background","WHITE") ;
    getElement("HitMissErrorTrace")
      .setProperty("menuName","Hit & Miss Error = |Estimate - Exact| Dependence on N")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","BLACK")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","BLACK") ;
    getElement("HitMissStdDeviationTrace")
      .setProperty("menuName","Hit & Miss Error = Std Dev of Mean Dependence on N")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","RED") ;
    getElement("SampleMeanErrorDependencePanel")
      .setProperty("size","300,500") ;
    getElement("SampleMeanPlotContainerPanel") ;
    getElement("SampleMeanEstimatePlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("menuName","Sample Mean Estimate Plotting Panel")
      .setProperty("title","Sample Mean Estimate")
      .setProperty("titleFont","Monospaced,PLAIN,14")
      .setProperty("titleX","ln(Ntrials)")
      .setProperty("titleY","MC Estimate")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanEstimateTrace")
      .setProperty("menuName","Sample Mean Estimates")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","BLUE") ;
    getElement("SampleMeanAnalyticResult")
      .setProperty("x","-1")
      .setProperty("sizeX","1000000")
      .setProperty("sizeY","0")
      .setProperty("measured","false")
      .setProperty("lineColor","0,128,0,255")
      .setProperty("lineWidth","1") ;
    getElement("SampleMeanErrorBarTrace")
      .setProperty("menuName","Sample Mean Errors")
      .setProperty("measured","true")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("stroke","2") ;
    getElement("SampleMeanErrorPlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("menuName","Sample Mean Errors Plotting Panel")
      .setProperty("title","Sample Mean Error Dependence")
      .setProperty("titleFont","Monospaced,PLAIN,14")
      .setProperty("titleX","ln(Ntrials)")
      .setProperty("titleY","ln(Error)")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanErrorTrace")
      .setProperty("menuName","Sample Mean Error = |Estimate - Exact| Dependence on N")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","BLACK")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","BLACK") ;
    getElement("SampleMeanStdDeviationTrace")
      .setProperty("menuName","Sample Mean Error = Std Dev of Mean Dependence on N")
      .setProperty("norepeat","false")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","RED") ;
    getElement("LowerPanel")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("ErrorLabel")
      .setProperty("text","Errors: ") ;
    getElement("CheatErrorLabel")
      .setProperty("text","|Exact - MC Estimate|")
      .setProperty("font","Monospaced,BOLD,14") ;
    getElement("ProperErrorLabel")
      .setProperty("text","Std Dev of Mean")
      .setProperty("foreground","RED") ;
    getElement("HitMissRunSetFrame")
      .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Hit & Miss Frame") ;
    getElement("HitMissOutputPanel") ;
    getElement("HitMissTableContainer") ;
    getElement("HitMissTitlePanel")
      .setProperty("background","WHITE") ;
    getElement("HitMissLabel")
      .setProperty("text","Hit & Miss Results")
      .setProperty("foreground","RED")
      .setProperty("font","Monospaced,PLAIN,18") ;
    getElement("HitMissRunDataTable")
      .setProperty("norepeat","true")
      .setProperty("showRowNumber","false")
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissOutput")
      .setProperty("size","0,125")
      .setProperty("borderType","LINE")
      .setProperty("background","255,255,192")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissTopRowPanel")
      .setProperty("foreground","BLUE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissResultsLabel")
      .setProperty("text","Results after ") ;
    getElement("HitMissResultsRunCounterField")
      .setProperty("format","#####")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("HitMissResultsRunLabel")
      .setProperty("text"," runs each with ") ;
    getElement("HitMissResultsNTrialsField")
      .setProperty("format","#####")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("HitMissResultsNTrialsLabel")
      .setProperty("text"," trials ") ;
    getElement("HitMissMiddleRowPanel") ;
    getElement("HitMissRunAverageLabel")
      .setProperty("text","Average of Run Results: ") ;
    getElement("HitMissRunAverageField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissRunStdDevLabel")
      .setProperty("text","   Std. Dev. of Run Results: ") ;
    getElement("HitMissRunStdDevField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissBottomRowPanel") ;
    getElement("HitMissRunUncertLabel")
      .setProperty("text","Std. Dev. of the Mean: ") ;
    getElement("HitMissRunUncertField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissRunErrorLabel")
      .setProperty("text","   |Average - Exact|: ") ;
    getElement("HitMissRunErrorField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissHistogramContainer")
      .setProperty("background","WHITE") ;
    getElement("HitMissBinWidthPanel")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissBinWidthLabel")
      .setProperty("text","Bin Width: ") ;
    getElement("HitMissBinWidthField")
      .setProperty("editable","true") ;
    getElement("HitMissRunPlottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Hit & Miss Run Plotting Panel")
      .setProperty("titleFont","Monospaced,PLAIN,16")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX","Single Run Integral Estimate")
      .setProperty("titleY","Occurrence")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissRunSetHistogram")
      .setProperty("discrete","false")
      .setProperty("normalized","false")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLUE") ;
    // The Gaussian formula is a constant string, so it is set again here in full. The parameter
    // values inside it still come from the model variables.
    getElement("HitMissGaussianAnalyticCurve")
      .setProperty("points","1000")
      .setProperty("variable","t")
      .setProperty("functionx","t")
      .setProperty("functiony","HitMissGaussianNormalisation/Math.sqrt(2.*Math.PI)/HitMissGaussianSigma*Math.exp(-Math.pow(t-HitMissGaussianAverage,2.)/2./Math.pow(HitMissGaussianSigma,2.))")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2") ;
    getElement("HitMissGaussianSelectionPanel")
      .setProperty("background","255,255,192,255")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("ShowHitMissGaussianCheckBox")
      .setProperty("selected","false")
      .setProperty("text","Match a Gaussian: ") ;
    getElement("HitMissGaussianLabel")
      .setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]") ;
    getElement("HitMissGaussianPanel")
      .setProperty("background","255,255,192,255")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("HitMissGaussianParameterPanel")
      .setProperty("size","0,35") ;
    getElement("HitMissParameterLabel")
      .setProperty("text","Input Gaussian Parameters: ") ;
    getElement("HitMissNormLabel")
      .setProperty("text","A: ") ;
    getElement("HitMissNormField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissSigmaLabel")
      .setProperty("text","$\\sigma$: ") ;
    getElement("HitMissSigmaField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("HitMissAverageLabel")
      .setProperty("text","$\\mu$: ") ;
    getElement("HitMissAverageField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanRunSetFrame")
      .setProperty("title","Hit & Miss and Sample Mean Monte Carlo Integration - Sample Mean Frame") ;
    getElement("SampleMeanOutputPanel") ;
    getElement("SampleMeanTableContainer") ;
    getElement("SampleMeanTitlePanel")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanLabel")
      .setProperty("text","Sample Mean Results")
      .setProperty("foreground","RED")
      .setProperty("font","Monospaced,PLAIN,18") ;
    getElement("SampleMeanRunDataTable")
      .setProperty("norepeat","true")
      .setProperty("showRowNumber","false")
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanOutput")
      .setProperty("size","0,125")
      .setProperty("borderType","LINE")
      .setProperty("background","255,255,192")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanTopRowPanel")
      .setProperty("foreground","BLUE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanResultsLabel")
      .setProperty("text","Results after ") ;
    getElement("SampleMeanResultsRunCounterField")
      .setProperty("format","#####")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanResultsRunLabel")
      .setProperty("text"," runs each with ") ;
    getElement("SampleMeanResultsNTrialsField")
      .setProperty("format","#####")
      .setProperty("editable","false")
      .setProperty("columns","5")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanResultsNTrialsLabel")
      .setProperty("text"," trials ") ;
    getElement("SampleMeanMiddleRowPanel") ;
    getElement("SampleMeanRunAverageLabel")
      .setProperty("text","Average of Run Results: ") ;
    getElement("SampleMeanRunAverageField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanRunStdDevLabel")
      .setProperty("text","   Std. Dev. of Run Results: ") ;
    getElement("SampleMeanRunStdDevField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanBottomRowPanel") ;
    getElement("SampleMeanRunUncertLabel")
      .setProperty("text","Std. Dev. of the Mean: ") ;
    getElement("SampleMeanRunUncertField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanRunErrorLabel")
      .setProperty("text","   |Average - Exact|: ") ;
    getElement("SampleMeanRunErrorField")
      .setProperty("format","#.#####")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanHistogramContainer")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanBinWidthPanel")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanBinWidthLabel")
      .setProperty("text","Bin Width: ") ;
    getElement("SampleMeanBinWidthField")
      .setProperty("editable","true") ;
    getElement("SampleMeanRunPlottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Sample Mean Run Plotting Panel")
      .setProperty("titleFont","Monospaced,PLAIN,12")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX","Single Run Integral Estimate")
      .setProperty("titleY","Occurrence")
      .setProperty("background","WHITE")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanRunSetHistogram")
      .setProperty("discrete","false")
      .setProperty("normalized","false")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","0,128,0,255") ;
    getElement("SampleMeanGaussianAnalyticCurve")
      .setProperty("points","1000")
      .setProperty("variable","t")
      .setProperty("functionx","t")
      .setProperty("functiony","SampleMeanGaussianNormalisation/Math.sqrt(2.*Math.PI)/SampleMeanGaussianSigma*Math.exp(-Math.pow(t-SampleMeanGaussianAverage,2.)/2./Math.pow(SampleMeanGaussianSigma,2.))")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2") ;
    getElement("SampleMeanGaussianSelectionPanel")
      .setProperty("background","255,255,192,255")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("ShowSampleMeanGaussianCheckBox")
      .setProperty("selected","false")
      .setProperty("text","Match a Gaussian: ") ;
    getElement("SampleMeanGaussianLabel")
      .setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(x - $\\mu$)^2/(2$\\sigma$^2)]") ;
    getElement("SampleMeanGaussianPanel")
      .setProperty("background","255,255,192,255")
      .setProperty("font","Monospaced,PLAIN,14") ;
    getElement("SampleMeanGaussianParameterPanel")
      .setProperty("size","0,35") ;
    getElement("SampleMeanParameterLabel")
      .setProperty("text","Input Gaussian Parameters: ") ;
    getElement("SampleMeanNormLabel")
      .setProperty("text","A: ") ;
    getElement("SampleMeanNormField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanSigmaLabel")
      .setProperty("text","$\\sigma$: ") ;
    getElement("SampleMeanSigmaField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    getElement("SampleMeanAverageLabel")
      .setProperty("text","$\\mu$: ") ;
    getElement("SampleMeanAverageField")
      .setProperty("format","#.#####")
      .setProperty("editable","true")
      .setProperty("columns","8")
      .setProperty("background","WHITE") ;
    // Every guard flag is reopened. Any variable blocked before the reset is published again by
    // the next propagateValues pass, so the controls show the model's values instead of stale user
    // edits.
    __Integrand_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __ExactKnown_canBeChanged__ = true;
    __Exact_canBeChanged__ = true;
    __DoSampleMean_canBeChanged__ = true;
    __DoHitMiss_canBeChanged__ = true;
    __DoNtrialsDependence_canBeChanged__ = true;
    __DisplayControls_canBeChanged__ = true;
    __RunsInProgress_canBeChanged__ = true;
    __RunCounter_canBeChanged__ = true;
    __NRuns_canBeChanged__ = true;
    __NextNRuns_canBeChanged__ = true;
    __TrialCounter_canBeChanged__ = true;
    __NTrials_canBeChanged__ = true;
    __NextNTrials_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __BoxArea_canBeChanged__ = true;
    __Hits_canBeChanged__ = true;
    __HitMissDataRow_canBeChanged__ = true;
    __SampleMeanDataRow_canBeChanged__ = true;
    __spd_canBeChanged__ = true;
    __spdFactor_canBeChanged__ = true;
    __ShowSampleMeanSteps_canBeChanged__ = true;
    __ShowHitMissSteps_canBeChanged__ = true;
    __ShowSampleMeanGaussian_canBeChanged__ = true;
    __ShowHitMissGaussian_canBeChanged__ = true;
    __ErrorDependenceStarted_canBeChanged__ = true;
    __ShowNtrialsDependence_canBeChanged__ = true;
    __SampleMeanBinWidth_canBeChanged__ = true;
    __HitMissBinWidth_canBeChanged__ = true;
    __SampleMeanStepVisibility_canBeChanged__ = true;
    __SampleMeanGaussianNormalisation_canBeChanged__ = true;
    __SampleMeanGaussianSigma_canBeChanged__ = true;
    __SampleMeanGaussianAverage_canBeChanged__ = true;
    __HitMissGaussianNormalisation_canBeChanged__ = true;
    __HitMissGaussianSigma_canBeChanged__ = true;
    __HitMissGaussianAverage_canBeChanged__ = true;
    // The superclass reset runs last, after the constant properties are restored and every flag is
    // open.
    super.reset();
  }
}

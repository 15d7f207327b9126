/*
 * Starts the integration demo as an applet. A static block turns off the OSP translator and export
 * tools when the class loads. `init` registers resource search paths and the intro page, builds
 * the model, and stores its simulation and view in the inherited fields. `_reset` and
 * `_initialize` pass straight to the model, and `stop` tells the simulation to run its exit
 * handling.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No1_1DHitMissSampleMeanApplet extends LauncherApplet
{
    /**
     * Runs once when the class loads, so both flags are already set before `init` is ever called.
     */
    static
    {
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadExportTool = false;
    }

    @Override
    public void init()
    {
        super.init();
        
        /** Add the directory where the jar file resides */
        ResourceLoader.addAppletSearchPath("/Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
        ResourceLoader.addSearchPath(getCodeBase() + "Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
        ResourceLoader.addSearchPath("Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
        No1_1DHitMissSampleMean._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./No1_1DHitMissSampleMean_Intro 1.html");
        // With a parent frame, the model gets the window name `MainFrame` and that frame; without
        // one, both are null. The codebase and this applet are passed either way.
        if (getParentFrame()!=null) {
            _model = new No1_1DHitMissSampleMean("MainFrame", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        } else {
            _model = new No1_1DHitMissSampleMean(null, null, getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
            
        }
        // This is only reached after both branches have assigned `_simulation`.
        _simulation.initEmersion();
    }

    @Override
    public void _reset() {_model._reset();}

    @Override
    public void _initialize() {_model._initialize();}
    
    @Override
    public void stop() {_model.getSimulation().onExit();}
}

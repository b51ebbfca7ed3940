package users.br.ahmed.collision_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class collision extends Model {

  /**
   * The simulation
   */
  public collisionSimulation _simulation = null;

  /**
   * The view
   */
  public collisionView _view = null;

  /**
   * A self-reference
   */
  public collision _model = this;

  /**
   * Stores the list of pages for this model which have been translated into several languages
   * It is created in the static initializer and gets updated every time a new HTML page is added.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;


  /**
   * Adds a pair (className,resourcePath) which is the path to a custom HTML page for
   * a specific class.
   * @param className the name of the class to which this pair is attached
   * @param locale the localeItem to use
   * @param pageUri the URI of the page
   * @param indexName the name to appear in the index if this is the index
   */
  public static void _addHtmlPageInfo(final String className, final String locale, final String pageUri, final String indexName) {
    Set<HtmlPageInfo> idSet = __htmlPagesMap.get(className); // Get the set of translated pages
    // The set is created even when the locale is unknown and nothing is added to it.
    if (idSet==null) { // If this is the first translation, create a new set
      idSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className,idSet);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(locale); // Get the localeItem
    if (localeItem != null) idSet.add(new HtmlPageInfo(localeItem,pageUri,indexName));
  }

  /**
   * Gets the pair (className, resourcePath) corresponding to a custom HTML page for the given className and locale.
   * The page of the default locale is returned if no specific pair is found.
   * @param className the class name
   * @param localeItem the locale item to look for
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(final String className, final LocaleItem localeItem) {

    final Set<HtmlPageInfo> idSet = __htmlPagesMap.get(className); // Get the set of translated pages
    if (idSet==null) return null; // No translated page exists

    // Nonnull set: search through the set
    HtmlPageInfo defaultInfo = null;
    // An exact locale match returns at once. The default page is used only if no match is found,
    // whatever the iteration order, and null is returned when no default exists either.
    for (HtmlPageInfo info : idSet) {
      if (info.getLocaleItem().isDefaultItem()) {
        defaultInfo = info;
      }
      if (info.getLocaleItem().equals(localeItem))
        return info;
    }

    // Return the default since a specific page was not found
    return defaultInfo;
  }

  /**
   * Gets the pathname to the HTML page for a class (if any was given)
   */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(className, localeItem);
  }

  /**
   * Gets the model_name.xml file
   */
  public static String _getEjsModel() {
    return "/users/br/ahmed/collision.xml";
  }

  /**
   * Gets the path to the model directory
   */
  public static String _getModelDirectory() {
    return "users/br/ahmed/";
  }

  /**
   * Gets the size of the window
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(590,503);
  }

  /**
   * Gets the list of resources
   */
  public static Set<String> _getEjsResources() {
    Set<String> mySet = new HashSet<String>();
    //No Resources
    return mySet;
  }

  /**
   * Common initialization code when deploying as application and as applet
   */
  public static boolean _common_initialization(String[] args) {

    String lookFeel = null;
    boolean decorate = true; // Take the default look and feel and the default decoration setting

    if (args!=null)
      for (int i=0;i<args.length;i++) {
        // The look-and-feel option consumes the following argument as its value.
        if (args[i].equals("-_lookAndFeel")) lookFeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) decorate = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
      }
    if (lookFeel != null) OSPRuntime.setLookAndFeel(decorate,lookFeel);

    ResourceLoader.addSearchPath(_getModelDirectory());

    boolean retval = true; // Assume all will go well
    boolean forOSP = false;
    try {
      // When launched from EJS, set the library path here
      if (System.getProperty("osp_ejs") != null) {
        forOSP = true;
        Simulation.setPathToLibrary("D:/Alex Backup/EJS_4.3.5/bin/config/");
        retval = true;
      }
    }
    catch (Exception ex) {
      retval = false;
    }

    try {
      // "-screen" option to select a different starting screen in multimonitor systems
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception ex) {} // Do nothing if "screen" is not set, or if it cannot be parsed


    // If the path was not set above, set it now
    if (!retval || !forOSP) {
      Simulation.setPathToLibrary("D:/Alex Backup/EJS_4.3.5/bin/config/");
    }
    return true;
  }

  /**
   * The main method when deployed as an application
   */
  static public void main(String[] args) {

    if (!_common_initialization(args)) // Do the common initialization
      if (OSPRuntime.isLauncherMode())
        return;
      else
        java.lang.System.exit(-1);   // Stop execution if there is an error

    new collision(args);
  }

  /**
   * The method to show this model as a Swing component
   */
  static public JComponent getModelPane(String[] args, final JFrame container) {

    if (!_common_initialization(args))
      return null;

    return (JComponent) (new collision("Frame",container,null,null,args,true)._getView().getComponent("Frame"));
  }

  /**
   * Default constructor
   */
  public collision() {
    this(null,null,null,null,null,false); // Deployed as application using main()
  }

  /**
   * Constructor when deployed as application but with arguments
   */
  public collision(final String[] args) {
    this(null,null,null,null,args,true); // Deployed as application using main()
  }

  /**
   * Constructor that provides all the necessary arguments
   */
  public collision(final String xmlVersion, final Frame frame, final URL _ejsPath, final LauncherApplet applet, final String[] args, final boolean startVisible) {
    __theArguments = args;
    __theApplet = applet;
    // Tries to use '.' as the decimal separator
    NumberFormat _nf = NumberFormat.getInstance();
    if (_nf instanceof DecimalFormat) {
      ((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new collisionSimulation(this,xmlVersion,frame,_ejsPath,startVisible);
    _view = (collisionView) _simulation.getView();
    _simulation.processArguments(args);
  }

  /**
   * Gets the name of the model_name.xml file
   */
  @Override
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  /**
   * Gets the list of resources
   */
  @Override
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  /**
   * Gets the path to the model directory
   */
  @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  /**
   * Gets the view
   */
  @Override
  public View _getView() {
    return _view;
  }

  /**
   * Gets the simulation
   */
  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * Gets the number of simulation steps needed in each display loop
   */
  @Override
  public int _getPreferredStepsPerDisplay() {
    // One solver step of dt per display refresh.
    return 1;
  }

  /**
   * Reset the model to its initial state
   */
  @Override
  public void _resetModel() {
    // Derived values follow range, so range must be set first. With range=200: xmin=-200,
    // xmax=200, ymin=-25, ymax=25, size=40, sizeh=10, x1=-100, x2=100, vx1=20, vx2=-40, L=40,
    // sx=-20, vmax=100.
    isEnabled_initialization = true;
    isEnabled_evolution = true;
    isEnabled_constraints = true;
    range=200;
    xmin=-range;
    xmax=range;
    ymin=-range/8;
    ymax=range/8;
    t=0;
    dt=.05;
    size=range/5;
    sizeh=size/4;
    zero=0;
    np=200;
    x1=xmin/2;
    vx1=range/10;
    x2=xmax/2;
    vx2=-2*vx1;
    L=range/5;
    L2=L/2;
    sx=-L/2;
    sl=L;
    k=11.42074;
    m1=1;
    m2=1;
    vmax=range/2;
    views=false;
    l_play="play";
    l_pause="pause";
    l_reset="reset";
    l_init="initialize";
    label="play";
    l_mv="Momentum";
    l_mv2="Energia cin\u00e9tica";
    l_t="t(s)";
    l_step="step";
    w1=size;
    w2=size;
    stroke=3;
    // The new ODE registers itself in _privateOdesList under the evolution page key, replacing the
    // previous entry.
    _ODEi_evolution = new _ODE_evolution1();
  }

  /**
   * Initialize the ODE solvers
   */
  public void _initializeSolvers() {
    for (EJSODE _ode : _privateOdesList.values()) {
      _ode.initializeSolver();
    }
  }

  /**
   * Initialize the model
   */
  @Override
  public void _initializeModel() {
    __shouldBreak = false;
    if (isEnabled_initialization)
      _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers(); // Initialize the Solvers
  }

  /**
   * Automatically reset all ODE objects
   * (called when IC change and they need to be updated)
   */
  @Override
  public void _automaticResetSolvers() {
    _ODEi_evolution.automaticResetSolver();
  }

  /**
   * Explicitly reset all ODE objects
   */
  @Override
  public void _resetSolvers() {
    _ODEi_evolution.resetSolver();
  }

  /**
   * Step the model
   */
  @Override
  public void _stepModel() {
    __shouldBreak = false;
    if (isEnabled_evolution)
      _ODEi_evolution.step();                // Step in ODE evolution1
  }

  /**
   * Update the model (constraints)
   */
  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (isEnabled_constraints)
      _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * Free all resources
   */
  @Override
  public void _freeMemory() {
    _ODEi_evolution = null;
    System.gc(); // Run the garbage collector
  }

  /**
   * A table of all the ODE solvers in this model
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  /**
   * Gets an ODE object by name
   */
  public EJSODE _getODE(String name) {
    try {
      return _privateOdesList.get(name);
    }
    catch (Exception exc) {
      return null;
    }
  }

  /**
   * Gets the EventSolver for an ODE object (if any)
   */
  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    try {
      // An unknown name makes get return null, and the resulting exception is caught, so null is
      // returned.
      return _privateOdesList.get(name).getEventSolver();
    }
    catch (Exception exc) {
      return null;
    }
  }

  /**
   * Sets the new solver class for an ODE
   */
  public void _setSolverClass(String name, Class<?> newClass) {
    try {
      _privateOdesList.get(name).setSolverClass(newClass);
    }
    catch (Exception exc) {
      System.err.println("There is no ODE with this name "+name);
    }
  }

  /**
   * Sets a new solver class for an ODE from the corresponding name
   */
  public String _setSolverClass(String name, String newClassName) {
    if (newClassName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(name).setSolverClass(newClassName);
    }
    catch (Exception exc) {
      System.err.println("There is no ODE with this name "+name);
      return null;
    }
  }

  /**
   * These initializers repeat _resetModel and must stay in sync with it. Each one reads fields
   * declared above it, so declaration order matters.
   */
  public double range=200;
  public double xmin=-range;
  public double xmax=range;
  public double ymin=-range/8;
  public double ymax=range/8;
  public double t=0;
  public double dt=.05;
  public double size=range/5;
  public double sizeh=size/4;
  public double zero=0;
  public int np=200;
  public double x1=xmin/2;
  public double vx1=range/10;
  public double x2=xmax/2;
  public double vx2=-2*vx1;
  public double L=range/5;
  public double L2=L/2;
  public double sx=-L/2;
  public double sl=L;
  public double k=11.42074;
  public double m1=1;
  public double m2=1;
  public double vmax=range/2;
  public boolean views=false;
  public String l_play="play";
  public String l_pause="pause";
  public String l_reset="reset";
  public String l_init="initialize";
  public String label="play";
  public String l_mv="Momentum";
  public String l_mv2="Energia cin\u00e9tica";
  public String l_t="t(s)";
  public String l_step="step";
  public double w1=size;
  public double w2=size;
  public double stroke=3;

  private boolean isEnabled_initialization = true;
  private boolean isEnabled_evolution = true;
  private boolean isEnabled_constraints = true;
  private _ODE_evolution1 _ODEi_evolution;

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.br.ahmed.collision_pkg.collision");
    // Must be created before any _addHtmlPageInfo call, which does not check for null.
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
  * Enable or disable a page by its tab
  */
  public void _setPageEnabled(final String tab, final boolean b) {
    boolean found = false;
    if ("Init Page".equals(tab)) {
      found = true;
      isEnabled_initialization=b;
    }
    // Toggling evolution also marks the solver for reinitialization, so it resumes from the
    // current model state.
    if ("\u00b7L\u00a4\u00c0\u00a4\u00e8\u00b5{\u00a6\u00a1".equals(tab)) {
      found = true;
      isEnabled_evolution=b;
      _automaticResetSolvers();
    }
    if ("Cons Page".equals(tab)) {
      found = true;
      isEnabled_constraints=b;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+tab);
  }

  /**
   * Restores only positions and time; velocities keep their current values.
   */
  public void _initialization1() {
    x1=xmin/2;
    x2=xmax/2;
    t=0;
  }

  /**
   * Class _ODE_evolution1
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null; // The chosen solver
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = RK4.class; // Set the solver for this ODE
      __instantiateSolver();
      _privateOdesList.put("\u00b7L\u00a4\u00c0\u00a4\u00e8\u00b5{\u00a6\u00a1",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    public void setSolverClass(final Class<?> newClass) {
      __solverClass = newClass;
      __instantiateSolver();
    }

    /**
     * Sets the new solver class from the corresponding name, using heuristics to match
     */
    public String setSolverClass(final String newClassName) {
      String className = "org.opensourcephysics.numerics.";
      String lowerCaseName = newClassName.trim().toLowerCase();
      if (lowerCaseName.indexOf("euler")>=0) {
        if (lowerCaseName.indexOf("rich")>=0)
          className += "rk.EulerRichardson";
        else
          className += "rk.Euler";
      }
      else if (lowerCaseName.indexOf("verlet")>=0)
        className += "symplectic.VelocityVerlet";
      else if (lowerCaseName.indexOf("runge")>=0)
        className += "rk.RK4";
      else if (lowerCaseName.indexOf("rk4")>=0)
        className += "rk.RK4";
      else if (lowerCaseName.indexOf("boga")>=0)
        className += "rk.BogackiShampine23";
      else if (lowerCaseName.indexOf("cash")>=0)
        className += "rk.CashKarp45";
      else if (lowerCaseName.indexOf("fehl")>=0) {
        if (lowerCaseName.indexOf("7")>=0)
          className += "rk.Fehlberg78";
        else
          className += "rk.Fehlberg8";
      }
      else if (lowerCaseName.indexOf("dorm")>=0 || lowerCaseName.indexOf("dopri")>=0) {
        if (lowerCaseName.indexOf("8")>=0)
          className += "rk.Dopri853";
        else
          className += "rk.Dopri5";
      }
      else if (lowerCaseName.indexOf("radau")>=0)
        className += "rk.Radau5";
      else if (lowerCaseName.indexOf("qss")>=0)
        className += "qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+lowerCaseName);
        return null;
      }
      try {
        setSolverClass(Class.forName(className));
      }
      catch (Exception exc) {
        exc.printStackTrace();
      }
      // The class name is returned even when loading it failed above; the previous solver is then
      // kept.
      return className;
    }

    /**
     * The solver class must have a constructor taking an ODE. A fresh state array is filled from
     * the model, and the solver is initialized with dt on the next step.
     */
    private void __instantiateSolver() {
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] param = {ODE.class};
        Object[] arg = {this};
        java.lang.reflect.Constructor<?> solverConstructor = __solverClass.getDeclaredConstructor(param);
        __solver = (ODESolverInterpolator) solverConstructor.newInstance(arg);
      }
      catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean b) {
      __isEnabled = b;
    }

    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }

    public boolean isAccelerationIndependentOfVelocity() {
      return false; // user accelerations are always dependent on other variables
    }

    /**
     * Clears all events and applies fixed settings, then marks the solver for reinitialization
     * from the current state.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Any model variable that differs from the solver's copy (a slider drag, a reset, a constraint
     * bounce) forces the solver to reinitialize before its next step, so it never continues from
     * stale values.
     */
    private void __pushState() { // Pushes this model's state into the ODE's state
      int i=0;if (__state[i]!=x1) __mustReinitialize = true; __state[i++]=x1;
      if (__state[i]!=x2) __mustReinitialize = true; __state[i++]=x2;
      if (__state[i]!=vx1) __mustReinitialize = true; __state[i++]=vx1;
      if (__state[i]!=vx2) __mustReinitialize = true; __state[i++]=vx2;
      if (__state[i]!=t) __mustReinitialize = true; __state[i++]=t;
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // Yes suppresses every later error dialog for this ODE, Cancel pauses the run, and any
      // answer forces a reinitialize on the next step.
      int choice = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (choice==JOptionPane.YES_OPTION) __ignoreErrors = true;            // Ignore all future errors
      else if (choice==JOptionPane.CANCEL_OPTION) _pause(); // Cancel the run
      __mustReinitialize = true;
    }

    public double step() {
      return __privateStep(false); // We need to differentiate user's step calls from solver's step calls
    }

    public double solverStep() {
      return __privateStep(true);
    }

    /**
     * Order matters: delayed initialization, step sizes, pushing model values in, the optional
     * reinitialize, the step, then copying results back. Skipping the push would step from the
     * solver's last values and ignore edits made between steps.
     */
    private double __privateStep(boolean fromSolver) {
      if (!__isEnabled) return 0;
      // A zero dt leaves all variables untouched and returns 0.
      if (dt==0) return 0;                          // Do not attempt to advance a null step
      if (__mustInitialize) initializeSolver();     // Has delayed initialization
      __eventSolver.setStepSize(dt);          // The ODE might be stiff: then an internal step size is needed
      __eventSolver.setInternalStepSize(dt); // Some solvers may take it as a starting step size
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
      if (__mustUserReinitialize) {                 // Reset the solver if explicitly requested by the user
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      else if (__mustReinitialize) {                // Reset the solver without user reset
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      double retval = (fromSolver) ? __eventSolver.maxStep() : __eventSolver.step();
      // Writes the solver state back to the model fields in the same order used by __pushState.
      int i=0;x1=__state[i++]; x2=__state[i++]; vx1=__state[i++]; vx2=__state[i++]; t=__state[i++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return retval;
    }

    public double[] getState() {
      return __state;
    }

    /**
     * Component order x1, x2, vx1, vx2, t must match __pushState and the copy-back in
     * __privateStep; reordering any one of the three silently swaps variables.
     */
    public void getRate(double[] _state, double[] _rate) {
      // The last slot is t, and its rate is set to 1 further down, so this early zero is
      // overwritten.
      _rate[_rate.length-1]=0;
      int i=-1;
      double x1 =  _state[++i];
      double x2 =  _state[++i];
      double vx1 =  _state[++i];
      double vx2 =  _state[++i];
      double t =  _state[++i];
      i=-1;
      _rate[++i] = vx1; // dx1/dt
      _rate[++i] = vx2; // dx2/dt
      _rate[++i] = getA(x1, x2, m1);
      _rate[++i] = getA(x2, x1, m2);
      _rate[++i] = 1; // dt/dt
    }

  }

  public void _constraints1() {
    // When the gap is under L the spring drawing spans exactly from x1 to x2; otherwise it is
    // hidden.
    if (x2-x1<L) {
      sx=x1;
      sl=x2-x1;
      views=true;
    }
    else views=false;
    // Uses the absolute value rather than negating, so a body still beyond the wall on the next
    // update keeps moving inward instead of flipping back out.
    if (x1<xmin) vx1=Math.abs(vx1);
    if (x2>xmax) vx2=-Math.abs(vx2);
    zero=0;
  }

  public void playpause() {
    // Compares references, so label must always be assigned from l_play or l_pause rather than
    // from an equal string built elsewhere.
    if (label==l_play) {
      label=l_pause;
      _play();
    }
    else {
      label=l_play;
      _pause();
    }
  }

  /**
   * Spring force between the two bodies, active only while their centres are closer than L. The
   * sign pushes x away from xo. With L=40, k=11.42074, mass 1, x=-10 and xo=10: gap 20, so a =
   * k*(20-40) = -228.41 for the left body and +228.41 for the right, equal and opposite when the
   * masses match.
   */
  public double getA(double x, double xo, double mass) {
    double a;
    if (Math.abs(x-xo)<L) {
      if (x<xo) {
        a=k*(xo-x-L)/(mass);
      } else {
        a=k*(L-(x-xo))/(mass);
      }
    } else {
      a=0;
    }
    return a;
  }

  public void _method_for_PlottingPanel_pressaction() {
    _view.resetTraces();
  }

  /**
   * Momentum m*v; with m1=1 and vx1=20 this is 20.
   */
  public double _method_for_Tracep1_y() {
    return m1*vx1;
  }

  public double _method_for_Tracep2_y() {
    return m2*vx2;
  }

  public void _method_for_PlottingPanel2_pressaction() {
    _view.resetTraces();
  }

  /**
   * Kinetic energy m*v*v/2; with m1=1 and vx1=20 this is 200.
   */
  public double _method_for_Tracek1_y() {
    return m1*vx1*vx1/2;
  }

  public double _method_for_Tracek2_y() {
    return m2*vx2*vx2/2;
  }

  /**
   * Symmetric slider range: -vmax, -100 with the defaults.
   */
  public double _method_for_Slidervx1_minimum() {
    return -vmax;
  }

  public double _method_for_Slidervx2_minimum() {
    return -vmax;
  }

  public void _method_for_reset_action() {
    _reset();
  }

  public void _method_for_initialize_action() {
    _initialize();
  }

  public void _method_for_twoStateButton_actionOn() {
    _play();
  }

  public void _method_for_twoStateButton_actionOff() {
    _pause();
  }

  public void _method_for_step_action() {
    _step();
  }

}

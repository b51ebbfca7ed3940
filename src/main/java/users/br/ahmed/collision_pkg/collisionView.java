/*
 * Sets up and drives the Swing window for a simulation of two moving bodies and a spring, built on
 * the EJS control library. The window holds a drawing panel with the bodies, the spring and two
 * velocity arrows, two time plots, a time field, three sliders and four buttons. The constructor
 * links this view and the model, resets the model, builds every element on the Swing event thread
 * and then registers one listener per model variable. Values move both ways by a string name per
 * variable: propagateValues copies model fields into the controls, and read(name) copies one
 * control value back into the model field of that name. A boolean flag per variable is cleared by
 * blockVariable and set again by read or reset; it decides whether propagateValues may overwrite
 * that variable.
 */
package users.br.ahmed.collision_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Subclass of EjsControl that also serves as the simulation's View. The model reaches it through
 * _model._view, and each element added in createControl can later be fetched again by the name it
 * was added under, as reset does.
 */
class collisionView extends EjsControl implements View {
	/**
	 * Owner of this view; it reports the play and pause state and supplies every displayed text
	 * through translateString.
	 */
	private collisionSimulation _simulation;
	/**
	 * Model whose public fields read and propagateValues access directly. It comes from casting
	 * _simulation.getModel(), so the constructor throws ClassCastException unless the simulation
	 * holds a collision instance.
	 */
	private collision _model;

	// Variable declarations
	public java.awt.Component Frame;
	/**
	 * Each public handle here is the object returned by getObject() for the element of the same
	 * name in createControl, cast to its concrete type. The handles stay null until createControl
	 * has run.
	 */
	public javax.swing.JPanel Panel;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.opensourcephysics.displayejs.InteractiveParticle p1;
	public org.opensourcephysics.displayejs.InteractiveParticle p2;
	public org.opensourcephysics.displayejs.InteractiveSpring Spring;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrow1;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrow2;
	public javax.swing.JPanel Panel2;
	public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace Tracep1;
	public org.opensourcephysics.displayejs.InteractiveTrace Tracep2;
	public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel2;
	public org.opensourcephysics.displayejs.InteractiveTrace Tracek1;
	public org.opensourcephysics.displayejs.InteractiveTrace Tracek2;
	public javax.swing.JPanel panel;
	public javax.swing.JTextField time;
	public javax.swing.JPanel Panel1;
	public org.colos.ejs.library.control.swing.JSliderDouble Slidervx1;
	public org.colos.ejs.library.control.swing.JSliderDouble Slidervx2;
	public org.colos.ejs.library.control.swing.JSliderDouble Sliderk;
	public javax.swing.JPanel Panel3;
	public javax.swing.JButton reset;
	public javax.swing.JButton initialize;
	public javax.swing.JPanel Panel4;
	public javax.swing.JButton twoStateButton;
	public javax.swing.JButton step;
	// End of variable declarations

	// Flag variables
	private boolean __range_canBeChanged__ = true,
			__xmin_canBeChanged__ = true,
			__xmax_canBeChanged__ = true,
			__ymin_canBeChanged__ = true,
			__ymax_canBeChanged__ = true,
			__t_canBeChanged__ = true,
			__dt_canBeChanged__ = true,
			__size_canBeChanged__ = true,
			__sizeh_canBeChanged__ = true,
			__zero_canBeChanged__ = true,
			__np_canBeChanged__ = true,
			__x1_canBeChanged__ = true,
			__vx1_canBeChanged__ = true,
			__x2_canBeChanged__ = true,
			__vx2_canBeChanged__ = true,
			__L_canBeChanged__ = true,
			__L2_canBeChanged__ = true,
			__sx_canBeChanged__ = true,
			__sl_canBeChanged__ = true,
			__k_canBeChanged__ = true,
			__m1_canBeChanged__ = true,
			__m2_canBeChanged__ = true,
			__vmax_canBeChanged__ = true,
			__views_canBeChanged__ = true,
			__l_play_canBeChanged__ = true,
			__l_pause_canBeChanged__ = true,
			__l_reset_canBeChanged__ = true,
			__l_init_canBeChanged__ = true,
			__label_canBeChanged__ = true,
			__l_mv_canBeChanged__ = true,
			__l_mv2_canBeChanged__ = true,
			__l_t_canBeChanged__ = true,
			__l_step_canBeChanged__ = true,
			__w1_canBeChanged__ = true,
			__w2_canBeChanged__ = true,
			__stroke_canBeChanged__ = true;

	/**
	 * Order matters here. The model is reset before initialize() and the first update(), so the
	 * controls start from the model's initial values. The listeners are added only at the end,
	 * after every element exists and setUpdateSimulation(true) has been called.
	 */
	public collisionView(collisionSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		this._model = (collision) _simulation.getModel();

		// Assigned before _resetModel runs, so model code that reads _view during that call
		// already sees this object, although its elements are not built until createControl.
		_model._view = this; // hand off for model use
		// These target names are the prefixes used inside every action and property string, such
		// as "_model._method_for_reset_action()". Renaming either target leaves all those strings
		// pointing at nothing.
		addTarget("_simulation", this._simulation);
		addTarget("_model", this._model);

		_model._resetModel();  // initialize model variables

		initialize();
		// Switched off while the interface is built and switched back on just before the listeners
		// are registered.
		setUpdateSimulation(false);
		// The codebase comes from the jnlp.codebase system property. When that property is absent
		// or is not a valid URL, the URL constructor throws, the exception is ignored, and this
		// call leaves the codebase unset.
		try {
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// Runs once before any element exists and again after createControl has built them.
		update();

		// Swing components belong on the event dispatch thread. Off that thread, invokeAndWait
		// runs createControl there and blocks until it returns, so the menu entries and the second
		// update below always come after the build.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// If createControl throws, invokeAndWait wraps the error in
				// InvocationTargetException, which is only printed. Construction then continues
				// with whatever elements had been created.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
					    createControl();
					}
				});
			} catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
			} catch (InterruptedException e) { e.printStackTrace(); }
		}
		addElementsMenuEntries(); // add --elements--

		update();

		setUpdateSimulation(true);
		// Registers the action string apply(name) for each variable name. Each name must match,
		// character for character, the strings tested in read(String), propagateValues,
		// blockVariable and reset. To add a variable to the interface, add a flag field, a branch
		// in each of those four methods and a listener here, all spelled the same.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("sizeh","apply(\"sizeh\")");
		addListener("zero","apply(\"zero\")");
		addListener("np","apply(\"np\")");
		addListener("x1","apply(\"x1\")");
		addListener("vx1","apply(\"vx1\")");
		addListener("x2","apply(\"x2\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("L","apply(\"L\")");
		addListener("L2","apply(\"L2\")");
		addListener("sx","apply(\"sx\")");
		addListener("sl","apply(\"sl\")");
		addListener("k","apply(\"k\")");
		addListener("m1","apply(\"m1\")");
		addListener("m2","apply(\"m2\")");
		addListener("vmax","apply(\"vmax\")");
		addListener("views","apply(\"views\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_mv","apply(\"l_mv\")");
		addListener("l_mv2","apply(\"l_mv2\")");
		addListener("l_t","apply(\"l_t\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("w1","apply(\"w1\")");
		addListener("w2","apply(\"w2\")");
		addListener("stroke","apply(\"stroke\")");
	}

	/**
	 * Empty, because values are copied back only one variable at a time through read(String).
	 */
	public void read() {}

	/**
	 * Copies the named control variable into the model field of the same name. It uses getInt for
	 * np, getBoolean for views, getString for the text fields and getDouble for the rest, then
	 * sets that variable's flag true so propagateValues writes it again. The tests are separate
	 * ifs, but the names are distinct, so at most one matches. An unknown or null name changes
	 * nothing, since each test calls equals on the literal.
	 */
	public void read(String _name) {
		if("range".equals(_name)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("size".equals(_name)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if("sizeh".equals(_name)) {
			_model.sizeh = getDouble("sizeh");
			__sizeh_canBeChanged__ = true;
		}
		if("zero".equals(_name)) {
			_model.zero = getDouble("zero");
			__zero_canBeChanged__ = true;
		}
		// np is the only integer read here; it is also the point limit of all four traces in
		// createControl.
		if("np".equals(_name)) {
			_model.np = getInt("np");
			__np_canBeChanged__ = true;
		}
		if("x1".equals(_name)) {
			_model.x1 = getDouble("x1");
			__x1_canBeChanged__ = true;
		}
		if("vx1".equals(_name)) {
			_model.vx1 = getDouble("vx1");
			__vx1_canBeChanged__ = true;
		}
		if("x2".equals(_name)) {
			_model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true;
		}
		if("vx2".equals(_name)) {
			_model.vx2 = getDouble("vx2");
			__vx2_canBeChanged__ = true;
		}
		if("L".equals(_name)) {
			_model.L = getDouble("L");
			__L_canBeChanged__ = true;
		}
		if("L2".equals(_name)) {
			_model.L2 = getDouble("L2");
			__L2_canBeChanged__ = true;
		}
		if("sx".equals(_name)) {
			_model.sx = getDouble("sx");
			__sx_canBeChanged__ = true;
		}
		if("sl".equals(_name)) {
			_model.sl = getDouble("sl");
			__sl_canBeChanged__ = true;
		}
		if("k".equals(_name)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if("m1".equals(_name)) {
			_model.m1 = getDouble("m1");
			__m1_canBeChanged__ = true;
		}
		if("m2".equals(_name)) {
			_model.m2 = getDouble("m2");
			__m2_canBeChanged__ = true;
		}
		if("vmax".equals(_name)) {
			_model.vmax = getDouble("vmax");
			__vmax_canBeChanged__ = true;
		}
		// views is also bound to the spring's visible property, so reading it here shows or hides
		// the spring.
		if("views".equals(_name)) {
			_model.views = getBoolean("views");
			__views_canBeChanged__ = true;
		}
		// From here on, most values are texts. l_mv, l_mv2 and l_t appear in the plot messages
		// through the %name% strings in createControl.
		if("l_play".equals(_name)) {
			_model.l_play = getString("l_play");
			__l_play_canBeChanged__ = true;
		}
		if("l_pause".equals(_name)) {
			_model.l_pause = getString("l_pause");
			__l_pause_canBeChanged__ = true;
		}
		if("l_reset".equals(_name)) {
			_model.l_reset = getString("l_reset");
			__l_reset_canBeChanged__ = true;
		}
		if("l_init".equals(_name)) {
			_model.l_init = getString("l_init");
			__l_init_canBeChanged__ = true;
		}
		if("label".equals(_name)) {
			_model.label = getString("label");
			__label_canBeChanged__ = true;
		}
		if("l_mv".equals(_name)) {
			_model.l_mv = getString("l_mv");
			__l_mv_canBeChanged__ = true;
		}
		if("l_mv2".equals(_name)) {
			_model.l_mv2 = getString("l_mv2");
			__l_mv2_canBeChanged__ = true;
		}
		if("l_t".equals(_name)) {
			_model.l_t = getString("l_t");
			__l_t_canBeChanged__ = true;
		}
		if("l_step".equals(_name)) {
			_model.l_step = getString("l_step");
			__l_step_canBeChanged__ = true;
		}
		if("w1".equals(_name)) {
			_model.w1 = getDouble("w1");
			__w1_canBeChanged__ = true;
		}
		if("w2".equals(_name)) {
			_model.w2 = getDouble("w2");
			__w2_canBeChanged__ = true;
		}
		if("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state into the controls: the play and pause state always, then each variable
	 * whose flag is still true. For example, after blockVariable("x1") the x1 control keeps its
	 * own value on every call while all other variables are refreshed, until read("x1") copies
	 * that value into _model.x1 and lifts the block.
	 */
	public void propagateValues() {
		// These two have no flag. The traces use _isPlaying to decide whether to join points, and
		// the two-state button is bound to _isPaused, so both follow the simulation each time this
		// runs.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__range_canBeChanged__) setValue("range",_model.range);
		if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
		if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
		if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
		if(__t_canBeChanged__) setValue("t",_model.t);
		if(__dt_canBeChanged__) setValue("dt",_model.dt);
		if(__size_canBeChanged__) setValue("size",_model.size);
		if(__sizeh_canBeChanged__) setValue("sizeh",_model.sizeh);
		if(__zero_canBeChanged__) setValue("zero",_model.zero);
		if(__np_canBeChanged__) setValue("np",_model.np);
		if(__x1_canBeChanged__) setValue("x1",_model.x1);
		if(__vx1_canBeChanged__) setValue("vx1",_model.vx1);
		if(__x2_canBeChanged__) setValue("x2",_model.x2);
		if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
		if(__L_canBeChanged__) setValue("L",_model.L);
		if(__L2_canBeChanged__) setValue("L2",_model.L2);
		if(__sx_canBeChanged__) setValue("sx",_model.sx);
		if(__sl_canBeChanged__) setValue("sl",_model.sl);
		if(__k_canBeChanged__) setValue("k",_model.k);
		if(__m1_canBeChanged__) setValue("m1",_model.m1);
		if(__m2_canBeChanged__) setValue("m2",_model.m2);
		if(__vmax_canBeChanged__) setValue("vmax",_model.vmax);
		if(__views_canBeChanged__) setValue("views",_model.views);
		if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
		if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
		if(__l_reset_canBeChanged__) setValue("l_reset",_model.l_reset);
		if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
		if(__label_canBeChanged__) setValue("label",_model.label);
		if(__l_mv_canBeChanged__) setValue("l_mv",_model.l_mv);
		if(__l_mv2_canBeChanged__) setValue("l_mv2",_model.l_mv2);
		if(__l_t_canBeChanged__) setValue("l_t",_model.l_t);
		if(__l_step_canBeChanged__) setValue("l_step",_model.l_step);
		if(__w1_canBeChanged__) setValue("w1",_model.w1);
		if(__w2_canBeChanged__) setValue("w2",_model.w2);
		if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
	}

	/**
	 * Clears the flag of the named variable so propagateValues stops writing to it. Unknown names
	 * are ignored, and a repeated call changes nothing further. Flags start true and become true
	 * again only through read(String) for that name or through reset for all of them.
	 */
	public void blockVariable(String _name) {
		if("range".equals(_name)) __range_canBeChanged__ = false;
		if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
		if("t".equals(_name)) __t_canBeChanged__ = false;
		if("dt".equals(_name)) __dt_canBeChanged__ = false;
		if("size".equals(_name)) __size_canBeChanged__ = false;
		if("sizeh".equals(_name)) __sizeh_canBeChanged__ = false;
		if("zero".equals(_name)) __zero_canBeChanged__ = false;
		if("np".equals(_name)) __np_canBeChanged__ = false;
		if("x1".equals(_name)) __x1_canBeChanged__ = false;
		if("vx1".equals(_name)) __vx1_canBeChanged__ = false;
		if("x2".equals(_name)) __x2_canBeChanged__ = false;
		if("vx2".equals(_name)) __vx2_canBeChanged__ = false;
		if("L".equals(_name)) __L_canBeChanged__ = false;
		if("L2".equals(_name)) __L2_canBeChanged__ = false;
		if("sx".equals(_name)) __sx_canBeChanged__ = false;
		if("sl".equals(_name)) __sl_canBeChanged__ = false;
		if("k".equals(_name)) __k_canBeChanged__ = false;
		if("m1".equals(_name)) __m1_canBeChanged__ = false;
		if("m2".equals(_name)) __m2_canBeChanged__ = false;
		if("vmax".equals(_name)) __vmax_canBeChanged__ = false;
		if("views".equals(_name)) __views_canBeChanged__ = false;
		if("l_play".equals(_name)) __l_play_canBeChanged__ = false;
		if("l_pause".equals(_name)) __l_pause_canBeChanged__ = false;
		if("l_reset".equals(_name)) __l_reset_canBeChanged__ = false;
		if("l_init".equals(_name)) __l_init_canBeChanged__ = false;
		if("label".equals(_name)) __label_canBeChanged__ = false;
		if("l_mv".equals(_name)) __l_mv_canBeChanged__ = false;
		if("l_mv2".equals(_name)) __l_mv2_canBeChanged__ = false;
		if("l_t".equals(_name)) __l_t_canBeChanged__ = false;
		if("l_step".equals(_name)) __l_step_canBeChanged__ = false;
		if("w1".equals(_name)) __w1_canBeChanged__ = false;
		if("w2".equals(_name)) __w2_canBeChanged__ = false;
		if("stroke".equals(_name)) __stroke_canBeChanged__ = false;
	}

	/** Method for creating the control */
	private void createControl() {


		// Builds the element tree. Each element is added after the element named in its parent
		// property. Property values that are variable names, such as "xmin" or "vx1", tie the
		// property to that variable, and strings in percent signs, such as "%l_mv%", refer to a
		// variable or a model method by name. This first frame is created hidden, with no parent,
		// no children and no second action.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
			.setProperty("waitForReset", "true")
			.setProperty("visible", "false")
			.setProperty("background", "green")
			.setProperty("size", "100,100");
		// Main window with border layout; exit is true and onExit runs _model._onExit(). Every
		// element from here to the end of the method sets updateAfterModelAction() as its second
		// action.
		Frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Frame")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("exit", "true")
			.setProperty("onExit", "_model._onExit()")
			.setProperty("waitForReset", "true")
			.setProperty("title", _simulation.translateString("View.Frame.title", "Frame"))
			.setProperty("layout", "border")
			.setProperty("visible", "true")
			.setProperty("location", "197,256")
			.setProperty("size", _simulation.translateString("View.Frame.size", "\"590,480\""))
			.getObject();
		// Central container: the drawing panel sits at its north edge, the two plots in its centre
		// and the time strip at its south edge.
		Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "center")
			.setProperty("parent", "Frame")
			.setProperty("layout", "border:0,0")
			.getObject();
		// Autoscale is off on both axes, so the visible area always spans xmin to xmax and ymin to
		// ymax, kept square. Changing those four model fields is the only way to pan or zoom.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "DrawingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "north")
			.setProperty("parent", "Panel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "xmin")
			.setProperty("maximumX", "xmax")
			.setProperty("minimumY", "ymin")
			.setProperty("maximumY", "ymax")
			.setProperty("square", "true")
			.setProperty("size", _simulation.translateString("View.DrawingPanel.size", "0,60"))
			.setProperty("background", "DARKGRAY")
			.getObject();
		// Body 1, drawn at (x1, y1) with width w1 and height size and disabled for interaction.
		// Its colour 192,0,0 is reused by Tracep1 and Tracek1, so its curves match it on both
		// plots.
		p1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "p1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "DrawingPanel")
			.setProperty("x", "x1")
			.setProperty("y", "y1")
			.setProperty("sizex", "w1")
			.setProperty("sizey", "size")
			.setProperty("enabled", "false")
			.setProperty("secondaryColor", "64,192,0")
			.setProperty("color", "192,0,0")
			.getObject();
		// Body 2 mirrors body 1 with x2, y2 and w2; its colour 0,0,128 is reused by Tracep2 and
		// Tracek2.
		p2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "p2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "DrawingPanel")
			.setProperty("x", "x2")
			.setProperty("y", "y2")
			.setProperty("sizex", "w2")
			.setProperty("sizey", "size")
			.setProperty("enabled", "false")
			.setProperty("secondaryColor", "128,192,0")
			.setProperty("color", "0,0,128")
			.getObject();
		// Spring drawn from sx, extending sl along x with zero height and radius sizeh, and
		// visible only while views is true.
		Spring = (org.opensourcephysics.displayejs.InteractiveSpring) addElement(new org.colos.ejs.library.control.displayejs.ControlSpring(), "Spring")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "DrawingPanel")
			.setProperty("x", "sx")
			.setProperty("y", "zero")
			.setProperty("sizex", "sl")
			.setProperty("sizey", "zero")
			.setProperty("visible", "views")
			.setProperty("enabled", "false")
			.setProperty("radius", "sizeh")
			.setProperty("color", "192,255,0")
			.getObject();
		// Velocity arrow of body 1. It starts at x1 and its x length equals vx1, so a negative vx1
		// points it left and vx1 = 0 gives it zero length. Unlike the bodies, it is enabled.
		Arrow1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrow1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "DrawingPanel")
			.setProperty("x", "x1")
			.setProperty("y", "zero")
			.setProperty("sizex", "vx1")
			.setProperty("sizey", "zero")
			.setProperty("enabled", "true")
			.setProperty("color", "CYAN")
			.setProperty("secondaryColor", "CYAN")
			.getObject();
		// Velocity arrow of body 2, built the same way from x2 and vx2.
		Arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrow2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "DrawingPanel")
			.setProperty("x", "x2")
			.setProperty("y", "zero")
			.setProperty("sizex", "vx2")
			.setProperty("sizey", "zero")
			.setProperty("enabled", "true")
			.setProperty("color", "CYAN")
			.setProperty("secondaryColor", "CYAN")
			.getObject();
		// The grid:1,0 layout puts the two plots side by side in a single row.
		Panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "center")
			.setProperty("parent", "Panel")
			.setProperty("layout", "grid:1,0,0,0")
			.setProperty("background", "DARKGRAY")
			.setProperty("foreground", "192,255,0")
			.getObject();
		// First plot, holding Tracep1 and Tracep2 against t. Both axes autoscale, with -100 and
		// 100 given as Y bounds. The top-left message shows l_mv, the bottom-left shows l_t, and a
		// mouse press calls a model method.
		PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "PlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "center")
			.setProperty("parent", "Panel2")
			.setProperty("autoscaleX", "true")
			.setProperty("autoscaleY", "true")
			.setProperty("minimumY", "-100")
			.setProperty("maximumY", "100")
			.setProperty("pressaction", "_model._method_for_PlottingPanel_pressaction()")
			.setProperty("TLmessage", _simulation.translateString("View.PlottingPanel.TLmessage", "%l_mv%"))
			.setProperty("BLmessage", _simulation.translateString("View.PlottingPanel.BLmessage", "%l_t%"))
			.setProperty("interiorBackground", "128,192,0")
			.getObject();
		// Plots the value of _model._method_for_Tracep1_y() against t and keeps at most np points.
		// Because connected follows _isPlaying, points are joined only while the simulation plays,
		// and points added while paused are left unjoined.
		Tracep1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Tracep1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "PlottingPanel")
			.setProperty("x", "t")
			.setProperty("y", "%_model._method_for_Tracep1_y()%")
			.setProperty("maxpoints", "np")
			.setProperty("norepeat", "true")
			.setProperty("connected", "_isPlaying")
			.setProperty("color", "192,0,0")
			.setProperty("stroke", "stroke")
			.getObject();
		// Counterpart for body 2, with its y value taken from _model._method_for_Tracep2_y().
		Tracep2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Tracep2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "PlottingPanel")
			.setProperty("x", "t")
			.setProperty("y", "%_model._method_for_Tracep2_y()%")
			.setProperty("maxpoints", "np")
			.setProperty("norepeat", "true")
			.setProperty("connected", "_isPlaying")
			.setProperty("color", "0,0,128")
			.setProperty("stroke", "stroke")
			.getObject();
		// Second plot, holding Tracek1 and Tracek2, with Y bounds 0 to 5000. Its messages sit at
		// the top right (l_mv2) and bottom right (l_t), the mirror of the first plot's left
		// corners.
		PlottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "PlottingPanel2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel2")
			.setProperty("autoscaleX", "true")
			.setProperty("autoscaleY", "true")
			.setProperty("minimumY", "0")
			.setProperty("maximumY", "5000")
			.setProperty("pressaction", "_model._method_for_PlottingPanel2_pressaction()")
			.setProperty("TRmessage", _simulation.translateString("View.PlottingPanel2.TRmessage", "%l_mv2%"))
			.setProperty("BRmessage", _simulation.translateString("View.PlottingPanel2.BRmessage", "%l_t%"))
			.setProperty("interiorBackground", "128,192,0")
			.getObject();
		// The y value comes from _model._method_for_Tracek1_y(); the t axis, np limit and joining
		// rule are the same as for the first plot's traces.
		Tracek1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Tracek1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "PlottingPanel2")
			.setProperty("x", "t")
			.setProperty("y", "%_model._method_for_Tracek1_y()%")
			.setProperty("maxpoints", "np")
			.setProperty("norepeat", "true")
			.setProperty("connected", "_isPlaying")
			.setProperty("color", "192,0,0")
			.setProperty("stroke", "stroke")
			.getObject();
		// Body 2 counterpart on the second plot, coloured like p2.
		Tracek2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Tracek2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "PlottingPanel2")
			.setProperty("x", "t")
			.setProperty("y", "%_model._method_for_Tracek2_y()%")
			.setProperty("maxpoints", "np")
			.setProperty("norepeat", "true")
			.setProperty("connected", "_isPlaying")
			.setProperty("color", "0,0,128")
			.setProperty("stroke", "stroke")
			.getObject();
		// Bottom strip of the central panel; its horizontal box holds only the time field.
		panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "south")
			.setProperty("parent", "Panel")
			.setProperty("layout", "HBOX")
			.getObject();
		// Bound to t, so it shows the model time. The format and size literals include their own
		// quote marks, and the run of spaces is part of the format text.
		time = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "time")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "panel")
			.setProperty("variable", "t")
			.setProperty("format", _simulation.translateString("View.time.format", "\"                                 Tempo = 0.0 s\""))
			.setProperty("size", _simulation.translateString("View.time.size", "\"40,40\""))
			.setProperty("background", "BLACK")
			.setProperty("foreground", "192,128,0")
			.setProperty("font", "Dialog,BOLD,25")
			.getObject();
		// Control strip along the bottom of the frame. The grid:1,0 layout lines up the three
		// sliders and the two button columns in one row, in the order they are added.
		Panel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "south")
			.setProperty("parent", "Frame")
			.setProperty("layout", "grid:1,0,0,0")
			.setProperty("background", "DARKGRAY")
			.getObject();
		// Edits vx1 between the value from _model._method_for_Slidervx1_minimum() and vmax.
		// Changing vmax therefore changes the upper end of both velocity sliders.
		Slidervx1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Slidervx1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel1")
			.setProperty("variable", "vx1")
			.setProperty("minimum", "%_model._method_for_Slidervx1_minimum()%")
			.setProperty("maximum", "vmax")
			.setProperty("format", _simulation.translateString("View.Slidervx1.format", "vx1=0.0"))
			.setProperty("foreground", "255,192,0")
			.getObject();
		// Edits vx2, with its lower end from _model._method_for_Slidervx2_minimum() and the same
		// upper end, vmax.
		Slidervx2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Slidervx2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel1")
			.setProperty("variable", "vx2")
			.setProperty("minimum", "%_model._method_for_Slidervx2_minimum()%")
			.setProperty("maximum", "vmax")
			.setProperty("format", _simulation.translateString("View.Slidervx2.format", "vx2=0.0"))
			.setProperty("foreground", "255,192,0")
			.getObject();
		// Edits k between 1 and 100, with 20 ticks and closest set. The literal 11.42074 is given
		// as the starting value, and reset applies it again.
		Sliderk = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderk")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel1")
			.setProperty("variable", "k")
			.setProperty("value", "11.42074")
			.setProperty("minimum", "1.0")
			.setProperty("maximum", "100.")
			.setProperty("format", _simulation.translateString("View.Sliderk.format", "k=0.0"))
			.setProperty("ticks", "20")
			.setProperty("closest", "true")
			.setProperty("foreground", "255,192,0")
			.getObject();
		// One-column grid stacking the reset and initialize buttons.
		Panel3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel3")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel1")
			.setProperty("layout", "grid:0,1,0,0")
			.setProperty("foreground", "WHITE")
			.getObject();
		// Both buttons in this column hand their work to model methods; the view holds no reset or
		// start logic of its own.
		reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel3")
			.setProperty("text", _simulation.translateString("View.reset.text", "\"Reset\""))
			.setProperty("action", "_model._method_for_reset_action()")
			.setProperty("size", _simulation.translateString("View.reset.size", "\"90,35\""))
			.getObject();
		initialize = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "initialize")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel3")
			.setProperty("text", _simulation.translateString("View.initialize.text", "\"Início\""))
			.setProperty("action", "_model._method_for_initialize_action()")
			.setProperty("size", _simulation.translateString("View.initialize.size", "\"90,35\""))
			.getObject();
		// Second one-column grid, holding the play/pause button and the step button.
		Panel4 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel4")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel1")
			.setProperty("layout", "grid:0,1,0,0")
			.setProperty("foreground", "WHITE")
			.getObject();
		// Bound to _isPaused, which propagateValues sets from the simulation on every call, so the
		// button follows a pause state changed elsewhere. Its two states call separate model
		// methods through actionOn and actionOff.
		twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "twoStateButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel4")
			.setProperty("variable", "_isPaused")
			.setProperty("size", _simulation.translateString("View.twoStateButton.size", "\"90,35\""))
			.setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Iniciar\""))
			.setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
			.setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pausa\""))
			.setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
			.getObject();
		// Added last, into Panel4, which the previous steps have already created.
		step = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "step")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Panel4")
			.setProperty("text", _simulation.translateString("View.step.text", "\"Etapas\""))
			.setProperty("action", "_model._method_for_step_action()")
			.setProperty("size", _simulation.translateString("View.step.size", "\"90,35\""))
			.getObject();
	}

	/** Method to reset all the element to their initial values */
	public void reset() {
		// Restores only each element's literal properties, in creation order. Bound properties
		// such as x, variable or minimumX are left alone, and so are parents, layouts and actions.
		getElement("Frame").setProperty("title", _simulation.translateString("View.Frame.title", "Frame")).setProperty("visible", "true");
		// A lookup only: this panel has no literal style property to restore, and the same holds
		// for the lowercase panel below.
		getElement("Panel");
		getElement("DrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("size", _simulation.translateString("View.DrawingPanel.size", "0,60")).setProperty("background", "DARKGRAY");
		getElement("p1").setProperty("enabled", "false").setProperty("secondaryColor", "64,192,0").setProperty("color", "192,0,0");
		getElement("p2").setProperty("enabled", "false").setProperty("secondaryColor", "128,192,0").setProperty("color", "0,0,128");
		getElement("Spring").setProperty("enabled", "false").setProperty("color", "192,255,0");
		getElement("Arrow1").setProperty("enabled", "true").setProperty("color", "CYAN").setProperty("secondaryColor", "CYAN");
		getElement("Arrow2").setProperty("enabled", "true").setProperty("color", "CYAN").setProperty("secondaryColor", "CYAN");
		getElement("Panel2").setProperty("background", "DARKGRAY").setProperty("foreground", "192,255,0");
		getElement("PlottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "-100").setProperty("maximumY", "100").setProperty("interiorBackground", "128,192,0");
		getElement("Tracep1").setProperty("norepeat", "true").setProperty("color", "192,0,0");
		getElement("Tracep2").setProperty("norepeat", "true").setProperty("color", "0,0,128");
		getElement("PlottingPanel2").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "0").setProperty("maximumY", "5000").setProperty("interiorBackground", "128,192,0");
		getElement("Tracek1").setProperty("norepeat", "true").setProperty("color", "192,0,0");
		getElement("Tracek2").setProperty("norepeat", "true").setProperty("color", "0,0,128");
		getElement("panel");
		getElement("time").setProperty("format", _simulation.translateString("View.time.format", "\"                                 Tempo = 0.0 s\"")).setProperty("size", _simulation.translateString("View.time.size", "\"40,40\"")).setProperty("background", "BLACK").setProperty("foreground", "192,128,0").setProperty("font", "Dialog,BOLD,25");
		getElement("Panel1").setProperty("background", "DARKGRAY");
		getElement("Slidervx1").setProperty("format", _simulation.translateString("View.Slidervx1.format", "vx1=0.0")).setProperty("foreground", "255,192,0");
		getElement("Slidervx2").setProperty("format", _simulation.translateString("View.Slidervx2.format", "vx2=0.0")).setProperty("foreground", "255,192,0");
		// Puts the k slider back to 11.42074 with the range and ticks it was built with.
		getElement("Sliderk").setProperty("value", "11.42074").setProperty("minimum", "1.0").setProperty("maximum", "100.").setProperty("format", _simulation.translateString("View.Sliderk.format", "k=0.0")).setProperty("ticks", "20").setProperty("closest", "true").setProperty("foreground", "255,192,0");
		getElement("Panel3").setProperty("foreground", "WHITE");
		getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "\"Reset\"")).setProperty("size", _simulation.translateString("View.reset.size", "\"90,35\""));
		getElement("initialize").setProperty("text", _simulation.translateString("View.initialize.text", "\"Início\"")).setProperty("size", _simulation.translateString("View.initialize.size", "\"90,35\""));
		getElement("Panel4").setProperty("foreground", "WHITE");
		getElement("twoStateButton").setProperty("size", _simulation.translateString("View.twoStateButton.size", "\"90,35\"")).setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Iniciar\"")).setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pausa\""));
		getElement("step").setProperty("text", _simulation.translateString("View.step.text", "\"Etapas\"")).setProperty("size", _simulation.translateString("View.step.size", "\"90,35\""));
		// Every flag is set true before super.reset(), so no variable stays blocked by a control
		// edit made before the reset.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__sizeh_canBeChanged__ = true;
		__zero_canBeChanged__ = true;
		__np_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__vx1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__L2_canBeChanged__ = true;
		__sx_canBeChanged__ = true;
		__sl_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__m1_canBeChanged__ = true;
		__m2_canBeChanged__ = true;
		__vmax_canBeChanged__ = true;
		__views_canBeChanged__ = true;
		__l_play_canBeChanged__ = true;
		__l_pause_canBeChanged__ = true;
		__l_reset_canBeChanged__ = true;
		__l_init_canBeChanged__ = true;
		__label_canBeChanged__ = true;
		__l_mv_canBeChanged__ = true;
		__l_mv2_canBeChanged__ = true;
		__l_t_canBeChanged__ = true;
		__l_step_canBeChanged__ = true;
		__w1_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		// The base reset runs last, after the element properties and all flags have been restored.
		super.reset();
	}
}

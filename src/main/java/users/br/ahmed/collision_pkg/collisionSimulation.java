/*
 * Connects a collision model to its view and runs it as a simulation. The constructor links the
 * model and the simulation in both directions and builds the view. It then sets the frame rate and
 * steps per display, resets, and chooses a locale. The view-locale method looks up named view
 * elements and applies translated titles, sizes, formats and button labels, then defers to the
 * superclass. One window, "Frame", serves as both the window list and the main window.
 */
package users.br.ahmed.collision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class collisionSimulation extends Simulation {
  public collisionSimulation(collision _model, String _view, Frame _frame, URL _codebase, boolean _paused) {
    videoUtil = new VideoUtilClass ();
    // Only the exact string "true" in the osp_ejs system property counts; if reading the property
    // throws, the flag falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } 
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference before the view is built, so view construction can already
    // reach the simulation through the model.
    _model._simulation = this;
    setView(_model._view = new collisionView(this,_view,_frame));
    if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"Frame"); }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; the flag only decides whether reset runs before or
    // after autoplay is disabled.
    if (_paused) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false);}
    // With no applet, or no "locale" parameter, the current locale item is applied again;
    // otherwise the parameter's value selects it.
    if ( (_model._getApplet()==null) || (_model._getApplet().getParameter("locale")==null)) setLocaleItem(getLocaleItem(),false);
    else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  }
  public List<String> getWindowsList() { 
    List<String> list = new ArrayList<String>();
    list.add("Frame");
     return list; 
  }
  public String getMainWindow() { return "Frame"; }
  protected void setViewLocale() {
    // Each translateString call takes a key such as "View.Frame.title" and a second argument that
    // is the default text for that key.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"590,480\""));
    // Calls with no setProperty only look the element up and change nothing on it.
    getView().getElement("Panel");
    getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","0,60"));
    getView().getElement("p1");
    getView().getElement("p2");
    getView().getElement("Spring");
    getView().getElement("Arrow1");
    getView().getElement("Arrow2");
    getView().getElement("Panel2");
    getView().getElement("PlottingPanel");
    getView().getElement("Tracep1");
    getView().getElement("Tracep2");
    getView().getElement("PlottingPanel2");
    getView().getElement("Tracek1");
    getView().getElement("Tracek2");
    getView().getElement("panel");
    getView().getElement("time").setProperty("format",translateString("View.time.format","\"                                 Tempo = 0.0 s\"")).setProperty("size",translateString("View.time.size","\"40,40\""));
    getView().getElement("Panel1");
    getView().getElement("Slidervx1").setProperty("format",translateString("View.Slidervx1.format","vx1=0.0"));
    getView().getElement("Slidervx2").setProperty("format",translateString("View.Slidervx2.format","vx2=0.0"));
    getView().getElement("Sliderk").setProperty("format",translateString("View.Sliderk.format","k=0.0"));
    getView().getElement("Panel3");
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"Reset\"")).setProperty("size",translateString("View.reset.size","\"90,35\""));
    getView().getElement("initialize").setProperty("text",translateString("View.initialize.text","\"In\u00EDcio\"")).setProperty("size",translateString("View.initialize.size","\"90,35\""));
    getView().getElement("Panel4");
    getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\"")).setProperty("textOn",translateString("View.twoStateButton.textOn","\"Iniciar\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pausa\""));
    getView().getElement("step").setProperty("text",translateString("View.step.text","\"Etapas\"")).setProperty("size",translateString("View.step.size","\"90,35\""));
    // The superclass call runs after the local properties are set.
    super.setViewLocale();
  }
  public LauncherApplet initEmersion() { 
    LauncherApplet applet = super.initEmersion();
    // A connection is made only when both the applet and its eMersionURL parameter exist;
    // otherwise eMersion is left as it was.
    if ( (applet != null) && (applet.getParameter("eMersionURL")!= null) ) 
      eMersion = new EmersionConnection(applet,this);
    return applet; 
  }
}

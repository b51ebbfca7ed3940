// Replaces EJS's Simulation: runs a model and keeps its view up to date, written from the calls of
// collision and collisionSimulation.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver reported an error. Yes: ignore further errors. No: go on. Cancel: pause.",
      "Error", "Error");
  public VideoUtilClass videoUtil;
  public EmersionConnection eMersion;
  private Model model;
  private View view;
  private final Timer timer = new Timer(100, event -> frame());
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /** Plain stand-in: EJS's library folder is not used here */
  public static void setPathToLibrary(String path) {}

  /** The texts of the ODE error dialog */
  public static String getEjsString(String key) {
    return EJS_STRINGS.getOrDefault(key, key);
  }

  /** Plain stand-in: no EJS editor runs this model */
  public void setUnderEjs(boolean underEjs) {}

  /** Plain stand-in: no applet codebase is used */
  public void setCodebase(URL codebase) {}

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  private void frame() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void step() {
    pause();
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  /** After the user changed something: while paused, the view shows the model's new state */
  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }

  public String translateString(String key, String defaultValue) {
    return Model.__translatorUtil == null ? defaultValue : Model.__translatorUtil.getString(key, defaultValue, localeItem);
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  public void setLocaleItem(LocaleItem item, boolean updateMenu) {
    localeItem = item;
    setViewLocale();
  }

  /** Puts the translated texts into the view; the generated subclass names them */
  protected void setViewLocale() {}

  /** collision reads its own options (look and feel, decoration, screen): none is left to process here */
  public void processArguments(String[] args) {}

  /** The applet that runs the model, if any */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }
}

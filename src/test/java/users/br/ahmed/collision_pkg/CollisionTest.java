/*
 * Drives a collision model the way a user would, through its generated view and its model methods.
 * Each test gets a fresh model from start and acts on the Swing event thread through onEdt, by
 * clicking buttons, setting sliders, dispatching mouse events or calling model methods. It then
 * checks the model's variables, the view's elements and the trace series. close pauses the run and
 * disposes the window, so that the timer of one test does not keep stepping during the next. One
 * test runs CloseWindow in its own JVM, because closing the window ends that program.
 */
package users.br.ahmed.collision_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What a user does with collision, through its own view and model. */
class CollisionTest {
  /**
   * Replaced before every test, so no test sees the state that another left.
   */
  collision model;

  @BeforeEach
  void start() {
    // Empty arguments, so the model keeps its default look and feel and decoration.
    model = new collision(new String[0]);
  }

  @AfterEach
  void close() throws Exception {
    // Pausing first stops the Swing timer that steps the run, so no frame fires into the disposed
    // window.
    onEdt(() -> {
      model._simulation.pause();
      ((Window) model._view.Frame).dispose();
    });
  }

  /**
   * invokeAndWait blocks until the action has run and wraps anything it throws in an
   * InvocationTargetException, so a failed assertion inside still fails the test.
   */
  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  static void click(JButton button, int times) throws Exception {
    onEdt(() -> {
      // doClick(0) presses and releases with no hold time, and each click finishes before the next
      // starts.
      for (int i = 0; i < times; i++) button.doClick(0);
    });
  }

  static void press(Component component) throws Exception {
    // A single press at (5, 5), which is enough to fire the component's press action.
    onEdt(() -> component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
  }

  /**
   * Depth-first in getComponents order. A match that is itself a Container is searched too, so
   * buttonTexts and find list buttons in the same order.
   */
  static <T> List<T> find(Container root, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : root.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  static List<String> buttonTexts(Container root) {
    List<String> texts = new ArrayList<>();
    for (JButton button : find(root, JButton.class)) texts.add(button.getText());
    return texts;
  }

  /**
   * Gives the last visible match in Frame.getFrames order, or null when there is none. This is
   * needed because every model opens its own window titled "Frame".
   */
  static Frame lastFrameTitled(String title) {
    Frame window = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.isVisible() && title.equals(frame.getTitle())) window = frame;
    }
    return window;
  }

  @Test
  void mainOpensTheFrameWithItsElementsAndTheLookAndFeelAsked() throws Exception {
    collision.main(new String[] { "-_lookAndFeel", "Nimbus" });
    Frame window = lastFrameTitled("Frame");
    // main builds a second model, so its window is not the one owned by the fixture's model.
    assertTrue(window != model._view.Frame);
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertEquals(new java.awt.Rectangle(197, 256, 590, 480), window.getBounds());
    assertEquals(List.of("Reset", "In\u00edcio", "Iniciar", "Etapas"), buttonTexts(window));
    assertEquals("Tempo = 0.0 s", find(window, javax.swing.JTextField.class).get(0).getText().trim());
    assertEquals(2, find(window, org.opensourcephysics.drawing2d.PlottingPanel2D.class).size());
    onEdt(window::dispose);
    // An unknown look and feel leaves the current one, Nimbus, in place.
    collision.main(new String[] { "-_lookAndFeel", "NoSuchLook" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    onEdt(lastFrameTitled("Frame")::dispose);
  }

  @Test
  void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Uses the same java and class path. Merging stderr lets the whole output be read from one
    // stream.
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        CloseWindow.class.getName()).redirectErrorStream(true).start();
    // CloseWindow would exit with 3 after sleeping 20 s. Exiting with 0 within 30 s therefore
    // shows that closing the window ended the program, and the hook's text shows the run was
    // paused.
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
    assertTrue(new String(program.getInputStream().readAllBytes()).contains("playing after exit: false"));
  }

  @Test
  void playRunsTheModelUntilPaused() throws Exception {
    click(model._view.twoStateButton, 1);
    long started = System.nanoTime();
    Thread.sleep(1000);
    onEdt(() -> assertEquals("Pausa", model._view.twoStateButton.getText()));
    click(model._view.twoStateButton, 1);
    double seconds = (System.nanoTime() - started) / 1e9, t = model.t;
    assertEquals("Iniciar", model._view.twoStateButton.getText());
    // One simulated second per wall second (20 frames of 0.05 s), so t can lead the wall clock by
    // at most one step.
    assertTrue(t > 0.2 && t <= seconds + 0.05, "t=" + t + " after " + seconds + " s at 20 frames of 0.05 s");
    // No contact yet, so x1 moves at its initial speed: x1 = -100 + 20·t.
    assertEquals(-100 + 20 * t, model.x1, 1e-9);
    assertEquals(model.x1, model._view.p1.x);
    // Once paused, t must not move.
    Thread.sleep(200);
    assertEquals(t, model.t);
    onEdt(model::playpause);
    assertTrue(model._simulation.isPlaying());
    onEdt(model::playpause);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void stepAdvancesOneDt() throws Exception {
    // A single step of dt 0.05: x1 = -100 + 20·0.05 = -99 and x2 = 100 - 40·0.05 = 98. The arrow
    // and the particle must follow.
    click(model._view.step, 1);
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(-99, model.x1, 1e-9);
    assertEquals(98, model.x2, 1e-9);
    assertEquals(-99, model._view.Arrow1.x, 1e-9);
    assertEquals(98, model._view.p2.x, 1e-9);
  }

  @Test
  void resetPutsEverythingBack() throws Exception {
    click(model._view.twoStateButton, 1);
    click(model._view.step, 60);
    onEdt(() -> {
      model.k = 50;
      model._view.getElement("Sliderk").setProperty("format", "kk=0.00");
      // Reset must undo the run, the hand-set k and the changed slider format.
      model._view.reset.doClick(0);
    });
    assertTrue(model._simulation.isPaused());
    assertEquals(List.of(0.0, -100.0, 100.0, 20.0, -40.0, 11.42074), List.of(model.t, model.x1, model.x2, model.vx1, model.vx2, model.k));
    assertEquals("k=11.4", ((javax.swing.border.TitledBorder) model._view.Sliderk.getBorder()).getTitle());
    // Reset empties the trace, and the update that follows adds the single point of the initial
    // state.
    assertEquals(1, ((InteractiveTrace) model._view.Tracep1).series.getItemCount());
    assertFalse(model._view.Spring.visible);
  }

  @Test
  void initializeRerunsTheInitPageOnly() throws Exception {
    click(model._view.step, 10);
    onEdt(() -> {
      model.vx1 = 30;
      model.k = 20;
      model._view.initialize.doClick(0);
    });
    // Positions and t come back, but the hand-set vx1 and k stay, so initialize does not touch
    // those two.
    assertEquals(List.of(0.0, -100.0, 100.0, 30.0, 20.0), List.of(model.t, model.x1, model.x2, model.vx1, model.k));
    assertEquals(1, model._view.Tracek1.series.getItemCount());
  }

  @Test
  void theSpringPushesTheCartsApartAndExchangesTheirVelocities() throws Exception {
    boolean touched = false;
    for (int i = 0; i < 100; i++) {
      click(model._view.step, 1);
      // The spring is drawn exactly while the carts are closer than L.
      assertEquals(model.x2 - model.x1 < model.L, model._view.Spring.visible);
      touched |= model.views;
    }
    assertTrue(touched);
    assertEquals(-40, model.vx1, 0.1);
    assertEquals(20, model.vx2, 0.1);
    // The total momentum stays at its initial -20 through the collision.
    assertEquals(-20, model.m1 * model.vx1 + model.m2 * model.vx2, 1e-9);
    // The kinetic energies, as plotted, still sum to the initial 20²/2 + 40²/2 = 1000.
    assertEquals(1000, model._method_for_Tracek1_y() + model._method_for_Tracek2_y(), 10);
  }

  @Test
  void aCartPastAWallTurnsBack() throws Exception {
    while (model.x1 >= model.xmin) click(model._view.step, 1);
    assertTrue(model.vx1 > 0);
    click(model._view.step, 20);
    // After turning, cart 1 keeps moving away from the wall and stays inside.
    assertTrue(model.vx1 > 0 && model.x1 > model.xmin);
  }

  @Test
  void theTracesFollowTheRunAndAPressEmptiesThem() throws Exception {
    InteractiveTrace momentum = model._view.Tracep2, energy = model._view.Tracek1;
    click(model._view.step, 250);
    // 250 steps leave only 200 points, and the last of them is the current state.
    assertEquals(200, momentum.series.getItemCount());
    assertEquals(model.t, momentum.series.getX(199).doubleValue(), 1e-12);
    assertEquals(model.m2 * model.vx2, momentum.series.getY(199).doubleValue(), 1e-12);
    assertEquals(model.vx1 * model.vx1 / 2, energy.series.getY(199).doubleValue(), 1e-12);
    // Points added by single steps are not joined, while those added while playing are (checked at
    // index 2 below).
    assertFalse(momentum.isJoined(199));
    click(model._view.reset, 1); // an update with no change adds no point
    onEdt(model._simulation::updateAfterModelAction);
    assertEquals(1, momentum.series.getItemCount());
    click(model._view.twoStateButton, 1);
    Thread.sleep(500);
    click(model._view.twoStateButton, 1);
    assertTrue(momentum.isJoined(2));
    assertEquals("Momentum", model._view.PlottingPanel.getMessage(0));
    assertEquals("Energia cin\u00e9tica", model._view.PlottingPanel2.getMessage(1));
    assertEquals("t(s)", model._view.PlottingPanel2.getMessage(3));
    // The press empties every trace, then the paused view adds back its current point.
    press(model._view.PlottingPanel2); // emptied, then the paused view shows its current point again
    for (InteractiveTrace trace : List.of(model._view.Tracep1, momentum, energy, model._view.Tracek2)) {
      assertEquals(1, trace.series.getItemCount());
      assertEquals(model.t, trace.series.getX(0).doubleValue());
    }
  }

  @Test
  void slidersAndArrowsSetTheModelsVariables() throws Exception {
    onEdt(() -> {
      // With vmax 100, 675 of 1000 gives -100 + 0.675·200 = 35, and 0 gives -100.
      model._view.Slidervx1.setValue(675); // of 0..1000 over -vmax..vmax
      model._view.Slidervx2.setValue(0);
      // 333 snaps to the tick at 350, so k = 1 + 99·0.35 = 35.65.
      model._view.Sliderk.setValue(333); // snaps to the closest of 20 ticks over 1..100
    });
    assertEquals(List.of(35.0, -100.0, 1 + 99 * 0.35), List.of(model.vx1, model.vx2, model.k));
    assertEquals("vx1=35.0", ((TitledBorder) model._view.Slidervx1.getBorder()).getTitle());
    assertEquals(350, model._view.Sliderk.getValue());
    click(model._view.step, 1);
    // x1 = -100 + 35·0.05 = -98.25.
    assertEquals(-100 + 35 * 0.05, model.x1, 1e-9);

    DrawingPanel2D panel = model._view.DrawingPanel;
    InteractiveArrow arrow = model._view.Arrow2;
    // Pixel of the head of arrow 2 (x + sizex) at y = 0, where a press grabs the arrow.
    int x = (int) Math.round(panel.xToPix(arrow.x + arrow.sizex)), y = (int) Math.round(panel.yToPix(0));
    onEdt(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, x + 30, y - 10, 1, false));
    });
    // Dragging 30 px right and 10 px up sets vx2 to the dragged x minus x2. The vertical move
    // changes neither zero nor sizey.
    assertEquals(panel.pixToX(x + 30) - model.x2, model.vx2, 1e-9);
    assertTrue(model.vx2 > -90);
    assertEquals(0, model.zero);
    assertEquals(0, arrow.sizey);
  }

  @Test
  void theTimeFieldTakesANumberAndRefusesText() throws Exception {
    JTextField time = model._view.time;
    onEdt(() -> {
      // The number is read out of the formatted text, so "Tempo = 2 s" sets t to 2.
      time.setText("Tempo = 2 s");
      time.postActionEvent();
    });
    assertEquals(2, model.t);
    assertEquals("Tempo = 2.0 s", time.getText().trim());
    onEdt(() -> {
      // Text with no number leaves t and redraws the last valid value.
      time.setText("two");
      time.postActionEvent();
    });
    assertEquals(2, model.t);
    assertEquals("Tempo = 2.0 s", time.getText().trim());
    click(model._view.step, 1);
    assertEquals(2.05, model.t, 1e-9);
  }

  @Test
  void getModelPaneEmbedsTheViewInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // Given an owner frame, the model's window becomes a JPanel to be put in that frame.
    JComponent pane = collision.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    // The embedded model opens no visible "Frame" of its own; the last one is still the fixture's.
    assertTrue(pane instanceof JPanel && lastFrameTitled("Frame") == model._view.Frame);
    // The same search order in find and buttonTexts lets the index of "Etapas" pick the step
    // button.
    JButton step = find(pane, JButton.class).get(buttonTexts(pane).indexOf("Etapas"));
    click(step, 4);
    // Four steps of 0.05 s.
    assertEquals("Tempo = 0.2 s", find(pane, JTextField.class).get(0).getText().trim());
    assertEquals(1, find(pane, DrawingPanel2D.class).size());
    onEdt(frame::dispose);
  }

  /**
   * Name of the evolution page, passed to the solver and page methods below.
   */
  static final String EVOLUTION = "\u00b7L\u00a4\u00c0\u00a4\u00e8\u00b5{\u00a6\u00a1";

  @Test
  void eachNamedSolverStepsTheRunNearRK4() throws Exception {
    // Insertion order keeps RK4 first, so its state is the reference and its own tolerance is 0.
    Map<String, Double> tolerances = new LinkedHashMap<>();
    tolerances.put("RK4", 0.0);
    tolerances.put("Euler", 0.5);
    tolerances.put("Euler-Richardson", 0.02);
    tolerances.put("Velocity Verlet", 0.02);
    tolerances.put("Bogacki-Shampine", 1e-4);
    for (String name : List.of("Cash-Karp", "Fehlberg 8", "Fehlberg 7(8)", "Dormand-Prince 5", "Dopri 853", "Radau 5")) tolerances.put(name, 2e-6);
    tolerances.put("QSS 3", 1e-12);
    double[] rk4 = null;
    for (Map.Entry<String, Double> solver : tolerances.entrySet()) {
      double[] state = new double[4];
      onEdt(() -> {
        model._reset();
        // Each solver starts from the same reset state with the carts at ±15, already inside the
        // spring. Ten steps of dt 0.01 cover 0.1 s.
        model.x1 = -15; // the spring pushes
        model.x2 = 15;
        model.dt = 0.01;
        String className = model._setSolverClass(EVOLUTION, solver.getKey());
        // The class name returned is that of the solver the event solver now uses.
        assertEquals(className, model._getEventSolver(EVOLUTION).getSolver().getClass().getName());
        for (int i = 0; i < 10; i++) model._view.step.doClick(0);
        state[0] = model.x1;
        state[1] = model.x2;
        state[2] = model.vx1;
        state[3] = model.vx2;
      });
      // The lambda cannot assign a local, so the results come back through the array.
      if (rk4 == null) rk4 = state;
      for (int i = 0; i < 4; i++) assertEquals(rk4[i], state[i], solver.getValue(), solver.getKey());
    }
    // An unknown solver name gives null.
    assertEquals(null, model._setSolverClass(EVOLUTION, "Simpson"));
    model._setSolverClass(EVOLUTION, org.opensourcephysics.numerics.rk.Euler.class);
    assertEquals("Euler", model._getEventSolver(EVOLUTION).getSolver().getClass().getSimpleName());
    assertTrue(model._getODE(EVOLUTION) != null);
    model._resetSolvers();
    click(model._view.step, 1);
    // dt is still 0.01 from the loop, so one step after its 0.1 s gives 0.11.
    assertEquals(0.11, model.t, 1e-9);
  }

  @Test
  void pagesSwitchOffAndOn() throws Exception {
    model._setPageEnabled(EVOLUTION, false);
    click(model._view.step, 1);
    // With the evolution page off, a step leaves t unchanged.
    assertEquals(0, model.t);
    model._setPageEnabled(EVOLUTION, true);
    click(model._view.step, 1);
    assertEquals(0.05, model.t, 1e-12);
    model._setPageEnabled("Init Page", false);
    click(model._view.initialize, 1);
    // With the Init Page off, initialize leaves t at 0.05.
    assertEquals(0.05, model.t, 1e-12);
    model._setPageEnabled("Cons Page", false);
    onEdt(() -> {
      model.x1 = 90;
      model._simulation.updateAfterModelAction();
    });
    // With the Cons Page off, views stays false even with the carts close, so that page is what
    // sets it.
    assertFalse(model.views);
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    java.io.PrintStream console = System.out;
    // The message goes to System.out, so output is captured here and the console restored before
    // asserting.
    System.setOut(new java.io.PrintStream(out, true));
    model._setPageEnabled("Nope", true);
    System.setOut(console);
    assertTrue(out.toString().contains("Page not found: Nope"));
  }

  @Test
  void anAppletCapturesTheViewAndConnectsToEmersionOnlyWhenAsked() throws Exception {
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "es", "eMersionURL", "http://localhost/lab"));
    // Built with an applet, the model reads its locale from the applet's parameters.
    collision hosted = new collision(null, null, null, applet, null, true);
    // initEmersion gives the applet, and the eMersionURL parameter makes a connection.
    assertTrue(applet == hosted._simulation.initEmersion() && hosted._simulation.eMersion != null);
    assertEquals(LocaleItem.getLocaleItem("es"), hosted._simulation.getLocaleItem());
    // The view's window is captured into the applet and stays hidden.
    assertTrue(SwingUtilities.isDescendingFrom(hosted._view.DrawingPanel, applet));
    assertFalse(hosted._view.Frame.isVisible());
    collision plain = new collision(null, null, null, new LauncherApplet(Map.of()), null, true);
    plain._simulation.initEmersion();
    // Without eMersionURL, no connection is made.
    assertEquals(null, plain._simulation.eMersion);
  }

  @Test
  void htmlPagesAreFoundForTheLocaleElseTheDefault() {
    collision._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    collision._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro");
    collision._addHtmlPageInfo("Intro", "no locale", "x.html", "X");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertEquals(es, model._getHtmlPageInfo("Intro", es).getLocaleItem());
    // pt_BR has no page of its own, so the default entry is given.
    assertTrue(collision._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("pt_BR")).getLocaleItem().isDefaultItem());
    // A class with no pages gives null.
    assertEquals(null, collision._getHtmlPageClassInfo("Outro", es));
  }
}

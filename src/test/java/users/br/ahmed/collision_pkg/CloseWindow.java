package users.br.ahmed.collision_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Run in its own JVM by a test: starts the program, plays it and closes its window. */
public class CloseWindow {
  public static void main(String[] args) throws Exception {
    collision model = new collision(args);
    // The parent test reads this line to check that closing the window paused the run.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing after exit: " + model._simulation.isPlaying())));
    SwingUtilities.invokeAndWait(() -> {
      model._view.twoStateButton.doClick(0);
      Window window = (Window) model._view.Frame;
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
    });
    // If closing does not end the JVM, this exits with 3, which fails the parent's exit-value
    // check.
    Thread.sleep(20000);
    System.exit(3);
  }
}

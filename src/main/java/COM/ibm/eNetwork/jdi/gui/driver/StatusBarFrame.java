/*
 * Animates a StatusBar in a demo window. The constructor loads the background image first, since
 * the bar is built with it, then sets value 0 and maximum 244. main shows the frame and calls run
 * on its own thread, and run loops forever, stepping the value up every 20 ms until it passes MAX,
 * pausing two seconds and starting again from zero. Closing the window is the only way out,
 * through System.exit.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.statusBar.StatusBar;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class StatusBarFrame extends java.awt.Frame implements Runnable, WindowListener {
  protected StatusBar sb;

  protected final static long MAX = 244;
  protected final static String LABEL = "Load File  ";
  protected final static String DEMO_TEXT = "";

  protected long lValue;

  protected ImagesForCanvas gfcBackground;

  /**
   * Trace: values 0 to 244 are set, 245 steps of about 20 ms each, roughly 4.9 s; once lValue is
   * 245 the else branch waits 2 s and resets both the bar and the counter to 0.
   */
  public void run() {
    while (true) {
      if (lValue <= MAX) {
        sb.setValue(lValue++);
      } else {
        try {
          Thread.sleep(2000);
        } catch (Exception ex) { }

        sb.setValue(0L);
        lValue = 0;
      }

      try {
        Thread.sleep(20);
      } catch (Exception ex) { }
    }
  }

  public StatusBarFrame() {
    super("StatusBar Demo");
    addWindowListener(this);
    // Must run before the StatusBar is built, or gfcBackground is still null.
    loadImage();

    ColorsForCanvas gfcColor = new ColorsForCanvas();
    FontsForCanvas gfcFont = new FontsForCanvas();

    sb = new StatusBar(LABEL, gfcColor, gfcFont, gfcBackground);
    sb.setValue(0L);
    sb.setMax(MAX);

    add("Center", sb);
    add("North", new TextArea(DEMO_TEXT));

    resize(250, 250);
  }

  protected void loadImage() {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    MediaTracker tracker = new MediaTracker(this);
    // The image is tracked under ID 1 so waitForID(1) blocks until it has loaded or failed.
    Image imageBackground = toolkit.getImage("MAR02.gif");

    tracker.addImage(imageBackground, 1);

    try {
      tracker.waitForID(1);
    } catch (InterruptedException e) {
      System.out.println("Error: images not loaded ");
    }

    gfcBackground = new ImagesForCanvas();
    gfcBackground.addImage(imageBackground, dbCanvasImageIndexMap.BACKGROUND);

  }

  public static void main(String[] args) {
    StatusBarFrame frame = new StatusBarFrame();
    frame.show();
    // run never returns, so main keeps its thread inside the loop for the life of the program.
    frame.run();
  }

  public void windowClosed(WindowEvent e) { }

  /**
   * Disposes the window, then ends the JVM, which also stops the endless run loop.
   */
  public void windowClosing(WindowEvent e) {
    dispose();
    System.exit(0);
  }

  public void windowOpened(WindowEvent e) { }

  public void windowActivated(WindowEvent e) { }

  public void windowDeactivated(WindowEvent e) { }

  public void windowIconified(WindowEvent e) { }

  public void windowDeiconified(WindowEvent e) { }
}

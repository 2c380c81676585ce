/*
 * Base for the GUI tests. show puts one component in a frame and waits for the event queue to
 * settle. The helpers build mouse and key events and dispatch them straight to a component on the
 * event thread, and closeFrame disposes the frame after each test. Direct dispatch skips the
 * native input system, so no window focus or real pointer is needed.
 */
package COM.ibm.eNetwork.jdi.gui;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.After;

/** Shows components in a real frame (under Xvfb) and hands them input events on the event thread. */
public abstract class GuiTest {
	protected Frame frame;

	protected Frame show(Component c, int width, int height) {
		frame = new Frame("test");
		frame.add("Center", c);
		frame.setSize(width, height);
		frame.setVisible(true);
		frame.validate();
		// the image buttons make their tooltips on the first paint
		idle();
		// Events the first paint posts may not be queued yet when the first drain ends. The pause
		// lets them arrive, and the second idle runs them.
		try { Thread.sleep(300); } catch (InterruptedException e) {}
		idle();
		return frame;
	}

	@After
	public void closeFrame() {
		if (frame != null)
			frame.dispose();
	}

	protected static void idle() {
		try {
			// An empty invokeAndWait returns only after every event queued before it has run. The
			// sleep and the second drain then catch events those handlers posted in turn, such as
			// repaints.
			EventQueue.invokeAndWait(new Runnable() { public void run() {} });
			Thread.sleep(50);
			EventQueue.invokeAndWait(new Runnable() { public void run() {} });
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs r on the event thread, where the program itself moves, sizes and paints its parts. */
	protected static void onEventThread(Runnable r) {
		try {
			// A failure inside r comes back from invokeAndWait as a checked exception and is
			// rethrown unchecked, so callers need no throws clause.
			EventQueue.invokeAndWait(r);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	protected static void send(final Component c, final java.awt.AWTEvent e) {
		onEventThread(new Runnable() { public void run() { c.dispatchEvent(e); } });
	}

	protected static void mouse(Component c, int id, int x, int y, int modifiers, int clicks) {
		// The button is BUTTON3 only when the modifiers hold BUTTON3_MASK, otherwise BUTTON1. The
		// popup-trigger flag is always false.
		send(c, new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, clicks, false,
				(modifiers & InputEvent.BUTTON3_MASK) != 0 ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
	}

	protected static void click(Component c, int x, int y) {
		// Press, release and click arrive in the order a real click produces, each with a click
		// count of 1. Components that act on either press or click therefore both react.
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON1_MASK, 1);
		mouse(c, MouseEvent.MOUSE_RELEASED, x, y, InputEvent.BUTTON1_MASK, 1);
		mouse(c, MouseEvent.MOUSE_CLICKED, x, y, InputEvent.BUTTON1_MASK, 1);
	}

	protected static void key(Component c, int code) {
		key(c, code, 0);
	}

	protected static void key(Component c, int code, int modifiers) {
		// Only KEY_PRESSED is sent, with no key char, so only handlers that look at the key code
		// respond.
		send(c, new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, code, KeyEvent.CHAR_UNDEFINED));
	}
}

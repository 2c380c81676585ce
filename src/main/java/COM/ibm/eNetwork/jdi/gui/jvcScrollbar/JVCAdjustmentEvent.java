/*
 * Adds an adjustment type for the end of a slider drag, plus a helper that hands the event to one
 * listener.
 */
package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * A class JVCAdjustmentEvent.java
 *
 * AdjustmentEvent of the JVCScrollbar. LAST_TRACK is sent when a drag of the
 * slider ends.
 */
public class JVCAdjustmentEvent extends AdjustmentEvent {
	/**
	 * AWT's own adjustment types run from UNIT_INCREMENT 1 to TRACK 5, so 6 does not clash with
	 * them.
	 */
	public static final int LAST_TRACK = 6;

	public JVCAdjustmentEvent(Adjustable source, int id, int type, int value) {
		super(source, id, type, value);
	}

	/**
	 * Anything the listener throws is swallowed and the result is always true, so a failing
	 * listener never reaches the caller.
	 */
	public boolean sendEvent(AdjustmentListener l) {
		try {
			l.adjustmentValueChanged(this);
		} catch (Exception e) {}
		return true;
	}
}

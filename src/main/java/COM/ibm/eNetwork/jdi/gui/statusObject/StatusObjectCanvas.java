/*
 * Holds a progress fraction for subclasses to paint. Every setPercent schedules a repaint, even if
 * the value is unchanged, and nothing here clamps the value to 0..1.
 */
package COM.ibm.eNetwork.jdi.gui.statusObject;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

/**
 * The canvas of a StatusObject: keeps the share done, from 0 to 1, and
 * repaints when it changes.
 */
public abstract class StatusObjectCanvas extends ExtendedCanvas
{
	protected float fPercent;

	public void setPercent(float fPercent)
	{
		this.fPercent = fPercent;
		repaint();
	}
}

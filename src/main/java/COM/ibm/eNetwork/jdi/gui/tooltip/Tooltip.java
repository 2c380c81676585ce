package COM.ibm.eNetwork.jdi.gui.tooltip;

import COM.ibm.eNetwork.jdi.common.misc.TimerListener;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Window;

/**
 * Tooltip window. It is shown after a delay counted by timer ticks and only one tooltip is current at a time.
 */
public class Tooltip extends Window implements TimerListener
{
	/**
	 * iTimerCount - maintained ONLY for the mouse dependent tooltip use, not for persistent display
	 */
	protected int iTimerCount;
	protected int iStartWaitTime;
	protected String sLabel = "";
	protected static boolean boolFastDisplay = false;
	/**
	 * Shared by all instances. Only one tooltip is current, and arming another hides the previous
	 * one.
	 */
	protected static Tooltip currentToolTip = null;

	/**
	 * boolWaitingToShow - maintained ONLY for listening to the mouse
	 */
	protected boolean boolWaitingToShow = false;

	/**
	 * boolListeningToTimer - maintained ONLY for listening to the timer
	 */
	protected boolean boolListeningToTimer = false;

	/**
	 * Creates a hidden Tooltip sized to fit its label
	 * 
	 * @param fFrame
	 *            Application frame
	 * @param str
	 *            Label for tooltip
	 */
	public Tooltip(Frame fFrame, String str)
	{
		super(fFrame);
		iTimerCount = 0;
		this.sLabel = str;
		setBackground(SystemColor.info);
		setVisible(false);
		init();
	}

	/**
	 * The size is fixed here from the constructor label: text width plus 4 and font height plus 2.
	 * setLabel does not resize the window.
	 */
	private void init()
	{
		FontMetrics fmTmp = getFontMetrics(getFont());
		int iWidth = fmTmp.stringWidth(sLabel) + 4;
		int iHeight = fmTmp.getHeight() + 2;
		this.setSize(iWidth, iHeight);
	}

	/**
	 * showAfterDelay - shows after the specified delay, appearing at the specified location.
	 * 
	 * @param iXLoc
	 * @param iYLoc
	 */
	public void showAfterDelay(int iXLoc, int iYLoc)
	{
		// Do NOT show just 'cause we have been asked to!
		if(this.isVisible() == false)
		{
			if(currentToolTip == null)
			{
				currentToolTip = this;
			}
			else
			{
				currentToolTip.hide();
				currentToolTip = this;
			}

			this.setLocation(iXLoc, iYLoc);
			// Restarting the count makes the delay run from this call.
			iTimerCount = 0;
			boolWaitingToShow = true;
			boolListeningToTimer = true;
		}
	}

	protected void showNow()
	{
		this.setVisible(true);
		this.toFront();
		this.repaint();

		boolWaitingToShow = false;

		// stop the timer
		if(boolListeningToTimer)
			boolListeningToTimer = false;

	}

	/**
	 * hideTooltip - hides tooltip immediately
	 */
	public void hideTooltip()
	{
		// stop the timer
		boolListeningToTimer = false;
		boolWaitingToShow = false;
		this.setVisible(false);
		if(currentToolTip == this)
			currentToolTip = null;
		// A count of 50 puts timerFired into its spill-over window instead of the show delay.
		iTimerCount = 50;
		boolListeningToTimer = true;
	}

	/**
	 * @param g
	 *            the Graphics used for this Window
	 */
	public void paint(Graphics g)
	{
		// A tooltip that is no longer current hides itself when repainted.
		if(currentToolTip != this)
			hide();

		Dimension maxSize = this.getSize();
		g.setColor(SystemColor.infoText);
		g.drawRect(0, 0, maxSize.width - 1, maxSize.height - 1);
		FontMetrics fmTmp = g.getFontMetrics();
		int iWidthTmp = fmTmp.stringWidth(sLabel);
		// The text is centered with its baseline at (height + ascent - descent) / 2. For example,
		// height 18, ascent 12 and descent 4 give 13.
		g.drawString(sLabel, (maxSize.width - iWidthTmp) / 2, (maxSize.height + fmTmp.getAscent() - fmTmp.getDescent()) / 2);
	}

	/**
	 * Get the current tooltip description
	 * 
	 * @return description for the tooltip
	 */
	public String getLabel()
	{
		return sLabel;
	}

	/**
	 * Set the description for the tooltip
	 * 
	 * @param str
	 *            tooltip description
	 */
	public void setLabel(String str)
	{
		this.sLabel = str;
	}

	/**
	 * setFastDisplay - tooltip will display with a very short wait UNLESS we were interrupted after displaying, in which case tooltip will show with the default timeout
	 */
	public synchronized void setFastDisplay(boolean bMode)
	{
		boolFastDisplay = bMode;
	}

	/*
	 * Timer tick - shows the tooltip after the wait and resets the fast display state. Timer flags are maintained HERE only
	 */
	public void timerFired()
	{
		if(boolListeningToTimer)
		{
			iTimerCount++;

			if(boolWaitingToShow)
			{
				// see if it is time to show
				if(iTimerCount == 4)
				{
					boolListeningToTimer = false;
					boolFastDisplay = true;
					showNow();
				}
				else if(boolFastDisplay && iTimerCount == 1)
				{
					boolListeningToTimer = false;
					boolFastDisplay = true;
					showNow();
				}
			}

			// check if the timer has spilled over (caused by a tooltip being hidden)
			// and still no other tooltip showing after specified interval
			if(iTimerCount > 49 && iTimerCount < 75)
			{
				if(currentToolTip != null)
				{
					boolListeningToTimer = false;
					return;
				}

				// reset timer to restore default delay
				iTimerCount = 75;
			}
			if(iTimerCount > 75)
			{
				if(currentToolTip != null)
				{
					boolListeningToTimer = false;
					return;
				}

				// turn off fast display & reset timer
				boolFastDisplay = false;
				boolListeningToTimer = false;
			}

		}
	}

}

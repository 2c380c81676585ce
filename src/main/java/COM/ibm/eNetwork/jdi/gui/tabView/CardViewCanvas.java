/*
 * Paints a solid panel with a raised bevel in the BACKGROUND colour of its ColorsForCanvas. Focus
 * traversal passes it by.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * The frame behind the card panel of a CardView: filled with colour 0 and
 * given a raised 3-D edge, which the tab strips continue under their tabs.
 */
public class CardViewCanvas extends ExtendedCanvas
{
	public CardViewCanvas(ColorsForCanvas cfcColors)
	{
		// Passes its own ffcFont and ifcImage back in, so only the colours come from the argument.
		// setAttribs must follow to apply them.
		copyAttribs(cfcColors, ffcFont, ifcImage);
		setAttribs();
	}

	public void draw(Graphics g)
	{
		Dimension d = getSize();
		Color c = cfcColor.getColor(ColorsForCanvas.BACKGROUND);
		g.setColor(c);
		g.fillRect(0, 0, d.width, d.height);

		// The light edge is one pixel wide on the top and left. The shadow on the right and bottom
		// is two pixels: c.darker() on the inner line and c.darker().darker() on the outer one.
		g.setColor(Color.white);
		g.drawLine(0, 0, d.width - 1, 0);
		g.drawLine(0, 0, 0, d.height - 1);
		g.setColor(c.darker());
		g.drawLine(1, d.height - 2, d.width - 2, d.height - 2);
		g.drawLine(d.width - 2, 1, d.width - 2, d.height - 2);
		g.setColor(c.darker().darker());
		g.drawLine(0, d.height - 1, d.width - 1, d.height - 1);
		g.drawLine(d.width - 1, 0, d.width - 1, d.height - 1);
	}

	/**
	 * Returning false keeps keyboard focus traversal from stopping on this frame.
	 */
	public boolean isFocusTraversable()
	{
		return false;
	}
}

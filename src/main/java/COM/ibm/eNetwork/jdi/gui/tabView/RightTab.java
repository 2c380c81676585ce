package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class RightTab extends Tab
{
public RightTab(TabViewNode tn)
{
	super(tn);
}
protected void calcSpaces()
{
	super.calcSpaces();

	/* Adjust the spaces */
	iHorzSpace += 4;
	iVertSpace += 2;
}
/**
 * The rectangle is changed in place. Unselected tabs move left 2 and down 2, the selected tab only
 * left 4, so it stands higher than the others.
 */
public void draw(Graphics g, Rectangle r)
{
	if (getSelected() == false)
	{
		/* Adjust the tab to come to the end of the parent panel */
		r.x -= 2;
		/* And to get off the top of the frame */
		r.y += 2;
	}
	else
	{
		/* Adjust from it selected */
		r.x -= 4;
	}

	super.draw(g, r);

	/* Covers the left line when the tab is not selected */
	if (getSelected() == false)
		drawLeftLine(g, r);
}
protected void drawTabOutline(Graphics g, Rectangle r)
{
	/* Clean up behind the outside of the canvas */
	g.setColor(cBack);

	// The background fills clear the margin around the tab; only the first tab clears the strip
	// above it.
	if (getSelected() == true)
	{
		/* Clean up the outside of the selected tab */
		if (bFirst == true)
			g.fillRect(r.x - 2, r.y - 4, r.width + 6, 4); /* top */

		g.fillRect(r.x - 2, r.y + r.height, r.width + 2, 2); /* bottom */

		g.fillRect(r.x + r.width, r.y, 6, r.height + 4); /* right */

		drawLeftLine(g, r);
	}
	else
	{
		/* Clean up the outside of the unselected tab */
		if (bFirst == true)
			g.fillRect(r.x - 2, r.y - 6, r.width + 6, 6); /* top */

		g.fillRect(r.x + r.width, r.y, 4, r.height + 4); /* right */
	}

	/* Paint the Highlighted Lines */
	g.setColor(Color.white);
	g.drawLine(r.x, r.y + r.height - 3, r.x, r.y + 2);
	g.drawLine(r.x, r.y + 2, r.x + 2, r.y);
	g.drawLine(r.x + 2, r.y, r.x + r.width - 2, r.y);
	/* Diagonal thing */
	g.drawLine(r.x, r.y - 3 + r.height, r.x + 2, r.y + r.height - 1);

	/* Paint the Shadow Lines */
	g.setColor(Color.black);
	/* Bottom */
	if (dnNext == null ||
		(dnNext != null && dnNext.getSelected() == false))
		g.drawLine(r.x + 2, r.y + r.height - 1, r.x + r.width,
			r.y + r.height - 1);

	/* Right */
	g.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height - 1);
}
/**
 * Draws two vertical lines at the left edge, one in the background colour and one darker.
 */
private void drawLeftLine(Graphics g, Rectangle r)
{
		g.setColor(cBack);
		g.drawLine(r.x , r.y, r.x, r.y + r.height);
		g.setColor(cBack.darker());
		g.drawLine(r.x + 1, r.y, r.x + 1, r.y + r.height);
}
}

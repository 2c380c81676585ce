/*
 * Lays tabs out as one horizontal row that starts at the tab held in lanCurrent, placing each tab
 * where the previous one ended. draw paints every tab that fits wholly, records the last one in
 * lanCurrentEnd, and sets bPageIsFull; it then draws a clipped partial tab or fills the leftover
 * strip. addNode tracks the tallest tab, and committ gives that height to every tab. findTab and
 * shiftTabs repeat draw's width arithmetic, so clicks and scrolling agree with what was painted.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

public class LtoRTabCanvas extends TabCanvas
{
	/**
	 * Tallest height among added nodes; addNode only ever raises it, and committ applies it to
	 * every tab.
	 */
	int iMaxHeight;

public LtoRTabCanvas(ColorsForCanvas inCfcColor, FontsForCanvas inFfcFont,
	ImagesForCanvas inIfcImage)
{
	super(inCfcColor, inFfcFont, inIfcImage);
}
/**
 * Only x is used: widths are summed from lanCurrent, and the first tab whose right edge passes x
 * wins. With widths 40 and 50, x=60 skips 40 and stops at 90, giving the second tab; null past the
 * last tab.
 */
protected Tab findTab(int x, int y)
{
	int iPos = 0;

	Tab ln = (Tab) lanCurrent;

	while (ln != null)
	{
		iPos += ln.getWidth();

		if (x < iPos)
			return ln;

		ln = (Tab) ln.getNext();
	}

	return null;
}
public void draw(Graphics g)
{
	LeftAlignedNode id = (LeftAlignedNode) lanCurrent;
	Rectangle r = null;
	Dimension d = getSize();
	Dimension size;
	int iX = 0;

	g.setColor(SystemColor.control);

	/* If there is no image then we will fill the background */
	if (ifcImage.getImage(BACKGROUND) == null)
	{
		/* Fill the whole thing with the default color */
		g.fillRect(0, 0, d.width, d.height);
	}

	// Stays true only when every tab from lanCurrent onward fits; moveToNextTab advances only
	// while it is false.
	bPageIsFull = true;

	// A tab is drawn whole only if it ends before the right edge: with width 200, iX 150 and a
	// 50-wide tab, 150 < 150 fails, so that tab is drawn as the partial one below.
	while (id != null && iX < (d.width - id.getWidth()))
	{
		size = id.getSize();

		r = new Rectangle(iX, 2, size.width, size.height);

		((Tab) id).setTabPartiallyDisplayed(false);
		((Tab) id).setFocus(bFocus);
		((Tab) id).draw(g, r);

		iX += size.width;

		// Ends as the last wholly drawn tab, which findEndNode returns.
		lanCurrentEnd = id;

		id = (LeftAlignedNode) id.getNext();
	}

	// The first tab that did not fit is drawn cut off at the edge and flagged partial, so
	// selecting it later makes selectTab call shiftTabs.
	if (id != null)
	{
		bPageIsFull = false;

		size = id.getSize();

		r = new Rectangle(iX, 2, size.width, size.height);

		((Tab) id).setTabPartiallyDisplayed(true);
		((Tab) id).draw(g, r);
	}
	else
	{
		g.setColor(SystemColor.control);

		// The strip after the last tab is filled; with TopTab tabs its edge line goes along the
		// bottom, otherwise along the top.
		if (lanTop instanceof TopTab)
		{
			g.fillRect(iX + 1, 0, d.width - iX, d.height);

			/* Draw outline */
			drawBottomLine(g, new Rectangle(iX + 1, 0, d.width - iX, d.height));
		}
		else
		{
			g.fillRect(iX + 1, 2, d.width - iX, d.height);

			/* Draw outline */
			drawTopLine(g, new Rectangle(iX + 1, 0, d.width - iX, 0));
		}

	}
}
private void drawTopLine(Graphics g, Rectangle r)
{
	Color top = cfcColor.getColor(ColorsForCanvas.BACKGROUND);
	Color bottom = top.darker();

	g.setColor(top);
	g.drawLine(r.x, r.y, r.x + r.width, r.y);

	g.setColor(bottom);
	g.drawLine(r.x, r.y + 1, r.x + r.width, r.y + 1);
}
private void drawBottomLine(Graphics g, Rectangle r)
{
	Color bottom = cfcColor.getColor(ColorsForCanvas.BACKGROUND);
	Color top = bottom.brighter();

	g.setColor(top);
	g.drawLine(r.x, r.y + r.height - 2, r.x + r.width, r.y + r.height - 2);

	g.setColor(bottom);
	g.drawLine(r.x, r.y + r.height - 1, r.x + r.width, r.y + r.height -1);
}
public void addNode(LeftAlignedNode ln, LeftAlignedNode top)
{
	super.addNode(ln, top);

	if (ln != null)
		if (ln.getHeight() > iMaxHeight)
			iMaxHeight = ln.getHeight();
}
public void addNode(LeftAlignedNode ln)
{
	super.addNode(ln);

	if (ln != null)
		if (ln.getHeight() > iMaxHeight)
			iMaxHeight = ln.getHeight();
}
/**
 * Tallest tab height plus three pixels.
 */
public int getMaxHeight()
{
	return(iMaxHeight + 3);
}
/**
 * Sets each tab from lanTop to the tallest height while keeping its width; it only takes effect
 * for tabs already added.
 */
public void committ()
{
	Tab node = (Tab) lanTop;

	while (node != null)
	{
		node.setSize(node.getWidth(), iMaxHeight);
		node = (Tab) node.getNext();
	}
}
public int getMaxWidth()
{
	return 0;
}
public int getOrientation()
{
	return LEFT_TO_RIGHT;
}
/**
 * Advances the starting tab without repainting, then reruns draw's fit test only to reset the
 * partial flags. NO_SHIFT stops selectTab from calling back into this method.
 */
protected void shiftTabs(Tab t)
{
	moveToNextTab(false);

	Dimension size = getSize();
	Dimension d = null;

	int iX = 0;
	Tab ln = (Tab) lanCurrent;

	while (ln != null && iX < (size.width - ln.getWidth()))
	{
		d = ln.getSize();

		ln.setTabPartiallyDisplayed(false);

		iX += d.width;

		ln = (Tab) ln.getNext();
	}

	if (ln != null)
	{
		ln.setTabPartiallyDisplayed(true);
	}

	selectTab(t, NO_SHIFT);
}
}

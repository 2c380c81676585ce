/*
 * Abstract base for one tab, built from a TabViewNode whose text, colors, fonts and image go to
 * LeftAlignedNode and which it keeps for lookups. draw paints the node content, then the subclass
 * outline, then a focus ring. The canvas sets the partial, first and last flags, and subclass
 * outline drawing reads them.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Tab extends LeftAlignedNode
{
	/**
	 * Set by the canvas when the tab is cut off at the edge; selectTab reads it to decide whether
	 * to shift.
	 */
	protected boolean bIsPartial = false;
	protected boolean bFirst = false;
	protected boolean bLast = false;
	/**
	 * Parent background color that subclasses paint around the tab.
	 */
	protected Color cBack;
	protected TabViewNode tvn;

	protected abstract void drawTabOutline(Graphics g, Rectangle r);
public Tab(TabViewNode tn)
{
	super(tn.getText(), tn.getColors(), tn.getFonts(), tn.getImage());
	setTabViewNode(tn);
}
public void draw(Graphics g, Rectangle r)
{
	super.draw(g, r);

	drawTabOutline(g, r);

	drawOnFocus(g, r);
}
protected void drawOnFocus(Graphics g, Rectangle r)
{
	/* Highlight the focus rectangle if it is to be displayed */
	if (hasFocus() == true && getSelected() == true)
	{
		g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
		// XOR mode draws the ring over the content; setPaintMode below restores normal drawing for
		// later calls.
		g.setXORMode(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));

		// With iHorzSpace 2 and iVertSpace 1, the ring is at x+1, y+1, with width-2 and height-3.
		g.drawRoundRect(r.x + (int) (iHorzSpace * .5),
			r.y + (int) (iVertSpace * 1.5),
			r.width - iHorzSpace,
			r.height - (3 * iVertSpace), 5, 5);
		g.setPaintMode();
	}
}
public TabViewNode getTabViewNode()
{
	return tvn;
}
public void setTabViewNode(TabViewNode tn)
{
	tvn = tn;
}
public boolean getTabPartiallyDisplayed()
{
	return bIsPartial;
}
public void setParentBackground(Color c)
{
	cBack = c;
}
public void setTabPartiallyDisplayed(boolean b)
{
	bIsPartial = b;
}
public void committ()
{
	super.committ();
}
protected void calcSpaces()
{
	iHorzSpace = 2;
	// Integer division: a descent of 3 gives a vertical spacing of 0.
	iVertSpace = (ffcFont.getFontDescent(FontsForCanvas.NORMAL) / 4);
}
protected void setFirst(boolean b)
{
	bFirst = b;
}
protected void setLast(boolean b)
{
	bLast = b;
}
}

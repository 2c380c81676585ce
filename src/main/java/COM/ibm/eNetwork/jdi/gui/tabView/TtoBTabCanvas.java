/*
 * Lays out tabs as a vertical stack, drawing from the current tab downward until the canvas height
 * runs out and drawing the next tab as partially displayed. Each addNode records the widest and
 * tallest tab seen, and committ gives every tab that size, so tabs are added before committ. draw
 * and shiftTabs walk the list with the same fit test; draw also records the last fully drawn tab
 * and whether the walk reached the end of the list.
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

public class TtoBTabCanvas extends TabCanvas
{

	/**
	 * Largest tab width and height passed to addNode; they only grow, and committ applies them to
	 * each tab.
	 */
	protected int iMaxWidth;
	protected int iMaxHeight;

	public TtoBTabCanvas(ColorsForCanvas colors, FontsForCanvas fonts, ImagesForCanvas images)
	{
		super(colors, fonts, images);
	}

	protected Tab findTab(int xPos, int yPos)
	{
		// xPos is ignored; yPos is reduced by each tab height from the current tab, so with
		// 20-pixel tabs yPos 45 goes 25, 5, -15 and the third tab is returned; null when yPos lies
		// beyond the last tab.
		int iOffset = yPos;
		// walk the tabs from the current one without moving the current tab
		Tab tTmp = (Tab) lanCurrent;
		while (tTmp != null)
		{
			iOffset -= tTmp.getHeight();
			if (iOffset < 0)
				return tTmp;
			tTmp = (Tab) tTmp.getNext();
		}

		return null;
	}

	public void draw(Graphics g)
	{
		Dimension dimMe = getSize();
		int iTabPosY = 0;
		int iCanvasHeight = dimMe.height;

		// start drawing at the current tab without moving it
		LeftAlignedNode lanNode = (LeftAlignedNode) lanCurrent;

		g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
		if (ifcImage.getImage(BACKGROUND) == null)
			g.fillRect(0, 0, dimMe.width, dimMe.height);

		// Stays true only when every remaining tab fits; cleared below when a further tab is cut
		// off.
		bPageIsFull = true;

		// The old end tab loses its last flag before the loop records a new end.
		if (lanCurrentEnd != null)
			((Tab) lanCurrentEnd).setLast(false);

		// The do-while always draws the current tab, even one taller than the canvas. With height
		// 100 and 30-pixel tabs, tabs start at 0, 30 and 60; the fourth would end at 120, so it
		// becomes the partial tab at y 90.
		do
		{
			Dimension dimTmp = lanNode.getSize();

			Rectangle rTmp = new Rectangle(2, iTabPosY + 2, dimTmp.width, dimTmp.height);

			((Tab) lanNode).setTabPartiallyDisplayed(false);

			// set focus info
			((Tab) lanNode).setFocus(bFocus);

			// Draw
			((Tab) lanNode).draw(g, rTmp);

			iTabPosY += dimTmp.height;

			// record last node displayed
			lanCurrentEnd = lanNode;

			// goto next
			lanNode = (LeftAlignedNode) lanNode.getNext();
		}
		while (lanNode != null && (iTabPosY + lanNode.getHeight()) < iCanvasHeight);

		// setLast=true on final tab
		if (lanCurrentEnd != null)
			((Tab) lanCurrentEnd).setLast(true);

		// The partial tab is drawn at iTabPosY, without the 2-pixel offset used for full tabs.
		if (lanNode != null)
		{
			bPageIsFull = false;
			Dimension dimTmp = lanNode.getSize();
			Rectangle rTmp = new Rectangle(2, iTabPosY, dimTmp.width, dimTmp.height);
			((Tab) lanNode).setTabPartiallyDisplayed(true);
			((Tab) lanNode).draw(g, rTmp);
		}
		else
		{
			// draw background color if needed
			g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
			// A RightTab at the top takes the edge line on the left; other tabs take it on the
			// right.
			if(lanTop instanceof RightTab)
			{
				// draw a background using the default b/g color...
				g.fillRect(0, iTabPosY+4, dimMe.width, dimMe.height - iTabPosY);
				drawLeftLine(g, new Rectangle(0, iTabPosY+4, 2, dimMe.height-iTabPosY));
			}
			else
			{
				// draw a background using the default b/g color...
				g.fillRect(0, iTabPosY+2, dimMe.width, dimMe.height - iTabPosY);
				drawRightLine(g, new Rectangle(dimMe.width, iTabPosY+1, 0, dimMe.height-iTabPosY));
			}
		}
	}

	/**
	 * Draws a background-colored line, then a darker one a pixel to its right; the rectangle's
	 * width is not used.
	 */
	private void drawRightLine(Graphics g, Rectangle rLine)
	{
		Color cTmp = cfcColor.getColor(ColorsForCanvas.BACKGROUND);

		g.setColor(cTmp);
		g.drawLine(rLine.x, rLine.y, rLine.x, rLine.y + rLine.height);

		g.setColor(cTmp.darker());
		g.drawLine(rLine.x + 1, rLine.y, rLine.x + 1, rLine.y + rLine.height);
	}

	private void drawLeftLine(Graphics g, Rectangle rLine)
	{
		Color cTmp = cfcColor.getColor(ColorsForCanvas.BACKGROUND);

		g.setColor(cTmp);
		g.drawLine(rLine.x, rLine.y, rLine.x, rLine.y + rLine.height);

		g.setColor(cTmp.darker());
		g.drawLine(rLine.x + 1, rLine.y, rLine.x + 1, rLine.y + rLine.height);
	}

	public void addNode(LeftAlignedNode nToAdd, LeftAlignedNode nOther)
	{
		super.addNode(nToAdd, nOther);
		if (nToAdd != null)
		{
			// Get width info
			if (nToAdd.getWidth() > iMaxWidth)
				iMaxWidth = nToAdd.getWidth();
			// Get height info
			if (nToAdd.getHeight() > iMaxHeight)
				iMaxHeight = nToAdd.getHeight();
		}
	}

	public void addNode(LeftAlignedNode nToAdd)
	{
		super.addNode(nToAdd);
		if (nToAdd != null)
		{
			// Get width info
			if (nToAdd.getWidth() > iMaxWidth)
				iMaxWidth = nToAdd.getWidth();
			// Get height info
			if (nToAdd.getHeight() > iMaxHeight)
				iMaxHeight = nToAdd.getHeight();
		}
	}

	public int getMaxWidth()
	{
		// Both getters add 3 pixels to the recorded maximum.
		return iMaxWidth + 3;
	}

	public int getMaxHeight()
	{
		return iMaxHeight + 3;
	}

	public void committ()
	{
		Tab tab = (Tab) lanTop;
		while (tab != null)
		{
			tab.setSize(iMaxWidth, iMaxHeight);
			tab = (Tab) tab.getNext();
		}
	}

	public int getOrientation()
	{
		return TOP_TO_BOTTOM;
	}

	/**
	 * Moves to the next tab, then repeats draw's fit test without painting so only the tab just
	 * past the fitting ones is marked partial, and selects tTmp with NO_SHIFT.
	 */
	public void shiftTabs(Tab tTmp)
	{
		moveToNextTab(false);
		Dimension dimMe = getSize();
		int iCanvasHeight = dimMe.height;
		int iTabPosY = 0;
		LeftAlignedNode lanNode = (LeftAlignedNode) lanCurrent;
		do
		{
			Dimension dimTmp = lanNode.getSize();
			((Tab) lanNode).setTabPartiallyDisplayed(false);
			iTabPosY += dimTmp.height;
			lanNode = (LeftAlignedNode) lanNode.getNext();
		}
		while (lanNode != null && (iTabPosY + lanNode.getHeight()) < iCanvasHeight);

		if (lanNode != null)
			((Tab) lanNode).setTabPartiallyDisplayed(true);
		selectTab(tTmp, NO_SHIFT);
	}
}

package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.DrawableNode;
import COM.ibm.eNetwork.jdi.gui.common.DrawableObject;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;
import COM.ibm.eNetwork.jdi.gui.common.ViewCanvas;

import java.awt.Graphics;

public abstract class TabCanvas extends ViewCanvas
{
public final int LEFT_TO_RIGHT = 1;
public final int TOP_TO_BOTTOM = 2;

protected final int SHIFT = 1;
protected final int NO_SHIFT = 2;

protected boolean bPageIsFull = false;
protected boolean bFocus = false;

	protected abstract Tab findTab(int x, int y);
	public abstract int getOrientation();
	abstract void shiftTabs(Tab t);
public TabCanvas(ColorsForCanvas inColor, FontsForCanvas inFont,
	ImagesForCanvas inImage)
{
	/* Setup the colors, images, and set some attributes */
	copyAttribs(inColor, inFont, inImage);

	setAttribs();
}
public DrawableObject findOnMouseUp(int x, int y)
{
	return findTab(x, y);
}
public DrawableObject findOnGotFocus()
{
	return findSelectedTab();
}
public DrawableObject findCurrent()
{
	return findSelectedTab();
}
public DrawableObject findOnMouseDown(int x, int y)
{
	return findTab(x, y);
}
public DrawableObject findOnMouseMove(int x, int y)
{
	return findTab(x, y);
}
public DrawableObject findOnKeyUp(int key)
{
	return findSelectedTab();
}
public DrawableObject findOnKeyDown(int key)
{
	return findSelectedTab();
}
/**
 * Only one tab carries the first flag. A null ln clears the old flag but keeps lanCurrent.
 */
protected void setStartingTab(Tab ln)
{
	if (lanCurrent != null)
		((Tab) lanCurrent).setFirst(false);

	if (ln != null)
	{
		this.lanCurrent = ln;
		((Tab) this.lanCurrent).setFirst(true);
	}
}
protected Tab findSelectedTab()
{
	Tab ln = (Tab) lanTop;

	while (ln != null)
	{
		if (ln.getSelected() == true)
			break;

		ln = (Tab) ln.getNext();
	}

	return(ln);
}
public void moveToNextTab(boolean bRepaint)
{
	// lanCurrent must not be null here, or getNext throws.
	Tab tab = (Tab) lanCurrent.getNext();

	if (bPageIsFull == false)
	{
		/* If there is no next tab then don't set it */
		if (tab != null)
			setStartingTab(tab);

		/* Now if we changed the fist tab then set the repaint
		 * if it isn't false
		 */
		if (bRepaint == true)
			repaint();
	}
}
public void moveToNextTab()
{
	moveToNextTab(true);
}
public void moveToPrevTab()
{
	Tab tab = (Tab) lanCurrent.getPrev();

	/* If there is no prev tab then don't set it */
	if (tab != null)
		setStartingTab(tab);

	repaint();
}
public void selectNextTab()
{
	if (lanSelected == null)
	{
		selectTab((Tab) lanTop);
		return;
	}

	// At the last tab nothing happens. Otherwise the row scrolls one tab and the next tab is
	// selected.
	if (lanSelected.getNext() != null)
	{
		moveToNextTab();
		selectTab((Tab) lanSelected.getNext());
	}
}
public void selectPrevTab()
{
	if (lanSelected == null)
	{
		selectTab((Tab) lanTop);
		return;
	}

	if (lanSelected.getPrev() != null)
	{
		moveToPrevTab();
		selectTab((Tab) lanSelected.getPrev());
	}
}
public void selectTab(Tab ln)
{
	selectTab(ln, SHIFT);
}
public void selectTab(Tab ln, int iShift)
{
	if (ln == null)
		return;

	if (lanSelected != null)
		lanSelected.setSelected(false);

	lanSelected = ln;

	lanSelected.setSelected(true);

	// Shift only when the tab is cut off and SHIFT was asked for; shiftTabs calls back with
	// NO_SHIFT, so this cannot loop.
	if (((Tab) lanSelected).getTabPartiallyDisplayed() == true &&
		iShift == SHIFT)
	{
		shiftTabs((Tab) lanSelected);
	}
	else
	{
		repaint();
	}
}
public void selectTab(TabViewNode tn)
{
	Tab ln = (Tab) lanTop;

	while (ln != null)
	{
		// No break: if several tabs share tn, each is made the start and selected, and the last
		// one wins.
		if (ln.getTabViewNode() == tn)
		{
			setStartingTab(ln);

			selectTab(ln);
		}

		ln = (Tab) ln.getNext();
	}
}
public Tab findTab(TabViewNode tn)
{
	Tab ln = (Tab) lanTop;

	while (ln != null)
	{
		if (ln.getTabViewNode() == tn)
			return ln;

		ln = (Tab) ln.getNext();
	}

	return null;
}
public void addNode(LeftAlignedNode ln, LeftAlignedNode top)
{
	super.addNode(ln, top);

	// The first tab added becomes both the starting and the selected tab.
	if (lanCurrent == null)
	{
		setStartingTab((Tab) ln);

		selectTab((Tab) lanCurrent);
	}
}
public void addNode(LeftAlignedNode ln)
{
	super.addNode(ln);

	if (lanCurrent == null)
	{
		setStartingTab((Tab) ln);

		selectTab((Tab) lanCurrent);
	}
}
public void deleteNode(LeftAlignedNode ln)
{
/* This could possible get ugly.  :)
 * Needs to take the following into factor when when trying to see if
 * it needs to call repaint or if it already was by super.deleteNode()
 * Basically if we don't do it and we need to, well I'm just not going to
 * go down this hall.
 *
 *
 *  lanCurrent (LanCurrent.getNext()[if LanSelected is first])
 *  lanTop
 *
 */
	/* Check if we are deleting the selected tab */
	if (ln == lanSelected)
	{
		/* If this tab as a next node select that one folks */
		if (lanSelected.getNext() != null)
		{
			selectTab((Tab) lanSelected.getNext());
		}
		/* The tab before it then is the selected baby */
		else
		{
			// If the deleted tab is the only one, getPrev is null, selectTab returns at once and
			// the old selection stays.
			selectTab((Tab) lanSelected.getPrev());
		}
	}

	/* Check if we deleting the first and only showing tab */
	if (lanTop == ln && lanTop == lanCurrent)
	{
		/* Hopefully if it is null the next time we do something
		 * we'll blow it away.  No need for the extra if
		 * statments in the name of saving a few bucks
		 */
		lanTop = (LeftAlignedNode) lanTop.getNext();
		lanCurrent = lanTop;

		/* Do something about the partial displayed stuff */
		setStartingTab((Tab) lanCurrent);

		if (lanCurrent == null)
		{
			if (lanCurrent != lanSelected)
				repaint();
		}
	}
	else
	/* Check if the node is the first, and it isn't the current tab */
	if (ln == lanTop)
	{
		lanTop = (LeftAlignedNode) lanTop.getNext();

		/* Repaint unless the new top tab is the selected one */
		if (lanTop != lanSelected)
			repaint();
	}
	else
	if (ln == lanCurrent)
	{
		// Deleting the starting tab moves the start to the next tab, or to the previous one if
		// there is none.
		lanCurrent = (LeftAlignedNode) ln.getNext();

		/* Uh oh we are deleting the last tab on the screen */
		if (lanCurrent == null)
		{
			lanCurrent = (LeftAlignedNode) ln.getPrev();
		}

	 	/* Do something about the partial displayed stuff */
		setStartingTab((Tab) lanCurrent);
	}

	/* It will then call repaint just as well if it needs to.  Or
	 * we don't
	 */
	super.deleteNode(ln);
}
public void setFocus(boolean b)
{
	bFocus = b;
}
public boolean getFocus()
{
	return bFocus;
}
public DrawableNode findHeadNode()
{
	return lanCurrent;
}
public DrawableNode findEndNode()
{
	return lanCurrentEnd;
}
public void paint(Graphics g)
{
	super.paint(g);

	// Scrollbar enablement is checked after every paint.
	if (con != null)
		((TabsViewControler) con).scrollbarEnablementCheck();
}
}

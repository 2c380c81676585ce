package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.SystemColor;
import java.util.Enumeration;
import java.util.Vector;

public class TabView extends ExtendedPanel implements ableToUseTabsView,
	tabOrientation, dbCanvasImageIndexMap
{
	protected TabsView tv;
	protected CardView cv;
	protected Dimension dimView;
	protected int iTabOrientation;

	// public member variables.
	public static final int PANEL_EXPOSED = 1;	

    	// protected member variables.
    	protected String sTab;

    	/**
     	* Vector used to hold tabs.
 	*/
    	protected Vector vTabs = new Vector(10, 10);

/**
 * The layout is set before createComponents so that the named adds of the tabs and the cards reach
 * TabViewLayout.
 */
public TabView(Point pos, Dimension dimView, FontsForCanvas inFont,
	ColorsForCanvas inColor, ImagesForCanvas inImage, int inTabOrientation)
{
	/* Copy in the colors and set some attributes */
	copyAttribs(inColor, inFont, inImage);

	setAttribs();

	this.dimView = dimView;
	iTabOrientation = inTabOrientation;
	setLayout(new TabViewLayout());
	setBounds(pos.x, pos.y, dimView.width, dimView.height);

	createComponents(pos, dimView, cfcColor, ffcFont, ifcImage, inTabOrientation);

	setBackground(SystemColor.control);
}
public int getOrientation()
{
	return(iTabOrientation);
}
private void createComponents(Point pos, Dimension dimView, ColorsForCanvas inColor,
	FontsForCanvas inFont, ImagesForCanvas inImage, int inTabOrientation)
{
	tv = new TabsView(this, dimView, inColor, inFont, inImage, inTabOrientation);
	cv = new CardView(dimView, inColor);

	add(TabViewLayout.TABS_VIEW, tv);
	add(TabViewLayout.CARD_VIEW, cv);

}
/**
 * Any exception from tv is dropped.
 */
public void setAutoFocus(boolean b)
{
	try
	{
		tv.setAutoFocus(b);
	}
	catch(Exception e)
	{
	}
}
public Dimension getMinSize()
{
	return(dimView);
}
/**
 * Each tab is kept in cv, tv and vTabs; removeTab takes it out of all three.
 */
public void addTab(TabViewNode tn)
{
	cv.addPanel(tn);
	tv.addTab(tn);
	vTabs.addElement(tn);
}
public void removeTab(TabViewNode tn)
{
	cv.removePanel(tn);
	tv.removeTab(tn);
	vTabs.removeElement(tn);
}
/**
 * vTabs is emptied once every tab is removed. Any exception is printed to stderr and ends the
 * loop, leaving later tabs in place.
 */
public void removeAllTabs()
{
    try {
	// Variables
	TabViewNode tn = null;

	// Start at first tabPanel.
	for ( Enumeration e = vTabs.elements(); e.hasMoreElements(); )	{
	    tn = (TabViewNode) e.nextElement();
	    cv.removePanel(tn);
	    tv.removeTab(tn);

	}
	vTabs.removeAllElements();
    }
    catch(Exception e) {
	System.err.println(e);
    }

}
public void addControler(Controler c)
{
	tv.setControler(c);
}
/**
 * Only the card panel changes here; the tab row is not touched.
 */
public void tabSelected(TabViewNode tn)
{
	cv.selectPanel(tn);
}
public void selectTab(TabViewNode tn)
{
	tv.selectTab(tn);
}
public TabViewNode getSelectedTab()
{
    return(cv.getSelectedPanel());
}
public Dimension getDisplaySize()
{
	return(cv.getDisplaySize());
}
/**
 * Tab heights are made even before the repaint.
 */
public void committ()
{
	tv.committ();
	repaint();
}
public void addTabViewEventListener(TabViewEventListener tl)
{
	tv.addListener(tl);
}
public void removeTabViewEventListener(TabViewEventListener tl)
{
	tv.removeListener(tl);
}
}

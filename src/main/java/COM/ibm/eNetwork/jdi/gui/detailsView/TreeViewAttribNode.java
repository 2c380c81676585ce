package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *	This class does nothing more than draw the attribute that is contained
 *		inside it.
 *	
 *	We assume a DetailsViewNode is actually a collection of TreeViewAttribNode objects
 * 		therefore, since we map nodes in the object that we will operate on
 *		differently to those that call us, we will need to overwrite some calls
 *		in the chain.
 *
**/
public class TreeViewAttribNode extends TreeViewNode {
/**
 * iOffset is the column index, 1 for the first attribute. Attribute nodes draw no lines and carry
 * commit time 0.
 */
public TreeViewAttribNode(int iOffset, ableToUseTreeViewNode atutvnParent, addableToTreeView avnToUse, TreeViewScheme tvsScheme) {
	super(iOffset, atutvnParent, avnToUse, tvsScheme, false, 0);
}
/**
 *	Attribute nodes draw no plus sign
 */
protected void drawPlus(Graphics gContext, Rectangle rDestination) {
	//Do nothing
}
/**
 *	Called from DetailsViewNode to draw the vertical line for the last
 *		brother
 */
public void drawAsLastNode(Graphics gContext, Rectangle rDestination) {
	// Only a selected, focused node draws the right edge that closes the row's focus box.
	if (!getSelected() || !hasFocus())
		return;
	
	//draw vertical line
	gContext.drawLine(
		rDestination.x + rDestination.width - 1,
		rDestination.y,
		rDestination.x + rDestination.width - 1,
		rDestination.y + rDestination.height - 1
	);
}
/**
 * Here we override the highlight so tha tthe far right side of the background will
 * not be painted.
 * @param gContext java.awt.Graphics.  Graphics where the background will be painted
 * @param rvAttrib java.awt.Rectangle.  
 */
public void drawHighlight(Graphics gContext, Rectangle rvAttrib) {
	int iHeight = rvAttrib.height;
	int iWidth = rvAttrib.width;
	
	gContext.setColor(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));
	// The rightmost iHorzSpace + 1 pixels are left unpainted, keeping a gap before the next
	// column.
	gContext.fillRect(rvAttrib.x, rvAttrib.y, iWidth - iHorzSpace - 1, iHeight - 1);

	if (hasFocus()) {
		gContext.setColor(Color.black);
		gContext.drawLine(rvAttrib.x, rvAttrib.y, rvAttrib.x + iWidth- 1, rvAttrib.y);
		gContext.drawLine(rvAttrib.x, rvAttrib.y + iHeight - 1, rvAttrib.x + iWidth - 1, rvAttrib.y + iHeight - 1);
	}
}
/**
 *	Tree Nodes never have children as far as the Details View is concerned.
 */
public boolean hasChild() {
	// With no children, no expand image shifts the caption or highlight.
	return false;
}
protected int getCaptionX(Rectangle rBox) {
	// With iHorzSpace 6 and image 0 16 wide, the caption is at x + 8 + 16 + 5 = x + 29.
	return (4 * iHorzSpace/3) + rBox.x + ifcImage.getImageWidth(NORMAL_ICON) + 5;
}
protected int getGraphicX(Rectangle rBox) {
	return rBox.x + iHorzSpace + 5;
}
/**
 * Override bcause we do not use all the width for painting.
 */
protected void paintBackground(Graphics gContext, Rectangle rBox) {
	int iWidth = 0;
	int iHeight = 0;
	
	if (bPaintBackground) {
		if (!getSelected()) {
			iHeight = rBox.height;
			iWidth = rBox.width;
				
			gContext.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
			// The unselected background also stops iHorzSpace short of the right edge; selected
			// nodes use the inherited painting.
			gContext.fillRect(rBox.x, rBox.y, iWidth - iHorzSpace, iHeight);
		}
		else { //ask parent to take care of this for us
			super.paintBackground(gContext, rBox);
		}
	}
}
}

package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

/**
 * Canvas whose nodes are all DetailsViewNodes, each drawn as columns at the boundaries held in
 * vOffsets.
 */
public class DetailsViewCanvas extends TreeViewCanvas implements ableToUseDetailsViewNode {
	/**
	 * Vector of Integer column boundaries, with index 0 skipped by the nodes; null until
	 * setOffsets is called.
	 */
	protected Vector vOffsets;
/**
 * @param atutvc ableToUseTreeViewCanvas
 * @param tvnRoot addableToTreeView
 * @param cfcColor ColorsForCanvas
 * @param ffcFont FontsForCanvas
 * @param ifcImage ImagesForCanvas
 */
public DetailsViewCanvas(ableToUseTreeViewCanvas atutvc, addableToTreeView tvnRoot, ColorsForCanvas cfcColor, FontsForCanvas ffcFont, ImagesForCanvas ifcImage) {
	super(atutvc, tvnRoot, cfcColor, ffcFont, ifcImage);
}
/**
 * The cast holds because every node this canvas creates is a DetailsViewNode.
 */
protected TreeViewNode createChildTreeNode(TreeViewNode atutvnParent, long lCommittTime) {
	return ((DetailsViewNode) atutvnParent).createChildDetailsNode(lCommittTime);
}
protected TreeViewNode createNextTreeNode(TreeViewNode atutvnParent, long lCommittTime) {
	return ((DetailsViewNode) atutvnParent).createNextDetailsNode(lCommittTime);
}
/**
 *	We have to create a DetailsViewNode not a TreeViewNode
 */
protected TreeViewNode createRootTreeViewNode(addableToTreeView tvnRoot, TreeViewScheme tvs) {
	// The root starts at offset 0 with lines drawn and takes the canvas's current commit time.
	return new DetailsViewNode(0, this, tvnRoot, tvs, true, lCommittTime);
}
/**
 *	Override from TreeViewCanvas since we do not want to tile the background
 *		for the DetailsView
 */
protected boolean tileBackground(Graphics g, int xOffset, int yOffset) {
	return false;
}
/**
 *	This will loop through the nodes starting at the current node and
 *		get the coordinates for each.  Since the TreeViewNode does not return the point on which
 *		it was drawn, we need to have this method so that we will not select a sub-tree item
 *		for selection process.
 *	@param x- x coordinate of the hit
 *	@param y- y coordinate of the hit
 *	@returns TreeViewNode if x and y are within the bounds of the node
 */
protected TreeViewNode findTreeViewNode(int x, int y) {
	DetailsViewNode tvn = (DetailsViewNode) lanCurrent;
	// Node locations include the plus image and the horizontal scroll, so both are subtracted.
	// With a plus image 9 wide and a scroll of 20, a node's left edge is location.x - 29.
	int iOffscreenWidth = ifcImage.getImageWidth(iPlus) + this.getOffscreenWidth();

	// Walks from lanCurrent along getNext and returns the first node whose box holds the point, or
	// null. The bounds are strict, so a click exactly on an edge does not hit.
	while (tvn != null) {
		Point ptLocation = tvn.getLocation();

		if (
			(x > (ptLocation.x - iOffscreenWidth)) //x is > than the left x of the image
			&& (x < ((ptLocation.x - iOffscreenWidth) + tvn.getTotalWidth()))  //x is < the right x of the image
			&& (y > ptLocation.y) //y is > top y of the image
			&& (tvn.isOnScreen()) //TreeNodes do not have events which move them offscreen but AttribNodes do so we must check
			&& (y < (ptLocation.y + tvn.getHeight())) //is y < bottom y of the image
		) {
			return tvn;
		}
		
		tvn = (DetailsViewNode) tvn.getNext();
	}
	return null;
}
/**
 * @returns Vector containing all the offsets that the DetailsView use for drawing
 *	the columns on the application
 */
public Vector getOffsets() {
	return vOffsets;
}
/**
 *	The TreeNodes will have the offsets passed down to them as the offsets
 *		are changed by the user.
 */
public void setOffsets(Vector vNewOffsets) {
	// A wait cursor is shown because updateSizes resizes every node from lanTop down and then
	// repaints.
	setWaitCursor();
	vOffsets = vNewOffsets;
	updateSizes();
	clearWaitCursor();
}
/**
 *  The width we are offset to the left.  The iHorzOffset tell us how far to the 
 *		left we have been scrolled.  The DetailsViewNode class needs to
 *		know this in order to calculate the offsets properly
 */
public int getOffscreenWidth() {
	return iHorzOffset;
}
/**
 *	Loop through all the visible nodes and update their column widths.
 */
public void updateSizes() {
	// false: the nodes only resize their brothers to the new offsets and do not commit them.
	DetailsViewNode tvnNext = (DetailsViewNode) lanTop;
	
	while (tvnNext != null) {
		tvnNext.updateSizes(false);
		tvnNext = (DetailsViewNode) tvnNext.getNext();
	}
	repaint();
}
protected TreeViewNode createBastardTreeNode(TreeViewNode tvn, addableToTreeView tvFirstCHild, long lCommittTime) {
	return ((DetailsViewNode) tvn).createBastardTreeNode(tvFirstCHild, lCommittTime);
}

}

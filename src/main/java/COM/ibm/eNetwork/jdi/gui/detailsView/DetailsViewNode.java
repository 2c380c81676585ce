package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNodeState;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 *	The DetailsViewNode is made of the node itself and a chain of
 *		TreeViewAttribNodes, one for each attribute column of the scheme.
 *		Each TreeViewAttribNode is a brother to the next.
 *
 *	The updateSizes are a bit of a hack in the sense that the DetailViewNode is responsible for
 *		calling its Brothers so that they and the DetailViewnode can perform the size calculations.
 *
**/
public class DetailsViewNode extends TreeViewNode {
	//The first of the chained attribute brothers
	protected TreeViewAttribNode tvanBrother;
	
	//Reference to the parent so that we can get the column sizes for drawing
	protected ableToUseDetailsViewNode atuxtvnParent;

	//here we normalize the height of all the nodes in the details view.  This height is
	//		used so we can place all the vertical lines properly.
	protected int iNormalizedHeight;

	//The right end in pixels of the last column, calculated in updateSizes
	protected int iTotalWidth;

	//Temporary data
	protected Integer intTemp;
/**
 * DetailsViewNode constructor comment.
 * @param iOffset int this is the offset at its current location from the left side of the screen
 * @param atuxtvnParent parent object
 * @param avn addableToTreeView 
 * @param tvsScheme TreeViewScheme currently assigned to the tree view
 * @param bDrawLines boolean bDrawLines are drawn by default
 * @param lCommittTime long time to save nodes between committ so that we get the right object
 */
public DetailsViewNode(int iOffset, ableToUseDetailsViewNode atuxtvnParent, addableToTreeView avn,
	TreeViewScheme tvsScheme, boolean bDrawLines, long lCommittTime) {
	super(iOffset, atuxtvnParent, avn, tvsScheme, bDrawLines, lCommittTime);
	
	// Registering this node and its commit time in the item's state lets createNewNode reuse it
	// instead of building a duplicate.
	TreeViewNodeState tvns = (TreeViewNodeState) avn.getState();
	tvns.tvn = this; //push this  
	tvns.lCommittTime = lCommittTime; //set the time so subclasses know to create this
	
	this.atuxtvnParent = atuxtvnParent;
	createBrothers(atuxtvnParent, avn, tvsScheme);
	
}
/**
 *	Create the TreeViewAttribNodes and chain them to the DetailsViewNode object
 *
 *	@param atuxtvnParent Parent element
 *	@param avn The first child of the current history 
 */
protected void createBrothers(ableToUseDetailsViewNode atuxtvnParent, addableToTreeView avn,
	TreeViewScheme tvsScheme) {
	// The scheme size counts the caption, so size - 1 attribute nodes are made. For size 4, i runs
	// 3, 2, 1, giving columns 1, 2, 3. A size of 1 or less makes no brothers.
	int iAttribFieldCount = tvsScheme.size(); //max number of attributes-1 in the 
												//	TreeViewScheme that are available
												//	it is max -1 because of the caption
	TreeViewAttribNode avnr = null;
	TreeViewAttribNode avnrLocalCopy = null;

	//for each valid field in the scheme
	for (int i = iAttribFieldCount - 1; i > 0; i--) {
		avnr = new TreeViewAttribNode(iAttribFieldCount - i, atuxtvnParent, avn, tvsScheme);
			// Brothers start with the same selection as the node.
			avnr.setSelected(getSelected());
		//insert it into the chain
		if (tvanBrother == null) { //we are dealing with the element that
			tvanBrother = avnr; //will be the first child in our chain
		}
		else {
			//we are dealing with an AttribNode that will be inserted into the child
			//	list and that is already linked
			avnrLocalCopy.insertNextNode(avnr); //link us to the last element
		}

		avnrLocalCopy = avnr; //previous TreeViewAttribNode
	}
}
/**
 *	The draw is broken in the following sections:
 *		1. Call super and draw the root
 *		2. Draw all brother nodes, do not draw the vertical lines.
 *		3. Draw the last brother with vertical line.
 *		4. Draw the rectangle that contains blanks.
 */
public void draw(Graphics gContext, Rectangle rvBox) {
	TreeViewAttribNode tvanWork = this.tvanBrother;
	TreeViewAttribNode avnPrevious = this.tvanBrother;
	Vector vOffset = atuxtvnParent.getOffsets();
	int iInset = atuxtvnParent.getInset();
	int iNextOffset = 0;
	int iOffsetIdx = 1; //skip the first sinc that is always 0
	int iHorzOffset = atuxtvnParent.getOffscreenWidth();
	Rectangle rvAttrib = new Rectangle(rvBox.x, rvBox.y, rvBox.width, rvBox.height);

	// The id node is drawn first; the columns are then drawn to its right.
	super.draw(gContext, rvBox);

	//draw everyone
	while (tvanWork != null) {
		int iCurrentOffset = convertToInt(vOffset, iOffsetIdx++);
		
		// Column x is the boundary minus the scroll and the inset. Boundary 100, scroll 10 and
		// inset 4 give x = 86.
		rvAttrib.x = iCurrentOffset - iHorzOffset - iInset; //calc x coord

		//get the next offset and we have the width 
		iNextOffset = convertToInt(vOffset, iOffsetIdx);

		rvAttrib.width = (iNextOffset - iCurrentOffset) + (-iHorzOffset) + iInset;
		tvanWork.draw(gContext, rvAttrib);
		avnPrevious = tvanWork;
		tvanWork = (TreeViewAttribNode) tvanWork.getNext();
	}
	
	//draw the vertical lines on the last guy
	if (avnPrevious != null) {
		//draw vertical
		avnPrevious.drawAsLastNode(gContext, rvAttrib);
		
		// now fill in the rest of the node
		gContext.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
		if (vOffset != null) {
			// The filler runs from the boundary after the last column to the last offset in the
			// vector, painted in colour 0.
			rvAttrib.x = convertToInt(vOffset, iOffsetIdx); //set the x
			rvAttrib.width = convertToInt(vOffset, vOffset.size() - 1) - rvAttrib.x;
			rvAttrib.y = rvBox.y;
			rvAttrib.height = rvBox.height;
	
			gContext.fillRect(rvAttrib.x, rvAttrib.y, rvAttrib.width, rvAttrib.height);
		}
	}
}
/**
 * Returns 0 for a null vector, an index out of range, a null element or a non-Integer element.
 */
protected int convertToInt(Vector v, int iIdx) {
	try {
		intTemp = (Integer) v.elementAt(iIdx);
		if (intTemp == null)
			return 0;
		else
			return intTemp.intValue();
	}
	catch (Exception exc) {
		return 0;
	}
}
/**
 *	Overridden since we have to let all the brother nodes also know about
 *		the committ
 */
public void committ() {
	super.committ();
	
	// After the inherited commit, every brother is committed and all are resized.
	updateSizes(true);
}
/**
 * This method will get the total width and the maximum height so that
 *	we can properly calculate the height and width of the TreeViewAttribNodes
 */
public void updateSizes(boolean bCommitt) {
	//we are only interested in the brothers
	TreeViewAttribNode tvanWork = this.tvanBrother;
	int iOffsetIdx = 1; //start from the first 0 is garbage
	int iNewLeft = 0;
	int iNewRight = 0;
	Vector vOffset = atuxtvnParent.getOffsets();

	//now we are calculating our own height
	iNewLeft = this.getWidth(); //this is the id node
	// The normalized height starts at the node's own height, so it is never less than that.
	iNormalizedHeight = this.getHeight(); //this is the normalized height for calculation

	//get max height
	while (tvanWork != null) {
		if (bCommitt)
			tvanWork.committ();

		calcNormalizedHeight(tvanWork.getHeight());
		tvanWork = (TreeViewAttribNode) tvanWork.getNext();
	}

	//we have to do this after the calculations for the height
	//	because we have to make sure that all of them, particlarly
	//			each multiline objects, have made known its height
	tvanWork = this.tvanBrother;

	// Offsets [0,120,200,260] with two brothers: the node becomes 120 wide, the brothers 80 and 60
	// wide, and iTotalWidth is 260.
	iNewLeft = convertToInt(vOffset, iOffsetIdx++); //skip to the first 0 is garbage
	int iStartX = iNewLeft;

	// With no brothers, the total width is the node's width before setSize below.
	if (tvanWork == null) { //if we do not have any children, the width is the full
									//	node length
		iTotalWidth = getWidth();
	}
	
	while (tvanWork != null) {
		iNewRight = convertToInt(vOffset, iOffsetIdx++);
		tvanWork.setSize(iNewRight - iNewLeft, iNormalizedHeight);
		iNewLeft = iNewRight;
		iTotalWidth = iNewRight;
		
		tvanWork = (TreeViewAttribNode) tvanWork.getNext();
	}	
	// The node's width becomes the first boundary, and its height the tallest of itself and its
	// brothers.
	setSize(iStartX, iNormalizedHeight);
}
/**
 *	Get the max width of all Attributed Nodes that have expanded
 *		outside of our space.
 *	@returns int maximum horizontal boundary
 */
public int getTotalWidth() {
	return iTotalWidth;
}
/**
 * Called when the normalized height is recalculated
 * @param iNewNodeHeight int new height
 */
protected void calcNormalizedHeight(int iNewNodeHeight) {
	if (iNewNodeHeight > iNormalizedHeight)
		iNormalizedHeight = iNewNodeHeight;
}
/**
 *	Return an instance of the DetailsViewNode
 *	@param avn addableToTreeView - next DetailsView object to be created or found in the history
 *	@param lCommitTime long - time when we commit the next object 
 */
protected TreeViewNode createNewNode(addableToTreeView avn, long lCommitTime) {
	// A null item means there is no next or child node.
	if (avn == null) {
		return null;
	}
	
	TreeViewNode dvn = null;

	TreeViewNodeState tvns = (TreeViewNodeState) avn.getState();
	if (tvns != null)
		dvn = tvns.tvn;

	// New nodes are committed at once. An existing node is recommitted only when its stored time
	// is older, so each node commits once per commit time.
	if (dvn == null) {
		TreeViewScheme tvs = (TreeViewScheme) avn.getScheme();
		dvn = new DetailsViewNode(0, (ableToUseDetailsViewNode) atutvnParent,
			avn, tvs, bDrawLines, lCommitTime);
		dvn.committ();		
	}
	else if (tvns.lCommittTime < lCommitTime) {
		dvn.committ();
		tvns.lCommittTime = lCommitTime;
	}
	
	return dvn;
}
/**
 *	We have to have this so that all Brothers also get the same information
 *		that is set on the parent.
 *	@param bSelect boolean- turn on or off selection
 */
public void setSelected(boolean bSelect) {
	TreeViewAttribNode tvanWork = this.tvanBrother;
	
	super.setSelected(bSelect);
	while (tvanWork != null) {
		tvanWork.setSelected(bSelect);
		tvanWork = (TreeViewAttribNode) tvanWork.getNext();
	}
}
/**
 *	We have to have this so that all Brothers also get the same information
 *		that is set on the parent.
 *	@param bSetOn boolean- turn on or off focus
 */
public void setFocus(boolean bSetOn) {
	TreeViewAttribNode tvanWork = this.tvanBrother;
	
	super.setFocus(bSetOn);
	while (tvanWork != null) {
		tvanWork.setFocus(bSetOn);
		tvanWork = (TreeViewAttribNode) tvanWork.getNext();
	}
}
/**
 * The highlight starts after the horizontal space, and also after image 0 for nodes with children.
 * It spans iTotalWidth, so it covers all columns.
 */
public void drawHighlight(Graphics gContext, Rectangle rDestination) {
	int iHeight = getHeight();
	int iWidth = getMaxWidth();
	int iStart = iHorzSpace;
	if (hasChild())
		iStart += ifcImage.getImageWidth(NORMAL_ICON);
	
	gContext.setColor(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));
	gContext.fillRect(
		rDestination.x + iStart,
		rDestination.y,
		iWidth - iStart - iHorzSpace - 1,
		iHeight - 1
	);

	// The focus box has no right edge here; the last brother's drawAsLastNode draws it.
	if (hasFocus()) {
		gContext.setColor(Color.black);
		gContext.drawLine(rDestination.x + iStart, rDestination.y, rDestination.x + iWidth - iHorzSpace - 1, rDestination.y);
		gContext.drawLine(rDestination.x + iStart, rDestination.y + iHeight - 1, rDestination.x + iWidth - iHorzSpace - 1, rDestination.y + iHeight - 1);
		gContext.drawLine(rDestination.x + iStart, rDestination.y , rDestination.x + iStart, rDestination.y + iHeight - 1);
	}
}
//This is returning the total width calculated in updateSizes
public int getMaxWidth() {
	return iTotalWidth;
}
/**
 *	creates the next node off the history
 */
public TreeViewNode createNextDetailsNode(long lCommittTime) {
	return createNewNode(attvNode.getNextNode(), lCommittTime);
}
/**
 *	creates the child node off the history
 */
public TreeViewNode createChildDetailsNode(long lCommittTime) {
	return createNewNode(attvNode.getChildNode(), lCommittTime);
}
}

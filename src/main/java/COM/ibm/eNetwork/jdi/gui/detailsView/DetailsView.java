package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.attribView.AttribView;
import COM.ibm.eNetwork.jdi.gui.attribView.ableToUseAttribView;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Dimension;
import java.awt.Image;
import java.util.Vector;

/**
 *
 * This is a <code>DetailsView</code> control.
 *
**/
public class DetailsView extends TreeView implements ableToUseAttribView {
	/**
	 * Set in createTreeViewCanvas rather than in the constructor, so it holds the view only once
	 * the canvas has been created.
	 */
	protected AttribView av;

/**
 *  Constructor for the DetailsView
 */
public DetailsView(addableToTreeView tvnRoot, Dimension size, ColorsForCanvas cfcColor, FontsForCanvas ffcFont, ImagesForCanvas ifcImage, Image imgClosed, Image imgOpened) {
	super(tvnRoot, size, cfcColor, ffcFont, ifcImage, imgClosed, imgOpened);
}
/**
 *  TreeViewCanvas factory
 * @param tvnRoot addableToTreeView
 * @param cfcColor ColorsForCanvas
 * @param ffcFont FontsForCanvas
 * @param ifcImage ImagesForCanvas
 */
protected TreeViewCanvas createTreeViewCanvas(addableToTreeView tvnRoot, ColorsForCanvas cfcColor, FontsForCanvas ffcFont, ImagesForCanvas ifcImage) {
	// The canvas gets no ImagesForCanvas here; ifcImage goes only to the AttribView.
	DetailsViewCanvas tvc = new DetailsViewCanvas(this, tvnRoot, cfcColor, ffcFont, null); 
	av = createAttribView(cfcColor, ffcFont, ifcImage);
	add(DetailsViewLayout.ATTRIBUTE_VIEW, av);
	// The controler gets the AttribView so that horizontal scrolls can shift the attribute fields
	// along with the tree.
	tvcCon = new DetailsViewControler(this, av); 
	tvc.setControler(tvcCon);
	return tvc;
}
/**
 * AttribView factory
 * @param cfcColor ColorsForCanvas
 * @param ffcFont FontsForCanvas
 * @param ifcImage ImagesForCanvas
 */
protected AttribView createAttribView(ColorsForCanvas cfcColor, FontsForCanvas ffcFont, ImagesForCanvas ifcImage) {
	return new AttribView(this, cfcColor, ffcFont, ifcImage);
}
/**
 * Here we override the inherited layout manager for
 *	this class
 */
protected void setLayoutManager() {
	// DetailsViewLayout stacks the AttribView above the canvas and shortens the canvas and
	// scrollbar by its height.
	setLayout(new DetailsViewLayout());
}
/**
 * Callback method invoked by the AttribView whenever the offsets
 *  change.  This informs the canvas that it must redraw its contents.
 * @param newOffsets this vector of Integers is used by the TreeViewNodes as well to determine the information must be drawn
 */
public void fieldSizesChanged(java.util.Vector newOffsets) {
	((DetailsViewCanvas) tvc).setOffsets(newOffsets);
}
/**
 * This method should be called whenever a field is added.  This will
 *	register the field with the AttribView that this DetailsView contains
 * @param fldToAdd AttribField to add to the AttribView
 */
public void addAttribField(AttribField fldToAdd) {
	av.addField(fldToAdd);
}
/**
 * This method should be called whenever a field is removed.  This will also
 *	unregister the field with the AttribView that this DetailsView contains.
 * @param fldToRemove AttribField to removed from the AttribView
 */
public void removeAttribField(AttribField fldToRemove) {
	av.removeField(fldToRemove);
}
/**
 * Called after all modification to the tree view.
 * @param bUpdateUI boolean
 */
public void committ(boolean bUpdateUI) {
	// The AttribView is committed first so that getFieldOffsets returns the current columns.
	av.committ();
	java.util.Vector vOffsets = av.getFieldOffsets();
	((DetailsViewCanvas) tvc).setOffsets(vOffsets);
	// The canvas already holds the new offsets when the inherited commit runs.
	super.committ(bUpdateUI);
}
/**
 *  ToString we know
 */
public String toString() {
	return "Details View (subclass of " + super.toString() + ")";
}
/**
 * Add the listener to
 * the <code>DetailViewControler</code>.
 *
 * @param dvel The listener to be added.
 */
public void addDetailsViewEventListener(TreeViewEventListener dvel) {
	// tvcCon is the DetailsViewControler created in createTreeViewCanvas.
	tvcCon.addListener(dvel);
}
/**
 * Remove the listener from
 * the <code>DetailViewControler</code>.
 *
 * @param dvel The listener to be removed.
 */
public void removeDetailsViewEventListener(TreeViewEventListener dvel) {
    tvcCon.removeListener (dvel);
}
}

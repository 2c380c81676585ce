/*
 * Lets a node read column offsets, scrolled-off width and inset from its host canvas.
 */
package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewNode;

import java.util.Vector;

public interface ableToUseDetailsViewNode extends ableToUseTreeViewNode {
	public Vector getOffsets();
	public int getOffscreenWidth();
	public int getInset();
}

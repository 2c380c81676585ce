/*
 * Extends Scheme with a folder image set. It accepts any non-negative column position, so the
 * tests register positions 0 to 2 freely.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.Scheme;

/**
 * The Scheme of a tree view node: one NodeAttribute per registered column
 * position, from 0 up, and the folder icons (closed at 0, open at 1) shown for
 * nodes with children. The folders are kept out of the table, which holds
 * only the columns.
 */
public class TreeViewScheme extends Scheme
{
	protected ImagesForCanvas ifcFolders = new ImagesForCanvas();

	public TreeViewScheme()
	{
	}

	public boolean isValidPosition(int iPos)
	{
		// Only negative positions are refused, so the scheme itself sets no upper limit on
		// columns.
		return iPos >= 0;
	}

	public void setFolders(ImagesForCanvas ifcFolders)
	{
		// A null argument is replaced by an empty ImagesForCanvas, so getFolders never returns
		// null.
		if (ifcFolders == null)
			this.ifcFolders = new ImagesForCanvas();
		else
			this.ifcFolders = ifcFolders;
	}

	public ImagesForCanvas getFolders()
	{
		return ifcFolders;
	}
}

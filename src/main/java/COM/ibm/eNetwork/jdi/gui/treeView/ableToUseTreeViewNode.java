/*
 * A node asks its owner for these each time, so one owner can share the same marker images and
 * indent across all its nodes.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import java.awt.Image;

/**
 * What a TreeViewNode needs from its canvas: the expand and collapse images
 * and the indent of one level.
 */
public interface ableToUseTreeViewNode
{
	public Image getPlusImage();

	public Image getMinusImage();

	public int getInset();
}

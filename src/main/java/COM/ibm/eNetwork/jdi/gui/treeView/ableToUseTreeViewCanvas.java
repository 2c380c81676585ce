/*
 * Callbacks giving the node count, the width drawn off screen and the current node's position,
 * each as its new value.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

/**
 * The owner of a TreeViewCanvas, told of changes that move its scrollbars.
 */
public interface ableToUseTreeViewCanvas
{
	public void numNodesChanged(int iNewValue);

	public void offscreenWidth(int iNewValue);

	public void currentNodePos(int iNewValue);
}

/*
 * The model side of the trees. Each node links to its parent, its next sibling and its first
 * child, and a view walks the whole model through those three links. The state slot lets the view
 * attach its own data to each model node.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.Scheme;
import COM.ibm.eNetwork.jdi.gui.common.Text;

/**
 * A model node that can be shown in a TreeView, a DetailsView or an
 * ExplorerView. The text at index i is the caption of column i; the
 * neighbours are null at the ends of the model.
 */
public interface addableToTreeView
{
	public Text getText();

	public addableToTreeView getParentNode();

	public addableToTreeView getNextNode();

	public addableToTreeView getChildNode();

	/**
	 * The view's own state for this node, null until the view first shows it.
	 */
	public Object getState();

	/**
	 * The tests cast what is stored here to TreeViewNodeState or ExplorerTreeViewNodeState,
	 * depending on which view showed the node.
	 */
	public void setState(Object oState);

	/**
	 * A TreeViewScheme.
	 */
	public Scheme getScheme();
}

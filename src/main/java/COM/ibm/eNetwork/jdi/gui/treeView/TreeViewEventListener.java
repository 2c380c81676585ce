/*
 * Each change comes as a pre and post pair that receives the TreeView and the model node
 * concerned. Double clicks only notify.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import java.util.EventListener;

/**
 * Told of selection, expansion, collapse and double clicks in a TreeView.
 * The pre methods may veto by returning false.
 */
public interface TreeViewEventListener extends EventListener
{
	/**
	 * The test listeners return true here and log the pre call ahead of the post call, in that
	 * order.
	 */
	public boolean preNodeSelected(TreeView tv, addableToTreeView attv);

	public boolean preNodeExpanded(TreeView tv, addableToTreeView attv);

	public boolean preNodeCollapsed(TreeView tv, addableToTreeView attv);

	public void postNodeSelected(TreeView tv, addableToTreeView attv);

	public void postNodeExpanded(TreeView tv, addableToTreeView attv);

	public void postNodeCollapsed(TreeView tv, addableToTreeView attv);

	/**
	 * There is no pre counterpart, so a double click cannot be vetoed through this interface.
	 */
	public void nodeDoubleClicked(TreeView tv, addableToTreeView attv);
}

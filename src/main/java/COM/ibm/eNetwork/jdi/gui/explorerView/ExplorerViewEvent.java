/*
 * Event type for the explorer pane pair; sendEvent narrows delivery to ExplorerViewEventListener
 * and passes on the superclass result, which the controller reads as a veto when false.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEvent;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;

public class ExplorerViewEvent extends TreeViewEvent
{
	public ExplorerViewEvent(TreeView tv, TreeViewNode n, int iSelectFlags)
	{
		super(tv, n, iSelectFlags);
	}

	public String toString()
	{
		return "ExplorerViewEvent";
	}

	public boolean sendEvent(ExplorerViewEventListener erve)
	{
		return super.sendEvent(erve);
	}

}

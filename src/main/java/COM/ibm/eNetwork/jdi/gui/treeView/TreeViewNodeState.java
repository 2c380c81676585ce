/*
 * A plain record with public fields that a view keeps in a model node through setState. The tests
 * read it back by casting getState. Both flags start false and the commit time starts at 0.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

/**
 * The state a TreeView keeps in each addableToTreeView: the cached view
 * node, the time it was last committed, and whether it is selected and
 * expanded.
 */
public class TreeViewNodeState
{
	public TreeViewNode tvn;
	public long lCommittTime;
	public boolean bSelected = false;
	public boolean bExpanded = false;

	public TreeViewNodeState()
	{
	}
}

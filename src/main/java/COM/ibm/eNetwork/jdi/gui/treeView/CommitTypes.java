package COM.ibm.eNetwork.jdi.gui.treeView;

/**
 * Marks the classes that commit a tree of addableToTreeView nodes.
 */
public interface CommitTypes
{
}

package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNodeState;

/**
 *
 * ExplorerTreeViewNodeState.java
 *
 * NOTE: since that the attvObjects are cached, we need to maintain explorer
 * node specific state in the seperate ExplorerTreeViewNodeState object stored
 * in the addableToTreeView class.
 */
public class ExplorerTreeViewNodeState extends TreeViewNodeState {

  public boolean bExpanded2 = false;
  /**
   * Read by ExplorerTreeViewNode.getSelected. It is kept apart from the base bSelected.
   */
  public boolean bSelected2 = false;

  // -- wire an uni-directional pointer to the associated
  // -- view, so that changes in the state are reflected
  // -- there

  public ExplorerTreeViewNode tvn2;
  /**
   * Last commit time applied to tvn2; createNewNode commits again only for a larger time.
   */
  public long lCommittTime2;

  //-----------------------------------------------------------------------
  public ExplorerTreeViewNodeState() {
  }

}

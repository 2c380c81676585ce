package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

/**
 *
 * ExplorerDetailsViewCanvas.java
 *
 */

public class ExplorerDetailsViewCanvas extends DetailsViewCanvas {

  //-----------------------------------------------------------------------
  public ExplorerDetailsViewCanvas(ableToUseTreeViewCanvas atutvc, 
                                   addableToTreeView attvRoot,
                                   ColorsForCanvas cfcColor,
                                   FontsForCanvas ffcFont,
                                   ImagesForCanvas ifcImage) {
    super(atutvc, attvRoot, cfcColor, ffcFont, ifcImage);
  }  

  //-----------------------------------------------------------------------   
  //-----------------------------------------------------------------------
  protected TreeViewNode addTreeToDisplayList(TreeViewNode atutvnCurrent, 
                                              TreeViewNode lanCurrent) {
    // Lists one level only: lanCurrent and its following siblings, one level deeper than
    // atutvnCurrent, each linked after the one before. Unlike the tree canvas, it never recurses
    // into children. Returns the last node added, or null when lanCurrent is null.
    setWaitCursor();
    int iDepth = 0;
    TreeViewNode atutvnCur = atutvnCurrent;
    TreeViewNode l = null;

    if (lanCurrent == null) {
      clearWaitCursor();
      return null;
    }

    // find the depth of the previous node
    if (atutvnCurrent != null)
      iDepth = atutvnCurrent.getDepth();

    // A top-level call with a null atutvnCurrent puts the nodes at depth 1.
    iDepth++;

    // traverse the tree displaying a
    // left-handed, uppermost row 
    while (lanCurrent != null) {
      // Counts every listed node, so the desired top's position is 1-based: the third sibling
      // gives 3.
      iNumNodes++;

      // if this is the node we are supposed to
      // position on, do so.
      if (lanCurrent.getAddableToTreeView() == attvDesiredTop) {
        this.lanCurrent = lanCurrent;
        iCurrentNodePos = iNumNodes;
        atutvcParent.currentNodePos(iCurrentNodePos);
      }

      // is this node selected?
      if (lanCurrent.getSelected())
        lanSelected = lanCurrent;

      //  Create the display node, its depth and link it up 
      lanCurrent.setDepth(iDepth);
      addNode(lanCurrent, atutvnCur);

      atutvnCur = lanCurrent;
      l = lanCurrent;

      // Uses the canvas's lCommittTime field, where the tree canvas passes -1.
      lanCurrent = createNextTreeNode(lanCurrent, lCommittTime);
    }
        
    // The loop ran at least once, so l is the last sibling here.
    l.setLeafNode(true);
	clearWaitCursor();
    return atutvnCur;
  }

  //-----------------------------------------------------------------------
  protected void updateCommittTime() {
    // the details view does not update its commit time
  }


}

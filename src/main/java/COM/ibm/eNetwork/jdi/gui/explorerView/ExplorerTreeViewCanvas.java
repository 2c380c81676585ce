/*
 * Turns the folder hierarchy into a flat display list. addTreeToDisplayList walks the siblings
 * with createNextTreeNode and keeps only nodes that have children. Each kept node is committed,
 * given its depth and linked after the last added row. Expanded nodes are descended into
 * recursively through createChildTreeNode. Each factory method casts to ExplorerTreeViewNode, so
 * every node on this canvas has to be one.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

/**
 *
 * ExplorerTreeViewCanvas.java
 *
 */

public class ExplorerTreeViewCanvas extends TreeViewCanvas {

  //-----------------------------------------------------------------------
  public ExplorerTreeViewCanvas(ableToUseTreeViewCanvas atutvc, 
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
    // The cursor is set on entry and cleared on both exits; a recursive call clears it when it
    // finishes, even though the outer walk is still running.
    setWaitCursor();
    int iDepth = 0;
    TreeViewNode atutvnCur = atutvnCurrent;
    TreeViewNode l = null;

    // An empty sibling chain returns null rather than atutvnCurrent, so callers must handle null.
    if (lanCurrent == null) {
      clearWaitCursor();
      return null;
    }

    // find the depth of the previous node
    if (atutvnCurrent != null)
      iDepth = atutvnCurrent.getDepth();

    // Children sit one level below the previous node: after a node of depth 2 this gives 3. With
    // no previous node the depth is 1, the top level.
    iDepth++;

    // traverse the tree displaying a
    // left-handed, uppermost row 
    while (lanCurrent != null) {

      // only nodes with children (folders) are shown
      if (lanCurrent.hasChild()) {
        // update the committ time of this node
        lanCurrent.committ();

        // Only shown folders are counted, so the position recorded below counts display rows and
        // skips hidden non-folder siblings.
        iNumNodes++;

        // if this is the node we are supposed to
        // position on, do so.
        if (lanCurrent.getAddableToTreeView() == attvDesiredTop) {
          // The node wrapping attvDesiredTop is remembered and its row position is reported to the
          // parent component.
          this.lanCurrent = lanCurrent;
          iCurrentNodePos = iNumNodes;
          atutvcParent.currentNodePos(iCurrentNodePos);
        }

        // is this node selected?
        if (lanCurrent.getSelected())
          lanSelected = lanCurrent;

        //  Create the display node, its depth and link it up 
        lanCurrent.setDepth(iDepth);
        // atutvnCur is the last row added so far, which may be the deepest descendant of the
        // previous sibling, so this node links in after that whole subtree.
        addNode(lanCurrent, atutvnCur);

        // if the node is expanded, then recursively add child nodes
        if (lanCurrent.hasChild() && lanCurrent.getExpanded()) {
          // -1 tells createNewNode not to commit a freshly made child; this node itself was
          // already committed above.
          l = createChildTreeNode(lanCurrent, -1L);

          // found one?
          if (l != null)
            atutvnCur = addTreeToDisplayList(lanCurrent, l);
          else {
            // An expanded folder whose child chain is empty is treated like a collapsed one.
            atutvnCur = lanCurrent;      
          }
        } else {
          atutvnCur = lanCurrent;      
        }
        // Overwrites the child pointer, so after the loop l holds the last folder shown at this
        // level.
        l = lanCurrent;
      }

      // Advances over every sibling, including non-folders that are skipped above.
      lanCurrent = createNextTreeNode(lanCurrent, -1L);
    }

    // Only the last shown folder at this level is marked as a leaf; drawLines then gives it only
    // the upper half of its vertical line. If no folder was shown, nothing is marked.
    if (l != null)
      l.setLeafNode(true);
    
	clearWaitCursor();

    // Returns the last row added, or atutvnCurrent if no folder at this level was shown.
    return atutvnCur;
  }

  //-----------------------------------------------------------------------
  protected TreeViewNode createChildTreeNode(TreeViewNode atutvn, long lCommittTime) {
    // The cast requires nodes on this canvas to be ExplorerTreeViewNode; another node type throws
    // ClassCastException.
    return ((ExplorerTreeViewNode)atutvn).createChildTreeNode(lCommittTime);
  }

  //-----------------------------------------------------------------------
  protected TreeViewNode createNextTreeNode(TreeViewNode atutvn, long lCommittTime) {
    return ((ExplorerTreeViewNode)atutvn).createNextTreeNode(lCommittTime);
  }

  //-----------------------------------------------------------------------
  // -- factory methods for attvObjects 
  
  //-----------------------------------------------------------------------
  protected TreeViewNode createRootTreeViewNode(addableToTreeView attvParent,
                                                TreeViewScheme dwsScheme) {
    // The root starts at depth 0 with line drawing on and stamps the canvas's current
    // lCommittTime.
    return new ExplorerTreeViewNode(0, this, attvParent, dwsScheme, true, lCommittTime);
  }

  //-----------------------------------------------------------------------
  protected TreeViewNode createBastardTreeNode(TreeViewNode atutvn, 
                                               addableToTreeView attvNode,
                                               long lCommittTime) {
    return ((ExplorerTreeViewNode)atutvn).createBastardTreeNode(attvNode, lCommittTime);
  }

  //-----------------------------------------------------------------------
  public TreeViewNode createBastardTreeViewNode(addableToTreeView attvNode,
                                                long lCommittTime) {
    // The new node is made through the top node, so it takes lanTop's atutvnParent and bDrawLines.
    return createBastardTreeNode((ExplorerTreeViewNode)lanTop, attvNode, lCommittTime);
  }

}

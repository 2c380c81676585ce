/*
 * Stores explorer-specific state in an ExplorerTreeViewNodeState read from attvNode.getState().
 * That state holds a back pointer to the view node, its last commit time and its own selected
 * flag. createNewNode reuses the node found in the state when there is one, so repeated calls for
 * one attvNode return the same view node. committ briefly swaps the scheme's image set 0 for its
 * folder images. drawLines draws the vertical and horizontal connectors from the ancestor chain.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNodeState;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.ableToUseTreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *
 * ExplorerTreeViewNode.java
 *
 */

public class ExplorerTreeViewNode extends TreeViewNode {

  protected boolean bEndNode = true;

  //-----------------------------------------------------------------------
  public ExplorerTreeViewNode(int iDepth, 
                              ableToUseTreeViewNode atutvnParent, 
                              addableToTreeView attvParent,
                              TreeViewScheme dwsScheme,
                              boolean bDrawLines,
                              long lCommittTime) {
    super(iDepth, atutvnParent, attvParent, 
    		dwsScheme, 
    		bDrawLines, 
    		lCommittTime);
  }


  // -----------------------------------------------------------------------
  protected TreeViewNodeState createTreeViewNodeState(long lCommittTime) {
    // The back pointer and commit time are what createNewNode reads to decide between reusing this
    // node and building a new one.
    ExplorerTreeViewNodeState dvns = new ExplorerTreeViewNodeState();

    dvns.tvn2 = this;
    dvns.lCommittTime2 = lCommittTime;

    return dvns;
  }

  // -----------------------------------------------------------------------
  protected TreeViewNode createNewNode(addableToTreeView attvNode, 
                                    long lCommittTime) {

    // A null attvNode ends the sibling or child chain, so null is returned.
    if (attvNode == null) {
      return null;
    }

    ExplorerTreeViewNode dvn = null;

    // The state must be an ExplorerTreeViewNodeState or null; any other state type throws
    // ClassCastException here.
    ExplorerTreeViewNodeState dvsd = (ExplorerTreeViewNodeState)attvNode.getState();
    if (dvsd != null) {
      dvn = dvsd.tvn2;
    }

    if (dvn == null) {
      TreeViewScheme dwsScheme = (TreeViewScheme)attvNode.getScheme();

      // The new node shares this node's atutvnParent and bDrawLines. Its depth of 0 is a starting
      // value that addTreeToDisplayList replaces with setDepth.
      dvn = new ExplorerTreeViewNode(0, 
                                                atutvnParent,
                                                attvNode,
                                                dwsScheme,
                                                bDrawLines,
                                                lCommittTime);
      // -1 means do not commit; any other time commits the new node at once.
      if (lCommittTime != -1)
        dvn.committ();

      return dvn;

    } else {
      // A reused node is recommitted only for a strictly newer time. With stored time 5, a request
      // of 7 commits it and stores 7, while a request of 5 or -1 leaves it alone.
      if (dvsd.lCommittTime2 < lCommittTime) {
        dvn.committ();
        dvsd.lCommittTime2 = lCommittTime;
      }

      return dvn;
    }
  }


  //-----------------------------------------------------------------------
  public TreeViewNode createBastardTreeNode(addableToTreeView attvNode,
                                            long lCommittTime) {
    return createNewNode(attvNode, lCommittTime);
  }

  //-----------------------------------------------------------------------
  // -- public methods to override

  //-----------------------------------------------------------------------
  public void setSelected(boolean bSelect) {
    // The base selection flag is saved before the superclass call may change it.
    TreeViewNodeState dvsd = (TreeViewNodeState)attvNode.getState();
    boolean bEnable = dvsd.bSelected;

    // The superclass's other selection effects stay in place; only the flags are adjusted
    // afterwards.
    super.setSelected(bSelect);

    ((ExplorerTreeViewNodeState)dvsd).bSelected2 = bSelect;
    // keep the base selection flag as it was
    dvsd.bSelected = bEnable;
  }

  //-----------------------------------------------------------------------
  public boolean getSelected() {
    // Selection is read from the explorer flag, not the base one. A missing or foreign state
    // raises an exception, which is caught and reported as not selected.
    try {
      return ((ExplorerTreeViewNodeState)attvNode.getState()).bSelected2;
    } catch (Exception e) {
      return false;
    }
  }

  //-----------------------------------------------------------------------
  public void committ() {

    // The scheme object is changed in place, so anything reading image set 0 during super.committ
    // sees the folder images until the restore below.
    TreeViewScheme dwsScheme = (TreeViewScheme)attvNode.getScheme();

    ImagesForCanvas ifcImageSaved = dwsScheme.getImages(0);

    // use the folders scheme
    dwsScheme.setImages(0, dwsScheme.getFolders());

    super.committ();

    // restore the previous scheme
    dwsScheme.setImages(0, ifcImageSaved);
  }

  // -----------------------------------------------------------------------
  protected void drawLines(Graphics g, Rectangle r) {

    // find the current node and its parent
    addableToTreeView attvCurrent = null;
    // attvTemp climbs the parent chain one level per loop pass.
    addableToTreeView attvTemp = null;
    int iOffset = 0;
    // iInset is the horizontal step per depth level; the ancestor lines are placed at multiples of
    // it left of r.x.
    int iInset = atutvnParent.getInset();
    int iVert = getHeight();
    
    attvCurrent = attvNode;
    attvTemp = attvCurrent;

    // set the line color
    g.setColor(cfcColor.getColor(ColorsForCanvas.TEXT));

    // draw the vertical lines
    for (int iDepthTemp = iDepth; iDepthTemp > 0; iDepthTemp--) {

      // get the parent
      if ((attvTemp = attvTemp.getParentNode()) == null) {
        // Reaching the root stops the climb early, even if iDepth says more levels remain.
        break;
      }

      // An ancestor gets a line only if it has a following sibling, so the vertical rule continues
      // down to it. Example: depth 3, inset 16; the parent's line is drawn at r.x-16 and the
      // grandparent's at r.x-32.
      if (attvTemp.getNextNode() != null) {
        iOffset = iInset * (iDepth - iDepthTemp + 1);
        iOffset = r.x - iOffset;

        g.drawLine(iOffset, r.y,
                   iOffset, r.y + iVert);
      }
    }

    // draw the vertical line of this node unless it is on the top level,
    // a leaf node only gets its upper half
    if (iDepth != 1) {

      // A leaf stops at mid-height, meeting the horizontal line to form a corner; other nodes span
      // the full row so the line continues to the next sibling.
      if (bLeafNode)
        iOffset = iVert / 2;
      else
        iOffset = 0;

      // With iVert 20, a leaf's line ends at r.y+10 and a non-leaf's at r.y+20.
      iOffset = r.y + iVert - iOffset;
      g.drawLine(r.x, r.y, r.x, iOffset);      
    } 

    // draw horizontal line
    iOffset = iVert / 2;
    // The middle is taken from the bottom, so with an odd height of 15 the line sits at r.y+8.
    iOffset = r.y + iVert - iOffset;  

    // The stub runs right from r.x across iHorzSpace toward the node's content.
    g.drawLine(r.x, iOffset, r.x + iHorzSpace, iOffset);
  }

}

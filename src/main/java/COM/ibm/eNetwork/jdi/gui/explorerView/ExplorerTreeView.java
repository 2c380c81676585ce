/*
 * Provides the folder pane of the explorer. createTreeViewCanvas supplies an
 * ExplorerTreeViewCanvas, which shows only nodes that have children, and attaches the controler
 * returned by createTreeViewControler. The class also builds nodes for arbitrary attvNode objects
 * through that canvas, and passes wait cursor calls on to it.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Dimension;
import java.awt.Image;

public class ExplorerTreeView extends TreeView {

  //-----------------------------------------------------------------------
  public ExplorerTreeView(addableToTreeView attvRoot,
                          Dimension dimView,
                          ColorsForCanvas cfcColor,
                          FontsForCanvas ffcFont,
                          ImagesForCanvas ifcImage,
                          Image collapsed, Image expanded) {
    // Unlike the details view, this view hands the collapsed and expanded images on to the
    // superclass.
    super(attvRoot, dimView, cfcColor, ffcFont, ifcImage, collapsed, expanded);
  }

  //-----------------------------------------------------------------------
  protected TreeViewCanvas createTreeViewCanvas(addableToTreeView attvRoot,
                                                     ColorsForCanvas cfcColor,
                                                     FontsForCanvas ffcFont,
                                                     ImagesForCanvas ifcImage) {
    // The canvas receives the full image set, whereas the details view gives its canvas null.
    ExplorerTreeViewCanvas tvc = new ExplorerTreeViewCanvas(this, attvRoot,
                                                                  cfcColor, ffcFont,
                                                                  ifcImage);  

    // -- add the controler to handle resize events & command events 
    tvcCon = createTreeViewControler();
    // The controler is attached before the canvas is returned, so resize and command events are
    // routed from the start.
    tvc.setControler(tvcCon);

    return tvc;
  }

  //-----------------------------------------------------------------------   
  public String toString() {
    return "Explorer:" + super.toString(); 
  }

  //-----------------------------------------------------------------------
  public TreeViewNode createBastardTreeViewNode(addableToTreeView attvNode) {
    // The cast depends on tvc being the ExplorerTreeViewCanvas built above. Commit time 0 means a
    // newly created node is committed, because 0 is not -1. An existing node is recommitted only
    // if its stored time is below 0.
    return ((ExplorerTreeViewCanvas)tvc).createBastardTreeViewNode(attvNode, 0L);
  }

  //-----------------------------------------------------------------------
  public void setWaitCursor() {
    // Forwards to the canvas; ExplorerView calls this together with the details view's wait
    // cursor.
    tvc.setWaitCursor();
  }

  //-----------------------------------------------------------------------
  public void clearWaitCursor() {
    tvc.clearWaitCursor();
  }

}

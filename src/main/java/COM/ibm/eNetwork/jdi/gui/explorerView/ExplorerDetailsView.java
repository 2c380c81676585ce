/*
 * Builds the details pane: createTreeViewCanvas supplies an ExplorerDetailsViewCanvas, which lists
 * one row per sibling and does not descend into children. It also places an attribute view in the
 * DetailsViewLayout attribute slot and attaches a DetailsViewControler that links the canvas and
 * that view. setRootNode swaps the shown content for a new node, and the wait cursor calls go
 * straight to the canvas.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsView;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsViewControler;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsViewLayout;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Dimension;
import java.awt.Image;

/**
 *
 * ExplorerDetailsView.java
 *
 */

public class ExplorerDetailsView extends DetailsView {

  //-----------------------------------------------------------------------
  public ExplorerDetailsView(addableToTreeView attvRoot,
                             Dimension dimView,
                             ColorsForCanvas cfcColor,
                             FontsForCanvas ffcFont,
                             ImagesForCanvas ifcImage,
                             Image collapsed, Image expanded) {
    // Both node images are replaced by null here, so the collapsed and expanded arguments never
    // reach the superclass.
    super(attvRoot, dimView, cfcColor, ffcFont, ifcImage, null, null);
  }

  //-----------------------------------------------------------------------
  protected TreeViewCanvas createTreeViewCanvas(addableToTreeView attvRoot,
                                                ColorsForCanvas cfcColor,
                                                FontsForCanvas ffcFont,
                                                ImagesForCanvas ifcImage) {
    // The canvas is given null for its image set; ifcImage is used only by the attribute view
    // created below.
    ExplorerDetailsViewCanvas tvc = new ExplorerDetailsViewCanvas(this, attvRoot,
                                                                  cfcColor, ffcFont,
                                                                  null);  

    // Sets the inherited av field and adds it to the layout before the controler is built, because
    // the controler is constructed with av.
    av = createAttribView(cfcColor, ffcFont, ifcImage);
    add(DetailsViewLayout.ATTRIBUTE_VIEW, av);

    // -- add the controler to handle resize events & command events 
    tvcCon = new DetailsViewControler(this, av);
    // Attaching the controler to the canvas is what routes the canvas's resize and command events
    // to it.
    tvc.setControler(tvcCon);

    return tvc;
  }

  //-----------------------------------------------------------------------
  public String toString() {
    return "ExplorerDetails View (subclass of " + super.toString() + ")"; 
  }

  //-----------------------------------------------------------------------
  public void setRootNode(addableToTreeView attvRoot) {
    // The old rows are cleared first so the new root's children replace them rather than being
    // appended; the attvRoot field changes only after the expansion has run.
    empty();
    tvc.addRootNode(attvRoot);
    expandTreeViewNode(attvRoot, true, true);     		
    this.attvRoot = attvRoot;
  }

  //-----------------------------------------------------------------------
  public void setWaitCursor() {
    tvc.setWaitCursor();
  }

  //-----------------------------------------------------------------------
  public void clearWaitCursor() {
    tvc.clearWaitCursor();
  }


 
}

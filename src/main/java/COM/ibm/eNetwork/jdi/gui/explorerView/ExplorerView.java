/*
 * Combines a folder tree (ExplorerTreeView) and a contents pane (ExplorerDetailsView), placed by
 * ExplorerViewLayout and coordinated by an ExplorerViewControler that also holds the event
 * listeners. Public calls fan out: empty, commit and auto-focus go to both views, folder expansion
 * goes only to the tree, and node selection, menus, dragging and multi-select go to the details
 * view. Dragging, multi-select and the multi-select menu are switched off on the tree. The
 * constructor order matters: the root and attributes must be set before the details view is built,
 * and the controler is created only once both views exist.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.common.draggableComponent;
import COM.ibm.eNetwork.jdi.gui.treeView.CommitTypes;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.PopupMenu;
import java.util.Vector;

public class ExplorerView extends ExtendedPanel implements CommitTypes {

  /**
   * Assigned last in the constructor, so listener and folder-update calls need a fully built view.
   */
  protected ExplorerViewControler evCon;
  protected ExplorerTreeView tv;
  protected ExplorerDetailsView dv;
  /**
   * Read by createDetailsView and toString, so it is set before anything else in the constructor.
   */
  protected addableToTreeView attvRoot;

  // -----------------------------------------------------------------------
  public ExplorerView(addableToTreeView attvRoot,
                          Dimension dimView,
                          ColorsForCanvas cfcColor,
                          FontsForCanvas ffcFont,
                          ImagesForCanvas ifcImage,
                          Image collapsed, Image expanded) {
    this.attvRoot = attvRoot;

    // createDetailsView uses the cfcColor, ffcFont and ifcImage fields rather than its own
    // arguments, so the attributes are handed over here first.
    copyAttribs(cfcColor, ffcFont, ifcImage);
    setAttribs();
    // Runs before any child is added, so the add calls below use ExplorerViewLayout's TREEVIEW and
    // DETAILSVIEW constraints.
    setLayoutManager();

    // add the tv component
    tv = new ExplorerTreeView(attvRoot, new Dimension(50, 50),
                              cfcColor, ffcFont, ifcImage,
                              collapsed, expanded);

    // creat the details view
    createDetailsView(collapsed, expanded);
    // Both views start at a 50 by 50 size; the panel's setSize afterwards and the layout give them
    // their real space.
    add(ExplorerViewLayout.TREEVIEW, tv);
    add(ExplorerViewLayout.DETAILSVIEW, dv);

    // add the ExplorerViewControler to coordinate activites 
    // bettwen the treeview and the detailsview
    evCon = new ExplorerViewControler(this, tv, dv);

    // set the size
    setSize(dimView);
  }

  // -----------------------------------------------------------------------
  public addableToTreeView getRootNode() {
    // Returns the root passed to the constructor; setRootNode on the details view does not change
    // this field.
    return attvRoot;
  }

  // -----------------------------------------------------------------------
  protected void setLayoutManager() {
    // Called from the constructor, so an overriding subclass runs before its own field
    // initialisers.
    setLayout(new ExplorerViewLayout());
  }

  // -----------------------------------------------------------------------
  public void createDetailsView(Image collapsed, Image expanded) {

	// The details view gets a fresh image set holding only the normal image of the panel's set, stored
	// as its background. ifcImage must have a normal image.
	ImagesForCanvas ifcDetails = new ImagesForCanvas();
	ifcDetails.addImage(ifcImage.getImage(ImagesForCanvas.NORMAL), dbCanvasImageIndexMap.BACKGROUND);

    // The collapsed and expanded images are passed on, but ExplorerDetailsView hands null to its
    // superclass instead.
    dv = new ExplorerDetailsView(attvRoot,
                                 new Dimension(50, 50),
                                 cfcColor,
                                 ffcFont,
                                 ifcDetails,
                                 collapsed, expanded);

    // no node lines in the details view
    dv.setNodeLineDrawing(false);
  }

  // -----------------------------------------------------------------------
  public void empty() {
    // Both views are cleared; the root field and the listeners are kept.
    tv.empty();
    dv.empty();
  }

  /**
   * The tree is committed before the details view, and both get the same repaint flag.
   */
  public void committ(boolean bRepaint) {
    tv.committ(bRepaint);
    dv.committ(bRepaint);
  }

  /**
   * The same commit type goes to both views, tree first.
   */
  public void commit(int commitType) {
    tv.commit(commitType);
    dv.commit(commitType);
  }

  // this method is delegated to the details view
  public addableToTreeView findSelectedTreeViewNode() {
    return dv.findSelectedTreeViewNode();
  }

  // this method is delegated to the details view
  public Vector findSelectedTreeViewNodes() {
    return dv.findSelectedTreeViewNodes();
  }

  // this method is delegated to the tree view
  public addableToTreeView findSelectedTreeViewFolder() {
    // Folder selection is read from the tree, while node selection above comes from the details
    // view.
    return tv.findSelectedTreeViewNode();
  }
  
  // -----------------------------------------------------------------------
  public String toString() {
    // Dereferences attvRoot, so a view built with a null root throws NullPointerException here.
    return "ExplorerView [root=" + attvRoot.getText() + "]";
  }

  // -----------------------------------------------------------------------
  public void showTreeViewNode(addableToTreeView attvNode) {
    // update the details view folder/cached details view
    updateTreeViewFolder(attvNode.getParentNode());
  }

  // -----------------------------------------------------------------------
  public void showTreeViewFolder(addableToTreeView attvFolder) {
    // update the details view
    updateTreeViewFolder(attvFolder);
    // update the tree selection
    tv.showTreeViewNode(attvFolder);
  }

  // -----------------------------------------------------------------------
  public void selectTreeViewNode(addableToTreeView attvNode) {
    // The tree view is selected first, so that the node gets the explorer's own state before the
    // details view uses it. An exception from either view is printed and swallowed, so if tv
    // throws, dv is left unchanged.
    try {
      tv.selectTreeViewNode(attvNode);
      dv.selectTreeViewNode(attvNode);
    } catch (Exception e) {
	  // The exception is printed to standard error and not rethrown, so callers get no signal of
	  // the failure.
	  System.err.println(e);
    }
  }

  // -----------------------------------------------------------------------
  public void unSelectTreeViewNode() {
    try {
      // Only the details view is cleared; the folder selection in the tree stays in place.
      dv.unSelectTreeViewNode();
    } catch (Exception e) {
	  System.err.println(e);
    }
  }

  // -----------------------------------------------------------------------
  public void unSelectTreeViewFolder() {
    // Unlike unSelectTreeViewNode this is not guarded, so an exception from the tree skips the
    // details view.
    tv.unSelectTreeViewNode();
    dv.unSelectTreeViewNode();
  }

  // -----------------------------------------------------------------------
  public void expandTreeViewFolder(addableToTreeView attvNode, boolean bExpand,
    boolean bRepaint) {
    // Only the tree expands; the details view is not refreshed by this call.
    tv.expandTreeViewNode(attvNode, bExpand, bRepaint);
  }

  // -----------------------------------------------------------------------
  public void setAutoFocus(boolean bAutoFocus) {
    // The same auto-focus setting is applied to both panes.
    tv.setAutoFocus(bAutoFocus);
    dv.setAutoFocus(bAutoFocus);
  }

  // -----------------------------------------------------------------------
  public void expandAllFolders() {
    // Folder expansion applies to the tree only; the details canvas lists a single level.
    tv.expandAllNodes();
  }

  // -----------------------------------------------------------------------
  public void collapseAllFolders() {
    tv.collapseAllNodes();
  }

  // -----------------------------------------------------------------------
  public void addExplorerViewEventListener(ExplorerViewEventListener l) {
    // Listeners are kept by the controler, which reports coordinated activity between the two
    // views.
    evCon.addListener(l);
  }

  // -----------------------------------------------------------------------
  public void removeExplorerViewEventListener(ExplorerViewEventListener l) {
    evCon.removeListener(l);
  }

  // -----------------------------------------------------------------------
  public void setPopupMenuForNode(PopupMenu menu) {
    // Node menus belong to the details pane and folder menus to the tree, matching where nodes and
    // folders are shown.
    dv.setPopupMenu(menu);
  }

  // -----------------------------------------------------------------------
  public void setPopupMenuForFolder(PopupMenu menu) {
    tv.setPopupMenu(menu);
  }

  // -----------------------------------------------------------------------
  public PopupMenu getPopupMenuForNode() {
    return dv.getPopupMenu();
  }

  // -----------------------------------------------------------------------
  public PopupMenu getPopupMenuForFolder() {
    return tv.getPopupMenu();
  }

  // -----------------------------------------------------------------------
  // this method is delegated to the details view
  public void addAttribField(AttribField af) {
    // Attribute fields exist only in the details pane, which owns the attribute view.
    dv.addAttribField(af);
  }

  // -----------------------------------------------------------------------
  // this method is delegated to the details view
  public void removeAttribField(AttribField af) {
    dv.removeAttribField(af);
  }

  // -----------------------------------------------------------------------
  public void setWaitCursor() {
    // The cursor is set on both panes so the whole panel shows the wait state.
    tv.setWaitCursor();
    dv.setWaitCursor();
  }  

  // -----------------------------------------------------------------------
  public void clearWaitCursor() {
    tv.clearWaitCursor();
    dv.clearWaitCursor();
  }

  // -----------------------------------------------------------------------
  public void updateTreeViewFolder(addableToTreeView attvFolder) {
    // The controler updates the details view for this folder; showTreeViewNode passes the parent
    // of a node, so the details view shows that node's folder.
    evCon.updateTreeViewFolder(attvFolder);
  }

  // -----------------------------------------------------------------------
  public draggableComponent getDraggableComponent() {
    try {
      // Any exception is printed and null is returned, so callers must allow a null component.
      return dv.getDraggableComponent();
    } catch (Exception e) {
	  System.err.println(e);
	  return null;
    }
  }  

  // -----------------------------------------------------------------------
  public void setAsDraggableComponent(boolean bAsComponent) {
    try {
      dv.setAsDraggableComponent(bAsComponent);
      // The tree is always made non-draggable whatever the argument; if the details call throws,
      // this line is skipped.
      tv.setAsDraggableComponent(false);
    } catch (Exception e) {
	  System.err.println(e);
    }
  }  

  // -----------------------------------------------------------------------
  public void setMultiSelect(boolean bMultiselect) {
    dv.setMultiSelect(bMultiselect);
    // Multi-select applies to the details pane only; the tree is kept to single selection.
    tv.setMultiSelect(false);
  }  

  // -----------------------------------------------------------------------
  public void setPopupMenuForMultiSelect(PopupMenu popup) {
    dv.setMultiPopupMenu(popup);
    // The tree's multi-select menu is cleared, since the tree never multi-selects.
    tv.setMultiPopupMenu(null);
  }  
}

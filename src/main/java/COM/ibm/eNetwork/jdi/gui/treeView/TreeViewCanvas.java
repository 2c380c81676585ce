package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.DrawableObject;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;
import COM.ibm.eNetwork.jdi.gui.common.ViewCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Canvas that displays a tree of TreeViewNodes as a linked display list.
 * Extends ViewCanvas.
 *
 * @see ViewCanvas
 */

public class TreeViewCanvas extends ViewCanvas 
     implements ableToUseTreeViewNode,
		 CommitTypes {


  //
  // External Resources
  //

  // Buffers
  /**
   * Buffer between top and first drawn node
   */
  protected int iTopBuffer = 10;
  
  /**
   * Horizontal indent per depth level of a node
   */
  protected int iInset = 20;

  // Flags
  /**
   * Used to signify that the node locations need to be recalculated
   */
  protected boolean bResetNodeLocation = true;

  
  // Images
  /**
   * the image for the '+' for the tree view node
   */
  protected Image iPlus;

  /**
   * the image for the '-' for the tree view node
   */
  protected Image iMinus;


  //
  // Internal Resources
  // 

  // Misc internal resources
  /**
   * the total number of nodes in the display list
   */
  protected int iNumNodes;
  
  /**
   * the last displayed node on the canvas
   */
  protected TreeViewNode tvnBottom;

  //  Pointers
  /**
   * A pointer to the parent ableToUseTreeViewCanvas object
   */
  protected ableToUseTreeViewCanvas atutvcParent;

  /**
   * The number of nodes currently drawn from lanCurrent to tvnBottom
   */
  protected int iNumNodesOnPage;
  
  /**
   * The number of the current node in the whole list
   */
  protected int iCurrentNodePos = 1;

  /**
   * pointer to the previously selected node. used for optimized paints
   */
  protected TreeViewNode tvnPrev;

  /**
   * Pointer to the top of the old visible display area
   */
  protected TreeViewNode tvnOldTop;

  /**
   * Pointer to the bottom of the old visible display area
   */
  protected TreeViewNode tvnOldBottom;

  /**
   * pointer to the desired new top of the screen. after the display is rebuilt,
   * the current node will be set to the node holding this value.
   * if it is null when commit rebuilds the display, it is set to the current
   * node for that rebuild and reset to null afterwards.
   * @see commit()
   */
  protected addableToTreeView attvDesiredTop;

  /**
   * holds the largest area that sticks outside the visible part of the canvas.
   */
  protected int iExtraWidth;

  /**
   * the canvas view position relative to 0,0
   */
  protected int iHorzOffset;

  /**
   * the position of this canvas when popped up.
   */

  protected int iPopupOffset;


  // Flags
  /**
   * Use an optimised paint of only the previous and the selected node
   */

  protected int iOptimisedPaint = NO_OPTIMIZATION;


  // Values for optimal painting
  /**
   * the magnification of the image to paint
   */
  protected final static int MAGNIFICATION = 1;
  
  /**
   * A flag set to draw or not draw the node lines
   */
  protected boolean bDrawNodeLines = true;

  /**
   * set to true while a node is selected programmatically through
   * selectNode(addableToTreeView). the default value is false.
   */
  protected boolean bNonUserSelect = false;


  // Temp variables to help speed the program along
  private Point pTemp;

  private Point pTemp2;

  private Dimension dTemp;

  private Dimension dTemp2;

  /**
   * This is a scratch field shared by several methods. selectNode(addableToTreeView), expandNode,
   * showNode and traverseAndExpandAllNodes use a local of the same name instead.
   */
  private TreeViewNode tvnTemp;

  /**
   * Draw a box around the destination window if we are dragging over it
   */
  protected boolean bDrawAsDraggable = false;

  /**
   * This flag sets whether a single selection of nodes or multi selection
   * is allowed. there is a performance hit in multi selection because
   * a vector holding the selected nodes has to be added to
   */
  protected boolean bMultiSelect = false;

  /**
   * The vector storing the selected nodes
   */
  protected Vector vSelectedNodes;

  /**
   * No paint optimization
   */
  protected static final int NO_OPTIMIZATION = 0;

  /**
   * Optimization that only repaints adjacent nodes
   */
  protected static final int ADJACENT_NODES = 1;


  /**
   * This value holds the commit timestamp value. It is updated whenever
   * the display is rebuilt with the node data flag set, and is passed
   * on when creating tree nodes.
   */
  protected long lCommittTime;

  //
  // Public
  //

  /**
   * Creates the canvas and adds the root node.
   * @param atutvcParent pointer to the parent ableToUseTreeViewCanvas object
   */
  public TreeViewCanvas( ableToUseTreeViewCanvas atutvcParent,
			 addableToTreeView attvRootNode,
			 ColorsForCanvas cfcCanvas, 
			 FontsForCanvas ffcFont, 
			 ImagesForCanvas ifcImage ) {
    // calcBuffers reads ffcFont, so it runs after the attributes are copied.
    this.copyAttribs( cfcCanvas, ffcFont, ifcImage );
    setAttribs();
    // don't forget to set the parent
    this.atutvcParent = atutvcParent;
    calcBuffers();
    addRootNode( attvRootNode );
  }

  /**
   * Creates an empty canvas.
   */
  public TreeViewCanvas() {
  }


  //
  // Overriden methods
  // 

  /**
   * Called by ViewCanvas when the events occur. 
   * @return the selected node on the tree view canvas 
   * @see ViewCanvas
   */
  public DrawableObject findOnGotFocus() {
    return findSelectedTreeViewNode();
  }
  public DrawableObject findCurrent() {
    return findSelectedTreeViewNode();
  }

  public DrawableObject findOnMouseUp( int iX, int iY ) {
    return findTreeViewNode( iX, iY );
  }

  public DrawableObject findOnMouseDown( int iX, int iY ) {
    return findTreeViewNode( iX, iY );
  }

  public DrawableObject findOnMouseMove( int iX, int iY ) {
    return findTreeViewNode( iX, iY );
  }

  public DrawableObject findOnKeyUp( int iKey ) {
    return findSelectedTreeViewNode();
  }

  public DrawableObject findOnKeyDown( int iKey ) {
    return findSelectedTreeViewNode();
  }
  
  /**
   * Sets the current (top drawn) node to the given node, unless it is null.
   */
  protected void startingNode( TreeViewNode tvnStart ) {
    // A null start keeps the current top, so scrolling past either end leaves the top unchanged.
    if ( tvnStart == null )
      return;
    lanCurrent = tvnStart;
  }

  /**
   * Scrolls the display down by one node, making the node after the
   * current node the new top of the display.
   */
  public void moveToNextNode() {
    TreeViewNode tvnStart = (TreeViewNode) lanCurrent.getNext();
    startingNode( tvnStart );

    bResetNodeLocation = true;
    saveOldNodes();

    if ( tvnStart != null ) {
      iCurrentNodePos++;
      atutvcParent.currentNodePos( iCurrentNodePos );
    }

    repaint();
  }

  /**
   * Makes the last node displayed on the canvas the new top of the display.
   * @see moveToNextNode
   */  
  public void moveToNextPage( boolean bRepaint ) {
    // tvnBottom and iNumNodesOnPage come from the last layout and draw, so a page move uses the
    // page as it was last painted.
    startingNode( tvnBottom );
    // tvnBottom is the last of the iNumNodesOnPage nodes drawn from the current node, so it lies
    // iNumNodesOnPage - 1 positions further on. With 12 nodes on the page the position grows by
    // 11.
    iCurrentNodePos += ( iNumNodesOnPage - 1 ); 
    atutvcParent.currentNodePos( iCurrentNodePos );
    bResetNodeLocation = true;
    saveOldNodes();
    if ( bRepaint )
      repaint();
  }

  /**
   * Scrolls the display up by one node, making the node before the
   * current node the new top of the display. If there is no previous
   * node the current node stays.
   */
  public void moveToPrevNode() {
    TreeViewNode tvnStart = (TreeViewNode) lanCurrent.getPrev();
    startingNode( tvnStart );

    bResetNodeLocation = true;
    saveOldNodes();

    if ( tvnStart != null ) {
      iCurrentNodePos--;
      atutvcParent.currentNodePos( iCurrentNodePos );
    }

    repaint();
  }

  /**
   * similar to moveToNextPage(), except goes the other way. the new top
   * is calculated by calcNewTop(TreeViewNode) from the current top.
   * @see moveToNextPage
   * @see calcNewTop
   */
  public void moveToPrevPage( boolean bRepaint ) {
    TreeViewNode tvnStart= calcNewTop( (TreeViewNode) lanCurrent );
    startingNode( tvnStart );
    bResetNodeLocation = true;
    saveOldNodes();
    atutvcParent.currentNodePos( iCurrentNodePos );
    if ( bRepaint )
      repaint();
  }
  
  /**
   * Walks backwards from the node after the given one until a canvas height
   * of nodes has been passed, updating iCurrentNodePos on the way. Falls
   * back to the top node if the start of the list is reached.
   */
  protected TreeViewNode calcNewTop( TreeViewNode tvnTopIn ) {
    // The walk starts one node below the old top so that the old top is counted too.
    // iCurrentNodePos is raised by one to match, unless there is no next node.
    TreeViewNode tvnTop = (TreeViewNode) tvnTopIn.getNext();

    int iCanvasHeight = getSize().height;
    int iTotalHeight = 0;
    
    if ( tvnTop == null ) {
      // we must be at the bottom, start from the given node
      tvnTop = tvnTopIn;
    }
    else {
      // Update current node position
      iCurrentNodePos++;
    }
    
    // this will make us stop at the first node we can draw ....
    while ( tvnTop != null &&
	    iTotalHeight < iCanvasHeight - tvnTop.getHeight() ) {
      
      // Nodes are taken while the running height plus the node's own height stays below the canvas
      // height. With a 100 px canvas and 20 px nodes, four nodes are passed and the position falls
      // by three overall, so the returned top is three above the old one.
      iTotalHeight += tvnTop.getHeight();
	
      // update current node position
      iCurrentNodePos--;

      tvnTop = (TreeViewNode) tvnTop.getPrev();
    }
    if ( tvnTop == null ) {
      // Reaching the start of the list pins the page to lanTop, which is position 1.
      iCurrentNodePos = 1;
      tvnTop = (TreeViewNode) lanTop;
    }
    
    return tvnTop;
  }


  /**
   * Selects the node after the selected one. If nothing is selected the top
   * node is selected. If the selected node is the last one on the page the
   * display moves to the next page; otherwise only the two affected nodes
   * are repainted where possible.
   * @see selectNode
   */
  public void selectNextNode() {
    if ( lanSelected == null ) {
      selectNode( (TreeViewNode) lanTop );
      repaint();
      return;
    }
    
    // With nothing after the selected node the call does nothing.
    if ( lanSelected.getNext() != null ) {
      // The bottom node's successor is off the page, so the page moves instead. The selection
      // itself stays where it is.
      if ( lanSelected == tvnBottom ) {
	moveToNextPage( true );
	return;
      }
      tvnTemp = (TreeViewNode) lanSelected.getNext(); 
      // check to see if we are at top of bottom
      if ( (lanSelected == lanTop) || ( tvnTemp == lanBottom ) ) {
	// just repaint the entire scene, performace is not a big issue here
	selectNode( tvnTemp );
	repaint();
	return;
      }

      // repaint only the area covering the old and the new selected node
      pTemp = lanSelected.getLocation();
      pTemp2 = tvnTemp.getLocation();
      
      dTemp = new Dimension( tvnTemp.getMaxWidth(), 
			     tvnTemp.getHeight() );
      
      dTemp2 = new Dimension( ((TreeViewNode) lanSelected).getMaxWidth(), 
			      lanSelected.getHeight() );
      
      // selectNode runs before the paint is requested so that singleSelectNode records the old
      // node in tvnPrev, which the optimised draw paints over.
      selectNode( tvnTemp );

      // notifies paint that it needs only to paint tvnPrev and lanSelected
      iOptimisedPaint = ADJACENT_NODES;
      // The area runs from the top of the old node to the bottom of the new one. With the old node
      // at y 30 and a new one at y 50 that is 20 high, it is 40 high starting at y 30.
      repaint( Math.min( pTemp.x, pTemp2.x ), Math.min( pTemp.y, pTemp2.y ), 
	       Math.max( dTemp.width, dTemp2.width ), 
	       dTemp.height + ( pTemp2.y - pTemp.y ) );
      return;
    }
  }


  /**
   * Selects the node before the selected one. If nothing is selected the top
   * node is selected. If the selected node is the first one on the page the
   * display moves to the previous page; otherwise only the two affected nodes
   * are repainted where possible.
   * @see selectNode
   */
  public void selectPrevNode() {
    if ( lanSelected == null ) {
      selectNode( (TreeViewNode) lanTop );
      repaint();
      return;
    }
    
    if ( lanSelected.getPrev() != null ) {
      // lanCurrent is the top drawn node, so its predecessor is off the page and the page moves up
      // instead. The selection stays where it is.
      if ( lanSelected == lanCurrent ) {
	moveToPrevPage( true );
	return;
      }

      tvnTemp = (TreeViewNode) lanSelected.getPrev(); 
      // check to see if we are at top of bottom
      if ( (lanSelected == lanBottom ) || ( tvnTemp == lanTop ) ) {
	// just repaint the entire scene, performace is not a big issue here
	selectNode( tvnTemp );

	repaint();
	
	return;
      }

      // repaint only the area covering the old and the new selected node
      pTemp = lanSelected.getLocation();
      pTemp2 = tvnTemp.getLocation();
 
      dTemp = new Dimension( ((TreeViewNode) lanSelected).getMaxWidth(), 
			     lanSelected.getHeight() );
      dTemp2 = new Dimension( tvnTemp.getMaxWidth(),
			      tvnTemp.getHeight() );

      selectNode( tvnTemp );

      // notifies paint that it needs only to paint tvnPrev and lanSelected
      iOptimisedPaint = ADJACENT_NODES;
      // Here the old node lies below the new one, so its height plus the gap spans both. With the
      // old node at y 50 and 20 high, and the new one at y 30, the area is 40 high starting at y
      // 30.
      repaint( Math.min( pTemp.x, pTemp2.x ), Math.min( pTemp.y, pTemp2.y ), 
	       Math.max( dTemp.width, dTemp2.width ), 
	       dTemp.height + ( pTemp.y - pTemp2.y ) );
      return;
    }
  }



  /**
   * Selects the given node as the only selected node, clearing any
   * multi selection first.
   * @param tvn node to select
   */
  public void selectNode( TreeViewNode tvn ) {
    if ( bMultiSelect )
      unselectAllNodes();

    singleSelectNode( tvn );
  }

  /**
   * A utility method. Actually selects the single TreeViewNode and resets the
   * prev variables correctly.
   * @param tvn node to select
   */
  protected void singleSelectNode( TreeViewNode tvn ) {

    // remember to unselect the previous one if it exists
    if ( lanSelected != null ) {
      lanSelected.setSelected( false );
      // remember the previously selected node
      tvnPrev = (TreeViewNode) lanSelected;
    }

    lanSelected = tvn;
    if ( lanSelected != null )
      lanSelected.setSelected( true );
  }


  /**
   * This method is similar to select node, except it will select
   * the TreeViewNode and add it to the current vector of selected Nodes.
   * @see selectNode
   * NOTE: MAKE SURE YOU already have a selected node
   */
  public void multiSelectNode( TreeViewNode tvn ) {
    if ( !bMultiSelect )
      return;

    try {
      if ( tvn == null )
	return;

      // make sure that the old selected node is pushed into the list
      if ( lanSelected != null &&
	   vSelectedNodes.indexOf( lanSelected ) == -1 ) {
	// The node selected before this call joins the vector once; tvn itself is appended without a
	// presence check.
	vSelectedNodes.addElement( lanSelected );
      }
      
      // push the new value into the list
      vSelectedNodes.addElement( tvn );
      // reroute the new multi-select into a singleNodeSelect
      singleSelectNode( tvn );
      // keep the previous node selected, but without the focus
      tvnPrev.setSelected( true );
      // singleSelectNode turned the old node off and stored it in tvnPrev, which it does only when
      // a node was already selected. Here the old node is switched back on without the focus.
      tvnPrev.setFocus( false );
    }
    catch( Exception e ) { 
      System.err.println( e ); 
      return;
    }
	   
  }

  /**
   * unselects this node and removes it from the vector of selected nodes.
   * Does nothing if multi selection is off.
   * @param tvnTree node to unselect
   */
  public void unselectNode( TreeViewNode tvnTree ) {
    try {
      if ( !bMultiSelect ) 
	return;
      
      tvnTree.setSelected( false );
      // remove the element from the list
      vSelectedNodes.removeElement( tvnTree );
    }
    catch( Exception e ) { System.err.println( e ); return; } 
      
  }

  /**
   * selects the node holding the given addableToTreeView.
   */
  public void selectNode( addableToTreeView attvNode ) {
    // bNonUserSelect is true only while this selection and its repaint request run.
    bNonUserSelect = true;

    // find the node for attvNode starting at the top node
    TreeViewNode tvnTemp = createBastardTreeNode( (TreeViewNode) lanTop, 
						  attvNode, 
						  lCommittTime );
    selectNode( tvnTemp );
    repaint();
    bNonUserSelect = false;
  }

  /**
   * unselects all the currently selected TreeViewNodes. Works on a copy of
   * the vector of selected nodes, since unselectNode removes from it.
   * Does nothing if multi selection is off.
   */
  public void unselectAllNodes() {
    try {
      if ( !bMultiSelect )
	return;
      
      // copy the list of selected nodes, since it changes while unselecting
      Vector vTraverseTree = (Vector) vSelectedNodes.clone();

      for ( Enumeration enumElements = vTraverseTree.elements(); 
	    enumElements.hasMoreElements(); 
	    ) {
	TreeViewNode tvnCurrent = (TreeViewNode) enumElements.nextElement();
	unselectNode( tvnCurrent );
      }
    }
    catch( Exception e ) { System.err.println( e ); return; } 
      
  }

  /**
   * expands or collapses all nodes in the tree and rebuilds the display.
   */
  public void expandAllNodes( boolean bExpand ) {

    traverseAndExpandAllNodes( (TreeViewNode) lanTop, bExpand );
    // ADJACENT_NODES is 1, so this is a rebuild that keeps the commit time.
    commit( TreeViewCanvas.ADJACENT_NODES ); 
  }

  /**
   * expands or collapses the given node, its following siblings and all
   * their descendants
   * @param tvnTree tree to expand
   */
  protected void traverseAndExpandAllNodes( TreeViewNode tvnTree, 
					    boolean bExpand ) {
    try {
      TreeViewNode tvnTemp;
      
      long lCurrentTime = System.currentTimeMillis();    

      // Siblings are made with the current time and children with lCommittTime. Any exception ends
      // the walk at that point without a message.
      for ( tvnTemp = tvnTree; tvnTemp != null; 
	    tvnTemp = tvnTemp.createNextTreeNode( lCurrentTime ) ) {
	tvnTemp.setExpanded( bExpand );
	if ( tvnTemp.hasChild() )
	  traverseAndExpandAllNodes( tvnTemp.createChildTreeNode( lCommittTime ), 
				     bExpand );
      }
    }
    catch( Exception e ) { }
  }

  /**
   * the addableToTreeView may not be the bastard node that you are looking for, so get the bastard node and set it's expanded flag
   */
  public void expandNode( addableToTreeView attvNode, 
			  boolean bExpand, 
			  boolean bCommit ) {
    // find the node for attvNode starting at the top node
    TreeViewNode tvnTemp = createBastardTreeNode( (TreeViewNode) lanTop, 
						  attvNode, 
						  lCommittTime );    
    if ( tvnTemp == null )
      return;
    tvnTemp.setExpanded( bExpand );
    if ( bCommit )
      commit( ADJACENT_NODES ); 
  }

 /**
   * add a node to the list after the given node.
   * @param landNew new node
   * @param landAfter node to add after
   */
  public void addNode( LeftAlignedNode landNew, LeftAlignedNode landAfter ) {
    super.addNode( landNew, landAfter );
      
    // if we are not doing anything, then start it somewhere
    if ( lanCurrent == null ) {
      lanCurrent = landNew;
    }
  }

 /**
   * add a node to the tail of the list.
   * @param landNew new node
   */
  public void addNode( LeftAlignedNode landNew ) {
    super.addNode( landNew );
      
    // if we are not doing anything, then start it somewhere
    if ( lanCurrent == null ) {
      lanCurrent = landNew;
      // The first node added becomes both the current and the selected node.
      selectNode( (TreeViewNode) landNew );
    }
  }

  /**
   * Draws the canvas. For an optimised paint only the previously selected
   * and the newly selected node are drawn, otherwise all node locations are
   * recalculated as needed and the visible nodes are drawn.
   */
  public void draw( Graphics g ) {

    // just paint the two TreeViewNodes - the new selection and the old
    if ( iOptimisedPaint > 0 ) {
      // Without a background image the two nodes paint their own backgrounds so the old highlight
      // is covered.
      // Background painting is switched off again afterwards.
      if ( ifcImage.getImage( BACKGROUND ) == null ) {
	tvnPrev.setBackgroundPainting( true );
	((TreeViewNode)lanSelected).setBackgroundPainting( true );
      }

      pTemp = tvnPrev.getLocation();
      Rectangle prevRect = new Rectangle( pTemp.x, pTemp.y, 
					  tvnPrev.getMaxWidth(), 
					  tvnPrev.getHeight() );

      // The old node is drawn only while it is still on screen; the new selection is always drawn.
      // Each location is put back after drawing, as in drawNodes.
      if ( tvnPrev.isOnScreen() ) {
	tvnPrev.draw( g, prevRect );
	tvnPrev.setLocation( pTemp );
      }

      pTemp = lanSelected.getLocation();
      Rectangle selectedRect = new Rectangle( pTemp.x, pTemp.y, 
					      ((TreeViewNode) lanSelected).getMaxWidth(), 
					      lanSelected.getHeight() );

      lanSelected.draw( g, selectedRect );
      lanSelected.setLocation( pTemp );


      if ( ifcImage.getImage( BACKGROUND ) == null ) {
	tvnPrev.setBackgroundPainting( false );
	((TreeViewNode)lanSelected).setBackgroundPainting( false );
      }

    }
    else {
      setNodeLocations();
      drawNodes( g );
    }

    // An optimised paint applies to one draw only. Both tvnPrev and the flag are cleared, so the
    // next paint is a full one unless a select call sets them again.
    tvnPrev = null;
    iOptimisedPaint = NO_OPTIMIZATION;

    drawDraggableBox( g );
  }

  /**
   * a simple method to draw a box around the perimeter of a canvas while
   * it is shown as a drag target.
   * @see drawAsDraggableTarget, draw
   */
  protected void drawDraggableBox( Graphics g ) {
    try {
      if ( !bDrawAsDraggable )
	return;

      Rectangle r = getBounds();

      g.setColor( Color.black );
      g.drawRect( 2, 2, r.width - 4, r.height - 4 );
    }
    catch( Exception e ) { System.err.println( e ); } 

  }


  // private

  /**
   * finds the on screen tree view node at the given canvas position,
   * starting at the current node. The area of a node includes the
   * plus/minus image to the left of it.
   * @return the node found, or null
   */
  protected TreeViewNode findTreeViewNode( int iX, int iY ) {

    tvnTemp = (TreeViewNode) lanCurrent;
    pTemp = null;
 
    int iPlusX;
    for ( iPlusX = ifcImage.getImageWidth( iPlus ); 
	  tvnTemp != null; 
	  tvnTemp = (TreeViewNode) tvnTemp.getNext() ) {

      pTemp = tvnTemp.getLocation();

      // The hit area reaches iPlusX left of the node to cover the plus/minus image, and all bounds
      // are strict. The loop ends with null when no on-screen node matches.
      if ( iX > pTemp.x - iPlusX &&
	   iY > pTemp.y &&
	   iX < pTemp.x + tvnTemp.getMaxWidth() &&
	   tvnTemp.isOnScreen() &&
	   iY < pTemp.y + tvnTemp.getHeight() ) {

 	break;
      }
    }

    return ( tvnTemp );
  }


  /**
   * Return the selected TreeViewNode
   * @return TreeViewNode contained in canvas
   */
  public TreeViewNode findSelectedTreeViewNode() {
    return ( (TreeViewNode) lanSelected );
  }

  /**
   * Committs a set of changes to the display, rebuilding the display list.
   * @see commit
   */

  public void committ() {

    committ( true );
  }

  /**
   * Commits the changes to the display. If bRebuild is true the display
   * list is rebuilt with a new commit time, otherwise only the data of
   * the nodes is recommitted.
   */
  public void committ( boolean bRebuild ) {

    // 3 rebuilds with a new commit time; 2 only recommits the nodes already in the list.
    if ( bRebuild )
      commit( 3 );
    else
      commit( 2 ); 
  }

  /**
   * Commits the changes to the display.
   * If bit 1 is set the display list is rebuilt, keeping the current node
   * as the top unless attvDesiredTop is already set; if bit 2 is set as
   * well the commit time is updated first.
   * If only bit 2 is set the data of the nodes is recommitted.
   * @param iOptions the commit options
   */
  public synchronized void commit( int iOptions ) {
    boolean bSetDesiredTop = false;
    setWaitCursor();

    // Bit 1 rebuilds the list. The current node's data becomes attvDesiredTop so the rebuilt page
    // keeps the same top, unless the caller, as showNode does, has already chosen one.
    if ( ( iOptions & 1 ) == 1 ) {
      if ( lanCurrent != null && attvDesiredTop == null ) {
	// flag to set desired top null at the end
	bSetDesiredTop = true;
	attvDesiredTop = ((TreeViewNode) lanCurrent).getAddableToTreeView();
      }

      if ( ( iOptions & 2 ) == 2 ) 
	updateCommittTime();

      // now rebuild the linked list with, and then display it
      buildDisplayList();
    }
    else { 
      if ( ( iOptions & 2 ) == 2 )
	recommittNodes();
    }

    repaint();

    clearWaitCursor();

    // Only a desired top set by this call is cleared; one set by the caller is left for the
    // caller.
    if ( bSetDesiredTop )
      attvDesiredTop = null;
  } 

  /**
   * Rebuild the canvas display list from the root node and notify the
   * parent of the new node count and current node position.
   */
  protected void buildDisplayList() {

    // reset all variables
    iNumNodes = 0;

    // draw lines on the top node only if the drawing node lines option is set
    ((TreeViewNode)lanTop).setLineDrawing( bDrawNodeLines );
   
    // Get rid of the root's followers
    if ( lanTop.getNext() != null ) {
      // Everything after the root is killed and the root is unlinked, so the list is rebuilt from
      // the root alone.
      removeTreeLinks( (TreeViewNode) lanTop.getNext() );
    }

    lanTop.setNext( null );
    lanTop.committ();

    // resetVars clears lanCurrent and lanSelected. addTreeToDisplayList sets them again from
    // attvDesiredTop and from the nodes' selected flags.
    resetVars();
    // now, start traversing the tree, starting at the tree's root
    addTreeToDisplayList( null, (TreeViewNode) lanTop );

    atutvcParent.numNodesChanged( iNumNodes );
    atutvcParent.currentNodePos( iCurrentNodePos );
    // reset boundaries
    bResetNodeLocation = true;
    saveOldNodes();
  }

  /**
   * Expands the node holding the given addableToTreeView and all of its
   * parents, and rebuilds the display with that node as the current node.
   */
  public void showNode( addableToTreeView attvShowThis ) {
    addableToTreeView attvTemp = attvShowThis;
    TreeViewNode tvnTemp = null;
    if ( attvTemp == null )
      return;

    // Make sure we fix up the current node
    attvDesiredTop = attvShowThis;

    while ( attvTemp != null ) { 	
      tvnTemp = createBastardTreeNode( (TreeViewNode) lanTop, 
				       attvTemp, 
				       lCommittTime );
      // The loop stops when the data has no node, leaving that node's ancestors unexpanded by this
      // call.
      if ( tvnTemp == null )
	break;
      
      // expand the tree to the node
      tvnTemp.setExpanded( true );
      // traverse back to the top of the tree
      attvTemp = attvTemp.getParentNode();
    }
    // Option 1 rebuilds without a new commit time and makes the shown node the current top, since
    // attvDesiredTop holds it.
    commit( 1 );
    // disable the auto-set
    attvDesiredTop = null;
        
    atutvcParent.currentNodePos( iCurrentNodePos );
  }

  /**
   * adds tvTree, its following siblings and their expanded descendants to
   * the display list after tvTop. this method returns the last node it added
   */
  protected TreeViewNode addTreeToDisplayList( TreeViewNode tvTop, 
					       TreeViewNode tvTree ) {
    // we have to set the cursor every time, 'cause the transfer thread is 
    // always resetting it. unfortunately the only way to make sure it stays is
    // to continually set it at critical points
    setWaitCursor();

    // the node after which the next node is added
    TreeViewNode tvnLastChild = tvTop;
    TreeViewNode tvTemp = null;
    
    // With no tree nothing is added and null is returned. Past this point the loop runs at least
    // once, so tvTemp is set before setLeafNode.
    if ( tvTree == null )
      return ( null );
    
    int iDepth = 0;

    if( tvTop != null )
      iDepth = tvTop.getDepth();
    // Children sit one level deeper than tvTop. With no tvTop the tree starts at depth 1, so the
    // root is placed one inset from the left edge.
    iDepth++;

    TreeViewNode tvnTemp = null;
    for ( ; tvTree != null;
	  tvTree = createNextTreeNode( tvTree, lCommittTime ) ) {

	// iNumNodes is the 1-based position of tvTree in the list, which is why it becomes
	// iCurrentNodePos when the desired top is met.
	iNumNodes++;

      // check to see if we have the desired top node
      if ( tvTree.getAddableToTreeView() == attvDesiredTop ) {
	// reset the current local node
	lanCurrent = tvTree;
	// reset the current index for the canvas
	iCurrentNodePos = iNumNodes;
	atutvcParent.currentNodePos( iCurrentNodePos );
      }

      // check to see if we are the selected node or not
      if ( tvTree.getSelected() ) {
	lanSelected = tvTree;
      }

      tvTree.setDepth( iDepth );

      // During a rebuild resetVars has cleared lanCurrent, so the addNode override makes the first
      // node added current unless a later node matches attvDesiredTop.
      addNode( tvTree, tvnLastChild );

      // now check for children
      if ( tvTree.hasChild() ) {
	if ( tvTree.getExpanded() ) {
	  tvnTemp = createChildTreeNode( tvTree, lCommittTime );
	  if ( tvnTemp != null ) {
	    // The recursion returns the deepest last node it added, so the next sibling at this level
	    // is linked after the whole expanded subtree. For A with children a1 and a2, followed by
	    // B, B goes after a2.
	    tvnLastChild = addTreeToDisplayList( tvTree, tvnTemp );
	  }
	  else
	    tvnLastChild = tvTree;
	}
	else
	  tvnLastChild = tvTree;
      }
      else
	tvnLastChild = tvTree;

      // remember the last sibling
      tvTemp = tvTree;
    }
    // the last sibling of this level is the leaf node
    tvTemp.setLeafNode( true );

    clearWaitCursor();

    return ( tvnLastChild );
  }

  /**
   *  Create a child node. Subclasses may override this to return a
   *  different version.
   */
  protected TreeViewNode createChildTreeNode( TreeViewNode tvnTemp, long lCommittTime ) {
      return tvnTemp.createChildTreeNode( lCommittTime );
  }

  /**
   *  Create the next sibling node. Subclasses may override this.
   */
  protected TreeViewNode createNextTreeNode( TreeViewNode tvTemp,
					     long lCommittTime ) {
      return tvTemp.createNextTreeNode( lCommittTime );
  } 
  /**
   * returns the node associated with the given addableToTreeView, found
   * starting from the given node.
   */
  protected TreeViewNode createBastardTreeNode( TreeViewNode tvTemp,
						addableToTreeView attvScheme,
						long lCommittTime ) {
      return tvTemp.createBastardTreeNode( attvScheme, lCommittTime );      
  }

  // recalculate the locations of the visible nodes if they are out of date
  protected synchronized void setNodeLocations() {
    if ( !bResetNodeLocation )
      return;

    // The flag is cleared up front, so layout runs once per change. Scrolls, resizes, toggles and
    // rebuilds set it again together with saveOldNodes.
    bResetNodeLocation = false; 

    tvnTemp = tvnOldTop;
    int iTotalHeight = 0;
 
    int iCanvasHeight = getSize().height;
    iTotalHeight = iTopBuffer;
    int iActualWidth = getSize().width;

    // Marks of the previous page are cleared first so that findTreeViewNode and the optimised draw
    // do not treat nodes scrolled away as visible.
    do {
      // clear the old on screen markings
      if ( tvnTemp != null ) {
	tvnTemp.onScreen( false );
	tvnTemp = (TreeViewNode) tvnTemp.getNext();
      }
    } while ( tvnTemp != null &&
	      tvnTemp != tvnOldBottom );

    // check to make sure we always start with lancurrent
    for ( tvnTemp = (TreeViewNode) lanCurrent; 
	  tvnTemp != null && 
	  iTotalHeight < iCanvasHeight - tvnTemp.getHeight(); 
	  tvnTemp = (TreeViewNode) tvnTemp.getNext() ) {
   
      // x is the depth times the inset. Nodes are placed while the node's bottom stays above the
      // canvas bottom: with a 100 px canvas, a 10 px top buffer and 20 px nodes, nodes go at y 10,
      // 30, 50 and 70.
      int iTempWidth = tvnTemp.getDepth() * iInset;
      Point pTemp = new Point( iTempWidth, 
			       iTotalHeight );
      // set the location to draw at
      tvnTemp.setLocation( pTemp );
      tvnTemp.onScreen( true );

      if ( tvnTemp.getSelected() )
	lanSelected = tvnTemp;

      iTotalHeight += tvnTemp.getHeight();
      // remember the width if it is too large
      if ( iTempWidth + tvnTemp.getMaxWidth() > iActualWidth ) {
	// iExtraWidth only ever grows here. A node at depth 3 with inset 20 and width 150 on a 200 px
	// canvas needs 10 px more, and the parent is told 11 once MAGNIFICATION is added.
	int iTempHoldWidth = iTempWidth + tvnTemp.getMaxWidth();
	int iTemp = iTempHoldWidth - iActualWidth;
	if ( iTemp > iExtraWidth )
	  // adjust the extra width needed to handle the display
	  iExtraWidth = iTemp;
      }
      tvnBottom = tvnTemp;
    }
    atutvcParent.offscreenWidth( iExtraWidth + MAGNIFICATION );
  }   

  // set the horizontal offset to position the ViewCanvas
  public void setHorzOffset( int iHorzOffset ) {
    Point p = getLocation();
    Dimension d = getSize();

    iPopupOffset = -1 * iHorzOffset;
    // The canvas moves left by the offset and widens by the same amount, so its right edge stays
    // put. An offset of 30 puts it at x -30 and makes it 30 px wider.
    setLocation( -1 * iHorzOffset, p.y );

    super.setSize( d.width + iHorzOffset, d.height );

    repaint();
  }

  /**
   * draws the nodes from the current node onwards that fit on the canvas,
   * counting them in iNumNodesOnPage.
   */
  protected void drawNodes( Graphics g ) {
    tvnTemp = (TreeViewNode) lanCurrent;
    
    int iCanvasHeight = getSize().height;
    int iTotalHeight = iTopBuffer;
    Rectangle rTemp = new Rectangle( 1, 1, 1, 1 );
    Point pTemp = null;

    iNumNodesOnPage = 0; 
    // This uses the same start height and fit test as setNodeLocations, so iNumNodesOnPage counts
    // the nodes that were placed and tvnBottom is the last of them.
    while ( tvnTemp != null &&
	    iTotalHeight < iCanvasHeight - tvnTemp.getHeight() ) {
      
      // get your location, set it aside until done so
      // that we can unset it
      pTemp = tvnTemp.getLocation();
      
      rTemp.x = pTemp.x;
      rTemp.y = pTemp.y;
      rTemp.width = tvnTemp.getMaxWidth();
      rTemp.height = tvnTemp.getHeight();
      // don't draw the background first
      tvnTemp.setBackgroundPainting( false );
      tvnTemp.draw( g, rTemp );

      // reset location so that we don't offset subsequent
      // values
      tvnTemp.setLocation( pTemp );


      iTotalHeight += tvnTemp.getHeight();
      
      iNumNodesOnPage++;
      tvnTemp = (TreeViewNode) tvnTemp.getNext();
    }
  }
 
 /**
   * adds the root node, which on all instances of the TreeViewCanvas,
   * must exist. 
   */
  public void addRootNode( addableToTreeView attvRootNode ) {
    if( attvRootNode == null ) {
      System.out.println( "Fatal Error: Null root node" );
      return;
    }
      
    lanTop = null;

    TreeViewNode tvnRoot =
      createRootTreeViewNode( attvRootNode, 
			      (TreeViewScheme) attvRootNode.getScheme() );

    // set the root node to show it's children
    tvnRoot.setExpanded( true );
    // The root is marked expanded and committed before it is added, so the first rebuild lists its
    // children.
    tvnRoot.committ();
    addNode( tvnRoot );
    // addNode selects the first node added. The flag is cleared here, though lanSelected still
    // refers to the root.
    tvnRoot.setSelected( false );
      
  }

  /**
   * creates the root node, in case subclasses want to modify it.
   */
  protected TreeViewNode createRootTreeViewNode( addableToTreeView attvRoot, 
						 TreeViewScheme tvsScheme) {
    return new TreeViewNode( 0, 
			     this,
			     attvRoot,
			     tvsScheme, 
			     true, // root node
			     lCommittTime);
  }

  //
  // Accessor methods
  //

  public Image getPlusImage() {
    return ( iPlus );
  }

  public Image getMinusImage() {
    return ( iMinus ); 
  }

  public void setImages( Image iPlusIn, Image iMinusIn ) {
    try {
      // iInset becomes the plus image width, replacing the font-based value from calcBuffers;
      // whichever runs last wins. An exception is only printed, after the images have already been
      // replaced.
      iPlus = iPlusIn;
      iMinus = iMinusIn;

      // also make sure to change the insets
      iInset = ifcImage.getImageWidth( iPlus );

      recommittNodes();
    }
    catch( Exception e ) {
      System.err.println( "Error in " + this + "[setImages()]" );
    }
  }

  /**
   * commits every node of the display list.
   */
  protected void recommittNodes() {
    tvnTemp = (TreeViewNode) lanTop;
    while ( tvnTemp != null ) {
      tvnTemp.committ();
      tvnTemp = (TreeViewNode) tvnTemp.getNext();
    } 
  }

  /**
   * Spacing follows font 0: iTopBuffer is half its height, 8 px for a 16 px font, and the inset is
   * its widest character.
   */
  protected void calcBuffers() {
    // adjust the insets according to the size of the font
    iTopBuffer = ffcFont.getFontHeight( FontsForCanvas.NORMAL ) / 2;
    iInset = ffcFont.getFontMaxWidth( FontsForCanvas.NORMAL );
  }
  
  public int getInset() {
    return (  iInset );
  }

  public int numNodes() {
    return ( iNumNodes );
  }

  // handle user clicks on the + and - signs
  public void toggleTreeViewNode( TreeViewNode tvnNode ) {

    TreeViewNode tvnNextNode;
 
    if ( tvnNode == null )
      return;
    
    if ( !tvnNode.hasChild() )
      return;
    
    if ( !tvnNode.getExpanded() ) {
      // add the children to the display list
      tvnNextNode = createChildTreeNode( tvnNode, lCommittTime );
      // The children go right after tvnNode, one level deeper, together with their expanded
      // descendants. iNumNodes is raised inside the call.
      addTreeToDisplayList( tvnNode, tvnNextNode );
      atutvcParent.numNodesChanged( iNumNodes );
      tvnNode.setExpanded( true );
    }
    else {
      // remove the children from the display list
      subTreeFromDisplayList( tvnNode );
      atutvcParent.numNodesChanged( iNumNodes );

      tvnNode.setExpanded( false );
    }
    
    // something has happened that makes the locations out-of date
    bResetNodeLocation = true;
    saveOldNodes();
    
    repaint();
  }

  /**
   * virtually the opposite of addTreeToDisplayList. removes all the
   * descendants of tvnTraverse from the display list and links tvnTraverse
   * to the next node that is not deeper than it.
   */
  protected void subTreeFromDisplayList( TreeViewNode tvnTraverse ) {
    TreeViewNode tvnNext = null;
    // the first node after the branch
    TreeViewNode tvnNextPrev = null;

    TreeViewNode tvnFirstChild;
  
    // error checking first
    if ( tvnTraverse == null )
      return;
    
    int iTraverseDepth = tvnTraverse.getDepth();
    
    /* get the first node that is not part of the branch */
    tvnNext = (TreeViewNode) tvnTraverse.getNext();
    tvnFirstChild = tvnNext;
    
    while ( tvnNext != null ) {
      // keep reducing the count everytime we see a node fall off
      iNumNodes--;
      // A node no deeper than tvnTraverse ends the branch. Every node visited is first counted off
      // iNumNodes and the stopping node is counted back, so a node with three descendants followed
      // by a sibling lowers the count by three.
      if ( tvnNext.getDepth() <= iTraverseDepth ) {
	tvnNextPrev = tvnNext;
	// this node stays in the list
	iNumNodes++;
	break;
      }
      tvnNext = (TreeViewNode) tvnNext.getNext();
    }
    
    // remove the branch, if there is one
    if ( tvnFirstChild != null &&
	 tvnFirstChild != tvnNext ) {
      // With no node after the branch, the branch runs to the end of the list. The whole tail is
      // removed and tvnTraverse becomes the last node.
      if ( tvnNextPrev != null ) {
	// Get the last node of the branch
	TreeViewNode tvnNextPrevPrev = (TreeViewNode) tvnNextPrev.getPrev();
	// The last branch node's next link is cut, so removeTreeLinks, which follows killMe until
	// null, stops at the end of the branch and leaves the rest of the list alive.
	if ( tvnNextPrevPrev != null )
	  // cut the branch off so that removing it stops at its end
	  tvnNextPrevPrev.setNext( null );
      }
      removeTreeLinks( tvnFirstChild );
    }
    
    /* link tvnTraverse to the node after the branch */
    tvnTraverse.setNext( tvnNextPrev );
    
    if ( tvnNextPrev != null )
      tvnNextPrev.setPrev( tvnTraverse );
  }
  

  public void setSize( Dimension d ) {
    setSize( d.width, d.height );
  }

  public void setSize( int width, int height ) {
    bResetNodeLocation = true;
    saveOldNodes();    
    super.setSize( width, height );
  }
  
  public void setBounds( int x, int y, int width, int height ) {
    bResetNodeLocation = true;
    saveOldNodes();    
    super.setBounds( x, y, width, height );
  }

  /**
   * kills the given node and all nodes following it in the list.
   */
  protected void removeTreeLinks( TreeViewNode tvTraverse ) {
    // killMe returns the node to continue with and the walk ends at null, so a list cut with
    // setNext(null) bounds the removal.
    while ( tvTraverse != null ) {
      tvTraverse = (TreeViewNode) tvTraverse.killMe();
    }
  }


  /**
   * moves the current (top drawn) node to the node at the given position
   * in the display list, stopping at either end of the list.
   */
  public void moveToNodeX( int iNode ) {
    tvnTemp = (TreeViewNode) lanCurrent;
    
    // we have to move the screen in either the up or
    // down direction to get from one node to the other
    int iNumMoveNodes = 0;
    // Positions are 1-based and count from lanTop. The walk stops at either end of the list and
    // iCurrentNodePos counts only the steps taken; moving from 5 to 2 takes three steps back.
    if ( iCurrentNodePos == iNode )
      return;
    if ( iCurrentNodePos > iNode ) {
      iNumMoveNodes = iCurrentNodePos - iNode;
      while ( iNumMoveNodes-- > 0 && 
	      tvnTemp != null ) {
	tvnTemp = (TreeViewNode) tvnTemp.getPrev();
	if ( tvnTemp != null ) {
	  lanCurrent = tvnTemp;
	  iCurrentNodePos--;
	}
	else
	  break;
      }
    }
    else {
      iNumMoveNodes = iNode - iCurrentNodePos;
      while ( iNumMoveNodes-- > 0 && 
	      tvnTemp != null ) { 
	tvnTemp = (TreeViewNode) tvnTemp.getNext();
	if ( tvnTemp != null ) {
	  iCurrentNodePos++;
	  lanCurrent = tvnTemp;
	}
	else
	  // break if we get a null, which should not happen
	  break;
      }
    }	
      
    // update parent of changes
    atutvcParent.currentNodePos( iCurrentNodePos );
    // reset the location of the painting values
    // next time we run setNodeLocations()
    bResetNodeLocation = true;
    saveOldNodes();
    repaint();
  }

  /**
   * remembers the old display area, so that its on screen markings can be
   * cleared.
   */
  protected void saveOldNodes() {
    // The callers have already moved lanCurrent, so the marks are cleared from the top of the
    // list down to the old bottom.
    tvnOldTop = (TreeViewNode) lanTop;
    tvnOldBottom = tvnBottom;
  }

  /**
   * selects the bottom visible node, or moves to the next page if it is
   * already selected.
   * @see moveToNextPage
   */ 
  public TreeViewNode selectNextPage() {
    if ( lanSelected == tvnBottom ) {
	moveToNextPage( true );
    }
    else {
      // go to the bottom node of this current one
      selectNode( tvnBottom );
    }
    // repaint after selecting this stuff
    repaint();
    return ( tvnBottom );
  }    

  /**
   * selects the top visible node, or moves to the previous page if it is
   * already selected.
   * @see moveToPrevPage
   */ 
  public TreeViewNode selectPrevPage() {
    if ( lanSelected == lanCurrent ) {
      moveToPrevPage( true );
    }
    else { 
      // go to the top node of this current one
      selectNode( (TreeViewNode) lanCurrent );
    }
    // repaint after selecting this stuff
    repaint();
    return ( (TreeViewNode) lanSelected );
  }

  /**
   * get rid of all of the nodes in the list and reset the references.
   */
  public void empty() {
    removeTreeLinks( (TreeViewNode) lanTop );
    resetVars();
  }


  /**
   * reset all of the local node references so that nothing is selected
   * or referenced, and clear the multi selection.
   */
  protected void resetVars() {

    lanCurrent = null;
    tvnBottom = null;
    lanSelected = null;

    tvnPrev = null;
    tvnOldTop = null;
    tvnOldBottom = null;

    // The old vector is emptied after unselecting and then replaced by a new one that grows by 10.
    if ( bMultiSelect ) {
      unselectAllNodes();
      vSelectedNodes.removeAllElements();
      vSelectedNodes = new Vector( 10, 10 );
    }      
  }

  /**
   * sets whether node lines are drawn
   */
  public void setNodeLineDrawing( boolean bDrawLines ) {
    bDrawNodeLines = bDrawLines;
  }

  public void calibratePoint( Point p ) { }
  /*
   * paints the canvas immediately through update() with a full paint,
   * or requests a repaint if no graphics context is available.
   */
  public void absoluteRepaint() {
    Graphics g = getGraphics();
    // NO_OPTIMIZATION forces the full draw path. Without a graphics context, as before the canvas
    // is displayable, only a repaint is requested.
    iOptimisedPaint = NO_OPTIMIZATION;

    if ( g == null ) {
      super.repaint();
      return;
    }
    update(g);
    g.dispose();
  }

  /**
   * sets whether the canvas is drawn as a drag target
   */
  public void drawAsDraggableTarget( boolean bDrawAsDraggable ) {
    try {
      this.bDrawAsDraggable = bDrawAsDraggable;
    }
    catch( Exception e ) { System.err.println( e ); return; } 
  }


  //
  // Multi Selection Methods
  //

  /**
   * This sets the flag whether or not to allow multi selection
   * in the tree.
   */
  public void setMultiSelect( boolean bSet ) {
    try {
      bMultiSelect = bSet;
      // Turning multi selection on always starts a new, empty vector. Turning it off drops the
      // vector, and the unselect methods return early before touching it.
      if ( bMultiSelect )
	vSelectedNodes = new Vector( 10, 10 );
      else {
	if ( vSelectedNodes == null )
	  return;

	vSelectedNodes.removeAllElements();
	vSelectedNodes = null;
      }
    }
    catch( Exception e ) { System.err.println( e ); return; } 
      
  }
  

  /**
   * This method will return the vector of currently selected TVN Nodes,
   * or null if this is a non-multiselect TVN Canvas.
   * @return vSelectedNodes vector of multi-selected nodes or null
   */
  public Vector findSelectedTreeViewNodes() {
    // The live vector is returned, so callers see later changes to it.
    return ( vSelectedNodes );
  }

  /**
   * Sets the commit timestamp to the current time.
   */
  protected void updateCommittTime() {

    lCommittTime = System.currentTimeMillis();
  }

}

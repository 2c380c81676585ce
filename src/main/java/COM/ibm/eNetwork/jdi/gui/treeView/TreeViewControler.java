/*
 * Turns mouse, key, focus and scrollbar input on a tree view into canvas actions and TreeViewEvent
 * notifications. register and registerScrollbars store the canvas and scrollbars that every
 * handler later uses, so they must be called before input arrives. Selection and expand or
 * collapse actions are first announced with a PRE event: if createEvent returns false, the action
 * is skipped. Otherwise the canvas is changed and a POST event follows. sendEvent hands a
 * TreeViewEvent to every listener in hListeners, and any listener can veto a PRE event.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

/**
  * Deals with control the user interface.
  */
public class TreeViewControler extends Controler implements MouseListener, KeyListener, FocusListener, AdjustmentListener
{
	protected TreeViewCanvas		tvc;
	protected JVCScrollbar			sbHorz;
	protected JVCScrollbar			sbVert;
	protected TreeView				tv;
	/**
	 * Set on each mouse press, so it always reflects the most recent press.
	 */
	protected boolean				bRightMouseButtonClicked			= false;
	/**
	 * Counts up and down arrow presses since the last key release, including auto-repeats while a
	 * key is held.
	 */
	protected int					iKeyCounter;
	protected boolean				bDraggable 							= false;
	protected boolean				bMultiSelect						= false;
/**
 * @param   tv  treeview
 */
public TreeViewControler( TreeView tv )
{
	this.tv = tv;
}
/**
 * register a treeviewcanvas with this controler
 */
public void register(ExtendedCanvas epvc) {
	// A failed cast throws before any listener is added, so a non-TreeViewCanvas leaves this
	// controler unchanged. The TreeView itself also gets the focus listener so that focusGained
	// can pass its focus on to the canvas.
	try {
		TreeViewCanvas canvas =  (TreeViewCanvas) epvc;
		tv.addFocusListener(this);
		canvas.addMouseListener(this);
		canvas.addKeyListener(this);
		canvas.addFocusListener(this);
		tvc = canvas;
	}
	catch ( Exception class_cast_exception ) {}
}
public void unregister(ExtendedCanvas epvc) {
	try {
		TreeViewCanvas canvas =  (TreeViewCanvas) epvc;
		tv.removeFocusListener(this);
		canvas.removeMouseListener(this);
		canvas.removeKeyListener(this);
		canvas.removeFocusListener(this);
		tvc = null;
	}
	catch ( Exception class_cast_exception ) {}
}
/**
 * register a treeviews scrollbars with this controler
 */
public void registerScrollbars(JVCScrollbar horzScrollbar, JVCScrollbar vertScrollbar) {
	try {
		horzScrollbar.addAdjustmentListener(this);
		vertScrollbar.addAdjustmentListener(this);
		sbHorz = horzScrollbar;
		sbVert = vertScrollbar;
	}
	catch ( Exception class_cast_exception ) {}
}
public void unregisterScrollbars(JVCScrollbar horzScrollbar, JVCScrollbar vertScrollbar) {
	try {
		horzScrollbar.removeAdjustmentListener(this);
		vertScrollbar.removeAdjustmentListener(this);
		sbHorz = null;
		sbVert = null;
	}
	catch ( Exception class_cast_exception ) {}
}
/**
 * Every branch reads tvc, so keys pressed before register throw, and the exception is swallowed.
 */
public void keyPressed( KeyEvent event )
{
	try
	{
		TreeViewNode	node		= ( TreeViewNode )tvc.findCurrent();
		TreeViewNode	selectedNode;
		int				key		= event.getKeyCode();

		switch ( key )
		{
			case KeyEvent.VK_PAGE_UP  :
				selectedNode = ( TreeViewNode )tvc.selectPrevPage();

				this.createEvent( TreeViewEvent.POST_NODE_SELECTED, selectedNode );

				break;
			case KeyEvent.VK_PAGE_DOWN  :
				selectedNode = ( TreeViewNode )tvc.selectNextPage();

				this.createEvent( TreeViewEvent.POST_NODE_SELECTED, selectedNode );

				break;
			// Left and right both toggle, so either key expands a collapsed node and collapses an
			// expanded one. A vetoed or childless node falls out of the switch without toggling.
			case KeyEvent.VK_LEFT :

				if ( !preToggleEvent( node ) )
					break;
				else
				{
					tvc.toggleTreeViewNode( node );
					postToggleEvent( node );

					return;
				}
			case KeyEvent.VK_UP  :
				++iKeyCounter;

				// The PRE event names the node above the current one. A veto returns before the
				// selection moves.
				if ( !createEvent( TreeViewEvent.PRE_NODE_SELECTED, ( TreeViewNode )node.getPrev() ) ) return;

				tvc.selectPrevNode();
				createEvent( TreeViewEvent.POST_NODE_SELECTED, ( TreeViewNode )node.getPrev() );

				break;
			case KeyEvent.VK_RIGHT :

				if ( !preToggleEvent( node ) )
					break;
				else
				{
					tvc.toggleTreeViewNode( node );
					postToggleEvent( node );

					return;
				}
			case KeyEvent.VK_DOWN  :
				++iKeyCounter;

				if ( !createEvent( TreeViewEvent.PRE_NODE_SELECTED, ( TreeViewNode )node.getNext() ) ) return;

				tvc.selectNextNode();
				createEvent( TreeViewEvent.POST_NODE_SELECTED, ( TreeViewNode )node.getNext() );

				break;
			case KeyEvent.VK_ENTER :
				this.createEvent( TreeViewEvent.NODE_DBL_CLICKED, node );

				break;
		}
	}
	catch ( Exception e ) {}
}
/**
 * One tap gives a count of 1 and no full redraw. Holding an arrow key through, say, 5 repeats
 * gives 5, so the whole canvas is repainted on release.
 */
public void keyReleased( KeyEvent event )
{
	// after several repeated arrow keys, redraw the whole canvas
	if ( iKeyCounter > 2 )
		tvc.absoluteRepaint();

	iKeyCounter = 0;
}
public void keyTyped(java.awt.event.KeyEvent param) { }
/**
 * Checks are tried in order and the first match returns. Empty-area right click shows the tree's
 * menu, the plus sign toggles, a double click fires NODE_DBL_CLICKED, Ctrl on an unselected node
 * adds it in multi-select mode, and a plain click selects an unselected node. Ctrl on a selected
 * node unselects it, and right click on a selected node shows the node menu or the multi-selection
 * menu.
 */
public void mousePressed(java.awt.event.MouseEvent event) 
{
	try
	{
		TreeViewNode	node		= null;
		Point			point;

		bRightMouseButtonClicked = rightMouseClick( event );

		tvc.requestFocus();

		point = event.getPoint();
		
		// The canvas adjusts the point before hit testing. The popup menus below still use the
		// unadjusted event point.
		tvc.calibratePoint( point );

		node = ( TreeViewNode )tvc.findOnMouseUp( point.x, point.y );

		if ( ( node == null ) && ( bRightMouseButtonClicked ) )
		{
			PopupMenu popupMenu = tv.getPopupMenu();
			Point pointWhereMouseButtonClicked = event.getPoint();
			// AWT needs the popup to have a component parent containing the origin before show, so
			// it is added to tv first.
			tv.add( popupMenu );
			popupMenu.show( tv, pointWhereMouseButtonClicked.x, pointWhereMouseButtonClicked.y );
			return;
		}
		else
			if ( node == null )
				return;

		if ( node.hitPlus( point.x ) )
		{
			if ( preToggleEvent( node ) )
			{
				tvc.toggleTreeViewNode( node );
				postToggleEvent( node );

				return;
			}
			else
				return;
		}

		// A right double click skips this branch and is handled like a single right click.
		if ( ( event.getClickCount() > 1 ) && ( !bRightMouseButtonClicked ) )
		{
			this.createEvent( TreeViewEvent.NODE_DBL_CLICKED, node );

			return;
		}

		if ( ( bMultiSelect ) && ( !node.getSelected() ) && ( ctrlKeyPressed( event ) ) )
		{
			if ( createEvent( TreeViewEvent.PRE_NODE_SELECTED, node ) )
			{
				tvc.multiSelectNode( node );
				tvc.repaint();

				this.createEvent( TreeViewEvent.POST_NODE_SELECTED, node );

				return;
			}
			else
				return;
		}

		// A plain click on an unselected node returns here whether or not the PRE event was
		// vetoed, so the popup checks below run only for nodes that are already selected.
		if ( !node.getSelected() )
		{
			if ( createEvent( TreeViewEvent.PRE_NODE_SELECTED, node ) )
			{
				tvc.selectNode( node );
				tvc.repaint();

				this.createEvent( TreeViewEvent.POST_NODE_SELECTED, node );
			}

			return;
		}

		if ( ( !bRightMouseButtonClicked ) && ( node.getSelected() ) && ctrlKeyPressed( event ) )
		{
			tvc.unselectNode( node );
			tvc.repaint();
			return;
		}

		if ( ( node.getPopupMenu() != null ) && ( bRightMouseButtonClicked ) && ( !multipleNodesSelected() ) )
		{
			PopupMenu popupMenu = node.getPopupMenu();
			Point pointWhereMouseButtonClicked = event.getPoint();
			tv.add( popupMenu );
			popupMenu.show( tv, pointWhereMouseButtonClicked.x, pointWhereMouseButtonClicked.y );
			return;
		}

		if ( ( tv.getMultiPopupMenu() != null ) && ( bRightMouseButtonClicked ) && ( multipleNodesSelected() ) )
		{
			PopupMenu popupMenu = tv.getMultiPopupMenu();
			Point pointWhereMouseButtonClicked = event.getPoint();
			tv.add( popupMenu );
			popupMenu.show( tv, pointWhereMouseButtonClicked.x, pointWhereMouseButtonClicked.y );
			return;
		}
	}
	catch ( Exception e )
	{
		System.err.println( e );
	}
}
/**
 * True only when the canvas reports two or more selected nodes. Null, one node or an exception
 * gives false.
 */
protected boolean multipleNodesSelected() {
	try {
		Vector v = tvc.findSelectedTreeViewNodes();
		if ( v == null ) return false;
		else if ( v.size() < 2 ) return false;
		else return true;
	}
	catch ( Exception e ) { return false; }
}
protected boolean ctrlKeyPressed( java.awt.event.MouseEvent mouseEvent ) {
	try {
	  if ( ( mouseEvent.getModifiers() & InputEvent.CTRL_MASK ) == InputEvent.CTRL_MASK )
		return true;
	  else
		return false;
	}
	catch ( Exception e ) { System.err.println( e ); return false; }
}
/**
 * Compares the whole modifier set, so a right click with Ctrl or Shift held gives false.
 */
protected boolean rightMouseClick( java.awt.event.MouseEvent mouseEvent )
{
	try {
	  if ( mouseEvent.getModifiers() == InputEvent.BUTTON3_MASK )
		return true;
	  else
		return false;
	}
	catch ( Exception e ) { return false; }
}
public void mouseEntered(java.awt.event.MouseEvent param) {
	try {
		// bAutoFocus comes from Controler. When it is false, hovering does not move the keyboard
		// focus to the canvas.
		if ( !bAutoFocus )
			return;
		tvc.requestFocus();
	}
	catch ( Exception e ) { return; }
}
public void mouseExited(java.awt.event.MouseEvent param) { }
public void mouseReleased(java.awt.event.MouseEvent param) {
}

public void mouseClicked(java.awt.event.MouseEvent param) { }
public void focusGained(java.awt.event.FocusEvent e) {
	try
	{
		Object eventSource = e.getSource();

		TreeViewNode tvn;

		// Focus that lands on the TreeView container is passed on to the canvas, which triggers
		// this method again with the canvas as source.
		if ( eventSource instanceof TreeView )
		{
			tvc.requestFocus();
			return;
		}
		else
			if ( !( eventSource instanceof TreeViewCanvas ) )
				return;

		// If findOnGotFocus returns null, setFocus throws and the exception is swallowed, so
		// nothing is marked or repainted.
		tvn = ( TreeViewNode )tvc.findOnGotFocus();

		tvn.setFocus( true );
		tvc.repaint();
	}

	catch ( Exception except )
	{
		return;
	}
}
public void focusLost(java.awt.event.FocusEvent e) {
	try {
		TreeViewNode tvn = null;
			tvn = ( TreeViewNode )tvc.findOnGotFocus();
			tvn.setFocus( false );
			tvc.repaint();
	}
	catch ( Exception e1 ) { return; }
}
public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) 
{
	try
	{
		// Scrollbars are told apart by identity with the stored ones. Events from unregistered
		// scrollbars are ignored.
		JVCScrollbar scrollbar = ( JVCScrollbar )event.getAdjustable();

		if ( scrollbar == sbHorz )
		{
			horzScrollEvent( event );
			return;
		}
		else
			if ( scrollbar != sbVert )
				return;

		vertScrollEvent( event );
	}
	catch ( Exception e ) { return; }
}
protected boolean isMyEvent( AWTEvent event ) {
	try {
		if ( event instanceof TreeViewEvent )
			return true;
	}
	catch ( Exception e ) {}
	return false;
}
/**
 * Returns false as soon as one listener returned false for this event. In TreeViewEvent only the
 * PRE ids can return false, so POST and double-click events always yield true.
 */
protected boolean sendEvent(AWTEvent event ) {
	try {
		Enumeration listeners = hListeners.elements();
		TreeViewEvent tvE = (TreeViewEvent) event;
		boolean bProceed = true;
		// Every listener receives the event, and the action may proceed only if none of them
		// vetoes it. With no listeners, or on any exception, the action may proceed.
		while ( listeners.hasMoreElements() ) {
			if ( !tvE.sendEvent((TreeViewEventListener)listeners.nextElement()) )
				bProceed = false;
		}
		return bProceed;
	}
	catch ( Exception e ) { return true; }
}
protected void vertScrollEvent( java.awt.event.AdjustmentEvent adjustment )
{
	try
	{
		int type;
		type = adjustment.getAdjustmentType();

		switch ( type )
		{
			case AdjustmentEvent.UNIT_INCREMENT :
				tvc.moveToNextNode();

				break;
			case AdjustmentEvent.UNIT_DECREMENT :
				tvc.moveToPrevNode();

				break;
			case AdjustmentEvent.BLOCK_DECREMENT :
				tvc.moveToPrevPage( true );

				break;
			case AdjustmentEvent.BLOCK_INCREMENT :
				tvc.moveToNextPage( true );

				break;
			// While the thumb is dragged, its value is passed to the canvas as the node position
			// to move to.
			case AdjustmentEvent.TRACK :
				tvc.moveToNodeX( adjustment.getValue() );

				break;
		}
	}
	catch ( Exception e ) {}
}
public void horzScrollEvent( java.awt.event.AdjustmentEvent adjustment )
{
	try
	{
		// Dragging the horizontal thumb does not scroll; only unit and block adjustments update
		// the offset.
		if ( adjustment.getAdjustmentType() == AdjustmentEvent.TRACK )
			return;

		tvc.setHorzOffset( adjustment.getValue() );
	}
	catch ( Exception e ) {}
}
/**
 * Must be called after toggleTreeViewNode, because it reads the new state: a node that is now
 * expanded yields POST_NODE_EXPANDED.
 */
protected boolean postToggleEvent( TreeViewNode node )
{
	try {
		if ( node.getExpanded() ) {
			return this.createEvent( TreeViewEvent.POST_NODE_EXPANDED, node );
		}
		else {
			return this.createEvent( TreeViewEvent.POST_NODE_COLLAPSED, node );
		}
	}
	catch ( Exception e ) { return true; }
}
protected boolean preToggleEvent( TreeViewNode node ) {
	try {
		// A node without children gives false, so callers treat it as vetoed and do not toggle it.
		if ( !node.hasChild() ) return false;
		if ( node.getExpanded() ) { 
			return this.createEvent( TreeViewEvent.PRE_NODE_COLLAPSED, node );
		}
		else {
			return this.createEvent( TreeViewEvent.PRE_NODE_EXPANDED, node );
		}
	}
	catch ( Exception e ) { return true; }
}
/**
 * Returns the result of Controler.postEvent, and true if building or posting the event throws, so
 * a failure never blocks the action.
 */
protected boolean createEvent( int eventID, TreeViewNode node ) {
	try {
		return this.postEvent( (new TreeViewEvent( tv, node, eventID )) );
	}
	catch ( Exception e ) { return true; }
}
public void setAsDraggableComponent( boolean flag ) {
	bDraggable = flag;
}
public void setMultiSelect( boolean flag ) {
	bMultiSelect = flag;
}
}

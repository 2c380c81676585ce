package COM.ibm.eNetwork.jdi.gui.treeView;

import java.awt.AWTEvent;

/**
 * Node event for a TreeView. POST and double-click IDs only notify, while PRE IDs let the listener
 * veto the action. The IDs used run from 228 to 234; TREEVIEW_LAST is one above the highest.
 */
public class TreeViewEvent extends java.awt.AWTEvent {
	
	// Event IDS beginning range
	public static final int TREEVIEW_FIRST 			= 228;
	
	// Event IDS ending range 
	public static final int TREEVIEW_LAST 			= 235;
	
	// Event IDs
	public static final int POST_NODE_SELECTED 		= 228;
	public static final int POST_NODE_EXPANDED 		= 229;
	public static final int POST_NODE_COLLAPSED 	= 230;
	public static final int NODE_DBL_CLICKED 		= 231;
	public static final int PRE_NODE_SELECTED 		= 232;
	public static final int PRE_NODE_EXPANDED 		= 233;
	public static final int PRE_NODE_COLLAPSED 		= 234;
	
	protected TreeViewNode  tvn;
/**
 * @param   tv  the TreeView Object
 * @param   tvn  the TreeViewNode effected by the event.
 * @param   id  the id for this event
 */
public TreeViewEvent( TreeView tv, TreeViewNode tvn, int id ) {
	super( tv, id );
	this.tvn = tvn;
}

public String toString() 
{
	return "TreeViewEvnet";
}
// Dispatches the event to the listener and returns whether the action may proceed.
public boolean sendEvent( TreeViewEventListener tvl ) {
	try {
		TreeView source =  (TreeView) this.source;
		addableToTreeView addableTV = tvn.getAddableToTreeView();
		switch ( this.id ) {
			case TreeViewEvent.POST_NODE_SELECTED:
				tvl.postNodeSelected( source, addableTV );
				break;
			case TreeViewEvent.POST_NODE_EXPANDED:
				tvl.postNodeExpanded( source, addableTV );
				break;
			case TreeViewEvent.POST_NODE_COLLAPSED:
				tvl.postNodeCollapsed( source, addableTV );
				break;
			case TreeViewEvent.NODE_DBL_CLICKED:
				tvl.nodeDoubleClicked( source, addableTV );
				break;
			case TreeViewEvent.PRE_NODE_SELECTED:
				return tvl.preNodeSelected(source, addableTV);
			case TreeViewEvent.PRE_NODE_EXPANDED:
				return tvl.preNodeExpanded( source, addableTV );
			case TreeViewEvent.PRE_NODE_COLLAPSED:
				return tvl.preNodeCollapsed( source, addableTV );
		}
	}
	catch ( Exception e ) {}
	// Notification IDs, unknown IDs and any failure, such as a missing node, all return true, so
	// the action goes ahead.
	return true;
}
}

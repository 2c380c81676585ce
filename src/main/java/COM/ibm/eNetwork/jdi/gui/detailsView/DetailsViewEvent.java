package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEvent;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;

/**
 * TreeViewEvent for a DetailsView node. It changes only the listener type it sends to.
 */
public class DetailsViewEvent extends TreeViewEvent {

/**
 * Creates a DetailViewEvent
 * @param tv TreeView (inherited)
 * @param tvn TreeViewNode effected
 * @param iEventType the type of event
 */
public DetailsViewEvent(TreeView tv, TreeViewNode tvn, int iEventType) {
	super(tv, tvn, iEventType);
}
public String toString() {
	return "DetailsViewEvent";
}
/**
 * Called by the controler to send the event to a listener
 * @return true if the event continues being propigated; false if the event
 * 	is to stop being propigated
 * @param dvl the DetailsViewEventListener
 */
public boolean sendEvent(DetailsViewEventListener dvl) {
	// Same behaviour as the inherited send; only the parameter type is narrower.
	return super.sendEvent(dvl );
}

}

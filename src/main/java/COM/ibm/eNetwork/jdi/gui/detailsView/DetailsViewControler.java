package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewControler;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;

import java.awt.AWTEvent;
import java.awt.event.AdjustmentEvent;
import java.util.Enumeration;

public class DetailsViewControler extends TreeViewControler {
	protected AttribView av;
public DetailsViewControler(DetailsView dvDetails, AttribView av) {
	super(dvDetails);
	this.av = av;
}
/**
 * Every listener receives the event; returns false if any of them vetoes it. Returns true when
 * there is no listener or when anything throws, including a listener that is not a
 * DetailsViewEventListener.
 */
protected boolean sendEvent(AWTEvent anEvent) {
	try {
		Enumeration e = hListeners.elements();

		DetailsViewEvent dvenEvent = (DetailsViewEvent) anEvent;
		boolean bProceed = true;
		while (e.hasMoreElements())
			if (!dvenEvent.sendEvent((DetailsViewEventListener) e.nextElement()))
				bProceed = false;
		return bProceed;
	}
	catch (Exception exc) {}
	return true;
}
/**
 *	Called when a horizontal scroll happens; unless the scrollbar is being
 *		tracked, the attribute fields are offset to the new value
 */
public void horzScrollEvent(AdjustmentEvent aeExpand) {
	try {
		super.horzScrollEvent(aeExpand);
		
		// While the thumb is being dragged, only the inherited scroll runs. The fields move once a
		// non-TRACK adjustment arrives.
		if (aeExpand.getAdjustmentType() == AdjustmentEvent.TRACK) {
			return;
		}
		av.offsetFields(aeExpand.getValue());
	}
	catch (Exception exc) {}
}
/**
 * If building or posting the event throws, true is returned.
 */
protected boolean createEvent(int iEventType, TreeViewNode tvnEvent) {
	try {
		return postEvent(new DetailsViewEvent(tv, tvnEvent, iEventType));
	}
	catch (Exception exc) {
		return true;
	}
}

}

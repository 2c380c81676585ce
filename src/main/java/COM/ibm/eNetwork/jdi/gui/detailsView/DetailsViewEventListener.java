package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEventListener;

/**
 * This class exists for type safety
 */
public interface DetailsViewEventListener extends TreeViewEventListener {

}

/*
 * Adds no methods; it only marks the listeners that receive explorer-view events.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEventListener;

public interface ExplorerViewEventListener extends TreeViewEventListener
{

}

/*
 * Implemented by the owner of the tab strip. tabSelected receives the TabViewNode that was chosen.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

/**
 * The parent of a TabsView, told which tab was selected.
 */
public interface ableToUseTabsView
{
	public void tabSelected(TabViewNode tn);
}

/*
 * Both calls receive the TabView as well as the node, so one listener can serve several views.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import java.util.EventListener;

/**
 * Told before and after a tab is selected; preTabSelected may veto by returning false.
 */
public interface TabViewEventListener extends EventListener
{
	public boolean preTabSelected(TabView tv, TabViewNode tn);

	public void postTabSelected(TabView tv, TabViewNode tn);
}

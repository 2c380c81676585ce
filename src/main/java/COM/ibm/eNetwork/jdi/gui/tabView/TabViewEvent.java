/*
 * AWT event that carries a tab and is sent to a listener through sendEvent, which picks the
 * callback by event id.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.AWTEvent;

public class TabViewEvent extends AWTEvent{
	protected static final int TABVIEW_FIRST = 328;
	protected static final int TABVIEW_LAST = 330;

	public static final int PRE_TAB_SELECTED = 329;
	public static final int POST_TAB_SELECTED = 332;

	protected Tab tab;
public TabViewEvent(TabView tv, Tab t, int id) {
	super(tv, id);
	tab = t;
}
public String toString() {
	return "TabViewEvnet";
}
/**
 * Returns the listener's answer for PRE_TAB_SELECTED, and true for POST_TAB_SELECTED or other ids.
 * Any exception, including one from the listener, is swallowed and also yields true.
 */
public boolean sendEvent(TabViewEventListener l)
{
	boolean b = true;

	try
	{
		TabView tv = (TabView) source;
		TabViewNode tn = tab.getTabViewNode();

		switch(id)
		{
			case PRE_TAB_SELECTED:
				b = l.preTabSelected(tv, tn);
				break;
			case POST_TAB_SELECTED:
				l.postTabSelected(tv, tn);
				break;
		}
	}
	catch(Exception e)
	{
	}

	return b;
}
}

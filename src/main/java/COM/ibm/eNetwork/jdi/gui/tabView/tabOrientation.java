/*
 * Four int constants, 0 to 3, that name the side of the view on which the tabs are placed.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

/**
 * Where the tabs of a TabView stand. Bottom is the default.
 */
public interface tabOrientation
{
	public static final int TOP_TAB = 0;
	public static final int BOTTOM_TAB = 1;
	public static final int LEFT_TAB = 2;
	public static final int RIGHT_TAB = 3;
}

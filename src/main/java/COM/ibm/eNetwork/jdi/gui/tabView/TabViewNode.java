/*
 * Wraps a tab's NodeAttribute with the panel for its card and an id. Each instance takes a serial
 * number from a static counter at construction, and toString builds its card name from that
 * number.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.NodeAttribute;

import java.awt.Panel;

/**
 * The model of one tab: its text, colours, fonts and images (held by the
 * NodeAttribute), the panel shown on its card and an id.
 */
public class TabViewNode extends NodeAttribute
{
	/**
	 * Counts the nodes made, so that each one has its own card name.
	 */
	protected static int iNodes = 0;

	protected int iNode;
	protected int iId;
	protected Panel panel;

	public TabViewNode()
	{
		// Pre-increment makes the first node 1 and the second 2. Numbers are never handed out
		// twice, even after nodes are dropped.
		iNode = ++iNodes;
	}

	public void setPanel(Panel p)
	{
		panel = p;
	}

	public Panel getPanel()
	{
		return panel;
	}

	public void setId(int id)
	{
		iId = id;
	}

	/**
	 * The CardLayout card name of the node: unique and stable, whatever its text.
	 */
	public String toString()
	{
		// For example, the third node made, with text Mail, gives "Tab 3 (Mail)". Two tabs with
		// equal text still get different card names.
		return "Tab " + iNode + " (" + getText() + ")";
	}
}

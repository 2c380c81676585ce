/*
 * Lays out two panes side by side: the component added under "tv" takes 35% of the container width
 * on the left and the one under "dv" takes 65% to its right, both at full height less iOffset top
 * and bottom. Components are looked up by key on each pass, and the last ones placed are kept in
 * tv and dv.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

public class ExplorerViewLayout implements LayoutManager
{
	public final static String TREEVIEW = "tv";
	public final static String DETAILSVIEW = "dv";

	protected final static double TREEVIEW_PERCENT = .35;
	protected final static double DETAILSVIEW_PERCENT = .65;
	
	protected TreeView tv;
	protected DetailsView dv;
	protected Hashtable hash = new Hashtable();
	/**
	 * Inset from the container's top-left edge; at its default of 0 the panes fill the container.
	 */
	protected int iOffset;

	public void addLayoutComponent(String name, Component comp)
	{
		hash.put(name, comp);
	}

	public void removeLayoutComponent(Component comp)
	{
		// Removing through values() drops the entry whichever key holds comp.
		hash.values().remove(comp);
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return parent.getSize();
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return new Dimension(50, 50);
	}

	public void layoutContainer(Container parent)
	{
		try
		{
			Dimension dm = parent.getSize();
			TreeView treeview = (TreeView) hash.get(TREEVIEW);
			DetailsView detview = (DetailsView) hash.get(DETAILSVIEW);

			positionTreeView(treeview, dm);
			positionDetailsView(detview, dm);
		} catch (Exception e)
		{
			System.err.println(this + " layout falied");
		}
	}

	protected void positionTreeView(TreeView tvNew, Dimension panelDimension)
	{
		int tmpWidth = panelDimension.width;
		int tmpHeight = panelDimension.height;
		tv = tvNew;
		tvNew.setBounds(iOffset, iOffset, (int)(tmpWidth * TREEVIEW_PERCENT),
		tmpHeight - iOffset * 2);
	}

	protected void positionDetailsView(DetailsView dvNew, Dimension panelDimension)
	{
		int tmpWidth = panelDimension.width;
		int tmpHeight = panelDimension.height;
		dv = dvNew;
		// Example with width 401 and iOffset 0: the tree gets x 0, width 140; the details pane
		// gets x 140, width 260, since both products truncate, leaving one pixel column unused.
		dvNew.setBounds(iOffset + (int)(tmpWidth * TREEVIEW_PERCENT), iOffset,
				(int)(tmpWidth * DETAILSVIEW_PERCENT),
				tmpHeight - iOffset*2);
	}

	public String toString()
	{
		return "ExplorerViewLayout";
	}

}

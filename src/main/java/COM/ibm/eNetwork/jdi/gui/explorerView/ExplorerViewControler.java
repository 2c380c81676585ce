/*
 * Keeps a tree pane and a details pane in step: choosing or opening a folder node selects it in
 * the tree and shows its child list in the details pane. Callbacks from both panes become
 * ExplorerViewEvent objects handed to the inherited postEvent, and a pre-event that comes back
 * false stops the action. The bExpand flag carries state from preNodeSelected into
 * preNodeExpanded, so a tree selection also drives the details pane.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

public class ExplorerViewControler extends Controler
implements TreeViewEventListener, DetailsViewEventListener, FocusListener
{
	protected ExplorerTreeView tv;
	protected ExplorerDetailsView dv;
	protected ExplorerView ev;
	/**
	 * Set by preNodeSelected for a tree-pane selection and cleared by preNodeExpanded once it has
	 * refreshed the details pane.
	 */
	protected boolean bExpand = false;

	public ExplorerViewControler(ExplorerView ev, ExplorerTreeView tv,
			ExplorerDetailsView dv)
	{
		this.tv = tv;
		this.dv = dv;
		this.ev = ev;
		// Runs last because it reads ev, tv and dv; called earlier, it would add listeners to null
		// references.
		registerEvents();
	}

	protected void registerEvents()
	{
		ev.addFocusListener(this);
		tv.addTreeViewEventListener(this);
		dv.addDetailsViewEventListener(this);
	}

	public void register(ExtendedCanvas ec)
	{
	}

	public void unregister(ExtendedCanvas ec)
	{
	}

	protected boolean isMyEvent(AWTEvent e)
	{
		try
		{
			if (e instanceof ExplorerViewEvent)
				return true;
		} catch (Exception ex)
		{
		}
		return false;
	}

	/**
	 * Delivers the event to every registered listener; returns false if any of them vetoes it.
	 * Returns true when there are no listeners or delivery throws.
	 */
	protected boolean sendEvent(AWTEvent e)
	{
		try
		{
			Enumeration en = hListeners.elements();
			ExplorerViewEvent rte = (ExplorerViewEvent) e;
			boolean bProceed = true;
			// The loop does not stop at the first veto, so every listener still receives the
			// event.
			while (en.hasMoreElements())
				if (!rte.
						sendEvent((ExplorerViewEventListener) en.nextElement()))
					bProceed = false;
			return bProceed;
		} catch (Exception ex)
		{
		}
		return true;
	}

	public void postNodeSelected(TreeView tv, addableToTreeView n)
	{
		// Only details-pane selections are reported here; tree-pane selections go through
		// preNodeSelected instead.
		if (tv instanceof ExplorerDetailsView)
		{
			createEvent(ExplorerViewEvent.POST_NODE_SELECTED, n);
		}
	}

	public void postNodeExpanded(TreeView tv, addableToTreeView n)
	{
		createEvent(ExplorerViewEvent.POST_NODE_EXPANDED, n);
	}

	public void postNodeCollapsed(TreeView tv, addableToTreeView n)
	{
		if (tv instanceof ExplorerDetailsView)
			createEvent(ExplorerViewEvent.POST_NODE_COLLAPSED, n);
	}

	public void nodeDoubleClicked(TreeView tv, addableToTreeView n)
	{
		if (tv instanceof ExplorerDetailsView)
		{
			// A non-null child marks a folder, which opens through the same veto-checked expansion
			// path; a leaf is reported as a double click.
			if (n.getChildNode() != null)
			{
				if (!preNodeExpanded(tv, n))
					return;
				postNodeExpanded(tv, n);
			} else
			{
				// leaf node opened
				createEvent(ExplorerViewEvent.NODE_DBL_CLICKED, n);
			}
		}
	}

	public void updateTreeViewFolder(addableToTreeView n)
	{
		setDetailsViewNode(n, true);
	}

	/**
	 * Nodes without a child node are ignored. With bMinimum true the tree only selects and shows
	 * n; otherwise it expands n and commits. In both cases the details pane is rebuilt with n's
	 * child node as root and that node selected.
	 */
	protected void setDetailsViewNode(addableToTreeView n, boolean bMinimum)
	{
		try
		{
			if (n == null)
			{
				System.err.println("Error: setDetailsViewNode: nullNode");
				return;
			}

			addableToTreeView c = n.getChildNode();
			if (c == null)
			{
				return;
			}
			tv.selectTreeViewNode(n);
			if (bMinimum)
			{
				tv.showTreeViewNode(n);
			} else
			{
				tv.expandTreeViewNode(n, true, false);
				tv.commit(1);
			}

			dv.setRootNode(c);
			dv.selectTreeViewNode(c);
		} catch (Exception e)
		{
			System.err.println("Set DetilsView node: " + e);
		}
	}

	public boolean preNodeSelected(TreeView tv, addableToTreeView n)
	{
		// A tree-pane selection always returns false, so the tree does not select on its own;
		// instead the expansion path runs with bExpand set, and its result is ignored.
		if (tv instanceof ExplorerTreeView)
		{
			bExpand = true;
			preNodeExpanded(tv, n);
			return false;
		} else
			if (tv instanceof ExplorerDetailsView)
			{
				if (!createEvent(ExplorerViewEvent.PRE_NODE_SELECTED, n))
					return false;
			}

		return true;
	}

	public boolean preNodeExpanded(TreeView tv, addableToTreeView n)
	{
		if (!createEvent(ExplorerViewEvent.PRE_NODE_EXPANDED, n))
			return false;
		// In the tree pane only an expansion started by a selection updates the details pane; a
		// plain expand just posts the event.
		if ((tv instanceof ExplorerTreeView && bExpand) ||
				(tv instanceof ExplorerDetailsView))
		{
			bExpand = false;
			setDetailsViewNode(n, false);
			return true;
		}
		return true;
	}

	public boolean preNodeCollapsed(TreeView tv, addableToTreeView n)
	{
		if (!createEvent(ExplorerViewEvent.PRE_NODE_COLLAPSED, n))
			return false;
		return true;
	}

	protected boolean createEvent(int type, addableToTreeView n)
	{
		try
		{
			TreeViewNode ntv = tv.createBastardTreeViewNode(n);
			return postEvent(new ExplorerViewEvent(tv, ntv, type));
		} catch (Exception ex)
		{
		}
		// If wrapping or posting throws, true is returned, so the action goes ahead as if nothing
		// vetoed it.
		return true;
	}

	public void focusGained(FocusEvent fe)
	{
		try
		{
			Object o = fe.getSource();
			// Focus given to the outer view is passed on to the tree pane; focus events from other
			// sources are ignored.
			if (o instanceof ExplorerView)
			{
				tv.requestFocus();
			} else
			{

				return;
			}

		} catch (Exception e)
		{
			System.err.println (e);
		}

	}

	public void focusLost(FocusEvent fe)
	{
	}

}

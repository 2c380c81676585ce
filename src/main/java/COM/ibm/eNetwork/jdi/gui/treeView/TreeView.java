package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.common.draggableComponent;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.PopupMenu;
import java.awt.Scrollbar;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Panel pairing a TreeViewCanvas with two scrollbars. Most calls are passed to the canvas or its
 * controller.
 */
public class TreeView extends ExtendedPanel implements ableToUseTreeViewCanvas, dbCanvasImageIndexMap, CommitTypes
{
	protected JVCScrollbar sbHorz, sbVert;

	/**
	 * tvcCon - controler for the TreeViewCanvas
	 */
	protected TreeViewControler tvcCon;

	/**
	 * tvc - TreeViewCanvas containing all the nodes we represent
	 */
	protected TreeViewCanvas tvc;

	protected Dimension dimView = new Dimension(100, 100);

	protected addableToTreeView attvRoot;

	protected boolean bLastCommitt = true;

	/**
	 * pop - popup menu for the tree item
	 */
	protected PopupMenu pop;
	protected PopupMenu popMulti;

	/**
	 * Creates a TreeView
	 * 
	 * @param inRoot
	 *            Root Node of the Tree
	 * @param dimInMinSize
	 *            Minimum size for the TreeView
	 */
	public TreeView(addableToTreeView inRoot, Dimension dimInMinSize, ColorsForCanvas inColors, FontsForCanvas inFonts, ImagesForCanvas inImages, Image plusIcon, Image minusIcon)
	{
		// save root node
		attvRoot = inRoot;

		// Attributes are copied and applied before any child component is created.
		copyAttribs(inColors, inFonts, inImages);

		// set attributes
		setAttribs();

		// set layout
		setLayoutManager();

		// create vertical scrollbar
		sbVert = new JVCScrollbar(Scrollbar.VERTICAL, 1, 10, 1, 100);
		sbVert.committ();
		add(TreeViewLayout.VERTICAL_SCROLLBAR, sbVert);

		// create horizontal scrollbar
		sbHorz = new JVCScrollbar(Scrollbar.HORIZONTAL, 1, 10, 1, 100);
		sbHorz.committ();
		add(TreeViewLayout.HORIZONTAL_SCROLLBAR, sbHorz);

		// create TreeViewCanvas
		tvc = createTreeViewCanvas(inRoot, inColors, inFonts, inImages);
		tvc.setImages(plusIcon, minusIcon);

		// get TreeViewCanvas to be added to layout manager
		add(TreeViewLayout.TREEVIEW_CANVAS, tvc);

		// register scrollbars with TreeViewControler
		tvcCon.registerScrollbars(sbHorz, sbVert);

		// set minimum dimensions, current dimensions, etc
		dimView = dimInMinSize;

		// set size
		setSize(dimInMinSize);
	} // End TreeView

	public addableToTreeView getRootNode()
	{
		return attvRoot;
	}

	/**
	 * setLayoutManager - gets TreeView to set the layout manager to use. This allows scrollbars to be laid out nicely
	 */
	protected void setLayoutManager()
	{
		setLayout(new TreeViewLayout());
	} // End setLayoutManager

	/**
	 * getMinSize - allows layout manager to get minimum size
	 * 
	 * @return Dimension
	 */
	public Dimension getMinSize()
	{
		return dimView;
	} // End getMinSize

	/**
	 * Empty the tree view
	 */
	public void empty()
	{
		tvc.empty();
	} // End empty

	/**
	 * createTreeViewCanvas - creates an appropriate TreeViewCanvas
	 * 
	 * @param atvRoot
	 *            root node for the TVC
	 * @param inColors
	 *            ColorsForCanvas for the TreeViewCanvas
	 * @param inFonts
	 *            FontsForCanvas for the TreeViewCanvas
	 * @param inImages
	 *            ImagesForCanvas for the TreeViewCanvas
	 * @return TreeViewCanvas created with its controler set
	 */
	protected TreeViewCanvas createTreeViewCanvas(addableToTreeView atvRoot, ColorsForCanvas inColors, FontsForCanvas inFonts, ImagesForCanvas inImages)
	{
		// This local shadows the field; the constructor assigns the returned canvas to the field.
		TreeViewCanvas tvc = new TreeViewCanvas(this, atvRoot, inColors, inFonts, inImages);

		tvcCon = createTreeViewControler();
		tvc.setControler(tvcCon);

		return tvc;
	} // End createTreeViewCanvas

	/**
	 * createTreeViewControler - creates an appropriate TreeViewControler object. This is used by our TreeViewCanvas
	 */
	protected TreeViewControler createTreeViewControler()
	{
		return new TreeViewControler(this);
	} // End createTreeViewControler

	public void commit(int iType)
	{
		tvc.commit(iType);
	}

	/**
	 * Both spellings are kept; the commit forms forward to committ.
	 */
	public void commit(boolean boolStackIt)
	{
		committ(boolStackIt);
	}

	public void commit()
	{
		committ();
	}

	public void committ(boolean boolStackIt)
	{
		tvc.committ(boolStackIt);
	}

	public void committ()
	{
		tvc.committ();
	}

	/**
	 * numNodesChanged - indicates that something in the canvas has caused the number of available or visible nodes to change
	 * 
	 * @param iNewValue
	 *            Maximum value for vertical scrollbar
	 */
	public void numNodesChanged(int iNewValue)
	{
		// Scrollbar failures are swallowed, so a bad value leaves the scrollbar as it was.
		try
		{
			sbVert.setMaximum(iNewValue);
		}
		catch(Exception e)
		{
		}
	} // End numNodesChanged

	/**
	 * offscreenWidth - indicates that something in the canvas has caused the offscreen width to change
	 * 
	 * @param iNewValue
	 *            Maximum value for horizontal scrollbar
	 */
	public void offscreenWidth(int iNewValue)
	{
		// As in numNodesChanged, any failure here is swallowed.
		try
		{
			Dimension maxSize = this.getSize();

			sbHorz.setMaximum(iNewValue);
			sbHorz.setBlockIncrement(maxSize.width - iNewValue);
		}
		catch(Exception e)
		{
		}
	} // End offscreenWidth

	/**
	 * currentNodePos - indicates that something in the canvas has caused the currently available top node to change
	 * 
	 * @param iNewValue
	 *            New scrollbar value
	 */
	public void currentNodePos(int iNewValue)
	{
		try
		{
			sbVert.setValue(iNewValue);
		}
		catch(Exception e)
		{
		}
	} // End currentNodePos

	public void setNodeLineDrawing(boolean bDraw)
	{
		tvc.setNodeLineDrawing(bDraw);
	}

	public addableToTreeView findSelectedTreeViewNode()
	{
		// Returns null when nothing is selected or on any failure, including a null from the
		// canvas.
		try
		{
			return tvc.findSelectedTreeViewNode().getAddableToTreeView();
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public Vector findSelectedTreeViewNodes()
	{
		// Returns null when the canvas gives null or an element is not a TreeViewNode. Otherwise
		// each node's addableToTreeView is returned in the canvas's order.
		try
		{
			Vector vSelectedNodes = tvc.findSelectedTreeViewNodes();
			if(vSelectedNodes == null)
				return null;

			Vector vTmp = new Vector(vSelectedNodes.size());

			Enumeration ven = vSelectedNodes.elements();
			while(ven.hasMoreElements())
			{
				vTmp.addElement(((TreeViewNode) ven.nextElement()).getAddableToTreeView());
			}
			return vTmp;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public String toString()
	{
		// Requires a non-null root node.
		return "TreeView [root=" + attvRoot.getText() + "]";
	}

	public void showTreeViewNode(addableToTreeView atvSelectedNode)
	{
		// A null node is ignored, as in selectTreeViewNode and expandTreeViewNode.
		if(atvSelectedNode == null)
			return;

		tvc.showNode(atvSelectedNode);
	}

	public void selectTreeViewNode(addableToTreeView atvSelectedNode)
	{
		if(atvSelectedNode == null)
			return;

		tvc.selectNode(atvSelectedNode);
	}

	public void unSelectTreeViewNode()
	{
		// The cast picks the addableToTreeView overload of selectNode for the null argument.
		tvc.selectNode((addableToTreeView) null);
	}

	public void expandTreeViewNode(addableToTreeView atvSelectedNode, boolean boolExpand, boolean boolQuietly)
	{
		if(atvSelectedNode == null)
			return;

		tvc.expandNode(atvSelectedNode, boolExpand, boolQuietly);
	}

	public void setAutoFocus(boolean boolAutoFocus)
	{
		tvcCon.setAutoFocus(boolAutoFocus);
	}

	public void expandAllNodes()
	{
		tvc.expandAllNodes(true);
	}

	public void collapseAllNodes()
	{
		// Collapsing is expandAllNodes with false.
		tvc.expandAllNodes(false);
	}

	public void addTreeViewEventListener(TreeViewEventListener tviListener)
	{
		tvcCon.addListener(tviListener);
	}

	public void removeTreeViewEventListener(TreeViewEventListener tviListener)
	{
		tvcCon.removeListener(tviListener);
	}

	public void setPopupMenu(PopupMenu pinPop)
	{
		pop = pinPop;
	}

	public PopupMenu getPopupMenu()
	{
		return pop;
	}

	/**
	 * setAsDraggableComponent - sets this tree view as a draggable component
	 */
	public void setAsDraggableComponent(boolean boolDrop)
	{
		try
		{
			// Failures are printed to standard error and not rethrown.
			tvcCon.setAsDraggableComponent(boolDrop);
		}
		catch(Exception e)
		{
			System.err.println(e);
		}
	}

	/**
	 * Get the dnd fcn for this class
	 */
	public draggableComponent getDraggableComponent()
	{
		// Always returns null.
		return null;
	}

	public void setMultiSelect(boolean boolFlag)
	{
		// The canvas and the controller each hold the flag, so both are set.
		tvc.setMultiSelect(boolFlag);
		tvcCon.setMultiSelect(boolFlag);
	}

	/**
	 * setMultiPopupMenu - sets the popup menu to appear for multiple selections
	 */
	public void setMultiPopupMenu(PopupMenu pinPop)
	{
		popMulti = pinPop;
	}

	/**
	 * getMultiPopupMenu - gets the popup menu to appear for multiple selections
	 */
	public PopupMenu getMultiPopupMenu()
	{
		return popMulti;
	}

}

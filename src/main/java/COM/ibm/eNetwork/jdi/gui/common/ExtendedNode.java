package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.PopupMenu;

/**
 * Adds a node controler and a popup menu to a drawable object.
 */
public abstract class ExtendedNode extends DrawableObject
{
	/**
	 * The controler for this thing, note it *may* be other than what the
	 * super assumes, the canavs, this overrides whatever was set in the canvas
	 */
	protected NodeControler nodecon;
	
	/**
	 * The popup menu of this node
	 */
	protected PopupMenu pop;

	/**
	 * Instatiate a NEW extended TextNode with the given strText, passed in colors, fonts, and images
	 */
	public ExtendedNode(String strText, ColorsForCanvas CNew, FontsForCanvas ffcFontNew, ImagesForCanvas ifcImageNew)
	{
		super(CNew, ffcFontNew, ifcImageNew);
		// The text is set after the attribute stores. A null text leaves it empty.
		super.setText(strText);
	}

	/**
	 * A function to set the controler for this guy, a NodeControler;
	 * the old one is unregistered and the new one registered.
	 */
	public void setControler(NodeControler nodecontrol)
	{
		// The old node controler is unregistered before the new one registers. Passing null only
		// detaches.
		if(nodecon != null)
			nodecon.unregister(this);

		nodecon = nodecontrol;

		if(nodecon != null)
			nodecon.register(this);

	}

	/**
	 * Get the controler for this node
	 */
	public NodeControler getControler()
	{
		return nodecon;
	}
	
	public void setPopupMenu(PopupMenu pm)
	{
		pop = pm;
	}
	
	public PopupMenu getPopupMenu()
	{
		return pop ;
	}

}

package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A drawable node that is also a link in a doubly linked list through dnPrev and dnNext.
 */
public abstract class DrawableNode extends ExtendedNode
{

	protected DrawableNode dnNext, dnPrev;

	// convinence macros
	public static final int ICON = 0;
	public static final int BACKGROUND = 1;

	/**
	 * Should this node paint its background every time.
	 * default is true.
	 *
	 * Set and reset this field whenever you want to not paint back and forth from the double buffer constantly.
	 */
	protected boolean bPaintBackground = true;
	
	/**
	 * Is the current node selected in some way?
	 */
	protected boolean bSelected = false; 
	
	/**
	 * is this item currently displayed on the screen or will its position be recalculatued such that it might be on the screen if visible
	 */
	protected boolean bOnScreen = false;

	public DrawableNode(String strText, DrawableNode dnPrevNew, ColorsForCanvas cfcColorNew, FontsForCanvas ffcFontNew, ImagesForCanvas ifcImageNew)
	{
		super(strText, cfcColorNew, ffcFontNew, ifcImageNew);
		// Links this node right after dnPrevNew. A null argument leaves the node unlinked.
		insertPrevNode(dnPrevNew);
	}

	/**
	 * Create a DrawableNode from the Specified String
	 */
	public DrawableNode(String strText, ColorsForCanvas cfcColorNew, FontsForCanvas ffcFontNew, ImagesForCanvas ifcImageNew)
	{
		super(strText, cfcColorNew, ffcFontNew, ifcImageNew);
	}


	/**
	 * Append a node here as the next node to this one, linked list
	 */
	public void insertNextNode(DrawableNode dnNew)
	{
		// dnNew is spliced in between this node and its old next. With a null dnNew only the
		// forward link is cleared, and the old next keeps its back link here.
		DrawableNode dnHold = dnNext;

		setNext(dnNew);  // more consistent this way

		if(dnNew!=null)
		{
			dnNew.setPrev(this);

			if(dnHold!=null )
			{
				dnHold.setPrev(dnNew);
				dnNew.setNext(dnHold);

			}

		}
	}

	/**
	 * Just set this pointer, don't cascade it
	 * link FORWARD to the list
	 */
	public void setNext(DrawableNode dn)
	{
		dnNext = dn;
	}


	public void setPrev(DrawableNode dn)
	{
		dnPrev = dn;
	}

	/**
	 * Insert this node right after the given node, linked list
	 * link BACKWARDS to the list
	 */
	public void insertPrevNode(DrawableNode dnNew)
	{
		// Meant for a node not yet in a list, because this node's old neighbours are not updated.
		DrawableNode dnHold= null;

		//link the new node backwards
		if(dnNew!=null)
		{
			//get the next pointer of the new node
			dnHold = dnNew.getNext();
			dnNew.setNext(this);
			setNext(dnHold);

			// point the old next back to us
			if(dnHold!=null)
			{
                                dnHold.setPrev(this);
			}
		}

		//always copy in the new node for the prev
		setPrev(dnNew);
	}


	public DrawableNode getPrev()
	{
		return dnPrev;
	}

	/**
	 * get the next node in the list from this one.
	 */
	public DrawableNode getNext()
	{
		return dnNext;
	}

	/**
	 * Kill this node, and repair the list accordingly.  you've been warned, call repaint if you want to do this safely
	 */
	public boolean removeMe()
	{
		// The neighbours are joined to each other, but this node keeps its own links. killMe
		// clears them.
		if(dnPrev != null)
			dnPrev.setNext(dnNext);

		if(dnNext != null)
			dnNext.setPrev(dnPrev);

		return true;
	}


	/**
	* Unlink this node and return what was its next node.
	*/
	public DrawableNode killMe()
	{
		// Only this node's links are cleared, and the neighbours still point at it. Use removeMe
		// first if the list must stay whole.
		DrawableNode dn = dnNext;
		dnPrev = null;
		dnNext = null;
		return dn;
	}


	
		/**
		 * Set whether or not to paint the background of this node
		 * when being drawn again.
		 */
	public void setBackgroundPainting(boolean b)
	{
		bPaintBackground = b;
	}


	/**
	 * simple body for painting background on your object
	 */
	protected void paintBackground(Graphics g, Rectangle r)
	{
		// With background painting off, the rectangle keeps whatever the buffer already held.
		if(!bPaintBackground )
			return;

		g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
		g.fillRect(r.x, r.y, r.width, r.height);
	}
	
	/**
         * was selected?
         */
        public boolean getSelected()
        {
                return bSelected;
        }
        
	
	/**
	 * base method to set the selected attribute of this node.
	 */
	public void setSelected(boolean b)
	{
		bSelected = b;
	}
	
        /**
         * is on screen?
         */
        public boolean isOnScreen()
        {
                return bOnScreen;
        }   
     
	public void onScreen(boolean b)
	{
		bOnScreen = b;
	}
	
	
}

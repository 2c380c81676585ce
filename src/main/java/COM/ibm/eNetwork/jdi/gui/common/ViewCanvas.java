package COM.ibm.eNetwork.jdi.gui.common;

/**
 * The <code>ViewCanvas</code> abstract is the master <code>ExtendedCanvas</code>;
 * it contains the attributes and methods to facilitate and control its 
 * <code>Drawable</code>s at runtime.
 * </p>                                        
 */
public abstract class ViewCanvas extends ExtendedCanvas {
	
	// The top of the pane 
	public DrawableNode lanTop;           

	// The bottom of the pane
	public DrawableNode lanBottom;   
	                                                                  
	// The current Node
	public DrawableNode lanCurrent;                   
	
	// The selected Node
	public DrawableNode lanSelected;                    
	
	// The current End, if Current is begin  
	public DrawableNode lanCurrentEnd; 
	
	// Has the pane been changed, since last save ?   
	public boolean bNodeDelta = false;
	
	
	public abstract void committ();
					  
	
	/** 
	 * Distributes the <code>onMouseMove</code> task to the objects,
	 * at the X,Y coordinates.
	 * @param x the `x`-coordinate
	 * @param y the `y`-coordinate  
	 */
	public abstract DrawableObject findOnMouseMove(int x, int y);
	
	
	/** 
	 * Distributes the <code>onKeyUp</code> task to the objects.
	 * @param cmd the key  
	 */
	public abstract DrawableObject findOnKeyUp(int cmd);
	
	
	/** 
	 * Distributes the <code>onKeyDown</code> task to the objects.
	 * @param cmd the key  
	 */
	public abstract DrawableObject findOnKeyDown(int cmd);
	
	
	/** 
	 * Distributes the <code>findOnMouseUp</code> task to the objects,
	 * at the X,Y coordinates.
	 * @param x the `x`-coordinate
	 * @param y the `y`-coordinate  
	 */
	public abstract DrawableObject findOnMouseUp(int x, int y);
	
	
	/** 
	 * Distributes the <code>findOnMouseDown</code> task to the objects,
	 * at the X,Y coordinates. 
	 * @param x the `x`-coordinate
	 * @param y the `y`-coordinate  
	 */
	public abstract DrawableObject findOnMouseDown(int x, int y);
	

	/** 
	 * Distributes the <code>findOnGotFocus</code> task to the objects.
	 */
	public abstract DrawableObject findOnGotFocus();
	
	
	public abstract DrawableObject findCurrent();
	
					 
	/**
	 * Inserts the new node <code>parent</code> after <code>dn</code>. If
	 * the new node is <code>null</code> nothing is added. If the pane is
	 * empty the new node becomes its top and bottom. After adding the node
	 * the pane must be redrawn by the caller.
	 */
	public void addNode(DrawableNode parent, DrawableNode dn) {		
		// With a null parent nothing is linked and bNodeDelta is left unchanged.
		if (parent==null)
			return;
		// parent is linked after dn, so nothing is put before the top.
		parent.insertPrevNode(dn);
		bNodeDelta = true;
		if (lanTop==null) 
			lanTop = parent;
		if (lanBottom==null)
			lanBottom = parent;
	}
	
	
	/**
	 * Add a node at the end of the pane. If the pane is 
	 * empty the new node will be added as the first node at the
	 * top. After adding the node the pane must be redrawn by the 
	 * caller.
	 */
	public void addNode(DrawableNode dn) {   
		if (dn==null)
			return;
		// The new node is linked after the current bottom; in an empty pane lanBottom is still
		// null when passed here.
		dn.insertPrevNode(lanBottom);
		bNodeDelta = true;
		if (lanTop==null) 
			lanTop = dn;
		// The added node always becomes the new bottom.
		lanBottom = dn;
	}
  
	
	/**
	 * Delete a node from the pane. After deleting the 
	 * node the pane must be redrawn by the caller. 
	 * @return if the node could be deleted from the list.
	 */
	public boolean deleteNode(DrawableNode dn) {   
		if (dn==null)
			return false;     
		// The neighbours are read while dn is still linked, before removeMe and killMe run.
		if (dn==lanBottom)
			lanBottom = lanBottom.getPrev(); 
		if (dn==lanTop)
			lanTop = lanTop.getNext();
		// bNodeDelta marks the pane as changed since the last save; every add or delete that goes
		// ahead sets it.
		bNodeDelta = true;
		dn.removeMe();
		dn.killMe();
		// Any non-null node gives true, even one not held in this pane.
		return true;
	}   
	

}

package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.PopupMenu;
import java.util.Enumeration;

/**
 * The <code>Scheme</code> abstract is used to store <code>NodeAttribute</code>s
 * at integer positions. Validity checking of the positions has to be 
 * implemented in the derived classes.
 */
public abstract class Scheme extends StorageObject {               

	/**
	 * ALL_POSITIONS is -2, distinct from NO_PLACEMENT, so the setters can apply a value to every
	 * stored node instead of one key.
	 */
	public final static int NO_PLACEMENT = -1;
	
	// the integer position for all elements stored in 
	public final static int ALL_POSITIONS = -2;
	
	// the kinds of attributes handled by setAll
	protected final static int COLORS = 1;
	protected final static int FONTS = 2;
	protected final static int IMAGES = 3;
	protected final static int POPUPMENUS = 4;
	protected final static int CONTROLERS = 5;
										  
	/**
	 * This abstract methode should return true if the given position 
	 * is used in that kind of scheme, otherwise false.
	 */
	public abstract boolean isValidPosition(int iPos);
	

	public void setDefaults() {
		// no default values
	}  
	
	/**
	 * This methode return true if the position is a valid scheme position, 
	 * otherwise false.  
	 */
	public boolean isValidRange(int iPos) {
		// StorageObject.add consults this, so positions the subclass rejects are never stored.
		return isValidPosition(iPos);
	}
  	  
								
	/**
	 * Returns a <code>NodeAttribute</code> at the given position or 
	 * <code>null</code> if no node could be found.
	 */
	protected NodeAttribute getNode(int iPos) {
		// Returns null for a position that was never registered; the setters and getters below
		// turn the resulting NullPointerException into a no-op or a null result.
		return (NodeAttribute) get(iPos);		
	}
	
	
	/**
	 * Adds the given (if not null) <code>NodeAttribute</code> to the storage, 
	 * using its position. A node at that position is replaced.
	 */
	protected void addNode(NodeAttribute n, int iPos) {
		add(n, iPos);		
	}                            

		            
	/**
	 * Removes the <code>NodeAttribute</code> at the given position from the storage.
	 */
	protected void removeNode(int iPos) {
		remove(iPos);	
	}

	
	/** 
	 * Sets the given <code>PopupMenu</code> as the popup menu
	 * at the requested position, or at all positions.		
	 */
	public void setPopupMenu(int iPos, PopupMenu s) {   
		// A single position must be registered first, otherwise the value is silently dropped.
		try {
			if (iPos==ALL_POSITIONS)
				setAll(s, POPUPMENUS);
			else
				getNode(iPos).setPopupMenu(s); 
		}
		catch (Exception ex) {	}	
	}
	
	/** 
	 * Returns the <code>PopupMenu</code> at the requested position 
	 * or <code>null</code> if none could be found.
	 */
	public PopupMenu getPopupMenu(int iPos) {
		try {
			return getNode(iPos).getPopupMenu();
		}
		catch (Exception ex) {
			return null;
		}				
	}
															  
	
	/** 
	 * Sets the given <code>ColorsForCanvas</code> as the colors 
	 * at the requested position, or at all positions.		
	 */
	public void setColors(int iPos, ColorsForCanvas s) {   
		try {
			if (iPos==ALL_POSITIONS)
				setAll(s, COLORS);
			else
				getNode(iPos).setColors(s); 
		}
		catch (Exception ex) {	}	
	}
	
	
	/** 
	 * Returns the <code>ColorsForCanvas</code> from the requested
	 * position or <code>null</code> if none could be found.
	 */
	public ColorsForCanvas getColors(int iPos) {
		try {
			return getNode(iPos).getColors();
		}
		catch (Exception ex) {
			return null;
		}		
	}
				
	
	/** 
	 * Sets the given <code>FontsForCanvas</code> as the fonts 
	 * at the requested position, or at all positions.		
	 */
	public void setFonts(int iPos, FontsForCanvas s) {   
		try {
			if (iPos==ALL_POSITIONS)
				setAll(s, FONTS);
			else
				getNode(iPos).setFonts(s); 
		}
		catch (Exception ex) {	}	
	}
	
	/** 
	 * Returns the <code>FontsForCanvas</code> from the requested
	 * place or <code>null</code> if none could be found.		
	 */
	public FontsForCanvas getFonts(int iPos) {
		try {
			return getNode(iPos).getFonts();
		}
		catch (Exception ex) {
			return null;
		}		 			
	}
	
	
	/** 
	 * Sets the given <code>ImagesForCanvas</code> as the images 
	 * at the requested position, or at all positions.		
	 */
	public void setImages(int iPos, ImagesForCanvas s) {   
		try {
			if (iPos==ALL_POSITIONS)
				setAll(s, IMAGES);			
			else
				getNode(iPos).setImage(s);
		}
		catch (Exception ex) {	}	
	}
		

	/** 
	 * Returns the <code>ImagesForCanvas</code> from the requested
	 * place, or <code>null</code> if there is non. 
	 */
	public ImagesForCanvas getImages(int iPos) {
		try {
			return getNode(iPos).getImage();
		}
		catch (Exception ex) {
			return null;
		}		 		
	}   
	
	
	/** 
	 * Sets the given <code>NodeControler</code> at the requested position, 
	 * or ALL_POSITIONS 	
	 */
	public void setControler(int iPos, NodeControler s) {   
		try {
			if (iPos==ALL_POSITIONS)
				setAll(s, CONTROLERS);			
			else
				getNode(iPos).setControler(s);
		}
		catch (Exception ex) {	}	
	}
		

	/** 
	 * Returns the <code>NodeControler</code> from the requested
	 * place, or <code>null</code> if there is non. 
	 */
	public NodeControler getControler(int iPos) {
		try {
			return getNode(iPos).getControler();
		}
		catch (Exception ex) {
			return null;
		}		 					
	}
	
	
	/**
	 * Standard methode to insert an empty <code>NodeAttribute</code> into the Scheme storage 
	 * at the given position, after having checked the validity.
	 */
	public void registerPosition(int iPos) {
		try {
			// An invalid position is only reported on stderr; a valid one replaces any existing
			// attribute with a fresh empty one, discarding its settings.
			if (!isValidPosition(iPos)) {
				System.err.println("Invalid position registered");
				return;
			}	 
			else
				addNode(new NodeAttribute(), iPos);
		}
		catch (Exception ex) {}		
	}          
	
	
	/**
	 * Standard methode to unregister a <code>NodeAttribute</code> in the Scheme 
	 * storage at the given position, after having checked the validity.
	 */
	public void unregisterPosition(int iPos) {
		try {
			// Removing a valid position that holds nothing does not change the storage.
			if (!isValidPosition(iPos)) {
				System.err.println("Invalid position unregistered");
				return;
			}	 
			else
				removeNode(iPos);
		}
		catch (Exception ex) {}		
	}
	
	
	public String toString() {
		return "[unnamed scheme]";
	}
  
	
	/**
	 * Sets the given attribute of the kind <code>iSet</code> on every
	 * stored <code>NodeAttribute</code>.
	 */
	protected void setAll(Object o, int iSet) {
		try {
			// Only positions already registered are changed; positions registered later start
			// empty.
			Enumeration e = elements();
			NodeAttribute n = null;
			while (e.hasMoreElements()) {
				n = (NodeAttribute) e.nextElement();
				switch (iSet) {
					case COLORS: 
						n.setColors((ColorsForCanvas) o);
						break;
					case FONTS:								   
						n.setFonts((FontsForCanvas) o);
						break;
					case IMAGES:
						n.setImage((ImagesForCanvas) o);
						break;
					case POPUPMENUS:					   
						n.setPopupMenu((PopupMenu) o);
					break;
					case CONTROLERS:
						n.setControler((NodeControler) o);
						break;
				}					
			}				
		}
		catch (Exception ex) {
			// An object that does not match iSet fails its cast on the first node, so no node is
			// changed and the exception is printed.
			System.err.println(ex);
		}
	}   
	
}

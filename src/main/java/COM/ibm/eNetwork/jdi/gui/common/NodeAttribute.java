package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The <code>NodeAttribute</code> contains the user specific graphical 
 * informations: Fonts, Colors, Images and an instance of the 
 * <code>NodeControler</code>.
 * </p>
 * The NodeAttribute object is used in a Scheme object to 
 * set individual node appearence and behaviour at runtime.
 * It is never selected, drawn or committed.
 */
public class NodeAttribute extends ExtendedNode {
	
	/**
	 * Constructor for NodeAttribute.
	 */
	public NodeAttribute() {
		// Built with every constructor argument null; its settings are filled in later by a Scheme
		// through the setters.
		super(null, null, null, null);
	}
	
	public void setControler(NodeControler n) {		
		nodecon = n;
	}

	/**
	 * Selection requests are ignored, so getSelected always reports false.
	 */
	public void setSelected(boolean b) {
		// do not allow the attribute to be selected
	}
	
	public boolean getSelected() {
		// mask the attribute selection state
		return false;
	}
	
	public void draw(Graphics g, Rectangle r) {     
		// mask the attribute drawing
	}
		 
	public void committ() {
		// mask the attribute committing
	}

}

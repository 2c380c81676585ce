package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.imageButton.ImageButton;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

/**
 * A class JVCScrollbarLayout.java
 *
 * The Layout ensures that the Scrollbar always looks the best way. To adjust
 * the look of the Scrollbar, edit this Layout on yourself.
 */
public class JVCScrollbarLayout implements LayoutManager, orientations {
	protected Hashtable hash;//store all the components here
	protected int iOrientation = Adjustable.VERTICAL;

	//used strings to access the components
	public static final String  SCROLLBAR_CANVAS	= "sbc";
	/**
	 * These keys must match the names used when JVCScrollbar adds its components.
	 */
	public static final String  TOP_BUTTON			= "bTop";	
	public static final String  BOTTOM_BUTTON		= "bBottom";
	
	//public Constructors
	public JVCScrollbarLayout(int iOrientation) {
		hash = new Hashtable();
		this.iOrientation=iOrientation;
	}

	/** A string specifies the position. The component is added to the container. */
	public void addLayoutComponent(String name, Component comp) {hash.put(name, comp);}

	/** Remove a component from this layout. */
	public void removeLayoutComponent(Component comp) {hash.values().remove(comp);}

	/** Returns the size hint for this layout container. */
	public Dimension preferredLayoutSize(Container parent) {return parent.getSize();}

	/** Returns the minimum size of this component.	*/
	public Dimension minimumLayoutSize(Container parent) {return new Dimension(50,50);}

	/** Lays out the components. This is where the stuff happens. */
	public void layoutContainer(Container parent) {
		// If a component is missing, the exception is caught, "layout error" is printed, and the
		// remaining components are not placed.
		try {
			Dimension d = parent.getSize();
			ImageButton
				bTop = (ImageButton)hash.get(TOP_BUTTON),
				bBottom = (ImageButton)hash.get(BOTTOM_BUTTON);
			JVCScrollbarCanvas slider = (JVCScrollbarCanvas)hash.get(SCROLLBAR_CANVAS);
			//Now place the components.
			positionTopImageButton(bTop, d);
			positionBottomImageButton(bBottom, d);
			positionJVCScrollbarCanvas(slider, bTop, bBottom, d);
		} catch (Exception e) {System.err.println(this+" layout error");}
	}
	
	//positioning helpers
	protected void positionTopImageButton(ImageButton button, Dimension cont) {
		if (iOrientation==Adjustable.VERTICAL) {
			// Buttons are squares with side equal to the bar's thickness. Example: a vertical
			// 16x200 bar gets buttons at y 0 and 184.
			button.setBounds(0, 0, cont.width, cont.width);
		} else {
			button.setBounds(0, 0, cont.height, cont.height);
		}
	}
	
	protected void positionBottomImageButton(ImageButton button, Dimension cont) {
		if (iOrientation==Adjustable.VERTICAL) {
			button.setBounds(0, cont.height-cont.width, cont.width, cont.width);
		} else {
			button.setBounds(cont.width-cont.height, 0, cont.height, cont.height);
		}
	}
	
	protected void positionJVCScrollbarCanvas(JVCScrollbarCanvas scbc,
				ImageButton bTop, ImageButton bBottom, Dimension cont) {
		if (iOrientation==Adjustable.VERTICAL) {
			// The canvas fills the space between the buttons. Example: 16x200 gives y 16 and
			// height 168.
			scbc.setBounds(0, cont.width, cont.width, cont.height-2*cont.width);
		} else {
			scbc.setBounds(cont.height, 0, cont.width-2*cont.height, cont.height);
		}
	}
	
	//overrides
	public String toString() {return "JVCScrollbarLayout";}

}

/*
 * Builds a scrollbar panel from two arrow buttons and a track canvas, laid out by a
 * JVCScrollbarLayout and wired to a JVCScrollbarControler. Range, value, increments, visible
 * amount and orientation are all kept in the canvas, and the Adjustable methods here only pass
 * through to it. The controller turns button presses and canvas mouse events into value changes
 * and sends adjustment events to the listeners added here. Callers set the values first and then
 * call committ.
 */
package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.imageButton.ImageButton;

import java.awt.Adjustable;
import java.awt.event.AdjustmentListener;

/**
 * A class JVCScrollbar.java
 */
public class JVCScrollbar extends ExtendedPanel implements Adjustable {
	protected JVCScrollbarCanvas sbc;
	protected JVCScrollbarLayout layout;
	protected JVCScrollbarControler con;

	//public Constructors
	public JVCScrollbar(int orientation, int value, int visible, int min, int max) {
		this(orientation);
		setValues(value, visible, min, max);
	}
	
	public void setGraphics(ImagesForCanvas supply) {
	  try {
	    sbc.setGraphics(supply);
	  } catch (Exception e) {}
  }
	
	/** Constructor */
	public JVCScrollbar(int orientation) {
		//create components
		if (orientation==Adjustable.VERTICAL) {
			// Vertical bars get up and down arrows; any other orientation value gets left and
			// right arrows.
			bOne = new JVCScrollbarButton(UP_ARROW);		
			bTwo = new JVCScrollbarButton(DOWN_ARROW);
		} else {
			bOne = new JVCScrollbarButton(LEFT_ARROW);		
			bTwo = new JVCScrollbarButton(RIGHT_ARROW);				
		} 
		sbc = new JVCScrollbarCanvas();
		sbc.setOrientation(orientation);
		sbc.committ();
			
		layout = new JVCScrollbarLayout(orientation);
		setLayout(layout);
		// These string keys are the ones JVCScrollbarLayout uses to look components up, so each
		// component must be added under its own key for layoutContainer to place it.
		add(layout.TOP_BUTTON, bOne);
		add(layout.BOTTOM_BUTTON, bTwo);
		add(layout.SCROLLBAR_CANVAS, sbc);
		//add listeners
		con = new JVCScrollbarControler(this);
		// bOne is registered as the top button, so its presses step the value down and bTwo's
		// presses step it up.
		con.registerButtons(bOne, bTwo);
		sbc.setControler(con);
	}

	public JVCScrollbar() {
		this(VERTICAL);
	}

	public void setMaximum(int maximum)	{sbc.setMaximum(maximum);}

	public int getMaximum() {return sbc.getMaximum();}

	public int getValue()			{return sbc.getValue();}

	/**
	 * The canvas reads -1 to -4 as step commands rather than values, so setValue(-1) with value 3
	 * and unit increment 1 yields 4; any other value is clamped to the minimum and maximum.
	 */
	public void setValue(int value)	{sbc.setValue(value);}

	public void addAdjustmentListener(AdjustmentListener listener) {
		con.addListener(listener);
	}
	
	public void removeAdjustmentListener(AdjustmentListener listener) {
		con.removeListener(listener);
	}

	public void setValues(int value, int visibleAmount, int minimum, int maximum) {
		// Both bounds are set before the value so the value is clamped against the final range;
		// setValues(15, 2, 0, 20) on a fresh bar ends at 15, while setting the value first would
		// clamp it to the starting maximum 10. The canvas ignores a negative minimum.
		setMaximum(maximum);
		setMinimum(minimum);
		setValue(value);
		setVisibleAmount(visibleAmount);
	}

	public void setMinimum(int minimum)	{sbc.setMinimum(minimum);}

	public int getMinimum()				{return sbc.getMinimum();}

	public void setVisibleAmount(int visibleAmount) {
		sbc.setVisibleAmount(visibleAmount);
	}

	public int getVisibleAmount() {return sbc.getVisibleAmount();}

	/**
	 * Only the canvas orientation changes here; the arrow buttons and the layout keep the
	 * orientation given to the constructor.
	 */
	public void setOrientation(int orientation)	{sbc.setOrientation(orientation);}

	public int getOrientation() {return sbc.getOrientation();}

	/**
	 * The canvas caps the block step at half the maximum (maximum 10 and a request of 8 give 5),
	 * so set the maximum first.
	 */
	public void setBlockIncrement(int amount) {
		sbc.setBlockIncrement(amount);
	}

	public int getBlockIncrement() {return sbc.getBlockIncrement();}

	public void setUnitIncrement(int amount)	{sbc.setUnitIncrement(amount);}

	public int getUnitIncrement() {return sbc.getUnitIncrement();}

	/** 
	call this methode when everything is set up */
	public void committ() {
		sbc.committ();
	}

	protected JVCScrollbarButton bOne;
	protected JVCScrollbarButton bTwo;
	public static final int UP_ARROW	= 1;
	public static final int DOWN_ARROW	= 2;
	public static final int LEFT_ARROW	= 3;
	public static final int RIGHT_ARROW	= 4;

	/** 
	disables one of the two buttons*/
	public void setArrowEnabled(int arrow, boolean enabled) {
		try {
			ImageButton ib = null;
			// arrow is matched against each button's type, whose values 1 to 4 equal the arrow
			// constants here; if neither matches, ib stays null and the resulting exception prints
			// the message instead.
			if (bOne.getType()==arrow) {
				ib = bOne;
			} else if (bTwo.getType()==arrow) {
				ib = bTwo;
			}
			ib.setEnabled(enabled);
		} catch (Exception e) {System.err.println("button not found");} 
	}
}

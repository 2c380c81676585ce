package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * A class JVCScrollbarCanvas.java
 *
 * Canvas for ButtonScrollbar! Here all the painting is done.
 */
public class JVCScrollbarCanvas extends ExtendedCanvas implements orientations {
//attributes
	protected int iMax = 10, iMin = 1, iOrientation = Adjustable.VERTICAL,
			iVisible = 1, iUnitInc = 1, iBlockInc = 1,iValue=1;
	/**
	 * Negative sentinels accepted by setValue as steps. A real value of -1..-4 can never be
	 * stored, and setMinimum refuses negatives.
	 */
	public static final int	UNIT_INCREMENT = -1;
	public static final int	UNIT_DECREMENT = -2;
	public static final int	BLOCK_INCREMENT	= -3;
	public static final int	BLOCK_DECREMENT	= -4;

	public JVCScrollbarCanvas() {
		cfcColor.addColor(new Color(214,214,214), ColorsForCanvas.BACKGROUND);
		pSlider = new Point(1,1);
		dSlider = new Dimension(10,10);
		slider = new JVCScrollbarSlider(cfcColor, ffcFont, ifcImage);
	}

	public JVCScrollbarCanvas(ColorsForCanvas colors, ImagesForCanvas images) {
		copyAttribs(colors, ffcFont, images);
		setAttribs();
		pSlider = new Point(1,1);
		dSlider = new Dimension(10,10);
		slider = new JVCScrollbarSlider(colors, ffcFont, images);
	}

	public void committ() {}

//Handle Geometrie Stuff
	public void setBounds(Rectangle rect) {
		setBounds(rect.x, rect.y, rect.width, rect.height);
	}	

	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		calcSliderSize();
		calcSliderPos();
	}

	public void setSize(Dimension d) {setSize(d.width,d.height);}

	public void setSize(int width, int height) {
		super.setSize(width, height);
		calcSliderSize();
	}

	/**
	 * Slider length is the track length divided by iMax, at least 5 px. For example, height 200
	 * and iMax 10 give 20; iMax 100 gives 2, raised to 5.
	 */
	protected void calcSliderSize() {
		try {
			Dimension d = getSize();
			if (iOrientation==Adjustable.VERTICAL) {
				// getSize returns a new Dimension, so dividing it leaves the component size
				// untouched.
				d.height/=iMax;
				if (d.height<5) {d.height=5;}		
			} else {
				d.width/=iMax;
				if (d.width<5) {d.width=5;}
			}
			dSlider=d;
		} catch (Exception e) {}
	}

//paint
	public void draw(Graphics g) {
		try {
			Dimension d = getSize();
			Rectangle r = new Rectangle(0, 0, d.width, d.height);
			g.setColor(SystemColor.control.brighter());

			if (iOrientation==Adjustable.VERTICAL) {
				// The rectangle reaches one pixel past both ends, so only the two long sides of
				// the border are visible next to the buttons.
				g.drawRect(r.x,r.y-1,r.width-1,r.height+1);
				slider.draw(g, new Rectangle(pSlider.x, pSlider.y, dSlider.width-3, dSlider.height));
			} else {
				g.drawRect(r.x-1,r.y,r.width+1,r.height-1);
				slider.draw(g, new Rectangle(pSlider.x, pSlider.y, dSlider.width, dSlider.height-3));
			}
		} catch (Exception e) {}
	}

//maxium 
	public void setMaximum(int maximum)	{
		// Keeps iMax at 1 or more so calcSliderSize never divides by zero. setValue then re-clamps
		// and repositions the slider.
		if (maximum<1) {maximum=1;}
		iMax=maximum;
		calcSliderSize();
		setValue(iValue);
	}
	public int getMaximum() {return iMax;}
	public int getValue() {return iValue;}
	/**
	 * A step sentinel is replaced by the moved value, which is not read as a step again. The final
	 * value is clamped to [iMin, iMax]; if iMin > iMax it ends at iMax.
	 */
	public void setValue(int value) {
		if (value==UNIT_INCREMENT) {
			value=iValue+iUnitInc;
		} else if (value==UNIT_DECREMENT) {
			value=iValue-iUnitInc;
		} else if (value==BLOCK_DECREMENT) {
			value=iValue-iBlockInc;
		} else if (value==BLOCK_INCREMENT) {
			value=iValue+iBlockInc;
		}
		//normal case
		if (value<iMin) {value=iMin;}
		if (value>iMax) {value=iMax;}
		iValue=value;
		calcSliderPos();
		repaint();
	}
	protected void calcSliderPos() {
		try {
			// Example: min 1, max 10, value 5, height 200, slider 20 gives 180*4/9 = 80. If iMax
			// equals iMin, 0/0 is NaN and the cast yields 0.
			float fPart = (float)(iValue-iMin)/(float)(iMax-iMin);
			Dimension d = getSize();
			if (iOrientation==Adjustable.VERTICAL) {
				d.height-=dSlider.height;
				pSlider.y = (int)(d.height*fPart);
			} else {
				d.width-=dSlider.width;			
				pSlider.x = (int)(d.width*fPart);
			}
		} catch (Exception e) {}
	}
	
//other attributes
	public void setMinimum(int minimum)	{
		// A negative minimum is ignored without notice.
		if (minimum<0) {return;}//non-negative minimum
		iMin=minimum;
		setValue(iValue);
	}
	public int getMinimum()	{return iMin;}
	
	/**
	 * Only stored; the slider size does not depend on it.
	 */
	public void setVisibleAmount(int amount) {iVisible=amount;}
	public int getVisibleAmount() {return iVisible;}
	
	public void setOrientation(int orientation) {iOrientation=orientation;}
	public int getOrientation() {return iOrientation;}
	
	public void setBlockIncrement(int block)  {
		// Capped at half the current maximum, e.g. iMax 10 gives 5. It is not re-capped when the
		// maximum changes later.
		if (block>iMax/2) {block = iMax/2;}//limit block size
		iBlockInc=block;
	}
	public int getBlockIncrement() {return iBlockInc;} 
	
	public void setUnitIncrement(int unit) {iUnitInc = unit;}
	public int getUnitIncrement() {return iUnitInc;}	

//Misc
	protected Point pSlider;//top-left position of slider
	protected Dimension dSlider;
	protected JVCScrollbarSlider slider;

//Mouse
	protected boolean bDragging = false;
	public static final int BELOW_SLIDER	= 1;
	public static final int ABOVE_SLIDER	= 2;
	public static final int ON_SLIDER		= 3;
	public static final int NO_POS			= 4;
	
	public void setDragging(boolean dragging) {bDragging=dragging;}
	
	//Returns position of mouse. The constants above.
	public int getMouseToSliderPos(Point mousePos) {
		if (iOrientation==Adjustable.VERTICAL) {
			if (mousePos.y<pSlider.y) {return ABOVE_SLIDER;} else
			if (mousePos.y>pSlider.y+dSlider.height) {return BELOW_SLIDER;} else
			return ON_SLIDER;
		} else
		if (iOrientation==Adjustable.HORIZONTAL) {
			if (mousePos.x<pSlider.x) {return ABOVE_SLIDER;} else
			if (mousePos.x>pSlider.x+dSlider.width) {return BELOW_SLIDER;} else
			return ON_SLIDER;
		} else
		return NO_POS;		
	}

	/**
	 * Maps the pointer over the whole canvas length, ignoring where the slider was grabbed.
	 * Example: y 100 of 200, min 1, max 10 gives (int)4.5 + 1 = 5. A position before the track
	 * gives the minimum, so it is never read as a step; one past it is clamped by setValue.
	 */
	public boolean dragSlider(Point mouseObj) {
		if (!bDragging) {return false;}
		int val = 0;
		float prop = 0f;//proportion
		Dimension d = getSize();
		if (iOrientation==Adjustable.VERTICAL) {
			prop = (float)mouseObj.y / (float)d.height;
			val = (int)(prop*((float)(iMax-iMin)))+iMin;
		} else {
			prop = (float)mouseObj.x / (float)d.width;
			val = (int)(prop*(float)(iMax-iMin))+iMin;
		}
		if (val<iMin) {val=iMin;}
		setValue(val);
		return true;
	}

//Misc overrides
	public boolean isFocusTraversable() {return false;}//return always false!!!

	public String toString() {
		if (iOrientation==Adjustable.VERTICAL) {
			return "Vertical JVCScrollbar Canvas";
		} else {return "Horizontal JVCScrollbar Canvas";}
	}
}

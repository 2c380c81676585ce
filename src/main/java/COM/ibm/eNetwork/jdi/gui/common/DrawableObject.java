package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * This is the abstract class for all real graphics objects.
 * WARNING: *** MUST CALL SUPPER SUPPER SUPPER
 * 	if you over ride the constructor or get and set methods. Be careful
 *
 * NOTE: Be sure you use the convinence macros to access attributes like color etc
 *
 */
public abstract class DrawableObject
{
	/**
	 * Keep a color object around
	 */
	protected ColorsForCanvas cfcColor;

	/**
	 * Keep this here around to act as a default
	 */
	protected FontsForCanvas ffcFont;

	/**
	 * Keep these around
	 */
	protected ImagesForCanvas ifcImage;
	
	/**
	 * The actual text for the node
	 */
	protected String sText;

	/**
	 * is this node on foucs
	 */
	protected boolean bFocus;
	
	/**
	 * Size, location and shape are package-private and are reached through the accessors below.
	 */
	Dimension dimSize;
	
	Point pStart;
	
	Shape shape;

	// convinence macros
	static final int TEXT = 1;
	static final int GRAPHIC = 2;


	/**
	 * set the selected attribute in the inherited object
	 */
	public abstract void setSelected(boolean b);
	/**
	 * get the selected attribute in the inherrited object
	 */
	public abstract boolean getSelected();

	/**
	 * Draw this object on the graphics object, what would you think???
	 */
	public abstract void draw(Graphics g, Rectangle r);

	/**
	 * thou must extend me
	 */
	public abstract void committ();


	/**
	 * Sets up defaults
	 */
	public DrawableObject(ColorsForCanvas CNew, FontsForCanvas ffcFontNew, ImagesForCanvas ifcImageNew)
	{
		// updateAttribs below replaces each of these. A null argument gets a fresh empty store, so
		// the attribute fields are never null.
		cfcColor =  new ColorsForCanvas();
		ffcFont = new FontsForCanvas();
		ifcImage = new ImagesForCanvas();

		pStart = new Point(0,0);
		// Until they are set, the location is 0,0 and the size is 1x1.
		dimSize = new Dimension(1,1);
		
		// The text is never null: it starts empty, and setText ignores null.
		sText = "";

		updateAttribs(CNew, ffcFontNew, ifcImageNew);

	}

	/**
	 * How much to we really have
         * @return the height of this bad boy
	 */
	public int getHeight()
	{
		return dimSize.height;
	}


	/**
	 * How much to we really have
         * @return the width of this bad boy
	 */
	public int getWidth()
	{
		return dimSize.width;
	}




	/**
	 * Get the size about the graph object immediately
         * @return the size of this bad boy
	 */
	public Dimension getSize()
	{
		// The stored Dimension itself is returned, so changing it changes this object's size.
		return dimSize;
	}

	/**
	 *Set the size of your object
	 */
	public void setSize(Dimension dimSizeNew)
	{
		if(dimSizeNew != null)
		{
			setSize(dimSizeNew.width, dimSizeNew.height);
		}
	}

	/**
	 * Set the size of the object 
	 */
	public void setSize(int iW, int iH)
	{

		// A new Dimension is always stored, so a size returned earlier is not altered by later
		// calls.
		dimSize = new Dimension(iW, iH);
	}




	/**
	 * Get the absolute location of ourselves
         * @return where we're currently at
	 */
	public Point getLocation()
	{
	
		return pStart;
	}
	
	
	/**
	 * Set our absolute positioning
	 */
	public void setLocation(Point rLocNew)
	{
		// The point is stored as given. A null is accepted and is then returned by getLocation.
		pStart = rLocNew;
	}


	/**
	 * Set the text of this node
         * @param strText the new text, ignored if null
	 */
	public void setText(String strText)
	{
		if(strText==null)
			return;
		else
			sText = strText;
	}

	/**
         * @return what's our string hero
	 */
	public String getText()
	{
		return sText;
	}


	/**
         * what is our color style
	 */
	public ColorsForCanvas getColors()
	{
		return cfcColor;
	}


	/**
	 * get them there fonts
	 */
	public FontsForCanvas getFonts()
	{
		return ffcFont;
	}

	/**
         * what are we looking like
	 */
	public ImagesForCanvas getImage()
	{
		return ifcImage;
	}

	/**
         * what can we anticipate
	 */
	public String toString()
	{
		return sText;
	}

	/**
	 * Set the colors, fonts and images of this object
         * @param newCol set a new color
         * @param newFont set a new font
         * @param newImg set a new image
	 */
	public void updateAttribs(ColorsForCanvas newCol, FontsForCanvas newFont, ImagesForCanvas newImg)
	{
		// Each store is set independently, and a null argument becomes a new empty store.
		setColors(newCol);
		setFonts(newFont);
		setImage(newImg);
	}

	/**
	 * Set the colors for this attribute
         * @param newCol set a new color
	 */
	public void setColors(ColorsForCanvas newCol)
	{
		if(newCol==null)
			cfcColor = new ColorsForCanvas();
		else
			cfcColor = newCol;
	}


	/**
	 * Set the fonts for this attribute
         * @param newFont set a font for the drawn object
	 */
	public void setFonts(FontsForCanvas newFont)
	{
		if(newFont==null)
			ffcFont = new FontsForCanvas();
		else
			ffcFont = newFont;



	}


	/**
	 * set the images for this here puppy
         * @param newImg the images to set
	 */
	public void setImage(ImagesForCanvas newImg)
	{
		if(newImg==null)
			ifcImage = new ImagesForCanvas();
		else
			ifcImage = newImg;
	}


	/**
	 *set this object on focus, draw the select box always
         * @param b do we have the focus?
	 */
	public void setFocus(boolean b)
	{
		bFocus = b;
	}

	/**
         * @return do we have the focus?
	 */
	public boolean hasFocus()
	{
		return bFocus;
	}
}

package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The <code>LeftAlignedNode</code> draws the Node Graphic on the left
 * and the Node text to its right.
 */
public class LeftAlignedNode extends DrawableNode {              
protected int iVertSpace;    // the vertical Space between the Caption/Graphic and the edge
protected int iHorzSpace;    // the horizontal Space between the Caption/Graphic and the edge

	/**
	 * Constructor with another node.
	 */
	public LeftAlignedNode(String sText, DrawableNode dn, ColorsForCanvas c, FontsForCanvas f, ImagesForCanvas i) {
		super(sText, dn, c, f, i);
		calcSpaces();
	}																  
	
	/**
	 * Constructor without another node.
	 */
	public LeftAlignedNode(String sText, ColorsForCanvas c, FontsForCanvas f, ImagesForCanvas i) {
		super(sText, c, f, i);					
		calcSpaces();						 
	}
	
	/**
	 * Horizontal margin is the widest character of font 0; vertical margin is half the descent of
	 * font 0, rounded down by integer division, so a descent of 5 gives 2.
	 */
	protected void calcSpaces() {
		iHorzSpace = ffcFont.getFontMaxWidth(FontsForCanvas.NORMAL);
		iVertSpace = ffcFont.getFontDescent(FontsForCanvas.NORMAL);
		iVertSpace /= 2;
	}
												   
	/**
	 * Draws the complete Node on the coordinates including the 
	 * text and the graphic.
	 */
	public void draw(Graphics g, Rectangle r) {             
        // The node's location follows the rectangle it was last drawn into.
        setLocation( new Point(r.x, r.y) );
		// The background is painted first so the graphic and caption are drawn over it.
		paintBackground(g, r);
		drawGraphic(g, r);
		drawCaption(cfcColor.getColor(ColorsForCanvas.TEXT), g, r);
	}
	
	
	/**
	 * Draws the Node graphic into the Rectangle.
	 */
	protected void drawGraphic(Graphics g, Rectangle r) {                
		int iVert = getOffsetForCenter(2); 
		int iSelect = imageIndexMap.NORMAL;
		// Only the origin of p is set; its width and height are zero.
		Rectangle p = new Rectangle(getGraphicX(r), getGraphicY(r, iVert),0,0);        
		if (getSelected())
			iSelect = imageIndexMap.SELECTED;
		ifcImage.drawImage(iSelect, g, p);
	}
	
	
	protected int getGraphicX(Rectangle r) {
		return iHorzSpace + r.x;
	}      
	protected int getGraphicY(Rectangle r, int iVert) {
		return iVert + r.y;
	}
	
	
	/** 
	 * Draws the Node Caption into the Rectangle, with a specific color.
	 */
	protected void drawCaption(Color c, Graphics g, Rectangle r) {            			 
		int iCen = getOffsetForCenter(1);				  
		int iSelect = imageIndexMap.NORMAL;												
		if (getSelected())
			iSelect = imageIndexMap.NORMAL;
		g.setFont(ffcFont.getFont(iSelect));
		g.setColor(c);		
		String sTemp = computeText(iSelect); 
		g.drawString(sTemp, getCaptionX(r), getCaptionY(r ,iCen));
	}
	
	
	/**
	 * Returns the Node text, shortened and ended with "..." if it does
	 * not fit into the Node.
	 */
	protected String computeText(int iSelect) {
		String sTemp;                       
		try {
			// Space left for the text is the node width minus the image height and both horizontal
			// margins.
			int iNettoSize = getWidth();
			iNettoSize -= ifcImage.getImageHeight(iSelect)+(2*iHorzSpace);
			sTemp = getText();
			int iSize = ffcFont.getStringWidth(sTemp, iSelect);
			// Text that fits strictly is returned unchanged.
			if (iSize < iNettoSize)
				return sTemp;
			// Characters to drop are the overflow over the average character width, plus 3 for the
			// dots, plus one more. Example: net 164, text width 200 with 25 characters, average 8:
			// 36/8+3 = 7.5, cut to 7, and 25-7-1 keeps 17 characters plus "...".
			float rTemp = (float)(iSize-iNettoSize);
			rTemp /= ffcFont.getFontAverageWidth(iSelect);
			rTemp += 3;
			iSize = sTemp.length()-((int)rTemp); 
			iSize--;        
			if (iSize < 1 )
				sTemp = "";
			else                     
				sTemp = sTemp.substring(0, iSize) + "...";
		}			   
		catch (Exception ex) {
			// Any exception while measuring gives an empty caption instead of failing the draw.
			return "";	
		}		
		return sTemp;
	}
				
								
	/**
	 * Returns the horizontal position of the Text, starting from the
	 * left, right of the graphic.
	 */
	protected int getCaptionX(Rectangle r) 
	{
		// Caption starts after the image plus four thirds of the horizontal margin; a margin of 9
		// gives a gap of 12.
		int retval = (iHorzSpace*4)/3; 
		retval += (r.x + ifcImage.getImageWidth(imageIndexMap.NORMAL));
		return retval;
	}
	
															   
	/**
	 * Returns the vertical position for the Text. 
	 * The vertical position is defined as the baseline position 
	 * minus a dynamic calculated offset.
	 */
	protected int getCaptionY(Rectangle r, int iCen) {
		// Baseline is the node bottom minus the vertical margin, the centering offset and the
		// descent of font 0.
		int i = r.y + getHeight() - iVertSpace-iCen;
		i -= ffcFont.getFontDescent(FontsForCanvas.NORMAL);
		return i;			 
	}

															
	/*
	 * Finds the offset for centering Image and Text within the Node.
	 */
	protected int getOffsetForCenter(int iType) 
	{
		// Type 1 is the caption offset and type 2 the graphic offset; any other value prints a
		// message and gives 0.
		int iNode=0, iSelect=imageIndexMap.NORMAL, 
		    iFont=FontsForCanvas.NORMAL, iImage, iText, iRetval, iDelta, iCen, iConst;						   
		if (getSelected()) 
		{												  
			iFont = FontsForCanvas.NORMAL;
			iSelect = imageIndexMap.SELECTED;
		}			 
		iImage = ifcImage.getImageHeight(iSelect);
		iText = ffcFont.getFontHeight(iFont);  
		iCen = 0;  							   
		iDelta = iText-iImage; 
		iConst = 0;
		iNode = getHeight()-iText;		
		iCen = getHeight()-iImage;
		if (iType==1)
		// offset of the caption
		{							   
			if (iDelta<0)
			{
                     
				// Image taller than text: half the height difference plus half the space left
				// beside the image.
				return iDelta*(-1)/2+(iCen)/2;
			}
			else
			{
                     
				return iNode/2+iConst; 
			}
		}
		else
		if (iType==2)
		// offset of the graphic
		{							   
			if (iDelta>0)
			{
				// Integer division comes before the multiplication, so iNode 10 gives 2*3 = 6, not
				// 7.
				return (iDelta)/2+(iNode)/4*3;
			}
			else 
			{
				return (iConst+iCen)/2; 
			}
		}
		else
		{
			System.out.println("Error: unknow offset type");
			return 0; 							
		}		  
	} 
	

	/*
	 * Calculates the size of the Node from its graphic and text.
	 */
	public void committ() 
	{
		// Margins are recomputed so the size uses the current font metrics.
		calcSpaces();
		int iWidth = 0, iHeight = 0, iImageHeight, iFontHeight;
		iImageHeight = ifcImage.getImageHeight(imageIndexMap.NORMAL);
		iFontHeight = ffcFont.getFontHeight(imageIndexMap.NORMAL);
		// Width holds two and a half horizontal margins, so a margin of 8 adds 20, plus the image
		// and the full text width.
		iWidth += (2*iHorzSpace)+(iHorzSpace/2);
		iWidth += ifcImage.getImageWidth(imageIndexMap.NORMAL);
		iWidth += ffcFont.getStringWidth(getText(), FontsForCanvas.NORMAL);
		if (iImageHeight>iFontHeight)            
	  		iHeight += iImageHeight;
		else
	  		iHeight += iFontHeight;
	  	// Height is the taller of the normal image and font 0, plus a vertical margin above and
	  	// below.
	  	setSize(iWidth, iHeight+(iVertSpace*2));		
	}
	
}

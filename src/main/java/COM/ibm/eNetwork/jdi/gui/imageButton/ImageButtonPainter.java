/*
 * Paints an AWT button face into a caller's Graphics for four states: normal, highlighted,
 * disabled and selected. Each paint fills the background unless transparent, draws a bevel border,
 * then centres the image, the label or both. With both, the text orientation picks one of four
 * layout helpers, each given the area inset 4 px on every side. The constructor, setSettings and
 * setImages fill a missing highlighted image with the normal image. They fill a missing disabled
 * image with a checkerboard-transparent copy made through the owning component. computeMinimumSize
 * reports a size that fits the content with matching padding.
 */
package COM.ibm.eNetwork.jdi.gui.imageButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

public class ImageButtonPainter
{
	public static final int         IMAGE_AND_TEXT = 1;
	public static final int         IMAGE_ONLY = 2;
	public static final int         TEXT_ONLY = 3;
	public static final int         TEXT_SOUTH = 10;
	public static final int         TEXT_NORTH = 11;
	public static final int         TEXT_WEST = 12;
	public static final int         TEXT_EAST = 13;
	
	/**
	 * Style codes passed to the layout helpers as iStyle. SELECTED shifts content by one pixel,
	 * DISABLED etches the label, and any other value draws plain controlText.
	 */
	protected static final int		NORMAL = 21;
	protected static final int		HIGHLIGHTED = 22;
	protected static final int		DISABLED = 23;
	protected static final int		SELECTED = 24;
	
	/**
	 * Used as the ImageObserver for every image size query and draw, as the factory for generated
	 * images and as the font source for computeMinimumSize.
	 */
	Component       component;
	Image           normalImage;
	/**
	 * Also painted in the selected state, because no separate selected image is kept.
	 */
	Image           highlightedImage;
	Image           disabledImage;
	
	String          sLabel;
	
	/**
	 * When true, normal and disabled paints skip the bevel. Highlighted and selected paints draw
	 * their border regardless, so a flat button shows an edge only on hover or press.
	 */
	boolean         boolFlatButton = false;
	
	/**
	 * When true, no background is filled, so whatever the caller already painted shows through
	 * around the content.
	 */
	boolean			boolTransparent = false;
	
	/**
	 * One of IMAGE_AND_TEXT, IMAGE_ONLY or TEXT_ONLY. Any other value paints only background and
	 * border, and computeMinimumSize returns 0 by 0.
	 */
	int             iViewMode;
	int             iTextOrientation;
	
	public ImageButtonPainter(Component component, Image normalImage,
		Image highlightedImage, Image disabledImage,
		String sLabel, boolean boolFlatButton,
		int iViewMode, int iTextOrientation, boolean boolTransparent)
	{
		this.component = component;
		this.normalImage = normalImage;
		if (highlightedImage != null)
			this.highlightedImage = highlightedImage;
		else
			this.highlightedImage = normalImage;
		// component must already be assigned, because createDisabledImage creates and waits for
		// the image through it. A null normalImage leaves disabledImage null.
		if (disabledImage != null)
			this.disabledImage = disabledImage;
		else
			this.disabledImage = createDisabledImage(normalImage);
		this.boolFlatButton = boolFlatButton;
		this.sLabel = sLabel;
		this.iViewMode = iViewMode;
		this.iTextOrientation = iTextOrientation;
		this.boolTransparent = boolTransparent;
	}
	
	public void setSettings(Component component, Image normalImage,
		Image highlightedImage, Image disabledImage,
		String sLabel, boolean boolFlatButton,
		int iViewMode, int iTextOrientation, boolean boolTransparent)
	{
		this.component = component;
		this.normalImage = normalImage;
		if (highlightedImage != null)
			this.highlightedImage = highlightedImage;
		else
			this.highlightedImage = normalImage;
		// The fallback image is built through the component just passed in, since it was assigned
		// above.
		if (disabledImage != null)
			this.disabledImage = disabledImage;
		else
			this.disabledImage = createDisabledImage(normalImage);
		this.boolFlatButton = boolFlatButton;
		this.sLabel = sLabel;
		this.iViewMode = iViewMode;
		this.iTextOrientation = iTextOrientation;
		this.boolTransparent = boolTransparent;
	}
	public void setImages(Image normalImage, Image highlightedImage,
		Image disabledImage)
	{
		this.normalImage = normalImage;
		if (highlightedImage != null)
			this.highlightedImage = highlightedImage;
		else
			this.highlightedImage = normalImage;
		if (disabledImage != null)
			this.disabledImage = disabledImage;
		else
			this.disabledImage = createDisabledImage(normalImage);
	}
	public void setLabel(String sLabel)
	{
		// Only stores the label. It takes effect at the next paint and the next computeMinimumSize
		// call, and nothing is redrawn here.
		this.sLabel = sLabel;
	}
	public String getLabel()
	{
		return sLabel;
	}
	
	/**
	 * Raised look: light lines on the top and left edges, dark lines on the bottom and right, each
	 * two pixels deep. For a 60x30 size the layout helpers get the client rectangle (4,4,52,22).
	 */
	public void drawNormalButton(Graphics g, Dimension dSize)
	{
		if (!boolTransparent)
		{
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, dSize.width, dSize.height);
		}
		
		if (!boolFlatButton)
		{
			g.setColor(SystemColor.controlHighlight);
			g.drawLine(0,0, 0, dSize.height-1);
			g.drawLine(0,0, dSize.width-1, 0);
			
			g.setColor(SystemColor.controlLtHighlight);
			g.drawLine(1,1, dSize.width-2, 1);
			g.drawLine(1,1, 1, dSize.height-2);
			
			g.setColor(SystemColor.controlDkShadow);
			g.drawLine(0,dSize.height-1, dSize.width-1, dSize.height-1);
			g.drawLine(dSize.width-1,0, dSize.width-1, dSize.height-1);
			
			g.setColor(SystemColor.controlShadow);
			g.drawLine(1,dSize.height-2, dSize.width-2, dSize.height-2);
			g.drawLine(dSize.width-2,dSize.height-2, dSize.width-2, 1);
			
		}
		
		// Mode and orientation are read at paint time, so setViewMode and setTextOrientation take
		// effect on the next paint without other calls.
		switch(iViewMode)
		{
			case IMAGE_AND_TEXT:
				switch(iTextOrientation)
			{
				case TEXT_SOUTH:
				drawSouthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), normalImage, sLabel,NORMAL);
				break;
				case TEXT_NORTH:
				drawNorthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), normalImage, sLabel,NORMAL);
				break;
				case TEXT_WEST:
				drawWestTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), normalImage, sLabel,NORMAL);
				break;
				case TEXT_EAST:
				drawEastTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), normalImage, sLabel,NORMAL);
				break;
				
			}
			break;
			case IMAGE_ONLY:
			{
				// Centres the image inside a 5-px margin. For width 40 and a 16-px image, x = 5 +
				// (40-10-16)/2 = 12, so the image spans 12..27. An image not yet loaded reports -1
				// and lands off by a pixel.
				int iX = 5 + ((dSize.width - 10 - normalImage.getWidth(component)) / 2);
				int iY = 5 + ((dSize.height - 10 - normalImage.getHeight(component)) / 2);
				g.drawImage(normalImage, iX,iY,component);
			}
			break;
			
			case TEXT_ONLY:
			{
				FontMetrics fm = g.getFontMetrics();
				int iWidth = fm.stringWidth(sLabel);
				g.setColor(SystemColor.controlText);
				// Baseline that centres the glyph box vertically. For height 24, ascent 12 and
				// descent 3, y = (24+12-3)/2 = 16, so the glyphs run from 4 to 19.
				int iY = (dSize.height+ fm.getAscent() - fm.getDescent()) / 2;
				int iX = (dSize.width - iWidth) / 2;
				g.drawString(sLabel,iX,iY);
			}
			break;
		}
	}
	
	public void drawHighlightedButton(Graphics g, Dimension dSize)
	{
		if (!boolTransparent)
		{
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, dSize.width, dSize.height);
		}
		
		// Border drawn whatever boolFlatButton is, so hovering gives a flat button its raised
		// edge.
		g.setColor(SystemColor.controlHighlight);
		g.drawLine(0,0, 0, dSize.height-1);
		g.drawLine(0,0, dSize.width-1, 0);
		
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(1,1, dSize.width-2, 1);
		g.drawLine(1,1, 1, dSize.height-2);
		
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(0,dSize.height-1, dSize.width-1, dSize.height-1);
		g.drawLine(dSize.width-1,0, dSize.width-1, dSize.height-1);
		
		g.setColor(SystemColor.controlShadow);
		g.drawLine(1,dSize.height-2, dSize.width-2, dSize.height-2);
		g.drawLine(dSize.width-2,dSize.height-2, dSize.width-2, 1);
		
		switch(iViewMode)
		{
			case IMAGE_AND_TEXT:
				switch(iTextOrientation)
			{
				case TEXT_SOUTH:
				drawSouthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,HIGHLIGHTED);
				break;
				case TEXT_NORTH:
				drawNorthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,HIGHLIGHTED);
				break;
				case TEXT_WEST:
				drawWestTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,HIGHLIGHTED);
				break;
				case TEXT_EAST:
				drawEastTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,HIGHLIGHTED);
				break;
				
			}
			break;
			
			case IMAGE_ONLY:
			{
				int iX = 5 + ((dSize.width - 10 - highlightedImage.getWidth(component)) / 2);
				int iY = 5 + ((dSize.height - 10 - highlightedImage.getHeight(component)) / 2);
				g.drawImage(highlightedImage, iX,iY,component);
			}
			break;
			
			case TEXT_ONLY:
			{
				FontMetrics fm = g.getFontMetrics();
				int iWidth = fm.stringWidth(sLabel);
				g.setColor(SystemColor.controlText);
				int iY = (dSize.height + fm.getAscent() - fm.getDescent()) / 2;
				int iX = (dSize.width - iWidth) / 2;
				g.drawString(sLabel,iX,iY);
			}
			break;
		}
	}
	
	public void drawDisabledButton(Graphics g, Dimension dSize)
	{
		if (!boolTransparent)
		{
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, dSize.width, dSize.height);
		}
		
		if (!boolFlatButton)
		{
			g.setColor(SystemColor.controlHighlight);
			g.drawLine(0,0, 0, dSize.height-1);
			g.drawLine(0,0, dSize.width-1, 0);
			
			g.setColor(SystemColor.controlLtHighlight);
			g.drawLine(1,1, dSize.width-2, 1);
			g.drawLine(1,1, 1, dSize.height-2);
			
			g.setColor(SystemColor.controlDkShadow);
			g.drawLine(0,dSize.height-1, dSize.width-1, dSize.height-1);
			g.drawLine(dSize.width-1,0, dSize.width-1, dSize.height-1);
			
			g.setColor(SystemColor.controlShadow);
			g.drawLine(1,dSize.height-2, dSize.width-2, dSize.height-2);
			g.drawLine(dSize.width-2,dSize.height-2, dSize.width-2, 1);
		}
		
		switch(iViewMode)
		{
			case IMAGE_AND_TEXT:
				switch(iTextOrientation)
			{
				case TEXT_SOUTH:
				drawSouthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), disabledImage, sLabel,DISABLED);
				break;
				case TEXT_NORTH:
				drawNorthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), disabledImage, sLabel,DISABLED);
				break;
				case TEXT_WEST:
				drawWestTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), disabledImage, sLabel,DISABLED);
				break;
				case TEXT_EAST:
				drawEastTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), disabledImage, sLabel, DISABLED);
				break;
				
			}
			break;
			
			case IMAGE_ONLY:
			{
				
				int iX = 5 + ((dSize.width - 10 - disabledImage.getWidth(component)) / 2);
				int iY = 5 + ((dSize.height - 10 - disabledImage.getHeight(component)) / 2);
				g.drawImage(disabledImage, iX,iY,component);
			}
			break;
			
			case TEXT_ONLY:
			{
				FontMetrics fm = g.getFontMetrics();
				int iWidth = fm.stringWidth(sLabel);
				// Etched text: a light copy offset by (1,1) is drawn first, then the
				// shadow-coloured copy over it at the true position.
				int iY = (dSize.height + fm.getAscent() - fm.getDescent()) / 2;
				int iX = (dSize.width - iWidth) / 2;
				g.setColor(SystemColor.controlLtHighlight);
				g.drawString(sLabel,iX+1,iY+1);
				g.setColor(SystemColor.controlShadow);
				g.drawString(sLabel,iX,iY);
			}
			break;
		}
	}
	
	public void drawSelectedButton(Graphics g, Dimension dSize)
	{
		if (!boolTransparent)
		{
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, dSize.width, dSize.height);
		}
		
		// Sunken look: the bevel colours are swapped, dark on the top and left edges and light on
		// the bottom and right.
		g.setColor(SystemColor.controlShadow);
		g.drawLine(0,0, 0, dSize.height-1);
		g.drawLine(0,0, dSize.width-1, 0);
		
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(1,1, dSize.width-2, 1);
		g.drawLine(1,1, 1, dSize.height-2);
		
		g.setColor(SystemColor.controlHighlight);
		g.drawLine(0,dSize.height-1, dSize.width-1, dSize.height-1);
		g.drawLine(dSize.width-1,dSize.height-1, dSize.width-1, 0);
		
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(1,dSize.height-2, dSize.width-2, dSize.height-2);
		g.drawLine(dSize.width-2,dSize.height-2, dSize.width-2, 1);
		
		switch(iViewMode)
		{
			case IMAGE_AND_TEXT:
				switch(iTextOrientation)
			{
				case TEXT_SOUTH:
				drawSouthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,SELECTED);
				break;
				case TEXT_NORTH:
				drawNorthTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,SELECTED);
				break;
				case TEXT_WEST:
				drawWestTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,SELECTED);
				break;
				case TEXT_EAST:
				drawEastTextImageButton(g, new Rectangle(4,4, dSize.width-8, dSize.height-8), highlightedImage, sLabel,SELECTED);
				break;
				
			}
			break;
			case IMAGE_ONLY:
			{
				// Base 4 plus 2 below gives a net 1-px shift right and down from the normal
				// position of 5 + (width-10-imageWidth)/2.
				int iX = 4 + ((dSize.width - 10 - highlightedImage.getWidth(component)) / 2);
				int iY = 4 + ((dSize.height - 10 - highlightedImage.getHeight(component)) / 2);
				g.drawImage(highlightedImage, iX+2,iY+2,component);
			}
			break;
			
			case TEXT_ONLY:
			{
				FontMetrics fm = g.getFontMetrics();
				int iWidth = fm.stringWidth(sLabel);
				g.setColor(SystemColor.controlText);
				int iY = (dSize.height + fm.getAscent() - fm.getDescent()) / 2;
				int iX = (dSize.width - iWidth) / 2;
				// Plain text in the selected state shifts by 2 px, unlike the 1-px shift in the
				// layout helpers.
				g.drawString(sLabel,iX+2,iY+2);
			}
			break;
		}
	}
	public int getTextOrientation()
	{
		return iTextOrientation;
	}
	public void setTextOrientation(int iTextOrientation)
	{
		this.iTextOrientation = iTextOrientation;
	}
	public int getViewMode()
	{
		return iViewMode;
	}
	
	public void setViewMode(int iViewMode)
	{
		this.iViewMode = iViewMode;
	}
	
	private Image createDisabledImage(Image iSrc)
	{
		if (iSrc == null)
			return null;
		
		Image iDestination = null;
		try
		{
			// Width and height of -1 grab the whole image, and forceRGB delivers ints in the
			// default ARGB model, so the top byte is alpha.
			PixelGrabber pg = new PixelGrabber(iSrc, 0,0,-1,-1, true);
			// Blocks until the pixels arrive. A false result means the grab failed or was aborted,
			// and the method then returns null.
			if (pg.grabPixels())
			{
				int iHeight = pg.getHeight();
				int iWidth = pg.getWidth();
				int iData[] = (int[])pg.getPixels();
				// clear the alpha of every other pixel in a checkerboard pattern
				for (int j=0;j<iHeight;j++)
				{
					for (int i=0;i<iWidth;i++)
					{
						// Pixels where (i+j) is even become fully transparent: (0,0), (1,1) and
						// (2,0), but not (1,0). Half the pixels vanish in a checkerboard, which
						// greys out the image.
						if ((i+j)%2 ==0)
						{
							iData[iWidth*j+i] &= 0xffffff;
						}
					}
				}
				iDestination  = component.createImage(new MemoryImageSource(iWidth, iHeight, iData, 0, iWidth));
				// Waiting here means the image is fully produced before it is stored, so later
				// getWidth and getHeight calls return real sizes.
				MediaTracker mt = new MediaTracker(component);
				mt.addImage(iDestination,1);
				mt.waitForID(1);
				return iDestination;
			}
		}
		catch (Exception e)
		{
			// Any failure, such as an interrupted wait or a null component, is logged and yields
			// null instead of propagating.
			System.err.println("ImageButtonPainter.createDisabledImage: "+e);
			iDestination = null;
		}
		return iDestination;
	}
	
	/**
	 * Builds a new image one pixel larger in each direction, filled with the control colour, so
	 * the result is opaque. It needs _image to be loaded already, since a size still unknown is
	 * reported as -1.
	 */
	static public Image createEmbossedDisabledImage(Component _parent,Image _image)
	{
		if (_image == null)
			return null;
		
		Image destination = null;
		
		try
		{
			destination = _parent.createImage(_image.getWidth(_parent)+1,
				_image.getHeight(_parent)+1);
			Graphics g = destination.getGraphics();
			g.setColor(SystemColor.control);
			g.fillRect(0,0,_image.getWidth(_parent)+1,
				_image.getHeight(_parent)+1);
			// Two filtered copies of the source, one built with the shadow colour and one with the
			// light highlight colour. Both are tracked under ID 1 so a single wait covers them.
			Image imageShadow = _parent.createImage(new FilteredImageSource(
				_image.getSource(),
				new SetDarkColorsToColor(SystemColor.controlShadow)));
			Image imageLight = _parent.createImage(new FilteredImageSource(
				_image.getSource(),
				new SetDarkColorsToColor(SystemColor.controlLtHighlight)));
			MediaTracker m = new MediaTracker(_parent);
			m.addImage(imageShadow,1);
			m.addImage(imageLight,1);
			m.waitForID(1);
			// Light copy at (1,1) under the shadow copy at (0,0) gives the embossed offset. The
			// extra pixel of width and height leaves room for the shifted copy.
			g.drawImage(imageLight,1,1,_parent);
			g.drawImage(imageShadow,0,0,_parent);
			g.dispose();
		}
		catch (Exception e)
		{
			System.err.println("ImageButtonPainter.createEmbossedDisabledImage() : "+e);
			destination = null;
		}
		return destination;
	}
	
	/**
	 * Measures with the component's own font rather than a Graphics font. For a 40-px label, a
	 * 16x16 image and a 15-px font height, west or east gives 72x32 (40+16+2+14 by 16+16). North
	 * or south gives 54x47 (40+14 by 16+15+16).
	 */
	public Dimension computeMinimumSize()
	{
		Dimension d = new Dimension(0,0);
		switch (iViewMode)
		{
			case IMAGE_ONLY:
			// The 10 extra pixels match the 5-px margin on each side used when placing an
			// image-only face.
			d.width = normalImage.getWidth(component)+10;
			d.height = normalImage.getHeight(component)+10;
			break;
			case TEXT_ONLY:
			{
				FontMetrics fm = component.getFontMetrics(component.getFont());
				d.width = fm.stringWidth(sLabel) + 12;
				d.height = fm.getHeight() + 8;
			}
			break;
			case IMAGE_AND_TEXT:
			switch (iTextOrientation)
			{
				case TEXT_WEST:
				case TEXT_EAST:
				{
					FontMetrics fm = component.getFontMetrics(component.getFont());
					d.width = fm.stringWidth(sLabel)+normalImage.getWidth(component)+2 + 14;
					d.height = Math.max(normalImage.getHeight(component),fm.getHeight()) + 16;
				}
				break;
				
				case TEXT_NORTH:
				case TEXT_SOUTH:
				{
					FontMetrics fm = component.getFontMetrics(component.getFont());
					d.width = Math.max(fm.stringWidth(sLabel),normalImage.getWidth(component)) + 14;
					d.height = normalImage.getHeight(component) + fm.getHeight() + 16;
				}
				break;
				
			}
			
		}
		return d;
	}
	
	/**
	 * Label on the left, then a 2-px gap, then the image, with the group centred horizontally. For
	 * rClient (4,4,52,22), a 30-px label and a 16-px image, the group is 48 wide, the text starts
	 * at x=6 and the image at x=38.
	 */
	protected void drawWestTextImageButton(Graphics g, Rectangle rClient, Image i, String label, int iStyle)
	{
		FontMetrics fm = g.getFontMetrics();
		int iLabelWidth = fm.stringWidth(label);
		Dimension d = new Dimension();
		d.width = iLabelWidth + i.getWidth(component) + 2;
		d.height = Math.max(fm.getHeight(), i.getHeight(component));
		int iX = rClient.x + (rClient.width - d.width)/2;
		int iY = rClient.y + (rClient.height + fm.getAscent() - fm.getDescent()) /2;
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		if (iStyle == DISABLED)
		{
			g.setColor(SystemColor.controlLtHighlight);
			g.drawString(label,iX+1,iY+1);
			g.setColor(SystemColor.controlShadow);
			g.drawString(label,iX,iY);
		}
		else
		{
			g.setColor(SystemColor.controlText);
			g.drawString(label,iX,iY);
		}
		// Recomputed from scratch rather than reusing iX, because iX may already carry the
		// selected-state shift.
		iX = rClient.x + (rClient.width - d.width)/2 + iLabelWidth + 2;
		iY = rClient.y + (rClient.height - i.getHeight(component))/2;
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		g.drawImage(i,iX,iY,component);
	}
	
	/**
	 * Mirror of the west layout: the image comes first at the left of the centred group, and the
	 * label follows after a 2-px gap.
	 */
	protected void drawEastTextImageButton(Graphics g, Rectangle rClient, Image i, String label, int iStyle)
	{
		FontMetrics fm = g.getFontMetrics();
		int iLabelWidth = fm.stringWidth(label);
		Dimension d = new Dimension();
		d.width = iLabelWidth + i.getWidth(component) + 2;
		d.height = Math.max(fm.getHeight(), i.getHeight(component));
		int iX = rClient.x + (rClient.width - d.width)/2;
		int iY = rClient.y + (rClient.height - i.getHeight(component))/2;
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		g.drawImage(i,iX,iY,component);
		
		// Label starts right after the image width plus the 2-px gap, and its baseline is
		// vertically centred like the west layout.
		iX = rClient.x + (rClient.width - d.width)/2 + i.getWidth(component) + 2;
		iY = rClient.y + (rClient.height + fm.getAscent() - fm.getDescent()) /2;
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		if (iStyle == DISABLED)
		{
			g.setColor(SystemColor.controlLtHighlight);
			g.drawString(label,iX+1,iY+1);
			g.setColor(SystemColor.controlShadow);
			g.drawString(label,iX,iY);
		}
		else
		{
			g.setColor(SystemColor.controlText);
			g.drawString(label,iX,iY);
		}
	}
	
	/**
	 * Label baseline sits 4 px above the client bottom, and the image is centred in the height
	 * above one text line. For rClient (4,4,52,40), a 14-px font height and a 16-px image, the
	 * baseline is y=40 and the image top is y=4+13-8=9.
	 */
	protected void drawSouthTextImageButton(Graphics g, Rectangle rClient, Image i, String label, int iStyle)
	{
		FontMetrics fm = g.getFontMetrics();
		int iWidthText = fm.stringWidth(sLabel);
		int iX = rClient.x + rClient.width/2 - iWidthText/2;
		int iY = rClient.y + rClient.height - 4;
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		if (iStyle == DISABLED)
		{
			g.setColor(SystemColor.controlLtHighlight);
			g.drawString(label,iX+1,iY+1);
			g.setColor(SystemColor.controlShadow);
			g.drawString(label,iX,iY);
		}
		else
		{
			g.setColor(SystemColor.controlText);
			g.drawString(label,iX,iY);
		}
		iX = rClient.x + rClient.width/2 - i.getWidth(component)/2;
		
		iY = rClient.y + (rClient.height - fm.getHeight())/2 -
		i.getHeight(component)/2;
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		g.drawImage(i,iX,iY,component);
	}
	
	/**
	 * Label baseline at top plus ascent, so the text starts at the client's top edge. The image is
	 * centred in the space below a band of font height plus 2. For rClient (4,4,52,40), ascent 11,
	 * font height 14 and a 16-px image, the baseline is 15 and the image top is 4+16+12-8=24.
	 */
	protected void drawNorthTextImageButton(Graphics g, Rectangle rClient, Image i, String label, int iStyle)
	{
		FontMetrics fm = g.getFontMetrics();
		int iWidthText = fm.stringWidth(sLabel);
		int iX = rClient.x + rClient.width/2 - iWidthText/2;
		int iY = rClient.y + fm.getAscent();
		
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		if (iStyle == DISABLED)
		{
			g.setColor(SystemColor.controlLtHighlight);
			g.drawString(label,iX+1,iY+1);
			g.setColor(SystemColor.controlShadow);
			g.drawString(label,iX,iY);
		}
		else
		{
			g.setColor(SystemColor.controlText);
			g.drawString(label,iX,iY);
		}
		iX = rClient.x + rClient.width/2 - i.getWidth(component)/2;
		iY = rClient.y + fm.getHeight() + 2 +
		(rClient.height - (fm.getHeight() + 2)) / 2 -
		i.getHeight(component)/2;
		if (iStyle == SELECTED)
		{
			iX++;
			iY++;
		}
		g.drawImage(i,iX,iY,component);
	}
	
	/**
	 * A fresh 5-px margin on every side, matching the margin used for image-only placement and the
	 * +10 in computeMinimumSize.
	 */
	public Insets getInsets()
	{
		return new Insets(5,5,5,5);
	}
}

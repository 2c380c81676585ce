package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paints into an offscreen image the size of the component, then copies that image to the screen
 * in one step.
 */
public abstract class DBCanvas extends Canvas implements dbCanvasImageIndexMap{

	protected Image iOffscreen;
	protected Graphics gOffscreen;

	protected Dimension dSize;

	public ImagesForCanvas ifcImage;
	public ColorsForCanvas cfcColor;

	public abstract void draw(Graphics g);

	public DBCanvas()
	{
		super();

		// The offscreen buffer is first allocated by the first paint whose component size differs
		// from this.
		dSize = new Dimension(13333, 1);

		ifcImage = new ImagesForCanvas();
		cfcColor = new ColorsForCanvas();
	}


	/**
	 * Call this before you start drawing, this function sets up the graphics.
	 * If it cant set up the graphics, it returns the previous non-DB graphics.
	 */
	public Graphics startPaint(Graphics g)
	{
		//create my graphics object
		//for double buffering
		if(canUseDoubleBuffering() )
		{
			// The caller draws into the buffer and must pass the original graphics to endPaint, as
			// paint does.
			return gOffscreen;
		}else{
			return g;
		}
	}
	

	/**
	 * Call this after you've painted, this function double buffers the graphics.
	 * If it cant then really, we aren't hurting anyone.
	 */
	public void endPaint(Graphics g)
	{
		//flip graphics over
		if(iOffscreen != null)
		{
			g.drawImage(iOffscreen, 0, 0, this);
		}
	}

	/**
	 * Provide the functionality to flip the images over to double buffer
	 */
	private boolean canUseDoubleBuffering()
	{
	       
		//Returns the current size of this component.
		Dimension dSizeCurrent = getSize();

		// A zero width or height, as before layout, gives no buffer, and drawing goes straight to
		// the given graphics.
		if(dSizeCurrent.width > 0 && dSizeCurrent.height > 0)
		{
			// if they aren't the same size, create new graphics
			if(dSize.width != dSizeCurrent.width || dSize.height != dSizeCurrent.height)
			{
				// The buffer is rebuilt only when the size changes. At the same size the existing
				// image and graphics are reused.
				try{
					// flush the old image if it exists
					if(iOffscreen != null)
					{
						// The old image is flushed before its replacement is made so its resources
						// are released.
						iOffscreen.flush();
						iOffscreen = null;
					}
					iOffscreen = createImage(dSizeCurrent.width, dSizeCurrent.height);
				}catch(Exception e)
				{
					return false;
				}
				// Just bail if it  right now
				if(iOffscreen == null)
				{
					// Component.createImage returns null while the component is not displayable.
					return false;
				}
				if(gOffscreen != null)
				{
					gOffscreen.dispose();
					System.gc();
				}
								
				gOffscreen = iOffscreen.getGraphics();

				//we are all set, now hand off the graphics
				if(gOffscreen == null)
					return false;
				
				// The size is recorded only once both image and graphics exist, so a failed
				// attempt is retried on the next paint.
				dSize = dSizeCurrent;
			}

		}else
		{
			//if there is no size, then no loop...
			return false;
		}


		return true;
	}

	/**
	 * There has been a request to redraw this component, it doesn't clear the graphics before repainting.
	 */
	public void update(Graphics g)
	{
		// Skips the default clear to avoid flicker. paint covers the whole area with tiles or the
		// background color.
		paint(g);
	}

	/**
	 * Override from the awt package, called in response to OS demands etc, or an update call.
	 */
	public void paint(Graphics g1)
	{
		// Order is background, then the subclass draw, then the copy to the real graphics.
		Graphics g = startPaint(g1);

		Dimension dim = getSize();

		// A tiled background image takes priority over the solid background color.
		if(!tileBackground(g, dim.width, dim.height))
		{
			paintBackground(g, dim);
		}

		draw(g);

		endPaint(g1);
	}


	/**
	 * A function that will make it painting the background easier
	 */
	protected void paintBackground(Graphics g, Dimension d)
	{
		g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));
		g.fillRect(0, 0, d.width, d.height);
	}

	/**
	 * A function that gets called to tile the background given an image
	 * @return true if it was able to tile
	 */
	protected boolean tileBackground(Graphics g, int iRegionWidth, int iRegionHeight)
	{
		//convinence macros
		int iX = 0;
		int iY = 0;
		int iImageWidth = 0;
		int iImageHeight = 0;
		Image i = null;
		ImagesForCanvas ifc = ifcImage;


		if(ifc != null)
		{
			i = ifc.getImage(BACKGROUND);

			if(i != null)
			{
				iImageWidth = ifc.getImageWidth(BACKGROUND);
				iImageHeight = ifc.getImageHeight(BACKGROUND);


				// getImageWidth and getImageHeight turn a not yet known size into 0, so an image
				// still loading is not tiled.
				if(iImageWidth == 0 || iImageHeight == 0)
				{
					//cant possibly tile it if the image is crap
					return false;
				}
				//cover the image with tiles, at least one tile is drawn
				do
				{
					// Each row restarts at x 0. A 16x16 tile over a 40x20 region is drawn at x 0,
					// 16 and 32 on rows y 0 and 16, six draws in all, with the last ones clipped.
					iX = 0;
					do
					{
						g.drawImage(i, iX, iY, ifc);
						iX += iImageWidth;
					}while(iX < iRegionWidth);
					iY += iImageHeight;
				}while(iY < iRegionHeight);
			}else
			{
				return false;   //did not tile
			}
		}else
		{
			return false;   //did not tile
		}

		return true;
	}

	/**
	 * Copy the attributes into this canvas
	 */
	public void copyAttribs(ColorsForCanvas cfcColorCopy, ImagesForCanvas ifcImageCopy)
	{
		//create a new color object if we aren't handed one
		if(cfcColorCopy  == null)
			cfcColor = new ColorsForCanvas();
		else
			cfcColor = cfcColorCopy;

		//create a new image object if we aren't handed one
		if(ifcImageCopy  == null)
			ifcImage = new ImagesForCanvas();
		else
			ifcImage = ifcImageCopy;

	}

	public void setAttribs()
	{

		// Colors are applied first because they set the component background and foreground.
		setColors(cfcColor);
		setGraphics(ifcImage);
	}

	/**
	 * Set the colors for this canvas
	 */
	public void setColors(ColorsForCanvas cfcColorNew)
	{
		//create a new color object if we aren't handed one
		if(cfcColorNew  == null)
			cfcColor = new ColorsForCanvas();
		else
			cfcColor = cfcColorNew;

		// set the background and foreground from the colors
		setBackground(cfcColor.getColor(ColorsForCanvas.BACKGROUND));

		setForeground(cfcColor.getColor(ColorsForCanvas.TEXT));
	}


	/**
	 * Set the images for the canvas
	 */
	public void setGraphics(ImagesForCanvas ifcImageNew)
	{
		//create a new image object if we aren't handed one

		if(ifcImageNew  == null)
			ifcImage = new ImagesForCanvas();
		else
			ifcImage = ifcImageNew;
	}

}

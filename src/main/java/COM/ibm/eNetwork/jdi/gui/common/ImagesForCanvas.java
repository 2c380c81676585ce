package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;

/**
 * A store of images for a canvas, indexed by integer.
 */
public class ImagesForCanvas extends StorageObject implements ImageObserver, imageIndexMap
{

	// convinence macros
	protected static final int IMAGESFORCANVAS_FIRST=0;
	protected static final int IMAGESFORCANVAS_LAST=1;

	protected Image image;

	/**
	 * Shared by all instances. It goes up by one for each wait and back down after, so with no
	 * other wait in progress the id used is 2.
	 */
	protected static int imageID = 1;

	public ImagesForCanvas(Image iBackground, Image iForeground)
	{
		// Slot 0 holds the background and slot 1 the foreground. DBCanvas reads its background
		// tile from slot 2, not from these.
		addImage(iBackground, 0);
		addImage(iForeground, 1);
	}

	public ImagesForCanvas()
	{
	}

	/**
	 * Set up any defaulst the user may wnat
	 */
	public void setDefaults()
	{
	}

	public void addImage(Image image, int x)
	{
		add(image, x);
	}

	public Image getImage(int x)
	{
		return  (Image)get(x);
	}


	public void removeImage(int x)
	{
		remove(x);
	}

	/**
	 * Returning false tells AWT that no more updates are wanted, so size queries made with this
	 * observer get no later notice.
	 */
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
	{
		// no further updates wanted
		return false;
	}


	/**
	 * Every image index is accepted.
         * @param FontFlag the field to evalutate
	 */
	public boolean isValidRange(int FontFlag)
	{
		return true;
	}


	/**
         * @return The width of the image
	 * @param im the image to get from
         */
	public int getImageWidth(Image im)
	{
		try{
			int i = im.getWidth(this);

			// getWidth gives -1 while the width is not yet known, which becomes 0. A null image
			// also gives 0 through the catch.
			if(i<0)
				i=0;

			return i;
		}catch(Exception e)
		{
		}

		return 0;
	}


	/**
         * @return The width of the image
         * @param FontFlag the image to get
         */
	public int getImageWidth(int FontFlag)
	{
		try{
			// Keeps the last image looked up in the image field.
			image = getImage(FontFlag);

			return getImageWidth(image);
		}catch(Exception e)
		{
		}

		return 0;
	}


	/**
         * @return The Height of the image
	 * @param im image to get from
         */
	public int getImageHeight(Image im)
	{
		try{
			int i = im.getHeight(this);

			if(i<0)
				i=0;

			return i;
		}catch(Exception e)
		{
		}

		return 0;
	}


	/**
         * @return The Height of the image
	 * @param FontFlag he image to get
         */
	public int getImageHeight(int FontFlag)
	{
		try{
			image = getImage(FontFlag);

			return getImageHeight(image);

		}catch(Exception e)
		{
		}

		return 0;
	}

	/**
         * Draw the image over a graphic context
	 * @param FontFlag the image to drawn with to get
	 * @param g the graphics to draw it with
	 * @param r the rect to draw it in
         */
	public void drawImage(int FontFlag, Graphics g, Rectangle r)
	{
		try{
			image = getImage(FontFlag);
			// Draws at r.x, r.y at the image's own size, with no background color. The size of r
			// is not used.
			g.drawImage(image, r.x, r.y, null, this);
		}catch(Exception e)
		{
		}
	}

	/**
	 * Return an image object based on the integer array handed in, this is
	 * a shortcut for getting some images created (i.e. construction icons)
	 * @param c The component to create the image with
         * @param width Width of the image DIRECTLY RELATED TO THE DATA IN THE ARRAY
         * @param height height of this picture
         * @param data An RGB array of image data
         */
	public static Image createImage(Component c, int width, int height, int[] data)
	{
		try{
			// The MediaTracker blocks until the image is fully built, so it is ready on return. An
			// interruption falls to the catch and gives null.
			MediaTracker  mt = new MediaTracker(c);

			// The offset is 0 and the scan line equals the width, so data must hold width times
			// height pixels row by row in the default RGB model. For example, 16x16 needs 256
			// ints.
			Image image = c.createImage(
					new MemoryImageSource(width, height, data, 0, width)
					);

			imageID ++;
			mt.addImage(image, imageID);
			mt.waitForID(imageID);
			imageID--;

			return image;
		}catch(Exception e)
		{
			System.err.println("Image not created");
		}

		return null;
	}
}

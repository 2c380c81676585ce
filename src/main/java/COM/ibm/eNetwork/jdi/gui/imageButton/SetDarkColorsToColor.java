/*
 * Recolours pixels by value alone, ignoring x and y, so it can work on a colour table as well as
 * on single pixels.
 */
package COM.ibm.eNetwork.jdi.gui.imageButton;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * A class SetDarkColorsToColor.java
 *
 * Dark visible pixels become the given colour, every other pixel becomes
 * transparent. Used for the embossed disabled look of an ImageButton.
 */
public class SetDarkColorsToColor extends RGBImageFilter
{
	protected int iColor;

	public SetDarkColorsToColor(Color color)
	{
		// Forcing the alpha byte to 0xff makes the result colour fully opaque, whatever alpha the
		// Color had.
		iColor = 0xff000000 | color.getRGB();
		// Valid because filterRGB never looks at x or y, so RGBImageFilter may filter the palette
		// entries once instead of every pixel.
		canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb)
	{
		int r = (rgb >> 16) & 0xff;
		int g = (rgb >> 8) & 0xff;
		int b = rgb & 0xff;
		// A pixel is dark when its alpha is not zero and the mean of red, green and blue is below
		// 128. For example, (100,120,140) averages 120 and takes iColor, while (200,200,200)
		// averages 200 and becomes 0, fully transparent.
		if ((rgb >>> 24) != 0 && (r + g + b) / 3 < 128)
			return iColor;
		return 0;
	}
}

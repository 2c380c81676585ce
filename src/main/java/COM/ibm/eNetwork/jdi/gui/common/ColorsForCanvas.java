/*
 * Keeps a canvas's background, text and highlight colors in integer-keyed slots of the inherited
 * storage. The slots are filled from the constructor arguments or, by setDefaults, from desktop
 * system colors.
 */
package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Color;
import java.awt.SystemColor;

public class ColorsForCanvas extends StorageObject {
	
	/**
	 * Defaults taken from the platform's SystemColor values, read once when the class loads.
	 */
	protected static Color cBackground = SystemColor.window;
	protected static Color cText = SystemColor.menuText;
	protected static Color cHighlight = SystemColor.textHighlight;
	
	public static final int NO_COLOR= -1;
	protected static final int COLORSFORCANVAS_FIRST = 0;
	protected static final int COLORSFORCANVAS_LAST = 2;

	public static final int BACKGROUND = 0;
	public static final int TEXT = 1;
	public static final int HIGHLIGHT = 2;

	/**
	 * Accepts every index, whatever the argument.
	 */
	public boolean isValidRange(int fontType)
	{
		return true;
	}

	/**
	 * Stores no colors until setDefaults or addColor is called.
	 */
	public ColorsForCanvas(){
	}

	public ColorsForCanvas(Color CBackgound, Color CText, Color CHighlight)
	{
		addColor(CBackgound, BACKGROUND);
		addColor(CText, TEXT);
		addColor(CHighlight, HIGHLIGHT);
	}

	public void setDefaults(){
		addColor(cBackground, BACKGROUND);
		addColor(cText, TEXT);
		addColor(cHighlight, HIGHLIGHT);
	}

	public void addColor(Color c, int x)
	{
		add(c, x);
	}

	public Color getColor(int x)
	{
		// Casts the stored entry back to Color.
		return (Color)get(x);
	}

	public void removeColor(int x)
	{
		remove(x);
	}
}

/*
 * Holds a preview text plus the face, style and size of a font, Dialog, plain and 12 by default.
 * The constructor's call to update builds a font from these defaults, so draw always has a font,
 * even before any setter runs.
 */
package COM.ibm.eNetwork.jdi.gui.fontSelector;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Live preview of the FontSelector: shows the text in the chosen font.
 * The setters only store their values; update builds the font and repaints.
 */
public class FontCanvas extends ExtendedCanvas
{
	protected String sText;
	protected String sFontFace = "Dialog";
	protected int iFontType = Font.PLAIN;
	protected int iFontSize = 12;
	protected Font font;

	public FontCanvas(String sText)
	{
		this.sText = sText;
		update();
	}

	public void setFontFace(String sFontFace)
	{
		this.sFontFace = sFontFace;
	}

	public void setFontType(int iFontType)
	{
		this.iFontType = iFontType;
	}

	public void setFontSize(int iFontSize)
	{
		this.iFontSize = iFontSize;
	}

	public void setText(String sText)
	{
		this.sText = sText;
	}

	public void update()
	{
		font = new Font(sFontFace, iFontType, iFontSize);
		repaint();
	}

	public void draw(Graphics g)
	{
		g.setFont(font);
		g.setColor(getForeground());
		FontMetrics fm = g.getFontMetrics();
		// The baseline is (height + ascent - descent) / 2, which centres the glyph box vertically.
		// For example, height 40, ascent 12 and descent 3 give y = 24. The x is a fixed 5-pixel
		// margin.
		g.drawString(sText, 5, (getSize().height + fm.getAscent() - fm.getDescent()) / 2);
	}
}

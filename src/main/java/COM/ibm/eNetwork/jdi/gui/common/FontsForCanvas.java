package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * Fonts are kept by integer slot. The metrics helpers return 0 when anything fails.
 */
public class FontsForCanvas extends StorageObject
{
	/**
	 * These default fonts are shared by every instance and used by setDefaults.
	 */
	protected static Font fontNormal = new Font("Helvetica", Font.PLAIN, 13);
	protected static Font fontSelected = new Font("Helvetica", Font.BOLD, 13);

	/**
	 * One shared toolkit is used for all font metrics.
	 */
	protected static Toolkit t = Toolkit.getDefaultToolkit();

	protected FontMetrics fm;

	protected Font font;

	// convinence macros
	protected static final int NO_FONT = -1;
	protected static final int FONTSFORCANVAS_FIRST=0;
	protected static final int FONTSFORCANVAS_LAST=1;

	public static final int SELECTED = 1;
	public static final int NORMAL = 0;

	/**
	 * Function that determins if the fotns id is in a valid rang, note that the user
	 * doesn't need to pay atention to this method, it is for the internal code, but returns
	 * a boolean saying rather a font icon type is a valid type for this current class
         * @param fontType the field to evalutate
	 */
	public boolean isValidRange(int fontType)
	{
		// The valid slots are 0 through 1 inclusive.
		if(fontType >=FONTSFORCANVAS_FIRST && fontType <=FONTSFORCANVAS_LAST)
		  return true;

		return false;
	}

	public FontsForCanvas()
	{
	}

	public FontsForCanvas(Font fontNormal, Font fontSel)
	{
		addFont(fontNormal, NORMAL);
		addFont(fontSel, SELECTED);
	}

	public void setDefaults()
	{
		addFont(fontNormal, NORMAL);
		addFont(fontSelected, SELECTED);

	}

	public void addFont(Font f, int x)
	{
		add(f, x);
	}

	public Font getFont(int x)
	{
		return  (Font)get(x);
	}


	public void removeFont(int x)
	{
		remove(x);
	}


	/**
         * @return The descent of this one font, 0 on error
	 * @param fn za font
	 */
	public static int getFontDescent(Font fn)
	{
		try{
			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(fn);

			return fm.getDescent();

		}catch(Exception e)
		{
		}

		// Any exception gives 0, so 0 also means the metrics could not be read.
		return 0;
	}


	/**
         * @return The descent of the given font, 0 on error
         */
	public int getFontDescent(int font)
	{
		try{
			// get the fonts things
			this.font = getFont(font);

			fm = t.getFontMetrics(this.font);

			return fm.getDescent();
		}catch(Exception e)
		{
		}

		return 0;
	}


	/**
         * @return The height plus descent of the given font, 0 on error
         */
	public int getFontHeight(int font)
        {
                try{
                        // get the fonts things
                        this.font = getFont(font);

                        fm = t.getFontMetrics(this.font);

                        // For example, a height of 16 and a descent of 4 give 20.
                        return fm.getHeight()+fm.getDescent();

                }catch(Exception e)
		{
		}

		return 0;
        }

	/**
         * @return The height plus descent of the given font, 0 on error
         */
        public static int getFontHeight(Font fontx)
        {
                try{
                        FontMetrics fm = t.getFontMetrics(fontx);

                        return fm.getHeight()+fm.getDescent();

                }catch(Exception e)
		{
		}

		return 0;
        }


	/**
         * @return The width of the char 'W', the widest for a fixed width font
	 * @param font za font
	 */
	public int getFontMaxWidth(int font)
	{
		try{
			this.font = getFont(font);

			fm = t.getFontMetrics(this.font);

			// The width of 'W' is taken as the widest character.
			return fm.charWidth('W');

		}catch(Exception e)
		{
		}

		return 0;
	}


	/**
         * @return The width of the char 'V' as the average char width
	 * @param font za font
	 */
	public int getFontAverageWidth(int font)
	{
		try{
			this.font = getFont(font);

			fm = t.getFontMetrics(this.font);

			// The width of 'V' is taken as the average character width.
			return fm.charWidth('V');

		}catch(Exception e)
		{
		}

		return 0;
	}

	public int getStringWidth(String str, int font)
	{
		try{

			this.font = getFont(font);

			fm = t.getFontMetrics(this.font);

			return fm.stringWidth(str);

		}catch(Exception e)
		{
		}

		return 0;
	}
}

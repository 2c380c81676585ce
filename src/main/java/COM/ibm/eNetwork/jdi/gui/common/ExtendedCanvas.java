package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Graphics;
import java.util.Vector;

public abstract class ExtendedCanvas extends DBCanvas{

	/**
	 * The font attributes
	 */
	protected FontsForCanvas ffcFont;

	/**
	 * the controler for the canvas ...
	 */
	protected Controler con;

	/**
	 * for Cursor handling, strange way to do it but it works
	 */
	protected Vector vCursors;
	
	/**
	 * The wait cursor to place on the scren
	 */
	protected static Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	
	/**
	 * The def cursor to place on the scren
	 */
	protected static Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);


	/**
	 * The last action event
	 */
	protected AWTEvent eLastAction;

	protected Thread t;


	
	public ExtendedCanvas()
	{
		super();

		// These replace the objects made by the DBCanvas constructor and add the font store.
		cfcColor =  new ColorsForCanvas();
		ffcFont = new FontsForCanvas();
		ifcImage = new ImagesForCanvas();
		// A stack of cursors saved by setWaitCursor. It starts with room for 5 and grows by 5.
		vCursors = new Vector(5,5);
	}

	public void setControler(Controler c)
	{

		// The old controler is unregistered before the new one registers. Passing null only
		// detaches.
		if(con != null)
			con.unregister(this);

		con = c;

		if(c!= null)
			c.register(this);
	}
	
	public Controler getControler()
	{
		return con;
	}
	/**
	 * Copy the attributes into this canvas
         * @param CNew a new color
         * @param ffcFontNew a new font
         * @param ifcImageNew a new image
	 */
	public void copyAttribs(ColorsForCanvas CNew, FontsForCanvas ffcFontNew, ImagesForCanvas ifcImageNew)
	{

		// copy the fonts again, just in case
		if(ffcFontNew  == null)
			ffcFont = new FontsForCanvas();
		else
			ffcFont = ffcFontNew;

		// Fonts are handled here. Colors and images are handled by DBCanvas, where a null also
		// yields a new empty store.
		super.copyAttribs(CNew, ifcImageNew);

	}

	/**
	 * Set the attributes tthat this may be used
	 */
	public void setAttribs()
	{
		// Fonts are applied before the colors and images.
		setFonts(ffcFont);
		
		super.setAttribs();
	}


	/**
	 * Set the fonts for this canvas
         * @param ffcFontNew set our new font appropriately
	 */
	private void setFonts(FontsForCanvas ffcFontNew)
	{

		if(ffcFontNew == null)
			ffcFont = new FontsForCanvas();
		else
			ffcFont = ffcFontNew;


		// Once displayable the canvas takes the normal font. getGraphics returns null until then,
		// and the font step is skipped.
		Graphics g = this.getGraphics();
		if(g!=null)
		{
			setFont(ffcFont.getFont(FontsForCanvas.NORMAL));
			g.dispose();
		}
	}


	/**
	 * Lets the canvas take keyboard focus by traversal.
	 */
	public boolean isFocusTraversable()
	{
		return true;
	}

	/**
	 * Force this bad daddy to show a wait cursor
	 */
	public void setWaitCursor()
	{
		try{
			Cursor cCur  = this.getCursor();
			// Each call pushes the current cursor. Nested calls need one clearWaitCursor each to
			// get back to the first cursor.
			vCursors.addElement(cCur);
			setCursor(WAIT_CURSOR);
		}catch(Exception e)
		{
			System.err.println(e);
		}
	}
	

	/**
	 * Pull the last cursor out and place it on stage
	 */
	public void clearWaitCursor()
	{
		try{
			if(vCursors.size() == 0)
				return;
			
			// Restores the most recently saved cursor, last in first out.
			Cursor c = (Cursor)vCursors.lastElement();
			
			if(c == null)
				return;
			
			vCursors.removeElementAt(vCursors.size() - 1);
			
			setCursor(c);
		}catch(Exception e)
		{
				System.err.println(e);
		}
	}

}

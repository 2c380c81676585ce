/*
 * Arrow button for the scrollbar whose icon is built in code from small pixel tables. The
 * constructor picks a table by type and has ImagesForCanvas turn it into an Image. It then hands
 * that image to the inherited ImageButton settings and commits. The stored type lets the scrollbar
 * find a button by arrow constant when enabling or disabling it.
 */
package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.imageButton.ImageButton;

import java.awt.Image;

/**
 * A class JVCScrollbarButton.java
 *
 * Button for JVCScrollbar, paints it's own icons.
 */
public class JVCScrollbarButton extends ImageButton {
	/**
	 * Direction id read back by getType; its values 1 to 4 match JVCScrollbar's arrow constants,
	 * so those constants can be passed as Type.
	 */
	protected int iType = UP;//icon type id
	public static final int UP		= 1;
	public static final int DOWN	= 2;
	public static final int LEFT	= 3;
	public static final int RIGHT	= 4;
	//icons
	protected static int iRightWidth = 4;
	protected static int iRightHeight = 7;
	/**
	 * Each table holds width times height entries, here 7 rows of 4 matching iRightWidth and
	 * iRightHeight; the width and height passed with a table must agree with its length.
	 */
	protected static int[] pixRight = {			
		-16777216,	16777215,	16777215,	16777215,
		-16777216,	-16777216,	16777215,	16777215,
		-16777216,	-16777216,	-16777216,	16777215,
		-16777216,	-16777216,	-16777216,	-16777216,
		-16777216,	-16777216,	-16777216,	16777215,
		-16777216,	-16777216,	16777215,	16777215,
		-16777216,	16777215,	16777215,	16777215};
	protected static int iDownWidth = 7;
	protected static int iDownHeight = 4;
	/**
	 * The down and up tables are 4 rows of 7 entries, matching their width 7 and height 4.
	 */
	protected static int[] pixDown = {			
		-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216,
		16777215,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	16777215,
		16777215,	16777215,	-16777216,	-16777216,	-16777216,	16777215,	16777215,
		16777215,	16777215,	16777215,	-16777216,	16777215,	16777215,	16777215};
	protected static int iLeftWidth = 4;
	protected static int iLeftHeight = 7;
	protected static int[] pixLeft = {	
		16777215,	16777215,	16777215,	-16777216,
		16777215,	16777215,	-16777216,	-16777216,
		16777215,	-16777216,	-16777216,	-16777216,
		-16777216,	-16777216,	-16777216,	-16777216,
		16777215,	-16777216,	-16777216,	-16777216,
		16777215,	16777215,	-16777216,	-16777216,
		16777215,	16777215,	16777215,	-16777216};
	protected static int iUpWidth = 7;
	protected static int iUpHeight = 4;
	protected static int[] pixUp = {			
		16777215,	16777215,	16777215,	-16777216,	16777215,	16777215,	16777215,
		16777215,	16777215,	-16777216,	-16777216,	-16777216,	16777215,	16777215,
		16777215,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	16777215,
		-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216,	-16777216};

	/** Create a new Button and inits the icon. */
	public JVCScrollbarButton(int Type) {
		super();
		// The image is built from the Type parameter before iType is stored, so createButtonImage
		// does not depend on the field.
		Image iBut = createButtonImage(Type);
		setSettings(iBut, null, null, "", false, IMAGE_ONLY,
			TEXT_SOUTH, false, false);
		iType=Type;
		commit();
	}

	/**Inits the image for the button.*/	
	protected Image createButtonImage(int type) {
		try {
			int imageWidth=0;
			int imageHeight=0;
			int[] iPix = null;
			// Only DOWN, RIGHT and LEFT are matched explicitly; UP and any unknown type fall to
			// the default and get the up table.
			switch (type) {
				case DOWN:
					imageWidth = iDownWidth;
					imageHeight = iDownHeight;
					iPix = pixDown;
					break;
				case RIGHT:
					imageWidth = iRightWidth;
					imageHeight = iRightHeight;
					iPix = pixRight;
					break;
				case LEFT:
					imageWidth = iLeftWidth;
					imageHeight = iLeftHeight;
					iPix = pixLeft;
					break;
				default:
					imageWidth = iUpWidth;
					imageHeight = iUpHeight;
					iPix = pixUp;
					break;
			} 
			// If building the image throws, null is returned and the constructor passes that null
			// on to setSettings.
			return ImagesForCanvas.createImage(this, imageWidth, imageHeight, iPix);
		} catch (Exception e) {System.err.println("Image for button[] not created");return null;}  
	}
	
	/**
	 * Keeps focus traversal from stopping on the arrow buttons.
	 */
	public boolean isFocusTraversable() {return false;}

	public int getType() {return iType;}
	
	public void setEnabled(boolean enabled) {
	  super.setEnabled(enabled);
	  // Repaints at once so the new enabled state is drawn without waiting for another paint
	  // request.
	  repaint();
	}
}

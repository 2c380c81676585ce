package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.Graphics;
import java.awt.Panel;

public abstract class ExtendedPanel extends Panel {

	public ColorsForCanvas cfcColor;
	public FontsForCanvas ffcFont;
	public ImagesForCanvas ifcImage;
	
		public ExtendedPanel()
	{
		super();
                cfcColor =  new ColorsForCanvas();
                ffcFont = new FontsForCanvas();
                // The image store starts with null in slots 0 and 1, unlike the empty store made
                // by ImagesForCanvas().
                ifcImage = new ImagesForCanvas(null, null);
		
		// This runs from the constructor, so an override in a subclass runs before that subclass's
		// own fields are initialised.
		setAttribs();
	}


	 /**
         * Copy the attributes into this panel
	 * @param csfcColor a new color
	 * @param ffcFont a new font
	 * @param ifcImage a new image
         */
        public void copyAttribs(ColorsForCanvas csfcColor, FontsForCanvas ffcFont, ImagesForCanvas ifcImage)
        {
                //create a new color object if we aren't handed one
                if(csfcColor  == null)
                        cfcColor = new ColorsForCanvas();
                else
                        cfcColor = csfcColor;
		
		// The parameters shadow the fields, so the assignments must go through this.
		if(ffcFont  == null)
                        this.ffcFont = new FontsForCanvas();
                else
                this.ffcFont = ffcFont;
		
                if(ifcImage  == null)
                        this.ifcImage = new ImagesForCanvas();
                else
                        this.ifcImage = ifcImage;

        }

        /**
         * Set the attributes tthat this may be used
	 */
        public void setAttribs()
        {
                // setColors keeps the current color field unless it is null, so the argument here
                // only matters as a null check.
                setColors(cfcColor);
		if(ffcFont == null)
			 ffcFont = new FontsForCanvas();
		if(ifcImage == null)
			ifcImage = new ImagesForCanvas(null, null);
	}
	
	
	/**
         * Set the background from the current colors, creating them if the argument is null
	 * @param cfcColor checked for null only
	 *
         */
        public void setColors(ColorsForCanvas cfcColor)
        {
                //create a new color object if we aren't handed one
                if(cfcColor  == null)
                        this.cfcColor = new ColorsForCanvas();

                // Uses the field, not the argument, so a non-null argument passed in is not
                // stored.
                setBackground(this.cfcColor.getColor(ColorsForCanvas.BACKGROUND));
        }
	
	
	 /**
         * Create new fonts if the argument is null
	 * @param ffcFont checked for null only
         */
        private void setFonts(FontsForCanvas ffcFont)
        {

                if(ffcFont == null)
                        this.ffcFont = new FontsForCanvas();
        }


        /**
         * Create new images if the argument is null
	 * @param ifcImage checked for null only
         */
        private void setGraphics(ImagesForCanvas ifcImage)
        {

                if(ifcImage == null)
                        this.ifcImage = new ImagesForCanvas(null, null);
        }

        /**
         * There has been a request to redraw this component, it doesn't clear the graphics before repainting.
         */
        public void update(Graphics g)
        {
                paint(g);
        }

        /**
         * Override from the awt package, called in response to OS demands etc, or an update call.
         */
        public void paint(Graphics g1)
        {
                super.paint(g1);
        }

        public boolean isFocusTraversable()
        {
                // Unlike ExtendedCanvas, this panel is skipped by focus traversal.
                return false;
        }


}

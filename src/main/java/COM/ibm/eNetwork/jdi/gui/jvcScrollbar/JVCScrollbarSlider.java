package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedNode;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * Class implementing the Scrollbar Slider / Thumb.
 */
public class JVCScrollbarSlider extends ExtendedNode implements orientations
{
  /**
   * Constant storing the minimum height allowed for this Object.
   */
  public static final int MIN_HEIGHT = 5;

  /**
   * Constant storing the minimum width allowed for this Object.
   */
  public static final int MIN_WIDTH  = 5;

  /**
   * The Default constructor.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   */
  public JVCScrollbarSlider(ColorsForCanvas cfcColors, FontsForCanvas ffcFonts,
                            ImagesForCanvas ifcImages)
  {
    // The slider draws no text, so it is built with an empty label.
    super("", cfcColors, ffcFonts, ifcImages);
    // Slider background color is stored at index 2.
    cfcColors.addColor(SystemColor.control, 2);
  }

  /**
   * Method to select the scrollbar.
   * @param bSelected if true Selected else not Selected.
   */
  public void setSelected(boolean bSelected)
  {
  }

  /**
   * Method to check the state of the scrollbar.
   * @return true if Selected else false.
   */
  public boolean getSelected()
  {
    return false;
  }

  /**
   * Method the draw the Slider.
   * @param g       an object of Graphics class.
   * @param tabSize the rectangle defining the boundaries of the slider.
   */
  public void draw(Graphics g, Rectangle tabSize)
  {
    // Fill first and outline last, so the bevel lines stay on top of the fill.
    g.setColor(cfcColor.getColor(2));
    g.fillRect(tabSize.x, tabSize.y, tabSize.width, tabSize.height);
    drawOutline(g, tabSize);
  }

  /**
   * Creates the shadow effect.
   * @param g   an object of Graphics class.
   * @param bnd the rectangle defining the boundaries of the slider.
   */
  public void drawOutline(Graphics g, Rectangle bnd)
  {
    // The bevel shades come from color index 0, not from the fill color at index 2.
    Color cBack   = cfcColor.getColor(ColorsForCanvas.BACKGROUND);
    Color cLight  = cBack.brighter();
    Color cMiddle = cBack.darker();
    Color cDark   = cBack.darker().darker();

    // Light top and left edges with darker bottom and right edges give a raised look.
    g.setColor(cLight);
    g.drawLine(bnd.x, bnd.y, bnd.x + bnd.width, bnd.y);
    g.drawLine(bnd.x, bnd.y, bnd.x, bnd.y + bnd.height);

    g.setColor(cMiddle);

    // The middle shade sits one pixel inside the bottom and right edges, and the darkest shade is
    // drawn on the outer edge.
    g.drawLine(bnd.x + 1,             bnd.y + bnd.height - 1,
               bnd.x + bnd.width - 1, bnd.y + bnd.height - 1);
    g.drawLine(bnd.x + bnd.width - 1, bnd.y + bnd.height - 1,
               bnd.x + bnd.width - 1, bnd.y + 1);

    g.setColor(cDark);

    g.drawLine(bnd.x,             bnd.y + bnd.height,
               bnd.x + bnd.width, bnd.y + bnd.height);
    g.drawLine(bnd.x + bnd.width, bnd.y + bnd.height,
               bnd.x + bnd.width, bnd.y + 1);
  }

  /**
   * No-op.
   */
  public void committ()
  {
  }
}

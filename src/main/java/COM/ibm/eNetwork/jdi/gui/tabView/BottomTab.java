package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Class defining characteristics specific to the bottom tabs.
 */
public class BottomTab extends Tab
{
  /**
   * The Default Constructor.
   * @param tvn   an object of the TabViewNode class.
   */
  public BottomTab (TabViewNode tvn)
  {
    super(tvn);
  }

  /**
   * Over-ridden to add extra height and offset for bottom tabs.
   */
  protected void calcSpaces()
  {
    super.calcSpaces();

    // Bottom tabs get more padding than the base Tab.
    iHorzSpace += 4;
    iVertSpace += 2;
  }

  /**
   * Method to Draw Bottom Tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  public void draw (Graphics g, Rectangle bnd)
  {
    if (getSelected ())
    {
      // The selected tab moves up 4 and grows 2 taller. bnd is changed in place, so the caller's
      // rectangle changes too.
      bnd.y -= 4;
      bnd.height += 2;
    }

    super.draw(g, bnd);

    // The separator line is drawn after the base drawing, so it lies over it.
    if (!getSelected ())
      drawTopLine (g, bnd);
  }

  /**
   * Over-ridden to make the outline of tab for the bottom tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  protected void drawTabOutline (Graphics g, Rectangle bnd)
  {
    // Draw rectangle filled in background color.
    g.setColor(cBack);

    // A selected tab gets a background fill below its bottom edge, while an unselected one gets the
    // separator line above it.
    if (getSelected ())
      g.fillRect(bnd.x, bnd.y + bnd.height, bnd.width, bnd.height);
    else
      drawTopLine (g, bnd);

    // Draw white line on left side.
    g.setColor(Color.white);
    g.drawLine(bnd.x, bnd.y + bnd.height - 2, bnd.x, bnd.y);

    // Draw black lines on bottom and right side.
    g.setColor(Color.black);
    // The bottom corners are cut diagonally over 2 pixels.
    g.drawLine(bnd.x, bnd.y + bnd.height - 2, bnd.x + 2, bnd.y + bnd.height);
    g.drawLine(bnd.x + 2, bnd.y + bnd.height, bnd.x + bnd.width - 2, bnd.y +  bnd.height);
    g.drawLine(bnd.x + bnd.width - 2, bnd.y + bnd.height, bnd.x + bnd.width, bnd.y + bnd.height - 2);
    g.drawLine(bnd.x + bnd.width, bnd.y + bnd.height - 2, bnd.x + bnd.width, bnd.y);

    // Draw line to thicken bottom and right lines.
    g.setColor(cBack.darker());
    // A second, darker line one pixel inside thickens the bottom and right edges.
    g.drawLine(bnd.x, bnd.y + bnd.height - 3, bnd.x + 3, bnd.y + bnd.height);
    g.drawLine(bnd.x + 3, bnd.y + bnd.height - 1, bnd.x + bnd.width - 3, bnd.y +  bnd.height - 1);
    g.drawLine(bnd.x + bnd.width - 3, bnd.y + bnd.height - 1, bnd.x + bnd.width - 1, bnd.y + bnd.height - 3);
    g.drawLine(bnd.x - 1 + bnd.width, bnd.y + bnd.height - 3, bnd.x - 1 + bnd.width, bnd.y);
  }

  /**
   * Method to draw the Top Line of the Bottom Tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  private void drawTopLine (Graphics g, Rectangle bnd)
  {
    // Draw top line.
    g.setColor(cBack);
    // These lines span the whole component width, not just the tab. They are two rows above bnd.y,
    // background first and then a darker shade, and the color is left at cBack afterwards.
    g.drawLine(bnd.x, bnd.y - 2, bnd.x + getSize().width, bnd.y - 2);
    g.setColor(cBack.darker());
    g.drawLine(bnd.x, bnd.y - 1, bnd.x + getSize().width, bnd.y - 1);
    g.setColor(cBack);
  }
}

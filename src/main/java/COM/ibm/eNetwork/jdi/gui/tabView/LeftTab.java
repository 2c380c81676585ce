package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Class defining characteristics specific to the left tabs.
 */
public class LeftTab extends Tab
{
  /**
   * The Specialized Constructor.
   * @param tvn an object of the TabViewNode class.
   */
  public LeftTab (TabViewNode tvn)
  {
    super(tvn);
  }

  /**
   * Over-ridden to add extra width and offset for left tabs.
   */
  protected void calcSpaces()
  {
    super.calcSpaces();

    // Left tabs get more padding than the base Tab.
    iHorzSpace += 4;
    iVertSpace += 2;
  }

  /**
   * Method to paint Left Tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  public void draw (Graphics g, Rectangle bnd)
  {
    if (getSelected ())
    {
      // The selected tab moves 2 right and 2 up. bnd is changed in place, so the caller's
      // rectangle changes too.
      bnd.x += 2;
      bnd.y -= 2;
    }

    super.draw(g, bnd);

    if (!getSelected ())
      drawRightLine (g, bnd);
  }

  /**
   * Over-ridden to make the outline of tab for the left tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  protected void drawTabOutline (Graphics g, Rectangle bnd)
  {
    // Draw rectangle filled in background color.
    g.setColor(cBack);

    if (getSelected ())
    {
      // A selected tab gets 4-pixel background strips on its left and below it.
      g.fillRect(bnd.x - 4, bnd.y, 4, bnd.height);
      g.fillRect(bnd.x - 4, bnd.y + bnd.height, bnd.width + 4, 4);
      drawRightLine (g, bnd);
    }
    else
    {
      // The first tab also gets a background strip above it.
      if (bFirst) // Handle first item!
        g.fillRect(bnd.x - 2, bnd.y - 4, bnd.width + 4, 4);

      g.fillRect(bnd.x - 2, bnd.y, 2, bnd.height);
    }

    // Draw white lines on top and left.
    g.setColor(Color.white);
    // The top and left edges are white, with the corners cut diagonally over 2 pixels.
    g.drawLine(bnd.x, bnd.y + bnd.height - 3, bnd.x, bnd.y + 2);
    g.drawLine(bnd.x, bnd.y + 2, bnd.x + 2, bnd.y);
    g.drawLine(bnd.x + 2, bnd.y, bnd.x + bnd.width - 2, bnd.y);
    g.drawLine(bnd.x, bnd.y - 3 + bnd.height, bnd.x + 2, bnd.y + bnd.height - 1);

    // Draw black line on bottom.
    if (dnNext == null || (dnNext != null && !dnNext.getSelected ()))
    {
      // The bottom line is skipped when the next tab is selected.
      g.setColor(Color.black);
      g.drawLine(bnd.x + 2, bnd.y + bnd.height - 1, bnd.x + bnd.width, bnd.y +  bnd.height - 1);
    }
  }

  /**
   * Method to draw the Right Line of the Left Tabs.
   * @param g     - graphics context handle required.
   * @param bnd - A rectangle object used to draw the bounds for the tabs.
   */
  private void drawRightLine (Graphics g, Rectangle bnd)
  {
    // Draw right line.
    g.setColor(cBack);
    // The right edge is a background column at x + width - 1 with a darker column at x + width.
    g.drawLine(bnd.x + bnd.width - 1, bnd.y, bnd.x + bnd.width - 1, bnd.y + bnd.height);
    g.setColor(cBack.darker());
    g.drawLine(bnd.x + bnd.width, bnd.y, bnd.x + bnd.width, bnd.y + bnd.height);
  }
}

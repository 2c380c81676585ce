/*
 * Draws a tab for a strip that sits above the card area. It adds padding, raises a selected tab by
 * 2 pixels, and outlines the tab in white on the top and left with a darker right edge. An
 * unselected tab gets a baseline along its bottom edge.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class TopTab extends Tab {
  public TopTab(TabViewNode t) {
    super(t);
  }

  protected void calcSpaces() {
    super.calcSpaces();
    // Adds 4 pixels of horizontal padding and 2 of vertical padding to what the base Tab computes.
    iHorzSpace = iHorzSpace + 4;
    iVertSpace = iVertSpace + 2;
  }

  public void draw(Graphics g, Rectangle r) {
    if (getSelected()) {
     // The caller's rectangle is changed in place, so a selected tab is drawn 2 pixels taller and
     // reaches 2 pixels higher.
     r.y -= 2;
     r.height += 2;
    }
    super.draw(g, r);
    if (!getSelected())
    	drawBottomLine(g, r);
  }

  protected void drawTabOutline(Graphics g, Rectangle r) {
    g.setColor(cBack);

    if (!getSelected()) {
	    	// Paints the 2-pixel strip above an unselected tab in the background colour.
	    	g.fillRect(r.x, r.y - 2, r.width, 2);
	    	drawBottomLine(g, r);
    }


	 	g.setColor(Color.white);
		g.drawLine(r.x, r.y + r.height - 2, r.x, r.y + 2);
		g.drawLine(r.x, r.y + 2, r.x + 2, r.y);
		g.drawLine(r.x + 2, r.y, r.x + r.width - 2, r.y);

		g.setColor(cBack.darker());
		g.drawLine(r.x + r.width - 1, r.y, r.x + r.width - 1, r.y + r.height - 2);
 }

  /**
   * Uses the tab's own width and height rather than the rectangle's: a white line on the tab's
   * last row, with a background-coloured line just below it.
   */
  private void drawBottomLine(Graphics g, Rectangle r) {
  	int w = getWidth();
  	int h = getHeight();

  	g.setColor(Color.white);
    g.drawLine(r.x, r.y + h - 1, r.x + w, r.y + h - 1);
  	g.setColor(cBack);
    g.drawLine(r.x + 1, r.y + h, r.x + w, r.y + h);
  }
}

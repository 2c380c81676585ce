package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

/**
 * Swatch filled with the selected colour and framed like a button.
 */
public class ColoredCanvas
extends ExtendedCanvas {

  /* Instance Attributes */
  // Colour used to fill canvas
  protected Color color;

  /* Constructors */
  public ColoredCanvas () {
    // start with black
    color = Color.black;
  }

  /* Instance methods */
  public Color getColor () {
    return(color);
  }
  public void setColor (Color c) {
    // The colour is stored unchecked. Each call repaints.
    color = c;
    repaint();
  }

  /* Drawing */
  public void draw (Graphics g) {
    Dimension dim = getSize();
    // Paint canvas in current colour
    // and draw outline in "Border" style
    g.setColor(color);
    g.fillRect(0, 0, dim.width, dim.height);
    drawOutline(g, dim);
  }

  // mimick the border of a "Button"
  public void drawOutline (Graphics g, Dimension dim) {
    // The frame colours are derived from SystemColor.control on every paint, so they follow the
    // system theme.
    Color background  = SystemColor.control;
    Color bright      = background.brighter();
    Color dark        = background.darker();
    Color darker      = dark.darker();
    g.setColor(bright);
    // top horizontal
    g.drawLine(0, 0, dim.width, 0);
    // left vertical
    g.drawLine(0, 0, 0, dim.height);
    g.setColor(dark);
    // bottom horizontal
    g.drawLine(1, dim.height-1, dim.width-1, dim.height-1);
    // right vertical
    g.drawLine(dim.width-1, dim.height-1, dim.width-1, 1);
    g.setColor(darker);
    // bottom horizontal
    g.drawLine(0, dim.height, dim.width, dim.height);
    // right vertical
    g.drawLine(dim.width, dim.height, dim.width, 1);
  }
}

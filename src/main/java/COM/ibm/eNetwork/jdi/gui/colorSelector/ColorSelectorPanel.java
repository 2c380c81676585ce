package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.Color;
import java.awt.Scrollbar;

/**
 * Colour chooser made of a spectrum, a swatch showing the current colour, and red, green and blue
 * scrollbars.
 */
public class ColorSelectorPanel
extends ExtendedPanel {

  /* Instance Attributes */
  // Aggregates
  protected SpectrumPanel sp;
  protected ColoredCanvas cc;
  protected JVCScrollbar  sbRed;
  protected JVCScrollbar  sbGreen;
  protected JVCScrollbar  sbBlue;
  // Associates
  protected ColorSelectorControler csc;

  /* Constructors */
  public ColorSelectorPanel (ColorsForCanvas cfcColorNew) {
    // take over the colour attributes
    copyAttribs(cfcColorNew, ffcFont, ifcImage);
    setAttribs();
    // Create elements of selector panel
    sp        = new SpectrumPanel();
    this.cc   = new ColoredCanvas();
    // Create three scrollbars
    sbRed     = new JVCScrollbar(Scrollbar.VERTICAL, 0, 1, 0, 255);
    sbGreen   = new JVCScrollbar(Scrollbar.VERTICAL, 0, 1, 0, 255);
    sbBlue    = new JVCScrollbar(Scrollbar.VERTICAL, 0, 1, 0, 255);
    // set layout for this container
    this.setLayout(new ColorSelectorLayout());
    // Add Spectrum Panel
    add(ColorSelectorLayout.SPECTRUM_PANEL, sp);
    // Add Coloured Canvas
    add(ColorSelectorLayout.COLORED_CANVAS, this.cc);
    // Add three scrollbar
    add(ColorSelectorLayout.SCROLLBAR_RED, sbRed);
    add(ColorSelectorLayout.SCROLLBAR_GREEN,sbGreen);
    add(ColorSelectorLayout.SCROLLBAR_BLUE, sbBlue);
    // Create Controler to handle scrollbar and spectrum events
    csc = new ColorSelectorControler(this, sp, this.cc, sbRed, sbGreen, sbBlue);
    this.cc.setControler(csc);
  }

  /* Instance methods */
  public Color getColor () {
    // The swatch holds the current selection.
    return(cc.getColor());
  }
  public void setColor (Color c) {
    csc.setColor(c);
  }
}

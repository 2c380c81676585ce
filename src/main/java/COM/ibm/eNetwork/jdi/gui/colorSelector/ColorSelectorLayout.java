/*
 * Places a spectrum panel, a colour swatch and three vertical scrollbars at fixed pixel positions
 * inside a container, looking each one up by the name it was added under. layoutContainer fetches
 * all five by name, then positions them in a set order: spectrum panel, then the swatch beside it,
 * then the scrollbars below the swatch. Each later step reads the bounds that earlier steps set.
 * Preferred and minimum size are the same fixed dimension whatever the container holds.
 */
package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

/**
 * Components are kept in a name-to-component table, so adding a second component under the same
 * name replaces the first.
 */
public class ColorSelectorLayout
implements LayoutManager {

  /* Instance Attributes */
  // Aggregations
  protected Hashtable hash;

  /* Class Attributes */
  public static final String   COLORED_CANVAS    = "cc";
  public static final String   SPECTRUM_PANEL    = "sp";
  public static final String   SCROLLBAR_RED     = "sbRed";
  public static final String   SCROLLBAR_GREEN   = "sbGreen";
  public static final String   SCROLLBAR_BLUE    = "sbBlue";
  public static final int      SPACER            =  5;
  public static final int      COLORED_CANVAS_SIZE   = 80;
  public static final int      SPECTRUM_PANEL_WIDTH  = 510;
  public static final int      SPECTRUM_PANEL_HEIGHT = 255;
  public static final int      SCROLLBAR_WIDTH   = 23;
  /**
   * 5 + 510 + 5 + 80 + 5 = 605 pixels: margins around the spectrum panel and the swatch column.
   */
  public static final int      WIDTH             =
      SPACER + SPECTRUM_PANEL_WIDTH + SPACER +
      COLORED_CANVAS_SIZE + SPACER;
  /**
   * 5 + 255 + 5 = 265 pixels.
   */
  public static final int      HEIGHT            =
      SPACER + SPECTRUM_PANEL_HEIGHT + SPACER;
  
  /* Constructors */
  public ColorSelectorLayout () {
    hash = new Hashtable();
  }

  /* Instance LayoutManager Methods */
  public void addLayoutComponent (String name, Component c) {
    hash.put(name, c);
  }

  public void removeLayoutComponent (Component c) {
    // components are stored by name, so remove the entry holding c
    hash.values().remove(c);
  }

  public Dimension preferredLayoutSize (Container c) {
    return(minimumLayoutSize(c));
  }

  public Dimension minimumLayoutSize (Container c) {
    return(new Dimension(WIDTH, HEIGHT));
  }

  /**
   * The container's size is read and passed on, but every helper places its component at fixed
   * coordinates.
   */
  public void layoutContainer (Container c) {
    try {
      Dimension size = c.getSize();
      // Get references to components
      // to establish right bounds in layout
      SpectrumPanel sp = (SpectrumPanel) hash.get(SPECTRUM_PANEL);
      // A name never added yields null here, so that component's helper fails inside its own try
      // block and is skipped silently, while the others still get placed.
      ColoredCanvas cc = (ColoredCanvas) hash.get(COLORED_CANVAS);
      JVCScrollbar sbRed = (JVCScrollbar) hash.get(SCROLLBAR_RED);
      JVCScrollbar sbGreen = (JVCScrollbar) hash.get(SCROLLBAR_GREEN);
      JVCScrollbar sbBlue = (JVCScrollbar) hash.get(SCROLLBAR_BLUE);
      // position SpectrumPanel
      positionSpectrumPanel(sp, size);
      // Position Coloured Canvas
      positionColoredCanvas(sp, cc, size);
      // position Red Scrollbar
      positionScrollbarRed(sp, cc, sbRed, size);
      // position Green Scrollbar
      positionScrollbarGreen(sp, cc, sbGreen, size);
      // position Blue Scrollbar
      positionScrollbarBlue(sp, cc, sbBlue, size);
    } catch (Exception ex) {
      // Reached only by failures outside the helpers, such as a component added under a known name
      // but of another type, which fails the cast.
      System.err.println(this+" layout error");
    }
  }

  /* Helper Methods for Layout */
  protected void positionSpectrumPanel (
      SpectrumPanel c,
      Dimension container
  ) {
    try {
      // (int x, int y, int width, int height)
      c.setBounds(
          SPACER, SPACER,
          SPECTRUM_PANEL_WIDTH, SPECTRUM_PANEL_HEIGHT
      );
    } catch (Exception ex) {
    }
  }

  /**
   * Must run after the spectrum panel is placed, since x is taken from its bounds: 5 + 510 + 5 =
   * 520, with y = 5.
   */
  protected void positionColoredCanvas (
      SpectrumPanel   sp,
      ColoredCanvas   c,
      Dimension       container
  ) {
    try {
      // (int x, int y, int width, int height)
      c.setBounds(
          sp.getLocation().x + sp.getSize().width + SPACER,
          SPACER,
          COLORED_CANVAS_SIZE, COLORED_CANVAS_SIZE
      );
    } catch (Exception ex) {
    }
  }
  
  protected void positionScrollbarRed (
      SpectrumPanel   sp,
      ColoredCanvas   cc,
      JVCScrollbar    c,
      Dimension       container
  ) {
    try {
      // (int x, int y, int width, int height)
      int iX      = cc.getLocation().x;
      // Starts below the swatch: 5 + 80 + 5 = 90.
      int iY      = cc.getLocation().y + cc.getSize().height + SPACER;
      // Stretches down to the spectrum panel's bottom edge: 5 + 255 - 90 = 165 pixels.
      int iHeigt  = sp.getLocation().y + sp.getSize().height - iY;
      c.setBounds(iX, iY, SCROLLBAR_WIDTH, iHeigt);
    } catch (Exception ex) {
    }
  }

  protected void positionScrollbarGreen (
      SpectrumPanel   sp,
      ColoredCanvas   cc,
      JVCScrollbar    c,
      Dimension       container
  ) {
    try {
      // (int x, int y, int width, int height)
      int iX      =
          cc.getLocation().x + SPACER + SCROLLBAR_WIDTH;
      int iY      =
          cc.getLocation().y + cc.getSize().height + SPACER;
      int iHeigt  =
          sp.getLocation().y + sp.getSize().height - iY;
      c.setBounds(iX, iY, SCROLLBAR_WIDTH, iHeigt);
    } catch (Exception ex) {
    }
  }
  
  protected void positionScrollbarBlue (
      SpectrumPanel   sp,
      ColoredCanvas   cc,
      JVCScrollbar    c,
      Dimension       container
  ) {
    try {
      // (int x, int y, int width, int height)
      int iX      =
          cc.getLocation().x + 2 * (SPACER + SCROLLBAR_WIDTH);
      int iY      =
          cc.getLocation().y + cc.getSize().height + SPACER;
      int iHeigt  =
          sp.getLocation().y + sp.getSize().height - iY;
      c.setBounds(iX, iY, SCROLLBAR_WIDTH, iHeigt);
    } catch (Exception ex) {
    }
  }
  
  /* General Methods */
  public String toString () {
    return("ColorSelectorLayout");
  }
}

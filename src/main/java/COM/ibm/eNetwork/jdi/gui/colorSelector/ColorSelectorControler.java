package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Keeps the spectrum pointer, the colour swatch and the three RGB scrollbars in step, so that a
 * change made in any one of them is shown in the others.
 */
public class ColorSelectorControler
extends Controler
implements FocusListener, SpectrumPanelEventListener, AdjustmentListener {

  /* Instance Attributes */
  // Aggregates
  protected SpectrumPanel sp;
  protected ColoredCanvas cc;
  protected JVCScrollbar  sbRed;
  protected JVCScrollbar  sbGreen;
  protected JVCScrollbar  sbBlue;
  // Associates
  protected ColorSelectorPanel csp;

  /* Constructors */
  public ColorSelectorControler (
      ColorSelectorPanel  csp,
      SpectrumPanel       sp,
      ColoredCanvas       cc,
      JVCScrollbar        sbRed,
      JVCScrollbar        sbGreen,
      JVCScrollbar        sbBlue
  ) {
    this.sp       = sp;
    this.cc       = cc;
    this.sbRed    = sbRed;
    this.sbGreen  = sbGreen;
    this.sbBlue   = sbBlue;
    this.csp      = csp;
    // Associate Spectrum Panel Event Listener
    sp.addSpectrumPanelEventListener(this);
    // Associate Focus Listener with Selector Panel to detect focus
    csp.addFocusListener(this);
    // Associate Adjustment Listener to scrollbar
    sbRed.addAdjustmentListener(this);
    sbGreen.addAdjustmentListener(this);
    sbBlue.addAdjustmentListener(this);
  }

  /* Instance methods */
  // implementation of Adjustment Listener
  // for scrollbar events (used for Controling)
  public void adjustmentValueChanged (AdjustmentEvent e) {
    // Reads all three scrollbars, whichever one moved. Color rejects values outside 0-255; that
    // exception is swallowed, and the swatch and pointer then keep their previous state.
    try {
      int iRed    = sbRed.getValue();
      int iGreen  = sbGreen.getValue();
      int iBlue   = sbBlue.getValue();
      Color col = new Color(iRed, iGreen, iBlue);
      // Set coloured canvas with current color
      cc.setColor(col);
      // Set spectrum canvas to correct pointer position
      sp.setPointer(col);
    } catch (Exception ex) {
    }
  }

  // used to set the currently selected colour
  public void setColor (Color col) {
    // Pushes one colour to all three views. If any step throws (for example on a null colour), the
    // steps after it are skipped without notice.
    try {
      // Set coloured canvas with current color
      cc.setColor(col);
      // Set spectrum canvas to correct pointer position
      sp.setPointer(col);
      // Set scrollbar positions to col values
      updateScrollbars(col);
    } catch (Exception ex) {
    }
  }

  // general override from controler
  // no events are created by this Grouping
  public void register (ExtendedCanvas ec) {
    // do nothing
  }
  public void unregister (ExtendedCanvas ec) {
    // do nothing
  }

  // implementation of Focus Listener
  // for the ColorSelectorPanel
  public void focusGained (FocusEvent fe) {
    // do nothing
  }
  public void focusLost (FocusEvent fe) {
    // do nothing
  }

  // Not used here since no events are received
  protected boolean isMyEvent (AWTEvent ae) {
    // This controler never posts events of its own, so no AWTEvent is claimed.
    return(false);
  }

  // Not used here
  protected boolean sendEvent (AWTEvent ae) {
    return(true);
  }

  // Not used here
  protected boolean createEvent (int id, Color col) {
    return(true);
  }

  /* use for event handling */
  // implementation of Spectrum Panel Event Listener
  // for Spectrum Panel events
  public void colorUnderMouse (SpectrumPanel sp, Color col) {
    // The spectrum canvas has already moved its own pointer before sending this event, so only the
    // scrollbars and the swatch are updated here.
    try {
      // getting event propagated from spectrum panel
      // Set scrollbar positions to col values
      updateScrollbars(col);
      // Set ColorCanvas with current color
      cc.setColor(col);
    } catch (Exception ex) {
    }
  }
  /**
   * Same handling as a drag. The pointer was already placed at the pressed point.
   */
  public void colorSelected (SpectrumPanel sp, Color col) {
    try {
      // getting event propagated from spectrum panel
      // Set scrollbar positions to col values
      updateScrollbars(col);
      // Set ColorCanvas with current color
      cc.setColor(col);
    } catch (Exception ex) {
    }
  }

  // helper method to update the scrollbar positions
  protected void updateScrollbars (Color col) {
    // A null colour throws before any scrollbar is set, so all three keep their old values.
    try {
      // get new color values
      int iRed    = col.getRed();
      int iGreen  = col.getGreen();
      int iBlue   = col.getBlue();
      // Set scrollbar to new values
      sbRed.setValue(iRed);
      sbGreen.setValue(iGreen);
      sbBlue.setValue(iBlue);
    } catch (Exception ex) {
    }
  }
}

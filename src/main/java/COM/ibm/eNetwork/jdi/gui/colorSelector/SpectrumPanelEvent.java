/*
 * Carries a colour picked on a spectrum panel and hands it to a listener, calling the listener
 * method that matches its id.
 */
package COM.ibm.eNetwork.jdi.gui.colorSelector;

import java.awt.AWTEvent;
import java.awt.Color;

public class SpectrumPanelEvent
extends AWTEvent {

  /* Class Attributes */
  protected static final int SPECTRUMPANEL_FIRST = 328;
  /**
   * The range spans 328 to 330; the two public ids use 329 and 330, leaving 328 unused.
   */
  protected static final int SPECTRUMPANEL_LAST  = SPECTRUMPANEL_FIRST + 2;
  public    static final int COLOR_UNDER_MOUSE   = SPECTRUMPANEL_LAST - 1;
  public    static final int COLOR_SELECTED      = SPECTRUMPANEL_LAST;

  /* Instance Attributes */
  protected Color color;

  /* Constructors */
  public  SpectrumPanelEvent (SpectrumPanel scp, int iId, Color col) {
    super(scp, iId);
    color = col;
  }


  /* Instance methods */
  public String toString () {
    return("SpectrumPanelEvent");
  }

  /* Event-Processing */
  public boolean sendEvent (SpectrumPanelEventListener spel) {
    // Returns true in every case, so callers never see a stop request; an id outside the two known
    // ones calls no listener method.
    try {
      SpectrumPanel sp = (SpectrumPanel) source;
      switch (id) {
        case COLOR_UNDER_MOUSE  :     // process method in listener
          spel.colorUnderMouse(sp, color);
          return(true);
        case COLOR_SELECTED     :     // process method in listener
          spel.colorSelected(sp, color);
          return(true);
      }
    } catch (Exception ex) {
    }
    return(true);
  }
}

package COM.ibm.eNetwork.jdi.gui.colorSelector;

import java.awt.Color;
import java.util.EventListener;

/**
 * Receives drags as colorUnderMouse and presses as colorSelected. The spectrum pointer has already
 * moved when either is called.
 */
public interface SpectrumPanelEventListener
extends EventListener {

  // These Methods can be called from SpectrumPanelEvent class
  // in order to send the event to the listener.
  // The passed panel identifies the source of the event
  public void colorUnderMouse (SpectrumPanel sp, Color newColor);
  public void colorSelected (SpectrumPanel sp, Color newColor);
}

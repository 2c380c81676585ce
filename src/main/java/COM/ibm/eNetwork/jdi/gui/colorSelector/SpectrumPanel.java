package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;

import java.awt.BorderLayout;
import java.awt.Color;

/**
 * Panel around a SpectrumCanvas. BorderLayout centre makes the canvas take the panel's full size,
 * which rebuilds the colour map.
 */
public class SpectrumPanel
extends ExtendedPanel {
  
  /* Instance Attributes */
  // Aggregates
  protected SpectrumCanvas sc;
  // Associates
  protected SpectrumPanelControler spc;

  /* Constructors */
  public SpectrumPanel () {
    // Create data for Canvas instances of panel
    sc = new SpectrumCanvas();
    // set border layout for this container
    setLayout(new BorderLayout());
    // Add Spectrum Canvas
    add("Center", sc);
    // Create Controler to handle mouse and focus events
    spc = new SpectrumPanelControler(this);
    sc.setControler(spc);
  }

  public void addSpectrumPanelEventListener (SpectrumPanelEventListener spel) {
    // Listeners are kept by the controler, which delivers each event to every one of them.
    spc.addListener(spel);
  }

  public void removeSpectrumPanelEventListener (SpectrumPanelEventListener spel) {
    spc.removeListener(spel);
  }

  // set pointer based on match of current colour (from different source)
  public void setPointer (Color col) {
    // Used when the colour comes from outside the spectrum, such as the scrollbars or setColor.
    sc.setPointer(col);
  }
}

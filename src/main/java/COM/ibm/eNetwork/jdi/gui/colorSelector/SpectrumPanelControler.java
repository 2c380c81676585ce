package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

/**
 * Turns mouse presses and drags on the spectrum canvas into SpectrumPanelEvents for the panel's
 * listener.
 */
public class SpectrumPanelControler
extends Controler
implements MouseListener, FocusListener, MouseMotionListener {

  /* Instance Attributes */
  // Associates
  protected SpectrumPanel sp;
  // Aggregates
  protected SpectrumCanvas sc;
  
  /* Constructors */
  public SpectrumPanelControler (SpectrumPanel sp) {
    this.sp = sp;
  }

  /* Instance methods */
  public void register (ExtendedCanvas ec) {
    try {
      // A non-SpectrumCanvas fails the cast and nothing is attached. sc is stored only after every
      // listener is added.
      SpectrumCanvas sc = (SpectrumCanvas) ec;
      sc.addMouseListener(this);
      sc.addMouseMotionListener(this);
      sc.addFocusListener(this);
      this.sc = sc;
    } catch (Exception ex) {
    }
  }
  public void unregister (ExtendedCanvas ec) {
    try {
      SpectrumCanvas sc = (SpectrumCanvas)ec;
      sc.removeMouseListener(this);
      sc.removeMouseMotionListener(this);
      sc.removeFocusListener(this);
      // Mouse events that arrive after this throw on the null canvas and are swallowed.
      this.sc = null;
    } catch (Exception ex) {
    }
  }


  /* Event-Handling */

  // Mouse Listeners:
  // request focus on mouse button release
  public void mouseReleased(MouseEvent me) {
    try {
      sc.requestFocus();
    } catch (Exception ex) {
    }
  }
  // request focus when the mouse enters the canvas (if auto focus is set)
  public void mouseEntered(MouseEvent me) {
    try {
      // Focus follows the mouse only when bAutoFocus is set.
      if (!bAutoFocus)
        return;
      sc.requestFocus();
    } catch (Exception ex) {
    }
  }
  // do nothing
  public void mouseExited(MouseEvent me) {
  }
  // set pointer based on mouse position and
  // send colour of value under mouse position
  public void mousePressed(MouseEvent me) {
    try {
      Point pt    = me.getPoint();
      // Only a press selects. The pointer is moved here, so listeners do not have to move it.
      Color col   = sc.findColor(pt.x, pt.y);
      sc.setPointer(pt.x, pt.y);
      // create event with colour of current position
      createEvent(SpectrumPanelEvent.COLOR_SELECTED, col);
    } catch (Exception ex) {
    }
  }
  // do nothing
  public void mouseClicked(MouseEvent me) {
  }

  // FocusListener
  public void focusGained (FocusEvent fe) {
    // do nothing
  }
  public void focusLost (FocusEvent fe) {
    // do nothing
  }

  // Method used by Controler
  protected boolean isMyEvent (AWTEvent ae) {
    try {
      if (ae instanceof SpectrumPanelEvent)
        return (true);
    } catch (Exception ex) {
    }
    return(false);
  }

  // Method used by Controler
  protected boolean sendEvent (AWTEvent ae) {
    try {
      // get pointer to data
      Enumeration enu   = hListeners.elements();
      SpectrumPanelEvent spe = (SpectrumPanelEvent) ae;
      boolean bProceed = true;
      // forward the event to every listener
      while (enu.hasMoreElements()) {
        SpectrumPanelEventListener spel =
            (SpectrumPanelEventListener) enu.nextElement();
        if (!spe.sendEvent(spel))
          bProceed = false;
      }
      return(bProceed);
    } catch (Exception ex) {
    }
    return(true);
  }

  // helper method to create event
  // for issued GUI event categorization
  protected boolean createEvent (int id, Color col) {
    try {
      SpectrumPanelEvent spe =
          new SpectrumPanelEvent(sp, id, col);
      return(postEvent(spe));
    } catch (Exception ex) {
    }
    return(true);
  }

  // Motion Methods:
  public void mouseDragged(MouseEvent me) {
    try {
      Point pt = me.getPoint();
      // A drag reports COLOR_UNDER_MOUSE instead of COLOR_SELECTED. Plain mouse moves send
      // nothing.
      Color col   = sc.findColor(pt.x, pt.y);
      sc.setPointer(pt.x, pt.y);
      // create event with colour of current position
      createEvent(SpectrumPanelEvent.COLOR_UNDER_MOUSE, col);
    } catch (Exception ex) {
    }
  }
  public void mouseMoved(MouseEvent me) {
    // do nothing
  }
}

/*
 * Turns input on the tab canvas into tab selection: arrow keys, left-button releases, scrollbar
 * arrow clicks and focus changes. A selection first posts PRE_TAB_SELECTED, which a listener can
 * veto. The canvas then changes its selection, and postSelectEvent tells the TabView and posts
 * POST_TAB_SELECTED. register and registerScrollbar attach this object as a listener and remember
 * the canvas and scrollbar that the handlers work on. Almost every method swallows its exceptions,
 * so a missing canvas or a failed cast means the input is ignored instead of raising an error.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

public class TabsViewControler extends Controler implements MouseListener, KeyListener, FocusListener, AdjustmentListener, ComponentListener{
  protected TabCanvas tvc;
	protected TabView tv;
  protected JVCScrollbar sb;

	protected boolean bLeftMouseButtonClicked = false;

	public TabsViewControler(TabView tv) {
		super();
		this.tv = tv;
	}

  /**
   * A component that is not a TabCanvas fails the cast and is left unregistered, with no error.
   */
  public void register(ExtendedCanvas ec) {
  	try {
    	TabCanvas tvc = (TabCanvas)ec;
    	tvc.addMouseListener(this);
    	tvc.addKeyListener(this);
    	tvc.addFocusListener(this);
      tvc.addComponentListener(this);
    	this.tvc = tvc;
    } catch (Exception e) {
    }
  }

  public void unregister(ExtendedCanvas ec) {
  	try {
    	TabCanvas tvc = (TabCanvas)ec;
    	tvc.removeMouseListener(this);
    	tvc.removeKeyListener(this);
    	tvc.removeFocusListener(this);
      tvc.removeComponentListener(this);
    	this.tvc = null;
    } catch (Exception e) {
    }
  }

  public void keyPressed(KeyEvent e) {
  	try {
  		// The neighbour of the current tab is looked up first, so that the veto event names the
  		// tab that would become selected.
  		Tab t, tn = (Tab)tvc.findCurrent();

    	switch (e.getKeyCode()) {
    		// Left and Up both move to the previous tab, and Right and Down both move to the next
    		// one.
    		case KeyEvent.VK_LEFT : t = (Tab)tn.getPrev(); if (preSelectEvent(t)) {tvc.selectPrevTab(); postSelectEvent(t);} break;
    		case KeyEvent.VK_RIGHT : t = (Tab)tn.getNext(); if (preSelectEvent(t)) {tvc.selectNextTab();postSelectEvent(t);} break;
    		case KeyEvent.VK_UP : t = (Tab)tn.getPrev(); if (preSelectEvent(t)) {tvc.selectPrevTab(); postSelectEvent(t);} break;
    		case KeyEvent.VK_DOWN : t = (Tab)tn.getNext(); if (preSelectEvent(t)) {tvc.selectNextTab();postSelectEvent(t);} break;
    	}

  	} catch (Exception ee) {
  	}
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  	try {
    	// Focus is requested before the button check, so any button gives the canvas focus.
    	tvc.requestFocus();
    	// Only the left button selects a tab.
    	if (!leftMouseClick(e))
    		return;

    	Point P = e.getPoint();
    	Tab t = (Tab)tvc.findOnMouseUp(P.x, P.y);
      if (!preSelectEvent(t))
        return;

    	tvc.selectTab(t);
    	postSelectEvent(t);
      
    } catch (Exception ee) {
    }
  }

  protected boolean leftMouseClick(MouseEvent e) {
    try {
      // Needs the modifiers to equal BUTTON1_MASK exactly, so a left click with Shift or Ctrl held
      // does not select.
      if (e.getModifiers() == MouseEvent.BUTTON1_MASK)
        return true;
    } catch (Exception ee) {
    }
    return false;
  }

  public void mouseEntered(MouseEvent e) {
  	try {
    	// bAutoFocus comes from setAutoFocus on the inherited Controler; when it is off, hovering
    	// does not take focus.
    	if (!bAutoFocus)
    		return;
    	tvc.requestFocus();
    } catch (Exception ee) {
    }
  }

  public void mouseExited(MouseEvent e) {
  }

	public void mousePressed(MouseEvent e) {
		bLeftMouseButtonClicked = true;
	}

  public void mouseClicked(MouseEvent e) {
  }

  public void focusGained(FocusEvent e) {
  	try {
    	// Repaints only when the canvas focus flag really changes; focusLost below follows the
    	// same rule.
    	if (tvc.getFocus())
    		return;

    	tvc.setFocus(true);

    	tvc.repaint();
    } catch (Exception ee) {
    }
  }

  public void focusLost(FocusEvent e) {
  	try {
    	if (!tvc.getFocus())
    		return;

    	tvc.setFocus(false);

    	tvc.repaint();
    } catch (Exception ee) {
    }
  }

  protected boolean isMyEvent(AWTEvent e) {
  	try {
  		// Only TabViewEvent instances count as this controller's events.
  		if (e instanceof TabViewEvent)
  			return true;
  	} catch (Exception ee) {
  	}
    return false;
  }

  /**
   * Every listener in hListeners receives the event; the result is false if any of them vetoes
   * it. With no listeners the result is true.
   */
  protected boolean sendEvent(AWTEvent e) {
    try {
      Enumeration en = hListeners.elements();
      TabViewEvent tvle = (TabViewEvent)e;
      boolean bProceed = true;
      while (en.hasMoreElements())
          if (!tvle.sendEvent((TabViewEventListener)(en.nextElement())))
            bProceed = false;
      return bProceed;
    } catch (Exception ee) {
    }
    return true;
  }

	/**
	 * If an exception occurs while the event is raised, the result is true, so the selection goes
	 * ahead.
	 */
	protected boolean preSelectEvent(Tab t) {
		try {
			return createEvent(TabViewEvent.PRE_TAB_SELECTED, t);
		} catch (Exception e) {
		}
		return true;
	}

	protected boolean postSelectEvent(Tab t) {
		try {
	    // The TabView learns of the new tab before any listener receives the post-selection event.
	    tv.tabSelected(t.getTabViewNode());
			return createEvent(TabViewEvent.POST_TAB_SELECTED, t);
		} catch (Exception e) {
		}
		return true;
	}

  protected boolean createEvent(int id, Tab t) {
  	try {
    	return postEvent(new TabViewEvent(tv, t, id));
    } catch (Exception e) {
    }
    return true;
  }

	public void selectTab(Tab t) {
		if (!preSelectEvent(t))
			return;

		tvc.selectTab(t);
		postSelectEvent(t);
	}

  public void registerScrollbar(JVCScrollbar sb) {
    try {
      sb.addAdjustmentListener(this);
      this.sb = sb;
    } catch (Exception e) {
    }
  }

  public void unregisterScrollbars(JVCScrollbar sb) {
    try {
      sb.removeAdjustmentListener(this);
      this.sb = null;
    } catch (Exception e) {
    }
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    try {
      JVCScrollbar src = (JVCScrollbar)e.getAdjustable();
      // Adjustments from any scrollbar other than the registered one are ignored.
      if (src != sb)
        return;
      scrollEvent(e);
    } catch (Exception ee) {
    }
  }

  protected void scrollEvent(AdjustmentEvent e) {
    try {
      // Only the arrow steps move tabs; block and track adjustments fall through with no effect.
      switch (e.getAdjustmentType()) {
        case AdjustmentEvent.UNIT_INCREMENT : {
          tvc.moveToNextTab();
					} break;
        case AdjustmentEvent.UNIT_DECREMENT : {
          tvc.moveToPrevTab();
        } break;
      }
    } catch (Exception ee) {
    }
  }

  protected void scrollbarEnablementCheck() {
    try {
      boolean bEx;
      int i;
      Tab t = (Tab)tvc.findHeadNode();
      bEx = true;
      // The arrow constant is chosen by orientation: UP_ARROW and DOWN_ARROW for vertical
      // scrollbars, LEFT_ARROW and RIGHT_ARROW for horizontal ones.
      i = JVCScrollbar.UP_ARROW;
      // An arrow is disabled when the head tab has no predecessor.
      if (t != null) if (t.getPrev() == null) bEx = false;
      if (sb.getOrientation() == Adjustable.HORIZONTAL) 
        i = JVCScrollbar.LEFT_ARROW;
      sb.setArrowEnabled(i, bEx);

      bEx = true;
      i = JVCScrollbar.DOWN_ARROW;
      t = (Tab)tvc.findEndNode();
      // The far arrow is disabled when the end tab has no successor; with no head or end tab, both
      // arrows stay enabled.
      if (t != null) if (t.getNext() == null) bEx = false;
      if (sb.getOrientation() == Adjustable.HORIZONTAL) 
        i = JVCScrollbar.RIGHT_ARROW;
      sb.setArrowEnabled(i, bEx);
    } catch (Exception e) {
    }
  }

  public void componentHidden(ComponentEvent e) {}

  public void componentMoved(ComponentEvent e) {
  }

  public void componentResized(ComponentEvent e) {
  }

  public void componentShown(ComponentEvent e) {}
}

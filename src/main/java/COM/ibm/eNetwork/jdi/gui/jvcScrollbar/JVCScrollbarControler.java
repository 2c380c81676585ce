/*
 * Connects the scrollbar's buttons and track canvas to its value and its listeners. Button actions
 * step the canvas value by the unit increment. Mouse presses on the canvas step it by the block
 * increment or start a drag, drags move it through dragSlider, and a release ends the drag. After
 * each change, an adjustment event with the scrollbar as source and the clamped value is posted.
 * The canvas must be passed to register and the buttons to registerButtons before events arrive,
 * because the handlers read the stored sbc, bTop and bBottom.
 */
package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.imageButton.ImageButton;

import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

/**
 * A class JVCScrollbarControler.java
 *
 * Controls ButtonScrollbar.
 */
public class JVCScrollbarControler extends Controler implements 
		MouseListener, FocusListener, ActionListener, MouseMotionListener {
	protected JVCScrollbar sb;
	protected JVCScrollbarCanvas sbc;
	protected ImageButton bTop;
	protected ImageButton bBottom;
	
	/**
	 * Only the scrollbar is stored here; the canvas and buttons arrive later through register and
	 * registerButtons.
	 */
	public JVCScrollbarControler(JVCScrollbar sb) {
		this.sb=sb;
	} 

	public void register(ExtendedCanvas canvas) {
		try {
			// A canvas of another class fails this cast and the exception is swallowed, so nothing
			// is registered.
			JVCScrollbarCanvas scbc = (JVCScrollbarCanvas)canvas;
			scbc.addMouseListener(this);
			scbc.addMouseMotionListener(this);
			scbc.addFocusListener(this);
			sbc = scbc;
		} catch (Exception e) {}
	}

	public void unregister(ExtendedCanvas canvas) {
		try {
			JVCScrollbarCanvas scbc = (JVCScrollbarCanvas)canvas;
			scbc.removeMouseListener(this);
			scbc.removeMouseMotionListener(this);
			scbc.removeFocusListener(this);
			// With sbc null, the mouse handlers' exceptions are caught, so they do nothing until
			// register is called again.
			sbc = null;
		} catch (Exception e) {}
	}
	
	public void registerButtons(ImageButton top, ImageButton bottom) {
		try {
			// Both buttons send to actionPerformed, which tells them apart by comparing the source
			// with bTop and bBottom.
			top.addActionListener(this);
			bottom.addActionListener(this);
			bTop=top;
			bBottom=bottom; 
		} catch (Exception e) {}
	}
	
	public void unregisterButtons(ImageButton top, ImageButton bottom) {
		try {
			top.removeActionListener(this);
			bottom.removeActionListener(this);
			bTop=null;
			bBottom=null;
		} catch (Exception e) {}
	}

//Mouse
	public void mousePressed(MouseEvent e) {
		try {
			Point mPos = e.getPoint();
			// Below means a larger coordinate, so it steps the value up; a press on the slider
			// only sets the drag flag, and NO_POS does nothing.
			switch (sbc.getMouseToSliderPos(mPos)) {
				case JVCScrollbarCanvas.BELOW_SLIDER:{
				// Passing the sentinel makes the canvas add the block increment itself and clamp:
				// value 5, block 3 and maximum 10 give 8, then 10 on the next press. The event
				// carries the value read back after clamping.
				sbc.setValue(JVCScrollbarCanvas.BLOCK_INCREMENT);
					createEvent(AdjustmentEvent.BLOCK_INCREMENT, sbc.getValue());
					break;
				} case JVCScrollbarCanvas.ABOVE_SLIDER:{
					sbc.setValue(JVCScrollbarCanvas.BLOCK_DECREMENT);
					createEvent(AdjustmentEvent.BLOCK_DECREMENT, sbc.getValue());
					break;
				} case JVCScrollbarCanvas.ON_SLIDER:{
					sbc.setDragging(true);
					break;
				}
			}
		} catch (Exception err) {}		
	}

	public void mouseEntered(MouseEvent e) {
		try {
			// bAutoFocus is inherited; when it is false, the canvas requests focus only on
			// release.
			if (!bAutoFocus) {return;}//when user wants to focus by clicking!
			sbc.requestFocus();
		} catch (Exception err) {}
	}

	public void mouseReleased(MouseEvent e) {
		try {
			sbc.requestFocus();
			Point mPos = e.getPoint();
			// dragSlider returns false when no drag was started, so a plain click on the track
			// posts no LAST_TRACK; the flag is cleared only after this final move is applied.
			if (sbc.dragSlider(mPos)) {
				createEvent(JVCAdjustmentEvent.LAST_TRACK, sbc.getValue());
			}
			sbc.setDragging(false);
		} catch (Exception err) {}
	}

	public void mouseExited(MouseEvent e) {}
	public void mouseClicked(MouseEvent e) {}
	public void focusGained(FocusEvent e) {}
	public void focusLost(FocusEvent e) {}

//ExtendedComponent	
	protected boolean isMyEvent(AWTEvent evt) {
		try {
			if (evt instanceof JVCAdjustmentEvent) {return true;}
		} catch (Exception e1) {}
		return false;
	}
	
	protected boolean sendEvent(AWTEvent evt) {
		try {
			// Every listener receives the event even after one returns false; the result is false
			// if any listener returned false.
			Enumeration listeners = hListeners.elements();
			// An event of any other class fails this cast, and the method then returns true.
			JVCAdjustmentEvent eva = (JVCAdjustmentEvent)evt;
			boolean bProceed = true;
			while (listeners.hasMoreElements()) {
				if (!eva.sendEvent((AdjustmentListener)listeners.nextElement())) {bProceed = false;}
			}
			return bProceed;
		} catch (Exception e) {}
		return true;
	}

	protected boolean createEvent(int type, int value) {
		try {
			// The event id is 0 and the AdjustmentEvent type constant goes in the type argument;
			// if construction or posting throws, true is returned.
			return postEvent(new JVCAdjustmentEvent(sb, 0, type, value));
		} catch (Exception e) {}
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			ImageButton temp = (ImageButton)e.getSource();
			// For the top button, the first branch steps down and then the second check returns
			// because the source is not bBottom; only the bottom button reaches the increment.
			if (temp == bTop) {
				sbc.setValue(JVCScrollbarCanvas.UNIT_DECREMENT);
				createEvent(AdjustmentEvent.UNIT_DECREMENT, sbc.getValue());
			}
			if (temp != bBottom) {return;}
			sbc.setValue(JVCScrollbarCanvas.UNIT_INCREMENT);		
			createEvent(AdjustmentEvent.UNIT_INCREMENT, sbc.getValue());
		} catch (Exception err) {}		
	}

	public void mouseDragged(MouseEvent e) {
		try {
			Point mPos = e.getPoint();
			// Only drags that follow a press on the slider move it; all others return without
			// posting.
			if (!sbc.dragSlider(mPos)) {return;}
			createEvent(AdjustmentEvent.TRACK, sbc.getValue());
		} catch (Exception err) {}
	}
	
	public void mouseMoved(MouseEvent e) {}
}

/*
 * Checks that picking a colour on the spectrum or with the red, green and blue bars keeps the
 * panel's colour, the bars and the spectrum pointer in step. Also checks how
 * SpectrumCanvas.setPointer places its pointer for a given colour.
 */
package COM.ibm.eNetwork.jdi.gui.colorSelector;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class ColorSelectorPanelTest extends GuiTest {

	@Test
	public void spectrumAndScrollbarsPickTheColour() {
		ColorSelectorPanel p = new ColorSelectorPanel(new ColorsForCanvas(Color.lightGray, Color.black, Color.black));
		p.setColor(Color.blue);
		show(p, 615, 300);
		assertEquals(Color.blue, p.getColor());
		assertEquals(255, p.sbBlue.getValue());
		assertEquals(0, p.sbRed.getValue());

		SpectrumCanvas sc = p.sp.sc;
		// The expected colour is read from the spectrum itself before the press, so the test does
		// not depend on how the spectrum is laid out.
		Color expected = sc.findColor(140, 40);
		mouse(sc, MouseEvent.MOUSE_PRESSED, 140, 40, InputEvent.BUTTON1_MASK, 1);
		assertEquals(expected, p.getColor());
		assertEquals(expected.getRed(), p.sbRed.getValue());
		assertEquals(expected.getGreen(), p.sbGreen.getValue());
		assertEquals(expected.getBlue(), p.sbBlue.getValue());
		assertEquals(140, sc.iPointerX);

		mouse(sc, MouseEvent.MOUSE_DRAGGED, 300, 100, InputEvent.BUTTON1_MASK, 0);
		assertEquals(sc.findColor(300, 100), p.getColor());

		p.setColor(new Color(255, 0, 40));
		// A click on component 1 of the green bar raises green by one, from 0 to 1. The pointer
		// then has to move to x 128 and keep y 40.
		click(p.sbGreen.getComponent(1), 2, 2);
		assertEquals(new Color(255, 1, 40), p.getColor());
		assertEquals(128, sc.iPointerX);
		assertEquals(40, sc.iPointerY);
	}

	@Test
	public void spectrumPointerFollowsThePhasesOfTheColour() {
		SpectrumCanvas sc = new SpectrumCanvas();
		// All calls share one canvas, so each x is checked against where the previous call left
		// the pointer. The last case relies on exactly that.
		sc.setPointer(new Color(200, 0, 40));
		assertEquals(100, sc.iPointerX);
		assertEquals(40, sc.iPointerY);
		sc.setPointer(new Color(100, 255, 0));
		assertEquals("the column holding red 101", 333, sc.iPointerX);
		sc.setPointer(new Color(0, 100, 0));
		assertEquals("the column holding green 101", 461, sc.iPointerX);
		sc.setPointer(new Color(10, 10, 0));
		assertEquals("no phase matches, x stays", 461, sc.iPointerX);
	}
}

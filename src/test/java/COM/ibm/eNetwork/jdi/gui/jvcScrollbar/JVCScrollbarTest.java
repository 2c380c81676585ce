/*
 * Drives a JVCScrollbar through its arrow buttons, its track and its slider. The test is itself
 * the listener and stores the type and value of each adjustment, so the last pair can be compared.
 * It also checks that values are clamped and where the slider sits after setValue.
 */
package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.Test;

public class JVCScrollbarTest extends GuiTest implements AdjustmentListener {
	Vector events = new Vector();

	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Every event must name this bar as its Adjustable.
		assertSame(sb, (JVCScrollbar) e.getAdjustable());
		// Stores the pair as {type, value}, which last() returns for assertArrayEquals.
		events.addElement(new int[] {e.getAdjustmentType(), e.getValue()});
	}

	JVCScrollbar sb;

	int[] last() {
		return (int[]) events.lastElement();
	}

	@Test
	public void arrowsBlocksAndDragReportTheirAdjustments() {
		sb = new JVCScrollbar(Adjustable.VERTICAL, 5, 1, 1, 10);
		sb.setBlockIncrement(3);
		sb.addAdjustmentListener(this);
		show(sb, 20, 240);

		// bTwo steps the value up by one, from 5 to 6, and bOne steps it back to 5.
		click(sb.bTwo, 2, 2);
		assertArrayEquals(new int[] {AdjustmentEvent.UNIT_INCREMENT, 6}, last());
		click(sb.bOne, 2, 2);
		assertArrayEquals(new int[] {AdjustmentEvent.UNIT_DECREMENT, 5}, last());

		JVCScrollbarCanvas c = sb.sbc;
		int h = c.getSize().height;
		// A press at the bottom of the track, below the slider, adds the block of 3 (5 to 8). A
		// press at the top subtracts it again (8 to 5).
		mouse(c, MouseEvent.MOUSE_PRESSED, 5, h - 1, InputEvent.BUTTON1_MASK, 1);
		assertArrayEquals(new int[] {AdjustmentEvent.BLOCK_INCREMENT, 8}, last());
		mouse(c, MouseEvent.MOUSE_PRESSED, 5, 0, InputEvent.BUTTON1_MASK, 1);
		assertArrayEquals(new int[] {AdjustmentEvent.BLOCK_DECREMENT, 5}, last());

		// Pressing one pixel into the slider starts a drag. Mid-drag the event is TRACK with 5,
		// and the release at the bottom sends LAST_TRACK with 9.
		int y = c.pSlider.y + 1;
		mouse(c, MouseEvent.MOUSE_PRESSED, 5, y, InputEvent.BUTTON1_MASK, 1);
		mouse(c, MouseEvent.MOUSE_DRAGGED, 5, h / 2, InputEvent.BUTTON1_MASK, 0);
		assertArrayEquals(new int[] {AdjustmentEvent.TRACK, 5}, last());
		mouse(c, MouseEvent.MOUSE_RELEASED, 5, h - 1, InputEvent.BUTTON1_MASK, 1);
		assertArrayEquals(new int[] {JVCAdjustmentEvent.LAST_TRACK, 9}, last());
		assertEquals(9, sb.getValue());
		int n = events.size();
		// The drag ended with the release, so a further drag must add no event.
		mouse(c, MouseEvent.MOUSE_DRAGGED, 5, 0, InputEvent.BUTTON1_MASK, 0);
		assertEquals("no drag without a press on the slider", n, events.size());
	}

	@Test
	public void everyListenerHearsEachAdjustment() {
		sb = new JVCScrollbar(Adjustable.VERTICAL, 5, 1, 1, 10);
		// A second instance is the other listener. Its sb is set so that its own assertSame holds.
		JVCScrollbarTest other = new JVCScrollbarTest();
		other.sb = sb;
		sb.addAdjustmentListener(this);
		sb.addAdjustmentListener(other);
		show(sb, 20, 240);
		click(sb.bTwo, 2, 2);
		assertArrayEquals(new int[] {AdjustmentEvent.UNIT_INCREMENT, 6}, last());
		assertArrayEquals(new int[] {AdjustmentEvent.UNIT_INCREMENT, 6}, other.last());
	}

	@Test
	public void valueIsClampedAndSetBeforeLayoutKeepsTheSliderOnTheTrack() {
		sb = new JVCScrollbar(Adjustable.VERTICAL, 0, 1, 0, 255);
		// setValue clamps before the bar is even shown: 300 becomes 255 and -7 becomes 0.
		sb.setValue(300);
		assertEquals(255, sb.getValue());
		sb.setValue(-7);
		assertEquals(0, sb.getValue());
		show(sb, 20, 200);
		click(sb.bOne, 2, 2);
		assertEquals("a step down at the minimum", 0, sb.getValue());
		JVCScrollbarCanvas c = sb.sbc;
		mouse(c, MouseEvent.MOUSE_PRESSED, 5, c.pSlider.y + 1, InputEvent.BUTTON1_MASK, 1);
		// A drag to y -1, just above the track, must give the minimum.
		mouse(c, MouseEvent.MOUSE_DRAGGED, 5, -1, InputEvent.BUTTON1_MASK, 0);
		assertEquals("a drag just above the track", 0, sb.getValue());
		mouse(c, MouseEvent.MOUSE_RELEASED, 5, -1, InputEvent.BUTTON1_MASK, 1);
		sb.setValue(255);
		// After layout, a value at the maximum puts the slider's top at the track height minus the
		// slider height.
		assertEquals(c.getSize().height - c.dSlider.height, c.pSlider.y);
		sb.setBlockIncrement(1000);
		// For this 0..255 range, a block increment of 1000 is cut to 127.
		assertEquals(127, sb.getBlockIncrement());
	}
}

/*
 * Checks that an ImageButton gives its action on a click but not while disabled, and that the
 * painter keeps or fills its background depending on transparency. Also checks that new settings
 * change the painted pixels, how the embossed disabled image is coloured, and that the tooltip
 * appears only after a delay.
 */
package COM.ibm.eNetwork.jdi.gui.imageButton;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;

import org.junit.Test;

public class ImageButtonTest extends GuiTest {
	/**
	 * Set by the listener. null means no action arrived.
	 */
	String command;

	@Test
	public void pressAndReleaseGiveTheAction() {
		ImageButton b = new ImageButton("Go");
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { command = e.getActionCommand(); }
		});
		show(b, 80, 40);
		click(b, 5, 5);
		assertEquals("Go", command);
		command = null;
		// The next click hits a disabled button, so command must stay null.
		b.setEnabled(false);
		click(b, 5, 5);
		assertNull("a disabled button gives no action", command);
	}

	static int pixel(Image image, int x, int y) throws Exception {
		int[] p = new int[1];
		// PixelGrabber copies the one pixel at (x,y) into p as a default-RGB int. grabPixels
		// blocks until the copy is done.
		new PixelGrabber(image, x, y, 1, 1, p, 0, 1).grabPixels();
		return p[0];
	}

	@Test
	public void aTransparentButtonLeavesItsBackground() throws Exception {
		// One image serves three passes, each starting with a red fill. Pass 0 is transparent from
		// the constructor, pass 1 is opaque, and pass 2 is made opaque and then switched to
		// transparent.
		BufferedImage image = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 3; i++) {
			boolean transparent = i != 1;
			Graphics g = image.getGraphics();
			g.setColor(Color.red);
			g.fillRect(0, 0, 30, 30);
			java.awt.Canvas canvas = new java.awt.Canvas();
			// Null images, empty text and TEXT_ONLY leave only the background to paint. The last
			// argument, i == 0, is the transparency flag.
			ImageButtonPainter p = new ImageButtonPainter(canvas, null, null, null, "", true,
					ImageButtonPainter.TEXT_ONLY, ImageButtonPainter.TEXT_SOUTH, i == 0);
			if (i == 2) // setSettings switches an opaque painter to transparent
				p.setSettings(canvas, null, null, null, "", true,
						ImageButtonPainter.TEXT_ONLY, ImageButtonPainter.TEXT_SOUTH, true);
			p.drawNormalButton(g, new Dimension(30, 30));
			// A transparent painter leaves the red at the centre, while an opaque one fills it
			// with SystemColor.control.
			int expected = transparent ? Color.red.getRGB() : SystemColor.control.getRGB();
			assertEquals(expected, image.getRGB(15, 15));
		}
	}

	static int[] paintOf(ImageButton b) {
		Dimension d = b.getSize();
		BufferedImage image = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
		// Paints straight into an offscreen image, off screen. getRGB then returns the pixels row
		// by row, with d.width as the scan length.
		b.paint(image.getGraphics());
		return image.getRGB(0, 0, d.width, d.height, null, 0, d.width);
	}

	@Test
	public void newSettingsShowOnAPaintedButton() {
		ImageButton b = new ImageButton("Old");
		show(b, 80, 40);
		int[] before = paintOf(b);
		// The text goes from Old to empty, so a second paint that matched the first would mean the
		// new settings were ignored.
		b.setSettings(null, null, null, "", true, ImageButton.TEXT_ONLY, ImageButton.TEXT_SOUTH, false, true);
		assertFalse(java.util.Arrays.equals(before, paintOf(b)));
	}

	@Test
	public void theDisabledLookIsEmbossed() throws Exception {
		ImageButton b = new ImageButton("x");
		show(b, 40, 40);
		// A 4x4 icon with its top two rows opaque black and its bottom two opaque white.
		BufferedImage icon = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 4; x++)
			for (int y = 0; y < 4; y++)
				icon.setRGB(x, y, y < 2 ? 0xff000000 : 0xffffffff);
		Image disabled = ImageButtonPainter.createEmbossedDisabledImage(b, icon);
		// The dark pixel at (0,0) takes the shadow colour.
		assertEquals(SystemColor.controlShadow.getRGB(), pixel(disabled, 0, 0));
		assertEquals("the light copy shows below the dark row", SystemColor.controlLtHighlight.getRGB(), pixel(disabled, 1, 2));
		// Row 4 lies outside the 4-row icon, so the disabled image is taller than the icon. Where
		// no dark pixel falls, it shows the control colour.
		assertEquals("light pixels leave the background", SystemColor.control.getRGB(), pixel(disabled, 1, 4));
	}

	@Test
	public void hoveringShowsTheTooltipAfterTheTimersDelay() throws Exception {
		ImageButton b = new ImageButton("Tip");
		show(b, 80, 40);
		mouse(b, java.awt.event.MouseEvent.MOUSE_ENTERED, 5, 5, 0, 0);
		assertFalse("not at once", b.tooltip.isVisible());
		// Polls every 100 ms for up to 60 rounds, about 6 seconds, and stops as soon as the
		// tooltip shows.
		for (int i = 0; i < 60 && !b.tooltip.isVisible(); i++)
			Thread.sleep(100);
		assertTrue(b.tooltip.isVisible());
		assertEquals("Tip", b.tooltip.getLabel());
		// Leaving the button must hide the tooltip at once, with no delay.
		mouse(b, java.awt.event.MouseEvent.MOUSE_EXITED, 5, 5, 0, 0);
		assertFalse(b.tooltip.isVisible());
	}
}

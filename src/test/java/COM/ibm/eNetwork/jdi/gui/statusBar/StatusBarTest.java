/*
 * Checks that a status bar with maximum 200 and value 50 paints its fill colour over the first
 * part of its canvas only. It draws the inner canvas sbc onto a white offscreen image of the same
 * 200x30 size and samples two pixels on the middle row.
 */
package COM.ibm.eNetwork.jdi.gui.statusBar;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StatusBarTest extends GuiTest {

	@Test
	public void valueAndMaximumGiveTheShareShown() throws Exception {
		StatusBar sb = new StatusBar("Load ", new ColorsForCanvas(Color.white, Color.black, Color.red),
				new FontsForCanvas(), new ImagesForCanvas());
		sb.setMax(200);
		show(sb, 200, 40);
		sb.setValue(50);

		BufferedImage image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 30);
		sb.sbc.setSize(200, 30);
		sb.sbc.draw(g);
		// Pixel 45 must be inside the painted share and pixel 55 outside it, so the fill ends
		// between them, around 50 of 200 pixels.
		assertEquals(Color.red.getRGB(), image.getRGB(45, 15));
		assertEquals(Color.white.getRGB(), image.getRGB(55, 15));
	}
}

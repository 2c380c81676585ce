/*
 * Drives a FontSelector through its lists and text fields. The enter helper fires an action on the
 * size field, as pressing Enter would, and the tests check the selected font, the preview canvas
 * and the fallback for a bad size.
 */
package COM.ibm.eNetwork.jdi.gui.fontSelector;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;

import java.awt.Font;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class FontSelectorTest extends GuiTest {

	void enter(FontSelector fs, Object source) {
		// Sends the action straight to tfSize with the given source. Both tests pass tfSize
		// itself.
		send(fs.tfSize, new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	public void choosingFaceStyleTextAndSizeUpdatesThePreview() {
		FontSelector fs = new FontSelector();
		show(fs, 450, 250);
		// Nothing is selected until an action has run.
		assertNull(fs.getSelectedFont());
		fs.listFaces.select(2);
		// Style index 3 must map to BOLD | ITALIC and, as checked later, index 2 to BOLD. The
		// style list order is therefore fixed.
		fs.listStyles.select(3);
		fs.tfSize.setText("20");
		fs.tfTest.setText("Hello");
		enter(fs, fs.tfSize);
		String face = fs.listFaces.getItem(2);
		Font expected = new Font(face, Font.BOLD | Font.ITALIC, 20);
		assertEquals(expected, fs.getSelectedFont());
		// One action updates both the selected font and the preview, and the preview takes the
		// test text too.
		assertEquals(expected, fs.fontCanvas.font);
		assertEquals("Hello", fs.fontCanvas.sText);

		// Fills the face list, style list and size field from the font and rebuilds the preview.
		// The selected font does not change.
		fs.setSelectedFont(new Font(fs.listFaces.getItem(1), Font.BOLD, 30));
		assertEquals(1, fs.listFaces.getSelectedIndex());
		assertEquals("Bold is the third style", 2, fs.listStyles.getSelectedIndex());
		assertEquals("30", fs.tfSize.getText());
		assertEquals(new Font(fs.listFaces.getItem(1), Font.BOLD, 30), fs.fontCanvas.font);
		assertEquals("the selected font waits for an action", expected, fs.getSelectedFont());
	}

	@Test
	public void aSizeThatIsNoNumberFallsBackToTwelve() {
		FontSelector fs = new FontSelector();
		show(fs, 450, 250);
		// "1.5" is not a whole number, so both the field and the font fall back to 12.
		fs.tfSize.setText("1.5");
		enter(fs, fs.tfSize);
		assertEquals("12", fs.tfSize.getText());
		assertEquals(12, fs.getSelectedFont().getSize());
		// With an empty field, only the font is checked, and it must keep its size of 12.
		fs.tfSize.setText("");
		enter(fs, fs.tfSize);
		assertEquals("an empty size leaves the font", 12, fs.getSelectedFont().getSize());
	}
}

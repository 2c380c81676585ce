/*
 * AWT panel for choosing a font: a list of face names from the toolkit, a list of four styles, a
 * size field and a sample text field, with a canvas that draws the sample in the chosen font. An
 * action on a list or field rebuilds the font from the current choices, redraws the canvas and
 * stores the result for getSelectedFont. setSelectedFont goes the other way, pushing a Font into
 * the controls. The font field is assigned only in actionPerformed, so it is null until the first
 * action.
 */
package COM.ibm.eNetwork.jdi.gui.fontSelector;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;

import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FontSelector extends ExtendedPanel implements ActionListener
{
	protected TextField tfTest;
	protected TextField tfSize;
	protected String sFaceList[];
	protected List listFaces;
	protected List listStyles;
	protected int iFontSize;
	protected FontCanvas fontCanvas;
	protected Font font;

	protected final static String TYPE_LABEL = "Font Style";
	protected final static String FACE_NAME_LABEL = "Font";
	protected final static String FONT_SIZE_LABEL = "Font Size";
	protected final static String TEST_LABEL = "Test String";
	protected final static String TEST_TEXT = "AWGT awgt 0123";
	protected final static String DEFAULT_FONT_SIZE = "12";

	/**
	 * The list index doubles as the style code mapped in actionPerformed and setSelectedFont, so
	 * this order must match those switches.
	 */
	protected String sFontStyles[] = {
		"Plain", "Italic", "Bold", "Bold + Italic"
	};
	protected static final int NUM_FONT_STYLES = 4;

	public FontSelector()
	{
		try
		{
			// Set before any add call, since add(name, comp) registers each component with the
			// layout under that key.
			setLayout(new FontSelectorLayout());

			sFaceList = getToolkit().getFontList();
			// With no fonts the constructor returns early, leaving lists, fields and canvas null;
			// later calls then throw inside their catch blocks and do nothing.
			if (sFaceList == null || sFaceList[0] == null)
				return;
			int iNumTypes = sFaceList.length;

			Label labelFace = new Label(FACE_NAME_LABEL, Label.LEFT);
			labelFace.setAlignment(Label.LEFT);
			add(FontSelectorLayout.FACE_LABEL, labelFace);
			listFaces = new List(5, false);
			// Every entry of the font list is added; setSelectedFont searches the same range.
			for (int i = 0; i < iNumTypes; i++)
				listFaces.addItem(sFaceList[i]);
			listFaces.select(0);
			add(FontSelectorLayout.FACE_LIST, listFaces);
			// An AWT List fires an action on double-click or Enter, and a TextField on Enter, so
			// the preview updates only then.
			listFaces.addActionListener(this);

			Label labelSize = new Label(FONT_SIZE_LABEL, Label.LEFT);
			labelSize.setAlignment(Label.LEFT);
			add(FontSelectorLayout.SIZE_LABEL, labelSize);
			Label labelSample = new Label(TEST_LABEL, Label.LEFT);
			labelSample.setAlignment(Label.LEFT);

			add(FontSelectorLayout.SAMPLE_LABEL, labelSample);

			tfTest = new TextField(TEST_TEXT, 35);
			add(FontSelectorLayout.SAMPLE_TEXTAREA, tfTest);
			tfTest.addActionListener(this);

			tfSize = new TextField(DEFAULT_FONT_SIZE);
			add(FontSelectorLayout.SIZE_TEXTAREA, tfSize);
			tfSize.addActionListener(this);

			fontCanvas = new FontCanvas(TEST_TEXT);
			add(FontSelectorLayout.SAMPLE_CANVAS, fontCanvas);

			listStyles = new List(4, false);
			for (int i = 0; i < NUM_FONT_STYLES; i++)
				listStyles.addItem(sFontStyles[i]);
			listStyles.select(0);
			add(FontSelectorLayout.TYPE_LIST, listStyles);
			listStyles.addActionListener(this);
			Label labelStyle = new Label(TYPE_LABEL, Label.LEFT);
			labelStyle.setAlignment(Label.LEFT);
			add(FontSelectorLayout.TYPE_LABEL, labelStyle);

		} catch (Exception e)
		{
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			int iType = Font.PLAIN;
			switch (listStyles.getSelectedIndex())
			{
				case 0:
					iType = Font.PLAIN;
					break;
				case 1:
					iType = Font.ITALIC;
					break;
				case 2:
					iType = Font.BOLD;
					break;
				case 3:
					iType = Font.BOLD | Font.ITALIC;
					break;

				default:
					iType = Font.PLAIN;
			}

			// Text with any non-digit is replaced by 12. Empty text passes chkNumber and then
			// fails in parseInt, as does a number too large for int; the exception ends the update
			// with nothing changed.
			if (!chkNumber(tfSize.getText().trim()))
			{
				tfSize.setText(DEFAULT_FONT_SIZE);
				iFontSize = Integer.parseInt(DEFAULT_FONT_SIZE);
			} else
			{
				iFontSize = Integer.parseInt(tfSize.getText().trim());
			}

			setFontCanvas(sFaceList[listFaces.getSelectedIndex()],
					iType, iFontSize, tfTest.getText());
			font = new Font(sFaceList[listFaces.getSelectedIndex()],
					iType, iFontSize);

		} catch (Exception ex)
		{
		}
	}

	protected void setFontCanvas(String sName, int style,
			int size, String sText)
	{
		fontCanvas.setFontFace(sName);
		fontCanvas.setFontType(style);
		fontCanvas.setFontSize(size);
		fontCanvas.setText(sText);
		fontCanvas.update();
	}

	public Font getSelectedFont()
	{
		return font;
	}

	public void setSelectedFont(Font newFont)
	{
		try
		{
			String name = newFont.getFamily();
			int size = newFont.getSize();
			int style = newFont.getStyle();
			int i = 0;
			// index into the style list, which is ordered Plain, Italic, Bold, Bold + Italic
			int type = 0;
			// Font.BOLD and Font.ITALIC are swapped to fit the list order.
			switch (style)
			{
				case Font.PLAIN:
					type = 0;
					break;
				case Font.BOLD:
					type = 2;
					break;
				case Font.ITALIC:
					type = 1;
					break;
				case Font.BOLD | Font.ITALIC:
					type = 3;
					break;
				default:
					type = 0;
			}

			// Every match selects its row, and the list allows one selection, so the last match
			// wins; with no match the face choice is left as it was.
			for (i = 0; i < sFaceList.length; i++)
			{
				if (sFaceList[i].compareTo(name) == 0)
					listFaces.select(i);
			}
			listStyles.select(type);
			tfSize.setText("" + size);
			// The canvas gets the Font style constant, not the list index; font is not reassigned
			// here, so getSelectedFont still returns the previous choice.
			setFontCanvas(name, style, size, tfTest.getText());

		} catch (Exception e)
		{
		}
	}

	/**
	 * Accepts only ASCII digits: "+12" and "12.5" fail, while an empty string passes because the
	 * loop never runs.
	 */
	private boolean chkNumber(String sVal)
	{
		for (int i = 0; i < sVal.length(); i++)
			if (sVal.charAt(i) < '0' || sVal.charAt(i) > '9')
				return false;
		return true;
	}
}

/*
 * Places the font selector's components at fixed pixel rectangles, found by the keys they were
 * added under, and never scales them to the container. Both preferred and minimum size are 435 by
 * 165. Columns run left to right: face label and list at x 10, style at 115, sample at 220, size
 * at 325, with the sample canvas below the sample and size fields.
 */
package COM.ibm.eNetwork.jdi.gui.fontSelector;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.Hashtable;

public class FontSelectorLayout implements LayoutManager
{
	protected int iNumCom;
	/**
	 * Maps key to component; adding a second component under the same key replaces the first.
	 */
	protected Hashtable hash = new Hashtable();

	public final static String SAMPLE_LABEL = "a";
	public final static String SAMPLE_TEXTAREA = "b";
	public final static String SIZE_LABEL = "c";
	public final static String SIZE_TEXTAREA = "d";
	public final static String FACE_LABEL = "e";
	public final static String FACE_LIST = "f";
	public final static String TYPE_LABEL = "g";
	public final static String TYPE_LIST = "h";
	public final static String SAMPLE_CANVAS = "i";

	protected Label labelSample;
	protected TextArea taSample;
	protected Label labelSize;
	protected TextArea taSize;
	protected Label labelFace;
	protected List listFace;
	protected Label labelType;
	protected List listType;
	protected Canvas canvasSample;

	// Constants for component layout.
	final static int LABEL_FACE_x = 10;
	final static int LABEL_FACE_y = 20;
	final static int LABEL_FACE_w = 100;
	final static int LABEL_FACE_h = 20;
	final static int LIST_FACE_x = 10;
	final static int LIST_FACE_y = 45;
	final static int LIST_FACE_w = 100;
	final static int LIST_FACE_h = 110;
	final static int LABEL_TYPE_x = 115;
	final static int LABEL_TYPE_y = 20;
	final static int LABEL_TYPE_w = 100;
	final static int LABEL_TYPE_h = 20;
	final static int LIST_TYPE_x = 115;
	final static int LIST_TYPE_y = 45;
	final static int LIST_TYPE_w = 100;
	final static int LIST_TYPE_h = 110;
	final static int LABEL_SAMPLE_x = 220;
	final static int LABEL_SAMPLE_y = 20;
	final static int LABEL_SAMPLE_w = 100;
	final static int LABEL_SAMPLE_h = 20;
	final static int TF_SAMPLE_x = 220;
	final static int TF_SAMPLE_y = 45;
	final static int TF_SAMPLE_w = 100;
	final static int TF_SAMPLE_h = 20;
	final static int LABEL_SIZE_x = 325;
	final static int LABEL_SIZE_y = 20;
	final static int LABEL_SIZE_w = 100;
	final static int LABEL_SIZE_h = 20;
	final static int TF_SIZE_x = 325;
	final static int TF_SIZE_y = 45;
	final static int TF_SIZE_w = 100;
	final static int TF_SIZE_h = 20;
	final static int CANVAS_x = 220;
	final static int CANVAS_y = 70;
	/**
	 * 205 spans from the sample column at 220 to the size field's right edge, 325 + 100 = 425.
	 */
	final static int CANVAS_w = 205;
	/**
	 * Top 70 plus height 85 ends at 155, level with the bottom of both lists at 45 + 110.
	 */
	final static int CANVAS_h = 85;

	public FontSelectorLayout()
	{
	}

	public void addLayoutComponent(String name, Component comp)
	{
		hash.put(name, comp);
	}

	public void removeLayoutComponent(Component comp)
	{
		// Removing through values() drops the entry whichever key holds comp.
		hash.values().remove(comp);
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		// Preferred and minimum size are equal, so an enclosing layout sees one fixed size.
		return size();
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return size();
	}

	protected Dimension size()
	{
		// 435 is the canvas's right edge 425 plus a 10-pixel margin; 165 is the common bottom 155
		// plus 10.
		return new Dimension(435, 165);
	}

	public void layoutContainer(Container parent)
	{
		try
		{
			// The size is handed to each position method, but none of them uses it.
			Dimension dm = parent.size();

			// Each cast must match what was added; a missing or mistyped component throws, the
			// catch ends the pass silently, and every component after it in this order stays
			// unplaced.
			positionSample((Label) hash.get(SAMPLE_LABEL),
					(TextField) hash.get(SAMPLE_TEXTAREA), dm);
			positionSize((Label) hash.get(SIZE_LABEL),
					(TextField) hash.get(SIZE_TEXTAREA), dm);
			positionFace((Label) hash.get(FACE_LABEL),
					(List) hash.get(FACE_LIST), dm);
			positionType((Label) hash.get(TYPE_LABEL),
					(List) hash.get(TYPE_LIST), dm);
			positionSampleC((Canvas) hash.get(SAMPLE_CANVAS), dm);
		} catch (Exception e)
		{
		}
	}

	protected void positionSample(Label label, TextField ta, Dimension dim)
	{
		label.setLocation(LABEL_SAMPLE_x, LABEL_SAMPLE_y);
		label.setSize(LABEL_SAMPLE_w, LABEL_SAMPLE_h);
		ta.setLocation(TF_SAMPLE_x, TF_SAMPLE_y);
		ta.setSize(TF_SAMPLE_w, TF_SAMPLE_h);
	}

	protected void positionSize(Label label, TextField ta, Dimension dim)
	{
		label.setLocation(LABEL_SIZE_x, LABEL_SIZE_y);
		label.setSize(LABEL_SIZE_w, LABEL_SIZE_h);
		ta.setLocation(TF_SIZE_x, TF_SIZE_y);
		ta.setSize(TF_SIZE_w, TF_SIZE_h);
	}

	protected void positionFace(Label label, List list, Dimension dim)
	{
		label.setSize(LABEL_FACE_w, LABEL_FACE_h);
		label.setLocation(LABEL_FACE_x, LABEL_FACE_y);
		list.setLocation(LIST_FACE_x, LIST_FACE_y);
		list.setSize(LIST_FACE_w, LIST_FACE_h);
	}

	protected void positionType(Label label, List list, Dimension dim)
	{
		label.setLocation(LABEL_TYPE_x, LABEL_TYPE_y);
		label.setSize(LABEL_TYPE_w, LABEL_TYPE_h);
		list.setLocation(LIST_TYPE_x, LIST_TYPE_y);
		list.setSize(LIST_TYPE_w, LIST_TYPE_h);
	}

	protected void positionSampleC(Canvas canvas, Dimension dim)
	{
		canvas.setLocation(CANVAS_x, CANVAS_y);
		canvas.setSize(CANVAS_w, CANVAS_h);
	}

	public String toString()
	{
		return "FontSelectorLayout";
	}

}

/*
 * Shows a root with rows N1 to N5, each with captions in three columns, under a header of three
 * 150-pixel fields. The test drives the view with synthetic mouse events and is its own listener,
 * logging selection callbacks in order. It checks that a row splits into one node per column, that
 * a click anywhere in a row selects it, that dragging a header edge moves the column offsets, and
 * that the horizontal bar moves header and rows together.
 */
package COM.ibm.eNetwork.jdi.gui.detailsView;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.attribView.AttribViewCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.driver.Tree;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;
import COM.ibm.eNetwork.jdi.gui.driver.TreeNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNodeState;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.Test;

public class DetailsViewTest extends GuiTest implements DetailsViewEventListener {
	Vector events = new Vector();

	/**
	 * Always returns true, so every selection goes ahead. Only the selection callbacks are logged.
	 */
	public boolean preNodeSelected(TreeView tv, addableToTreeView n) { events.addElement("pre " + n); return true; }
	public boolean preNodeExpanded(TreeView tv, addableToTreeView n) { return true; }
	public boolean preNodeCollapsed(TreeView tv, addableToTreeView n) { return true; }
	public void postNodeSelected(TreeView tv, addableToTreeView n) { events.addElement("selected " + n); }
	public void postNodeExpanded(TreeView tv, addableToTreeView n) {}
	public void postNodeCollapsed(TreeView tv, addableToTreeView n) {}
	public void nodeDoubleClicked(TreeView tv, addableToTreeView n) {}

	DetailsView view;
	TreeNode row;

	DetailsView showDetails() {
		TreeViewScheme scheme = new TreeViewScheme();
		// Registers one position per column, each with its own colours, fonts and images, before
		// any node uses the scheme.
		for (int i = 0; i < 3; i++) {
			scheme.registerPosition(i);
			scheme.setColors(i, new ColorsForCanvas(Color.white, Color.black, Color.red));
			scheme.setFonts(i, new FontsForCanvas());
			scheme.setImages(i, new ImagesForCanvas());
		}
		TreeNode root = new TreeNode("Root", scheme);
		Tree t = new Tree(root);
		for (int i = 1; i <= 5; i++) {
			TreeNode n = new TreeNode("N" + i, scheme);
			// The name goes in at index 0 through the constructor and the extra captions at 1 and
			// 2, so N3 carries N3, a3 and b3.
			n.addText(1, "a" + i);
			n.addText(2, "b" + i);
			t.addNode(n);
		}
		// getNodeAt counts from 0, so index 2 is the third node added, N3.
		row = t.getNodeAt(2);
		// The same blank 9x9 image is passed for both image arguments.
		BufferedImage icon = new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB);
		view = new DetailsView(root, new Dimension(300, 200), new ColorsForCanvas(Color.white, Color.black, Color.blue),
				new FontsForCanvas(), new ImagesForCanvas(), icon, icon);
		view.addDetailsViewEventListener(this);
		for (int i = 0; i < 3; i++) {
			AttribField f = new AttribField();
			f.setText("Field " + i);
			f.setWidth(150);
			view.addAttribField(f);
		}
		// Committing before show puts the model into the view before it first paints. The view
		// nodes are then found in each model node's state.
		view.committ(true);
		show(view, 300, 200);
		return view;
	}

	DetailsViewCanvas canvas() {
		return (DetailsViewCanvas) part(DetailsViewCanvas.class);
	}

	JVCScrollbar horizontalScrollbar() {
		Component[] c = view.getComponents();
		for (int i = 0; i < c.length; i++)
			if (c[i] instanceof JVCScrollbar && ((JVCScrollbar) c[i]).getOrientation() == JVCScrollbar.HORIZONTAL)
				return (JVCScrollbar) c[i];
		return null;
	}

	Component part(Class type) {
		Component[] c = view.getComponents();
		for (int i = 0; i < c.length; i++)
			if (type.isInstance(c[i]))
				return c[i];
		return null;
	}

	int offset(Vector v, int i) {
		// Offsets are Integer objects in a raw Vector, and element i is the left x of column i.
		// With three 150-wide fields, element 1 is 150.
		return ((Integer) v.elementAt(i)).intValue();
	}

	@Test
	public void eachRowShowsItsColumnsUnderTheHeader() {
		showDetails();
		// The view node is read back from the model node's state. Its tvanBrother chain holds one
		// node per further column, and the chain ends in null after b3.
		DetailsViewNode n = (DetailsViewNode) ((TreeViewNodeState) row.getState()).tvn;
		assertEquals("N3", n.getText());
		assertEquals("a3", n.tvanBrother.getText());
		assertEquals("b3", ((TreeViewAttribNode) n.tvanBrother.getNext()).getText());
		assertNull(n.tvanBrother.getNext().getNext());
		assertEquals(150, offset(view.av.getFieldOffsets(), 1));
		// assertSame proves the header and the canvas share one offsets Vector, so a header resize
		// reaches the rows without any copying.
		assertSame(view.av.getFieldOffsets(), canvas().getOffsets());

		// x 200 lies in column 1, which spans 150 to 300, and y is 3 pixels into N3's row. A click
		// outside the first column still has to select.
		mouse(canvas(), MouseEvent.MOUSE_PRESSED, 200, n.getLocation().y + 3, InputEvent.BUTTON1_MASK, 1);
		assertSame("a click in a column selects the row", row, view.findSelectedTreeViewNode());
		// Vector.toString yields "[a, b]", so this one string checks both callbacks and their
		// order.
		assertEquals("[pre N3, selected N3]", events.toString());
	}

	@Test
	public void draggingAHeaderEdgeResizesTheColumns() {
		showDetails();
		Component header = view.av.getComponent(0);
		// Dragging the edge between fields 0 and 1 from 150 to 120 shrinks field 0 by 30. Column 1
		// then starts at 120 and column 2 at 120 + 150 = 270.
		mouse(header, MouseEvent.MOUSE_PRESSED, 150, 5, InputEvent.BUTTON1_MASK, 1);
		mouse(header, MouseEvent.MOUSE_DRAGGED, 120, 5, InputEvent.BUTTON1_MASK, 0);
		mouse(header, MouseEvent.MOUSE_RELEASED, 120, 5, InputEvent.BUTTON1_MASK, 1);
		// Lets the resize reach the canvas before its offsets are read.
		idle();
		Vector offsets = canvas().getOffsets();
		assertEquals(120, offset(offsets, 1));
		assertEquals(270, offset(offsets, 2));

		AttribViewCanvas avc = (AttribViewCanvas) header;
		// The last offset still counts as a draggable point. Ending a drag there with no movement
		// must return true and leave column 1 at 120.
		assertTrue(avc.isDraggablepoint(new Point(offset(offsets, offsets.size() - 1), 5)));
		avc.setDragging(true);
		assertTrue("the edge past the filler resizes nothing", avc.setDragging(false));
		assertEquals(120, offset(canvas().getOffsets(), 1));
	}

	@Test
	public void theHorizontalScrollbarMovesHeaderAndColumnsTogether() {
		showDetails();
		// The check is shift > 1, so one step of the bar must move by more than one pixel.
		click(horizontalScrollbar().getComponent(1), 2, 2);
		int shift = horizontalScrollbar().getValue();
		assertTrue(shift > 1);
		// Canvas and header both sit at x = -shift, so the rows and the column titles stay
		// aligned.
		assertEquals(-shift, canvas().getLocation().x);
		assertEquals(-shift, view.av.getComponent(0).getLocation().x);

		onEventThread(new Runnable() { public void run() {
			// The header panel is first moved to (7,9). The field offset must still land the inner
			// header at (-20,0), relative to its own panel and unaffected by where that panel
			// stands.
			view.av.setLocation(7, 9);
			view.av.offsetFields(20);
		} });
		assertEquals("the header moves within its own panel", new Point(-20, 0), view.av.getComponent(0).getLocation());
	}
}

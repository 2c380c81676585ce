/*
 * Drives a three-tab TabView through mouse clicks, arrow keys and direct calls, and checks which
 * card panel is visible and what the listener hears. The test instance is itself the listener:
 * build registers it and gives the nodes ids 200 to 202. Each callback logs the node's array index
 * plus 200, so the log reads like those ids. Returning false for the veto node blocks the change.
 * clickTab and tab reach into the tab strip view.tv.tc to find where each tab is drawn.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.Test;

public class TabViewTest extends GuiTest implements TabViewEventListener {
	/**
	 * Log of callback strings in arrival order, compared as a whole through Vector.toString, for
	 * example "[pre 202, post 202]".
	 */
	Vector events = new Vector();
	/**
	 * Node whose selection this listener refuses; null refuses nothing.
	 */
	TabViewNode veto;
	TabView view;
	TabViewNode[] nodes = new TabViewNode[3];

	public boolean preTabSelected(TabView tv, TabViewNode tn) {
		// indexOf on the shared nodes array turns nodes[2] into "pre 202"; a node not in the array
		// would log 199.
		events.addElement("pre " + (200 + java.util.Arrays.asList(nodes).indexOf(tn)));
		return tn != veto;
	}

	public void postTabSelected(TabView tv, TabViewNode tn) {
		assertSame(view, tv);
		events.addElement("post " + (200 + java.util.Arrays.asList(nodes).indexOf(tn)));
	}

	TabView build(int orientation, String text) {
		return build(orientation, text, 400);
	}

	/**
	 * The view is always 400x300, while width sets only the size passed to show, so a narrow width
	 * squeezes the tab strip. All three tabs share the same text, colours and a fresh empty Panel
	 * each, and committ runs after all tabs are added.
	 */
	TabView build(int orientation, String text, int width) {
		ColorsForCanvas colors = new ColorsForCanvas();
		colors.addColor(Color.lightGray, 0);
		view = new TabView(new Point(0, 0), new Dimension(400, 300), new FontsForCanvas(), colors,
				new ImagesForCanvas(), orientation);
		view.addTabViewEventListener(this);
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = new TabViewNode();
			nodes[i].setText(text);
			nodes[i].setColors(new ColorsForCanvas(Color.lightGray, Color.black, Color.gray));
			nodes[i].setPanel(new Panel());
			nodes[i].setId(200 + i);
			view.addTab(nodes[i]);
		}
		view.committ();
		show(view, width, 300);
		return view;
	}

	/**
	 * Follows getNext from lanTop, so n counts from the first tab the strip currently starts at,
	 * not from the first node added.
	 */
	Tab tab(int n) {
		Tab t = (Tab) view.tv.tc.lanTop;
		for (int i = 0; i < n; i++)
			t = (Tab) t.getNext();
		return t;
	}

	/**
	 * Adds up the sizes of the tabs before tab n along the strip, starting at 2, so the click
	 * lands just inside tab n. In the other direction the click is 5 pixels in. For example, with
	 * tabs 60 wide across, clickTab(2) clicks at x = 2 + 60 + 60 = 122, y = 5.
	 */
	void clickTab(int n) {
		boolean across = view.tv.tc.getOrientation() == view.tv.tc.LEFT_TO_RIGHT;
		int at = 2;
		for (int i = 0; i < n; i++)
			at += across ? tab(i).getWidth() : tab(i).getHeight();
		click(view.tv.tc, across ? at : 5, across ? 5 : at);
	}

	@Test
	public void clickingATabShowsItsCardAndTellsTheListener() {
		build(tabOrientation.BOTTOM_TAB, "Same text");
		assertTrue(nodes[0].getPanel().isVisible());
		clickTab(2);
		assertSame(nodes[2], view.getSelectedTab());
		assertTrue(nodes[2].getPanel().isVisible());
		assertFalse(nodes[0].getPanel().isVisible());
		assertEquals("[pre 202, post 202]", events.toString());

		key(view.tv.tc, KeyEvent.VK_LEFT);
		assertSame(nodes[1], view.getSelectedTab());
		assertTrue("tabs with the same text keep their own cards", nodes[1].getPanel().isVisible());

		view.selectTab(nodes[0]);
		assertSame(nodes[0], view.getSelectedTab());
		assertTrue(nodes[0].getPanel().isVisible());
	}

	@Test
	public void aVetoKeepsTheOldTab() {
		build(tabOrientation.BOTTOM_TAB, "T");
		veto = nodes[1];
		clickTab(1);
		assertSame(nodes[0], view.getSelectedTab());
		assertTrue(nodes[0].getPanel().isVisible());
		assertEquals("[pre 201]", events.toString());
		key(view.tv.tc, KeyEvent.VK_RIGHT);
		assertSame(nodes[0], view.getSelectedTab());
	}

	@Test
	public void everyListenerIsAskedAndAnyOneCanVeto() {
		build(tabOrientation.BOTTOM_TAB, "T");
		// The second listener shares the nodes array, so its log uses the same ids. Only it
		// vetoes, yet both logs show just the pre call and no post.
		TabViewTest other = new TabViewTest();
		other.nodes = nodes;
		other.veto = nodes[1];
		view.addTabViewEventListener(other);
		clickTab(1);
		assertSame(nodes[0], view.getSelectedTab());
		assertEquals("[pre 201]", events.toString());
		assertEquals("[pre 201]", other.events.toString());
	}

	@Test
	public void aSelectedBottomTabClearsBelowItselfWhereverItIsDrawn() {
		TabViewNode n = new TabViewNode();
		n.setText("T");
		n.setColors(new ColorsForCanvas(Color.lightGray, Color.black, Color.gray));
		BottomTab t = new BottomTab(n);
		t.setParentBackground(Color.green);
		t.committ();
		t.setSelected(true);
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		// The freshly created image is black, so finding green 3 pixels below the tab's bottom
		// edge proves the selected tab painted the parent background there, at a y offset of 100
		// and not 0.
		Rectangle r = new Rectangle(10, 100, t.getWidth(), t.getHeight());
		t.draw(image.getGraphics(), r);
		assertEquals(Color.green.getRGB(), image.getRGB(r.x + r.width / 2, r.y + r.height + 3));
	}

	@Test
	public void removingTheSelectedTabShowsAnother() {
		build(tabOrientation.BOTTOM_TAB, "T");
		clickTab(1);
		view.removeTab(nodes[1]);
		assertNull(view.tv.tc.findTab(nodes[1]));
		assertNull(nodes[1].getPanel().getParent());
		assertNotSame(nodes[1], view.getSelectedTab());
		assertTrue(view.getSelectedTab().getPanel().isVisible());
	}

	@Test
	public void eachOrientationPutsTheTabsOnItsSide() {
		int[] sides = {tabOrientation.TOP_TAB, tabOrientation.BOTTOM_TAB, tabOrientation.LEFT_TAB, tabOrientation.RIGHT_TAB};
		for (int i = 0; i < sides.length; i++) {
			build(sides[i], "T");
			Rectangle tabs = view.tv.getBounds(), card = view.cv.getBounds();
			assertTrue(tabs.width > 0 && tabs.height > 0 && card.width > 0 && card.height > 0);
			switch (sides[i]) {
				case tabOrientation.TOP_TAB: assertTrue(tabs.y < card.y); break;
				case tabOrientation.BOTTOM_TAB: assertTrue(tabs.y > card.y); break;
				case tabOrientation.LEFT_TAB: assertTrue(tabs.x < card.x); break;
				case tabOrientation.RIGHT_TAB: assertTrue(tabs.x > card.x); break;
			}
			clickTab(1);
			assertSame(nodes[1], view.getSelectedTab());
			// Disposes the window this pass showed before the next side is built.
			frame.dispose();
		}
	}

	@Test
	public void theArrowsScrollANarrowStrip() {
		build(tabOrientation.BOTTOM_TAB, "A long tab text", 150);
		// Component 1 of the arrow bar moves lanCurrent forward one tab, and component 0 moves it
		// back. Neither changes the selected node.
		click(view.tv.sb.getComponent(1), 2, 2);
		assertSame(tab(1), view.tv.tc.lanCurrent);
		idle(); // the repaint enables the left arrow
		click(view.tv.sb.getComponent(0), 2, 2);
		assertSame(tab(0), view.tv.tc.lanCurrent);
		assertSame("scrolling selects nothing", nodes[0], view.getSelectedTab());
	}
}

/*
 * Builds a small tree model of TreeNode objects before each test, shows it in a TreeView, and
 * checks selection, expansion, keys, popups and multi-select against the listener log. The test
 * instance is the listener: pre callbacks log and return false for the veto node, and post
 * callbacks only log. Each view node is reached through the model node's state (node), and clicks
 * are placed relative to that node's location.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.driver.Tree;
import COM.ibm.eNetwork.jdi.gui.driver.TreeNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class TreeViewTest extends GuiTest implements TreeViewEventListener {
	/**
	 * Callback strings in arrival order, for example "preSelected N5", compared through
	 * Vector.toString.
	 */
	protected Vector events = new Vector();
	/**
	 * Node this listener refuses in any pre callback; null refuses nothing.
	 */
	protected addableToTreeView veto;
	protected TreeNode root, folder, deep, leaf;
	protected TreeViewScheme scheme;

	/**
	 * Every pre callback goes through pre, so one veto field blocks selecting, expanding and
	 * collapsing alike.
	 */
	public boolean preNodeSelected(TreeView tv, addableToTreeView n) { return pre("preSelected", n); }
	public boolean preNodeExpanded(TreeView tv, addableToTreeView n) { return pre("preExpanded", n); }
	public boolean preNodeCollapsed(TreeView tv, addableToTreeView n) { return pre("preCollapsed", n); }
	public void postNodeSelected(TreeView tv, addableToTreeView n) { events.addElement("selected " + n); }
	public void postNodeExpanded(TreeView tv, addableToTreeView n) { events.addElement("expanded " + n); }
	public void postNodeCollapsed(TreeView tv, addableToTreeView n) { events.addElement("collapsed " + n); }
	public void nodeDoubleClicked(TreeView tv, addableToTreeView n) { events.addElement("double " + n); }

	boolean pre(String what, addableToTreeView n) {
		events.addElement(what + " " + n);
		return n != veto;
	}

	protected static Image icon() {
		return new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB);
	}

	/** Root holding N1..N30; N2 holds M1..M5 and M3 holds D1..D3. */
	@Before
	public void model() {
		scheme = new TreeViewScheme();
		scheme.registerPosition(0);
		scheme.setColors(0, new ColorsForCanvas(Color.white, Color.black, Color.red));
		scheme.setFonts(0, new FontsForCanvas());
		scheme.setImages(0, new ImagesForCanvas(icon(), icon()));
		root = new TreeNode("Root", scheme);
		Tree top = new Tree(root);
		for (int i = 1; i <= 30; i++)
			top.addNode(new TreeNode("N" + i, scheme));
		// getNodeAt is zero-based here: index 1 is N2, 4 is N5 and 2 of the sub tree is M3. So
		// folder is N2, deep is D2 and leaf is N5.
		folder = top.getNodeAt(1);
		Tree sub = new Tree(folder);
		for (int i = 1; i <= 5; i++)
			sub.addNode(new TreeNode("M" + i, scheme));
		Tree subsub = new Tree(sub.getNodeAt(2));
		for (int i = 1; i <= 3; i++)
			subsub.addNode(new TreeNode("D" + i, scheme));
		deep = subsub.getNodeAt(1);
		leaf = top.getNodeAt(4);
	}

	protected TreeView view;

	TreeView showTree() {
		view = new TreeView(root, new Dimension(300, 300), new ColorsForCanvas(Color.white, Color.black, Color.blue),
				new FontsForCanvas(), new ImagesForCanvas(), icon(), icon());
		view.addTreeViewEventListener(this);
		// commit builds the view nodes, so node() and clicks work only after it.
		view.commit(1);
		show(view, 300, 300);
		return view;
	}

	static TreeViewNode node(addableToTreeView n) {
		// The TreeViewNodeState is attached to the model node by the view, so this cast only works
		// once the node has been committed.
		return ((TreeViewNodeState) n.getState()).tvn;
	}

	void clickNode(addableToTreeView n, int modifiers) {
		Point p = node(n).getLocation();
		// Presses 3 pixels inside the right end of the node's width and 3 below its top, which
		// hits the node itself. The plus place is left of the location, as pressed in
		// thePlusPlaceTogglesAndAVetoKeepsTheBranch.
		mouse(view.tvc, MouseEvent.MOUSE_PRESSED, p.x + node(n).getMaxWidth() - 3, p.y + 3, modifiers, 1);
	}

	@Test
	public void clickingSelectsAndTellsTheListenerUnlessVetoed() {
		showTree();
		clickNode(leaf, InputEvent.BUTTON1_MASK);
		assertSame(leaf, view.findSelectedTreeViewNode());
		assertEquals("[preSelected N5, selected N5]", events.toString());

		events.removeAllElements();
		veto = folder;
		clickNode(folder, InputEvent.BUTTON1_MASK);
		assertSame(leaf, view.findSelectedTreeViewNode());
		assertEquals("[preSelected N2]", events.toString());
	}

	@Test
	public void everyListenerHearsAndAnyOneCanVeto() {
		showTree();
		// A manually created instance gets no @Before model. It needs only its veto and log, and
		// it vetoes leaf even though this listener allows it.
		TreeViewTest other = new TreeViewTest();
		other.veto = leaf;
		view.addTreeViewEventListener(other);
		clickNode(leaf, InputEvent.BUTTON1_MASK);
		assertNull(view.findSelectedTreeViewNode());
		assertEquals("[preSelected N5]", events.toString());
		assertEquals("[preSelected N5]", other.events.toString());
	}

	@Test
	public void aNodeAskedForAfterANewCommitShowsItsNewText() {
		showTree();
		view.expandTreeViewNode(folder, true, true);
		view.expandTreeViewNode(folder, false, true);
		TreeNode m1 = (TreeNode) folder.getChildNode();
		m1.setText("Changed");
		view.commit(3);
		view.selectTreeViewNode(m1);
		assertEquals("Changed", node(m1).getText());
	}

	@Test
	public void twoFontsKeepTheirOwnSlots() {
		Font plain = new Font("Dialog", Font.PLAIN, 10), bold = new Font("Dialog", Font.BOLD, 30);
		FontsForCanvas fonts = new FontsForCanvas(plain, bold);
		assertSame(plain, fonts.getFont(FontsForCanvas.NORMAL));
		assertSame(bold, fonts.getFont(FontsForCanvas.SELECTED));
	}

	@Test
	public void deletingTheTopNodeMovesTheTop() {
		view = new TreeView(root, new Dimension(300, 300), new ColorsForCanvas(Color.white, Color.black, Color.blue),
				new FontsForCanvas(), new ImagesForCanvas(), icon(), icon());
		view.commit(1);
		// Runs without show: deleting the first drawn node must make its successor the new lanTop.
		COM.ibm.eNetwork.jdi.gui.common.DrawableNode top = view.tvc.lanTop, next = top.getNext();
		assertTrue(view.tvc.deleteNode(top));
		assertSame(next, view.tvc.lanTop);
	}

	@Test
	public void theKeysMoveExpandAndCollapse() {
		showTree();
		view.selectTreeViewNode(folder);
		key(view.tvc, KeyEvent.VK_RIGHT);
		assertTrue(node(folder).getExpanded());
		assertSame("M1 follows its folder", folder.getChildNode(), ((TreeViewNode) node(folder).getNext()).getAddableToTreeView());
		key(view.tvc, KeyEvent.VK_DOWN);
		assertSame(folder.getChildNode(), view.findSelectedTreeViewNode());
		key(view.tvc, KeyEvent.VK_UP);
		assertSame(folder, view.findSelectedTreeViewNode());
		key(view.tvc, KeyEvent.VK_LEFT);
		assertFalse(node(folder).getExpanded());
		// RIGHT expands, DOWN and UP move the selection, and LEFT collapses, each asking first.
		// ENTER is then reported as a double click on the selected node.
		assertEquals("[preExpanded N2, expanded N2, preSelected M1, selected M1, preSelected N2, selected N2, preCollapsed N2, collapsed N2]",
				events.toString());

		events.removeAllElements();
		key(view.tvc, KeyEvent.VK_ENTER);
		assertEquals("[double N2]", events.toString());
	}

	@Test
	public void pageKeysReportTheNodeTheySelect() {
		showTree();
		view.selectTreeViewNode(leaf);
		key(view.tvc, KeyEvent.VK_PAGE_DOWN);
		addableToTreeView down = view.findSelectedTreeViewNode();
		assertNotSame(leaf, down);
		// The log holds only the post entry, so page keys select without a preSelected call.
		assertEquals("[selected " + down + "]", events.toString());
		events.removeAllElements();
		key(view.tvc, KeyEvent.VK_PAGE_UP);
		addableToTreeView up = view.findSelectedTreeViewNode();
		assertNotSame(down, up);
		assertEquals("[selected " + up + "]", events.toString());
	}

	@Test
	public void thePlusPlaceTogglesAndAVetoKeepsTheBranch() {
		showTree();
		Point p = node(folder).getLocation();
		// Two pixels left of the node's location is the plus place. Pressing there toggles
		// expansion without selecting, and the second press asks to collapse, which the veto
		// refuses.
		mouse(view.tvc, MouseEvent.MOUSE_PRESSED, p.x - 2, p.y + 3, InputEvent.BUTTON1_MASK, 1);
		assertTrue(node(folder).getExpanded());
		assertNull("the plus does not select", view.findSelectedTreeViewNode());
		veto = folder;
		mouse(view.tvc, MouseEvent.MOUSE_PRESSED, p.x - 2, p.y + 3, InputEvent.BUTTON1_MASK, 1);
		assertTrue(node(folder).getExpanded());
		assertEquals("[preExpanded N2, expanded N2, preCollapsed N2]", events.toString());
		view.expandTreeViewNode(folder, false, true);
		// Passing true in the third argument here produces no callback, so the log still has its 3
		// entries.
		assertFalse("a call collapses without asking", node(folder).getExpanded());
		assertEquals(3, events.size());
	}

	@Test
	public void aRightClickOnTheSelectedNodeOpensItsSchemesPopup() {
		java.awt.PopupMenu pm = new java.awt.PopupMenu("p");
		pm.add("item");
		scheme.setPopupMenu(0, pm);
		showTree();
		clickNode(leaf, InputEvent.BUTTON3_MASK);
		// The popup is added to the view only when the right click lands on a node that is already
		// selected.
		assertNull("the first right click only selects", pm.getParent());
		clickNode(leaf, InputEvent.BUTTON3_MASK);
		assertSame(view, pm.getParent());
	}

	@Test
	public void ctrlClickSelectsSeveral() {
		showTree();
		view.setMultiSelect(true);
		clickNode(leaf, InputEvent.BUTTON1_MASK);
		clickNode(folder, InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK);
		Vector v = view.findSelectedTreeViewNodes();
		assertEquals(2, v.size());
		assertTrue(v.contains(leaf) && v.contains(folder));
		// Ctrl-clicking an already selected node removes it from the selection, leaving only
		// folder.
		clickNode(leaf, InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK);
		assertEquals(1, view.findSelectedTreeViewNodes().size());
	}

	@Test
	public void showingANodeDeepInACollapsedBranchOpensTheWay() {
		showTree();
		// Opens every collapsed ancestor of D2, that is N2 and M3, and brings it on screen or
		// makes it current.
		view.showTreeViewNode(deep);
		assertTrue(node(folder).getExpanded());
		assertTrue(node(deep.getParentNode()).getExpanded());
		assertTrue(node(deep).isOnScreen() || view.tvc.lanCurrent == node(deep));
		view.selectTreeViewNode(deep);
		assertSame(deep, view.findSelectedTreeViewNode());
		view.unSelectTreeViewNode();
		assertNull(view.findSelectedTreeViewNode());
	}

	@Test
	public void aSchemeWithoutFoldersStillDraws() {
		// A null folder set is replaced, so getFolders stays non-null and expanding still draws.
		scheme.setFolders(null);
		assertNotNull(scheme.getFolders());
		assertNotNull(new TreeViewScheme().getFolders());
		assertTrue(new TreeViewScheme().isValidPosition(4));
		assertFalse(new TreeViewScheme().isValidPosition(-1));
		showTree();
		view.expandTreeViewNode(folder, true, true);
		assertTrue(node(folder).getExpanded());
	}
}

/*
 * Builds a three-level model in an ExplorerView. Its tree pane tv lists folders, and its details
 * pane dv lists the contents of the selected folder, with the folder's first child as dv's root.
 * The class is its own listener and logs selection, expansion and double clicks as strings. The
 * tests cover selecting and double clicking a folder, opening folders from code, and selecting a
 * node in a folder never expanded without anything printed to System.err.
 */
package COM.ibm.eNetwork.jdi.gui.explorerView;

import static org.junit.Assert.*;

import COM.ibm.eNetwork.jdi.gui.GuiTest;
import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.driver.Tree;
import COM.ibm.eNetwork.jdi.gui.driver.TreeNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNode;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewNodeState;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

public class ExplorerViewTest extends GuiTest implements ExplorerViewEventListener {
	Vector events = new Vector();

	/**
	 * Every pre call returns true, and a double click is logged as "opened". Collapses are neither
	 * vetoed nor logged.
	 */
	public boolean preNodeSelected(TreeView tv, addableToTreeView n) { events.addElement("preSelected " + n); return true; }
	public boolean preNodeExpanded(TreeView tv, addableToTreeView n) { events.addElement("preExpanded " + n); return true; }
	public boolean preNodeCollapsed(TreeView tv, addableToTreeView n) { return true; }
	public void postNodeSelected(TreeView tv, addableToTreeView n) { events.addElement("selected " + n); }
	public void postNodeExpanded(TreeView tv, addableToTreeView n) { events.addElement("expanded " + n); }
	public void postNodeCollapsed(TreeView tv, addableToTreeView n) {}
	public void nodeDoubleClicked(TreeView tv, addableToTreeView n) { events.addElement("opened " + n); }

	ExplorerView view;
	TreeNode folder, subFolder, other, leaf;

	/** Root holding N1..N6; N2 holds M1..M4 with M3 holding D1, D2; N4 holds L1..L3. */
	ExplorerView showExplorer() {
		TreeViewScheme scheme = new TreeViewScheme();
		BufferedImage icon = new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB);
		// Two columns, each with its own icon set, so rows in both panes get images.
		for (int i = 0; i < 2; i++) {
			scheme.registerPosition(i);
			scheme.setColors(i, new ColorsForCanvas(Color.white, Color.black, Color.red));
			scheme.setFonts(i, new FontsForCanvas());
			scheme.setImages(i, new ImagesForCanvas(icon, icon));
		}
		// Folder images are kept apart from the column images, and the same blank icon serves for
		// closed and open.
		scheme.setFolders(new ImagesForCanvas(icon, icon));
		TreeNode root = new TreeNode("Root", scheme);
		Tree top = fill(root, "N", 6, scheme);
		// getNodeAt counts from 0: folder is N2, subFolder is M3, other is N4 and leaf is L2.
		folder = top.getNodeAt(1);
		Tree m = fill(folder, "M", 4, scheme);
		subFolder = m.getNodeAt(2);
		fill(subFolder, "D", 2, scheme);
		other = top.getNodeAt(3);
		leaf = fill(other, "L", 3, scheme).getNodeAt(1);

		view = new ExplorerView(root, new Dimension(500, 300), new ColorsForCanvas(Color.white, Color.black, Color.blue),
				new FontsForCanvas(), new ImagesForCanvas(icon, icon), icon, icon);
		view.addExplorerViewEventListener(this);
		for (int i = 0; i < 2; i++) {
			AttribField f = new AttribField();
			f.setText("Field " + i);
			// No width is set here, unlike the fields in DetailsViewTest.
			view.addAttribField(f);
		}
		view.committ(true);
		show(view, 500, 300);
		return view;
	}

	/**
	 * Adds name1 to name<count> under parent, each with a second caption at index 1. The Tree is
	 * returned so the caller can pick children by index.
	 */
	static Tree fill(TreeNode parent, String name, int count, TreeViewScheme scheme) {
		Tree t = new Tree(parent);
		for (int i = 1; i <= count; i++) {
			TreeNode n = new TreeNode(name + i, scheme);
			n.addText(1, name + i + ":2");
			t.addNode(n);
		}
		return t;
	}

	/**
	 * The tree pane and the details pane hold different canvas classes, so either one is accepted,
	 * and the first match is returned.
	 */
	static Component canvasOf(Container c) {
		Component[] parts = c.getComponents();
		for (int i = 0; i < parts.length; i++)
			if (parts[i] instanceof ExplorerTreeViewCanvas || parts[i] instanceof ExplorerDetailsViewCanvas)
				return parts[i];
		return null;
	}

	void press(Container pane, TreeViewNode n, int clicks) {
		idle(); // the pane lays out its rows when it paints
		Point p = n.getLocation();
		// Presses 3 pixels inside the right end of the node's width and 3 below its top, clear of
		// the node's left part.
		mouse(canvasOf(pane), MouseEvent.MOUSE_PRESSED, p.x + n.getMaxWidth() - 3, p.y + 3, InputEvent.BUTTON1_MASK, clicks);
	}

	@Test
	public void clickingAFolderListsItsChildren() {
		showExplorer();
		// In the tree pane the view node is the tvn2 of an ExplorerTreeViewNodeState. In the
		// details pane the plain tvn is used.
		press(view.tv, ((ExplorerTreeViewNodeState) folder.getState()).tvn2, 1);
		assertSame(folder, view.findSelectedTreeViewFolder());
		// Selecting N2 lists its children, so dv's root is M1, and M1 also becomes the selected
		// node.
		assertSame(folder.getChildNode(), view.dv.getRootNode());
		assertSame(folder.getChildNode(), view.findSelectedTreeViewNode());
		assertTrue(events.contains("preExpanded N2"));

		// Clearing the log means the next checks see only the double click's callbacks.
		events.removeAllElements();
		// A count of 2 makes this a double click on the M3 row in the details pane. It must expand
		// M3 and list D1 and D2.
		press(view.dv, ((TreeViewNodeState) subFolder.getState()).tvn, 2);
		assertSame("a double click on a folder row opens it", subFolder.getChildNode(), view.dv.getRootNode());
		assertSame(subFolder, view.findSelectedTreeViewFolder());
		assertTrue(events.contains("expanded M3"));
	}

	@Test
	public void showTreeViewFolderListsThatFolder() {
		showExplorer();
		// Setting the folder from code must leave the same state a click would.
		view.showTreeViewFolder(subFolder);
		assertSame(subFolder.getChildNode(), view.dv.getRootNode());
		assertSame(subFolder, view.findSelectedTreeViewFolder());

		// L2 is not a folder, so its parent N4 is listed and dv's root becomes L1.
		view.showTreeViewNode(leaf);
		assertSame("a node shows its own folder", other.getChildNode(), view.dv.getRootNode());
	}

	@Test
	public void selectingANodeInAFolderNotYetOpened() {
		showExplorer();
		// System.err is swapped for a buffer and restored in finally, so a failing assertion
		// cannot leave it redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			// N4 has never been expanded or shown, yet L2 must still become the selected node.
			view.selectTreeViewNode(leaf);
			assertSame(leaf, view.findSelectedTreeViewNode());
			view.showTreeViewFolder(other);
		} finally {
			System.setErr(err);
		}
		assertEquals("", printed.toString());
		assertSame(other.getChildNode(), view.dv.getRootNode());
		assertSame(other, view.findSelectedTreeViewFolder());
	}
}

/*
 * Places a details view's parts in its parent: the AttribView strip spans the top, and the tree
 * canvas and vertical scrollbar sit below it, moved down and shortened by the strip's height. The
 * AttribView is looked up before the inherited layout runs because the positioning methods read
 * its height.
 */
package COM.ibm.eNetwork.jdi.gui.detailsView;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribView;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewCanvas;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewLayout;

import java.awt.Container;
import java.awt.Dimension;

public class DetailsViewLayout extends TreeViewLayout {
	/**
	 * The name DetailsView adds its AttribView under.
	 */
	public static final String ATTRIBUTE_VIEW = "av";
	protected AttribView av;
	
public void layoutContainer(Container parent) {
	try {
		Dimension dParent = parent.getSize();
		av = (AttribView) hash.get(ATTRIBUTE_VIEW);
	
		super.layoutContainer(parent);
		positionAttribView(av, dParent);
	}
	catch (Exception exc) {
		System.err.println(this + " did not layout");
	}
}
protected void positionVertScrollBar(JVCScrollbar jvsbNew, Dimension dSize) {
	try {
		int iWidth = dSize.width;
		int iHeight = dSize.height;
		
		sbVert = jvsbNew;
		
		// Same example: the scrollbar lands at (282,22), 16 wide and 160 tall, beside the canvas.
		sbVert.setBounds(
			iWidth - iScrollOffset - iOffset,
			iOffset + av.getSize().height,
			iScrollOffset,
			iHeight - (2 * iOffset) -iScrollOffset - av.getSize().height
		);
	}
		
	catch (Exception exc) {}
}
protected void positionTreeView(TreeViewCanvas tvcNew, Dimension dSize) {
	try {
		tvc = tvcNew;
	
		// Example: parent 300x200, iOffset 2, iScrollOffset 16, strip height 20 gives a canvas at
		// (2,22), 280 wide and 160 tall.
		tvc.setBounds(
			iOffset, //x location
			iOffset + av.getSize().height, //y location
			dSize.width - iScrollOffset - (2 * iOffset), //width
			dSize.height - iScrollOffset - (2 * iOffset) - av.getSize().height//height
		);
	}
	catch (Exception exc) {}
}
/**
 *  Overridden from inherited
 */
public String toString() {
	return "DetailsViewLayout";
}
/**
 * Position the attribute view
 * @param avNew AttribView
 * @param dSize java.awt.Dimension containing the extent for the parent.
 */
protected void positionAttribView(AttribView avNew, Dimension dSize) {
	av = avNew;
	
	// Keeps the strip's current height and sets only x, y and width, so a 300-wide parent gives
	// width 296.
	av.setBounds(iOffset, iOffset, dSize.width - (2 * iOffset), av.getSize().height);
}

}

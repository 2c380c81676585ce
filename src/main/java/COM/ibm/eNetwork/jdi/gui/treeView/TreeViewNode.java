/*
 * Draws one row of a tree view: ancestor connector lines, the expander image from the owning view,
 * the selection highlight, then the superclass's icon and text, with folder icons swapped in while
 * drawing a node that has children. The selected and expanded flags live in a TreeViewNodeState
 * attached to the wrapped addableToTreeView item rather than in this object. That state also holds
 * the node built for the item, so createNewNode reuses nodes instead of building new ones. committ
 * reloads colours, fonts, images, text and popup menu from the item's scheme at iIndex, and
 * drawLines relies on setDepth and setLeafNode having been called.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;
import COM.ibm.eNetwork.jdi.gui.common.Scheme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/** Left aligned node for a tree view; draws connecting lines, the plus/minus
 * image and folder icons for nodes that have children.
 */
public class TreeViewNode extends LeftAlignedNode {

    /**
     * Stays -1 until setDepth is called; drawLines counts down from this value to 1, so a depth of
     * 0 or -1 draws no ancestor lines.
     */
    protected int iDepth = -1;
    protected boolean bLeafNode = false;
    /**
     * Owning view; it supplies the plus and minus images and the inset used to place them and the
     * ancestor lines.
     */
    protected ableToUseTreeViewNode atutvnParent;

    public static final int NORMAL_ICON = 0;
    public static final int SELECTED_ICON = 1;

    protected addableToTreeView attvNode;
    protected boolean bDrawLines = true;

    /**
     * Selects which entry of the item's text and scheme lists this node shows; createNewNode
     * always passes 0.
     */
    int iIndex;

    public TreeViewNode(int iIndex,
                        ableToUseTreeViewNode atutvnParent,
                        addableToTreeView attvNode,
                        TreeViewScheme syTree,
                        boolean bDrawLines,
                        long lCommittTime) {

        super(attvNode.getText().getText(iIndex),
              syTree.getColors(iIndex),
              syTree.getFonts(iIndex),
              syTree.getImages(iIndex));

        this.atutvnParent = atutvnParent;

        this.attvNode = attvNode;
        this.iIndex = iIndex;

        // A state is made only for an item that has none, so an existing state keeps pointing at
        // the first node built for that item.
        if (attvNode.getState() == null) {

            attvNode.setState(createTreeViewNodeState(lCommittTime));

        }

        setControler(syTree.getControler(iIndex));

        this.bDrawLines = bDrawLines;

    }

    /**
     * Storing this node in the state lets createNewNode find and reuse it later.
     */
    protected TreeViewNodeState createTreeViewNodeState(long lCommittTime) {
        TreeViewNodeState tvns = new TreeViewNodeState();
        tvns.tvn = this;
        tvns.lCommittTime = lCommittTime;
        return tvns;
    }

    public void setLineDrawing(boolean bDrawLines) {
        this.bDrawLines = bDrawLines;
    }

    public void setLeafNode(boolean bLeafNode) {
        this.bLeafNode = bLeafNode;
    }

    public boolean getLeafNode() {
        return bLeafNode;
    }

    public void setDepth(int iDepth) {
        this.iDepth = iDepth;
    }

    public int getDepth() {
        return iDepth;
    }

    public boolean hasChild() {
        if (attvNode.getChildNode() == null) {
            return false;
        } else {
            return true;
        }
    }

    public void setSelected(boolean b) {
        try {
            // Any exception, such as a state that is not a TreeViewNodeState, silently skips the
            // remaining steps.
            super.setSelected(b);

            ((TreeViewNodeState)attvNode.getState()).bSelected = b;

            setFocus(b);
        } catch (Exception e) {}
    }

    /**
     * Reads the flag from the shared state, and returns false when the state is missing or of
     * another type.
     */
    public boolean getSelected() {
        try {
            return ((TreeViewNodeState)attvNode.getState()).bSelected;
        } catch (Exception e) {}
        return false;
    }

    public void draw(Graphics g, Rectangle r) {
        // The node's own icons are saved before the folder icons overwrite them, so they can be
        // restored after super.draw.
        Image image = ifcImage.getImage(NORMAL_ICON);
        Image imageSel = ifcImage.getImage(SELECTED_ICON);
        // Captured once, so the restore step below matches the swap even if the child changes
        // meanwhile.
        boolean b = hasChild();

        ImagesForCanvas ifcFolder = ((TreeViewScheme)attvNode.getScheme()).getFolders();

        // nodes with children temporarily show the folder icons
        if (b) {
            ifcImage.addImage(ifcFolder.getImage(SELECTED_ICON), SELECTED_ICON);
            ifcImage.addImage(ifcFolder.getImage(NORMAL_ICON), NORMAL_ICON);
        }


        // Highlight, lines and expander are painted first; super.draw then paints icon and text on
        // top of them.
        if (getSelected()) {

            drawHighlight(g, r);
        }

        if (bDrawLines) {
            drawLines(g, r);
        }

        if (hasChild()) {
            drawPlus(g, r);
        }

        super.draw(g, r);

        if (b) {

            // restore the node's own icons
            if (image != null) {
                // A slot the node had no image for is removed rather than left holding the folder
                // icon.
                ifcImage.addImage(image, NORMAL_ICON);
            } else {
                ifcImage.removeImage(NORMAL_ICON);
            }

            if (imageSel != null) {
                ifcImage.addImage(imageSel, SELECTED_ICON);
            } else {
                ifcImage.removeImage(SELECTED_ICON);
            }
        }


    }

    public String toString() {

        try {
            return attvNode.getText().getText(iIndex);
        } catch (Exception e) {}
        return "toString() failed";

    }

    protected void drawPlus(Graphics g, Rectangle r) {

        Image image = null;
        if (getExpanded()) {
            image = atutvnParent.getMinusImage();
        } else {
            image = atutvnParent.getPlusImage();
        }

        // Centres the expander vertically; for example, a row height of 20 and an image height of
        // 9 give an offset of 5.
        int iDelta = (getHeight() - ifcImage.getImageHeight(image)) / 2;


        if (image != null) {
            // Puts the image left of r.x; for example, image width 9 and inset 16 give r.x - 9 + 8
            // = r.x - 1.
            g.drawImage(image, r.x - ifcImage.getImageWidth(image) + atutvnParent.getInset() / 2,
                        r.y + iDelta, null);
        }
    }

    public void drawHighlight(Graphics g, Rectangle r) {
        int iHeight = getHeight();
        int iWidth = getWidth();
        // Starts after the horizontal space, and for nodes with children also after the folder
        // icon; for example, space 4 and icon 16 give an offset of 20 and a width of iWidth - 25.
        int iXofSelected = iHorzSpace;
        if (hasChild()) {
            iXofSelected += ifcImage.getImageWidth(NORMAL_ICON);
        }

        g.setColor(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));
        g.fillRect(r.x + iXofSelected, r.y, iWidth - iXofSelected - iHorzSpace - 1, iHeight - 1);
        if (hasFocus()) {
            g.setColor(Color.black);
            g.drawRect(r.x + iXofSelected, r.y, iWidth - iXofSelected - iHorzSpace - 1, iHeight - 1);
        }
    }

    public TreeViewNode createNextTreeNode(long lCommittTime) {

        return createNewNode(attvNode.getNextNode(), lCommittTime);
    }

    /**
     * Builds or reuses a node for any given item, not only this item's next sibling or child.
     */
    public TreeViewNode createBastardTreeNode(addableToTreeView attvBastard, long lCommittTime) {
        return createNewNode(attvBastard, lCommittTime);
    }

    public TreeViewNode createChildTreeNode(long lCommittTime) {

        return createNewNode(attvNode.getChildNode(), lCommittTime);
    }

    /**
     * A null item gives null, which ends a walk along the next or child chain.
     */
    protected TreeViewNode createNewNode(addableToTreeView attvNode, long lCommittTime) {
        if (attvNode == null) {
            return null;
        }
        TreeViewNode tvn = null;

        TreeViewNodeState tvns = (TreeViewNodeState)attvNode.getState();

        if (tvns != null) {
            tvn = tvns.tvn;
        }

        if (tvn == null) {

            TreeViewScheme sy = (TreeViewScheme)attvNode.getScheme();

            // The new node takes this node's owning view and line setting; its constructor
            // attaches a state stamped with lCommittTime before committ loads its attributes.
            tvn = new TreeViewNode(0, atutvnParent, attvNode, sy, bDrawLines, lCommittTime);

            tvn.committ();

            return tvn;

        } else {

            // re-commit an existing node only if it is older than the requested time
            if (tvns.lCommittTime < lCommittTime) {
                // An equal timestamp counts as current, so repeated requests with the same time
                // commit the node only once.
                tvn.committ();
                tvns.lCommittTime = lCommittTime;
            }

            return tvn;
        }
    }

    public void setExpanded(boolean b) {
        try {
            ((TreeViewNodeState)attvNode.getState()).bExpanded = b;
        } catch (Exception e) {}
    }

    public boolean getExpanded() {
        try {

            // Without a usable state this returns false, so drawPlus shows the plus image.
            return ((TreeViewNodeState)attvNode.getState()).bExpanded;
        } catch (Exception e) {}

        return false;
    }

    public void committ() {

        Scheme s = attvNode.getScheme();
        // Attributes come from the item's current scheme, which may differ from the TreeViewScheme
        // given to the constructor.
        updateAttribs(s.getColors(iIndex), s.getFonts(iIndex), s.getImages(iIndex));

        if ((sText = attvNode.getText().getText(iIndex)) == null) {
            sText = "";
        }

        setPopupMenu(s.getPopupMenu(iIndex));

        // Runs last so the superclass works from the refreshed attributes, text and menu.
        super.committ();
    }

    protected void paintBackground(Graphics g, Rectangle r) {
        int iImageWidth = 0;
        if (!bPaintBackground) {
            return;
        }

        if (!getSelected()) {

            int iHeight = r.height;
            int iWidth = r.width;

            int iXofSelected = iHorzSpace;

            g.setColor(cfcColor.getColor(ColorsForCanvas.BACKGROUND));

            // Unselected rows are filled with the background colour between the left and right
            // horizontal spaces.
            g.fillRect(r.x + iXofSelected, r.y, iWidth - iXofSelected - iHorzSpace, iHeight);
        } else {

            int iHeight = r.height;
            int iWidth = r.width;

            if (hasChild()) {
                // The selected fill starts one pixel past the folder icon and leaves one pixel
                // free at the top and bottom.
                iImageWidth = ifcImage.getImageWidth(ifcImage.getImage(NORMAL_ICON));
            }

            g.setColor(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));
            g.fillRect(r.x + this.iHorzSpace + iImageWidth + 1, r.y + 1, iWidth, iHeight - 2);
        }
    }

    protected void drawLines(Graphics g, Rectangle r) {
        int iAdj = 0;

        int iHeight = getHeight();
        int iOffset = atutvnParent.getInset();

        addableToTreeView attvRun = attvNode;

        g.setColor(cfcColor.getColor(ColorsForCanvas.TEXT));

        // With inset 16 and depth 3, the parent's line is at r.x - 16, the grandparent's at r.x -
        // 32 and the next at r.x - 48, each drawn only if that ancestor has a following sibling.
        int iParent = iDepth;

        int i;

        // vertical lines for every ancestor that still has a following sibling
        for (i = iParent; i > 0; i--) {
            attvRun = attvRun.getParentNode();

            if (attvRun == null) {
                break;
            }

            if (attvRun.getNextNode() != null) {
                g.drawLine(r.x - iOffset * (iParent - i + 1),
                           r.y,
                           r.x - iOffset * (iParent - i + 1),
                           r.y + iHeight);
            }
        }

        // Depth 1 gets no own vertical line; a leaf's line stops at mid-height to form an L, so a
        // height of 20 ends at r.y + 10.
        if (iDepth != 1) {
            if (bLeafNode) {
                iAdj = iHeight / 2;
            }

            g.drawLine(r.x, r.y, r.x, r.y + iHeight - iAdj);
        }

        // Horizontal stub at mid-height; an odd height of 21 puts it at r.y + 11.
        g.drawLine(r.x, r.y + iHeight - iHeight / 2, r.x + iHorzSpace, r.y + iHeight - iHeight / 2);
    }

    /**
     * A click left of the node's x plus half the horizontal space counts as hitting the expander;
     * any exception yields false.
     */
    public boolean hitPlus(int x) {
        try {
            if (x < getLocation().x + iHorzSpace / 2) {
                return true;
            }

        } catch (Exception e) {}

        return false;
    }

    public addableToTreeView getAddableToTreeView() {
        return attvNode;
    }

    protected void calcSpaces() {
        super.calcSpaces();

        // Forced to zero after the superclass calculation, so rows stack with no vertical gap.
        iVertSpace = 0;
    }

    public int getMaxWidth() {
        return getWidth();
    }

}

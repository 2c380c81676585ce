/*
 * Draws AttribViewNodes left to right, starting at lanCurrent, as one strip of columns, and keeps
 * vOffsets, the x position of each column's left edge plus two trailing entries. Resizing goes
 * through a fixed call order. isDraggablepoint picks the edge within DELTA of the mouse,
 * setDragging(true) picks the nodes on each side, and drag draws an XOR guide line.
 * setDragging(false) resizes the left node by the distance dragged and marks the offsets stale.
 * The next draw or committ rebuilds them.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.DrawableObject;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;
import COM.ibm.eNetwork.jdi.gui.common.ViewCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class AttribViewCanvas extends ViewCanvas
{

   /**
    * bUpdateVector is the stale flag for vOffsets; iLastX is the x of the visible XOR line, or -1
    * for none; iStartX is the press x; iEdgeIndex is the vOffsets index of the grabbed edge.
    */
   protected boolean bDragging = false;
   protected int iMaxHeight;
   protected int iXoffset;
   protected Vector vOffsets;
   protected boolean bUpdateVector = true;
   protected AttribViewNode avnEnd;
   protected  int iLastX = -1;
   protected  int iStartX =  -1;
   protected int iEdgeIndex = -1;
   protected AttribViewNode avnOne;
   protected AttribViewNode avnTwo;


   protected static final int DELTA = 10;
   protected static final int MIN_NODE_SIZE = 5;



   public AttribViewCanvas(ColorsForCanvas cfcColorDefaults, FontsForCanvas ffcFontDefaults, ImagesForCanvas ifcImageDefaults)
   {
      copyAttribs(cfcColorDefaults,ffcFontDefaults,ifcImageDefaults);
      setAttribs();
      vOffsets = new Vector();


      boolean bPaintBackground = false;
      if ( ifcImageDefaults.getImage(BACKGROUND) == null) {
         bPaintBackground = true;
      }

      // filler node drawn after the last field
      avnEnd = new AttribViewNode("",cfcColorDefaults,ffcFontDefaults,ifcImageDefaults);
      avnEnd.setSize(10,10);
      avnEnd.setBackgroundPainting(bPaintBackground);
      avnEnd.committ();

   }

   public void draw( Graphics g)
   {
      Dimension d;
      AttribViewNode avn;
      LeftAlignedNode lan;
      Rectangle rcLoc;
      int iX = 0;
      int iY = 0;

      d = getSize();

      lan = (LeftAlignedNode)lanCurrent;

      g.setColor( cfcColor.getColor(ColorsForCanvas.BACKGROUND));
      if ( ifcImage.getImage(BACKGROUND) == null) {
         g.fillRect(0,0,d.width,d.height);
      }

      // Nodes past the visible width are not drawn; lanCurrentEnd ends up as the last node drawn.
      while ( lan != null && iX < d.width  ) {
         Dimension dNode = lan.getSize();
         rcLoc = new Rectangle(iX,iY,dNode.width,dNode.height);
         avn = (AttribViewNode )lan;
         avn.draw(g,rcLoc);
         iX += dNode.width;
         lanCurrentEnd = lan;
         lan = (LeftAlignedNode )lan.getNext();
      }

      // The filler is drawn only when every node fit, one pixel wider so no gap shows at the right
      // edge.
      if ( lan == null) {
         try  {
            int iWidth = d.width - iX;
            int iHeight = d.height;

            avnEnd.setSize(iWidth,iHeight);
            rcLoc = new Rectangle(iX,iY,iWidth+1,iHeight);
            avnEnd.draw(g,rcLoc);
         } catch ( Exception en) {
         }
      }


      updateVector();
   }

   /**
    * Returns true only when a drag ends, from true to false, which tells the controller that a
    * column width changed. completeDragging runs while bDragging is still true, so its drag call
    * is not ignored.
    */
   public boolean setDragging(boolean b)
   {
      boolean bRet = false;
      if ( b == false && bDragging == true) {
         completeDragging();
         bRet = true;
      }


      if ( b == true && bDragging == false) {
         startDragging();
      }

      bDragging = b;
      return bRet;
   }


   public boolean isFocusTraversable()
   {
      return false;
   }


   protected void completeDragging()
   {
      // Width change from the drag: press at 100 and release at 130 gives -30, so avnOne grows
      // from 80 to 110.
      int iSpaceSize = iStartX - iLastX;
      try {
         Dimension d = avnOne.getSize();
         avnOne.setSize(d.width-iSpaceSize,d.height );
         bUpdateVector = true;
         repaint();
      } catch ( Exception e) {
      }
      // bDragging is still true here, so drag at x -1 erases the old guide line through XOR and
      // sets iLastX back to -1, unless the minimum-width check returns first.
      drag( new Point(-1,-1));
      iStartX = -1;
   }


   /**
    * Walks iEdgeIndex-1 steps from lanCurrent, so avnOne is the node whose right edge is
    * vOffsets[iEdgeIndex]. With offsets [0,40,100,450], index 2 picks the second node.
    */
   protected void startDragging()
   {
      LeftAlignedNode lan = (LeftAlignedNode)lanCurrent;
      int iIndex = 1;
      while (iIndex < iEdgeIndex) {
         lan = ( LeftAlignedNode)lan.getNext();
         iIndex++;
      }

      avnOne = (AttribViewNode )lan;

      // The outermost offset lies past the last node, so the walk can end on null.
      if ( lan != null) {
         lan = (LeftAlignedNode)lan.getNext();
      }
      avnTwo = (AttribViewNode )lan;

      // Index size-2 is the total-width offset, the right edge of the last node, so its right
      // neighbour is the filler.
      if ( lan == null && iEdgeIndex == vOffsets.size() - 2 ) {
         avnTwo = avnEnd;
      }

      // When either side is missing, both are cleared; completeDragging then fails inside its try
      // and changes no width.
      if ( avnOne == null || avnTwo == null) {
         avnOne = null;
         avnTwo = null;
      }



   }


   /**
    * Draws a two-pixel vertical line in XOR mode, so drawing it again at the same x restores the
    * pixels; drag depends on this to erase the previous line.
    */
   protected void XORLine( int i)
   {
       Dimension dSize = getSize();
       Graphics g = getGraphics();
       g.setXORMode(Color.white);
       g.drawLine(i,0,i,dSize.height - 1);
       g.drawLine(i+1,0,i+1,dSize.height - 1);

       g.setPaintMode();
       g.dispose();
   }



   public void drag( Point p)
   {
      try {
         if ( bDragging == false) {
            return;
         }


         if ( avnOne != null) {
            Dimension dOne;
            dOne = avnOne.getSize();
            // Stops avnOne from going below MIN_NODE_SIZE: with iStartX 100 and width 80, points
            // left of x 25 are ignored.
            if ( p.x < iStartX - dOne.width + MIN_NODE_SIZE) {
               return;
            }
         }



         if ( iLastX > 0) {
            XORLine(iLastX);
         }
         if ( p.x > 0) {
            XORLine(p.x);
         }
         iLastX = p.x;
      } catch (Exception e) {
      }

    }

   public String toString()
   {
      return "AttribView Canvas";
   }


   /**
    * Returns the live list, not a copy.
    */
   public Vector getFieldOffsets()
   {
      return vOffsets;
   }

   public void addNode(LeftAlignedNode lan, LeftAlignedNode lanAfter)
   {

      super.addNode(lan,lanAfter);
      if ( lan != null && lan.getHeight() > iMaxHeight) {
         iMaxHeight = lan.getHeight();
      }
   }

   /**
    * The first node added also becomes lanCurrent, where drawing and offsets start; iMaxHeight
    * only ever grows.
    */
   public void addNode(LeftAlignedNode lan)
   {

      super.addNode(lan);
      if ( lan != null && lan.getHeight() > iMaxHeight) {
         iMaxHeight = lan.getHeight();
      }
      if ( lanCurrent == null) {
         lanCurrent = lanTop;
      }
   }

   public int getMaxHeight()
   {
      return iMaxHeight;
   }

   /**
    * Gives every node, from lanTop on, the tallest height and rebuilds the offsets at once.
    */
   public void committ()
   {
      AttribViewNode avn;

      avn = (AttribViewNode)lanTop;
      while ( avn != null) {
         avn.setSize( avn.getWidth(),iMaxHeight);
         avn = (AttribViewNode)avn.getNext();
      }
      bUpdateVector = true;
      updateVector();

   }

   /**
    * Widths 40 and 60 give [0,40,100,450]. The last two entries let isDraggablepoint find the last
    * node's right edge and let startDragging pair it with the filler.
    */
   private void updateVector()
   {
      if ( !bUpdateVector) {
         return;
      }
      LeftAlignedNode lan;
      Dimension d;
      lan = (LeftAlignedNode)lanCurrent;
      int iVal = 0;
      Integer iOffset;

      vOffsets.removeAllElements();
      while (lan != null) {
         d = lan.getSize();
         iOffset = new Integer(iVal);
         vOffsets.addElement( iOffset );
         iVal += d.width;
         lan = (LeftAlignedNode)lan.getNext();
      }

      avnEnd.setSize(350,1);    // arbitrary number
      iOffset = new Integer(iVal);
      vOffsets.addElement( iOffset );     // Add in two more offsets
      iOffset = new Integer(iVal + 350);  // so won't have to special case stuff.
      vOffsets.addElement( iOffset );
      bUpdateVector = false;
   }




   public DrawableObject findOnMouseMove(int i, int j) { return null;}
   public DrawableObject findOnKeyUp(int i) {return null;}
   public DrawableObject findOnKeyDown(int i) {return null;}
   public DrawableObject findOnMouseUp(int i, int j) {return null;}
   public DrawableObject findOnMouseDown(int i, int j) {return null;}
   public DrawableObject findOnGotFocus() {return null;}
   public DrawableObject findCurrent() {return null;}




   /**
    * Index 0, the left edge at 0, can never be grabbed. A point hits an edge when it is less than
    * DELTA pixels from it, and the first match wins. A hit records iEdgeIndex and iStartX even
    * during mouseMoved, which mousePressed relies on.
    */
   public boolean isDraggablepoint( Point p)
   {
      try {
         int iX;
         int iIndex;
         for ( iIndex = 1; iIndex < vOffsets.size();iIndex++) {
            iX = ((Integer )vOffsets.elementAt(iIndex)).intValue();
            if ( p.x < iX + DELTA && p.x > iX - DELTA) {
               iEdgeIndex = iIndex;
               iStartX = p.x;
               return true;
            }
         }
         return false;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Paints at once through update when a Graphics is available, so a resize shows before the XOR
    * line is cleared; without one it falls back to a queued repaint.
    */
   public void repaint()
   {
      Graphics g = getGraphics();
      if ( g == null) {
         super.repaint();
      } else {
         update(g);
         g.dispose();
      }
   }



}

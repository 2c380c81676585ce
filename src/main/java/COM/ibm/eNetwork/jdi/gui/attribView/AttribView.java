/*
 * Panel that shows AttribFields as a row of resizable columns on one AttribViewCanvas, which
 * AttribViewLayout sizes to fill the panel. addField turns each field into an AttribViewNode on
 * the canvas, and committ then gives every node, and the panel, the height of the tallest node. An
 * AttribViewControler handles mouse drags on column edges. After a resize it calls
 * fieldSizesChanged, which passes the canvas offsets to the ableToUseAttribView parent.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.util.Vector;

public class AttribView extends ExtendedPanel
{

   protected ableToUseAttribView atufvParent;

   protected LayoutManager layout;
   protected boolean bPaintBackground = false;
   protected AttribViewCanvas avc;
   protected AttribViewControler con;
   protected int iOffset;


   public AttribView(ableToUseAttribView atufvParent, ColorsForCanvas cfcColorDefaults, FontsForCanvas ffcFontDefaults, ImagesForCanvas ifcImageDefaults)
   {


      // The panel and its canvas share one color set whose background is the system control color.
      ColorsForCanvas  cfcColor = new ColorsForCanvas();
      this.atufvParent = atufvParent;
      cfcColor.addColor(SystemColor.control,ColorsForCanvas.BACKGROUND);
      copyAttribs(cfcColor, ffcFontDefaults, ifcImageDefaults);
      setAttribs();

      avc = new AttribViewCanvas(cfcColor,ffcFontDefaults,ifcImageDefaults);
      // without a background image the nodes paint their own background
      if ( ifcImageDefaults.getImage(dbCanvasImageIndexMap.BACKGROUND) == null) {
         bPaintBackground = true;
      }

      layout = new AttribViewLayout();

      setLayout(layout);
      add(AttribViewLayout.ATTRIBVIEW_CANVAS,avc);

      // The controller keeps this panel so that a finished edge drag can call fieldSizesChanged.
      con = new AttribViewControler(this);
      avc.setControler(con);

   }



   /**
    * Call after the last addField: nodes added later are not stretched to the row height until
    * this runs again. The width stays; only the height changes.
    */
   public void committ()
   {
      try {
         avc.committ();
         int iHeight = avc.getMaxHeight();
         Dimension d = getSize();
         setSize(d.width,iHeight);

      }
      catch ( Exception e) {
      }
   }


   public void addField(AttribField af)
   {
      try {
         AttribViewNode avn;
         // The node is committed before it is added, so its fixed width and height are set when
         // the canvas updates its tallest height.
         avn = new AttribViewNode(af);
         avn.setBackgroundPainting(bPaintBackground);
         avn.committ();
         avc.addNode(avn);
      }
      catch (Exception e) {
      }
   }




   public void removeField(AttribField af)
   {
   }

  public Vector getFieldOffsets()
  {
     return avc.getFieldOffsets();
  }

   /**
    * Moves the canvas left by iOffset within this panel and widens it by the same amount, so its
    * right edge stays put. For a panel 300 wide, an offset of 20 gives the canvas x -20 and width
    * 320, wherever the panel sits in its parent.
    */
   public void offsetFields(int iOffset)
   {
      Dimension d = getSize();
      this.iOffset = iOffset;
      avc.setLocation(-iOffset, 0);
      avc.setSize(d.width+iOffset,d.height);
      avc.repaint();
   }


   /**
    * The vector passed on is the canvas's own offsets list, rebuilt in place on the next update,
    * so receivers should copy what they keep. Any exception, such as a null parent, is ignored.
    */
   public void fieldSizesChanged ()
   {
      try {
        Vector v = getFieldOffsets();
        atufvParent.fieldSizesChanged(v);
      } catch (Exception e) {
      }
   }

}

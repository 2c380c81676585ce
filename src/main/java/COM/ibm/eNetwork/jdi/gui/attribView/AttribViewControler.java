/*
 * Listens to the mouse on an AttribViewCanvas and turns press, drag and release into a column
 * resize. Over a column edge it also switches the cursor to east-resize. register must be given
 * the canvas before any events arrive, since every handler goes through avc; an exception, such as
 * a null avc, is ignored. The panel learns of a resize only when the drag ends.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class AttribViewControler extends Controler
    implements MouseListener , MouseMotionListener
{

   protected AttribViewCanvas avc;
   protected AttribView av;
   protected Cursor curNorm;
   protected Cursor curEast = new Cursor(Cursor.E_RESIZE_CURSOR);


   public AttribViewControler(AttribView av)
   {
      this.av = av;
   }

   /**
    * A component that is not an AttribViewCanvas fails the cast quietly, and no listeners are
    * added.
    */
   public void register( ExtendedCanvas ec)
   {
      try {
         AttribViewCanvas avc = (AttribViewCanvas) ec;
         avc.addMouseListener(this);
         avc.addMouseMotionListener(this);
         this.avc = avc;
      } catch ( Exception e) {
      }
   }

   public void unregister( ExtendedCanvas ec)
   {
      try {
         AttribViewCanvas avc = (AttribViewCanvas) ec;
         avc.removeMouseListener(this);
         avc.removeMouseMotionListener(this);
         this.avc = null;
      } catch ( Exception e) {
      }
   }



   public void mouseReleased(MouseEvent e)
   {
      try {
         // A release that ended no drag sends no notification.
         if (!avc.setDragging(false)) {
            return;
         }
	 av.fieldSizesChanged();

      } catch (Exception en) {
      }
   }


   /**
    * Keeps the canvas's first cursor only once, so mouseMoved can restore it after leaving an
    * edge.
    */
   public void mouseEntered(MouseEvent e)
   {
      try {
         if ( curNorm != null) {
            return;
         }
         curNorm = avc.getCursor();
      } catch (Exception en) {
      }
   }


   public void mouseExited(MouseEvent e)
   {
   }


   /**
    * A drag starts only on a press near an edge; the hit test also records which edge and the
    * start x.
    */
   public void mousePressed(MouseEvent e)
   {
      try {
         Point p = e.getPoint();
         if (!avc.isDraggablepoint(p)) {
            return ;
         }
         avc.setDragging(true);

      } catch ( Exception en) {
      }
   }


   public void mouseClicked(MouseEvent e)
   {
   }


   protected boolean isMyEvent(AWTEvent e)
   {
      return false;
   }


   protected boolean sendEvent(AWTEvent e)
   {
      return true;
   }

   protected boolean createEvent(int i, int j)
   {
      return true;
   }


   public void mouseDragged(MouseEvent e)
   {
      try {
         Point p = e.getPoint();
         avc.drag(p);
      } catch ( Exception en) {
      }
   }


   public void mouseMoved(MouseEvent e)
   {
      try {
         Point p = e.getPoint();
         // Until the mouse has entered, curNorm is null, which sets the parent's cursor.
         if ( avc.isDraggablepoint(p)) {
            avc.setCursor(curEast);
         } else {
            avc.setCursor(curNorm);
         }
      } catch ( Exception en) {
      }
   }

}

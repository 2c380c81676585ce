package COM.ibm.eNetwork.jdi.gui.attribView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

/**
* This class owns all placing the components and other components that
* exist in the AttribView panel.  All Drawing and other internal positioning is
* done by the subcomponents owned by this (AttribView Canvas ).  This
* Layout manager exists to make sure the main AttribViewCanvas exists
* with the correct size and Position.
*/
public class AttribViewLayout implements LayoutManager
{


   /**
    * Maps constraint names such as ATTRIBVIEW_CANVAS to their components.
    */
   protected Hashtable hash = new Hashtable();

   public static final String ATTRIBVIEW_CANVAS = "avc";


   public void addLayoutComponent(String stName, Component comp)
   {
      hash.put(stName,comp);
   }



   public void removeLayoutComponent(Component comp)
   {
      hash.values().remove(comp);
   }



   public Dimension preferredLayoutSize(Container parent)
   {
      // Reports the parent's current size as preferred, so the panel's size is set from outside,
      // as AttribView.committ does.
      return parent.getSize();
   }



   public Dimension minimumLayoutSize(Container parent)
   {
      return new Dimension(50,50);
   }



   public void layoutContainer(Container parent)
   {
      try {
         Dimension d = parent.getSize();

         // The canvas fills the whole panel. A missing canvas is reported on stderr instead of
         // being thrown.
         positionAttribViewCanvas((AttribViewCanvas )hash.get(ATTRIBVIEW_CANVAS), d);

      } catch (Exception e) {
         System.err.println(this + " layout error");
      }
   }



   protected void positionAttribViewCanvas(AttribViewCanvas avc, Dimension d)
   {
      avc.setBounds(0,0,d.width, d.height);
   }

   public String toString()
   {
      return "AttribViewLayout";
   }

}

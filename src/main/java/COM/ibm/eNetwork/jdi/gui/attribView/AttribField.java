/*
 * Adds a column width to NodeAttribute; AUTOSIZE (-1) keeps the width the node measures for
 * itself.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import COM.ibm.eNetwork.jdi.gui.common.NodeAttribute;

public class AttribField extends NodeAttribute
{

   protected static final int AUTOSIZE = -1;
   protected int iWidth = AUTOSIZE;

   public void setWidth(int iWidth)
   {
      this.iWidth = iWidth;
   }

   public int getWidth()
   {
      return iWidth;
   }
}

/*
 * Implemented by an AttribView's owner to get new column offsets after a user resize.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import java.util.Vector;

public interface ableToUseAttribView
{

   public void fieldSizesChanged(Vector v);

}

package COM.ibm.eNetwork.jdi.gui.common;

/**  
 * The <code>dbCanvasImageIndexMap</code> defines default values for 
 * images, icons or other image data.
 * </p>
*/
public interface dbCanvasImageIndexMap {
    

    /**
     * Index 2, next after imageIndexMap.NORMAL (0) and SELECTED (1).
     */
    public static final int BACKGROUND = 2;

}

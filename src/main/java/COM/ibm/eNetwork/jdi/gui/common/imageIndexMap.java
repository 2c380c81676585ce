package COM.ibm.eNetwork.jdi.gui.common;

/**  
 * The <code>imageIndexMap</code> defines default values for 
 * images, icons or other image data.
 * </p>
 */
public interface imageIndexMap {
	
	// Do not use an image, but an index
	public static final int NO_IMAGE = -1;

	// The normal image
	public static final int NORMAL = 0;
		
	// The selected image; if not used this should be only relicated from the NORMAL
	public static final int SELECTED = 1; 

}

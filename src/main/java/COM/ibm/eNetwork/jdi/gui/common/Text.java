package COM.ibm.eNetwork.jdi.gui.common;

/**
 * The <code>Text</code> storage class is used to store <code>String</code>s
 * at integer positions.
 */
public class Text extends StorageObject {
							  
	// use for an invalid position
	public final static int NO_PLACEMENT = -1;
	          
	// use for the default position
	public final static int DEFAULT_POSITION = 0;

	
	public void setDefaults() {
		// Do not use defaults values 
	}  
	
	/**
	 * Every integer, including negative ones, is accepted as a position.
	 */
	public boolean isValidRange(int iPos) {
		return true;
	}

												  	
	/**
	 * Returns the string from the given position
	 * @param iPos - the place where the string is searched for
	 */
	public String getText(int iPos) {
		// Gives null when no string is stored at iPos.
		return (String) get(iPos);
		
	}
		
	 
	/**
	 * Adds a new <code>String</code> to the storage at the given position.
	 * @param s the string
	 * @param iPos the place where the string will be added
	 */
	public void addText(String s, int iPos) {
		// A null string is not stored, and any text already at that position remains.
		add(s, iPos);	 
	}
		
	
	/**
	 * Removes the <code>String</code> from the storage at the given position.
	 * @param iPos the place where the string will be removed
	 */
	public void removeText(int iPos) {
		remove(iPos);	
	}

	public String toString() {
		return "Text Storgae Object";
	}
	

}

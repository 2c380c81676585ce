package COM.ibm.eNetwork.jdi.gui.common;

import java.util.Hashtable;

/**
 * The <code>StorageObject</code> class defines the common attributes and methodes 
 * for all storing objects. It stores Generic Objects at integer positions.
 * The constructor always calls the <code>setDefaults</code> methode.
 */
abstract class StorageObject extends Hashtable {

	// buffers the keys for the table
	protected Integer intTemp;
	
	public final static int NO_VALUE = -1;

	abstract void setDefaults();
	abstract boolean isValidRange(int iPos);
	

	public StorageObject() {
		super();
		// setDefaults runs before subclass fields are initialised, so overrides must not rely on
		// their own field initialisers.
		setDefaults();
	}  

								
	/**
	 * Returns the object stored at the given position
	 * @param iPos - the place where the object is searched for
	 */
	protected Object get(int iPos) {
		try {
			// Positions are boxed to Integer keys, so equal values always map to the same entry.
			intTemp = new Integer(iPos);
			return super.get(intTemp);
		}
		catch (Exception e) {
			System.err.println("Object not found at index " + iPos);
			return null;
		}
	}
		
	/**
	 * Add a new <code>Object</code> at the given position, if the
	 * position is in the valid range.
	 * @param o the object
	 * @param iPos the place where the object will be added
	 */
	protected void add(Object o, int iPos) {
		try {
			// Positions rejected by isValidRange are dropped without notice.
			if (!isValidRange(iPos)) 
				return;
			intTemp = new Integer(iPos);	 
			// Hashtable.put throws on a null value; the catch means a null object is never stored
			// and the old entry stays.
			super.put(intTemp, o);	
		}
		catch (Exception ex) {}			 
	}
		
	
	/**
	 * Removes the <code>Object</code> at the given position 
	 * from the storage.
	 * @param iPos - the place where the the <code>Object</code> is removed
	 */
	protected void remove(int iPos) {
		try {
			intTemp = new Integer(iPos);
			super.remove(intTemp); 
		}
		catch (Exception ex) {}
	}

}

package COM.ibm.eNetwork.jdi.gui.common;

/**
 * The <code>NodeControler</code> is a representation of the controler
 * part in a MVC model. It controls the requested object (Drawables) 
 * positions.
 * </p>
 * <p>This is the <code>NodeControler</code> class for the 
 * <code>ExtendedNode</code>.
 */
public abstract class NodeControler {
		
	/**
	 * Each call receives the node whose position this controller handles.
	 */
	public abstract void register(ExtendedNode e);
	public abstract void unregister(ExtendedNode e);
	
}

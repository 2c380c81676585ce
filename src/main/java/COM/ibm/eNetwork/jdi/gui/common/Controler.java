package COM.ibm.eNetwork.jdi.gui.common;

import java.awt.AWTEvent;
import java.util.EventListener;
import java.util.Hashtable;

/**
 * This is an abstract class used to generall command and 
 * key input from the user.  
 * This is where keys are pressed and where they are dispatched from.
 * This looks at the whole event and returns true or false, 
 * later this may allow for joysticks, scroll wheels, and other AWTevent sources.
 *
 */
public abstract class Controler{
	/**
	 * Try and hand off the focus when possible, use this if you wish to not hog the focus of the host
	 */
	protected boolean bAutoFocus = false;

	/**
	 * List of listeners for defined events
	 * You'll have to define the events yourself (a shame)
	 * note that these event need NOT be AWT events.
	 */
	protected Hashtable hListeners;


	public Controler()
	{
		hListeners = new Hashtable();
	}

	/**
	 * ExtendedCanvas.setControler calls unregister on the old canvas controler and register on the
	 * new one.
	 */
	public abstract void register(ExtendedCanvas ec);
	public abstract void unregister(ExtendedCanvas ec);

	/**
	 * tell the controler to hand off focus
	 */
	public void setAutoFocus( boolean b)
	{
		bAutoFocus = b;
	}

	

	/**
	 * Post an event to this controler; errors while processing are swallowed.
	 */
	protected boolean postEvent(AWTEvent ev)
	{
		// An exception thrown while processing gives true, the same result as an event this
		// controler ignores.
		try{
			return processEvent(ev);
		}catch(Exception e)
		{
			return true;
		}
	}


	/**
	 * Process the event if this controler accepts it.
	 */
	public boolean processEvent(AWTEvent ev)
	{
		// An event that is not accepted is never sent and gives true. The default isMyEvent
		// accepts nothing, so a subclass must override both isMyEvent and sendEvent to act on any
		// event.
		if(isMyEvent(ev) )
		{

                        return sendEvent(ev);
                }

		return true;
	}


	/**
	 * Basically a function the checks the event dispatched from the EventQueue and
	 * let the generic controler choose which events it'll process.
	 */
	protected boolean isMyEvent(AWTEvent ev)
	{
		return false;
	}

	/**
	 * Dispatch an accepted event; the default does nothing and returns true.
	 */
	protected boolean sendEvent(AWTEvent ev)
	{
                return true;
        }

	/**
	* Add a listener for the specified event
	*/
	public void addListener(EventListener l)
	{
		try{
			// The listener is both key and value, so adding it twice keeps one entry. A null
			// listener makes Hashtable throw, which only prints a message here.
			hListeners.put(l, l);
		}catch(Exception e)
		{
			System.err.println("Error: Event Listener not added.");
		}
	}


	/**
	* Remove a listener of the specifed event.
	*/
	public void removeListener(EventListener l)
	{
		try{
			hListeners.remove(l);
		}catch(Exception e)
		{
			System.err.println("Error: Event Listener not removed.");
		}
	}


}

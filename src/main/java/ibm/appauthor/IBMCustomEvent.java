/*
 * The event that IBMCustomSupport delivers to IBMCustomListener: the source, the event number
 * (11000 STARTED_OPENED to 11010 ITEM_SELECTED) and an optional parameter.
 */
package ibm.appauthor;

import java.util.EventObject;

public class IBMCustomEvent extends EventObject {

	/** Event number, 11000 to 11010. */
	protected int id;

	/** Extra data of the event, or null. */
	protected Object parm;

	public IBMCustomEvent(Object source, int id, Object parm) {
		super(source);
		this.id = id;
		this.parm = parm;
	}

	/** Returns the event number. */
	public int getID() {
		return id;
	}

	/** Returns the parameter given when the event was fired, or null. */
	public Object getParm() {
		return parm;
	}
}

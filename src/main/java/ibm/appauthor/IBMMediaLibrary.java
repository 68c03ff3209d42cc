/*
 * Holds one public, initially empty Hashtable named media and no other state.
 */
package ibm.appauthor;

import java.util.Hashtable;

class IBMMediaLibrary {

    public Hashtable media = new Hashtable();

	public static String copyright() {
		return("Copyright 1996,1997 IBM Corp.");
	}
}

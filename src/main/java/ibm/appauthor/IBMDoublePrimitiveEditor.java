/*
 * Initializes primitive double properties with the bare text, such as 2.5.
 */
package ibm.appauthor;

public class IBMDoublePrimitiveEditor
extends IBMDoubleEditor {

public static String copyright()
 { return "Copyright 1996,1997 Example Software"; }

public String
getJavaInitializationString() {
	return getAsText();
}

}

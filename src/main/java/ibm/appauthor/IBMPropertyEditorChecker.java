/*
 * Holds the Java initialization string that java.beans.PropertyEditorSupport returns when an
 * editor does not supply its own, so that callers can tell such editors apart.
 */
package ibm.appauthor;

import java.beans.PropertyEditorSupport;

public class IBMPropertyEditorChecker
{
	public static final String defaultJavaInitializationString = new PropertyEditorSupport().getJavaInitializationString();

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}
}

/*
 * Implemented by the class that IBMOpenSaveFile generates and compiles when it opens an app:
 * getJavaStrings returns the Java strings saved with the app.
 */
package ibm.appauthor;

import java.util.Vector;

public interface IBMSaveInterface {

	public Vector getJavaStrings();
}

/*
 * The patch level of the release; the major and minor versions are in IBMGlobals.
 */
package ibm.appauthor;

public class IBMVersion {

	public static int patchVersion = 0;
}

/*
 * The tool's exit guard. The tool sets allowShutdown just before each of its own System.exit
 * calls; while this manager is the installed one, any other exit (from a part or an applet
 * running inside the tool) is refused. IBMGlobals keeps the one instance; nothing installs it
 * by itself, so it guards only once passed to System.setSecurityManager.
 */
package ibm.appauthor;

import java.security.Permission;

public class IBMSecurityManager extends SecurityManager {

	/** Set by the tool right before it calls System.exit. */
	public static volatile boolean allowShutdown = false;

	public IBMSecurityManager() {
		super();
	}

	/** Refuses the exit unless the tool itself asked for it. */
	public void checkExit(int status) {
		if (!allowShutdown) {
			throw new SecurityException("exit " + status);
		}
	}

	/** Everything else is allowed, as without a security manager. */
	public void checkPermission(Permission perm) {
	}

	public void checkPermission(Permission perm, Object context) {
	}
}

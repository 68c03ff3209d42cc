/*
 * Runs an outside program (the compiler, the applet viewer, the help browser, cabarc, the
 * publish tool) from one command line. The line is split into arguments at blanks outside double
 * quotes, and the quotes are dropped, so a quoted path with blanks stays one argument. The
 * program's standard output and error are copied line by line to System.out, which the log window
 * captures, when the debug level reaches the level given for each stream; they are always read
 * to the end, so the program never blocks on a full pipe.
 */
package ibm.appauthor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class IBMProcessMonitor {

	/** Debug level from which the program's standard output is copied to the log */
	protected int stdOutLevel;
	/** Debug level from which the program's standard error is copied to the log */
	protected int stdErrLevel;

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMProcessMonitor(int stdOutLevel, int stdErrLevel) {
		this.stdOutLevel = stdOutLevel;
		this.stdErrLevel = stdErrLevel;
	}

	/**
	 * Runs the command and waits until it ends and its output is copied. Returns the program's
	 * exit code, 0 for success, or -1 when the program cannot be started.
	 */
	public static int execAndWaitUntilDone(String command, int stdOutLevel, int stdErrLevel) {
		IBMRuntime.trace(2, IBMAssert.SynchronousExec);
		try {
			Process p = Runtime.getRuntime().exec(splitCommandLine(command));
			Thread out = copyOutput(p.getInputStream(), stdOutLevel, IBMAssert.StdOutClosed);
			Thread err = copyOutput(p.getErrorStream(), stdErrLevel, IBMAssert.StdErrClosed);
			int rc = p.waitFor();
			out.join();
			err.join();
			IBMRuntime.trace(2, IBMAssert.ProcessComplete + rc);
			return rc;
		} catch (Exception e) {
			IBMRuntime.trace(1, e);
			return -1;
		}
	}

	/**
	 * Starts the command and returns at once; its output goes on being copied to the log.
	 * Throws when the program cannot be started.
	 */
	public void execProcess(String command) throws Exception {
		Process p = Runtime.getRuntime().exec(splitCommandLine(command));
		copyOutput(p.getInputStream(), stdOutLevel, IBMAssert.StdOutClosed);
		copyOutput(p.getErrorStream(), stdErrLevel, IBMAssert.StdErrClosed);
	}

	/**
	 * Splits a command line at blanks outside double quotes and drops the quotes:
	 * javac -d "my dir" "my dir/A.java" gives javac, -d, my dir and my dir/A.java.
	 */
	static String[] splitCommandLine(String command) {
		Vector args = new Vector();
		StringBuffer arg = new StringBuffer();
		boolean inQuotes = false;
		boolean inArg = false;
		for (int i = 0; i < command.length(); i++) {
			char c = command.charAt(i);
			if (c == '"') {
				inQuotes = !inQuotes;
				inArg = true;
			} else if (Character.isWhitespace(c) && !inQuotes) {
				if (inArg) {
					args.addElement(arg.toString());
					arg.setLength(0);
					inArg = false;
				}
			} else {
				arg.append(c);
				inArg = true;
			}
		}
		if (inArg) args.addElement(arg.toString());
		String[] result = new String[args.size()];
		args.copyInto(result);
		return result;
	}

	/**
	 * Starts a thread that reads the stream to its end, printing each line to System.out when the
	 * debug level reaches level.
	 */
	static Thread copyOutput(InputStream stream, int level, String closedMessage) {
		final BufferedReader in = new BufferedReader(new InputStreamReader(stream));
		final int printLevel = level;
		final String closed = closedMessage;
		Thread t = new Thread() {
			public void run() {
				try {
					String line;
					while ((line = in.readLine()) != null) {
						if (IBMRuntime.IBMDebugLevel >= printLevel) System.out.println(line);
					}
					in.close();
				} catch (Exception e) {
				}
				IBMRuntime.trace(2, closed);
			}
		};
		t.start();
		return t;
	}
}

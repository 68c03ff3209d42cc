/*
 * Runs the default compiler through IBMProcessMonitor on a command built like the app build's,
 * checking the exit code, the class file and that compiler output reaches System.out. compile
 * writes Probe.java and returns the command, quoting both paths so a folder with a space stays one
 * argument.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** Outside programs: the compiler as Run calls it, with quoted paths, its output and exit code. */
public class IBMProcessMonitorTest {

	static String compile(File dir, String source) throws Exception {
		File java = new File(dir, "Probe.java");
		Files.write(java.toPath(), source.getBytes());
		// as buildApp: <compiler> -d "<dir>" "<dir>/<name>.java"
		return IBMPreferences.compiler + " " + IBMGlobals.dashDCompilerOption + " \"" + dir + "\" \"" + java + "\"";
	}

	@Test
	public void defaultCompilerRunsOnQuotedPathsAndSeesTheProgram() throws Exception {
		// The space in the folder name is what the quoting must survive.
		File dir = new File(Files.createTempDirectory("tool").toFile(), "my dir");
		dir.mkdir();
		IBMGlobals.toolDirectory = dir.getParent();
		IBMPreferences.setToDefaults();
		// The probe refers to IBMUrlLink, so exit code 0 shows the compiler's class path reaches
		// the tool's classes.
		String command = compile(dir, "public class Probe { ibm.appauthor.IBMUrlLink link = new ibm.appauthor.IBMUrlLink(); }");
		assertEquals(0, IBMProcessMonitor.execAndWaitUntilDone(command, 1, 1));
		assertTrue(new File(dir, "Probe.class").exists());
	}

	@Test
	public void failuresGiveNonZeroAndOutputReachesTheLog() throws Exception {
		File dir = Files.createTempDirectory("tool").toFile();
		IBMGlobals.toolDirectory = dir.getPath();
		IBMPreferences.setToDefaults();
		String command = compile(dir, "public class Probe { no such thing }");
		PrintStream log = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		int rc;
		try {
			rc = IBMProcessMonitor.execAndWaitUntilDone(command, 1, 1);
		} finally {
			// Restored in finally so a failure here does not leave later tests writing into the
			// buffer.
			System.setOut(log);
		}
		assertTrue(rc != 0);
		assertTrue(captured.toString().indexOf("Probe.java:1: error") >= 0);

		// A program that does not exist gives a nonzero code here, while execProcess throws
		// instead.
		assertTrue(IBMProcessMonitor.execAndWaitUntilDone("\"" + dir + "/no such program\" x", 1, 1) != 0);
		try {
			new IBMProcessMonitor(1, 1).execProcess("\"" + dir + "/no such program\"");
			fail("a program that cannot start must throw");
		} catch (Exception expected) {
		}
	}
}

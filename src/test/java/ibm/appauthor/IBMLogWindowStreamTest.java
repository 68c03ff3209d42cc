package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.TextArea;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The log window: what the program prints goes both to the log file and to the window. */
public class IBMLogWindowStreamTest {

	@Test
	public void printedTextReachesFileAndWindow() throws Exception {
		File file = File.createTempFile("appauthor", ".log");
		file.deleteOnExit();
		TextArea log = new TextArea();
		// as IBMLogWindow wraps it before it replaces System.out and System.err
		PrintStream out = new PrintStream(new BufferedOutputStream(new IBMLogWindowStream(file.getPath(), log)), true);
		out.println("first");
		out.print("second");
		out.flush();
		String expected = "first" + System.getProperty("line.separator") + "second";
		assertEquals(expected, log.getText());
		assertEquals(expected, new String(Files.readAllBytes(file.toPath())));
		out.close();
	}
}

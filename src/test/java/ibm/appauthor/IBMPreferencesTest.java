/*
 * Checks that preferences written by IBMPreferences.toStream come back through setToDefaults then
 * fromStream, and that a missing file, absent keys or unreadable values leave the defaults in
 * place. The fields are static state in IBMPreferences and IBMGlobals, shared by every test. Each
 * test therefore first points the tool directory at a fresh temp folder and then resets the
 * defaults, which are built from that directory.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.junit.Test;

/** The preferences: the tool's ini file in bin/, written at exit and read at start. */
public class IBMPreferencesTest {

	/** <T>/bin/BeanMachine.ini, the path IBMComposer.loadIniFile and writeIniFile use */
	static File iniFile() throws Exception {
		File tool = Files.createTempDirectory("tool").toFile();
		new File(tool, IBMGlobals.BinDirectory).mkdir();
		// This is set before setToDefaults because the default compiler command is built from the
		// tool directory, as the check on the beans path shows.
		IBMGlobals.toolDirectory = tool.getPath();
		return new File(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMGlobals.BaseToolFileName + ".ini");
	}

	static void read(File ini) throws Exception {
		// as loadIniFile: defaults first, then the file
		IBMPreferences.setToDefaults();
		FileInputStream fis = new FileInputStream(ini);
		IBMPreferences.fromStream(new BufferedReader(new InputStreamReader(fis)));
		fis.close();
	}

	@Test
	public void whatIsWrittenReadsBack() throws Exception {
		File ini = iniFile();
		// Resetting first gives every field not set below a known default, which the asserts on
		// showToolbar and galleryLocation1 rely on.
		IBMPreferences.setToDefaults();
		IBMPreferences.composerShape = new Rectangle(10, 20, 700, 500);
		IBMPreferences.showRulers = false;
		IBMPreferences.mediaInJars = false;
		IBMPreferences.dropGuideSize = 7;
		// The value holds a space and an '=', so reading must keep everything after the key's own
		// '='.
		IBMPreferences.galleryLocation2 = "/my pictures/a=b";
		IBMPreferences.publishPort = "2121";
		IBMPreferences.compiler = "javac -g -classpath \"a b\"";
		// as writeIniFile
		FileOutputStream fos = new FileOutputStream(ini);
		PrintWriter out = new PrintWriter(fos, true);
		IBMPreferences.toStream(out);
		// The writer is closed before reading so the whole file is on disk.
		out.close();
		fos.close();

		read(ini);
		assertEquals(new Rectangle(10, 20, 700, 500), IBMPreferences.composerShape);
		assertFalse(IBMPreferences.showRulers);
		assertTrue(IBMPreferences.showToolbar);
		assertFalse(IBMPreferences.mediaInJars);
		assertEquals(7, IBMPreferences.dropGuideSize);
		assertEquals("/my pictures/a=b", IBMPreferences.galleryLocation2);
		assertEquals("", IBMPreferences.galleryLocation1);
		assertEquals("2121", IBMPreferences.publishPort);
		assertEquals("javac -g -classpath \"a b\"", IBMPreferences.compiler);
	}

	@Test
	public void missingFileOrLinesGiveTheDefaults() throws Exception {
		File ini = iniFile();
		// iniFile makes only the bin folder, not the file itself.
		assertFalse(ini.exists());
		// a missing file: loadIniFile keeps what setToDefaults gives
		IBMPreferences.setToDefaults();
		assertEquals(new Rectangle(0, 0, IBMGlobals.minComposerWidth, IBMGlobals.minComposerHeight), IBMPreferences.composerShape);
		assertNotNull(IBMPreferences.scriptEditorShape);
		assertEquals("", IBMPreferences.helpBrowser);
		assertEquals("", IBMPreferences.publishHost);
		// A result above 0 means the beans path appears inside the command, after its start.
		assertTrue(IBMPreferences.compiler.indexOf(IBMGlobals.toolDirectory + File.separator + "beans" + File.separator + "*") > 0);

		// a file with some lines and a bad value: the rest stays at the defaults
		Files.write(ini.toPath(), "showToolbar=false\ngalleryShape=1,2\ndropGuideSize=x\n".getBytes());
		read(ini);
		assertFalse(IBMPreferences.showToolbar);
		assertEquals(new Rectangle(IBMGlobals.initLogWindowWidth, IBMGlobals.minComposerHeight, IBMGlobals.initGalleryWidth, IBMGlobals.initGalleryHeight), IBMPreferences.galleryShape);
		assertEquals(10, IBMPreferences.dropGuideSize);
		assertEquals("", IBMPreferences.galleryLocation5);
	}
}

package ibm.appauthor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

/** IBMAnalyzeCache run as its main on a class file that the test compiles from a class joining strings. */
public class IBMAnalyzeCacheTest {

	private static String run(String arg) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			IBMAnalyzeCache.main(new String[] { arg });
		} finally {
			System.setOut(old);
		}
		return out.toString().trim();
	}

	@Test
	public void printsTheClassHeldInANamedFileAndInEachFileWithTheSuffix() throws Exception {
		File dir = Files.createTempDirectory("cache").toFile();
		File source = new File(dir, "Probe.java");
		FileWriter w = new FileWriter(source);
		w.write("package probe; public class Probe { String s(int n) { return \"n\" + n; } }");
		w.close();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getPath(), source.getPath()));
		File compiled = new File(dir, "probe/Probe.class");

		// one file, by name
		assertEquals(compiled.getPath() + " --> probe.Probe", run(compiled.getPath()));

		// every file of the current folder that ends in the suffix, as a browser cache names them
		String suffix = ".cla" + System.nanoTime();
		File cached = new File("Probe" + suffix);
		try {
			Files.copy(compiled.toPath(), cached.toPath());
			assertEquals(cached.getName() + " --> probe.Probe", run("*" + suffix));
		} finally {
			cached.delete();
		}
	}
}

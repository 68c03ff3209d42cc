/*
 * One test builds a small jar, corrupts one bit of a stored entry, and checks that adding a file
 * and finishing returns -1 and leaves the jar's bytes untouched. The other checks that a manifest
 * with a repeated Name section still reads the sections after it.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** Reading and rewriting a jar and its manifest. */
public class IBMJarReaderWriterTest {

	@Test
	public void aJarWithADamagedEntryIsNotOverwrittenWhenAFileIsAdded() throws Exception {
		File jar = new File(Files.createTempDirectory("jar").toFile(), "parts.jar");
		byte[] data = "data of a.txt".getBytes();
		ZipEntry entry = new ZipEntry("a.txt");
		// STORED keeps the data uncompressed, so its text can be found in the file bytes; such
		// entries need their size and CRC set before they are written.
		entry.setMethod(ZipEntry.STORED);
		entry.setSize(data.length);
		CRC32 crc = new CRC32();
		crc.update(data);
		entry.setCrc(crc.getValue());
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new ZipEntry(IBMGlobals.manifest));
			out.write("Manifest-Version: 1.0\n\n".getBytes());
			out.putNextEntry(entry);
			out.write(data);
		}
		byte[] bytes = Files.readAllBytes(jar.toPath());
		// ISO-8859-1 maps each byte to one char, so the string index is the byte offset; flipping
		// the low bit breaks the entry's CRC.
		bytes[new String(bytes, "ISO-8859-1").indexOf("data of")] ^= 1;
		Files.write(jar.toPath(), bytes);

		IBMJarReaderWriter writer = new IBMJarReaderWriter(jar.getPath(), false);
		writer.addFileFromStream(new BufferedInputStream(new ByteArrayInputStream("new".getBytes())), "b.txt");
		assertEquals(-1, writer.finish());
		assertArrayEquals(bytes, Files.readAllBytes(jar.toPath()));
	}

	@Test
	public void aManifestKeepsTheSectionsAfterARepeatedName() throws Exception {
		IBMManifest manifest = new IBMManifest(new ByteArrayInputStream(("Manifest-Version: 1.0\n\n"
			+ "Name: a.class\nJava-Bean: True\n\nName: a.class\nJava-Bean: True\n\nName: b.class\nJava-Bean: True\n\n").getBytes()));
		assertTrue(manifest.isBean("b.class"));
	}
}

/*
 * Drives File > Publish end to end: a new applet with two parts, one reading a text file, opens
 * the wizard, whose private fields are filled by reflection before Finish is pressed. The first
 * test checks the page, the jar's entries and their per-entry digests in a local folder, and that
 * the same files reach the FTP folder of the server IBMFtpTest starts once for the class. The
 * second test checks a wrong password and the third a failed move. The wizard is the static
 * IBMComposer.pc, shared across tests.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarEntry;
import java.util.jar.Manifest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Publish from the composer: the wizard, the jar with its manifest, a local folder and FTP. */
public class IBMPublishTest {

	private IBMComposer composer;

	@BeforeClass
	public static void startServer() throws Exception {
		IBMFtpTest.startServer();
	}

	@AfterClass
	public static void stopServer() {
		IBMFtpTest.stopServer();
	}

	/** A new applet with a nervous text and a text part read from a file, then File > Publish. */
	private void openPublishWizard() throws Exception {
		composer = ComposerFixture.newApplet();
		drop("ibm.appauthor.IBMNervousText", 20, 20);
		drop("ibm.appauthor.IBMText", 20, 80);
		File text = new File(Files.createTempDirectory("media").toFile(), "notes.txt");
		Files.write(text.toPath(), "Fresh bread daily".getBytes());
		((IBMText) ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target).setTextSource(new IBMFileName(text.getPath()));
		composer.setChanged(false);
		composer.actionPerformed(new ActionEvent(composer.menuBar.publishChoice, ActionEvent.ACTION_PERFORMED, ""));
		assertTrue(IBMComposer.pc.isShowing());
	}

	private void drop(String bean, int x, int y) {
		composer.loadCursorWithPart(IBMUtil.createBean(bean));
		Component app = composer.currentlyOpenAppPanel();
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, x, y);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, x, y);
	}

	private Object field(String name) throws Exception {
		Field f = IBMPublishCustomizer.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(IBMComposer.pc);
	}

	private void choose(String yesBox) throws Exception {
		Checkbox yes = (Checkbox) field(yesBox);
		yes.setState(true);
		// Checkbox.setState fires no ItemEvent, so the event is sent by hand for the wizard to
		// react to the choice.
		IBMComposer.pc.itemStateChanged(new ItemEvent(yes, ItemEvent.ITEM_STATE_CHANGED, yes, ItemEvent.SELECTED));
	}

	private void type(String textField, String text) throws Exception {
		((TextField) field(textField)).setText(text);
	}

	private void remote(String password) throws Exception {
		choose("remoteYes");
		// These settings target the local FTP server set up by IBMFtpTest; the tests differ only
		// in the password.
		type("host", "127.0.0.1");
		type("userid", "pub");
		type("password", password);
		type("remoteLocation", "site/app");
	}

	/** Presses Finish, then waits for the message box with the given number and presses button. */
	private void finishAndAnswer(int box, String button) throws Exception {
		IBMPublishCustomizer pc = IBMComposer.pc;
		pc.actionPerformed(new ActionEvent(pc.finishButton, ActionEvent.ACTION_PERFORMED, ""));
		IBMMessageBox shown = null;
		// The box may appear later, so windows are polled every 100 ms for up to 60 s, and the box
		// is matched by the number at the end of its title.
		for (long end = System.currentTimeMillis() + 60000; shown == null && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof IBMMessageBox && w.isShowing() && ((IBMMessageBox) w).getTitle().endsWith(" " + box))
					shown = (IBMMessageBox) w;
		}
		assertNotNull("message box " + box, shown);
		// The button is found by its localized label, so the key goes through
		// IBMBeanSupport.getString.
		IBMMessageBoxTest.press(shown, IBMBeanSupport.getString(button));
	}

	@Test(timeout = 120000)
	public void publishesThePageAndTheJarWithItsDigestsToALocalFolderAndOverFtp() throws Exception {
		openPublishWizard();
		File local = new File(Files.createTempDirectory("site").toFile(), "out");
		type("appletName", "Shop");
		choose("localYes");
		type("localLocation", local.getPath());
		remote("secret");
		finishAndAnswer(IBMMessageBox.PublishDownloadTime, IBMStrings.OK);

		String page = new String(Files.readAllBytes(new File(local, "Shop.html").toPath()));
		assertTrue(page, page.contains("code=\"Shop.class\"") && page.contains("archive=\"Shop.jar\""));
		JarFile jar = new JarFile(new File(local, "Shop.jar"));
		for (String name : new String[] { "Shop.class", "notes.txt", "ibm/appauthor/IBMRTApplet.class", "ibm/appauthor/IBMPositionLayout.class" })
			assertNotNull(name, jar.getEntry(name));
		Manifest manifest = jar.getManifest();
		int digested = 0;
		for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
			JarEntry entry = e.nextElement();
			if (entry.getName().startsWith("META-INF/"))
				continue;
			Attributes a = manifest.getAttributes(entry.getName());
			assertNotNull(entry.getName(), a);
			byte[] bytes = jar.getInputStream(entry).readAllBytes();
			// Each digest is the Base64 of the hash of the entry's bytes; SHA-1 gives 20 bytes,
			// which encode to 28 characters.
			assertEquals(digest("SHA", bytes), a.getValue("SHA-Digest"));
			assertEquals(digest("MD5", bytes), a.getValue("MD5-Digest"));
			digested++;
		}
		// Every entry but one carries digests, so META-INF must hold exactly one entry, the
		// manifest.
		assertEquals(jar.size() - 1, digested);
		jar.close();

		// the same files, and only those, arrive in the FTP folder
		File remote = new File(IBMFtpTest.home, "site/app");
		// TreeSets compare the names regardless of listing order, then each file is compared byte
		// for byte.
		assertEquals(new TreeSet<String>(Arrays.asList(local.list())), new TreeSet<String>(Arrays.asList(remote.list())));
		for (String name : local.list())
			assertArrayEquals(name, Files.readAllBytes(new File(local, name).toPath()), Files.readAllBytes(new File(remote, name).toPath()));
	}

	private static String digest(String algorithm, byte[] bytes) throws Exception {
		return Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(bytes));
	}

	@Test(timeout = 120000)
	public void aRefusedLoginShowsThePublishHostError() throws Exception {
		openPublishWizard();
		remote("wrong");
		// A refused login must raise the host error box, which is answered with Cancel.
		finishAndAnswer(IBMMessageBox.PublishErrorHost, IBMStrings.Cancel);
	}

	@Test
	public void aMoveThatCannotWriteItsDestinationKeepsTheSource() throws Exception {
		File dir = Files.createTempDirectory("move").toFile();
		File source = new File(dir, "Shop.html");
		Files.write(source.toPath(), "page".getBytes());
		File file = new File(dir, "file");
		Files.write(file.toPath(), "x".getBytes());
		// The destination lies under a plain file, so it cannot be written; the move reports false
		// and must not have removed the source.
		assertFalse(IBMUtil.copyFile(new IBMFileName(source.getPath()), new IBMFileName(new File(file, "Shop.html").getPath()), true));
		assertTrue(source.exists());
	}
}

package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The composer's file jobs, behind the trial check, on the tool directory the build makes (its
 * bin/ is on the class path, as Open needs): New, Save with refused names, Close, Open.
 */
public class IBMComposerFileJobsTest {

	@BeforeClass
	public static void onTheBuiltTool() {
		ComposerFixture.builtTool = true;
	}

	/** Chooses a menu item as the menu bar does, on the event thread, in a thread of its own. */
	static Thread choose(IBMComposer composer, MenuItem item) {
		Thread t = new Thread(() -> ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()))));
		t.start();
		return t;
	}

	/** Answers the showing file dialog with the file name in dir. */
	static void answer(File dir, String name) throws Exception {
		FileDialog fd = ComposerFixture.showing(FileDialog.class);
		EventQueue.invokeAndWait(() -> {
			fd.setDirectory(dir.getPath() + File.separator);
			fd.setFile(name);
			fd.setVisible(false);
		});
	}

	/** Answers the showing message box, which must be box number id, with its only button, Cancel. */
	static void refused(int id) throws Exception {
		IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
		assertTrue(box.getTitle(), box.getTitle().endsWith(" " + id));
		IBMMessageBoxTest.press(box, IBMBeanSupport.getString(IBMStrings.Cancel));
	}

	private Object drop(IBMComposer composer, String bean, int x, int y) {
		composer.loadCursorWithPart(IBMUtil.createBean(bean));
		Component app = composer.currentlyOpenAppPanel();
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, x, y);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, x, y);
		return ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target;
	}

	/** Names, places and the set properties of the open app's parts, and its script. */
	private String describe(IBMAppPanel app) {
		String s = "";
		IBMVector parts = IBMUtil.allEditParts(app);
		for (int i = 0; i < parts.size(); i++) {
			IBMEditPart part = (IBMEditPart) parts.uelementAt(i);
			Object t = part.target;
			s += IBMUtil.getPartProperty(t, IBMGlobals.NamePropertyName) + " " + part.getX() + "," + part.getY();
			if (t instanceof IBMText)
				s += " " + ((IBMText) t).getText() + " " + ((IBMText) t).getBorder();
			if (t instanceof IBMNervousText)
				s += " " + ((IBMNervousText) t).getText() + " " + ((IBMNervousText) t).getAnxietyLevel();
			s += "; ";
		}
		return s + app.scripts.get("greet");
	}

	@Test(timeout = 120000)
	public void anAppletSavedClosedAndOpenedKeepsItsPartsPropertiesAndScript() throws Exception {
		IBMComposer composer = ComposerFixture.composer();
		File dir = Files.createTempDirectory("apps").toFile();
		IBMAppPanel first = composer.currentlyOpenAppPanel();
		choose(composer, composer.menuBar.newChoice).join(20000);
		assertNotSame(first, composer.currentlyOpenAppPanel());
		assertEquals(1, IBMUtil.allEditParts(composer.currentlyOpenAppPanel()).size());	// the applet alone
		Object text = drop(composer, "ibm.appauthor.IBMText", 20, 20);
		Object nervous = drop(composer, "ibm.appauthor.IBMNervousText", 20, 90);
		ComposerFixture.edt(() -> {
			IBMUtil.setPartProperty(text, "text", "Hello");
			IBMUtil.setPartProperty(text, "border", Boolean.TRUE);
			IBMUtil.setPartProperty(nervous, "text", "Go");
			IBMUtil.setPartProperty(nervous, "anxietyLevel", Integer.valueOf(7));
			composer.currentlyOpenAppPanel().scripts.put("greet", "public void greet() {\r\n}\r\n");
		});
		String before = describe(composer.currentlyOpenAppPanel());
		assertTrue(before, before.indexOf("Hello true") > 0 && before.indexOf("Go 7") > 0);

		// Save asks for a name: one with a dot and one that is no Java identifier are refused
		Thread save = choose(composer, composer.menuBar.saveChoice);
		answer(dir, "My.Form.app");
		refused(IBMMessageBox.InvalidSaveName);
		answer(dir, "2Form");
		refused(IBMMessageBox.InvalidSaveClassName);
		answer(dir, "Form");
		save.join(20000);
		assertEquals("[Form.app]", java.util.Arrays.toString(dir.list()));
		assertFalse(composer.changed);

		choose(composer, composer.menuBar.closeChoice).join(20000);
		assertNull(composer.currentlyOpenAppPanel());

		Thread open = choose(composer, composer.menuBar.openChoice);
		answer(dir, "Form.app");
		open.join(60000);
		assertNotNull(composer.currentlyOpenAppPanel());
		assertEquals(before, describe(composer.currentlyOpenAppPanel()));
		assertEquals("Form.app", composer.workingFileName);
		// the temporary class that Open compiled is gone from bin/
		assertEquals(0, new File(IBMGlobals.toolDirectory, IBMGlobals.BinDirectory).list((d, n) -> n.startsWith("COSMO_IBM$_")).length);
	}

	@Test(timeout = 120000)
	public void cancelInTheSaveDialogAfterYesKeepsTheAppletOpenWithItsChanges() throws Exception {
		IBMComposer composer = ComposerFixture.newApplet();
		IBMAppPanel app = composer.currentlyOpenAppPanel();
		drop(composer, "ibm.appauthor.IBMText", 20, 20);
		Thread close = choose(composer, composer.menuBar.closeChoice);
		IBMMessageBoxTest.press(ComposerFixture.showing(IBMMessageBox.class), IBMBeanSupport.getString(IBMStrings.Yes));
		answer(Files.createTempDirectory("apps").toFile(), null);
		close.join(20000);
		assertSame(app, composer.currentlyOpenAppPanel());
		assertTrue(composer.changed);
		assertEquals(2, IBMUtil.allEditParts(app).size());

		close = choose(composer, composer.menuBar.closeChoice);
		IBMMessageBoxTest.press(ComposerFixture.showing(IBMMessageBox.class), IBMBeanSupport.getString(IBMStrings.No));
		close.join(20000);
		assertNull(composer.currentlyOpenAppPanel());
	}
}

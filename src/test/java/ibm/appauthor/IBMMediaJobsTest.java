/*
 * Drives the composer's media features end to end on a fresh applet made before each test: the
 * new-applet wizard's Finish, the gallery's Find, cells and Clear Gallery, the media editor
 * preview, the log window's capture, Save As and Clear, file-name splitting, and the Documentation
 * choice with and without a help browser. The helpers walk the AWT component tree to reach
 * widgets, fake the user's answers on wizard pages and look up edit parts by the class of their
 * target. Actions that open a file dialog run on a thread of their own, so the test thread can
 * answer the dialog through IBMComposerFileJobsTest.answer and then join that thread.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

/**
 * The composer's media jobs: the new-applet wizard's Finish, a gallery click and the media
 * editor, the log window, Documentation. Needs a display.
 */
public class IBMMediaJobsTest {

	/**
	 * Rebuilt by newApplet before each test, so each test starts with its own open applet.
	 */
	private IBMComposer composer;
	/**
	 * A new temporary directory for each test; it holds the generated pictures and files and is
	 * the directory given to every file dialog.
	 */
	private File dir;

	@Before
	public void newApplet() throws Exception {
		composer = ComposerFixture.newApplet();
		dir = Files.createTempDirectory("media").toFile();
	}

	private File gif(String name) throws Exception {
		File f = new File(dir, name);
		// A blank 30 by 20 picture; its width of 30 is what the wizard test's expected x positions
		// 0, 30 and 60 rest on.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "gif", f);
		return f;
	}

	/** The components of the kind under c, in order. */
	static <T> List<T> all(Component c, Class<T> kind) {
		// Depth first, with a component before its children, so get(0), get(1) and so on count in
		// that order.
		List<T> found = new ArrayList<T>();
		if (kind.isInstance(c))
			found.add(kind.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(all(child, kind));
		return found;
	}

	/** Chooses "Yes" on a wizard page and types text into its first empty field, as the user would. */
	private static void yes(Component page, String text) {
		for (Checkbox box : all(page, Checkbox.class))
			if (box.getLabel().equals(IBMBeanSupport.getString(IBMStrings.YesPlease))) {
				// Checkbox.setState posts no ItemEvent, so each listener is called by hand to make
				// the page react as it would to a click.
				box.setState(true);
				for (ItemListener l : box.getItemListeners())
					l.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
			}
		// Only the first field that is still empty gets the text; fields that already hold
		// something are left alone.
		for (TextField field : all(page, TextField.class))
			if (field.getText().isEmpty()) {
				field.setText(text);
				return;
			}
	}

	/** The part of the kind on the open app. */
	private IBMEditPart part(Class<?> kind) {
		// The first edit part whose target is of the kind wins; when there is none the test fails
		// with the kind's simple name.
		IBMVector parts = IBMUtil.allEditParts(composer.currentlyOpenAppPanel());
		for (int i = 0; i < parts.size(); i++)
			if (kind.isInstance(((IBMEditPart) parts.uelementAt(i)).target))
				return (IBMEditPart) parts.uelementAt(i);
		throw new AssertionError("no " + kind.getSimpleName());
	}

	@Test(timeout = 120000)
	public void theWizardsFinishLaysTheChosenPartsOutOnANewApplet() throws Exception {
		IBMAppPanel before = composer.currentlyOpenAppPanel();
		// Opens the wizard through the menu choice, as the user would.
		IBMComposerFileJobsTest.choose(composer, composer.menuBar.newAppletWizardChoice);
		IBMNewAppletWizard wizard = ComposerFixture.showing(IBMNewAppletWizard.class);
		assertTrue("the wizard takes the user's input", wizard.isEnabled());
		// walk1 and walk2 make a numbered series from the first picture, which is why the
		// animation later reports 2 frames.
		File walk = gif("walk1.gif");
		gif("walk2.gif");
		File photo = gif("photo.gif");
		// All page moves and the Finish click run on the event thread, in page order, before any
		// result is checked.
		ComposerFixture.edt(() -> {
			// pages: 0 welcome, 1 animation, 2 audio, 3 image, 4 rollover, 5 ticker tape, 6 database
			wizard.wizardNotebook.moveToPage(1);
			yes(wizard.wizardNotebook.currentPage(), walk.getPath());
			wizard.wizardNotebook.moveToPage(3);
			yes(wizard.wizardNotebook.currentPage(), photo.getPath());
			wizard.wizardNotebook.moveToPage(5);
			yes(wizard.wizardNotebook.currentPage(), "Breaking news");
			wizard.actionPerformed(new ActionEvent(wizard.finishButton, ActionEvent.ACTION_PERFORMED, ""));
		});
		// Finish puts a new app panel in place of the old one and marks the composer as changed.
		assertNotSame(before, composer.currentlyOpenAppPanel());
		assertTrue(composer.changed);
		// in a row from the top left, each as wide as its picture
		IBMEditPart animation = part(IBMAnimation.class), image = part(IBMImage.class), ticker = part(IBMTickerTape.class);
		// The parts follow one another: animation 0 to 30, image 30 to 60, ticker from 60, all at
		// y 0.
		assertEquals("0,0 30,0 60,0", animation.getX() + "," + animation.getY() + " " + image.getX() + "," + image.getY() + " " + ticker.getX() + "," + ticker.getY());
		assertEquals(2, ((IBMAnimation) animation.target).getTotalFrames());
		assertEquals(photo.getPath(), ((IBMImage) image.target).getPicture().toString());
		assertEquals("Breaking news", ((IBMTickerTape) ticker.target).getText());
	}

	@Test(timeout = 120000)
	public void aClickOnAPictureInTheGalleryLoadsAnImagePart() throws Exception {
		File photo = gif("photo.gif");
		Files.write(new File(dir, "note.txt").toPath(), "hi".getBytes());
		IBMGallery gallery = IBMComposer.gallery;
		// Find: the directory is picked with the file dialog
		IBMRollover find = all(gallery, IBMRollover.class).get(2);
		// The Find action blocks in its file dialog, so it runs on another thread while this one
		// answers with dir and the photo; the join is bounded at 20 seconds.
		Thread t = new Thread(() -> ComposerFixture.edt(() -> gallery.actionPerformed(new ActionEvent(find, ActionEvent.ACTION_PERFORMED, ""))));
		t.start();
		IBMComposerFileJobsTest.answer(dir, photo.getName());
		t.join(20000);
		List<IBMGalleryCell> cells = null;
		// Polls every 50 ms for up to 20 seconds until the gallery holds at least two cells,
		// failing after that.
		for (long end = System.currentTimeMillis() + 20000; (cells = all(gallery, IBMGalleryCell.class)).size() < 2; Thread.sleep(50))
			assertTrue("no cells", System.currentTimeMillis() < end);
		IBMGalleryCell cell = cells.get(1);
		// Both files get a cell, note.txt first, so index 1 is the photo's cell.
		assertEquals("note.txt, photo.gif", cells.get(0).filename + ", " + cell.filename);
		// A press inside the cell loads the picture as an image part into composer.loadedPart.
		ComposerFixture.mouse(cell, MouseEvent.MOUSE_PRESSED, 5, 5);
		IBMImage image = (IBMImage) composer.loadedPart;
		assertEquals(photo.getPath(), image.getPicture().toString());
		assertNotNull(image.getBitmap());
		Component app = composer.currentlyOpenAppPanel();
		// A press and release on the applet places the loaded part; it is then the first selected
		// edit part.
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, 40, 40);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, 40, 40);
		assertSame(image, ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target);
		// the cell's corner previews the picture in the media editor
		ComposerFixture.mouse(cell, MouseEvent.MOUSE_PRESSED, IBMGalleryCell.cellsizex - 5, IBMGalleryCell.cellsizex - 5);
		IBMMediaEditor editor = ComposerFixture.showing(IBMMediaEditor.class);
		assertEquals(photo.getPath(), all(editor, IBMImage.class).get(0).getPicture().toString());
		// The editor is disposed on the event thread so it does not stay open for later tests.
		ComposerFixture.edt(editor::dispose);
		// Clear Gallery drops the cells and selects None
		ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.clearGalleryChoice, ActionEvent.ACTION_PERFORMED, "")));
		assertEquals(0, all(gallery, IBMGalleryCell.class).size());
	}

	@Test
	public void fileNamesSplitAtTheLastDotOfTheNameAndDropTheFolderBeforeDotDot() {
		// The dot in "my.dir" belongs to the folder, not the name, so the name is "file" and the
		// extension is empty.
		IBMFileName file = new IBMFileName("/tmp/my.dir/file");
		assertEquals("file", file.fileNameToString());
		assertEquals("", file.extenToString());
		// "b/.." cancels out, leaving "/a/c".
		assertEquals("/a/c", IBMFileName.normalizeFileName("/a/b/../c"));
	}

	@Test(timeout = 120000)
	public void theLogWindowShowsTheProgramsOutputAndClearsIt() throws Exception {
		// The first text area in the log window is the one that shows the output.
		TextArea log = all(IBMComposer.logWindow, TextArea.class).get(0);
		System.out.println("hello log");
		System.err.println("and errors");
		String text = log.getText();
		// Only the end is checked because earlier output from this run may come first; both
		// System.out and System.err lines arrive, in the order printed.
		assertTrue(text, text.endsWith("hello log" + System.lineSeparator() + "and errors" + System.lineSeparator()));
		// The window's output is also written to BaseToolFileName.log in BinDirectory under
		// toolDirectory.
		String file = new String(Files.readAllBytes(new File(IBMGlobals.toolDirectory, IBMGlobals.BinDirectory + File.separator + IBMGlobals.BaseToolFileName + ".log").toPath()));
		assertTrue(file, file.endsWith("and errors" + System.lineSeparator()));
		// Save As writes what the window shows; Clear empties it
		Button saveAs = all(IBMComposer.logWindow, Button.class).get(0);
		// Save As opens a file dialog, so it runs on another thread while this one answers
		// "saved.log" in dir.
		Thread save = new Thread(() -> ComposerFixture.edt(() -> IBMComposer.logWindow.actionPerformed(new ActionEvent(saveAs, ActionEvent.ACTION_PERFORMED, ""))));
		save.start();
		IBMComposerFileJobsTest.answer(dir, "saved.log");
		save.join(20000);
		// The saved file is the window's text with one more line separator at its end.
		assertEquals(text + System.lineSeparator(), new String(Files.readAllBytes(new File(dir, "saved.log").toPath())));
		// The second button of the log window is Clear.
		Button clear = all(IBMComposer.logWindow, Button.class).get(1);
		ComposerFixture.edt(() -> IBMComposer.logWindow.actionPerformed(new ActionEvent(clear, ActionEvent.ACTION_PERFORMED, "")));
		assertEquals("", log.getText());
	}

	@Test(timeout = 120000)
	public void documentationShowsTheLocalesPageInTheHelpBrowserOrAsksForOne() throws Exception {
		// none set: the message, then the preferences
		IBMPreferences.helpBrowser = "";
		IBMComposerFileJobsTest.choose(composer, composer.menuBar.docChoice);
		IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
		// The box's title ends with a space and the HelpBrowserNotSet message.
		assertTrue(box.getTitle(), box.getTitle().endsWith(" " + IBMMessageBox.HelpBrowserNotSet));
		IBMMessageBoxTest.press(box, IBMBeanSupport.getString(IBMStrings.OK));
		IBMPreferencesDialog preferences = ComposerFixture.showing(IBMPreferencesDialog.class);
		// Cancel closes the preferences without storing anything.
		IBMMessageBoxTest.press(preferences, IBMBeanSupport.getString(IBMStrings.Cancel));
		// a browser (here a script that notes what it is given) gets the page of doc/
		File browser = new File(dir, "browser"), shown = new File(dir, "shown");
		// The script writes its arguments to a temporary file and then renames it, so the poll
		// below never reads a file that is only half written.
		Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + shown + ".tmp && mv " + shown + ".tmp " + shown + "\n").getBytes());
		browser.setExecutable(true);
		IBMPreferences.helpBrowser = browser.getPath();
		// Chosen straight through actionPerformed this time, on the event thread.
		ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.docChoice, ActionEvent.ACTION_PERFORMED, "")));
		// Polls every 50 ms for up to 20 seconds until the script has written the page it was
		// given.
		for (long end = System.currentTimeMillis() + 20000; !shown.exists(); Thread.sleep(50))
			assertTrue("the help browser was not started", System.currentTimeMillis() < end);
		String page = new String(Files.readAllBytes(shown.toPath())).trim();
		// The page is doc/en/BeanMachine.html under toolDirectory, compared as a URL rather than
		// as text.
		assertEquals(new File(IBMGlobals.toolDirectory, "doc/en/BeanMachine.html").toURI().toURL(), new URL(page));
	}
}

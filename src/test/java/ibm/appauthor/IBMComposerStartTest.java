/*
 * Runs the composer's start, Exit and About paths while a security manager turns System.exit into
 * a SecurityException whose message carries the status, so a test can check the exit code and keep
 * running. main and the menu actions block on modal windows, so a second thread or a separate
 * action thread answers them. In the preferences test, Exit must write the settings and window
 * bounds before a fresh composer is built, and the static preferences are reset in between so that
 * the checked values can only have come from what the next start read.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.security.Permission;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The composer's start and exit: main's trial check without the helper file, and the preferences
 * ini written at Exit and read at the next start. System.exit throws here instead of ending the JVM.
 */
public class IBMComposerStartTest {

	@BeforeClass
	public static void exitThrows() {
		// Every System.exit call now throws instead of ending the JVM, with the message "exit "
		// plus the status, which the tests match as "exit 0".
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Both permission checks are left empty so that, apart from exit, the installed
			// manager refuses nothing the composer does during the tests.
			public void checkPermission(Permission perm) {
			}

			public void checkPermission(Permission perm, Object context) {
			}
		});
	}

	@AfterClass
	public static void exitExits() {
		// Removing the manager lets System.exit end the JVM again for any test classes run after
		// this one.
		System.setSecurityManager(null);
	}

	@Test(timeout = 60000)
	public void withoutTheHelperFileMainShowsTheExpiredBoxAndExits() throws Exception {
		// Precondition: the helper file must be absent from bin/, since its absence is what sends
		// main down the trial-expired path.
		assertFalse(new File(IBMUtil.findToolDirectory() + File.separator + IBMGlobals.BinDirectory, IBMDetailsHelper.detailsHelperTitle).exists());
		// Kept so the test can check afterwards that the failed start did not replace the global
		// composer.
		Object composer = IBMGlobals.composer;
		String[] title = new String[1];
		// main blocks while its message box is up, so this thread waits for the box, records its
		// title and presses Cancel.
		Thread user = new Thread(() -> {
			try {
				IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
				title[0] = box.getTitle();
				IBMMessageBoxTest.press(box, IBMBeanSupport.getString(IBMStrings.Cancel));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		user.start();
		try {
			IBMComposer.main(new String[0]);
			fail("main returned");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		}
		user.join(20000);
		// Message box titles end in the box's number, so this tells which box main showed.
		assertTrue(title[0], title[0].endsWith(" " + IBMMessageBox.TrialVersionExpired));
		assertSame(composer, IBMGlobals.composer);
	}

	@Test(timeout = 120000)
	public void preferencesAndShapeWrittenAtExitAreReadAtTheNextStart() throws Exception {
		IBMComposer composer = ComposerFixture.composer();
		ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.preferencesChoice, ActionEvent.ACTION_PERFORMED, "")));
		IBMPreferencesDialog dlg = ComposerFixture.showing(IBMPreferencesDialog.class);
		// The fields are found by their current contents: the one holding the current compiler
		// command and the one holding "10", which is the drop guide size checked as 14 after the
		// restart.
		ComposerFixture.edt(() -> {
			((TextField) IBMMessageBoxTest.find(dlg, c -> c instanceof TextField && ((TextField) c).getText().equals(IBMPreferences.compiler))).setText("javac -g");
			((TextField) IBMMessageBoxTest.find(dlg, c -> c instanceof TextField && ((TextField) c).getText().equals("10"))).setText("14");
			composer.setBounds(30, 40, 700, 520);
		});
		// OK copies the edited fields into the static IBMPreferences fields, as the following
		// check shows.
		IBMMessageBoxTest.press(dlg, IBMBeanSupport.getString(IBMStrings.OK));
		assertEquals("javac -g", IBMPreferences.compiler);

		try {
			// Exit ends in System.exit(0), and the resulting SecurityException reaches this catch
			// through the edt call.
			ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.exitChoice, ActionEvent.ACTION_PERFORMED, "")));
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		}

		IBMPreferences.setToDefaults();
		// The constructor registers itself as the global composer and reads the saved preferences
		// and bounds.
		IBMComposer next = new IBMComposer(null, null);
		assertSame(next, IBMGlobals.composer);
		assertEquals("javac -g", IBMPreferences.compiler);
		assertEquals(14, IBMPreferences.dropGuideSize);
		assertEquals(new Rectangle(30, 40, 700, 520), next.getBounds());
		assertNotNull(next.currentlyOpenAppPanel());
	}

	@Test(timeout = 60000)
	public void theAboutBoxHoldsEveryLineOfItsText() throws Exception {
		IBMComposer composer = ComposerFixture.composer();
		// The release text is drawn onto a white 1000 by 1000 image so that its real extent can be
		// measured.
		BufferedImage text = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
		Graphics g = text.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 1000, 1000);
		IBMAboutDialog.paintReleaseString(g);
		Rectangle drawn = null;
		// Each pixel that is not white widens drawn, which ends as the bounding box of all the
		// text.
		for (int x = 0; x < 1000; x++)
			for (int y = 0; y < 1000; y++)
				if (text.getRGB(x, y) != Color.white.getRGB())
					drawn = drawn == null ? new Rectangle(x, y, 1, 1) : drawn.union(new Rectangle(x, y, 1, 1));

		// The About action runs on its own thread because the dialog blocks until it is closed.
		new Thread(() -> ComposerFixture.edt(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.aboutChoice, ActionEvent.ACTION_PERFORMED, "")))).start();
		IBMAboutDialog about = ComposerFixture.showing(IBMAboutDialog.class);
		Rectangle shown = IBMMessageBoxTest.find(about, c -> c instanceof IBMImage).getBounds();
		ComposerFixture.edt(() -> about.windowClosing(null));
		// The image's bounds are moved to the origin, so the drawn text must fit inside the
		// image's size, leaving no line cut off.
		assertTrue(shown + " " + drawn, new Rectangle(shown.getSize()).contains(drawn));
	}
}

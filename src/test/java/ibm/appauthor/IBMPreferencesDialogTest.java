/*
 * Opens one preferences dialog and, through edit, loads the current preferences, types a new
 * compiler and presses OK or Cancel, then checks IBMPreferences. OK must store the typed compiler
 * and leave the other values; Cancel must leave the stored compiler.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.TextField;

import org.junit.Test;

/** The preferences dialog edits IBMPreferences on OK and leaves them on Cancel. */
public class IBMPreferencesDialogTest {

	private void edit(IBMPreferencesDialog dlg, String compiler, String button) throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Loads the current preferences into the fields before showing, so the compiler field
			// can be found by its current text.
			dlg.synchToPreferences();
			dlg.setVisible(true);
			TextField field = (TextField)IBMMessageBoxTest.find(dlg,
					c -> c instanceof TextField && ((TextField)c).getText().equals(IBMPreferences.compiler));
			field.setText(compiler);
		});
		IBMMessageBoxTest.press(dlg, IBMBeanSupport.getString(button));
		assertFalse(dlg.isVisible());
	}

	@Test(timeout = 30000)
	public void okWritesTheCompilerAndCancelLeavesIt() throws Exception {
		// The compiler and browser viewer are set to different texts, so only the compiler field
		// matches the search.
		IBMPreferences.compiler = "javac";
		IBMPreferences.browserViewer = "viewer";
		IBMPreferences.helpBrowser = "";
		IBMPreferences.dropGuideSize = 10;
		IBMPreferencesDialog[] dlg = new IBMPreferencesDialog[1];
		EventQueue.invokeAndWait(() -> dlg[0] = new IBMPreferencesDialog());

		edit(dlg[0], "/opt/jdk/bin/javac -g", IBMStrings.OK);
		assertEquals("/opt/jdk/bin/javac -g", IBMPreferences.compiler);
		assertEquals("viewer", IBMPreferences.browserViewer);

		edit(dlg[0], "other", IBMStrings.Cancel);
		assertEquals("/opt/jdk/bin/javac -g", IBMPreferences.compiler);
		EventQueue.invokeAndWait(dlg[0]::dispose);
	}
}

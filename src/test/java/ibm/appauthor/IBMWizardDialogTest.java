/*
 * Builds a three-card wizard on the event thread, then presses its Back and Next buttons through
 * IBMMessageBoxTest.press, checking the page index, which page shows and which buttons are
 * enabled. An anonymous subclass consumes each page-turn event while the shared veto flag is set.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.EventQueue;

import org.junit.Test;

/** A wizard of three cards driven by its Back and Next buttons. */
public class IBMWizardDialogTest {

	@Test(timeout = 30000)
	public void backAndNextTurnThePagesUnlessVetoed() throws Exception {
		// One-element arrays let the lambda and anonymous class, which can only capture
		// effectively final locals, share and set these values.
		boolean[] veto = { false };
		IBMPage[] pages = { new IBMPage(), new IBMPage(), new IBMPage() };
		IBMWizardDialog[] w = new IBMWizardDialog[1];
		EventQueue.invokeAndWait(() -> {
			w[0] = new IBMWizardDialog(null, "wizard", false, 12, 1) {
				public void pageAboutToTurn(IBMNotebookEvent e) {
					if (veto[0])
						e.consume();
				}
			};
			w[0].addCard("one", pages[0]);
			w[0].addCard("two", pages[1]);
			w[0].addCard("three", pages[2]);
			// Called once all three cards are added and before the dialog is shown.
			w[0].initialize();
			w[0].setVisible(true);
		});
		IBMWizardDialog wizard = w[0];
		String next = IBMBeanSupport.getString(IBMStrings.Next), back = IBMBeanSupport.getString(IBMStrings.Back);
		assertFalse(wizard.backButton.isEnabled());

		IBMMessageBoxTest.press(wizard, next);
		IBMMessageBoxTest.press(wizard, next);
		assertEquals(2, wizard.wizardNotebook.currentPageIndex);
		assertTrue(pages[2].isVisible());
		// Two Next presses from index 0 reach index 2, the last card, where Next is disabled.
		assertFalse(wizard.nextButton.isEnabled());

		IBMMessageBoxTest.press(wizard, back);
		assertEquals(1, wizard.wizardNotebook.currentPageIndex);
		assertTrue(pages[1].isVisible() && !pages[2].isVisible());
		assertTrue(wizard.backButton.isEnabled() && wizard.nextButton.isEnabled());

		// From here each turn is consumed, so Next at index 1 leaves the wizard at index 1.
		veto[0] = true;
		IBMMessageBoxTest.press(wizard, next);
		assertEquals(1, wizard.wizardNotebook.currentPageIndex);
		assertTrue(pages[1].isVisible());
		EventQueue.invokeAndWait(wizard::dispose);
	}
}

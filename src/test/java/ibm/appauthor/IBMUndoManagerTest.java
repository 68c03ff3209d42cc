package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** Undo and redo of the composer's edits, through the Edit menu. */
public class IBMUndoManagerTest {

	private IBMComposer composer;

	/** A key pressed on the part, handled on the event thread as the composer gets it. */
	private void key(final Component c, final int code) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				composer.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	/** A menu item chosen, on the event thread. */
	private void choose(final MenuItem item) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				composer.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
			}
		});
	}

	/** Where the part is in the open app, or null when it is not there. */
	private Point at(IBMEditPart part) {
		composer.currentlyOpenAppPanel().validate();
		return part.getParent() == composer.currentlyOpenAppPanel() ? part.getLocation() : null;
	}

	private void assertMenu(boolean undo, boolean redo) {
		assertEquals(undo, composer.menuBar.undoChoice.isEnabled());
		assertEquals(redo, composer.menuBar.redoChoice.isEnabled());
	}

	@Test
	public void undoAndRedoRetraceTheEditsInOrder() throws Exception {
		composer = ComposerFixture.newApplet();
		assertMenu(false, false);
		composer.loadCursorWithPart(IBMUtil.createBean("ibm.appauthor.IBMText"));
		Component app = composer.currentlyOpenAppPanel();
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, 40, 30);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, 40, 30);
		IBMEditPart part = (IBMEditPart) composer.selectedEditParts.ufirstElement();

		key(part, KeyEvent.VK_RIGHT);
		key(part, KeyEvent.VK_DELETE);
		assertNull(at(part));
		assertMenu(true, false);

		choose(composer.menuBar.undoChoice);
		assertEquals(new Point(41, 30), at(part));
		choose(composer.menuBar.undoChoice);
		assertEquals(new Point(40, 30), at(part));
		assertMenu(false, true);

		choose(composer.menuBar.redoChoice);
		assertEquals(new Point(41, 30), at(part));
		choose(composer.menuBar.redoChoice);
		assertNull(at(part));
		assertMenu(true, false);

		// a new edit after an undo ends the redo history
		choose(composer.menuBar.undoChoice);
		key(part, KeyEvent.VK_DOWN);
		assertEquals(new Point(41, 31), at(part));
		assertMenu(true, false);

		// marking the app unchanged drops the history
		composer.setChanged(false);
		assertMenu(false, false);
	}
}

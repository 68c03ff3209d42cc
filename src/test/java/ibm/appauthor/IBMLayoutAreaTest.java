/*
 * Each test opens a new applet through the fixture, drives the composer with synthesized mouse and
 * key events on the event thread, and then checks component trees, bounds and the composer's mode.
 * Parts come in by the palette path: loadCursorWithPart puts the composer into LOADED mode, and
 * the next click on a container places the part and selects it. The tests cover the matte holding
 * the open app, the rulers toggle, drops of visual and nonvisual parts, copy and paste across
 * containers, resizing by a handle, and moves by drag and by arrow keys with undo.
 */
package ibm.appauthor;

import static ibm.appauthor.ComposerFixture.edt;
import static ibm.appauthor.ComposerFixture.mouse;
import static org.junit.Assert.*;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Before;
import org.junit.Test;

/** The composer's design surface: the open app, dropping parts, size handles, moves. */
public class IBMLayoutAreaTest {

	private IBMComposer composer;

	@Before
	public void newApplet() throws Exception {
		composer = ComposerFixture.newApplet();
	}

	/** Loads a part as the palette does and clicks it onto the open applet at (x, y). */
	private IBMEditPart dropClock(int x, int y) throws Exception {
		edt(() -> composer.loadCursorWithPart(IBMUtil.createBean("ibm.appauthor.IBMClock")));
		assertEquals(IBMComposer.LOADED, composer.mode);
		Component app = composer.currentlyOpenAppPanel();
		mouse(app, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(app, MouseEvent.MOUSE_RELEASED, x, y);
		// The new part is the sole selection after the drop, so the first selected element is that
		// part.
		return (IBMEditPart) composer.selectedEditParts.ufirstElement();
	}

	private void key(int code) throws Exception {
		KeyEvent e = new KeyEvent(composer, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		edt(() -> composer.keyPressed(e));
	}

	@Test
	public void aNewAppletOpensOnTheMatte() throws Exception {
		IBMAppPanel first = composer.currentlyOpenAppPanel();
		assertTrue(first instanceof IBMAppletPanel);
		assertSame(composer.layoutArea.matte, first.getParent().getParent());
		assertTrue(first.isShowing());

		// a second new app takes the place of the first; closing leaves the matte empty
		edt(() -> composer.newApp(IBMComposer.apps[0]));
		assertNotSame(first, composer.currentlyOpenAppPanel());
		assertEquals(1, composer.layoutArea.matte.getComponentCount());
		edt(() -> composer.closeApp());
		assertNull(composer.currentlyOpenAppPanel());
		assertEquals(0, composer.layoutArea.matte.getComponentCount());
	}

	@Test
	public void theViewMenuHidesAndShowsTheRulers() throws Exception {
		final CheckboxMenuItem rulers = composer.menuBar.rulersChoice;
		// Each run sends the opposite of the item's current state, so two runs hide and then show
		// the rulers.
		Runnable toggle = () -> composer.itemStateChanged(new ItemEvent(rulers, ItemEvent.ITEM_STATE_CHANGED, rulers, rulers.getState() ? ItemEvent.DESELECTED : ItemEvent.SELECTED));
		Point shown = composer.layoutArea.getParent().getLocation();
		edt(toggle);
		Point hidden = composer.layoutArea.getParent().getLocation();
		assertTrue(hidden.x < shown.x && hidden.y < shown.y);
		edt(toggle);
		assertEquals(shown, composer.layoutArea.getParent().getLocation());
	}

	@Test
	public void aPartFromThePaletteLandsAtTheClick() throws Exception {
		IBMEditPart part = dropClock(40, 30);
		assertTrue(part.target instanceof IBMClock);
		assertSame(composer.currentlyOpenAppPanel(), part.getParent());
		assertEquals(new Point(40, 30), part.getLocation());
		assertEquals(IBMComposer.NONE, composer.mode);
	}

	@Test
	public void aNonvisualPartSweptOnTheEmptySurfaceLandsThereAndWidensIt() throws Exception {
		Component surface = composer.layoutArea.nonvisualSurface;
		edt(() -> composer.loadCursorWithPart(IBMUtil.createBean("ibm.appauthor.IBMTimer")));
		// x starts 100 pixels past the width of the layout area's parent, so the later width check
		// shows that the area grew to hold the part.
		int x = composer.layoutArea.getParent().getWidth() + 100;
		mouse(surface, MouseEvent.MOUSE_PRESSED, x, 20);
		mouse(surface, MouseEvent.MOUSE_DRAGGED, x + 30, 50);
		assertEquals(IBMComposer.SWIPESIZING, composer.mode);
		mouse(surface, MouseEvent.MOUSE_RELEASED, x + 30, 50);

		IBMEditPart part = (IBMEditPart) composer.currentlyOpenAppPanel().nonvisualParts.lastElement();
		assertTrue(part.target instanceof IBMTimer);
		assertSame(surface, part.getParent());
		// The part keeps the press point as its location, not the end of the sweep.
		assertEquals(new Point(x, 20), part.getLocation());
		// the scroll range now reaches past the part
		assertTrue(composer.layoutArea.getWidth() > x + part.getWidth());
		assertEquals(IBMComposer.NONE, composer.mode);
	}

	@Test(timeout = 60000)
	public void partsCopiedFromTwoContainersPasteInTheirOrderThere() throws Exception {
		IBMEditPart inApp = dropClock(40, 30);
		IBMAppPanel app = composer.currentlyOpenAppPanel();
		edt(() -> composer.loadCursorWithPart(IBMUtil.createBean("java.awt.Panel")));
		ComposerFixture.drag(app, 200, 20, 400, 220);
		Component panel = (Component) ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target;
		IBMEditPart[] inPanel = new IBMEditPart[2];
		for (int i = 0; i < 2; i++) {
			edt(() -> composer.loadCursorWithPart(IBMUtil.createBean("ibm.appauthor.IBMClock")));
			mouse(panel, MouseEvent.MOUSE_PRESSED, 20, 20 + 80 * i);
			mouse(panel, MouseEvent.MOUSE_RELEASED, 20, 20 + 80 * i);
			inPanel[i] = (IBMEditPart) composer.selectedEditParts.ufirstElement();
		}
		// The applet's clock and both panel clocks are selected, then copy and paste are run so
		// that the next click places the copies.
		edt(() -> {
			composer.deselectSelectedEditParts();
			inApp.select();
			inPanel[0].select();
			inPanel[1].select();
			composer.selectionChanged();
			composer.actionPerformed(new ActionEvent(composer.menuBar.copyChoice, ActionEvent.ACTION_PERFORMED, ""));
			composer.actionPerformed(new ActionEvent(composer.menuBar.pasteChoice, ActionEvent.ACTION_PERFORMED, ""));
		});
		mouse(app, MouseEvent.MOUSE_PRESSED, 100, 300);
		mouse(app, MouseEvent.MOUSE_RELEASED, 100, 300);
		// copied top first: the panel's first clock (index 1 there) lands at the click, the others
		// (index 0 in the panel, none in the applet) go in front of it
		assertEquals(new Point(120, 310), app.getComponent(0).getLocation());
		// Each copy lands at the click plus its offset from the panel's first clock, measured in
		// its own container's coordinates: the applet clock at (40, 30) minus (20, 20) gives (120,
		// 310), and the second panel clock at (20, 100) gives (100, 380).
		assertEquals(new Point(100, 380), app.getComponent(1).getLocation());
		assertEquals(new Point(100, 300), app.getComponent(2).getLocation());
	}

	@Test
	public void draggingTheSoutheastHandleResizesThePart() throws Exception {
		IBMEditPart part = dropClock(40, 30);
		Rectangle before = part.getBounds();
		IBMSizeHandle southeast = null;
		for (int i = 0; i < part.getComponentCount(); i++) {
			Component c = part.getComponent(i);
			// The southeast handle is the one flush with the part's bottom-right corner.
			if (c instanceof IBMSizeHandle && c.getX() == before.width - c.getWidth() && c.getY() == before.height - c.getHeight())
				southeast = (IBMSizeHandle) c;
		}
		ComposerFixture.drag(southeast, 3, 3, 33, 23);
		// The drag moves 30 right and 20 down, so the size grows by those amounts while the
		// location stays at (40, 30).
		assertEquals(new Rectangle(40, 30, before.width + 30, before.height + 20), part.getBounds());
		assertEquals(IBMComposer.NONE, composer.mode);
	}

	@Test
	public void aPartMovesByDragAndByArrowKeysUndoably() throws Exception {
		IBMEditPart part = dropClock(40, 30);
		ComposerFixture.drag((Component) part.target, 5, 5, 25, 45);
		// Dragging the clock itself from (5, 5) to (25, 45) moves the part by (20, 40).
		assertEquals(new Point(60, 70), part.getLocation());

		key(KeyEvent.VK_RIGHT);
		key(KeyEvent.VK_DOWN);
		assertEquals(new Point(61, 71), part.getLocation());
		// Undo reverts only the last step, the Down key, so y returns to 70 while x keeps the 61
		// set by the Right key.
		edt(() -> composer.undoManager.undo());
		assertEquals(new Point(61, 70), part.getLocation());
	}
}

/*
 * Drives the composer's editing through the entry points its UI uses: menu actions through
 * actionPerformed, check items through itemStateChanged, palette buttons and layout surfaces
 * through synthesized mouse events, and Tab keys and some drags through a Robot on the real
 * display. Each test starts from a new empty applet from ComposerFixture, drops parts with drop(),
 * and then checks the selection, locations, container contents, connection vectors and undo/redo
 * results. Every call into the composer goes through edt() and waits, so the asserts read the
 * state after the call has finished.
 */
package ibm.appauthor;

import static ibm.appauthor.ComposerFixture.edt;
import static ibm.appauthor.ComposerFixture.mouse;
import static org.junit.Assert.*;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** The composer's editing jobs through its own menus, keys, palette and mouse handlers. */
public class IBMComposerEditingTest {

	private IBMComposer composer;

	@Before
	public void newApplet() throws Exception {
		// The composer is shared by all tests; ComposerFixture.newApplet also ends any gesture a
		// failed test left open.
		composer = ComposerFixture.newApplet();
	}

	private void choose(MenuItem item) {
		// The menu item is the event source and its label the command, as the composer's menus
		// send them.
		edt(() -> composer.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel())));
	}

	private void toggle(CheckboxMenuItem item) {
		// The event reports the flip of the item's present state; setting the item's own state is
		// left to the composer's handler, which the view tests check.
		edt(() -> composer.itemStateChanged(new ItemEvent(item, ItemEvent.ITEM_STATE_CHANGED, item, item.getState() ? ItemEvent.DESELECTED : ItemEvent.SELECTED)));
	}

	/** Presses the keys as a user does, through the display and the focus system, and releases them. */
	private void type(int... codes) throws Exception {
		Robot robot = new Robot();
		// Keys go down in order and come up in reverse, so Shift stays held while Tab is pressed;
		// waitForIdle and an empty edt task then let the events be handled before the asserts.
		for (int code : codes)
			robot.keyPress(code);
		for (int i = codes.length - 1; i >= 0; i--)
			robot.keyRelease(codes[i]);
		robot.waitForIdle();
		edt(() -> {});
	}

	/** Presses the left button at (x1, y1) of c and releases it at (x2, y2), as a user does on the screen. */
	private void screenDrag(Component c, int x1, int y1, int x2, int y2) throws Exception {
		Robot robot = new Robot();
		// A 50 ms delay between robot steps makes the press, the two moves and the release arrive
		// as separate events; points are offsets from c's location on screen.
		robot.setAutoDelay(50);
		Point p = c.getLocationOnScreen();
		robot.mouseMove(p.x + x1, p.y + y1);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseMove(p.x + (x1 + x2) / 2, p.y + (y1 + y2) / 2);
		robot.mouseMove(p.x + x2, p.y + y2);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		edt(() -> {});
	}

	/** Clicks on c at (x, y) with the given modifiers (shift, alt). */
	private void click(Component c, int x, int y, int modifiers) {
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
			// BUTTON1_DOWN_MASK goes only on the press, since on a release the button is no longer
			// down; the given modifiers are added to both events.
			MouseEvent e = new MouseEvent(c, id, System.currentTimeMillis(), modifiers | (id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0), x, y, 1, false, MouseEvent.BUTTON1);
			edt(() -> c.dispatchEvent(e));
		}
	}

	/** Presses the palette button of the named class in the shown category, as a click does. */
	private void pressPaletteButton(String className) {
		IBMPartsPalette palette = IBMComposer.partsPalette;
		// Takes the items of the category shown in the drop-down; index i is used as the button's
		// index in iconFlowPanel, which the palette test shows has one button per item.
		Vector items = (Vector) IBMPartsPalette.categories.get(palette.categoryDropDownList.getSelectedItem());
		int i = items.indexOf(new IBMPaletteItem(className));
		assertTrue(className, i >= 0);
		Component button = palette.iconFlowPanel.getComponent(i);
		mouse(button, MouseEvent.MOUSE_PRESSED, 2, 2);
		mouse(button, MouseEvent.MOUSE_RELEASED, 2, 2);
	}

	private IBMEditPart drop(String className, int x, int y) {
		// A new bean is loaded into the cursor and the click at (x, y) places it; the new part is
		// read as the first selected.
		edt(() -> composer.loadCursorWithPart(IBMUtil.createBean(className)));
		click(composer.currentlyOpenAppPanel(), x, y, 0);
		return (IBMEditPart) composer.selectedEditParts.ufirstElement();
	}

	/** Gives the part's container another layout as the details window's layout property does. */
	private void setLayout(IBMEditPart part, IBMLayoutManager layout) {
		java.awt.Container c = (java.awt.Container) part.target;
		// Drop guides are taken out before the layout changes and put back after the child
		// constraints are updated, so none of them is laid out under the old layout.
		edt(() -> {
			IBMLayoutManagerHelper.emptyContainerOfDropGuides(c);
			IBMUtil.setPartProperty(c, IBMGlobals.LayoutPropertyName, IBMLayoutManagerHelper.convert(c, layout));
			part.updateAllChildTargetConstraints();
			IBMLayoutManagerHelper.fillContainerWithDropGuides(c);
		});
	}

	private Vector selection() {
		// A copy, so later changes to the selection do not change the vector a test compares.
		return new Vector(composer.selectedEditParts);
	}

	@Test
	public void thePaletteShowsTheAwtPartsAndDropsThemByClickAndBySwipe() throws Exception {
		IBMPartsPalette palette = IBMComposer.partsPalette;
		Vector awt = (Vector) IBMPartsPalette.categories.get("AWT");
		assertNotNull(awt);
		String[] order = { "java.awt.Button", "java.awt.Checkbox", "java.awt.Label", "java.awt.TextField", "java.awt.TextArea", "java.awt.List", "java.awt.Choice", "java.awt.Panel" };
		for (int i = 0; i < order.length; i++)
			assertEquals(order[i], ((IBMPaletteItem) awt.elementAt(i)).name);
		edt(() -> palette.selectCategory("AWT"));
		assertEquals(order.length, palette.iconFlowPanel.getComponentCount());

		Component app = composer.currentlyOpenAppPanel();
		// a second click on the same button puts the part back
		pressPaletteButton("java.awt.Button");
		assertEquals(IBMComposer.LOADED, composer.mode);
		pressPaletteButton("java.awt.Button");
		assertEquals(IBMComposer.NONE, composer.mode);
		pressPaletteButton("java.awt.Button");
		click(app, 30, 20, 0);
		IBMEditPart button = (IBMEditPart) composer.selectedEditParts.ufirstElement();
		assertTrue(button.target instanceof java.awt.Button);
		assertEquals(new Point(30, 20), button.getLocation());
		// The first button placed in this applet gets the label Button1.
		assertEquals("Button1", ((java.awt.Button) button.target).getLabel());

		pressPaletteButton("java.awt.Label");
		ComposerFixture.drag(app, 100, 50, 180, 90);
		IBMEditPart label = (IBMEditPart) composer.selectedEditParts.ufirstElement();
		assertTrue(label.target instanceof java.awt.Label);
		composer.currentlyOpenAppPanel().validate();
		// Swiping from (100, 50) to (180, 90) gives the label width 180 - 100 = 80 and height 90 -
		// 50 = 40, and the mode returns to NONE afterwards.
		assertEquals(new Rectangle(100, 50, 80, 40), label.getBounds());
		assertEquals(IBMComposer.NONE, composer.mode);
	}

	@Test
	public void partsAreSelectedByClickShiftClickThePartChoiceAndTab() throws Exception {
		IBMEditPart a = drop("ibm.appauthor.IBMText", 10, 10);
		IBMEditPart b = drop("ibm.appauthor.IBMText", 10, 100);
		IBMEditPart c = drop("ibm.appauthor.IBMText", 10, 200);

		click((Component) a.target, 5, 5, 0);
		assertEquals(Arrays.asList(a), selection());
		click((Component) c.target, 5, 5, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(Arrays.asList(a, c), selection());
		// shift-click on a selected part takes it out again
		click((Component) a.target, 5, 5, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(Arrays.asList(c), selection());

		String nameB = (String) IBMUtil.getPartProperty(b.target, IBMGlobals.NamePropertyName);
		// select() on the Choice fires no item event, so the composer's handler is called with a
		// hand-made one.
		edt(() -> {
			composer.selectPartChoice.select(nameB);
			composer.itemStateChanged(new ItemEvent(composer.selectPartChoice, ItemEvent.ITEM_STATE_CHANGED, nameB, ItemEvent.SELECTED));
		});
		assertEquals(Arrays.asList(b), selection());

		// Tab goes on to the part dropped next, Shift+Tab back, both round the ends
		screenDrag((Component) b.target, 5, 5, 5, 5);
		assertEquals(Arrays.asList(b), selection());
		// The Tab order follows the drops, a then b then c: Tab from b goes to c, Tab from c wraps
		// to a, and Shift+Tab from a wraps back to c.
		type(KeyEvent.VK_TAB);
		assertEquals(Arrays.asList(c), selection());
		type(KeyEvent.VK_TAB);
		assertEquals(Arrays.asList(a), selection());
		type(KeyEvent.VK_SHIFT, KeyEvent.VK_TAB);
		assertEquals(Arrays.asList(c), selection());
		assertEquals((String) IBMUtil.getPartProperty(c.target, IBMGlobals.NamePropertyName), composer.selectPartChoice.getSelectedItem());

		choose(composer.menuBar.selectAllChoice);
		assertEquals(3, selection().size());
		choose(composer.menuBar.deselectAllChoice);
		assertEquals(0, selection().size());
		// With nothing selected, the part choice shows the composer's none string.
		assertEquals(IBMComposer.noneString, composer.selectPartChoice.getSelectedItem());
	}

	private Vector partsOf(Component container) {
		// Only edit parts with a target are counted; drop guides have a null target and are left
		// out.
		Vector v = new Vector();
		for (Component c : ((java.awt.Container) container).getComponents())
			if (c instanceof IBMEditPart && ((IBMEditPart) c).target != null)
				v.addElement(((IBMEditPart) c).target);
		return v;
	}

	@Test
	public void cutCopyPasteAndDeleteGoThroughTheEditMenu() throws Exception {
		Component app = composer.currentlyOpenAppPanel();
		IBMEditPart clock = drop("ibm.appauthor.IBMClock", 20, 20);
		choose(composer.menuBar.copyChoice);
		choose(composer.menuBar.pasteChoice);
		// After Paste the composer waits in mode 5 for the click that places the copy, and that
		// click returns it to NONE.
		assertEquals(5, composer.mode);
		click(app, 150, 60, 0);
		assertEquals(IBMComposer.NONE, composer.mode);
		Vector parts = partsOf(app);
		assertEquals(2, parts.size());
		IBMEditPart copy = (IBMEditPart) composer.selectedEditParts.ufirstElement();
		assertNotSame(clock, copy);
		assertTrue(copy.target instanceof IBMClock);
		assertEquals(new Point(150, 60), copy.getLocation());
		// The copy gets the next clock name, Clock2, not the name of the original.
		assertEquals("Clock2", IBMUtil.getPartProperty(copy.target, IBMGlobals.NamePropertyName));

		// Cut takes the copy away and Paste brings it back at the next click
		choose(composer.menuBar.cutChoice);
		assertEquals(1, partsOf(app).size());
		choose(composer.menuBar.pasteChoice);
		click(app, 60, 150, 0);
		assertEquals(2, partsOf(app).size());
		assertEquals(new Point(60, 150), ((IBMEditPart) composer.selectedEditParts.ufirstElement()).getLocation());

		// into the drop guides of a panel with a flow layout
		IBMEditPart panel = drop("java.awt.Panel", 200, 150);
		setLayout(panel, new IBMFlowLayout());
		// After the flow layout is set, the panel's first child is a drop guide, which the null
		// target confirms.
		IBMEditPart guide = (IBMEditPart) ((java.awt.Container) panel.target).getComponent(0);
		assertNull(guide.target);
		edt(() -> {
			// Only the clock is selected again, so Copy takes it and not the copy that Paste left
			// selected.
			composer.deselectSelectedEditParts();
			clock.select();
			composer.selectionChanged();
		});
		choose(composer.menuBar.copyChoice);
		choose(composer.menuBar.pasteChoice);
		// The guide receives an enter event first, as a pointer moving onto it would send, before
		// the click that places the paste.
		mouse(guide, MouseEvent.MOUSE_ENTERED, 2, 2);
		click(guide, 2, 2, 0);
		Vector inPanel = partsOf((Component) panel.target);
		assertEquals(1, inPanel.size());
		assertTrue(inPanel.firstElement() instanceof IBMClock);

		// Delete removes the selection; Undo brings it back, Redo removes it again
		edt(() -> {
			composer.deselectSelectedEditParts();
			clock.select();
			composer.selectionChanged();
		});
		choose(composer.menuBar.clearChoice);
		// Delete takes the clock out of its parent; Undo must put it back into the applet panel
		// itself.
		assertNull(clock.getParent());
		choose(composer.menuBar.undoChoice);
		assertSame(app, clock.getParent());
		choose(composer.menuBar.redoChoice);
		assertNull(clock.getParent());
	}

	@Test
	public void theLayoutMenuSizesAndAlignsUndoably() throws Exception {
		Component app = composer.currentlyOpenAppPanel();
		IBMEditPart a = drop("ibm.appauthor.IBMText", 10, 10);
		IBMEditPart b = drop("ibm.appauthor.IBMText", 60, 100);
		// b is left selected by its drop; taking it out and shift-clicking it back puts a first in
		// the selection, making a the anchor.
		click((Component) a.target, 5, 5, InputEvent.SHIFT_DOWN_MASK);
		edt(() -> b.deselect());
		click((Component) b.target, 5, 5, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(Arrays.asList(a, b), selection());
		Rectangle ra = a.getBounds(), rb = b.getBounds();
		// a is the anchor: the first selected
		Object[][] expected = {
			{ composer.menuBar.leftChoice, new Point(ra.x, rb.y) },
			{ composer.menuBar.centerChoice, new Point(ra.x + (ra.width - rb.width) / 2, rb.y) },
			{ composer.menuBar.rightChoice, new Point(ra.x + ra.width - rb.width, rb.y) },
			{ composer.menuBar.topChoice, new Point(rb.x, ra.y) },
			{ composer.menuBar.middleChoice, new Point(rb.x, ra.y + (ra.height - rb.height) / 2) },
			{ composer.menuBar.bottomChoice, new Point(rb.x, ra.y + ra.height - rb.height) },
		};
		// Each alignment must move only b, undo to rb exactly and redo to the same point, and a
		// final Undo gives the next row b's original bounds.
		for (Object[] e : expected) {
			choose((MenuItem) e[0]);
			assertEquals(((MenuItem) e[0]).getLabel(), e[1], b.getLocation());
			assertEquals(ra, a.getBounds());
			choose(composer.menuBar.undoChoice);
			assertEquals(rb, b.getBounds());
			choose(composer.menuBar.redoChoice);
			assertEquals(e[1], b.getLocation());
			choose(composer.menuBar.undoChoice);
		}
	}

	private Dimension fixedSize(IBMEditPart part) {
		// The constraints hold the fixed width and height; -1 and -1 stand for preferred size, as
		// the first assert shows for a new part.
		IBMPositionConstraints pc = (IBMPositionConstraints) part.getConstraints();
		return new Dimension(pc.width, pc.height);
	}

	@Test
	public void fixedAndPreferredSizeAndDeletingAConnectionUndoAndRedo() throws Exception {
		IBMEditPart a = drop("ibm.appauthor.IBMText", 10, 10);
		Dimension size = a.getSize();
		Dimension preferred = new Dimension(-1, -1);
		assertEquals(preferred, fixedSize(a));
		choose(composer.menuBar.fixedChoice);
		assertEquals(size, fixedSize(a));
		choose(composer.menuBar.preferredChoice);
		assertEquals(preferred, fixedSize(a));
		// The first Undo reverts Preferred back to the fixed size and the second reverts Fixed;
		// Redo then applies Fixed again.
		choose(composer.menuBar.undoChoice);
		assertEquals(size, fixedSize(a));
		choose(composer.menuBar.undoChoice);
		assertEquals(preferred, fixedSize(a));
		choose(composer.menuBar.redoChoice);
		assertEquals(size, fixedSize(a));

		// a connection from the timer's first event to the text's first action, deleted on the
		// details window's connections page
		IBMEditPart timer = drop("ibm.appauthor.IBMTimer", 300, 10);
		// The connection is built by hand with kind 2 and the text's first method as its target,
		// and stored as the timer's connections vector, which the later asserts watch.
		IBMConnection conn = new IBMConnection();
		java.beans.MethodDescriptor event = IBMIntrospector.getBeanInfo(timer.target, null).getEventDescriptors()[0];
		java.beans.MethodDescriptor action = IBMIntrospector.getBeanInfo(a.target, null).getMethodDescriptors()[0];
		conn.sourceEventName(event.getName());
		conn.sourceEventDisplayName(event.getDisplayName());
		conn.connectionKind(2);
		conn.targetPartName((String) IBMUtil.getPartProperty(a.target, IBMGlobals.NamePropertyName));
		conn.targetActionPropertyName(action.getName());
		conn.targetActionPropertyMethodName(action.getName());
		conn.targetActionPropertyDisplayName(action.getDisplayName());
		conn.parameterList(new Vector());
		Vector conns = new Vector();
		conns.addElement(conn);
		IBMUtil.setPartProperty(timer.target, IBMGlobals.ConnectionsPropertyName, conns);
		// Selecting the timer makes the details window's connections page show the timer's
		// connections.
		edt(() -> {
			composer.deselectSelectedEditParts();
			timer.select();
			composer.selectionChanged();
		});
		IBMConnectionsPage page = IBMComposer.detailsWindow.connectionsPage;
		edt(() -> {
			// Row 0 is highlighted and the toolbar component with ID 4 is pressed; the next assert
			// shows this removes the row from the timer's vector.
			page.addHighlightRow(0);
			page.actionPerformed(new ActionEvent(page.cutCopyPasteToolbar.getComponentFromID(4), ActionEvent.ACTION_PERFORMED, ""));
		});
		assertEquals(0, conns.size());
		choose(composer.menuBar.undoChoice);
		// Undo puts the same connection object back in the same vector.
		assertEquals(Arrays.asList(conn), conns);
		choose(composer.menuBar.redoChoice);
		assertEquals(0, conns.size());
	}

	@Test
	public void deletingAPartTakesTheConnectionsToItAndUndoPutsThemBackInOrder() throws Exception {
		IBMEditPart a = drop("ibm.appauthor.IBMText", 10, 10);
		IBMEditPart b = drop("ibm.appauthor.IBMText", 10, 100);
		IBMEditPart timer = drop("ibm.appauthor.IBMTimer", 300, 10);
		String nameA = (String) IBMUtil.getPartProperty(a.target, IBMGlobals.NamePropertyName), nameB = (String) IBMUtil.getPartProperty(b.target, IBMGlobals.NamePropertyName);
		// Two connections target a's name and one targets b; the unfinished one has no target.
		IBMConnection toA = new IBMConnection("", "", nameA, 2, "", "", ""), toB = new IBMConnection("", "", nameB, 2, "", "", ""), toAAgain = new IBMConnection("", "", nameA, 2, "", "", "");
		IBMConnection unfinished = new IBMConnection(); // a row the connections page has begun
		Vector conns = new Vector(Arrays.asList(toA, toB, toAAgain, unfinished));
		IBMUtil.setPartProperty(timer.target, IBMGlobals.ConnectionsPropertyName, conns);
		edt(() -> {
			composer.deselectSelectedEditParts();
			a.select();
			composer.selectionChanged();
		});
		choose(composer.menuBar.clearChoice);
		// Deleting a removes both connections to a and keeps the others in their order, the
		// unfinished one included.
		assertEquals(Arrays.asList(toB, unfinished), conns);
		choose(composer.menuBar.undoChoice);
		// Undo puts each removed connection back at its old place, restoring the original order.
		assertEquals(Arrays.asList(toA, toB, toAAgain, unfinished), conns);
	}

	@Test
	public void aNonvisualPartIsSelectedByAClickAndMovedByADragOnItsIcon() throws Exception {
		IBMEditPart timer = drop("ibm.appauthor.IBMTimer", 300, 10);
		choose(composer.menuBar.deselectAllChoice);
		// A zero-length screen drag on the timer's icon is a click, which selects the nonvisual
		// part.
		screenDrag(timer.icon, 5, 5, 5, 5);
		assertEquals(Arrays.asList(timer), selection());
		Point before = timer.getLocation();
		screenDrag(timer.icon, 5, 5, 45, 35);
		// A drag of 40 right and 30 down on the icon moves the part by the same amounts.
		assertEquals(new Point(before.x + 40, before.y + 30), timer.getLocation());
	}

	@Test
	public void previewModeHidesNonvisualPartsAndDropGuidesAndBack() throws Exception {
		IBMEditPart timer = drop("ibm.appauthor.IBMTimer", 300, 10);
		// The nonvisual timer is placed on the layout area's nonvisual surface, not in the applet
		// panel.
		assertSame(composer.layoutArea.nonvisualSurface, timer.getParent());
		IBMEditPart panel = drop("java.awt.Panel", 20, 20);
		java.awt.Container box = (java.awt.Container) panel.target;
		setLayout(panel, new IBMBorderLayout());
		int guides = box.getComponentCount();
		assertTrue(guides > 0);

		// Preview clears artworkMode, checks its item, hides the nonvisual part, empties the panel
		// of its drop guides and disables Select All.
		toggle(composer.menuBar.previewChoice);
		assertFalse(composer.artworkMode);
		assertTrue(composer.menuBar.previewChoice.getState());
		assertFalse(timer.isVisible());
		assertEquals(0, box.getComponentCount());
		assertFalse(composer.menuBar.selectAllChoice.isEnabled());

		// Leaving preview must restore the same number of drop guides and enable Select All again.
		toggle(composer.menuBar.previewChoice);
		assertTrue(composer.artworkMode);
		assertFalse(composer.menuBar.previewChoice.getState());
		assertTrue(timer.isVisible());
		assertEquals(guides, box.getComponentCount());
		assertTrue(composer.menuBar.selectAllChoice.isEnabled());
	}

	@Test
	public void theViewAndWindowMenusShowAndHideInStepWithTheirChecks() throws Exception {
		Object[][] panels = {
			{ composer.menuBar.standardToolbarChoice, composer.toolbarPanel },
			{ composer.menuBar.statusBarChoice, composer.statusBar },
		};
		// For each toolbar and status bar item, two toggles must flip the panel's visibility and
		// the item's check together and then bring both back.
		for (Object[] p : panels) {
			CheckboxMenuItem item = (CheckboxMenuItem) p[0];
			Component c = (Component) p[1];
			boolean shown = c.isVisible();
			assertEquals(item.getLabel(), shown, item.getState());
			toggle(item);
			assertEquals(item.getLabel(), !shown, c.isVisible());
			assertEquals(item.getLabel(), !shown, item.getState());
			toggle(item);
			assertEquals(item.getLabel(), shown, c.isVisible());
			assertEquals(item.getLabel(), shown, item.getState());
		}
		CheckboxMenuItem[] items = { composer.menuBar.detailsChoice, composer.menuBar.galleryChoice, composer.menuBar.partsChoice, composer.menuBar.javaChoice, composer.menuBar.logChoice };
		for (CheckboxMenuItem item : items) {
			// Two toggles per window item; after each one, the window's visibility must match the
			// item's check.
			for (int i = 0; i < 2; i++) {
				toggle(item);
				java.awt.Window w = window(item);
				assertEquals(item.getLabel(), w.isVisible(), item.getState());
			}
			// closing the window by its frame unchecks the item
			java.awt.Window w = window(item);
			// The window is shown if needed, so the closing event acts on a visible window.
			if (!w.isVisible())
				toggle(item);
			assertTrue(w.isVisible());
			// A WINDOW_CLOSING event, as the window frame's close button sends, must hide the
			// window and clear the menu item's check.
			edt(() -> w.dispatchEvent(new java.awt.event.WindowEvent(w, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			assertFalse(item.getLabel(), w.isVisible());
			assertFalse(item.getLabel(), item.getState());
		}
	}

	private java.awt.Window window(CheckboxMenuItem item) {
		// Each window menu item maps to the window it shows; anything not listed falls through to
		// the log window.
		if (item == composer.menuBar.detailsChoice) return IBMComposer.detailsWindow;
		if (item == composer.menuBar.galleryChoice) return IBMComposer.gallery;
		if (item == composer.menuBar.partsChoice) return IBMComposer.partsPalette;
		if (item == composer.menuBar.javaChoice) return IBMComposer.scriptEditor;
		return IBMComposer.logWindow;
	}
}

package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import org.junit.Test;

/**
 * The composer's editing jobs on the sole selected part and the details window: direct edit, quick
 * connect, the Properties page and the Connections page, through their own handlers.
 */
public class IBMDetailsWindowTest {

	private IBMComposer composer;

	/** Drops a new part of the class at (x, y) of the open app; it is then the sole selection. */
	private IBMEditPart drop(String bean, int x, int y) {
		composer.loadCursorWithPart(IBMUtil.createBean(bean));
		Component app = composer.currentlyOpenAppPanel();
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, x, y);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, x, y);
		return (IBMEditPart) composer.selectedEditParts.ufirstElement();
	}

	/** A click on the part, with the given modifier down. */
	private void click(final IBMEditPart part, final int modifier) {
		ComposerFixture.edt(() -> {
			part.dispatchEvent(new MouseEvent(part, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), modifier | InputEvent.BUTTON1_DOWN_MASK, 3, 3, 1, false, MouseEvent.BUTTON1));
			part.dispatchEvent(new MouseEvent(part, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), modifier, 3, 3, 1, false, MouseEvent.BUTTON1));
		});
	}


	private static String name(IBMEditPart part) {
		return (String) IBMUtil.getPartProperty(part.target, IBMGlobals.NamePropertyName);
	}

	@Test
	public void directEditAndQuickConnect() throws Exception {
		composer = ComposerFixture.newApplet();
		IBMEditPart clock = drop("ibm.appauthor.IBMClock", 20, 20);
		IBMEditPart text = drop("ibm.appauthor.IBMText", 100, 60);

		// a click on the sole selected part edits its text in place: the text's multi-line text in a
		// text area, applied by a click elsewhere; a nervous text's line in a field, applied by Enter
		click(text, 0);
		assertSame(composer.layoutArea.directEditTextArea, composer.directEditField);
		ComposerFixture.edt(() -> composer.directEditField.setText("Hello\nthere"));
		ComposerFixture.mouse(composer.layoutArea, MouseEvent.MOUSE_PRESSED, 2, 2);
		ComposerFixture.mouse(composer.layoutArea, MouseEvent.MOUSE_RELEASED, 2, 2);
		assertEquals("Hello\nthere", ((IBMText) text.target).getText());
		IBMEditPart nervous = drop("ibm.appauthor.IBMNervousText", 100, 150);
		click(nervous, 0);
		final TextComponent field = composer.directEditField;
		assertSame(composer.layoutArea.directEditTextField, field);
		assertTrue(field.getBounds().width > 0);
		ComposerFixture.edt(() -> {
			field.setText("Hi");
			composer.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("Hi", ((IBMNervousText) nervous.target).getText());
		assertEquals(IBMComposer.NONE, composer.mode);
		assertEquals(0, field.getBounds().width);

		// Alt+click the text, then the clock: a press on the text starts the clock
		click(text, InputEvent.ALT_DOWN_MASK);
		click(clock, InputEvent.ALT_DOWN_MASK);
		Vector connections = (Vector) IBMUtil.getPartProperty(text.target, IBMGlobals.ConnectionsPropertyName);
		assertEquals(1, connections.size());
		IBMConnection c = (IBMConnection) connections.firstElement();
		assertEquals(name(clock), c.targetPartName());
		assertEquals(2, c.connectionKind());
		assertEquals("mousePressed", c.sourceEventName());
		assertEquals("start", c.targetActionPropertyName());
	}

	/** The Properties page's value cell whose editor is of the given class. */
	private IBMPropertyEditorCell cell(Class editor) {
		IBMRowColumnController rcc = ((IBMPropertyGrid) IBMComposer.detailsWindow.propertiesPage.getComponent(0)).rowColumnController();
		for (int r = 0; r < rcc.numRows(); r++) {
			IBMPropertyEditorCell c = (IBMPropertyEditorCell) rcc.getCell(1, r);
			if (editor.isInstance(c.getPropertyEditor()))
				return c;
		}
		throw new AssertionError("no " + editor.getName());
	}

	/** A double click on the cell, which starts its edit; on the event thread in a thread of its own. */
	private Thread edit(final IBMPropertyEditorCell cell) {
		Thread t = new Thread(() -> ComposerFixture.edt(() -> cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 5, 5, 2, false, MouseEvent.BUTTON1))));
		t.start();
		return t;
	}

	/** The showing edit control of the given class that the grid puts over a cell. */
	private <C extends Component> C control(final Class<C> type) {
		IBMRowColumnController rcc = ((IBMPropertyGrid) IBMComposer.detailsWindow.propertiesPage.getComponent(0)).rowColumnController();
		return type.cast(IBMMessageBoxTest.find(rcc, c -> type.isInstance(c) && c.isVisible()));
	}

	/** Types the text into the text field over the cell and presses Enter, in a thread of its own. */
	private Thread type(IBMPropertyEditorCell cell, final String text) throws Exception {
		edit(cell).join(20000);
		final IBMGridTextField field = control(IBMGridTextField.class);
		Thread t = new Thread(() -> ComposerFixture.edt(() -> {
			field.setText(text);
			field.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		}));
		t.start();
		return t;
	}

	@Test
	public void propertiesPageEditsThroughTextChoiceAndDialogEditors() throws Exception {
		composer = ComposerFixture.newApplet();
		IBMHeadline headline = (IBMHeadline) drop("ibm.appauthor.IBMHeadline", 40, 40).target;
		composer.setChanged(false);

		// a number through the text field
		type(cell(IBMIntegerPrimitiveEditor.class), "30").join(20000);
		assertEquals(30, headline.getRefreshTime());
		assertTrue(composer.changed);

		// a choice through the drop-down list of the editor's tags
		edit(cell(IBMHeadlineStyleEditor.class)).join(20000);
		final IBMGridChoice choice = control(IBMGridChoice.class);
		final String marquee = IBMBeanSupport.getString(IBMStrings.HeadlineMarquee);
		ComposerFixture.edt(() -> {
			choice.select(marquee);
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, marquee, ItemEvent.SELECTED));
		});
		assertEquals(2, headline.getMovementStyle());
		assertEquals(marquee, cell(IBMHeadlineStyleEditor.class).text());

		// the app's layout in the layout editor's dialog: Flow, then OK; the app gets drop guides
		final IBMAppPanel app = composer.currentlyOpenAppPanel();
		click((IBMEditPart) app.getParent(), 0);
		Thread t = edit(cell(IBMLayoutEditor.class));
		IBMPropertyDialog dialog = ComposerFixture.showing(IBMPropertyDialog.class);
		final java.awt.List layouts = (java.awt.List) IBMMessageBoxTest.find(dialog, c -> c instanceof java.awt.List);
		ComposerFixture.edt(() -> {
			layouts.select(1);
			layouts.dispatchEvent(new ItemEvent(layouts, ItemEvent.ITEM_STATE_CHANGED, 1, ItemEvent.SELECTED));
		});
		IBMMessageBoxTest.press(dialog, IBMBeanSupport.getString(IBMStrings.OK));
		t.join(20000);
		assertTrue(app.getLayout() instanceof IBMFlowLayout);
		assertNull(((IBMEditPart) app.getComponent(0)).target);
		assertSame(headline, ((IBMEditPart) app.getComponent(1)).target);
		assertNull(((IBMEditPart) app.getComponent(2)).target);
	}

	@Test
	public void nameChangeIsCheckedAndRenamesReferences() throws Exception {
		composer = ComposerFixture.newApplet();
		IBMEditPart text = drop("ibm.appauthor.IBMText", 100, 60);
		IBMEditPart clock = drop("ibm.appauthor.IBMClock", 20, 20);
		IBMComposer.detailsWindow.quickConnect(text, clock);
		IBMConnection c = (IBMConnection) ((Vector) IBMUtil.getPartProperty(text.target, IBMGlobals.ConnectionsPropertyName)).firstElement();

		// another part's name is refused with a message, and the page shows the old name again
		Thread t = type(cell(IBMStringEditor.class), name(text));
		IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
		IBMMessageBoxTest.press(box, ((java.awt.Button) IBMMessageBoxTest.find(box, b -> b instanceof java.awt.Button)).getLabel());
		t.join(20000);
		assertEquals("Clock1", name(clock));
		assertEquals("Clock1", cell(IBMStringEditor.class).text());

		// a new name goes to the part, the title, the part list and the connections that name it
		type(cell(IBMStringEditor.class), "Big clock").join(20000);
		assertEquals("Big clock", name(clock));
		assertEquals("Big clock", c.targetPartName());
		assertTrue(IBMComposer.detailsWindow.getTitle().endsWith(" - Big clock"));
		assertEquals("Big clock", composer.selectPartChoice.getSelectedItem());
	}

	/** Presses the Connections page's toolbar button of the given id, which must be enabled. */
	private void press(IBMToolbar toolbar, int id) {
		final Component button = toolbar.getComponentFromID(id);
		assertTrue("button " + id, button.isEnabled());
		ComposerFixture.edt(() -> IBMComposer.detailsWindow.connectionsPage.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "")));
	}

	/** A press on a cell of the Connections page's grid; column 11255808 is the rows' header. */
	private void press(int column, int row, int clicks) {
		final IBMFixedCell cell = IBMComposer.detailsWindow.connectionsPage.connectionGrid.getCell(column, row);
		ComposerFixture.edt(() -> cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 5, 5, clicks, false, MouseEvent.BUTTON1)));
	}

	/** Picks the item from the drop-down list showing over a cell of the Connections page. */
	private void choose(final String item) {
		final IBMGridChoice choice = (IBMGridChoice) IBMMessageBoxTest.find(IBMComposer.detailsWindow.connectionsPage, c -> c instanceof IBMGridChoice && c.isVisible());
		assertNotNull(item, choice);
		ComposerFixture.edt(() -> {
			choice.select(item);
			assertEquals(item, choice.getSelectedItem());
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
		});
	}

	private static String describe(Vector connections) {
		String s = "";
		for (int i = 0; i < connections.size(); i++) {
			IBMConnection c = (IBMConnection) connections.elementAt(i);
			s += c.sourceEventName() + ">" + c.targetPartName() + "." + c.targetActionPropertyName();
			for (int j = 0; j < c.parameterList().size(); j++) {
				IBMConnectionParameter p = (IBMConnectionParameter) c.parameterList().elementAt(j);
				s += "(" + p.partName() + "." + p.propertyName() + ")";
			}
			s += ";";
		}
		return s;
	}

	@Test
	public void connectionsPageConnectsEditsAndRearranges() throws Exception {
		composer = ComposerFixture.newApplet();
		IBMEditPart text = drop("ibm.appauthor.IBMText", 20, 20);
		IBMEditPart clock = drop("ibm.appauthor.IBMClock", 150, 20);
		drop("ibm.appauthor.IBMText", 20, 120);
		IBMConnectionsPage page = IBMComposer.detailsWindow.connectionsPage;
		final int header = 11255808;

		// Connect: the first selected part's default event to the default action of the others
		click(text, 0);
		click(clock, InputEvent.SHIFT_DOWN_MASK);
		press(page.connectToolbar, 7);
		Vector connections = (Vector) IBMUtil.getPartProperty(text.target, IBMGlobals.ConnectionsPropertyName);
		assertEquals("mousePressed>Clock1.start;", describe(connections));

		// a connection made in the grid: event, target part, property, and another part's property as its value
		click(text, 0);
		IBMBeanInfo info = IBMIntrospector.getBeanInfo(text.target, null);
		String released = null, textProperty = null;
		for (int i = 0; i < info.eventDescriptors.length; i++)
			if (info.eventDescriptors[i].getName().equals("mouseReleased"))
				released = info.eventDescriptors[i].getDisplayName();
		textProperty = IBMUtil.findPropertyNamed(text.target, "text").getDisplayName();
		press(0, 1, 2);
		choose(released);
		choose("Text2");
		choose(MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix), new Object[] { textProperty }));
		choose("Text1");
		choose(textProperty);
		assertEquals("mousePressed>Clock1.start;mouseReleased>Text2.text(Text1.text);", describe(connections));

		// move down, copy and paste, cut and paste, delete: through the toolbar on rows picked by their headers
		press(header, 0, 1);
		press(page.cutCopyPasteToolbar, 6);
		assertEquals("mouseReleased>Text2.text(Text1.text);mousePressed>Clock1.start;", describe(connections));
		press(page.cutCopyPasteToolbar, 2);
		press(page.cutCopyPasteToolbar, 3);
		connections = (Vector) IBMUtil.getPartProperty(text.target, IBMGlobals.ConnectionsPropertyName);
		assertEquals("mouseReleased>Text2.text(Text1.text);mousePressed>Clock1.start;mousePressed>Clock1.start;", describe(connections));
		press(header, 0, 1);
		press(page.cutCopyPasteToolbar, 1);
		press(page.cutCopyPasteToolbar, 3);
		connections = (Vector) IBMUtil.getPartProperty(text.target, IBMGlobals.ConnectionsPropertyName);
		assertEquals("mousePressed>Clock1.start;mousePressed>Clock1.start;mouseReleased>Text2.text(Text1.text);", describe(connections));
		press(header, 1, 1);
		press(page.cutCopyPasteToolbar, 4);
		assertEquals("mousePressed>Clock1.start;mouseReleased>Text2.text(Text1.text);", describe(connections));
		assertEquals("Text2", ((IBMTextCell) page.connectionGrid.getCell(1, 1)).text());

		// a constant as the value: the clock's style, picked in the value's own editor
		press(0, 2, 2);
		choose(released);
		choose("Clock1");
		choose(MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix), new Object[] { IBMUtil.findPropertyNamed(clock.target, "clockStyle").getDisplayName() }));
		choose(IBMBeanSupport.getString(IBMStrings.ConnectorValue));
		choose(IBMBeanSupport.getString(IBMStrings.Digital));
		IBMConnectionParameter constant = (IBMConnectionParameter) ((IBMConnection) connections.elementAt(2)).parameterList().firstElement();
		assertEquals(1, constant.parameterKind());
		assertEquals(new Integer(1), constant.value());
	}
}

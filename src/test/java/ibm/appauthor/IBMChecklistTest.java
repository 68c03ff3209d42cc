/*
 * Builds a three-row IBMChecklist in a shown frame and sends mouse presses straight to the list's
 * first child. A press on a row's check box flips its check and selects the row; a press on the
 * row's text selects it and leaves the check as it was. Each press fires an item event whose
 * source is the list.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.Test;

/** A checklist with check boxes, clicked with the mouse. */
public class IBMChecklistTest {

	/**
	 * Only a press is sent; dispatchEvent runs the listeners at once, so the callers wrap it in
	 * invokeAndWait.
	 */
	private static void press(Component c, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test(timeout = 30000)
	public void clicksCheckAndSelectRowsAndFireItemEvents() throws Exception {
		IBMChecklist list = new IBMChecklist();
		Vector<ItemEvent> events = new Vector<ItemEvent>();
		// A one-element array lets the event-thread lambda hand the new frame back to the test.
		Frame[] frame = new Frame[1];
		EventQueue.invokeAndWait(() -> {
			list.addItem(new IBMChecklistItem("a", false));
			list.addItem(new IBMChecklistItem("b", true));
			list.addItem(new IBMChecklistItem("c", false));
			list.addItemListener(events::add);
			frame[0] = new Frame();
			frame[0].add(list);
			frame[0].pack();
			frame[0].setVisible(true);
		});
		Component body = list.getComponent(0);
		// The presses take row i to span i*h to (i+1)*h in body: with h = 20, row c is 40 to 59
		// and 2*h + h/2 = 50 is its middle; x = 5 falls on the check box, x = 60 on the text.
		int h = list.rowHeight();

		// the check box of row c
		EventQueue.invokeAndWait(() -> press(body, 5, 2 * h + h / 2));
		assertEquals(1, events.size());
		assertSame(list, events.get(0).getSource());
		assertEquals(ItemEvent.SELECTED, events.get(0).getStateChange());
		assertEquals(2, list.getSelectedIndex());
		assertEquals("c", list.getSelectedItem().toString());
		// Row c is now checked, b keeps the check it was built with, and a stays unchecked.
		assertTrue(list.getState(1) && list.getState(2) && !list.getState(0));

		// the text of row b: selected, still checked
		EventQueue.invokeAndWait(() -> press(body, 60, h + h / 2));
		assertEquals(2, events.size());
		assertEquals(1, list.getSelectedIndex());
		assertTrue(list.getState(1));

		// b's check box again: unchecked
		EventQueue.invokeAndWait(() -> press(body, 5, h + h / 2));
		assertEquals(ItemEvent.DESELECTED, events.get(2).getStateChange());
		assertFalse(list.getState(1));
		EventQueue.invokeAndWait(frame[0]::dispose);
	}
}

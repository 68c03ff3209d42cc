/*
 * A grid with one drop-down cell is edited the way a user would edit it: a double click swaps in a
 * visible IBMGridChoice and hides the cell, picking an item completes the edit, and Escape cancels
 * it. The grid listener hands enter and edit requests back to the cell and logs each outcome into
 * a vector, so the asserts check both the order of the outcomes and the cell's text afterwards.
 */
package ibm.appauthor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.Test;

/** A drop-down cell edited through its choice reports the outcome to the grid listener. */
public class IBMDropDownListCellTest {

    @Test
    public void choiceReachesGridListener() {
        IBMGrid grid = new IBMGrid();
        final Vector events = new Vector();
        grid.addIBMGridListener(new IBMGridListener() {
            public void cellEntered(IBMGridEvent e) { e.getCell().selectMe(); }
            public void cellEditing(IBMGridEvent e) { e.getCell().editMe(); }
            public void cellEditCancelled(IBMGridEvent e) { events.addElement("cancelled"); }
            public void cellEditComplete(IBMGridEvent e) { events.addElement(((IBMTextCell) e.getCell()).text()); }
            public void cellKeyPressed(IBMGridEvent e) {}
        });
        IBMDropDownListCell cell = new IBMDropDownListCell();
        Vector items = new Vector();
        items.addElement("mouseClicked");
        items.addElement("keyPressed");
        // The item list goes in before the text, and the text is one of its items.
        cell.stringItems(items);
        cell.text("mouseClicked");
        grid.add(cell, 0, 0);

        // A double click edits: the choice takes the cell's place; picking an item completes the edit.
        cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false));
        IBMGridChoice choice = shownChoice(grid);
        assertFalse(cell.isVisible());
        choice.select("keyPressed");
        // A programmatic select on an AWT Choice fires no item event, so the selection event is
        // dispatched by hand.
        choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "keyPressed", ItemEvent.SELECTED));
        assertEquals("[keyPressed]", events.toString());
        assertEquals("keyPressed", cell.text());
        assertTrue(cell.isVisible());

        // Escape in the choice cancels and keeps the text.
        cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false));
        choice = shownChoice(grid);
        // The key handler is called straight on the choice; a cancel leaves the text at the last
        // completed value.
        choice.keyPressed(new KeyEvent(choice, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
        assertEquals("[keyPressed, cancelled]", events.toString());
        assertEquals("keyPressed", cell.text());
        assertTrue(cell.isVisible());
    }

    /**
     * Only a visible choice counts; with none shown the test fails with an AssertionError.
     */
    private static IBMGridChoice shownChoice(IBMGrid grid) {
        Component[] parts = grid.rowColumnController().getComponents();
        for (int i = 0; i < parts.length; i++)
            if (parts[i] instanceof IBMGridChoice && parts[i].isVisible())
                return (IBMGridChoice) parts[i];
        throw new AssertionError("no drop-down list shown");
    }
}

/*
 * Fills a header grid with 6 columns and 20 rows plus their headers, lays it out in a 300 by 200
 * frame, and drives its scroll bars. It checks that the row header moves with vertical scrolling
 * and the column header with horizontal scrolling, each staying put in the other direction.
 */
package ibm.appauthor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;

import org.junit.Test;

/** Scrolling the body of a header grid scrolls its row and column headers with it. */
public class IBMServerSyncGridTest {

    @Test
    public void headersFollowScrolledBody() {
        IBMHeaderGrid headerGrid = new IBMHeaderGrid();
        for (int c = 0; c < 6; c++)
            headerGrid.add(new IBMTextCell("C" + c), c, IBMHeaderGrid.COLUMN_HEADER);
        for (int r = 0; r < 20; r++) {
            headerGrid.add(new IBMTextCell("" + r), IBMHeaderGrid.ROW_HEADER, r);
            for (int c = 0; c < 6; c++)
                headerGrid.add(new IBMTextCell(r + "," + c), c, r);
        }
        Frame frame = new Frame();
        try {
            frame.add(headerGrid);
            // addNotify makes the peers so layout and scroll bars work without the frame being
            // shown.
            frame.addNotify();
            frame.setSize(300, 200);
            frame.validate();
            IBMRowColumnController body = headerGrid.rowColumnController();
            IBMRowColumnController rows = headerGrid.rowHeaderRowColumnController();
            IBMRowColumnController columns = headerGrid.columnHeaderRowColumnController();
            // The body controller sits two levels inside the IBMGrid that owns the scroll bars.
            IBMGrid bodyGrid = (IBMGrid) body.getParent().getParent();
            // The row header shows exactly the height the body shows.
            assertEquals(body.getParent().getSize().height, rows.getParent().getSize().height);

            scroll(bodyGrid, Scrollbar.VERTICAL, 50);
            // Only the sign is checked vertically, while the horizontal check below expects
            // exactly the 40 pixels passed.
            assertTrue(body.getLocation().y < 0);
            assertEquals(body.getLocation().y, rows.getLocation().y);
            assertEquals(0, columns.getLocation().y);

            scroll(bodyGrid, Scrollbar.HORIZONTAL, 40);
            assertEquals(-40, body.getLocation().x);
            assertEquals(-40, columns.getLocation().x);
            assertEquals(0, rows.getLocation().x);
        } finally {
            frame.dispose();
        }
    }

    private static void scroll(IBMGrid grid, int orientation, int value) {
        Component[] parts = grid.getComponents();
        for (int i = 0; i < parts.length; i++)
            if (parts[i] instanceof Scrollbar && ((Scrollbar) parts[i]).getOrientation() == orientation) {
                Scrollbar bar = (Scrollbar) parts[i];
                // With 20 rows and 6 columns in a 300 by 200 frame, both bars must be shown.
                assertTrue(bar.isVisible());
                // Scrollbar.setValue notifies no listeners, so the adjustment event is dispatched
                // directly with the new value.
                bar.dispatchEvent(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
                return;
            }
        throw new AssertionError("no scroll bar");
    }
}

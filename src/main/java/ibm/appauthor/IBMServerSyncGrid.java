/*
 * The scrolling body of an IBMHeaderGrid. Its clip panel is an IBMSyncClipPanel over the clip
 * panels of the column and row header grids, so every scroll of the body scrolls both headers to
 * the same point, and the sync clip panel lays them out again, so they take this grid's clip size.
 * After painting it has the headers draw their borders to the size of its field. It never asks a
 * header to repaint: a header's repaint already repaints this grid.
 */
package ibm.appauthor;

import java.awt.Graphics;

public class IBMServerSyncGrid extends IBMGrid
{
    private IBMClientSyncGrid colHeader;
    private IBMClientSyncGrid rowHeader;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct a body grid kept in step with the given column and row headers.
     */
    public IBMServerSyncGrid(IBMClientSyncGrid colHeader, IBMClientSyncGrid rowHeader) {
        this.colHeader = colHeader;
        this.rowHeader = rowHeader;
        clipPanel(new IBMSyncClipPanel(this, colHeader.clipPanel(), rowHeader.clipPanel()));
    }


    /**
     *  Paint this grid, then the header borders that line up with its field.
     */
    public synchronized void paint(Graphics g) {
        super.paint(g);
        colHeader.paint(fieldDimension.width);
        rowHeader.paint(fieldDimension.height);
    }

}

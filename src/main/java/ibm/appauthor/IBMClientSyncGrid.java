/*
 * Grid used as a row or column header kept in step with a separate server grid. Its layout takes
 * the server's clip height (row header), or the server's clip width and x position (column
 * header), and each repaint also repaints the server. syncServer must be set before doLayout or
 * paint(int) runs, since both read it without a null check. paint(int) draws the header's
 * two-pixel border by hand through getGraphics, using system control colours.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.SystemColor;

public class IBMClientSyncGrid extends IBMGrid
{

public static String copyright()
{
    return "Copyright 1996,1997 Example Corp.";
}

/**
 * headerType(int) accepts only these two values; ROW_HEADER is the default.
 */
public static final int    COLUMN_HEADER = 1;
public static final int    ROW_HEADER    = 2;

private IBMGrid syncServer;
private int     headerType = ROW_HEADER;

/**
* Get the headerType for this grid
*/
public int headerType() { return headerType; }

/**
* Set the headerType for this grid
*/
public int headerType(int headerType)
{
    // Any other value is ignored and the current type returned; for example, headerType(3) on a
    // row header returns 2 and changes nothing.
    if (headerType != COLUMN_HEADER && headerType != ROW_HEADER) {
        return this.headerType;
    }

    this.headerType=headerType;

    return this.headerType;
}

/**
* Get the server grid that this syncClient is a client for
*/
public IBMGrid syncServer() { return syncServer; }

/**
* Set the server grid that this syncClient is a client for
*/
public IBMGrid syncServer(IBMGrid syncServer)
{
    // Asserts a non-null server, then calls scrollbarPolicy(1, 1) on this grid.
    IBMAssert.assert_(syncServer != null);

    this.syncServer = syncServer;
    scrollbarPolicy(1, 1);

    return this.syncServer;
}

public void doLayout() {
    // The start position is the component insets plus fieldInsets; for a column header x is
    // replaced further down.
    int x = getInsets().left + fieldInsets.left;
    int y = getInsets().top  + fieldInsets.top;

    int width, height;

    // resize the rowColController to be the entire control
    rowColumnController().setSize(rowColumnController().getPreferredSize());

    // resize the clipPanel
    rowColumnController().setLocation(-clipPanel().scrollp().x, -clipPanel().scrollp().y);

    if ( headerType == ROW_HEADER) {  // ROW_HEADER
        // width = rowCol controller width

        // height = server grid clip height

        width = rowColumnController().getSize().width;
        // The row header uses its own controller width but the server's clip height, so its rows
        // line up with the server's visible rows.
        height = syncServer.clipPanel().getSize().height;
    } else {  // COLUMN_HEADER
        // width = server grid clip width

        // height = rowCol controller height

        width = syncServer.clipPanel().getSize().width;
        height = rowColumnController().getSize().height;

        // With horizontal grow-to-size on and a horizontal scrollbar policy other than 2, the
        // controller is grown to the server's clip width, but only when its cell width differs
        // from the server's.
        if (horizGrowToSize && horizScrollbarPolicy() != 2) {
            if (syncServer.rowColumnController().cellWidth() != rowColumnController().cellWidth()) {
                rowColumnController().growHoriz(width);
            }
        }
    }

    if ( headerType == COLUMN_HEADER) {
        // Using the server's x places the column header directly above the server's cells.
        x = syncServer.getLocation().x;
    }

    clipPanel().setBounds(x, y, width, height);
}

public synchronized void paint(Graphics g)
{
    super.paint(g);

    if (syncServer != null) {
        // Every repaint of this header repaints the server too; before syncServer is set, only
        // this grid paints.
        syncServer.repaint();
    }
}

// draw borders on the column or row header
public synchronized void paint(int registrationSize) // everything is relative to registrationSize
{
    // Draws outside the paint callback through getGraphics, and disposes that Graphics at the end.
    Graphics g = getGraphics();
    int x,y;
    if (headerType == ROW_HEADER)
    {
        x = getInsets().left;
        y = getInsets().top - 1;

        // registrationSize gives the border height for a row header and the width for a column
        // header.
        rowHeaderDrawTwoPixelBorder(  g
            ,x                               // x
            ,y                               // y
            ,  clipPanel().getSize().width + fieldInsets.left
            ,registrationSize                // height
            ,SystemColor.controlDkShadow
            ,SystemColor.controlLtHighlight
            ,SystemColor.controlShadow
            ,SystemColor.controlHighlight
            );
    }
    else
    {
        x = syncServer.getLocation().x - fieldInsets.left;
        y = getInsets().top;

        // x moves left by fieldInsets.left so the border wraps the area aligned with the server;
        // width and height each get one extra pixel for the right and bottom lines.
        colHeaderDrawTwoPixelBorder(  g
            ,x
            ,y
            ,registrationSize + fieldInsets.right + 1
            ,clipPanel().getSize().height + fieldInsets.top + 1
            ,SystemColor.controlDkShadow
            ,SystemColor.controlLtHighlight
            ,SystemColor.controlShadow
            ,SystemColor.controlHighlight
            );

        x = getInsets().left;
        y = getInsets().top + clipPanel().getSize().height;

        // The lines under the column header span the width left over after registrationSize and
        // all insets are taken off.
        colHeaderDrawLinesOverRowHeader(  g
            ,x
            ,y
            ,getSize().width - registrationSize
                - getInsets().left - getInsets().right - fieldInsets.left - fieldInsets.right
            ,clipPanel().getSize().height
            ,SystemColor.controlDkShadow
            ,SystemColor.controlShadow
            );
    }

    g.dispose();
}

// Draws the two pixel border around the row header; the bottom part on the
// right is only drawn when the server grid is shorter than the given height.
private void rowHeaderDrawTwoPixelBorder(Graphics g, int x, int y, int width, int height,
        Color outerTopLeftColor, Color outerBottomRightColor,
        Color innerTopLeftColor, Color innerBottomRightColor)
{
    // verticalOffset is where the table's bottom line goes: the server clip height plus the top
    // and bottom fieldInsets. Example: a 200 pixel clip with insets 2 and 2 gives 204, so with
    // height 250 the right-hand segment from 205 to 249 is drawn, while with height 180 it is
    // skipped.
    int verticalOffset = syncServer.clipPanel().getSize().height + fieldInsets.bottom + fieldInsets.top;

    g.setColor(outerTopLeftColor);
    g.drawLine(x, y    , x, y + verticalOffset);
    //  top
    g.drawLine(x, y, x+width, y);
    if (verticalOffset < height) { // static bottom remains visible
        //  right bot
        g.drawLine(x+width-2, y + verticalOffset+1, x+width-2, y+height-1);
    }

    g.setColor(innerTopLeftColor);
    g.drawLine(x+1, y, x+1, y + verticalOffset);
    //  top
    g.drawLine(x+1, y+1, x+width, y+1);
    // right
    if (verticalOffset < height) { // static bottom remains visible
        g.drawLine(x+width-1, y + verticalOffset+1, x+width-1, y+height-2);
    }

    g.setColor(outerBottomRightColor);
    // table bot
    g.drawLine(x,y+verticalOffset,x+width-1,y+verticalOffset);
    //  right
    if (verticalOffset < height) { // static bottom remains visible
        g.drawLine(x+width-2, y+height, x+width-1, y+height);
    }

    g.setColor(innerBottomRightColor);
    //  table bot
    g.drawLine(x+1, y+verticalOffset-1, x+width-2, y+verticalOffset-1);
}

// Draws the two pixel border around the column header, without a bottom edge.
private void colHeaderDrawTwoPixelBorder(Graphics g, int x, int y, int width, int height,
        Color outerTopLeftColor, Color outerBottomRightColor,
        Color innerTopLeftColor, Color innerBottomRightColor)
{
    // Left and top use the top-left colours and the right edge uses the bottom-right colours; the
    // inner lines sit one pixel inside the outer ones.
    g.setColor(outerTopLeftColor);
    g.drawLine(x,y,x,y+height);
    //  top
    g.drawLine(x, y, x+width, y);

    g.setColor(innerTopLeftColor);
    g.drawLine(x+1, y+1, x+1,y+height);
    // top
    g.drawLine(x+1, y+1, x+width-1, y+1);

    g.setColor(outerBottomRightColor);
    // right
    g.drawLine(x+width,y,x+width,y+height);

    g.setColor(innerBottomRightColor);
    // right
    g.drawLine(x+width-1, y+1, x+width-1, y+height-1);
}

// draw the lines of the column header that lie over the row header
private void colHeaderDrawLinesOverRowHeader(Graphics g, int x, int y, int width, int height,
        Color outerTopLeftColor, Color innerBottomRightColor)
{
    // The outer colour draws a one-pixel top line and a two-pixel stub at the left; the inner line
    // sits one pixel lower and one pixel further right.
    g.setColor(outerTopLeftColor);
    // hard top
    g.drawLine(x,y, x+width-1,y);
    // hard left
    g.drawLine(x,y, x,y+1);
    g.setColor(innerBottomRightColor);
    // soft top _ right
    g.drawLine(x+1,y+1, x+width,y+1);
}

} // IBMClientSyncGrid

/*
 * Panel with no layout manager that shows one row/column controller child through a scroll point,
 * clamped so the child cannot be scrolled past its edges. Layout and invalidation are passed up to
 * the parent grid, which positions the child from scrollp. makeVisible works out a scroll point
 * that brings a rectangle into view, stores it through the clamping setter, then revalidates the
 * grid.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;


class IBMClipPanel extends Panel
{

public static String copyright()
{
    return "Copyright 1996,1997 Example Corp.";
}

/**
 * A single Point whose fields are updated in place; scrollp() returns this same object, so holders
 * see later changes.
 */
private Point scrollp;

private IBMGrid grid;
private Panel fixedColumnPanel;
public IBMRowColumnController  fixedRcc;

/**
* Constructor for an IBMClipPanel.
*/
public IBMClipPanel(IBMGrid grid)
{
    this.setLayout(null);

    scrollp = new Point(0, 0);

    IBMAssert.assert_(grid != null);

    this.grid = grid;
}

/**
* Get the scroll point for this clipPanel.
*/
public Point scrollp() { return scrollp; }

/**
* Set the scroll point for this clipPanel.
*/
public Point scrollp(Point sp)
{
    // With no child there is no size to clamp against, so the point is taken as given, negative
    // values included.
    if (this.getComponentCount() == 0) {     // no children, don't clamp scroll point
        scrollp.x = sp.x;
        scrollp.y = sp.y;
    } else { // something to clamp against, clamp
        Point realsp = adjustScrollPointToValidBounds(sp);
        scrollp.x = realsp.x;
        scrollp.y = realsp.y;
    }

    return scrollp;
}

/**
* Replace the contents of this clipPanel with the given rowColumnController.
*/
public void add(IBMRowColumnController rowColumnController)
{
    // removeAll keeps the controller as component 0, the only child the clamp measures.
    this.removeAll();
    super.add(rowColumnController);
    rowColumnController.myParent(this);
}

public synchronized void invalidate()
{
    super.invalidate();

    Component p = getParent();

    if (p != null) {
        // Invalidating the parent as well makes the grid lay out again when this panel changes.
        p.invalidate();
    }
}

public synchronized void doLayout()
{
    Component p = getParent();

    if (p != null) {
        // The parent does the layout; this panel positions nothing itself.
        p.doLayout();
    }
}

/**
* Make a rectangle visible by scrolling as necessary.
*/
public synchronized void makeVisible(Rectangle r)
{
    Rectangle myr = new Rectangle(r.x, r.y, r.width, r.height);

    // hit is true if the scroll point has to change
    boolean hit = false;

    // make the rectangle relative to the current scroll point
    myr.x -= scrollp.x;
    myr.y -= scrollp.y;

    Point newscrollp = new Point(scrollp().x, scrollp().y);

    // j is the bottom right corner of the rectangle
    Point j = new Point(myr.x + myr.width, myr.y + myr.height);

    // test one point, if its OK then we don't have to crop
    if (! contains(myr.x, myr.y)) {            // left,top isn't in view
        hit = true;

        if (! contains(myr.x, j.y)) {          // left,bot isn't in view
            newscrollp.x += myr.x;

            // The helper clamps the new point, then recomputes myr and its corner j from r against
            // it.
            j = updateNewScrollPtAndAdjustRect(newscrollp, r, myr);
        }

        if (! contains(j.x, myr.y)) {      // right,top isn't in view
            newscrollp.y += myr.y;

            j = updateNewScrollPtAndAdjustRect(newscrollp, r, myr);
        }
    }

    // right & bottom edge in view?
    if (! contains(j.x, j.y)) {            // right,bottom isn't in view
        hit = true;

        if (! contains(myr.x, j.y)) {
            newscrollp.y += myr.height;
        }

        if (! contains(j.x, myr.y)) {
            newscrollp.x += myr.width;
        }
    }

    if (hit) {
        // scrollp clamps, so the stored point can differ from newscrollp.
        scrollp(newscrollp);
        grid.invalidate();
        grid.validate();
    }
}

private Point updateNewScrollPtAndAdjustRect
  (Point newscrollp, Rectangle r, Rectangle i)
{
    Point m = scrollp(newscrollp);

    newscrollp.x = m.x;
    newscrollp.y = m.y;

    i.x = r.x - m.x;
    i.y = r.y - m.y;

    int l = i.x + i.width;
    int t = i.y + i.height;

    return new Point(l,t);
}

private Point adjustScrollPointToValidBounds(Point p)
{
    Point m = calcDifferenceBetweenRCCandClipPanelSizes();

    int newx = adjustForBounds(p.x, m.x, 0);
    int newy = adjustForBounds(p.y, m.y, 0);

    return new Point(newx, newy);
}

// return x, y   max scroll value, the max offset between RCC's size and clipPanel's size.
// if less than 0, report 0
private Point calcDifferenceBetweenRCCandClipPanelSizes()
{
    int x,y;

    Dimension d = getComponent(0).getSize();

    // Example: a 500 wide child in a 300 wide panel allows an x scroll of 0 to 200; a 250 wide
    // child gives 0, so no horizontal scrolling.
    if ((x = d.width - getSize().width) < 0) {
        x = 0;
    }

    if ((y = d.height - getSize().height) < 0) {
        y = 0;
    }

    return new Point(x, y);
}

private int adjustForBounds(int val, int maxval, int minval)
{
    if (val > maxval) {
        return maxval;
    } else if (val < minval) {
        return minval;
    } else {
        return val;
    }
}

}

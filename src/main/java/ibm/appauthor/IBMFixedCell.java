/*
 * Base cell of the grid: a canvas placed by its IBMRowColumnController. It turns focus, mouse and
 * key input into IBMGridEvents for the one IBMGridListener the controller hands it. A single click
 * enters the cell, or with single click policy 4 starts its edit (1 and 4 together do both); a
 * double click or Enter starts the edit. Tab, Shift-Tab and the arrow keys enter the neighbouring
 * cell with wrap-around. paint fills the background and marks the cell that has the grid focus;
 * subclasses do the editing in editMe and end it through updateAndShow or cellEditCancelled.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class IBMFixedCell extends Canvas
    implements FocusListener, MouseListener, KeyListener
{
    /**
     *  Single click policy flags: a single click enters the cell, edits the cell.
     *  With no flag set a single click enters the cell.
     */
    private static final int SINGLE_CLICK_ENTERS = 1;
    private static final int SINGLE_CLICK_EDITS  = 4;

    /**
     *  Ids of the IBMGridEvents this cell sends.
     */
    private static final int CELL_ENTERED        = 1;
    private static final int CELL_EDITING        = 2;
    private static final int CELL_EDIT_CANCELLED = 3;
    private static final int CELL_EDIT_COMPLETE  = 4;
    private static final int CELL_KEY_PRESSED    = 5;

    private IBMRowColumnController myParent;
    private IBMGridListener gridListener;
    private boolean inFocus = false;
    private boolean blank = true;
    private int singleClickPolicy = 0;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct an empty cell, black on white.
     */
    public IBMFixedCell() {
        setBackground(Color.white);
        setForeground(Color.black);
        // Tab and Shift-Tab move between cells, so they must reach keyPressed.
        setFocusTraversalKeysEnabled(false);
        addFocusListener(this);
        addMouseListener(this);
        addKeyListener(this);
    }


    public int singleClickPolicy() {
        return singleClickPolicy;
    }

    public int singleClickPolicy(int singleClickPolicy) {
        this.singleClickPolicy = singleClickPolicy;
        return this.singleClickPolicy;
    }


    /**
     *  Get the controller that holds this cell.
     */
    public IBMRowColumnController myParent() {
        return myParent;
    }

    public IBMRowColumnController myParent(IBMRowColumnController parent) {
        myParent = parent;
        return myParent;
    }


    /**
     *  Set the listener told of this cell's grid events.
     */
    public void addIBMGridListener(IBMGridListener listener) {
        gridListener = listener;
    }


    /**
     *  Does this cell have the grid focus.
     */
    public boolean inFocus() {
        return inFocus;
    }

    public boolean inFocus(boolean inFocus) {
        if (this.inFocus != inFocus) {
            this.inFocus = inFocus;
            repaint();
        }
        return this.inFocus;
    }


    /**
     *  Is this cell blank: unused, not editable, drawn without focus mark.
     */
    protected boolean blank() {
        return blank;
    }

    public boolean blank(boolean blank) {
        this.blank = blank;
        return this.blank;
    }


    /**
     *  Make this the controller's focus cell and scroll it into view.
     */
    public void selectMe() {
        myParent.setFocusCell(this, true);
        makeVisible();
    }


    /**
     *  Put the cell in edit mode. A plain cell has nothing to edit.
     */
    public void editMe() {
    }


    /**
     *  Scroll the grid so that this cell can be seen.
     */
    public void makeVisible() {
        myParent.myParent().makeVisible(getBounds());
    }


    /**
     *  The edit control is done with this cell: show it again and report the edit complete.
     *  Subclasses take the new text first.
     */
    public void updateAndShow(String newText) {
        setVisible(true);
        repaint();
        fireGridEvent(CELL_EDIT_COMPLETE, null);
    }


    /**
     *  Report that the edit of this cell was abandoned.
     */
    public void cellEditCancelled() {
        fireGridEvent(CELL_EDIT_CANCELLED, null);
    }


    /**
     *  Start the edit of this cell through the grid listener.
     */
    protected void fireCellEditing(InputEvent e) {
        fireGridEvent(CELL_EDITING, e);
    }


    private void fireGridEvent(int id, InputEvent e) {
        if (gridListener == null)
            return;
        IBMGridEvent event = new IBMGridEvent(this, this, id, e);
        switch (id)
        {
            case CELL_ENTERED:        gridListener.cellEntered(event); break;
            case CELL_EDITING:        gridListener.cellEditing(event); break;
            case CELL_EDIT_CANCELLED: gridListener.cellEditCancelled(event); break;
            case CELL_EDIT_COMPLETE:  gridListener.cellEditComplete(event); break;
            case CELL_KEY_PRESSED:    gridListener.cellKeyPressed(event); break;
        }
    }


    /**
     *  Paint the background, then the focus mark.
     */
    public void paint(Graphics g) {
        Dimension d = getSize();
        g.setColor(getBackground());
        g.fillRect(0, 0, d.width, d.height);
        paintFocusRectangles(g, d);
        g.setColor(getForeground());
    }


    /**
     *  Draw a rectangle just inside the cell when it has the grid focus.
     */
    protected void paintFocusRectangles(Graphics g, Dimension d) {
        if (inFocus && !blank) {
            g.setColor(getForeground());
            g.drawRect(1, 1, d.width - 3, d.height - 3);
        }
    }


    /**
     *  Keyboard focus makes this the controller's focus cell.
     */
    public void focusGained(FocusEvent e) {
        if (myParent != null) {
            myParent.setFocusCell(this, true);
            inFocus(true);
        }
    }

    /**
     *  The grid focus stays while an edit control or another window has the keyboard.
     */
    public void focusLost(FocusEvent e) {}


    /**
     *  A press enters or edits the cell according to the click count and policy.
     */
    public void mousePressed(MouseEvent e) {
        if (e.getClickCount() > 1) {
            fireGridEvent(CELL_EDITING, e);
            return;
        }
        if (singleClickPolicy == 0 || (singleClickPolicy & SINGLE_CLICK_ENTERS) != 0)
            fireGridEvent(CELL_ENTERED, e);
        if ((singleClickPolicy & SINGLE_CLICK_EDITS) != 0)
            fireGridEvent(CELL_EDITING, e);
    }

    public void mouseClicked(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}


    /**
     *  Report the key, then move or edit for the navigation keys and Enter.
     */
    public void keyPressed(KeyEvent e) {
        fireGridEvent(CELL_KEY_PRESSED, e);
        IBMFixedCell next = null;
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_TAB:
                next = e.isShiftDown() ? myParent.getPreviousCellWrap(this) : myParent.getNextCellWrap(this);
                break;
            case KeyEvent.VK_RIGHT: next = myParent.getNextCellWrap(this); break;
            case KeyEvent.VK_LEFT:  next = myParent.getPreviousCellWrap(this); break;
            case KeyEvent.VK_DOWN:  next = myParent.getNextCellDownWrap(this); break;
            case KeyEvent.VK_UP:    next = myParent.getNextCellUpWrap(this); break;
            case KeyEvent.VK_ENTER: fireGridEvent(CELL_EDITING, e); break;
        }
        if (next != null)
            next.fireGridEvent(CELL_ENTERED, e);
    }

    public void keyReleased(KeyEvent e) {}
    public void keyTyped(KeyEvent e) {}

}

package ibm.appauthor;

import java.awt.Choice;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * IBMGridChoice provides a specialized choice
 * that pops up over a cell in response to another event.
 */

public class IBMGridChoice extends Choice
    implements
        ItemListener,
        KeyListener,
        FocusListener
{
    private static final int HIDDEN_CELL_UPDATE_AND_SHOW = 1;
    private static final int HIDDEN_CELL_SHOW = 2;
    private static final int HIDDEN_CELL_SHOW_AND_REQUEST_FOCUS = 3;

    /**
     *  The current cell being edited (if any) as well as
     *  usage state.
     */
    private IBMTextCell hiddenCell = null;
    private boolean keyPressed;
    private boolean inUse = false;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct an IBMGridChoice instance.
     */
    public IBMGridChoice() {
        addItemListener(this);
        addKeyListener(this);
        addFocusListener(this);
    }


    /**
     * Is our field currently being used.
     */
    public boolean inUse() {
        return inUse;
    }


    /**
     * Show the choice menu for the given cell.
     */
    public void show(IBMTextCell hideMe) {
        inUse = true;
        keyPressed = false;
        IBMAssert.assert_(hideMe != null);
        if (hiddenCell != null && hiddenCell != hideMe)
            hiddenCell.setVisible(true);
        hiddenCell = hideMe;
        setVisible(true);
        requestFocus();
    }


    /**
     * Cause the menu to purposely go away and insure selection
     * was made.
     */
    public void updateAndHide()
    {
        shutDownChoice(HIDDEN_CELL_UPDATE_AND_SHOW);
    }


    /**
     * Cause the menu to go away and insure no selection was made.
     *
     * @param    keepInFocus     should the cell be selected again
     */
    public void noUpdateButHide(boolean keepInFocus)
    {
        hiddenCell.cellEditCancelled();
        int state = HIDDEN_CELL_SHOW_AND_REQUEST_FOCUS;
        if (!keepInFocus)
        {
            state = HIDDEN_CELL_SHOW;
        }
        shutDownChoice(state);
    }


    /**
     * Hide our hidden menu and show/select our cell.
     *
     * @param    state  one of HIDDEN_CELL_UPDATE_AND_SHOW, HIDDEN_CELL_SHOW or HIDDEN_CELL_SHOW_AND_REQUEST_FOCUS
     */
    private void shutDownChoice(int state)
    {
        setVisible(false);
        setBounds(0, 0, 0, 0);
        if (!inUse)
            return;
        IBMAssert.assert_(hiddenCell != null);
        IBMTextCell saveHiddenCell = hiddenCell;
        hiddenCell = null;
        inUse = false;
        if (state == HIDDEN_CELL_UPDATE_AND_SHOW)
        {
            saveHiddenCell.updateAndShow(getSelectedItem());
        } else
        {
            if (state == HIDDEN_CELL_SHOW_AND_REQUEST_FOCUS)
                saveHiddenCell.selectMe();
            saveHiddenCell.setVisible(true);
        }
    }


    /**
     * Change of value while using the mouse
     * updates the cell and closes the menu
     */
    public void itemStateChanged(ItemEvent event)
    {
        if (!keyPressed)
            updateAndHide();
    }


    /**
     * On keyPressed check for esc and return characters
     * and update/cancel our menu.
     */
    public void keyPressed(KeyEvent event)
    {
        keyPressed = true;
        switch (event.getKeyCode())
        {
            case KeyEvent.VK_ENTER: updateAndHide(); break;
            case KeyEvent.VK_ESCAPE: noUpdateButHide(true); break;
        }
    }

    /**
     * KeyReleased clears the key pressed state.
     */
    public void keyReleased(KeyEvent event) { keyPressed = false; }

    /**
     * KeyTyped does nothing.
     */
    public void keyTyped(KeyEvent event) {}

    /**
     * FocusGained does nothing
     */
    public void focusGained(FocusEvent event) {}

    /**
     * When we lose focus, cancel the edit and show the cell
     * without selecting it again.
     */
    public void focusLost(FocusEvent event)
    {
        if (hiddenCell != null)
            noUpdateButHide(false);
    }


    /**
     *  Make us the size of our match cell.
     */
    public void reshape()
    {
        if (hiddenCell != null)
            setBounds(hiddenCell.getBounds());
    }


}

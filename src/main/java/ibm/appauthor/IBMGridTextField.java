package ibm.appauthor;

import java.awt.Color;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * IBMGridTextField provides a specialized text field
 * that pops up in response to another event.
 */

public class IBMGridTextField extends TextField
    implements
        KeyListener,
        FocusListener
{

    /**
     *  The current cell being edited (if any) as well as
     *  usage state.
     */
    private IBMTextCell hiddenCell = null;
    private boolean inUse = false;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct an IBMGridTextField instance with no text.
     */
    public IBMGridTextField() {
        this("");
    }


    /**
     *  Construct an IBMGridTextField instance with the given
     *  default text.
     */
    public IBMGridTextField(String defaultText) {
        super(defaultText);
        addKeyListener(this);
        addFocusListener(this);
        setBackground(Color.white);
        setForeground(Color.black);
   }


    /**
     * Is our field currently being used.
     */
    public boolean inUse() {
        return inUse;
    }


    /**
     * Show the text field for the given cell and selectionText.
     */
    public void show(IBMTextCell hideMe, boolean selectText)
    {
        inUse = true;
        if (hiddenCell != null)
            hiddenCell.setVisible(true);
        hiddenCell = hideMe;
        if (selectText)
        {
            selectAll();
        } else
        {
            int end = getText().length();
            select(end, end);
        }
        setVisible(true);
        requestFocus();
    }


    /**
     * Cause the text in the field to be placed into
     * the cell and close the text field.
     */
    public void updateAndHide()
    {
        setVisible(false);
        setBounds(0, 0, 0, 0);
        if (!inUse)
            return;
        IBMAssert.assert_(hiddenCell != null);
        inUse = false;
        hiddenCell.updateAndShow(getText());
        hiddenCell = null;
    }


    /**
     * On keyPressed check for esc and return characters
     * and update/cancel our text field.
     */
    public void keyPressed(KeyEvent event)
    {
        switch (event.getKeyCode())
        {
            case KeyEvent.VK_ENTER:
                updateAndHide();
                break;
            case KeyEvent.VK_ESCAPE:
                IBMAssert.assert_(hiddenCell != null);
                setVisible(false);
                hiddenCell.selectMe();
                hiddenCell.setVisible(true);
                hiddenCell.cellEditCancelled();
                hiddenCell = null;
                inUse = false;
                break;
        }
    }

    /**
     * KeyReleased does nothing.
     */
    public void keyReleased(KeyEvent event) {}

    /**
     * KeyTyped does nothing.
     */
    public void keyTyped(KeyEvent event) {}


    /**
     *  Make us the size of our match cell.
     */
    public void reshape()
    {
        if (hiddenCell != null)
            setBounds(hiddenCell.getBounds());
    }


    /**
     * FocusGained does nothing
     */
    public void focusGained(FocusEvent event) {}

    /**
     * When we lose focus, put the text into the cell
     * and close the text field.
     */
    public void focusLost(FocusEvent event)
    {
        updateAndHide();
    }


}

package ibm.appauthor;

import java.util.EventListener;

/**
*  The listener interface for receiving multiple notifactions from
*  an <code>IBMGrid</code>  One class can implement multiple
*  interfaces, so that single object can be listening to many
*  different types of notifications.
*  Interface for receiving multiple notifactions from an
*  <code>IBMRowColumnController</code>
*/
public interface IBMGridListener extends EventListener {

    /**
     *  Some cell has just received keyboard focus.  Very handy
     *  for keeping indicators up-to-date.
     */
    public void cellEntered(IBMGridEvent e);


    /**
     *  Some cell has just been put into edit mode.
     */
    public void cellEditing(IBMGridEvent e);


    /**
     *  Some cell has canceled an edit request.
     */
    public void cellEditCancelled(IBMGridEvent e);


    /**
     *  Some cell has completed their edit request.  This might
     *  be sent before a selection state has changed.
     */
    public void cellEditComplete(IBMGridEvent e);


    /**
     *  Some cell has a key pressed for it.
     */
    public void cellKeyPressed(IBMGridEvent e);


}

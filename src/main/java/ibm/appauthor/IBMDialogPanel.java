/*
 * Forwards title, open and close requests to a directly enclosing IBMRTDialog. When the parent is
 * any other container, or there is none, they have no effect beyond storing the title.
 */
package ibm.appauthor;

import java.awt.Container;

/**
 * A panel shown in a runtime dialog. Title changes and open and close
 * requests are passed on to the enclosing IBMRTDialog, if there is
 * one. The property "modal" defaults to false.
 *
 */
public class IBMDialogPanel extends IBMAppPanel {

    /**
     * To flip from modal to modeless, set this false.
     */
    public boolean modal = false;

    public String title = new String();

    /**
     * Return the enclosing runtime dialog, or null if there is none.
     */
    private IBMRTDialog rtParent()
    {
		Container c;
		// Only the immediate parent is checked; an IBMRTDialog further up is not found.
		if ( (c = getParent()) != null && c instanceof IBMRTDialog ) return (IBMRTDialog)c;
		return null;
    }

    /**
     * whether the dialog should be modal
     */
    public boolean getModal() { return modal; }
    /**
     * Only stores and returns the flag; nothing here passes it to a dialog.
     */
    public boolean setModal(boolean mod) { modal = mod;  return modal; }

    /**
     * the dialog title
     */
    public String getTitle() { return title; }
    public String setTitle(String t) {
		title = t;
		// The title is kept even with no dialog parent, but it is passed on only when one exists
		// at this moment.
		if ( rtParent() != null ) rtParent().setTitle(title);
		return title;
    }

    /**
     * Open the dialog.
     */
    public void open()
    {
		if ( rtParent() != null ) rtParent().open();
    }

    /**
     * Close the dialog.
     */
    public void close()
    {
		if ( rtParent() != null ) rtParent().close();
    }

}

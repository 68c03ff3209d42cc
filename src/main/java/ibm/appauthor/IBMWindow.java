/*
 * Base of the composer's modeless tool windows (details, gallery, parts palette, script editor,
 * media preview). Each is a dialog owned by the composer, so message boxes can use the composer as
 * their frame through getParent(). Closing one only hides it and brings the composer's Window menu
 * check items in step with what is showing.
 */
package ibm.appauthor;

import java.awt.Dialog;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class IBMWindow extends Dialog implements WindowListener
{
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMWindow(String title)
	{
		super(IBMGlobals.composer, title, false);
		addWindowListener(this);
	}

	public void windowClosing(WindowEvent evt)
	{
		setVisible(false);
		IBMGlobals.composer.menuBar.updateWindowMenu();
	}

	public void windowOpened(WindowEvent evt) { }
	public void windowClosed(WindowEvent evt) { }
	public void windowIconified(WindowEvent evt) { }
	public void windowDeiconified(WindowEvent evt) { }
	public void windowActivated(WindowEvent evt) { }
	public void windowDeactivated(WindowEvent evt) { }
}

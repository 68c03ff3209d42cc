/*
 * A dialog around a property editor's custom editor: the editor itself is the dialog's center, so
 * the editor finds the dialog as its parent and may write to statusLine, the line above the OK and
 * Cancel buttons. The editor edits its value live; the caller keeps the edited value on OK (10000)
 * and puts back the old one otherwise. The caller initializes, centers and shows the dialog.
 * Destroying the dialog takes the editor out of it again, ready for the next dialog.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IBMPropertyDialog extends IBMDialog implements ActionListener
{
	Label statusLine = new Label();
	private IBMButton okButton;
	private IBMButton cancelButton;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMPropertyDialog(String title, Component customEditor, boolean modal)
	{
		super(title, modal);
		setLayout(new BorderLayout());
		add("Center", customEditor);

		okButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK), true);
		cancelButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
		addStatusAndButtons(statusLine, okButton, cancelButton, this);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
			ok();
		else if (e.getSource() == cancelButton)
			cancel();
	}
}

/*
 * Base of the tool's dialogs. A dialog's return value stays -1 until ok() or cancel() stores
 * DLG_OK (10000) or DLG_CANCEL (10001), hides the dialog and destroys it; a modal caller reads
 * getReturnValue() once show() returns. initialize() packs the dialog and makes it listen to the
 * keys of every component in it: Enter is OK (except in a multi-line text area) and Escape is
 * Cancel. Closing the window is Cancel. When the dialog opens, its default IBMButton gets the focus.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class IBMDialog extends Dialog implements WindowListener, KeyListener
{
	private int returnValue = -1; // no button chosen yet

	// the button that takes the focus when the dialog opens, found by initialize()
	private IBMButton defaultButton;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * A dialog owned by the composer (or by no frame when there is no composer).
	 */
	public IBMDialog(String title, boolean modal)
	{
		this(IBMGlobals.composer, title, modal);
	}

	public IBMDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		addWindowListener(this);
	}

	/**
	 * Sizes the dialog to its contents and hooks the keys. Callers center it themselves, and
	 * those that want a resizable dialog say so after this call.
	 */
	public void initialize()
	{
		pack();
		setResizable(false);
		listenToKeys(this);
	}

	// A listener already added is removed first, so calling initialize twice adds it once.
	private void listenToKeys(Component c)
	{
		c.removeKeyListener(this);
		c.addKeyListener(this);
		if (c instanceof IBMButton && ((IBMButton)c).isDefault)
			defaultButton = (IBMButton)c;
		if (c instanceof Container) {
			Component[] children = ((Container)c).getComponents();
			for (int i = 0; i < children.length; i++)
				listenToKeys(children[i]);
		}
	}

	protected void ok()
	{
		setReturnValue(IBMGlobals.DLG_OK);
		setVisible(false);
		destroy();
	}

	protected void cancel()
	{
		setReturnValue(IBMGlobals.DLG_CANCEL);
		setVisible(false);
		destroy();
	}

	void destroy()
	{
		removeAll();
		dispose();
	}

	public int getReturnValue()
	{
		return returnValue;
	}

	public void setReturnValue(int returnValue)
	{
		this.returnValue = returnValue;
	}

	public void windowOpened(WindowEvent evt)
	{
		if (defaultButton != null)
			defaultButton.requestFocus();
	}
	public void windowClosing(WindowEvent evt) { cancel(); }
	public void windowClosed(WindowEvent evt) { }
	public void windowIconified(WindowEvent evt) { }
	public void windowDeiconified(WindowEvent evt) { }
	public void windowActivated(WindowEvent evt) { }
	public void windowDeactivated(WindowEvent evt) { }

	public void keyPressed(KeyEvent evt)
	{
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
			cancel();
		else if (evt.getKeyCode() == KeyEvent.VK_ENTER && !(evt.getSource() instanceof TextArea))
			ok();
	}
	public void keyTyped(KeyEvent evt) { }
	public void keyReleased(KeyEvent evt) { }

	/** Puts the status line, and below it OK and Cancel on the right, at the dialog's south. */
	void addStatusAndButtons(Label statusLine, Button okButton, Button cancelButton, ActionListener listener)
	{
		Panel buttons = new Panel();
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
		okButton.addActionListener(listener);
		buttons.add(okButton);
		cancelButton.addActionListener(listener);
		buttons.add(cancelButton);
		Panel south = new Panel();
		south.setLayout(new BorderLayout());
		south.add("North", statusLine);
		south.add("South", buttons);
		add("South", south);
	}
}

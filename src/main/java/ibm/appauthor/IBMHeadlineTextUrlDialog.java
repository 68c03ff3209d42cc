/*
 * Shows a modal dialog for entering or changing one headline text and its URL, then hands the
 * values back to the caller. The constructor builds two labelled text fields and an OK/Cancel row,
 * then sizes the window. Control returns from show() only after ok() or cancel() hides and
 * disposes the dialog. The caller then reads getReturnValue() and, after DLG_OK, reads getText1()
 * and getText2(). While the dialog is open, every text change re-enables or disables OK depending
 * on whether the headline field is empty.
 */
package ibm.appauthor;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Dialog box represents a single HeadlineTextUrl value to be used by
 * IBMHeadlineTextUrlEditor
 */
public class IBMHeadlineTextUrlDialog extends Dialog
implements ActionListener, TextListener, KeyListener
{
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * Stays at -1 until ok() or cancel() stores DLG_OK or DLG_CANCEL, so a caller that sees -1
	 * knows neither path has completed.
	 */
	private int returnValue = -1; // initialize to bogus button id

	private IBMButton okButton, cancelButton;
	private TextField textField1, textField2;

	// remember the text entered when the dialog was accepted
	private String textField1Text, textField2Text;

	private static final int MINIMUM_DIALOG_WIDTH = 300;

	/**
	 * Result codes the caller compares against getReturnValue() once show() returns.
	 */
	public static final int DLG_OK = 10000, DLG_CANCEL = 10001;

    public IBMHeadlineTextUrlDialog(String text, String url)
	{
		// Modal with a fresh Frame as owner, so the caller's show() blocks until ok() or cancel()
		// hides the dialog.
		super(new Frame(), IBMBeanSupport.getString(IBMStrings.HeadlineTextUrlPropertyTitle), true);

		createControls(text, url);

		validate();
		initialize();

		// Packing can leave the dialog narrow when the fields are short. For example, a packed
		// width of 240 is widened to 300 and the height is kept.
		if(getSize().width < MINIMUM_DIALOG_WIDTH)
			setSize(MINIMUM_DIALOG_WIDTH, getSize().height);

	}

	// initial size of dialog
	public void initialize()
	{
		// make dialog just big enough to hold all sub components
		pack();
		// Shrinks the packed size to the minimum size the layout reports, so the window holds only
		// what its components need.
		setSize(getMinimumSize());
	}

	public int getReturnValue()
	{
		return returnValue;
	}

	public void setReturnValue(int returnValue)
	{
		this.returnValue = returnValue;
	}

	/**
	 * Creates the editing controls for this dialog box.
	 * @param text String initial headline text
	 * @param url String initial URL link
	 */
	protected void createControls(String text, String url)
	{
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 100;
		c.weighty = 1;
		c.insets = (Insets)IBMBeanSupport.normalInsets.clone();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;

		int y = 0;
		// The post-increment puts the headline in row 0 and the URL in row 1, which leaves y at 2
		// for the button panel.
		textField1 = addTextField(IBMBeanSupport.getString(IBMStrings.HeadlineText), text, y++, gbl);
		textField2 = addTextField(IBMBeanSupport.getString(IBMStrings.HeadlineUrlLink), url, y++, gbl);

		Container buttonPanel = new Panel();
      	buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		okButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK), true);
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		// no insets around the button panel
		c.insets = new Insets(0, 0, 0, 0);
		// The button panel spans both the label and field columns in the row below the fields, and
		// its FlowLayout keeps OK and Cancel at the right edge.
		IBMBeanSupport.addToGridBagLayout(
			this, gbl, c, buttonPanel,
			0, y,
			2, 1);

        // Runs only after okButton exists, because updateOKButtonState reads it. With an empty
        // initial headline, OK starts disabled.
        updateOKButtonState();
	}

	/**
	 * Adds a label and a text field in the indicated row.
	 * @param label java.lang.String text for the left side of the editor
	 * @param text java.lang.String initial text of the field
	 * @param y int grid row
	 * @param gbl GridBagLayout of this dialog
	 */
	protected TextField addTextField(String label,
		String text,
		int y,
		GridBagLayout gbl)
	{

		GridBagConstraints c = new GridBagConstraints();
		c.weighty = 1;
		c.insets = (Insets)IBMBeanSupport.normalInsets.clone();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;

		// create a label
		c.weightx = 1;
		Label l;
		if(label != null)
		{
			l = new Label(label, Label.RIGHT);
			// The label gets weight 1 and the field weight 100, so nearly all extra width goes to
			// the text field. With a null label, column 0 of that row stays empty.
			IBMBeanSupport.addToGridBagLayout(this, gbl, c, l, 0, y, 1, 1);
		}
		c.weightx = 100;

		// create an editor
		TextField tf = new TextField();
		// Enter can arrive both as an action event and through keyPressed. Escape is seen only in
		// keyPressed, and every edit triggers textValueChanged.
		tf.addActionListener(this);
		tf.addKeyListener(this);
        tf.addTextListener(this);
		if (text != null)
			tf.setText(text);

		IBMBeanSupport.addToGridBagLayout(this, gbl, c, tf, 1, y, 1, 1);

		return tf;
	}

	protected void cancel()
	{
		setReturnValue(DLG_CANCEL);
		setVisible(false);
		destroy();
	}

	protected void ok()
	{
		// Enter reaches ok() even while the OK button is disabled, so the empty-headline check is
		// repeated here.
		if (!areAllFieldsFilledOut())
			return;

		// get text values directly from text fields
		if(textField1 != null)
			textField1Text = textField1.getText();
		if(textField2 != null)
			textField2Text = textField2.getText();

		// Both texts are saved above before destroy() removes and disposes the fields, so getText1
		// and getText2 still work after the dialog closes.
		setReturnValue(DLG_OK);
		setVisible(false);
		destroy();
	}

	void destroy()
	{
		removeAll();
		// removeAll() before dispose() releases the fields and buttons together with the window.
		dispose();
		// The owner Frame was created only for this dialog, so it is released as well.
		if(getOwner() != null)
			getOwner().dispose();
	}

	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == okButton ||
			evt.getSource() == textField1 ||
			evt.getSource() == textField2)
				ok();
		else if (evt.getSource() == cancelButton)
			cancel();
	}

	public String getText1()
	{
		return textField1Text;
	}
	public String getText2()
	{
		return textField2Text;
	}

	public void keyTyped(KeyEvent evt)
	{
	}
	public void keyReleased(KeyEvent evt)
	{
	}
	public void keyPressed(KeyEvent evt)
	{
        // Escape behaves like Cancel and Enter like OK from either text field.
        if(evt.getKeyCode() == KeyEvent.VK_ESCAPE)
			cancel();
        else if(evt.getKeyCode() == KeyEvent.VK_ENTER)
            ok();
	}

    public void textValueChanged(TextEvent evt)
    {
        updateOKButtonState();
    }

    /**
     * Sets the enabled state for the 'OK' button.
     */
    protected void updateOKButtonState()
    {
        // True IFF the headline text field is non-empty
        boolean enabledState = areAllFieldsFilledOut();
        if(okButton.isEnabled() != enabledState)
            okButton.setEnabled(enabledState);
    }

    /**
     * Returns whether the headline text field has at least one character.
     */
    protected boolean areAllFieldsFilledOut()
    {
        boolean allFilled = true;
		// Only the headline field is checked, so an empty URL is accepted. A field that was never
		// created counts as filled.
		if(textField1 != null && textField1.getText().equals(""))
            allFilled = false;

        return allFilled;
    }
}

/*
 * Shows a dialog built from an optional message, up to three labelled text fields and an optional
 * single-choice list, with OK and Cancel buttons, and keeps the entered values for the caller.
 * Every public factory method passes through CreateRequesterDialog, which allows one factory-made
 * dialog at a time through two static fields that ok and cancel clear again. Text and list events
 * re-run updateOKButtonState, so OK is enabled only while areAllFieldsFilledOut holds. ok then
 * copies the field contents into plain strings, which the getters return after the dialog has
 * closed.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * This class is a dialog that goes in the middle of the screen and has a
 * label, a list of items, and 3 text fields.
 */

public class IBMRequesterDialog extends IBMDialog
		implements ActionListener, ItemListener, TextListener {

	/**
	 * Bit flags for checkTextFieldMask, where a set bit makes the matching text field required;
	 * CHECK_TEXT_FIELD_1 | CHECK_TEXT_FIELD_3 is 5 and leaves field 2 optional.
	 */
	public	final static int	CHECK_TEXT_FIELD_1 = 1;
	public	final static int	CHECK_TEXT_FIELD_2 = 1 << 1;
	public	final static int	CHECK_TEXT_FIELD_3 = 1 << 2;

	/**
	 * 7 has all three bits set, so by default every text field that exists must be non-empty
	 * before OK is enabled.
	 */
	private	int			checkTextFieldMask = 7;
	private	IBMButton	okButton;
	private	IBMButton	cancelButton;
	private	List		listBox;
	private	TextField	textField1;
	private	TextField	textField2;
	private	TextField	textField3;
	/**
	 * Snapshots taken by ok; they stay null after a cancel, or when the matching control was not
	 * created.
	 */
	private	String		listSelection;
	private	String		textField1Text;
	private	String		textField2Text;
	private	String		textField3Text;

	private static final int MINIMUM_DIALOG_WIDTH = 300;
	/**
	 * Shared by all instances: the flag is set by the factory and cleared by ok and cancel, and
	 * the reference points to the dialog it made, so a second factory call returns that dialog
	 * instead of building another.
	 */
	private static boolean requesterDialogInUse = false;
	private static IBMRequesterDialog requesterDialog = null;

	public static String copyright()
		{ return "Copyright 1996,1997 IBM Corp."; }

	/*************************************************************************
	 * CONSTRUCTORS + CREATION METHODS
	 *************************************************************************/
	public static IBMRequesterDialog CreateRequesterListDialog(Frame parent, 
			String title, String message, Object labelStrings) {
		return CreateRequesterDialog(parent, title, message, labelStrings,
			null, null, null, null, null, null, null);
	}

	public static IBMRequesterDialog CreateRequester3TextFieldDialog(Frame parent,
			String title, String message, String label1, String text1, String label2,
			String text2, String label3, String text3) {
		return CreateRequesterDialog(parent, title, message, null,
			label1, text1, label2, text2, label3, text3, null);
	}
	
	public static IBMRequesterDialog CreateRequester2TextFieldDialog(Frame parent,
			String title, String message, String label1, String text1,
			String label2, String text2) {
		return CreateRequesterDialog(parent, title, message, null,
			label1, text1, label2, text2, null, null, null);
	}

	public static IBMRequesterDialog CreateRequester2TextFieldDialog(Frame parent,
			String title, String message, String label1, String text1,
			String label2, String text2, Integer checkMask) {
		return CreateRequesterDialog(parent, title, message, null,
			label1, text1, label2, text2, null, null, checkMask);
	}

	public static IBMRequesterDialog CreateRequesterTextFieldDialog(Frame parent,
			String title, String message, String labelString, String initialValue) {
		return CreateRequesterDialog(parent, title, message, null,
			labelString, initialValue, null, null, null, null, null);
	}

	/**
	 * The other factory methods pass null for the controls they leave out. When a dialog is
	 * already in use, every argument is ignored and the existing dialog is returned unchanged.
	 */
	public static IBMRequesterDialog CreateRequesterDialog(Frame parent,
			String title, String message, Object labelStrings,
			String label1, String text1, String label2, String text2,
			String label3, String text3, Integer checkMask) {
		IBMRequesterDialog requesterDialog;
		if (requesterDialogInUse == false) {
			requesterDialogInUse = true;
			requesterDialog = new IBMRequesterDialog(parent, title, message,
				labelStrings, label1, text1, label2, text2, label3, text3, checkMask);
			if (requesterDialog != null) {
				IBMRequesterDialog.requesterDialog = requesterDialog;
				IBMBeanSupport.centerWindow(requesterDialog);
				requesterDialog.show();
			}
		} else {
			requesterDialog = IBMRequesterDialog.requesterDialog;
		}
		return requesterDialog;
	}

	public IBMRequesterDialog(Frame parent,String title,
			String message, Object labelStrings,
			String label1, String text1, String label2, String text2,
			String label3, String text3, Integer checkMask) {

		super(parent, title, true);

		createControls(message, labelStrings, label1, text1,
			label2, text2, label3, text3);

		validate();
		initialize();

		// Only a dialog with a list can be resized; the list's fill BOTH lets it take the extra
		// space.
		if (listBox != null)
			setResizable(true);

		if (getSize().width < MINIMUM_DIALOG_WIDTH)
			setSize(MINIMUM_DIALOG_WIDTH, getSize().height);

		// A caller's mask replaces the default 7 after the controls exist, so OK's state must be
		// recomputed against it; with a mask of 2, for example, OK can be enabled while field 1 is
		// empty.
		if (checkMask != null) {
			checkTextFieldMask = checkMask.intValue();
			updateOKButtonState();
		}
	}

	/**
	 * Adds rows from top to bottom in the order message, text field 1, list, text fields 2 and 3,
	 * then buttons; y advances only for rows actually created, so absent controls leave no gaps. A
	 * text field is created when either its label or its initial text is non-null.
	 */
	protected void createControls(String message, // message at top of dialog
				      Object labelStrings, // a string array or vector of strings
				      String label1, String text1,
				      String label2, String text2,
				      String label3, String text3) {

		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 100.0;
		gbc.weighty = 1.0;
		gbc.insets = (Insets)(IBMBeanSupport.normalInsets.clone());
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int y = 0;
		if (message != null) {
			IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
				new IBMMultiLineLabel(message), 0, y, 2, 1);
			y++;
		}

		if (label1 != null || text1 != null) {
			textField1 = addTextField(label1, text1, y, gbl);
			y++;
		}

		// labelStrings must be a String[] or a Vector of Strings; any other type fails the Vector
		// cast.
		if (labelStrings != null) {
			int rows = 10;
			int size;

			if (labelStrings instanceof String[]) {
				size = ((String[])labelStrings).length;
			} else {
				size = ((Vector)labelStrings).size();
			}
				
			// The list shows 10 rows, doubled to 20 when there are more items: 15 items give 20
			// rows, and exactly 10 items give 10.
			if (size > rows) { rows *= 2; }

			listBox = new List(rows, false);

			listBox.addActionListener(this);
			listBox.addItemListener(this);

			if (labelStrings instanceof String[]) {
				for (int i = 0; i < ((String[])labelStrings).length; i++)
					listBox.addItem(((String[])labelStrings)[i]);
			} else {
				for (int i = 0; i < ((Vector)labelStrings).size(); i++)
					listBox.addItem((String)(((Vector)labelStrings).elementAt(i)));
			}

			// Only the list gets fill BOTH and a large weighty, so it takes the spare height; the
			// defaults are restored afterwards so later rows take little of it.
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 100;
			IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, listBox, 0, y, 2, 1);
			y++;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weighty = 1;
		}

		if (label2 != null || text2 != null) {
			textField2 = addTextField(label2, text2, y, gbl);
			y++;
		}

		if (label3 != null || text3 != null) {
			textField3 = addTextField(label3, text3, y, gbl);
			y++;
		}

		Container gp = new Panel();

		gp.setLayout(new FlowLayout(FlowLayout.RIGHT));
		okButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK), true);
		((Button)okButton).addActionListener(this);
		gp.add(okButton);

		cancelButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
		((Button)cancelButton).addActionListener(this);
		gp.add(cancelButton);

		gbc.insets = new Insets(0,0,0,0);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, gp, 0, y, 2, 1);

		// Must run after okButton is created, because updateOKButtonState reads its enabled state;
		// this sets OK's first state from the default mask.
		updateOKButtonState();
	}

	/**
	 * Puts an optional right-aligned label in column 0 and the field in column 1 of the given row;
	 * a weightx of 1 against 100 gives nearly all extra width to the field. Enter in the field
	 * triggers ok, and each edit re-checks the OK button.
	 */
	protected TextField addTextField(String label, String text, int row,
			GridBagLayout gbl) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 1.0;
		gbc.insets = (Insets)(IBMBeanSupport.normalInsets.clone());
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.weightx = 1.0;
		if (label != null)
			IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
				new Label(label, Label.RIGHT), 0, row, 1, 1);

		gbc.weightx = 100.0;
		TextField tf = new TextField();
		tf.addActionListener(this);
		tf.addTextListener(this);
		if (text != null)
			tf.setText(text);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, tf, 1, row, 1, 1);
		return tf;
	}

	protected void cancel() {
		super.cancel();
		clearRequesterDialogInUse();
	}

	/**
	 * Does nothing while a required field is empty or no list item is selected, so Enter or a list
	 * double-click cannot get past a disabled OK. The values are copied before super.ok so they
	 * remain readable afterwards, and the static slot is freed for the next factory call.
	 */
	protected void ok() {
		if(areAllFieldsFilledOut()) {		
			if (listBox != null) listSelection = listBox.getSelectedItem();
			if (textField1 != null) textField1Text = textField1.getText();
			if (textField2 != null) textField2Text = textField2.getText();
			if (textField3 != null) textField3Text = textField3.getText();

			super.ok();
			clearRequesterDialogInUse();
		}
	}

	/**
	 * The list fires an ActionEvent when an item is double-clicked, and a text field fires one on
	 * Enter, so both act like pressing OK.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton ||
		    e.getSource() == listBox  ||
		    e.getSource() == textField1 ||
		    e.getSource() == textField2 ||
		    e.getSource() == textField3)
		    ok();
		else if (e.getSource() == cancelButton)
			cancel();
	}

	private void clearRequesterDialogInUse() {
		IBMRequesterDialog.requesterDialogInUse = false;
		IBMRequesterDialog.requesterDialog = null;
	}

	public String getListSelectedItem() {
		return listSelection;
	}

	public String getText1() {
		return textField1Text;
	}

	public String getText2() {
		return textField2Text;
	}

	public String getText3() {
		return textField3Text;
	}
	
	public void textValueChanged(TextEvent e) {
		updateOKButtonState();
	}

	public void itemStateChanged(ItemEvent e) {
		updateOKButtonState();
	}

	protected void updateOKButtonState() {
		boolean fieldsFilledOut = areAllFieldsFilledOut();

		boolean changedEnableState = ((Component)okButton).isEnabled() != fieldsFilledOut;

		if (changedEnableState == true) {
			((Component)okButton).setEnabled(fieldsFilledOut);
		}
	}
	/**
	 * Returns false if a list exists with nothing selected, or if any present field whose mask bit
	 * is set holds exactly the empty string; text made only of spaces counts as filled. With mask
	 * 2, an empty field 1 and "x" in field 2, the result is true.
	 */
	protected boolean areAllFieldsFilledOut() {
		boolean fieldsFilledOut = true;
		
		if (listBox != null && listBox.getSelectedIndex() == -1)
			fieldsFilledOut = false;

		if ((textField1 != null) && 
		    ((checkTextFieldMask & CHECK_TEXT_FIELD_1) != 0) && 
		    (textField1.getText().equals("") == true))
			fieldsFilledOut = false;
		
		if ((textField2 != null) && 
		    ((checkTextFieldMask & CHECK_TEXT_FIELD_2) != 0) && 
		    (textField2.getText().equals("") == true))
			fieldsFilledOut = false;
			
		if ((textField3 != null) && 
			((checkTextFieldMask & CHECK_TEXT_FIELD_3) != 0) && 
			(textField3.getText().equals("") == true))
			fieldsFilledOut = false;
			
		return fieldsFilledOut;
	}
}

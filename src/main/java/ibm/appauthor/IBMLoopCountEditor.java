/*
 * Edits a loop count stored as an Integer, where -1 means loop forever, 1 means do not loop, and
 * any other number is an explicit count. getAsText shows the two special values as localized
 * strings and other counts as plain digits. The dialog panel offers three radio buttons and a
 * count field. Each button change, and each field edit that passes validation, reads every control
 * again through readUIControlsAndUpdate and stores the result. createCustomEditor must run before
 * any listener callback, because the callbacks use the controls it creates.
 */
package ibm.appauthor;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class IBMLoopCountEditor
		extends IBMDialogPropertyEditor
		implements ItemListener, TextListener, FocusListener
{

	////////////////////////////////////////////////////////////////////////////////////////
	// Class declarations:
	////////////////////////////////////////////////////////////////////////////////////////
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Vendor Inc.";
	}

	//---- Constant values for loop counter ----
	// Looping forever
	public final static int LOOP_FOREVER 		= -1;
	// No looping
	public final static int DO_NOT_LOOP 		= 1;


	////////////////////////////////////////////////////////////////////////////////////////
	// Member declarations:
	////////////////////////////////////////////////////////////////////////////////////////
	protected Checkbox noLoopRadioButton;
	protected Checkbox loopForeverRadioButton;
	protected Checkbox loopThisManyRadioButton;
	protected TextField loopThisManyTextField;

	////////////////////////////////////////////////////////////////////////////////////////
	// Method declarations:
	////////////////////////////////////////////////////////////////////////////////////////
	public IBMLoopCountEditor()
	{
		super();
		// The default is loop forever.
		this.setValue(new Integer(LOOP_FOREVER));
		this.setDialogTitle(IBMBeanSupport.getString(IBMStrings.LoopCountPropertyTitle));
	}

	public String getJavaInitializationString()
	{
		// Returns the raw number, such as -1 or 3, as an int literal.
		Object value = getValue();
		return value.toString();
	}

	public String getAsText()
	{
		String asText = null;
		// The cast holds because setValue here only forwards Integer values.
		Integer object = (Integer)getValue();
		int loopValue = object.intValue();
		// For example, -1 shows the LoopForever string, 1 shows the LoopDoNotLoop string and 5
		// shows 5.
		if (loopValue == LOOP_FOREVER)
		{
			asText = IBMBeanSupport.getString(IBMStrings.LoopForever);
		}
		else if (loopValue == DO_NOT_LOOP)
		{
			asText = IBMBeanSupport.getString(IBMStrings.LoopDoNotLoop);
		}
		else
		{
			asText = this.getJavaInitializationString();
		}
		return asText;
	}


	// Accept only objects of the proper property type.
	public void setValue(Object o)
	{
		Object value = o;
		if (value instanceof Integer)
		{
			super.setValue(o);
		}
	}


	// custom editor --------------------------------------------------------------
	protected Panel createCustomEditor()
	{
		Integer rawValue = (Integer)getValue();
		int currentValue = rawValue.intValue();
		GridBagLayout gb = new GridBagLayout();
		customEditor = new Panel();
		customEditor.setLayout(gb);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = gbc.WEST;
		// The shared insets are cloned so that this panel's constraints do not refer to the
		// IBMBeanSupport object.
		gbc.insets = (Insets)IBMBeanSupport.normalInsets.clone();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.fill = gbc.HORIZONTAL;  // fill the horizontal direction

		// radio buttons
		CheckboxGroup checkboxGroup = new CheckboxGroup();
		noLoopRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.LoopDoNotLoop), checkboxGroup, (currentValue == DO_NOT_LOOP));
		noLoopRadioButton.addItemListener(this);
		loopForeverRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.LoopForever), checkboxGroup, (currentValue == LOOP_FOREVER));
		loopForeverRadioButton.addItemListener(this);
		// isLoopCounterOn reads the two buttons created just above, so this one must come after
		// them; it is checked whenever neither special value is current.
		loopThisManyRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.Loop), checkboxGroup, isLoopCounterOn());
		loopThisManyRadioButton.addItemListener(this);

		IBMBeanSupport.addToGridBagLayout(customEditor, gb, gbc, noLoopRadioButton, 0, 1, 2, 1);
		IBMBeanSupport.addToGridBagLayout(customEditor, gb, gbc, loopForeverRadioButton, 0, 2, 2, 1);
		IBMBeanSupport.addToGridBagLayout(customEditor, gb, gbc, loopThisManyRadioButton, 0, 3, 1, 1);

		// loop counter text field
		String loopCountString = Integer.toString(2);
		if (isLoopCounterOn() == true)
		{
			loopCountString = String.valueOf(currentValue);
		}
		loopThisManyTextField = new TextField(loopCountString);
		loopThisManyTextField.addTextListener(this);
		loopThisManyTextField.addFocusListener(this);
		IBMBeanSupport.addToGridBagLayout(customEditor, gb, gbc, loopThisManyTextField, 1, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(customEditor, gb, gbc, new Label(" " + IBMBeanSupport.getString(IBMStrings.LoopTimes)), 2, 3, 1, 1);
		if (isLoopCounterOn() == false)
		{
			loopThisManyTextField.setEnabled(false);
		}

		return customEditor;
	}


	////////////////////////////////////////////////////////////////////////////////////////////////
	// These methods are called back from the UI.
	////////////////////////////////////////////////////////////////////////////////////////////////

	// (ItemListener)
	public void itemStateChanged(ItemEvent evt)
	{
		// The field is enabled only for the explicit count choice, and the value is then set from
		// whichever button is selected.
		loopThisManyTextField.setEnabled(isLoopCounterOn());
		readUIControlsAndUpdate();
	}


	protected boolean isLoopCounterOn()
	{
		// Returns true whenever neither special button is checked, which is how the count choice
		// is detected.
		if ((noLoopRadioButton.getState() == true)
			|| (loopForeverRadioButton.getState() == true))
		{
			return false;
		}
		else
		{
			return true;
		}
	}


	// (TextListener)
	public void textValueChanged(TextEvent evt)
	{
		// We update the property editor's value only after the
		// text edit control value passes all validation checks.

		Integer oldValue = (Integer)getValue();
		// Checks the field against the bounds DO_NOT_LOOP + 1 (that is 2) and Integer.MAX_VALUE,
		// passing the old value as text. Only an entry that passes updates the property, so an
		// explicit count never takes the value 1 reserved for do not loop.
		if (IBMBeanSupport.isIntegerTextFieldValid(loopThisManyTextField, DO_NOT_LOOP + 1, Integer.MAX_VALUE, String.valueOf(oldValue), null) == true)
		{
			readUIControlsAndUpdate();
		}
	}


	private void readUIControlsAndUpdate()
	{
		// Read values from UI controls and update editor.
		int newLoopValue;

		// The special buttons are checked first, and the field is parsed only for the count
		// choice; for example, text 4 with the count button selected stores 4.
		if (noLoopRadioButton.getState() == true)
		{
			newLoopValue = DO_NOT_LOOP;
		}
		else if (loopForeverRadioButton.getState() == true)
		{
			newLoopValue = LOOP_FOREVER;
		}
		else
		{
			newLoopValue = Integer.parseInt(loopThisManyTextField.getText());
		}
		setValue(new Integer(newLoopValue));
	}


	// (FocusListener)
	public void focusGained(FocusEvent evt)
	{
		// Focus handling for the count field goes through shared static helpers in
		// IBMDialogPropertyEditor.
		IBMDialogPropertyEditor.textFieldFocusGained(evt);
	}


	public void focusLost(FocusEvent evt)
	{
		IBMDialogPropertyEditor.textFieldFocusLost(evt);
	}



}

package ibm.appauthor;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditorSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

// An editor that allows a list of key-value pairs to be entered
// and managed.

public class IBMAppletParametersEditor extends IBMDialogPropertyEditor 
		implements ActionListener, ItemListener
{
	// Default number of rows of parameter names in the list.
	public static final int DEFAULT_NUMBER_ROWS = 20;
	
	// Default number of buffer rows in the list.
	public static final int DEFAULT_NUMBER_BUFFER_ROWS = 5;
	
	// The components used to display and manage the dialog
	// editing process--the buttons and the list of parameter
	// names.
	protected Button addButton, editButton, removeButton;
	protected IBMChecklist parametersChecklist;
	
	// A Hashtable the keys of which are applet parameter names
	// and the values of which are their descriptions.  This
	// information, which is retrieved from the part's bean info,
	// is used to update the status line when a parameter is selected.
	protected Hashtable descriptions;

	// A custom Panel (which implements the user interface) that
	// was created, is managed, and is returned by this editor.
	protected Panel customEditor;

	public static String copyright()
	{
		return "Copyright 1996,1997 Sample Software Ltd.";
	}

// Constructors and initializers.

	public IBMAppletParametersEditor()
	{
		setValue(new IBMAppletParameters());
		setDialogTitle(IBMBeanSupport.getString(IBMStrings.AppletParametersPropertyTitle));
	}
	
// Accessors and mutators.

	// Returns a nicely formatted String describing the value
	// of this editor.
	public String getAsText()
	{
		String result = new String("");
		
		IBMAppletParameters myValue = (IBMAppletParameters)getValue();
		if (myValue != null)
			result = myValue.toString();
		return result;
	}

	// Returns a String indicating the expression that can be
	// used to initialize this object directly in Java code.
	public String getJavaInitializationString()
	{
		IBMAppletParameters myValue = (IBMAppletParameters)getValue();
		String newString = IBMBeanSupport.NewObject;
		StringBuffer result = 
			new StringBuffer("(" + newString + IBMAppletParameters.class.getName() + "(");
		
		result.append("((" + newString + StringBuffer.class.getName() + "(" + ")" + ")");
		Enumeration keys = myValue.hashtable.keys();
		while (keys.hasMoreElements())
		{
			result.append(IBMBeanSupport.StringBufferAppend + "(");
			result.append("\"");
			result.append(IBMBeanSupport.addEscapeSequences((String)keys.nextElement()));
			result.append(IBMRuntime.AppletParameterSeparator);
			result.append("\"");
			result.append(")");
		}
		result.append(")");
		result.append(",");
		result.append("((" + newString + StringBuffer.class.getName() + "(" + ")" + ")");
		keys = myValue.hashtable.keys();
		while (keys.hasMoreElements())
		{
			result.append(IBMBeanSupport.StringBufferAppend + "(");
			result.append("\"");
			result.append(
				IBMBeanSupport.addEscapeSequences(((String)myValue.hashtable.get(keys.nextElement()))));
			result.append(IBMRuntime.AppletParameterSeparator);
			result.append("\"");
			result.append(")");
		}
		result.append(")");
		result.append(")");
		result.append(")");
		return result.toString();
	}
	
	// Sets this editor's value.  (It must be an instance of
	// IBMAppletParameters.)
	public void setValue(Object newValue)
	{
		if (newValue instanceof IBMAppletParameters)
			super.setValue(((IBMAppletParameters)newValue).clone());
	}
	
// Manager of the user interface.

	// Creates and returns a custom panel that implements the UI
	// of this editor.
	protected Panel createCustomEditor()
	{
		IBMAppletParameters myValue = (IBMAppletParameters)getValue();
		
		customEditor = new Panel();
		GridBagLayout customEditorLayout = new GridBagLayout();
		customEditor.setLayout(customEditorLayout);
		GridBagConstraints customEditorConstraints = new GridBagConstraints();
		customEditorConstraints.weightx = 100;
		customEditorConstraints.weighty = 100;
		customEditorConstraints.insets = IBMBeanSupport.normalInsets;
		customEditorConstraints.anchor = GridBagConstraints.NORTHWEST;
		customEditorConstraints.fill = GridBagConstraints.BOTH;
		
		// Make the checklist part of the custom editor.
		parametersChecklist = new IBMChecklist(2, false);
		parametersChecklist.addItemListener(this);
		parametersChecklist.setMinimumSize(new Dimension(320, 20));
		Vector titles = new Vector();
		titles.addElement(IBMBeanSupport.getString(IBMStrings.AppletParameterNameHeading));
		titles.addElement(IBMBeanSupport.getString(IBMStrings.AppletParameterValueHeading));
		parametersChecklist.setTitles(titles);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, parametersChecklist, 0, 0, 1, 6);
		customEditorConstraints.fill = GridBagConstraints.HORIZONTAL;
		customEditorConstraints.weightx = 0;
		customEditorConstraints.weighty = 0;
		
		// Add buttons to this panel.
		addButton = new Button(IBMBeanSupport.getString(IBMStrings.Add));
		addButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout,
			customEditorConstraints, addButton, 1, 0, 1, 1);
		editButton = new Button(IBMBeanSupport.getString(IBMStrings.Edit));
		editButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, editButton, 1, 1, 1, 1);
		removeButton = new Button(IBMBeanSupport.getString(IBMStrings.Remove));
		removeButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, removeButton, 1, 2, 1, 1);
		customEditorConstraints.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, new Label(), 1, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, new Label(), 1, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(customEditor, customEditorLayout, 
			customEditorConstraints, new Label(), 1, 5, 1, 1);
		
		refreshChecklist();
		return customEditor;
	}

	// The user has clicked either the "Add" or "Edit" buttons on 
	// the custom editor.  Enable the user to enter the parameter
	// name and value; this data is placed in the value of this
	// property editor.  The "Remove" button removes the selected
	// parameter.
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == addButton || event.getSource() == editButton)
		{
			String oldName = new String("");
			String oldValue = new String("");
			if (event.getSource() == editButton)
			{
				int index = parametersChecklist.getSelectedIndex();
				oldName = parametersChecklist.getItem(0, index);
				oldValue = parametersChecklist.getItem(1, index);
			}
			IBMRequesterDialog myDialog = IBMRequesterDialog.CreateRequesterDialog(
				IBMGlobals.composer, IBMBeanSupport.getString(IBMStrings.AppletParametersPropertyTitle), null, null, 
				IBMBeanSupport.getString(IBMStrings.AppletParameterNameHeading), oldName,
				IBMBeanSupport.getString(IBMStrings.AppletParameterValueHeading), oldValue, null, null, null);
			if (myDialog.getReturnValue() == IBMGlobals.DLG_OK)
			{
				String name = removeUnwantedChar(myDialog.getText1(), '"');
				String value = removeUnwantedChar(myDialog.getText2(), '"');
				if (name == null || name.equals("") || value == null || value.equals(""))
					return;
				IBMAppletParameters myValue = (IBMAppletParameters)getValue();
				myValue.hashtable.remove(oldName);
				myValue.hashtable.put(name, value);
				refreshChecklist();
			}
		}
		else if (event.getSource() == removeButton)
		{
			int index = parametersChecklist.getSelectedIndex();
			IBMAppletParameters myValue = (IBMAppletParameters)getValue();
			myValue.hashtable.remove(parametersChecklist.getItem(0, index));
			refreshChecklist();
		}
	}
	
	// Gets rid of all occurrences of one character in a string.
	static String removeUnwantedChar(String text, char unwantedChar)
	{
		String newText = null;
		
		if (text != null)
 		{
 			newText = new String("");
			for (int i = 0; i < text.length(); i++)
			{
				char thisChar = text.charAt(i);
				if (thisChar != unwantedChar)
					newText = newText.concat(String.valueOf(thisChar));
			}
		}
		return newText;
	}
	
	// This method is called each time the checklist of applet parameters
	// needs to be updated.  Typically this happens when the user changes
	// a parameter, adds a parameter, or removes a parameter.
	// Assumption: the table has already been updated, so this
	// method just copies data from the applet parameters into
	// the checklist.
	protected void refreshChecklist()
	{
		IBMAppletParameters myValue = (IBMAppletParameters)getValue();
		
		parametersChecklist.clear();
		if (myValue != null)
		{
			Hashtable table = myValue.hashtable;
			if (table.size() > 0)
			{
				Vector keysVector = new Vector();
				Enumeration keys = table.keys();
				while (keys.hasMoreElements())
				{
					keysVector.addElement(keys.nextElement());
				}
				Vector sortedKeys = IBMBeanSupport.sort(keysVector, false);
				for (int i = 0; i < sortedKeys.size(); i++)
				{
					IBMChecklistItem thisItem = new IBMChecklistItem((String)sortedKeys.elementAt(i), false);
					thisItem.addItem((String)table.get(sortedKeys.elementAt(i)));
					parametersChecklist.addItem(thisItem);
				}
			}
		}
		removeButton.setEnabled(false);
		editButton.setEnabled(false);
		parametersChecklist.repaint();
    	Container containerParent = customEditor.getParent();
		if (containerParent instanceof IBMPropertyDialog)
		{
			IBMPropertyDialog dialog = (IBMPropertyDialog)customEditor.getParent();
			dialog.statusLine.setText(new String(""));
		}
	}
	
	// A parameter has been selected from the list.  Enable the
	// buttons and update the status line.
	public synchronized void itemStateChanged(ItemEvent event)
	{
		Object source = event.getSource();
		
		if (editButton.isEnabled() == false)
		{
			editButton.setEnabled(true);
			removeButton.setEnabled(true);
		}
			
    	if (source == parametersChecklist && descriptions != null)
    	{
    		Container containerParent = customEditor.getParent();
    		if (containerParent instanceof IBMPropertyDialog)
    		{
        		IBMPropertyDialog dialog = (IBMPropertyDialog)customEditor.getParent();
    			String description = (String)descriptions.get(parametersChecklist.getSelectedItem(0));
    			dialog.statusLine.setText(description);
    		}
    	}
	}

// Part-related initialization.

	// Component registration method.  Associate this property editor
	// with a particular component of the application.
	public void setPart(Object newPart)
	{
		super.setPart(newPart);
		
		// Get the part's bean info.
		if (part != null)
		{
			IBMBeanInfo beanInfo = IBMIntrospector.getBeanInfo(part, null);
			if (beanInfo != null)
			{
				// Initialize the Hashtable of parameter names and descriptions 
				// from the bean info (which is taken from the part).
				descriptions = beanInfo.appletParameterDescriptions;
			}
		}
	}
}

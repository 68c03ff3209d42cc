/*
 * Property editor for multi-line string values. It accepts only String values and shows a one-line
 * summary in the property sheet. For editing it offers a dialog panel holding a TextArea, and
 * every change to that text goes straight back through setAsText, so the stored value follows the
 * text as it is typed.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.StringTokenizer;

public 
class IBMMLEStringEditor 
	extends IBMDialogPropertyEditor 
	implements TextListener
{
	private	TextArea		textArea;

	static	Class	stringClass;

public static String copyright(){return"Copyright 1996,1997 Example Corp." ;};    

	public
	IBMMLEStringEditor()
	{
		// Starts from an empty String so getAsText, getJavaInitializationString and
		// createCustomEditor have a String to work on before the first edit.
		setValue(new String(""));
		setDialogTitle(IBMBeanSupport.getString(IBMStrings.MLEStringPropertiesTitle));
		blank = false;
	}

	public
	String getJavaInitializationString()
	{
		// Joins the IBMBeanSupport.NewObject prefix, the String class name, and the escaped value
		// inside quotes and parentheses; the String class is loaded once and cached in
		// stringClass.
		return new StringBuffer(String.valueOf(IBMBeanSupport.NewObject)).append((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).getName()).append("(").append("\"").append(IBMBeanSupport.addEscapeSequences(getValue().toString())).append("\"").append(")").toString();
	}
	
	public
	String getAsText()
	{
		String	text = "";
		StringTokenizer	lines = new StringTokenizer((String)getValue(),
			IBMRuntime.NewlineString);
		// Only the first non-empty line is shown; for "a" newline "b" the result is "a" plus the
		// ellipsis string, a single-line value is returned whole, and an empty value gives "".
		int nLines = lines.countTokens();
		if (nLines > 0)
		{
			text = lines.nextToken();
			if (nLines > 1)
			{
				text = text.concat(
					IBMBeanSupport.getString(IBMStrings.Ellipsis));
			}
		}
		return text;
	}
	
	public
	void setAsText(String newValue)
	{
		setValue(newValue);
	}
	
	public
	void setValue(Object value)
	{
		// Non-String values, null included, are ignored, so the stored value stays a String.
		if (value instanceof String)
		{
			super.setValue(value);
		}
	}

	protected
	Panel createCustomEditor()
	{
		textArea = new TextArea(getValue().toString());
		// Registering this editor as the listener lets each edit in the text area update the
		// property value.
		textArea.addTextListener(this);
		customEditor = new Panel();
		customEditor.setLayout(new BorderLayout());
		customEditor.add("Center", textArea);
		return customEditor;
	}

	public
	void textValueChanged(TextEvent e)
	{
		try
		{
			setAsText(textArea.getText());
		} 
		catch (IllegalArgumentException ex)
		{
		}
	}

	static Class loadClass(String str) {
		try { return Class.forName(str); }
		catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}

/*
 * Edits a query property as free text: createCustomEditor shows a label over a text area, and
 * every text change replaces the value with a new query holding the area's text. getAsText gives
 * the inspector a short form showing only the first line. getJavaInitializationString writes a
 * constructor call with the escaped text.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/** 
 * The query editor lets the user edit a database query in a text
 * area. As the user types, the query's value changes.
 * 
 */
public class IBMDbQueryEditor extends IBMDialogPropertyEditor implements TextListener
{
	/**
	 * Bound by createCustomEditor and read by textValueChanged.
	 */
	private TextArea textArea;

	public static String copyright() {
		return "Copyright 1996,1997 Example Software";
	}

	/**
	 * Create a new instance of this editor.
	 */
	public IBMDbQueryEditor(){

		super();

		// initialize to an empty query
		setValue(new IBMDbQuery(""));
		setDialogTitle(IBMBeanSupport.getString(IBMStrings.DatabaseQueryPropertiesTitle));
	}

	/**
	 * Return the text up to the first line break, followed by
	 * IBMRuntime.Ongoing, or the whole text if that part is empty.
	 */
	public String getAsText()
	{
		String t = getValue().toString();
		// i ends at the first line break, either newline or carriage return, or at the text length
		// if there is none.
		int i = t.length(),
				loc = t.indexOf('\n');
		if ( loc > -1 ) i = Math.min(i,loc);
		loc = t.indexOf((char)0x0d);
		if ( loc > -1 ) i = Math.min(i,loc);
		// Text that does not start with a break gets the marker: "SELECT *\nFROM T" gives "SELECT
		// *" plus Ongoing, and "SELECT 1" gives "SELECT 1" plus Ongoing; empty text is returned as
		// it is.
		if ( i > 0 ) return t.substring(0,i)+IBMRuntime.Ongoing;
		return t;
	}

	static Class class$ibm$appauthor$IBMDbQuery;
	public String getJavaInitializationString()
	{
		// For query text ab this yields NewObject followed by ibm.appauthor.IBMDbQuery("ab").
		return (IBMBeanSupport.NewObject+
				((class$ibm$appauthor$IBMDbQuery != null) ? class$ibm$appauthor$IBMDbQuery : (class$ibm$appauthor$IBMDbQuery = loadClass("ibm.appauthor.IBMDbQuery"))).getName()+"("+
					 "\""+IBMBeanSupport.addEscapeSequences(getValue().toString())+"\""+
					 ")");
	}

	/**
	 * Set the value of this editor
	 */
	public void setValue(Object val)
	{
		if ( val instanceof IBMDbQuery ) {
			IBMDbQuery newVal = (IBMDbQuery)val;
			// Stores a new query with the same text, so the caller's object is not shared with the
			// editor.
			super.setValue(new IBMDbQuery(newVal.toString()));
		}
	}

	/** 
	 * Construct a panel that supports editing of this property.
	 */

	protected Panel createCustomEditor()
	{
		// Programmatically construct a custom editor.  Begin with
		// label explaining what this is for
		Label label = new Label(IBMBeanSupport.getString(IBMStrings.DatabaseQuerySQLStatementLabel),
												Label.LEFT);

		textArea = new TextArea(String.valueOf(getValue().toString()));
		textArea.addTextListener(this);

		customEditor = new Panel();
		customEditor.setLayout(new BorderLayout());
		customEditor.add("North", label);
		customEditor.add("Center", textArea);
		return customEditor;
	}

	/**
	 * When the user edits the text, change the query to the new text.
	 */
	public void textValueChanged(TextEvent evt)
	{
		try {
			// Calls super.setValue directly and does not pass through this class's setValue; any
			// exception is dropped.
			super.setValue(new IBMDbQuery(textArea.getText()));
		} catch (Exception e) { }
	}
	
    static Class loadClass(java.lang.String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError (e.getMessage());
	}
    }
}

/*
 * Edits a table-name property as text, turning typed text into a table object and writing it back
 * as a constructor call.
 */
package ibm.appauthor;

/** 
 * The table editor edits a comma-separated list of table names as
 * text.
 * 
 */
public class IBMDbTableEditor extends IBMTextEditPropertyEditor
{

	public static String copyright() {
		return "Copyright 1996,1997 Example Software";
	}

	/**
	 * Create a new instance of this editor.
	 */
	public IBMDbTableEditor(){

		super();

		// initialize to an empty fully qualified table name
		setValue(new IBMDbTable(new String()));
		blank = false;
	}

	static Class class$ibm$appauthor$IBMDbTable;
	public String getJavaInitializationString()
	{
		// The escaped getAsText result is quoted as the only constructor argument, so the
		// generated code parses the comma-separated names again.
		return (IBMBeanSupport.NewObject+
				((class$ibm$appauthor$IBMDbTable != null) ? class$ibm$appauthor$IBMDbTable : (class$ibm$appauthor$IBMDbTable = IBMTextEditPropertyEditor.class$("ibm.appauthor.IBMDbTable"))).getName()+"("+
					 "\""+IBMBeanSupport.addEscapeSequences(getAsText())+"\""+
					 ")");
	}

	/**
	 * Set the string value of this editor. A single blank leaves the
	 * value unchanged.
	 */
	public void setAsText(String text)
	{
		// Exactly one blank is ignored; any other string, the empty string included, replaces the
		// value.
		if ( !text.equals(" ") ) setValue(new IBMDbTable(new String(text)));
	}

	/**
	 * Set the value of this editor if it is a table.
	 */
	public void setValue(Object val)
	{
		// Values that are not tables are dropped without notice.
		if ( val instanceof IBMDbTable ) {
			super.setValue(val);
		}
	}
}

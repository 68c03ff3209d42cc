/*
 * Text property editor for Integer values: the constructor starts at 0 and turns off blank, text
 * is parsed with Integer.valueOf, and setValue drops anything that is not an Integer, so bad input
 * leaves the earlier value in place.
 */
package ibm.appauthor;

public class IBMIntegerEditor
		extends IBMTextEditPropertyEditor
{

	///////////////////////////////////////////////////////////
	// Class declarations:
	///////////////////////////////////////////////////////////
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Vendor Inc.";
	}

	///////////////////////////////////////////////////////////
	// Method declarations:
	///////////////////////////////////////////////////////////
	public IBMIntegerEditor()
	{
		super();
		this.setValue(new Integer(0));
		blank = false;
	}


	public String getJavaInitializationString()
	{

		StringBuffer buffer = new StringBuffer(
			String.valueOf(IBMBeanSupport.NewObject));
		// The Integer class is looked up only once and kept in integerClass; the result is the
		// NewObject prefix, the class name, then the current text in parentheses, so a value of 42
		// ends in java.lang.Integer(42).
		buffer.append(((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))).getName());
		buffer.append("(");
		buffer.append(getAsText());
		buffer.append(")");

		return buffer.toString();

	}


	public void setAsText(String s)
	{
		try
		{
			// Text such as 12a throws NumberFormatException, which is swallowed, so the editor
			// keeps its old value.
			setValue(Integer.valueOf(s));
		}
		catch (NumberFormatException ex)
		{
		}
	}

	// Accept only objects of the proper property type.

	public void setValue(Object o)
	{
		Object value = o;
		// A null or non-Integer argument is ignored without any error.
		if (value instanceof Integer)
		{
			super.setValue(o);
		}
	}

}

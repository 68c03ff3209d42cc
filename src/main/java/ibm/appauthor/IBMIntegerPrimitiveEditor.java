/*
 * Integer editor whose initialization string is the bare number, such as 7, with no wrapper
 * object.
 */
package ibm.appauthor;

public class IBMIntegerPrimitiveEditor
		extends IBMIntegerEditor
{


	public static String copyright()
	{
		return "Copyright 1996,1997 Example Vendor Inc.";
	}

	public IBMIntegerPrimitiveEditor()
	{
		super();
	}


	public String getJavaInitializationString()
	{
		Object value = getValue();
		return value.toString();
	}

}

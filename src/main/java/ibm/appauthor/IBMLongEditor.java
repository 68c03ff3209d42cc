/*
 * Text property editor for Long values: the constructor starts at 0, text is parsed with
 * Long.parseLong, and setValue drops anything that is not a Long, so bad input leaves the earlier
 * value in place.
 */
package ibm.appauthor;

public class IBMLongEditor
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
	public IBMLongEditor()
	{
		super();
		setValue(new Long(0));
		blank = false;
	}


	public String getJavaInitializationString()
	{

		StringBuffer buffer = new StringBuffer(
			String.valueOf(IBMBeanSupport.NewObject));
		buffer.append(((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))).getName());
		buffer.append("(");
		buffer.append(getAsText());
		// The L suffix makes the number a long literal, so 5000000000 gives
		// java.lang.Long(5000000000L) after the NewObject prefix; without it, numbers beyond the
		// int range would not compile.
		buffer.append("L");
		buffer.append(")");

		return buffer.toString();

	}


	public void setAsText(String s)
	{
		try
		{
			// Unparseable text throws NumberFormatException, which is swallowed, so the old value
			// stays.
			setValue(new Long(Long.parseLong(s)));
		}
		catch (NumberFormatException ex)
		{
		}
	}

	// Accept only objects of the proper property type.

	public void setValue(Object o)
	{
		Object value = o;
		// A null or non-Long argument is ignored without any error.
		if (value instanceof Long)
		{
			super.setValue(o);
		}
	}

}

/*
 * Long editor whose initialization string is the text with L added, so 42 gives the literal 42L
 * with no wrapper object.
 */
package ibm.appauthor;

public class IBMLongPrimitiveEditor
		extends IBMLongEditor
{


	public static String copyright()
	{
		return "Copyright 1996,1997 Example Vendor Inc.";
	}

	public IBMLongPrimitiveEditor()
	{
		super();
	}


	public String getJavaInitializationString()
	{
		StringBuffer buffer = new StringBuffer(String.valueOf(getAsText()));
		buffer.append("L");
		return buffer.toString();
	}

}

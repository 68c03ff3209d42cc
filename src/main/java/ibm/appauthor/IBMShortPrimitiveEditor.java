/*
 * Writes the current Short as a bare primitive expression, with no object creation: the cast from
 * getPrimitiveCast followed by the number text.
 */
package ibm.appauthor;

public class IBMShortPrimitiveEditor extends IBMShortEditor
{
    public static String copyright() { return "Copyright 1996,1997 Example Corp."; }

    public String getJavaInitializationString()
    {
        StringBuffer   buffer = new StringBuffer();
	    buffer.append( getPrimitiveCast() );
		buffer.append( getAsText() );
		return buffer.toString();
    }	
}

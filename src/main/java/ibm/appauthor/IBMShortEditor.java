/*
 * Edits a Short property as text and writes Java source that rebuilds the value as a new Short
 * object. Text that is not a number, and values that are not Shorts, are dropped, so the property
 * keeps the last accepted Short, which starts at zero.
 */
package ibm.appauthor;

public class IBMShortEditor extends IBMTextEditPropertyEditor
{
    public static String copyright() { return "Copyright 1996,1997 Example Corp."; }

    public IBMShortEditor()
	{
		setValue( new Short( (short)0 ) );
		blank = false;
  	}

    /**
     * The class name comes from Short.class.getName(), so the text is the NewObject prefix, then
     * java.lang.Short, then the cast from getPrimitiveCast and the number text inside parentheses.
     */
    public String getJavaInitializationString()
    {
        StringBuffer   buffer = new StringBuffer();
	    buffer.append( IBMBeanSupport.NewObject );
		buffer.append( Short.class.getName()  );
		buffer.append( "(" );
		buffer.append( getPrimitiveCast() );
		buffer.append( getAsText() );
		buffer.append( ")" );
      								
		return buffer.toString();
    }

	/**
	 * Short.valueOf also rejects numbers outside -32768..32767. For example, "40000" throws
	 * NumberFormatException and the old value stays.
	 */
	public void setAsText( String s )
	{
		try
		{
			setValue( Short.valueOf( s ) );
		}
		catch( NumberFormatException pex )
		{
			return;				// Return silently for an invalid number
		}
	}

	public void setValue( Object o )
	{	
		// values of any other type are ignored
		if ( o instanceof Short )
			super.setValue( o );
	}
}

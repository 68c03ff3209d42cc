/*
 * Edits a String property and writes Java source that recreates it as a new java.lang.String built
 * from a quoted literal. The String Class object is looked up through classForName on first use
 * and cached in stringClass after that.
 */
package ibm.appauthor;

public class IBMStringEditor extends IBMPropertyEditor
{
    /**
     * Lazy cache for the String Class object. It stays null until getJavaInitializationString
     * first runs.
     */
    static Class stringClass;
    
    public static String copyright() { return "Copyright 1996,1997 Example Corp."; }

    public IBMStringEditor()
	{
		setValue( new String( "" ) );
		blank = false;
	}
	
    public String getJavaInitializationString()
	{
        StringBuffer   buffer = new StringBuffer();

	    buffer.append( IBMBeanSupport.NewObject );
	    buffer.append( ((stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass).getName() );
		buffer.append( "(" );
  		buffer.append( "\"" );
		// The text passes through addEscapeSequences before it is wrapped in quotes, so the
		// literal is built from escaped text rather than the raw value.
		buffer.append( IBMBeanSupport.addEscapeSequences( getAsText() ) );
		buffer.append( "\"" );
		buffer.append( ")" );
      
		return buffer.toString();
	}

	/**
	 * A null string is dropped by setValue, because null is not an instance of String.
	 */
	public void setAsText( String s )
	{
		setValue( s );
	}

	public void setValue( Object o )
	{
		// values of any other type are ignored
		if ( o instanceof String )
			super.setValue( o );
	}
	
	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError and keeps the message, so the
	 * inline cached lookup needs no try block.
	 */
	static Class classForName (String cname)
	{
  	  try {
	    return Class.forName (cname);
	  } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError (e.getMessage());
	}
	}
}

/*
 * Edits Byte bean properties as text. Typed text is parsed into a Byte, and values of any other
 * type are ignored. The current value is turned into a Java constructor expression that builds the
 * Byte.
 */
package ibm.appauthor;

public class IBMByteEditor extends IBMTextEditPropertyEditor {
    /**
     * Holds the Class for java.lang.Byte. The first getJavaInitializationString call fills it
     * through classForName, and later calls reuse it.
     */
    static Class byteClass;
    
    public static String copyright() {
        return "Copyright 1996,1997 Example Corp.";
    }
    
    public IBMByteEditor() {
        super();
        setValue(new Byte((byte) 0));
        blank = false;
    }
    
    /**
     * Joins the NewObject prefix, the Byte class name, the primitive cast and the text. For value
     * 5 this gives the prefix, then java.lang.Byte(, then the cast, then 5).
     */
    public String getJavaInitializationString() {
        String result = IBMBeanSupport.NewObject
                + (byteClass != null ? byteClass : (byteClass = classForName("java.lang.Byte"))).getName() + "(" 
                + getPrimitiveCast() 
                + getAsText() + ")";
        return result;
    }
    
    public void setAsText(String text) {
        try {
            // Text such as "300" or "abc" throws NumberFormatException and is dropped, so the
            // previous value stays.
            setValue(Byte.valueOf(text));
        } catch (NumberFormatException nfe) {
        }
    }
    
    public void setValue(Object value) {
        // Non-Byte values, null included, are dropped silently.
        if (value instanceof Byte) {
            super.setValue(value);
        }
    }
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            // A missing class becomes an unchecked error.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}

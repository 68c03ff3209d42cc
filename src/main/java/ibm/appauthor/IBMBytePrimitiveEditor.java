/*
 * Edits a primitive byte. It keeps the inherited Byte parsing and checks, but emits only the cast
 * plus the text.
 */
package ibm.appauthor;

public class IBMBytePrimitiveEditor extends IBMByteEditor {
    public static String copyright() {
        return "Copyright 1996,1997 Example Corp.";
    }
    
    public IBMBytePrimitiveEditor() {
        super();
    }
    
    public String getJavaInitializationString() {
        String result = getPrimitiveCast() + getAsText(); 
        return result;
    }
}

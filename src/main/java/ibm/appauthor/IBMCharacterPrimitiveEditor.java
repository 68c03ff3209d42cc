/*
 * Edits a primitive char. It emits only the cast plus the decimal code, with no Character
 * construction.
 */
package ibm.appauthor;

public class IBMCharacterPrimitiveEditor extends IBMCharacterEditor {
    
    public static String copyright() {
        return "Copyright 1996,1997 Example Corp.";
    }
    
    public IBMCharacterPrimitiveEditor() {
        super();
    }
    
    public String getJavaInitializationString() {
        return characterToString();
    }
}

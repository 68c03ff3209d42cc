/*
 * Edits Character bean properties. A new editor starts at '\0'. Typed text keeps only its first
 * character. Control and ignorable characters display as empty text. Generated code uses the
 * numeric char code, so unprintable values still appear as digits in source.
 */
package ibm.appauthor;

public class IBMCharacterEditor extends IBMTextEditPropertyEditor {
    
    public static String copyright() {
        return "Copyright 1996,1997 Example Corp.";
    }
    
    public IBMCharacterEditor() {
        super();
        setValue(new Character('\0'));
        blank = false;
    }
    
    public String getJavaInitializationString() {
        // Wraps the numeric form from characterToString in a Character constructor call, so the
        // raw character never appears in the output.
        String result = IBMBeanSupport.NewObject
                + (characterClass != null ? characterClass : (characterClass = classForName("java.lang.Character"))).getName() + "("
                + characterToString() + ")";
        return result;
    }
    
    public String getAsText() {
        // don't display unprintable characters
        char value = ((Character) getValue()).charValue();
        String textVal;
        // A tab, for example, displays as "" while the stored value stays a tab.
        if (Character.isISOControl(value) || Character.isIdentifierIgnorable(value)) {
           textVal = ""; 
        } else {
           textVal = super.getAsText();
        }
        return textVal;
    }
    
    public void setAsText(String value) {
        // Typing "xy" stores 'x', and empty text stores '\0', the same as the constructor default.
        if (value.length()>0) {
            setValue(new Character(value.charAt(0)));
        } else {
            setValue(new Character('\0'));
        }
    }
    
    public void setValue(Object value) {
        if (value instanceof Character) {
            super.setValue(value);
        }
    }
    
    protected String characterToString() {
        Character charValue = (Character) getValue();
        
        // Builds the cast to PrimChar followed by the decimal code. For 'A' this gives the cast
        // and then 65.
        return new StringBuffer("(").append(IBMRuntime.PrimChar).
                append(")").append(Integer.toString(charValue.charValue())).toString();
    }
}

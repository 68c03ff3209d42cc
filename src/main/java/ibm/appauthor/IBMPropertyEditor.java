/*
 * Base property editor that adds a blank flag, the part being edited and a status label to
 * PropertyEditorSupport. It returns the value as text only when that value is a String, and at
 * debug level 3 or higher it logs when it is finalized.
 */
package ibm.appauthor;

import java.awt.Label;
import java.beans.PropertyEditorSupport;

public class IBMPropertyEditor extends java.beans.PropertyEditorSupport {
  
    protected boolean blank = true;

    protected Object part;

    protected Label statusLine;

    public static String copyright() {
        return "Copyright 1996,1997 Example Corp.";
    }  

    public IBMPropertyEditor(){
    }   

    public void setPart(Object part){
        this.part = part;
    }
    
    public boolean isBlank(){
        return blank;
    }
    
    /**
     * Returns the new value so that a caller can set and test the flag in one expression.
     */
    public boolean setBlank(boolean blank){
        return this.blank = blank;
    }

/**
 * Any value that is not a String, including null, gives null rather than a text form.
 */
public String getAsText() {
	if (getValue() instanceof String) {
		return (String)getValue();
	}

	return null;
}

protected void finalize() throws Throwable {
	String message = IBMRuntime.GCTrace + getClass();
	if (IBMRuntime.IBMDebugLevel >= 3) {
		System.out.println(message);
	}
	super.finalize();
}
}

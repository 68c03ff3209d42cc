/*
 * Edits Double property values as text; unparsable text and non-Double values are ignored, so the
 * previous value stays.
 */
package ibm.appauthor;

public class IBMDoubleEditor extends IBMTextEditPropertyEditor {

public static String copyright()
 { return "Copyright 1996,1997 Example Software"; }

public IBMDoubleEditor() { 
	setValue(new Double(0.0));
	blank=false;
}

public String
getJavaInitializationString() {
	// Produces the NewObject prefix plus, for example, java.lang.Double(2.5).
	return new String(IBMBeanSupport.NewObject +
		Double.class.getName() + "(" +
		getAsText() + ")");
}

public void
setAsText(String s) {
	try { 
	setValue(Double.valueOf(s));
	} catch (NumberFormatException e) {}
}

public void
setValue(Object value){
	if (value instanceof Double)
		super.setValue(value);
}

}

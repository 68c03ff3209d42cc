/*
 * Property editor for Boolean values shown as a two-item choice labeled with the localized true
 * and false strings. The value starts as false. Text conversion maps those labels back to Boolean
 * values, and values that are not Boolean are ignored. getJavaInitializationString produces source
 * such as new java.lang.Boolean(true).
 */
package ibm.appauthor;

//-------------------------------------------------------------------------------------------------
public class IBMBooleanEditor extends IBMChoicePropertyEditor {
	static Class booleanClass = null;
//-------------------------------------------------------------------------------------------------
public static String copyright() {
	return "Copyright 1996,1997 Sample Vendor Ltd.";
}
//-------------------------------------------------------------------------------------------------
public IBMBooleanEditor() {
	setValue(new Boolean(false));
	setTags(new String[] {IBMBeanSupport.getString(IBMStrings.BooleanTrue), IBMBeanSupport.getString(IBMStrings.BooleanFalse)});
	blank = false;
}
//-------------------------------------------------------------------------------------------------
public String getJavaInitializationString() {
	Boolean V = (Boolean)getValue();
	// The class name comes from the cached Class object, giving "new java.lang.Boolean(" + value +
	// ")".
	return (IBMBeanSupport.NewObject+(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))).getName()+"("+V.toString()+")");
}
//-------------------------------------------------------------------------------------------------
public String getAsText() {
	//returns the text label equivalent to the mapped value
	String V;
	if (((Boolean)getValue()).booleanValue()) V = IBMBeanSupport.getString(IBMStrings.BooleanTrue);
	else V = IBMBeanSupport.getString(IBMStrings.BooleanFalse);
	return V;
}
//-------------------------------------------------------------------------------------------------
public void setAsText(String text) {
	//sets the Value of this PE via the text label of the current choice
	Boolean newval;
	if (text.equals(IBMBeanSupport.getString(IBMStrings.BooleanTrue))) {
		newval = new Boolean(true);
	}
	else if (text.equals(IBMBeanSupport.getString(IBMStrings.BooleanFalse))) {
		newval = new Boolean(false);
	}
	else {
		// Text that is neither label falls to Boolean.valueOf, which gives true only for "true" in
		// any case and false for anything else. A null text throws at the first equals call.
		newval = Boolean.valueOf(text);
	}
	setValue(newval);
}
//-------------------------------------------------------------------------------------------------
public void setValue(Object value) {
	// Values that are not Boolean, null included, are dropped silently, so the casts in getAsText
	// and getJavaInitializationString always receive a Boolean.
	if (value instanceof Boolean) super.setValue(value);
}
//-------------------------------------------------------------------------------------------------
//utilities
//-------------------------------------------------------------------------------------------------
static Class loadClass(String clName) {
	try {return Class.forName(clName);}
	catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
}
}

/*
 * Same localized true/false choice editor as IBMBooleanEditor, but its Java initialization string
 * is the bare literal true or false, for a primitive boolean, instead of a new Boolean(...)
 * expression.
 */
package ibm.appauthor;

//-------------------------------------------------------------------------------------------------
public class IBMBooleanPrimitiveEditor extends IBMBooleanEditor {
//-------------------------------------------------------------------------------------------------
public static String copyright() {
	return "Copyright 1996,1997 Sample Vendor Ltd.";
}
//-------------------------------------------------------------------------------------------------
public IBMBooleanPrimitiveEditor() {
	super();
}
//-------------------------------------------------------------------------------------------------
public String getJavaInitializationString() {
	Boolean V = (Boolean)getValue();
	return V.toString();
}
}

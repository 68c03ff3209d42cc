package ibm.appauthor;

public class IBMFloatEditor extends IBMTextEditPropertyEditor {

public static String copyright()
 { return "Copyright 1996,1997 Example Software"; }

/** Constructor for property editor, sets default value to 0
*/
public IBMFloatEditor() {
	setValue(new Float(0.0));
	blank=false;
}

/** Gets initialization string for placement in java code in IBMSource tool
	@return initialization string for the property in this editor
*/
public String
getJavaInitializationString() {
	return new String(IBMBeanSupport.NewObject +
		Float.class.getName() + "(" +
		getAsText() + "F" + ")");
}

public void
setAsText(String s) {
	try {
	setValue(Float.valueOf(s));
	} catch (NumberFormatException e) {}
}

/** Override allowed only if new value is of type Float
*/
public void
setValue(Object value){
	if (value instanceof Float)
		super.setValue(value);
}

}

package ibm.appauthor;

public class IBMFloatPrimitiveEditor
extends IBMFloatEditor {

public static String copyright()
 { return "Copyright 1996,1997 Example Software"; }

/** Gets initialization string for placement in java code in IBMSource tool
	@return initialization string for the property in this editor
*/
public String
getJavaInitializationString() {
	return new String(getAsText() + "F");
}

}

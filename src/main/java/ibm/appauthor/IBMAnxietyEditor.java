/*
 * Sets up the inherited choice editor with three anxiety speeds and starts it at the slow value.
 */
package ibm.appauthor;

public class IBMAnxietyEditor extends IBMChoiceIntegerEditor {

	/**
	 * Labels and values are paired by array index, so both lists must keep the same order and
	 * length.
	 */
	private static String [] myTags = {
		IBMBeanSupport.getString(IBMStrings.AnxietySlow),
		IBMBeanSupport.getString(IBMStrings.AnxietyMedium),
		IBMBeanSupport.getString(IBMStrings.AnxietyFast)};
	private static int [] myValues = {
		IBMNervousText.AnxietySlow,
		IBMNervousText.AnxietyMedium,
		IBMNervousText.AnxietyFast};

public static String copyright() {
		return "Copyright 1996,1997 IBM Corp.";
	}
public IBMAnxietyEditor() {
	setTags(myTags);
	setValues(myValues);
	setValue(new Integer(IBMNervousText.AnxietySlow));
	blank = false;
	}
}

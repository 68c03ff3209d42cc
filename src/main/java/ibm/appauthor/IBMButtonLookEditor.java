/*
 * Integer choice editor whose three localized labels, Never, Always and OnRollover, map in order
 * to 0, 1 and 2, starting at 0.
 */
package ibm.appauthor;

//-------------------------------------------------------------------------------------------------
public class IBMButtonLookEditor extends IBMChoiceIntegerEditor {
	/**
	 * The labels are looked up once, when the class is initialized, so they use the locale and
	 * bundle in effect at that time.
	 */
	private static String[] myTags = {IBMBeanSupport.getString(IBMStrings.Never), IBMBeanSupport.getString(IBMStrings.Always), IBMBeanSupport.getString(IBMStrings.OnRollover)};
	private static int[] myValues = {0, 1, 2};
//-------------------------------------------------------------------------------------------------
public static String copyright() {
	return "Copyright 1996,1997 Sample Vendor Ltd.";
}
//-------------------------------------------------------------------------------------------------
public IBMButtonLookEditor() {
	setTags(myTags);
	setValues(myValues);
	setValue(new Integer(0));
	blank = false;
}
}

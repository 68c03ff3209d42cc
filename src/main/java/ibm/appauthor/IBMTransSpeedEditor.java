/*
 * Choice editor for the speed of an image transition (IBMImage.transitionSpeed) and of the
 * teletype's typing (IBMTeletype.typingSpeed): Fast, Medium or Slow. The values are delays in
 * milliseconds, so a faster speed is a smaller number.
 */
package ibm.appauthor;

public class IBMTransSpeedEditor extends IBMChoiceIntegerEditor
{
	public static int transSpeedFast = 0;
	public static int transSpeedMedium = 30;
	public static int transSpeedSlow = 60;

	private static String[] myTags = {
		IBMBeanSupport.getString(IBMStrings.PlayFast),
		IBMBeanSupport.getString(IBMStrings.PlayMedium),
		IBMBeanSupport.getString(IBMStrings.PlaySlow) };
	private static int[] myValues = { transSpeedFast, transSpeedMedium, transSpeedSlow };

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMTransSpeedEditor() {
		super();
		setTags(myTags);
		setValues(myValues);
		setValue(new Integer(transSpeedMedium));
		blank = false;
	}
}

/*
 * Choice editor for the frame in which a link opens its page (IBMHeadline.targetFrame, kept by
 * IBMUrlLink): a new window, the current frame, the parent frame, the top frame, or the frame
 * named by the target name. The values are IBMUrlLink's frame numbers.
 */
package ibm.appauthor;

public class IBMURLFrameEditor extends IBMChoiceIntegerEditor
{
	private static String[] myTags = {
		IBMBeanSupport.getString(IBMStrings.Blank),
		IBMBeanSupport.getString(IBMStrings.Self),
		IBMBeanSupport.getString(IBMStrings.Parent),
		IBMBeanSupport.getString(IBMStrings.Top),
		IBMBeanSupport.getString(IBMStrings.TargetName) };
	private static int[] myValues = {
		IBMUrlLink.BLANK, IBMUrlLink.SELF, IBMUrlLink.PARENT, IBMUrlLink.TOP, IBMUrlLink.NAMED };

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMURLFrameEditor() {
		super();
		setTags(myTags);
		setValues(myValues);
		setValue(new Integer(IBMUrlLink.BLANK));
		blank = false;
	}
}

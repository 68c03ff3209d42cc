package ibm.appauthor;

/**
 * A tagged integer editor for setting the format of a time.
 *
 * @see ibm.appauthor.IBMChoiceIntegerEditor
 */
public class IBMTimeFormatEditor extends IBMChoiceIntegerEditor {

    private static String[] myTags =
        {IBMBeanSupport.getString(IBMStrings.TimeShort),
         IBMBeanSupport.getString(IBMStrings.TimeMedium),
         IBMBeanSupport.getString(IBMStrings.TimeLong),
         IBMBeanSupport.getString(IBMStrings.TimeFull)
        };
    // Values for the short, medium, long and full time formats.
    private static int[] myValues =
        {10,11,12,13};

    /**
     * A copyright notice.
     */
    public static String copyright() {
        return "Copyright 1996,1997 IBM Corp.";
    }

    /**
     * Construct an IBMTimeFormatEditor object.
     */
    public IBMTimeFormatEditor() {
        super();
        setTags(myTags);
        setValues(myValues);
        setValue(new Integer(10));
        blank = false;
    }
}

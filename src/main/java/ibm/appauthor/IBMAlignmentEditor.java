/*
 * Integer property editor whose choices Left, Right and Center map to the values 0, 2 and 1,
 * starting at 0.
 */
package ibm.appauthor;

public class IBMAlignmentEditor extends IBMChoiceIntegerEditor
{
    private static String[] myTags = { 
        	IBMBeanSupport.getString(IBMStrings.Left),
			IBMBeanSupport.getString(IBMStrings.Right), 
            IBMBeanSupport.getString(IBMStrings.Center) };
    /**
     * Matched to myTags by position, so Right maps to 2 and Center to 1; the list order differs
     * from numeric order.
     */
    private static int[] myValues = { 0, 2, 1 };



	public static String copyright() { return "Copyright 1996,1997 Sample Corp."; }
    public IBMAlignmentEditor() 
    {
        super();
        setTags(myTags);
        setValues(myValues);
        setValue(new Integer(0));
        blank = false;
   }
}

package ibm.appauthor;

/**
 * This is the property editor for ibm.appauthor.IBMClock's property,
 * clockStyle.  Its job is to fill the list choice with possible values for
 * the clockStyle property.
 *
 * @see ibm.appauthor.IBMDateFormatEditor
 * @see ibm.appauthor.IBMTimeFormatEditor
 * @see ibm.appauthor.IBMTimeZoneEditor
 */
public class IBMClockStyleEditor extends IBMChoiceIntegerEditor
{
  private static String[] myTags = {
    IBMBeanSupport.getString(IBMStrings.Analog),
    IBMBeanSupport.getString(IBMStrings.Digital),
    IBMBeanSupport.getString(IBMStrings.DigitalDateOnly)
  };
  private static int[] myValues = {0, 1, 2};

  public static String copyright() {return "Copyright 1996,1997 Example Corp.";}
  public IBMClockStyleEditor()
  {
    super();
    setTags(myTags);
    setValues(myValues);
    setValue(new Integer(0));
    blank=false;
  }
}

/*
 * Supplies a property editor offering five date-format choices, where each label is paired with
 * the integer at the same position in myValues and the initial choice is 0.
 */
package ibm.appauthor;

public class IBMDateFormatEditor extends IBMChoiceIntegerEditor {
   public static String copyright() {
      return "Copyright 1996,1997 IBM Corp.";
   }
   private static String[] strings = {
      IBMBeanSupport.getString (IBMStrings.None),
      IBMBeanSupport.getString (IBMStrings.DateShort),
      IBMBeanSupport.getString (IBMStrings.DateMedium),
      IBMBeanSupport.getString (IBMStrings.DateLong),
      IBMBeanSupport.getString (IBMStrings.DateFull)
   };

   /**
    * Parallel to strings: the label at index i selects the value at index i.
    */
   private static int[] myValues = {
      0, 10, 11, 12, 13
   };

   public IBMDateFormatEditor() {
      setTags (strings);
      setValues (myValues);
      setValue (new Integer (0));
      blank = false;  // must be non-blank
   }
}

package ibm.appauthor;

/**
 * The IBMDbDriverEditor is used by the IBM Data Module to allow
 * the user to select from a list of one of the known DriverNames.
 *
 * <p>The choices offered are the ODBC bridge driver, the DB2 network
 * driver and the DB2 driver defined in IBMDatabase.  Any other text
 * set through setAsText is kept as the driver name unchanged.
 *
 * @see		IBMDatabase
 */

public class IBMDbDriverEditor extends IBMChoicePropertyEditor
{

  public static String copyright() { return "Copyright 1996,1997 Example Inc."; }

  public IBMDbDriverEditor()
  {
      super();

	  String[] tmpTags = {
         IBMBeanSupport.getString(IBMStrings.DriverODBC),
         IBMBeanSupport.getString(IBMStrings.DriverDB2Net),
         IBMBeanSupport.getString(IBMStrings.DriverDB2) };

	  setTags(tmpTags);
	  setValue(new String(IBMDatabase.JdbcOdbcDriver));
      blank = false;
  }

  public String getJavaInitializationString()
  {
    return IBMBeanSupport.NewObject + String.class.getName()+"("
	      +"\""+getValue()+"\""+")";
  }

  public String getAsText()
  {
  	  String ans = (String)getValue();

  	  if (ans.equals(IBMDatabase.JdbcOdbcDriver))
    	  ans = IBMBeanSupport.getString(IBMStrings.DriverODBC);
  	  else if	(ans.equals(IBMDatabase.JdbcDb2Driver))
    	  ans = IBMBeanSupport.getString(IBMStrings.DriverDB2);
	  else if (ans.equals(IBMDatabase.JdbcDb2NetDriver))
  		  ans = IBMBeanSupport.getString(IBMStrings.DriverDB2Net);
	  else
		  ans = (String)getValue();
	  return ans;
  }

  public void setAsText(String text)
  {
       String ans;

         if (text.equals(IBMBeanSupport.getString(IBMStrings.DriverDB2)))
  	         ans = new String(IBMDatabase.JdbcDb2Driver);
         else if (text.equals(IBMBeanSupport.getString(IBMStrings.DriverDB2Net)))
             ans = new String(IBMDatabase.JdbcDb2NetDriver);
         else if (text.equals(IBMBeanSupport.getString(IBMStrings.DriverODBC)))
  	         ans = new String(IBMDatabase.JdbcOdbcDriver);
		 else
             ans = text;

      setValue(ans);
  }

  public void setValue(Object value)
  {
	  if ( value instanceof String )
         super.setValue(value);
  }
}

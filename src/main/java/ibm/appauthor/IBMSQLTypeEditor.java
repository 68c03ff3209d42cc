/*
 * Offers a fixed choice of JDBC SQL type codes for an integer property, pairing each localized
 * display name with the matching java.sql.Types constant. The constructor passes both arrays to
 * the inherited choice editor and then starts on CHAR.
 */
package ibm.appauthor;

import java.sql.Types;

public class IBMSQLTypeEditor extends IBMChoiceIntegerEditor
{
    /**
     * Display names are looked up once, when the class loads. Entry i names the type whose code is
     * myValues[i], so adding, removing or reordering a type means editing both arrays in step.
     */
    private	static String myTags[]	= { IBMBeanSupport.getString( IBMStrings.sqlBIGINT ),
									    IBMBeanSupport.getString( IBMStrings.sqlBINARY ),
									    IBMBeanSupport.getString( IBMStrings.sqlBIT ),
									    IBMBeanSupport.getString( IBMStrings.sqlCHAR ),
									    IBMBeanSupport.getString( IBMStrings.sqlDATE ),
										IBMBeanSupport.getString( IBMStrings.sqlDECIMAL ),
										IBMBeanSupport.getString( IBMStrings.sqlDOUBLE ),
										IBMBeanSupport.getString( IBMStrings.sqlFLOAT ),
										IBMBeanSupport.getString( IBMStrings.sqlINTEGER ),
									    IBMBeanSupport.getString( IBMStrings.sqlLONGVARBINARY ),
									    IBMBeanSupport.getString( IBMStrings.sqlLONGVARCHAR ),
									    IBMBeanSupport.getString( IBMStrings.sqlNUMERIC ),
										IBMBeanSupport.getString( IBMStrings.sqlREAL ),
									    IBMBeanSupport.getString( IBMStrings.sqlSMALLINT ),
										IBMBeanSupport.getString( IBMStrings.sqlTIME ),
									    IBMBeanSupport.getString( IBMStrings.sqlTIMESTAMP ),
									    IBMBeanSupport.getString( IBMStrings.sqlTINYINT ),
									    IBMBeanSupport.getString( IBMStrings.sqlVARBINARY ),
									    IBMBeanSupport.getString( IBMStrings.sqlVARCHAR ) };

	  /**
	   * Type codes in the same order as myTags. For example, the fourth tag (sqlCHAR) sits beside
	   * Types.CHAR at index 3, and a mismatch in length or order would pair a name with the wrong
	   * code.
	   */
	  private	static int myValues[]	= { Types.BIGINT,
										Types.BINARY,
										Types.BIT,
										Types.CHAR,
									    Types.DATE,
									    Types.DECIMAL,
									    Types.DOUBLE,
										Types.FLOAT,
									    Types.INTEGER,
									    Types.LONGVARBINARY,
									    Types.LONGVARCHAR,
									    Types.NUMERIC,
									    Types.REAL,
									    Types.SMALLINT,
									    Types.TIME,
									    Types.TIMESTAMP,
									    Types.TINYINT,
									    Types.VARBINARY,
									    Types.VARCHAR };

	public static String copyright() { return "Copyright 1996,1997 Example Corp."; }

	public IBMSQLTypeEditor()
	{
		setTags( myTags );
		setValues( myValues );
		// The initial value is CHAR, boxed as an Integer because the property holds integer type
		// codes. It is set only after the tags and values are installed.
		setValue( new Integer( Types.CHAR ) );
		blank = false;
  	 }

}

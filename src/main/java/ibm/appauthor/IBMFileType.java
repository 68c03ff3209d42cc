package ibm.appauthor;

/** Interface IBMFileType
	Designed to be implemented on Beans for which
	property editors need to know the default file type.
*/

public interface IBMFileType{

/** Returns default file type used on this bean
	@return string containing the default file type, such as "*.gif" */
String defaultFileType();

}

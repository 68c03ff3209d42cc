package ibm.appauthor;

import java.util.Vector;

/** 
* Provides an interface for the IBMFileName built in Part
*/
public interface IBMMultiFileNameInterface{
	/**
	* The Vector to get the file names from.
	* @param client The IBMFileName requesting the list
	*/
	public Vector getFileNameList(IBMFileName client);
}

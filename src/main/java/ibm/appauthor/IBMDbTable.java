/*
 * Holds an ordered list of table names, parsed from a comma-separated string and joined back into
 * one.
 */
package ibm.appauthor;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The IBMDbTable class identifies a database table. The string
 * representation is a string of comma-delimited table names.
 * 
 * @see IBMDatabase
 */
public class IBMDbTable  {


	private Vector names;

	/**
	 * Create a new instance of this class, with a Java
	 * <i>String</i>.
	 */
	public IBMDbTable(String table)
	{
		names = new Vector();
		// break up the commas
		StringTokenizer st = new StringTokenizer(table, ",");
		// StringTokenizer drops empty tokens and keeps spaces: "A,,B" gives A and B, and "A, B"
		// gives A and " B".
		while ( st.hasMoreTokens() ) {
			names.addElement(st.nextToken());
		}
	}

	/**
	 * Add a string value to the data table names.
	 */
	public void addElement(String n) { names.addElement(n); }
	
	public String elementAt(int i) { return (String)names.elementAt(i); }

	public boolean equals(IBMDbTable obj) { return obj != null && obj.toString().equals(toString()); }

	public int size()
	{
		return names.size();
	}

	public String toString(int pos)
	{
		// Returns null for positions past the end instead of throwing.
		return ( names.size() > pos ? elementAt(pos) : null );
        }

	/**
	 * Return a string representation of this data table.
	 */
	public String toString()
	{
		String ret = new String();

		// Joins with commas between names only, so names A and B give "A,B" and no names give the
		// empty string.
		for ( int i = 0 ; i < names.size() ; i++ ){
			ret += elementAt(i);
			if ( i < names.size()-1 ) {
				ret += ",";
			}
		}
		return ret;
	}
}

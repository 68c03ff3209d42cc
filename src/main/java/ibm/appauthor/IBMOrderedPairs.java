/*
 * Splits two delimited strings into two parallel vectors of strings, copies them on clone, and
 * joins them back into one string. Each constructor string is cut at
 * IBMRuntime.AppletParameterSeparator. Slot 0 holds the pieces of the first string and slot 1
 * those of the second. toString walks slot 0 and then slot 1 into a single buffer.
 */
package ibm.appauthor;

import java.util.Enumeration;
import java.util.Vector;

public class IBMOrderedPairs implements Cloneable {

/** Internal vector of values **/
public Vector[] vectorArray = new Vector[2];

public IBMOrderedPairs() {
}

public IBMOrderedPairs(Vector[] vectors) {
    vectorArray = vectors;
}

/**
 * Initializes the vector values.
 */
public IBMOrderedPairs(StringBuffer firstStringBuffer, StringBuffer secondStringBuffer)
{
    initVector(firstStringBuffer.toString(),0);
    initVector(secondStringBuffer.toString(),1);
}

/**
 * Adds to the vector only the pieces that end with a delimiter, so text after the last delimiter
 * is not stored. For a one-character separator S, "aSSb" yields "a" and "", and "b" is left out.
 */
protected void initVector(String sbuf, int vecNum){
	vectorArray[vecNum] = new Vector();
	int start = 0;
	String delimiter = IBMRuntime.AppletParameterSeparator;
	int next = sbuf.indexOf(delimiter, start);
	
	while (next >= 0) {
		String str = null;
		if (next == start) {
			str = "";
		} else {
			str = sbuf.substring(start, next);
		}
		vectorArray[vecNum].addElement(str);
		start = (next + delimiter.length());
		next = sbuf.indexOf(delimiter, start);
	}

}

/**
 * Vector.clone is shallow, so the copy shares the String elements but gets its own vectors; adding
 * to one pair does not change the other.
 */
public Object clone(){
    if (vectorArray != null) {
        Vector[] clonedVecArray = new Vector[2];
        clonedVecArray[0] = vectorArray[0] == null ? null : (Vector)vectorArray[0].clone();
        clonedVecArray[1] = vectorArray[1] == null ? null : (Vector)vectorArray[1].clone();
        return new IBMOrderedPairs(clonedVecArray);
    }
    
    return new IBMOrderedPairs();
}

/**
 * Returns a string representation of the ordered pairs, each element
 * followed by a space and IBMRuntime.Ongoing.
 */
public String toString(){
	StringBuffer buffer = new StringBuffer("");
	// Elements of slot 0 come first, then slot 1, with no marker between the two groups.
	for(int i=0; i<2; i++) {
	    if (vectorArray[i] == null) continue;
	    java.util.Enumeration e = vectorArray[i].elements();
	    while (e.hasMoreElements()) {
	        buffer.append((String)e.nextElement() + " " + IBMRuntime.Ongoing);
	    }
    }
	return buffer.toString();
}
}

/*
 * Holds the attributes of one named manifest section as parallel key and value arrays kept in
 * case-insensitive sorted order, and writes them out as text. Every lookup goes through getIndex,
 * whose early exit relies on the sort order that the private put keeps when inserting. replace and
 * remove build on those same helpers, and the bean and IBM bean info flags are stored as ordinary
 * entries. put(PrintWriter) writes the name line first, then each pair in sorted order with long
 * lines wrapped, and ends with a blank line.
 */
package ibm.appauthor;

import java.io.PrintWriter;
import java.util.Hashtable;

public class IBMManifestSection {

    private IBMManifest manifest;
    /**
     * Keys and values at the same index form one pair; both arrays start with room for 10 and grow
     * doubles them together.
     */
    private String[] keys = new String[10];
    private String[] values = new String[10];
    /**
     * Count of pairs in use; slots at and beyond this index are ignored.
     */
    private int numKeys;
    private String name;

    public static String copyright() {
        return "Copyright 1996,1997 IBM Corp.";
    }

    public IBMManifestSection(IBMManifest m, String name) {
        manifest = m;
        this.name = name;
    }
    public synchronized boolean isBean() {
        String str = get(IBMGlobals.ManifestJavaBeanKey);
        if (str == null) {
            return(false);
        }
        // The comparison ignores case, and any other value counts as false.
        if (str.equalsIgnoreCase(IBMGlobals.ManifestTrueValue)) {
            return(true);
        }
        else {
            return(false);
        }
    }
    /**
     * True stores the true value, overwriting any existing one; false deletes the entry instead of
     * storing a false value, so isBean then sees null.
     */
    public synchronized void setBean(boolean b) {
        if (b) {
            replace(IBMGlobals.ManifestJavaBeanKey, IBMGlobals.ManifestTrueValue);
        }
        else {
            remove(IBMGlobals.ManifestJavaBeanKey);
        }
    }

    /**
     * A missing key, an empty value or a single space all mean no algorithm.
     */
    public synchronized boolean hasDigestAlgorithm() {
        String str = get(IBMGlobals.ManifestDigestAlgorithmKey);
        if (str == null) {
	        return false;
        }
        else if (str.equals("")) {
            return false;
        }
        else if (str.equals(" ")) {
            return false;
        }
        else {
            return true;
        }
    }
   
    public synchronized String getName() {
        return(name);
    }

    public synchronized boolean isIBMBeanInfo() {
	    String str = get(IBMGlobals.ManifestIBMBeanInfoKey);
	    if (str == null) {
	        return(false);
	    }
	    if (str.equalsIgnoreCase(IBMGlobals.ManifestTrueValue)) {
	        return(true);
	    }
	    else {
	        return(false);
	    }
    }

    public synchronized void setIBMBeanInfo(boolean b) {
    	if (b) {
	        replace(IBMGlobals.ManifestIBMBeanInfoKey, IBMGlobals.ManifestTrueValue);
	    }
	    else {
	        remove(IBMGlobals.ManifestIBMBeanInfoKey);
        }
    }

    /**
     * Emits the section name pair first, then every stored pair in sorted key order, each through
     * putPair, and finally an empty line that ends the section.
     */
    public synchronized void put(PrintWriter out) {
    	// Convert name into manifest form.
	    String namestr = IBMManifest.convertNameToManifestForm(name);
    	putPair(out, IBMGlobals.ManifestNameKey + IBMGlobals.ManifestKeyDelimiter +  namestr);
    	// Put all attribute pairs.
    	for (int i = 0; i < numKeys; i++) {
    	    putPair(out, keys[i] + IBMGlobals.ManifestKeyDelimiter + values[i]);
    	}
    	out.println();
    }
    /**
     * Keeps every written line to at most 72 characters: the first chunk holds 72, and each
     * continuation line holds a leading space plus up to 71. For a 150-character pair it prints
     * 72, then 71 (indices 72 to 142), then 7.
     */
    private void putPair(PrintWriter out, String str) {
	    // Handle the common short-line case.
    	if (str.length() <= 72) {
    	    out.println(str);
    	    return;
    	}
	    // Long lines are continued on lines starting with a space.
	    out.write(str, 0, 72);
    	out.println();
	    for (int i = 72; i < str.length(); i = i + 71) {
            out.write(" ");
	        out.write(str, i, Math.min(71, str.length() - i));
	        out.println();
	    }
    }
    
    /**
     * Builds a new table on each call, so later changes to the section do not show in it; keys
     * keep the case they were stored with.
     */
    public synchronized Hashtable allKeys() {
        Hashtable h = new Hashtable();
        for (int i = 0; i < numKeys; i++) {
            h.put(keys[i], values[i]);
        }
        return(h);
    }
    
    /**
     * Goes to the private put, so if the key already exists (matched ignoring case) the old value
     * stays and nothing changes.
     */
    public void addKey(String k, String v) {
        put(k, v);
    }
                 
    public String removeKey(String k) {
        return(remove(k));
    }
			     
    /**
     * Returns the previous value, or null when the key was new, in which case the pair is
     * inserted.
     */
    public synchronized String replaceKey(String k, String v) {
	    if (k.equalsIgnoreCase(IBMGlobals.ManifestNameKey)) {
	        return(null);   // cannot replace a section name.
	    }
    	String s = get(k);
    	replace(k, v);
	    return(s);
    }
    
    public String getKey(String k) {
        return(get(k));
    }

    /**
     * Must run before an insert: it doubles both arrays only when they are full, e.g. from 10 to
     * 20 slots when the 11th key arrives.
     */
    private synchronized void grow() {
    	if (numKeys == keys.length) {
	        int n = 2 * keys.length;
    	    String ns[] = new String[n];
    	    String nv[] = new String[n];
	        System.arraycopy(keys, 0, ns, 0, keys.length);
    	    System.arraycopy(values, 0, nv, 0, keys.length);
    	    keys = ns;
    	    values = nv;
   	    }
     }
    
    public int size() {
        return(numKeys);
    }
    
    public boolean isEmpty() {
        if (numKeys != 0) {
            return(false);
	    }
        else {
            return(true);
        }
    }

    private synchronized String get(String k) {
	    int i = getIndex(k);
	    if (i < 0) {
	        return(null);
        }
    	return(values[i]);
    }
    /**
     * Linear scan that stops at the first stored key greater than k, ignoring case; this is
     * correct only because put inserts in sorted order.
     */
    private int getIndex(String k) {
    	for (int i = 0; i < numKeys; i++) {
	    if (keys[i].equalsIgnoreCase(k)) {
	        return(i);
	    }
	    if (keys[i].compareToIgnoreCase(k) > 0) {
	        return(-1);  // guaranteed not to be further down in the list.
	    }
    	}
	    return(-1);
    }
    /**
     * The insertion point is the first key not less than k, or the end; e.g. with keys A and C and
     * k of B, i becomes 1 and C shifts to slot 2.
     */
    private synchronized void put(String k, String v) {
	    if (get(k) != null) {
	    	return;
	    }
	    else {
	    	grow();
	    	// Find the proper place to insert into the list.
	    	// Keys maintained in alphabetical sorted order.
	    	int i = 0;
	    	for (int n = 0; n < numKeys; n++) {
    		    if (k.compareToIgnoreCase(keys[n]) <= 0) {
	    	        i = n;
	    	    	break;
	    	    }
	    	    i = n+1;
	    	}
	    	// Push down entries "i" and below.
	    	if (i != numKeys) {
	    	    for (int n = numKeys; n > i; n--) {
		    	    keys[n] = keys[n-1];
		    	    values[n] = values[n-1];
		    	}
		    }
		    keys[i] = k;
		    values[i] = v;
		    numKeys++;
	    }
    }
    /**
     * An existing key is updated in place, so its position and the sort order stay unchanged.
     */
    private synchronized void replace(String k, String v) {
	    if (get(k) == null) {
	    	put(k,v);
	    }
	    else {
	        int i = getIndex(k);
	    	values[i] = v;
	    }
    }
    /**
     * Later pairs shift up one slot to close the gap, which keeps the order that getIndex depends
     * on.
     */
    private synchronized String remove(String k) {
	    String v;
	    // Must not use get here, because we are going to copy down
	    // the array in order to reclaim the removed space.
	    int i = getIndex(k);
	    if (i < 0) {
	        return(null);
	    }
	    v = values[i];
    	// OK, copy down.
    	for (int n = i+1; n < numKeys; n++) {
    	    keys[n-1] = keys[n];
    	    values[n-1] = values[n];
    	}
    	numKeys--;
    	return(v);
    }
}

/*
 * Persists a bean palette index as one binary file, written with DataOutputStream and read back
 * with DataInputStream in exactly the same field order. The order is a type identifier, two
 * version ints, a format short, an ignore-dates flag and the locale string, then counted tables of
 * last-modified dates, zip file names, JAR zip file dates and palette categories. The write path
 * nests writeBeanListFile, writeCategory and writePaletteItem, and the read path mirrors it with
 * readBeanListFile, readCategory and readPaletteItem. A field added on one side must be added at
 * the same position on the other. Both paths share IBMRuntime.locale and fill it from the default
 * locale when it is null.
 */
package ibm.appauthor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Holds only static members; callers pass the four Hashtables in, so nothing is kept between
 * calls.
 */
class IBMBeanListFile {
    /**
     * Written as the first int and compared on read; any other first value makes readBeanListFile
     * return -1.
     */
    public static int       BEANS_LIST_FILE_TYPE_IDENTIFIER = 776754004;    // file type identifier
    /**
     * Written as the format short; a file holding any other value is rejected by readBeanListFile
     * with -1.
     */
    public static short     RELEASE_1_1_BEAN_LIST_FILE_FORMAT = 1;          // 1.1 version of the bean list file

    /**
     * Equal to Integer.MIN_VALUE, so it cannot collide with 0 or -1, the other codes
     * readBeanListFile returns.
     */
    public static int RC_IGNORE_LAST_MODIFIED_DATES = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE + 1, one above RC_IGNORE_LAST_MODIFIED_DATES, so the two special codes
     * stay distinct from each other and from 0 and -1.
     */
    public static int RC_LOCALE_CHANGED             = -2147483647;


/**
 * Rewrites the index file with its own current contents and the given item: the read fills fresh
 * tables, the item is merged into its bean's default category, and the write stores them back,
 * always with the ignore-dates flag cleared. After a failed read, or one under another locale, the
 * file is left as it is and the read's code is returned.
 */
public static int updateBeanListFile(String indexFileName, IBMPaletteItem item)
{

   Hashtable lastModifiedDates         = new Hashtable(); //filenamePart, Long
   Hashtable sortedPaletteItems  = new Hashtable(); //category name, vector of PaletteItems
   Hashtable zipFiles            = new Hashtable(); //String, String
   Hashtable jarZipFileDate      = new Hashtable(); //String, String

   int rc = readBeanListFile(indexFileName, lastModifiedDates, sortedPaletteItems, zipFiles, jarZipFileDate);
   if (rc != 0 && rc != RC_IGNORE_LAST_MODIFIED_DATES)
      return rc;
   // An item whose bean info is not loaded yet goes to the default category, as a new bean does.
   IBMAutoImport.mergePaletteItem(item, (item.ibmBeanInfo != null) ? item.ibmBeanInfo.defaultPaletteCategory
      : IBMBeanSupport.getString(IBMStrings.DefaultCategoryName), sortedPaletteItems);

   return writeBeanListFile(indexFileName, lastModifiedDates, sortedPaletteItems, zipFiles, jarZipFileDate, false);
}
/**
* Write the index file, bean date information and JAR zip file entries.
*
* @param   fileName The name of the file
* @return  0 if success
*/
public static int writeBeanListFile(String fileName
  ,Hashtable lastModifiedDates
  ,Hashtable sortedPaletteItems
  ,Hashtable zipFiles
  ,Hashtable jarZipFileDate
  ,boolean ignoreLastModDates)
{
    // Stays 0 unless a category write reports non-zero or an exception occurs.
    int rc = 0;
    String str;
    DataOutputStream out = null;

    try {

        // FileOutputStream truncates an existing file on open, so if a later write throws, the
        // file keeps only what was written up to that point.
        out = new DataOutputStream(
        new BufferedOutputStream(new FileOutputStream(fileName)));;   // file index

        out.writeInt(BEANS_LIST_FILE_TYPE_IDENTIFIER);                          // file type identifier

        // readBeanListFile reads these two ints back but does not check them; only the format
        // short below is validated.
        out.writeInt(IBMGlobals.minorVersion);
        out.writeInt(IBMGlobals.majorVersion);

        out.writeShort(RELEASE_1_1_BEAN_LIST_FILE_FORMAT);

        // readBeanListFile treats any non-zero value here as a request to ignore dates and then
        // returns RC_IGNORE_LAST_MODIFIED_DATES.
        if (!ignoreLastModDates) {
            out.writeShort(0); //don't ignore last modified dates
        }else{
            out.writeShort(1); //ignore last modified dates
        }
        // Write the locale so a later read can tell whether it changed.
        if(IBMRuntime.locale == null)
        {
            // Sets the shared IBMRuntime.locale itself, so later users of that field see the
            // default locale too.
            IBMRuntime.locale = Locale.getDefault();
        }

        // Locale.toString gives a form such as en_US; readBeanListFile compares it as a plain
        // string, so any difference yields RC_LOCALE_CHANGED.
        out.writeUTF(IBMRuntime.locale.toString());

        // Write out the last modified dates
        out.writeInt(lastModifiedDates.size());
        // Each table is written as its size followed by its entries in Hashtable enumeration
        // order, which is unspecified; the reader rebuilds Hashtables, so the order does not
        // matter.
        Enumeration dateKeys = lastModifiedDates.keys();
        while (dateKeys.hasMoreElements()) {
            str = (String) dateKeys.nextElement();
            out.writeUTF(str);
            // The cast requires every value to be a Long; any other type throws
            // ClassCastException, which is caught below as rc -1.
            out.writeLong(((Long) lastModifiedDates.get(str)).longValue());
        }

        // Write out the zip file names
        out.writeInt(zipFiles.size()); //write out names and values
        Enumeration displayNameKeys = zipFiles.keys();
        while(displayNameKeys.hasMoreElements()) {
            str = (String) displayNameKeys.nextElement();
            // Keys and values must be Strings; writeUTF also throws for a string over 65535
            // encoded bytes, which ends the write with rc -1.
            out.writeUTF(str);
            out.writeUTF((String)zipFiles.get(str));
        }

        out.writeInt(jarZipFileDate.size()); //write out names and values
        Enumeration jarZipFileKeys = jarZipFileDate.keys();
        while(jarZipFileKeys.hasMoreElements()) {
            str = (String) jarZipFileKeys.nextElement();
            out.writeUTF(str);
            out.writeUTF((String) jarZipFileDate.get(str));

        }

        // Write out the palette items
        out.writeInt(sortedPaletteItems.size());
        Enumeration paletteKeys = sortedPaletteItems.keys();
        while (paletteKeys.hasMoreElements()) {
            str = (String) paletteKeys.nextElement();
            // writeCategory only returns 0 or throws here, because writePaletteItem always returns
            // 0; a non-zero code would stop the loop after the category count was already written.
            rc = writeCategory(out, str, (Vector) sortedPaletteItems.get(str) );

            if (rc != 0) {
                break;
            }
        }
        out.close();

    } catch (Exception e) {
        // Any failure, including a null key, value or item field, prints the trace without regard
        // to debug level and returns -1.
        e.printStackTrace();
        rc = -1;
    } finally {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ce) {
            }
        }
    }

    return rc;
}

/**
 * Write a single category of palette Items to a the index file
 *
 * @param   out The DataOutputStream for the palette items
 * @param   categoryName The name of the category to write out
 * @param   categoryContents Vector of the palette items in the category
 */
public static int writeCategory(DataOutputStream out, String categoryName, Vector categoryContents)
throws IOException
{
    int rc = 0;

    // Name and item count come before the items, the order readCategory reads them in.
    out.writeUTF(categoryName);
    out.writeInt(categoryContents.size());

    for (int idx = 0; idx  < categoryContents.size(); idx++) {
        rc = writePaletteItem( out, (IBMPaletteItem) categoryContents.elementAt(idx));

        if (rc != 0) {
            break;
        }
    }

    return rc;
}

/**
 * Write a palette entry to the index file
 *
 * @param   out The DataOutputStream for the index file
 * @param   paletteItem The PaletteItem that describes this palette item
 */
public static int writePaletteItem(DataOutputStream out, IBMPaletteItem paletteItem)
throws IOException
{

    // Field order must match readPaletteItem: name, displayName, shortDescription, then the icon;
    // a null string field throws NullPointerException from writeUTF.
    out.writeUTF(paletteItem.name);
    out.writeUTF(paletteItem.displayName);
    out.writeUTF(paletteItem.shortDescription);
    // The icon bytes are whatever IBMUtil.writeIconToStream produces, and they must be what
    // IBMUtil.readIconFromStream decodes.
    IBMUtil.writeIconToStream(out, paletteItem.icon);


    // Always 0; failures surface only as IOException.
    return 0;
}

/**
* Read in the beans palette file to a Hashtable sorted by category
* and CP filenames to a Hashtable.
*
* @param   fileName The name of the file
* @param   lastModifiedDates Where to put the last modified dates
* @param   sortedPaletteItems Where to put the sorted palette items
* @param   zipFiles Where to put the zip file names
* @param   jarZipFileDate Where to put the JAR zip file entries
* @return  0 if success
* @return  RC_IGNORE_LAST_MODIFIED_DATES if should ignore last modified dates
* @return  RC_LOCALE_CHANGED if the locale changed since the file was last written out
*/
public static int readBeanListFile(String fileName, Hashtable lastModifiedDates, Hashtable sortedPaletteItems, Hashtable zipFiles, Hashtable jarZipFileDate)
{
    int    rc = 0;
    boolean ignoreLastModDates = false;
    File file = new File(fileName);

    // A missing file gives -1 without opening anything, and the tables are cleared further down.
    if (!new File(fileName).exists())  { //file NOT found
        rc = -1;
    } else {
    DataInputStream in = null;
    try {
        in = new DataInputStream(
        new BufferedInputStream(new FileInputStream(fileName)));

        // The header is checked first, so an unrelated file is rejected before any table is
        // touched.
        int intHeader = in.readInt();

        if ( intHeader != BEANS_LIST_FILE_TYPE_IDENTIFIER) {
            return -1; //bad header
        }

        //read the ibm version information

        int minorVersion = in.readInt();
        // Both version ints are read only to move the stream on to the format short.
        int majorVersion = in.readInt();
        short version = in.readShort();

        if (version != RELEASE_1_1_BEAN_LIST_FILE_FORMAT) {
            return -1; //file has wrong version
        }

        // Any non-zero flag counts, but it changes the return code only after a fully successful
        // read.
        short flag = in.readShort();
        if (flag != 0) {
            ignoreLastModDates = true;
        }

        String localeStr = in.readUTF();
        // Check to see if the user changed the locale.
        if(IBMRuntime.locale == null)
        {
            IBMRuntime.locale = Locale.getDefault();
        }

        // Returns before any table entry is read, so the caller gets RC_LOCALE_CHANGED with the
        // tables as they were passed in.
        if (!localeStr.equals(IBMRuntime.locale.toString())) {
            return  RC_LOCALE_CHANGED;
        }

        // Read in the last modified dates
        int numEntries = in.readInt();
        for (int idx = 0; idx < numEntries; idx++) {
            // Duplicate keys in the file overwrite earlier ones; the last entry wins.
            lastModifiedDates.put(in.readUTF(), new Long(in.readLong()));
        }

        // Read in the zip file names
        numEntries = in.readInt(); //number of name entries
        for(int idx = 0; idx < numEntries; idx++) {
            zipFiles.put(in.readUTF(), in.readUTF());
        }

        numEntries = in.readInt(); //number of file name entries
        for(int idx = 0; idx < numEntries; idx++) {
            jarZipFileDate.put(in.readUTF(), in.readUTF());
        }

        // Read in the palette entries
        numEntries = in.readInt();
        for (int idx = 0; idx < numEntries; idx++) {
            // readCategory merges into sortedPaletteItems, so a category name that appears twice
            // ends up with both groups of items in one Vector.
            rc = readCategory(in, sortedPaletteItems, version);

            if (rc != 0) {
                break;
            }
        }

        in.close();
    } catch (Exception e) {
        // Unlike the write path, the trace is printed only at debug level 2 or above; an
        // EOFException from a short file also lands here as rc -1.
        if (IBMRuntime.IBMDebugLevel >= 2) {
            e.printStackTrace();
        }

        rc = -1;
    } finally {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ce) {
            }
        }
    }
    }

    // On failure, discard whatever was read.
    if (rc != 0) {
        lastModifiedDates.clear();
        sortedPaletteItems.clear();
        zipFiles.clear();
        jarZipFileDate.clear();
    }

    // Example: a clean read of a file written with the flag set to 1 returns Integer.MIN_VALUE
    // instead of 0, and callers must treat that code as success with dates to be ignored.
    if (rc == 0 && ignoreLastModDates == true) {       //if okay
        rc = RC_IGNORE_LAST_MODIFIED_DATES;
    }
    return rc;
}

/**
* Read in the palette items for a single category into the Hashtable
*
* @param   in The DataInputStream to read from.
* @param   sortedPaletteItems Where to put the palette items
* @param   version Version of the bean list file we are reading
* @return  0 if success
*/
public static int readCategory(DataInputStream in, Hashtable sortedPaletteItems, int version)
throws IOException
{
    int rc = 0;
    // Reads the name, then the item count, matching writeCategory.
    String categoryName = in.readUTF();
    int idx, size = in.readInt();
    // An existing Vector for this category is reused, so items are appended rather than replacing
    // earlier ones.
    Vector pv = (Vector) sortedPaletteItems.get(categoryName);

    if (pv == null) {
        pv = new Vector();
        sortedPaletteItems.put(categoryName, pv);
    }

        for (idx = 0; idx < size; idx++) {
        rc = readPaletteItem(in, pv, version);

        if (rc != 0) {
            break;
        }
    }

    return rc;
}

/**
* Read in a palette item
*
* @param   in The DataInputStream to read from.
* @param   paletteVector The Vector to put it in
* @param   version Version of the bean list file we are reading
* @return  0 if success
*/
public static int readPaletteItem(DataInputStream in, Vector paletteVector, int version)
throws IOException
{
    IBMPaletteItem paletteItem = new IBMPaletteItem();

    paletteItem.name             = in.readUTF();
    paletteItem.displayName      = in.readUTF();
    paletteItem.shortDescription = in.readUTF();
    paletteItem.icon             = IBMUtil.readIconFromStream(in);
    
    // readIconFromStream may yield null; the default part image is then used so every item has an
    // icon.
    if (paletteItem.icon == null ){
        paletteItem.icon = IBMUtil.getImage(IBMGlobals.part);
    }

    // Items are appended in file order, so within a category they keep the order in which their
    // Vector was written.
    paletteVector.addElement(paletteItem);

    return 0;
}

} //IBMBeanListFile

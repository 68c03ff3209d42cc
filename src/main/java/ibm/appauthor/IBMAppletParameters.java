/*
 * Holds an applet's parameters as name-to-value entries in a public Hashtable. The object can be
 * made empty, made from a table it shares without copying, or made from two separator-joined
 * strings that tokenize splits and setFromVectors pairs by position. clone copies the table
 * shallowly, and getParameterInfo and toString turn the entries into text.
 */
package ibm.appauthor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
This class makes up the data object model for parameters for applets running within an AppAuthor app.
*/
public class IBMAppletParameters implements Cloneable {

  public Hashtable hashtable = new Hashtable();

  public IBMAppletParameters() {
  }

  public IBMAppletParameters(Hashtable aaHashtable) {
    // The table is used as given, so changes made through either reference are seen by both.
    hashtable = aaHashtable;
  }

  public IBMAppletParameters(StringBuffer aName, StringBuffer aValue) {
    setFromVectors(tokenize(aName.toString()), tokenize(aValue.toString()));
  }


  public Object clone() {
    if (hashtable != null) {
      return new IBMAppletParameters( (Hashtable)hashtable.clone());
    } else {
      return new IBMAppletParameters();
    }
  }

  /**
   * Collects the text before each occurrence of IBMRuntime.AppletParameterSeparator; text after
   * the last separator is not added. With separator S, "aSbS" yields a and b.
   */
  public Vector tokenize(String name) {
    Vector vector = new Vector();

    int from = 0;
    int i = name.indexOf(IBMRuntime.AppletParameterSeparator, from);
    while (i > 0) {
      vector.addElement(name.substring(from, i));
      from = i + IBMRuntime.AppletParameterSeparator.length();
      i = name.indexOf(IBMRuntime.AppletParameterSeparator, from);
    }
    return vector;
  }

  public void setFromVectors(Vector names, Vector values) {
    // Pairs names with values by index; values needs at least as many elements as names, or
    // elementAt throws.
    for (int i = 0; i < names.size(); i++) {
      hashtable.put(names.elementAt(i), values.elementAt(i));
    }
  }

  /**
   * Builds text such as {{"k1","v1",""},{"k2","v2",""}}; key is null only before the first entry,
   * so a comma is added before every later entry. The entry order follows Hashtable enumeration.
   */
  public String getParameterInfo() {
    Enumeration keys = hashtable.keys();
    String string = "{";
    String key = null;
    while (keys.hasMoreElements()) {
      if (key != null) {
        string = string + ",";
      }
      key = (String) keys.nextElement();
      // now add key, value and an empty description
      string = string + "{" + "\"" + key + "\"" + "," + "\"" + (String) hashtable.get(key) + "\"" + "," + "\"" + "\"" + "}";
    }
    return string + "}";
  }


  /**
   * Gives the first enumerated key followed by IBMRuntime.Ongoing, or an empty string when there
   * are no entries.
   */
  public String toString() {
    Enumeration keys = hashtable.keys();
    if (keys.hasMoreElements()) {
      return ((String) keys.nextElement()) + " " + IBMRuntime.Ongoing;
    } else {
      return "";
    }
  }


}

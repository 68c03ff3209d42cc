/*
 * Binds database columns to named parts of an application for the custom form style, style 4,
 * moving values in and out of those parts by reflection. Each custom key yields a Vector tuple:
 * element 0 names the part, elements 1 to 4 name its get, set, rowset and clear methods, with "*"
 * meaning none, and element 5 names the property type. refreshSingleField, refreshListField,
 * clearCustom and saveCurrentRow each look up the part, require a tuple of at least six entries
 * and call the matching method. getPartProperty and setPartProperty convert between a column's
 * current value and a String or boolean property; for any other style these methods do nothing.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.awt.Component;
import java.beans.Beans;
import java.lang.reflect.Method;
import java.util.Vector;

public class IBMDbCustomForm extends IBMDbForm implements Cloneable {
 public IBMDbCustomForm() { }

    public IBMDbCustomForm(int style, StringBuffer leftLabels, StringBuffer topLabels, StringBuffer rightLabels, StringBuffer bottomLabels, StringBuffer customItems, StringBuffer fieldNames, StringBuffer fieldValues, StringBuffer fieldHeight, StringBuffer fieldWidth, StringBuffer fieldChoiceElements ) {
        super(style, leftLabels, topLabels, rightLabels, bottomLabels, customItems, fieldNames, fieldValues, fieldHeight, fieldWidth, fieldChoiceElements);
    }

    /**
     * Builds a fresh instance with the no-argument constructor and lets cloneData copy the state
     * into it, instead of calling super.clone.
     */
    public Object clone() {
        IBMDbCustomForm result = new IBMDbCustomForm();
        cloneData(result);
        return result;
    }

    
    /**
     * Returns null when the key has no tuple or no part carries the tuple's name.
     */
    Object partForCustomKey(String key) {
        Object part = null;
        String partName = null;
        Vector tuple = (Vector)getCustomField(key);
        if (tuple != null)
            partName = (String)tuple.elementAt(0);
        if (partName != null)
            part = findPartNamed(partName);

        return part;
        
    }
    
    
    Object findPartNamed(String name) {
        
        // At run time the part is searched in the applet that contains this form's parent; at
        // design time it is searched in the composer's open application panel.
        if (!Beans.isDesignTime()){
          IBMRTApplet myApplet = IBMRuntime.getCurrentApplet(getParent());
            return IBMRuntime.findRuntimePartNamed(myApplet,name);
        }
        else
            return IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(),name);
    }
  
    void refreshSingleField(String key, IBMDatabaseColumn column) {
        // style 4 is the custom form style
        switch (style) {
          case 4:{
              Object part = partForCustomKey(key);

              if (part==null)
                  break;

              
              // Call the appropriate set method
              
              Vector tuple = (Vector)getCustomField(key);
              // Tuples with fewer than six entries are skipped silently.
              if (tuple == null || tuple.size() < 6) {
              }
              else {
                  // See if there's a set function
                  String method = (String)tuple.elementAt(2);
                  // "*" marks a field whose part has no set method.
                  if (!method.equals("*")) {
                    setPartProperty(column, part, method, (String)tuple.elementAt(5));
                  }
              }                     
          } break;
        }
    }
    
    /**
     * Passes the column's string form to the rowset method whatever type element 5 names, so the
     * part must have a public method taking one String; reflection failures are ignored.
     */
    void refreshListField(String key, int row, IBMDatabaseColumn column) {
        Object[] oargs= new Object[1];
        switch (style) {
          case 4:{
              Object part = partForCustomKey(key);

              if (part==null)
                  break;
              
              // Call the appropriate set method
              
              Vector tuple = (Vector)getCustomField(key);
              if (tuple == null || tuple.size() < 6) {
              }
              else {
                  // See if there is a rowset function
                  String rowset = (String)tuple.elementAt(3);
                  if (!rowset.equals("*")) {
                      oargs[0] = column.setStringProperty();
                      Class[] args = new Class[1];
                      args[0] = String.class;
                      try {
                          Method m = part.getClass().getMethod(rowset, args);
                          IBMUtil.invoke(m, part, oargs);
                      }
                      catch (Exception e) {
                      }
                  }
              }                     
          } break;
        }

    }
    
    /**
     * The empty body means a call to removeAll on this form leaves its components in place.
     */
    public void removeAll() {
    }
    
    
    
    void clearCustom(String key) {
        switch (style) {
        case 4:{
            Object part = partForCustomKey(key);

            if (part==null)
                break;

            // Call the appropriate clear method
            
            Vector tuple = (Vector)getCustomField(key);
            if (tuple == null || tuple.size() < 6) {
            }
            else {
                // See if there's a clear function
                String clear = (String)tuple.elementAt(4);
                // The clear method is looked up with no parameters and invoked with no arguments.
                if (!clear.equals("*")) {
                    try {
                        Method m = part.getClass().getMethod(clear, new Class[0]);
                        IBMUtil.invoke(m,part, new Object[0]);
                    }
                    catch (Exception e) {
                    }
                }
            }                     
        } break;
        }
    }
    
    /**
     * Copies the part's current value back into column.current through the get method named in
     * element 1.
     */
    void saveCurrentRow(String key, IBMDatabaseColumn column) {
        switch (style) {
          case 4:{
              Object part = partForCustomKey(key);

              if (part==null)
                  break;

              // Call the appropriate get method
              
              Vector tuple = (Vector)getCustomField(key);
              if (tuple == null || tuple.size() < 6) {
              }
              else {
                  // See if there's a get function
                  String method = (String)tuple.elementAt(1);
                  if (!method.equals("*")) {
                      getPartProperty(column, part, method, (String)tuple.elementAt(5));
                  }
              }                     
          } break;
        }
        
    }

    
    /**
     * For example, with returnType equal to JavaLangString and a getter that returns "42",
     * objectFromString converts "42" using the column's type and scale and stores the result in
     * column.current. A failed reflective call leaves column.current unchanged and is printed only
     * when IBMDebugLevel is at least 1, while a null method or an unrecognized type sets it to
     * null. The outer catch nulls it for failures outside the inner blocks, such as a null
     * returnType.
     */
    void getPartProperty(IBMDatabaseColumn column, Object part, String method, String returnType) {
        if (method == null) {
            column.current = null;
            return;
        }
        try {
            if (returnType.equals(IBMDatabase.JavaLangString)) {
                try {
                    Method m = part.getClass().getMethod(method, new Class[0]);
                    String value = (String)IBMUtil.invoke(m,part, new Object[0]);
                    column.current = IBMDatabaseColumn.objectFromString(value, column.type, column.scale);
                }
                catch (Exception e) {
                    String s = IBMDbCustomForm.class.getName();
                    if (IBMRuntime.IBMDebugLevel>=1) System.out.println(s);
                    if (IBMRuntime.IBMDebugLevel>=1) System.out.println(e);
                }
            }
            else if (returnType.equals(IBMRuntime.PrimBoolean)) {
                try {
                    Method m = part.getClass().getMethod(method, new Class[0]);
                    Boolean booleanValue = (Boolean)IBMUtil.invoke(m,part, new Object[0]);
                    column.current = IBMDatabaseColumn.objectFromBoolean(booleanValue, column.type, column.scale);
                }
                catch (Exception e) {
                    String s = IBMDbCustomForm.class.getName();
                    if (IBMRuntime.IBMDebugLevel>=1) System.out.println(s);
                    if (IBMRuntime.IBMDebugLevel>=1) System.out.println(e);
                }
            }
            else {
                column.current = null;
                return;
            }
        }
        catch (Exception e) {
            column.current = null;
        }
    }

    

    /**
     * Nothing is invoked when column.current is null, when the property type is neither String nor
     * boolean, or when the conversion yields null, so the part keeps its old value; a null method
     * clears column.current instead. Reflection failures are ignored.
     */
    void setPartProperty(IBMDatabaseColumn column, Object part, String method, String property) {
        Object[] oargs= new Object[1];
        Class[] args= new Class[1];
        if (method == null)
            column.current = null;
        else {
            if (column.current == null) 
                oargs[0] = null;
            else if (property.equals(IBMDatabase.JavaLangString)) {
                oargs[0] = column.setStringProperty();
                // getMethod matches parameter types exactly, so a String property needs
                // String.class here and a boolean property the primitive boolean.class below.
                args[0] = java.lang.String.class;
            }
            else if (property.equals(IBMRuntime.PrimBoolean)) {
                oargs[0] = column.setBooleanProperty();
                args[0] = boolean.class;
            }
            if (oargs[0] != null) {
                try {
                    Method m = part.getClass().getMethod(method, args);
                    IBMUtil.invoke(m, part, oargs);
                }
                catch (Exception e) {
                }
            }
        }
    }

    /**
     * Reports this class's fully qualified name rather than the runtime class, so a subclass
     * returns the same name unless it overrides this method.
     */
    String getClassName() {
        String name = IBMDbCustomForm.class.getName();
        return name;
    }
    
   
}

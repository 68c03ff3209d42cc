package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//------------------------------------------------------------------------------
//  File Name         :  IBMDbForm.java
//  Abstract          :  Implements the "Form" parts of a database aware GUI
//                       component.
//
//  Interface(s)      :  Cloneable
//  Implementation(s) :  clone
//------------------------------------------------------------------------------

/**
 * Base class which provides methods for bean components
 * to support presentation of db data.
 *
 * <p>The constructor takes comma separated lists for:</p>
 * <ul>
 * <code>presentationStyle </code>
 * <br><code>field names </code>
 * <br><code>field labels </code>
 * <br><code>field types </code>
 * <br><code>custom Names </code>
 * <br><code>custom PartNames </code>
 * <br><code>custom GetMethods </code>
 * <br><code>custom SetMethods </code>
 * <br><code>custom AddItemMethods </code>
 * <br><code>custom ClearMethods </code>
 * <br><code>custom DataTypes </code>
 * </ul>
 *
 * <p>Missing custom values are stored as "*".</p>
 *
 * @see		Object
 */
public class IBMDbForm extends Panel implements Cloneable {

//------------------------------------------------------------------------------
//  VARIABLES
//------------------------------------------------------------------------------

  /**
   * Size of Vector for custom fields.
   */
  final static int VECTORSIZE = 6;

  final static int PARTNAME = 0;
  final static int GETMETHOD = 1;
  final static int SETMETHOD = 2;
  final static int ADDITEMMETHOD = 3;
  final static int CLEARMETHOD = 4;
  final static int DATATYPE = 5;

  // "Style types"
  /**
   * Constant used to indicate no 'form' provided.
   */
  public static final int NONE     = -1;
  /**
   * Constant used to indicate that the IBMDbForm is free-formed.
   */
  public static final int FREEFORM =  0;
  /**
   * Constant used to indicate that the IBMDbForm is tabular form.
   */
  public static final int TABULAR  =  1;
  /**
   * Constant used to indicate that the IBMDbForm is graph form.
   */
  public static final int GRAPH    =  2;
  /**
   * Constant used to indicate that the IBMDbForm is grid form.
   */
  public static final int GRID     =  3;
  /**
   * Constant used to indicate that the IBMDbForm is custom form.
   */
  public static final int CUSTOM   =  4;

  /**
   * The presentation style selected.
   */
    int     style = NONE;

 /**
  * The hashtable used to keep track of custom fields.
  */
  protected Hashtable  custForm     = new Hashtable();
  /**
   * The hashtable used to keep track of standard fields.
   */
  protected Hashtable  standardForm = new Hashtable();
  /**
   * The vector used to keep track of display fields.
   */
  protected Vector displayFields = new Vector();
  /**
   * The vector used to keep track of field labels.
   */
  protected Vector fieldLabels = new Vector();
  /**
   * The vector used to keep track of field types.
   */
  protected Vector fieldTypes = new Vector();

  /**
   * <code>True</code> if the IBMDbForm is set to readOnly.
   */
  protected boolean    readOnly  = true;


//------------------------------------------------------------------------------
//  METHODS
//------------------------------------------------------------------------------

  public IBMDbForm() {
    super();
  }

  /**
   * The constructor.
   * @param presentationStyle the current presentation style
   * @param fldNames the names of fields
   * @param lblNames the names of labels
   * @param dataTypes the data types used in the form
   * @param custFldNames the names of the custom fields
   * @param custPartNames the custom part names
   * @param custGetMeths the methods used to get fields
   * @param custSetMeths the methods used to set fields
   * @param custAddMeths the methods used to add items
   * @param custClrMeths the methods used to clear the fields
   * @param custDataTypes the types of data, used in custom form
   */
  public IBMDbForm(int presentationStyle,
		   StringBuffer fldNames,
		   StringBuffer lblNames,
		   StringBuffer dataTypes,

		   StringBuffer custFldNames,
		   StringBuffer custPartNames,
		   StringBuffer custGetMeths,
		   StringBuffer custSetMeths,
		   StringBuffer custAddMeths,
		   StringBuffer custClrMeths,
		   StringBuffer custDataTypes)
  {
    Vector custNames      = new Vector();
    Vector custParts      = new Vector();
    Vector custGetMethods = new Vector();
    Vector custSetMethods = new Vector();
    Vector custAddMethods = new Vector();
    Vector custClrMethods = new Vector();
    Vector custDTypes     = new Vector();

    displayFields  = new Vector();

    StringTokenizer st = new StringTokenizer(fldNames.toString(),",");

    while (st.hasMoreTokens()) {
      addField(st.nextToken());
    }

    fieldLabels = new Vector();
    st = new StringTokenizer(lblNames.toString(),",");

    while (st.hasMoreTokens()) {
      fieldLabels.addElement(st.nextToken());
    }

    fieldTypes = new Vector();
    st = new StringTokenizer(dataTypes.toString(),",");
    int dt;

    while (st.hasMoreTokens()) {
      try {
        dt = Integer.parseInt(st.nextToken());
   	   fieldTypes.addElement(new Integer(dt));
      }
      catch (NumberFormatException ne) {
        fieldTypes.addElement(new Integer(TABULAR));
      }
    }

    st = new StringTokenizer(custFldNames.toString(), ",");
    String token;

    while (st.hasMoreTokens()) {
        token = st.nextToken();
        custNames.addElement(token);
    }

    st = new StringTokenizer(custPartNames.toString(), ",");

    while (st.hasMoreTokens()) {
        custParts.addElement(st.nextToken());
    }

    st = new StringTokenizer(custGetMeths.toString(), ",");

    while (st.hasMoreTokens()) {
        custGetMethods.addElement(st.nextToken());
    }

    st = new StringTokenizer(custSetMeths.toString(), ",");

    while (st.hasMoreTokens()) {
        custSetMethods.addElement(st.nextToken());
    }

    st = new StringTokenizer(custAddMeths.toString(), ",");

    while (st.hasMoreTokens()) {
        custAddMethods.addElement(st.nextToken());
    }

    st = new StringTokenizer(custClrMeths.toString(), ",");
    while (st.hasMoreTokens()) {
      custClrMethods.addElement(st.nextToken());
    }

    st = new StringTokenizer(custDataTypes.toString(), ",");
    while (st.hasMoreTokens()) {
      custDTypes.addElement(st.nextToken());
    }

    setCustomForm(custNames,custParts,custGetMethods,
		  custSetMethods,custAddMethods,
		  custClrMethods,custDTypes);

    // Set the presentation style regardless of the success of parsing above
    setPresentationStyle(presentationStyle);
  }

  /**
   * Return a duplicate copy of this IBMDbForm object.
   * @return a copy of this IBMDbForm.
   */
  public Object clone() {
    IBMDbForm clone = new IBMDbForm();
    cloneData( clone );
    return clone;
  }

  /**
   * Copy data fields from this IBMDbForm to the supplied IBMDbForm.
   * @param form the IBMDbForm to which data should be copied
   */
  public void cloneData( IBMDbForm form ) {
    Vector fldLabels = new Vector();
    Vector fldTypes = new Vector();
    Vector flds = new Vector();
    int limit = displayFields.size();
    for (int i = 0; i < limit; i++)
      {
	flds.addElement(displayFields.elementAt(i));
	fldTypes.addElement(i < fieldTypes.size() ? fieldTypes.elementAt(i) : new Integer(TABULAR));
	fldLabels.addElement(i < fieldLabels.size() ? fieldLabels.elementAt(i) : "");
      }
    form.setDisplayFields(flds,fldLabels,fldTypes);

    String fld;
    Enumeration keys = customKeys();

    while ( keys.hasMoreElements() ) {
      fld = (String)keys.nextElement();
      Vector v = (Vector)getCustomField(fld);
      form.putCustomField( fld,
			   (v.size() > 0 ? (String)v.elementAt(0) : "*"),
			   (v.size() > 1 ? (String)v.elementAt(1) : "*"),
			   (v.size() > 2 ? (String)v.elementAt(2) : "*"),
			   (v.size() > 3 ? (String)v.elementAt(3) : "*"),
			   (v.size() > 4 ? (String)v.elementAt(4) : "*"),
			   (v.size() > 5 ? (String)v.elementAt(5) : "*"));
    }

    form.setPresentationStyle(style);
  }

  /**
   * boolean method that determines whether a field
   * exists in the form.
   * @param field the field name
   */
  boolean containsField(Object field) {
    return displayFields.contains(((String)field).toUpperCase());
  }

  /**
   * Returns the index position of an object in display field.
   * @param field the object to search for
   * @return the index position in this list where the object is first occurred
   */
  int indexOf(Object field) {
    return displayFields.indexOf(((String)field).toUpperCase(),0);
  }

  /**
   * Enables or disables this component, depending on the value of the parameter <code>enabled</code>
   * @param enabled if true, this component is enabled.
   */
  public synchronized void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    try{
      Component comp;
      for (int i = 0; i < getComponentCount(); i++) {
        comp = getComponent(i);
        setComponentProperty(comp,null,null,null,new Boolean(enabled));
      }
    } catch (Exception ex) {
      return;
    }
  }

  /**
   * Sets the background color of this component.
   * @param c the new color.
   */
  public void setBackground(Color c) {
    try {
      Component comp;
      for (int i = 0; i < getComponentCount(); i++) {
        comp = getComponent(i);
        setComponentProperty(comp,c,null,null,null);
      }
    } catch (Exception ex) {
    }
    super.setBackground(c);
  }

  /**
   * Set the font color of this component.
   * @param c the new font color
   */
  public void setForeground(Color c) {
    try {
      Component comp;
      for (int i = 0; i < getComponentCount(); i++) {
        comp = getComponent(i);
        setComponentProperty(comp,null,c,null,null);
      }
    } catch (Exception ex) {
    }
    super.setForeground(c);
  }

  /**
   * Sets the font of this component.
   * @param f the new font
   */
  public void setFont(Font f) {
    try {
      Component comp;
      for (int i = 0; i < getComponentCount(); i++) {
        comp = getComponent(i);
        setComponentProperty(comp,null,null,f,null);
      }
    } catch (Exception ex) {
    }
    super.setFont(f);
    doLayout();
  }

  /**
   * Set a property (Color/Font/enabled) for comp, and each of its child components.
   * @param comp the component to receive new properties.
   */
  private void setComponentProperty(Component comp, Color bgClr,
				    Color fgClr, Font font,
				    Boolean enable) {
    if (bgClr != null) {
      comp.setBackground(bgClr);
    }
    if (fgClr != null) {
      comp.setForeground(fgClr);
    }
    if (font  != null) {
      comp.setFont(font);
    }
    if (enable != null) {
      comp.setEnabled(enable.booleanValue());
    }
    if (comp instanceof Container) {
      Container cont = (Container)comp;
      for (int i = 0; i < cont.getComponentCount(); i++) {
        Component comp2 = cont.getComponent(i);
        setComponentProperty(comp2,bgClr,fgClr,font,enable);
      }
    }
  }

//------------------------------------------------------------------------------
//  Accessors
//------------------------------------------------------------------------------
  /**
   * Check whether the form is custom.
   */
  boolean isCustom() {
    if( style == CUSTOM )
      return true;
    else
      return false;
  }

  /**
   * Check whether the form is list.
   */
  boolean isList() {
    if( style == TABULAR
	|| style == GRAPH
	|| style == GRID )
      return true;
    else
     return false;
  }

  /**
   * Set up custom form.
   * @param custNames the names of custom fields
   * @param custPartNames the custom part names.
   * @param custGetMethods the custom get methods
   * @param custSetMethods the custom set methods
   * @param custAddMethods the custom add methods
   * @param custClrMethods the custom clear methods
   * @param custDataTypes the custom data types
   */
  void setCustomForm(Vector custNames,
		     Vector custPartNames,
		     Vector custGetMethods,
		     Vector custSetMethods,
		     Vector custAddMethods,
		     Vector custClrMethods,
		     Vector custDataTypes) {

    custForm = new Hashtable();

    for (int i = 0; i < custNames.size(); i++)
      {

        putCustomField((String)(custNames.size()>i?custNames.elementAt(i):"*"),
           (String)(custPartNames.size()>i?custPartNames.elementAt(i):"*"),
           (String)(custGetMethods.size()>i?custGetMethods.elementAt(i):"*"),
           (String)(custSetMethods.size()>i?custSetMethods.elementAt(i):"*"),
           (String)(custAddMethods.size()>i?custAddMethods.elementAt(i):"*"),
           (String)(custClrMethods.size()>i?custClrMethods.elementAt(i):"*"),
           (String)(custDataTypes.size()>i?custDataTypes.elementAt(i):"*"));
      }
  }

  /**
   * Sets the display fields of the IBMDbForm.
   */
  void setDisplayFields(Vector displayFields, Vector fieldLabels, Vector fieldTypes) {
    this.displayFields = new Vector();
    this.fieldLabels   = new Vector();
    this.fieldTypes    = new Vector();

    for (int i = 0; i < displayFields.size(); i++) {
      addField((String)displayFields.elementAt(i));
      addLabel((String)fieldLabels.elementAt(i));
      addType((Integer)fieldTypes.elementAt(i));
    }
  }

  /**
   * Sets the presentation style for this IBMDbForm.
   */
  void setPresentationStyle(int style) {
    removeAll();
    this.style = style;
    doLayout();
  }

  /**
   * Add a field to the form.
   * @param fld the field name.
   */
  void addField(String fld) {
    displayFields.addElement(fld.toUpperCase());
  }

  /**
   * Add a label to the form.
   * @param lbl the label name.
   */
  void addLabel(String lbl) {
    fieldLabels.addElement(lbl);
  }

  /**
   * Add a type to the form.
   * @param tpe the type name.
   */
  void addType(Integer tpe) {
    fieldTypes.addElement(tpe);
  }

  /**
   * Method which returns an Enumeration of all the Custom Keys currently
   * defined in the IBMDbForm.
   */
  Enumeration customKeys() {
      return custForm.keys();
  }

  /**
   * Returns an Enumeration whose elements are the keys of the standard portion
   * of this IBMDbForm.
   */
  Enumeration standardKeys() {
      return standardForm.keys();
  }

  /**
   * Return the object used to hold the custom field information for
   * a specified key in the IBMDbForm.
   * @param key the key identifying a particular field
   * @return the Object used to hold the custom field
   */
  Object getCustomField(String key) {
    key = key.toUpperCase();
    if (custForm.containsKey(key)) {
        return custForm.get(key);
    }
    return null;
  }

  /**
   * Return the object used to hold the standard or freeform field
   * information for a given field name.
   * @param fld the name of the field of interest.
   * @return the object used to hold the standard field, or
   * <code>null</code> if not found in IBMDbForm.
   */
  Object getFreeformField(Object fld) {
    return standardForm.get(((String)fld).toUpperCase());
  }

  /**
   * Add or replace a custom field in the IBMDbForm.
   * @param key a key to list the various values for this particular field.
   * @param prtName  the part name for this field.
   * @param getMethodName  the name of the method that returns the date, as an Object
   * @param setMethodName  the name of the method used to update the current field
   * @param addItemMethodName  the name of the method used to add an item.
   * @param clearMethodName  the name of the method used to clear the field contents.
   * @param dataType  an identifier for the type of data associated with this field.
   */
  void putCustomField(String key,String prtName,String getMethodName,
		      String setMethodName,String addItemMethodName,
		      String clearMethodName,String dataType) {


    Vector v = new Vector(VECTORSIZE);
    v.setSize(VECTORSIZE);

    v.setElementAt(prtName,PARTNAME);
    v.setElementAt(getMethodName,GETMETHOD);
    v.setElementAt(setMethodName,SETMETHOD);
    v.setElementAt(addItemMethodName,ADDITEMMETHOD);
    v.setElementAt(clearMethodName,CLEARMETHOD);
    v.setElementAt(dataType,DATATYPE);
    v.trimToSize();

    custForm.put(key.toUpperCase(),v);
  }

    /**
     * Add or replace a standard field holding its label, component and type.
     */
    void putStandardField(String fldName, Label lbl, Object comp, Integer type) {
      Vector v = new Vector(2);

      v.addElement(lbl);
      v.addElement(comp);
      v.addElement(type);

      standardForm.put(fldName.toUpperCase(),v);
    }

    void refreshSingleField(String fld,IBMDatabaseColumn dc) {
    }

    void refreshListField(String fld, int row, IBMDatabaseColumn dc) {
    }

    public void removeAll() {
  }

  /**
   * Clears the GUI elements associated with this IBMDbForm.
   */
  void clearCustom(String key) {
  }

  void saveCurrentRow(String fld, IBMDatabaseColumn dc) {
  }

  void setReadOnly(boolean fg) {
               readOnly = fg;
  }

  /**
   * Move the first request viewed to the first row.
   */
  void moveToFirst(int rowCount,int row) {
  }

  /**
   * Move the first request viewed to the last row.
   */
  void moveToLast(int rowCount,int row) {
  }

  /**
   * Move to next row.
   */
  void moveToNext(int rowCount,int row) {
  }

  /**
   * Moves the view of the current rowset N rows down or up, depending on
   * the value of <code>pos</code>.
   */
  void moveToN(int pos,int row) {
  }

  /**
   * @return -1, no row is selected
   */
  int getSelectedIndex() {
       return -1;
  }

  /**
   * Moves the view of the current rowset previous item.
   */
  void moveToPrevious(int rowCount,int row) {
  }

  /**
   * Create buttons.
   */
  private void createButtons() {
  }

  String getClassName() {
    return IBMDbForm.class.getName();
  }

  Object findPartNamed(String partName) {
      return null;
    }

  Object partForCustomKey(String key) {
        return null;
    }

    protected void finalize() throws Throwable
    {
            String notice = IBMRuntime.GCTrace+getClass();
            if(IBMRuntime.IBMDebugLevel >=3 )System.out.println(notice);
            super.finalize();
    }

}

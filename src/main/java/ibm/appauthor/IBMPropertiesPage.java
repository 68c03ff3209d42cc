package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//
// We show properties as dictated by their BeanInfo descriptors.
// With several beans selected, the properties page shows only the
// properties of the first selected bean that all the other selected
// beans have as well.
//
public class IBMPropertiesPage extends IBMPage implements PropertyChangeListener, FocusListener {
    private IBMPropertyGrid		propGrid;
    private Vector 			propertyEditors;

    private Vector			selectedEditParts;
    private Vector			selectedIBMParts;
    private Vector 			shortDescriptionsVector;

    private Vector 			propDescriptorVector;    // vector of arrays
    private int[][]			windIndex;
    private Object			anchorPart;
    private Rectangle[]			sizePosition;
    private Hashtable			propEditorToRowHashtable;
    private int		  		defaultRowAdjust;
    
    private Hashtable			registeredPropertyListeners;
    private boolean			needsUpdate = false;
    public static final int		MINIMUM_COLUMN_WIDTH = 30;

    private Label 			statusLine;

    // Cached class lookups
    static Class			propertyChangeListenerClass;
    static Class			componentClass;
    static Class			containerClass;

    public static String copyright() {
       int y,z = 0;
       
       while (true) {
      	 for(y = z; y<6; ++y) {
	   if (y < z) break;
	 };
	 if (++z > 0)  break;
       };
       return "Copyright 1996,1997 Example Software Inc.";
    }

    public IBMPropertiesPage() {
	propertyEditors = new Vector();
	selectedEditParts = new Vector();
	selectedIBMParts = new Vector();
	propDescriptorVector = new Vector();
	shortDescriptionsVector = new Vector();
	propEditorToRowHashtable = new Hashtable();


	setLayout(new BorderLayout());
	propGrid = new IBMPropertyGrid();
	propGrid.horizGrowToSize(true, MINIMUM_COLUMN_WIDTH);
	add("Center", propGrid);
	// Create and add status line.
	statusLine = new Label("");
	add("South",statusLine);

	addFocusListener(this);

    }
    
    
    public void selectionChanged(Vector selBeans) {
	// cut the connection to the beans we had selected
	// if any
	propGrid.resetEditControls();
	propertyEditors.removeAllElements();
	shortDescriptionsVector.removeAllElements();
	propGrid.clearRows(0);
	propEditorToRowHashtable.clear();
	defaultRowAdjust = 0;
	
	removeAsPropertyChangeListener(selectedIBMParts);
	selectedIBMParts.removeAllElements();
	selectedEditParts.removeAllElements();
	if (!selBeans.isEmpty() && (IBMEditPart) selBeans.firstElement() != null) {
	    updatePropGrid(selBeans);
	}
    }


    private void updatePropGrid(Vector selBeans) {
    	IBMBeanInfo busInfo = null;

	propDescriptorVector.removeAllElements();

	Enumeration elements = selBeans.elements();
	PropertyDescriptor[] propertyDescriptors;
	Object targetPart;
	int count = 0;
	IBMEditPart editPart;
	while (elements.hasMoreElements()) {
	    editPart = (IBMEditPart) elements.nextElement();
	    targetPart = editPart.target;
	    selectedEditParts.addElement(editPart);

	    registerAsPropertyChangeListener(targetPart);
	    selectedIBMParts.addElement(targetPart);

	    busInfo = IBMIntrospector.getBeanInfo(targetPart, null);
	    propertyDescriptors = busInfo.getPropertyDescriptors();
	    propDescriptorVector.addElement(propertyDescriptors);
	    
	    if (count++ == 0)    {		// get the first one
		anchorPart = targetPart;
	    }
	} 

	windIndex = findCommonProperties(propDescriptorVector);

	// We only use the default property feature for selections of a single part.
	int indexOfDefaultProperty = -1;		// -1: no default property
	if (selBeans.size() == 1)
	    indexOfDefaultProperty = busInfo.getDefaultPropertyIndex();
	setPropertyEditorsAndUpdateGridRow((PropertyDescriptor[])propDescriptorVector.firstElement(),
					   anchorPart,
					   windIndex[0],
					   indexOfDefaultProperty);

	if (selBeans.size() == 1 && indexOfDefaultProperty != -1 ) {
	    propGrid.setHighlightRow(indexOfDefaultProperty - defaultRowAdjust);
	}
	propGrid.selectHighlightRow(false);
    }
    
//  
//  Only the properties of the first selected part that  
//  have a corresponding property in the other selected parts
//  are returned, as a matrix of descriptor indices per part.
//  
    private int [][ ] findCommonProperties(Vector allDescriptorsVector) {
	IBMAssert.assert_(allDescriptorsVector.size() > 0);

	PropertyDescriptor[] returnArray = (PropertyDescriptor[])
			   allDescriptorsVector.firstElement();
	PropertyDescriptor [] matchingDescriptors;
	Enumeration iter;
	int partCount = allDescriptorsVector.size();
	int [][ ] returnIndex = new int[partCount][returnArray.length];
	sizePosition = new Rectangle[partCount];

	    // Initialize. For the first properties array, the identity
	    // mapping is correct. 
	for (int i = 0; i < returnArray.length; i++) {
	    returnIndex[0][i] = i;
	}

	// We only need to do the business if we're looking at multiple
	// selections.
	if (partCount > 1) {
	    String firstName;
	    Class firstPropertyType;
	    int commonPropertyMatchCount;
	    String secondName;
	    Class secondPropertyType;
	    int mappedIndex;

	    Method readMethod;
	    for (int i = 0; i < returnIndex[0].length; i++) {
		mappedIndex = returnIndex[0][i];
		firstName = returnArray[mappedIndex].getName();
		firstPropertyType = returnArray[mappedIndex].getPropertyType();
		    // Get its value! Note that we don't use setPropertyEditorValue.
		readMethod = returnArray[mappedIndex].getReadMethod();
		Object part1Value = null;
		try {
		    part1Value = IBMUtil.invoke(readMethod, anchorPart, new Object[0]);
		}
		catch (Exception e) {
		}
		boolean part1IsAnIBMConstraints = isPosCons(part1Value);
		if (part1IsAnIBMConstraints)
		    updateSizePositionArray(readMethod, 0);

		    // Go over the descriptor arrays of the remaining parts,
		    // skipping the first one.
		iter = allDescriptorsVector.elements();
		iter.nextElement();
		int descriptorCount = 1;
	      outer:
		while (iter.hasMoreElements()) {
		    commonPropertyMatchCount = 0;
		    matchingDescriptors = (PropertyDescriptor[])iter.nextElement();
		    for (int j = 0; j < matchingDescriptors.length; j++) {
			secondName = matchingDescriptors[j].getName();
			secondPropertyType = matchingDescriptors[j].getPropertyType();
			readMethod = matchingDescriptors[j].getReadMethod();
			if (firstName.equals(secondName) && firstPropertyType.equals(secondPropertyType)) {

			    boolean isNameAttribute = secondName.equals(IBMGlobals.NamePropertyName);
			    boolean part1IsBorderConstraints = part1Value instanceof IBMBorderConstraints;
			    // The part name and border constraints are never shown as common properties.
			    if (isNameAttribute || part1IsBorderConstraints) {
				continue;
			    }
			    returnIndex[descriptorCount][i] =  j;

			    if (part1IsAnIBMConstraints) {
			    	updateSizePositionArray(readMethod, descriptorCount);
			    }
			    commonPropertyMatchCount = 1;
			    break;
			}
		    }

		    if (commonPropertyMatchCount == 0) {
			// The first part had a property that was not among
			// the corresponding sets of properties for the remaining
			// selected parts. Get rid of the property here, delete
			// the column from our matrix (i), and go to the next one.
			// Remember to go one property down so we look at it again
			returnIndex = deleteElementIntArray(i, returnIndex);
			i--;
			break outer;// do the next one 
		    }

		    descriptorCount++;
		}
	    }
	}
   	return returnIndex;
    }

/*
|	The sizePosition array contains size-position values.
|	This method updates the entry of the given part from
|	the value returned by the given read method.
*/
    private void updateSizePositionArray(Method readMethod, int groupNumber) {
    	Object part2 = selectedIBMParts.elementAt(groupNumber);
	Object part2Result = null;
	try {
	    part2Result = IBMUtil.invoke(readMethod, part2, new Object[0]);
	}
	catch (Exception e) {
	}
	if (isPosCons(part2Result) ) {
	    IBMPositionConstraints posCon = (IBMPositionConstraints) part2Result;
	    sizePosition[groupNumber] = new Rectangle(	posCon.x,
							posCon.y,
							posCon.width,
							posCon.height);
	}
    }


    private boolean isPosCons(Object tryObject) {
	boolean isAnIBMConstraints = (tryObject instanceof IBMPositionConstraints);
	return isAnIBMConstraints;
    }
    
    

    private void setPropertyEditorsAndUpdateGridRow(PropertyDescriptor[] propertyDescriptors,
						    Object anchorPart,
						    int[] windIndex,
						    int indexOfDefaultProperty) {
	int rowCounter=0;
	Method writeMethod;
	Method readMethod;
	Class propertyType;
	String propertyName;
	for (int i=0; i<windIndex.length; i++) {
    	    int localIndex = windIndex[i];
	    
	    // Don't include the property if any of these conditions hold
	    if (	propertyDescriptors[localIndex].isHidden()
		||  !IBMUtil.getBooleanFeatureAttribute(propertyDescriptors[localIndex],
							IBMGlobals.ShowInProperties)) {
		PropertyEditor editor = new IBMPropertyEditor();
		propertyEditors.addElement(editor);
		if (i < indexOfDefaultProperty) defaultRowAdjust++;
	    } else {

		propertyName = propertyDescriptors[localIndex].getDisplayName();
		readMethod = propertyDescriptors[localIndex].getReadMethod();
		writeMethod = propertyDescriptors[localIndex].getWriteMethod();
		propertyType = propertyDescriptors[localIndex].getPropertyType();
		PropertyEditor editor = getValidPropertyEditor(propertyDescriptors[localIndex],
									readMethod,
									anchorPart);
		propertyEditors.addElement(editor);
		
		if (readMethod != null && writeMethod != null ) {
		    // Keep the short descriptions for the status line.
		    shortDescriptionsVector.addElement(
				propertyDescriptors[localIndex].getShortDescription());
		    Integer rowNum = new Integer(rowCounter);
		    propEditorToRowHashtable.put(editor, rowNum);
		    propGrid.updateRow(rowCounter++, propertyName, editor);
		} else {
		    if (i < indexOfDefaultProperty) defaultRowAdjust++;
		}
	    }
	} 
    }
    
// Finds the editor for a property and loads the part's current value
// into it.
    private PropertyEditor getValidPropertyEditor(PropertyDescriptor propertyDescriptor,
						  Method readMethod,
						  Object targetPart) {
	Object value = null;
	PropertyEditor editor = getPropertyEditor(propertyDescriptor);

	if (editor != null) {
	    if (editor instanceof IBMPropertyEditor) {
	    	((IBMPropertyEditor)editor).setPart(targetPart);
	    }
	    if (readMethod !=null) {
		try {
		    value = IBMUtil.invoke(readMethod, targetPart, new Object[0]);
		}
		catch (Exception e)  {
		}
		setPropertyEditorValue(value, editor);
	    }
	} else {
	    // No editor found: use a default one.
	    editor = new IBMPropertyEditor();
	}
	return editor;
    }
    
    public static PropertyEditor getPropertyEditor(PropertyDescriptor propertyDescriptor) {

	PropertyEditor editor = null;

	// first try to use the property editor class
	Class pEditorClass = propertyDescriptor.getPropertyEditorClass();
	if (pEditorClass != null) {
	    try {
		editor = (PropertyEditor)pEditorClass.newInstance();
	    } catch (Throwable t) {
		t.printStackTrace();
	    }
	}

	// second try to use the propertyEditorManager 
	if (editor == null) {
	    try {
		editor = PropertyEditorManager.findEditor(propertyDescriptor.getPropertyType());
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}

	return editor;
    }

/*
| Sets the value in the PropertyEditor.
| What's complicated is that the object can be a
| PositionConstraints object: with several parts selected,
| values that differ between the parts are set to Integer.MAX_VALUE.
*/
    private void setPropertyEditorValue(Object value, PropertyEditor editor) {
	if ( value !=null) {
	    if (selectedEditParts.size() > 1 && isPosCons(value)) {
		int x = sizePosition[0].x;
		int y = sizePosition[0].y;
		int w = sizePosition[0].width;
		int h = sizePosition[0].height;
		for (int i = 1; i < sizePosition.length; i++) {
		    if (sizePosition[i].x != x) 
			x = Integer.MAX_VALUE;
		    if (sizePosition[i].y != y) 
			y = Integer.MAX_VALUE;
		    if (sizePosition[i].width != w) 
			w = Integer.MAX_VALUE;
		    if (sizePosition[i].height != h) 
			h = Integer.MAX_VALUE;
		}
		value = new IBMPositionConstraints(x, y, w, h);
	    }	    
	    editor.setValue(value);	
	}
    }
    private int[][] deleteElementIntArray(int elementIndex,
					  int[][] oldArray) {
	
	int[][] newArray = new int[oldArray.length][oldArray[0].length-1];
	int oldArrayIndex;
	for (int i=0; i<oldArray.length; i++) {
	    oldArrayIndex = 0;
		for (int j=0; j<oldArray[0].length-1; j++)  {
		    if (j == elementIndex)
		    	oldArrayIndex++;
		    newArray[i][j] = oldArray[i][oldArrayIndex++];
		}
	}
	return newArray;
    }



/*
| Builds the argument array for the write method. With several parts
| selected, the fields of a posCon value that are Integer.MAX_VALUE
| are taken from the part's current value. Other values are just
| passed through.
*/
    private Object[] getNewPropertyValue(PropertyDescriptor desc,
					 Object targetPart,
					 Object valueObject) {
	Object[] returnArray = new Object[1];
	returnArray[0] = valueObject;
	if (selectedEditParts.size() > 1 && isPosCons(valueObject)) {
	    IBMPositionConstraints posCon = (IBMPositionConstraints) valueObject;
	    IBMPositionConstraints newPosCon = new IBMPositionConstraints();
	    newPosCon.width = posCon.width;
	    newPosCon.height = posCon.height;
	    newPosCon.x = posCon.x;
	    newPosCon.y = posCon.y;
	    Method readMethod = desc.getReadMethod();
	    IBMPositionConstraints oldPosCon = null;
	    try {
		oldPosCon = (IBMPositionConstraints)IBMUtil.invoke(readMethod, targetPart, new Object[0]);
	    }
	    catch (Exception e) {
	    }

	    if (newPosCon.x == Integer.MAX_VALUE)
		newPosCon.x = oldPosCon.x;
	    if (newPosCon.y == Integer.MAX_VALUE)
		newPosCon.y = oldPosCon.y;
	    if (newPosCon.width == Integer.MAX_VALUE)
		newPosCon.width = oldPosCon.width;
	    if (newPosCon.height == Integer.MAX_VALUE)
		newPosCon.height = oldPosCon.height;

	    returnArray[0] = newPosCon;
	}
	
	return returnArray;
    }
    
    
    public void resetEditControls() {
	propGrid.resetEditControls();
    }

    void partsAdded(Vector newParts) {
    }
    
    void partsDeleted(Vector deletedParts) {
    }
    
    private int getIndex(Object propertyEditor) {
	int finalPropertyIndex = propertyEditors.size();
	if (propertyEditors.contains(propertyEditor))  {
	    finalPropertyIndex = propertyEditors.indexOf(propertyEditor);
	} else {
	    IBMAssert.assert_(false);
	}
	return finalPropertyIndex;
    }

    private boolean isPartNameValid(PropertyEditor editor) {
	//
	// Check syntax.
	//
	boolean validSoFar = true;
	String  newPartName = (String)editor.getValue();
	boolean validIdentifier = IBMUtil.isStringValidJavaIdentifier(
				  IBMUtil.manglePartNameIntoVariable(newPartName), true);
	if (validIdentifier)  {
	    // Backslashes and quotes are not allowed in part names.
	    validIdentifier = newPartName.indexOf('\\') <= -1
			    && (newPartName.indexOf('\"') <= -1 || false);
	}
	// Check for conflict with real or mangled names of any OTHER part in the session (NOT same part)
	Object foundPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(),
						 newPartName);
	Object foundMangledPart = IBMUtil.findPartWithMangledName(IBMGlobals.composer.currentlyOpenAppPanel(),
						 IBMUtil.manglePartNameIntoVariable(newPartName));
	boolean conflictOfRealName = foundPart != null && foundPart != anchorPart;
	boolean conflictOfMangledName = foundMangledPart != null && foundMangledPart != anchorPart;


	if (!validIdentifier || conflictOfRealName || conflictOfMangledName) {
			// Popup message to user.
	    int messageType = -1;
	    if (conflictOfRealName)  {
		messageType = IBMMessageBox.InvalidPartNameMessage;
	    } else if (!validIdentifier) {
		messageType = IBMMessageBox.NotAllowedPartNameMessage;
	    } else {
		messageType = IBMMessageBox.ConflictingShortPartName;
	    }
	    IBMMessageBox.CreateMessageBox(IBMGlobals.composer, true,
					   messageType, IBMMessageBox.BUTTONS_OK, IBMMessageBox.ICON_CRITICALERROR,
					   null);
	    validSoFar = false;
	}
	return validSoFar;
    }


    private boolean registerAsPropertyChangeListener(Object beanObject) {
	boolean successful = false;
	try {
	    Method method;
	    Class[] newParameters = new Class[1];
				// The listener class is looked up at run time
				// and cached.
	    newParameters[0] = propertyChangeListenerClass!=null ? propertyChangeListenerClass : (propertyChangeListenerClass=classForName("java.beans.PropertyChangeListener"));
	    method = beanObject.getClass().getMethod(IBMGlobals.AddPropertyChangeListener, newParameters);
	    IBMUtil.invoke(method, beanObject, new Object[]{this});
	    successful = true;
	}
	catch (Exception e) {
	}
	return successful;
    }

    private void removeAsPropertyChangeListener(Object beanObject) {
	try {
	    Method method;
	    Class[] newParameters = new Class[1];
	    newParameters[0] = propertyChangeListenerClass!=null ? propertyChangeListenerClass : (propertyChangeListenerClass=classForName("java.beans.PropertyChangeListener"));
	    method = beanObject.getClass().getMethod(IBMGlobals.RemovePropertyChangeListener, newParameters);
	    IBMUtil.invoke(method, beanObject, new Object[]{this});
	}
	catch (Exception e) {
	}
    }  

    private void removeAsPropertyChangeListener(Vector beans) {
	Enumeration elements = beans.elements();
	while (elements.hasMoreElements()) {
	    removeAsPropertyChangeListener(elements.nextElement());
	}
    }   



	/** PropertyChangeListener Interface */
    public void propertyChange(PropertyChangeEvent evt) {
	readAnchorPartPropertiesAndUpdateCells();
    }
    
    void refreshPropertyEditors() {
	readAnchorPartPropertiesAndUpdateCells();
    }
    private void readAnchorPartPropertiesAndUpdateCells() {
	needsUpdate = true;
	for (int j = 0; j < windIndex[0].length; j++) {
	    PropertyDescriptor[] desc = (PropertyDescriptor[])propDescriptorVector.elementAt(0);
	    int k = windIndex[0][j];
	
	    PropertyEditor editor = (PropertyEditor)propertyEditors.elementAt(j);
	    
	    Method readMethod = desc[k].getReadMethod();
	    if (readMethod != null ) {
		Object value = null;
		try {
		    value = IBMUtil.invoke(readMethod, anchorPart, new Object[0]);
		}
		catch (Exception e) {
		}
		if (isPosCons(value)) {
		    updateSizePositionArrayForAllSelectedParts(j);
		}
		updatePropertyEditorCellValue(value, editor);
	    }
	}
    }

    private void updatePropertyEditorCellValue(Object value, PropertyEditor propertyEditor) {
	setPropertyEditorValue(value, propertyEditor);
	IBMPropertyEditorCell cell = getCellForThisPropertyEditor(propertyEditor);
	if (cell != null) {
	    cell.setValueFromPropertyEditor();
	}
    }
    private IBMPropertyEditorCell getCellForThisPropertyEditor(PropertyEditor propEditor) {
	IBMPropertyEditorCell cell = null;
	Integer rowNumber = (Integer) propEditorToRowHashtable.get(propEditor);
	if (rowNumber != null) {
	    int rowInt = rowNumber.intValue();
	    cell = (IBMPropertyEditorCell) propGrid.rowColumnController().getCell(1, rowInt);
	}
	return cell;
    }

// Applies the value of a modified property editor to all selected parts.
// This assumes the PropertyEditors are hooked up sequentially.
    void userModified(PropertyEditor propertyEditor) {
	IBMUtil.setCursor(Cursor.WAIT_CURSOR);
        if (!IBMGlobals.composer.artworkMode) {
	    IBMGlobals.composer.setArtworkMode(true);
	}
	String oldPartName = null;

	needsUpdate = false;			// false = the cells have not been
						// re-read from the first selected
						// part yet
	Object editorValue = propertyEditor.getValue();
	int propertyIndex = getIndex(propertyEditor);
	int k;
	Object targetPart;		
	IBMEditPart editPart;
	PropertyDescriptor[] desc;
	for (int i = 0; i <windIndex.length; i++) {		
	    desc = (PropertyDescriptor[])propDescriptorVector.elementAt(i);

	    editPart = (IBMEditPart) selectedEditParts.elementAt(i);
	    targetPart = editPart.target;
	    editPart.invalidate();
	    if (Beans.isInstanceOf(targetPart, componentClass!=null ? componentClass : (componentClass=classForName("java.awt.Component")))) {
		((Component)Beans.getInstanceOf(targetPart, componentClass!=null ? componentClass : (componentClass=classForName("java.awt.Component")))).invalidate();
	    }
	    k = windIndex[i][propertyIndex];
	    if (k < desc.length) {	// just in case
		boolean isNameProperty = desc[k].getName().equals(IBMGlobals.NamePropertyName);
		boolean isLayoutProperty = desc[k].getName().equals(IBMGlobals.LayoutPropertyName);
		if (isNameProperty)  {
		    oldPartName = checkNameAndUpdateOldPartName( propertyEditor, desc[k], targetPart);
		    if (oldPartName == null)  {
			readAnchorPartPropertiesAndUpdateCells();	// show the part's name again
			break;
		    }
		}
		// For the layout manager, we remove all the drop guides, and
		// then convert to another layout manager. We then put the drop
		// guides back in.
		if (isLayoutProperty) {
		    try {
			IBMLayoutManagerHelper.emptyContainerOfDropGuides((Container)Beans.getInstanceOf(targetPart, containerClass!=null ? containerClass : (containerClass=classForName("java.awt.Container"))));
			IBMLayoutManager dummyLayout = (IBMLayoutManager)editorValue;
			editorValue = IBMLayoutManagerHelper.convert((Container)Beans.getInstanceOf(targetPart, containerClass!=null ? containerClass : (containerClass=classForName("java.awt.Container"))), dummyLayout);
		    } catch (Exception e) {
		    }
		}

		Object[] realValues = updateBean(desc[k], targetPart, editorValue, propertyEditor);
		
		if (isNameProperty) {
		    IBMComposer.detailsWindow.updateTitleBar();
		    IBMUtil.changePartNameReferences(oldPartName, (String) realValues[0]);
		    IBMGlobals.composer.updateSelectedPartChoice();
		    IBMGlobals.composer.updateSelectedPartChoiceSelection();
		    IBMComposer.detailsWindow.refreshConnections();

		}
		if (isLayoutProperty) {
		    editPart.updateAllChildTargetConstraints();
			IBMLayoutManagerHelper.fillContainerWithDropGuides((Container)Beans.getInstanceOf(targetPart, containerClass!=null ? containerClass : (containerClass=classForName("java.awt.Container"))));
		}

		// Size and position changed.
		if ((desc[k].getName().equals(IBMGlobals.SizePositionPropertyName)))  {
		    editPart.updateConstraintsFromTarget();
		}
		// For a container, invalidate all its children as well.
		if (editPart.targetComposite() && editPart.targetAcceptsChildren()) {
                    IBMUtil.invalidateContainerAndAllChildren(editPart);
		}
		
                IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
		editPart.repaintTargetAndAllChildren();	
                IBMGlobals.composer.setChanged(true);
                IBMGlobals.composer.undoManager.clear();	
	    }
	    if (!needsUpdate) readAnchorPartPropertiesAndUpdateCells();
	}	       

	IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
    } 




    private Object[] updateBean(PropertyDescriptor localPropertyDescriptor,
				Object theTarget,
				Object newValue,
				PropertyEditor propertyEditor)		{
	Method writeMethod = localPropertyDescriptor.getWriteMethod();
	Object[] actualValues = getNewPropertyValue(localPropertyDescriptor, theTarget, newValue);
	try {	
	    IBMUtil.invoke(writeMethod, theTarget, actualValues);
	} catch (Exception exc) {
	    // Reset the property editor to the current value since the new one
	    // was not accepted.
	    Method readMethod = localPropertyDescriptor.getReadMethod();
	    Object tmpObject = null;
	    try {
		tmpObject = IBMUtil.invoke(readMethod, theTarget, new Object[0]);
		actualValues[0] = tmpObject;
		updatePropertyEditorCellValue(tmpObject, propertyEditor);
	    } catch (Exception e) {}		    	
	}
	return actualValues;
    }

    private String checkNameAndUpdateOldPartName(PropertyEditor propertyEditor,
						 PropertyDescriptor localPropertyDescriptor,
						 Object theTarget)		{
	String oldPartName=null;
	boolean isValid = isPartNameValid(propertyEditor);
	Method readMethod;
	if (!isValid)  {
	    return null;
	} else {
	    readMethod = localPropertyDescriptor.getReadMethod();
	    try {
		oldPartName = (String)IBMUtil.invoke(readMethod, theTarget, new Object[0]);
	    } catch (Exception e) {
	    }
	}
	return oldPartName;
	}

/******************************************************************************************
 *  Updates the Rectangles in the sizePosition array of all selected parts from the
 *  property in column j.
 *****************************************************************************************
 */
    private void updateSizePositionArrayForAllSelectedParts(int j) {
	int k;
	for (int i = 0; i < windIndex.length; i++) {	
	    k = windIndex[i][j];
	    PropertyDescriptor[] desc = (PropertyDescriptor[])propDescriptorVector.elementAt(i);
	    Method rm = desc[k].getReadMethod();
	    updateSizePositionArray(rm, i);
	}
    }


    public void focusGained(FocusEvent evt) {
	propGrid.selectHighlightRow(true);
    }
    public void focusLost(FocusEvent evt) {
    }

    public void updateStatusLineText(int rowNumber){
	String tempString = "";
	if (rowNumber < shortDescriptionsVector.size() && rowNumber >= 0) {
	    tempString = (String) shortDescriptionsVector.elementAt(rowNumber);
	}
	statusLine.setText(tempString);
    }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}

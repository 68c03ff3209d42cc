/*
 * Builds the custom-layout page of a database form editor: a two-column grid that pairs each table
 * column name with a part in the open app panel, and saves those pairs back into a new form value.
 * Clicking the custom button calls fillGrid, which reads the column names, grows the grid through
 * buildGrid and fills it through fillCells from the form the editor currently holds. Each finished
 * cell edit calls saveData, which builds a form of the class matching the selected style button
 * and stores the grid rows through saveGridData. findBestProperty decides which feature of a part
 * a row binds to, both when parts are offered in the drop-down and when rows are saved.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class IBMDbFormEditor extends IBMDbFormBaseEditor implements ActionListener, IBMGridListener {


	
	private static final int DEFAULT_COLS = 2;
	private static final int DEFAULT_ROWS = 5;
	private static final int MINIMUM_COLUMN_WIDTH = 30;
	protected IBMHeaderGrid grid;

 public static String copyright() {
   return "Copyright 1996,1997 Example Corp.";
 }



  protected Panel createCustomEditor() {
    // The custom button is created and registered with this listener before delegating, so its
    // clicks reach actionPerformed here and saveData can read its state.
    custom = new IBMRollover(IBMUtil.getImage(IBMGlobals.fcust), null, null, null, true, 1, CUSTOM);
    custom.addActionListener(this);
    return super.createCustomEditor();
  }


  public void actionPerformed(ActionEvent e) {
    setCursor(Frame.WAIT_CURSOR);
    // The selection panel is emptied for every action; only the custom branch refills it here,
    // before the superclass handles the event.
    formSelections.removeAll();
    if (e.getSource() == custom) {
      instructions.setText(IBMBeanSupport.getString(IBMStrings.FormCustomInstructions));
      // Puts the other two style buttons into state 1 while the custom page is shown.
      freeform.setState(1);
      list.setState(1);
      fillGrid();
    }
    super.actionPerformed(e);
    setCursor(Frame.DEFAULT_CURSOR);
  }

	protected void fillGrid(){
		// Get the column names from the Table.
		getColumnNames();
		// Example: a table with three columns gives three rows; a table that reports no columns
		// still gets DEFAULT_ROWS, that is five empty rows.
		int size = columnNames.size();
		if (size == 0)
			size = DEFAULT_ROWS;
		buildGrid(DEFAULT_COLS,size);

	    formSelections.add("Center", grid);
		fillCells(DEFAULT_COLS,size);
		formSelections.doLayout();
	    // After layout, the part cell of the first row (column 1, row 0) is given selection.
	    IBMDropDownListCell cell = (IBMDropDownListCell) grid.rowColumnController().getCell(1,0);
		if (cell!= null) cell.selectMe();
	}
	
	/**
	 * Create the array of cells that make up the grid display.
	 */
	private void buildGrid(int cols, int rows){
		int compWidth = 0;
		int compHeight = 0;
		// Check to see if the grid has been created yet.
		// Normally this would be during the first pass.
		if(grid == null){
			// The grid and its header row are built only on the first call and then reused, and
			// registering this editor as listener routes cell events to cellEntered through
			// cellEditComplete below.
			grid = new IBMHeaderGrid();
			grid.addIBMGridListener(this);
			grid.scrollbarPolicy(1);
			grid.horizGrowToSize(true,MINIMUM_COLUMN_WIDTH);

			// Populate the header cells
			for(int c = 0; c < cols; c++){
				
				IBMTextCell headerCell;
				// Column 0 is headed with the database-column label and column 1 with the part
				// label; any further column gets an empty header.
				switch(c){
					case 0:
						headerCell = new IBMTextCell(IBMBeanSupport.getString(IBMStrings.DatabaseFormHeaderColumn),1);
						break;
					case 1:
						headerCell = new IBMTextCell(IBMBeanSupport.getString(IBMStrings.DatabaseFormHeaderPart),1);
						break;
					default:
						headerCell = new IBMTextCell("",1);
						break;
				}
				headerCell.setBackground(Color.lightGray);
				grid.add(headerCell, c, 11255809);
			}
		}
		
		//  REDO THE CELLS IF TOO FEW -----------------------------------
		int oldRows = grid.rowColumnController().numRows();
		// Rows are only ever added, never removed. Example: a 5-row grid asked for 8 rows gets
		// drop-down cells for rows 5 to 7 in every column; asked for 3, nothing changes and
		// fillCells blanks the surplus.
		if (oldRows < rows) {
		 // too few cells => add some
			for (int r = oldRows; r < rows; r++) {
				for (int c = 0; c < cols; c++)	{
					// Every body cell, column 0 included, is a drop-down cell; fillCells writes
					// plain text into column 0.
					IBMDropDownListCell cell = new IBMDropDownListCell();
					grid.add(cell, c, r);
				}
			}
		}
	}
	
	/**
	 * Fill the cell[] array so that each cell contains a string that the focus part will show
	 * in its grid display.
	 */
	protected void fillCells(int cols, int rows){
		IBMVector data;
		int r;
		// The form the editor currently holds supplies the existing key-to-part mapping shown in
		// column 1; it is dereferenced for every filled row without a null check.
		IBMDbForm oldForm =(IBMDbForm) getValue();

		IBMRowColumnController rowColController = grid.rowColumnController();
		
		// data holds one key per row: the column names in table order, or rows empty strings when
		// the table reports none.
		if (columnNames.size() == 0){
			data = new IBMVector(rows);
			for (r=0; r<rows; r++) {
				data.addElement("");
			}
		} else {
			data = new IBMVector(columnNames.size());
			for (r=0; r<columnNames.size(); r++) {
				data.addElement(columnNames.elementAt(r));
			}
		}

		for (r=0; r<data.size(); r++) {
			for (int c=0; c<cols; c++) {
				// Each row's key is shown as text in column 0 and is used in column 1 to look up
				// which part the old form binds to it.
				String key = (String) data.uelementAt(r);
				IBMFixedCell currentCell = rowColController.getCell(c,r);
				switch(c){
					case 0:
						((IBMTextCell)currentCell).text(key);
						break;
					case 1:
						Object part;
						((IBMDropDownListCell)currentCell).stringItems(allPartNames());
						part = oldForm.partForCustomKey(key);
						if (part != null) {
							((IBMTextCell)currentCell).text((String)IBMUtil.getPartProperty(part, IBMGlobals.NamePropertyName));
							((IBMTextCell)currentCell).blank(false);
						} else {
							((IBMTextCell)currentCell).text("");
							((IBMTextCell)currentCell).blank(true);
						}
						break;
				}
				currentCell.blank(false);
				currentCell.repaint();
			}
		}

	
      // If some of the initial, default Cells have hung around, make them go away.
      // We never delete unused cells, just make them blank.
                
      //  REDO THE BLANK COLUMN CELLS IF TOO MANY --------------------
		if (rowColController.numRows() > data.size()) {
		 // too many cells => make some blank
			for (r = data.size(); r < rowColController.numRows(); r++) {
				// Rows past the data stay in the grid but are cleared and blanked; with a 5-row
				// grid and 3 column names, rows 3 and 4 end up blank.
				for (int c = 0; c < cols; c++)	{
					IBMFixedCell currentCell = rowColController.getCell(c,r);
					((IBMTextCell)currentCell).text("");
					currentCell.blank(true);
					currentCell.repaint();
				}
			}
		}
	}
	
	private IBMVector allPartNames() {
      // Keeps, in the order allPartsNameList gives, only the parts found in the currently open app
      // panel that have a feature findBestProperty can bind to; the None entry is always appended
      // last so a row can be unbound.
      IBMVector vResult = new IBMVector();
      IBMVector partNames = IBMUtil.allPartsNameList();
     // Only offer parts that have a property or action the form can bind to
     for(int v=0; v < partNames.size(); v++) {
         String partName = (String) partNames.uelementAt(v);
         Object part = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), partName);
         if (part != null) {
            if (findBestProperty(part) != null)  {
                vResult.addElement(partNames.uelementAt(v));
            }
         }
     }
	 vResult.addElement(IBMBeanSupport.getString(IBMStrings.None));
	 return vResult;
   }
  
   FeatureDescriptor findBestProperty(Object targetPart) {
      // Tries four candidates in fixed priority: the property named by StateVar, then TextVar,
      // then LabelVar, then the action named by AddItemAction; the first one the part has wins.
      // Returns null for a null part or when none match, and callers treat null as not bindable.
      FeatureDescriptor fd = null;
      String stateVar = IBMBeanSupport.getPrivateString(IBMPrivateStrings.StateVar);
   
      if (targetPart != null) {
         fd = IBMUtil.findPropertyNamed(targetPart, stateVar);
         if (fd == null) {
            fd = IBMUtil.findPropertyNamed(targetPart, IBMBeanSupport.getPrivateString(IBMPrivateStrings.TextVar));
            if (fd == null) {
               fd = IBMUtil.findPropertyNamed(targetPart, IBMBeanSupport.getPrivateString(IBMPrivateStrings.LabelVar));
               if (fd == null) {
                  fd = IBMUtil.findActionNamed(targetPart, IBMBeanSupport.getPrivateString(IBMPrivateStrings.AddItemAction));
                  
               }
            }
         }
      }
      return fd;
   }
  
/**
 * IBMGridListener interface.
 */

	public void cellEntered(IBMGridEvent ev){
		// Entering a cell selects it; the separate editing event then puts it in edit mode.
		ev.getCell().selectMe();
	}
	public void cellEditing(IBMGridEvent ev){
		ev.getCell().editMe();
	}
	public void cellEditCancelled(IBMGridEvent ev){
	}
	public void cellEditComplete(IBMGridEvent ev){
		// Every completed edit rebuilds and stores the whole form value, not only the changed row.
		saveData();
	}
	public void cellKeyPressed(IBMGridEvent ev){
	}
	/**
	 * Save the form, including the custom grid data.
	   */
	   
	   public void saveData() {
      // The default is a plain IBMDbForm; the checks run in the order list, custom, freeform, so
      // the first button in state 3 decides the form class and its presentation style (1, 4 or 0).
      IBMDbForm newValue = new IBMDbForm();
      if (list.getState() == 3) {
         newValue = (IBMDbForm) new IBMDbFreeForm();
         ((IBMDbFreeForm)newValue).setPresentationStyle(1);
      }
      else if (custom.getState() == 3) {
         newValue = (IBMDbForm) new IBMDbCustomForm();
         ((IBMDbCustomForm)newValue).setPresentationStyle(4);
      }
      else if (freeform.getState() == 3) {
         newValue = (IBMDbForm) new IBMDbFreeForm();
         ((IBMDbFreeForm)newValue).setPresentationStyle(0);
      }
   
   
      // List data is saved before grid data; saveGridData writes the custom mapping only when the
      // grid has been built.
      saveListData(newValue);
      saveGridData(newValue);
   
   
      // The style is applied again after both saves, so the final value follows the selected
      // button whatever the two saves set.
      if (list.getState() == 3) {
         ((IBMDbFreeForm)newValue).setPresentationStyle(1);
      }
      else if (custom.getState() == 3) {
         ((IBMDbCustomForm)newValue).setPresentationStyle(4);
      }
      else if (freeform.getState() == 3) {
         ((IBMDbFreeForm)newValue).setPresentationStyle(0);
      }
      // The editor value is replaced by a freshly built form rather than the previous one being
      // edited.
      setValue(newValue);
   }
        
  public void saveGridData(IBMDbForm newValue) {
      // Seven parallel vectors, passed to setCustomForm in this order: column names, part names,
      // read method names, write method names, add-item method names, clear method names and
      // property type names, with "*" marking an entry that does not apply.
      Vector vT = new IBMVector();
      Vector vP = new IBMVector();
      Vector vRM = new IBMVector();
      Vector vWM = new IBMVector();
      Vector vAI = new IBMVector();
      Vector vC = new IBMVector();
      Vector vPT = new IBMVector();
   
   
      int numRows = 0;
      if (grid != null) {
         IBMRowColumnController rowColController = grid .rowColumnController();
         for (int r = 0; r < rowColController.numRows(); r++) {
            String text0 = ((IBMTextCell)rowColController.getCell(0,r)).text();
            String text1 = ((IBMTextCell)rowColController.getCell(1,r)).text();
            // A row is kept only when both cells have text and the part is not the None entry, so
            // blank default rows are skipped.
            if ((text0 != null) && (!text0.equals("")) &&
                (text1 != null) && (!text1.equals(IBMBeanSupport.getString(IBMStrings.None))) &&
                (!text1.equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
                  // vT and vP get an entry for every kept row; the other five get exactly one
                  // entry each only when the part is found in newValue and findBestProperty
                  // returns a descriptor.
                  vT.addElement(text0);
                  vP.addElement(text1);
               
                  Object part = newValue.findPartNamed(text1);
                  if (part != null) {
                     FeatureDescriptor fd = findBestProperty(part);
                  // if no match, fd will be null
                     if (fd != null) {
                     //Properties rely on read/write methods
                        if (fd instanceof PropertyDescriptor) {
                        //Only save read method if found
                           if (((PropertyDescriptor)fd).getReadMethod() != null) {
                              // For a property, the read method name pairs with the property
                              // type's class name, and both become "*" without a read method.
                              // Example: a property with a getter but no setter records the getter
                              // name and type name, then "*" for write, add-item and clear.
                              vRM.addElement(((PropertyDescriptor)fd).getReadMethod().getName());
                              vPT.addElement(((PropertyDescriptor)fd).getPropertyType().getName ());
                           }
                        //Store * if none found
                           else {
                              vRM.addElement("*"); //$NON-NLS-1$
                              vPT.addElement("*"); //$NON-NLS-1$
                           }
                        //Only save write method if found
                           if (((PropertyDescriptor)fd).getWriteMethod() != null) {
                              vWM.addElement(((PropertyDescriptor)fd).getWriteMethod().getName ());
                           }
                        //Store * if none found
                           else {
                              vWM.addElement("*"); //$NON-NLS-1$
                           }
                           vAI.addElement("*"); //$NON-NLS-1$
                           vC.addElement("*"); //$NON-NLS-1$
                        }
                        else if (fd instanceof MethodDescriptor) {
                           // For an action, the add-item method name and the part's ClearAction
                           // method name are recorded, each "*" when absent; read and write get
                           // "*" and the type is IBMDatabase.JavaLangString.
                           if (((MethodDescriptor)fd).getMethod() != null) {
                              String name = ((MethodDescriptor)fd).getMethod().getName ();
                              vAI.addElement(name);
                           }
                        //Store * if none found
                           else {
                              vAI.addElement("*"); //$NON-NLS-1$
                           }
                           MethodDescriptor clear = IBMUtil.findActionNamed(part, IBMBeanSupport.getPrivateString(IBMPrivateStrings.ClearAction));
                           if (clear != null) {
                              String name = clear.getMethod().getName();
                           // transfer clear method if found
                              vC.addElement(name);
                           }
                        //Store * if none found
                           else {
                              vC.addElement("*"); //$NON-NLS-1$
                           }
                        // Fill up marker entries for values not appropriate for this form
                           vRM.addElement("*"); //$NON-NLS-1$
                           vWM.addElement("*"); //$NON-NLS-1$
                           vPT.addElement(IBMDatabase.JavaLangString);
                        }
                     }
                  }
            }
         }
         // Runs even when no row qualifies, so the form then receives seven empty vectors.
         newValue.setCustomForm(vT, vP, vRM, vWM, vAI, vC, vPT);
      }
   }
}

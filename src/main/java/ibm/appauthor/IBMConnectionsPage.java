package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

public class IBMConnectionsPage
    extends IBMPage
    implements PropertyChangeListener,
               ActionListener,
               IBMGridListener,
               IBMStatusListener
{
    public static String copyright()
    {
        String copyright = "Copyright 1996,1997 Example Vendor";
        int i = 0;

        for (;;)
        {
          int j = i;
          if ( i <= 0 )
              return copyright;
          if ( i < j )
              i++;
        }
    }


  public static final int DEFAULT_ROWS = 8;
  public static final int DEFAULT_COLS = 5;

  public static final int HEADER_COLUMN_WIDTH = 30;
  public static final int MINIMUM_COLUMN_WIDTH = 110;
  public static final int COLUMN_PADDING = 30;

  private static final int SOURCE_EVENT_COLUMN = 0;
  private static final int TARGET_PART_COLUMN = 1;
  private static final int TARGET_ACTIONPROPERTY_COLUMN = 2;

  protected static IBMVector clipboardConnections = null;

  IBMHeaderGrid connectionGrid;
  IBMRowColumnController rcc;    //- cached

  Object currentPart;            //- currently selected part
  String currentPartName;        //- the 'name' property
  IBMVector currentPartEvents;   //- events of currently selected part in String format list
  String currentPartDefaultEventDisplayName;
                                 //- display name of default event

  int columnWidth;

  Vector  partConnections;       //- connections for current part

  boolean editPending = false;
  boolean mouseClicked = false;
  IBMFixedCell cellBeingEdited;

  Label statusLine;
  String statusLineText = ""; //- the text that should be in the status line

  IBMVector highlightRows = new IBMVector();

  boolean cellWantsToBeEdited = false;
  boolean gridHasFocus = false;

  IBMToolbar cutCopyPasteToolbar;
  IBMToolbar connectToolbar;

  private static final int CUT_TOOLBAR_BUTTON = 1;
  private static final int COPY_TOOLBAR_BUTTON = 2;
  private static final int PASTE_TOOLBAR_BUTTON = 3;
  private static final int DELETE_TOOLBAR_BUTTON = 4;
  private static final int MOVE_UP_TOOLBAR_BUTTON = 5;
  private static final int MOVE_DOWN_TOOLBAR_BUTTON = 6;
  private static final int CONNECT_TOOLBAR_BUTTON = 7;

  private int undoKey, redoKey, cutKey, copyKey, pasteKey;

  public
  IBMConnectionsPage()
  {
    super();

    //- save shortcut keys
    IBMMenuBar bar = (IBMMenuBar)IBMGlobals.composer.getMenuBar();
    undoKey = bar.undoChoice.getShortcut().getKey();
    redoKey = bar.redoChoice.getShortcut().getKey();
    cutKey  = bar.cutChoice.getShortcut().getKey();
    copyKey  = bar.copyChoice.getShortcut().getKey();
    pasteKey  = bar.pasteChoice.getShortcut().getKey();

    setLayout(new BorderLayout());

    createConnectorToolbars();

    //- create status bar
    statusLine = new Label();
    add("South", statusLine);

    //- decide where to add the RowColumnController
    connectionGrid = new IBMHeaderGrid();
    rcc = connectionGrid.rowColumnController();

    //- get grid events
    connectionGrid.addIBMGridListener(this);

    //- initial build of the grid
    buildGrid(connectionGrid,DEFAULT_COLS, DEFAULT_ROWS);

    //- let columns grow to the grid size
    connectionGrid.scrollbarPolicy(1);
    connectionGrid.horizGrowToSize(true,MINIMUM_COLUMN_WIDTH);
    //-----------------------------------------------------------

    add("Center",connectionGrid);

    //-  size the row header column (11255808 is the row header column)
    connectionGrid.setColumnWidth(11255808, HEADER_COLUMN_WIDTH);


    String status = IBMBeanSupport.getString(IBMStrings.ConnectorSelectAPartStatus);
    setStatusLineText(status);
    if(status != null)
    {
      statusLine.setText(status);
    }
  }


  /**
   * buildGrid - constructs the initial grid control
   * @param grid The grid panel to build the grid control into
   * @param columns The Integer number of columns to put into the grid
   * @param rows The Integer number of rows to put into the grid
   */
  private void buildGrid(IBMGridPanel grid, int columns, int rows)
  {
    //= add row header cells (column 11255808)
    for(int i = 0; i < rows; i++ )
    {
      grid.add(createNewRowHeaderCell(), 11255808, i);
    }

    //= add column header cells (row 11255809)
    for(int i = 0; i < columns; i++)
    {
      //= add the titles for each of the columns
      IBMTextCell headerCell = new IBMTextCell(columnHeaderText(i), Label.CENTER);
      headerCell.setBackground(SystemColor.control);
      grid.add(
        headerCell,
        i,
        11255809
        );
    }

    //- add the data cells
    for(int j = 0; j < rows; j++)
    {
      for(int i = 0; i < columns; i++)
      {
        IBMTextCell editCell = createNewDropDownListCell(j);
        if(j == 0 && i == 0)
          editCell.text(IBMBeanSupport.getString(IBMStrings.ConnectorNothingSelected));
        grid.add(editCell, i, j);
      }
    }
  }

  /**
   * createNewRowHeaderCell -
   * @return The IBMButtonCell the new cell created
   */
  private IBMTextCell createNewRowHeaderCell()
  {
    IBMButtonCell firstCell = new IBMButtonCell();
    firstCell.singleClickPolicy( firstCell.singleClickPolicy() | 1 );
    return firstCell;
  }


  /**
   * createNewDropDownListCell -
   * @return The IBMDropDownListCell the new cell created
   */
  private IBMDropDownListCell createNewDropDownListCell()
  {
    IBMDropDownListCell editCell = new IBMDropDownListCell();
    editCell.singleClickPolicy( editCell.singleClickPolicy() | 4 );
    return editCell;
  }

  /**
   * createNewDropDownListCell -
   * @param row The row the cell is created for, used for its background
   * @return The IBMDropDownListCell the new cell created
   */
  private IBMDropDownListCell createNewDropDownListCell(int row)
  {
    IBMDropDownListCell editCell = createNewDropDownListCell();

    if (isHighlightRow(row))
    {
        editCell.setBackground(SystemColor.control);
    }
    else
    {
        editCell.setBackground(Color.white);
    }

    return editCell;
  }

  private IBMConnPropEdCell createNewPropertyEditorCell(
    String expectedDescriptorTypeName,
    Object value,
    Object part,
    IBMConnection cn)
  {
    PropertyEditor pe = null;
    IBMConnPropEdCell cell = new IBMConnPropEdCell();

    if(cn != null &&
       cn.connectionKind() == 1)
    {
      //- target is a property setter, get its editor directly
      if(part != null)
      {
        PropertyDescriptor pd = IBMUtil.findPropertyNamed(part,cn.targetActionPropertyName());
        if(pd != null)
        {
          Class peClass = pd.getPropertyEditorClass();
          try
          {
            pe = (PropertyEditor) peClass.newInstance();
          }
          catch (Exception e)
          {
            pe = null;
          }
        }
      }
    }
    if(pe == null)
    {
      //- find default editor for this object's type
      try
      {
        pe =
          PropertyEditorManager.findEditor(
            IBMUtil.classForName(expectedDescriptorTypeName));
      }
      catch (ClassNotFoundException f1)
      {
        if (IBMRuntime.IBMDebugLevel >= 1)
              System.out.println(f1);

        pe = null;
      }
    }

    if (pe != null)
    {
      pe.addPropertyChangeListener(this);
      cell.setPropertyEditor(pe);
      if(pe instanceof IBMPropertyEditor)
      {
        ((IBMPropertyEditor)pe).setPart(part);
      }
      if (value != null)
        pe.setValue(value);
      cell.setValueFromPropertyEditor();
    }

    cell.singleClickPolicy( cell.singleClickPolicy() | 4 );
    return cell;
  }

  private IBMConnPropEdCell createNewPropertyEditorCell(
    int row,
    String expectedDescriptorTypeName,
    Object value,
    Object part,
    IBMConnection cn)
  {
    IBMConnPropEdCell cell =
      createNewPropertyEditorCell(
        expectedDescriptorTypeName,
        value,
        part,
        cn
        );
    if (isHighlightRow(row))
    {
        cell.setBackground(SystemColor.control);
    }
    else
    {
        cell.setBackground(Color.white);
    }

    return cell;
  }

  /**
   * columnHeaderText -
   * @param columnIndex Integer - Index of the column
   * @return string - The text string to be shown in the header of this column.
   */
  private String columnHeaderText(int columnIndex)
  {
    String retStr = "";

    switch(columnIndex)
    {
      case SOURCE_EVENT_COLUMN:
        retStr = IBMBeanSupport.getString(IBMStrings.ConnectorHeaderEvent);
        break;

      case TARGET_PART_COLUMN:
        retStr = IBMBeanSupport.getString(IBMStrings.ConnectorHeaderTargetPart);
        break;

      case TARGET_ACTIONPROPERTY_COLUMN:
        retStr = IBMBeanSupport.getString(IBMStrings.ConnectorHeaderActionProperty);
        break;

      default:
        int columnNum = (columnIndex - 3) / 2 + 1;
        Object[] arguments = new Object[1];
        //- if columnIndex is an odd number, it's a parameter otherwise it's
        //- a value property
        if(columnIndex % 2 == 1)
        {
          arguments[0] = new Integer(columnNum);
          retStr = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ConnectorHeaderParameter),arguments);
        }
        else
        {
          arguments[0] = new Integer(columnNum);
          retStr = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ConnectorHeaderValueProperty),arguments);
        }
    }

    return retStr;
  }

  protected void detailsWindowTitleBarChanged(String name)
  {
    return;
  }


  protected void selectionChanged(IBMVector parts)
  {
    partConnections = null;
    Object part = null;

    if(parts != null && ! ((Vector)parts).isEmpty())
    {
      IBMEditPart editPart = (IBMEditPart)parts.ufirstElement();
      if(editPart != null)
      {
        part = editPart.target;
      }
    }

    if(hasEvents(part) == false)
    {
      part = null;
    }

    currentPart = part;

    currentPartName = null;
    if(currentPart != null)
    {
      currentPartName = (String)IBMUtil.getPartProperty(currentPart,IBMGlobals.NamePropertyName);
      ((IBMDropDownListCell)connectionGrid.getCell(SOURCE_EVENT_COLUMN,0)).text("");
      partConnections = (Vector) IBMUtil.getPartProperty(currentPart,IBMGlobals.ConnectionsPropertyName);
      if(partConnections == null)
      {
        partConnections = new Vector();
        IBMUtil.setPartProperty(currentPart,IBMGlobals.ConnectionsPropertyName, partConnections);
      }
      refreshConnections();
      IBMFixedCell cell = updateAndPutFocusOnChooseEventCell();
    }
    else
    {
      //-- unpart the selection
      blankAllCells();
      IBMFixedCell cell = connectionGrid.getCell(SOURCE_EVENT_COLUMN,0);
      if(parts != null)
      {
        if(((Vector)parts).isEmpty())
        {
          ((IBMDropDownListCell)cell).text(IBMBeanSupport.getString(IBMStrings.ConnectorNothingSelected));
          String status = IBMBeanSupport.getString(IBMStrings.ConnectorSelectAPartStatus);
          setStatusLineText(status);
          if(status != null)
          {
            statusLine.setText(status);
          }
        }
        else
        {
          ((IBMDropDownListCell)cell).text(IBMBeanSupport.getString(IBMStrings.ConnectorNoEventsAvailable));
          String status = IBMBeanSupport.getString(IBMStrings.ConnectorThisPartHasNoEventsStatus);
          setStatusLineText(status);
          if(status != null)
          {
            statusLine.setText(status);
          }
        }
      }
      else
      {
        ((IBMDropDownListCell)cell).text(IBMBeanSupport.getString(IBMStrings.ConnectorNothingSelected));
        String status = IBMBeanSupport.getString(IBMStrings.ConnectorSelectAPartStatus);
        setStatusLineText(status);
        if(status != null)
        {
          statusLine.setText(status);
        }
      }
      cell.inFocus(true);
      if(this.isVisible())
        cell.makeVisible();
    }
    resetHighlightRows();
    updateToolbarButtons();
  }


  protected void blankAllCells()
  {
    for(int j = 0; j < rcc.numRows(); j++ )
    {
      blankOutRow(j);
    }
  }

  protected void blankOutRow(int row)
  {
    IBMFixedCell cell;

    //- 11255808 is the row header column
    cell = connectionGrid.getCell(11255808, row);
    if(cell instanceof IBMTextCell)
    {
      ((IBMTextCell)cell).text("");
    }

    for(int columnIndex = 0; columnIndex < rcc.numColumns(); columnIndex++)
    {
      blankOutCell(columnIndex, row);
    }
  }

  protected void blankOutCell(IBMFixedCell cell)
  {
    blankOutCell(
      rcc.getColumnRow(cell).x,
      rcc.getColumnRow(cell).y
      );
  }


  protected void blankOutCell(int columnIndex, int row)
  {
    Component cell = connectionGrid.getCell(columnIndex, row);
    if(cell instanceof IBMDropDownListCell)
    {
      IBMDropDownListCell ddlCell = (IBMDropDownListCell)cell;
      ddlCell.stringItems(null);
      ddlCell.setTextButDoNotPaint("");
      ddlCell.setForeground(Color.black);
      ddlCell.blank(true);
    }
    else
    {
      IBMDropDownListCell ddlCell = createNewDropDownListCell(row);
      cell = (Component) ddlCell;
      connectionGrid.replace(ddlCell, columnIndex, row);
    }

    // Update the display immediatly
    cell.repaint();
  }


  /**
  * Here we are modifying the entire table with a set of connections.
  */
  protected void refreshConnections()
  {
    //- row of the cell used to choose the event of the next new connection
    int row = 0;

    //- update the possible Event list
    currentPartEvents = new IBMVector();
    currentPartDefaultEventDisplayName = getPartEventDisplayNameList(currentPart,currentPartEvents);
    if(partConnections != null)
    {
      // Set up the grid's number of rows and columns in increments, equalizing
      // the matrix to fit the current connection's rows and columns.

      int increaseRows = partConnections.size() - (rcc.numRows() - 1); //- one extra row for the next new connection
      addNewEmptyRows(increaseRows);

      //- now modify the table
      //- for each connection in the connection list, populate the new grid
      //- how many columns do we need?
      int maxNumParams = 0;
      Enumeration en = partConnections.elements();
      while(en.hasMoreElements())
      {
        IBMConnection conn = (IBMConnection)en.nextElement();
        if(conn.parameterList() != null && conn.parameterList().size() > maxNumParams)
          maxNumParams = conn.parameterList().size();
      }

      addNewEmptyColumns(3 + (maxNumParams * 2) - rcc.numColumns());
      for(row = 0; row < partConnections.size(); row++)
      {
        refreshRow(row,(IBMConnection)partConnections.elementAt(row));
      }

      //- fill in the rest of the cells with blanks
      //- blank only the edit cells (not the header row).
      for(int blankRow = row; blankRow < rcc.numRows(); blankRow++)
      {
        blankOutRow(blankRow);
      }
    }
    else
    {
      blankAllCells();
    }

    ((IBMDropDownListCell)connectionGrid.getCell(0,row)).blank(false);

    updateChooseEventCell();

    editPending = false;
    mouseClicked = false;
    cellBeingEdited = null;
  }

  //- Does a bulk refresh of the specified row with connection data defined by the nth row of partConnections.
  protected void refreshRow(int row, IBMConnection connection)
  {
    MethodDescriptor actionDescriptor = null;
    Object targetPart = null;
    String[] parameterDisplayNames = null; //- the display names of the parameter descriptors

    IBMFixedCell rHCell = connectionGrid.getCell(11255808, row);
    if(rHCell instanceof IBMTextCell)
    {
      ((IBMTextCell)rHCell).text(String.valueOf(row + 1));
    }

    if(connection.connectionKind() == 2 &&
       connection.targetPartName() != null &&
       connection.targetActionPropertyName() != null)
    {
      //- get the targetPart
      targetPart = IBMUtil.findPartNamed(
                    IBMGlobals.composer.currentlyOpenAppPanel(),
                    connection.targetPartName()
                    );

      if(targetPart != null)
      {
        actionDescriptor =
          IBMUtil.findActionNamed(
            targetPart,
            connection.targetActionPropertyName()
            );
      }
    }
    if(actionDescriptor != null)
    {
      parameterDisplayNames =
        IBMUtil.getParameterDisplayNamesFromParameterDescriptors(actionDescriptor.getParameterDescriptors());
    }
    else
    {
      if(connection.targetActionPropertyDisplayName() != null)
      {
        // Assign the only name we have.  Note we do NOT want to assign
        // the targetActionPropertyName().
        parameterDisplayNames = new String[1];
        parameterDisplayNames[0] = connection.targetActionPropertyDisplayName();
      }
    }

    int paramNumber = 0;
    //- do all the cells
    for(int column = 0; column < rcc.numColumns(); column++)
    {
      String label = ""; //- The label for parameters to display into that cell
      if(parameterDisplayNames != null)
      {
        paramNumber = (column - 3)/2;
        if(paramNumber >= 0 && paramNumber < parameterDisplayNames.length)
        {
          label = parameterDisplayNames[paramNumber];
        }
      }
      refreshCell(
        row,
        column,
        connection,
        connection.isComplete(currentPart),
        label);
    }
  }

  protected void refreshCell(
    int row,
    int column,
    IBMConnection connection,
    boolean isComplete,
    String promptLabel) //- label for the prompt if no source is available
  {
    IBMDropDownListCell ddlCell = null;
    IBMTextCell textCell = null;
    Color textColor = null;

    IBMFixedCell cell = connectionGrid.getCell(column, row)   ;

    if(cell instanceof IBMDropDownListCell)
        ddlCell = (IBMDropDownListCell) cell;

    if(cell instanceof IBMConnPropEdCell)
        textCell = (IBMConnPropEdCell) cell;

    if(isComplete)
      textColor = Color.black;
    else
      textColor = IBMGlobals.incompleteConnectionForegroundColor;

    switch(column)
    {
      case SOURCE_EVENT_COLUMN:
        //- populate it with the list of available events
        ddlCell.stringItems(currentPartEvents);
        if(connection.sourceEventDisplayName() != null)
        {
          ddlCell.text(connection.sourceEventDisplayName());
        }

        ddlCell.blank(false);
        break;

      case TARGET_PART_COLUMN:
        //- populate it with a list of names of connectable parts
        ddlCell.stringItems(IBMUtil.allPartsNameList());
        ddlCell.blank(false);
        if (connection.targetPartName() != null)
        {
          ddlCell.text(connection.targetPartName());
        }
        break;

      case TARGET_ACTIONPROPERTY_COLUMN:
        //- populate it with a list of the target part's actions and properties
        if(connection.targetPartName() != null)
        {
          Object part =
            IBMUtil.findPartNamed(
              IBMGlobals.composer.currentlyOpenAppPanel(),
              connection.targetPartName()
              );
          if(part != null)
          {
            IBMVector targetPartStringItems = new IBMVector();
            getPartActionPropertyDisplayNameList(part, true, targetPartStringItems);
            ddlCell.stringItems(targetPartStringItems);
            ddlCell.blank(false);

            if (connection.targetActionPropertyDisplayName() != null)
            {
              if(connection.connectionKind() == 1)
              {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = connection.targetActionPropertyDisplayName();
                String str = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix),msgArgs);
                ddlCell.text(str);
              }
              else
              {
                ddlCell.text(connection.targetActionPropertyDisplayName());
              }
            }
          }
        }
        break;

      default: //- parameter and value property cells
        int parameterNumber = 0;

        parameterNumber = (column - 3)/2; //- get the real parameter index number (zero-based)
        if(parameterNumber < connection.parameterList().size())
        {
          IBMConnectionParameter parameter =
            (IBMConnectionParameter) connection.parameterList().elementAt(parameterNumber);

          //- Populate parameter cell based upon values set when created
          cell.blank(false);
          if(column % 2 == 1)  //- item is a parameter cell (odd)
          {
            if(parameter.parameterKind() ==  1) //- entered value
            {
              ddlCell.text(IBMBeanSupport.getString(IBMStrings.ConnectorValue));
            }
            else if(parameter.parameterKind() ==  2) //- part
            {
              if(parameter.partName() != null)
              {
                //-  show what we got
                ddlCell.text(parameter.partName());
              }
              else
              {
                ddlCell.text(promptLabel);
                textColor = IBMGlobals.gridPromptTextForegroundColor;
              }
            }
            else
            {
              ddlCell.text(promptLabel);
              textColor = IBMGlobals.gridPromptTextForegroundColor;
            }
          }
          else   //- column is a value cell (even)
          {
            if(parameter.parameterKind() ==  1) //- entered value
            {
              //- Pass in the parameter type and the user entered value so the editor cell does it's thing.
              IBMConnPropEdCell eCell =
                createNewPropertyEditorCell(
                  row,
                  parameter.parameterType(),
                  parameter.value(),
                  IBMUtil.findPartNamed(
                    IBMGlobals.composer.currentlyOpenAppPanel(),
                    connection.targetPartName()
                    ),
                  connection
                );

              cell = eCell;
              connectionGrid.replace(eCell, column, row);
            }
            else if(parameter.parameterKind() ==  2) //- part
            {
              if(ddlCell == null)
              {
                ddlCell = createNewDropDownListCell(row);
                cell = ddlCell;
                connectionGrid.replace(ddlCell, column, row);
              }
              if(parameter.propertyDisplayName() != null)
                ddlCell.text(parameter.propertyDisplayName());
              else
              {
                ddlCell.text(promptLabel);
                textColor = IBMGlobals.gridPromptTextForegroundColor;
              }
            }
            else
            {
              if(ddlCell != null)
              {
                ddlCell.text(promptLabel);
              }
              else
              {
                textCell.text(promptLabel);
              }
              textColor = IBMGlobals.gridPromptTextForegroundColor;
            }
          }
        }
        else
        {
          //- blank out the cells
          if(ddlCell == null)
          {
            ddlCell = createNewDropDownListCell(row);
            cell = ddlCell;
            connectionGrid.replace(ddlCell, column, row);
          }
          ((IBMTextCell)cell).text("");
          cell.blank(true);

          textColor = Color.black;
        }
        break;
    }

    if(textColor != null)
    {
      cell.setForeground(textColor);
    }

    // Update the display immediatly
    cell.repaint();
  }

  //- This method gets the cell edit cancelled event from
  //- either a click away or ESCape.
  //-
  //- There really isn't much a user can do with a cancel
  //- other than to reshow the data, so here we'll simply
  //- refresh it from the data structure.
  protected void gotCellEditCancelledEvent(IBMFixedCell cell)
  {
    String status = "";
    setStatusLineText(status);
    if(status != null)
    {
      statusLine.setText(status);
    }

    cellBeingEdited = null;
    // Do the recovery code after abandoning the cell, which
    // just puts back the initial value into the cell.
    Point columnRow = rcc.getColumnRow(cell);
    if(columnRow.y < partConnections.size())
    {
      IBMConnection connection = (IBMConnection)partConnections.elementAt(columnRow.y);
      if(connection != null)
      {
        blankOutCell(cell);
        refreshRow(
          columnRow.y,
          connection);
        return;
      }
      // else do the same thing as below
    }

    //- Connection doesn't exist yet, so turn
    //- the text back to the "Choose event" text.
    cell = null;
    updateChooseEventCell();
  }

  /*
   @param   cellThatHasFocus                  IBMFixedCell that has the focus
   @returns nothing
   comments: this method populates the cell with the a stringItems vector.
             This vector need to be updated to the cell for the first time when
             we activate edit.
  */
  protected void populateCellContents(IBMFixedCell cellThatHasFocus)
  {
    IBMConnection cn = null;  //- the connection to be displayed

    IBMDropDownListCell ddlCell = null;

    String status = null;
    Object[] msgArgs = new Object[1]; //- holder for string format stuff

    Point columnRow = rcc.getColumnRow(cellThatHasFocus);

    if(partConnections != null)
    {
      //- if no connection, then this must be an edit/expansion cell
      if(columnRow.y < partConnections.size())
        cn = (IBMConnection) partConnections.elementAt(columnRow.y);
    }

    //- Check class of cell, we need to proceed differently in each case
    if(cellThatHasFocus instanceof IBMDropDownListCell)
    ddlCell = (IBMDropDownListCell) cellThatHasFocus;

    switch(columnRow.x)
    {
      case SOURCE_EVENT_COLUMN:
        //- populate it with the list of available events
        ddlCell.stringItems(currentPartEvents);
        msgArgs[0] = currentPartName;
        status = MessageFormat.format( IBMBeanSupport.getString(IBMStrings.ConnectorEventStatus),msgArgs);
        break;

      case TARGET_PART_COLUMN:
        //- populate it with a list of names of connectable parts
        ddlCell.stringItems(IBMUtil.allPartsNameList());
        status = IBMBeanSupport.getString(IBMStrings.ConnectorTargetPartStatus);
        break;

      case TARGET_ACTIONPROPERTY_COLUMN:
        //- populate it with a list of names of connectable actions
        if (cn != null)  //- this should not be null
        {
          //- A list of potential actions and properties is shown in
          //- the droplist, and upon selection thereof, the choice is
          //- made if it is an action or a property - displaynames are
          //- formatted with the setter prefix so that they can be
          //- distinguished in the droplist.
          IBMVector targetPartStringItems = new IBMVector();
          String defaultItem =
            getPartActionPropertyDisplayNameList(IBMUtil.findPartNamed(
              IBMGlobals.composer.currentlyOpenAppPanel(),cn.targetPartName()),true,targetPartStringItems);
          ddlCell.stringItems(targetPartStringItems);
          status = IBMBeanSupport.getString(IBMStrings.ConnectorActionPropertyStatus);

          if(cn.targetActionPropertyDisplayName() != null)
          {
            if(cn.connectionKind() == 1)
            {
              msgArgs[0] = cn.targetActionPropertyDisplayName();
              String str = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix),msgArgs);
              ddlCell.text(str);
            }
            else
            {
              ddlCell.text(cn.targetActionPropertyDisplayName());
            }
          }
          else
          {
            if(defaultItem != null)
            {
              ddlCell.text(defaultItem);
            }
          }
        }
        break;

      default: //- All the parameter-to-property cells
        int parameterNumber = 0;

        parameterNumber = (columnRow.x - 3)/2; //- get the real parameter index number (zero-based)
        //- if columnIndex is an odd number, it's a parameter otherwise it's a value property

        if(columnRow.x % 2 == 1)  //- item is a parameter cell (odd)
        {
          IBMConnectionParameter parameter =
            (IBMConnectionParameter) cn.parameterList().elementAt(parameterNumber);
          populateParameterCellContents(ddlCell, cn, columnRow, parameter, parameterNumber);
        }
        else   //- column is a value cell (even)
        {
          IBMConnectionParameter parameter =
            (IBMConnectionParameter) cn.parameterList().elementAt(parameterNumber);
          populateParameterValueCellContents(cellThatHasFocus, cn, columnRow, parameter, parameterNumber);
        }
        break;
    }

    if(status != null)
    {
      setStatusLineText(status);
      if(status != null)
      {
        statusLine.setText(status);
      }
    }
  }//-populateCellContents


  //- get the stringItems for parameters which may be property editors
  //- fill the stringItems with the apporpriate property items
  public void populateParameterCellContents(
    IBMDropDownListCell ddlCell,
    IBMConnection cn,
    Point columnRow,
    IBMConnectionParameter parameter,
    int parameterNumber)
  {
    IBMVector targetPartStringItems = null;

    if(ddlCell instanceof IBMDropDownListCell)
    ddlCell = (IBMDropDownListCell) ddlCell;

    if(ddlCell != null)
    {
      Object targetPart =
        IBMUtil.findPartNamed(
          IBMGlobals.composer.currentlyOpenAppPanel(),
          cn.targetPartName());

      //- the type the parameter has to be filled in with
      Class descriptorType = getDescriptorTypeForParameter(targetPart,cn,parameterNumber);
      targetPartStringItems = allPartsNameListMatchingType(descriptorType,true,true, false);
      PropertyDescriptor pd = null;
      PropertyEditor propEditor = null;

      if(cn.connectionKind() == 1) //- property setter
      {
        pd = IBMUtil.findPropertyNamed(targetPart,cn.targetActionPropertyName());
        propEditor = IBMPropertiesPage.getPropertyEditor(pd);
      }
      else // method call
      {
        propEditor = PropertyEditorManager.findEditor(parameter.parameterClass());
      }
      if(propEditor != null)
      {
        //- There is an editor for the property, so allow for direct user input
        if(targetPartStringItems.size() > 0)
        {
          //- Put in the Divider after the value entry
          targetPartStringItems.insertElementAt(IBMGlobals.DropDownListSeparator, 0);
        }
        targetPartStringItems.insertElementAt(IBMBeanSupport.getString(IBMStrings.ConnectorValue), 0);
        String status = IBMBeanSupport.getString(IBMStrings.ConnectorParameterValuePartStatus);
        setStatusLineText(status);
        if(status != null)
        {
          statusLine.setText(status);
        }
      }
      else
      {
        String status = IBMBeanSupport.getString(IBMStrings.ConnectorParameterPartStatus);
        setStatusLineText(status);
        if(status != null)
        {
          statusLine.setText(status);
        }
      }

      ddlCell.stringItems(targetPartStringItems);
    }
  }

  public void populateParameterValueCellContents(
    IBMFixedCell eCellThatHasFocus,
    IBMConnection cn,
    Point columnRow,
    IBMConnectionParameter parameter,
    int parameterNumber)
  {
    IBMDropDownListCell ddlCell = null;
    IBMVector targetPartStringItems = null;
    Object targetPart = null;
    Object parameterPart = null;

    if(eCellThatHasFocus instanceof IBMDropDownListCell)
        ddlCell = (IBMDropDownListCell) eCellThatHasFocus;

    if(parameter.parameterKind() == 2) //- part
    {
      parameterPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), parameter.partName());
      targetPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), cn.targetPartName());
      if(parameterPart != null && targetPart != null)
      {
        targetPartStringItems = new IBMVector();

        //- set the string items from the properties of the parameter's part
        getPartPropertyDisplayNameList(
          parameterPart,
          getDescriptorTypeForParameter(targetPart, cn, parameterNumber),
          true,
          targetPartStringItems,
          true /*allowNonWritable*/,
          false /*allowNonReadable*/,
          false);/*useSetterPrefix*/
        ddlCell.stringItems(targetPartStringItems);
      }
      String status = IBMBeanSupport.getString(IBMStrings.ConnectorParameterPropertyStatus);
      setStatusLineText(status);
      if(status != null)
      {
        statusLine.setText(status);
      }
    }
    else
    {
      String status = IBMBeanSupport.getString(IBMStrings.ConnectorParameterEnterValueStatus);
      setStatusLineText(status);
      if(status != null)
      {
        statusLine.setText(status);
      }
    }
  }

   //- Used by retrieving the right descriptor type - it is based upon whether or not we are
   //- setting a value in a parameter to its target is based in either a methoddescriptor or a
   //- property descriptor
   protected Class getDescriptorTypeForParameter(
    Object targetPart,
    IBMConnection cn,
    int parameterIndex)
  {
    PropertyDescriptor pd = null;
    MethodDescriptor md = null;
    Class descriptorType = null;

    //- if the target is a method, find the target action of the targetPart
    //- and get the type of the argument at the parameter index.
    if(cn.connectionKind() == 2) //- method call
    {
      md = IBMUtil.findActionNamed(
        targetPart,
        cn.targetActionPropertyName()
        );
      if(md != null)
      {
        Class[] paramClasses = md.getMethod().getParameterTypes();
        if (parameterIndex < paramClasses.length)
        {
          descriptorType = paramClasses[parameterIndex];
        }
      }
    }
    else if(cn.connectionKind() == 1) //- property setter
    {
      //- In the case of a property, it set directly on a single parameter's
      //- type.
      pd = IBMUtil.findPropertyNamed(
        targetPart,
        cn.targetActionPropertyName()
        );
      if(pd != null)
      {
        descriptorType = pd.getPropertyType();
      }
    }
    return descriptorType;

  }//-getDescriptorTypeForParameter


  //- Method to return the next cell in a requesting cell's next row
  protected IBMFixedCell cellAtBeginningOfNextRow(int row)
  {
    if(row+1 == rcc.numRows())
    {
        //- insert a row (without blanking out existing stuff)
        addNewEmptyRows(1);
    }

    return connectionGrid.getCell(0,row +1);
  }


  protected void cellEditComplete(IBMFixedCell editedCell)
  {
    IBMDropDownListCell ddlCell = null;

    IBMFixedCell cellToRight;

    //- flag a change that occurs
    IBMGlobals.composer.setChanged(true);

    if(currentPart == null || partConnections == null)
    {
      //- Shouldn't happen
      return;
    }

    Point columnRow = rcc.getColumnRow(editedCell);

    //-  grab  the connection
    IBMConnection connection = null;
    if(columnRow.y < partConnections.size())
    {
      connection = (IBMConnection) partConnections.elementAt(columnRow.y);
    }

    //- check class of cell, we need to proceed differently in each case
    if(editedCell instanceof IBMDropDownListCell)
        ddlCell = (IBMDropDownListCell) editedCell;

    if( connection == null )
    {
      //- create a connection, we are in an expansion cell
      if(columnRow.x == SOURCE_EVENT_COLUMN)
      {
        //- Create a connection
        IBMTextCell rHCell = (IBMTextCell) connectionGrid.getCell(11255808,columnRow.y);
        IBMAssert.assert_(rHCell != null);
        rHCell.text(Integer.toString(columnRow.y + 1));
        connection = new IBMConnection();
        partConnections.addElement(connection);
        IBMGlobals.composer.undoManager.clear();
      }
    }

    if(connection != null)
    {
      boolean wasComplete = connection.isComplete(currentPart);

      switch(columnRow.x)
      {
        case SOURCE_EVENT_COLUMN:
          connection.sourceEventDisplayName(ddlCell.text());
          connection.sourceEventName(eventNameFromEventDisplayName(currentPart,ddlCell.text()));

          cellToRight = rcc.getCellToRight(editedCell);
          break;

        case TARGET_PART_COLUMN:
          //- set the target part
          connection.targetPartName(ddlCell.text());

          cellToRight = rcc.getCellToRight(editedCell);
          break;

        case TARGET_ACTIONPROPERTY_COLUMN:
          cellToRight = targetActionPropertyEditComplete(ddlCell,connection,columnRow);
          break;

        default: //- Parameters and value parameter cells
          int parameterNumber = 0;
          parameterNumber = (columnRow.x - 3)/2; //- get the real parameter index number (zero-based)

          if(columnRow.x % 2 == 1)  //- item is a parameter cell (odd)
          {
            cellToRight = parameterEditComplete(ddlCell,connection,columnRow,(IBMConnectionParameter)connection.parameterList().elementAt(parameterNumber));
          }
          else   //- column is a value cell (even)
          {
            cellToRight = parameterValueEditComplete(editedCell,connection,columnRow,(IBMConnectionParameter)connection.parameterList().elementAt(parameterNumber), parameterNumber);
          }
          break;
      }
      boolean isComplete = connection.isComplete(currentPart);
      Color newColor = null;
      if(wasComplete == true && isComplete == false)
      {
        newColor = IBMGlobals.incompleteConnectionForegroundColor;
      }
      else if(wasComplete == false && isComplete == true)
      {
        newColor = Color.black;
      }
      if(newColor != null)
      {
        for (int column = 0; column < rcc.numColumns(); column++)
        {
          Component cell = rcc.getCell(column, columnRow.y);
          cell.setForeground(newColor);
           // update the display
          cell.repaint();
        }
      }
      else
      {
        if(isComplete)
        {
          editedCell.setForeground(Color.black);
        }
        else
        {
          editedCell.setForeground(IBMGlobals.incompleteConnectionForegroundColor);
        }
      }

      if(connection.isComplete(currentPart))
      {
        cellWantsToBeEdited = true;
      }

      moveToNextCell(editedCell, cellToRight);
      cellWantsToBeEdited = false;
    }
  }


  // This method decides where to go next after editing the cell
  private void moveToNextCell(IBMFixedCell editedCell,IBMFixedCell cellBeingEdited)
  {
    if(cellBeingEdited != null)
    {
      if(rcc.getColumnRow(cellBeingEdited).x == SOURCE_EVENT_COLUMN)
      {
        // The next cell is a choose-event cell, refresh its prompt.
        updateChooseEventCell();
      }
    }

    if(highlightRows.size() > 0)
    {
        // do not move on if some objects are selected
        return;
    }

    IBMFixedCell focusCell = rcc.getFocusCell();
    if(focusCell == null || focusCell.inFocus() == false)
    {
      //- the grid has lost the focus, so do not move on
      return;
    }

    if(cellBeingEdited != null && cellWantsToBeEdited == false)
    {
      cellBeingEdited.blank(false);

      if(rcc.getColumnRow(cellBeingEdited).x == SOURCE_EVENT_COLUMN)
      {
        // Don't edit the 'choose event' cell, which needs no further efforts.
        cellBeingEdited.selectMe();
      }
      else
      {
        this.cellBeingEdited = cellBeingEdited;
        cellBeingEdited.selectMe();
        populateCellContents(cellBeingEdited);
        // selectMe will cause a repaint of the cell, so we do not
        // need to do one immediately.

        if(cellBeingEdited instanceof IBMConnPropEdCell )
        {
          if(((IBMConnPropEdCell)cellBeingEdited).getPropertyEditor().supportsCustomEditor() == true)
          {
                // for custom editors, our editMe() will actually
                // pop up a dialog.  However, we want to behave
                // more like we do with droplists, where instead of
                // doing the edit, we 'select' the next cell and
                // bring up the dialog only when one is supposed to.
                // So, we do a selectMe() instead
                cellBeingEdited.selectMe();
          }
          else
          {
            cellBeingEdited.editMe();
          }
        }
        else //- just be a droplist cell, so do a edit me.
        {
          cellBeingEdited.editMe();
        }
      }
    }//- if-cellbeingedited
    else
    {
      // the user clicked on the cell and we already did the
      // selection, no more logic is needed.
      if(cellBeingEdited != null)
      {
        cellBeingEdited.selectMe();
      }
    }
  }


  protected IBMFixedCell targetActionPropertyEditComplete(
    IBMDropDownListCell ddlCell,
    IBMConnection bp,
    Point columnRow)
  {
    MethodDescriptor md = null;
    PropertyDescriptor pd = null;

    Object targetPart = null;
    String methodName = "";
    String[] paramDescrips = null;

    int divIndex = indexOfSearchString(ddlCell.stringItems(),
        IBMGlobals.DropDownListSeparator);
    int selIndex = indexOfSearchString(ddlCell.stringItems(),ddlCell.text());
    targetPart =
      IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(),
      bp.targetPartName());

    if (selIndex != divIndex)
    {
      if (divIndex == -1)
      {
        // No separator, so the list holds either only actions
        // or only properties
        md = findActionDisplayNamed(targetPart, ddlCell.text());
        if (md == null)
        {
            //- property entries carry the setter prefix
            pd = findPropertyDisplayNamed(targetPart,
                IBMUtil.unformat(ddlCell.text(),
                IBMBeanSupport.getString(IBMStrings.SetterPrefix)));
        }
      }
      else if (selIndex < divIndex)
      {
          // in action entries
          md = findActionDisplayNamed(targetPart, ddlCell.text());
      }
      else // in property entries
      {
        pd = findPropertyDisplayNamed(targetPart,
            IBMUtil.unformat(ddlCell.text(),
            IBMBeanSupport.getString(IBMStrings.SetterPrefix)));
      }


          //- the target is changing, so remove all of the existing
          //- parameters, and clean the parameter list container
          bp.parameterList(new IBMVector());

          //- blank the cells right of the action/property cell
          for(int i = columnRow.x + 1; i < rcc.numColumns();i++)
          {
            blankOutCell(i,columnRow.y);
          }

          //- Create a parameter in the connection for each
          //- argument of the action
          if(md != null)
          {
            methodName = md.getName();

            Class[] paramClasses = md.getMethod().getParameterTypes();
            bp.connectionKind(2); //- method call
            bp.targetActionPropertyName(md.getName());
            for(int j = 0; j < paramClasses.length;j++)
            {
              bp.parameterList().addElement(
                new IBMConnectionParameter(
                  paramClasses[j].getName()));
            }
            bp.targetActionPropertyDisplayName(md.getDisplayName());
          }
          else if(pd != null)
          {
            //- Use write method name - here we have already ensured that
            //- the property has a write method when we filtered from the
            //- list in the first place, so assume its ok now
            IBMAssert.assert_(
              (pd != null &&
                 (pd.getWriteMethod() != null)));
            methodName = pd.getWriteMethod().getName();

            bp.connectionKind(1); //- property setter
            bp.targetActionPropertyName(pd.getName());
            Class[] paramClasses = pd.getWriteMethod().getParameterTypes();
            bp.parameterList().
                addElement(new IBMConnectionParameter(paramClasses[0].getName()));
            bp.targetActionPropertyDisplayName(pd.getDisplayName());
          }
          else
          {
            IBMAssert.assert_(false);  //- both null
          }

          bp.targetActionPropertyMethodName(methodName);

          addNewEmptyColumns(3 + (bp.parameterList().size()  *  2) - rcc.numColumns());
          //- for the columns that are parameters set the prompt
          //- text to the parameter or property names.
          if(md != null)
          {
            paramDescrips = IBMUtil.getParameterDisplayNamesFromParameterDescriptors(
              md.getParameterDescriptors());
          }
          else
          {
            if(bp.targetActionPropertyDisplayName() != null)
            {
              paramDescrips = new String[1];
              paramDescrips[0] = bp.targetActionPropertyDisplayName();
            }
          }
          if(paramDescrips != null)
          {
            for(int i = 0; i < paramDescrips.length;i++)
            {
              IBMTextCell c = (IBMTextCell)connectionGrid.getCell(3 + (i  *  2),columnRow.y);
              if(c != null)
              {
                c.setForeground(IBMGlobals.gridPromptTextForegroundColor);
                c.text(paramDescrips[i]);
                // update the display
                c.repaint();
              }

              c = (IBMTextCell)connectionGrid.getCell(4 + (i  *  2), columnRow.y);
              if(c != null)
              {
                c.setForeground(IBMGlobals.gridPromptTextForegroundColor);
                c.text(paramDescrips[i]);
                //- Update the display
                c.repaint();
              }
            }
          }

          if(bp.parameterList().size() > 0)
          {
            return rcc.getCellToRight(ddlCell);
          }
          else
          {
            //- move cursor to next row contents
            return this.cellAtBeginningOfNextRow(columnRow.y);
          }
      }
    else
    {
      ddlCell.text("");
      //- On selection of separator, do nothing
      return ddlCell;
    }
  }//-*EditComplete

  public IBMFixedCell parameterEditComplete(
    IBMDropDownListCell ddlCell,
    IBMConnection bp,
    Point columnRow,
    IBMConnectionParameter parameter)
  {
    IBMFixedCell cellToRight;
    IBMDropDownListCell cell = ddlCell;

    if(cell.text() == IBMBeanSupport.getString(IBMStrings.ConnectorValue))
    {
      parameter.part(null);
      parameter.partName("");
      parameter.propertyDisplayName("");
      parameter.propertyMethodName("");
      parameter.parameterKind(1); //- entered value
      IBMConnPropEdCell eCell =
        createNewPropertyEditorCell(
          columnRow.y,
          parameter.parameterType(),
          parameter.value(),
          IBMUtil.findPartNamed(
            IBMGlobals.composer.currentlyOpenAppPanel(),
            bp.targetPartName()
            ),
            bp
            );
      connectionGrid.replace(eCell, columnRow.x + 1, columnRow.y);
      cellToRight = rcc.getCellToRight(cell);
    }
    else
    {
      //- A part was chosen, so any entered value is abandoned.
      parameter.value(null);
      parameter.part(IBMUtil.findPartNamed(
        IBMGlobals.composer.currentlyOpenAppPanel(),
        cell.text()
        ));
      parameter.partName(cell.text());
      parameter.parameterKind(2); //- part

      cellToRight = rcc.getCellToRight(cell);
      if(!(cellToRight instanceof IBMDropDownListCell))
      {
        cellToRight = createNewDropDownListCell(columnRow.y);
        connectionGrid.replace(cellToRight, columnRow.x + 1, columnRow.y);
      }
    }

    return cellToRight;
  }

  public IBMFixedCell parameterValueEditComplete(
    IBMFixedCell valueCell,
    IBMConnection bp,
    Point columnRow,
    IBMConnectionParameter parameter,
    int parameterIndex)
  {
    IBMFixedCell cellToRight = valueCell;
    IBMDropDownListCell cell = null;
    PropertyDescriptor pd = null;

    if(valueCell instanceof IBMDropDownListCell)
        cell = (IBMDropDownListCell) valueCell;

    if(cell != null)
    {
      Object part = IBMUtil.findPartNamed(
        IBMGlobals.composer.currentlyOpenAppPanel(),
        parameter.partName() //< this is the name of the part to
        );                   // be used as the value holder for this parameter

      if (part != null)
      {
        pd =
          findPropertyDisplayNamed(part, cell.text());

        if(pd != null)
        {
          //- got the pd,
          parameter.propertyDisplayName(pd.getDisplayName());
          parameter.propertyName(pd.getName());
          if(pd.getReadMethod() != null)
          {
            parameter.propertyMethodName(pd.getReadMethod().getName());
            parameter.convertFromType(pd.getPropertyType().getName());
            if(parameterIndex+1 < bp.parameterList().size() )
            {
                cellToRight = rcc.getCellToRight(valueCell);
            }
            else //- doing last on row move down one row and back start
            {
                cellToRight = this.cellAtBeginningOfNextRow(columnRow.y);
            }
          }
        }
      }
    }
    else
    {
      if(valueCell instanceof IBMConnPropEdCell)
      {
        IBMPropertyEditorCell cn = (IBMConnPropEdCell) valueCell;
        //- Check for return value being null or the
        //- default Java intitializaton string.
        Object part = IBMUtil.findPartNamed(
            IBMGlobals.composer.currentlyOpenAppPanel(),
            bp.targetPartName()
            );
        PropertyEditor pe = cn.getPropertyEditor();
        String ini = pe.getJavaInitializationString();
        boolean isDefaultJavaInitializationString = false;
        if (ini == null)
            isDefaultJavaInitializationString = true;
        else if (ini.length() == 0)
            isDefaultJavaInitializationString = true;
        else if (ini.equals(IBMPropertyEditorChecker.defaultJavaInitializationString))
            isDefaultJavaInitializationString = true;

        if (isDefaultJavaInitializationString)
        {
          if(ini == null)
          {
            ini = "";
          }
          Object[] arguments = new Object[4];
          arguments[0] = parameter.propertyDisplayName();
          arguments[1] = pe.getClass().getName();
          arguments[2] = ini;
          arguments[3] = IBMIntrospector.
            getBeanInfo(part,null).
              getBeanDescriptor().
                getDisplayName();
          String msg =
            MessageFormat.format(
              IBMBeanSupport.getPrivateString(IBMPrivateStrings.BadJavaIniString),
              arguments);
          if(IBMRuntime.IBMDebugLevel >= 1)
            System.out.println(msg);

          IBMMessageBox.CreateMessageBox(
            IBMGlobals.composer,
            true,
            IBMMessageBox.GenericError,
            IBMMessageBox.BUTTONS_OK,
            IBMMessageBox.ICON_WARNING,
            null);
        }
        else
        {
            parameter.value(cn.getPropertyEditor().getValue());
            cn.setValueFromPropertyEditor();
        }
      }

      if(parameterIndex+1 < bp.parameterList().size() )
      {
          cellToRight = rcc.getCellToRight(valueCell);
      }
      else //- doing last on row move down one row and back start
      {
          cellToRight = this.cellAtBeginningOfNextRow(columnRow.y);
      }

    }
    return cellToRight;
  }//parameterValueEditComplete



  protected void addNewEmptyRows(int rows)
  {
    int row = rcc.numRows();
    while (rows > 0)
    {
      connectionGrid.addRow();
      connectionGrid.replace(
        createNewRowHeaderCell(),
        11255808,
        row);

      for (int column = 0; column < rcc.numColumns(); column++)
      {
        IBMDropDownListCell eCell = createNewDropDownListCell(row);
        connectionGrid.replace(eCell, column, row);
      }
      row++;
      rows--;
    }
  }

  protected void addNewEmptyColumns(int columns)
  {
    int column = rcc.numColumns();
    connectionGrid.addColumn(
      columns,
      new IBMDropDownListCell().getClass(),
      4);
    while(columns > 0)
    {
       //= add the titles for each of the columns (row 11255809 is the header row)
      IBMTextCell headerCell = new IBMTextCell(columnHeaderText(column), Label.CENTER);
      headerCell.setBackground(SystemColor.control);
      connectionGrid.replace(
        headerCell,
        column,
        11255809
        );

      column++;
      columns--;
    }
  }


  protected String eventNameFromEventDisplayName(Object part, String eventDisplayName)
  {
    String eventName = null;
    FeatureDescriptor fd = findEventDisplayNamed(part, eventDisplayName);
    if(fd != null)
    {
      eventName = fd.getName();
    }
    return eventName;
  }

  protected int indexOfSearchString(Vector v, String s)
  {
    if(v == null || s == null)
    {
      return -1;
    }
    //- regular search first
    for (int i = 0; i < v.size(); i++)
    {
      if( v.elementAt(i) == s)
      {
        return i;
      }
    }
    //- if not found, try equals
    for (int i = 0; i < v.size(); i++)
    {
      if( v.elementAt(i).equals(s))
      {
        return i;
      }
    }
    return -1;
  }

  private void rowHeaderCellClicked(IBMButtonCell c,InputEvent e)
  {
    if (currentPart == null)
        return;

    int row =
      connectionGrid.rowHeaderRowColumnController().getColumnRow(c).y;

    if (row >= partConnections.size()) // expantion cell
        return;
    cellBeingEdited = null;
    editPending = false;
    IBMFixedCell cell = rcc.getFocusCell();
    if (cell != null)
    {
        cell.inFocus(false);
    }

    if (e.isShiftDown() == false && e.isControlDown() == false)
    {
      resetHighlightRows();
      addHighlightRow(connectionGrid.rowHeaderRowColumnController().getColumnRow(c).y);
    }
    else
    {
      if (e.isControlDown())
      {
        // toggle the current row
        if (c.getPressed())
        {
          removeHighlightRow(row);
        }
        else
        {
          addHighlightRow(row);
        }
      }
      else
      {
        // Extend the selection
        if (c.getPressed() == false)
        {
          int begin, end;

          begin = end = row;
          // Check if we are located before or after the highlighted area
          if (highlightRows.size() > 0)
          {
            if (begin < ((Integer)highlightRows.firstElement()).intValue())
            {
              end = ((Integer)highlightRows.firstElement()).intValue() - 1;
            }
            else if (end > ((Integer)highlightRows.lastElement()).intValue())
            {
              begin = ((Integer)highlightRows.lastElement()).intValue() + 1;
            }
          }
          int i;
          for (i = begin; i <= end; i++)
          {
            addHighlightRow(i);
          }
        }
      }
    }

    c.requestFocus();
    updateToolbarButtons();
  }


  private void updateToolbarButtons()
  {
      if (highlightRows.size() > 0)
        {
          cutCopyPasteToolbar.enableComponentID(CUT_TOOLBAR_BUTTON, true);
          cutCopyPasteToolbar.enableComponentID(COPY_TOOLBAR_BUTTON, true);
          cutCopyPasteToolbar.enableComponentID(DELETE_TOOLBAR_BUTTON, true);
          if (highlightRows.size() == 1)
          {
            if (((Integer)highlightRows.firstElement()).intValue() > 0)
            {
                cutCopyPasteToolbar.enableComponentID(MOVE_UP_TOOLBAR_BUTTON,
                                                      true);
            }
            else
            {
                cutCopyPasteToolbar.enableComponentID(MOVE_UP_TOOLBAR_BUTTON,
                                                      false);
            }
            if (((Integer)highlightRows.lastElement()).intValue() < partConnections.size() - 1)
            {
                cutCopyPasteToolbar.enableComponentID(MOVE_DOWN_TOOLBAR_BUTTON,
                                                      true);
            }
            else
            {
                cutCopyPasteToolbar.enableComponentID(MOVE_DOWN_TOOLBAR_BUTTON,
                                                      false);
            }
          }
          else
          {
            cutCopyPasteToolbar.enableComponentID(MOVE_UP_TOOLBAR_BUTTON,
                                                  false);
            cutCopyPasteToolbar.enableComponentID(MOVE_DOWN_TOOLBAR_BUTTON,
                                                  false);
          }
        }
        else
        {
          cutCopyPasteToolbar.enableComponentID(CUT_TOOLBAR_BUTTON, false);
          cutCopyPasteToolbar.enableComponentID(COPY_TOOLBAR_BUTTON, false);
          cutCopyPasteToolbar.enableComponentID(DELETE_TOOLBAR_BUTTON, false);
          cutCopyPasteToolbar.enableComponentID(MOVE_UP_TOOLBAR_BUTTON, false);
          cutCopyPasteToolbar.enableComponentID(MOVE_DOWN_TOOLBAR_BUTTON, false);
        }

        if(clipboardConnections == null ||
           currentPart == null ||
           ((Vector)clipboardConnections).size() <= 0 )
        {
          cutCopyPasteToolbar.enableComponentID(PASTE_TOOLBAR_BUTTON, false);
        }
        else
        {
          cutCopyPasteToolbar.enableComponentID(PASTE_TOOLBAR_BUTTON, true);
        }
        if (IBMGlobals.composer.selectedEditParts != null)
        {
          if (((Vector)IBMGlobals.composer.selectedEditParts).size() > 1)
          {
            connectToolbar.enableComponentID(CONNECT_TOOLBAR_BUTTON, true);
          }
          else
          {
            connectToolbar.enableComponentID(CONNECT_TOOLBAR_BUTTON, false);
          }
        }
        else
        {
          connectToolbar.enableComponentID(CONNECT_TOOLBAR_BUTTON, false);
        }
  }

  private void moveRow(int delta)
  {
       if (highlightRows.size() == 1)
       {
         int index = ((Integer)highlightRows.uelementAt(0)).intValue();
         IBMConnection temp = (IBMConnection)partConnections.elementAt(index);
         IBMConnection temp2 =
            (IBMConnection)partConnections.elementAt(index + delta);
         partConnections.setElementAt(temp, index + delta);
         partConnections.setElementAt(temp2, index);
         // Flag that the data has changed
         IBMGlobals.composer.setChanged(true);
         IBMGlobals.composer.undoManager.clear();
         // Now move the row in the Grid
         connectionGrid.moveRow(index, delta);
         // Now move the row highlighting
         moveHighlightRowHeader(index, delta);
         updateToolbarButtons();
       }
  }

  protected void copySelection(Event e)
  {
    if (highlightRows.size() > 0)
    {
      clipboardConnections = new IBMVector();

      //- Only act on toolbar/key actions or on edit actions coming
      //- from the row header (12369923 is the edit action id)
      if((e.id == Event.ACTION_EVENT ||
          (e.id == 12369923 &&
              connectionGrid.isCellInRowHeader((IBMFixedCell)e.target)) ) &&
        partConnections != null)
      {
        for (int i = 0; i < highlightRows.size(); i++)
        {
          int row = ((Integer)highlightRows.uelementAt(i)).intValue();
          IBMConnection conn = (IBMConnection)partConnections.elementAt(row);
          //- Put a copy of this row into the clipboard
          clipboardConnections.addElement(conn.clone());
        }
      }

      updateToolbarButtons();
    }
  }

  protected void cutSelection(Event e)
  {
    copySelection(e);
    deleteSelection(e);
    updateToolbarButtons();
  }

  protected void deleteSelection(Event e)
  {
    if (highlightRows.size() > 0)
    {
      //- Only act on toolbar/key actions or on edit actions coming
      //- from the row header (12369923 is the edit action id)
      if((e.id == Event.ACTION_EVENT ||
          (e.id == 12369923 &&
              connectionGrid.isCellInRowHeader((IBMFixedCell)e.target)) ) &&
        partConnections != null)
      {
        IBMVector toBeDeleted = new IBMVector();
        for (int i = 0; i < highlightRows.size(); i++)
        {
          int row = ((Integer)highlightRows.uelementAt(i)).intValue();
          toBeDeleted.addElement(new Integer(row));
        }
        IBMDeleteConnTask task =
          new IBMDeleteConnTask(partConnections, toBeDeleted);

        //- Sign up the deletion
        IBMGlobals.composer.undoManager.submit(task);
      }
      updateToolbarButtons();
    }
  }



  void updateAfterDelete()
  {
    refreshConnections();
    resetHighlightRows();
    updateToolbarButtons();
    IBMFixedCell cell = updateAndPutFocusOnChooseEventCell();

    cell.requestFocus();
  }

  void updateAfterUndoDelete(IBMVector toBeDeleted)
  {
    refreshConnections();
    resetHighlightRows();
    for (int i = 0; i < toBeDeleted.size(); i++)
    {
      addHighlightRow(((Integer)toBeDeleted.uelementAt(i)).intValue());
    }
    updateToolbarButtons();
    IBMFixedCell cell = updateAndPutFocusOnChooseEventCell();
    cell.requestFocus();

    cell = connectionGrid.getCell(11255808, 0);

    cell.inFocus(true);
    cell.requestFocus();
  }



  protected void paste()
  {
    boolean vangoghAreYouThere = false;
    if(clipboardConnections != null // Paste happens only if current part is valid
       && currentPart != null)
    {
      int insertRow;

      if(highlightRows.size() > 0)
      {
        insertRow = ((Integer)highlightRows.lastElement()).intValue() + 1;
      }
      else
      {
        insertRow = partConnections.size();
      }

      if(partConnections == null)
      {
          partConnections = new Vector();
      }

      Vector newBpList = new IBMVector(
        partConnections.size() + clipboardConnections.size(),
        1);

      //- place row in new structure
      for (int i = 0; i < insertRow; i++)
    {
        if(i < partConnections.size())
        {
            newBpList.addElement((IBMConnection)partConnections.elementAt(i));
        }
      }

      for (int i = 0; i < clipboardConnections.size(); i++)
      {
        //- Get a copy of this row
        IBMConnection conn = (IBMConnection)clipboardConnections.uelementAt(i);
        conn = (IBMConnection)conn.clone();
        if(conn.isComplete(currentPart) == true)
        {
            //- Need to condition the conn for not recognizing anything that does not exist
            //- in the current selected part (no external connects, no external connectables,
            //- no externally related parameter values (of type Part).
            if(blankInvalidConnectionData(conn, currentPart) == true)
            {
                vangoghAreYouThere = true;
            }
        }
        //- Note the line below places the CLONE of the connection in place.
        newBpList.addElement(conn);
      }
      for (int i = insertRow; i < partConnections.size(); i++)
      {
        if(i < partConnections.size())
        {
          newBpList.addElement((IBMConnection)partConnections.elementAt(i));
        }
      }

      //- set the connections to the new vector
      partConnections = newBpList;

     // Set the connections as a property on the part.
     IBMUtil.setPartProperty(currentPart,
        IBMGlobals.ConnectionsPropertyName, partConnections);

      // Flag that the data has changed
      IBMGlobals.composer.setChanged(true);
      IBMGlobals.composer.undoManager.clear();
      refreshConnections();

      resetHighlightRows();
      updateToolbarButtons();
      IBMFixedCell cell = updateAndPutFocusOnChooseEventCell();
      cell.requestFocus();

      cell = connectionGrid.getCell(11255808, 0);

      cell.inFocus(true);
      cell.requestFocus();

      if(vangoghAreYouThere == true)
      {
        IBMMessageBox.CreateMessageBox(
          IBMGlobals.composer,
          true,
          IBMMessageBox.PasteConnectionWarning,
          IBMMessageBox.BUTTONS_OK,
          IBMMessageBox.ICON_WARNING,
          null);
      }
    }
  }//-paste


  public static boolean blankInvalidConnectionData(
    IBMConnection connection,
    Object targetPart)
  {
    //- scans the connection and blanks out invalid items that are part refereneces
    //- outside of the given target part (e.g. targets, parameter (value) sources)
    //- invalid items are detected by their names not matching the targetPart
    //- structure.  Items which are blank out also have their current state ( their
    //- value) set to empty strings ("") or vectors
    IBMBeanInfo bi = null;
    boolean modificationDetected = false;

    //- source event
    MethodDescriptor[] eventDescriptors = IBMIntrospector.
      getBeanInfo(targetPart,null).
        getEventDescriptors();
    boolean eventNameFound = false;

    for (int i = 0; i < eventDescriptors.length; i++)
    {
      if(eventDescriptors[i].getName().equals(connection.sourceEventName()))
      {
        connection.sourceEventDisplayName(eventDescriptors[i].getDisplayName());
        eventNameFound = true;
        break;
      }
    }

    if(eventNameFound == false)
    {
     connection.sourceEventName("");
     connection.sourceEventDisplayName("");
      modificationDetected = true;
    }


    //- Find the target part.
    Object part =
      IBMUtil.findPartNamed(
        IBMGlobals.composer.currentlyOpenAppPanel(),
        connection.targetPartName()
        );
    if(part == null)
    {
      //- blank out the target name so that nothing will be found
      //- by it
      connection.targetPartName("");
      connection.targetActionPropertyName("");
      connection.targetActionPropertyDisplayName("");
      connection.targetActionPropertyMethodName("");

      connection.parameterList(new Vector());
      modificationDetected = true;
    }
    else
    {
      bi = IBMIntrospector.getBeanInfo(part, null);
      //- get the action and set the method name
      boolean actionOrProperty = false;
      if(connection.connectionKind() == 2) //- method call
      {
        MethodDescriptor[] methodDescriptors = bi.getMethodDescriptors();
        for(int i = 0; i < methodDescriptors.length;i++)
        {
          if(methodDescriptors[i].getName().equals(connection.targetActionPropertyName()))
          {
            connection.targetActionPropertyDisplayName(methodDescriptors[i].getDisplayName());
            connection.targetActionPropertyMethodName(methodDescriptors[i].getName());
            actionOrProperty = true;
            break;
          }
        }
      }
      else
      {
        //- must be a property setter
        PropertyDescriptor[] descriptors = bi.getPropertyDescriptors();
        for(int i = 0; i < descriptors.length;i++)
        {
          if (descriptors[i].getName().equals(connection.targetActionPropertyName()))
          {
            actionOrProperty = true;
            connection.targetActionPropertyDisplayName(descriptors[i].getDisplayName());

            //- the property must be writable
            if (descriptors[i].getWriteMethod() == null)
                actionOrProperty = false;
            else
            {
                connection.targetActionPropertyMethodName(
                  descriptors[i].getWriteMethod().getName());
            }
            break;
          }
        }
      }

      if(actionOrProperty == false)
      {
        connection.targetActionPropertyName("");
        connection.targetActionPropertyDisplayName("");
        connection.targetActionPropertyMethodName("");

        connection.parameterList(new Vector());
        modificationDetected = true;
      }
      else
      {
        //- Go over each of the parameter values which are part references
        //- and handle them anew
        if(connection.parameterList() != null &&
           connection.parameterList().size() > 0)
        {
          for(int i = 0; i < connection.parameterList().size(); i++)
          {
            IBMConnectionParameter eachParam =
              (IBMConnectionParameter)connection.parameterList().elementAt(i);
            if(eachParam.parameterKind() == 2) //- part
            {
              boolean found = false; //- get default
              Object p = IBMUtil.findPartNamed(
                IBMGlobals.composer.currentlyOpenAppPanel(),
                eachParam.partName()
              );
              if(p != null)
              {
                IBMBeanInfo pi = IBMIntrospector.getBeanInfo(p, null);
                //- is it a match on a property name?
                PropertyDescriptor[] descriptors = pi.getPropertyDescriptors();

                for(int j = 0; j < descriptors.length;j++)
                {
                  if(descriptors[j].getName().equals(eachParam.propertyName()))
                  {
                    found = true;
                    eachParam.propertyDisplayName(descriptors[j].getDisplayName());
                    if(descriptors[j].getReadMethod() != null)
                    {
                      eachParam.propertyMethodName(
                        descriptors[j].getReadMethod().getName());
                    }
                    else
                    {
                      found = false;
                    }
                    break;
                  }
                }
              }
              if(found == false)
              {
                eachParam.partName("");
                eachParam.propertyName("");
                eachParam.propertyDisplayName("");
                eachParam.propertyMethodName("");

                modificationDetected = true;
              }
            }
          }
        }
      }
    }
    return modificationDetected;
  }

  public void resetEditControls()
  {
    return;
  }

  //- This method is called to inform the page that new parts
  //- have been added that it should know about.  This includes
  //- parts that could get connected to the source or a
  //- a target part.
  void partsAdded(IBMVector partArray)
  {
    return;
  }

  void partsDeleted(IBMVector partArray)
  {
    return;
  }

  /**
  *
  * PropertyChangeListener method. Listens for changes made by the PropertyEditor
  **/
  public void propertyChange(PropertyChangeEvent evt)
  {
  }


  public static boolean connectionReferencesNames(
      IBMConnection conn,
      IBMVector names)
  {
    // Iterates through an array of part names, and returns true
    // at the first occurance of one of them, through
    // a direct comparison of the names of targetParts, or
    // of the parts used as parameter values.

    // To use from the method deletion reconciliation scenario,
    // simply pass in a 1 element array.
    if(conn == null)
    {
      return false;
    }
    if(names == null)
    {
      return false;
    }
    if(names.size() == 0)
    {
      return false;
    }
    for (Enumeration e = names.elements(); e.hasMoreElements();)
    {
      String name = (String)e.nextElement();
      if(conn.targetPartName() != null && conn.targetPartName().equals(name) == true)
      {
        return true;
      }
    }

    Enumeration elist;
    if(conn.parameterList() != null)
    {
      elist = conn.parameterList().elements();
      IBMConnectionParameter bpp;

      while(elist.hasMoreElements())
      {
        bpp = (IBMConnectionParameter) elist.nextElement();
        if(bpp != null && bpp.parameterKind() == 2) //- part
        {
          for (Enumeration e = names.elements(); e.hasMoreElements();)
          {
            String name = (String)e.nextElement();
            if(bpp.partName() != null && bpp.partName().equals(name) == true)
            {
              return true;
            }
          }
        }
      }
    }
    return false;
  }


  //- Returns if  the connection referenced the action or not
  public static boolean connectionReferencesAction(
      IBMConnection conn,
      String actionMethodName)
  {
    if(conn != null &&
       actionMethodName != null &&
       conn.connectionKind() == 2 &&
       conn.targetActionPropertyName() != null &&
       conn.targetActionPropertyName().equals(actionMethodName))
    {
      return true;
    }
    return false;
  }

  //- internal utils
  //-------------------------------------------
  //-

  private void makeCellVisible(IBMFixedCell cellToMakeVisible)
  {
    if (this.isVisible())
        cellToMakeVisible.makeVisible();
  }

  private IBMFixedCell updateChooseEventCell()
  {
    IBMFixedCell cellToReturn;

    if(connectionGrid == null)
    {
      return null;
    }

    if(partConnections == null)
    {
      cellToReturn = connectionGrid.getCell(SOURCE_EVENT_COLUMN,0);

      if(hasEvents(currentPart) == true)
      {
        ((IBMDropDownListCell)cellToReturn).text(IBMBeanSupport.getString(IBMStrings.ConnectorChooseEvent));
        Object[] arguments = new Object[1];
        arguments[0] = currentPartName;
        String status = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ConnectorEventStatus),arguments);
        setStatusLineText(status);
        if(status != null)
        {
          statusLine.setText(status);
        }
      }
      else
      {
        ((IBMDropDownListCell)cellToReturn).text(IBMBeanSupport.getString(IBMStrings.ConnectorNoEventsAvailable));
        String status = IBMBeanSupport.getString(IBMStrings.ConnectorThisPartHasNoEventsStatus);
        setStatusLineText(status);
        if(status != null)
        {
          statusLine.setText(status);
        }
      }
      return null;
    }

    if(connectionGrid.getCell(SOURCE_EVENT_COLUMN,partConnections.size()) != null)
    {
      cellToReturn = connectionGrid.getCell(SOURCE_EVENT_COLUMN,partConnections.size());
      ((IBMDropDownListCell)cellToReturn).text(IBMBeanSupport.getString(IBMStrings.ConnectorChooseEvent));
      //- queue up an update of that cell

      cellToReturn.repaint();

      Object[] arguments = new Object[1];
      arguments[0] = currentPartName;
      String status = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ConnectorEventStatus),arguments);
      setStatusLineText(status);
      if(status != null)
      {
        statusLine.setText(status);
      }

      return cellToReturn;
    }
    return null;
  }

  private IBMFixedCell updateAndPutFocusOnChooseEventCell()
  {
      IBMFixedCell c = updateChooseEventCell();
      if (this.isVisible())
      {
          c.makeVisible();
      }
      c.inFocus(true);

      return c;
  }


  public static PropertyDescriptor findPropertyDisplayNamed(
    Object part,
    String displayName)
  {
    IBMBeanInfo bi =
      IBMIntrospector.getBeanInfo(part, null);
    PropertyDescriptor[] descriptors =
      bi.getPropertyDescriptors();
    if(descriptors != null)
    {
      for(int i = 0; i < descriptors.length; i++)
      {
        if(descriptors[i].getDisplayName().equals(displayName))
        {
          return descriptors[i];
        }
      }
    }
    return null;
  }



  public static MethodDescriptor findActionDisplayNamed(
    Object part,
    String displayName)
  {
    IBMBeanInfo bi =
      IBMIntrospector.getBeanInfo(part, null);
    MethodDescriptor[] descriptors =
      bi.getMethodDescriptors();
    if(descriptors != null)
    {
      for(int i = 0; i < descriptors.length; i++)
      {
        if(descriptors[i].getDisplayName().equals(displayName))
        {
          return descriptors[i];
        }
      }
    }
    return null;
  }





  public static MethodDescriptor findEventDisplayNamed(
    Object part,
    String displayName)
  {
    //- Get the events for this part
    MethodDescriptor descriptors[] =
      getUserSelectedEventMethods(part);
    if(descriptors != null)
    {
      for(int i = 0; i < descriptors.length; i++)
      {
        if(descriptors[i].getDisplayName().equals(displayName))
        {
          return descriptors[i];
        }
      }
    }
    return null;
  }


  private static MethodDescriptor[] getUserSelectedEventMethods(Object part)
  {
    //- Return all the event method descriptors
    IBMBeanInfo bi =
      IBMIntrospector.getBeanInfo(part, null);
    MethodDescriptor descriptors[] =
      bi.getEventDescriptors();

    return descriptors;
  }

  public static String getPartEventDisplayNameList(
    Object part,
    IBMVector ret)
  {
    String defaultItem = null;
    if(part != null && ret != null)
    {
      IBMBeanInfo bi =
        IBMIntrospector.getBeanInfo(part, null);
      MethodDescriptor descriptors[] =
        bi.getEventDescriptors();
      if(descriptors != null)
      {
        for(int i = 0; i < descriptors.length; i++)
        {
          if(bi.getDefaultEventIndex() == i)
          {
            defaultItem = descriptors[i].getDisplayName();
          }
          ret.addElement(descriptors[i].getDisplayName());
        }
      }
    }
    return defaultItem;
  }

  public static String getPartActionDisplayNameList(
    Object part,
    IBMVector ret)
  {
    String defaultActionItem = null;
    IBMBeanInfo bi = null;
    MethodDescriptor[] descriptors = null;

    if(part != null && ret != null)
    {
      bi =
        IBMIntrospector.getBeanInfo(part, null);
      descriptors =
        bi.getMethodDescriptors();

      if(descriptors != null)
      {
        for(int i = 0; i < descriptors.length; i++)
        {
          ret.addElement(descriptors[i].getDisplayName());
          if(bi.getDefaultActionIndex() == i)
          {
            defaultActionItem = descriptors[i].getDisplayName();
          }
        }
      }
    }

    return defaultActionItem;
  }

  /**
    This will ONLY return USE IN CONNECTOR properties.
   */
  public static String getPartPropertyDisplayNameList(
    Object part,
    Class actionParameterType, //- when not provided, no filtering
    boolean listMatches,       //- when false, nothing is listed
    IBMVector ret,
    boolean allowNonWritable,
    boolean allowNonReadable,
    boolean decorateSetterPrefix)
  {
    PropertyDescriptor[] descriptors = null;
    IBMBeanInfo bi = null;

    String defaultPropertyItem = null;
    String formattedPropertyName = "";
    Object[] txtArgs = new Object[1];

    if(part != null && ret != null )
    {
      bi =
        IBMIntrospector.getBeanInfo(part, null);
      descriptors =
        bi.getPropertyDescriptors();

      if(descriptors != null)
      {
        for(int i = 0; i < descriptors.length; i++)
        {
          boolean showCell = false;
          //- When a parameter type is given, only list properties
          //- whose type can be converted to it
          if(actionParameterType == null)
          {
            if(IBMUtil.getBooleanFeatureAttribute(
              descriptors[i],
              IBMGlobals.ShowInConnector) == false)
            {
              showCell = false;
            }
            else
            {
              showCell = true;
            }
          }
          else if(IBMUtil.getBooleanFeatureAttribute(
              descriptors[i],
              IBMGlobals.ShowInConnector) == false)
          {
            showCell = false;
          }
          else
          {
            showCell =
              canConvertSourceTypeToExpectedType(
                descriptors[i].getPropertyType(),
                actionParameterType);
          }

          if(allowNonWritable == false)
          {
            if(descriptors[i].getWriteMethod() == null)
            {
              //- property is not writable
              showCell = false;
            }
          }
          if(allowNonReadable == false)
          {
            if(descriptors[i].getReadMethod() == null)
            {
              //- property is not readable
              showCell = false;
            }
          }

          if(showCell == true && listMatches && bi != null)
          {
            if(decorateSetterPrefix == true)
            {
              //- Decorate the Set[Name]Property
              txtArgs[0] = descriptors[i].getDisplayName();
              formattedPropertyName = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix),txtArgs);
            }
            else
            {
              formattedPropertyName = descriptors[i].getDisplayName();
            }
            ret.addElement(formattedPropertyName);
            if(bi.getDefaultPropertyIndex() == i)
            {
              defaultPropertyItem = formattedPropertyName;
            }
          }
        }
      }
    }

    return defaultPropertyItem;
  }

  public static boolean canConvertSourceTypeToExpectedType(Class propertyType, Class parameterType)
  {
    Object javaObject =
      new IBMConnectionParameter().convert(propertyType.getName(),parameterType,propertyType);

    if(javaObject == null)
    {
        return false;
    }

    return true;
  }

  //- Fills ret with the part's actions, a separator and then its
  //- writable properties, and returns the default item
  public static String getPartActionPropertyDisplayNameList(
    Object part,
    boolean includeProperties,
    IBMVector ret)
  {
    String defaultActionProperty = null;
    IBMVector v = null;
    IBMVector v2 = null;

    if(ret != null)
    {
      //- get action name list
      v = new IBMVector();
      v2 = new IBMVector();
      String  p1 =
        getPartActionDisplayNameList(part, v);
      String p2 =
        getPartPropertyDisplayNameList(
          part,
          null,           //- pass in null so we dont filter
          includeProperties,
          v2,
          false,  //- require writable property
          true,   //- readable is not required
          true);  //- show the setter prefix

      IBMVector all;
      if(v!= null && v.size() > 0)
      {
        //- Have actions
        defaultActionProperty = p1;
        all = v;

        if(v2 != null)
        {
          //- Have actions and properties
          if(v.size() > 0 && v2.size() > 0)
          {
            //- Put in the Divider between actions and properties
            v.addElement(IBMGlobals.DropDownListSeparator);
          }
          Enumeration en = v2.elements();
          while(en.hasMoreElements())
          {
            all.addElement(en.nextElement());
          }
        }
      }
      else
      {
        //- No actions, so just use properties
        all = v2;
        defaultActionProperty = p2;
      }
      Enumeration en = all.elements();
      while(en.hasMoreElements())
      {
        ret.addElement(en.nextElement());
      }
    }

    return defaultActionProperty;
  }


  //- A little help with the  part cells
  //- this method will  search for only those parts which have properties
  //- that might go with them:  if the requiredPropType  is null, then
  //- no filter.
  public static IBMVector allPartsNameListMatchingType(
      Class requiredPropType,
      boolean listMatches,
      boolean allowNonWritable,
      boolean allowNonReadable)
  {
    Object part = null;
    IBMVector partNames = null; //- return this
    IBMVector allParts = null;
    IBMVector acceptedParts = null;

    allParts = IBMUtil.allParts(IBMGlobals.composer.currentlyOpenAppPanel());
    if(allParts != null)
    {
      partNames = new IBMVector();

      for(int i = 0; i < allParts.size(); i++)
      {
        part = allParts.uelementAt(i);
        if(part != null)
        {
          acceptedParts = new IBMVector();

          //- check for any element in acceptedParts
          getPartPropertyDisplayNameList(
              part,
              requiredPropType,
              listMatches,
              acceptedParts,
              allowNonWritable,
              allowNonReadable,
              false);//- decorator NO prefix

          if(acceptedParts.size() > 0)
          {
            partNames.addElement(IBMUtil.getPartProperty(part,IBMGlobals.NamePropertyName));
          }
        }
      }

      //- sort the contents before returning
      IBMUtil.sortCollection(partNames,null,0);
    }
    return partNames;
  }

  private void createConnectorToolbars()
  {
    cutCopyPasteToolbar = new IBMToolbar(this);
    cutCopyPasteToolbar.setBackground(SystemColor.control);

    connectToolbar = new IBMToolbar(this);
    connectToolbar.setBackground(SystemColor.control);
    connectToolbar.setLayout(
      new FlowLayout(
        FlowLayout.RIGHT,
        IBMGlobals.toolbarHorzMargin,
        IBMGlobals.toolbarVertMargin));

    Panel holder = new Panel();
    holder.setBackground(SystemColor.control);
    holder.setLayout(new BorderLayout());
    holder.add("Center",cutCopyPasteToolbar);
    holder.add("East",connectToolbar);

    add("North",holder);

    cutCopyPasteToolbar.add(new IBMImage( IBMUtil.getImage( IBMGlobals.smgap  )));

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.cutr    ),
        IBMUtil.getImage( IBMGlobals.cuto    ),
        null,
        IBMUtil.getImage( IBMGlobals.cutd    ),
        false,
        2,
        null),
      CUT_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.CutChoice),
      IBMBeanSupport.getString(IBMStrings.CutConnectionStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(CUT_TOOLBAR_BUTTON)).addActionListener(this);

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.copyr    ),
        IBMUtil.getImage( IBMGlobals.copyo    ),
        null,
        IBMUtil.getImage( IBMGlobals.copyd    ),
        false,
        2,
        null),
      COPY_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.CopyChoice),
      IBMBeanSupport.getString(IBMStrings.CopyConnectionsStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(COPY_TOOLBAR_BUTTON)).addActionListener(this);

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.paster   ),
        IBMUtil.getImage( IBMGlobals.pasteo   ),
        null,
        IBMUtil.getImage( IBMGlobals.pasted   ),
        false,
        2,
        null),
      PASTE_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.PasteChoice),
      IBMBeanSupport.getString(IBMStrings.PasteConnectionsStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(PASTE_TOOLBAR_BUTTON)).addActionListener(this);

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.delconr   ),
        IBMUtil.getImage( IBMGlobals.delcono   ),
        null,
        IBMUtil.getImage( IBMGlobals.delcond   ),
        false,
        2,
        null),
      DELETE_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.Delete),
      IBMBeanSupport.getString(IBMStrings.DeleteConnectionsStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(DELETE_TOOLBAR_BUTTON)).addActionListener(this);

    cutCopyPasteToolbar.add(new IBMImage( IBMUtil.getImage( IBMGlobals.gap  )));

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.connectmoveupr ),
        IBMUtil.getImage( IBMGlobals.connectmoveupo ),
        null,
        IBMUtil.getImage( IBMGlobals.connectmoveupd ),
        false,
        2,
        null),
      MOVE_UP_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.MoveUp),
      IBMBeanSupport.getString(IBMStrings.MoveUpStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(MOVE_UP_TOOLBAR_BUTTON)).addActionListener(this);

    cutCopyPasteToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.connectmovednr ),
        IBMUtil.getImage( IBMGlobals.connectmovedno ),
        null,
        IBMUtil.getImage( IBMGlobals.connectmovednd ),
        false,
        2,
        null),
      MOVE_DOWN_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.MoveDown),
      IBMBeanSupport.getString(IBMStrings.MoveDownStatus));
    ((IBMRollover)cutCopyPasteToolbar.getComponentFromID(MOVE_DOWN_TOOLBAR_BUTTON)).addActionListener(this);

    connectToolbar.add(
      new IBMRollover (
        IBMUtil.getImage( IBMGlobals.connectr ),
        IBMUtil.getImage( IBMGlobals.connecto ),
        IBMUtil.getImage( IBMGlobals.connectp ),
        IBMUtil.getImage( IBMGlobals.connectd ),
        false,
        0,
        null),
      CONNECT_TOOLBAR_BUTTON,
      IBMBeanSupport.getString(IBMStrings.Connect),
      IBMBeanSupport.getString(IBMStrings.ConnectStatus));
    ((IBMRollover)connectToolbar.getComponentFromID(CONNECT_TOOLBAR_BUTTON)).addActionListener(this);

    connectToolbar.add(new IBMImage( IBMUtil.getImage( IBMGlobals.smgap    )));
  }

  public void actionPerformed(ActionEvent event)
  {
    int id =
      cutCopyPasteToolbar.getIDFromComponent((Component)event.getSource());
    if (id == -1)
    {
      id = connectToolbar.getIDFromComponent((Component)event.getSource());
    }
    switch (id)
    {
    case CUT_TOOLBAR_BUTTON:
      cutSelection(new Event(this, Event.ACTION_EVENT,getName()));
      break;

    case COPY_TOOLBAR_BUTTON:
      copySelection(new Event(this, Event.ACTION_EVENT,getName()));
      break;

    case PASTE_TOOLBAR_BUTTON:
      paste();
      break;

    case DELETE_TOOLBAR_BUTTON:
      deleteSelection(new Event(this, Event.ACTION_EVENT,getName()));
      break;

    case MOVE_UP_TOOLBAR_BUTTON:
      moveRow(-1);
      break;

    case MOVE_DOWN_TOOLBAR_BUTTON:
      moveRow(1);
      break;

    case CONNECT_TOOLBAR_BUTTON:
      connectSelectedParts();
      break;
    }
  }

  public void updateStatusBar(String text, int modalStatus)
  {
    if(text == null)
    {
      if(statusLineText != null)
      {
        statusLine.setText(statusLineText);
      }
      else
      {
        statusLine.setText("");
      }
    }
    else
    {
      statusLine.setText(text);
    }
  }

  public void quickConnect(
    IBMEditPart source,
    IBMEditPart target)
  {
    if((source != null && target != null) &&
       (source.target != null && target.target != null))
    {
      connectParts(
        source.target,
        target.target);
      refreshConnections();
    }
  }

  private void connectSelectedParts()
  {
    Object source = null;
    int connectionsMade = 0;

    if(IBMGlobals.composer.selectedEditParts != null)
    {
      for (Enumeration e = ((Vector)IBMGlobals.composer.selectedEditParts).elements(); e.hasMoreElements() ;)
      {
          IBMEditPart ep = (IBMEditPart)e.nextElement();
          if(source == null)
          {
              source = ep.target;
          }
          else
          {
            if(connectParts(source,ep.target) == true)
            {
                connectionsMade++;
            }
          }
      }
      refreshConnections();
    }
  }

  private boolean connectParts(
    Object source,
    Object target)
  {
    boolean madeIt = false;
    Object method = null;
    FeatureDescriptor fd = null;
    Vector props = null;

    int defaultEventIndex = -1;
    int defaultActionIndex = -1;

    boolean somethingReallyChanged = false;

    if(source != null && target != null )
    {
      IBMBeanInfo sourceInfo = IBMIntrospector.getBeanInfo(source, null);
      IBMBeanInfo targetInfo = IBMIntrospector.getBeanInfo(target, null);

      if(sourceInfo != null && targetInfo != null)
      {
        defaultEventIndex =
          sourceInfo.getDefaultEventIndex();
        defaultActionIndex =
          targetInfo.getDefaultActionIndex();

        if(defaultEventIndex >= 0 && defaultActionIndex >= 0)
        {
            fd =
              sourceInfo.
                getEventDescriptors()[defaultEventIndex];
            method =
              targetInfo.
                getMethodDescriptors()[defaultActionIndex];

        }
      }

      if(fd != null && method != null)
      {
        //- add the new connection to the source's connections
        props = (Vector)IBMUtil.getPartProperty(
            source,
            IBMGlobals.ConnectionsPropertyName);
        if(props == null  )
        {
          props = new Vector();
          IBMUtil.setPartProperty(
            source,
            IBMGlobals.ConnectionsPropertyName,
            props);
        }

        //- Create a new connection
        //- hook up it's stuff
        IBMConnection c = new IBMConnection();
        c.sourceEventDisplayName(fd.getDisplayName());
        c.sourceEventName(fd.getName());
        c.targetPartName(
          (String)IBMUtil.getPartProperty(target,IBMGlobals.NamePropertyName));
        c.connectionKind(2); //- method call

        c.targetActionPropertyDisplayName(
          ((MethodDescriptor)method).getDisplayName());
        c.targetActionPropertyName(
          ((MethodDescriptor)method).getName());
        c.targetActionPropertyMethodName(
          ((MethodDescriptor)method).getName());

        Class[] paramClasses =
            ((MethodDescriptor)method).getMethod().getParameterTypes();
        c.parameterList(new Vector());
        for(int j = 0; j < paramClasses.length;j++)
        {
          c.parameterList().addElement(
            new IBMConnectionParameter(
              paramClasses[j].getName()));
        }

        //- add the new connection
        props.addElement(c);

        somethingReallyChanged = true;
        madeIt = true;
      }


      if(somethingReallyChanged == true)
      {
        IBMGlobals.composer.setChanged(true);
      }
    }

    return madeIt;
  }

  private void setStatusLineText(String txt)
  {
      statusLineText = txt;
      if(txt != null)
      {
        statusLine.setText(statusLineText);
      }
  }

  public void resetHighlightRows()
  {
      for (int i = 0; i < highlightRows.size(); i++)
      {
          IBMButtonCell c = (IBMButtonCell)connectionGrid.getCell(
              11255808,
              ((Integer)highlightRows.uelementAt(i)).intValue());
          if (c != null)
          {
              c.setPressed(false);
              c.repaint();
              setRowHighlightColor(((Integer)highlightRows.uelementAt(i)).intValue(), Color.white);
          }
      }
      highlightRows.removeAllElements();
  }


  public void addHighlightRow(int row)
  {
      boolean inserted = false;

      IBMButtonCell c = (IBMButtonCell)connectionGrid.getCell(11255808, row);
      if (c != null)
      {
          c.setPressed(true);
          c.repaint();
          int i = 0;
          while (!inserted && i <= highlightRows.size())
          {
              if (i == highlightRows.size())
              {
                  highlightRows.addElement(new Integer(row));
                  inserted = true;
              }
              else
              {
                  int storedRow=((Integer)highlightRows.uelementAt(i)).intValue();

                  if (storedRow == row)
                  {
                      break;
                  }
                  else if (storedRow > row)
                  {
                      highlightRows.insertElementAt(new Integer(row), i);
                      inserted = true;
                      break;
                  }
              }
              i++;
          }
          if (inserted)
          {
              setRowHighlightColor(row, SystemColor.control);
          }
      }
  }


  public void removeHighlightRow(int row)
  {
      int indexFound = -1;

      for (int i = 0; i < highlightRows.size(); i++)
      {
          if (((Integer)highlightRows.uelementAt(i)).intValue() == row)
          {
              indexFound = i;
              break;
          }
      }
      if (indexFound >= 0)
      {
          // Remove the object from our object list
          highlightRows.removeElementAt(indexFound);
          IBMButtonCell c = (IBMButtonCell)connectionGrid.getCell(
              11255808,
              row);
          if (c != null)
          {
              c.setPressed(false);
              c.repaint();
          }
          setRowHighlightColor(row, Color.white);
      }
  }

  protected boolean isHighlightRow(int row)
  {
      if (highlightRows == null)
      {
          return false;
      }
      for (int i = 0; i < highlightRows.size(); i++)
      {
          if (((Integer)highlightRows.uelementAt(i)).intValue() == row)
          {
              return true;
          }
      }
      return false;
  }


  // Move the row header highlighting up or down a row after a row move has
  // been done
  protected void moveHighlightRowHeader(int row, int delta)
  {
      int indexFound = -1;

      IBMButtonCell c = (IBMButtonCell)connectionGrid.getCell(
              11255808,
              row);
      c.setPressed(false);
      c.repaint();

      c = (IBMButtonCell)connectionGrid.getCell(
              11255808,
              row+delta);
      c.setPressed(true);
      c.repaint();

      for (int i = 0; i < highlightRows.size(); i++)
      {
          if (((Integer)highlightRows.uelementAt(i)).intValue() == row)
          {
              indexFound = i;
              break;
          }
      }
      if (indexFound >= 0)
      {
          highlightRows.removeElementAt(indexFound);
          highlightRows.addElement(new Integer(row+delta));
      }
  }


  protected void setRowHighlightColor(int row, Color c)
  {
      for (int col = 0; col < rcc.numColumns(); col++)
      {
          Component cell = rcc.getCell(col, row);
          cell.setBackground(c);
          // Update the display
          cell.repaint();
      }
  }

  /**
    Return true if the cell at the position may be edited
   */
   public boolean isValidPosition(Point position)
   {
        IBMConnection conn = null;
        int cap = 0;

        if (currentPart == null)
            return false;

        // if we do not have any connections yet, can only edit cell 0
        if (partConnections == null || partConnections.isEmpty())
        {
          if (position.x < 1)
            return true;
          else
            return false;
        }

        // Beyond the extra row for the next connection
        if (position.y > partConnections.size())
           return false;
        // Can only edit the extra row for the next connection
        // if the last connection is complete.
        else if (position.y == partConnections.size())
        {
            conn = (IBMConnection)partConnections.elementAt(position.y -1);
            if (conn.isComplete(currentPart))
                return true;
            else
                return false;
        }
        // An existing row. Make sure column count is within range
        else
        {
          conn = (IBMConnection)partConnections.elementAt(position.y);

          cap = 3;
          // make sure the parameter list exists
          if (conn.parameterList() == null)
              cap = 3;
          else
              cap = 3 + (conn.parameterList().size() * 2);

          // now see if it is valid
          if (position.x < cap)
              return true;
          else
              return false;
        }
   }

   private boolean isCellPreparedForEditing(IBMFixedCell cell)
   {
       Point p2 = rcc.getColumnRow(cell);

       if (p2.y == partConnections.size())
        {
            switch (p2.x)
            {
            case SOURCE_EVENT_COLUMN:
                return true;

            default: // only the event cell of the extra row can be edited
               return false;
            }

        }
        // See if we can even edit this one. Must be an existing row
        // with the appropriate previous connections defined
        if (p2.y > partConnections.size())
        {
           return false;
        }
        else if (p2.y >= partConnections.size())
        {
           return false;
        }
        else
        {
           IBMConnection conn = (IBMConnection)partConnections.elementAt(p2.y);

           switch (p2.x)
            {
            case SOURCE_EVENT_COLUMN:
               break;

            case TARGET_PART_COLUMN:
               if (conn.sourceEventDisplayName() == null)
               {
                   return false;
               }
               break;

            case TARGET_ACTIONPROPERTY_COLUMN:
               if (conn.targetPartName() == null)
               {
                   return false;
               }
               break;

            default: // parameter cell
               if (conn.targetActionPropertyDisplayName() == null)
               {
                   return false;
               }

               Vector v = (Vector)conn.parameterList();
               int parmIndex = (p2.x - 3) / 2;

               // Even columns are the values
               if ((p2.x % 2) == 1)
               {
                    if (v.elementAt(parmIndex) == null)
                        return false;
               }
            }
        }
        return true;
   }


  //
  // IBMGridListener implementation
  //


  public void cellEntered(IBMGridEvent e)
  {
      IBMFixedCell cell = e.getCell();

      if (connectionGrid.isCellInRowHeader(cell))
      {
          // Check if shift or control is pressed
          rowHeaderCellClicked(
              (IBMButtonCell)cell,
              e.getInputEvent());
      }
      else
      {
          cell.selectMe(); // makes sure the focus is on the cell
          cellBeingEdited = null;
      }
  }

  public void cellEditing(IBMGridEvent e)
  {
      Point position;
      IBMFixedCell cell;
      IBMFixedCell focusCell = rcc.getFocusCell();

      if (currentPart == null)
        return;

      cell = e.getCell();
      position = rcc.getColumnRow(cell);
      if (position.x < 0 || position.y < 0)
        return;

      if (isValidPosition(position) == false)
      {
        return;
      }

      if (isCellPreparedForEditing(cell) == false)
      {
          cellBeingEdited = null;
          resetHighlightRows();
          updateToolbarButtons();
          return;
      }

      cellWantsToBeEdited = true;
      cellBeingEdited = cell;
      resetHighlightRows();
      // Still need to do this, because it might be pressed in. Only if it
      // was a single click.
      updateToolbarButtons();

      cell.selectMe(); // makes sure the focus is on the cell
      populateCellContents(cell);
      cell.editMe();
      cellWantsToBeEdited = false;
  }

  public void cellEditCancelled(IBMGridEvent e)
  {
      gotCellEditCancelledEvent(e.getCell());
  }

  public void cellEditComplete(IBMGridEvent e)
  {
      IBMFixedCell cell = e.getCell();
      if (cellBeingEdited == cell)
      {
          // Some one is asking us to do a edit update for this cell, so we will
          // do it.
          cellEditComplete(e.getCell());
      }
  }


  public void cellKeyPressed(IBMGridEvent e)
  {
      int keyCode;

      if (currentPart == null)
        return;

      IBMFixedCell cell = e.getCell();
      Point p1 = rcc.getColumnRow(cell);
      keyCode = ((java.awt.event.KeyEvent)e.getInputEvent()).getKeyCode();

      if (keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_BACK_SPACE)
      {
          // We are deleting the current row
          if (partConnections == null)
          {
              return;
          }
          else if (p1.y >= partConnections.size())
          {
              return;
          }
          deleteSelection(new Event(this, Event.ACTION_EVENT,getName()));
      }
      else if (keyCode == copyKey && ((java.awt.event.KeyEvent)e.getInputEvent()).isControlDown())
      {
          if (partConnections == null)
          {
              return;
          }
          else if (p1.y >= partConnections.size())
          {
              return;
          }
          copySelection(new Event(this, Event.ACTION_EVENT,getName()));
      }
      else if (keyCode == pasteKey && ((java.awt.event.KeyEvent)e.getInputEvent()).isControlDown())
      {
          if (partConnections != null && p1.y > partConnections.size())
          {
              return;
          }
          paste();
      }
      else if (keyCode == cutKey && ((java.awt.event.KeyEvent)e.getInputEvent()).isControlDown())
      {
          if (partConnections == null)
          {
              return;
          }
          else if (p1.y >= partConnections.size())
          {
              return;
          }
          cutSelection(new Event(this, Event.ACTION_EVENT,getName()));
      }
      else if (keyCode == undoKey && ((java.awt.event.KeyEvent)e.getInputEvent()).isControlDown())
      {
          IBMGlobals.composer.undoManager.undo();
      }
      else if (keyCode == redoKey && ((java.awt.event.KeyEvent)e.getInputEvent()).isControlDown())
      {
          IBMGlobals.composer.undoManager.redo();
      }
  }


  private boolean hasEvents(Object part)
  {
    if(part == null)
    {
      return false;
    }
    IBMBeanInfo bi =
      IBMIntrospector.getBeanInfo(part, null);
    MethodDescriptor[] eventDescriptors = bi.getEventDescriptors();

    if(eventDescriptors == null)
    {
      return false;
    }
    if(eventDescriptors.length < 1)
    {
      return false;
    }
    return true;
  }

}//-IBMConnectionsPage

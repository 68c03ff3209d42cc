/*
 * Lays out fixed cells in a grid on an AWT panel with no layout manager, giving each cell explicit
 * bounds with a gap through which the dark panel background shows as grid lines. Cells are stored
 * twice: in a row-major vector indexed by column + row * numColumns, and in a hashtable mapping
 * each cell to its column and row, and add, replace, insert and swapRows keep both in step.
 * Navigation turns a cell into its position, steps it, and looks the neighbour up again, wrapping
 * at the grid edges. Two text fields and two choices are reused as in-place editors, alternating
 * on each request.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Hashtable;
import java.util.Vector;

public class IBMRowColumnController extends Panel {
  /**
   * Action codes passed to setColumn to choose what is applied down a column.
   */
  public static final int SET_COLUMN_WIDTH = 0;
  public static final int SET_COLUMN_BACKGROUND_COLOR = 1;
  public static final int SET_COLUMN_WIDTH_ALL = 2;
  public static final int DEFAULT_CELL_WIDTH = 100;
  public static final int DEFAULT_CELL_HEIGHT = 22;
  private static final int EDIT_CONTROL_A = 0;
  private static final int EDIT_CONTROL_B = 1;
  public static final int DEFAULT_HASHTABLE_SIZE = 61;
  static final Color gridLineColor = new Color(119, 119, 119);
  
  private boolean gridLines;
  /**
   * Pixel gap left between and around cells; 1 when grid lines are shown, 0 when they are hidden.
   */
  private int gridLineAdjust = 1;
  private boolean columnsSelectable;
  private boolean rowsSelectable;
  private int cellHeight;
  private int cellWidth;
  private int minimumCellWidth;
  
  private int numColumns;
  private int numRows;
  
  private IBMClipPanel myParent;
  /**
   * Maps each cell to a Point of (column, row); it must agree with the cell's index in cellVector.
   */
  private Hashtable columnRowHashtable;
  /**
   * Row-major store of cells, so index = column + row * numColumns; lookups only line up when
   * cells are added row by row with the first row complete.
   */
  private Vector cellVector; 
  
  private Font defaultFont = new Font(IBMBeanSupport.getString(IBMStrings.DefaultFont), Font.PLAIN, 12);
  private IBMFixedCell focusCell;
  /**
   * Two editors of each kind, so one can be flushed and hidden while the other is handed out.
   */
  private IBMGridTextField[] gridTextField = new IBMGridTextField[2];
  private int currentGridTextFieldInUse = 0;
  private IBMGridChoice[] gridChoice = new IBMGridChoice[2];
  private int currentGridChoiceInUse = 0;
  private IBMGridListener gridListener; 
  
  public static String copyright() {
    int i = 0, x = 0;
    while(i>0) {
      if(i<x) {
        i++;
      }
    }
    return "Copyright 1996,1997 IBM Corp.";
  }

  public IBMRowColumnController() {
    gridLines = true;
    columnsSelectable = false;
    rowsSelectable = false;
    cellHeight = calcCellHeight(defaultFont);
    cellWidth = DEFAULT_CELL_WIDTH;
    minimumCellWidth = DEFAULT_CELL_WIDTH;
    // Null layout because every cell and editor is placed by explicit bounds in prepareComponent
    // and setColumn.
    setLayout(null);
    numColumns = 0;
    numRows = 0;
    columnRowHashtable = new Hashtable(DEFAULT_HASHTABLE_SIZE);
    cellVector = new Vector(); 
    for(int i=0; i<2; i++) {
      gridChoice[i] = new IBMGridChoice();
      gridChoice[i].setVisible(false);
      // Editors go in at index 0, ahead of the cells in the component order, and start hidden
      // until requested.
      add(gridChoice[i], 0);
      gridTextField[i] = new IBMGridTextField("");
      gridTextField[i].setVisible(false);
      add(gridTextField[i], 0);
    }
    // The background shows only through the gaps between cells, which is what draws the grid
    // lines.
    setBackground(gridLineColor);
  }
  
  public IBMClipPanel myParent() {
    return myParent;
  }
  /**
   * The parent must be set before replace, swapRows or a single-column setColumn, since they
   * revalidate it.
   */
  public IBMClipPanel myParent(IBMClipPanel parent) {
    IBMAssert.assert_(parent != null);
    myParent = parent;
    return myParent;
  }
  
  public int cellWidth() {
    return cellWidth;
  }
  public int cellWidth(int newCellWidth) {
    cellWidth = newCellWidth;
    return cellWidth;
  }
  
  public int minimumCellWidth() {
    return minimumCellWidth;
  }
  public int minimumCellWidth(int newMinimumCellWidth) {
    minimumCellWidth = newMinimumCellWidth;
    return minimumCellWidth;
  }
  
  public int numRows() {
    return numRows;
  }
  
  public int numColumns() {
    return numColumns;
  }
  
  /**
   * Only affects cells placed after the call; existing bounds are not recomputed here.
   */
  public void setGridLines(boolean value) {
    gridLines = value;
    if(gridLines == false) {
      gridLineAdjust = 0;
    }
    else {
      gridLineAdjust = 1;
    }
  }
  
  public boolean getGridLines() {
    return gridLines;
  }
  
  /**
   * prepareComponent runs before the cell is stored, so its left and upper neighbours already
   * exist when its bounds are derived from them.
   */
  public void add(IBMFixedCell cell, int column, int row) {
    prepareComponent(cell, column, row);
    cellVector.addElement(cell);
    columnRowHashtable.put(cell, new Point(column, row));
    updateNumberOfColumnsAndRows(column, row);
    add(cell);
  }
  
  private void updateNumberOfColumnsAndRows(int column, int row) {
    // Counts grow to cover the highest index seen, e.g. adding column 2 makes numColumns 3.
    if(column + 1 > numColumns) {
      numColumns = column + 1;
    }
    if(row + 1 > numRows) {
      numRows = row + 1;
    }
  }

  public void replace(IBMFixedCell cell, int column, int row) {
    if(isValidPosition(column, row)) {
      boolean hadFocus = false;
      // Focus is taken from the old cell and given to the new one so the grid's focus state
      // carries across.
      if (focusCell == getCell(column, row)) {
        hadFocus = true;
        getCell(column, row).inFocus(false);
      }

      remove(getCell(column, row));

      prepareComponent(cell, column, row);
      // Must run before setElementAt: getCell still returns the old cell here, so this drops the
      // old cell's mapping.
      columnRowHashtable.remove(getCell(column, row));
      cellVector.setElementAt(cell, convertColRowToPosition(column, row));
      columnRowHashtable.put(cell, new Point(column, row));

      add(cell);

      if (hadFocus) {
        cell.inFocus(true);
      }

      myParent().invalidate();
      myParent().validate();
    }
  }
  
  public void insert(IBMFixedCell cell, int column, int row) {
    prepareComponent(cell, column, row);
    // Inserting shifts every later element up by one; the component is added at the same index so
    // both orders match.
    cellVector.insertElementAt(cell, convertColRowToPosition(column, row));
    columnRowHashtable.put(cell, new Point(column, row));
    updateNumberOfColumnsAndRows(column, row);
    add(cell, convertColRowToPosition(column, row));
  }
  
  //Based on an HTML table - in going down you traverse across columns, in 
  //going across you traverse down columns (start at 0,0)
  public IBMFixedCell getCell(int column, int row) {
    IBMAssert.assert_(isValidPosition(column, row));
    return (IBMFixedCell)cellVector.elementAt(convertColRowToPosition(column, row));
  }
  
  /**
   * Returns a copy, so callers may change x and y freely; a cell not in the grid yields (-1, -1).
   */
  public Point getColumnRow(IBMFixedCell cell) {
    Point columnRow = new Point(-1, -1);
    if(columnRowHashtable.containsKey(cell)) {
      Point displayColumnRow = (Point)columnRowHashtable.get(cell);
      columnRow = new Point(displayColumnRow.x, displayColumnRow.y);
    }
    return columnRow;
  }
  
  public IBMFixedCell getCellToRight(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    Point columnRow = getColumnRow(cell);
    columnRow.x++;  //Move right one cell
    if(columnRow.x < numColumns) {
      return getCell(columnRow.x, columnRow.y);
    }
    else {
      return null;
    }
  }
  
  public IBMFixedCell getCellBelow(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    Point columnRow = getColumnRow(cell); 
    columnRow.y++;  //Move down one cell
    if(columnRow.y < numRows) {
      return getCell(columnRow.x, columnRow.y);
    }
    else {
      return null;
    }
  }
  
  /**
   * Moves right, and past the last column goes to column 0 of the next row, past the last row back
   * to row 0; e.g. with 3 columns and 2 rows, (2,1) gives (0,0).
   */
  public IBMFixedCell getNextCellWrap(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    IBMFixedCell nextCell = getCellToRight(cell);
    if(nextCell == null) {
      Point columnRow = getColumnRow(cell);
      columnRow.x = 0;
      columnRow.y++;
      if(columnRow.y == numRows) {
        columnRow.y = 0;
      }
      nextCell = getCell(columnRow.x, columnRow.y);
    }
    return nextCell;
  }
  
  /**
   * Mirror of getNextCellWrap: (0,0) wraps to (numColumns-1, numRows-1).
   */
  public IBMFixedCell getPreviousCellWrap(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    Point columnRow = getColumnRow(cell);
    columnRow.x--;
    if(columnRow.x < 0) {
      columnRow.x = numColumns-1;
      columnRow.y--;
      if(columnRow.y < 0) {
        columnRow.y = numRows-1;
      }
    }
    return getCell(columnRow.x, columnRow.y);
  }
  
  /**
   * Stays in the same column: below the last row it returns row 0 of that column rather than
   * moving to the next column.
   */
  public IBMFixedCell getNextCellDownWrap(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    IBMFixedCell nextCell = getCellBelow(cell);
    if(nextCell == null) {
      Point columnRow = getColumnRow(cell);
      columnRow.y++;
      if(columnRow.y == numRows) {
        columnRow.y = 0;
      }
      nextCell = getCell(columnRow.x, columnRow.y);
    }
    return nextCell;
  }
  
  public IBMFixedCell getNextCellUpWrap(IBMFixedCell cell) {
    IBMAssert.assert_(cell != null);
    Point columnRow = getColumnRow(cell);
    columnRow.y--;
    if(columnRow.y < 0) {
      columnRow.y = numRows-1;
    }
    return getCell(columnRow.x, columnRow.y);
  }
     
  public boolean containsCell(IBMFixedCell cell) {
    return cellVector.contains(cell);
  }

  public void setColumnWidth(int column, int newWidth) {
    setColumn(column, SET_COLUMN_WIDTH, new Integer(newWidth));
  }
  
  /**
   * Each column gets x from its index alone, so no row walk is needed; cellWidth is then stored so
   * later cells with no cell above get the new width.
   */
  public void setColumnWidthAll(int newWidth) {
    for(int i=0; i<numColumns; i++) {
      setColumn(i, SET_COLUMN_WIDTH_ALL, new Integer(newWidth));
    }
    cellWidth(newWidth);
  }
  
  public void setColumnBackgroundColor(int column, Color newColor) {
    setColumn(column, SET_COLUMN_BACKGROUND_COLOR, newColor);
  }

  /**
   * Rows must have the same number of cells; each pair trades vector slot, hashtable position and
   * screen location, and the parent is revalidated once at the end.
   */
  public void swapRows(int rowA, int rowB) {
    Vector columnsRowA = getRow(rowA);
    Vector columnsRowB = getRow(rowB);
    IBMAssert.assert_(columnsRowA.size() == columnsRowB.size());
    for(int i=0; i<columnsRowA.size(); i++) {
      IBMFixedCell cellA = (IBMFixedCell)columnsRowA.elementAt(i);
      Point locA = getColumnRow(cellA);
      int cellALocation = convertColRowToPosition(locA.x, locA.y);
      IBMFixedCell cellB = (IBMFixedCell)columnsRowB.elementAt(i);
      Point locB = getColumnRow(cellB);
      int cellBLocation = convertColRowToPosition(locB.x, locB.y);
      //Update mapping of objects to position in vector (hashtable)
      columnRowHashtable.remove(cellA);
      columnRowHashtable.remove(cellB);
      cellVector.setElementAt(cellA, cellBLocation);
      cellVector.setElementAt(cellB, cellALocation);
      columnRowHashtable.put(cellA, locB);
      columnRowHashtable.put(cellB, locA);
      //Update physical display
      Point screenLocA = cellA.getLocation();
      Point screenLocB = cellB.getLocation();
      cellA.setLocation(screenLocB.x, screenLocB.y);
      cellB.setLocation(screenLocA.x, screenLocA.y);
    }
    myParent().invalidate();
    myParent().validate();
  }

  /**
   * Walks down from row 0 until getCellBelow returns null; the equality check stops the walk if a
   * cell is reported as its own neighbour.
   */
  public Vector getColumn(int column) {
    Vector cellList = new Vector(numRows);
    if (column < numColumns) {
      IBMFixedCell cell = getCell(column, 0);
      while(cell != null) {
        IBMFixedCell nextCell = getCellBelow(cell);
        cellList.addElement(cell);
        if (cell.equals(nextCell)) {
          IBMAssert.assert_(cell.equals(nextCell) == false);
          break;
        }
        else {
          cell = nextCell;
        }
      }
    }
    return cellList;
  }

  public Vector getRow(int row) {
    Vector cellList = new Vector(numColumns);
    if (row < numRows) {
      IBMFixedCell cell = getCell(0, row);
      while(cell != null) {
        IBMFixedCell nextCell = getCellToRight(cell);
        cellList.addElement(cell);
        if (cell.equals(nextCell)) {
          IBMAssert.assert_(cell.equals(nextCell) == false);
          break;
        }
        else {
          cell = nextCell;
        }
      }
    }
    return cellList;
  }

  /**
   * Visits each cell in the column from row 0 downward; data is an Integer width for the width
   * actions and a Color for the background action, and newWidth stays 0 when data is not an
   * Integer.
   */
  private void setColumn(int column, int action, Object data) {
    if(column < numColumns) {
      IBMFixedCell cell = getCell(column, 0);
      int newWidth = 0;
      if(data instanceof java.lang.Integer) {
        newWidth = ((Integer)data).intValue();
      }
      while(cell != null) {
        switch (action) {
          // Resizes this cell and re-flows the rest of the row so each cell starts one gap after
          // its left neighbour; e.g. x 1, width 150, gap 1 puts the next cell at 152.
          case SET_COLUMN_WIDTH: cell.setSize(newWidth, cell.getSize().height);
                                 int newX = cell.getLocation().x + newWidth + gridLineAdjust;
                                 IBMFixedCell nextCell = getCellToRight(cell);
                                 while(nextCell != null) {
                                   nextCell.setLocation(newX, nextCell.getLocation().y);
                                   newX = nextCell.getLocation().x + nextCell.getSize().width + gridLineAdjust;
                                   nextCell = getCellToRight(nextCell);
                                 }
                                 break;
          case SET_COLUMN_BACKGROUND_COLOR: cell.setBackground((Color)data);
                                            cell.repaint();
                                            break;
          // x = column * newWidth + (column + 1) * gap; e.g. column 2, width 100, gap 1 gives 203.
          case SET_COLUMN_WIDTH_ALL: cell.setBounds((column*newWidth + (column+1)*gridLineAdjust), cell.getLocation().y,
                                                    newWidth, cell.getSize().height);
                                     break;
          default: IBMAssert.assert_(false);
        }
        IBMFixedCell nextCell = getCellBelow(cell);
        if (cell.equals(nextCell)) {
          IBMAssert.assert_(cell.equals(nextCell) == false);
          return;
        }
        else {
          cell = nextCell;
        }
      }
      // No revalidation for the all-columns action, which setColumnWidthAll applies once per
      // column.
      if(action != SET_COLUMN_WIDTH_ALL) {
        myParent.invalidate();
        myParent.validate();
      }
    }
  }
  
  /**
   * Falls back to 22 when no metrics are available; otherwise e.g. height 15 and ascent 12 give
   * margin 9 and a cell height of 15 + 9 - 2 = 22.
   */
  private int calcCellHeight(Font f) {
    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
    if (fm == null) {
      return DEFAULT_CELL_HEIGHT;
    }
    
    int margin = (fm.getHeight() + fm.getAscent()) / 3;
    return fm.getHeight() + margin - 2;
  }
   
  /**
   * Attaches the current listener, so cells prepared before addIBMGridListener keep whatever
   * listener was set then; bounds are set only for visible cells.
   */
  private void prepareComponent(IBMFixedCell cell, int column, int row) {
    cell.myParent(this);
    cell.addIBMGridListener(gridListener);
    cell.setFont(defaultFont);
    if(cell.isVisible()){
      cell.setBounds(getCellX(column, row), getCellY(column, row),
                     getColumnWidth(column, row), cellHeight);
    }
  }
  
  /**
   * Starts one gap after the right edge of the left neighbour, or one gap from the panel edge in
   * column 0.
   */
  private int getCellX(int column, int row) {
    int x = gridLineAdjust;
    if (isValidPosition(column-1, row)) {
      Component cell = getCell(column-1,row);
      x = cell.getLocation().x;
      x += cell.getSize().width + gridLineAdjust;
    }
    return x;
  }
  
  private int getCellY(int column, int row) {
    int y = gridLineAdjust;
    if (isValidPosition(column,row-1)) {
      Component cell = getCell(column,row-1);
      y = cell.getLocation().y;
      y += cell.getSize().height + gridLineAdjust;
   }
    return y;
  }
  
  /**
   * Takes the width from the cell above so a column keeps one width; row 0, or a cell above with
   * width below 1, falls back to cellWidth.
   */
  private int getColumnWidth(int column, int row) {
    int columnWidth = cellWidth;
    Component cell = null;
    if (isValidPosition(column, row-1)) {
      cell = getCell(column, row-1);
    }
    if(cell != null) {
      columnWidth = (int)cell.getSize().width;
      if(columnWidth < 1) {
        columnWidth = cellWidth;
      }
    }
    return columnWidth;
  }
  
  private int getColumnWidth(int column) {
    // Passing row 1 reads the width of the row 0 cell in that column.
    return getColumnWidth(column, 1);
  }
  
  /**
   * E.g. with 3 columns, (2,1) maps to index 5; depends on numColumns, so positions shift if the
   * column count grows.
   */
  private int convertColRowToPosition(int column, int row) {
    return (column + (row * numColumns));
  }
  
  public boolean isValidPosition(int column, int row) {
    if((column < numColumns) && (column >= 0) &&
       (row < numRows) && (row >= 0)) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Flushes the current text field and choice, then flips to the other text field, so the one just
   * hidden is not handed out again at once.
   */
  public IBMGridTextField getTextField() {
    resetEditControls();
    //Alternate between the two text fields
    if(currentGridTextFieldInUse == EDIT_CONTROL_A) {
      currentGridTextFieldInUse = EDIT_CONTROL_B;
    }    
    else {
      currentGridTextFieldInUse = EDIT_CONTROL_A;
    }
    return getCurrentTextFieldInUse();
  }
  
  /**
   * Hides the active text field and choice, writing back their values through updateAndHide, and
   * empties the choice's items.
   */
  public void resetEditControls() {
    resetTextField();
    IBMGridChoice currentChoice = getCurrentChoiceInUse();
    if(currentChoice.inUse()) {
      currentChoice.updateAndHide();
    }
    currentChoice.removeAll();
  }
  
  private IBMGridChoice getCurrentChoiceInUse() {
    IBMGridChoice currentChoice;
    if(currentGridChoiceInUse == EDIT_CONTROL_A) {
      currentChoice = gridChoice[EDIT_CONTROL_A];
    }
    else {
      currentChoice = gridChoice[EDIT_CONTROL_B];
    }
    return currentChoice;
  }
  
  private IBMGridTextField getCurrentTextFieldInUse() {
    IBMGridTextField currentTextField;
    if(currentGridTextFieldInUse == EDIT_CONTROL_A) {
      currentTextField = gridTextField[EDIT_CONTROL_A];
    }
    else {
      currentTextField = gridTextField[EDIT_CONTROL_B];
    }
    return currentTextField;
  }
  
  private void resetTextField() {
    IBMGridTextField currentTextField = getCurrentTextFieldInUse();
    if(currentTextField.inUse()) {
      currentTextField.updateAndHide();
    }
  }
  
  public IBMGridChoice getChoice() {
    resetTextField();
    IBMGridChoice currentChoice = getCurrentChoiceInUse();
    // Repeats until the choice reports it is no longer in use, then clears its items before
    // switching to the other choice.
    while(currentChoice.inUse()) {
      currentChoice.updateAndHide();
    }
    currentChoice.removeAll();
    //Alternate between the two choices
    if(currentGridChoiceInUse == EDIT_CONTROL_A) {
      currentGridChoiceInUse = EDIT_CONTROL_B;
    }    
    else {
      currentGridChoiceInUse = EDIT_CONTROL_A;
    }
    return getCurrentChoiceInUse();
  }
  
  /**
   * Height is numRows * (cellHeight + gap) + gap, e.g. 3 rows of 22 with gap 1 give 70; width sums
   * the first numColumns cells, which form row 0.
   */
  public Dimension getPreferredSize() {
    Dimension d = new Dimension(gridLineAdjust, numRows * (cellHeight + gridLineAdjust) + gridLineAdjust);
    for(int i=0; i<numColumns; i++) {
      IBMFixedCell cellToMeasure = (IBMFixedCell)cellVector.elementAt(i);
      d.width += cellToMeasure.getSize().width + gridLineAdjust;
    }
    return d;
  }
  

  public Dimension getMinimumSize(){
    return getPreferredSize();
  }
      
  /**
   * Paints without the default background clear; the cells cover the panel apart from the grid
   * line gaps.
   */
  public void update(Graphics g) {
    paint(g);
  }
  
  public void repaintCell(IBMFixedCell cell) {
    if(cell != null) {
      cell.repaint();
    }
  }

  /**
   * Spreads the new width over all columns, then reshapes any open editor so it follows its cell's
   * new bounds.
   */
  public void growHoriz(int newWidth) {
    if (numColumns > 0) {
      setColumnWidthAll(calcColumnWidths(newWidth));
      //Reshape any edit controls that are in use
      IBMGridTextField currentTextFieldInUse = getCurrentTextFieldInUse();
      if(currentTextFieldInUse.inUse()) {
        currentTextFieldInUse.reshape();
      }
      IBMGridChoice currentChoiceInUse = getCurrentChoiceInUse();
      if(currentChoiceInUse.inUse()) {
        currentChoiceInUse.reshape();
      }
    }
  }
  
  /**
   * Subtracts one gap per column plus one, divides what is left evenly and clamps to
   * minimumCellWidth; e.g. 400 over 3 columns with gap 1 gives 396 / 3 = 132.
   */
  public int calcColumnWidths(int newWidth) {
    if (numColumns == 0) {
      return 0;
    }
    int rowWidth = newWidth - (numColumns+1)*gridLineAdjust;
    int columnWidth = (int)rowWidth / numColumns;
    if (columnWidth < minimumCellWidth) {
      columnWidth = minimumCellWidth;
    }
    return columnWidth;
  }
  
  /**
   * Gaining focus takes it off the previous cell and repaints that cell; losing focus clears
   * focusCell only if this cell held it.
   */
  public void setFocusCell(IBMFixedCell cell, boolean isFocusOwner) {
    IBMFixedCell prevFocusCell = focusCell;
    if (isFocusOwner) {
      focusCell = cell;
      if(prevFocusCell != null && prevFocusCell != cell) {
        prevFocusCell.inFocus(false);
        repaintCell(prevFocusCell);
      }
    }
    else {
      if (prevFocusCell == cell) {
        focusCell = null;
      }
    }
  }
  
  public IBMFixedCell getFocusCell() {
    return focusCell;
  }

  /**
   * Expects a focus cell to be set; focusCell itself is left unchanged.
   */
  public void resetFocusCell() {
    focusCell.inFocus(false);
  }

  /**
   * Holds a single listener; a new call replaces the old one for cells prepared afterwards.
   */
  public void addIBMGridListener(IBMGridListener newGridListener) {
    gridListener = newGridListener;
  }
}

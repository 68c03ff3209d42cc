package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/**
 * HeaderGrid is capable of providing row and column headers in a grid
 */
public class IBMHeaderGrid extends Panel implements IBMGridPanel
{

public static String
copyright()
  {
  for (int i = 0; ;)
    {
    int previous = i;
    if (i <= 0)
      return "Copyright 1996,1997 IBM Corp.";
    if (i < previous)
      i++;
    }
  }


   //-----------------------------------------------------------------------------
   // STATIC CONSTANTS

   public static final int ROW_HEADER = 11255808, COLUMN_HEADER = 11255809;
   
   public static final int ABOVE = -1, BELOW = 1;
   
   //-----------------------------------------------------------------------------
   // INSTANCE VARIABLES
   
   // Column header
   private IBMClientSyncGrid colHeaderGrid = new IBMClientSyncGrid();
   
   // Row header
   private IBMClientSyncGrid rowHeaderGrid;
   
   // Scrollable area of grid
   private IBMServerSyncGrid scrollableGrid;
   
   //-----------------------------------------------------------------------------
   /**
    * Creates a <CODE>HeaderGrid</CODE> 
    */
   public IBMHeaderGrid()
   {     
      // Setup column header
      colHeaderGrid.headerType(1);
      colHeaderGrid.rowColumnController().setBackground(Color.gray);
   
      // Setup row header
      rowHeaderGrid = new IBMClientSyncGrid();
      rowHeaderGrid.headerType(2);
      
      // Setup scrolled button grid
      scrollableGrid = new IBMServerSyncGrid(colHeaderGrid, rowHeaderGrid);

      // Connect them up with each other
      colHeaderGrid.syncServer(scrollableGrid);
      rowHeaderGrid.syncServer(scrollableGrid);
      
      // Now touch up the borders of each of the grids
      Insets ins = rowHeaderGrid.getInsets();
      ins.right = 0;  ins.top = 0;   rowHeaderGrid.setInsets(ins);
      rowHeaderGrid.fieldInsets.right = 0;
      rowHeaderGrid.fieldInsets.top   = 0;
      rowHeaderGrid.fieldBorder(false);
      
      ins = colHeaderGrid.getInsets();
      ins.bottom = 0;  colHeaderGrid.setInsets(ins);
      colHeaderGrid.fieldInsets.bottom = 0;
      colHeaderGrid.fieldBorder(false);
      
      ins = scrollableGrid.getInsets();
      ins.left = 0;  ins.top = 0;  scrollableGrid.setInsets(ins);
      scrollableGrid.fieldInsets.left = 0;
      scrollableGrid.fieldInsets.top  = 0;
      scrollableGrid.fieldBorder(false);
      
      // Now lay 'em out
      setLayout(new BorderLayout());
      
      add("North", colHeaderGrid);
      add("West", rowHeaderGrid);
      add("Center", scrollableGrid);
   }
   
   
   //-----------------------------------------------------------------------------
   /** 
    * Used to determine whether the horiztonal scrollbar should be displayed
    * @return SHOW_ALWAYS, SHOW_AS_NEEDED, or SHOW_NEVER 
    * @see #scrollbarPolicy
    */
   public int horizScrollbarPolicy() { return 1; }
   
   //-----------------------------------------------------------------------------
   /** 
    * Used to determine whether the vertical scrollbar should be displayed
    * @return SHOW_ALWAYS, SHOW_AS_NEEDED, or SHOW_NEVER 
    * @see #scrollbarPolicy
    */
   public int vertScrollbarPolicy() { return 1; }
   
   //-----------------------------------------------------------------------------
   /**
    * Decide whether a scrollbars should be displayed
    * @param policy IBMRowColumnController.SHOW_ALWAYS, IBMRowColumnController.SHOW_AS_NEEDED, or IBMRowColumnController.SHOW_NEVER
    * @see #horizScrollbarPolicy
    * @see #vertScrollbarPolicy
    */
   public void scrollbarPolicy(int p) { scrollbarPolicy(p, p); }
   
   //-----------------------------------------------------------------------------
   /**
    * Decide whether the horizontal and vertical scroll bars should be displayed
    * @param horizontal Policy for determining whenter a horizontal scroll bar should be displayed
    * @param vertical Policy for determining whenter a vertical scroll bar should be displayed
    * @see #horizScrollbarPolicy
    * @see #vertScrollbarPolicy
    */
   public void scrollbarPolicy(int horizontal, int vertical)
   {
      scrollableGrid.scrollbarPolicy(horizontal, vertical);
      colHeaderGrid.scrollbarPolicy(horizontal, vertical);
   }
   
   //-----------------------------------------------------------------------------
   /**
    * Decide whether the horizontal or vertical scrollbar should be displayed
    * @param onlyIfNeeded if <CODE>true</CODE>, only display horizontal scrollbar if all cells
    * don't fit across
    * @param size side to grow to if <CODE>onlyIfNeeded</CODE> is <CODE>false</CODE>
    * @return whether a horizontal scrollbar is required to display all 
    * rows and columns
    * @see #horizScrollbarPolicy
    */
   public boolean horizGrowToSize(boolean onlyIfNeeded, int size)
   {
      boolean needsScrollBar = scrollableGrid.horizGrowToSize(onlyIfNeeded, size);
      colHeaderGrid.horizGrowToSize(onlyIfNeeded, size);
      return needsScrollBar;
   }
   

   //--------------- Row/column controllers -------------------------------------
   
   public IBMRowColumnController rowColumnController()
   {
      return scrollableGrid.rowColumnController();
   }
   
   public IBMRowColumnController rowHeaderRowColumnController()
   {
      return rowHeaderGrid.rowColumnController();
   }
   
   public IBMRowColumnController columnHeaderRowColumnController()
   {
      return colHeaderGrid.rowColumnController();
   }
   
   //------------- Make interface look like rowColumnController--------------
   
   public void add(IBMFixedCell cell, int column, int row)
   {
      IBMGrid whichGrid = whichGrid(column, row);
      whichGrid.rowColumnController().add(cell, whichColumn(column), whichRow(row));
   }
   
   public void replace(IBMFixedCell cell, int column, int row)
   {
      IBMGrid whichGrid = whichGrid(column, row);
      whichGrid.rowColumnController().replace(cell, whichColumn(column), whichRow(row));
   }
   
   public void setColumnWidth(int column, int width)
   {
      if (column != ROW_HEADER)
         colHeaderGrid.rowColumnController().setColumnWidth(whichColumn(column), width);
      whichGrid(column, 0).rowColumnController().setColumnWidth(whichColumn(column), width);
   }
   
   public void setColumnBackgroundColor(int column, Color color)
   {
      whichGrid(column, 0).rowColumnController().setColumnBackgroundColor(whichColumn(column), color);
   }
   
   public Vector  getRow(int rowNumber)
   {
      Vector vec = rowHeaderGrid.rowColumnController().getRow(rowNumber);
      
      for (Enumeration e = scrollableGrid.rowColumnController().getRow(rowNumber).elements(); e.hasMoreElements(); )
         vec.addElement(e.nextElement());
      
      return vec;
   }
   
   //------------- Adding a row or column --------------

   public void addRow() { addRow((new IBMTextCell()).getClass()); }    
   public void addRow(Class classIn)
   {
      scrollableGrid.addRow(classIn);
      rowHeaderGrid.addRow();
      
      invalidate();
      validate();
   }
   
   public void addColumn() { addColumn(1, (new IBMTextCell()).getClass(), 0); }
   public void addColumn(int insertRelation, Class classTypeIn, int colIndex)
   {
      scrollableGrid.addColumn(insertRelation, classTypeIn,  colIndex);
      colHeaderGrid.addColumn(insertRelation);
      
      invalidate();
      validate();
   }
   
   //------------ Moving rows ---------------------
   
   // Return whether the particular cell is one that is a row header or not
   public boolean isCellInRowHeader(IBMFixedCell cell)
   {
      return rowHeaderGrid.rowColumnController().containsCell(cell);
   }
   
   public boolean isValidCellAboveInRowHeader(IBMFixedCell cell)
   {
      return isValidCellInRowHeader(cell, ABOVE);
   }
   
   public boolean isValidCellBelowInRowHeader(IBMFixedCell cell)
   {
      return isValidCellInRowHeader(cell, BELOW);
   }
   
   private boolean isValidCellInRowHeader(IBMFixedCell cell, int relIndex)
   {
      IBMRowColumnController controller = rowHeaderGrid.rowColumnController();
      
      boolean isValid = false;
      
      if (isCellInRowHeader(cell))
      {
         // Figure out location
         Point location = controller.getColumnRow(cell);
         location.y += relIndex;
         
         // Is this a valid location to move this row?
         if (controller.isValidPosition(location.x, location.y))
         {
            // One problem is that is valid, but is blank.  We don't want to move rows into a blank
            // row
            IBMTextCell candidate = (IBMTextCell)controller.getCell(location.x, location.y);
            isValid = !candidate.text().equals("");
         }
      }
         
      return isValid;
   }
   
   public void moveRow(int rowNumber, int direction) 
   { 
      // Is the row header cell that got selected is valid in moving?
      if (isValidCellInRowHeader(rowHeaderGrid.rowColumnController().getCell(0, rowNumber), direction)) 
              
         scrollableGrid.rowColumnController().swapRows(rowNumber, rowNumber + direction);
   }

   //-----------------------------------------------------------------------------
   /**
    * Get the cell at the given location
    * @param column index of column, or ROW_HEADER for the row header
    * @param row index of row, or COLUMN_HEADER for the column header
    * @return the cell at the specific location
    */
   public IBMFixedCell getCell(int column, int row)
   {
      // Figure out which grid to use
      IBMGrid whichGrid = whichGrid(column, row);
      
      return whichGrid.rowColumnController().getCell(whichColumn(column), whichRow(row));
   }
   
   public void resetEditControls()
   {
      colHeaderGrid.resetEditControls();
      rowHeaderGrid.resetEditControls();
      scrollableGrid.resetEditControls();
   }
   
   public void resetFocusCell()
   {
      scrollableGrid.rowColumnController().resetFocusCell();
   }
   
   //--------------------- Utilities -----------------
   
   private IBMGrid whichGrid(int column, int row)
   {
      // Figure out which grid to use
      IBMAssert.assert_(!(column == ROW_HEADER && row == COLUMN_HEADER));
      
      IBMGrid whichGrid;
      if (column == ROW_HEADER)
         whichGrid = rowHeaderGrid;
      else if (row == COLUMN_HEADER)
         whichGrid = colHeaderGrid;
      else
         whichGrid = scrollableGrid;
      
      return whichGrid;
   }
   
   private int whichColumn(int column)
   {
      return (column == ROW_HEADER) ? 0 : column;
   }
   
   private int whichRow(int row)
   {
      return (row == COLUMN_HEADER) ? 0 : row;
   }
   
   public void addIBMGridListener(IBMGridListener l)
   {
      scrollableGrid.rowColumnController().addIBMGridListener(l);
      rowHeaderGrid.rowColumnController().addIBMGridListener(l);
   }
}

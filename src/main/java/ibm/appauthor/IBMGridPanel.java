package ibm.appauthor;

import java.awt.Color;
import java.util.Vector;

/**
*
*  IBMGridPanel provides a panel-like interface to an IBMGrid. This
*  allows a common API to be used against a generic panel view which
*  doesn't have any exposure to the IBMRowColumnController.  Thus, calls
*  made to the panel-like interface can then be passed on to the
*  appropriate controller classes or types.
*/

public interface IBMGridPanel {

    /**
     *  Get IBMGrid horizontal scrollbar policy.
     */
    public int horizScrollbarPolicy();


    /**
     *  Get IBMGrid vertical scrollbar policy.
     */
    public int vertScrollbarPolicy();


    /**
     *  Set IBMGrid scrollbar policy, both directions are the same.
     *
     *  @param        policy         One of SCROLLBAR_NONE, SCROLLBAR_AS_NEEDED, or SCROLLBAR_ALWAYS.
     */
    public void scrollbarPolicy(int policy);


    /**
     *  Set IBMGrid horizontal and vertical scrollbar policy.
     *
     *  @param        horizScrollbarPolicy         One of <code>SCROLLBAR_NONE</code>, <code>SCROLLBAR_AS_NEEDED</code>, <code>SCROLLBAR_ALWAYS</code>.
     *  @param        vertScrollbarPolicy         One of <code>SCROLLBAR_NONE</code>, <code>SCROLLBAR_AS_NEEDED</code>, <code>SCROLLBAR_ALWAYS</code>.
     */
    public void scrollbarPolicy(int horizScrollbarPolicy, int vertScrollbarPolicy);


    /**
     *  Allow any control to be added to the panel at the
     *  specified location.  This causes the cell to be added to the existing table,
     *  and thus affects the size calculations.  All full validity is lost
     *  and requires doing a full layout.  Thus, when this method
     *  is complete, the grid is still invalid, until the user calls
     *  <code>validate()</code>.
     *
     *  @param        cell     child component to add
     *  @param        column   column to modify
     *  @param        row      row to modify
     */
    public void add(IBMFixedCell cell, int column, int row);


    /**
     *  Allow any control to be replace at the current cell location of same
     *  size.
     *
     *  @param        cell     child component to replace
     *  @param        column   column to modify
     *  @param        row      row to modify
     */
    public void replace(IBMFixedCell cell, int column, int row);


    /**
     *  Set width of given column to the number of pixels.
     */
    public void setColumnWidth(int column, int pixels);


    /**
     *  Set background color of specified column.
     */
    public void setColumnBackgroundColor(int column, Color color);


    /**
     *  Get the cells of the given row.
     *
     *  @param        row      row to retrieve
     */
    public Vector getRow(int row);


    /**
     * Add a row to the end of the grid.  Blank components
     * of class <code>IBMTextCell</code> will be used.
     */
    public void addRow();


    /**
     * Add a column to the end of the controller using <code>IBMTextCell</code> cells.
     */
    public void addColumn();


    /**
     * Take any cell in edit mode out of edit mode.
     */
     public void resetEditControls();

}

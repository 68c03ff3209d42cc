/*
 * The property sheet of the details window's Properties page: a two-column grid of property names
 * (IBMTextCell) and values (IBMPropertyEditorCell). Rows are made as updateRow first asks for
 * them and are blanked, never removed, by clearRows. The grid listens to its own cells: entering
 * a row selects its value cell and sets the page's status line; a double click, Enter or a custom
 * editor's button edits the value; a completed edit tells the page userModified with the editor.
 * The page is the grid's parent.
 */
package ibm.appauthor;

import java.awt.SystemColor;
import java.beans.PropertyEditor;

public class IBMPropertyGrid extends IBMGrid implements IBMGridListener
{
    private int highlightRow = 0;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct an empty property grid.
     */
    public IBMPropertyGrid() {
        addIBMGridListener(this);
    }


    /**
     *  Blank every row from the given one on.
     */
    public void clearRows(int from) {
        IBMRowColumnController rcc = rowColumnController();
        for (int row = from; row < rcc.numRows(); row++) {
            for (int column = 0; column < 2; column++) {
                IBMTextCell cell = (IBMTextCell) rcc.getCell(column, row);
                cell.text("");
                cell.blank(true);
                cell.inFocus(false);
            }
            ((IBMPropertyEditorCell) rcc.getCell(1, row)).setPropertyEditor(null);
        }
        if (highlightRow >= from)
            highlightRow = 0;
    }


    /**
     *  Show the named property in the given row, edited by the given editor.
     */
    public void updateRow(int row, String displayName, PropertyEditor editor) {
        IBMRowColumnController rcc = rowColumnController();
        if (row >= rcc.numRows()) {
            IBMTextCell newNameCell = new IBMTextCell();
            newNameCell.setBackground(SystemColor.control);
            add(newNameCell, 0, row);
            add(new IBMPropertyEditorCell(), 1, row);
            invalidate();
            validate();
        }
        IBMTextCell nameCell = (IBMTextCell) rcc.getCell(0, row);
        nameCell.text(displayName);
        nameCell.blank(false);
        IBMPropertyEditorCell valueCell = (IBMPropertyEditorCell) rcc.getCell(1, row);
        valueCell.setPropertyEditor(editor);
        valueCell.setValueFromPropertyEditor();
        valueCell.blank(false);
    }


    /**
     *  Remember the row to select first (the default property).
     */
    public void setHighlightRow(int row) {
        highlightRow = row;
    }


    /**
     *  Select the value cell of the highlight row, taking the keyboard focus if asked.
     */
    public void selectHighlightRow(boolean takeFocus) {
        IBMRowColumnController rcc = rowColumnController();
        if (highlightRow >= rcc.numRows() || rcc.getCell(1, highlightRow).blank())
            return;
        IBMFixedCell cell = rcc.getCell(1, highlightRow);
        if (takeFocus) {
            cell.selectMe();
        } else {
            rcc.setFocusCell(cell, true);
            cell.inFocus(true);
            cell.makeVisible();
        }
        page().updateStatusLineText(highlightRow);
    }


    private IBMPropertiesPage page() {
        return (IBMPropertiesPage) getParent();
    }


    /**
     *  Entering any cell of a row selects the row's value cell.
     */
    public void cellEntered(IBMGridEvent e) {
        selectRowOf(e.getCell());
    }

    public void cellEditing(IBMGridEvent e) {
        selectRowOf(e.getCell()).editMe();
    }

    private IBMFixedCell selectRowOf(IBMFixedCell cell) {
        int row = rowColumnController().getColumnRow(cell).y;
        IBMFixedCell valueCell = rowColumnController().getCell(1, row);
        valueCell.selectMe();
        page().updateStatusLineText(row);
        return valueCell;
    }

    public void cellEditCancelled(IBMGridEvent e) {
    }

    public void cellEditComplete(IBMGridEvent e) {
        IBMPropertyEditorCell cell = (IBMPropertyEditorCell) e.getCell();
        cell.selectMe();
        page().userModified(cell.getPropertyEditor());
    }

    public void cellKeyPressed(IBMGridEvent e) {
    }

}

package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Vector;

/**
*  IBMGrid is the main class implementation for the grid. This
*  IBMGrid class is simply an extended layout panel which combines
*  IBMRowColumnController, IBMClipPanel, Scrollbar, etc.
*/
public class IBMGrid
    extends Panel
        implements IBMGridPanel, AdjustmentListener
{

    /**
     *  Indicates policy of never displaying scroll bars.
     *
     *  @see #scrollbarPolicy(int horizontal, int vertical)
     *  @see #scrollbarPolicy(int policy)
     */
    public static final int SCROLLBAR_NONE = 0;

    /**
     *  Indicates policy of displaying scroll bars as needed.
     *
     *  @see #scrollbarPolicy(int horizontal, int vertical)
     *  @see #scrollbarPolicy(int policy)
     */
    public static final int SCROLLBAR_AS_NEEDED = 1;

    /**
     *  Indicates policy of always displaying scroll bars.
     *
     *  @see #scrollbarPolicy(int horizontal, int vertical)
     *  @see #scrollbarPolicy(int policy)
     */
    public static final int SCROLLBAR_ALWAYS = 2;

    /**
     *  Current scrolling policies
     */
    private int horizScrollbarPolicy, vertScrollbarPolicy = SCROLLBAR_AS_NEEDED;

    /**
     *  The initial position of the grid scroll point.
     */
    public static final int SCROLL_POINT_INIT_X = 0;
    public static final int SCROLL_POINT_INIT_Y = 0;

    /**
     *  Sub-components which comprise the grid.
     */
    private Scrollbar horizScrollbar, vertScrollbar;
    private IBMClipPanel clipPanel;
    private IBMRowColumnController rowColumnController;

    /**
     *  Working variables.
     */
    private Dimension gridPanelSize, rowColSize, adjustedSize, clipPanelSize, vsb, hsb;

    /**
     *  Insets around the entire grid panel.
     */
    public static final int INSETS_TOP    = 3;
    public static final int INSETS_LEFT   = 5;
    public static final int INSETS_RIGHT  = 5;
    public static final int INSETS_BOTTOM = 8;
    private Insets insets;

    /**
     *  Insets around the actual grid viewing area.
     */
    public static final int FIELD_TOP    = 2;
    public static final int FIELD_LEFT   = 2;
    public static final int FIELD_RIGHT  = 2;
    public static final int FIELD_BOTTOM = 2;
    protected Insets fieldInsets;
    protected Dimension fieldDimension;

    /**
     *  State variables.
     */
    protected boolean horizGrowToSize;
    private boolean reenterLayout, fieldBorder;

    public static String copyright() {
        int i = 0;
        while (true)
        {
            int j = i;
            if (i <= 0)
                return "Copyright 1996,1997 Example Software Ltd.";
            if (i < j)
                ++i;
        }
    }



    /**
     *  Create an empty grid and adds a row column controller.
     *  This grid will not be valid until you <code>validate()</code>.
     */
    public IBMGrid()
    {
        horizScrollbarPolicy = SCROLLBAR_AS_NEEDED;
        horizScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, SCROLL_POINT_INIT_X, 10, 0, 10);
        horizScrollbar.addAdjustmentListener(this);
        add(horizScrollbar);
        vertScrollbar = new Scrollbar(Scrollbar.VERTICAL, SCROLL_POINT_INIT_Y, 10, 0, 10);
        vertScrollbar.addAdjustmentListener(this);
        add(vertScrollbar);
        clipPanel = new IBMClipPanel(this);
        add(clipPanel);
        clipPanel.scrollp(new Point(SCROLL_POINT_INIT_X, SCROLL_POINT_INIT_Y));
        rowColumnController = null;
        rowColumnController(new IBMRowColumnController());
        insets = new Insets(INSETS_TOP, INSETS_LEFT, INSETS_BOTTOM, INSETS_RIGHT);
        fieldInsets = new Insets(FIELD_TOP, FIELD_LEFT, FIELD_BOTTOM, FIELD_RIGHT);
        fieldDimension = new Dimension(0, 0);
        horizGrowToSize = false;
        reenterLayout = false;
        fieldBorder = true;
        setLayout(null);
    }


    /**
     *  Get IBMGrid horizontal scrollbar policy.
     */
    public int horizScrollbarPolicy() {
        return horizScrollbarPolicy;
    }


    /**
     *  Get IBMGrid vertical scrollbar policy.
     */
    public int vertScrollbarPolicy() {
        return vertScrollbarPolicy;
    }


    /**
     *  Set IBMGrid scrollbar policy, both directions are the same.
     *  This is just a convenience method.
     *
     *  @param        policy         One of SCROLLBAR_NONE, SCROLLBAR_AS_NEEDED, or SCROLLBAR_ALWAYS
     */
    public void scrollbarPolicy(int policy) {
        scrollbarPolicy(policy, policy);
    }


    /**
     *  Set IBMGrid horizontal and vertical scrollbar policy.
     *
     *  @param        horizScrollbarPolicy         One of SCROLLBAR_NONE, SCROLLBAR_AS_NEEDED, or SCROLLBAR_ALWAYS
     *  @param        vertScrollbarPolicy         One of SCROLLBAR_NONE, SCROLLBAR_AS_NEEDED, or SCROLLBAR_ALWAYS
     */
    public void scrollbarPolicy(int horizScrollbarPolicy, int vertScrollbarPolicy) {
        this.horizScrollbarPolicy = horizScrollbarPolicy;
        this.vertScrollbarPolicy = vertScrollbarPolicy;
    }


    /**
     *  Get IBMGrid row column controller.
     */
    public IBMRowColumnController rowColumnController() {
        return rowColumnController;
    }


    /**
     *  Set IBMGrid row column controller. All known state
     *  will be lost.
     *
     *  @param        rowColumnController  new instance to use
     */
    public IBMRowColumnController rowColumnController(IBMRowColumnController rowColumnController) {
        IBMAssert.assert_(rowColumnController != null);
        clipPanel.removeAll();
        clipPanel.add(rowColumnController);
        this.rowColumnController = rowColumnController;
        return this.rowColumnController;
    }


    /**
     *  Get IBMGrid clip panel.
     */
    public IBMClipPanel clipPanel() {
        return clipPanel;
    }


    /**
     *  Set IBMGrid clip panel. All known state
     *  will be lost.
     *
     *  @param        clipPanel  new instance to use
     */
    public IBMClipPanel clipPanel(IBMClipPanel clipPanel) {
        IBMAssert.assert_(clipPanel != null);
        this.remove(this.clipPanel);
        this.clipPanel = clipPanel;
        add(this.clipPanel);
        rowColumnController(rowColumnController());
        return this.clipPanel;
    }


    /**
     *  Get IBMGrid insets.
     */
    public Insets getInsets() {
        return insets;
    }


    /**
     *  Set IBMGrid insets.
     *
     *  @param        insets   new insets to use
     */
    public Insets setInsets(Insets insets) {
        this.insets = insets;
        return this.insets;
    }


    /**
     *  Set whether the columns grow to fill the available width,
     *  using a minimum cell width of 100.
     */
    public boolean horizGrowToSize(boolean horizGrowToSize) {
        return horizGrowToSize(horizGrowToSize, 100);
    }


    /**
     *  Set whether the columns grow to fill the available width,
     *  using the given minimum cell width.
     */
    public boolean horizGrowToSize(boolean horizGrowToSize, int minimumCellWidth) {
        this.horizGrowToSize = horizGrowToSize;
        rowColumnController.minimumCellWidth(minimumCellWidth);
        return this.horizGrowToSize;
    }


    /**
     * Should a border be drawn arround field.
     */
    public boolean fieldBorder() {
        return fieldBorder;
    }


    /**
     * Set whether to draw a border arround field.
     */
    public boolean fieldBorder(boolean fieldBorder) {
        this.fieldBorder = fieldBorder;
        return this.fieldBorder;
    }


    /**
     *  Lay out contained controls based on the current state.
     *  We must be smart enough to determine which scrollbars
     *  are going to be shown and which are not, and then
     *  lay it out appropriately.
     */
    public synchronized void doLayout()
    {
        if (reenterLayout) return;
        reenterLayout = true;
        // Update the row column controller so we know how big it is.
        rowColumnController.setSize(rowColumnController.getPreferredSize());
        rowColumnController.setLocation(-clipPanel.scrollp().x, -clipPanel.scrollp().y);
        // Calculate the size available for us to work with.
        gridPanelSize = getSize();
        int left = insets.left + fieldInsets.left;
        int top  = insets.top  + fieldInsets.top;
        gridPanelSize.width  -= left + insets.right  + fieldInsets.right;
        gridPanelSize.height -= top  + insets.bottom + fieldInsets.bottom;
        // Get size of rowColumnController as well as sub-components.
        rowColSize = rowColumnController.getSize();
        adjustedSize = new Dimension(gridPanelSize);
        clipPanelSize = new Dimension(rowColSize);
        vsb = new Dimension(vertScrollbar.getPreferredSize());
        hsb = new Dimension(horizScrollbar.getPreferredSize());
        // Show and hide the scrollbars based on the current policy.
        boolean needHoriz = horizScrollbarPolicy != SCROLLBAR_NONE && rowColSize.width > gridPanelSize.width;
        if (horizScrollbarPolicy == SCROLLBAR_ALWAYS || needHoriz)
            showHorizScrollbar();
        else
            horizScrollbar.setVisible(false);
        boolean needVert = vertScrollbarPolicy != SCROLLBAR_NONE && rowColSize.height > gridPanelSize.height;
        if (vertScrollbarPolicy == SCROLLBAR_ALWAYS || needVert)
            showVertScrollbar();
        else
            vertScrollbar.setVisible(false);
        // Show horizontal or vertical scrollbars based on the current conditions.
        // If one is showing and the extents change with it, then show the other sub-component
        // accordingly.
        if (!horizScrollbar.isVisible() || vertScrollbar.isVisible())
        {
            if (!horizScrollbar.isVisible() && vertScrollbar.isVisible() && horizScrollbarPolicy != SCROLLBAR_NONE &&
                rowColSize.width > adjustedSize.width)
                showHorizScrollbar();
        } else
        if (vertScrollbarPolicy != SCROLLBAR_NONE && rowColSize.height > adjustedSize.height)
            showVertScrollbar();
        Point newScrollp = adjustClipPanelAndScrollp();
        if (horizGrowToSize &&
            horizScrollbarPolicy != SCROLLBAR_ALWAYS &&
            rowColumnController.calcColumnWidths(adjustedSize.width) != rowColumnController.cellWidth())
        {
            clipPanelSize.width = adjustedSize.width;
            rowColumnController.growHoriz(clipPanelSize.width);
        }
        // Layout the clip panel, using clipPanelSize as  initial width.
        Point newLocation = new Point(left, top);
        clipPanel.setBounds(newLocation.x, newLocation.y, clipPanelSize.width, clipPanelSize.height);
        clipPanel.scrollp(newScrollp);
        rowColumnController.setLocation(-newScrollp.x, -newScrollp.y);
        // Layout the horizontal scrollbar, using desired height and clip panel width.
        fieldDimension.width = clipPanelSize.width + fieldInsets.left + fieldInsets.right;
        fieldDimension.height = clipPanelSize.height + fieldInsets.top + fieldInsets.bottom;
        if (horizScrollbar.isVisible())
        {
            horizScrollbar.setBounds(newLocation.x, newLocation.y + clipPanelSize.height,
                clipPanelSize.width, horizScrollbar.getPreferredSize().height);
            horizScrollbar.setValues(clipPanel.scrollp().x, clipPanelSize.width, 0, rowColSize.width);
            horizScrollbar.setBlockIncrement(rowColumnController.cellWidth());
            horizScrollbar.setUnitIncrement(10);
            fieldDimension.height += horizScrollbar.getPreferredSize().height;
        }
        // Layout the vertical scrollbar, using desired width and actual height.
        if (vertScrollbar.isVisible())
        {
            vertScrollbar.setBounds(newLocation.x + clipPanelSize.width, newLocation.y,
                vertScrollbar.getPreferredSize().width, adjustedSize.height);
            vertScrollbar.setValues(clipPanel.scrollp().y, clipPanelSize.height, 0, rowColSize.height);
            vertScrollbar.setBlockIncrement(66);
            vertScrollbar.setUnitIncrement(22);
            fieldDimension.width += vertScrollbar.getPreferredSize().width;
        }
        reenterLayout = false;
    }


    /**
     *  Show the horizontal scrollbar, adjust the other sub-components as well.
     */
    private void showHorizScrollbar()
    {
        horizScrollbar.setVisible(true);
        adjustedSize.height  = gridPanelSize.height - hsb.height;
        clipPanelSize.width = adjustedSize.width;
    }


    /**
     *  Show the vertical scrollbar, adjust the other sub-components as well.
     */
    private void showVertScrollbar()
    {
        vertScrollbar.setVisible(true);
        adjustedSize.width  = gridPanelSize.width  - vsb.width;
        clipPanelSize.height = adjustedSize.height;
    }


    /**
     *  Determine which scrollbars are visible and adjust the clip panel size or scroll points
     *  accordingly.
     *
     *  @return new scroll point
     */
    private Point adjustClipPanelAndScrollp() {
        Point newScrollp = new Point(clipPanel.scrollp().x, clipPanel.scrollp().y);
        if (horizScrollbar.isVisible())
        {
            if (rowColSize.height < adjustedSize.height)
                clipPanelSize.height = rowColSize.height;
            else
                clipPanelSize.height = adjustedSize.height;
        } else
        {
            newScrollp.x = 0;
        }
        if (vertScrollbar.isVisible())
        {
            if (rowColSize.width < adjustedSize.width)
                clipPanelSize.width = rowColSize.width;
            else
                clipPanelSize.width = adjustedSize.width;
        } else
        {
            newScrollp.y = 0;
        }
        return newScrollp;
    }


    /**
     *  Calculate and return the preferred size
     */
    public Dimension getPreferredSize() {
        Dimension dim = new Dimension(0, 0);
        dim = rowColumnController.getPreferredSize();
        dim.width += fieldInsets.right + fieldInsets.left + insets.right + insets.left;
        dim.height += fieldInsets.top + fieldInsets.bottom + insets.top + insets.bottom;
        return dim;
    }


    /**
     *  Calculate and return the minimum size
     */
    public Dimension getMinimumSize() {
        Dimension dim1 = horizScrollbar.getPreferredSize();
        Dimension dim2 = vertScrollbar.getPreferredSize();
        Dimension dim = new Dimension(20, 20);
        dim.width += dim1.width + dim2.width;
        dim.height += dim1.height + dim2.height;
        return dim;
    }


    /**
     *  Draw two-pixel border around the field.  Note, we
     *  are painting outside the bounds of the clipping panel
     *  so it is safe for us to do this.
     *
     *  @param g graphics to draw with
     */
    public synchronized void paint(Graphics g)
    {
        super.paint(g);
        if (fieldBorder)
            IBMRuntime.drawTwoPixelBorder(g, insets.left, insets.top, fieldDimension.width, fieldDimension.height,
                SystemColor.controlDkShadow, SystemColor.controlLtHighlight, SystemColor.controlShadow, SystemColor.controlHighlight);
    }


    /**
     *  Handle scroll bars
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        int newValue = e.getValue();
        Point newScrollp = new Point(clipPanel.scrollp().x, clipPanel.scrollp().y);
        if ((Scrollbar) e.getAdjustable() == horizScrollbar)
        {
            newScrollp.x = newValue;
            clipPanel.scrollp(newScrollp);
        } else
        {
            newScrollp.y = newValue;
            clipPanel.scrollp(newScrollp);
        }
        rowColumnController.setLocation(-clipPanel.scrollp().x, -clipPanel.scrollp().y);
    }


    /**
     *  Add the view as a child at the specified column/row location.
     *  This will cause the cell to be added to the existing table,
     *  and thus affects the size calculations.  All full validity is lost
     *  and requires doing a full layout.  Thus, when this method
     *  is complete, the grid is still invalid, until the user calls
     *  <code>validate()</code>.
     *
     *  @param        view  child component to add
     *  @param        column column to add to
     *  @param        row    row to add to
     */

    public void add(IBMFixedCell view, int column, int row) {
        rowColumnController.add(view, column, row);

    }


    /**
     *  Replace a cell with another cell at that location with the same
     *  dimensions.   This will cause the cell to be added to the existing table,
     *  and thus affects the size calculations.  All full validity is lost
     *  and requires doing a full layout.  Thus, when this method
     *  is complete, the grid is still invalid, until the user calls
     *  <code>validate()</code>.
     *
     *  @param        view  child component to replace at cell (column, row)
     *  @param        column column to add to
     *  @param        row    row to add to
     */
    public void replace(IBMFixedCell view, int column, int row)
    {
        rowColumnController.replace(view, column, row);
    }


    /**
     * @see IBMGridPanel#setColumnWidth
     */
    public void setColumnWidth(int column, int width) {
        rowColumnController.setColumnWidth(column, width);
    }


    /**
     * @see IBMGridPanel#setColumnBackgroundColor
     */
    public void setColumnBackgroundColor(int column, Color color) {
        rowColumnController.setColumnBackgroundColor(column, color);
    }


    /**
     * @see IBMGridPanel#getRow(int row)
     */
    public Vector getRow(int row) {
        return rowColumnController.getRow(row);
    }


    /**
     * @see IBMGridPanel#addRow()
     */
    public void addRow() {
        addRow(rowColumnController.numColumns(), new IBMTextCell().getClass());
    }


    /**
     * Add a row to the end of the grid using cells of the given class.
     */
    public void addRow(Class cellClass)
    {
        addRow(rowColumnController.numColumns(), cellClass);
    }


    /**
     * Add a row of at most the current number of columns to the end
     * of the grid using cells of the given class.
     */
    public void addRow(int numCols, Class cellClass)
    {
        if (numCols > rowColumnController.numColumns())
            numCols = rowColumnController.numColumns();
        int rowNum = rowColumnController.numRows();
        int columnNum;
        for (columnNum = 0; columnNum < numCols; columnNum++)
            add(createNewCell(cellClass), columnNum, rowNum);
        invalidate();
        validate();
    }


    /**
     *  Create an instance of the given class of cell, falling back
     *  to an <code>IBMTextCell</code> if that fails.
     */
    private IBMFixedCell createNewCell(Class cellClass) {
        IBMFixedCell cell;
        try { cell = (IBMFixedCell) cellClass.newInstance(); }
            catch (Exception e) { cell = new IBMTextCell(); }
        return cell;
    }


    /**
     * @see IBMGridPanel#addColumn()
     */
    public void addColumn() {
        addColumn(1, new IBMTextCell().getClass(), 0);
    }


    /**
     * Add the given number of columns using <code>IBMTextCell</code> cells.
     */
    public void addColumn(int numCols) {
        addColumn(numCols, new IBMTextCell().getClass(), 0);
    }


    /**
     * Add the given number of columns using cells of the given class.
     */
    public void addColumn(int numCols, Class cellClass) {
        addColumn(numCols, cellClass, 0);
    }


    /**
     * Add the given number of columns using cells of the given class,
     * adding the given flags to each cell's single click policy.
     */
    public void addColumn(int numCols, Class cellClass, int singleClickPolicy)
    {
        IBMRowColumnController rcc;
        rcc = rowColumnController;
        for (int colNum = 0; colNum < numCols; colNum++)
        {
            int numRows = rcc.numRows();
            int numColumns = rcc.numColumns();
            for (int rowNum = 0; rowNum < numRows; rowNum++)
            {
                IBMFixedCell cell = createNewCell(cellClass);
                cell.singleClickPolicy(cell.singleClickPolicy() | singleClickPolicy);
                rcc.insert(cell, numColumns, rowNum);
            }
        }
        invalidate();
        validate();
    }


    public void resetEditControls()
    {
        rowColumnController().resetEditControls();
    }


    public void addIBMGridListener(IBMGridListener listener)
    {
        rowColumnController().addIBMGridListener(listener);
    }


}

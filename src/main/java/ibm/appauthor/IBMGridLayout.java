package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Hashtable;

/**
*  IBMGridLayout provides a special grid layout that allows
*  objects to supply more constraints but yet is still modeled
*  on the JDK GridLayout but with less expected functionality.
*/
public class IBMGridLayout extends GridLayout
{

    /**
     *  Constraints between components, set of IBMGridConstraints
     */
    private Hashtable consTable;

    /**
     *  Default component constraints
     */
    private IBMGridConstraints defaultConstraints;

    /**
     * Set when the constraints have changed since the last layout
     */
    private boolean outOfSynch;


    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Create a single-row grid layout manager with unbounded columns.
     */
    public IBMGridLayout() {
        super(1, 0);
        consTable = new Hashtable();
        defaultConstraints = new IBMGridConstraints();
        outOfSynch = false;
    }


    /**
     * Get a copy of the constraints for the specified component,
     * or of the default constraints.
     */
    public IBMGridConstraints getConstraints(Component c) {
        return (IBMGridConstraints) lookupConstraints(c).clone();
    }


    /**
     *  Layout the grid given the container passed in.
     */
    public void layoutContainer(Container parent) {
        if (outOfSynch) synchToConstraints(parent);
        super.layoutContainer(parent);
    }


    /**
     *  Look up the constraints for the given component.
     *  If none exist, the default constraints are stored
     *  for it and returned.
     */
    private IBMGridConstraints lookupConstraints(Component c) {
        IBMGridConstraints gc = (IBMGridConstraints) consTable.get(c);
        if (gc == null)
        {
            setConstraints(c, defaultConstraints);
            gc = defaultConstraints;
        }
        return gc;
    }


    /**
     *  Returns the minimum dimensions needed to layout the
     *  components contained in the specified target container.
     *
     *  @param     target     container to query
     */
    public Dimension minimumLayoutSize(Container target) {
        if (outOfSynch) synchToConstraints(target);
        return super.minimumLayoutSize(target);
    }


    /**
     *  Returns the preferred dimensions needed to layout the
     *  components contained in the specified target container.
     *
     *  @param     target     container to query
     */
    public Dimension preferredLayoutSize(Container target) {
        if (outOfSynch) synchToConstraints(target);
        return super.preferredLayoutSize(target);
    }


    /**
     * Remove the specified component from the layout.
     */
    public void removeLayoutComponent(Component comp)
    {
        consTable.remove(comp);
        super.removeLayoutComponent(comp);
    }


    /**
     * Set the constraints for the specified component in this layout.
     */
    public void setConstraints(Component component, IBMGridConstraints constraints) {
        consTable.put(component, constraints.clone());
        outOfSynch = true;
    }


    private void synchToConstraints(Container parent) {
        if (outOfSynch) outOfSynch = false;
    }


}

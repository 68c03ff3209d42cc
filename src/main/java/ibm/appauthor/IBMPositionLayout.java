/*
 * Places each child of a container at the position, size, fill and anchor given by its own
 * IBMPositionConstraints, kept per component in a table. setConstraints stores a clone and can
 * push its width and height down to a nested container that uses this layout. lookupConstraints
 * falls back to the shared defaults and registers a copy of them. The optional transform layer
 * skips the table and is stretched over the whole client area. minimumLayoutSize and
 * preferredLayoutSize share one computation, unless fixed width and height make it unnecessary.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.beans.Beans;
import java.util.Hashtable;

public class IBMPositionLayout implements IBMLayoutManager {
    private static final int PREFERRED = 0;
    private static final int MINIMUM = 1;

    /**
     * Maps each component to its own private constraints object, which setConstraints creates by
     * cloning.
     */
    private Hashtable consTable = new Hashtable();
    /**
     * Shared fallback; it is itself returned by lookupConstraints for unregistered components, so
     * it must not be modified through that result.
     */
    private IBMPositionConstraints defaultConstraints =
        new IBMPositionConstraints();
    
    /**
    * The fixed width of the layout, or -1 to compute it from the components.
    */
    public int width;

    /**
    * The fixed height of the layout, or -1 to compute it from the components.
    */
    public int height;

    /**
     * The component that layoutContainer sizes to fill the container and that layoutSize leaves
     * out.
     */
    private Component transformPartLayer;
    
/** 
 * Creates a position layout manager.
 */
public IBMPositionLayout() {
    this.width = -1;
    this.height = -1;
}

/** 
 * Creates a position layout manager with the specified width and height.
 */
public IBMPositionLayout(int width, int height) {
    this.width = width;
    this.height = height;
}
/** 
 * Adds the component to the layout manager.
 */
public void addLayoutComponent(String name, Component c) {
}

/** 
 * Adds the component to the layout manager using the specified constraints.
 * @see ibm.appauthor.IBMPositionConstraints
 */
public void addLayoutComponent(Component c, Object loc) {
    // Constraints of any other type are ignored, and the component keeps whatever it had.
    if(loc==null || loc instanceof IBMPositionConstraints){
	    setConstraints(c, (IBMPositionConstraints)loc);
    }
}

/** 
 * Returns the constraints for a component.
 */
public IBMLayoutConstraints getConstraints(Component c) {
    // A clone is returned, so a caller's edits take effect only once they are passed back through
    // setConstraints, as the runtime windows do in setBounds.
    return (IBMLayoutConstraints)((IBMPositionConstraints)lookupConstraints(c)).clone();
}

public float getLayoutAlignmentX(Container cont) {
    return 0.5f;
}

public float getLayoutAlignmentY(Container cont) {
    return 0.5f;
}

public void invalidateLayout(Container c) {
}

/** 
 * Lays out the specified container using this layout.
 */
public void layoutContainer(Container parent) {
    Component[] c = parent.getComponents();
    Component comp;

    Insets insets = parent.getInsets();
    Dimension size = parent.getSize();
    
    for ( int i = 0; i < c.length; i++ ) {
        comp = c[i];

        // the transform layer always covers the whole container
        if( comp == transformPartLayer ){
            comp.setBounds( insets.left,
                            insets.top,
                            size.width - insets.left - insets.right,
                            size.height - insets.top - insets.bottom );
        }
        else {
            IBMPositionConstraints constraints = lookupConstraints(comp);
            
            // Absolute placement: the constraint position plus the constraint's own inset plus the
            // container inset. Fill and anchor below may replace it.
            int x = constraints.x + constraints.insets.left + insets.left;
            int y = constraints.y + constraints.insets.top + insets.top;
            
            Dimension dim = comp.getPreferredSize();
            
            // if the width or height are specified in the constraints, override
            // the value from preferred size
            if (constraints.width != -1) {
                dim.width = constraints.width;
            }
            if (constraints.height != -1) {
                dim.height = constraints.height;
            }
            
            // fill: 1 = both, 2 = horizontal, 3 = vertical
            if (constraints.fill == 2
                    || constraints.fill == 1) {
                // Stretching horizontally: with a container width of 400, container insets of 5 on
                // each side and constraint insets of 10 on each side, x is 15 and the width is
                // 370.
                x = insets.left + constraints.insets.left;
                dim.width = size.width - constraints.insets.left - constraints.insets.right - insets.left - insets.right;
            }
            if (constraints.fill == 3
                    || constraints.fill == 1) {
                y = insets.top + constraints.insets.top;
                dim.height = size.height - constraints.insets.top - constraints.insets.bottom - insets.top - insets.bottom;
            }
            
            // anchor: 1..8 run clockwise from north to northwest
            switch (constraints.anchor) {
                case 1:
                    x = ( size.width - dim.width )/2;
                    y = constraints.insets.top + insets.top;
                    break;
                case 2:
                    x = size.width - dim.width - constraints.insets.right - insets.right;
                    y = constraints.insets.top + insets.top;
                    break;
                case 3:
                    x = size.width - dim.width - constraints.insets.right - insets.right;
                    y = ( size.height - dim.height )/2;
                    break;
                case 4:
                    x = size.width - dim.width - constraints.insets.right - insets.right;
                    y = size.height - dim.height - constraints.insets.bottom - insets.bottom;
                    break;
                case 5:
                    x = ( size.width - dim.width )/2;
                    y = size.height - dim.height - constraints.insets.bottom - insets.bottom;
                    break;
                case 6:
                    x = constraints.insets.left + insets.left;
                    y = size.height - dim.height - constraints.insets.bottom - insets.bottom;
                    break;
                case 7:
                    x = constraints.insets.left + insets.left;
                    y = ( size.height - dim.height )/2;
                    break;
                case 8:
                    x = constraints.insets.left + insets.left;
                    y = constraints.insets.top + insets.top;
                    break;
            }
            comp.setBounds(x, y, dim.width, dim.height);
        }
    }
}

/**
 * Computes the extent from the right and bottom edges of the components and then adds the
 * container insets. If both fixed sizes are set, the components are not examined.
 */
private Dimension layoutSize(Container parent, int sizetype) {
    int width = 0, height = 0;
    if( this.width==-1 || this.height==-1 ){

    Component[] c = parent.getComponents();
    Component comp;
    Dimension dim;
    
    for ( int i = 0; i < c.length; i++ ) {
        comp = c[i];
        
        if (comp != transformPartLayer) {
            IBMPositionConstraints constraints = lookupConstraints(comp);
    
            if (sizetype == PREFERRED) {
                dim = comp.getPreferredSize();
            } else {
                dim = comp.getMinimumSize();
            }

    
            // if the width or height are specified in the constraints, override
            // the value from preferred size
            if (constraints.width != -1) {
                dim.width = constraints.width;
            }
            if (constraints.height != -1) {
                dim.height = constraints.height;
            }
            
            int x, y;
            // Only anchor 0 counts the absolute position. Anchored components add just their
            // leading inset, because their place depends on the container size.
            if (constraints.anchor == 0) {
                x = constraints.x + constraints.insets.left;
                y = constraints.y + constraints.insets.top;
            } else {
                x = constraints.insets.left;
                y = constraints.insets.top;
            }
            if (constraints.fill == 2
                    || constraints.fill == 1) {
                // A filling component needs only its own size plus its insets on both sides; its x
                // plays no part.
                width = Math.max(width, dim.width + constraints.insets.left + constraints.insets.right);
            } else {    
                width = Math.max(width, x + dim.width);
            }
            if (constraints.fill == 3
                    || constraints.fill == 1) {
                height = Math.max(height, dim.height + constraints.insets.top + constraints.insets.bottom);
            } else {
                height = Math.max(height, y + dim.height);
            }
        }
    }
        // A fixed dimension still overrides the computed one when only the other is -1.
        if( this.width  != -1 ) width  = this.width;
        if( this.height != -1 ) height = this.height;
    }else{
        width = this.width;
        height = this.height;
    }
    Insets insets = parent.getInsets();
    return new Dimension(width + insets.left + insets.right,
                                    height + insets.top + insets.bottom);
}

/**
 * On the first lookup, setConstraints registers a clone of the defaults for the component. This
 * call still returns the shared default object, and that registration may also push the default
 * width and height into a nested position layout.
 */
private IBMPositionConstraints lookupConstraints(Component comp) {
    IBMPositionConstraints constraints = 
        (IBMPositionConstraints)consTable.get(comp);
    if (constraints == null) {
        setConstraints(comp, defaultConstraints);
        constraints = defaultConstraints;
    }
    return constraints;
}
    
public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
}

public Dimension minimumLayoutSize(Container parent) {
    return layoutSize(parent, MINIMUM);
}

public Dimension preferredLayoutSize(Container parent) {
    return layoutSize(parent, PREFERRED);
}

/** 
 * Removes the component from this layout.
 */
public void removeLayoutComponent(Component c) {
    consTable.remove(c);
}

/** 
 * Sets the constraints for a component.
 */
public void setConstraints(Component comp, IBMLayoutConstraints loc) {
    // null stands for a copy of the defaults. Constraints of other types are ignored without
    // error.
    if( loc == null || loc instanceof IBMPositionConstraints ){
        IBMPositionConstraints _loc;
        if( loc == null )
            _loc=(IBMPositionConstraints)defaultConstraints.clone();
        else
            _loc=(IBMPositionConstraints)loc.clone();
	
        consTable.put(comp, _loc);
        
        /*
		 * If the component is a Container laid out by an
		 * IBMPositionLayout, pass the width and height of the
		 * constraints on to that layout.
		 */
		if (Beans.isInstanceOf( comp,
		        containerClass==null ? containerClass=classForName("java.awt.Container") : containerClass
		
		              )) {
			if (((Container) Beans.getInstanceOf(comp,
				        containerClass==null ? containerClass=classForName("java.awt.Container") : containerClass
						)).getLayout()
					instanceof IBMPositionLayout) {
				IBMPositionLayout layout = (IBMPositionLayout) 
					    ((Container) Beans.getInstanceOf(comp,
					            containerClass==null ? containerClass=classForName("java.awt.Container") : containerClass
								)).getLayout();
				// A -1 here makes the nested layout compute that dimension from its own children,
				// as layoutSize does.
				layout.width = _loc.width;
				layout.height = _loc.height;
			}
		} 
    }
}

public Component getTransformLayer(){
    return transformPartLayer;
}

public void setTransformLayer(Component transformPartLayer){
    this.transformPartLayer = transformPartLayer;
}

/**
 * Only the fixed width and height are copied; the constraint table and the transform layer start
 * out empty.
 */
public Object clone(){
    return new IBMPositionLayout(width, height);
}

    /**
     * Cached result of classForName for java.awt.Container, filled on first use in setConstraints.
     */
    static Class containerClass;

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so that
     * callers need no try block.
     */
    static Class classForName(String s) {
      try {
        return Class.forName(s);
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

}

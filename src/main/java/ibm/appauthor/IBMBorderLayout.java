/*
 * Border layout with at most one component in each of five regions, kept in the north, south,
 * east, west and center fields. consTable maps each component to the layout's own clone of its
 * constraints. setConstraints takes a component out of its old region before putting it in the new
 * one. A second component given an occupied region takes the field over, while the first keeps its
 * table entry but is no longer laid out. layoutContainer places north and south across the full
 * width, then east and west in the band between them, and center fills the rest; the size methods
 * add up the same regions with gaps and insets.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Hashtable;

//-------------------------------------------------------------------------------------------------
public class IBMBorderLayout implements IBMLayoutManager {
	/**
	 * Keys are components and values are clones made by setConstraints, so changes to the caller's
	 * constraints objects have no effect here.
	 */
	private Hashtable consTable	=	new Hashtable();
	private IBMBorderConstraints defaultConstraints = new IBMBorderConstraints();
	int hgap;
	int vgap;
	/**
	 * Only a non-null, visible component in one of these fields takes part in layout and sizing.
	 */
	Component north;
	Component west;
	Component east;
	Component south;
	Component center;
//-------------------------------------------------------------------------------------------------
public IBMBorderLayout () {
	this(0, 0);
}
//-------------------------------------------------------------------------------------------------
public IBMBorderLayout(int hgap0, int vgap0) {
	hgap = hgap0;
	vgap = vgap0;
}
//-------------------------------------------------------------------------------------------------
public int getHgap() {
	return hgap;
}
//-------------------------------------------------------------------------------------------------
public void setHgap(int hgap) {
	this.hgap = hgap;
}
//-------------------------------------------------------------------------------------------------
public int getVgap() {
	return vgap;
}
//-------------------------------------------------------------------------------------------------
public void setVgap(int vgap) {
	this.vgap = vgap;
}
//-------------------------------------------------------------------------------------------------
public void addLayoutComponent(String name, Component comp) {
}
//-------------------------------------------------------------------------------------------------
public void addLayoutComponent(Component comp, Object constraints) {
	// Null means the default, Center. Constraints of any other type are ignored, leaving the
	// component without a region.
	if (constraints == null || constraints instanceof IBMBorderConstraints) {
		setConstraints(comp, (IBMBorderConstraints)constraints);
	}
}
//-------------------------------------------------------------------------------------------------
public IBMLayoutConstraints getConstraints(Component target) { 
	return (IBMLayoutConstraints) lookupConstraints(target).clone();
}
//-------------------------------------------------------------------------------------------------
public float getLayoutAlignmentX(Container target)  {
	return 0.5f;
}
//-------------------------------------------------------------------------------------------------
public float getLayoutAlignmentY(Container target)  {
	return 0.5f;
}
//-------------------------------------------------------------------------------------------------
public void invalidateLayout(Container target) {
}	
//-------------------------------------------------------------------------------------------------
public void layoutContainer(Container target) {
	Insets insets = target.getInsets();

	int top = insets.top;
	int bottom = target.getSize().height - insets.bottom;
	int left = insets.left;
	int right = target.getSize().width - insets.right;

	//provide default dimensions assuming preferred sizes used
	//these may be altered below
	Dimension tDim;
	
    // The width is set before the preferred size is read, so a component whose preferred height
    // depends on its current width is measured at the width it will get.
    if (north != null && north.isVisible()) {
		north.setSize(right - left, north.getSize().height);
		tDim = north.getPreferredSize();
		north.setBounds(left, top, right - left, tDim.height);
		// Example: with zero insets, height 300, vgap 5, north preferred height 30 and south 40,
		// top becomes 35 and bottom becomes 255. East, west and center then each get height 220.
		top += (tDim.height + vgap);
    }
    if (south != null && south.isVisible()) {
		south.setSize(right - left, south.getSize().height);
		tDim = south.getPreferredSize();
		south.setBounds(left, bottom - tDim.height, right - left, tDim.height);
		bottom -= (tDim.height + vgap);
    }
   	if (east != null && east.isVisible()) {
		east.setSize(east.getSize().width, bottom - top);
		tDim = east.getPreferredSize();
		east.setBounds(right - tDim.width, top, tDim.width, bottom - top);
		right -= (tDim.width + hgap);
    }
    if (west != null && west.isVisible()) {	
		west.setSize(west.getSize().width, bottom - top);
		tDim = west.getPreferredSize();
		west.setBounds(left, top, tDim.width, bottom - top);
		left += (tDim.width + hgap);
    }
    // Center takes whatever rectangle the four edges have left.
    if (center != null && center.isVisible()) {
		center.setBounds(left, top, right - left, bottom - top);
    }

}
//-------------------------------------------------------------------------------------------------
private IBMBorderConstraints lookupConstraints(Component comp) {
	IBMBorderConstraints constraints =
		(IBMBorderConstraints)consTable.get(comp);
	// A component not yet in the table is registered with the default Center constraints. This
	// also puts it in the center field.
	if (constraints == null) {
		setConstraints(comp, defaultConstraints);
		constraints = defaultConstraints;
	}
	return constraints;
}
//-------------------------------------------------------------------------------------------------
public Dimension maximumLayoutSize(Container target) {
	return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
}
//-------------------------------------------------------------------------------------------------
public Dimension minimumLayoutSize(Container target) {
	// Width adds the east, west and center widths, with one hgap after each of east and west.
	// Height is their maximum. North and south then widen to their own width if larger and add
	// their height plus vgap. Example: east 50x100, center 200x150, north 300x20, hgap 0, vgap 5
	// gives max(250, 300) = 300 by 150 + 25 = 175, before insets.
	Dimension dim = new Dimension(0, 0);
	Dimension dim2;

    if (east != null && east.isVisible()) {
		dim2 = east.getMinimumSize();
		dim.width += dim2.width + hgap;
		dim.height = Math.max(dim2.height, dim.height);
    }
    if (west != null && west.isVisible()) {
    	dim2 = west.getMinimumSize();
    	dim.width += dim2.width + hgap;
    	dim.height = Math.max(dim2.height, dim.height);
    }
    if (center != null && center.isVisible()) {
    	dim2 = center.getMinimumSize();
    	dim.width += dim2.width;
    	dim.height = Math.max(dim2.height, dim.height);
    }
    if (north != null && north.isVisible()) {
    	dim2 = north.getMinimumSize();
    	dim.width = Math.max(dim2.width, dim.width);
    	dim.height += dim2.height + vgap;
    }
    if (south != null && south.isVisible()) {
    	dim2 = south.getMinimumSize();
    	dim.width = Math.max(dim2.width, dim.width);
    	dim.height += dim2.height + vgap;
    }

	//add insets into dim
	Insets insets = target.getInsets();
	dim.width += insets.left + insets.right;
	dim.height += insets.top + insets.bottom;

	return dim;
}
//-------------------------------------------------------------------------------------------------
public Dimension preferredLayoutSize(Container target) {
	// Same arithmetic as minimumLayoutSize, using preferred sizes.
	Dimension dim = new Dimension(0, 0);
	Dimension dim2;
    if (east != null && east.isVisible()) {
		dim2 = east.getPreferredSize();
		dim.width += dim2.width + hgap;
		dim.height = Math.max(dim2.height, dim.height);
    }
    if (west != null && west.isVisible()) {
    	dim2 = west.getPreferredSize();
    	dim.width += dim2.width + hgap;
    	dim.height = Math.max(dim2.height, dim.height);
    }
    if (center != null && center.isVisible()) {
    	dim2 = center.getPreferredSize();
    	dim.width += dim2.width;
    	dim.height = Math.max(dim2.height, dim.height);
    }
    if (north != null && north.isVisible()) {
    	dim2 = north.getPreferredSize();
    	dim.width = Math.max(dim2.width, dim.width);
    	dim.height += dim2.height + vgap;
    }
    if (south != null && south.isVisible()) {
    	dim2 = south.getPreferredSize();
    	dim.width = Math.max(dim2.width, dim.width);
    	dim.height += dim2.height + vgap;
    }
    
	// add insets into dim
	Insets insets = target.getInsets();
	dim.width += insets.left + insets.right;
	dim.height += insets.top + insets.bottom;

	return dim;
}
//-------------------------------------------------------------------------------------------------
public void removeLayoutComponent(Component comp) {
	// The region field is cleared only if it still holds comp. A component that was displaced from
	// its region only loses its table entry.
	consTable.remove(comp);
	if (comp == center) {
	 	center = null;
	}
	else if (comp == north) {
	 	north = null;
	}
	else if (comp == south) {
	  	south = null;
	}
	else if (comp == east) {
	   	east = null;
	}
	else if (comp == west) {
	    west = null;
	}
}
//-------------------------------------------------------------------------------------------------
public void setConstraints(Component comp, IBMLayoutConstraints constraints) {
	// Stores a clone, null meaning the default Center. Other constraint types are ignored.
	// removeLayoutComponent runs first, so a component moved to a new region leaves its old field.
	if (constraints == null ||
		constraints instanceof IBMBorderConstraints) {
		IBMBorderConstraints newcons;
		if (constraints == null) {
			newcons = (IBMBorderConstraints) defaultConstraints.clone();
		}
		else {
			newcons = (IBMBorderConstraints) constraints.clone();
		}
		removeLayoutComponent(comp);
		consTable.put(comp, newcons);
		//cache the component for later use.
		if (newcons.position == IBMBorderConstraints.Center) {
	 		center = comp;
	 	}
		else if (newcons.position == IBMBorderConstraints.North) {
	 		north = comp;
	 	}
		else if (newcons.position == IBMBorderConstraints.South) {
	  		south = comp;
	  	}
		else if (newcons.position == IBMBorderConstraints.East) {
	   		east = comp;
	   	}
		else if (newcons.position == IBMBorderConstraints.West) {
	    	west = comp;
	    }
    }
}
//-------------------------------------------------------------------------------------------------
public Component getTransformLayer() {
	return null;
}
//-------------------------------------------------------------------------------------------------
public void setTransformLayer(Component target) {
}
//-------------------------------------------------------------------------------------------------
public Object clone() {
	// Copies only the gaps. The new layout starts with no components and no constraints.
	return new IBMBorderLayout(hgap, vgap);
}
}

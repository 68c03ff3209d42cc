/*
 * Lays out visible children left to right in rows, wrapping when the next component would overflow
 * the width; per-component IBMFlowConstraints override the preferred width or height when not -1.
 * Constraints are kept as clones in a table keyed by component, and a component with no entry gets
 * a default entry on first lookup. layoutContainer sizes each child and then hands each finished
 * row to moveComponents, which positions it by alignment. An optional transform layer component is
 * left out of the flow and of size calculations, and instead fills the container inside its
 * insets.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.Hashtable;

/** A flow layout that honours per-component size constraints. */
public class IBMFlowLayout implements IBMLayoutManager {
/**
 * Only FlowLayout.CENTER and RIGHT are checked in moveComponents; any other value leaves rows
 * left-aligned.
 */
int     align;
int     hgap;
int     vgap;
/**
 * Creates a new flow layout manager with centered alignment
 * and horizontal and vertical gaps of 5.
 */
public IBMFlowLayout() {
	this(FlowLayout.CENTER, 5, 5);
}

/**
 * Creates a new flow layout manager with the indicated alignment
 * and horizontal and vertical gaps of 5.
 * @param align the alignment value.
 */
public IBMFlowLayout(int align) {
	this(align, 5, 5);
}

/**
 * Creates a new flow layout manager with the indicated alignment
 * and the indicated horizontal and vertical gaps.
 * @param align the alignment value.
 * @param hgap the horizontal gap between components.
 * @param vgap the vertical gap between components.
 */
public IBMFlowLayout(int align, int hgap, int vgap) {
	this.align = align;
	this.hgap = hgap;
	this.vgap = vgap;
}

  private Hashtable consTable = new Hashtable();
  private IBMFlowConstraints defaultConstraints = new IBMFlowConstraints();
  // component that always covers the whole container
  private Component transformPartLayer;

public int getAlignment() {
	return align;
}

public void setAlignment(int align) {
	this.align = align;
}

public int getHgap() {
    return hgap;
}

public void setHgap(int hgap) {
    this.hgap = hgap;
}

public int getVgap() {
    return vgap;
}

public void setVgap(int vgap) {
    this.vgap = vgap;
}

// not used; constraints are passed through the other addLayoutComponent method
public void addLayoutComponent(String i, Component c) {}

public void
addLayoutComponent(Component c, Object constraints) {
	// A null constraint is stored as the defaults, and constraints of any other type are silently
	// dropped.
	if (constraints==null || constraints instanceof IBMFlowConstraints)
		setConstraints(c,(IBMFlowConstraints) constraints);
}

public IBMLayoutConstraints
getConstraints(Component c) {

        // Returns a copy, so editing the result does not change the layout until it is passed back
        // to setConstraints.
        return (IBMLayoutConstraints)(lookupConstraints(c).clone());
}

public float getLayoutAlignmentX(Container target) {
   return 0.5f;
}

public float getLayoutAlignmentY(Container target) {
    return 0.5f;
}

public void invalidateLayout(Container c) {
}

public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
	// Usable row width excludes an hgap margin on each side; for example, a width of 200 with zero
	// insets and hgap 5 gives 190.
	int maxwidth = target.getSize().width - (insets.left + insets.right + hgap*2);
	int nmembers = target.getComponentCount();
	int x = 0, y = insets.top + vgap;
	int rowh = 0, start = 0;

	for (int i = 0 ; i < nmembers ; i++) {
		Component m = target.getComponent(i);
		if (m == transformPartLayer) {
			m.setBounds(insets.left,insets.top,
				target.getSize().width-insets.left-insets.right,
				target.getSize().height-insets.top-insets.bottom);
		} else if (m.isVisible()) {

			IBMFlowConstraints cons = lookupConstraints(m);
			Dimension d = m.getPreferredSize();
			if (cons.width!=-1) d.width = cons.width;
			if (cons.height!=-1) d.height = cons.height;

			// Sizing must happen here, because moveComponents reads getSize both to centre each
			// component and to advance x.
			m.setSize(d.width, d.height);

			// An empty row always accepts the component, even if it is wider than maxwidth. For
			// example, with maxwidth 190, x 120 and width 60, 180 fits, so x becomes 125 plus 60,
			// giving 185.
			if ((x == 0) || ((x + d.width) <= maxwidth)) {
				if (x > 0) {
					x += hgap;
				}
				x += d.width;
				rowh = Math.max(rowh, d.height);
			} else {
				// Places the finished row [start, i) using its leftover width, then starts a new
				// row one vgap below it with this component.
				moveComponents(target, insets.left + hgap, y, maxwidth - x, rowh, start, i);
				x = d.width;
				y += vgap + rowh;
				rowh = d.height;
				start = i;
			}
		}
	}
	// The last row is still open after the loop and is placed here.
	moveComponents(target, insets.left + hgap, y, maxwidth - x, rowh, start, nmembers);
}

private IBMFlowConstraints lookupConstraints(Component c) {

        IBMFlowConstraints cons = (IBMFlowConstraints)consTable.get(c);

        if (cons == null) {
            // Stores a clone for later lookups, but returns the shared default object, which
            // callers here only read.
            setConstraints(c, defaultConstraints);
            cons = defaultConstraints;
        }
        return cons;
    }

 public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE,
			     Integer.MAX_VALUE);
    }

public Dimension minimumLayoutSize(Container target) {
	Dimension dim = new Dimension(0, 0);
	int nmembers = target.getComponentCount();
	
	for (int i = 0 ; i < nmembers ; i++) {
	    Component m = target.getComponent(i);
	    if (m != transformPartLayer) {
	    if (m.isVisible()) {

			IBMFlowConstraints cons = lookupConstraints(m);
			Dimension d = m.getMinimumSize();
			if (cons.width!=-1) d.width = cons.width;
			if (cons.height!=-1) d.height = cons.height;

		dim.height = Math.max(dim.height, d.height);
		if (i > 0) {
		    dim.width += hgap;
		}
		dim.width += d.width;
	    }
	    }
	}

	Insets insets = target.getInsets();
	// Adds the same hgap and vgap margins that layoutContainer reserves around the rows.
	dim.width += insets.left + insets.right + hgap*2;
	dim.height += insets.top + insets.bottom + vgap*2;
	return dim;
}

private void moveComponents(Container target, int x, int y, int width, int height, int rowStart, int rowEnd) {

        switch (align) {
	  case FlowLayout.CENTER:
	    // CENTER shifts the row by half the leftover width and RIGHT by all of it; for example,
	    // leftover 10 moves a centred row 5 right.
	    x += width/2;
	    break;
	  case FlowLayout.RIGHT:
	    x += width;
	    break;
	}
	for (int i = rowStart ; i < rowEnd ; i++) {
	    Component m = target.getComponent(i);
	    if (m != transformPartLayer) {
	    if (m.isVisible()) {
			m.setLocation(x, y + (height - m.getSize().height) / 2);
			x += hgap + m.getSize().width;
	    }
	    }
	}
    }

public Dimension preferredLayoutSize(Container target) {
	Dimension dim = new Dimension(0, 0);
	int nmembers = target.getComponentCount();
	
	for (int i = 0 ; i < nmembers ; i++) {
	    Component m = target.getComponent(i);
	    if (m != transformPartLayer) {
	    if (m.isVisible()) {

			IBMFlowConstraints cons = lookupConstraints(m);
			Dimension d = m.getPreferredSize();
			if (cons.width!=-1) d.width = cons.width;
			if (cons.height!=-1) d.height = cons.height;

		dim.height = Math.max(dim.height, d.height);
		if (i > 0) {
		    dim.width += hgap;
		}
		dim.width += d.width;
	    }
	    }
	}

	Insets insets = target.getInsets();
	dim.width += insets.left + insets.right + hgap*2;
	dim.height += insets.top + insets.bottom + vgap*2;
	return dim;
}

public void removeLayoutComponent(Component comp) {

	consTable.remove(comp);
}

public void
setConstraints(Component comp, IBMLayoutConstraints cons) {
	// The stored value is a clone, so later changes to the caller's object have no effect on the
	// layout.
	if (cons==null || cons instanceof IBMFlowConstraints) {
		if (cons==null)
			consTable.put(comp,defaultConstraints.clone());
		else consTable.put(comp,cons.clone());
	}
}

public Component getTransformLayer() {
	return transformPartLayer;
}

public void setTransformLayer(Component transformLayer) {
	transformPartLayer = transformLayer;
}

public Object
clone() {
	// The copy keeps alignment and gaps but starts with no stored constraints and no transform
	// layer.
	return new IBMFlowLayout(align,hgap,vgap);
}

}

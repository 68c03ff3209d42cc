package ibm.appauthor;

import java.awt.Insets;

/**
 * Constraints of a part placed by IBMPositionLayout: its position, its size (-1 means the
 * preferred size), how it fills its container and where it is anchored, with the margins
 * kept by fill and anchor.
 */
public class IBMPositionConstraints implements IBMLayoutConstraints {

/** Position inside the container's insets. Default is 0 */
public int x;
public int y;

/** Desired width and height. Default is -1
	which means use the preferred size */
public int width;
public int height;

/** 0 = none, 1 = both, 2 = horizontal, 3 = vertical */
public int fill;

/** 0 = use x and y, 1..8 run clockwise from north to northwest */
public int anchor;

/** Margins kept by fill and anchor */
public Insets insets;

public IBMPositionConstraints() {
	width = -1;
	height = -1;
	insets = new Insets(0, 0, 0, 0);
}

public IBMPositionConstraints(int x, int y, int width, int height) {
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
	insets = new Insets(0, 0, 0, 0);
}

/** IBMLayout manager constraints must be cloneable to support the
	getConstraints method */
public Object clone() {
	IBMPositionConstraints clone = new IBMPositionConstraints(x, y, width, height);
	clone.fill = fill;
	clone.anchor = anchor;
	clone.insets = (Insets)insets.clone();
	return clone;
}
}

/*
 * Records which of five border regions a component occupies, as one of the North to South
 * constants; the no-argument constructor picks Center. IBMBorderLayout reads position to choose
 * the region and stores its own clone of each instance.
 */
package ibm.appauthor;

//-------------------------------------------------------------------------------------------------
public class IBMBorderConstraints implements IBMLayoutConstraints {

	public static final int North = 0;
	public static final int West = 1;
	public static final int Center = 2;
	public static final int East = 3;
	public static final int South = 4;
	public int position;
//-------------------------------------------------------------------------------------------------
public IBMBorderConstraints() {
	position = Center;
}
//-------------------------------------------------------------------------------------------------
public IBMBorderConstraints(int position0) {
	// The value is not range-checked. A position outside 0 to 4 is stored, and IBMBorderLayout
	// then assigns the component to no region.
	position = position0;
}
//-------------------------------------------------------------------------------------------------
public Object clone() {
	IBMBorderConstraints that = new IBMBorderConstraints();
	that.position = position;
	return that;
}
}

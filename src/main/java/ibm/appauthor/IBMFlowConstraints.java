package ibm.appauthor;

public class IBMFlowConstraints implements IBMLayoutConstraints {

/** Desired width of component. Default is -1
	which means let layout manager decide */
public int width;

/** Desired height of component. Default is -1
	which means let layout manager decide */
public int height;

public IBMFlowConstraints() {
	width = -1;
	height = -1;
}

/** When -1 is specified for either width or height, the specified
	dimension is not overridden. The default width and height if no
	override is specified is -1 */
public IBMFlowConstraints(int width, int height) {
	this.width   = width;
	this.height  = height;
}

/** IBMLayout manager constraints must be cloneable to support the
	getConstraints method */
public Object clone() {
	IBMFlowConstraints clone = new IBMFlowConstraints();
	clone.width = width;
	clone.height = height;
	return clone;
}	
}

package ibm.appauthor;

import java.awt.Rectangle;
import java.util.Vector;

public class IBMAlignTask extends IBMUndoableTask {
	// used to determine where to align the editParts
	static final int ALIGN_LEFT = 0; // left edges match the anchor
	static final int ALIGN_CENTER = 1; // horizontal centers match the anchor (x value)
	static final int ALIGN_RIGHT = 2; // right edges match the anchor
	static final int ALIGN_TOP = 3; // top edges match the anchor
	static final int ALIGN_MIDDLE = 4; // vertical centers match the anchor (y value)
	static final int ALIGN_BOTTOM = 5; // bottom edges match the anchor

	private IBMEditPart anchor;
	private IBMVector editParts;
	private IBMVector partCoords; // old locations
	private int edge;

	public static String copyright () {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMAlignTask(IBMEditPart anchor, IBMVector editParts, int edge) {
		this.anchor = anchor;
		this.editParts = editParts;	// list of parts to move
		this.edge = edge; // way to be aligned
		description = IBMBeanSupport.getString(IBMStrings.Align);
	}
	// do it
	void Do(IBMAppPanel blank) {
		Rectangle anchorBox = null;
		IBMPositionConstraints anchorConstraint = null;
		Integer old = null;
		IBMEditPart thisOne = null;
		IBMPositionLayout layout = null;
		partCoords = new IBMVector();
		boolean stash = true;

		for (int i=0; i < editParts.size(); i++) {
			thisOne = (IBMEditPart)editParts.uelementAt(i);
			if (stash == true) {
				layout = (IBMPositionLayout)thisOne.getParent().getLayout();
				anchorConstraint = (IBMPositionConstraints)layout.getConstraints(anchor);
				anchorBox = anchor.getBounds();
				stash = false;
			}
			IBMPositionConstraints tConstraint = (IBMPositionConstraints)layout.getConstraints(thisOne);
			Rectangle box = thisOne.getBounds();
			switch(edge){
				case ALIGN_LEFT: {
					old = new Integer(tConstraint.x);
					tConstraint.x = anchorConstraint.x;
					break;
				}
				case ALIGN_CENTER: {
					old = new Integer(tConstraint.x);
					// center it on the anchor
					tConstraint.x = anchorConstraint.x + anchorBox.width/2 - box.width/2;
					break;
				}
				case ALIGN_RIGHT: {
					old = new Integer(tConstraint.x);
					tConstraint.x = anchorConstraint.x + anchorBox.width - box.width;
					break;
				}
				case ALIGN_TOP: {
					old = new Integer(tConstraint.y);
					tConstraint.y = anchorConstraint.y;
					break;
				}
				case ALIGN_MIDDLE: {
					old = new Integer(tConstraint.y);
					tConstraint.y = anchorConstraint.y + anchorBox.height/2 - box.height/2;
					break;
				}
				case ALIGN_BOTTOM: {
					old = new Integer(tConstraint.y);
					tConstraint.y = anchorConstraint.y + anchorBox.height - box.height;
					break;
				}
			}
			layout.setConstraints(thisOne,tConstraint);
			partCoords.addElement(old);
			thisOne.updateTargetConstraints();
			thisOne.invalidate();
		}
		IBMComposer.detailsWindow.propertyChanged(); // reflect new constraint values
		IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars(); // scrollregion needs updating
	}
	// undo it - put 'em back
	void undo(IBMAppPanel blank) {
		IBMEditPart thisOne = null;
		IBMEditPart oldSource = null;
		IBMPositionLayout layout = null;
		boolean stash = true;

		for (int i=0; i < editParts.size(); i++) {
			thisOne = (IBMEditPart)editParts.uelementAt(i);
			if (stash == true) {
				layout = (IBMPositionLayout)thisOne.getParent().getLayout();
				stash = false;
			}
			IBMPositionConstraints tConstraint = (IBMPositionConstraints)layout.getConstraints(thisOne);
			Integer back = (Integer)partCoords.uelementAt(i);
			switch (edge) {
				case ALIGN_LEFT:
				case ALIGN_CENTER:
				case ALIGN_RIGHT: {
					tConstraint.x = back;
					break;
				}
				case ALIGN_TOP:
				case ALIGN_MIDDLE:
				case ALIGN_BOTTOM: {
					tConstraint.y = back;
					break;
				}
			}
			layout.setConstraints(thisOne,tConstraint);
			thisOne.updateTargetConstraints();
			thisOne.invalidate();
		}
		IBMComposer.detailsWindow.propertyChanged(); // reflect new constraint values
		IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars(); // scrollregion needs updating
	}
	// "free" everything up
	void clear() {
		anchor = null;
		editParts = null;
		partCoords = null;
	}
}

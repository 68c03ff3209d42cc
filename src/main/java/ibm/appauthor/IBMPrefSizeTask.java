/*
 * Switches a set of selected edit parts between preferred and fixed size as an undoable step. Do
 * records each part's current width and height from its layout constraints into partDims, then
 * rewrites them; undo writes the recorded sizes back by index, so it relies on Do having run over
 * the same editParts in the same order. Both paths store the constraints back, update and
 * invalidate the part and its target component, then refresh the details window and the layout
 * area's scrollbars.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.Beans;
import java.util.Vector;

// IBMPrefSizeTask - Task to represent setting preferred/fixed size (Undoable, Redoable)
public class IBMPrefSizeTask extends IBMUndoableTask {
	public static String copyright() {
		return "Copyright 1996,1997 Sample Corp.";
	}
	
	public IBMPrefSizeTask(IBMVector editParts, boolean toPreferred) {
		this.editParts = editParts;
		preferred = toPreferred;
		if (toPreferred) description = IBMBeanSupport.getString(IBMStrings.PreferredSize);
		else description = IBMBeanSupport.getString(IBMStrings.FixedSize);
		}
	
	void Do(IBMAppPanel panel) {
		Object target = null;
		boolean first = true;
		IBMLayoutManager manager = null;
		partDims = new IBMVector();
	
		for (int i=0;i<((Vector)editParts).size();i++) {
			IBMEditPart part = (IBMEditPart)(editParts.uelementAt(i));
			if (first) {
				// The layout manager is read once, from the first part's parent, and used for
				// every part, so all parts are expected to share that parent.
				manager = (IBMLayoutManager)(part.getParent().getLayout());
				first = false;
				}

			Dimension size = new Dimension();
			IBMLayoutConstraints constraints = manager.getConstraints(part);
			
			// Only position and flow constraints are changed; with any other manager a zero
			// Dimension is recorded and the constraints are set back unchanged.
			if (manager instanceof IBMPositionLayout) {
				size.width = ((IBMPositionConstraints)constraints).width;
				size.height = ((IBMPositionConstraints)constraints).height;

				// Preferred writes -1 for both dimensions; fixed copies the current bounds, so a
				// part showing 120x30 gets width 120 and height 30.
				if (preferred) {
					((IBMPositionConstraints)constraints).width = -1;
					((IBMPositionConstraints)constraints).height = -1;
					}
				else {
					((IBMPositionConstraints)constraints).width = part.getBounds().width;
					((IBMPositionConstraints)constraints).height = part.getBounds().height;
					}
				}
				
			else if (manager instanceof IBMFlowLayout) {
				size.width = ((IBMFlowConstraints)constraints).width;
				size.height = ((IBMFlowConstraints)constraints).height;
	
				if (preferred) {
					((IBMFlowConstraints)constraints).width = -1;
					((IBMFlowConstraints)constraints).height = -1;
					}
				else {
					((IBMFlowConstraints)constraints).width = part.getBounds().width;
					((IBMFlowConstraints)constraints).height = part.getBounds().height;
					}
				}
				
			manager.setConstraints(part, constraints);

			// Added in loop order, so index i in partDims matches part i in editParts for undo.
			partDims.addElement(size);
			part.updateTargetConstraints();	 
			part.invalidate();
			((Component) Beans.getInstanceOf(part.target, componentClass != null ? componentClass: (componentClass = classForName("java.awt.Component")))).invalidate();
			}

		IBMComposer.detailsWindow.propertyChanged();   	
		IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
		}
	
	void undo(IBMAppPanel panel) {
		Object target = null;
		boolean first = true;
		IBMLayoutManager manager = null;
		for (int i=0;i<((Vector)editParts).size();i++) {
			IBMEditPart part = (IBMEditPart)(editParts.uelementAt(i));
	
			if (first) {
				manager = (IBMLayoutManager)(part.getParent().getLayout());
				first = false;
				}
	
			// Reads the size Do saved at the same index.
			Dimension size = (Dimension)(partDims.uelementAt(i));
			IBMLayoutConstraints constraints = manager.getConstraints(part);
			
			if (manager instanceof IBMPositionLayout) {
				((IBMPositionConstraints)constraints).width = size.width;
				((IBMPositionConstraints)constraints).height = size.height;
				}		
			else if (manager instanceof IBMFlowLayout) {
				((IBMFlowConstraints)constraints).width = size.width;
				((IBMFlowConstraints)constraints).height = size.height;
				}
	
			manager.setConstraints(part, constraints);
			part.updateTargetConstraints();	 
			part.invalidate();
			((Component) Beans.getInstanceOf(part.target, componentClass != null ? componentClass: (componentClass = classForName("java.awt.Component")))).invalidate();
			}

		IBMComposer.detailsWindow.propertyChanged();   	
		IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
		}
				
	void clear() {
		editParts = null;
		partDims = null;
		}
		
	private IBMVector editParts;
	private IBMVector partDims;
	private boolean preferred;
	/**
	 * Resolved lazily on first use and then reused.
	 */
	static Class componentClass;

    /**
     * Turns a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException exc) 
           { throw new NoClassDefFoundError(exc.getMessage()); }
   	}
	}

package ibm.appauthor;

import java.awt.Component;
import java.awt.LayoutManager;

public interface IBMLayoutManager
	extends LayoutManager, Cloneable
{
	// Returns the Constraints (if any) associated with the target component.
	IBMLayoutConstraints getConstraints(Component target);

	// Sets the Constraints (if any) for the target component.
	void setConstraints(Component target, IBMLayoutConstraints constraints);

	// Returns the transform layer component.
	Component getTransformLayer();

	// Set the layout manager's transform layer.
	void setTransformLayer(Component container);

	// Returns a copy of this layout manager.
	Object clone();

}

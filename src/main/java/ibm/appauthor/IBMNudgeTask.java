/*
 * Records a move of several edit parts by a single offset so that it can be redone and undone. Do
 * adds p to each part's position constraints and undo subtracts it, so undo after Do puts the
 * parts back. Both paths update the layout, each part's target and the property sheet. clear drops
 * the parts and the offset, after which the task must not be performed again.
 */
package ibm.appauthor;

import java.awt.Point;

/**
 * Notes:<BR> This task class handles moving multiple edit parts by the
 * same number of pixels in the x and the y direction.
 * @see       ibm.appauthor.IBMUndoableTask
 */
public class IBMNudgeTask extends IBMUndoableTask
{
  private IBMVector editParts;
  private Point p; 

  public static String copyright()
    {
      return "Copyright 1996,1997 IBM Corp.";
    }

  /**
   * Creates an IBMNudgeTask
   * @param editParts an IBMVector of IBMEditParts which have been nudged
   * @param p the point indicating the distance and direction in each
   * dimension that the parts were nudged
   */
  public IBMNudgeTask(IBMVector editParts, Point p)
    {
      this.editParts = editParts;
      this.p = p;
      description = IBMBeanSupport.getString(IBMStrings.Nudge);
    }

  /**
   * perform the task.
   */
  void Do(IBMAppPanel ca)
    {
      nudge(true);  
    }
  
  /**
   * undo the task.
   */
  void undo(IBMAppPanel ca)
    {
      nudge(false);
    }

  /**
   * clear variables set during construction.
   */
  void clear()
    {
      editParts = null;
      p         = null;
    }

  /**
   * All parts must share one parent, because the layout is read from the first part only. With p =
   * (3, -1), a part at (10, 10) moves to (13, 9) and back. An empty vector skips the loop but
   * still refreshes the property sheet and the scrollbars.
   */
  private void nudge(boolean forward)
    {
      IBMPositionConstraints cons=null; 
      IBMPositionLayout layout=null;
      IBMEditPart part;

      boolean first = true;

      // for each edit part that was nudged
      for(int i = 0; i < editParts.size(); i++)
	{
	  // update its position constraints
	  part = (IBMEditPart)(editParts.uelementAt(i));
	  if(first)
	    {
	      layout = (IBMPositionLayout)(part.getParent()).getLayout();
	      first = false; 
	    }
	  cons = (IBMPositionConstraints)layout.getConstraints(part);
	    
	  // handle undo vs do
	  if(forward)
	    {
	      cons.x += p.x;
	      cons.y += p.y;
	    }
	  else
	    {
	      cons.x -= p.x;
	      cons.y -= p.y;
	    }

	  // update position constraints in layout manager
	  layout.setConstraints(part, cons);
      
	  // update corresponding target component
	  part.updateTargetConstraints();

	  // revalidate part
	  part.invalidate();
	}
      // update property sheets
      IBMComposer.detailsWindow.propertyChanged();

      // validate scrollbars
      IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
    }
}

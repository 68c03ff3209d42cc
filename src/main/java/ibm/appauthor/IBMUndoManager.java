/*
 * The composer's undo history. submit performs a task on the open app panel and puts it on the
 * undo stack, which ends any redo history. undo takes back the last task and moves it to the redo
 * stack; redo performs it again and moves it back. clear drops both stacks, calling clear on each
 * task. After each change the Undo and Redo items of the Edit menu are enabled to match.
 */
package ibm.appauthor;

import java.util.Vector;

public class IBMUndoManager
{
  private Vector undoStack = new Vector();
  private Vector redoStack = new Vector();

  /** Performs the task and makes it undoable; tasks undone before it can no longer be redone. */
  public void submit(IBMUndoableTask task)
    {
      task.Do(IBMGlobals.composer.currentlyOpenAppPanel());
      undoStack.addElement(task);
      clearStack(redoStack);
      IBMGlobals.composer.setChanged(true);
    }

  /** Takes back the last task performed; does nothing when there is none. */
  public void undo()
    {
      if (undoStack.isEmpty())
        return;
      IBMUndoableTask task = (IBMUndoableTask)undoStack.lastElement();
      undoStack.removeElementAt(undoStack.size() - 1);
      task.undo(IBMGlobals.composer.currentlyOpenAppPanel());
      redoStack.addElement(task);
      IBMGlobals.composer.setChanged(true);
    }

  /** Performs again the last task undone; does nothing when there is none. */
  public void redo()
    {
      if (redoStack.isEmpty())
        return;
      IBMUndoableTask task = (IBMUndoableTask)redoStack.lastElement();
      redoStack.removeElementAt(redoStack.size() - 1);
      task.Do(IBMGlobals.composer.currentlyOpenAppPanel());
      undoStack.addElement(task);
      IBMGlobals.composer.setChanged(true);
    }

  /** Drops all undo and redo history. */
  public void clear()
    {
      clearStack(undoStack);
      clearStack(redoStack);
      IBMGlobals.composer.menuBar.updateEditMenu();
    }

  public boolean canUndo()
    {
      return !undoStack.isEmpty();
    }

  public boolean canRedo()
    {
      return !redoStack.isEmpty();
    }

  private void clearStack(Vector stack)
    {
      for (int i = 0; i < stack.size(); i++)
        ((IBMUndoableTask)stack.elementAt(i)).clear();
      stack.removeAllElements();
    }
}

/*
 * An edit that IBMUndoManager can perform, undo and redo. Do performs it on the open app panel,
 * undo takes it back, and clear lets go of what the task holds once it can run no more.
 */
package ibm.appauthor;

public abstract class IBMUndoableTask
{
  /** What the task does, in the user's language. */
  protected String description;

  /** Performs the task, the first time and on redo. */
  abstract void Do(IBMAppPanel appPanel);

  /** Takes the task back. */
  abstract void undo(IBMAppPanel appPanel);

  /** Drops the task's references; the task is not run again. */
  abstract void clear();
}

package ibm.appauthor;

import java.util.EventListener;

/**
 * An interface to be implemented classes which listen
 * to IBMNotebook events
 * @see       IBMNotebook
 * @see       IBMNotebookEvent
 */
public interface IBMNotebookListener
       extends EventListener
{

  /** 
   * A method that is called when a page in a notebook
   * is about to turn
   *
   * @param  event  the IBMNotebookEvent corresponding to the event that has
   *                occurred
   */
  public void pageAboutToTurn(IBMNotebookEvent event);

  /** 
   * A method that is called when a page in a notebook
   * has been turned
   *
   * @param  event  the IBMNotebookEvent corresponding to the event that has
   *                occurred
   */
  public void pageTurned(IBMNotebookEvent event);
}

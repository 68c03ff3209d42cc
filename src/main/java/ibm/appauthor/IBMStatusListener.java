/*
 * Receives a new status message together with the number of the well that should show it.
 */
package ibm.appauthor;

/** An interface that handles events with the status bar. */

public interface IBMStatusListener
{
  public void updateStatusBar(String newMessage, int wellNumber);
}

/*
 * Declares the callbacks a listener implements to receive IBMCustomEvent notifications.
 * IBMCustomSupport calls exactly one of these methods per fired event, chosen by the event number,
 * so each method handles one event kind.
 */
package ibm.appauthor;

import java.util.EventListener;

/**
 * Event listener interface for IBMCustomEvents.
 */
public interface IBMCustomListener extends EventListener
{
   public void startedOpened(IBMCustomEvent e);
   public void stoppedClosed(IBMCustomEvent e);
   public void autoStart(IBMCustomEvent e);
   public void autoStop(IBMCustomEvent e);
   public void errorOccurred(IBMCustomEvent e);
   public void ended(IBMCustomEvent e);
   public void timerAwake(IBMCustomEvent e);
   public void timerElapsed(IBMCustomEvent e);
   public void transitionEnded(IBMCustomEvent e);
   public void refreshed(IBMCustomEvent e);
   public void itemSelected(IBMCustomEvent e);
}

/*
 * Keeps a list of IBMCustomListener objects for one event source and delivers IBMCustomEvents to
 * them. Adding and removing listeners happens under the object's lock. fireIBMCustomEvent copies
 * the list under that same lock and builds one event carrying the source and an optional
 * parameter. It then calls, outside the lock, the single listener method that matches the event
 * number.
 */
package ibm.appauthor;

import java.util.Vector;

/**
 * Generic custom event and listener support class.
 *
 * This class implements a set of listeners for IBMCustomEvents.
 * It dispatches the following event types:
 * <p>
 * <ul>
 *  <li>STARTED_OPENED
 *  <li>STOPPED_CLOSED
 *  <li>AUTO_START
 *  <li>AUTO_STOP
 *  <li>ERROR_OCCURRED
 *  <li>ENDED
 *  <li>TIMER_AWAKE
 *  <li>TIMER_ELAPSED
 *  <li>TRANSITION_ENDED
 *  <li>REFRESHED
 *  <li>ITEM_SELECTED
 * </ul>
 */
public class IBMCustomSupport {

   /**
    * Created on the first add, so it stays null until a listener registers; transient keeps the
    * listeners out of serialized state.
    */
   private transient Vector listeners;
   private Object source;

   public IBMCustomSupport (Object source) {
      this.source = source;
   }
   public synchronized void addIBMCustomListener (IBMCustomListener l) {
      if (listeners == null) {
         listeners = new Vector();
      }
      listeners.addElement (l);
   }
   /**
    * Removing before any add, or removing a listener that was never added, does nothing.
    */
   public synchronized void removeIBMCustomListener (IBMCustomListener l) {
      if (listeners == null) {
         return;
      }
      listeners.removeElement (l);
   }
   /**
    * Fires with a null parameter, so listeners see no extra data in the event.
    */
   public void fireIBMCustomEvent (int eventNumber) {
      fireIBMCustomEvent (eventNumber, null);
   }
   /**
    * Event numbers outside 11000 to 11010 reach no listener method; for example, 11004 calls
    * errorOccurred on every registered listener, in registration order.
    */
   public void fireIBMCustomEvent (int eventNumber, Object parm) {
      Vector targets;
      IBMCustomEvent e;
      
// create a clone of the listeners vector for synchronization
// in order to prevent a racing condition.  The listeners are
// synchronized so that addXXX and removeXXX don't happen while
// we're making a clone, so we don't have to worry about
// ConcurrentModificationException.  The event listener is not
// then synchronized----when it's called, it may remove itself from
// the listeners vector.  If this happens, the listener still gets
// the event.  If you really need to make sure that the listener doesn't
// get the event because it's about to be removed, make the listener synchronized.
      synchronized(this) {
         if (listeners == null) {
            return;
         }
         targets = (Vector)listeners.clone();
      }

      // One event object is shared by all listeners of this firing.
      e = new IBMCustomEvent (source, eventNumber, parm);
      for (int i=0; i<targets.size(); i++) {
         IBMCustomListener target = (IBMCustomListener)targets.elementAt(i);
         switch (eventNumber) {
            case 11000:   // STARTED_OPENED
               target.startedOpened (e);
               break;
               
            case 11001:   // STOPPED_CLOSED
               target.stoppedClosed (e);
               break;
               
            case 11002:   // AUTO_START
               target.autoStart (e);
               break;
               
            case 11003:   // AUTO_STOP
               target.autoStop (e);
               break;
               
            case 11004:   // ERROR_OCCURRED
               target.errorOccurred (e);
               break;
               
            case 11005:   // ENDED
               target.ended (e);
               break;
               
            case 11006:   // TIMER_AWAKE
               target.timerAwake (e);
               break;
               
            case 11007:   // TIMER_ELAPSED
               target.timerElapsed (e);
               break;
               
            case 11008:   // TRANSITION_ENDED
               target.transitionEnded (e);
               break;
               
            case 11009:   // REFRESHED
               target.refreshed (e);
               break;
               
            case 11010:   // ITEM_SELECTED
               target.itemSelected (e);
               break;
         }
      }
   }
}

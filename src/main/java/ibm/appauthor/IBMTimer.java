package ibm.appauthor;

/**
 *
 * A ticking timer bean that can fire events.
 */
public class IBMTimer implements Runnable, IBMCustomListener {
    
    /** The automatic start state of the timer. */
    protected boolean autoStart = true;
    
    /** The interval that the timer will tick in.  1000 ms, or 1 sec. is
     *  the default.
     */
    protected int interval = 1000;

    /** A boolean indicating whether to be a repeating timer or not */
    protected boolean repeat = true;
     
    /** Whether or not the timer is delivering an event.*/
    protected boolean deliveringEvent = false;

    /** A thread for the timer to run in. */
    protected Thread timePiece;
     
    /** A handler for firing timer events to listeners. */
    protected IBMCustomSupport support;  
    
    /**
     * This constructor creates an IBMTimer object that has an interval
     * of 1000 and a repeat setting of true.  The autoStart setting is
     * set to true.
     */
    public IBMTimer () {      
    support = new IBMCustomSupport(this);
    }
    
    /**
     * This returns the state of the timer's automatic
     * start setting.
     */
    public boolean getAutoStart() {
        return autoStart;
    }
    
    /**
     * Sets the timer's automatic start setting.
     */
    public void setAutoStart(boolean start) {
        autoStart = start;
    }
     
    /* 
     * Starts the timer running.  It will fire interval
     * timeout events during the run if the timer's interval is > 0.
     */
    public void start() {
        if (timePiece != null) stop();
        
        timePiece = new Thread(this);
         
        if (interval > 0) timePiece.start();
    }
     
    /*
     * Stops the timer running.  No further interval
     * timeout events will occur.  If the timer is currently
     * delivering an event, the thread finishes delivering it
     * and then ends.
     */
    public synchronized void stop() {
        if (timePiece != null) {
            if (!deliveringEvent) {
                timePiece.stop();
            } 
            timePiece = null;
        }
    }
  
    /*
     * Returns the timer interval.
     */
    public int getInterval() {
        return interval;
    }
  
    /*
     * Returns the setting of the timer's repeat state.
     */
    public boolean getRepeat() {
        return repeat;
    }
  
    /*
     * Sets the timer's interval.  If the timer is currently
     * running, this takes effect on the next wait.
     * Valid settings are zero or any positive number;
     * negative settings are ignored.
     * No event will be fired if the interval is zero.
     */
    public void setInterval(int setting) {
        if (setting >= 0) {
            interval = setting;
        }
    }
     
    /*
     * Sets a flag indicating whether the timer should run
     * in repeat mode (true) or one-shot mode (false).
    */
    public void setRepeat(boolean setting) {
        repeat = setting;
    }
    
    /*
     * Runs the thread that times the interval.
     */
    public synchronized void run() {
        Thread aT = Thread.currentThread();

        while ((timePiece != null) && (timePiece == aT) && 
         (interval > 0)) {
            try {
                wait(interval);
            } catch (ThreadDeath td) {
                throw td;
            } catch (Throwable e) {
                if (IBMRuntime.IBMDebugLevel >= 3) System.out.println(e);
            }

            if (timePiece == aT) {
                if (!repeat) timePiece = null;
                deliveringEvent = true;
                support.fireIBMCustomEvent(11007);
                deliveringEvent = false;
            } else break;
        }
    aT.stop();
    }
     
    // the listener methods
    /*
     * The implementation of the interface.
     */
    public void autoStart(IBMCustomEvent inEvent) {
        if (autoStart) start();
    }
  
    /*
     * The implementation of the interface.
     */
    public void autoStop(IBMCustomEvent inEvent) {
        stop();
    }
     
    /*
     * The implementation of the interface.
     */
    public void ended(IBMCustomEvent inEvent) {}
     
    /*
     * The implementation of the interface.
     */
    public void errorOccurred(IBMCustomEvent inEvent) {}
  
    /*
     * The implementation of the interface.
     */
    public void itemSelected(IBMCustomEvent inEvent) {}
     
    /*
     * The implementation of the interface.
     */
    public void refreshed(IBMCustomEvent inEvent) {}
     
    /*
     * The implementation of the interface.
     */
    public void startedOpened(IBMCustomEvent inEvent) {}
    
    /*
     * The implementation of the interface.
     */
    public void stoppedClosed(IBMCustomEvent inEvent) {}
  
    /*
     * The implementation of the interface.
     */
    public void timerAwake(IBMCustomEvent inEvent) {}
     
    /*
     * The implementation of the interface.
     */
    public void timerElapsed(IBMCustomEvent inEvent) {}
  
    /*
     * The implementation of the interface.
     */
    public void transitionEnded(IBMCustomEvent inEvent) {}
     
    /*
     * Adds an IBMCustom listener to this bean.
     */
    public void addIBMCustomListener(IBMCustomListener listener) {
        support.addIBMCustomListener(listener);
    }
     
    /*
     * Removes an IBMCustom listener from this bean.
     */
    public void removeIBMCustomListener(IBMCustomListener listener)
    {
        support.removeIBMCustomListener(listener);
    }
     
    /*
     * The destructor.
     */
    protected void finalize() throws Throwable {
        if (timePiece != null) {
            timePiece.stop();
            timePiece = null;
        }
        
        String toLog = IBMRuntime.GCTrace + this.getClass();
        if (IBMRuntime.IBMDebugLevel >= 3) System.out.println(toLog);

        super.finalize();
    }
}

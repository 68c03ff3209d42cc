/*
 * Provides an AWT canvas that runs a double-buffered animation on its own thread. start()
 * allocates the offscreen image and launches a thread whose run() calls runInit once. It then
 * loops through paint with the saved graphics context, runMain and runUpdate until runMain fails
 * or the timer field no longer refers to that thread. While a thread exists, paint() has paintMe
 * draw into the offscreen image and then copies the image to the screen; otherwise paintMe draws
 * directly. Lifecycle events from the owning container arrive through autoStart and autoStop.
 * Setters that change thread-sensitive state wrap their work in preRuntimeValidateAll and
 * postRuntimeValidateAll, which stop the thread and then restart it.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public abstract class IBMThreadedVisiblePart extends Canvas
	implements Runnable, IBMCustomListener 
{

	/**
	 * When false, autoStart events are ignored and start() must be called explicitly.
	 */
	protected boolean autoStart = true;

	/**
	 * The animation thread. run() keeps looping only while this field still refers to the running
	 * thread, so clearing or replacing it ends that loop.
	 */
	protected Thread timer;

	/**
	 * Dispatches custom events to the listeners registered through addIBMCustomListener.
	 */
	protected IBMCustomSupport support;
	/**
	 * True while a subclass fires an event from the run thread. stop() checks it, so a listener
	 * that stops the part from inside its handler does not stop the thread that is calling that
	 * handler.
	 */
	protected boolean deliveringEvent = false;

	/**
	 * Backing image for double buffering, sized to the component with a minimum of 1x1. It is null
	 * until createOffscreenBuffer succeeds and again after destroyOffscreenBuffer.
	 */
	protected Image		 offscreenImage;
	protected Graphics	 offscreenGraphics;
	/**
	 * Copy of the first graphics context passed to paint, reused by run() for every frame;
	 * setBounds disposes and clears it on resize so paint captures a new one.
	 */
	protected Graphics   g;
	/**
	 * Clip bounds of g when it was captured; paint compares each incoming context's clip with it
	 * to detect a resize.
	 */
	protected Rectangle  gThisBounds;

	/**
	 * Set by preRuntimeValidateAll only when it stops a running thread, and consumed by
	 * postRuntimeValidateAll to restart it.
	 */
	protected boolean restartThread = false;

	
	public IBMThreadedVisiblePart() {
		// The listener support is created with this part as the event source.
		support = new IBMCustomSupport(this);
	}

	
	/** 
	 * accessor: returns the flag that controls the part auto starting its thread
	 * @return <i>boolean</i> flag indicating whether or not to start runtime thread
	 */
	public boolean getAutoStart() {
		return autoStart;
	}

	
	/** 
	 * accessor: controls the part auto starting its thread
	 * @param <i>boolean</i> flag indicating whether or not to start runtime thread
	 */
	public void setAutoStart(boolean b) {
		autoStart = b;
	}

	
	/**
	 * Start the part and its runtime thread.  Recommendation is to call
	 * start() from an IBMCustomListener.autoStart() implmentation.
	 * @see java.lang.Thread 
	 */
	public void start() {
	//
	// The Thread's construction is setup so that the Thread's run() can really 
	// be this.run().
	//
	// Allocate the offscreen buffer if not previously allocated.
	if (timer != null) stop();
	// The part itself is the Runnable, so the new thread executes this.run(). Any existing thread
	// is stopped first, so only one animation thread is referenced at a time.
	timer = new Thread(this);
		// stop() also destroys the buffer, so a restart after stop always reallocates it here.
		if (offscreenGraphics == null || offscreenImage == null) 
			createOffscreenBuffer();
		// The thread starts only after the buffer exists, so the first frame painted by run() has
		// an image to draw into.
		timer.start();
	}

	
	/**
	 * Stop the part and its runtime thread.  Recommendation is to call stop()
	 * from an IBMCustomListener.autoStop() implmentation.
	 * @see java.lang.Thread 
	 */
	public void stop() {
	//
	// On a Thread.stop(), we cannot hold off stopping the Thread until the
	// we receive confirmation back from our parent that the receipt of our
	// delivered IBMCustomEvent is complete.  In this case, one would never
	// receive this confirmation since they would have stopped the animation
	// thread in their event handler.  For this reason, we must test the
	// deliveringEvent flag before calling Thread.stop().
	//
	if (timer != null) 
	{	
		// When this call is skipped, the thread keeps running until its loop sees that timer no
		// longer refers to it.
		if (!deliveringEvent)
			timer.stop();
		// Clearing the field is what ends run()'s loop in the deliveringEvent case.
		timer = null;
	
		// Free up any resources no longer required. 
		destroyOffscreenBuffer();
		}
	}

	
	/**
	 * Runnable interface implementation.  Thread ends when Thread.stop() or 
	 * a main run cycle fails. Override the protected methods runInit(), runMain() and
	 * runUpdate to implement part-specific behaviour.
	 *
	 * @see java.lang.Thread 
	 * @see java.lang.Runnable
	 */
	public synchronized void run() {
	// Captured so the loop can tell whether a later start() replaced timer with a different
	// thread.
	Thread runThread = Thread.currentThread();
	boolean bSuccess = true;
	
		// Runs once per thread start, inside the synchronized run.
		runInit();

		// run holds the part's monitor for the whole loop, so paint and other synchronized calls
		// can enter only while runMain releases it, as the ticker does during wait().
		while (timer != null && timer == runThread) {
			//
			// Invoke paint directly with the saved graphics context "g".  Note
			// the we must directly invoke paint() here, NOT repaint(), for 
			// this Thread to synchronize the animation frames properly.
			//
			paint(g);

			// A false result from runMain ends the thread.
			bSuccess = runMain();
	
			// timer is checked again because runMain can block, and stop() or start() may have
			// changed timer in the meantime. In that case runUpdate is skipped.
			if (!bSuccess || (timer != runThread)) break;

			runUpdate();
		}

		runThread.stop();
	
	}

	
	/**
	 * runInit() Implemented by subclasses of the viable part.  Do initialization
	 * all resources required to run the part (ie: setup gather initial state, create
	 * animatable objects, allocate large memory objects etc).  Called once at start
	 * of threaded animation.
	 */
	protected void runInit() {
	}
	
	/**
	 * runMain() Implemented by subclasses of the viable part.  Tasks to be performed 
	 * during each iteration of the part's runtime thread
	 */
	protected abstract boolean runMain(); 
	
	/**
	 * runUpdate() Implemented by subclasses of the viable part. Updates any part 
	 * state at end of run loop.
	 */
	protected void runUpdate() {
	}
	
	
	/** 
	 * Update the part's appearance.  This method passes the supplied graphics object
	 * on to paint
	 * @param <i>Graphics</i> Graphics context on which to draw
	 */
	public void update(Graphics graphics) {
	//
	// Call paint() not repaint() for it is 
	// paint() that will allow this Thread to synchronize properly.
	//
	paint(graphics);
	}

	/** 
	 * Paint the part's appearance.  This method saves a copy of the supplied graphics
	 * object and then calls paintMe
	 * @param Graphics context on which to draw
	 */
	public synchronized void paint(Graphics graphics) {
		// run() passes g, which stays null until AWT has painted the part once, so early frames
		// are skipped.
		if (graphics == null) return;

		// grab graphics object and bounds if this is first time paint() called.
		if (g == null) {
			// create() makes a separate context, so the saved one remains usable after AWT
			// disposes the one it passed in.
			g			= graphics.create();	
			gThisBounds	= g.getClipBounds();
		}
		
		// determine if we are being repainted with a different graphics object.
		if (!graphics.getClipBounds().equals(gThisBounds)) {
			
			// A different clip alone is not enough: the saved context is replaced only when its
			// bounds differ from the component size, for example a 300x26 clip against a 400x26
			// component.
			Dimension d = this.getSize();
			
			if ((gThisBounds.width  != d.width) || 
			    (gThisBounds.height != d.height)) {
			
				// resized so call repaint to get resize to take effect.
				super.repaint();	// ala Canvas

				// grab the new graphics context.
				g.dispose();
				g			= graphics.create();	
				gThisBounds	= g.getClipBounds();
			}
		}

		// With a thread running, the frame is built offscreen and copied at 0,0 in one drawImage.
		// Without a thread, paintMe draws straight onto the supplied context.
		try {
			// others will paint on what will be the parts offscreen graphics and 
			// then we'll paint to the part from the updating graphics.	
			if (timer != null)	{

				// Invoke the protected paintMe() method with offscreenGraphics.
				this.paintMe(offscreenGraphics);
																	
				// Finally put what we created out on screen.	
				graphics.drawImage(offscreenImage, 0, 0, this); 
			
				}
			else
				// Invoke the protected paintMe() method with graphics.
				this.paintMe(graphics);
		
		}
		
		catch(Exception e) {
			// Any exception from drawing is swallowed so the run loop continues; it is printed
			// only at debug level 3 or higher.
			if (IBMRuntime.IBMDebugLevel>= 3)
				System.out.println(e);
		}
	}

	/**
	 * paintMe() is implemented by subclasses of the thread viable part and
	 * is intended to do the actual paint of the part when called by paint().
	 * @see java.awt.Canvas
	 * @see java.awt.Graphics
	 */
	protected abstract void paintMe(Graphics g);
	


	/** autoStart is called when the part is first displayed on the part's 
	 * owning container.  It is here that the runtime thread is started in
	 * default ibm appauthor beans
	 */
	public void autoStart(IBMCustomEvent ibmce) {

		// Ignored when the autoStart flag is false.
		if (autoStart) start();
	}

	/** 
	 * autoStop is called when the part's owning conatiner is stopped.  It is 
	 * here that the runtime thread is stopped in default ibm appauthor beans
	 */
	public void autoStop(IBMCustomEvent ibmce) {

		// Unlike autoStart, this stops the part regardless of the flag.
		stop();
	}


	/**
	 * This and the remaining listener callbacks do nothing here; subclasses override the ones they
	 * need.
	 */
	public void ended(IBMCustomEvent ibmce) {
	
		// Default is noop.
	}

	public void errorOccurred(IBMCustomEvent ibmce){

		// Default is noop.
	}

	public void itemSelected(IBMCustomEvent ibmce) {
	
		// Default is noop.
	}

	public void refreshed(IBMCustomEvent ibmce){	

		// Default is noop.
	}

	public void startedOpened(IBMCustomEvent ibmce) {

		// Default is noop.
	}

	public void stoppedClosed(IBMCustomEvent ibmce) {
	
		// Default is noop.
	}

	public void timerAwake(IBMCustomEvent ibmce) {

		// Default is noop.
	}

	public void timerElapsed(IBMCustomEvent ibmce) {
	
		// Default is noop.
	}
	
	public void transitionEnded(IBMCustomEvent ibmce) {

		// Default is noop.
	}

	public void addIBMCustomListener(IBMCustomListener ibmcl){
		// Registered listeners receive the events that subclasses fire through support.
		support.addIBMCustomListener(ibmcl); 
	}

	public void removeIBMCustomListener(IBMCustomListener ibmcl){
		support.removeIBMCustomListener(ibmcl); 
	}

	/**
	 * Releases the thread, the saved graphics context and the buffer if the part is collected
	 * while still holding them.
	 */
	protected void finalize() throws Throwable
	{
		// If we are running, stop ourselves.
		if (timer != null) 
		{
			timer.stop();
			timer = null;
		}

		// Dispose of our saved graphics context.
		if (g != null)
		{
			g.dispose();
			g = null;
		}

		// Dispose of our offscreen buffer resources.
		destroyOffscreenBuffer();

		// The trace string is built even when the debug level keeps it from being printed.
		String s = String.valueOf(IBMRuntime.GCTrace) + this.getClass();
		if (IBMRuntime.IBMDebugLevel>= 3)
			System.out.println(s);
		
		super.finalize();
	}

	/**
	 * Each resource is released only if present, so repeated calls, or a call before any buffer
	 * exists, do nothing further.
	 */
	protected void destroyOffscreenBuffer()
	{
		// Dispose of our offscreen buffer resources
		if (offscreenGraphics != null) 
		{
			offscreenGraphics.dispose();
			offscreenGraphics = null;
		}
		
		if (offscreenImage != null)
		{
			offscreenImage.flush();
			offscreenImage = null;
		}
	}	

	/**
	 * Replaces any existing buffer with one sized to the current component; start() calls it when
	 * a buffer is missing, and setBounds calls it on every resize.
	 */
	protected void createOffscreenBuffer()
	{
	//
	// Allocate the offscreen buffer for double buffering.
	//
		// Free any previous offscreen buffer we may have had.
		destroyOffscreenBuffer();

		// can't create offscreen image of 0,0.
		offscreenImage    = createImage(Math.max(getSize().width,1),
										Math.max(getSize().height,1));
		
		// AWT's createImage returns null when the component is not displayable; offscreenGraphics
		// then stays null, and the next start() tries again.
		if (offscreenImage != null)
		{				
				offscreenGraphics	= offscreenImage.getGraphics();
				// The buffer draws with the part's font, so text measured with
				// getFontMetrics(getFont()) matches what is rendered.
				offscreenGraphics.setFont(getFont());
		}
	}	
		
	/* Keep the offscreen buffer's size consistent with the part's size
	   since this class uses the offscreen graphics
	   object internaly for all drawing!
	*/
	public void setBounds(int x, int y, int width, int height){

	// The size is captured before super.setBounds, so a change can be detected afterwards.
	Dimension d = this.getSize();
	
		super.setBounds(x, y, width, height);

		//if this is a resize reallocate the offscreen buffer
		if ((d.width != width) || (d.height != height))
		{	
			// the saved graphics does not handle resize
			// so free our previous graphics object and reget when needed.
			if (g != null)
			{
				// The saved context keeps its old clip, so it is dropped and paint captures a new
				// one.
				g.dispose();
				g = null;
			}

			// The buffer is reallocated at the new size whether or not a thread is running.
			this.createOffscreenBuffer();

			this.repaint();
		}		
	}

	/**
	 *  preRuntimeValidateAll should be called at start of all set methods
	 *  that affect internal state of part and are thread sensitive or in
	 *  some other way need to ensure exclusive thread access while their
	 *  changes are being set.  Stops the thread if we are running and
	 *  flags it for restart.  If called by two different threads only the
	 *  first will succeed since the second will see that thread is now null.
	 */
	protected void preRuntimeValidateAll()
	{
		// When no thread is running, nothing is flagged, so postRuntimeValidateAll will not start
		// one.
		if (timer != null)
		{	
			restartThread = true;
			stop();
		}
	}

	/**
	 *  postRuntimeValidateAll should be called at end of all set methods
	 *  that affect internal state of part and are thread sensitive or in
	 *  some other way need to ensure exclusive thread access while their
	 *  changes are being set.  Internally restarts this thread if we are
	 *  running and no call to start has set this flag in our absence.
	 *  Note that we set our restartThread flag to false.  This allows
	 *  two threads to call into this method and again only the first to
	 *  see restartThread a true will again call start while the second
	 *  will pass beyond the if.
	 */
	protected void postRuntimeValidateAll()
	{
		if (restartThread)
		{
			restartThread = false;
			start();
		}
	}

	public void setForeground(Color c) {
		// Each colour setter repaints so the change shows without waiting for the next animation
		// frame.
		super.setForeground(c);
		this.repaint();
	}

	public void setBackground(Color c) {
		super.setBackground(c);
		this.repaint();
	}
}

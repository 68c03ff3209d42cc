/*
 * Scrolls one line of text from right to left across the part, moving one pixel per animation
 * step. The text comes either from the text property or from a file loaded through
 * IBMMediaManagerURL, which runUpdate can reload every refreshTime minutes. Both paths go through
 * setActualText, which recomputes the metrics. When the text is much wider than the part, only a
 * window of characters is drawn, and runMain slides that window forward one character each time
 * its leading character has crossed the left edge. Speed is derived from charactersPerSecond and
 * an average character width, turned into a wait per pixel.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class IBMTickerTape extends IBMThreadedVisiblePart
	implements IBMFileType {

	/**
	 * Width reported by getMinimumSize and getPreferredSize.
	 */
	protected static final int DEFAULT_WIDTH = 300;
	/**
	 * Extra characters kept in the painted window beyond what fits the width, and also the minimum
	 * excess width, in average characters, before windowing is used at all.
	 */
	protected static final int ADJ_STRING_MARGIN = 30;
	
	// state
	protected int charactersPerSecond = 5;
	
	/**
	 * Explicitly set text; it is cleared when a non-empty text source is set.
	 */
	protected String text = "";
	protected IBMFileName textSource = new IBMFileName();
	/**
	 * Stored in milliseconds but exposed in whole minutes; 0 disables reloading.
	 */
	protected int refreshTime;			//milliseconds
	protected int textHeight;
	protected int textWidth;
	/**
	 * Left x of the painted string, decremented by one each frame.
	 */
	protected int textX;
	protected int textY;
	/**
	 * The text actually shown, after tab replacement, taken from text or from the source.
	 */
	protected String actualText = "";

	/**
	 * -1 means not yet computed; runMain computes it on first use.
	 */
	protected int millisecondsPerPixel = -1;
	protected int charWidth = -1;
	/**
	 * Character whose width stands in for an average character when converting speed and width
	 * into character counts.
	 */
	protected char avgChar;
	
	/**
	 * Time of the last reload or start, in milliseconds, used to measure the refresh interval.
	 */
	protected long refreshTimerCount;			//milliseconds

	protected PropertyChangeSupport listenerSupport;
	
	// Thread variables used caches changed by non-thread methods.
	protected FontMetrics runFM;
	/**
	 * Frames scrolled since the last window shift while textX is negative; once it exceeds
	 * nextCharWidth, the window drops its first character.
	 */
	protected int ctrXCharWidth;
	protected int nextCharWidth;
	/**
	 * Start index, inclusive, of textToPaint within actualText.
	 */
	protected int startStringToPaintIndex;
	/**
	 * End index, exclusive, of textToPaint within actualText.
	 */
	protected int stopStringToPaintIndex;
	protected String textToPaint = actualText;
	/**
	 * Set once the window cannot grow past the end of actualText; after that the final window
	 * simply scrolls off without further shifts.
	 */
	protected boolean isPaintingLastSubString = false;
	/**
	 * Part width divided by charWidth.
	 */
	protected int numOfCharsDisplayedAtOnce;
	protected int textLength;
	/**
	 * Chooses between drawing the whole text and drawing a sliding window.
	 */
	protected boolean isActualTextWiderThanPart = false;
	

	public IBMTickerTape() {
		super();
		listenerSupport = new PropertyChangeSupport(this);
		
		// default foreground and background colours
		this.setBackground(Color.black);
		// Default colours are green text on black.
		this.setForeground(Color.green);
		
		// cache avg char used to compute charWidth.
		avgChar = IBMRuntime.TickerTapeAvgChar.charAt(0);
		
		// use default IBMFont.
		this.setFont(IBMRuntime.getClosestFont(IBMRuntime.DefaultFont, Font.PLAIN, 20));
		
	}	

	public String defaultFileType(){
		return new String("*.txt");
	}
	
	public String getText() {
		return text;
	}	 

	public int getCharactersPerSecond() {
		return charactersPerSecond;
	}    

	public IBMFileName getTextSource() {
		return textSource;
	}	 

	public int getRefreshTime() {
		// Exact, since setRefreshTime only stores whole minutes.
		return refreshTime/60000;	// millisec -> min
	}    

	public Dimension getMinimumSize(){
	// Text height plus 3 pixels above and below, so a 23-pixel font gives 29; before the metrics
	// are computed, textHeight is 0 and this gives 6.
	int height = textHeight + 3 * 2;
	
		return new Dimension(DEFAULT_WIDTH, height);
	}

	public Dimension getPreferredSize(){

		return getMinimumSize();
	}
	
	/** set the bounds of the IBMTickerTape part.
	 * This custom method has to be here since
	 * the text metrics need to 
	 * be recomputed when ever the part bound changes.
	 * @see IBMThreadedVisiblePart.setBounds(int x, int y, int width, int height)
	 */	
	public void setBounds(int x, int y, int width, int height){

	Dimension d = getSize();
	
		// The superclass reallocates the buffer first; the metrics are recomputed afterwards so
		// numOfCharsDisplayedAtOnce, textX and textY follow the new size.
		super.setBounds(x, y, width, height);
		
		//if this is a resize recompute the text metrics
		if ((d.width != width) || (d.height != height))
			updateTextWidthHeightAndCharWidth();
	}
	
	//The following methods are for use by the threaded animation.
	
	/**
	 * runInit() Implemented by subclasses of the viable part.  Do initialization
	 * all resources required to run the part (ie: setup gather initial state, create
	 * animatable objects, allocate large memory objects etc).  Called once at start
	 * of threaded animation.
	 */
	protected void runInit() {
		// Each pass starts with the text just beyond the right edge.
		textX = getSize().width;
		ctrXCharWidth = 0;
		isPaintingLastSubString = false;

		// don't change initial display unless actualText is actually wider in
		// (number of characters it displays) than the part.
		if (isActualTextWiderThanPart)
		{
			// Resets the window to the start of actualText.
			initTextToPaint();
			runFM = getFontMetrics(getFont());
			// Width of the window's first character, the number of pixels it must travel past the
			// left edge before it is dropped.
			nextCharWidth = runFM.charWidth(textToPaint.charAt(0));
		}
		else
			textToPaint = actualText;
	}

	protected void initTextToPaint()
	{
	// need to make init common to thread start
	// and any reinit by non thread methods 
	// on shrinks and rescales.
	
		startStringToPaintIndex = 0;
		// Window covers a part-width of characters plus 30 more, capped at the text length; with
		// 60 fitting characters and a 200-character text it spans indices 0 to 90.
		stopStringToPaintIndex = Math.min(numOfCharsDisplayedAtOnce + ADJ_STRING_MARGIN , textLength);
		textToPaint = actualText.substring(startStringToPaintIndex, stopStringToPaintIndex);
	}
	
	/**
	 * runMain() Implemented by subclasses of the viable part.  Tasks to be performed 
	 * during each iteration of the part's runtime thread
	 */
	protected boolean runMain() { 
	boolean bSuccess = true;
		textX = textX - 1;
		
		// Reinitialize if we have finished the right to left scroll 
		// off the part: either the whole actual text has scrolled off,
		// or the last substring being painted has scrolled off.
		if (textX + textWidth < 0 || (isPaintingLastSubString && textX + runFM.stringWidth(textToPaint) < 0))
		 runInit();

		// Adjust displayed substring only if actualText is wider than
		// the part and we are not displaying the last substring.
		if (isActualTextWiderThanPart && !isPaintingLastSubString && textX < 0)
		{
			// Example: a first character 12 pixels wide is dropped on the 13th frame after textX
			// goes negative, when textX is about -13. Resetting textX to 0 then leaves the
			// remaining characters roughly where they already were.
			if (++ctrXCharWidth > nextCharWidth)
			{
				ctrXCharWidth = 0;
				
				// Once the end index would pass the text's end, shifting stops and the final
				// window scrolls off whole.
				if (++stopStringToPaintIndex <= textLength)
				{
					startStringToPaintIndex++;					
					textToPaint =  actualText.substring(
										startStringToPaintIndex, stopStringToPaintIndex);
					textX = 0;
					nextCharWidth = runFM.charWidth(textToPaint.charAt(0));
				}
				else
					isPaintingLastSubString = true;
			}
		}
	
		try
		{
		// Wait for n milliseconds per pixel. Reenter setCPS to ensure
		// millisecondsPerPixel is computed if not previously computed.
		if (millisecondsPerPixel == -1) setCharactersPerSecond(charactersPerSecond);
			// wait releases the monitor that run() holds, letting paint and synchronized calls in;
			// any exception from the wait makes runMain return false and ends the thread.
			this.wait(millisecondsPerPixel);
		}
		catch(Throwable t)
		{
			if (IBMRuntime.IBMDebugLevel>= 3)
			System.out.println(t);
			bSuccess = false;
		}
		return bSuccess;
	}
	
	/**
	 * runUpdate() Implemented by subclasses of the viable part. Updates any part 
	 * state at end of run loop.
	 */
	protected void runUpdate() {
		
		// Reloads only when refreshTime is positive and that many milliseconds have passed since
		// the last reload or start.
		if (refreshTime > 0 && 
			(System.currentTimeMillis()-refreshTimerCount >= refreshTime))
		{				
			// Capture starting interval for cycle.
			refreshTimerCount = System.currentTimeMillis();
			
			if (!"".equals(textSource.toString()))
			{
				// Sources ending in .bin are fetched with the last flag false, all others with it
				// true.
				if (((IBMFileName)textSource).extenToString().equalsIgnoreCase(".bin"))
					setActualText ((String)
						IBMMediaManagerURL.getURLContent(this, textSource, true, false));
				else
					setActualText ((String)
						IBMMediaManagerURL.getURLContent(this, textSource, true, true));				
						
				// deliveringEvent brackets the event so a listener that calls stop() does not stop
				// this thread mid-delivery.
				deliveringEvent = true;													
				support.fireIBMCustomEvent(11009);
				deliveringEvent = false;
			}
		}
	}

	public void setText(String newText) {
	String oldText;
		// Null is ignored.
		if (newText != null)
		{			
			oldText = text;			
			
			// if textSource setSource(""); else setText("")
			if (!"".equals(textSource.toString())
					&& !newText.equals(""))
				textSource = new IBMFileName();

			text = newText; 

			// Display is updated only when textSource.equals("") holds; otherwise the text is
			// stored but actualText is unchanged.
			if (textSource.equals(""))
				setActualText ( text );
				
			// Property changes are fired only at design time, with an empty property name.
			if (Beans.isDesignTime())
				firePropertyChange( "", oldText, newText);
		}			
	}	

	protected void setActualText (String newText) {
		if (newText != null)
		{			
			// Tabs are replaced before measuring, so widths match what is drawn.
			actualText = IBMRuntime.replaceTab(newText);
			updateTextWidthHeightAndCharWidth();
			// Recomputes the window for the new text; repaint takes effect only at design time.
			initTextToPaint();
			repaint();
		}			
	}	

	protected void updateTextWidthHeightAndCharWidth() {
	Dimension d = this.getSize(); 

		FontMetrics fm = this.getFontMetrics(this.getFont());
		runFM = fm;
		
		textWidth		= fm.stringWidth(actualText);
		textHeight		= fm.getHeight();

		// Must have a non-zero charWidth see setCharactersPerSecond()
		charWidth		= Math.max(fm.charWidth(avgChar), 1);
		
		textLength 		= actualText.length();
		// For example, a 300-pixel part with 10-pixel characters gives 30.
		numOfCharsDisplayedAtOnce = d.width/charWidth;
		
		if (Beans.isDesignTime())
		{
			// At design time the text is centred and static, clamped to 0 when wider than the
			// part.
			textX			= (d.width - textWidth) / 2;
			
			if (textX < 0)
				textX = 0;
		}
		else
		textX			= d.width;

		// center text vertically. For multi-position baseline pos use 
		// topBound + padding + ((ibmfm.getLeading + ibmfm.getAscent)/2).
		textY			= (d.height - textHeight) / 2 + fm.getMaxAscent();
	
		isActualTextWiderThanPart = false;

		// actuallText needs to be wider than the part to bother computing a 
		// substring to view and moreover it needs to be 30 characters wider 
		// than one can display within the parts bounds of itself to produce
		// any interesting animation.
		if (textWidth > d.width + charWidth * ADJ_STRING_MARGIN)
		 isActualTextWiderThanPart = true;
	}
	
	public void setCharactersPerSecond(int charactersPerSec) {
	
	    if (charactersPerSec > 0)
	    {
			// -1 means the metrics have never been computed.
			if ( charWidth == -1 )
	    	updateTextWidthHeightAndCharWidth();
			
	    	charactersPerSecond = charactersPerSec;

	    	// Must have a non-zero charWidth -this routine called from 
	    	// setFont().
	    	try
	    	{
	    		// use a minimum of 1 for a millisecondsPerPixel.	
	    		millisecondsPerPixel = 
						Math.max((int)(1000.0/(charactersPerSecond * charWidth)), 1);
	    	}
	    	catch(Throwable t)
	    	{
	    		if (IBMRuntime.IBMDebugLevel>= 3)
	    		System.out.println(t);
	    	}
	    }
	    else 
	    	stop();
	}

	public void setFont(Font newFont) {
		// Stops a running thread before the font and metrics change; postRuntimeValidateAll
		// restarts it afterwards.
		preRuntimeValidateAll();  

		super.setFont(newFont);
		updateTextWidthHeightAndCharWidth();
		// recalculate millisecondsPerPixel
		setCharactersPerSecond(getCharactersPerSecond());
		
		IBMRuntime.validateAll(this);

		postRuntimeValidateAll(); 
	}

	public void setTextSource(IBMFileName newTextSource) { 
	IBMFileName oldTextSource;
	
		if (newTextSource != null)
		{			
			oldTextSource = textSource;			

			// If not a round robin handled by text (see below), then if 
			// textSource setSource(""); else setText("");
			if (!text.equals("") 
					&& !newTextSource.equals(""))
				text = "";
				
			textSource = newTextSource;
			
			if (!newTextSource.equals(""))
			{
				if (((IBMFileName)textSource).extenToString().equalsIgnoreCase(".bin"))
					setActualText ((String)
						IBMMediaManagerURL.getURLContent(this, textSource, true, false));
				else
					setActualText ((String)
						IBMMediaManagerURL.getURLContent(this, textSource, true, true));				

			}
			else
			// textSource set to "", thus stop any further round robin		
				if (text.equals(""))
					setActualText ("");

			if (Beans.isDesignTime())
				firePropertyChange( "", oldTextSource, newTextSource);
		}			
	}	


	public void  setRefreshTime(int minutes) { 
		// Negative values are ignored, and 0 disables reloading.
		if( minutes > -1 )
		 refreshTime = minutes * 60000;	// min -> millisec 	
	}    

	public void start() {
		super.start();
		// The refresh interval is measured from each start.
		if (refreshTime > 0)
			refreshTimerCount = System.currentTimeMillis();
	}

	/* Provide repaint contstrol to visualbuilder and (accidental) runtime 
	 * code. Normal case will never call this since the offscreen graphics 
	 * object is used for drawing -therefore no need to call repaint.  The 
	 * offscreen graphics object swaps itself in paint to the current graphics 
	 * on first paint and again on subsequent paints. 
	 */
	public void repaint() {
		// Outside design time this does nothing, because the run thread paints every frame itself.
		if ( Beans.isDesignTime() )	super.repaint();
	}

	/* This method is invoked for updates to the part's visible appearance.
	 * To perform some part-specific paint, override this method not 
	 * IBMThreadedVisiblePart.paint(Graphics g) for part drawing is handled
	 * for you by IBMThreadedVisiblePart.paint and ONLY IBMThreadedVisiblePart.paint
	 */
	protected void paintMe(Graphics g) {
	
		// The whole area is cleared first so the previous frame's text does not remain after the
		// string moves.
		g.clearRect (0, 0, this.getSize().width, this.getSize().height); 

		// the font is painted in the parts's fg colour
		g.setColor (this.getForeground());

		// Render text.
		g.drawString (textToPaint, textX, textY);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listenerSupport.addPropertyChangeListener(listener);
	}					

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listenerSupport.removePropertyChangeListener(listener);
	}					   

	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		listenerSupport.firePropertyChange(propertyName, oldValue, newValue);
	}					
}

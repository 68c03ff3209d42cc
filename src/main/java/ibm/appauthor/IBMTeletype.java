/*
 * Animated teletype: headlines read from a text source, one per line, are typed out one character
 * per tick, with an optional block cursor and typing sound. Finished headlines scroll up through a
 * block of static lines. runInit resets the counters and runMain does one timed tick, calling
 * runSideText to type the next character or, after the headline is done, to shift the lines and
 * load the next one through updateNextHeadline. runUpdate reloads the source once refreshTime has
 * passed, and paintMe redraws the static block only when a shift flags it, redrawing the bottom
 * typing row every time.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.StringTokenizer;
import java.util.Vector;

public class IBMTeletype extends IBMThreadedVisiblePart implements IBMFileType
{
//----------------------
// Constants
//----------------------

  protected		static final   int   		TEXT_HEIGHT_MARGIN		= 6;
  protected		static final   int   		TEXT_WIDTH_MARGIN		= 5;
  protected		static final   int   		TEXT_X					= 3;
  /**
   * The typing-speed property is loopTime minus 30. The default loopTime of 60 therefore reads as
   * 30, and setTypingSpeed(30) gives 60 again.
   */
  protected		static final   int   		TRANS_SPEED_ADJUST		= 30;
  protected		static final   int   		FADE_OUT_TIME			= 120;
  /**
   * A tick limit on loopCtr. A headline that is finished typing is jumped to this value, so the
   * next tick passes it and the next headline starts.
   */
  protected		static final   int   		TIME_FOR_NEXT_HEADLINE	= 200;

//----------------------
// Instance variables
//----------------------

	protected		String        				text                	= "";
	protected		IBMFileName   				textSource              = new IBMFileName();
	protected		int           				refreshTime;
	/**
	 * allHeadlinesLoopCtr counts up from 0 and is compared to this for equality, so -1 is never
	 * reached and the display runs forever.
	 */
	protected		int           				loopCount               = -1;	 	// repeat forever
	protected		IBMAudio      				audio;
	protected		int           				textHeight;
	protected		int           				textWidth;
	protected		int           				textX;
	protected		int           				textY;

	protected		int           				defaultTextY;
	protected		String        				actualText              = "";
	protected		int           				actualTextLength;
	protected		int           				millisecondsPerPixel    = -1;
	protected		PropertyChangeSupport 		listenerSupport;

	protected		int           				charWidth               = -1;
	protected		long          				refreshTimerCount;
	/**
	 * Full passes completed through headlinesVector. runSideText compares it with loopCount.
	 */
	protected		int           				allHeadlinesLoopCtr;
	protected		Vector        				headlinesVector         = new Vector();
	protected	    int         				numNewsItems;
	protected		int           				currentHeadlineIndex;
	protected		int           				loopCtr;
	protected		Image         				backgroundImage;
	/**
	 * Milliseconds between runMain ticks.
	 */
	protected		int           				loopTime                = 60;
	protected		Rectangle     				partRect                = new Rectangle();
	protected		boolean       				pauseDisplay            = false;
	protected		int           				stopCharIndex;
	protected		int           				numberOfLines			= 3;
	/**
	 * Finished headlines, oldest first. initLineStrings reallocates it at the current
	 * numberOfLines.
	 */
	protected		String 						line[]					= new String[numberOfLines];
	/**
	 * Set when the lines shift, so that paintMe redraws the upper block once instead of on every
	 * tick.
	 */
	protected		boolean       				shouldPaintStaticLines	= false;
	/**
	 * Set when the loop count is reached. runMain clears it and returns false.
	 */
	protected		boolean       				shouldStop      		= false;
	protected		FontMetrics   				fm_run;
	protected		long 						time;
	protected		boolean       				showCursor              = true;
	protected		int           				cursorX;
	protected		int           				cursorY;
	protected		IBMFileName   				audioFileName;
	/**
	 * The prefix of actualText typed so far.
	 */
	protected		String        				textToPaint             = " ";

	static protected final int defect1144HeightAdj = 2;

public IBMTeletype()
  {
  	super();	
	listenerSupport = new PropertyChangeSupport( this );
	setBackground ( Color.black );
	setForeground( Color.green );
  	// Set the default font
	setFont( IBMRuntime.getClosestFont(IBMRuntime.DefaultFont, Font.PLAIN, 20) );	
  }
  
/**
 * Fills the array with single spaces so paintStaticLines never draws a null entry.
 */
protected void initLineStrings()
{
	line = new String[numberOfLines];
	for( int i = 0; i < numberOfLines; ++i )
	{
		line[i] = new String(" ");
	}
}

public String defaultFileType(){ return new String( "*.*" ); }	

public int getTypingSpeed(){ return loopTime - TRANS_SPEED_ADJUST; }	

public void setTypingSpeed( int tSpeed )
{	
	loopTime = tSpeed + TRANS_SPEED_ADJUST;
}	

public boolean isShowCursor(){ return showCursor;}	

public void setShowCursor( boolean show )
  {
  	showCursor=show;
  }	

public int getLoopCount(){ return loopCount; }

/**
	set the loopCount property

	@param  lCount  times to loop (or -1 for continuous loop)
*/
public void setLoopCount( int lCount )
{
	loopCount = lCount;
	// The pass counter is reset so the new count starts from zero.
	allHeadlinesLoopCtr = 0;
}

public IBMFileName getTextSource(){ return textSource; }	

public void setTextSource( IBMFileName nv )
{
	// A null source is ignored. A change event, with an empty property name, is fired only at
	// design time.
	if(nv!=null)
	{
		IBMFileName oldval = textSource;
		textSource = nv;
		updateText();
		if (Beans.isDesignTime()) firePropertyChange("", oldval, nv);
	}//end if
}	

/**
 * refreshTime is stored in milliseconds but exposed in minutes. setRefreshTime(5) stores 300000
 * and this returns 5. Negative values are ignored, and 0 disables reloading because runUpdate
 * returns when refreshTime <= 0.
 */
public int getRefreshTime(){ return refreshTime/60000; }	


public void setRefreshTime( int rTime )
{
	if(rTime > -1)
		refreshTime = rTime*60*1000;
}	

public Dimension getPreferredSize(){ return getMinimumSize(); }	

public Dimension getMinimumSize()
{
	// The default height fits the static lines plus the typing row. For example, 3 lines of height
	// 20 give 20*4+6 = 86. A background image size overrides this, and otherwise the widest
	// headline plus 8 px sets the width.
	Dimension d = new Dimension( 300, textHeight *(numberOfLines + 1)+TEXT_HEIGHT_MARGIN );

	if ( backgroundImage != null )
	{
		d.width = backgroundImage.getWidth( null );
		d.height = backgroundImage.getHeight( null );
	}
	else if ( headlinesVector.size() > 0 )
	{
		d.width = widthOfWidestHeadline() + TEXT_WIDTH_MARGIN + TEXT_X;
	}

	return d;
}

protected int widthOfWidestHeadline()
{
	int widestWidth = 0;

	FontMetrics fm = getFontMetrics( getFont() );

	for ( int i = 0; i < headlinesVector.size(); i++ )
	{
		widestWidth = Math.max( widestWidth, fm.stringWidth( (String)headlinesVector.elementAt( i ) ) );
	}

	return widestWidth;
}

/**
	set bounds per component standard
	Set the bounds of this part.

	@param  x           left side
	@param  y           top
	@param  width       of part rectangle
	@param  height      of part rectangle
*/
public  void  setBounds(int x, int y, int width, int height){
  // The old size is read before the super call so a real size change can be detected. The position
  // is always copied, but the line count and text metrics are recomputed only when the size
  // changes.
  Dimension oldDim = getSize();
  super.setBounds( x, y, width, height );
  partRect.x = x;
  partRect.y = y;

  if (oldDim.width != width || oldDim.height != height)
  {
	partRect.width = width;
	partRect.height = height;
	// One row is reserved for typing. For example, height 86 with textHeight 20 gives 4-1 = 3
	// static lines, and the count never drops below 1.
	numberOfLines = Math.max ((height / textHeight) - 1, 1);
	initLineStrings();
	updateTextAttributes ();
  }//end if
  }

protected void updateTextAttributes(){
	FontMetrics fm = getFontMetrics(getFont());

	textWidth = fm.stringWidth( actualText );
	textHeight = fm.getHeight();

	charWidth = fm.charWidth(IBMRuntime.TickerTapeAvgChar.charAt(0));
	// The typing baseline is placed after the static rows. With 3 lines of height 20 it sits at
	// ascent+60, and the cursor top is half a line above it.
	textY = fm.getMaxAscent() + textHeight*calcHeightMultiplier();
	defaultTextY = fm.getMaxAscent();
	cursorY = textY - (textHeight / 2);
}

  /**
   * With a single line the typing row reuses row 0. Otherwise it is the row just below the
   * numberOfLines static rows.
   */
  private int calcHeightMultiplier(){
  	int m = numberOfLines;
  	if( numberOfLines == 1 )
  		m = 0;
  	return m;
  }

public void setSound( IBMFileName name )
{
    // An empty file name turns sound off. Any failure while loading is swallowed, printed only at
    // debug level 3 or higher, and audioFileName is then left unchanged.
    if (name.fileNameToString().equals("")){
      audio = null;
      return;
      }//end if
    try{
      if (audio==null)audio = new IBMAudio();
			audio.setSound(name, this);
			audioFileName = name;
    	}//end try
    catch (Throwable th){ if (IBMRuntime.IBMDebugLevel>=3)System.out.println(th); }
}	

public IBMFileName getSound()
{
	IBMFileName n = null;
	
	if (audio != null)
		n = audio.getSound();
	return n;
}	


/**
 * Resets the tick and pass counters and the typed prefix before ticking begins.
 */
protected void  runInit(){
  loopCtr = 0;
  allHeadlinesLoopCtr = 0;
  // With refreshing on, updateText leaves the first text empty, so the first advance must land on
  // headline 0.
  currentHeadlineIndex = (refreshTime>0) ? -1 : 0;
  stopCharIndex = 0;
  time = System.currentTimeMillis();
  // paintCursor draws nothing until these metrics are captured here.
  fm_run = getFontMetrics(getFont()); 
  initLineStrings();
}

/**
 * One animation tick. It returns false when there are no headlines or a stop was requested, and
 * clears shouldStop so that a later run can start again.
 */
public boolean  runMain(){
  boolean keepRunning = true;
  if( numNewsItems >= 1 && !shouldStop )
  {
	// While paused the counters freeze, but the loop keeps waiting one tick at a time.
	if ( !pauseDisplay )
	{    		      
		loopCtr++;
		runSideText();			
	}
		
	try
	{
		// The deadline advances from the previous target rather than from now, so the tick rate
		// holds even if a tick runs late. Math.max keeps the wait at least 1 ms because wait(0)
		// would wait indefinitely, and any Throwable from wait, such as an interrupt, ends the
		// run.
		time += loopTime; 
			
		wait( Math.max(1,time - System.currentTimeMillis()) );
	}
	catch (Throwable th)
	{
		keepRunning = false; 
	}
  } // end if
  else
  {
  	shouldStop = false;
  	keepRunning = false;
  }

  return keepRunning;
}


protected void  runUpdate(){
  try{
      if (refreshTime<=0)return;
   	  if ((System.currentTimeMillis()-refreshTimerCount)<refreshTime)
   	  	return;
      // The timer restarts before the source check, so an empty source waits a full interval
      // before it is checked again.
      refreshTimerCount = System.currentTimeMillis();
      if ("".equals(textSource.toString()))
      	return;
      updateText();
      initLineStrings();
      // The index is put on the last headline and loopCtr past the limit, so the next tick wraps
      // to headline 0. That wrap also counts as a finished pass toward loopCount.
      currentHeadlineIndex = headlinesVector.size()-1;
      loopCtr = TIME_FOR_NEXT_HEADLINE + 1;
	  // deliveringEvent is raised only for the duration of the event call.
	  deliveringEvent = true;
	  support.fireIBMCustomEvent(11009);
	  deliveringEvent = false;
  	}
  catch (Throwable th)
  {  
  	if (IBMRuntime.IBMDebugLevel>=3)System.out.println(th);
  }
}

protected void  runSideText()
{

  // one headline is done, start the next one
  if (loopCtr > TIME_FOR_NEXT_HEADLINE)
  {

	  // if our tele-typer is displaying more than 1 line, then modify the array
	  // that's used to display the old headlines - the oldest headlines fall off
	  // the screen as the new ones come along: the lines move up by one, the top
	  // line is lost and the finished headline becomes the last line
	  if (numberOfLines > 1){
	  	// Shifts the rows up. For example, [a,b,c] becomes [b,c,finished], and the oldest row is
	  	// dropped.
	  	for (int i = 0; i<(numberOfLines-1); ++i)
	  		line[i] = line[i+1];
		line[numberOfLines-1] = actualText;
		shouldPaintStaticLines = true;
	  }//end if
	  	  
	  updateNextHeadline();
	  textToPaint = " ";
	  // The check runs after updateNextHeadline has bumped the pass counter. With loopCount 2, the
	  // stop comes when the second pass wraps back to index 0, and headline 0 is loaded but never
	  // typed.
	  if (allHeadlinesLoopCtr == loopCount)
	  {
	  	shouldStop = true;	// once we set the actualText variable, it ain't gonna change
	  }
	  stopCharIndex = 0;
  }
  else // the loopCtr is not greater than our value

  {
  	// still more chars to display for this headline


	  	if (stopCharIndex < actualTextLength) 
		{
		  	// grab the portion of our headline to be displayed
			++stopCharIndex;
			// For the headline "NEWS", successive ticks paint "N", "NE", "NEW" and "NEWS".
			textToPaint = actualText.substring(0, stopCharIndex);
			if (audio != null)
			{
				// if we have a typing sound parameter set, fire it off
				audio.play(this);
			}
		}//end if
		else
		{
			// For a 10-character headline, ticks 1-10 type it, tick 11 sets loopCtr to 200, and
			// tick 12 makes it 201, which starts the next headline. A headline longer than 200
			// characters is moved past once loopCtr passes 200.
			loopCtr = TIME_FOR_NEXT_HEADLINE;
		}

  }//end else
  
}

protected void  updateNextHeadline(){
  // For 3 headlines, index 2 becomes 3, wraps to 0, and the pass count goes up by one.
  if (++currentHeadlineIndex == headlinesVector.size()){
    currentHeadlineIndex = 0;
    ++allHeadlinesLoopCtr;
    }//end if
  loopCtr = 0;
  setActualText((String)headlinesVector.elementAt(currentHeadlineIndex));
}

/**
 * A null text is ignored. While the text is wider than the part, it is cut at its last space and
 * IBMRuntime.Ongoing is appended. The loop stops if no space remains past index 0, so a single
 * long word can still overflow, and textWidth holds the last measured width.
 */
protected void  setActualText( String text )
{
	if( text != null )
	{
		FontMetrics fm = getFontMetrics(getFont());
		textHeight = fm.getHeight();
		String modText = new String( text );
		if (partRect.width > 0)
		{
			while ( (textWidth = fm.stringWidth(modText)) > partRect.width )
			{
				int spacePos = modText.lastIndexOf(' ');
				if (spacePos < 1)
				{
					break;
				}
				else
				{
					modText = modText.substring( 0, spacePos ) + IBMRuntime.Ongoing;
				}
			}
			
		}

		actualText = modText;
		actualTextLength = actualText.length();
		repaint();
	}
}

public Font getFont()
{
	return super.getFont();
}

/**
	set font per component standard

	Set the font used on this component.

 	@param  f font to use
*/
public void  setFont( Font f ){
  // The font metrics are recomputed between the pre- and post-validation calls, so the sizes they
  // report use the new font.
  preRuntimeValidateAll(); // for design-mode revalidation
  super.setFont( f );
  updateTextAttributes();
  IBMRuntime.validateAll(this);
  postRuntimeValidateAll(); // for design-mode revalidation
}

/**
	start

	Starts the animation: resets the text position, reloads the headlines
	and restarts the refresh timer.
*/
public void start(){
  // The headlines are reloaded and the refresh timer restarted, so the first reload comes a full
  // interval after start.
  textX = TEXT_X;
  updateText();
  if (refreshTime>0) refreshTimerCount = System.currentTimeMillis();
  super.start();
  }

protected void  updateText()
{
    String text = this.text;

    if (!textSource.equals(""))
	{
	  
      // A source with a .bin extension is fetched with false as the last flag, and any other
      // extension with true. Tabs are replaced before the text is split into headlines.
      parseTheHeadlines(IBMRuntime.replaceTab((String)((textSource.extenToString().equalsIgnoreCase(".bin"))?
         IBMMediaManagerURL.getURLContent(this, textSource, false, false)
         :IBMMediaManagerURL.getURLContent(this, textSource, false, true))));

		  	
      if (numNewsItems > 0)text = (String)headlinesVector.elementAt(0);
      // With refreshing on, the first text is empty, so the first tick finds nothing to type and
      // moves straight on to headline 0.
      if (refreshTime>0)text = "";
	} // end if
	
	// set the teletype actual headline text and redisplay
    preRuntimeValidateAll(); // for design-mode revalidation  
	setActualText(text);
	if( Beans.isDesignTime() )
	{
		// At design time the whole text is shown at once, with no typing animation.
		textToPaint = text;
	}
	IBMRuntime.validateAll(this);      
    postRuntimeValidateAll(); // for design-mode revalidation
}

/**
	repaint
	Repaints only while no timer is running.
*/
public void  repaint(){ if (timer==null){super.repaint();} }	

public void paintMe( Graphics g )
{
	if(shouldPaintStaticLines)
	{
		shouldPaintStaticLines = false;
		paintStaticLines( g );
	}

	Dimension d = getSize();
	paintBackground(g, d);
    
	paintText( g, textToPaint );
}

protected void paintBackground( Graphics g, Dimension size )
{
	// Clears only the typing row. For 3 lines of height 20 this is y 60 to 82, the full row plus 2
	// px.
	g.clearRect( 0, textHeight*calcHeightMultiplier(), size.width, textHeight+2 );
}

protected void paintText( Graphics g, String text )
{
	// The old cursor is cleared at its previous cursorX before paintCursor moves it.
	removeCursor( g );
	g.setColor( getForeground() );
	paintCursor( g, text );
	g.drawString( text, textX, textY );
}

protected void paintStaticLines( Graphics g )
{
	// Clears every static row plus 2 px, then redraws them. Row i has its baseline at textHeight*i
	// plus the ascent.
	g.clearRect( 0, 0, partRect.width, textHeight*numberOfLines +2 );
	g.setColor( getForeground() );
	for( int i = 0; i < numberOfLines; ++i )
	{
		g.drawString( line[i], textX, textHeight*i+defaultTextY );
	}
}

protected void paintCursor( Graphics g, String text )
{
	if( !Beans.isDesignTime() && showCursor )
	{
		if ( fm_run != null )
		{
			int textWidth = fm_run.stringWidth( text );
			// The cursor is drawn one charWidth past the typed text, charWidth wide and half a
			// line tall.
			this.cursorX = textX + textWidth + charWidth;
			g.fillRect( this.cursorX, this.cursorY, charWidth, textHeight / 2 );
		}
	}
}

protected void removeCursor( Graphics g )
{

	if( !Beans.isDesignTime() && showCursor ){
		// textY - textHeight/2 equals the cursorY set in updateTextAttributes, so this clears the
		// exact rectangle paintCursor drew.
		g.clearRect( cursorX, textY - (textHeight / 2), charWidth, textHeight / 2 );
	}
}

/**
	add PropertyChangeListener per bean standard
*/
public void  addPropertyChangeListener(PropertyChangeListener l)
  {
  	listenerSupport.addPropertyChangeListener(l);
  }
/**
	remove PropertyChangeListener per bean standard
*/
public void  removePropertyChangeListener(PropertyChangeListener l)
  {
	listenerSupport.removePropertyChangeListener(l);
  }
/**
	fire PropertyChange per bean standard
*/
public void firePropertyChange(String name, Object oldValue, Object newValue)
  {
	// Events go to listeners registered on listenerSupport through this class's add and remove
	// methods.
	listenerSupport.firePropertyChange(name, oldValue, newValue);
  }

/**
 * Replaces all headlines and the count. StringTokenizer skips empty tokens, so blank lines never
 * become headlines; for example, "a", blank, "b" gives 2 items.
 */
protected void  parseTheHeadlines( String text )
{
	headlinesVector.removeAllElements();
	numNewsItems = 0;
	StringTokenizer st = new StringTokenizer( text, IBMRuntime.NewlineString );
	
	while ( st.hasMoreTokens() )
	{
		addHeadlineToVector( st.nextToken() );
	}
}

protected void  addHeadlineToVector( String headLine )
{
	headlinesVector.addElement( headLine );
	++numNewsItems;
}

}//end class

package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
*Represents the display of an IBMClock object on a screen. IBMClocks are clock viewers which can display a time/date in a variety of formats (including an
*analog version).
*/
public class IBMClock extends IBMThreadedVisiblePart {

	static final int analogClock=0;
	static final int digitalClock=1;
	static final int digitalDateOnlyClock=2;
	static final int None=0;
	static final int Short=10;
	static final int Medium=11;
	static final int Long=12;
	static final int Full=13;

	//Drawing variables
	static final double MINRADIANS=(Math.PI/30.0);
	static final double HOURRADIANS=(Math.PI/6.0);
	static final double HOURPER=.45;
	static final double MINSECPER=.2;

	//Default settings
	protected int clockStyle=analogClock;
	protected int dateFormat;
	protected int timeFormat;
	protected DateFormat df;
	protected DateFormat tf;
	protected boolean displayDate;
	protected boolean displayLocalTimeOnly;
	protected boolean displaySeconds;

	protected Color faceColor;
	protected Color borderColor;
	protected Color tickColor;
	protected Color secondHandColor;

	protected IBMTimeZone timeZone;

	protected Color dateColor;
	protected int interval;
	protected FontMetrics fm;
	protected String displayString;
	protected Date d;
	protected GregorianCalendar cal;
	protected TimeZone tz;

	/**
	*Constructor for blank IBMClock.
	*/
	public IBMClock () {
		clockStyle=analogClock;
		dateFormat=IBMClock.Short;
		if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
		df=DateFormat.getDateInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);
		setDisplayDate(true);

		timeFormat=IBMClock.Short;
		displaySeconds=false;
		interval=1000*60;
		if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
		tf=DateFormat.getTimeInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);

		d=new Date();
		displayString=new String();
		tz=TimeZone.getDefault();
		cal=new GregorianCalendar(tz);
		setFont(IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,Font.PLAIN,10));

		faceColor=Color.white;
		borderColor=Color.gray;
		tickColor=Color.black;
		secondHandColor=Color.red;

		dateColor=Color.white;



		displayLocalTimeOnly=true;
		timeZone=new IBMTimeZone("","");

	}

	
	/**
	*Gets the clock style of the clock
	*/
	public int getClockStyle() {
		return clockStyle;
	}
	
	
	/**
	*Gets the date format of the clock
	*/
	public int getDateFormat() {
		return dateFormat;
	}
	
	
	 /**
	 *Gets the time format on the clock
	 *@return The time format
	 *@see ibm.appauthor.IBMClock#setTimeFormat(int)
	 */
	public int getTimeFormat() {
		return timeFormat;
	}
	
	
	/**
	*Gets the border color of the clock
	*/
	public Color getBorderColor() {
		return borderColor;
	}
	
	
	/**
	 *Gets the color of the date box
	 */
	public Color getDateColor() {
		return dateColor;
	}
	
	
	/**
	 *Gets the Face Color of the clock
	 */
	public Color getFaceColor() {
		return faceColor;
	}
	
	
	/**
	*Gets the color of the second hand
	*/
	public Color getSecondHandColor() {
		return secondHandColor;
	}
	
	
	/**
	*Gets the color or the tick marks at the edge of the clock
	*/
	public Color getTickColor() {
		return tickColor;
	}
	
	
	/**
	 * Gets the IBMTimeZone of the clock
	 */
	public IBMTimeZone getTimeZone() {
		return timeZone;
	}

		/**
		 * Initialize the arrays to make a normalized hand with the specified origin,
		 * width, and length.  This is used for the drawing the hands at any angle.
		 * The hand is built in a fixed normalized position and rotated later
		 * by transformHand.
		 *
		 * @param xs        the x array to fill
		 * @param ys        the y array to fill
		 * @param centerX   the x coordinate of the hand's origin
		 * @param centerY   the y coordinate of the hand's origin
		 * @param handWidth the width of the hand
		 * @param ratio     the part of the radius left uncovered by the hand
		 */
		public void initHandLook(int[] xs, int[] ys, int centerX, int centerY,
				int handWidth, double ratio) {
			xs[0] = centerX;
			ys[0] = centerY;
			xs[1] = centerX - handWidth / 2;
			ys[1] = centerY;
			xs[2] = centerX - handWidth / 2;
			ys[2] = (int)(centerY + centerY - centerY * ratio);
			xs[3] = centerX + handWidth / 2;
			ys[3] = ys[2];
			xs[4] = xs[3];
			ys[4] = ys[1];
		}

	
	/**
	 *Returns the minimum size required by the clock.  This size differs significantly between Analog and  Digital clocks.  As expected, 
	 *Analog clocks require more space to display equivalent information.
	 *@return The minimum size required by the clock.
	 */
	public Dimension getMinimumSize() {
		if(clockStyle==analogClock) return new Dimension(116,116);
		else return new Dimension(fm.stringWidth(displayString),fm.getHeight());
	}

	
	/**
	 *Returns the preferred size for the clock (which is in this case, the result of getMinimumSize()).
	 *@return The minimum size required by the clock.
	 */
	public Dimension getPreferredSize() {return getMinimumSize();}

	
	/**
	 *Paints this object on the screen.
	 *@param g The graphics object to draw on.
	 */
	protected void paintMe(Graphics g) {
		if(clockStyle==analogClock) drawAnalog(g);
		else drawDigital(g);
	}

	
	/**
	 *Draws the analog version of this clock.
	 *@param g The graphics object to draw on.
	 */
	protected void drawAnalog(Graphics g) {
		// Everything is computed relative to the largest square that fits in the component.

		int m=0;
		double hs;
		int ms;

		int tempS;
		int[] hourXs   = new int[5];
		int[] hourYs   = new int[5];
		int[] minuteXs = new int[5];
		int[] minuteYs = new int[5];
		int[] polyXs = new int[5];
		int[] polyYs = new int[5];

		int viewableSize       = Math.min(getSize().width,  getSize().height);
		int centerX                   = (viewableSize / 2) - 1;
		int centerY                   = (viewableSize / 2) - 1;

		int handWidth          = (int)(viewableSize * 0.03); // 3% of the display
		if (handWidth == 0) handWidth = 1;
		int pegSize            = (int)(viewableSize * 0.009);
		if (handWidth >= 2) // If the hand width is 2 or larger, create a reasonable hand
			initHandLook(hourXs, hourYs, centerX, centerY, handWidth, HOURPER);
		if ((handWidth / 2) >= 2)
			initHandLook(minuteXs, minuteYs, centerX, centerY, handWidth/2, MINSECPER);

		int borderWidth = (int)(viewableSize * 0.015); // 1.5 % is the border width
		if (borderWidth == 0) borderWidth = 1;
		int pegOffset          = (int)(viewableSize * 0.06);

		cal.setTime(d);
		m=cal.get(Calendar.MINUTE);
		hs=cal.get(Calendar.HOUR)+((double)m)/60;
		ms=cal.get(Calendar.SECOND);

		// start drawing
		g.setColor(getBackground());
		g.fillRect(0,0,getSize().width,getSize().height);
		g.setColor(borderColor);
		g.fillOval(0,0,viewableSize - 1,viewableSize - 1);
		g.setColor(faceColor);
		int faceSize = viewableSize-((borderWidth*2) + 1);
		g.fillOval(borderWidth,borderWidth, faceSize, faceSize);
		g.setColor(tickColor);
		for (int i = 0; i < 60; i++) {
			if (((i % 5) != 0) && (i != 0)) { // This is a tick without hour marks
				if (pegSize != 0) { // Only draw marks that actually have pixels in them
					tempS = centerX + (int)((centerX - pegOffset) * Math.cos((i - 15) * MINRADIANS));
					int tempM = centerX + (int)((centerY - pegOffset) * Math.sin((i - 15) * MINRADIANS));
					g.fillOval(tempS - (pegSize/2),
							tempM - (pegSize/2),
							pegSize, pegSize);


				}
			} else { // This is an hour tick mark
				tempS = centerX + (int)((centerX - pegOffset) * Math.cos((i - 15) * MINRADIANS));
				int tempM = centerX + (int)((centerY - pegOffset) * Math.sin((i - 15) * MINRADIANS));
				g.fillOval(tempS - (handWidth/2), tempM - (handWidth/2), handWidth, handWidth);
				
			}
		}
		if(displayDate) {
			String dayOfMonth= Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
			g.setColor(dateColor);
			int tempX=viewableSize-fm.stringWidth(dayOfMonth)-(borderWidth*3)-pegOffset-7;
			int tempY=centerY-fm.getHeight()/2;
			g.fillRect(tempX,tempY,fm.stringWidth(dayOfMonth)+6,fm.getHeight());
			g.setColor(getForeground());
			g.drawString(dayOfMonth,viewableSize-fm.stringWidth(dayOfMonth)-(borderWidth*3)-pegOffset-4,((viewableSize-fm.getHeight())/2)+fm.getMaxAscent());
			g.setColor(tickColor);
			g.drawRect(tempX,tempY,fm.stringWidth(dayOfMonth)+6,fm.getHeight());
		}

		g.setColor(tickColor);
		// Draw the hour hand
		if (handWidth >= 2) {
			transformHand(polyXs, polyYs, hourXs, hourYs, (hs*HOURRADIANS));
			g.fillPolygon(polyXs, polyYs, (int)5);
			

		}
		else
			g.drawLine(centerX, centerY, centerX+(int)((centerX - (centerX*HOURPER)) * Math.cos((hs-3) * HOURRADIANS)),
					centerY+(int)((centerY - (centerY*HOURPER)) * Math.sin((hs-3) * HOURRADIANS)));

		// Draw the minute hand
		if ((handWidth / 2) >= 2) {
			transformHand(polyXs, polyYs, minuteXs, minuteYs, (m * MINRADIANS));
			g.fillPolygon(polyXs, polyYs, 5);
		} else
			g.drawLine(centerX, centerY, centerX+(int)((centerX - (centerX*MINSECPER)) * Math.cos((m-15) * MINRADIANS)),
					centerY+(int)((centerY - (centerY*MINSECPER)) * Math.sin((m-15) * MINRADIANS)));
		if(displaySeconds) {
			g.setColor(secondHandColor);
			g.drawLine(centerX, centerY, centerX+(int)((centerX - (centerX*MINSECPER)) * Math.cos((ms-15) * MINRADIANS)),
			centerY+(int)((centerY - (centerY*MINSECPER)) * Math.sin((ms-15) * MINRADIANS)));
		}
		g.setColor(borderColor);
		int b2=handWidth*2;
		//b2 used to save space by doing this calculation once
		g.fillOval(centerX-handWidth, centerY-handWidth, b2,b2);
	}

	
	/**
	 *Draws the digital version of this clock.
	 *@param g The graphics object to draw on.
	 */
	protected void drawDigital(Graphics g) {
		cal.setTime(d);
		formatDisplayString(cal);

		g.setColor(getBackground());
		g.fillRect(0,0,getSize().width,getSize().height);
		g.setColor(getForeground());
		int ds = fm.stringWidth(displayString);
		int dh=fm.getHeight();

		int tempX=((getSize().width-ds)/2);
		if(tempX<0) tempX=0;
		int tempY=((getSize().height-dh)/2)+fm.getMaxAscent();
		g.drawString(displayString,tempX,tempY);

	}

	
	/**
	 *Formats the date for a digital version of this clock.
	 *@param cal A GregorianCalendar calendar object for the date information. 
 	 */
	protected void formatDisplayString(GregorianCalendar cal) {
		displayString="";
		if(displayDate) {
			df.setCalendar(cal);
			displayString=df.format(cal.getTime());
			if(clockStyle==digitalClock) displayString+=" ";
		}
		if(clockStyle==digitalClock) {
			//time follows the date, if any
			tf.setCalendar(cal);
			displayString+=tf.format(cal.getTime());
		}
		if(displayString.equalsIgnoreCase("")) displayString=" ";
	}

	
	/**
	 *Sets the boundaries of the clock.
	 *@param x X coordinate on top of clock
	 *@param y Y coordinate of top of clock
	 *@param width width of clock
	 *@param height height of clock
 	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		int w = getSize().width;
		int h = getSize().height;
		if (w <= 0) w = 1;
		if (h <= 0) h = 1;
	}

	
	/**
	 *Toggles between various views and styles for information displayed in the clock.
	 *@param newStyle IBMClock.analogClock, IBMClock.digitalClock, IBMClock.digitalDateOnlyClock
	 *@see #getClockStyle()
 	 */
	synchronized public void setClockStyle (int newStyle) {
		clockStyle=newStyle;
		d=new Date();
		formatDisplayString(cal);
		IBMRuntime.validateAll(this);
		repaint();
	}

	
	/**
	*Toggles displaying the date.
 	*/
	public void setDisplayDate(boolean status) {  
		displayDate=status;

	}

	
	/**
	*When set to true, this clock will display local time only, ignoring the timeZone field. 
	*<p>When set to false, the clock displays the time for the zone given in the timeZone field.
	*@param newval The new setting
 	*/
	public void setDisplayLocalTimeOnly(boolean newval) {  
		displayLocalTimeOnly=newval;
		if(displayLocalTimeOnly) tz=TimeZone.getDefault();
		else if(!"".equals(timeZone.zone)) tz=TimeZone.getTimeZone(timeZone.zone);
		cal=new GregorianCalendar(tz);
		repaint();
	}

	 
	/**
	*This sets the style (or lack of style) for the date.
	*<p>The various date styles map to the java.text.DateFormat styles; IBMClock.None hides the date.
	*<p>The default setting is IBMClock.Short, and can be modified thusly:
	*<p>mysubclock.setDateFormat(IBMClock.Short);//(Default)
	*mysubclock.setDateFormat(IBMClock.Medium);
	*mysubclock.setDateFormat(IBMClock.Long);
	*mysubclock.setDateFormat(IBMClock.Full);
	*/
	synchronized public void setDateFormat(int newval) {
		dateFormat=newval;
		switch (dateFormat) {
			case None:
				setDisplayDate(false);
				break;
			case Short:
				setDisplayDate(true);
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				df=DateFormat.getDateInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);
				break;
			case Medium:
				setDisplayDate(true);
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				df=DateFormat.getDateInstance(DateFormat.MEDIUM,(Locale)IBMRuntime.locale);
				break;
			case Long:
				setDisplayDate(true);
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				df=DateFormat.getDateInstance(DateFormat.LONG,(Locale)IBMRuntime.locale);
				break;
			case Full:
				setDisplayDate(true);
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				df=DateFormat.getDateInstance(DateFormat.FULL,(Locale)IBMRuntime.locale);
				break;
			default:
				dateFormat=Short;
				setDisplayDate(true);
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				df=DateFormat.getDateInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);
		}
		d=new Date();
		formatDisplayString(cal);
		IBMRuntime.validateAll(this);
		repaint();
	}

	
	/**
	*This sets the style for the time.
	*<p>The various time styles map to the java.text.DateFormat styles; any unknown value falls back to IBMClock.Short.
    *<p>The default setting is IBMClock.Short, and can be modified thusly:
    *<p>mysubclock.setTimeFormat(IBMClock.Short);//(Default)
	*<p>mysubclock.setTimeFormat(IBMClock.Medium);
	*<p>mysubclock.setTimeFormat(IBMClock.Long);
    *<p>mysubclock.setTimeFormat(IBMClock.Full);
	*/
    synchronized public void setTimeFormat(int newval) {
		timeFormat=newval;
		switch (timeFormat) {
			case Short:
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
                tf=DateFormat.getTimeInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);
                displaySeconds=false;
				interval=60*1000;
				break;
			case Medium:
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				tf=DateFormat.getTimeInstance(DateFormat.MEDIUM,(Locale)IBMRuntime.locale);
				displaySeconds=true;
				interval=1000; // One Second
				break;
			case Long:
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				tf=DateFormat.getTimeInstance(DateFormat.LONG,(Locale)IBMRuntime.locale);
				displaySeconds=true;
				interval=1000; // One Second
				break;
			case Full:
				if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();
				tf=DateFormat.getTimeInstance(DateFormat.FULL,(Locale)IBMRuntime.locale);
				displaySeconds=true;
				interval=1000; // One Second
				break;
			default:
                timeFormat=Short;
                if(IBMRuntime.locale==null) IBMRuntime.locale=Locale.getDefault();                
                tf=DateFormat.getTimeInstance(DateFormat.SHORT,(Locale)IBMRuntime.locale);
				displaySeconds=false;
				interval=60*1000; // One Minute
		}
		d=new Date();
		formatDisplayString(cal);
		IBMRuntime.validateAll(this);
		if (timer != null) notify(); // If already initted, wake up
		repaint();
	}

	
	/**
	 *Sets the border color of the clock, which varies based on what style of clock you are using.  The border encircles the entire clock.
	 *@param newval The new color
	 *@see #getBorderColor()
	 */
	public void setBorderColor(Color newval) {
		borderColor=newval;
		repaint();
	}

	
	/**
	 *Sets the date color of the clock, which varies based on what style of clock you are using.
	 *@param newval The new color for the date box.
	 *@see #getDateColor()
	 */
	public void setDateColor(Color newval) {
		dateColor=newval;
		repaint();
	}

	
	/**
	 *Sets the face color of the clock, which varies based on what style of clock you are using.  The face is covered by the optional hands and tick marks for analog clocks.
	 *@param newval The new face color.
	 *@see #getFaceColor()
	 */
	public void setFaceColor(Color newval) {
		faceColor=newval;
		repaint();
	}

	
	/**
	 *Sets the font that this clock displays characters in.  If using a digital clock, this font is 
	 *used for the entire time and date display.  If an analog clock is being displayed, the font set is used in the date 
	 *box on the right of the clock face.
	 *@param font The font to use
	*/
	synchronized public void setFont(Font font) {
		super.setFont(font);
		fm = getFontMetrics(font);
        formatDisplayString(cal);
		IBMRuntime.validateAll(this);
		repaint();
	}

	
	/**
	 *Sets the color of the second hand when using an analog clock.
	 *@param newval The color for a second hand.
	 */
	public void setSecondHandColor(Color newval) {
		secondHandColor=newval;
		repaint();
	}

	
	/**
	 *Sets the color of the tick marks.  The ticks are only present on the analog clock.
	 *@param newval The color for the tick marks.
 	 */
	public void setTickColor(Color newval) {
		tickColor=newval;
		repaint();
	}

	// Be sure to set display local only with the timezone information updates
	/**
	*Sets in the new timezone field and sets Display Local Only to true or false as appropriate.
	*@param newval The new IBMTimeZone.
	*@see #getTimeZone()
	*/
	public void setTimeZone(IBMTimeZone newval) {
		timeZone=newval;
		if("".equals(timeZone.zone)) {
			setDisplayLocalTimeOnly(true);
			tz=TimeZone.getDefault();
		} else {
			setDisplayLocalTimeOnly(false);
			tz=TimeZone.getTimeZone(timeZone.zone);
		}
		cal=new GregorianCalendar(tz);
        d=new Date();
        formatDisplayString(cal);
		IBMRuntime.validateAll(this);
		repaint();
	}

	
	/**
	 *Called before the timer loop starts; sets the displayed time to the current time.
	 */
	protected void runInit() {
		d=new Date();
	}

	
	/**
	 *Called once per real tick of the clock. It waits for the current interval and then updates the displayed time.
	 *@return True if it is successful, False if not.
	 *@see #runInit()
 	 */
	protected boolean runMain() {
		boolean success = true;
		try {
		wait(interval);
		d=new Date();
		}
		catch(Exception e) { success=false;}
		return success;
	}

	/**
	 * Transform the normalized hand to any angle by rotating the points of the
	 * original hand around its origin (point zero).
	 *
	 * @param xs     the X coordinates of the resulting polygon
	 * @param ys     the Y coordinates of the resulting polygon
	 * @param srcXs  the X coordinates of the normalized hand
	 * @param srcYs  the Y coordinates of the normalized hand
	 * @param angle  the rotational angle in radians (0 radians = North)
	 */
	public void transformHand(int[] xs, int[] ys, int[] srcXs, int[] srcYs, double angle) {
		for (int i = 0; i < 5; i++) {
			xs[i] = (int)((srcXs[0] - srcXs[i]) * Math.cos(angle) - (srcYs[0] - srcYs[i]) * Math.sin(angle) + srcXs[0]);
			ys[i] = (int)((srcXs[0] - srcXs[i]) * Math.sin(angle) + (srcYs[0] - srcYs[i]) * Math.cos(angle) + srcYs[0]);
		}
	}

}

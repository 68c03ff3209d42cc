/*
 * Draws a string one character at a time, each shifted by a random amount below anxietyLevel
 * pixels, so the letters jitter on every repaint; at design time the string is drawn once at the
 * centred position. setFont, setBounds and setText refresh the font metrics, centeredX, centeredY
 * and avgCharWidth that painting and sizing read. Between moves, runMain waits delay milliseconds,
 * which is 100 by default.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.Beans;

/**  Use Nervous Text to display text that jumps around on your screen
*/
public class IBMNervousText extends IBMThreadedVisiblePart
{
	// Anxiety Levels
	static int AnxietySlow = 4;
	static int AnxietyMedium = 8; 
	static int AnxietyFast = 12;

	// Internal Variables
	protected String text;
	protected int anxietyLevel;
	protected int centeredX, centeredY;
	protected int delay;
	protected FontMetrics fm;
	protected char[] textChars;
	protected int fontSize;
	protected int avgCharWidth = 12;

	/** Initialize default values
	**/
	public IBMNervousText()
	{
		setForeground(Color.blue);
		setAnxietyLevel(AnxietyMedium);
		this.fm = null;
		// fm is still null here, so setText skips the centring; setFont below fills in fm and both
		// centre values.
		setText("");
		setFont( IBMRuntime.getClosestFont(IBMRuntime.DefaultFont, Font.PLAIN, 20));
		this.delay = 100;
	}

	/** Get the level of anxiety
	@return The jumpiness of the letters
	**/
	public int getAnxietyLevel(){return anxietyLevel;};
	/** Set the level of anxiety
	@param anxietyLevel The jumpiness of the letters
	**/
	public void setAnxietyLevel(int anxietyLevel) {this.anxietyLevel = anxietyLevel;IBMRuntime.validateAll(this);}

	/** Get the text to display
	@return The text to display
	**/
	public String getText() { return this.text; }
	/** Set the text to display
	@param text The text to display
	**/
	public void setText(String text)
	{
		if (text == null) return;

		this.text = text;
		this.textChars = new char[this.text.length()];
		this.text.getChars(0,this.text.length(),this.textChars,0);
		setCenteredX();
		repaint();
		IBMRuntime.validateAll(this);
	}

	/** Method that's called to paint the box on the screen.
	**/
	protected void paintMe(Graphics g)
	{
		paintBackground(g, getSize());

        // Draw each character from the char array.
		if (!Beans.isDesignTime()) {
			// setText replaces text and textChars together, so this bound always matches the array
			// length.
			for(int index=0; index < text.length(); index++)
				g.drawChars(this.textChars,index, 1, calcX(index), calcY());
		} else {
			g.drawString(text, centeredX, centeredY);
		}
	}

    /** Paint the background of the box.
     **/
    protected void paintBackground(Graphics g, Dimension d)
    {
		g.setColor(getBackground());
		g.fillRect(0,0,d.width,d.height);
		g.setColor(getForeground());
	}

    /** Method that calcs the x value for drawing the next character
	@param index The index of the character to calc a new position for
    **/
	protected int calcX(int index)
	{
		// Characters are laid out from x = 0, spaced 1.3 average widths apart, plus up to
		// anxietyLevel of jitter: with avgCharWidth 12, anxietyLevel 8 and index 2, x falls
		// between 31 and 39.
		return (int)((Math.random()*anxietyLevel)+((avgCharWidth*1.3)*index));
	}

    /** Method that calcs the y value for drawing the next character
    **/
	protected int calcY()
	{
		// fontSize/30 is integer division, so for fonts under 30 points the upward shift falls
		// back to 1: with fontSize 20 and anxietyLevel 8, y runs from centeredY-1 to centeredY+6.
		return (int)((Math.random()*anxietyLevel)+(centeredY-Math.max((anxietyLevel/2)*(fontSize/30),1)));
	}

    /** This method returns the dimesion that the
    user would like this component to have.
    **/
	public Dimension getPreferredSize()
    	{
		return getMinimumSize();
    	}

    /** This method returns the minimal dimenions
    that this component needs to display all of
    its contents.
    **/
	public Dimension getMinimumSize()
    	{
		int extraWidth = 5;
		if (this.anxietyLevel == AnxietySlow) extraWidth = 4;
		int textWidth = fm.stringWidth(text);
		// Also refreshes avgCharWidth for calcX; the extra width leaves room for jitter, e.g. text
		// 120 wide with 10 characters at medium anxiety gives 120 + 78 = 198, by the font height
		// plus 12.
		if (text.length() != 0) avgCharWidth = textWidth/text.length();
		return new Dimension(textWidth+(int)(avgCharWidth*1.3*extraWidth), fm.getHeight()+3+9);
    	}

	/** setBounds() is overridden to give 
	the current font metrics this container.  
	**/
	public void setBounds (int x , int y , int width , int height)
    	{
		super.setBounds(x, y, width, height);
		this.fm = getFontMetrics(getFont());
		// centeredX is refreshed only while timer is null, but centeredY is refreshed on every
		// call.
		if(this.timer == null) setCenteredX();
		setCenteredY();
	}

	/** Waits for the delay between moves; returns false
	if the wait failed.
	*/
	protected boolean runMain()
	{
		boolean breakWasSuccessful = true;

		try
		{
			// wait releases this object's monitor, so the caller must hold it; any exception,
			// including an interrupt, makes the method return false.
			wait(this.delay);
		} catch (Exception e) {
			breakWasSuccessful = false;
		}
		return (breakWasSuccessful);	// continue thread
	}

	/** Set the centeredX value to the proper value.
    	**/
	public void setCenteredX()
    	{
		if(this.fm != null){
			int length = this.fm.stringWidth(text);
			if (text.length() != 0) avgCharWidth = length/text.length();
			// For example, width 200 and string width 120 give centeredX 40; text wider than the
			// component is pinned to 0.
			this.centeredX = (getSize().width - length) / 2;
			if(this.centeredX < 0) this.centeredX = 0;
		}
	}

	/** Set the centeredY value to the proper value.
    	**/
	public void setCenteredY()
    	{
		// Places the baseline so the font's full height sits vertically centred in the component.
		if(this.fm != null) this.centeredY = ( (getSize().height - this.fm.getHeight()) / 2 ) + this.fm.getMaxAscent();
	}

	/** Overriding setFont() to fix up paint positions.
    	**/
	public Font getFont() { return super.getFont(); }
	public void setFont(Font font)
    	{
		preRuntimeValidateAll();
	    	super.setFont(font);	
		// fontSize is kept for the vertical jitter offset in calcY.
		this.fontSize = font.getSize();
	    	this.fm = getFontMetrics(font);
		setCenteredX();
		setCenteredY();
		IBMRuntime.validateAll(this);
		postRuntimeValidateAll();
	    }
}

package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The IBMHeadline component displays animated headline text with rollover color and URL links.
 */
public class IBMHeadline extends IBMThreadedVisiblePart implements IBMFileType, MouseListener {

	protected static final int TEXT_HEIGHT_MARGIN = 6; // vertical space added to the text height
	protected static final int TEXT_WIDTH_MARGIN = 5; // space from outer border to start of text and/or image
	protected static final int TEXT_X = TEXT_WIDTH_MARGIN; // space from outer border to start of text

	protected static final int LOOP_TIME = 25; // milliseconds to wait to perform next loop

	protected static final int FADE_OUT_TIME = 120; // loop count at which the fade out motion starts
	protected static final int TIME_FOR_NEXT_HEADLINE = 200; // loop count at which the next headline is shown
	protected static final int STOP_MORPH = 12; // number of pixels we move the text copies apart

	public static final int FADING_TEXT = 0;
	public static final int ROLLING_TEXT = 1;
	public static final int SIDE_TEXT = 2;
	public static final int MORPH_TEXT = 3;

	protected IBMFileName textSource = new IBMFileName();
	protected IBMFileName picture = new IBMFileName();
	protected int refreshTime;
	protected Color rolloverColor;
	protected IBMUrlLink urlLink = new IBMUrlLink();

	protected int movementStyle = FADING_TEXT; // 0=FADING_TEXT, 1=ROLLING_TEXT, 2=SIDE_TEXT, 3=MORPH_TEXT

	protected int textHeight; // includes maxDescent and maxAscent
	protected int textWidth; // may change depending on the current headline display
	protected int textX = TEXT_X;
	// set by updateTextAttributes() to center the text vertically
	protected int textY;
	protected int defaultTextY;
	protected String actualText = "";
	protected int actualTextLength;

	protected int millisecondsPerPixel = -1;
	protected int charWidth = -1;
	protected char avgChar;

	protected long refreshTimerCount;
	protected IBMOrderedPairs headlineTextUrl = new IBMOrderedPairs();
	protected Vector headlinesVector = new Vector();
	protected Vector URLVector = new Vector();
	protected int numNewsItems;
	protected int currentHeadlineIndex;
	protected int loopCtr;

	protected Image backgroundImage;

	// these cause the text to fade from foreground color towards background
	protected int delta_red;
	protected int delta_green;
	protected int delta_blue;

	// these values are set to the foreground
	// color, then decremented by the delta values
	// during the fade out period
	protected int currentRed;
	protected int currentGreen;
	protected int currentBlue;

	protected int rolloverRed;
	protected int rolloverGreen;
	protected int rolloverBlue;

	protected int pauseRed;
	protected int pauseGreen;
	protected int pauseBlue;

	protected Rectangle partRect = new Rectangle();

	protected boolean okToPause = true;
	protected boolean pauseDisplay = false;

	protected PropertyChangeSupport listenerSupport;

	protected long time;

	// side text type animation related variables
	protected int stopCharIndex;
	protected int startCharIndex;
	protected boolean shouldPaint = true;

	// morph type animation related variables
	protected int textPosOffsetX;
	protected int textPosOffsetY;
	protected boolean shouldMorphText = false;

	// text scrolling related variables
	protected String textToPaint;
	////////////////////

public IBMHeadline() {
	super();

	listenerSupport = new PropertyChangeSupport(this);

	setBackground(Color.black);
	setForeground(Color.green);

	setRolloverColor(Color.red);

	setFont(IBMRuntime.getClosestFont(IBMRuntime.DefaultFont, Font.PLAIN, 20));

	avgChar = IBMRuntime.TickerTapeAvgChar.charAt(0);

	resetHeadlineURLVector();

	// use MouseListener interface for pause and rollover handling
	addMouseListener(this);
}
////////////////////

public String defaultFileType() {
	return new String("*.*");
}
////////////////////

public IBMFileName getTextSource() {
	return textSource;
}
////////////////////

public int getRefreshTime() {
	return refreshTime / 60000;
}
////////////////////

public void setMovementStyle(int style) {
	resetCurrentColors();

	textY = defaultTextY;
	okToPause = true;
	loopCtr = 0;

	stopCharIndex = 0;
	startCharIndex = 0;

	textPosOffsetX = 0;
	textPosOffsetY = 0;

	movementStyle = style;

	updateColorDeltas();
}
////////////////////

public int getMovementStyle() {
	return movementStyle;
}
////////////////////

/**
 * Return the preferred size for this part.
 */
public Dimension getPreferredSize() {
	return getMinimumSize();
}
////////////////////

/**
 * Return the minimum size that this part should be made.
 */
public Dimension getMinimumSize() {
	Dimension minSize = new Dimension(200, textHeight + TEXT_HEIGHT_MARGIN);

	if (backgroundImage != null) {
		minSize.width = backgroundImage.getWidth(null);
		minSize.height = backgroundImage.getHeight(null);
	} else if (headlinesVector.size() > 0) {
		// width of the longest headline plus a TEXT_WIDTH_MARGIN on each side
		minSize.width = (widthOfWidestHeadline() + TEXT_WIDTH_MARGIN + TEXT_WIDTH_MARGIN);
	}

	return minSize;
}
////////////////////

protected int widthOfWidestHeadline() {
	int width = 0;
	FontMetrics fm = getFontMetrics(getFont());

	for (int index = 0; index < headlinesVector.size(); index++) {
		width = Math.max(width, fm.stringWidth((String) headlinesVector.elementAt(index)));
	}

	return width;
}
////////////////////

public void setBounds(int x, int y, int width, int height) {
	Dimension oldSize = getSize();
	super.setBounds(x, y, width, height);

	partRect.x = x;
	partRect.y = y;

	if ((oldSize.width != width) || (oldSize.height != height)) {
		partRect.width = width;
		partRect.height = height;

		updateTextAttributes();
		updateActualText();
	}
}
////////////////////

protected void updateTextAttributes() {
	FontMetrics fm = getFontMetrics(getFont());

	textWidth = fm.stringWidth(actualText);
	textHeight = fm.getHeight();

	charWidth = fm.charWidth(avgChar);

	textY = (((getSize().height - fm.getHeight()) / 2) + fm.getMaxAscent());
	defaultTextY = textY;
}
////////////////////

protected void runInit() {
	loopCtr = 0;
	currentHeadlineIndex = 0;
	resetCurrentColors();

	time = System.currentTimeMillis();
}
////////////////////

protected boolean runMain() {
	boolean runFlag = true;

	if (numNewsItems < 1) {
		runFlag = false;
	} else {
		if (!pauseDisplay) {
			loopCtr++;

			// runs animation one frame at a time

			switch (movementStyle) {

				case ROLLING_TEXT :
					runRollingText();
					break;

				case SIDE_TEXT :
					runSideText();
					break;

				case MORPH_TEXT :
					runMorphText();
					break;

				case FADING_TEXT :
				default :
					runFadingText();
			}

			if (runFlag) {
				try {
					// add the time delta to time and then ensure
					// that we always wait at least 1 ms
					time += LOOP_TIME;
					wait(Math.max(1, time - System.currentTimeMillis()));
				} catch (Exception e) {
					runFlag = false;
				}
			}
		} else {
			if (pauseDisplay) {
				time = System.currentTimeMillis();
			}
		}
	}

	return runFlag;
}
////////////////////

protected void runUpdate() {
	try {
		// if we have not exceeded the refresh time then go away
		if (refreshTime <= 0 || (System.currentTimeMillis() - refreshTimerCount < refreshTime)) {
			return;
		}

		// the refresh time has been exceeded so get new headlines
		refreshTimerCount = System.currentTimeMillis();

		// if we have no textSource then go away
		if ("".equals(textSource.toString())) {
			return;
		}

		// otherwise, get the new text
		updateText();
		resetCurrentHeadline();

		// fire the custom event announcing that the news
		// headlines have been updated
		deliveringEvent = true;
		support.fireIBMCustomEvent(11009);
		deliveringEvent = false;
	}

	catch (Throwable ee) {
		if (IBMRuntime.IBMDebugLevel >= 3)
			System.out.println(ee);
	}
	return;
}
////////////////////

protected void resetCurrentHeadline() {
	// the next animation step wraps around to the first headline
	currentHeadlineIndex = headlinesVector.size() - 1;
	loopCtr = TIME_FOR_NEXT_HEADLINE + 1;
}
////////////////////

protected void resetCurrentColors() {
	Color foreground = getForeground();

	currentRed = foreground.getRed();
	currentGreen = foreground.getGreen();
	currentBlue = foreground.getBlue();
}
////////////////////

protected void runFadingText() {

	// first check if time to move on to next headline
	if (loopCtr > TIME_FOR_NEXT_HEADLINE) {
		resetCurrentColors();
		updateNextHeadline();

		textToPaint = actualText;
		return;
	}

	// then check if we are entering into the fade out period (prior to next headline)
	if (loopCtr > FADE_OUT_TIME) {
		adjustCurrentRGB();
	}
}
////////////////////

protected void runRollingText() {

	// first check if time to move on to next headline
	if (loopCtr > TIME_FOR_NEXT_HEADLINE) {
		updateNextHeadline();
		textY = getSize().height + 10; // sets to position just below bottom of the part ready for scrolling

		textToPaint = actualText;

		return;
	}

	// scroll up until the text reaches defaultTextY, pause, and after
	// FADE_OUT_TIME scroll the text off the top
	if ((loopCtr < FADE_OUT_TIME && textY > defaultTextY) || loopCtr > FADE_OUT_TIME) {
		okToPause = false;
		textY--; // this scrolls the text up one pixel on the screen

		if (textY < -textHeight) {
			// then our current text has totally scrolled off the screen
			loopCtr = TIME_FOR_NEXT_HEADLINE; // allows next headline to begin scrolling immediately
		}
	} else {
		okToPause = true;
	}
}
////////////////////

protected void runSideText() {
	// first check if time to move on to next headline
	if (loopCtr > TIME_FOR_NEXT_HEADLINE) {
		shouldPaint = false;

		updateNextHeadline();

		stopCharIndex = 0;
		startCharIndex = 0;

		return;
	}

	// before the fade out period, reveal the text one character at a time
	if (loopCtr < FADE_OUT_TIME && stopCharIndex < actualTextLength) {
		okToPause = false;

		stopCharIndex++;
		textToPaint = actualText.substring(0, stopCharIndex);

		return;
	}

	// after it, remove the text one character at a time from the start
	if (loopCtr > FADE_OUT_TIME && startCharIndex < actualTextLength) {
		okToPause = false;

		startCharIndex++;
		textToPaint = actualText.substring(startCharIndex);

		return;
	}

	// the text is standing still, so the mouse may pause it
	okToPause = true;
}
////////////////////

protected void runMorphText() {

	// first check if time to move on to next headline
	if (loopCtr > TIME_FOR_NEXT_HEADLINE) {
		resetCurrentColors();
		updateNextHeadline();

		textToPaint = actualText;

		textPosOffsetX = 0;
		textPosOffsetY = 0;

		return;
	}

	// then check if we are in the fade out period
	if (loopCtr > FADE_OUT_TIME) {
		okToPause = false;

		textPosOffsetX++;

		// move the text copies apart and fade the color towards the background
		adjustCurrentRGB();
		shouldMorphText = true;

		if (textPosOffsetX == STOP_MORPH) {
			// allow next headline to start immediately
			loopCtr = TIME_FOR_NEXT_HEADLINE;
		}
	} else {
		shouldMorphText = false;
		okToPause = true;
	}
}
////////////////////

protected void updateNextHeadline() {
	// point to the next headline if we have not reached the end of the list
	if (++currentHeadlineIndex == headlinesVector.size()) {
		// we reached the end of the list, so start back at the beginning
		currentHeadlineIndex = 0;
	}

	// reset the loopCtr so we can begin the animation for the new headline
	loopCtr = 0;

	setActualText((String) headlinesVector.elementAt(currentHeadlineIndex));
}

protected void updateTextPosOffsetY() {
	// cycles through -1, 0 and 1 to make the morphing text jitter
	textPosOffsetY++;
	if (textPosOffsetY == 2) {
		textPosOffsetY = -1;
	}
}
////////////////////

protected void adjustCurrentRGB() {
	// move the current color one step towards the background
	currentRed -= delta_red;
	currentGreen -= delta_green;
	currentBlue -= delta_blue;
}
////////////////////

public void setTextAndURLLinks(IBMOrderedPairs inText) {
	if (inText != null) {
		IBMOrderedPairs oldTextAndUrl = headlineTextUrl;

		if (!"".equals(textSource.toString()) && !((String) inText.vectorArray[0].firstElement()).equals("")) {
			textSource = new IBMFileName();
		}

		headlineTextUrl = inText;
		updateText();

		if (Beans.isDesignTime()) {
			firePropertyChange("", oldTextAndUrl, inText);
		}
	}
}
////////////////////

public IBMOrderedPairs getTextAndURLLinks() {
	return headlineTextUrl;
}
////////////////////

protected void setActualText(String inText) {
	if (inText != null) {
		FontMetrics fm = getFontMetrics(getFont());

		String curHeadline;

		textHeight = fm.getHeight();
		curHeadline = new String(inText);

		if (partRect.width > 0) {
			textWidth = fm.stringWidth(curHeadline);
			int i;
			// if the new text is wider than the available space, then truncate it
			// by looking backwards of each space then checking if string will fit
			while ((textWidth) > partRect.width) {
				i = curHeadline.lastIndexOf(' ');
				if (i < 1) {
					break;
				}
				curHeadline = new StringBuffer(String.valueOf(curHeadline.substring(0, i))).append(IBMRuntime.Ongoing).toString();
				textWidth = fm.stringWidth(curHeadline);
			}
		}

		actualText = curHeadline;
		textToPaint = curHeadline;
		actualTextLength = actualText.length();

		repaint();
	}
}
////////////////////

public Font getFont() {
	return super.getFont();
}
////////////////////

public void setFont(Font inFont) {
	preRuntimeValidateAll();
	super.setFont(inFont);

	// update the font metrics based attributes before validating
	updateTextAttributes();

	IBMRuntime.validateAll(this);
	postRuntimeValidateAll();
}
////////////////////

public void setTextSource(IBMFileName src) {
	if (src != null) {
		IBMFileName oldSource = textSource;

		textSource = src;
		updateText();
		resetCurrentHeadline();

		if (Beans.isDesignTime()) {
			firePropertyChange("", oldSource, src);
		}
	}
}
////////////////////

public void setPicture(IBMFileName src) {
	if (src != null) {
		IBMFileName oldSource = picture;

		picture = src;
		backgroundImage = IBMMediaManagerImage.getImage(this, picture, true);

		if (Beans.isDesignTime()) {
			firePropertyChange("", oldSource, src);
		}
	}
}
////////////////////

public IBMFileName getPicture() {
	return picture;
}
////////////////////

public void setRolloverColor(Color nm) {
	rolloverColor = nm;

	rolloverRed = nm.getRed();
	rolloverGreen = nm.getGreen();
	rolloverBlue = nm.getBlue();
}
////////////////////

public Color getRolloverColor() {
	return rolloverColor;
}
////////////////////

public void setBackground(Color inColor) {
	super.setBackground(inColor);

	updateColorDeltas();

	repaint();
}
////////////////////

public void setForeground(Color inColor) {
	super.setForeground(inColor);

	// restart the fade from the new foreground color
	resetCurrentColors();

	updateColorDeltas();

	repaint();
}
////////////////////

protected void updateColorDeltas() {
	Color foreground = getForeground();
	Color background = getBackground();
	int IBMPartColorGap = 0;

	switch (movementStyle) {

		case MORPH_TEXT :
			IBMPartColorGap = STOP_MORPH;
			break;

		case FADING_TEXT :
		default :
			IBMPartColorGap = 80;
	}

	if (foreground != null && background != null) {
		// use the color gap loopCount to span the total distance between foreground and background
		// colors over the fade out period (before the next headline begins)
		delta_red = (foreground.getRed() - background.getRed()) / IBMPartColorGap;
		delta_green = (foreground.getGreen() - background.getGreen()) / IBMPartColorGap;
		delta_blue = (foreground.getBlue() - background.getBlue()) / IBMPartColorGap;
	}
}
////////////////////

public void setRefreshTime(int inTime) {
	// save the new value in milliseconds if the new
	// time is not negative, else we ignore the new setting

	if (inTime > -1) {
		refreshTime = inTime * 60000;
	}
}
////////////////////

public void start() {
	textX = TEXT_X;
	resetCurrentColors();

	updateText();
	super.start();

	// reset the refresh timer counter (if applicable)
	if (refreshTime > 0) {
		refreshTimerCount = System.currentTimeMillis();
	}
}
////////////////////

protected void updateText() {
	if (textSource.equals("")) {
		headlinesVector.removeAllElements();

		int j;
		Vector T1Vector = headlineTextUrl.vectorArray[0];
		for (j = 0; j < T1Vector.size(); j++) {
			headlinesVector.addElement(IBMRuntime.replaceTab((String) T1Vector.elementAt(j)));
		}
		URLVector = (Vector) headlineTextUrl.vectorArray[1].clone();
		numNewsItems = headlinesVector.size();
	} else {
		resetHeadlineURLVector();
		String textPlusURLs;
		if ((textSource.extenToString().equalsIgnoreCase(".bin")) == true) {
			textPlusURLs = (String) IBMMediaManagerURL.getURLContent(this, textSource, false, false);
		} else {
			textPlusURLs = (String) IBMMediaManagerURL.getURLContent(this, textSource, false, true);
		}
		textPlusURLs = IBMRuntime.replaceTab(textPlusURLs);
		parseTheHeadlines(textPlusURLs);
	}

	IBMRuntime.validateAll(this);

	updateActualText();
}
////////////////////

protected void updateActualText() {
	String inText = "";
	if (numNewsItems > 0) {
		inText = (String) headlinesVector.elementAt(0);
	}

	setActualText(inText);
}
////////////////////

public void repaint() {
	if (timer == null) {
		super.repaint();
	}
}
////////////////////

public void paintMe(Graphics g) {
	if (shouldPaint) {
		// if we have a background image then draw it else fill with bkg color

		if (shouldMorphText == false) {
			paintBackground(g, getSize());

			// draw the headline text in the current color
			paintText(g, textToPaint);
		} else {
			paintMorphingText(g);
		}
	} else {
		shouldPaint = true;
	}
}
////////////////////

protected void paintBackground(Graphics g, Dimension size) {
	if (backgroundImage == null) {
		g.setColor(getBackground());
		// using fillRect instead of clearRect because the background
		// of IBMHeadline is always opaque
		g.fillRect(0, 0, size.width, size.height);
	} else {
		// scale the image to the part size over the background color
		g.drawImage(backgroundImage, 0, 0, size.width, size.height, getBackground(), this);
	}
}
////////////////////

protected void paintText(Graphics g, String theText) {
	g.setColor(new Color(currentRed, currentGreen, currentBlue));

	g.drawString(theText, textX, textY);
}
////////////////////

protected void paintMorphingText(Graphics g) {
	g.setColor(new Color(currentRed, currentGreen, currentBlue));
	updateTextPosOffsetY();
	g.drawString(actualText, (textX + textPosOffsetX), (textY + textPosOffsetY));
	updateTextPosOffsetY();
	g.drawString(actualText, (textX - textPosOffsetX), (textY + textPosOffsetY));
}
////////////////////

/////////////////////////////////////////////////
//   Property Change Support Methods
/////////////////////////////////////////////////
public void addPropertyChangeListener(PropertyChangeListener listener) {
	listenerSupport.addPropertyChangeListener(listener);
}
////////////////////

public void removePropertyChangeListener(PropertyChangeListener listener) {
	listenerSupport.removePropertyChangeListener(listener);
}
////////////////////

public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	listenerSupport.firePropertyChange(propertyName, oldValue, newValue);
}
////////////////////

protected void parseTheHeadlines(String urlContent) {
	headlinesVector.removeAllElements();
	URLVector.removeAllElements();
	numNewsItems = 0;

	String token;
	StringTokenizer newsTokenizer = new StringTokenizer(urlContent, "\"", true);

	if (newsTokenizer.countTokens() <= 2) {
		return;
	}

	// quoted tokens are headlines, other non-empty tokens are URLs
	while (newsTokenizer.hasMoreTokens()) {
		token = newsTokenizer.nextToken().trim();
		if (token.equals("\"")) {
			if (URLVector.size() < headlinesVector.size())
				URLVector.addElement("");
			addHeadlineToVector(newsTokenizer.nextToken());
			// skip the headline's closing quote
			newsTokenizer.nextToken();
		} else {
			if (token.length() > 0) {
				URLVector.addElement(token);
			}
		}
	}
}
////////////////////

protected void addHeadlineToVector(String headline) {
	headlinesVector.addElement(headline);
	numNewsItems++;
}
////////////////////

public void mouseEntered(MouseEvent e) {
	// ignore if running at design time
	if (Beans.isDesignTime()) {
		return;
	}

	// if pausing is allowed then perform the following
	// 1. change to pause state
	// 2. save current foreground color to return to on exit
	// 3. change color to rolloverColor
	if (okToPause) {
		pauseDisplay = true;

		pauseRed = currentRed;
		pauseGreen = currentGreen;
		pauseBlue = currentBlue;

		currentRed = rolloverRed;
		currentGreen = rolloverGreen;
		currentBlue = rolloverBlue;

		repaint();
	}
}
////////////////////

public void mouseExited(MouseEvent e) {
	// ignore if running at design time
	if (Beans.isDesignTime()) {
		return;
	}

	if (pauseDisplay) {
		pauseDisplay = false;

		currentRed = pauseRed;
		currentGreen = pauseGreen;
		currentBlue = pauseBlue;

		repaint();
	}
}
////////////////////

public void mousePressed(MouseEvent e) {
	// ignore if running at design time
	if (Beans.isDesignTime()) {
		return;
	}

	if (!URLVector.isEmpty() && currentHeadlineIndex < URLVector.size()) {
		urlLink.setUrlAddress((String) URLVector.elementAt(currentHeadlineIndex));
		urlLink.showDocument(this);
	}
}
////////////////////

public void mouseReleased(MouseEvent e) {
}
////////////////////

public void mouseClicked(MouseEvent e) {
}
////////////////////

public int getTargetFrame() {
	return urlLink.getTargetFrame();
}
////////////////////

public void setTargetFrame(int targetFrame) {
	urlLink.setTargetFrame(targetFrame);
}
////////////////////

public String getTargetNameText() {
	return urlLink.getTargetNameText();
}
////////////////////

public void setTargetNameText(String inText) {
	urlLink.setTargetNameText(inText);
}

protected void resetHeadlineURLVector() {
	headlineTextUrl.vectorArray[0] = new Vector();
	headlineTextUrl.vectorArray[1] = new Vector();
}
}

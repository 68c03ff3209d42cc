/*
 * Shows a picture on an AWT canvas, either scaled to fit or at natural size, and can reveal it
 * through a pattern-driven transition. initializePattern reads the pixels of the picture and of a
 * pattern image, groups the picture's visible pixels by the low byte of the matching pattern
 * pixel, and chains the groups in ascending order. startTransition starts a thread whose run loop
 * calls paint, which calls draw to render one group into the off-screen buffer per pass and move
 * transCursor on. When the chain runs out, the thread marks the transition finished and fires a
 * custom event.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.SystemColor;
import java.awt.image.PixelGrabber;
import java.beans.Beans;

public class IBMImage extends Canvas implements IBMFileType, Runnable, IBMCustomListener{

	protected boolean autoStartTransition = true;
	/**
	 * Once true, initializePattern makes the buffer the finished bitmap instead of a blank image.
	 */
	protected boolean transitionRanAlready = false;
	
	protected Image bitmap;
	protected Image buffer;
	protected Image tempBuffer;
	
	protected IBMFileName transition;
	protected IBMFileName picture;
	protected int margin;
	protected boolean pressedLook = false;
	protected boolean scale = true;
	protected boolean drawBackground = false;
	protected int transitionSpeed;
	
	protected Image patternBitmap;
	/**
	 * Head of the chain of pattern groups; transCursor is the next group draw will render.
	 */
	protected IBMTransitionElement transList;
	protected IBMTransitionElement transCursor;
	protected boolean transitionFinished;
	protected Thread timer;

	protected Image tmpImage;
	protected boolean bitmapAllThere = false;
	
	/**
	 * Copy of the context from the first paint call; run repaints through it, and paint returns at
	 * once while it is null.
	 */
	protected Graphics g;
	/**
	 * Set only while run fires the completion event; stopTransition reads it to skip stopping the
	 * thread.
	 */
	protected boolean deliveringEvent=false;
	
	protected IBMCustomSupport support;
	
	/**
	 * Clip bounds of the cached context, compared on each paint to detect a resize.
	 */
	protected Rectangle gThisBounds;

public IBMImage() {
	support =  new IBMCustomSupport(this);
	
}

public IBMImage(java.awt.Image bitmap) {
	bitmapAllThere = true;
	this.bitmap = bitmap;
	setBackground(SystemColor.control);
	
	support =  new IBMCustomSupport(this);
	
	// Only the bitmap constructor registers the component as its own listener, and only at run
	// time, so autoStart and autoStop reach it.
	if (!Beans.isDesignTime())
		support.addIBMCustomListener(this);
}


public boolean getAutoStartTransition() {
	return autoStartTransition;
}


public void setAutoStartTransition(boolean value) {
	autoStartTransition = value;
}


public String defaultFileType() { return new String("*.*"); }


/**
 * A null name is ignored. Otherwise the old images are released before loading, and the pattern is
 * rebuilt when a transition is set.
 */
public void setPicture(IBMFileName picture) {
	if (picture != null) {
		this.picture = picture;
		if (bitmap != null) {
			bitmap.flush();
			bitmap = null;
		}
		if (buffer != null) {
			buffer.flush();
			buffer = null;
		}
		loadBitmap(picture);
		if (transition != null && !Beans.isDesignTime())
			initializePattern();
		IBMRuntime.validateAll(this);
		repaint();
	}
}


public Color getBackground() {
	return super.getBackground();
}

public void setBackground(Color background) {
	super.setBackground(background);
	repaint();
}


public IBMFileName  getPicture() {
	return picture;
}


public int getTransitionSpeed() {
	return transitionSpeed;
}


public void setTransitionSpeed(int value) {
	// A negative value leaves the speed unchanged and halts any running transition.
	if (value >= 0)
		transitionSpeed = value;
	else {
		stopTransition();
	}
}


public void setTransition(IBMFileName transition) {
	// A null or empty name clears transList, so paint falls back to drawing the bitmap directly.
	if ((transition != null) && (!transition.toString().equals(""))) {
		this.transition = transition;
		patternBitmap = IBMMediaManagerImage.getImage(this,this.transition,true);
		if (patternBitmap != null && picture != null && !Beans.isDesignTime())
			initializePattern();
	}
	else {
		this.transition = null;
		transList = null;
	}
		
}


public IBMFileName getTransition() {
	return transition;
}


/**
 * Needs both images loaded; otherwise it returns with the old groups untouched.
 */
public void initializePattern() {
	if ( bitmap == null || patternBitmap == null)
		return;

	int col, row, i, j, pos, pos2, c;
	int w = bitmap.getWidth(null);
	int h = bitmap.getHeight(null);
	int pattW = patternBitmap.getWidth(null); 
	int pattH = patternBitmap.getHeight(null);
	IBMTransitionElement[] patternTable = new IBMTransitionElement[256];

	transitionFinished = false;
	
	// Grab the pixels of the picture and of the pattern
	int imageArr[] = new int[w*h], pattArr[] = new int[pattW*pattH];
	PixelGrabber pgImage = new PixelGrabber(bitmap, 0, 0, w, h, imageArr, 0, w);
	PixelGrabber pgPatt = new PixelGrabber(patternBitmap, 0, 0, pattW, pattH, pattArr, 0, pattW);
	try {
		pgImage.grabPixels();
		pgPatt.grabPixels();
	} catch (InterruptedException e) {}

	// creates a list for all the different masks
	pos = 0;
	for (row = 0; row < h; row++) {
		// Pattern coordinates are scaled from picture coordinates. For a 200x100 picture and a
		// 50x25 pattern, pixel (120,40) maps to pattern row 40*25/100=10 and column 120*50/200=30,
		// so index 10*50+30=530.
		pos2 = row * pattH / h;
		for (col = 0; col < w; col++) {
			// Only pixels with non-zero alpha join a group, so fully transparent pixels are never
			// drawn.
			if ((imageArr[pos] & 0xff000000) != 0) {
				c = imageArr[pos];
				// Masking to the low byte gives 0..255, which always fits the 256-entry table.
				i = pattArr[pos2 * pattW + col * pattW / w] & 0x000000ff;
				if ( patternTable[i] == null )
					patternTable[i] = new IBMTransitionElement(i);				
				patternTable[i].insertImgColor(new IBMTransitionElement( col, row, c , 1));
			}
			pos++;
		}
	}

	// write all the different masks in one list
	transList = null;
	// Linking in index order means pixels whose pattern byte is lower are revealed first.
	for (i=0; i < 256; i++)
		 if ( patternTable[i] != null ) {
			if ( transList == null )
					transList = transCursor = patternTable[i];
			else {
				transCursor.nextPattern = patternTable[i];
				transCursor = patternTable[i];
			}
		}
	transCursor = transList;

	if (transitionRanAlready) buffer = bitmap;
	else buffer = createImage(bitmap.getWidth(this), bitmap.getHeight(this));
	// startTransition swaps tempBuffer in as a blank surface for the groups to be drawn onto.
	tempBuffer = createImage(bitmap.getWidth(this), bitmap.getHeight(this));

}


public Image getBitmap() {
	return bitmap;
}
public void setBitmap(Image bmap) {
	bitmapAllThere = true;
	bitmap = bmap;
}


public boolean getScale() {
	return scale;
}


public void setScale(boolean value) {
	scale = value;
	repaint();
}

public void update(Graphics g)
{
	paint(g);
}

protected void loadBitmap(IBMFileName bitmapName) {
	bitmap = IBMMediaManagerImage.getImage(this,bitmapName,true);
bitmapAllThere = true;
}


public synchronized void paint(Graphics g2) {

	if (g2 == null)
		return;


	if (g == null){
		g = g2.create(); //This might need a dispose later (but maybe not)
		gThisBounds = g.getClipBounds();
	}

	// A different clip only matters when its size differs from the component's. Then the cached
	// context is recreated for the new size.
	if (!g2.getClipBounds().equals(gThisBounds)){
	   	Dimension newSize, origSize;
	   	newSize = this.getSize();
	   	origSize = new Dimension(gThisBounds.width,gThisBounds.height);

	   if((origSize.width != newSize.width) || (origSize.height != newSize.height)){
	  	   	this.repaint();
			g.dispose();
			g = g2.create();//Looks like we do need to recreate the graphics context after a resize.
			gThisBounds = g.getClipBounds();			   
		   }
	   }

	try
	{
    	Point loc = new Point(0,0);
		if (bitmap != null && bitmapAllThere) {
			// While a transition thread is running and unfinished, each paint draws the next group
			// into buffer. Without a thread, the background is cleared first.
			if (transList != null) {
				
				if( timer != null ) {
					if (transitionFinished == true)
					{
				  }
				  else
				  {
					Graphics b = buffer.getGraphics();
					draw( b, g2 );
					b.dispose();
				  }
				}
				else {
					g2.setColor( getBackground() );
					g2.fillRect( 0, 0, getSize().width, getSize().height );
				}
			}
			else {
					// With no transition, buffer simply aliases the bitmap.
					buffer = bitmap;
					g2.setColor( getBackground() );
					g2.fillRect( 0, 0, getSize().width, getSize().height );
				 }

		if ( scale && tmpImage == null )
		{
			try {
				double maxRatio;
				double ratioW;
				double ratioH;

				ratioW = buffer.getWidth(null) / (double) getSize().width;
				ratioH = buffer.getHeight(null) / (double) getSize().height;
				maxRatio = 0;
				// Dividing by the larger ratio makes the image fit both ways, enlarging as well as
				// shrinking. A 100x50 buffer in a 200x200 canvas gives ratios 0.5 and 0.25, so it
				// is drawn at 200x100 at (0,50).
				maxRatio = (ratioW > ratioH) ? ratioW : ratioH;
				// Guards the division when the buffer reports a zero size.
				if ( maxRatio == 0 )
					maxRatio = 1;
				int newW = (int) (buffer.getWidth(null) / maxRatio);
				int newH = (int) (buffer.getHeight(null) / maxRatio);

				loc.x = getSize().width - newW;
				loc.y = getSize().height - newH;
				
				loc.x /= 2;
				loc.y /= 2;

				g2.drawImage(buffer, loc.x, loc.y , newW, newH, this );
			}
			catch (Throwable te) 
			{
				if (IBMRuntime.IBMDebugLevel >= 3)
				{
					System.out.println(te);
				}
			}
		}
		else
		{
			// Unscaled images are centred only along an axis where they are smaller than the
			// canvas. Otherwise they stay anchored at 0.
			if (buffer.getWidth(null) < getSize().width)
				loc.x = getSize().width - buffer.getWidth(null);
			if (buffer.getHeight(null) < getSize().height)
				loc.y = getSize().height - buffer.getHeight(null);

			loc.x /= 2;
			loc.y /= 2;

			g2.drawImage(buffer, loc.x, loc.y, this);
		}
		}
		else
			super.paint(g2);

		if ( !pressedLook )
			return;
		
		// paints the borders
		IBMRuntime.drawTwoPixelBorder(g2, 0 , 0, getSize().width, getSize().height,
									  SystemColor.controlDkShadow,
									  SystemColor.controlLtHighlight,
									  SystemColor.controlShadow,
									  SystemColor.controlHighlight);
		}
	    catch (Throwable te) 
	    {
		    	if (IBMRuntime.IBMDebugLevel >= 3)
		    	{
			       	System.out.println(te);
		    	}
	    }
}


/**
 * g1 draws into the buffer and g2 draws on screen. Only the first pass after startTransition
 * clears both to the background.
 */
protected void draw( Graphics g1, Graphics g2 ) {

	boolean oddHist;

	// Check if transition has been finished
	if (transitionFinished)
		return;

	// Root code to get transition effects
	IBMTransitionElement patternCursor;
	IBMTransitionElement imgCursor;
	int patternColor;
	IBMColor colorEven, colorOdd;

	if( drawBackground ) {
			drawBackground = false;
			g1.setColor(getBackground());
			g1.fillRect(0, 0, buffer.getWidth(null), buffer.getHeight(null));
			g2.setColor(getBackground());
			g2.fillRect(0, 0, getSize().width, getSize().height);
	 }

	if( timer == null )
		return;
			 
	oddHist = false;
	patternCursor = transCursor;

	imgCursor = patternCursor.head;
	patternColor = imgCursor.patternColor;
	colorOdd = new IBMColor( imgCursor.imgColor );
	colorEven = new IBMColor( imgCursor.imgColor );
	// Two IBMColor objects are updated in place and alternated. A pixel gets a new colour only
	// when its colour differs from the previous pixel's.
	g1.setColor( colorEven );

	while( imgCursor != null ) {
		if ( patternColor != imgCursor.imgColor ) {
			if ( !oddHist ) {
				colorOdd.setRGB( imgCursor.imgColor );
				g1.setColor( colorOdd );
				oddHist = true;
			} else {
				colorEven.setRGB( imgCursor.imgColor );
				g1.setColor( colorEven );
				oddHist = false;
			}
		}
		imgCursor.draw(g1);
		patternColor = imgCursor.imgColor;
		imgCursor = imgCursor.next;
	}

	// Once this becomes null, run ends the transition.
	transCursor = transCursor.nextPattern;
}


public Dimension getPreferredSize() {
	return getMinimumSize();
}


public Dimension getMinimumSize() {
	// Without a bitmap the size is 50x50. A 120x80 bitmap with margin 5 gives 130x90.
	Dimension d = new Dimension( 50, 50);
	if (bitmap != null) {
		d.width = bitmap.getWidth(null) + margin * 2;
		d.height = bitmap.getHeight(null) + margin * 2;
	}
	return d;
}


public int getMargin() {
	return margin;
}


public void setMargin(int value) {
	margin = value;
}


public boolean getPressedLook() {
	return pressedLook;
}


public void setPressedLook(boolean pressedLook) {
	this.pressedLook = pressedLook;
}


public void startTransition() {

	// Set even when there is no transition, so a later initializePattern shows the full bitmap
	// instead of a blank buffer.
	transitionRanAlready = true;
	if ((transition == null) || (transition.toString().equals("")))
		return;

	if (timer != null) {
		stopTransition();
	}

	// Widens the cached context's clip to the whole component, so the thread's repaints are not
	// confined to the last damaged area.
	if (g!=null)
	{
		Shape s = g.getClip();
		Rectangle r = s.getBounds();
	
		g.setClip(r.x, r.y, getSize().width, getSize().height);
	}

	// Resets to a blank buffer and the first group, and requests a background clear for the first
	// pass.
	buffer = tempBuffer;
	transCursor = transList;
	drawBackground = true;
	transitionFinished = false;
	
	timer = new Thread(this);
	timer.start();
}


public void stopTransition() {
	
	if (timer != null) {
		if (!deliveringEvent)
			timer.stop();
		timer = null;
	}
}


/**
 * Shares the monitor with paint. The wait calls release it, so ordinary repaints can run between
 * passes.
 */
public synchronized void run() {

	Thread me = Thread.currentThread();
	// The loop ends when stopTransition clears timer or startTransition replaces it with a new
	// thread.
	while( timer != null && timer == me ) {		
		paint(g);

		if( transCursor != null) 
		{
			// check if we need to delay
			if (transitionSpeed > 0) 
			{
				// transitionSpeed is a per-pass delay in milliseconds. Zero still yields for 1 ms.
				try { wait(transitionSpeed); } catch(Throwable te) {
					if (IBMRuntime.IBMDebugLevel >= 3)
						System.out.println(te);
				}
			}
		
			// go as fast as possible
			else 
			{
				try {  wait(1); } catch(Throwable te) {
					if (IBMRuntime.IBMDebugLevel >= 3)
						System.out.println(te);
				}
			}
		}
		else {
			// timer is cleared before the event fires, so a listener calling stopTransition finds
			// no thread to stop.
			transitionFinished = true;
			timer = null;
			deliveringEvent = true;
			support.fireIBMCustomEvent(11008);
			deliveringEvent = false;
			break;
		}		
	}
	Thread.currentThread().stop();
}

/**
 * Drops every image reference, so the picture must be loaded again before anything is drawn.
 */
protected void flush() {
	if (bitmap != null) {
		bitmap.flush();
		bitmap = null;
	}
	if (buffer != null) {
		buffer.flush();
		buffer = null;
	}
	if (patternBitmap != null) {
		patternBitmap.flush();
		patternBitmap = null;
	}
	if (tmpImage != null) {
		tmpImage.flush();
		tmpImage = null;
	}
}

//IBMCustomListener methods...
public void startedOpened(IBMCustomEvent _ev) {
}

public void stoppedClosed(IBMCustomEvent _ev){
}

public void autoStart(IBMCustomEvent _ev) {
	// Starts only when autoStartTransition is set, which defaults to true.
	if (autoStartTransition)
		startTransition();
}

public void autoStop(IBMCustomEvent _ev) {
	stopTransition();
}

public void errorOccurred(IBMCustomEvent _ev) {
}

public void ended(IBMCustomEvent _ev) {
}

public void itemSelected(IBMCustomEvent _ev) {
}

public void timerAwake(IBMCustomEvent _ev) {
}

public void timerElapsed(IBMCustomEvent _ev) {
}

public void transitionEnded(IBMCustomEvent _ev) {
}

public void refreshed(IBMCustomEvent _ev) {
}

public void addIBMCustomListener(IBMCustomListener _in) {
	support.addIBMCustomListener(_in);
}

public void removeIBMCustomListener(IBMCustomListener _in) {
	support.removeIBMCustomListener(_in);
}


protected void finalize() throws Throwable {

	// Stops the thread and releases the cached context before freeing images and unregistering the
	// self-listener.
	if (timer != null)
	{
		timer.stop();
		timer = null;
	}
	if (g != null)
	{
		g.dispose();
		g=null;
	}
		
	String sGCMethod = IBMRuntime.GCTrace+this.getClass();
	if(IBMRuntime.IBMDebugLevel >= 3)
		System.out.println(sGCMethod);

    flush();
    
	if (!Beans.isDesignTime())
		support.removeIBMCustomListener(this);
    
	super.finalize();
}


}

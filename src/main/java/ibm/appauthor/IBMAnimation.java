/*
 * Animation component that shows a numbered image sequence one frame at a time. Images come from
 * setImages or are loaded through IBMMediaManager from the file-name list built from firstPicture
 * by setFirstPicture and setTotalFrames. Frame numbers run startFrame..endFrame inside
 * fixedStart..fixedLast, and paintMe turns currentFrame into a vector index by subtracting
 * fixedStart. runInit sets up a play, and runMain advances one frame per tick, waits realRate
 * milliseconds, and returns false when the loop count is used up or the frame is out of range.
 * Frames advance only once totalNumberToGet, the count of images not yet reported loaded, reaches
 * zero.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.image.ImageObserver;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

public class IBMAnimation extends IBMThreadedVisiblePart implements IBMFileType, IBMMultiFileNameInterface
{
	/**
	 * Sentinel for three cases: nothing to draw in paintMe, realRate not yet computed, and
	 * loopCount meaning loop forever.
	 */
	private static final int NO_IMAGES	= -1;

	protected IBMFileName	firstPicture;
	protected int totalFrames;

	protected int framesPerSecond = 5;
	/**
	 * A frame number in fixedStart-based numbering, not a vector index.
	 */
	protected int currentFrame = 1;

	protected int startFrame = 1;

	protected int endFrame = 1;
	/**
	 * Negative loops forever; otherwise the number of passes through the last frame before runMain
	 * returns false.
	 */
	protected int loopCount = NO_IMAGES;
	protected boolean loop = true;

	/**
	 * Added on each side of the first image's size in getMinimumSize; drawing ignores it.
	 */
	protected int	margin;

	/**
	 * @returns true if 3D-border with pressed look should be displayed.
	 */
	protected boolean pressedLook = false;

	protected Vector images;
	protected Vector fileList;

	protected String filename1;

	protected boolean forwardRate = true;
	/**
	 * Milliseconds per frame, 1000 / framesPerSecond; for example, 5 fps gives 200.
	 */
	protected int realRate = NO_IMAGES;

	/**
	 * While these keep their MAX/MIN sentinels, the frame range is unknown and setStartFrame and
	 * setEndFrame accept any non-negative frame.
	 */
	protected int fixedLast = Integer.MAX_VALUE;
	protected int fixedStart = Integer.MIN_VALUE;
	/**
	 * When true, setTotalFrames snaps the frame to the range edge; when false, a frame the user
	 * chose before the range was known is kept if it is in range.
	 */
	protected boolean defaultEndFrame = true;
	protected boolean defaultStartFrame = true;

	protected int totalNumberToGet;

	/**
	 * Stops an image that is reported by both imageUpdate and checkImageState from being counted
	 * twice.
	 */
	private Vector countedImages = new Vector();

	protected boolean	isPaused = false;

	protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport (this);
	protected int loopCtr;

	public IBMAnimation()
	{
		super();
		images = new Vector();
		firstPicture = new IBMFileName();
	}
	public String defaultFileType()
	{
		return new String("*.*");
	}

	public Color getBackground()
	{
		return super.getBackground();
	}
	public void setBackground (Color c)
	{
		super.setBackground(c);
		repaint();
	}

	/**
	 * Frames are numbered from 0, so a frame number equals its vector index; for example, 4 images
	 * give frames 0..3. totalNumberToGet is left as is.
	 */
	public void setImages(Vector images)
	{
		this.images = images;
		startFrame = 0;
		currentFrame = 0;
		totalFrames = images.size();
		endFrame = totalFrames - 1;
		fixedLast = endFrame;
		fixedStart = 0;
	}

	//Beans Method
	public void setFirstPicture (IBMFileName firstPicture)
	{
		if (firstPicture != null)
		{
			IBMFileName oldFirstPicture = this.firstPicture;
			this.firstPicture = firstPicture;
			totalFrames = 0;
			// Also resets the load counters to the list size.
			fileList = calculateFileNameList(this.firstPicture);
			if (fileList != null)
			{
				//which picture to load?
				int index = IBMMediaManager.getIndex(this.firstPicture);
				// Loads from offset startFrame - index when startFrame falls inside the list's
				// numbering; for example, index 3, 10 files and startFrame 5 load from offset 2.
				// Otherwise loading starts at the first file.
				if (startFrame < index || startFrame >= (fileList.size() + index))
				{
					images = IBMMediaManager.getImages(this, fileList, 0);
				}
				else
				{
					images = IBMMediaManager.getImages(this, fileList, startFrame - index);
				}
				if (images == null)
				{
					totalFrames = 0;
					startFrame = 1;
					endFrame = 1;
					currentFrame = 1;
				}
				else
				{
					IBMRuntime.validateAll(this);
					checkImageState(images);
					//set it after we know how many images we've got
					totalFrames = 0;
					setTotalFrames(images.size());
				}

				firePropertyChange("", (Object)oldFirstPicture, (Object)this.firstPicture);
				repaint();
			}
		}
	}

	public void setLoop (boolean b)
	{
		if (b)
		{
			loopCount = NO_IMAGES;
		}
		else
		{
			loopCount = 0;
		}
	}
    
	public void setLoopCount (int loopCount)
	{
		this.loopCount = loopCount;
	}

	//Beans Method
	public void setTotalFrames(int totalFrames)
	{
		if (firstPicture == null)
		{
			return;
		}
		// Accepts 0 only when the count is already 0, and any other value only if it differs from
		// the current count; negatives are rejected. For example, 5→5 and 5→0 return early.
		if (!((totalFrames == this.totalFrames && totalFrames == 0) ||
			(totalFrames != this.totalFrames && totalFrames != 0)) ||
			totalFrames < 0)
		{
			return;
		}
		int oldValue = this.totalFrames;
		// Shrinking only trims the tail of the vector, with no reload.
		if (totalFrames < this.totalFrames || (Beans.isDesignTime() && oldValue == 0))
		{
			if (images != null)
			{
				//trim ending images if beans editor specifies a smaller no. frames.
				while (images.size() > totalFrames)
				{
					images.removeElementAt(totalFrames);
				}
			}

			this.totalFrames = totalFrames;
		}
		else
		{
			// Growing reloads the whole list at the new count.
			this.totalFrames = totalFrames;
			fileList = calculateFileNameList(firstPicture);
			if (fileList != null)
			{
				//which picture to load?
				int index = IBMMediaManager.getIndex(firstPicture);
				if (startFrame < index || startFrame >= (fileList.size() + index))
				{
					images = IBMMediaManager.getImages(this, fileList, 0);
				}
				else
				{
					images = IBMMediaManager.getImages(this, fileList, startFrame - index);
				}
				if (images == null)
				{
					repaint();
				}
				else
				{
					checkImageState(images);
					//fewer images than requested: shrink the frame count
					if (images.size() < totalFrames)
					{
						while (images.size() > totalFrames)
						{
							images.removeElementAt(totalFrames);
						}
						this.totalFrames = images.size();
					}
					IBMRuntime.validateAll(this);
				}
			}
			else
			{
				this.images = null;
				this.totalFrames = 0;
				startFrame = 1;
				endFrame = 1;
				currentFrame = 1;
				repaint();
			}
		}
		// An unnumbered first picture (index -1) counts from 1. For example, index 3 and 8 frames
		// give the range 3..10.
		fixedStart = IBMMediaManager.getIndex(firstPicture);
		if (fixedStart == -1)
			fixedStart = 1;
		fixedLast = fixedStart + this.totalFrames - 1;

		if (defaultStartFrame)
			startFrame = fixedStart;
		else if (defaultStartFrame == false && fixedStart != Integer.MIN_VALUE)
		{
			if (startFrame > fixedLast || startFrame < fixedStart)
				setStartFrame(fixedStart);
			defaultStartFrame = true;
		}
		else
			defaultStartFrame = true;

		// The default end goes through setEndFrame, which also pulls currentFrame into range.
		if (defaultEndFrame)
			setEndFrame( fixedLast );
		else if (defaultEndFrame == false &&  fixedLast != Integer.MAX_VALUE)
		{
			if (endFrame < fixedStart || endFrame > fixedLast)
				endFrame = fixedLast; // Must override internal set endFrame value
			defaultEndFrame = true;
		}
		else
			defaultEndFrame = true;

		currentFrame = startFrame;


		firePropertyChange("", new Integer(oldValue), new Integer(this.totalFrames));
	}

	//Beans Method
	public IBMFileName getFirstPicture ()
	{
		return firstPicture;
	}

	//Beans Method
	public int getStartFrame()
	{
		return startFrame;
	}

	//Beans Method
	public int getEndFrame ()
	{
		return endFrame;
	}

	//Beans Method
	public int getLoopCount ()
	{
		return loopCount;
	}

	public int getCurrentFrame()
	{
		return currentFrame;
	}

	public int getTotalFrames()
	{
		return totalFrames;
	}

	public void setStartFrame(int startFrame)
	{
		int oldStartFrame = this.startFrame;
		// The frame must be non-negative and within fixedStart..fixedLast.
		if (startFrame < 0 || startFrame > fixedLast || startFrame < fixedStart)
			return;

		this.startFrame = startFrame;

		//The startFrame can not be set greater than the endFrame
		if (endFrame < this.startFrame)
			endFrame = this.startFrame;
		//in case it's out of range.
		if (currentFrame < this.startFrame)
			currentFrame = this.startFrame;
		//no image range known yet: keep the start frame set here
		if (fixedStart == Integer.MIN_VALUE)
			defaultStartFrame = false;

		firePropertyChange ("", new Integer(oldStartFrame), new Integer(startFrame));
	}

	public void setEndFrame (int endFrame)
	{
		// Must lie between startFrame and fixedLast.
		if (endFrame < startFrame || endFrame > fixedLast)
			return;

		int oldEndFrame = this.endFrame;
		this.endFrame = endFrame;


		if (fixedLast == Integer.MAX_VALUE)
			defaultEndFrame = false;

		if (startFrame > endFrame)
			startFrame = IBMMediaManager.getIndex(getFirstPicture());
		if (currentFrame > this.endFrame)
			currentFrame = this.endFrame;
		else if (currentFrame < startFrame)
			currentFrame = startFrame;

		firePropertyChange ("", new Integer(oldEndFrame), new Integer(this.endFrame));
	}
	public void setCurrentFrame (int currentFrame)
	{
		// Changes only what is drawn; no property change is fired.
		if (currentFrame < 0 || currentFrame > endFrame || currentFrame < startFrame)
			return;

		this.currentFrame = currentFrame;

		repaint();
	}

	/**
	 * With a zero rate or no frames nothing starts. isPaused is cleared so runInit begins at the
	 * first frame of the play direction.
	 */
	public void start()
	{
		isPaused = false;
		//always start from the beginning if not paused.
		if (framesPerSecond == 0 || totalFrames <= 0)
			return;
		super.start();
	}
	public void pause()
	{
		// If the thread is firing the end-of-pass event, it is not stopped, only dropped by
		// clearing timer.
		if (timer != null)
		{
			isPaused = true;
			if (deliveringEvent == false)
				timer.stop();
			timer = null;
		}
	}

	public void resume()
	{
		// A paused animation gets a new thread, and runInit then keeps the current frame.
		if (isPaused)
		{
			if (framesPerSecond == 0 || totalFrames <= 0)
				return;
			if (timer == null || timer.isAlive() == false)
			{
				timer = new Thread(this);
				timer.start();
			}
		}
		else
			start();
	}

	/**
	 * For example, -4 plays backward at 4 fps with realRate 250. Outside design time this also
	 * steps one frame.
	 */
	public void setFramesPerSecond(int fps)
	{
		//a negative rate plays the animation backwards; zero stops it
		if (fps != 0)
		{
			if (fps < 0)
			{
				forwardRate = false;
				framesPerSecond = Math.abs(fps);
			}
			else
			{
				framesPerSecond = fps;
				forwardRate = true;
			}
			// Integer division, so rates above 1000 give 0.
			realRate = 1000 / framesPerSecond;

			if (!Beans.isDesignTime())
				adjustCurrentFrame();
		}
		else
			stop();
	}

	/**
	 * The sign restores the play direction.
	 */
	public int getFramesPerSecond()
	{
		if (forwardRate)
			return framesPerSecond;
		return -framesPerSecond;
	}

	//Unfortunately, we still have to call checkImage to determine
	//if the images have already been loaded up after calling
	//Component.prepareImage.
	//see imageUpdate() in Image Observer Interface
	public boolean imageUpdate (Image img, int infoflags, int x, int y, int width, int height)
	{
		//width and height known, or the whole image loaded:
		//decrement totalNumberToGet
		if (((infoflags & ImageObserver.WIDTH) > 0 && (infoflags & ImageObserver.HEIGHT) > 0) ||
			((infoflags & ImageObserver.ALLBITS) > 0))
		{
			countLoadedImage(img);
		}

		// Returning true keeps AWT delivering updates for this image.
		return true;
	}

	/**
	 * Decrements once per distinct image and never below zero.
	 */
	private void countLoadedImage(Image img)
	{
		if (totalNumberToGet > 0 && !countedImages.contains(img))
		{
			countedImages.addElement(img);
			totalNumberToGet--;
		}
	}

	/**
	 * For example, fixedStart 3 and currentFrame 5 draw element 2. A null element stops playback.
	 */
	public void paintMe (Graphics g)
	{
		Dimension rect = this.getSize();
		//if images has never been loaded or than can't be loaded up...
		int index = NO_IMAGES;
		if (totalFrames > 0)
		{
			if (images != null && images.size() > 0 && currentFrame <= endFrame && currentFrame >= startFrame)
			{
				index = currentFrame - fixedStart;
				//totalNumberToGet isn't checked because the above statement is checked.
				if (images.elementAt(index) == null)
				{
					stop();
				}
			}
		}

		//clear the background
		g.setColor(this.getBackground());
		g.fillRect(0, 0, rect.width, rect.height);

		paintImagesAndBorder(g, rect, index);
	}

	private void paintImagesAndBorder(Graphics g, Dimension rect, int index)
	{
		//draw the current image at the top-left corner of the component.
		if (index != NO_IMAGES && images.elementAt(index) != null)
		{
			g.drawImage(
				(Image) images.elementAt(index),
				0,
				0,
				this);
		}
		if (pressedLook)
		{
			IBMRuntime.drawTwoPixelBorder(
				g,
				0,
				0,
				rect.width,
				rect.height,
				SystemColor.controlDkShadow,
				SystemColor.controlLtHighlight,
				SystemColor.controlShadow,
				SystemColor.controlHighlight);
		}
	}

	/**
	 * Wraps around: forward past endFrame goes to startFrame, and backward before startFrame goes
	 * to endFrame.
	 */
	private void adjustCurrentFrame()
	{
		//what frame to load next time?
		if (forwardRate)
		{
			currentFrame++;
			if (currentFrame > endFrame)
				currentFrame = startFrame;
		}
		else
		{
			currentFrame--;
			if (currentFrame < startFrame)
				currentFrame = endFrame;
		}
	}

	/**
	 * On a fresh start, forward play begins at startFrame and backward play at endFrame.
	 */
	protected void runInit ()
	{
		//unless resuming, start at the first frame of the play direction
		if (isPaused == false)
		{
			if (forwardRate)
				currentFrame = startFrame;
			else
				currentFrame = endFrame;
		}
		else
			isPaused = false;
		loopCtr = 0;
	}

	protected boolean runMain()
	{
		boolean exit = true;
		if ((forwardRate && currentFrame <= endFrame) || (forwardRate == false && currentFrame >= startFrame) || loopCount < 0)
		{
			//check for exit
			if ((currentFrame == endFrame && forwardRate) || (currentFrame == startFrame && !forwardRate))
			{
				// The flag tells pause not to stop the thread while the event is being delivered.
				deliveringEvent = true;
				support.fireIBMCustomEvent (11005);
				deliveringEvent = false;
				// For example, loopCount 2 exits after the second pass, and 0 after the first.
				if (loopCount >= 0)
				{
					if (++loopCtr >= loopCount)
					{
						exit = false;
					}
				}
			}
			//adjust frame if we are done waiting for enough images!
			if (totalNumberToGet == 0)
			{
				adjustCurrentFrame();
			}
			// Waits realRate milliseconds between frames. Any exception here is only printed, at
			// debug level 3 or higher.
			try
			{
				// The rate is not yet computed, so it is derived from the current fps.
				if (realRate == NO_IMAGES)
				{
					setFramesPerSecond(framesPerSecond);
				}
				this.wait(realRate);
			}
			catch (Throwable e)
			{
				if (IBMRuntime.IBMDebugLevel >= 3)
				{
					System.out.println(e);
				}
			}
		}
		else exit = false;
		return exit;
	}

	/**
	 * With no images the size is 50x50. Otherwise it is the first image plus margin on each side;
	 * for example, a 32x32 image with margin 4 gives 40x40.
	 */
	public Dimension getMinimumSize()
	{
		Dimension rect;
		rect = new Dimension(50, 50);
		if (images != null && totalFrames > 0 && images.size() > 0)
		{
			rect.width = ((Image)images.elementAt(0)).getWidth(null) + margin*2;
			rect.height = ((Image)images.elementAt(0)).getHeight(null) + margin*2;
		}
		return rect;
	}
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	public void addPropertyChangeListener (PropertyChangeListener listener)
	{
		propertyChangeSupport.addPropertyChangeListener (listener);
	}

	public void removePropertyChangeListener (PropertyChangeListener listener)
	{
		propertyChangeSupport.removePropertyChangeListener (listener);
	}

	/**
	 * Events fire only at design time, and every call in this class passes an empty property name.
	 */
	public void firePropertyChange (String propertyName, Object oldValue, Object newValue)
	{
		if (Beans.isDesignTime())
		{
			propertyChangeSupport.firePropertyChange (propertyName, oldValue, newValue);
		}
	}

	/**
	 * At design time with a zero count, IBMMediaManager chooses the list length; otherwise it is
	 * asked for totalFrames names.
	 */
	private Vector makeupFileNameList(IBMFileName fileName)
	{
		Vector vect = null;
		if (totalFrames == 0 && Beans.isDesignTime())
		{
			vect = IBMMediaManager.makeUpFileNameList(fileName);
		}
		else
		{
			vect = IBMMediaManager.makeUpFileNameList(fileName, totalFrames);
		}
		return vect;
	}
	private Vector calculateFileNameList(IBMFileName fileName)
	{
		Vector v = getFileNameList(fileName);
		if (v != null)
		{
			countedImages.removeAllElements();
			totalNumberToGet = v.size();
		}
		return v;
	}
	/**
	 * A numbered name expands to a generated sequence, any other name gives a one-item list, and
	 * null gives null.
	 */
	public Vector getFileNameList(IBMFileName fileName)
	{
		Vector vect = null;

		if (fileName != null)
		{
			vect = new Vector();
			if (IBMMediaManager.getIndex(fileName) != -1)
				vect = makeupFileNameList(fileName);
			else
				vect.addElement(fileName);
		}
		return vect;
	}
	/**
	 * Counts images that are already loaded, so they are not left waiting on future imageUpdate
	 * calls.
	 */
	public void checkImageState (Vector images)
	{
		Image img;
		int nelem = images.size();
		int state;
		for (int i = 0; i < nelem; i++)
		{
			img = (Image) images.elementAt(i);
			state = checkImage(img, this);
			if (((state & ImageObserver.WIDTH) > 0 && (state & ImageObserver.HEIGHT) > 0) ||
				((state & ImageObserver.ALLBITS) > 0))
			{
				countLoadedImage(img);
			}
		}
	}
	/**
	 * Returns the margin.
	 * @return int
	 */
	public int getMargin()
	{
		return margin;
	}

	/**
	 * Sets the margin.
	 * @param margin The margin to set
	 */
	public void setMargin(int margin)
	{
		this.margin = margin;
	}


	/**
	 * Returns the pressedLook.
	 * @return boolean
	 */
	public boolean getPressedLook()
	{
		return pressedLook;
	}

	/**
	 * Sets the pressedLook.
	 * @param pressedLook The pressedLook to set
	 */
	public void setPressedLook(boolean pressedLook)
	{
		this.pressedLook = pressedLook;
	}

	/**
	 * Flushes every image to free its resources before the vector is emptied.
	 */
	protected void finalize() throws Throwable
	{
		if(images != null)
		{
			for (int i = 0; i < images.size(); i++)
			{
				Image img1 = (Image) images.elementAt(i);
				img1.flush();
				images.setElementAt(null, i);
			}
			images.removeAllElements();
			images = null;
		}
		super.finalize();
	}
}

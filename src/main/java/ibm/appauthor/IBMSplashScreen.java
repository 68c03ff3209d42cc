/*
 * Shows a borderless window centred on the screen that holds the splash image inside a one-pixel
 * border, with an optional text strip below it. The constructor sizes and shows the window at
 * once. paint and update render through an offscreen image that is reused until the window size
 * changes. setDisplayString swaps the text and repaints, and destroy releases the images and
 * disposes the window.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

/**
 *  A Splash screen window.
 */
public class IBMSplashScreen extends Window
{
  // ------ Variables ------

  Image theImage;
  String displayString;
  Point displayStringLocation;

  private Image offImage;
  private Graphics offGraphics;
  private Dimension offDimension = new Dimension();

  // ------ Statics ------

  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  /** 
   *  Constructor.
   *  Creates a splash screen
   */
  public IBMSplashScreen(String displayString)
  {
    //Use the composer frame as the parent.
    super(IBMGlobals.composer);

    this.displayString = displayString;

    theImage = IBMUtil.getImage(IBMGlobals.splash);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The extra 2 pixels leave room for the one-pixel border on each side, since the image is
    // drawn at (1,1).
    Dimension imageSize = new Dimension(theImage.getWidth(null)+2,
        theImage.getHeight(null)+2);

    //Create the peer; if that fails, create the parent's peer instead.
    try
    {
      // The peer is created here, before the font is measured below; if that throws, the parent's
      // peer is created instead and the exception is otherwise ignored.
      addNotify();
    }
    catch(Exception e)
    {
      if(getParent()!=null)
        getParent().addNotify();
    }

    //If there is a display string, make room for it.
    if(this.displayString!=null)
    {
      FontMetrics fm = getFontMetrics(getFont());
      // The window grows by one text line plus a margin above and below it, and the baseline sits
      // one descent plus a margin above the new bottom. For example, with ascent 12, descent 3 and
      // Y margin 4, height H becomes H+23 and the baseline is at H+16.
      imageSize.height += fm.getMaxAscent() + fm.getMaxDescent() +
          (2 * IBMGlobals.splashScreenTextYMargin);
      displayStringLocation = new Point(
          IBMGlobals.splashScreenTextXMargin,
          imageSize.height - fm.getMaxDescent() -
          IBMGlobals.splashScreenTextYMargin);
    }

    // The window is centred with integer division, so a 301-pixel-wide window on a 1024-pixel
    // screen starts at x = 361.
    setBounds((screenSize.width - imageSize.width)/2,
        (screenSize.height - imageSize.height)/2,
        imageSize.width, imageSize.height);

    show();
  }

  public void paint(Graphics g)
  {
    // paint delegates to update so both paths draw through the offscreen buffer and copy it to the
    // screen in one step.
    update(g);
  }

  public void update(Graphics g)
  {
    Dimension d = getSize();
    // The buffer is rebuilt only when the size changes; Math.max keeps the requested image at
    // least 1×1 while the window has no size yet.
    if((offDimension.width != d.width) ||
       (offDimension.height != d.height))
    {
      offImage = null;
    }
    if(offImage==null)
    {
      offDimension = d;
      offImage = createImage(Math.max(d.width, 1), Math.max(d.height, 1));
    }

    offGraphics = offImage.getGraphics();

    //Opaque
    offGraphics.setColor(getBackground());
    offGraphics.fillRect(0, 0, d.width, d.height);

    offGraphics.drawImage(theImage, 1, 1, this);

    if(displayString!=null)
    {
      // The white strip runs from the image height down to one pixel above the bottom edge, and
      // stops one pixel short of the right edge, leaving room for the border drawn last.
      Rectangle r = new Rectangle(0, theImage.getHeight(this),
                             d.width-1, d.height-theImage.getHeight(this)-1);
      offGraphics.setColor(Color.white);
      offGraphics.fillRect(r.x, r.y, r.width, r.height);
      offGraphics.setColor(Color.black);
      offGraphics.drawString(displayString,
          displayStringLocation.x, displayStringLocation.y);
    }

    // Black stays the current colour for both the release string and the border rectangle drawn
    // after it over the window edge.
    offGraphics.setColor(Color.black);
    IBMAboutDialog.paintReleaseString(offGraphics);

    //Draw border
    offGraphics.drawRect(0, 0, d.width-1, d.height-1);

    offGraphics.dispose();
    g.drawImage(offImage, 0, 0, this);
  }

  void destroy()
  {
    // Drops the image references and flushes the splash image before disposing the window.
    if(theImage != null)theImage.flush();
    theImage = null;
    offImage = null;
    offGraphics = null;
    offDimension = null;
    removeAll();
    dispose();
  }

  public void setDisplayString(String s)
  {
    //If text is shown for the first time, make room for it.
    if(s!=null && displayStringLocation==null)
    {
      FontMetrics fm = getFontMetrics(getFont());
      Rectangle b = getBounds();
      int extra = fm.getMaxAscent() + fm.getMaxDescent() +
          (2 * IBMGlobals.splashScreenTextYMargin);
      displayStringLocation = new Point(
          IBMGlobals.splashScreenTextXMargin,
          b.height + extra - fm.getMaxDescent() -
          IBMGlobals.splashScreenTextYMargin);
      setBounds(b.x, b.y - extra/2, b.width, b.height + extra);
    }
    displayString = s;
    repaint();
  }

  public String getDisplayString()
  {
    return(displayString);
  }

  protected void finalize() throws Throwable
  {
    // At debug level 3 or higher, prints the GC trace prefix followed by the class when the object
    // is finalized.
    String name = IBMRuntime.GCTrace+this.getClass();
    if(IBMRuntime.IBMDebugLevel>=3)System.out.println(name);
    super.finalize();
  }

}

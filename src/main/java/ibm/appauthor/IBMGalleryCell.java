package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.ImageObserver;

/**
 * This class models a gallery cell, which shows a thumbnail of a media
 * file together with its file name and a small preview button.
 */
public class IBMGalleryCell extends Component implements MouseListener {

  static int cellsizex = 50;
  static int cellsizey = cellsizex;
  static int IMAGE = 1;
  static int AUDIO = 2;
  static int ANIMATION = 3;
  static int TEXT = 4;

  int type = IMAGE;

  String filename;

  static private int textHeight; // Filled in below
  static private int textBaseline; // Filled in below
  static private int bordersize = 2;
  private Image thumbnail;
  private boolean waitingForOriginal = false;
  private boolean changedState = true;
  private boolean drawPressed = false;
  private Point loc = new Point();

  private Graphics pad;
  private Image buffer;

  public static String copyright() {
    return "Copyright 1996,1997 Example Corp.";
  }

  /**
   * The constructor saves the information passed in the parameters into
   * variables for later use. It also fills in the graphics extent
   * inst vars. (sets the heights of the font etc...)
   * @param filename the name of the media file shown in the cell.
   * @param type the kind of media (IMAGE, AUDIO, ANIMATION or TEXT).
   * @param aThumbnail the thumbnail image, or null.
   */
  public IBMGalleryCell(String filename, int type, Image aThumbnail) {
    super();
    this.filename = filename;
    this.type = type;
    drawPressed = false;
    if (aThumbnail == null) {
      waitingForOriginal = true;
    }
    else {
      waitingForOriginal = true;
      thumbnail = aThumbnail;
    }
    addMouseListener(this);
    try {
      if (cellsizex != cellsizey) {
	return;
      }
      Font theFont = getFont();
      if (theFont == null) {
	theFont = IBMComposer.gallery.getFont();
      }
      if (theFont == null) {
	textHeight = 27;
	textBaseline = textHeight - 20;
      }
      else {
	FontMetrics fm;
	fm = getFontMetrics(theFont);
	textHeight = fm.getHeight();
	textBaseline = textHeight - fm.getAscent();
      }
      cellsizey = cellsizex + textHeight;
    } // end try
    catch (Exception e) {
    } // end catch
  }

  /**********************************************************************
     The Image Stuff
     **********************************************************************/
  public void setThumbnailImageFromOrig(Image theImage, int width, int height) {
    double tempResult0;
    double tempResult1;
    double dy;
    double dx;
    tempResult0 = (double)width;
    dx = tempResult0 / cellsizex;
    tempResult0 = (double)height;
    dy = tempResult0 / cellsizex;
    double maxDiffRatio = 0;
    if (dx > dy) {
      maxDiffRatio = dx;
    } // end if
    else {
      maxDiffRatio = dy;
    } // end if else
    if (maxDiffRatio < 1)   maxDiffRatio = 1;
    double dwidth = width / maxDiffRatio;
    double dheight = height / maxDiffRatio;
    int intDWidth = (int)dwidth;
    int intDHeight = (int)dheight;
    loc.x = (cellsizex - intDWidth) / 2;
    loc.y = (cellsizex - intDHeight) / 2;
    thumbnail = theImage.getScaledInstance(intDWidth, intDHeight, Image.SCALE_DEFAULT);
    waitingForOriginal = false;
    changedState = true;
    repaint();
  }

  public boolean imageUpdate(Image theImage, int infoflags, int x, int y, int width, int height) {
    if ((infoflags & ImageObserver.ALLBITS) > 0) {
      if (waitingForOriginal) {
	setThumbnailImageFromOrig(theImage, width, height);
	return false;
      } // end if
      else {
	changedState = true;
	repaint();
	return false;
      } // end if else
    } // end if
    return true;
  }

  /** 
   * The Update method is overridden so that the window is not cleared
   * before repainting. The paint method takes care of all of the drawing.
   */
  public void update(Graphics g) {
    paint(g);
  }

  /** 
   * Paint the cells.
   * */
  public void paint(Graphics mainGraphics) {
    if (buffer == null) {
      buffer = createImage(cellsizex, cellsizey);
      pad = buffer.getGraphics();
      pad.setFont(getFont());
    }

    if (changedState) {
      // First blank the rectangle
      if (drawPressed) {
	pad.setColor(SystemColor.textHighlight);
      } // end if
      else {
	pad.setColor(getBackground());
      } // end if else
      pad.fillRect(0, 0, cellsizex, cellsizey);

      // Now make the image area white
      if (!drawPressed) {
	pad.setColor(Color.white);
	pad.fillRect(0, 0, cellsizex, cellsizex);
      } // end if

      // Now print the string
      if (drawPressed) {
	pad.setColor(SystemColor.textHighlightText);
      } // end if
      else {
	pad.setColor(SystemColor.textText);
      } // end if else
      pad.drawString(filename, 1, cellsizey - textBaseline);

      // Draw the Image
      if (thumbnail != null) {
	pad.drawImage(thumbnail, loc.x, loc.y, this);
      } // end if

      // Draw the box around the image
      IBMRuntime.drawTwoPixelBorder(pad, 0, 0, cellsizex, cellsizex, 
				    SystemColor.controlDkShadow, SystemColor.controlLtHighlight, 
				    SystemColor.controlShadow, SystemColor.controlHighlight);

      // Draw the background for the preview button
      pad.setColor(getBackground());
      pad.fillRect(cellsizex - 11, cellsizex - 11, 11, 11);

      // Draw the border for the button
      IBMRuntime.drawTwoPixelBorder(pad, cellsizex - 11, cellsizex - 11, 11, 11, 
				    SystemColor.controlLtHighlight, getBackground(), 
				    SystemColor.controlHighlight, getBackground());

      // Draw the little marks for the button
      if (type == AUDIO || type == ANIMATION) {

	// Triangle in the button
	int xs[] = {cellsizex - 7, cellsizex - 3, cellsizex - 7};
	int ys[] = {cellsizex - 10, cellsizex - 6, cellsizex - 2};
	pad.setColor(Color.red.darker());
	pad.fillPolygon(xs, ys, 3);

      } // end if
      else {

	// dot of shadow in the button
	pad.setColor(SystemColor.controlShadow);
	pad.fillRect(cellsizex - 7, cellsizex - 7, 4, 4);

      } // end if else

      changedState = false;
    } // end if section when just selected
    mainGraphics.drawImage(buffer, 0, 0, null);
  }

  /**
   * Returns the preferred layout size, which is the minimum size.
   * @returns A Dimension that is the current preferred layout size.
   */
  public Dimension getPreferredSize() {
    return getMinimumSize();
  }

  /**
   * Returns a new Dimension that is the size of one cell.
   * @returns Dimension the cell size including the text line.
   * */
  public Dimension getMinimumSize() {
    Dimension dm;
    dm = new Dimension(cellsizex, cellsizey);
    return dm;
  }

  /*
    The event code
    */
  public void removeSelection() {
    drawPressed = false;
    changedState = true;
    repaint();
    IBMComposer.gallery.hoverLabel.setBackground(SystemColor.info);
    IBMComposer.gallery.hoverLabel.setForeground(SystemColor.infoText);
  }

  public void addSelection() {
    if (IBMGlobals.composer.noOpenApp) {
      return;
    } // end if
    IBMComposer.gallery.selectedCell = this;
    if (type == AUDIO) {
      IBMGlobals.composer.loadCursorWithPart(IBMUtil.createBean(IBMAudio.class.getName()));
      if (IBMGlobals.composer.loadedPart != null) {
	((IBMAudio)IBMGlobals.composer.loadedPart).setSound(new IBMFileName(IBMComposer.gallery.currentDir + filename));
	IBMUtil.setPartProperty((IBMAudio)IBMGlobals.composer.loadedPart, IBMGlobals.NamePropertyName, filename);
      }
    } // end if
    else if (type == TEXT) {
      IBMGlobals.composer.loadCursorWithPart(IBMUtil.createBean(IBMText.class.getName()));
      IBMGlobals.composer.setDefaultPropertyOnDrop = false;
      if (IBMGlobals.composer.loadedPart != null) {
	((IBMText)IBMGlobals.composer.loadedPart).
	  setTextSource(new IBMFileName(IBMComposer.gallery.currentDir + filename));
	IBMUtil.setPartProperty((IBMText)IBMGlobals.composer.loadedPart, IBMGlobals.NamePropertyName, filename);
      }
    } // end if
    else if (type == ANIMATION) {
      IBMGlobals.composer.loadCursorWithPart(IBMUtil.createBean(IBMAnimation.class.getName()));
      if (IBMGlobals.composer.loadedPart != null) {
	((IBMAnimation)IBMGlobals.composer.loadedPart).setFirstPicture(new IBMFileName(IBMComposer.gallery.currentDir + filename));
	IBMUtil.setPartProperty((IBMAnimation)IBMGlobals.composer.loadedPart, IBMGlobals.NamePropertyName, filename);
      }
    } // end if
    else {
      IBMGlobals.composer.loadCursorWithPart(IBMUtil.createBean(IBMImage.class.getName()));
      if (IBMGlobals.composer.loadedPart != null) {
	((IBMImage)IBMGlobals.composer.loadedPart).setPicture(new IBMFileName(IBMComposer.gallery.currentDir + filename));
	IBMUtil.setPartProperty((IBMImage)IBMGlobals.composer.loadedPart, IBMGlobals.NamePropertyName, filename);
      }
    } // end if else
    drawPressed = true;
    changedState = true;
    repaint();
    IBMComposer.gallery.hoverLabel.setBackground(SystemColor.textHighlight);
    IBMComposer.gallery.hoverLabel.setForeground(SystemColor.textHighlightText);
  }

  public void previewMedia() {
    Object previewPart = null;
    if (type == AUDIO) {
      previewPart = IBMUtil.createBean(IBMAudio.class.getName());
      ((IBMAudio)previewPart).setSound(new IBMFileName(IBMComposer.gallery.currentDir + filename));
      ((IBMAudio)previewPart).setLoop(true);
    } // end if
    else if (type == TEXT) {
      previewPart = IBMUtil.createBean(IBMText.class.getName());
      ((IBMText)previewPart).setTextSource(new IBMFileName(IBMComposer.gallery.currentDir + filename));
    } // end if
    else if (type == ANIMATION) {
      previewPart = IBMUtil.createBean(IBMAnimation.class.getName());
      ((IBMAnimation)previewPart).setFirstPicture(new IBMFileName(IBMComposer.gallery.currentDir + filename));
    } // end if
    else {
      previewPart = IBMUtil.createBean(IBMImage.class.getName());
      ((IBMImage)previewPart).setPicture(new IBMFileName(IBMComposer.gallery.currentDir + filename));
    } // end if else
    IBMMediaEditor newPreviewWindow = new IBMMediaEditor(filename, previewPart);
    newPreviewWindow.setVisible(true);
  }

  public void mousePressed(MouseEvent e) {
    Point whereAt = new Point(e.getX(), e.getY());
    if (whereAt.x > cellsizex - 11 &&
	whereAt.y > cellsizex - 11 &&
	whereAt.y < cellsizex) {
      previewMedia();
      return;
    } // end if
    boolean wasSelected = drawPressed;
    IBMGlobals.composer.cancelFunction();
    if (!wasSelected) {
      addSelection();
    } // end if
  }

  public void mouseReleased(MouseEvent e) {
    return;
  }
  public void mouseClicked(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
    Point myLoc = IBMComposer.gallery.getLocationOnScreen();
    Point childLoc = getLocationOnScreen();
    Point newLoc = new Point(childLoc.x - myLoc.x, childLoc.y - myLoc.y + cellsizex - bordersize);
    if (drawPressed) {
      IBMComposer.gallery.hoverLabel.setBackground(SystemColor.textHighlight);
      IBMComposer.gallery.hoverLabel.setForeground(SystemColor.textHighlightText);
    } // end if
    else {
      IBMComposer.gallery.hoverLabel.setBackground(SystemColor.info);
      IBMComposer.gallery.hoverLabel.setForeground(SystemColor.infoText);
    } // end if else
    IBMComposer.gallery.displayHoverHelp(filename, newLoc);
  }

  public void mouseExited(MouseEvent e) {
  }

} // End class IBMGalleryCell

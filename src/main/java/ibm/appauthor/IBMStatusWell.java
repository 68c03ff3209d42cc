/*
 * Draws a sunken, bordered text field. update paints the background, dark top and left edges,
 * light bottom and right edges, and then the text, all into a cached offscreen image. setText
 * stores the string and its measured width, so getPreferredSize can widen the well to fit the text
 * but never below the minimum width. The font is fixed at construction to an 8-point plain face of
 * the composer's font, so IBMGlobals.composer must exist before any well is built.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;

/**
 * A 3D component that displays text, similar to a sunken well.
 */
public class IBMStatusWell extends Canvas
{
  // ------ Variables ------

  private Color backgroundColor = SystemColor.control;
  private Font baseFont;
  private Color foregroundColor = Color.black;
  private int minWidth;
  private Image offImage;
  private Graphics offGraphics;
  private Dimension offDimension = new Dimension();
  private String text = new String();
  /**
   * Serves both as the font point size and as the base of the preferred height, 8 + 7 = 15 pixels.
   */
  private int textHeight = 8;
  private int textWidth;

  // ------ Statics ------

  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  /** 
   *  Constructor.
   *  Creates a new component.  Sets a default width.
   */
  public IBMStatusWell()
  {
    this(50);
  }

  /** 
   *  Constructor.
   *  Creates a new component.  You must supply a width.
   */
  public IBMStatusWell(int width)
  {
    minWidth = width;
    baseFont = new Font(IBMGlobals.composer.getFont().getName(), Font.PLAIN,
        textHeight);
    setFont(baseFont);
    setBackground(backgroundColor);
  }

  Color getBackgroundColor()
  {
    return(backgroundColor);
  }
  
  Color setBackgroundColor(Color color)
  {
    backgroundColor = color;
    setBackground(backgroundColor);
    // A background change revalidates rather than repaints; update fills with getBackground on its
    // next paint.
    validate();
    return(backgroundColor);
  }
  
  Color getForegroundColor()
  {
    return(foregroundColor);
  }
  
  Color setForegroundColor(Color color)
  {
    foregroundColor = color;
    repaint();
    return(foregroundColor);
  }

  String getText()
  {
    return(text);
  }
  
  String setText(String s)
  {
    text = s;
    // The width is measured with baseFont, so it stays tied to the construction font even if
    // setFont is called later.
    textWidth = getFontMetrics(baseFont).stringWidth(text);
    repaint();
    return(text);
  }

  public void update(Graphics g)
  {
    Dimension d = getSize();
    if((offDimension.width != d.width) ||
       (offDimension.height != d.height))
    {
      offImage = null;
    }
    if(offImage==null)
    {
      offDimension = d;
      offImage = createImage(d.width, d.height);
    }

    offGraphics = offImage.getGraphics();
    
    //Opaque
    offGraphics.setColor(getBackground());
    offGraphics.fillRect(0, 0, d.width, d.height);
    
    //Draw the 3D border
    offGraphics.setColor(SystemColor.controlDkShadow);
    offGraphics.drawLine(0, 0, getSize().width-1, 0);
    offGraphics.drawLine(0, 0, 0, getSize().height-1);
    offGraphics.setColor(SystemColor.controlLtHighlight);
    offGraphics.drawLine(getSize().width-1, 1, getSize().width-1,
        getSize().height-1);
    offGraphics.drawLine(1, getSize().height-1, getSize().width-1,
        getSize().height-1);
    
    //Draw the text inside the 3D border
    offGraphics.setColor(foregroundColor);
    // The text is drawn at x = 2 with its baseline 3 pixels above the bottom edge, inside the
    // border lines.
    offGraphics.drawString(text, 2, getSize().height-3);
    
    offGraphics.dispose();
    g.drawImage(offImage, 0, 0, this);
  }
  
  public void paint(Graphics g)
  {
    update(g);
  }

  public Dimension getPreferredSize()
  {
    // A non-empty text widens the well to text width plus 6, but never below minWidth: a 40-pixel
    // text with minWidth 50 gives 50, and a 70-pixel text gives 76.
    if(!text.equals(new String()))
      return(new Dimension(
          Math.max(textWidth+6, minWidth), textHeight+7));
    else
      return(new Dimension(minWidth, textHeight+7));
  }

  public Dimension getMinimumSize()
  {
    return(getPreferredSize());
  }
}

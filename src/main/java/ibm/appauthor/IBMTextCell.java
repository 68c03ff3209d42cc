/*
 * A grid cell that draws one string, placed across by left, centre or right alignment and centred
 * vertically. setFont measures the line height and ascent and derives a margin height; the text
 * width is measured only for non-left alignment. setBounds turns these values into the drawing
 * position textX/textY, which paint uses after the superclass paint. Changing the text repaints
 * and recomputes textX for the new text width.
 */
package ibm.appauthor;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class IBMTextCell extends IBMFixedCell
{
  // ------ Constants ------
  public static final int ALIGNMENT_LEFT = 0;
  public static final int ALIGNMENT_CENTER = 1;
  public static final int ALIGNMENT_RIGHT = 2;
  public static final int DEFAULT_MARGIN = 10;

  // ------ Variables ------
  private int margin_height;
  private int line_height;
  private int line_ascent;
  private String text;
  private int margin_width;
  private int line_width;
  private int alignment;

  protected int textX;
  protected int textY;

  // ------ Statics ------
  
  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  /** Constructs a new IBMTextCell, spaced in a grid given specified margin */
  public IBMTextCell(String p_text, int p_alignment,
      int p_margin_width, int p_margin_height)
  {
    // This call runs before alignment is assigned, while alignment is still 0 (left), so no width
    // is measured here; line_width stays 0 until setFont or a later text call.
    text(p_text);
    margin_width = p_margin_width;
    margin_height = p_margin_height;
    alignment = p_alignment;
    blank(false);
  }

  /** Constructs a new IBMTextCell using the default margin */
  public IBMTextCell(String p_text, int p_alignment)
  {
    this(p_text, p_alignment, DEFAULT_MARGIN, DEFAULT_MARGIN);
  }

  /** Constructs a new IBMTextCell with default left alignment */
  public IBMTextCell(String p_text)
  {
    this(p_text, ALIGNMENT_LEFT);
  }

  /** Constructs a new IBMTextCell with left alignment and no text */
  public IBMTextCell()
  {
    this("", ALIGNMENT_LEFT);
  }

  /** Returns the text of the cell */
  public String text()
  {
    return(text);
  }

  /** Sets the text of the cell.  Returns the text. */
  public String text(String newText)
  {
    text = newText;
    updateLineWidth();
    textX = calcXLocationBasedOnAlignment(getSize().width);
    repaint();
    return(text);
  }

  /** Sets the text of the cell, but does not cause it to repaint. */
  public String setTextButDoNotPaint(String newText)
  {
    // Updates the text and its width without scheduling a repaint; the caller must repaint.
    text = newText;
    updateLineWidth();
    textX = calcXLocationBasedOnAlignment(getSize().width);
    return(text);
  }

  /** Measures the height, and places necessary ascent,descent for given font */
  public void measureFont(Font f)
  {
	  FontMetrics fm = getDefaultToolkitFontMetrics(f);

	  if(fm != null)
    {
	    line_height = fm.getHeight();
	    line_ascent = fm.getAscent();
	    // Replaces the margin height given to the constructor; for example, height 15 and ascent
	    // 12 give (15+12)/3 = 9.
	    margin_height = (line_height + line_ascent)/3;
	  }
  }
  
  private FontMetrics getDefaultToolkitFontMetrics(Font f)
  {
    return(Toolkit.getDefaultToolkit().getFontMetrics(f));
  }


  /** Overrides the setFont method to measure the font when setting */
  public void setFont(Font f)
  {
	  super.setFont(f);
	  measureFont(f);
	  updateLineWidth();
	}

  /** Precalculates the text width */
  public void updateLineWidth()
  {
    // Left-aligned text needs no width, because its x position depends only on margin_width.
    if (alignment!=ALIGNMENT_LEFT)
    {
      Font f = getFont();
      if(f!=null)
      {
        FontMetrics fm = getDefaultToolkitFontMetrics(f);
        if(fm!=null)
          line_width = fm.stringWidth(text);
      }
    }
  }

  /** Selects this text cell by doing the default action, plus giving focus */
  public void selectMe()
  {
    super.selectMe();
    // Beyond the superclass selection, the cell requests keyboard focus, marks itself in focus and
    // repaints.
    requestFocus();
    inFocus(true);
    repaint();
  }

  /** Paints the cell, then paints the text */
  public void paint(Graphics g)
  {
    super.paint(g);
    paintText(g);
  }

  /** Paints the text at the position calculated from the alignment */
  protected void paintText(Graphics g)
  {
		g.drawString(text, textX, textY);
	}

  /** Sets bounds of this text cell and recalculates the text position */
  public void setBounds(int x, int y, int width, int height)
  {
    super.setBounds(x, y, width, height);
	  textX = calcXLocationBasedOnAlignment(width);
	  // The baseline is the ascent plus half the spare height; for example, a cell 30 high with
	  // line height 15 and ascent 12 gives 12 + 7 = 19.
	  textY = line_ascent + (height - line_height)/2;
	}

  /** Calculates the WIDTH x start based on the current alignment */
  private int calcXLocationBasedOnAlignment(int width)
  {
    int x = 0;

    switch (alignment)
    {
      case ALIGNMENT_CENTER:
        // Centred text ignores the margin: a width of 100 with a 40-pixel text starts at 30, and
        // the result is negative when the text is wider than the cell.
        x += (width - line_width)/2;
        break;
      case ALIGNMENT_RIGHT:
        // Right alignment keeps margin_width clear at the right edge: width 100, margin 10 and
        // text 40 start at 50.
        x += width - margin_width - line_width;
        break;
      default:
        x += margin_width;
        break;
    }

	  return x;
  }

}

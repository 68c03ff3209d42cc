/*
 * Displays a block of text as several lines on an AWT canvas, splitting it at the characters of
 * IBMRuntime.NewlineString. setText splits the text, then measure reads the current font's metrics
 * to record line height, ascent and each line's pixel width, and getMinimumSize and paint both
 * rely on those values. Because measure does nothing until a font and its metrics exist, addNotify
 * and setFont run it again. paint centres the lines vertically and places each one left, centre or
 * right, shifted by the side margin. setFilename loads the text from a file through
 * IBMMediaManagerURL.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.StringTokenizer;

public class IBMMultiLineLabel extends Canvas {
    public static String copyright() {
        return "Copyright 1996,1997 Example Vendor";
    }

    private String text;
    private String lines[];
    private int num_lines;
    private int line_height;
    private int line_ascent;
    private int line_widths[];
    private int max_width;
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    private int alignment = LEFT;
    private boolean border = false;
    private int topBottomMargin;
    private int leftRightMargin;

  private IBMFileName filename = new IBMFileName();
  
  public IBMFileName getFilename(){
    return(this.filename);
  }
  
  public void setFilename(IBMFileName fn){
      // A null name is ignored. For a ".bin" extension, matched without regard to case, the last
      // argument to getURLContent is false, and otherwise it is true. The result is cast to String
      // and shown through setText.
      if (fn != null) {
          this.filename = fn;
          if (this.filename.extenToString().equalsIgnoreCase(".bin"))
              setText((String)IBMMediaManagerURL.getURLContent(this, filename, false, false));
          else
              setText((String)IBMMediaManagerURL.getURLContent(this, filename, false, true));
      }

  }
  

    public IBMMultiLineLabel(String split, int alignment, boolean border) {
        // The alignment is checked first, so a value other than 0, 1 or 2 throws before any text
        // is set.
        setAlignment(alignment);
        setText(split);
	this.border = border;
    }

    public IBMMultiLineLabel(String split, int alignment) {
	this(split, alignment, false);
    }

    public IBMMultiLineLabel(String split) {
	this(split, LEFT);
    }
    public IBMMultiLineLabel() {
	this("", LEFT);
    }

    public String setText(String split) {
	
	StringTokenizer break_up;

	// Break the string apart into lines.
	break_up = new StringTokenizer(split, IBMRuntime.NewlineString);
	// StringTokenizer returns no empty tokens, so consecutive newlines do not produce blank lines,
	// and an empty string gives zero lines.
	num_lines = break_up.countTokens();
	lines = new String[num_lines];
	line_widths = new int[num_lines];
	for (int i = 0; i < num_lines; i++) {
	    lines[i] = break_up.nextToken();
	}

	// Widths are measured before the repaint so that paint and getMinimumSize see current values.
	// If there is no font yet, the widths stay 0 until addNotify measures again.
	measure();

	repaint();

	text = new String(split);

	return text;
    }

    public String getText () {
        return text;
    }

    // Measure the font for drawing operations.
    private void measure() {
	FontMetrics metrics;

	// Get the font.
        Font f = getFont();

	// If we have not defined a font.
	if ( f == null ) {
	    // OK, just return.
	    return;
	}

	// Get metrics for the font.
	metrics = getFontMetrics(f);

	// If metrics data is not available, return.
	if ( metrics == null ) {
	    return;
	}
	
	// Figure out the character height.
	line_height = metrics.getHeight();

	// Figure out the character ascent.
	line_ascent = metrics.getAscent();

	// Figure out the widths of individual lines.
	max_width = 0;
	// max_width becomes the widest line. For example, widths 40 and 65 give 65.
	for (int i = 0; i < num_lines; i++) {
	    line_widths[i] = metrics.stringWidth(lines[i]);
	    if (line_widths[i] > max_width) {
		max_width = line_widths[i];
	    }
	}
    }

    public void setFont(Font f) {
	super.setFont(f);
	measure();
	repaint();
    }

    // Validates the new alignment before applying it.
    public void setAlignment(int a) {
	// The three cases fall through to the same assignment, so only 0, 1 and 2 are accepted.
	switch (a) {
	  case LEFT:
	  case CENTER:
	  case RIGHT:
	    alignment = a;
	    repaint();
	    return;
	}
	throw new IllegalArgumentException();
    }
    public boolean getBorder() {
	return border;
    }
    public void setBorder(boolean b) {
	border = b;
    }
    
    public int getLeftRightMargin() {
	    return leftRightMargin;
    }

    public void setLeftRightMargin(int n) {
	// A negative margin is ignored. Neither setter measures or repaints.
	if (n>=0) leftRightMargin = n;
    }

    public int getTopBottomMargin() {
	    return topBottomMargin;
    }
    
	public void setTopBottomMargin(int n) {
	if (n>=0) topBottomMargin = n;
    }

    public int getAlignment() {
	return alignment;
    }

    public void addNotify() {
	super.addNotify();
	measure();
    }

    // Determine the preferred size.
    public Dimension getPreferredSize() {
	return getMinimumSize();
    }
    
    // Determine the minimum size.
    public Dimension getMinimumSize() {
	// Space for one line is kept even with no text. For example, max_width 65, side margin 5, top
	// margin 3, 2 lines of height 15 give 75 by 36, and then 37 after the extra pixel.
	int nLines = (num_lines == 0) ? 1 : num_lines;
	Dimension mins = new Dimension(max_width + leftRightMargin * 2,
				       nLines * line_height + topBottomMargin * 2 );
	if (mins.width == 0) {
	    mins.width = 10;
	}
	if(mins.height == 0) {
	    mins.height = 10;
	}
	mins.height++;
	return mins;
    }

    /**
     * Calling paint directly skips the default clear, because paint fills the background itself.
     */
    public void update(Graphics g) {
	paint(g);
    }

    // Paint the multi line label.
    public void paint(Graphics g) {
	Dimension dim = getSize();

	g.setColor( getBackground() );
	g.fillRect(0, 0, getSize().width-1, getSize().height-1);

	if (border) {
	    g.setColor(SystemColor.controlShadow);
	    g.drawRect(0, 0, getSize().width-1, getSize().height-1);
	}

	// Lines are centered vertically.
	int y = line_ascent + (dim.height - num_lines * line_height) / 2;
	for (int i = 0; i < num_lines; i++, y += line_height) {
	    int x;
	    switch (alignment) {
	      case LEFT:
		x = 0;
		break;
	      case RIGHT:
		x = dim.width - line_widths[i] - 2 * leftRightMargin;
		break;
	      case CENTER:
	      default:
		x = (dim.width - line_widths[i]) / 2;
		break;
	    }
	    // The margin is added for every alignment, including centre.
	    x+=leftRightMargin;
	    g.setColor(getForeground());
	    g.drawString(lines[i],x,y);
	}
    }

}

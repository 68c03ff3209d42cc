/*
 * Draws a string over and over in light gray on a white canvas, row under row, shifting each row
 * left by a quarter of the text's width so the tiles form a diagonal pattern. setText measures the
 * string with the base font. paint uses that width and the fixed text height to step through rows
 * and columns until the canvas is covered. The preferred size follows the target component, or is
 * 80 by 80 when there is none.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

///////////////////////////////////////////
// Class:    IBMTiledTextCanvas
//
// Superclass: java.awt.Canvas
//
// This class displays text tiled in a matrix.
///////////////////////////////////////////
public class IBMTiledTextCanvas extends Canvas
{
  // The color we should draw the tiled text
  final static Color tiledTextColor = Color.lightGray;

  Font baseFont;
  int textWidth;	// width of the text in pixels (based on base font)
  /**
   * Serves both as the base font's point size and as the vertical step between rows.
   */
  int textHeight = 14;	// height of the text in pixels (based on the base font)
  String text = new String();
  Component target;

//------------------------------------------------------------------------------
// Copyright()
//
//      Returns the copyright statement.
//------------------------------------------------------------------------------
public static String copyright()
   {
   return "Copyright 1996,1997 Example Corp.";
   }


public IBMTiledTextCanvas(Component target, String text)
	{
	// Set the target.
	this.target = target;

		// Create the font that is used as the base to display the image.
	baseFont = new Font(IBMGlobals.composer.getFont().getName(), Font.BOLD | Font.ITALIC, textHeight);
	setFont(baseFont);
	setBackground(Color.white);
	setText(text);
	}

String getText()
	{
	return text;
	}
String setText(String text)
	{
	this.text = text;
	FontMetrics fm = getFontMetrics(baseFont);	
	// paint relies on this width; empty text gives 0, so nothing is drawn.
	textWidth = fm.stringWidth(this.text);
	return text;
	}

public void paint(Graphics g)
	{
	super.paint(g);

	int xLocation = 0;
	int yLocation = 0;
	int offset = 0;

	// Draw the tiled text so it fills the visible area of the window.
	if (textWidth > 0)
		{
		g.setColor(tiledTextColor);
		// Both loops run at least once, so a row and a tile are drawn even on a canvas too small
		// to hold them.
		do
			{
			// Each row starts at the current offset, one text height further down.
			xLocation = offset;
			yLocation += textHeight;

			// Draw the string across the row until we reach the width of the canvas.
			do
				{
				g.drawString(text, xLocation, yLocation);
				xLocation += textWidth;
				}
			while (xLocation < getSize().width);

			// Shift the next row left by a quarter of the text width.
			offset -= (int)Math.round(((float)textWidth / 4.0));
			// With a width of 100 the row offsets run 0, -25, -50, -75, then -100 wraps back to 0,
			// so the pattern repeats every four rows.
			if (offset <= -textWidth)
				offset = 0;
			}
		while (yLocation < getSize().height);
		}
	}

public Dimension getPreferredSize()
	{
	if (target == null)
		return new Dimension(80, 80);
	else
		return target.getPreferredSize();
	}
}

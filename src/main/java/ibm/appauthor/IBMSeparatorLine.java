/*
 * An etched horizontal rule between groups of controls: a shadow line over a highlight line,
 * as wide as its layout makes it.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

public class IBMSeparatorLine extends Canvas
{
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(10, 2);
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public void paint(Graphics g)
	{
		int y = (getSize().height - 2) / 2;
		int width = getSize().width;
		g.setColor(SystemColor.controlShadow);
		g.drawLine(0, y, width - 1, y);
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(0, y + 1, width - 1, y + 1);
	}
}

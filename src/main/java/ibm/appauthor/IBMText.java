/*
 * A canvas that shows multi-line text, either set directly or loaded from a file name or URL,
 * splits it into lines and draws them left, centered or right aligned with optional margins and a
 * border. Setting text or a source fills lines[] through setLines, which calls measure to cache
 * line metrics and widths for the current font. getMinimumSize and paint both read those cached
 * values, so any change to the lines or the font must remeasure first. Text and text source
 * exclude each other: assigning a non-empty one resets the other. At design time, changes are
 * reported to property change listeners with an empty property name.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.StringTokenizer;

public class IBMText extends Canvas implements IBMFileType
{
	/**
	 * Alignment values accepted by setAlignment; paint treats any stored value other than LEFT and
	 * RIGHT as centered.
	 */
	public final static int LEFT = 0;
	public final static int CENTER = 1;
	public final static int RIGHT = 2;

	protected String text = "";

	/**
	 * Derived from the current content by setLines; num_lines equals the length of lines and of
	 * line_widths, and the widths are pixel widths filled in by measure.
	 */
	protected String lines[];
	protected int num_lines;
	/**
	 * Cached by measure; line_height is leading plus max ascent plus max descent, and it is the
	 * step between baselines in paint.
	 */
	protected int line_height, line_ascent, line_leading;
	protected int line_widths[], max_width;

	protected int alignment = LEFT;
	protected boolean border = false;
	protected int topBottomMargin;
	protected int leftRightMargin;

	protected IBMFileName textSource = new IBMFileName();

	protected PropertyChangeSupport listenerSupport;

	public IBMText()
	{
		listenerSupport = new PropertyChangeSupport(this);

		setText(""); // just to initialize lines[]

		// setFont is overridden to remeasure and repaint, so the lines built above get widths for
		// this font.
		setFont(IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,Font.PLAIN,12));
	}


	public IBMFileName getTextSource()
	{
		return textSource;
	}

	public String defaultFileType()
	{
		return new String("*.txt");
	}


	/**
	 * A null name is ignored. A non-empty name discards any direct text, and the content is
	 * fetched through IBMMediaManagerURL, with the last flag false for a .bin extension and true
	 * otherwise, then split into lines. An empty name clears the lines only when there is no
	 * direct text, so clearing the source keeps direct text on screen.
	 */
	public void setTextSource(IBMFileName filename)
	{
		if (filename == null)
			return;

		if (!(filename.toString()).equals("") && !text.equals(""))
			text = "";

		IBMFileName oldFilename = textSource;
		if (!filename.equals(""))
		{
			String currentText;

			if (((filename.extenToString()).equalsIgnoreCase(".bin")) == true)
				currentText = (String)IBMMediaManagerURL.getURLContent(this,filename,false,false);
			else 
				currentText = (String)IBMMediaManagerURL.getURLContent(this,filename,false,true);

			setLines(currentText); 
		}
		else if (text.equals(""))
			setLines("");
		
		textSource = filename;
		IBMRuntime.validateAll(this);
		if (Beans.isDesignTime())
			firePropertyChange("",oldFilename,filename);
	}


	/**
	 * A null argument changes nothing but still revalidates. Non-empty text drops any text source.
	 * Lines are rebuilt only when no source remains, so empty text set while a source is active is
	 * stored, but the source's lines stay displayed.
	 */
	public void setText(String text)
	{
		if (text != null)
		{
			String oldText = this.text;
			if (!"".equals(textSource.toString())&&!text.equals(""))
				textSource = new IBMFileName();
			this.text = text;
			if (textSource.equals(""))
			{
					this.text = IBMRuntime.replaceTab(this.text);
					setLines(this.text); // moves text into lines[]
			}
			if (Beans.isDesignTime())
				firePropertyChange("",oldText,text);
		}
		IBMRuntime.validateAll(this);
	}

	/**
	 * Splits on any character of IBMRuntime.NewlineString; StringTokenizer returns no empty
	 * tokens, so blank lines vanish and "a\n\nb" gives two lines. Both arrays are reallocated to
	 * the token count before measure fills line_widths.
	 */
	private void setLines(String currentText)
	{
		currentText = IBMRuntime.replaceTab(currentText);
		StringTokenizer st = new StringTokenizer(currentText, IBMRuntime.NewlineString);
		num_lines = st.countTokens();
		lines = new String[num_lines];
		line_widths = new int[num_lines];
		for (int i=0;i<num_lines;i++)
		{
			lines[i] = st.nextToken();
		}
		measure(); // just to initialize fields...
		repaint();
	}


	public String getText()
	{
		return text;
	}


	/**
	 * Does nothing until a font and its metrics are available, leaving the earlier values in
	 * place; addNotify calls it again once the peer exists. max_width ends as the widest line, or
	 * 0 when there are no lines.
	 */
	private void measure()
	{
		Font f = getFont();
		if (f != null)
		{
			FontMetrics fm = getFontMetrics(f);
			if (fm != null)
			{
				line_ascent = fm.getMaxAscent();
				line_leading = fm.getLeading();
				line_height = line_leading + line_ascent +
					fm.getMaxDescent();

				max_width = 0;
				for (int i=0;i<num_lines;i++)
				{
					line_widths[i] = fm.stringWidth(lines[i]);
					if (line_widths[i] > max_width)
						max_width = line_widths[i];
				}
			}
		}
	}

	/**
	 * Overridden so every font change, including the constructor's, refreshes the cached metrics
	 * before repaint and layout.
	 */
	public void setFont(Font f)
	{
		super.setFont(f);
		measure();
		repaint();
		IBMRuntime.validateAll(this);
	}

	
	/**
	 * Only LEFT, CENTER and RIGHT are stored; any other value throws IllegalArgumentException and
	 * keeps the old alignment.
	 */
	public void setAlignment(int alignment)
	{
		switch (alignment)
		{
			case LEFT:
			case RIGHT:
			case CENTER:
				this.alignment = alignment;
				repaint();
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	public boolean getBorder()
	{
		return border;
	}
	
	public void setBorder(boolean border)
	{
		this.border = border;
		repaint();
	}


	public int getLeftRightMargin()
	{
		return leftRightMargin;
	}

	/**
	 * Negative margins are ignored and the old value kept; no repaint is requested here, so the
	 * new margin shows at the next size query or paint.
	 */
	public void setLeftRightMargin(int newMargin)
	{
		if (newMargin >=0)
			leftRightMargin = newMargin;
	}



	public int getTopBottomMargin()
	{
		return topBottomMargin;
	}

	public void setTopBottomMargin(int newMargin)
	{
		if (newMargin >=0)
			topBottomMargin = newMargin;
	}


	public int getAlignment()
	{
		return alignment;
	}

	
	public void addNotify()
	{
		super.addNotify();
		measure();
	}

	/**
	 * Preferred size equals the minimum size, so layouts give the text exactly its measured
	 * extent.
	 */
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	// this is the dimension of the text compared to other components
	public Dimension getMinimumSize()
	{
		Dimension d = new Dimension(max_width + 3 + leftRightMargin*2, num_lines*line_height + 4 + topBottomMargin *2);
		if (max_width == 0 && num_lines*line_height == 0)
		{
			d.width = 50;
			d.height = 50;
		}
		else d.width+=2;
		return d;
	}

	/**
	 * Goes straight to paint, which fills the whole background itself, instead of the default
	 * clear-then-paint.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		Dimension d = getSize();
		// clear bg
		g.setColor(getBackground());
		g.fillRect(0,0,d.width,d.height);
		// draw border (if desired)
		if (border)
		{
			g.setColor(SystemColor.controlShadow);
			g.drawRect(1,1,d.width-3,d.height-3);
		}
		
		// draw text
		int ypos = line_leading + line_ascent + (d.height - (num_lines*line_height))/2;

		for (int i=0;i<num_lines;i++)
		{
			// horizontal position by alignment
			int xpos;
			switch (alignment)
			{
				case LEFT:
					xpos = 3;
					break;
				case RIGHT:
					xpos = d.width - line_widths[i] - 1 - leftRightMargin*2;
					break;
				default:
					xpos = (d.width - line_widths[i])/2;
					break;
			}

			// add in leftRight margin
			xpos += leftRightMargin;

			g.setColor(getForeground());
			g.drawString(lines[i],xpos,ypos);
			ypos+=line_height;
		}		
	}

	public void addPropertyChangeListener(PropertyChangeListener x)
	{
		listenerSupport.addPropertyChangeListener(x);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener x)
	{
		listenerSupport.removePropertyChangeListener(x);
	}

	public void firePropertyChange(String name, Object oldValue, Object newValue)
	{
		listenerSupport.firePropertyChange(name, oldValue, newValue);
	}
	/**
	 * Prints IBMRuntime.GCTrace with the class when IBMRuntime.IBMDebugLevel is at least 3, then
	 * runs the inherited finalizer.
	 */
	protected void finalize() throws Throwable
	{
		String gcString = IBMRuntime.GCTrace + getClass();
		if (IBMRuntime.IBMDebugLevel >= 3)
			 System.out.println(gcString);
		super.finalize();
	}
}

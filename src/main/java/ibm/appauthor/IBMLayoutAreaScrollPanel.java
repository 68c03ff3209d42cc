/*
 * The scrolling view around the composer's layout area, with a pixel ruler above and one to the
 * left that follow the scroll position. The layout area is kept at least as large as the view, so
 * the empty surface takes every click there. validateScrollbars lays the area out again after a
 * change of size, which recomputes the scroll ranges from the extent of its contents.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class IBMLayoutAreaScrollPanel extends Panel implements AdjustmentListener
{
	private static final int	rulerSize = 16;

	private IBMLayoutArea		layoutArea;
	private ScrollPane			scrollPane;
	private Panel				topRulerPanel;
	private Ruler				horizontalRuler;
	private Ruler				verticalRuler;


	/**
	  *  A ruler in pixels: a tick every 10, a longer one every 50 and a
	  *  number every 100, shifted by the scroll position.
	  */

	class Ruler extends Canvas
	{
		private boolean		horizontal;

		Ruler (boolean horizontal)
		{
			this.horizontal = horizontal;
			setBackground (Color.white);
			setFont (new Font ("Dialog", Font.PLAIN, 9));
		}

		public Dimension getPreferredSize ()
		{
			return new Dimension (rulerSize, rulerSize);
		}

		public void paint (Graphics g)
		{
			Dimension d = getSize();
			int offset, length, tick;

			offset = horizontal ? scrollPane.getScrollPosition().x : scrollPane.getScrollPosition().y;
			length = horizontal ? d.width : d.height;
			g.setColor (Color.black);
			for (int n = (offset / 10) * 10; n <= offset + length; n += 10)
			{
				tick = (n % 100 == 0) ? rulerSize : ((n % 50 == 0) ? rulerSize / 2 : rulerSize / 4);
				if (horizontal)
				{
					g.drawLine (n - offset, rulerSize - tick, n - offset, rulerSize - 1);
					if (n % 100 == 0)
						g.drawString (Integer.toString (n), n - offset + 2, 9);
				}
				else
				{
					g.drawLine (rulerSize - tick, n - offset, rulerSize - 1, n - offset);
					if (n % 100 == 0)
						g.drawString (Integer.toString (n), 1, n - offset + 10);
				}
			}
		}
	}


	public IBMLayoutAreaScrollPanel ()
	{
		Canvas corner;

		setLayout (new BorderLayout());
		scrollPane = new ScrollPane (ScrollPane.SCROLLBARS_AS_NEEDED);
		layoutArea = new IBMLayoutArea();
		scrollPane.add (layoutArea);
		scrollPane.getHAdjustable().addAdjustmentListener (this);
		scrollPane.getVAdjustable().addAdjustmentListener (this);

		horizontalRuler = new Ruler (true);
		verticalRuler = new Ruler (false);
		corner = new Canvas() {
			public Dimension getPreferredSize () { return new Dimension (rulerSize, rulerSize); }
		};
		topRulerPanel = new Panel();
		topRulerPanel.setLayout (new BorderLayout());
		topRulerPanel.add ("West", corner);
		topRulerPanel.add ("Center", horizontalRuler);

		add ("North", topRulerPanel);
		add ("West", verticalRuler);
		add ("Center", scrollPane);
	}


	void setRulersVisible (boolean visible)
	{
		topRulerPanel.setVisible (visible);
		verticalRuler.setVisible (visible);
		validate();
	}


	void validateScrollbars ()
	{
		layoutArea.invalidate();
		scrollPane.validate();
		horizontalRuler.repaint();
		verticalRuler.repaint();
	}


	public void adjustmentValueChanged (AdjustmentEvent event)
	{
		horizontalRuler.repaint();
		verticalRuler.repaint();
	}

}

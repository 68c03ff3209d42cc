/*
 * A modeless box without buttons that shows how far a long job has come: one or two lines of text
 * over a bar with the percentage done. It never blocks its caller. The callers mostly work on the
 * event thread, which cannot paint while they work, so every change is drawn at once through the
 * box's own graphics rather than by asking for a repaint. closeMe() hides and disposes the box.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;

public class IBMProgressDialog extends Dialog
{
	private static final int LINE_HEIGHT = 20;
	private static final int BAR_HEIGHT = 20;
	private static final int MARGIN = 10;

	private String message;
	private String message2;
	private boolean hasSecondLine;
	private int percent = 0;
	private Canvas canvas;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * @param show           true shows the box at once; otherwise the caller shows it
	 * @param hasSecondLine  true leaves room for a second line, set by message2
	 */
	static IBMProgressDialog CreateProgressDialog(String title, boolean show, String message, boolean hasSecondLine)
	{
		IBMProgressDialog pd = new IBMProgressDialog(title, message, hasSecondLine);
		IBMBeanSupport.centerWindow(pd);
		if (show)
			pd.setVisible(true);
		return pd;
	}

	IBMProgressDialog(String title, String message, boolean hasSecondLine)
	{
		super(IBMGlobals.composer, title, false);
		this.message = message;
		this.hasSecondLine = hasSecondLine;
		setResizable(false);
		canvas = new Canvas() {
			public Dimension getPreferredSize() {
				int lines = IBMProgressDialog.this.hasSecondLine ? 2 : 1;
				return new Dimension(360, 2 * MARGIN + lines * LINE_HEIGHT + MARGIN + BAR_HEIGHT);
			}
			public void paint(Graphics g) {
				paintProgress(g);
			}
		};
		add("Center", canvas);
		pack();
	}

	void percentComplete(int percent)
	{
		this.percent = percent;
		paintNow();
	}

	int percentComplete()
	{
		return percent;
	}

	void message(String message)
	{
		this.message = message;
		paintNow();
	}

	void message2(String message2)
	{
		this.message2 = message2;
		paintNow();
	}

	void closeMe()
	{
		setVisible(false);
		dispose();
	}

	private void paintNow()
	{
		Graphics g = canvas.getGraphics();
		if (g != null) {
			paintProgress(g);
			g.dispose();
			getToolkit().sync();
		}
	}

	private void paintProgress(Graphics g)
	{
		Dimension size = canvas.getSize();
		FontMetrics fm = g.getFontMetrics();
		g.setColor(SystemColor.control);
		g.fillRect(0, 0, size.width, size.height);

		g.setColor(SystemColor.controlText);
		int y = MARGIN;
		if (message != null)
			g.drawString(message, MARGIN, y + fm.getAscent());
		y += LINE_HEIGHT;
		if (hasSecondLine) {
			if (message2 != null)
				g.drawString(message2, MARGIN, y + fm.getAscent());
			y += LINE_HEIGHT;
		}
		y += MARGIN;

		// sunken bar, filled for the part done, with the percentage on its right
		String text = percent + IBMBeanSupport.getString(IBMStrings.PercentSign);
		int width = size.width - 3 * MARGIN - fm.stringWidth("100" + IBMBeanSupport.getString(IBMStrings.PercentSign));
		g.setColor(SystemColor.controlShadow);
		g.drawLine(MARGIN, y, MARGIN + width - 1, y);
		g.drawLine(MARGIN, y, MARGIN, y + BAR_HEIGHT - 1);
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(MARGIN + width - 1, y, MARGIN + width - 1, y + BAR_HEIGHT - 1);
		g.drawLine(MARGIN, y + BAR_HEIGHT - 1, MARGIN + width - 1, y + BAR_HEIGHT - 1);
		int done = (width - 2) * percent / 100;
		g.setColor(SystemColor.textHighlight);
		g.fillRect(MARGIN + 1, y + 1, done, BAR_HEIGHT - 2);

		g.setColor(SystemColor.controlText);
		g.drawString(text, 2 * MARGIN + width, y + (BAR_HEIGHT + fm.getAscent() - fm.getDescent()) / 2);
	}
}

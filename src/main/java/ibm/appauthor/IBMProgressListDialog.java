/*
 * A box listing the steps of a job (publishing), ticked off one by one: the steps before the
 * current one carry a check mark, the current one is drawn bold, the rest plain. The first step
 * is current from the start; each checkNextOne() ticks the current step and makes the next one
 * current. The job runs on its own thread, so a repaint is enough. closeMe() hides and disposes it.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.Vector;

public class IBMProgressListDialog extends Dialog
{
	private static final int LINE_HEIGHT = 22;
	private static final int MARGIN = 12;
	private static final int CHECK_WIDTH = 20;

	private Vector lines;
	private int current = 0;
	private Canvas canvas;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * The caller shows the box. The last argument is not used.
	 */
	static IBMProgressListDialog CreateProgressListDialog(Frame parent, String title, boolean modal, Vector lines, Object unused)
	{
		IBMProgressListDialog dlg = new IBMProgressListDialog(parent, title, modal, lines);
		IBMBeanSupport.centerWindow(dlg);
		return dlg;
	}

	IBMProgressListDialog(Frame parent, String title, boolean modal, Vector lines)
	{
		super(parent, title, modal);
		this.lines = lines;
		setResizable(false);
		canvas = new Canvas() {
			public Dimension getPreferredSize() {
				return new Dimension(320, 2 * MARGIN + IBMProgressListDialog.this.lines.size() * LINE_HEIGHT);
			}
			public void paint(Graphics g) {
				paintList(g);
			}
		};
		add("Center", canvas);
		pack();
	}

	void checkNextOne()
	{
		current++;
		canvas.repaint();
	}

	void closeMe()
	{
		setVisible(false);
		dispose();
	}

	private void paintList(Graphics g)
	{
		Font plain = g.getFont();
		Font bold = new Font(plain.getName(), Font.BOLD, plain.getSize());
		int ascent = g.getFontMetrics().getAscent();
		for (int i = 0; i < lines.size(); i++) {
			int y = MARGIN + i * LINE_HEIGHT;
			int baseline = y + (LINE_HEIGHT + ascent) / 2 - 2;
			g.setColor(SystemColor.controlText);
			if (i < current) {
				// a check mark
				int x = MARGIN, cy = y + LINE_HEIGHT / 2;
				g.drawLine(x, cy, x + 3, cy + 3);
				g.drawLine(x + 3, cy + 3, x + 10, cy - 4);
				g.drawLine(x, cy + 1, x + 3, cy + 4);
				g.drawLine(x + 3, cy + 4, x + 10, cy - 3);
			}
			g.setFont(i == current ? bold : plain);
			g.drawString((String)lines.elementAt(i), MARGIN + CHECK_WIDTH, baseline);
		}
		g.setFont(plain);
	}
}

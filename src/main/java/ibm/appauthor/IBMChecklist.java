/*
 * A list of rows in one or more columns, with optional column titles and an optional check box
 * at the start of each row; the rows are IBMChecklistItems, held in items. The columns share the
 * width by the proportions given (equally by default); the default row is drawn bold and rows the
 * user may not check are drawn grey. A click on a row selects it and fires an ItemEvent SELECTED;
 * a click on an enabled row's check box toggles it, selects the row and fires an ItemEvent whose
 * state change is the new check state. Up and Down move the selection, Space toggles the selected
 * row's check box. select() from code fires nothing, like java.awt.List. Every event, focus events
 * included, has the checklist itself as source.
 */
package ibm.appauthor;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class IBMChecklist extends Panel
	implements ItemSelectable, MouseListener, KeyListener, FocusListener, AdjustmentListener
{
	private static final int CHECK_SIZE = 11;
	private static final int CHECK_WIDTH = CHECK_SIZE + 6;

	/** The rows, IBMChecklistItems, top to bottom. */
	Vector items = new Vector();

	private int columns;
	private boolean showCheckboxes;
	private Vector titles;
	private float[] proportions;
	private int selected = -1;
	private int defaultIndex = -1;
	private int top = 0; // first row shown
	private ItemListener itemListener;

	private Canvas body;
	private Scrollbar scrollbar;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/** One column with check boxes. */
	public IBMChecklist()
	{
		this(1, true);
	}

	public IBMChecklist(int columns, boolean showCheckboxes)
	{
		this.columns = columns;
		this.showCheckboxes = showCheckboxes;
		setLayout(new BorderLayout());
		body = new Canvas() {
			public Dimension getPreferredSize() {
				return new Dimension(Math.max(150, 100 * IBMChecklist.this.columns), headerHeight() + 6 * rowHeight());
			}
			public void update(Graphics g) {
				paint(g);
			}
			public void paint(Graphics g) {
				paintList(g);
			}
		};
		body.addMouseListener(this);
		body.addKeyListener(this);
		body.addFocusListener(this);
		scrollbar = new Scrollbar(Scrollbar.VERTICAL);
		scrollbar.addAdjustmentListener(this);
		add("Center", body);
		add("East", scrollbar);
	}

	public void setTitles(Vector titles)
	{
		this.titles = titles;
		body.repaint();
	}

	public void setProportions(float[] proportions)
	{
		this.proportions = proportions;
		body.repaint();
	}

	public void addItem(IBMChecklistItem item)
	{
		items.addElement(item);
		body.repaint();
	}

	/** Sets one cell, creating the rows up to it as needed. */
	public void addItem(int row, int column, String text)
	{
		while (items.size() <= row)
			items.addElement(new IBMChecklistItem("", false));
		((IBMChecklistItem)items.elementAt(row)).setItem(column, text);
		body.repaint();
	}

	public void clear()
	{
		items.removeAllElements();
		selected = -1;
		defaultIndex = -1;
		top = 0;
		body.repaint();
	}

	/** Empties the rows; the checklist keeps its own parts. */
	public void removeAll()
	{
		clear();
	}

	public int countItems()
	{
		return items.size();
	}

	/** The column-0 text of a row. */
	public String getItem(int row)
	{
		return getItem(0, row);
	}

	public String getItem(int column, int row)
	{
		return ((IBMChecklistItem)items.elementAt(row)).getItem(column);
	}

	public boolean getState(int row)
	{
		return ((IBMChecklistItem)items.elementAt(row)).getState();
	}

	public void setState(int row, boolean state)
	{
		((IBMChecklistItem)items.elementAt(row)).setState(state);
		body.repaint();
	}

	public int getSelectedIndex()
	{
		return selected;
	}

	public IBMChecklistItem getSelectedItem()
	{
		return (selected < 0) ? null : (IBMChecklistItem)items.elementAt(selected);
	}

	/** The text of a column of the selected row. */
	public String getSelectedItem(int column)
	{
		return (selected < 0) ? null : getItem(column, selected);
	}

	public Object[] getSelectedObjects()
	{
		return (selected < 0) ? null : new Object[] { items.elementAt(selected) };
	}

	/** Selects a row, none for an index outside the list. */
	public void select(int row)
	{
		selected = (row >= 0 && row < items.size()) ? row : -1;
		body.repaint();
	}

	public void makeVisible(int row)
	{
		int visible = visibleRows();
		if (row < top)
			top = row;
		else if (row >= top + visible)
			top = row - visible + 1;
		updateScrollbar();
		body.repaint();
	}

	/** Marks the default row, drawn bold; -1 marks none. */
	public void defaultItemIndex(int row)
	{
		defaultIndex = row;
		body.repaint();
	}

	public synchronized void addItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public synchronized void removeItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}

	private void fireItemEvent(int row, int stateChange)
	{
		if (itemListener != null)
			itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, new Integer(row), stateChange));
	}

	int rowHeight()
	{
		Font f = body.getFont();
		return (f == null) ? 18 : body.getFontMetrics(f).getHeight() + 4;
	}

	private int headerHeight()
	{
		return (titles == null) ? 0 : rowHeight() + 2;
	}

	private int visibleRows()
	{
		return Math.max(1, (body.getSize().height - headerHeight()) / rowHeight());
	}

	private void updateScrollbar()
	{
		int visible = visibleRows();
		int max = Math.max(items.size(), visible);
		if (top > max - visible)
			top = max - visible;
		scrollbar.setValues(top, visible, 0, max);
	}

	// x where a column starts, the check box column left aside
	private int columnX(int column, int width)
	{
		int start = showCheckboxes ? CHECK_WIDTH : 0;
		float share = 0;
		for (int i = 0; i < column; i++)
			share += (proportions != null) ? proportions[i] : 1.0f / columns;
		return start + (int)(share * (width - start));
	}

	private void paintList(Graphics g)
	{
		Dimension size = body.getSize();
		FontMetrics fm = g.getFontMetrics();
		Font plain = g.getFont();
		Font bold = new Font(plain.getName(), Font.BOLD, plain.getSize());
		int rh = rowHeight();
		int y = 0;
		updateScrollbar();

		g.setColor(SystemColor.window);
		g.fillRect(0, 0, size.width, size.height);

		if (titles != null) {
			int hh = headerHeight();
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, size.width, hh);
			for (int c = 0; c < columns; c++) {
				int x = (c == 0) ? 0 : columnX(c, size.width);
				int x2 = (c == columns - 1) ? size.width : columnX(c + 1, size.width);
				g.setColor(SystemColor.controlLtHighlight);
				g.drawLine(x, 0, x2 - 1, 0);
				g.drawLine(x, 0, x, hh - 1);
				g.setColor(SystemColor.controlShadow);
				g.drawLine(x2 - 1, 0, x2 - 1, hh - 1);
				g.drawLine(x, hh - 1, x2 - 1, hh - 1);
				if (c < titles.size())
					drawCell(g, (String)titles.elementAt(c), SystemColor.controlText, columnX(c, size.width), 1, x2, hh, fm);
			}
			y = hh;
		}

		for (int row = top; row < items.size() && y < size.height; row++, y += rh) {
			IBMChecklistItem item = (IBMChecklistItem)items.elementAt(row);
			Color text = item.isEnabled() ? SystemColor.windowText : SystemColor.textInactiveText;
			if (row == selected) {
				g.setColor(SystemColor.textHighlight);
				g.fillRect(0, y, size.width, rh);
				text = SystemColor.textHighlightText;
			}
			if (showCheckboxes) {
				int cx = 3, cy = y + (rh - CHECK_SIZE) / 2;
				g.setColor(item.isEnabled() ? SystemColor.window : SystemColor.control);
				g.fillRect(cx, cy, CHECK_SIZE, CHECK_SIZE);
				g.setColor(SystemColor.controlShadow);
				g.drawRect(cx, cy, CHECK_SIZE - 1, CHECK_SIZE - 1);
				if (item.getState()) {
					g.setColor(item.isEnabled() ? SystemColor.windowText : SystemColor.textInactiveText);
					g.drawLine(cx + 2, cy + 5, cx + 4, cy + 7);
					g.drawLine(cx + 4, cy + 7, cx + 8, cy + 3);
					g.drawLine(cx + 2, cy + 6, cx + 4, cy + 8);
					g.drawLine(cx + 4, cy + 8, cx + 8, cy + 4);
				}
			}
			g.setFont(row == defaultIndex ? bold : plain);
			for (int c = 0; c < columns; c++) {
				int x2 = (c == columns - 1) ? size.width : columnX(c + 1, size.width);
				drawCell(g, item.getItem(c), text, columnX(c, size.width), y, x2, rh, g.getFontMetrics());
			}
			g.setFont(plain);
		}
	}

	// one text, clipped to its cell
	private void drawCell(Graphics g, String s, Color color, int x, int y, int x2, int height, FontMetrics fm)
	{
		if (s == null)
			return;
		Graphics cg = g.create(x, y, Math.max(0, x2 - x - 2), height);
		cg.setColor(color);
		cg.drawString(s, 3, (height + fm.getAscent() - fm.getDescent()) / 2);
		cg.dispose();
	}

	public void mousePressed(MouseEvent e)
	{
		body.requestFocus();
		int hh = headerHeight();
		if (e.getY() < hh)
			return;
		int row = top + (e.getY() - hh) / rowHeight();
		if (row >= items.size())
			return;
		IBMChecklistItem item = (IBMChecklistItem)items.elementAt(row);
		if (showCheckboxes && e.getX() < CHECK_WIDTH && item.isEnabled()) {
			toggle(row);
		} else if (row != selected) {
			selected = row;
			body.repaint();
			fireItemEvent(row, ItemEvent.SELECTED);
		}
	}

	private void toggle(int row)
	{
		IBMChecklistItem item = (IBMChecklistItem)items.elementAt(row);
		item.setState(!item.getState());
		selected = row;
		body.repaint();
		fireItemEvent(row, item.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
	}

	public void mouseClicked(MouseEvent e) { }
	public void mouseReleased(MouseEvent e) { }
	public void mouseEntered(MouseEvent e) { }
	public void mouseExited(MouseEvent e) { }

	public void keyPressed(KeyEvent e)
	{
		int row = selected;
		if (e.getKeyCode() == KeyEvent.VK_UP && selected > 0)
			row = selected - 1;
		else if (e.getKeyCode() == KeyEvent.VK_DOWN && selected < items.size() - 1)
			row = selected + 1;
		else if (e.getKeyCode() == KeyEvent.VK_SPACE && showCheckboxes && selected >= 0
				&& ((IBMChecklistItem)items.elementAt(selected)).isEnabled())
			toggle(selected);
		if (row != selected) {
			select(row);
			makeVisible(row);
			fireItemEvent(row, ItemEvent.SELECTED);
		}
	}

	public void keyTyped(KeyEvent e) { }
	public void keyReleased(KeyEvent e) { }

	// The body's focus is reported as the checklist's, so listeners can tell the lists apart.
	public void focusGained(FocusEvent e)
	{
		processFocusEvent(new FocusEvent(this, e.getID(), e.isTemporary()));
	}

	public void focusLost(FocusEvent e)
	{
		processFocusEvent(new FocusEvent(this, e.getID(), e.isTemporary()));
	}

	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		top = e.getValue();
		body.repaint();
	}
}

/*
 * A notebook: pages stacked in a CardLayout, each card named by its tab label, with an
 * IBMNotebookTabSet along one side (1 north, 2 west, 3 east, 4 south) and a raised frame drawn
 * around the page area. Every page turn, by a tab click or by a caller, first tells the listeners
 * that the page is about to turn (with the index of the page to come); if one of them consumes
 * the event the notebook stays where it is, otherwise the page is shown and the listeners are told
 * that it has turned. Next and previous skip disabled pages.
 */
package ibm.appauthor;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.util.Vector;

public class IBMNotebook extends Panel
{
	private Panel pages = new Panel();
	private CardLayout cLayout = new CardLayout();
	private IBMNotebookTabSet tabSet;
	private int position;

	// Tab labels and their enabled flags, shared with the tab set, and the pages in the same order.
	private String[] tabs = new String[0];
	private boolean[] tabsEnabled = new boolean[0];
	private Vector pageList = new Vector();

	private Vector listeners = new Vector();

	/** The page showing. Callers read it; the notebook alone sets it. */
	int currentPageIndex = 0;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMNotebook(int tabPosition)
	{
		position = tabPosition;
		setLayout(null);
		pages.setLayout(cLayout);
		tabSet = new IBMNotebookTabSet(pages, cLayout, position);
		tabSet.setTabs(tabs, tabsEnabled);
		add(tabSet);
		add(pages);
	}

	public void addNotebookListener(IBMNotebookListener l)
	{
		listeners.addElement(l);
	}

	public void addPage(String tabName, IBMPage page)
	{
		int n = tabs.length;
		String[] newTabs = new String[n + 1];
		boolean[] newEnabled = new boolean[n + 1];
		System.arraycopy(tabs, 0, newTabs, 0, n);
		System.arraycopy(tabsEnabled, 0, newEnabled, 0, n);
		newTabs[n] = tabName;
		newEnabled[n] = true;
		tabs = newTabs;
		tabsEnabled = newEnabled;
		pageList.addElement(page);
		pages.add(tabName, page);
		// setTabs puts the highlight back on the first tab, so it is moved back to the current one
		tabSet.setTabs(tabs, tabsEnabled);
		tabSet.surfaceTab(tabs[currentPageIndex]);
	}

	private int indexOf(String tabName)
	{
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i].equals(tabName))
				return i;
		}
		return -1;
	}

	public boolean containsPageName(String tabName)
	{
		return indexOf(tabName) >= 0;
	}

	public String currentPageName()
	{
		return tabs[currentPageIndex];
	}

	public Component currentPage()
	{
		return (Component)pageList.elementAt(currentPageIndex);
	}

	public int numberPages()
	{
		return tabs.length;
	}

	public void moveToPage(String tabName)
	{
		int i = indexOf(tabName);
		if (i >= 0)
			moveToPage(i);
	}

	public void moveToPage(int index)
	{
		IBMNotebookEvent e = new IBMNotebookEvent(this, IBMGlobals.NOTEBOOK_PAGE_ABOUT_TO_TURN, index);
		for (int i = 0; i < listeners.size(); i++)
			((IBMNotebookListener)listeners.elementAt(i)).pageAboutToTurn(e);
		if (e.isConsumed())
			return;

		cLayout.show(pages, tabs[index]);
		tabSet.surfaceTab(tabs[index]);
		currentPageIndex = index;

		e = new IBMNotebookEvent(this, IBMGlobals.NOTEBOOK_PAGE_TURNED, index);
		for (int i = 0; i < listeners.size(); i++)
			((IBMNotebookListener)listeners.elementAt(i)).pageTurned(e);
	}

	public void moveToFirstPage()
	{
		moveToPage(0);
	}

	public void moveToNextPage()
	{
		for (int i = currentPageIndex + 1; i < tabs.length; i++) {
			if (tabsEnabled[i]) {
				moveToPage(i);
				return;
			}
		}
	}

	public void moveToPreviousPage()
	{
		for (int i = currentPageIndex - 1; i >= 0; i--) {
			if (tabsEnabled[i]) {
				moveToPage(i);
				return;
			}
		}
	}

	public void enablePage(int index, boolean enable)
	{
		tabSet.enableTab(index, enable);
	}

	public boolean isPageEnabled(int index)
	{
		return tabsEnabled[index];
	}

	public void repaintTabs()
	{
		tabSet.repaint();
	}

	/**
	 * The tab strip takes its preferred depth along its side; the pages take the rest, less the
	 * two-pixel frame on the other three sides.
	 */
	public void doLayout()
	{
		Dimension size = getSize();
		Dimension t = tabSet.getPreferredSize();
		switch (position) {
		case 2:
			tabSet.setBounds(0, 0, t.width, size.height);
			pages.setBounds(t.width, 2, size.width - t.width - 2, size.height - 4);
			break;
		case 3:
			tabSet.setBounds(size.width - t.width, 0, t.width, size.height);
			pages.setBounds(2, 2, size.width - t.width - 2, size.height - 4);
			break;
		case 4:
			tabSet.setBounds(0, size.height - t.height, size.width, t.height);
			pages.setBounds(2, 2, size.width - 4, size.height - t.height - 2);
			break;
		default:
			tabSet.setBounds(0, 0, size.width, t.height);
			pages.setBounds(2, t.height, size.width - 4, size.height - t.height - 2);
			break;
		}
	}

	public Dimension getPreferredSize()
	{
		Dimension t = tabSet.getPreferredSize();
		Dimension p = pages.getPreferredSize();
		if (position == 2 || position == 3)
			return new Dimension(t.width + p.width + 2, Math.max(t.height, p.height + 4));
		return new Dimension(Math.max(t.width, p.width + 4), t.height + p.height + 2);
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	/**
	 * The frame around the page area; its side along the tab strip lies under the strip, which
	 * draws that separator itself.
	 */
	public void paint(Graphics g)
	{
		Rectangle r = pages.getBounds();
		int left = r.x - 2, top = r.y - 2, right = r.x + r.width + 1, bottom = r.y + r.height + 1;
		g.setColor(SystemColor.controlLtHighlight);
		g.drawLine(left, top, left, bottom);
		g.drawLine(left, top, right, top);
		g.setColor(SystemColor.controlHighlight);
		g.drawLine(left + 1, top + 1, left + 1, bottom - 1);
		g.drawLine(left + 1, top + 1, right - 1, top + 1);
		g.setColor(SystemColor.controlDkShadow);
		g.drawLine(right, top, right, bottom);
		g.drawLine(left, bottom, right, bottom);
		g.setColor(SystemColor.controlShadow);
		g.drawLine(right - 1, top + 1, right - 1, bottom - 1);
		g.drawLine(left + 1, bottom - 1, right - 1, bottom - 1);
	}
}

/*
 * A page turn of an IBMNotebook. NOTEBOOK_PAGE_ABOUT_TO_TURN carries the index of the page about
 * to be shown, while the notebook's currentPageIndex is still the old page; a listener that calls
 * consume() keeps the notebook where it is. NOTEBOOK_PAGE_TURNED carries the new current page.
 */
package ibm.appauthor;

import java.awt.AWTEvent;

public class IBMNotebookEvent extends AWTEvent
{
	private int pageIndex;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMNotebookEvent(IBMNotebook source, int id, int pageIndex)
	{
		super(source, id);
		this.pageIndex = pageIndex;
	}

	public int getPageIndex()
	{
		return pageIndex;
	}

	// AWTEvent.consume only marks input events, so the flag is set here for every id.
	public void consume()
	{
		consumed = true;
	}

	public boolean isConsumed()
	{
		return consumed;
	}
}

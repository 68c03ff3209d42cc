/*
 * Base panel for pages shown in a notebook. Subclasses override the package-private hooks, whose
 * defaults do nothing, accept by returning true, or give an empty tab name. The public move
 * methods find the enclosing IBMNotebook and delegate to it, doing nothing when the page has no
 * such ancestor.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Panel;

// IBMPage - Panel that appears in a notebook/tab dialog

public class IBMPage extends Panel {
	
	public static String copyright() {
		return "Copyright 1996,1997 Sample Corp.";
	}
	
	public IBMPage() { }
	
	protected void finalize() throws Throwable {
		String Finalizing = IBMRuntime.GCTrace + getClass();
		
		if (IBMRuntime.IBMDebugLevel >= 3)
			System.out.println(Finalizing);
			
		super.finalize();
	}

	void pageTurned(int pageOffset)  { }
	void pageAboutToTurn(int pageOffset) { }
	void reset() { }
	void cancel() { }
	boolean ok() { return true; }
	boolean nextButtonClicked(int currentPageOffset) { return true; }
	boolean backButtonClicked(int currentPageOffset) { return true; }
	String  preferredTabName() { return ""; }

	public void moveToNextPage() {
		Component pageParent = parentNotebook();
		if (pageParent != null) ((IBMNotebook) pageParent).moveToNextPage();
		}

	public void moveToPreviousPage() {
		Component pageParent = parentNotebook();
		if (pageParent != null) ((IBMNotebook) pageParent).moveToPreviousPage();
		}

	public void moveToPage(String s) {
		Component pageParent = parentNotebook();
		if (pageParent != null) ((IBMNotebook) pageParent).moveToPage(s);
		}

	
	/**
	 * Walks up the parent chain and stops at the first IBMNotebook; returns null when none is
	 * found, which each caller checks before delegating.
	 */
	private IBMNotebook parentNotebook() {
		Component pageParent = getParent();
		while (pageParent != null) {
			if (pageParent instanceof IBMNotebook) break;
			pageParent = pageParent.getParent();
			}
		return (IBMNotebook) pageParent;
		}
	}

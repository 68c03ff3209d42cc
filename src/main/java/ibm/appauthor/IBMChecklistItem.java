/*
 * One row of an IBMChecklist: the texts of its columns (column 0 first), whether it is checked,
 * and whether the user may change that. toString() is the column-0 text.
 */
package ibm.appauthor;

import java.util.Vector;

public class IBMChecklistItem
{
	private Vector texts = new Vector();
	private boolean state;
	private boolean enabled = true;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * @param text     the column-0 text, taken as text by its toString
	 * @param checked  the check box's first state
	 */
	public IBMChecklistItem(Object text, boolean checked)
	{
		texts.addElement(String.valueOf(text));
		state = checked;
	}

	/** Appends the text of the next column. */
	public void addItem(String text)
	{
		texts.addElement(text);
	}

	/** Sets the text of a column, creating the columns before it empty. */
	void setItem(int column, String text)
	{
		while (texts.size() <= column)
			texts.addElement("");
		texts.setElementAt(text, column);
	}

	/** The text of a column, or null for a column the row does not have. */
	String getItem(int column)
	{
		return column < texts.size() ? (String)texts.elementAt(column) : null;
	}

	public boolean getState()
	{
		return state;
	}

	void setState(boolean state)
	{
		this.state = state;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	boolean isEnabled()
	{
		return enabled;
	}

	public String toString()
	{
		return (String)texts.elementAt(0);
	}
}

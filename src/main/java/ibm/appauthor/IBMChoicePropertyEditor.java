/*
 * Base of the property editors whose value is picked from a list of tags (the boolean, driver
 * and integer choice editors). The property sheet offers the tags from getTags; subclasses map
 * the tags to values in getAsText and setAsText.
 */
package ibm.appauthor;

public class IBMChoicePropertyEditor extends IBMPropertyEditor
{
	protected String[] tags;

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMChoicePropertyEditor() {
		super();
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}

	public String[] getTags() {
		return tags;
	}
}

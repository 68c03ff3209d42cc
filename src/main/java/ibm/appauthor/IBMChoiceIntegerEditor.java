/*
 * Choice editor for an int property: the tags set with setTags name the values set with
 * setValues, entry by entry. The value is an Integer; its Java initialization string is the bare
 * number, as the properties are ints.
 */
package ibm.appauthor;

public class IBMChoiceIntegerEditor extends IBMChoicePropertyEditor
{
	protected int[] values;

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMChoiceIntegerEditor() {
		super();
	}

	public void setValues(int[] values) {
		this.values = values;
	}

	/**
	 * The tag of the current value, or "" when no tag has that value.
	 */
	public String getAsText() {
		int value = ((Integer)getValue()).intValue();
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) return tags[i];
		}
		return "";
	}

	/**
	 * Sets the value named by the tag; text that is no tag is ignored.
	 */
	public void setAsText(String text) {
		for (int i = 0; i < tags.length; i++) {
			if (tags[i].equals(text)) {
				setValue(new Integer(values[i]));
				return;
			}
		}
	}

	public void setValue(Object value) {
		if (value instanceof Integer) super.setValue(value);
	}

	public String getJavaInitializationString() {
		return getValue().toString();
	}
}

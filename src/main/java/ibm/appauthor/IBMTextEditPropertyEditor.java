/*
 * Base of the property editors whose value is typed as text (the number, character and table
 * editors). The text is the value's own string form. It also holds the class lookups and the
 * primitive cast that those editors use when they write their Java initialization strings.
 */
package ibm.appauthor;

public class IBMTextEditPropertyEditor extends IBMPropertyEditor
{
	static Class integerClass;
	static Class longClass;
	static Class characterClass;

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMTextEditPropertyEditor() {
		super();
	}

	/**
	 * The value as text: its string form, or "" when there is no value.
	 */
	public String getAsText() {
		Object value = getValue();
		return value == null ? "" : value.toString();
	}

	/**
	 * The cast a byte or short literal needs in Java source, "(byte)" or "(short)"; "" for any
	 * other value.
	 */
	protected String getPrimitiveCast() {
		Object value = getValue();
		if (value instanceof Byte) return "(" + IBMRuntime.PrimByte + ")";
		if (value instanceof Short) return "(" + IBMRuntime.PrimShort + ")";
		return "";
	}

	static Class loadClass(String name) {
		return class$(name);
	}

	static Class classForName(String name) {
		return class$(name);
	}

	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

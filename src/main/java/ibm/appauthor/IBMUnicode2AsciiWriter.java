/*
 * A PrintWriter that writes only ASCII: every character above 0x7F goes out as a backslash-u escape
 * with four hex digits, as a .properties file needs, so IBMPropertyResourceBundle reads the same
 * text back.
 */
package ibm.appauthor;

import java.io.OutputStream;
import java.io.PrintWriter;

public class IBMUnicode2AsciiWriter extends PrintWriter {

	private static final String hexDigits = "0123456789ABCDEF";

	public IBMUnicode2AsciiWriter(OutputStream out) {
		super(out);
	}

	public void write(int c) {
		if (c > 0x7F) {
			String escape = new StringBuffer("\\u").append(hexDigits.charAt((c >> 12) & 0xF)).
				append(hexDigits.charAt((c >> 8) & 0xF)).append(hexDigits.charAt((c >> 4) & 0xF)).
				append(hexDigits.charAt(c & 0xF)).toString();
			super.write(escape, 0, escape.length());
		} else {
			super.write(c);
		}
	}

	public void write(char[] buf, int off, int len) {
		for (int i = off; i < off + len; i++) {
			write(buf[i]);
		}
	}

	public void write(String s, int off, int len) {
		for (int i = off; i < off + len; i++) {
			write(s.charAt(i));
		}
	}
}

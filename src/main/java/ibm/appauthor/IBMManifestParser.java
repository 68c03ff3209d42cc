package ibm.appauthor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;

/**
 * Parse a file encoded in ASCII following manifest specifications. The parser
 * adds a section to the manifest for each named section as the source is
 * parsed. Lines with invalid syntax are discarded.
 * 
 * @see ibm.appauthor.IBMManifestSection
 */
public class IBMManifestParser {

	// stream to parse
	protected PushbackInputStream in;

	// manifest to add sections and add keys
	protected IBMManifest manifest;

	// current keys and values added to the current section
	private String[] keys = new String[10];
	private String[] values = new String[10];
	private int numKeys;

	// use version from first record if it occurs
	private boolean firstSectionAdded = false;

	// eof reached on stream
	private boolean eof = false;

	public static String copyright() {
		return "Copyright 1996,1997 Example Co.";
	}

	/**
	 * Create new manifest parser that is initialized and parses input.
	 */
	public IBMManifestParser(IBMManifest manifest, InputStream in) throws IOException, DataFormatException {
		this.manifest = manifest;
		this.in = new PushbackInputStream(in, 2);
		parse();
	}

	private void parse() throws IOException, DataFormatException {
		boolean shouldParse = true;

		while (shouldParse) {
			String keyword = getKeyword();
			if (keyword == null) {
				shouldParse = false;
			}
			else {
				if (keyword.length() == 0) {
					addSectionToManifest();
					continue;
				}
				String value = getValue();
				if (value == null) {
					shouldParse = false;
					continue;
				}
				else if (value.length() == 0) {
					// empty values are skipped
				}
				else {
					// add new value to section/records
					put(keyword, value);
				}
			}
		}
		//for last record
		addSectionToManifest();
	}

	private String getKeyword() throws IOException {
		char[] keywordChars = new char[40];
		int req = 0;
		int aChar;

		for (aChar = read(); aChar >= 0; aChar = read()) {
			if (req == 0) {
				// first character must be a character A-Za-z0-9
				switch (aChar) {
				case 13: // CR
				case 10: // LF
					skipToEndOfHeader(aChar);
					return new String();
				default:
					if (isAlphaNumeric(aChar)) {
						// continue parsing
					}
					else {
						skipToEndOfHeader(aChar);
						req = 0;
						continue;
					}
				}
			}
			else {
				// a line end inside a keyword makes the line invalid
				switch (aChar) {
				case 13: // CR
				case 10: // LF
					skipToEndOfHeader(aChar);
					req = 0;
					continue;
				case ':':
					// peek at next char to determine if it is a space
					int peek = read();
					if (peek == ' ') {
						// continue searching for value followed by cr, cr+lf, and lf
						return new String(keywordChars, 0, req);
					}
					else {
						// invalid key
						skipToEndOfHeader(peek);
						req = 0;
						continue;
					}
				default:
					if (isAlphaNumeric(aChar)) {
						// continue parsing
						break;
					}
					if (aChar == '-') {
						// continue parsing
						break;
					}
					if (aChar == '_') {
						// continue parsing
						break;
					}
					else {
						// invalid character in keyword
						skipToEndOfHeader(aChar);
						req = 0;
						continue;
					}
				}
			}
			keywordChars[req++] = (char) aChar;

			// check if need to grow current buffer
			if (req >= keywordChars.length) {
				// grow buffer by 20
				char[] temp = new char[keywordChars.length + 20];
				System.arraycopy(keywordChars, 0, temp, 0, keywordChars.length);
				keywordChars = temp;
			}
		}
		// keyword does not exist
		return null;
	}

	private String getValue() throws IOException {
		char[] valueChars = new char[200];
		int req = 0;
		int aChar;
		int lookAhead;

		for (aChar = read(); aChar >= 0; aChar = read()) {
			switch (aChar) {
			case 13: // CR
			case 10: // LF
				// value has CR, CR + LF, or LF terminating
				// value contains CR + LF followed by SP char
				skipToEndOfHeader(aChar);
				lookAhead = read();
				if (lookAhead == ' ') {
					// continue parsing value
					break;
				}
				else {
					// value had CR LF terminating
					in.unread(lookAhead);
					// N.B. do not unread CR or LF
					return new String(valueChars, 0, req);
				}
			default: // includes TAB
				valueChars[req++] = (char) aChar;
			}

			// check if need to grow current buffer
			if (req >= valueChars.length) {
				// grow buffer by 200
				char[] temp = new char[valueChars.length + 200];
				System.arraycopy(valueChars, 0, temp, 0, valueChars.length);
				valueChars = temp;
			}
		}
		// end of stream or no value for key
		if (req > 0) {
			return new String(valueChars, 0, req);
		}
		return null;
	}

	private boolean isAlphaNumeric(int aChar) {
		if (aChar >= 'A' && aChar <= 'Z') {
			return true;
		}
		if (aChar >= 'a' && aChar <= 'z') {
			return true;
		}
		if (aChar >= '0' && aChar <= '9') {
			return true;
		}
		return false;
	}

	private boolean isHeaderChar(int aChar) {
		// ASCII alphanumeric plus '_' or '-'
		if (isAlphaNumeric(aChar)) {
			return true;
		}
		else if (aChar == '-') {
			return true;
		}
		else if (aChar == '_') {
			return true;
		}
		else {
			return false;
		}
	}

	private void skipToEndOfHeader(int aChar) throws IOException {
		int currentChar = aChar;

		// read up to cr, cr+lf, lf or end of stream
		while (currentChar != 10 && currentChar != 13 && currentChar >= 0) {
			currentChar = read();
		}
		// consume last characters read
		switch (currentChar) {
		case 10: // LF
			break;
		case 13: // CR
			currentChar = read();
			if (currentChar != 10) {
				// not CR + LF
				in.unread(currentChar);
			}
			break;
		case -1: // end of stream
			break;
		}
	}

	private synchronized void addSectionToManifest() throws DataFormatException {
		String name;

		// check empty records
		if (numKeys == 0)
			return;

		// verify name key
		if (firstSectionAdded) {
			name = this.get(IBMGlobals.ManifestNameKey);
			if (name == null) {
				// no name for record
				numKeys = 0;
				return;
			}
			name = IBMManifest.convertNameToNativeForm(name);
			if (manifest.add(name) == false) {
				numKeys = 0;
				return;
			}
			this.remove(IBMGlobals.ManifestNameKey);

			// add remaining keys to manifest
			for (int i = 0; i < numKeys; i++) {
				manifest.addKey(name, keys[i], values[i]);
			}

		}
		else {
			// check for version and each key added
			String version;
			String reqVersion;

			// verify first section is version
			if (numKeys > 2) {
				throw new DataFormatException(IBMAssert.UnknownManifestFormat);
			}
			if ((version = this.get(IBMGlobals.ManifestVersion)) == null)
				throw new DataFormatException(IBMAssert.UnknownManifestVersion);
			else
				manifest.setVersion(version);

			if ((reqVersion = this.get(IBMGlobals.ManifestReqVersion)) != null)
				manifest.setReqVersion(reqVersion);

			if (manifest.getVersion().equals(IBMGlobals.ManifestVerSupported) == false) {
				if (manifest.getReqVersion() == null) {
					// no required version to fall back on
					throw new DataFormatException(IBMAssert.UnknownManifestFormat);
				}
				if (manifest.getReqVersion().equals(IBMGlobals.ManifestVerSupported) == false) {
					// unsupported format
					throw new DataFormatException(IBMAssert.UnknownManifestFormat);
				}
			}
			firstSectionAdded = true;
			numKeys = 0;
		}
		// reset size of current section records
		numKeys = 0;
	}

	// append key-value pair into next open location
	private synchronized void put(String key, String value) {
		if (key == null) {
			return;
		}
		if (value == null) {
			return;
		}
		if (key.length() == 0) {
			return;
		}
		if (value.length() == 0) {
			return;
		}
		grow();
		keys[numKeys] = key;
		values[numKeys] = value;
		numKeys++;
	}

	// get value associated with key
	private synchronized String get(String key) {
		int index = getIndex(key);
		if (index < 0)
			return null;
		else
			return values[index];
	}

	// remove and return value associated with key
	private synchronized String remove(String key) {
		int index = getIndex(key);
		if (index < 0)
			return null;
		String value = values[index];
		// shift all keys and values back one
		for (int i = index + 1; i < numKeys; i++) {
			keys[i - 1] = keys[i];
			values[i - 1] = values[i];
		}
		numKeys--;
		return value;
	}

	// utility method for get and remove methods
	// return index of key
	private int getIndex(String key) {
		// check if key is in this section
		for (int i = 0; i < numKeys; i++) {
			if (keys[i].equalsIgnoreCase(key))
				return i;
		}
		return -1;
	}

	// double the arrays when they are full
	private synchronized void grow() {
		int newSize = 2 * keys.length;
		if (numKeys == keys.length) {
			String[] key = new String[newSize];
			String[] value = new String[newSize];
			System.arraycopy(keys, 0, key, 0, keys.length);
			System.arraycopy(values, 0, value, 0, keys.length);
			keys = key;
			values = value;
		}
	}

	private boolean isEmpty() {
		if (numKeys == 0)
			return true;
		else
			return false;
	}

	private int size() {
		return numKeys;
	}

	private int read() throws IOException {
		int readChar = -1;

		if (eof) {
			return readChar;
		}
		try {
			readChar = in.read();
			if (readChar == -1) {
				eof = true;
			}
		}
		catch (EOFException e) {
			eof = true;
			readChar = -1;
		}
		return readChar;
	}
}

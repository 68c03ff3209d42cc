package ibm.appauthor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.zip.DataFormatException;

/**
 * This class encapsulates a jar file manifest stored in text format.
 * <p>
 * A manifest starts with a main section holding the manifest version and,
 * optionally, the required version. It is followed by sections separated by
 * blank lines. Each of these sections carries an attribute with the name
 * <code>Name</code>, which identifies the section. It is possible to add other
 * named attributes to each section. Sections may be marked as JavaBeans
 * components or as <code>IBMBeanInfo</code> classes, and may list digest
 * algorithms for their keys.
 * <p>
 * A line is an attribute name, a colon, a space and a value, terminated by
 * LF, CR LF or CR. A line starting with a space continues the value of the
 * previous line. Attribute names consist of ASCII letters, digits, '-' and
 * '_', and start with a letter or digit.
 * <p>
 * <b>This implementation makes the following assumptions:</b>
 * <ol>
 * <li>The name of a section is unique.
 * <li>The name of key is unique within a section.
 * </ol>
 */
public class IBMManifest {

	// names of manifest sections
	private Hashtable hash;

	// version of manifest
	private String version;

	// required version
	private String reqVersion;

	public static String copyright() {
		return "Copyright 1996,1997 Example Co.";
	}

	// default constructor
	public IBMManifest() {
		reset();
	}

	/**
	 * Initialize manifest using a valid stream. The manifest is parsed and any
	 * exceptions are thrown.
	 * 
	 * @param in Input stream where the manifest is stored in text format.
	 * @exception IOException
	 */
	public IBMManifest(InputStream in) throws IOException, DataFormatException {
		reset();
		this.get(in);
	}

	/**
	 * Set version of manifest specification supported.
	 * 
	 * @param v Version string.
	 */
	public void setVersion(String v) {
		version = v;
	}

	/**
	 * Get version.
	 * 
	 * @return version of manifest specification supported.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Set required version of manifest specification.
	 * 
	 * @param v Version string.
	 */
	public void setReqVersion(String v) {
		reqVersion = v;
	}

	/**
	 * Get version.
	 * 
	 * @return version of manifest specification required.
	 */
	public String getReqVersion() {
		return reqVersion;
	}

	/**
	 * Returns the name of all sections marked as JavaBeans components as a
	 * string array.
	 * 
	 * @return String array or <i>null</i> if no sections are marked.
	 */
	public synchronized String[] allBeanNames() {
		String[] temp;
		String[] beanNames;
		int numElements = 0;
		String key;

		if (this.hash == null) {
			return null;
		}
		if (this.hash.size() == 0) {
			return null;
		}
		temp = new String[this.hash.size()];

		for (Enumeration e = this.hash.keys(); e.hasMoreElements();) {
			key = (String) e.nextElement();
			if (isBean(key)) {
				temp[numElements] = key;
				numElements++;
			}
		}
		if (numElements == 0) {
			return null;
		}
		beanNames = new String[numElements];
		System.arraycopy(temp, 0, beanNames, 0, numElements);
		return beanNames;
	}

	/**
	 * Returns the name of all sections marked as JavaBeans components in
	 * manifest format as a string array.
	 * 
	 * @return String array or <i>null</i> if no sections are marked.
	 */
	public synchronized String[] allBeanNamesInManifestFormat() {
		String[] temp;
		String[] beanNames;
		int numElements = 0;
		String key;

		if (this.hash == null) {
			return null;
		}
		if (this.hash.size() == 0) {
			return null;
		}
		temp = new String[this.hash.size()];

		for (Enumeration e = this.hash.keys(); e.hasMoreElements();) {
			key = (String) e.nextElement();
			if (isBean(key)) {
				temp[numElements] = convertNameToManifestForm(key);
				numElements++;
			}
		}
		if (numElements == 0) {
			return null;
		}
		beanNames = new String[numElements];
		System.arraycopy(temp, 0, beanNames, 0, numElements);
		return beanNames;
	}

	/**
	 * Returns the name of all sections marked as IBMBeanInfo classes as a
	 * string array.
	 * 
	 * @return String array or <i>null</i> if no sections are marked.
	 */
	public synchronized String[] allIBMBeanInfoNames() {
		String[] temp;
		String[] beanInfoNames;
		int numElements = 0;
		String key;

		if (this.hash == null) {
			return null;
		}
		if (this.hash.size() == 0) {
			return null;
		}
		temp = new String[this.hash.size()];

		for (Enumeration e = this.hash.keys(); e.hasMoreElements();) {
			key = (String) e.nextElement();
			if (isIBMBeanInfo(key)) {
				temp[numElements] = key;
				numElements++;
			}
		}
		if (numElements == 0) {
			return null;
		}
		beanInfoNames = new String[numElements];
		System.arraycopy(temp, 0, beanInfoNames, 0, numElements);
		return beanInfoNames;
	}

	/**
	 * Return all the section names.
	 * 
	 * @return String array or <i>null</i> if no sections added.
	 */
	public synchronized String[] allNames() {
		String[] names;
		int numElements = 0;

		if (this.hash == null) {
			return null;
		}
		if (this.hash.size() == 0) {
			return null;
		}
		names = new String[this.hash.size()];

		for (Enumeration e = this.hash.keys(); e.hasMoreElements();) {
			names[numElements++] = (String) e.nextElement();
		}
		return names;
	}

	/**
	 * Return the set of keys and their values which belong to a section name.
	 * 
	 * @return Hashtable containing keys and values, or <i>null</i> on error.
	 */
	public synchronized Hashtable allKeys(String name) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return null;
		}
		section = getSection(name);
		if (section == null) {
			return null;
		}
		return section.allKeys();
	}

	/**
	 * Get a key with the section name.
	 * 
	 * @param name Section name.
	 * @param key Key name .
	 * @return Value of key.
	 */
	public synchronized String get(String name, String key) {
		Hashtable keys;

		keys = allKeys(name);
		if (keys == null) {
			return null;
		}
		return (String) keys.get(key);
	}

	/**
	 * Search for the section name.
	 */
	public synchronized boolean exists(String name) {
		if (this.hash.containsKey(name) == true) {
			return true;
		}
		return false;
	}

	/**
	 * Remove all sections and keys from the manifest.
	 */
	private synchronized void removeAll() {
		for (Enumeration e = this.hash.keys(); e.hasMoreElements();) {
			try {
				Object key = (Object) e.nextElement();
				hash.remove(key);
			}
			catch (NoSuchElementException ex) {
			}
		}
	}

	/**
	 * Add to the manifest a section name that does not exist already.
	 * 
	 * @param name Name of section to add.
	 * @return <i>false</i> if the name is invalid or already exists.
	 */
	public synchronized boolean add(String name) {
		IBMManifestSection newSection;

		if (isValidName(name) == false) {
			return false;
		}
		if (exists(name) == true) {
			return false;
		}
		newSection = new IBMManifestSection(this, name);
		this.hash.put(name, newSection);
		return true;
	}

	/**
	 * Remove a section name added to the manifest.
	 * 
	 * @param name Name of section to remove.
	 */
	public synchronized void remove(String name) {
		this.hash.remove(name);
	}

	/**
	 * Rename a section name in the manifest.
	 * 
	 * @return <i>false</i> if <i>oldName</i> does not exist or <i>newName</i> is
	 * invalid.
	 */
	public synchronized boolean rename(String oldName, String newName) {
		Object past;

		if (exists(oldName) == false) {
			return false;
		}
		if (isValidName(newName) == false) {
			return false;
		}
		past = this.hash.get(oldName);
		this.hash.remove(oldName);
		this.hash.put(newName, past);
		return true;
	}

	/**
	 * Returns <i>true</i> if the section name exists and is marked as a
	 * JavaBeans component.
	 * 
	 * @param name Name of the section.
	 * @return <i>false</i> if the section does not exist or is not marked.
	 */
	public synchronized boolean isBean(String name) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return false;
		}
		section = getSection(name);
		if (section == null) {
			return false;
		}
		return section.isBean();
	}

	/**
	 * Returns <i>true</i> if the section name exists and has an additional
	 * key for a digest algorithm.
	 * 
	 * @param name Name of the section.
	 * @return <i>false</i> if the section does not exist or has no such key.
	 */
	public synchronized boolean hasDigestAlgorithm(String name) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return false;
		}
		section = getSection(name);
		if (section == null) {
			return false;
		}
		return section.hasDigestAlgorithm();
	}

	/**
	 * Set the section name as a JavaBean component.
	 * 
	 * @param name Name of the section.
	 * @param isBean If <i>true</i> then section is a bean.
	 * @return <i>false</i> if name does not exist.
	 */
	public synchronized boolean setBean(String name, boolean isBean) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return false;
		}
		section = getSection(name);
		if (section == null) {
			return false;
		}
		section.setBean(isBean);
		return true;
	}

	/**
	 * Returns <i>true</i> if the section name exists and is marked as an
	 * IBMBeanInfo class.
	 * 
	 * @param name Name of the section.
	 * @return <i>false</i> if the section does not exist or is not marked.
	 */
	public synchronized boolean isIBMBeanInfo(String name) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return false;
		}
		section = getSection(name);
		if (section == null) {
			return false;
		}
		return section.isIBMBeanInfo();
	}

	/**
	 * Set the section name as a BeanInfo component.
	 * 
	 * @param name Name of the section.
	 * @param isIBMBeanInfo If <i>true</i> then section is an IBMBeanInfo
	 * class.
	 * @return <i>false</i> if name does not exist.
	 */
	public synchronized boolean setIBMBeanInfo(String name, boolean isIBMBeanInfo) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return false;
		}
		section = getSection(name);
		if (section == null) {
			return false;
		}
		section.setIBMBeanInfo(isIBMBeanInfo);
		return true;
	}

	/**
	 * Add a key to a section, which should not exist already.
	 * 
	 * @param name Name of section.
	 * @param key Key name.
	 * @param value Value to store under key.
	 */
	public synchronized void addKey(String name, String key, String value) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return;
		}
		if (isValidName(key) == false) {
			return;
		}
		if (isValidName(value) == false) {
			return;
		}
		if ((key.equalsIgnoreCase(IBMGlobals.ManifestNameKey))) {
			return;
		}
		section = getSection(name);
		if (section == null) {
			return;
		}
		section.addKey(key, value);
	}

	/**
	 * Remove a key from a section, which must exist.
	 * 
	 * @param name Name of section.
	 * @param key Key name.
	 * @return Value stored under key if key is in section.
	 */
	public synchronized String removeKey(String name, String key) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return null;
		}
		if (isValidName(key) == false) {
			return null;
		}
		section = getSection(name);
		if (section == null) {
			return null;
		}
		return section.removeKey(key);
	}

	/**
	 * Replace the value of a key with a new one.
	 * 
	 * @param name Name of section.
	 * @param key Key name.
	 * @param newValue Value to place under key.
	 * @return Value stored under key if key is in section.
	 */
	public synchronized String replaceKey(String name, String key, String newValue) {
		IBMManifestSection section;

		if (isValidName(name) == false) {
			return null;
		}
		if (isValidName(key) == false) {
			return null;
		}
		if (isValidName(newValue) == false) {
			return null;
		}
		if ((key.equalsIgnoreCase(IBMGlobals.ManifestNameKey))) {
			return null;
		}
		section = getSection(name);
		if (section == null) {
			return null;
		}
		return section.replaceKey(key, newValue);
	}

	/**
	 * Set in and parse for a manifest section and keys.
	 * 
	 * @exception IOException If an I/O error has occurred.
	 * @see ibm.appauthor.IBMManifestParser
	 */
	public synchronized void get(InputStream in) throws IOException, DataFormatException {
		try {
			// parse for manifest
			new IBMManifestParser(this, in);
		}
		finally {
			// always close the stream
			in.close();
		}
	}

	/**
	 * Write manifest to stream.
	 * 
	 * @param out Output stream to write to.
	 */
	public synchronized void put(OutputStream out) {
		String[] names = allNames();
		PrintWriter output = new PrintWriter(out);

		// Write main section
		if (version == null)
			output.println(IBMGlobals.ManifestVersion + IBMGlobals.ManifestKeyDelimiter
					+ IBMGlobals.ManifestVerSupported);
		else
			output.println(IBMGlobals.ManifestVersion + IBMGlobals.ManifestKeyDelimiter + version);
		if (reqVersion == null)
			output.println(IBMGlobals.ManifestReqVersion + IBMGlobals.ManifestKeyDelimiter
					+ IBMGlobals.ManifestVerSupported);
		else
			output.println(IBMGlobals.ManifestReqVersion + IBMGlobals.ManifestKeyDelimiter + reqVersion);
		output.println();

		// Write all section records
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				getSection(names[i]).put(output);
			}
			output.println();
		}
		output.flush();
	}

	/**
	 * Set the signatures and digest algorithms for each of key/value pair.
	 * 
	 * @param name Name of section.
	 * @param keys An array of keys to set the digest.
	 * @param digest Digest value for key/value pair.
	 */
	public void setDigest(String name, String[] keys, String[] digest) {
		Hashtable algorithms;
		Hashtable sectionKeys;
		String algorithmKeys;

		sectionKeys = allKeys(name);
		if (sectionKeys == null) {
			return;
		}

		// set the digest values for each key
		for (int i = 0; i < keys.length; i++) {
			replaceKey(name, keys[i] + IBMBeanSupport.getPrivateString(IBMPrivateStrings.DigestAlgorithmSuffix),
					digest[i]);
		}

		// set the digest algorithm keys for a section
		algorithms = new Hashtable();
		algorithmKeys = get(name, IBMGlobals.ManifestDigestAlgorithmKey);
		if (algorithmKeys != null) {
			boolean parsing = false;
			String token = new String();

			algorithmKeys = new String(algorithmKeys);
			algorithmKeys.trim();
			for (int i = 0; i < algorithmKeys.length(); i++) {
				char aChar = algorithmKeys.charAt(i);
				if (parsing) {
					if (Character.isWhitespace(aChar)) {
						parsing = false;
						algorithms.put(token, "");
						token = new String();
					}
					else if (aChar == ',') {
						parsing = false;
						algorithms.put(token, "");
						token = new String();
					}
					else {
						token += new Character(aChar).toString();
					}
				}
				else {
					if (Character.isWhitespace(aChar) == false && aChar != ',') {
						parsing = true;
						token += new Character(aChar).toString();
					}
				}
			}
			// the last token has no delimiter after it
			if (parsing) {
				algorithms.put(token, "");
			}
		}

		// set the new digest algorithms added
		for (int i = 0; i < keys.length; i++) {
			algorithms.put(keys[i], "");
		}
		algorithmKeys = new String();
		for (Enumeration e = algorithms.keys(); e.hasMoreElements();) {
			algorithmKeys += (String) e.nextElement() + " ";
		}
		algorithmKeys = algorithmKeys.trim();
		replaceKey(name, IBMGlobals.ManifestDigestAlgorithmKey, algorithmKeys);
	}

	/**
	 * Get the manifest section using the name as a key.
	 * 
	 * @param name Name of the section.
	 * @return Section, or <i>null</i> if there is none.
	 */
	private synchronized IBMManifestSection getSection(String name) {
		if (isValidName(name) == false) {
			return null;
		}
		return (IBMManifestSection) this.hash.get(name);
	}

	/**
	 * Check if name is not empty string, or <i>null</i>.
	 * 
	 * @return true if valid.
	 */
	private boolean isValidName(String name) {
		if (name == null) {
			return false;
		}
		if (name.length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Restore settings to default values.
	 */
	public synchronized void reset() {
		if (this.hash == null)
			this.hash = new Hashtable();
		else
			removeAll();
	}

	/**
	 * Return the name in manifest form converted from native form.
	 */
	public static String convertNameToManifestForm(String nativeName) {
		if (nativeName == null || nativeName.length() == 0) {
			return nativeName;
		}
		try {
			new URL(nativeName);
			return nativeName;
		}
		catch (MalformedURLException e) {
			char fs = File.separatorChar;
			char[] nativeChars = new char[nativeName.length()];
			nativeName.getChars(0, nativeChars.length, nativeChars, 0);
			for (int i = 0; i < nativeChars.length; i++) {
				if (nativeChars[i] == fs) {
					nativeChars[i] = '/';
				}
			}
			return new String(nativeChars);
		}
	}

	/**
	 * Return the name in native form converted from manifest form.
	 */
	public static String convertNameToNativeForm(String name) {
		if (name == null || name.length() == 0) {
			return name;
		}
		try {
			new URL(null, name);
			return name;
		}
		catch (MalformedURLException e) {
			char fs = File.separatorChar;
			char[] manifestChars = new char[name.length()];
			name.getChars(0, manifestChars.length, manifestChars, 0);
			for (int i = 0; i < manifestChars.length; i++) {
				if (manifestChars[i] == '/') {
					manifestChars[i] = fs;
				}
			}
			return IBMFileName.normalizeFileName(new String(manifestChars));
		}
	}

	/**
	 * Return if file is a potential bean file.
	 */
	public static boolean isPotentialBean(String fileName) {
		return fileName.endsWith(".ser") | fileName.endsWith(".class");
	}
}

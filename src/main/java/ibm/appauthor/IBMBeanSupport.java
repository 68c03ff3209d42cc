/*
 * Static helpers for building the tool's user interface: placing windows, loading bundled images,
 * looking up localized strings, escaping text for Java source, placing grid-bag cells, checking
 * integer text fields, and turning identifiers into readable labels, plus sorting and word
 * wrapping. The resource bundles and Class objects are loaded the first time they are needed and
 * cached in static fields. IBMRuntime.locale is set to the platform default if it is still null. A
 * failed string lookup returns an empty string and prints diagnostics according to
 * IBMRuntime.IBMDebugLevel.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

//-------------------------------------------------------------------------------------------------
public class IBMBeanSupport {
	/**
	 * Bundles cached by getString and getPrivateString on first use; a bundle that fails to load
	 * stays null, so the next call tries to load it again.
	 */
	static ResourceBundle strings = null;
	static ResourceBundle privateStrings = null;
	final static char DoubleQuoteChar = '"';
	final static char UnderscoreChar = '_';
	final static String EscapedNewlineString = "\\n";
	final static String EscapedCrString = "\\r";
	final static String LongConstantString = "L";
	final static String FloatConstantString = "F";
	static String NewObject = "new ";
	static String StringBufferAppend = ".append";
	public static String lastSavedDirectory = new String();
	public static String baseToolClass = "ibm.appauthor.IBMComposer";
	public static FileDialog baseToolFileDialog = null;

	final static int INSETS_TOP = 4;
	final static int INSETS_LEFT = 4;
	final static int INSETS_BOTTOM = 4;
	final static int INSETS_RIGHT = 4;
	/**
	 * These Insets are single shared instances, so a caller that changes a field changes it for
	 * every later user.
	 */
	final static Insets normalInsets = new Insets(INSETS_TOP, INSETS_LEFT, INSETS_BOTTOM, INSETS_RIGHT);
	final static Insets largeInsets = new Insets(8, 8, 8, 8);
	final static Insets wideInsets = new Insets(4, 8, 4, 8);
	
	/**
	 * getImage resolves names through Class.getResource on this class, so this relative path is
	 * looked up under the class's package directory, ibm/appauthor/images/.
	 */
	static String BeanImageDirectory	= "images/";
	public static String colorpal		= "colorpal.gif";
	public static String cwheel			= "cwheel.jpg";
	public static String ffree			= "ffree.gif";
	public static String flist			= "flist.gif";
	public static String moveupr		= "moveupr.gif";
	public static String moveupo		= "moveupo.gif";
	public static String moveupd		= "moveupd.gif";
	public static String movednr		= "movednr.gif";
	public static String movedno		= "movedno.gif";
	public static String movednd		= "movednd.gif";
	public static String msginfo		= "msginfo.gif";
	public static String msgwarn		= "msgwarn.gif";
	public static String msgerror		= "msgerror.gif";

	
	/**
	 * Filled in by loadClass the first time each class is needed, then reused.
	 */
	static Class ibmBeanSupportClass = null;	
	static Class ibmPrivateStringsClass = null;
	static Class ibmStringsClass = null;
	
//-------------------------------------------------------------------------------------------------
public static String copyright() {
	return "Copyright 1996,1997 Sample Vendor Ltd.";
}
//-------------------------------------------------------------------------------------------------
public static boolean centerWindow(Window win) {
	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
	Point parent_pos;
	Dimension parent_size;
	if (win.getParent() != null) {
		if (win.getParent().isVisible()) {
			parent_pos = win.getParent().getLocation();
			parent_size = win.getParent().getSize();
		}
		else {
			parent_pos = new Point(0,0);
			parent_size = screensize;
		}
	}
	else {
		parent_pos = new Point(0,0);
		parent_size = screensize;
	}
	Dimension win_size = win.getSize();
	int px = parent_pos.x + (parent_size.width - win_size.width)/2;
	int py = parent_pos.y + (parent_size.height - win_size.height)/2;
	// The left and top clamps run first and the right and bottom clamps last, so a window larger
	// than the screen ends at screen size minus window size.
	if (px < 0) px = 0;
	if (py < 0) py = 0;
	if (px+win_size.width > screensize.width) px = screensize.width - win_size.width;
	if (py+win_size.height > screensize.height) py = screensize.height - win_size.height;
	win.setLocation(px, py);
	return true;
}
//-------------------------------------------------------------------------------------------------
static Image getImage(String name, Component c) {
	Image im = null;
	URL imageURL;
	imageURL = ((ibmBeanSupportClass != null) ? ibmBeanSupportClass : (ibmBeanSupportClass = loadClass("ibm.appauthor.IBMBeanSupport"))).getResource(BeanImageDirectory + name);
	if (imageURL != null) im = Toolkit.getDefaultToolkit().getImage(imageURL);
	if (im != null) {
		// waitForID blocks until the image is loaded, so callers can read its width and height at
		// once. Interruptions and load errors are swallowed.
		MediaTracker tracker = new MediaTracker(c);
		tracker.addImage(im, 0);
		try {tracker.waitForID(0);}
		catch (Throwable t) {}
	}

	return im;
}
//-------------------------------------------------------------------------------------------------
public static String getPrivateString(String keyStr) {
	String valueStr;
	// When the bundle cannot be loaded, privateStrings stays null and the getString call below
	// throws, so the caller still gets an empty string.
	if (privateStrings == null) {
		try {			
			privateStrings = ResourceBundle.getBundle((ibmPrivateStringsClass != null ? ibmPrivateStringsClass : (ibmPrivateStringsClass = loadClass("ibm.appauthor.IBMPrivateStrings"))).getName(), (IBMRuntime.locale != null) ? IBMRuntime.locale : (IBMRuntime.locale = Locale.getDefault()));
		}
		catch (Exception e) {
			String assert_str = IBMAssert.ResourceBundleNotFound;
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(assert_str);
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
		}
	}
	// A missing key or a missing bundle both give "", and a message is printed only at debug level
	// 2 or above.
	try {valueStr = privateStrings.getString(keyStr);}
	catch (Exception e) {
		valueStr = "";
		String assert_str = IBMAssert.CouldNotLoadResource+keyStr;
		if (IBMRuntime.IBMDebugLevel >= 2) System.out.println(assert_str);
	}

	return valueStr;
}
//-------------------------------------------------------------------------------------------------
public static String getString(String keyStr) {
	String valueStr;
	if (strings == null) {
		try {
			strings = ResourceBundle.getBundle((ibmStringsClass != null ? ibmStringsClass : (ibmStringsClass = loadClass("ibm.appauthor.IBMStrings"))).getName(), (IBMRuntime.locale != null) ? IBMRuntime.locale : (IBMRuntime.locale = Locale.getDefault()));
		}
		catch (Exception e) {
			String assert_str = IBMAssert.ResourceBundleNotFound;
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(assert_str);
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
		}
	}
	try {valueStr = strings.getString(keyStr);}
	catch (Exception e) {
		valueStr = "";
		String assert_str = IBMAssert.CouldNotLoadResource+keyStr;
		if (IBMRuntime.IBMDebugLevel >= 2) System.out.println(assert_str);
	}

	return valueStr;
}
//-------------------------------------------------------------------------------------------------
public static String addEscapeSequences(String intext) {
	StringBuffer sb = new StringBuffer(intext.length());
	int i;
	char chari;

	for (i = 0; i < intext.length(); i++) {
		chari = intext.charAt(i);
		switch (chari) {
			case DoubleQuoteChar:
				//fall thru...
			case '\\':
				sb.append('\\'); sb.append(chari); break;		
			case '\n':
				sb.append(EscapedNewlineString); break;
			case '\r':
				sb.append(EscapedCrString); break;		
			default:
				sb.append(chari);
		}
	}

	return sb.toString();
}
//-------------------------------------------------------------------------------------------------
public static void addToGridBagLayout(Container grandParent, GridBagLayout parent, GridBagConstraints cons, Component child, int x, int y, int  width, int height) {
	cons.gridwidth = width;
	cons.gridheight = height;
	cons.gridx = x;
	cons.gridy = y;
	parent.setConstraints(child, cons);
	grandParent.add(child);
}

//-------------------------------------------------------------------------------------------------
public static boolean isIntegerTextFieldValid(TextField TF, int lowerBound, int upperBound, String prevValue, String[] valid) {
	boolean valid0;

	String val = TF.getText();
	try {
		int ival = Integer.parseInt(val);
		if (ival > upperBound || ival < lowerBound) {
			TF.setText(prevValue);
			TF.requestFocus();
			TF.selectAll();
			Toolkit.getDefaultToolkit().beep();
			valid0 = false;
		}
		else {
			valid0 = true;
		}
	}
	catch (NumberFormatException e) {
		// Entries of valid are checked only when the text is not an integer, so they are accepted
		// without any bound check.
		if (valid != null) {
			for (int i = 0; i < valid.length; i++) {
				if (val.equals(valid[i])) return true;
			}
		}
		// Example: with lowerBound -10 and prevValue "5", typing "-" turns the field into "-5" and
		// returns true. The merged value itself is not checked against the bounds.
		if (lowerBound < 0 && val.equals("-") && isNonNegativeInteger(prevValue)) {
			TF.setText(val+prevValue);//something like "-"+"5" -> "-5"
			valid0 = true;
		}
		else {
			TF.setText(prevValue);
			TF.requestFocus();
			TF.selectAll();
			Toolkit.getDefaultToolkit().beep();
			valid0 = false;
		}
	}

	return valid0;
}
//-------------------------------------------------------------------------------------------------
private static boolean isNonNegativeInteger(String s) {
	try {return Integer.parseInt(s) > -1;}
	catch (NumberFormatException e) {return false;}
}
//-------------------------------------------------------------------------------------------------
static String makePrettyName(String inStr) {
	String newStr;
	int length = inStr.length();
	if (length == 0) return new String(inStr);
	
	//test for all caps
	boolean allCaps = Character.isUpperCase(inStr.charAt(0));
	if (length > 1) {
		for (int i = 1; i < length; i++) {
			// Underscores are skipped in this test, so "MAX_VALUE" still counts as all capitals. A
			// leading underscore is not uppercase, so it rules that out.
			if (inStr.charAt(i) != '_') allCaps &= Character.isUpperCase(inStr.charAt(i));
			if (!allCaps) break;
		}
	}
	if (allCaps) {
		//all caps => all lower with caps first letter and underscores replaced with spaces
		newStr = inStr.substring(0,1)+inStr.substring(1,length).toLowerCase();
		newStr = newStr.replace(UnderscoreChar, ' ');
	}
	else {
		//non all-cap => extract spaces from capital change points
		newStr = inStr.substring(0,1).toUpperCase() + spacedStringFromBiCapitalizedString(inStr.substring(1,length));
	}
	
	return newStr;
}
//-------------------------------------------------------------------------------------------------
//shows that the text string was invalid
//-------------------------------------------------------------------------------------------------
public static void highlightInvalidTextField(TextField TF, String presentVal) {
	TF.setText(presentVal);
	TF.requestFocus();
	TF.selectAll();
	Toolkit.getDefaultToolkit().beep();
}
//-------------------------------------------------------------------------------------------------
public static Vector sort(Vector v, boolean caseSensitive) {
	Vector sorted;
	CollationKey[] ck;
	Collator col;
	int i, j;
	int length = v.size();
	CollationKey ckT;

	//sort string list
	sorted = new Vector(length);//it is faster to have a starting size
	if (IBMRuntime.locale == null) IBMRuntime.locale = Locale.getDefault();
	col = Collator.getInstance(IBMRuntime.locale);
	// TERTIARY keeps case differences. PRIMARY ignores case and accents, so "a" and "A" compare
	// equal and their relative order is not fixed.
	if (caseSensitive) {
		col.setStrength(Collator.TERTIARY);
	}
	else {
		col.setStrength(Collator.PRIMARY);
	}
	//into an array of keys
	ck = new CollationKey[length];
	for (i = 0; i < length; i++) {
		ck[i] = col.getCollationKey((String)v.elementAt(i));
	}
	//sort the keys (slow, inline sort => sort need to speed up)
	for (i = 0; i < length; i++) {
		for (j = i; j < length; j++) {
			if (ck[i].compareTo(ck[j]) > 0) {
				//swap keys
				ckT = ck[j];
				ck[j] = ck[i];
				ck[i] = ckT;
			}
		}
	}
	for (i = 0; i < length; i++) {
		//return strings (not just keys)
		sorted.addElement(ck[i].getSourceString());
	}

	return sorted;
}
//-------------------------------------------------------------------------------------------------
public static String spacedStringFromBiCapitalizedString(String str) {
	boolean nowupper = false;
	boolean prevuppermin1, prevuppermin2 = false;
	int i;
	char c0 = ' ', c1, c2 = ' ';
	int k;
	
	if (str == null) return null;
	int length = str.length();
	// A null, empty or one-character string is returned as is, with its underscore not replaced.
	if (length <= 1) return str;
	str = str.replace(UnderscoreChar, ' ');
	StringBuffer sb = new StringBuffer(3*length/2);

	c1 = str.charAt(0);
	prevuppermin1 = Character.isUpperCase(c1);
	// Each pass appends c1, the character before c2. The loop runs to length inclusive so that the
	// final character, held in c1, is appended on the last pass.
	for (i = 1; i <= length; i++) {
		k = 0;
		if (i == length) {
			//last character keeps its capital only after another capital
			if (prevuppermin1) {
				if (prevuppermin2) sb.append(c1);
				else sb.append(Character.toLowerCase(c1));
			}
			else sb.append(c1);
		}
		else {
			c2 = str.charAt(i);
			nowupper = Character.isUpperCase(c2);
			if (i == 1) {
				//if c1 upper then check c2 upper
				if (prevuppermin1) {
					if (nowupper) sb.append(c1);
					else sb.append(Character.toLowerCase(c1));
				}
				else sb.append(c1);
			}
			else {
				//insert a space before a capital that starts a new word
				if (c0 != ' ' && c1 != ' ' && c2 != ' ') {
					// A space goes before c1 when c1 is a capital after a non-capital, or when c1
					// is the last capital of a run followed by a lowercase letter (the N in
					// "URLName"). No space is added next to an existing space. k = -1 then makes
					// c1 lowercase.
					if (prevuppermin1 && !prevuppermin2 || prevuppermin1 && prevuppermin2 && !nowupper) {
						sb.append(' ');
						if (!nowupper) k = -1;
					}
				}
				if (k == -1) sb.append(Character.toLowerCase(c1));
				else sb.append(c1);
			}
		}
		//update character marker sequence
		c0 = c1;
		c1 = c2;
		prevuppermin2 = prevuppermin1;
		prevuppermin1 = nowupper;
	}

	return sb.toString();
}
//-------------------------------------------------------------------------------------------------
public static String wordWrapString(String plaintext, int width) {
	String outtext = new String();
	if (plaintext == null || plaintext.length() == 0) return outtext;
	StringTokenizer st = new StringTokenizer(plaintext, " \t\n\r", true);
	int lineLength = 0;
	String nextTok;
	st.countTokens();
	while (st.hasMoreTokens()) {
		nextTok = st.nextToken();
		if (nextTok.equals("\n") || nextTok.equals("\r")) {
			outtext = outtext + nextTok;
			lineLength = 0;
		}
		else if (lineLength + nextTok.length() <= width) {
			outtext = outtext + nextTok;
			lineLength += nextTok.length();
		}
		else {
			// Spaces are tokens too, so a space that triggers a break starts the new line.
			outtext = outtext + IBMRuntime.NewlineString + nextTok;
			lineLength = nextTok.length();
		}
	}

	return outtext;
}

//-------------------------------------------------------------------------------------------------
//utilities
//-------------------------------------------------------------------------------------------------
static Class loadClass(String clName) {
	try {return Class.forName(clName);}
	catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
}
}

/*
 * Shared static helpers and constants for runtime parts and applets: display strings, filename
 * extensions and parameter names. The helpers cover layout constraints, bevel borders, tracing,
 * font lookup, string handling and bean creation. getCurrentApplet searches the applets Vector,
 * matching a part against each applet's mainPanel.partList. setConstraints relies on the parent
 * container's layout being an IBMLayoutManager and then revalidates through validateAll.
 * getDefaultLocale reads the locale from the JVM default once and keeps it in the static locale
 * field.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.beans.Beans;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public class IBMRuntime {
	// Display strings
	public final static String copyright = "Copyright 1996,1997 Example Corp.";
	public final static String AsteriskString = "*";
	public final static String MinusString = "-";
	public final static String BlankString = " ";
	public final static String ColonString = ":";
	public final static String CommaString = ",";
	public final static String DoubleQuoteString = "\"";
	public final static String PeriodString = ".";
	public final static String NullString = "null";
	public final static String EmptyString = "";
	public final static String OpenParenString = "(";
	public final static String CloseParenString = ")";
	public final static String TabSpaceString = "     ";
	public static String DoubleForwardSlash = "//";
	public static String ForwardSlashString = "/";
	public static String BackwardSlashString = "\\";
	public static String NewlineString = "\n";
	public final static char BackwardSlashChar = '\\';
	public final static char BlankChar = ' ';
	public final static char NewLineChar = '\n';
	public final static char CarriageReturnChar = '\r';
	public final static char GtrThanChar = '>';
	public final static char LsThanChar = '<';
	public final static char ZeroChar = '0';
	public final static char ForwardSlashChar = '/';
	public final static char TabChar = '\t';
	public final static char FormFeedChar = '\f';

	// Standard Filename Extension strings
	public static final String AllFilesExtension = ".*";
	public static final String GifFilenameExtension = ".gif";
	public static final String JpegFilenameExtension = ".jpg";
	public static final String TxtFilenameExtension = ".txt";
	public static final String AuFilenameExtension = ".au";
	public static final String BinFilenameExtension = ".bin";
	public static final String ParentDir = "..";
	public static final String CurrentDir = ".";
	public static final String extenSeparator = PeriodString ;
	
	public static String editTimeDocBase = null;
	public static String File = "file:";	// + an absolute path "/..." gives file:/...
	public static String MailTo = "mailto:";

	public static final byte EndOfFileByte = 0x1A;

	static String AppletParameterCode = "CODE";
	static String AppletParameterWidth = "WIDTH";
	static String AppletParameterHeight = "HEIGHT";
	static String AppletParameterSeparator = "&IBM%";

	/**
	 * Threshold for trace: a message prints when its level is at most this value, so with 1 only
	 * level 0 and level 1 messages appear.
	 */
	static int IBMDebugLevel = 1;
	static String GCTrace = "gc: ";
	static String SelfParm = "_self";
	static String ParentParm = "_parent";
	static String TopParm = "_top";
	static String BlankParm = "_blank";
	
	static String PrimByte = "byte";
	static String PrimShort = "short";
	static String PrimInt = "int";
	static String PrimLong = "long";
	static String PrimFloat = "float";
	static String PrimDouble = "double";
	static String PrimBoolean = "boolean";
	static String PrimChar = "char";

	public static IBMRTApplet currentApplet = null;
	/**
	 * Registry that getCurrentApplet searches. When it holds exactly one entry, that applet is
	 * returned without any search.
	 */
	public static Vector applets = new Vector();

	/**
	 * Set lazily by getDefaultLocale. Assigning it directly overrides the JVM default for every
	 * caller of that method.
	 */
	public static Locale locale = null;
	
	public static boolean loadURLs;

	static String DefaultFont = "SansSerif";
	static String MonospacedFont = "Monospaced";
	
	public static String BadConnect = "";
	public static String Loading = "Loading";
	public static String Ongoing = "...";
	public static String ErrorLoading = "Error loading";
	public static String TickerTapeAvgChar = "N";
 
	//Set layout constraints
 	public static void setConstraints(Component c, IBMLayoutConstraints constraints) {
		// The parent's layout must be an IBMLayoutManager or null, because any other layout makes
		// the cast throw ClassCastException. The component is revalidated even when it has no
		// parent.
		IBMLayoutManager layout = null;
		Container parent = c.getParent();  
		if (parent != null) {
			layout = (IBMLayoutManager)parent.getLayout();
			if (layout != null) layout.setConstraints(c, constraints);
		}
		IBMRuntime.validateAll(c);
	}
	//Get layout constraints
 	public static IBMLayoutConstraints getConstraints(Component c) {
 		// Returns null when the component has no parent or its parent has no layout. The same
 		// IBMLayoutManager cast rule as setConstraints applies.
 		IBMLayoutManager layout = null;
 		IBMLayoutConstraints cts = null;
 		Container parent = c.getParent();
 		if (parent != null) {
 			layout = (IBMLayoutManager)parent.getLayout();
 			if (layout != null) cts = layout.getConstraints(c);
 		}
 		return cts;
	}
	
	/**
	 * Draws a two-pixel bevel inside the w by h rectangle at x, y. The top-left lines are drawn
	 * first, so the bottom-right colours win at shared corners. With x=0, y=0, w=10, h=5, the
	 * outer pixels (9,0) and (0,4) end in bottomRightOuter.
	 */
	public static void drawTwoPixelBorder(Graphics g, int x, int y, 
	int w, int h, Color topLeftOuter, Color bottomRightOuter, 
	Color topLeftInner, Color bottomRightInner) {
		g.setColor(topLeftOuter);
		g.drawLine(x + 0, y + 0, x + 0, y + h - 1);
		g.drawLine(x + 0, y + 0, x + w - 1, y + 0);
		g.setColor(topLeftInner);
		g.drawLine(x + 1, y + 1, x + 1, y + h - 2);
		g.drawLine(x + 1, y + 1, x + w - 2, y + 1);
		g.setColor(bottomRightOuter);
  		g.drawLine(x + 0, y + h - 1, x + w - 1, y + h - 1);
		g.drawLine(x + w - 1, y + 0, x + w - 1, y + h - 1);
		g.setColor(bottomRightInner);
		g.drawLine(x + 1, y + h - 2, x + w - 2, y + h - 2);
		g.drawLine(x + w - 2, y + 1, x + w - 2, y + h - 2);
	}
	
	/**
	 * Prints the object when the debug level is at least the given level.
	 */ 
	static public void trace(int level, Object obj) {
		if (IBMDebugLevel >= level) {
			System.out.println(obj);
		}
	}

	public static Object findRuntimePartNamed(IBMRTApplet a, String name) {
		// Returns null for a null applet or an unknown name. The name must equal a key in the main
		// panel's part list exactly.
		if(a == null)return null;
	
 		if(a.mainPanel.partList.containsKey(name))
 		 	return a.mainPanel.partList.get(name);
 		else
 		 	return null;

	}
	
	public static Font getClosestFont(String name, int style, int size){
 		Font f;
  		// Falls back to the first font name the toolkit reports and switches to the requested name
  		// only on an exact, case-sensitive match. The toolkit's list must not be empty, or
  		// fontList[0] throws.
  		String fontList[] = Toolkit.getDefaultToolkit().getFontList();
 		f = new Font(fontList[0], style, size);
 		boolean flag = true;
 		for(int i = 0; (i < fontList.length) && flag; i++){
  			if(fontList[i].equals(name)){
   				f = new Font(name, style, size);
   			flag = false;
   		}
  		}
  		return f;
 	}
 
	public static boolean isRuntime(){
	
	    return !Beans.isDesignTime();
	}

	/** Search the 'applets' array for a runtime applet that contains the 'part'
	  * in question. 
	  */
	public static synchronized IBMRTApplet getCurrentApplet(Object part) {
	
	    // If there is only 1 IBMRTApplet, just return it rather than searching
	    IBMRTApplet a = null;
	    
	    // With zero applets the loop never runs and null is returned. With two or more, each
	    // applet's parts are compared by identity, and the first applet holding the part wins.
	    if (applets.size() != 1) {

		for (int x=0; x < applets.size(); x++) {
		    // If no applet has been found yet, search for the part
		    if(a == null) {
		    	Enumeration e = ((IBMRTApplet)applets.elementAt(x)).mainPanel.partList.elements();
		    	while(e.hasMoreElements()){
		    		if (e.nextElement() == part) {
					a = (IBMRTApplet)applets.elementAt(x);
					// break only leaves the enumeration. The outer loop keeps running but skips
					// later applets because a is now set.
					break;
		    		}
		    	}
		    }
		}
	    }
	    else {
		a = ((IBMRTApplet)applets.elementAt(0));
	    }
	    return a;
	}
	
	
	public static void validateAll(Component c) {
		// Invalidates the component and its direct parent, then validates the parent, or the
		// component itself when it has no parent. Containers above the parent are not invalidated.
		if (c == null) return;
		Component comp = c;
		comp.invalidate();
		Container p = comp.getParent();
		if (p != null) {
			p.invalidate();
			comp = p;
		}
		comp.validate();
	}
 
	
	public static boolean endsWithIgnoreCase(String s1, String s2){
    	boolean b = false;
    	// Both strings are lowercased first, so ("Photo.GIF", ".gif") gives true. A null argument
    	// throws NullPointerException.
    	if(s1.toLowerCase().endsWith(s2.toLowerCase()))b = true;

    	return b;
 	}
 
	   /**
	   * @return <code>Locale</code> object the locale to use.
	   */
	public static Locale getDefaultLocale() {
	    // The default is captured once. Later changes to the JVM default are not seen unless
	    // locale is set back to null.
	    if (locale == null) locale = Locale.getDefault();
	    return locale;
	}
	public static String replaceTab(String s) {
		// Each pass searches from the start and replaces the first tab with five spaces, so "a\tb"
		// becomes "a     b". The loop ends because the inserted spaces contain no tab.
		for (int i = s.indexOf(TabChar); i != -1; i = s.indexOf(TabChar)) {
			s = s.substring(0, i) + TabSpaceString + s.substring(i + 1, s.length());
		}
		return s;
	}
	/**
	 * Instantiate a bean. 
	 */
	public static Object instantiate(ClassLoader cl, String beanName) throws IOException, ClassNotFoundException {
		Object result = null;
		try {
		    // Beans.instantiate is tried first with the given loader. Any Exception from it leads
		    // to a plain no-argument construction through Class.forName, which uses this class's
		    // loader instead of cl.
		    result = Beans.instantiate(cl, beanName);
		} catch (Exception beanType) {
		    try {
			result = Class.forName(beanName).newInstance();
		    } catch (Exception classType){
			// If both attempts fail, the first failure's stack trace is printed and a
			// ClassNotFoundException naming the bean is thrown; the second exception is not
			// reported.
			beanType.printStackTrace();
			throw new ClassNotFoundException(beanName);
		    }
		}
		return result;
	}
	
}

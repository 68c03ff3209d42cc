/*
 * Describes the teletype bean to a JavaBeans builder tool: its icon, its bean descriptor, six
 * callable methods, two listener event sets and ten editable properties. Each descriptor array is
 * built by reflection on first request and then kept in static fields behind a matching
 * "calculated" flag, so every instance of this class returns the same arrays. The two
 * default-index getters call the matching descriptor getter, scan its result by name and cache the
 * position they find. A reflection failure prints a stack trace and yields null, which under the
 * BeanInfo contract tells the builder to fall back to its own introspection.
 */
package ibm.appauthor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class IBMTeletypeBeanInfo extends SimpleBeanInfo {
    /**
     * A value of -1 means no index has been found yet, so the getter runs its search again on
     * every call while the value stays negative.
     */
    private static int defaultPropertyIndex = -1;
	private static int defaultEventIndex = -1;
	/**
	 * These flags and arrays are static and unsynchronized, so the cache is shared by all
	 * instances of this BeanInfo.
	 */
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;
	private static MethodDescriptor[] mDescriptors = null;
	private static EventSetDescriptor[] eDescriptors = null;
	private static PropertyDescriptor[] resultDescriptors = null;
	
	/**
	 * Resolved on first use inside getPropertyDescriptors. colorClass serves both background and
	 * foreground, and fileNameClass serves both sound and textSource.
	 */
	static Class colorClass = null;
	static Class fontClass = null;
	static Class fileNameClass = null;
	
	/**
	 * Only the 32x32 color kind yields an image; 16x16 and monochrome requests return null,
	 * meaning no icon of that kind. loadImage resolves the name as a resource relative to this
	 * class.
	 */
	public Image getIcon(int iconKind) {
		Image img = null;
		if(iconKind == BeanInfo.ICON_COLOR_32x32) 
			img = loadImage("teletype.gif");
		return img;
	}
	
	/**
	 * Built fresh on every call rather than cached. If the teletype class cannot be loaded, the
	 * error is printed and null is returned.
	 */
	public BeanDescriptor getBeanDescriptor() {
		try {
			BeanDescriptor bd = new BeanDescriptor(Class.forName("ibm.appauthor.IBMTeletype"));
			bd.setName("ibm.appauthor.IBMTeletype");
			bd.setDisplayName("Teletype");
			bd.setShortDescription("Use the teletype part to display text one letter at a time with an optional sound");
			return bd;
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getBeanDescriptor()");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Null means there are no further BeanInfo objects to merge with this one.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		return null;
	}

	/**
	 * Fills six fixed slots, each looked up on the class that declares or inherits it: disable,
	 * enable, hide and show on java.awt.Component, start on IBMTeletype and stop on
	 * IBMThreadedVisiblePart. If any lookup fails, the whole array is dropped and null is returned
	 * without setting the flag, so the next call rebuilds all six from scratch.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		if (methodDescriptorsCalculated) {
			return mDescriptors;
		}
		
		mDescriptors = new MethodDescriptor[6];

		try {
			Class clzz = Class.forName("java.awt.Component");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			// paramNames is empty, so this descriptor array has length 0, which matches a method
			// that takes no arguments.
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[0] = new MethodDescriptor(clzz.getMethod("disable", args), paramDescriptors);
			mDescriptors[0].setDisplayName("disable");
			mDescriptors[0].setShortDescription("disable");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			// Clearing the static field keeps a partly filled array from being handed out by a
			// later call.
			mDescriptors = null;
			return null;
		}
		
		try {
			Class clzz = Class.forName("java.awt.Component");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[1] = new MethodDescriptor(clzz.getMethod("enable", args), paramDescriptors);
			mDescriptors[1].setDisplayName("enable");
			mDescriptors[1].setShortDescription("enable");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}

		try {
			Class clzz = Class.forName("java.awt.Component");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[2] = new MethodDescriptor(clzz.getMethod("hide", args), paramDescriptors);
			mDescriptors[2].setDisplayName("hide");
			mDescriptors[2].setShortDescription("Hides the teletype");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		
		try {
			Class clzz = Class.forName("java.awt.Component");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[3] = new MethodDescriptor(clzz.getMethod("show", args), paramDescriptors);
			mDescriptors[3].setDisplayName("show");
			mDescriptors[3].setShortDescription("Shows the teletype");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}

		try {
			Class clzz = Class.forName("ibm.appauthor.IBMTeletype");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[4] = new MethodDescriptor(clzz.getMethod("start", args), paramDescriptors);
			mDescriptors[4].setDisplayName("start");
			mDescriptors[4].setShortDescription("Starts the teletype");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}

		try {
			// getMethod finds public methods declared on a class or inherited by it, so this
			// lookup succeeds as long as IBMThreadedVisiblePart exposes a public no-argument stop.
			Class clzz = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
			Class[] args = {};
			java.lang.String[] paramNames = {};
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
			mDescriptors[5] = new MethodDescriptor(clzz.getMethod("stop", args), paramDescriptors);
			mDescriptors[5].setDisplayName("stop");
			mDescriptors[5].setShortDescription("Stops the teletype");
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}

		// Reached only when all six lookups have succeeded, so the cache never holds a partial
		// array.
		methodDescriptorsCalculated = true;
		return mDescriptors;
	}

	/**
	 * Slot 0 is the mouse set and slot 1 is the custom set. visibleMethodNames applies to both
	 * sets: any listener method whose name is not in that list is hidden. For example,
	 * mouseClicked is hidden in the mouse set, and in the custom set only refreshed stays visible
	 * while autoStart, ended and the rest are hidden.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		if (eventSetDescriptorsCalculated) {
			return eDescriptors;
		}
		
		eDescriptors = new EventSetDescriptor[2];
		
		String[] visibleMethodNames = {
			"mouseEntered", "mouseExited", "mousePressed", "mouseReleased",
			"refreshed"};
		
		try {
			java.lang.String[] listenerMethodNames =
				{
					"mouseClicked",
					"mousePressed",
					"mouseReleased",
					"mouseEntered",
					"mouseExited" };
			// This constructor resolves each listener method by name on the listener interface,
			// and the add and remove methods on the teletype class. It throws if any of them is
			// missing, and the catch below handles that.
			eDescriptors[0] =
				new EventSetDescriptor(
					Class.forName("ibm.appauthor.IBMTeletype"),
					"mouse", Class.forName("java.awt.event.MouseListener"),
					listenerMethodNames, "addMouseListener",
					"removeMouseListener");
				eDescriptors[0].setDisplayName("mouse");
				eDescriptors[0].setShortDescription("mouse");
				eDescriptors[0].setInDefaultEventSet(true);
				// Not unicast, so the set is multicast and any number of listeners may be
				// registered at once.
				eDescriptors[0].setUnicast(false);
			MethodDescriptor[] mds =
				eDescriptors[0].getListenerMethodDescriptors();
			for (int i = 0; i < mds.length; i++) {
				if (!isStringInArray(mds[i].getMethod().getName(), visibleMethodNames)) {
					mds[i].setHidden(true);
				}
			}
		}
		catch (Exception e) {
			System.out.println(
				"Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getEventSetDescriptors()");
			e.printStackTrace();
			// As with method descriptors, a failure leaves the flag unset, so the next call
			// retries the whole build.
			eDescriptors = null;
			return null;
		}
		
		try {
			java.lang.String[] listenerMethodNames =
				{
					"autoStart",
					"autoStop",
					"ended",
					"errorOccurred",
					"itemSelected",
					"refreshed",
					"startedOpened",
					"stoppedClosed",
					"timerAwake",
					"timerElapsed",
					"transitionEnded" };
			eDescriptors[1] =
				new EventSetDescriptor(
					Class.forName("ibm.appauthor.IBMTeletype"),
					"IBMCustom", Class.forName("ibm.appauthor.IBMCustomListener"),
					listenerMethodNames, "addIBMCustomListener",
					"removeIBMCustomListener");
				eDescriptors[1].setDisplayName("IBMCustom");
				eDescriptors[1].setShortDescription("IBMCustom");
				eDescriptors[1].setInDefaultEventSet(true);
				eDescriptors[1].setUnicast(false);
			MethodDescriptor[] mds =
				eDescriptors[1].getListenerMethodDescriptors();
			for (int i = 0; i < mds.length; i++) {
				if (!isStringInArray(mds[i].getMethod().getName(), visibleMethodNames)) {
					mds[i].setHidden(true);
				}
			}		
		}
		catch (Exception e) {
			System.out.println(
				"Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getEventSetDescriptors()");
			e.printStackTrace();
			eDescriptors = null;
			return null;
		}
				
		eventSetDescriptorsCalculated = true;
		return eDescriptors;
	}

	/**
	 * Returns the index of the first event set whose listener methods include mousePressed. With
	 * the current build order that is the mouse set at index 0. If no set matches, or the
	 * descriptors are null, the result stays -1 and the search runs again on the next call.
	 */
	public int getDefaultEventIndex() {
        if (defaultEventIndex >= 0) {
			return defaultEventIndex;
		}
							
		try {
			EventSetDescriptor[] edList = getEventSetDescriptors();
			if (edList == null) {
				return defaultEventIndex;
			}
			for (int i = 0; i < edList.length; i++) {
				MethodDescriptor[] mds = edList[i].getListenerMethodDescriptors();
				if (mds == null) {
					// A null listener list ends the whole scan rather than skipping to the next
					// set.
					break;
				}
				for (int j = 0; j < mds.length; j++) {
					if (mds[j].getMethod().getName().equals("mousePressed")) {
						defaultEventIndex = i;
						// The mouse set was already placed in the default set when it was built;
						// this marks whichever set matched.
						edList[i].setInDefaultEventSet(true);
						return defaultEventIndex;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getDefaultEventIndex()");
			e.printStackTrace();
		}
		return defaultEventIndex;
	}

	/**
	 * Builds ten properties in a fixed order: autoStart 0, background 1, font 2, foreground 3,
	 * loopCount 4, refreshTime 5, showCursor 6, sound 7, textSource 8, typingSpeed 9. They all
	 * share one try block, so a single missing accessor or editor class aborts the whole list.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {

		java.util.Vector v = new java.util.Vector();

		if (propertyDescriptorsCalculated) {
			return resultDescriptors;
		}
		
		try {
			{
				Class[] args = {};
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getAutoStart", args);
								
				// Boolean.TYPE is the primitive boolean class, so the setter must take a primitive
				// boolean. A setter taking Boolean would not match, and getMethod would throw.
				Class[] args2 = {Boolean.TYPE};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setAutoStart", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("autoStart",getter,setter);
				
				pd.setDisplayName("auto start");
				pd.setShortDescription("Does the text start moving when the applet starts?");
				pd.setExpert(false);
				// autoStart is the only property hidden from the builder's property sheet.
				pd.setHidden(true);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}
			
			{
				Class[] args = {};
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getBackground", args);
								
				// The conditional loads java.awt.Color once and stores it, so the foreground block
				// below reuses the same class.
				Class[] args2 = {(colorClass != null) ? colorClass : (colorClass = loadClass("java.awt.Color"))};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setBackground", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("background",getter,setter);
				
				pd.setDisplayName("background");
				pd.setShortDescription("The background color of the teletype");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}
						
			{
				Class[] args = {};
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getFont", args);
								
				Class[] args2 = {(fontClass != null) ? fontClass : (fontClass = loadClass("java.awt.Font"))};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setFont", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("font",getter,setter);
				
				pd.setDisplayName("font");
				pd.setShortDescription("The font of the text");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}
						
			{
				Class[] args = {};
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getForeground", args);
								
				Class[] args2 = {(colorClass != null) ? colorClass : (colorClass = loadClass("java.awt.Color"))};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setForeground", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("foreground",getter,setter);
				
				pd.setDisplayName("foreground");
				pd.setShortDescription("The color of the text");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}
			
			{
				Class[] args = {};				
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getLoopCount", args);
								
				Class[] args2 = {Integer.TYPE};				
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setLoopCount", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("loopCount",getter,setter);
				
				pd.setDisplayName("loop count");
				pd.setShortDescription("The number of times the text should be typed");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				// The editor class is loaded by name; if it is not found, the whole property build
				// fails.
				pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMLoopCountEditor"));
				v.addElement(pd);
			}
			
			{
				Class[] args = {};				
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getRefreshTime", args);
								
				Class[] args2 = {Integer.TYPE};				
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setRefreshTime", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("refreshTime",getter,setter);
				
				pd.setDisplayName("refresh time");
				pd.setShortDescription("How often, in minutes, the message text is updated from the URL specified in the text source property");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}

			{
				Class[] args = {};				
				// Uses the boolean-style isShowCursor getter, passed explicitly to the descriptor
				// instead of being derived from the property name.
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("isShowCursor", args);
								
				Class[] args2 = {Boolean.TYPE};				
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setShowCursor", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("showCursor",getter,setter);
				
				pd.setDisplayName("show cursor");
				pd.setShortDescription("Should the cursor be shown as the text is typed?");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				v.addElement(pd);
			}
			
			{
				Class[] args = {};				
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getSound", args);
								
				// sound and textSource take an IBMFileName rather than a String, and both get the
				// file name editor.
				Class[] args2 = {(fileNameClass != null) ? fileNameClass : (fileNameClass = loadClass("ibm.appauthor.IBMFileName"))};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setSound", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("sound",getter,setter);

				pd.setDisplayName("sound");
				pd.setShortDescription("The sound file (.au) to play when each character is typed");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
				v.addElement(pd);
			}
			
			{
				Class[] args = {};				
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getTextSource", args);
								
				Class[] args2 = {(fileNameClass != null) ? fileNameClass : (fileNameClass = loadClass("ibm.appauthor.IBMFileName"))};
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setTextSource", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("textSource",getter,setter);

				pd.setDisplayName("text source");
				pd.setShortDescription("The filename or URL that contains the message text to display");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
				v.addElement(pd);
			}
						
			{
				Class[] args = {};				
				Method getter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("getTypingSpeed", args);
								
				Class[] args2 = {Integer.TYPE};				
				Method setter = Class.forName("ibm.appauthor.IBMTeletype").getMethod("setTypingSpeed", args2);
				PropertyDescriptor pd =  new PropertyDescriptor("typingSpeed",getter,setter);
				
				pd.setDisplayName("typing speed");
				pd.setShortDescription("The rate at which text is typed");
				pd.setExpert(false);
				pd.setBound(false);
				pd.setConstrained(false);
				pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMTransSpeedEditor"));
				v.addElement(pd);
			}

			
			// Copying in insertion order fixes the indices that getDefaultPropertyIndex searches.
			resultDescriptors = new PropertyDescriptor[v.size()];
			for (int i = 0; i < v.size(); i++) {
				resultDescriptors[i] = (PropertyDescriptor) v.elementAt(i);
			}
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getPropertyDescriptors()");
			e.printStackTrace();
			resultDescriptors = null;
		}
		
		// Set even after a failure, so a null result is cached and later calls return null without
		// retrying.
		propertyDescriptorsCalculated = true;
		return resultDescriptors;
	}

	/**
	 * Returns the position of textSource, which is 8 under the current build order. If descriptors
	 * are null or no property has that name, -1 is returned and the search runs again on the next
	 * call.
	 */
	public int getDefaultPropertyIndex() {
        if (defaultPropertyIndex >= 0) {
			return defaultPropertyIndex;
		}
		
		try {
			PropertyDescriptor[] pdList = getPropertyDescriptors();
			if (pdList == null) {
				return defaultPropertyIndex;
			}
			for (int i = 0; i < pdList.length; i++) {
				if (pdList[i].getName().equals("textSource")) {
					defaultPropertyIndex = i;
					return defaultPropertyIndex;
				}
			}
		} catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMTeletypeBeanInfo.getDefaultEventIndex()");
			e.printStackTrace();
		}
		return defaultPropertyIndex;
	}

	/**
	 * Returns false for a null array or a null string, and otherwise does a linear equals scan.
	 * Every element of strArray must be non-null, because equals is called on each one.
	 */
	private static boolean isStringInArray(String str, String[] strArray) {
		if (strArray == null) {
			return false;
		}
		
		if (str == null) {
			return false;
		}
		
		for (int i = 0; i < strArray.length; i++) {
			if (strArray[i].equals(str)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError. Because that is an Error,
	 * the catch(Exception) in getPropertyDescriptors does not catch it, and it propagates to
	 * whoever asked for the properties.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}

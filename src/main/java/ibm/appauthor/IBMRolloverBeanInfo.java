/*
 * Describes the rollover bean to JavaBeans tools: its icon, bean descriptor, four no-argument
 * methods, two event sets and seven properties, all found by reflection on
 * ibm.appauthor.IBMRollover or java.awt.Component. Each descriptor array is built on first request
 * and kept in static fields shared by every instance. A calculated flag guards each array, so
 * later calls return the same array. getDefaultEventIndex and getDefaultPropertyIndex call the
 * matching builder, search its result by name and cache the index once found. Failures are printed
 * to standard output and reach the tool as a null or -1 result.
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
import java.util.Vector;

public class IBMRolloverBeanInfo extends SimpleBeanInfo {
    /**
     * Index of the "picture" property once getDefaultPropertyIndex has found it. -1 means not
     * found yet, and -1 is never cached, so every call that still sees -1 searches again.
     */
    private static int			defaultPropertyIndex = -1;
    /**
     * Index of the event set holding actionPerformed once found. Like the property index, -1 is
     * not cached, so each call that sees -1 searches again.
     */
    private static int			defaultEventIndex = -1;
    /**
     * Set only after all four method descriptors are built. A failed lookup leaves it false, so
     * the next call rebuilds from scratch.
     */
    private static boolean			methodDescriptorsCalculated = false;
    /**
     * Set only after both event sets are built. It stays false after a failure, so the next call
     * retries.
     */
    private static boolean			eventSetDescriptorsCalculated = false;
    /**
     * Set after the property build whether it succeeded or not, so after a failure every later
     * call returns the cached null without retrying.
     */
    private static boolean			propertyDescriptorsCalculated = false;
    private static MethodDescriptor[]	mDescriptors = null;
    private static EventSetDescriptor[]	eDescriptors = null;
    private static PropertyDescriptor[]	resultDescriptors = null;
    /**
     * Cached Class for java.awt.Color, filled by class$ on first use in getPropertyDescriptors and
     * reused after that.
     */
    static Class class$java$awt$Color; /* synthetic field */
    /**
     * Cached Class for IBMFileName, filled by class$ on first use. It is the parameter type of the
     * four picture setters.
     */
    static Class class$ibm$appauthor$IBMFileName; /* synthetic field */

    public Image getIcon(int iconType) {
	Image img = null;
	// Only the 32x32 colour icon is supplied. Every other icon type, including 16x16 and
	// monochrome, returns null, meaning no icon.
	if (iconType == BeanInfo.ICON_COLOR_32x32) {
	    // SimpleBeanInfo.loadImage resolves the name as a resource relative to this class and
	    // returns null if the image cannot be loaded.
	    img = loadImage("rollover.gif");
	}
	return img;
    }

    public BeanDescriptor getBeanDescriptor() {
	try {
	    // If the bean class cannot be loaded, the catch prints the error and the method returns
	    // null instead of a descriptor.
	    BeanDescriptor desc = new BeanDescriptor(Class.forName("ibm.appauthor.IBMRollover"));
	    desc.setName("ibm.appauthor.IBMRollover");
	    desc.setDisplayName("Rollover");
	    desc.setShortDescription("Use the Rollover to display an image that changes when you move the mouse over it");
	    return desc;
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getBeanDescriptor()");
	    ex.printStackTrace();
	}
	return null;
    }

    public BeanInfo[] getAdditionalBeanInfo() {
	// Null means no further BeanInfo objects are combined with this one.
	return null;
    }

    public MethodDescriptor[] getMethodDescriptors() {
	if (methodDescriptorsCalculated)
	    return mDescriptors;

	// The array has exactly four slots, and each block below fills one. Any lookup failure
	// discards the partly filled array and returns null without setting the flag.
	mDescriptors = new MethodDescriptor[4];
	try {
	    Class c = Class.forName("ibm.appauthor.IBMRollover");
	    Class[] params = new Class[0];
	    Method m = c.getMethod("disable", params);
	    ParameterDescriptor pd[] = new ParameterDescriptor[0];
	    mDescriptors[0] = new MethodDescriptor(m, pd);
	    mDescriptors[0].setDisplayName("disable");
	    mDescriptors[0].setShortDescription("Makes the rollover inactive");
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getMethodDescriptors()");
	    ex.printStackTrace();
	    mDescriptors = null;
	    return null;
	}

	try {
	    Class c = Class.forName("ibm.appauthor.IBMRollover");
	    Class[] params = new Class[0];
	    Method m = c.getMethod("enable", params);
	    ParameterDescriptor pd[] = new ParameterDescriptor[0];
	    mDescriptors[1] = new MethodDescriptor(m, pd);
	    mDescriptors[1].setDisplayName("enable");
	    mDescriptors[1].setShortDescription("Makes the rollover active");
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getMethodDescriptors()");
	    ex.printStackTrace();
	    mDescriptors = null;
	    return null;
	}

	try {
	    // hide and show are looked up on java.awt.Component, not on the bean class, so these two
	    // descriptors refer to the Component declaration of each method.
	    Class c = Class.forName("java.awt.Component");
	    Class[] params = new Class[0];
	    Method m = c.getMethod("hide", params);
	    ParameterDescriptor pd[] = new ParameterDescriptor[0];
	    mDescriptors[2] = new MethodDescriptor(m, pd);
	    mDescriptors[2].setDisplayName("hide");
	    mDescriptors[2].setShortDescription("Makes the rollover invisible");
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getMethodDescriptors()");
	    ex.printStackTrace();
	    mDescriptors = null;
	    return null;
	}

	try {
	    Class c = Class.forName("java.awt.Component");
	    Class[] params = new Class[0];
	    Method m = c.getMethod("show", params);
	    ParameterDescriptor pd[] = new ParameterDescriptor[0];
	    mDescriptors[3] = new MethodDescriptor(m, pd);
	    mDescriptors[3].setDisplayName("show");
	    mDescriptors[3].setShortDescription("Makes the rollover visible");
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getMethodDescriptors()");
	    ex.printStackTrace();
	    mDescriptors = null;
	    return null;
	}

	methodDescriptorsCalculated = true;
	return mDescriptors;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
	if (eventSetDescriptorsCalculated)
	    return eDescriptors;

	eDescriptors = new EventSetDescriptor[2];
	// Listener methods whose names are not in this list get hidden. Of the listener methods in the
	// two sets below, only mouseClicked is missing here. So the mouse set hides mouseClicked and
	// keeps the other four visible, and actionPerformed stays visible in the action set.
	String[] onEvents = {"actionPerformed", "mousePressed", "mouseEntered", "mouseExited", "mouseReleased"};
	try {
	    String[] listenerMethods = {"actionPerformed"};
	    // Binds the action set to addActionListener/removeActionListener on the bean.
	    // setUnicast(false) declares that more than one listener may be registered.
	    eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMRollover"), "action", Class.forName("java.awt.event.ActionListener"), listenerMethods, "addActionListener", "removeActionListener");
	    eDescriptors[0].setDisplayName("action");
	    eDescriptors[0].setShortDescription("action");
	    eDescriptors[0].setInDefaultEventSet(true);
	    eDescriptors[0].setUnicast(false);

	    MethodDescriptor[] methods = eDescriptors[0].getListenerMethodDescriptors();
		for (int i = 0; i < methods.length; i++) {
		    if (!isStringInArray(methods[i].getMethod().getName(), onEvents)) {
			methods[i].setHidden(true);
		    }
		}
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getEventSetDescriptors()");
	    ex.printStackTrace();
	    eDescriptors = null;
	    return null;
	}

	try {
	    String[] listenerMethods = {"mouseClicked", "mousePressed", "mouseReleased", "mouseEntered", "mouseExited"};
	    // All five MouseListener methods are named, so the set covers the whole interface before
	    // the hiding loop below runs.
	    eDescriptors[1] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMRollover"), "mouse", Class.forName("java.awt.event.MouseListener"), listenerMethods, "addMouseListener", "removeMouseListener");
	    eDescriptors[1].setDisplayName("mouse");
	    eDescriptors[1].setShortDescription("mouse");
	    eDescriptors[1].setInDefaultEventSet(true);
	    eDescriptors[1].setUnicast(false);

	    MethodDescriptor[] methods = eDescriptors[1].getListenerMethodDescriptors();
		for (int i = 0; i < methods.length; i++) {
		    if (!isStringInArray(methods[i].getMethod().getName(), onEvents)) {
			methods[i].setHidden(true);
		    }
		}
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getEventSetDescriptors()");
	    ex.printStackTrace();
	    eDescriptors = null;
	    return null;
	}

	eventSetDescriptorsCalculated = true;
	return eDescriptors;
    }

    public int getDefaultEventIndex() {
	if (defaultEventIndex >= 0) 
	    return defaultEventIndex;
	try {
	    EventSetDescriptor[] esds = getEventSetDescriptors();
	    // When the event sets failed to build, -1 is returned and not cached, so a later call
	    // tries again.
	    if (esds == null) 
		return defaultEventIndex;
	    for (int i=0; i<esds.length; i++) {
		MethodDescriptor[] mds = esds[i].getListenerMethodDescriptors();
		// A set with no listener descriptors ends the whole search instead of moving on to the
		// next set.
		if (mds == null) break;
		for (int j=0; j<mds.length; j++) {
		    String name = mds[j].getMethod().getName();
		    if (name.equals("actionPerformed")) {
			defaultEventIndex = i;
			esds[i].setInDefaultEventSet(true);
			return defaultEventIndex;
		    }
		}
	    }
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getDefaultEventIndex()");
	    ex.printStackTrace();
	}
	return defaultEventIndex;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
	Vector v = new Vector();
	if (propertyDescriptorsCalculated)
	    return resultDescriptors;

	try {
		Class c = Class.forName("ibm.appauthor.IBMRollover");
		Class[] params = new Class[0];
		Method accessor = c.getMethod("getBackground", params);
		Class[] aparams = new Class[1];
		// The Color class is loaded through class$ on first use. A missing class raises
		// NoClassDefFoundError, which is an Error and so passes the catch (Exception) below.
		aparams[0] = class$java$awt$Color != null ? class$java$awt$Color : (class$java$awt$Color = class$("java.awt.Color"));
		Method mutator = c.getMethod("setBackground", aparams);
		PropertyDescriptor f = new PropertyDescriptor("background", accessor, mutator);
		f.setDisplayName("background color");
		f.setShortDescription("The background color of the rollover");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		params = new Class[0];
		accessor = c.getMethod("getButton3DLook", params);
		aparams = new Class[1];
		// button3DLook takes an int and is edited through IBMButtonLookEditor rather than a
		// default editor.
		aparams[0] = Integer.TYPE;
		mutator = c.getMethod("setButton3DLook", aparams);
		f = new PropertyDescriptor("button3DLook", accessor, mutator);
		f.setDisplayName("button look");
		f.setShortDescription("When does the rollover have a 3D look?");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		f.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMButtonLookEditor"));
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		params = new Class[0];
		accessor = c.getMethod("getDisabledPicture", params);
		aparams = new Class[1];
		// disabledPicture, picture, pressedPicture and rolloverPicture all take an IBMFileName and
		// share IBMFileNameEditor.
		aparams[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = class$("ibm.appauthor.IBMFileName"));
		mutator = c.getMethod("setDisabledPicture", aparams);
		f = new PropertyDescriptor("disabledPicture", accessor, mutator);
		f.setDisplayName("disabled picture");
		f.setShortDescription("The filename of the image to display when the rollover is disabled");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		f.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		aparams = new Class[1];
		aparams[0] = Boolean.TYPE;
		mutator = c.getMethod("setButtonLook", aparams);
		// buttonLook has no getter: the null accessor makes it write-only. It is marked hidden,
		// yet it still describes setButtonLook.
		f = new PropertyDescriptor("buttonLook", null, mutator);
		f.setDisplayName("old button look");
		f.setShortDescription("button look");
		f.setExpert(false);
		f.setHidden(true);
		f.setBound(false);
		f.setConstrained(false);
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		params = new Class[0];
		accessor = c.getMethod("getPicture", params);
		aparams = new Class[1];
		aparams[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = class$("ibm.appauthor.IBMFileName"));
		mutator = c.getMethod("setPicture", aparams);
		f = new PropertyDescriptor("picture", accessor, mutator);
		f.setDisplayName("picture");
		f.setShortDescription("The filename of the image to display");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		f.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		params = new Class[0];
		accessor = c.getMethod("getPressedPicture", params);
		aparams = new Class[1];
		aparams[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = class$("ibm.appauthor.IBMFileName"));
		mutator = c.getMethod("setPressedPicture", aparams);
		f = new PropertyDescriptor("pressedPicture", accessor, mutator);
		f.setDisplayName("pressed picture");
		f.setShortDescription("The filename of the image to display when the rollover is pressed");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		f.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
		v.addElement(f);

		c = Class.forName("ibm.appauthor.IBMRollover");
		params = new Class[0];
		accessor = c.getMethod("getRolloverPicture", params);
		aparams = new Class[1];
		aparams[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = class$("ibm.appauthor.IBMFileName"));
		mutator = c.getMethod("setRolloverPicture", aparams);
		f = new PropertyDescriptor("rolloverPicture", accessor, mutator);
		f.setDisplayName("rollover picture");
		f.setShortDescription("The filename of the image to display when the mouse is over the rollover");
		f.setExpert(false);
		f.setBound(false);
		f.setConstrained(false);
		f.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
		v.addElement(f);

		// Copies the Vector in insertion order. background lands at 0, button3DLook at 1,
		// disabledPicture at 2, buttonLook at 3 and picture at 4, the index
		// getDefaultPropertyIndex returns.
		resultDescriptors = new PropertyDescriptor[v.size()];
		for (int i=0; i< v.size(); i++) {
		    resultDescriptors[i] = (PropertyDescriptor)v.elementAt(i);
		}
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getPropertyDescriptors()");
	    ex.printStackTrace();
	    // A failure anywhere in the block drops every property already collected, not only the one
	    // that failed.
	    resultDescriptors = null;
	}

	propertyDescriptorsCalculated = true;
	return resultDescriptors;
    }

    public int getDefaultPropertyIndex() {
	// Returns the position of the property named picture, which is 4 with the list above. It
	// returns -1 when the list is null or has no such name.
	if (defaultPropertyIndex >= 0) 
	    return defaultPropertyIndex;
	try {
	    PropertyDescriptor[] pds = getPropertyDescriptors();
	    if (pds == null) 
		return defaultPropertyIndex;
	    for (int i=0; i<pds.length; i++) {
		String name = pds[i].getName();
		if (name.equals("picture")) {
		    defaultPropertyIndex = i;
		    return i;
		}
	    }
	}
	catch (Exception ex) {
	    System.out.println("Error occurred in ibm.appauthor.IBMRolloverBeanInfo.getDefaultEventIndex()");
	    ex.printStackTrace();
	}
	return defaultPropertyIndex;
    }

    private static boolean isStringInArray(String testString, String[] testArray) {
	// Matching is exact and case-sensitive. A null array or null test string gives false rather
	// than an exception.
	if (testArray == null) return false;
	if (testString == null) return false;
	for (int i = 0; i < testArray.length; i++) {
	    if (testArray[i].equals(testString)) return true;
	}
	return false;
    }
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
     * same message, so callers do not have to catch a checked exception.
     */
    static Class class$(String s) { /* synthetic method */
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
}

/*
 * Describes the IBMDatabase bean to JavaBeans introspection and visual builders: its icon, its
 * name and description, 15 no-argument actions, one custom event set, and 19 editable properties,
 * several of them with custom editors. Each descriptor group is built by reflection on its first
 * request and kept in static fields shared by every instance, so later calls return the same
 * array. The default event and default property indexes are worked out from those arrays by name
 * and are cached once found. Classes and methods are resolved from strings, so a renamed method or
 * class shows up only at runtime, where the failure is printed and null is returned.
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

/**
 * Each getter returns either a cached result or null. The introspector treats null as "no explicit
 * information" for that category.
 */
public class IBMDatabaseBeanInfo extends SimpleBeanInfo {

	/**
	 * Index into the result of getPropertyDescriptors. It stays -1 until a property named
	 * databaseName is found, and only a value of 0 or more counts as cached.
	 */
	private static int defaultPropertyIndex = -1;
	/**
	 * Index into the result of getEventSetDescriptors. It stays -1 until a set whose listener
	 * methods include errorOccurred is found.
	 */
	private static int defaultEventIndex = -1;
	/**
	 * These three flags guard the static caches below. Each is set only at the end of a build, so
	 * a cache counts as valid once its flag is true.
	 */
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;
	/**
	 * The cached arrays are shared across all instances of this BeanInfo because they are static.
	 * An array is null either before it is first built or after a failed build.
	 */
	private static MethodDescriptor[] mDescriptors = null;
	private static EventSetDescriptor[] eDescriptors = null;
    private static PropertyDescriptor[] resultDescriptors = null;
    
/**
 * Only the 32x32 colour icon is supplied. Every other icon type, including the 16x16 and
 * monochrome ones, gets null. loadImage resolves the file as a resource relative to this class, so
 * the GIF must sit beside it on the classpath.
 */
public java.awt.Image getIcon(int type) {	
	Image img = null;

	if(type == BeanInfo.ICON_COLOR_32x32)
		img=loadImage("database.gif");
	return(img);
}
/**
 * A new descriptor is built on every call rather than cached. Class.forName needs IBMDatabase to
 * be loadable, and if it is not, the error is printed and null is returned.
 */
public java.beans.BeanDescriptor getBeanDescriptor(){
	java.beans.BeanDescriptor returnBeanDescriptor = null;

	try {
		returnBeanDescriptor = new java.beans.BeanDescriptor(
			Class.forName("ibm.appauthor.IBMDatabase")
		);
		returnBeanDescriptor.setName("ibm.appauthor.IBMDatabase");
		returnBeanDescriptor.setDisplayName("Database");
		returnBeanDescriptor.setShortDescription("Use the Database part to access a database using JDBC");
		
	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getBeanDescriptor()");
		e.printStackTrace();
		returnBeanDescriptor = null;
	}
	return returnBeanDescriptor;
}
/**
 * Returning null means no other BeanInfo objects are merged into this one.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	return null;
}

/**
 * The array is filled one slot per action, in alphabetical order of method name, and each slot has
 * its own try block. If any lookup fails, the whole array is dropped and null is returned. The
 * flag then stays false, so the next call tries the full build again. All actions take no
 * arguments, which is why every lookup uses an empty Class[] and an empty ParameterDescriptor[].
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	if(methodDescriptorsCalculated) {
		return mDescriptors;
	}
    // The size must match the highest index filled below plus one. Adding an action means growing
    // this number and using the next free index. A slot left unfilled would hand a null element to
    // callers.
    this.mDescriptors = new MethodDescriptor[15];
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		// getMethod finds only public methods. A NoSuchMethodException here lands in the catch
		// below.
		Method meths = bsClass.getMethod("addNew", methodParams);
		mDescriptors[0] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[0].setDisplayName("add new");
		mDescriptors[0].setShortDescription("Adds a new, blank row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		// The partly filled array is discarded so that a later call does not see a mix of built
		// and null slots.
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("close", methodParams);
		mDescriptors[1] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[1].setDisplayName("close");
		mDescriptors[1].setShortDescription("Closes the database");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("commit", methodParams);
		mDescriptors[2] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[2].setDisplayName("commit");
		mDescriptors[2].setShortDescription("Commits the transaction and saves any changes");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("delete", methodParams);
		mDescriptors[3] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[3].setDisplayName("delete");
		mDescriptors[3].setShortDescription("Deletes the current row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		// disable, enable, hide and show are looked up on java.awt.Component rather than on
		// IBMDatabase. The descriptor therefore wraps Component's Method object, while the display
		// text still describes the database form.
		Class bsClass = Class.forName("java.awt.Component");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("disable", methodParams);
		mDescriptors[4] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[4].setDisplayName("disable");
		mDescriptors[4].setShortDescription("Makes the database form inactive");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("java.awt.Component");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("enable", methodParams);
		mDescriptors[5] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[5].setDisplayName("enable");
		mDescriptors[5].setShortDescription("Makes the database form active");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("java.awt.Component");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("hide", methodParams);
		mDescriptors[6] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[6].setDisplayName("hide");
		mDescriptors[6].setShortDescription("Makes the database form invisible");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("moveToFirst", methodParams);
		mDescriptors[7] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[7].setDisplayName("move to first");
		mDescriptors[7].setShortDescription("Moves to the first row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("moveToLast", methodParams);
		mDescriptors[8] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[8].setDisplayName("move to last");
		mDescriptors[8].setShortDescription("Moves to the last row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("moveToNext", methodParams);
		mDescriptors[9] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[9].setDisplayName("move to next");
		mDescriptors[9].setShortDescription("Moves to the next row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("moveToPrevious", methodParams);
		mDescriptors[10] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[10].setDisplayName("move to previous");
		mDescriptors[10].setShortDescription("Moves to the previous row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("rollback", methodParams);
		mDescriptors[11] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[11].setDisplayName("rollback");
		mDescriptors[11].setShortDescription("Ends the current transaction and discard any changes");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("runQuery", methodParams);
		mDescriptors[12] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[12].setDisplayName("run query");
		mDescriptors[12].setShortDescription("Retrieves the data from the database");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("java.awt.Component");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("show", methodParams);
		mDescriptors[13] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[13].setDisplayName("show");
		mDescriptors[13].setShortDescription("Makes the database form visible");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	try {
		Class bsClass = Class.forName("ibm.appauthor.IBMDatabase");
		Class methodParams[] = new Class[0];
		ParameterDescriptor[] paDescriptors = new ParameterDescriptor[0];
		
		Method meths = bsClass.getMethod("update", methodParams);
		mDescriptors[14] = new MethodDescriptor(meths, paDescriptors);
		mDescriptors[14].setDisplayName("update");
		mDescriptors[14].setShortDescription("Updates the current row");

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getMethodDescriptors()");
		e.printStackTrace();
		mDescriptors = null;
		return null;
	}
	// The flag is set only after all 15 slots are filled. An early return in any catch skips this
	// line.
	methodDescriptorsCalculated = true;
	return mDescriptors;
}
/**
 * Gets the event set descriptors as specified in the BeanInfo.
 * @return The array of EventSetDescriptors describing the events
 * fired by the Bean.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	// The cache is returned only after a successful build. A previous failure leaves the flag
	// false and causes a rebuild.
	if(eventSetDescriptorsCalculated) {
		return eDescriptors;
	}
    eDescriptors = new EventSetDescriptor[1];
	// Only these two listener methods stay visible in a builder. The other nine are marked hidden
	// in the loop further down.
	String[] eventMethodsToShow = new String[2];
	eventMethodsToShow[0] = "errorOccurred";
	eventMethodsToShow[1] = "itemSelected";
	MethodDescriptor[] listenerMethodDescriptors=null;

	try {
		// This array holds 11 names, and the constructor below looks up each one on
		// IBMCustomListener. If any name is missing from that interface, or the add and remove
		// methods are missing from IBMDatabase, an IntrospectionException is thrown and handled by
		// the catch.
		String[] listenerMethodNames = new String[11];
		listenerMethodNames[0] = "autoStart";
		listenerMethodNames[1] = "autoStop";
		listenerMethodNames[2] = "ended";
		listenerMethodNames[3] = "errorOccurred";
		listenerMethodNames[4] = "itemSelected";
		listenerMethodNames[5] = "refreshed";
		listenerMethodNames[6] = "startedOpened";
		listenerMethodNames[7] = "stoppedClosed";
		listenerMethodNames[8] = "timerAwake";
		listenerMethodNames[9] = "timerElapsed";
		listenerMethodNames[10] = "transitionEnded";
		eDescriptors[0] = new EventSetDescriptor(
			Class.forName("ibm.appauthor.IBMDatabase"),
			"IBMCustom",
			Class.forName("ibm.appauthor.IBMCustomListener"),
			listenerMethodNames,
			"addIBMCustomListener",
			"removeIBMCustomListener"
		);
		eDescriptors[0].setDisplayName("IBMCustom");
		eDescriptors[0].setShortDescription("IBMCustom");
		// The set is flagged as part of the default event set here. getDefaultEventIndex sets the
		// same flag again when it picks this set.
		eDescriptors[0].setInDefaultEventSet(true);
		eDescriptors[0].setUnicast(false);
		// Each listener method whose name is not in eventMethodsToShow is marked hidden. For
		// example, refreshed is not in the list, so it is hidden, while itemSelected is in the
		// list and stays shown.
		listenerMethodDescriptors = eDescriptors[0].getListenerMethodDescriptors();
		for(int i=0; i < listenerMethodDescriptors.length; i++) {
			if(!isStringInArray(listenerMethodDescriptors[i].getMethod().getName(),eventMethodsToShow)) {
					listenerMethodDescriptors[i].setHidden(true);
			}
		}

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getEventSetDescriptors()");
		e.printStackTrace();
		// On failure the cache is cleared and null is returned. eventSetDescriptorsCalculated
		// stays false, so the next call retries.
		eDescriptors = null;
		return null;
	}
	eventSetDescriptorsCalculated = true;
	return eDescriptors;

}

/**
 * Only a found index of 0 or more is cached. A result of -1 is worked out again on every call.
 * With the one event set built above, errorOccurred is its fourth listener name, so the search
 * stops at set 0 and returns 0.
 */
public int getDefaultEventIndex() {
	if(defaultEventIndex >= 0) {
		return defaultEventIndex;
	}
	EventSetDescriptor[] eventsDefaultDescriptors=null;
	MethodDescriptor[] methodDescriptorsDefault=null;
	try {
		eventsDefaultDescriptors = getEventSetDescriptors();
		// A failed event build gives null here, and the method returns the current -1 without
		// caching anything.
		if(eventsDefaultDescriptors==null) {
			return defaultEventIndex;
		}
		for(int i=0; i < eventsDefaultDescriptors.length; i++) {
			methodDescriptorsDefault = eventsDefaultDescriptors[i].getListenerMethodDescriptors();
			// A set with no listener method descriptors ends the search over all remaining sets,
			// not just this one, so the method falls through to return -1.
			if(methodDescriptorsDefault == null) {
				break;
			}
			for(int j=0; j < methodDescriptorsDefault.length; j++) {
				if(methodDescriptorsDefault[j].getMethod().getName().equals("errorOccurred")) {
					defaultEventIndex = i;
					// The chosen set is flagged as belonging to the default event set on the
					// shared cached descriptor. Every later caller therefore sees the flag.
					eventsDefaultDescriptors[i].setInDefaultEventSet(true);
					return defaultEventIndex;
				}
			}
		}

	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getDefaultEventIndex()");
		e.printStackTrace();
	}
	return defaultEventIndex;
}

/**
 * Gets the property descriptors as specified in the BeanInfo.
 * @return The array of PropertyDescriptors describing the properties
 * implemented by the Bean.
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	// The Vector collects descriptors in insertion order, and that order becomes the array order
	// returned below. It is created before the cache check, so it is simply discarded on a cache
	// hit.
	java.util.Vector aPropertyDescriptors = new java.util.Vector();

    // Unlike the method and event caches, this flag is set after the catch as well. After one
    // failed build, every later call returns null without retrying.
    if(propertyDescriptorsCalculated) {
		return resultDescriptors;
	}
    // All 19 properties share this single try, so one missing getter, setter, class or editor
    // drops every property. Each entry pairs a no-argument getter with a one-argument setter. The
    // PropertyDescriptor constructor throws IntrospectionException if their types do not agree.
    try {
	Class[] methodParams0 = new Class[0];
			Method meths0 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getAutoCommit", methodParams0);
			Class[] methodParams1 = new Class[1];
			// Primitive parameter types use boolean.class or int.class directly and need no class
			// loading.
			methodParams1[0] = boolean.class;
			Method meths1 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setAutoCommit", methodParams1);
			PropertyDescriptor aPropertyDescriptor = new PropertyDescriptor("autoCommit", meths0, meths1);
			aPropertyDescriptor.setDisplayName("auto commit");
			aPropertyDescriptor.setShortDescription("Are the changes saved automatically or only when you run the commit action?");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams2 = new Class[0];
			Method meths2 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getAutoStart", methodParams2);
			Class[] methodParams3 = new Class[1];
			methodParams3[0] = boolean.class;
			Method meths3 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setAutoStart", methodParams3);
			aPropertyDescriptor = new PropertyDescriptor("autoStart", meths2, meths3);
			aPropertyDescriptor.setDisplayName("auto start");
			aPropertyDescriptor.setShortDescription("Does the query run when the applet starts?");
			aPropertyDescriptor.setExpert(false);
			// autoStart is still described with a getter and setter, but it is hidden from
			// builders.
			aPropertyDescriptor.setHidden(true);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams4 = new Class[0];
			Method meths4 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getBackground", methodParams4);
			Class[] methodParams5 = new Class[1];
			// On first use this loads java.awt.Color and stores it in the static colorClass field.
			// Later properties that need the same type reuse the stored value. An unloadable class
			// throws NoClassDefFoundError from loadClass, which is an Error and not an Exception,
			// so it escapes the catch below and leaves propertyDescriptorsCalculated false.
			methodParams5[0] = (colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color")));
			Method meths5 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setBackground", methodParams5);
			aPropertyDescriptor = new PropertyDescriptor("background", meths4, meths5);
			aPropertyDescriptor.setDisplayName("background color");
			aPropertyDescriptor.setShortDescription("The background color of the database form");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams6 = new Class[0];
			Method meths6 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getDatabaseName", methodParams6);
			Class[] methodParams7 = new Class[1];
			methodParams7[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths7 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setDatabaseName", methodParams7);
			// databaseName is the fourth entry added, so it ends up at index 3.
			// getDefaultPropertyIndex finds it by name, so reordering entries changes that index
			// automatically.
			aPropertyDescriptor = new PropertyDescriptor("databaseName", meths6, meths7);
			aPropertyDescriptor.setDisplayName("database name");
			aPropertyDescriptor.setShortDescription("The URL of the database, such as jdbc:odbc:sample");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams8 = new Class[0];
			Method meths8 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getDriver", methodParams8);
			Class[] methodParams9 = new Class[1];
			methodParams9[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths9 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setDriver", methodParams9);
			aPropertyDescriptor = new PropertyDescriptor("driver", meths8, meths9);
			aPropertyDescriptor.setDisplayName("driver");
			aPropertyDescriptor.setShortDescription("Type of database, either ODBC or DB/2");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			// The editor class is resolved by name. If it cannot be found, ClassNotFoundException
			// reaches the catch and drops all properties.
			aPropertyDescriptor.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMDbDriverEditor"));
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams10 = new Class[0];
			Method meths10 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getErrorCode", methodParams10);
			Class[] methodParams11 = new Class[1];
			methodParams11[0] = int.class;
			Method meths11 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setErrorCode", methodParams11);
			aPropertyDescriptor = new PropertyDescriptor("errorCode", meths10, meths11);
			aPropertyDescriptor.setDisplayName("error code");
			aPropertyDescriptor.setShortDescription("The most recent error code");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams12 = new Class[0];
			Method meths12 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getErrorMessage", methodParams12);
			Class[] methodParams13 = new Class[1];
			methodParams13[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths13 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setErrorMessage", methodParams13);
			aPropertyDescriptor = new PropertyDescriptor("errorMessage", meths12, meths13);
			aPropertyDescriptor.setDisplayName("error message");
			aPropertyDescriptor.setShortDescription("The most recent error message");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams14 = new Class[0];
			Method meths14 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getErrorSqlState", methodParams14);
			Class[] methodParams15 = new Class[1];
			methodParams15[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths15 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setErrorSqlState", methodParams15);
			aPropertyDescriptor = new PropertyDescriptor("errorSqlState", meths14, meths15);
			aPropertyDescriptor.setDisplayName("error SQL state");
			aPropertyDescriptor.setShortDescription("The most recent SQL state information");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams16 = new Class[0];
			Method meths16 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getFont", methodParams16);
			Class[] methodParams17 = new Class[1];
			methodParams17[0] = (fontClass != null ? fontClass : (fontClass = loadClass("java.awt.Font")));
			Method meths17 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setFont", methodParams17);
			aPropertyDescriptor = new PropertyDescriptor("font", meths16, meths17);
			aPropertyDescriptor.setDisplayName("font");
			aPropertyDescriptor.setShortDescription("The font used in the database form");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams18 = new Class[0];
			Method meths18 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getForeground", methodParams18);
			Class[] methodParams19 = new Class[1];
			methodParams19[0] = (colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color")));
			Method meths19 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setForeground", methodParams19);
			aPropertyDescriptor = new PropertyDescriptor("foreground", meths18, meths19);
			aPropertyDescriptor.setDisplayName("foreground color");
			aPropertyDescriptor.setShortDescription("The text color in the database form");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams20 = new Class[0];
			Method meths20 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getParameter1", methodParams20);
			Class[] methodParams21 = new Class[1];
			methodParams21[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths21 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setParameter1", methodParams21);
			aPropertyDescriptor = new PropertyDescriptor("parameter1", meths20, meths21);
			aPropertyDescriptor.setDisplayName("parameter");
			aPropertyDescriptor.setShortDescription("Value to use as an input parameter to the query");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams22 = new Class[0];
			Method meths22 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getParameter1Scale", methodParams22);
			Class[] methodParams23 = new Class[1];
			methodParams23[0] = int.class;
			Method meths23 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setParameter1Scale", methodParams23);
			aPropertyDescriptor = new PropertyDescriptor("parameter1Scale", meths22, meths23);
			aPropertyDescriptor.setDisplayName("parameter scale");
			aPropertyDescriptor.setShortDescription("For numeric or decimal parameters, the number of decimal places");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams24 = new Class[0];
			Method meths24 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getParameter1Type", methodParams24);
			Class[] methodParams25 = new Class[1];
			methodParams25[0] = int.class;
			Method meths25 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setParameter1Type", methodParams25);
			aPropertyDescriptor = new PropertyDescriptor("parameter1Type", meths24, meths25);
			aPropertyDescriptor.setDisplayName("parameter type");
			aPropertyDescriptor.setShortDescription("The SQL data type of the parameter");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptor.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMSQLTypeEditor"));
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams26 = new Class[0];
			Method meths26 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getPassword", methodParams26);
			Class[] methodParams27 = new Class[1];
			methodParams27[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths27 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setPassword", methodParams27);
			aPropertyDescriptor = new PropertyDescriptor("password", meths26, meths27);
			aPropertyDescriptor.setDisplayName("password");
			aPropertyDescriptor.setShortDescription("The password for connecting to the database");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams28 = new Class[0];
			Method meths28 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getPresentationStyle", methodParams28);
			Class[] methodParams29 = new Class[1];
			// The setter's parameter type is loaded from the bean's own package and stored in
			// dbFormClass. getPresentationStyle must return the same type, or the descriptor
			// constructor fails.
			methodParams29[0] = (dbFormClass != null ? dbFormClass : (dbFormClass = loadClass("ibm.appauthor.IBMDbForm")));
			Method meths29 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setPresentationStyle", methodParams29);
			aPropertyDescriptor = new PropertyDescriptor("presentationStyle", meths28, meths29);
			aPropertyDescriptor.setDisplayName("presentation style");
			aPropertyDescriptor.setShortDescription("The form that displays the data, either freeform, list or custom");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptor.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMDbFormBaseEditor"));
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams30 = new Class[0];
			Method meths30 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getQuery", methodParams30);
			Class[] methodParams31 = new Class[1];
			methodParams31[0] = (dbQueryClass != null ? dbQueryClass : (dbQueryClass = loadClass("ibm.appauthor.IBMDbQuery")));
			Method meths31 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setQuery", methodParams31);
			aPropertyDescriptor = new PropertyDescriptor("query", meths30, meths31);
			aPropertyDescriptor.setDisplayName("query");
			aPropertyDescriptor.setShortDescription("The SQL select statement");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptor.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMDbQueryEditor"));
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams32 = new Class[0];
			Method meths32 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getReadOnly", methodParams32);
			Class[] methodParams33 = new Class[1];
			methodParams33[0] = boolean.class;
			Method meths33 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setReadOnly", methodParams33);
			aPropertyDescriptor = new PropertyDescriptor("readOnly", meths32, meths33);
			aPropertyDescriptor.setDisplayName("read only");
			aPropertyDescriptor.setShortDescription("Indicates whether the database be modified and saved");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams34 = new Class[0];
			Method meths34 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getTable", methodParams34);
			Class[] methodParams35 = new Class[1];
			methodParams35[0] = (dbTableClass != null ? dbTableClass : (dbTableClass = loadClass("ibm.appauthor.IBMDbTable")));
			Method meths35 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setTable", methodParams35);
			aPropertyDescriptor = new PropertyDescriptor("table", meths34, meths35);
			aPropertyDescriptor.setDisplayName("table");
			aPropertyDescriptor.setShortDescription("The name of the table to retrieve data from");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptor.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMDbTableEditor"));
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		Class[] methodParams36 = new Class[0];
			Method meths36 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("getUserid", methodParams36);
			Class[] methodParams37 = new Class[1];
			methodParams37[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			Method meths37 = Class.forName("ibm.appauthor.IBMDatabase").getMethod("setUserid", methodParams37);
			aPropertyDescriptor = new PropertyDescriptor("userid", meths36, meths37);
			aPropertyDescriptor.setDisplayName("userid");
			aPropertyDescriptor.setShortDescription("The userid for connecting to the database");
			aPropertyDescriptor.setExpert(false);
			aPropertyDescriptor.setBound(false);
			aPropertyDescriptor.setConstrained(false);
			aPropertyDescriptors.addElement(aPropertyDescriptor);
		  // The array is sized from the Vector, so adding a property block above needs no change
		  // here.
		  this.resultDescriptors = new PropertyDescriptor[aPropertyDescriptors.size()];

	      for (int i=0; i<aPropertyDescriptors.size(); i++) {
	    	  this.resultDescriptors[i] = (PropertyDescriptor)(aPropertyDescriptors.elementAt(i));
	      }
	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getPropertyDescriptors()");
		e.printStackTrace();
		// The build has failed, so null becomes the cached result. Because the flag below is still
		// set, that null is what later calls receive.
		this.resultDescriptors = null;
	}
	propertyDescriptorsCalculated = true;
	return this.resultDescriptors;
}
/**
 * Gets the default property index as specified in the BeanInfo.
 * @return The int specifying the index of the default property.
 * -1 if there is no default property.
 */
public int getDefaultPropertyIndex() {
	// As with the event index, only a found index is cached. A result of -1 is searched for again
	// on each call.
	if(defaultPropertyIndex >= 0) {
		return defaultPropertyIndex;
	}
	PropertyDescriptor[] propertyDefaultDescriptors=null;
	try {
		// With the current property list, the search stops at index 3, where databaseName sits. It
		// returns -1 only if the properties failed to build or no property has that name.
		propertyDefaultDescriptors = this.getPropertyDescriptors();
		if(propertyDefaultDescriptors==null) {
			return defaultPropertyIndex;
		}
		for(int i=0; i < propertyDefaultDescriptors.length; i++) {
			if(propertyDefaultDescriptors[i].getName().equals("databaseName")) {
				defaultPropertyIndex = i;
				return defaultPropertyIndex;
			}
		}
	} catch(Exception e) {
		System.out.println("Error occurred in ibm.appauthor.IBMDatabaseBeanInfo.getDefaultEventIndex()");
		e.printStackTrace();
	}
	return defaultPropertyIndex;
}
/**
 * Matches by exact, case-sensitive equals. A null array or a null name gives false. The array is
 * expected to hold no null elements, since a null entry would throw NullPointerException when it
 * is reached.
 */
private static boolean isStringInArray(String aStringName, String[] targetStringArray) {

	if(targetStringArray == null) {
		return false;
	}
	if(aStringName == null) {
		return false;
	}
	for(int i=0; i < targetStringArray.length; i++) {
		if(targetStringArray[i].equals(aStringName)) {
			return true;
		}
	}
	return false;
}

// Loads the class with Class.forName(); a ClassNotFoundException is rethrown as NoClassDefFoundError.
static Class loadClass(String className) {
    // The callers in getPropertyDescriptors catch only Exception. The NoClassDefFoundError thrown
    // here therefore passes through them to whoever asked for the descriptors.
    try {
        return(Class.forName(className));
    } catch (ClassNotFoundException e) {
        throw(new NoClassDefFoundError(e.getMessage()));
    }
}



/**
 * These are lazily filled caches of parameter types for the property setters. Null means the type
 * has not been loaded yet, and getPropertyDescriptors fills each one on first use with loadClass.
 * They are static, so the loaded Class objects are shared by all instances.
 */
static Class	colorClass;
static Class	stringClass;
static Class	fontClass;
static Class	dbFormClass;
static Class	dbQueryClass;
static Class	dbTableClass;
}

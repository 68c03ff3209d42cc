/*
 * Describes IBMNervousText to bean builder tools: an icon, a display name, the hide, show, start
 * and stop methods, one mouse event set and six properties. Each descriptor array is built by
 * reflection on first request and cached in static fields guarded by the *Calculated flags, so
 * every instance shares one copy. Reflection failures print a message and a stack trace and yield
 * null. The default event and property indexes are found by scanning those arrays and are cached
 * once they are zero or more.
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
* Use Nervous Text to display text that jumps around on your screen
*/
public class IBMNervousTextBeanInfo extends SimpleBeanInfo
{
   /**
    * -1 means not yet found; the index getters rescan on every call until a match sets a real
    * index.
    */
   private static int defaultPropertyIndex = -1;
   private static int defaultEventIndex = -1;
   /**
    * These two flags are set only after a successful build, so a failed method or event build is
    * retried on the next call.
    */
   private static boolean methodDescriptorsCalculated = false;
   private static boolean eventSetDescriptorsCalculated = false;
   /**
    * Unlike the other two flags, this one is also set when a property lookup fails, so later calls
    * keep returning the cached null.
    */
   private static boolean propertyDescriptorsCalculated = false;
   private static MethodDescriptor mDescriptors[] = null;
   private static EventSetDescriptor eDescriptors[] = null;
   private static PropertyDescriptor[] resultDescriptors = null;

	/**
	* Find a suitable icon for this Part
	*/
	public Image getIcon ( int iconKind )
	{
		Image imageResult = null;

		// Only the 32x32 colour icon is supplied; every other icon kind gives null.
		if (iconKind == BeanInfo.ICON_COLOR_32x32) {
			// loadImage reads the GIF as a resource next to this class and gives null when it
			// cannot be loaded.
			imageResult = loadImage("nervousText.gif");
		}

		return imageResult;
	}

	/** 
	* Get the BeanDescriptor for the Nervous Text
	*/
	public BeanDescriptor getBeanDescriptor ()
	{
		try {
			// A missing class makes Class.forName throw, which is caught and makes the method
			// return null.
			BeanDescriptor beanDescriptor = new BeanDescriptor(Class.forName("ibm.appauthor.IBMNervousText"));
			beanDescriptor.setName("ibm.appauthor.IBMNervousText");
			beanDescriptor.setDisplayName("Nervous Text");
			beanDescriptor.setShortDescription("Use Nervous Text to display text that jumps around on your screen");
			return beanDescriptor;
		}catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getBeanDescriptor()"); e.printStackTrace(); }
		return null;
	}
	public BeanInfo[] getAdditionalBeanInfo() { return null; }
	/** 
	* Return method descriptors that specify the interesting methods of Nervous Text
	*/
	public MethodDescriptor[] getMethodDescriptors()
	{
		// Later calls return this same static array, so any change a caller makes to it is seen by
		// every other caller.
		if (methodDescriptorsCalculated)
			return mDescriptors;

		// Slots 0 to 3 hold hide, show, start and stop; each lookup has its own try, and any
		// failure discards the whole array.
		mDescriptors = new MethodDescriptor[4];
		try {
			Class c;
			Class[] parms;
			Method m;
			ParameterDescriptor[] parmDescriptors;

			c = Class.forName("java.awt.Component");
			parms = new Class[0];
			// hide and show are looked up on java.awt.Component with no parameters, so these
			// descriptors point at the inherited Component methods.
			m = c.getMethod("hide", parms);
			parmDescriptors = new ParameterDescriptor[0];
			mDescriptors[0] = new MethodDescriptor(m, parmDescriptors);
			mDescriptors[0].setDisplayName("hide");
			mDescriptors[0].setShortDescription("Makes the nervous text invisible");
		} catch (Exception e) {
			System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getMethodDescriptors()");  e.printStackTrace();  mDescriptors = null; return null;
		}
		try {
			Class c;
			Class[] parms;
			Method m;
			ParameterDescriptor[] parmDescriptors;

			c = Class.forName("java.awt.Component");
			parms = new Class[0];
			m = c.getMethod("show", parms);
			parmDescriptors = new ParameterDescriptor[0];
			mDescriptors[1] = new MethodDescriptor(m, parmDescriptors);
			mDescriptors[1].setDisplayName("show");
			mDescriptors[1].setShortDescription("Makes the nervous text visible");
		} catch (Exception e) {
			System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getMethodDescriptors()");  e.printStackTrace();  mDescriptors = null; return null;
		}
		try {
			Class c;
			Class[] parms;
			Method m;
			ParameterDescriptor[] parmDescriptors;

			// start and stop are taken from IBMThreadedVisiblePart, the superclass of
			// IBMNervousText.
			c = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
			parms = new Class[0];
			m = c.getMethod("start", parms);
			parmDescriptors = new ParameterDescriptor[0];
			mDescriptors[2] = new MethodDescriptor(m, parmDescriptors);
			mDescriptors[2].setDisplayName("start");
			mDescriptors[2].setShortDescription("Starts moving the letters");
		} catch (Exception e) {
			System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getMethodDescriptors()");  e.printStackTrace();  mDescriptors = null; return null;
		}
		try {
			Class c;
			Class[] parms;
			Method m;
			ParameterDescriptor[] parmDescriptors;

			c = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
			parms = new Class[0];
			m = c.getMethod("stop", parms);
			parmDescriptors = new ParameterDescriptor[0];
			mDescriptors[3] = new MethodDescriptor(m, parmDescriptors);
			mDescriptors[3].setDisplayName("stop");
			mDescriptors[3].setShortDescription("Stops moving the letters");
		} catch (Exception e) {
			System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getMethodDescriptors()");  e.printStackTrace();  mDescriptors = null; return null;
		}

		methodDescriptorsCalculated = true;
		return mDescriptors;
	}

	/** 
	* Return event set descriptors for events that Nervous Text fires
	* This method also hides events that we don't care about 
	*/
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		if (eventSetDescriptorsCalculated)
			return eDescriptors;

		eDescriptors = new EventSetDescriptor[1];
		// Listener methods missing from keepList are hidden from the tool; of the five, only
		// mouseClicked is hidden.
		String keepList[] = {"mousePressed","mouseEntered","mouseExited","mouseReleased"};
		try {
			String listenerMethods[] = {"mouseClicked","mousePressed","mouseReleased","mouseEntered","mouseExited"};
			// The set is built for MouseListener with the add/remove registration names; the
			// constructor throws if a named listener or registration method is absent, and that
			// lands in the catch.
			eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMNervousText"), "mouse", Class.forName("java.awt.event.MouseListener"), listenerMethods, "addMouseListener", "removeMouseListener" );
			eDescriptors[0].setDisplayName("mouse");
			eDescriptors[0].setShortDescription("mouse");
			eDescriptors[0].setInDefaultEventSet(true);
			// Multicast: any number of mouse listeners may be added.
			eDescriptors[0].setUnicast(false);
			MethodDescriptor[] temp = eDescriptors[0].getListenerMethodDescriptors();
			for (int i = 0; i < temp.length; i++) {
				if (!isStringInArray(temp[i].getMethod().getName(),keepList)) temp[i].setHidden(true);
			}
		} catch (Exception e) {
			System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getEventSetDescriptors()");  e.printStackTrace();  eDescriptors=null;return null;
		}
		eventSetDescriptorsCalculated = true;
		return eDescriptors;
	}

	/** 
	* Index the default event
	* @returns default event index
	*/
	public int getDefaultEventIndex() {
		if (defaultEventIndex >= 0)
			return defaultEventIndex;


		try {
			// getEventSetDescriptors returns the cached array, or null after a failure, in which
			// case -1 is returned.
			EventSetDescriptor[] eSet = getEventSetDescriptors();
			if (eSet == null) return defaultEventIndex;
			for (int i = 0; i < eSet.length; i++)
			{
				MethodDescriptor[] mSet = eSet[i].getListenerMethodDescriptors();
				if (mSet == null) break;
				for (int j = 0; j < mSet.length; j++){
					// The first event set with a mousePressed listener method becomes the default;
					// with the single mouse set, this is index 0.
					if (mSet[j].getMethod().getName().equals("mousePressed")){
						defaultEventIndex = i;
						// The set was already marked as part of the default set when it was built;
						// this marks it again.
						eSet[i].setInDefaultEventSet(true);
						return defaultEventIndex;
					}
				}
			}
		}catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getDefaultEventIndex()"); e.printStackTrace();  }
		return defaultEventIndex;
	}

	/** 
	* Return property descriptors for the appearance properties of Nervous Text
	*/
	public PropertyDescriptor[] getPropertyDescriptors() {
		Vector descriptorVector = new Vector();
		if (propertyDescriptorsCalculated)
			return resultDescriptors;

		//anxiety level
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			// Each property gets a no-argument getter and a one-argument setter looked up by exact
			// parameter type, here int for anxietyLevel; getMethod throws if either is missing.
			parms = new Class[0];
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getAnxietyLevel", parms);
	 			parms = new Class[1];
			parms[0] = Integer.TYPE;
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setAnxietyLevel", parms);
			property = new PropertyDescriptor("anxietyLevel" , get , set);
			property.setDisplayName ( "anxiety level" );
			property.setShortDescription ( "How much the letters move around" );
			property.setExpert ( false );
			property.setBound ( false );
			property.setConstrained ( false );
			// IBMAnxietyEditor is named as the editor for anxietyLevel; if that class cannot be
			// loaded, the whole property list fails.
			property.setPropertyEditorClass( Class.forName("ibm.appauthor.IBMAnxietyEditor") );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			parms = new Class[0];
			// getMethod also finds public inherited methods, so getAutoStart and setAutoStart may
			// come from a superclass; this property is marked hidden below.
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getAutoStart", parms);
	 			parms = new Class[1];
			parms[0] = Boolean.TYPE;
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setAutoStart", parms);
			property = new PropertyDescriptor("autoStart" , get , set);
			property.setDisplayName ( "auto start" );
			property.setShortDescription ( "Does the text start moving when the applet starts?" );
			property.setExpert ( false );
			property.setHidden(true);
			property.setBound ( false );
			property.setConstrained ( false );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			parms = new Class[0];
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getBackground", parms);
	 			parms = new Class[1];
			// colorClass is loaded once and reused by the foreground property; classForName throws
			// NoClassDefFoundError, an Error that these catch (Exception) blocks do not catch, so
			// it reaches the caller.
			parms[0] = (colorClass != null) ? colorClass : (colorClass = classForName("java.awt.Color"));
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setBackground", parms);
			property = new PropertyDescriptor("background" , get , set);
			property.setDisplayName ( "background color" );
			property.setShortDescription ( "The background color of the nervous text" );
			property.setExpert ( false );
			property.setBound ( false );
			property.setConstrained ( false );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			parms = new Class[0];
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getFont", parms);
	 			parms = new Class[1];
			parms[0] = (fontClass != null) ? fontClass : (fontClass = classForName("java.awt.Font"));
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setFont", parms);
			property = new PropertyDescriptor("font" , get , set);
			property.setDisplayName ( "font" );
			property.setShortDescription ( "The font of the text" );
			property.setExpert ( false );
			property.setBound ( false );
			property.setConstrained ( false );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			parms = new Class[0];
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getForeground", parms);
	 			parms = new Class[1];
			parms[0] = (colorClass != null) ? colorClass : (colorClass = classForName("java.awt.Color"));
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setForeground", parms);
			property = new PropertyDescriptor("foreground" , get , set);
			property.setDisplayName ( "foreground color" );
			property.setShortDescription ( "The color of the text" );
			property.setExpert ( false );
			property.setBound ( false );
			property.setConstrained ( false );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }
		try {
			PropertyDescriptor property;
			Class[] parms;
			Method get;
			Method set;

			parms = new Class[0];
			get = Class.forName("ibm.appauthor.IBMNervousText").getMethod("getText", parms);
	 			parms = new Class[1];
			// stringClass, like fontClass, is cached the same way as colorClass.
			parms[0] = (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"));
			set = Class.forName("ibm.appauthor.IBMNervousText").getMethod("setText", parms);
			property = new PropertyDescriptor("text" , get , set);
			property.setDisplayName ( "text" );
			property.setShortDescription ( "The text to display" );
			property.setExpert ( false );
			property.setBound ( false );
			property.setConstrained ( false );
			descriptorVector.addElement(property);
		} catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getPropertyDescriptors()");  e.printStackTrace();  resultDescriptors = null; propertyDescriptorsCalculated = true; return null; }

		// Elements are copied in the order they were added (anxietyLevel, autoStart, background,
		// font, foreground, text), which fixes each property's index.
		resultDescriptors = new PropertyDescriptor[descriptorVector.size()];
		for (int i = 0; i < descriptorVector.size(); i++) resultDescriptors[i] = (PropertyDescriptor) descriptorVector.elementAt(i);
		propertyDescriptorsCalculated = true;
		return resultDescriptors;
	}

	/** 
	* Index the default property
	*/
	public int getDefaultPropertyIndex() 
	{
		// Only a found index is cached; when text is absent, each call rescans.
		if (defaultPropertyIndex >= 0)
			return defaultPropertyIndex;

		try {
			// With every property found, text sits at index 5, which is cached and returned.
			PropertyDescriptor[] pSet = getPropertyDescriptors();
			if (pSet == null) return defaultPropertyIndex;
			for (int i = 0; i < pSet.length; i++)
				 if (pSet[i].getName().equals("text")) 
					return defaultPropertyIndex = i;
		}catch (Exception e) { System.out.println ("Error occurred in ibm.appauthor.IBMNervousTextBeanInfo.getDefaultEventIndex()"); e.printStackTrace();  }
		return defaultPropertyIndex;
	}

	// Returns whether s is one of the strings in a
	private static boolean isStringInArray(String s, String[] a) {
		// Null for either argument gives false; matching is exact and case-sensitive.
		if (a == null) return false;
		if (s == null) return false;
		for (int i=0; i<a.length; i++) {
			if (a[i].equals(s)) return true;
		}
		return false;
	}
	/**
	 * Filled lazily by the property builder and shared by all instances.
	 */
	static Class 	colorClass,
 				fontClass, 
				stringClass;
	/**
	* Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError.
	*/
	static Class classForName(String s) 
	{
		try { return Class.forName(s); }
		catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }							
	}
}

/*
 * Describes IBMText to JavaBeans introspection and builder tools: its display name and icon, two
 * methods inherited from java.awt.Component, one mouse event set, and seven editable properties,
 * three of them with custom editor classes. Each descriptor array is built on first request
 * through reflection and kept in static fields, so all instances share one copy guarded by a
 * Calculated flag. Failures print a stack trace and yield null. Method and event failures leave
 * the flag unset, so a later call retries, while a property failure sets it, so null is returned
 * from then on. The default event and property indexes are found by name in those cached arrays.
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

public class IBMTextBeanInfo extends SimpleBeanInfo
{
    /**
     * Cached results of getDefaultPropertyIndex and getDefaultEventIndex; -1 means not found yet,
     * so the search runs again on each call until a match is stored.
     */
    private static int defaultPropertyIndex			= -1;
    private static int defaultEventIndex			= -1;

	/**
	 * Each flag is set after a full successful build of the matching array below; a property
	 * failure also sets its flag, with null cached as the result.
	 */
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;

	private static MethodDescriptor[] mDescriptors = null;
	private static EventSetDescriptor[] eDescriptors = null;
	private static PropertyDescriptor[] resultDescriptors = null;

    public IBMTextBeanInfo()
    {
    }

	/**
	 * Only the 32x32 color kind yields an image, loaded by SimpleBeanInfo.loadImage from the
	 * text.gif resource beside this class; every other kind, including unknown values, returns
	 * null.
	 */
	public Image getIcon(int iconKind)
	{
		Image res = null;
		switch (iconKind)
		{
			case BeanInfo.ICON_COLOR_16x16:
				break;
			case BeanInfo.ICON_COLOR_32x32:
				res = loadImage("text.gif");
				break;
			case BeanInfo.ICON_MONO_16x16:
				break;
			case BeanInfo.ICON_MONO_32x32:
				break;
		}
		return res;
	}


	/**
	 * A fresh descriptor is built on each call, not cached; the class is looked up by name, and if
	 * that fails the error is printed and null returned.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		try {				
			BeanDescriptor bd = new BeanDescriptor(Class.forName("ibm.appauthor.IBMText"));	
			bd.setName("ibm.appauthor.IBMText");
			bd.setDisplayName("Text");
			bd.setShortDescription("Use the Text part to display formatted text");
			return bd;
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
				"ibm.appauthor.IBMTextBeanInfo.getBeanDescriptor()");
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Null tells introspection there are no further BeanInfo objects to merge.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		return null;
	}

	/**
	 * Exposes Component's no-argument hide and show so builders can invoke them on the text; index
	 * 0 is hide and index 1 is show. Each entry is resolved in its own try block. If either lookup
	 * fails, the partly filled array is dropped and null returned without setting the flag.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		if (methodDescriptorsCalculated)
			return mDescriptors;

		mDescriptors = new MethodDescriptor[2];
		try {
			Class cls;
			cls = Class.forName("java.awt.Component");			
			Class[] params = {};
			ParameterDescriptor pdArray[] = {};
			mDescriptors[0] = new MethodDescriptor(cls.getMethod("hide",params),pdArray);
			mDescriptors[0].setDisplayName("hide");
			mDescriptors[0].setShortDescription("Makes the text invisible");
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		try {
			Class cls;
			cls = Class.forName("java.awt.Component");			
			Class[] params = {};
			ParameterDescriptor pdArray[] = {};
			mDescriptors[1] = new MethodDescriptor(cls.getMethod("show",params),pdArray);
			mDescriptors[1].setDisplayName("show");
			mDescriptors[1].setShortDescription("Makes the text visible");
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		// Reached only when both entries resolved; later calls return this same static array
		// object, so a caller that changes it changes it for every instance.
		methodDescriptorsCalculated = true;
		return mDescriptors;
	}

	public EventSetDescriptor[] getEventSetDescriptors()
	{
		if (eventSetDescriptorsCalculated)
			return eDescriptors;
	
		eDescriptors = new EventSetDescriptor[1];
	
		
		String listenerTypeName 		= null;

		// Listener methods named here stay visible; the set holds the five MouseListener methods,
		// so the loop below hides only mouseClicked.
		String eventSetsToDisplay[] = {
			"mousePressed",
			"mouseEntered",
			"mouseExited",
			"mouseReleased"};

		try {
			listenerTypeName = "java.awt.event.MouseListener";
			String listenerMethodNames1[] = { "mouseClicked","mousePressed","mouseReleased","mouseEntered","mouseExited" };
			// Binds MouseListener to IBMText's addMouseListener and removeMouseListener under the
			// event set name mouse; setUnicast(false) marks it as accepting several listeners at
			// once.
			eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMText"),
					"mouse",
					Class.forName(listenerTypeName),
					listenerMethodNames1,
					"addMouseListener",
					"removeMouseListener");                                  
			eDescriptors[0].setDisplayName("mouse");
			eDescriptors[0].setShortDescription("mouse");
			eDescriptors[0].setInDefaultEventSet(true);
			eDescriptors[0].setUnicast(false);

			MethodDescriptor mDescr1[] = eDescriptors[0].getListenerMethodDescriptors();
			for (int i = 0; i < mDescr1.length; i++)
			{
				if (isStringInArray(mDescr1[i].getMethod().getName(), eventSetsToDisplay) == false)
					mDescr1[i].setHidden(true);
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getEventSetDescriptors()");
			ex.printStackTrace();
			eDescriptors = null;
			return null;
		}
			
		eventSetDescriptorsCalculated = true;
		return eDescriptors;	
	}


	/**
	 * Scans the cached event sets for one whose listener methods include mousePressed and stores
	 * its position, which is 0 with the single mouse set. A null descriptor array or no match
	 * leaves -1. The set that is found is also flagged as part of the default event set.
	 */
	public int getDefaultEventIndex()
	{
		if (defaultEventIndex >= 0)
			return defaultEventIndex;

		try {
			EventSetDescriptor eSetDescr[] = getEventSetDescriptors();
			if (eSetDescr == null)
				return defaultEventIndex;
			for (int j = 0; j < eSetDescr.length; j++)
			{
				MethodDescriptor mDescr[] = eSetDescr[j].getListenerMethodDescriptors();
				// A set with no listener method descriptors ends the whole scan, not just this
				// set.
				if (mDescr == null)
					break;			
				for (int i = 0; i < mDescr.length; i++)
				{
					if (mDescr[i].getMethod().getName().equals("mousePressed"))
					{
						defaultEventIndex = j;
						eSetDescr[j].setInDefaultEventSet(true);
						return defaultEventIndex;
					}
				}
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getDefaultEventIndex()");
			ex.printStackTrace();
		}
		return defaultEventIndex;
	}

	/**
	 * Builds seven descriptors in a fixed order, alignment, background, border, font, foreground,
	 * text and textSource, so their positions are 0 to 6. Each pairs a public getter and setter
	 * found by reflection, and a failure in any block discards everything collected so far. Each
	 * is marked not bound, not expert and not constrained.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		Vector vv = new Vector();
		if (propertyDescriptorsCalculated)
			return resultDescriptors;

		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			// getAlignment takes no parameters and setAlignment takes one int; PropertyDescriptor
			// throws if the getter and setter types disagree, which lands in the catch below.
			Method getMethod = cls.getMethod("getAlignment",params);
			Class[] params1 = { int.class };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setAlignment",params1);
			PropertyDescriptor pd = new PropertyDescriptor("alignment",getMethod,setMethod);
			pd.setDisplayName("alignment");
			pd.setShortDescription("Justification of the text, either left, right or center");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
	
			// IBMAlignmentEditor is loaded by name, so if it cannot be found this block fails, and
			// with it the whole property list.
			cls = Class.forName("ibm.appauthor.IBMAlignmentEditor");
			pd.setPropertyEditorClass(cls);
						
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}
			
		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getBackground",params);
			// The Color class is resolved once through class$ and kept in colorClass, so the
			// foreground block reuses it.
			Class[] params1 = { colorClass != null ? colorClass : (colorClass = class$("java.awt.Color")) };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setBackground",params1);
			PropertyDescriptor pd = new PropertyDescriptor("background",getMethod,setMethod);
			pd.setDisplayName("background color");
			pd.setShortDescription("The background color of the text");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
	
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}
			
		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getBorder",params);
			Class[] params1 = { boolean.class };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setBorder",params1);
			PropertyDescriptor pd = new PropertyDescriptor("border",getMethod,setMethod);
			pd.setDisplayName("border");
			pd.setShortDescription("Does the text have a box drawn around it?");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
	
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
			"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}

		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getFont",params);
			Class[] params1 = { fontClass != null ? fontClass : (fontClass = class$("java.awt.Font")) };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setFont",params1);
			PropertyDescriptor pd = new PropertyDescriptor("font",getMethod,setMethod);
			pd.setDisplayName("font");
			pd.setShortDescription("The font of the text");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
	
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}
			
		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getForeground",params);
			Class[] params1 = { colorClass != null ? colorClass : (colorClass = class$("java.awt.Color")) };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setForeground",params1);
			PropertyDescriptor pd = new PropertyDescriptor("foreground",getMethod,setMethod);
			pd.setDisplayName("foreground color");
			pd.setShortDescription("The color of the text");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
	
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}

		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getText",params);
			Class[] params1 = { stringClass != null ? stringClass : (stringClass = class$("java.lang.String")) };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setText",params1);
			PropertyDescriptor pd = new PropertyDescriptor("text",getMethod,setMethod);
			pd.setDisplayName("text");
			pd.setShortDescription("The text to display if text source is not specified");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);

			// The text property gets the IBMMLEStringEditor class, attached the same way
			// textSource later gets IBMFileNameEditor.
			cls = Class.forName("ibm.appauthor.IBMMLEStringEditor");
			pd.setPropertyEditorClass(cls);
	
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}

		try {
			Class[] params = {};
			Class cls = Class.forName("ibm.appauthor.IBMText");
			Method getMethod = cls.getMethod("getTextSource",params);
			Class[] params1 = { fileNameClass != null ? fileNameClass : (fileNameClass = class$("ibm.appauthor.IBMFileName")) };
			cls = Class.forName("ibm.appauthor.IBMText");
			Method setMethod = cls.getMethod("setTextSource",params1);
			PropertyDescriptor pd = new PropertyDescriptor("textSource",getMethod,setMethod);
			pd.setDisplayName("text source");
			pd.setShortDescription("The filename or URL that contains the text to display");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
					
			cls = Class.forName("ibm.appauthor.IBMFileNameEditor");
			pd.setPropertyEditorClass(cls);
			vv.addElement(pd);
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
			propertyDescriptorsCalculated = true;
			return null;
		}
		// Copies the Vector into a typed array in insertion order, which fixes the indexes that
		// getDefaultPropertyIndex relies on.
		resultDescriptors = new PropertyDescriptor[vv.size()];
		for (int i = 0; i < vv.size(); i++) 
		{
			resultDescriptors[i] = (PropertyDescriptor) vv.elementAt(i);
		}
		propertyDescriptorsCalculated = true;
		return resultDescriptors;
	}


	/**
	 * Returns the position of the text property, which is 5 with the order built above, and caches
	 * it in the static field. It returns -1 if the descriptors are null or no name matches.
	 */
	public int getDefaultPropertyIndex()
    {
    	if (defaultPropertyIndex >= 0)
			return defaultPropertyIndex;

		try {
			PropertyDescriptor pd[] = getPropertyDescriptors();

			if (pd == null)
				return defaultPropertyIndex;

			for (int i = 0; i < pd.length; i++)
			{
				if (pd[i].getName().equals("text"))
				{
					defaultPropertyIndex = i;
					return i;
				}
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Error occurred in " +
					"ibm.appauthor.IBMTextBeanInfo.getDefaultEventIndex()");
			ex.printStackTrace();
		}
		return defaultPropertyIndex;
    }

	/**
	 * Case-sensitive exact match; a null name or a null array gives false rather than throwing.
	 */
	private static boolean isStringInArray(String name, String names[])
	{
		if (names == null)
			return false;
		if (name == null)
			return false;
		for (int i = 0; i < names.length; i++)
		{
			if (names[i].equals(name) == true)
				return true;
		}
		return false;
	}

/**
 * Class objects for the reflective setter parameter lists, filled on first use by the conditional
 * expressions above and shared by all instances.
 */
static Class colorClass,fontClass,stringClass;
static Class fileNameClass;

/**
 * Wraps Class.forName so a lookup can sit inside an expression, turning the checked
 * ClassNotFoundException into NoClassDefFoundError. That is an Error, not an Exception, so the
 * catch blocks around its callers do not intercept it.
 */
static Class class$(String s)
{
  try
  {
    return Class.forName(s);
  }
  catch (ClassNotFoundException exception)
  {
    throw new NoClassDefFoundError(exception.getMessage());
  }
}

}	// end of IBMTextBeanInfo

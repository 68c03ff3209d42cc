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

public class IBMImageBeanInfo
	extends SimpleBeanInfo
{
	private static int defaultPropertyIndex = -1;
	private static int defaultEventIndex = -1;
	// BeanInfo caching vars:
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;

	private static MethodDescriptor[] mDescriptors = null;

	private static EventSetDescriptor[] eDescriptors = null;

	private static PropertyDescriptor[] resultDescriptors = null;

	static Class class$java$awt$Color;
	static Class class$ibm$appauthor$IBMFileName;


	///////////////////////////////////////////////////////////
	// Method declarations:
	///////////////////////////////////////////////////////////
	public Image getIcon(int iconKind)
	{
		Image img = null;

		if (iconKind == BeanInfo.ICON_COLOR_32x32)
			img = loadImage("image.gif");
		return img;
	}


	/**
	 *
	 * getBeanDescriptor - This method accesses information about the bean.
	 *
	 * @return - This method returns the descriptor of the IBMImage bean
	 *           with its name, display name and short description,
	 *           or null if the bean class cannot be loaded.
	 */
	public BeanDescriptor getBeanDescriptor()
	{

		try
		{
			BeanDescriptor bd = new BeanDescriptor(Class.forName("ibm.appauthor.IBMImage"));

			bd.setName("ibm.appauthor.IBMImage");
			bd.setDisplayName("Image");
			bd.setShortDescription(
				"Use the Image part to display a .gif or .jpg file");

			return bd;
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getBeanDescriptor()");
			ex.printStackTrace();
			return null;
		}

	}


	public BeanInfo[] getAdditionalBeanInfo()
	{
		return null;
	}


	/**
	 *
	 * getMethodDescriptors - This method accesses methods of the bean.
	 *
	 * @return - This method returns the method descriptors of the bean,
	 *           with the display and short names for each method,
	 *           or null if a method cannot be found.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{


		// When this method is called, mDescriptors may already
		// have been declared as a static.
		if (methodDescriptorsCalculated)
			return mDescriptors;


		mDescriptors = new MethodDescriptor[4];


		// Method 1. hide
		try
		{
			Class cls = Class.forName("java.awt.Component");
			Class parameters[] = new Class[0];
			ParameterDescriptor md[] = new ParameterDescriptor[0];
			Method method =
				cls.getMethod("hide", parameters);
			mDescriptors[0] = new MethodDescriptor(method, md);
			mDescriptors[0].setDisplayName(
				"hide");
			mDescriptors[0].setShortDescription(
				"Makes the image invisible");
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		// Method 2. show
		try
		{
			Class cls = Class.forName("java.awt.Component");
			Class parameters[] = new Class[0];
			ParameterDescriptor md[] = new ParameterDescriptor[0];
			Method method =
				cls.getMethod("show", parameters);
			mDescriptors[1] = new MethodDescriptor(method, md);
			mDescriptors[1].setDisplayName(
				"show");
			mDescriptors[1].setShortDescription(
				"Makes the image visible");
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		// Method 3. startTransition
		try
		{
			Class cls = Class.forName("ibm.appauthor.IBMImage");
			Class parameters[] = new Class[0];
			ParameterDescriptor md[] = new ParameterDescriptor[0];
			Method method =
				cls.getMethod("startTransition", parameters);
			mDescriptors[2] = new MethodDescriptor(method, md);
			mDescriptors[2].setDisplayName(
				"start transition");
			mDescriptors[2].setShortDescription(
				"Starts the transition effect");
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		// Method 4. stopTransition
		try
		{
			Class cls = Class.forName("ibm.appauthor.IBMImage");
			Class parameters[] = new Class[0];
			ParameterDescriptor md[] = new ParameterDescriptor[0];
			Method method =
				cls.getMethod("stopTransition", parameters);
			mDescriptors[3] = new MethodDescriptor(method, md);
			mDescriptors[3].setDisplayName(
				"stop transition");
			mDescriptors[3].setShortDescription(
				"Stops the transition effect");
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getMethodDescriptors()");
			ex.printStackTrace();
			mDescriptors = null;
			return null;
		}

		methodDescriptorsCalculated = true;

		return mDescriptors;


	}


	/**
	 *
	 * getEventSetDescriptors - This method accesses events of the bean.
	 *
	 * @return - This method returns the event set descriptors of the bean,
	 *           cached after the first successful call. Listener methods
	 *           that are not in the visible list are hidden.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{


		// If we have already calculated the event set descriptors once,
		// then we return the cached array.
		if (eventSetDescriptorsCalculated)
			return eDescriptors;


		eDescriptors = new EventSetDescriptor[2];
		String[] visibleEvents = { "mousePressed", "mouseEntered", "mouseExited", "mouseReleased", "transitionEnded" };



		// Event 0. mouse
		try
		{
			// listener methods
			String[] listenerMethods = {
				"mouseClicked",
				"mousePressed",
				"mouseReleased",
				"mouseEntered",
				"mouseExited"};

			eDescriptors[0] = new
				EventSetDescriptor(
					Class.forName("ibm.appauthor.IBMImage"),
					// event set name
					"mouse",
					// listener type
					Class.forName("java.awt.event.MouseListener"),
					// listener methods
					listenerMethods,
					// addListener method
					"addMouseListener",
					// removeListener method
					"removeMouseListener");

			eDescriptors[0].setDisplayName("mouse");
			eDescriptors[0].setShortDescription("mouse");
			eDescriptors[0].setInDefaultEventSet(true);
			eDescriptors[0].setUnicast(false);


			//  hide the methods that are not used
			MethodDescriptor[] methods =
				eDescriptors[0].getListenerMethodDescriptors();

			for (int i = 0; i < methods.length; i++)
			{
				// is not a visible event?
				if (!isStringInArray(methods[i].getMethod().getName(), visibleEvents))
				{
					methods[i].setHidden(true);
				}
			}
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getEventSetDescriptors()");
			ex.printStackTrace();
			eDescriptors = null;
			return null;
		}

		// Event 1. IBMCustom
		try
		{
			// listener methods
			String[] listenerMethods = {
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
				"transitionEnded"};

			eDescriptors[1] = new
				EventSetDescriptor(
					Class.forName("ibm.appauthor.IBMImage"),
					// event set name
					"IBMCustom",
					// listener type
					Class.forName("ibm.appauthor.IBMCustomListener"),
					// listener methods
					listenerMethods,
					// addListener method
					"addIBMCustomListener",
					// removeListener method
					"removeIBMCustomListener");

			eDescriptors[1].setDisplayName("IBMCustom");
			eDescriptors[1].setShortDescription("IBMCustom");
			eDescriptors[1].setInDefaultEventSet(true);
			eDescriptors[1].setUnicast(false);


			//  hide the methods that are not used
			MethodDescriptor[] methods =
				eDescriptors[1].getListenerMethodDescriptors();

			for (int i = 0; i < methods.length; i++)
			{
				// is not a visible event?
				if (!isStringInArray(methods[i].getMethod().getName(), visibleEvents))
				{
					methods[i].setHidden(true);
				}
			}
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getEventSetDescriptors()");
			ex.printStackTrace();
			eDescriptors = null;
			return null;
		}

		eventSetDescriptorsCalculated = true;
		return eDescriptors;

	}


	/**
	 * getDefaultEventIndex - This method obtains the default event for the
	 *                        IBMImage bean.
	 *
	 * @return - This method returns the index of the event set that
	 *           contains mousePressed, or -1 if none is found.
	 */
	public int getDefaultEventIndex()
	{
		EventSetDescriptor[] eds;    // Event set descriptors
		MethodDescriptor[] mds;    // Event Listener methods
		// Make sure we only do this once
		if (defaultEventIndex >= 0)
			return defaultEventIndex;

		try
		{
			eds = getEventSetDescriptors();
			if (eds == null)
				return defaultEventIndex;

			// process all event set descriptors
			for (int i = 0; i < eds.length; i++)
			{
				mds = eds[i].getListenerMethodDescriptors();

				if (mds == null)
					break;

				// process all listener methods
				for (int k = 0; k < mds.length; k++)
				{
					// Set the default index to
					// 	mousePressed
					if (mds[k].getMethod().getName().equals("mousePressed"))
					{
						defaultEventIndex = i;
						eds[i].setInDefaultEventSet(true);
						return defaultEventIndex;
					}
				}

			} // end for

		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getDefaultEventIndex()");
			ex.printStackTrace();
		}

		return defaultEventIndex;

	}


	/**
	 *
	 * getPropertyDescriptors - This method accesses properties of the bean.
	 *
	 * @return - This method returns the property descriptors of the IBMImage bean:
	 *           autoStartTransition, background, picture, scale, transition
	 *           and transitionSpeed. Each descriptor is built from the getter
	 *           and setter methods of the property. Returns null on error.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor pd; // Property descriptors
		Vector res = new Vector();
		String propertyName = null;

		// Make sure we only calculate this once
		if (propertyDescriptorsCalculated)
			return resultDescriptors;

		try
		{
			// Property 0. autoStartTransition
			//
			propertyName = "autoStartTransition";
			Class[] cls = null;
			Method methodGetter = null;
			Method methodSetter = null;

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getAutoStartTransition",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = boolean.class;

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setAutoStartTransition",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("auto start transition");
			pd.setShortDescription(
				"Does the transition start when the applet "
					+ "starts?");
			pd.setExpert(false);
			pd.setHidden(true);
			pd.setBound(false);
			pd.setConstrained(false);

			res.addElement(pd);
			// Property 1. background
			//
			propertyName = "background";

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getBackground",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = class$java$awt$Color != null ? class$java$awt$Color : (class$java$awt$Color = loadClass("java.awt.Color"));

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setBackground",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("background color");
			pd.setShortDescription(
				"The background color of the image");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);

			res.addElement(pd);
			// Property 2. picture
			//
			propertyName = "picture";

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getPicture",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = loadClass("ibm.appauthor.IBMFileName"));

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setPicture",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("picture");
			pd.setShortDescription(
				"The name of the .gif or .jpg file to show");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
			pd.setPropertyEditorClass(
				Class.forName(
					"ibm.appauthor.IBMFileNameEditor"));
			res.addElement(pd);
			// Property 3. scale
			//
			propertyName = "scale";

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getScale",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = boolean.class;

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setScale",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("scaleable");
			pd.setShortDescription(
				"Is the picture scaled when it is resized?");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);

			res.addElement(pd);
			// Property 4. transition
			//
			propertyName = "transition";

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getTransition",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = class$ibm$appauthor$IBMFileName != null ? class$ibm$appauthor$IBMFileName : (class$ibm$appauthor$IBMFileName = loadClass("ibm.appauthor.IBMFileName"));

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setTransition",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("transition");
			pd.setShortDescription(
				"The special effect, such as wipe or dissolve");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
			pd.setPropertyEditorClass(
				Class.forName(
					"ibm.appauthor.IBMTransitionEditor"));

			res.addElement(pd);
			// Property 5. transitionSpeed
			//
			propertyName = "transitionSpeed";

			// setup the argument types
			cls = new Class[0];
			methodGetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"getTransitionSpeed",
					cls);
			// setup the argument types
			cls = new Class[1];
			cls[0] = int.class;

			methodSetter =
				Class.forName(
					"ibm.appauthor.IBMImage").getMethod(
					"setTransitionSpeed",
					cls);

			pd = new
				PropertyDescriptor(
					// property name
					propertyName,
					methodGetter,
					methodSetter
				);

			pd.setDisplayName("transition speed");
			pd.setShortDescription(
				"The speed of the transition effect, either fast, medium or slow");
			pd.setExpert(false);
			pd.setBound(false);
			pd.setConstrained(false);
			pd.setPropertyEditorClass(
				Class.forName(
					"ibm.appauthor.IBMTransSpeedEditor"));
			res.addElement(pd);
			// Set the result into the array
			resultDescriptors =
				new PropertyDescriptor[res.size()];
			for (int i = 0; i < res.size(); i++)
			{
				resultDescriptors[i] =
					(PropertyDescriptor)res.elementAt(i);
			}
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getPropertyDescriptors()");
			ex.printStackTrace();
			resultDescriptors = null;
		}

		propertyDescriptorsCalculated = true;
		return resultDescriptors;
	}


	/**
	 *
	 * getDefaultPropertyIndex - This method obtains the default property for the
	 *                           IBMImage bean.
	 *
	 * @return - This method returns the index of the picture property,
	 *           or -1 if it is not found.
	 */
	public int getDefaultPropertyIndex()
	{
		PropertyDescriptor[] pds;    // Property descriptors
		// Make sure we only do this once
		if (defaultPropertyIndex >= 0)
			return defaultPropertyIndex;

		try
		{
			pds = getPropertyDescriptors();
			if (pds == null)
				return defaultPropertyIndex;

			for (int i = 0; i < pds.length; i++)
			{
				if (pds[i].getName().equals("picture"))
				{
					defaultPropertyIndex = i;
					return defaultPropertyIndex;
				}
			}
		}
		catch (Exception ex)
		{
			System.out.println(
				"Error occurred in ibm.appauthor.IBMImageBeanInfo.getDefaultEventIndex()");
			ex.printStackTrace();
		}

		return defaultPropertyIndex;
	}


	// The isStringInArray method determines if a string is found within
	// a list of strings.
	// Input:
	//      substring - A string to be searched for.
	//      strings   - An array of strings to be compared with it.
	//
	// Output:
	//      boolean - Returns true if the string exactly matches (case sensitive)
	//                any one of the strings in the array.

	private static boolean isStringInArray(String substring, String[] strings)
	{

		if (strings == null)
			return false;

		if (substring == null)
			return false;

		for (int i = 0; i < strings.length; i++)
		{
			if (strings[i].equals(substring))
				return true;
		}

		return false;

	}


	static Class loadClass(String arg)
	{
		try
		{
			return Class.forName(arg);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}


}

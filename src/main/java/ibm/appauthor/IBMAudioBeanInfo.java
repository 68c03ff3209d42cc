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
 * This class extends SimpleBeanInfo and is used to describe the capabilities of 
 * the ibm.appauthor.IBMAudio class for the GUI based applet tools.
 *
 * @see ibm.appauthor.IBMAudio
 * @see java.beans.SimpleBeanInfo
 */

public class IBMAudioBeanInfo extends SimpleBeanInfo
{
	private static int defaultPropertyIndex = -1;
	private static int defaultEventIndex    = -1;
	static private boolean methodDescriptorsCalculated=false;
	static private boolean eventSetDescriptorsCalculated=false;
	static private boolean propertyDescriptorsCalculated=false;
	static private MethodDescriptor[] mDescriptors=null;
	static private EventSetDescriptor[] eDescriptors=null;
	static private PropertyDescriptor[] resultDescriptors=null;
	static Class ibmFileNameClass;

/**
 * Returns an image representation of the icon for the Audio part.
 * 
 * @return     the java.awt.Image instance of the icon for the Audio part.
 * @see        java.awt.Image
 */
public java.awt.Image getIcon(int iconKind)
{
        java.awt.Image img = null;
        if (iconKind == BeanInfo.ICON_COLOR_32x32)
                img = loadImage("audio.gif");
        return img;
}


	/**
	 * This method returns the BeanDescriptor object that describes the 
	 * ibm.appauthor.IBMAudio class.
	 *
	 * @see     java.beans.BeanDescriptor
	 * @return  the BeanDescriptor for the ibm.appauthor.IBMAudio class.
	 */

	public BeanDescriptor getBeanDescriptor() 
	{
		try 
		{
			BeanDescriptor result = new BeanDescriptor(Class.forName("ibm.appauthor.IBMAudio"));  
			result.setName("ibm.appauthor.IBMAudio");
			result.setDisplayName("Audio");
			result.setShortDescription("Use the Audio part to play sound from an .au file");
			return result;
		} 
		catch (Exception e)
		{ 
			System.out.println("Error occurred in ibm.appauthor.IBMAudioBeanInfo.getBeanDescriptor()"); 
			e.printStackTrace();
		}
		return null;
	}
	

	/**
	 * This method returns additional BeanInfo arrays for 
	 * each interface of the ibm.appauthor.IBMAudio class.
	 *
	 * @see     java.beans.BeanInfo
	 * @return  a BeanInfo array for each interface of the ibm.appauthor.IBMAudio class.
	 */
	
	public BeanInfo[] getAdditionalBeanInfo() 
	{
		return null;
	}


	/**
	 * This method will create an array of MethodDescriptors that describe each public
	 * method defined by an ibm.appauthor.IBMAudio object.
	 *
	 * @see     java.beans.MethodDescriptor
	 * @return  a MethodDescriptor representing each public method defined in 
	 * an ibm.appauthor.IBMAudio object.
	 */
	
	public MethodDescriptor[] getMethodDescriptors()
	{
		if (methodDescriptorsCalculated) return mDescriptors;
		mDescriptors = new MethodDescriptor[2];
		Class cList[];
		ParameterDescriptor pDesc[];
		MethodDescriptor method=null;
		try
		{
			String mName = new String("play");
			Class props = Class.forName("ibm.appauthor.IBMAudio");
			cList = new Class[0];
			pDesc = new ParameterDescriptor[0];
			method = new MethodDescriptor(props.getMethod(mName, cList), pDesc);
			mDescriptors[0] = method;
			mDescriptors[0].setDisplayName("play");
			mDescriptors[0].setShortDescription("Starts playing the sound");
		}
		catch(Exception e)
		{
			System.out.println("Error occurred in ibm.appauthor.IBMAudioBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}//end of catch
		try
		{
			String mName2 = new String("stop");
			Class props = Class.forName("ibm.appauthor.IBMAudio");
			cList = new Class[0];
			pDesc = new ParameterDescriptor[0];
			method = new MethodDescriptor(props.getMethod(mName2, cList), pDesc);
			mDescriptors[1] = method;
			mDescriptors[1].setDisplayName("stop");
			mDescriptors[1].setShortDescription("Stops playing the sound");
		}
		catch(Exception e)
		{
			System.out.println("Error occurred in ibm.appauthor.IBMAudioBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}//end of catch
		methodDescriptorsCalculated=true;
		return mDescriptors;
	}


	/**
	 * This method will create an array of EventSetDescriptor objects originating 
	 * from ibm.appauthor.IBMAudio
	 *
	 * @see     EventSetDescriptor
	 * @return  an array of EventSetDescriptor objects.  Always returns an empty array.
	 */
	
	
	public EventSetDescriptor[] getEventSetDescriptors() 
		{ 
		if (eventSetDescriptorsCalculated) return eDescriptors;
		eDescriptors = new EventSetDescriptor[0];
		eventSetDescriptorsCalculated=true;
		return eDescriptors;
		}

	
	/**
	 * This method returns the index of ibm.appauthor.IBMAudio 
	 * class's default event.
	 *
	 * @see #getDefaultPropertyIndex
	 * @return  an integer representing the index into the array returned by 
	 * <i>getEventSetDescriptors()</i> which describes the event
	 */
	
	public int getDefaultEventIndex() { return defaultEventIndex;}


	/**
	 * This method creates an array of PropertyDescriptor objects that describe
	 * the properties defined by an ibm.appauthor.IBMAudio class.
	 *
	 * @see     PropertyDescriptor
	 * @return  a PropertyDescriptor object for each property defined by the 
	 * ibm.appauthor.IBMAudio class.
	 */
	
	public PropertyDescriptor[] getPropertyDescriptors() 
	{
		Vector vecPdesc = new Vector();
		Method method;
		Class cList[];
		Class arg[];
		Method wMethod;
		
		if (propertyDescriptorsCalculated) return resultDescriptors;
		
		try
		{
			cList = new Class[0];
			method = Class.forName("ibm.appauthor.IBMAudio").getMethod("getAutoStart", cList  );
			arg = new Class[1];
			arg[0]=boolean.class;
			wMethod = Class.forName("ibm.appauthor.IBMAudio").getMethod("setAutoStart", arg  );
			PropertyDescriptor proDesc = new PropertyDescriptor("autoStart", method, wMethod);
			proDesc.setDisplayName("auto start");
			proDesc.setShortDescription("Does the sound start playing when the applet starts?");
			proDesc.setExpert(false);
			proDesc.setHidden(true);
			proDesc.setBound(false);
			proDesc.setConstrained(false);
			vecPdesc.addElement(proDesc);
			cList = new Class[0];
			method = Class.forName("ibm.appauthor.IBMAudio").getMethod("getLoop", cList  );
			arg = new Class[1];
			arg[0]=boolean.class;
			wMethod = Class.forName("ibm.appauthor.IBMAudio").getMethod("setLoop", arg  );
			proDesc = new PropertyDescriptor("loop", method, wMethod);
			proDesc.setDisplayName("loop");
			proDesc.setShortDescription("Does the sound wrap and play again?");
			proDesc.setExpert(false);
			proDesc.setBound(false);
			proDesc.setConstrained(false);
			vecPdesc.addElement(proDesc);
			cList = new Class[0];
			method = Class.forName("ibm.appauthor.IBMAudio").getMethod("getSound", cList  );
			arg = new Class[1];
			arg[0]=ibmFileNameClass!=null?ibmFileNameClass:(ibmFileNameClass= loadClass("ibm.appauthor.IBMFileName"));
			wMethod = Class.forName("ibm.appauthor.IBMAudio").getMethod("setSound", arg  );
			proDesc = new PropertyDescriptor("sound", method, wMethod);
			proDesc.setDisplayName("sound");
			proDesc.setShortDescription("The sound file (.au) to play");
			proDesc.setExpert(false);
			proDesc.setBound(false);
			proDesc.setConstrained(false);
			proDesc.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
			vecPdesc.addElement(proDesc);
			
			resultDescriptors =
				new PropertyDescriptor[vecPdesc.size()];
			for (int x = 0; x < vecPdesc.size(); x++)
				resultDescriptors[x] = (PropertyDescriptor)vecPdesc.elementAt(x);
		}				
		catch(Exception e)
		{
			System.out.println("Error occurred in ibm.appauthor.IBMAudioBeanInfo.getPropertyDescriptors()");
			e.printStackTrace();
			resultDescriptors = null;
		}//end of catch
		propertyDescriptorsCalculated=true;
		return resultDescriptors;
	}
	

	/**
	 * This method will return the index of ibm.appauthor.IBMAudio's default
	 * property.
	 *
	 * @see  #getDefaultEventIndex
	 * @return   The index of ibm.appauthor.IBMAudio's property set by default
	 */
	
	public int getDefaultPropertyIndex() 
	{
		if (defaultPropertyIndex >= 0) return defaultPropertyIndex;
		int result = -1;
		try
		{
			PropertyDescriptor[] propDesc = getPropertyDescriptors();
			if (propDesc==null) return defaultPropertyIndex;
			for(int x = 0; x < propDesc.length; x++)
			{
				String name = propDesc[x].getName();
				if (name.equals("sound"))
				{
					result = x;
					break;
				}
			}
			defaultPropertyIndex = result;
		}
		catch(Exception e)
		{
			System.out.println("Error occurred in ibm.appauthor.IBMAudioBeanInfo.getDefaultEventIndex()");
			e.printStackTrace();
			result = -1;
		}//end of catch
		return defaultPropertyIndex;
	}
	

	private static boolean isStringInArray(String name, String[] list)
	{
		boolean result=false;
		
		if (list==null)  return result;
		if (name==null)	return result;
		for(int x = 0; x < list.length; x++)
		{
			if (list[x].equals(name))
			{
				result = true;
				break;
			}
		}
		return result;
	}					

/**
*       load the class with the given name
*/
   static Class loadClass(String name)
   {
           try
           {
                   return Class.forName(name);
           }
           catch(ClassNotFoundException e)
           {
                   throw new NoClassDefFoundError(e.getMessage());
           }
   }
}

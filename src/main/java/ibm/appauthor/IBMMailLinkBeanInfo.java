/*
 * Describes the mail link bean to bean builders. It supplies an icon for the 32x32 color kind
 * only, a bean descriptor, one method descriptor for the no-argument send method, no event sets,
 * and one property, sendToAddress, which is also the default property. The method, event and
 * property arrays are built on first request and kept in static fields, each with a flag, so later
 * calls from any instance return the same arrays. When a build throws, it prints the error and
 * returns null.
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

public class IBMMailLinkBeanInfo extends SimpleBeanInfo {
	/**
	 * Stays -1 until getDefaultPropertyIndex finds sendToAddress among the descriptors.
	 */
	private static int defaultPropertyIndex = -1;
	/**
	 * Never changed, so getDefaultEventIndex always reports that there is no default event.
	 */
	private static int defaultEventIndex = -1;
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;
	private static MethodDescriptor mDescriptors[] = null;
	private static EventSetDescriptor eDescriptors[] = null;
	private static PropertyDescriptor resultDescriptors[] = null;
	static Class stringClass;
	
	
	public Image getIcon(int iconKind) {
		Image img = null;
		// Other icon kinds, such as 16x16 or monochrome, get null.
		if (iconKind == BeanInfo.ICON_COLOR_32x32) {
			       img = loadImage("mailLink.gif");
		}
		return img;
	}
	

	public BeanDescriptor getBeanDescriptor() {
		try {
			BeanDescriptor bd = new BeanDescriptor(Class.forName("ibm.appauthor.IBMMailLink"));
			bd.setName("ibm.appauthor.IBMMailLink"); 
			bd.setDisplayName("Mail Link");
			bd.setShortDescription("Use the Mail Link to display the browser's e-mail window");
			return bd;
			} catch (Exception e) {
				System.out.println("Error occurred in ibm.appauthor.IBMMailLinkBeanInfo.getBeanDescriptor()");
				e.printStackTrace(); 
				return null;
				} 
			}

		public BeanInfo[] getAdditionalBeanInfo() { 
			return null; 
		}

		public MethodDescriptor[] getMethodDescriptors() {
			// The flag is set only after a successful build, so a failed build leaves it false and
			// the next call tries again.
			if (methodDescriptorsCalculated) {
				return mDescriptors;
				}
			mDescriptors = new MethodDescriptor[1];
			try {
				Class  c4 = Class.forName("ibm.appauthor.IBMMailLink");
				Class  md4[] = { };
				ParameterDescriptor  pd4[] = { };
				mDescriptors[0] = new MethodDescriptor(c4.getMethod("send",md4),pd4);
										mDescriptors[0].setDisplayName("send");
										mDescriptors[0].setShortDescription("Starts the browser's mail dialog");
									
			} catch (Exception e) {
				System.out.println("Error occurred in ibm.appauthor.IBMMailLinkBeanInfo.getMethodDescriptors()");
				e.printStackTrace();
				mDescriptors = null;
				return null;
				}
			methodDescriptorsCalculated = true;
			return mDescriptors;
			}

		public EventSetDescriptor[] getEventSetDescriptors() {
			if (eventSetDescriptorsCalculated) {
				return eDescriptors;
				}
			// An empty array, rather than null, tells builders that the bean fires no events.
			eDescriptors = new EventSetDescriptor[0];
			eventSetDescriptorsCalculated = true;
			return eDescriptors;
			}

		public int getDefaultEventIndex() {
			return defaultEventIndex;
			}

		//////////////////////////////////////////////////////////////////////////
		//
		//	Properties for general Java beans
		//
		//////////////////////////////////////////////////////////////////////////
		

		public PropertyDescriptor[] getPropertyDescriptors() {
			Vector v = new Vector();
			PropertyDescriptor result;
			if (propertyDescriptorsCalculated) { // If we've been here before just send back the old list
				return resultDescriptors;
				}
			try {
				Class	sendaddress_gettersArgs[] = { };
				Method	sendaddress_getters = Class.forName("ibm.appauthor.IBMMailLink").getMethod("getSendToAddress", sendaddress_gettersArgs);
				// The setter is looked up by its String parameter type; that class is loaded once
				// and cached in stringClass.
				Class	sendaddress_settersArgs[] = { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) };
				Method	sendaddress_setters = Class.forName("ibm.appauthor.IBMMailLink").getMethod("setSendToAddress",                           sendaddress_settersArgs);

					// The getter and setter methods are passed in directly, so the descriptor does
					// not rely on introspection to find them by name.
					result = new PropertyDescriptor("sendToAddress", sendaddress_getters, sendaddress_setters);
											result.setDisplayName("send to address");
											result.setShortDescription("The email address of the person to whom you want to send mail");
											result.setExpert(false);
											result.setBound(false);
											result.setConstrained(false);
											v.addElement(result);
				// Copies in the found properties:
					resultDescriptors = new PropertyDescriptor[v.size()];
					// Copies the Vector into an array sized to its count, which holds one entry
					// here.
					for (int i = 0; i < v.size(); i++) {
						resultDescriptors[i] = (PropertyDescriptor) v.elementAt(i);
					}
			} catch (Exception e) {
				System.out.println("Error occurred in ibm.appauthor.IBMMailLinkBeanInfo.getPropertyDescriptors()");
				e.printStackTrace();
				resultDescriptors = null;
				}
			// Unlike the method descriptors, this flag is set even when the build threw, so after
			// a failure every later call returns null.
			propertyDescriptorsCalculated = true;
			return resultDescriptors;
			}

		public int getDefaultPropertyIndex() {
			// The index is cached only once found; while it is -1, the descriptors are searched
			// again on each call.
			if (defaultPropertyIndex >= 0) {
				return defaultPropertyIndex;
				}
			try {
				// Get the list of properties we create and check it against the default:
				PropertyDescriptor prop[] = getPropertyDescriptors();
				// When the property build failed, the index stays at -1.
				if (prop == null) return defaultPropertyIndex;
				String defaultName = "sendToAddress".trim();
				// Linear search by name; with the single descriptor built above, a successful
				// build gives index 0.
				for(int i=0; i<prop.length;i++) {
					String n = prop[i].getName();
					if (n.equals(defaultName)) {
						defaultPropertyIndex = i;
						return defaultPropertyIndex;
						}
					}
				// Not found, default to nothing
			} catch (Exception e) {
				System.out.println("Error occurred in ibm.appauthor.IBMMailLinkBeanInfo.getDefaultEventIndex()");
				e.printStackTrace();
				}
			return defaultPropertyIndex;
			}

	private static boolean isStringInArray(String s, String[] in) {
		// A null array or a null string gives false; otherwise the result is true when s equals
		// any element.
		if (in == null) return false;
		if (s == null) return false;
		for(int i=0; i<in.length;i++) {
			if (in[i].equals(s)) return true;
			}
		return false;
	}

	/**
	 * Turns a missing class into an error instead of a checked exception, so callers such as the
	 * property lookup need no extra catch.
	 */
	static Class loadClass(String str) {
		try { return Class.forName(str); }
		catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}

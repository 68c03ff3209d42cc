/*
 * Describes the IBMAnimation bean to JavaBeans introspection by building, through reflection, its
 * bean descriptor, a 32x32 colour icon, six method descriptors, two event sets and ten property
 * descriptors. Each descriptor getter builds its array on the first call and caches it in static
 * fields shared by every instance, with a flag that marks the build as done. The default event and
 * property index methods call those getters, search the result and cache the position they find.
 * Exceptions from the reflective lookups are printed with a stack trace and turned into null
 * results.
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

public class IBMAnimationBeanInfo extends SimpleBeanInfo {

	/**
	 * -1 means no position found yet; the default index methods overwrite it with the first
	 * matching position and return the cached value on later calls.
	 */
	private static int defaultPropertyIndex = -1;
	private static int defaultEventIndex = -1;
	/**
	 * The method and event flags are set only after a full successful build, but the property flag
	 * is set even after a failure, so a failed property build stays null on every later call.
	 */
	private static boolean methodDescriptorsCalculated = false;
	private static boolean eventSetDescriptorsCalculated = false;
	private static boolean propertyDescriptorsCalculated = false;
	private static MethodDescriptor[] mDescriptors = null;
	private static EventSetDescriptor[] eDescriptors = null;
	private static PropertyDescriptor[] resultDescriptors = null;
	
	/**
	 * Only the 32x32 colour kind loads an image; the 16x16 kinds, the mono 32x32 kind and any
	 * other value return null. loadImage resolves the name as a resource relative to this class
	 * and gives null if it is not there.
	 */
	public Image getIcon(int iconKind) {
		Image img = null;
		switch(iconKind) {
			case BeanInfo.ICON_COLOR_16x16:
				break;
			case BeanInfo.ICON_MONO_16x16:
				break;
			case BeanInfo.ICON_COLOR_32x32:
				img = loadImage("animation.gif");
				break;
			case BeanInfo.ICON_MONO_32x32:
				break;
			default:
	}
	return img;
	}

	public BeanDescriptor getBeanDescriptor(){
		try {
			BeanDescriptor bd;
			// Looking the bean class up by name sends a missing class into the catch below, so
			// callers get a null descriptor instead of an exception.
			bd = new BeanDescriptor(Class.forName("ibm.appauthor.IBMAnimation"));
			bd.setName("ibm.appauthor.IBMAnimation");
			bd.setDisplayName("Animation");
			bd.setShortDescription("Use the Animation to display a sequence of .gif or .jpg files");
			return bd;
		}
		catch(Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getBeanDescriptor()");
			e.printStackTrace();
			return null;
		}
	}

	public BeanInfo[] getAdditionalBeanInfo() {
		// Null tells introspection there is no further BeanInfo to merge with this one.
		return null;
	}

	public MethodDescriptor[] getMethodDescriptors(){
		if(methodDescriptorsCalculated) {
			return mDescriptors;
		}
		// Fixed at six slots, one for each try block below; the slot order is the order in which
		// tools list the methods.
		mDescriptors = new MethodDescriptor[6];
		try {
			// hide and show are looked up on java.awt.Component, stop on IBMThreadedVisiblePart,
			// and pause, resume and start on IBMAnimation.
			Class methodClass = Class.forName("java.awt.Component");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[0] = new MethodDescriptor(methodClass.getMethod("hide",methodParameters),methodParameterDescriptors);
			mDescriptors[0].setDisplayName("hide");
			mDescriptors[0].setShortDescription("Makes the animation invisible");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			// Clearing the array without setting the flag makes the next call start the whole
			// build over, instead of handing out a partly filled array.
			mDescriptors = null;
			return null;
		}
		try {
			Class methodClass = Class.forName("ibm.appauthor.IBMAnimation");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[1] = new MethodDescriptor(methodClass.getMethod("pause",methodParameters),methodParameterDescriptors);
			mDescriptors[1].setDisplayName("pause");
			mDescriptors[1].setShortDescription("Temporarily stop playing the animation");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		try {
			Class methodClass = Class.forName("ibm.appauthor.IBMAnimation");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[2] = new MethodDescriptor(methodClass.getMethod("resume",methodParameters),methodParameterDescriptors);
			mDescriptors[2].setDisplayName("resume");
			mDescriptors[2].setShortDescription("Continue playing the animation starting at the current frame");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		try {
			Class methodClass = Class.forName("java.awt.Component");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[3] = new MethodDescriptor(methodClass.getMethod("show",methodParameters),methodParameterDescriptors);
			mDescriptors[3].setDisplayName("show");
			mDescriptors[3].setShortDescription("Makes the animation visible");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		try {
			Class methodClass = Class.forName("ibm.appauthor.IBMAnimation");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[4] = new MethodDescriptor(methodClass.getMethod("start",methodParameters),methodParameterDescriptors);
			mDescriptors[4].setDisplayName("start");
			mDescriptors[4].setShortDescription("Plays the animation, starting at the first frame");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		try {
			Class methodClass = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
			Class[] methodParameters = new Class[0];
			ParameterDescriptor[] methodParameterDescriptors = new ParameterDescriptor[0];
			mDescriptors[5] = new MethodDescriptor(methodClass.getMethod("stop",methodParameters),methodParameterDescriptors);
			mDescriptors[5].setDisplayName("stop");
			mDescriptors[5].setShortDescription("Stops playing the animation");
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getMethodDescriptors()");
			e.printStackTrace();
			mDescriptors = null;
			return null;
		}
		// Reached only when all six lookups succeeded, so only a complete array is ever cached.
		methodDescriptorsCalculated = true;
		return mDescriptors;
	}

	public EventSetDescriptor[] getEventSetDescriptors(){
		if(eventSetDescriptorsCalculated) {
			return eDescriptors;
		}
		eDescriptors = new EventSetDescriptor[2];
		// Listener methods whose names appear here stay visible, and every other listener method
		// in both event sets is hidden. For the mouse set only mouseClicked ends up hidden; for
		// the IBMCustom set only ended stays visible.
		String[] mouseListenerMethodsToHide = {"ended","mousePressed","mouseEntered","mouseExited","mouseReleased"};
		try {
			String[] addListenerMethods = {"mouseClicked","mousePressed","mouseReleased","mouseEntered","mouseExited"};
			// The constructor resolves each listed name as a listener method on MouseListener and
			// finds addMouseListener and removeMouseListener on the bean class; an unknown name
			// throws IntrospectionException, which the catch below handles.
			eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMAnimation"),"mouse",Class.forName("java.awt.event.MouseListener"),addListenerMethods,"addMouseListener","removeMouseListener");
			eDescriptors[0].setDisplayName("mouse");
			eDescriptors[0].setShortDescription("mouse");
			eDescriptors[0].setInDefaultEventSet(true);
			eDescriptors[0].setUnicast(false);
			MethodDescriptor[] mouseListenerMD = eDescriptors[0].getListenerMethodDescriptors();
			for(int i=0;i<mouseListenerMD.length;i++) {
				if(!isStringInArray(mouseListenerMD[i].getMethod().getName(),mouseListenerMethodsToHide)) mouseListenerMD[i].setHidden(true);
			}
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getEventSetDescriptors()");
			e.printStackTrace();
			eDescriptors = null;
			return null;
		}
		try {
			String[] addListenerMethods = {"autoStart","autoStop","ended","errorOccurred","itemSelected","refreshed","startedOpened","stoppedClosed","timerAwake","timerElapsed","transitionEnded"};
			// All eleven names must exist on IBMCustomListener; as with the mouse set, one missing
			// name throws away the whole event array.
			eDescriptors[1] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMAnimation"),"IBMCustom",Class.forName("ibm.appauthor.IBMCustomListener"),addListenerMethods,"addIBMCustomListener","removeIBMCustomListener");
			eDescriptors[1].setDisplayName("IBMCustom");
			eDescriptors[1].setShortDescription("IBMCustom");
			eDescriptors[1].setInDefaultEventSet(true);
			eDescriptors[1].setUnicast(false);
			MethodDescriptor[] IBMCustomListenerMD = eDescriptors[1].getListenerMethodDescriptors();
			for(int i=0;i<IBMCustomListenerMD.length;i++) {
				if(!isStringInArray(IBMCustomListenerMD[i].getMethod().getName(),mouseListenerMethodsToHide)) IBMCustomListenerMD[i].setHidden(true);
			}
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getEventSetDescriptors()");
			e.printStackTrace();
			eDescriptors = null;
			return null;
		}
		eventSetDescriptorsCalculated = true;
		return eDescriptors;
	}

	/**
	 * Returns the index of the first event set whose listener methods include mousePressed; with
	 * the arrays built above that is the mouse set, index 0.
	 */
	public int getDefaultEventIndex() {
		if (defaultEventIndex>=0) return defaultEventIndex;
		try {
			int i, j = 0;                   
			EventSetDescriptor[] EventSetDesc = getEventSetDescriptors();  
			MethodDescriptor[] ListenerMD;
			// A failed event build leaves the index at -1, and the next call tries the search
			// again.
			if(EventSetDesc == null) return defaultEventIndex;
			for(i = 0; i < EventSetDesc.length; i++) { 
				ListenerMD = EventSetDesc[i].getListenerMethodDescriptors();
				// This break leaves the loop over event sets, so the search ends at the first set
				// that has no listener descriptors and -1 is returned.
				if(ListenerMD == null) break;
				for(j = 0; j < ListenerMD.length; j++) {
					if(ListenerMD[j].getMethod().getName().equals("mousePressed")) {
						defaultEventIndex = i;
						// Marks the set on the cached descriptor array, which every later
						// getEventSetDescriptors call returns.
						EventSetDesc[i].setInDefaultEventSet(true);
						return defaultEventIndex;
					} 
				}
			}
		}
		catch(Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getDefaultEventIndex()");
			e.printStackTrace();
		}
		return defaultEventIndex;
	}

	public PropertyDescriptor[] getPropertyDescriptors(){
		Vector propertyVector = new Vector();
		if(propertyDescriptorsCalculated) {
			return resultDescriptors;
		}
		try {
			Class [] pc;
			Method getMethod, setMethod;
			PropertyDescriptor property;
		
			// autoStart
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getAutoStart", pc);
			pc  = new Class[]{boolean.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setAutoStart",pc);
			property = new PropertyDescriptor("autoStart",getMethod, setMethod);
			property.setDisplayName("auto start");
			property.setShortDescription("Does the animation start playing when the applet starts?");
			property.setExpert(false);
			// autoStart and loop are the hidden properties, so tools show eight of the ten.
			property.setHidden(true);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// background
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getBackground", pc);
			// The Color class is looked up once and kept in colorClass. classForName turns a
			// missing class into NoClassDefFoundError, which is an Error and so is not caught by
			// the catch (Exception) below.
			pc  = new Class[]{colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color"))};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setBackground",pc);
			property = new PropertyDescriptor("background",getMethod, setMethod);
			property.setDisplayName("background color");
			property.setShortDescription("The background color of the animation");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// currentFrame
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getCurrentFrame", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setCurrentFrame",pc);
			property = new PropertyDescriptor("currentFrame",getMethod, setMethod);
			property.setDisplayName("current frame");
			property.setShortDescription("The number of the frame that is currently displayed");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// endFrame
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getEndFrame", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setEndFrame",pc);
			property = new PropertyDescriptor("endFrame",getMethod, setMethod);
			property.setDisplayName("end frame");
			property.setShortDescription("The number of the last frame of the animation");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// firstPicture
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getFirstPicture", pc);
			pc  = new Class[]{fileNameClass != null ? fileNameClass : (fileNameClass = classForName("ibm.appauthor.IBMFileName"))};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setFirstPicture",pc);
			property = new PropertyDescriptor("firstPicture",getMethod, setMethod);
			property.setDisplayName("first picture");
			property.setShortDescription("The filename of the first frame of the animation");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			// Only firstPicture and loopCount get a custom editor class; the other properties use
			// whatever editor the platform finds for their type.
			property.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
			propertyVector.addElement(property);

			// framesPerSecond
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getFramesPerSecond", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setFramesPerSecond",pc);
			property = new PropertyDescriptor("framesPerSecond",getMethod, setMethod);
			property.setDisplayName("frames per second");
			property.setShortDescription("The number of frames per second that the animation plays; a negative value plays backwards");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// loop
			pc = new Class[]{boolean.class};
			// With no getter, loop is write-only: PropertyDescriptor accepts a null read method
			// and takes the property type from the boolean parameter of setLoop.
			getMethod = null;
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setLoop",pc);
			property = new PropertyDescriptor("loop",getMethod, setMethod);
			property.setDisplayName("loop");
			property.setShortDescription("Does the animation wrap and play again?");
			property.setExpert(false);
			property.setHidden(true);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// loopCount
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getLoopCount", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setLoopCount",pc);
			property = new PropertyDescriptor("loopCount",getMethod, setMethod);
			property.setDisplayName("loop count");
			property.setShortDescription("The number of times the animation should play");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			property.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMLoopCountEditor"));
			propertyVector.addElement(property);

			// startFrame
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getStartFrame", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setStartFrame",pc);
			property = new PropertyDescriptor("startFrame",getMethod, setMethod);
			property.setDisplayName("start frame");
			property.setShortDescription("The number of the first frame of the animation");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// totalFrames
			pc = new Class[0];
			getMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("getTotalFrames", pc);
			pc  = new Class[]{int.class};
			setMethod = Class.forName("ibm.appauthor.IBMAnimation").getMethod("setTotalFrames",pc);
			property = new PropertyDescriptor("totalFrames",getMethod, setMethod);
			property.setDisplayName("total frames");
			property.setShortDescription("The total number of frames of the animation");
			property.setExpert(false);
			property.setBound(false);
			property.setConstrained(false);
			propertyVector.addElement(property);

			// Copies the vector in insertion order, which puts firstPicture at index 4;
			// getDefaultPropertyIndex relies on finding it in this array.
			resultDescriptors = new PropertyDescriptor[propertyVector.size()];
			for(int i=0;i<propertyVector.size();i++) {
				resultDescriptors[i]=(PropertyDescriptor) (propertyVector.elementAt(i));
			}
		}
		catch (Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getPropertyDescriptors()");
			e.printStackTrace();
			resultDescriptors = null;
		}
		propertyDescriptorsCalculated = true;
		return resultDescriptors;
	}

	/**
	 * Searches by name instead of assuming a position. With the current order it caches 4, because
	 * autoStart, background, currentFrame and endFrame come first. If the build failed or the name
	 * is absent, it returns -1 and searches again on the next call.
	 */
	public int getDefaultPropertyIndex() {
		if (defaultPropertyIndex>=0) return defaultPropertyIndex;
		try {
			PropertyDescriptor[] prop = getPropertyDescriptors();
			if(prop==null) return defaultPropertyIndex;
			for(int i = 0; i < prop.length; i++) { 
				if(prop[i].getName().equals("firstPicture")) {
					defaultPropertyIndex = i;
					return i;
				} 
			}
		}
		catch(Exception e) {
			System.out.println("Error occurred in ibm.appauthor.IBMAnimationBeanInfo.getDefaultEventIndex()");
			e.printStackTrace();
		}
		return defaultPropertyIndex;
	}

	/**
	 * Linear search with equals. A null array or a null string gives false, but a null element in
	 * the array would throw NullPointerException.
	 */
	private static boolean isStringInArray(String s, String[] a) {
		if (a == null) return false;
		if (s == null) return false;
		for(int i=0;i<a.length;i++) {
			if(a[i].equals(s)) return true;
		}
		return false;
	}
	// classproxy helper methods
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Filled lazily by the expressions in getPropertyDescriptors; null means the class has not
	 * been looked up yet.
	 */
	static Class colorClass; 
	static Class fileNameClass; 
}

/*
 * Describes the IBMAppletPanel bean to a JavaBeans introspector: a bean descriptor shown as
 * "Applet", no exposed methods, three event sets (focus, mouse and IBMCustom) and three properties
 * (background, font and foreground). Each descriptor array is built on its first request and
 * cached in static fields behind "calculated" flags, so every instance shares one copy.
 * getDefaultEventIndex and getDefaultPropertyIndex call those builders, search the result and
 * cache the index they find. A failure while building prints a message and a stack trace, and the
 * method then returns null.
 */
package ibm.appauthor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.Vector;

// this is the bean information for ibm.appauthor.IBMAppletPanel
public class IBMAppletPanelBeanInfo extends SimpleBeanInfo {

  /**
   * Shared by all instances; -1 means no index has been found yet. The callers test for >= 0, so a
   * search that finds nothing is repeated on every call.
   */
  private static int defaultPropertyIndex = -1;
  private static int defaultEventIndex = -1;

  /**
   * The event-set flag is set only after all three sets are built. The property flag is set even
   * after a failure, so a null result is cached as well.
   */
  private static boolean methodDescriptorsCalculated = false;
  private static boolean eventSetDescriptorsCalculated = false;
  private static boolean propertyDescriptorsCalculated = false;

  private static MethodDescriptor[] mDescriptors = null;
  private static EventSetDescriptor[] eDescriptors = null;

  private static PropertyDescriptor[] resultDescriptors = null;

  /**
   * No icon is supplied for any iconType.
   */
  public Image getIcon(int iconType) {
    return null;
  }

  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor beanDescriptor = null;
    try {
      // Class.forName loads the bean class by name, so a missing class lands in the catch block,
      // which returns null.
      beanDescriptor = new BeanDescriptor(Class.forName("ibm.appauthor.IBMAppletPanel"));
      beanDescriptor.setName("ibm.appauthor.IBMAppletPanel");
      beanDescriptor.setDisplayName("Applet");
      beanDescriptor.setShortDescription("Applet");
    } catch (Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getBeanDescriptor()");
      e.printStackTrace();
      return null;
    }
    return beanDescriptor;
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    return null;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    if (methodDescriptorsCalculated) {
      return mDescriptors;
    }
    // An empty array, unlike null, tells the Introspector that the bean exposes no methods instead
    // of falling back to reflection.
    int amount = 0;
    mDescriptors = new MethodDescriptor[amount];
    methodDescriptorsCalculated = true;
    return mDescriptors;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    if (eventSetDescriptorsCalculated) {
      return eDescriptors;
    }
    // Holds one slot for each of the three try blocks below; a failure in any block discards the
    // whole array.
    eDescriptors = new EventSetDescriptor[3];
    // Listener methods whose names appear here stay visible and all others are hidden. For
    // example, mouseClicked is hidden in the mouse set, and only startedOpened and stoppedClosed
    // stay visible in the IBMCustom set.
    String eventNames[] = {"focusGained", "focusLost", "mousePressed", "mouseEntered", "mouseExited", "mouseReleased", "startedOpened", "stoppedClosed"};
    try {
      String contained[]= {"focusGained", "focusLost"};
      // Names the listener methods and the add/remove methods explicitly; the constructor throws
      // if any of them cannot be found on the classes.
      eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMAppletPanel"), "focus", Class.forName("java.awt.event.FocusListener"), contained, "addFocusListener", "removeFocusListener");
      eDescriptors[0].setDisplayName("focus");
      eDescriptors[0].setShortDescription("focus");
      eDescriptors[0].setInDefaultEventSet(true);
      // Multicast: any number of listeners may be registered.
      eDescriptors[0].setUnicast(false);
      MethodDescriptor module_eDescriptors[] = eDescriptors[0].getListenerMethodDescriptors();
      for(int i=0; i<module_eDescriptors.length; i++) {
        if(!isStringInArray(module_eDescriptors[i].getMethod().getName(), eventNames)) {
          module_eDescriptors[i].setHidden(true);
        }
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getEventSetDescriptors()");
      e.printStackTrace();
      // Clearing the cache and leaving the flag false makes the next call rebuild all three sets
      // from the start.
      eDescriptors = null;
      return null;
    }
    try {
      String contained[]= {"mouseClicked", "mousePressed", "mouseReleased", "mouseEntered", "mouseExited"};
      eDescriptors[1] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMAppletPanel"), "mouse", Class.forName("java.awt.event.MouseListener"), contained, "addMouseListener", "removeMouseListener");
      eDescriptors[1].setDisplayName("mouse");
      eDescriptors[1].setShortDescription("mouse");
      eDescriptors[1].setInDefaultEventSet(true);
      eDescriptors[1].setUnicast(false);
      MethodDescriptor module_eDescriptors[] = eDescriptors[1].getListenerMethodDescriptors();
      for(int i=0; i<module_eDescriptors.length; i++) {
        if(!isStringInArray(module_eDescriptors[i].getMethod().getName(), eventNames)) {
          module_eDescriptors[i].setHidden(true);
        }
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getEventSetDescriptors()");
      e.printStackTrace();
      eDescriptors = null;
      return null;
    }
    try {
      String contained[]= {"autoStart", "autoStop", "ended", "errorOccurred", "itemSelected", "refreshed", "startedOpened", "stoppedClosed", "timerAwake", "timerElapsed", "transitionEnded"};
      eDescriptors[2] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMAppletPanel"), "IBMCustom", Class.forName("ibm.appauthor.IBMCustomListener"), contained, "addIBMCustomListener", "removeIBMCustomListener");
      eDescriptors[2].setDisplayName("IBMCustom");
      eDescriptors[2].setShortDescription("IBMCustom");
      eDescriptors[2].setInDefaultEventSet(true);
      eDescriptors[2].setUnicast(false);
      MethodDescriptor module_eDescriptors[] = eDescriptors[2].getListenerMethodDescriptors();
      for(int i=0; i<module_eDescriptors.length; i++) {
        if(!isStringInArray(module_eDescriptors[i].getMethod().getName(), eventNames)) {
          module_eDescriptors[i].setHidden(true);
        }
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getEventSetDescriptors()");
      e.printStackTrace();
      eDescriptors = null;
      return null;
    }
    // Reached only when all three sets were built, so only a complete array is ever cached.
    eventSetDescriptorsCalculated = true;
    return eDescriptors;
  }

  public int getDefaultEventIndex() {
    if (defaultEventIndex >= 0) {
      return defaultEventIndex;
    }
    try {
      // The same cached array is returned here, so the setInDefaultEventSet call below changes the
      // shared descriptors.
      EventSetDescriptor[] eeDescriptors = getEventSetDescriptors();
      if(eeDescriptors == null) {
        return defaultEventIndex;
      }
      // go through each event set searching for the one containing startedOpened
      for(int i=0; i<eeDescriptors.length; i++) {
        // The null check ends the search at the first event set that has no listener method
        // descriptors.
        MethodDescriptor mmd[] = eeDescriptors[i].getListenerMethodDescriptors();
        // stop searching at the first event set without listener methods
        if (mmd == null) {
          break;
        }
        for(int j=0; j<mmd.length; j++) {
          // Trace: set 0 holds focusGained and focusLost, set 1 holds no startedOpened, and set 2
          // (IBMCustom) contains it, so the index becomes 2.
          if (mmd[j].getMethod().getName().equals("startedOpened")) {
            defaultEventIndex = i;
            eeDescriptors[i].setInDefaultEventSet(true);
            return defaultEventIndex;
          }
        }
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getDefaultEventIndex()");
      e.printStackTrace();
    }
    // Stays -1 when no set contains startedOpened or when an exception was thrown.
    return defaultEventIndex;
  }

  /**
   * Loaded by class$ on first use and then reused; both color properties share the color entry.
   */
  private static Class color;    // cached color class
  private static Class font;	// cached font class

  public PropertyDescriptor[] getPropertyDescriptors() {

    Vector resultVector = new Vector(10); // Vector of PropertyDescriptor

    // Once a build has been attempted, the cached array or null is returned without rebuilding.
    if(propertyDescriptorsCalculated == true) {
      return resultDescriptors;
    }

    try {
      // background Color property descriptor
      Class methodargument[] = {};
      // An empty parameter array selects the no-argument getter.
      Method getter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("getBackground", methodargument);
      // The conditional assignment loads Color only once and stores it in color, so the foreground
      // setter lookup below reuses it.
      methodargument = new Class[] {color == null ? color = class$("java.awt.Color") : color};
      Method setter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("setBackground", methodargument);
      // The constructor checks that the getter and setter agree on the property type and throws
      // otherwise.
      PropertyDescriptor property = new PropertyDescriptor("background", getter, setter);
      property.setDisplayName("background color");
      property.setShortDescription("The background color of the applet");
      property.setExpert(false);
      property.setBound(false);
      property.setConstrained(false);
      resultVector.addElement(property);

      // font Font property descriptor
      methodargument = new Class[] {};
      getter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("getFont", methodargument);
      methodargument = new Class[] { font == null ? font = class$("java.awt.Font") : font};
      setter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("setFont", methodargument);
      property = new PropertyDescriptor("font", getter, setter);
      property.setDisplayName("font");
      property.setShortDescription("The default font for the applet");
      property.setExpert(false);
      property.setBound(false);
      property.setConstrained(false);
      resultVector.addElement(property);

      // foreground Color property descriptor
      methodargument = new Class[] {};
      getter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("getForeground", methodargument);
      methodargument = new Class[] {color == null ? color = class$("java.awt.Color") : color};
      setter = Class.forName("ibm.appauthor.IBMAppletPanel").getMethod("setForeground", methodargument);
      property = new PropertyDescriptor("foreground", getter, setter);
      property.setDisplayName("foreground color");
      property.setShortDescription("The default foreground color for the applet");
      property.setExpert(false);
      property.setBound(false);
      property.setConstrained(false);
      resultVector.addElement(property);

      // create array of property descriptors to return
      resultDescriptors = new PropertyDescriptor[resultVector.size()];
      for(int i=0; i<resultVector.size(); i++) {
        resultDescriptors[i] = (PropertyDescriptor) resultVector.elementAt(i);
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getPropertyDescriptors()");
      e.printStackTrace();
      // Because the flag below is still set, this null stays cached and later calls return it
      // without retrying.
      resultDescriptors = null;
    }

    propertyDescriptorsCalculated = true;
    return resultDescriptors;
  }

  // this is so that when the part's bean editor comes up, the default property
  // selected is the background
  public int getDefaultPropertyIndex() {
    // A cached index from an earlier successful search is returned directly.
    if (defaultPropertyIndex >= 0) {
      return defaultPropertyIndex;
    }
    try {
      PropertyDescriptor[] pdd = getPropertyDescriptors();
      if(pdd == null) {
        return defaultPropertyIndex;
      }
      // go through each property searching for the background property
      for(int i=0; i<pdd.length; i++) {
        // With the order built above, background is found at index 0.
        if(pdd[i].getName().equals("background")) {
          defaultPropertyIndex = i;
          return defaultPropertyIndex;
        }
      }
    } catch(Exception e) {
      System.out.println("Error occurred in ibm.appauthor.IBMAppletPanelBeanInfo.getDefaultEventIndex()");
      e.printStackTrace();
    }
    return defaultPropertyIndex;
  }

  // check for string in string array
  private static boolean isStringInArray(String stringToMatch, String strarray[]) {
    // A null array or a null string both give false; the match is exact and case-sensitive.
    if (strarray == null) {
      return false;
    }
    if (stringToMatch == null) {
      return false;
    }
    for (int i = 0; i < strarray.length; i ++) {
      if (strarray[i].equals(stringToMatch)) {
        return true;
      }
    }
    return false;
  }

   /**
    * Wraps Class.forName and turns ClassNotFoundException into NoClassDefFoundError, an Error, so
    * callers need no checked-exception handling.
    */
   static Class class$(String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}

/*
 * Describes the clock bean to JavaBeans introspection: its descriptor and icon, six invokable
 * methods, one mouse event set and thirteen editable properties. Each descriptor array is built by
 * reflection on first request and kept in static fields, so all instances of this BeanInfo share
 * the same arrays and later calls get the cached result. The default-event and default-property
 * index methods call the event and property getters and search what they return, so their answers
 * depend on the order in which those getters fill their arrays. Exceptions from reflection are
 * printed and become null results instead of propagating.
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
 * This BeanInfo object for the Clock defines many methods, events and
 * properties.
 * The most interesting feature is that it fills in a ClockStyle property
 * editor.
 *
 * @see ibm.appauthor.IBMClockStyleEditor
 */
public class IBMClockBeanInfo extends SimpleBeanInfo
{
  /**
   * Index caches use -1 to mean "not found yet"; while they stay negative, each call searches
   * again.
   */
  private static int defaultPropertyIndex = -1;
  private static int defaultEventIndex = -1;
  /**
   * The flags are set only after a build finishes, and the getters check them first. The method
   * and event builders leave their flag false on failure, so the next call rebuilds. The property
   * builder sets its flag even when it fails.
   */
  private static boolean methodDescriptorsCalculated = false,
                         eventSetDescriptorsCalculated = false,
                         propertyDescriptorsCalculated = false;
  /**
   * Built arrays are static, so every caller gets the same array object, and changes a caller
   * makes to a descriptor are seen by later callers.
   */
  private static MethodDescriptor[] mDescriptors = null;
  private static EventSetDescriptor[] eDescriptors = null;
  private static PropertyDescriptor[] resultDescriptors = null;

  /**
   * Only the 32x32 color icon is supplied; for any other icon type the result is null. The image
   * is loaded by SimpleBeanInfo.loadImage, relative to this class, and is null if the resource
   * cannot be read.
   */
  public Image getIcon(int iconType)
  {
    Image result = null;

    if (iconType == BeanInfo.ICON_COLOR_32x32)
      result = loadImage("clock.gif");

    return result;
  }

  /**
   * Builds a new descriptor on every call, with nothing cached. If the clock class cannot be
   * loaded, the error is printed and null is returned.
   */
  public BeanDescriptor getBeanDescriptor()
  {
    try
    {
      // Loading the bean class by name means a missing class shows up here as a caught exception,
      // not as a link error when this class loads.
      BeanDescriptor result = new BeanDescriptor(Class.forName("ibm.appauthor.IBMClock"));
      result.setName("ibm.appauthor.IBMClock");
      result.setDisplayName("Clock");
      result.setShortDescription("Use the Clock to display a digital or analog clock");
      return result;
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getBeanDescriptor()");
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Null tells introspection there are no further BeanInfo objects to merge.
   */
  public java.beans.BeanInfo[] getAdditionalBeanInfo()
  {
    return null;
  }

  /**
   * Fills six fixed slots in order: 0 to 3 are the no-argument disable, enable, hide and show of
   * java.awt.Component, and 4 and 5 are start and stop of IBMThreadedVisiblePart. Each slot has
   * its own try block, so the first failure ends the build.
   */
  public MethodDescriptor[] getMethodDescriptors()
  {
    // A cached array is returned as is; a failed earlier build left the flag false, so that case
    // falls through and rebuilds.
    if (methodDescriptorsCalculated) return mDescriptors;

    // The array is assigned to the static field before it is filled, but every failure path below
    // sets it back to null, so a half-filled array is never returned.
    mDescriptors = new MethodDescriptor[6];
    try
    {
      // Empty params and pds arrays select the no-argument overload and declare that the method
      // has no parameters.
      Class motherClass = Class.forName("java.awt.Component");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[0] = new MethodDescriptor(motherClass.getMethod("disable", params),
                                             pds);
      mDescriptors[0].setDisplayName("disable");
      mDescriptors[0].setShortDescription("Makes the clock inactive");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      // Dropping the partly filled array and returning null leaves methodDescriptorsCalculated
      // false, so the next call starts again from slot 0.
      mDescriptors = null;
      return null;
    }
    try
    {
      Class motherClass = Class.forName("java.awt.Component");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[1] = new MethodDescriptor(motherClass.getMethod("enable", params),
                                             pds);
      mDescriptors[1].setDisplayName("enable");
      mDescriptors[1].setShortDescription("Makes the clock active");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      mDescriptors = null;
      return null;
    }
    try
    {
      Class motherClass = Class.forName("java.awt.Component");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[2] = new MethodDescriptor(motherClass.getMethod("hide", params),
                                             pds);
      mDescriptors[2].setDisplayName("hide");
      mDescriptors[2].setShortDescription("Makes the clock invisible");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      mDescriptors = null;
      return null;
    }
    try
    {
      Class motherClass = Class.forName("java.awt.Component");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[3] = new MethodDescriptor(motherClass.getMethod("show", params),
                                             pds);
      mDescriptors[3].setDisplayName("show");
      mDescriptors[3].setShortDescription("Makes the clock visible");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      mDescriptors = null;
      return null;
    }
    try
    {
      // start and stop are looked up on IBMThreadedVisiblePart, not on the clock, so that class
      // must declare or inherit public no-argument versions of them.
      Class motherClass = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[4] = new MethodDescriptor(motherClass.getMethod("start", params),
                                             pds);
      mDescriptors[4].setDisplayName("start");
      mDescriptors[4].setShortDescription("Makes the clock start ticking");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      mDescriptors = null;
      return null;
    }
    try
    {
      Class motherClass = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
      Class[] params = {};
      ParameterDescriptor pds[] = {};
      mDescriptors[5] = new MethodDescriptor(motherClass.getMethod("stop", params),
                                             pds);
      mDescriptors[5].setDisplayName("stop");
      mDescriptors[5].setShortDescription("Makes the clock stop ticking");
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getMethodDescriptors()");
      e.printStackTrace();
      mDescriptors = null;
      return null;
    }

    // Set only after all six slots succeeded, so the cached array never has null entries.
    methodDescriptorsCalculated = true;

    return mDescriptors;
  }

  /**
   * Returns false for a null array or null string; an element is compared with equals, so a null
   * element in the array would throw NullPointerException.
   */
  private static boolean isStringInArray(String checkString, String[] theArray)
  {
    if (theArray == null) return false;
    if (checkString == null) return false;
    // Linear scan; for example, "mouseExited" is found at index 2 of the ignored list used below.
    for (int i = 0; i < theArray.length; i++)
      if (theArray[i].equals(checkString))
        return true;
    return false;
  }

  /**
   * Builds a single multicast "mouse" event set on the clock, tied to MouseListener and added and
   * removed through addMouseListener and removeMouseListener.
   */
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    if (eventSetDescriptorsCalculated) return eDescriptors;

    eDescriptors = new EventSetDescriptor[1];
    // Names in this list stay visible; the loop below hides each listener method whose name is not
    // in it.
    String[] ignoredEvents = { "mousePressed", "mouseEntered", "mouseExited", "mouseReleased" };
    try
    {
      // The EventSetDescriptor constructor resolves each of these names on MouseListener and the
      // add and remove names on the clock, and throws if any is missing.
      String[] listenerMethodNames = { "mouseClicked", "mousePressed", "mouseReleased",
                              "mouseEntered", "mouseExited" };
      eDescriptors[0] = new EventSetDescriptor(Class.forName("ibm.appauthor.IBMClock"),
                                               "mouse",
                                               Class.forName("java.awt.event.MouseListener"),
                                               listenerMethodNames,
                                               "addMouseListener",
                                               "removeMouseListener");
      eDescriptors[0].setDisplayName("mouse");
      eDescriptors[0].setShortDescription("mouse");
      eDescriptors[0].setInDefaultEventSet(true);
      // False marks the set as multicast, so more than one listener may be registered.
      eDescriptors[0].setUnicast(false);
      MethodDescriptor[] mdHolder = eDescriptors[0].getListenerMethodDescriptors();
      // Of the five MouseListener methods, mouseClicked is the only one missing from
      // ignoredEvents, so it is the only one marked hidden; the other four remain visible.
      for (int i = 0; i < mdHolder.length; i++)
      {
        String methodName = mdHolder[i].getMethod().getName();
        if (!isStringInArray(methodName, ignoredEvents))
          mdHolder[i].setHidden(true);
      }
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getEventSetDescriptors()");
      e.printStackTrace();
      eDescriptors = null;
      return null;
    }

    eventSetDescriptorsCalculated = true;

    return eDescriptors;
  }

  /**
   * Returns the index of the first event set whose listener methods include mousePressed, or -1 if
   * there is none.
   */
  public int getDefaultEventIndex()
  {
    // Any non-negative value is a cached result; -1 means no match has been found, so the search
    // runs again.
    if (defaultEventIndex >= 0) return defaultEventIndex;

    try
    {
      EventSetDescriptor[] esdList = getEventSetDescriptors();
      // A failed event build gives null, and -1 is returned without being cached.
      if (esdList == null) return defaultEventIndex;
      for (int i = 0; i < esdList.length; i++)
      {
        MethodDescriptor[] mdl = esdList[i].getListenerMethodDescriptors();
        // A null listener list stops the search over all sets, not just this one.
        if (mdl == null) break;
        for (int j = 0; j < mdl.length; j++)
        {
          String methodName = mdl[j].getMethod().getName();
          if (methodName.equals("mousePressed"))
          {
            defaultEventIndex = i;
            // With one mouse set, the result is index 0; the set is marked as default again, which
            // it already was when built.
            esdList[i].setInDefaultEventSet(true);
            return defaultEventIndex;
          }
        }
      }
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getDefaultEventIndex()");
      e.printStackTrace();
    }

    return defaultEventIndex;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, not an Exception, so
   * it passes through the catch blocks in getPropertyDescriptors instead of being printed there.
   */
  static Class classForName(String className)
  {
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }

  /**
   * Adds thirteen properties in a fixed order, and that order sets each index: for example,
   * clockStyle comes after autoStart, background and borderColor, so it is index 3. Each getter
   * takes no arguments and each setter takes one argument of the listed type.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    Vector tempDescriptors = new Vector();

    // The Vector is created before this check, so it is simply discarded when the cached array is
    // returned.
    if (propertyDescriptorsCalculated) return resultDescriptors;
    try
    {
      Class[] noArgs = { };
      // getMethod finds public methods only, and throws NoSuchMethodException if one is missing,
      // which ends the whole build.
      Method autoStart_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getAutoStart", noArgs);
      Class[] autoStart_set_args = { boolean.class };
      Method autoStart_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setAutoStart", autoStart_set_args);
      PropertyDescriptor autoStart_prop = new PropertyDescriptor("autoStart", autoStart_get, autoStart_set);
      autoStart_prop.setDisplayName("auto start");
      autoStart_prop.setShortDescription("Does the clock start ticking when the applet starts?");
      autoStart_prop.setExpert(false);
      // autoStart is listed but hidden, so builder tools can still see it by introspection but do
      // not show it.
      autoStart_prop.setHidden(true);
      autoStart_prop.setBound(false);
      autoStart_prop.setConstrained(false);
      tempDescriptors.addElement(autoStart_prop);

      Method background_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getBackground", noArgs);
      // Loads java.awt.Color on first use and keeps it in colorClass, so later color setters reuse
      // it. The PropertyDescriptor constructor checks that the getter's return type matches the
      // setter's argument.
      Class[] background_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method background_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setBackground", background_set_args);
      PropertyDescriptor background_prop = new PropertyDescriptor("background", background_get, background_set);
      background_prop.setDisplayName("background color");
      background_prop.setShortDescription("The background color of the clock");
      background_prop.setExpert(false);
      background_prop.setBound(false);
      background_prop.setConstrained(false);
      tempDescriptors.addElement(background_prop);

      Method borderColor_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getBorderColor", noArgs);
      Class[] borderColor_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method borderColor_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setBorderColor", borderColor_set_args);
      PropertyDescriptor borderColor_prop = new PropertyDescriptor("borderColor", borderColor_get, borderColor_set);
      borderColor_prop.setDisplayName("border color");
      borderColor_prop.setShortDescription("The color of the analog clock's rim");
      borderColor_prop.setExpert(false);
      borderColor_prop.setBound(false);
      borderColor_prop.setConstrained(false);
      tempDescriptors.addElement(borderColor_prop);

      // clockStyle, dateFormat and timeFormat are int properties, so each one gets a custom editor
      // below that maps the ints to choice labels.
      Method clockStyle_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getClockStyle", noArgs);
      Class[] clockStyle_set_args = { int.class };
      Method clockStyle_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setClockStyle", clockStyle_set_args);
      PropertyDescriptor clockStyle_prop = new PropertyDescriptor("clockStyle", clockStyle_get, clockStyle_set);
      clockStyle_prop.setDisplayName("clock style");
      clockStyle_prop.setShortDescription("Is the clock digital, analog or digital date only?");
      clockStyle_prop.setExpert(false);
      clockStyle_prop.setBound(false);
      clockStyle_prop.setConstrained(false);
      // Setting the editor class here lets tools show the IBMClockStyleEditor choice list instead
      // of a plain number field.
      clockStyle_prop.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMClockStyleEditor"));
      tempDescriptors.addElement(clockStyle_prop);

      Method dateColor_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getDateColor", noArgs);
      Class[] dateColor_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method dateColor_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setDateColor", dateColor_set_args);
      PropertyDescriptor dateColor_prop = new PropertyDescriptor("dateColor", dateColor_get, dateColor_set);
      dateColor_prop.setDisplayName("date color");
      dateColor_prop.setShortDescription("The color of the background of the date area on the analog clock");
      dateColor_prop.setExpert(false);
      dateColor_prop.setBound(false);
      dateColor_prop.setConstrained(false);
      tempDescriptors.addElement(dateColor_prop);

      Method dateFormat_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getDateFormat", noArgs);
      Class[] dateFormat_set_args = { int.class };
      Method dateFormat_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setDateFormat", dateFormat_set_args);
      PropertyDescriptor dateFormat_prop = new PropertyDescriptor("dateFormat", dateFormat_get, dateFormat_set);
      dateFormat_prop.setDisplayName("date format");
      dateFormat_prop.setShortDescription("How the date should be displayed");
      dateFormat_prop.setExpert(false);
      dateFormat_prop.setBound(false);
      dateFormat_prop.setConstrained(false);
      dateFormat_prop.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMDateFormatEditor"));
      tempDescriptors.addElement(dateFormat_prop);

      Method faceColor_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getFaceColor", noArgs);
      Class[] faceColor_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method faceColor_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setFaceColor", faceColor_set_args);
      PropertyDescriptor faceColor_prop = new PropertyDescriptor("faceColor", faceColor_get, faceColor_set);
      faceColor_prop.setDisplayName("face color");
      faceColor_prop.setShortDescription("The color of the interior of the analog clock");
      faceColor_prop.setExpert(false);
      faceColor_prop.setBound(false);
      faceColor_prop.setConstrained(false);
      tempDescriptors.addElement(faceColor_prop);

      Method font_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getFont", noArgs);
      Class[] font_set_args = { fontClass != null ? fontClass : (fontClass = classForName("java.awt.Font")) };
      Method font_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setFont", font_set_args);
      PropertyDescriptor font_prop = new PropertyDescriptor("font", font_get, font_set);
      font_prop.setDisplayName("font");
      font_prop.setShortDescription("The font of the text");
      font_prop.setExpert(false);
      font_prop.setBound(false);
      font_prop.setConstrained(false);
      tempDescriptors.addElement(font_prop);

      Method foreground_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getForeground", noArgs);
      Class[] foreground_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method foreground_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setForeground", foreground_set_args);
      PropertyDescriptor foreground_prop = new PropertyDescriptor("foreground", foreground_get, foreground_set);
      foreground_prop.setDisplayName("foreground color");
      foreground_prop.setShortDescription("The color of the text");
      foreground_prop.setExpert(false);
      foreground_prop.setBound(false);
      foreground_prop.setConstrained(false);
      tempDescriptors.addElement(foreground_prop);

      Method secondHandColor_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getSecondHandColor", noArgs);
      Class[] secondHandColor_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method secondHandColor_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setSecondHandColor", secondHandColor_set_args);
      PropertyDescriptor secondHandColor_prop = new PropertyDescriptor("secondHandColor", secondHandColor_get, secondHandColor_set);
      secondHandColor_prop.setDisplayName("second hand color");
      secondHandColor_prop.setShortDescription("The color of the second hand on an analog clock");
      secondHandColor_prop.setExpert(false);
      secondHandColor_prop.setBound(false);
      secondHandColor_prop.setConstrained(false);
      tempDescriptors.addElement(secondHandColor_prop);

      Method tickColor_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getTickColor", noArgs);
      Class[] tickColor_set_args = { colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")) };
      Method tickColor_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setTickColor", tickColor_set_args);
      PropertyDescriptor tickColor_prop = new PropertyDescriptor("tickColor", tickColor_get, tickColor_set);
      tickColor_prop.setDisplayName("tick color");
      tickColor_prop.setShortDescription("The color of the tick marks, hour hand and minute hand");
      tickColor_prop.setExpert(false);
      tickColor_prop.setBound(false);
      tickColor_prop.setConstrained(false);
      tempDescriptors.addElement(tickColor_prop);

      Method timeFormat_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getTimeFormat", noArgs);
      Class[] timeFormat_set_args = { int.class };
      Method timeFormat_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setTimeFormat", timeFormat_set_args);
      PropertyDescriptor timeFormat_prop = new PropertyDescriptor("timeFormat", timeFormat_get, timeFormat_set);
      timeFormat_prop.setDisplayName("time format");
      timeFormat_prop.setShortDescription("How the time should be displayed on the clock");
      timeFormat_prop.setExpert(false);
      timeFormat_prop.setBound(false);
      timeFormat_prop.setConstrained(false);
      timeFormat_prop.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMTimeFormatEditor"));
      tempDescriptors.addElement(timeFormat_prop);

      Method timeZone_get = Class.forName("ibm.appauthor.IBMClock").getMethod("getTimeZone", noArgs);
      Class[] timeZone_set_args = { timeZoneClass != null ? timeZoneClass : (timeZoneClass = classForName("ibm.appauthor.IBMTimeZone")) };
      Method timeZone_set = Class.forName("ibm.appauthor.IBMClock").getMethod("setTimeZone", timeZone_set_args);
      PropertyDescriptor timeZone_prop = new PropertyDescriptor("timeZone", timeZone_get, timeZone_set);
      timeZone_prop.setDisplayName("time zone");
      timeZone_prop.setShortDescription("The city you want to display time for");
      timeZone_prop.setExpert(false);
      timeZone_prop.setBound(false);
      timeZone_prop.setConstrained(false);
      timeZone_prop.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMTimeZoneEditor"));
      tempDescriptors.addElement(timeZone_prop);

      // Copies the Vector into an array only after all thirteen properties are built, so a failure
      // never yields a partial array.
      resultDescriptors = new PropertyDescriptor[tempDescriptors.size()];
      for (int i = 0; i < tempDescriptors.size(); i++ )
        resultDescriptors[i] = (PropertyDescriptor)tempDescriptors.elementAt(i);
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getPropertyDescriptors()");
      e.printStackTrace();
      // Even after a failure the flag below is set, so null is cached and later calls return null
      // without retrying.
      resultDescriptors = null;
    }

    // Reached on success and on any caught exception alike.
    propertyDescriptorsCalculated = true;

    return resultDescriptors;
  }

  /**
   * Returns the position of clockStyle in the property array (3 with the current order), or -1 if
   * the array is null or the name is absent.
   */
  public int getDefaultPropertyIndex()
  {
    if (defaultPropertyIndex >= 0) return defaultPropertyIndex;

    try
    {
      PropertyDescriptor[] pdl = getPropertyDescriptors();
      // A null array leaves -1 in place, so the next call tries again.
      if (pdl == null) return defaultPropertyIndex;
      for (int j = 0; j < pdl.length; j++ )
      {
        String propertyName = pdl[j].getName();
        // Matching is by exact property name, so renaming the property means changing this string
        // too.
        if (propertyName.equals("clockStyle"))
        {
          defaultPropertyIndex = j;
          return defaultPropertyIndex;
        }
      }
    }
    catch (Exception e)
    {
      System.out.println("Error occurred in ibm.appauthor.IBMClockBeanInfo.getDefaultEventIndex()");
      e.printStackTrace();
    }

    return defaultPropertyIndex;
  }
      /**
       * Class objects loaded lazily by getPropertyDescriptors through classForName; null until
       * their first use.
       */
      static Class colorClass;
      static Class fontClass;
      static Class timeZoneClass;
}

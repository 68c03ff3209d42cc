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
 *
 * Bean information for IBMTickerTape, a ticker tape that
 * displays text messages.
 */

public class IBMTickerTapeBeanInfo
extends SimpleBeanInfo {
    /**  The cached default property index; -1 until it has been determined. */
    static private int defaultPropertyIndex = -1;
    /**  The cached default event index; -1 until it has been determined. */
    static private int defaultEventIndex = -1;

    //------------------------------

    /**  A boolean indicating whether or not the method descriptor
     *   data members have been calculated.
     */
    static private boolean methodDescriptorsCalculated = false;


    /**  A boolean indicating whether or not the event set descriptor data
     *   member has been calculated.
     */
    static private boolean eventSetDescriptorsCalculated = false;

    /**  A boolean indicating whether or not the property descriptor
    *   data members have been calculated.
    */
    static private boolean propertyDescriptorsCalculated = false;

    /**
    * This is an array of MethodDescriptor objects associated with this class.
    */
    private static MethodDescriptor[] mDescriptors = null;


    /**
    * This is an array of EventSetDescriptor objects associated with this class.
    */
    private static EventSetDescriptor[] eDescriptors = null;


    /**
    * This is an array of PropertyDescriptor objects associated with this class.
    */
    private static PropertyDescriptor[] resultDescriptors   = null;
    static Class colorClass;
    static Class fontClass;

    static Class stringClass;
    static Class fileNameClass;

    /**
     * 
     * This finds and loads an image that the toolbox system
     * can use as an icon for this bean.  An example of such
     * an image is "tickerTape.gif".  The specified iconKind
     * determines whether the icon is color, and whether
     * it is 16x16 or 32x32.
     * @param iconKind The number associated with the desired icon type.
     * @return An image that is suitable for an icon of the specified kind.
     */
    public Image getIcon(int iconKind) {
        Image image = null;
        if (iconKind == BeanInfo.ICON_COLOR_32x32) {
            image = loadImage("tickerTape.gif");
        }
        return image;
    }
    /**
     * This returns the bean descriptor associated with the bean.
     * The bean descriptor defines the basic fields of a bean,
     * including the classname.
     * @return A bean descriptor for the "IBMTickerTape" bean class.
     */
    public BeanDescriptor getBeanDescriptor() {
        try {
            BeanDescriptor result = new BeanDescriptor (
                Class.forName("ibm.appauthor.IBMTickerTape"));
            result.setName("ibm.appauthor.IBMTickerTape");
            result.setDisplayName("Ticker Tape");

            result.setShortDescription("Use a Ticker Tape to scroll a message across your screen");

            return result;
        } catch (Exception e) {
            System.out.println("Error occurred in " +
                "ibm.appauthor.IBMTickerTapeBeanInfo.getBeanDescriptor()");
            e.printStackTrace();
        }
        return null;
    }
    /**
     * This returns descriptors for other beans that should be
     * treated as a part of this bean.  This bean has no additional
     * bean info.
     * @return null.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        return null;
    }
    /**
     * This returns an array of method descriptors for public methods
     * that might be applied to the bean in a particular context.
     * This bean recognizes the "hide", "show", "start" and
     * "stop" methods.
     * @return A array of MethodDescriptor objects (or null),
     * which will be used when the bean is used in a context
     * that knows how to apply a public method
     * (such as an event listener).
     */
    public MethodDescriptor[] getMethodDescriptors() {
        if ( methodDescriptorsCalculated ) {
            return mDescriptors;
        }

        mDescriptors=new MethodDescriptor[4];
        try {
            Class         c  =  Class.forName("java.awt.Component");
            Class[]       cs =  new Class[0];
            ParameterDescriptor[] descriptors = new ParameterDescriptor[ 0 ];


            mDescriptors[ 0 ]  = new MethodDescriptor( c.getMethod("hide",cs),descriptors);
            mDescriptors[ 0 ].setDisplayName("hide");
            mDescriptors[ 0 ].setShortDescription("Makes the ticker tape invisible");
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getMethodDescriptors()");
            e.printStackTrace();
            mDescriptors=null;
            return null;
        }

        try {
            Class         c  =  Class.forName("java.awt.Component");
            Class[]       cs =  new Class[0];
            ParameterDescriptor[] descriptors = new ParameterDescriptor[ 0 ];


            mDescriptors[ 1 ]  = new MethodDescriptor( c.getMethod("show",cs),descriptors);
            mDescriptors[ 1 ].setDisplayName("show");
            mDescriptors[ 1 ].setShortDescription("Makes the ticker tape visible");
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getMethodDescriptors()");
            e.printStackTrace();
            mDescriptors=null;
            return null;
        }

        try {
            Class         c  =  Class.forName("ibm.appauthor.IBMTickerTape");
            Class[]       cs =  new Class[0];
            ParameterDescriptor[] descriptors = new ParameterDescriptor[ 0 ];


            mDescriptors[ 2 ]  = new MethodDescriptor( c.getMethod("start",cs),descriptors);
            mDescriptors[ 2 ].setDisplayName("start");
            mDescriptors[ 2 ].setShortDescription("Starts the ticker tape");
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getMethodDescriptors()");
            e.printStackTrace();
            mDescriptors=null;
            return null;
        }

        try {
            Class         c  =  Class.forName("ibm.appauthor.IBMThreadedVisiblePart");
            Class[]       cs =  new Class[0];
            ParameterDescriptor[] descriptors = new ParameterDescriptor[ 0 ];


            mDescriptors[ 3 ]  = new MethodDescriptor( c.getMethod("stop",cs),descriptors);
            mDescriptors[ 3 ].setDisplayName("stop");
            mDescriptors[ 3 ].setShortDescription("Stops the ticker tape");
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getMethodDescriptors()");
            e.printStackTrace();
            mDescriptors=null;
            return null;
        }

        methodDescriptorsCalculated = true;

        return mDescriptors;
    }
    /**
     * This returns an array of event set descriptors for the bean.
     * @return An array of EventSetDescriptor objects describing
     * this bean's event sets.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        if ( eventSetDescriptorsCalculated ) {
            return eDescriptors;
        }

        // this controls which methods appear in the interface
        //--------------------------------------------------
        String[] keptNames = { "mousePressed",
                            "mouseEntered",
                            "mouseExited",
                            "mouseReleased",
                            "refreshed"};


        eDescriptors= new  EventSetDescriptor[2];

        try {
            String[] listenerNames = { "mouseClicked",
                         "mousePressed",
                         "mouseReleased",
                         "mouseEntered",
                         "mouseExited"};

            Class listenerClass        = Class.forName("java.awt.event.MouseListener");
            Class childClass           = Class.forName("ibm.appauthor.IBMTickerTape");

            // The add and remove listener methods must appear on the target class;
            // the listener method names must appear on the listener class.
            eDescriptors[0] =  new EventSetDescriptor(childClass,
                      "mouse",
                      listenerClass,
                      listenerNames,
                      "addMouseListener",
                      "removeMouseListener");
            eDescriptors[0].setDisplayName("mouse");
            eDescriptors[0].setShortDescription("mouse");
            eDescriptors[0].setInDefaultEventSet(true);
            eDescriptors[0].setUnicast(false);
            MethodDescriptor[] mArray = eDescriptors[0].getListenerMethodDescriptors();
            for (int i=0;i< mArray.length;i++)
                if ( !  isStringInArray( mArray[i].getMethod().getName(),
                                         keptNames
                                       )
                   )
                {
                    mArray[i].setHidden(true);
                }
        } catch (Exception e) {
            System.out.println("Error occurred in " +
                 "ibm.appauthor.IBMTickerTapeBeanInfo.getEventSetDescriptors()");
            e.printStackTrace();
            eDescriptors=null;
            return null;
        }

        try {
            String[] listenerNames = { "autoStart",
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

            Class listenerClass        = Class.forName("ibm.appauthor.IBMCustomListener");
            Class childClass           = Class.forName("ibm.appauthor.IBMTickerTape");

            // The add and remove listener methods must appear on the target class;
            // the listener method names must appear on the listener class.
            eDescriptors[1] =  new EventSetDescriptor(childClass,
                      "IBMCustom",
                      listenerClass,
                      listenerNames,
                      "addIBMCustomListener",
                      "removeIBMCustomListener");
            eDescriptors[1].setDisplayName("IBMCustom");
            eDescriptors[1].setShortDescription("IBMCustom");
            eDescriptors[1].setInDefaultEventSet(true);
            eDescriptors[1].setUnicast(false);
            MethodDescriptor[] mArray = eDescriptors[1].getListenerMethodDescriptors();
            for (int i=0;i< mArray.length;i++)
                if ( !  isStringInArray( mArray[i].getMethod().getName(),
                                         keptNames
                                       )
                   )
                {
                    mArray[i].setHidden(true);
                }
        } catch (Exception e) {
            System.out.println("Error occurred in " +
                 "ibm.appauthor.IBMTickerTapeBeanInfo.getEventSetDescriptors()");
            e.printStackTrace();
            eDescriptors=null;
            return null;
        }

        eventSetDescriptorsCalculated = true;

        return eDescriptors;
    }


    /**
     * This returns an index into the array returned by getEventSetDescriptors.
     * The identified event set is the one that would be used as
     * the default when "hooking up" an unspecified event in
     * a given application context.
     * @return The index of the first event set with a "mousePressed"
     * method, or -1 if there is none.
     */
    public int getDefaultEventIndex() {
        if (defaultEventIndex >= 0) {
            return defaultEventIndex;
        }

        try {
            EventSetDescriptor[] eventSetDescriptors = getEventSetDescriptors();
            if ( eventSetDescriptors == null) {
                return defaultEventIndex;
            }
            for (int i=0; i< eventSetDescriptors.length; i++ ) {
                MethodDescriptor[] mArray = eventSetDescriptors[i].getListenerMethodDescriptors();
                if ( mArray == null) {
                    break;
                }
                for (int j=0; j< mArray.length; j++) {
                    if ( (mArray[j].getMethod().getName()).equals("mousePressed")
                        ) {
                        defaultEventIndex = i;
                        eventSetDescriptors[i].setInDefaultEventSet(true);
                        return defaultEventIndex;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getDefaultEventIndex()");
            e.printStackTrace();
        }
        return defaultEventIndex;
    }
    /**
     * This returns an array of property descriptors for the bean.
     * This describes the various public properties that can be manipulated.
     *
     * @return An array of PropertyDescriptor objects (or null) used in a context
     *  that supports the properties of a bean to be manipulated.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor result;
        Vector vector = new Vector();

        if ( propertyDescriptorsCalculated ) {
            return resultDescriptors;
        }

        try {
            Class[] methodParams_0 = new Class[0];
            Method getMethod_0 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getAutoStart", methodParams_0);
            Class[] methodParams_1 = { boolean.class };
            Method setMethod_1 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setAutoStart", methodParams_1);
            result = new PropertyDescriptor("autoStart", getMethod_0,setMethod_1);
            result.setDisplayName("auto start");
            result.setShortDescription("Does the text start moving when the applet starts?");
            result.setExpert(false);
            result.setHidden(true);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_2 = new Class[0];
            Method getMethod_2 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getBackground", methodParams_2);
            Class[] methodParams_3 = { (colorClass!=null)?colorClass:(colorClass = class$("java.awt.Color"))  };
            Method setMethod_3 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setBackground", methodParams_3);
            result = new PropertyDescriptor("background", getMethod_2,setMethod_3);
            result.setDisplayName("background color");
            result.setShortDescription("The background color of the ticker tape");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_4 = new Class[0];
            Method getMethod_4 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getCharactersPerSecond", methodParams_4);
            Class[] methodParams_5 = { int.class };
            Method setMethod_5 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setCharactersPerSecond", methodParams_5);
            result = new PropertyDescriptor("charactersPerSecond", getMethod_4,setMethod_5);
            result.setDisplayName("characters per second");
            result.setShortDescription("The speed of the ticker tape");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_6 = new Class[0];
            Method getMethod_6 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getFont", methodParams_6);
            Class[] methodParams_7 = { (fontClass!=null)?fontClass:(fontClass = class$("java.awt.Font"))  };
            Method setMethod_7 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setFont", methodParams_7);
            result = new PropertyDescriptor("font", getMethod_6,setMethod_7);
            result.setDisplayName("font");
            result.setShortDescription("The font of the text");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_8 = new Class[0];
            Method getMethod_8 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getForeground", methodParams_8);
            Class[] methodParams_9 = { (colorClass!=null)?colorClass:(colorClass = class$("java.awt.Color"))  };
            Method setMethod_9 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setForeground", methodParams_9);
            result = new PropertyDescriptor("foreground", getMethod_8,setMethod_9);
            result.setDisplayName("foreground color");
            result.setShortDescription("The color of the text");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_10 = new Class[0];
            Method getMethod_10 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getRefreshTime", methodParams_10);
            Class[] methodParams_11 = { int.class };
            Method setMethod_11 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setRefreshTime", methodParams_11);
            result = new PropertyDescriptor("refreshTime", getMethod_10,setMethod_11);
            result.setDisplayName("refresh time");
            result.setShortDescription("How often, in minutes, the message text is updated from the URL specified in the text source property");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_12 = new Class[0];
            Method getMethod_12 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getText", methodParams_12);
            Class[] methodParams_13 = { (stringClass!=null)?stringClass:(stringClass = class$("java.lang.String"))  };
            Method setMethod_13 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setText", methodParams_13);
            result = new PropertyDescriptor("text", getMethod_12,setMethod_13);
            result.setDisplayName("text");
            result.setShortDescription("The message to display, if text source is not specified");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        try {
            Class[] methodParams_14 = new Class[0];
            Method getMethod_14 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("getTextSource", methodParams_14);
            Class[] methodParams_15 = { (fileNameClass!=null)?fileNameClass:(fileNameClass = class$("ibm.appauthor.IBMFileName"))  };
            Method setMethod_15 = Class.forName("ibm.appauthor.IBMTickerTape").
            getMethod("setTextSource", methodParams_15);
            result = new PropertyDescriptor("textSource", getMethod_14,setMethod_15);
            result.setDisplayName("text source");
            result.setShortDescription("The filename or URL that contains the message text to display");
            result.setExpert(false);
            result.setBound(false);
            result.setConstrained(false);
            result.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
            vector.addElement(result);
        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getPropertyDescriptors()");
            e.printStackTrace();
            {
                resultDescriptors=null;
                propertyDescriptorsCalculated = true;
                return null;
            }
        }

        resultDescriptors = new PropertyDescriptor[vector.size()];
        for (int i = 0; i < vector.size(); i++) {
            resultDescriptors[i] = (PropertyDescriptor)vector.elementAt(i);
        }

        propertyDescriptorsCalculated = true;

        return resultDescriptors;
    }
    /**
     * This returns an index into the array returned by getPropertyDescriptors.
     * The identified property is the one that would be used as
     * the default when "hooking up" an unspecified property in
     * a given application context.
     * @return The index of the "text" property, or -1 if it is not found.
     */
    public int getDefaultPropertyIndex() {
        if (defaultPropertyIndex >= 0) {
            return defaultPropertyIndex;
        }

        try {
            PropertyDescriptor[] propertyDescriptors = getPropertyDescriptors();
            if ( propertyDescriptors == null) {
                return defaultPropertyIndex;
            }
            for (int i=0; i< propertyDescriptors.length; i++ ) {
                if ( (propertyDescriptors[i].getName()).equals("text")
                    ) {
                    defaultPropertyIndex = i;
                    return defaultPropertyIndex;
                }
            }

        } catch (Exception e) {
            System.out.println("Error occurred in " +
               "ibm.appauthor.IBMTickerTapeBeanInfo.getDefaultEventIndex()");
            e.printStackTrace();
        }

        return defaultPropertyIndex;
    }
    /**
    * This is a short routine to determine if a string is
    * found in an array of strings.  (exact string matches only!)
    * @param current The string you are searching for.
    * @param array The array of strings to use in your search.
    * @return true if current matches any String in the array.
    */
    private static boolean isStringInArray( String  current,
                                String[] array ) {
        if ( array == null) {
            return false;
        }

        if ( current == null) {
            return false;
        }

        for (int i=0;i<array.length;i++)
            if ( array[ i ].equals(current) ) {
                return true;
            }

        return false;
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}

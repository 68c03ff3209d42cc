/*
 * Describes the IBMHeadline bean to a builder tool through the java.beans introspection contract:
 * a display name and description, a 32x32 colour icon, four callable methods, two event sets and
 * twelve editable properties, most of them found by reflection on IBMHeadline itself. The method,
 * event and property arrays are built on first request and kept in static fields that every
 * instance shares, each guarded by its own calculated flag. The default event and property indexes
 * come from scanning those cached arrays, so they depend on the order in which the arrays are
 * filled. A reflection failure inside a build step makes that whole array come back as null rather
 * than partly filled.
 */
package ibm.appauthor;

/**
 *Bean info class for IBMHeadline. Lets the user set the values
 *of the properties.
 *
 *<P><DT><B>Restrictions:</B></DT>
 *<DD>
 *<BR> none
 *</DD>
*/

public class IBMHeadlineBeanInfo extends java.beans.SimpleBeanInfo {
 
    /**
     * Cached default property index, where -1 means not yet found; only a non-negative value
     * short-circuits getDefaultPropertyIndex, so a search that found nothing is repeated on every
     * call.
     */
    private static int defaultPropertyIndex = -1;
    /**
     * Cached default event index, with the same rule: while it stays -1, getDefaultEventIndex
     * rescans the event sets on each call.
     */
    private static int defaultEventIndex = -1;

    /**
     * Set only after all four method descriptors are built; a failure leaves it false, so the next
     * call rebuilds from scratch.
     */
    private static boolean methodDescriptorsCalculated = false;
    /**
     * Set only after both event sets succeed; like the method flag, it stays false on failure, so
     * the next call tries again.
     */
    private static boolean eventSetDescriptorsCalculated = false;
    /**
     * Unlike the other two flags, this one is set even when building the properties throws an
     * Exception, so the null result is returned on every later call without a retry.
     */
    private static boolean propertyDescriptorsCalculated = false;

    /**
     * The static caches are shared by all instances and are returned as the same array objects on
     * later calls, so a caller that changes an element changes it for every later caller.
     */
    private static java.beans.MethodDescriptor[] mDescriptors = null;
    private static java.beans.EventSetDescriptor[] eDescriptors = null;
    private static java.beans.PropertyDescriptor[] resultDescriptors = null;

    /**
     *Returns the icon for the bean.
     *@param iconKind an integer.
     *@return the icon image.
    */

    public java.awt.Image getIcon(int iconKind) {
    
        // Only the 32x32 colour icon kind is supplied; any other kind, such as ICON_MONO_16x16,
        // falls through and returns null, which tells the tool there is no icon.
        java.awt.Image img = null;
        
        if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32) {
            // loadImage, inherited from SimpleBeanInfo, resolves the name as a resource relative
            // to this class and gives null if it cannot be loaded, so a missing headline.gif
            // yields no icon rather than an exception.
            img = loadImage("headline.gif");
        }
        
        return img;
        
    }   //*** END getIcon()
    
    /**
     *Returns a BeanDescriptor for the Bean this represents.
     *@return a BeanDescriptor object.
    */

    public java.beans.BeanDescriptor getBeanDescriptor() {
    
        java.beans.BeanDescriptor beanDesc = null;
        
        try {
        
            // Class.forName throws if IBMHeadline cannot be loaded, and the catch below then
            // prints a trace and returns null; the descriptor is not cached, so each call builds a
            // new one.
            beanDesc = new java.beans.BeanDescriptor(Class.forName("ibm.appauthor.IBMHeadline"));
            beanDesc.setName("ibm.appauthor.IBMHeadline");
            beanDesc.setDisplayName("Headline");
            beanDesc.setShortDescription("Use a Headline to display a scrolling list of text with URL Links");
            
        } catch (Exception excp) {
            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getBeanDescriptor()");
            excp.printStackTrace();
            return null;
        }
        
        return beanDesc;
        
    }   //*** END getBeanDescriptor()
    
    /**
     *Returns an array of BeanInfo objects for the additional
     *BeanInfo.  Might or might not be null.
     *@return an array of BeanInfo objects.
    */

    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
    
        // Null means no additional BeanInfo objects are contributed by this class.
        java.beans.BeanInfo[] beaninfo = null;
        
        return beaninfo;
        
    }   //*** END getAdditionalBeanInfo()
    
    /**
     *Returns an array of MethodDescriptor objects describing
     *the Bean's methods.
     *@return an array of MethodDescriptor objects.
    */

    public java.beans.MethodDescriptor[] getMethodDescriptors() {

        // Returns the cached array on every call after the first fully successful build.
        if (methodDescriptorsCalculated) {

            return mDescriptors;

        }

        // NOTE: The following four methods are supported by the
        // Headline.
        mDescriptors = new java.beans.MethodDescriptor[4];

        try {

            // hide is looked up on java.awt.Component rather than IBMHeadline; calling the
            // resulting Method on a headline still dispatches to any override the headline has.
            Class   componentClass  = Class.forName("java.awt.Component");

            // The empty parameter array selects the no-argument overload, and the empty
            // ParameterDescriptor array matches it by describing zero parameters.
            Class[] methodParams    = new Class[0];

            java.beans.ParameterDescriptor[]    methodParamNames    =
                new java.beans.ParameterDescriptor[0];

            mDescriptors[0] = 
                new java.beans.MethodDescriptor(componentClass.getMethod("hide", methodParams), methodParamNames);

            mDescriptors[0].setDisplayName("hide");
            mDescriptors[0].setShortDescription("Makes the headline invisible");

        } catch (Exception excp) {

            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getMethodDescriptors()");
            excp.printStackTrace();

            // Any failure discards the partly filled array and leaves methodDescriptorsCalculated
            // false, so callers see null now and the next call tries all four lookups again.
            mDescriptors = null;
            return null;
        }
        
        try {

            // show, like hide, is taken from Component; Component also has show(boolean), and the
            // empty parameter list picks show() exactly.
            Class   componentClass  = Class.forName("java.awt.Component");

            Class[] methodParams    = new Class[0];

            java.beans.ParameterDescriptor[]    methodParamNames    =
                new java.beans.ParameterDescriptor[0];

            mDescriptors[1] = new java.beans.MethodDescriptor(componentClass.getMethod("show", methodParams), methodParamNames);

            mDescriptors[1].setDisplayName("show");
            mDescriptors[1].setShortDescription("Makes the headline visible");

        } catch (Exception excp) {

            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getMethodDescriptors()");
            excp.printStackTrace();

            mDescriptors = null;
            return null;
        }
        
        try {

            // start is resolved on IBMHeadline itself, so it must be a public no-argument method
            // declared there or inherited.
            Class   componentClass  = Class.forName("ibm.appauthor.IBMHeadline");

            Class[] methodParams    = new Class[0];

            java.beans.ParameterDescriptor[]    methodParamNames    =
                new java.beans.ParameterDescriptor[0];

            mDescriptors[2] = 
                new java.beans.MethodDescriptor(componentClass.getMethod("start", methodParams), methodParamNames);

            mDescriptors[2].setDisplayName("start");
            mDescriptors[2].setShortDescription("Starts the headline");

        } catch (Exception excp) {

            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getMethodDescriptors()");
            excp.printStackTrace();

            mDescriptors = null;
            return null;
        }
        
        try {

            // stop is resolved on IBMThreadedVisiblePart rather than IBMHeadline, so the
            // descriptor holds that class's Method object.
            Class   componentClass  = Class.forName("ibm.appauthor.IBMThreadedVisiblePart");

            Class[] methodParams    = new Class[0];

            java.beans.ParameterDescriptor[]    methodParamNames    =
                new java.beans.ParameterDescriptor[0];

            mDescriptors[3] = 
                new java.beans.MethodDescriptor(componentClass.getMethod("stop", methodParams), methodParamNames);

            mDescriptors[3].setDisplayName("stop");
            mDescriptors[3].setShortDescription("Stops the headline");

        } catch (Exception excp) {

            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getMethodDescriptors()");
            excp.printStackTrace();

            mDescriptors = null;
            return null;
        }
        
        // Set only here, after all four slots are filled, so the cache never holds an array with
        // empty entries.
        methodDescriptorsCalculated = true;
        return mDescriptors;
        
    }   //*** END getMethodDescriptors()
    
    /**
     *Returns an array of EventDescriptor objects describing
     *the Bean's events.
     *@return an array of EventDescriptor objects.
    */

    public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
    
        if (eventSetDescriptorsCalculated) {
            return eDescriptors;
        }
        
        // Two sets: index 0 holds the standard mouse events and index 1 the custom headline
        // events; getDefaultEventIndex relies on this order.
        eDescriptors = new java.beans.EventSetDescriptor[2];
        
        // Listener method names left visible to the tool; every listener method whose name is
        // absent here is marked hidden in both sets, so mouseClicked is hidden while mousePressed
        // and refreshed stay visible.
        String[] privateListenerMnames = {"mousePressed", "mouseEntered", "mouseExited", "mouseReleased", "refreshed"};
        
        try {
        
            // All five names must exist on the MouseListener interface; the EventSetDescriptor
            // constructor looks each one up and throws IntrospectionException if one is missing.
            String[] publicListenerNames = {"mouseClicked", "mousePressed", "mouseReleased", "mouseEntered", "mouseExited"};
            
            // addMouseListener and removeMouseListener are resolved on IBMHeadline with a
            // MouseListener parameter; a mismatch throws, and the catch then clears the whole
            // array.
            eDescriptors[0] = new java.beans.EventSetDescriptor(
                Class.forName("ibm.appauthor.IBMHeadline"),
                "mouse",
                Class.forName("java.awt.event.MouseListener"),
                publicListenerNames,
                "addMouseListener",
                "removeMouseListener"
                );
                
            eDescriptors[0].setDisplayName("mouse");
            eDescriptors[0].setShortDescription("mouse");
            eDescriptors[0].setInDefaultEventSet(true);
            // Multicast: any number of listeners may be registered through addMouseListener.
            eDescriptors[0].setUnicast(false);

            java.beans.MethodDescriptor[] md =
                eDescriptors[0].getListenerMethodDescriptors();

            // Trace: of mouseClicked, mousePressed, mouseReleased, mouseEntered and mouseExited,
            // only mouseClicked is absent from privateListenerMnames, so only it is hidden.
            for (int i = 0; i < md.length; i++) {
                if (!isStringInArray(md[i].getMethod().getName(), privateListenerMnames)) {
                    md[i].setHidden(true);
                }
            }
                
        } catch (Exception excp) {
        
            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getEventSetDescriptors()");
            excp.printStackTrace();
            
            // Discarding the array and leaving the flag false means the next call rebuilds both
            // sets.
            eDescriptors = null;
            
            return null;
        }
        
        // If the above event set descriptor was successful, continue onwards.
        
        try {
        
            // Each name must be a method of IBMCustomListener; the constructor looks every one up
            // and throws if one is missing.
            String[] publicListenerNames = {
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
                "transitionEnded"
            };
            
            // addIBMCustomListener and removeIBMCustomListener are looked up on IBMHeadline with
            // an IBMCustomListener parameter.
            eDescriptors[1] = new java.beans.EventSetDescriptor(
                Class.forName("ibm.appauthor.IBMHeadline"),
                "IBMCustom",
                Class.forName("ibm.appauthor.IBMCustomListener"),
                publicListenerNames,
                "addIBMCustomListener",
                "removeIBMCustomListener"
                );
                
            eDescriptors[1].setDisplayName("IBMCustom");
            eDescriptors[1].setShortDescription("IBMCustom");
            eDescriptors[1].setInDefaultEventSet(true);
            eDescriptors[1].setUnicast(false);

            java.beans.MethodDescriptor[] md =
                eDescriptors[1].getListenerMethodDescriptors();

            // Of the eleven names above, only refreshed appears in privateListenerMnames, so the
            // other ten listener methods are hidden.
            for (int i = 0; i < md.length; i++) {
                if (!isStringInArray(md[i].getMethod().getName(), privateListenerMnames)) {
                    md[i].setHidden(true);
                }
            }
            
        } catch (Exception iexcp) {
            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getEventSetDescriptors()");
            iexcp.printStackTrace();
            // A failure here also drops the mouse set that was already built, so the result is
            // either both sets or null.
            eDescriptors = null;
            return null;
        }
        
        // Set only when both descriptors are in place.
        eventSetDescriptorsCalculated = true;
        
        return eDescriptors;
    }   //*** END getEventSetDescriptors()
    
    /*
     *Returns the index of the default event for this Bean.
     *@return an integer indicating the index of the default event
     *for this Bean.
     *@see BeanInfo#getDefaultEventIndex
    */
    
    public int getDefaultEventIndex() {
    
        // Only a found index is cached; while it stays -1, each call scans the event sets again.
        if (defaultEventIndex >= 0) {
            return defaultEventIndex;
        }
        
        try {
        
            java.beans.EventSetDescriptor[] esd =
                getEventSetDescriptors();
    
            if (esd == null) {
    
                // If the event set descriptors were not obtained,
                // then obviously you can't get the default
                // event index.
    
                return defaultEventIndex;
            }
           
            // Scans the sets in array order and returns the first one whose listener methods
            // include mousePressed; with the order built in getEventSetDescriptors that is the
            // mouse set, so the result is 0.
            for (int i = 0; i < esd.length; i++) {
    
                java.beans.MethodDescriptor[] md =
                    esd[i].getListenerMethodDescriptors();
    
                if (md == null) {
                    // A set without listener method descriptors ends the whole scan, not just that
                    // set, and leaves the index at -1.
                    break;
                }
    
                for (int j = 0; j < md.length; j++) {
                    if (md[j].getMethod().getName().equals("mousePressed")) {
                        defaultEventIndex = i;

                        // Marks the chosen set as part of the default event set; the mouse set
                        // already carries this flag from getEventSetDescriptors.
                        esd[i].setInDefaultEventSet(true);

                        return defaultEventIndex;
                    }
                }
            }
        
        } catch (Exception excp) {
            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getDefaultEventIndex()");
            excp.printStackTrace();
        }
        
        // Reached when no set lists mousePressed or an Exception was caught; -1 is the BeanInfo
        // value for no default.
        return defaultEventIndex;
        
    }   //*** END getDefaultEventIndex()
    
    /**
     *Returns an array of PropertyDescriptors of the Bean.
     *@return an array of PropertyDescriptors of the Bean.
    */

    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

        // Collects descriptors in the order they are added; that order becomes the array order and
        // fixes the default property index.
        java.util.Vector fileunsorteddescriptors = new java.util.Vector();

        // The cache is returned even when it holds null from a failed earlier build, because the
        // flag is set in both cases.
        if (propertyDescriptorsCalculated) {
            return resultDescriptors;
        }
        
        try {

            // getAutoStart
            Class[]         getterParamsClass   = new Class[0];
            // Each property pairs a public no-argument getter with a one-argument setter found by
            // exact parameter type; for a primitive property the setter type is the primitive
            // class, here Boolean.TYPE for boolean.
            java.lang.reflect.Method  getter      = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getAutoStart", getterParamsClass);

            // setAutoStart
            Class[]         setterParamsClass   = new Class[] {Boolean.TYPE};
            java.lang.reflect.Method  setter      = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setAutoStart", setterParamsClass);

            // The PropertyDescriptor constructor checks that the getter and setter agree on the
            // property type and throws IntrospectionException if they do not, which aborts the
            // whole list.
            java.beans.PropertyDescriptor   pd    = new java.beans.PropertyDescriptor("autoStart", getter, setter);

            pd.setDisplayName("auto start");
            pd.setShortDescription("Does the headline start when the applet starts?");
            pd.setExpert(false);
            // autoStart is described but hidden, so tools leave it out of their normal property
            // sheets.
            pd.setHidden(true);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getBackground
            getterParamsClass   = new Class[0];
            getter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getBackground", getterParamsClass);

            // setBackground
            setterParamsClass   = new Class[] {colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color"))};
            // The line before this one loads java.awt.Color once through loadClass and stores it
            // in colorClass, so background, foreground and rolloverColor share one lookup.
            setter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setBackground", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("background", getter, setter);

            pd.setDisplayName("background color");
            pd.setShortDescription("The background color of the headline");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getFont
            getterParamsClass   = new Class[0];
            getter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getFont", getterParamsClass);

            // setFont
            setterParamsClass   = new Class[] {fontClass != null ? fontClass : (fontClass = loadClass("java.awt.Font"))};
            setter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setFont", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("font", getter, setter);

            pd.setDisplayName("font");
            pd.setShortDescription("The font of the text");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getForeground
            getterParamsClass   = new Class[0];
            getter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getForeground", getterParamsClass);

            // setForeground
            setterParamsClass   = new Class[] {colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color"))};
            setter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setForeground", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("foreground", getter, setter);

            pd.setDisplayName("foreground color");
            pd.setShortDescription("The color of the text");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getMovementStyle
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getMovementStyle", getterParamsClass);

            // setMovementStyle
            setterParamsClass = new Class[] {Integer.TYPE};
            // movementStyle takes an int, so the getter must return int for the descriptor to
            // accept the pair.
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setMovementStyle", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("movementStyle", getter, setter);

            pd.setDisplayName("movement style");
            pd.setShortDescription("How the text changes from one headline to the next");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            // IBMHeadlineStyleEditor maps named styles to ints, so picking Fade stores 0 and
            // picking Roll stores 1, rather than the number being typed in.
            pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMHeadlineStyleEditor"));
            fileunsorteddescriptors.addElement(pd);

            // getPicture
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getPicture", getterParamsClass);

            // setPicture
            setterParamsClass = new Class[] {fileNameClass != null ? fileNameClass : (fileNameClass = loadClass("ibm.appauthor.IBMFileName"))};
            // fileNameClass is loaded on first use here and reused for textSource below.
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setPicture", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("picture", getter, setter);

            pd.setDisplayName("picture");
            pd.setShortDescription("The name of the .gif or .jpg file to show behind the text");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
            fileunsorteddescriptors.addElement(pd);

            // getRefreshTime
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getRefreshTime", getterParamsClass);

            // setRefreshTime
            setterParamsClass = new Class[] {Integer.TYPE};
            // refreshTime is a plain int with no custom editor, so the tool's default int editor
            // handles it.
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setRefreshTime", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("refreshTime", getter, setter);

            pd.setDisplayName("refresh time");
            pd.setShortDescription("How often, in minutes, the message text is updated from the URL specified in the text source property");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);
            
            // getRolloverColor
            getterParamsClass   = new Class[0];
            getter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getRolloverColor", getterParamsClass);

            // setRolloverColor
            setterParamsClass   = new Class[] {colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color"))};
            setter              = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setRolloverColor", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("rolloverColor", getter, setter);

            pd.setDisplayName("rollover color");
            pd.setShortDescription("The color of the text when the mouse cursor is over the headline");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getTargetFrame
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getTargetFrame", getterParamsClass);

            // setTargetFrame
            setterParamsClass = new Class[] {Integer.TYPE};
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setTargetFrame", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("targetFrame", getter, setter);

            pd.setDisplayName("target frame");
            pd.setShortDescription("The frame in which to display the new page");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            // targetFrame is an int chosen through IBMURLFrameEditor; the String property
            // targetNameText that follows is described separately.
            pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMURLFrameEditor"));
            fileunsorteddescriptors.addElement(pd);

            // getTargetNameText
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getTargetNameText", getterParamsClass);

            // setTargetNameText
            setterParamsClass = new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setTargetNameText", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("targetNameText", getter, setter);

            pd.setDisplayName("target name");
            pd.setShortDescription("Specifies the name of the frame to link to");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            fileunsorteddescriptors.addElement(pd);

            // getTextAndURLLinks
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getTextAndURLLinks", getterParamsClass);

            // setTextAndURLLinks
            setterParamsClass = new Class[] {orderedPairsClass != null ? orderedPairsClass : (orderedPairsClass = loadClass("ibm.appauthor.IBMOrderedPairs"))};
            // orderedPairsClass, loaded on first use, is the exact setter parameter type, so a
            // setter declared with a wider type would not be found.
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setTextAndURLLinks", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("textAndURLLinks", getter, setter);

            pd.setDisplayName("text and URL links");
            pd.setShortDescription("Headlines to display and the URLs to link to when clicked");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMHeadlineTextUrlEditor"));
            fileunsorteddescriptors.addElement(pd);

            // getTextSource
            getterParamsClass = new Class[0];
            getter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("getTextSource", getterParamsClass);

            // setTextSource
            setterParamsClass = new Class[] {fileNameClass != null ? fileNameClass : (fileNameClass = loadClass("ibm.appauthor.IBMFileName"))};
            setter            = Class.forName("ibm.appauthor.IBMHeadline").getMethod("setTextSource", setterParamsClass);

            pd = new java.beans.PropertyDescriptor("textSource", getter, setter);

            pd.setDisplayName("text source");
            pd.setShortDescription("The filename or URL that contains the headlines and URL links");
            pd.setExpert(false);
            pd.setBound(false);
            pd.setConstrained(false);
            pd.setPropertyEditorClass(Class.forName("ibm.appauthor.IBMFileNameEditor"));
            fileunsorteddescriptors.addElement(pd);

            // Build the final array.
            resultDescriptors = new java.beans.PropertyDescriptor[fileunsorteddescriptors.size()];

            for (int count = 0; count < fileunsorteddescriptors.size(); count++) {
                resultDescriptors[count] = (java.beans.PropertyDescriptor) fileunsorteddescriptors.elementAt(count);
            }

        } catch (Exception excp) {

            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getPropertyDescriptors()");
            excp.printStackTrace();

            // Any Exception discards the partial list; an Error such as the NoClassDefFoundError
            // from loadClass is not caught here, so it propagates and leaves the flag unset.
            resultDescriptors = null;
        }
        
        // Set whether or not the build succeeded.
        propertyDescriptorsCalculated = true;

        return resultDescriptors;
    }   //*** END getPropertyDescriptors()
    
    /*
     *Returns the index of the default property for this Bean.
     *@return an integer indicating the index of the default property
     *for this Bean.
     *@see BeanInfo#getDefaultPropertyIndex
    */
    
    public int getDefaultPropertyIndex() {
    
        // Only a found index is cached; -1 triggers a new search on each call.
        if (defaultPropertyIndex >= 0) {
            return defaultPropertyIndex;
        }
        
        try {
        
            java.beans.PropertyDescriptor[] pds =
                getPropertyDescriptors();
    
            if (pds == null) {
    
                // If the property descriptors were not obtained,
                // then obviously you can't get the default
                // property index.
    
                return defaultPropertyIndex;
            }
            
            // A linear search by name; with the order built in getPropertyDescriptors, textSource
            // is found at index 11.
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals("textSource")) {
                    defaultPropertyIndex = i;
    
                    return defaultPropertyIndex;
                }
            }
        
        } catch (Exception excp) {
            System.out.println("Error occurred in ibm.appauthor.IBMHeadlineBeanInfo.getDefaultEventIndex()");
            excp.printStackTrace();
        }
        
        // Returns -1 when textSource is absent, the descriptors are null, or an Exception was
        // caught.
        return defaultPropertyIndex;
    }   //*** END getDefaultPropertyIndex()

    /**
     *Returns true if the given string appears in the String array.
     *@param mName the string to look for in the array.
     *@param l the array of Strings to search.
     *@return true if mName appears in the array of Strings.
     *@see #getEventSetDescriptors
    */

    private static boolean isStringInArray(String mName, String[] l) {
    
        // A null array or a null name counts as not found rather than throwing.
        if (l == null) {
            return false;
        }
        
        if (mName == null) {
            return false;
        }
    
        for (int i = 0; i < l.length; i++) {
            // The comparison is exact and case-sensitive, so mousepressed would not match
            // mousePressed.
            if (l[i].equals(mName)) {
                return true;
            }
        }

        return false;
        
    }   //*** END isStringInArray()

    /**
     *A wrapper for the Class.forName() method which throws
     *a NoClassDefFoundError rather than a ClassNotFoundException.
     *@param pClassName the name of the class to search for.  May not be null.
     *@return the Class that we found.
     *@exception NoClassDefFoundError if the class is not found.
    */
    
    static private Class loadClass(String pClassName) {

        Class _NameToReturn = null;

        try {
        
            // The one-argument Class.forName loads through the class loader of this class.
            _NameToReturn = Class.forName(pClassName);
            
        } catch (ClassNotFoundException clnfexcp) {
            // Because it is an Error, this escapes the catch for Exception in
            // getPropertyDescriptors; the original exception's message is kept.
            throw new NoClassDefFoundError(clnfexcp.getMessage());
        }

        return _NameToReturn;
        
    }   //*** END loadClass()

    // Cached parameter classes, loaded on first use.
    static Class colorClass         = null;
    static Class fontClass          = null;
    static Class fileNameClass      = null;
    static Class stringClass        = null;
    static Class orderedPairsClass  = null;
}

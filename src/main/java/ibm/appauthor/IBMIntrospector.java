/*
 * Builds tool-specific IBMBeanInfo records for JavaBean classes and keeps them in a static cache
 * keyed by bean name. getBeanInfo returns a cached record or reads a .bid entry from the bean's
 * .bmi archive; for IBMAppPanel beans it rebuilds the script actions on that shared record.
 * importBean instantiates a bean and reflects its public methods. It then finds a standard
 * BeanInfo class up the superclass chain and runs the find steps for actions, events, properties,
 * descriptor, dependencies, migration names and applet parameters in a fixed order. Each step
 * prefers a previously saved IBMBeanInfo, then the BeanInfo class, then plain reflection. Class
 * objects are loaded lazily into static fields through loadClass and reused by every method.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Examines Java bean classes and generates IBMBeanInfo data for them.
 *
 */
public class IBMIntrospector {

  /**
   * Maps a bean name (String) to its IBMBeanInfo. getBeanInfo and addBeanInfoToCache fill it and
   * clearCache empties it. The records it holds are shared: getBeanInfo edits their method
   * descriptor arrays in place. Hashtable methods are synchronized, but the check-then-put
   * sequences that use it are not atomic.
   */
  private static Hashtable beanInfoCache = new Hashtable();
  /**
   * Reflective method on IBMBeanInfo that backs every script action descriptor. It is looked up
   * once on first need and stays null if that lookup fails, in which case the lookup is tried
   * again on the next call that adds scripts.
   */
  private static Method stub = null;

  /**
   * Each Class field below is filled on first use by the expression "field != null ? field :
   * (field = loadClass(name))", so a class is resolved once and then reused. A missing class
   * surfaces as NoClassDefFoundError from loadClass at that first use.
   */
  static Class appPanelClass;
  static Class classClass;
  static Class ibmBeanInfoClass;
  static Class extendedPropertiesClass;
  static Class componentClass;
  static Class appletPanelClass;
  static Class containerClass;
  static Class panelClass;
  static Class layoutManagerClass;
  static Class stringClass;
  static Class layoutConstraintsClass;
  static Class appletClass;
  static Class appletParametersClass;
  static Class vectorClass;
  static Class awtLayoutManagerClass;
  static Class eventListenerClass;
  static Class tooManyListenersExceptionClass;
  static Class componentListenerClass;
  static Class containerListenerClass;


  public static String copyright() {
    // The loop exits on its first pass because x starts at 0 and the x <= 0 test breaks at once,
    // so the method just returns the constant string.
    int x = 0;
    while (true) {
      int y = x;
      if (x <= 0) {
        break;
      }
      if (x < y) {
        x++;
      }
    }
    return "Copyright 1996,1997 Example Vendor";
  }

  static void clearCache() {
    // After clearing, the next getBeanInfo call for any bean has to read its .bid entry from the
    // archive again. Records already handed out stay valid but are no longer shared with later
    // lookups.
    beanInfoCache.clear();
  }

  /**
   * Gets an IBMBeanInfo instance for a bean instance.
   * Loads it from the bean's .bmi archive if it isn't cached.
   * @param bean bean instance for which to find the bean info
   */
  public static IBMBeanInfo getBeanInfo(Object bean) {
    // Passing a null name makes the two-argument overload take the name from the bean's extended
    // properties, or from its class name when it has none.
    return getBeanInfo(bean, null);
  }

  /**
   * Gets an IBMBeanInfo instance for a bean instance or class.
   * Loads it from the bean's .bmi archive if it isn't cached.
   * @param bean bean instance or class for which to find the bean info
   * @param beanName name of the bean; taken from the bean if null
   */
  public static IBMBeanInfo getBeanInfo(Object bean, String beanName) {
    // The result is the cached record itself, not a copy, so callers and later calls see the same
    // object. It is null when neither the cache nor the archive has an entry.
    IBMBeanInfo answer = null;
    IBMAppPanel appPanel = null;
    Class beanClass;
    IBMExtendedProperties extendedProperties;
    String bmiName;
    String bidName;
    String bmiPath;
    IBMJarReaderWriter bmi = null;
    MethodDescriptor oldMethods[];
    MethodDescriptor newMethods[];
    Vector scriptEditorPageNames;
    int index;

    // Beans.isInstanceOf and Beans.getInstanceOf are used in place of instanceof and a cast. A
    // non-null appPanel is what later switches on the removal and re-adding of script actions.
    if (Beans.isInstanceOf(bean, (appPanelClass != null ? appPanelClass : (appPanelClass = loadClass("ibm.appauthor.IBMAppPanel"))) )) {
      appPanel = (IBMAppPanel) Beans.getInstanceOf(bean, (appPanelClass != null ? appPanelClass : (appPanelClass = loadClass("ibm.appauthor.IBMAppPanel"))) );
    }
    // The bean argument may itself be a Class, as importBean passes it. In that case the class is
    // used directly rather than java.lang.Class, which is what bean.getClass() would give.
    if (Beans.isInstanceOf(bean, (classClass != null ? classClass : (classClass = loadClass("java.lang.Class"))) )) {
      beanClass = (Class) Beans.getInstanceOf(bean, (classClass != null ? classClass : (classClass = loadClass("java.lang.Class"))) );
    }
    else {
      beanClass = bean.getClass();
    }

    // The name is the cache key and the basis of the .bid entry name. The extended-properties
    // table is looked up with the bean object itself, so when a Class is passed the lookup uses
    // the Class as key and usually falls back to getName(). For example, a bean of class
    // pkg.MyBean with no registered properties is looked up as "pkg.MyBean".
    if (beanName == null) {
      extendedProperties = (IBMExtendedProperties) IBMGlobals.extendedProperties.get(bean);
      if (extendedProperties != null)
        beanName = extendedProperties.beansInstantiateName;
      else
        beanName = beanClass.getName();
    }

    String jName = null;

    if (beanClass != null) {
      // A cache hit skips archive access entirely; only a miss opens the .bmi file.
      answer = (IBMBeanInfo) beanInfoCache.get(beanName);

      if (answer == null) {
        // The palette maps a bean name to the jar it came from. The .bmi name replaces the last
        // four characters of that jar name, so "widgets.jar" becomes "widgets.bmi". Beans without
        // a mapping are looked up in the shared JavaPackages.bmi archive.
        jName = (String) IBMPartsPalette.beanNameToJar.get(beanName);
        if (jName != null) {
          bmiName = new StringBuffer(String.valueOf(jName.substring(0, jName.length() - ".jar".length()))).append(".bmi").toString();
        }
        else {
          bmiName = "JavaPackages.bmi";
        }
        // The archive path is toolDirectory, then BeansDirectory, then the .bmi name, joined with
        // the platform separator.
        bmiPath = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BeansDirectory).append(File.separator).append(bmiName).toString();
        bmi = new IBMJarReaderWriter(bmiPath, true);

        // The entry name turns the dotted bean name into a path: "pkg.sub.MyBean" becomes
        // "pkg/sub/MyBean.bid".
        bidName = new StringBuffer(String.valueOf(beanName.replace('.', '/'))).append(".bid").toString();

        // When the entry is absent, or readBeanInfo returns null, nothing is cached and answer
        // stays null. A later call for the same name therefore opens the archive again instead of
        // remembering the miss.
        if (bmi.exists(bidName)) {
          // it does exist in the bmi file
          answer = IBMBIDFile.readBeanInfo(bidName, bmi);
          if (answer != null) {
            beanInfoCache.put(beanName, answer); // cache only if loaded
          }
        }
      }
      else if (appPanel != null) {
        // Drop the script methods added by an earlier call; they are added again below
        oldMethods = answer.getMethodDescriptors();
        if (oldMethods != null) {
          // Two passes are used: first count the descriptors flagged MethodIsScript, then copy the
          // rest into an array of exactly the right size. For example, 7 descriptors with 2
          // scripts give a new array of 5. This runs only on a cache hit, because the cached
          // record still holds the scripts added by the previous call.
          int scriptCount = 0;
          for (int i = 0; i < oldMethods.length; i++) {
            if (IBMUtil.getBooleanFeatureAttribute(oldMethods[i], IBMGlobals.MethodIsScript)) {
              scriptCount++;
            }
          }
          // With no script descriptors present the array is left as it is, so the re-adding step
          // below starts from the unchanged list.
          if (scriptCount > 0) {
            newMethods = new MethodDescriptor[oldMethods.length - scriptCount];
            int j = 0;
            for (int i = 0; i < oldMethods.length; i++) {
              if (!IBMUtil.getBooleanFeatureAttribute(oldMethods[i], IBMGlobals.MethodIsScript)) {
                newMethods[j] = oldMethods[i];
                j++;
              }
            }
            // This replaces the array on the cached record, so every holder of that record sees
            // the stripped list until scripts are added back.
            answer.methodDescriptors = newMethods;
          }
        }
      }

      // Add the scripts of the panel as actions
      if (appPanel != null && answer != null) {
        // Runs both for a fresh load and for a cache hit. Each script name the editor reports for
        // this panel becomes one zero-parameter action.
        scriptEditorPageNames = IBMScriptEditor.getScriptNames(appPanel);
        if (scriptEditorPageNames.size() > 0) {
          // A record with no method descriptors is treated as an empty array so the script actions
          // can still be appended.
          oldMethods = answer.getMethodDescriptors();
          if (oldMethods == null) {
            oldMethods = new MethodDescriptor[0];
          }
          // The new array holds the old descriptors plus one slot per script. The copy loop leaves
          // index at the old length, and the script loop keeps advancing that same index. For
          // example, 5 old descriptors and 2 scripts fill slots 0 to 4 and then 5 and 6.
          newMethods = new MethodDescriptor[oldMethods.length + scriptEditorPageNames.size()];
          for (index = 0; index < oldMethods.length; index++) {
            newMethods[index] = oldMethods[index];
          }
          if (stub == null) {
            try {
              // The method name comes from the private string table under the ScriptStub key, and
              // the method takes no parameters. Any Throwable is swallowed, so stub may remain
              // null.
              stub = (ibmBeanInfoClass != null ? ibmBeanInfoClass : (ibmBeanInfoClass = loadClass("ibm.appauthor.IBMBeanInfo"))).getMethod(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ScriptStub));
            }
            catch (Throwable t) {
            }
          }
          for (int i = 0; i < scriptEditorPageNames.size(); i++) {
            String scriptMethodName = (String)scriptEditorPageNames.elementAt(i);
            // Each script action shares the same underlying stub method, so the script name set
            // below is what tells the actions apart.
            newMethods[index] = new MethodDescriptor(stub, new ParameterDescriptor[0]);
            newMethods[index].setName(scriptMethodName);
            newMethods[index].setDisplayName(scriptMethodName);
            // The MethodIsScript flag is the marker the removal pass above looks for on the next
            // call, which keeps scripts from piling up across calls.
            newMethods[index].setValue(IBMGlobals.MethodIsScript, new Boolean(true));
            index++;
          }
          // Sorting by display name mixes script actions in among the ordinary actions. The sorted
          // array then replaces the one on the shared record.
          IBMUtil.sortCollection(newMethods, IBMGlobals.SortByDisplayName, 0);
          answer.methodDescriptors = newMethods;
        }
      }
    }

    // Null means the bean has no cached record and no .bid entry in its archive.
    return answer;
  }


  /**
   * Adds the specified bean info to the cache.
   */
  static void addBeanInfoToCache(Class beanClass, IBMBeanInfo beanInfo) {
    // Keyed by the class name, which matches the key getBeanInfo uses only when the bean's name is
    // its class name. An existing entry is kept, so a record loaded from an archive or added
    // earlier is never replaced here.
    if (!beanInfoCache.containsKey(beanClass.getName()))
      beanInfoCache.put(beanClass.getName(), beanInfo);
  }


  static boolean isSubclass(Class subclass, Class superclass) {
    // Identical classes count as related before the null test, so two nulls also return true.
    if  (subclass == superclass) {
      return (true);
    }
    if (subclass == null || superclass == null) {
      return (false);
    }

    // Walks up the superclass chain from subclass. When superclass is an interface, it also
    // recurses into the interfaces each class implements, which reaches super-interfaces as well.
    // For example, ArrayList against Collection fails for ArrayList itself, then its interface
    // List recurses, and List's interface Collection matches.
    for (Class c = subclass; c != null; c = c.getSuperclass()) {
      if (c == superclass) {
        return (true);
      }
      if (superclass.isInterface()) {
        Class interfaces[] = c.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
          if (isSubclass(interfaces[i], superclass)) {
            return (true);
          }
        }
      }
    }
    return (false);
  }


  /**
   * Generates an IBMBeanInfo instance for a bean given its class name.
   * This method reflects upon the bean class to fill-in the bean info data.
   * @param className  class name of the bean to introspect
   * @param beanJar reader/writer of the JAR file which contains the part
   * @param sortLists whether to sort the feature descriptor lists
   * @param allowChildlessContainers if true, only applet panels and plain panels get the layout property
   */
  public static IBMBeanInfo importBean(String className, IBMJarReaderWriter beanJar, boolean sortLists, boolean allowChildlessContainers) {
    // Passes a null error frame, so import failures are only printed at debug level and no message
    // box appears.
    return importBean (className, beanJar, sortLists, null, allowChildlessContainers);
  }

  public static IBMBeanInfo importBean(String className, IBMJarReaderWriter beanJar, boolean sortLists, Frame errorFrame, boolean allowChildlessContainers) {
    IBMBeanInfo answer;
    Object bean;
    Class beanClass;
    BeanInfo superBeanInfo;
    IBMBeanInfo oldBeanInfo;
    // One table is shared by the three ensureUniqueDisplayNames calls below, so numbering of
    // duplicate display names runs across actions, properties and events together.
    Hashtable names = new Hashtable();
    // findBeanInfoClass fills this with the classes below the first one that has a BeanInfo class.
    // findEvents and findProperties use that list to decide which features to check by default.
    Vector visitedClasses = new Vector();

    bean = null;

    // Try to instantiate an instance of the bean class
    try {
      // Any Throwable from instantiation, including errors from static initializers or
      // constructors, ends the import. The user then gets the failure message and the caller gets
      // null.
      bean = IBMRuntime.instantiate(null, className);
    }
    catch (Throwable e) {
      if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
      displayImportFailure(bean, className, errorFrame);
      return (null);
    }
    if (bean == null) {
      displayImportFailure(bean, className, errorFrame);
      return (null);
    }

    // Introspect on the bean class and fill-in an instance of IBMBeanInfo
    beanClass = bean.getClass();
    answer = new IBMBeanInfo();
    try {
      // getMethods returns the public methods, inherited ones included. This array is the single
      // source that findActions, findProperties and findEvents all scan.
      answer.methods = beanClass.getMethods();
    }
    catch (Throwable e) {
      if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
      displayImportFailure(bean, className, errorFrame);
      return (null);
    }
    if (answer.methods == null) {
      displayImportFailure(bean, className, errorFrame);
      return (null);
    }

    // Methods of IBMExtendedProperties are stored alongside; the tool-specific properties created
    // later are bound to that class's accessors rather than to the bean's.
    answer.extendedMethods = (extendedPropertiesClass != null ? extendedPropertiesClass : (extendedPropertiesClass = loadClass("ibm.appauthor.IBMExtendedProperties"))).getMethods();
    // Must run before the find steps because it fills visitedClasses, which they read.
    superBeanInfo = findBeanInfoClass(beanClass, visitedClasses);
    // Passing the Class with an explicit name looks up the previously saved record for this class
    // name from the cache or the .bmi archive. When present, it overrides both the BeanInfo class
    // and plain reflection in each find step.
    oldBeanInfo = getBeanInfo(beanClass, className);
    // Each step writes its own descriptor array into answer; events are found before properties,
    // and both before the descriptor step.
    findActions(answer, beanClass, superBeanInfo, oldBeanInfo, sortLists);
    findEvents(answer, beanClass, superBeanInfo, oldBeanInfo, visitedClasses, sortLists);
    findProperties(answer, beanClass, superBeanInfo, oldBeanInfo, visitedClasses, sortLists, allowChildlessContainers);
    findBeanDescriptor(answer, beanClass, className, superBeanInfo, oldBeanInfo, beanJar);
    // Display names are made unique only after every descriptor array exists. Actions are numbered
    // first, so an action keeps the plain name and a same-named property or event gets a numeric
    // suffix.
    ensureUniqueDisplayNames(answer.methodDescriptors, names);
    ensureUniqueDisplayNames(answer.propertyDescriptors, names);
    ensureUniqueDisplayNames(answer.eventDescriptors, names);
    // Dependencies, migration names and applet parameters come last because they only copy from
    // the old record or read the jar and the bean instance.
    findDependencies(answer, beanClass, oldBeanInfo, beanJar);
    findMigrationInfo(answer, beanClass, oldBeanInfo);
    findDefaultAppletParameters(answer, beanClass, oldBeanInfo, bean);

    return (answer);
  }


  /**
   * Displays a message box when instantiating a bean fails.
   * Tries to detect some common errors like a class which is private or lacks a default constructor.
   */
  public static void displayImportFailure(Object bean, String className, Frame errorFrame) {
    Class beanClass = null;
    Constructor defaultConstructor;
    String message;

    // Prefers the class of the instance. Otherwise it tries loading the class by name, and if that
    // fails too only the generic message at the end is shown.
    if (bean != null) {
      beanClass = bean.getClass();
    }
    else {
      try {
        beanClass = Class.forName(className);
      }
      catch (Throwable e) {
      }
    }

    if (beanClass != null) {
      // A non-public class gets its own message carrying the class name and product title. A
      // message box appears only when a frame was given, and the method returns so that only one
      // message is produced.
      if (!Modifier.isPublic(beanClass.getModifiers())) {
        String[] messageParams = new String[2];
        messageParams[0] = className;
        messageParams[1] =  IBMBeanSupport.getString(IBMStrings.ProductTitle);
        message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartPrivateClass), messageParams);
        if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(message);
        if (errorFrame != null) {
          IBMMessageBox.CreateMessageBox(errorFrame, true, IBMMessageBox.NewPartPrivateClass, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, messageParams);
        }
        return;
      }

      boolean defaultConstructorExists = false;
      try {
        // getConstructor with no arguments finds only a public no-argument constructor.
        // NoSuchMethodException leaves the flag false silently, and any other failure is printed
        // at debug level and also leaves it false.
        defaultConstructor = beanClass.getConstructor();
        if (defaultConstructor != null && Modifier.isPublic(defaultConstructor.getModifiers())) {
            defaultConstructorExists = true;
          }
      }
      catch (NoSuchMethodException e) {
      }
      catch (Throwable e) {
        if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
      }
      if (!defaultConstructorExists) {
        // This message takes three arguments: the class name, then the product title in both the
        // second and third slot.
        String[] messageParams = new String[3];
        messageParams[0] = className;
        messageParams[1] =  IBMBeanSupport.getString(IBMStrings.ProductTitle);
        messageParams[2] =  IBMBeanSupport.getString(IBMStrings.ProductTitle);
        message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartNoDefaultConstructor), messageParams);
        if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(message);
        if (errorFrame != null) {
          IBMMessageBox.CreateMessageBox(errorFrame, true, IBMMessageBox.NewPartNoDefaultConstructor, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, messageParams);
        }
        return;
      }
    }

    // Reached when the class couldn't be loaded at all, or when it is public and has a public
    // no-argument constructor, so the cause is not one of the two recognised cases.
    String[] messageParams = new String[1];
    messageParams[0] = className;
    message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartErrorWhileImporting), messageParams);
    if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(message);
    if (errorFrame != null) {
      IBMMessageBox.CreateMessageBox(errorFrame, true, IBMMessageBox.NewPartErrorWhileImporting, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, messageParams);
    }
  }


  /**
   * Ensures that the display names of the checked feature descriptors are unique.
   * Modifies the names table to count the names which are found (so successive calls will continue counting).
   */
  public static void ensureUniqueDisplayNames(FeatureDescriptor[] features, Hashtable names) {
    Integer nameCount;
    Integer newCount;

    // features must not be null. Only features flagged FeatureChecked take part; unchecked ones
    // keep their names and are not counted. For example, three checked features all displayed as
    // "Label" become "Label", "Label2" and "Label3", and names ends with Label mapped to 3.
    for (int i = 0; i < features.length; i++) {
      if (IBMUtil.getBooleanFeatureAttribute(features[i], IBMGlobals.FeatureChecked)) {
        nameCount = (Integer) names.get(features[i].getDisplayName());
        if (nameCount == null) {
          names.put(features[i].getDisplayName(), new Integer(1));
        }
        else {
          newCount = new Integer(nameCount.intValue() + 1);
          names.put(features[i].getDisplayName(), newCount);
          features[i].setDisplayName(new StringBuffer(String.valueOf(features[i].getDisplayName()))
                  .append(newCount.toString()).toString());
        }
      }
    }
  }


  /**
   * Finds the BeanInfo class for a bean or one of its superclasses.
   * The classes passed before one is found are added to visitedClasses.
   */
  static BeanInfo findBeanInfoClass(Class beanClass, Vector visitedClasses) {
    BeanInfo result = null;

    // Stops at the first class, starting from the bean class itself, that has a BeanInfo class,
    // and records every class passed before it. For example, with MyButton extending Button and
    // only Button having one, visitedClasses gets MyButton alone. With none found, every class up
    // to Object is recorded and null is returned.
    for (Class c = beanClass; c != null; c = c.getSuperclass()) {
      result = getBeanInfoClass(c);
      if (result != null) {
        break;
      }
      visitedClasses.addElement(c);
    }
    return (result);
  }


  /**
   * Gets the BeanInfo class associated with a bean class.
   * Instantiates an instance of the BeanInfo class.
   * Returns null if the corresponding BeanInfo class couldn't be found or couldn't be instantiated.
   */
  static BeanInfo getBeanInfoClass(Class beanClass) {
    Object beanInfoInstance;
    String beanInfoName;
    String[] sp = Introspector.getBeanInfoSearchPath();
    int cnt;
    String shortBeanInfoName;

    // The first candidate is the bean's fully qualified name plus the IBMGlobals.BeanInfo suffix.
    // It is loaded with Class.forName and created through newInstance, which needs an accessible
    // no-argument constructor.
    beanInfoName = new StringBuffer(String.valueOf(beanClass.getName())).append(IBMGlobals.BeanInfo).toString();
    try {
      beanInfoInstance = Class.forName(beanInfoName).newInstance();
      return ((BeanInfo) beanInfoInstance);
    }
    catch (Exception e1) {
        // Strips every package qualifier, so "a.b.CBeanInfo" becomes "CBeanInfo". Each package in
        // the Introspector search path is then tried in order. Any Exception, including a
        // ClassCastException from a class that isn't a BeanInfo, moves on to the next candidate;
        // errors that are not Exceptions propagate.
        shortBeanInfoName = beanInfoName;
        while (shortBeanInfoName.indexOf('.') > 0) {
          shortBeanInfoName = shortBeanInfoName.substring(shortBeanInfoName.indexOf('.') + 1);
        }
      for (cnt = 0; cnt < sp.length; cnt++) {
        try {
          beanInfoInstance = Class.forName( new StringBuffer(String.valueOf(sp[cnt])).append(".").append(shortBeanInfoName).toString()).newInstance();
          return ((BeanInfo) beanInfoInstance);
        }
        catch (Exception e2) {
        }
      }
    }

    return (null);
  }


  /**
   * Introspects on a bean class and finds action methods.
   * Every public method of the bean becomes an action.
   */
  protected static void findActions(IBMBeanInfo answerInfo, Class beanClass, BeanInfo beanInfo, IBMBeanInfo oldBeanInfo, boolean sortList) {
    Method method;
    MethodDescriptor[] oldActions = null;
    MethodDescriptor feature = null;
    Hashtable names = new Hashtable();
    boolean beanIsComponent;

    // Only Component beans get the automatic checking of the show, hide, enable and disable
    // actions when no earlier information exists.
    beanIsComponent = isSubclass(beanClass, (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))));

    // One descriptor slot per public method, in the same order as answerInfo.methods until the
    // optional sort.
    answerInfo.methodDescriptors = new MethodDescriptor[answerInfo.methods.length];

    if (beanInfo != null) {
      oldActions = beanInfo.getMethodDescriptors();
    }
    for (int i = 0; i < answerInfo.methods.length; i++) {
      // Accumulate result from class introspection.
      method = answerInfo.methods[i];
      // Priority for each method: a matching descriptor from the saved record, then one from the
      // BeanInfo class, then a plain descriptor. The BeanInfo class is ignored whenever a saved
      // record exists.
      if (oldBeanInfo != null) {
        MethodDescriptor[] actions = oldBeanInfo.methodDescriptors;
        // The inner loop does not stop at the first match, so when several saved descriptors
        // match, for example an override and the overridden method, the last match supplies the
        // attributes. The names table makes only the first matched descriptor of each method name
        // checked; later overloads keep whatever checked value was copied from the saved
        // descriptor.
        for (int j = 0; j < actions.length; j++) {
          MethodDescriptor methodDescriptor = actions[j];
          if (areMethodsSame(method, methodDescriptor.getMethod())) {
            answerInfo.methodDescriptors[i] = createMethodDescriptor(method, methodDescriptor);
            MethodDescriptor tempFeature1 = answerInfo.methodDescriptors[i];
            if ((names.get(tempFeature1.getName())) == null) {
              tempFeature1.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(tempFeature1.getName(), IBMGlobals.FeatureChecked);
            }
          }
        }
        // A public method that has no saved counterpart still becomes an action, but it is left
        // unchecked.
        if (answerInfo.methodDescriptors[i] == null) {
          answerInfo.methodDescriptors[i] = createMethodDescriptor(method, null);
        }
      }
      else {
        if (oldActions != null) {
          // Accumulate result from BeanInfo introspection.
          for (int j = 0; j < oldActions.length; j++) {
            MethodDescriptor methodDescriptor = oldActions[j];
            if (areMethodsSame(method, methodDescriptor.getMethod())) {
              answerInfo.methodDescriptors[i] = createMethodDescriptor(method, methodDescriptor);
              MethodDescriptor tempFeature1 = answerInfo.methodDescriptors[i];
              if ((names.get(tempFeature1.getName())) == null) {
                tempFeature1.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                names.put(tempFeature1.getName(), IBMGlobals.FeatureChecked);
              }
            }
          }
          // With a BeanInfo class, unmatched methods likewise become plain, unchecked actions; the
          // component auto-check below applies only when neither source exists.
          if (answerInfo.methodDescriptors[i] == null) {
            answerInfo.methodDescriptors[i] = createMethodDescriptor(method, null);
          }
        }
        else {
          answerInfo.methodDescriptors[i] = createMethodDescriptor(method, null);
          // Only zero-argument methods named by the four AWT constants qualify, and each name is
          // checked at most once even if several overloads qualify.
          if (beanIsComponent) {
            if (autoCheckAction(method)) {
                feature = answerInfo.methodDescriptors[i];
              if (names.get(feature.getName()) == null) {
                feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                names.put(feature.getName(), IBMGlobals.FeatureChecked);
              }
            }
          }
        }
      }
    }

    if (sortList) {
      IBMUtil.sortCollection(answerInfo.methodDescriptors, null, 0); // not sorted by display name at this time
    }

    // The default action is carried over only from the saved record, never from a BeanInfo class.
    // It is located by method identity after sorting, so the stored index refers to the sorted
    // array. If nothing matches, defaultActionIndex keeps the value it was created with.
    if (oldBeanInfo != null && oldBeanInfo.defaultActionIndex >= 0) {
      method = oldBeanInfo.methodDescriptors[oldBeanInfo.defaultActionIndex].getMethod();
    }
    else {
      method = null;
    }

    if (method != null) {
      for (int j = 0; j < answerInfo.methodDescriptors.length; j++) {
        if (areMethodsSame(answerInfo.methodDescriptors[j].getMethod(), method)) {
          answerInfo.defaultActionIndex = j;
          return;
        }
      }
    }
  }

  // Marks a feature as checked unless a feature with the same name was already checked
  protected static void checkFeature(FeatureDescriptor feature, Hashtable names) {
    // The table maps a feature name to the FeatureChecked key, used only as a presence marker, so
    // among features sharing a name only the first one seen is marked.
    if (names.get(feature.getName()) == null) {
      feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
      names.put(feature.getName(), IBMGlobals.FeatureChecked);
    }
  }

  // Determines whether an action should be marked as checked automatically
  protected static boolean autoCheckAction(Method m) {
    // Only zero-parameter methods qualify; the name must equal one of the four AWT constants in
    // IBMGlobals.
    Class[] parameters = m.getParameterTypes();
    if (parameters.length != 0) {
      return(false);
    }
    if (m.getName().equals(IBMGlobals.AWTHideMethodName)
     || m.getName().equals(IBMGlobals.AWTShowMethodName)
     || m.getName().equals(IBMGlobals.AWTEnableMethodName)
     || m.getName().equals(IBMGlobals.AWTDisableMethodName)) {
      return(true);
    }
    return(false);
  }


  /**
   * Creates a new MethodDescriptor for a method.
   * If an old MethodDescriptor is specified, the new method descriptor is configured to match the old descriptor.
   */
  protected static MethodDescriptor createMethodDescriptor(Method method, MethodDescriptor oldMethodDesc) {
    ParameterDescriptor[] oldParameterDesc = null;
    ParameterDescriptor[] parameterDesc;
    Class[] parameters = method.getParameterTypes();
    Object[] messageParams;
    String paramString;
    MethodDescriptor answer;

    // Get the current parameter descriptors for the method which were present in the old method descriptor
    if (oldMethodDesc != null) {
      oldParameterDesc = oldMethodDesc.getParameterDescriptors();
      // Saved parameter descriptors are reused only when their count equals the method's parameter
      // count; otherwise new ones are built from reflection, as when a signature changed.
      if (oldParameterDesc != null && oldParameterDesc.length != parameters.length) {
        oldParameterDesc = null;
      }
    }

    parameterDesc = new ParameterDescriptor[parameters.length];

    // Create parameter descriptors for the method based on old parameter descriptors or method introspection
    if (oldParameterDesc == null) {

      // Initialize message parameters for the format
      messageParams = new Object[2];

      // For a method taking (int, java.lang.String), the first parameter is formatted with
      // arguments 1 and "int" and given display name "int". The second gets 2 and
      // "java.lang.String". The format pattern itself comes from the ParameterListFormat resource.
      for (int i = 0; i < parameters.length; i++) {

        // First parameter is the index of the parameter (1,2,3,etc)
        messageParams[0] = new Integer(i + 1);

        // Second parameter is the type name of the parameter (int, java.lang.String, etc)
        messageParams[1] = parameters[i].getName();

        // Format parameter name for parameter
        paramString = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ParameterListFormat), messageParams);

        // Create a new parameter descriptor
        parameterDesc[i] = new ParameterDescriptor();
        parameterDesc[i].setName(paramString);
        parameterDesc[i].setDisplayName(parameters[i].getName());
      }
    }
    else {

      // Use old parameter descriptors
      parameterDesc = oldParameterDesc;
    }

    // Create the new method descriptor
    answer = new MethodDescriptor(method, parameterDesc);

    // Copy feature descriptor attributes from an existing method descriptor
    if (oldMethodDesc != null) {
      // Copies display name, description, expert and hidden flags and every named value. A
      // FeatureChecked value saved on the old descriptor is therefore carried into the new one.
      copyFeatureDescriptorAttributes(oldMethodDesc, answer);
    }
    else {

      // Set the display name from the method name
      String displayName = IBMBeanSupport.spacedStringFromBiCapitalizedString(method.getName());
      answer.setDisplayName(displayName);

      // Set the short description
      answer.setShortDescription(displayName);
    }

    return (answer);
  }


  /**
   * Introspects on a bean class and finds property methods.
   * Properties are methods which begin with the get, set or is prefix.
   */
  protected static void findProperties(IBMBeanInfo answerInfo, Class beanClass, BeanInfo beanInfo, IBMBeanInfo oldBeanInfo,
                                       Vector visitedClasses, boolean sortList, boolean allowChildlessContainers) {
    PropertyDescriptor property;
    PropertyDescriptor[] oldProperties = null;
    PropertyDescriptor[] oldPropertiesCopy = null;
    PropertyDescriptor[] beanInfoProperties = null;
    PropertyDescriptor[] beanInfoPropertiesCopy = null;
    FeatureDescriptor feature;
    Vector getMethods;
    Vector setMethods;
    Vector is_getMethods;
    Hashtable names = new Hashtable();
    Method method;
    String methodName;
    Class[] parameters;
    Class methodReturnType;
    Vector newPropertiesVector = new Vector();
    Vector extendedPropertyNames = null;


    /*
     * Copy the property arrays so that matched properties can be cleared
     * to track which ones still need to be added.
     */
    if (beanInfo != null) {
      // The copies start as the same elements as the originals. createPropertyDescriptor nulls out
      // matched slots in the copies only, so whatever is left afterwards is unmatched, while the
      // originals keep their indexes for finding the default property.
      if (beanInfo.getPropertyDescriptors() != null) {
        beanInfoProperties = beanInfo.getPropertyDescriptors();
        beanInfoPropertiesCopy = new PropertyDescriptor[beanInfoProperties.length];
        System.arraycopy(beanInfoProperties, 0, beanInfoPropertiesCopy, 0, beanInfoProperties.length);
      }
    }
    // Without BeanInfo properties the visited list is dropped, which makes
    // createPropertyDescriptor check every read/write property instead of only those from classes
    // below the BeanInfo class.
    if (beanInfoProperties == null) {
      visitedClasses = null;
    }
    if (oldBeanInfo != null) {
      if (oldBeanInfo.getPropertyDescriptors() != null) {
        oldProperties = oldBeanInfo.getPropertyDescriptors();
        oldPropertiesCopy = new PropertyDescriptor[oldProperties.length];
        System.arraycopy(oldProperties, 0, oldPropertiesCopy, 0, oldProperties.length);
      }
    }

    /*
     * Containers get the tool-specific layout property. If allowChildlessContainers is set,
     * only applet panels and plain panels get it.
     */
    boolean isContainer = false;
    boolean isAppletHolder;
    isAppletHolder = isSubclass(beanClass, (appletPanelClass != null ? appletPanelClass : (appletPanelClass = loadClass("ibm.appauthor.IBMAppletPanel"))));
    // For example, with allowChildlessContainers set, a bean whose class is exactly Panel or
    // extends IBMAppletPanel gets the layout property while a Frame does not. Without the flag
    // every Container gets it.
    if (isSubclass(beanClass, (containerClass != null ? containerClass : (containerClass = loadClass("java.awt.Container"))))) {
      if (allowChildlessContainers) {
        if (isAppletHolder || (beanClass == (panelClass != null ? panelClass : (panelClass = loadClass("java.awt.Panel")))) ) {
          isContainer = true;
        }
      }
      else {
        isContainer = true;
      }
    }
    if (isContainer) {
      String description;
      if (isSubclass(beanClass, (appletPanelClass != null ? appletPanelClass : (appletPanelClass = loadClass("ibm.appauthor.IBMAppletPanel")))) ) {
        description = IBMBeanSupport.getString(IBMStrings.LayoutPropertyAppletDescription);
      }
      else {
        description = IBMBeanSupport.getString(IBMStrings.LayoutPropertyDescription);
      }
      // createToolSpecificProperty binds this property to accessors on IBMExtendedProperties, not
      // on the bean, and names it by IBMGlobals.LayoutPropertyName.
      property = createToolSpecificProperty(IBMGlobals.LayoutPropertyName, (layoutManagerClass != null ? layoutManagerClass : (layoutManagerClass = loadClass("ibm.appauthor.IBMLayoutManager"))), IBMBeanSupport.getString(IBMStrings.LayoutPropertyDisplayName), description);
      feature = property;
      // names is still empty for the first tool-specific property. Recording its name means a bean
      // property found later under the same name will not be marked checked by the name test.
      if (names.get(feature.getName()) == null) {
        feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
        names.put(feature.getName(), IBMGlobals.FeatureChecked);
      }
      // ExtendedProperty marks properties recreated on every import; the pass over leftover saved
      // properties below skips such entries so they are not added twice. This one appears only in
      // the property sheet.
      property.setValue(IBMGlobals.ExtendedProperty, new Boolean(true));
      property.setValue(IBMGlobals.ShowInConnector, new Boolean(false));
      property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
      newPropertiesVector.addElement(property);
    }

    /*
     * Every bean gets the tool-specific Name property.
     */
    String description;

    // Every bean gets the tool-specific Name property; only its description differs for
    // IBMAppletPanel subclasses.
    if (isSubclass(beanClass, (appletPanelClass != null ? appletPanelClass : (appletPanelClass = loadClass("ibm.appauthor.IBMAppletPanel")))) )
      description = IBMBeanSupport.getString(IBMStrings.NamePropertyAppletDescription);

    else
      description = IBMBeanSupport.getString(IBMStrings.NamePropertyDescription);

    property = createToolSpecificProperty(IBMGlobals.NamePropertyName, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), IBMBeanSupport.getString(IBMStrings.NamePropertyDisplayName), description);
    feature = property;
    if (names.get(feature.getName()) == null) {
      feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
      names.put(feature.getName(), IBMGlobals.FeatureChecked);
    }
    // Like the layout property, the Name property is shown in the property sheet but not in the
    // connector.
    property.setValue(IBMGlobals.ExtendedProperty, new Boolean(true));
    property.setValue(IBMGlobals.ShowInConnector, new Boolean(false));
    property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
    newPropertiesVector.addElement(property);


    /* Size and Position property
     * All Components get an IBMLayoutConstraints property for their layout constraints.
     */
    if (isSubclass(beanClass, (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component")))) ) {

      String sizeDescription;
      if (isSubclass(beanClass, (appletPanelClass != null ? appletPanelClass : (appletPanelClass = loadClass("ibm.appauthor.IBMAppletPanel")))) ) {
        sizeDescription = IBMBeanSupport.getString(IBMStrings.SizePositionPropertyAppletDescription);
      }
      else {
        sizeDescription = IBMBeanSupport.getString(IBMStrings.SizePositionPropertyDescription);
      }

      property = createToolSpecificProperty(IBMGlobals.SizePositionPropertyName, (layoutConstraintsClass != null ? layoutConstraintsClass : (layoutConstraintsClass = loadClass("ibm.appauthor.IBMLayoutConstraints"))), IBMBeanSupport.getString(IBMStrings.SizePositionPropertyDisplayName), sizeDescription);
      feature = property;
      if (names.get(feature.getName()) == null) {
        feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
        names.put(feature.getName(), IBMGlobals.FeatureChecked);
      }
      property.setValue(IBMGlobals.ExtendedProperty, new Boolean(true));
      property.setValue(IBMGlobals.ShowInConnector, new Boolean(true));
      property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
      newPropertiesVector.addElement(property);
    }


    /*
     * Applets and applet panels get an IBMAppletParameters property for the applet parameters.
     */
    if (isSubclass(beanClass, (appletClass != null ? appletClass : (appletClass = loadClass("java.applet.Applet"))) ) || isSubclass(beanClass, (appletPanelClass != null ? appletPanelClass : (appletPanelClass = loadClass("ibm.appauthor.IBMAppletPanel"))) ) ) {
      property = createToolSpecificProperty(IBMGlobals.AppletParametersPropertyName, (appletParametersClass != null ? appletParametersClass : (appletParametersClass = loadClass("ibm.appauthor.IBMAppletParameters")))  , IBMBeanSupport.getString(IBMStrings.AppletParametersPropertyDisplayName) , IBMBeanSupport.getString(IBMStrings.AppletParametersPropertyDescription));
      feature = property;
      if (names.get(feature.getName()) == null) {
        feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
        names.put(feature.getName(), IBMGlobals.FeatureChecked);
      }
      property.setValue(IBMGlobals.ExtendedProperty, new Boolean(true));
      property.setValue(IBMGlobals.ShowInConnector, new Boolean(false));
      property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
      newPropertiesVector.addElement(property);
    }

    /*
     * The connections property is hidden and shown neither in the connector nor in the property sheet.
     */
     property = createToolSpecificProperty(IBMGlobals.ConnectionsPropertyName, (vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector"))), null, null);
     feature = property;
     if (names.get(feature.getName()) == null) {
       feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
       names.put(feature.getName(), IBMGlobals.FeatureChecked);
     }
     property.setValue(IBMGlobals.ExtendedProperty, new Boolean(true));
     property.setValue(IBMGlobals.ShowInConnector, new Boolean(false));
     property.setValue(IBMGlobals.ShowInProperties, new Boolean(false));
     property.setHidden(true);
     newPropertiesVector.addElement(property);

    /*
     * Find properties.
     */
    getMethods = new Vector();
    setMethods = new Vector();
    is_getMethods = new Vector();

    // Now add additional properties for getter and setter methods
    for (int i = 0; i < answerInfo.methods.length; i++) {
      method = answerInfo.methods[i];
      parameters = method.getParameterTypes();
      methodReturnType = method.getReturnType();
      methodName = method.getName();

      if (methodName.startsWith(IBMGlobals.Get) && parameters.length == 0) {
        getMethods.addElement(answerInfo.methods[i]);
      }
      else if (methodName.startsWith(IBMGlobals.Set) && parameters.length == 1 && methodReturnType == void.class) {
        setMethods.addElement(answerInfo.methods[i]);
      }
      else if (methodName.startsWith(IBMGlobals.Is) && parameters.length == 0 && methodReturnType == Boolean.TYPE) {
        is_getMethods.addElement(answerInfo.methods[i]);
      }
    }

    // Setters drive pairing. The getter found for a setter is removed from both getter lists so it
    // does not also produce a separate read-only property with the same name.
    for (int i = 0; i < setMethods.size(); i++) {
      method = (Method) setMethods.elementAt(i);
      methodName = method.getName();

      // Find the matching get or is method
      String propertyNameNoPrefix = methodName.substring(IBMGlobals.Set.length());
      Class propertyType = method.getParameterTypes()[0];

      Method getMethod;
      // A null getter produces a write-only property. For a boolean setter, an Is getter is
      // preferred, and a matching Get getter is then discarded inside findMatchingGetIsMethod.
      getMethod = findMatchingGetIsMethod(propertyNameNoPrefix, propertyType, getMethods, is_getMethods);
      if (getMethod != null) {
        is_getMethods.removeElement(getMethod);
        getMethods.removeElement(getMethod);
      }

      // Adjust capitalization as defined by Introspector.
      String propertyName = Introspector.decapitalize(propertyNameNoPrefix);

      // Create the property
      property = createPropertyDescriptor(propertyName, getMethod, method, beanInfoProperties, oldProperties, oldPropertiesCopy, visitedClasses, names, beanInfoPropertiesCopy);

      // The AWT name and layout properties are not checked by default
      if (property != null) {
        // The AWT name property of type String and layout property of type LayoutManager are
        // forced unchecked even if createPropertyDescriptor marked them. Their names stay in the
        // names table, so no later same-named property gets checked either.
        if (property.getPropertyType() == (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) 
          && propertyName.equals(IBMGlobals.AWTNamePropertyName)) {
          property.setValue(IBMGlobals.FeatureChecked, new Boolean(false));
        }
        else if (property.getPropertyType() == (awtLayoutManagerClass != null ? awtLayoutManagerClass : (awtLayoutManagerClass = loadClass("java.awt.LayoutManager")))
              && propertyName.equals(IBMGlobals.AWTLayoutPropertyName)) {
          property.setValue(IBMGlobals.FeatureChecked, new Boolean(false));
        }

        newPropertiesVector.addElement(property);
      }
    }

    // Is getters left unpaired become read-only boolean properties, followed by the unpaired Get
    // getters. The loop order decides which of two same-named properties claims the checked mark.
    for (int i = 0; i < is_getMethods.size(); i++) {
      method = (Method) is_getMethods.elementAt(i);
      methodName = method.getName();
      String propertyName = Introspector.decapitalize(methodName.substring(IBMGlobals.Is.length()));
      property = createPropertyDescriptor(propertyName, method, null, beanInfoProperties, oldProperties, oldPropertiesCopy, visitedClasses, names, beanInfoPropertiesCopy);

      // Add the new property to the array.
      if (property != null) {
        newPropertiesVector.addElement(property);
      }
    }

    for (int i = 0; i < getMethods.size(); i++) {
      method = (Method) getMethods.elementAt(i);
      methodName = method.getName();
      String propertyName = Introspector.decapitalize(methodName.substring(IBMGlobals.Get.length()));
      property = createPropertyDescriptor(propertyName, method, null, beanInfoProperties, oldProperties, oldPropertiesCopy, visitedClasses, names, beanInfoPropertiesCopy);

      // Add the new property to the array.
      if (property != null) {
        newPropertiesVector.addElement(property);
      }
    }

    /*
     * Adds the non-extended properties of the old bean info which weren't matched by introspection.
     */
    if (oldPropertiesCopy != null) {
      // Entries still present in the saved copy were not matched by reflection, for example
      // properties whose accessors changed type. Non-extended ones are carried over as they are,
      // and their names are recorded so same-named BeanInfo leftovers are skipped below.
      extendedPropertyNames = new Vector();
      for (int i = 0; i < oldPropertiesCopy.length; i++) {
        if (oldPropertiesCopy[i] != null) {
          if (!IBMUtil.getBooleanFeatureAttribute(oldPropertiesCopy[i], IBMGlobals.ExtendedProperty)) {
            feature = oldPropertiesCopy[i];
            if (names.get(feature.getName()) == null) {
              feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(feature.getName(), IBMGlobals.FeatureChecked);
            }
            newPropertiesVector.addElement(oldPropertiesCopy[i]);
            extendedPropertyNames.addElement(oldPropertiesCopy[i].getName());
          }
        }
      }
    }

    /*
     * Adds the BeanInfo properties which weren't matched by introspection or added above.
     */
    if (beanInfoPropertiesCopy != null) {
      // BeanInfo properties left unmatched are added unless a saved property of the same name was
      // carried over. Their visibility in the connector and property sheet follows their hidden
      // flag.
      for (int i = 0; i < beanInfoPropertiesCopy.length; i++) {
        if (beanInfoPropertiesCopy[i] != null) {
          if (extendedPropertyNames == null
           || !extendedPropertyNames.contains(beanInfoPropertiesCopy[i].getName())) {
            feature = beanInfoPropertiesCopy[i];
            if (names.get(feature.getName()) == null) {
              feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(feature.getName(), IBMGlobals.FeatureChecked);
            }
            newPropertiesVector.addElement(beanInfoPropertiesCopy[i]);

            if (beanInfoPropertiesCopy[i].isHidden()) {
              beanInfoPropertiesCopy[i].setValue(IBMGlobals.ShowInConnector, new Boolean(false));
              beanInfoPropertiesCopy[i].setValue(IBMGlobals.ShowInProperties, new Boolean(false));
            }
            else {
              beanInfoPropertiesCopy[i].setValue(IBMGlobals.ShowInConnector, new Boolean(true));
              beanInfoPropertiesCopy[i].setValue(IBMGlobals.ShowInProperties, new Boolean(true));
            }
          }
        }
      }
    }

    /*
     * Assemble array of properties
     */
    answerInfo.propertyDescriptors = new PropertyDescriptor[newPropertiesVector.size()];
    for (int i = 0; i < newPropertiesVector.size(); i++) {
      answerInfo.propertyDescriptors[i] = (PropertyDescriptor) newPropertiesVector.elementAt(i);
    }

    if (sortList) {
      IBMUtil.sortCollection(answerInfo.propertyDescriptors, null, 0);
    }

    /*
     * Determine default property
     */
    Class defaultPropertyType = null;
    String defaultPropertyName = null;
    if (oldProperties != null) {
      if (oldBeanInfo.defaultPropertyIndex >= 0) {
        defaultPropertyName = oldProperties[oldBeanInfo.defaultPropertyIndex].getName();
        defaultPropertyType = oldProperties[oldBeanInfo.defaultPropertyIndex].getPropertyType();
      }
    }
    else if (beanInfoProperties != null) {
      if (beanInfo.getDefaultPropertyIndex() >= 0) {
        defaultPropertyName = beanInfoProperties[beanInfo.getDefaultPropertyIndex()].getName();
        defaultPropertyType = beanInfoProperties[beanInfo.getDefaultPropertyIndex()].getPropertyType();
      }
    }
    if (defaultPropertyName != null) {
      for (int i = 0; i < answerInfo.propertyDescriptors.length; i++) {
        if (answerInfo.propertyDescriptors[i].getName().equals(defaultPropertyName)
         && answerInfo.propertyDescriptors[i].getPropertyType() == defaultPropertyType) {
          answerInfo.defaultPropertyIndex = i;
          break;
        }
      }
    }
  }


  /**
   * Introspects on a bean class and returns a PropertyDescriptor for a property.
   * The property is defined by specifying its name, get method and set method.
   */
  protected static PropertyDescriptor createPropertyDescriptor(String propertyName, Method getMethod, Method setMethod,
                                              PropertyDescriptor[] beanInfoProperties,
                                              PropertyDescriptor[] oldProperties, PropertyDescriptor[] oldPropertiesCopy,
                                              Vector visitedClasses, Hashtable names, PropertyDescriptor[] beanInfoPropertiesCopy) {
    PropertyDescriptor property = null;
    Class propertyType = null;
    boolean isCheckableProperty = true;

    // Some properties should not be checked by default automatically.
    if (propertyName.equals(IBMGlobals.AWTEnabledPropertyName)
     || propertyName.equals(IBMGlobals.AWTVisiblePropertyName)
     || propertyName.equals(IBMGlobals.AWTSizePropertyName)
     || propertyName.equals(IBMGlobals.AWTLocationPropertyName)) {
      isCheckableProperty = false;
    }

    // Get property type
    if (getMethod != null) {
      propertyType = getMethod.getReturnType();
    }
    else if (setMethod != null) {
      propertyType = setMethod.getParameterTypes()[0];
    }

    boolean foundOldProperty = false;

    // A saved property matches only on identical type and name. The saved descriptor object is
    // reused directly, so its own accessor methods are kept, and its slot in the saved copy is
    // nulled so it isn't re-added as a leftover.
    if (oldProperties != null) {
      for (int j = 0; j < oldProperties.length; j++) {
        if (oldProperties[j].getPropertyType() == propertyType
         && oldProperties[j].getName().equals(propertyName)) {
          property = oldProperties[j];
          foundOldProperty = true;
          oldPropertiesCopy[j] = null;
          FeatureDescriptor tempFeature1 = property;
          if ((names.get(tempFeature1.getName())) == null) {
            tempFeature1.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
            names.put(tempFeature1.getName(), IBMGlobals.FeatureChecked);
          }
          break;
        }
      }
    }

    if (beanInfoProperties != null) {
      for (int j = 0; j < beanInfoProperties.length; j++) {
        if (beanInfoProperties[j].getPropertyType() == propertyType
         && beanInfoProperties[j].getName().equals(propertyName)) {

          // The BeanInfo slot is cleared even when a saved property already matched, so the
          // BeanInfo version is not added again later as an unmatched leftover.
          beanInfoPropertiesCopy[j] = null;
          if (!foundOldProperty) {
            property = beanInfoProperties[j];
            if (isCheckableProperty) {
              FeatureDescriptor tempFeature2 = property;
            if ((names.get(tempFeature2.getName())) == null) {
              tempFeature2.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(tempFeature2.getName(), IBMGlobals.FeatureChecked);
              }
            }
            // Visibility in the connector and property sheet follows the BeanInfo descriptor's
            // hidden flag, and it is set on the BeanInfo's own descriptor object.
            if (property.isHidden()) {
              property.setValue(IBMGlobals.ShowInConnector, new Boolean(false));
              property.setValue(IBMGlobals.ShowInProperties, new Boolean(false));
            }
            else {
              property.setValue(IBMGlobals.ShowInConnector, new Boolean(true));
              property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
            }
            break;
          }
          else {
            break;
          }
        }
      }
    }

    if (property == null) {
      try {
        // The PropertyDescriptor constructor rejects inconsistent accessors, such as a getter and
        // setter of different types, with IntrospectionException. The catch below then returns
        // null and the caller skips the property.
        property = new PropertyDescriptor(propertyName, getMethod, setMethod);

        String displayName = IBMBeanSupport.spacedStringFromBiCapitalizedString(propertyName);
        property.setDisplayName(displayName);

        property.setShortDescription(displayName);

        // Check read/write properties; when a BeanInfo class was found, only those
        // declared by the classes it doesn't cover.
        if (oldProperties == null && isCheckableProperty && getMethod != null && setMethod != null) {
          if (visitedClasses == null) {
        FeatureDescriptor tempFeature3 = property;
            if ((names.get(tempFeature3.getName())) == null) {
              tempFeature3.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(tempFeature3.getName(), IBMGlobals.FeatureChecked);
            }
          }
          else {
        if (visitedClasses.contains(getMethod.getDeclaringClass())
        || visitedClasses.contains(setMethod.getDeclaringClass())) {
          FeatureDescriptor tempFeature4 = property;
          if ((names.get(tempFeature4.getName())) == null) {
                tempFeature4.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
            names.put(tempFeature4.getName(), IBMGlobals.FeatureChecked);
          }
            }
          }
        }

        // Freshly built properties are always shown both in the connector and in the property
        // sheet.
        property.setValue(IBMGlobals.ShowInConnector, new Boolean(true));
        property.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
      }
      catch (IntrospectionException e) {
         property = null;
      }
    }
    return (property);
  }


  protected static Method findMatchingGetIsMethod(String propertyNameNoPrefix, Class setMethodType, Vector getMethods, Vector is_getMethods) {
    Method getMethod = null;
    Method method;
    String methodName;
    String getMethodName;
    String booleanGetMethodName;
    Class methodType;

    // Look for matching is method
    if (setMethodType == Boolean.TYPE) {
      booleanGetMethodName = new StringBuffer(String.valueOf(IBMGlobals.Is)).append(propertyNameNoPrefix).toString();
      for (int j = 0; j < is_getMethods.size(); j++) {
        method = (Method) is_getMethods.elementAt(j);
        methodType = method.getReturnType();
        methodName = method.getName();
        if (methodType == setMethodType && methodName.equals(booleanGetMethodName)) {
          getMethod = method;
          break;
        }
      }
    }

    // Look for matching get method
    getMethodName = new StringBuffer(String.valueOf(IBMGlobals.Get)).append(propertyNameNoPrefix).toString();
    for (int j = 0; j < getMethods.size(); j++) {
      method = (Method) getMethods.elementAt(j);
      methodType = method.getReturnType();
      methodName = method.getName();
      if (methodType == setMethodType && methodName.equals(getMethodName)) {
        if (getMethod != null) {
          getMethods.removeElement(method);
        }
        else {
          getMethod = method;
        }
        break;
      }
    }
    return (getMethod);
  }


  protected static PropertyDescriptor createToolSpecificProperty(String propertyName, Class propertyType, String displayName, String shortDescription) {
    // Create the property descriptor
    PropertyDescriptor property = null;
    try {
      Method getMethod = null;
      Method setMethod = null;
      // The accessors are looked up on IBMExtendedProperties under the Get and Set prefixes plus
      // the property name, the setter taking propertyType. Any failure prints a stack trace and
      // the method returns null.
      getMethod = (extendedPropertiesClass != null ? extendedPropertiesClass : (extendedPropertiesClass = loadClass("ibm.appauthor.IBMExtendedProperties"))).getMethod(new StringBuffer(String.valueOf(IBMGlobals.Get)).append(propertyName).toString(), new Class[0]);
      setMethod = (extendedPropertiesClass != null ? extendedPropertiesClass : (extendedPropertiesClass = loadClass("ibm.appauthor.IBMExtendedProperties"))).getMethod(new StringBuffer(String.valueOf(IBMGlobals.Set)).append(propertyName).toString(), new Class[]{ propertyType });
      property = new PropertyDescriptor(propertyName, getMethod, setMethod);
      // A null display name or short description leaves the descriptor's defaults in place, as the
      // hidden connections property relies on.
      if (displayName != null) {
        property.setDisplayName(displayName);
      }
      if (shortDescription != null) {
        property.setShortDescription(shortDescription);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return (property);
  }


  /**
   * Introspects on a bean class and finds events.
   * Events are method which start with the add or remove prefix.
   */
  protected static void findEvents(IBMBeanInfo answerInfo, Class beanClass, BeanInfo beanInfo,
                                   IBMBeanInfo oldBeanInfo, Vector visitedClasses, boolean sortList) {
    Method addMethod;
    Method removeMethod;
    String listenerName;
    EventSetDescriptor[] oldEvents = null;
    MethodDescriptor[] listenerMethods;
    MethodDescriptor[] fullListenerMethods;
    EventSetDescriptor eventsSetDescriptor;
    Vector eventSetDescriptorVector;
    Hashtable names = new Hashtable();
    FeatureDescriptor feature;

    eventSetDescriptorVector = new Vector();
    if (beanInfo != null) {
      oldEvents = beanInfo.getEventSetDescriptors();
    }
    // Without BeanInfo event sets the visited list is dropped, so the checking rule below falls
    // back to checking every event set.
    if (oldEvents == null) {
      visitedClasses = null;
    }
    /*
     * Add Events
     */
    Hashtable addMethodTable = new Hashtable();
     Hashtable removeMethodTable = new Hashtable();
    for (int i = 0; i < answerInfo.methods.length; i++) {
      Method method = answerInfo.methods[i];
      String methodName = method.getName();
      Class[] parameters = method.getParameterTypes();
      Class methodReturnType = method.getReturnType();
      // Only project events that take a single Listener Class
      if (methodName.startsWith(IBMGlobals.Add)) {
        // Get name and index of event methods
        if (parameters.length == 1 && methodReturnType == void.class) {
          addMethodTable.put(methodName.substring(IBMGlobals.Add.length())+":"+parameters[0],method);
        }
      }
      // Only project events that take a single Listener Class
      else if ((methodName.startsWith(IBMGlobals.Remove))) {
        // Get name and index of event methods
        if (parameters.length == 1 && methodReturnType == void.class) {
          removeMethodTable.put(methodName.substring(IBMGlobals.Remove.length())+":"+parameters[0],method);
        }
      }
    }
    // Hashtable enumeration order is unspecified, so event sets are collected in no fixed order;
    // the optional sort at the end is what orders the event descriptors.
    for (Enumeration e=addMethodTable.keys();e.hasMoreElements();){
      String keyValue = (String)e.nextElement();
      Object addRemoveMethodMatch = removeMethodTable.get(keyValue);
      if (addRemoveMethodMatch != null){
        // The Listener marker must occur after the start of the suffix and before the colon. The
        // event set name drops as many trailing characters as the marker has and is decapitalized,
        // so with a marker of "Listener", "ActionListener" becomes "action".
        if(keyValue.indexOf(IBMGlobals.Listener) > 0 && keyValue.indexOf(IBMGlobals.Listener) < keyValue.indexOf(':')){
          String basePlusColonParamsTypeEvent = keyValue.substring(0,keyValue.indexOf(':'));
          String basePlusParamsTypeEvent = basePlusColonParamsTypeEvent.substring(0,basePlusColonParamsTypeEvent.length()-IBMGlobals.Listener.length());
          listenerName = Introspector.decapitalize(basePlusParamsTypeEvent);
          addMethod = (Method)addMethodTable.get(keyValue);
          removeMethod = (Method)removeMethodTable.get(keyValue);
          Class listenerType = addMethod.getParameterTypes()[0];
           // Only parameter types that implement EventListener, directly or through
           // super-interfaces, become event sets.
           if (isSubclass(listenerType, (eventListenerClass != null ? eventListenerClass : (eventListenerClass = loadClass("java.util.EventListener"))) )) {
            try {
              // Keep only the listener methods which are event handlers
              Method[] disFlattenedListenerMethods =  listenerType.getMethods();
              int circ = 0;
              for (int i = 0; i < disFlattenedListenerMethods.length; i++) {
                if (isEventHandler(disFlattenedListenerMethods[i])) {
                  circ++;
                }
                else {
                  disFlattenedListenerMethods[i] = null;
                }
              }
              Method[] flattenedListenerMethods = new Method[circ];
              int k = 0;
              for (int i = 0; i < disFlattenedListenerMethods.length; i++) {
                if (disFlattenedListenerMethods[i] != null) flattenedListenerMethods[k++] = disFlattenedListenerMethods[i];
              }
              // If the descriptor can't be built, or isEventHandler throws, the whole listener
              // type is skipped by the catch below. A TooManyListenersException declared on the
              // add method marks the set unicast.
              EventSetDescriptor eventSetDescriptor = new EventSetDescriptor(listenerName, listenerType, flattenedListenerMethods, addMethod, removeMethod);
              if (throwsException(addMethod, (tooManyListenersExceptionClass != null ? tooManyListenersExceptionClass : (tooManyListenersExceptionClass = loadClass("java.util.TooManyListenersException"))) )) {
                eventSetDescriptor.setUnicast(true);
              }
              eventSetDescriptorVector.addElement(eventSetDescriptor);
            }
            catch (Exception e1) {
              // skip listener types which can't be described
            }
          }
        }
      }
    }

    // All listener methods of all sets are flattened into eventDescriptors, each given a display
    // name and short description derived from its method name.
    answerInfo.eventSetDescriptors = new EventSetDescriptor[eventSetDescriptorVector.size()];
    for (int i = 0; i < eventSetDescriptorVector.size(); i++) {
      answerInfo.eventSetDescriptors[i] = (EventSetDescriptor) eventSetDescriptorVector.elementAt(i);
    }
    int listenerCount = 0;
    for (int i = 0; i < eventSetDescriptorVector.size(); i++) {
      listenerCount += ((EventSetDescriptor)eventSetDescriptorVector.elementAt(i)).getListenerMethodDescriptors().length;
    }
    answerInfo.eventDescriptors = new MethodDescriptor[listenerCount];
    int k = 0;
    for (int i = 0; i < eventSetDescriptorVector.size(); i++) {
      listenerMethods = ((EventSetDescriptor)eventSetDescriptorVector.elementAt(i)).getListenerMethodDescriptors();
      for (int j = 0; j < listenerMethods.length; j++) {
        MethodDescriptor eventDescriptor = listenerMethods[j];
        String displayName = IBMBeanSupport.spacedStringFromBiCapitalizedString(eventDescriptor.getName());
        eventDescriptor.setDisplayName(displayName);
        eventDescriptor.setShortDescription(displayName);
        answerInfo.eventDescriptors[k++] = listenerMethods[j];
      }
    }

    // With a saved record, attributes are copied from saved event descriptors whose methods are
    // equal by Method.equals, meaning the same declaring class, name and parameter types. Every
    // match copies, so the last one wins.
    if (oldBeanInfo != null) {
      for (int i = 0; i < answerInfo.eventDescriptors.length; i++) {
        for (int j = 0; j < oldBeanInfo.eventDescriptors.length; j++) {
          if (answerInfo.eventDescriptors[i].getMethod().equals(oldBeanInfo.eventDescriptors[j].getMethod())) {
            copyMethodDescriptorAttributes(oldBeanInfo.eventDescriptors[j], answerInfo.eventDescriptors[i]);
          }
        }
      }
    }
    else {
      if (oldEvents != null) {
        for (int i = 0; i < eventSetDescriptorVector.size(); i++) {
          eventsSetDescriptor = (EventSetDescriptor) eventSetDescriptorVector.elementAt(i);
          listenerMethods = eventsSetDescriptor.getListenerMethodDescriptors();
          // Events declared by classes which the BeanInfo class doesn't cover are checked by default;
          // the others take their settings from the BeanInfo class.
          if (visitedClasses == null
           || visitedClasses.contains(eventsSetDescriptor.getAddListenerMethod().getDeclaringClass())
           || visitedClasses.contains(eventsSetDescriptor.getRemoveListenerMethod().getDeclaringClass())) {

          for (int j = 0; j < listenerMethods.length; j++) {
            feature = listenerMethods[j];
              if ((names.get(feature.getName())) == null) {
              feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
              names.put(feature.getName(), IBMGlobals.FeatureChecked);
            }
          }
          }
          else {
            for (int j = 0; j < oldEvents.length; j++) {
              if (eventsSetDescriptor.getListenerType() == oldEvents[j].getListenerType()) {
                copyFeatureDescriptorAttributes(oldEvents[j], eventsSetDescriptor);
                fullListenerMethods = oldEvents[j].getListenerMethodDescriptors();
                for (int n = 0; n < listenerMethods.length; n++) {
                  for (int m = 0; m < fullListenerMethods.length; m++) {
                    if (areMethodsSame(listenerMethods[n].getMethod(), fullListenerMethods[m].getMethod())) {
                      copyMethodDescriptorAttributes(fullListenerMethods[m], listenerMethods[n]);
                      feature = listenerMethods[n];
                      if ((names.get(feature.getName())) == null) {
                        feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                        names.put(feature.getName(), IBMGlobals.FeatureChecked);
                      }
                      break;
                    }
                  }
                }
                break;
              }
            }
          }
        }
      }
      else {

        // Check only those events which are interesting (i.e., not component or container events)
        for (int i = 0; i < eventSetDescriptorVector.size(); i++) {
          // With neither source, every event set is checked except those for ComponentListener and
          // ContainerListener.
          eventsSetDescriptor = (EventSetDescriptor) eventSetDescriptorVector.elementAt(i);
          listenerMethods = eventsSetDescriptor.getListenerMethodDescriptors();
          if (eventsSetDescriptor.getListenerType() != (componentListenerClass != null ? componentListenerClass : (componentListenerClass = loadClass("java.awt.event.ComponentListener")))
           && eventsSetDescriptor.getListenerType() != (containerListenerClass != null ? containerListenerClass : (containerListenerClass = loadClass("java.awt.event.ContainerListener")))) {
            for (int j = 0; j < listenerMethods.length; j++) {
              feature = listenerMethods[j];
              if ((names.get(feature.getName())) == null) {
                feature.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                names.put(feature.getName(), IBMGlobals.FeatureChecked);
              }
            }
          }
        }
      }
    }

    if (sortList) {
      IBMUtil.sortCollection(answerInfo.eventDescriptors, null, 0);
    }

    // The default event is taken only from the saved record and is searched after sorting. The
    // loop does not stop at a match, so the last equal method wins.
    if (oldBeanInfo != null && oldBeanInfo.defaultEventIndex >= 0) {
      Method defaultEventMethod = oldBeanInfo.eventDescriptors[oldBeanInfo.defaultEventIndex].getMethod();
      for (int i = 0; i < answerInfo.eventDescriptors.length; i++) {
        if (answerInfo.eventDescriptors[i].getMethod().equals(defaultEventMethod)) {
          answerInfo.defaultEventIndex = i;
        }
      }
    }
  }


  /**
   * Determines if an event listener method may throw a specified exception
   */
  static boolean throwsException(Method m, Class exceptionClass) {
    // Only exact class equality counts: a subclass of exceptionClass in the throws clause does not
    // match.
    Class[] exceptions = m.getExceptionTypes();
    for (int i = 0; i < exceptions.length; i++) {
      if (exceptions[i] == exceptionClass) {
        return (true);
      }
    }
    return (false);
  }


  /**
   * Checks whether a method is an appropriate event handler: it takes one argument
   * whose type name contains the event marker.
   */

  static boolean isEventHandler(Method event) throws IntrospectionException {
    try {
      // The parameter type is turned into text by String.valueOf, which yields something like
      // "class java.awt.event.ActionEvent", so the marker may match anywhere in the package or
      // class name. Any exception is rethrown as IntrospectionException, which makes findEvents
      // skip the whole listener type.
      Class[] argTypes = event.getParameterTypes();
      if (argTypes.length != 1) {
          return false;
      }
      if (String.valueOf(argTypes[0]).indexOf(IBMGlobals.Event) >= 0) {
          return true;
      }
      else {
        return false;
      }
    }
    catch (Exception ex) {
      throw new IntrospectionException(String.valueOf(ex));
    }
  }

  /**
   * Copies the editor class, bound and constrained flags and the general feature
   * attributes from one PropertyDescriptor to another.
   */
  static void copyPropertyDescriptorAttributes(PropertyDescriptor src, PropertyDescriptor dest) {
    // Copies the editor class and the bound and constrained flags first, then the general
    // attributes.
    dest.setPropertyEditorClass(src.getPropertyEditorClass());
    dest.setBound(src.isBound());
    dest.setConstrained(src.isConstrained());

    // Copy the general feature attributes
    copyFeatureDescriptorAttributes(src, dest);
  }


  /**
   * Copies the display name, description, flags and attribute values from one FeatureDescriptor to another.
   */
  static void copyFeatureDescriptorAttributes(FeatureDescriptor src, FeatureDescriptor dest) {
    // The programmatic name is not copied. Every named value is copied, so flags such as
    // FeatureChecked or ShowInConnector travel with the rest.
    dest.setDisplayName(src.getDisplayName());
    dest.setShortDescription(src.getShortDescription());
    dest.setExpert(src.isExpert());
    dest.setHidden(src.isHidden());

    Enumeration attributeNamesList = src.attributeNames();
    while (attributeNamesList.hasMoreElements()) {
      String attributeName = (String) attributeNamesList.nextElement();
      dest.setValue(attributeName, src.getValue(attributeName));
    }
  }

  /**
   * Copies the attributes from one MethodDescriptor and its parameter descriptors to another.
   * Parameter attributes are copied only if both have the same number of parameters.
   */
  protected static void copyMethodDescriptorAttributes(MethodDescriptor src, MethodDescriptor dest) {

    // Copy the general feature attributes
    copyFeatureDescriptorAttributes(src, dest);

    // Parameter descriptors are paired by position, and only when both sides exist with equal
    // length; otherwise only the method's own attributes are copied.
    ParameterDescriptor[] srcparameterDescriptors = src.getParameterDescriptors();
    ParameterDescriptor[] destParameterDescriptors = dest.getParameterDescriptors();

    if (srcparameterDescriptors == null
     || destParameterDescriptors == null
     || srcparameterDescriptors.length != destParameterDescriptors.length) {
      return;
    }
    for (int i = 0; i < srcparameterDescriptors.length; i++) {
      copyFeatureDescriptorAttributes(srcparameterDescriptors[i], destParameterDescriptors[i]);
    }
  }


  /**
   * Copies the attributes from one ParameterDescriptor to another.
   */
  protected static void copyParameterDescriptorAttributes(ParameterDescriptor src, ParameterDescriptor dest) {

    // Copy the general feature attributes
    copyFeatureDescriptorAttributes(src, dest);
  }


  /**
   * Determines if two methods are the same.
   * Methods are the same if they both have the same name, and one of the declaring classes is derived from the other and they
   * have the same parameter types.
   */
  static boolean areMethodsSame(Method m1, Method m2) {
    // Return types are not compared, and null on either side gives false. For example,
    // setLabel(String) declared in Button and the same method overridden in MyButton are the same,
    // while identical signatures in two unrelated classes are not.
    if ((m1 != null && m2 != null) && m1.getName().equals(m2.getName())) {
      if (isSubclass(m1.getDeclaringClass(), m2.getDeclaringClass())
      || isSubclass(m2.getDeclaringClass(), m1.getDeclaringClass())) {
        Class[] p1 = m1.getParameterTypes();
        Class[] p2 = m2.getParameterTypes();
        if (p1.length == p2.length) {
          for (int i = 0; i < p1.length; i++) {
            if (p1[i] != p2[i]) {
              return (false);
            }
          }
          return (true);
        }
      }
    }
    return (false);
  }


  /**
   * Fills-in the beanDescriptor field of the specified IBMBeanInfo.
   * The bean descriptor contains general information about the widget.
   */
  protected static void findBeanDescriptor(IBMBeanInfo answerInfo, Class beanClass, String beanClassName,
                                           BeanInfo beanInfo, IBMBeanInfo oldBeanInfo, IBMJarReaderWriter bean) {
    Image icon = null;
    String beanShortName = null;
    BeanDescriptor oldBeanDescriptor = null;

    // Strips package qualifiers, so "a.b.MyBean" becomes "MyBean". Full class name, display name
    // and description are set first as defaults and may be overridden below.
    beanShortName = beanClassName;
    while (beanShortName.indexOf('.') > 0) {

      // Strip package qualifiers for the default display names of the bean
      beanShortName = beanShortName.substring(beanShortName.indexOf('.') + 1);
    }

    answerInfo.beanDescriptor = new BeanDescriptor(beanClass, null);
    if (beanInfo != null) {
      oldBeanDescriptor = beanInfo.getBeanDescriptor();
    }
    answerInfo.beanDescriptor.setName(beanClassName);

    answerInfo.beanDescriptor.setDisplayName(beanShortName);

    answerInfo.beanDescriptor.setShortDescription(beanShortName);

    // Children, icon and palette category are reset here so that a bean with neither a saved
    // record nor a BeanInfo class gets defined values.
    answerInfo.acceptsChildren = false;
    answerInfo.icon = null;

    // The default palette category is derived from the name of the jar file
    if (bean != null && bean.jarName != null)
      answerInfo.defaultPaletteCategory = new IBMFileName(bean.jarName).fileNameToString();
    else
      answerInfo.defaultPaletteCategory = IBMBeanSupport.getString(IBMStrings.DefaultCategoryName);

    // If there is an old bean info, use the properties specified by the old bean info
    if (oldBeanInfo != null) {
      // The saved record wins over the BeanInfo class for display name, description, palette
      // category, acceptsChildren and icon; oldBeanDescriptor is switched to the saved one here.
      oldBeanDescriptor = oldBeanInfo.getBeanDescriptor();
      answerInfo.beanDescriptor.setDisplayName(oldBeanDescriptor.getDisplayName());
      answerInfo.beanDescriptor.setShortDescription(oldBeanDescriptor.getShortDescription());
      answerInfo.defaultPaletteCategory = oldBeanInfo.defaultPaletteCategory;
      answerInfo.acceptsChildren = oldBeanInfo.acceptsChildren;
      answerInfo.icon = oldBeanInfo.icon;
    }
    else if (oldBeanDescriptor != null) {
      // The comparison is by reference, not equals. A BeanInfo display name or description is
      // taken whenever it is not the very same String object as the descriptor's name.
      if (oldBeanDescriptor.getDisplayName() != oldBeanDescriptor.getName()) {
        answerInfo.beanDescriptor.setDisplayName(oldBeanDescriptor.getDisplayName());
      }
      if (oldBeanDescriptor.getShortDescription() != oldBeanDescriptor.getName()) {
        answerInfo.beanDescriptor.setShortDescription(oldBeanDescriptor.getShortDescription());
      }
    }

    // If there is no icon from the old bean then use one from the bean info
    if (answerInfo.icon == null && beanInfo != null) {
      // The BeanInfo icon is tried only when the saved record supplied none.
      icon = getProperlyScaledIcon(beanInfo);
      if (icon != null) {
        answerInfo.icon = icon;
      }
    }

    // If no icon was provided, then use a default icon
    if (answerInfo.icon == null) {
      // A bean ends up with the part image even when neither source provides an icon.
      answerInfo.icon = IBMUtil.getImage(IBMGlobals.part);
    }
  }

  /**
   * Gets an icon from a BeanInfo, scaled to 32x32 if it has another size.
   * Falls back to the default part icon.
   */
  protected static Image getProperlyScaledIcon(BeanInfo beanInfo) {
    Image answer = null;
    Button dummyButton = null;

    // Fallback order is 32x32 colour, 32x32 mono, 16x16 colour, 16x16 mono, then the default part
    // image.
    answer = beanInfo.getIcon(BeanInfo.ICON_COLOR_32x32) ;
    if (answer == null)              
      answer = beanInfo.getIcon(BeanInfo.ICON_MONO_32x32);
    if (answer == null)
      answer = beanInfo.getIcon(BeanInfo.ICON_COLOR_16x16);
    if (answer == null)    
      answer = beanInfo.getIcon(BeanInfo.ICON_MONO_16x16);
    if (answer == null)
      answer = IBMUtil.getImage(IBMGlobals.part);

    // Wait for icon to load

    if (answer != null) {
      // MediaTracker needs a Component, so a Button that is never shown serves as its owner.
      // waitForAll blocks until the image has loaded or failed, and an interruption is ignored.
      dummyButton = new Button();
      MediaTracker imageTracker = new MediaTracker(dummyButton);
      imageTracker.addImage(answer, 0);
      try {
        imageTracker.waitForAll();
      }
      catch (Exception e) {
      }
    }

    // Scale icon if it is not the proper size

    int imageWidth = answer.getWidth(null);
    int imageHeight = answer.getHeight(null);

    if (imageWidth != 32 || imageHeight != 32) {
      answer = answer.getScaledInstance(32, 32, Image.SCALE_DEFAULT);
      if (dummyButton == null) {
        dummyButton = new Button();
      }
      MediaTracker imageTracker = new MediaTracker(dummyButton);
      imageTracker.addImage(answer, 0);
      try {
        imageTracker.waitForAll();
      }
      catch (Exception e) {
      }
    }

    return answer;
  }


  /**
   * Gets the dependencies for a bean.
   * Dependencies are the names of the jar file entries which the bean needs in order to run.
   */
  protected static void findDependencies(IBMBeanInfo answerInfo, Class beanClass, IBMBeanInfo oldBeanInfo, IBMJarReaderWriter bean) {
    String[] dependencyNames;
    Object temp;

    if (oldBeanInfo != null) {
      // A saved record's dependency array is shared as is, and the jar isn't read.
      answerInfo.dependencies = oldBeanInfo.dependencies;
      return;
    }

    // Without a jar reader the dependencies field is left as it was.
    if (bean == null)
      return;

    boolean excludeEntryNames = false;

    // Determine which entries in the bean need to be copied
    Vector beanDependencies = (Vector) ((bean.list(excludeEntryNames)).clone());

    beanDependencies.removeElement(IBMGlobals.manifest);

    // Remove BeanInfo classes, source files, nested archives and html pages
    for (int i = beanDependencies.size() - 1; i >= 0; i--) {
      temp = beanDependencies.elementAt(i);
      if (((String) temp).endsWith("BeanInfo.class")
       || ((String) temp).endsWith(".java")
       || ((String) temp).endsWith(".zip")
       || ((String) temp).endsWith(".html")
       || ((String) temp).endsWith(".jar")
       || ((String) temp).endsWith(".cab")) {
        beanDependencies.removeElement(temp);
      }
    }

    // Copy names into a new array
    dependencyNames = new String[beanDependencies.size()];
    for (int i = 0; i < beanDependencies.size(); i++) {
        dependencyNames[i] = (String) beanDependencies.elementAt(i);
    }

    answerInfo.dependencies = dependencyNames;
  }


  /**
   * Finds the name migration information for a bean.
   * The migration names are lists of names of the previous bean, its properties, actions, and events.
   */
  protected static void findMigrationInfo(IBMBeanInfo answerInfo, Class beanClass, IBMBeanInfo oldBeanInfo) {
    // With no saved record the migration fields are left unchanged, since reflection alone
    // supplies no earlier names.
    if (oldBeanInfo != null) {
      answerInfo.previousBeanNames = oldBeanInfo.previousBeanNames;
      answerInfo.migrateActionNames = oldBeanInfo.migrateActionNames ;
      answerInfo.migratePropertyNames = oldBeanInfo.migratePropertyNames;
      answerInfo.migrateEventNames = oldBeanInfo.migrateEventNames;
    }
  }


  protected static void findDefaultAppletParameters(IBMBeanInfo answerInfo, Class beanClass, IBMBeanInfo oldBeanInfo, Object bean) {
    // Only Applet instances have parameter info. The saved record's tables take priority and are
    // shared rather than rebuilt.
    if (Beans.isInstanceOf(bean, (appletClass != null ? appletClass : (appletClass = loadClass("java.applet.Applet"))) )) {
      Applet applet = (Applet) Beans.getInstanceOf(bean, (appletClass != null ? appletClass : (appletClass = loadClass("java.applet.Applet"))) );
      if (applet != null) {
        if (oldBeanInfo != null) {
          answerInfo.appletParameters = oldBeanInfo.appletParameters;
          answerInfo.appletParameterDescriptions = oldBeanInfo.appletParameterDescriptions;
        }
        else {
          String[][] parameterInfo = null;
          parameterInfo = applet.getParameterInfo();
          if (parameterInfo != null) {
            answerInfo.appletParameters = new Hashtable();
            answerInfo.appletParameterDescriptions = new Hashtable();
            // Each row from getParameterInfo is read as name, type, description. The description
            // is formatted with argument 0 from the third column and argument 1 from the second,
            // and the default value is "". A row that is too short or has a null name throws and
            // is skipped by the catch; other rows are still added.
            for (int i = 0; i < parameterInfo.length; i++) {
              try {
                Object[] messageParams = new Object[2];
                messageParams[0] = parameterInfo[i][2];
                messageParams[1] = parameterInfo[i][1];
                String description = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.AppletParameterDescription), messageParams);
                answerInfo.appletParameters.put(parameterInfo[i][0], "");
                answerInfo.appletParameterDescriptions.put(parameterInfo[i][0], description);
              }
              catch (Throwable t) {
              }
            }
          }
        }
      }
    }
  }


  // -----------------------------------
  // LOAD CLASS METHOD
  // -----------------------------------

  static Class loadClass(String className) {
    try {
      // The checked ClassNotFoundException is turned into NoClassDefFoundError so the lazy
      // Class-field expressions can call this inline without a try block.
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}

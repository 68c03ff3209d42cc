/*
 * Generates Java source text that makes a generated class listen to events from the parts being
 * composed. init runs once per instance and fills two tables keyed by listener interface name. One
 * maps each name to its EventSetDescriptor; the other maps it to the parts that fire that
 * interface's events. A part counts as firing an interface when one of its connections names a
 * listener method of that interface in the part's bean info. The put methods then print the
 * implements clause, the register and remove methods with calls to them, and one listener method
 * per interface method; genOpeningListenerEventMethod records the method whose header it printed,
 * and the body generator reads that record, so a header must be printed before its bodies.
 */
package ibm.appauthor;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*=============================================================================*/
public class IBMConnectionGenerator
//=============================================================================*/
{
  /*---------------------------------------------------------------------------*/
  public static String copyright()
  //---------------------------------------------------------------------------*/
  {
    int startValue;
    int loopPos;

    for (loopPos = 0, startValue = 0; loopPos > startValue; ++loopPos)
      ;

    return "Copyright 1996,1997 IBM Corp.";
  }
  /** Outer vector is of IBMEditPart.
   */
  private IBMVector	editParts;
  /** Interface name (key) maps to the EventSetDescriptor of that listener
   * interface.
   */
  private Hashtable	interfaceHash;
  /**
   * Has the same keys as interfaceHash, each mapped to a Vector of the parts firing that
   * interface; addEventSetDescriptorAndPart puts a new interface into both tables together.
   */
  private Hashtable partsHash ;	// Parts for each interface.
  /**
   * Set by genOpeningListenerEventMethod for each listener method header and read by
   * genListenerEventBody to build the catch clauses of that method's bodies.
   */
  private java.lang.reflect.Method	methodBeingGenerated;

  /** The media files are handed on to the connection manager.
   */
  public IBMConnectionGenerator(IBMVector editParts, Vector mediaFiles )
  {
    super();
    this.editParts = editParts;
    // The connection manager is a shared singleton, so this replaces whatever media file list an
    // earlier generator set.
    IBMConnectionManager.getConnectionManager().setMediaFilesToCopy(mediaFiles);
  }
  /*---------------------------------------------------------------------------*/
  public static void genOpenTry(String tabString, PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    // Prints the JavaTry string and an opening brace on two lines, each indented by tabString;
    // genCloseTry prints the matching closing brace at the same indent.
    localstream.print(tabString);
    localstream.println(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaTry));
    localstream.print(tabString);
    localstream.println("{");
  }
  /*---------------------------------------------------------------------------*/
  public static void genCloseTry(String tabString, PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    localstream.println(tabString + "}");
  }
  /*---------------------------------------------------------------------------*/
  public static void genOpenCatch(String tabString, String exceptionClass, PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    // exceptionClass holds both the type and the variable name, as genListenerEventBody builds it,
    // giving a line of the form catch-string (type var) followed by a brace line.
    localstream.print(tabString);
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaCatch));
    localstream.print(" (");
    localstream.print(exceptionClass);
    localstream.println(")");
    localstream.print(tabString);
    localstream.println("{");
  }
  /*---------------------------------------------------------------------------*/
  public static void genCloseCatch(String tabString, PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    localstream.println(tabString + "}");
  }
  /*---------------------------------------------------------------------------*/
  public java.lang.reflect.Method getMethodBeingGenerated()
  //---------------------------------------------------------------------------*/
  {
    // Null until the first listener method header is generated; after that it holds the method of
    // the most recent header.
    return methodBeingGenerated;
  }
  /*---------------------------------------------------------------------------*/
  private void setMethodBeingGenerated(java.lang.reflect.Method method)
  //---------------------------------------------------------------------------*/
  {
    methodBeingGenerated = method;
  }
  /*---------------------------------------------------------------------------*/
  private void init()
  //---------------------------------------------------------------------------*/
  {
    // The set-up code is being used by multiple callers of ours so we need only
    // do it once.
    if (interfaceHash!=null) return;

    // The tables are created before the editParts null check, so with no parts the non-null
    // interfaceHash stops any rebuild. Later put calls see empty tables: no implements clause, and
    // register and remove methods with empty bodies.
    interfaceHash = new Hashtable();
    partsHash = new Hashtable();
    if(editParts==null) return;

    /* Build interface hash table in following manor.
     *	part 1
     *		source A
     *		source B
     * part 2
     * 	source C
     * Equals
     * 	Intf[part 1,2]
     * 	Intf[part1]
     * 	intf[part2]
     */
    Enumeration e = editParts.elements();
    while (e.hasMoreElements())
    {
      // Only the target bean of each edit part is examined; its connections property holds
      // IBMConnection objects whose sourceEventName is compared with listener method names.
      Object part = ((IBMEditPart) e.nextElement()).target;
      // Now find how the part first sends events.
      Vector connections =
        ((Vector)
            IBMUtil.getPartProperty(part, IBMGlobals.ConnectionsPropertyName ) );

      if(connections!=null)
      {
        if(!connections.isEmpty())
        {
          Enumeration e2 = connections.elements();
          while (e2.hasMoreElements())
          {
            String event =
              ((IBMConnection) e2.nextElement()).sourceEventName;
            EventSetDescriptor esd =
              findEventSetForEventNamed( part, event );
            if (esd != null)
            { // This part is an event source.
              // Example: parts A and B both have connections on actionPerformed, which belongs to
              // the ActionListener event set, so the interface name maps to that descriptor and to
              // the parts Vector [A, B].
              addEventSetDescriptorAndPart( esd, part );
            }
            else
            {
              //--------------------------------------------------------------
              // No event set found!
              //--------------------------------------------------------------
              String message =
                IBMAssert.NoEventSetFound + " " +
                IBMUtil.getPartProperty(part, IBMGlobals.NamePropertyName);
              if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(message);
            }
          }
        }
      }
    } // while more elements
  }

  /*---------------------------------------------------------------------------*/
  public void putImplementsListenerInterfaces(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    init();
    Enumeration names;

    // Hashtable keys come back in no defined order, so the order of interfaces in the clause can
    // differ from the order in which parts were scanned.
    names = interfaceHash.keys();
    if (names == null)
      return;
    else if (names.hasMoreElements())
    {
      // "implements" keyword
      localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaImplements) + " ");
      // Example: with two interfaces this prints the JavaImplements string, a space, then both
      // fully qualified names joined by ", ", ending the line after the last name.
      localstream.print((String) names.nextElement());

      while (names.hasMoreElements()) 
      {
        localstream.print(", ");
        localstream.print((String) names.nextElement());
      }
      localstream.println();
    }
    localstream.flush();
  } /* putImplementsListenerInterfaces() */

  /*---------------------------------------------------------------------------*/
  public void putListenerRegistrationInvocation(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    // We have to do this because other guys may call us without doing the init.
    init();
    // invoke method that does listener registration
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRegisterListeners));
    // Emits only a no-argument call to the ConnRegisterListeners name; the method itself comes
    // from putListenerRegistrationMethod, and the generated class needs both for the call to
    // resolve.
    localstream.println("();");
    localstream.flush();

  } /* putListenerRegistrationInvocation() */

  /*---------------------------------------------------------------------------*/
  public void putListenerRemovalInvocation(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    // We have to do this because other guys may call us without doing the init.
    init();
    // invoke method that does listener removal
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRemoveListeners));
    localstream.println("();");
    localstream.flush();

  } /* putListenerRemovalInvocation() */

  /*---------------------------------------------------------------------------*/
  public void putListenerRegistrationMethod(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    // We have to do this because other guys may call us without doing the init.
    init();
    // Emits a private no-argument method under the same ConnRegisterListeners name used by the
    // invocation. Its body holds one add-listener statement per pair of interface and registered
    // part.
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaPrivateVoid) + " ");
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRegisterListeners));
    localstream.println("()");
    localstream.println("{");

    Enumeration interfaces = interfaceHash.keys();
    while (interfaces.hasMoreElements())
    {
      String intface = (String) interfaces.nextElement();
      Enumeration parts = getParts(intface);
      EventSetDescriptor esd = getEventSetDescriptor(intface);
      while(parts.hasMoreElements())
      {
        Object targetComponent = parts.nextElement();
        // Example: with interface ActionListener and parts [A, B] this prints two statements, one
        // calling the add-listener method on A's variable and one on B's.
        genListenerRegistration(localstream, esd, targetComponent);
      }
    }
    localstream.println("}");
    localstream.flush();
  } 
  /*---------------------------------------------------------------------------*/
  public void putListenerRemovalMethod(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    init();
    // Mirrors putListenerRegistrationMethod under the ConnRemoveListeners name, using each event
    // set's remove method for the same pairs, so each generated registration has a matching
    // removal.
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaPrivateVoid) + " ");
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRemoveListeners));
    localstream.println("()");
    localstream.println("{");

    Enumeration e = interfaceHash.keys();
    while (e.hasMoreElements())
    {
      String intface = (String) e.nextElement();
      Enumeration parts = getParts(intface);
      EventSetDescriptor esd = getEventSetDescriptor(intface);
      while(parts.hasMoreElements())
      {
        Object targetComponent = parts.nextElement();
        genListenerRemoval (localstream, esd, targetComponent);
      }
    }
    localstream.println("}");
    localstream.flush();
  } 
  /*---------------------------------------------------------------------------*/
  public void putListenerMethods(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    init();
    Enumeration e = interfaceHash.keys();
    while (e.hasMoreElements())
    {
      String intface = (String) e.nextElement();
      // Each interface gets one generated method per listener method of its event set, whether or
      // not any connection uses that method, because the implements clause requires all of them.
      genListenerEventMethods(localstream, intface);
    }
    localstream.flush();
    // putAdditionalMethods only flushes the stream, so nothing is printed after the listener
    // methods.
    putAdditionalMethods(localstream);
  } 
  /*---------------------------------------------------------------------------*/
  private void putAdditionalMethods(PrintWriter localstream)
  //---------------------------------------------------------------------------*/
  {
    localstream.flush();
  }
  /*===========================================================================*/
  //	Support Methods
  /*===========================================================================*/
  /*---------------------------------------------------------------------------*/
  private static EventSetDescriptor findEventSetForEventNamed (
    Object targetComponent,
    String event)
    //---------------------------------------------------------------------------*/
  {
    // Searches the part's event sets in bean info order and returns the first one with a listener
    // method whose name equals event exactly. It returns null when none match.
    BeanInfo beanInfo =
    IBMIntrospector.getBeanInfo(targetComponent, null);
    EventSetDescriptor[] esds =
    beanInfo.getEventSetDescriptors();

    for (int i=0; i<esds.length; i++)
    {
      MethodDescriptor[] mds =
      esds[i].getListenerMethodDescriptors();
      if (mds != null)
      {
        for (int j=0; j<mds.length; j++)
        {
          if (mds[j].getName().equals(event))
            return esds[i];
        }
      }
    }
    return null;

  }
  /*---------------------------------------------------------------------------*/
  private void addEventSetDescriptorAndPart
  //---------------------------------------------------------------------------*/
  (	
    EventSetDescriptor 	esd,
    Object				component )
  {
    // Keyed by the listener interface's fully qualified class name, which is also the text that
    // putImplementsListenerInterfaces prints.
    String interfaceName = esd.getListenerType().getName();
    // If interface name not there create it as target
    // with an array of components
    if (!interfaceHash.containsKey(interfaceName))
    {
      Vector	parts = new Vector();
      parts.addElement(component);
      try
      {
        // Only the first descriptor seen for an interface is stored; later parts with the same
        // interface are added to its parts Vector and reuse that descriptor.
        interfaceHash .put(interfaceName, esd);
        partsHash.put(interfaceName, parts );
      }
      catch (Exception e)
      {
        if (IBMRuntime.IBMDebugLevel >= 1)
          System.out.println(e);
      }
    } 
    else
    {
      Vector e2 = (Vector)partsHash.get(interfaceName);
      // Vector.contains uses equals, so a part with several connections on one interface is listed
      // once and gets a single registration and removal.
      if (!e2.contains(component)) e2.addElement(component);
    }
  }
  /*---------------------------------------------------------------------------*/
  private Enumeration getInterfaceNames()
  //---------------------------------------------------------------------------*/ 
  {
    return interfaceHash.keys();
  }
  /*---------------------------------------------------------------------------*/
  private Enumeration getEventSetDescriptors()
  //---------------------------------------------------------------------------*/ 
  {
    return interfaceHash.elements();
  }
  /*---------------------------------------------------------------------------*/
  private Enumeration getParts(String interfaceName)
  //---------------------------------------------------------------------------*/ 
  // Returns the parts registered for the interface.
  {
    // Throws NullPointerException for an interface name with no entry; callers pass only keys
    // taken from interfaceHash, and addEventSetDescriptorAndPart fills both tables together.
    return((Vector) partsHash.get(interfaceName)).elements();
  }
  /*---------------------------------------------------------------------------*/
  private EventSetDescriptor getEventSetDescriptor(String interfaceName)
  //---------------------------------------------------------------------------*/ 
  {
    return((EventSetDescriptor) interfaceHash.get(interfaceName));
  }
  /*===========================================================================*/
  //	Code Generation Support Methods.
  /*===========================================================================*/

  /*---------------------------------------------------------------------------*/
  private void genListenerRegistration(
    PrintWriter	localstream,
    EventSetDescriptor esd, 
    Object targetComponent )
    //---------------------------------------------------------------------------*/
  {
    // Prints the mangled part variable, a dot, the event set's add-listener method name and the
    // JavaThis string in parentheses, so the generated object registers itself on that part.
    localstream.print(getInstVarName(targetComponent));
    localstream.print(".");
    localstream.print(esd.getAddListenerMethod().getName());
    localstream.print("(");
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaThis));
    localstream.println(");");

  }
  /*---------------------------------------------------------------------------*/
  private void genListenerRemoval(
    PrintWriter			localstream, 
    EventSetDescriptor 	esd, 
    Object 	targetComponent)
    //---------------------------------------------------------------------------*/
  {
    // Same statement shape as genListenerRegistration but with the event set's remove-listener
    // method.
    localstream.print(getInstVarName(targetComponent));
    localstream.print(".");
    localstream.print(esd.getRemoveListenerMethod().getName());
    localstream.print("(");
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaThis));
    localstream.println(");");

  } 
  /*---------------------------------------------------------------------------*/
  private void genListenerEventMethods(
    PrintWriter	localstream,
    String interfaceName)
    //---------------------------------------------------------------------------*/
  {
    // For each listener method it prints the header, then the bodies of every part registered for
    // the interface, then the closing brace. One generated method therefore serves all source
    // parts, and each body's source check picks the firing part.
    EventSetDescriptor esd = (EventSetDescriptor) 
    interfaceHash.get(interfaceName);
    MethodDescriptor[] mds = esd.getListenerMethodDescriptors();
    for (int count = 0; count < mds.length ; count = count + 1)
    {
      genOpeningListenerEventMethod(localstream, mds[count]);
      Enumeration parts = getParts(interfaceName);

      while(parts.hasMoreElements())
      {
        Object sourceComponent = parts.nextElement();
        genListenerEventBody(localstream, mds[count], sourceComponent);
      }
      localstream.println("}");
    }
    localstream.flush();
  }
  /*---------------------------------------------------------------------------*/
  private void genOpeningListenerEventMethod(
    PrintWriter localstream,
    MethodDescriptor md
  )
  //---------------------------------------------------------------------------*/
  {
    // Has to be set before the bodies are generated, because genListenerEventBody reads its
    // exception types for the catch clauses.
    methodBeingGenerated = md.getMethod();

    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaPublic) + " ");
    // Class.getName gives "void" for a void return and the fully qualified class name otherwise.
    localstream.print(methodBeingGenerated.getReturnType().getName());
    localstream.print(" ");
    localstream.print(methodBeingGenerated.getName());
    localstream.print(" ");
    localstream.print("(");

    Class[] argType = methodBeingGenerated.getParameterTypes();	
    // The first parameter is named with the ConnEventParm string, which the body's source check
    // relies on. Later parameters use the ConnParm string plus their index, so a three-parameter
    // method gets names ending in 1 and 2 after the first.
    if (argType.length > 0)
    {
      localstream.print(argType[0].getName());
      localstream.print(" ");
      localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnEventParm));


      int count;
      for (count = 1; count < argType.length; count = count + 1)
      {
        localstream.print(",");
        localstream.print(" ");
        localstream.print(argType[count].getName());
        localstream.print(" ");
        localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnParm) + count);
      }
    }
    localstream.print(")");
    localstream.print(" ");

    // The throws clause copies the listener method's declared exceptions, so the rethrowing
    // catches generated in the bodies compile.
    Class[] throwType = methodBeingGenerated.getExceptionTypes();	
    if (throwType.length > 0)
    {
      localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaThrows) + " ");
      localstream.print(throwType[0].getName());
      for (int count = 1; count < throwType.length; count = count + 1)
      {
        localstream.print(",");
        localstream.print(" ");
        localstream.print(throwType[count].getName());
      }
    }
    localstream.println();
    localstream.println("{");
  }
  /*---------------------------------------------------------------------------*/
  private void genListenerEventBody(PrintWriter localstream, MethodDescriptor md, Object part)
  //---------------------------------------------------------------------------*/
  {
    // Reads the part's connections again here rather than using partsHash, which records parts but
    // not which of their connections apply.
    Vector	connections =
      (Vector)
        IBMUtil.getPartProperty(part, IBMGlobals.ConnectionsPropertyName);
    if (connections == null) return;
    Enumeration e = connections.elements();
    while (e.hasMoreElements())
    {
      IBMConnection connection = (IBMConnection) e.nextElement();
      // Only connections on this listener method produce code; a part connected only on
      // actionPerformed adds nothing to the interface's other methods.
      if (md.getName().equals( connection.sourceEventName()))
      {
        genListenerEventBody(localstream, part, connection );
      }
    }
  }

  /*---------------------------------------------------------------------------*/
  private void genListenerEventBody
  //---------------------------------------------------------------------------*/
  (	PrintWriter			localstream, 
    Object 						part, 
    IBMConnection 	conn)
  {
    // tabString indents the if and its braces, tab2Str (two extra spaces) the try and catch lines,
    // and tab3Str (tabString twice) the statements inside the catches.
    String  tabString = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnTabString);
    String  tab2Str = tabString + "  ";
    String  tab3Str = tabString + tabString;	// Brackets and statements.

    // IF connection is not complete we can't generate it.
    if (!conn.isComplete(part)) return ;

    // The generated condition compares the event's source, taken through the ConnEventParm and
    // ConnEventSource strings, with the part's variable using the JavaIdentity string, so only the
    // firing part's connections run.
    localstream.print(tabString);
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaIf)	+ " " +  "(");
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnEventParm)+ "." + 
    IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnEventSource));
    localstream.print(" " + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaIdentity) + " ");
    localstream.print(getInstVarName(part) + ")");
    localstream.println();

    localstream.print(tabString);
    localstream.println("{");

    //---------------------------------------------------------------------------
    // Bracket the connection in a try catch.
    //---------------------------------------------------------------------------
    genOpenTry(tab2Str, localstream);

    // The connection prints its own statements; this method supplies only the surrounding if, try
    // and catch blocks.
    conn.genClause(localstream );

    genCloseTry(tab2Str, localstream);

    // Catch those exceptions.
    Class[] throwType = methodBeingGenerated.getExceptionTypes();	
    // The catches for declared exceptions come first and rethrow, which the generated throws
    // clause allows. The Throwable catch must come last, because Java rejects a catch of a
    // subclass placed after a catch of its superclass.
    if (throwType.length > 0)
    {
      //-------------------------------------------------------------------------
      // Catch the exceptions on the thrown list and rethrow.
      // One catch block per exception to be caught.
      //-------------------------------------------------------------------------
      for( int count = 0; count < throwType.length; count++ )
      {

        //-------------------------------------------------------------------------
        // Build catch <exception type n>:
        //-------------------------------------------------------------------------
        String catchException = throwType[count].getName() + " " +
          IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaExceptionVarName);
        genOpenCatch(tab2Str, catchException, localstream);

        // Rethrow the caught exception.
        localstream.print(tab3Str);
        localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaThrow) + " " + 
                          IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaExceptionVarName));
        localstream.println(";");

        // Close catch block
        localstream.println(tab2Str + "}");
      }      
    }

    //-------------------------------------------------------------------------
    // One generic error catch to finish up up dangling exceptions NOT
    // on the list.
    //-------------------------------------------------------------------------
    // Now Do Generic Error catch.
    String exceptionString = IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaThrowable) + 
      " " + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaExceptionVarName);
    // Any other Throwable is caught and its stack trace printed, so a failing connection does not
    // propagate out of the generated listener method.
    genOpenCatch(tab2Str, exceptionString, localstream);

    localstream.print(tab3Str);
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaExceptionVarName));
    localstream.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaPrintStackTraceMethod));
    localstream.println(";");

    // Close catch block
    localstream.println(tab2Str + "}");

    // Close real if expression
    localstream.print(tabString);
    localstream.println("}");
    localstream.println();

  }	/* genListenerEventBody() */

  /*===========================================================================*/
  //	Static methods
  /*===========================================================================*/
  /*---------------------------------------------------------------------------*/
  public static String getInstVarName(Object targetComponent) 
  //---------------------------------------------------------------------------*/
  {
    // Reads the part's name property and mangles it into a variable name; registration, removal
    // and the source check all use this method, so they refer to the same variable.
    String instVarName =
      IBMUtil.manglePartNameIntoVariable(
        (String) IBMUtil.getPartProperty
        (
          targetComponent, 
          IBMGlobals.NamePropertyName ));

        return instVarName;
  }

  /*---------------------------------------------------------------------------*/
  public static Vector getPartConnections(Object targetComponent)
  //---------------------------------------------------------------------------*/
  {
    // Casts the part's connections property to Vector without a check; callers of getPartProperty
    // in this class test the result for null before using it.
    return 	(Vector) IBMUtil.getPartProperty(
        targetComponent,
        IBMGlobals.ConnectionsPropertyName );
  }

}

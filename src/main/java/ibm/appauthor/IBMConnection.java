package ibm.appauthor;

import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

public class IBMConnection implements Cloneable {

	public static String copyright() {
		
		for (int j = 0, k = 0; j > 0 ; j++) {
			if (j <k ) k = j;
		}	
		
		return "Copyright 1996,1997 Acme Widgets Ltd.";
	}

	private static String JavaLangString = null;
	private static String JavaLangInteger = null;
	private static String JavaLangLong = null;
	private static String JavaLangFloat = null;
	private static String JavaLangDouble = null;
	private static String JavaLangBoolean = null;
	private static String JavaLangCharacter = null;

	public static final int CONNECTION_VALID = -1;
	public static final int SOURCE_EVENT = 0;
	public static final int TARGET_PART = 1;
	public static final int TARGET_ACTIONPROPERTY = 2;
	public static final int TARGET_PARAMETER = 3;
	public static final int EVENT_TO_PROPERTY = 1;
	public static final int EVENT_TO_ACTION = 2;

	String sourceEventDisplayName;
	String sourceEventName;
	String targetPartName;
	int connectionKind;
	String targetActionPropertyDisplayName;						// ActionType/Property, paired with
	String targetActionPropertyName;										// corresponding Action/Property
	String targetActionPropertyMethodName;
	Vector parameterList = new Vector();						// ConnectionParameters

	public IBMConnection() {
	}
	
	public IBMConnection(
			String sourceEventDisplayName,
			String sourceEventName,
			String targetPartName,
			int connectionKind,
			String targetActionPropertyDisplayName,
			String targetActionPropertyName,
			String targetActionPropertyMethodName) {
		this.sourceEventDisplayName = sourceEventDisplayName;
		this.sourceEventName = sourceEventName;
		this.targetPartName = targetPartName;
		this.connectionKind = connectionKind;
		this.targetActionPropertyDisplayName = targetActionPropertyDisplayName;
		this.targetActionPropertyName = targetActionPropertyName;
		this.targetActionPropertyMethodName = targetActionPropertyMethodName;
	}

	public String toString() {
		String rep;

		rep = super.toString();
		rep += "[";
		if (sourceEventDisplayName != null) rep += sourceEventDisplayName; rep += ";";
		if (sourceEventName != null) rep += sourceEventName; rep += ";";
		if (targetPartName != null) rep += targetPartName; rep += ";";
		rep += connectionKind; rep += ";";
		if (targetActionPropertyDisplayName != null) rep += targetActionPropertyDisplayName; rep += ";";
		if (targetActionPropertyName != null) rep += targetActionPropertyName; rep += ";";
		if (targetActionPropertyMethodName != null) rep += targetActionPropertyMethodName;
		if(parameterList != null) {
			if(!parameterList.isEmpty() ) {
				int size = parameterList.size();
				for(int icount = 0;
					icount < size;
					icount++) {
					rep += parameterList.elementAt(icount).toString();
				}
			}
		}
		rep += "]";
		return rep;
	}

	public Object clone() {
		IBMConnection dest = new IBMConnection(sourceEventDisplayName(), sourceEventName(), targetPartName(),
			connectionKind(), targetActionPropertyDisplayName(), targetActionPropertyName(), targetActionPropertyMethodName());
		for (int i = 0; i < parameterList().size(); i++) {
			IBMConnectionParameter cp =
				(IBMConnectionParameter)parameterList().elementAt(i);
				// Note that we make new parameters passing in only the static information,
				// because the part field within the parameter is a pointer to the actual part,
				// so there is no need to clone the part.
				IBMConnectionParameter cpclone = new IBMConnectionParameter(
				cp.parameterKind(), cp.partName(), cp.propertyDisplayName(), cp.propertyName(),
				cp.propertyMethodName(), cp.parameterType(), cp.convertFromType(), cp.value());
				cpclone.part(cp.part());
				dest.parameterList().addElement(cpclone);
		}
		return dest;
	}

	public String sourceEventName() {
		return sourceEventName;
	}

	public String sourceEventName(String s) {
		return sourceEventName = s;
	}

	// If displayName is null, return the event name.
	public String sourceEventDisplayName() {
		if (sourceEventDisplayName != null) {
			return sourceEventDisplayName;
		} else {
			return sourceEventName;
		}
	}

	public String sourceEventDisplayName(String s) {
		return sourceEventDisplayName = s;
	}

	public Vector parameterList() {
		return parameterList;
	}

	public Vector parameterList(Vector v) {
		return parameterList = v;
	}

	public String targetPartName() {
		return targetPartName;
	}

	public String targetPartName(String s) {
		return targetPartName = s;
	}

	public String targetActionPropertyDisplayName() {
		return targetActionPropertyDisplayName;
	}

	public String targetActionPropertyDisplayName(String s) {
		return targetActionPropertyDisplayName = s;
	}

	public String targetActionPropertyName() {
		return targetActionPropertyName;
	}

	public String targetActionPropertyName(String s) {
		return targetActionPropertyName = s;
	}

	public String targetActionPropertyMethodName() {
		return targetActionPropertyMethodName;
	}

	public String targetActionPropertyMethodName(String s) {
		return targetActionPropertyMethodName = s;
	}

	public int connectionKind() {
		return connectionKind;
	}

	public int connectionKind(int i) {
		return connectionKind = i;
	}

	// Check to see if the connection is complete and has all required fields
	// specified.
	public boolean isComplete() {
		boolean answer = false;
		// First, make sure others are valid
		if (sourceEventName == null ||
		 sourceEventDisplayName == null ||
		 targetPartName == null ||
		 targetActionPropertyName == null ||
		 targetActionPropertyDisplayName == null ||
		 targetActionPropertyMethodName == null||
		 sourceEventName.equals("") ||
		 sourceEventDisplayName.equals("") ||
		 targetPartName.equals("") ||
		 targetActionPropertyName.equals("") ||
		 targetActionPropertyDisplayName.equals("")||
		 targetActionPropertyMethodName.equals("") ||
		 parameterList() == null) {
			// Do nothing!
		} else {
			answer = true; // Be optimistic

		// Then check each parameter
			Enumeration all = parameterList().elements();
			while (all.hasMoreElements()) {
				IBMConnectionParameter cp = (IBMConnectionParameter)all.nextElement();
				if (cp.isValid()==false) {
					answer = false;
					break;
				}
			 }
		}
		return answer;
	}

	// The connection must pass all the simple rules (like isComplete()), as well
	// as the stronger test of validateConnection() against the 'generatee'
	// part (the thing we are to generate code for).  Any failure of the test
	// results in a 'false' return from this method.
	public boolean isComplete(Object generatee) {
		boolean answer = false;

		// First, simple test (like isComplete())
		if (sourceEventName == null ||
		 sourceEventDisplayName == null ||
		 targetPartName == null ||
		 targetActionPropertyName == null ||
		 targetActionPropertyDisplayName == null ||
		 targetActionPropertyMethodName == null ||
		 sourceEventName.equals("") ||
		 sourceEventDisplayName.equals("") ||
		 targetPartName.equals("") ||
		 targetActionPropertyName.equals("") ||
		 targetActionPropertyDisplayName.equals("") ||
		 targetActionPropertyMethodName.equals("") ||
		 parameterList() == null) {
			return false;
		}

		answer = true; // Be optimistic

		Enumeration all = parameterList().elements();
		while (all.hasMoreElements()) {
			IBMConnectionParameter cp = (IBMConnectionParameter)all.nextElement();
			if (cp.isComplete() == false) {
				answer = false;
				break;
			 }
		}

		if (!answer) {
			return false; // The connection isn't valid, so why ask any more?
		}

		// Next, run the test on the generatee.  This verifies that all the
		// names are indeed legit, just as we do in code generation.
		if (validateConnection(generatee) != IBMConnection.CONNECTION_VALID) {
			return false;
		} else {
			return true;
		}

	}

	// Verify that a connection is valid, which means that we test all the
	// connection fields (names, etc.) like we try them during code generation.
	// Returns CONNECTION_VALID, or the kind of the first failing field
	// (TARGET_PARAMETER plus the index for a failing parameter).
	public int validateConnection(Object generatee) {

		int answer;

		// Verify the source event is still valid

		if (!verifyEvent(generatee)) {
			answer = IBMConnection.SOURCE_EVENT;
			return answer;// fail immediately, since code gen can't do anything
		}

		// Verify the target part is still valid

		if (!verifyTarget()) {
			answer = IBMConnection.TARGET_PART;
			return answer;// fail immediately, since code gen can't do anything
		}

		// Verify the target action property is still valid

		if (!verifyTargetActionProperty()) {
			answer =  IBMConnection.TARGET_ACTIONPROPERTY;
			return answer;// fail immediately, since code gen can't do anything
		}


		// Verify all the parameters are still valid

		answer = verifyParameters();
		if (answer != IBMConnection.CONNECTION_VALID) {
			answer += IBMConnection.TARGET_PARAMETER;
			return answer;
		}
		
		// passed everything, so must be valid
		
		return IBMConnection.CONNECTION_VALID;
		
	}			
			
	// Return the number of parameters required for this connection
	public int getParameterCount() {

		int parameterCount = 0;

		switch (connectionKind) {
		  case IBMConnection.EVENT_TO_PROPERTY:
			parameterCount = 1;
			break;
		  case IBMConnection.EVENT_TO_ACTION:
			parameterCount = parameterList.size();
			break;
		  default:
			break;
		}

		return parameterCount;
	  }		
	  
	protected boolean verifyEvent(Object generatee) {
		FeatureDescriptor theEvent;
		
		boolean answer = false;

		if ((sourceEventName == null) || (sourceEventDisplayName == null) || 
			(sourceEventName.equals("")) || (sourceEventDisplayName.equals(""))){
			return answer;
		}

		theEvent = IBMConnectionsPage.findEventDisplayNamed(generatee, sourceEventDisplayName);

		if (theEvent != null && theEvent.getName().equals(sourceEventName)) {
			answer = true;
		}

		return answer;
	}

	protected boolean verifyTarget() {
		boolean answer = false;

		if (targetPartName == null || targetPartName.equals("")) {
			return answer;
		}

		if (IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), targetPartName) != null) {
			answer = true;
		} else {
			answer = false;
		}

		return answer;
	}

	protected boolean verifyTargetActionProperty() {

		Object targetPart = null;
		FeatureDescriptor targetActionProperty = null; /* Actually;  we just need the name and method */
		Method mthd = null;
		boolean answer = false;

		if ((targetActionPropertyName == null) || (targetActionPropertyDisplayName == null) || (targetActionPropertyMethodName == null) ||
			(targetActionPropertyName.equals("")) || (targetActionPropertyDisplayName.equals("")) || (targetActionPropertyMethodName.equals(""))) {
			return answer;
		}

		targetPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), targetPartName);

		if (connectionKind == IBMConnection.EVENT_TO_PROPERTY) {
			targetActionProperty = IBMConnectionsPage.findPropertyDisplayNamed(targetPart, targetActionPropertyDisplayName);
		} else {
			targetActionProperty =  IBMConnectionsPage.findActionDisplayNamed(targetPart, targetActionPropertyDisplayName);
		}

		if (targetActionProperty != null && targetActionPropertyName.equals(targetActionProperty.getName())) {

			// Check to see if the write or action method has changed

			if (connectionKind == IBMConnection.EVENT_TO_PROPERTY) {
				mthd = ((PropertyDescriptor)targetActionProperty).getWriteMethod();
			} else {
				mthd = ((MethodDescriptor)targetActionProperty).getMethod();
			}
			if (mthd != null) {
				if (targetActionPropertyMethodName.equals(mthd.getName())) {
					answer = true;
				} else {				
					// If target is an applet, look for a 'special' method as
					// a possible event handler.  This must be done by searching
					// the beanInfo method list for a name equal to 'targetMethodName',
					// and then checking the script attribute to see if this is really an
					// event method.

					IBMBeanInfo bI = IBMIntrospector.getBeanInfo(((Object)targetPart), null);
					if (targetPart instanceof IBMAppletPanel) {
 				  		int lastArrayIndex;   
 				  		MethodDescriptor mds[] = bI.getMethodDescriptors();
 				  		lastArrayIndex = mds.length;

				  		for (int i=0; i<lastArrayIndex; i++){
							if (mds[i].getName().equals(targetActionPropertyMethodName)) {
					  			if (IBMUtil.getBooleanFeatureAttribute(mds[i], IBMGlobals.MethodIsScript)) {
								  	answer = true;
								  	break;
					  			}
							}
				  		}
					}
				}
			}
		}

		return answer;
	}

	// Verify parameters
	protected int verifyParameters() {
		 Object targetPart = null;
		 PropertyDescriptor property = null;
		 MethodDescriptor action = null;
		 Method mthd = null;
		 IBMConnectionParameter param;
		 int lastParmIndex = -1;

		 // The parameters we've stored MUST
		 // match the method associated with the ActionProperty or Property specified by
		 // targetActionPropertyDisplayNames.
		targetPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), targetPartName);
		if (connectionKind == IBMConnection.EVENT_TO_PROPERTY) {
		  property = IBMConnectionsPage.findPropertyDisplayNamed(targetPart, targetActionPropertyDisplayName);
		  mthd = property.getWriteMethod();
		} else {
		  action = IBMConnectionsPage.findActionDisplayNamed(targetPart, targetActionPropertyDisplayName);
		  mthd = action.getMethod();
		}

		int lastParameterIndex = mthd.getParameterTypes().length;

		// Check the parameter count
		if (parameterList == null) {
		  if (lastParameterIndex > 0) {
			return 0;
		  } else {
			return IBMConnection.CONNECTION_VALID;
		  }
		} else if (lastParameterIndex != parameterList.size()) {
		  return 0;
		}
			/* Now zip through the parameters and return the index
		* of the first invalid one */
		 for (int i= 0; i < parameterList.size(); i++) {
			param = (IBMConnectionParameter)parameterList.elementAt(i);
			if (param.isValid() == false) {
				lastParmIndex = i;
			  break;
			}
		}
		return lastParmIndex;	

	}

	/////////////////////////////////////////////////////////////////
	//  Code Generation methods
	/////////////////////////////////////////////////////////////////
	public synchronized void genClause(PrintWriter out) {
		Object targetPart = null;
		PropertyDescriptor myPD = null;
		MethodDescriptor md = null, mds[] = null;
		IBMBeanInfo bI = null;

		targetPart = IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), targetPartName);
		String tabs = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnTabString) + IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnTabString);
		String theVariableId = IBMUtil.manglePartNameIntoVariable(targetPartName);

		bI = IBMIntrospector.getBeanInfo(((Object)targetPart), null);

		// Deal with applets differently, since they use a 'special' set of method names, available
		// through the introspector
		if (targetPart instanceof IBMAppletPanel) {
 		  int lastArrayIndex;   
 		  mds = bI.getMethodDescriptors();
 		  lastArrayIndex = mds.length;

 		  for (int i=0; i<lastArrayIndex; i++){
		   if (mds[i].getName().equals(targetActionPropertyMethodName)) {
			  if (IBMUtil.getBooleanFeatureAttribute(mds[i], IBMGlobals.MethodIsScript)) {
			    md = mds[i];
				}
			  }
		  }
		  if (md != null) { /* we found a signature which matches */
		    /* It's easy if the target method is an 'on-the-fly' script */
		    out.print(tabs);
		    out.print(targetActionPropertyMethodName + "(");
			out.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnEventParm));
		    out.println(");");
		  	return;
		  }
 		}

		PropertyDescriptor pds[] = bI.getPropertyDescriptors();
		int lastPropIndex = pds.length;

		// search the property list for an extended property with this write method
		for (int i = 0; i < lastPropIndex; i++){
		  Method propm = pds[i].getWriteMethod();
		  if (propm != null){
			if (propm.getName().equals(targetActionPropertyMethodName)) {
				  if (IBMUtil.getBooleanFeatureAttribute(pds[i], IBMGlobals.ExtendedProperty)) {
					myPD = pds[i];
					break;
				  }
			}
		  }
		}
		// If the named extended property is SizePositionProp, use setConstraints syntax:
		//	 <RuntimeSupportObject>.setConstraints(<targetObject>, <x>, <y>, <width>, <height> );
		// Other extended properties cannot be generated.

		if (myPD != null) {
		  if (targetActionPropertyName.equals(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnSizePositionProp))) {
			out.print(tabs);
			out.print(
			  IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRuntime) + "." + 
				IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnSetConstraints) + 
					"(" + theVariableId + "," + " ");
			genParameterList(out);
			out.println(");");
		  } else {
			String s;
			s = IBMAssert.UnableToGenCode + targetActionPropertyName;
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
		  }
		} else { /* Nothing in the extended property list, so call the method directly */
			/* "foo.setButtonLabel("Button Label");" */
			out.print(tabs);
			out.print(theVariableId + "." + targetActionPropertyMethodName + "(");
			genParameterList(out);
			out.println(");");
		}

		return;

	}

	private synchronized void genParameterList(PrintWriter out) {
		int parameterCount;
		IBMConnectionParameter parm;
		
		// Generate the parameter list for the code
		parameterCount = getParameterCount();
		for (int i = 0; i < parameterCount; i++) {
		  parm = (IBMConnectionParameter)parameterList.elementAt(i);

		  parm.genParameterCode(out);
		  if (i < parameterCount-1) {
			out.print(",");
		  }
		}

		return;
	}

	  // Generate a series of variable declarations, one for each parameter in
	  // the parameterList, and declare it with the parameter's class
	  private synchronized void genVarDeclarations(PrintWriter out) {
		  IBMConnectionParameter parm;
		  Class theClass;
		  String tabs = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnTabString) + 
			  IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnTabString);
		  int parameterCount;

		  parameterCount = getParameterCount();
		  for (int i=0; i<parameterCount; i++) {
			  parm = (IBMConnectionParameter)parameterList.elementAt(i);
			  theClass = parm.parameterClass();

			  out.print(tabs);

			  out.print(theClass.getName());
			  out.print(" ");
			  out.print(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnParm));
			  out.print(i);
			  out.println(";");
		  }
	}
}

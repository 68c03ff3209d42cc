package ibm.appauthor;

import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.Vector;

//--------------------------------------------------------------
// public class IBMConnectionParameter
//  This class supports connection parameters
//--------------------------------------------------------------
public class IBMConnectionParameter {

	public static String copyright() { return "Copyright 1996,1997 Example Company"; }
	
	public final static int VALUE_PARAMETER     = 1;		// this parameter is a value parameter
	public final static int PROPERTY_PARAMETER  = 2;		// this parameter is a property parameter

	int parameterKind;										// kind of parameter
	Object part;											// part from which this connection is to read its property
	String partName = "";									// the name of the part to read the property from
	String propertyDisplayName = "";						// display name of property to read
	String propertyName = "";								// name of property to read
	String propertyMethodName = "";							// getXXX method to read property
	Object value;											// the value to connect as the parameter

	String parameterType = "";								// what type this parameter is
	String convertFromType = "";							// if not parameterType, what to convert it from
	Class parameterClass;									// the parameter converted to a class

	// constructors
	public IBMConnectionParameter() {}

	public IBMConnectionParameter(String parameterType) {
		this.parameterType = parameterType;
		try {
			parameterClass = IBMUtil.classForName(this.parameterType);
		} catch (ClassNotFoundException e) {
			if (IBMRuntime.IBMDebugLevel >= 1) {
				System.out.println(e);
			}
		}
	}

	public IBMConnectionParameter(int parameterKind, String partName, String propertyDisplayName, String propertyName, String propertyMethodName, String parameterType, String convertFromType, Object value) {
		this.parameterKind        = parameterKind;
		this.partName             = partName;
		this.propertyDisplayName  = propertyDisplayName;
		this.propertyName         = propertyName;
		this.propertyMethodName   = propertyMethodName;
		this.parameterType        = parameterType;
		this.convertFromType      = convertFromType;
		this.value                = value;
		try {
			parameterClass = IBMUtil.classForName(parameterType);
		} catch (ClassNotFoundException e) {
			if (IBMRuntime.IBMDebugLevel >= 1) {
				System.out.println(e);
			}
		}
	}

	// toString prints all fields, bracketed and separated by semicolons
	public String toString() {
		String s = "[";
		// parameterKind
		s += parameterKind + ";";
		// part
		if (part != null) {
			s += part.toString();
		} else {
			s += "null";
		}
		s += ";";
		// partName
		if (partName != null) {
			s += partName;
		} else {
			s += "null";
		}
		s += ";";
		// propertyDisplayName
		if (propertyDisplayName != null) {
			s += propertyDisplayName;
		} else {
			s += "null";
		}
		s += ";";
		// propertyName
		if (propertyName != null) {
			s += propertyName;
		} else {
			s += "null";
		}
		s += ";";
		// propertyMethodName
		if (propertyMethodName != null) {
			s += propertyMethodName;
		} else {
			s += "null";
		}
		s += ";";
		// parameterType
		if (parameterType != null) {
			s += parameterType;
		} else {
			s += "null";
		}
		s += ";";
		// convertFromType
		if (convertFromType != null) {
			s += convertFromType;
		} else {
			s += "null";
		}
		s += ";";
		// value
		if (value != null) {
			s += value.toString();
		} else {
			s += "null";
		}
		s += "]";
		return(s);
	}

	// true if this parameter's type is the layout constraints class
	public boolean isParameterTypeLayout() {
		if (parameterType != null && parameterType.equals("ibm.appauthor.IBMLayoutConstraints")) {
			return(true);
		}
		return(false);
	}

	// ask the connection parameter if its source comes from
	// a part within a set of parts
	// If the parameter has no source property, it is not in the set
	public boolean isParameterSourceInSet(Vector fromParts) {
		if (parameterKind == IBMConnectionParameter.PROPERTY_PARAMETER) {
			return(IBMConnectionManager.getConnectionManager().isPartName(partName, fromParts));
		} else {
			return(false);
		}
	}

	// the class resolved from the parameter type
	public Class parameterClass() { return(parameterClass); }

	// convert value from a value to a source form suitable for
	//  inclusion in the java code
	private String getJavaInitializationString(Class convertToClass, Object value) {
		Vector mediaFiles = IBMConnectionManager.getConnectionManager().getMediaFilesToCopy();
		IBMAppPanel appPanel = IBMGlobals.composer.currentlyOpenAppPanel();
		String result = "null";
		IBMConnection conn = IBMConnectionManager.getConnectionManager().findConnection(this);
		Object targetPart = IBMUtil.findPartNamed(appPanel, conn.targetPartName());
		// first, find a suitable property editor for the object:
		// connection kind 1 uses the editor of the target's action property,
		// any other kind uses the default editor for the class
		PropertyEditor editor;
		if (conn.connectionKind() == 1) {
			editor = IBMPropertiesPage.getPropertyEditor(IBMUtil.findPropertyNamed(targetPart, conn.targetActionPropertyName()));
		} else {
			editor = PropertyEditorManager.findEditor(convertToClass);
		}
		// now that we have the editor, set the editor to the value and ask for the initialization string
		if (editor != null) { 
			if (value instanceof IBMFileName) {
				// handle the case that this value is a file name; an empty file name leaves the editor untouched
				if (!((IBMFileName)value).fileNameToString().equals("")) {
					if (IBMGlobals.composer.publishApp && !((IBMFileName)value).url) {
						// publishing; treat media as a file resource
						// if this is a part which supports IBMMultiFileNameInterface, add the files it returns
						// to the list of files to copy
						if (Beans.isInstanceOf(targetPart, (IBMMultiFileNameInterface.class))) {
							Vector filesToAdd = ((IBMMultiFileNameInterface)Beans.getInstanceOf(targetPart, (IBMMultiFileNameInterface.class))).getFileNameList((IBMFileName)value);
							for (int i = 0; i < filesToAdd.size(); i++) {
								mediaFiles.addElement((IBMFileName)filesToAdd.elementAt(i));
							}
						} else {
							mediaFiles.addElement((IBMFileName)value);
						}
						// compose the runtime file name from the filename and extension
						editor.setValue(new IBMFileName(((IBMFileName)value).fileNameToString() + ((IBMFileName)value).extenToString()));
					} else {
						editor.setValue((IBMFileName)value);
					}
				}
			}  else {
				editor.setValue(value);
			}
			result = editor.getJavaInitializationString();
		}
		return(result);
	}

	// set/get the parameter's kind
	public int parameterKind(int parameterKind) {
		this.parameterKind = parameterKind;
		return(parameterKind);
	}
	
	public int parameterKind() { return(parameterKind); }

	// set/get the parameter's type
	public String parameterType(String parameterType) {
		this.parameterType = parameterType;
		try {
			parameterClass = IBMUtil.classForName(parameterType);
		} catch (ClassNotFoundException e) {
			if (IBMRuntime.IBMDebugLevel >= 1) {
				System.out.println(e);
			}
		}
		return(parameterType);
	}
	
	public String parameterType() { return(parameterType); }

	// set/get the parameter's convert from type
	public String convertFromType(String convertFromType) {
		this.convertFromType = convertFromType;
		return(convertFromType);
	}
	
	public String convertFromType() { return(convertFromType); }

	// set/get the parameter's part name
	public String partName(String partName) {
		this.partName = partName;
		return(partName);
	}

	public String partName() { return(partName); }

	// set/get the parameter's property display name
	public String propertyDisplayName(String propertyDisplayName) {
		this.propertyDisplayName = propertyDisplayName;
		return(propertyDisplayName);
	}

	public String propertyDisplayName() { return(propertyDisplayName); }

	// set/get the parameter's property name
	public String propertyName(String propertyName) {
		this.propertyName = propertyName;
		return(propertyName);
	}

	public String propertyName() { return(propertyName); }

	// set/get the parameter's property method name
	public String propertyMethodName(String propertyMethodName) {
		this.propertyMethodName = propertyMethodName;
		return(propertyMethodName);
	}

	public String propertyMethodName() { return(propertyMethodName); }

	// set/get the parameter's part
	public IBMConnectionParameter part(Object part) {
		this.part = part;
		return(this);
	}

	public Object part() { return(part); }

	// set/get the parameter's value
	public Object value(Object value) {
		this.value = value;
		return(value);
	}

	public Object value() { return(value); }

	// determine if this parameter has enough data to be considered fully specified
	public boolean isComplete() {
		boolean result = false;
		if (parameterKind == VALUE_PARAMETER) {
			if (value != null) {
				result = true;
			}
		} else {
			if (parameterKind == PROPERTY_PARAMETER) {
				if (partName != null && propertyDisplayName != null && propertyName != null && propertyMethodName != null
					&& !partName.equals("") && !propertyDisplayName.equals("") && !propertyName.equals("") && !propertyMethodName.equals("")) {
					result = true;
				}
			}
		}
		return(result);
	}
	
	// determine if this parameter is valid
	public boolean isValid() {
		if (!isComplete()) {
			return(false);
		}
		if (parameterKind == VALUE_PARAMETER) {
			if (value != null) {
				return(isValid(value.getClass()));
			} else {
				return(false);
			}
		} else {
			if (parameterKind == PROPERTY_PARAMETER) {
				PropertyDescriptor pd = IBMConnectionsPage.findPropertyDisplayNamed(part, propertyDisplayName);
				if (pd == null) {
					return(false);
				}
				if (!pd.getName().equals(propertyName)) {
					return(false);
				}
				if (pd.getReadMethod() == null) {
					return(false);
				}
				if (!pd.getReadMethod().getName().equals(propertyMethodName)) {
					return(false);
				}
				return(isValid(pd.getReadMethod().getReturnType()));
			}
		}
		return(false);
	}

	// return true if this parameter and given source class match
	public boolean isValid(Class sourceClass) {
		// first check the easy stuff;  if they are equal, no conversion is needed
		if (sourceClass == parameterClass) {
			return(true);
		} else {
			// not equal, check more complicated stuff
			return(IBMConnectionsPage.canConvertSourceTypeToExpectedType(sourceClass, parameterClass));
		}
	}

	// generate the code for this parameter
	public void genParameterCode(PrintWriter out) {
		switch(parameterKind) {
			case VALUE_PARAMETER: {
				if (value != null) {
					out.print(getJavaInitializationString(parameterClass, value));
				}
				return;
			}
			case PROPERTY_PARAMETER: {
				PropertyDescriptor constraintPropertyDescriptor = null;  // used for special case for constraints calls
				String partNameVariable = IBMUtil.manglePartNameIntoVariable(partName);
				IBMBeanInfo partbi = IBMIntrospector.getBeanInfo(IBMUtil.findPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), partName), null);
				Class convertFromClass;
				try {
				 	convertFromClass = IBMUtil.classForName(convertFromType);
				} catch (ClassNotFoundException e) {
					if (IBMRuntime.IBMDebugLevel >= 1) {
						System.out.println(e);
					}

					// cannot find the class, don't do the conversion, just dump out a string value
					e.printStackTrace();
					convertFromClass = stringClass != null ? stringClass : (stringClass = class$("java.lang.String"));
				}
				PropertyDescriptor[] pds = partbi.getPropertyDescriptors();
				for (int i = 0; i < pds.length; i++) {
					if (pds[i].getReadMethod() != null && pds[i].getReadMethod().getName().equals(propertyMethodName)) {
						if (IBMUtil.getBooleanFeatureAttribute(pds[i], IBMGlobals.ExtendedProperty)) {
							// this is an extended property; use it instead
							constraintPropertyDescriptor = pds[i];
							break;
						}
					}
				}

				String valueString;
				if (constraintPropertyDescriptor != null) {
					// for an extended property only the size/position method is supported;
					// generate a call to the runtime's constraints getter
					if (propertyMethodName.equals(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnGetSizePositionMethod))) {
						valueString = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRuntime) + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnGetConstraints) + "(" + partNameVariable + ")";
					} else {
						// cannot generate code for this property method name
						String s = IBMAssert.UnableToGenCode + propertyMethodName;
						if (IBMRuntime.IBMDebugLevel >= 1) {
							System.out.println(s);
						}
						return;
					}
				} else {
					// part variable + method with an empty argument list
					valueString = IBMUtil.manglePartNameIntoVariable(partName) + "." + propertyMethodName + "(" + ")";
				}
				String convertedValueString = convert(valueString, parameterClass, convertFromClass);
				out.print(convertedValueString);
				return;
			}
		}
	}

	/////////////////////////////////////////////////////////////

	// convert the given source value of the given class
	// to a runtime object of type convertToClass
	public String convert(String source, Class convertToClass, Class convertFromClass) {
		String convertedSource = null;
		
		if (convertFromClass.isArray() && convertToClass.isArray()) {
			return(convertArrays(source, convertToClass, convertFromClass));
		}
		if (convertToClass == convertFromClass) {
			// no conversion needed
			return("(" + source + ")");
		}
		if (convertToClass.isAssignableFrom(convertFromClass)) {
			return("(" + source + ")");
		}
		if (convertToClass.isPrimitive() && convertFromClass.isPrimitive()) {
			return(primConversion(source, convertToClass, convertFromClass));
		}
		convertedSource = targetConstructorAcceptsSourceClass(source, convertToClass, convertFromClass);
		if (convertedSource != null) {
			// target type has a constructor that accepts the source class;
			// return the conversion code for it
			return(convertedSource);
		}

		// only support primitive to and from String (Java toString method)
		// other bean types require more work to convert to from 

		//
		// convert a primitive to its wrapper class
		//
		Class sourceWrapperClass = null;
		if (convertFromClass.isPrimitive()) {
			sourceWrapperClass = IBMUtil.getWrapperClass(convertFromClass);
			if (sourceWrapperClass == null) {
				// cannot convert
				return(null);
			}
			convertedSource = genWrapperClassCode(source, convertFromClass);
			if (convertToClass == sourceWrapperClass) {
				// no conversion needed
				return("(" + convertedSource + ")");
			}
			if (convertToClass.isAssignableFrom(sourceWrapperClass)) {
				return("(" + convertedSource + ")");
			}
			// attempt to pass the wrapper class to the target type
			String wrapperConvertedSourceString = targetConstructorAcceptsSourceClass(convertedSource, convertToClass, sourceWrapperClass);
			if (wrapperConvertedSourceString != null) {
				// target type has a constructor that accepts the wrapper source class
				// return the conversion code for it
				return(wrapperConvertedSourceString);
			}
		} else {
			//
			// convert primitive wrapper to its primitive class
			//
			if (convertToClass.isPrimitive()) {
				convertedSource = sourceIsTargetPrimitiveWrapper(source, convertToClass, convertFromClass);
				if (convertedSource != null) {
					return(convertedSource);
				} else {
					sourceWrapperClass = convertFromClass;
					convertedSource = null;
				}
			} else {
				sourceWrapperClass = convertFromClass;
			}
		}
		//
		// First convert to String
		//
		String sourceString;
		if (convertedSource == null) {
			// did not convert to a wrapper class
			sourceString = "(" + source + ")";
		} else {
			// convert to wrapper class to work on
			sourceString = "(" + convertedSource + ")";
		}
		if (sourceWrapperClass == (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")))) {
			// don't need to convert to java toString()
			convertedSource = sourceString;
		} else {
			// pass the class to the java toString()
			convertedSource = sourceString + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaToStringMethod);
		}
		//
		// Second convert from String to target type
		//
		// if target type is a primitive (special case), only a String source is supported;
		// parse it through the target's wrapper class
		if (convertToClass.isPrimitive()) {
			if (convertFromClass == (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")))) {
				return(genTargetWrapperClassCode(convertedSource, convertToClass));
			}
			return(null);
		}
		String targetString = targetConstructorAcceptsSourceClass(convertedSource, convertToClass, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		if (targetString == null) {
			return(null);
		} else {
			return(targetString);
		}
	}

	// return true if this parameter and given source type differ
	public boolean isConversionNeeded() {
		Class convertFromClass;
		
		switch(parameterKind) {
			case VALUE_PARAMETER: {
				return(false);
			}
			case PROPERTY_PARAMETER: {
				try {
				 	convertFromClass = IBMUtil.classForName(convertFromType);
				} catch (ClassNotFoundException e) {
					if (IBMRuntime.IBMDebugLevel >= 1) {
						System.out.println(e);
					}

					// cannot find the class, don't do the conversion, just dump out a string value
					e.printStackTrace();
					convertFromClass = stringClass != null ? stringClass : (stringClass = class$("java.lang.String"));
				}
				return(!convertFromClass.equals(parameterClass));
			}
			default: return(true);
		}
	}

	// return true if the two classes are equal
	private boolean isConversionNeeded(Class convertFromClass, Class convertToClass) {
		return(convertToClass.equals(convertFromClass));
	}

	// create a test expression to call target class with a constructor
	// the accepts the primitive wrapper from the source class and if
	// true, return the converted source
	private String sourceIsTargetPrimitiveWrapper(String source, Class convertToClass, Class convertFromClass) {
		if (convertToClass.isPrimitive()) {
			if (convertToClass == Boolean.TYPE && convertFromClass == (booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaBooleanValue) + "()" + ")");
			} else if (convertToClass == Character.TYPE && convertFromClass == (characterClass != null ? characterClass : (characterClass = class$("java.lang.Character")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaCharacterValue) + "()" + ")");
			} else if (convertToClass == Byte.TYPE && convertFromClass == (byteClass != null ? byteClass : (byteClass = class$("java.lang.Byte")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaByteValue) + "()" + ")");
			} else if (convertToClass == Short.TYPE && convertFromClass == (shortClass != null ? shortClass : (shortClass = class$("java.lang.Short")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaShortValue) + "()" + ")");
			} else if (convertToClass == Integer.TYPE && convertFromClass == (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaIntegerValue) + "()" + ")");
			} else if (convertToClass == Long.TYPE && convertFromClass == (longClass != null ? longClass : (longClass = class$("java.lang.Long")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaLongValue) + "()" + ")");
			} else if (convertToClass == Float.TYPE && convertFromClass == (floatClass != null ? floatClass : (floatClass = class$("java.lang.Float")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaFloatValue) + "()" + ")");
			} else if (convertToClass == Double.TYPE && convertFromClass == (doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double")))) {
				return("((" + source + ")." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaDoubleValue) + "()" + ")");
			}
		}
		return(null);
	}


	// create a test expression to call target class with a constructor
	// the accepts the source class
	private String targetConstructorAcceptsSourceClass(String source, Class convertToClass, Class convertFromClass) {
		Class[] constructorArgumentClasses = new Class[1];
		constructorArgumentClasses[0] = convertFromClass;
		try {
			Constructor constructor = convertToClass.getConstructor(constructorArgumentClasses);
			return("(" + IBMBeanSupport.NewObject + constructor.getName() + "(" + source + ")" + ")");
		} catch(Exception e) {
			// going to end up returning null
		}
		return(null);
	}

	// return a wrapper class for a primitive class, or null is the wrapper for the class
	// is itself
	private Class getWrapperClass(Class primitiveClass) {
		return(IBMUtil.getWrapperClass(primitiveClass));
	}

	// generate a wrapper code for a primitive (inline constructor)
	private String genWrapperClassCode(String source, Class theType) {
		if (theType == Boolean.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean"))).getName() + "(" + source + ")" + ")");
		} else if (theType == Character.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (characterClass != null ? characterClass : (characterClass = class$("java.lang.Character"))).getName() + "(" + source + ")" + ")");
		} else  if (theType == Byte.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (byteClass != null ? byteClass : (byteClass = class$("java.lang.Byte"))).getName() + "(" + source + ")" + ")");
		} else  if (theType == Short.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (shortClass != null ? shortClass : (shortClass = class$("java.lang.Short"))).getName() + "(" + source + ")" + ")");
		} else  if (theType == Integer.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))).getName() + "(" + source + ")" + ")");
		} else  if (theType == Long.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (longClass != null ? longClass : (longClass = class$("java.lang.Long"))).getName() + "(" + source + ")" + ")");
		} else  if (theType == Float.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (floatClass != null ? floatClass : (floatClass = class$("java.lang.Float"))).getName() + "(" + source + ")" + ")");
		} else if (theType == Double.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double"))).getName() + "(" + source + ")" + ")");
		} else {
			return(null);
		}
	}

	// generate a target wrapper code for a primitive (inline constructor and typecasted value from object)
	private String genTargetWrapperClassCode(String source, Class theType) {
		if (theType == Boolean.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaBooleanValue) + "()" + ")");
		} else if (theType == Character.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (characterClass != null ? characterClass : (characterClass = class$("java.lang.Character"))).getName() + "(" + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaFirstCharInString) + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaCharacterValue) + "()" + ")");
		} else  if (theType == Byte.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (byteClass != null ? byteClass : (byteClass = class$("java.lang.Byte"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaByteValue) + "()" + ")");
		} else  if (theType == Short.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (shortClass != null ? shortClass : (shortClass = class$("java.lang.Short"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaShortValue) + "()" + ")");
		} else  if (theType == Integer.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaIntegerValue) + "()" + ")");
		} else  if (theType == Long.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (longClass != null ? longClass : (longClass = class$("java.lang.Long"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaLongValue) + "()" + ")");
		} else  if (theType == Float.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (floatClass != null ? floatClass : (floatClass = class$("java.lang.Float"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaFloatValue) + "()" + ")");
		} else if (theType == Double.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double"))).getName() + "(" + source + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaDoubleValue) + "()" + ")");
		} else {
			return(null);
		}
	}

	// return the primitive conversion code for converting source primitive to target primitive
	private String primConversion(String source, Class convertToClass, Class convertFromClass) {
		if (convertFromClass == Byte.TYPE) {
			if (convertToClass == Short.TYPE ||
				convertToClass == Integer.TYPE ||
				convertToClass == Long.TYPE ||
				convertToClass == Float.TYPE ||
				convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Character.TYPE) {
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Short.TYPE) {
			if (convertToClass == Integer.TYPE ||
				convertToClass == Long.TYPE ||
				convertToClass == Float.TYPE ||
				convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Character.TYPE || convertToClass == Byte.TYPE) {
				// truncation possiblities
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Character.TYPE) {
			if (convertToClass == Integer.TYPE ||
				convertToClass == Long.TYPE ||
				convertToClass == Float.TYPE ||
				convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Byte.TYPE || convertToClass == Short.TYPE) {
				// truncation possiblities
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Integer.TYPE) {
			if (convertToClass == Long.TYPE ||
				convertToClass == Float.TYPE ||
				convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Character.TYPE || convertToClass == Byte.TYPE || convertToClass == Short.TYPE) {
				// truncation possibilities
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Long.TYPE) {
			if (convertToClass == Float.TYPE ||
				convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Character.TYPE || convertToClass == Byte.TYPE || convertToClass == Short.TYPE || convertToClass == Integer.TYPE) {
				// truncation possibilities
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Float.TYPE) {
			if (convertToClass == Double.TYPE) {
				// safe conversion to a large primitive
				return("(" + source + ")");
			} else if (convertToClass == Character.TYPE || convertToClass == Byte.TYPE || convertToClass == Short.TYPE || convertToClass == Integer.TYPE || convertToClass == Long.TYPE) {
				// truncation possibilities
				// unsafe conversion to another type, must cast type
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				// truncation possiblities
				return(null);
			}
		} else if (convertFromClass == Double.TYPE) {
			// truncation possiblities
			// unsafe conversion in all cases, must cast type
			if (convertToClass == Byte.TYPE || convertToClass == Short.TYPE || convertToClass == Character.TYPE || convertToClass == Integer.TYPE || convertToClass == Long.TYPE || convertToClass == Float.TYPE) {
				return("((" + convertToClass.getName() + ")" + source + ")");
			} else {
				return(null);
			}
		} else if (convertFromClass == Boolean.TYPE) {
			// boolean cannot convert to any type other than boolean
			if (convertToClass == Boolean.TYPE) {
				return("(" + source + ")");
			} else {
				return(null);
			}
		} else {
			// not primitive
			return(null);
		}
	}

	// attempt to convert two array types
	private String convertArrays(String source, Class convertToClass, Class convertFromClass) {
		Class convertFromSubclass = convertFromClass.getComponentType();
		Class convertToSubclass = convertToClass.getComponentType();
		if (convertToSubclass.isArray() && convertFromSubclass.isArray()) {
			// recurse
			return(convertArrays(source, convertToSubclass, convertFromSubclass));
		}
		if (convertFromSubclass == convertToSubclass) {
			// same element class; no conversion needed
			return("(" + source + ")");
		}
		if (convertToClass.isAssignableFrom(convertFromClass)) {
			return("(" + source + ")");
		}
		// don't know how to convert the array types
		return(null);
	}

	/////////////////////////////////////////////////////
	
	// return a string which represents the error value within target context
	// note: this routine should not be called for array types;
	// wrapper types and String get a constructed default value,
	// primitives a zero/false literal, other reference types a no-argument constructor call
	public String errorValue(Class targetType) {
		String targetName = targetType.getName();
		if (targetType == (booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaFalse) + ")" + ")");
		} else if (targetType == (byteClass != null ? byteClass : (byteClass = class$("java.lang.Byte")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + "(" + Byte.TYPE.getName() + ")" + " " + 0x0 + ")" + ")");
		} else if (targetType == (characterClass != null ? characterClass : (characterClass = class$("java.lang.Character")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaMinCharacterValue) + ")" + ")");
		} else if (targetType == (doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + "(" + Double.TYPE.getName() + ")" + " " + 0 + ")" + ")");
		} else if (targetType == (floatClass != null ? floatClass : (floatClass = class$("java.lang.Float")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + "(" + Float.TYPE.getName() + ")" + " " + 0 + ")" + ")");
		} else if (targetType == (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + 0 + ")" + ")");
		} else if (targetType == (longClass != null ? longClass : (longClass = class$("java.lang.Long")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + "(" + Long.TYPE.getName() + ")" + " " + 0 + ")" + ")");
		} else if (targetType == (shortClass != null ? shortClass : (shortClass = class$("java.lang.Short")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + "(" + Short.TYPE.getName() + ")" + " " + 0 + ")" + ")");
		} else if (targetType == (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")))) {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaEmptyString) + ")" + ")");
		} else if (targetType == Boolean.TYPE) {
			return(IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaFalse));
		} else if (targetType == Byte.TYPE) {
			return("((" + Byte.TYPE.getName() + ")" + " " + 0x0 + ")");
		} else if (targetType == Character.TYPE) {
			return("(" + IBMBeanSupport.NewObject + (characterClass != null ? characterClass : (characterClass = class$("java.lang.Character"))).getName() + "(" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaMinCharacterValue) + ")" + "." + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaCharacterValue) + "()" + ")");
		} else if (targetType == Double.TYPE) {
			return("((" + Double.TYPE.getName() + ")" + " " + 0 + ")");
		} else if (targetType == Float.TYPE) {
			return("((" + Float.TYPE.getName() + ")" + " " + 0 + ")");
		} else if (targetType == Integer.TYPE) {
			return("((" + Integer.TYPE.getName() + ")" + " " + 0 + ")");
		} else if (targetType == Long.TYPE) {
			return("((" + Long.TYPE.getName() + ")" + " " + 0 + ")");
		} else if (targetType == Short.TYPE) {
			return("((" + Short.TYPE.getName() + ")" + " " + 0 + ")");
		} else {
			return("(" + IBMBeanSupport.NewObject + targetName + "(" + ")" + ")");
		}
	}

	// look up a class by name, failing with NoClassDefFoundError if it is missing
    static Class class$(String s) {
      try { 
        return Class.forName(s); 
      } catch (ClassNotFoundException ex) { 
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }

	// lazily cached class lookups
	static Class stringClass;		// String.class
	static Class booleanClass; 		//java.lang.Boolean;
	static Class characterClass;	//java.lang.Character;
	static Class byteClass;			//java.lang.Byte;
	static Class shortClass;		//java.lang.Short;
	static Class integerClass;		//java.lang.Integer;
	static Class longClass;			//java.lang.Long;
	static Class floatClass;		//java.lang.Float;
	static Class doubleClass;		//java.lang.Double;
}

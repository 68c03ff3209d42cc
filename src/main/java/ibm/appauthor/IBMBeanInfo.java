package ibm.appauthor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

public class IBMBeanInfo implements BeanInfo {
Method methods[];
Method extendedMethods[];
MethodDescriptor methodDescriptors[];
PropertyDescriptor propertyDescriptors[];

// A collection of propertyDescriptors (same objects as the ones in propertyDescriptors)
// sorted by their "name"s, regardless of locale
PropertyDescriptor propertyLocaleIndependentDescriptors[];

EventSetDescriptor eventSetDescriptors[];

/**
 * The event methods of this bean.
 */
MethodDescriptor eventDescriptors[];

/**
 * The default action for this bean or -1 if
 * no default action is defined.
 */
int defaultActionIndex = -1;
/**
 * The default property for this bean or -1 if
 * no default property is defined.
 */
int defaultPropertyIndex = -1;
/**
 * The default event set for this bean or -1 if
 * no default event set is defined.
 */
int defaultEventSetIndex = -1;
/**
 * The default event for this bean or -1 if
 * no default event is defined.
 */
int defaultEventIndex = -1;
/**
 * The default event descriptor for this bean or -1 if
 * no default event descriptor is defined.
 */
int defaultEventDescriptorIndex = -1;
BeanDescriptor beanDescriptor;
boolean propertyChangeSource = false;
boolean acceptsChildren = false;

public String defaultPaletteCategory =
		IBMBeanSupport.getString(IBMStrings.DefaultCategoryName);

Image icon;
Image smallIcon;

// this defines the minor and major version of the tool when the
// bid WAS GENERATED, not the version of THIS class.
int majorVersion = IBMGlobals.majorVersion;
int minorVersion = IBMGlobals.minorVersion;

// The following values are for storing information about the
// jar file in the bid file and is read in from the bmi file
String[] dependencies = new String[0];
String jarFile;			// bean file name in bmi

// this is a list of previous bean names for a bean
// that only gets used if a file is migrated
String[] previousBeanNames;
// this is a table of previous bean action names for a bean
// for migrating older beans
Hashtable migrateActionNames;
// this is a table of previous bean property names for a bean
// for migrating older beans
Hashtable migratePropertyNames;
// this is a table of previous bean event names for a bean
// for migrating older beans
Hashtable migrateEventNames;
Hashtable appletParameters;

// the next hashtable is a local description or description key for each applet parameter
Hashtable appletParameterDescriptions;

Vector jarContents;

public static String copyright() { return "Copyright 1996,1997 Example Software"; }

IBMBeanInfo() { }

public boolean acceptsChildren() {
	return acceptsChildren;
}

public int getDefaultActionIndex() {
return defaultActionIndex; }

public MethodDescriptor[] getEventDescriptors() {
return eventDescriptors; }

public String [] getDependencies()
{ return dependencies; }

public PropertyDescriptor[] getLocaleIndependentPropertyDescriptors() {
	if (propertyLocaleIndependentDescriptors == null) {
		propertyLocaleIndependentDescriptors = new PropertyDescriptor[propertyDescriptors.length];
		System.arraycopy(propertyDescriptors, 0, propertyLocaleIndependentDescriptors, 0, 
			propertyDescriptors.length);
		IBMUtil.sortCollection(propertyLocaleIndependentDescriptors, IBMGlobals.SortByName, 
			2);
	}
	return propertyLocaleIndependentDescriptors;
}

public PropertyDescriptor[] getPropertyDescriptors() {
return propertyDescriptors; }

public int getDefaultPropertyIndex() {
return defaultPropertyIndex; }

public MethodDescriptor[] getMethodDescriptors() {
return methodDescriptors; }

public EventSetDescriptor[] getEventSetDescriptors() {
return eventSetDescriptors; }

public int getDefaultEventIndex() {
return defaultEventIndex; }

public BeanDescriptor getBeanDescriptor() {
return beanDescriptor; }

public BeanInfo[] getAdditionalBeanInfo() {
return null; }

public Image getIcon(int size) {
return icon; }

public Object scriptStub() {
return null; }

}

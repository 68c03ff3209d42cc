/*
 * Serializes a bean's descriptive metadata to a binary stream and rebuilds it from one. The stream
 * carries a header, the bean descriptor, palette category, icon, actions, properties, event sets,
 * dependencies, migration names and applet parameters, and the read path must consume them in
 * exactly the order the write path emits them. On writing, each checked feature's display name and
 * short description are swapped for generated resource keys, and the original text is collected
 * into a caller-supplied resources vector. On reading, those keys are resolved through
 * locale-specific property bundles found next to the bean. Features whose classes or methods
 * cannot be resolved are dropped, and default indexes are remapped to the surviving, sorted
 * entries.
 */
package ibm.appauthor;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Static helpers only; the write methods and read methods form mirrored pairs, so any change to a
 * field's order or type in one must be made in its partner.
 */
public class IBMBIDFile {
	static int	BID_FILE_TYPE_IDENTIFIER = 0x2E424944;	// the bytes ".BID" when written big-endian
	static short RESERVED = 0x0;
	static short UNSUPPORTED_BID_FILE_FORMAT = 0;
	static short RELEASE_1_1_BID_FILE_FORMAT = 1;

	/**
	 * Writes the sections in the fixed order readBeanInfo expects and reports progress from 10 to
	 * 50 percent when a dialog is given. The beanInfo descriptors are mutated along the way, since
	 * their names and descriptions are replaced by resource keys, and each key/text array is
	 * appended to resources. Any exception is printed and yields false, and in that case the
	 * stream may already hold a partial record.
	 */
	static boolean writeBeanInfoDataToStream(DataOutputStream dos, IBMBeanInfo beanInfo, Vector resources, IBMProgressDialog progressDialog) {
		boolean		success = false;
		int			BIDFileFormatNumber;

		try {
			BIDFileFormatNumber = RELEASE_1_1_BID_FILE_FORMAT;

			// The bean descriptor must come right after the header, because readBeanInfo rebuilds
			// it before reading the category and icon.
			writeHeader(dos, BIDFileFormatNumber);
			writeBeanDescriptor(dos, resources, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(10);
			}

			if (progressDialog != null) {
				progressDialog.percentComplete(15);
			}

			// The icon sits between the category/acceptsChildren pair and the actions, matching
			// where readBeanInfo calls readIconFromStream.
			IBMUtil.writeIconToStream(dos, beanInfo.icon);

			writeActions(dos, resources, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(25);
			}

			writeProperties(dos, resources, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(30);
			}

			writeEventSets(dos, resources, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(35);
			}

			// Dependencies are written before migration info and applet parameters, which is the
			// same order the read side uses.
			writeDependencies(dos, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(40);
			}

			writeMigrationInfo(dos, BIDFileFormatNumber, beanInfo);
			writeAppletParameters(dos, BIDFileFormatNumber, beanInfo);
			if (progressDialog != null) {
				progressDialog.percentComplete(50);
			}
			success = true;
		} catch (Exception e) { e.printStackTrace(); }
		return success;
	}

	/**
	 * Layout: identifier int, minor version int, major version int, format short, reserved short,
	 * then an empty UTF string that readHeader reads and discards. Minor is written before major,
	 * and readHeader reads them in that order.
	 */
	protected static void writeHeader(DataOutputStream dos, int BIDFileFormatNumber) throws IOException {
		dos.writeInt(BID_FILE_TYPE_IDENTIFIER);
		dos.writeInt(IBMGlobals.minorVersion);
		dos.writeInt(IBMGlobals.majorVersion);
		dos.writeShort(RELEASE_1_1_BID_FILE_FORMAT);
		dos.writeShort(RESERVED);
		dos.writeUTF("");
	}

	/**
	 * Appends one six-entry array of alternating key and original text: bean name, bean
	 * description and palette category. The descriptor's display name and description are replaced
	 * by their keys before writeFeatureDescriptor runs, so the stream carries keys and not text.
	 */
	protected static void writeBeanDescriptor(DataOutputStream dos, Vector resources, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		String		keyBeanName = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixBeanName);
		String		keyBeanDescription = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixBeanDescription);
		String		keyCategory = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixCategory);
		String[]	resourceNames = new String[6];

		resources.addElement(resourceNames);
		resourceNames[0] = keyBeanName;
		resourceNames[1] = beanInfo.beanDescriptor.getDisplayName();
		beanInfo.beanDescriptor.setDisplayName(keyBeanName);
		resourceNames[2] = keyBeanDescription;
		resourceNames[3] = beanInfo.beanDescriptor.getShortDescription();
		beanInfo.beanDescriptor.setShortDescription(keyBeanDescription);

		// The bean class comes first because readBeanDescriptor returns null when it cannot
		// resolve it, and the customizer class may be null.
		writeClass(dos, BIDFileFormatNumber, beanInfo.beanDescriptor.getBeanClass());
		writeClass(dos, BIDFileFormatNumber, beanInfo.beanDescriptor.getCustomizerClass());
		writeFeatureDescriptor(dos, BIDFileFormatNumber, beanInfo.beanDescriptor);
		resourceNames[4] = keyCategory;
		resourceNames[5] = beanInfo.defaultPaletteCategory;
		// Only the category key goes to the stream; readGenericBeanInformation resolves it back to
		// the text through the bundles.
		dos.writeUTF(keyCategory);
		dos.writeBoolean(beanInfo.acceptsChildren);
	}

	/**
	 * Common trailer for every descriptor: name, display name, short description, hidden flag,
	 * expert flag. writeUTF needs non-null strings here.
	 */
	protected static void writeFeatureDescriptor(DataOutputStream dos, int BIDFileFormatNumber, FeatureDescriptor fd) throws IOException {
		dos.writeUTF(fd.getName());
		dos.writeUTF(fd.getDisplayName());
		dos.writeUTF(fd.getShortDescription());
		dos.writeBoolean(fd.isHidden());
		dos.writeBoolean(fd.isExpert());
	}

	/**
	 * Runs two passes over methodDescriptors. The first pass keys the checked methods and counts
	 * them, so the count and default index can be written before any descriptor. The second pass
	 * writes only those same checked methods. The default index is remapped to its position among
	 * the checked ones: with methods 0 to 4, only 1, 3 and 4 checked and a default of 3, the value
	 * written is 1. The result is -1 when the default is unchecked or unset.
	 */
	protected static void writeActions(DataOutputStream dos, Vector resources, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		String[]				resourceNames;
		ParameterDescriptor[]	pds;
		int						numMethodsToWrite = 0, defaultActionIndex = -1;
		int						j;
		String					uniqueKey, keyActionName, keyActionDescription, keyParameterName;

		for (int i = 0; i < beanInfo.methodDescriptors.length; i++) {
			MethodDescriptor md = beanInfo.methodDescriptors[i];
			if (IBMUtil.getBooleanFeatureAttribute(md, IBMGlobals.FeatureChecked)) {
				pds = md.getParameterDescriptors();
				if (pds == null) {
					pds = new ParameterDescriptor[0];
				}
				uniqueKey = getUniqueActionKey(md);
				keyActionName = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixActionName) + uniqueKey;
				keyActionDescription = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixActionDescription) + uniqueKey;
				// Array layout is four entries for the action name and description, plus a
				// key/text pair for each parameter. A two-parameter action therefore needs 8
				// slots.
				resourceNames = new String[4 + (pds.length * 2)];
				resources.addElement(resourceNames);
				resourceNames[0] = keyActionName;
				resourceNames[1] = md.getDisplayName();
				resourceNames[2] = keyActionDescription;
				resourceNames[3] = md.getShortDescription();
				md.setDisplayName(keyActionName);
				md.setShortDescription(keyActionDescription);
				for (j = 0; j < pds.length; j++) {
					// Parameter keys are numbered from 1, so the first parameter of an action
					// keyed "setSizeintint" gets that key with "1" appended after the parameter
					// prefix.
					keyParameterName = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixParameterName) + uniqueKey + Integer.toString(j + 1);
					resourceNames[4 + (j * 2)] = keyParameterName;
					resourceNames[4 + (j * 2) + 1] = pds[j].getDisplayName();
					pds[j].setDisplayName(keyParameterName);
				}
				if (i == beanInfo.defaultActionIndex) {
					defaultActionIndex = numMethodsToWrite;
				}
				numMethodsToWrite++;
			}
		}
		dos.writeInt(defaultActionIndex);
		dos.writeInt(numMethodsToWrite);
		for (int i = 0; i < beanInfo.methodDescriptors.length; i++) {
			MethodDescriptor md = beanInfo.methodDescriptors[i];
			if (IBMUtil.getBooleanFeatureAttribute(md, IBMGlobals.FeatureChecked)) {
				writeMethodDescriptor(dos, BIDFileFormatNumber, md);
			}
		}
	}

	/**
	 * Layout is the method reference, the parameter count, one feature descriptor per parameter,
	 * then the method's own feature descriptor. A null parameter array is written as a count of 0.
	 */
	protected static void writeMethodDescriptor(DataOutputStream dos, int BIDFileFormatNumber, MethodDescriptor md) throws IOException {
		ParameterDescriptor[] pds = md.getParameterDescriptors();

		writeMethod(dos, BIDFileFormatNumber, md.getMethod());
		if (pds != null) {
			dos.writeInt(pds.length);
		} else {
			dos.writeInt(0);
		}
		if (pds != null) {
			for (int i = 0; i < pds.length; i++) {
				writeFeatureDescriptor(dos, BIDFileFormatNumber, pds[i]);
			}
		}
		writeFeatureDescriptor(dos, BIDFileFormatNumber, md);
	}

	/**
	 * Parameter descriptors carry only the common feature fields.
	 */
	protected static void writeParameterDescriptor(DataOutputStream dos, int BIDFileFormatNumber, ParameterDescriptor pd) throws IOException {
		writeFeatureDescriptor(dos, BIDFileFormatNumber, pd);
	}

	/**
	 * Follows the same two-pass scheme as writeActions: the checked properties are keyed and
	 * counted, and the default index is remapped among them, before any descriptor is written.
	 * Keys are the property name followed by the type's class name, the same value
	 * getUniquePropertyKey builds.
	 */
	protected static void writeProperties(DataOutputStream dos, Vector resources, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		int							numPropertiesToWrite = 0, defaultPropertyIndex = -1;
		String[]					resourceNames;
		String						key;

		for (int i = 0; i < beanInfo.propertyDescriptors.length; i++) {
			PropertyDescriptor pd = beanInfo.propertyDescriptors[i];
			if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.FeatureChecked)) {
				key = pd.getName() + pd.getPropertyType().getName();
				String keyPropertyName = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixPropertyName) + key;
				String keyPropertyDescription = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixPropertyDescription) + key;
				resourceNames = new String[4];
				resources.addElement(resourceNames);
				resourceNames[0] = keyPropertyName;
				resourceNames[1] = pd.getDisplayName();
				resourceNames[2] = keyPropertyDescription;
				resourceNames[3] = pd.getShortDescription();
				pd.setDisplayName(keyPropertyName);
				pd.setShortDescription(keyPropertyDescription);
				if (i == beanInfo.defaultPropertyIndex) {
					defaultPropertyIndex = numPropertiesToWrite;
				}
				numPropertiesToWrite++;
			}
		}
		dos.writeInt(defaultPropertyIndex);
		dos.writeInt(numPropertiesToWrite);
		for (int i = 0; i < beanInfo.propertyDescriptors.length; i++) {
			PropertyDescriptor pd = beanInfo.propertyDescriptors[i];
			if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.FeatureChecked)) {
				// A leading boolean tells readProperties which reader to use.
				// IndexedPropertyDescriptor must be tested first because it is a subclass of
				// PropertyDescriptor.
				if (pd instanceof IndexedPropertyDescriptor) {
					dos.writeBoolean(true);
					writeIndexedPropertyDescriptor(dos, BIDFileFormatNumber, (IndexedPropertyDescriptor) pd);
				} else {
					dos.writeBoolean(false);
					writePropertyDescriptor(dos, BIDFileFormatNumber, pd);
				}
			}
		}
	}

	/**
	 * After the type, the read and write methods, the editor class and the name come two JavaBeans
	 * flags and three attribute flags, then the feature trailer. skipPropertyAttributes depends on
	 * there being exactly five booleans before that trailer.
	 */
	protected static void writePropertyDescriptor(DataOutputStream dos, int BIDFileFormatNumber, PropertyDescriptor pd) throws IOException {
		writeClass(dos, BIDFileFormatNumber, pd.getPropertyType());
		writeMethod(dos, BIDFileFormatNumber, pd.getReadMethod());
		writeMethod(dos, BIDFileFormatNumber, pd.getWriteMethod());
		writeClass(dos, BIDFileFormatNumber, pd.getPropertyEditorClass());
		dos.writeUTF(pd.getName());
		dos.writeBoolean(pd.isBound());
		dos.writeBoolean(pd.isConstrained());
		// write boolean for ShowInConnector attribute
		dos.writeBoolean(IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ShowInConnector));
		// write boolean for ShowInProperties attribute
		dos.writeBoolean(IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ShowInProperties));
		// write boolean for ExtendedProperty attribute
		dos.writeBoolean(IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty));
		writeFeatureDescriptor(dos, BIDFileFormatNumber, pd);
	}

	/**
	 * The indexed fields come first, followed by the full plain property record, and
	 * readIndexedPropertyDescriptor reads them in this same order.
	 */
	protected static void writeIndexedPropertyDescriptor(DataOutputStream dos, int BIDFileFormatNumber, IndexedPropertyDescriptor pd) throws IOException {
		writeClass(dos, BIDFileFormatNumber, pd.getIndexedPropertyType());
		writeMethod(dos, BIDFileFormatNumber, pd.getIndexedReadMethod());
		writeMethod(dos, BIDFileFormatNumber, pd.getIndexedWriteMethod());
		writePropertyDescriptor(dos, BIDFileFormatNumber, pd);
	}

	/**
	 * An event set is written when at least one of its listener methods is checked, and only
	 * checked listener methods get resource keys. The default event is recorded as a pair: the
	 * set's position among the written sets, and the listener's index j within that set's listener
	 * array. For example, if set 0 is skipped and the default is listener 2 of set 1, the pair
	 * written is (0, 2).
	 */
	protected static void writeEventSets(DataOutputStream dos, Vector resources, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		String					uniqueKey, keyEventName;
		MethodDescriptor[]		events;
		MethodDescriptor		md, mdDefaultEvent = null;
		EventSetDescriptor		esd;
		int						numEventSetsToWrite = 0, defaultEventSetIndex = -1, defaultEventDescriptorIndex = -1;
		String[]				resourceNames;

		// defaultEventIndex refers to beanInfo.eventDescriptors, and the matching descriptor is
		// located below by reference identity rather than by name.
		if (beanInfo.defaultEventIndex != -1) {
			mdDefaultEvent = beanInfo.eventDescriptors[beanInfo.defaultEventIndex];
		}

		for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
			esd = beanInfo.eventSetDescriptors[i];
			boolean eventIsChecked = false;
			events = esd.getListenerMethodDescriptors();
			for (int j = 0; j < events.length; j++) {
				md = events[j];
				if (IBMUtil.getBooleanFeatureAttribute(md, IBMGlobals.FeatureChecked)) {
					uniqueKey = getUniqueEventKey(esd, md);
					keyEventName = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixEventName) + uniqueKey;
					String keyEventDescription = IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyPrefixEventDescription) + uniqueKey;
					resourceNames = new String[4];
					resources.addElement(resourceNames);
					resourceNames[0] = keyEventName;
					resourceNames[1] = md.getDisplayName();
					resourceNames[2] = keyEventDescription;
					resourceNames[3] = md.getShortDescription();
					md.setDisplayName(keyEventName);
					md.setShortDescription(keyEventDescription);
					eventIsChecked = true;
					if (md == mdDefaultEvent) {
						defaultEventSetIndex = numEventSetsToWrite;
						defaultEventDescriptorIndex = j;
					}
				}
			}
			if (eventIsChecked) {
				numEventSetsToWrite++;
			}
		}

		dos.writeInt(defaultEventSetIndex);
		dos.writeInt(defaultEventDescriptorIndex);
		dos.writeInt(numEventSetsToWrite);

		// This pass repeats the checked test so that exactly the numEventSetsToWrite sets counted
		// above are written.
		for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
			esd = beanInfo.eventSetDescriptors[i];
			events = esd.getListenerMethodDescriptors();
			boolean eventsIsChecked = false;
			for (int j=0; j < events.length; j++) {
				if (IBMUtil.getBooleanFeatureAttribute(events[j], IBMGlobals.FeatureChecked)) {
					eventsIsChecked = true;
				}
			}
			if (eventsIsChecked) {
				writeEventSetDescriptor(dos, BIDFileFormatNumber, esd);
			}
		}		
	}

	/**
	 * Every listener method is written, checked or not, and each one is followed by its
	 * FeatureChecked flag. readEventSetDescriptor reads that flag back after each method
	 * descriptor.
	 */
	protected static void writeEventSetDescriptor(DataOutputStream dos, int BIDFileFormatNumber, EventSetDescriptor esd) throws IOException {
		esd.getListenerMethods();
		MethodDescriptor[] mds = esd.getListenerMethodDescriptors();

		writeClass(dos, BIDFileFormatNumber, esd.getListenerType());
		writeMethod(dos, BIDFileFormatNumber, esd.getAddListenerMethod());
		writeMethod(dos, BIDFileFormatNumber, esd.getRemoveListenerMethod());
		dos.writeUTF(esd.getName());
		dos.writeBoolean(esd.isUnicast());
		dos.writeBoolean(esd.isInDefaultEventSet());
		dos.writeInt(mds.length);
		for (int i = 0; i < mds.length; i++) {
			writeMethodDescriptor(dos, BIDFileFormatNumber, mds[i]);
			// write boolean for FeatureChecked attribute
			dos.writeBoolean(IBMUtil.getBooleanFeatureAttribute(mds[i], IBMGlobals.FeatureChecked));
		}
		writeFeatureDescriptor(dos, BIDFileFormatNumber, esd);
	}

	/**
	 * Four sections, each a count followed by entries. Previous bean names are single strings, and
	 * the action, property and event maps are old/new string pairs written in the Hashtable's
	 * enumeration order. A null array or map is written as a count of 0.
	 */
	protected static void	writeMigrationInfo(DataOutputStream dos, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		int			i;
		String		s;
		Enumeration	e;

		if (beanInfo.previousBeanNames != null) {
			dos.writeInt(beanInfo.previousBeanNames.length);
			for (i = 0; i < beanInfo.previousBeanNames.length; i++) {
				dos.writeUTF(beanInfo.previousBeanNames[i]);
			}
		} else {
			dos.writeInt(0);
		}
		if (beanInfo.migrateActionNames != null) {
			dos.writeInt(beanInfo.migrateActionNames.size());
			e = beanInfo.migrateActionNames.keys();
			while (e.hasMoreElements()) {
				s = (String) e.nextElement();
				dos.writeUTF(s);
				dos.writeUTF((String) beanInfo.migrateActionNames.get(s));
			}
		} else {
			dos.writeInt(0);
		}
		if (beanInfo.migratePropertyNames != null) {
			dos.writeInt(beanInfo.migratePropertyNames.size());
			e = beanInfo.migratePropertyNames.keys();
			while (e.hasMoreElements()) {
				s = (String) e.nextElement();
				dos.writeUTF(s);
				dos.writeUTF((String) beanInfo.migratePropertyNames.get(s));
			}
		} else {
			dos.writeInt(0);
		}
		if (beanInfo.migrateEventNames != null) {
			dos.writeInt(beanInfo.migrateEventNames.size());
			e = beanInfo.migrateEventNames.keys();
			while (e.hasMoreElements()) {
				s = (String) e.nextElement();
				dos.writeUTF(s);
				dos.writeUTF((String) beanInfo.migrateEventNames.get(s));
			}
		} else {
			dos.writeInt(0);
		}
	}

	/**
	 * Each parameter is written as three strings: its name, its value, and its description taken
	 * from appletParameterDescriptions under the same name.
	 */
	protected static void	writeAppletParameters(DataOutputStream dos, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		Enumeration	e;
		String		s;

		if (beanInfo.appletParameters == null) {
			dos.writeInt(0);
		} else {
			dos.writeInt(beanInfo.appletParameters.size());
			e = beanInfo.appletParameters.keys();
			while (e.hasMoreElements()) {
				s = (String) e.nextElement();
				dos.writeUTF(s);
				dos.writeUTF((String) beanInfo.appletParameters.get(s));
				dos.writeUTF((String) beanInfo.appletParameterDescriptions.get(s));
			}
		}
	}

	/**
	 * Written as a count followed by one UTF string per entry; readDependencies mirrors this.
	 */
	protected static void writeDependencies(DataOutputStream dos, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		dos.writeInt(beanInfo.dependencies.length);
		for (int i = 0; i < beanInfo.dependencies.length; i++) {
			dos.writeUTF(beanInfo.dependencies[i]);
		}
	}

	/**
	 * A null class is written as primitive=true with an empty name, and readClass turns the empty
	 * name back into null. The primitive flag lets readClass resolve names such as "int" that
	 * Class.forName alone cannot.
	 */
	protected static void writeClass(DataOutputStream dos, int BIDFileFormatNumber, Class clsClass) throws IOException {
		if (clsClass == null) {
			dos.writeBoolean(true);
			dos.writeUTF("");
			return;
		}
		dos.writeBoolean(clsClass.isPrimitive());
		dos.writeUTF(clsClass.getName());
	}

	/**
	 * A null method is written as an empty name with nothing after it. Otherwise the name is
	 * followed by the declaring class, the parameter count and each parameter class. readMethod
	 * relies on the empty name to know that no further fields follow.
	 */
	protected static void writeMethod(DataOutputStream dos, int BIDFileFormatNumber, Method m) throws IOException {
		if (m == null) {
			dos.writeUTF("");
			return;
		}
		Class[] params = m.getParameterTypes();

		dos.writeUTF(m.getName());
		writeClass(dos, BIDFileFormatNumber, m.getDeclaringClass());
		dos.writeInt(params.length);
		for (int i = 0; i < params.length; i++) {
			writeClass(dos, BIDFileFormatNumber, params[i]);
		}
	}

	/**
	 * Opens the named entry through the jar reader, reads every section in write order, and
	 * resolves resource keys against the bundles found for sBeanName. It returns null when the
	 * header or format is wrong, when the bean class is unresolvable, or when any exception
	 * occurs, such as a negative count from readCount. The stream is closed in every case.
	 */
	public static IBMBeanInfo readBeanInfo(String sBeanName, IBMJarReaderWriter jr) {
		FilterInputStream	is = null;
		try {
			IBMBeanInfo  	beanInfo = null;
			is = jr.readFileOrBean(sBeanName);
			DataInputStream	dis = new DataInputStream(is);
			Vector			resBundles = getBIDFileResourceBundleNames(sBeanName, jr);
			int				BIDFileFormatNumber;

			beanInfo = new IBMBeanInfo();
			// The jar file name is derived by swapping the ".bmi" suffix, so "Widgets.bmi" gives
			// "Widgets.jar". An entry from "JavaPackages.bmi" gets no jar file.
			if (jr.jarName.endsWith("JavaPackages.bmi")) {
				beanInfo.jarFile = null;
			} else {
				beanInfo.jarFile = jr.jarName.substring(0, jr.jarName.length() - ".bmi".length()) + ".jar";
			}

			BIDFileFormatNumber = readHeader(dis, beanInfo);
			if (BIDFileFormatNumber == UNSUPPORTED_BID_FILE_FORMAT) {
				return null;
			}

			beanInfo.beanDescriptor = readBeanDescriptor(dis, BIDFileFormatNumber, jr, resBundles);
			if (beanInfo.beanDescriptor == null) {
				return null;
			}
			readGenericBeanInformation(dis, BIDFileFormatNumber, beanInfo, jr, resBundles);
			beanInfo.icon = IBMUtil.readIconFromStream(dis);
			// A stream with no icon falls back to the shared part image, so callers receive a
			// non-null icon whenever that image loads.
			if (beanInfo.icon == null) {
				beanInfo.icon = IBMUtil.getImage(IBMGlobals.part);
			}
			readActions(dis, BIDFileFormatNumber, beanInfo, jr, resBundles);
			readProperties(dis, BIDFileFormatNumber, beanInfo, jr, resBundles);
			readEventSets(dis, BIDFileFormatNumber, beanInfo, jr, resBundles);
			readDependencies(dis, BIDFileFormatNumber, beanInfo);
			readMigrationInfo(dis, BIDFileFormatNumber, beanInfo);
			readAppletParameters(dis, BIDFileFormatNumber, beanInfo);

			return beanInfo;
		} catch (Exception e) { e.printStackTrace(); } finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ie) {
					ie.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Returns RELEASE_1_1_BID_FILE_FORMAT only if both the identifier and the format short match;
	 * otherwise it returns UNSUPPORTED_BID_FILE_FORMAT, which is 0. The version numbers are stored
	 * on p_beanInfo before the format check, so a rejected stream can still have set them.
	 */
	static int readHeader(DataInputStream dis, IBMBeanInfo p_beanInfo) throws IOException {
		int			identifier;
		int			minor, major;
		short		BIDFileFormatNumber = UNSUPPORTED_BID_FILE_FORMAT;

		identifier = dis.readInt();
		if (identifier != BID_FILE_TYPE_IDENTIFIER) {
			return UNSUPPORTED_BID_FILE_FORMAT;
		}
		minor = dis.readInt();
		major = dis.readInt();
		p_beanInfo.minorVersion = minor;
		p_beanInfo.majorVersion = major;
		BIDFileFormatNumber = dis.readShort();
		if (BIDFileFormatNumber != RELEASE_1_1_BID_FILE_FORMAT) {
			return UNSUPPORTED_BID_FILE_FORMAT;
		}
		// reserved field and user data are skipped
		dis.readShort();
		dis.readUTF();
		return BIDFileFormatNumber;
	}

	/**
	 * The customizer class is read only after the bean class resolves, so a null return leaves the
	 * stream mid-record; readBeanInfo then abandons it.
	 */
	static BeanDescriptor readBeanDescriptor(DataInputStream dis, int BIDFileFormatNumber, IBMJarReaderWriter jr, Vector resBundles) throws IOException {
		BeanDescriptor	bd;
		Class			clsBeanClass, clsCustomizerClass;

		clsBeanClass = readClass(dis, BIDFileFormatNumber);
		if (clsBeanClass == null) {
			return null;
		}
		clsCustomizerClass = readClass(dis, BIDFileFormatNumber);
		bd = new BeanDescriptor(clsBeanClass, clsCustomizerClass);
		readFeatureDescriptor(dis, BIDFileFormatNumber, bd);
		// The stream holds resource keys, and the lookup swaps each key for localized text. When
		// no bundle has the key, the key itself is kept.
		bd.setDisplayName(getStringFromResource(jr, resBundles, bd.getDisplayName()));
		bd.setShortDescription(getStringFromResource(jr, resBundles, bd.getShortDescription()));
		return bd;
	}

	/**
	 * Reads the category key and acceptsChildren flag that writeBeanDescriptor put after the
	 * feature trailer, then resolves the category through the bundles.
	 */
	static void readGenericBeanInformation(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo p_beanInfo, IBMJarReaderWriter jr, Vector resBundles) throws IOException {
		p_beanInfo.defaultPaletteCategory = dis.readUTF();
		p_beanInfo.acceptsChildren = dis.readBoolean();
		p_beanInfo.defaultPaletteCategory = getStringFromResource(jr, resBundles, p_beanInfo.defaultPaletteCategory);
	}

	protected static void readFeatureDescriptor(DataInputStream dis, int BIDFileFormatNumber, FeatureDescriptor p_fd) throws IOException {
		p_fd.setName(dis.readUTF());
		p_fd.setDisplayName(dis.readUTF());
		p_fd.setShortDescription(dis.readUTF());
		p_fd.setHidden(dis.readBoolean());
		p_fd.setExpert(dis.readBoolean());
	}

	/**
	 * Method descriptors whose methods no longer resolve come back as null. Those are counted,
	 * skipped during localization and removed afterwards. The default action is captured by
	 * reference before compaction and the sort by display name, and then found again by identity.
	 * A default index that is out of range or points at a null entry leaves defaultActionIndex at
	 * -1.
	 */
	static void readActions(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo, IBMJarReaderWriter jr, Vector resBundles) throws IOException {
		int					i, j, numMdsToRead, numNullMDs = 0;
		String				displayName, shortDescription;
		ParameterDescriptor	pds[];
		MethodDescriptor	md = null;
		boolean				readCorrectly;

		beanInfo.defaultActionIndex = dis.readInt();
		// readCount rejects negative counts, so a corrupt length stops the whole read instead of
		// allocating from garbage.
		numMdsToRead = readCount(dis);
		Vector vMethodDescriptors = new Vector<>();
		for (i = 0; i < numMdsToRead; i++) {
			vMethodDescriptors.addElement(readMethodDescriptor(dis, BIDFileFormatNumber));
		}
		beanInfo.methodDescriptors = new MethodDescriptor[vMethodDescriptors.size()];
		vMethodDescriptors.copyInto(beanInfo.methodDescriptors);
		for (i = 0; i < beanInfo.methodDescriptors.length; i++) {
			if (beanInfo.methodDescriptors[i] != null) {
				displayName = getStringFromResource(jr, resBundles, beanInfo.methodDescriptors[i].getDisplayName());
				beanInfo.methodDescriptors[i].setDisplayName(displayName);
				shortDescription = getStringFromResource(jr, resBundles, beanInfo.methodDescriptors[i].getShortDescription());
				beanInfo.methodDescriptors[i].setShortDescription(shortDescription);
				pds = beanInfo.methodDescriptors[i].getParameterDescriptors();
				for (j = 0; j < pds.length; j++) {
					displayName = getStringFromResource(jr, resBundles, pds[j].getDisplayName());
					pds[j].setDisplayName(displayName);
				}
			} else {
				numNullMDs++;
			}
		}
		if ((beanInfo.defaultActionIndex > -1) && (beanInfo.defaultActionIndex < beanInfo.methodDescriptors.length)) {
			md = beanInfo.methodDescriptors[beanInfo.defaultActionIndex];
		}
		// Compaction keeps the original relative order. For example, entries [A, null, B] become
		// [A, B].
		if (numNullMDs > 0) {
			MethodDescriptor	newMethodDescriptors[] = new MethodDescriptor[beanInfo.methodDescriptors.length - numNullMDs];
			int					newMethodDescriptorIndex = 0;

			for (i = 0; i < beanInfo.methodDescriptors.length; i++) {
				if (beanInfo.methodDescriptors[i] != null) {
					newMethodDescriptors[newMethodDescriptorIndex] = beanInfo.methodDescriptors[i];
					newMethodDescriptorIndex++;
				}
			}
			beanInfo.methodDescriptors = newMethodDescriptors;
		}
		// Sorting happens after the default action is captured, because the default's position
		// changes when the array is reordered.
		IBMUtil.sortCollection(beanInfo.methodDescriptors, IBMGlobals.SortByDisplayName, 0);
		if (md != null) {
			readCorrectly = false;
			for (i = 0; i < beanInfo.methodDescriptors.length; i++) {
				if (beanInfo.methodDescriptors[i] == md) {
					beanInfo.defaultActionIndex = i;
					readCorrectly = true;
					break;
				}
			}
			if (!readCorrectly) {
				return;	
			}
		} else {
			beanInfo.defaultActionIndex = -1;
		}
	}

	/**
	 * When the method cannot be resolved, its parameter descriptors and feature trailer are still
	 * consumed, and the trailer goes into a throwaway descriptor, so the next record starts at the
	 * right byte.
	 */
	protected static MethodDescriptor readMethodDescriptor(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		Method				m;
		int					numPDsToRead;
		MethodDescriptor	md;

		m = readMethod(dis, BIDFileFormatNumber);
		numPDsToRead = readCount(dis);
		Vector vParameterDescriptors = new Vector<>();
		for (int i = 0; i < numPDsToRead; i++) {
			vParameterDescriptors.addElement(readParameterDescriptor(dis, BIDFileFormatNumber));
		}
		ParameterDescriptor[] pds = new ParameterDescriptor[vParameterDescriptors.size()];
		vParameterDescriptors.copyInto(pds);
		if (m != null) {
			md = new MethodDescriptor(m, pds);
			readFeatureDescriptor(dis, BIDFileFormatNumber, md);
		} else {
			md = null;
			readFeatureDescriptor(dis, BIDFileFormatNumber, new FeatureDescriptor());
		}
		return md;	
	}

	/**
	 * Only the common feature fields are stored for a parameter.
	 */
	protected static ParameterDescriptor readParameterDescriptor(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		ParameterDescriptor	pd;

		pd = new ParameterDescriptor();
		readFeatureDescriptor(dis, BIDFileFormatNumber, pd);
		return pd;
	}

	/**
	 * A leading boolean per entry selects the indexed or plain reader, mirroring writeProperties.
	 * Unresolvable or invalid properties arrive as null and are dropped. The default property is
	 * tracked by identity through compaction and the display-name sort, in the same way
	 * readActions tracks the default action.
	 */
	static void readProperties(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo, IBMJarReaderWriter jr, Vector resBundles) throws IOException {
		int					i, numPropertiesToRead, numNullPDs = 0;
		String				displayName, shortDescription;
		PropertyDescriptor	pd = null;
		boolean				readCorrectly;

		beanInfo.defaultPropertyIndex = dis.readInt();
		numPropertiesToRead = readCount(dis);
		Vector vPropertyDescriptors = new Vector<>();
		for (i = 0; i < numPropertiesToRead; i++) {
			if (dis.readBoolean()) {
				vPropertyDescriptors.addElement(readIndexedPropertyDescriptor(dis, BIDFileFormatNumber));
			} else {
				vPropertyDescriptors.addElement(readPropertyDescriptor(dis, BIDFileFormatNumber));
			}
		}
		beanInfo.propertyDescriptors = new PropertyDescriptor[vPropertyDescriptors.size()];
		vPropertyDescriptors.copyInto(beanInfo.propertyDescriptors);
		for (i = 0; i < beanInfo.propertyDescriptors.length; i++) {
			if (beanInfo.propertyDescriptors[i] != null) {
				displayName = getStringFromResource(jr, resBundles, beanInfo.propertyDescriptors[i].getDisplayName());
				beanInfo.propertyDescriptors[i].setDisplayName(displayName);
				shortDescription = getStringFromResource(jr, resBundles, beanInfo.propertyDescriptors[i].getShortDescription());
				beanInfo.propertyDescriptors[i].setShortDescription(shortDescription);
			} else {
				numNullPDs++;
			}
		}
		if ((beanInfo.defaultPropertyIndex > -1) && (beanInfo.defaultPropertyIndex < beanInfo.propertyDescriptors.length)) {
			pd = beanInfo.propertyDescriptors[beanInfo.defaultPropertyIndex];
		}
		if (numNullPDs > 0) {
			int newPropertyDescriptorIndex = 0;
			PropertyDescriptor newPropertyDescriptors[] = new PropertyDescriptor[beanInfo.propertyDescriptors.length - numNullPDs];
			for (i = 0; i < beanInfo.propertyDescriptors.length; i++) {
				if (beanInfo.propertyDescriptors[i] != null) {
					newPropertyDescriptors[newPropertyDescriptorIndex] = beanInfo.propertyDescriptors[i];
					newPropertyDescriptorIndex++;
				}
			}
			beanInfo.propertyDescriptors = newPropertyDescriptors;
		}
		IBMUtil.sortCollection(beanInfo.propertyDescriptors, IBMGlobals.SortByDisplayName, 0);

		if (pd != null) {
			readCorrectly = false;
			for (i = 0; i < beanInfo.propertyDescriptors.length; i++) {
				if (beanInfo.propertyDescriptors[i] == pd) {
					beanInfo.defaultPropertyIndex = i;
					readCorrectly = true;
					break;
				}
			}
			if (!readCorrectly) {
				return;	
			}
		} else {
			beanInfo.defaultPropertyIndex = -1;
		}
	}

	/**
	 * The fields are consumed in writePropertyDescriptor's order. When the JavaBeans constructor
	 * rejects the name and accessor pair, skipPropertyAttributes consumes the remaining five flags
	 * and the trailer so the stream stays aligned.
	 */
	protected static PropertyDescriptor readPropertyDescriptor(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		Class				clsPropertyType, clsPropertyEditor;
		Method				mRead, mWrite;
		PropertyDescriptor	pd = null;
		String				name;

		clsPropertyType = readClass(dis, BIDFileFormatNumber);
		mRead = readMethod(dis, BIDFileFormatNumber);
		mWrite = readMethod(dis, BIDFileFormatNumber);
		clsPropertyEditor = readClass(dis, BIDFileFormatNumber);
		name = dis.readUTF();
		try {
			pd = new PropertyDescriptor(name, mRead, mWrite);
		} catch (IntrospectionException e) {
			e.printStackTrace();
		}
		if (pd == null) {
			skipPropertyAttributes(dis, BIDFileFormatNumber);
			return null;
		}
		pd.setPropertyEditorClass(clsPropertyEditor);
		pd.setBound(dis.readBoolean());
		pd.setConstrained(dis.readBoolean());
		pd.setValue(IBMGlobals.ShowInConnector, new Boolean(dis.readBoolean()));
		pd.setValue(IBMGlobals.ShowInProperties, new Boolean(dis.readBoolean()));
		pd.setValue(IBMGlobals.ExtendedProperty, new Boolean(dis.readBoolean()));
		readFeatureDescriptor(dis, BIDFileFormatNumber, pd);

		// A property with neither accessor resolved is discarded, and readProperties drops null
		// entries.
		if ((pd.getReadMethod() == null) && (pd.getWriteMethod() == null)) {
			pd = null;
		}
		return pd;
	}

	/**
	 * The indexed type and indexed accessors come first, followed by the same fields as a plain
	 * property. A constructor failure skips the remaining attributes exactly as in
	 * readPropertyDescriptor.
	 */
	protected static IndexedPropertyDescriptor readIndexedPropertyDescriptor(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		Class						clsIndexedPropertyType, clsPropertyType, clsPropertyEditor;
		IndexedPropertyDescriptor	pd = null;

		clsIndexedPropertyType = readClass(dis, BIDFileFormatNumber);
		Method mReadIndexedMethod = readMethod(dis, BIDFileFormatNumber);
		Method mWriteIndexedMethod = readMethod(dis, BIDFileFormatNumber);
		clsPropertyType = readClass(dis, BIDFileFormatNumber);
		Method mRead = readMethod(dis, BIDFileFormatNumber);
		Method mWrite = readMethod(dis, BIDFileFormatNumber);
		clsPropertyEditor = readClass(dis, BIDFileFormatNumber);
		String name = dis.readUTF();
		try {
			pd = new IndexedPropertyDescriptor(name, mRead, mWrite, mReadIndexedMethod, mWriteIndexedMethod);
		} catch (IntrospectionException ie) {
			ie.printStackTrace();
		}
		if (pd == null) {
			skipPropertyAttributes(dis, BIDFileFormatNumber);
			return null;
		}
		pd.setPropertyEditorClass(clsPropertyEditor);
		pd.setBound(dis.readBoolean());
		pd.setConstrained(dis.readBoolean());
		pd.setValue(IBMGlobals.ShowInConnector, new Boolean(dis.readBoolean()));
		pd.setValue(IBMGlobals.ShowInProperties, new Boolean(dis.readBoolean()));
		pd.setValue(IBMGlobals.ExtendedProperty, new Boolean(dis.readBoolean()));
		readFeatureDescriptor(dis, BIDFileFormatNumber, pd);
		return pd;
	}

	/**
	 * Reads the default set and listener index pair written by writeEventSets, then the event sets
	 * themselves, discarding any that come back null. The default set index is shifted to account
	 * for the removed sets. It then collects the checked listener methods of every set into one
	 * flat eventDescriptors array, localizes them and sorts them by display name. The default
	 * listener is located by reference in that array.
	 */
	static void readEventSets(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo, IBMJarReaderWriter jr, Vector resBundles) throws IOException {
		int						eventIndex, numEventSetsToRead, numNullESDs = 0;
		MethodDescriptor[]		mds, tmpEventDescriptors;
		MethodDescriptor		md = null;

		beanInfo.defaultEventSetIndex = dis.readInt();
		beanInfo.defaultEventDescriptorIndex = dis.readInt();
		numEventSetsToRead = readCount(dis);
		Vector vEventSetDescriptors = new Vector<>();
		for (int i = 0; i < numEventSetsToRead; i++) {
			vEventSetDescriptors.addElement(readEventSetDescriptor(dis, BIDFileFormatNumber));
		}
		beanInfo.eventSetDescriptors = new EventSetDescriptor[vEventSetDescriptors.size()];
		vEventSetDescriptors.copyInto(beanInfo.eventSetDescriptors);
		for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
			if (beanInfo.eventSetDescriptors[i] == null) {
				numNullESDs++;
			}
		}
		if (numNullESDs > 0) {
			int newEventSetIndex = 0;
			int newDefaultEventSetIndex = -1;
			EventSetDescriptor newEventSetDescriptors[] = new EventSetDescriptor[beanInfo.eventSetDescriptors.length - numNullESDs];
			for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
				if (beanInfo.eventSetDescriptors[i] != null) {
					if (i == beanInfo.defaultEventSetIndex) {
						newDefaultEventSetIndex = newEventSetIndex;
					}
					newEventSetDescriptors[newEventSetIndex] = beanInfo.eventSetDescriptors[i];
					newEventSetIndex++;
				}
			}
			beanInfo.eventSetDescriptors = newEventSetDescriptors;
			beanInfo.defaultEventSetIndex = newDefaultEventSetIndex;
		}

		// read the event descriptors
		int numEvents = 0;
		for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
			mds = beanInfo.eventSetDescriptors[i].getListenerMethodDescriptors();
			for (int j = 0; j < mds.length; j++) {
				if (IBMUtil.getBooleanFeatureAttribute(mds[j], IBMGlobals.FeatureChecked)) {
					numEvents++;
				}
			}
		}
		// The array is sized by a first counting pass, so the fill pass below must use the same
		// checked test to fill it exactly.
		beanInfo.eventDescriptors = new MethodDescriptor[numEvents];
		eventIndex = 0;
		for (int i = 0; i < beanInfo.eventSetDescriptors.length; i++) {
			mds = beanInfo.eventSetDescriptors[i].getListenerMethodDescriptors();
			for (int j = 0; j < mds.length; j++) {
				if (IBMUtil.getBooleanFeatureAttribute(mds[j], IBMGlobals.FeatureChecked)) {
					beanInfo.eventDescriptors[eventIndex] = mds[j];
					eventIndex++;
				}
			}
		}

		for (int i = 0; i < beanInfo.eventDescriptors.length; i++) {
			String displayName = getStringFromResource(jr, resBundles, beanInfo.eventDescriptors[i].getDisplayName());
			beanInfo.eventDescriptors[i].setDisplayName(displayName);
			String shortDescription = getStringFromResource(jr, resBundles, beanInfo.eventDescriptors[i].getShortDescription());
			beanInfo.eventDescriptors[i].setShortDescription(shortDescription);
		}
		IBMUtil.sortCollection(beanInfo.eventDescriptors, IBMGlobals.SortByDisplayName, 0);

		// now that the descriptors have been read, figure out what the default event is and set defaultEventIndex in beanInfo
		if ((beanInfo.defaultEventSetIndex >= 0) && (beanInfo.defaultEventDescriptorIndex >= 0)
				&& (beanInfo.defaultEventSetIndex < beanInfo.eventSetDescriptors.length)) {
			tmpEventDescriptors = beanInfo.eventSetDescriptors[beanInfo.defaultEventSetIndex].getListenerMethodDescriptors();
			if ((tmpEventDescriptors != null) && (beanInfo.defaultEventDescriptorIndex < tmpEventDescriptors.length)) {
				md = tmpEventDescriptors[beanInfo.defaultEventDescriptorIndex];
			}
		} else {
			return;
		}

		if (md != null) {
			for (int i = 0; i < beanInfo.eventDescriptors.length; i++) {
				if (md == beanInfo.eventDescriptors[i]) {
					beanInfo.defaultEventIndex = i;
					return;
				}
			}
		} else {
			return;	
		}
	}

	/**
	 * Mirrors writeEventSetDescriptor. The unicast and default flags are read only to advance the
	 * stream. Each listener descriptor is followed by its FeatureChecked flag, which is stored on
	 * the descriptor or consumed into a throwaway one when the method did not resolve. If no
	 * listener survives, the trailer is consumed and null is returned. A set also comes back as
	 * null when its add or remove method is missing.
	 */
	protected static EventSetDescriptor readEventSetDescriptor(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		Class				clsListener;
		Method				mAdd, mRemove;
		EventSetDescriptor	esd = null;
		int					numMdsToRead, numNullMDs = 0;
		MethodDescriptor[]	mds;

		clsListener = readClass(dis, BIDFileFormatNumber);
		mAdd = readMethod(dis, BIDFileFormatNumber);
		mRemove = readMethod(dis, BIDFileFormatNumber);
		String name = dis.readUTF();
		// unicast and default-event-set flags are not restored
		dis.readBoolean();
		dis.readBoolean();
		numMdsToRead = readCount(dis);
		Vector vListenerDescriptors = new Vector<>();
		for (int i = 0; i < numMdsToRead; i++) {
			MethodDescriptor listenerMd = readMethodDescriptor(dis, BIDFileFormatNumber);
			if (listenerMd != null) {
				listenerMd.setValue(IBMGlobals.FeatureChecked, new Boolean(dis.readBoolean()));
			} else {
				FeatureDescriptor fd = new FeatureDescriptor();
				fd.setValue(IBMGlobals.FeatureChecked, new Boolean(dis.readBoolean()));
				numNullMDs++;
			}
			vListenerDescriptors.addElement(listenerMd);
		}
		mds = new MethodDescriptor[vListenerDescriptors.size()];
		vListenerDescriptors.copyInto(mds);
		// Unresolved listener methods are removed before the EventSetDescriptor is built, because
		// its constructor takes the listener array as is.
		if (numNullMDs > 0) {
			if ((mds.length - numNullMDs) <= 0) {
				readFeatureDescriptor(dis, BIDFileFormatNumber, new FeatureDescriptor());
				return null;
			}
			MethodDescriptor newMethodDescriptors[] = new MethodDescriptor[mds.length - numNullMDs];
			int newMethodDescriptorIndex = 0;
			for (int i = 0; i < mds.length; i++) {
				if (mds[i] != null) {
					newMethodDescriptors[newMethodDescriptorIndex] = mds[i];
					newMethodDescriptorIndex++;
				}
			}
			mds = newMethodDescriptors;
		}
		try {
			esd = new EventSetDescriptor(name, clsListener, mds, mAdd, mRemove);
		} catch (IntrospectionException e) {
			e.printStackTrace();
		}
		readFeatureDescriptor(dis, BIDFileFormatNumber, esd);
		if ((mAdd == null) || (mRemove == null)) {
			esd = null;
		}
		return esd;
	}

	/**
	 * Each section is a count followed by entries. When a count is zero, the matching field is not
	 * assigned, so an IBMBeanInfo that starts with null fields keeps null rather than an empty
	 * collection.
	 */
	static void	readMigrationInfo(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		int i, num;
		num = dis.readInt();
		if (num > 0) {
			Vector vPreviousBeanNames = new Vector<>();
			for (i = 0; i < num; i++) {
				vPreviousBeanNames.addElement(dis.readUTF());
			}
			beanInfo.previousBeanNames = new String[vPreviousBeanNames.size()];
			vPreviousBeanNames.copyInto(beanInfo.previousBeanNames);
		}
		num = dis.readInt();
		if (num > 0) {
			beanInfo.migrateActionNames = new Hashtable<>();
			for (i = 0; i < num; i++) {
				// The key is read first because Java evaluates arguments left to right, which
				// matches the old/new order written by writeMigrationInfo.
				beanInfo.migrateActionNames.put(dis.readUTF(), dis.readUTF());
			}
		}
		num = dis.readInt();
		if (num > 0) {
			beanInfo.migratePropertyNames = new Hashtable<>();
			for (i = 0; i < num; i++) {
				beanInfo.migratePropertyNames.put(dis.readUTF(), dis.readUTF());
			}
		}
		num = dis.readInt();
		if (num > 0) {
			beanInfo.migrateEventNames = new Hashtable<>();
			for (i = 0; i < num; i++) {
				beanInfo.migrateEventNames.put(dis.readUTF(), dis.readUTF());
			}
		}
	}

	/**
	 * Each entry is a name, a value and a description. Both tables are created only when the count
	 * is positive.
	 */
	static void	readAppletParameters(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		int		i, numAppletParameters;
		String	name;

		numAppletParameters = dis.readInt();
		if (numAppletParameters > 0) {
			beanInfo.appletParameters = new Hashtable<>();
			beanInfo.appletParameterDescriptions = new Hashtable<>();
			for (i = 0; i < numAppletParameters; i++) {
				name = dis.readUTF();
				// The value must be read before the description, because they follow the name in
				// that order in the stream.
				beanInfo.appletParameters.put(name, dis.readUTF());
				beanInfo.appletParameterDescriptions.put(name, dis.readUTF());
			}
		}
	}

	/**
	 * Always assigns an array, which is empty when the count is zero, so beanInfo.dependencies is
	 * never null after a read.
	 */
	static void readDependencies(DataInputStream dis, int BIDFileFormatNumber, IBMBeanInfo beanInfo) throws IOException {
		int numDownstreamJars = readCount(dis);
		Vector vDependencies = new Vector<>();
		for (int i = 0; i < numDownstreamJars; i++) {
			vDependencies.addElement(dis.readUTF());
		}
		beanInfo.dependencies = new String[vDependencies.size()];
		vDependencies.copyInto(beanInfo.dependencies);
	}

	/**
	 * Consumes what a property record holds after its name when no descriptor could be built; the
	 * flag count must match the five booleans in writePropertyDescriptor.
	 */
	private static void skipPropertyAttributes(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		// bound, constrained, ShowInConnector, ShowInProperties, ExtendedProperty
		for (int i = 0; i < 5; i++) {
			dis.readBoolean();
		}
		readFeatureDescriptor(dis, BIDFileFormatNumber, new FeatureDescriptor());
	}

	/**
	 * DataInputStream has no notion of a valid count, and this check turns a negative value into
	 * an IOException that readBeanInfo catches.
	 */
	private static int readCount(DataInputStream dis) throws IOException {
		int count = dis.readInt();
		if (count < 0) {
			throw new IOException("Invalid element count: " + count);
		}
		return count;
	}

	/**
	 * An empty name gives null without a lookup. An unknown class also gives null, after its
	 * message is printed when the debug level is 1 or higher.
	 */
	protected static Class readClass(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		String	name;
		Class	c = null;
		boolean	isPrimitive;

		isPrimitive = dis.readBoolean();
		name = dis.readUTF();
		if (!name.equals("")) {
			try {
				c = IBMUtil.classForName(name, isPrimitive);
			} catch (ClassNotFoundException e) {
				String msg = IBMAssert.ClassNotFound + " " + name;
				if (IBMRuntime.IBMDebugLevel >= 1) {
					System.out.println(msg);
				}
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * The class and parameter list are read even when the declaring class is null, so the stream
	 * stays aligned for the next field. Only public methods are found, because Class.getMethod
	 * searches public members alone.
	 */
	protected static Method readMethod(DataInputStream dis, int BIDFileFormatNumber) throws IOException {
		String name;
		Class	c;

		name = dis.readUTF();
		if (!name.equals("")) {
			c = readClass(dis, BIDFileFormatNumber);
			int numParams = readCount(dis);
			Vector vParams = new Vector<>();
			for (int i = 0; i < numParams; i++) {
				vParams.addElement(readClass(dis, BIDFileFormatNumber));
			}
			Class tmpCls[] = new Class[vParams.size()];
			vParams.copyInto(tmpCls);
			if (c == null) {
				return null;
			}
			try {
				return c.getMethod(name, tmpCls);
			} catch (NoSuchMethodException e) {
				String msg = IBMAssert.CannotFindMethod + " " + name;
				for (int i = 0; i < tmpCls.length; i++) {
					msg = msg + " " + tmpCls[i];
				}
				if (IBMRuntime.IBMDebugLevel >= 1) {
					System.out.println(msg);
				}
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Walks from the most specific locale suffix to the least, trimming at each underscore: for
	 * example "de_CH" is tried, then "de". It returns the first suffix whose bundle file exists.
	 * If only the base bundle exists, or none does, the loop has already emptied the string and an
	 * empty string is returned.
	 */
	protected static String getBestLocaleString(String bundleName, IBMJarReaderWriter jr) {
		boolean done = false;
		if (IBMRuntime.locale == null) {
			IBMRuntime.locale = Locale.getDefault();
		}
		String localeString = IBMRuntime.locale.toString();
		while (localeString.length() > 0) {
			done = jr.exists(bundleName + "_" + localeString + ".properties");
			if (done) {
				break;
			}
			int position = localeString.lastIndexOf('_');
			if (position != -1) {
				localeString = localeString.substring(0, position);
			} else {
				localeString = "";
			}
		}
		if (!done) {
			done = jr.exists(bundleName + ".properties");
		}
		if (done) {
			return localeString;
		} else {
			return new String();
		}
	}

	/**
	 * Collects every existing bundle file from most to least specific, ending with the base file.
	 * With locale fr_CA and files for "fr" and the base, the result is the "_fr" file followed by
	 * the base file. The entries are file names, and getStringFromResource loads them lazily.
	 */
	protected static Vector getBIDFileResourceBundleNames(String bundleName, IBMJarReaderWriter jr) {
		Vector vBundleNames = new Vector<>();
		if (IBMRuntime.locale == null) {
			IBMRuntime.locale = Locale.getDefault();
		}
		String localeString = IBMRuntime.locale.toString();
		while (localeString.length() > 0) {
			String tmp = bundleName + "_" + localeString + ".properties";
			if (jr.exists(tmp)) {
				vBundleNames.addElement(tmp);
			}
			int position = localeString.lastIndexOf('_');
			if (position != -1) {
				localeString = localeString.substring(0, position);
			} else {
				localeString = "";
			}
		}
		String tmp = bundleName + ".properties";
		if (jr.exists(tmp)) {
			vBundleNames.addElement(tmp);
		}
		return vBundleNames;
	}

	/**
	 * Tries the bundles in order and returns the first one's value for key s, so more specific
	 * locales win. Entries that load as null are skipped, and a bundle without the key moves the
	 * search on to the next one. If no bundle has the key, s itself is returned and the last
	 * MissingResourceException is printed.
	 */
	static String getStringFromResource(IBMJarReaderWriter jr, Vector resBundles, String s) {
		String rc = s;
		boolean complete = false;
		MissingResourceException mre = null;
		for (int i = 0; i < resBundles.size(); i++) {
			try {
				loadResourceBundleAtIndex(jr, resBundles, i);
				ResourceBundle rb = (ResourceBundle) resBundles.elementAt(i);
				if (rb != null) {
					rc = rb.getString(s);
					complete = true;
					break;
				}
			} catch (MissingResourceException e) {
				mre = e;
			}
		}
		
		if (!complete) {
			if (mre != null) {
				String msg = s;
				if (IBMRuntime.IBMDebugLevel >= 1) {
					System.out.println(msg);
				}
				mre.printStackTrace();
			}
		}
		return rc;
	}

	/**
	 * Replaces a String entry with its loaded bundle, or with null when the file is missing or
	 * fails to parse, so each file is opened at most once. Entries that are already loaded, or
	 * already null, are left alone.
	 */
	static void loadResourceBundleAtIndex(IBMJarReaderWriter jr, Vector resBundles, int loadIndex) {
		Object	tmpObject = resBundles.elementAt(loadIndex);

		if (tmpObject instanceof String) {
			String tmpName = (String) tmpObject;
			FilterInputStream is = jr.readFileOrBean(tmpName);
			IBMPropertyResourceBundle rb = null;
			if (is != null) {
				try {
					rb = new IBMPropertyResourceBundle(is);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					is.close();
				} catch (IOException ie) {
					ie.printStackTrace();
				}
			}
			resBundles.setElementAt(rb, loadIndex);
		}
	}

	/**
	 * Concatenates the method name and its parameter class names with no separator, so
	 * setSize(int, int) gives "setSizeintint". This distinguishes overloads in the resource keys.
	 */
	protected static String getUniqueActionKey(MethodDescriptor md) {
		Method		m = md.getMethod();
		Class		cls[] = m.getParameterTypes();
		StringBuffer sb = new StringBuffer(50);

		sb.append(m.getName());
		for (int i = 0; i < cls.length; i++) {
			sb.append(cls[i].getName());
		}
		return sb.toString();
	}

	/**
	 * Gives the property name followed by its type's class name, for example
	 * "sizejava.awt.Dimension".
	 */
	protected static String getUniquePropertyKey(PropertyDescriptor pd) {
		return pd.getName() + pd.getPropertyType().getName();
	}

	/**
	 * Joins the event set name and the listener method name with a hyphen, for example
	 * "action-actionPerformed".
	 */
	protected static String getUniqueEventKey(EventSetDescriptor esd, MethodDescriptor md) {
		return esd.getName() + "-" + md.getMethod().getName();
	}
}

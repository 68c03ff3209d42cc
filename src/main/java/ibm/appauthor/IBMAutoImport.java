package ibm.appauthor;

import java.awt.Frame;
import java.beans.BeanDescriptor;
import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class IBMAutoImport {

	static Class classIBMAppPanel;
	
	static Class classButton;
	static Class classCheckbox;
	static Class classLabel;
	static Class classTextField;
	static Class classTextArea;
	static Class classList;
	static Class classChoice;
	static Class classPanel;

	static Class classIBMAnimation;
	static Class classIBMAudio;
	static Class classIBMImage;
	static Class classIBMText;
	static Class classIBMRollover;
	static Class classIBMClock;
	static Class classIBMTickerTape;
	static Class classIBMNervousText;
	static Class classIBMTimer;
	static Class classIBMTeletype;

	static Class classIBMMailLink;
	static Class classIBMUrlLink;
	static Class classIBMHeadline;
	static Class classIBMDatabase;


/**
 * This method looks for new jars that have been put into the beans
 * directory since the tool was last run.  If new jars are found
 * they get imported.  Next the tool looks for changes to bmi files
 * since the last time the beans.lst file was written and those bmi
 * files are read in.  Lastly, the tool removes any bean descriptions
 * that were moved out of the beans directory since the last read.
 */

static int autoImport(Hashtable beanJarNames,
			Hashtable beanPalette,
			Hashtable previousBeanNames, Frame frame) {
	IBMProgressDialog progressDialog = null;
	String lastModifiedFileDir = IBMGlobals.toolDirectory +
		File.separator + IBMGlobals.BeansDirectory + File.separator;
	Hashtable lastModifiedTable = new Hashtable();
	Vector newJars = new Vector();
	Vector selectedBMIs = new Vector();
	boolean ignoreLastModified = false;
	Vector removedBeans = new Vector();
	int rc = 0;

	// first read in the beans.lst file...we need this information.
	String lastModifiedFile = IBMGlobals.toolDirectory +
			File.separator + IBMGlobals.BinDirectory +
			File.separator + "Beans.lst";
	int retCode = IBMBeanListFile.readBeanListFile(
					lastModifiedFile, lastModifiedTable,
					beanPalette, beanJarNames, previousBeanNames);

	// whatever files are left over in lastModifiedTable
	// are bmis that have been removed
	Enumeration fileEnum = lastModifiedTable.keys();
	while (fileEnum.hasMoreElements())
		removedBeans.addElement(fileEnum.nextElement());

	if (retCode == IBMBeanListFile.RC_IGNORE_LAST_MODIFIED_DATES)
		ignoreLastModified = true;

	// See if there are any jars that we haven't imported yet
	String[] dirEntries = new File(IBMGlobals.toolDirectory +
			File.separator + IBMGlobals.BeansDirectory).list(
				new IBMFilenameFilter(".jar"));
	for (int i = 0; i < dirEntries.length; i++) {
		String bmiFile = dirEntries[i].substring(0,
				dirEntries[i].length() - ".jar".length());
		bmiFile = bmiFile + ".bmi";
		File jarFile = new File(lastModifiedFileDir + dirEntries[i]);
		File bmiFileObj = new File(lastModifiedFileDir + bmiFile);

		removedBeans.removeElement(dirEntries[i]);
		lastModifiedTable.put(dirEntries[i],
					new Long(jarFile.lastModified()));
		// if no bmi file exists then we know we have a new jar
		if (!bmiFileObj.exists())
			newJars.addElement(dirEntries[i]);
		// if we have a bmi file let's see if the jar file
		// is newer
		else if (jarFile.lastModified() > bmiFileObj.lastModified())
			newJars.addElement(dirEntries[i]);
	}

	if (newJars.size() > 0) {	// create a progress dialog
		Object[] args = { IBMBeanSupport.getString(
				IBMStrings.ProductTitle) };
		String msg1 = MessageFormat.format(
				IBMBeanSupport.getString(IBMStrings.NewBeansFound),
				args);
		String title = IBMBeanSupport.getString(
				IBMStrings.NewBeansFoundTitle);
		progressDialog = IBMProgressDialog.CreateProgressDialog(
					title, false, msg1, true);
		progressDialog.setVisible(true);
		IBMUtil.disableAllWindows();
		Thread.currentThread().setPriority(
			Thread.currentThread().getPriority() - 1);

		boolean someStillBroken = false;
		for (int j = 0; j < newJars.size(); j++) {
			progressDialog.message2((String)
						newJars.elementAt(j));
			if (autoImportJar((String)
					newJars.elementAt(j), beanPalette,
					progressDialog, newJars.size(), j,
					frame) != 0)
				someStillBroken = true;
		}
		Thread.currentThread().setPriority(
			Thread.currentThread().getPriority() + 1);

		if (someStillBroken)		
			IBMMessageBox.CreateMessageBox(frame, true,
				IBMMessageBox.SomeBeansFailed, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, null);
	}

	// now look for bmi files that are new or have changed
	// since beans.lst was last written
	dirEntries = new File(IBMGlobals.toolDirectory + File.separator
		+ IBMGlobals.BeansDirectory).list(
			new IBMFilenameFilter(".bmi"));
	for (int i = 0; i < dirEntries.length; i++) {
		File bmiFile = new File(lastModifiedFileDir + dirEntries[i]);
		long bmiDate = bmiFile.lastModified();
		Long savedBMIDate = (Long)lastModifiedTable.get(dirEntries[i]);

		// we have an orphan bmi file.  The is one bmi file that we want
		// to allow to be an orphan though and that is JavaPackages.bmi
		// since that bmi file is not a bean and does not point to a jar
		String jarFile = lastModifiedFileDir +
			dirEntries[i].substring(0, dirEntries[i].length() -
							".bmi".length()) +
			".jar";
		if (!dirEntries[i].equals("JavaPackages.bmi") &&
				!new File(jarFile).exists()) {
			// now see if it's already being removed
			if (!removedBeans.contains(dirEntries[i]))
				removedBeans.addElement(dirEntries[i]);
			continue;
		}
		
		lastModifiedTable.put(dirEntries[i], new Long(bmiDate));
		// if we had this bmi before and its still the same
		// leave it alone.
		removedBeans.removeElement(dirEntries[i]);
		if (savedBMIDate == null)
			selectedBMIs.addElement(dirEntries[i]);
		else if (bmiDate == savedBMIDate.longValue() || ignoreLastModified)
			continue;
		else	// it's different
			selectedBMIs.addElement(dirEntries[i]);
	}

	// if beans.lst was not current then tell the user why we're busy
	if (retCode != 0) {
		String msg = null;
		if (retCode == IBMBeanListFile.RC_LOCALE_CHANGED)
			msg = IBMStrings.LocaleChanged;
		else	// default was first time message
			msg = IBMStrings.PreparingFirstTime;

		Object[] args = { IBMBeanSupport.getString(
				IBMStrings.ProductTitle) };
		String msg1 = MessageFormat.format(IBMBeanSupport.getString(msg),
				args);
		if (progressDialog == null) {
			progressDialog =
				IBMProgressDialog.CreateProgressDialog(
				IBMBeanSupport.getString(IBMStrings.NewBeansFoundTitle),
				false, msg1, true);
			progressDialog.setVisible(true);
			IBMUtil.disableAllWindows();
		} else {
			progressDialog.message(msg1);
			progressDialog.message2("");
		}
	}

	for (int i = 0; i < selectedBMIs.size(); i++) {
		autoLoadBMI((String) selectedBMIs.elementAt(i),
			beanPalette, beanJarNames, previousBeanNames,
			selectedBMIs.size(), i, progressDialog);
	}

	// now remove anything that we haven't seen since we last wrote
	// beans.lst
	cleanupBeanList(removedBeans, lastModifiedTable, beanJarNames,
			beanPalette, previousBeanNames, lastModifiedFileDir);
			
	if (retCode != 0)
		orderPalette(beanPalette);
	

	// if there were any changes then we need to rewrite the beans.lst file
	if (newJars.size() > 0 || ignoreLastModified ||
			selectedBMIs.size() > 0 || retCode != 0 ||
			removedBeans.size() > 0)
		rc = IBMBeanListFile.writeBeanListFile(lastModifiedFile,
			lastModifiedTable, beanPalette, beanJarNames,
			previousBeanNames, false);

	if (progressDialog != null)
		progressDialog.percentComplete(100);

	// Clear the introspector cache since we're finished with it
	IBMIntrospector.clearCache();

	if (progressDialog != null) {
		IBMUtil.enableAllWindows();
		progressDialog.closeMe();
	}

	return rc;
}

/**
 * Remove the bean descriptions that we haven't seen recently.
 * Orphan bmi files are deleted.  For a removed jar, every bean
 * that came from it is dropped from the tables and the palette.
 */

static void cleanupBeanList(Vector removedBeans,
		Hashtable lastModifiedTable, Hashtable beanJarNames,
		Hashtable beanPalette, Hashtable previousBeanNames,
		String lastModifiedFileDir) {

	for (int i = 0; i < removedBeans.size(); i++) {
		String beanName = (String)removedBeans.elementAt(i);
		lastModifiedTable.remove(beanName);

		if (beanName.endsWith(".bmi")) {
			File bmiFile = new File(lastModifiedFileDir + beanName);
			try {
				if (bmiFile.exists())
					bmiFile.delete();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			// it's a jar that was removed
			// so we need to search through all the other
			// hashtables
			Vector beanInfoFileNames = new Vector();
			Enumeration beanEnum = beanJarNames.keys();
			while (beanEnum.hasMoreElements()) {
				String currentBeanName = (String)beanEnum.nextElement();
				if (beanName.equals(beanJarNames.get(
						currentBeanName)))
					beanInfoFileNames.addElement(
							currentBeanName);
			}
			for (int j = 0; j < beanInfoFileNames.size(); j++) {
				String currentBeanName = (String)
					beanInfoFileNames.elementAt(j);
				// delete from previousBeanNames
				previousBeanNames.remove(currentBeanName);
				// delete from beanJarNames
				beanJarNames.remove(currentBeanName);
				// delete from palette
				Enumeration palenum = beanPalette.keys();
				while (palenum.hasMoreElements()) {
					String category = (String)
					palenum.nextElement();
					Vector items = (Vector)beanPalette.get(
								category);
					for (int k = items.size() - 1; k >= 0; k--) {
						IBMPaletteItem item = (IBMPaletteItem)
						items.elementAt(k);
						if (item.name.equals(currentBeanName))
							items.removeElementAt(k);
					}
				}
			}
		}
	}

	// now step through and remove any empty categories
	Enumeration categoryEnum = beanPalette.keys();
	while (categoryEnum.hasMoreElements()) {
		String category = (String)categoryEnum.nextElement();
		Vector items = (Vector)beanPalette.get(category);
		if (items.size() == 0)
			beanPalette.remove(category);
	}
}

/**
 * This method reads in a jar file, imports every bean in it and
 * writes their descriptions into the jar's bmi file.
 */

static int autoImportJar(String jarFileName, Hashtable beanPalette,
		IBMProgressDialog progressDialog, int jarCount, int jarNum,
		Frame frame) {
	IBMBeanInfo beanInfo = null;
	int returnCode = 0;

	IBMJarReaderWriter jarFile = new IBMJarReaderWriter(
		IBMGlobals.toolDirectory + File.separator +
		IBMGlobals.BeansDirectory + File.separator + jarFileName,
		true);

	if (jarFile.openFailed())
		return -1;

	String[] allBeans = jarFile.allBeanNames();

	if (allBeans == null || allBeans.length <= 0)
		return returnCode;

	String tempName = jarFileName.substring(0, jarFileName.length() -
		".jar".length());
	tempName = tempName + ".bmi";

	IBMJarReaderWriter bmiFile = new IBMJarReaderWriter(
		IBMGlobals.toolDirectory + File.separator +
		IBMGlobals.BeansDirectory + File.separator + tempName, false);

	boolean someStillBroken = false;
	for (int i = 0; i < allBeans.length; i++) {
		String beanClassName = allBeans[i].replace(File.separatorChar, '.').replace('/', '.');
		if (beanClassName.endsWith(".ser"))
			beanClassName = beanClassName.substring(0,
					beanClassName.length() - ".ser".length());
		else if (beanClassName.endsWith(".class")) {
			beanClassName = beanClassName.substring(0,
				beanClassName.length() - ".class".length());
			IBMPartsPalette.beanNameToJar.put(beanClassName,
					jarFileName);
		}
		beanInfo = IBMIntrospector.importBean(beanClassName,
					jarFile, false, null, true);

		if (beanInfo != null) {
			String beanName = beanInfo.getBeanDescriptor().getName();
			beanName = beanName.replace('.', '/');
			beanName = beanName + ".bid";
			IBMBeanWizard.createUpdateBMI(beanInfo, bmiFile,  beanName,
								null, new Frame());
		} else {
			someStillBroken = true;
		}

		Object[] args = new Object[2];
		args[0] = jarFileName;
		args[1] = beanClassName;
		progressDialog.message2(MessageFormat.format(
			IBMBeanSupport.getString(IBMStrings.NewBeansFoundMessage),
				args));
		progressDialog.percentComplete((jarNum * allBeans.length +
				i) * 100 / (jarCount * allBeans.length));
	}
	bmiFile.finish();

	if (someStillBroken)
		returnCode = -1;

	return returnCode;
}

/**
 * This method reads in a bmi file, parses the contents, looks for
 * all bids and loads the descriptions for each one.
 */

static int autoLoadBMI(String bmiFileName, Hashtable beanPalette,
		Hashtable beanJarNames, Hashtable previousBeanNames,
		int bmiCount, int bmiNum, IBMProgressDialog progressDialog) {
	IBMBeanInfo beanInfo = null;
	int returnCode = 0;

	IBMJarReaderWriter bmiFile = new IBMJarReaderWriter(
		IBMGlobals.toolDirectory + File.separator +
		IBMGlobals.BeansDirectory + File.separator + bmiFileName, true);

	Vector allBids = bmiFile.list(false);

	for (int i = 0; i < allBids.size(); i++) {
		String bidName = (String)allBids.elementAt(i);
		if (!bidName.endsWith(".bid"))
			continue;
		beanInfo = IBMBIDFile.readBeanInfo(bidName, bmiFile);

		if (beanInfo != null) {
			IBMPaletteItem item = new IBMPaletteItem();
			BeanDescriptor bDesc = beanInfo.getBeanDescriptor();
			item.name = bDesc.getName();
			item.shortDescription =
					bDesc.getShortDescription();
			item.displayName = bDesc.getDisplayName();
			item.icon = beanInfo.icon;

			if (progressDialog != null)
				progressDialog.message2(item.name);

			// now save some information which we will save
			// and also use for performing a revert later
			if (!bmiFileName.equals("JavaPackages.bmi")) {
				String jarName = bmiFileName.substring(0,
					bmiFileName.length() -
					".bmi".length());
				jarName = jarName + ".jar";
				beanJarNames.put(item.name, jarName);
			}

			if (beanInfo.previousBeanNames != null &&
					beanInfo.previousBeanNames.length > 0) {
				for (int j = 0; j <
					beanInfo.previousBeanNames.length; j++)
					previousBeanNames.put(
					beanInfo.previousBeanNames[j], item.name);
			}

			// app panels are not added to the palette
			if (!IBMIntrospector.isSubclass(bDesc.getBeanClass(),
					classIBMAppPanel != null ? classIBMAppPanel : 
					(classIBMAppPanel =
					IBMAutoImport.classForName("ibm.appauthor.IBMAppPanel"))))
				mergePaletteItem(item, beanInfo.defaultPaletteCategory,
							beanPalette);
		} else {
			if (progressDialog != null)
				progressDialog.message2("");
		}
		if (progressDialog != null)
			progressDialog.percentComplete((bmiNum * allBids.size() +
					i) * 100 / (bmiCount * allBids.size()));
	}
	return returnCode;
}

/**
 * Adds the item to the given category.  An item with the same name
 * in that category is overwritten, and one in any other category
 * is removed.
 */

protected static int mergePaletteItem(IBMPaletteItem item,
			String category, Hashtable palette) {
	int result = 0;
	boolean found = false;

	Vector catItems = (Vector)palette.get(category);
	if (catItems == null) {
		catItems = new Vector();
		palette.put(category, catItems);
	}

	Enumeration categories = palette.keys();
	while (categories.hasMoreElements()) {
		Vector items = (Vector)palette.get((String)categories.nextElement()); 
		for (int j = items.size() - 1; j >= 0; j--) {
			IBMPaletteItem currentItem = (IBMPaletteItem)items.elementAt(j);
			if (currentItem.name.equals(item.name)) {
				if (items == catItems) {	// overwrite the current one
					items.setElementAt(item, j);
					found = true;
				} else					// remove the old one
					items.removeElementAt(j);
			}
		}
	}
	
	if (!found)
		catItems.addElement(item);
		
	return result;
}

protected static void orderPalette(Hashtable beanPalette) {
	
	String[] awtOrder = {
		(classButton != null ? classButton : (classButton =
		IBMAutoImport.classForName("java.awt.Button"))).getName(),
		(classCheckbox != null ? classCheckbox : (classCheckbox =
		IBMAutoImport.classForName("java.awt.Checkbox"))).getName(),
		(classLabel != null ? classLabel : (classLabel =
		IBMAutoImport.classForName("java.awt.Label"))).getName(),
		(classTextField != null ? classTextField : (classTextField =
		IBMAutoImport.classForName("java.awt.TextField"))).getName(),
		(classTextArea != null ? classTextArea : (classTextArea =
		IBMAutoImport.classForName("java.awt.TextArea"))).getName(),
		(classList != null ? classList : (classList =
		IBMAutoImport.classForName("java.awt.List"))).getName(),
		(classChoice != null ? classChoice : (classChoice =
		IBMAutoImport.classForName("java.awt.Choice"))).getName(),
		(classPanel != null ? classPanel : (classPanel =
		IBMAutoImport.classForName("java.awt.Panel"))).getName() };
	String[] beanOrder = {
		(classIBMAnimation != null ? classIBMAnimation : (classIBMAnimation =
		IBMAutoImport.classForName("ibm.appauthor.IBMAnimation"))).getName(),
		(classIBMAudio != null ? classIBMAudio : (classIBMAudio =
		IBMAutoImport.classForName("ibm.appauthor.IBMAudio"))).getName(),
		(classIBMImage != null ? classIBMImage : (classIBMImage =
		IBMAutoImport.classForName("ibm.appauthor.IBMImage"))).getName(),
		(classIBMText != null ? classIBMText : (classIBMText =
		IBMAutoImport.classForName("ibm.appauthor.IBMText"))).getName(),
		(classIBMRollover != null ? classIBMRollover : (classIBMRollover =
		IBMAutoImport.classForName("ibm.appauthor.IBMRollover"))).getName(),
		(classIBMClock != null ? classIBMClock : (classIBMClock =
		IBMAutoImport.classForName("ibm.appauthor.IBMClock"))).getName(),
		(classIBMTickerTape != null ? classIBMTickerTape : (classIBMTickerTape =
		IBMAutoImport.classForName("ibm.appauthor.IBMTickerTape"))).getName(),
		(classIBMNervousText != null ? classIBMNervousText : (classIBMNervousText =
		IBMAutoImport.classForName("ibm.appauthor.IBMNervousText"))).getName(),
		(classIBMTimer != null ? classIBMTimer : (classIBMTimer =
		IBMAutoImport.classForName("ibm.appauthor.IBMTimer"))).getName(),
		(classIBMTeletype != null ? classIBMTeletype : (classIBMTeletype =
		IBMAutoImport.classForName("ibm.appauthor.IBMTeletype"))).getName() };
	String[] linkOrder = {
		(classIBMMailLink != null ? classIBMMailLink : (classIBMMailLink =
		IBMAutoImport.classForName("ibm.appauthor.IBMMailLink"))).getName(),
		(classIBMUrlLink != null ? classIBMUrlLink : (classIBMUrlLink =
		IBMAutoImport.classForName("ibm.appauthor.IBMUrlLink"))).getName(),
		(classIBMHeadline != null ? classIBMHeadline : (classIBMHeadline =
		IBMAutoImport.classForName("ibm.appauthor.IBMHeadline"))).getName(),
		(classIBMDatabase != null ? classIBMDatabase : (classIBMDatabase =
		IBMAutoImport.classForName("ibm.appauthor.IBMDatabase"))).getName() };

	Enumeration categories = beanPalette.keys();
	while (categories.hasMoreElements()) {
		String category = (String)categories.nextElement();
		Vector items = (Vector)beanPalette.get(category); 

		String[] order = null;		
		if (items.contains(new IBMPaletteItem(awtOrder[0])))
			order = awtOrder;
		else if (items.contains(new IBMPaletteItem(beanOrder[0])))
			order = beanOrder;
		else if (items.contains(new IBMPaletteItem(linkOrder[0])))
			order = linkOrder;
		
		if (order != null)
			beanPalette.put(category, orderPaletteCategory(items, order));
	}
}

protected static Vector orderPaletteCategory(Vector items, String[] order) {
	Vector rvalue = new Vector(items.size());	// output
	
	for (int i = 0; i < order.length; i++) {
		int j = items.indexOf(new IBMPaletteItem(order[i]));
		if (j >= 0) {
			rvalue.addElement(items.elementAt(j));
			items.removeElementAt(j);
		}	
	}
	
	if (items.size() > 0) {
		// sort what's left and append to output
		IBMUtil.sortCollection(items, IBMGlobals.SortByDisplayName, 0);
		for (int i = 0; i < items.size(); i++)
			rvalue.addElement(items.elementAt(i));
	}
	return rvalue;
}

// loads a class by name for the cached class fields above
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}

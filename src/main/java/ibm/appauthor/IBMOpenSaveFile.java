package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.beans.Beans;
import java.beans.FeatureDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class implements the file opening and saving needed by the Composer to
 * read and write application files.
 */
public class IBMOpenSaveFile {
  /** Identifies a valid application file */
  public static int FILE_TYPE_IDENTIFIER = 1095844181;  
  
  /** Reserved */
  public static short RESERVED = 0;

  // File format versions.
  
  public static short BETA_07_FILE_FORMAT_VERSION = 2;
  public static short BETA_08_FILE_FORMAT_VERSION = 3;
  public static short RELEASE_ONE_FILE_FORMAT_VERSION = 4;
  public static short RELEASE_ONE_ONE_FILE_FORMAT_VERSION = 5;

  /** 
	 * Set when a property editor returned a bad Java initialization string.
	 * Reset in saveApp(), set in writePropertyValuesInfoStructure and
	 * checked at the end of saveApp().
	 */
  static boolean badJavaInitializationString = false;

  /**
	 * Returns a String containing our copyright information.
	 */
  public static String copyright() {
    return "Copyright 1996,1997 Example Software Co.";
  }
  
  /** 
	 * eraseFile deletes the file named in the argument. If an error
	 * occurs along the way, nothing is done.
	 * @param fileName The file to erase.
	 */
  public static void eraseFile(String fileName) {
    try {
      File f = new File(fileName);
      f.delete();
    } catch (Exception e) {
    }  
   }
        
  /**
	 * saveApp saves an application file.
	 */
  public static boolean saveApp(String fileName) {
    badJavaInitializationString = false;
    ByteArrayOutputStream tmpStream = new ByteArrayOutputStream();
    FileOutputStream os = null;
    DataOutputStream tmpDS = null;
    DataOutputStream ds = null;
    String saveFileName = null;
    
    Vector javaInitializationStringVector = new Vector();
    
    IBMUtil.setCursor(Frame.WAIT_CURSOR);
    
    IBMProgressDialog pd = IBMProgressDialog.CreateProgressDialog(IBMBeanSupport.getString(IBMStrings.ProgressSaveApp), false,
																																	IBMBeanSupport.getString(IBMStrings.ProgressGenerateFiles), false);
    pd.setVisible(true);
    IBMUtil.disableAllWindows();
    
    try {
      os = new FileOutputStream(fileName);
      tmpDS = new DataOutputStream(tmpStream);
      ds = new DataOutputStream(os);
            
      // Write the file header.
	  ds.writeInt(FILE_TYPE_IDENTIFIER);
	  ds.writeInt(IBMGlobals.minorVersion);
      ds.writeInt(IBMGlobals.majorVersion);
	  ds.writeShort(RELEASE_ONE_ONE_FILE_FORMAT_VERSION);
      ds.writeShort(RESERVED);
    } catch (Exception e) {
      if (os != null) {
	try {
	  os.close();
	} catch (Exception e1) {}
	eraseFile(fileName);
      }
      IBMUtil.enableAllWindows();
      pd.closeMe();
      caughtException(); // Save failed message
      return false;
    }
    pd.percentComplete(4);
    pd.percentComplete(8);
    pd.percentComplete(12);
    
		// Write the file.
    if (writeAppFileStructure(tmpDS, javaInitializationStringVector, pd) == false) {
      try {
	os.close();
      } catch (Exception e1) {}
      eraseFile(fileName);
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    pd.percentComplete(80);
    
    try {
      tmpDS.flush();
      tmpDS.close();
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      try {
	os.close();
      } catch (Exception e1) {}
      eraseFile(fileName);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      caughtException(); // Save failed message
      return false;
    }
    
    try {
      // First flush out the Java initialization strings
      ds.writeInt(javaInitializationStringVector.size());
      for (int i = 0; i < javaInitializationStringVector.size(); i++) {
	ds.writeUTF((String)javaInitializationStringVector.elementAt(i));
      }
      pd.percentComplete(90);
      
      // Append the contents of the temporary DataOutputStream (which contains
      // the remaining information)
      tmpStream.writeTo(ds);
      ds.close();
      os.close();
    } catch (Exception e) {
      try {
	os.close();
      } catch (Exception e1) {}
      eraseFile(fileName);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      caughtException(); // Save failed message      
      return false;
    }
	  pd.percentComplete(100);
	  IBMUtil.enableAllWindows();
	  IBMGlobals.composer.requestFocus();
	  IBMGlobals.composer.setChanged(false);
		IBMGlobals.composer.javaNeedsSave = true;
	  pd.closeMe();
	  IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
	  if(badJavaInitializationString) {
			IBMMessageBox.CreateMessageBox(IBMGlobals.composer, true,
																		 IBMMessageBox.GenericError, IBMMessageBox.BUTTONS_OK, IBMMessageBox.ICON_WARNING,
																		 null);
	  }   
	  return true;
  }
  
  /**
	 * caughtException resets the cursor and puts up a "save failed"
	 * message.
	 */
  private static void caughtException() {
    IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
    IBMMessageBox mb = IBMMessageBox.CreateMessageBox(new Frame(), true, 
																											IBMMessageBox.SaveFailed, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_WARNING, null);
    Frame f = null;
  }
  
  /**
	 * writeAppFileStructure writes the structure of the application file.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writeAppFileStructure(DataOutputStream ds, Vector javaInitializationStringVector, IBMProgressDialog pd) {
    IBMAppPanel ap = IBMGlobals.composer.currentlyOpenAppPanel();
		
    Vector nonvisualEditPartVector = new Vector();
    
    // Save the number of file information structures in the file.
    try {
      ds.writeInt(1);
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      return false;
    }
    
    // Save all the splitPart information.
    if (writePartInfoStructure(ds, javaInitializationStringVector, (IBMEditPart)((Component)ap).getParent(), pd) == false) {
      return false;
    }
		pd.percentComplete(60);

    // Collect all the nonvisual parts of the app panel
		for (int i = 0; i < ap.nonvisualParts.size(); i++) {
			if (Beans.isInstanceOf(ap.nonvisualParts.elementAt(i), IBMEditPart.class)) {
				if (!(((IBMEditPart)Beans.getInstanceOf(ap.nonvisualParts.elementAt(i), IBMEditPart.class)).target == null)) {
					nonvisualEditPartVector.addElement((IBMEditPart)Beans.getInstanceOf(ap.nonvisualParts.elementAt(i), IBMEditPart.class));
				}
			}
		}
   
    // Write the non-visual part information.
    try {
      ds.writeInt(nonvisualEditPartVector.size());
    } catch (Exception e) {
      return false;
    }
    for (int i = 0; i < nonvisualEditPartVector.size(); i++) {
      if (writePartInfoStructure(ds, javaInitializationStringVector, (IBMEditPart)nonvisualEditPartVector.elementAt(i), pd) == false) {
	return false;
      }
    }
		
		// Write out the scripts.
		pd.percentComplete(65);
		try {
			ds.writeInt(ap.scripts.size());
		} catch (Exception e) {
			return false;
		}
			
		Object parts[] = null;
		Enumeration scriptHashEnumeration = ap.scripts.keys();
		while (scriptHashEnumeration.hasMoreElements()) {
			String event = (String)scriptHashEnumeration.nextElement();
			try {
				ds.writeUTF(event);
				ds.writeUTF((String)ap.scripts.get(event));
			} catch (Exception e) {
				return false;
			}
		}
		
		pd.percentComplete(75);
		
    Hashtable eventConnectionHashtable = new Hashtable();
    int totalCompleteConnections = 0;
    IBMVector editPartVector = IBMUtil.allEditParts(ap);
    for (int i = 0; i < editPartVector.size(); i++) {
      Object part = ((IBMEditPart)editPartVector.uelementAt(i)).target;
      Vector connectionVector = (Vector)IBMUtil.getPartProperty(part, IBMGlobals.ConnectionsPropertyName);
      Vector completeConnections = new Vector();
      parts = null;
      if (connectionVector != null) {
	// Collect all the complete, non-orphaned connections for this part
		for (int p = 0; p < connectionVector.size(); p++) {
			IBMConnection connection = (IBMConnection)connectionVector.elementAt(p);
			if (connection.isComplete(part)) {
				completeConnections.addElement(connection);
				totalCompleteConnections++;
			}
		}
		}
	  if (completeConnections.size() > 0)
	    eventConnectionHashtable.put(part, completeConnections);
    }
    try {
      ds.writeInt(totalCompleteConnections);
    } catch (Exception e) {
      return false;
    }
    Enumeration e = eventConnectionHashtable.keys();
    while (e.hasMoreElements()) {
      Object part = e.nextElement();
      Vector completeConnections = (Vector)eventConnectionHashtable.get(part);
      for (int x = 0; x < completeConnections.size(); x++) {
	IBMConnection thisConnection = (IBMConnection)completeConnections.elementAt(x);
	if (thisConnection.isComplete(part) == true) {
	  if (writeConnectionInfoStructure(ds, javaInitializationStringVector, part, thisConnection) == false) {
	    return false;
	  }
	}
      }
    }
    return true;
  }
  
  /**
	 * writePartInfoStructure writes a splitPart preceded by its target's name.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @param part a Part to be written out.
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writePartInfoStructure(DataOutputStream ds, Vector javaInitializationStringVector, IBMEditPart part, IBMProgressDialog pd) {
    if (pd.percentComplete() < 57)
      pd.percentComplete(pd.percentComplete() + 5);
    Vector nonvisualEditPartVector = new Vector();
    Object target = part.target;
    PropertyDescriptor[] pds = IBMIntrospector.getBeanInfo(target, null).getPropertyDescriptors();
    String partName = null;
    if (pds != null) {
      int i;
      for (i = 0; i < pds.length; i++) {
				if (pds[i].getName().equals(IBMGlobals.NamePropertyName)) {
						Method readMethod = pds[i].getReadMethod();
						if (readMethod != null) {
							try {
								partName = (String)(IBMUtil.invoke(readMethod, target, new Object[0]));
							} catch (Exception e) {
								return false;
							}
						}
						break;
				}
      }
      if (i >= pds.length) {
				return false;
      }
    } else {
      return false;
    }
    
    // Write this part's name into the file.
    try {
      ds.writeUTF(partName);
    } catch (Exception e) {
      return false;
    }
    
    // Write the part's class name into the file. For Beans-enabled classes
    // this is the Beans instantiation name. Otherwise, it is just
    // the class name.
    try {
			IBMExtendedProperties ep = (IBMExtendedProperties)(IBMGlobals.extendedProperties.get(target));
			if(ep != null) {
				ds.writeUTF(ep.beansInstantiateName);
			} else {
				ds.writeUTF(target.getClass().getName());
			}
    } catch (Exception e) {
      return false;
    }
    
    // Save this part's layoutConstraints, associated information, and
    // calculate the number of properties being stored.
    IBMSizePosEditor spe = new IBMSizePosEditor();
    spe.setValue(part.getConstraints());
    javaInitializationStringVector.addElement(spe.getJavaInitializationString());
    try {
      ds.writeInt(javaInitializationStringVector.size() - 1);
      int numberOfProperties = 0;
      for (int i = 0; i < pds.length; i++) {
	if ((IBMUtil.getBooleanFeatureAttribute(pds[i], IBMGlobals.ShowInProperties) == true)) { // property is shown in Properties List
	  numberOfProperties++;
						}
      }
      ds.writeInt(numberOfProperties);
    } catch (Exception e) {
      return false;
    }
    
    // Write the property values of the part.
    if (writePropertyValuesInfoStructure(ds, javaInitializationStringVector, target, pds) == false) {
      return false;
    }
    
    // Handle internal properties. 
    
    // Set this to 0 since we don't actually support any internal properties.
    try {
      ds.writeInt(0);
    } catch (Exception e) {
      return false;
    }
    
    // Finally, recursively call ourselves for each of the part's children.
    if (Beans.isInstanceOf(target, Container.class)) {
      for (int i = 0; i < ((Container)Beans.getInstanceOf(target, Container.class)).getComponentCount(); i++) {
	Component c = ((Container)Beans.getInstanceOf(target, Container.class)).getComponent(i);
	if (Beans.isInstanceOf(c, IBMEditPart.class)) {
	  if (!(((IBMEditPart)Beans.getInstanceOf(c, IBMEditPart.class)).target == null)) {
	    nonvisualEditPartVector.addElement(c);
	  }
	}
      }
    }
    try {
      ds.writeInt(nonvisualEditPartVector.size());
    } catch (Exception e) {
      return false;
    }
    for (int i = 0; i < nonvisualEditPartVector.size(); i++) {
      if (writePartInfoStructure(ds, javaInitializationStringVector, (IBMEditPart)nonvisualEditPartVector.elementAt(i), pd) == false) {
	return false;
      }
    }
    return true;
  }
  
  /**
	 * writePropertyValuesInfoStructure writes a target's property values publicly visible in the Composer. It
	 * finds each property's value by invoking each property's read method. However, the property
	 * is not saved if it is not shown in the Properties List.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @param target The part whose properties are written out.
	 * @param pds The target's PropertyDescriptor objects.
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writePropertyValuesInfoStructure(DataOutputStream ds,
      Vector javaInitializationStringVector,
      Object target,
      PropertyDescriptor[] pds) {
    Object value = null;
    PropertyEditor propertyEditor = null;
    int javaInitializationStringIndex = -1;
    Class propertyType = null;
    
    for (int i = 0; i < pds.length; i++) {
      boolean propertyBreaksRules = false;
      if ((IBMUtil.getBooleanFeatureAttribute(pds[i], IBMGlobals.ShowInProperties) == true)) { // property is shown in Properties List
	
	String javaInitString = null;
	
	Method readMethod = pds[i].getReadMethod();
	
	try {
	  propertyEditor = IBMPropertiesPage.getPropertyEditor(pds[i]);	  
	} catch (Exception e) {
	  if (IBMRuntime.IBMDebugLevel >= 1) {
	    System.out.println(e);
	  }
	}
	
	if ((readMethod != null) && (propertyEditor != null)) {
	  // Give the property editor the property's current value so it
	  // can set it in the getJavaInitializationString method.
	  
	  if (propertyEditor instanceof IBMPropertyEditor) {
	    ((IBMPropertyEditor)propertyEditor).setPart(target);
	  }
	  
	  Object v = null;
	  Object values[] = new Object[0];
	  try {
	    v = IBMUtil.invoke(readMethod, target, values);
	  } catch (Exception e) {
	    v = null;
	  }
	  if (v != null)
	    propertyEditor.setValue(v);
	  
	  String rawInitString = propertyEditor.getJavaInitializationString();
	  
	  // The wrapped string is what gets saved; the editor's raw string is
	  // what gets checked.
	  javaInitString = IBMUtil.wrapperPrimitive(pds[i].getPropertyType(), rawInitString);
	  if (rawInitString == null) {	   
	    propertyBreaksRules = true;
	  } else if (rawInitString.length() == 0) { 
	    propertyBreaksRules = true;
	  } else if (rawInitString.equals(IBMPropertyEditorChecker.defaultJavaInitializationString)) {
	    propertyBreaksRules = true;
	  }
	  
	  if (propertyBreaksRules == true) {
	    if (rawInitString == null)
	      rawInitString = "";
	    
	    Object msgArgs[] = new Object[4];
	    msgArgs[0] = pds[i].getDisplayName(); // Property with bad Java initialization string
	    msgArgs[1] = propertyEditor.getClass().getName(); // Property editor
	    msgArgs[2] = rawInitString; // Bad Java initialization string
	    msgArgs[3] = IBMIntrospector.getBeanInfo(target, null).getBeanDescriptor().getDisplayName(); // Part failing to write property to file
	    
	    String msg = MessageFormat.format(IBMBeanSupport.getPrivateString(IBMPrivateStrings.BadJavaIniString), msgArgs);
	    if (IBMRuntime.IBMDebugLevel >= 1)
	      System.out.println(msg);
	    
	    badJavaInitializationString = true;
	  }	
	  
	  
	}
	
	// Save the property name and initialization string into the data file.
	
	
	try {
	  ds.writeUTF(pds[i].getName());
	} catch (Exception e) {
	  return false;
	}
	
	propertyType = pds[i].getPropertyType();
	if (propertyType == null) {
	  return false;
	}
	
	try {
	  ds.writeBoolean(propertyType.isPrimitive());
	} catch (Exception e) {
	  return false;
	}
	
	try {
	  ds.writeUTF(propertyType.getName());
	  if ((javaInitString == null) || 
	      (propertyBreaksRules == true) ||
	      (javaInitString.length() == 0)) {
	    ds.writeInt(-1);
	  } else {
	    javaInitializationStringVector.addElement(javaInitString);
	    ds.writeInt(javaInitializationStringVector.size() - 1);
	  }	
	  
	} catch (Exception e) {
	  return false;
	}
      }
    }
    
    
    return true;
  }
  
  /**
	 * writeInternalPropertyValuesInfoStructure writes a target's internal property values.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @param target The part whose internal properties are written out.
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writeInternalPropertyValuesInfoStructure(DataOutputStream ds,
      Vector javaInitializationStringVector,
      Object target) {
	// No implementation since we don't support any internal properties.
	return true;
  }
  
  /**
	 * writeConnectionInfoStructure writes a connection.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @param target The source part of the connection.
	 * @param c the connection
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writeConnectionInfoStructure(DataOutputStream ds,
						     Vector javaInitializationStringVector,
						     Object target,
						     IBMConnection c) {
    try {
      // Connections reference their source part by its name.
      ds.writeUTF((String)IBMUtil.getPartProperty(target, IBMGlobals.NamePropertyName));
      ds.writeInt(c.connectionKind());
      ds.writeUTF(c.sourceEventName());
      ds.writeUTF(c.targetPartName());
      ds.writeUTF(c.targetActionPropertyMethodName());
      ds.writeUTF(c.targetActionPropertyName());
    } catch (Exception e) {
      return false;
    }
    int validParameters = 0;
    for (int i = 0; i < c.parameterList().size(); i++) {
      if (((IBMConnectionParameter)c.parameterList().elementAt(i)).isValid())
	validParameters++;
    }
    try {
      ds.writeInt(validParameters);
    } catch (Exception e) {
      return false;
    }
    for (int i = 0; i < c.parameterList().size(); i++) {
      IBMConnectionParameter p = (IBMConnectionParameter)c.parameterList().elementAt(i);
      if (p.isValid()) {
	if (writeConnectionParameterInfoStructure(ds, javaInitializationStringVector, target, c, p) == false) {
	  return false;
	}
      }
    }
    return true;
  }
  
  /**
	 * writeConnectionParameterInfoStructure writes a connection parameter.
	 * @param ds the DataOutputStream to which the information is being written.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   to be written elsewhere into the file
	 * @param target The source part of the connection.
	 * @param parentConnection the connection
	 * @param cp the connection's parameter
	 * @return boolean indicates whether the write was performed successfully. 
	 */
  public static boolean writeConnectionParameterInfoStructure(DataOutputStream ds,
            Vector javaInitializationStringVector,
            Object target,
            IBMConnection parentConnection,
            IBMConnectionParameter cp) {
    try {
      ds.writeInt(cp.parameterKind());
      // The isComputed field is no longer used; always write false.
      ds.writeBoolean(false);      
      ds.writeUTF(cp.parameterType());
      
      String javaInitString = "null";
      if (cp.parameterKind() == 1) { // constant parameter
				if (cp.value() != null) {
					Class type = IBMUtil.convertTypeToDescriptor(cp.parameterType());
					PropertyEditor propertyEditor = null;
					if (parentConnection.connectionKind() == 1) {
						// Use the editor of the target property.
						Object p = IBMUtil.findPartNamed((IBMAppPanel)IBMGlobals.composer.currentlyOpenAppPanel(), parentConnection.targetPartName());
						propertyEditor = IBMPropertiesPage.getPropertyEditor(IBMUtil.findPropertyNamed(p, parentConnection.targetActionPropertyName()));
					} else	{
						// Otherwise look up an editor for the parameter's type.
						propertyEditor = PropertyEditorManager.findEditor(type);
					}
					if (propertyEditor != null) {
						propertyEditor.setValue(cp.value());
						javaInitString = IBMUtil.wrapperPrimitive(type, propertyEditor.getJavaInitializationString());
					}
				}		
      }
      javaInitializationStringVector.addElement(javaInitString);      
      ds.writeInt(javaInitializationStringVector.size() - 1);
      ds.writeUTF(cp.partName());
      ds.writeUTF(cp.propertyMethodName());
      ds.writeUTF(cp.propertyName());
      ds.writeUTF(cp.convertFromType());
    } catch (Exception e) {
      return false;
    }
    return true;
  }
  
  /**
	 * openApp opens an application file.
	 * @param fileName The name of the application file to open.
	 * @return boolean indicates whether the open was performed successfully.
	 */
  public static boolean openApp(String fileName)	{
    FileInputStream fs = null;
    DataInputStream ds = null;
    String saveFileName = null;
    
    Vector javaInitializationStringVector = new Vector();
    
    String str = new StringBuffer("COSMO_IBM$_").append(IBMGlobals.composer.numberOfOpens++).toString();
    String filePath = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).
			append(File.separator).append(str).append(".java").toString();
    String artFilePath = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).
			append(File.separator).append(str).append(".class").toString();
    String jCode = new StringBuffer("import java.applet.Applet;\r\n").
			append("import java.awt.*; \r\n").
			append("import java.util.*;\t\r\n").
			append("import java.io.*;\t \r\n").
			append("import java.beans.*; \r\n").
			append("import ibm.appauthor.*;\r\n").
			append("public class ").append(str).append(" implements IBMSaveInterface { \r\n").
			append("public Vector getJavaStrings() \r\n").
			append("{ Vector tmp = new Vector(); \r\n ").toString();
    
    IBMUtil.setCursor(Frame.WAIT_CURSOR);
    
    IBMProgressDialog pd = 
      IBMProgressDialog.CreateProgressDialog(IBMBeanSupport.getString(IBMStrings.Opening), false,
																			 IBMBeanSupport.getString(IBMStrings.ProgressOpenApp),
																			 false);
    pd.setVisible(true);
    IBMUtil.disableAllWindows();
    
    
    short readArtworkVersion;
    
    try {
      fs = new FileInputStream(fileName);
      ds = new DataInputStream(fs);
      
      int magic = ds.readInt();
      if (magic != FILE_TYPE_IDENTIFIER) {
        IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
        IBMUtil.enableAllWindows();
        pd.closeMe();
        return false;
      }
      // Read the minor and major version numbers; they are not used.
      int minorVersion = ds.readInt();
      int majorVersion = ds.readInt();
      
      // Get the artwork format version.
      readArtworkVersion = ds.readShort();
      if ((readArtworkVersion != RELEASE_ONE_FILE_FORMAT_VERSION) &&
	  (readArtworkVersion != BETA_08_FILE_FORMAT_VERSION) &&
	  (readArtworkVersion != RELEASE_ONE_ONE_FILE_FORMAT_VERSION)) {
	IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
	IBMUtil.enableAllWindows();
	pd.closeMe();
	return false;
      }
      if (ds.readShort() != RESERVED) {
	IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
	IBMUtil.enableAllWindows();
	pd.closeMe();
	return false;
      }
    } catch (Exception e) {
      // If we run into problems opening the file, close it and get out.
      if (fs != null) {
	try {
	  fs.close();
	} catch (Exception e1) {}
      }
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    pd.percentComplete(4);
    
    FileOutputStream fos = null;
    OutputStreamWriter oos = null;
    try {
      fos = new FileOutputStream(filePath);
      oos = new OutputStreamWriter(fos);
      oos.write(jCode);
      int elements = ds.readInt();
      for (int i = 0; i < elements; i++) {
	String elementLoc = ds.readUTF();
	String objectLoc = "tmp.addElement(" + elementLoc + ");\r\n";
	oos.write(objectLoc);
      }
      String endString = "return tmp;\r\n}\r\n}\r\n";
      oos.write(endString);
      oos.close();
      fos.close();
      pd.percentComplete(8);
      if (IBMProcessMonitor.execAndWaitUntilDone(new StringBuffer(String.valueOf(IBMPreferences.compiler)).append(" ").append(filePath).toString(), 1, 1) != 0) {
	// Error may have occured. Either the java compiler could not be run
	// or the file was corrupted.
	eraseFile(filePath); // Delete junk artwork Java.
	try {
	  fs.close();
	} catch (Exception e1) {}
	IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
	IBMUtil.enableAllWindows();
	pd.closeMe();
	return false;
      } 
    } catch (Exception e) {
      try {
	if (oos != null) oos.close();
      } catch (Exception e1) {}
      try {
	if (fos != null) fos.close();
      } catch (Exception e1) {}
      eraseFile(filePath); // Delete junk artwork Java.
      try {
	fs.close();
      } catch (Exception e1) {}
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    
    pd.percentComplete(30);
    
    IBMSaveInterface saveObject = null;
    Vector jString = null;
    try {
      saveObject = (IBMSaveInterface)Class.forName(str).newInstance();
      jString = saveObject.getJavaStrings();
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      try {
	fs.close();
      } catch (Exception e1) {}
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    saveObject = null;
    eraseFile(filePath);
    eraseFile(artFilePath);
    pd.percentComplete(35);
		
    // Figure out the directory that contains the app file.
    String appFileDirectory = new String();
    try {
      File tmp = new File(fileName);
      tmp = new File(tmp.getAbsolutePath());
      appFileDirectory = new StringBuffer(String.valueOf(tmp.getParent())).append(File.separator).toString();
    } catch (Exception e) {}
    
    // Read the actual file.
    IBMAppPanel ap = readAppFileStructure(ds, jString, appFileDirectory, pd, readArtworkVersion);
    
    if (ap == null) {
      // If we ran into problems opening the file, get out.
      try {
	fs.close();
      } catch (Exception e1) {}
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    pd.percentComplete(90);
    try {
      fs.close();
    } catch (Exception e) {      
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    if (IBMGlobals.composer.closeApp() == false) {
      IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
      IBMUtil.enableAllWindows();
      pd.closeMe();
      return false;
    }
    pd.percentComplete(95);
    
    IBMPositionConstraints oldLC = (IBMPositionConstraints)IBMUtil.getPartProperty(ap, IBMGlobals.SizePositionPropertyName);
    IBMGlobals.composer.layoutArea.setApp(ap);   
    IBMGlobals.composer.setArtworkMode(true);  
    // Restore the artwork panel's layoutConstraints information.
    IBMUtil.setPartProperty(IBMGlobals.composer.currentlyOpenAppPanel(), IBMGlobals.SizePositionPropertyName, oldLC);
    
    IBMGlobals.composer.updateTitleBar();
    
    pd.percentComplete(100);
    IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
    IBMUtil.enableAllWindows();
    pd.closeMe();
    IBMGlobals.composer.validate();
    IBMGlobals.composer.setChanged(false);
		IBMGlobals.composer.javaNeedsSave = true;
    
    return true;    
  }
  
  
  /**
	 * readAppFileStructure reads the application file into a Application Panel
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param appFileDirectory the directory that the app file was opened from.
	 * @return IBMAppPanel
	 */
  public static IBMAppPanel readAppFileStructure(DataInputStream ds,
					       Vector javaInitializationStringVector,
					       String appFileDirectory,
					       IBMProgressDialog pd,
					       int readArtworkVersion) {
    IBMEditPart artworkPart = new IBMEditPart();
    IBMAppPanel ap = null;
    int numberOfFileInformationStructures = 0;
    Hashtable nameToSplitPartHashTable = new Hashtable();
    
    // Get the number of file information structures in the file.
    try {
      numberOfFileInformationStructures = ds.readInt();
      if (numberOfFileInformationStructures != 1) {
	return null;
      }
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      return null;
    }
    
    // Read in the artwork portion of the app file.
    if (readPartInfoStructure(ds, javaInitializationStringVector, null, artworkPart, nameToSplitPartHashTable, appFileDirectory, pd, false, readArtworkVersion) == false) {
      return null;
    }
    ap = (IBMAppPanel)artworkPart.target;
    artworkPart.removeTarget();
    
    pd.percentComplete(70);
    
    // Read in the nonvisual parts of the app file.
    int numberOfNonVisualParts = 0;
    try {
      numberOfNonVisualParts = ds.readInt();
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      return null;
    }
    ((IBMAppPanel)ap).nonvisualPartsEditConstraints = new Vector();
    
    for (int i = 0; i < numberOfNonVisualParts; i++) {
      IBMEditPart nonvisualPart = new IBMEditPart();
      ((IBMAppPanel)ap).nonvisualParts.addElement(nonvisualPart);
      if (readPartInfoStructure(ds, javaInitializationStringVector, (IBMAppPanel)ap, nonvisualPart, nameToSplitPartHashTable, appFileDirectory, pd, true, readArtworkVersion) == false) {
	return null;
      }
    }
		
		// Read in any scripts.
		int numberOfScripts = 0;
		try {
			numberOfScripts = ds.readInt();
		} catch (Exception e) {
			if (IBMRuntime.IBMDebugLevel >= 1) {
				System.out.println(e);
			}
			return null;
		}
		pd.percentComplete(75);
		
		for (int i = 0; i < numberOfScripts; i++) {
			try {
				String event = ds.readUTF();
				String body = ds.readUTF();				
				// Scripts from older file versions have handler prototypes without
				// arguments; insert an 'EventObject event' parameter after the
				// first "(".
				if ((readArtworkVersion == BETA_08_FILE_FORMAT_VERSION) || 
				    (readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION))	{
				  int argOneIndex = body.indexOf("()");
				  if (argOneIndex > -1) {
				    String wrap = body.substring(0, argOneIndex + 1);
				    wrap += "EventObject event";
				    wrap += body.substring(argOneIndex + 1);
				    body = wrap;
				  }
				}
				
				((IBMAppPanel)ap).scripts.put(event, body);
			} catch (Exception e) {
				return null;
			}
		}
		
    pd.percentComplete(85);
    
    // Read in the connections.
    int numberOfConnections = 0;
    
    try {
      numberOfConnections = ds.readInt();
    } catch (Exception e) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(e);
      }
      return null;
    }
    for (int i = 0; i < numberOfConnections; i++) {
      if (readConnectionInfoStructure(ds, javaInitializationStringVector, nameToSplitPartHashTable, readArtworkVersion, appFileDirectory) == false) {
	return null;
      }
    }
    return ap;
  }
  
  /**
	 * readPartInfoStructure reads a part preceded by its name.
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param ancestorAppPanel the Container that will hold the part
	 * @param part The part to be read in.
	 * @param nameToSplitPartHashTable a Hashtable that maps the previously-read
	 *  targets to their names. This is needed to associate the target
	 *   with its parent when it is read in.
	 * @param appFileDirectory the directory that provided the app file.
	 * @param nonvisual representing whether the part to read is a non-visual.
	 * @param readArtworkVersion the file format version being read.
	 * @return boolean indicates whether the read was performed successfully. 
	 */
  public static boolean readPartInfoStructure(DataInputStream ds, Vector javaInitializationStringVector, Container ancestorAppPanel, IBMEditPart part, Hashtable nameToSplitPartHashTable, String appFileDirectory, IBMProgressDialog pd, boolean nonvisual, int readArtworkVersion) {
    if (pd.percentComplete() < 65)
      pd.percentComplete(pd.percentComplete() + 5);
    String name = null;
    String className = null;
    Object target = null;
    Container targetContainer = null;
    int javaInitializationStringIndex = 0;
    int numberOfProperties = 0;
    int numberOfInternalProperties = 0;
    int numberOfNonvisualParts = 0;
    PropertyDescriptor[] pds = null;
    
    try {
      // Read in the part's name.
      name = ds.readUTF();
      className = ds.readUTF();
      javaInitializationStringIndex = ds.readInt();
      numberOfProperties = ds.readInt();
    } catch (Exception e) {
      return false;
    }
    
    // Instantiate the target given its className.
    try {
			if ((readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION) || (readArtworkVersion == BETA_08_FILE_FORMAT_VERSION)) {
				String translation = (String)IBMPartsPalette.migrateBeans.get(className);
				if (translation != null)
					className = translation;
				if (className == null)
					throw new ClassNotFoundException(className);
			}
      // Create the target ...
			target = IBMUtil.createBean(className);
			
			if (target == null) {
				throw new ClassNotFoundException(className);
			} else if (IBMIntrospector.getBeanInfo(target, null) == null) {
				throw new ClassNotFoundException(className);
			}
    } catch (Exception e) {
			// Notify the user that this app file contains a class that doesn't exist in
			// our current environment.
			Object[] objArray = new Object[1];
			objArray[0] = className;
			IBMMessageBox mb = IBMMessageBox.CreateMessageBox(new Frame(), true, IBMMessageBox.PartClassMissing, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, objArray);
			Frame f = null;
			return false;
		}
    if (ancestorAppPanel != null) { // The top app panel doesn't have an owner
			if (nonvisual) {
				((IBMAppPanel)ancestorAppPanel).nonvisualPartsEditConstraints.addElement(javaInitializationStringVector.elementAt(javaInitializationStringIndex));
			} else {	
				IBMLayoutManager lm = (IBMLayoutManager)ancestorAppPanel.getLayout();
				if (lm != null) {
					lm.setConstraints(part, (IBMLayoutConstraints)javaInitializationStringVector.elementAt(javaInitializationStringIndex));
				}
				
				ancestorAppPanel.add(part);
			}
    }
    part.setTarget(target);
    
    if(Beans.isInstanceOf(target, Component.class)) {
	((Component)Beans.getInstanceOf(target, Component.class)).invalidate();
    }
    
    part.invalidate();
    
    nameToSplitPartHashTable.put(name, target);
    
    // Restore the property values.
    pds = IBMIntrospector.getBeanInfo(target, null).getLocaleIndependentPropertyDescriptors();	
    for (int i = 0; i < numberOfProperties; i++) {
      if (readPropertyValuesInfoStructure(ds, javaInitializationStringVector, target, pds, appFileDirectory, readArtworkVersion) == false) {
	return false;
      }
    }
    
    if (part.targetComposite() && part.targetAcceptsChildren())
      part.addTransformLayerToTarget();

    // Handle the internal properties.
    try {
      numberOfInternalProperties = ds.readInt();
    } catch (Exception e) {
      return false;
    }
    for (int i = 0; i < numberOfInternalProperties; i++) {
      // Internal properties are not supported; there is nothing to read.
    }
    
    try {      
      numberOfNonvisualParts = ds.readInt();
    } catch (Exception e) {
      return false;
    }
    for (int i = 0; i < numberOfNonvisualParts; i++) {
      if (readPartInfoStructure(ds, javaInitializationStringVector, (Container)target, new IBMEditPart(), nameToSplitPartHashTable, appFileDirectory, pd, false, readArtworkVersion) == false) {
	return false;
      }
    }
    return true;
  }
  
  /**
	 * This method reads a target's publicly visible property and its value..
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param target The target with the properties which need restoring.
	 * @param pds the PropertyDescriptors of target
	 * @param appFileDirectory the directory that provided the app file.
	 * @param readArtworkVersion the file format version being read.
	 * @return boolean indicates whether the read was performed successfully. 
	 */
  public static boolean readPropertyValuesInfoStructure(DataInputStream ds, 
			      Vector javaInitializationStringVector,
			      Object target, 
			      PropertyDescriptor[] pds,
			      String appFileDirectory,
			      int readArtworkVersion) {
		
		Object value = null;
		String name = null;
		int javaInitializationStringIndex = 0;

		// Read in the property name.
		try {
			name = ds.readUTF();
			
			if ((readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION) || (readArtworkVersion == BETA_08_FILE_FORMAT_VERSION)) {
				Hashtable newPropertyNames = IBMIntrospector.getBeanInfo(target, null).migratePropertyNames;
				if (newPropertyNames != null) {
					String temp = (String)newPropertyNames.get(name);
					if (temp != null)
						name = temp;
				}
			}

			// The primitive flag and the type name are not used.
			ds.readBoolean();
			ds.readUTF();
			javaInitializationStringIndex = ds.readInt();
		} catch (Exception e) {
			return false;
		}
		
		if (javaInitializationStringIndex == -1) {
			// No value was saved for this property, so there's nothing to do.
			return true;
		}
		
		// Set the property's value by looking for the appropriate set method.
		int targetPropertyDescriptorsIndex = 0;
		if (pds != null) {
			for (targetPropertyDescriptorsIndex = 0; targetPropertyDescriptorsIndex < pds.length; targetPropertyDescriptorsIndex++) {
				String pdsName = pds[targetPropertyDescriptorsIndex].getName();
				if (pdsName.equals(name)) {
					break;
				}
			}
			if (targetPropertyDescriptorsIndex >= pds.length)
				return true;
		} else {
			return true;
		}
		
    // Restore value
    Method write = null;
    Object[] objArray = new Object[1];
    objArray[0] = javaInitializationStringVector.elementAt(javaInitializationStringIndex);
    
    if (objArray[0] instanceof IBMFileName) {
      // Check to see if this file exists. If not, attempt to find the file.
      
      IBMFileName oldMedia = (IBMFileName)objArray[0];
      if (!(oldMedia.toString().equals("")) && (oldMedia.url == false)) {
        // If the File is no longer found at the filepath, we attempt to find it.
	try {
	  if (name.equals(IBMGlobals.TransitionPropertyName)) {
	    // If this is a transition image and exists, we fix up the path to point to the
	    // AppAuthor transitions directory. If we cannot find the image, set the transition to
	    // none.
	    String transitionFilename = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).
	    append(File.separator).
	    append(IBMGlobals.TransitionsDirectory).
	    append(File.separator).
	    append(oldMedia.fileNameToString()).
	    append(oldMedia.extenToString().toString()).
	    toString();
	    if (new File(transitionFilename).exists()) {
	      objArray[0] = new IBMFileName(transitionFilename);
	    } else {
	      objArray[0] = new IBMFileName();
	    }
	    
	  } else {
	    if (!(new File(oldMedia.toString()).exists())) {
	      // Look in the folder where the app file was found. If the media cannot be found there,
	      // then look in the last saved directory.
	      if (new File(new StringBuffer(String.valueOf(appFileDirectory)).append(oldMedia.fileNameToString()).append(oldMedia.extenToString().toString()).toString()).exists()) {
		objArray[0] = new IBMFileName(new StringBuffer(String.valueOf(appFileDirectory)).append(oldMedia.fileNameToString()).append(oldMedia.extenToString().toString()).toString());
	      } else if (new File(new StringBuffer(String.valueOf(IBMBeanSupport.lastSavedDirectory)).append(oldMedia.fileNameToString()).append(oldMedia.extenToString().toString()).toString()).exists()) {
		objArray[0] = new IBMFileName(new StringBuffer(String.valueOf(IBMBeanSupport.lastSavedDirectory)).append(oldMedia.fileNameToString()).append(oldMedia.extenToString().toString()).toString());
	      } else {
		// If we cannot find this file in either directory,
		// ask the user to find this file.
		Object[] msgArgs = new Object[1];
		msgArgs[0] = new StringBuffer(String.valueOf(oldMedia.fileNameToString())).append(oldMedia.extenToString()).toString();
		FileDialog openDialog = new FileDialog(IBMGlobals.composer, MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoMediaTitle), msgArgs));
		openDialog.setFile(new StringBuffer(String.valueOf(oldMedia.fileNameToString())).append(oldMedia.extenToString().toString()).toString());
		openDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
		openDialog.show();
		String filename = openDialog.getFile();
		openDialog.setVisible(false);
		openDialog.setTitle(IBMBeanSupport.getString(IBMStrings.OpenFileTitle));
		
		// Dialog has been answered.
		if (filename != null) {
		  filename = new StringBuffer(String.valueOf(openDialog.getDirectory())).append(openDialog.getFile()).toString();
		  IBMBeanSupport.lastSavedDirectory = openDialog.getDirectory();
		  objArray[0] = new IBMFileName(filename);
		} 
		openDialog.dispose();
	      }
	    }
	  }
	} catch (Exception e) {}
      }
    }
    
    write = pds[targetPropertyDescriptorsIndex].getWriteMethod();
    if (write == null)
      return true;
    try {
      IBMUtil.invoke(write, target, objArray);
    } catch (Exception e) {
      // A property that cannot be written is skipped.
      return true;
    }
    return true;
  }
  
  /**
	 * This method reads a target's internal property.
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param target The target with the internal property which needs restoring.
	 * @return boolean indicates whether the read was performed successfully. 
	 */
  public static boolean readInternalPropertyValuesInfoStructure(DataInputStream ds, 
						Vector javaInitializationStringVector,
						Object target) {
    // No implementation since we don't support any internal properties.
    return true;
  }
  
  /**
	 * This method reads a connection for a target.
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param nameToSplitPartHashTable a Hashtable mapping splitPart names to
	 * 	 their targets.
	 * @param readArtworkVersion the file format version being read.
	 * @param appFileDirectory the directory that provided the app file.
	 * @return boolean indicates whether the read was performed successfully. 
	 */
  public static boolean readConnectionInfoStructure(DataInputStream ds, 
						Vector javaInitializationStringVector,
						Hashtable nameToSplitPartHashTable, 
						int readArtworkVersion,
						String appFileDirectory) {
    String sourcePartName = new String("");
    String targetPartName = new String("");
    int connectionKind = 0;
		String eventName = new String("");
    String targetActionPropertyName = new String("");
    String targetActionPropertyMethodName = new String("");
    String targetActionPropertyDisplayName = new String("");    
    int numberOfParameters = 0;
    Object sourceTarget = null;
		Object targetPartTarget = null;
    IBMConnection c = null;
		Object eventConstraints = null;
    
    String eventDisplayName = new String("");
    String actionDisplayName = new String("");
    
    try {
			sourcePartName = ds.readUTF();
      connectionKind = ds.readInt();
			eventName = ds.readUTF();			
    	targetPartName = ds.readUTF();
			targetActionPropertyMethodName = ds.readUTF();
			// Beta 0.8 files do not store the target action/property name.
			if (readArtworkVersion != BETA_08_FILE_FORMAT_VERSION) {
				targetActionPropertyName = ds.readUTF();
			}
			numberOfParameters = ds.readInt();
			
			// Get the display names for these targets for use in bubble help.
			sourceTarget = nameToSplitPartHashTable.get(sourcePartName);
			if (sourceTarget != null) {
				if ((readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION) || 
	    	  	(readArtworkVersion == BETA_08_FILE_FORMAT_VERSION)) {
					Hashtable newEventNames = IBMIntrospector.getBeanInfo(sourceTarget, null).migrateEventNames;
					if (newEventNames != null) {
						String temp = (String)newEventNames.get(eventName);
						if (temp != null)
							eventName = temp;
					}		
				}					
				FeatureDescriptor eventFeatureDescriptor = IBMUtil.findEventNamed(sourceTarget, eventName);
				if (eventFeatureDescriptor != null) {
					// Get the event's display name.
					eventDisplayName = eventFeatureDescriptor.getDisplayName();
				}
    	}
    		targetPartTarget = nameToSplitPartHashTable.get(targetPartName);
	    	if (targetPartTarget != null) {
					if (connectionKind == 2) { // action connection
						// Get the action's display name.
						FeatureDescriptor actionFeatureDescriptor;
						if (readArtworkVersion == BETA_08_FILE_FORMAT_VERSION) {
							Hashtable newMethodNames = IBMIntrospector.getBeanInfo(targetPartTarget, null).migrateActionNames;
							String temp;
							if (newMethodNames != null) {
								temp = (String)newMethodNames.get(targetActionPropertyName);
								if (temp != null)
									targetActionPropertyName = temp;
							}
							actionFeatureDescriptor = IBMUtil.findActionNamed(targetPartTarget, targetActionPropertyName);
							if (actionFeatureDescriptor == null) {
								actionFeatureDescriptor = IBMUtil.findActionNamed(targetPartTarget, targetActionPropertyMethodName);
								if (actionFeatureDescriptor != null)
									targetActionPropertyName = actionFeatureDescriptor.getName();
							}
						} else {
							if (readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION) {
								Hashtable newActionNames = IBMIntrospector.getBeanInfo(targetPartTarget, null).migrateActionNames;
								if (newActionNames != null) {
									String temp = (String)newActionNames.get(targetActionPropertyName);
									if (temp != null)
										targetActionPropertyName = temp;
								}		
							}					
							actionFeatureDescriptor = IBMUtil.findActionNamed(targetPartTarget, targetActionPropertyName);
						}
						if (actionFeatureDescriptor != null) 
							actionDisplayName = actionFeatureDescriptor.getDisplayName();
					} else {
						if (readArtworkVersion == BETA_08_FILE_FORMAT_VERSION) {
							// Get the property's display name by first going back to
							// the PropertyDescriptor that owns this setMethod name and
							// then getting the display name from it.
							PropertyDescriptor[] tmpPDS = 
								IBMIntrospector.getBeanInfo(targetPartTarget, null).getPropertyDescriptors();
							for (int i = 0; i < tmpPDS.length; i++) {
								Method setMethod = tmpPDS[i].getWriteMethod();
								if (setMethod != null) {
									if (setMethod.getName().equals(targetActionPropertyMethodName)) {
										actionDisplayName = tmpPDS[i].getDisplayName();										
										targetActionPropertyName = tmpPDS[i].getName();
									}
								}
							}
						} else {
							if (readArtworkVersion == RELEASE_ONE_FILE_FORMAT_VERSION) {
								Hashtable newMethodNames = IBMIntrospector.getBeanInfo(targetPartTarget, null).migratePropertyNames;
								if (newMethodNames != null) {
									String temp = (String)newMethodNames.get(targetActionPropertyName);
									if (temp != null)
										targetActionPropertyName = temp;
								}
							}
							FeatureDescriptor propertyDescriptor =
								IBMUtil.findPropertyNamed(targetPartTarget, targetActionPropertyName);
							if (propertyDescriptor != null) {
								// Get the property's display name.
								actionDisplayName = propertyDescriptor.getDisplayName();				
							}	
						}
					}
				}
        
			c = new IBMConnection();
			c.sourceEventDisplayName(eventDisplayName);
			c.sourceEventName(eventName);
			c.targetPartName(targetPartName);
			c.connectionKind(connectionKind);
			c.targetActionPropertyDisplayName(actionDisplayName);
			c.targetActionPropertyName(targetActionPropertyName);
			c.targetActionPropertyMethodName(targetActionPropertyMethodName);
		} catch (Exception e) {
      return false;
    }
    
    // Read in all the connection's parameters.
    for (int i = 0; i < numberOfParameters; i++) {
      if (readConnectionParameterInfoStructure(ds, javaInitializationStringVector, nameToSplitPartHashTable, c, readArtworkVersion, appFileDirectory) == false) {
        return false;
      }
    }
    // Add to the target's property.
    if (sourceTarget != null) {
      Vector connectionVector = (Vector)IBMUtil.getPartProperty(sourceTarget, IBMGlobals.ConnectionsPropertyName);
      if (connectionVector == null)
				connectionVector = new Vector();
      connectionVector.addElement(c);
      IBMUtil.setPartProperty(sourceTarget, IBMGlobals.ConnectionsPropertyName, connectionVector);
    }
    
    return true;
  }
  
  /**
	 * This method reads a connection parameter.
	 * @param ds the DataInputStream from which the information is being read.
	 * @param javaInitializationStringVector a Vector of initialization strings
	 *   stored elsewhere in the file
	 * @param nameToSplitPartHashTable a Hashtable mapping splitPart names to
	 * 	 their targets.
	 * @param c the connection.
	 * @param readArtworkVersion the file format version being read.
	 * @param appFileDirectory the directory that provided the app file.
	 * @return boolean indicates whether the read was performed successfully. 
	 */
  public static boolean readConnectionParameterInfoStructure(DataInputStream ds, 
	     Vector javaInitializationStringVector,
	     Hashtable nameToSplitPartHashTable,
	     IBMConnection c,
	     int readArtworkVersion,
	     String appFileDirectory) {
    int parameterKind = 0;
    boolean isComputed = false;
    String parameterType = "";
    String partName = "";
    String propertyMethodName = "";
    int javaInitializationStringIndex = 0;
    Object cvalue = null;
    Object ctarget = null;
    IBMConnectionParameter cp = null;
    String propertyDisplayName = "";
    String propertyName = "";
    String convertFromType = "";
    
    try {
      parameterKind = ds.readInt();
      isComputed = ds.readBoolean();
      parameterType = ds.readUTF();
      javaInitializationStringIndex = ds.readInt();
      partName = ds.readUTF();
      propertyMethodName = ds.readUTF();
      
      if (parameterKind == 2) // property parameter
				ctarget = nameToSplitPartHashTable.get(partName);
      
      propertyName = ds.readUTF();
			
      convertFromType = ds.readUTF();
      // Older versions may have saved an empty convertFromType;
      // use the parameterType (destination type) instead.
      if (readArtworkVersion <= RELEASE_ONE_FILE_FORMAT_VERSION) {
				if (convertFromType.equals(""))
	  			convertFromType = parameterType;				
			}
			
			if (ctarget != null) {
				FeatureDescriptor ctargetPropertyDescriptor =
					IBMUtil.findPropertyNamed(ctarget, propertyName);
				if (ctargetPropertyDescriptor != null) {
					// Get the property's display name.
					propertyDisplayName = ctargetPropertyDescriptor.getDisplayName();				
				}
			}
			cp = new IBMConnectionParameter();
			cp.parameterKind(parameterKind);
			cp.partName(partName);
			cp.propertyDisplayName(propertyDisplayName);
			cp.propertyName(propertyName);
			cp.propertyMethodName(propertyMethodName);
			cp.parameterType(parameterType);
			cvalue = javaInitializationStringVector.elementAt(javaInitializationStringIndex);
			if (parameterKind == 1) { // constant parameter
	  		// Check to see if this file exists. If not, attempt to find the file.
	  		if (cvalue instanceof IBMFileName) {
	    	if (!(((IBMFileName)cvalue).toString().equals("")) && (((IBMFileName)cvalue).url == false)) {
	     		// If the File is no longer found at the filepath, we attempt to find it.
	      	// Look in the Composer's open-file dialog directory, or else in the
	      	// folder where the app file was found.
	      	try {
		  			if (new File(((IBMFileName)cvalue).toString()).exists() == false) {
			  			String directory = null;
			  			Frame theComposer = null;
			  			if (IBMComposer.openFileDialog != null) {
								directory = IBMComposer.openFileDialog.getDirectory();
			  			} else {
			    			directory = appFileDirectory; // Set by openApp.
			  			}
							if (new File(new StringBuffer(String.valueOf(directory)).
								append(((IBMFileName)cvalue).fileNameToString()).
								append(((IBMFileName)cvalue).extenToString().toString()).
								toString()).exists()) {
				  				cvalue = new IBMFileName(new StringBuffer(String.valueOf(directory)).
					   				append(((IBMFileName)cvalue).fileNameToString()).
					   				append(((IBMFileName)cvalue).extenToString().toString()).
					   				toString());
							} else {
				  				// If we cannot find this file there,
				  				// ask the user to find this file.
				  				Object[] msgArgs = new Object[1];
				  				msgArgs[0] = new StringBuffer(String.valueOf(((IBMFileName)cvalue).fileNameToString())).append(((IBMFileName)cvalue).extenToString()).toString();
				  				FileDialog openDialog = new FileDialog(IBMGlobals.composer, 
										     				MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoMediaTitle), msgArgs));
				  				openDialog.setFile(new StringBuffer(String.valueOf(((IBMFileName)cvalue).fileNameToString())).append(((IBMFileName)cvalue).extenToString().toString()).toString());
				 	   			openDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
									openDialog.show();
									String filename = openDialog.getFile();
				  				if (filename != null)
				  					IBMBeanSupport.lastSavedDirectory = openDialog.getDirectory();
				  				openDialog.setVisible(false);
				  				openDialog.setTitle(IBMBeanSupport.getString(IBMStrings.OpenFileTitle));
				  
								// Dialog has been answered.
				  				if (filename != null) {
				    				filename = new StringBuffer(String.valueOf(openDialog.getDirectory())).append(openDialog.getFile()).toString();
										openDialog.getDirectory();
				    				cvalue = new IBMFileName(filename);
				  				} 
				  				openDialog.dispose();
								}
							}
						} catch (Exception e) {
		    			if (IBMRuntime.IBMDebugLevel >= 2)
			      			System.out.println(e);
						}		
	    			}		
	    		}
		    		cp.value(cvalue);
		   		}	 
		   		cp.convertFromType(convertFromType);
			if (ctarget != null) {
	    		cp.part(ctarget);
			}
			c.parameterList().addElement(cp);
		} catch (Exception e) {
			return false;
		}
		return true;
  }
}

/*
 * Provides static helpers for the visual composer: copying files, enabling, disabling and setting
 * cursors across the composer's windows, walking AWT component trees to collect, repaint,
 * invalidate or disable parts, and reading or writing bean properties by name through reflection.
 * It also sorts vectors and arrays with a Collator, checks Java identifiers and type names,
 * registers property editors, creates, clones and destroys beans, and reads and writes icons as
 * int streams. Beans that are created or registered get an extended-properties object in
 * IBMGlobals.extendedProperties, and invoke redirects calls on extended-property methods to that
 * object. Several part lookups read the composer's currently open app panel, so
 * IBMGlobals.composer must be set before they run. Class objects used in type tests are cached in
 * static fields that lookupClass fills on first use.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.beans.Beans;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditorManager;
import java.beans.PropertyVetoException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class IBMUtil {

	public IBMUtil() {}

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}
	
	/**
	 * Copies src to dest and, when delete is true, removes src afterwards, so it serves as both
	 * copy and move. Success is judged by comparing file lengths before and after: a 1000-byte
	 * source that yields a 1000-byte destination returns true, and any other destination length
	 * returns false.
	 */
	public static boolean copyFile(IBMFileName src, IBMFileName dest, boolean delete) {
		try {
		    File f1 = new File(src.toString());
		    File f2 = new File(dest.toString());
		    // When both paths resolve to the same canonical file, the method returns true without
		    // copying, because opening the destination for output would truncate the source it is
		    // about to read.
		    if (f1.exists() && f2.exists() && f1.getCanonicalFile().equals(f2.getCanonicalFile())) {
		    	return true;
		    }
		    // The source length is captured before the copy so it can be compared with the
		    // destination length once writing finishes.
		    long start = (new File(src.toString())).length();
			FileInputStream src_file = new FileInputStream(src.toString());
			// The stream overload never closes its source, so this method closes the
			// FileInputStream it opened itself.
			boolean copied = copyFile(new BufferedInputStream(src_file, IBMGlobals.CopyBufferSize), dest);
			src_file.close();
			long end = (new File(dest.toString())).length();
			// The source is deleted only when all three conditions hold, so a short or failed copy
			// never loses the original.
			if (delete && copied && start == end) (new File(src.toString())).delete();
			// A length mismatch is reported by printing both names with their sizes at debug level
			// 1 or above and printing a stack trace, then the method returns false.
			if (start != end) {
 				String s1 = new StringBuffer(src.toString()).append(" ").append(Long.toString(start)).toString();
				if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s1);
				String s2 = new StringBuffer(dest.toString()).append(" ").append(Long.toString(end)).toString();
				if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s2);
				new Throwable().printStackTrace();
				return false;
			} else return true;
		} catch (Exception e) {
			// Any exception logs the source and destination names at debug level 1 or above and
			// returns false, so callers only see the boolean.
			IBMFileName myFile = src;
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(myFile);
			myFile = dest;
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(myFile);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Writes everything from an already opened buffered stream to dest, creating missing parent
	 * directories first. It returns false if any exception occurs and true otherwise; closing
	 * src_file is left to the caller.
	 */
	public static boolean copyFile(BufferedInputStream src_file, IBMFileName dest) {
		FileOutputStream dest_stream = null;
		try {
	    	File newFile = new File(dest.toString());
    		File parent = new File(newFile.getParent());
    		// mkdirs creates the whole missing chain, so a destination several directories deep
    		// can be written in one call.
    		if (!parent.exists()) parent.mkdirs();
			byte[] buffer = new byte[IBMGlobals.CopyBufferSize + 1];
		    dest_stream = new FileOutputStream(dest.toString());
		    BufferedOutputStream dest_file = new BufferedOutputStream(dest_stream, IBMGlobals.CopyBufferSize);
			int nRead = 0;
   		 	// Each read asks for at most CopyBufferSize bytes and may return fewer; only nRead
   		 	// bytes are written, and -1 marks end of stream.
   		 	while ((nRead = src_file.read(buffer, 0, IBMGlobals.CopyBufferSize)) != -1) {
		 		dest_file.write(buffer, 0, nRead);
			}
			// The buffered wrapper is flushed before the underlying stream is closed, otherwise
			// bytes still held in its buffer would be lost.
			dest_file.flush();
			dest_stream.flush();
			dest_stream.close();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// The finally block closes the output stream on the failure path too, and any error
			// from that second close is ignored.
			if (dest_stream != null) try { dest_stream.close(); } catch (IOException e) {}
		}
		return true;
	}

	/**
	 * Applies one predefined AWT cursor, such as Cursor.WAIT_CURSOR, to the composer and each of
	 * its auxiliary windows that currently exists. When no composer is set, nothing changes.
	 */
	public static void setCursor(int style) {

		Cursor c = Cursor.getPredefinedCursor(style);
		if (IBMGlobals.composer != null) {
			IBMGlobals.composer.setCursor(c);
			if (IBMGlobals.composer.layoutArea != null) IBMGlobals.composer.layoutArea.setCursor(c);
			if (IBMComposer.detailsWindow != null) IBMComposer.detailsWindow.setCursor(c);
			if (IBMComposer.logWindow != null) IBMComposer.logWindow.setCursor(c);
			if (IBMComposer.gallery != null) IBMComposer.gallery.setCursor(c);
			if (IBMComposer.partsPalette != null) IBMComposer.partsPalette.setCursor(c);
			if (IBMComposer.wizard != null) IBMComposer.wizard.setCursor(c);
			if (IBMComposer.scriptEditor != null) IBMComposer.scriptEditor.setCursor(c);
		}
	}

	/**
	 * Disables the composer and its tool windows while a modal window is open. The counter is
	 * incremented first so that nested modal windows can be balanced by matching enableAllWindows
	 * calls.
	 */
	public static void disableAllWindows() {
		
		IBMComposer.modalWindowCounter++;
		if (IBMGlobals.composer != null)
			IBMGlobals.composer.setEnabled(false);
		if (IBMComposer.beanWizard != null)
			IBMComposer.beanWizard.setEnabled(false);
		if (IBMComposer.detailsWindow != null)
			IBMComposer.detailsWindow.setEnabled(false);
		if (IBMComposer.partsPalette != null)
			IBMComposer.partsPalette.setEnabled(false);
		if (IBMComposer.gallery != null)
			IBMComposer.gallery.setEnabled(false);
		if (IBMComposer.scriptEditor != null)
			IBMComposer.scriptEditor.setEnabled(false);
		if (IBMComposer.logWindow != null)
			IBMComposer.logWindow.setEnabled(false);
	}

	/**
	 * Re-enables windows only when the last modal window closes. For example, two nested dialogs
	 * raise the counter to 2; the first enable drops it to 1 and leaves everything disabled, and
	 * the second drops it to 0 and enables the windows. The counter is never decremented below
	 * zero.
	 */
	public static void enableAllWindows() {
		if (IBMComposer.modalWindowCounter != 0)
			IBMComposer.modalWindowCounter--;
		if (IBMComposer.modalWindowCounter == 0) {
			if (IBMGlobals.composer != null)
				IBMGlobals.composer.setEnabled(true);
			if (IBMComposer.beanWizard != null)
				IBMComposer.beanWizard.setEnabled(true);
			if (IBMComposer.detailsWindow != null)
				IBMComposer.detailsWindow.setEnabled(true);
			if (IBMComposer.partsPalette != null)
				IBMComposer.partsPalette.setEnabled(true);
			if (IBMComposer.gallery != null)
				IBMComposer.gallery.setEnabled(true);
			if (IBMComposer.scriptEditor != null)
				IBMComposer.scriptEditor.setEnabled(true);
			if (IBMComposer.logWindow != null)
				IBMComposer.logWindow.setEnabled(true);
			if (IBMComposer.wizard != null)
				IBMComposer.wizard.setEnabled(true);
		}
	}

	/**
	 * Recursively disables every non-container leaf under container. Nested containers are entered
	 * but are never disabled themselves.
	 */
	public static void disableContainersChildren(Container container) {

		for (int i = 0; i < container.getComponentCount(); i++) {
			Component comp = container.getComponent(i);
			// Beans.isInstanceOf is used instead of instanceof so that type tests go through the
			// JavaBeans API. The ternary fills the cached containerClass field on first use.
			if (Beans.isInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
				disableContainersChildren((Container) Beans.getInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container"))));
			} else {
				comp.setEnabled(false);
			}
		}
	}

	/**
	 * Repaints container and walks its visible descendants. Canvases get an explicit repaint, and
	 * nested containers are handled by the recursive call, which repaints them in turn.
	 */
	public static void repaintContainerAndAllVisibleChildren(Container container) {

		container.repaint();
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component comp = container.getComponent(i);
			// A hidden component is skipped together with its whole subtree.
			if (!comp.isVisible()) continue;
			if (Beans.isInstanceOf(comp, canvasClass != null ? canvasClass : (canvasClass = lookupClass("java.awt.Canvas")))) {
				comp.repaint();
			}
			if (Beans.isInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
				repaintContainerAndAllVisibleChildren((Container) Beans.getInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container"))));
			}
		}
	}

	/**
	 * Marks container and every descendant invalid so that the next validate lays the whole tree
	 * out again. Containers are invalidated by the recursive call and leaves directly.
	 */
	public static void invalidateContainerAndAllChildren(Container container) {
		container.invalidate();
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component comp = container.getComponent(i);
			if (Beans.isInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
				invalidateContainerAndAllChildren((Container) Beans.getInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container"))));
			} else {
				comp.invalidate();
			}
		}
	}

	/**
	 * Gives the layout manager a new transform layer and adds it to panel as a child, but only
	 * when none is set yet, so repeated calls do not stack layers.
	 */
	static void addTransformLayer(IBMLayoutManager newManager, Container panel) {
		if (newManager.getTransformLayer() == null) {
		    newManager.setTransformLayer(new IBMTransformPartLayer());
		    if (newManager.getTransformLayer() != null)
		        panel.add(newManager.getTransformLayer());
		}
	}

	/**
	 * Reverses addTransformLayer by detaching the layer from panel and clearing it on the manager;
	 * it does nothing when no layer is set.
	 */
	static void removeTransformLayer(IBMLayoutManager newManager, Container panel) {
		if (newManager.getTransformLayer() != null) {
		    panel.remove(newManager.getTransformLayer());
		    newManager.setTransformLayer(null);
		}
	}

	/**
	 * Builds the quoted path of the help file for the current locale, falling back from
	 * language_COUNTRY to language to the US language. For locale fr_CA it first tries prefix +
	 * "fr_CA" + suffix, then prefix + "fr" + suffix, and otherwise uses prefix + "en" + suffix
	 * without checking that the last one exists.
	 */
	public static String getDocDirectoryForLocale() {

	    String prefix = new StringBuffer(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.DocDirectory).append(File.separator).toString();
	    String suffix = new StringBuffer(File.separator).append(IBMGlobals.BaseHelpFileName).toString();
		// IBMRuntime.locale is filled lazily with the JVM default locale, so the method works even
		// before a locale has been chosen.
		if (IBMRuntime.locale == null) IBMRuntime.locale = Locale.getDefault();
	    String first = new StringBuffer(IBMRuntime.locale.getLanguage()).append("_").toString();
		if (IBMRuntime.locale == null) IBMRuntime.locale = Locale.getDefault();
	    String second = IBMRuntime.locale.getCountry();
		if (IBMRuntime.locale == null) IBMRuntime.locale = Locale.getDefault();
	    String third = IBMRuntime.locale.getLanguage();
	    String fourth = Locale.US.getLanguage();
	    
	    String filename = new StringBuffer(prefix).append(first).append(second).append(suffix).toString();
	    File test = new File(filename);
	    if (!test.exists()) {
	        filename = new StringBuffer(prefix).append(third).append(suffix).toString();
	        test = new File(filename);
	        if (!test.exists()) {
	            filename = new StringBuffer(prefix).append(fourth).append(suffix).toString();
	        }
	    }
	    // The result is wrapped in double quotes and prefixed with IBMRuntime.File, so it can be
	    // passed on as a single token even when the path contains spaces.
	    return new StringBuffer("\"").append(IBMRuntime.File).append(filename).append("\"").toString();
	}

	/**
	 * Sets a property by its programmatic name through the bean's write method, found via
	 * findPropertyNamed. It returns what the setter returns, which is null for void setters, and
	 * also returns null when the property is missing, read-only, or the call fails.
	 */
	public static Object setPartProperty(Object part, String propertyName, Object newValue) {
	    Object result = null;
	    PropertyDescriptor descUT = findPropertyNamed(part, propertyName);
	    if (descUT != null) {
	        Object[] arguments = new Object[1];
	        arguments[0] = newValue;
        	Method writeMethod = descUT.getWriteMethod();
			if (writeMethod != null) {
				try {
				    // Going through IBMUtil.invoke lets setters declared on the
				    // extended-properties class reach the registered extended-properties object.
				    result = IBMUtil.invoke(writeMethod, part, arguments);
				} catch (Exception e) {
				    e.printStackTrace();
				}
			}
        }
	    return result;
	}

	/**
	 * Reads a property by its programmatic name through its read method and invoke. It returns
	 * null for an unknown property, a write-only property, a failed call or a genuinely null
	 * value, and callers cannot tell these cases apart.
	 */
	public static Object getPartProperty(Object part, String propertyName) {
	    Object result = null;
	    PropertyDescriptor descUT = findPropertyNamed(part, propertyName);
	    if (descUT != null) {
        	Method readMethod = descUT.getReadMethod();
			if (readMethod != null) {
				try {
				    result = IBMUtil.invoke(readMethod, part, new Object[0]);
				} catch (Exception e) {
				    e.printStackTrace();
				}
			}
        }
	    return result;
	}

	/**
	 * Finds the descriptor whose getName equals propertyName, comparing the programmatic name and
	 * not the display name. The first match wins, and the result is null when there is no match or
	 * no descriptors.
	 */
	public static PropertyDescriptor findPropertyNamed(Object part, String propertyName) {
		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
		PropertyDescriptor[] properties = bi.getPropertyDescriptors();
	    PropertyDescriptor result = null;
	    if (properties != null) {
         	boolean found = false;
            for (int i = 0; i < properties.length && !found; i++) {
                if (properties[i].getName().equals(propertyName)) {
                    found = true;
                    result = properties[i];
                }
            }
        }
	    return result;
	}

	/**
	 * Same lookup as findPropertyNamed, over the method descriptors that bean info exposes as
	 * actions.
	 */
	public static MethodDescriptor findActionNamed(Object part, String actionName) {
		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
		MethodDescriptor[] actions = bi.getMethodDescriptors();
	    MethodDescriptor result = null;
	    if (actions != null) {
         	boolean found = false;
            for (int i = 0; i < actions.length && !found; i++) {
                if (actions[i].getName().equals(actionName)) {
                    found = true;
                    result = actions[i];
                }
            }
        }
	    return result;
	}

	/**
	 * Same lookup, over the event descriptors that IBMBeanInfo returns as MethodDescriptors.
	 */
	public static MethodDescriptor findEventNamed(Object part, String eventName) {
		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
		MethodDescriptor[] events = bi.getEventDescriptors();
	    MethodDescriptor result = null;
	    if (events != null) {
         	boolean found = false;
            for (int i = 0; i < events.length && !found; i++) {
                if (events[i].getName().equals(eventName)) {
                    found = true;
                    result = events[i];
                }
            }
        }
	    return result;
	}

	/**
	 * Returns the bean wrapped by the matching edit part, matching the name exactly, or null if
	 * there is none.
	 */
	public static Object findPartNamed(IBMAppPanel container, String partName) {
	    IBMEditPart editPart = findEditPartNamed(container, partName, false);
	    if (editPart != null) return editPart.target;
	    else return null;
	}

	/**
	 * Like findPartNamed, but partName is compared with each part's name after
	 * manglePartNameIntoVariable.
	 */
	public static Object findPartWithMangledName(IBMAppPanel container, String partName) {
	    IBMEditPart editPart = findEditPartNamed(container, partName, true);
	    if (editPart != null) return editPart.target;
	    else return null;
	}

	public static IBMEditPart findEditPartNamed(IBMAppPanel container, String partName) {
	    return findEditPartNamed(container, partName, false);
	}

	/**
	 * Scans the edit parts of the composer's currently open app panel and returns the first whose
	 * target's name property matches partName. Parts without a target or without a name are
	 * skipped.
	 */
	public static IBMEditPart findEditPartNamed(IBMAppPanel container, String partName, boolean useMangledName) {
        String name = null;
	    IBMVector allParts = allEditParts(IBMGlobals.composer.currentlyOpenAppPanel());
	    if (allParts != null) {
            for (int i = 0; i < allParts.size(); i++) {
                IBMEditPart editPart = (IBMEditPart)allParts.uelementAt(i);
                if (editPart != null && editPart.target != null) {
                    name = (String) IBMUtil.getPartProperty(editPart.target, IBMGlobals.NamePropertyName);
                    if (name != null) {
                        if (useMangledName) {
					        // With mangling, a part named "my label" matches the partName
					        // "my_label".
					        if (IBMUtil.manglePartNameIntoVariable(name).equals(partName)) {
					            return editPart;
					        }
                        } else {
		                    if (name.equals(partName)) {
	                            return editPart;
				            }
	                    }
        			}
        		}
        	}
        }
	    return null;
	}

	/**
	 * Appends 1, 2, 3 and so on to baseName until no part in the open panel has that name. With
	 * "Button1" already taken, base "Button" yields "Button2"; the bare base name is never
	 * returned.
	 */
	public static String findUniquePartName(IBMAppPanel container, String baseName) {
	    String name = null;
	    int counter = 0;
	    do {
	        counter++;
	        name = new StringBuffer(baseName).append(counter).toString();
	    } while (findPartNamed(container, name) != null);
	    return name;
	}

	/**
	 * Renames part to a unique name derived from its current name and returns it. A part already
	 * named "Label1" therefore tries "Label11" first. Without a current name, the bean
	 * descriptor's display name is used, or the localized default base name when no descriptor
	 * exists.
	 */
	public static String setUniquePartNameForPart(IBMAppPanel container, Object part) {
	    String baseName = (String)getPartProperty(part, IBMGlobals.NamePropertyName);
	    if (baseName == null) {
		    baseName = IBMBeanSupport.getString(IBMStrings.DefaultBasePartName);
            IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
            if (bi != null) {
                FeatureDescriptor fd = bi.getBeanDescriptor();
                if (fd != null) {
                    baseName = fd.getDisplayName();
                }
            }
        }
        String uniqueName = findUniquePartName(container, baseName);
	    setPartProperty(part, IBMGlobals.NamePropertyName, uniqueName);
	    return uniqueName;
	}

	/**
	 * Collects the beans of an app panel in a fixed order: the panel itself, then its visual
	 * targets in depth-first order, then its non-visual parts. A null container yields an empty
	 * vector.
	 */
	public static IBMVector allParts(IBMAppPanel container) {

	    IBMVector result = new IBMVector();
	    IBMVector parts = null;
	    boolean found = true;
	    boolean doUnwrap = false;
	    if (container != null) {
            result.addElement(container);
            parts = allVisualParts(container);
            for (int i = 0; i < parts.size(); i++) {
                result.addElement(parts.uelementAt(i));
            }
            // The first non-visual part decides whether all of them are wrapped in edit parts
            for (int i = 0; i < container.nonvisualParts.size(); i++) {
                Object part = container.nonvisualParts.elementAt(i);
                if (found) {
                    found = false;
                    if (Beans.isInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))) doUnwrap = true;
                }
                // If the first non-visual entry is an edit part, every entry is cast and its
                // target is added; otherwise every entry is added as it is.
                if (doUnwrap) result.addElement(((IBMEditPart)Beans.getInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target);
                else result.addElement(part);
            }
       	}
	    return result;
	}

	/**
	 * Returns the targets of all edit parts under container in depth-first order. A null target is
	 * added as it is.
	 */
	public static IBMVector allVisualParts(Container container) {

	    IBMVector result = new IBMVector();
	    IBMVector parts = null;
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component comp = container.getComponent(i);
            if (Beans.isInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))) {
		        result.addElement(((IBMEditPart)Beans.getInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target);
            }
            // This test is separate from the edit-part test, so a component that is both an edit
            // part and a container contributes its target and is also descended into.
            if (Beans.isInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
                parts = allVisualParts((Container)Beans.getInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container"))));
                for (int ii = 0; ii < parts.size(); ii++) {
                    result.addElement(parts.uelementAt(ii));
                }
            }
       	}
	    return result;
	}

	/**
	 * Like allVisualParts, but collects the edit-part components themselves and only those whose
	 * target is non-null.
	 */
	public static IBMVector allVisualEditParts(Container container) {

	    IBMVector result = new IBMVector();
	    IBMVector parts = null;
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component comp = container.getComponent(i);
            if (Beans.isInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart"))) && ((IBMEditPart)Beans.getInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target != null) {
		        result.addElement(comp);
            }
            if (Beans.isInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
                parts = allVisualEditParts((Container)Beans.getInstanceOf(comp, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container"))));
                for (int ii = 0; ii < parts.size(); ii++) {
                    result.addElement(parts.uelementAt(ii));
                }
            }
       	}
	    return result;
	}

	/**
	 * Only direct children are examined; nested containers are not entered.
	 */
	public static IBMVector allFirstGenerationVisualEditParts(Container container) {

	    IBMVector result = new IBMVector();
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component comp = container.getComponent(i);
            if (Beans.isInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart"))) && ((IBMEditPart)Beans.getInstanceOf(comp, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target != null) {
		        result.addElement(comp);
            }
       	}
	    return result;
	}

	/**
	 * Collects the panel's parent, then the visual edit parts, then the non-visual entries that
	 * are edit parts with a target. Unlike allParts, non-visual entries that are not edit parts
	 * are left out.
	 */
	public static IBMVector allEditParts(IBMAppPanel container) {

	    IBMVector result = new IBMVector();
	    IBMVector parts = null;
	    if (container != null) {
            result.addElement(container.getParent());
            parts = allVisualEditParts(container);
            for (int i = 0; i < parts.size(); i++) {
                result.addElement(parts.uelementAt(i));
            }
            for (int i = 0; i < container.nonvisualParts.size(); i++) {
                Object part = container.nonvisualParts.elementAt(i);
			    if (Beans.isInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart"))) && ((IBMEditPart)Beans.getInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target != null) {
                	result.addElement(part);
                }
            }
       	}
	    return result;
	}

	/**
	 * Finds the tool's install directory by looking for a classpath entry that ends with separator
	 * + bin directory + separator + main jar name, compared ignoring case. For an entry D + suffix
	 * it returns D. If no entry matches, it shows a critical message box and ends the JVM.
	 */
	public static String findToolDirectory() {

		String result = null;
		Vector entries = breakPathIntoEntries(IBMGlobals.classPath);
		String suffix = new StringBuffer(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.mainToolJarFile).toString();

		int length = suffix.length();
		for (int i = 0; i < entries.size(); i++) {
			String element = (String)entries.elementAt(i);
			// The length check comes first so that substring is never given a negative index for
			// entries shorter than the suffix.
			if (element.length() >= length &&
				suffix.equalsIgnoreCase(element.substring(element.length() - length))) {
				result = element.substring(0, element.length() - length);
				break;
			}
		}
		if (result != null) return result;

		// Never returns
		IBMMessageBox.CreateMessageBox(new Frame(), true, IBMMessageBox.CannotFindToolDirectory, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, null);
		IBMSecurityManager.allowShutdown = true;
		System.exit(0);
		return null;
	}

	/**
	 * TERTIARY strength orders strings such as "a" and "A" as different, while PRIMARY ignores
	 * case and accent differences. Each overload passes the chosen strength to sortCollection; tag
	 * selects display-name sorting for feature descriptors.
	 */
	public static void sort(Object collection) {sortCollection(collection, null,	Collator.TERTIARY);}
	public static void sortIgnoreCase(Object collection) {sortCollection(collection, null,	Collator.PRIMARY);}
	public static void sort(Object collection, Object tag) {sortCollection(collection, tag, Collator.TERTIARY);}
	public static void sortIgnoreCase(Object collection, Object tag) {sortCollection(collection, tag, Collator.PRIMARY);}

	/**
	 * Sorts a Vector, an IBMVector or an Object[] in place. Each element's collation key is
	 * computed once, and then keys and elements are quicksorted together, so the collator is not
	 * rerun on every comparison. Null or empty collections are left unchanged; other collection
	 * types are only reported at debug level.
	 */
	public static void sortCollection(Object collection, Object tag, int strength) {
			
		Collator c = Collator.getInstance();
		c.setStrength(strength);
	
		if (collection != null) {
			Class theClass = collection.getClass();
			// The test matches the runtime class exactly, so subclasses of Vector other than
			// IBMVector fall through to the unknown-collection message.
			if (theClass == (vectorClass != null ? vectorClass : (vectorClass = lookupClass("java.util.Vector"))) || theClass == (ibmVectorClass != null ? ibmVectorClass : (ibmVectorClass = lookupClass("ibm.appauthor.IBMVector")))) {
				if (((Vector)collection).size() > 0) {
					// The first element alone decides how keys are derived for every element, so
					// the collection is expected to hold one kind of element.
					Class dataType = determineSortDataType(((Vector)collection).elementAt(0));
					CollationKey[] keys = computeCollationKeys(collection, theClass, dataType, tag, c);
	    			IBMUtil.sort(collection, theClass, dataType, 0, ((Vector)collection).size() - 1, keys);
	    		}
	    	} else if (theClass.isArray()) {
		    	Object[] objects = (Object[])collection;
				if (objects.length > 0) {
					Class dataType = determineSortDataType(objects[0]);
					CollationKey[] keys = computeCollationKeys(collection, theClass, dataType, tag, c);
	    			IBMUtil.sort(collection, theClass, dataType, 0, objects.length - 1, keys);
	    		}
	    	} else {
				String s = new StringBuffer(IBMAssert.UnknownSortCollection).append(theClass.getName()).toString();
				if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
			}
		}
	}

	/**
	 * Builds one CollationKey per element: Strings are used as they are, Methods by name,
	 * FeatureDescriptors by name or display name, palette items by displayName. For any other type
	 * the key is null and the type is reported at debug level.
	 */
	public static CollationKey[] computeCollationKeys(Object collection, Class theClass, Class dataType, Object tag, Collator c) {

		int size = 0;
		if (theClass == (vectorClass != null ? vectorClass : (vectorClass = lookupClass("java.util.Vector")))) {size = ((Vector)collection).size();}
		else if (theClass == (ibmVectorClass != null ? ibmVectorClass : (ibmVectorClass = lookupClass("ibm.appauthor.IBMVector")))) {size = ((IBMVector)collection).size();}
		else if (theClass.isArray()) {size = ((Object[])collection).length;}
		
		CollationKey[] result = new CollationKey[size];
		for (int i = 0; i < size; i++) {
			Object object = getObjectAtIndex(collection, theClass, i);
	        if (dataType == (stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String")))) {
	            result[i] = c.getCollationKey((String)object);
			} else if (dataType == (methodClass != null ? methodClass : (methodClass = lookupClass("java.lang.reflect.Method")))) {
	            result[i] = c.getCollationKey(((Method)object).getName());
			} else if (dataType == (featureDescriptorClass != null ? featureDescriptorClass : (featureDescriptorClass = lookupClass("java.beans.FeatureDescriptor")))) {
				// tag is compared by identity, so only the IBMGlobals.SortByDisplayName object
				// itself selects display names.
				if (tag == IBMGlobals.SortByDisplayName) {
		            result[i] = c.getCollationKey(((FeatureDescriptor)object).getDisplayName());
				} else {
		            result[i] = c.getCollationKey(((FeatureDescriptor)object).getName());
				}
			} else if (dataType == (paletteItemClass != null ? paletteItemClass : (paletteItemClass = lookupClass("ibm.appauthor.IBMPaletteItem")))) {
	            result[i] = c.getCollationKey(((IBMPaletteItem)object).displayName);
			} else {
	            result[i] = null;
				String s = new StringBuffer(IBMAssert.UnknownSortType).append(dataType.getName()).toString();
				if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
			}
		}
		return result;
	}
	
	// Sort a vector using the quick sort algorithm.
	// The front portion of the vector is sorted first.
	public static void sort(Object collection, Class theClass, Class dataType, int lower, int upper, CollationKey[] keys) {
		// Partitions around keys[upper] and then recurses on both sides. For keys c, a, b the
		// pivot b swaps c with a to give a, c, b; the final swap puts the pivot in place to give
		// a, b, c; the recursive calls then cover single elements.
		if (upper > lower) {
			// Choose the last element as the partitioning element
			CollationKey temp = keys[upper];
			int scanUp = lower - 1;
			int scanDown = upper;
	
			while (true) {
			// Locate the next upward out of order element
				while (true) {	// loop forever
					++scanUp;
					// The scan stops at upper, which holds the pivot, so it cannot run past the
					// range.
					if (scanUp >= upper) break;
					if (keys[scanUp].compareTo(temp) < 0) continue;
					break;
				}
			// Locate the next downward out of order element
				while (true) {	// loop forever
					--scanDown;
					// The downward scan stops at lower, keeping scanDown inside the range.
					if (scanDown <= lower) break;
					if (keys[scanDown].compareTo(temp) > 0) continue;
					break;
				}
	
				// If scanUp > scanDown then the partition loop is complete.
				// Otherwise, interchange the upward and downward
				// out of order elements before looping again.
				if (scanUp >= scanDown) break;
				// Swaps the pair that is out of order; switchObjects moves both the keys and the
				// elements, so keys[i] always describes element i.
				switchObjects(collection, theClass, scanUp, scanDown, keys);
			}
	
			// Swap the last element with the first element that is out of order.
			switchObjects(collection, theClass, scanUp, upper, keys);
	
			// Sort the back and front of the vector
			sort(collection, theClass, dataType, lower, scanUp - 1, keys);
			sort(collection, theClass, dataType, scanUp + 1, upper, keys);
		}
	}

	/**
	 * Exchanges positions i and j in the key array and in the collection, so both stay aligned
	 * throughout the sort.
	 */
	public static void switchObjects(Object collection, Class theClass, int i, int j, CollationKey[] keys) {
		CollationKey temp = keys[i];
		keys[i] = keys[j];
		keys[j] = temp;
		if (theClass == (vectorClass != null ? vectorClass : (vectorClass = lookupClass("java.util.Vector")))) {
			Object object = ((Vector)collection).elementAt(i);
			((Vector)collection).setElementAt(((Vector)collection).elementAt(j), i);
			((Vector)collection).setElementAt(object, j);
		} else if (theClass == (ibmVectorClass != null ? ibmVectorClass : (ibmVectorClass = lookupClass("ibm.appauthor.IBMVector")))) {
			Object object = ((IBMVector)collection).uelementAt(i);
			((IBMVector)collection).setElementAt(((IBMVector)collection).uelementAt(j), i);
			((IBMVector)collection).setElementAt(object, j);
		} else if (theClass.isArray()) {
			Object object = ((Object[])collection)[i];
			((Object[])collection)[i] = ((Object[])collection)[j];
			((Object[])collection)[j] = object;
		}
	}

	/**
	 * Reads element i from whichever of the three supported collection kinds theClass names; it
	 * returns null for any other class.
	 */
	public static Object getObjectAtIndex(Object collection, Class theClass, int i) {
		Object result = null;
		if (theClass == (vectorClass != null ? vectorClass : (vectorClass = lookupClass("java.util.Vector")))) {
			result = ((Vector)collection).elementAt(i);
		} else if (theClass == (ibmVectorClass != null ? ibmVectorClass : (ibmVectorClass = lookupClass("ibm.appauthor.IBMVector")))) {
			result = ((IBMVector)collection).uelementAt(i);
		} else if (theClass.isArray()) {
			result = ((Object[])collection)[i];
		}
		return result;
	}

	/**
	 * Any FeatureDescriptor subclass, such as PropertyDescriptor or MethodDescriptor, maps to
	 * FeatureDescriptor so that the exact-class checks in computeCollationKeys match it. Other
	 * elements report their own runtime class.
	 */
	public static Class determineSortDataType(Object element) {
		Class result = null;
		if (element instanceof FeatureDescriptor) {
			result = featureDescriptorClass != null ? featureDescriptorClass : (featureDescriptorClass = lookupClass("java.beans.FeatureDescriptor"));
		} else {
			result = element.getClass();
		}
		return result;
	}

	/**
	 * Splits a path on the platform path separator, strips trailing file separators and drops
	 * duplicates, keeping the first occurrence. On a Unix-style system "/x/:/y:/x" yields "/x" and
	 * "/y". A null path returns null.
	 */
	public static Vector breakPathIntoEntries(String path) {
		String element = null;
		Vector result = null;
		if (path == null) return null;
		result = new Vector();
		
		StringTokenizer st = new StringTokenizer(path, System.getProperty("path.separator"));
		int maxEntries = st.countTokens();
		while (st.hasMoreTokens()) {
			element = st.nextToken();
			// The loop strips repeated trailing separators as well, so "/x//" becomes "/x".
			while (element.endsWith(File.separator)) 
				element = element.substring(0, element.length() - 1);
			result.addElement(element);
		}
		
		// The outer loop runs from the end and removes entry i when an earlier equal entry exists.
		// Working backwards keeps the indices of entries not yet examined valid after each
		// removal.
		for (int i = result.size() - 1; i >= 0; i--) {
			for (int j = i - 1; j >= 0; j--) {
				if (result.elementAt(i).equals(result.elementAt(j))) {
					result.removeElementAt(i);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns the name property of every non-null part in the open panel, sorted ignoring case. It
	 * returns null only when allParts does.
	 */
	public static IBMVector allPartsNameList () {

	    IBMVector result = null;
	    IBMVector allParts = IBMUtil.allParts(IBMGlobals.composer.currentlyOpenAppPanel());
        
		if (allParts != null) {
	    	result = new IBMVector();
		    for (int i = 0; i < allParts.size(); i++) {
	            Object part = allParts.uelementAt(i);
	            if (part != null) {
	                result.addElement(IBMUtil.getPartProperty(part, IBMGlobals.NamePropertyName));
	            }
	        }
	        IBMUtil.sortCollection(result, null, Collator.PRIMARY);
        }
	    return result;
	}

	/**
	 * Builds source text that boxes a primitive value: for int.class and "5" it gives
	 * IBMBeanSupport.NewObject + "java.lang.Integer((int)5)". Non-primitive types return value
	 * unchanged, and a null class returns an empty string.
	 */
	public static String wrapperPrimitive(Class primitiveTypeClass, String value) {

	    String result = "";
	    Class c;

	    if (primitiveTypeClass == null) return result;

        if (primitiveTypeClass.isPrimitive()) {
			c = getWrapperClass(primitiveTypeClass);
	        result = new StringBuffer(IBMBeanSupport.NewObject).append(c.getName()).append("(")
	                 .append("(").append(primitiveTypeClass.getName()).append(")").append(value).append(")").toString();
        } else {
            result = value;
        }
		return result;
	}

	/**
	 * Resolves the type name through classForName, so "int" works. A failed lookup is logged and
	 * passes null on, which yields an empty string.
	 */
	public static String wrapperPrimitive(String primitiveType, String value) {

	    String result = "";
	    Class primitiveTypeClass = null;
	    
	    try {
			primitiveTypeClass = classForName(primitiveType);
	    } catch (Exception e) {
	        String s = e.getMessage();
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
	        e.printStackTrace();
	    }

		result = wrapperPrimitive(primitiveTypeClass, value);
		return result;
	}

	/**
	 * Returns the wrapper class name for a primitive, such as "java.lang Integer" for int.class
	 * written with a dot, that is "java.lang.Integer"; any class without a wrapper, including
	 * void, gives an empty string.
	 */
	public static String wrapperType(Class primitiveTypeClass) {

	    String result = "";
	    Class c;

		c = getWrapperClass(primitiveTypeClass);
	    if (c != null) {
			result = c.getName();
	    }
		return result;
	}

	/**
	 * Name-based variant; an unresolvable name is logged and gives an empty string.
	 */
	public static String wrapperType(String primitiveType) {

	    String result = "";
	    Class primitiveTypeClass = null;
	    
	    try {
			primitiveTypeClass = classForName(primitiveType);
	    } catch (Exception e) {
	        String s = e.getMessage();
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
	        e.printStackTrace();
	    }

		result = wrapperType(primitiveTypeClass);
		return result;
	}

    /**
     * Strips a trailing "*.*" together with the one character before it, so "C:\tmp\*.*" becomes
     * "C:\tmp"; other strings and null pass through unchanged.
     */
    public static String fixFilename(String temp) {

		return temp == null ? null : (temp.endsWith("*.*") ? temp.substring(0, temp.length() - 4) : temp);
    }

    /**
     * Removes every space, tab, CR, LF and form feed anywhere in the string, not only at the ends:
     * "a b\tc" becomes "abc". original must not be null.
     */
    public static String trimWhiteSpace(String original) {
        String temp = new String();
	    for (int i = 0; i < original.length(); i++) {
	        char c = original.charAt(i);
	        if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') continue;
	        temp = new StringBuffer(temp).append(c).toString();
	    }
		return temp;
	}

	/**
	 * Renames references only: within the connections of every part in the open panel, target part
	 * names and parameter part names equal to oldName are replaced by newName. The part's own name
	 * property is not changed here.
	 */
	public static void changePartNameReferences(String oldName, String newName) {
		
		IBMVector allParts = allParts(IBMGlobals.composer.currentlyOpenAppPanel());
		if (allParts != null) {
	        for (int i = 0; i < allParts.size(); i++) {
	            Object part = allParts.uelementAt(i);
				if (part != null) {
				    Vector connections = (Vector)getPartProperty(part, IBMGlobals.ConnectionsPropertyName);
				    if (connections != null) {
                        for (int jjj = 0; jjj < connections.size(); jjj++) {
                            IBMConnection connection = (IBMConnection)connections.elementAt(jjj);
                            if (connection != null) {
                                if (connection.targetPartName() != null && connection.targetPartName().equals(oldName)) {
                                    connection.targetPartName(newName);
                                }
                                Vector parameters = connection.parameterList();
                                if (parameters != null) {
	                                for (int m = 0; m < parameters.size(); m++) {
		                                IBMConnectionParameter cp = (IBMConnectionParameter)parameters.elementAt(m);
	                                    if (cp != null && cp.partName() != null && cp.partName().equals(oldName)) {
	                                        cp.partName(newName);
	                                    }
	                                }
	                            }
                            }
                        }
				    }
				}
	        }
	    }
	}

	/**
	 * Turns a part name into a Java identifier by replacing each character that is not allowed at
	 * its position with '_'. For example, "2nd part" becomes "_nd_part"; an empty name gives an
	 * empty string.
	 */
	public static String manglePartNameIntoVariable(String partName) {
		
	    String result = new String();
		for (int i = 0; i < partName.length(); i++) {
		    if (i == 0) {
		        if (Character.isJavaIdentifierStart(partName.charAt(i))) {
			        result = new StringBuffer(result).append(new Character(partName.charAt(i)).toString()).toString();
		        } else {
			        result = new StringBuffer(result).append(new Character('_').toString()).toString();
		        }
		    } else {
		        if (Character.isJavaIdentifierPart(partName.charAt(i))) {
			        result = new StringBuffer(result).append(new Character(partName.charAt(i)).toString()).toString();
		        } else {
			        result = new StringBuffer(result).append(new Character('_').toString()).toString();
		        }
		    }
		}
		return result;
	}

	/**
	 * True when the string contains a backslash or a double quote, the two characters that must be
	 * escaped inside a Java string literal.
	 */
	public static boolean doesStringNeedEscapes(String s) {
		return (s.indexOf('\\') > -1 || s.indexOf('\"') > -1);
	}

    public static boolean isStringValidJavaIdentifier(String s) {
    	return isStringValidJavaIdentifier(s, false);
    }

    /**
     * Accepts s only if every character fits a Java identifier and s does not name a class in
     * java.applet, java.awt, java.awt.image, java.io, java.lang, java.net or java.util. For
     * example, "String" is rejected because java.lang.String loads. Null and empty strings give
     * false.
     */
    public static boolean isStringValidJavaIdentifier(String s, boolean fullyQualified) {
	    boolean result = false;
	    
	    if (s != null) {
	        for (int i = 0; i < s.length(); i++) {
		        if (i == 0) {
			        result = Character.isJavaIdentifierStart(s.charAt(i));
		        } else {
		        	result = Character.isJavaIdentifierPart(s.charAt(i));
		    	}
			    if (!result) break;
		    }

            Class c = null;
            // When fullyQualified is true, s is also rejected if it loads as a class under its own
            // name.
            if (fullyQualified) {
                try {
                    c = Class.forName(s);
                } catch (Exception e) {}
                if (c != null) result = false;
            }

            // Lookups that fail leave c unchanged, and once any lookup succeeds result stays false
            // for the rest of the checks.
            try {
                c = Class.forName(new StringBuffer("java.applet.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.awt.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.awt.image.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.io.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.lang.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.net.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;

            try {
                c = Class.forName(new StringBuffer("java.util.").append(s).toString());
            } catch (Exception e) {}
            if (c != null) result = false;
         }
	    return result;
	}

	/**
	 * Lazily builds and caches in IBMGlobals the package-qualified names of the classes that a
	 * generated app needs at runtime; later calls return the same vector.
	 */
	static Vector getMinimumRuntimeFiles() {
		if (IBMGlobals.minimumRuntimeFiles == null) {
			IBMGlobals.minimumRuntimeFiles = new Vector();
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMAppPanel").toString());
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMLayoutConstraints").toString());
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMLayoutManager").toString());
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMRuntime").toString());
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMPositionConstraints").toString());
			IBMGlobals.minimumRuntimeFiles.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMPositionLayout").toString());
		}
		return IBMGlobals.minimumRuntimeFiles;
	}

	/**
	 * Lazily builds and caches the package-qualified class names to leave out of dependency
	 * collection. An IBMVector is stored, and the return type shows it can be used as a Vector.
	 */
	static Vector getDependencyExcludeList() {

		if (IBMGlobals.dependencyExcludeList == null) {
			IBMGlobals.dependencyExcludeList = new IBMVector();
			IBMGlobals.dependencyExcludeList.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMGlobals").toString());
			IBMGlobals.dependencyExcludeList.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMUtil").toString());
			IBMGlobals.dependencyExcludeList.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMRuntime").toString());
			IBMGlobals.dependencyExcludeList.addElement(new StringBuffer(IBMGlobals.PackageName).append("IBMComposer").toString());
		}
		return IBMGlobals.dependencyExcludeList;
	}

	/**
	 * Maps parameter descriptors to their display names in the same order; null input gives an
	 * empty array, never null.
	 */
	public static String[] getParameterDisplayNamesFromParameterDescriptors(ParameterDescriptor descs[]) {
		String[] result = null;
		 if (descs != null) {
			 result = new String[descs.length];
			 for (int i = 0; i < descs.length; i++) {
				 result[i] = descs[i].getDisplayName();
			 }
		 } else {
			 result = new String[0];
		 }
		 return result;
	}


	/**
	 * Puts this package at the front of the editor search path, so editors found by class-name
	 * convention are looked up here first. It then registers explicit editors for primitives,
	 * their wrappers, String, Color, Font and the layout types. It always returns true.
	 */
	public static boolean registerKnownPropertyEditors() {
		String[] s = PropertyEditorManager.getEditorSearchPath();
		String[] t = new String[s.length + 1];
	 	t[0] = "ibm.appauthor";
	 	for (int i = 0; i < s.length; i++) {
	 		t[i + 1] = s[i];
	 	}
	 	PropertyEditorManager.setEditorSearchPath(t);

		PropertyEditorManager.registerEditor(Double.TYPE,
				doublePrimitiveEditorClass != null ? doublePrimitiveEditorClass : (doublePrimitiveEditorClass = lookupClass("ibm.appauthor.IBMDoublePrimitiveEditor")));
		PropertyEditorManager.registerEditor(stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String")),
				stringEditorClass != null ? stringEditorClass : (stringEditorClass = lookupClass("ibm.appauthor.IBMStringEditor")));
		PropertyEditorManager.registerEditor(boolean.class,
				booleanPrimitiveEditorClass != null ? booleanPrimitiveEditorClass : (booleanPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMBooleanPrimitiveEditor")));
		PropertyEditorManager.registerEditor(char.class,
				characterPrimitiveEditorClass != null ? characterPrimitiveEditorClass : (characterPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMCharacterPrimitiveEditor")));
		PropertyEditorManager.registerEditor(colorClass != null ? colorClass : (colorClass = lookupClass("java.awt.Color")),
				colorEditorClass != null ? colorEditorClass : (colorEditorClass = lookupClass("ibm.appauthor.IBMColorEditor")));
		PropertyEditorManager.registerEditor(Integer.TYPE,
				integerPrimitiveEditorClass != null ? integerPrimitiveEditorClass : (integerPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMIntegerPrimitiveEditor")));
		PropertyEditorManager.registerEditor(Byte.TYPE,
				bytePrimitiveEditorClass != null ? bytePrimitiveEditorClass : (bytePrimitiveEditorClass = lookupClass("ibm.appauthor.IBMBytePrimitiveEditor")));
		PropertyEditorManager.registerEditor(Short.TYPE,
				shortPrimitiveEditorClass != null ? shortPrimitiveEditorClass : (shortPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMShortPrimitiveEditor")));
		PropertyEditorManager.registerEditor(Long.TYPE,
				longPrimitiveEditorClass != null ? longPrimitiveEditorClass : (longPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMLongPrimitiveEditor")));
		PropertyEditorManager.registerEditor(Float.TYPE,
				floatPrimitiveEditorClass != null ? floatPrimitiveEditorClass : (floatPrimitiveEditorClass = lookupClass("ibm.appauthor.IBMFloatPrimitiveEditor")));

		PropertyEditorManager.registerEditor(doubleClass != null ? doubleClass : (doubleClass = lookupClass("java.lang.Double")),
				doubleEditorClass != null ? doubleEditorClass : (doubleEditorClass = lookupClass("ibm.appauthor.IBMDoubleEditor")));
		PropertyEditorManager.registerEditor(booleanClass != null ? booleanClass : (booleanClass = lookupClass("java.lang.Boolean")),
				booleanEditorClass != null ? booleanEditorClass : (booleanEditorClass = lookupClass("ibm.appauthor.IBMBooleanEditor")));
		PropertyEditorManager.registerEditor(characterClass != null ? characterClass : (characterClass = lookupClass("java.lang.Character")), 
				characterEditorClass != null ? characterEditorClass : (characterEditorClass = lookupClass("ibm.appauthor.IBMCharacterEditor")));
		PropertyEditorManager.registerEditor(integerClass != null ? integerClass : (integerClass = lookupClass("java.lang.Integer")),
				integerEditorClass != null ? integerEditorClass : (integerEditorClass = lookupClass("ibm.appauthor.IBMIntegerEditor")));
		PropertyEditorManager.registerEditor(byteClass != null ? byteClass : (byteClass = lookupClass("java.lang.Byte")),
				byteEditorClass != null ? byteEditorClass : (byteEditorClass = lookupClass("ibm.appauthor.IBMByteEditor")));
		PropertyEditorManager.registerEditor(shortClass != null ? shortClass : (shortClass = lookupClass("java.lang.Short")),
				shortEditorClass != null ? shortEditorClass : (shortEditorClass = lookupClass("ibm.appauthor.IBMShortEditor")));
		PropertyEditorManager.registerEditor(longClass != null ? longClass : (longClass = lookupClass("java.lang.Long")),
				longEditorClass != null ? longEditorClass : (longEditorClass = lookupClass("ibm.appauthor.IBMLongEditor")));
		PropertyEditorManager.registerEditor(floatClass != null ? floatClass : (floatClass = lookupClass("java.lang.Float")),
				floatEditorClass != null ? floatEditorClass : (floatEditorClass = lookupClass("ibm.appauthor.IBMFloatEditor")));

		PropertyEditorManager.registerEditor(fontClass != null ? fontClass : (fontClass = lookupClass("java.awt.Font")),
				fontEditorClass != null ? fontEditorClass : (fontEditorClass = lookupClass("ibm.appauthor.IBMFontEditor")));
		PropertyEditorManager.registerEditor(layoutManagerClass != null ? layoutManagerClass : (layoutManagerClass = lookupClass("ibm.appauthor.IBMLayoutManager")),
				layoutEditorClass != null ? layoutEditorClass : (layoutEditorClass = lookupClass("ibm.appauthor.IBMLayoutEditor")));
		PropertyEditorManager.registerEditor(layoutConstraintsClass != null ? layoutConstraintsClass : (layoutConstraintsClass = lookupClass("ibm.appauthor.IBMLayoutConstraints")),
				sizePosEditorClass != null ? sizePosEditorClass : (sizePosEditorClass = lookupClass("ibm.appauthor.IBMSizePosEditor")));

		return true;
	}

	/**
	 * Returns a pair: [0] is the value of the bean's default property when that property is a
	 * readable String, using "" for a null value and null otherwise; [1] is "true" or "false" for
	 * whether its editor is IBMMLEStringEditor. For a default String property holding null with
	 * another editor, the result is "" and "false".
	 */
	public static String[] getDefaultPropertyOfTypeStringForPart(Object part) {
		String result[] = new String[2];

        Method readMethod = null;
        PropertyDescriptor desc = null;

		result[0] = null;
		result[1] = String.valueOf(false);
		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
		PropertyDescriptor[] properties = bi.getPropertyDescriptors();
		// getDefaultPropertyIndex is negative when the bean has no default property, and the array
		// is not indexed in that case.
		if (bi.getDefaultPropertyIndex() >= 0) { // There might not be one
		    desc = properties[bi.getDefaultPropertyIndex()];
		    if (desc != null) {
	            Class pec = desc.getPropertyEditorClass();
		        try {
                    if (pec != null && pec == (mleStringEditorClass != null ? mleStringEditorClass : (mleStringEditorClass = lookupClass("ibm.appauthor.IBMMLEStringEditor")))) {
                        result[1] = String.valueOf(true);
                    }
	            } catch (Exception e) {};
		        Class declaredType = desc.getPropertyType();
		        if (declaredType != null && declaredType == (stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String")))) {
		        	readMethod = desc.getReadMethod();
		        	if (readMethod != null) {
                		Object value = null;
						try {
						    value = invoke(readMethod, part, new Object[0]);
		                } catch (Exception e) {
						    e.printStackTrace();
		                }
		                if (value == null) {
                    		result[0] = new String();
                    	} else {
                    		result[0] = (String)value;
                    	}
			        }
		        }
		    }
		}
		return result;
	}

	/**
	 * Writes newValue to the bean's default property only if that property exists, is declared as
	 * String and has a setter; a failed call is ignored silently.
	 */
	public static void setDefaultPropertyOfTypeStringForPart(Object part, String newValue) {
 		Method writeMethod = null;
 		PropertyDescriptor desc = null;

		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
		PropertyDescriptor[] properties = bi.getPropertyDescriptors();
		if (bi.getDefaultPropertyIndex() >= 0) { // There might not be one
		    desc = properties[bi.getDefaultPropertyIndex()];
		    if (desc != null) {
		        Class declaredType = desc.getPropertyType();
		        if (declaredType != null && declaredType == (stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String")))) {
		        	writeMethod = desc.getWriteMethod();
		        	if (writeMethod != null) {
                    	Object[] arguments = new Object[1];
				        arguments[0] = newValue;
				        try {
				            invoke(writeMethod, part, arguments);
					    } catch (Exception e) {
				        }
			        }
		        }
		    }
		}
	}

	/**
	 * Sets up a newly dropped part. If the composer's setDefaultPropertyOnDrop flag is set, the
	 * default String property gets a localized URL for URL links, a localized send-to address for
	 * mail links, nothing for databases, and the part's own name for anything else. Empty
	 * child-accepting parts then get an IBMPositionLayout, and applets get their parameters.
	 */
	public static void setDefaultPropertiesForPart(Object part) {
			
	 	if (IBMGlobals.composer.setDefaultPropertyOnDrop) {
			if (Beans.isInstanceOf(part, urlLinkClass != null ? urlLinkClass : (urlLinkClass = lookupClass("ibm.appauthor.IBMUrlLink")))) {
				setDefaultPropertyOfTypeStringForPart(part, IBMBeanSupport.getString(IBMStrings.DefaultURLAddress));
		 	} else if (Beans.isInstanceOf(part, mailLinkClass != null ? mailLinkClass : (mailLinkClass = lookupClass("ibm.appauthor.IBMMailLink")))) {
				setDefaultPropertyOfTypeStringForPart(part, IBMBeanSupport.getString(IBMStrings.DefaultSendToAddress));
		 	} else if (Beans.isInstanceOf(part, databaseClass != null ? databaseClass : (databaseClass = lookupClass("ibm.appauthor.IBMDatabase")))) {
		 		;
		 	} else {
				setDefaultPropertyOfTypeStringForPart(part, (String)getPartProperty(part, IBMGlobals.NamePropertyName));
		 	}
		}
	 	IBMBeanInfo bi = IBMIntrospector.getBeanInfo(part, null);
        // A new position layout is installed only when the bean accepts children, has no
        // components yet and has a layout property declared as IBMLayoutManager, so a container
        // that already holds children keeps its current layout.
        if (bi.acceptsChildren()) {
        	if (((Container)part).getComponentCount() == 0) {
	        	PropertyDescriptor desc = null;
	        	Class declaredType = null;
		        desc = findPropertyNamed(part, IBMGlobals.LayoutPropertyName);
	            if (desc != null) {
		 	        declaredType = desc.getPropertyType();
		 	        if (declaredType != null && declaredType == (layoutManagerClass != null ? layoutManagerClass : (layoutManagerClass = lookupClass("ibm.appauthor.IBMLayoutManager")))) {
		                Object[] arguments = new Object[1];
				        arguments[0] = new IBMPositionLayout();
	        	        Method writeMethod = desc.getWriteMethod();
			            if (writeMethod != null) {
					        try {
						        invoke(writeMethod, part, arguments);
				            } catch (Exception e) {
				                e.printStackTrace();
					        }
		                }
					}
				}
        	}
		}
		if (Beans.isInstanceOf(part, appletClass != null ? appletClass : (appletClass = lookupClass("java.applet.Applet")))) {
			if (bi.appletParameters != null) {
				// The bean info's parameter table is cloned first, so editing one applet's
				// parameters leaves the shared defaults and other applets untouched.
				IBMAppletParameters value = new IBMAppletParameters((Hashtable)bi.appletParameters.clone());
				IBMUtil.setPartProperty(part, IBMGlobals.AppletParametersPropertyName, value);
			}
		}
	}

	/**
	 * Maps each of the eight primitive classes to its wrapper class and returns null for anything
	 * else, including void and null.
	 */
	public static Class getWrapperClass(Class primitiveClass) {
	    Class result = null;
	    if (primitiveClass == byte.class) {
	        result = byteClass != null ? byteClass : (byteClass = lookupClass("java.lang.Byte"));
	    } else if (primitiveClass == short.class) {
	        result = shortClass != null ? shortClass : (shortClass = lookupClass("java.lang.Short"));
	    } else if (primitiveClass == int.class) {
	        result = integerClass != null ? integerClass : (integerClass = lookupClass("java.lang.Integer"));
	    } else if (primitiveClass == long.class) {
	        result = longClass != null ? longClass : (longClass = lookupClass("java.lang.Long"));
	    } else if (primitiveClass == float.class) {
	        result = floatClass != null ? floatClass : (floatClass = lookupClass("java.lang.Float"));
	    } else if (primitiveClass == double.class) {
	        result = doubleClass != null ? doubleClass : (doubleClass = lookupClass("java.lang.Double"));
	    } else if (primitiveClass == boolean.class) {
	        result = booleanClass != null ? booleanClass : (booleanClass = lookupClass("java.lang.Boolean"));
	    } else if (primitiveClass == char.class) {
	        result = characterClass != null ? characterClass : (characterClass = lookupClass("java.lang.Character"));
	    }
	    return result;
	}

	/**
	 * Returns the Class for a type name, including primitive names through classForName; on
	 * failure it logs the error and returns null.
	 */
	public static Class convertTypeToDescriptor(String type) {
	        
		Class result = null;
		try {
			result = classForName(type);
		} catch (Exception e) {
			String s = e.getMessage();
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(s);
	    	e.printStackTrace();
	    }
	    return result;
	}

	/**
	 * Reads a Boolean attribute stored on a feature descriptor. A missing key gives false, and a
	 * value that is not a Boolean throws ClassCastException.
	 */
	public static boolean getBooleanFeatureAttribute(FeatureDescriptor fd, String key) {
	    boolean result = false;
	    Boolean datum = (Boolean)fd.getValue(key);
    	if (datum != null) result = datum.booleanValue();
    	return result;
	}

	public static void setBooleanFeatureAttribute(FeatureDescriptor fd, String key, boolean value) {
		fd.setValue(key, new Boolean(value));
	}

	/**
	 * Instantiates a bean by name and registers a new extended-properties object for it, so that
	 * property calls routed by invoke find it. Errors are printed, and the result can be null.
	 */
	public static Object createBean(String beansInstantiateName) {
		Object result = null;
		try {	
			result = createBeanWithoutRegistering(beansInstantiateName);
	        IBMExtendedProperties newProperties = new IBMExtendedProperties(result, beansInstantiateName);
			IBMGlobals.extendedProperties.put(result, newProperties);
		} catch (Throwable t) {
			t.printStackTrace();
		}
        return result;
	}

	/**
	 * Instantiates through IBMRuntime.instantiate without creating an extended-properties entry;
	 * any Throwable is printed and null is returned.
	 */
	public static Object createBeanWithoutRegistering(String beansInstantiateName) {
		Object result = null;
		try {	
			result = IBMRuntime.instantiate(null, beansInstantiateName);
		} catch (Throwable t) {
			t.printStackTrace();
		}
        return result;
	}

	/**
	 * Drops only the object's own extended-properties entry, leaving any child beans registered.
	 */
	public static void destroyBean(Object object) {
		IBMGlobals.extendedProperties.remove(object);
	}

	/**
	 * Drops the extended-properties entries of the object, of every component below it in the
	 * container tree, and, for an app panel, of its non-visual parts.
	 */
	public static void destroyBeanAndSubBeans(Object object) {

		IBMGlobals.extendedProperties.remove(object);
		if (Beans.isInstanceOf(object, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
			Container container = (Container)Beans.getInstanceOf(object, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")));
			for (int i = 0; i < container.getComponentCount(); i++) {
				Component aBean = container.getComponent(i);
				if (Beans.isInstanceOf(aBean, containerClass != null ? containerClass : (containerClass = lookupClass("java.awt.Container")))) {
					destroyBeanAndSubBeans(aBean);
				} else {
					IBMGlobals.extendedProperties.remove(aBean);
				}
			}
		}
        // Non-visual entries are unwrapped by the same rule as in allParts: the first entry
        // decides whether all of them are edit parts whose targets are the registered beans.
        if (Beans.isInstanceOf(object, appPanelClass != null ? appPanelClass : (appPanelClass = lookupClass("ibm.appauthor.IBMAppPanel")))) {
            Vector nonvis = ((IBMAppPanel)Beans.getInstanceOf(object, appPanelClass != null ? appPanelClass : (appPanelClass = lookupClass("ibm.appauthor.IBMAppPanel")))).nonvisualParts;
            boolean found = true;
            boolean doUnwrap = false;
            for (int i = 0; i < nonvis.size(); i++) {
	           Object part = nonvis.elementAt(i);
                if (found) {
                    found = false;
                    if (Beans.isInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))) doUnwrap = true;
                }
                if (doUnwrap) part = ((IBMEditPart)Beans.getInstanceOf(part, editPartClass != null ? editPartClass : (editPartClass = lookupClass("ibm.appauthor.IBMEditPart")))).target;
				IBMGlobals.extendedProperties.remove(part);
        	}
        }
	}

	public static void registerBean(Object object, String beansInstantiateName) {
		IBMExtendedProperties props = new IBMExtendedProperties(object, beansInstantiateName);
		IBMGlobals.extendedProperties.put(object, props);
	}

	public static void registerBean(Object object, IBMExtendedProperties props) {
		IBMGlobals.extendedProperties.put(object, props);
	}

	/**
	 * Creates a new bean of the same kind, by its registered instantiate name or else its class
	 * name. It copies every locale-independent property that has both a reader and a writer, and
	 * copies only the complete connections, cloning each one. Any Throwable stops the copying, is
	 * printed, and the partly built clone, or null, is returned.
	 */
	public static Object cloneBean(Object original) {
		
		Object theClone = null;
		Method readMethod = null;
		Method writeMethod = null;
        Object[] theParam = new Object[1];
		IBMExtendedProperties p = null;
		Vector clonedConnections = null;

		try {
			p = (IBMExtendedProperties)IBMGlobals.extendedProperties.get(original);
			if (p != null) {
				theClone = IBMUtil.createBean(p.beansInstantiateName);
			} else {
				theClone = IBMUtil.createBean(original.getClass().getName());
			}
	
			IBMBeanInfo bi = IBMIntrospector.getBeanInfo(original, null);
			PropertyDescriptor[] properties = bi.getLocaleIndependentPropertyDescriptors();
			if (properties != null) {
				for (int i = 0; i < properties.length; i++) {
			    	readMethod = properties[i].getReadMethod();
			    	if (readMethod != null) {
				        theParam[0] = IBMUtil.invoke(readMethod, original, new Object[0]);
				        writeMethod = properties[i].getWriteMethod();
				        if (writeMethod != null) {
				        	// A Cloneable value is copied by reflectively calling the no-argument
				        	// method named by IBMPrivateStrings.Clone. If that call fails, the
				        	// original object is shared with the clone.
				        	if (theParam[0] != null && Beans.isInstanceOf(theParam[0], cloneableClass != null ? cloneableClass : (cloneableClass = lookupClass("java.lang.Cloneable")))) {
				        		try {
							    	theParam[0] = theParam[0].getClass().getMethod(IBMBeanSupport.getPrivateString(IBMPrivateStrings.Clone)).invoke(theParam[0]);
						    	} catch (Throwable t) {}
				        	}
						    IBMUtil.invoke(writeMethod, theClone, theParam);
				        }
					}
			    }
	        }
	        
	        // The connections property is set on the clone only when the original has one;
	        // incomplete connections are not copied.
	        Vector connections = (Vector)getPartProperty(original, IBMGlobals.ConnectionsPropertyName);
	        clonedConnections = new Vector();
	        if (connections != null) {
		        for (int jjj = 0; jjj < connections.size(); jjj++) {
		            IBMConnection connection = (IBMConnection)connections.elementAt(jjj);
		            if (connection.isComplete()) {
			            clonedConnections.addElement(connection.clone());
		            }
		        }
				setPartProperty(theClone, IBMGlobals.ConnectionsPropertyName, clonedConnections);
		    }
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return theClone;
	}

	/**
	 * Calls method on object, except that methods declared by IBMExtendedProperties are called on
	 * the extended-properties object registered for object, and give null if none is registered.
	 * An InvocationTargetException is rethrown after its cause is printed.
	 */
	public static Object invoke(Method method, Object object, Object[] arguments) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		try {
			if (method.getDeclaringClass() == (extendedPropertiesClass != null ? extendedPropertiesClass : (extendedPropertiesClass = lookupClass("ibm.appauthor.IBMExtendedProperties")))) {
				IBMExtendedProperties props = (IBMExtendedProperties)IBMGlobals.extendedProperties.get(object);
				if (props != null) {
					return method.invoke(props, arguments);
				} else {
					return null;
				}
			} else {
				return method.invoke(object, arguments);
			}
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			// Vetoed property changes are expected during editing, so their stack traces print
			// only when IBMDebugLevel is above 1; all other causes are always printed.
			if (!(IBMRuntime.IBMDebugLevel > 1) && t instanceof PropertyVetoException) {
			} else {
				t.printStackTrace();
			}
			throw e;
		}
	}

	/**
	 * Recovers the raw value from text produced by a "{…}" format by cutting off the text before
	 * "{" and after "}". For format "Size: {0} px" and string "Size: 12 px" the prefix "Size: "
	 * and postfix " px" are removed, leaving "12".
	 */
	public static String unformat(String string, String format) {
	    String prefix = new String();
	    String postfix = new String();
	    if (format.indexOf("{") > 0) {
	        prefix = format.substring(0, format.indexOf("{"));
	    }
	    if (format.indexOf("}") < format.length() - 1) {
	        postfix = format.substring(format.indexOf("}") + 1);
	    }
	    String result = string;
	    if (prefix.length() > 0) {
	    	result = result.substring(prefix.length()); // Cut off the prefix
	    }
	    if (postfix.length() > 0) {
		    // lastIndexOf is used so that a postfix that also appears inside the value removes
		    // only the final occurrence.
		    result = result.substring(0, result.lastIndexOf(postfix));
	    }
        return result;
	}

	/**
	 * Tries Class.forName first and falls back to primitive names, so "int" resolves to int.class;
	 * if neither works, it throws ClassNotFoundException with an assertion message.
	 */
	public static Class classForName(String type) throws ClassNotFoundException {

		Class result = null;
		try {
			result = Class.forName(type);
		} catch (ClassNotFoundException e) {
			result = null;
		}

		if (result == null) {
			result = primitiveForName(type);
			if (result == null) {
				throw new ClassNotFoundException(new StringBuffer(IBMAssert.ClassNotFound).append(" ").append(type).toString());
			}
		}
		return result;
	}

	/**
	 * The caller says which kind to expect: primitive names only, or Class.forName only, which
	 * throws ClassNotFoundException on failure without trying the other kind.
	 */
	public static Class classForName(String type, boolean expectIsPrimitive) throws ClassNotFoundException {

		Class result = null;
		if (expectIsPrimitive) {
			result = primitiveForName(type);
			if (result == null) {
				throw new ClassNotFoundException(new StringBuffer(IBMAssert.ClassNotFound).append(" ").append(type).toString());
			}
		} else {
			result = Class.forName(type);
		}
		return result;
	}

	/**
	 * Matches the Java keyword names of the eight primitives and void; any other string, including
	 * "Integer", gives null.
	 */
	public static Class primitiveForName(String type) {

		Class result = null;
        if (type.equals(byte.class.getName())) {
            result = byte.class;
        } else if (type.equals(short.class.getName())) {
            result = short.class;
        } else if (type.equals(int.class.getName())) {
            result = int.class;
        } else if (type.equals(long.class.getName())) {
            result = long.class;
        } else if (type.equals(float.class.getName())) {
            result = float.class;
        } else if (type.equals(double.class.getName())) {
            result = double.class;
        } else if (type.equals(boolean.class.getName())) {
            result = boolean.class;
        } else if (type.equals(char.class.getName())) {
            result = char.class;
        } else if (type.equals(void.class.getName())) {
            result = void.class;
        }
		return result;
	}

 
    /**
     * Reads an icon written by writeIconToStream: an int pixel count, width, height, then that
     * many ARGB ints. A count of 0, or any read or load failure, gives null.
     */
    static Image readIconFromStream(DataInputStream dis) {
        Image theIcon = null;
        int length = 0;
        int width = 0;
        int height = 0;
        int[] data = null;
        try {
            length = dis.readInt();
            if (length == 0) return theIcon;
            width = dis.readInt();
            height = dis.readInt();
            data = new int[length];
            for (int i = 0; i < length; i++) {
                data[i] = dis.readInt();
            }
			// A throwaway Button supplies the Component needed for createImage and for the
			// MediaTracker that waits until the image is fully produced.
			Button hack = new Button();
            theIcon = hack.createImage(new MemoryImageSource(width, height, data, 0, width));
		    MediaTracker t = new MediaTracker(hack);
		    t.addImage(theIcon, 0);
		    try {
		        t.waitForAll();
			} catch (Exception e) {}
        } catch (Exception e) {}
        return theIcon;
    }

    /**
     * Writes the icon as pixel count, width, height and ARGB pixels, each as a 4-byte int; a 2x3
     * icon takes 3 + 6 = 9 ints, which is 36 bytes. A null icon writes a single 0. It returns 0 on
     * success and -1 on failure.
     */
    static int writeIconToStream(DataOutputStream dos, Image theIcon) {
        int result = 0;
        int[] data = null;
        int width = 0;
        int height = 0;
        PixelGrabber pixelGrabber = null;
        try {
            try {
                if (theIcon != null) {
                    width = theIcon.getWidth(null);
                    height = theIcon.getHeight(null);
                    data = new int[width * height];
                    pixelGrabber = new PixelGrabber(theIcon, 0, 0, width, height, data, 0, width);
                    // grabPixels blocks until all pixels are copied into data in the default RGB
                    // model, one int per pixel in row-major order with scanline width.
                    pixelGrabber.grabPixels();
                    dos.writeInt(data.length);
                    dos.writeInt(width);
                    dos.writeInt(height);
                    for (int i = 0; i < data.length; i++) {
                        dos.writeInt(data[i]);
                    }
                } else {
                    dos.writeInt(0);
                }
            } catch (InterruptedException e) {
                // If the grab is interrupted, a 0 count is still written so that a reader sees "no
                // icon" and not a truncated record, and -1 is returned.
                dos.writeInt(0);
                result = -1;
            }
        } catch (IOException e) {
            result = -1;
        }
        return result;
    }

	/**
	 * Loads an image resource from the tool image directory next to the globals class and waits
	 * until it is loaded. It returns null if the resource does not exist.
	 */
	static Image getImage(String filename) {

        Image result = null;
		
		// The shared tracker is created lazily on tempComponent; each image gets a new ID from
		// currentIndex, so waitForID waits only for the image just added.
		if (tracker == null) tracker = new MediaTracker(IBMUtil.tempComponent);
		
		try {
			URL temp = (globalsClass != null ? globalsClass : (globalsClass = lookupClass("ibm.appauthor.IBMGlobals"))).getResource(new StringBuffer(IBMGlobals.ToolImageDirectory).append(filename).toString());
			if (temp != null) result = Toolkit.getDefaultToolkit().getImage(temp);
			if (result != null) {
				tracker.addImage(result, currentIndex);
				try {
					tracker.waitForID(currentIndex);
				} catch (Throwable t) {}
	   			currentIndex++;
	   		}
		} catch (Throwable t) {t.printStackTrace();}

		return result;
	}
	
   /**
    * Next free MediaTracker ID for getImage; it only increases.
    */
   static int currentIndex = 0;
   /**
    * Dummy component that backs the shared MediaTracker; it is never shown.
    */
   static Component tempComponent = new Button();
   /**
    * Shared tracker for getImage, created on first use.
    */
   static MediaTracker tracker = null;

	/**
	 * The Class fields below are caches filled on first use by lookupClass through the "field !=
	 * null ? field : (field = lookupClass(...))" pattern; they stay null until the method that
	 * needs them first runs.
	 */
	static Class containerClass;
	static Class canvasClass;
	static Class editPartClass;
	static Class vectorClass;
	static Class ibmVectorClass;
	static Class stringClass;
	static Class methodClass;
	static Class featureDescriptorClass;
	static Class paletteItemClass;
	static Class doublePrimitiveEditorClass;
	static Class stringEditorClass;
	static Class booleanPrimitiveEditorClass;
	static Class characterPrimitiveEditorClass;
	static Class colorClass;
	static Class colorEditorClass;
	static Class integerPrimitiveEditorClass;
	static Class bytePrimitiveEditorClass;
	static Class shortPrimitiveEditorClass;
	static Class longPrimitiveEditorClass;
	static Class floatPrimitiveEditorClass;
	static Class doubleClass;
	static Class doubleEditorClass;
	static Class booleanClass;
	static Class booleanEditorClass;
	static Class characterClass;
	static Class characterEditorClass;
	static Class integerClass;
	static Class integerEditorClass;
	static Class byteClass;
	static Class byteEditorClass;
	static Class shortClass;
	static Class shortEditorClass;
	static Class longClass;
	static Class longEditorClass;
	static Class floatClass;
	static Class floatEditorClass;
	static Class fontClass;
	static Class fontEditorClass;
	static Class layoutManagerClass;
	static Class layoutEditorClass;
	static Class layoutConstraintsClass;
	static Class sizePosEditorClass;
	static Class mleStringEditorClass;
	static Class urlLinkClass;
	static Class mailLinkClass;
	static Class databaseClass;
	static Class appletClass;
	static Class appPanelClass;
	static Class cloneableClass;
	static Class extendedPropertiesClass;
	static Class globalsClass;

	/**
	 * Loads a class by name and turns ClassNotFoundException into the unchecked
	 * NoClassDefFoundError, so the cache expressions can be used inline without throws clauses.
	 */
	static Class lookupClass (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 
}

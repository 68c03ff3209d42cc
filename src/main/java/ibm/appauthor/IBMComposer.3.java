/*
 * IBMComposer is the editor frame that lays out an app's parts, builds and launches the app, and
 * packages the runtime classes and media the app needs. The int field mode holds the current
 * editing gesture. Starting direct edit sets it to 6, cancelFunction uses it to choose how to undo
 * a gesture, and deleteSelection acts only when it is 0. The selection, the drag arrays and
 * layoutArea are shared by the selection, clipboard, drag and direct-edit methods. Launching goes
 * through buildExecuteApp, which builds when needed and then lets executeApp check the build
 * output before starting the browser viewer. Packaging goes through copyRuntimeFilesIntoJar, which
 * hands each file to putInJar to copy it byte by byte.
 */
package ibm.appauthor;
import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The frame registers as its own listener for actions, item changes, window events, keys and
 * status messages, so user input and status updates all arrive at this one object.
 */
public class IBMComposer extends Frame
  implements ActionListener, ItemListener, WindowListener, KeyListener, IBMStatusListener {

	/**
	 * putInJar joins this prefix straight onto a relative path with no separator between them, so
	 * it must end with a separator for files to land inside the directory.
	 */
	String publishDir;
	boolean artworkMode = true;
	/**
	 * cancelFunction reads this when a load is cancelled and turns artwork mode off again if it
	 * was off before.
	 */
	boolean artworkModeBeforeLoad = true;
	TextComponent directEditField;
	IBMEditPart directEditTarget;
	IBMTransformPartData[] dragEditPartsArray;
	IBMLayoutManager dragTransformLayout;
	/**
	 * While true, currentlyOpenAppPanel returns null, so preview sizing and other callers see no
	 * open panel.
	 */
	boolean noOpenApp = true;
	IBMLayoutArea layoutArea;
	IBMEditPart loadedOverEditPart;
	int mode = 0;
	private IBMEditPart quickConnectSource;
	private IBMEditPart quickConnectTarget;
	IBMVector selectedEditParts = new IBMVector();
	IBMStatusBar statusBar;
	IBMUndoManager undoManager = new IBMUndoManager();
	/**
	 * When true, buildExecuteApp rebuilds before launching, and when false it launches the
	 * existing build output.
	 */
	boolean javaNeedsSave = true;
	String workingFileName;

	/**
	 * A failed buildApp stops here, so the browser never opens on output from an earlier build.
	 */
	public boolean buildExecuteApp() {
		if (javaNeedsSave) {
			if (!buildApp(false, null, false)) return false;
		}
		return executeApp();
	}

	/**
	 * The page name comes from the working file name with the .app suffix removed, and the suffix
	 * test ignores case, so "Demo.APP" gives "Demo". A name without that suffix leaves dirName
	 * empty and the lookup becomes just ".html".
	 */
	public boolean executeApp() {
		// open the built page in the configured browser viewer
		
		String dirName = new String();
		try {
			if (workingFileName.toLowerCase().endsWith(".app".toLowerCase()))
				dirName = 
					workingFileName.substring(0, workingFileName.length() - ".app".length());
			try {
			File file=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".html");
			File file2=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".class");
			// Both the .html page and the .class file must exist. If either is missing, debug
			// levels below 2 delete both so no partial output is left behind, while levels 2 and
			// above keep them for inspection.
			if(!file.exists() || !file2.exists()) {
			// The build was not successful.
				if(IBMRuntime.IBMDebugLevel<2) {
					try {
						file=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".html");
						file2=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".class");
						file.delete();
						file2.delete();
					} catch (Exception e) {}
				}
				return false;
			}
			} catch (Exception e) {
			// The build was not successful.
				if(IBMRuntime.IBMDebugLevel<2) {
					try {
						File file=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".html");
						File file2=new File(IBMGlobals.toolDirectory+File.separator+IBMGlobals.BinDirectory+File.separator+dirName+".class");
						file.delete();
						file2.delete();
					} catch (Exception ee) {}
				}
				return false;
			}
			// The browser is given the IBMRuntime.File prefix followed by the absolute path of the
			// built page.
			String encodeName = IBMRuntime.File + IBMGlobals.toolDirectory + File.separator + 
                                          IBMGlobals.BinDirectory + File.separator + dirName + ".html";
                        IBMProcessMonitor pm = new IBMProcessMonitor(1, 1);
			// The viewer path and the page path are each wrapped in quotes, so spaces in either
			// one do not split the command line.
			pm.execProcess("\""+IBMPreferences.browserViewer+"\" \"" + encodeName + "\"");
		} catch (Exception e) {
			// Any failure in the launch path ends here and is reported with the viewer's path as
			// the message parameter.
			Object[] params = {IBMPreferences.browserViewer};	
			createMessageBox(IBMMessageBox.CouldNotExecuteBrowserViewer, 2, params);
			return false;
		}
		return true;
	}

	/**
	 * Works in two passes and always returns true. The first pass copies every part's declared
	 * dependencies from the part's own jar, and for database parts it copies driver files from the
	 * util jar and form files from the main tool jar. It also records whether any applet, border
	 * layout or flow layout is used. The second pass copies the minimum runtime classes plus the
	 * classes those flags require from the applet panel's jar.
	 */
	private boolean copyRuntimeFilesIntoJar(IBMJarReaderWriter jar, IBMVector parts, Vector addedFiles) {
		
		IBMBeanInfo beanInfo = null;
		String jarFileName = null;
		String[] dependencies = null;
		
		IBMEditPart part;
		
		Object editPartTarget;
		
		// A cloned list is used so that adding copied names does not change the shared minimum
		// list. It also makes the minimum files and anything already copied get skipped.
		Vector minRuntimeFiles = (Vector) IBMUtil.getMinimumRuntimeFiles().clone();
		
		boolean borderLayoutUsed = false;
		boolean flowLayoutUsed = false;
		boolean appletUsed = false;

		for (int i = 0; i < parts.size(); i++) {
			part = (IBMEditPart)parts.uelementAt(i);
			editPartTarget = part.target;
			// Only container targets carry a layout property, and the else-if records at most one
			// layout kind per part.
			if (Beans.isInstanceOf(editPartTarget, Container.class)) {
			    IBMLayoutManager layout = (IBMLayoutManager) IBMUtil.getPartProperty(editPartTarget,
			        IBMGlobals.LayoutPropertyName);
			    if (layout instanceof IBMBorderLayout) borderLayoutUsed = true;
			    else if (layout instanceof IBMFlowLayout) flowLayoutUsed = true;
			}
			if (Beans.isInstanceOf(editPartTarget, Applet.class)) {
			    appletUsed = true;
			}
  		  	beanInfo = IBMIntrospector.getBeanInfo(editPartTarget, null);
  		  	dependencies = beanInfo.getDependencies();
  		  	jarFileName = beanInfo.jarFile;
  		  	// A bean with no jar contributes no dependencies.
  		  	if (jarFileName != null) {
    		  	IBMJarReaderWriter jar2 = new IBMJarReaderWriter(jarFileName, true);
    		  	
    		  	for (int dependencyCntr = 0; dependencyCntr < dependencies.length; dependencyCntr++) {
    		  	    
                    // Duplicates across parts are dropped: if two parts both list the same file,
                    // only the first one causes a copy.
                    if (!minRuntimeFiles.contains(dependencies[dependencyCntr])) {
						
						minRuntimeFiles.addElement(dependencies[dependencyCntr]);
						
    		  	        putInJar(jar2, jar, dependencies[dependencyCntr], addedFiles);
    		  	    }
    			}
    		}
			
			// add dependencies for database
			
			if (Beans.isInstanceOf(editPartTarget, IBMDatabase.class)) {
								
				Vector databaseFiles = ((IBMDatabase)Beans.getInstanceOf(editPartTarget,
									IBMDatabase.class)).getDriverDependencies();
				
				IBMJarReaderWriter jar3 = new IBMJarReaderWriter(IBMGlobals.toolDirectory + File.separator + 
																	IBMGlobals.BinDirectory + File.separator +
																	IBMGlobals.utilJarFile, true);
				
				for (int dependencyCntr = 0; dependencyCntr < databaseFiles.size(); dependencyCntr++) {
					
					if (!minRuntimeFiles.contains(databaseFiles.elementAt(dependencyCntr))) {
						
						minRuntimeFiles.addElement(databaseFiles.elementAt(dependencyCntr));
						
						putInJar(jar3, jar, (String)databaseFiles.elementAt(dependencyCntr), addedFiles);
					}
				}							
				
				databaseFiles = ((IBMDatabase)Beans.getInstanceOf(editPartTarget,
									IBMDatabase.class)).getFormDependencies();
																	
				jar3 = new IBMJarReaderWriter(IBMGlobals.toolDirectory + File.separator + 
												IBMGlobals.BinDirectory + File.separator +
												IBMGlobals.mainToolJarFile, true);
												
												
				for (int dependencyCntr = 0; dependencyCntr < databaseFiles.size(); dependencyCntr++) {
					
					if (!minRuntimeFiles.contains(databaseFiles.elementAt(dependencyCntr))) {
						
						minRuntimeFiles.addElement(databaseFiles.elementAt(dependencyCntr));
						
						putInJar(jar3, jar, (String)databaseFiles.elementAt(dependencyCntr), addedFiles);
					}
				}
			}
		}

		// The list is reset so that the first-pass entries, which are file paths, are not turned
		// into class paths below. For example, "img/a.gif" would otherwise become
		// "img/a/gif.class".
		minRuntimeFiles = (Vector) IBMUtil.getMinimumRuntimeFiles().clone();

        if (appletUsed)
            minRuntimeFiles.addElement(IBMAppletStub.class.getName());
       if (borderLayoutUsed) {
            minRuntimeFiles.addElement(IBMBorderConstraints.class.getName());
            minRuntimeFiles.addElement(IBMBorderLayout.class.getName());
        }
        if (flowLayoutUsed) {
            minRuntimeFiles.addElement(IBMFlowConstraints.class.getName());
            minRuntimeFiles.addElement(IBMFlowLayout.class.getName());
        }

		jarFileName = (String) IBMPartsPalette.beanNameToJar.get(IBMAppletPanel.class.getName());
		// Any per-part dependencies already copied remain in the jar.
		if (jarFileName == null) return true; // no jar registered for the applet panel
  		IBMJarReaderWriter jar2 = new IBMJarReaderWriter(IBMGlobals.toolDirectory + 
  			File.separator + IBMGlobals.BeansDirectory + File.separator + jarFileName, true);

		for (int i = 0; i < minRuntimeFiles.size(); i++) {
			if (IBMRuntime.IBMDebugLevel >= 2) System.out.println(minRuntimeFiles.elementAt(i));
			// A class name becomes a jar entry path, for example "ibm.appauthor.IBMFlowLayout"
			// becomes "ibm/appauthor/IBMFlowLayout.class".
			String tmp = ((String)minRuntimeFiles.elementAt(i)).replace('.', '/') + ".class";
			// Each class is guarded on its own, so one missing entry prints a trace and the loop
			// goes on with the rest.
			try {
				putInJar(jar2, jar, tmp, addedFiles);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		
		return true;
	}
	
	/**
	 * Classes and serialized beans always go into the destination jar, and other files go there
	 * only when mediaInJars is set. Otherwise the file is written under publishDir, and its
	 * platform-separated relative path is added to addedFiles. When makeCab is set, the same bytes
	 * are also written to a staging tree under the tool's bin directory. Any exception is printed
	 * and swallowed, so the caller gets no failure signal.
	 */
	private void putInJar(IBMJarReaderWriter source, IBMJarReaderWriter dest, String file, Vector addedFiles) {
		try {
			BufferedInputStream in = source.readFileOrBean(file);
			BufferedOutputStream out = null;
			BufferedOutputStream cabOut = null;
			if (IBMPreferences.mediaInJars || file.endsWith(".ser") || file.endsWith(".class"))
				out = dest.addFile(file);
			else {
				addedFiles.addElement(file.replace('/', File.separatorChar));
				File fileToWrite = new File(
					publishDir + file.replace('/', File.separatorChar));
				// Missing parent directories are created first so that opening the output stream
				// does not fail for nested paths.
				File dir = new File(fileToWrite.getParent());
				dir.mkdirs();
				out = new BufferedOutputStream(new FileOutputStream(fileToWrite));
			}
			if (IBMPreferences.makeCab) {
				File cabFileToWrite = new File(IBMGlobals.toolDirectory + File.separator +
					IBMGlobals.BinDirectory + File.separator + IBMGlobals.BaseToolCabDirName + File.separator +
					file.replace('/', File.separatorChar));
				File tempDir = new File(cabFileToWrite.getParent());
				tempDir.mkdirs();
				cabOut = new BufferedOutputStream(new FileOutputStream(cabFileToWrite));
			}

			int temp = readFromJar(in);
			// The copy goes one byte at a time into each open output, so the jar or file copy and
			// the cab copy stay identical.
			while (temp != -1) {
				out.write(temp);
				if (IBMPreferences.makeCab) cabOut.write(temp);
				temp = readFromJar(in);
			}
			in.close();
			out.close();
			if (IBMPreferences.makeCab) cabOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * An EOFException is treated as a normal -1 end of stream, so the copy loop has a single stop
	 * condition.
	 */
	private int readFromJar(BufferedInputStream in) throws IOException {
		try {
			return in.read();
		} catch (EOFException e) {
			return -1;
		}
	}

	/**
	 * Quick-connect is cleared first, so every cancel resets the status bar to Ready whatever the
	 * mode. Modes 1 and 5 remove the drop emphasis and unload the cursor. Modes 2 and 3 stop the
	 * move, swipe or resize. Mode 4 does both, and mode 6 ends direct editing. Any other mode only
	 * clears quick-connect.
	 */
	void cancelFunction() {
		clearQuickConnect();
		switch (mode) {
			case 1:
			case 5:
				if (loadedOverEditPart != null) {
					loadedOverEditPart.dragEmphasis = 0;
					loadedOverEditPart.repaint();
					loadedOverEditPart = null;
				}
				if (!artworkModeBeforeLoad)
					setArtworkMode(false);
				unloadCursor();
				break;
			case 2:
				stopMoveSwipeOrResize();
				break;
			case 3:
				stopMoveSwipeOrResize();
				break;
			case 4:
				stopMoveSwipeOrResize();
				if (!artworkModeBeforeLoad)
					setArtworkMode(false);
				unloadCursor();
				break;
			case 6:
				stopDirectEdit();
				break;
		}
	}
	
	/**
	 * statusBar must be set before this is called.
	 */
	void clearQuickConnect() {
		quickConnectSource = null;
		quickConnectTarget = null;
		statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
	}
	
	/**
	 * Only the drop targets are cleared, with their emphasis removed and repainted. The source
	 * entries are kept, because editPartWithinDragSourceEditParts still reads them.
	 */
	void clearDragTargetEditPartsTable() {
		if (dragEditPartsArray != null) {
			for (int i = 0; i < dragEditPartsArray.length; i++) {
				IBMEditPart temp = dragEditPartsArray[i].target;
				if (temp != null) {
					temp.dragEmphasis = 0;
					temp.repaint();
					dragEditPartsArray[i].target = null;
				}
			}
		}
		if (dragTransformLayout != null && dragTransformLayout.getTransformLayer() != null)
			((IBMTransformPartLayer)dragTransformLayout.getTransformLayer()).setDataArray(null);
	}
	
	IBMAppPanel currentlyOpenAppPanel() {
		if (noOpenApp) return null;
		return layoutArea.appPanel;
	}
		
	// may return null
	Dimension previewSizeOfOpenAppPanel() {
		IBMLayoutConstraints constraints;
		Dimension d = null;
		
		Component c = currentlyOpenAppPanel();
		if (c == null) return null;
		
		d = new Dimension();
		if (!artworkMode) {
			Rectangle r = c.getBounds();
			d.width = r.width;
			d.height = r.height;
			return d;
		}
		constraints = (IBMLayoutConstraints)IBMUtil.getPartProperty(c,
			IBMGlobals.SizePositionPropertyName);
		if ((constraints instanceof IBMPositionConstraints) &&
			((IBMPositionConstraints)constraints).width != -1 &&
			((IBMPositionConstraints)constraints).height != -1
			) {
			d.width = ((IBMPositionConstraints)constraints).width;
			d.height = ((IBMPositionConstraints)constraints).height;
			return d;
		}
		IBMPositionConstraints myConstraints = new IBMPositionConstraints();
		myConstraints.width = layoutArea.matte.getBounds().width;
		myConstraints.height = layoutArea.matte.getBounds().height;
		layoutArea.nonvisualSurface.posLayout.setConstraints(layoutArea.matte,
			myConstraints);
		c.setVisible(false);
		emptyContainerAndAllChildrenOfDropGuides(layoutArea.matte);
		shrinkForPreviewForContainerAndAllChildren(layoutArea.matte);
		layoutArea.validate();
		Rectangle r = c.getBounds();
		d.width = r.width;
		d.height = r.height;
		fillContainerAndAllChildrenWithDropGuides(layoutArea.matte);
		growForArtworkForContainerAndAllChildren(layoutArea.matte);
		layoutArea.nonvisualSurface.posLayout.setConstraints(layoutArea.matte,
			new IBMPositionConstraints());
		layoutArea.validate();
		c.setVisible(true);
		return d;
	}
	/**
	 * The app panel itself is never copied, judged only by the first selected part.
	 */
	void copyFromToolbar() {
		if (selectedEditParts.size() > 0 && !selectedPartIsAppPanel()) {
			IBMLayoutManagerHelper.copySelection(selectedEditParts);
		}
	}

	void cutFromToolbar() {
		if (selectedEditParts.size() > 0 && !selectedPartIsAppPanel()) {
			IBMLayoutManagerHelper.copySelection(selectedEditParts);
			deleteSelection();
		}
	}

	void pasteFromToolbar() {
		if (IBMLayoutManagerHelper.clipboardArray != null &&
			IBMLayoutManagerHelper.clipboardArray.length > 0) {
			startPaste();
		}
	}

	boolean selectedPartIsAppPanel() {
		if (selectedEditParts.size() > 0) {
			return Beans.isInstanceOf(
				((IBMEditPart)selectedEditParts.uelementAt(0)).target,
					IBMAppPanel.class);
		}
		return false;
	}

	/**
	 * Deletion is allowed only when idle (mode 0). It is refused when the first selected part sits
	 * directly on the matte. The task goes through the undo manager rather than removing parts
	 * directly.
	 */
	private void deleteSelection() {
		if (mode == 0) {
			if (selectedEditParts.size() > 0) {
				IBMVector deleteTargets = (IBMVector)selectedEditParts.clone();
				if (Beans.isInstanceOf(
					((IBMEditPart)deleteTargets.ufirstElement()).getParent(),
						IBMMatte.class)) {
					return;
				}
				IBMDeletePartTask task = new IBMDeletePartTask(deleteTargets);
				undoManager.submit(task);
			}
		}
	}
	
	void deselectSelectedEditParts() {
		IBMEditPart part;
		// A copy is iterated because deselect may change selectedEditParts during the loop.
		IBMVector selCopy = (IBMVector)selectedEditParts.clone();
		for (int i = 0; i < selCopy.size(); i++) {
			part = (IBMEditPart)selCopy.uelementAt(i);
			part.deselect();
		}
	}
	
	/**
	 * properties[0] is the text to edit, and properties[1] is the multi-line flag; anything but
	 * "true" means single line. A single-line field gets two 'M' widths of extra room with a
	 * minimum width of 50. For example, a 30 px part with 8 px 'M' gives max(46, 50) = 50. A
	 * multi-line field is at least 100 by 75. If the font lookup fails, charWidth stays 0.
	 */
	void directEdit(IBMEditPart editPart) {
		String properties[] = IBMUtil.getDefaultPropertyOfTypeStringForPart(
			editPart.target);
		if (properties[0] == null) return;
		
		int charWidth = 0;
		boolean isMultiLine = false;
		try {
			isMultiLine = Boolean.valueOf(properties[1]).booleanValue();
		} catch (Exception e) {}
		
		if (isMultiLine)
			directEditField = layoutArea.directEditTextArea;
		else
			directEditField = layoutArea.directEditTextField;
		
		directEditTarget = editPart;
		
		try {
			Component myTarget = (Component)directEditTarget.target;
			Font f = myTarget.getFont();
			directEditField.setFont(f);	
			FontMetrics fm = getFontMetrics(f);
			charWidth = fm.charWidth('M');
		} catch (Exception e) {}

		IBMPositionConstraints constraints = (IBMPositionConstraints)
			layoutArea.posLayout.getConstraints(directEditField);
		Rectangle rect = editPart.getBounds();
		// The part's origin is converted into layoutArea coordinates so the field sits exactly
		// over the part.
		Point p = layoutArea.translatePointToMe(new Point(0, 0), editPart);
		constraints.x = p.x;
		constraints.y = p.y;
		if (isMultiLine)
			constraints.width = Math.max(rect.width, 100);
		else
			constraints.width = Math.max(rect.width + charWidth * 2, 50);
		if (isMultiLine)
			constraints.height = Math.max(rect.height, 75);
		else
			constraints.height = Math.max(rect.height, 
				directEditField.getPreferredSize().height);
		layoutArea.posLayout.setConstraints(directEditField, constraints);
		directEditField.setText(properties[0]);
		directEditField.invalidate();
		layoutArea.validate();
		directEditField.requestFocus();
		directEditField.selectAll();
		directEditField.selectAll();
		// Mode 6 makes cancelFunction end this edit through stopDirectEdit.
		mode = 6;
	}
	
	
	/**
	 * Walks up from editPart through its parents, so a part nested inside any dragged source also
	 * counts. dragEditPartsArray must be set before this is called.
	 */
	boolean editPartWithinDragSourceEditParts(IBMEditPart editPart) {
		if (editPart == null) return false;
			
		for (int i = 0; i < dragEditPartsArray.length; i++) {
			IBMEditPart tempPart = editPart;
			while (tempPart != null) {
				if (tempPart == dragEditPartsArray[i].source) return true;
				tempPart = tempPart.parentEditPart();
			}
		}
		return false;
	}
}

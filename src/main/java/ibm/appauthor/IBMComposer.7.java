/*
 * Builds an AWT frame's toolbars and part-selection Choice and keeps them, the details window, the
 * script editor and the menus in step with the parts and the current selection. partsAdded and
 * partsDeleted rebuild the Choice, forward the change to the details window and, when one exists,
 * the script editor, then run selectionChanged. selectionChanged re-selects the Choice entry and
 * refreshes the details window and the edit and layout menus. The static detailsWindow,
 * scriptEditor, beanWizard and noneString are shared by all instances; detailsWindow and menuBar
 * are used without null checks, so they must be set before any notification arrives. The frame
 * also deletes directory trees recursively and runs the bean wizard.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.io.File;

// ==========================================================================
// IBMComposer						
// ==========================================================================
public class IBMComposer extends Frame
										 implements ActionListener,
										 			ItemListener,
										 			WindowListener,
										 			KeyListener,
										 			IBMStatusListener {
	static IBMDetailsWindow detailsWindow;
	/**
	 * Created lazily by createBeanWizard and set back to null at the end of every call, so each
	 * call builds a new wizard.
	 */
	static IBMBeanWizard beanWizard = null;
	/**
	 * May be null; every notification checks it before forwarding.
	 */
	static IBMScriptEditor scriptEditor = null;
	/**
	 * Used as the no-selection entry of selectPartChoice, so it must be non-null before
	 * createComposerToolbars runs, because AWT Choice rejects null items.
	 */
	static String noneString = null;
	IBMMenuBar menuBar;
	/**
	 * Holds IBMEditPart entries. Its size picks the Choice entry: 0 selects noneString, 1 selects
	 * that part's name, and 2 or more select the blank entry.
	 */
	IBMVector selectedEditParts = new IBMVector();
	IBMToolbar standardToolbar,runPublishToolbar;
	Panel toolbarPanel;
	Choice selectPartChoice;

	void partsAdded(IBMVector partsAdded)
		{
		// The Choice is rebuilt before selectionChanged runs, so the names of new parts already
		// exist when the selection is matched by string.
		updateSelectedPartChoice();
		detailsWindow.partsAdded(partsAdded);
		if(scriptEditor != null)
			scriptEditor.partsAdded(partsAdded);
		selectionChanged();
		}
	void partsDeleted(IBMVector partsDeleted)
		{
		updateSelectedPartChoice();
		detailsWindow.partsDeleted(partsDeleted);
		if(scriptEditor != null)
			scriptEditor.partsDeleted(partsDeleted);
		selectionChanged();
		}
	void selectionChanged()
		{
		// Updates the toolbar Choice first, then the details window and the menus, all from the
		// same selectedEditParts.
		updateSelectedPartChoiceSelection();
		detailsWindow.selectionChanged(selectedEditParts);
		menuBar.updateEditMenu();
		menuBar.updateLayoutMenu();
		}
	//this adds the event controller as listener.
	private void createComposerToolbars()
		{
		// BorderLayout puts the standard toolbar in the center and the run/publish toolbar on the
		// east, so run and publish stay at the right edge.
		toolbarPanel = new Panel();
		toolbarPanel.setLayout(new BorderLayout());
		standardToolbar = new IBMToolbar(this);
		standardToolbar.drawTopBorder(IBMToolbar.BORDER_LEFT_MARGIN);
		((FlowLayout)standardToolbar.getLayout()).setVgap(IBMGlobals.toolbarVertMargin * 2);
		runPublishToolbar = new IBMToolbar(this);
		runPublishToolbar.drawTopBorder(IBMToolbar.BORDER_RIGHT_MARGIN);
		runPublishToolbar.setLayout(new FlowLayout(FlowLayout.RIGHT,IBMGlobals.toolbarHorzMargin,IBMGlobals.toolbarVertMargin));
		toolbarPanel.add("Center",standardToolbar);
		toolbarPanel.add("East",runPublishToolbar);
		
		// Each rollover is added under a numeric ID, 1 to 8 across both toolbars, then fetched
		// back by that ID to attach this frame as its ActionListener.
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.newr),
			IBMUtil.getImage(IBMGlobals.newo), null, null, false, 2, null),1,
			IBMBeanSupport.getString(IBMStrings.NewAppletChoice),
			IBMBeanSupport.getString(IBMStrings.NewStatus));
		((IBMRollover)standardToolbar.getComponentFromID(1)).addActionListener(this);
		
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.openr),
			IBMUtil.getImage(IBMGlobals.openo), null, null, false, 2, null),2,
			IBMBeanSupport.getString(IBMStrings.OpenChoice),
			IBMBeanSupport.getString(IBMStrings.OpenStatus));
		((IBMRollover)standardToolbar.getComponentFromID(2)).addActionListener(this);
		
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.saver),
			IBMUtil.getImage(IBMGlobals.saveo), null,
			IBMUtil.getImage(IBMGlobals.saved), false, 2, null),3,
			IBMBeanSupport.getString(IBMStrings.SaveChoice),
			IBMBeanSupport.getString(IBMStrings.SaveStatus));
		((IBMRollover)standardToolbar.getComponentFromID(3)).addActionListener(this);
		
		standardToolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.gap)));
		
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.cutr),
			IBMUtil.getImage(IBMGlobals.cuto), null,
			IBMUtil.getImage(IBMGlobals.cutd), false, 2, null),4,
			IBMBeanSupport.getString(IBMStrings.CutChoice),
			IBMBeanSupport.getString(IBMStrings.CutStatus));
		((IBMRollover)standardToolbar.getComponentFromID(4)).addActionListener(this);
		
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.copyr),
			IBMUtil.getImage(IBMGlobals.copyo), null,
			IBMUtil.getImage(IBMGlobals.copyd), false, 2, null),5,
			IBMBeanSupport.getString(IBMStrings.CopyChoice),
			IBMBeanSupport.getString(IBMStrings.CopyStatus));
		((IBMRollover)standardToolbar.getComponentFromID(5)).addActionListener(this);
		
		standardToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.paster),
			IBMUtil.getImage(IBMGlobals.pasteo), null,
			IBMUtil.getImage(IBMGlobals.pasted), false, 2, null),6,
			IBMBeanSupport.getString(IBMStrings.PasteChoice),
			IBMBeanSupport.getString(IBMStrings.PasteStatus));
		((IBMRollover)standardToolbar.getComponentFromID(6)).addActionListener(this);
		
		standardToolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.gap)));
		
		IBMMultiLineLabel partLabel = new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.PropertiesSelectedPart));
		partLabel.setBackground(standardToolbar.getBackground());
		standardToolbar.add(partLabel);
		
		standardToolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.gap)));
		
		selectPartChoice = new Choice();
		selectPartChoice.addItem(noneString);
		// This blank string is the entry selected when several parts are selected; it must match
		// exactly the strings used in updateSelectedPartChoice and
		// updateSelectedPartChoiceSelection.
		selectPartChoice.addItem("                                          ");
		selectPartChoice.addItemListener(this);
		selectPartChoice.addKeyListener(this);
		standardToolbar.add(selectPartChoice);
		selectPartChoice.setBackground(Color.white);
		
		runPublishToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.runr),
			IBMUtil.getImage(IBMGlobals.runo), IBMUtil.getImage(IBMGlobals.runp),
			IBMUtil.getImage(IBMGlobals.rund), false, 0, null),7,
			IBMBeanSupport.getString(IBMStrings.RunChoice),
			IBMBeanSupport.getString(IBMStrings.RunStatus));
		((IBMRollover)runPublishToolbar.getComponentFromID(7)).addActionListener(this);
		
		runPublishToolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.smgap)));
		
		runPublishToolbar.add(new IBMRollover(IBMUtil.getImage(IBMGlobals.publishr),
			IBMUtil.getImage(IBMGlobals.publisho), IBMUtil.getImage(IBMGlobals.publishp),
			IBMUtil.getImage(IBMGlobals.publishd), false, 0, null),8,
			IBMBeanSupport.getString(IBMStrings.PublishChoice),
			IBMBeanSupport.getString(IBMStrings.PublishStatus));
		((IBMRollover)runPublishToolbar.getComponentFromID(8)).addActionListener(this);
		
		runPublishToolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.smgap)));
		}
	void updateSelectedPartChoice()
		{
		// Rebuilds the list from scratch. For parts named "A" and "B" the items become A, B, the
		// blank entry, then noneString, so the special entries end up after the names, unlike the
		// first build.
		selectPartChoice.removeAll();
		IBMVector partNameList = IBMUtil.allPartsNameList();
		for(int i = 0;i < partNameList.size();i++)
			{
			String partName = (String)partNameList.uelementAt(i);
			selectPartChoice.addItem(partName);
			}
		selectPartChoice.addItem("                                          ");
		selectPartChoice.addItem(noneString);
		// Invalidating the Choice and validating the toolbar makes the layout account for the new
		// item widths.
		selectPartChoice.invalidate();
		standardToolbar.validate();
		}
	void updateSelectedPartChoiceSelection()
		{
		Object value = null;
		// Choice.select(String) picks the first item with an equal label. A part with a null name
		// leaves the current selection as it was.
		if(selectedEditParts != null && selectedEditParts.size() == 1)
			{
			value = IBMUtil.getPartProperty(((IBMEditPart)selectedEditParts.uelementAt(0)).target,IBMGlobals.NamePropertyName);
			if(value != null)
				selectPartChoice.select((String)value);
			}
		else if(selectedEditParts != null && selectedEditParts.size() > 1)
			selectPartChoice.select("                                          ");
		else
			selectPartChoice.select(noneString);
		}	
	//delete a directory and everything in it
	public void deleteDirectory(File directory) throws Exception
	{
		try{		
			// File.list returns null when the path is not a directory or cannot be read, which
			// skips straight to deleting the path itself.
			String[] fileList = directory.list();		
			
			//if there's something to delete
			if(fileList != null){
				//loop through the file list and delete each one
				for(int i=0; i<fileList.length; i++){
					//get the name of the file to delete
					File toDelete = new File(directory.getPath() + File.separator + fileList[i]);	
					//if exists, delete it
					if(toDelete.exists()){
						// Subdirectories are emptied depth-first before this level deletes its own
						// folder, because a non-empty directory cannot be removed.
						if(toDelete.isDirectory()){
							//if it's a directory, do an recursive call to delete all subfiles
							deleteDirectory(toDelete);
						}
						else{
							//if it's a file, just try to delete it, and ignore the thrown exception
							try{
								// File.delete signals failure by returning false, not by throwing.
								// That result is not checked, so a file that stays also keeps its
								// parent directory, and the method still returns normally.
								toDelete.delete();
							}
							catch(Exception e){	}
						}
					}		
				}
			}
			//finally delete the folder you were trying to clean up
			directory.delete();
		}
		catch(Exception deleteExp){
			// Rethrows the same exception, so errors from list or exists, such as a
			// SecurityException, reach the caller unchanged.
			throw deleteExp;
		}	
	}
	protected void createBeanWizard() {
		if(beanWizard == null) {
			// The wait cursor covers only construction; a wizard reused inside one call skips it.
			IBMUtil.setCursor(Frame.WAIT_CURSOR);
		    beanWizard = new IBMBeanWizard(this);
		    IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
		    }
		// The return value is read right after this, so the work below depends on it having been
		// set when setVisible returns.
		if(beanWizard.isVisible() == false)
			beanWizard.setVisible(true);
		// Only when the return value equals 10000 is bean info updated and the restart message
		// shown.
		if(beanWizard.getReturnValue() == 10000) {
			if(beanWizard.ibmBeanInfo != null) {
				// The progress dialog is shown before createUpdateBMI runs, is passed to it, and
				// is closed once it returns.
				IBMProgressDialog progressDialog = IBMProgressDialog.CreateProgressDialog(
				    	IBMBeanSupport.getString(IBMStrings.NewPartTitle),
				    	false,
				    	IBMBeanSupport.getString(IBMStrings.UpdatingBeanInfo),
				    	false);
				progressDialog.setVisible(true);
				IBMBeanWizard.createUpdateBMI(beanWizard.ibmBeanInfo,progressDialog,this);
				progressDialog.closeMe();
				}
			Object[] messageArgs = new Object[1];
			// The product title is passed as the single argument to the restart message.
			messageArgs[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
			IBMMessageBox.CreateMessageBox(this,
				true,
				IBMMessageBox.NewPartPleaseRestartTool,
				0,
				3,
				messageArgs);
			}
		beanWizard = null;
		}
	}

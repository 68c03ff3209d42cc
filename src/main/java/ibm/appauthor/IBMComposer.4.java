/*
 * Main composer frame: it turns menu, toolbar, check-item, key and window events into editing,
 * file and window actions. Actions that could drop unsaved work (exit, close, the new-applet
 * wizard) do not run at once when changed is set. They set a pending flag and call
 * askSaveQuestion, and chooseOperation later clears whichever flags are set and runs those
 * actions. The shared static tool windows are shown and hidden through check-box menu items, and
 * each item's state is written back by hand so it matches the window. Key handling depends on the
 * integer mode: mode 0 allows delete, tab and nudging, and mode 6 allows Enter to apply a direct
 * edit.
 */
package ibm.appauthor;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.util.Enumeration;

public class 
IBMComposer
extends Frame
implements
	ActionListener,
	ItemListener,
	WindowListener,
	KeyListener,
	IBMStatusListener 
{
	///////////////////////////////////////////////////////////////////////////
	//                         C L A S S   V A R S                           //
	///////////////////////////////////////////////////////////////////////////
	
	static IBMDetailsWindow detailsWindow = null;
	/**
	 * These are static, so every composer instance shares them. The log, gallery, parts palette
	 * and details windows are used without null checks in itemStateChanged, so they must exist
	 * before those menu items fire. The wizard and the script editor are created lazily on first
	 * use.
	 */
	static IBMLogWindow logWindow = null;
	static IBMGallery gallery = null;
	static IBMPartsPalette partsPalette = null;
	static IBMNewAppletWizard wizard = null;
	static IBMScriptEditor scriptEditor = null;

	///////////////////////////////////////////////////////////////////////////
	//                          I N S T A N C E   V A R S                    //
	///////////////////////////////////////////////////////////////////////////

	static String[] apps = null;  // for use by newApp(String)

	/**
	 * Starts true, so a save question is asked before exit, close or the wizard until something
	 * clears this flag.
	 */
	boolean changed = true;

	// Operations waiting on the save question
	private boolean opening = false;
	private boolean running = false;
	private boolean publishing = false;
	private boolean closing = false;
	private boolean exiting = false;
	private boolean newing = false;
	private boolean newingFromToolbar = false;
	private boolean newingWithWizard = false;

	/**
	 * Flipped by the preview menu item through setArtworkMode.
	 */
	boolean artworkMode = true;

	// temp stuff
	TextComponent directEditField = null;
	/**
	 * Reset to null, together with the drag-target table, by invalidateDragTarget.
	 */
	Component dragOverComponent;
	
	/**
	 * While true, the wizard menu choice skips the save question even when changed is set.
	 */
	boolean noOpenApp = true;

	// Main composer views
	IBMLayoutArea layoutArea;
	IBMLayoutAreaScrollPanel layoutAreaScrollPanel;
	IBMMenuBar menuBar;

	// Set while the frame is iconified
	boolean minimized = false;

	/**
	 * Value 0 enables delete/backspace, tab and arrow nudging. Value 6 lets Enter apply a direct
	 * edit unless the edit field is a TextArea, so Enter is not treated as the commit key in a
	 * multi-line field.
	 */
	int mode = 0;

	// Misc composer dialogs
	IBMPreferencesDialog preferencesDialog;

	// Standard and run/publish toolbars
	IBMToolbar standardToolbar;
	/**
	 * Consulted only when the standard toolbar returns -1 for an event source.
	 */
	IBMToolbar runPublishToolbar;
	Panel toolbarPanel;

	IBMStatusBar statusBar;

	/**
	 * Receives the undo and redo menu choices directly.
	 */
	IBMUndoManager undoManager = new IBMUndoManager();

	/**
	 * Save As forces this to true for the length of its buildApp call and then resets it to false.
	 * If it is already true, it is left unchanged.
	 */
	private boolean untitled = false;
	
	// working files
	String workingFileName;
	
	// select part choice
	Choice selectPartChoice;

	/**
	 * While true, actionPerformed discards every event before doing anything else.
	 */
	boolean initializingComposer = true;

	///////////////////////////////////////////////////////////////////////////
	//                                M E T H O D S                          //
	///////////////////////////////////////////////////////////////////////////

	
	private void emptyContainerAndAllChildrenOfDropGuides(Container p) {
		// Depth-first walk over the tree. A child that is an edit part with a composite target has
		// that target container emptied of drop guides. A child that is itself a container is then
		// walked. Both tests apply to the same child, so an edit part that is also a container is
		// handled and then recursed into.
		Component tmp;

		// The child count is read again on every pass, so the loop follows the container's current
		// size.
		for (int i = 0; i < p.getComponentCount(); i++) {
			tmp = p.getComponent(i);
			if (Beans.isInstanceOf(tmp, IBMEditPart.class) &&
				((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).targetComposite()) {
				IBMLayoutManagerHelper.emptyContainerOfDropGuides(
					(Container)Beans.getInstanceOf(((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).target, Container.class));
			}
			if (Beans.isInstanceOf(tmp, Container.class)) {
				emptyContainerAndAllChildrenOfDropGuides((Container)Beans.getInstanceOf(tmp, Container.class));
			}
		}
	}
	
	
	/**
	 * Exits only when writeIniFile returns true. On false, nothing happens and the frame stays
	 * open.
	 */
	private void exitRoutine() {
		if (writeIniFile()) {
			IBMSecurityManager.allowShutdown = true;
			System.exit(0);
		}
	}
	
				
	private void preExitRoutine() {
		// Temp play files are deleted before the save question, so they are removed even if the
		// exit is later put off. The exit menu choice and windowClosing use the same sequence.
		deleteOldTempPlayFiles(workingFileName);
		
		if (changed) {
			exiting = true;
			askSaveQuestion();
		}
		else {
			exitRoutine();
		}

	}

			
	/**
	 * Same walk as the drop-guide removal, but each composite target is filled with drop guides.
	 */
	private void fillContainerAndAllChildrenWithDropGuides(Container p) {
		Component tmp;

		for (int i = 0; i < p.getComponentCount(); i++) {
			tmp = p.getComponent(i);
			if (Beans.isInstanceOf(tmp, IBMEditPart.class) &&
				((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).targetComposite()) {
				IBMLayoutManagerHelper.fillContainerWithDropGuides(
					(Container)Beans.getInstanceOf(((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).target, Container.class));
			}
			if (Beans.isInstanceOf(tmp, Container.class)) {
				fillContainerAndAllChildrenWithDropGuides((Container)Beans.getInstanceOf(tmp, Container.class));
			}
		}
	}


	/**
	 * Here any edit part with a non-null target is grown for artwork, composite or not, before its
	 * children are walked.
	 */
	private void growForArtworkForContainerAndAllChildren(Container p) {
		Component tmp;

		for (int i = 0; i < p.getComponentCount(); i++) {
			tmp = p.getComponent(i);
			if (Beans.isInstanceOf(tmp, IBMEditPart.class) &&
				((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).target != null) {
				((IBMEditPart)Beans.getInstanceOf(tmp, IBMEditPart.class)).growForArtwork();
			}
			if (Beans.isInstanceOf(tmp, Container.class)) {
				growForArtworkForContainerAndAllChildren((Container)Beans.getInstanceOf(tmp, Container.class));
			}
		}
	}


	// Handles file menu choices
	// and button toolbar choices
	// plus other menu choices
	public void actionPerformed(ActionEvent ae) {
		int toolbarCode;

		if (initializingComposer) {
			return;
		}

		// Any function in progress is cancelled before the action runs. Toolbar events get a
		// second cancel just before the switch below.
		cancelFunction();

		if ((ae.getSource() == menuBar.exitChoice)) {
			deleteOldTempPlayFiles(workingFileName);
			
			if (changed) {
				exiting = true;
				askSaveQuestion();
			}
			else {
				exitRoutine();
			}
			
			return;
		}
		// When changed is set, closeApp is postponed: the closing flag hands it to
		// chooseOperation.
		if (ae.getSource() == menuBar.closeChoice) {
			if (changed) {
				closing = true;
				askSaveQuestion();
				return;
			}
			closeApp();
			return;
		}
		if (ae.getSource() == menuBar.newChoice) {
			newAppFromMenu();
			return;
		}
		if (ae.getSource() == menuBar.newAppletWizardChoice) {
			// The question is asked only when there is unsaved change and an app is actually open.
			if (changed && !noOpenApp) {
				newingWithWizard = true;
				askSaveQuestion();
				return;
			}
			// Built once under a wait cursor and reused after that.
			if (wizard == null) {
				IBMUtil.setCursor(Frame.WAIT_CURSOR);
				wizard = new IBMNewAppletWizard(this);
				IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
			}
			// Other windows are disabled only when the wizard is not already showing, so choosing
			// it again does nothing.
			if (!wizard.isVisible()) {
				IBMUtil.disableAllWindows();
				wizard.setVisible(true);
			}
			return;
		}
		if (ae.getSource() == menuBar.openChoice) {
			openAppFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.saveChoice) {
			saveAppFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.saveAsChoice) {
			// buildApp(true, null, false) always runs with untitled true. The flag is restored
			// afterwards only if it was false before.
			if (!untitled) {
				untitled = true;
				buildApp(true, null, false);
				untitled = false;
			}
			else {
				buildApp(true, null, false);
			}
			return;
		}
		if (ae.getSource() == menuBar.runChoice) {
			buildExecuteApp();
			return;
		}
		if (ae.getSource() == menuBar.publishChoice) {
			publishAppFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.undoChoice) {
			undoManager.undo();
			return;
		}
		if (ae.getSource() == menuBar.redoChoice) {
			undoManager.redo();
			return;
		}
		if (ae.getSource() == menuBar.copyChoice) {
			copyFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.cutChoice) {
			cutFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.pasteChoice) {
			pasteFromToolbar();
			return;
		}
		if (ae.getSource() == menuBar.clearChoice) {
			deleteSelection();
			return;
		}
		if (ae.getSource() == menuBar.selectAllChoice) {
			deselectSelectedEditParts();
			selectAllEditParts();
			selectionChanged();
			return;
		}
		if (ae.getSource() == menuBar.deselectAllChoice) {
			deselectSelectedEditParts();
			selectionChanged();
			return;
		}
		if (ae.getSource() == menuBar.preferredChoice) {
			sizeSelection(true);
			return;
		}
		if (ae.getSource() == menuBar.fixedChoice) {
			sizeSelection(false);
			return;
		}
		if (ae.getSource() == menuBar.leftChoice) {
			// Alignment codes are 0 to 5 for left, center, right, top, middle and bottom, in the
			// order used below.
			alignSelection(0);
			return;
		}
		if (ae.getSource() == menuBar.centerChoice) {
			alignSelection(1);
			return;
		}
		if (ae.getSource() == menuBar.rightChoice) {
			alignSelection(2);
			return;
		}
		if (ae.getSource() == menuBar.topChoice) {
			alignSelection(3);
			return;
		}
		if (ae.getSource() == menuBar.middleChoice) {
			alignSelection(4);
			return;
		}
		if (ae.getSource() == menuBar.bottomChoice) {
			alignSelection(5);
			return;
		}
		if (ae.getSource() == menuBar.preferencesChoice) {
			launchPreferencesDialog(null);
			return;
		}
		if (ae.getSource() == menuBar.clearGalleryChoice) {
			gallery.clearCache();
			return;
		}
		if (ae.getSource() == menuBar.importClassChoice) {
			createBeanWizard();
			return;
		}
		if (ae.getSource() == menuBar.docChoice) {
			// An empty helpBrowser preference leads to a message box and the preferences dialog
			// opened with the help-menu string. Otherwise the command is the browser path, a space
			// and the locale's doc directory. Launch failures are printed only at debug level 1 or
			// above.
			if (!IBMPreferences.helpBrowser.equals("")) {
				IBMProcessMonitor pMon = new IBMProcessMonitor(1, 1);
				try {
					pMon.execProcess(IBMPreferences.helpBrowser + " " + IBMUtil.getDocDirectoryForLocale());
				} catch (Exception e) {
					if (IBMRuntime.IBMDebugLevel >= 1) {
						System.out.println(e);
					}
				}
				return;
			}
			createMessageBox(IBMMessageBox.HelpBrowserNotSet, 0, null);
			launchPreferencesDialog(IBMBeanSupport.getString(IBMStrings.HelpMenu));
			return;
		}
		if (ae.getSource() == menuBar.aboutChoice) {
			IBMAboutDialog.CreateAboutDlg();
			return;
		}



		// -1 means the source is not a standard toolbar component, so the run/publish toolbar is
		// tried next. If neither knows the source, the code stays -1 and the default case ignores
		// it.
		toolbarCode = standardToolbar.getIDFromComponent((Component)ae.getSource());
		if (toolbarCode == -1) {
			toolbarCode = runPublishToolbar.getIDFromComponent((Component)ae.getSource());
		}

		cancelFunction();
		switch(toolbarCode) {
			case 1:  /* New */
				newAppFromToolbar();
				break;

			case 2:  /* Open */
				openAppFromToolbar();
				break;

			case 3:  /* Save */
				saveAppFromToolbar();
				break;

			case 4:  /* Cut */
				cutFromToolbar();
				break;

			case 5:  /* Copy */
				copyFromToolbar();
				break;

			case 6:  /* Paste */
				pasteFromToolbar();
				break;

			case 7:  /* Run */
				buildExecuteApp();
				break;

			case 8:  /* Publish */
				publishAppFromToolbar();
				break;

			default:  /* Unknown */
				break;
		}
	}

	public synchronized void itemStateChanged(ItemEvent ie) {
		if (ie.getSource() == selectPartChoice) {
			cancelFunction();

			String partName = selectPartChoice.getSelectedItem();
			// The all-spaces entry is a placeholder. Picking it puts the choice back to match the
			// current selection instead of selecting anything.
			if (!partName.equals("                                          ")) {
				// The name is looked up in the open app panel. If no part matches, everything is
				// still deselected and selectionChanged still fires, so the selection ends up
				// empty.
				IBMEditPart p = IBMUtil.findEditPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), partName, false);
				deselectSelectedEditParts();
				if (p != null) {
					p.select();
				}
				selectionChanged();
			}
			else {
				updateSelectedPartChoiceSelection();			
			}
		}
		else if (ie.getSource() == menuBar.previewChoice) {
			if (artworkMode) {
				setArtworkMode(false);
			}
			else {
				setArtworkMode(true);
			}
		}
		else if (ie.getSource() == menuBar.standardToolbarChoice) {
			// The preference flag, the menu item state and panel visibility are flipped together.
			// validate lays the frame out again because the toolbar panel's space changes.
			if (IBMPreferences.showToolbar) {
				toolbarPanel.setVisible(false);
				menuBar.standardToolbarChoice.setState(false);
				IBMPreferences.showToolbar = false;
			}
			else {
				toolbarPanel.setVisible(true);
				menuBar.standardToolbarChoice.setState(true);
				IBMPreferences.showToolbar = true;
			}
			validate();
			layoutAreaScrollPanel.repaint();
			IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea.matte);
		}
		else if (ie.getSource() == menuBar.rulersChoice) {
			// Rulers live inside the scroll panel, so only the matte is repainted and there is no
			// validate here.
			if (IBMPreferences.showRulers) {
				layoutAreaScrollPanel.setRulersVisible(false);
				menuBar.rulersChoice.setState(false);
				IBMPreferences.showRulers = false;
			}
			else {
				layoutAreaScrollPanel.setRulersVisible(true);
				menuBar.rulersChoice.setState(true);
				IBMPreferences.showRulers = true;
			}
			IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea.matte);	
		}
		else if (ie.getSource() == menuBar.statusBarChoice) {
			if (IBMPreferences.showStatusbar) {
				statusBar.setVisible(false);
				menuBar.statusBarChoice.setState(false);
				IBMPreferences.showStatusbar = false;
			}
			else {
				statusBar.setVisible(true);
				menuBar.statusBarChoice.setState(true);
				IBMPreferences.showStatusbar = true;
			}
			validate();
			layoutAreaScrollPanel.repaint();
			IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea.matte);
		}
		else if (ie.getSource() == menuBar.detailsChoice) {
			// The details, log, gallery and parts items all follow the same toggle: hide and
			// uncheck, or show, focus and check.
			if (detailsWindow.isVisible()) {
				detailsWindow.setVisible(false);
				menuBar.detailsChoice.setState(false);
			}
			else {
				detailsWindow.setVisible(true);
				detailsWindow.requestFocus();
				menuBar.detailsChoice.setState(true);
			}
		}
		else if (ie.getSource() == menuBar.logChoice) {
			if (logWindow.isVisible()) {
				logWindow.setVisible(false);
				menuBar.logChoice.setState(false);
			}
			else {
				logWindow.setVisible(true);
				logWindow.requestFocus();
				menuBar.logChoice.setState(true);
			}
		}
		else if (ie.getSource() == menuBar.galleryChoice) {
			if (gallery.isVisible()) {
				gallery.setVisible(false);
				menuBar.galleryChoice.setState(false);
			}
			else {
				gallery.setVisible(true);
				gallery.requestFocus();
				menuBar.galleryChoice.setState(true);
			}
		}
		else if (ie.getSource() == menuBar.partsChoice) {
			if (partsPalette.isVisible()) {
				partsPalette.setVisible(false);
				menuBar.partsChoice.setState(false);
			}
			else {
				partsPalette.setVisible(true);
				partsPalette.requestFocus();
				menuBar.partsChoice.setState(true);
			}
		}
		else if (ie.getSource() == menuBar.javaChoice) {
			// The script editor is created on first toggle, so unlike the other windows it needs
			// no earlier setup.
			if (scriptEditor == null) {
				scriptEditor = new IBMScriptEditor();
			}
			if (scriptEditor.isVisible()) {
				scriptEditor.setVisible(false);
				menuBar.javaChoice.setState(false);
			}
			else {
				scriptEditor.setVisible(true);
				scriptEditor.requestFocus();
				menuBar.javaChoice.setState(true);
			}
		}
	}

	public synchronized void keyPressed(KeyEvent ke) {
		if (ke.getSource() == selectPartChoice) {
			// Keys from the part choice only delete in mode 0. Focus first moves to the frame, and
			// all other keys from the choice are ignored.
			if (((ke.getKeyCode() == KeyEvent.VK_DELETE) || (ke.getKeyCode() == KeyEvent.VK_BACK_SPACE)) && (mode == 0)) {
		    	requestFocus();
				deleteSelection();
			}
			return;
		}

		switch(ke.getKeyCode()) {
			case KeyEvent.VK_ESCAPE:
				cancelFunction();
				break;

			case KeyEvent.VK_DELETE:
			case KeyEvent.VK_BACK_SPACE:
				if (mode == 0) {
			    	requestFocus();
					deleteSelection();
				}
				break;

			case KeyEvent.VK_ENTER:
				if ((mode == 6) && !(directEditField instanceof TextArea)) {
					applyDirectEdit();
				}
				break;

			case KeyEvent.VK_TAB:
				if (mode == 0) {
					if (ke.isShiftDown()) {
						// Shift+Tab passes 1 and plain Tab passes 0.
						tabSelection(1);
					}
					else {
						tabSelection(0);
					}
				}
				break;

			case KeyEvent.VK_LEFT:
				if (mode == 0) {
					// Each arrow key nudges the selection by a one-unit Point offset, and only in
					// mode 0.
					nudgeSelection(new Point(-1,0));
				}
				break;

			case KeyEvent.VK_UP:
				if (mode == 0) {
					nudgeSelection(new Point(0,-1));
				}
				break;

			case KeyEvent.VK_RIGHT:
				if (mode == 0) {
					nudgeSelection(new Point(1,0));
				}
				break;

			case KeyEvent.VK_DOWN:
				if (mode == 0) {
					nudgeSelection(new Point(0,1));
				}
				break;


			case KeyEvent.VK_G:
				// Debug aid: Ctrl+G at debug level 3 or above forces a garbage collection and
				// prints GCTrace.
				if ((IBMRuntime.IBMDebugLevel >= 3) &&
					ke.isControlDown()) {
					System.gc();
					String msg = IBMRuntime.GCTrace;
					if (IBMRuntime.IBMDebugLevel >= 3) {
						System.out.println(msg);
					}
				}
				break;

			case KeyEvent.VK_P:
				// Debug aid: Ctrl+P at level 2 or above prints the registry trace with the entry
				// count, then each entry's name and target bean class.
				if ((IBMRuntime.IBMDebugLevel >= 2) &&
					ke.isControlDown()) {
					String msg = IBMAssert.RegistryTrace;
					msg += IBMGlobals.extendedProperties.size();
					if (IBMRuntime.IBMDebugLevel >= 2) {
						System.out.println(msg);
					}
					Enumeration enumeration = IBMGlobals.extendedProperties.elements();
					while (enumeration.hasMoreElements()) {
						IBMExtendedProperties tmp = (IBMExtendedProperties)enumeration.nextElement();
						msg = tmp.getIBM_name() + " " + tmp.targetBean.getClass().getName();
						if (IBMRuntime.IBMDebugLevel >= 2) {
							System.out.println(msg);
						}
					}
				}
				break;

			default:
				break;
		}
	}

	public synchronized void keyReleased(KeyEvent ke) {}

	public synchronized void keyTyped(KeyEvent ke) {}

	/**
	 * Uses the same sequence as the exit menu choice, so closing the window may be held up by the
	 * save question.
	 */
	public void windowClosing(WindowEvent we) {
		deleteOldTempPlayFiles(workingFileName);
		
		if (changed) {
			exiting = true;
			askSaveQuestion();
		}
		else {
			exitRoutine();
		}
	}	

	public void windowOpened(WindowEvent we) {}  // Pro forma method

	/**
	 * Tracks the iconified state in minimized, and windowDeiconified clears it.
	 */
	public void windowIconified(WindowEvent we) {
		minimized = true;
	}

	public void windowDeiconified(WindowEvent we) {
		minimized = false;
	}

	public void windowClosed(WindowEvent we) {}  // Pro forma method
	public void windowActivated(WindowEvent we) {}  // Pro forma method
	public void windowDeactivated(WindowEvent we) {}  // Pro forma method



	/**
	 * Each flag is cleared before its action runs, so the action can set a flag again without it
	 * being lost. Publishing and running do not return, so both can run in one call, and then the
	 * first of close, exit, open, new, toolbar new and wizard that is set also runs. Both new
	 * paths need apps to be non-null with at least one entry.
	 */
	private void chooseOperation() {
		if (publishing) {
			publishing = false;
			finishPublishApp();
		}
		if (running) {
			running = false;
			buildApp(false, null, false);
			executeApp();
		}
		if (closing) {
			closing = false;
			closeApp();
			return;
		}
		if (exiting) {
			exiting = false;
			exitRoutine();
			return;
		}
		if (opening) {
			opening = false;
			openMeApp(null);
			return;
		}
		if (newing) {
			newing = false;
			newApp(apps[0]);
			return;
		}
		if (newingFromToolbar) {
			newingFromToolbar = false;
			newApp(apps[0]);
			return;
		}
		if (newingWithWizard) {
			newingWithWizard = false;
			// This path creates the wizard without the wait cursor used by the menu path.
			if (wizard == null) {
				wizard = new IBMNewAppletWizard(this);
			}
			if (!wizard.isVisible()) {
				IBMUtil.disableAllWindows();
				wizard.setVisible(true);
			}
			return;
		}
	}

	/**
	 * Resets both pieces of drag-target state together so that a stale target is not used.
	 */
	void invalidateDragTarget() {
		dragOverComponent = null;
		clearDragTargetEditPartsTable();
	}

	/**
	 * arg matters only when the dialog is first built; later calls reuse that dialog whatever arg
	 * is. synchToPreferences runs on every call, so the dialog shows current values. Other windows
	 * are disabled only if it is not already visible.
	 */
	void launchPreferencesDialog(String arg) {
		if (preferencesDialog == null) {
			if (arg == null) {
				preferencesDialog = new IBMPreferencesDialog();
			}
			else {
				preferencesDialog = new IBMPreferencesDialog(arg);
			}
		}
		IBMBeanSupport.centerWindow(preferencesDialog);
		preferencesDialog.synchToPreferences();
		if (!preferencesDialog.isVisible()) {
			IBMUtil.disableAllWindows();
			preferencesDialog.setVisible(true);
		}
	}

}//end IBMComposer

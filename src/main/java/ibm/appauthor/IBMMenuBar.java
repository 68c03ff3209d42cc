/*
 * Builds the composer's AWT menu bar with seven localized menus and sends every item's action or
 * item events to the shared IBMGlobals.composer. Each item is kept in a field so that the update
 * methods can later read composer state and enable, disable or check the matching items. That
 * state includes the open app, artwork mode, selection, undo manager, clipboard and tool window
 * visibility. Some enabled states are copied onto toolbar buttons by numeric id so the menu and
 * toolbar agree. The constructor registers IBMGlobals.composer as the listener, so that global
 * must be set before the bar is built.
 */
package ibm.appauthor;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.util.Vector;

/**
 * This is the menu bar of the composer.
 */
public class IBMMenuBar extends MenuBar {

	/**
	 * The copyright notice.
	 */
	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * Unlike the other menus, the File menu is created by the field initializer, which runs before
	 * the constructor body; the string lookup therefore happens as soon as the object is
	 * instantiated.
	 */
	Menu fileMenu = new Menu(IBMBeanSupport.getString(IBMStrings.FileMenu));
	MenuItem newChoice;
	MenuItem newAppletWizardChoice;
	MenuItem openChoice;
	MenuItem closeChoice;
	MenuItem saveChoice;
	MenuItem saveAsChoice;
	MenuItem runChoice;
	MenuItem publishChoice;
	MenuItem exitChoice;

	Menu editMenu;
	MenuItem undoChoice;
	MenuItem redoChoice;
	MenuItem cutChoice;
	MenuItem copyChoice;
	MenuItem pasteChoice;
	MenuItem clearChoice;
	MenuItem selectAllChoice;
	MenuItem deselectAllChoice;

	Menu viewMenu;
	/**
	 * The View items are check boxes, so they send item events carrying an on or off state rather
	 * than action events.
	 */
	CheckboxMenuItem previewChoice;
	CheckboxMenuItem standardToolbarChoice;
	CheckboxMenuItem rulersChoice;
	CheckboxMenuItem statusBarChoice;

	Menu layoutMenu;
	MenuItem preferredChoice;
	MenuItem fixedChoice;
	/**
	 * The Align submenu is nested inside the Layout menu, so one setEnabled call on it greys out
	 * all six alignment items together.
	 */
	Menu alignMenu;
	MenuItem leftChoice;

	MenuItem centerChoice;
	MenuItem rightChoice;
	MenuItem topChoice;
	MenuItem middleChoice;

	MenuItem bottomChoice;

	Menu optionsMenu;
	MenuItem preferencesChoice;
	MenuItem clearGalleryChoice;
	MenuItem importClassChoice;

	Menu windowMenu;
	/**
	 * These check marks track whether each tool window is visible; updateWindowMenu sets them from
	 * the windows themselves, not only from user clicks.
	 */
	CheckboxMenuItem detailsChoice;
	CheckboxMenuItem galleryChoice;
	CheckboxMenuItem partsChoice;
	CheckboxMenuItem javaChoice;
	CheckboxMenuItem logChoice;

	Menu helpMenu;
	MenuItem docChoice;
	MenuItem aboutChoice;

	/**
	 * Each shortcut takes only the first character of its localized string, so every shortcut
	 * string must be non-empty or construction fails. Items appear in the order they are added,
	 * and menus appear left to right in the order they are added to the bar.
	 */
	public IBMMenuBar() {
		//
		// File menu
		//
		fileMenu.add(newChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.NewChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.NewShortcut).charAt(0))));
		// Assigning the item inside the add call keeps a field reference, which the update methods
		// need later to toggle it.
		newChoice.addActionListener(IBMGlobals.composer);
		fileMenu.add(newAppletWizardChoice = new MenuItem(
				IBMBeanSupport.getString(IBMStrings.NewAppletWizardChoice)));
		newAppletWizardChoice.addActionListener(IBMGlobals.composer);
		fileMenu.add(openChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.OpenChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.OpenShortcut).charAt(0))));
		openChoice.addActionListener(IBMGlobals.composer);
		fileMenu.add(closeChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.CloseChoice)));
		closeChoice.addActionListener(IBMGlobals.composer);
		// Separators are positional, so moving an add call also moves the item between groups.
		fileMenu.addSeparator();
		fileMenu.add(saveChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.SaveChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.SaveShortcut).charAt(0))));
		saveChoice.addActionListener(IBMGlobals.composer);
		fileMenu.add(saveAsChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.SaveAsChoice)));
		saveAsChoice.addActionListener(IBMGlobals.composer);
		fileMenu.addSeparator();
		fileMenu.add(runChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.RunChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.RunShortcut).charAt(0))));
		runChoice.addActionListener(IBMGlobals.composer);
		fileMenu.add(publishChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.PublishChoice)));
		publishChoice.addActionListener(IBMGlobals.composer);
		fileMenu.addSeparator();
		fileMenu.add(exitChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.ExitChoice)));
		exitChoice.addActionListener(IBMGlobals.composer);
		// The File menu is appended first, so it is the leftmost menu on the bar.
		add(fileMenu);

		//
		// Edit menu
		//
		editMenu = new Menu(IBMBeanSupport.getString(IBMStrings.EditMenu));
		editMenu.add(undoChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.UndoChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.UndoShortcut).charAt(0))));
		undoChoice.addActionListener(IBMGlobals.composer);
		editMenu.add(redoChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.RedoChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.RedoShortcut).charAt(0))));
		redoChoice.addActionListener(IBMGlobals.composer);
		editMenu.addSeparator();
		editMenu.add(cutChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.CutChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.CutShortcut).charAt(0))));
		cutChoice.addActionListener(IBMGlobals.composer);
		editMenu.add(copyChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.CopyChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.CopyShortcut).charAt(0))));
		copyChoice.addActionListener(IBMGlobals.composer);
		editMenu.add(pasteChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.PasteChoice),
				new MenuShortcut(IBMBeanSupport.getString(IBMStrings.PasteShortcut).charAt(0))));
		pasteChoice.addActionListener(IBMGlobals.composer);
		editMenu.add(clearChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.ClearChoice)));
		clearChoice.addActionListener(IBMGlobals.composer);
		editMenu.addSeparator();
		editMenu.add(selectAllChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.SelectAllChoice)));
		selectAllChoice.addActionListener(IBMGlobals.composer);
		editMenu.add(deselectAllChoice = new MenuItem(
				IBMBeanSupport.getString(IBMStrings.DeselectAllChoice)));
		deselectAllChoice.addActionListener(IBMGlobals.composer);
		add(editMenu);

		//
		// View menu
		//
		viewMenu = new Menu(IBMBeanSupport.getString(IBMStrings.ViewMenu));
		viewMenu.add(previewChoice = new CheckboxMenuItem(IBMBeanSupport
				.getString(IBMStrings.PreviewChoice)));
		previewChoice.addItemListener(IBMGlobals.composer);
		viewMenu.addSeparator();
		viewMenu.add(standardToolbarChoice = new CheckboxMenuItem(IBMBeanSupport
				.getString(IBMStrings.StandardToolbarChoice)));
		standardToolbarChoice.addItemListener(IBMGlobals.composer);
		// Calling setState in code does not fire an ItemEvent, so these three check marks start on
		// without notifying the composer.
		standardToolbarChoice.setState(true);
		viewMenu.add(rulersChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.RulersChoice)));
		rulersChoice.addItemListener(IBMGlobals.composer);
		rulersChoice.setState(true);
		viewMenu.add(statusBarChoice = new CheckboxMenuItem(IBMBeanSupport
				.getString(IBMStrings.StatusBarChoice)));
		statusBarChoice.addItemListener(IBMGlobals.composer);
		statusBarChoice.setState(true);
		add(viewMenu);

		//
		// Layout menu
		//
		layoutMenu = new Menu(IBMBeanSupport.getString(IBMStrings.LayoutMenu));
		layoutMenu.add(preferredChoice = new MenuItem(IBMBeanSupport
				.getString(IBMStrings.PreferredSizeChoice)));
		preferredChoice.addActionListener(IBMGlobals.composer);
		layoutMenu.add(fixedChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.FixedSizeChoice)));
		fixedChoice.addActionListener(IBMGlobals.composer);
		layoutMenu.addSeparator();
		// The submenu is filled completely and only then attached to the Layout menu further down.
		alignMenu = new Menu(IBMBeanSupport.getString(IBMStrings.AlignMenu));
		alignMenu.add(leftChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.LeftChoice)));
		leftChoice.addActionListener(IBMGlobals.composer);
		alignMenu.add(centerChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.CenterChoice)));
		centerChoice.addActionListener(IBMGlobals.composer);
		alignMenu.add(rightChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.RightChoice)));
		rightChoice.addActionListener(IBMGlobals.composer);
		alignMenu.addSeparator();
		alignMenu.add(topChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.TopChoice)));
		topChoice.addActionListener(IBMGlobals.composer);
		alignMenu.add(middleChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.MiddleChoice)));
		middleChoice.addActionListener(IBMGlobals.composer);
		alignMenu.add(bottomChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.BottomChoice)));
		bottomChoice.addActionListener(IBMGlobals.composer);
		layoutMenu.add(alignMenu);
		add(layoutMenu);

		//
		// Options menu
		//
		optionsMenu = new Menu(IBMBeanSupport.getString(IBMStrings.OptionsMenu));
		optionsMenu.add(preferencesChoice = new MenuItem(IBMBeanSupport
				.getString(IBMStrings.PreferencesChoice)));
		preferencesChoice.addActionListener(IBMGlobals.composer);
		optionsMenu.add(clearGalleryChoice = new MenuItem(IBMBeanSupport
				.getString(IBMStrings.ClearGalleryChoice)));
		clearGalleryChoice.addActionListener(IBMGlobals.composer);
		optionsMenu.addSeparator();
		optionsMenu.add(importClassChoice = new MenuItem(IBMBeanSupport
				.getString(IBMStrings.NewPartChoice)));
		importClassChoice.addActionListener(IBMGlobals.composer);
		add(optionsMenu);

		//
		// Window menu
		//
		windowMenu = new Menu(IBMBeanSupport.getString(IBMStrings.WindowMenu));
		// The Window check boxes start unchecked until updateWindowMenu reads each window's
		// visibility.
		windowMenu.add(detailsChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.DetailsTitle)));
		detailsChoice.addItemListener(IBMGlobals.composer);
		windowMenu.add(galleryChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.GalleryTitle)));
		galleryChoice.addItemListener(IBMGlobals.composer);
		windowMenu.add(partsChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.PartsTitle)));
		partsChoice.addItemListener(IBMGlobals.composer);
		windowMenu.add(javaChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.ScriptEditorTitle)));
		javaChoice.addItemListener(IBMGlobals.composer);
		windowMenu.add(logChoice = new CheckboxMenuItem(IBMBeanSupport.getString(IBMStrings.LogTitle)));
		logChoice.addItemListener(IBMGlobals.composer);
		add(windowMenu);

		//
		// Help menu
		//
		helpMenu = new Menu(IBMBeanSupport.getString(IBMStrings.HelpMenu));
		helpMenu.add(docChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.DocChoice)));
		docChoice.addActionListener(IBMGlobals.composer);
		helpMenu.add(aboutChoice = new MenuItem(IBMBeanSupport.getString(IBMStrings.AboutChoice)));
		aboutChoice.addActionListener(IBMGlobals.composer);
		add(helpMenu);
	}

	/**
	 * Reset the state of the menus.
	 */
	void update() {
		// Each section is refreshed independently of the others, so the call order has no effect;
		// the Help menu has no refresh step and stays enabled at all times.
		updateFileMenu();
		updateEditMenu();
		updateViewMenu();
		updateLayoutMenu();
		updateOptionsMenu();
		updateWindowMenu();
	}

	/**
	 * Reset the enabled state of the file menu.
	 */
	void updateFileMenu() {
		// The app counts as open whenever the composer's noOpenApp flag is false.
		boolean appOpen = !IBMGlobals.composer.noOpenApp;
		closeChoice.setEnabled(appOpen);
		// With no app open, saving is disabled; otherwise it follows the changed flag. For
		// example, an open but unmodified app gives false, and an open app with edits gives true.
		boolean saveEnabled = (!appOpen ? appOpen : IBMGlobals.composer.changed);
		saveChoice.setEnabled(saveEnabled);
		// toolbar button ids: 3 = save, 7 = run, 8 = publish
		IBMGlobals.composer.standardToolbar.enableComponentID(3, saveEnabled);
		saveAsChoice.setEnabled(appOpen);
		runChoice.setEnabled(appOpen);
		// The run and publish buttons on the second toolbar follow only whether an app is open,
		// not whether it has changed.
		IBMGlobals.composer.runPublishToolbar.enableComponentID(7, appOpen);
		publishChoice.setEnabled(appOpen);
		IBMGlobals.composer.runPublishToolbar.enableComponentID(8, appOpen);
	}

	/**
	 * Reset the enabled state of the edit menu.
	 */
	void updateEditMenu() {
		// toolbar button ids: 4 = cut, 5 = copy, 6 = paste
		if (IBMGlobals.composer.noOpenApp || !IBMGlobals.composer.artworkMode) {
			// With no app open, or when the composer is not in artwork mode, every edit item and
			// the cut, copy and paste buttons are disabled, whatever the selection or undo
			// history.
			undoChoice.setEnabled(false);
			redoChoice.setEnabled(false);
			cutChoice.setEnabled(false);
			IBMGlobals.composer.standardToolbar.enableComponentID(4, false);
			copyChoice.setEnabled(false);
			IBMGlobals.composer.standardToolbar.enableComponentID(5, false);
			pasteChoice.setEnabled(false);
			IBMGlobals.composer.standardToolbar.enableComponentID(6, false);
			clearChoice.setEnabled(false);
			selectAllChoice.setEnabled(false);
			deselectAllChoice.setEnabled(false);
		} else {
			// The selection is held as a Vector of edit parts; any non-empty selection counts.
			boolean hasSelection = (((Vector) IBMGlobals.composer.selectedEditParts).size() > 0);
			// Cut, copy and clear also require that the selection is not the app panel. For
			// example, selecting only the app panel gives hasSelection true but canModifySelection
			// false, so only Deselect All stays enabled.
			boolean canModifySelection = hasSelection && !IBMGlobals.composer.selectedPartIsAppPanel();
			// Undo and redo come straight from the composer's undo manager, not from the
			// selection.
			undoChoice.setEnabled(IBMGlobals.composer.undoManager.canUndo());
			redoChoice.setEnabled(IBMGlobals.composer.undoManager.canRedo());
			cutChoice.setEnabled(canModifySelection);
			IBMGlobals.composer.standardToolbar.enableComponentID(4, canModifySelection);
			copyChoice.setEnabled(canModifySelection);
			IBMGlobals.composer.standardToolbar.enableComponentID(5, canModifySelection);
			// Paste depends only on whether the shared clipboard array has been set, so it can be
			// enabled with nothing selected.
			pasteChoice.setEnabled((IBMLayoutManagerHelper.clipboardArray != null));
			IBMGlobals.composer.standardToolbar.enableComponentID(6,
					(IBMLayoutManagerHelper.clipboardArray != null));
			clearChoice.setEnabled(canModifySelection);
			// In artwork mode with an app open, Select All is enabled even when nothing is
			// selected.
			selectAllChoice.setEnabled(true);
			deselectAllChoice.setEnabled(hasSelection);
		}
	}

	/**
	 * Reset the enabled state of the view menu.
	 */
	void updateViewMenu() {
		boolean appOpen = !IBMGlobals.composer.noOpenApp;
		previewChoice.setEnabled(appOpen);
	}

	/**
	 * Reset the enabled state of the layout menu.
	 */
	void updateLayoutMenu() {
		// The same guard as in the Edit menu applies: no open app or no artwork mode disables the
		// sizing items and the whole Align submenu.
		if (IBMGlobals.composer.noOpenApp || !IBMGlobals.composer.artworkMode) {
			preferredChoice.setEnabled(false);
			fixedChoice.setEnabled(false);
			alignMenu.setEnabled(false);
		} else {
			// Alignment needs at least two parts, so multiple is true only when two or more are
			// selected.
			boolean multiple = (((Vector) IBMGlobals.composer.selectedEditParts).size() > 1);
			boolean sizable = false;
			boolean positionLayout = false;
			// Only the first selected part decides sizable and positionLayout; the other selected
			// parts are not checked. With an empty selection, both stay false.
			if (((Vector) IBMGlobals.composer.selectedEditParts).size() > 0) {
				IBMEditPart part = (IBMEditPart) ((Vector) IBMGlobals.composer.selectedEditParts).firstElement();
				sizable = part.sizable();
				// The parent's layout is tested, because alignment applies only when parts sit
				// inside a container laid out by IBMPositionLayout.
				positionLayout = part.getParent().getLayout() instanceof IBMPositionLayout;
			}
			preferredChoice.setEnabled(sizable);
			fixedChoice.setEnabled(sizable);
			// Align is enabled only when both hold. For example, two parts whose first part sits
			// in a position-layout parent enable it, while a single part in the same parent does
			// not.
			alignMenu.setEnabled((positionLayout && multiple));
		}
	}

	/**
	 * Reset the enabled state of the options menu.
	 */
	void updateOptionsMenu() {
	}

	/**
	 * Check the window menu items of the windows that are visible.
	 */
	void updateWindowMenu() {
		// A tool window that has not been created yet is null, and its check mark is then left
		// unchanged.
		if (IBMComposer.detailsWindow != null)
			detailsChoice.setState(IBMComposer.detailsWindow.isVisible());
		if (IBMComposer.gallery != null)
			galleryChoice.setState(IBMComposer.gallery.isVisible());
		if (IBMComposer.partsPalette != null)
			partsChoice.setState(IBMComposer.partsPalette.isVisible());
		// The script editor differs from the other windows: when it is null, its check mark is
		// forced off rather than left as it was.
		if (IBMComposer.scriptEditor == null)
			javaChoice.setState(false);
		else
			javaChoice.setState(IBMComposer.scriptEditor.isVisible());
		if (IBMComposer.logWindow != null)
			logChoice.setState(IBMComposer.logWindow.isVisible());
	}
}

/*
 * Runs the main design-time window of a visual composer. main sets design-time mode, resolves the
 * tool directory and locale, and checks the trial period before building the frame. The
 * constructor builds the file dialogs, menu bar, toolbars, status bar and scrolling layout area,
 * then continues through continueConstructionAfterLoadingIniFile and
 * continueConstructionAfterOpeningInitialFile, which create the helper windows, open or create an
 * app, and enable everything. Static fields hold the shared helper windows and dialogs. Editing
 * gestures follow the mode field: the apply methods read drag state set during a move, resize,
 * paste or direct edit, commit it, mark the app changed, clear undo history and end the gesture.
 */
package ibm.appauthor;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The frame adds itself as key and window listener only at the very end of startup, so those
 * events are not routed to it while the splash screen is up.
 */
public class IBMComposer extends Frame implements ActionListener,
						  ItemListener,
						  WindowListener,
						  KeyListener,
						  IBMStatusListener  {

  /**
   * Shared helper windows. detailsWindow, logWindow and partsPalette are created on every
   * successful startup; wizard is created only when no file is given and the welcome preference is
   * on, and scriptEditor only when its show preference is on, so those two can stay null.
   */
  static IBMDetailsWindow	detailsWindow = null;
  static IBMLogWindow		logWindow = null;
  static IBMGallery		gallery = null;
  static IBMNewAppletWizard     wizard = null;
  static IBMBeanWizard          beanWizard = null;
  static IBMPublishCustomizer	pc;
  static FileDialog		openFileDialog;
  static IBMPartsPalette		partsPalette = null;
  static FileDialog		saveFileDialog = null;
  static IBMScriptEditor	scriptEditor = null;

  // modal window counter  
  static int modalWindowCounter = 0;

  /**
   * Localized names of the four app kinds, filled in main; startup always passes apps[0] to
   * newApp.
   */
  static String[] apps = null;
  static String noneString = null;

  boolean setDefaultPropertyOnDrop = true;
  boolean publishApp = false;
  /**
   * Starts true and is set again through setChanged by every apply method.
   */
  boolean changed = true;

  private boolean opening = false;
  /**
   * True only while the command-line file is being opened during startup; cleared once startup
   * finishes.
   */
  private boolean openingAtStartup = false;
  private boolean running = false;
  private boolean publishing = false;
  private boolean closing = false;
  private boolean exiting = false;
  private boolean newing = false;
  private boolean newingFromToolbar = false;
  private boolean newingWithWizard = false;

  String publishDir;

  int numberOfOpens = 0;
  boolean artworkMode = true;
  boolean artworkModeBeforeLoad = true;

  TextComponent		directEditField;
  IBMEditPart		directEditTarget;
  /**
   * One transform record per dragged part; applyPaste overwrites each entry's target with a clone
   * of its source before placing it.
   */
  IBMTransformPartData	dragEditPartsArray[];
  boolean		dragging = false;
  private Point           dragLastPositionPoint = new Point(-1, -1);
  Component		dragOverComponent;
  int			dragResizePosition;
  IBMEditPart		dragSourceAnchorEditPart;
  Rectangle		dragSourceAnchorShape;
  Point                 dragSourcePoint;
  Point		        dragSwipeAnchorPoint;
  /**
   * Chooses position-layout placement or drop-guide placement in applyMove and applyPaste.
   */
  boolean		dragTargetEditPartsForPositionLayout;
  IBMLayoutManager	dragTransformLayout;
  boolean noOpenApp = true;
  String initialFileToOpen = null;
  IBMLayoutArea		layoutArea;
  IBMLayoutAreaScrollPanel layoutAreaScrollPanel;
  IBMEditPart		loadedOverEditPart;
  Object		loadedPart;
  boolean		loadedPartDropped = false;
  boolean		loadedPartVisual;

  IBMMenuBar		menuBar;

  boolean		minimized = false;
  /**
   * Current gesture, one of the NONE to DIRECTEDITING constants; alignSelection acts only in NONE
   * and applyDirectEdit only in DIRECTEDITING.
   */
  int			mode = NONE;
  boolean multiAutoDroppingFromWizard = false;

  IBMNewDialog		newDialog;

  IBMPreferencesDialog  preferencesDialog;

  Component		pressOrigin;

  /**
   * Endpoints of a pending quick connection; applyQuickConnect hands them on and clears both.
   */
  private IBMEditPart	quickConnectSource,quickConnectTarget;

  /**
   * Order matters: alignSelection treats the first element as the anchor.
   */
  IBMVector selectedEditParts = new IBMVector();

  IBMToolbar standardToolbar;
  IBMToolbar runPublishToolbar;
  Panel toolbarPanel;

  IBMStatusBar statusBar;
  /**
   * Apply methods clear this after a direct change, dropping earlier history; alignment instead is
   * submitted as a task.
   */
  IBMUndoManager undoManager = new IBMUndoManager();
  boolean javaNeedsSave = true;
  private boolean untitled = false;
  /**
   * Once getSaveName accepts a name, this always ends in lower-case .app.
   */
  String workingFileName;
  String workingDirName;
  String message;
  int errorCode;
  Choice selectPartChoice;
  IBMSplashScreen splashScreen = null;
  /**
   * Stays true until the last step of continueConstructionAfterOpeningInitialFile.
   */
  boolean initializingComposer = true;

/**
 * Constants 
 */
  private static final int NEXT = 0;
  private static final int PREVIOUS = 1;
  /**
   * Values of mode; NEXT and NONE share 0 but serve different purposes.
   */
  static final int NONE = 0;
  static final int LOADED = 1;
  static final int MOVING = 2;
  static final int RESIZING = 3;
  static final int SWIPESIZING = 4;
  static final int PASTING = 5;
  static final int DIRECTEDITING = 6;

  
  public static final int NEW_APPLET_TOOLBAR_BUTTON = 1;
  public static final int OPEN_TOOLBAR_BUTTON = 2;
  public static final int SAVE_TOOLBAR_BUTTON = 3;
  public static final int CUT_TOOLBAR_BUTTON = 4;
  public static final int COPY_TOOLBAR_BUTTON = 5;
  public static final int PASTE_TOOLBAR_BUTTON = 6;
  public static final int RUN_TOOLBAR_BUTTON = 7;
  public static final int PUBLISH_TOOLBAR_BUTTON = 8;


/**
 * Returns a constant notice string; the loop exits on its first pass because m starts at 0.
 */
public static String copyright() {
       int m = 0;
       do {
                if(m > 0) {
                      if(m < m) {
                              m++;
                      }
                }else {
                         break;
                }
      }while(true);
       return "Copyright 1996,1997 Example Software Inc."; } 

/*
  Composer constructor
*/
public IBMComposer(String filename,String infoMsg) {
  super();
  IBMGlobals.composer = this;
  // addNotify makes the frame displayable before it is shown; the font read below comes from it
  // and only its size is reused.
  addNotify();
  initialFileToOpen = filename;
  splashScreen = new IBMSplashScreen(infoMsg);
  splashScreen.repaint();
  // Startup runs at maximum priority; continueConstructionAfterOpeningInitialFile lowers it back
  // to normal first thing.
  Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
  // The frame stays disabled until startup re-enables it, so no input arrives half-built.
  setEnabled(false);
  Font font = getFont();
  setFont (new Font(IBMBeanSupport.getString(IBMStrings.DefaultFont),Font.PLAIN,font.getSize()));
  setBackground(Color.lightGray);
  setTitle(IBMBeanSupport.getString(IBMStrings.CompanyName)+" "+IBMBeanSupport.getString(IBMStrings.ProductTitle)+" "+IBMBeanSupport.getString(IBMStrings.ComposerTitle));
  setIconImage(IBMUtil.getImage(IBMGlobals.toolICON));
  IBMBeanSupport.lastSavedDirectory = IBMGlobals.toolDirectory;
  openFileDialog = new FileDialog(this,IBMBeanSupport.getString(IBMStrings.OpenFileTitle),FileDialog.LOAD);
  // The open dialog doubles as the shared base dialog for other file choosers.
  IBMBeanSupport.baseToolFileDialog = openFileDialog;
  saveFileDialog = new FileDialog(this,IBMBeanSupport.getString(IBMStrings.SaveFileAsTitle),FileDialog.SAVE);
  // The menu bar must exist before continueConstructionAfterLoadingIniFile, which updates its
  // check items.
  setMenuBar(menuBar = new IBMMenuBar());
  createComposerToolbars();
  add("North",toolbarPanel);
  statusBar = new IBMStatusBar();
  add("South",statusBar);
  layoutAreaScrollPanel = new IBMLayoutAreaScrollPanel();
  add("Center",layoutAreaScrollPanel);
  // When loadIniFile returns false, nothing further is run from the constructor.
  if (loadIniFile())
    continueConstructionAfterLoadingIniFile();
}

private void continueConstructionAfterLoadingIniFile() {
  splashScreen.repaint();
  setBounds(IBMPreferences.composerShape.x,IBMPreferences.composerShape.y,IBMPreferences.composerShape.width,IBMPreferences.composerShape.height);
  // Each hidden item is hidden and its menu check item cleared, so the View menu matches what is
  // on screen.
  if (!IBMPreferences.showRulers) {
    layoutAreaScrollPanel.setRulersVisible(false);
    menuBar.rulersChoice.setState(false);
  }
  if (!IBMPreferences.showToolbar) {
    toolbarPanel.setVisible(false);
    menuBar.standardToolbarChoice.setState(false);
  }
  if (!IBMPreferences.showStatusbar) {
    statusBar.setVisible(false);
    menuBar.statusBarChoice.setState(false);
  }
  // Helper windows are created disabled; all are enabled together once an app exists.
  logWindow = new IBMLogWindow();
  logWindow.setEnabled(false);
  partsPalette = new IBMPartsPalette();
  partsPalette.setEnabled(false);
  detailsWindow = new IBMDetailsWindow();
  detailsWindow.setEnabled(false);
  // The wizard exists only for the case of no command-line file and the welcome preference on, the
  // same case in which startup later shows it.
  if (!(initialFileToOpen == null && IBMPreferences.showWelcomeAtStartup)) {
  } else {
    wizard = new IBMNewAppletWizard(this);
    wizard.setEnabled(false);
  }
  partsPalette.setBounds(IBMPreferences.partsPaletteShape.x,IBMPreferences.partsPaletteShape.y,IBMPreferences.partsPaletteShape.width,IBMPreferences.partsPaletteShape.height);
  detailsWindow.setBounds(IBMPreferences.detailsWindowShape.x,IBMPreferences.detailsWindowShape.y,IBMPreferences.detailsWindowShape.width,IBMPreferences.detailsWindowShape.height);
  logWindow.setBounds(IBMPreferences.logWindowShape.x,IBMPreferences.logWindowShape.y,IBMPreferences.logWindowShape.width,IBMPreferences.logWindowShape.height);
  // The splash is only hidden here; it is destroyed at the end of startup.
  splashScreen.setVisible(false);
  setVisible(true);
  if (initialFileToOpen != null) {
    openingAtStartup = true;
    // openingAtStartup is set for the duration of openMeApp; on success startup finishes with
    // initialFileOpened true, so no new app is created.
    if (openMeApp(initialFileToOpen)) {
      continueConstructionAfterOpeningInitialFile(true);
    } else {
    }
  } else {
    continueConstructionAfterOpeningInitialFile(false);
  }
}


private void continueConstructionAfterOpeningInitialFile(boolean initialFileOpened) {
  Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
  gallery = new IBMGallery();
  gallery.setEnabled(false);
  gallery.setBounds(
    IBMPreferences.galleryShape.x,
    IBMPreferences.galleryShape.y,
    IBMPreferences.galleryShape.width,
    IBMPreferences.galleryShape.height);
  // Each helper window is shown only if its preference is set; the script editor is not even
  // created otherwise.
  if (IBMPreferences.showGallery)
        gallery.show();
  if (IBMPreferences.showDetailsWindow)
        detailsWindow.show();
  if (IBMPreferences.showScriptEditor) {
        scriptEditor = new IBMScriptEditor();
        scriptEditor.setEnabled(false);
        scriptEditor.show();
  }
  if (IBMPreferences.showLogWindow)
        logWindow.show();
  if (IBMPreferences.showPartsPalette)
        partsPalette.show();
  setEnabled(true);
  // Without an opened file a new applet app is created; when no file was given and the welcome
  // preference is on, all windows are then disabled and the wizard is shown over the new app.
  if (!initialFileOpened) {
    if (initialFileToOpen != null || !IBMPreferences.showWelcomeAtStartup) {
      newApp(apps[0]);
    } else {
        newApp(apps[0]);
        IBMUtil.disableAllWindows();
        wizard.setVisible(true);
    }
  }
  // Cleared so later opens are not treated as the startup open.
  openingAtStartup = false;
  initialFileToOpen = null;
  requestFocus();
  logWindow.setEnabled(true);
  partsPalette.setEnabled(true);
  detailsWindow.setEnabled(true);
  if (scriptEditor != null)
        scriptEditor.setEnabled(true);
  gallery.setEnabled(true);
  addKeyListener(this);
        addWindowListener(this);
  splashScreen.destroy();
  splashScreen = null;
  initializingComposer = false;
}


/**
 * Aligns every selected part to the first one, with method forwarded unchanged to IBMAlignTask.
 * Needs idle mode and at least two selected parts. Example: selection [A,B,C] gives anchor A and
 * parts [B,C]. The task goes through the undo manager rather than clearing it.
 */
private void alignSelection(int method) {
    if (mode == NONE && selectedEditParts.size() > 1) {
        // Cloned so removing the anchor does not change the live selection.
        IBMVector alignParts = (IBMVector)selectedEditParts.clone();
        // Only parts under a position layout can be aligned; otherwise the call returns with no
        // effect.
        if (!(((IBMEditPart)alignParts.ufirstElement()).getParent().getLayout() instanceof IBMPositionLayout))
            return;
        alignParts.removeElementAt(0);
        IBMAlignTask alignTask = new IBMAlignTask((IBMEditPart)selectedEditParts.ufirstElement(),alignParts,method);
        undoManager.submit(alignTask) ;
    }
}

/**
 * Writes the edit field's text into the target's default String property, invalidates its
 * component so it is laid out again, and refreshes the details window. If the field or target is
 * null the text is dropped, but the edit still ends, the app is marked changed and undo history is
 * cleared.
 */
void applyDirectEdit() {
    if (mode == DIRECTEDITING) {
        if (directEditField == null || directEditTarget == null) {
        } else {
            IBMUtil.setDefaultPropertyOfTypeStringForPart(directEditTarget.target,directEditField.getText());
            // The bean instance may not be a Component; any exception here is ignored so the edit
            // still completes.
            try {
                ((Component)Beans.getInstanceOf(directEditTarget.target,Component.class)).invalidate();
	        } catch (Exception e) {
            }
            detailsWindow.propertyChanged();
        } 
        setChanged(true);
        undoManager.clear();
        stopDirectEdit();
        // Scrollbars are recomputed after the gesture ends so the new part sizes count.
        layoutAreaScrollPanel.validateScrollbars();
    } 
}

void applyMove() {
    if (dragTargetEditPartsForPositionLayout) {
        boolean fromTop;
        Container parent;
        // Over the layout area the parts go onto its nonvisual surface with fromTop true; over a
        // part, that part's bean as a Container is the new parent and fromTop is true only if it
        // is already the anchor's parent.
        if (dragOverComponent instanceof IBMLayoutArea) {
            fromTop = true;
            parent = layoutArea.nonvisualSurface;
        } else {
            fromTop = dragSourceAnchorEditPart.parentEditPart() == dragOverComponent;
            parent = (Container)Beans.getInstanceOf(((IBMEditPart)dragOverComponent).target,Container.class);
        }
        IBMLayoutManagerHelper.dropMovingPartsInPositionLayout(dragEditPartsArray,fromTop,parent);
    } else {
        // Drop-guide placement positions relative to the anchor part.
        IBMLayoutManagerHelper.dropMovingPartsInDropGuides(dragSourceAnchorEditPart,dragEditPartsArray);
    }
    setChanged(true);
    undoManager.clear();
    stopMoveSwipeOrResize();
    layoutAreaScrollPanel.validateScrollbars();
}

/**
 * In position layout each record gets a fresh clone of its source, placed at dropPoint inside
 * parent; drop-guide pasting ignores both arguments.
 */
void applyPaste(Container parent,Point dropPoint) {
    if (dragTargetEditPartsForPositionLayout) {
        try {
            for (int i=0;i<dragEditPartsArray.length;i++)
                dragEditPartsArray[i].target = (IBMEditPart)dragEditPartsArray[i].source.clone();
        } catch (Exception ex) {
            // Clone failures are printed only at debug level 2 or higher; pasting still proceeds.
            String message = IBMAssert.CloneError;
            if (IBMRuntime.IBMDebugLevel >= 2 && IBMRuntime.IBMDebugLevel >= 2)
            {
	            System.out.println(message);
            }
        }
        IBMLayoutManagerHelper.pastePartsInPositionLayout(parent,dropPoint,dragEditPartsArray);
    } else {
        IBMLayoutManagerHelper.pastePartsInDropGuides(dragEditPartsArray);
    }
    setChanged(true);
    undoManager.clear();
    stopPaste();
    layoutAreaScrollPanel.validateScrollbars();
}

void applyQuickConnect() {
    detailsWindow.quickConnect(quickConnectSource,quickConnectTarget);
    quickConnectSource = null;
    quickConnectTarget = null;
}

/**
 * dragResizePosition tells the helper which edge or corner was dragged.
 */
void applyResize() {
    IBMLayoutManagerHelper.resizeParts(dragEditPartsArray,dragResizePosition);
    setChanged(true);
    undoManager.clear();
    stopMoveSwipeOrResize();
    layoutAreaScrollPanel.validateScrollbars();
}

/**
 * Shows a modal box owned by this frame and returns the value its getReturnValue reports; the
 * fifth argument is passed unchanged.
 */
private int createMessageBox(int msgId,int msgType,Object subTextArray[]) {
    int msgRespose = IBMMessageBox.CreateMessageBox(
			this,
			true,
			msgId,
			msgType,
			3,
			subTextArray).getReturnValue();
    subTextArray = null;
    return msgRespose;
}

/**
 * Asks for a save name until one is valid or the dialog is cancelled, returning false on cancel.
 * Example: Hello.app gives workingFileName Hello.app; My.Form.app is rejected for the extra dot
 * and the dialog reopens. Each rejection recurses, so repeated bad names nest calls.
 */
private boolean getSaveName() {
  saveFileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
  saveFileDialog.setFile(workingFileName);
  saveFileDialog.setVisible(true);

  // A null result is treated as a cancel.
  String saveFile = checkSaveFilename();

  if (saveFile != null) {
        String saveFilePart = new String();

	// The suffix test ignores case, so HELLO.APP yields HELLO; a name without the suffix leaves
	// saveFilePart empty and goes on to the identifier check.
	if (saveFile.toLowerCase().endsWith(".app".toLowerCase())) {
        	saveFilePart = saveFile.substring(0,saveFile.length()- ".app".length());
	}
	
        if (saveFilePart.indexOf(".") != -1) {
                createMessageBox(IBMMessageBox.InvalidSaveName,2,null);
                return getSaveName();
        }

        // The name part must pass as a Java identifier.
        if (!IBMUtil.isStringValidJavaIdentifier(saveFilePart,false)) {
                createMessageBox(IBMMessageBox.InvalidSaveClassName,2,null);
                return getSaveName();
        }
  	untitled = false;
  	workingFileName = saveFilePart + ".app";
  	workingDirName = saveFileDialog.getDirectory();
  	// The next save dialog opens in this directory.
  	IBMBeanSupport.lastSavedDirectory = saveFileDialog.getDirectory();
	return true; 
  } else {
	return false;
  }
}

/**
 * Deletes the class and html files named after the app from the tool's bin directory, e.g.
 * Hello.app maps to Hello.class and Hello.html. A null name returns at once, and at debug level 2
 * or higher the files are kept. File.delete reports failure only by its ignored return value.
 */
public void deleteOldTempPlayFiles(String filename) {
    if (filename == null)
        	return;
    if (filename.toLowerCase().endsWith(".app".toLowerCase())) {
                filename = filename.substring(0,filename.length()- ".app".length());
    }
    if (IBMRuntime.IBMDebugLevel < 2)
	try {
                new File(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + filename +".class").delete();
                new File(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + filename +".html").delete();
 	} catch (Exception ex) {
	}
}

static public void main(String arg[]) {
  	// We only run in design time mode
  	Beans.setDesignTime(true);

	boolean expiredTrial = false;

	long currentTime = new java.util.Date().getTime();

  	IBMGlobals.toolDirectory = IBMUtil.findToolDirectory();

  	// The locale ini file is read only when the region system property is absent or empty.
  	String regionString = System.getProperty(IBMGlobals.regionKey,"");
  	if (regionString == null || "".equals(regionString))
                IBMComposer.setLocaleFromIni();

  	// Filled after the locale is chosen so the names use that locale's strings.
  	apps = new String[4];
  	apps[0] = IBMBeanSupport.getString(IBMStrings.AppApplet);
  	apps[1] = IBMBeanSupport.getString(IBMStrings.AppWindow);
  	apps[2] = IBMBeanSupport.getString(IBMStrings.AppDialog);
  	apps[3] = IBMBeanSupport.getString(IBMStrings.AppPanel);
  	noneString = IBMBeanSupport.getString(IBMStrings.None);

  	IBMRuntime.editTimeDocBase = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory;
  	if (IBMGlobals.toolDirectory == null) {
        	return;
  	}
  	// A detailsHelper of 0 skips the trial check entirely; -1 means the expiry time must be read
  	// from the helper file at detailsHelperOffset.
  	if (IBMDetailsHelper.detailsHelper != 0) {
	  	if (IBMDetailsHelper.detailsHelper == -1) {
	  		try {
				String detailsHelperFileName = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMDetailsHelper.detailsHelperTitle;
                		RandomAccessFile helperFile = new RandomAccessFile(detailsHelperFileName,"r");
				helperFile.seek(IBMDetailsHelper.detailsHelperOffset);
				IBMDetailsHelper.detailsHelper = helperFile.readLong();
				helperFile.close();
				helperFile = null;
				// A stored 0 starts the trial: expiry is the start of the current UTC day plus
				// detailsHelperLength days, in milliseconds, written back to the file. Example
				// with length 30 and day count d since the epoch: (d + 30) * 86400000.
				if (IBMDetailsHelper.detailsHelper == 0) {
                			IBMDetailsHelper.detailsHelper = ((currentTime/86400000) + IBMDetailsHelper.detailsHelperLength) * 86400000;
					helperFile = new RandomAccessFile(detailsHelperFileName,"rw");
					helperFile.seek(IBMDetailsHelper.detailsHelperOffset);
					helperFile.writeLong(IBMDetailsHelper.detailsHelper);
					helperFile.close();
					helperFile = null;
				}
			} catch (Throwable t) {
				// Any failure reading or writing the helper file counts as expired.
				expiredTrial = true;
			}
        	}

        	if (currentTime > IBMDetailsHelper.detailsHelper)
                	expiredTrial = true;
  	}

  	if (expiredTrial == false) {
    		String infoMsg = null;
    		if (IBMDetailsHelper.detailsHelper != 0) { 
      			// Days left round up. Example: 1.5 days remaining gives 1 by integer division,
      			// plus 1, so 2.
      			Object messageInsertions[] = {new Long(((IBMDetailsHelper.detailsHelper - currentTime)/86400000) + 1)};
      			infoMsg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.TrialVersionExpiresInDays),messageInsertions);
    		}
    		// The first command-line argument, if any, is the file to open at startup.
    		if (arg.length > 0) {
      			new IBMComposer(arg[0],infoMsg);
    		} else {
      			new IBMComposer(null,infoMsg);
    		}
  	} else {
    		Object messageInsertions[] = {IBMBeanSupport.getString(IBMStrings.ProductTitle)};
    		IBMMessageBox.CreateMessageBox(new Frame(),true,IBMMessageBox.TrialVersionExpired,2,4,messageInsertions);
    		IBMSecurityManager.allowShutdown = true;
    		System.exit(0);
  	}
}

  /**
   * Set the language, country and variant properties in the form of ll_CC_VV
   * from the locale ini file in the tool's bin directory. 
   */
  protected static void setLocaleFromIni() {
    String language = null;
    FileInputStream inputStream = null;
    try {
      Properties 	props = new Properties();

      String filename = null;
      // The file sits in the tool's bin directory and is named by localeFilename plus .ini.
      filename = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMGlobals.localeFilename + ".ini";

      inputStream = new FileInputStream(filename); 
      
      props.load(inputStream);
      inputStream.close();
      inputStream = null;

      language = props.getProperty(IBMGlobals.languageKey);
      // A missing key leaves the current default locale untouched.
      if (language == null)
	return;

      String lang = null;
      String country = null;
      String variant = null;
      boolean defaultLocale = false;
      // Example: en_US_WIN gives language en, country US and variant WIN; a lone fr gives new
      // Locale(fr, FR), since a language alone is paired with its upper-cased self as country.
      StringTokenizer st = new StringTokenizer(language, "_");
      if (st.hasMoreTokens()) {
	lang = st.nextToken();
      } else {
	defaultLocale = true;
      }
      if (st.hasMoreTokens()) 
	country = st.nextToken();
      if (st.hasMoreTokens()) 
	variant = st.nextToken();

      Locale locale = null;
      // An empty value or only underscores yields no token and keeps the current locale.
      if (defaultLocale) {
	return;
      } else if (lang != null && country != null && variant != null) {
	locale = new Locale(lang, country, variant);
      } else if (lang != null && country != null) {
	locale = new Locale(lang, country);
      } else {
	locale = new Locale(lang, lang.toUpperCase());
      }
      if (locale == null)
	return;

      // Stored for the runtime and also made the JVM default.
      IBMRuntime.locale = locale;
      Locale.setDefault(locale);
    } catch (Exception ex) {
      if (IBMRuntime.IBMDebugLevel >= 1) {
	System.out.println(language);
      }
      ex.printStackTrace();
      try {
	if (inputStream == null)
	  return;
	inputStream.close();
      } catch (Exception e) {
      }
    }
  }

}

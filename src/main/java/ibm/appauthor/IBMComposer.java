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

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import marimba.castanet.util.Props;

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
  /**
   * Shared by all composer instances; buildApp makes it visible next to the generated source
   * when compilation fails and the open panel has user scripts.
   *
   * These are static, so every composer instance shares them. The log, gallery, parts palette
   * and details windows are used without null checks in itemStateChanged, so they must exist
   * before those menu items fire. The wizard and the script editor are created lazily on first
   * use.
   */
  static IBMLogWindow		logWindow = null;
  static IBMGallery		gallery = null;
  static IBMNewAppletWizard     wizard = null;
  /**
   * Created lazily by createBeanWizard and set back to null at the end of every call, so each
   * call builds a new wizard.
   */
  static IBMBeanWizard          beanWizard = null;
  static IBMPublishCustomizer	pc;
  /**
   * Shared by every composer instance, like saveFileDialog.
   */
  static FileDialog		openFileDialog;
  static IBMPartsPalette		partsPalette = null;
  static FileDialog		saveFileDialog = null;
  /**
   * May be null; every notification checks it before forwarding.
   */
  static IBMScriptEditor	scriptEditor = null;

  // modal window counter  
  static int modalWindowCounter = 0;

  /**
   * Localized names of the four app kinds, filled in main; startup always passes apps[0] to
   * newApp.
   *
   * App kind names compared by newApp; indices 0 to 3 pick the applet, frame, dialog and plain
   * app panel classes, so the array must hold at least four entries before a new app is created.
   */
  static String[] apps = null;
  /**
   * Used as the no-selection entry of selectPartChoice, so it must be non-null before
   * createComposerToolbars runs, because AWT Choice rejects null items.
   */
  static String noneString = null;

  boolean setDefaultPropertyOnDrop = true;
  /**
   * Switches buildApp between a preview build and a publish. Publishing shows no progress
   * dialog, leaves out the codebase attribute, adds archive and CAB attributes and produces the
   * jar in publishDir.
   */
  boolean publishApp = false;
  /**
   * Starts true and is set again through setChanged by every apply method.
   *
   * Starts true, so a save question is asked before exit, close or the wizard until something
   * clears this flag.
   *
   * Starts true, so a fresh composer counts as changed until newApp calls setChanged(false).
   *
   * Starts true, so the first open or publish asks to save.
   */
  boolean changed = true;

  /**
   * Mark which operation is waiting on the save question; a DLG_CANCEL reply in askSaveQuestion
   * clears them all.
   */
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

  /**
   * Concatenated directly with file names such as parameters.txt and fileName.jar, so it has to
   * end with a path separator.
   *
   * putInJar joins this prefix straight onto a relative path with no separator between them, so
   * it must end with a separator for files to land inside the directory.
   */
  String publishDir;

  int numberOfOpens = 0;
  /**
   * Flipped by the preview menu item through setArtworkMode.
   */
  boolean artworkMode = true;
  /**
   * cancelFunction reads this when a load is cancelled and turns artwork mode off again if it
   * was off before.
   */
  boolean artworkModeBeforeLoad = true;

  TextComponent		directEditField;
  IBMEditPart		directEditTarget;
  /**
   * One transform record per dragged part; applyPaste overwrites each entry's target with a clone
   * of its source before placing it.
   *
   * Per-part working records for the current move, resize or paste; rebuilt by each start method
   * and reordered by z-order before use.
   */
  IBMTransformPartData	dragEditPartsArray[];
  boolean		dragging = false;
  /**
   * Last point handled by the update methods; a repeated point is ignored.
   */
  private Point           dragLastPositionPoint = new Point(-1, -1);
  /**
   * Reset to null, together with the drag-target table, by invalidateDragTarget.
   */
  Component		dragOverComponent;
  int			dragResizePosition;
  IBMEditPart		dragSourceAnchorEditPart;
  /**
   * Bounds of the anchor part; updateMove places every dragged part by its offset from these
   * bounds.
   */
  Rectangle		dragSourceAnchorShape;
  Point                 dragSourcePoint;
  Point		        dragSwipeAnchorPoint;
  /**
   * Chooses position-layout placement or drop-guide placement in applyMove and applyPaste.
   *
   * Records whether the current move started over a position layout or a grid-bag mapping.
   */
  boolean		dragTargetEditPartsForPositionLayout;
  IBMLayoutManager	dragTransformLayout;
  /**
   * While true, currentlyOpenAppPanel returns null, so preview sizing and other callers see no
   * open panel.
   *
   * While true, the wizard menu choice skips the save question even when changed is set.
   *
   * While true, the title bar shows only the product title, and open and publish skip the save
   * question.
   */
  boolean noOpenApp = true;
  String initialFileToOpen = null;
  IBMLayoutArea		layoutArea;
  IBMLayoutAreaScrollPanel layoutAreaScrollPanel;
  IBMEditPart		loadedOverEditPart;
  /**
   * Part waiting on the cursor to be dropped; loadedPartVisual and loadedPartDropped describe
   * it.
   */
  Object		loadedPart;
  /**
   * When false, unloadCursor removes loadedPart's entry from the extended properties.
   */
  boolean		loadedPartDropped = false;
  /**
   * Decides whether a swipe may start on the nonvisual surface (false) or over a visual part
   * (true).
   */
  boolean		loadedPartVisual;

  IBMMenuBar		menuBar;

  boolean		minimized = false;
  /**
   * Current gesture, one of the NONE to DIRECTEDITING constants; alignSelection acts only in NONE
   * and applyDirectEdit only in DIRECTEDITING.
   *
   * Value 0 enables delete/backspace, tab and arrow nudging. Value 6 lets Enter apply a direct
   * edit unless the edit field is a TextArea, so Enter is not treated as the commit key in a
   * multi-line field.
   *
   * Gesture in progress: 1 after a part is loaded, 2 while moving, 3 while resizing, 5 while
   * pasting; nudging and sizing require 0.
   *
   * Values used here: 4 is set by startSwipeSize, 6 is required by stopDirectEdit, 1 is what
   * stopMoveSwipeOrResize leaves after mode 4, and 0 is where every other stop returns.
   */
  int			mode = NONE;
  /**
   * While true, unloadCursor keeps the current cursor on the layout area.
   */
  boolean multiAutoDroppingFromWizard = false;

  IBMNewDialog		newDialog;

  IBMPreferencesDialog  preferencesDialog;

  /**
   * Must be a MouseMotionListener; otherwise translateDragToPressOrigin's catch silently drops
   * the drag.
   */
  Component		pressOrigin;

  /**
   * Endpoints of a pending quick connection; applyQuickConnect hands them on and clears both.
   */
  private IBMEditPart	quickConnectSource,quickConnectTarget;

  /**
   * Order matters: alignSelection treats the first element as the anchor.
   *
   * Edit parts currently selected; commands clone it so their tasks keep a snapshot that later
   * selection changes do not alter.
   *
   * tabSelection uses only the first element of this selection.
   *
   * Holds IBMEditPart entries. Its size picks the Choice entry: 0 selects noneString, 1 selects
   * that part's name, and 2 or more select the blank entry.
   */
  IBMVector selectedEditParts = new IBMVector();

  IBMToolbar standardToolbar;
  /**
   * Consulted only when the standard toolbar returns -1 for an event source.
   */
  IBMToolbar runPublishToolbar;
  Panel toolbarPanel;

  IBMStatusBar statusBar;
  /**
   * Apply methods clear this after a direct change, dropping earlier history; alignment instead is
   * submitted as a task.
   *
   * Receives the undo and redo menu choices directly.
   */
  IBMUndoManager undoManager = new IBMUndoManager();
  /**
   * Set false after a successful non-publish build and true after a publish, so only a preview
   * build clears it.
   *
   * When true, buildExecuteApp rebuilds before launching, and when false it launches the
   * existing build output.
   */
  boolean javaNeedsSave = true;
  /**
   * When true, a real save first asks for a name through getSaveName before anything is written.
   *
   * Save As forces this to true for the length of its buildApp call and then resets it to false.
   * If it is already true, it is left unchanged.
   */
  private boolean untitled = false;
  /**
   * Once getSaveName accepts a name, this always ends in lower-case .app.
   *
   * workingDirName is joined to the file name with no separator added, so it has to end with
   * one; the file name may carry an .app suffix, which buildApp strips.
   */
  String workingFileName;
  String workingDirName;
  String message;
  int errorCode;
  Choice selectPartChoice;
  IBMSplashScreen splashScreen = null;
  /**
   * Stays true until the last step of continueConstructionAfterOpeningInitialFile.
   *
   * While true, actionPerformed discards every event before doing anything else.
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
  setFocusTraversalKeysEnabled(false);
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
			IBMMessageBox.ICON_WARNING,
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
                createMessageBox(IBMMessageBox.InvalidSaveName,IBMMessageBox.BUTTONS_CANCEL,null);
                return getSaveName();
        }

        // The name part must pass as a Java identifier.
        if (!IBMUtil.isStringValidJavaIdentifier(saveFilePart,false)) {
                createMessageBox(IBMMessageBox.InvalidSaveClassName,IBMMessageBox.BUTTONS_CANCEL,null);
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
    		IBMMessageBox.CreateMessageBox(new Frame(),true,IBMMessageBox.TrialVersionExpired,IBMMessageBox.BUTTONS_CANCEL,IBMMessageBox.ICON_CRITICALERROR,messageInsertions);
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

	/**
	 * With real true, checks connections, obtains a name if untitled and returns the result of
	 * IBMOpenSaveFile.saveApp without generating code. Otherwise it generates, compiles and, when
	 * publishApp is set, packages the applet. dlg is used only when publishing, to tick off steps,
	 * and makedir controls whether parameters.txt and properties.txt are written. It returns false
	 * after any failure once the cursor is reset and the dialog closed. It returns true on
	 * success, even when some property initializers were unusable.
	 */
	public boolean buildApp (boolean real, IBMProgressListDialog dlg, boolean makedir)
	{
		boolean initErrorFound	= false;
		// Captures the name at entry; the field may change later in getSaveName, and the old
		// temporary play files are removed under this captured name.
		String workingFileName	= this.workingFileName;
		String  fileName;
		IBMFileName fn = null;
		String gif;
		
		fileName = new String();
		// Gathers every media IBMFileName that has to travel with a publish. The connection
		// generator receives it at construction and the property loop below adds to it.
		Vector vPubF = new Vector ();	// used to hold all files needed for publishing
		gif = new String();
		
		fileName = workingFileName;
					
		if (real)
		{
            IBMConnectionManager cm = IBMConnectionManager.getConnectionManager ();
			
				
            // Unsaved connections only stop the save when a message box is raised and the user's
            // answer comes back as DLG_NO; otherwise the save continues even with invalid
            // connections.
            if (
				(!cm.allConnectionsValid())
				&&
				(
                    IBMMessageBox.CreateMessageBox (IBMGlobals.composer, true,
                                                    IBMMessageBox.InvalidSaveConnections, IBMMessageBox.BUTTONS_YESNO, IBMMessageBox.ICON_WARNING, null).getReturnValue() == 
                    IBMGlobals.DLG_NO
				)
			)
				return false;
			
			// An untitled panel has no usable name yet, so a cancelled name dialog aborts the
			// save. A completed one supplies the new field value that the save path uses.
			if (untitled)
			{
				if (getSaveName() == false)
					return false;
				fileName = this.workingFileName;
			}

			updateTitleBar();
		}
		
		// Strips an .app suffix case-insensitively, so "Demo.APP" becomes "Demo" by cutting the
		// last four characters. The result names the generated class and every output file.
		if (fileName.toLowerCase().endsWith (new String (".app").toLowerCase()))
			fileName = fileName.substring(0, fileName.length() - (new String (".app")).length());
		
		deleteOldTempPlayFiles(workingFileName);
		
		// The real path ends here, so all code below runs only for builds with real false.
		if (real)
		{
			return IBMOpenSaveFile.saveApp(new StringBuffer(String.valueOf(workingDirName)).append(this.workingFileName).toString());			
		}
		
		// The wait cursor stays on until one of the exits below restores the default cursor; every
		// failure return resets it first.
		IBMUtil.setCursor(Cursor.WAIT_CURSOR);

		IBMProgressDialog 	pd;
		pd = null;
		
		// pd stays null when publishing, which is why each later use of pd is guarded by the same
		// test.
		if (!publishApp)
			pd = IBMProgressDialog.CreateProgressDialog (IBMBeanSupport.getString(IBMStrings.ProgressBuildApp), true, IBMBeanSupport.getString(IBMStrings.ProgressGenerateFiles), false);
		
		// For "Demo" these become Demo.java, Demo.class and Demo.html. The .class name is used
		// only after the compiler has produced that file.
		String javaFileName = new StringBuffer(String.valueOf(fileName)).append(".java").toString(),
			   classFileName = new StringBuffer(String.valueOf(fileName)).append(".class").toString(),
			   htmlFileName 	= new StringBuffer(String.valueOf(fileName)).append(".html").toString();
		FileOutputStream 		f1, f2;
		OutputStreamWriter 		s1, s2;
		
		try
		{
			// Both output files are opened in toolDirectory/BinDirectory before any generation, so
			// a failure to create either aborts with SaveFailed before work is done.
			f1 = new FileOutputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString());
			s1 = new OutputStreamWriter (f1);
			f2 = new FileOutputStream (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString());
			s2 = new OutputStreamWriter (f2);
		}
		catch (Exception e)
		{
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, IBMMessageBox.BUTTONS_CANCEL, null);
			return (false);
		}
		
		if (!publishApp)
			pd.percentComplete(4);

		// Every edit part of the open panel. This order sets both the field declarations and the
		// order of creation in init(). The generated code looks up each parent by name in
		// mainPanel.partList, so a parent has to come before its children.
		IBMVector v = (IBMVector)IBMUtil.allEditParts(currentlyOpenAppPanel());

		if (!publishApp)
			pd.percentComplete(8);
		
		Object[] sArgs;


		if (!publishApp)
			pd.percentComplete(12);

		// Starts the generated source with a multi-line header comment built from private strings
		// and the product title; all generated lines end in CRLF.
		String actualString = new StringBuffer(String.valueOf(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment))).append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment2)).toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.ProductTitle)).append(" ").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment3)).append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment)).append("\r\n").toString();
		
		// User imports go after the header and before the class declaration, where Java requires
		// them.
		if (IBMScriptEditor.hasUserImports())
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMScriptEditor.getUserImports()).append("\r\n").toString();

		sArgs = new Object[] { IBMGlobals.PackageName };

		// The generator writes into pW, which feeds vBAOS. Each put call is read back with
		// vBAOS.toString() and the buffer is reset before the next one, so each chunk holds one
		// section only.
		IBMConnectionGenerator gen = new IBMConnectionGenerator (v, vPubF);
		ByteArrayOutputStream vBAOS = new ByteArrayOutputStream ();
		PrintWriter 		pW = new PrintWriter (vBAOS);
		
		// Builds the class header: the formatted GenClassString with the package name, then the
		// stripped file name as the class name, then "extends IBMRTApplet". "Demo" therefore
		// yields a class Demo in Demo.java.
		String className = new String(new StringBuffer(String.valueOf(actualString)).append(MessageFormat.format(new StringBuffer(String.valueOf(IBMBeanSupport.getPrivateString(IBMPrivateStrings.GenClassString))).append(" ").toString(), sArgs)).append(" ").toString());
		
		className = new StringBuffer(String.valueOf(className)).append(fileName).append(" ").toString();
		className = new StringBuffer(String.valueOf(className)).append(new StringBuffer("extends IBMRTApplet ").append("\r\n").toString()).toString();

		String actualImplString = "";

		// The generator's implements clause for listener interfaces is left in vBAOS so the check
		// below can inspect it.
		gen.putImplementsListenerInterfaces (pW);		

		if (IBMScriptEditor.hasUserImplements())
		{
			String keyWord = IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaImplements);
			String userImplements = IBMScriptEditor.getUserImplements();
			
			// If the generator output does not already start with the implements keyword, the user
			// interfaces get their own keyword plus a space. Otherwise they are joined to the
			// generator's list with a bare comma.
			if (!vBAOS.toString().startsWith(keyWord))
				actualImplString = new StringBuffer(String.valueOf(keyWord)).append(" ").append(userImplements).toString();
			else
				actualImplString = new StringBuffer(",").append(userImplements).toString();
		}
		
		// Opens the class body after the header, the generated implements text and any user
		// implements text.
		String actualVarsString = new StringBuffer(String.valueOf(className)).append(vBAOS.toString()).append(actualImplString).append("{").append("\r\n").toString();

		if (IBMScriptEditor.hasUserDeclarations())
			actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append(IBMScriptEditor.getUserDeclarations()).append("\r\n").toString();
		
		// Declares one public field per part, typed by the part's runtime class and named by the
		// mangled part name. Parts whose mangled name is empty get no field.
		for (int i = 0;i < v.size();i ++)
		{
			Object o =  ((IBMEditPart)v.uelementAt(i)).target;
			String part = IBMUtil.manglePartNameIntoVariable ((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName));
			
			if (!part.equals (""))
			{
				actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append("public ").append(o.getClass().getName()).append(" ").toString();
				actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append(part).append(";").append("\r\n").toString();
			}
		}

		// The reset drops the implements text already copied above, so the registration method
		// text is not preceded by it.
		vBAOS.reset ();
		gen.putListenerRegistrationMethod (pW);
		
		// Each following string extends the previous one, so the order is fixed: fields,
		// registration method, removal method, listener methods, then scripts.
		String actualListenerRegistrationString = new StringBuffer(String.valueOf(actualVarsString)).append(vBAOS.toString()).toString();
		vBAOS.reset ();

		gen.putListenerRemovalMethod (pW);
		
		String actualListenerRemovalString = new StringBuffer(String.valueOf(actualListenerRegistrationString)).append(vBAOS.toString()).toString();
		vBAOS.reset ();

		gen.putListenerMethods (pW);
		
		String actualListenerMethodString = new StringBuffer(String.valueOf(actualListenerRemovalString)).append(vBAOS.toString()).toString();
		
		// Every script entry except the imports, declarations and implements keys is added
		// verbatim as a class member. Those three keys were already placed above through
		// IBMScriptEditor.
		Enumeration scriptKeys = currentlyOpenAppPanel().scripts.keys();
		
		while (scriptKeys.hasMoreElements())
		{
			String key = (String)scriptKeys.nextElement();
			
			if (
				(!key.equals(IBMScriptEditor.importsKey))
				&&
				(!key.equals(IBMScriptEditor.declarationsKey))
				&&
				(!key.equals(IBMScriptEditor.implementsKey))
			)
			{
				Object temp = currentlyOpenAppPanel().scripts.get(key);
				actualListenerMethodString = new StringBuffer(String.valueOf(actualListenerMethodString)).append(temp).append("\r\n").toString();
			}
		}
		
		// Starts the generated init(). It records the applet in IBMRuntime, declares the stub and
		// applets locals that the per-part code fills, then appends the GenIVString text.
		String  actualInitString = new StringBuffer(String.valueOf(actualListenerMethodString)).append("\r\n").append("public void init()").append("\r\n").toString();
		
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("{").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMRuntime.currentApplet = this;").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMRuntime.applets.addElement(this);").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMAppletStub stub = null;").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("Vector applets = new Vector();").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.GenIVString)).toString();

		// actualString is reused from here on for the HTML page; the Java text now lives in
		// actualInitString.
		actualString = new StringBuffer("<title>").append(fileName).append("</title>").append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("<applet ").toString();
		
		// A preview points codebase at the local bin directory, where the compiled class will sit.
		// A published page omits it so the class is loaded next to the HTML.
		if (!publishApp)
			actualString = new StringBuffer(String.valueOf(actualString)).append("codebase=\"").append(IBMRuntime.File).append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append("\" ").toString();

		// This one size feeds the applet tag, properties.txt and the generated getPreferredSize,
		// so all three always agree.
		Dimension size = previewSizeOfOpenAppPanel();
		actualString = new StringBuffer(String.valueOf(actualString)).append("code=\"").append(fileName).append(".class").append("\" ").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("width=").append(size.width).append(" height=").append(size.height).append(" name=\"").append(fileName).append("\"").append("\r\n").toString();
		
		// Published pages load the class from fileName.jar, the jar built at the end of this
		// method.
		if (publishApp)
			actualString = new StringBuffer(String.valueOf(actualString)).append("archive=\"").append(fileName).append(".jar").append("\" ").toString();
			
		actualString = new StringBuffer(String.valueOf(actualString)).append(">").append("\t").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
		
		// put in the parameters need for CAB support
			if (IBMPreferences.makeCab  &&  publishApp)
		{
		
			actualString = new StringBuffer(String.valueOf(actualString)).append("<param name=\"cabbase\" VALUE=\"").append(fileName).append(".cab").append("\"> ").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();	
		}
		
		// Each applet parameter of an IBMAppletPanel becomes a param tag; when no parameter object
		// exists, no tags are written.
		if (Beans.isInstanceOf(currentlyOpenAppPanel(), IBMAppletPanel.class))
		{
    		Enumeration   en;			
			IBMAppletParameters ap2 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);
			
			if (ap2 != null)
			{
				en = ap2.hashtable.keys();
				
				while (en.hasMoreElements())
				{
					String k = (String)(en.nextElement());
    				actualString = new StringBuffer(String.valueOf(actualString)).append("<param name=\"").append(k).append("\" VALUE=\"").append((String)(ap2.hashtable.get(k))).append("\"> ").toString();
					actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();    				
				}
			}  //if  we have an applet parameters list
		}  //if an applet panel
		
		// Closes the applet tag, with the NeedJavaBrowser text between the params and the closing
		// tag as fallback content.
		if (publishApp)
		{
			// Jar publishing  
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.NeedJavaBrowser)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("</applet>").append("\r\n").toString();
		}
		else
		{
			// html/class/ibm runtime publishing
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.NeedJavaBrowser)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("</applet>").append("\r\n").toString();
		}
		
		if (publishApp)
		{
			// makedir controls whether the two descriptor files are written into publishDir. Each
			// Props object is saved and then touched.
			if (makedir)
			{
    			// make a parameter file
					String sss = new StringBuffer(String.valueOf(publishDir)).append("parameters.txt").toString();
    			// parameters.txt holds the applet name plus every applet parameter key and value,
    			// matching the param tags written to the HTML above.
    			Props pp 		= new Props(new File(sss));	
    			pp.setProperty(new String("name"), fileName);
    			
    			if (Beans.isInstanceOf(currentlyOpenAppPanel(), IBMAppletPanel.class))
        		{
                    Enumeration   en;			
    				IBMAppletParameters ap3 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);
    				
    				if (ap3 != null)
    				{
    					en = ap3.hashtable.keys();
    					
    					while (en.hasMoreElements())
    					{
    						String k = (String)(en.nextElement());
    						pp.setProperty (k, (String)ap3.hashtable.get(k)); 
    					}
    				}  //if  we have an applet parameter list
        		}  //if an applet panel
    			
    			pp.save();
    			pp.touch ();
    			// end of parameter file
    			
        		pp 		= new Props(new File(new StringBuffer(String.valueOf(publishDir)).append("properties.txt").toString()));	
        		pp.setProperty ("code", fileName);
        		pp.setProperty ("name", fileName);
        		pp.setProperty ("type", "Applet");
        		pp.setProperty ("main", "marimba.channel.AppletViewer");
    			pp.setProperty ("height", Integer.toString (size.height));
    			pp.setProperty ("width", Integer.toString (size.width));
    			pp.setProperty ("classpath", new StringBuffer().append(fileName).append(".jar").toString());
        		pp.save();
        		pp.touch ();
        		//end of properties file
			}
		}
		else
		{
			if (!publishApp)
				pd.percentComplete(16);
		}

		try
		{
			// Writes the HTML page and the init() prefix; the rest of the class is written
			// straight to s1 part by part.
			s2.write (actualString);
			s1.write (actualInitString);
	
			Object firstPart = null;
			// Shares 60 progress points among the parts in integer steps. With 5 parts, 60/6 gives
			// 10, so progress runs 26, 36 and on up to 66, below the 78 set after generation. With
			// no parts the loop never runs.
			int spread = Math.round (60 / (v.size() + 1));  // +1 as a fudge.  Leaves a little room at the end
	
			for (int i = 0;i < v.size();i ++)
			{
				Object o =  ((IBMEditPart)v.uelementAt(i)).target;
				
				if (!publishApp)
					pd.percentComplete(16 + (spread * (i + 1)));
				String  partName = (String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName);
				String  part 		=  IBMUtil.manglePartNameIntoVariable(partName);			
				
				// Applet parts are created with new; every other part goes through
				// IBMRuntime.instantiate with the bean descriptor name and the applet's class
				// loader. Each part's code opens its own try block, which is closed after its
				// properties.
				if (Beans.isInstanceOf(o, java.applet.Applet.class))
				{
					s1.write(new StringBuffer().append("\r\n").append("try").append("\r\n").append("{").append("\r\n").toString());
					s1.write(new StringBuffer().append(part).append("= new ").append(o.getClass().getName()).append (" ();").append ("\r\n").toString());
				}
				else
				{
					s1.write(new StringBuffer().append("\r\n").append("try").append("\r\n").append("{").append("\r\n").append(part).append("= (").append(o.getClass().getName()).append (") IBMRuntime.instantiate(getClass().getClassLoader(), \"").append(IBMIntrospector.getBeanInfo(o, null).getBeanDescriptor().getName()).append ("\");").append("\r\n").toString());
				}
				
				// The first IBMAppPanel found becomes mainPanel. The lines that follow for every
				// part refer to mainPanel, and firstPart later decides whether getParameterInfo
				// and getPreferredSize are written.
				if (firstPart == null)
					if (Beans.isInstanceOf(o, ibm.appauthor.IBMAppPanel.class))
					{
						s1.write(new StringBuffer().append("mainPanel").append(" = ").append(part).append (";").append ("\r\n").toString());
						firstPart = o;
					}
				
				s1.write("\r\n");

    			// adding the parts string/object pair to the currently opened appPanel...all from user code
				s1.write(new StringBuffer().append("mainPanel.partList.put(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\",").append(part).append(");").append("\r\n").toString());
				s1.write(new StringBuffer().append("anotherPartList.addElement(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\");").append("\r\n").toString());
				
				// register custom listeners with the main panel
				if (Beans.isInstanceOf(o, ibm.appauthor.IBMCustomListener.class))
				{
					// Parts implementing IBMCustomListener are registered with mainPanel so the
					// generated code can dispatch custom events to them.
					s1.write(new StringBuffer().append("mainPanel").append(".addIBMCustomListener(").append(part).append(");").append("\r\n").toString());					
				}
				
				// SETTING THE LAYOUT, IF ANY
				
				if (Beans.isInstanceOf(o, Container.class)) 
				{
					PropertyDescriptor pd1 =
					IBMUtil.findPropertyNamed(o, IBMGlobals.LayoutPropertyName);
		
					if (pd1 != null)
					{
						Method rm = pd1.getReadMethod();
						PropertyEditor pe = IBMPropertiesPage.getPropertyEditor (pd1);
							
						if (pe != null)
						{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);
							
							if (value != null)
							{			
								if (pe instanceof IBMPropertyEditor)
									((IBMPropertyEditor)pe).setPart(o);

								pe.setValue (value);
								String initString = pe.getJavaInitializationString();
								// The wrapped form is used only to test for an empty initializer;
								// the emitted call uses the editor's raw initialization string.
								initString = IBMUtil.wrapperPrimitive(pd1.getPropertyType().getName(), initString);
			
								if (initString.length() > 0)
								{
									Method wrmtemp = pd1.getWriteMethod();
									
									if (wrmtemp != null)
									{
										// A layout setter that belongs to IBMExtendedProperties is
										// not a real method of the part. In that case the code
										// emits setLayout on the part cast to Container.
										if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
										{
											s1.write(new StringBuffer().append(part).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
										}
										else
										{
											s1.write(new StringBuffer().append("((Container)Beans.getInstanceOf(").append(part).append(", Container.class))").append(".").append("setLayout(").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
										}
									}
								}
							}
						}
					}
				}
				
				// SIZE AND POSITION				
				String wayLaterjustifyString = null;
				
				if (Beans.isInstanceOf(o, Component.class)) 
				{
					PropertyDescriptor pd1 =
						IBMUtil.findPropertyNamed(o, IBMGlobals.SizePositionPropertyName);
		
					if (pd1 != null)
					{
						Method rm = pd1.getReadMethod();
						PropertyEditor pe = IBMPropertiesPage.getPropertyEditor (pd1);
						
						if (pe != null)
						{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);
		
							if (value != null)
							{			
								if (pe instanceof IBMPropertyEditor)
									((IBMPropertyEditor)pe).setPart(o);

								pe.setValue (value);
								String initString = pe.getJavaInitializationString();
								String temp = IBMUtil.wrapperPrimitive(pd1.getPropertyType().getName(), initString);
			
								if (temp.length() > 0)
								{
									// Always true here, since the real path returned earlier.
									// Plain setters are emitted at once; extended ones fill
									// wayLaterjustifyString.
									if (!real)
									{
										Method wrmtemp = pd1.getWriteMethod();
										
										if (wrmtemp != null)
										{
											if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
												s1.write(new StringBuffer().append(part).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");\r\n").toString());
											else
											{
									
												wayLaterjustifyString = new String(new StringBuffer().append(".setConstraints((Component)Beans.getInstanceOf(").append(part).append(",").append("Component.class)").append(",").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
											}
										}
									}
								}
							}
						}
					}
				}
				
				// For child applets, the generated code lists the applet for the init pass at the
				// end, then creates an IBMAppletStub tied to this applet and sets it. The stub
				// variable then refers to this part for the parameter call below.
				if (Beans.isInstanceOf(o, java.applet.Applet.class))
				{
    				s1.write(new StringBuffer().append("applets").append(".addElement((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class));").append("\r\n").toString());
    				s1.write(new StringBuffer().append("stub").append(" = new ").append("IBMAppletStub").append("(this,((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class)));").append("\r\n").toString());
    				s1.write(new StringBuffer().append("((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class)).setStub(stub);").append("\r\n").toString());
				}

				if (Beans.isInstanceOf(o, Component.class))
				{
    				// Finds the visual parent. When the target has none, the edit part's own
    				// parent is used, and an IBMEditPart wrapper is skipped to reach the real
    				// container.
    				Component w = ((Component)Beans.getInstanceOf(o, Component.class)).getParent();
    				
    				if (w == null)
    					w = ((Component)Beans.getInstanceOf(v.uelementAt(i), Component.class)).getParent();
    
    				if (Beans.isInstanceOf(w, IBMEditPart.class))
    				{
    					w = w.getParent();
    				}
    					
    				// A part sitting directly on the IBMMatte is added to the generated applet
    				// itself and constrained by its layout. Any other part is added to its parent,
    				// looked up in partList by the parent's name.
    				if (Beans.isInstanceOf(w, IBMMatte.class))
    				{
    					if (wayLaterjustifyString != null)
    						s1.write(new StringBuffer().append("\r\n").append("((IBMLayoutManager)getLayout())").append(wayLaterjustifyString).toString());
    						
				    	s1.write(new StringBuffer().append("\r\n").append("add").append("((Component)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Component.class));").append("\r\n").toString());
    				}
    				else
    				{
    					if (wayLaterjustifyString != null)
    					{
       						s1.write(new StringBuffer().append("\r\n").append("((IBMLayoutManager)((Container)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (w, IBMGlobals.NamePropertyName)).append("\"), Container.class)).getLayout())").append(wayLaterjustifyString).toString());
    					}
    					
    					s1.write(new StringBuffer().append("\r\n").append("((Container)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (w, IBMGlobals.NamePropertyName)).append("\"), Container.class)).add((Component)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Component.class));").append("\r\n").toString());
    				}
				}
				
				// Invalidates each component part so the validate() emitted after all parts lays
				// it out again.
				s1.write(new StringBuffer().append("if (Beans.isInstanceOf(").append(part).append(", Component.class))").append("\r\n").toString());
				s1.write(new StringBuffer().append("((Component)Beans.getInstanceOf(").append(part).append(", Component.class)).invalidate();").append("\r\n").toString());				

				// write out the initialization of each property
				s1.write("propTable = new Hashtable();\r\n");

    			// Writes one setter call per locale-independent property. Properties that are the
    			// layout, have no read method or have no editor are skipped.
    			PropertyDescriptor pp[] = IBMIntrospector.getBeanInfo(o, null).getLocaleIndependentPropertyDescriptors();

    			if (pp != null)
    			{
    				
    				for (int jj = 0; jj < pp.length; jj ++)
    				{
    					if (pp[jj].getName().equals(IBMGlobals.LayoutPropertyName))
    						continue;  // layout was dealt with above
    				
    					Method rm	= pp[jj].getReadMethod();
    					
    					if (rm == null)
    						continue;
    						
    					PropertyEditor pe = IBMPropertiesPage.getPropertyEditor(pp[jj]);

    					if (pe != null)
    					{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);

    						if (pe instanceof IBMPropertyEditor)
    							((IBMPropertyEditor)pe).setPart(o);
    							
    						if (value != null)
    						{
    							// When publishing, a local media file is queued for packaging,
    							// either all the files listed by a multi-file part or just this
    							// one. The editor then gets only name plus extension, so the
    							// generated code refers to the file beside the published applet.
    							if ((value instanceof IBMFileName) == true)
    							{
    								if (!(new String (((IBMFileName)value).fileNameToString())).equals(""))
    								{
    									if ((publishApp == true)  &&  (((IBMFileName)value).url == false))
    									{
    										if (Beans.isInstanceOf(o, IBMMultiFileNameInterface.class))
    										{
										   		Vector vVV = ((IBMMultiFileNameInterface)Beans.getInstanceOf(o, IBMMultiFileNameInterface.class)).getFileNameList ((IBMFileName)value);
										   	
										   		for (int qq = 0;qq < vVV.size();qq ++)
													vPubF.addElement ((IBMFileName)vVV.elementAt(qq));
    										}    										
    										else
    										{
    											Object test = (IBMFileName)value;
    											vPubF.addElement (test);
    										}
    										
    										pe.setValue (new IBMFileName(new StringBuffer().append(((IBMFileName)value).fileNameToString()).append(((IBMFileName)value).extenToString()).toString()));
    									}
    									else
    									{
    										pe.setValue ((IBMFileName)value);
    									}
    								}
    							} //if IBMFileName
								else
								{
									pe.setValue (value);
								}
    						} //if there is a get method and the object contains IBMFileNames...special handling
    						
    						{
								// A missing, empty or default initialization string flags
								// initErrorFound, prints a formatted message at debug level 1 or
								// above, and skips this property. The user then sees one generic
								// error box at the end.
								String temp = pe.getJavaInitializationString();

								if ((temp == null)  ||  (temp.length() == 0)  ||  (temp.equals(IBMPropertyEditorChecker.defaultJavaInitializationString)))
								{
    								Object[] stringArgs =
    								{
				    	    			pp[jj].getDisplayName(),
										pe.getClass().getName(),
										(temp == null) ? "" : temp,
										IBMIntrospector.getBeanInfo(o, null).getBeanDescriptor().getDisplayName()
									};

									initErrorFound = true;
									String errString = MessageFormat.format (IBMBeanSupport.getPrivateString (IBMPrivateStrings.BadJavaIniString), stringArgs);
									
									if (IBMRuntime.IBMDebugLevel >= 1)
										System.out.println (errString);
									
									continue;
								}
								
								temp = IBMUtil.wrapperPrimitive(pp[jj].getPropertyType().getName(), temp);
			
								if (temp.length() > 0)
								{
									// An applet parameters value is not set through a setter. For
									// applet parts, its hashtable goes to the stub created above
									// for this same part.
									if (pe instanceof ibm.appauthor.IBMAppletParametersEditor)
									{
										if (Beans.isInstanceOf(o, java.applet.Applet.class))
										{
											s1.write(new StringBuffer().append("stub").append(".").append("setAppletParameters(((IBMAppletParameters)").append(temp).append(").hashtable);").append("\r\n").toString());
										}
									}
									else
									{
										Method wrmtemp = pp[jj].getWriteMethod();

										if (wrmtemp != null)
										{
											// Setters declared by IBMExtendedProperties are left
											// out here; layout and position were already emitted
											// through the container and constraint calls above.
											if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
												s1.write(new StringBuffer().append(part).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");\r\n").toString());
										}
									}
								}
    						}
    					} //if there is a non-null propertyeditor for this property
					} //for all locale independant props type properties
    			} //if properties should be put out

				// Ends this part's try block, so a failing part only prints its exception and
				// init() goes on with the next part.
				s1.write(new StringBuffer().append("}").append("\r\n").append("catch (Exception e) {System.out.println(e);}").append("\r\n").toString());
			} //all edit parts

			// Child applets are initialized only after validate(), so they start with their layout
			// already done.
			s1.write("mainPanel.applets = applets;\r\n");
			s1.write("\r\nvalidate();\r\n");
			s1.write("Enumeration appletEnum = applets.elements();\r\n");
			s1.write("while (appletEnum.hasMoreElements())\r\n");
			s1.write("((Applet)appletEnum.nextElement()).init();\r\n");
			s1.write("\r\n");

			// put out the registration of all of the listeners for the current target keyed off of mainPanel
			vBAOS.reset ();
			// Listener registrations are emitted after every part exists, since they refer to the
			// created parts.
			gen.putListenerRegistrationInvocation (pW);
			s1.write(vBAOS.toString());

    		s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());  // end of init

			// now for appletparamerter info and getPreferredSize for applets
			if ((firstPart != null)  &&  (Beans.isInstanceOf(firstPart, IBMAppletPanel.class)))
			{	
    			s1.write(new StringBuffer().append("public String[][]").append(" getParameterInfo()").append("\r\n").toString());
    			s1.write(new StringBuffer().append("").append("\r\n").append("{").append("\r\n").toString());
    			
    			IBMAppletParameters ap2 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);

				// and if no params
				if (ap2 == null)
				{
					s1.write("return null;\r\n");  // no params present
				}
				else
				{
    				// output them here
	    			s1.write(new StringBuffer().append("String  pinfo[][]  =  ").append(ap2.getParameterInfo()).append(";").append("\r\n").toString());						
					s1.write("return pinfo;\r\n");
				}
					
				s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());

				s1.write(new StringBuffer().append("public Dimension").append(" getPreferredSize()").append("\r\n").toString());
				s1.write(new StringBuffer().append("").append("\r\n").append("{").append("\r\n").toString());
				s1.write(new StringBuffer().append("return new ").append("Dimension").append("(").append(size.width).append(",").append(size.height).append(");").append("\r\n").toString());
				s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());
			}

    		// Closes the generated class.
    		s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			
			if (IBMRuntime.IBMDebugLevel < 2)
			{
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
				}		

				catch (Exception e1)
				{
				}
			}  //if debug is safe
			
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, IBMMessageBox.BUTTONS_CANCEL, null);
			return (false);
		}		
		
		if (!publishApp)
		{
			pd.percentComplete(78);			
			pd.message(IBMBeanSupport.getString(IBMStrings.ProgressCompileFiles));
		}
		
		// Closing the writers flushes their buffered text into the files, which has to happen
		// before the compiler reads the .java file.
		try
		{
			s1.close();
			f1.close ();
			s2.close();
			f2.close ();
		}
		catch (Exception e)
		{		
			if (IBMRuntime.IBMDebugLevel < 2)
			{			
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
				}		
				
				catch (Exception e1)
				{
				}
			}  //if debug is safe
		
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, IBMMessageBox.BUTTONS_CANCEL, null);
			return (false);
		}


		// Marks the generation step done in the publish progress list.
		if (publishApp)
		{
			dlg.checkNextOne ();
		}

		// Reached only with real false, so every build that gets this far is compiled.
		if (!real)
		{
			try
			{
				// Runs the configured compiler with its output option set to the quoted bin
				// directory, on the quoted .java path, and waits for it to finish. A nonzero exit
				// sets r, which marks failure.
				boolean r = IBMProcessMonitor.execAndWaitUntilDone(new StringBuffer().append(IBMPreferences.compiler).append(" ").append(IBMGlobals.dashDCompilerOption).append(" ").append("\"").append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append("\"").append(" ").append("\"").append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).append("\"").toString(), 1, 1) != 0;

				if (r)
				{
					// When the panel has user scripts, compile errors may come from them, so the
					// generated source and the log window are shown.
					if (currentlyOpenAppPanel().scripts.size() > 0)
					{
						IBMSourceWindow mw = new IBMSourceWindow (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString());
						mw.setVisible (true);
						logWindow.setVisible (true);
					}
					
					if (IBMRuntime.IBMDebugLevel < 2)
					{
						try
						{
							(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
							(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
						}		
						
						catch (Exception e)
						{
						}
					}  //if debug is safe

					IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
					
					if (!publishApp)
						pd.closeMe();
					
					
					createMessageBox(IBMMessageBox.CouldNotCompileSavedFile, IBMMessageBox.BUTTONS_CANCEL, null);
					return (false);
				}
			}
			catch (Exception e)
			{
				// Failing to launch the compiler is reported as CouldNotStartCompiler, separately
				// from a compile that ran and failed.
				if (IBMRuntime.IBMDebugLevel < 2)
				{
				
					try
					{
						(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
						(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
					}		
					
					catch (Exception e1)
					{
					}
				}  //if debug is safe

				IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
					
				if (!publishApp)
					pd.closeMe();
				
				createMessageBox(IBMMessageBox.CouldNotStartCompiler, IBMMessageBox.BUTTONS_CANCEL, null);
				return (false);
			}
			
			// After a good compile only the .java file is removed, below debug level 2. The .html
			// stays, since a preview loads it and a publish copies it.
			if (IBMRuntime.IBMDebugLevel < 2)
			{
			
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
				}		
				
				catch (Exception e)
				{
				}
			}  //if debug is safe
		}
		
		// Packs the published output. The class and media go into fileName.jar in publishDir, or
		// the media are copied beside it, and with makeCab everything is also staged for a CAB.
		if (publishApp)
		{		
			dlg.checkNextOne();

			if (IBMPreferences.makeCab  ==  true)
			{
				// subdirectory that collects the CAB contents
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).toString())).mkdir();
				}
				catch (Exception e)
				{
				}
			}
						
			Vector vJJ = null;
			
			// vJJ exists only when media stay outside the jar and collects the names of files
			// copied into publishDir.
			if (IBMPreferences.mediaInJars == false)
				vJJ = new Vector();
				
			IBMJarReaderWriter jIBW = new IBMJarReaderWriter (new StringBuffer(String.valueOf(publishDir)).append(fileName).append(".jar").toString(), false);
			// The compiled class is read from the bin directory, where the compiler wrote it.
			jIBW.addBeanFromFile (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).toString(), classFileName);
				
			if (IBMPreferences.makeCab)
			{
				IBMFileName  ff 	= new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(classFileName).toString());
				IBMFileName  fg  	= new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).append(File.separator).append(classFileName).toString());

				IBMUtil.copyFile(ff, fg, false);
			}
				
				
			// Each queued media file goes into the jar under its directory and name.ext, or is
			// copied into publishDir and recorded in vJJ. With makeCab it is also copied to the
			// CAB staging directory.
			for (int jj = 0;jj < vPubF.size();jj ++)
			{
				IBMFileName ff = (IBMFileName)vPubF.elementAt(jj);
				
				if (IBMPreferences.mediaInJars)
				{
					jIBW.addFromFile (new StringBuffer(String.valueOf(ff.pathToString())).append(File.separatorChar).toString(), new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString());
				}
				else
				{
                    // copy the media file into the publish directory
					IBMFileName  fg;
					
					fg = new IBMFileName(new StringBuffer(String.valueOf(publishDir)).append(new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString()).toString());
				
					IBMUtil.copyFile(ff, fg, false);
					vJJ.addElement (new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString());
				}
				
				if (IBMPreferences.makeCab)
				{
					// copy the media file into the CAB directory
					IBMFileName  fh, fi;

					fh = new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).append(File.separatorChar).append(ff.fileNameToString()).append(ff.extenToString()).toString());
					IBMUtil.copyFile(ff, fh, false);
				}
			}

			// add the runtime classes to the jar
			this.copyRuntimeFilesIntoJar (jIBW, v, vJJ);				
											
			// The jar is finished before the class file it read from is deleted just below.
			jIBW.finish ();
			
			// pass the media files that were copied outside the jar to the publish customizer
			if (IBMPreferences.mediaInJars == false)
				IBMPublishCustomizer.setMediaFiles (vJJ);

			try
			{
				(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(classFileName).toString())).delete();
			}
			catch (Exception e)
			{
			}			

			// The HTML page written earlier is copied into publishDir next to the jar.
			IBMUtil.copyFile(new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString()), new IBMFileName(new StringBuffer(String.valueOf(publishDir)).append(htmlFileName).toString()), true);

    		if (IBMPreferences.makeCab  ==  true)
    		{
				// Everything before the first separator is removed to give relpath. For a staging
				// path "C:\T\bin\cab" that gives "T\bin\cab", while abspath keeps the full form.
				String s22 = new String (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).toString());
    			int yy = s22.indexOf (File.separatorChar);
    			String relpath = s22;
    			String abspath = s22;  // in case it truly is relative
    			
    			if (yy != -1)
    				relpath = s22.substring (yy + 1);				
    
    			String srcpath = new String (new StringBuffer(String.valueOf(relpath)).append(File.separator).toString());
    				
    			// build the CAB here	    			
    			IBMProcessMonitor.execAndWaitUntilDone(new StringBuffer().append("cabarc -p -r -P ").append("\"").append(srcpath).append(File.separator).append("\"").append(" ").append("-- n ").append("\"").append(publishDir).append(fileName).append(".cab").append("\"").append(" ").append("\"").append(abspath).append(File.separator).append("*.*").append("\"").toString(), 3, 3);
    				
    			// remove directory now
    			try
    			{
    				deleteDirectory (new File (abspath));
    			}
    			catch (Exception ee)
    			{
					if (IBMRuntime.IBMDebugLevel >= 1)
        				System.out.println(ee);
    			}
    		} //if using cabs to publish
		} //if publishing
		
		// Only a preview build owns a progress dialog, so only then is it completed and closed.
		if (!publishApp)
		{
			pd.percentComplete(100);
			pd.setVisible(false);
			pd.closeMe();
			pd = null;
		}
		
		IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);

		if (publishApp)
			javaNeedsSave = true;
		else
			javaNeedsSave = false;
		
		// Unusable property initializers do not fail the build; after it finishes, one generic
		// error box reports that some were skipped.
		if (initErrorFound)
			IBMMessageBox.CreateMessageBox(this, true, IBMMessageBox.GenericError, IBMMessageBox.BUTTONS_OK, IBMMessageBox.ICON_WARNING, null);

		return (true);
	}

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
			createMessageBox(IBMMessageBox.CouldNotExecuteBrowserViewer, IBMMessageBox.BUTTONS_CANCEL, params);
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
			if (IBMLayoutManagerHelper.clipboardArray != null)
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
			createMessageBox(IBMMessageBox.HelpBrowserNotSet, IBMMessageBox.BUTTONS_OK, null);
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
    static Class class$java$awt$Component;
    static Class class$java$awt$Container;
    static Class class$ibm$appauthor$IBMAppletPanel;
    static Class class$ibm$appauthor$IBMAppPanel;
    static Class class$ibm$appauthor$IBMEditPart;
    static Class class$ibm$appauthor$IBMMatte;
    static Class class$java$awt$Window;
    static Class class$ibm$appauthor$IBMFramePanel;
    static Class class$ibm$appauthor$IBMDialogPanel;

    void loadCursorWithPart(Object part)
    {
        // Any gesture in progress is ended before the new part takes over the cursor and the mode.
        cancelFunction();
        // While the wizard drops several parts in a row the cursor is left alone; otherwise it
        // becomes the crosshair cursor.
        if(!multiAutoDroppingFromWizard)
            layoutArea.setCursor(Cursor.getPredefinedCursor(1));
        setDefaultPropertyOnDrop = true;
        loadedPart = part;
        // A part counts as visual only when it is a Component and not a Window, so a frame or
        // dialog bean is loaded as nonvisual.
        loadedPartVisual = Beans.isInstanceOf(loadedPart, class$java$awt$Component != null ? class$java$awt$Component : (class$java$awt$Component = class$("java.awt.Component"))) && !Beans.isInstanceOf(loadedPart, class$java$awt$Window != null ? class$java$awt$Window : (class$java$awt$Window = class$("java.awt.Window")));
        // The mode in effect before loading is kept in artworkModeBeforeLoad, because a drop needs
        // artwork mode and the next line forces it on.
        artworkModeBeforeLoad = artworkMode;
        if(!artworkMode)
            setArtworkMode(true);
        clearQuickConnect();
        applyDirectEdit();
        mode = 1;
        loadedPartDropped = false;
        statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.LoadedCursorStatus));
    }

    public void newAppFromToolbar()
    {
        // With unsaved changes in an open app the new app is not created here: the toolbar flag is
        // set and askSaveQuestion takes over, otherwise an applet app is created directly.
        if(changed && !noOpenApp)
        {
            newingFromToolbar = true;
            askSaveQuestion();
        } else
        {
            newApp(apps[0]);
        }
    }

    public void newAppFromMenu()
    {
        // Same rule as the toolbar path, but the menu sets the newing flag so the two origins stay
        // distinguishable.
        if(changed && !noOpenApp)
        {
            newing = true;
            askSaveQuestion();
        } else
        {
            newApp(apps[0]);
        }
    }

    /**
     * Returns false without touching anything when closeApp refuses; on success the new app is
     * untitled, laid out by position, shown in artwork mode and marked unchanged, which also
     * clears undo history.
     */
    boolean newApp(String theApp)
    {
        if(!closeApp())
            return false;
        if(!multiAutoDroppingFromWizard)
            IBMUtil.setCursor(3);
        untitled = true;
        // The localized untitled name is turned into a variable-style name and given the .app
        // suffix.
        workingFileName = IBMUtil.manglePartNameIntoVariable(IBMBeanSupport.getString(IBMStrings.Untitled)) + ".app";
        try
        {
            // The absolute path of "." ends in the "." entry, so its parent is the current
            // directory; for example "/work/." gives "/work", stored as "/work/" with the
            // separator appended once.
            File ibmFiles = new File(".");
            File parentFile = new File(ibmFiles.getAbsolutePath());
            if(!parentFile.getParent().endsWith(File.separator))
                workingDirName = parentFile.getParent() + File.separator;
            else
                workingDirName = parentFile.getParent();
        }
        catch(Exception ex)
        {
            // If the path has no parent, getParent returns null and the call on it throws, so the
            // directory falls back to the empty string.
            workingDirName = "";
        }
        IBMAppPanel appContainer = null;
        // The matched name picks which panel class is instantiated; a name matching none of the
        // four leaves appContainer null.
        if(theApp.equals(apps[0]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMAppletPanel != null ? class$ibm$appauthor$IBMAppletPanel : (class$ibm$appauthor$IBMAppletPanel = class$("ibm.appauthor.IBMAppletPanel"))).getName());
        else
        if(theApp.equals(apps[1]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMFramePanel != null ? class$ibm$appauthor$IBMFramePanel : (class$ibm$appauthor$IBMFramePanel = class$("ibm.appauthor.IBMFramePanel"))).getName());
        else
        if(theApp.equals(apps[2]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMDialogPanel != null ? class$ibm$appauthor$IBMDialogPanel : (class$ibm$appauthor$IBMDialogPanel = class$("ibm.appauthor.IBMDialogPanel"))).getName());
        else
        if(theApp.equals(apps[3]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMAppPanel != null ? class$ibm$appauthor$IBMAppPanel : (class$ibm$appauthor$IBMAppPanel = class$("ibm.appauthor.IBMAppPanel"))).getName());
        // Every new app starts with a position layout, which nudging later requires.
        IBMUtil.setPartProperty(appContainer, IBMGlobals.LayoutPropertyName, new IBMPositionLayout());
        layoutArea.setApp(appContainer);
        setArtworkMode(true);
        updateTitleBar();
        if(!multiAutoDroppingFromWizard)
            IBMUtil.setCursor(0);
        setChanged(false);
        return true;
    }

    private void nudgeSelection(Point offset)
    {
        // Only acts when no other gesture is active and something is selected.
        if(mode == 0 && selectedEditParts.size() > 0)
        {
            IBMVector snapshotVector = (IBMVector)selectedEditParts.clone();
            Component firstComponent = (IBMEditPart)snapshotVector.ufirstElement();
            // Only the first selected part's parent is checked: parts sitting directly on the
            // matte, or in a container not using IBMPositionLayout, are not nudged.
            if(Beans.isInstanceOf(firstComponent.getParent(), class$ibm$appauthor$IBMMatte != null ? class$ibm$appauthor$IBMMatte : (class$ibm$appauthor$IBMMatte = class$("ibm.appauthor.IBMMatte"))))
                return;
            if(!(firstComponent.getParent().getLayout() instanceof IBMPositionLayout))
                return;
            // The nudge is wrapped in a task and submitted to the undo manager so it can be
            // undone.
            IBMNudgeTask moveUndoTask = new IBMNudgeTask(snapshotVector, offset);
            undoManager.submit(moveUndoTask);
        }
    }

    void refillCurrentlyOpenAppPanelWithDropGuides()
    {
        // Without an open app panel nothing is done.
        if(currentlyOpenAppPanel() != null)
        {
            // Guides are stripped from the whole matte tree before being added again so every
            // container gets a fresh set, and the scrollbars are revalidated afterwards because
            // the content may have changed.
            emptyContainerAndAllChildrenOfDropGuides(layoutArea.matte);
            fillContainerAndAllChildrenWithDropGuides(layoutArea.matte);
            layoutAreaScrollPanel.validateScrollbars();
        }
    }

    void removeNonvisualPartFromApp(IBMEditPart target)
    {
        // Removes the part only from the app panel's nonvisualParts list; it requires an open app
        // panel.
        currentlyOpenAppPanel().nonvisualParts.removeElement(target);
    }

    public void saveAppFromToolbar()
    {
        // Does nothing when there are no unsaved changes.
        if(changed)
            buildApp(true, null, false);
    }

    void selectAllEditParts()
    {
        Container lookatme = currentlyOpenAppPanel();
        // Walks only the direct children of the open app panel, last to first, selecting the
        // visible edit parts; nested parts and hidden parts stay unselected.
        for(int temp = lookatme.getComponentCount() - 1; temp >= 0; temp--)
        {
            Component comp1 = lookatme.getComponent(temp);
            if(!Beans.isInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart"))))
                continue;
            if(comp1.isVisible())
                ((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).select();
        }

    }

    boolean setArtworkMode(boolean on)
    {
        // Returns the mode just set; on means design view, off means preview.
        artworkMode = on;
        if(on)
        {
            // The preview checkbox always shows the opposite of artwork mode.
            menuBar.previewChoice.setState(false);
            // Nonvisual edit parts are shown, drop guides added and parts grown for artwork, and
            // the nonvisual surface accepts input again.
            for(int temp = 0; temp < layoutArea.nonvisualSurface.getComponentCount(); temp++)
            {
                Component comp2 = layoutArea.nonvisualSurface.getComponent(temp);
                if(comp2 instanceof IBMEditPart)
                    comp2.setVisible(true);
            }

            fillContainerAndAllChildrenWithDropGuides(layoutArea.matte);
            growForArtworkForContainerAndAllChildren(layoutArea.matte);
            layoutArea.nonvisualSurface.setEnabled(true);
        } else
        {
            // Preview hides the nonvisual edit parts, strips drop guides, shrinks parts and
            // disables the nonvisual surface.
            menuBar.previewChoice.setState(true);
            for(int temp = 0; temp < layoutArea.nonvisualSurface.getComponentCount(); temp++)
            {
                Component comp2 = layoutArea.nonvisualSurface.getComponent(temp);
                if(comp2 instanceof IBMEditPart)
                    comp2.setVisible(false);
            }

            emptyContainerAndAllChildrenOfDropGuides(layoutArea.matte);
            shrinkForPreviewForContainerAndAllChildren(layoutArea.matte);
            layoutArea.nonvisualSurface.setEnabled(false);
        }
        // Menus depend on the mode, so they are refreshed after every switch, followed by
        // scrollbars and a full repaint of the matte tree.
        menuBar.updateEditMenu();
        menuBar.updateLayoutMenu();
        menuBar.updateWindowMenu();
        layoutAreaScrollPanel.validateScrollbars();
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea.matte);
        return artworkMode;
    }

    void setChanged(boolean change)
    {
        // The Java output is marked as needing a save whatever value is passed.
        javaNeedsSave = true;
        changed = change;
        // Marking the app unchanged, as newApp does, drops all undo history, so undo cannot go
        // back past that point.
        if(change == false)
            undoManager.clear();
        menuBar.update();
    }

    IBMEditPart getQuickConnectSource()
    {
        return quickConnectSource;
    }

    IBMEditPart getQuickConnectTarget()
    {
        return quickConnectTarget;
    }

    boolean setQuickConnectSource(IBMEditPart part)
    {
        // Returns true only when the source is set and has an event to show; a part without one is
        // rejected, reported with NoDefEvent and the source cleared to null.
        quickConnectSource = part;
        if(quickConnectSource != null)
        {
            // The second argument is filled only once an event display list is found.
            String args[] = {
                (String)IBMUtil.getPartProperty(quickConnectSource.target, IBMGlobals.NamePropertyName), null
            };
            String connectionName = IBMConnectionsPage.getPartEventDisplayNameList(quickConnectSource.target, new IBMVector());
            if(connectionName != null)
            {
                args[1] = connectionName;
                String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.StartingQuickConnect), args);
                statusBar.setMessage(msg);
                return true;
            }
            String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoDefEvent), args);
            statusBar.setMessage(msg);
            quickConnectSource = null;
            return false;
        } else
        {
            // Passing null clears the source and resets the status to Ready.
            statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
            return false;
        }
    }

    boolean setQuickConnectTarget(IBMEditPart part)
    {
        // A target is refused unless a source was chosen first; the status returns to Ready.
        if(quickConnectSource == null)
        {
            statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
            return false;
        }
        quickConnectTarget = part;
        if(quickConnectTarget != null)
        {
            String args[] = {
                null, null, null, null
            };
            String connectionName = IBMConnectionsPage.getPartEventDisplayNameList(quickConnectSource.target, new IBMVector());
            String actionName = IBMConnectionsPage.getPartActionDisplayNameList(quickConnectTarget.target, new IBMVector());
            // Success needs an action on the target; the message is then built from source name,
            // source event, target name and target action.
            if(actionName != null)
            {
                args[0] = (String)IBMUtil.getPartProperty(quickConnectSource.target, IBMGlobals.NamePropertyName);
                args[1] = connectionName;
                args[2] = (String)IBMUtil.getPartProperty(quickConnectTarget.target, IBMGlobals.NamePropertyName);
                args[3] = actionName;
                String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.QuickConnectStatus), args);
                statusBar.setMessage(msg);
                return true;
            }
            // On failure only the first argument is set, the target's name, and the target is
            // cleared so a new one can be picked.
            args[0] = (String)IBMUtil.getPartProperty(quickConnectTarget.target, IBMGlobals.NamePropertyName);
            String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoDefAction), args);
            statusBar.setMessage(msg);
            quickConnectTarget = null;
            return false;
        } else
        {
            // A null target leaves the source set and returns false without a message.
            return false;
        }
    }

    private void shrinkForPreviewForContainerAndAllChildren(Container cont)
    {
        // Depth-first over the whole tree: edit parts with a target shrink, and every container,
        // edit parts included, is searched in turn.
        for(int temp = 0; temp < cont.getComponentCount(); temp++)
        {
            Component comp1 = cont.getComponent(temp);
            if(Beans.isInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart"))))
                if(((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).target != null)
                    ((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).shrinkForPreview();
            if(Beans.isInstanceOf(comp1, class$java$awt$Container != null ? class$java$awt$Container : (class$java$awt$Container = class$("java.awt.Container"))))
                shrinkForPreviewForContainerAndAllChildren((Container)Beans.getInstanceOf(comp1, class$java$awt$Container != null ? class$java$awt$Container : (class$java$awt$Container = class$("java.awt.Container"))));
        }

    }

    private void sizeSelection(boolean preferredToMin)
    {
        // Sizing needs an idle mode and a selection, and only the first selected part's sizable()
        // decides whether the whole snapshot is processed.
        if(mode == 0 && selectedEditParts.size() > 0)
        {
            IBMVector snapshotVector = (IBMVector)selectedEditParts.clone();
            if(!((IBMEditPart)snapshotVector.ufirstElement()).sizable())
                return;
            // The boolean is handed to the task unchanged; it is undoable through the undo
            // manager.
            IBMPrefSizeTask prefSizeUndoTask = new IBMPrefSizeTask(snapshotVector, preferredToMin);
            undoManager.submit(prefSizeUndoTask);
        }
    }

    void startMove(IBMEditPart anchor)
    {
        cancelFunction();
        dragOverComponent = null;
        dragSourceAnchorEditPart = anchor;
        // A selected anchor drags the whole selection; an unselected anchor drags only itself.
        if(dragSourceAnchorEditPart.selected)
        {
            dragEditPartsArray = new IBMTransformPartData[selectedEditParts.size()];
            for(int temp = 0; temp < selectedEditParts.size(); temp++)
            {
                IBMEditPart selectedEditPart = (IBMEditPart)selectedEditParts.uelementAt(temp);
                dragEditPartsArray[temp] = new IBMTransformPartData();
                dragEditPartsArray[temp].source = selectedEditPart;
                dragEditPartsArray[temp].bounds = selectedEditPart.getBounds();
                dragEditPartsArray[temp].cons = new IBMGridBagConstraints();
                // dragSourceAnchorShape is the same Rectangle object stored in the anchor's
                // record, not a separate copy.
                if(selectedEditPart == dragSourceAnchorEditPart)
                    dragSourceAnchorShape = dragEditPartsArray[temp].bounds;
            }

        } else
        {
            dragEditPartsArray = new IBMTransformPartData[1];
            dragEditPartsArray[0] = new IBMTransformPartData();
            dragEditPartsArray[0].source = dragSourceAnchorEditPart;
            dragEditPartsArray[0].bounds = dragSourceAnchorEditPart.getBounds();
            dragEditPartsArray[0].cons = new IBMGridBagConstraints();
            dragSourceAnchorShape = dragEditPartsArray[0].bounds;
        }
        // Records are given grid bag constraints and then reordered by z-order; the reordered
        // array replaces the old one.
        IBMLayoutManagerHelper.mapToGridBagConstraints(dragEditPartsArray);
        dragEditPartsArray = IBMLayoutManagerHelper.orderToZOrder(dragEditPartsArray);
        // The transform uses the anchor parent's layout, which must be an IBMLayoutManager or the
        // cast fails.
        dragTransformLayout = (IBMLayoutManager)dragSourceAnchorEditPart.getParent().getLayout();
        mode = 2;
    }

    void startPaste()
    {
        cancelFunction();
        layoutArea.setCursor(Cursor.getPredefinedCursor(1));
        dragOverComponent = null;
        // Requires a non-empty clipboard; the anchor is the first clipboard entry's source.
        dragSourceAnchorEditPart = IBMLayoutManagerHelper.clipboardArray[0].source;
        dragEditPartsArray = new IBMTransformPartData[IBMLayoutManagerHelper.clipboardArray.length];
        // Each clipboard record is cloned, so the paste drag works on its own records rather than
        // the clipboard's.
        for(int temp = 0; temp < IBMLayoutManagerHelper.clipboardArray.length; temp++)
            dragEditPartsArray[temp] = (IBMTransformPartData)IBMLayoutManagerHelper.clipboardArray[temp].clone();

        mode = 5;
    }

    /**
     * Every selected part is resized, not only the anchor, and each gets a polygon describing its
     * handle geometry.
     */
    void startResize(IBMEditPart anchor, int resizeCode)
    {
        Polygon nextShape = null;
        int xPoints[] = (int[])null;
        int yPoints[] = (int[])null;
        cancelFunction();
        dragResizePosition = resizeCode;
        dragSourceAnchorEditPart = anchor;
        dragEditPartsArray = new IBMTransformPartData[selectedEditParts.size()];
        for(int temp = 0; temp < selectedEditParts.size(); temp++)
        {
            IBMEditPart selectedEditPart = (IBMEditPart)selectedEditParts.uelementAt(temp);
            Rectangle targetBounds = selectedEditPart.getBounds();
            // The first vertex of each shape is the point at the dragged handle.
            if(resizeCode == 8)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 1)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width / 2;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 2)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 3)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height / 2;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 4)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 5)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width / 2;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 6)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 7)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height / 2;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            }
            // The anchor's first vertex becomes dragSourcePoint, the reference point for the
            // resize drag.
            if(selectedEditPart == dragSourceAnchorEditPart)
                dragSourcePoint = new Point(xPoints[0], yPoints[0]);
            dragEditPartsArray[temp] = new IBMTransformPartData();
            dragEditPartsArray[temp].source = selectedEditPart;
            dragEditPartsArray[temp].poly = nextShape;
        }

        dragEditPartsArray = IBMLayoutManagerHelper.orderToZOrder(dragEditPartsArray);
        // Parts on the matte are resized with the nonvisual surface's position layout; all others
        // use their parent's layout.
        if(Beans.isInstanceOf(dragSourceAnchorEditPart.getParent(), class$ibm$appauthor$IBMMatte != null ? class$ibm$appauthor$IBMMatte : (class$ibm$appauthor$IBMMatte = class$("ibm.appauthor.IBMMatte"))))
            dragTransformLayout = layoutArea.nonvisualSurface.posLayout;
        else
            dragTransformLayout = (IBMLayoutManager)dragSourceAnchorEditPart.getParent().getLayout();
        mode = 3;
    }

    /**
     * Requires dragSourcePoint and loadedPartVisual to be set; picks the container the new part
     * will be swiped onto and its anchor point in that container's coordinates.
     */
    void startSwipeSize(IBMEditPart firstEditPartTouched) {
        dragOverComponent = null;
        // A copy, so the offsets added below never change dragSourcePoint.
        dragSwipeAnchorPoint = new Point(dragSourcePoint.x, dragSourcePoint.y);
        if (firstEditPartTouched==null) {  // nonvisual surface
            // A visual part pressed on the nonvisual surface leaves dragOverComponent null, so the
            // swipe is abandoned below.
            if (!loadedPartVisual)
                dragOverComponent = layoutArea.nonvisualSurface;
        } else {  // root or a visual part is being swiped over
            if (loadedPartVisual) {
                if (firstEditPartTouched.targetVisual()) {
                    // Otherwise the anchor climbs the parent chain until a position-layout
                    // container is found: a press at (5,5) in a part at (10,20) gives (15,25) if
                    // its parent qualifies; if not, the parent's location, say (30,40), is added
                    // too, giving (45,65).
                    if (firstEditPartTouched.targetPositionLayout()) {  // drag over self
                        dragOverComponent = (Component) firstEditPartTouched.target;
                    } else {  // drag over parent
                        IBMEditPart temp = firstEditPartTouched;
                        do {
                            dragSwipeAnchorPoint.x += temp.getLocation().x;
                            dragSwipeAnchorPoint.y += temp.getLocation().y;
                            temp = temp.parentEditPart();
                            if (temp.targetPositionLayout()){
                                dragOverComponent = (Component) temp.target;
                                break;
                            }
                        } while (temp != null);
                    }
                }
            } else {  // nonvisual part being swiped over
                dragOverComponent = layoutArea.nonvisualSurface;
                // A nonvisual part is swiped on the nonvisual surface, so the anchor is converted
                // to layout-area coordinates.
                dragSwipeAnchorPoint = layoutArea.translatePointToMe(dragSourcePoint, firstEditPartTouched);
            }
        }
        // On success, one empty transform record and the container's layout drive updateSwipeSize;
        // on failure dragSourcePoint is cleared and mode is left as it was.
        if (dragOverComponent!=null) {
            dragEditPartsArray = new IBMTransformPartData[1];
            dragEditPartsArray[0] = new IBMTransformPartData();
            dragTransformLayout = (IBMLayoutManager) ((Container)dragOverComponent).getLayout();
            mode = 4;
        } else
            dragSourcePoint = null;
    }

    /**
     * Acts only in mode 6; the edit field is not removed but parked at (-2,-2) with zero size in
     * the position layout.
     */
    void stopDirectEdit() {
        if (mode==6) {
            IBMPositionConstraints pc = (IBMPositionConstraints) layoutArea.posLayout.getConstraints(directEditField);
            pc.y = pc.x = -2;
            pc.height = pc.width = 0;
            layoutArea.posLayout.setConstraints(directEditField, pc);
            // Invalidating before validate makes the layout apply the new constraints.
            directEditField.invalidate();
            layoutArea.validate();
            directEditField = null;
            directEditTarget = null;
            mode = 0;
            IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
        }
    }

    /**
     * Clears every drag field; mode 4 drops back to 1 with the cursor unchanged, while any other
     * mode restores the default cursor and returns to 0.
     */
    void stopMoveSwipeOrResize() {
        clearDragTargetEditPartsTable();
        // Reset to (-1,-1) so the first point of the next drag is seen as a change by the update
        // methods.
        dragLastPositionPoint = new Point(-1,-1);
        dragOverComponent = null;
        dragSourcePoint = null;
        dragSourceAnchorEditPart = null;
        dragSourceAnchorShape = null;
        dragEditPartsArray = null;
        dragSwipeAnchorPoint = null;
        dragTransformLayout = null;

        if (mode==4)
            mode = 1;
        else {
            layoutArea.setCursor(Cursor.getDefaultCursor());
            mode = 0;
        }
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
    }

    /**
     * Clears only the fields a paste uses, then returns to mode 0 with the default cursor.
     */
    void stopPaste() {
        dragOverComponent = null;
        dragSourceAnchorEditPart = null;
        dragEditPartsArray = null;
        layoutArea.setCursor(Cursor.getDefaultCursor());
        mode = 0;
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
    }

    /**
     * Nonvisual parts are kept in the currently open app panel's list, not in a container.
     */
    void storeNonvisualPartInAppPanel(IBMEditPart ep) {
        currentlyOpenAppPanel().nonvisualParts.addElement(ep);
    }

    /**
     * Only in mode 0 with a selection: finds the first selected part among its parent's children,
     * then steps forward (keyDirection 1) or backward with wrap-around, skipping children that are
     * not edit parts or have a null target; e.g. with 3 children and the selection at index 2,
     * forward lands on 0.
     */
    private void tabSelection(int keyDirection) {
        if (mode == 0 && selectedEditParts.size()>0) {
            Container con = ((Component) selectedEditParts.ufirstElement()).getParent();
            int len = con.getComponentCount();
            int i = 0;
            for (i = 0; i < len; i++) {  // find element in parent's collection
                if (con.getComponent(i) == selectedEditParts.ufirstElement())
                    break;
            }
            for (;;) {
                if (keyDirection == 1) {  // tab forward
                    if (++i >= len)
                        i = 0;
                } else {
                    if (--i < 0)
                        i = len - 1;
                }
                IBMEditPart ep = null;
                if(Beans.isInstanceOf(con.getComponent(i), IBMEditPart.class))
                    ep = (IBMEditPart) Beans.getInstanceOf(con.getComponent(i), IBMEditPart.class);
                // A full cycle back to the same part stops without deselecting or reselecting it.
                if (ep != null && ep.target != null) { // only stop on edit parts that have a target
                    if (ep != selectedEditParts.ufirstElement()) { // don't reselect same part
                        deselectSelectedEditParts();
                        ((IBMEditPart) con.getComponent(i)).select();
                        selectionChanged();
                    }
                    break;
                }
            } // end for
        }
    }

    /**
     * Converts the event point and pressOrigin's origin to layout-area coordinates and subtracts
     * them: a point (5,5) in a component at (100,50), with pressOrigin at (80,40), becomes
     * (25,15); the event keeps its original source component.
     */
    void translateDragToPressOrigin(MouseEvent me) {
        try {
            Point p = layoutArea.translatePointToMe(new Point(me.getX(), me.getY()), me.getComponent());
            Point p2 = layoutArea.translatePointToMe(new Point(0,0), pressOrigin);

            MouseEvent newMe = new MouseEvent(me.getComponent(), me.getID(), me.getWhen(), me.getModifiers(), p.x-p2.x, p.y-p2.y, me.getClickCount(), me.isPopupTrigger());
            ((MouseMotionListener)pressOrigin).mouseDragged(newMe);
        } catch (Throwable t) {}
    }

    /**
     * Ends a palette or gallery placement: clears the loaded part, deselects it in both the parts
     * palette and the gallery, and shows the Ready message.
     */
    private void unloadCursor() {
        if (!loadedPartDropped)
            IBMGlobals.extendedProperties.remove(loadedPart);
        loadedPart = null;
        partsPalette.deselectCurrentPart();
        gallery.deselectCurrentPart();
        if (!multiAutoDroppingFromWizard)
            layoutArea.setCursor(Cursor.getDefaultCursor());
        mode = 0;
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
        statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
    }

    /**
     * The first call of a move chooses the transform layout, or remaps the parts through grid-bag
     * constraints; later calls only update bounds, and only for position layouts. Example: event
     * (70,60), source (10,5), anchor at (40,30) and part at (25,30) give target x 70-10-15=45 and
     * y 60-5-0=55.
     */
    void updateMove(boolean firstTime, boolean posLayout, Point eventPoint) {
        if (firstTime) {
            clearDragTargetEditPartsTable();
            dragTargetEditPartsForPositionLayout = posLayout;
            if (posLayout) {
                // Dragging over the layout area itself uses the nonvisual surface's position
                // layout; otherwise the layout of the edit part's target container is used.
                if (dragOverComponent instanceof IBMLayoutArea) {
                    dragTransformLayout = layoutArea.nonvisualSurface.posLayout;
                } else {
                    dragTransformLayout = (IBMLayoutManager) ((Container)Beans.getInstanceOf(((IBMEditPart)dragOverComponent).target, Container.class)).getLayout();
                }
            } else
            	dragEditPartsArray = IBMLayoutManagerHelper.mapFromGridBagConstraints((IBMEditPart) dragOverComponent, dragSourceAnchorEditPart, dragEditPartsArray);
        }
        if (posLayout) {
            // Skips identical points so the transform layer is not reset on every mouse event.
            if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
                dragLastPositionPoint.x = eventPoint.x;
                dragLastPositionPoint.y = eventPoint.y;
                for (int i = 0; i < dragEditPartsArray.length; i++)
                    dragEditPartsArray[i].targetBounds = new Rectangle(eventPoint.x - dragSourcePoint.x - (dragSourceAnchorShape.x - dragEditPartsArray[i].bounds.x), eventPoint.y - dragSourcePoint.y - (dragSourceAnchorShape.y - dragEditPartsArray[i].bounds.y), dragEditPartsArray[i].bounds.width, dragEditPartsArray[i].bounds.height);
                ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
            }
        }
    }

    /**
     * A paste always remaps the dragged parts through grid-bag constraints for the part under the
     * pointer.
     */
    void updatePaste() {

        clearDragTargetEditPartsTable();
        dragTargetEditPartsForPositionLayout = false;
        dragEditPartsArray = IBMLayoutManagerHelper.mapFromGridBagConstraints((IBMEditPart) dragOverComponent, dragSourceAnchorEditPart, dragEditPartsArray);

    }
    /**
     * Applies the pointer offset to the first vertex of a copy of each part's polygon, leaving the
     * original intact. Positions 1 and 5 move only y, 3 and 7 only x, and any other moves both.
     * Offset (8,-4) at position 3 adds 8 to x, and targetBounds becomes the copy's bounding box.
     */
    void updateResize(Point eventPoint) {
        if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
            dragLastPositionPoint.x = eventPoint.x;
            dragLastPositionPoint.y = eventPoint.y;
            Point offset = new Point(eventPoint.x - dragSourcePoint.x, eventPoint.y - dragSourcePoint.y);
            for (int i = 0; i < dragEditPartsArray.length; i++) {
                int[] xPoints = new int[dragEditPartsArray[i].poly.npoints];
                int[] yPoints = new int[dragEditPartsArray[i].poly.npoints];
                System.arraycopy(dragEditPartsArray[i].poly.xpoints, 0,  xPoints, 0, dragEditPartsArray[i].poly.npoints);
                System.arraycopy(dragEditPartsArray[i].poly.ypoints, 0,  yPoints, 0, dragEditPartsArray[i].poly.npoints);
                Polygon temp = new Polygon(xPoints, yPoints, dragEditPartsArray[i].poly.npoints);
                if (dragResizePosition == 1 || dragResizePosition == 5)
                    temp.ypoints[0] += offset.y;
                else
                    if (dragResizePosition == 3 || dragResizePosition == 7)
                        temp.xpoints[0] += offset.x;
                    else {
                        temp.xpoints[0] += offset.x;
                        temp.ypoints[0] += offset.y;
                    }
                dragEditPartsArray[i].targetBounds = temp.getBounds();
            }
            ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
        }
    }
    // Swipe Size
    void updateSwipeSize(Point eventPoint) {
        // The rectangle spans the anchor and the pointer in any direction. With anchor (100,100),
        // source (200,200) and event (180,230) it gives x 80, y 100, width 20, height 30; sizes
        // never drop below 1.
        if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
            dragLastPositionPoint.x = eventPoint.x;
            dragLastPositionPoint.y = eventPoint.y;

            dragEditPartsArray[0].targetBounds = new Rectangle((eventPoint.x < dragSourcePoint.x? dragSwipeAnchorPoint.x - (dragSourcePoint.x - eventPoint.x) : dragSwipeAnchorPoint.x),
                                                        (eventPoint.y < dragSourcePoint.y? dragSwipeAnchorPoint.y - (dragSourcePoint.y - eventPoint.y) : dragSwipeAnchorPoint.y),
                                                        Math.max(1, Math.abs(eventPoint.x - dragSourcePoint.x)),
                                                        Math.max(1, Math.abs(eventPoint.y - dragSourcePoint.y)));
            ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
        }
    }

    /**
     * Adds the working directory, file name and " - " in front of the product title when an app is
     * open.
     */
    void updateTitleBar() {
        String s = IBMBeanSupport.getString(IBMStrings.CompanyName) + " " + IBMBeanSupport.getString(IBMStrings.ProductTitle) + " " + IBMBeanSupport.getString(IBMStrings.ComposerTitle);
        if (!noOpenApp) {
            s = new StringBuffer(String.valueOf(workingDirName)).append(workingFileName).append(" ").append("-").append(" ").append(s).toString();
        }
        setTitle(s);
    }

    /**
     * Defaults are applied before the file <toolDirectory>/<BinDirectory>/<BaseToolFileName>.ini
     * is opened. If opening fails, a message box reply of DLG_OK continues construction on defaults
     * and any other reply exits; false is returned either way.
     */
    private boolean loadIniFile() {
        IBMPreferences.setToDefaults();
        FileInputStream fis; BufferedReader i;
        try {
            fis = new FileInputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolFileName).append(".ini").toString());
            i = new BufferedReader(new InputStreamReader(fis));
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = new StringBuffer(String.valueOf(IBMGlobals.BaseToolFileName)).append(".ini").toString();
            int rc = createMessageBox(IBMMessageBox.IniFileNotFound, IBMMessageBox.BUTTONS_OKCANCEL, args);
            if (rc == IBMGlobals.DLG_OK) {
                IBMPreferences.setToDefaults();
                continueConstructionAfterLoadingIniFile();
            } else {
                IBMSecurityManager.allowShutdown = true;
                System.exit(0);
            }
            return false;
        }
        // Reading happens outside the try, so only opening and closing are guarded.
        IBMPreferences.fromStream(i);
        try {
            fis.close();
        } catch (Exception e) {
            // A close failure returns false even though the preferences were already read.
            return false;
        }
        return true;
    }

    /**
     * Syncs the tool's settings into the preferences first, then writes them to the same .ini path
     * that loadIniFile reads; on failure a message box reply of DLG_YES exits, and any other reply
     * returns false.
     */
    boolean writeIniFile() {

        IBMPreferences.synchToTool();
            FileOutputStream fos;
        try {
            fos = new FileOutputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolFileName).append(".ini").toString());
            PrintWriter out = new PrintWriter(fos, true);
            IBMPreferences.toStream(out);
            out.close();
            fos.close();
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = new StringBuffer().append(IBMGlobals.BaseToolFileName).append(".ini").toString();
            int rc = createMessageBox(IBMMessageBox.ErrorWritingIniFile, IBMMessageBox.BUTTONS_YESNO, args);
            if (rc == IBMGlobals.DLG_YES) {
                IBMSecurityManager.allowShutdown = true;
                System.exit(0);
            }

            return false;
        }
        return true;
    }
    /**
     * Reads the save dialog's choice, which is null when cancelled. A trailing "*.*" is cut
     * together with the character before it, the name is trimmed, and ".app" is appended unless it
     * is quoted at both ends or already ends in ".app" (any case) or a quote: "report" becomes
     * "report.app".
     */
    public String checkSaveFilename() {
        String filename = saveFileDialog.getFile();
        if (filename != null) {
            if (filename.endsWith("*.*"))
                filename = filename.substring(0, filename.length() - 4);
        }
        if (filename != null) {
            filename = filename.trim();
            int len = filename.length();
            // if there are quotes at beginning and end, don't reappend the .app
            if (filename.charAt(0) != '"' || filename.charAt(len - 1) != '"') {
                if (!filename.toLowerCase().endsWith(".app".toLowerCase()) && !filename.toLowerCase().endsWith("\"".toLowerCase())) {
                    filename = filename + ".app";
                }
                if (filename.endsWith("*.*"))
                    filename = filename.substring(filename.length() - ("*.*".length() - 1), 0);
            }
        }
        return filename;
    }

    /**
     * An AWT FileDialog is modal, so setVisible returns only after the user closes it and
     * checkOpenFilename can read the result right away.
     */
    public void showOpenDialog() {
        openFileDialog.setFile("*.app");
        openFileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
        openFileDialog.setVisible(true);
    }

    /**
     * Returns null on cancel. Surrounding quotes are stripped first, then ".app" is appended with
     * a case-sensitive test: "\"my app\"" becomes "my app.app".
     */
    public String checkOpenFilename() {
        String filename = openFileDialog.getFile();
        if (filename != null) {
            if (filename.endsWith("*.*"))
                filename = filename.substring(0, filename.length() - 4);
        }
        if (filename != null) {
            filename = filename.trim();       //strip lead/trailing blanks.
            int len = filename.length();
            if (filename.charAt(0) == '"' && filename.charAt(len - 1) == '"')
                filename = filename.substring(1, len - 1);
            if (!(filename.endsWith(".app") || filename.endsWith("\""))) {
                filename = filename + ".app";
            }
        }
        return filename;
    }
    /**
     * Unsaved changes route the open through askSaveQuestion with opening set; otherwise the open
     * dialog is shown at once.
     */
    public void openAppFromToolbar() {
        if (changed && !noOpenApp) {
            opening = true;
            askSaveQuestion();
        } else {
            openMeApp(null);
        }
    }

    /**
     * Passing null shows the open dialog; otherwise the given path is used, with its absolute
     * parent plus a separator as the directory, so "demo.app" run from /work opens
     * "/work/demo.app". Returns true only when the app loaded; cancel and failure return false.
     */
    public boolean openMeApp(String filetoopen) {
        // Temp play files of the current working file are removed before anything else, even if
        // the open is then cancelled.
        deleteOldTempPlayFiles(workingFileName);
        String filename = null;
        if (filetoopen == null) {
            showOpenDialog();
            filename = checkOpenFilename();
        } else {
            // Only the name: dirname below holds the directory, so a path is not given twice.
            filename = new File(filetoopen).getName();
        }

        String dirname = null;
        if (filetoopen == null) {
            dirname = openFileDialog.getDirectory();
            if (filename != null)
                IBMBeanSupport.lastSavedDirectory = openFileDialog.getDirectory();
        } else {
            try {
                File f = new File(filetoopen);
                f = new File(f.getAbsolutePath());
                dirname = new StringBuffer(String.valueOf(f.getParent())).append(File.separator).toString();
            } catch (Exception ex) {
                dirname = "";
            }
        }

        if (filename != null) {
            if (IBMOpenSaveFile.openApp(new StringBuffer(String.valueOf(dirname)).append(filename).toString())) {
                untitled = false;
                workingFileName = filename;
                workingDirName = dirname;
                updateTitleBar();
                return true;
            } else {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
                int rc = createMessageBox(IBMMessageBox.CouldNotCreateTempFile, IBMMessageBox.BUTTONS_CANCEL, msgArgs);
                // On reply DLG_CANCEL, startup continues without an initial file, or a new app is
                // created from the first entry of apps.
                if (rc == IBMGlobals.DLG_CANCEL) {
                    if (openingAtStartup) {
                        continueConstructionAfterOpeningInitialFile(false);
                    } else {
                        newApp(apps[0]);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reply DLG_YES builds (saves) the app and then runs the pending operation, DLG_NO runs it
     * without saving, and DLG_CANCEL, or a save that does not happen, cancels by clearing every
     * pending flag.
     */
    public void askSaveQuestion() {
        Object[] msgArgs = new Object[1];
        msgArgs[0] = workingFileName;
        int answer = createMessageBox(IBMMessageBox.SaveChanges, IBMMessageBox.BUTTONS_YESNOCANCEL, msgArgs);
        if (answer == IBMGlobals.DLG_YES && buildApp(true, null, false)) {
            chooseOperation();
        } else if (answer == IBMGlobals.DLG_NO) {
            chooseOperation();
        } else if (answer == IBMGlobals.DLG_CANCEL || answer == IBMGlobals.DLG_YES) {
            opening = openingAtStartup = running = publishing = closing = exiting = newing = newingFromToolbar = newingWithWizard = false;
        }
    }
    /**
     * Does anything only when an app is open, and always returns true.
     */
    public boolean closeApp() {
        if (!noOpenApp) {

            deleteOldTempPlayFiles(workingFileName);
            layoutArea.removeApp();
            updateTitleBar();
        }
        return true;
    }
    /**
     * Returns true whether it asks the save question or goes straight to publishing.
     */
    public boolean publishAppFromToolbar() {
        if (changed && !noOpenApp) {
            publishing = true;
            askSaveQuestion();
        } else {
            return finishPublishApp();
        }
        return true;
    }

    /**
     * Text before the first dot names the output: "shop.app" becomes "shop", published under the
     * tool's publish directory. A name without a dot publishes into a folder of that name in the
     * working directory. All windows are disabled once the customizer is shown.
     */
    public boolean finishPublishApp() {
        publishApp = true;

        String noAppSuffixFilename = null;
        int loc = workingFileName.indexOf(".");
        if (loc > -1) {
            publishDir = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.PublishDirectory).toString();
            noAppSuffixFilename = workingFileName.substring(0, loc);
        } else {
            publishDir = new StringBuffer(String.valueOf(workingDirName)).append(workingFileName).append(File.separator).toString();
            noAppSuffixFilename = workingFileName;
        }

        pc = new IBMPublishCustomizer(this, noAppSuffixFilename, publishDir);
        pc.setVisible(true);
        IBMUtil.disableAllWindows();

        return true;
    }

    /**
     * Does nothing before the status bar exists; a null message shows the Ready string.
     */
    public void updateStatusBar(String message, int severity) {
        if (statusBar != null) {
            if (message != null) {
                statusBar.setMessage(message);
            } else
                statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
        }
    }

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
		// Only when the return value equals DLG_OK is bean info updated and the restart message
		// shown.
		if(beanWizard.getReturnValue() == IBMGlobals.DLG_OK) {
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
				IBMMessageBox.BUTTONS_OK,
				IBMMessageBox.ICON_WARNING,
				messageArgs);
			}
		beanWizard = null;
		}

	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}

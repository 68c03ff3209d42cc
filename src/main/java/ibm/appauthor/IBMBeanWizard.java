/*
 * Runs a modal, tabbed wizard that loads a bean class, lets the user edit how it appears and
 * behaves, and saves the result as bean-info data. The welcome page's choice decides the path:
 * import a class, modify a palette bean, or just copy a jar into the beans directory. Reading the
 * welcome page starts a background thread (run) that finds the class on the class path,
 * introspects it into ibmBeanInfo, lists the jar into jarContents and refreshes every page. Each
 * page has refresh methods that push ibmBeanInfo into widgets and read methods that pull edits
 * back; pageAboutToTurn reads the page being left and can veto the turn. On finish, ok validates
 * names and collects the checked dependencies, and the static createUpdateBMI writes a .bid entry
 * and a .properties entry into a .bmi archive. The state shared by all of this is ibmBeanInfo,
 * jarRW, jarModified and the lastSelected index fields, which record the list row the editing
 * widgets currently show.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The dialog listens for its own focus, action, item, text and notebook events, and it is also the
 * Runnable of the import thread. Every widget registers `this`, so each handler tells controls
 * apart by comparing the event source by identity against the fields below.
 */
public class IBMBeanWizard
             extends IBMWizardDialog
             implements Runnable,
                        FocusListener,
                        ActionListener,
                        ItemListener,
                        IBMNotebookListener,
                        TextListener
{
    // welcome page stuff
    protected List paletteBeanList;       // bean names when modifying an existing bean
    /**
     * This radio button and the two below share one CheckboxGroup built in addWelcomePage, so only
     * one is on at a time. readWelcomePage, ok and updateTabsWhenClassNameChanged each branch on
     * which one is set.
     */
    protected Checkbox modifyExistingBeanRadioButton;
    protected Checkbox importNewBeanRadioButton;
    /**
     * When this button is on, finishing only copies the chosen jar file into the beans directory
     * and sets ibmBeanInfo to null, so main writes no bean info.
     */
    protected Checkbox copyJarRadioButton;
    protected TextField classNameTextField;
    protected TextField jarNameTextField;
    protected Button findJarButton;
    /**
     * Loaded once in addWelcomePage and reused by addFinishPage, so the welcome page must be built
     * first; destroy flushes it.
     */
    protected Image wizardSplashImage;
    protected Label welcomeStatusLine;
    /**
     * Shown only while run is importing a class. It starts hidden unless the constructor received
     * a bean name.
     */
    protected IBMAnimation progressAnimation;
    protected Panel welcomeProgressPanel;

    // palette page stuff
    protected TextField beanDisplayNameTextField;
    protected TextField defaultCategoryTextField;
    protected Checkbox beanAcceptsChildrenCheckbox;
    protected IBMButton findIconButton;
    protected IBMImage iconPreview;
    protected List iconClipartList;
    protected TextField beanDescriptionTextField;
    protected Label paletteStatusLine;
    /**
     * Holds the image last shown in iconPreview. loadPreviewIcon flushes it when a new image
     * replaces it.
     */
    protected Image currentPartIconImage;

    // applet page stuff
    protected Checkbox advancedAppletSettingsCheckbox;
    protected IBMButton addAppletParameterButton;
    protected IBMButton editAppletParameterButton;
    protected IBMButton removeAppletParameterButton;
    protected Label appletStatusLine;
    protected IBMChecklist appletChecklist;


    // actions page stuff
    protected TextField actionNameTextField;
    protected TextField paramNameTextField;
    protected IBMChecklist actionsChecklist;
    protected List actionParameterList;
    protected Button makeDefaultActionButton;
    protected TextField actionDescriptionTextField;
    protected Label actionStatusLine;
    protected Label defaultActionLabel;
    /**
     * Row of actionsChecklist whose values the name and description fields currently show; -1
     * means no row. Handlers write the fields back into this descriptor before loading a new row,
     * so edits land on the row they were typed for.
     */
    protected int lastSelectedActionIndex = -1;
    /**
     * Parameter row of the current action whose display name sits in paramNameTextField; it is
     * reset to 0 whenever a new action is shown.
     */
    protected int lastSelectedActionParameterIndex = -1;

    // properties page stuff
    protected int lastSelectedPropertyIndex = -1;
    protected Hashtable setterHashtable;
    protected Hashtable getterHashtable;
    protected TextField propertyNameTextField;
    protected IBMChecklist propertiesChecklist;
    protected Choice getterChoice;
    protected Choice setterChoice;
    protected Checkbox propertyVisibleInConnectorCheckbox;
    protected Checkbox propertyVisibleInPropertiesPageCheckbox;
    protected TextField customPropertyEditorTextField;
    protected Button newPropertyButton;
    protected Button makeDefaultPropertyButton;
    protected IBMRequesterDialog newPropertyDialog;
    protected TextField propertyDescriptionTextField;
    protected Label propertyStatusLine;
    protected Label defaultPropertyLabel;

    // events page stuff
    protected int lastSelectedEventIndex = -1;
    protected IBMChecklist eventsChecklist;
    protected TextField eventNameTextField;
    protected IBMRequesterDialog newEventDialog;
    protected Button makeDefaultEventButton;
    protected TextField eventDescriptionTextField;
    protected Label eventStatusLine;
    protected Label defaultEventLabel;

    // publish page stuff
    protected IBMChecklist jarContentsChecklist;
    protected Label publishStatusLine;
    protected IBMButton addClassNameButton;
    protected IBMButton addFileNameButton;
    protected IBMButton renameFileButton;
    protected IBMButton removeFileButton;
    protected IBMButton useAllDependenciesButton;
    protected IBMButton useNoDependenciesButton;
    /**
     * Index into ibmBeanInfo.jarContents used by rename and remove. refreshPublishPage sorts
     * jarContents before building the rows, so checklist row i and vector element i are the same
     * entry.
     */
    protected int lastSelectedJarContentsIndex = -1;

    // migrate page stuff
    protected Label migrateStatusLine;
    protected IBMChecklist previousBeanNamesChecklist;
    protected IBMButton addPreviousBeanNameButton;
    protected IBMButton removePreviousBeanNameButton;
    protected Checkbox actionsRadioButton;
    protected Checkbox propertiesRadioButton;
    protected Checkbox eventsRadioButton;
    protected IBMChecklist migrateInfoChecklist;
    protected IBMButton addMigrateInfoButton;
    protected IBMButton editMigrateInfoButton;
    protected IBMButton removeMigrateInfoButton;

    // wizard page indices
    protected static final int WELCOME_PAGE = 0;
    protected static final int PALETTE_PAGE = 1;
    protected static final int APPLET_PAGE = 2;
    protected static final int ACTIONS_PAGE = 3;
    protected static final int PROPERTIES_PAGE = 4;
    protected static final int EVENTS_PAGE = 5;
    protected static final int PUBLISH_PAGE = 6;
    protected static final int MIGRATE_PAGE = 7;
    protected static final int FINISH_PAGE = 8;
    /**
     * Set only by main, when the wizard runs outside the composer.
     */
    protected static boolean runningStandAlone;
    
    /**
     * Every layout constraint in this class points at this one shared Insets instance. Indented
     * variants are therefore built as new Insets objects rather than by editing it.
     */
    protected static Insets defaultInsets = new Insets(3, 5, 3, 5);
    /**
     * Maps each widget to its help sentence. focusGained looks up the focused component here and
     * shows the text on the status lines.
     */
    protected Hashtable statusText = new Hashtable();
    /**
     * Set by spawnImportThread and cleared at the end of run.
     */
    protected Thread importThread;
    /**
     * The sorted palette items. paletteBeanList row i shows element i, so readWelcomePage indexes
     * this vector with the list's selected index. When it stays null, the modify option is
     * disabled.
     */
    protected Vector paletteItems;
    protected boolean autoImport = false;
    /**
     * Target page of the most recent turn attempt. After an import, run moves to this page if it
     * is still enabled. It starts at the palette page.
     */
    protected int lastAboutToTurnIndex = 1;
    /**
     * Set whenever the jar held in jarRW is changed. ok calls jarRW.finish only when this is true.
     */
    protected boolean jarModified = false;

    /**
     * The bean data being edited. It is null until an import succeeds and null again after a
     * copy-jar finish; main writes a .bmi only when it is non-null.
     */
    IBMBeanInfo      ibmBeanInfo;
    /**
     * Jar name relative to the beans directory; run and computeNewJarFileName add the directory in
     * front.
     */
    String           jarFileName;
    /**
     * Reads and writes the bean's jar in the beans directory. It is null when the bean has no jar,
     * and then the publish page shows no contents and its add buttons are off.
     */
    IBMJarReaderWriter jarRW;
    /**
     * Fully qualified name of the class being edited; when it is null, run does nothing.
     */
    String           beanName;
    
    /**
     * Returns a fixed notice string.
     */
    public static String copyright() {
        return "Copyright 1996,1997 IBM Corp.";
    }
    
    /**
     * Starts the wizard outside the composer. One argument is taken as the class name, two as the
     * class name and jar name; with any other count the welcome page opens empty. After the modal
     * dialog closes, the bean info is saved if the user finished, and the process exits.
     */
    public static void main(String[] args)
    {
        String jarName = null;
        String className = null;
        
        // The tool directory must be known before the dialog is built, because the beans, clipart
        // and .bmi paths are all made from it.
        IBMGlobals.toolDirectory = IBMUtil.findToolDirectory();
        
        runningStandAlone = true;
        
        if (args.length == 1) {
            className = args[0];
        } else if (args.length == 2) {
            className = args[0];
            jarName = args[1];
        }
        
        // setVisible on this modal dialog blocks until the wizard closes, so getReturnValue below
        // reflects how the user left it.
        IBMBeanWizard wizard = new IBMBeanWizard(new Frame(), className, jarName);
        wizard.setVisible(true);
        
        // a jar only copied into the beans directory has no bean info to write
        if (wizard.getReturnValue() == IBMGlobals.DLG_OK && wizard.ibmBeanInfo != null) {
            // A null progress dialog is allowed; the writer only reports progress when one is
            // given.
            createUpdateBMI(wizard.ibmBeanInfo, null, new Frame());
        }
        
        IBMSecurityManager.allowShutdown = true;
        System.exit(0);
    }
    
    /**
     * Picks the .bmi archive in the beans directory, writes the bean's entries into it, and
     * commits them with rw.finish only when writing succeeded. A nonzero result from finish is
     * reported as a file error and turns the result false.
     */
    public static boolean createUpdateBMI(IBMBeanInfo bi, IBMProgressDialog pd, Frame parent)
    {
        String bmiLocalFileName;
        if (bi.jarFile == null) {
            // A bean that has no jar goes into the shared JavaPackages.bmi archive.
            bmiLocalFileName = "JavaPackages" + ".bmi";
        } else {
            // Drops the last four characters, taken to be ".jar", from the jar name: "widgets.jar"
            // becomes "widgets.bmi".
            bmiLocalFileName = bi.jarFile.substring(0, bi.jarFile.length() - ".jar".length()) + ".bmi";
        }
        String bmiFileName = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BeansDirectory + File.separator + bmiLocalFileName;
        
        IBMJarReaderWriter rw = new IBMJarReaderWriter(bmiFileName, false, false);
        
        // The entry name comes from the class name with dots turned into slashes: "pkg.Gauge"
        // becomes "pkg/Gauge.bid".
        String fileName = bi.getBeanDescriptor().getName().replace('.', '/');
        fileName = fileName + ".bid";
        boolean success = createUpdateBMI(bi, rw, fileName, pd, parent);
        
        if (success) {
            if (rw.finish() != 0) {
                Object[] args = new Object[1];
                args[0] = fileName;
                IBMMessageBox.CreateMessageBox(parent, true, IBMMessageBox.FileIOError, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                success = false;
            }
        }
        
        return success;
    }
    
    /**
     * Writes the .bid entry, and then, only if that worked, a .properties entry holding the bean's
     * localizable strings. Each entry is backed up before writing and restored if writing throws.
     * The caller must commit rw afterwards. Progress is set to 100 whether or not the writes
     * succeeded.
     */
    public static boolean createUpdateBMI(IBMBeanInfo bi, IBMJarReaderWriter rw, String fileName, IBMProgressDialog pd, Frame parent) {
        Object[] args = null;
        String str = null;
        Vector propertyNames = new Vector();
        Object handle = null;
        boolean success = true;
        
        // This changes bi in place: unchecked actions and properties are dropped before the data
        // is serialized.
        cleanupBeanInfo(bi);
        
        // write the .bid file
        try {
            // back up the entry... if there's an exception, we'll restore it
            handle = rw.backup(fileName);
            BufferedOutputStream bos = rw.addFile(fileName);
            DataOutputStream dataOut = new DataOutputStream(bos);
            // Besides writing the binary data, this fills propertyNames with String arrays, which
            // the .properties step below turns into key and value lines.
            IBMBIDFile.writeBeanInfoDataToStream(dataOut, bi, propertyNames, pd);
            dataOut.flush();
            dataOut.close();
        } catch (Exception e) {
            success = false;
            args = new Object[1];
            args[0] = fileName;
            IBMMessageBox.CreateMessageBox(parent, true, IBMMessageBox.FileIOError, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
            e.printStackTrace();
            // The handle is null when backup itself threw, and then there is nothing to restore.
            if (handle != null) {
                rw.restore(fileName, handle);
            }
        }
        
        if (success) {
            String locale = "";
            try {
                // The locale suffix is appended after the ".bid" name. An empty locale gives
                // "pkg/Gauge.bid.properties"; a locale "fr" gives "pkg/Gauge.bid_fr.properties".
                locale = IBMBIDFile.getBestLocaleString(fileName, rw);
                if (!locale.equals("")) {
                    locale = "_" + locale;
                }
                
                // back up the entry... if there's an exception, we'll restore it
                handle = rw.backup(fileName + locale + ".properties");
                BufferedOutputStream bos = rw.addFile(fileName + locale + ".properties");
                IBMUnicode2AsciiWriter propertyWriter = new IBMUnicode2AsciiWriter(bos);
                
                args = new Object[2];
                args[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
                // The header line includes the product title and the current date and time,
                // formatted for the default locale.
                args[1] = DateFormat.getDateTimeInstance().format(new Date());
                str = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.PropGen1), args);
                propertyWriter.println("# " + str);
                propertyWriter.println("#");
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen2));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen3));
                propertyWriter.println("#");
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen4));
                propertyWriter.println("#");
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen5));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen6));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen7));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen8));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen9));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen10));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen11));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen11A));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen12));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen13));
                propertyWriter.println("#");
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen14));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen15));
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen16));
                propertyWriter.println("#");
                propertyWriter.println("# " + IBMBeanSupport.getString(IBMStrings.PropGen17));
                propertyWriter.println("#");
                
                // Each element is a String array of alternating keys and values. {"a","1","b","2"}
                // prints "a = 1" and "b = 2" followed by a "#" separator, so every array needs an
                // even length.
                for (int i=0; i<propertyNames.size(); i++) {
                    String pair[] = (String[]) propertyNames.elementAt(i);
                    int j=0;
                    while (j < pair.length) {
                        // Java evaluates operands left to right, so the first pair[j++] reads the
                        // key and the second reads the value, and j advances by two each time.
                        propertyWriter.println(pair[j++] + " " + "=" + " " + pair[j++]);
                    }
                    propertyWriter.println("#");
                }
                
                // The file ends with a bare "#" and no trailing newline.
                propertyWriter.print("#");
                propertyWriter.flush();
                propertyWriter.close();
            } catch (Exception e) {
                success = false; 
                args = new Object[1];
                args[0] = fileName + locale + ".properties";
                IBMMessageBox.CreateMessageBox(parent, true, IBMMessageBox.FileIOError, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);

                e.printStackTrace();
                if (handle != null) {
                    rw.restore(fileName + locale + ".properties", handle);
                }
            }
        }
        
        if (pd != null) {
            pd.percentComplete(100);
        }
        
        return success;
    }

    /**
     * Removes unchecked actions and properties from bi and then corrects the two default indexes.
     * Event descriptors are left untouched. The default descriptors are captured by reference
     * before filtering, and their new positions are found by identity afterwards.
     */
    static public void cleanupBeanInfo(IBMBeanInfo bi)
    {
        MethodDescriptor defaultAction = null;
        PropertyDescriptor defaultProperty = null;
        
        // A negative index means there is no default, and the captured reference stays null.
        if (bi.defaultActionIndex >= 0) {
            defaultAction = (MethodDescriptor) bi.methodDescriptors[bi.defaultActionIndex];
        }
        if (bi.defaultPropertyIndex >= 0) {
            defaultProperty = (PropertyDescriptor) bi.propertyDescriptors[bi.defaultPropertyIndex];
        }
        
        // The Class objects are cached lazily so that the filtered array has the right component
        // type and the cast to MethodDescriptor[] or PropertyDescriptor[] succeeds.
        bi.methodDescriptors = (MethodDescriptor[]) removeUncheckedFeatures(bi.methodDescriptors, (methodDescriptorClass != null) ? methodDescriptorClass : (methodDescriptorClass = classForName("java.beans.MethodDescriptor")));
        
        bi.propertyDescriptors = (PropertyDescriptor[]) removeUncheckedFeatures(bi.propertyDescriptors, (propertyDescriptorClass != null) ? propertyDescriptorClass : (propertyDescriptorClass = classForName("java.beans.PropertyDescriptor")));
        
        // update bi.defaultActionIndex and bi.defaultPropertyIndex to be accurate
        for (int i=0; i<bi.methodDescriptors.length; i++) {
            if (bi.methodDescriptors[i] == defaultAction) {
                bi.defaultActionIndex = i;
            }
        }
        for (int i=0; i<bi.propertyDescriptors.length; i++) {
            if (bi.propertyDescriptors[i] == defaultProperty) {
                bi.defaultPropertyIndex = i;
            }
        }
    }
    
    /**
     * Works in two passes: it counts the checked features, allocates an array of exactly that
     * length, then copies the checked ones in their original order. For [a checked, b unchecked, c
     * checked] the result is [a, c].
     */
    static FeatureDescriptor[] removeUncheckedFeatures(FeatureDescriptor[] features, Class clazz) {
        int i;
        FeatureDescriptor[] newFeatures = null;
        
        int numOfChecked = 0;
        for (i=0; i<features.length; i++) {
            if (IBMUtil.getBooleanFeatureAttribute(features[i], IBMGlobals.FeatureChecked)) {
                numOfChecked++;
            }
        }
        
        try {
            // Array.newInstance creates an array whose runtime type is clazz[], not
            // FeatureDescriptor[], which is what lets callers cast the result down.
            newFeatures = (FeatureDescriptor[])Array.newInstance(clazz, numOfChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        int index = 0;
        for (i=0; i<features.length; i++) {
            if (IBMUtil.getBooleanFeatureAttribute(features[i], IBMGlobals.FeatureChecked)) {
                newFeatures[index] = features[i];
                index++;
            }
        }
        
        return newFeatures;
    }
    
    /**
     * Opens the wizard with no preset class or jar.
     */
    public IBMBeanWizard(Frame parent)
    {
        this(parent, null, null);
    }

    /**
     * Builds all nine pages in index order, sets the welcome-page widgets, then centers the
     * dialog. When both names are given, the bean-to-jar pair is recorded in the shared
     * beanNameToJar table, where readWelcomePage looks up the jar for a chosen palette bean.
     */
    public IBMBeanWizard(Frame parent, String beanName, String jarName)
    {
        super(parent, IBMBeanSupport.getString(IBMStrings.NewPartTitle), true, 12, 1);
        
        if (beanName != null && jarName != null) {
            // The shared table is created on first use here, because the palette may never have
            // filled it.
            if (IBMPartsPalette.beanNameToJar == null) {
                IBMPartsPalette.beanNameToJar = new Hashtable();
            }
            IBMPartsPalette.beanNameToJar.put(beanName, jarName);
        }
        
        // the beans directory is prepended when the jar is opened
        jarFileName = jarName;
        this.beanName = beanName;
        
        // The call order fixes each page's notebook position and must match WELCOME_PAGE through
        // FINISH_PAGE.
        addWelcomePage();
        addPalettePage();
        addAppletPage();
        addActionsPage();
        addPropertiesPage();
        addEventsPage();
        addPublishPage();
        addMigratePage();
        addFinishPage();
        
        // Finish stays off on the welcome page; pageTurned turns it on for any later page.
        finishButton.setEnabled(false);
        
        initialize();
        // Enables only the controls that belong to the selected radio button and sets the Next,
        // Finish and tab states to match.
        updateWelcomePage();
        
        
        // center on the screen
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Rectangle frameSize = getBounds();
        Dimension screenSize = toolkit.getScreenSize();
        // Example: a 1024×768 screen and a 600×400 dialog put the top-left corner at (212, 184).
        setBounds((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, frameSize.width, frameSize.height);
        setResizable(true);

        // When a class was named, the wizard opens straight on the palette page instead of the
        // welcome page.
        if (this.beanName != null) {
            wizardNotebook.moveToPage(PALETTE_PAGE);
        }
    }
    
    /**
     * Builds the first page. Column 0 holds the splash image across rows 1–7. Columns 1–2 hold the
     * three choices, each with its input indented underneath: import a class (rows 2–3), copy a
     * jar (rows 4–5), modify a palette bean (rows 6–7). Row 8 holds the status line and the
     * progress animation. All three radio buttons join one CheckboxGroup, and a starting choice is
     * set from the constructor's names.
     */
    protected void addWelcomePage()
    {
        Label temp;
        CheckboxGroup cbg = new CheckboxGroup();
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.WEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        temp = new Label();
        // An empty label in row 0 spans all three columns as top padding.
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, temp, 0, 0, 3, 1);
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        gbconstraints.fill = gbconstraints.NONE;
        
        wizardSplashImage = IBMUtil.getImage(IBMGlobals.wizard);
        IBMImage wizardImage = new IBMImage(wizardSplashImage);
        wizardImage.setPressedLook(true);
        // The image spans rows 1 through 7 in column 0, with fill NONE so it keeps its natural
        // size.
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, wizardImage, 0, 1, 1, 7);

        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        Object[] args = new Object[1];
        args[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
        String welcomeMessage = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartWelcome), args);
        IBMMultiLineLabel welcomeLabel = new IBMMultiLineLabel(welcomeMessage);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, welcomeLabel, 1, 1, 2, 1);

        
        gbconstraints.weightx = 100.0;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        // The extra 20 pixels of left inset indent the input field under its radio button.
        gbconstraints.insets = new Insets(defaultInsets.top, defaultInsets.left + 20, defaultInsets.bottom, defaultInsets.right);
        classNameTextField = new TextField();
        classNameTextField.addFocusListener(this);
        classNameTextField.addActionListener(this);
        classNameTextField.addTextListener(this);
        statusText.put(classNameTextField, IBMBeanSupport.getString(IBMStrings.NewBeanClassStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, classNameTextField, 1, 3, 2, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.insets = defaultInsets;
        // Each radio button is created off; the code after the palette scan turns exactly one of
        // them on.
        copyJarRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.AddJar), cbg, false);
        copyJarRadioButton.addFocusListener(this);
        copyJarRadioButton.addItemListener(this);
        statusText.put(copyJarRadioButton, IBMBeanSupport.getString(IBMStrings.AddJarStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, copyJarRadioButton, 1, 4, 2, 1);

        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.insets = new Insets(defaultInsets.top, defaultInsets.left + 20, defaultInsets.bottom, 0);
        jarNameTextField = new TextField();
        jarNameTextField.addFocusListener(this);
        jarNameTextField.addActionListener(this);
        jarNameTextField.addTextListener(this);
        statusText.put(jarNameTextField, IBMBeanSupport.getString(IBMStrings.JarNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, jarNameTextField, 1, 5, 1, 1);
        
        gbconstraints.weightx = 0.0;
        gbconstraints.insets = defaultInsets;
        findJarButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
        findJarButton.addFocusListener(this);
        findJarButton.addActionListener(this);
        statusText.put(findJarButton, IBMBeanSupport.getString(IBMStrings.FindJarStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, findJarButton, 2, 5, 1, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 100.0;
        modifyExistingBeanRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.CustomizeBean), cbg, false);
        modifyExistingBeanRadioButton.addFocusListener(this);
        modifyExistingBeanRadioButton.addItemListener(this);
        statusText.put(modifyExistingBeanRadioButton, IBMBeanSupport.getString(IBMStrings.CustomizeBeanStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, modifyExistingBeanRadioButton, 1, 6, 2, 1);
        
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.insets = new Insets(defaultInsets.top, defaultInsets.left + 20, defaultInsets.bottom, defaultInsets.right);
        paletteBeanList = new List(3);
        paletteBeanList.addFocusListener(this);
        paletteBeanList.addActionListener(this);
        statusText.put(paletteBeanList, IBMBeanSupport.getString(IBMStrings.BeanListStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, paletteBeanList, 1, 7, 2, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.insets = defaultInsets;
        importNewBeanRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.CreateNewBean), cbg, false);
        importNewBeanRadioButton.addFocusListener(this);
        importNewBeanRadioButton.addItemListener(this);
        statusText.put(importNewBeanRadioButton, IBMBeanSupport.getString(IBMStrings.CreateNewBeanStatus));
        // Although it is created last, gridy 2 places this button above the other two choices.
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, importNewBeanRadioButton, 1, 2, 2, 1);

        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        welcomeProgressPanel = new Panel();
        welcomeProgressPanel.setLayout(new BorderLayout());
        // The progress panel takes row 8: the status text sits in the center and the animation on
        // the west side.
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, welcomeProgressPanel, 0, 8, 2, 1);
        welcomeStatusLine = new Label();
        welcomeProgressPanel.add("Center", welcomeStatusLine);
        progressAnimation = new IBMAnimation();
        Vector progressImages = new Vector();
        progressImages.addElement(IBMUtil.getImage(IBMGlobals.prog1));
        progressImages.addElement(IBMUtil.getImage(IBMGlobals.prog2));
        progressImages.addElement(IBMUtil.getImage(IBMGlobals.prog3));
        progressImages.addElement(IBMUtil.getImage(IBMGlobals.prog4));
        progressAnimation.setImages(progressImages);
        progressAnimation.setFramesPerSecond(6);
        // The animation is hidden when no class is preset; run makes it visible during an import.
        if (beanName == null) {
            progressAnimation.setVisible(false);
        }
        welcomeProgressPanel.add("West", progressAnimation);

        // Only inside the composer with a parts palette: every category vector is flattened into
        // one list, sorted, and shown in the same order, so list row i names paletteItems element
        // i.
        if (IBMGlobals.composer != null && IBMComposer.partsPalette != null) {
            paletteItems = new Vector();
            Enumeration e = IBMPartsPalette.categories.elements();
            while (e.hasMoreElements()) {
                Vector tempList = (Vector) e.nextElement();
                for (int i=0; i<tempList.size(); i++) {
                    paletteItems.addElement(tempList.elementAt(i));
                }
            }
            IBMUtil.sortCollection(paletteItems, null, 0);

            for (int i=0; i<paletteItems.size(); i++) {
                paletteBeanList.add(((IBMPaletteItem) paletteItems.elementAt(i)).displayName);
            }
        }
        
        // With both a class and a jar given, paletteItems becomes a single item for that bean and
        // the modify choice is selected.
        if (jarFileName != null && beanName != null) {
            // add this class to palette items list, and select it
            IBMPaletteItem item = new IBMPaletteItem();
            item.name = beanName;
            item.displayName = beanName;
            paletteItems = new Vector();
            paletteItems.addElement(item);
            paletteBeanList.add(item.displayName);
            modifyExistingBeanRadioButton.setState(true);
        } else if (beanName != null) {
            classNameTextField.setText(beanName);
            importNewBeanRadioButton.setState(true);
        } else {
            importNewBeanRadioButton.setState(true);
        }
        
        
        // Without palette items there is nothing to modify, so that choice and its list are
        // disabled.
        if (paletteItems == null) {
            modifyExistingBeanRadioButton.setEnabled(false);
            paletteBeanList.setEnabled(false);
        }
        
        addCard(IBMBeanSupport.getString(IBMStrings.WelcomeTab), page);
    }
    
    /**
     * Builds the palette page. Column 0 holds the right-aligned labels, the icon preview and the
     * Browse button. Column 1 holds the display name, description and category fields, the
     * accepts-children checkbox, and a clipart list spanning two rows beside the preview.
     */
    protected void addPalettePage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PaletteMessage)), 0, 0, 2, 1);
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PartName), Label.RIGHT), 0, 1, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Description), Label.RIGHT), 0, 2, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.DefaultCategory), Label.RIGHT), 0, 3, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 0, 4, 1, 1);

        // BOTH lets the preview grow in both directions with its grid cell.
        gbconstraints.fill = gbconstraints.BOTH;
        iconPreview = new IBMImage();
        iconPreview.setScale(false);
        iconPreview.setPressedLook(true);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, iconPreview, 0, 5, 1, 1);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 0.0;
        findIconButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
        findIconButton.addFocusListener(this);
        findIconButton.addActionListener(this);
        statusText.put(findIconButton, IBMBeanSupport.getString(IBMStrings.FindIconStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, findIconButton, 0, 6, 1, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        beanDisplayNameTextField = new TextField();
        beanDisplayNameTextField.addFocusListener(this);
        statusText.put(beanDisplayNameTextField, IBMBeanSupport.getString(IBMStrings.PartNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, beanDisplayNameTextField, 1, 1, 1, 1);
        
        beanDescriptionTextField = new TextField();
        beanDescriptionTextField.addFocusListener(this);
        statusText.put(beanDescriptionTextField, IBMBeanSupport.getString(IBMStrings.BeanDescriptionStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, beanDescriptionTextField, 1, 2, 1, 1);
        
        defaultCategoryTextField = new TextField();
        defaultCategoryTextField.addFocusListener(this);
        statusText.put(defaultCategoryTextField, IBMBeanSupport.getString(IBMStrings.DefaultCategoryStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, defaultCategoryTextField, 1, 3, 1, 1);

        beanAcceptsChildrenCheckbox = new Checkbox(IBMBeanSupport.getString(IBMStrings.PartAcceptsChildren));
        beanAcceptsChildrenCheckbox.addFocusListener(this);
        statusText.put(beanAcceptsChildrenCheckbox, IBMBeanSupport.getString(IBMStrings.PartAcceptsChildrenStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, beanAcceptsChildrenCheckbox, 1, 4, 1, 1);
        
        gbconstraints.fill = gbconstraints.BOTH;
        // A single-selection list showing eight rows; picking a row loads that icon into the
        // preview through itemStateChanged.
        iconClipartList = new List(8, false);
        iconClipartList.addFocusListener(this);
        iconClipartList.addItemListener(this);
        statusText.put(iconClipartList, IBMBeanSupport.getString(IBMStrings.IconPreviewStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, iconClipartList, 1, 5, 1, 2);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.insets = defaultInsets;
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        paletteStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, paletteStatusLine, 0, 7, 2, 1);

        addCard(IBMBeanSupport.getString(IBMStrings.PaletteTab), page);
    }

    
    /**
     * Builds the applet page: a three-column table of parameter name, value and description, an
     * advanced checkbox, and Add, Edit and Remove buttons. The table is filled by
     * refreshAppletPage and changed immediately by the button handlers, so this page has nothing
     * to read back.
     */
    protected void addAppletPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.AppletMessage)), 0, 0, 4, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.anchor = gbconstraints.CENTER;
        gbconstraints.fill = gbconstraints.BOTH;
        appletChecklist = new IBMChecklist(3, false);
        Vector titles = new Vector();
        titles.addElement(IBMBeanSupport.getString(IBMStrings.AppletParameterNameHeading));
        titles.addElement(IBMBeanSupport.getString(IBMStrings.AppletParameterValueHeading));
        titles.addElement(IBMBeanSupport.getString(IBMStrings.AppletParameterDescriptionHeading));
        // The column widths are 20%, 20% and 60% of the table width; the three shares sum to 1.
        float[] proportions = new float[3];
        proportions[0] = 0.2f;
        proportions[1] = 0.2f;
        proportions[2] = 0.6f;
        appletChecklist.setProportions(proportions);
        appletChecklist.setTitles(titles);
        appletChecklist.addFocusListener(this);
        statusText.put(appletChecklist, IBMBeanSupport.getString(IBMStrings.AppletParametersStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, appletChecklist, 0, 1, 4, 1);
        
        gbconstraints.anchor = gbconstraints.WEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weighty = 0.0;
        // Ticking this checkbox enables the actions, properties and events pages for an applet;
        // see itemStateChanged.
        advancedAppletSettingsCheckbox = new Checkbox(IBMBeanSupport.getString(IBMStrings.EnableAdvanced));
        advancedAppletSettingsCheckbox.addFocusListener(this);
        advancedAppletSettingsCheckbox.addItemListener(this);
        statusText.put(advancedAppletSettingsCheckbox, IBMBeanSupport.getString(IBMStrings.EnableAdvancedStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, advancedAppletSettingsCheckbox, 0, 2, 1, 1);

        gbconstraints.anchor = gbconstraints.EAST;
        gbconstraints.fill = gbconstraints.NONE;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        addAppletParameterButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Add));
        addAppletParameterButton.addFocusListener(this);
        addAppletParameterButton.addActionListener(this);
        statusText.put(addAppletParameterButton, IBMBeanSupport.getString(IBMStrings.AddParameterStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, addAppletParameterButton, 1, 2, 1, 1);

        gbconstraints.weightx = 0.0;
        gbconstraints.weighty = 0.0;
        editAppletParameterButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Edit));
        editAppletParameterButton.addFocusListener(this);
        editAppletParameterButton.addActionListener(this);
        statusText.put(editAppletParameterButton, IBMBeanSupport.getString(IBMStrings.EditParameterStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, editAppletParameterButton, 2, 2, 1, 1);

        removeAppletParameterButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Remove));
        removeAppletParameterButton.addFocusListener(this);
        removeAppletParameterButton.addActionListener(this);
        statusText.put(removeAppletParameterButton, IBMBeanSupport.getString(IBMStrings.RemoveParameterStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, removeAppletParameterButton, 3, 2, 1, 1);

        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        appletStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, appletStatusLine, 0, 3, 4, 1);

        addCard(IBMBeanSupport.getString(IBMStrings.AppletTab), page);
    }

    /**
     * Builds the actions page. The action checklist spans rows 1–9 on the left. On the right are
     * the display name and description, the parameter list and the selected parameter's display
     * name, a separator, the default-action label, and the Make Default button.
     */
    protected void addActionsPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.ActionsMessage)), 0, 0, 4, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.fill = gbconstraints.BOTH;
        gbconstraints.anchor = gbconstraints.WEST;
        actionsChecklist = new IBMChecklist();
        actionsChecklist.addFocusListener(this);
        actionsChecklist.addItemListener(this);
        statusText.put(actionsChecklist, IBMBeanSupport.getString(IBMStrings.ActionListStatus));
        // The minimum size keeps the list usable when the dialog is made small.
        actionsChecklist.setMinimumSize(new Dimension(125, 100));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionsChecklist, 0, 1, 1, 9);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Name), Label.RIGHT), 1, 1, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Description), Label.RIGHT), 1, 2, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 3, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Parameters), Label.RIGHT), 1, 4, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 5, 1, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Name), Label.RIGHT), 1, 6, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new IBMSeparatorLine(), 1, 7, 3, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.DefaultFeature), Label.RIGHT), 1, 8, 1, 1);
        gbconstraints.weighty = 0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 9, 1, 1); // spacer
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        actionNameTextField = new TextField();
        statusText.put(actionNameTextField, IBMBeanSupport.getString(IBMStrings.ActionDisplayNameStatus));
        actionNameTextField.addFocusListener(this);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionNameTextField, 2, 1, 2, 1);
        
        actionDescriptionTextField = new TextField();
        actionDescriptionTextField.addFocusListener(this);
        statusText.put(actionDescriptionTextField, IBMBeanSupport.getString(IBMStrings.ActionDescriptionStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionDescriptionTextField, 2, 2, 2, 1);
        
        gbconstraints.fill = gbconstraints.BOTH;
        actionParameterList = new List();
        actionParameterList.addFocusListener(this);
        actionParameterList.addItemListener(this);
        statusText.put(actionParameterList, IBMBeanSupport.getString(IBMStrings.ParameterListStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionParameterList, 2, 4, 2, 2);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        paramNameTextField = new TextField();
        paramNameTextField.addFocusListener(this);
        statusText.put(paramNameTextField, IBMBeanSupport.getString(IBMStrings.ParameterDisplayNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, paramNameTextField, 2, 6, 2, 1);
        
        defaultActionLabel = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, defaultActionLabel, 2, 8, 2, 1);
        
        gbconstraints.weighty = 0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 2, 9, 1, 1); // spacer
        
        makeDefaultActionButton = new Button(IBMBeanSupport.getString(IBMStrings.MakeDefault));
        makeDefaultActionButton.addFocusListener(this);
        makeDefaultActionButton.addActionListener(this);
        statusText.put(makeDefaultActionButton, IBMBeanSupport.getString(IBMStrings.DefaultActionStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, makeDefaultActionButton, 3, 9, 1, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        actionStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionStatusLine, 0, 10, 4, 1);
        
        addCard(IBMBeanSupport.getString(IBMStrings.ActionsTab), page);
    }
    
    /**
     * Builds the properties page. The property checklist is on the left. On the right are the
     * name, description, getter and setter choices, editor class field, the two visibility
     * checkboxes, the default-property label, and the New Property and Make Default buttons.
     */
    protected void addPropertiesPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PropertiesMessage)), 0, 0, 4, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.fill = gbconstraints.BOTH;
        propertiesChecklist = new IBMChecklist();
        propertiesChecklist.addFocusListener(this);
        propertiesChecklist.addItemListener(this);
        statusText.put(propertiesChecklist, IBMBeanSupport.getString(IBMStrings.PropertiesListStatus));
        propertiesChecklist.setMinimumSize(new Dimension(125, 100));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertiesChecklist, 0, 1, 1, 10);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Name), Label.RIGHT), 1, 1, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Description), Label.RIGHT), 1, 2, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.GetMethod), Label.RIGHT), 1, 3, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.SetMethod), Label.RIGHT), 1, 4, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Editor), Label.RIGHT), 1, 5, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 6, 1, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 7, 1, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new IBMSeparatorLine(), 1, 8, 3, 1);
        gbconstraints.weighty = 0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.DefaultFeature), Label.RIGHT), 1, 9, 1, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        propertyNameTextField = new TextField();
        propertyNameTextField.addFocusListener(this);
        statusText.put(propertyNameTextField, IBMBeanSupport.getString(IBMStrings.PropertyNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertyNameTextField, 2, 1, 2, 1);
        
        propertyDescriptionTextField = new TextField();
        propertyDescriptionTextField.addFocusListener(this);
        statusText.put(propertyDescriptionTextField, IBMBeanSupport.getString(IBMStrings.PropertyDescriptionStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertyDescriptionTextField, 2, 2, 2, 1);
        
        // Filled per property by refreshGetterMethods with compatible method names plus a final
        // None entry.
        getterChoice = new Choice();
        getterChoice.addFocusListener(this);
        statusText.put(getterChoice, IBMBeanSupport.getString(IBMStrings.GetMethodStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, getterChoice, 2, 3, 2, 1);
        
        setterChoice = new Choice();
        setterChoice.addFocusListener(this);
        statusText.put(setterChoice, IBMBeanSupport.getString(IBMStrings.SetMethodStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, setterChoice, 2, 4, 2, 1);
        
        customPropertyEditorTextField = new TextField();
        customPropertyEditorTextField.addFocusListener(this);
        statusText.put(customPropertyEditorTextField, IBMBeanSupport.getString(IBMStrings.EditorStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, customPropertyEditorTextField, 2, 5, 2, 1);
        
        propertyVisibleInPropertiesPageCheckbox = new Checkbox(IBMBeanSupport.getString(IBMStrings.PropertiesVisible));
        propertyVisibleInPropertiesPageCheckbox.addFocusListener(this);
        statusText.put(propertyVisibleInPropertiesPageCheckbox, IBMBeanSupport.getString(IBMStrings.PropertiesVisibleStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertyVisibleInPropertiesPageCheckbox, 2, 6, 2, 1);
        
        propertyVisibleInConnectorCheckbox = new Checkbox(IBMBeanSupport.getString(IBMStrings.ConnectionsVisible));
        propertyVisibleInConnectorCheckbox.addFocusListener(this);
        statusText.put(propertyVisibleInConnectorCheckbox, IBMBeanSupport.getString(IBMStrings.ConnectionsVisibleStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertyVisibleInConnectorCheckbox, 2, 7, 2, 1);
        
        defaultPropertyLabel = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, defaultPropertyLabel, 2, 9, 2, 1);
        gbconstraints.weighty = 0;
        newPropertyButton = new Button(IBMBeanSupport.getString(IBMStrings.NewProperty));
        newPropertyButton.addFocusListener(this);
        newPropertyButton.addActionListener(this);
        statusText.put(newPropertyButton, IBMBeanSupport.getString(IBMStrings.NewPropertyStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, newPropertyButton, 2, 10, 1, 1);

        makeDefaultPropertyButton = new Button(IBMBeanSupport.getString(IBMStrings.MakeDefault));
        makeDefaultPropertyButton.addFocusListener(this);
        makeDefaultPropertyButton.addActionListener(this);
        statusText.put(makeDefaultPropertyButton, IBMBeanSupport.getString(IBMStrings.DefaultPropertyStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, makeDefaultPropertyButton, 3, 10, 1, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        propertyStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertyStatusLine, 0, 11, 4, 1);

        addCard(IBMBeanSupport.getString(IBMStrings.PropertiesTitle), page);
    }
    
    /**
     * Builds the events page: the event checklist on the left, the display name and description on
     * the right, spacer rows, the default-event label and the Make Default button.
     */
    protected void addEventsPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.EventsMessage)), 0, 0, 4, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.fill = gbconstraints.BOTH;
        eventsChecklist = new IBMChecklist();
        eventsChecklist.addFocusListener(this);
        eventsChecklist.addItemListener(this);
        statusText.put(eventsChecklist, IBMBeanSupport.getString(IBMStrings.EventsListStatus));
        eventsChecklist.setMinimumSize(new Dimension(125, 100));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, eventsChecklist, 0, 1, 1, 10);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Name), Label.RIGHT), 1, 1, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.Description), Label.RIGHT), 1, 2, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 3, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 4, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 5, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 6, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 7, 3, 1); // spacer
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new IBMSeparatorLine(), 1, 8, 3, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.DefaultFeature), Label.RIGHT), 1, 9, 1, 1);
        gbconstraints.weighty = 0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 1, 10, 1, 1); // spacer
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        eventNameTextField = new TextField();
        eventNameTextField.addFocusListener(this);
        statusText.put(eventNameTextField, IBMBeanSupport.getString(IBMStrings.EventNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, eventNameTextField, 2, 1, 2, 1);
        
        eventDescriptionTextField = new TextField();
        eventDescriptionTextField.addFocusListener(this);
        statusText.put(eventDescriptionTextField, IBMBeanSupport.getString(IBMStrings.EventDescriptionStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, eventDescriptionTextField, 2, 2, 2, 1);
        
        defaultEventLabel = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, defaultEventLabel, 2, 9, 2, 1);
        gbconstraints.weighty = 0;
        
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 2, 10, 1, 1);
        makeDefaultEventButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.MakeDefault));
        makeDefaultEventButton.addFocusListener(this);
        makeDefaultEventButton.addActionListener(this);
        statusText.put(makeDefaultEventButton, IBMBeanSupport.getString(IBMStrings.DefaultEventStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, makeDefaultEventButton, 3, 10, 1, 1);

        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        eventStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, eventStatusLine, 0, 14, 4, 1);
        
        addCard(IBMBeanSupport.getString(IBMStrings.EventsTab), page);
    }

    /**
     * Builds the publish page: a checklist of the jar's entries, where checked rows become the
     * bean's dependencies, buttons to add a class or file and to rename or remove an entry, and
     * Check All and Check None below.
     */
    protected void addPublishPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PublishMessage)), 0, 0, 3, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.anchor = gbconstraints.CENTER;
        gbconstraints.fill = gbconstraints.BOTH;
        jarContentsChecklist = new IBMChecklist();
        jarContentsChecklist.addFocusListener(this);
        jarContentsChecklist.addItemListener(this);
        statusText.put(jarContentsChecklist, IBMBeanSupport.getString(IBMStrings.DependenciesListStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, jarContentsChecklist, 0, 1, 2, 4);
        
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 0.0;
        gbconstraints.weighty = 0.0;
        addClassNameButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.AddClass));
        addClassNameButton.addFocusListener(this);
        addClassNameButton.addActionListener(this);
        statusText.put(addClassNameButton, IBMBeanSupport.getString(IBMStrings.AddClassStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, addClassNameButton, 2, 1, 1, 1);
        
        addFileNameButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.AddFile));
        addFileNameButton.addFocusListener(this);
        addFileNameButton.addActionListener(this);
        statusText.put(addFileNameButton, IBMBeanSupport.getString(IBMStrings.AddFileStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, addFileNameButton, 2, 2, 1, 1);
        
        renameFileButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.RenameFile));
        renameFileButton.addFocusListener(this);
        renameFileButton.addActionListener(this);
        statusText.put(renameFileButton, IBMBeanSupport.getString(IBMStrings.RenameFileStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, renameFileButton, 2, 3, 1, 1);
        
        gbconstraints.weighty = 100;
        removeFileButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Remove));
        removeFileButton.addFocusListener(this);
        removeFileButton.addActionListener(this);
        statusText.put(removeFileButton, IBMBeanSupport.getString(IBMStrings.RemoveFileStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, removeFileButton, 2, 4, 1, 1);
        
        gbconstraints.weighty = 0.0;
        gbconstraints.fill = gbconstraints.NONE;
        useAllDependenciesButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.CheckAll));
        useAllDependenciesButton.addFocusListener(this);
        useAllDependenciesButton.addActionListener(this);
        statusText.put(useAllDependenciesButton, IBMBeanSupport.getString(IBMStrings.CheckAllStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, useAllDependenciesButton, 0, 5, 1, 1);

        gbconstraints.weightx = 100;
        useNoDependenciesButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.CheckNone));
        useNoDependenciesButton.addFocusListener(this);
        useNoDependenciesButton.addActionListener(this);
        statusText.put(useNoDependenciesButton, IBMBeanSupport.getString(IBMStrings.CheckNoneStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, useNoDependenciesButton, 1, 5, 1, 1);
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        publishStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, publishStatusLine, 0, 6, 3, 1);

        addCard(IBMBeanSupport.getString(IBMStrings.PublishTab), page);
    }


    /**
     * Builds the migrate page: a list of earlier class names for the bean, a radio group choosing
     * actions, properties or events, and a two-column table mapping old feature names to new ones
     * for the chosen kind.
     */
    protected void addMigratePage()
    {
        CheckboxGroup cbg = new CheckboxGroup();
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.NORTHWEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PreviousBeanNames)), 0, 0, 4, 1);
        gbconstraints.fill = gbconstraints.BOTH;
        gbconstraints.anchor = gbconstraints.WEST;
        previousBeanNamesChecklist = new IBMChecklist(1, false);
        previousBeanNamesChecklist.addFocusListener(this);
        statusText.put(previousBeanNamesChecklist, IBMBeanSupport.getString(IBMStrings.PreviousNameListStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, previousBeanNamesChecklist, 0, 1, 3, 2);
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        addPreviousBeanNameButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Add));
        addPreviousBeanNameButton.addFocusListener(this);
        addPreviousBeanNameButton.addActionListener(this);
        statusText.put(addPreviousBeanNameButton, IBMBeanSupport.getString(IBMStrings.AddPreviousNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, addPreviousBeanNameButton, 3, 1, 1, 1);
        removePreviousBeanNameButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Remove));
        removePreviousBeanNameButton.addFocusListener(this);
        removePreviousBeanNameButton.addActionListener(this);
        statusText.put(removePreviousBeanNameButton, IBMBeanSupport.getString(IBMStrings.RemovePreviousNameStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, removePreviousBeanNameButton, 3, 2, 1, 1);
        
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(IBMBeanSupport.getString(IBMStrings.PreviousFeatureNames)), 0, 3, 4, 1);
        // Actions starts selected, so the table first shows the action mappings.
        actionsRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.PreviousActions), cbg, true);
        actionsRadioButton.addFocusListener(this);
        actionsRadioButton.addItemListener(this);
        statusText.put(actionsRadioButton, IBMBeanSupport.getString(IBMStrings.PreviousActionsStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, actionsRadioButton, 0, 4, 1, 1);
        propertiesRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.PreviousProperties), cbg, false);
        propertiesRadioButton.addFocusListener(this);
        propertiesRadioButton.addItemListener(this);
        statusText.put(propertiesRadioButton, IBMBeanSupport.getString(IBMStrings.PreviousPropertiesStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, propertiesRadioButton, 1, 4, 1, 1);
        eventsRadioButton = new Checkbox(IBMBeanSupport.getString(IBMStrings.PreviousEvents), cbg, false);
        eventsRadioButton.addFocusListener(this);
        eventsRadioButton.addItemListener(this);
        statusText.put(eventsRadioButton, IBMBeanSupport.getString(IBMStrings.PreviousEventsStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, eventsRadioButton, 2, 4, 1, 1);

        gbconstraints.fill = gbconstraints.BOTH;
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        migrateInfoChecklist = new IBMChecklist(2, false);
        Vector v = new Vector();
        v.addElement(IBMBeanSupport.getString(IBMStrings.OldName));
        v.addElement(IBMBeanSupport.getString(IBMStrings.NewName));
        migrateInfoChecklist.setTitles(v);
        migrateInfoChecklist.addFocusListener(this);
        statusText.put(migrateInfoChecklist, IBMBeanSupport.getString(IBMStrings.MigrateListStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, migrateInfoChecklist, 0, 5, 3, 5);
        
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        addMigrateInfoButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Add));
        addMigrateInfoButton.addFocusListener(this);
        addMigrateInfoButton.addActionListener(this);
        statusText.put(addMigrateInfoButton, IBMBeanSupport.getString(IBMStrings.PreviousAddStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, addMigrateInfoButton, 3, 5, 1, 1);
        editMigrateInfoButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Edit));
        editMigrateInfoButton.addFocusListener(this);
        editMigrateInfoButton.addActionListener(this);
        statusText.put(editMigrateInfoButton, IBMBeanSupport.getString(IBMStrings.PreviousEditStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, editMigrateInfoButton, 3, 6, 1, 1);
        removeMigrateInfoButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Remove));
        removeMigrateInfoButton.addFocusListener(this);
        removeMigrateInfoButton.addActionListener(this);
        statusText.put(removeMigrateInfoButton, IBMBeanSupport.getString(IBMStrings.PreviousRemoveStatus));
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, removeMigrateInfoButton, 3, 7, 1, 1);
        gbconstraints.weighty = 100;
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 3, 8, 1, 1);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, new Label(), 3, 9, 1, 1);
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        migrateStatusLine = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, migrateStatusLine, 0, 10, 4, 1);

        addCard(IBMBeanSupport.getString(IBMStrings.MigrateTab), page);
    }
    
    /**
     * Builds the closing page from the same splash image as the welcome page, so addWelcomePage
     * must have run first.
     */
    protected void addFinishPage()
    {
        IBMPage page = new IBMPage();
        GridBagLayout gblayout = new GridBagLayout();
        page.setLayout(gblayout);
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.insets = defaultInsets;
        gbconstraints.anchor = gbconstraints.WEST;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        
        Label temp = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, temp, 0, 0, 2, 1);

        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        gbconstraints.fill = gbconstraints.NONE;
        IBMImage wizardImage = new IBMImage(wizardSplashImage);
        wizardImage.setPressedLook(true);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, wizardImage, 0, 1, 1, 1);
        
        gbconstraints.weightx = 100.0;
        gbconstraints.weighty = 100.0;
        gbconstraints.fill = gbconstraints.HORIZONTAL;
        gbconstraints.anchor = gbconstraints.CENTER;
        Object[] args = new Object[1];
        args[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
        String finishMessage = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartFinish), args);
        IBMMultiLineLabel finishLabel = new IBMMultiLineLabel(finishMessage);
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, finishLabel, 1, 1, 1, 1);
        
        gbconstraints.anchor = gbconstraints.SOUTHWEST;
        gbconstraints.weightx = 1.0;
        gbconstraints.weighty = 1.0;
        temp = new Label();
        IBMBeanSupport.addToGridBagLayout(page, gblayout, gbconstraints, temp, 0, 2, 2, 1);
        
        addCard(IBMBeanSupport.getString(IBMStrings.Finish), page);
    }
    
    protected void cancel()
    {
        super.cancel();
    }
    
    // user has hit finish: read the current page and store the results
    protected void ok()
    {
        // The current page is read first so its unsaved edits count. If reading fails, nothing
        // else happens and the dialog stays open.
        if (readPageIndex(wizardNotebook.currentPageIndex)) {
            if (copyJarRadioButton.getState()) {
                // just copy the file to the beans directory
                File sourceF = new File(jarNameTextField.getText());
                // The copy keeps the source file's name and extension: "/tmp/x.jar" goes to the
                // beans directory as "x.jar".
                IBMFileName srcFn = new IBMFileName(sourceF.getAbsolutePath());
                IBMFileName destFn = new IBMFileName(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BeansDirectory + File.separator + srcFn.fileNameToString() + srcFn.extenToString());
                // Clearing the bean info makes main skip writing a .bmi for a plain copy.
                ibmBeanInfo = null;
                // A failed copy shows an error, but the dialog still closes through super.ok
                // below.
                if (!IBMUtil.copyFile(srcFn, destFn, false)) {
                    Object[] args = new Object[1];
                    args[0] = destFn.toString();
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.FileIOError, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                }
                super.ok();
            } else {
                // If validation fails, the check has already moved to the offending page and shown
                // a message, so the dialog stays open.
                if (validActionsPropertiesEvents()) {
                    // set the icon in the ibmBeanInfo object
                    ibmBeanInfo.icon = iconPreview.getBitmap();

                    // fill ibmBeanInfo.dependencies with the right items
                    int numNeeded = 0;
                    int i;
                    FeatureDescriptor fd;
                    for (i=0; i<ibmBeanInfo.jarContents.size(); i++) {
                        if (IBMUtil.getBooleanFeatureAttribute((FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(i), IBMGlobals.FeatureChecked)) {
                            numNeeded++;
                        }
                    }
                    ibmBeanInfo.dependencies = new String[numNeeded];
                    int index = 0;
                    for (i=0; i<ibmBeanInfo.jarContents.size(); i++) {
                        fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(i);
                        if (IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureChecked)) {
                            ibmBeanInfo.dependencies[index] = fd.getName();
                            index++;
                        }
                    }
                    
                    // jarContents is only working data for the wizard; it is cleared once it has
                    // been turned into dependencies.
                    ibmBeanInfo.jarContents = null;
                    
                    // The jar is rewritten only when the wizard actually changed it.
                    if (jarRW != null && jarModified) {
                        jarRW.finish();
                    }
                    super.ok();
                }
            }
        }
    }

    /**
     * One displayNames table is shared by all three checks, so display names must be unique across
     * actions, properties and events together, while programmatic names only need to be unique
     * within each kind. Example: an action and a property both shown as "Reset" fail on the
     * property.
     */
    protected boolean validActionsPropertiesEvents() {
        Hashtable displayNames = new Hashtable();

        if (!checkFeatures(ibmBeanInfo.methodDescriptors, displayNames, IBMMessageBox.MultActionsHaveSameName, ACTIONS_PAGE, actionsChecklist)) {
            return false;
        }

        if (!checkFeatures(ibmBeanInfo.propertyDescriptors, displayNames, IBMMessageBox.MultPropertiesHaveSameName, PROPERTIES_PAGE, propertiesChecklist)) {
            return false;
        }

        if (!checkFeatures(ibmBeanInfo.eventDescriptors, displayNames, IBMMessageBox.MultEventsHaveSameName, EVENTS_PAGE, eventsChecklist)) {
            return false;
        }

        return true;
    }

    /**
     * Looks only at checked features. On the first conflict it turns to errorPage, selects and
     * scrolls to row i, shows the message and returns false. Row i matches descriptor i because
     * the refresh methods add exactly one row per descriptor, in order.
     */
    protected boolean checkFeatures(FeatureDescriptor[] features, Hashtable displayNames, int errorMessage, int errorPage, IBMChecklist checklist) {
        Object[] args;
        Hashtable names = new Hashtable();

        for (int i=0; i<features.length; i++) {
            FeatureDescriptor fd = features[i];
            if (IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureChecked)) {
                // ensure that no two actions/props/events have the same non-display name
                if (names.get(fd.getName()) != null) {
                    wizardNotebook.moveToPage(errorPage);
                    checklist.select(i);
                    checklist.makeVisible(i);

                    args = new Object[1];
                    args[0] = fd.getName();
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, errorMessage, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                    return false;
                }            

                // ensure that no two actions/props/events have the same display name
                if (displayNames.get(fd.getDisplayName()) != null) {
                    wizardNotebook.moveToPage(errorPage);
                    checklist.select(i);
                    checklist.makeVisible(i);

                    args = new Object[1];
                    args[0] = fd.getDisplayName();
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.UniqueNameRequired, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                    return false;
                }            
                
                // if this is a property, make sure it has either a getter or a setter
                if (fd instanceof PropertyDescriptor) {
                    PropertyDescriptor pd = (PropertyDescriptor) fd;
                    if (pd.getWriteMethod() == null && pd.getReadMethod() == null) {
                        wizardNotebook.moveToPage(errorPage);
                        checklist.select(i);
                        checklist.makeVisible(i);

                        args = new Object[1];
                        args[0] = fd.getName();
                        IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.PropertyHasNoSetterNoGetter, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                        return false;
                    }
                }
                
                // add this feature name to the hashtables
                names.put(fd.getName(), "");
                displayNames.put(fd.getDisplayName(), "");
            }
        }
        
        return true;
    }
    
    /**
     * The help text for the focused widget is written to every page's status line, because only
     * the label on the visible page is seen. Widgets that have no entry blank the lines.
     */
    public void focusGained(FocusEvent e)
    {
        String statusLine = (String) statusText.get(e.getSource());
        if (statusLine == null)
            statusLine = "";
        welcomeStatusLine.setText(statusLine);
        paletteStatusLine.setText(statusLine);
        appletStatusLine.setText(statusLine);
        actionStatusLine.setText(statusLine);
        propertyStatusLine.setText(statusLine);
        eventStatusLine.setText(statusLine);
        publishStatusLine.setText(statusLine);
        migrateStatusLine.setText(statusLine);
    }

    public void focusLost(FocusEvent e)
    {
        welcomeStatusLine.setText("");
        paletteStatusLine.setText("");
        appletStatusLine.setText("");
        actionStatusLine.setText("");
        propertyStatusLine.setText("");
        eventStatusLine.setText("");
        publishStatusLine.setText("");
        migrateStatusLine.setText("");
    }
    
    /**
     * Each edit in the class or jar field recomputes whether Next, Finish and the later tabs may
     * be used.
     */
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == classNameTextField ||
            e.getSource() == jarNameTextField) {
            updateTabsWhenClassNameChanged();
        }
    }

    /**
     * Handles every button, list double-click and Enter key by comparing the event source. It
     * always ends by passing the event to the superclass, which handles the wizard's own buttons.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        
        if (source == findIconButton) {
            // Inside the composer, its shared file dialog is reused; otherwise a new one is made
            // for the parent frame.
            FileDialog fd = null;
            if (IBMGlobals.composer != null) {
                fd = IBMComposer.openFileDialog;
            }
            if (fd == null) {
                fd = new FileDialog((Frame)getParent());
            }
            fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
            // The "*.gif" pattern is given as the starting file name so the dialog opens filtering
            // for GIF files.
            fd.setFile("*.gif");
            // All windows are disabled while the file dialog is shown and enabled again
            // afterwards, whether or not a file was picked.
            IBMUtil.disableAllWindows();
            fd.show();
            if (fd.getFile() != null) {
                // The full path is added to the clipart list; loadPreviewIcon treats any name
                // containing a separator as a full path.
                iconClipartList.addItem(fd.getDirectory() + fd.getFile());
                iconClipartList.select(iconClipartList.getItemCount() -1);
                iconClipartList.makeVisible(iconClipartList.getItemCount() - 1);
                loadPreviewIcon(fd.getDirectory() + fd.getFile());
                IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
            }
            IBMUtil.enableAllWindows();
        } else if (source == findJarButton) {
            FileDialog fd = null;
            if (IBMGlobals.composer != null) {
                fd = IBMComposer.openFileDialog;
            }
            if (fd == null) {
                fd = new FileDialog((Frame)getParent());
            }
            fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
            fd.setFile("*.jar");
            IBMUtil.disableAllWindows();
            fd.show();
            if (fd.getFile() != null) {
                jarNameTextField.setText("" + fd.getDirectory() + fd.getFile());
                IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
            }
            IBMUtil.enableAllWindows();
        } else if (source == addAppletParameterButton || source == editAppletParameterButton) {
            IBMRequesterDialog rd;
            String initialName = "";
            String initialValue = "";
            String initialDescription = "";

            // Edit starts from the selected row: column 0 holds the name, 1 the value, 2 the
            // description.
            if (source == editAppletParameterButton) {
                int index = appletChecklist.getSelectedIndex();
                initialName = appletChecklist.getItem(0, index);
                initialValue = appletChecklist.getItem(1, index);
                initialDescription = appletChecklist.getItem(2, index);
            }

            rd = IBMRequesterDialog.CreateRequesterDialog(IBMGlobals.composer, IBMBeanSupport.getString(IBMStrings.AppletParametersPropertyTitle), null, null,
                                                            IBMBeanSupport.getString(IBMStrings.AppletParameterNameHeading), initialName,
                                                            IBMBeanSupport.getString(IBMStrings.AppletParameterValueHeading), initialValue,
                                                            IBMBeanSupport.getString(IBMStrings.AppletParameterDescriptionHeading), initialDescription,
                                                            null
                                                );

            if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                String name = rd.getText1();
                String value = rd.getText2();
                String description = rd.getText3();

                // All three fields must be non-empty; otherwise the dialog's result is ignored.
                if ((name != null && !name.equals("")) &&
                    (value != null && !value.equals("")) &&
                    (description != null && !description.equals(""))
                ) {
                    if (ibmBeanInfo.appletParameters == null) {
                        ibmBeanInfo.appletParameters = new Hashtable();
                    }                
                    if (ibmBeanInfo.appletParameterDescriptions == null) {
                        ibmBeanInfo.appletParameterDescriptions = new Hashtable();
                    }                

                    // The old name is removed first so that renaming a parameter does not leave
                    // its old entry. For Add, initialName is "", which matches no key because
                    // empty names are never stored.
                    ibmBeanInfo.appletParameters.remove(initialName);
                    ibmBeanInfo.appletParameterDescriptions.remove(initialName);

                    ibmBeanInfo.appletParameters.put(name, value);
                    ibmBeanInfo.appletParameterDescriptions.put(name, description);

                    refreshAppletPage();
                }
            }
        } else if (source == removeAppletParameterButton) {
            // Uses the selected row's name; refreshAppletPage disables this button when the table
            // is empty.
            int index = appletChecklist.getSelectedIndex();
            ibmBeanInfo.appletParameters.remove(appletChecklist.getItem(0, index));
            ibmBeanInfo.appletParameterDescriptions.remove(appletChecklist.getItem(0, index));
            refreshAppletPage();
        } else if (source == makeDefaultActionButton) {
            makeSelectedActionDefault();
        } else if (source == newPropertyButton) {
            addNewProperty();
        } else if (source == makeDefaultPropertyButton) {
            makeSelectedPropertyDefault();
        } else if (source == makeDefaultEventButton) {
            makeSelectedEventDefault();
        } else if (source == paletteBeanList || source == classNameTextField || source == jarNameTextField) {
            if (readWelcomePage()) {
                wizardNotebook.moveToPage(PALETTE_PAGE);
            }
        } else if (source == addClassNameButton) {
            IBMRequesterDialog rd = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(), IBMBeanSupport.getString(IBMStrings.AddClassTitle), null, null,
                                                                                IBMBeanSupport.getString(IBMStrings.Name), "", null, null, null, null, null);
            if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                // With addToJar false the class is added as a plain file and appended to
                // jarContents as a checked entry.
                if (addClassToJar(rd.getText1(), ibmBeanInfo.jarContents, jarRW, false)) {
                    refreshPublishPage();
                } else {
                    Object[] args = new Object[1];
                    args[0] = rd.getText1();
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.NewPartCannotFindClass, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                }
            }
            refreshPublishPage();
        } else if (source == addFileNameButton) {
            FileDialog fd = null;
            if (IBMGlobals.composer != null) {
                fd = IBMComposer.openFileDialog;
            }
            if (fd == null) {
                fd = new FileDialog((Frame)getParent());
            }
            // The filter is cleared because the shared composer dialog may still hold one from
            // earlier use.
            fd.setFile("*.*");
            fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
            fd.setFilenameFilter(null);
            IBMUtil.disableAllWindows();
            fd.setVisible(true);
            if (fd.getFile() != null) {
                if ((new File(fd.getDirectory() + fd.getFile())).exists()) {
                    // The file is copied into the jar right away, and jarModified makes ok commit
                    // it.
                    jarRW.addFromFile(fd.getDirectory(), fd.getFile());
                    FeatureDescriptor fd2 = new FeatureDescriptor();
                    // Jar entry names use '/', while the shown name uses the platform separator;
                    // on Windows "a\b.txt" is stored as "a/b.txt".
                    fd2.setName(fd.getFile().replace(File.separatorChar, '/'));
                    fd2.setDisplayName(fd.getFile().replace('/', File.separatorChar));
                    // New files start out checked, so they become dependencies unless the user
                    // unchecks them.
                    fd2.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                    ibmBeanInfo.jarContents.addElement(fd2);
                    jarModified = true;
                    refreshPublishPage();
                } else {
                    Object[] args = new Object[1];
                    args[0] = fd.getFile();
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.DoesNotExist, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                }
                IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
            }
            IBMUtil.enableAllWindows();
        } else if (source == renameFileButton) {
            if (jarRW != null) {
                boolean canceled = false;
                // Asks again until the user gives a name without forbidden characters or cancels.
                while (!canceled) {
                    FeatureDescriptor fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(lastSelectedJarContentsIndex);

                    Object[] args = new Object[1];
                    args[0] = fd.getDisplayName();
                    String message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.RenameFileMessage), args);

                    IBMRequesterDialog rd = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(), IBMBeanSupport.getString(IBMStrings.RenameFileTitle), message, null,
                                                                                        IBMBeanSupport.getString(IBMStrings.NewName), fd.getDisplayName(), null, null, null, null, null);
                    if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                        if (areValidCharactersInFilename(rd.getText1())) {
                            String oldName = fd.getName();
                            fd.setName(rd.getText1().replace(File.separatorChar, '/'));
                            fd.setDisplayName(rd.getText1().replace('/', File.separatorChar));
                            // The jar entry is renamed from its stored name to the new '/' form of
                            // the name.
                            jarRW.rename(oldName, fd.getName());
                            jarModified = true;
                            refreshPublishPage();
                            canceled = true;
                        } else {
                            Object[] args2 = new Object[1];
                            args2[0] = rd.getText1();
                            IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.InvalidFileName, IBMMessageBox.BUTTONS_OK, IBMMessageBox.ICON_CRITICALERROR, args2);
                        }
                    } else {
                        canceled = true;
                    }
                }
            }
        } else if (source == removeFileButton) {
            if (jarRW != null) {
                // The entry is removed from both the list and the jar; the refresh then selects
                // row 0 again.
                FeatureDescriptor fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(lastSelectedJarContentsIndex);
                ibmBeanInfo.jarContents.removeElementAt(lastSelectedJarContentsIndex);
                jarRW.remove(fd.getName());
                jarModified = true;
                refreshPublishPage();
            }
        } else if (source == useAllDependenciesButton) {
            checkAll(jarContentsChecklist, true);
        } else if (source == useNoDependenciesButton) {
            checkAll(jarContentsChecklist, false);
        } else if (source == addPreviousBeanNameButton) {
            // Adds a name the bean's class was known by before. The array grows by one, with the
            // new name last; an empty answer changes nothing.
            IBMRequesterDialog rd = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(), IBMBeanSupport.getString(IBMStrings.PreviousBeanNameTitle), IBMBeanSupport.getString(IBMStrings.PreviousBeanNameMessage), 
                                                                                null, null, "", null, null, null, null, null);
            if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                String newBeanName = rd.getText1();
                if (newBeanName != null && !newBeanName.equals("")) {
                    if (ibmBeanInfo.previousBeanNames != null) {
                        String temp[] = new String[ibmBeanInfo.previousBeanNames.length + 1];
                        int i;
                        for (i=0; i< ibmBeanInfo.previousBeanNames.length; i++) {
                            temp[i] = ibmBeanInfo.previousBeanNames[i];
                        }
                        temp[temp.length - 1] = newBeanName;
                        ibmBeanInfo.previousBeanNames = temp;
                    } else {
                        ibmBeanInfo.previousBeanNames = new String[1];
                        ibmBeanInfo.previousBeanNames[0] = newBeanName;
                    }
                    refreshPreviousBeanList();
                }
            }
        } else if (source == removePreviousBeanNameButton) {
            // Builds an array one element shorter, skipping the selected row. This works because
            // refreshPreviousBeanList sorts the array in place, so row i is element i.
            int selectedIndex = previousBeanNamesChecklist.getSelectedIndex();
            String temp[] = new String[ibmBeanInfo.previousBeanNames.length - 1];
            int index = 0;
            for (int i=0; i<ibmBeanInfo.previousBeanNames.length; i++) {
                if (i == selectedIndex) {
                    continue;
                }
                temp[index] = ibmBeanInfo.previousBeanNames[i];
                index++;
            }
            ibmBeanInfo.previousBeanNames = temp;
            refreshPreviousBeanList();
        } else if (source == addMigrateInfoButton || source == editMigrateInfoButton) {
            // The selected radio button chooses which mapping table to change and which
            // descriptors the new name is checked against. The table is created on first use.
            IBMRequesterDialog rd;
            FeatureDescriptor[] featureDescriptors = null;
            Hashtable hashTable = null;
            String infoMessage = null;
            int invalidStrMessage = IBMMessageBox.InvalidAction;
            if (actionsRadioButton.getState()) {
                if (ibmBeanInfo.migrateActionNames == null) {
                    ibmBeanInfo.migrateActionNames = new Hashtable();
                }
                hashTable = ibmBeanInfo.migrateActionNames;
                featureDescriptors = ibmBeanInfo.methodDescriptors;
                infoMessage = IBMBeanSupport.getString(IBMStrings.PreviousActionMessage);
                invalidStrMessage = IBMMessageBox.InvalidAction;
            } else if (propertiesRadioButton.getState()) {
                if (ibmBeanInfo.migratePropertyNames == null) {
                    ibmBeanInfo.migratePropertyNames = new Hashtable();
                }
                hashTable = ibmBeanInfo.migratePropertyNames;
                featureDescriptors = ibmBeanInfo.propertyDescriptors;
                infoMessage = IBMBeanSupport.getString(IBMStrings.PreviousPropertyMessage);
                invalidStrMessage = IBMMessageBox.InvalidProperty;
            } else if (eventsRadioButton.getState()) {
                if (ibmBeanInfo.migrateEventNames == null) {
                    ibmBeanInfo.migrateEventNames = new Hashtable();
                }
                hashTable = ibmBeanInfo.migrateEventNames;
                featureDescriptors = ibmBeanInfo.eventDescriptors;
                infoMessage = IBMBeanSupport.getString(IBMStrings.PreviousEventMessage);
                invalidStrMessage = IBMMessageBox.InvalidEvent;
            }

            String initialOldName = "";
            String initialNewName = "";
            // Edit starts from the selected row: column 0 is the old name and column 1 the new
            // name.
            if (source == editMigrateInfoButton) {
                int selectedIndex = migrateInfoChecklist.getSelectedIndex();
                initialOldName = migrateInfoChecklist.getItem(0, selectedIndex);
                initialNewName = migrateInfoChecklist.getItem(1, selectedIndex);
            }
            if (hashTable != null) {
                rd = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(), IBMBeanSupport.getString(IBMStrings.MigrateRequesterTitle), infoMessage,
                                                                null,
                                                                IBMBeanSupport.getString(IBMStrings.OldName), initialOldName,
                                                                IBMBeanSupport.getString(IBMStrings.NewName), initialNewName,
                                                                null, null, null
                                                );
                if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                    String oldName = rd.getText1();
                    String newName = rd.getText2();
                    if ((oldName != null && !oldName.equals("")) &&
                        (newName != null && !newName.equals("")) ) {

                        // The new name must be the programmatic name of a checked feature of the
                        // chosen kind; the old name may be anything.
                        if (checkedFeatureExists(featureDescriptors, newName)) {
                            // Removing the initial old name first lets an edit change the key. For
                            // Add it is "", which no stored entry uses.
                            hashTable.remove(initialOldName);
                            hashTable.put(oldName, newName);
                            refreshMigrateActionsPropertiesEventsList();
                        } else {
                            Object[] args = new Object[1];
                            args[0] = newName;
                            IBMMessageBox.CreateMessageBox((Frame)getParent(), true, invalidStrMessage, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                        }
                    }
                }
            }
        } else if (source == removeMigrateInfoButton) {
            Hashtable hashTable = null;
            if (actionsRadioButton.getState()) {
                hashTable = ibmBeanInfo.migrateActionNames;
            } else if (propertiesRadioButton.getState()) {
                hashTable = ibmBeanInfo.migratePropertyNames;
            } else if (eventsRadioButton.getState()) {
                hashTable = ibmBeanInfo.migrateEventNames;
            }
            // If the table for the chosen kind was never created, there is nothing to remove.
            if (hashTable != null) {
                int selectedIndex = migrateInfoChecklist.getSelectedIndex();
                hashTable.remove(migrateInfoChecklist.getItem(0, selectedIndex));
                refreshMigrateActionsPropertiesEventsList();
            }
        }
        super.actionPerformed(e);
    }

    /**
     * Linear search for a checked descriptor whose programmatic name equals featureName exactly. A
     * null array, or no match, gives false.
     */
    protected static boolean checkedFeatureExists(FeatureDescriptor[] featureDescriptors, String featureName) {
        if (featureDescriptors != null) {
            for (int i=0; i<featureDescriptors.length; i++) {
                if (IBMUtil.getBooleanFeatureAttribute(featureDescriptors[i], IBMGlobals.FeatureChecked)) {
                    if (featureDescriptors[i].getName().equals(featureName)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }
    
    //*******************************************************************
    // On multi-selection list / choice item selected -
    // When the user selects the list of parameters for an action, we
    // update the various text/choice fields accordingly.
    //*******************************************************************
    public synchronized void itemStateChanged(ItemEvent e)
    {
        // The feature lists share one pattern: write the widgets back into the previously shown
        // row, load the newly selected row, then record it as current. Loading before writing back
        // would store the new row's text into the old descriptor's place, or the other way round.
        Object source = e.getSource();
        int index;
        
        if (source == actionParameterList) {
            // Saves the parameter display name under the previous action and parameter before
            // showing the newly selected parameter.
            readActionParameter(lastSelectedActionIndex, lastSelectedActionParameterIndex);
            index = actionsChecklist.getSelectedIndex();
            refreshParameter(index, actionParameterList.getSelectedIndex());
            lastSelectedActionParameterIndex = actionParameterList.getSelectedIndex();
        } else if (source == advancedAppletSettingsCheckbox) {
            boolean state = advancedAppletSettingsCheckbox.getState();
            // Ticking advanced settings enables the actions, properties and events pages, which
            // run disables for applets.
            wizardNotebook.enablePage(ACTIONS_PAGE, state);
            wizardNotebook.enablePage(PROPERTIES_PAGE, state);
            wizardNotebook.enablePage(EVENTS_PAGE, state);
            wizardNotebook.repaintTabs();
        } else if (source == actionsChecklist) {
            readAction(lastSelectedActionIndex, lastSelectedActionParameterIndex);
            index = actionsChecklist.getSelectedIndex();
            refreshAction(index);

            // checklistItemSelected copies the row's check mark into its descriptor. It returns
            // true when the current default was unchecked, and then the bean has no default
            // action. An index of -1 means no default, so null is passed.
            if (checklistItemSelected(actionsChecklist, ibmBeanInfo.methodDescriptors,
                                      (ibmBeanInfo.defaultActionIndex == -1) ? null : ibmBeanInfo.methodDescriptors[ibmBeanInfo.defaultActionIndex],
                                      makeDefaultActionButton, defaultActionLabel)
            ) {
                ibmBeanInfo.defaultActionIndex = -1;
            }
            lastSelectedActionIndex = actionsChecklist.getSelectedIndex();
        } else if (source == propertiesChecklist) {
            readProperty(lastSelectedPropertyIndex);
            index = propertiesChecklist.getSelectedIndex();
            refreshProperty(index);

            if (checklistItemSelected(propertiesChecklist, ibmBeanInfo.propertyDescriptors,
                                      (ibmBeanInfo.defaultPropertyIndex == -1) ? null : ibmBeanInfo.propertyDescriptors[ibmBeanInfo.defaultPropertyIndex],
                                      makeDefaultPropertyButton, defaultPropertyLabel)
            ) {
                ibmBeanInfo.defaultPropertyIndex = -1;
            }
            lastSelectedPropertyIndex = propertiesChecklist.getSelectedIndex();
        } else if (source == eventsChecklist) {
            readEvent(lastSelectedEventIndex);
            index = eventsChecklist.getSelectedIndex();
            refreshEvent(index);

            if (checklistItemSelected(eventsChecklist, ibmBeanInfo.eventDescriptors,
                                      (ibmBeanInfo.defaultEventIndex == -1) ? null : ibmBeanInfo.eventDescriptors[ibmBeanInfo.defaultEventIndex],
                                      makeDefaultEventButton, defaultEventLabel)
            ) {
                ibmBeanInfo.defaultEventIndex = -1;
            }
            lastSelectedEventIndex = eventsChecklist.getSelectedIndex();
        } else if (source == jarContentsChecklist) {
            // Disabled entries, such as the manifest, can be neither renamed nor removed. Their
            // check state is not recorded, and the early return leaves both buttons off.
            lastSelectedJarContentsIndex = jarContentsChecklist.getSelectedIndex();

            if (lastSelectedJarContentsIndex >= 0) {
                IBMChecklistItem item = jarContentsChecklist.getSelectedItem();
                FeatureDescriptor fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(lastSelectedJarContentsIndex);
                if (IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureDisabled)) {
                    renameFileButton.setEnabled(false);
                    removeFileButton.setEnabled(false);
                    return;
                } else {
                    // The row's check mark is stored on the descriptor; row and vector index agree
                    // because refreshPublishPage sorted jarContents.
                    fd.setValue(IBMGlobals.FeatureChecked, new Boolean(item.getState()));
                }

                if (!renameFileButton.isEnabled()) {
                    renameFileButton.setEnabled(true);
                    removeFileButton.setEnabled(true);
                }
            }
        } else if (source == modifyExistingBeanRadioButton ||
                   source == importNewBeanRadioButton ||
                   source == copyJarRadioButton) {
            updateWelcomePage();
        } else if (source == iconClipartList) {
            String s = iconClipartList.getSelectedItem();
            if (s != null) {
                // This special entry, present only when the bean already has an icon, stands for
                // that in-memory image rather than a file.
                if (s.equals(IBMBeanSupport.getString(IBMStrings.NewPartCurrentIcon))) {
                    loadPreviewIcon(ibmBeanInfo.icon);
                } else {
                    loadPreviewIcon(s);
                }
            }
        } else if (source == actionsRadioButton ||
                   source == propertiesRadioButton ||
                   source == eventsRadioButton
        ) {
            refreshMigrateActionsPropertiesEventsList();
        }
    }

    /**
     * Records the target page, then reads the page being left; if reading fails, consuming the
     * event blocks the turn. Leaving the welcome page for a new bean fails on purpose, because an
     * import has started, and run later moves to lastAboutToTurnIndex.
     */
    public void pageAboutToTurn(IBMNotebookEvent e) {
        lastAboutToTurnIndex = e.getPageIndex();
        if (!readPageIndex(wizardNotebook.currentPageIndex)) {
            e.consume();
        }
        super.pageAboutToTurn(e);
    }
    
    
    /**
     * Repaints the checklist on the page just shown. Finish is off only on the welcome page and is
     * turned on for every other page.
     */
    public void pageTurned(IBMNotebookEvent e)
    {
        super.pageTurned(e);
        if (e.getPageIndex() == APPLET_PAGE) {
            appletChecklist.repaint();
        } else if (e.getPageIndex() == ACTIONS_PAGE) {
            actionsChecklist.repaint();
        } else if (e.getPageIndex() == PROPERTIES_PAGE) {
            propertiesChecklist.repaint();
        } else if (e.getPageIndex() == EVENTS_PAGE) {
            eventsChecklist.repaint();
        } else if (e.getPageIndex() == PUBLISH_PAGE) {
            jarContentsChecklist.repaint();
        } else if (e.getPageIndex() == MIGRATE_PAGE) {
            previousBeanNamesChecklist.repaint();
            migrateInfoChecklist.repaint();
        }
        if (e.getPageIndex() == WELCOME_PAGE) {
            finishButton.setEnabled(false);
        } else if (!finishButton.isEnabled()) {
            finishButton.setEnabled(true);
        }
    }

    /**
     * The import thread is a daemon, so it cannot keep the process alive. A new thread inherits
     * its creator's priority, so this runs it one level lower.
     */
    void spawnImportThread() {
        importThread = new Thread(this);
        importThread.setDaemon(true);
        importThread.setPriority(importThread.getPriority() - 1);
        importThread.start();
    }
    
    /**
     * Imports beanName in the background. It disables the dialog and shows progress, opens the
     * jar, checks that the class can be found, introspects it, builds jarContents, refreshes all
     * pages, enables pages according to whether the class is an applet, and turns to the target
     * page. Finally it restores the dialog. When no class is named, it only clears importThread.
     */
    public void run()
    {
        if (beanName != null) {
            welcomeStatusLine.setText(IBMBeanSupport.getString(IBMStrings.ReadingTheClass));
            setEnabled(false);
            progressAnimation.setVisible(true);
            welcomeProgressPanel.validate();
            progressAnimation.start();
            IBMUtil.setCursor(3);
            
            String jarFullName;
            // The jar is opened from the beans directory using the name relative to it.
            if (jarFileName != null) {
                jarFullName = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BeansDirectory + File.separator + jarFileName;
                jarRW = new IBMJarReaderWriter(jarFullName, false);
            } else {
                jarRW = null;
            }
            jarModified = false;

            ibmBeanInfo = null;

            // This first pass only checks that the class or a .ser file can be found, because a
            // null jar means nothing is copied; introspection runs only if it is found.
            if (addClassToJar(beanName, null, null, false)) {
                ibmBeanInfo = IBMIntrospector.importBean(beanName, jarRW, true, (Frame)getParent(), false);
            } else {
                String[] args = new String[1];
                args[0] = beanName;
                String message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartErrorWhileImporting), args);
                // The message also goes to standard output when the debug level is at least 1.
                if (IBMRuntime.IBMDebugLevel >= 1) {
                    System.out.println(message);
                }
                IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.NewPartErrorWhileImporting, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
            }


            if (ibmBeanInfo != null) {
                // put dependencies in the ibmBeanInfo structure
                Vector dependencies;
                if (jarRW != null) {
                    dependencies = jarRW.list(false);
                } else {
                    dependencies = new Vector();
                }
                ibmBeanInfo.jarContents = new Vector();
                for (int i=0; i<dependencies.size(); i++) {
                    String dep = (String) dependencies.elementAt(i);
                    FeatureDescriptor fd = new FeatureDescriptor();
                    fd.setName(dep);
                    fd.setDisplayName(dep.replace('/', File.separatorChar));
                    // Entries already named among the bean's saved dependencies start checked; the
                    // others get no checked value.
                    for (int j=0; j<ibmBeanInfo.dependencies.length; j++) {
                        if (dep.equals(ibmBeanInfo.dependencies[j])) {
                            fd.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                            break;
                        }
                    }
                    // The manifest entry, matched ignoring case, is always unchecked and disabled,
                    // so it can never become a dependency or be renamed or removed.
                    if (dep.equalsIgnoreCase(IBMGlobals.manifest)) {
                        fd.setValue(IBMGlobals.FeatureChecked, new Boolean(false));
                        fd.setValue(IBMGlobals.FeatureDisabled, new Boolean(true));
                    }

                    ibmBeanInfo.jarContents.addElement(fd);
                }
                // In import mode, the class file, and any .ser file, is copied into the new jar as
                // the bean and appended to jarContents.
                if (importNewBeanRadioButton.getState()) {
                    Object[] args = new Object[1];
                    args[0] = beanName;
                    String message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.AddingToJar), args);
                    welcomeStatusLine.setText(message);
                    addClassToJar(beanName, ibmBeanInfo.jarContents, jarRW, true);
                }
                
                // Storing the jar name lets needsReimport detect a later change of jar, and lets
                // createUpdateBMI name the .bmi after it.
                ibmBeanInfo.jarFile = jarFileName;

                refreshPages();
                
                // An applet gets the applet page; any other bean gets the actions, properties and
                // events pages instead.
                boolean isAnApplet = IBMIntrospector.isSubclass(ibmBeanInfo.getBeanDescriptor().getBeanClass(), (appletClass != null) ? appletClass : (appletClass = classForName("java.applet.Applet")));

                wizardNotebook.enablePage(APPLET_PAGE, isAnApplet);
                wizardNotebook.enablePage(ACTIONS_PAGE, !isAnApplet);
                wizardNotebook.enablePage(PROPERTIES_PAGE, !isAnApplet);
                wizardNotebook.enablePage(EVENTS_PAGE, !isAnApplet);
                wizardNotebook.repaintTabs();

                // Returns to the page the user was heading for, unless that was the welcome page
                // or the import just disabled it.
                if (lastAboutToTurnIndex == WELCOME_PAGE ||
                    !wizardNotebook.isPageEnabled(lastAboutToTurnIndex)
                ) {
                    wizardNotebook.moveToPage(PALETTE_PAGE);
                } else {
                    wizardNotebook.moveToPage(lastAboutToTurnIndex);
                }
            }
            
            ((IBMThreadedVisiblePart)progressAnimation).stop();
            progressAnimation.setVisible(false);
            welcomeProgressPanel.validate();
            welcomeStatusLine.setText("");
            setEnabled(true);
            IBMUtil.setCursor(0);
        }

        // Cleared only after the dialog has been enabled again.
        importThread = null;
    }

    /**
     * Needs a loaded ibmBeanInfo. The palette page must be refreshed first, because
     * refreshPropertiesPage reads the accepts-children checkbox state that refreshPalettePage
     * sets.
     */
    protected void refreshPages()
    {
        refreshPalettePage();
        refreshAppletPage();
        refreshActionsPage();
        refreshPropertiesPage();
        refreshEventsPage();
        refreshPublishPage();
        refreshMigratePage();
    }
    
    /**
     * Shows the bean's name, description, category and accepts-children flag. Children are allowed
     * only for Container subclasses that are not applets, and the checkbox is disabled otherwise.
     * The window title becomes the wizard title followed by " - " and the display name.
     */
    protected void refreshPalettePage()
    {
        beanDisplayNameTextField.setText(ibmBeanInfo.beanDescriptor.getDisplayName());
        beanDescriptionTextField.setText(ibmBeanInfo.beanDescriptor.getShortDescription());
        defaultCategoryTextField.setText(ibmBeanInfo.defaultPaletteCategory);
        beanAcceptsChildrenCheckbox.setState(ibmBeanInfo.acceptsChildren);
        
        boolean canDoChildren = IBMIntrospector.isSubclass(ibmBeanInfo.beanDescriptor.getBeanClass(), (containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container")));
        if (IBMIntrospector.isSubclass(ibmBeanInfo.beanDescriptor.getBeanClass(), (appletClass != null) ? appletClass : (appletClass = classForName("java.applet.Applet")))) {
            // applets must not have children, regardless of whether they're
            // also a container
            canDoChildren = false;
        }
        
        beanAcceptsChildrenCheckbox.setEnabled(canDoChildren);

        refreshIconClipartList();

        setTitle(IBMBeanSupport.getString(IBMStrings.NewPartTitle) + " " + "-" + " " + beanDisplayNameTextField.getText());
    }

    /**
     * Rebuilds the table sorted by parameter name, one row per parameter with its value and
     * description. Edit and Remove are enabled only when at least one row exists, and then the
     * first row is selected.
     */
    protected void refreshAppletPage()
    {
        boolean chosen = false;
        appletChecklist.clear();
        if (ibmBeanInfo.appletParameters != null && ibmBeanInfo.appletParameters.size() > 0) {
            Vector parameterNames = new Vector();
            Enumeration e = ibmBeanInfo.appletParameters.keys();
            while (e.hasMoreElements()) {
                parameterNames.addElement(e.nextElement());
            }

            IBMUtil.sortCollection(parameterNames, null, 0);
            for (int i=0; i<parameterNames.size(); i++) {
                IBMChecklistItem item = new IBMChecklistItem((String) parameterNames.elementAt(i), false);
                item.addItem((String) ibmBeanInfo.appletParameters.get(parameterNames.elementAt(i)));
                item.addItem((String) ibmBeanInfo.appletParameterDescriptions.get(parameterNames.elementAt(i)));
                appletChecklist.addItem(item);
            }
            
            appletChecklist.select(0);
            chosen = true;
        }
        editAppletParameterButton.setEnabled(chosen);
        removeAppletParameterButton.setEnabled(chosen);
        appletChecklist.repaint();
    }
    
    /**
     * Rebuilds the action list with one row per method descriptor, in array order, so row i is
     * descriptor i. It marks the default row and label, shows action 0 and records it as the
     * current row.
     */
    protected void refreshActionsPage()
    {
        actionsChecklist.clear();
        lastSelectedActionIndex = -1;
        lastSelectedActionParameterIndex = -1;
        defaultActionLabel.setText(IBMBeanSupport.getString(IBMStrings.None));
        for (int i=0; i<ibmBeanInfo.methodDescriptors.length; i++) {
            MethodDescriptor md = ibmBeanInfo.methodDescriptors[i];
            actionsChecklist.addItem(new IBMChecklistItem(md.getName(), IBMUtil.getBooleanFeatureAttribute(md, IBMGlobals.FeatureChecked)));
        }
        // A default index of -1 means no default, and the label is then left blank.
        if (ibmBeanInfo.defaultActionIndex != -1) {
            actionsChecklist.defaultItemIndex(ibmBeanInfo.defaultActionIndex);
            updateDefaultLabel(defaultActionLabel, ibmBeanInfo.methodDescriptors[ibmBeanInfo.defaultActionIndex]);
        } else {
            defaultActionLabel.setText("");
        }
        refreshAction(0);
        actionsChecklist.select(0);
        lastSelectedActionIndex = actionsChecklist.getSelectedIndex();
    }
    
    /**
     * Fills the name, description and parameter list for the action at index and shows its first
     * parameter. An index out of range, such as -1 or 0 on an empty list, clears the fields
     * instead.
     */
    protected void refreshAction(int index)
    {
        if (index >= 0 && index < ibmBeanInfo.methodDescriptors.length) {
            MethodDescriptor md = ibmBeanInfo.methodDescriptors[index];
            actionNameTextField.setText(md.getDisplayName());
            actionDescriptionTextField.setText(md.getShortDescription());
            actionParameterList.removeAll();
            ParameterDescriptor[] pds = md.getParameterDescriptors();
            for (int j=0; j<pds.length; j++) {
                actionParameterList.add(pds[j].getName());
            }
            refreshParameter(index, 0);
            actionParameterList.select(0);
            lastSelectedActionParameterIndex = 0;
        } else {
            actionNameTextField.setText("");
            actionDescriptionTextField.setText("");
            actionParameterList.removeAll();
            paramNameTextField.setText("");
        }
    }
    
    /**
     * Shows the display name of parameter paramIndex of the action. A parameter index out of range
     * clears the field; an action index out of range leaves it unchanged.
     */
    protected void refreshParameter(int actionIndex, int paramIndex)
    {
        if (actionIndex >= 0 && actionIndex < ibmBeanInfo.methodDescriptors.length) {
            MethodDescriptor md = ibmBeanInfo.methodDescriptors[actionIndex];
            ParameterDescriptor[] pds = md.getParameterDescriptors();
            if (paramIndex >= 0 && paramIndex < pds.length) {
                Class[] types = md.getMethod().getParameterTypes();
                paramNameTextField.setText(pds[paramIndex].getDisplayName());
            } else {
                paramNameTextField.setText("");
            }
        }
    }
    
    /**
     * Rebuilds the property list with one row per descriptor, in order. When the accepts-children
     * checkbox is enabled, the layout property's check mark follows it. Rows of extended
     * properties are shown disabled so they cannot be toggled.
     */
    protected void refreshPropertiesPage()
    {
        propertiesChecklist.clear();
        lastSelectedPropertyIndex = -1;
        defaultPropertyLabel.setText(IBMBeanSupport.getString(IBMStrings.None));
        for (int i=0; i<ibmBeanInfo.propertyDescriptors.length; i++) {
            PropertyDescriptor pd = ibmBeanInfo.propertyDescriptors[i];

            if (beanAcceptsChildrenCheckbox.isEnabled() && pd.getName().equals(IBMGlobals.LayoutPropertyName)) {
                pd.setValue(IBMGlobals.FeatureChecked, new Boolean(beanAcceptsChildrenCheckbox.getState()));
            }
            IBMChecklistItem item = new IBMChecklistItem(pd.getName(), IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.FeatureChecked));
            if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {
                item.setEnabled(false);
            }
            propertiesChecklist.addItem(item);

        }

        if (ibmBeanInfo.defaultPropertyIndex != -1) {
            propertiesChecklist.defaultItemIndex(ibmBeanInfo.defaultPropertyIndex);
            updateDefaultLabel(defaultPropertyLabel, ibmBeanInfo.propertyDescriptors[ibmBeanInfo.defaultPropertyIndex]);
        } else {
            defaultPropertyLabel.setText("");
        }
        refreshProperty(0);
        propertiesChecklist.select(0);
        lastSelectedPropertyIndex = propertiesChecklist.getSelectedIndex();
    }
    
    /**
     * Fills the editing widgets for the property at index, including the getter and setter
     * choices. The status line shows the property's type. For an extended property all editing
     * widgets are disabled; they are re-enabled for a normal one. The enable state is only changed
     * when it differs, so moving between rows of the same kind does nothing. An index out of range
     * clears everything.
     */
    protected void refreshProperty(int index)
    {
        if (index >= 0 && index < ibmBeanInfo.propertyDescriptors.length) {
            PropertyDescriptor pd = ibmBeanInfo.propertyDescriptors[index];
            propertyNameTextField.setText(pd.getDisplayName());
            propertyDescriptionTextField.setText(pd.getShortDescription());

            Class propertyEditorClass = pd.getPropertyEditorClass();
            if (propertyEditorClass != null) {
                customPropertyEditorTextField.setText(propertyEditorClass.getName());
            } else {
                customPropertyEditorTextField.setText("");
            }
            
            propertyVisibleInConnectorCheckbox.setState(IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ShowInConnector));
            propertyVisibleInPropertiesPageCheckbox.setState(IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ShowInProperties));
            
            refreshGetterMethods(pd);
            refreshSetterMethods(pd);

            if (pd.getPropertyType() != null) {
                // For a property of type int the status reads the prefix followed by "int".
                propertyStatusLine.setText(IBMBeanSupport.getString(IBMStrings.APropertyWhoseTypeIs) + pd.getPropertyType().getName());
            } else {
                propertyStatusLine.setText(IBMBeanSupport.getString(IBMStrings.APropertyWhoseTypeIs));
            }

            if (propertyNameTextField.isEnabled() &&
                IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {

                this.propertyNameTextField.setEnabled(false);
                this.propertyDescriptionTextField.setEnabled(false);
                this.getterChoice.setEnabled(false);
                this.setterChoice.setEnabled(false);
                this.customPropertyEditorTextField.setEnabled(false);
                this.propertyVisibleInPropertiesPageCheckbox.setEnabled(false);
                this.propertyVisibleInConnectorCheckbox.setEnabled(false);
            } else if (!propertyNameTextField.isEnabled() &&
                       !IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {

                this.propertyNameTextField.setEnabled(true);
                this.propertyDescriptionTextField.setEnabled(true);
                this.getterChoice.setEnabled(true);
                this.setterChoice.setEnabled(true);
                this.customPropertyEditorTextField.setEnabled(true);
                this.propertyVisibleInPropertiesPageCheckbox.setEnabled(true);
                this.propertyVisibleInConnectorCheckbox.setEnabled(true);
            }
        } else {
            propertyNameTextField.setText("");
            propertyDescriptionTextField.setText("");
            getterChoice.removeAll();
            setterChoice.removeAll();
            customPropertyEditorTextField.setText("");
            propertyVisibleInConnectorCheckbox.setState(false);
            propertyVisibleInPropertiesPageCheckbox.setState(false);
            propertyStatusLine.setText((String) statusText.get(propertiesChecklist));
        }
    }
    
    /**
     * Offers as getters the methods that take no arguments and return exactly the property type,
     * taken from extendedMethods for extended properties and from methods otherwise. The list is
     * sorted with None last, and the current getter is selected by name, or None if there is none.
     * For an int property, getWidth() would be listed but a method returning Integer would not.
     */
    protected void refreshGetterMethods(PropertyDescriptor pd)
    {
        Vector getters = new Vector();
        Method getter = pd.getReadMethod();
        Class propertyType = pd.getPropertyType();
        
        getterChoice.removeAll();

        if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {
            for (int i=0; i<ibmBeanInfo.extendedMethods.length; i++) {
                if (ibmBeanInfo.extendedMethods[i].getReturnType() == propertyType &&
                    ibmBeanInfo.extendedMethods[i].getParameterTypes().length == 0
                ) {
                    getters.addElement(ibmBeanInfo.extendedMethods[i].getName());
                }
            }
        } else {
            for (int i=0; i<ibmBeanInfo.methods.length; i++) {
                if (ibmBeanInfo.methods[i].getReturnType() == propertyType &&
                    ibmBeanInfo.methods[i].getParameterTypes().length == 0
                ) {
                    getters.addElement(ibmBeanInfo.methods[i].getName());
                }
            }
        }
        
        IBMUtil.sortCollection(getters, null, 0);
        
        for (int i=0; i<getters.size(); i++) {
            getterChoice.add((String) getters.elementAt(i));
        }
        getterChoice.add(IBMBeanSupport.getString(IBMStrings.None));


        if (getter != null) {
            getterChoice.select(getter.getName());
        } else {
            getterChoice.select(IBMBeanSupport.getString(IBMStrings.None));
        }
    }

    /**
     * Offers as setters the void methods that take exactly one parameter of the property type,
     * sorted with None last, and selects the current setter by name or None.
     */
    protected void refreshSetterMethods(PropertyDescriptor pd)
    {
        Vector setters = new Vector();
        Method setter = pd.getWriteMethod();
        Class propertyType = pd.getPropertyType();
                
        setterChoice.removeAll();

        if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {
            for (int i=0; i<ibmBeanInfo.extendedMethods.length; i++) {
                if (ibmBeanInfo.extendedMethods[i].getReturnType() == void.class &&
                    ibmBeanInfo.extendedMethods[i].getParameterTypes().length == 1 &&
                    ibmBeanInfo.extendedMethods[i].getParameterTypes()[0] == propertyType
                ) {
                    setters.addElement(ibmBeanInfo.extendedMethods[i].getName());
                }
            }
        } else {
            for (int i=0; i<ibmBeanInfo.methods.length; i++) {
                if (ibmBeanInfo.methods[i].getReturnType() == void.class &&
                    ibmBeanInfo.methods[i].getParameterTypes().length == 1 &&
                    ibmBeanInfo.methods[i].getParameterTypes()[0] == propertyType
                ) {
                    setters.addElement(ibmBeanInfo.methods[i].getName());
                }
            }
        }
        
        IBMUtil.sortCollection(setters, null, 0);
        
        for (int i=0; i<setters.size(); i++) {
            setterChoice.add((String) setters.elementAt(i));
        }
        setterChoice.add(IBMBeanSupport.getString(IBMStrings.None));
        
        if (setter != null) {
            setterChoice.select(setter.getName());
        } else {
            setterChoice.select(IBMBeanSupport.getString(IBMStrings.None));
        }
    }
    
    /**
     * Rebuilds the event list with one row per event descriptor, in order, marks the default,
     * shows event 0 and records it as the current row.
     */
    protected void refreshEventsPage()
    {
        eventsChecklist.clear();
        lastSelectedEventIndex = -1;
        defaultEventLabel.setText(IBMBeanSupport.getString(IBMStrings.None));
        for (int i=0; i<ibmBeanInfo.eventDescriptors.length; i++) {
            MethodDescriptor md = ibmBeanInfo.eventDescriptors[i];
            eventsChecklist.addItem(new IBMChecklistItem(md.getName(), IBMUtil.getBooleanFeatureAttribute(md, IBMGlobals.FeatureChecked)));
        }
        if (ibmBeanInfo.defaultEventIndex != -1) {
            eventsChecklist.defaultItemIndex(ibmBeanInfo.defaultEventIndex);
            updateDefaultLabel(defaultEventLabel, ibmBeanInfo.eventDescriptors[ibmBeanInfo.defaultEventIndex]);
        } else {
            defaultEventLabel.setText("");
        }
        refreshEvent(0);
        
        eventsChecklist.select(0);
        lastSelectedEventIndex = eventsChecklist.getSelectedIndex();
    }
    
    /**
     * Shows the event's name and description and names its event set on the status line; an index
     * out of range restores the list's help text.
     */
    protected void refreshEvent(int index)
    {
        if (index >= 0 && index < ibmBeanInfo.eventDescriptors.length) {
            MethodDescriptor md = ibmBeanInfo.eventDescriptors[index];
            eventNameTextField.setText(md.getDisplayName());
            eventDescriptionTextField.setText(md.getShortDescription());
            Object[] args = new Object[1];
            args[0] = findEventSetName(md);
            String message = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.AnEventInTheSet), args);
            eventStatusLine.setText(message);
        } else {
            eventNameTextField.setText("");
            eventDescriptionTextField.setText("");
            eventStatusLine.setText((String) statusText.get(eventsChecklist));
        }
    }
        
    /**
     * Finds the event set whose listener method descriptors include md, compared by identity, so
     * eventDescriptors must hold the same objects as the sets; it returns "" when there is no
     * match.
     */
    protected String findEventSetName(MethodDescriptor md)
    {
        for (int i=0; i<ibmBeanInfo.eventSetDescriptors.length; i++) {
            EventSetDescriptor esd = ibmBeanInfo.eventSetDescriptors[i];
            MethodDescriptor[] mds = esd.getListenerMethodDescriptors();
            for (int j=0; j<mds.length; j++) {
                if (mds[j] == md) {
                    return esd.getDisplayName();
                }
            }
        }
        return "";
    }
    
    /**
     * Sorts jarContents in place by display name and shows one row per entry, so row i is element
     * i. Disabled entries appear greyed. With no jar the list stays empty and the add buttons are
     * off. The other four buttons need at least one row, and then row 0 is selected.
     */
    protected void refreshPublishPage()
    {
        jarContentsChecklist.clear();
        
        if (jarRW != null) {
            IBMUtil.sortCollection(ibmBeanInfo.jarContents, IBMGlobals.SortByDisplayName, 0);
            for (int i=0; i<ibmBeanInfo.jarContents.size(); i++) {
                FeatureDescriptor fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(i);
                IBMChecklistItem item = new IBMChecklistItem(fd.getDisplayName(), IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureChecked));
                if (IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureDisabled)) {
                    item.setEnabled(false);
                }
                jarContentsChecklist.addItem(item);
            }
        }
        
        addClassNameButton.setEnabled((jarRW != null)?true:false);
        addFileNameButton.setEnabled((jarRW != null)?true:false);
        boolean b = (jarContentsChecklist.countItems() > 0)?true:false;
        renameFileButton.setEnabled(b);
        removeFileButton.setEnabled(b);
        useAllDependenciesButton.setEnabled(b);
        useNoDependenciesButton.setEnabled(b);

        lastSelectedJarContentsIndex = -1;
        if (b) {
            jarContentsChecklist.select(0);
            lastSelectedJarContentsIndex = 0;
        }

        jarContentsChecklist.repaint();
    }

    protected void refreshMigratePage()
    {
        refreshPreviousBeanList();
        refreshMigrateActionsPropertiesEventsList();
    }

    /**
     * Sorts previousBeanNames in place before listing them, which keeps row i equal to array
     * element i for the remove handler; Remove is enabled only when a name exists.
     */
    protected void refreshPreviousBeanList()
    {
        previousBeanNamesChecklist.clear();
        if (ibmBeanInfo.previousBeanNames != null && ibmBeanInfo.previousBeanNames.length > 0) {
            IBMUtil.sortCollection(ibmBeanInfo.previousBeanNames, null, 0);
            for (int i=0; i<ibmBeanInfo.previousBeanNames.length; i++) {
                previousBeanNamesChecklist.addItem(new IBMChecklistItem(ibmBeanInfo.previousBeanNames[i], false));
            }
            previousBeanNamesChecklist.select(0);
            removePreviousBeanNameButton.setEnabled(true);
        } else {
            removePreviousBeanNameButton.setEnabled(false);
        }

        previousBeanNamesChecklist.repaint();
    }

    /**
     * Shows the mapping table for the selected kind, sorted by old name, with the new name in the
     * second column. Edit and Remove are enabled only when the table has at least one entry.
     */
    protected void refreshMigrateActionsPropertiesEventsList()
    {
        Hashtable hashtable = null;
        if (actionsRadioButton.getState()) {
            hashtable = ibmBeanInfo.migrateActionNames;
        } else if (propertiesRadioButton.getState()) {
            hashtable = ibmBeanInfo.migratePropertyNames;
        } else if (eventsRadioButton.getState()) {
            hashtable = ibmBeanInfo.migrateEventNames;
        }

        migrateInfoChecklist.clear();

        if (hashtable != null && hashtable.size() > 0) {
            Vector keys = new Vector();
            Enumeration keyEnum = hashtable.keys();
            while (keyEnum.hasMoreElements()) {
                keys.addElement(keyEnum.nextElement());
            }
            IBMUtil.sortCollection(keys, null, 0);
            for (int i=0; i<keys.size(); i++) {
                IBMChecklistItem item = new IBMChecklistItem((String)keys.elementAt(i), false);
                item.addItem((String) hashtable.get(keys.elementAt(i)));
                migrateInfoChecklist.addItem(item);
            }
            migrateInfoChecklist.select(0);
            removeMigrateInfoButton.setEnabled(true);
            editMigrateInfoButton.setEnabled(true);
        } else {
            removeMigrateInfoButton.setEnabled(false);
            editMigrateInfoButton.setEnabled(false);
        }
    }

    /**
     * Returns true only when the page turn may go ahead at once: the same bean and jar are already
     * loaded, or, in copy mode, the jar file exists. Otherwise it starts the import thread and
     * returns false, so the turn waits for run.
     */
    protected boolean readWelcomePage()
    {
        boolean canContinue = false;
        
        if (modifyExistingBeanRadioButton.getState()) {
            int index = paletteBeanList.getSelectedIndex();
            if (index >= 0) {
                // paletteItems element i is the bean shown in list row i.
                beanName = ((IBMPaletteItem) paletteItems.elementAt(index)).name;
                
                // The jar comes from the shared beanNameToJar table and may be null.
                jarFileName = (String) IBMPartsPalette.beanNameToJar.get(beanName);
                if (ibmBeanInfo == null) {
                    spawnImportThread();
                } else {
                    if (needsReimport(ibmBeanInfo.beanDescriptor.getName(), beanName, ibmBeanInfo.jarFile, jarFileName)) {
                        spawnImportThread();
                    } else {
                        canContinue = true;
                    }
                }
            }
        } else if (importNewBeanRadioButton.getState()) {
            beanName = classNameTextField.getText();
            String name = beanName;
            // Keeps only the part after the last dot: "a.b.Gauge" becomes "Gauge". A dot at
            // position 0 is not stripped.
            while (name.indexOf('.') > 0) {
                name = name.substring(name.indexOf('.') + 1);
            }
            
            // A new bean gets a fresh jar named after its short class name.
            jarFileName = computeNewJarFileName(name, 0);
            
            
            if (ibmBeanInfo == null || needsReimport(ibmBeanInfo.beanDescriptor.getName(), beanName, ibmBeanInfo.jarFile, jarFileName)) {
                spawnImportThread();
            } else {
                canContinue = true;
            }
        } else if (copyJarRadioButton.getState()) {
            // Copy mode only checks that the file exists; the copy itself happens in ok.
            File f = new File(jarNameTextField.getText());
            if (f.exists()) {
                canContinue = true;
            } else {
                Object[] args = new Object[1];
                args[0] = jarNameTextField.getText();
                IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.DoesNotExist, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
            }
        }
        
        return canContinue;
    }
    
    /**
     * Tries base.jar, then base1.jar, base2.jar and so on in the beans directory, and returns the
     * first name that does not exist. If Gauge.jar and Gauge1.jar exist, the result is Gauge2.jar.
     */
    protected String computeNewJarFileName(String baseName, int suffix)
    {
        String proposedName = baseName;
        if (suffix > 0) {
            proposedName = proposedName + Integer.toString(suffix);
        }
        proposedName = proposedName + ".jar";
        
        File f = new File(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BeansDirectory + File.separator + proposedName);
        if (f.exists()) {
            return computeNewJarFileName(baseName, suffix + 1);
        }
        
        return proposedName;
    }
    
    /**
     * A new import is needed unless the bean name is the same and both jar names are null or both
     * are equal. Same bean with jars "A.jar" and "A.jar" gives false; same bean with null and
     * "A.jar" gives true.
     */
    protected boolean needsReimport(String oldBeanName, String newBeanName, String oldJarFileName, String newJarFileName)
    {
        if (oldBeanName.equals(newBeanName)) {
            if (oldJarFileName == null && newJarFileName == null) {
                return false;
            } else if (oldJarFileName != null && newJarFileName != null) {
                if (oldJarFileName.equals(newJarFileName)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Dispatches to the read method of the page being left; the finish page and any other index
     * need no reading.
     */
    protected boolean readPageIndex(int index)
    {
        switch (index) {
            case WELCOME_PAGE:
                return readWelcomePage();
            case PALETTE_PAGE:
                return readPalettePage();
            case APPLET_PAGE:
                return readAppletPage();
            case ACTIONS_PAGE:
                return readActionsPage();
            case PROPERTIES_PAGE:
                return readPropertiesPage();
            case EVENTS_PAGE:
                return readEventsPage();
            case PUBLISH_PAGE:
                return readPublishPage();
            case MIGRATE_PAGE:
                return readMigratePage();
            default:
                return true;
        }
    }

    /**
     * Copies the palette fields into the bean descriptor and bean info, updates the window title,
     * and keeps the layout property in step with the accepts-children flag.
     */
    protected boolean readPalettePage()
    {
        ibmBeanInfo.beanDescriptor.setDisplayName(this.beanDisplayNameTextField.getText());
        ibmBeanInfo.beanDescriptor.setShortDescription(this.beanDescriptionTextField.getText());
        ibmBeanInfo.defaultPaletteCategory = this.defaultCategoryTextField.getText();
        ibmBeanInfo.acceptsChildren = this.beanAcceptsChildrenCheckbox.getState();
        setTitle(IBMBeanSupport.getString(IBMStrings.NewPartTitle) + " " + "-" + " " + beanDisplayNameTextField.getText());

        updateLayoutPropertyWithAcceptsChildrenProperty();

        return true;
    }
    
    /**
     * Runs only when the checkbox is enabled, meaning the class is a non-applet Container. The
     * first property named as the layout property gets the checkbox's state, both on its
     * descriptor and on its checklist row, which has the same index.
     */
    protected void updateLayoutPropertyWithAcceptsChildrenProperty() {
        if (beanAcceptsChildrenCheckbox.isEnabled()) {
            for (int i=0; i<ibmBeanInfo.propertyDescriptors.length; i++) {
                if (ibmBeanInfo.propertyDescriptors[i].getName().equals(IBMGlobals.LayoutPropertyName)) {
                    ibmBeanInfo.propertyDescriptors[i].setValue(IBMGlobals.FeatureChecked, new Boolean(beanAcceptsChildrenCheckbox.getState()));
                    propertiesChecklist.setState(i, beanAcceptsChildrenCheckbox.getState());
                    return;
                }
            }
        }
    }

    /**
     * Applet parameter changes are applied at once by the button handlers, so there is nothing to
     * read here.
     */
    protected boolean readAppletPage()
    {
        return true;
    }
    
    /**
     * Writes the action widgets back into the action currently shown.
     */
    protected boolean readActionsPage()
    {
        int index = 1;
        return readAction(lastSelectedActionIndex, lastSelectedActionParameterIndex);
    }
    
    /**
     * When the index is out of range, for example -1 before any row was shown, nothing is written
     * and the result is true.
     */
    protected boolean readAction(int actionIndex, int paramIndex)
    {
        boolean canContinue = true;
        if (actionIndex >= 0 && actionIndex < ibmBeanInfo.methodDescriptors.length) {
            MethodDescriptor md = ibmBeanInfo.methodDescriptors[actionIndex];
            md.setDisplayName(actionNameTextField.getText());
            md.setShortDescription(actionDescriptionTextField.getText());
            
            canContinue = readActionParameter(actionIndex, paramIndex);
        }
        return canContinue;
    }
    
    /**
     * Expects actionIndex to be a valid descriptor index. The parameter's display name is written
     * only when the action has parameters and paramIndex is in range.
     */
    protected boolean readActionParameter(int actionIndex, int paramIndex)
    {
        MethodDescriptor md = ibmBeanInfo.methodDescriptors[actionIndex];
        ParameterDescriptor pds[] = md.getParameterDescriptors();
        if (pds != null && pds.length > 0 && paramIndex >= 0 && paramIndex < pds.length) {
            pds[paramIndex].setDisplayName(paramNameTextField.getText());
        }

        return true;
    }
    
    protected boolean readPropertiesPage()
    {
        int index = 1;
        return readProperty(lastSelectedPropertyIndex);
    }

    /**
     * Writes the property widgets back into the descriptor at propertyIndex. It turns the chosen
     * getter and setter names back into Method objects and, if either changed, replaces the
     * descriptor with a new one. It then sets the editor class by name. An unknown editor class
     * shows a message and returns false, which blocks the page turn.
     */
    protected boolean readProperty(int propertyIndex)
    {
        Method setter = null, getter = null;
        PropertyDescriptor newPropertyDescriptor = null;
        // these flags turn true once the search for that method is finished
        boolean didntFindGetter = false, didntFindSetter = false;
        boolean canContinue = true;
        
        if (propertyIndex >= 0 && propertyIndex < ibmBeanInfo.propertyDescriptors.length) {
            PropertyDescriptor pd = ibmBeanInfo.propertyDescriptors[propertyIndex];

            pd.setDisplayName(propertyNameTextField.getText());
            pd.setShortDescription(propertyDescriptionTextField.getText());
            pd.setValue(IBMGlobals.ShowInConnector, new Boolean(propertyVisibleInConnectorCheckbox.getState()));
            pd.setValue(IBMGlobals.ShowInProperties, new Boolean(propertyVisibleInPropertiesPageCheckbox.getState()));

            // A property that is visible in neither place is marked hidden.
            if (propertyVisibleInConnectorCheckbox.getState() ||
                propertyVisibleInPropertiesPageCheckbox.getState()) {
                pd.setHidden(false);
            } else {
                pd.setHidden(true);
            }

            String getterName = getterChoice.getSelectedItem();
            String setterName = setterChoice.getSelectedItem();
            
            // Choosing None presets the flag, so the search below skips that method and leaves it
            // null.
            if (getterName.equals(IBMBeanSupport.getString(IBMStrings.None))) {
                didntFindGetter = true;
            }
            
            if (setterName.equals(IBMBeanSupport.getString(IBMStrings.None))) {
                didntFindSetter = true;
            }
            
            Class propertyType = pd.getPropertyType();
            Method[] methods;
            if (IBMUtil.getBooleanFeatureAttribute(pd, IBMGlobals.ExtendedProperty)) {
                methods = ibmBeanInfo.extendedMethods;
            } else {
                methods = ibmBeanInfo.methods;
            }
            // One pass resolves both methods by name and the same signature rules used to fill the
            // choices, and stops once both are settled.
            for (int i=0; i<methods.length; i++) {
                if (!didntFindSetter) {
                    if (methods[i].getReturnType() == void.class &&
                        methods[i].getParameterTypes().length == 1 &&
                        methods[i].getParameterTypes()[0] == propertyType &&
                        methods[i].getName().equals(setterName)
                    ) {
                        setter = methods[i];
                        didntFindSetter = true;
                    }
                }
                if (!didntFindGetter) {
                    if (methods[i].getReturnType() == propertyType &&
                        methods[i].getParameterTypes().length == 0 &&
                        methods[i].getName().equals(getterName)
                    ) {
                        getter = methods[i];
                        didntFindGetter = true;
                    }
                }
                
                if (didntFindSetter && didntFindGetter) {
                    break;
                }
            }
            
            // A new descriptor is built from the name, getter and setter, and the old one's
            // attributes are copied onto it. If the constructor throws IntrospectionException, for
            // example when the getter and setter types disagree, the old descriptor is kept.
            if (pd.getWriteMethod() != setter || pd.getReadMethod() != getter) {
                try {
                    newPropertyDescriptor = new PropertyDescriptor(pd.getName(), getter, setter);
                    IBMIntrospector.copyPropertyDescriptorAttributes(pd, newPropertyDescriptor);
                    // pd is reassigned so the editor class below is set on the new descriptor.
                    pd = newPropertyDescriptor;
                    ibmBeanInfo.propertyDescriptors[propertyIndex] = newPropertyDescriptor;
                } catch (IntrospectionException e) {
                    e.printStackTrace();
                }
            }
            
            try {
                String editorName = customPropertyEditorTextField.getText();
                if (editorName.equals("")) {
                    pd.setPropertyEditorClass(null);
                } else {
                    // The editor is loaded by its fully qualified class name; an empty field
                    // clears any editor.
                    pd.setPropertyEditorClass(Class.forName(editorName));
                }
            } catch (Exception e) {
                IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.CustomPropertyEditorNotFound, IBMMessageBox.BUTTONS_OK, IBMMessageBox.ICON_CRITICALERROR, null);
                canContinue = false;
            }
        }                
        return canContinue;
    }
 
    protected boolean readEventsPage()
    {
        int index = 1;
        return readEvent(lastSelectedEventIndex);
    }
    
    /**
     * Writes the display name and description into the event shown; an index out of range does
     * nothing. The result is always true.
     */
    protected boolean readEvent(int index)
    {
        if (index >= 0 && index < ibmBeanInfo.eventDescriptors.length) {
            MethodDescriptor md = ibmBeanInfo.eventDescriptors[index];
            md.setDisplayName(eventNameTextField.getText());
            md.setShortDescription(eventDescriptionTextField.getText());
        }
        return true;
    }
                
    /**
     * Rebuilds dependencies from the checked rows' display text, turning the platform separator
     * back into '/': on Windows "pkg\Gauge.class" becomes "pkg/Gauge.class". It counts first, then
     * fills the array.
     */
    protected boolean readPublishPage()
    {
        int count = 0;

        // Figure out how many are checked
        for (int i=0; i<jarContentsChecklist.countItems(); i++) {
            if (jarContentsChecklist.getState(i)) {
                count++;
            }
        }

        // put dependencies in the ibmBeanInfo structure
        ibmBeanInfo.dependencies = new String[count];
        int index = 0;
        for (int i=0; i<jarContentsChecklist.countItems(); i++) {
            if (jarContentsChecklist.getState(i)) {
                ibmBeanInfo.dependencies[index] = jarContentsChecklist.getItem(i).replace(File.separatorChar, '/');
                index++;
            }
        }

        return true;
    }

    protected boolean readMigratePage()
    {
        return true;
    }
    
    /**
     * Makes the selected row the default action; row i is method descriptor i. With no selection
     * nothing changes.
     */
    protected void makeSelectedActionDefault()
    {
        int index = actionsChecklist.getSelectedIndex();
        
        if (index >= 0) {
            ibmBeanInfo.defaultActionIndex = index;
            MethodDescriptor md = (MethodDescriptor) ibmBeanInfo.methodDescriptors[index];
            actionsChecklist.defaultItemIndex(index);
            updateDefaultLabel(defaultActionLabel, md);
        }
    }
    
    /**
     * Makes the selected row the default property, marks it in the list and shows it on the label;
     * with no selection nothing changes.
     */
    protected void makeSelectedPropertyDefault()
    {
        int index = propertiesChecklist.getSelectedIndex();
        
        if (index >= 0) {
            ibmBeanInfo.defaultPropertyIndex = index;
            PropertyDescriptor pd = (PropertyDescriptor) ibmBeanInfo.propertyDescriptors[index];
            propertiesChecklist.defaultItemIndex(index);
            updateDefaultLabel(defaultPropertyLabel, pd);
        }
    }
    
    /**
     * Makes the selected row the default event, marks it in the list and shows it on the label;
     * with no selection nothing changes.
     */
    protected void makeSelectedEventDefault()
    {
        int index = eventsChecklist.getSelectedIndex();
        
        if (index >= 0) {
            ibmBeanInfo.defaultEventIndex = index;
            MethodDescriptor md = (MethodDescriptor) ibmBeanInfo.eventDescriptors[index];
            eventsChecklist.defaultItemIndex(index);
            updateDefaultLabel(defaultEventLabel, md);
        }
    }
    
    /**
     * Enables only the input that belongs to the selected choice. In modify mode the first palette
     * bean is selected. It then recomputes Next, Finish and the tab states.
     */
    protected void updateWelcomePage()
    {
        classNameTextField.setEnabled(importNewBeanRadioButton.getState());
        classNameTextField.setEditable(importNewBeanRadioButton.getState());
        jarNameTextField.setEnabled(copyJarRadioButton.getState());
        jarNameTextField.setEditable(copyJarRadioButton.getState());
        findJarButton.setEnabled(copyJarRadioButton.getState());
        paletteBeanList.setEnabled(modifyExistingBeanRadioButton.getState());
        
        if (modifyExistingBeanRadioButton.getState()) {
            paletteBeanList.select(0);
        } else {
            paletteBeanList.select(-1);
        }
        
        updateTabsWhenClassNameChanged();
    }

    /**
     * The wizard is usable when the chosen mode has its input: a selected bean, a non-empty jar
     * path, or a non-empty class name. In copy mode only the finish page and Finish button follow
     * that result, and every other page is disabled. In the other modes all pages after the
     * welcome page follow it, and Finish stays off until pageTurned turns it on.
     */
    private void updateTabsWhenClassNameChanged() {
        boolean enableTabs = true;
        boolean oneJarFileTab = false;
        if (modifyExistingBeanRadioButton.getState()) {
            if (paletteBeanList.getSelectedIndex() < 0) {
                enableTabs = false;
            }
        } else if (copyJarRadioButton.getState()) {
            oneJarFileTab = true;
            if (jarNameTextField.getText().equals("")) {
                enableTabs = false;
            }
        } else {
            if (classNameTextField.getText().equals("")) {
                enableTabs = false;
            }
        }

        // Enable/Disable the next button
        if (nextButton.isEnabled() != enableTabs) {
            nextButton.setEnabled(enableTabs);
        }

        if (oneJarFileTab) {
            // Enable / disable the finish button
            if (finishButton.isEnabled() != enableTabs) {
                finishButton.setEnabled(enableTabs);
            }
        } else {
            if (finishButton.isEnabled()) {
                finishButton.setEnabled(false);
            }
        }

        // Only if the state of any checkboxes/textfields has changed,
        // should we bother changing the tabs.
        if (oneJarFileTab) {
            if (wizardNotebook.isPageEnabled(PALETTE_PAGE) != !enableTabs ||
                wizardNotebook.isPageEnabled(FINISH_PAGE) != enableTabs
            ) {
                // Enable/disable the tabs
                for (int i=PALETTE_PAGE; i<wizardNotebook.numberPages(); i++) {
                    if (i == FINISH_PAGE) {
                        wizardNotebook.enablePage(i, enableTabs);
                    } else {
                        wizardNotebook.enablePage(i, false);
                    }
                }
                wizardNotebook.repaintTabs();
            }
        } else {
            if (wizardNotebook.isPageEnabled(PALETTE_PAGE) != enableTabs ||
                wizardNotebook.isPageEnabled(FINISH_PAGE) != enableTabs
            ) {
                // Enable/disable the tabs
                for (int i=PALETTE_PAGE; i<wizardNotebook.numberPages(); i++) {
                    wizardNotebook.enablePage(i, enableTabs);
                }
                wizardNotebook.repaintTabs();
            }
        }
    }

    /**
     * Shows just the name when it equals the display name, otherwise the name followed by the
     * display name in parentheses: "start (Start motor)".
     */
    protected void updateDefaultLabel(Label l, FeatureDescriptor fd)
    {
        if (fd.getName().equals(fd.getDisplayName())) {
            l.setText(fd.getName());
        } else {
            l.setText(fd.getName() + " " + "(" + fd.getDisplayName() + ")");
        }
    }
    
    /**
     * Copies the selected row's check mark into its descriptor and enables Make Default only for a
     * checked row. If that row is the current default and was just unchecked, it clears the list's
     * default mark, sets the label to None and returns true so the caller can reset the default
     * index.
     */
    protected boolean checklistItemSelected(IBMChecklist checklist, FeatureDescriptor[] fds, FeatureDescriptor defaultFD, Button makeDefaultButton, Label defaultLabel)
    {
        boolean gotDeselected = false;

        int index = checklist.getSelectedIndex();
        IBMChecklistItem item = checklist.getSelectedItem();
        if (index >= 0) {
            FeatureDescriptor fd = fds[index];
            boolean state = item.getState();
            fd.setValue(IBMGlobals.FeatureChecked, new Boolean(state));
            if (state && !makeDefaultButton.isEnabled()) {
                makeDefaultButton.setEnabled(true);
            } else if (!state && makeDefaultButton.isEnabled()) {
                makeDefaultButton.setEnabled(false);
            }

            if (defaultFD != null &&
                fd == defaultFD &&
                !state
            ) {
                checklist.defaultItemIndex(-1);
                defaultLabel.setText(IBMBeanSupport.getString(IBMStrings.None));
                gotDeselected = true;
            }
        }

        return gotDeselected;
    }

    /**
     * Fills the clipart list with the clipart directory's files, sorted. When the bean already has
     * an icon, a special entry for it is placed first and selected (index stays 0) and that image
     * is previewed. Otherwise the row matching the default icon name is selected and that file is
     * previewed. Any Throwable is printed and swallowed, leaving the list as it is.
     */
    protected void refreshIconClipartList()
    {
        try {
            // put the icons in the CLIPART directory alphabetically in the icon choice list
            String[] stringArray = new File(IBMGlobals.toolDirectory + File.separator + IBMGlobals.IconClipartDirectory).list();
            IBMUtil.sortCollection(stringArray, null, 0);
            int i;
            iconClipartList.removeAll();
            int index = 0;

            if (ibmBeanInfo.icon != null) {
                iconClipartList.addItem(IBMBeanSupport.getString(IBMStrings.NewPartCurrentIcon));
            }
            
            for (i=0; i<stringArray.length; i++) {
                iconClipartList.addItem(stringArray[i]);
                if (ibmBeanInfo.icon == null && stringArray[i].equalsIgnoreCase(IBMGlobals.DefaultBeanIconName)) {
                    index = i;
                }
            }

            iconClipartList.select(index);
            iconClipartList.makeVisible(index);
            if (index == 0) {
                loadPreviewIcon(ibmBeanInfo.icon);
            } else {
                loadPreviewIcon(IBMGlobals.DefaultBeanIconName);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * A bare name with no separator is looked up in the clipart directory. The MediaTracker wait
     * blocks until the image has loaded, so the preview shows it fully drawn. An interruption is
     * ignored and the image is shown as it is.
     */
    protected void loadPreviewIcon(String fName)
    {
        // load up an image from the entered file name
        if (fName.indexOf(File.separator) == -1) {
            fName = IBMGlobals.toolDirectory + File.separator + IBMGlobals.IconClipartDirectory + File.separator + fName;
        }
        
        Toolkit tk = Toolkit.getDefaultToolkit();
        MediaTracker mt = new MediaTracker(this);
        Image i = tk.getImage(fName);
        try {
            mt.addImage(i, 0);
            mt.waitForAll();
        } catch (InterruptedException ie) {}

        loadPreviewIcon(i);
    }
    
    protected void loadPreviewIcon(Image i)
    {
        // show the given image in the preview, releasing the previous one
        iconPreview.setBitmap(i);
        // The new image is set before the old one is flushed, so the preview never refers to a
        // flushed image.
        if (currentPartIconImage != null) {
            currentPartIconImage.flush();
        }
        currentPartIconImage = i;
        
        iconPreview.repaint();
    }
    
    /**
     * Releases both images before the superclass takes the dialog down.
     */
    void destroy()
    {
        if (wizardSplashImage != null) {
            wizardSplashImage.flush();
        }
        
        if (currentPartIconImage != null) {
            currentPartIconImage.flush();
        }
        currentPartIconImage = null;
        wizardSplashImage = null;

        super.destroy();
    }

    // Check off all or no enabled items of the jar contents
    public void checkAll(IBMChecklist cb, boolean value)
    {
        // Disabled entries, such as the manifest, keep their state. The rows are rebuilt from the
        // descriptors, not changed one by one.
        for (int i=0; i<ibmBeanInfo.jarContents.size(); i++) {
            FeatureDescriptor fd = (FeatureDescriptor) ibmBeanInfo.jarContents.elementAt(i);

            if (!IBMUtil.getBooleanFeatureAttribute(fd, IBMGlobals.FeatureDisabled)) {
                fd.setValue(IBMGlobals.FeatureChecked, new Boolean(value));
            }
        }
        refreshPublishPage();
    }

    /**
     * Returns false if any of : * ? " < > | appears, for example "a:b", and true otherwise,
     * including for an empty string. The missing break only falls into the empty default case.
     */
    protected boolean areValidCharactersInFilename(String s)
    {
        boolean OK = true;
        char[] cArray = s.toCharArray();
        for (int i = 0; i< cArray.length; i++) {
            switch (cArray[i]) {
                case (':'):
                case ('*'):
                case ('?'):
                case ('"'):
                case ('<'):
                case ('>'):
                case ('|'):
                    OK = false;

                default:
            }
        }
        return OK;
    }

    /** look up the class "className" on the class path and, if jarRW is given, copy it into that jar */

    public boolean addClassToJar(String className, Vector jarContents, IBMJarReaderWriter jarRW, boolean addToJar) {
        // Builds four names for "pkg.Gauge": on disk with the platform separator, "pkg\Gauge.ser"
        // on Windows, and jar entries "pkg/Gauge.ser" and "pkg/Gauge.class".
        String desiredSERResource = className.replace('.', File.separatorChar) + ".ser";
        String desiredCLASSResource = className.replace('.', File.separatorChar) + ".class";
        String desiredSERJarResource = className.replace('.', '/') + ".ser";
        String desiredCLASSJarResource = className.replace('.', '/') + ".class";
        boolean success = false;
        boolean found = false;
        
        ZipFile zf;

        // Class path entries are searched in order: directories on disk, any other existing file
        // as a zip. The search stops after the first entry that holds either the .ser or the
        // .class file. When both are in the same entry, both are copied.
        Vector classPathStrings = IBMUtil.breakPathIntoEntries(IBMGlobals.classPath);
        if (classPathStrings != null) {
            for (int i=0; i<classPathStrings.size(); i++) {
                String classPathEntry = (String) classPathStrings.elementAt(i);
                File f = new File(classPathEntry);
                if (f.exists()) {
                    boolean useFS = false;
                    
                    if (f.isDirectory()) {
                        useFS = true;
                    }

                    if (useFS) {
                        if (searchForBeanOnFilesystem(classPathEntry, desiredSERResource, jarContents, jarRW, addToJar)) {
                            found = true;
                        }
                        if (searchForBeanOnFilesystem(classPathEntry, desiredCLASSResource, jarContents, jarRW, addToJar)) {
                            found = true;
                        }
                    } else {
                        // A file that cannot be opened as a zip is treated as not containing the
                        // class.
                        try {
                            zf = new ZipFile(f);

                            if (searchForBeanInZipFile(zf, desiredSERJarResource, jarContents, jarRW, addToJar)) {
                                found = true;
                            }
                            if (searchForBeanInZipFile(zf, desiredCLASSJarResource, jarContents, jarRW, addToJar)) {
                                found = true;
                            }
                            
                            zf.close();
                        } catch (Exception e) {
                        }
                    }
                }
                if (found) {
                    break;
                }
            }
        }

        // since Java 9 the JDK's own classes (java.awt...) are in its runtime image, not on the class path
        URL jdkClass = found ? null : ClassLoader.getSystemResource(desiredCLASSJarResource);
        if (jdkClass != null && jdkClass.getProtocol().equals("jrt")) {
            found = true;
            if (jarRW != null) {
                try {
                    BufferedInputStream bis = new BufferedInputStream(jdkClass.openStream());
                    // Only the .class resource is copied from the runtime image.
                    copyBeanIntoJar(desiredCLASSJarResource, bis, jarContents, jarRW, addToJar);
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        success = found;
        
        return success;
    }

    /**
     * Finds desiredResource under a class path directory and, when a jar writer is given, copies
     * it in. The canonical path check rejects a file whose real name differs from the requested
     * one, such as a differently cased name on a case-insensitive file system. Without a jar
     * writer it only reports whether the file exists.
     */
    public boolean searchForBeanOnFilesystem(String classPathEntry, String desiredResource, Vector jarContents, IBMJarReaderWriter jarRW, boolean addToJar) {
        File f = new File(classPathEntry + File.separator + desiredResource);

        if (f.exists()) {
            try {
                if (f.getCanonicalPath().endsWith(desiredResource)) {
                    if (jarRW != null) {
                        try {
                            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(f.getPath()));
                            copyBeanIntoJar(desiredResource, bis, jarContents, jarRW, addToJar);
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Looks up desiredResource as a '/'-separated entry of the open zip and copies it when a jar
     * writer is given; the caller closes the zip.
     */
    public boolean searchForBeanInZipFile(ZipFile zf, String desiredResource, Vector jarContents, IBMJarReaderWriter jarRW, boolean addToJar) {
        ZipEntry ze = zf.getEntry(desiredResource);

        if (ze != null) {
            if (jarRW != null) {
                try {
                    BufferedInputStream bis = new BufferedInputStream(zf.getInputStream(ze));
                    copyBeanIntoJar(desiredResource, bis, jarContents, jarRW, addToJar);
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Adds the stream to the jar, as the bean itself when addToJar is true or as a plain file
     * otherwise, under a '/'-separated name. A result of 0 means success, and then a checked entry
     * is appended to jarContents and the jar is marked modified. Callers that pass a jar writer
     * also pass the list.
     */
    public void copyBeanIntoJar(String desiredResource, BufferedInputStream bis, Vector jarContents, IBMJarReaderWriter jarRW, boolean addToJar) {
        int ec = -1;
        desiredResource = desiredResource.replace(File.separatorChar, '/');
        
        if (addToJar) {
            ec = jarRW.addBeanFromStream(bis, desiredResource);
        } else {
            ec = jarRW.addFileFromStream(bis, desiredResource);
        }
        
        if (ec == 0) {
            FeatureDescriptor fd = new FeatureDescriptor();
            fd.setName(desiredResource);
            fd.setDisplayName(desiredResource.replace('/', File.separatorChar));
            fd.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
            jarContents.addElement(fd);
            jarModified = true;
        }
    }
    
    /**
     * Asks for a property name and type until a property is added or the user cancels. The type is
     * resolved as a class name, then as a primitive name. It takes the first zero-argument method
     * returning that type as the getter and the first void method taking one argument of that type
     * as the setter. It appends a new descriptor that is checked and visible in both places, then
     * selects it.
     */
    protected void addNewProperty()
    {
        boolean nameAlreadyInUse = true;
        
        while (nameAlreadyInUse) {
            IBMRequesterDialog rd = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(), IBMBeanSupport.getString(IBMStrings.NewPartNewPropertyTitle), 
                                                                                IBMBeanSupport.getString(IBMStrings.NewPartEnterNewProperty),
                                                                                null, IBMBeanSupport.getString(IBMStrings.NewPartNewPropertyName), "",
                                                                                IBMBeanSupport.getString(IBMStrings.NewPartNewPropertyType), "",
                                                                                null, null, null);
            
            if (rd.getReturnValue() == IBMGlobals.DLG_OK) {
                Class propertyClass = null;
                String propertyName = rd.getText1();
                
                try {
                    // Class.forName needs a fully qualified name such as java.lang.String, so a
                    // name like "int" falls through to primitiveForName.
                    propertyClass = Class.forName(rd.getText2());
                } catch (Exception e) {}
                
                if (propertyClass == null) {
                    propertyClass = IBMUtil.primitiveForName(rd.getText2());
                }
                
                if (propertyClass == null) {
                    IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.TypeDoesNotExist, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, null);
                } else {
                    Method getter = null;
                    Method setter = null;
                    
                    for (int i=0; i<ibmBeanInfo.methods.length; i++) {
                        Class[] params = ibmBeanInfo.methods[i].getParameterTypes();
                        // The first matching methods in ibmBeanInfo.methods order win, whatever
                        // their names; for an int property that may be any zero-argument method
                        // returning int.
                        if (getter == null &&
                            ibmBeanInfo.methods[i].getReturnType() == propertyClass &&
                            (params == null || params.length == 0)
                        ) {
                            getter = ibmBeanInfo.methods[i];
                        } else {
                            if (setter == null &&
                                ibmBeanInfo.methods[i].getReturnType() == void.class &&
                                params != null &&
                                params.length == 1 &&
                                params[0] == propertyClass
                            ) {
                                setter = ibmBeanInfo.methods[i];
                            }
                        }
                        if (getter != null && setter != null) {
                            break;
                        }
                    }
                    
                    if (getter == null && setter == null) {
                        Object args[] = new Object[1];
                        args[0] = propertyClass.getName();
                        IBMMessageBox.CreateMessageBox((Frame)getParent(), true, IBMMessageBox.NoGetSetMethodsForType, IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, args);
                        
                    } else {
                        PropertyDescriptor pd = null;
                        try {
                            // The PropertyDescriptor constructor throws IntrospectionException
                            // when the methods do not fit together; the wizard then returns with
                            // nothing added.
                            pd = new PropertyDescriptor(propertyName, getter, setter);
                            pd.setValue(IBMGlobals.FeatureChecked, new Boolean(true));
                            pd.setValue(IBMGlobals.ShowInConnector, new Boolean(true));
                            pd.setValue(IBMGlobals.ShowInProperties, new Boolean(true));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        
                        // Copies the existing descriptors into an array one longer and puts the
                        // new property last.
                        PropertyDescriptor[] pds = new PropertyDescriptor[ibmBeanInfo.propertyDescriptors.length + 1];
                        int i;
                        for (i=0; i<ibmBeanInfo.propertyDescriptors.length; i++) {
                            pds[i] = ibmBeanInfo.propertyDescriptors[i];
                        }
                        pds[i] = pd;
                        ibmBeanInfo.propertyDescriptors = pds;
                        refreshPropertiesPage();
                        propertiesChecklist.select(i);
                        propertiesChecklist.makeVisible(i);
                        refreshProperty(i);
                        // Recording the new row makes the next readProperty write the widgets into
                        // the new property.
                        lastSelectedPropertyIndex = i;
                        
                        nameAlreadyInUse = false;
                    }
                }
            } else {
                // canceled or some close event happened.  exit.
                nameAlreadyInUse = false;
            }
        }
    }
    
    
    
    // static variables
    
    static Class methodDescriptorClass;
    /**
     * These Class fields are filled on first use through classForName and reused afterwards.
     */
    static Class propertyDescriptorClass;
    static Class appletClass;
    static Class containerClass;
    
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * lookup can be used inside an expression.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

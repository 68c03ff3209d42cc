/*
 * Holds the tool's shared constants and a few pieces of mutable shared state, all as static fields
 * of one class that is never instantiated. Other classes in the package read these directly for
 * window sizes, colors, dialog codes, file extensions, directory names, property and method name
 * parts, manifest keys and image file names. Several strings are built from earlier fields when
 * the class loads, so their textual order matters. A few fields (composer, extendedProperties,
 * windows, securityManager, toolDirectory) hold state that the whole package shares at runtime
 * rather than fixed values.
 */
package ibm.appauthor;

import java.awt.Color;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/** Global constants and shared state for the tool */
public class IBMGlobals {
    
    // Locale stuff 
    
    static String PackageName = "ibm.appauthor.";	// class path prefix
    /**
     * Mirrors PackageName with each dot replaced by File.separator, so it is "ibm/appauthor/" on
     * Unix and "ibm\appauthor\" on Windows. Both end in a separator, so a class or file name can
     * be appended directly.
     */
    static String PackageDirectory = "ibm"+File.separator+"appauthor"+File.separator; // Same in dir form
    
    /** Could read 'Locale' properties file and im plement using individual keys 
     *  Or each of the localizable strings could be individually read from a separate resource bundle */ 
    static String localeFilename = "Locale";
    /**
     * languageKey is a bare key, while regionKey has the dotted form of a system property name.
     * The two are not built the same way.
     */
    static String languageKey = "Language";
    /**
     * Used together with localeFilename and languageKey for locale lookup. None of the three is
     * final, so code can reassign them before use.
     */
    static String regionKey = "user.region";
    
    /** points to main app. class */
    static IBMComposer composer;
    
    /** The set of extended properties that each bean has */
    static Hashtable extendedProperties = new Hashtable();

    /** The list of minimum class files needed by the runtime */
    static Vector minimumRuntimeFiles = null;

    /** The classes that are NOT copied to the publish directory -- 
        NEED UIC -- This list should be created at runtime by the reflector and UME class */
    static IBMVector dependencyExcludeList = null; 
    
    /**
     * Created once when this class is first loaded. Every reader of this field gets the same
     * instance.
     */
    static IBMSecurityManager securityManager = new IBMSecurityManager();
    
    /** Application and frame manifest filename -- currently always this name  */
     static String manifest = "META-INF/MANIFEST.MF";
    
     /**
      * The MIME type string keeps its trailing semicolon, so parameters can be appended without
      * adding a separator.
      */
     static String serializedType = "application/java-serialized-object;";
    
    // Version numbers
    static int majorVersion = 1;		// is a major change in the source  
    /**
     * With majorVersion this gives version 1.1.
     */
    static int minorVersion = 1;		// is a minor change in the source  
    
    /**
     * Always returns the same fixed notice string. The result does not depend on any field of this
     * class.
     */
    public static String copyright() {
	int y = 0, x = 0;
	while (x > 0) {
	    if (x<y) {
		x++;
	    } else {
		y = x;
	    };
	}
	return "Copyright 1996,1997 Example Company";
    }
    
    // constants for initial window sizes
    static int initDetailsWindowWidth = 422;
    /**
     * Initial window sizes come in width/height pairs, for example the details window starts at
     * 422 by 315. They are plain static ints, not final, so a reassignment elsewhere changes every
     * later read.
     */
    static int initDetailsWindowHeight = 315;
    static int initGalleryWidth = 465;
    static int initGalleryHeight = 227;
    static int initLogWindowWidth = 240;
    static int initLogWindowHeight = 180;
    static int initPartsPaletteWidth = 195;	
    static int initPartsPaletteHeight = 131;
    
    // constants for min window sizes
    static int menuBarHeight = 20;	       // NEED determine dynamically
    static int minArmyInHidingSize = 10;
    /**
     * Together with minComposerHeight this sets a 640 by 480 floor for the main window.
     */
    static int minComposerWidth = 640;
    static int minComposerHeight = 480;
    static int newPartDialogHalfColumnWidth = 150;
    /**
     * Part icons are square, 32 by 32.
     */
    static int partIconWidth = 32;
    static int partIconHeight = 32;
    static int positionLayoutMinimum = 80;	// morph regions below this change *one* axis
    static int selectionBorder = 2;
    /**
     * Size handles (6) are three times the selection border width (2).
     */
    static int sizeHandleSize = 6;
    static int windowBorder = 8;
    static int wizardPreviewWidth = 200;	/**< width of the pre of REAL library part */
    /**
     * Pairs with wizardPreviewWidth to give a 200 by 300 preview area.
     */
    static int wizardPreviewHeight = 300;
    static int splashScreenTextXMargin = 10;
    static int splashScreenTextYMargin = 5;
    static int partIconPreviewMargin = 5;
    static int toolbarVertMargin = 3;
   
    /**
     * Zero horizontal margin, unlike the vertical margin of 3, so toolbar items touch side to
     * side.
     */
    static int toolbarHorzMargin = 0;
    
    
    
    
    /**
     * Minimum column width for the applet parameters table, separate from the 400-wide dialog that
     * holds it.
     */
    static int minAppletParametersColWidth = 180;
    
    // File stuff
    static int CopyBufferSize = 50000;
    
    /** length of time cursor must be stationary before showing help window (in ms) */
    static int hoverHelpDelay = 1000; // NEED parameterize this!
    
/** horizontal space between cursor and left edge of hover help (in pixels) */
    static int hoverHelpXMargin = 5;
    
/** vertical space between cursor and top edge of hover help (in pixels) */
    static int hoverHelpYMargin = 3;
    
    // Image ticker params
    static int fastSpeed = 15;
    /**
     * fastSpeed, mediumSpeed and slowSpeed (15, 5, 1) use a different scale from tickerFast,
     * tickerMedium and tickerSlow (10, 4, 1), so the two groups are not interchangeable.
     */
    static int mediumSpeed = 5;
    static int slowSpeed = 1;
    /**
     * Only the slow values agree across the two groups, both being 1.
     */
    static int tickerSlow = 1;
    static int tickerMedium = 4;
    static int tickerFast = 10;
  
    /**
     * The dialog is 400 by 400.
     */
    static int appletParametersDialogWidth = 400;	// NEED proper centering!
    static int appletParametersDialogHeight = 400;
    
    // Button dismissal codes
    final static int DLG_OK = 10000;
    /**
     * The dismissal codes run from 10000 upward with no gaps or repeats, so one int can tell which
     * button closed a dialog.
     */
    final static int DLG_CANCEL = 10001;
    final static int DLG_YES = 10002;
    final static int DLG_NO = 10003;
    final static int DLG_RETRY = 10004;
    final static int DLG_IGNORE = 10005;
    final static int DLG_BROWSE = 10006;
    
    /**
     * The notebook codes continue the dialog sequence at 10007 and 10008, so they never collide
     * with a dismissal code. A new code of either kind should take a value not yet used, such as
     * 10009.
     */
    final static int NOTEBOOK_PAGE_TURNED = 10007;
    final static int NOTEBOOK_PAGE_ABOUT_TO_TURN = 10008;
    
    // Misc constants
    static String classPath = System.getProperty("java.class.path");
    
    /**
     * Colors are built from red, green and blue parts in the 0 to 255 range.
     */
    static Color anchorSelectionColor = new Color(0, 51, 161);	/**< dark Blue selection colors for parts and connections */
    static Color dragEmphasisColor = new Color(240, 10, 10);
    /**
     * These three use AWT's predefined Color constants, which are shared instances rather than new
     * objects.
     */
    static Color editOutlineColor = Color.lightGray;
    static Color selectionColor = new Color(153, 204, 255);	/**< light blue fill color for selection */
    static Color incompleteConnectionForegroundColor = Color.red;
    static Color gridPromptTextForegroundColor = Color.blue;
    
    // Property stuff
    
    static String PrimByte = "byte";
    /**
     * These strings match the Java keywords, which is also what Class.getName() returns for
     * primitive classes. For example, int.class.getName() is "int".
     */
    static String PrimShort = "short";
    static String PrimInt = "int";
    static String PrimLong = "long";
    static String PrimFloat = "float";
    static String PrimDouble = "double";
    static String PrimBoolean = "boolean";
    static String PrimChar = "char";	
    /**
     * Void is included even though it is not a value type, so method return types can be matched
     * the same way.
     */
    static String PrimVoid = "void";
    
    /** Our supplementary properties are private unless extended, then prepend by this */
    static String Prefix = "IBM_";	
    
    /** Property name for a component's label */
    static String LabelPropertyName         = "label";	
    
    /** The layout property -- definition unclear -- NEED reconsider */
    static String LayoutPropertyName        = Prefix + "layout";
    
    /** The name property -- not copied at code generation time, default name if no value is set */
    static String NamePropertyName          = Prefix + "name";
    
    /** the size/position property, of coordinates */
    static String SizePositionPropertyName  = Prefix + "sizePosition";
    
    /** The applet parameters for the active part -- NEED: will become an array */
    static String AppletParametersPropertyName = Prefix + "appletParameters";
    
    /** The list of connections for the active part */
    static String ConnectionsPropertyName   = Prefix + "connections"; 
    
    /** The transition property */
    static String TransitionPropertyName    = "transition";
    
    /** How to add & remove property change listeners */
    static String AddPropertyChangeListener  = "addPropertyChangeListener";
    /**
     * These are the method names of the JavaBeans bound-property convention, which can be looked
     * up by reflection on a bean class.
     */
    static String RemovePropertyChangeListener = "removePropertyChangeListener";
    
    /**
     * Default icon file name, used where no bean-specific icon is named.
     */
    static String DefaultBeanIconName  = "BeanMachine.gif";
    
    
    /** How we name methods (getters setters listeners, and events) */
    static String Get                       = "get";
    /**
     * Get, Set and Is build accessor names by joining a capitalized feature name. For example, Get
     * + "Label" gives "getLabel" and Is + "Enabled" gives "isEnabled".
     */
    static String Set                       = "set";
    static String Is 			    = "is";
    static String Add                       = "add";
    static String Remove                    = "remove";
    static String Listener                  = "Listener";
    /**
     * Add + "Action" + Listener gives "addActionListener". Event builds the matching event class
     * name, such as "ActionEvent".
     */
    static String Event                     = "Event";
    
/**< AWT property names - NEED to rationalize these */
    static String AWTNamePropertyName = "name";
    /**
     * These are the plain AWT names. NamePropertyName and LayoutPropertyName differ from
     * AWTNamePropertyName and AWTLayoutPropertyName only by the Prefix string, which keeps the
     * tool's own properties apart from AWT ones.
     */
    static String AWTLayoutPropertyName = "layout";
    static String AWTEnabledPropertyName = "enabled";
    static String AWTVisiblePropertyName = "visible";
    static String AWTSizePropertyName = "size";
    static String AWTLocationPropertyName = "location";
    /**< AWT methods */
    static String AWTHideMethodName = "hide";
    /**
     * These name the AWT Component methods hide(), show(), enable() and disable(), so they can be
     * found and called by name.
     */
    static String AWTShowMethodName = "show";
    static String AWTEnableMethodName = "enable";
    static String AWTDisableMethodName = "disable";

    /**
     * Each of these one-character strings equals its char counterpart where one exists, such as
     * EqualsString and EqualsChar. The string form can be used directly in concatenation and
     * string searches.
     */
    final static String EqualsString = "=";
    final static String OpenBraceString = "{";
    final static String CloseBraceString = "}";
    final static String OpenBracketString = "[";
    final static String CloseBracketString = "]";
    final static String ColonString = ":";
    final static String SingleQuoteString = "'";
    final static String PeriodString = ".";
    final static String AsteriskString = "*";
    final static String SemicolonString = ";";
    final static String NewlineString = "\n";
    /**
     * The CR+LF pair, used where NewlineString's bare LF is not wanted.
     */
    final static String CrNewlineString = "\r\n";
    /**
     * The Java escape makes this a single backslash character.
     */
    final static String BackslashString = "\\";
    final static String UnderscoreString = "_";
    final static String PoundString = "#";
    final static String UnicodeString = "\\u";
    /**
     * Contains only spaces. Its length, not its content, is what sets the width it fills.
     */
    final static String SelectPartBlankString = "                                          ";
    
    /**
     * These are the mode strings that java.io.RandomAccessFile accepts.
     */
    final static String ReadWriteMode = "rw";
    final static String ReadOnlyMode = "r";
    
    /** character constants */
    final static char CommaChar             = ',';	
    final static char EqualsChar            = '=';	
    final static char ColonChar             = ':';	
    final static char AsteriskChar          = '*';
    final static char QuestionChar          = '?';
    final static char SingleQuoteChar       = '\'';
    final static char DoubleQuoteChar       = '"';
    final static char VerticalBarChar       = '|';
    /**
     * One backslash character, produced by an escape.
     */
    final static char BackslashCharacter    = '\\';
    
    final static char ForwardSlashCharacter = '/';
    final static char DotCharacter          = '.';
    final static char DashChar = '-';
    final static char WidestChar = 'M';
    final static char FormFeedChar = '\f';
    final static char TabChar = '\t';
    final static char BlankChar = ' ';
    final static char CrChar = '\r';
    final static char NewlineChar = '\n';
    /**
     * The letter bounds support ASCII range checks. For example, c >= UpperAChar && c <=
     * UpperZChar is true only for 'A' through 'Z'.
     */
    final static char UpperAChar = 'A';
    final static char UpperZChar = 'Z';
    final static char LowerAChar = 'a';
    final static char LowerZChar = 'z';
    final static char OneChar = '1';
    final static char TwoChar = '2';
    final static char ThreeChar = '3';
    final static char FourChar = '4';
    final static char FiveChar = '5';
    final static char SixChar = '6';
    final static char SevenChar = '7';
    final static char EightChar = '8';
    final static char NineChar = '9';
    /**
     * The digits '0' to '9' are consecutive, so c - ZeroChar gives a digit's value. For example,
     * '7' - '0' is 7.
     */
    final static char ZeroChar = '0';

    /** store string to identify drop-down list separators */
    static String DropDownListSeparator = "---------------";

    // Publish variables. NEED - look at dynamically loading/locating files. Only use
    // static strings for classnames.
    final static String AppletFilenameExtension = ".app";
    /**
     * Each extension includes its leading dot, so base name + extension gives a file name. For
     * example, "BeanMachine" + HtmlFilenameExtension is "BeanMachine.html".
     */
    final static String ClassFilenameExtension = ".class";
    final static String DependencyFilenameExtension = ".dep";
    final static String DependencyBackupFilenameExtension = ".depbak";
    final static String ExeFilenameExtension = ".exe";
    final static String HtmlFilenameExtension = ".html";
    final static String IconFilenameExtension = ".gif";	// NEED JPG
    final static String IniFilenameExtension = ".ini";
    final static String JavaFilenameExtension = ".java";
    final static String LogFilenameExtension = ".log";
    final static String CabFilenameExtension = ".cab";
    final static String ZipFilenameExtension = ".zip";
    final static String BIDFilenameExtension = ".bid";
    final static String BMIFilenameExtension = ".bmi";
    final static String JarFilenameExtension = ".jar";
    final static String SerFilenameExtension = ".ser";
    final static String PropertiesFilenameExtension = ".properties";
    
    /**
     * Filters use the wildcard form, while the extensions above have no asterisk.
     */
    final static String AppletFilenameFilter = "*.app";
    final static String AllFiles = "*.*";
    final static String AllJarFiles = "*.jar";
    
    
    /**
     * The JavaBeans Introspector looks for a class named after the bean plus this suffix. For
     * example, Foo is described by FooBeanInfo.
     */
    final static String BeanInfoClassPostfix = "BeanInfo";
    final static String ExtendedBeanInfoClassPostfix = "BeanMachine";
    final static String BeanListFile = "Beans.lst";
    final static String JavaPackagesBMIFile = "JavaPackages.bmi";
    /**
     * Both prefixes keep their trailing dot, so "java.awt.Button".startsWith(JavaPackage) is true
     * but a "javax." name does not match.
     */
    static String JavaPackage = "java.";
    static String SunPackage = "sun.";

    static String mainToolJarFile = "BeanMachineTool.jar";
    
    static String utilJarFile = "BeanMachineUtil.jar";
    
    /**
     * Built when the class loads from PackageName, which is declared earlier, giving a fully
     * qualified class name. Reassigning PackageName later does not change this value.
     */
    static String baseClassName = PackageName + "IBMComposer";
    
    
    
    static String DocDirectoryForPreferences = "doc";
    
    /**
     * The parent directory token, used to step up one level from the publish location.
     */
    static String PublishUpOneDirectory = "..";
    public static String BeansDirectory = "beans";
    // NEED: revise directories for jar
    static String PartsDirectory = "Parts";
    static String IconClipartDirectory = "icons";
    static String TransitionsDirectory = "transitions";
    static String DocDirectory = "doc";
    static String BinDirectory = "bin";
    static String PublishDirectory = "publish";
    
    /**
     * Unlike the other directory names, this one ends in "/", so an image name can be appended
     * directly. For example, ToolImageDirectory + splash gives "images/splash.gif".
     */
    static String ToolImageDirectory = "images/";
    
    /**
     * This field has no initializer, so it stays null until some code assigns it. Anything that
     * builds paths from it must run after that assignment.
     */
    public static String toolDirectory;
    
    static String BaseToolFileName = "BeanMachine";		
    /**
     * Static fields are set in textual order, so BaseToolFileName must stay above this line. The
     * derived name is fixed at class load and does not track later changes to BaseToolFileName.
     */
    static String BaseHelpFileName = BaseToolFileName + HtmlFilenameExtension;
    static String BaseToolTempDirName = "temp";
    static String BaseToolCabDirName = "cab";
    
    
    /**
     * Holds the same value as BeanInfoClassPostfix.
     */
    static String BeanInfo = "BeanInfo";
    // FTP commands
    static String mkdirCommand = "MKD ";
    /**
     * Both FTP command words end in a space, so the argument is appended directly. For example,
     * mkdirCommand + "publish" gives "MKD publish".
     */
    static String storCommand = "STOR ";
    static String secretPassword = "appletauthor";
    // Manifest items
    static String ManifestVersion = "Manifest-Version";
    /**
     * These are the key names used when writing or reading manifest entries.
     */
    static String ManifestReqVersion = "Required-Version";
    static String ManifestNameKey = "Name";
    static String ManifestVerSupported = "1.0"; // NEED determine this at runtime
    static String ManifestJavaBeanKey = "Java-Bean";
    static String ManifestIBMBeanInfoKey = "IBM-AppAuthor-Bean-Info";
    static String ManifestTrueValue = "True";
    /**
     * Joins a key to its value, so ManifestVersion + ManifestKeyDelimiter + ManifestVerSupported
     * gives "Manifest-Version: 1.0".
     */
    static String ManifestKeyDelimiter = ": ";
    static String ManifestDigestAlgorithmKey = "Digest-Algorithms";
    /**
     * The javac option that sets the output directory for compiled classes.
     */
    static String dashDCompilerOption = "-d";
    /**
     * One shared list, created at class load, that all windows register with. The field is public,
     * so code outside the package can reach it too.
     */
    public static IBMVector windows = new IBMVector();	/**< active IBMSelection windows */
    
    // Sounds
    static String openingAboutAudio = "scream.au"; // NEED wav
    /**
     * Audio file names, resolved against a directory chosen elsewhere.
     */
    static String popUpAboutAudio = "zap.au";		// NEED wav
    static String  creditsFile = "ee.txt";
    
    // NEED localize these
    public static String MethodIsScript         = "ibm.appauthor.MethodIsScript";
    /**
     * These attribute keys are full literals that repeat the package prefix rather than being
     * built from PackageName, so they stay fixed if PackageName is reassigned.
     */
    public static String ShowInConnector        = "ibm.appauthor.ShowInConnector";
    public static String ShowInProperties       = "ibm.appauthor.ShowInProperties";
    public static String ExtendedProperty       = "ibm.appauthor.ExtendedProperty";
    public static String FeatureChecked	        = "ibm.appauthor.FeatureChecked";
    public static String DefaultEventMethod     = "ibm.appauthor.DefaultEventMethod";
    public static String FeatureDisabled        = "ibm.appauthor.FeatureDisabled";
    
    
    // Sort options
    public static Integer SortByName      = new Integer (1);
    /**
     * Each new Integer is a distinct object, so comparisons against these sort options should use
     * equals() rather than ==.
     */
    public static Integer SortByDisplayName = new Integer (2);
    
    /************ IMAGES *********************/
    
    // EE
    public static String purple = "purple.gif";
    /**
     * Image entries are bare file names without a directory. A caller adds a directory such as
     * ToolImageDirectory.
     */
    public static String red = "red.gif";
    public static String green = "green.gif";
    public static String yellow = "yellow.gif";
    
    public static String ee_cj = "ee_cj.gif"; // NEED ALL - these are for selection
    public static String ee_cp = "ee_cp.gif";
    public static String ee_dk = "ee_dk.gif";
    public static String ee_jb = "ee_jb.gif";
    public static String ee_jp = "ee_jp.gif";
    public static String ee_lb = "ee_lb.gif";
    public static String ee_kl = "ee_kl.gif";
    public static String ee_mh = "ee_mh.gif";
    public static String ee_mk = "ee_mk.gif";
    public static String ee_re = "ee_re.gif";
    public static String ee_sb = "ee_sb.gif";
    public static String ee_sc = "ee_sc.gif";
    public static String ee_sr = "ee_sr.gif";
    public static String ee_yellow = "ee_yellow.gif";
    
    /**
     * Icons for a part and for the wizard.
     */
    public static String part = "part.gif";
    public static String wizard = "wizard.gif";
    
    public static String prog1 = "prog1.gif";	// NEED revise
    public static String prog2 = "prog2.gif";
    public static String prog3 = "prog3.gif";
    public static String prog4 = "prog4.gif";
    
    /**
     * Used for the about box.
     */
    public static String toolICON = "toolICON.gif";	// tool ICON for about box
    
    /**
     * Toolbar images come in groups that share a stem and differ by a final letter, such as saver,
     * saveo and saved. Not every stem has every variant: for example, there is no "newd".
     */
    public static String newr =  "newr.gif";
    public static String newo =  "newo.gif";
    public static String openr =  "openr.gif";
    public static String openo =  "openo.gif";
    public static String saver =  "saver.gif";
    public static String saveo =  "saveo.gif";
    public static String saved =  "saved.gif";
    public static String gap =  "gap.gif";
    public static String cutr =  "cutr.gif";
    public static String cuto =  "cuto.gif";
    public static String cutd =  "cutd.gif";
    public static String copyr =  "copyr.gif";
    public static String copyo =  "copyo.gif";
    public static String copyd =  "copyd.gif";
    public static String paster =  "paster.gif";
    public static String pasteo =  "pasteo.gif";
    public static String pasted =  "pasted.gif";
    public static String runr =  "runr.gif";
    public static String runo =  "runo.gif";
    public static String runp =  "runp.gif";
    public static String rund =  "rund.gif";
    public static String smgap =  "smgap.gif";
    public static String publishr =  "publishr.gif";
    public static String publisho =  "publisho.gif";
    public static String publishp =  "publishp.gif";
    public static String publishd =  "publishd.gif";
    public static String delconr =  "delconr.gif";
    public static String delcono =  "delcono.gif";
    public static String delcond =  "delcond.gif";
    public static String connectmoveupr =  "connectmoveupr.gif";
    public static String connectmoveupo =  "connectmoveupo.gif";
    public static String connectmoveupd =  "connectmoveupd.gif";
    public static String connectmovednr =  "connectmovednr.gif";
    public static String connectmovedno =  "connectmovedno.gif";
    public static String connectmovednd =  "connectmovednd.gif";
    public static String connectr =  "connectr.gif";
    public static String connecto =  "connecto.gif";
    public static String connectp =  "connectp.gif";
    public static String connectd =  "connectd.gif";
    public static String ffree =  "ffree.gif";
    public static String flist =  "flist.gif";
    public static String fcust =  "fcust.gif";
    public static String reloadr =  "reloadr.gif";
    public static String reloado =  "reloado.gif";
    public static String reloadd =  "reloadd.gif";
    public static String stopr =  "stopr.gif";
    public static String stopo =  "stopo.gif";
    public static String stopd =  "stopd.gif";
    public static String findr =  "findr.gif";
    public static String findo =  "findo.gif";
    public static String findp =  "findp.gif";
    public static String findd =  "findd.gif";
    public static String lrgaudio =  "lrgaudio.gif";
    public static String lrgtext =  "lrgtext.gif";
    public static String msginfo =  "msginfo.gif";
    public static String msgwarn =  "msgwarn.gif";
    public static String msgerror =  "msgerror.gif";
    /**
     * Each tab scroll arrow has a partner with the same stem plus "D". The four directions are
     * left, right, up and down.
     */
    public static String tabscrllft =  "tabscrllft.gif";
    public static String tabscrllftD =  "tabscrllftD.gif";
    public static String tabscrlrgt =  "tabscrlrgt.gif";
    public static String tabscrlrgtD =  "tabscrlrgtD.gif";
    public static String tabscrlup =  "tabscrlup.gif";
    public static String tabscrlupD =  "tabscrlupD.gif";
    public static String tabscrldwn =  "tabscrldwn.gif";
    public static String tabscrldwnD =  "tabscrldwnD.gif";
    
    /**
     * A two-state pair for showing whether an item is checked.
     */
    public static String check =  "check.gif";
    public static String nocheck =  "nocheck.gif";
    
    /**
     * Images in pairs ending in r and o, for parts, properties, actions and Java.
     */
    public static String pstpartr =  "pstpartr.gif";
    public static String pstparto =  "pstparto.gif";
    public static String pstpropr =  "pstpropr.gif";
    public static String pstpropo =  "pstpropo.gif";
    public static String pstactr =  "pstactr.gif";
    public static String pstacto =  "pstacto.gif";
    public static String pstjavar =  "pstjavar.gif";
    public static String pstjavao =  "pstjavao.gif";
    
    public static String transDemo =  "transDemo.gif"; 
    /**
     * Image names used outside the toolbar groups.
     */
    public static String splash =  "splash.gif";
    
    
}

/*
 * Supplies the user-interface text of a visual applet builder as a Java resource bundle: menus,
 * dialogs, wizards, status lines, error messages and property editors. Each public static String
 * field holds a short lookup code, and the static contents table pairs every code with its English
 * display text or MessageFormat pattern. Other classes pass a field, never the literal code, to
 * ResourceBundle.getString, so renumbering a code only has to happen here. getContents hands the
 * table to ListResourceBundle, which builds its key lookup from it. The field initializers run in
 * textual order before the table, so each row captures a code that is already set.
 */
package ibm.appauthor;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so every lookup by code goes through the table from getContents. A
 * code with no row, after any parent bundle is also checked, makes getString throw
 * MissingResourceException rather than return null. Adding a message therefore takes two steps: a
 * new field with a code no other field uses, and a row in contents keyed by that field.
 */
public class IBMStrings extends ListResourceBundle {

   /**
    * Each field's value is the key, not the text: ProductTitle holds a short code, and the display
    * text lives in contents. The fields are not final, so reassigning one at run time changes the
    * key callers pass but not the table, which captured the old code during class initialization;
    * lookups with the new value would then find no row. Keep every code unique, because two fields
    * sharing one code would read the same table entry.
    */
   public static String ProductTitle                  = "s201";
   public static String ProductSubTitle               = "s202";
   public static String CompanyName                   = "s203";
   /**
    * Mapped to the pattern "Release {0}", so callers must format it with MessageFormat rather than
    * show it directly. Passing the string "3" gives "Release 3". Passing a number is formatted
    * with the locale's grouping, so in an English locale 1000 becomes "Release 1,000".
    */
   public static String ReleaseNumber                 = "s204";
   public static String CreateMultimedia              = "s205";
   public static String AppletsInMinutes              = "s206";
   public static String CopyrightLotus                = "s207";
   public static String CopyrightIBM                  = "s208";
   public static String AllRights                     = "s209";
   public static String SubjectTo                     = "s210";
   public static String Government                    = "s211";
   public static String LotusTrademark                = "s212";
   public static String JavaTrademark                 = "s213";
   public static String OtherCopyright1               = "s214";
   public static String OtherCopyright2               = "s215";
   public static String OtherCopyright3               = "s216";
   /**
    * Window and pane titles. Several of these share text with other keys (OpenFileTitle and
    * OpenChoice both start with "Open"), so each window can be relabelled without touching the
    * matching menu item.
    */
   public static String ComposerTitle                 = "s217";
   public static String DetailsTitle                  = "s218";
   public static String GalleryTitle                  = "s219";
   public static String PartsTitle                    = "s220";
   public static String LogTitle                      = "s221";
   public static String OpenFileTitle                 = "s222";
   public static String SaveFileAsTitle               = "s223";
   public static String PropertiesTitle               = "s224";
   public static String ConnectionsTitle              = "s225";
   public static String ScriptEditorTitle             = "s226";
   /**
    * NewAppletWizard is a title, while NewAppletWizardChoice below is the menu label ending in
    * "...". The trailing ellipsis marks choices that open a dialog, as with OpenChoice and
    * SaveAsChoice.
    */
   public static String NewAppletWizard               = "s227";
   public static String NewTitle                      = "s228";
   /**
    * Menu titles and menu item labels, grouped in menu order: File items, then Edit, View, Align,
    * Layout, Options, Window and Help. Each item is a separate key, so a translation can change
    * one label without affecting others that share the same English word.
    */
   public static String FileMenu                      = "s229";
   public static String NewChoice                     = "s230";
   public static String NewAppletChoice               = "s231";
   public static String NewAppletWizardChoice         = "s232";
   public static String OpenChoice                    = "s233";
   public static String CloseChoice                   = "s234";
   public static String SaveChoice                    = "s235";
   public static String SaveAsChoice                  = "s236";
   public static String RunChoice                     = "s237";
   public static String PublishChoice                 = "s238";
   public static String ExitChoice                    = "s239";
   public static String EditMenu                      = "s240";
   public static String UndoChoice                    = "s241";
   public static String RedoChoice                    = "s242";
   public static String CutChoice                     = "s243";
   public static String CopyChoice                    = "s244";
   public static String PasteChoice                   = "s245";
   /**
    * ClearChoice maps to the text "Delete", not "Clear"; the field name and the displayed word
    * differ. The separate key Delete, declared further down, also maps to "Delete", so the two
    * labels can diverge in a translation.
    */
   public static String ClearChoice                   = "s246";
   public static String SelectAllChoice               = "s247";
   public static String DeselectAllChoice             = "s248";
   public static String ViewMenu                      = "s249";
   public static String PreviewChoice                 = "s250";
   public static String StandardToolbarChoice         = "s251";
   public static String RulersChoice                  = "s252";
   public static String StatusBarChoice               = "s253";
   public static String PreferredSizeChoice           = "s254";
   public static String FixedSizeChoice               = "s255";
   /**
    * TopChoice, MiddleChoice and BottomChoice in the View group, and LeftChoice, CenterChoice and
    * RightChoice under AlignMenu, are menu labels only; the layout constants North, Center and so
    * on declared later are separate keys with their own rows.
    */
   public static String TopChoice                     = "s256";
   public static String MiddleChoice                  = "s257";
   public static String BottomChoice                  = "s258";
   public static String AlignMenu                     = "s259";
   public static String LeftChoice                    = "s260";
   public static String CenterChoice                  = "s261";
   public static String RightChoice                   = "s262";
   public static String LayoutMenu                    = "s263";
   public static String OptionsMenu                   = "s264";
   public static String PreferencesChoice             = "s265";
   public static String ClearGalleryChoice            = "s266";
   public static String NewPartChoice                 = "s267";
   public static String WindowMenu                    = "s268";
   public static String HelpMenu                      = "s269";
   public static String DocChoice                     = "s270";
   public static String AboutChoice                   = "s271";
   /**
    * Each shortcut maps to a single uppercase letter. Text values may repeat across keys, and
    * NewShortcut and NoShortcut both map to "N"; only the codes must be unique.
    */
   public static String NewShortcut                   = "s272";
   public static String OpenShortcut                  = "s273";
   public static String SaveShortcut                  = "s274";
   public static String RunShortcut                   = "s275";
   public static String UndoShortcut                  = "s276";
   /**
    * RedoShortcut maps to "A", not a letter taken from the word Redo, so translators cannot derive
    * these letters from the matching labels.
    */
   public static String RedoShortcut                  = "s277";
   public static String CutShortcut                   = "s278";
   public static String CopyShortcut                  = "s279";
   public static String PasteShortcut                 = "s280";
   /**
    * The row for this key is split over two source lines joined with +; both parts are constants,
    * so the stored value is one string with an embedded \n where the line breaks when shown.
    */
   public static String HelpBrowserNotSet             = "s281";
   public static String NeedJavaBrowser               = "s282";
   /**
    * Ready and the Status keys that follow are status-line sentences, each describing the command
    * of the same name above.
    */
   public static String Ready                         = "s283";
   public static String NewStatus                     = "s284";
   public static String OpenStatus                    = "s285";
   public static String SaveStatus                    = "s286";
   public static String CutStatus                     = "s287";
   public static String CopyStatus                    = "s288";
   public static String PasteStatus                   = "s289";
   public static String RunStatus                     = "s290";
   public static String PublishStatus                 = "s291";
   /**
    * Pattern "Starting connection: when {0} {1}". With arguments ("a", "b") MessageFormat gives
    * "Starting connection: when a b". QuickConnectStatus takes four arguments in the order shown:
    * ("a","b","c","d") gives "Connected a b to c d".
    */
   public static String StartingQuickConnect          = "s292";
   public static String QuickConnectStatus            = "s293";
   /**
    * The text holds "Can''t". MessageFormat treats a single quote as a quoting mark and a doubled
    * one as a literal quote, so formatting with ("x") gives "Can't make connection: x has no
    * default event". Reading the raw value with getString would still show the doubled quote.
    */
   public static String NoDefEvent                    = "s294";
   public static String NoDefAction                   = "s295";
   public static String AboutDialogTitle              = "s296";
   /**
    * The placeholder {0,number,integer} requires a Number argument; a String throws
    * IllegalArgumentException from MessageFormat. The integer style rounds, so 30 gives "30 days"
    * and 2.7 gives "3 days".
    */
   public static String TrialVersionExpiresInDays     = "s297";
   /**
    * These four values are the digit strings "20", "14", "12" and "8" stored as text in the table,
    * not int values. Any code that needs a font size from them must parse the string, so a
    * translated row must stay a plain integer.
    */
   public static String AboutLargeFont                = "s298";
   public static String AboutMediumFont               = "s299";
   public static String AboutSmallFont                = "s300";
   public static String AboutTinyFont                 = "s301";
   public static String LoadedCursorStatus            = "s302";
   /**
    * DefaultInitialCategory maps to "Multimedia"; DefaultCategoryName, declared much later, is a
    * different key with different text.
    */
   public static String DefaultInitialCategory        = "s303";
   public static String ClearLogChoice                = "s304";

   /**
    * Labels for a location field and two navigation buttons; each is a short word or a word with a
    * trailing colon, used as plain text.
    */
   public static String Location                      = "s305";
   public static String Stop                          = "s306";
   public static String Reload                        = "s307";

   /**
    * Preferences dialog labels. Preferences is the dialog title, while PreferencesChoice above is
    * the menu item that ends in "...".
    */
   public static String Preferences                   = "s308";
   public static String DropGuideSize                 = "s309";
   public static String Compiler                      = "s310";
   public static String BrowserViewer                 = "s311";
   public static String HelpBrowser                   = "s312";
   public static String Runner                        = "s313";
   public static String AutomaticallyLoadURL          = "s314";
   public static String Applets                       = "s315";
   /**
    * Plain message shown when a value must be above zero; it holds no placeholder, so it reads the
    * same whether shown raw or formatted.
    */
   public static String NumberGreaterThanZero         = "s316";

   /**
    * Names for four kinds of top-level container; the values are single words with no
    * placeholders.
    */
   public static String AppApplet                     = "s317";
   public static String AppWindow                     = "s318";
   public static String AppDialog                     = "s319";
   public static String AppPanel                      = "s320";

   /**
    * NewWelcome2 is built from two concatenated lines with an embedded \n, giving a two-line
    * prompt.
    */
   public static String NewWelcome1                   = "s321";
   public static String NewWelcome2                   = "s322";

   /**
    * Common dialog buttons. YesShortcut and NoShortcut hold single letters, matching the first
    * letters of the English Yes and No; a translation must keep them in step with the button text.
    */
   public static String OK                            = "s323";
   public static String Cancel                        = "s324";
   public static String Yes                           = "s325";
   public static String No                            = "s326";
   public static String YesShortcut                   = "s327";
   public static String NoShortcut                    = "s328";
   public static String Retry                         = "s329";
   public static String Ignore                        = "s330";

   /**
    * Back and Next carry literal angle brackets, "< Back" and "Next >"; MessageFormat leaves < and
    * > alone, so the arrows survive either way of reading the value.
    */
   public static String Back                          = "s331";
   public static String Next                          = "s332";
   public static String Finish                        = "s333";

   public static String Browse                        = "s334";
   /**
    * PercentSign maps to "%". MessageFormat gives % no special meaning, so the sign is kept as is
    * whether or not the text is formatted.
    */
   public static String PercentSign                   = "s335";
   public static String Preview                       = "s336";
   public static String Wizard                        = "s337";

   /**
    * Add and Edit end in "..." because they open a dialog, while Remove acts at once and has no
    * ellipsis.
    */
   public static String Add                           = "s338";
   public static String Edit                          = "s339";
   public static String Remove                        = "s340";

   /**
    * Three validation messages for part names, each split over lines with an embedded \n; none
    * holds a placeholder, so no argument is needed.
    */
   public static String InvalidPartNameMessage        = "s341";
   public static String ConflictingShortPartName      = "s342";
   public static String NotAllowedPartNameMessage     = "s343";

   /**
    * The DisplayName keys map to lowercase property names such as "layout" and "name", while the
    * Description keys map to full sentences. Each property has separate part and applet wording,
    * such as LayoutPropertyDescription and LayoutPropertyAppletDescription.
    */
   public static String PropertiesSelectedPart        = "s344";
   public static String LayoutPropertyDisplayName     = "s345";
   public static String LayoutPropertyDescription     = "s346";
   public static String LayoutPropertyAppletDescription = "s347";
   public static String NamePropertyDisplayName       = "s348";
   public static String NamePropertyDescription       = "s349";
   public static String NamePropertyAppletDescription = "s350";
   public static String SizePositionPropertyDisplayName  = "s351";
   public static String SizePositionPropertyDescription  = "s352";
   public static String SizePositionPropertyAppletDescription  = "s353";
   public static String AppletParametersPropertyDisplayName  = "s354";
   public static String AppletParametersPropertyDescription  = "s355";
   /**
    * AppletParameterDescriptionHeading and Description both map to "Description", but remain
    * separate keys so each heading can be reworded alone.
    */
   public static String AppletParameterDescriptionHeading = "s356";

   public static String DefaultBasePartName           = "s357";
   public static String Untitled                      = "s358";
   public static String None                          = "s359";
   public static String Name                          = "s360";
   public static String Description                   = "s361";
   public static String Error                         = "s362";
   public static String Warning                       = "s363";
   public static String Message                       = "s364";

   /**
    * Short labels naming editing operations on parts and connections, singular and plural kept
    * apart (DeletePart and DeleteParts).
    */
   public static String AppletTiledText               = "s365";
   public static String DeletePart                    = "s366";
   public static String DeleteParts                   = "s367";
   public static String DeleteConnection              = "s368";
   public static String DeleteConnections             = "s369";
   public static String Nudge                         = "s370";
   public static String PreferredSize                 = "s371";
   public static String FixedSize                     = "s372";
   public static String Align                         = "s373";

   /**
    * Column headings for the connections grid, read left to right as When, Do, Using, Part, Value.
    */
   public static String ConnectorHeaderEvent            = "s374";
   public static String ConnectorHeaderActionProperty   = "s375";
   public static String ConnectorHeaderParameter        = "s376";
   public static String ConnectorHeaderTargetPart       = "s377";
   public static String ConnectorHeaderValueProperty    = "s378";

   /**
    * Placeholder entries for an empty or unselected connector list; plain text without arguments.
    */
   public static String ConnectorChooseEvent            = "s379";
   public static String ConnectorNoEventsAvailable      = "s380";
   public static String ConnectorNothingSelected        = "s381";

   public static String ConnectorValue                  = "s382";

   /**
    * ConnectorEventStatus takes one argument: formatting with ("x") gives "Choose the event on x
    * that triggers an action". The remaining status keys in this group have no placeholders.
    */
   public static String ConnectorEventStatus                  = "s383";
   public static String ConnectorTargetPartStatus             = "s384";
   public static String ConnectorActionPropertyStatus         = "s385";
   /**
    * The value contains \"Value:\", Java escapes for double quotes around Value:. Double quotes
    * have no meaning to MessageFormat, so the quotes appear in the shown text unchanged.
    */
   public static String ConnectorParameterValuePartStatus     = "s386";
   public static String ConnectorParameterPartStatus          = "s387";
   public static String ConnectorParameterPropertyStatus      = "s388";
   public static String ConnectorParameterEnterValueStatus    = "s389";
   public static String ConnectorSelectAPartStatus            = "s390";
   public static String ConnectorThisPartHasNoEventsStatus    = "s391";

   /**
    * Status texts for connection clipboard and ordering commands; Delete maps to "Delete" here,
    * the same word as ClearChoice under a different key.
    */
   public static String CutConnectionStatus           = "s392";
   public static String CopyConnectionsStatus         = "s393";
   public static String PasteConnectionsStatus        = "s394";
   public static String Delete                        = "s395";
   public static String DeleteConnectionsStatus       = "s396";
   /**
    * MoveUp and MoveDown are button labels and their Status keys describe moving the selected
    * connection by one row.
    */
   public static String MoveUp                        = "s397";
   public static String MoveUpStatus                  = "s398";
   public static String MoveDown                      = "s399";
   public static String MoveDownStatus                = "s400";
   public static String Connect                       = "s401";
   public static String ConnectStatus                 = "s402";

   /**
    * Plain warning with no placeholder, so it needs no arguments when formatted.
    */
   public static String PasteConnectionWarning        = "s403";

   /**
    * Labels for the method editor's paste and method menus; each Choice key has a matching Status
    * key further down describing it.
    */
   public static String OtherScripts                  = "s404";
   public static String PasteActionChoice             = "s405";
   public static String PastePartChoice               = "s406";
   public static String PastePropertyChoice           = "s407";
   public static String PasteJavaChoice               = "s408";
   public static String NewMethodChoice               = "s409";
   public static String SaveMethodChoice              = "s410";

   public static String PropertyHelperTitle           = "s411";

   /**
    * Status and error texts for the method editor helpers; the Error keys report an empty list or
    * no selection, while the Status keys describe the command.
    */
   public static String DeleteMethodStatus            = "s412";
   public static String PasteActionStatus             = "s413";
   public static String PastePartStatus               = "s414";
   public static String PastePropertyStatus           = "s415";
   public static String PasteHelperError              = "s416";
   public static String PasteJavaStatus               = "s417";
   public static String NewMethodStatus               = "s418";
   public static String SaveMethodStatus              = "s419";
   public static String PasteActionError              = "s420";
   public static String PastePropertyError            = "s421";

   /**
    * Titles and prompts for the helper dialogs; each helper has a Title key and a question key,
    * such as PartHelperTitle with PartHelper.
    */
   public static String PartHelperTitle               = "s422";
   public static String ActionHelperTitle             = "s423";
   public static String PartHelper                    = "s424";
   public static String PropertyHelper                = "s425";
   public static String ActionHelper                  = "s426";
   public static String JavaHelper                    = "s427";
   public static String JavaHelperTitle               = "s428";
   /**
    * Expression and Statement map to the lowercase words "expression" and "statement";
    * DefaultNewMethodName maps to the single identifier "newMethod", with no spaces.
    */
   public static String Expression                    = "s429";
   public static String Statement                     = "s430";
   public static String DefaultNewMethodName          = "s431";
   /**
    * GetterPrefix and SetterPrefix are patterns, not bare prefixes: formatting "Get {0}" with
    * ("text") gives "Get text". The argument can appear anywhere a translation places {0}.
    */
   public static String GetterPrefix                  = "s432";
   public static String SetterPrefix                  = "s433";
   public static String CommentLine                   = "s434";
   /**
    * Names of Java control statements shown in the statement helper; the values keep the Java
    * keywords as written, such as "do...while" and "try...catch".
    */
   public static String DoWhile                       = "s435";
   public static String For                           = "s436";
   public static String IfElse                        = "s437";
   public static String Return                        = "s438";
   public static String TryCatch                      = "s439";
   public static String While                         = "s440";
   public static String GetParameter                  = "s441";
   /**
    * Both patterns take the method name as {0}: ("run") gives "run has changed. Do you want to
    * save the changes?". SaveChanges, declared later, maps to the same text under its own key.
    */
   public static String SaveScriptMsg                 = "s442";
   public static String DeleteScriptMsg               = "s443";

   /**
    * Headings and title for the applet parameters editor; AppletParameterNameHeading and Name both
    * map to "Name" but are separate keys.
    */
   public static String AppletParameterNameHeading    = "s444";
   public static String AppletParameterValueHeading   = "s445";
   public static String AppletParametersPropertyTitle = "s446";

   /**
    * Boolean values are displayed as the lowercase words "yes" and "no", separate from the
    * capitalised Yes and No button labels.
    */
   public static String BooleanTrue = "s447";
   public static String BooleanFalse = "s448";

   public static String MLEStringPropertiesTitle = "s449";

   /**
    * DefaultFont maps to "SansSerif", one of the logical font family names the Java platform
    * always recognises, so a row meant for use as a font family should keep such a name rather
    * than translated text.
    */
   public static String DefaultFont = "s450";
   /**
    * Ellipsis maps to three separate period characters, not a single ellipsis character.
    */
   public static String Ellipsis = "s451";
   /**
    * Font and color editor labels. RedLabel, GreenLabel and BlueLabel are one letter plus a colon
    * each.
    */
   public static String FontPropertiesTitle = "s452";
   public static String Size = "s453";
   public static String Style = "s454";
   public static String Bold = "s455";
   public static String Italic = "s456";
   public static String SampleText = "s457";
   public static String RedLabel = "s458";
   public static String GreenLabel = "s459";
   public static String BlueLabel = "s460";
   public static String ColorPropertiesTitle = "s461";
   public static String WebPalette      = "s462";
   public static String RGB     = "s463";

   /**
    * Layout names and the five border positions. North, West, Center, East and South are display
    * text here; they are not the layout constraint strings that AWT itself uses.
    */
   public static String Layout                     = "s464";
   public static String PositionLayout             = "s465";
   public static String FlowLayout                 = "s466";
   public static String BorderLayout               = "s467";
   public static String North                      = "s468";
   public static String West                       = "s469";
   public static String Center                     = "s470";
   public static String East                       = "s471";
   public static String South                      = "s472";
   public static String LayoutConstraintsPropertiesTitle = "s473";

   /**
    * Labels for the size and position editor fields; X and Y are single letters and Preferred is
    * one word.
    */
   public static String X                          = "s474";
   public static String Y                          = "s475";
   public static String Width                      = "s476";
   public static String Height                     = "s477";
   public static String Preferred                  = "s478";
   public static String Row                        = "s479";
   public static String Column                     = "s480";
   public static String Alignment                  = "s481";
   public static String Left                       = "s482";
   public static String Right                      = "s483";
   public static String Gaps                       = "s484";
   public static String Horizontal                 = "s485";
   public static String Vertical                   = "s486";

   /**
    * Pattern "w={0} h={1}". Formatting with numbers (100, 50) gives "w=100 h=50"; in an English
    * locale 1200 gives "w=1,200" because MessageFormat applies grouping to numbers.
    */
   public static String FlowSizePos                = "s487";
   /**
    * Arguments must arrive in the order width, height, x, y: (100, 50, 10, 20) gives "w=100 h=50
    * x=10 y=20".
    */
   public static String PositionSizePos            = "s488";
   /**
    * Here the order is x then y: (2, 3) gives "x=2 y=3". This differs from PositionSizePos, where
    * width and height come first.
    */
   public static String GridSizePos                = "s489";
   public static String InvalidInteger             = "s490";

   public static String InvalidPropertyConnections = "s491";
   /**
    * Three concatenated lines joined by \n form a yes/no question; there is no placeholder.
    */
   public static String ProceedWithLayoutChange    = "s492";

   /**
    * Labels and prompts for the database form editor, one per display style (custom, list,
    * freeform).
    */
   public static String DatabaseFormPropertiesTitle = "s493";
   public static String DatabaseFormInstructions   = "s494";
   public static String DatabaseFormHeaderColumn   = "s495";
   public static String DatabaseFormHeaderPart     = "s496";
   public static String FormCustomInstructions     = "s497";
   public static String FormListInstructions       = "s498";
   public static String FormFreeformInstructions   = "s499";

   public static String WaitWhileConnecting         = "s500";
   /**
    * Pattern with embedded \n\n\t, so the argument lands indented on its own line: ("timeout")
    * gives "Could not open the database." then "The error message was:", a blank line, and a tab
    * before "timeout". CouldNotOpenDatabaseMsg is the same opening sentence with no argument.
    */
   public static String CouldNotOpenDatabase        = "s501";
   public static String CouldNotOpenDatabaseMsg     = "s502";
   public static String DatabaseQueryPropertiesTitle = "s503";
   public static String DatabaseQuerySQLStatementLabel = "s504";

   /**
    * Each SQL type key maps to the JDBC type name spelled exactly as the field suffix, such as
    * "BIGINT" for sqlBIGINT; these rows keep SQL keywords rather than translated words.
    */
   public static String sqlBIGINT                  = "s505";
   public static String sqlBINARY                  = "s506";
   public static String sqlBIT                     = "s507";
   public static String sqlCHAR                    = "s508";
   public static String sqlDATE                    = "s509";
   public static String sqlDECIMAL                 = "s510";
   public static String sqlDOUBLE                  = "s511";
   public static String sqlFLOAT                   = "s512";
   public static String sqlINTEGER                 = "s513";
   public static String sqlLONGVARBINARY           = "s514";
   public static String sqlLONGVARCHAR             = "s515";
   public static String sqlNUMERIC                 = "s516";
   public static String sqlREAL                    = "s517";
   public static String sqlSMALLINT                = "s518";
   public static String sqlTIME                    = "s519";
   public static String sqlTIMESTAMP               = "s520";
   public static String sqlTINYINT                 = "s521";
   public static String sqlVARBINARY               = "s522";
   public static String sqlVARCHAR                 = "s523";

	/**
	 * Three speed choices with descriptive words instead of Slow, Medium and Fast; the field
	 * suffix, not the text, names the speed.
	 */
	public static String AnxietySlow = "s524";
	public static String AnxietyMedium = "s525";
	public static String AnxietyFast = "s526";
      /**
       * Names of four headline animation styles; plain text values.
       */
      public static String HeadlineRoll = "s527";
      public static String HeadlineFade = "s528";
      public static String HeadlineMarquee = "s529";
      public static String HeadlineMorph = "s530";
	public static String HeadlineTextUrlPropertyTitle = "s531";
	public static String HeadlineText = "s532";
	public static String HeadlineUrlLink = "s533";
	/**
	 * Loop count editor labels. Loop and LoopTimes are separate words meant to sit around a number
	 * field, so they are stored apart rather than as one pattern.
	 */
	public static String LoopCountPropertyTitle = "s534";
	public static String LoopForever = "s535";
	public static String LoopDoNotLoop = "s536";
	public static String Loop = "s537";
	public static String LoopTimes = "s538";
	/**
	 * Transition maps to the heading and the following keys to lowercase effect names; each effect
	 * has its own key, so the list can be reordered without changing codes.
	 */
	public static String Transition = "s539";
	public static String Dissolve = "s540";
	public static String HorizontalCenterOut = "s541";
	public static String HorizontalEdgesIn = "s542";
	public static String IrisIn = "s543";
	public static String IrisOut = "s544";
	public static String Ripple = "s545";
	public static String Shear = "s546";
	public static String VerticalCenterOut = "s547";
	public static String VerticalEdgesIn = "s548";
	public static String WipeDown = "s549";
	public static String WipeDownLeft = "s550";
	public static String WipeDownRight = "s551";
	public static String WipeLeft = "s552";
	public static String WipeRight = "s553";
	public static String WipeUp = "s554";
	public static String WipeUpLeft = "s555";
	public static String WipeUpRight = "s556";
	/**
	 * Title and label for the time zone editor; the city keys that follow supply only the text of
	 * each entry.
	 */
	public static String TimeZonePropertiesTitle = "s557";
	public static String CurrentTimeZone = "s558";
	/**
	 * Each city key maps to display text of the form "City, Region", with a few entries such as
	 * Azores or Tahiti having no region part. The table holds no zone identifiers or offsets, only
	 * what the list shows.
	 */
	public static String Abu_Dhabi = "s559";
	public static String Accra = "s560";
	public static String Adelaide = "s561";
	public static String Algiers = "s562";
	public static String Amman = "s563";
	public static String Amsterdam = "s564";
	public static String AmundsenScott = "s565";
	public static String Anchorage = "s566";
	public static String Ankara = "s567";
	public static String Asuncion = "s568";
	public static String Athens = "s569";
	public static String Atlanta = "s570";
	public static String Azores = "s571";
	public static String Baghdad = "s572";
	public static String Bamako = "s573";
	public static String Bangkok = "s574";
	public static String Beijing = "s575";
	public static String Beirut = "s576";
	public static String Belgrade = "s577";
	public static String Berlin = "s578";
	public static String Bern = "s579";
	public static String Boezeman = "s580";
	public static String Bogota = "s581";
	public static String Bombay = "s582";
	public static String Bonn = "s583";
	public static String Boston = "s584";
	public static String Brasilia = "s585";
	public static String Brussels = "s586";
	public static String Bucharest = "s587";
	public static String Budapest = "s588";
	public static String Buenos_Aires = "s589";
	public static String Cairo = "s590";
	public static String Calcutta = "s591";
	public static String Calgary = "s592";
	public static String Cape_Town = "s593";
	public static String Caracas = "s594";
	public static String Cayenne = "s595";
	public static String Chicago = "s596";
	public static String Colombo = "s597";
	public static String Conakry = "s598";
	public static String Copenhagen = "s599";
	public static String Dacca = "s600";
	public static String Dakar = "s601";
	public static String Dallas = "s602";
	public static String Damascus = "s603";
	public static String Dar_es_Salaam = "s604";
	public static String Denver = "s605";
	public static String Detroit = "s606";
	public static String Djakarta = "s607";
	public static String Doha = "s608";
	public static String Douala = "s609";
	public static String Dublin = "s610";
	public static String Edinburgh = "s611";
	public static String Freetown = "s612";
	public static String Gander = "s613";
	public static String Geneva = "s614";
	public static String Georgetown = "s615";
	public static String Guatemala = "s616";
	public static String Hanoi = "s617";
	public static String Harare = "s618";
	public static String Havana = "s619";
	public static String Helsinki = "s620";
	public static String Hong_Kong = "s621";
	public static String Honolulu = "s622";
	public static String Indianapolis = "s623";
	public static String Inverness = "s624";
	public static String Isfahan = "s625";
	public static String Islamabad = "s626";
	public static String Istanbul = "s627";
	public static String Jerusalem = "s628";
	public static String Kabul = "s629";
	public static String Kampala = "s630";
	public static String Kathmandu = "s631";
	public static String Karachi = "s632";
	public static String Ketchikan = "s633";
	public static String Khartoum = "s634";
	public static String Kiev = "s635";
	public static String Kinshasa = "s636";
	public static String Kuala_Lumpur = "s637";
	public static String Kuwait = "s638";
	public static String La_Paz = "s639";
	public static String Lagos = "s640";
	public static String Lima = "s641";
	public static String Lisbon = "s642";
	public static String London = "s643";
	public static String Los_Angeles = "s644";
	public static String Luanda = "s645";
	public static String Madrid = "s646";
	public static String Manama = "s647";
	public static String Manila = "s648";
	public static String Maputa = "s649";
	public static String Mecca = "s650";
	public static String Melbourne = "s651";
	public static String Mexico_City = "s652";
	public static String Miami = "s653";
	public static String Minneapolis = "s654";
	public static String Mogadisho = "s655";
	public static String Monrovia = "s656";
	public static String Montreal = "s657";
	public static String Moscow = "s658";
	public static String Muscat = "s659";
	public static String Nairobi = "s660";
	public static String New_York = "s661";
	public static String North_Canton = "s662";
	public static String Novosibirsk = "s663";
	public static String Nuuk = "s664";
	public static String Omsk = "s665";
	public static String Osaka = "s666";
	public static String Oslo = "s667";
	public static String Ottawa = "s668";
	public static String Panama = "s669";
	public static String Paris = "s670";
	public static String Perth = "s671";
	public static String Phoenix = "s672";
	public static String PortauPrince = "s673";
	public static String Portland = "s674";
	public static String Pyongyang = "s675";
	public static String Quito = "s676";
	public static String Rabat = "s677";
	public static String Reykjavik = "s678";
	public static String Rio_de_Janeiro = "s679";
	public static String Riyadh = "s680";
	public static String Rome = "s681";
	public static String RTP = "s682";
	public static String Saint_Louis = "s683";
	public static String Salt_Lake_City = "s684";
	public static String San_Diego = "s685";
	public static String San_Francisco = "s686";
	public static String San_Jose = "s687";
	public static String San_Salvador = "s688";
	public static String Santiago = "s689";
	public static String Seattle = "s690";
	public static String Seoul = "s691";
	public static String Shanghai = "s692";
	public static String Sharonville = "s693";
	public static String Singapore = "s694";
	public static String SolomonIslands = "s695";
	public static String Southport = "s696";
	public static String Sofia = "s697";
	public static String St_Petersburg = "s698";
	public static String Stockholm = "s699";
	public static String Summertown = "s700";
	public static String Sydney = "s701";
	public static String Tahiti = "s702";
	public static String Taipei = "s703";
	public static String Tananarive = "s704";
	public static String Tashkent = "s705";
	public static String Tegucigalpa = "s706";
	public static String Tehran = "s707";
	public static String Tokyo = "s708";
	public static String Toronto = "s709";
	public static String Tunis = "s710";
	public static String Vancouver = "s711";
	public static String Vienna = "s712";
	public static String Volgograd = "s713";
	public static String Warsaw = "s714";
	public static String Washington_DC = "s715";
	public static String Weirsdorf = "s716";
	public static String Wellington = "s717";
	public static String WesternSamoa = "s718";
	public static String Winnipeg = "s719";
	public static String Zurich = "s720";
	/**
	 * The date style labels carry a fixed sample date in parentheses; the samples are literal text
	 * and do not change with the current date or locale.
	 */
	public static String DateShort = "s721";
	public static String DateMedium = "s722";
	public static String DateLong = "s723";
	public static String DateFull = "s724";
	/**
	 * The time style labels follow the same rule: the sample time and zone in parentheses are
	 * fixed text, not computed.
	 */
	public static String TimeShort = "s725";
	public static String TimeMedium = "s726";
	public static String TimeLong = "s727";
	public static String TimeFull = "s728";
	/**
	 * Display names for three clock styles; plain words with no arguments.
	 */
	public static String Analog = "s729";
	public static String Digital = "s730";
	public static String DigitalDateOnly = "s731";
	/**
	 * Blank, Self, Parent and Top map to descriptive words ("new window", "current frame") rather
	 * than to the target names themselves.
	 */
	public static String Blank = "s732";
	public static String Self = "s733";
	public static String Parent = "s734";
	public static String Top = "s735";
	public static String TargetName = "s736";
	/**
	 * Both default entries are plain text in the table, not patterns, so they hold no
	 * placeholders.
	 */
	public static String DefaultURLAddress = "s737";
	public static String DefaultSendToAddress = "s738";

	/**
	 * WelcomeTab labels the first wizard page; AppletWelcome takes the product name as {0} and
	 * uses "\n \n \n" runs, each a line break followed by a space, to make spacer lines.
	 */
	public static String WelcomeTab = "s739";
	public static String AppletWelcome = "s740";
	/**
	 * FinishedWizard1 uses doubled quotes in "That''s" and "you''re", so it is meant for
	 * MessageFormat with the product name as {0}; formatted, each pair becomes one apostrophe.
	 */
	public static String FinishedWizard1 = "s741";
	public static String ShowAtStartup = "s742";

	/**
	 * Animation page texts: a tab label, a yes/no question, a first-file question and three speed
	 * choices.
	 */
	public static String AnimationTab = "s743";
	public static String WantAnimation = "s744";
	public static String YesPlease = "s745";
	public static String NoThanks = "s746";
	public static String FirstFrame = "s747";
	public static String HowFast = "s748";
	public static String PlayFast = "s749";
	public static String PlayMedium = "s750";
	public static String PlaySlow = "s751";
	/**
	 * Audio and image pages each have a tab label, a yes/no question and a file question;
	 * WhichTransition asks about the image transition.
	 */
	public static String AudioTab = "s752";
	public static String WantSound = "s753";
	public static String WhichSound = "s754";
	public static String ImageTab = "s755";
	public static String WantImage = "s756";
	public static String WhichImage = "s757";
	public static String WhichTransition = "s758";
	/**
	 * Ticker tape page texts. WantURL ends with "every" and UpdateMinutes is "Minutes", so the two
	 * are stored apart to sit around a number field.
	 */
	public static String TickerTapeTab = "s759";
	public static String WantTickerTape = "s760";
	public static String HowFastTicker = "s761";
	public static String WantURL = "s762";
	public static String WantFixed = "s763";
      public static String UrlOrFixed = "s764";
	public static String UpdateMinutes = "s765";
	public static String BackgroundColor = "s766";
	public static String TextColor = "s767";
	public static String TickerFont = "s768";
	/**
	 * Rollover button page: one picture question per button state (basic, rollover, pressed) and a
	 * question about the 3D edge.
	 */
	public static String RolloverTab = "s769";
	public static String WantRollover = "s770";
	public static String WhichBasicPicture = "s771";
	public static String WhichRolloverPicture = "s772";
	public static String WhichPressedPicture = "s773";
	public static String WantButtonLook = "s774";
	/**
	 * Never, Always and OnRollover are the three answers to WantButtonLook above.
	 */
	public static String Never = "s775";
	public static String Always = "s776";
	public static String OnRollover = "s777";

	/**
	 * Database page questions in the order the wizard asks them: kind of database, database name,
	 * table, display style, then userid or password.
	 */
	public static String DatabaseTab = "s778";
	public static String WantDatabase = "s779";
	public static String WhichDriver = "s780";
	public static String WhichDatabase = "s781";
	public static String WhichDbTable = "s782";
	public static String WhichStyle = "s783";
	public static String UseridPassword = "s784";
	/**
	 * Labels for three database driver choices and the three result styles.
	 */
	public static String DriverDB2 = "s785";
	public static String DriverODBC = "s786";
	public static String DriverDB2Net = "s787";
	public static String FreeformStyle = "s788";
	public static String ListStyle = "s789";
	public static String CustomStyle = "s790";

	/**
	 * Publish wizard texts. PublishWelcome and PublishFinish are multi-line values joined with \n,
	 * and PageTurnError is shown when a page is left incomplete.
	 */
	public static String PublishWizard = "s791";
	public static String PublishWelcome = "s792";
	public static String PublishFinish = "s793";
	public static String AppletName = "s794";
	public static String PageTurnError = "s795";
	/**
	 * {0,number,integer} requires a Number: 12 gives "about 12 seconds", and 7.6 is rounded to
	 * "about 8 seconds". A String argument makes MessageFormat throw IllegalArgumentException.
	 */
	public static String PublishDownloadTime = "s796";

	/**
	 * Labels for publishing to a local folder; Port maps to "Port" as a field label.
	 */
	public static String LocalTab = "s797";
	public static String LocalFolder = "s798";
	public static String LocalPrompt = "s799";
	public static String Port = "s800";
	public static String PublishFusion = "s801";

	/**
	 * Four error messages for building the publishable component; the last spans two lines with an
	 * embedded \n.
	 */
	public static String PublishErrorOpenNFXMsg = "s802";
	public static String PublishErrorCloseNFXMsg = "s803";
	public static String PublishErrorNFXRenameMsg = "s804";
	public static String PublishErrorNFXCompileMsg = "s805";

	/**
	 * Remote publish fields: host, user, base directory and password, plus a checkbox label for
	 * keeping the password.
	 */
	public static String RemotePrompt = "s806";
	public static String RemoteHostName = "s807";
	public static String RemoteUserId = "s808";
	public static String PublishRemote = "s809";
	public static String RemoteLocation = "s810";
	public static String RemotePassword = "s811";
	public static String SavePassword = "s812";

	/**
	 * Labels for publishing to a transmitter, including proxy fields.
	 */
	public static String CastanetTab = "s813";
	public static String CastanetPrompt = "s814";
	public static String TransmitterName = "s815";
      public static String Proxy = "s816";
      public static String ProxyPassword = "s817";

	/**
	 * PublishProgress is the title and PublishProgress1 through PublishProgress8 plus
	 * PublishProgressNFX are step messages; the digits are part of the field names only and play
	 * no role in lookup.
	 */
	public static String PublishProgress = "s818";
	public static String PublishProgress1 = "s819";
	public static String PublishProgress2 = "s820";
	public static String PublishProgress3 = "s821";
	public static String PublishProgress4 = "s822";
	public static String PublishProgress5 = "s823";
	public static String PublishProgress6 = "s824";
	public static String PublishProgress7 = "s825";
	public static String PublishProgress8 = "s826";
	public static String PublishProgressNFX = "s827";

	/**
	 * Publish failure messages; PublishErrorHost and PublishErrorDir span several lines joined
	 * with \n, and none has a placeholder.
	 */
	public static String PublishErrorHost = "s828";
	public static String PublishErrorDir = "s829";
	public static String PublishErrorPut = "s830";
	public static String PublishErrorCreate = "s831";

	/**
	 * Same text as SaveScriptMsg under its own key; the document name goes in {0}.
	 */
	public static String SaveChanges = "s832";

	/**
	 * Progress titles and short verbs for opening, saving, generating and compiling.
	 */
	public static String ProgressBuildApp = "s833";
	public static String ProgressGenerateFiles = "s834";
	public static String ProgressCompileFiles = "s835";
	public static String ProgressOpenApp = "s836";
	public static String ProgressSaveApp = "s837";
	public static String Opening = "s838";
	public static String Saving = "s839";
	/**
	 * Takes the product name as {0}: ("X") gives a second line of "because it is not a valid X
	 * file.".
	 */
	public static String CouldNotCreateTempFile = "s840";
	/**
	 * Plain two-line messages pointing to the Log window or the preferences; they take no
	 * argument.
	 */
	public static String CouldNotCompileSavedFile = "s841";
	public static String CouldNotStartCompiler = "s842";
	/**
	 * {0} is the program that failed to start: ("viewer") gives "Could not start viewer. Make sure
	 * the program" followed by a second line.
	 */
	public static String CouldNotExecuteBrowserViewer = "s843";
	public static String InvalidSaveName = "s844";
	/**
	 * The value lists forbidden characters and contains an escaped \" double quote. It has no
	 * braces or single quotes, so formatting it with MessageFormat returns the text unchanged.
	 */
	public static String InvalidSaveClassName = "s845";
	public static String SaveFailed = "s846";
	/**
	 * Takes the missing part name as {0} and fits it into one sentence.
	 */
	public static String PartClassMissing = "s847";
   /**
    * One-argument question: ("clip") gives "Where is clip?".
    */
   public static String NoMediaTitle = "s848";
   /**
    * Two-line yes/no question about saving with invalid connections; no placeholder.
    */
   public static String InvalidSaveConnections = "s849";
   
   /**
    * Both preference file messages take the file name as {0}; the first says preferences will be
    * reset, the second asks whether to exit without saving.
    */
   public static String IniFileNotFound = "s850";
   public static String ErrorWritingIniFile = "s851";
   
   /**
    * Takes the product name as {0}, completing "This trial version of {0} has expired.".
    */
   public static String TrialVersionExpired = "s852";
   
   /**
    * Two-line message with no placeholder, joined by \n.
    */
   public static String CannotFindToolDirectory = "s853";
   
   /**
    * The description and two usage examples are plain text with no placeholders; the example lines
    * name a command line with a glob argument.
    */
   public static String AnalyzeCacheDescription = "s854";
   public static String AnalyzeCacheExample1 = "s855";
   public static String AnalyzeCacheExample2 = "s856";
   
   /**
    * UnknownClassFileFormat and Unknown are plain labels; DefaultFeature ends with a colon for a
    * value shown after it, and MakeDefault is a button label.
    */
   public static String UnknownClassFileFormat = "s857";
   public static String Unknown = "s858";
   public static String DefaultFeature = "s859";
   public static String MakeDefault = "s860";
   /**
    * NewPartWelcome takes the product name as {0} and contains "\n \n" spacer lines; NewPartTitle
    * is the wizard title.
    */
   public static String NewPartWelcome = "s861";
   public static String NewPartTitle = "s862";
   public static String CreateNewBean = "s863";
   public static String CreateNewBeanStatus = "s864";
   public static String NewBeanClassStatus = "s865";
   /**
    * Each jar choice has a label and a Status key explaining it; JarNameStatus and FindJarStatus
    * describe the file field and its find button.
    */
   public static String AddJar = "s866";
   public static String AddJarStatus = "s867";
   public static String JarNameStatus = "s868";
   public static String FindJarStatus = "s869";
   public static String CustomizeBean = "s870";
   public static String CustomizeBeanStatus = "s871";
   public static String BeanListStatus = "s872";
   /**
    * ReadingTheClass and Sorting are progress words ending in "..."; AddingToJar is a pattern:
    * ("Foo") gives "Adding Foo to .jar file...".
    */
   public static String ReadingTheClass = "s873";
   public static String Sorting = "s874";
   public static String AddingToJar = "s875";
   /**
    * Palette page of the new part wizard: each control has a label key and a Status key describing
    * it.
    */
   public static String PaletteTab = "s876";
   public static String PaletteMessage = "s877";
   public static String PartName = "s878";
   public static String PartNameStatus = "s879";
   public static String BeanDescriptionStatus = "s880";
   public static String DefaultCategory = "s881";
   public static String DefaultCategoryStatus = "s882";
   public static String PartAcceptsChildren = "s883";
   public static String PartAcceptsChildrenStatus = "s884";
   public static String FindIconStatus = "s885";
   public static String IconPreviewStatus = "s886";
   /**
    * DefaultCategoryName maps to "My Parts"; NewPartCurrentIcon uses literal angle brackets that
    * pass through MessageFormat unchanged.
    */
   public static String DefaultCategoryName = "s887";
   public static String NewPartCurrentIcon = "s888";
   /**
    * Applet page of the new part wizard: a tab label, a question, the advanced-settings checkbox
    * and status texts for adding, editing and removing parameters.
    */
   public static String AppletTab = "s889";
   public static String AppletMessage = "s890";
   public static String EnableAdvanced = "s891";
   public static String EnableAdvancedStatus = "s892";
   public static String AddParameterStatus = "s893";
   public static String EditParameterStatus = "s894";
   public static String RemoveParameterStatus = "s895";
   public static String AppletParametersStatus = "s896";
   /**
    * Two-argument pattern "{0} ({1})": ("speed", "int") gives "speed (int)". The same text is used
    * by NewBeansFoundMessage under a different key.
    */
   public static String AppletParameterDescription = "s897";
   /**
    * Actions page texts: list, display name, description, parameter list and default action each
    * have a Status key.
    */
   public static String ActionsTab = "s898";
   public static String ActionsMessage = "s899";
   public static String Parameters = "s900";
   public static String ActionListStatus = "s901";
   public static String ActionDisplayNameStatus = "s902";
   public static String ActionDescriptionStatus = "s903";
   public static String ParameterListStatus = "s904";
   public static String ParameterDisplayNameStatus = "s905";
   public static String DefaultActionStatus = "s906";
   /**
    * "{0,number,integer}: {1}" needs a Number first and any value second: (2, "count") gives "2:
    * count", and 1000 gives "1,000" in an English locale because grouping is applied.
    */
   public static String ParameterListFormat = "s907"; 
   /**
    * The escaped \" marks wrap {0} in double quotes that MessageFormat keeps: ("x") gives a second
    * line reading More than one action uses the method named "x".
    */
   public static String MultActionsHaveSameDisplayName = "s908";
   public static String MultActionsHaveSameName = "s909";
   /**
    * Properties page texts: each control, such as the get and set method fields and the visibility
    * checkboxes, has a label key and a Status key.
    */
   public static String PropertiesMessage = "s910";
   public static String PropertiesListStatus = "s911"; 
   public static String PropertyNameStatus = "s912";
   public static String PropertyDescriptionStatus = "s913";
   public static String GetMethod = "s914";
   public static String GetMethodStatus = "s915";
   public static String SetMethod = "s916";
   public static String SetMethodStatus = "s917";
   public static String Editor = "s918";
   public static String EditorStatus = "s919";
   public static String PropertiesVisible = "s920";
   public static String PropertiesVisibleStatus = "s921"; 
   public static String ConnectionsVisible = "s922";
   public static String ConnectionsVisibleStatus = "s923";
   /**
    * Texts for the new property dialog: a button, a status line, a prompt and the Name and Type
    * field labels.
    */
   public static String NewProperty = "s924";
   public static String NewPropertyStatus = "s925";
   public static String DefaultPropertyStatus = "s926";
   public static String APropertyWhoseTypeIs = "s927";
   public static String NewPartNewPropertyTitle = "s928";
   public static String NewPartEnterNewProperty = "s929";
   public static String NewPartNewPropertyName = "s930";
   public static String NewPartNewPropertyType = "s931";
   /**
    * TypeDoesNotExist needs no argument; NoGetSetMethodsForType is joined from three pieces, and
    * its {0} names the rejected type on the second line.
    */
   public static String TypeDoesNotExist = "s932";
   public static String NoGetSetMethodsForType = "s933";
   /**
    * Duplicate name messages: the Name keys quote {0} with escaped double quotes, and the
    * DisplayName keys place {0} at the start of the second line.
    */
   public static String MultPropertiesHaveSameName = "s934";
   public static String MultPropertiesHaveSameDisplayName = "s935";
   public static String ActionPropertyHaveSameDisplayName = "s936";
   /**
    * CustomPropertyEditorNotFound takes no argument; PropertyHasNoSetterNoGetter takes the
    * property name as {0}.
    */
   public static String CustomPropertyEditorNotFound = "s937";
   public static String PropertyHasNoSetterNoGetter = "s938"; 
   /**
    * Events page texts, laid out like the actions and properties pages with label and Status keys.
    */
   public static String EventsTab = "s939"; 
   public static String EventsMessage = "s940"; 
   public static String EventsListStatus = "s941"; 
   public static String EventNameStatus = "s942";
   public static String EventDescriptionStatus = "s943";
   public static String DefaultEventStatus = "s944";
   /**
    * AnEventInTheSet takes the event set name: ("mouse") gives "An event in the set: mouse".
    */
   public static String AnEventInTheSet = "s945";
   public static String MultEventsHaveSameName = "s946";
   public static String MultEventsHaveSameDisplayName = "s947";
   /**
    * {0} appears in escaped double quotes on the first line, and the sentence continues after an
    * embedded \n.
    */
   public static String UniqueNameRequired = "s948";
   /**
    * Publish page of the new part wizard: dependency list, mark/clear buttons and file operations
    * on the .jar, each with a Status key.
    */
   public static String PublishTab = "s949";
   public static String PublishMessage = "s950";
   public static String DependenciesListStatus = "s951";
   public static String CheckAll = "s952";
   public static String CheckAllStatus = "s953";
   public static String CheckNone = "s954";
   public static String CheckNoneStatus = "s955";
   public static String AddClass = "s956";
   public static String AddClassStatus = "s957";
   public static String AddFile = "s958";
   public static String AddFileStatus = "s959";
   public static String RenameFile = "s960";
   public static String RenameFileStatus = "s961";
   public static String RemoveFileStatus = "s962";
   /**
    * AddClassTitle and RenameFileTitle are dialog titles; RenameFileMessage shows the current
    * name: ("a.gif") gives "Old name: a.gif".
    */
   public static String AddClassTitle = "s963";
   public static String AddClassMessage = "s964";
   public static String RenameFileTitle = "s965";
   public static String RenameFileMessage = "s966"; 
   /**
    * Takes the rejected name as {0}; the second line lists the forbidden characters, with an
    * escaped \" for the double quote.
    */
   public static String InvalidFileName = "s967";
   /**
    * Migrate page texts: previous class names and previous feature names, with add, edit and
    * remove status lines for each list.
    */
   public static String MigrateTab = "s968"; 
   public static String PreviousBeanNames = "s969"; 
   public static String PreviousNameListStatus = "s970"; 
   public static String AddPreviousNameStatus = "s971"; 
   public static String RemovePreviousNameStatus = "s972"; 
   public static String MigrateListStatus = "s973"; 
   public static String OldName = "s974"; 
   public static String NewName = "s975"; 
   public static String PreviousFeatureNames = "s976"; 
   public static String PreviousActions = "s977";
   public static String PreviousActionsStatus = "s978"; 
   public static String PreviousProperties = "s979";
   public static String PreviousPropertiesStatus = "s980"; 
   public static String PreviousEvents = "s981";
   public static String PreviousEventsStatus = "s982";   
   public static String PreviousAddStatus = "s983";   
   public static String PreviousEditStatus = "s984";   
   public static String PreviousRemoveStatus = "s985";   
   /**
    * Dialog texts for entering one previous name; each asks a single question and takes no
    * argument.
    */
   public static String PreviousBeanNameTitle = "s986";
   public static String PreviousBeanNameMessage = "s987"; 
   public static String MigrateRequesterTitle = "s988"; 
   public static String PreviousActionMessage = "s989"; 
   public static String PreviousPropertyMessage = "s990"; 
   public static String PreviousEventMessage = "s991";
   /**
    * Each takes the rejected feature name as {0}: ("x") gives "x is not a valid action for this
    * part." and likewise for property and event.
    */
   public static String InvalidAction = "s992";
   public static String InvalidProperty = "s993";
   public static String InvalidEvent = "s994"; 
   /**
    * Uses doubled quotes in "That''s" and the product name as {0}, the same structure as
    * FinishedWizard1 but pointing to the Options menu.
    */
   public static String NewPartFinish = "s995"; 
   /**
    * NewPartCannotCreateInstance has no placeholder; NewPartPleaseRestartTool takes the product
    * name as {0}.
    */
   public static String NewPartCannotCreateInstance = "s996";
   public static String NewPartPleaseRestartTool = "s997";
   /**
    * {1} appears twice; MessageFormat fills each occurrence with the same argument, so ("Foo",
    * "X") puts X in both sentences and Foo once before ".class".
    */
   public static String NewPartPrivateClass = "s998";
   /**
    * Both class-loading messages take the class name as {0}, placed directly before ".class", so
    * callers pass the name without a file extension.
    */
   public static String NewPartCannotFindClass = "s999";
   public static String NewPartErrorWhileImporting = "s1000";
   /**
    * Uses {0}, {1} and {2}: the class name, then the product name twice through separate indexes,
    * so callers must pass three arguments even when the last two are equal.
    */
   public static String NewPartNoDefaultConstructor = "s1001";
   /**
    * {0} is the missing class, {1} the part appearing twice, and {2} the product name; the doubled
    * "\n \n" sets the final question apart.
    */
   public static String NewPartRequiredClassNotFound = "s1002";
   /**
    * FileIOError takes the file name as {0} over three lines; AlreadyExists and DoesNotExist place
    * {0} before a "Specify another name." line.
    */
   public static String FileIOError = "s1003";
   public static String AlreadyExists = "s1004";
   public static String DoesNotExist = "s1005";
   /**
    * Takes the class name as {0}; the rest of the sentence is fixed.
    */
   public static String ClassNotFound = "s1006";
   /**
    * Progress and notice texts for importing beans: NewBeansFound takes the product name as {0},
    * and NewBeansFoundMessage pairs two arguments as "{0} ({1})".
    */
   public static String UpdatingBeanInfo = "s1007";
   public static String NewBeansFound = "s1008";
   public static String NewBeansFoundTitle = "s1009";
   public static String NewBeansFoundMessage = "s1010";
   /**
    * Plain two-line message; no placeholder.
    */
   public static String SomeBeansFailed = "s1011";
   /**
    * Both take the product name as {0}: PreparingFirstTime gives "Preparing to run X for the first
    * time...".
    */
   public static String PreparingFirstTime = "s1012";
   public static String LocaleChanged = "s1013";
   /**
    * Header lines for a generated .properties file. PropGen1 takes two arguments, the product name
    * then a second value, and the later lines explain the single-letter prefixes A, B, C, E, F, P,
    * Q, X, Y and Z used in that file's keys.
    */
   public static String PropGen1 = "s1014";
   public static String PropGen2 = "s1015";
   public static String PropGen3 = "s1016";
   public static String PropGen4 = "s1017";
   public static String PropGen5 = "s1018";
   public static String PropGen6 = "s1019";
   public static String PropGen7 = "s1020";
   public static String PropGen8 = "s1021";
   public static String PropGen9 = "s1022";
   public static String PropGen10 = "s1023";
   public static String PropGen11 = "s1024";
   /**
    * PropGen11A sits between PropGen11 and PropGen12 and takes the next code in sequence, so codes
    * follow declaration order rather than the digits in the field names.
    */
   public static String PropGen11A = "s1025";
   public static String PropGen12 = "s1026";
   public static String PropGen13 = "s1027";
   public static String PropGen14 = "s1028";
   public static String PropGen15 = "s1029";
   public static String PropGen16 = "s1030";
   public static String PropGen17 = "s1031";
   /**
    * Headings for a generated reference: PartCategoryHeading is the bare pattern "{0}", which
    * yields just its argument, and the Property, Action and Event headings put the part name
    * before a fixed word.
    */
   public static String ReferenceHeading = "s1032";
   public static String PartCategoryHeading = "s1033";
   public static String PropertyHeading = "s1034";
   public static String ActionHeading = "s1035";
   public static String EventHeading = "s1036";
   public static String EmptyTable = "s1037";
   /**
    * AppletHeading and the two AppletDescription rows are plain sentences without placeholders.
    */
   public static String AppletHeading = "s1038";
   public static String AppletDescription = "s1039";
   public static String AppletDescription2 = "s1040";
   /**
    * GenericError repeats the Log window sentence that ends several multi-line messages above, as
    * a standalone entry.
    */
   public static String GenericError = "s1041";
   
   /**
    * Obtained once during class initialization, after the key fields and before contents, so
    * loading this bundle also initializes the AWT default toolkit.
    */
   static Toolkit toolkit = Toolkit.getDefaultToolkit();

   /**
    * Each row is a two-element pair {key, text}, and the key is the field's code, captured when
    * this initializer runs after the fields above. Java rejects a static initializer that reads a
    * later-declared field by simple name, which is why the table must stay below the fields. Row
    * order does not matter for lookup. Values that MessageFormat formats must double every single
    * quote, as in "Can''t", and keep the {n} indexes callers expect. The final reference cannot be
    * reassigned, but the array and its rows can still be written.
    */
   static final Object[][] contents = {
         { ProductTitle,    "BeanMachine" },
         { ProductSubTitle, "for Java" },
         { CompanyName,     ""},
         { ReleaseNumber,   "Release {0}" },
         { CreateMultimedia, "Create Multimedia" },
         { AppletsInMinutes, "Java Applets in Minutes" },
         { CopyrightLotus, "\u00A9 1997 Acme Software Inc." },
         { CopyrightIBM, "\u00A9 1997 Globex Systems Ltd." },
         { AllRights, "All rights reserved." },
         { SubjectTo, "This software is subject to the Acme License Terms," },
         { Government, "Restricted Rights for U.S. government users and applicable export regulations." },
         { LotusTrademark, "Acme is a registered trademark and BeanMachine is a trademark of Acme Software Inc." },
         { JavaTrademark, "Java is a trademark of Sun Microsystems, Inc." },
         { OtherCopyright1, "Portions of this program are copyrighted by Sun Microsystems, Inc., Microsoft Corp., and Marimba Inc." },
         { OtherCopyright2, "" },
         { OtherCopyright3, "" },
         { ComposerTitle, "Composer" },
         { DetailsTitle, "Details" },
         { GalleryTitle, "Gallery" },
         { PartsTitle, "Palette" },
         { LogTitle, "Log" },
         { OpenFileTitle, "Open" },
         { SaveFileAsTitle, "Save As" },
         { PropertiesTitle, "Properties" },
         { ConnectionsTitle, "Connections" },
         { ScriptEditorTitle, "Java" },
         { NewAppletWizard, "New Applet Wizard" },
         { NewTitle, "New" },
         { FileMenu, "File" },
         { NewChoice, "New" },
         { NewAppletChoice, "New Applet" },
         { NewAppletWizardChoice, "New Applet Wizard..." },
         { OpenChoice, "Open..." },
         { CloseChoice, "Close" },
         { SaveChoice, "Save" },
         { SaveAsChoice, "Save As..." },
         { RunChoice, "Run" },
         { PublishChoice, "Publish" },
         { ExitChoice, "Exit" },
         { EditMenu, "Edit" },
         { UndoChoice, "Undo" },
         { RedoChoice, "Redo" },
         { CutChoice, "Cut" },
         { CopyChoice, "Copy" },
         { PasteChoice, "Paste" },
         { ClearChoice, "Delete" },
         { SelectAllChoice, "Select All" },
         { DeselectAllChoice, "Deselect All" },
         { ViewMenu, "View" },
         { PreviewChoice, "Preview Mode" },
         { StandardToolbarChoice, "Standard Toolbar" },
         { RulersChoice, "Rulers" },
         { StatusBarChoice, "Status Bar" },
         { PreferredSizeChoice, "Preferred Size" },
         { FixedSizeChoice, "Fixed Size" },
         { TopChoice, "Top" },
         { MiddleChoice, "Middle" },
         { BottomChoice, "Bottom" },
         { AlignMenu, "Align" },
         { LeftChoice, "Left" },
         { CenterChoice, "Center" },
         { RightChoice, "Right" },
         { LayoutMenu, "Layout" },
         { OptionsMenu, "Options" },
         { PreferencesChoice, "Preferences..." },
         { ClearGalleryChoice, "Clear Gallery" },
         { NewPartChoice, "Bean Wizard..." },
         { WindowMenu, "Window" },
         { HelpMenu, "Help" },
         { DocChoice, "Documentation" },
         { AboutChoice, "About..." },
         { NewShortcut, "N" },
         { OpenShortcut, "O" },
         { SaveShortcut, "S" },
         { RunShortcut, "R" },
         { UndoShortcut, "Z" },
         { RedoShortcut, "A" },
         { CutShortcut, "X" },
         { CopyShortcut, "C" },
         { PasteShortcut, "V" },
         { HelpBrowserNotSet, "To view the online HTML documentation, you must first \n"+
                              "set the Help Browser preference." },
         { NeedJavaBrowser, "You need a Java-enabled web browser!" },

         { Ready, "Ready" },
         { NewStatus, "Creates a new applet" },
         { OpenStatus, "Opens an existing applet" },
         { SaveStatus, "Saves the current applet" },
         { CutStatus, "Cuts the selected parts and puts them on the clipboard" },
         { CopyStatus, "Copies the selected parts to the clipboard" },
         { PasteStatus, "Inserts parts from the clipboard" },
         { RunStatus, "Runs the current applet" },
         { PublishStatus, "Collects all the files for publishing on a server" },
         { StartingQuickConnect, "Starting connection: when {0} {1}" },
         { QuickConnectStatus, "Connected {0} {1} to {2} {3}" },
         { NoDefEvent, "Can''t make connection: {0} has no default event" },
         { NoDefAction, "Can''t make connection: {0} has no default action" },
         { AboutDialogTitle, "About" },
         { TrialVersionExpiresInDays, "This trial version will expire in {0,number,integer} days." },
         { AboutLargeFont, "20" },
         { AboutMediumFont, "14" },
         { AboutSmallFont, "12" },
         { AboutTinyFont, "8" },
         { LoadedCursorStatus, "Click on the Composer to drop the part" },
         { DefaultInitialCategory, "Multimedia" },
         { ClearLogChoice, "Clear" },

         { Location, "Location:" },
         { Stop, "Stop" },
         { Reload, "Reload" },

         { Preferences, "Preferences" },
         { DropGuideSize, "Drop guide size" },
         { Compiler, "Compiler" },
         { BrowserViewer, "Browser or viewer" },
         { HelpBrowser, "Browser" },
         { Runner, "Stand-alone runner" },
         { AutomaticallyLoadURL, "Live Internet Connection" },
         { Applets, "Applets" },
         { NumberGreaterThanZero, "You must enter a number greater than 0." },
         
         { AppApplet, "Applet" },
         { AppWindow, "Window" },
         { AppDialog, "Dialog" },
         { AppPanel, "Panel" },

         { NewWelcome1, "What would you like to create?" },
         { NewWelcome2, "To get started quickly and painlessly \n"+
                        "with a wizard, click Wizard." },

         { OK, "OK" },
         { Cancel, "Cancel" },
         { Yes, "Yes" },
         { No, "No" },
         { YesShortcut, "Y" },
         { NoShortcut, "N" },
         { Retry, "Retry" },
         { Ignore, "Ignore" },

         { Back, "< Back" },
         { Next, "Next >" },
         { Finish, "Finish" },

         { Browse, "Find..." },
         { PercentSign, "%" },
         { Preview, "Preview" },
         
         { Wizard, "Wizard..." },

         { Add, "Add..." },
         { Edit, "Edit..." },
         { Remove, "Remove" },

         { InvalidPartNameMessage, "Another part already has the name you specified. \n"+
                                   "Specify another name." },
         { ConflictingShortPartName, "Another part has a name similar to the one you specified. \n"+
                                     "Specify another name." },
         { NotAllowedPartNameMessage, "A part name cannot match the name of a Java class \n"+
                                      "and cannot have any quotes or backslash characters. \n"+
                                      "Specify another name." },

         { PropertiesSelectedPart, "Selected Part:" },
         { LayoutPropertyDisplayName, "layout" },
         { LayoutPropertyDescription, "The arrangement of parts inside this part" },
         { LayoutPropertyAppletDescription, "The arrangement of parts inside the applet" },
         { NamePropertyDisplayName, "name" },
         { NamePropertyDescription, "The name of this part inside the applet" },
         { NamePropertyAppletDescription, "The name of the applet at edit time" },
         { SizePositionPropertyDisplayName, "size and position" },
         { SizePositionPropertyDescription, "The size and location of this part" },
         { SizePositionPropertyAppletDescription, "The size of the applet" },
         { AppletParametersPropertyDisplayName, "applet parameters" },
         { AppletParametersPropertyDescription, "The HTML parameters passed to this applet" },
         { AppletParameterDescriptionHeading, "Description" },

         { DefaultBasePartName, "Part" },
         { Untitled, "Untitled" },
         { None, "<none>" },
         { Name, "Name" },
         { Description, "Description" },
         { Error, "Error" },
         { Warning, "Warning" },
         { Message, "Message" },

         { AppletTiledText, "applet"},
         { DeletePart, "Delete Part"},
         { DeleteParts, "Delete Parts"},
         { DeleteConnection, "Delete Connection"},
         { DeleteConnections, "Delete Connections"},
         { Nudge, "Nudge"},
         { PreferredSize, "Preferred Size"},
         { FixedSize, "Fixed Size"},
         { Align, "Align"},

         { ConnectorHeaderEvent, "When" },
         { ConnectorHeaderActionProperty, "Do" },
         { ConnectorHeaderParameter, "Using" },
         { ConnectorHeaderTargetPart, "Part" },
         { ConnectorHeaderValueProperty, "Value" },

         { ConnectorChooseEvent, "Choose event" },
         { ConnectorNoEventsAvailable, "No events" },
         { ConnectorNothingSelected, "Nothing selected" },

         { ConnectorValue, "Value:" },

         { ConnectorEventStatus, "Choose the event on {0} that triggers an action" },
         { ConnectorTargetPartStatus, "Choose the part to perform an action" },
         { ConnectorActionPropertyStatus, "Choose the action to perform or property to change" },
         { ConnectorParameterValuePartStatus, "Choose \"Value:\" to set the value directly or choose a part" },
         { ConnectorParameterPartStatus, "Choose the part that supplies the value" },
         { ConnectorParameterPropertyStatus, "Choose the property" },
         { ConnectorParameterEnterValueStatus, "Choose or enter the value" },
         { ConnectorSelectAPartStatus, "Select a part to create connections" },
         { ConnectorThisPartHasNoEventsStatus, "This part does not have any events" },

         { CutConnectionStatus, "Cuts the selected connections and put them on the clipboard" },
         { CopyConnectionsStatus, "Copies the selected connections to the clipboard" },
         { PasteConnectionsStatus, "Inserts connections from the clipboard" },
         { Delete, "Delete" },
         { DeleteConnectionsStatus, "Deletes the selected connections" },
         { MoveUp, "Move Up"},
         { MoveUpStatus, "Move the selected connection up one row" },
         { MoveDown, "Move Down"},
         { MoveDownStatus, "Move the selected connection down one row" },
         { Connect, "Connect" },
         { ConnectStatus, "Create connections for the selected parts" },

         { PasteConnectionWarning, "Some of the connections you tried to paste were invalid." },

         { OtherScripts, "Other methods" },
         { PasteActionChoice, "Paste Action" },
         { PastePartChoice, "Paste Part" },
         { PastePropertyChoice, "Paste Property" },
         { PasteJavaChoice, "Paste Java" },
         { NewMethodChoice, "New method" },
         { SaveMethodChoice, "Save method" },

         { PropertyHelperTitle, "Properties" },

         { DeleteMethodStatus, "Deletes the method" },
         { PasteActionStatus, "Inserts a method for the selected part name" },
         { PastePartStatus, "Inserts a part name at the insertion point" },
         { PastePropertyStatus, "Inserts a get or set method for the selected part name" },
         { PasteHelperError, "No part name is selected" },
         { PasteJavaStatus, "Inserts a Java statement at the insertion point" },
         { NewMethodStatus, "Creates a new method" },
         { SaveMethodStatus, "Saves the method" },
         { PasteActionError, "The part has no actions to paste" },
         { PastePropertyError, "The part has no properties to paste" },

         { PartHelperTitle, "Parts" },
         { ActionHelperTitle, "Actions" },
         { PartHelper, "Which part do you want to use?" },
         { PropertyHelper, "Which property do you want to get or set?" },
         { ActionHelper, "Which action do you want to use?" },
         { JavaHelper, "Which Java statement do you want to add?" },
         { JavaHelperTitle, "Java Statements" },

         { Expression, "expression" },
         { Statement, "statement" },
         { DefaultNewMethodName, "newMethod" },

         { GetterPrefix, "Get {0}" },
         { SetterPrefix, "Set {0}" },

         { CommentLine, "comment" },

         { DoWhile, "do...while" },
         { For, "for" },
         { IfElse, "if...else" },
         { Return, "return" },
         { TryCatch, "try...catch" },
         { While, "while" },

         { GetParameter, "get parameter" },

         { SaveScriptMsg, "{0} has changed. Do you want to save the changes?" },
         { DeleteScriptMsg, "{0} is empty. Do you want to delete it?" },

         { AppletParameterNameHeading, "Name" },
         { AppletParameterValueHeading, "Value" },
         { AppletParametersPropertyTitle, "Applet Parameters" },

         { BooleanTrue, "yes" },
         { BooleanFalse, "no" },

         { MLEStringPropertiesTitle, "Text" },

         { DefaultFont, "SansSerif" },
         { Ellipsis, "..." },
         { FontPropertiesTitle, "Font" },
         { Size, "Size" },
         { Style, "Style" },
         { Bold, "Bold" },
         { Italic, "Italic" },
         { SampleText, "Sample" },
         { RedLabel, "R:" },
         { GreenLabel, "G:" },
         { BlueLabel, "B:" },
         { ColorPropertiesTitle, "Color" },
         { WebPalette, "Web Palette"},
         { RGB, "RGB"},

         { Layout, "Layout" },
         { PositionLayout, "Position" },
         { FlowLayout, "Flow" },
         { BorderLayout, "Border" },
         { North, "North" },
         { West, "West" },
         { Center, "Center" },
         { East, "East" },
         { South, "South" },
         { LayoutConstraintsPropertiesTitle, "Size and Position" },
         { X, "X" },
         { Y, "Y" },
         { Width, "Width" },
         { Height, "Height" },
         { Preferred, "Preferred" },
         { Row, "Row" },
         { Column, "Column" },
         { Alignment, "Alignment" },
         { Left, "Left" },
         { Right, "Right" },
         { Gaps, "Gaps" },
         { Horizontal, "Horizontal" },
         { Vertical, "Vertical" },
         { FlowSizePos, "w={0} h={1}" },
         { PositionSizePos, "w={0} h={1} x={2} y={3}" },
         { GridSizePos, "x={0} y={1}" },
         { InvalidInteger, "You must enter a number." },

         { InvalidPropertyConnections, "Some connections have become invalid." },
         { ProceedWithLayoutChange, "Changing this property will cause \n"+
                                    "some connections to be invalid. \n"+
                                    "Change it anyway?" },

         { DatabaseFormPropertiesTitle, "Form" },
         { DatabaseFormInstructions, "How do you want to display the data?" },
         { DatabaseFormHeaderColumn, "Column" },
         { DatabaseFormHeaderPart, "Part" },
         { FormCustomInstructions, "Which parts do you want to use?" },
         { FormListInstructions, "List what columns?" },
         { FormFreeformInstructions, "Include what columns?" },

         { WaitWhileConnecting, "Connecting to database, please wait..." },
         { CouldNotOpenDatabase, "Could not open the database. \nThe error message was: \n\n\t{0}" },
         { CouldNotOpenDatabaseMsg, "Could not open the database." },

         { DatabaseQueryPropertiesTitle, "Query" },
         { DatabaseQuerySQLStatementLabel, "SQL Statement" },

         { sqlBIGINT,         "BIGINT" },
         { sqlBINARY,         "BINARY" },
         { sqlBIT,            "BIT" },
         { sqlCHAR,           "CHAR" },
         { sqlDATE,           "DATE" },
         { sqlDECIMAL,        "DECIMAL" },
         { sqlDOUBLE,         "DOUBLE" },
         { sqlFLOAT,          "FLOAT" },
         { sqlINTEGER,        "INTEGER" },
         { sqlLONGVARBINARY,  "LONGVARBINARY" },
         { sqlLONGVARCHAR,    "LONGVARCHAR" },
         { sqlNUMERIC,        "NUMERIC" },
         { sqlREAL,           "REAL" },
         { sqlSMALLINT,       "SMALLINT" },
         { sqlTIME,           "TIME" },
         { sqlTIMESTAMP,      "TIMESTAMP" },
         { sqlTINYINT,        "TINYINT" },
         { sqlVARBINARY,      "VARBINARY" },
         { sqlVARCHAR,        "VARCHAR" },
		
		{ AnxietySlow, "Calm" },
		{ AnxietyMedium, "Hyper" },
		{ AnxietyFast, "Manic" },
		{ HeadlineRoll, "Roll" },
		{ HeadlineFade, "Fade" },
		{ HeadlineMarquee, "Marquee" },
		{ HeadlineMorph, "Morph" },
		{ HeadlineTextUrlPropertyTitle, "Text and URL Links" },
		{ HeadlineText, "Text" },
		{ HeadlineUrlLink, "URL Link" },
		{ LoopCountPropertyTitle, "Loop Count" },
		{ LoopForever, "Loop forever" },
		{ LoopDoNotLoop, "Run once and do not loop" },
		{ Loop, "Loop" },
		{ LoopTimes, "times" },
		{ Transition, "Transition" },
		{ Dissolve, "dissolve" },
		{ HorizontalCenterOut, "horizontal center out" },
		{ HorizontalEdgesIn, "horizontal edges in" },
		{ IrisIn, "iris in" },
		{ IrisOut, "iris out" },
		{ Ripple, "ripple" },
		{ Shear, "shear" },
		{ VerticalCenterOut, "vertical center out" },
		{ VerticalEdgesIn, "vertical edges in" },
		{ WipeDown, "wipe down" },
		{ WipeDownLeft, "wipe down left" },
		{ WipeDownRight, "wipe down right" },
		{ WipeLeft, "wipe left" },
		{ WipeRight, "wipe right" },
		{ WipeUp, "wipe up" },
		{ WipeUpLeft, "wipe up left" },
		{ WipeUpRight, "wipe up right" },
		{ TimeZonePropertiesTitle, "Time Zone" },
		{ CurrentTimeZone, "Current time zone is" },
		{ Abu_Dhabi, "Abu Dhabi, U.A.E." },
		{ Accra, "Accra, Ghana" },
		{ Adelaide, "Adelaide, Australia" },
		{ Algiers, "Algiers, Algeria" },
		{ Amman, "Amman, Jordan" },
		{ Amsterdam, "Amsterdam, Netherlands" },
		{ AmundsenScott, "Amundsen-Scott, Antarctica" },
		{ Anchorage, "Anchorage, Alaska" },
		{ Ankara, "Ankara, Turkey" },
		{ Asuncion, "Asuncion, Paraguay" },
		{ Athens, "Athens, Greece" },
		{ Atlanta, "Atlanta, Georgia" },
		{ Azores, "Azores" },
		{ Baghdad, "Baghdad, Iraq" },
		{ Bamako, "Bamako, Mali" },
		{ Bangkok, "Bangkok, Thailand" },
		{ Beijing, "Beijing, China" },
		{ Beirut, "Beirut, Lebanon" },
		{ Belgrade, "Belgrade, Yugoslavia" },
		{ Berlin, "Berlin, Germany" },
		{ Bern, "Bern, Switzerland" },
		{ Boezeman, "Boezeman, Montana" },
		{ Bogota, "Bogota, Colombia" },
		{ Bombay, "Bombay, India" },
		{ Bonn, "Bonn, Germany" },
		{ Boston, "Boston, Massachusetts" },
		{ Brasilia, "Brasilia, Brazil" },
		{ Brussels, "Brussels, Belgium" },
		{ Bucharest, "Bucharest, Romania" },
		{ Budapest, "Budapest, Hungary" },
		{ Buenos_Aires, "Buenos Aires, Argentina" },
		{ Cairo, "Cairo, Egypt" },
		{ Calcutta, "Calcutta, India" },
		{ Calgary, "Calgary, Canada" },
		{ Cape_Town, "Cape Town, South Africa" },
		{ Caracas, "Caracas, Venezuela" },
		{ Cayenne, "Cayenne, French Guiana" },
		{ Chicago, "Chicago, Illinois" },
		{ Colombo, "Colombo, Sri Lanka" },
		{ Conakry, "Conakry, Guinea" },
		{ Copenhagen, "Copenhagen, Denmark" },
		{ Dacca, "Dacca, Bangladesh" },
		{ Dakar, "Dakar, Senegal" },
		{ Dallas, "Dallas, Texas" },
		{ Damascus, "Damascus, Syria" },
		{ Dar_es_Salaam, "Dar es Salaam, Tanzania" },
		{ Denver, "Denver, Colorado" },
		{ Detroit, "Detroit, Michigan" },
		{ Djakarta, "Djakarta, Indonesia" },
		{ Doha, "Doha, Qatar" },
		{ Douala, "Douala, Cameroon" },
		{ Dublin, "Dublin, Ireland" },
		{ Edinburgh, "Edinburgh, Scotland" },
		{ Freetown, "Freetown, Sierra Leone" },
		{ Gander, "Gander, Newfoundland" },
		{ Geneva, "Geneva, Switzerland" },
		{ Georgetown, "Georgetown, Guyana" },
		{ Guatemala, "Guatemala, Guatemala" },
		{ Hanoi, "Hanoi, Vietnam" },
		{ Harare, "Harare, Zimbabwe" },
		{ Havana, "Havana, Cuba" },
		{ Helsinki, "Helsinki, Finland" },
		{ Hong_Kong, "Hong Kong, Hong Kong" },
		{ Honolulu, "Honolulu, Hawaii" },
		{ Indianapolis, "Indianapolis, Indiana" },
		{ Inverness, "Inverness, Scotland" },
		{ Isfahan, "Isfahan, Iran" },
		{ Islamabad, "Islamabad, Pakistan" },
		{ Istanbul, "Istanbul, Turkey" },
		{ Jerusalem, "Jerusalem, Israel" },
		{ Kabul, "Kabul, Afghanistan" },
		{ Kampala, "Kampala, Uganda" },
		{ Kathmandu, "Kathmandu, Nepal" },
		{ Karachi, "Karachi, Pakistan" },
		{ Ketchikan, "Ketchikan, Alaska" },
		{ Khartoum, "Khartoum, Sudan" },
		{ Kiev, "Kiev, Ukraine" },
		{ Kinshasa, "Kinshasa, Zaire" },
		{ Kuala_Lumpur, "Kuala Lumpur, Malaysia" },
		{ Kuwait, "Kuwait, Kuwait" },
		{ La_Paz, "La Paz, Bolivia" },
		{ Lagos, "Lagos, Nigeria" },
		{ Lima, "Lima, Peru" },
		{ Lisbon, "Lisbon, Portugal" },
		{ London, "London, England" },
		{ Los_Angeles, "Los Angeles, California" },
		{ Luanda, "Luanda, Angola" },
		{ Madrid, "Madrid, Spain" },
		{ Manama, "Manama, Bahrain" },
		{ Manila, "Manila, Philippines" },
		{ Maputa, "Maputa, Mozambique" },
		{ Mecca, "Mecca, Saudia Arabia" },
		{ Melbourne, "Melbourne, Australia" },
		{ Mexico_City, "Mexico City, Mexico" },
		{ Miami, "Miami, Florida" },
		{ Minneapolis, "Minneapolis, Minnesota" },
		{ Mogadisho, "Mogadisho, Somalia" },
		{ Monrovia, "Monrovia, Liberia" },
		{ Montreal, "Montreal, Canada" },
		{ Moscow, "Moscow, Russia" },
		{ Muscat, "Muscat, Oman" },
		{ Nairobi, "Nairobi, Kenya" },
		{ New_York, "New York, New York" },
		{ North_Canton, "North Canton, Ohio" },
		{ Novosibirsk, "Novosibirsk, Russia" },
		{ Nuuk, "Nuuk, Greenland" },
		{ Omsk, "Omsk, Russia" },
		{ Osaka, "Osaka, Japan" },
		{ Oslo, "Oslo, Norway" },
		{ Ottawa, "Ottawa, Canada" },
		{ Panama, "Panama, Panama" },
		{ Paris, "Paris, France" },
		{ Perth, "Perth, Australia" },
		{ Phoenix, "Phoenix, Arizona" },
		{ PortauPrince, "Port-au-Prince, Haiti" },
		{ Portland, "Portland, Oregon" },
		{ Pyongyang, "Pyongyang, North Korea" },
		{ Quito, "Quito, Ecuador" },
		{ Rabat, "Rabat, Morocco" },
		{ Reykjavik, "Reykjavik, Iceland" },
		{ Rio_de_Janeiro, "Rio de Janeiro, Brazil" },
		{ Riyadh, "Riyadh, Saudia Arabia" },
		{ Rome, "Rome, Italy" },
		{ RTP, "RTP, North Carolina" },
		{ Saint_Louis, "Saint Louis, Missouri" },
		{ Salt_Lake_City, "Salt Lake City, Utah" },
		{ San_Diego, "San Diego, California" },
		{ San_Francisco, "San Francisco, California" },
		{ San_Jose, "San Jose, Costa Rica" },
		{ San_Salvador, "San Salvador, El Salvador" },
		{ Santiago, "Santiago, Chile" },
		{ Seattle, "Seattle, Washington" },
		{ Seoul, "Seoul, Korea" },
		{ Shanghai, "Shanghai, China" },
		{ Sharonville, "Sharonville, Ohio" },
		{ Singapore, "Singapore, Singapore" },
		{ SolomonIslands, "Solomon Islands" },
		{ Southport, "Southport, North Carolina" },
		{ Sofia, "Sofia, Bulgaria" },
		{ St_Petersburg, "St. Petersburg, Russia" },
		{ Stockholm, "Stockholm, Sweden" },
		{ Summertown, "Summertown, Georgia" },
		{ Sydney, "Sydney, Australia" },
		{ Tahiti, "Tahiti" },
		{ Taipei, "Taipei, Taiwan" },
		{ Tananarive, "Tananarive, Madagascar" },
		{ Tashkent, "Tashkent, Uzbekistan" },
		{ Tegucigalpa, "Tegucigalpa, Honduras" },
		{ Tehran, "Tehran, Iran" },
		{ Tokyo, "Tokyo, Japan" },
		{ Toronto, "Toronto, Canada" },
		{ Tunis, "Tunis, Tunisia" },
		{ Vancouver, "Vancouver, Canada" },
		{ Vienna, "Vienna, Austria" },
		{ Volgograd, "Volgograd, Russia" },
		{ Warsaw, "Warsaw, Poland" },
		{ Washington_DC, "Washington D.C." },
		{ Weirsdorf, "Weirsdorf, Germany" },
		{ Wellington, "Wellington, New Zealand" },
		{ WesternSamoa, "Western Samoa" },
		{ Winnipeg, "Winnipeg, Canada" },
		{ Zurich, "Zurich, Switzerland" },
		{ DateShort, "Short (10/11/97)" },
		{ DateMedium, "Medium (11-Oct-97)" },
		{ DateLong, "Long (October 11, 1997)" },
		{ DateFull, "Full (Saturday, October 11, 1997)" },
		{ TimeShort, "Short (11:30 AM)" },
		{ TimeMedium, "Medium (11:30:25 AM)" },
		{ TimeLong, "Long (11:30:25 AM EST)" },
		{ TimeFull, "Full (11:30:25 oclock AM EST)" },
		{ Analog, "Analog" },
		{ Digital, "Digital" },
		{ DigitalDateOnly, "Digital Date Only" },
		{ Blank, "new window" },
		{ Self, "current frame" },
		{ Parent, "parent frame" },
		{ Top, "top frame" },
		{ TargetName, "target name" },
		{ DefaultURLAddress, "http://www.vendor.example" },
		{ DefaultSendToAddress, "username@address" },

		{ WelcomeTab, "Welcome" },
		{ AppletWelcome, "Welcome to {0}, the \n"+
						 "fastest and easiest way to produce \n"+
						 "Java applets. \n \n \n"+
						 "This wizard will help create your \n"+
						 "applet quickly and painlessly. \n \n \n"+
						 "To get started, click Next." },
		{ FinishedWizard1, "That''s it! Your applet is ready to go. \n \n \n"+
						   "Click Finish to leave the wizard and \n"+
						   "go to {0}.\n \n \n"+
						   "When you''re ready you can Publish \n"+
						   "your applet for use on the web. \n \n \n"+
						   "Remember, you can start this wizard \n"+
						   "any time from the File menu." },
		{ ShowAtStartup, "Show this window at startup" },
		{ AnimationTab, "Animation" },
		{ WantAnimation, "Do you want to add animation to your applet?" },
		{ YesPlease, "Yes, please" },
		{ NoThanks, "No, thank you" },
		{ FirstFrame, "What is the first file?" },
		{ HowFast, "How fast should the animation play?" },
		{ PlayFast, "Fast" },
		{ PlayMedium, "Medium" },
		{ PlaySlow, "Slow" },
		{ AudioTab, "Audio" },
		{ WantSound, "Do you want to add sound to your applet?" },
		{ WhichSound, "Which sound file do you want?" },
		{ ImageTab, "Image" },
		{ WantImage, "Do you want to add an image to your applet?" },
		{ WhichImage, "Which image file do you want?" },
		{ WhichTransition, "Do you want a transition effect?" },
		{ TickerTapeTab, "Ticker tape" },
		{ WantTickerTape, "Do you want to add a ticker tape effect?" },
		{ HowFastTicker, "How fast should the letters move?" },
		{ WantURL, "Yes, refresh every" },
		{ WantFixed, "No, use the text I've typed here" },
                { UrlOrFixed, "Will the text come from a file?" },
		{ UpdateMinutes, "Minutes" },
		{ BackgroundColor, "Background..." },
		{ TextColor, "Text Color..." },
		{ TickerFont, "Font..." },
		{ RolloverTab, "Rollover" },
		{ WantRollover, "Do you want to add a rollover button?" },
		{ WhichBasicPicture, "What picture do you want for the button?" },
		{ WhichRolloverPicture, "When the mouse is over the button?" },
		{ WhichPressedPicture, "When the mouse is pressed?" },
		{ WantButtonLook, "Do you want a 3D effect around the button?" },
		{ Never, "Never" },
		{ Always, "Always" },
		{ OnRollover, "On rollover" },

		{ DatabaseTab, "Database" },
		{ WantDatabase, "Do you want to add a database query?" },
		{ WhichDriver, "Which kind of database?" },
		{ WhichDatabase, "What is the name of the database?" },
		{ WhichDbTable, "What is the name of the table?" }, 
		{ WhichStyle, "How do you want to display the results?" },
		{ UseridPassword, "Is there any userid or password?" },
		{ DriverDB2, "DB/2" },
		{ DriverODBC, "ODBC" },
		{ DriverDB2Net, "DB/2 Net" } ,
		{ FreeformStyle, "Freeform" },
		{ ListStyle, "List" },
		{ CustomStyle, "Custom" },
		
		{ PublishWizard, "Publish Wizard" },
		{ PublishWelcome, "Ready to publish?  This\n"+
						  "wizard will help you prepare\n "+
						  "your applet for the web.\n \n \n \n \n"+
						  "To get started, enter your applet \n"+
						  "name and then click Next." },
		{ PublishFinish, "Your applet is now ready \n"+
						 "for the web. Click Finish to \n"+
						 "start publishing." },
		{ AppletName, "Applet name" },
		{ PageTurnError, "You need to complete all \n"+
						 "the fields on this page." },
		{ PublishDownloadTime, "Your applet will take about {0,number,integer} seconds to download over a 28.8 modem." },

		{ LocalTab, "Local" },
		{ LocalFolder, "Local Folder" },
		{ LocalPrompt, "Do you want to publish your applet to a local folder?" },
		{ Port, "Port" },
		{ PublishFusion, "Publish NetObjects Fusion Component" },

		{ PublishErrorOpenNFXMsg, "Error in opening NetObjects Fusion component source file." },
		{ PublishErrorCloseNFXMsg, "Error in saving NetObjects Fusion component source file." },
		{ PublishErrorNFXRenameMsg, "Error in naming NetObjects Fusion component file." },
		{ PublishErrorNFXCompileMsg, "Could not compile NetObjects Fusion component. \nVerify that your CLASSPATH is set correctly." },

		{ RemotePrompt, "Do you want to publish your applet to a remote folder?" },
		{ RemoteHostName, "Host" },
		{ RemoteUserId, "User" },
		{ PublishRemote, "Remote" },
		{ RemoteLocation, "Base directory" },
		{ RemotePassword, "Password" },
		{ SavePassword, "Save password" },

		{ CastanetTab, "Castanet" },
		{ CastanetPrompt, "Do you want to publish your applet to a Castanet transmitter?" },
		{ TransmitterName, "Transmitter" },
                { Proxy, "Proxy" },
                { ProxyPassword, "Proxy Password" },

		{ PublishProgress, "Publishing" },
		{ PublishProgress1, "Accessing remote host..." },
		{ PublishProgress2, "Creating applet..." },
		{ PublishProgress3, "Compiling applet..." },
		{ PublishProgress4, "Preparing publish folder..." },
		{ PublishProgress5, "Optimizing for fast download..." },
		{ PublishProgress6, "Publishing to local folder..." },
		{ PublishProgress7, "Publishing to remote host..." },
		{ PublishProgress8, "Publishing to Castanet Transmitter..." },
		{ PublishProgressNFX, "Creating NetObjects Fusion component..." },

		{ PublishErrorHost, "Could not logon to remote host. \n"+
							"Make sure you entered a valid userid and password." },
		{ PublishErrorDir, "Could not create publish folder. \n"+
						   "Verify that the folder name is valid\n"+
						   "and that you have write access." },
		{ PublishErrorPut, "Unable to copy to remote host." },
		{ PublishErrorCreate, "Could not compile applet file. \n"+
							  "Check the Log window for additional information." },

		{ SaveChanges, "{0} has changed. Do you want to save the changes?" },

		{ ProgressBuildApp, "Building Applet" },
		{ ProgressGenerateFiles, "Generating Applet file" }, 
		{ ProgressCompileFiles, "Compiling Applet file" }, 
		{ ProgressOpenApp, "Opening file" }, 
		{ ProgressSaveApp, "Saving file" }, 
		{ Opening, "Opening" },
		{ Saving, "Saving" },
		{ CouldNotCreateTempFile, "Could not open the applet file \n"+
								  "because it is not a valid {0} file." },
		{ CouldNotCompileSavedFile, "Could not compile the Java applet. \n"+
									"Check the Log window for additional information." },
		{ CouldNotStartCompiler, "Could not start the Java compiler. \n"+
								 "Check your preferences." },
		{ CouldNotExecuteBrowserViewer, "Could not start {0}. Make sure the program \n"+
										"is along your path or fully qualify the path." },
		{ InvalidSaveName, "The name is invalid, specify another." },
		{ InvalidSaveClassName, "Filenames cannot contain * # & : ? \" < > | \n"+
								"or other special characters, begin with a number, \n"+
								"or match an existing Java class name." },
		{ SaveFailed, "File could not be saved." },
		{ PartClassMissing, "Could not open the applet file because {0} part is missing." },
      { NoMediaTitle, "Where is {0}?" },
      { InvalidSaveConnections, "The applet contains invalid connections which will not be saved. \n" +
      									"Save it anyway?" },
		{IniFileNotFound, "The {0} file could not be found. \n" +
								"Your preferences will be reset."},
		
		{ErrorWritingIniFile, "Could not write to the {0} file. \n" +
								"Do you want to exit without saving preferences?"},

		{TrialVersionExpired, "This trial version of {0} has expired."},
		
		{CannotFindToolDirectory, "Cannot locate the base tool directory. \n" +
								 "Verify that your CLASSPATH is set correctly."},
		
		{AnalyzeCacheDescription, "IBMAnalyzeCache displays the class names of files in the current folder."},
		{AnalyzeCacheExample1, "Example: java ibm.appauthor.IBMAnalyzeCache *.class"},
      {AnalyzeCacheExample2, "Example: java ibm.appauthor.IBMAnalyzeCache *.CLA"},
      
      {UnknownClassFileFormat, "Unknown class file format"},
      {Unknown, "Unknown"},
      {DefaultFeature, "Default:"},
      {MakeDefault, "Make default"},
		{NewPartWelcome, "This wizard will help you create new parts \n"+
						 "for the {0} palette, using \n"+
						 "Java classes you already have. \n \n"+
						 "What would you like to do?" },
		{NewPartTitle, "Bean Wizard"},
		{CreateNewBean, "Add a Java class"},
		{CreateNewBeanStatus, "Allows you to create a new part"},
		{NewBeanClassStatus, "The name of the Java class to import"},
		{AddJar, "Add beans from a .jar file"},
		{AddJarStatus, "Allows you to add all beans in a .jar file"},
		{JarNameStatus, "The name of the .jar to import"},
		{FindJarStatus, "Find a .jar file"},
		{CustomizeBean, "Customize a part already on the palette"},
		{CustomizeBeanStatus, "Allows you to customize a part that is already on the palette"},
		{BeanListStatus, "A list of parts on the palette"},
		{ReadingTheClass, "Reading the class..."},
		{Sorting, "Sorting..."},
		{AddingToJar, "Adding {0} to .jar file..."},
		{PaletteTab, "Palette"},
		{PaletteMessage, "How do you want the part to appear on the palette?"},
		{PartName, "Part name"},
		{PartNameStatus, "The name of this part shown to the user"},
		{BeanDescriptionStatus, "A short description for this part"},
		{DefaultCategory, "Default category"},
		{DefaultCategoryStatus, "The default palette category for this part"},
		{PartAcceptsChildren, "Part accepts children"},
		{PartAcceptsChildrenStatus, "Allows user to drop other parts inside this part"},
		{FindIconStatus, "Find an icon"},
		{IconPreviewStatus, "Icons for the part"},
		{DefaultCategoryName, "My Parts"},
		{NewPartCurrentIcon, "<current icon>"},
		{AppletTab, "Applet"},
		{AppletMessage, "Which default applet parameters would you like?"},
		{EnableAdvanced, "Enable advanced applet settings"},
		{EnableAdvancedStatus, "Enables the actions, properties, and events pages in this wizard"},
		{AddParameterStatus, "Add a default applet parameter"},
		{EditParameterStatus, "Edit a default applet parameter"},
		{RemoveParameterStatus, "Remove the selected applet parameter"},
		{AppletParametersStatus, "Default applet parameters for this applet"},
		{AppletParameterDescription, "{0} ({1})"},
		{ActionsTab, "Actions"},
		{ActionsMessage, "Which actions do you want to use?"},
		{Parameters, "Parameters"},
		{ActionListStatus, "The list of public methods in this part"},
		{ActionDisplayNameStatus, "The display name of the action"},
		{ActionDescriptionStatus, "A short description for this action"},
		{ParameterListStatus, "Parameters for this action"},
		{ParameterDisplayNameStatus, "The display name for the selected parameter"},
		{DefaultActionStatus, "Make the selected action the default"},
		{ParameterListFormat, "{0,number,integer}: {1}"}, 
		{MultActionsHaveSameDisplayName, "Every action must have a unique display name. \n{0} is used more than once."},
		{MultActionsHaveSameName, "More than one action uses the method named \"{0}\". \nPlease remove the check beside one of these methods."},
		{PropertiesMessage, "Which properties do you want to use?"},
		{PropertiesListStatus, "The list of properties"}, 
		{PropertyNameStatus, "The display name for this property"},
		{PropertyDescriptionStatus, "A short description for this property"},
		{GetMethod, "Get method"},
		{GetMethodStatus, "The get method for this property"},
		{SetMethod, "Set method"},
		{SetMethodStatus, "The set method for this property"},
		{Editor, "Editor"},
		{EditorStatus, "The class name of a custom property editor (optional)"},
		{PropertiesVisible, "Visible in the properties tab"},
		{PropertiesVisibleStatus, "Enables showing the property in the properties page"}, 
		{ConnectionsVisible, "Visible in the connections tab"},
		{ConnectionsVisibleStatus, "Enables showing the property in the connections page"},
		{NewProperty, "New property..."},
		{NewPropertyStatus, "Add a new property to the list"},
		{DefaultPropertyStatus, "Make the selected property the default"},
		{APropertyWhoseTypeIs, "A property whose type is:"},
		{NewPartNewPropertyTitle, "New Property"},
		{NewPartEnterNewProperty, "Enter the new property:"},
		{NewPartNewPropertyName, "Name"},
		{NewPartNewPropertyType, "Type"},
		{TypeDoesNotExist, "The type you specified does not exist. \nSpecify a valid Java type."},
		{NoGetSetMethodsForType, "There are no acceptable get or set"+
								  " methods for this type. \n"+
								  "{0} cannot be used as a property type."},
		{MultPropertiesHaveSameName, "More than one property uses the name \"{0}\". "+
									  "\nPlease remove the check beside one of these properies."},
		{MultPropertiesHaveSameDisplayName, "Every property must have a unique name. \n{0} is used more than once."},
		{ActionPropertyHaveSameDisplayName, "Actions and a properties cannot have the same display name. \n{0} is used by both an action and a property."},
		{CustomPropertyEditorNotFound, "Cannot find the custom property editor class. \nPlease try another class name."},
		{PropertyHasNoSetterNoGetter, "The {0} property must have a get method or a set method."},
		{EventsTab, "Events"}, 
		{EventsMessage, "Which events do you want to use?"}, 
		{EventsListStatus, "The list of events"}, 
		{EventNameStatus, "The display name of the event"},
		{EventDescriptionStatus, "A short description for the event"},
		{DefaultEventStatus, "Make the selected event the default"},
		{AnEventInTheSet, "An event in the set: {0}"},
		{MultEventsHaveSameName, "More than one event uses the name \"{0}\". \nPlease remove the check beside one of these events."},
		{MultEventsHaveSameDisplayName, "Every event must have a unique name. \n{0} is used more than once."},
		{UniqueNameRequired, "The name \"{0}\" is already used by another \naction, property, or event. Please choose another name."},
		{PublishTab, "Publish"},
		{PublishMessage, "Which files from the .jar are required when publishing?"}, 
		{DependenciesListStatus, "The list of dependencies"}, 
		{CheckAll, "Mark all"},
		{CheckAllStatus, "All of the files are required for publish"}, 
		{CheckNone, "Clear all"},
		{CheckNoneStatus, "None of the files are required for publish"}, 
		{AddClass, "Add class..."},
		{AddClassStatus, "Add a class to the .jar file"},
		{AddFile, "Add file..."},
		{AddFileStatus, "Add a file to the .jar file"},
		{RenameFile, "Rename..."},
		{RenameFileStatus, "Rename a file in the .jar file"},
		{RemoveFileStatus, "Remove the selected file from the .jar file"},
		{AddClassTitle, "Add Class"},
		{AddClassMessage, "What Java class would you like to add to the .jar file?"},
		{RenameFileTitle, "Rename File"},
		{RenameFileMessage, "Old name: {0}"},
		{InvalidFileName, "{0} is not a valid name. \nFilenames cannot have : * ? \" < > or | characters in them."},
		{MigrateTab, "Migrate"}, 
		{PreviousBeanNames, "What are the previous class names for this part?"},
		{PreviousNameListStatus, "Previous class names for this part"},
		{AddPreviousNameStatus, "Add a previous class name to the list"},
		{RemovePreviousNameStatus, "Remove the selected class name"},
		{MigrateListStatus, "Migration information for this part's actions, properties, and events"},
		{OldName, "Old name"},
		{NewName, "New name"},
		{PreviousFeatureNames, "What are the previous names for actions, properties, and events?"},
		{PreviousActions, "actions"},
		{PreviousActionsStatus, "Allows you to add and remove previous action names"},
		{PreviousProperties, "properties"},
		{PreviousPropertiesStatus, "Allows you to add and remove previous property names"},
		{PreviousEvents, "events"},
		{PreviousEventsStatus, "Allows you to add and remove previous event names"},
		{PreviousAddStatus, "Add a name to the list"},
		{PreviousEditStatus, "Edits the selected name in the list"},
		{PreviousRemoveStatus, "Removes the selected name from the list"},
		{PreviousBeanNameTitle, "Previous Part Class Name"},
		{PreviousBeanNameMessage, "By which class name is this part previously known?"}, 
		{MigrateRequesterTitle, "Migrate Information"}, 
		{PreviousActionMessage, "What action would you like to migrate?"}, 
		{PreviousPropertyMessage, "What property would you like to migrate?"}, 
		{PreviousEventMessage, "What event would you like to migrate?"},
		{InvalidAction, "{0} is not a valid action for this part."},
		{InvalidProperty, "{0} is not a valid property for this part."},
		{InvalidEvent, "{0} is not a valid event for this part."}, 
		{NewPartFinish, "That''s it! Your part is ready to go. \n \n \n"+
						"Click Finish to leave the wizard and \n"+
						"go to {0}.\n \n \n"+
						"Remember, you can start this wizard \n"+
						"any time from the Options menu." },
		{NewPartCannotCreateInstance, "Could not create an instance of the part."},
		{NewPartPleaseRestartTool, "Restart {0} to make your changes take effect."},
		{NewPartPrivateClass, "Unable to access {0}.class. \n \n"+
							  "{1} can only use classes which are declared \"public\". \n"+
							  "Contact the author of the class to enable using it in {1}."},
		{NewPartCannotFindClass, "Class could not be found. Make sure that \n"+
								  "{0}.class and all other classes \n"+
								  "it needs are in your CLASSPATH."},
		{NewPartErrorWhileImporting, "An error occurred while trying to import the class. \n"+
									  "Make sure that all classes required by {0}.class \n"+
									  "are in your CLASSPATH."},
		{NewPartNoDefaultConstructor, "Unable to use {0}.class. \n \n"+
									  "{1} can only use classes which contain a \"public\" \n"+
									  "constructor requiring no parameters. Contact the author \n"+
									  "of the class to enable using it in {2}."},
		{NewPartRequiredClassNotFound, "Unable to find the class {0} which is required by \n"+
									   "{1}. If you add this part to the palette, \n"+
									   "it may not work properly or may cause {2} to crash. \n \n"+
									   "Are you sure you want to add {1} to the palette?"},
		{FileIOError, "Error while writing to the file {0}. \n"+
					  "This write operation is cancelled. \n"+
					  "Check the Log window for additional information." },
		{AlreadyExists, "{0} already exists. \nSpecify another name." },
		{DoesNotExist, "{0} does not exist. \nSpecify another name." },
		{ClassNotFound, "{0} could not be found on the CLASSPATH." },
			  
		{UpdatingBeanInfo, "Updating part information..." },
		{NewBeansFound, "{0} has found new or changed beans..." },
		{NewBeansFoundTitle, "Automatic Import" },
		{NewBeansFoundMessage, "{0} ({1})" },
		{SomeBeansFailed, "One or more beans could not be added to the palette. \n"+
						  "Check the Log window for additional information." },
		{PreparingFirstTime, "Preparing to run {0} for the first time..."},
		{LocaleChanged, "Your system settings have changed. Modifying {0} startup files..."},
		{PropGen1, "This .properties file was generated by {0} on {1}" },
		{PropGen2, "Translate the words after the equals sign (=)" },
		{PropGen3, "The pound sign (#) is a comment marker" },
		{PropGen4, "Prefixes for keys are as follows:" },
		{PropGen5, "A = action name" },
		{PropGen6, "B = action description" },
		{PropGen7, "C = parameter name" },
		{PropGen8, "E = event name" },
		{PropGen9, "F = event description" },
		{PropGen10, "P = property name" },
		{PropGen11, "Q = property description" },
		{PropGen11A, "X = bean category" },
		{PropGen12, "Y = bean name" },
		{PropGen13, "Z = bean description" },
		{PropGen14, "Note: action, property, and event names must be translated into unique names." },
		{PropGen15, "For example, two action names or an action name and a property name cannot be translated to the same string." },
		{PropGen16, "Description strings and parameter name strings may be the same if appropriate." },
		{PropGen17, "This file MUST NOT have any blank lines in it." },
		{ReferenceHeading, "Acme BeanMachine Reference" },
		{PartCategoryHeading, "{0}" },
		{PropertyHeading, "{0} Properties" },
		{ActionHeading, "{0} Actions" },
		{EventHeading, "{0} Events" },
		{EmptyTable, "none" },
		{AppletHeading, "The Applet" },
		{AppletDescription, "Applets contain properties, actions, and events just like the parts on the Palette."},
		{AppletDescription2, "To select the applet, select the applet space in the Composer or use the Selected Part drop-down list on the main toolbar."},
		{ GenericError, "Check the Log window for additional information."}
      
		     };

   /**
    * Returns the static contents array itself, the same object on every call. ListResourceBundle
    * reads it to build its key lookup, so a caller that writes into the returned array changes
    * what later bundle instances see.
    */
   public Object[][] getContents() {
      return contents;
   }
}

/*
 * Supplies a fixed table of strings through the ListResourceBundle mechanism. Each public static
 * field holds a short key from "s0" to "s200", and the contents array pairs that key with its
 * text. Most texts are pieces of Java source: class headers, statement templates, keywords and
 * generated method bodies. The rest are log messages, digest and time-zone names, and prefixes for
 * other lookup keys. A caller gets a text by passing a field's key to the inherited getString or
 * getObject, which search a lookup table the superclass builds from getContents.
 */
package ibm.appauthor;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method written here; key lookup, key
 * enumeration and the MissingResourceException for an unknown key come from the superclass.
 */
public class IBMPrivateStrings extends ListResourceBundle
{

	/**
	 * Each field below holds a lookup key, not the text itself; the text is in the contents row
	 * for that field. Keys run s0 to s200 in field order with no gaps or repeats, so a new entry
	 * needs the next unused number, a field and a matching row. The fields are not final:
	 * reassigning one leaves the array holding the old key string, so getString with the new value
	 * would throw MissingResourceException.
	 */
	public static String castanetDir = "s0";

	/**
	 * Starts a generated class with five fixed imports, one import of {0}*, and then "public
	 * class" with no trailing space, so the caller adds a space and the class name. {0} must
	 * become a package prefix ending in a dot before the text compiles: "my.beans." gives "import
	 * my.beans.*;". Unlike the later templates, this one breaks lines with \r\n.
	 */
	public static String GenClassString = "s1";

	/**
	 * Instance-variable declarations for the generated class body; the bare Hashtable and Vector
	 * names resolve only through the java.util.* import in the GenClassString text.
	 */
	public static String GenIVString = "s2";

	/**
	 * These three map to the lowercase words "declarations", "imports" and "implements"; the
	 * comment entries that follow are the lines of comment text that go with each of them.
	 */
	public static String Declarations = "s3";

	public static String Imports = "s4";

	public static String Implements = "s5";

	/**
	 * Each comment text already starts with //, so it can be written as a whole line of Java
	 * source with no marker added.
	 */
	public static String DeclarationComment1 = "s6";

	public static String DeclarationComment2 = "s7";

	public static String ImportComment1 = "s8";

	public static String ImportComment2 = "s9";

	public static String ImportComment3 = "s10";

	public static String ImplementsComment1 = "s11";

	public static String ImplementsComment2 = "s12";

	/**
	 * Lists the five packages that GenClassString imports, one per line with \n; the two entries
	 * must be edited together or this list will no longer match the imports actually emitted.
	 */
	public static String JavaImportsComment = "s13";

	/**
	 * JavaMethodReturn and JavaMethodTemplate are two halves of a method, because the template
	 * begins at "(": "public Object" + " handle" + the template gives a method taking an
	 * EventObject and returning null.
	 */
	public static String JavaMethodReturn = "s14";

	public static String JavaMethodTemplate = "s15";

	/**
	 * The templates from here to JavaGetParameter each end with \n and use the words "expression"
	 * and "statement" as placeholders. They contain no {n} arguments, so nothing is substituted
	 * into them by formatting.
	 */
	public static String JavaCommentTemplate = "s16";

	public static String JavaDoTemplate = "s17";

	public static String JavaForTemplate = "s18";

	public static String JavaIfTemplate = "s19";

	public static String JavaReturnTemplate = "s20";

	public static String JavaTryTemplate = "s21";

	public static String JavaWhileTemplate = "s22";

	public static String JavaGetParameter = "s23";

	public static String JavaXYWH = "s24";

	/**
	 * NFX entries are of three kinds: file naming ("Comp", ".nfx", "nfx"), progress and error
	 * messages for the generation steps, and fragments of the generated class's source.
	 */
	public static String NFXComponentName = "s25";

	public static String NFXFileExtension = "s26";

	public static String NFXGifFile = "s27";

	/**
	 * The message texts from here to NFXGenerationComplete have no placeholders; the ones
	 * containing ERROR report failures to write, rename or compile.
	 */
	public static String startNFXGen = "s28";

	public static String NFXOutputStreams = "s29";

	public static String NFXErrorWriteOutput = "s30";

	public static String NFXOutputClosed = "s31";

	public static String NFXCompileOK = "s32";

	public static String NFXRenameOK = "s33";

	public static String NFXRenameError = "s34";

	public static String NFXCompileError = "s35";

	public static String NFXGenerationComplete = "s36";

	public static String NFXComment = "s37";

	/**
	 * NFXComment2 ends with "by" and NFXComment3 begins with "and", so some text is expected
	 * between them when the header line is built.
	 */
	public static String NFXComment2 = "s38";

	public static String NFXComment3 = "s39";

	public static String NFXImport = "s40";

	public static String NFXPublic = "s41";

	/**
	 * Begins with "Comp" and no leading space, so it fuses with a preceding base name into one
	 * identifier: "Clock" + this gives "ClockComp extends ComponentApp", matching the
	 * NFXComponentName suffix.
	 */
	public static String NFXExtend = "s42";

	public static String NFXDDraw = "s43";

	public static String NFXDAsset = "s44";

	public static String NFXAssetSize = "s45";

	public static String NFXAssetList = "s46";

	public static String NFXString = "s47";

	public static String NFXOnInstall = "s48";

	public static String NFXAssetMan = "s49";

	/**
	 * NFXNewString and NFXReturn both end with an open parenthesis, so the caller must supply the
	 * argument and the closing ")" and ";". Body lines begin with a tab, while method headers such
	 * as NFXOnInstall do not.
	 */
	public static String NFXNewString = "s50";

	public static String NFXReturn = "s51";

	/**
	 * The NFXOnDrop fragments are the lines of a generated onDrop body in order, and many stop
	 * mid-expression. For example, NFXOnDrop7 + "0" + NFXOnDrop8 + "\"a.class\"" + NFXOnDrop9
	 * gives "\tassetList[0] = assetMan.AddAsset(cb +\"a.class\", IAssetType.HTML,".
	 */
	public static String NFXOnDrop = "s52";

	public static String NFXOnDrop1 = "s53";

	public static String NFXOnDrop2 = "s54";

	public static String NFXOnDrop3 = "s55";

	public static String NFXOnDrop4 = "s56";

	public static String NFXOnDrop5 = "s57";

	public static String NFXOnDrop6 = "s58";

	public static String NFXOnDrop7 = "s59";

	public static String NFXOnDrop8 = "s60";

	public static String NFXOnDrop9 = "s61";

	public static String NFXOnDrop10 = "s62";

	public static String NFXOnDrop11 = "s63";

	public static String NFXOnDrop12 = "s64";

	public static String NFXOnDrop13 = "s65";

	public static String NFXOnDrop14 = "s66";

	public static String NFXOnDrop15 = "s67";

	public static String NFXOnDrop16 = "s68";

	public static String NFXOnDrop17 = "s69";

	/**
	 * The literal "archive = \\\"" holds archive = followed by a backslash and a quote. Copied
	 * into a string literal in generated source, it reads there as an escaped quote; NFXOnDrop19
	 * and NFXOnDrop21 use the same escape.
	 */
	public static String NFXOnDrop18 = "s70";

	public static String NFXOnDrop19 = "s71";

	public static String NFXOnDrop20 = "s72";

	public static String NFXOnDrop21 = "s73";

	/**
	 * NFXOnInspect1 ends with an open "(" for a property name. NFXOnInspect2, NFXOnDrop15 and
	 * NFXPropListen9 all refer to an identifier typeString in the generated code.
	 */
	public static String NFXOnInspect = "s74";

	public static String NFXOnInspect1 = "s75";

	public static String NFXOnInspect2 = "s76";

	/**
	 * Pieces of a generated PropertyListener method. "if" and "else if" have no leading tab, and
	 * NFXPropListen2 supplies the tab: "if" + "\t(Event.compareTo(" + "\"Color\"" + ") == 0)"
	 * gives one event test.
	 */
	public static String NFXPropListen = "s77";

	public static String NFXPropListen1 = "s78";

	public static String NFXPropListen2 = "s79";

	public static String NFXPropListen3 = "s80";

	public static String NFXPropListen4 = "s81";

	public static String NFXPropListen5 = "s82";

	public static String NFXPropListen6 = "s83";

	public static String NFXPropListen7 = "s84";

	public static String NFXPropListen8 = "s85";

	public static String NFXPropListen9 = "s86";

	/**
	 * NFXOnFinalize1 is indented two tabs like NFXOnCopy2, as the body of a loop. It has no loop
	 * header of its own, so the NFXOnCopy1 header over assetSize serves both the copy and the
	 * remove loops.
	 */
	public static String NFXOnCopy = "s87";

	public static String NFXOnCopy1 = "s88";

	public static String NFXOnCopy2 = "s89";

	public static String NFXOnFinalize = "s90";

	public static String NFXOnFinalize1 = "s91";

	/**
	 * Plain member names: "addItem" and "removeAll" as actions, and "label", "state" and "text" as
	 * property names.
	 */
	public static String AddItemAction = "s92";

	public static String ClearAction = "s93";

	public static String LabelVar = "s94";

	public static String StateVar = "s95";

	public static String TextVar = "s96";

	/**
	 * A name plus the suffix gives a JAR manifest attribute name: "SHA" + "-Digest" is
	 * "SHA-Digest", and "MD5" + "-Digest" is "MD5-Digest". The bare names are also algorithm names
	 * accepted by java.security.MessageDigest.getInstance.
	 */
	public static String DigestAlgorithmSuffix = "s97";

	public static String SHADigestAlgorithmName = "s98";

	public static String MD5DigestAlgorithmName = "s99";

	public static String TempJarFileName = "s100";

	/**
	 * Single source tokens with no leading or trailing spaces, so the caller must insert
	 * separators. JavaToStringMethod and JavaPrintStackTraceMethod start with a dot so they can
	 * follow an expression directly.
	 */
	public static String JavaImplements = "s101";

	public static String JavaPrivateVoid = "s102";

	public static String JavaPublic = "s103";

	public static String JavaThis = "s104";

	public static String JavaThrows = "s105";

	public static String JavaThrow = "s106";

	public static String JavaIf = "s107";

	public static String JavaReturn = "s108";

	public static String JavaIdentity = "s109";

	public static String JavaToStringMethod = "s110";

	/**
	 * Names of the unboxing methods of Boolean, Byte, Character, Double, Float, Integer, Long and
	 * Short. They carry neither the dot nor the parentheses of the call, unlike
	 * JavaFirstCharInString, which includes "(0)".
	 */
	public static String JavaBooleanValue = "s111";

	public static String JavaByteValue = "s112";

	public static String JavaCharacterValue = "s113";

	public static String JavaDoubleValue = "s114";

	public static String JavaFloatValue = "s115";

	public static String JavaIntegerValue = "s116";

	public static String JavaLongValue = "s117";

	public static String JavaShortValue = "s118";

	public static String JavaFirstCharInString = "s119";

	public static String JavaFalse = "s120";

	public static String JavaTrue = "s121";

	public static String JavaTry = "s122";

	public static String JavaCatch = "s123";

	public static String JavaThrowable = "s124";

	public static String JavaExceptionVarName = "s125";

	public static String JavaPrintStackTraceMethod = "s126";

	public static String JavaMinCharacterValue = "s127";

	/**
	 * This is two quote characters, the source text of an empty literal, not an empty value.
	 * Together with JavaMinCharacterValue it gives default-value expressions as source.
	 */
	public static String JavaEmptyString = "s128";

	/**
	 * Generated member and parameter names. ConnEventSource includes its parentheses, and
	 * ConnTabString is a single tab used for indentation.
	 */
	public static String ConnRegisterListeners = "s129";

	public static String ConnRemoveListeners = "s130";

	public static String ConnEventParm = "s131";

	public static String ConnEventSource = "s132";

	public static String ConnParm = "s133";

	public static String ConnTabString = "s134";

	public static String ConnSizePositionProp = "s135";

	/**
	 * Follows the getter convention on ConnSizePositionProp: "get" + "IBM_sizePosition" gives
	 * "getIBM_sizePosition", so the two entries must change together.
	 */
	public static String ConnGetSizePositionMethod = "s136";

	public static String ConnRuntime = "s137";

	public static String ConnSetConstraints = "s138";

	public static String ConnGetConstraints = "s139";

	public static String Clone = "s140";

	public static String ScriptStub = "s141";

	/**
	 * Three-letter time-zone IDs of the short form that java.util.TimeZone.getTimeZone accepts.
	 * Each value equals its field name without the tz prefix, e.g. tzJST maps to "JST".
	 */
	public static String tzGMT = "s142";

	public static String tzECT = "s143";

	public static String tzEET = "s144";

	public static String tzART = "s145";

	public static String tzEAT = "s146";

	public static String tzMET = "s147";

	public static String tzNET = "s148";

	public static String tzPLT = "s149";

	public static String tzIST = "s150";

	public static String tzBST = "s151";

	public static String tzVST = "s152";

	public static String tzCTT = "s153";

	public static String tzJST = "s154";

	public static String tzACT = "s155";

	public static String tzAET = "s156";

	public static String tzSST = "s157";

	public static String tzNST = "s158";

	public static String tzMIT = "s159";

	public static String tzHST = "s160";

	public static String tzAST = "s161";

	public static String tzPST = "s162";

	public static String tzPNT = "s163";

	public static String tzMST = "s164";

	public static String tzCST = "s165";

	public static String tzEST = "s166";

	public static String tzIET = "s167";

	public static String tzPRT = "s168";

	public static String tzCNT = "s169";

	public static String tzAGT = "s170";

	public static String tzBET = "s171";

	public static String tzCAT = "s172";

	/**
	 * Prefixes for building other bundle keys. Each of the ten starts with a different letter (X,
	 * Y, Z, A, B, C, P, Q, E, F), so a built key's first character tells its kind. All except the
	 * first three are a single letter.
	 */
	public static String KeyPrefixCategory = "s173";

	public static String KeyPrefixBeanName = "s174";

	public static String KeyPrefixBeanDescription = "s175";

	public static String KeyPrefixActionName = "s176";

	public static String KeyPrefixActionDescription = "s177";

	public static String KeyPrefixParameterName = "s178";

	public static String KeyPrefixPropertyName = "s179";

	public static String KeyPrefixPropertyDescription = "s180";

	public static String KeyPrefixEventName = "s181";

	public static String KeyPrefixEventDescription = "s182";

	/**
	 * Each value is its field name without the Key prefix; for example, KeyWipeDownLeft maps to
	 * "WipeDownLeft".
	 */
	public static String KeyDissolve = "s183";

	public static String KeyHorizontalCenterOut = "s184";

	public static String KeyHorizontalEdgesIn = "s185";

	public static String KeyIrisIn = "s186";

	public static String KeyIrisOut = "s187";

	public static String KeyRipple = "s188";

	public static String KeyShear = "s189";

	public static String KeyVerticalCenterOut = "s190";

	public static String KeyVerticalEdgesIn = "s191";

	public static String KeyWipeDown = "s192";

	public static String KeyWipeDownLeft = "s193";

	public static String KeyWipeDownRight = "s194";

	public static String KeyWipeLeft = "s195";

	public static String KeyWipeRight = "s196";

	public static String KeyWipeUp = "s197";

	public static String KeyWipeUpLeft = "s198";

	public static String KeyWipeUpRight = "s199";

	/**
	 * A message with four placeholders and \n breaks: {0} is the property, {1} what was called,
	 * {2} the returned text and {3} the bean. With the arguments "color", "getColor", "new Color("
	 * and "Paint", it reports that getColor returned new Color( for the Paint bean. If it is
	 * formatted with java.text.MessageFormat, an apostrophe added to the text must be doubled.
	 */
	public static String BadJavaIniString = "s200";
	
	static Toolkit toolkit = Toolkit.getDefaultToolkit();		

	/**
	 * The rows ListResourceBundle reads, each {key, value}, where the key is the value of the
	 * field named in the row. The array must stay below the key fields, because it reads their
	 * values during class initialization. Lookup goes by key, so row order does not matter, but a
	 * repeated key would leave only one of its values reachable.
	 */
	static final Object[][] contents = { 
		 { castanetDir, 	".castanet" },
		 { GenClassString, 	"import java.applet.Applet;\r\n"+
			"import java.beans.*;\r\n"+
			"import java.awt.*; \r\n"+
			"import java.util.*;\t\r\n"+
			"import java.io.*;\t \r\n"+
		 	"import {0}*;\r\n"+
		 	"public class"  },
		 { GenIVString, 	"Hashtable mainPropTable= new Hashtable();\r\n"+
		 	"Hashtable propTable;\r\n"+
		 	"Object[] propObject = new Object[1];\r\n"+
		 	"String partname = null;\r\n"+
		 	"Vector anotherPartList = new Vector();\r\n"+
		 	"Vector\tpartEvents = new Vector(); \r\n" },
		 { Declarations, 	"declarations" },
		 { Imports, 		"imports" },
		 { Implements, 		"implements" },
		 { DeclarationComment1,"// Declare instance variables here" },
		 { DeclarationComment2,"// Example: public int myNum = 5;" },
		 { ImportComment1,	"// Add import statements here" },
		 { ImportComment2,	"// Example: import java.net.*;" },
		 { ImportComment3,	"// The following are already imported for you:" },
		 { ImplementsComment1,"// List interfaces you want to implement (do not include the implements keyword)" },
		 { ImplementsComment2,"// Example: Runnable, ActionListener, KeyListener" },		
		 { JavaImportsComment,
			"//  java.applet.Applet\n"+
			"//  java.beans.*\n"+
			"//  java.awt.*\n" +
			"//  java.util.*\n" +
			"//  java.io.*\n" },
		 { JavaMethodReturn,"public Object" },
		 { JavaMethodTemplate,"(EventObject event) \n"+
						"{ \n"+
						"return null;\n"+
						"}" },
		 { JavaCommentTemplate, "// \n" },
		 { JavaDoTemplate,		"do\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n"+
		 						"while ( expression );\n" },
		 { JavaForTemplate,		"for (i=0; i<=expression; i++)\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n" },
		 { JavaIfTemplate,		"if ( expression )\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n"+
		 						"else\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n" },
		 { JavaReturnTemplate,	"return expression;\n" },
		 { JavaTryTemplate,		"try\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n"+
		 						"catch (Exception e)\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n" },
		 { JavaWhileTemplate,	"while ( expression )\n"+
		 						"{\n"+
		 						"statement;\n"+
		 						"}\n" },
		 { JavaGetParameter,	"getParameter ( expression );\n" },
		 { JavaXYWH,			"(x,y,w,h)" },
		 
		 { NFXComponentName,		"Comp" },
		 { NFXFileExtension,		".nfx" },
		 { NFXGifFile,				"nfx" },
		 { startNFXGen,				"Starting NFX generation" },
		 { NFXOutputStreams,		"NFX - output streams OK" },
		 { NFXErrorWriteOutput,	"NFX ERROR - Could not write output streams" },
		 { NFXOutputClosed,		"NFX - output stream closed. Gif file copied OK" },
		 { NFXCompileOK,			"NFX - compile OK" },
		 { NFXRenameOK,			"NFX - rename OK" },
		 { NFXRenameError,		"NFX ERROR- rename failed" },
		 { NFXCompileError,		"NFX ERROR - compile failed" },
		 { NFXGenerationComplete,"NFX - Generation complete" },
		 { NFXComment,			"//------------------------------------------------------------------------------" },
		 { NFXComment2,			"// This class was generated by" },
		 { NFXComment3,			"and should not be modified." },
		 { NFXImport,			"" },	// was "import ComponentApp;": no import from the unnamed package since Java 1.4
		 { NFXPublic,			"public class" },
		 { NFXExtend,			"Comp extends ComponentApp" },
		 { NFXDDraw, 			"DDrawJava JavaApplet;" },
		 { NFXDAsset,			"DAssetManager assetMan;" },
		 { NFXAssetSize,		"int assetSize =" },
		 { NFXAssetList,		"int[] assetList = new int[assetSize];" },
		 { NFXString,			"String" },
		 { NFXOnInstall,		"public String onInstall (DAssetManager cam, String codeBase)" },
		 { NFXAssetMan,			"\tassetMan = cam;" },
		 { NFXNewString,		"= new String("},
		 { NFXReturn,			"\treturn(" },
		 { NFXOnDrop,			"public void onDrop (IDLayout layout, IDRect r, int fDrop)" },
		 { NFXOnDrop1,			"\tif (fDrop != ActivateState.Drop)" },
		 { NFXOnDrop2,			"\t\treturn;" },
		 { NFXOnDrop3,			"\tJavaApplet = new DDrawJava();" },
		 { NFXOnDrop4,			"\tString cb = JavaApplet.getCodeBase();" },
		 { NFXOnDrop5, 			"\tJavaApplet.setImageFile(cb +" },
		 { NFXOnDrop6,			"\tJavaApplet.setAppletFileName (cb +" },
		 { NFXOnDrop7,			"\tassetList[" },
		 { NFXOnDrop8, 			"] = assetMan.AddAsset(cb +" },
		 { NFXOnDrop9, 			", IAssetType.HTML," },
		 { NFXOnDrop10,			"\tJavaApplet.setStretch(PictureStretchMode.DRAW_NATURAL);" },
		 { NFXOnDrop11,			"\tJavaApplet.SetPositionRect(r.getLeft(), r.getTop()," },
		 { NFXOnDrop12,			"r.getLeft() +" },
		 { NFXOnDrop13, 		", r.getTop() +" },
		 { NFXOnDrop14, 		"\tJavaApplet.AddParam(" },
		 { NFXOnDrop15, 		", typeString," },
		 { NFXOnDrop16, 		"cabbase" },
		 { NFXOnDrop17, 		"\tJavaApplet.setHTMLBetween(" },
		 { NFXOnDrop18,			"archive = \\\"" },
		 { NFXOnDrop19,			"\\\"" },
		 { NFXOnDrop20,			"\tlayout.AddObject(JavaApplet);" },
		 { NFXOnDrop21, 		"\tname = \\\"" },
		 { NFXOnInspect,		"public void onInspect (CStringArray Names, CStringArray Types)" },
		 { NFXOnInspect1,		"\tNames.Set(" },
		 { NFXOnInspect2,		"\tTypes.Set(typeString);" },
		 { NFXPropListen,		"public String PropertyListener (String Event, String Value, int Get, int propIndex, IDInspector insp)" },
		 { NFXPropListen1,		"\tif (Get == 1)" },
		 { NFXPropListen2,		"\t(Event.compareTo(" },
		 { NFXPropListen3, 		"if" },
		 { NFXPropListen4, 		") == 0)" },
		 { NFXPropListen5, 		"\treturn(" },
		 { NFXPropListen6, 		"else if" },
		 { NFXPropListen7, 		"\telse" },
		 { NFXPropListen8, 		"\t= Value;" },
		 { NFXPropListen9, 		", typeString, Value);" },
		 { NFXOnCopy,			"public void onCopy ()" },
		 { NFXOnCopy1,			"\tfor (int i = 0; i < assetSize; i++)" },
		 { NFXOnCopy2,			"\t\tassetMan.CopyAsset(assetList[i]);" },
		 { NFXOnFinalize,		"public void finalize ()" },
		 { NFXOnFinalize1,		"\t\tassetMan.RemoveAsset(assetList[i]);" },
		 { AddItemAction,		"addItem" },
		 { ClearAction,			"removeAll" },
		 { LabelVar,			"label" },
		 { StateVar,			"state" },
		 { TextVar,				"text" },
		 { DigestAlgorithmSuffix,			"-Digest" },
		 { SHADigestAlgorithmName,			"SHA" },
		 { MD5DigestAlgorithmName,			"MD5" },
		 { TempJarFileName,					"HEYSEED_IBM$_" },
		 { JavaImplements,					"implements" }, 
		 { JavaPrivateVoid,					"private void" }, 
		 { JavaPublic,						"public" }, 
		 { JavaThis,						"this" }, 
		 { JavaThrows,						"throws" }, 
		 { JavaThrow,						"throw" }, 
		 { JavaIf,							"if" }, 
		 { JavaReturn,						"return" }, 
		 { JavaIdentity,					"==" }, 
		 { JavaToStringMethod,				".toString()" }, 
		 { JavaBooleanValue,				"booleanValue" }, 
		 { JavaByteValue,					"byteValue" }, 
		 { JavaCharacterValue,				"charValue" }, 
		 { JavaDoubleValue,					"doubleValue" }, 
		 { JavaFloatValue,					"floatValue" }, 
		 { JavaIntegerValue,				"intValue" }, 
		 { JavaLongValue,					"longValue" }, 
		 { JavaShortValue,					"shortValue" }, 
		 { JavaFirstCharInString,			"charAt(0)" }, 
		 { JavaFalse,						"false" }, 
		 { JavaTrue,						"true" }, 
		 { JavaTry,							"try" }, 
		 { JavaCatch,						"catch" }, 
		 { JavaThrowable,					"Throwable" }, 
		 { JavaExceptionVarName,			"t" }, 
		 { JavaPrintStackTraceMethod,		".printStackTrace()" }, 
		 { JavaMinCharacterValue,			"Character.MIN_VALUE" }, 
		 { JavaEmptyString,					"\"\"" }, 
		 { ConnRegisterListeners,			"ibm_AppAuthorRegisterListeners" },
		 { ConnRemoveListeners,				"ibm_AppAuthorRemoveListeners" },
		 { ConnEventParm,					"event" },
		 { ConnEventSource,					"getSource()" },
		 { ConnParm,						"p" },
		 { ConnTabString,					"\t" },
		 { ConnSizePositionProp,			"IBM_sizePosition" },
		 { ConnGetSizePositionMethod,		"getIBM_sizePosition" },
		 { ConnRuntime,						"IBMRuntime" },
		 { ConnSetConstraints,				"setConstraints" },
		 { ConnGetConstraints,				"getConstraints" },
		 { Clone,							"clone" },
		 { ScriptStub,						"scriptStub" },
		 { tzGMT,							"GMT" }, 
		 { tzECT,							"ECT" }, 
		 { tzEET,							"EET" }, 
		 { tzART,							"ART" }, 
		 { tzEAT,							"EAT" }, 
		 { tzMET,							"MET" }, 
		 { tzNET,							"NET" }, 
		 { tzPLT,							"PLT" }, 
		 { tzIST,							"IST" }, 
		 { tzBST,							"BST" }, 
		 { tzVST,							"VST" }, 
		 { tzCTT,							"CTT" }, 
		 { tzJST,							"JST" }, 
		 { tzACT,							"ACT" }, 
		 { tzAET,							"AET" }, 
		 { tzSST,							"SST" }, 
		 { tzNST,							"NST" }, 
		 { tzMIT,							"MIT" }, 
		 { tzHST,							"HST" }, 
		 { tzAST,							"AST" }, 
		 { tzPST,							"PST" }, 
		 { tzPNT,							"PNT" }, 
		 { tzMST,							"MST" }, 
		 { tzCST,							"CST" }, 
		 { tzEST,							"EST" }, 
		 { tzIET,							"IET" }, 
		 { tzPRT,							"PRT" }, 
		 { tzCNT,							"CNT" }, 
		 { tzAGT,							"AGT" }, 
		 { tzBET,							"BET" }, 
		 { tzCAT,							"CAT" },
		 { KeyPrefixCategory,				"XBeanCategory" },
		 { KeyPrefixBeanName,				"YBeanName" },
		 { KeyPrefixBeanDescription,		"ZBeanDescription" },
		 { KeyPrefixActionName,				"A" },
		 { KeyPrefixActionDescription,		"B" },
		 { KeyPrefixParameterName,			"C" },
		 { KeyPrefixPropertyName,			"P" },
		 { KeyPrefixPropertyDescription,	"Q" },
		 { KeyPrefixEventName,				"E" },
		 { KeyPrefixEventDescription,		"F" },
		 { KeyDissolve,						"Dissolve" },
		 { KeyHorizontalCenterOut,			"HorizontalCenterOut" },
		 { KeyHorizontalEdgesIn,			"HorizontalEdgesIn" },
		 { KeyIrisIn,						"IrisIn" },
		 { KeyIrisOut,						"IrisOut" },
		 { KeyRipple,						"Ripple" },
		 { KeyShear,						"Shear" },
		 { KeyVerticalCenterOut,			"VerticalCenterOut" },
		 { KeyVerticalEdgesIn,				"VerticalEdgesIn" },
		 { KeyWipeDown,						"WipeDown" },
		 { KeyWipeDownLeft,					"WipeDownLeft" },
		 { KeyWipeDownRight,				"WipeDownRight" },
		 { KeyWipeLeft,						"WipeLeft" },
		 { KeyWipeRight,					"WipeRight" },
		 { KeyWipeUp,						"WipeUp" },
		 { KeyWipeUpLeft,					"WipeUpLeft" },
		 { KeyWipeUpRight,					"WipeUpRight" },
		 { BadJavaIniString, 	"Cannot use the {0} property because \n {1} returned: {2} \n " +
									"which is a java initialization string that will not compile. \n" +
									"Contact the author of the {3} bean to fix the problem. \n" }
	};

	/**
	 * Returns the same static array on every call, not a copy, so changing an element would change
	 * every lookup table later built from it; the result is never null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}

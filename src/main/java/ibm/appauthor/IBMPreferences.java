/*
 * The tool's preferences: static fields only, read at start from <toolDirectory>/bin/<BaseToolFileName>.ini
 * and written back there at exit (IBMComposer.loadIniFile / writeIniFile). The file holds one
 * "name=value" line per preference; a Rectangle is written as "x,y,width,height". Lines with an
 * unknown name or a value that does not parse are skipped, so those preferences keep the defaults
 * that setToDefaults gave them before the file was read.
 */
package ibm.appauthor;

import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class IBMPreferences {

	// window shapes
	static Rectangle composerShape;
	static Rectangle partsPaletteShape;
	static Rectangle detailsWindowShape;
	static Rectangle logWindowShape;
	static Rectangle galleryShape;
	static Rectangle scriptEditorShape;

	// what is shown
	static boolean showRulers;
	static boolean showToolbar;
	static boolean showStatusbar;
	static boolean showWelcomeAtStartup;
	static boolean showGallery;
	static boolean showDetailsWindow;
	static boolean showScriptEditor;
	static boolean showLogWindow;
	static boolean showPartsPalette;
	static String detailsWindowPage;
	static String partsPaletteCategory;
	static String galleryLocation1;
	static String galleryLocation2;
	static String galleryLocation3;
	static String galleryLocation4;
	static String galleryLocation5;

	// outside programs
	static String compiler;
	static String browserViewer;
	static String helpBrowser;

	static int dropGuideSize;

	// publishing
	static boolean makeCab;
	static boolean mediaInJars;
	static boolean savePassword;
	static boolean castanetSavePassword;
	static boolean publishLocal;
	static boolean publishNFX;
	static boolean publishCastanet;
	static boolean publishRemote;
	static String publishHost;
	static String publishUser;
	static String publishPassword;
	static String publishDirectory;
	static String publishTransmitter;
	static String publishPort;
	static String publishProxy;
	static String publishProxyPwd;
	static String publishCastanetPassword;
	static String publishLocalDirectory;

	/** The names written to and read from the ini file, in the order they are written. */
	static String[] names = {
		"composerShape", "partsPaletteShape", "detailsWindowShape", "logWindowShape",
		"galleryShape", "scriptEditorShape",
		"showRulers", "showToolbar", "showStatusbar", "showWelcomeAtStartup", "showGallery",
		"showDetailsWindow", "showScriptEditor", "showLogWindow", "showPartsPalette",
		"detailsWindowPage", "partsPaletteCategory",
		"galleryLocation1", "galleryLocation2", "galleryLocation3", "galleryLocation4", "galleryLocation5",
		"compiler", "browserViewer", "helpBrowser", "dropGuideSize",
		"makeCab", "mediaInJars", "savePassword", "castanetSavePassword",
		"publishLocal", "publishNFX", "publishCastanet", "publishRemote",
		"publishHost", "publishUser", "publishPassword", "publishDirectory", "publishTransmitter",
		"publishPort", "publishProxy", "publishProxyPwd", "publishCastanetPassword",
		"publishLocalDirectory" };

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * Gives every preference its first-start value. The compiler gets the class path that the
	 * tool runs with, plus every jar in <toolDirectory>/beans, so that the built applets see the
	 * program's classes and parts. The viewer is <toolDirectory>/bin/appletviewer, the launcher of
	 * the applet viewer stand-in, which executeApp quotes as one program path.
	 */
	public static void setToDefaults() {
		int paletteX = IBMGlobals.minComposerWidth;
		int bottomY = IBMGlobals.minComposerHeight;
		composerShape = new Rectangle(0, 0, IBMGlobals.minComposerWidth, IBMGlobals.minComposerHeight);
		partsPaletteShape = new Rectangle(paletteX, 0, IBMGlobals.initPartsPaletteWidth, IBMGlobals.initPartsPaletteHeight);
		detailsWindowShape = new Rectangle(paletteX, IBMGlobals.initPartsPaletteHeight, IBMGlobals.initDetailsWindowWidth, IBMGlobals.initDetailsWindowHeight);
		logWindowShape = new Rectangle(0, bottomY, IBMGlobals.initLogWindowWidth, IBMGlobals.initLogWindowHeight);
		galleryShape = new Rectangle(IBMGlobals.initLogWindowWidth, bottomY, IBMGlobals.initGalleryWidth, IBMGlobals.initGalleryHeight);
		scriptEditorShape = new Rectangle(IBMGlobals.windowBorder * 4, IBMGlobals.windowBorder * 4, IBMGlobals.initDetailsWindowWidth, IBMGlobals.initDetailsWindowHeight);

		showRulers = true;
		showToolbar = true;
		showStatusbar = true;
		showWelcomeAtStartup = true;
		showGallery = true;
		showDetailsWindow = true;
		showScriptEditor = false;
		showLogWindow = false;
		showPartsPalette = true;
		detailsWindowPage = IBMBeanSupport.getString(IBMStrings.PropertiesTitle);
		partsPaletteCategory = IBMBeanSupport.getString(IBMStrings.DefaultInitialCategory);
		galleryLocation1 = "";
		galleryLocation2 = "";
		galleryLocation3 = "";
		galleryLocation4 = "";
		galleryLocation5 = "";

		String classPath = IBMGlobals.classPath + File.pathSeparator + IBMGlobals.toolDirectory
			+ File.separator + IBMGlobals.BeansDirectory + File.separator + "*";
		compiler = "javac -classpath \"" + classPath + "\"";
		browserViewer = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + "appletviewer";
		helpBrowser = "";
		dropGuideSize = 10;

		makeCab = false;
		mediaInJars = true;
		savePassword = false;
		castanetSavePassword = false;
		publishLocal = false;
		publishNFX = false;
		publishCastanet = false;
		publishRemote = false;
		publishHost = "";
		publishUser = "";
		publishPassword = "";
		publishDirectory = "";
		publishTransmitter = "";
		publishPort = "";
		publishProxy = "";
		publishProxyPwd = "";
		publishCastanetPassword = "";
		publishLocalDirectory = "";
	}

	/**
	 * Reads "name=value" lines until the end of the stream. A read error ends the reading; the
	 * preferences read so far are kept.
	 */
	public static void fromStream(BufferedReader in) {
		Hashtable values = new Hashtable();
		try {
			String line;
			while ((line = in.readLine()) != null) {
				int i = line.indexOf('=');
				if (i > 0) values.put(line.substring(0, i).trim(), line.substring(i + 1));
			}
		} catch (Exception e) {
			if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
		}
		for (int n = 0; n < names.length; n++) {
			String value = (String)values.get(names[n]);
			if (value == null) continue;
			try {
				Field f = IBMPreferences.class.getDeclaredField(names[n]);
				Class type = f.getType();
				if (type == Boolean.TYPE) {
					f.setBoolean(null, value.trim().equals("true"));
				} else if (type == Integer.TYPE) {
					f.setInt(null, Integer.parseInt(value.trim()));
				} else if (type == Rectangle.class) {
					StringTokenizer st = new StringTokenizer(value, ",");
					Rectangle r = new Rectangle();
					r.x = Integer.parseInt(st.nextToken().trim());
					r.y = Integer.parseInt(st.nextToken().trim());
					r.width = Integer.parseInt(st.nextToken().trim());
					r.height = Integer.parseInt(st.nextToken().trim());
					f.set(null, r);
				} else {
					f.set(null, value);
				}
			} catch (Exception e) {
				// a value that does not parse keeps the default
			}
		}
	}

	/**
	 * Writes every preference as a "name=value" line, in the form fromStream reads.
	 */
	public static void toStream(PrintWriter out) {
		for (int n = 0; n < names.length; n++) {
			try {
				Object value = IBMPreferences.class.getDeclaredField(names[n]).get(null);
				if (value instanceof Rectangle) {
					Rectangle r = (Rectangle)value;
					value = r.x + "," + r.y + "," + r.width + "," + r.height;
				}
				out.println(names[n] + "=" + value);
			} catch (Exception e) {
				if (IBMRuntime.IBMDebugLevel >= 1) System.out.println(e);
			}
		}
	}

	/**
	 * Copies the state of the composer and its windows into the preferences, before they are
	 * written at exit.
	 */
	public static void synchToTool() {
		composerShape = IBMGlobals.composer.getBounds();
		partsPaletteShape = IBMComposer.partsPalette.getBounds();
		detailsWindowShape = IBMComposer.detailsWindow.getBounds();
		logWindowShape = IBMComposer.logWindow.getBounds();
		galleryShape = IBMComposer.gallery.getBounds();
		showPartsPalette = IBMComposer.partsPalette.isVisible();
		showDetailsWindow = IBMComposer.detailsWindow.isVisible();
		showLogWindow = IBMComposer.logWindow.isVisible();
		showGallery = IBMComposer.gallery.isVisible();
		if (IBMComposer.scriptEditor != null) {
			scriptEditorShape = IBMComposer.scriptEditor.getBounds();
			showScriptEditor = IBMComposer.scriptEditor.isVisible();
		} else {
			showScriptEditor = false;
		}
		partsPaletteCategory = IBMComposer.partsPalette.getCurrentCategoryname();
		detailsWindowPage = IBMComposer.detailsWindow.getCurrentPageName();
		Vector locations = IBMComposer.gallery.galleryLocations();
		galleryLocation1 = (String)locations.elementAt(0);
		galleryLocation2 = (String)locations.elementAt(1);
		galleryLocation3 = (String)locations.elementAt(2);
		galleryLocation4 = (String)locations.elementAt(3);
		galleryLocation5 = (String)locations.elementAt(4);
	}
}

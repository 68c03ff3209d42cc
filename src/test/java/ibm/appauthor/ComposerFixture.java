package ibm.appauthor;

import java.awt.Component;
import java.awt.Window;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.Iterator;
import java.util.stream.Stream;

/**
 * Starts the composer once per test run behind its trial check: what IBMComposer.main does before
 * the check (design time, tool directory, locale, apps, noneString, editTimeDocBase), then
 * new IBMComposer(null, null). The tool directory is a temporary copy of the one the build makes
 * (target/tool), or an empty one with bin/ and beans/ when there is none, with an ini file that
 * keeps the welcome wizard closed. Needs a display (Xvfb).
 */
public class ComposerFixture {

	private static IBMComposer composer;

	/**
	 * Set before the first composer() to run it on the tool directory the build makes, found
	 * from the class path as main finds it, instead of on a copy: its bin/ is then on the class
	 * path, as Open needs to load the class it compiles there.
	 */
	static boolean builtTool;

	public static synchronized IBMComposer composer() throws Exception {
		if (composer == null) {
			Beans.setDesignTime(true);
			IBMGlobals.toolDirectory = toolDirectory().getPath();
			String regionString = System.getProperty(IBMGlobals.regionKey, "");
			if (regionString == null || "".equals(regionString))
				IBMComposer.setLocaleFromIni();
			IBMComposer.apps = new String[4];
			IBMComposer.apps[0] = IBMBeanSupport.getString(IBMStrings.AppApplet);
			IBMComposer.apps[1] = IBMBeanSupport.getString(IBMStrings.AppWindow);
			IBMComposer.apps[2] = IBMBeanSupport.getString(IBMStrings.AppDialog);
			IBMComposer.apps[3] = IBMBeanSupport.getString(IBMStrings.AppPanel);
			IBMComposer.noneString = IBMBeanSupport.getString(IBMStrings.None);
			IBMRuntime.editTimeDocBase = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory;
			composer = new IBMComposer(null, null);
		}
		return composer;
	}

	/** The composer with a new empty applet open; a gesture a failed test broke off leaves nothing behind. */
	public static IBMComposer newApplet() throws Exception {
		final IBMComposer c = composer();
		edt(() -> {
			c.pressOrigin = null;
			c.dragging = false;
			c.cancelFunction();
			if (!c.newApp(IBMComposer.apps[0]))
				throw new AssertionError("no new applet");
		});
		return c;
	}

	/** The showing window of the given class, waited for up to 20 s. */
	public static <W extends Window> W showing(Class<W> type) throws Exception {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
		throw new AssertionError("no " + type.getSimpleName() + " showing");
	}

	private static File toolDirectory() throws Exception {
		final Path tool = builtTool ? new File(IBMUtil.findToolDirectory()).toPath() : Files.createTempDirectory("tool");
		if (!builtTool) Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				try (Stream<Path> files = Files.walk(tool)) {
					files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
				} catch (Exception e) {
				}
			}
		});
		Path built = new File("target/tool").toPath();
		if (Files.isDirectory(built) && !builtTool) {
			try (Stream<Path> files = Files.walk(built)) {
				for (Iterator<Path> i = files.iterator(); i.hasNext();) {
					Path from = i.next();
					Path to = tool.resolve(built.relativize(from).toString());
					if (Files.isDirectory(from))
						Files.createDirectories(to);
					else if (!from.getFileName().toString().equals(IBMGlobals.BeanListFile))	// a first start, whatever ran on the built tool before
						Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
				}
			}
		}
		Files.createDirectories(tool.resolve(IBMGlobals.BinDirectory));
		Files.createDirectories(tool.resolve(IBMGlobals.BeansDirectory));
		IBMGlobals.toolDirectory = tool.toString();
		IBMPreferences.setToDefaults();
		IBMPreferences.showWelcomeAtStartup = false;
		PrintWriter out = new PrintWriter(new FileOutputStream(tool.resolve(IBMGlobals.BinDirectory).resolve(IBMGlobals.BaseToolFileName + ".ini").toFile()), true);
		IBMPreferences.toStream(out);
		out.close();
		return tool.toFile();
	}

	/** Runs r on the event thread, where the composer handles its input, and waits for it. */
	public static void edt(Runnable r) {
		try {
			EventQueue.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Sends a left-button mouse event of the given id to c, at (x, y) in c's coordinates. */
	public static void mouse(final Component c, int id, int x, int y) {
		int modifiers = (id == MouseEvent.MOUSE_RELEASED) ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		final MouseEvent e = new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1);
		edt(() -> c.dispatchEvent(e));
	}

	/** Press at (x1, y1), drag in two steps to (x2, y2) and release there, all on c. */
	public static void drag(Component c, int x1, int y1, int x2, int y2) {
		mouse(c, MouseEvent.MOUSE_PRESSED, x1, y1);
		mouse(c, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
		mouse(c, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(c, MouseEvent.MOUSE_RELEASED, x2, y2);
	}
}

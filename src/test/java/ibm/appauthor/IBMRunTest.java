package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.io.File;
import java.util.Optional;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

/** Run: the open app is built into bin/<name>.java and .html, compiled and shown in the viewer. */
public class IBMRunTest {

	private IBMComposer composer;
	private String bin;

	@Before
	public void newApplet() throws Exception {
		composer = ComposerFixture.newApplet();
		bin = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator;
	}

	/** Loads a part as the palette does and clicks it onto the open applet at (x, y). */
	private Object drop(String bean, int x, int y) throws Exception {
		ComposerFixture.edt(() -> composer.loadCursorWithPart(IBMUtil.createBean(bean)));
		Component app = composer.currentlyOpenAppPanel();
		ComposerFixture.mouse(app, MouseEvent.MOUSE_PRESSED, x, y);
		ComposerFixture.mouse(app, MouseEvent.MOUSE_RELEASED, x, y);
		return ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target;
	}

	/** Run, as the menu item reaches the composer. */
	private ActionEvent run() {
		return new ActionEvent(composer.menuBar.runChoice, ActionEvent.ACTION_PERFORMED, "");
	}

	/** A live process started by this test whose command line holds text, if any. */
	private static Optional<ProcessHandle> process(String text) {
		return ProcessHandle.current().descendants().filter(h -> h.isAlive() && h.info().commandLine().orElse("").indexOf(text) >= 0).findFirst();
	}

	/** The first component of the kind under c. */
	private static Component find(Component c, Class<?> kind) {
		return IBMMessageBoxTest.find(c, x -> kind.isInstance(x));
	}

	/** Shows the script named (a new one for null) in the script editor, types body and saves it. */
	private void script(String name, String body) {
		if (IBMComposer.scriptEditor == null || !IBMComposer.scriptEditor.isVisible())
			composer.itemStateChanged(new ItemEvent(composer.menuBar.javaChoice, ItemEvent.ITEM_STATE_CHANGED, "", ItemEvent.SELECTED));
		IBMScriptEditor editor = IBMComposer.scriptEditor;
		Choice names = (Choice) find(editor, Choice.class);
		if (name == null)
			editor.toolbarNewMethod();
		else {
			names.select(name);
			editor.itemStateChanged(new ItemEvent(names, ItemEvent.ITEM_STATE_CHANGED, name, ItemEvent.SELECTED));
		}
		((TextArea) find(editor, TextArea.class)).setText(body);
		editor.toolbarSaveMethod();
	}

	@Test(timeout = 60000)
	public void theAppletRunsInTheViewerWithItsConnection() throws Exception {
		// a part name that is no Java name becomes a variable name in the class
		IBMUtil.setPartProperty(composer.currentlyOpenAppPanel(), IBMGlobals.NamePropertyName, "My Applet");
		Object text = drop("ibm.appauthor.IBMText", 10, 10);
		Object rollover = drop("ibm.appauthor.IBMRollover", 10, 60);
		// the rollover's action sets the text, as the connections page makes a property connection
		IBMConnection c = new IBMConnection("actionPerformed", "actionPerformed", (String) IBMUtil.getPartProperty(text, IBMGlobals.NamePropertyName),
				IBMConnection.EVENT_TO_PROPERTY, "text", "text", "setText");
		c.parameterList().addElement(new IBMConnectionParameter(IBMConnectionParameter.VALUE_PARAMETER, "", "", "", "", "java.lang.String", "", "Hello"));
		Vector connections = new Vector();
		connections.addElement(c);
		IBMUtil.setPartProperty(rollover, IBMGlobals.ConnectionsPropertyName, connections);
		// scripts with their imports, declarations and implements, typed into the script editor
		ComposerFixture.edt(() -> {
			script(IBMScriptEditor.importsKey, "import java.net.URL;");
			script(IBMScriptEditor.declarationsKey, "URL home; String greeting = \"Hi\";");
			script(IBMScriptEditor.implementsKey, "Runnable");
			script(null, "public void run() { Text1.setText(greeting); }");
		});

		ComposerFixture.edt(() -> composer.actionPerformed(run()));
		assertTrue(new File(bin + "Untitled.class").exists());
		assertFalse(new File(bin + "Untitled.java").exists());

		// the viewer the preference names is started on the page
		String page = IBMRuntime.File + bin + "Untitled.html";
		ProcessHandle viewer = null;
		for (long end = System.currentTimeMillis() + 20000; viewer == null && System.currentTimeMillis() < end; Thread.sleep(100))
			viewer = process("appletviewer.AppletViewer " + page).orElse(null);
		assertNotNull(viewer);

		// the same viewer, here, shows the applet; the rollover's click sets the text
		Frame frame = null;
		Beans.setDesignTime(false);
		try {
			ComposerFixture.edt(() -> {
				try {
					appletviewer.AppletViewer.main(new String[] { page });
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && "Untitled".equals(f.getTitle()))
					frame = f;
			IBMRTApplet applet = (IBMRTApplet) frame.getComponent(0);
			assertEquals("Untitled", applet.getClass().getName());
			IBMText shown = (IBMText) applet.mainPanel.partList.get("Text1");
			IBMRollover button = (IBMRollover) applet.mainPanel.partList.get("Rollover1");
			assertTrue(shown.isShowing() && button.isShowing());
			assertEquals("Text1", shown.getText());
			ComposerFixture.mouse(button, MouseEvent.MOUSE_PRESSED, 1, 1);
			ComposerFixture.mouse(button, MouseEvent.MOUSE_RELEASED, 1, 1);
			assertEquals("Hello", shown.getText());
			ComposerFixture.edt((Runnable) applet);
			assertEquals("Hi", shown.getText());
			// the viewer started by Run is still showing it
			assertTrue(viewer.isAlive());
		} finally {
			Beans.setDesignTime(true);
			if (frame != null)
				frame.dispose();
			viewer.destroy();
			viewer.onExit().get(20, TimeUnit.SECONDS);
		}
	}

	@Test(timeout = 60000)
	public void aScriptWithAJavaErrorShowsTheSourceAndTheLogAndNoViewer() throws Exception {
		// a script typed into the script editor and saved with its toolbar
		ComposerFixture.edt(() -> script(null, "public void broken() { undefinedName(); }"));
		assertTrue(composer.currentlyOpenAppPanel().scripts.containsKey("broken"));

		EventQueue.invokeLater(() -> composer.actionPerformed(run()));
		IBMMessageBox box = null;
		for (long end = System.currentTimeMillis() + 60000; box == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof IBMMessageBox && w.isShowing())
					box = (IBMMessageBox) w;
		assertNotNull(box);
		assertTrue(box.getTitle().endsWith(" " + IBMMessageBox.CouldNotCompileSavedFile));

		// the source window shows the generated class with the script, the log the compiler's error
		IBMSourceWindow source = null;
		for (Window w : Window.getWindows())
			if (w instanceof IBMSourceWindow && w.isShowing())
				source = (IBMSourceWindow) w;
		assertTrue(((TextArea) find(source, TextArea.class)).getText().indexOf("public void broken() { undefinedName(); }") > 0);
		assertTrue(IBMComposer.logWindow.isShowing());
		TextArea log = (TextArea) find(IBMComposer.logWindow, TextArea.class);
		for (long end = System.currentTimeMillis() + 20000; log.getText().indexOf("Untitled.java") < 0 && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertTrue(log.getText().indexOf("cannot find symbol") > 0);

		IBMMessageBoxTest.press(box, IBMBeanSupport.getString(IBMStrings.Cancel));
		ComposerFixture.edt(() -> {});
		source.dispose();
		assertFalse(new File(bin + "Untitled.class").exists());
		assertFalse(new File(bin + "Untitled.html").exists());
		assertFalse(process("appletviewer.AppletViewer").isPresent());
	}
}

/*
 * Runs the part wizard as the composer's Options menu opens it, on a composer from
 * ComposerFixture, and checks what a later start sees. Bean classes are compiled straight into the
 * class-path directory that holds the main tool jar, so both the test and the wizard can load
 * them. The menu action runs on its own thread because the modal wizard blocks it; the test drives
 * the wizard's fields and buttons from outside, answers the restart message, and then joins that
 * thread. restartAndFind stands in for a new start by building a parts palette, whose load fills
 * the static category table. One test also checks the Beans.lst index directly, without the
 * composer.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.FeatureDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * The part wizard run from the composer's Options menu: a class imported by name and then
 * customized, a jar added to beans/, and a class that is not on the class path. The "restart" is a
 * new parts palette, whose load (IBMAutoImport) reads beans/ and Beans.lst as a new start does.
 * The bean classes are compiled into the tool's bin/, which is on the class path as the README's
 * start puts beans/*.
 */
public class IBMBeanWizardTest {

	/**
	 * The thread that runs the import-class menu action; it stays blocked while the modal wizard
	 * is open, so joining it shows the wizard has closed.
	 */
	private Thread menu;

	/**
	 * Takes the class-path entry that contains the main tool jar as the tool's bin/; it fails at
	 * once if no entry holds that jar.
	 */
	private static File classPathDirectory() {
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (new File(entry, IBMGlobals.mainToolJarFile).exists())
				return new File(entry);
		throw new IllegalStateException("the tool's bin/ is not on the class path");
	}

	private static File compile(String className, String source) throws Exception {
		File java = new File(Files.createTempDirectory("src").toFile(), className.replace('.', '/') + ".java");
		java.getParentFile().mkdirs();
		FileWriter out = new FileWriter(java);
		out.write(source);
		out.close();
		// javac's run returns 0 on success; writing into a class-path directory lets Class.forName
		// in the test find the new class without a new loader.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classPathDirectory().getPath(), java.getPath()));
		// The returned path follows the package: for example w12jar.Box1 gives w12jar/Box1.class
		// under bin/, the file the jar test packs.
		return new File(classPathDirectory(), className.replace('.', '/') + ".class");
	}

	/** A canvas in package w12bean with a level property and action listeners. */
	private static File compileLevelBean(String name) throws Exception {
		return compile("w12bean." + name, "package w12bean; public class " + name + " extends java.awt.Canvas {"
			+ " int level; public int getLevel() { return level; } public void setLevel(int l) { level = l; }"
			+ " public void addActionListener(java.awt.event.ActionListener l) {}"
			+ " public void removeActionListener(java.awt.event.ActionListener l) {} }");
	}

	/** Options > import class, from a thread of its own since the wizard is modal. */
	private IBMBeanWizard openWizard() throws Exception {
		final IBMComposer composer = ComposerFixture.composer();
		// actionPerformed is called off the event thread because the modal wizard would hold the
		// caller until it closes; showing() then polls for the wizard window.
		menu = new Thread(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.importClassChoice, ActionEvent.ACTION_PERFORMED, "")));
		menu.start();
		return ComposerFixture.showing(IBMBeanWizard.class);
	}

	private static void press(Window w, String key) throws Exception {
		IBMMessageBoxTest.press(w, IBMBeanSupport.getString(key));
	}

	/** Next on the welcome page: the class is read on a thread of the wizard, which then shows the palette page. */
	private static void next(IBMBeanWizard wizard) throws Exception {
		press(wizard, IBMStrings.Next);
		// Polls up to 200 times at 100 ms, about 20 s, for the palette page; it does not fail
		// itself if the page never comes, and leaves that to the asserts that follow.
		for (int i = 0; i < 200 && wizard.wizardNotebook.currentPageIndex != IBMBeanWizard.PALETTE_PAGE; i++)
			Thread.sleep(100);
	}

	private static void choose(IBMBeanWizard wizard, Checkbox option) throws Exception {
		// setState alone fires no item event, so the wizard's itemStateChanged is called by hand,
		// and both steps run on the event thread.
		EventQueue.invokeAndWait(() -> {
			option.setState(true);
			wizard.itemStateChanged(new ItemEvent(option, ItemEvent.ITEM_STATE_CHANGED, option, ItemEvent.SELECTED));
		});
	}

	/** Finish, then OK on the restart message that the composer shows. */
	private void finish(IBMBeanWizard wizard) throws Exception {
		press(wizard, IBMStrings.Finish);
		IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
		// The message title must end with the restart-message constant, preceded by a space.
		assertTrue(box.getTitle(), box.getTitle().endsWith(" " + IBMMessageBox.NewPartPleaseRestartTool));
		press(box, IBMStrings.OK);
		// Waits up to 20 s; the menu thread must have returned once the message box is answered.
		menu.join(20000);
		assertFalse(menu.isAlive());
	}

	private static IBMPaletteItem restartAndFind(String category, String beanName) {
		// Building a palette runs its load again, filling the static categories table as a new
		// start does; the window is disposed at once because only that table is needed.
		new IBMPartsPalette().dispose();
		Vector items = (Vector)IBMPartsPalette.categories.get(category);
		assertNotNull(category + " in " + IBMPartsPalette.categories.keySet(), items);
		// indexOf compares with IBMPaletteItem's equals against an item made from the class name
		// alone.
		int i = items.indexOf(new IBMPaletteItem(beanName));
		assertTrue(beanName + " in " + category, i >= 0);
		return (IBMPaletteItem)items.elementAt(i);
	}

	@Test(timeout = 120000)
	public void aClassImportedByNameIsOnThePaletteAfterARestartAndIsCustomized() throws Exception {
		compileLevelBean("Gauge");
		IBMBeanWizard wizard = openWizard();
		wizard.classNameTextField.setText("w12bean.Gauge");
		next(wizard);
		// Before any edit, the display name offered is the simple class name.
		assertEquals("Gauge", wizard.beanDisplayNameTextField.getText());
		wizard.beanDisplayNameTextField.setText("Meter");
		wizard.defaultCategoryTextField.setText("Gauges");
		finish(wizard);
		// Finish wrote the imported class into a jar in beans/ named after the class.
		assertTrue(new File(IBMGlobals.toolDirectory, IBMGlobals.BeansDirectory + "/Gauge.jar").exists());

		// After the restart, the part is listed under the category typed in the wizard and carries
		// the display name typed there.
		assertEquals("Meter", restartAndFind("Gauges", "w12bean.Gauge").displayName);
		IBMBeanInfo info = IBMIntrospector.getBeanInfo(Class.forName("w12bean.Gauge"), "w12bean.Gauge");
		Vector names = new Vector();
		for (int i = 0; i < info.getPropertyDescriptors().length; i++)
			names.addElement(info.getPropertyDescriptors()[i].getName());
		for (int i = 0; i < info.getEventSetDescriptors().length; i++)
			names.addElement(info.getEventSetDescriptors()[i].getName());
		// The introspected bean info must have the level property from getLevel/setLevel and the
		// action event set from the listener pair.
		assertTrue(names.toString(), names.contains("level") && names.contains("action"));

		// customized: the part chosen on the palette list comes back with what was given
		wizard = openWizard();
		// This option edits a part already on the palette instead of importing a new one; the list
		// row is found by matching the class name.
		choose(wizard, wizard.modifyExistingBeanRadioButton);
		wizard.paletteBeanList.select(wizard.paletteItems.indexOf(new IBMPaletteItem("w12bean.Gauge")));
		next(wizard);
		// The category given at import comes back on the page, so the customization starts from
		// what was saved.
		assertEquals("Gauges", wizard.defaultCategoryTextField.getText());
		wizard.beanDisplayNameTextField.setText("Dial");
		finish(wizard);
		assertEquals("Dial", restartAndFind("Gauges", "w12bean.Gauge").displayName);
	}

	@Test(timeout = 120000)
	public void aJarOfTwoBeansAddedToBeansIsImportedAtTheNextStart() throws Exception {
		File[] classes = {
			compile("w12jar.Box1", "package w12jar; public class Box1 extends java.awt.Canvas { }"),
			compile("w12jar.Box2", "package w12jar; public class Box2 extends java.awt.Panel { }") };
		// Each class gets a manifest section "w12jar/BoxN.class" with Java-Bean: True, the
		// JavaBeans jar marker; the section names match the jar entries written below.
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		for (File c : classes) {
			Attributes bean = new Attributes();
			bean.putValue("Java-Bean", "True");
			manifest.getEntries().put("w12jar/" + c.getName(), bean);
		}
		File jar = new File(Files.createTempDirectory("jar").toFile(), "Boxes.jar");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest);
		for (File c : classes) {
			out.putNextEntry(new JarEntry("w12jar/" + c.getName()));
			out.write(Files.readAllBytes(c.toPath()));
		}
		out.close();

		IBMBeanWizard wizard = openWizard();
		choose(wizard, wizard.copyJarRadioButton);
		wizard.jarNameTextField.setText(jar.getPath());
		// An empty task on the event queue lets the text event from setText be handled, which
		// enables Finish, before Finish is pressed.
		EventQueue.invokeAndWait(() -> { }); // the text event enables Finish
		finish(wizard);

		File list = new File(IBMGlobals.toolDirectory, IBMGlobals.BinDirectory + "/Beans.lst");
		// Setting Beans.lst's time to 0 makes a rewrite show up as a time other than 0.
		list.setLastModified(0);
		// Both beans are looked up under "Boxes", the jar's name without .jar.
		restartAndFind("Boxes", "w12jar.Box1");
		restartAndFind("Boxes", "w12jar.Box2");
		assertTrue("Beans.lst rewritten", list.lastModified() != 0);
		assertTrue(new File(IBMGlobals.toolDirectory, IBMGlobals.BeansDirectory + "/Boxes.bmi").exists());
		// a start with nothing new takes the parts from Beans.lst and leaves it as it is
		list.setLastModified(0);
		restartAndFind("Boxes", "w12jar.Box2");
		assertEquals(0, list.lastModified());
	}

	@Test
	public void anItemUpdatedIntoThePaletteIndexIsAddedAndAnIndexOfAnotherLocaleIsKept() throws Exception {
		// The index is written from a palette table holding one item under "Parts"; the writer and
		// the update both return 0 here.
		String index = File.createTempFile("Beans", ".lst").getPath();
		Hashtable palette = new Hashtable();
		IBMAutoImport.mergePaletteItem(new IBMPaletteItem("w12list.Old"), "Parts", palette);
		assertEquals(0, IBMBeanListFile.writeBeanListFile(index, new Hashtable(), palette, new Hashtable(), new Hashtable(), false));
		assertEquals(0, IBMBeanListFile.updateBeanListFile(index, new IBMPaletteItem("w12list.New")));
		palette.clear();
		IBMBeanListFile.readBeanListFile(index, new Hashtable(), palette, new Hashtable(), new Hashtable());
		String names = "";
		for (Enumeration e = palette.elements(); e.hasMoreElements();)
			for (Object item : (Vector) e.nextElement())
				names += ((IBMPaletteItem) item).name + " ";
		assertTrue(names, names.contains("w12list.Old") && names.contains("w12list.New"));

		// The file is kept byte for byte so the update made under another locale can be shown to
		// have changed nothing.
		byte[] written = Files.readAllBytes(new File(index).toPath());
		Locale locale = IBMRuntime.locale;
		IBMRuntime.locale = Locale.JAPAN;
		// IBMRuntime.locale is static and shared with other tests, so it is restored in finally
		// even if the assert fails.
		try {
			assertEquals(IBMBeanListFile.RC_LOCALE_CHANGED, IBMBeanListFile.updateBeanListFile(index, new IBMPaletteItem("w12list.Other")));
		} finally {
			IBMRuntime.locale = locale;
		}
		assertArrayEquals(written, Files.readAllBytes(new File(index).toPath()));
	}

	@Test(timeout = 120000)
	public void aClassNotOnTheClassPathShowsTheImportError() throws Exception {
		IBMBeanWizard wizard = openWizard();
		wizard.classNameTextField.setText("w12bean.Missing");
		// Next is pressed directly instead of through next(), since the palette page never comes;
		// the error box is awaited instead.
		press(wizard, IBMStrings.Next);
		IBMMessageBox box = ComposerFixture.showing(IBMMessageBox.class);
		// The message text is read from the box's multi-line label and compared with the
		// import-error string formatted with the class name.
		IBMMultiLineLabel text = (IBMMultiLineLabel)IBMMessageBoxTest.find(box, c -> c instanceof IBMMultiLineLabel);
		assertEquals(MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NewPartErrorWhileImporting), "w12bean.Missing"), text.getText());
		press(box, IBMStrings.Cancel);
		// Waits up to 20 s for the wizard to be enabled again after the box closes, then checks it
		// stayed on the welcome page.
		for (int i = 0; i < 200 && !wizard.isEnabled(); i++)
			Thread.sleep(100);
		assertEquals(IBMBeanWizard.WELCOME_PAGE, wizard.wizardNotebook.currentPageIndex);
		press(wizard, IBMStrings.Cancel);
		menu.join(20000);
		assertFalse(menu.isAlive());
	}

	@Test(timeout = 120000)
	public void editsOnThePropertyAndEventRowsShownSelectedAreKeptWhenThePageIsTurned() throws Exception {
		compileLevelBean("Dial");
		IBMBeanWizard wizard = openWizard();
		wizard.classNameTextField.setText("w12bean.Dial");
		next(wizard);
		choose(wizard, wizard.advancedAppletSettingsCheckbox);
		// The page moves and the edits run in one event-thread task, so each description is typed
		// into the selected row before the next page is shown.
		EventQueue.invokeAndWait(() -> {
			wizard.wizardNotebook.moveToPage(IBMBeanWizard.PROPERTIES_PAGE);
			wizard.propertyDescriptionTextField.setText("Level of the dial");
			wizard.wizardNotebook.moveToPage(IBMBeanWizard.EVENTS_PAGE);
			wizard.eventDescriptionTextField.setText("Dial turned");
			wizard.wizardNotebook.moveToPage(IBMBeanWizard.PUBLISH_PAGE);
		});
		// The descriptors of the rows shown selected are taken now and read after Cancel, so the
		// asserts check what the page turns stored in them.
		FeatureDescriptor property = wizard.ibmBeanInfo.propertyDescriptors[wizard.propertiesChecklist.getSelectedIndex()];
		FeatureDescriptor event = wizard.ibmBeanInfo.eventDescriptors[wizard.eventsChecklist.getSelectedIndex()];
		press(wizard, IBMStrings.Cancel);
		menu.join(20000);
		assertFalse(menu.isAlive());
		assertEquals("Level of the dial", property.getShortDescription());
		assertEquals("Dial turned", event.getShortDescription());
	}

	/**
	 * Ticker has an ActionListener pair named addTick/removeTick besides the one named for the
	 * listener; the import must give exactly one event set, "action".
	 */
	public static class Ticker {
		public void addTick(java.awt.event.ActionListener l) { }
		public void removeTick(java.awt.event.ActionListener l) { }
		public void addActionListener(java.awt.event.ActionListener l) { }
		public void removeActionListener(java.awt.event.ActionListener l) { }
	}

	@Test
	public void aClassWhoseListenerMethodsAreNotNamedForTheListenerIsImportedWithItsActionEvent() throws Exception {
		IBMBeanInfo info = IBMIntrospector.importBean(Ticker.class.getName(), null, true, false);
		assertEquals(1, info.getEventSetDescriptors().length);
		assertEquals("action", info.getEventSetDescriptors()[0].getName());
	}
}

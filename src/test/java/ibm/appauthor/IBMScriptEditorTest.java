package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import org.junit.Test;

/** The script editor (Window > Java) through its toolbar and its list of scripts. */
public class IBMScriptEditorTest {

	private IBMScriptEditor editor;
	private TextArea text;

	/** Presses the toolbar button of the given id, on the event thread in a thread of its own. */
	private Thread press(int id) {
		IBMToolbar toolbar = (IBMToolbar) IBMMessageBoxTest.find(editor, c -> c instanceof IBMToolbar);
		final Component button = toolbar.getComponentFromID(id);
		Thread t = new Thread(() -> ComposerFixture.edt(() -> editor.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""))));
		t.start();
		return t;
	}

	/**
	 * Presses the button with the caret at the given place (or, for -1, with the selection the last
	 * paste left), and answers its list dialog with the item.
	 */
	private void paste(int id, int at, final String item) throws Exception {
		if (at >= 0)
			ComposerFixture.edt(() -> text.setCaretPosition(at));
		Thread t = press(id);
		IBMRequesterDialog dialog = ComposerFixture.showing(IBMRequesterDialog.class);
		final List list = (List) IBMMessageBoxTest.find(dialog, c -> c instanceof List);
		ComposerFixture.edt(() -> {
			for (int i = 0; i < list.getItemCount(); i++)
				if (list.getItem(i).equals(item))
					list.select(i);
			assertEquals(item, list.getSelectedItem());
			list.dispatchEvent(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, item));
		});
		t.join(20000);
	}

	/** Picks the script in the list of other scripts. */
	private void show(final String name) {
		final Choice scripts = (Choice) IBMMessageBoxTest.find(editor, c -> c instanceof Choice);
		ComposerFixture.edt(() -> {
			scripts.select(name);
			scripts.dispatchEvent(new ItemEvent(scripts, ItemEvent.ITEM_STATE_CHANGED, name, ItemEvent.SELECTED));
		});
	}

	@Test
	public void newMethodPasteHelpersSaveSpecialScriptsAndDelete() throws Exception {
		final IBMComposer composer = ComposerFixture.newApplet();
		composer.loadCursorWithPart(IBMUtil.createBean("ibm.appauthor.IBMText"));
		ComposerFixture.mouse(composer.currentlyOpenAppPanel(), MouseEvent.MOUSE_PRESSED, 10, 10);
		ComposerFixture.mouse(composer.currentlyOpenAppPanel(), MouseEvent.MOUSE_RELEASED, 10, 10);
		Object part = ((IBMEditPart) composer.selectedEditParts.ufirstElement()).target;
		ComposerFixture.edt(() -> composer.itemStateChanged(new ItemEvent(composer.menuBar.javaChoice, ItemEvent.ITEM_STATE_CHANGED, "", ItemEvent.SELECTED)));
		editor = IBMComposer.scriptEditor;
		assertTrue(editor.isShowing());
		text = (TextArea) IBMMessageBoxTest.find(editor, c -> c instanceof TextArea);
		IBMAppPanel app = composer.currentlyOpenAppPanel();

		// a new method from the template, its name selected to be typed over
		press(1).join(20000);
		assertEquals("newMethod", text.getSelectedText());
		ComposerFixture.edt(() -> text.replaceRange("greet", text.getSelectionStart(), text.getSelectionEnd()));

		// the paste helpers put their text at the caret, on the third line of the method; an action
		// or a property goes after the part name that is selected
		int body = text.getText().indexOf("return");
		paste(6, body, IBMBeanSupport.getString(IBMStrings.CommentLine));
		body = text.getText().indexOf("return");
		paste(4, body, "Text1");
		paste(3, -1, "hide");
		body = text.getText().indexOf("return");
		paste(4, body, "Text1");
		String setText = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix), new Object[] { IBMUtil.findPropertyNamed(part, "text").getDisplayName() });
		paste(5, -1, setText);
		String script = "public Object greet (EventObject event) \n{ \n// \nText1.hide();Text1.setText(java.lang.String);return null;\n}";
		assertEquals(script, text.getText());

		// Save puts it in the app's scripts under its name
		composer.setChanged(false);
		press(2).join(20000);
		assertEquals(script, app.scripts.get("greet"));
		assertTrue(composer.changed);

		// imports, declarations and implements are scripts of their own, picked in the list
		String[] special = { IBMScriptEditor.importsKey, IBMScriptEditor.declarationsKey, IBMScriptEditor.implementsKey };
		String[] lines = { "import java.net.*;", "int count = 0;", "Runnable" };
		for (int i = 0; i < special.length; i++) {
			show(special[i]);
			final String line = lines[i];
			ComposerFixture.edt(() -> text.setText(line));
			press(2).join(20000);
			assertEquals(line, app.scripts.get(special[i]));
		}
		assertTrue(IBMScriptEditor.hasUserImports() && IBMScriptEditor.hasUserDeclarations() && IBMScriptEditor.hasUserImplements());

		// Delete removes the shown script
		show("greet");
		assertEquals(script, text.getText());
		press(7).join(20000);
		assertNull(app.scripts.get("greet"));
		assertEquals("", text.getText());
	}
}

/*
 * Gives a window for writing, browsing, saving and deleting named scripts that are kept in the
 * scripts table of the app panel returned by IBMGlobals.composer.currentlyOpenAppPanel(). A Choice
 * lists the ordinary script names in sorted order, then the separator, then the three special
 * scripts (imports, implements, declarations), which are seeded with default comment text when
 * they are missing. Toolbar buttons reach actionPerformed, which runs new, save or delete, or a
 * helper that pastes a part variable, a property call, an action call or a Java statement template
 * after the text selection. currentMethod is the shared state that ties the text area to a script
 * key, and saveCurrentScript runs before the text is replaced so that edits are kept or prompted
 * for. The composer calls partsAdded and partsDeleted to enable the editor, or to clear and
 * disable it, as an app is opened or removed.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The editor is its own listener for the toolbar buttons, the script Choice, its window events and
 * the toolbar's status messages.
 */
@SuppressWarnings("deprecation")
public class IBMScriptEditor extends IBMWindow 
	implements ActionListener, ItemListener, WindowListener, IBMStatusListener {
	
	/**
	 * The whole contents of this area is what gets stored under currentMethod on save, and
	 * parseMethodName reads the script name from it.
	 */
	private TextArea textArea;
	/**
	 * Rebuilt by showAllScriptNames; picking an item saves the current text first and then loads
	 * the chosen script.
	 */
	private Choice otherScripts;
	private IBMToolbar toolbar;
	private IBMStatusBar statusBar;
	/**
	 * Each requester dialog is set back to null once its OK or Cancel result has been handled.
	 */
	private IBMRequesterDialog partsListDialog;
	private IBMRequesterDialog propertyListDialog;
	private IBMRequesterDialog actionListDialog;
	private IBMRequesterDialog javaDialog;

	private boolean listActive = false;

	// null while a new, unsaved script is being composed;
	// otherwise contains the name of the script in the editor window
	private String currentMethod;

	/**
	 * statements maps a display label to a Java template and is built once, lazily; signatures
	 * maps a display label to the call text to paste and is rebuilt on every paste action or paste
	 * property request.
	 */
	private Hashtable statements, signatures;
	/**
	 * Sorted keys of statements, cached with it and shown as the Java helper list.
	 */
	private Vector statementKeys;

	/**
	 * IDs passed to IBMToolbar.add and read back through getIDFromComponent in actionPerformed;
	 * updateStatusBar(String, int) compares its buttonIndex against them as well.
	 */
	private static final int NEW_METHOD_TOOLBAR_BUTTON = 1;
	private static final int SAVE_METHOD_TOOLBAR_BUTTON = 2;
	private static final int PASTE_ACTION_TOOLBAR_BUTTON = 3;
	private static final int PASTE_PART_TOOLBAR_BUTTON = 4;
	private static final int PASTE_PROPERTY_TOOLBAR_BUTTON = 5;
	private static final int PASTE_JAVA_TOOLBAR_BUTTON = 6;
	private static final int DELETE_TOOLBAR_BUTTON = 7;

	/**
	 * The has* methods compare stored special scripts against these defaults to tell whether the
	 * user wrote anything, so changing a default changes that test.
	 */
	private static String defaultImplements = 
						 (IBMBeanSupport.getPrivateString(IBMPrivateStrings.ImplementsComment1) + "\n" +
					      IBMBeanSupport.getPrivateString(IBMPrivateStrings.ImplementsComment2) + "\n");

	private static String defaultImports = 
						 (IBMBeanSupport.getPrivateString(IBMPrivateStrings.ImportComment1) 	 + "\n" +
					      IBMBeanSupport.getPrivateString(IBMPrivateStrings.ImportComment2) 	 + "\n" +
					      IBMBeanSupport.getPrivateString(IBMPrivateStrings.ImportComment3) + "\n" +
					      IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaImportsComment));

	private static String defaultDeclarations = 
						 (IBMBeanSupport.getPrivateString(IBMPrivateStrings.DeclarationComment1) + "\n" +
					      IBMBeanSupport.getPrivateString(IBMPrivateStrings.DeclarationComment2) + "\n");
					      
	/**
	 * Keys of the three special scripts in app.scripts; getScriptNames leaves them out and
	 * showAllScriptNames appends them after the separator.
	 */
	static String declarationsKey = IBMBeanSupport.getPrivateString(IBMPrivateStrings.Declarations);
	static	String importsKey 	 = IBMBeanSupport.getPrivateString(IBMPrivateStrings.Imports);
	static String implementsKey = IBMBeanSupport.getPrivateString(IBMPrivateStrings.Implements);
	
	/**
	 * Lays out a top row holding the toolbar, a label and the script Choice in grid columns 0 to
	 * 2, with the text area in the center and the status bar below. The window then takes the
	 * shape stored in preferences.
	 */
	public IBMScriptEditor() {
		super(IBMBeanSupport.getString(IBMStrings.ScriptEditorTitle));
		toolbar = createToolbar();

		otherScripts = new Choice(); // display other scripts
		otherScripts.setBackground(SystemColor.control);
		otherScripts.addItemListener(this);
		
		Panel p = new Panel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// Equal weights together with horizontal fill let every item in the top row stretch across
		// the width it is given.
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.gridheight = 1;
		p.setLayout(gbl);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.CENTER;
		// add toolbar, scripts label and scripts choice
		gbc.insets = new Insets(0,0,0,0);
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, toolbar, 0, 0, 1, 1);
		
		gbc.insets = new Insets(0,0,0,0);
		// Leaves a 4 pixel gap between the right-aligned label and the Choice after it.
		gbc.insets.right = 4;
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.OtherScripts),
						Label.RIGHT), 1, 0, 1, 1);
		gbc.insets = new Insets(0,0,0,0);
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, otherScripts, 2, 0, 1, 1); 
		
		textArea = new TextArea("");
		textArea.setFont(IBMRuntime.getClosestFont(IBMRuntime.MonospacedFont, Font.PLAIN, 12));
		statusBar = new IBMStatusBar();

		setLayout(new BorderLayout(4, 0));
		add("North", p);
		add("Center", textArea);
		add("South", statusBar);

		// windowClosing writes the bounds back to scriptEditorShape, so the editor reopens at its
		// last size and place.
		setSize(IBMPreferences.scriptEditorShape.width,
								IBMPreferences.scriptEditorShape.height);
		setLocation(IBMPreferences.scriptEditorShape.x,
								IBMPreferences.scriptEditorShape.y);

		setResizable(true);
		addWindowListener(this);
	}
	
	/**
	 * Adds default text only for keys that are absent, so a special script the user already edited
	 * is never overwritten. An app panel must be open, because app is dereferenced without a
	 * check.
	 */
	private void createSpecialScripts(){
		IBMAppPanel app = IBMGlobals.composer.currentlyOpenAppPanel();
		
		if(!app.scripts.containsKey(declarationsKey)){
			app.scripts.put(declarationsKey, defaultDeclarations);
		}
		if(!app.scripts.containsKey(importsKey)){
			app.scripts.put(importsKey, defaultImports);
		}		
		if(!app.scripts.containsKey(implementsKey)){
			app.scripts.put(implementsKey, defaultImplements);
		}

	}
	
	/**
	 * Matches by exact string equality against the three keys; a null name throws a
	 * NullPointerException.
	 */
	static boolean isSpecialScript(String nameOfScript){
		if(nameOfScript.equals(importsKey) ||
		   nameOfScript.equals(declarationsKey) ||
		   nameOfScript.equals(implementsKey)){
			return true;
		}
		return false;
	}
		
	/**
	 * True only when an implements script is stored and differs from the default text. A missing
	 * entry and the untouched default both count as no user content.
	 */
	static boolean hasUserImplements(){
		String temp = getUserImplements();
		if (temp != null && !defaultImplements.equals( temp ) )
			return true;
		return false;
	}
	/**
	 * Returns the stored implements text, or null when there is none; it assumes an app panel is
	 * open.
	 */
	static String getUserImplements(){
		String temp;

		IBMAppPanel app = IBMGlobals.composer.currentlyOpenAppPanel();
		temp = (String) app.scripts.get(implementsKey);
		return temp;
	}

	/**
	 * Same test as hasUserImplements, applied to the imports script and its default.
	 */
	static boolean hasUserImports(){
		String temp = getUserImports();
		if ( temp != null && !defaultImports.equals( temp ) )
			return true;
		return false;
	}
	static String getUserImports(){
		String temp;

		IBMAppPanel app = IBMGlobals.composer.currentlyOpenAppPanel();
		temp = (String) app.scripts.get(importsKey);
		return temp;
	}
	

	/**
	 * Same test as hasUserImplements, applied to the declarations script and its default.
	 */
	static boolean hasUserDeclarations(){
		String temp = getUserDeclarations();
		if(temp != null && !defaultDeclarations.equals(temp) )
			return true;
		return false;
	}
	static String getUserDeclarations(){
		String temp;

		IBMAppPanel app = IBMGlobals.composer.currentlyOpenAppPanel();
		temp = (String) app.scripts.get(declarationsKey);
		return temp;
	}

	// window listener methods
	public void windowClosing(WindowEvent evt) {
		// Acts only while visible, so a close event on an already hidden editor neither prompts
		// nor saves again. The bounds are captured before hiding, and the window menu is refreshed
		// afterwards so that it reflects the hidden state.
		if (this == evt.getSource() && isVisible() == true) {
			IBMPreferences.scriptEditorShape = getBounds();
			saveCurrentScript(true);
			setVisible(false);
			IBMGlobals.composer.menuBar.updateWindowMenu();
		}
	}

	public void windowOpened(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowClosed(WindowEvent evt) {
		super.windowClosed(evt);
	}

	public void windowActivated(WindowEvent evt) {
	}

	public void windowDeactivated(WindowEvent evt) {
		super.windowDeactivated(evt);
	}
	
	/**
	 * Saving with a prompt has to come before displayScriptNamed, which replaces the text and
	 * resets currentMethod. The list is then refilled with the choice selected, because the save
	 * may have added a name and rebuilt it.
	 */
	public void itemStateChanged(ItemEvent evt) {
		if (evt.getSource() == otherScripts && evt.getStateChange() ==
													 ItemEvent.SELECTED &&
			otherScripts.getSelectedItem() != null) {
			String choice = otherScripts.getSelectedItem();
			saveCurrentScript(true);
			displayScriptNamed(choice);
			showAllScriptNames(otherScripts, choice);
		}
	}

	/**
	 * A null name clears the text and leaves currentMethod null, which marks an unsaved new
	 * script. For any non-null name, every branch sets currentMethod to that same name, and a name
	 * that is not stored loads as empty text.
	 */
	private void displayScriptNamed(String name) {
		String text = null;
		
		currentMethod = null;  
		
		if(name != null){
			if (IBMGlobals.composer.currentlyOpenAppPanel().scripts.containsKey(name )) {
				text = (String)IBMGlobals.composer.currentlyOpenAppPanel().scripts.get(name);
			}
			
			if(name.equals(importsKey)){
				currentMethod = importsKey;
			}else if (name.equals(declarationsKey)){
				currentMethod = declarationsKey;
			}else if (name.equals(implementsKey)){
				currentMethod = implementsKey;
			}else{
				currentMethod = name;
			}
		}
		if (text != null) {
			textArea.setText(text);
		} else {
			textArea.setText("");
		}	

	}

	/**
	 * Loads the named script and selects it without saving the current text first.
	 */
	private void listSelect(String text) {
		displayScriptNamed(text);
		showAllScriptNames(otherScripts, text);
	}

	/**
	 * Takes the last whitespace-separated token before the first "(". For "public void foo (int
	 * x)" the text before "(" is "public void foo ", so the result is "foo". Text with no "(", or
	 * with nothing but whitespace before it, gives "".
	 */
	String parseMethodName() {
		int ix = -1;
		String s = textArea.getText();
		String rval = "";
		if ((ix = s.indexOf("(")) > -1) {
			String buf = s.substring(0, ix); // remove everything after "("
			// only need last token
			StringTokenizer st = new StringTokenizer(buf);

			while (st.hasMoreTokens())
				rval = st.nextToken();
		}
		return rval;
	}

	/**
	 * Lays the toolbar out again after each resize so its buttons fit the new size.
	 */
	public void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, y, w, h);
		toolbar.doLayout();
	}

	// return the handled method name
	private String saveCurrentScript(boolean showPrompt) {
		// The key is currentMethod when that is a special script, and otherwise the name parsed
		// from the text. With no usable name, it only offers to delete, and only when the text is
		// empty. Otherwise it saves when the text differs from what is stored, either after a
		// Yes/No prompt or directly when showPrompt is false. The key is returned, and it is ""
		// when no name could be parsed.
		boolean changedScript = true;
		Object[] args = new Object[1];
		String handledMethodNamed = null;

		if(currentMethod != null && currentMethod.equals(declarationsKey))
			handledMethodNamed = declarationsKey;
		else if(currentMethod != null && currentMethod.equals(importsKey))
			handledMethodNamed = importsKey;
		else if(currentMethod != null && currentMethod.equals(implementsKey))
			handledMethodNamed = implementsKey;		
		else
			handledMethodNamed = parseMethodName();

		// parseMethodName returns "" rather than null. The separator has to be rejected too, so
		// that it never becomes a script key.
		if (handledMethodNamed == null || handledMethodNamed.equals("") ||handledMethodNamed.equals(IBMGlobals.DropDownListSeparator)) {
			// 0 length text in name box
			if (textArea.getText().equals("")) {
				if (currentMethod != null && IBMGlobals.composer.currentlyOpenAppPanel().
						scripts.containsKey(currentMethod)) {
					// confirm the deletion of the old method
					args[0] = currentMethod;
					IBMDialog dlg = IBMMessageBox.CreateMessageBox((Frame)getParent(),
							true, IBMMessageBox.DeleteScriptMsg, IBMMessageBox.BUTTONS_YESNO,
							IBMMessageBox.ICON_WARNING, args);
					if (dlg.getReturnValue() == IBMGlobals.DLG_YES) {
						deleteAfterMessage();
					}
					dlg = null;
				}
			}
			return handledMethodNamed; // null, empty or the separator
		}

		changedScript = true;

		// When the text matches the stored copy, no prompt is shown and the composer is not marked
		// changed.
		if (IBMGlobals.composer.currentlyOpenAppPanel().scripts.containsKey( handledMethodNamed ) ) {
			//method with that name already exists
			if (((String) IBMGlobals.composer.currentlyOpenAppPanel().
						scripts.get(handledMethodNamed)).equals(textArea.getText())) {
				changedScript = false;
			}
		}
		if (changedScript) {
			// Adopting the parsed name means that renaming the method in the text saves under the
			// new key. For example, when currentMethod is "foo" and the text now reads "void
			// bar()", the script is stored as "bar" while "foo" stays in the table.
			currentMethod = handledMethodNamed;
			if (showPrompt) {
				args[0] = currentMethod;
				IBMDialog dlg = IBMMessageBox.CreateMessageBox((Frame) getParent(), true,
						IBMMessageBox.SaveScriptMsg, IBMMessageBox.BUTTONS_YESNO, IBMMessageBox.ICON_WARNING, args);
				if (dlg.getReturnValue() == IBMGlobals.DLG_YES) {
					saveAfterMessage();
				}
				dlg = null;
			} else {
				saveAfterMessage();
			}
		}		
		return handledMethodNamed;
	}

	/**
	 * Stores the full text under currentMethod, marks the app changed, and refills the Choice with
	 * no selection request.
	 */
	private void saveAfterMessage() {
		if (currentMethod != null) {
			IBMGlobals.composer.currentlyOpenAppPanel().scripts.put(currentMethod, textArea.getText());
			IBMGlobals.composer.setChanged(true);
			showAllScriptNames(otherScripts, null);
		}
	}

	/**
	 * Removes the script, then walks every part of the open panel and drops each connection whose
	 * action refers to that script. The connections page is refreshed only if at least one
	 * connection was removed, and the list is then reset to the separator. currentMethod keeps its
	 * value.
	 */
	private void deleteAfterMessage() {
		boolean updateConnectionPage = false;
		if (currentMethod != null) {
			IBMGlobals.composer.currentlyOpenAppPanel().scripts.
												   remove(currentMethod);

			//		remove connection for this method if it exists
			Object part = null;
			Vector conns = null;
			IBMVector vPart = IBMUtil.allParts(IBMGlobals.composer.currentlyOpenAppPanel());
			if (vPart != null) {
				for (int i = 0; i < vPart.size(); i++) {
					part = vPart.uelementAt(i);
					if (part != null) {
						conns = (Vector) IBMUtil.getPartProperty(part,
															 IBMGlobals.ConnectionsPropertyName);
						if (conns != null) {
							int connsSize=conns.size();
							// Walking backwards means removeElementAt only shifts entries that
							// have already been checked. For example, with 3 connections where
							// index 1 matches, index 2 is checked before index 1 is removed.
							for (int j = connsSize-1; j>=0; j--){
								if (IBMConnectionsPage.connectionReferencesAction(
												   (IBMConnection)conns.elementAt(j), currentMethod)){
									conns.removeElementAt(j);
									updateConnectionPage = true;
								}	
							}
						}
					}
				}
			}

			IBMGlobals.composer.setChanged(true);
			if (updateConnectionPage) {
				IBMComposer.detailsWindow.connectionsPage.updateAfterDelete();
			}
			showAllScriptNames(otherScripts, IBMGlobals.DropDownListSeparator);
		}
	}

	/**
	 * On show with an app open, the special scripts are ensured if the Choice is still empty, and
	 * the list is rebuilt while keeping the previous selection, or the separator when there was
	 * none. With no app open, it clears and disables the editor instead. Hiding skips all of this.
	 */
	public void setVisible(boolean bool) {
		if (bool == true) {
			if (IBMGlobals.composer.currentlyOpenAppPanel() != null) {
				// create the special scripts if the choice is still empty
				if (otherScripts.getItemCount() == 0) {
					createSpecialScripts();
				}
				if ("".equals(otherScripts.getSelectedItem()) ||
					otherScripts.getSelectedItem() == null) {
					showAllScriptNames(otherScripts, IBMGlobals.DropDownListSeparator);
				} else {
					showAllScriptNames(otherScripts, otherScripts.getSelectedItem());
				}
			} else {
				partsDeleted(null);
			}
		}
		super.setVisible(bool);
	}

	/**
	 * Returns the ordinary script names in Hashtable enumeration order, so callers that need order
	 * sort the result; the special keys are skipped.
	 */
	public static Vector getScriptNames(IBMAppPanel app) {
		Vector scriptKeys = new Vector();
		for (Enumeration k = app.scripts.keys(); k.hasMoreElements();) {
			String keyName = (String)k.nextElement();
			if(IBMScriptEditor.isSpecialScript(keyName)) continue;
			scriptKeys.addElement(keyName);
		}
		return scriptKeys;
	}

	// called by app composer
	void partsAdded(IBMVector parts) {
		// Only a null list, meaning a whole app was opened, created or pasted, takes effect here.
		// It enables the controls, seeds the special scripts and shows the separator; non-null
		// part lists are ignored.
		if (parts == null) { // opened/created/pasted  app file
			otherScripts.setEnabled(true);
			setToolbarEnabled(true);
			createSpecialScripts();
			showAllScriptNames(otherScripts, null);
			otherScripts.select(IBMGlobals.DropDownListSeparator);
		}
	}

	/**
	 * Resets everything to the empty state, with text, list and current script cleared and the
	 * Choice and toolbar disabled, when no app panel remains or when called with null.
	 */
	void partsDeleted(IBMVector parts) {
		if ((parts == null) || (IBMGlobals.composer.currentlyOpenAppPanel() == null)) { // new app or
			// pasted empty panel
			textArea.setText("");

			otherScripts.select(IBMGlobals.DropDownListSeparator);
			if (otherScripts != null) {
				otherScripts.removeAll();
			}
			currentMethod = null;
			otherScripts.setEnabled(false);
			setToolbarEnabled(false);
		}
	}

	/*
	 * Return a sorted Vector of the available scripts followed by the separator and the special
	 * scripts, and fill the beans Choice with it. The optional parameter selectItem is the
	 * string to select in the beans Choice.
	 */
	private Vector showAllScriptNames(Choice beans, String selectItem) {
		// Example: stored names zeta and alpha give alpha, zeta, the separator, then the imports,
		// implements and declarations keys. The Choice is cleared and refilled only when its count
		// or some item differs, and an item is selected by its index. When selectItem is null or
		// not found, the current selection is left alone. It returns null when no app is open.
		if (IBMGlobals.composer.currentlyOpenAppPanel() == null) {
			return null;
		}
	
		Vector scriptKeys = getScriptNames(IBMGlobals.composer.currentlyOpenAppPanel());
		
		scriptKeys = IBMBeanSupport.sort(scriptKeys, false);
		scriptKeys.addElement(IBMGlobals.DropDownListSeparator);
		scriptKeys.addElement(importsKey);
		scriptKeys.addElement(implementsKey);
		scriptKeys.addElement(declarationsKey);
		
		if (beans != null) {
			boolean regenerateBeans = false;
			String key;
			int selectedItem = -1;

			// Test to see if the keys need to be added to the beans Choice.
			if (beans != null && beans.getItemCount() != scriptKeys.size()) {
				regenerateBeans = true;
			}

			for (int i = 0; i < scriptKeys.size(); i++) {
				// The regenerateBeans == false test runs before getItem, so once a count mismatch
				// is found getItem is never called past the end of a shorter Choice.
				if (beans != null && regenerateBeans == false && !beans.getItem(i).equals((String)scriptKeys.elementAt(i))) {
						regenerateBeans = true;
				}
				if (selectItem != null && selectItem.equals((String)scriptKeys.elementAt(i))) {
				  		selectedItem = i;
				}
			}


			if (regenerateBeans == true) {
				beans.removeAll();
				for (int i = 0; i < scriptKeys.size(); i++) {
					key = (String)scriptKeys.elementAt(i);
					beans.addItem(key);
				}
			}
			if (selectedItem > -1) {
				beans.select(selectedItem);
			}
			
			// enable only if the choice offers more than one item
			beans.setEnabled(beans.getItemCount() > 1);
		}		
		return scriptKeys;
	}

	/**
	 * Deletes without a prompt, and only when the current script is stored; for an unsaved new
	 * script nothing is removed.
	 */
	void toolbarDeleteMethod() {
		// check if new method or if existing scripts needs to be deleted
		if (currentMethod != null && IBMGlobals.composer.currentlyOpenAppPanel().
									   scripts.containsKey(currentMethod)) {
			deleteAfterMessage();
		}
	}

	/**
	 * Offers to save the current text before the template replaces it.
	 */
	void toolbarNewMethod() {
		saveCurrentScript(true);
		finishToolbarNew();
	}

	/**
	 * Builds the text as return type, space, default name, space, then the method template, and
	 * selects the name so that typing replaces it. currentMethod is left null so that the next
	 * save takes its key from the name parsed out of the text.
	 */
	void finishToolbarNew() {
		String methodName = IBMBeanSupport.getString(IBMStrings.DefaultNewMethodName);
		String buf = IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaMethodReturn) +
				" " + methodName + " " + IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaMethodTemplate);
		// Clear the name box as a new script is being composed.
		displayScriptNamed(null);
		showAllScriptNames(otherScripts, null);

		textArea.setText(buf);
		int methodNameStart = buf.indexOf(methodName);
		textArea.select(methodNameStart, methodNameStart + methodName.length());
		textArea.requestFocus();

		// Reset the beans Choice to show the separator.
		otherScripts.select(IBMGlobals.DropDownListSeparator);
		currentMethod = null;
	}

	/**
	 * The selected text must be the mangled name of a part; otherwise it returns with no message.
	 * Each method descriptor becomes a label mapped to "name(p1, p2)". On OK, ".signature;" is
	 * pasted after the selection, so the selected part becomes the receiver. When the part has no
	 * methods, an error is shown in the status bar.
	 */
	void toolbarPasteAction() {
		Vector tempNames = new Vector();
		String actionName = "";
		signatures = new Hashtable();
		String partName = getSelectedPartName();
		if (partName == null || partName.length() == 0) {
			return;
		}
		Object part = IBMUtil.findPartWithMangledName(IBMGlobals.composer.currentlyOpenAppPanel(), partName.trim());
		if (part == null) {
			return;
		}
		
		BeanInfo partInfo = IBMIntrospector.getBeanInfo(part, null);

		MethodDescriptor methodDescriptors[] = partInfo.getMethodDescriptors();

		String name = null;

		if (methodDescriptors != null) {
			for (int i = 0; i < methodDescriptors.length; i++) {
				name = methodDescriptors[i].getName();
				name += "(";
				String displayName = methodDescriptors[i].getDisplayName();
				boolean firstPass = true;
				String[] paramDisplayNames = IBMUtil.getParameterDisplayNamesFromParameterDescriptors(methodDescriptors[i].getParameterDescriptors());
				// Joins the parameter display names with ", ", so a method with none yields
				// "name()".
				for (int j = 0; j < paramDisplayNames.length; j++) {
					if (firstPass == true) {
						firstPass = false;
					} else {
						name += ", ";
					}
					name += paramDisplayNames[j];
				}
				name += ")";
				
				// put the signature in the hashtable on the field variable
				signatures.put(displayName, name);
				// put the displayName in the vector for display
				tempNames.addElement(displayName);

			}
		} 

		if (tempNames.size() > 0) {
			tempNames = IBMBeanSupport.sort(tempNames, false);
			actionListDialog = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(),
							IBMBeanSupport.getString(IBMStrings.ActionHelperTitle),
							IBMBeanSupport.getString(IBMStrings.ActionHelper),
							tempNames, null, null, null, null, null, null, null);

			switch (actionListDialog.getReturnValue()) {
				case IBMGlobals.DLG_OK:
					actionName = "." + (String) signatures.get(actionListDialog.getListSelectedItem()) + ";";
					// Example: ".setText(String);" gives selectBegin 9 and selectEnd 15, so
					// "String" is selected; for "()" the two are equal and nothing is selected.
					int selectBegin = actionName.indexOf("(") + 1;
					int selectEnd = actionName.indexOf(")");
					int pasteIndex = pasteNewText(actionName, false);
					// if signature had no arguments so selectBegin and selectEnd are the same there is
					// no need to select anything within the parens
					if (selectBegin != selectEnd)
						textArea.select(pasteIndex + selectBegin, pasteIndex + selectEnd);
					textArea.requestFocus();
					actionListDialog = null;
  		  			break;
				case IBMGlobals.DLG_CANCEL:
					actionListDialog = null;
					break;
			}
		} else {
			updateStatusBar(IBMBeanSupport.getString(IBMStrings.PasteActionError));
		}
	}


	/**
	 * Lists every part name and, on OK, pastes the chosen name in its variable form after the
	 * selection and selects it. An empty list shows no dialog, and an empty mangled name pastes
	 * nothing.
	 */
	void toolbarPastePart() {
		String actionName = "";
		Vector partNameList = IBMUtil.allPartsNameList();
		if (partNameList.size() > 0) {
			partsListDialog =
					IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(),
							IBMBeanSupport.getString(IBMStrings.PartHelperTitle),
							IBMBeanSupport.getString(IBMStrings.PartHelper),
							partNameList, null, null, null, null, null, null, null);

			switch (partsListDialog.getReturnValue()) {
				case IBMGlobals.DLG_OK:
					actionName = IBMUtil.manglePartNameIntoVariable(partsListDialog.getListSelectedItem());
					if (!actionName.equals("")) {
						int pasteIndex = pasteNewText(actionName, true);
						textArea.select(pasteIndex, pasteIndex + actionName.length());
						textArea.requestFocus();
					}
					partsListDialog = null;
					break;
				case IBMGlobals.DLG_CANCEL:
					partsListDialog = null;
					break;
			}
		}
	}

	/**
	 * Every property that is neither extended nor hidden gets a getter entry "getX()" and a setter
	 * entry "setX(type)", where type is Class.getName(), such as java.lang.String or int. Getters
	 * and setters are sorted separately, with all getters listed before setters. The pasted text
	 * is selected from just after the first "(" to the first ")". An empty list shows no dialog
	 * and no message.
	 */
	void toolbarPasteProperty() {
		Vector tempNames = new Vector();
		Vector getters = new Vector();
		Vector setters = new Vector();
		String propertyName = "";

		String partName;
		partName = getSelectedPartName();

		if (partName == null || partName.length() == 0) {
			return;
		}
		signatures = new Hashtable();

		String name = null;

		Object part = IBMUtil.findPartWithMangledName(IBMGlobals.composer.currentlyOpenAppPanel(), partName.trim());
		if (part == null) {
			updateStatusBar(IBMBeanSupport.getString(IBMStrings.PastePropertyError));
			return;
		}

		BeanInfo partInfo = IBMIntrospector.getBeanInfo(part, null);

		PropertyDescriptor propertyDescriptors[] =
				partInfo.getPropertyDescriptors();

		if (propertyDescriptors != null) {
			Object[] args = new Object[1];
			for (int i = 0; i < propertyDescriptors.length; i++) {
				// if this is an extended property we need to give special getter and setter names in this class/scope
				if (!IBMUtil.getBooleanFeatureAttribute(propertyDescriptors[i],
									IBMGlobals.ExtendedProperty) &&
 										propertyDescriptors[i].isHidden() == false) {
 					// Entries exist only for accessors the descriptor provides, so a read-only
 					// property gets no setter line.
 					if (propertyDescriptors[i].getReadMethod() != null) {
						name = propertyDescriptors[i].getReadMethod().getName() + "(" + ")";
						args[0] = (String) propertyDescriptors[i].getDisplayName();
						String displayName = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.GetterPrefix), args);
						// put the signature in the hashtable on the field variable
						signatures.put(displayName, name);
						// put the displayName in the vector for display
						getters.addElement(displayName);
					}
					if (propertyDescriptors[i].getWriteMethod() != null) {
						args[0] = (String) propertyDescriptors[i].getDisplayName();
						String displayName = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix), args);
						name = propertyDescriptors[i].getWriteMethod().getName() + "(";
						name += propertyDescriptors[i].getPropertyType().getName() + ")";
						// put the signature in the hashtable on the field variable
						signatures.put(displayName, name);
						// put the displayName in the vector for display
						setters.addElement(displayName);
					}
				}
				// special case for 'positionConstraints' property
				// cannot be written by normal RT means
				else if (propertyDescriptors[i].getName()
							.equals(IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnSizePositionProp) )) {
					args[0] = (String) propertyDescriptors[i].getDisplayName();
					String displayName = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.GetterPrefix), args);
					name = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRuntime)+ "." 
								+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnGetConstraints) 
								+ "(" + partName + ")";
					signatures.put(displayName, name);
					getters.addElement(displayName);

					//		Add the IBMConnRuntime setPositionConstraints
					args[0] = (String) propertyDescriptors[i].getDisplayName();
					displayName = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.SetterPrefix), args);
					name = IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnRuntime) + "." 
									+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnSetConstraints)
									+ "(" + partName + "," + IBMBeanSupport.NewObject
										+ IBMPositionConstraints.class.getName()
										+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaXYWH) + ")";
					signatures.put(displayName, name);
					setters.addElement(displayName);
				}
			}
		}

		getters = IBMBeanSupport.sort(getters, false);
		setters = IBMBeanSupport.sort(setters, false);

		for (int i = 0; i < getters.size(); i++)
			tempNames.addElement(getters.elementAt(i));
		for (int i = 0; i < setters.size(); i++)
			tempNames.addElement(setters.elementAt(i));

		if (tempNames.size() > 0) {
			propertyListDialog = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(),
							IBMBeanSupport.getString(IBMStrings.PropertyHelperTitle),
							IBMBeanSupport.getString(IBMStrings.PropertyHelper),
							tempNames, null, null, null, null, null, null, null);

			switch (propertyListDialog.getReturnValue()) {
				case IBMGlobals.DLG_OK:
					propertyName = "." + (String) signatures.get(propertyListDialog.getListSelectedItem()) + ";";
					int selectBegin = propertyName.indexOf("(") + 1;
					int selectEnd = propertyName.indexOf(")");
					int pasteIndex = pasteNewText(propertyName, false);
					// check to make sure there is something to select between the parens in the case the
					// signature has no arguments and the selectBegin - selectEnd values would be the same
					// if they are not the same then select something otherwise do not select
					if (selectBegin != selectEnd)
						textArea.select(pasteIndex + selectBegin, pasteIndex + selectEnd);
					textArea.requestFocus();
					propertyListDialog = null;
  		  			break;
				case IBMGlobals.DLG_CANCEL:
					propertyListDialog = null;
					return;
			}
		}
	}

	/**
	 * The statement table and its sorted keys are built on the first use and reused afterwards. On
	 * OK, the template is pasted after the selection and its first Expression placeholder is
	 * selected, or else its first Statement placeholder. When neither is found, both bounds stay
	 * -1 and nothing is selected.
	 */
	void toolbarPasteJava() {
		String javaStatement = "";

		if (statements == null) {
			statements = new Hashtable();
			statements.put(IBMBeanSupport.getString(IBMStrings.CommentLine),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaCommentTemplate));
			statements.put( IBMBeanSupport.getString( IBMStrings.DoWhile ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaDoTemplate ) );
			statements.put( IBMBeanSupport.getString( IBMStrings.For ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaForTemplate ) );
			statements.put( IBMBeanSupport.getString( IBMStrings.IfElse ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaIfTemplate ) );
			statements.put( IBMBeanSupport.getString( IBMStrings.Return ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaReturnTemplate ) );
			statements.put( IBMBeanSupport.getString( IBMStrings.TryCatch ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaTryTemplate ) );
			statements.put( IBMBeanSupport.getString( IBMStrings.While ),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaWhileTemplate ) );
					statements.put(IBMBeanSupport.getString(IBMStrings.GetParameter),
					IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaGetParameter ) );

			Enumeration e = statements.keys();
			statementKeys = new Vector();
			while (e.hasMoreElements())
				statementKeys.addElement(e.nextElement());

			statementKeys = IBMBeanSupport.sort(statementKeys, false);
		}

		javaDialog = IBMRequesterDialog.CreateRequesterDialog((Frame)getParent(),
				IBMBeanSupport.getString(IBMStrings.JavaHelperTitle),
				IBMBeanSupport.getString(IBMStrings.JavaHelper),
				statementKeys, null, null, null, null, null, null, null);

		switch (javaDialog.getReturnValue()) {
			case IBMGlobals.DLG_OK:
				String expressionString = IBMBeanSupport.getString( IBMStrings.Expression );
				String statementString = IBMBeanSupport.getString( IBMStrings.Statement );
				javaStatement = (String) statements.get( javaDialog.getListSelectedItem() ) ;
				int selectBegin = javaStatement.indexOf( expressionString );
				int selectEnd = -1;
				if( selectBegin != -1 )
					selectEnd = selectBegin + expressionString.length();
				else {
					selectBegin = javaStatement.indexOf( statementString );
					if( selectBegin != -1 )
						selectEnd = selectBegin + statementString.length();
					}

					int pasteIndex = pasteNewText( javaStatement, true);
				// select the expression or statement placeholder if one was found
				if (selectBegin != selectEnd)
					textArea.select(pasteIndex + selectBegin, pasteIndex + selectEnd);
				textArea.requestFocus();
				javaDialog = null;
  		  		break;
			case IBMGlobals.DLG_CANCEL:
				javaDialog = null;
				return;

		}
	}

	/*
	 * paste the string at the end of the selection and return the position where it was
	 * inserted (the text area counts a line end as one character, as getText does)
	 */
	private int pasteNewText(String text, boolean changeVarName) {
		// Inserting at the selection end leaves the selected text in front of the pasted text,
		// which is how a selected part name becomes the receiver of ".method(...);".
		int selectEndPos = textArea.getSelectionEnd();

		textArea.insert(text, selectEndPos );
		return selectEndPos;
	}

	/**
	 * Saves without a prompt, then refills the Choice with the saved name selected so that a newly
	 * added script shows as current.
	 */
	void toolbarSaveMethod() {
		String methodName = saveCurrentScript(false);
		if (methodName == null) {
			methodName = otherScripts.getSelectedItem();
		}
		showAllScriptNames(otherScripts, methodName);
	}	

	/**
	 * Shows the message as given, without the button-specific hints that the two-argument overload
	 * adds.
	 */
	void updateStatusBar(String message) {
		statusBar.setMessage(message);
	}

	/**
	 * Cuts the selection out of getText using the selection offsets; an empty selection yields "".
	 */
	String getSelectedText() {
		String script = textArea.getText();
		int selectionStart = textArea.getSelectionStart();
		int selectionEnd = textArea.getSelectionEnd();
		return script.substring(selectionStart, selectionEnd);
	}

	// decide whether the selected text is a mangled part name
	String getSelectedPartName() {
		// Returns the trimmed selection when it names a part in the open panel, and null for an
		// empty selection or an unknown name.
		String s = getSelectedText();
		if (s == null || s.length() == 0)
			return null;
		s = s.trim();
		Object oPart = IBMUtil.findPartWithMangledName(IBMGlobals.composer.currentlyOpenAppPanel(), s);
		if (oPart == null) {
			return null;
		}
		return s;
	}

	// action listener methods
	public void actionPerformed(ActionEvent evt) {
		// Delete empties the text area before calling toolbarDeleteMethod, so even an unsaved new
		// script is discarded. IDs with no case, such as the gap image, do nothing.
		switch (toolbar.getIDFromComponent((Component) evt.getSource())) {
			case NEW_METHOD_TOOLBAR_BUTTON:
				toolbarNewMethod();
				break;
			case SAVE_METHOD_TOOLBAR_BUTTON:
				toolbarSaveMethod();
				break;
			case DELETE_TOOLBAR_BUTTON:
				textArea.setText("");
				toolbarDeleteMethod();
				break;
			case PASTE_PART_TOOLBAR_BUTTON:
				toolbarPastePart();
				break;
			case PASTE_PROPERTY_TOOLBAR_BUTTON:
				toolbarPasteProperty();
				break;
			case PASTE_ACTION_TOOLBAR_BUTTON:
				toolbarPasteAction();
				break;
			case PASTE_JAVA_TOOLBAR_BUTTON:
				toolbarPasteJava();
				break;
		}
	}

	// status listener methods
	public void updateStatusBar(String message, int buttonIndex) {
		// A null message becomes a single space so that setMessage always receives a string. For
		// the paste action and paste property buttons, the message is replaced by a hint that
		// depends on whether the selection currently names a part.
		String msg = message;
		if (msg == null) {
			msg = " ";
		}
		if (statusBar != null) {
			if (buttonIndex == PASTE_ACTION_TOOLBAR_BUTTON) {
				if (getSelectedPartName() != null) {
					msg = IBMBeanSupport.getString(IBMStrings.PasteActionStatus);
				} else {
					msg = IBMBeanSupport.getString(IBMStrings.PasteHelperError);
				}
			} else if (buttonIndex == PASTE_PROPERTY_TOOLBAR_BUTTON) {
				if (getSelectedPartName() != null) {
					msg = IBMBeanSupport.getString(IBMStrings.PastePropertyStatus);
				} else {
					msg = IBMBeanSupport.getString(IBMStrings.PasteHelperError);
				}
			}
			statusBar.setMessage(msg);
		}
	}

	/**
	 * Each button is added with its ID, label and status text, then looked up by ID so the editor
	 * can be registered as its action listener. The buttons are added in this order: new, save,
	 * delete, a gap image, part, property, action, Java.
	 */
	private IBMToolbar createToolbar() {
		IBMToolbar toolbar = new IBMToolbar(this);

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.newr ), 
		IBMUtil.getImage( IBMGlobals.newo ), 
		null, null, false, 2, null), NEW_METHOD_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.NewMethodChoice),
		IBMBeanSupport.getString(IBMStrings.NewMethodStatus));
		((IBMRollover) toolbar.getComponentFromID(NEW_METHOD_TOOLBAR_BUTTON)).addActionListener(this);

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.saver ), 
		IBMUtil.getImage( IBMGlobals.saveo ),
		null, null, false, 2, null), SAVE_METHOD_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.SaveMethodChoice), 
		IBMBeanSupport.getString(IBMStrings.SaveMethodStatus));
		((IBMRollover) toolbar.getComponentFromID(SAVE_METHOD_TOOLBAR_BUTTON)).addActionListener(this);
		

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.delconr ), 
		IBMUtil.getImage( IBMGlobals.delcono ), 
		null,  
		IBMUtil.getImage( IBMGlobals.delcond ), 
		false, 2, null), DELETE_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.Delete), 
		IBMBeanSupport.getString(IBMStrings.DeleteMethodStatus));
		((IBMRollover) toolbar.getComponentFromID(DELETE_TOOLBAR_BUTTON)).addActionListener(this);

		toolbar.add(new IBMImage(IBMUtil.getImage(IBMGlobals.gap)));

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.pstpartr ), 
		IBMUtil.getImage( IBMGlobals.pstparto ), null, null,
		false, 2, null), PASTE_PART_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.PastePartChoice), 
		IBMBeanSupport.getString(IBMStrings.PastePartStatus));
		((IBMRollover) toolbar.getComponentFromID(PASTE_PART_TOOLBAR_BUTTON)).addActionListener(this);

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.pstpropr ), 
		IBMUtil.getImage( IBMGlobals.pstpropo ), null, null, false, 2, null), 
		PASTE_PROPERTY_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.PastePropertyChoice), 
		IBMBeanSupport.getString(IBMStrings.PastePropertyStatus));
		((IBMRollover) toolbar.getComponentFromID(PASTE_PROPERTY_TOOLBAR_BUTTON)).addActionListener(this);

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.pstactr ), 
		IBMUtil.getImage( IBMGlobals.pstacto ), null, null, false, 2, null), 
		PASTE_ACTION_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.PasteActionChoice), 
		IBMBeanSupport.getString(IBMStrings.PasteActionStatus));
		((IBMRollover) toolbar.getComponentFromID(PASTE_ACTION_TOOLBAR_BUTTON)).addActionListener(this);

		toolbar.add(new IBMRollover(
		IBMUtil.getImage( IBMGlobals.pstjavar ), 
		IBMUtil.getImage( IBMGlobals.pstjavao ), null, null, false, 2, null), 
		PASTE_JAVA_TOOLBAR_BUTTON, 
		IBMBeanSupport.getString(IBMStrings.PasteJavaChoice), 
		IBMBeanSupport.getString(IBMStrings.PasteJavaStatus));
		((IBMRollover) toolbar.getComponentFromID(PASTE_JAVA_TOOLBAR_BUTTON)).addActionListener(this);

		return toolbar;
	}

	/**
	 * Switches all seven buttons together; partsAdded and partsDeleted call it in step with
	 * enabling or disabling the script Choice.
	 */
	void setToolbarEnabled(boolean bool) {
		toolbar.enableComponentID(NEW_METHOD_TOOLBAR_BUTTON, bool);
		toolbar.enableComponentID(SAVE_METHOD_TOOLBAR_BUTTON, bool);
		toolbar.enableComponentID(PASTE_ACTION_TOOLBAR_BUTTON, bool);
		toolbar.enableComponentID(PASTE_PART_TOOLBAR_BUTTON, bool);
		toolbar.enableComponentID(PASTE_PROPERTY_TOOLBAR_BUTTON, bool);
		toolbar.enableComponentID( PASTE_JAVA_TOOLBAR_BUTTON, bool );
		toolbar.enableComponentID(DELETE_TOOLBAR_BUTTON, bool);
	}

	/**
	 * Clears the editor's state, destroys the toolbar, removes all children and disposes the
	 * window. It then clears IBMComposer.scriptEditor so the composer no longer holds this
	 * disposed editor.
	 */
	void destroy() {
		textArea.setText("");

		if (otherScripts != null) {
			otherScripts.removeAll();
		}
		currentMethod = null;
		if (toolbar != null) {
			toolbar.destroy();
			toolbar = null;
		}
		statusBar = null;
		removeAll();
		dispose();
		IBMComposer.scriptEditor = null;
	}

	/**
	 * Returns the fixed notice on the first pass, because iSeg starts at 0 and the iSeg <= 0 test
	 * succeeds at once.
	 */
	public static String copyright() {
		int iSeg = 0;
		while (true) {
			int iPrev = iSeg;
			if (iSeg <= 0) {
				return "Copyright 1996,1997 Example Corp.";
			}
			if (iSeg < iPrev) {
				iSeg++;
			}
		}
	}
}

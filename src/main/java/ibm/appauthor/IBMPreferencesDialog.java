/*
 * The preferences dialog, made once and shown again each time. Its notebook has an Applets page
 * (the compiler and the browser or viewer command lines, the drop guide size) and a Help page
 * (the help browser); the name given to the constructor picks the page it opens on.
 * synchToPreferences() fills the fields from IBMPreferences. OK checks that the drop guide size is
 * a number above 0, writes the fields back to IBMPreferences (redrawing the drop guides when their
 * size changed) and hides the dialog; Cancel only hides it. Both enable the windows the composer
 * disabled while the dialog was showing. The dialog is never destroyed.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IBMPreferencesDialog extends IBMDialog implements ActionListener
{
	private IBMNotebook notebook = new IBMNotebook(1);
	private TextField compilerField = new TextField(40);
	private TextField browserViewerField = new TextField(40);
	private TextField dropGuideSizeField = new TextField(5);
	private TextField helpBrowserField = new TextField(40);
	private Label statusLine = new Label();
	private IBMButton okButton;
	private IBMButton cancelButton;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMPreferencesDialog()
	{
		this(null);
	}

	/**
	 * @param pageName the page to open on, "Help" for the help browser; null for the first page
	 */
	public IBMPreferencesDialog(String pageName)
	{
		super(IBMBeanSupport.getString(IBMStrings.Preferences), false);
		setLayout(new BorderLayout());

		IBMPage applets = new IBMPage();
		GridBagLayout gbl = new GridBagLayout();
		applets.setLayout(gbl);
		addField(applets, gbl, IBMStrings.Compiler, compilerField, 0);
		addField(applets, gbl, IBMStrings.BrowserViewer, browserViewerField, 1);
		addField(applets, gbl, IBMStrings.DropGuideSize, dropGuideSizeField, 2);
		notebook.addPage(IBMBeanSupport.getString(IBMStrings.Applets), applets);

		IBMPage help = new IBMPage();
		gbl = new GridBagLayout();
		help.setLayout(gbl);
		addField(help, gbl, IBMStrings.HelpBrowser, helpBrowserField, 0);
		notebook.addPage(IBMBeanSupport.getString(IBMStrings.HelpMenu), help);
		add("Center", notebook);

		okButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK), true);
		cancelButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
		addStatusAndButtons(statusLine, okButton, cancelButton, this);

		initialize();
		if (pageName != null)
			notebook.moveToPage(pageName);
	}

	private void addField(Panel page, GridBagLayout gbl, String labelKey, TextField field, int y)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 8, 4, 8);
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1;
		IBMBeanSupport.addToGridBagLayout(page, gbl, c, new Label(IBMBeanSupport.getString(labelKey)), 0, y, 1, 1);
		c.weightx = 100;
		c.fill = (field == dropGuideSizeField) ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(page, gbl, c, field, 1, y, 1, 1);
	}

	/** Shows the current preferences. */
	void synchToPreferences()
	{
		compilerField.setText(IBMPreferences.compiler);
		browserViewerField.setText(IBMPreferences.browserViewer);
		dropGuideSizeField.setText(String.valueOf(IBMPreferences.dropGuideSize));
		helpBrowserField.setText(IBMPreferences.helpBrowser);
		statusLine.setText("");
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
			ok();
		else if (e.getSource() == cancelButton)
			cancel();
	}

	protected void ok()
	{
		int size;
		try {
			size = Integer.parseInt(dropGuideSizeField.getText().trim());
		} catch (NumberFormatException ex) {
			size = 0;
		}
		if (size <= 0) {
			notebook.moveToPage(IBMBeanSupport.getString(IBMStrings.Applets));
			statusLine.setText(IBMBeanSupport.getString(IBMStrings.NumberGreaterThanZero));
			IBMBeanSupport.highlightInvalidTextField(dropGuideSizeField, String.valueOf(IBMPreferences.dropGuideSize));
			return;
		}

		IBMPreferences.compiler = compilerField.getText();
		IBMPreferences.browserViewer = browserViewerField.getText();
		IBMPreferences.helpBrowser = helpBrowserField.getText();
		setReturnValue(IBMGlobals.DLG_OK);
		setVisible(false);
		IBMUtil.enableAllWindows();
		if (size != IBMPreferences.dropGuideSize) {
			IBMPreferences.dropGuideSize = size;
			IBMGlobals.composer.refillCurrentlyOpenAppPanelWithDropGuides();
		}
	}

	protected void cancel()
	{
		setReturnValue(IBMGlobals.DLG_CANCEL);
		setVisible(false);
		IBMUtil.enableAllWindows();
	}
}

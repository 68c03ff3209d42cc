/*
 * Lets the user decide whether an IBMAudio bean gets a sound, choose a sound file by typing or
 * browsing, and hear it through a separate preview player. Widgets are built lazily by createPage
 * whenever yes is null (on pageAboutToTurn, nextButtonClicked or backButtonClicked) and torn down
 * by destroyPage from ok or cancel. ok writes the chosen file to the bean supplied through
 * setObject only when "yes" is selected, then notifies property change listeners.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.Beans;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class IBMAudioCustomizer extends IBMPage implements Customizer,
	ActionListener, ItemListener, TextListener
{
	/**
	 * Null before createPage and after destroyPage, so several methods test it to decide whether
	 * the page is currently built.
	 */
	private Checkbox yes;
	private Checkbox no;
	private TextField filename;
	private IBMButton browse1;
	/**
	 * Plays previews only; the customized bean is not touched until ok.
	 */
	private IBMAudio preview;
	private IBMButton play;

	private PropertyChangeSupport listenerSupport;
	/**
	 * Set by setObject; ok skips updating the bean while this is null.
	 */
	private IBMAudio bean;

	public IBMAudioCustomizer()
	{
		listenerSupport = new PropertyChangeSupport(this);
	}

	public static String copyright()
	{
		return "Copyright 1996,1997 Sample Software Ltd.";
	}

	void createPage()
	{
		GridBagLayout gridbag;
		GridBagConstraints c;
		
		preview = new IBMAudio();
		
		CheckboxGroup cbg = new CheckboxGroup();
		yes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), cbg, false);
		yes.addItemListener(this);
		no = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), cbg, true);
		no.addItemListener(this);
		filename = new TextField();
		// Starts disabled because yes starts unselected; yesChosen enables it, while noChosen only
		// makes it non-editable.
		filename.setEnabled(yes.getState());
		filename.addTextListener(this);

		browse1 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
		browse1.addActionListener((ActionListener)this);
		play = new IBMButton(IBMBeanSupport.getString(IBMStrings.Preview));
		play.addActionListener((ActionListener)this);
		
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();
		c.weightx = 100;
		c.weighty = 100;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.gridheight = 1;
		// Cloned because c.insets.left is changed further down, which would otherwise alter the
		// shared wideInsets.
		c.insets = (Insets)IBMBeanSupport.wideInsets.clone();
		setLayout(gridbag);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new IBMMultiLineLabel(
			IBMBeanSupport.getString(IBMStrings.WantSound), Label.LEFT), 0, 0, 4, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, yes, 1, 1, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, no, 2, 1, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new IBMMultiLineLabel(
			IBMBeanSupport.getString(IBMStrings.WhichSound), Label.LEFT), 0, 2, 4, 1);
		c.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, filename, 1, 3, 2, 1);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, browse1, 3, 3, 1, 1);
		c.insets = (Insets)IBMBeanSupport.wideInsets.clone();
		c.insets.left = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, play, 4, 3, 1, 1);
		c.insets = (Insets)IBMBeanSupport.wideInsets.clone();
		// Empty rows 4 through 12 share the extra height with the control rows (every row has
		// weighty 100), so most spare space goes below the controls and they stay near the top.
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 5, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 6, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 7, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 8, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 9, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 10, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 11, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gridbag, c, new Label(), 0, 12, 1, 1);

		doLayout();
		
		// A freshly built page always starts in the "no" state with an empty file name.
		reset();
	}
	
	void destroyPage()
	{
		// Listeners are removed and fields nulled so the next page turn rebuilds everything
		// through createPage.
		removeAll();
		
		if (yes != null)
		{
			yes.removeItemListener(this);
			yes = null;
		}
		if (no != null)
		{
			no.removeItemListener(this);
			no = null;
		}
		if (filename != null)
			filename.removeTextListener(this);
		filename = null;
		if (browse1 != null)
		{
			browse1.removeActionListener((ActionListener)this);
			browse1 = null;
		}
		if (play != null)
		{
			play.removeActionListener((ActionListener)this);
			play = null;
		}
		preview = null;
	}
	
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == play)
		{
			// Stopping first ends any sound still playing before the preview's file is replaced.
			preview.stop();
			preview.setSound(new IBMFileName(filename.getText()));
			preview.play();
		}
		else if (event.getSource() == browse1)
		{
			preview.stop();
			// Browsing implies the user wants a sound, so the "yes" state and its enabled controls
			// are applied before the dialog opens.
			yes.setState(true);    
			yesChosen();
			FileDialog fileDialog = null;
			if (IBMGlobals.composer != null)
				fileDialog = IBMComposer.openFileDialog;
			if (fileDialog == null)
			{
				Frame parent = (Frame)getParent();
				fileDialog = new FileDialog(parent);
			}
			fileDialog.setFile("*.au");
			fileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
			// Other windows stay disabled while the file dialog is shown and are re-enabled
			// afterwards whether or not a file was picked.
			IBMUtil.disableAllWindows();
			fileDialog.show();
			// getFile returns null when the dialog is cancelled, leaving the text field and
			// remembered directory unchanged; otherwise directory "/snd/" and file "a.au" give
			// "/snd/a.au".
			if (fileDialog.getFile() != null)
			{
				filename.setText(fileDialog.getDirectory() + fileDialog.getFile());
				IBMBeanSupport.lastSavedDirectory = fileDialog.getDirectory();
			}
			IBMUtil.enableAllWindows();
		}
	}
	
	public void itemStateChanged(ItemEvent event)
	{
		if (event.getSource() == yes)
		{
			yesChosen();
		}
		else if (event.getSource() == no)
		{
			preview.stop();
			noChosen();
		}
	}
	
	public void textValueChanged(TextEvent event)
	{
		TextField source = (TextField)event.getSource();
		// Play is enabled only while the file name is non-empty.
		if (event.getSource() == filename)
			play.setEnabled(!filename.getText().equals(""));
	}
	
	private void noChosen()
	{
		yes.setState(false);
		no.setState(true);
		filename.setEditable(false);
		browse1.setEnabled(false);
		play.setEnabled(false);
	}
	
	private void yesChosen()
	{
		yes.setState(true);
		no.setState(false);
		filename.requestFocus();
		filename.setEditable(true);
		filename.setEnabled(true);
		browse1.setEnabled(true);
		play.setEnabled(!filename.getText().equals(""));
	}
	
	boolean backButtonClicked(int currentPage)
	{
		// The page may be reached by navigation before it was ever shown, so it is built here
		// first.
		if (yes == null)
			createPage();
		preview.stop();
		return true;
	}
	
	void cancel()
	{
		if (preview != null)
			preview.stop();
		destroyPage();
	}
	
	boolean nextButtonClicked(int currentPage)
	{
		if (yes == null)
			createPage();
		preview.stop();
		return true;
	}
	
	boolean ok()
	{
		boolean propertyChanged = false;
		
		if (yes != null)
		{
			preview.stop();
			// Choosing "no" leaves the bean's existing sound unchanged and returns false; firing
			// with null old and new values makes PropertyChangeSupport notify listeners
			// unconditionally.
			if (yes.getState() && bean != null)
			{
				propertyChanged = true;
				bean.setSound(new IBMFileName(filename.getText()));
				listenerSupport.firePropertyChange("", null, null);
			}
			// The page is dismantled after ok, so any later use rebuilds it.
			destroyPage();
		}
		return propertyChanged;	// True when the bean's sound was changed directly.
	}
	
	void pageAboutToTurn(int currentPage)
	{
		if (yes == null)
			createPage();
	}
	
	void pageTurned(int currentPage)
	{
		if (preview != null)
			preview.stop();
	}
	
	String preferredTabName()
	{
		return IBMBeanSupport.getString(IBMStrings.AudioTab);
	}
	
	void reset()
	{
		// Requires the widgets to exist; it is only called from createPage here.
		yes.setState(false);
		no.setState(true);
		filename.setText(new String());
		preview.stop();
		noChosen();
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listenerSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listenerSupport.removePropertyChangeListener(listener);
	}

	public void setObject(Object object)
	{
		// Beans.getInstanceOf yields the IBMAudio view of the object handed over by the
		// customizer's host.
		bean = (IBMAudio)Beans.getInstanceOf(object, IBMAudio.class);
	}
}

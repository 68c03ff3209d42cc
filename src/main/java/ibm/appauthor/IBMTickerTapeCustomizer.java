/*
 * Builds and drives a wizard-style customizer page where the user decides whether to have a ticker
 * tape and, if so, sets its text source, refresh interval, scroll speed, font and colours while
 * watching a live preview ticker. The controls are built lazily by createPage when a page hook
 * needs them and torn down by destroyPage on ok or cancel; a null yes checkbox is the sign that
 * nothing is built. Button and radio events change only the private preview ticker. ok then copies
 * the chosen settings from the controls and the preview onto the bean given to setObject, and
 * fires a property change so listeners can refresh it.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

//==============================================================================
// Class: IBMTickerTapeCustomizer
//
//       The customizer page for the ticker tape bean.
//==============================================================================
public class IBMTickerTapeCustomizer 
	extends IBMPage 
	implements Customizer, ActionListener, ItemListener
{
	// Class constants
	private static String		defaultRefreshTime = new Integer(15).toString();

	// Customized-page dialog controls
	private Checkbox						yes;
	private Checkbox						no;
	private Checkbox						url;
	private Checkbox						fixed;
	private TextField 				 	filename;
	private IBMButton		 	browse1;
	private TextField			 	refreshTime;
	private Checkbox					 	fast;
	private Checkbox					 	medium;
	private Checkbox					 	slow;
	private IBMButton				 	play;
	private IBMTickerTape		 	preview;
	private Panel								previewArea;

	// Suport for Property change listener
	private PropertyChangeSupport		listenerSupport = new PropertyChangeSupport(this);

	// Other vars
	private IBMTickerTape						bean;		// Original Bean
	/**
	 * Selects which editor processPropertyDialog seeds, shows and reads back; actionPerformed
	 * stores one of these in propDialogType just before calling it.
	 */
	private final static int 				FONT_DIALOG = 1;
	private final static int 				FOREGROUND_DIALOG = 2;
	private final static int 				BACKGROUND_DIALOG = 3;
	private int											propDialogType;
	/**
	 * The three editors are created on first use by their buttons and dropped by destroyPage, so
	 * each is rebuilt after the page is recreated.
	 */
	private IBMFontEditor						fontEditor;
	private IBMColorEditor					foregroundEditor;
	private IBMColorEditor					backgroundEditor;
	/**
	 * Holds the dialog built by the most recent processPropertyDialog call; its return value is
	 * read after show is called on it.
	 */
	private IBMDialog								propDialog;
	private IBMButton	font;
	private IBMButton	foreground;
	private IBMButton	background;


//------------------------------------------------------------------------------
// Copyright()
//
//      Returns the copyright statement.
//------------------------------------------------------------------------------
public static String copyright()
   {
   return "Copyright 1996,1997 Example Corp.";
   }


//------------------------------------------------------------------------------
// createPage()
//
//       Creates the customized-page dialog box controls.
//------------------------------------------------------------------------------
void createPage()
	{
	// Instantiate and setup the ticker tape bean.
	preview = new IBMTickerTape();
	// The preview starts empty so nothing scrolls until Preview is pressed with text or a source
	// supplied.
	preview.setText("");

	// Default is that we DON'T want a ticker tape--
	// set up the yes/no radio buttons.
	CheckboxGroup wantTickerTape = new CheckboxGroup();
	// yes and no share one group, so selecting one clears the other; no starts selected to match
	// the state that reset leaves behind.
	yes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), wantTickerTape, false);	
	yes.addItemListener(this);
	no  = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), wantTickerTape, true);
	no.addItemListener(this); 	

	// Set up "Preview" button.
	play = new IBMButton(IBMBeanSupport.getString(IBMStrings.Preview));
	((Button)play).addActionListener(this);

	// Set up fixed/URL radio buttons.
	CheckboxGroup fixedOrURL = new CheckboxGroup();
	// url and fixed decide whether the shared filename field is read as a file or URL source or as
	// the literal text to scroll.
	url = new Checkbox(IBMBeanSupport.getString(IBMStrings.WantURL), fixedOrURL, false);	
	url.addItemListener(this);
	fixed = new Checkbox(IBMBeanSupport.getString(IBMStrings.WantFixed), fixedOrURL, true);
	fixed.addItemListener(this); 	
	yes.getState();

	// Set up filename/URL edit field and "Browse..." button.
	filename = new TextField();
	browse1 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
	((Button)browse1).addActionListener(this);

	// Set up the "Refresh time (in minutes)" edit field.
	refreshTime = new TextField(defaultRefreshTime);

	// Set up the ticker speed radio buttons.
	CheckboxGroup tickerSpeed = new CheckboxGroup();
	// slow starts selected, matching reset, so one speed is chosen from the start.
	slow   = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlaySlow), tickerSpeed, true);	
	slow.addItemListener(this);
	medium = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayMedium), tickerSpeed, false);
	medium.addItemListener(this); 	
	fast   = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayFast), tickerSpeed, false);
	fast.addItemListener(this); 	

	// Setup the font, foreground, and background property buttons.
	font = new IBMButton(IBMBeanSupport.getString(IBMStrings.TickerFont));
	((Button)font).addActionListener(this);
	foreground = new IBMButton(IBMBeanSupport.getString(IBMStrings.TextColor));
	((Button)foreground).addActionListener(this);
	background = new IBMButton(IBMBeanSupport.getString(IBMStrings.BackgroundColor));
	((Button)background).addActionListener(this);

	// Layout the dialog controls.
	// We use a grid-bag layout and set the constraints' defaults here.
	GridBagLayout gridbag = new GridBagLayout();
	// This one constraints object is reused for every add, so each change to fill, anchor, insets
	// or weights carries over to all later adds until it is changed again.
	GridBagConstraints c = new GridBagConstraints();
	c.weightx = 100.0;
	c.weighty = 100.0;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.WEST;
	c.gridheight	= 1;
	// Cloning keeps the later edits to c.insets from altering the shared wideInsets object.
	c.insets = (Insets)IBMBeanSupport.wideInsets.clone();
	setLayout(gridbag);

	// Add the "want ticker tape" label and radio buttons
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantTickerTape), Label.LEFT), 
		0, 0, 4, 1);
	// This is only here to get the yes and no radio buttons in the correct column.
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new Label(), 0, 1, 1, 1);

	// Rows run from 0 at the top to 9 at the bottom; the empty labels kept in column 0 push the
	// radio buttons and fields one column right so they line up under each other.
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, yes, 1, 1, 1, 1);
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, no, 2, 1, 1, 1);

	// Bottom stick the "URL or fixed text" label.
	// This static text is allowed to consume more than one line
	// if the translation calls for it.
	c.fill = GridBagConstraints.HORIZONTAL;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.UrlOrFixed), Label.LEFT), 
		0, 2, 4, 1);

	// Right stick the "refresh time" field
	Panel refreshTimePanel = new Panel();
	refreshTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	refreshTimePanel.add(refreshTime);
	refreshTimePanel.add(new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.UpdateMinutes)));
	refreshTimePanel.add(new Label());
	
	c.fill = GridBagConstraints.NONE;
	// Again, we need this empty label in order to
	// ensure the appearance of consistency.
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new Label(),	0, 3, 1, 1);	
	// Add the URL radiobutton
	// width of this stretches to exact width of component
	c.fill = GridBagConstraints.HORIZONTAL;
	// A narrow right inset before url and a zero left inset before the refresh panel pull the two
	// closer together; the left inset goes back to 8 afterward, while the right stays at 8 for
	// every later add.
	c.insets.right = 4;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		url, 		1, 3, 1, 1);
	// Add the group for the "refresh time" control string
	c.insets.right = 8;
	c.insets.left = 0;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		refreshTimePanel, 2, 3, 3, 1);
	c.insets.left = 8;

	// Add the "fixed" string
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new Label(),		0, 4, 1, 1);	
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		fixed,		1, 4, 1, 1);	

	// Add the file name field and "browse" button.
	c.fill = GridBagConstraints.HORIZONTAL;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		filename,
		1, 5, 2, 1);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		browse1, 
		3, 5, 1, 1);
	c.anchor = GridBagConstraints.WEST;

	// We need to use a label that has support for multiple lines-- for some translations, this
	// string may be VERY long.
	c.anchor = GridBagConstraints.WEST;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c, 
		new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.HowFastTicker), Label.LEFT),	
		0, 6, 4, 1);	

	// Add the speed radio controls.
	Panel speedPanel = new Panel();
	speedPanel.setLayout(new GridLayout(1, 3, 3, 3));
	speedPanel.add(slow);
	speedPanel.add(medium);
	speedPanel.add(fast);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		speedPanel,	1, 7, 4, 1);

	// Add the buttons
	Panel buttonPanel = new Panel();
	// Some translations of the "Preview" label are very long.
	if (((Button)play).getLabel().length() > 20)
	{
		// If the label for "Preview" is "absurdly" long, use a flow layout
		// instead of the default.
		buttonPanel.setLayout(new FlowLayout());
	}
	else
	{
		// A grid gives all four buttons the width of the widest one; with a Preview label of, say,
		// 25 characters the flow layout is used instead, so each button keeps its own width.
		buttonPanel.setLayout(new GridLayout(1, 4, 3, 3));
	}
	buttonPanel.add(font);
	buttonPanel.add(foreground);
	buttonPanel.add(background);
	buttonPanel.add(play);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		buttonPanel, 1, 8, 4, 1);

	// Add the ticker tape to a panel, and add the panel
	// to a grid bag constraints.
	previewArea = new Panel();
	previewArea.setLayout(new BorderLayout());
	previewArea.add("Center", preview);
	// The preview row gets half the weights used for the rows above, and its panel spans four
	// columns and three rows starting at row 9.
	c.weightx = 50.0;
	c.weighty = 50.0;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	IBMBeanSupport.addToGridBagLayout(this, gridbag, c,
		previewArea, 1, 9, 4, 3);

	// Show the controls.
	doLayout();

	// Finally, reset to the "NO" defaults and disable Preview, font, etc.
	// (this dialog walks out of here in the "NO" state like it walked INTO
	// here)
	reset();	
	}


//------------------------------------------------------------------------------
// destroyPage()
//
//       Destroys the customized-page dialog box controls.
//------------------------------------------------------------------------------
void destroyPage()
	{
	// Emptying previewArea first detaches the preview ticker from it before the page itself is
	// cleared.
	if (preview != null) previewArea.removeAll();
	removeAll();

	// Every listener added in createPage is removed and every control reference nulled, so yes
	// becomes null again and the page hooks call createPage on the next use; the null checks make
	// a second call harmless.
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
	if (fast != null) 
	{
		fast.removeItemListener(this);
		fast = null;
	}
	if (medium != null) 
	{
		medium.removeItemListener(this);
		medium = null;
	}
	if (slow != null) 	
	{
		slow.removeItemListener(this);	
		slow = null;
	}
	filename = null;
	if (browse1 != null) 
	{
		((Button)browse1).removeActionListener(this);	
		browse1 = null;
	}
	if (play != null) 
	{
		((Button)play).removeActionListener(this);	
		play = null;	
	}
	preview = null;
	previewArea = null;
	if (url != null) 
	{
		url.removeItemListener(this);
		url = null;
	}
	if (fixed != null) 
	{
		fixed.removeItemListener(this);
		fixed = null;
	}
	refreshTime = null;
	fontEditor = null;
	foregroundEditor = null;
	backgroundEditor = null;
	if (font != null) 	
	{
		((Button)font).removeActionListener(this);
		font = null;	
	}
	if (foreground != null) 	
	{
		((Button)foreground).removeActionListener(this);
		foreground = null;
	}
	if (background != null) 	
	{
		((Button)background).removeActionListener(this);
		background = null;
	}


	}


//------------------------------------------------------------------------------
// actionPerformed(ActionEvent ae)
//
//       Handles button clicks.
//------------------------------------------------------------------------------
public void actionPerformed(ActionEvent ae)
	{
	// Each button first stops the preview so a running animation does not keep going while
	// settings change or a dialog is open.
	if (ae.getSource() == browse1)
		{
		((IBMThreadedVisiblePart)preview).stop();

		// Set the radio buttons to the desired state.
		yes.setState(true);
		url.setState(true);
		yesChosen();

		// Display a file-dialog box.
		// If the composer is available, we use the dialog box from there;
		// if not, we just create a new one.
		FileDialog fd = null;
		// The composer's shared dialog is reused when one exists; otherwise a new one is parented
		// on this page's parent, which the cast requires to be a Frame.
		if (IBMGlobals.composer != null)
			fd = IBMComposer.openFileDialog;
		if (fd == null)
			{
			fd = new FileDialog((Frame)getParent());
			}
		fd.setFile("*.txt");
		fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
		// Disable all other windows to avoid modality problems.
		// Some implementations don't give up control with show(); others do.
		IBMUtil.disableAllWindows();
		fd.show();
		// getFile returns null when the user cancels, which leaves the field and the last
		// directory unchanged; otherwise the full path is shown, loaded into the preview and kept
		// as the starting directory for the next browse.
		if (fd.getFile() != null)
		{
			filename.setText(fd.getDirectory() + fd.getFile());	
			preview.setTextSource(new IBMFileName(filename.getText()));
			preview.repaint();
			IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
		}
		IBMUtil.enableAllWindows();
		}
	else if (ae.getSource() == play)
		{
		// Stop the ticker.
		((IBMThreadedVisiblePart)preview).stop();

		// Set the speed on the ticker tape.
		if (fast.getState())
			preview.setCharactersPerSecond(IBMGlobals.tickerFast);
		else if (medium.getState())
			preview.setCharactersPerSecond(IBMGlobals.tickerMedium);
		else if (slow.getState())
			preview.setCharactersPerSecond(IBMGlobals.tickerSlow);

		// Set the text source on the ticker tape
		if (fixed.getState())
		{
			// In fixed mode the field's text itself is scrolled; in URL mode the field is taken as
			// a source only when the preview has none yet, so a source already set by Browse is
			// kept.
			preview.setText(filename.getText());
		}
		else 
		{
			// We need to set the text source only if it's not already set.
			if (preview.getTextSource().equals(""))
				preview.setTextSource(new IBMFileName(filename.getText()));
		}

		// Start the animation.
		preview.start();
		}
	else if (ae.getSource() == font)
		{
		((IBMThreadedVisiblePart)preview).stop();


		// Initialize the data we'll pass to the property sheet dialog.

		if (fontEditor == null)	// Lazy create.
			fontEditor = new IBMFontEditor();

		// propDialogType must be set before processPropertyDialog runs, because that method picks
		// its editor and target property from it.
		propDialogType = FONT_DIALOG;
		processPropertyDialog();
		}
	else if (ae.getSource() == foreground)
		{
		((IBMThreadedVisiblePart)preview).stop();


		// Initialize the data we'll pass to the property sheet dialog.

		if (foregroundEditor == null)	// Lazy create.
			foregroundEditor = new IBMColorEditor();

		propDialogType = FOREGROUND_DIALOG;
		processPropertyDialog();
		}
	else if (ae.getSource() == background)
		{
		((IBMThreadedVisiblePart)preview).stop();


		// Initialize the data we'll pass to the property sheet dialog.

		if (backgroundEditor == null)	// Lazy create.
			backgroundEditor = new IBMColorEditor();

		propDialogType = BACKGROUND_DIALOG;
		processPropertyDialog();
		}
	}


//------------------------------------------------------------------------------
// itemStateChanged(ItemEvent ie)
//
//       Handles group-box selections.
//------------------------------------------------------------------------------
public void itemStateChanged(ItemEvent ie)
	{
	// Radio changes apply at once: the speed choices update the preview's rate, and url or fixed
	// toggle whether the refresh field and Browse can be used, while the filename field stays
	// editable in both modes.
	if (ie.getSource() == yes)
		{
		yesChosen();
		}
	else if (ie.getSource() == no)
		{
		((IBMThreadedVisiblePart)preview).stop();
		// noChosen does not stop the animation itself, so the preview is stopped just before it is
		// called.
		noChosen();
		}
	else if (ie.getSource() == fast)
		{
		preview.setCharactersPerSecond(IBMGlobals.tickerFast);
		}
	else if (ie.getSource() == medium)
		{
		preview.setCharactersPerSecond(IBMGlobals.tickerMedium);
		}
	else if (ie.getSource() == slow)
		{
		preview.setCharactersPerSecond(IBMGlobals.tickerSlow);
		}
	else if (ie.getSource() == url)
		{
		filename.setEditable(true);
		((IBMThreadedVisiblePart)preview).stop();
		refreshTime.setEditable(true);
		filename.requestFocus();
		((Component)browse1).setEnabled(true);
		}
	else if (ie.getSource() == fixed)
		{
		refreshTime.setEditable(false);
		((IBMThreadedVisiblePart)preview).stop();
		filename.setEditable(true);
		filename.requestFocus();
		((Component)browse1).setEnabled(false);
		}
	}


//------------------------------------------------------------------------------
// noChosen()
//
//       Sets all the controls to their state when the user selects "no".
//------------------------------------------------------------------------------
private void noChosen()
	{
	// Set radio controls.
	yes.setState(false);
	// Choosing no disables every input, so no ticker settings can be entered until yes is chosen
	// again.
	no.setState(true);
	// Disable edit fields to enforce "no".
	filename.setEditable(false);
	((Component)browse1).setEnabled(false);
	refreshTime.setEditable(false);

	// Disable buttons as well.
	url.setEnabled(false);
	fixed.setEnabled(false);
	fast.setEnabled(false);
	medium.setEnabled(false);
	slow.setEnabled(false);
	((Component)play).setEnabled(false);

	((Component)font).setEnabled(false);
	((Component)foreground).setEnabled(false);
	((Component)background).setEnabled(false);
	}


//------------------------------------------------------------------------------
// yesChosen()
//
//       Sets all the controls to their state when the user selects "yes".
//------------------------------------------------------------------------------
private void yesChosen()
	{
	// Enable radio buttons.
	url.setEnabled(true);
	// Set radiobuttons appropriately
	yes.setState(true);
	no.setState(false);
	// The "file name" or "URL" box is always enabled when yes is selected.
	boolean on = url.getState();
	filename.requestFocus();
	filename.setEditable(true);
	((Component)browse1).setEnabled(on);
	refreshTime.setEditable(on);
	// Heck, just enable all the buttons.
	fixed.setEnabled(true);
	fast.setEnabled(true);
	medium.setEnabled(true);
	slow.setEnabled(true);
	((Component)play).setEnabled(true);
	((Component)font).setEnabled(true);
	((Component)foreground).setEnabled(true);
	((Component)background).setEnabled(true);
	}

/**
 * Both navigation hooks build the page if needed, stop the preview and always let the page turn by
 * returning true.
 */
boolean backButtonClicked( int page )
{
	if (yes == null) createPage();
	((IBMThreadedVisiblePart)preview).stop();

	return true;
}

/**
 * Cancel writes nothing to the bean and tears the page down, so the next visit starts again from
 * the reset defaults.
 */
void cancel()
{
	if (preview != null)
	{
		((IBMThreadedVisiblePart)preview).stop();
	}
	destroyPage();
}

boolean nextButtonClicked( int page )
{
	if (yes == null) createPage();
	((IBMThreadedVisiblePart)preview).stop();
	
	return true;	
}

/**
 * Returns true only when the page was built, yes is selected and a bean was supplied; whenever the
 * page was built it is destroyed afterward, and when it was never built nothing happens and false
 * is returned.
 */
boolean ok()
{
	boolean retvalue = false;
	if (yes != null)
		{
		((IBMThreadedVisiblePart)preview).stop();
		if (yes.getState() && bean != null)
			{
			// Fallback rate, used only if none of the three speed radios is on.
			int cps = IBMGlobals.slowSpeed;
			
			if (url.getState()) {
				bean.setTextSource(new IBMFileName(filename.getText()));
				if (refreshTime.getText() != null && refreshTime.getText().trim().length() > 0)
				{
					try
						{
						// A non-numeric entry such as "abc" throws, and the catch leaves the
						// bean's existing refresh time in place.
						int newRefreshTime = (Integer.valueOf(refreshTime.getText()).intValue());
						bean.setRefreshTime(newRefreshTime);
						}
					catch (Exception e) {
						// don't crash, ... use existing
						}
				}
				else
					{ // no text in field
					bean.setRefreshTime(15);
					}
				}
			else
				{
				// In fixed mode the field's text becomes the bean's scrolling text.
				bean.setText(filename.getText());
				}

			if (fast.getState())
				cps = IBMGlobals.tickerFast;		
			else if (medium.getState())
				cps = IBMGlobals.tickerMedium;	
			else if (slow.getState())
				cps = IBMGlobals.tickerSlow;	

			// The font and colours come from the preview because the property dialogs only ever
			// change the preview.
			bean.setFont(preview.getFont());
			bean.setBackground(preview.getBackground());
			bean.setForeground(preview.getForeground());
			bean.setCharactersPerSecond(cps);
			
			// Fire a property change to notify listeners that
			// the object needs to be updated in the composer.
			listenerSupport.firePropertyChange("", null, null);
			// The change event just above carries an empty name and null values; because they are
			// null, PropertyChangeSupport does not drop it as unchanged, so listeners hear of
			// every applied update.
			retvalue = true;
			}
		destroyPage();
		}
	return retvalue;
}

/**
 * Building here makes sure the controls exist before the page is shown.
 */
void pageAboutToTurn( int page )
{
	if (yes == null) createPage();
}

void pageTurned( int page )
{
	// The preview is null when the page has not been built or was already destroyed, so there is
	// nothing to stop then.
	if (preview != null)
	{
		((IBMThreadedVisiblePart)preview).stop();
	}
}

String preferredTabName()
{
	return IBMBeanSupport.getString(IBMStrings.TickerTapeTab);
}

//------------------------------------------------------------------------------
// reset()
//
//       Sets all the controls to a "quiescent" state.
//------------------------------------------------------------------------------
void reset()
{
	// Restores every control to the defaults createPage sets, including a refresh time of 15, then
	// lets noChosen disable them; the preview text is emptied, while its font and colours are left
	// as they are.
	yes.setState(false);
	no.setState(true);
	filename.setText(new String());
	refreshTime.setText(defaultRefreshTime);
	preview.setText("");
	fast.setState(false);
	medium.setState(false);
	slow.setState(true);
	fixed.setState(true);
	noChosen();
}


//------------------------------------------------------------------------------
// addPropertyChangeListener(PropertyChangeListener pcl)
//
//       Adds a property change listener.
//------------------------------------------------------------------------------
public void addPropertyChangeListener (PropertyChangeListener pcl)
{
	// Listeners registered here receive the event that ok fires after it updates the bean.
	listenerSupport.addPropertyChangeListener(pcl);
}

//------------------------------------------------------------------------------
// removePropertyChangeListener(PropertyChangeListener pcl)
//
//       Removes a property change listener.
//------------------------------------------------------------------------------
public void removePropertyChangeListener (PropertyChangeListener pcl)
{
	listenerSupport.removePropertyChangeListener(pcl);
}

public void setObject(Object obj)
{
	// The cast requires a ticker tape bean; ok writes to it only when it is non-null.
	bean = (IBMTickerTape)obj;
}

private void processPropertyDialog()
{

	// Initialize data for the IBM property dialog.
	switch (propDialogType)
		{
		// Each case seeds its editor with the preview's current value so the dialog opens on what
		// the preview shows, then wraps that editor's custom component in a new dialog.
		case FONT_DIALOG:
			fontEditor.setValue(preview.getFont());
			propDialog = new IBMPropertyDialog(
				IBMBeanSupport.getString(IBMStrings.FontPropertiesTitle),
				((IBMDialogPropertyEditor)fontEditor).getCustomEditor(),
				true);
			break;

		case FOREGROUND_DIALOG:
			foregroundEditor.setValue(preview.getForeground());
			propDialog = new IBMPropertyDialog(
				IBMBeanSupport.getString(IBMStrings.ColorPropertiesTitle),
				((IBMDialogPropertyEditor)foregroundEditor).getCustomEditor(),
				true);
			break;

		case BACKGROUND_DIALOG:
			backgroundEditor.setValue(preview.getBackground());
			propDialog = new IBMPropertyDialog(
				IBMBeanSupport.getString(IBMStrings.ColorPropertiesTitle),
				((IBMDialogPropertyEditor)backgroundEditor).getCustomEditor(),
				true);
			break;

		default:
			propDialog = null;
			break;
		}

	// If we have an IBM property sheet dialog to display, then
	// perform the MI "shuffle" around it and display it.
	if (propDialog != null)
		{
		IBMDialog dlg = propDialog;

		if (dlg != null)
			{
			// The dialog is initialized and centred before it is shown.
			dlg.initialize();
			IBMBeanSupport.centerWindow(dlg);
			dlg.show();
			}
		}

	// Process IBM property sheet displayed, if button OK was pressed.
	int retval = propDialog.getReturnValue();
	// The editor's value is copied back to the preview only when the dialog's return value equals
	// this constant; any other value leaves the preview as it was.
	if (retval == IBMGlobals.DLG_OK)
		{
		switch (propDialogType)
			{
			case FONT_DIALOG:
				// The editor value is cast to Font or Color to match the property being changed.
				preview.setFont((Font)((PropertyEditorSupport)fontEditor).getValue());
				break;

			case FOREGROUND_DIALOG:
				preview.setForeground((Color)((PropertyEditorSupport)foregroundEditor).getValue());
				break;

			case BACKGROUND_DIALOG:
				preview.setBackground((Color)((PropertyEditorSupport)backgroundEditor).getValue());
				break;
			}

		// Repaint so the new font or colour shows at once.
		preview.repaint();
		}
}

}

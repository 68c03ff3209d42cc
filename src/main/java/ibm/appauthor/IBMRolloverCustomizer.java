/*
 * Provides a customizer page for an IBMRollover bean: whether to use rollover pictures, the file
 * names of the basic, pressed and rollover pictures, and when the button gets a 3D look, with a
 * scrolling IBMRollover preview. The controls are built lazily by createPage whenever the yes
 * checkbox is null, which holds before first use and after destroyPage, so pageAboutToTurn and the
 * back and next handlers rebuild the page on demand. Browse buttons and the look checkboxes change
 * only the preview. ok writes the settings to the bean passed to setObject and notifies registered
 * property change listeners.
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
import java.awt.ScrollPane;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class IBMRolloverCustomizer extends IBMPage
	implements Customizer, ActionListener, ItemListener {

	private Checkbox     yes;
	private Checkbox     no;
	private TextField    filename;
	private TextField    filenamePressed;
	private TextField    filenameRollover;
	private IBMButton    browse1, browse2, browse3;
	private Checkbox     never, always, onrollover;
	
	/**
	 * A separate bean used only for display; the customized bean is used only in ok.
	 */
	private IBMRollover  preview;
	private ScrollPane   previewArea;
	
	private PropertyChangeSupport listenerSupport = new PropertyChangeSupport(this);
	
	private IBMRollover bean;

	public static String copyright()
		{ return "Copyright 1996,1997 IBM Corp."; }

	void createPage() {
		preview = new IBMRollover();
		preview.withinToolFramework = true;

		// Two radio groups: yes/no for using rollover pictures, starting at no, and
		// never/always/on rollover for the 3D look, starting at on rollover, which the preview is
		// set to match below.
		CheckboxGroup three = new CheckboxGroup();
		yes         = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), three, false);
		yes.addItemListener(this);
		no          = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), three, true);
		no.addItemListener(this);

		CheckboxGroup three2 = new CheckboxGroup();
		never       = new Checkbox(IBMBeanSupport.getString(IBMStrings.Never), three2, false);
		never.addItemListener(this);
		always      = new Checkbox(IBMBeanSupport.getString(IBMStrings.Always), three2, false);
		always.addItemListener(this);
		onrollover  = new Checkbox(IBMBeanSupport.getString(IBMStrings.OnRollover), three2, true);
		onrollover.addItemListener(this);

		// 3D look on rollover
		preview.setButton3DLook(2);
		// yes starts unchecked, so the three file fields are created disabled until yesChosen
		// enables them.
		boolean _3d = yes.getState();
		filename = new TextField();
		filenamePressed = new TextField();
		filenameRollover = new TextField();
		filename.setEnabled(_3d);
		filenamePressed.setEnabled(_3d);
		filenameRollover.setEnabled(_3d);

		browse1 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
		((Button)browse1).addActionListener(this);
		browse2 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
		((Button)browse2).addActionListener(this);
		browse3 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
		((Button)browse3).addActionListener(this);

		// Column 0 holds empty labels as an indent, columns 1 and 2 hold the file fields, column 3
		// the browse buttons and column 4 the preview.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridheight = 1;
		gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();

		setLayout(gbl);

		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, 
			new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantRollover), Label.LEFT),
			  0, 0, 4, 1);

		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 1, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, yes, 1, 1, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, no, 2, 1, 1, 1);

		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
			new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichBasicPicture), Label.LEFT),
			  0, 2, 4, 1);

		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 3, 1, 1);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, filename, 1, 3, 2, 1);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;	
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, browse1, 3, 3, 1, 1);
				
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
			new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichPressedPicture), Label.LEFT),
			  0, 4, 4, 1);

		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 5, 1, 1);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, filenamePressed, 1, 5, 2, 1);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;	
		// browse3 sits beside the pressed-picture field and browse2 beside the rollover field;
		// actionPerformed relies on this pairing.
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, browse3, 3, 5, 1, 1);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
			new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichRolloverPicture), Label.LEFT),
			  0, 6, 4, 1);
		
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 7, 1, 1);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, filenameRollover, 1, 7, 2, 1);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, browse2, 3, 7, 1, 1);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc,
			new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantButtonLook), Label.LEFT),
			0, 8, 4, 1);
			
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, never, 1, 9, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, always, 1, 10, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, onrollover, 1, 11, 1, 1);
		// A label of 20 spaces in column 4 gives the preview column a minimum width.
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label("                                          ".substring(0,20)), 4, 1, 1, 1);
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 4, 2, 1, 1);

		previewArea = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
		previewArea.add(preview);
		previewArea.getHAdjustable().setUnitIncrement(20);
		previewArea.getVAdjustable().setUnitIncrement(20);

		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// The preview spans rows 3 to 7, beside the three file rows.
		IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, previewArea, 4, 3, 1, 5);

		// display the defaults:
		reset();
		
		validate();
	}

	/**
	 * Removes the controls, detaches listeners and nulls the fields; a null yes is what tells the
	 * page handlers to call createPage again.
	 */
	void destroyPage() {
		removeAll();

		if (yes  != null) {
			yes.removeItemListener(this);
			yes = null;
		}
		if(no  != null) {
			no.removeItemListener(this);
			no = null;
		}

		filename = null;
		filenamePressed = null;
		filenameRollover = null;

		if (browse1 != null) {
			((Button)browse1).removeActionListener(this);
			browse1 = null;
		}
		if (browse2 != null) {
			((Button)browse2).removeActionListener(this);
			browse2 = null;
		}
		if (browse3 != null) {
			((Button)browse3).removeActionListener(this);
			browse3 = null;
		}

		if (never != null) {
			never.removeItemListener(this);
			never = null;
		}
		if (always != null) {
			always.removeItemListener(this);
			always = null;
		}
		if (onrollover != null) {
			onrollover.removeItemListener(this);
			onrollover = null;
		}

		preview = null;
	}

	/**
	 * Checkbox.setState fires no item event, so yesChosen is called directly to enable the fields.
	 * The composer's shared file dialog is reused when a composer exists; otherwise a new dialog
	 * is made, which needs the parent to be a Frame. Other windows are disabled while the dialog
	 * is shown, and a null file name from a cancelled dialog leaves everything unchanged.
	 */
	public void actionPerformed(ActionEvent e) {
		if ((e.getSource() == browse1) || (e.getSource() == browse2) ||
		    (e.getSource() == browse3)) {
			// make browse clicked have the side effect of switching to yes.
			yes.setState(true);
			yesChosen();
			FileDialog d = null;
			if (IBMGlobals.composer != null) {
				d = IBMComposer.openFileDialog;
			}
			if (d == null) {
				d = new FileDialog((Frame)getParent());
			}
			d.setFile("*.*");
			d.setDirectory(IBMBeanSupport.lastSavedDirectory);
			IBMUtil.disableAllWindows();
			d.show();
			if (d.getFile() != null) {
				// browse1 fills the basic picture, browse2 the rollover picture and browse3 the
				// pressed picture, and each is shown in the preview at once.
				if (e.getSource() == browse1) {
				   filename.setText(d.getDirectory() + d.getFile());
			       preview.setPicture(new IBMFileName(filename.getText()));
					// This should force a re-layout
					validate();
				}
				else if (e.getSource() == browse2) {
				   filenameRollover.setText(d.getDirectory() + d.getFile());
			       preview.setRolloverPicture(new IBMFileName(filenameRollover.getText()));
					// This should force a re-layout
					validate();
				}
				else if (e.getSource() == browse3) {
				   filenamePressed.setText(d.getDirectory() + d.getFile());
			       preview.setPressedPicture(new IBMFileName(filenamePressed.getText()));
					// This should force a re-layout
					validate();
				}
				// The chosen directory becomes the starting directory for the next browse.
				IBMBeanSupport.lastSavedDirectory = d.getDirectory();
			}
			IBMUtil.enableAllWindows();
		}
	}

	/**
	 * The look checkboxes map to preview looks 0 for never, 1 for always and 2 for on rollover,
	 * the same codes that ok gives the bean.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == yes)
			yesChosen();
		else if (e.getSource() == no)
			noChosen();
		else if (e.getSource() == never) {
			// no 3D look
			preview.setButton3DLook(0);
			validate();
		}
		else if (e.getSource() == always) {
			// always 3D look
			preview.setButton3DLook(1);
			validate();
		}
		else if (e.getSource() == onrollover) {
			// 3D look on rollover
			preview.setButton3DLook(2);
			validate();
		}
	}

	/**
	 * Makes the file fields read-only rather than disabled, and disables the look choices and
	 * browse buttons; the file texts are kept, so choosing yes again brings them back.
	 */
	public void noChosen() {

		filename.setEditable(false);
		filenamePressed.setEditable(false);
		filenameRollover.setEditable(false);

		never.setEnabled(false);
		always.setEnabled(false);
		onrollover.setEnabled(false);

		((Component)browse1).setEnabled(false);
		((Component)browse2).setEnabled(false);
		((Component)browse3).setEnabled(false);
	}

	/**
	 * Also moves focus to the basic-picture field.
	 */
	public void yesChosen() {

		filename.requestFocus();
		filename.setEditable(true);
		filenamePressed.setEditable(true);
		filenameRollover.setEditable(true);

		filename.setEnabled(true);
		filenamePressed.setEnabled(true);
		filenameRollover.setEnabled(true);
	
		never.setEnabled(true);
		always.setEnabled(true);
		onrollover.setEnabled(true);

		((Component)browse1).setEnabled(true);
		((Component)browse2).setEnabled(true);
		((Component)browse3).setEnabled(true);
	}

	/**
	 * Both page-turn handlers only make sure the page exists, and they always allow the turn.
	 */
	boolean backButtonClicked(int tab) {
		if(yes == null)
			createPage();
		return true;
	}

	void cancel() {
		destroyPage();
	}

	boolean nextButtonClicked(int tab) {
		if(yes == null)
			createPage();
		return true;
	}

	/**
	 * Returns true only when the page exists, yes is selected and a bean has been set; then all
	 * three file names, including paths typed by hand, go to the bean with the checked look code,
	 * and the page is kept. Otherwise a built page is destroyed and false is returned.
	 */
	boolean ok() {
		if (yes != null) {
			if(yes.getState() && bean != null) {
				// and update the original bean:
				bean.setPicture(new IBMFileName(filename.getText()));
				bean.setRolloverPicture(new IBMFileName(filenameRollover.getText()));
				bean.setPressedPicture(new IBMFileName(filenamePressed.getText()));
				if(never.getState())
					bean.setButton3DLook(0);
				else if(always.getState())
					bean.setButton3DLook(1);
				else if(onrollover.getState())
					bean.setButton3DLook(2);
				
				// An empty property name with null old and new values still fires, because
				// PropertyChangeSupport skips only equal non-null values; listeners learn only
				// that something changed.
				listenerSupport.firePropertyChange("", null, null);
				return true;
			}
			destroyPage();
		}
		return false;
	}

	void pageAboutToTurn(int tab) {
		if(yes == null)
		createPage();
	}

	void pageTurned(int tab) {
	}

	/**
	 * Revalidates the preview and invalidates its scroll pane before the normal layout, so a new
	 * picture size shows up in the scroll range; the null checks cover layout after destroyPage.
	 */
	public void doLayout() {
		if (preview != null) {
			((Component)preview).invalidate();
			((Component)preview).validate();
		}
		if (previewArea != null)
			previewArea.invalidate();
		super.doLayout();
	}

	String preferredTabName() {
		return IBMBeanSupport.getString(IBMStrings.RolloverTab);
	}

	/**
	 * Restores the defaults set in createPage and clears the three file names; fields that were
	 * enabled stay enabled and are only made read-only by noChosen.
	 */
	void reset() {
		// reset to the defaults
		yes.setState(false);
		no.setState(true);
		never.setState(false);
		always.setState(false);
		onrollover.setState(true);
		filename.setText(new String());
		filenameRollover.setText(new String());
		filenamePressed.setText(new String());
		noChosen();
	}


	/*
	 * Methods for bean interface
	 */

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listenerSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listenerSupport.removePropertyChangeListener(listener);
	}

	/**
	 * Must be given an IBMRollover, or the cast throws ClassCastException; the bean is used only
	 * in ok.
	 */
	public void setObject(Object bean) {
		this.bean = (IBMRollover)bean;
	}
}

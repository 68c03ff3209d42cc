/*
 * Builds a customizer page that asks whether a database connection is wanted and, if so, collects
 * the driver, database name, user ID, password, table and presentation style for an IBMDatabase
 * bean. The AWT controls are created lazily by createPage whenever the page is navigated to while
 * yes is still null, and destroyPage discards them again, so a null yes means the page is not
 * built. Item events turn the other inputs on or off and swap the preview image. ok copies the
 * entries into the bean given through setObject, builds a free-form layout from the bean's columns
 * and notifies property change listeners.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

public class IBMDatabaseCustomizer extends IBMPage implements Customizer, ItemListener {
    private Checkbox yes;
    private Checkbox no;

    private TextField userid;
    private TextField password;

    private Checkbox driverDB2App;
    private Checkbox driverDB2Net;
    private Checkbox driverODBC;
    private TextField dbName;
    private TextField table;

    private Checkbox freeform;
    private Checkbox list;

    private IBMImage preview;
    private Panel previewArea;

    /**
     * Holds the listeners registered through the Customizer methods; it lives as long as the
     * customizer and is untouched by destroyPage, unlike the controls.
     */
    private PropertyChangeSupport listenerSupport = new PropertyChangeSupport(this);

    /**
     * Target bean set by setObject; while it is null, ok writes nothing and returns false.
     */
    private IBMDatabase bean;

    public static String copyright() {
        return "Copyright 1996,1997 IBM Corp.";
    }

    void createPage() {
	// The preview starts with the free-form image to match freeform being checked by default.
	preview = new IBMImage(IBMUtil.getImage(IBMGlobals.ffree));
        CheckboxGroup gfYesNo = new CheckboxGroup();
        yes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), gfYesNo, false);
        yes.addItemListener(this);
        // yes and no share one group, so checking one clears the other; no starts checked.
        no = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), gfYesNo, true);
        no.addItemListener(this);

        CheckboxGroup gfDriver = new CheckboxGroup();
        // The driver boxes have no item listener; ok only reads their states when it runs.
        driverODBC = new Checkbox(IBMBeanSupport.getString(IBMStrings.DriverODBC), gfDriver, true);
        driverDB2Net = new Checkbox(IBMBeanSupport.getString(IBMStrings.DriverDB2Net), gfDriver, false);
        driverDB2App = new Checkbox(IBMBeanSupport.getString(IBMStrings.DriverDB2), gfDriver, false);
        CheckboxGroup gfPreview = new CheckboxGroup();
        freeform = new Checkbox(IBMBeanSupport.getString(IBMStrings.FreeformStyle), gfPreview, true);
        freeform.addItemListener(this);
        list = new Checkbox(IBMBeanSupport.getString(IBMStrings.ListStyle), gfPreview, false);
        list.addItemListener(this);
        dbName = new TextField();
        table = new TextField();

        userid = new TextField();
        password = new TextField();
        // The echo char masks typed password characters as asterisks.
        this.password.setEchoChar("*".charAt(0));

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 100;
        gbc.weighty = 100;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridheight = 1;
        // gbc takes its own copy of the shared wideInsets rather than a reference to that object.
        gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();

        this.setLayout(gb);

        // Rows 0 to 11 alternate a question label spanning four columns with the answer controls
        // in columns 1 to 3; gbc is reused, so the fill, anchor and weights set before a call stay
        // in force for every later addition until changed.
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantDatabase), 0), 0, 0, 4, 1);

        // An empty label fills column 0 so the answer controls start in column 1, indented under
        // their question.
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new Label(), 0, 1, 1, 1);


        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, yes, 1, 1, 1, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, no, 2, 1, 1, 1);

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichDriver), 0), 0, 2, 4, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, driverODBC, 1, 3, 1, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, driverDB2Net, 2, 3, 1, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, driverDB2App, 3, 3, 1, 1);

        // From here to the reset below, HORIZONTAL fill lets dbName, userid, password and table
        // stretch across their cells.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichDatabase), 0), 0, 4, 4, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, dbName, 1, 5, 2, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.UseridPassword), 0), 0, 6, 4, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, userid, 1, 7, 1, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, password, 2, 7, 1, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichDbTable), 0), 0, 8, 4, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, table, 1, 9, 2, 1);

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichStyle), 0), 0, 10, 4, 1);

        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, freeform, 1, 11, 1, 1);
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, list, 2, 11, 1, 1);

        previewArea = new Panel();
        previewArea.setLayout(new BorderLayout());
        previewArea.add("Center", preview);
        gbc.weightx = 50;
        gbc.weighty = 50;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;

        // The preview sits at column 3, row 11, spanning 5 columns and 3 rows, with weights
        // lowered to 50 and centred in its area rather than stretched.
        IBMBeanSupport.addToGridBagLayout(this, gb, gbc, previewArea, 3, 11, 5, 3);

        // reset puts every control into its default state, and its call to noChosen leaves the
        // database inputs disabled until yes is chosen.
        doLayout();
        reset();
    }

    void destroyPage() {
        // The preview is taken out of previewArea before removeAll clears this page.
        if (preview != null) {
            previewArea.removeAll();
        }
    
        removeAll();

        // Listeners are removed before the references are dropped; a null yes afterwards is what
        // back, next and pageAboutToTurn test to rebuild the page.
        if (yes != null) {
            yes.removeItemListener(this);
            yes = null;
        }
        if (no != null) {
            no.removeItemListener(this);
            no = null;
        }
        driverDB2App = null;
        driverDB2Net = null;
        driverODBC = null;
        table = null;
        if (freeform != null) {
            freeform.removeItemListener(this);
            freeform = null;
        }
        if (list != null) {
            list.removeItemListener(this);
            list = null;
        }
        preview = null;
        previewArea = null;
        userid = null;
        password = null;
    }

    /**
     * Dispatches on the event source: yes and no switch the other inputs on or off, while freeform
     * and list swap the preview between the two style images and repaint it.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == yes) {
            yesChosen();
        } else if (event.getSource() == no) {
            noChosen();
        } else if (event.getSource() == freeform) {
	    preview.setBitmap(IBMUtil.getImage(IBMGlobals.ffree));
            ((Component)preview).repaint();
        } else if (event.getSource() == list) {
	    preview.setBitmap(IBMUtil.getImage(IBMGlobals.flist));
            ((Component)preview).repaint();
        }
    }

    /**
     * Sets both boxes explicitly so it can be called from reset as well as from an event; text
     * fields become read-only rather than disabled, so any typed text stays visible.
     */
    private void noChosen() {
        yes.setState(false);
        no.setState(true);
        driverDB2App.setEnabled(false);
        driverDB2Net.setEnabled(false);
        driverODBC.setEnabled(false);
        freeform.setEnabled(false);
        list.setEnabled(false);
        table.setEditable(false);
        dbName.setEditable(false);
        userid.setEditable(false);
        password.setEditable(false);
    }

    private void yesChosen() {
        yes.setState(true);
        no.setState(false);
        // Focus moves to the first driver box as the inputs become usable.
        driverODBC.requestFocus();
        driverDB2App.setEnabled(true);
        driverDB2Net.setEnabled(true);
        driverODBC.setEnabled(true);
        freeform.setEnabled(true);
        list.setEnabled(true);
        table.setEditable(true);
        dbName.setEditable(true);
        userid.setEditable(true);
        password.setEditable(true);
    }

    /**
     * Rebuilds the page if it was destroyed and always returns true, so navigation goes ahead.
     */
    boolean backButtonClicked(int which) {
        if (yes == null) {
            createPage();
        }
        return true;
    }

    /**
     * Discards the controls without writing anything to the bean.
     */
    void cancel() {
        destroyPage();
    }

    boolean nextButtonClicked(int which) {
        if (yes == null) {
            createPage();
        }
        return true;
    }

    /**
     * Returns true only when the page exists, yes is checked and a bean is set; whenever the page
     * exists it is destroyed afterwards, so a later visit rebuilds it with defaults. If the page
     * was never built it returns false and does nothing else.
     */
    boolean ok() {
        boolean result = false;
        if (yes != null) {
            if ((yes.getState()) && bean != null) {
                // The raw name is turned into a URL by bean.nameAsURL only inside a driver branch,
                // and each branch sets the driver before that call; if no driver box were checked,
                // the text would be stored unchanged.
                String urlized = dbName.getText();
                if(driverDB2App.getState()){
                    bean.setDriver(IBMDatabase.JdbcDb2Driver);
                    urlized = bean.nameAsURL(urlized);
                }
                else if (driverDB2Net.getState()) {
                    bean.setDriver(IBMDatabase.JdbcDb2NetDriver);
                    urlized = bean.nameAsURL(urlized);
                }
                else if (driverODBC.getState()) {
                    bean.setDriver(IBMDatabase.JdbcOdbcDriver);
                    urlized = bean.nameAsURL(urlized);
                }
                bean.setDatabaseName(urlized);
                bean.setTable(new IBMDbTable(table.getText()));
                bean.setUserid(userid.getText());
                bean.setPassword(password.getText());

                IBMDbFreeForm ff = new IBMDbFreeForm();
                Vector fieldNames = new Vector();
                Vector fieldLabels = new Vector();
                Vector fieldTypes = new Vector();
                // Column names, labels and types are read only after the connection settings above
                // are written. The loop indexes labels and types by the name index, so both
                // vectors must be at least as long as connectionNames; if connectionNames is null,
                // the form gets empty vectors.
                Vector connectionNames = bean.columnNamesQualified();
                Vector connectionLabels = bean.columnLabels();
                Vector connectionTypes = bean.columnTypes();
                
                if (connectionNames != null) {
                    for (int i = 0; i < connectionNames.size(); i++) {
                        fieldNames.addElement(connectionNames.elementAt(i));
                        // Only the labels pass through makePrettyName; names and types are copied
                        // as they are.
                        fieldLabels.addElement(IBMBeanSupport.makePrettyName((String)connectionLabels.elementAt(i)));
                        fieldTypes.addElement(connectionTypes.elementAt(i));
                    }
                }
                ff.setDisplayFields(fieldNames, fieldLabels, fieldTypes);
                // 0 = freeform style, 1 = list style
                if (freeform.getState()) {
                    ff.setPresentationStyle(0);
                }
                else if (list.getState()) {
                    ff.setPresentationStyle(1);
                }
                bean.setPresentationStyle(ff);
                // PropertyChangeSupport fires when both old and new values are null, so each
                // listener gets one event with an empty property name.
                listenerSupport.firePropertyChange("", null, null);
                result = true;
            }
            destroyPage();
        }
        return result;
    }

    /**
     * Makes sure the controls exist before the page is shown.
     */
    void pageAboutToTurn(int which) {
        if (yes == null) {
            createPage();
        }
    }

    void pageTurned(int which) {
    }

    /**
     * The tab title comes from the localized string table.
     */
    String preferredTabName() {
        return IBMBeanSupport.getString(IBMStrings.DatabaseTab);
    }

    /**
     * Must run only while the controls exist, since it dereferences each one without a null check;
     * it is safe from createPage but not after destroyPage.
     */
    void reset() {
        yes.setState(false);
        no.setState(true);
        driverDB2Net.setState(false);
        driverDB2App.setState(false);
        driverODBC.setState(true);
        freeform.setState(true);
        list.setState(false);
        table.setText("");
        dbName.setText("");
        userid.setText("");
        password.setText("");
        preview.setBitmap(IBMUtil.getImage(IBMGlobals.ffree));
        noChosen();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listenerSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listenerSupport.removePropertyChangeListener(listener);
    }

    /**
     * Any object that is not an IBMDatabase makes the cast throw ClassCastException.
     */
    public void setObject(Object newObject) {
        bean = (IBMDatabase)newObject;
    }

}

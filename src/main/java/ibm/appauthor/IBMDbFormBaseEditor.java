/*
 * Edits a database form's presentation style and the set of columns it displays, and writes the
 * chosen form back as Java source. createCustomEditor lays out freeform and list buttons over a
 * checklist panel, adding a custom button when a subclass sets custom, and then simulates a press
 * of the button that matches the current style. actionPerformed and itemStateChanged both end in
 * saveData, which builds a new form from the button states and the checked columns and stores it
 * with setValue. fillList fills the checklist from column names, labels and types that
 * getColumnNames fetches from the database, which setPart binds or which is taken from the form's
 * parent. These three vectors must stay index-aligned with the checklist items.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

/** 
 * The IBMDbFormBaseEditor and subclasses provide the property
 * editors for designing a separate form for a database connectivity
 * application. The property editor for subclasses has a special
 * dialog with radio buttons for each type of form. The dialog also
 * displays a selection list of fields that the user can select or not
 * for display. The class includes static references to the freeform,
 * list, and custom form objects, to make the friendly distinction
 * between these forms. For convenience, for non-GUI bean designers the
 * property of this bean supports text that indicates the style
 * ("List", "Freeform", or "Custom"). The property editor for this
 * base class supports only the freeform and list styles (no custom).
 * 
 */

public class IBMDbFormBaseEditor extends IBMDialogPropertyEditor implements ActionListener,ItemListener
{

	/**
	 * Tags passed to the style rollover buttons when they are created.
	 */
	protected static final Integer	FREEFORM = new Integer(1);
	protected static final Integer	LIST = new Integer(2);
	protected static final Integer	CUSTOM = new Integer(3);

	protected Panel formSelections;			// contains the checklist
	protected IBMRollover custom;			// set by subclasses that support the custom style
	protected IBMRollover list;
	protected IBMRollover freeform;
	protected Label instructions;
	/**
	 * Supplies the columns; set by setPart, or taken lazily from the form's parent in
	 * getColumnNames.
	 */
	protected IBMDatabase db;
	/**
	 * Parallel vectors: index i of each describes the same column, and also checklist item i, an
	 * alignment saveListData relies on.
	 */
	protected Vector columnNames;
	protected Vector columnLabels;
	protected Vector columnTypes;
	/**
	 * Created once by fillList and then reused, so its item listener is registered only once.
	 */
	protected IBMChecklist checklist;

	public static String copyright() {
		return "Copyright 1996,1997 Example Software";
	}

	/**
	 * Create a new instance of this editor.
	 */
	public IBMDbFormBaseEditor() {

		super();
		// Guarantees a non-null form, so getAsText and createCustomEditor can read its fields; a
		// value that is already present is kept.
		if ( getValue() == null ) setValue(new IBMDbForm());
		setDialogTitle(IBMBeanSupport.getString(IBMStrings.DatabaseFormPropertiesTitle));
	}

	/**
	 * Return the style as a string.
	 */
	public String getAsText()
	{
		String name = "";
		IBMDbForm value = (IBMDbForm)getValue();
		if ( value != null ) {
			// Maps the stored style code to its localized name: 0 is freeform, 1 is list, 4 is
			// custom; any other code, like a null value, yields the empty string.
			switch ( value.style ) {
			case 0:
				name = IBMBeanSupport.getString(IBMStrings.FreeformStyle);
				break;
			case 1:
				name = IBMBeanSupport.getString(IBMStrings.ListStyle);
				break;
			case 4:
				name = IBMBeanSupport.getString(IBMStrings.CustomStyle);
				break;
			}
		}
		return name;
	}

	/**
	 * Cached Class object for StringBuffer, looked up through loadClass on first use and reused by
	 * every later append.
	 */
	static Class class$java$lang$StringBuffer;
	public String getJavaInitializationString()
	{
		// Produces NewObject, the form class name and a call whose arguments are the style and
		// then eleven StringBuffer expressions; each list is one quoted string with a comma after
		// every entry, so style 1 with fields NAME and AGE begins (NewObject...(1,(NewObject
		// java.lang.StringBuffer("NAME,AGE,")),
		IBMDbForm value = (IBMDbForm)getValue();

		StringBuffer sb;

		sb = new StringBuffer ( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( value.getClassName() );
		sb.append( "(" );
		sb.append( new Integer(value.style).toString() );
		sb.append( "," );

		// Write out display fields
		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");
		for (int i = 0; i < value.displayFields.size(); i++) {
			// Display field names and labels pass through addEscapeSequences; types and custom
			// values are appended as they are.
			sb.append( IBMBeanSupport.addEscapeSequences((String)value.displayFields.elementAt(i)) );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );
		sb.append( "," ); 

		// Write out display labels
		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");
		for (int i = 0; i < value.fieldLabels.size(); i++) {
			sb.append( IBMBeanSupport.addEscapeSequences((String)value.fieldLabels.elementAt(i)) );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );
		sb.append( "," );

		// Write out field types
		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");
		for (int i = 0; i < value.fieldTypes.size(); i++) {
			sb.append( value.fieldTypes.elementAt(i).toString() );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );
		sb.append( "," );

		// Write out custom field names
		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");
		// Custom groups are positional: the nth entry of every group belongs to the nth key that
		// customKeys enumerates, and customKeys is called again for each group.
		for ( Enumeration e = value.customKeys(); e.hasMoreElements(); ) {
			sb.append( (String)e.nextElement() );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );
		sb.append( "," );
		
		// Write out custom elements
		sb.append( writeCustomElement(0) );
		sb.append( writeCustomElement(1) );
		sb.append( writeCustomElement(2) );
		sb.append( writeCustomElement(3) );
		sb.append( writeCustomElement(4) );

		// Write out custom field names in original case
		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");
		for ( Enumeration e = value.customKeys(); e.hasMoreElements(); ) {
			sb.append( (String)(((Vector)(value.getCustomField((String)e.nextElement()))).elementAt(5)) );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );

		// Closes the argument list and the parenthesis opened at the very start.
		sb.append( "))" );
		return sb.toString();
	}

	/**
	 * Builds one custom group: element what of every custom field's vector, each cast to String
	 * and followed by a comma, wrapped in a StringBuffer constructor expression. A trailing comma
	 * lets the next group follow; for keys k1 and k2 the quoted part reads v1,v2, with a comma
	 * after each.
	 */
	private StringBuffer writeCustomElement(int what)
	{
		IBMDbForm value = (IBMDbForm)getValue();
		StringBuffer sb = new StringBuffer();

		sb.append( "(" );
		sb.append(IBMBeanSupport.NewObject);
		sb.append( ((class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = loadClass("java.lang.StringBuffer"))).getName() );
		sb.append("(");
		sb.append("\"");

		for ( Enumeration e = value.customKeys(); e.hasMoreElements(); ) {
			sb.append( (String)(((Vector)value.getCustomField((String)e.nextElement())).elementAt(what)) );
			sb.append( "," );
		}
		sb.append( "\")" );
		sb.append( ")" );
		sb.append( "," );
		return sb;
	}

	/**
	 * Set the value of this editor
	 */
	public void setValue(Object val)
	{
		// Anything other than an IBMDbForm, null included, is ignored and the current value stays.
		if ( val instanceof IBMDbForm ) {
			super.setValue((IBMDbForm)val);
		}
	}

	/** 
	 * Construct a panel that supports editing of this property.
	 */

	protected Panel createCustomEditor(){

		// A new panel is built on every call, and freeform, list and the other fields are rebound
		// to the new components each time.
		customEditor = new Panel();

		// Make sure we have a label for the instructions
		Label label = new Label(IBMBeanSupport.getString(IBMStrings.DatabaseFormInstructions), 
												Label.LEFT);

		// Both buttons report to actionPerformed, which tells them apart by reference.
		freeform = new IBMRollover(IBMBeanSupport.getImage(IBMBeanSupport.ffree, customEditor), null, null, 
								   null, 
								   true, 1, FREEFORM);
		freeform.addActionListener(this);

		list = new IBMRollover(IBMBeanSupport.getImage(IBMBeanSupport.flist, customEditor), null, null, 
									   null, 
									   true, 1, LIST);
		list.addActionListener(this);
	
		formSelections = new Panel();
		formSelections.setLayout(new BorderLayout());
		// Placeholder; a freeform or list event clears formSelections, and fillList puts the
		// shared checklist there instead.
		IBMChecklist c = new IBMChecklist();
		c.setMinimumSize(new Dimension(160,150));
		formSelections.add("Center", c);
		// instructions are as wide as possible
		StringBuffer sb = new StringBuffer();
		// Eighty blanks give the label its preferred width; actionPerformed sets the real text.
		for ( int i = 0 ; i < 80 ; i++ ) sb.append(" ");
		instructions = new Label(sb.toString());		

		Panel buttonsPanel = new Panel();
		// Rows: caption at 0, style buttons spanning rows 1 and 2, button captions at 3,
		// instructions at 4; columns 0 and 4 hold empty labels around the buttons.
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 100.0;
		constraints.weighty = 100.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.insets = (Insets)IBMBeanSupport.normalInsets.clone();
		buttonsPanel.setLayout(layout);

		//label goes in 0,0 to 5,1
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, label, 
									 0, 0, 5, 1);

		//instructions go in 0,4 to 5,1
		// NOTE: We will set these instructions before each use
		constraints.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, instructions, 
									 0, 4, 5, 1);
	
		constraints.fill = GridBagConstraints.BOTH;

		//placeholder for now
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
									 0, 1, 1, 2);
	
		//freeform button in 1,1 to 1,2
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, freeform, 
									 1, 1, 1, 2);

		//list button in 2,1 to 1,2
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, list, 
									 2, 1, 1, 2);

		//add custom style if necessary
		if (custom != null){
			// Column 3 always gets a component, an empty label when there is no custom style, so
			// the grid keeps five columns either way.
			IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, custom, 
									 3, 1, 1, 2);
		} else {
			IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
						 3, 1, 1, 2);
		}

		//placeholder for now
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
									 4, 1, 1, 2);
		
		//labels for buttons in last row
		constraints.anchor = GridBagConstraints.CENTER;

		//placeholder for now
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
									 0, 1, 1, 1);
	
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, 
									 new Label(IBMBeanSupport.getString
										(IBMStrings.FreeformStyle),Label.CENTER), 
									 1, 3, 1, 1);

		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, 
									 new Label(IBMBeanSupport.getString
										(IBMStrings.ListStyle),Label.CENTER), 
									 2, 3, 1, 1);

		if (custom != null){
			IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, 
										 new Label(IBMBeanSupport.getString
											(IBMStrings.CustomStyle),Label.CENTER), 
										 3, 3, 1, 1);
		} else {
			IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
						 3, 3, 1, 1);
		}

		//placeholder for now
		IBMBeanSupport.addToGridBagLayout(buttonsPanel, layout, constraints, new Label(), 
									 4, 3, 1, 1);
		
		// The top half holds the buttons and the bottom half holds the checklist panel.
		customEditor.setLayout(new GridLayout(2,1));
		customEditor.add(buttonsPanel);
		customEditor.add(formSelections);
		customEditor.doLayout();

		// Set the selection appropriately
		IBMDbForm values = (IBMDbForm)getValue();
		ActionEvent event = null;
		// The button for the stored style gets state 3, the value saveData reads as selected;
		// style 4 counts only when a subclass has set custom.
		if ( values.style == 0 ) {
			freeform.setState(3);
			event = new ActionEvent(freeform, ActionEvent.ACTION_PERFORMED, null);
		}
		if (custom != null){
			if ( values.style == 4 ) {
				custom.setState(3);
				event = new ActionEvent(custom, ActionEvent.ACTION_PERFORMED, null);
			}
		}
		if ( values.style == 1 ) {
			list.setState(3);
			event = new ActionEvent(list, ActionEvent.ACTION_PERFORMED, null);
		}
		// When no style matches, no event is sent, the placeholder checklist stays and nothing is
		// saved.
		if ( event != null ) {
			// act as if the selected style button had been pressed
			this.actionPerformed(event);
		}
		return customEditor;
	}

	/**
	 * Change the property accordingly.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// setCursor has an effect only once the panel has a parent.
		setCursor(Cursor.WAIT_CURSOR);
		// Do not remove the selected style!
		if ( evt.getSource() != custom ) formSelections.removeAll();
		
		// Choosing one style puts the other buttons back to state 1, so through these branches at
		// most one button is left in state 3 for saveData.
		if ( evt.getSource() == freeform ) {
			instructions.setText(IBMBeanSupport.getString(IBMStrings.FormFreeformInstructions));
			list.setState(1);
			if (custom != null) custom.setState(1);
			fillList();
		} else 
		if ( evt.getSource() == list ) {
			instructions.setText(IBMBeanSupport.getString(IBMStrings.FormListInstructions));
			freeform.setState(1);
			if (custom != null) custom.setState(1);
			fillList();
		} 
		// Events from custom skip both branches, so only these last three steps run for them here.
		setCursor(Cursor.DEFAULT_CURSOR);
		customEditor.validate();
		// Runs after every event, so even pressing the selected style again replaces the value
		// with a freshly built form.
		saveData();
	}
	
	/**
	 * Fill the checklist with the column names of the database. If
	 * the form has no display fields yet, check all columns.
	 */
	protected void fillList()
	{
		IBMDbForm form = (IBMDbForm)getValue();
		// Refreshes the column vectors on every call, which may contact the database; they are
		// read below and later in saveListData.
		getColumnNames();

		// Because the checklist is kept across calls, repeated fills do not add more listeners or
		// more saveData calls per click.
		if ( checklist == null ) {
			checklist = new IBMChecklist();
			checklist.setMinimumSize(new Dimension(125,150));
			checklist.addItemListener(this);
		}
		checklist.removeAll();

		// With existing display fields, only columns the form already contains are checked: for
		// columns A, B and C and a form showing B, only B is checked.
		if ( form.displayFields.size() > 0 ) {
			// form editing
			for ( int i = 0 ; i < columnNames.size() ; i++ ) {
				// check those that the form already displays
				boolean checked = false;
				if ( form.containsField (columnNames.elementAt(i)) ) {
					checked = true;
				}
				checklist.addItem(new IBMChecklistItem(columnNames.elementAt(i),checked));
			}
		} else {
			// first time
			for ( int i = 0 ; i < columnNames.size() ; i++ ) {
				// saveData runs at once so the value lists every column even if the user changes
				// nothing.
				checklist.addItem(new IBMChecklistItem(columnNames.elementAt(i),true));
			}
			saveData();
		}
		// Item i corresponds to columnNames index i.
		formSelections.add("Center", checklist);
		formSelections.doLayout();
	}

	protected void getColumnNames()
	{
		// Falls back to the form's parent only when setPart has not bound a database; once set, db
		// is kept across calls.
		if ( db == null ) db = (IBMDatabase)((IBMDbForm)getValue()).getParent();
		if ( db != null ) {
			// Print connecting prompt
			String t = instructions.getText();
			// The current instruction text is saved and then restored after the three column
			// queries.
			instructions.setText(IBMBeanSupport.getString(IBMStrings.WaitWhileConnecting));
			customEditor.validate();
			columnNames = db.columnNamesQualified();
			columnLabels = db.columnLabels();
			columnTypes = db.columnTypes();
			instructions.setText(t);
		} else {
			// be sure editor does not break
			columnNames = new Vector();
			columnLabels = new Vector();
			columnTypes = new Vector();
		}

		// Report the last database open error if there is one
		if ( (columnNames == null) || (columnNames.size() == 0) ) {
			// Reached when the database is missing and also when the queries return null or no
			// columns.
			Object[] messageArgs = new Object[1];
			if ( db != null ) {
				// The database's error text is wrapped at 40 characters and passed as the message
				// argument.
				messageArgs[0] = IBMBeanSupport.wordWrapString(db.getErrorMessage(), 40);
			} else {
				messageArgs[0] = new String();
			}
			String s;
			s = IBMBeanSupport.getString(IBMStrings.CouldNotOpenDatabase);
			// Without a database a different message is shown, with no arguments.
			if ( db == null ) {
				s = IBMBeanSupport.getString(IBMStrings.CouldNotOpenDatabaseMsg);
				messageArgs = null;
			}
			// Display an error message
			setCursor(Cursor.DEFAULT_CURSOR);
			// The box is owned by the nearest Frame above the editor panel, or by a new Frame.
			IBMBeanMessageBox.CreateMessageBox(findParentFrame(customEditor), true,
										  s,
										  0,
										  4,
										  messageArgs);
			messageArgs = null;
			// Empty vectors let fillList and saveListData run their loops zero times after the
			// error.
			columnNames = new Vector();
			columnLabels = new Vector();
			columnTypes = new Vector();
		}
	}

	/**
	 * Walks up the container chain starting at comp's parent, so comp itself is never returned;
	 * comp must not be null.
	 */
	public static Frame findParentFrame(Component comp)
	{
		Component parent = comp.getParent();

		while ( parent != null && !(parent instanceof Frame) ) {
			parent = parent.getParent();
		}
		// When no ancestor is a Frame a new one is created, so callers always get an owner.
		return ( parent == null ? new Frame() : (Frame)parent);
	}

	/**
	 * Bind this editor to the given database and take over its
	 * presentation style if it has one.
	 */
	public void setPart(Object part)
	{
		// A part that is not an IBMDatabase makes this cast throw ClassCastException; a null part
		// passes the cast and fails on the next line.
		db = (IBMDatabase)part;
		// The database's style replaces the value only when present and, through setValue, only
		// when it is an IBMDbForm.
		if ( db.getPresentationStyle() != null ) {
			 setValue(db.getPresentationStyle());
		}
	}

	/**
	 * Save the selection whenever a checklist item changes.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// Every check or uncheck rebuilds and stores the whole form.
		saveData();
	}

	public void saveData()
	{

		// List wins if both buttons are in state 3; with neither, a plain IBMDbForm on which no
		// style is set here is saved.
		IBMDbForm form = new IBMDbForm();
		if ( list.getState() == 3) {
			form = new IBMDbFreeForm();
			form.setPresentationStyle(1);
		} else if ( freeform.getState() == 3 ) {
			form = new IBMDbFreeForm();
			form.setPresentationStyle(0);
		}
		saveListData(form);

		// The style is applied again after setDisplayFields, so it is the last write before
		// setValue.
		if ( list.getState() == 3) {
			form.setPresentationStyle(1);
		} else if ( freeform.getState() == 3 ) {
			form.setPresentationStyle(0);
		}
		// Replaces the editor's value with the new object instead of changing the old one.
		setValue(form);
	}

	public void saveListData(IBMDbForm form)
	{
		Vector items;
		IBMVector columnSubset = new IBMVector();
		int replaceIndex = 0;

		Vector displayFieldsSub = new IBMVector();
		Vector fieldLabelsSub = new IBMVector();
		Vector fieldTypesSub = new IBMVector();

		// When there is no checklist yet, the form's display fields are left untouched.
		if ( checklist != null ) {
			items = checklist.items;
			for ( int i = 0 ; i < items.size() ; i++ ) {
				IBMChecklistItem ci = (IBMChecklistItem)items.elementAt(i);
				if ( ci.getState() ) {
					displayFieldsSub.addElement(ci.toString());
					// Index i is shared with columnLabels and columnTypes, which holds because
					// fillList adds one item per column in order; labels pass through
					// makePrettyName, and names are the items' text.
					fieldLabelsSub.addElement(IBMBeanSupport.makePrettyName((String)columnLabels.elementAt(i)));
					fieldTypesSub.addElement(columnTypes.elementAt(i));
				}
			}
			// The three vectors have the same length, with one entry per checked item.
			form.setDisplayFields(displayFieldsSub, fieldLabelsSub, fieldTypesSub);
		}

	}
	
    /**
     * Turns the checked ClassNotFoundException into an error, so the string builders above need no
     * try blocks.
     */
    static Class loadClass(java.lang.String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError (e.getMessage());
	}
    }
}

/*
 * Shows the rows of a parent IBMDatabase container in one of two layouts, chosen by
 * setPresentationStyle. The free-form layout has one label plus a text field or checkbox per
 * display column, under a bar of six rollover buttons and a current/total counter. The tabular
 * layout has a single IBMChecklist as component 0. The parent pushes data in through
 * refreshSingleField and refreshListField, pulls edited text back through saveCurrentRow, and
 * calls the moveTo methods after it changes the current row so that the counter, button states or
 * list selection follow. In the other direction, button clicks and list selections are sent to the
 * parent's own navigation methods. The inherited style field picks the branch in nearly every
 * method, so setPresentationStyle must run before the refresh and save methods have any effect.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Acts as its own ActionListener for the rollover buttons and its own ItemListener for the tabular
 * checklist, so all user navigation arrives through the two handler methods below.
 */
public class IBMDbFreeForm extends IBMDbForm
   implements Cloneable, ActionListener, ItemListener
{  
	public IBMDbFreeForm ()
	{
		super ();
	}
	/**
	 * Passes every argument unchanged to the IBMDbForm constructor and builds no widgets; the
	 * widgets appear only when setPresentationStyle is called.
	 */
	public IBMDbFreeForm (int type, StringBuffer theClassName, StringBuffer theInstanceName, StringBuffer theParameterStyle, StringBuffer theIsPublic, StringBuffer theIsStatic, StringBuffer theIsSynchronized, StringBuffer theIsFinal, StringBuffer theIsData, StringBuffer theIsBean, StringBuffer theDataType)
	{
		super (type, theClassName, theInstanceName, theParameterStyle, theIsPublic, theIsStatic, theIsSynchronized, theIsFinal, theIsData, theIsBean, theDataType);
	}
	/**
	 * Starts from the no-argument constructor and lets the inherited cloneData copy state into it;
	 * buttons and fields are not copied and are rebuilt if the clone's style is set.
	 */
	public Object clone ()
	{
		IBMDbFreeForm theClone = new IBMDbFreeForm ();
		cloneData (theClone);
		return (Object) theClone;
	}
	/**
	 * Every event source must be an IBMRollover, or the cast throws ClassCastException. The arg
	 * tag is compared with == against the static Integer objects that createButtons passes in, so
	 * an equal-valued but different Integer would match no branch and the click would do nothing.
	 */
	public void actionPerformed (ActionEvent e) 
	{
		if (((IBMRollover)e.getSource()).arg == FIRST)
			((IBMDatabase)getParent()).moveToFirst ();
		else
			if (((IBMRollover)e.getSource()).arg == PREVIOUS)
				((IBMDatabase)getParent()).moveToPrevious ();
			else
				if (((IBMRollover)e.getSource()).arg == NEXT)
					((IBMDatabase)getParent()).moveToNext ();
				else
					if (((IBMRollover)e.getSource()).arg == LAST)
						((IBMDatabase)getParent()).moveToLast ();
					else
						if (((IBMRollover)e.getSource()).arg == INSERT)
							((IBMDatabase)getParent()).addNew ();
						else
							if (((IBMRollover)e.getSource()).arg == DELETE)
								((IBMDatabase)getParent()).delete ();
	}
	/**
	 * Deselection events are ignored. In tabular style the checklist index is zero-based but the
	 * parent's moveToN takes a one-based row, so selecting the third line (index 2) calls
	 * moveToN(3). The custom event fires in every style, after any row change.
	 */
	public void itemStateChanged (ItemEvent e)
	{
		if (e.getStateChange () == ItemEvent.SELECTED)
		{
			if (style == IBMDbFreeForm.TABULAR)
			{
				int theSelection = -1;
				IBMChecklist aChecklist = null;
				// In tabular style the checklist is the only child that setPresentationStyle adds,
				// so component 0 is where the list is looked for.
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					theSelection = aChecklist.getSelectedIndex ();
				// An index of -1 means nothing is selected, so the current row is left alone.
				if (theSelection != -1)
					((IBMDatabase)getParent()).moveToN (theSelection + 1); // changes the current row
			}
			((IBMDatabase)getParent()).support.fireIBMCustomEvent (11010); // notify listeners that index changed
		}
	}
	/**
	 * Rebuilds the whole panel for the given style.
	 */
	void setPresentationStyle (int theStyle)
	{
		// Runs before style is reassigned, so the overridden removeAll acts on the previous style.
		removeAll ();
		while (getComponentCount () > 0)
			remove (0);
		style = theStyle;
		switch (style)
		{
			case IBMDbFreeForm.FREEFORM:
				{
					Panel theButtons = new Panel ();
					Panel theSlider = new Panel ();
					Panel theNavPanel = new Panel ();
					theNavPanel.setLayout (new BorderLayout ());
					Panel thePanel = new Panel ();
					setLayout (new BorderLayout ());
					// Buttons are made once and reused across later restyles; after this they stay
					// non-null.
					if (first == null)
						createButtons ();
					theButtons.add (first);
					theButtons.add (previous);
					theButtons.add (next);
					theButtons.add (last);
					theButtons.add (insert);
					theButtons.add (delete);
					theSlider.add (currentRecord);
					theSlider.add (divider);
					theSlider.add (totalRecords);
					theNavPanel.add ("North", theSlider);
					theNavPanel.add ("Center", theButtons);
					theNavPanel.doLayout ();
					// displayFields, fieldTypes and fieldLabels are read in parallel by index, so
					// all three must hold at least theCount entries in matching order.
					int theCount = displayFields.size ();
					GridBagLayout layout = new GridBagLayout ();
					GridBagConstraints c = new GridBagConstraints ();
					// One constraints object is reused for every row, and only gridx, gridy and
					// weightx are changed per cell.
					c.weighty = 100;
					c.fill = GridBagConstraints.HORIZONTAL;
					c.anchor = GridBagConstraints.CENTER;
					c.gridwidth = 1;
					c.gridheight = 1;
					c.insets = new Insets(5, 5, 5, 5);
					thePanel.setLayout (layout);
					String theField = null;
					// A new table is made on every rebuild, so entries for fields from an earlier
					// layout do not survive.
					standardForm = new Hashtable ();
					Integer theFieldType = null;
					String theFieldLabel = null;
					Label aLabel;
					Component aValue;
					for (int i = 0; i < theCount; ++i)
					{
						theField = (String)displayFields.elementAt (i);
						theFieldType = (Integer)fieldTypes.elementAt (i);
						theFieldLabel = (String)fieldLabels.elementAt (i);
						if (theFieldType.intValue () != -7) // -7 is a BIT column, shown as a checkbox
						{
							aLabel = new Label (theFieldLabel, Label.RIGHT);
							// Eight columns is only the preferred width; the HORIZONTAL fill
							// stretches the field to its grid cell.
							aValue = new TextField (8);
							((TextField)aValue).setEditable (!readOnly);
						}
						else
						{
							// An empty label keeps column 1 filled on this row, since the checkbox
							// carries the field label as its own text.
							aLabel = new Label ();
							aValue = new Checkbox (theFieldLabel);
							aValue.setEnabled (!readOnly);
						}
						// Row i puts the label in column 1 with weight 40 and the value in column
						// 2 with weight 100, so the value column takes the larger share of spare
						// width.
						c.weightx = 40;
						c.gridx = 1;
						c.gridy = i;
						layout.setConstraints (aLabel, c);
						thePanel.add (aLabel);
						c.weightx = 100;
						c.gridx = 2;
						c.gridy = i;
						layout.setConstraints (aValue, c);
						thePanel.add (aValue);
						// Registers the pair under the field name. refreshSingleField,
						// saveCurrentRow and setReadOnly later read element 1 of the stored Vector
						// as the value component.
						putStandardField (theField, aLabel, aValue, theFieldType);
					}
					add ("North", theNavPanel);
					add ("Center", thePanel);
					break;
				}
			// One checklist sized by the number of display fields, titled from fieldLabels.
			// Registering this form as its item listener routes row selections to
			// itemStateChanged.
			case IBMDbFreeForm.TABULAR:
				{
					setLayout (new BorderLayout ());
					IBMChecklist aChecklist = new IBMChecklist (displayFields.size (), false);
					aChecklist.setTitles (fieldLabels);
					aChecklist.addItemListener (this);
					add ("Center", aChecklist);
					break;
				}
			// CUSTOM adds no widgets here, so the panel stays empty after the removeAll above.
			case IBMDbFreeForm.CUSTOM:
				{
					break;
				}
			default:
				{
					break;
				}
		}
		// Lays out the new children right away, so they are sized without waiting for the next
		// validation.
		doLayout ();
	}
	/**
	 * Only free-form style does anything. A text field gets the column's string from
	 * setStringProperty, and a checkbox gets setBooleanProperty's value. A field that is not
	 * registered, or whose component is neither type, is left unchanged.
	 */
	void refreshSingleField (String theField, IBMDatabaseColumn theColumn)
	{
		Object aField = null;
		String aValue = null;
		Boolean aBool = null;
		switch (style)
		{
			case IBMDbFreeForm.FREEFORM:
				{
					if (containsField (theField))
					{
						aField = getFreeformField (theField);
						if (aField != null)
						{
							// Element 1 of the stored Vector is the value component; element 0 is
							// not used here.
							aField = ((Vector)aField).elementAt (1);
							if (aField != null && aField instanceof TextField)
							{
								aValue = theColumn.setStringProperty ();
								((TextField)aField).setText (aValue);
							}
							else
								if (aField != null && aField instanceof Checkbox)
								{
									aBool = theColumn.setBooleanProperty ();
									((Checkbox)aField).setState (aBool != null && aBool.booleanValue ());
								}
						}
					}
					break;
				}
			default:
				break;
		}
	}
	/**
	 * Only tabular style does anything. It writes one cell at row theRow and at the column that
	 * indexOf gives for the field name.
	 */
	void refreshListField (String theField, int theRow, IBMDatabaseColumn theColumn)
	{
		Object aField = null;
		switch (style)
		{
			case IBMDbFreeForm.TABULAR:
				{
					if (containsField (theField))
					{
						aField = null;
						if (getComponentCount () > 0)
							aField = (IBMChecklist)getComponent (0);
						if (aField != null && aField instanceof IBMChecklist)
						{
							// A null column value is written as an empty string, so the checklist
							// never receives null.
							if (theColumn.current != null)
								((IBMChecklist)aField).addItem (theRow, indexOf (theField), theColumn.current.toString ());
							else
								((IBMChecklist)aField).addItem (theRow, indexOf (theField), "");
						}
					}
					break;
				}
			default:
				break;
		}
	}
	/**
	 * Overrides Container.removeAll. In tabular style it empties the checklist's items but keeps
	 * the checklist itself as component 0. Every other style leaves the children in place.
	 */
	public void removeAll ()
	{
		Object aField = null;
		switch (style)
		{
			case IBMDbFreeForm.TABULAR:
				{
					aField = null;
					if (getComponentCount () > 0)
						aField = (IBMChecklist)getComponent (0);
					if (aField != null && aField instanceof IBMChecklist)
						((IBMChecklist)aField).removeAll ();
					break;
				}
			default:
				break;
		}
	}
	void clearCustom (String theRefTo)
	{
	}
	/**
	 * Copies edited text back into theColumn.current, and only in free-form style. It converts the
	 * text with objectFromString, using the column's type and scale. A checkbox's state is stored
	 * as a Boolean.
	 */
	void saveCurrentRow (String theField, IBMDatabaseColumn theColumn)
	{
		Object aField = null;
		String aValue = null;
		switch (style)
		{
			case IBMDbFreeForm.FREEFORM:
				{
					if (containsField (theField))
					{
						aField = getFreeformField (theField);
						if (aField != null)
						{
							aField = ((Vector)aField).elementAt (1);
							if (aField != null && aField instanceof TextField)
							{
								aValue = ((TextField)aField).getText ();
								theColumn.current = (Object)IBMDatabaseColumn.objectFromString (aValue, theColumn.type, theColumn.scale);
							}
							else
								if (aField != null && aField instanceof Checkbox)
									theColumn.current = (Object)new Boolean (((Checkbox)aField).getState ());
						}
					}
					break;
				}
			default:
				break;
		}
	}
	/**
	 * Builds the six rollovers, each from a pair of the static image arrays, and tags each with
	 * its static Integer so that actionPerformed can tell them apart.
	 */
	private void createButtons ()
	{
		Image moveFirstPix = Toolkit.getDefaultToolkit ().createImage (movefrstPix);
		Image moveFirstdPix = Toolkit.getDefaultToolkit ().createImage (movefrstdPix);
		Image moveLastPix = Toolkit.getDefaultToolkit ().createImage (movelastPix);
		Image moveLastdPix = Toolkit.getDefaultToolkit ().createImage (movelastdPix);
		Image moveNextPix = Toolkit.getDefaultToolkit ().createImage (movenextPix);
		Image moveNextdPix = Toolkit.getDefaultToolkit ().createImage (movenextdPix);
		Image movePreviousPix = Toolkit.getDefaultToolkit ().createImage (moveprevPix);
		Image movePrevioustdPix = Toolkit.getDefaultToolkit ().createImage (moveprevdPix);
		Image AddPix = Toolkit.getDefaultToolkit ().createImage (dbaddPix);
		Image AddPixd = Toolkit.getDefaultToolkit ().createImage (dbadddPix);
		Image DeletePix = Toolkit.getDefaultToolkit ().createImage (dbdelPix);
		Image DeletePixd = Toolkit.getDefaultToolkit ().createImage (dbdeldPix);
		first = new IBMRollover (moveFirstPix, null, null, moveFirstdPix, false, 0, FIRST);
		previous = new IBMRollover (movePreviousPix, null, null, movePrevioustdPix, false, 0, PREVIOUS);
		next = new IBMRollover (moveNextPix, null, null, moveNextdPix, false, 0, NEXT);
		last = new IBMRollover (moveLastPix, null, null, moveLastdPix, false, 0, LAST);
		insert = new IBMRollover (AddPix, null, null, AddPixd, false, 0, INSERT);
		delete = new IBMRollover (DeletePix, null, null, DeletePixd, false, 0, DELETE);

		// Six spaces give the counter labels a nonzero width before the first moveTo call sets
		// real numbers.
		String theText = new String ();
		theText = "      ";
		currentRecord = new Label (theText, Label.RIGHT);
		divider = new Label (IBMRuntime.ForwardSlashString, Label.CENTER);
		totalRecords = new Label (theText, Label.LEFT);
		first.addActionListener (this);
		previous.addActionListener (this);
		next.addActionListener (this);
		last.addActionListener (this);
		insert.addActionListener (this);
		delete.addActionListener (this);
	}
	/**
	 * The insert/delete toggle runs only once the buttons exist; before that, setPresentationStyle
	 * applies readOnly when it builds the fields. In the loop, text components change their
	 * editable state and checkboxes their enabled state.
	 */
	void setReadOnly (boolean theValue)
	{
		readOnly = theValue;
		if (insert != null)
			if (readOnly == true)
			{
				insert.setEnabled (false);
				delete.setEnabled (false);
			}
			else
			{
				insert.setEnabled (true);
				delete.setEnabled (true);
			}
		String theField = null;
		Component aValue = null;
		for (Enumeration E = standardKeys (); E.hasMoreElements ();)
		{
			theField = (String)E.nextElement ();
			aValue = (Component)((Vector)standardForm.get (theField)).elementAt (1);
			if (aValue instanceof TextComponent)
				((TextComponent)aValue).setEditable (!readOnly);
			else
				if (aValue instanceof Checkbox)
					aValue.setEnabled (!readOnly);
		}
	}
	/**
	 * When buttons exist, first and previous are always disabled, and next and last are enabled
	 * only for more than one row; with a single row they are disabled. For row 1 of 5
	 * the counter labels read 1 and 5. In tabular style the list selection is moved instead, even
	 * if free-form buttons were created earlier.
	 */
	void moveToFirst (int theCurrent, int theTotalRows)
	{
		if (first != null && style != IBMDbFreeForm.TABULAR)
		{
			first.setEnabled (false);
			previous.setEnabled (false);
			if (theTotalRows > 1)
			{
				next.setEnabled (true);
				last.setEnabled (true);
			}
			else
			{
				next.setEnabled (false);
				last.setEnabled (false);
			}
			currentRecord.setText (new Integer (theCurrent).toString ());
			totalRecords.setText (new Integer (theTotalRows).toString ());
		}
		else
			if (style == IBMDbFreeForm.TABULAR)
			{
				IBMChecklist aChecklist = null;
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				// In tabular style without buttons, the list is moved to index 0.
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					aChecklist.select (0); // zero-based ; select the first item in the list
			}
	}
	/**
	 * The mirror of moveToFirst. For 5 rows in tabular style it selects index 4, the fifth line.
	 */
	void moveToLast (int theCurrent, int theTotalRows)
	{
		if (last != null && style != IBMDbFreeForm.TABULAR)
		{
			last.setEnabled (false);
			next.setEnabled (false);
			if (theTotalRows > 1)
			{
				previous.setEnabled (true);
				first.setEnabled (true);
			}
			else
			{
				previous.setEnabled (false);
				first.setEnabled (false);
			}
			currentRecord.setText (new Integer (theCurrent).toString ());
			totalRecords.setText (new Integer (theTotalRows).toString ());
		}
		else
			if (style == IBMDbFreeForm.TABULAR)
			{
				IBMChecklist aChecklist = null;
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					aChecklist.select (theTotalRows - 1); // zero-based ; select the last item in the list
			}
	}
	/**
	 * Sets all four buttons from position alone. Next and last are enabled while theCurrent <
	 * theTotalRows, and first and previous while theCurrent > 1. Row 3 of 5 enables all four; row
	 * 5 of 5 disables next and last.
	 */
	void moveToNext (int theCurrent, int theTotalRows)
	{
		if (next != null && style != IBMDbFreeForm.TABULAR)
		{
			if (theCurrent < theTotalRows)
			{
				next.setEnabled (true);
				last.setEnabled (true);
			}
			else
			{
				next.setEnabled (false);
				last.setEnabled (false);
			}		
			if (theCurrent > 1)
			{
				first.setEnabled (true);
				previous.setEnabled (true);
			}
			else
			{
				first.setEnabled (false);
				previous.setEnabled (false);
			}
			currentRecord.setText (new Integer (theCurrent).toString ());
			totalRecords.setText (new Integer (theTotalRows).toString ());
		}
		else
			if (style == IBMDbFreeForm.TABULAR)
			{
				IBMChecklist aChecklist = null;
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					aChecklist.select (theCurrent - 1); // zero-based ; select this item in the list
			}
	}
	/**
	 * Uses the same enablement rules and counter update as moveToNext. The null check tests next,
	 * which createButtons assigns together with the other five.
	 */
	void moveToPrevious (int theCurrent, int theTotalRows)
	{
		if (next != null && style != IBMDbFreeForm.TABULAR)
		{
			if (theCurrent < theTotalRows)
			{
				next.setEnabled (true);
				last.setEnabled (true);
			}
			else
			{
				next.setEnabled (false);
				last.setEnabled (false);
			}		
			if (theCurrent > 1)
			{
				first.setEnabled (true);
				previous.setEnabled (true);
			}
			else
			{
				first.setEnabled (false);
				previous.setEnabled (false);
			}
			currentRecord.setText (new Integer (theCurrent).toString ());
			totalRecords.setText (new Integer (theTotalRows).toString ());
		}
		else
			if (style == IBMDbFreeForm.TABULAR)
			{
				IBMChecklist aChecklist = null;
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					aChecklist.select (theCurrent - 1); // zero-based ; select this item in the list
			}
	}
	/**
	 * Same rules again, for a jump to any row. Row 1 of 1 disables all four buttons, and in
	 * tabular style row n selects index n - 1.
	 */
	void moveToN (int theCurrent, int theTotalRows)
	{
		if (next != null && style != IBMDbFreeForm.TABULAR)
		{
			if (theCurrent < theTotalRows)
			{
				next.setEnabled (true);
				last.setEnabled (true);
			}
			else
			{
				next.setEnabled (false);
				last.setEnabled (false);
			}		
			if (theCurrent > 1)
			{
				first.setEnabled (true);
				previous.setEnabled (true);
			}
			else
			{
				first.setEnabled (false);
				previous.setEnabled (false);
			}
			currentRecord.setText (new Integer (theCurrent).toString ());
			totalRecords.setText (new Integer (theTotalRows).toString ());
		}
		else
			if (style == IBMDbFreeForm.TABULAR)
			{
				IBMChecklist aChecklist = null;
				if (getComponentCount () > 0)
					aChecklist = (IBMChecklist)getComponent (0);
				if (aChecklist != null && aChecklist instanceof IBMChecklist)
					aChecklist.select (theCurrent - 1); // zero-based ; select this item in the list
			}
	}
	/**
	 * Returns the checklist's zero-based selection, or -1 when the style is not tabular or there
	 * is no component 0.
	 */
	int getSelectedIndex ()
	{
		if (style == IBMDbFreeForm.TABULAR)
		{
			IBMChecklist aChecklist = null;
			if (getComponentCount () > 0)
				aChecklist = (IBMChecklist)getComponent (0);
			if (aChecklist != null && aChecklist instanceof IBMChecklist)
				return aChecklist.getSelectedIndex ();
		}
		return -1;
	}
	String getClassName ()
		{ return IBMDbFreeForm.class.getName (); }
	/**
	 * Raw image bytes that createButtons hands to Toolkit.createImage, one array per button image.
	 */
	private static byte[] dbaddPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -75, -75, -67, 105, 105, 105, 96, -1, -128, 64, -64, 64, 64, -128, 64, 32, 32, 32, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 80, 24, -70, -36, 12, 48, -54, 9, 76, 0, 46, 7, 97, -79, 110, -36, -43, 20, -28, 0, 118, 35, 65, -104, 76, -24, 45, -123, -54, 46, -82, 66, -110, -22, -51, -42, 65, -84, -2, 50, 5, -49, 7, 12, 110, 80, -127, -127, -46, -89, 84, 10, -111, 48, 35, 13, 106, -109, 62, 69, -116, 66, -13, -124, -3, 76, -69, -34, -29, 69, 64, 46, -101, -49, 22, -125, 122, -51, 110, -85, 19, 0, 59 };
    private static byte[] dbadddPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 60, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, -30, -85, 37, -7, 1, -43, 69, -124, 18, 78, 35, 84, 14, -89, -44, 125, -97, 2, -73, -81, 99, 102, 3, 105, -77, 120, 20, -4, -85, -33, -81, 55, 9, -118, 114, -59, 27, 10, -23, 17, 30, 55, 28, 38, -108, 56, -59, -19, -82, 9, 0, 59 };
    private static byte[] dbdelPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -1, -128, -128, -64, 64, 64, -75, -75, -67, -96, 0, 0, 105, 105, 105, 32, 32, 32, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 80, 56, -70, -36, 12, 48, -54, 9, -52, 0, 46, -113, 98, -79, 110, -36, -11, -127, -99, 66, -100, -52, 25, 40, -95, 71, 8, 2, 97, -62, -21, 86, -50, -15, 43, -44, -74, -72, -24, 52, 70, -85, -95, -29, -79, 110, -72, -32, 98, -120, 11, 4, -108, 61, -105, -14, -71, 59, -6, 8, 78, -122, -77, -58, 28, 89, 61, -34, 104, 97, 76, 46, -101, 45, -122, -76, 122, -51, 78, 39, 59 };
    private static byte[] dbdeldPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 65, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, -30, -85, -9, -20, 68, 40, -123, 65, 54, 68, -124, 66, 64, -23, 80, 66, -99, -48, -122, -54, 11, -97, 35, 99, -33, 84, -69, -13, -71, -59, 47, -26, 11, -44, 36, -96, -93, -64, -24, 50, -95, 2, 59, -88, 45, -26, 1, 86, -99, 87, -109, 99, -53, 72, 0, 0, 59 };
    private static byte[] movefrstPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, 105, 105, 105, 32, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 80, 40, -70, -36, 12, 48, -54, 9, -120, 0, 46, -117, 97, -79, 32, -106, 19, 114, -105, 66, 4, -30, -96, -112, -34, -39, 16, -125, -70, 117, 38, -70, -64, -15, 74, 127, -10, 23, -25, -77, 18, -49, -12, 3, -78, 106, -118, 64, 81, 118, 28, 38, -117, 58, -95, 107, -95, 52, -18, -90, 84, -85, -76, -105, -115, 122, 2, 92, -86, 87, -29, 96, 45, -49, 69, 11, 104, -51, 110, -81, 19, 0, 59 };
    private static byte[] movefrstdPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 67, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, 66, 66, 112, -81, 67, 68, 4, 23, 17, -126, 34, 57, -103, -89, 38, -116, -21, 2, -71, -80, -8, -96, -101, -6, 54, -13, -7, -22, 1, 30, -18, 39, 9, -54, -122, -75, -120, -79, -27, 75, 42, 53, 52, 93, -111, -87, -108, 22, 123, 24, -116, 43, 43, 113, 120, 29, 9, 0, 59 };
    private static byte[] movelastPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, 105, 105, 105, 32, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 80, 40, -70, -36, 12, 48, -54, 9, -120, 0, 46, -117, 97, -79, -80, 14, 1, 114, -105, 66, 54, 68, 96, 118, -26, -71, -92, 107, -71, 13, -18, -89, 110, -20, 76, -125, 118, -20, -47, 64, 16, 12, 39, 3, -46, 110, 67, -46, 15, 120, -21, 17, -105, -125, -90, 83, -39, -110, 78, 115, -47, -48, -115, 42, -80, 42, 2, -37, -100, -122, -95, 52, -102, -49, 22, -111, 122, -51, 86, 39, 59 };
    private static byte[] movelastdPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 68, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, 66, -126, 9, -81, 67, -10, 77, 68, 0, 105, -32, 24, -107, 103, -40, 14, -86, -64, -126, -39, -94, -50, 104, 51, -30, 46, -72, -104, 27, 96, -18, 39, -31, -43, 6, -64, -107, -80, -89, 72, 42, 91, 25, -25, -109, 6, -111, 70, 2, 75, 12, 6, -91, -107, 56, -66, -114, 4, 0, 59 };
    private static byte[] movenextPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, 105, 105, 105, 32, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 66, 40, -70, -36, 12, 48, -54, 9, -120, 0, 46, -117, 97, 49, -77, 25, 119, 53, -94, 35, 122, -53, 80, 50, 39, -87, -126, 105, -25, -66, -84, -52, -86, -76, -46, -34, 120, 16, -113, -68, -127, -17, -121, -46, -87, -122, 68, 23, 50, -55, 90, 50, 23, -50, -89, -122, -120, -85, 90, 113, 22, -126, 118, -53, -19, 106, 19, 0, 59 };
    private static byte[] movenextdPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 56, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, 78, -126, -21, -96, 3, 119, 105, -110, 34, 78, 100, 102, -126, 31, -70, -100, 80, 26, 51, -80, -20, 45, 65, -39, -22, 74, -82, -77, 3, -33, -49, 37, 28, -106, -118, -58, 8, 50, -39, 81, 53, -127, -114, -24, 34, 1, 0, 59 };
    private static byte[] moveprevPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, 105, 105, 105, 32, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 72, 40, -70, -36, 12, 48, -54, 9, -120, 0, 46, -117, 97, 113, -74, 12, 119, 125, 67, 35, 122, 12, 49, -108, 97, -41, -88, -85, -23, 46, 112, -36, -114, 74, 109, 47, -25, 18, -84, 64, 25, 78, -15, 11, -34, 80, 68, 35, 111, -58, 40, 10, -111, 62, -42, 114, -40, 8, 60, 53, -114, 19, 112, -53, 5, 90, 8, -32, -80, 120, 12, 78, 0, 0, 59 };
    private static byte[] moveprevdPix = { 71, 73, 70, 56, 57, 97, 18, 0, 18, 0, -94, 0, 0, -1, -1, -1, -21, -21, -21, -75, -75, -67, -94, -94, -94, 105, 105, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 18, 0, 18, 0, 0, 3, 52, 56, -70, -36, 44, 48, -54, 41, 20, -67, -47, 98, 66, 53, 37, 67, 23, 126, 94, 54, 74, 96, 9, -87, -87, 90, -99, 66, -21, -106, 65, 35, 78, -11, 114, -29, -6, -28, 10, -71, 29, -91, 38, 28, 22, 49, -110, 31, -46, -63, 116, 36, 0, 0, 59 };
    static final int VECTORSIZE = 6;
    static final int PARTNAME = 0;
    static final int GETMETHOD = 1;
    static final int SETMETHOD = 2;
    static final int ADDITEMMETHOD = 3;
    static final int CLEARMETHOD = 4;
    static final int DATATYPE = 5;

	/**
	 * Values stored in style. Only FREEFORM and TABULAR build widgets here; GRAPH, GRID and NONE
	 * take the default branch and add nothing.
	 */
	static public final int NONE = -1;
	static public final int FREEFORM = 0;
	static public final int TABULAR = 1; 		// uses a picklist
	static public final int GRAPH = 2;
	static public final int GRID = 3;
	static public final int CUSTOM = 4;

	/**
	 * These stay null until createButtons runs. The moveTo methods use that null test to choose
	 * between updating the buttons and moving the tabular selection.
	 */
	private IBMRollover first;
	private IBMRollover last;
	private IBMRollover next;
	private IBMRollover previous;
	private IBMRollover insert;
	private IBMRollover delete;
	/**
	 * These show the one-based current row and the row count, separated by the divider; the moveTo
	 * methods update them.
	 */
	private Label currentRecord;
	private Label divider;
	private Label totalRecords;
	/**
	 * Used as tags matched by object identity in actionPerformed, so these exact instances must be
	 * the ones passed to the rollovers.
	 */
	private static Integer FIRST = new Integer (1);
	private static Integer LAST = new Integer (2);
	private static Integer NEXT = new Integer (3);
	private static Integer PREVIOUS = new Integer (4);
	private static Integer INSERT = new Integer (5);
	private static Integer DELETE = new Integer (6);
	private MediaTracker mt;
}

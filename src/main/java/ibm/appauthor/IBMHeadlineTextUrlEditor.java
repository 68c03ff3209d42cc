/*
 * Property editor for a list of headline/URL pairs, held as two parallel vectors in an
 * IBMOrderedPairs: index 0 holds texts and index 1 holds URLs, linked by position. The custom
 * editor panel shows the pairs in a two-column checklist with Add, Edit, Remove, Up and Down
 * buttons. Each button handler changes the vectors in place, possibly opening
 * IBMHeadlineTextUrlDialog, and returns the row to select. actionPerformed then rebuilds the whole
 * checklist from the vectors through refreshChecklist, which also refreshes the enabled state of
 * the buttons. getJavaInitializationString turns the same vectors into a source expression that
 * rebuilds the value.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This property editor class is used to create and edit a list of
 * headline text and URL pairs.
 */
public class IBMHeadlineTextUrlEditor extends IBMDialogPropertyEditor
implements ActionListener, ItemListener
{
	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public static final int DEFAULT_NUMBER_ROWS = 20;
	public static final int DEFAULT_NUMBER_BUFFER_ROWS = 5;

	protected Button addButton, editButton, removeButton;
	protected IBMRollover upButton, downButton;
	protected IBMChecklist textUrlChecklist;

	// value for newly added item.  The actual value is determined later,
	// after the user has filled out the HeadlineTextUrl dialog.
	private static final int ADDING_INDEX = -1;

	/**
	 * Filled lazily by classForName the first time getJavaInitializationString runs, then reused
	 * on later calls.
	 */
	static Class ibmOrderedPairsClass;
	static Class stringBufferClass;

	public IBMHeadlineTextUrlEditor()
	{
		super();
		// Both vectors start empty, so the editor always has a value with two non-null vectors to
		// index into.
		IBMOrderedPairs pairs = new IBMOrderedPairs();
		pairs.vectorArray[0] = new Vector();
		pairs.vectorArray[1] = new Vector();
		// setValue stores a clone, so edits made through this editor change its own copy and not
		// the object passed in.
		setValue(pairs);
		setDialogTitle(
			IBMBeanSupport.getString(
				IBMStrings.HeadlineTextUrlPropertyTitle));
	}

	public String getAsText()
	{
		String retVal;
		IBMOrderedPairs tmp;

		tmp = (IBMOrderedPairs)getValue();

		// Returns the first headline text as the text form, or "" when there are no pairs.
		if (tmp.vectorArray[0] == null || tmp.vectorArray[0].isEmpty())
			retVal = "";
		else
			retVal = (String)tmp.vectorArray[0].firstElement();

		return retVal;
	}

	/**
	 * Returns the Java source expression that recreates the current value.
	 * @return String
	 */
	public String getJavaInitializationString()
	{
		// Builds "(" NewObject "ibm.appauthor.IBMOrderedPairs(" followed by two StringBuffer
		// expressions separated by a comma, then "))". For one pair ("A","u"), the first argument
		// is "((" NewObject "java.lang.StringBuffer())" StringBufferAppend "(\"A" + separator +
		// "\"))", and the second is built the same way from "u".
		IBMOrderedPairs ibmOrderedPairs = (IBMOrderedPairs)getValue();

		// (new ibm.appauthor.IBMOrderedPairs(
		StringBuffer stringBuffer =
			new StringBuffer("(").append(IBMBeanSupport.NewObject)
			.append((ibmOrderedPairsClass != null ? ibmOrderedPairsClass : (ibmOrderedPairsClass = classForName("ibm.appauthor.IBMOrderedPairs"))).getName())
			.append("(");

		// ((new java.lang.StringBuffer()) followed by one append per text
		stringBuffer.append(
			new StringBuffer("((")
			.append(IBMBeanSupport.NewObject)
			.append((stringBufferClass != null ? stringBufferClass : (stringBufferClass = classForName("java.lang.StringBuffer"))).getName())
			.append("(")
			.append(")")
			.append(")")
		.toString());

		String url;
		// Each element of vectorArray[0] is escaped and then followed by AppletParameterSeparator
		// inside its string literal, so the built buffer holds every text with a separator after
		// each one, including the last.
		Enumeration urlEnum = ibmOrderedPairs.vectorArray[0].elements();
		while(urlEnum.hasMoreElements())
		{
			url = (String)urlEnum.nextElement();

            stringBuffer.append(new StringBuffer()
				.append(IBMBeanSupport.StringBufferAppend)
				.append("(")
			.toString());

			stringBuffer.append("\"");

			stringBuffer.append(IBMBeanSupport.addEscapeSequences(url));

			stringBuffer.append(IBMRuntime.AppletParameterSeparator);

			stringBuffer.append("\"");

			stringBuffer.append(")");
		}
		// Closes the parenthesis left open by "((" around the first StringBuffer expression, which
		// ends the first constructor argument.
		stringBuffer.append(")");

		// ,
		stringBuffer.append(",");

		// ((new java.lang.StringBuffer())
		stringBuffer.append(
			new StringBuffer("((")
			.append(IBMBeanSupport.NewObject)
			.append((stringBufferClass != null ? stringBufferClass : (stringBufferClass = classForName("java.lang.StringBuffer"))).getName())
			.append("(")
			.append(")")
			.append(")")
		.toString());

		// Same encoding as above, applied to vectorArray[1] to form the second constructor
		// argument.
		Enumeration nameEnum = ibmOrderedPairs.vectorArray[1].elements();
		while(nameEnum.hasMoreElements())
		{
			String name = (String)nameEnum.nextElement();

			// .append(....)
            stringBuffer.append(new StringBuffer()
				.append(IBMBeanSupport.StringBufferAppend)
				.append("(")
			.toString());

			stringBuffer.append("\"");

			stringBuffer.append(IBMBeanSupport.addEscapeSequences(name));

			stringBuffer.append(IBMRuntime.AppletParameterSeparator);

			stringBuffer.append("\"");

			stringBuffer.append(")");
		}
		// Closes the second StringBuffer argument. The next two parentheses close the
		// IBMOrderedPairs constructor call and the outer "(" opened at the start.
		stringBuffer.append(")");

		// ))
		stringBuffer.append(")");

		// )
		stringBuffer.append(")");

		return stringBuffer.toString();
	}

	/**
	 * Override PropertyEditorSupport.setValue() to copy an IBMOrderedPairs object
	 * @param value Object
	 */
	public void setValue(Object value)
	{
		// stores a copy of the value passed in
		if(value instanceof IBMOrderedPairs)
			super.setValue(((IBMOrderedPairs)value).clone());
	}

	/**
	 * Overrides method from DialogPropertyEditor
	 * @return Panel
	 */
	protected Panel createCustomEditor()
	{
		Panel p = new Panel();
		GridBagLayout gbl = new GridBagLayout();
		p.setLayout(gbl);
		GridBagConstraints c;

		c = new GridBagConstraints();
		c.weightx = 100;
		c.weighty = 100;
		c.insets = IBMBeanSupport.normalInsets;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;

		// The two columns display the text vector and the URL vector, one row per pair.
		textUrlChecklist = new IBMChecklist(
			2,
			false);
		textUrlChecklist.addItemListener(this);
		textUrlChecklist.setMinimumSize(
			new Dimension(
				320,
				20));

		// Set the titles
		Vector v = new Vector();
		v.addElement(IBMBeanSupport.getString(IBMStrings.HeadlineText));
		v.addElement(IBMBeanSupport.getString(IBMStrings.HeadlineUrlLink));

		textUrlChecklist.setTitles(v);

		// The checklist fills column 0 across rows 0 to 5 with full weight, so it takes the extra
		// space. The buttons in column 1 get weight 0.
		IBMBeanSupport.addToGridBagLayout(p, gbl, c,
			textUrlChecklist, 0, 0, 1, 6);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.weighty = 0;

		// add buttons
		addButton = new Button(IBMBeanSupport.getString(IBMStrings.Add));
		addButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, addButton, 1, 0, 1, 1);

		editButton = new Button(IBMBeanSupport.getString(IBMStrings.Edit));
		editButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, editButton, 1, 1, 1, 1);

		removeButton = new Button(IBMBeanSupport.getString(IBMStrings.Remove));
		removeButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, removeButton, 1, 2, 1, 1);

		upButton = new IBMRollover(
			IBMBeanSupport.getImage(IBMBeanSupport.moveupr, editButton),
			IBMBeanSupport.getImage(IBMBeanSupport.moveupo, editButton),
			null,
			IBMBeanSupport.getImage(IBMBeanSupport.moveupd, editButton),
			false,
			1,
			null);
		upButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, upButton, 1, 3, 1, 1);

		downButton = new IBMRollover(
			IBMBeanSupport.getImage(IBMBeanSupport.movednr, editButton),
			IBMBeanSupport.getImage(IBMBeanSupport.movedno, editButton),
			null,
			IBMBeanSupport.getImage(IBMBeanSupport.movednd, editButton),
			false,
			1,
			null);
		downButton.addActionListener(this);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, downButton, 1, 4, 1, 1);

		// add filler labels with vertical weight in the button column
		c.weighty = 100;
		// These empty labels carry vertical weight in rows 3 to 5, so the button column's spare
		// height falls there instead of stretching the rows of Add, Edit and Remove.
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, new Label(), 1, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, new Label(), 1, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(p, gbl, c, new Label(), 1, 5, 1, 1);

		// Fills the checklist from the current value and selects the first row.
		refreshChecklist(0);
		return p;
	}

	public void actionPerformed(ActionEvent evt)
	{
		int selIndex = 0;
		IBMOrderedPairs ibmOrderedPairs = (IBMOrderedPairs)getValue();
		Object source = evt.getSource();

		if(source == addButton
			|| source == editButton)
		{
			selIndex = processAddEditButton(
				source,
				ibmOrderedPairs.vectorArray);
		}
		else if(source == removeButton)
		{
			selIndex = processRemoveButton(ibmOrderedPairs.vectorArray);
		}
		else if(source == upButton || source == downButton)
			selIndex = processUpDownButton(
				source,
				ibmOrderedPairs.vectorArray);

		// if a valid selection index has been determined, refresh checklist
		if(selIndex >= 0)
			refreshChecklist(selIndex);
	}

	/**
	 * Handle click on Add and Edit buttons
	 */
	protected int processAddEditButton(
		Object source,
		Vector[] vectorArray)
	{
		// ADDING_INDEX marks an Add. An Edit replaces it with the selected row index.
		int retVal = ADDING_INDEX;
		String text = "", url = "";

		if(source == editButton)
		{
			retVal = textUrlChecklist.getSelectedIndex();
			if(retVal == -1)
				return -1;
			text = textUrlChecklist.getItem(0, retVal);
			url = textUrlChecklist.getItem(1, retVal);
		}
		IBMHeadlineTextUrlDialog htuDialog =
			new IBMHeadlineTextUrlDialog(text, url);

		IBMBeanSupport.centerWindow(htuDialog);
		// Blocks because the dialog is modal. The result is read only after the user closes it.
		htuDialog.show();
		if (htuDialog.getReturnValue()
			== IBMHeadlineTextUrlDialog.DLG_OK)
		{
			String newText = htuDialog.getText1();
			String newUrl = htuDialog.getText2();

			// if user has OKed the fields with valid text in them...
			if(newText != null
				&& !newText.equals("")
				&& newUrl != null)
			{
				// An Edit overwrites both vectors at the same index. An Add appends to both and
				// returns the new last index; for example, with 3 pairs the new row is 3.
				if(retVal != ADDING_INDEX)
				{
					// set the editted fields into the vectors
					vectorArray[0].setElementAt(newText, retVal);
					vectorArray[1].setElementAt(newUrl, retVal);
				}
				else
				{
					vectorArray[0].addElement(newText);
					vectorArray[1].addElement(newUrl);
					retVal = (vectorArray[0].size()-1); // size was increased
				}
			}
		}
		return retVal;
	}

	/**
	 * Handle click on Remove button
	 */
	protected int processRemoveButton(Vector[] vectorArray)
	{
		// Always returns 0, so after a Remove the first row is selected.
		int retVal = 0;
		int selIndex = textUrlChecklist.getSelectedIndex();

		if(selIndex != -1)
		{
			// get rid of that item
			vectorArray[0].removeElementAt(selIndex);
			vectorArray[1].removeElementAt(selIndex);
		}
		// Removing the same index from both vectors keeps the texts and URLs paired.
		return retVal;
	}

	/**
	 * Handle click on Up and Down buttons
	 */
	protected int processUpDownButton(
		Object source,
		Vector[] vectorArray)
	{
		int newIndex;
		int selIndex;
		int retVal = 0;

		selIndex = textUrlChecklist.getSelectedIndex();
		if (selIndex != -1)
		{
			// Both directions remove the element at selIndex and reinsert it one slot earlier. For
			// [A,B,C] with row 1 selected, Up gives [B,A,C] with row 0 selected. Down first
			// advances selIndex to 2, which gives [A,C,B] with newIndex 2 selected.
			newIndex = selIndex-1;
			if (source == downButton)
			{
				newIndex += 2; // moves the item to spot after the one below it
				selIndex += 1;
			} // otherwise move it to the spot before the one above it.

			// move items that are being swapped
			for (int i=0; i<2; i++)
			{
				Object tmp = vectorArray[i].elementAt(selIndex);
				vectorArray[i].removeElementAt(selIndex);
				vectorArray[i].insertElementAt(tmp, selIndex-1);
			}
			retVal = newIndex;
		}
		return retVal;
	}

	protected void refreshChecklist(int selIndex)
	{
		boolean activateButtons = false;
		IBMOrderedPairs ibmOrderedPairs = (IBMOrderedPairs)getValue();

		// clear checklist first
		textUrlChecklist.clear();

		String text;

		if (ibmOrderedPairs.vectorArray != null)
		{
			// One checklist item per text. Its URL comes from the same index in the second vector.
			for (int i=0; i<ibmOrderedPairs.vectorArray[0].size(); i++)
			{
				text = (String)ibmOrderedPairs.vectorArray[0].elementAt(i);
				IBMChecklistItem item =
					new IBMChecklistItem(text, false);
				item.addItem(
					getUrlItem(ibmOrderedPairs.vectorArray[1], i));
				textUrlChecklist.addItem(item);
			}
			// Select the appropriate item in the checklist
			textUrlChecklist.select(selIndex);
			activateButtons = true;
		}

		// enable/disable the buttons
		removeButton.setEnabled(activateButtons);
		editButton.setEnabled(activateButtons);
		// Called after the rebuild so the Up and Down state reflects the new selection and size.
		updateUpDownButtons();

		textUrlChecklist.repaint();
	}

	protected String getUrlItem(Vector urls, int index)
	{
		String url = "";
		// Returns "" when the URL vector is shorter than the text vector or holds null at this
		// index, so rebuilding the list still works.
		if(index < urls.size())
		{
			String item = (String)urls.elementAt(index);
			if(item != null)
				url = item;
		}
		return url;
	}

	public void itemStateChanged(ItemEvent evt)
	{
		updateUpDownButtons();
	}

	/**
	 * Updates up and down buttons.
	 */
	protected void updateUpDownButtons()
	{
		IBMOrderedPairs ibmOrderedPairs = (IBMOrderedPairs)getValue();
		boolean disableUp = true, disableDown = true;
		// With one pair or none, both arrows stay disabled. With 3 pairs, row 0 enables only Down
		// and row 2 enables only Up.
		if(ibmOrderedPairs.vectorArray[0].size() > 1)
		{
			int selectionIndex = textUrlChecklist.getSelectedIndex();
			if (selectionIndex > 0)
				disableUp = false;
			if (selectionIndex < (ibmOrderedPairs.vectorArray[0].size()-1))
				disableDown = false;
		}
		upButton.setEnabled(!disableUp);
		downButton.setEnabled(!disableDown);
	}

   /**
     * Used to load classes
     */
    static Class classForName(String className) {
        try {
            // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup
            // can be used inline within the expressions in getJavaInitializationString.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

/*
 * A wizard: a notebook of cards above a row of Back, Next, Finish and Cancel buttons. Next and
 * Back first ask nextButtonClicked/backButtonClicked (which a subclass may refuse) and then turn
 * to the next or previous enabled card; the notebook lets pageAboutToTurn veto the turn. After
 * each turn Back is enabled unless on the first card and Next unless on the last. Finish is ok()
 * and Cancel is cancel(); subclasses decide when Finish is enabled. Enter presses Finish while it
 * is enabled and Escape presses Cancel. The cards' own hooks are left to the subclasses.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class IBMWizardDialog extends IBMDialog implements IBMNotebookListener, ActionListener
{
	IBMNotebook wizardNotebook;
	IBMButton backButton;
	IBMButton nextButton;
	IBMButton finishButton;
	IBMButton cancelButton;

	private int margin;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	/**
	 * @param margin       space between the window's edge, the notebook and the buttons
	 * @param tabPosition  side of the notebook's tabs, as for IBMNotebook
	 */
	public IBMWizardDialog(Frame parent, String title, boolean modal, int margin, int tabPosition)
	{
		super(parent, title, modal);
		this.margin = margin;
		setLayout(new BorderLayout(margin, margin));

		wizardNotebook = new IBMNotebook(tabPosition);
		wizardNotebook.addNotebookListener(this);
		add("Center", wizardNotebook);

		Panel buttons = new Panel();
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		backButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Back));
		nextButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Next));
		finishButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Finish), true);
		cancelButton = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
		backButton.addActionListener(this);
		nextButton.addActionListener(this);
		finishButton.addActionListener(this);
		cancelButton.addActionListener(this);
		buttons.add(backButton);
		buttons.add(nextButton);
		buttons.add(finishButton);
		buttons.add(cancelButton);
		add("South", buttons);

		// the wizard opens on its first card
		backButton.setEnabled(false);
	}

	public Insets getInsets()
	{
		Insets i = super.getInsets();
		return new Insets(i.top + margin, i.left + margin, i.bottom + margin, i.right + margin);
	}

	void addCard(String tabName, IBMPage page)
	{
		wizardNotebook.addPage(tabName, page);
	}

	int getCardTotal()
	{
		return wizardNotebook.numberPages();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == nextButton) {
			if (nextButtonClicked(wizardNotebook.currentPageIndex))
				wizardNotebook.moveToNextPage();
		} else if (source == backButton) {
			if (backButtonClicked(wizardNotebook.currentPageIndex))
				wizardNotebook.moveToPreviousPage();
		} else if (source == finishButton) {
			ok();
		} else if (source == cancelButton) {
			cancel();
		}
	}

	protected boolean nextButtonClicked(int currentPage)
	{
		return true;
	}

	protected boolean backButtonClicked(int currentPage)
	{
		return true;
	}

	public void pageAboutToTurn(IBMNotebookEvent e)
	{
	}

	public void pageTurned(IBMNotebookEvent e)
	{
		backButton.setEnabled(wizardNotebook.currentPageIndex > 0);
		nextButton.setEnabled(wizardNotebook.currentPageIndex < getCardTotal() - 1);
	}

	// The keys act as presses of the buttons, so subclasses that check a press see them too.
	public void keyPressed(KeyEvent evt)
	{
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE && cancelButton.isEnabled())
			actionPerformed(new ActionEvent(cancelButton, ActionEvent.ACTION_PERFORMED, cancelButton.getLabel()));
		else if (evt.getKeyCode() == KeyEvent.VK_ENTER && finishButton.isEnabled() && !(evt.getSource() instanceof TextArea))
			actionPerformed(new ActionEvent(finishButton, ActionEvent.ACTION_PERFORMED, finishButton.getLabel()));
	}
}

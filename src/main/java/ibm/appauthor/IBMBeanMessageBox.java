/*
 * Builds an AWT dialog that shows a formatted message, an optional icon and one to three buttons
 * chosen by a button-style code, then records which choice closed it. The static factory formats
 * the text, picks a localized title from the icon code, constructs the dialog and shows it. The
 * constructor lays out the controls with a GridBagLayout and computes desiredSize, which both size
 * getters return. Button clicks, Enter, Escape and the yes/no shortcut keys are mapped per
 * buttonStyle to one of the action methods, and each of those stores a DLG_ code, hides the dialog
 * and disposes it.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;

/**
* Each instance of an IBMBeanMessageBox object represents a message box.
**/

public class IBMBeanMessageBox extends Dialog
                           implements KeyListener, ActionListener, WindowListener
{
	/**
	 * Stays -1 until an action method stores a DLG_ code, so -1 after the dialog closes means no
	 * choice was recorded.
	 */
	private int returnValue=-1;
	/**
	 * Button-style codes passed in as buttonCount; a value outside 0 to 6 gets a single OK button
	 * from createButtons, and clicking it runs ok().
	 */
	public static final int BUTTONS_OK			            = 0;
	public static final int BUTTONS_OKCANCEL	            = 1;
	public static final int BUTTONS_CANCEL	                = 2;
	public static final int BUTTONS_RETRYCANCEL	            = 3;
	public static final int BUTTONS_IGNORERETRYCANCEL	= 4;
	public static final int BUTTONS_YESNO			        = 5;
	public static final int BUTTONS_YESNOCANCEL			= 6;
	/**
	 * Icon codes; only 1, 3 and 4 load an image in createControls, so any other value, including
	 * 2, shows no icon and gets the generic Message title.
	 */
	public static final int ICON_NONE					= 0;
	public static final int ICON_INFORMATION			= 1;
	public static final int ICON_WARNING					= 3;
	public static final int ICON_CRITICALERROR			= 4;
	/**
	 * Result codes stored by ok, cancel, yes, no, retry and ignore and read back through
	 * getReturnValue.
	 */
	static final int DLG_OK			                        = 10000;
	static final int DLG_CANCEL				                = 10001;
	static final int DLG_YES				                = 10002;
	static final int DLG_NO					                = 10003;
	static final int DLG_RETRY			                    = 10004;
	static final int DLG_IGNORE				                = 10005;
	/**
	 * Filled left to right by createButtons, with unused slots left null; actionPerformed tells
	 * the buttons apart by comparing the event source with these references.
	 */
	private IBMButton button1;
	private IBMButton button2;
	private IBMButton button3;
	private int buttonStyle;
	private Component replyTo;
	private IBMText label;
	private IBMImage image;
    /**
     * Starts at 400x150 and is replaced at the end of the constructor; because getMinimumSize
     * returns this field, any sizing before then sees 400x150.
     */
    Dimension desiredSize = new Dimension(400,150);

    public static String copyright()
    {
        return "Copyright 1996,1997 Sample Software Ltd.";
    }

/**
 * Formats msgTemplate with MessageFormat, e.g. "File {0} not found" with params {"a.au"} gives
 * "File a.au not found"; the shared flag is passed on as the dialog's modal flag, and type selects
 * both the title and the icon.
 */
static public IBMBeanMessageBox CreateMessageBox(java.awt.Frame owner, boolean shared, String msgTemplate,
							int buttonStyle, int type, Object[] params)
{
	String msgText = MessageFormat.format(msgTemplate, params);
	String msgTitle = null;
	switch(type)
	{
		case IBMBeanMessageBox.ICON_WARNING:
			msgTitle = IBMBeanSupport.getString(IBMStrings.Warning);
			break;
		case IBMBeanMessageBox.ICON_CRITICALERROR:
			msgTitle = IBMBeanSupport.getString(IBMStrings.Error);
			break;
		default:
			msgTitle = IBMBeanSupport.getString(IBMStrings.Message);
	}
	return CreateMessageBox(owner, msgTitle, shared, msgText, buttonStyle, type);
}


static private IBMBeanMessageBox CreateMessageBox(java.awt.Frame owner, String title, boolean modal, String messageText,
							int buttoncount, int iconFlag)
{
	IBMBeanMessageBox newMessageBox=null;
	newMessageBox = new IBMBeanMessageBox(owner,title,modal,messageText,buttoncount,iconFlag);
	if (newMessageBox!=null)
	{
		// The dialog is shown before the size check below, which resizes it only if it still has
		// the initial 400x150 size, so any other size it has by then is kept.
		newMessageBox.setVisible(true);
    //might adjust the size of the message field IFF it is still in its original size.
    if (newMessageBox.getSize().width==400 && newMessageBox.getSize().height==150)
    {
       newMessageBox.setSize(newMessageBox.desiredSize);
    }
	}
	return newMessageBox;
}//end of func

/**
*	Creates a message box with the given text, buttons and icon.
**/
public  IBMBeanMessageBox(java.awt.Frame parent, String title, boolean modal, 
						String messageText,int buttonCount, int iconFlag)
{
	// Listeners are registered on the dialog itself, so key handling works on key events delivered
	// to the dialog.
	super(parent,title,modal);
	setResizable(true);
	addKeyListener(this);
	addWindowListener(this);
	buttonStyle = buttonCount;
	createControls(messageText,buttonStyle, iconFlag);
	pack();
	// At this point desiredSize is still the initial 400x150, so this sets that size before the
	// real one is computed below.
	setSize(getMinimumSize());
	// Worked example: label 200x40, icon 32x32, button height 25 gives height max(40,32)+25+50 =
	// 115 and width 200+32+50 = 282, which becomes 300 only when a third button exists.
	int height, width;
	if (image!=null)
		height = Math.max(label.getPreferredSize().height, image.getPreferredSize().height);
	else
		height = label.getPreferredSize().height;
	if (button1!=null)
		height +=button1.getPreferredSize().height;
	width = label.getPreferredSize().width+(image!=null ? image.getPreferredSize().width : 0)+50;
	if (width < 300 && button3!=null) width = 300;
	height += 50;
	setSize(width, height);
    // Stored so getMinimumSize and getPreferredSize report the computed size to later layout and
    // pack calls.
    desiredSize = new Dimension(width,height);
}

/**
 * Places the icon at column 0, row 0, the message at columns 1 to 3 of row 0, and the button panel
 * at columns 1 to 3 of row 1; one GridBagConstraints object is reused, so each component sets
 * every grid field and the insets again before its setConstraints call.
 */
protected void createControls(String messageText, int buttonTypeIn, int iconFlag)
{
	Panel buttonPanel = null;
	
    image = null;
    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);
	switch (iconFlag)
	{
		case IBMBeanMessageBox.ICON_INFORMATION:
			image = new IBMImage(IBMBeanSupport.getImage(IBMBeanSupport.msginfo,this));
			break;
		case IBMBeanMessageBox.ICON_WARNING:
			image = new IBMImage(IBMBeanSupport.getImage(IBMBeanSupport.msgwarn,this));
			break;
		case IBMBeanMessageBox.ICON_CRITICALERROR:
			image = new IBMImage(IBMBeanSupport.getImage(IBMBeanSupport.msgerror,this));
			break;
		default:
			break;
	}
    GridBagConstraints gbc = new GridBagConstraints();

	if (image!=null)
	{
		//set up icon constraints
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(10,10,0,0);
		gridbag.setConstraints(image, gbc);
		add(image);
	}
	label = new IBMText();
	label.setText(messageText);
//set up the label constraints
	gbc.gridx = 1;
	gbc.gridy = 0;
	gbc.gridwidth = 3;
	gbc.gridheight = 1;
	gbc.insets = new Insets(10,10,0,0);
	gridbag.setConstraints(label,gbc);
	add(label);
	buttonPanel = new Panel();
	buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    // createButtons fills this three-slot array in place; its return value is not used here.
    IBMButton[] buttons = new IBMButton[3];
	createButtons(buttonTypeIn,buttons);
	button1 = (IBMButton)buttons[0];
	button2 = (IBMButton)buttons[1];
	button3 = (IBMButton)buttons[2];
	if (button1!=null){buttonPanel.add(button1); button1.addActionListener(this);}
    if (button2!=null){buttonPanel.add(button2); button2.addActionListener(this);}
    if (button3!=null){buttonPanel.add(button3); button3.addActionListener(this);}
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.gridwidth = 3;
    gbc.gridheight = 1;
    //set up the buttonPanel constraints
	gbc.insets = new Insets(0,10,10,10);
	gridbag.setConstraints(buttonPanel,gbc);
    add(buttonPanel);
} 

/**
 * The slot order matters: slot 0 becomes button1, whose action is also the one Enter triggers in
 * keyPressed.
 */
private IBMButton[] createButtons(int buttontype, IBMButton[] buttons)
{
	switch (buttontype)
	{
		case IBMBeanMessageBox.BUTTONS_OKCANCEL:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK),true);
			buttons[1] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
			break;
		case IBMBeanMessageBox.BUTTONS_CANCEL:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
			break;
		case IBMBeanMessageBox.BUTTONS_RETRYCANCEL:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Retry));
			buttons[1] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
			break;
		case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Ignore));
			buttons[1] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Retry));
			buttons[2] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
			break;
		case IBMBeanMessageBox.BUTTONS_YESNO:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Yes), true);
			buttons[1] = new IBMButton(IBMBeanSupport.getString(IBMStrings.No));
			break;
		case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Yes), true);
			buttons[1] = new IBMButton(IBMBeanSupport.getString(IBMStrings.No));
		    buttons[2] = new IBMButton(IBMBeanSupport.getString(IBMStrings.Cancel));
			break;
		default:
			buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK),true);
			break;
	}
	return buttons;
}

/**
 * The return value is set before the dialog is hidden, so code that reads getReturnValue once the
 * dialog is no longer visible sees the choice; destroy then removes the children and disposes the
 * window.
 */
protected void cancel()
{
	setReturnValue(IBMBeanMessageBox.DLG_CANCEL);
	setVisible(false);
	destroy();
}

protected void ok()
{
	setReturnValue(IBMBeanMessageBox.DLG_OK);
	setVisible(false);
	destroy();
}

public void windowOpened(WindowEvent evt) { }
/**
 * Closing the window through the frame counts as Cancel, so returnValue becomes DLG_CANCEL for
 * every button style.
 */
public void windowClosing(WindowEvent evt) { cancel();}
public void windowClosed(WindowEvent evt) { }
public void windowIconified(WindowEvent evt) { }
public void windowDeiconified(WindowEvent evt){ }
public void windowActivated(WindowEvent evt) { }
public void windowDeactivated(WindowEvent evt) { }

void destroy() {
	removeAll ();
	dispose();
}

	/**
	 * Key typed events are ignored.
	 *
	 * @param evt The details of the keyboard event.
	 */
	
	public void keyTyped(KeyEvent evt) { }
	
	
	/**
	 *  Key release events are ignored.
	 *
	 * @param evt The details of the keyboard event.
	 */
	
	public void keyReleased(KeyEvent evt) {
	}
	
/**
* The following methods respond to actions...
**/

protected void yes()
{
   setReturnValue(IBMBeanMessageBox.DLG_YES);
   setVisible(false);
   destroy();
}

protected void no()
{
   setReturnValue(IBMBeanMessageBox.DLG_NO);
   setVisible(false);
   destroy();
}

protected void retry()
{
   setReturnValue(IBMBeanMessageBox.DLG_RETRY);
   setVisible(false);
   destroy();
}

protected void ignore()
{
   setReturnValue(IBMBeanMessageBox.DLG_IGNORE);
   setVisible(false);
   destroy();
}

/**
* Handles clicks on the dialog's buttons.
**/
public void actionPerformed(ActionEvent evt)
{
    // Maps the clicked button to an action by position and style, e.g. with
    // BUTTONS_IGNORERETRYCANCEL button1 is ignore, button2 retry and button3 cancel; for
    // BUTTONS_OK and BUTTONS_CANCEL only button1 exists.
    if (evt.getSource()==button1)
	{
		switch (buttonStyle)
		{
			case IBMBeanMessageBox.BUTTONS_RETRYCANCEL:
				retry();
				break;
			case IBMBeanMessageBox.BUTTONS_CANCEL:
				cancel();
				break;
			case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
				ignore();
				break;
			case IBMBeanMessageBox.BUTTONS_YESNO:
			case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
				yes();
				break;
			default:
				ok();
				break;
		}
	}
	else if (evt.getSource()==button2)
    {
		switch (buttonStyle)
		{
			case IBMBeanMessageBox.BUTTONS_RETRYCANCEL:
			case IBMBeanMessageBox.BUTTONS_OKCANCEL:
				cancel();
				break;
			case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
				retry();
				break;
			case IBMBeanMessageBox.BUTTONS_YESNO:
			case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
				no();
				break;
		}
    }
	else if (evt.getSource()==button3)
	{
		switch (buttonStyle)
		{
			case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
			case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
				cancel();
				break;
		}
    }
}

/**
 * Enter runs the same action as the first button for styles 0 to 6, and does nothing for any other
 * style.
 */
public void keyPressed(KeyEvent evt)
{
   switch(evt.getKeyCode())
   {
      case KeyEvent.VK_ENTER:
		switch (buttonStyle)
		{
			case IBMBeanMessageBox.BUTTONS_OK:
		    case IBMBeanMessageBox.BUTTONS_OKCANCEL:
				ok();
				break;
			case IBMBeanMessageBox.BUTTONS_RETRYCANCEL:
				retry();
				break;
			case IBMBeanMessageBox.BUTTONS_CANCEL:
				cancel();
				break;
			case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
				ignore();
				break;
			case IBMBeanMessageBox.BUTTONS_YESNO:
			case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
				yes();
				break;
		} //end of switch (buttonStyle)
		break;
      // Escape picks the negative choice: ok for an OK-only box, no for BUTTONS_YESNO, and cancel
      // for every style that has a Cancel button.
      case KeyEvent.VK_ESCAPE:
		switch (buttonStyle)
		{
			case IBMBeanMessageBox.BUTTONS_OK:
				ok();
				break;
		    case IBMBeanMessageBox.BUTTONS_OKCANCEL:
		    case IBMBeanMessageBox.BUTTONS_CANCEL:
			case IBMBeanMessageBox.BUTTONS_RETRYCANCEL:
				cancel();
		        break;
			case IBMBeanMessageBox.BUTTONS_IGNORERETRYCANCEL:
				cancel();
				break;
			case IBMBeanMessageBox.BUTTONS_YESNO:
				no();
				break;
			case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
				cancel();
				break;
		} //end of switch (buttonStyle)
		break;
      default: 
      {
   		String yesChar, noChar;
	   	{
			yesChar = IBMBeanSupport.getString(IBMStrings.YesShortcut);
			noChar = IBMBeanSupport.getString(IBMStrings.NoShortcut);
            // only the first character of each shortcut is used
            yesChar = yesChar.substring(0,1);
            noChar  = noChar.substring(0,1);
   	    }
   		// The yes shortcut is checked first, so if both shortcuts start with the same letter that
   		// key always means yes; both shortcuts act only in the two yes/no styles.
   		if((evt.getKeyChar()==Character.toUpperCase(yesChar.charAt(0))) ||
                (evt.getKeyChar()==Character.toLowerCase(yesChar.charAt(0))))
   		{
			switch (buttonStyle)
			{
				case IBMBeanMessageBox.BUTTONS_YESNO:
				case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
					yes();
					break;
			}
       	} 
        else if((evt.getKeyChar()==Character.toUpperCase(noChar.charAt(0))) ||
                        (evt.getKeyChar()==Character.toLowerCase(noChar.charAt(0))))
       	{
			switch (buttonStyle)
			{
				case IBMBeanMessageBox.BUTTONS_YESNO:
				case IBMBeanMessageBox.BUTTONS_YESNOCANCEL:
					no();
					break;
			}
		} 
	}
	break;
	} 
}

private static void clearMessageBoxInUseID() {
}

/**
*  This method will return the return value of this dialog.
*/

public int getReturnValue()
{
        return returnValue;
}


/**
*  This method will set the return value.
*/

public void setReturnValue(int val)
{
        returnValue = val;
}

    /**
     * Returns the desiredSize field itself rather than a copy, and getPreferredSize returns the
     * same object, so both report the size computed in the constructor.
     */
    public Dimension getMinimumSize()
    {
        return desiredSize;
    }

    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

} //end of class

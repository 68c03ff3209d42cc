package ibm.appauthor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

/** 
 *  IBMMessageBox is a subclass of <b>IBMDialog</b> that displays a window with a message, an optional
 *  icon and up to three buttons.
 */ 
public class IBMMessageBox extends IBMDialog implements ActionListener 
{
  // Message Box specific data: 
  public static int DeleteScriptMsg = 0;
  public static int SaveScriptMsg = 1;
  public static int InvalidPartNameMessage = 2;
  public static int NotAllowedPartNameMessage = 3;
  public static int CouldNotOpenDatabaseMsg = 4;
  public static int CouldNotOpenDatabase = 5;
  public static int SaveFailed = 6;
  public static int NewPartCannotCreateInstance = 7;
  public static int NewPartPleaseRestartTool = 8;
  public static int ConflictingShortPartName = 9;
  public static int NewPartErrorWhileImporting = 10;
  public static int TrialVersionExpired = 11;
  public static int InvalidSaveName = 12;
  public static int InvalidSaveClassName = 13;
  public static int SaveChanges = 14;
  public static int CouldNotCompileSavedFile = 15;
  public static int CouldNotExecuteBrowserViewer = 16;
  public static int IniFileNotFound = 17;
  public static int ErrorWritingIniFile = 18;
  public static int PublishErrorHost = 19;
  public static int PublishErrorDir = 20;
  public static int PublishErrorPut = 21;
  public static int PublishErrorCreate = 22;
  public static int CouldNotStartCompiler = 23;
  public static int NewPartPrivateClass = 24;
  public static int NewPartNoDefaultConstructor = 25;
  public static int NewPartRequiredClassNotFound = 26;
  public static int NewPartCannotFindClass = 27;
  public static int CannotFindToolDirectory = 28;
  public static int PasteConnectionWarning = 29;
  public static int HelpBrowserNotSet = 30;
  public static int PartClassMissing = 31;
  public static int MultActionsHaveSameName = 32;
  public static int MultActionsHaveSameDisplayName = 33;
  public static int MultPropertiesHaveSameName = 34;
  public static int MultPropertiesHaveSameDisplayName = 35;
  public static int MultEventsHaveSameName = 36;
  public static int MultEventsHaveSameDisplayName = 37;
  public static int ActionAndPropertyCannotHaveSameDisplayName = 38;
  public static int CustomPropertyEditorNotFound = 39;
  public static int PropertyHasNoSetterNoGetter = 40;
  public static int ClassNotFound = 41;
  public static int PublishErrorOpenNFX = 42;
  public static int PublishErrorCloseNFX = 43;
  public static int PublishErrorNFXRename = 44;
  public static int PublishErrorNFXCompile = 45;
  public static int CouldNotCreateTempFile = 46;
  public static int InvalidInteger = 47;
  public static int FileIOError = 48;
  public static int AlreadyExists = 49;
  public static int TypeDoesNotExist = 50;
  public static int InvalidAction = 51;
  public static int InvalidProperty = 52;
  public static int InvalidEvent = 53;
  public static int InvalidFileName = 54;
  public static int UniqueNameRequired = 55;
  public static int NoGetSetMethodsForType = 56;
  public static int PageTurnError = 57;
  public static int PublishDownloadTime = 58;
  public static int DoesNotExist = 59;
  public static int SomeBeansFailed = 60;
  public static int InvalidPropertyConnections = 61;
  public static int InvalidSaveConnections = 62;
  public static int GenericError = 63;

  public static String [] messages = {
    IBMBeanSupport.getString(IBMStrings.DeleteScriptMsg),
    IBMBeanSupport.getString(IBMStrings.SaveScriptMsg),
    IBMBeanSupport.getString(IBMStrings.InvalidPartNameMessage),
    IBMBeanSupport.getString(IBMStrings.NotAllowedPartNameMessage),
    IBMBeanSupport.getString(IBMStrings.CouldNotOpenDatabaseMsg),
    IBMBeanSupport.getString(IBMStrings.CouldNotOpenDatabase),
    IBMBeanSupport.getString(IBMStrings.SaveFailed),
    IBMBeanSupport.getString(IBMStrings.NewPartCannotCreateInstance),
    IBMBeanSupport.getString(IBMStrings.NewPartPleaseRestartTool),
    IBMBeanSupport.getString(IBMStrings.ConflictingShortPartName),
    IBMBeanSupport.getString(IBMStrings.NewPartErrorWhileImporting),
    IBMBeanSupport.getString(IBMStrings.TrialVersionExpired),
    IBMBeanSupport.getString(IBMStrings.InvalidSaveName),
    IBMBeanSupport.getString(IBMStrings.InvalidSaveClassName),
    IBMBeanSupport.getString(IBMStrings.SaveChanges),
    IBMBeanSupport.getString(IBMStrings.CouldNotCompileSavedFile),
    IBMBeanSupport.getString(IBMStrings.CouldNotExecuteBrowserViewer),
    IBMBeanSupport.getString(IBMStrings.IniFileNotFound),
    IBMBeanSupport.getString(IBMStrings.ErrorWritingIniFile),
    IBMBeanSupport.getString(IBMStrings.PublishErrorHost),
    IBMBeanSupport.getString(IBMStrings.PublishErrorDir),
    IBMBeanSupport.getString(IBMStrings.PublishErrorPut),
    IBMBeanSupport.getString(IBMStrings.PublishErrorCreate),
    IBMBeanSupport.getString(IBMStrings.CouldNotStartCompiler),
    IBMBeanSupport.getString(IBMStrings.NewPartPrivateClass),
    IBMBeanSupport.getString(IBMStrings.NewPartNoDefaultConstructor),
    IBMBeanSupport.getString(IBMStrings.NewPartRequiredClassNotFound),
    IBMBeanSupport.getString(IBMStrings.NewPartCannotFindClass),
    IBMBeanSupport.getString(IBMStrings.CannotFindToolDirectory),
    IBMBeanSupport.getString(IBMStrings.PasteConnectionWarning),
    IBMBeanSupport.getString(IBMStrings.HelpBrowserNotSet),
    IBMBeanSupport.getString(IBMStrings.PartClassMissing),
    IBMBeanSupport.getString(IBMStrings.MultActionsHaveSameName),
    IBMBeanSupport.getString(IBMStrings.MultActionsHaveSameDisplayName),
    IBMBeanSupport.getString(IBMStrings.MultPropertiesHaveSameName),
    IBMBeanSupport.getString(IBMStrings.MultPropertiesHaveSameDisplayName),
    IBMBeanSupport.getString(IBMStrings.MultEventsHaveSameName),
    IBMBeanSupport.getString(IBMStrings.MultEventsHaveSameDisplayName),
    IBMBeanSupport.getString(IBMStrings.ActionPropertyHaveSameDisplayName),
    IBMBeanSupport.getString(IBMStrings.CustomPropertyEditorNotFound),
    IBMBeanSupport.getString(IBMStrings.PropertyHasNoSetterNoGetter),
    IBMBeanSupport.getString(IBMStrings.ClassNotFound),
    IBMBeanSupport.getString(IBMStrings.PublishErrorOpenNFXMsg),
    IBMBeanSupport.getString(IBMStrings.PublishErrorCloseNFXMsg),
    IBMBeanSupport.getString(IBMStrings.PublishErrorNFXRenameMsg),
    IBMBeanSupport.getString(IBMStrings.PublishErrorNFXCompileMsg),
    IBMBeanSupport.getString(IBMStrings.CouldNotCreateTempFile),
    IBMBeanSupport.getString(IBMStrings.InvalidInteger),
    IBMBeanSupport.getString(IBMStrings.FileIOError),
    IBMBeanSupport.getString(IBMStrings.AlreadyExists),
    IBMBeanSupport.getString(IBMStrings.TypeDoesNotExist),
    IBMBeanSupport.getString(IBMStrings.InvalidAction),
    IBMBeanSupport.getString(IBMStrings.InvalidProperty),
    IBMBeanSupport.getString(IBMStrings.InvalidEvent),
    IBMBeanSupport.getString(IBMStrings.InvalidFileName),
    IBMBeanSupport.getString(IBMStrings.UniqueNameRequired),
    IBMBeanSupport.getString(IBMStrings.NoGetSetMethodsForType),
    IBMBeanSupport.getString(IBMStrings.PageTurnError),
    IBMBeanSupport.getString(IBMStrings.PublishDownloadTime),
    IBMBeanSupport.getString(IBMStrings.DoesNotExist),
    IBMBeanSupport.getString(IBMStrings.SomeBeansFailed),
    IBMBeanSupport.getString(IBMStrings.InvalidPropertyConnections),
    IBMBeanSupport.getString(IBMStrings.InvalidSaveConnections),
    IBMBeanSupport.getString(IBMStrings.GenericError),
  };

  /** Public int constants used for defining button styles. */
  public static final int BUTTONS_OK              = 0;
  public static final int BUTTONS_OKCANCEL        = 1;
  public static final int BUTTONS_CANCEL          = 2;
  public static final int BUTTONS_RETRYCANCEL     = 3;
  public static final int BUTTONS_IGNORERETRYCANCEL = 4;
  public static final int BUTTONS_YESNO           = 5;
  public static final int BUTTONS_YESNOCANCEL     = 6;


  /** Public int constants used for defining icon styles.*/
  public static final int ICON_NONE           = 0;
  public static final int ICON_INFORMATION    = 1;
  public static final int ICON_WARNING        = 3;
  public static final int ICON_CRITICALERROR  = 4;

  private       IBMButton  button1;
  private       IBMButton  button2;
  private       IBMButton  button3;
  private       int        buttonStyle;
  private       Component  replyTo;
  private       boolean    exitWhenDone = false;
  private       IBMMultiLineLabel label;
  private       IBMImage   image;
  Dimension desiredSize = new Dimension( 400, 150 );
  private static int          messageBoxID = -1;
  private static IBMMessageBox messageBox = null;
  
  
  public static String copyright()
  {
    return "Copyright 1996,1997 Sample Corp.";
  }

  /** 
   *  Creates a message box and returns the newly created object.
   *  If a message box with the same id is already shown, that one is returned instead.
   *  @param parent Window that owns the dialog
   *  @param modal true if this is a modal dialog
   *  @param messageBoxID index into messages for getting the message string
   *  @param buttonStyle int for choosing which buttons style
   *  @param icon int value for displaying the icon
   *  @param messageParms arguments formatted into the message
   */
  public static IBMMessageBox CreateMessageBox( Frame parent, boolean modal, int messageBoxID, int buttonStyle, int icon, Object [] messageParms )
  {
     // If the messageID is different from the one currently displayed
     if( messageBoxID != IBMMessageBox.messageBoxID )
      {
        // Retrieve the message text based on the id
        IBMMessageBox.messageBoxID = messageBoxID;
		  String messageText = MessageFormat.format(IBMMessageBox.messages[messageBoxID], messageParms );

      	String dialogTitle = IBMBeanSupport.getString(IBMStrings.Message);
      	switch( icon )
    		{
    			case ICON_WARNING:
    				dialogTitle = IBMBeanSupport.getString(IBMStrings.Warning);
    			  break;
    			case ICON_CRITICALERROR:
    				dialogTitle = IBMBeanSupport.getString(IBMStrings.Error);
    			  break;
    		}
    		
    		dialogTitle +=" ";
    		dialogTitle += (new Integer(messageBoxID)).toString();


        // Create an new message box
        IBMMessageBox.messageBox = CreateMessageBox( parent, dialogTitle, modal, messageText, buttonStyle, icon );
      }

     return IBMMessageBox.messageBox;
  }

  /** 
   *  Creates a message box and returns the newly created object.
   *  @param parent Window that owns the dialog
   *  @param msgTitle Dialog title
   *  @param modal true if this is a modal dialog
   *  @param message Message to display
   *  @param buttonStyle int for choosing which buttons style
   *  @param icon int value for displaying the icon
   */
  private static IBMMessageBox CreateMessageBox( Frame parent, String msgTitle, boolean modal, 
                             String message, int buttonStyle, int icon )
  {

    IBMMessageBox messageBoxTmp = new IBMMessageBox( parent, msgTitle, modal, message, buttonStyle, icon );
    
    if( messageBoxTmp != null )
    {
      // Center the message box on the screen before showing it.
      IBMBeanSupport.centerWindow( messageBoxTmp );
      messageBoxTmp.setVisible( true );

      if ((messageBoxTmp.getSize().width == 400) && (messageBoxTmp.getSize().height == 150))
        messageBoxTmp.setSize( messageBoxTmp.desiredSize );
    }
    return messageBoxTmp;
  }

  /** 
   *  This creates an IBMMessageBox with no menubar.
   *  @param parent Window that owns the dialog
   *  @param title Dialog title
   *  @param modal true if this is a modal dialog
   *  @param message Message to display
   *  @param buttonStyle int for choosing which buttons style
   *  @param icon int value for displaying the icon
   */
  public IBMMessageBox( Frame parent, String title, boolean modal, String message, int buttonStyle, int icon )
  {
    super( parent, title, modal );

    this.buttonStyle  = buttonStyle;

    createControls( message, this.buttonStyle, icon );
    initialize();


    int labelWidth  = label.getPreferredSize().width;
    int labelHeight = label.getPreferredSize().height;
    
    if (image!=null)
    {
      labelWidth  += image.getPreferredSize().width;

      // image and label share a row, so use the larger component's height
      labelHeight = Math.max(label.getPreferredSize().height, image.getPreferredSize().height);
    }
    
    
    if (button1 != null)
    {
      labelHeight+= button1.getPreferredSize().height;
    }
    
    int dialogWidth  = labelWidth + 50;
    if ((dialogWidth < 300) && (button3 != null))
      dialogWidth = 300;
    
    int dialogHeight = labelHeight + 50;
    setSize(dialogWidth,dialogHeight);
    desiredSize = new Dimension(dialogWidth,dialogHeight);
  }
  
  protected void createControls(String message, int buttonStyle, int icon)
  {
	  image = null;
    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);

    switch(icon)
    {
      case(ICON_INFORMATION):
		      image = new IBMImage(IBMUtil.getImage(IBMGlobals.msginfo));
		    break;

      case(ICON_WARNING):
  		   image = new IBMImage(IBMUtil.getImage(IBMGlobals.msgwarn));
        break;

      case(ICON_CRITICALERROR):
  		   image = new IBMImage(IBMUtil.getImage(IBMGlobals.msgerror));
        break;

      case(ICON_NONE):
  		    // no image
        break;

    }
    
      
    GridBagConstraints gbc = new GridBagConstraints();
    if (image!= null)
    {
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.insets = new Insets(10,10,0,0);
      gridbag.setConstraints(image, gbc);
      add(image);
    }
    
    label = new IBMMultiLineLabel(message, Label.LEFT );
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.gridwidth = 3;
    gbc.gridheight = 1;
    gbc.insets = new Insets(10,10,0,0);
    gridbag.setConstraints(label, gbc);
    add(label);


    IBMButton [] buttons = new IBMButton[3];

    // create the button panel and add it 
    Panel buttonPanel = new Panel();
    buttonPanel.setLayout( new FlowLayout( FlowLayout.CENTER ));
    buttons = createButtons( buttonStyle, buttons );
    button1 = buttons[0];
    button2 = buttons[1];
    button3 = buttons[2];
    if( button1 != null )
    {
      buttonPanel.add( button1 );
      button1.addActionListener( this );
    }
    if( button2 != null )
    {
      buttonPanel.add( button2 );
      button2.addActionListener( this );
    }
    if( button3 != null )
    {
      buttonPanel.add( button3 );
      button3.addActionListener( this );
    }
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.gridwidth = 3;
    gbc.gridheight = 1;
    gbc.insets = new Insets(0,10,10,10);
    gridbag.setConstraints(buttonPanel, gbc);
    add(buttonPanel);
}

  /**
	 * Creates the buttons needed for the Message Box.  
	 * Based on the value of the button style one to three buttons are created.
	 *  
	 * @param buttonStyle One of the BUTTONS_XXX values defined above
	 * @param buttons Empty array to hold the buttons created
	 */
  private IBMButton [] createButtons( int buttonStyle, IBMButton [] buttons )
  {
    switch( buttonStyle )
    {
      case( BUTTONS_OK ):
        buttons[1] = buttons[2] = null;
        buttons[0] = new IBMButton(IBMBeanSupport.getString(IBMStrings.OK), true);
      break;

      case( BUTTONS_OKCANCEL ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.OK), true );
        buttons[1] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Cancel) );
        buttons[2] = null;
      break;

      case( BUTTONS_CANCEL ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Cancel) );
        buttons[1] = buttons[2] = null;
      break;

      case( BUTTONS_RETRYCANCEL ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Retry) );
        buttons[1] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Cancel) );
        buttons[2] = null;
      break;

      case( BUTTONS_IGNORERETRYCANCEL ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Ignore) );
        buttons[1] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Retry) );
        buttons[2] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Cancel) );
      break;

      case( BUTTONS_YESNO ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Yes), true );
        buttons[1] = new IBMButton( IBMBeanSupport.getString(IBMStrings.No) );
        buttons[2] = null;
      break;

      case( BUTTONS_YESNOCANCEL ):
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Yes), true );
        buttons[1] = new IBMButton( IBMBeanSupport.getString(IBMStrings.No) );
        buttons[2] = new IBMButton( IBMBeanSupport.getString(IBMStrings.Cancel) );
      break;

      default:
        buttons[0] = new IBMButton( IBMBeanSupport.getString(IBMStrings.OK), true );
        buttons[1] = buttons[2] = null;
    }

    return buttons;
  }

 /**
   * Sets the exitWhenDone flag.
   * When set, any button or key press on the message box exits the tool.
   * 
   * @param exitWhenDone if true the tool is forced to exit
   * @return the new value of the flag
   */
  public boolean exitWhenDone( boolean exitWhenDone )
  {
    this.exitWhenDone = exitWhenDone;
    return exitWhenDone;
  }

 /**
   * return the exit value flag
   */
  public boolean exitWhenDone()
  {
    return exitWhenDone;
  }

	/**
	 * Respond to the ok button.
	 */
	protected void ok()
	{
		super.ok();
	}

	/**
	 * Respond to the cancel button and close the dialog.
	 */
	protected void cancel()
	{
    super.cancel();
  }

	/**
	 * Respond to the yes button.
	 */
	protected void yes()
	{
    setReturnValue( IBMGlobals.DLG_YES );
    setVisible( false );
    destroy();
	}

	/**
	 * Respond to the no button.
	 */
	protected void no()
	{
    setReturnValue( IBMGlobals.DLG_NO );
    setVisible( false );
    destroy();
	}

	/**
	 * Respond to the retry button.
	 */
	protected void retry()
	{
    setReturnValue( IBMGlobals.DLG_RETRY );
    setVisible( false );
    destroy();
	}

	/**
	 * Respond to the ignore button.
	 */
	protected void ignore()
	{
    setReturnValue( IBMGlobals.DLG_IGNORE );
    setVisible( false );
    destroy();
	}

  /** 
   * Respond to button press events.  
   * This will react to the clicking of any of the three buttons.
   * A single listener handles all buttons, so the action to perform
   * is determined from the event source and the button style.
   *
   * @param event ActionEvent describing the button press.
   */
  public void actionPerformed( ActionEvent event )
  {
    if( exitWhenDone )
    {
      IBMSecurityManager.allowShutdown = true;
      System.exit( 0 );
    }
    
    // What button was actually pressed
    if( event.getSource() == button1 )
    {
      switch( this.buttonStyle )
      {
        case( BUTTONS_OK ):
        case( BUTTONS_OKCANCEL ):
          ok();
        break;
  
        case( BUTTONS_CANCEL ):
          cancel();
        break;
  
        case( BUTTONS_RETRYCANCEL ):
          retry();
        break;
  
        case( BUTTONS_IGNORERETRYCANCEL ):
          ignore();
        break;
  
        case( BUTTONS_YESNO ):
        case( BUTTONS_YESNOCANCEL ):
          yes();
        break;
  
        default:
          ok();
      }
      messageBoxID = -1;
      messageBox = null;
    }
    else if( event.getSource() == button2 )
    {
      switch( this.buttonStyle )
      {
        case( BUTTONS_OKCANCEL ):
          cancel();
        break;
  
        case( BUTTONS_RETRYCANCEL ):
          cancel();
        break;
  
        case( BUTTONS_IGNORERETRYCANCEL ):
          retry();
        break;
  
        case( BUTTONS_YESNO ):
        case( BUTTONS_YESNOCANCEL ):
          no();
        break;
  
        default:
      }
      messageBoxID = -1;
      messageBox = null;
    }
    else if( event.getSource() == button3 )
    {
      switch( this.buttonStyle )
      {
        case( BUTTONS_IGNORERETRYCANCEL ):
          cancel();
        break;
  
        case( BUTTONS_YESNOCANCEL ):
          cancel();
        break;
  
        default:
      }
      messageBoxID = -1;
      messageBox = null;
    }
  }

  /**
   * Check whether the keypress was a valid key to close the window
   * 
   * @param event is the KeyEvent object carrying all keypress info.
   */
  public void keyPressed(KeyEvent event)
  {
    if( exitWhenDone )
    {
      IBMSecurityManager.allowShutdown = true;
      System.exit( 0 );
    }
    
    switch(event.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
        switch( this.buttonStyle )
        {
          case( BUTTONS_OK ):
          case( BUTTONS_OKCANCEL ):
            ok();
          break;
    
          case( BUTTONS_CANCEL ):
            cancel();
          break;
    
          case( BUTTONS_YESNO ):
          case( BUTTONS_YESNOCANCEL ):
            yes();
          break;
    
		      case( BUTTONS_RETRYCANCEL ):
    			  retry();
        	break;
    
        	case( BUTTONS_IGNORERETRYCANCEL ):
          		ignore();
          break;
    
          default:
        }
        messageBoxID = -1;
        messageBox = null;
      break;

      case KeyEvent.VK_ESCAPE:
        switch( this.buttonStyle )
        {
          case( BUTTONS_OK ):
              ok();
          break;
    
          case( BUTTONS_OKCANCEL ):
              cancel();
          break;
    
          case( BUTTONS_CANCEL ):
              cancel();
          break;
    
          case( BUTTONS_YESNO ):
            no();
          break;
    
          case( BUTTONS_YESNOCANCEL ):
            cancel();
          break;
    
			case( BUTTONS_RETRYCANCEL ):
        		cancel();
        	break;
        	
        	case( BUTTONS_IGNORERETRYCANCEL ):
              cancel();
          	break;

          default:
        }
        messageBoxID = -1;
        messageBox = null;
      break;

      default:
        char yesShortChar = IBMBeanSupport.getString(IBMStrings.YesShortcut).charAt(0);
        char noShortChar  = IBMBeanSupport.getString(IBMStrings.NoShortcut).charAt(0);

        if( ( event.getKeyChar() == Character.toUpperCase( yesShortChar ) ) ||
            ( event.getKeyChar() == Character.toLowerCase( yesShortChar ) ) )
        {
          switch( this.buttonStyle )
          {
            case( BUTTONS_YESNO ):
            case( BUTTONS_YESNOCANCEL ):
              yes();
              messageBoxID = -1;
              messageBox = null;
            break;
    
            default:
          }
        }
        else if( ( event.getKeyChar() == Character.toUpperCase( noShortChar ) ) ||
            ( event.getKeyChar() == Character.toLowerCase( noShortChar ) ) )
        {
          switch( this.buttonStyle )
          {
            case( BUTTONS_YESNO ):
            case( BUTTONS_YESNOCANCEL ):
              no();
              messageBoxID = -1;
              messageBox = null;
            break;
    
            default:
          }
        }
      break;
    }
    return;
  }

  public static void clearMessageBoxInUse() {}
  
  private static void clearMessageBoxInUseID() {messageBoxID = -1;messageBox=null;}
  

  public Dimension getMinimumSize() {return desiredSize;}
  
  public Dimension getPreferredSize() {return getMinimumSize();}
  
} // end of class

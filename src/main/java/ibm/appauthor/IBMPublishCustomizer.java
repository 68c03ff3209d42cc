/*
 * Runs a five-page publish wizard that collects an app name and up to three targets: a local
 * folder, an FTP host and a transmitter command. It then publishes the built app to each chosen
 * target on a background thread. Checkbox and text events enable the target fields and the finish
 * button, and each page is validated before the notebook turns. ok() checks the name, builds a
 * progress checklist and starts run(). run() builds into a temporary directory, copies, optionally
 * generates and compiles a component, uploads, runs the external command, saves preferences and
 * deletes the temporary directory. Any failure goes through displayMessageBoxAndStopThread, which
 * restores the windows and stops the publish thread. Because the constructor clears the static
 * mediaFiles, setMediaFiles must be called after construction for media to be copied.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

public class IBMPublishCustomizer extends IBMWizardDialog 
implements ItemListener, ActionListener, Runnable, IBMNotebookListener, TextListener {

	private Checkbox local;
	private Checkbox remote;
	private Checkbox remoteFtp;
	private Checkbox remoteTrans;
	private Button localLocationFind;
	private TextField remoteHostName;
	private TextField remoteLocation;
	private Button publishBut;
	private Button cancelBut;
	/**
	 * Created by ok() with one entry per step that run() ticks with checkNextOne, and set to null
	 * when the publish thread ends; windowClosing treats a null value as "no publish running".
	 */
	private IBMProgressListDialog checkList;
	private IBMImage splash;
	/**
	 * Loaded once in addWelcomePage and reused by addFinishPage, so the welcome page must be added
	 * first.
	 */
	private Image splashImage;
	private Object msgArgs[] = new Object[1];

	private Label appnameLabel;
	/**
	 * Its text names the generated .html, .jar and .cab files and, through workingFileName, the
	 * generated component source.
	 */
	private TextField appletName;
	private TextField localLocation;
	private Checkbox localYes;
	private Checkbox localNo;
	private Checkbox fusionNFX;
	private IBMButton find;
	private Panel localPanel;


	private Checkbox remoteYes;
	private Checkbox remoteNo;
	private TextField host;
	private TextField userid;
	private TextField password;
	private Checkbox savePassword;
	private Panel remotePanel;

	
	private Checkbox castanetYes;
	private Checkbox castanetNo;
	private TextField port;
	private TextField transmitter;
	private TextField castanetPwd;
	private TextField proxy;
	private TextField proxyPwd;
	private Checkbox castanetSavePwd;
	private Panel castanetPanel;

	
	private IBMImage finishSplash;
	private Image finishSplashImage;
	
	/**
	 * Static, so it is shared by every instance; the constructor resets it, and setMediaFiles
	 * fills it with paths relative to the temporary publish directory.
	 */
	private static Vector mediaFiles = null;

	protected Insets defaultInsets = new Insets(3, 5, 3, 5);

	/**
	 * These indexes must match the order in which the constructor adds the cards, because
	 * readPageIndex and pageTurned compare them with the notebook's current page index.
	 */
	protected static final int WELCOME_PAGE = 0;
	protected static final int LOCAL_PAGE = 1;
	protected static final int REMOTE_PAGE = 2;
	protected static final int CASTANET_PAGE = 3;
	protected static final int FINISH_PAGE = 4;
	
	/**
	 * Divisor for the download time estimate in run(); a 29490-byte jar gives an estimate of 10.0.
	 */
	static final int DOWNLOAD_RATE = 2949;
	
public static String copyright() { return ( "Copyright 1996,1997 Example Software" ); }
	/**
		Create a new publish wizard dialog
	*/
	public IBMPublishCustomizer(Frame parent, String appletName,String dirorfile) {
			
		super(parent,IBMBeanSupport.getString(IBMStrings.PublishWizard),false,12,1);
		// Clears media left by an earlier wizard, since the field is static and would otherwise
		// leak into this publish.
		mediaFiles = null;
		
		// Call order fixes the page indexes. addWelcomePage must come before addFinishPage so
		// splashImage is set, and addRemotePage before addCastanetPage because the latter reads
		// remoteYes.
		addWelcomePage(appletName);
		addLocalPage(appletName,dirorfile);
		addRemotePage();
		addCastanetPage();
		addFinishPage();
	
     	// Runs after all cards exist so that moving to the first page in initialize has pages to
     	// show.
     	initialize();
     
		// center the dialog on the screen
          Toolkit d = Toolkit.getDefaultToolkit();
          // Centres the dialog at its packed size; a 400x300 dialog on a 1024x768 screen lands at
          // (312, 234).
          Rectangle us = getBounds();
          Dimension screen = d.getScreenSize();
          setBounds((screen.width - us.width) / 2,
                         (screen.height - us.height) / 2,
                         us.width, us.height);
		setResizable(true); // allow them to resize the dialog
	}

	protected void addWelcomePage(String appletName)
	{
		// Welcome Page Components
		IBMPage p;
		String s;
		Object[] sarray = new Object[1];
		GridBagLayout gbl;
		GridBagConstraints gbc;
		IBMImage logo;

		p = new IBMPage();

		appnameLabel = new Label(IBMBeanSupport.getString(IBMStrings.AppletName));
		this.appletName = new TextField(appletName);
		this.appletName.addTextListener(this);
		// Stored in a field rather than a local so the finish page can show the same image.
		splashImage = IBMUtil.getImage(IBMGlobals.wizard);
		gbl = new GridBagLayout();
		p.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.insets = defaultInsets;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// An empty label spanning both columns of row 0 acts as a top spacer for the grid.
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new Label(), 0, 0, 2, 1);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		logo = new IBMImage(splashImage);
		logo.setPressedLook(true);
		// The logo spans rows 1 to 3 with weight 1, so most of the extra space goes to the text
		// column, which has weight 100.
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, logo, 0, 1, 1, 3);
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.CENTER;
		sarray[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
		// MessageFormat puts the product title into the {0} slot of the localized welcome text.
		s = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.PublishWelcome),sarray);
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new IBMMultiLineLabel(s), 1, 1, 1, 1);
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbc.weightx = 100;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, appnameLabel, 1, 2, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, this.appletName, 1, 3, 1, 1);
		// end welcome components
		addCard(IBMBeanSupport.getString(IBMStrings.WelcomeTab), p);
	}

	protected void addLocalPage(String appletName, String dirorfile) {
		// Local Page Components
		CheckboxGroup cbg;
		localPanel = new Panel();

		IBMPage p = new IBMPage();
		p.setLayout(new BorderLayout(15, 15));

		GridBagLayout gbl = new GridBagLayout();
		localPanel.setLayout(gbl);
		// With no saved folder, the path given to the constructor is used. A saved folder gets a
		// trailing separator, so "C:\pub" becomes "C:\pub\" and names can be appended directly.
		if (IBMPreferences.publishLocalDirectory.equals(""))
			localLocation = new TextField(dirorfile);
		else {
			String _dir = IBMPreferences.publishLocalDirectory;
			if (!_dir.endsWith(File.separator))
				_dir = _dir + File.separator;
			localLocation = new TextField(_dir);
		}
		cbg = new CheckboxGroup();
		// "No" starts selected, so the folder field, browse button and fusionNFX start disabled;
		// localChosen changes them when the choice changes.
		localYes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), cbg, false);
		localYes.addItemListener(this);
		localNo = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), cbg, true);
		localNo.addItemListener(this);
		fusionNFX = new Checkbox(IBMBeanSupport.getString(IBMStrings.PublishFusion));
		fusionNFX.setEnabled(localYes.getState());
		localLocation.setEnabled(localYes.getState());
		// Grey background marks a disabled field; localChosen switches it to white when enabled.
		localLocation.setBackground(Color.gray);
		localLocation.addTextListener(this);
		find = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
		find.setEnabled(localYes.getState());
		find.addActionListener(this);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.insets = defaultInsets;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.LocalPrompt)), 0, 0, 2, 1);
		gbc.weightx = 0;
		gbc.weighty = 100;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, localYes, 0, 1, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, localNo, 1, 1, 1, 1);
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.LocalFolder)), 0, 2, 2, 1);
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, localLocation, 0, 3, 2, 1);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, find, 1, 4, 1, 1);
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(localPanel, gbl, gbc, fusionNFX, 0, 5, 2, 1);
		// Empty labels in the four border regions pad the centre panel away from the page edges.
		p.add("Center", localPanel);
		p.add("West", new Label(""));
		p.add("North", new Label(""));
		p.add("South", new Label(""));
		p.add("East", new Label(""));
		addCard(IBMBeanSupport.getString(IBMStrings.LocalTab), p);
		//end local page components
	}

	protected void addRemotePage() {

		// RemotePage Components
		CheckboxGroup cbg;
		remotePanel = new Panel();

		IBMPage p = new IBMPage();
		p.setLayout(new BorderLayout(15, 15));

		GridBagLayout gbl = new GridBagLayout();
		remotePanel.setLayout(gbl);
		// Fields are prefilled from saved preferences so a repeat publish needs no retyping; run()
		// writes them back on success.
		host = new TextField(IBMPreferences.publishHost);
		userid = new TextField(IBMPreferences.publishUser);
		password = new TextField(IBMPreferences.publishPassword);
		password.setEchoChar('*');
		remoteLocation = new TextField(IBMPreferences.publishDirectory);
		savePassword = new Checkbox(IBMBeanSupport.getString(IBMStrings.SavePassword));
		savePassword.addItemListener(this);
		// Restores the saved choice; run() clears the stored password when this box is left
		// unchecked.
		savePassword.setState(IBMPreferences.savePassword);
		cbg = new CheckboxGroup();
		remoteYes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), cbg, false);
		remoteYes.addItemListener(this);
		remoteNo = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), cbg, true);
		remoteNo.addItemListener(this);
		// All connection fields start disabled because remoteNo is the initial selection.
		host.setEnabled(remoteYes.getState());
		host.setBackground(Color.gray);
		host.addTextListener(this);
		userid.setEnabled(remoteYes.getState());
		userid.setBackground(Color.gray);
		userid.addTextListener(this);
		password.setEnabled(remoteYes.getState());
		password.setBackground(Color.gray);
		password.addTextListener(this);
		remoteLocation.setEnabled(remoteYes.getState());
		remoteLocation.setBackground(Color.gray);
		remoteLocation.addTextListener(this);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.insets = defaultInsets;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemotePrompt)), 1, 0, 2, 1);
		gbc.weightx = 0;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, remoteYes, 1, 1, 1, 1);
		gbc.anchor = GridBagConstraints.EAST;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, remoteNo, 2, 1, 1, 1);
		gbc.weightx = 1;
		gbc.weighty = 1;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemoteHostName), Label.RIGHT), 1, 2, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemoteUserId), Label.RIGHT), 1, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemotePassword), Label.RIGHT), 1, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemoteLocation), Label.RIGHT), 1, 5, 1, 1);
		gbc.weightx = 100;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, host, 2, 2, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, userid, 2, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, password, 2, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, remoteLocation, 2, 5, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		IBMBeanSupport.addToGridBagLayout(remotePanel, gbl, gbc, savePassword, 2, 6, 1, 1);
		p.add("Center", remotePanel);
		p.add("West", new Label(""));
		p.add("North", new Label(""));
		p.add("South", new Label(""));
		p.add("East", new Label(""));
		addCard(IBMBeanSupport.getString(IBMStrings.PublishRemote), p);	
	}

	protected void addCastanetPage()
		{

		// Castanet Components
		CheckboxGroup cbg;
		castanetPanel = new Panel();

		IBMPage p = new IBMPage();
		p.setLayout(new BorderLayout(15, 15));

		GridBagLayout gbl = new GridBagLayout();
		castanetPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.insets = defaultInsets;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Prefilled from preferences, and saved back by run() only when this target was chosen.
		transmitter = new TextField(IBMPreferences.publishTransmitter);
		port = new TextField(IBMPreferences.publishPort);
		castanetPwd = new TextField(IBMPreferences.publishCastanetPassword);
		castanetPwd.setEchoChar('*');
		proxy = new TextField(IBMPreferences.publishProxy);
		proxyPwd = new TextField(IBMPreferences.publishProxyPwd);
		proxyPwd.setEchoChar('*');
		cbg = new CheckboxGroup();
		castanetYes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), cbg, false);
		castanetYes.addItemListener(this);
		castanetNo = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), cbg, true);
		castanetNo.addItemListener(this);
		// remoteYes is still false here, so transmitter and port start disabled like the other
		// fields; this line needs addRemotePage to have run first.
		transmitter.setEnabled(remoteYes.getState());
		transmitter.setBackground(Color.gray);
		transmitter.addTextListener(this);
		port.setEnabled(remoteYes.getState());
		port.setBackground(Color.gray);
		port.addTextListener(this);
		castanetPwd.setEnabled(castanetYes.getState());
		castanetPwd.setBackground(Color.gray);
		castanetPwd.addTextListener(this);
		castanetSavePwd = new Checkbox(IBMBeanSupport.getString(IBMStrings.SavePassword));
		castanetSavePwd.addItemListener(this);
		// The saved choice is restored, but the box stays disabled until castanetYes is selected.
		castanetSavePwd.setState(IBMPreferences.castanetSavePassword);
		castanetSavePwd.setEnabled(castanetYes.getState());
		proxy.setEnabled(castanetYes.getState());
		proxy.setBackground(Color.gray);
		proxy.addTextListener(this);
		proxyPwd.setEnabled(castanetYes.getState());
		proxyPwd.setBackground(Color.gray);
		proxyPwd.addTextListener(this);
		// Rows 2 to 7 pair a right-aligned label in column 1 with its field in column 2.
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.CastanetPrompt)), 1, 0, 2, 1);
		gbc.weightx = 0;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, castanetYes, 1, 1, 1, 1);
		gbc.anchor = GridBagConstraints.EAST;
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, castanetNo, 2, 1, 1, 1);
		gbc.weightx = 1;
		gbc.weighty = 1;
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.TransmitterName), Label.RIGHT), 1, 2, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.Port), Label.RIGHT), 1, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.RemotePassword), Label.RIGHT), 1, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.Proxy), Label.RIGHT), 1, 5, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.ProxyPassword), Label.RIGHT), 1, 6, 1, 1);
		gbc.weightx = 100;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, transmitter, 2, 2, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, port, 2, 3, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, castanetPwd, 2, 4, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, proxy, 2, 5, 1, 1);
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, proxyPwd, 2, 6, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		IBMBeanSupport.addToGridBagLayout(castanetPanel, gbl, gbc, castanetSavePwd, 2, 7, 1, 1);
		p.add("Center", castanetPanel);
		p.add("West", new Label(""));
		p.add("North", new Label(""));
		p.add("South", new Label(""));
		p.add("East", new Label(""));
		addCard(IBMBeanSupport.getString(IBMStrings.CastanetTab), p);
	}

	protected void addFinishPage() {
		// Finish Components
		IBMPage p;
		String s;
		Object[] sarray = new Object[1];
		GridBagLayout gbl;
		GridBagConstraints gbc;
		IBMImage logo;

		p = new IBMPage();
		gbl = new GridBagLayout();
		p.setLayout(gbl);
		gbc = new GridBagConstraints();
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.insets = defaultInsets;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new Label(), 0, 0, 2, 1);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		// Reuses the image loaded for the welcome page, so addWelcomePage must already have run.
		logo = new IBMImage(splashImage);
		logo.setPressedLook(true);
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, logo, 0, 1, 1, 3);
		gbc.weightx = 100;
		gbc.weighty = 100;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.CENTER;
		sarray[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
		// Same {0} substitution as the welcome text, using the finish message.
		s = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.PublishFinish),sarray);
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new IBMMultiLineLabel(s), 1, 1, 1, 1);
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbc.weightx = 100;
		gbc.weighty = 100;
		IBMBeanSupport.addToGridBagLayout(p, gbl, gbc, new Label(), 1, 2, 2, 1);
		addCard(IBMBeanSupport.getString(IBMStrings.Finish), p);
	}

	public void initialize() {
		// The base initialize runs first; only then is the notebook put on the first page and the
		// cancel button enabled.
		super.initialize();
		wizardNotebook.moveToFirstPage(); 
		((Component)cancelButton).setEnabled(true);
	}


	protected void cancel() {
		// Resets the composer publish state that a started publish would set, and re-enables the
		// windows that ok() disabled, before the base cancel runs.
		IBMGlobals.composer.javaNeedsSave = true;
		IBMGlobals.composer.publishDir = null;
		IBMGlobals.composer.publishApp = false;
		IBMUtil.enableAllWindows();
		super.cancel();
	}

	private void localChosen() {

		// Serves both radio buttons by reading the state of the "yes" box, so selecting either one
		// leaves the fields in step.
		boolean enable = localYes.getState();
		localLocation.setEnabled(enable);
		fusionNFX.setEnabled(enable);
		find.setEnabled(enable);
		if (enable)
			localLocation.setBackground(Color.white);
		else
			localLocation.setBackground(Color.gray);

		return;
	}

	private void remoteChosen() {

		// Same pattern as localChosen: one state drives enablement and the white or grey
		// background of all four connection fields.
		boolean enable = remoteYes.getState();
		host.setEnabled(enable);
		userid.setEnabled(enable);
		password.setEnabled(enable);
		remoteLocation.setEnabled(enable);
		if (enable) {	
			host.setBackground(Color.white);
			userid.setBackground(Color.white);
			password.setBackground(Color.white);
			remoteLocation.setBackground(Color.white);
		}
		else {
			host.setBackground(Color.gray);
			userid.setBackground(Color.gray);
			password.setBackground(Color.gray);
			remoteLocation.setBackground(Color.gray);
			
		}
		return;
	}
	
	private void castanetChosen() {

		// Toggles the save-password box along with the five text fields, but only the text fields
		// change colour.
		boolean enable = castanetYes.getState();
		transmitter.setEnabled(enable);
		port.setEnabled(enable);
		castanetPwd.setEnabled(enable);
		proxy.setEnabled(enable);
		proxyPwd.setEnabled(enable);
		castanetSavePwd.setEnabled(enable);
		if (enable) {
			transmitter.setBackground(Color.white);
			port.setBackground(Color.white);
			castanetPwd.setBackground(Color.white);
			proxy.setBackground(Color.white);
			proxyPwd.setBackground(Color.white);
		}
		else {
			transmitter.setBackground(Color.gray);
			port.setBackground(Color.gray);
			castanetPwd.setBackground(Color.gray);
			proxy.setBackground(Color.gray);
			proxyPwd.setBackground(Color.gray);
		}
		return;
	}
	
	private void localLocationFindChosen() {
		// Uses the composer's shared file dialog, suggesting "<name>.class" in the last saved
		// directory.
		FileDialog fd = IBMComposer.openFileDialog;
		fd.setFile(appletName.getText()+ ".class");
		fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
		// The composer window is disabled while the dialog is shown and re-enabled once it
		// returns.
		IBMComposer.pc.setEnabled(false);
		fd.show();
		String filename = fd.getFile();
		fd.setVisible(false);
		IBMComposer.pc.setEnabled(true);
		// A null file name means the user cancelled, so the field keeps its value. Otherwise only
		// the chosen directory is kept, and setText fires textValueChanged, which rechecks the
		// finish button.
		if (filename != null) {
			IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
			localLocation.setText(fd.getDirectory());
		}
	}
	
	/**
	 * Body of the thread started by ok(); it runs off the event thread and ticks checkList as each
	 * step starts.
	 */
	public void run() {

		IBMFtp ftp = null;
		String savePublishDir;
		String name;
		File f = null;
		boolean success;
		
		// create the temporary directory
		try{
			// The temporary directory is toolDirectory/BinDirectory/BaseToolTempDirName, always
			// with a trailing separator so file names can be appended directly.
			IBMGlobals.composer.publishDir = IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMGlobals.BaseToolTempDirName;
			if (!IBMGlobals.composer.publishDir.endsWith(File.separator))
				IBMGlobals.composer.publishDir = IBMGlobals.composer.publishDir + File.separator;
			f = new File(IBMGlobals.composer.publishDir);
			// Existing content is deleted before mkdirs recreates the directory; the mkdirs result
			// is not checked.
			deleteDirectory(f, IBMGlobals.composer.publishDir); // what a publish stopped by an error left
			success = f.mkdirs();
		}
		catch (Exception ex) {
			displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorDir);
			return;
		}

		// buildApp reads the app name from workingFileName, so the user's name is swapped in and
		// the previous value kept for restoring on the exit paths.
		savePublishDir = IBMGlobals.composer.workingFileName;
		IBMGlobals.composer.workingFileName = appletName.getText();
		// The build receives checkList and the castanetYes state. The later steps copy the .html,
		// .jar and optional .cab from publishDir, so a true result is expected to leave them
		// there.
		if(IBMGlobals.composer.buildApp(false,checkList,castanetYes.getState()) == true) {
			File localDir;
			String ldir = localLocation.getText();
			localDir = new File(ldir);
			// mkdir if needed
			if(localYes.getState()) {
				// Ticks are in the same order that ok() added entries: local, NFX, the two remote
				// entries, then the transmitter step. Reordering either side puts the progress
				// ticks out of step.
				checkList.checkNextOne();
				// Only one directory level is made, for a missing or blank folder. A false result
				// is turned into an exception so the single catch reports it.
				if(localDir.exists() == false || ldir.trim().length() == 0) {
					try {
						success = localDir.mkdir();
						if (success == false)
							throw(new Exception());
						
					}
					catch (Exception ex) {
						IBMGlobals.composer.workingFileName = savePublishDir;
						displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorDir);
						return;
					}
				}
			} // if local
				
			if(localYes.getState()) {
				// get media files that have been all selected and place them at the
				// same level as the current selected directory
				IBMVector liveList = new IBMVector(20);

				// Makes sure names can be appended to the folder path.
				if (!ldir.endsWith(File.separator))
					ldir = ldir + File.separator;
				try {	
					IBMUtil.copyFile(new IBMFileName(IBMGlobals.composer.publishDir + appletName.getText() + ".html"), new IBMFileName(ldir + File.separator + appletName.getText() + ".html"), false);
					IBMUtil.copyFile(new IBMFileName(IBMGlobals.composer.publishDir + appletName.getText() + ".jar"), new IBMFileName(ldir + File.separator + appletName.getText() + ".jar"), false);
					if (IBMPreferences.makeCab)
						IBMUtil.copyFile(new IBMFileName(IBMGlobals.composer.publishDir + appletName.getText() + ".cab"), new IBMFileName(ldir + File.separator + appletName.getText() + ".cab"), false);
					// Media are copied only when they are not packed into jars and setMediaFiles
					// was called. Each relative name gets its parent folders created and is
					// recorded in liveList for buildFusionNFX.
					if ((IBMPreferences.mediaInJars == false) && (mediaFiles != null))
						for(int j = 0; j < mediaFiles.size(); j++) {
							File mediaFile;
							name = (String) mediaFiles.elementAt(j);
							mediaFile = new File(ldir + File.separator + name);
							File dirsToCreate = new File(mediaFile.getParent());
							success = dirsToCreate.mkdirs();
							IBMUtil.copyFile(new IBMFileName(IBMGlobals.composer.publishDir + name), new IBMFileName(ldir + File.separator + name), false);
							liveList.addElement(name);
						} // for j
				} // try
				catch (Exception ex) {
					IBMGlobals.composer.workingFileName = savePublishDir;
					displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorDir);
					return;
				} // catch
					
				// The generated component is written into the local folder and lists liveList as
				// assets, so it is built only under the local target; its boolean result is not
				// checked here.
				if (fusionNFX.getState()) {
					checkList.checkNextOne();
					buildFusionNFX(ldir, liveList);
				} // if fusionNFX
			} // if local

			if(remoteYes.getState()) {
				// ftp it over
				try {
					checkList.checkNextOne();
					// Connects, logs in and switches to binary transfer before any directory
					// change, so uploaded jars and images are not altered by text conversion.
					ftp = new IBMFtp(host.getText());
					ftp.login(userid.getText(), password.getText());
					ftp.binary();
					try {	
						// cd into remote directory
						if(remoteLocation.getText().equals("") == true)
							ftp.cd(".");
						else
							ftp.cd(remoteLocation.getText());
					}
						// directory doesn't exists, try to make it
					catch (Exception ex) {
						try {
							// A failed change of directory is treated as a missing path, which is
							// created and then entered.
							ftp.mkdirsAndCD(remoteLocation.getText());
						}
						catch (IOException ioe) {
							IBMGlobals.composer.workingFileName = savePublishDir;
							try {
								ftp.closeServer();
							}
							catch (Exception closeEx) {
							}
							displayMessageBoxAndStopThread(ioe, IBMMessageBox.PublishErrorDir);
						}
					}
				} // try
					
				// can't get a connection to the server
				catch (Exception ex) {
					IBMGlobals.composer.workingFileName = savePublishDir;
					displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorHost);
					return;
				} // catch
			} // if remote


			// ftp is null only if the connection block did not set it, so uploading needs both the
			// choice and a live session.
			if(remoteYes.getState() && ftp != null) {
				// copy all files to remote location
				try {
					checkList.checkNextOne();
					f = new File(IBMGlobals.composer.publishDir);
					// Mirrors the temporary directory tree onto the server, starting from the
					// current remote directory; the session is closed only after every file is
					// sent.
					recurseDirectory(ftp, f, IBMGlobals.composer.publishDir);
					ftp.closeServer();
					ftp = null;
				} // try
					
				catch (Exception ex) {
					IBMGlobals.composer.workingFileName = savePublishDir;
					try {
						f.delete(); // delete the temporary directory
					}
					catch (Exception exceed) {
					}
					IBMGlobals.composer.workingFileName = savePublishDir;
					try {
						ftp.closeServer();
					}
					catch (Exception closeEx) {
					}
					ftp = null;
					displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorPut);
					return;
				} // catch
			} // if remote ftp

			// get rid of the publishnow html file

			f = new File(IBMGlobals.composer.publishDir + appletName.getText() + ".html");
			try {
				f.delete();		
			}
			catch (Exception exceed) {
			}
			
			if(castanetYes.getState()) {
				// publish it with castanet thru publishNow
				try {
					checkList.checkNextOne();
					String exec;
					// Builds the command line. For transmitter "tx", port "80", no proxy and no
					// password, it is the fixed prefix, then "-host tx:80", then -d with the
					// quoted publishDir ending in a backslash.
					exec = new String("java.exe marimba.castanet.publish.PublishNow -host " + transmitter.getText());
					if(port.getText().equals("") == false) {
						exec = exec + ":" + port.getText();
					}
					if(proxy.getText().equals("") == false) {
						exec = exec + " -proxy " + proxy.getText();
					
						// The proxy password is added only when a proxy is given.
						if(proxyPwd.getText().equals("") == false)
							exec = exec + " " + proxyPwd.getText();
						}
					if(castanetPwd.getText().equals("") == false)
						exec = exec + " -password " + castanetPwd.getText();
					exec = exec + " -d \"" + IBMGlobals.composer.publishDir + "\\\"";
					// Blocks until the external process ends; a nonzero exit code reports a put
					// error and stops the thread.
					int ret = IBMProcessMonitor.execAndWaitUntilDone(exec,4,4);
					if (ret != 0) {
						displayMessageBoxAndStopThread(null,IBMMessageBox.PublishErrorPut);
						return;
					}
				}
				catch (Exception ex) {
					if (IBMRuntime.IBMDebugLevel >= 1)
						System.out.println(ex);
					IBMGlobals.composer.workingFileName = savePublishDir;
					displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorPut);
					return;
				}
			} // if castanet

			// All steps succeeded, so the composer state changed at the start is put back.
			IBMGlobals.composer.workingFileName = savePublishDir;
			IBMGlobals.composer.javaNeedsSave = true;
			IBMGlobals.composer.publishApp = false;

			// Save the newly changed settings away
			if(remoteYes.getState()) {
				IBMPreferences.publishHost = host.getText();
				IBMPreferences.publishUser = userid.getText();
				IBMPreferences.publishDirectory = remoteLocation.getText();
				IBMPreferences.savePassword = savePassword.getState();
				if(IBMPreferences.savePassword)
					IBMPreferences.publishPassword = password.getText();
				else
					IBMPreferences.publishPassword = "";
			}
			if(castanetYes.getState()) {
				IBMPreferences.publishTransmitter = transmitter.getText();
				IBMPreferences.publishPort = port.getText();
				IBMPreferences.publishProxy = proxy.getText();
				// The proxy password follows castanetSavePwd too, so both transmitter passwords
				// are kept or cleared together.
				IBMPreferences.publishProxyPwd = castanetSavePwd.getState() ? proxyPwd.getText() : "";
				IBMPreferences.castanetSavePassword = castanetSavePwd.getState();
				if(IBMPreferences.castanetSavePassword)
					IBMPreferences.publishCastanetPassword = castanetPwd.getText();
				else
					IBMPreferences.publishCastanetPassword = "";
			}
			if(localYes.getState())
				IBMPreferences.publishLocalDirectory = localLocation.getText();
			// The target flags are saved whatever was chosen, so the next wizard can restore the
			// same selection.
			IBMPreferences.publishLocal = localYes.getState();   
			IBMPreferences.publishNFX = fusionNFX.getState();
			IBMPreferences.publishCastanet = castanetYes.getState();
			IBMPreferences.publishRemote = remoteYes.getState();

			// The base ok runs only here, after every step has succeeded; the overridden ok()
			// below never calls it.
			super.ok();
			setEnabled(true);
			IBMUtil.enableAllWindows();
			checkList.closeMe();
			File jarFile;
			jarFile = new File(IBMGlobals.composer.publishDir + appletName.getText() + ".jar");
			// The estimate is jar length divided by DOWNLOAD_RATE. File.length returns 0 for a
			// missing file, which gives 0.0.
			long fileSize = jarFile.length();
			Double fs = new Double((double) fileSize / DOWNLOAD_RATE); // estimated download time from the jar size
			Object[] timeArgs = new Object[1];
			timeArgs[0] = fs;
		  	IBMMessageBox.CreateMessageBox((Frame)getParent(),true,IBMMessageBox.PublishDownloadTime,IBMMessageBox.BUTTONS_OK,IBMMessageBox.ICON_INFORMATION,timeArgs); 
			try {
				// Failures while removing the temporary tree are ignored because publishing has
				// already finished.
				deleteDirectory(new File(IBMGlobals.composer.publishDir), IBMGlobals.composer.publishDir);
				IBMGlobals.composer.publishDir = null;
			}
			catch (Exception ex) {
			}
			// Ends the publish thread itself, as displayMessageBoxAndStopThread does on the
			// failure paths.
			Thread.currentThread().stop();
			checkList = null;
		} // if
		else {
			// buildApp returned false: the previous name is put back and a create error is shown.
			IBMGlobals.composer.workingFileName = savePublishDir;
			try {
				f.delete(); // delete the temporary directory
			}
			catch (Exception ex) {
			}
			displayMessageBoxAndStopThread(null,IBMMessageBox.PublishErrorCreate);
		}
	} 

	/**
	 * Called only from run() and from buildFusionNFX and recurseList, which run() calls, so the
	 * thread it stops is always the publish thread. A return written after a call to it is not
	 * reached.
	 */
	private void displayMessageBoxAndStopThread(Exception messageException, int messageNumber) {
		// Windows are re-enabled and the progress dialog hidden before the modal error box, so the
		// user can reach the box and the app afterwards.
		setEnabled(true);
		IBMUtil.enableAllWindows();
		checkList.setVisible(false);
		IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,messageNumber,IBMMessageBox.BUTTONS_CANCEL,IBMMessageBox.ICON_CRITICALERROR,null);
		if (messageException != null) {
			Exception publishException = messageException;
			if (IBMRuntime.IBMDebugLevel >= 1)
				System.out.println(publishException);
		}
		// Clearing checkList lets windowClosing cancel the wizard again.
		checkList = null;
		Thread.currentThread().stop();
	}
	
	protected void ok() {

		// check to make sure that the app name is valid
		if(IBMUtil.isStringValidJavaIdentifier(appletName.getText(), false)==false) {
			 IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,IBMMessageBox.InvalidSaveName,IBMMessageBox.BUTTONS_CANCEL,IBMMessageBox.ICON_WARNING,null);
			return;
		}

		// create check list progress
		IBMVector alist = new IBMVector();
		// The first three entries are always present and are the ones buildApp receives with
		// checkList; the rest are added only for chosen targets, in the order run() ticks them.
		alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress2));
		alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress3));
		alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress5));
		if(localYes.getState()) {
			alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress6));
			if(fusionNFX.getState())
				alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgressNFX));
		}
		if(remoteYes.getState()) {
			alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress1));
			alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress7));
		}
		if(castanetYes.getState()) {
			alist.addElement(IBMBeanSupport.getString(IBMStrings.PublishProgress8));
		}
		// checkList is assigned before the thread starts because run() ticks it straight away.
		checkList = IBMProgressListDialog.CreateProgressListDialog(null,IBMBeanSupport.getString(IBMStrings.PublishProgress),false,alist,null);
		// start checklist thread for now
		IBMUtil.disableAllWindows();
		setEnabled(false);
		Thread tList = new Thread(this);
		tList.start();
		IBMUtil.disableAllWindows();
		checkList.setVisible(true);
	}
	

	/**
	* Delete a directory
	*/	
	public void deleteDirectory(File dir, String dirPlusFileName) throws Exception {

        String children[];
        String fileAndPath;
        File dirToBeDeleted;
        
        try {

			// list() returns null for a missing or unreadable directory, which skips straight to
			// deleting dir itself.
			children = dir.list();
			if(children != null) { 
				for (int i = 0; i < children.length; i++) {
					fileAndPath = dirPlusFileName + children[i];
					dirToBeDeleted = new File(fileAndPath);
					if(dirToBeDeleted.exists()) {
						if(dirToBeDeleted.isDirectory())
							deleteDirectory(dirToBeDeleted, dirPlusFileName + children[i] + File.separator);
						else {
							try{
								dirToBeDeleted.delete();
							}
							catch (Exception ex) {
							}
						}
					}
				}
			}
			// Removes the directory last, after its children.
			dir.delete();
		}
		catch (Exception exe) {
			throw exe;
		}
	}


	/**
	* Will recursively work it's way down a list of files
	*/
	public void recurseDirectory(IBMFtp ftp, File listFile, String listFilePlusFileName) throws Exception {
		
		String name;
		String files[];

		try {
			files = listFile.list();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					name = files[i];
					recurseList(ftp,name, listFilePlusFileName);
				}
			}
		}
		catch (Exception exe) {
			throw exe;
		}
	}
	
	/**
	* Will recursively work it's way down a list of files
	*/
	public void recurseList(IBMFtp ftp, String currentFileAndPath, String currentPlusFileName) throws Exception {
		
		String name;
		File fname;

		try {
			fname = new File(currentPlusFileName+currentFileAndPath);
			// An entry that vanished since listing is logged and raised, which ends the whole
			// upload.
			if(fname.exists() == false) {
				name = currentFileAndPath;
				if (IBMRuntime.IBMDebugLevel >= 1)
					System.out.println(name);
				throw new Exception();
			}
			else if(fname.isDirectory()) {
				// The directory whose name matches the private castanetDir string is skipped
				// entirely, with nothing uploaded from it.
				if(currentFileAndPath.equals(IBMBeanSupport.getPrivateString(IBMPrivateStrings.castanetDir)) == false) {
					if(ftp != null) {
						try {
							// mkdir errors are ignored because the directory may already exist on
							// the server; the cd that follows fails if it really cannot be used.
							ftp.mkdir(currentFileAndPath);
						}
						catch (Exception ex) {
						}
						ftp.cd(currentFileAndPath);
					}
					recurseDirectory(ftp, fname,currentPlusFileName+currentFileAndPath + File.separator);
					// Goes back up after the subtree so the next sibling is uploaded into the
					// right remote directory.
					ftp.cd(IBMGlobals.PublishUpOneDirectory);
				} // if not castanet directory
			} // if directory
			else if(ftp !=null) {
				// must be a file
				try {	
					// Uploads the file, giving its local directory prefix and its name.
					ftp.put(currentPlusFileName, currentFileAndPath);
				}
				catch(FileNotFoundException fe) {
					this.displayMessageBoxAndStopThread(fe,IBMMessageBox.PublishErrorDir);
				}

			} // if file
		}
		catch (Exception exe) {
			if (IBMRuntime.IBMDebugLevel >= 1)
				System.out.println(exe);
			throw exe;
		}
	}
	static void setMediaFiles(Vector vec) {
		// Stores a clone, so later changes to the caller's vector do not affect this publish; vec
		// must not be null.
		mediaFiles = (Vector) vec.clone();
	}

	public void windowOpened(WindowEvent evt) {}

	public void windowClosing(WindowEvent evt) {
		IBMUtil.enableAllWindows();
		// While a publish is running (checkList set), closing the window does not cancel.
		if(checkList == null) {
			cancel();
		}
	}

	public void actionPerformed(ActionEvent evt) {

		if(evt.getSource() == cancelBut) {
			cancel();
		}
		else if(evt.getSource() == find) localLocationFindChosen();
		else if (evt.getSource()==finishButton) {
			// An incomplete publish setup stops the finish button here, before the base handler
			// sees it.
			if (!verifyReadytoFinish()) return;
		}
		super.actionPerformed(evt);
	}

	protected boolean verifyReadytoFinish() {
		//verify fields for not allNO, ie blank
		boolean ready = true;
		// Every chosen page is checked without stopping early, so more than one error box can
		// appear.
		if (localYes.getState()) {
			if (!readLocalPage()) ready = false;	
		}
		if (remoteYes.getState()) {
			if (!readRemotePage()) ready = false;
		}
		if (castanetYes.getState()) {
			if (!readCastanetPage()) ready = false;
		}
		// With no target chosen, finishing is refused without a message box.
		if (!(localYes.getState() || remoteYes.getState() || castanetYes.getState()))
			ready = false; // something must be selected
		return (ready);
	}
	
	public void textValueChanged(TextEvent evt) {
		if (evt.getSource()==localLocation) {localLocationCheck(); return;}
		// Any connection field rechecks the remote page; the save box is a checkbox and reaches
		// itemStateChanged instead.
		boolean rpage = (evt.getSource()==remoteLocation)|(evt.getSource()==host)|(evt.getSource()==password)|(evt.getSource()==userid);
		if (rpage) {remoteLocationCheck(); return;}
		// All five transmitter fields trigger the check, though only transmitter and port are
		// tested there.
		boolean cpage = (evt.getSource()==transmitter)|(evt.getSource()==port)|(evt.getSource()==castanetPwd)|(evt.getSource()==proxy)|(evt.getSource()==proxyPwd);
		if (cpage) {castanetLocationCheck(); return;}
	}
	
	protected boolean checkAllYess() {
		boolean enable = true;
		// True when at least one target is chosen.
		if (!(localYes.getState() || remoteYes.getState() || castanetYes.getState()))
			enable = false; 
		return enable;	
	}
	
	protected void localLocationCheck() {
		// Decides the finish button from this page alone: chosen with an empty path disables it,
		// chosen with a path enables it, and not chosen defers to checkAllYess.
		// verifyReadytoFinish still checks all pages.
		if ((localLocation.getText()).equals("")) {
			if (localYes.getState()) {
				finishButton.setEnabled(false);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}
		else {
			if (localYes.getState()) {
				finishButton.setEnabled(true);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}	
	}
	
	protected void remoteLocationCheck() {

		// Host and user id are both required; password and remote folder may be empty.
		if ((host.getText()).equals("") || (userid.getText()).equals("")) {
			if (remoteYes.getState()) {
				finishButton.setEnabled(false);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}
		else {
			if (remoteYes.getState()) {
				finishButton.setEnabled(true);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}	
	}
	
	protected void castanetLocationCheck() {
		// Both transmitter and port must be filled; proxy and passwords are optional.
		if ((transmitter.getText()).equals("") || (port.getText()).equals("")) {
			if (castanetYes.getState()) {
				finishButton.setEnabled(false);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}
		else {
			if (castanetYes.getState()) {
				finishButton.setEnabled(true);
			}
			else
				finishButton.setEnabled(checkAllYess());
		}	
	}
	
	public void itemStateChanged(ItemEvent evt) {
		// Only SELECTED events are handled. In a checkbox group the newly chosen box sends one, so
		// each choice is handled once.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			if (evt.getSource() == localYes	|| evt.getSource() == localNo	) {
				localChosen();
				localLocationCheck();
			}			
			if (evt.getSource() == remoteYes	|| evt.getSource() == remoteNo) {
				remoteChosen();
				remoteLocationCheck();
			}	
			if (evt.getSource() == castanetYes || evt.getSource() == castanetNo) {	
				castanetChosen();
				castanetLocationCheck();
			}
		}	
	}


	//read values from panel
	
	 protected boolean readWelcomePage() {
		// An empty name blocks leaving the welcome page; ok() applies the stricter identifier
		// check later.
		if (appletName.getText().equals("")) {
			IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,IBMMessageBox.PageTurnError,IBMMessageBox.BUTTONS_OK,IBMMessageBox.ICON_CRITICALERROR,null);
			return false;
		}
		return true;
	}
	
	protected boolean readLocalPage() {
		if (localYes.getState()) {
			// Besides validating, this updates the finish button, so calling it also changes the
			// button's state.
			if (!(localLocation.getText()).equals("")) {
				finishButton.setEnabled(true);
				return true;
			}
			else {
				IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,IBMMessageBox.PageTurnError,IBMMessageBox.BUTTONS_OK,IBMMessageBox.ICON_CRITICALERROR,null);
				finishButton.setEnabled(false);
				return false;
			}
		}
		else return true;
	}
	
	protected boolean readRemotePage() {
		if (remoteYes.getState()) {
			// Rejects an empty host or user id when remote publishing is chosen.
			if ((host.getText()).equals("") || (userid.getText()).equals("")) {
				IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,IBMMessageBox.PageTurnError,IBMMessageBox.BUTTONS_OK,IBMMessageBox.ICON_CRITICALERROR,null);
				return false;
			}
			else return true;
		}
		else return true;
	}
	
	protected boolean readCastanetPage() {
		if (castanetYes.getState()) {
			// Rejects an empty transmitter or port when that target is chosen.
			if ((transmitter.getText()).equals("") || (port.getText()).equals("")) {
				IBMMessageBox.CreateMessageBox((Frame)this.getParent(),true,IBMMessageBox.PageTurnError,IBMMessageBox.BUTTONS_OK,IBMMessageBox.ICON_CRITICALERROR,null);
				return false;
			}
			else return true;
		}
		else return true;
	}
	
	protected boolean readPageIndex(int page) {
		boolean ret = true;
		// Maps the current notebook page to its validator; the finish page and any unknown index
		// return true.
		switch (page) {
			case WELCOME_PAGE:
				ret = readWelcomePage();
				break;
			case LOCAL_PAGE:
				ret = readLocalPage();
				break;
			case REMOTE_PAGE:
				ret = readRemotePage();
				break;
			case CASTANET_PAGE:
				ret = readCastanetPage();
				break;
			case FINISH_PAGE:
				break;
		}
		return ret;
	}

	public void pageAboutToTurn(IBMNotebookEvent evt) {
		// Consuming the event vetoes the turn; the base handler is still called with the consumed
		// event.
		if (!readPageIndex(wizardNotebook.currentPageIndex))
			evt.consume();	
		super.pageAboutToTurn(evt);
	}
	
	public void pageTurned(IBMNotebookEvent evt) {
		if (wizardNotebook.currentPageIndex == WELCOME_PAGE) {
			backButton.setEnabled(false);
		}
		else
			backButton.setEnabled(true);
		// With five cards the last index is 4, so Next is disabled on the finish page and Back on
		// the welcome page.
		if (wizardNotebook.currentPageIndex == this.getCardTotal()- 1) {
			nextButton.setEnabled(false);
		}
		else
			nextButton.setEnabled(true);
	}
	
	/**
	 * Writes Java source for a component into dir, compiles it with the configured compiler and
	 * renames the class file to the private extension. Nothing is done, and false is returned,
	 * unless the open app panel is an IBMAppletPanel.
	 */
	public boolean buildFusionNFX(String dir, IBMVector vec) {
		FileOutputStream os=null;
		DataOutputStream o=null;
		String s = null;
		String st = s;
		// run() has set workingFileName to the app name, so generated names follow the user's app
		// name.
		String orig = IBMGlobals.composer.workingFileName;
		String name = new String();
		name = orig;

		if(Beans.isInstanceOf(IBMGlobals.composer.currentlyOpenAppPanel(), IBMAppletPanel.class)) {
			IBMAppletPanel app = (IBMAppletPanel) Beans.getInstanceOf(IBMGlobals.composer.currentlyOpenAppPanel(), IBMAppletPanel.class);
			IBMAppletParameters ap = (IBMAppletParameters) IBMUtil.getPartProperty(app,IBMGlobals.AppletParametersPropertyName);
			
			// Create Java file
			st = name + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComponentName) + ".java";
			String dirName;
			// Drops one trailing separator, so "C:\out\" becomes "C:\out" and the joins below add
			// exactly one.
			if (dir.endsWith(File.separator))
				dirName =  dir.substring(0, dir.length() - 1);
			else
				dirName = dir;
			try {
				os = new FileOutputStream(dirName + File.separator + st);
				o = new DataOutputStream(os);
			}
			catch (Exception ex) {
				displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorOpenNFX);
				return false;
			}
			// The sections are concatenated in this order into one string, and the class is closed
			// with a final brace.
			s = nfxHeader(ap, name, vec);
			s = s + nfxOnInstall(ap, name);
			s = s + nfxOnDrop(ap, name, vec);
			s = s + nfxOnInspect(ap, name);
			s = s + nfxPropertyListener(ap, name);
			s = s + nfxOnCopy();
			s = s + nfxFinalize();

			s = s+"\r\n"+"}";
			try {
				// writeBytes keeps only the low byte of each char, so the generated source is
				// written one byte per character.
				o.writeBytes(s);
				o.close();
				os.close();
			}
			catch (Exception ex) {
				try {
					os.close();
				}
				catch (Exception closeEx) {
				}
				displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorCloseNFX);
				return false;
			}
			// copy NFX over to this direcotry
			IBMUtil.copyFile(new IBMFileName(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXGifFile) + ".gif"), new IBMFileName(dirName + File.separator + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXGifFile) + ".gif"), false);

			// compile the generated source
			if (IBMProcessMonitor.execAndWaitUntilDone(IBMPreferences.compiler + " " + IBMGlobals.dashDCompilerOption + " " +"\"" + dirName + "\"" + " " +"\"" + dirName + File.separator + st + "\"",1,1) != 0) {
			displayMessageBoxAndStopThread(null,IBMMessageBox.PublishErrorNFXCompile);
			return false;
			}

			try {
				// delete source first
				if (IBMRuntime.IBMDebugLevel < 2) {
					new File(dirName + File.separator + st).delete();
				}
				// An existing target is deleted first so the compiled class can be renamed onto
				// that name.
				File fn = new File(dirName + File.separator + name + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComponentName) + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXFileExtension));
				if (fn.exists())	
					fn.delete();
				new File(dirName+ File.separator + name + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComponentName) + ".class").renameTo(fn);
				return true;
			}
			catch (Exception ex) {
				try {
					new File(dirName + File.separator + st).delete();
				} catch (Exception display) {}
				displayMessageBoxAndStopThread(ex, IBMMessageBox.PublishErrorNFXRename);
			}
		} // if applet panel
		return false;
	}
	
	public String nfxHeader(IBMAppletParameters ap, String name, IBMVector vec) {
		String s = null;
		int total;

		// total counts the asset entries nfxOnDrop emits: one jar, one cab when makeCab is set,
		// and one per media file. With a cab and 3 media it is 5.
		total = 1;
		if (IBMPreferences.makeCab)
			total++;
		
		total = total + vec.size();

		s = IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment2) + " " + IBMBeanSupport.getString(IBMStrings.ProductTitle) + " " + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment3);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXImport);
		s = s + "\r\n" + "\r\n"+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPublic) + " " + name + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXExtend);
		s = s + "\r\n" + "{";
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXDDraw);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXDAsset);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXAssetSize) + total + ";";
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXAssetList) + "\r\n";
		
		if (ap != null) {
			// One generated field per applet parameter name, used by the later sections.
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;)
			  s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXString) + " " + (String)e.nextElement() + ";" + "\r\n";		
		}

		if(IBMPreferences.makeCab)
			s = s + "String cabbase;" + "\r\n";

		return s;	
	}

	public String nfxOnInstall(IBMAppletParameters ap, String name) {
		String s = null;
			
		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnInstall);
		s = s +  "\r\n" + "{";
		s = s +  "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXAssetMan);
		if (ap != null) {
			// Each parameter is assigned its current value as a quoted string literal.
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;) {
				String item = (String)e.nextElement();
			  	s = s + "\r\n" + " " + " " + item + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXNewString) + "\"" + (String)ap.hashtable.get(item) + "\"" + ")" + ";";
			}
		} // if applet parameters

			// With a cab, cabbase is set to "<name>.cab" to match the file run() copied.
			if(IBMPreferences.makeCab)
			s = s + "\r\n" + "  " + "cabbase = new String(" + "\"" + name + ".cab" + "\"" + ");";


		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXReturn)+ "\""+ name + " " + "-" + " " + IBMBeanSupport.getString(IBMStrings.ProductTitle) +"\"" + ")" + ";";
		s = s + "\r\n" + "}";
		s = s + "\r\n";

		return s;
	}
	
	public String nfxOnDrop(IBMAppletParameters ap, String name, IBMVector vec) {
		String s = null;
		int count = 0;

		// count numbers the asset entries. With makeCab and two media the cab is 0, the jar 1 and
		// the media 2 and 3, matching total in nfxHeader.
		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop);
		s = s +  "\r\n" + "{";

		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop1);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop2);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop3);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop4);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop5) + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXGifFile) +  ".gif" + "\"" + ")" + ";";

		String tempDir = IBMBeanSupport.addEscapeSequences(name + File.separator);

		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop6) + "\"" + name +  ".class" + "\"" + ")" + ";";
		// The preview size of the open app panel supplies the generated width and height.
		Dimension d = IBMGlobals.composer.previewSizeOfOpenAppPanel();

		s = s + "\r\n" + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop10);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop11);
		s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop12) + d.width + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop13) + d.height +")" + ";";
		s = s + "\r\n";

		if (ap != null) {
			// One generated call per parameter, passing its name and its field.
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;) {
				String item = (String)e.nextElement();
				s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop14) + "\"" + item + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop15) + item + ")" + ";";	
				s = s + "\r\n";
			}
		} // if applet parameters

		if(IBMPreferences.makeCab) {
			s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop14) + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop16) + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop15) + "\"" + name +  ".cab" + "\"" + ")" + ";";
			s = s + "\r\n" + "\r\n";
			s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop7) + count + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop8) +  "\""+ name +  ".cab" + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop9) + "\"" + name + "\"" + ")" + ";";
			s = s + "\r\n";
			count++;	
		}

		s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop17) + "\""+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop18) + name + ".jar" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop19)  + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop21)+ name + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop19) + "\"" + ")" + ";";
		s = s + "\r\n";
		s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop7)+ count +  IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop8)+"\""+ name +  ".jar" + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop9)+ "\""+name +"\"" + ")" + ";";
		s = s + "\r\n";
		count++;

		// Add one line for each media element
		for(int i=0; i < vec.size(); i++) {
			String file;
			file = (String) vec.elementAt(i);
			s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop7) + count + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop8) +  "\""+ IBMBeanSupport.addEscapeSequences(file) + "\""+ IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop9)+ "\"" + name;
			if ((file.indexOf(92) > -1) || ((file.indexOf(34) > -1) && (true))) {
				s = s + IBMRuntime.BackwardSlashString + IBMRuntime.BackwardSlashString + IBMBeanSupport.addEscapeSequences(new IBMFileName(file).pathToString());
			}
			s = s + "\"" + ")" + ";";
			s = s + "\r\n";
			count++;
		} // for i
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop20);
		s = s + "\r\n";
		s = s + "}";
		s = s + "\r\n";
		return s;	
	}

	public String nfxOnInspect(IBMAppletParameters ap, String name) {
		String s = null;
		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnInspect);
		s = s +  "\r\n" + "{" + "\r\n";
		if (ap != null) {
			// Two generated lines per parameter: the name, then a fixed private line.
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;) {
				s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnInspect1) + "\"" + (String)e.nextElement() +"\"" + ")" + ";";
				s = s + "\r\n";
				s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnInspect2);	
				s = s + "\r\n";
			}
		} // if applet
	
		// cabbase is listed like any parameter when a cab is made.
		if (IBMPreferences.makeCab) {
			s = s + "  " + "Names.Set(" + "\""+ "cabbase"+ "\""+");";
			s = s +  "\r\n";
			s = s + "  " + "Types.Set(typeString);";
			s = s + "\r\n";
		}
		s = s + "}";
		s = s + "\r\n";
		return s;
	}

	public String nfxPropertyListener(IBMAppletParameters ap, String name) {
		String s = null;

		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen);
		s = s +  "\r\n" + "{";
		s = s +  "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen1);
		s = s +  "\r\n" + " " + "{" + "\r\n";
		// The first generated test uses one private prefix and every later test uses another. The
		// cabbase test reuses whichever prefix is current, so with no parameters it gets the first
		// one.
		String argument =IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen3);

		if (ap != null) {
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;) {
			  	String item = (String)e.nextElement();
		  		s = s +" " + argument + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen2) + "\"" + item + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen4) +  "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen5) + item + ")" + ";"+  "\r\n";
				argument = IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen6); 
			}
		} //if applet		
		if (IBMPreferences.makeCab) {
			s = s + "    " + argument + " " + "(Event.compareTo(" + "\"" + "cabbase" + "\"" + ") == 0)";
			s = s + "\r\n" + "      return(cabbase);";
			s = s + "\r\n";			
		}

		s = s +  " " + "}";
		s = s +  "\r\n";
		s = s +  IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen7);
		s = s + "\r\n" + " " + "{" + "\r\n";
		// The prefix is reset so the second dispatch block starts its chain the same way as the
		// first.
		argument =IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen3);
		if (ap != null) {
			for (Enumeration e = ap.hashtable.keys(); e.hasMoreElements() ;) {
			  	String item = (String)e.nextElement();
		  		s = s +" " + argument + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen2) + "\"" + item + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen4) + "\r\n" + " " + "{" + "\r\n";
		  		s = s + " " + item + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen8);
		  		s = s + "\r\n";
		  		s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnDrop14) + "\"" + item + "\"" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen9);
		  		s = s + "\r\n";
		  		s = s + " " + "}";
		  		s = s + "\r\n";
		  		argument = IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen6);
			}
		} //if applet
		if (IBMPreferences.makeCab) {		
			s = s + "    " + argument + " " + "(Event.compareTo(" + "\"" + "cabbase" + "\"" + ") == 0)";
			s = s + "\r\n" + "    " + "{";
			s = s + "\r\n" + "    " + "cabbase = Value;";
			s = s + "\r\n" + "    " + "JavaApplet.AddParam(" + "\"" + "cabbase" + "\"" + ", typeString, Value);";
			s = s + "\r\n" + "    " + "}";
			s = s + "\r\n";
		}
		s = s +  " " + "}";
		s = s +  "\r\n";
		// A fixed closing line with an empty string argument ends the listener.
		s = s + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXPropListen5) + "\"" + "\"" + ")" + ";";
		s = s + "\r\n";
		s = s + "}";
		s = s + "\r\n";
		return s;

	}

	public String nfxOnCopy() {
		String s = null;
		// Fixed copy handler built only from private strings.
		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnCopy);
		s = s + "\r\n" + "{";
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnCopy1);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnCopy2);
		s = s + "\r\n";
		s = s + "}";
		s = s + "\r\n";		
		return s;
	}

	public String nfxFinalize() {
		String s = null;
		s = "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnFinalize);
		s = s + "\r\n" + "{";
		// The finalize block repeats the first line of the copy handler before its own line.
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnCopy1);
		s = s + "\r\n" + IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXOnFinalize1);
		s = s + "\r\n";
		s = s + "}";
		s = s + "\r\n";		
		return s;
	}
}

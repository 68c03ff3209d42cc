package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.Beans;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IBMPartsPalette extends IBMWindow implements ActionListener, MouseListener, 
						ItemListener, MouseMotionListener, KeyListener {

	public static String copyright() {
		return "Copyright 1996,1997 Sample Corp.";
	}

	public IBMPartsPalette() {

		super(IBMBeanSupport.getString(IBMStrings.PartsTitle));
		IBMUtil.registerKnownPropertyEditors();
		this.setLayout(new BorderLayout());

		hoverLabel = new IBMMultiLineLabel("",Label.LEFT, true);  // init for rollover help
		hoverLabel.addMouseListener(this);
		hoverLabel.setBackground(SystemColor.info);
		hoverLabel.setForeground(SystemColor.infoText);
		hoverLabel.setTopBottomMargin(IBMGlobals.hoverHelpYMargin);
		hoverLabel.setLeftRightMargin(IBMGlobals.hoverHelpXMargin);
		add(hoverLabel);
		
		categoryDropDownList = new Choice();
		categoryDropDownList.setBackground(Color.white);
		categoryDropDownList.addItemListener(this);
		categoryDropDownList.addKeyListener(this);
		add("North",categoryDropDownList);
		
		iconFlowPanel = new Panel();
		iconFlowPanel.addMouseMotionListener(this);
		iconFlowPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		add("Center", iconFlowPanel);

		categories = new Hashtable();
		// Now load the beans 
		loadBeans();
		switchToInitialCategory();
		addKeyListener(this);
		}

	public void keyPressed(KeyEvent keyEvent) {
		if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
			cancelFunction();
		}		

	public void keyReleased(KeyEvent keyEvent) {  }

	public void keyTyped(KeyEvent keyEvent) {  }
	
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource() == categoryDropDownList) {
			cancelFunction();
			refreshPartsDisplay();
			}
		}

	public void mousePressed(MouseEvent evt) { }	
	
   	public void mouseClicked(MouseEvent evt) { }

	public void mouseReleased(MouseEvent evt) { }	

	public void mouseDragged(MouseEvent evt) { }

	// Handle rollover press
	public void actionPerformed(ActionEvent evt){
		
		if (Beans.isInstanceOf(evt.getSource(), rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))))  {
			switch (evt.getID()) {
				case ActionEvent.ACTION_PERFORMED:
					turnOffHoverHelp();  // incase hover help is still active (button has been clicked, though...)
					partButtonClicked(evt);
				default: return;
			}
		}
	}

	protected IBMPaletteItem paletteItemFromRollover(IBMRollover r) {
		int buttonIndex = Integer.parseInt((String)r.getArg());
		String categoryName = (String)categoryDropDownList.getSelectedItem();
	
		if (categoryName != null) {
			Vector p = (Vector)categories.get(categoryName);
			if (p != null) {
				return (IBMPaletteItem)p.elementAt(buttonIndex);
				}
			}
		return null;
		}
	
	protected void partButtonClicked(ActionEvent rolloverEvent) {
		Object m_singlePart = null;
		int buttonIndex = Integer.parseInt((String)((IBMRollover)rolloverEvent.getSource()).getArg());
		// Try to get a vector with the current category's items
		String categoryName = (String)categoryDropDownList.getSelectedItem();

		if (categoryName != null) {
			Vector p = (Vector)categories.get(categoryName);
			if (p != null) {
				if (currentButton != null){
					if (currentButton == (IBMRollover)rolloverEvent.getSource()) {
						cancelFunction(); //this shuts off the "vacuum" cursor & part manager
						return;  // the click happened over the same button (toggle off)
						}
					else {
						cancelFunction(); // make sure resources used by the last get released
						currentButton = (IBMRollover)rolloverEvent.getSource();
						IBMPaletteItem pi = (IBMPaletteItem)p.elementAt(buttonIndex);

						try {
							// Create a bean from the current part
							m_singlePart = IBMUtil.createBean(pi.name);
	
							if (pi.ibmBeanInfo == null) {
								pi.ibmBeanInfo = (IBMBeanInfo) IBMIntrospector.getBeanInfo(m_singlePart, null);
								}
							// Give the toolmanager the bean to start modifying the cursor
							IBMGlobals.composer.loadCursorWithPart(m_singlePart);
							}
						catch (Throwable e) {		
							IBMGlobals.composer.cancelFunction();
							String message = IBMAssert.CouldNotCreatePart;
							if (IBMRuntime.IBMDebugLevel >= 1)
								System.out.println(message);
							Throwable t = e;
							if (IBMRuntime.IBMDebugLevel >= 1)
								System.out.println(t);
							e.printStackTrace(System.out);
							
							IBMMessageBox.CreateMessageBox((Frame) getParent(), true, IBMMessageBox.NewPartCannotCreateInstance, 
														 IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, null);
							m_singlePart = null;
							}
						return;
						}
					}
				cancelFunction();
				currentButton = (IBMRollover)rolloverEvent.getSource();
				IBMPaletteItem pi = (IBMPaletteItem)p.elementAt(buttonIndex);

				try {
					// Create a bean from the current part
					m_singlePart = IBMUtil.createBean(pi.name);
					
					if (pi.ibmBeanInfo == null) {
						pi.ibmBeanInfo = (IBMBeanInfo) IBMIntrospector.getBeanInfo(m_singlePart, null);
						}
					// Give the toolmanager the bean to start modifying the cursor
					IBMGlobals.composer.loadCursorWithPart(m_singlePart);
					}
				catch (Throwable e) {						
					String message = IBMAssert.CouldNotCreatePart;
					if (IBMRuntime.IBMDebugLevel >= 1)
						System.out.println(message);
					Throwable t = e;
					if (IBMRuntime.IBMDebugLevel >= 1)
						System.out.println(t);
					e.printStackTrace(System.out);
						
					IBMMessageBox.CreateMessageBox((Frame) getParent(), true, IBMMessageBox.NewPartCannotCreateInstance, 
								 IBMMessageBox.BUTTONS_CANCEL, IBMMessageBox.ICON_CRITICALERROR, null);
					m_singlePart = null;
					}
				return;
				}
			}
		}

	/**
	 * Add the String name at the end of the drop down list.
	 */
	public void addCategoryNamed(String name, boolean updateDisplay) {	
		cancelFunction();
		categories.put(name, new Vector());
		if (updateDisplay) {
			Vector c = new Vector();
			for (Enumeration e = categories.keys(); e.hasMoreElements(); )
				c.addElement(e.nextElement());
			// Sort the category names
			Vector sortedTitles = IBMBeanSupport.sort(c,false);
			categoryDropDownList.removeAll();
			for (int i=0; i<sortedTitles.size(); i++) {
				categoryDropDownList.addItem((String)sortedTitles.elementAt(i));
				}
			categoryDropDownList.select(name);			// show new name
			refreshPartsDisplay();						// refresh the panel						
			}
		else {
			categoryDropDownList.addItem(name);
			}
		}
		
	/**
	 * Remove the String name from the drop down list.
	 */
	public void removeCategoryNamed(String name, boolean updateDisplay) {
		cancelFunction();
		categories.remove(name);
		if (updateDisplay) {
			categoryDropDownList.remove(name);
			refreshPartsDisplay();
			}		
		}

	public void selectCategory(String name) {
		cancelFunction();
		categoryDropDownList.select(name);
		refreshPartsDisplay();
		}
		
	public String getCurrentCategoryname() {
		String categoryString = (String)categoryDropDownList.getSelectedItem();
		if (categoryString != null)
			return categoryString;
		else
			return IBMBeanSupport.getString(IBMStrings.DefaultInitialCategory);
		}
		
	// Assumes the categories are already populated...
	public void refreshPartsDisplay() {
		IBMRollover rButton;
	
		// remove listeners
		removeListeners();
		iconFlowPanel.removeAll();		// start all over!!
		String categoryName = (String)categoryDropDownList.getSelectedItem();

		if (categoryName != null) {
			Vector p = (Vector)categories.get(categoryName);
			if (p != null) {
				Enumeration e = p.elements();
				int index = 0;
				// Now add beans to flow panel
				while (e.hasMoreElements()) {
					IBMPaletteItem pi = (IBMPaletteItem)e.nextElement();
					rButton = new IBMRollover(pi.icon, null, null, null, true, 1, String.valueOf(index));
					rButton.addActionListener(this);
					rButton.addMouseMotionListener(this);
					rButton.addMouseListener(this);
					iconFlowPanel.add(rButton);
					index++;
					}
				}
			}
		validate();	
		}
	
	private void removeListeners() { 
		Component c[] = iconFlowPanel.getComponents();
		for (int i=0; i< c.length; i++ ) {
			(c[i]).removeMouseMotionListener(this);
			(c[i]).removeMouseListener(this);
			((IBMRollover)c[i]).removeActionListener(this);
			}					
		}

	/**
	 * Unset the last button that was selected
	 */
	public void deselectCurrentPart() {
		if (currentButton != null) {
			currentButton.setState(1);
			}
		currentButton = null;
		}
				
	public Image queryIconForPart(Object aPart) {
		if (aPart == null) return null;
		IBMBeanInfo anIBMBeanInfo = (IBMBeanInfo) IBMIntrospector.getBeanInfo(aPart, null);
		if (anIBMBeanInfo != null)
			return anIBMBeanInfo.icon;	
		return null;	
		}

	void disableLoading() {
		iconFlowPanel.setEnabled(false);
		}
		
	void enableLoading() {
		iconFlowPanel.setEnabled(true);
		}		

	protected void switchToInitialCategory() {
		if (categories.containsKey(IBMPreferences.partsPaletteCategory))
			selectCategory(IBMPreferences.partsPaletteCategory);
		else
			refreshPartsDisplay();
		}
			
	Thread loadThread;				// thread used for loading beans
	Choice categoryDropDownList;
	Panel iconFlowPanel;
	IBMRollover currentButton;
	IBMMultiLineLabel hoverLabel;  	// used for positioning and text
	IBMRollover lastHoverTarget; 	// used by popup routines
	
	// bean names mapped to their jar files
	static Hashtable beanNameToJar = new Hashtable();

	static Hashtable categories = new Hashtable();		// vectors by categories

	// The hashTable will contain class names (String) of classes going in
	// and will contain Vectors of class names (String) of classes to 
	// migrate to coming out.
	static Hashtable migrateBeans = new Hashtable() ;

	static Class rolloverClass;

	static boolean tryItJohn = true;

	public void mouseEntered(MouseEvent e) {
		if (Beans.isInstanceOf(e.getSource(), rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))))  {
			doHoverHelp(e);  // this is how we'll figure out if we need to popup a message
			}
		else if (e.getSource() == iconFlowPanel) {
			turnOffHoverHelp(); // unforseen error condition
			}
		else if (e.getSource() == hoverLabel) { // mouse moved into label -- should dismiss it
			turnOffHoverHelp();
			}
		}

	public void mouseExited(MouseEvent e) {
		if (Beans.isInstanceOf(e.getSource(), rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))))  {
			turnOffHoverHelp();	
			}
		else if (e.getSource() == iconFlowPanel) {
			turnOffHoverHelp(); // unforseen error condition
			}
		else if (e.getSource() == hoverLabel) { // mouse moved out of the label onto palette -- should dismiss it
			turnOffHoverHelp();
			}
		}
		
	public void mouseMoved(MouseEvent e) {
		if (Beans.isInstanceOf(e.getSource(), rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))))  {
			doHoverHelp(e); // this is how we'll figure out if we need to popup a message
			}
		else if (e.getSource() == iconFlowPanel) {
			turnOffHoverHelp(); // unforseen error condition  - should dismiss popup
			}
		else if (e.getSource() == hoverLabel) { //  keep from messing up with active hover help
			turnOffHoverHelp();
			}
		}

	public void turnOffHoverHelp() {
		lastHoverTarget = null;
		hoverLabel.setVisible(false);
		IBMGlobals.composer.statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
		}

	public void doHoverHelp(int x, int y) {
   		IBMRollover thisButton = null;
   		boolean newEvent = false; // do we need to re-do the popup?
		Component c = iconFlowPanel.getComponentAt(x, y);
		if (Beans.isInstanceOf(c, rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))))
			thisButton = (IBMRollover)Beans.getInstanceOf(c, rolloverClass != null ? rolloverClass : (rolloverClass = classForName("ibm.appauthor.IBMRollover"))); 
		
		if (lastHoverTarget != thisButton) newEvent = true;     		
	
		lastHoverTarget = thisButton;
		if (lastHoverTarget != null) {
				if (newEvent) displayHoverHelp();
				}
		else if (hoverLabel.isVisible())
			turnOffHoverHelp();
		}
		
	public void doHoverHelp(MouseEvent e) {

		if (lastHoverTarget != e.getSource()) {
			lastHoverTarget = (IBMRollover) e.getSource();
			displayHoverHelp();
			}
		}

	public void displayHoverHelp() {
		
		try {
			String helpText = null;
			IBMPaletteItem pi = paletteItemFromRollover(lastHoverTarget);

			// Grab default text for the bean
			helpText = pi.displayName;

			IBMGlobals.composer.statusBar.setMessage(pi.shortDescription);
			if (helpText == null)
				helpText = " ";
			// SET either specific text, or use generic text
			hoverLabel.setText(helpText);
			hoverLabel.setSize(hoverLabel.getPreferredSize());
			Point p = ((Component) lastHoverTarget).getLocation();
			p.x = p.x + iconFlowPanel.getLocation().x;
			p.y = p.y + iconFlowPanel.getLocation().y + ((Component) lastHoverTarget).getSize().height;

			Insets i = getInsets();

			if ((p.x + hoverLabel.getSize().width) > (getSize().width - i.right)) {
				p.x = getSize().width - i.right - hoverLabel.getSize().width;
				}

			if ((p.y + hoverLabel.getSize().height) > (getSize().height - i.bottom)) {
				p.y = ((Component) lastHoverTarget).getLocation().y - hoverLabel.getSize().height + 
					iconFlowPanel.getLocation().y;
				}
			hoverLabel.setLocation(p.x,p.y);
			hoverLabel.setVisible(true);	
			}
        catch (Throwable fatalSecError) {
            turnOffHoverHelp();  // should not happen
        	}	
		}
			
	protected void cancelFunction() {
		IBMGlobals.composer.cancelFunction(); // make sure command is cancelled
		deselectCurrentPart();
		}

    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException exc) 
           { throw new NoClassDefFoundError(exc.getMessage()); }
   	}
	
	protected void loadBeans() {
		IBMAutoImport.autoImport(beanNameToJar, categories, migrateBeans, IBMGlobals.composer);
		// initial look of category drop down
		Vector c = new Vector();
		for (Enumeration e = categories.keys(); e.hasMoreElements(); )
			c.addElement(e.nextElement());
		// Sort the category names
		Vector sortedTitles = IBMBeanSupport.sort(c,false);
		categoryDropDownList.removeAll();
		for (int i=0; i<sortedTitles.size(); i++) {
			categoryDropDownList.addItem((String)sortedTitles.elementAt(i));
			}		
		}
	}

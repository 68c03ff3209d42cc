/*
 * Shows the media files (.gif, .jpg, .au, .txt) of a chosen directory as cells in a scrollable
 * flow panel. Picking a location in the drop-down calls selectDirectory. It either re-adds cells
 * cached in iconCategories or calls addDirectory, which starts a background thread running run to
 * scan the directory, build and cache the cells, then make thumbnails. Reload, stop and find
 * buttons go through actionPerformed, and the stop and reload enable states follow whether a scan
 * is running. loadThread, currentDir and layoutArea are shared by the event thread and the scan
 * thread, and setNewLayoutSize resizes the panel after every content change or resize.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.ImageObserver;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IBMGallery extends IBMWindow implements Runnable, ComponentListener,
						     KeyListener, ItemListener, ActionListener,
						     MouseListener
{
    /**
     * Holds the None label whenever no directory is shown; several methods compare against that
     * label rather than against null.
     */
    String currentDir = new String(IBMBeanSupport.getString(IBMStrings.None));
    /**
     * removeSelectionIfNeeded asks the composer to cancel only while this is non-null;
     * deselectCurrentPart clears it.
     */
    IBMGalleryCell selectedCell = null;
    /**
     * Hidden by giving it zero size rather than removing it; displayHoverHelp grows it to its
     * minimum size.
     */
    IBMMultiLineLabel hoverLabel;

    /**
     * actionPerformed checks toolbar1 first and toolbar2 only when toolbar1 returns -1, so these
     * IDs must not clash across the two toolbars.
     */
    static private final int RELOAD_TOOLBAR_BUTTON      = 1;
    static private final int STOP_TOOLBAR_BUTTON        = 2;
    static private final int FIND_TOOLBAR_BUTTON	= 5;

    // Gallery items
    private Choice		locationDropDownList;
    /**
     * Maps a directory string to the Vector of cells built for it, so reselecting a directory
     * re-adds cells instead of rescanning.
     */
    private Hashtable		iconCategories;
    private Panel		toolbar;
    /**
     * Non-null while a scan runs; run clears it only when it still refers to the running thread,
     * so an old thread never clears its replacement.
     */
    private Thread		loadThread;
    private IBMToolbar		toolbar1, toolbar2;

    /**
     * FlowLayout panel holding the cells; its width and height are set explicitly through
     * IBMPositionConstraints in setNewLayoutSize, so the flow wraps at the scrollpane width.
     */
    private Panel		layoutArea;
    private ScrollPane		scrollpane;


public static final String copyright() {
    return "Copyright 1996,1997 Example Corp.";
}

/**
 * Builds the hover label, both toolbars and the scroll area, then fills the location list from the
 * five preference slots and loads the first selection.
 */
public IBMGallery() {
    super(IBMBeanSupport.getString(IBMStrings.GalleryTitle));
    setLayout(new BorderLayout());

    hoverLabel = new IBMMultiLineLabel("", 0, true);

    hoverLabel.setSize(0,0);
    hoverLabel.setBackground(SystemColor.info);
    hoverLabel.setForeground(SystemColor.infoText);
    hoverLabel.setTopBottomMargin(IBMGlobals.hoverHelpYMargin);
    hoverLabel.setLeftRightMargin(IBMGlobals.hoverHelpXMargin);
    add(hoverLabel);

    toolbar = new Panel();
    toolbar.setBackground(SystemColor.control);
    toolbar.setLayout(new BorderLayout());
    toolbar1 = new IBMToolbar(this);
    toolbar2 = new IBMToolbar(this);
    toolbar2.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, IBMGlobals.toolbarVertMargin));

    // reload button
    toolbar1.add(
                new IBMRollover(
                        IBMUtil.getImage(IBMGlobals.reloadr),
                        IBMUtil.getImage(IBMGlobals.reloado),
                        null,
                        IBMUtil.getImage(IBMGlobals.reloadd),
                        false,
			2,
			null),
                RELOAD_TOOLBAR_BUTTON,
                IBMBeanSupport.getString(IBMStrings.Reload),
                IBMBeanSupport.getString(IBMStrings.Reload));
    ((IBMRollover)(toolbar1.getComponentFromID(RELOAD_TOOLBAR_BUTTON))).addActionListener(this);
    ((IBMRollover)(toolbar1.getComponentFromID(RELOAD_TOOLBAR_BUTTON))).addKeyListener(this);

    // stop button
    toolbar1.add(
                 new IBMRollover(
                         IBMUtil.getImage(IBMGlobals.stopr),
			 IBMUtil.getImage(IBMGlobals.stopo),
			 null,
			 IBMUtil.getImage(IBMGlobals.stopd),
                         false,
			 2,
			 null),
		STOP_TOOLBAR_BUTTON,
		IBMBeanSupport.getString(IBMStrings.Stop),
		IBMBeanSupport.getString(IBMStrings.Stop));
    ((IBMRollover)(toolbar1.getComponentFromID(STOP_TOOLBAR_BUTTON))).addActionListener(this);
    ((IBMRollover)(toolbar1.getComponentFromID(STOP_TOOLBAR_BUTTON))).addKeyListener(this);
    // Both start disabled; selectDirectory, addDirectory and run switch them as loads start and
    // finish.
    toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, false);
    toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, false);

    // Location drop down list
    toolbar2.add(new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.Location)));
    locationDropDownList = new Choice();
    toolbar2.add(locationDropDownList);
    locationDropDownList.setBackground(Color.white);
    locationDropDownList.addItemListener(this);
    locationDropDownList.addKeyListener(this);

    // find button
    toolbar2.add(
                 new IBMRollover(
                         IBMUtil.getImage(IBMGlobals.findr),
			 IBMUtil.getImage(IBMGlobals.findo),
			 IBMUtil.getImage(IBMGlobals.findp),
			 IBMUtil.getImage(IBMGlobals.findd),
                         false,
			 0,
			 null),
		FIND_TOOLBAR_BUTTON,
		IBMBeanSupport.getString(IBMStrings.Browse),
		IBMBeanSupport.getString(IBMStrings.Browse));
    ((IBMRollover)(toolbar2.getComponentFromID(FIND_TOOLBAR_BUTTON))).addActionListener(this);
    ((IBMRollover)(toolbar2.getComponentFromID(FIND_TOOLBAR_BUTTON))).addKeyListener(this);

    toolbar.add("West", toolbar1);
    toolbar.add("East", toolbar2);
    add("North", toolbar);

    layoutArea = new Panel();
    layoutArea.setLayout(new FlowLayout(FlowLayout.LEFT));
    Panel spacer = new Panel();
    spacer.setLayout(new IBMPositionLayout());

 // Set the constraints of the panel within the composite panel.
    ((IBMPositionLayout)(spacer.getLayout())).setConstraints(layoutArea, new IBMPositionConstraints());
    spacer.add(layoutArea);

    scrollpane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    scrollpane.add(spacer);
    add("Center",scrollpane);
    // Resizing the scrollpane reaches componentResized, which rewraps the cells.
    scrollpane.addComponentListener(this);

    // Listeners sit on every layer so that entering any of them hides hover help through
    // mouseEntered.
    addMouseListener(this);
    scrollpane.addMouseListener(this);
    spacer.addMouseListener(this);
    layoutArea.addMouseListener(this);

    iconCategories = new Hashtable();

    boolean defaultLocationIsNone=false;

    // An empty first slot makes None the default, yet slots two to five are still added.
    if(IBMPreferences.galleryLocation1.equals("")){
	defaultLocationIsNone=true;}
    else{
	locationDropDownList.addItem(IBMPreferences.galleryLocation1);}

    if(!IBMPreferences.galleryLocation2.equals("")){
	locationDropDownList.addItem(IBMPreferences.galleryLocation2);}

    if(!IBMPreferences.galleryLocation3.equals("")){
	locationDropDownList.addItem(IBMPreferences.galleryLocation3);}

    if(!IBMPreferences.galleryLocation4.equals("")){
	locationDropDownList.addItem(IBMPreferences.galleryLocation4);}

    if(!IBMPreferences.galleryLocation5.equals("")){
	locationDropDownList.addItem(IBMPreferences.galleryLocation5);}

    // None is always the last entry, after whatever non-empty slots were added.
    locationDropDownList.addItem(IBMBeanSupport.getString(IBMStrings.None));

    if(defaultLocationIsNone)
	locationDropDownList.select(IBMBeanSupport.getString(IBMStrings.None));
    else
	locationDropDownList.select(IBMPreferences.galleryLocation1);

    // Loads whichever entry was just selected, or shows an empty panel for None.
    selectDirectory();
    addKeyListener(this);
}

public void removeSelectionIfNeeded() {
    if (selectedCell != null) {
	IBMGlobals.composer.cancelFunction();
    }
}

/**
 * Called from selectDirectory before currentDir changes, so it drops the cache entry and cells of
 * the directory being left.
 */
public void stopLoading() {
    if(loadThread!=null){
	loadThread.stop();
	loadThread=null;
	iconCategories.remove(currentDir);
	layoutArea.removeAll();
    }
}

public void itemStateChanged(ItemEvent e) {
	requestFocus();
    // Deselection events are ignored; only the newly selected item triggers a load.
    if (e.getStateChange() == ItemEvent.SELECTED)
	selectDirectory();
}

/**
 * Clears any selection and stops a running scan, then shows the selected entry: empty for None,
 * cached cells if present, otherwise a new scan.
 */
public void selectDirectory() {
    removeSelectionIfNeeded();
    stopLoading();

    String directory = locationDropDownList.getSelectedItem();
    currentDir = directory;

    if (directory.equals(IBMBeanSupport.getString(IBMStrings.None))) {
        toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, false);
        toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, false);
	layoutArea.removeAll();
	// Toggling visibility makes the emptied panel redraw.
	layoutArea.setVisible(false);
	layoutArea.setVisible(true);
	setNewLayoutSize();
	return;
    }

    // if directory is already in the drop down then move it to the top of the list
    if(!(locationDropDownList.getSelectedIndex()==0)) {
	int index = locationDropDownList.getSelectedIndex();
	locationDropDownList.insert(directory,0);
	locationDropDownList.select(0);
	locationDropDownList.remove(index+1);
    }

    layoutArea.removeAll();
    layoutArea.setVisible(false);
    layoutArea.setVisible(true);
    // Cached cells come back at once, so reload is offered and stop is not.
    if(iconCategories.containsKey(directory)) {
	toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, true);
	toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, false);
	Vector vec = (Vector)iconCategories.get(directory);
	for(int i=0;i<vec.size();i++)
	    layoutArea.add((IBMGalleryCell)vec.elementAt(i));
	setNewLayoutSize();
    } else {
	addDirectory(directory);
    }
}

public void actionPerformed(ActionEvent e) {
            int id = toolbar1.getIDFromComponent((Component)(e.getSource()));
            if (id == -1)
                id = toolbar2.getIDFromComponent((Component)(e.getSource()));
    switch(id) {
        case RELOAD_TOOLBAR_BUTTON:
	    removeSelectionIfNeeded();
	    // Reload drops the cached cells and rescans; nothing happens while None is shown.
	    if(!currentDir.equals(IBMBeanSupport.getString(IBMStrings.None))) {
	        if(iconCategories.containsKey(currentDir)){
		    iconCategories.remove(currentDir);}
		addDirectory(currentDir);
	    }
	    break;
	case STOP_TOOLBAR_BUTTON:
	    // Stop acts only during a scan; selecting None makes selectDirectory halt the thread and
	    // empty the view.
	    if(loadThread!=null) {
		// select None
		locationDropDownList.select(IBMBeanSupport.getString(IBMStrings.None));
		selectDirectory();
	    }
	    break;
	case FIND_TOOLBAR_BUTTON:
	    removeSelectionIfNeeded();
	    IBMComposer.openFileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
	    IBMComposer.openFileDialog.setFile("*.*");
	    // Other windows are disabled around the file dialog and re-enabled afterwards, whether or
	    // not a file was chosen; getFile returning null means the dialog was cancelled.
	    IBMUtil.disableAllWindows();
	    IBMComposer.openFileDialog.setVisible(true);
	    if(IBMComposer.openFileDialog.getFile()!=null){
	        String directory = IBMComposer.openFileDialog.getDirectory();

	        // Walks backwards so that removing a match does not shift the indices still to be
	        // checked.
	        for(int i=locationDropDownList.getItemCount()-1;i>=0;i--){
		    if(locationDropDownList.getItem(i).equals(directory)){
		        locationDropDownList.remove(i);}}
		locationDropDownList.insert(directory,0);
		locationDropDownList.select(0);
		locationDropDownList.invalidate();
		toolbar.validate();
		// The directory is now at index 0, so selectDirectory skips its reordering step.
		selectDirectory();
		IBMBeanSupport.lastSavedDirectory = directory;
	    }
	    IBMUtil.enableAllWindows();
	    break;
    }
}

 public void updateStatusBar(IBMToolbar tb, int id, String text) {
    }

/**
 * Stops any scan, empties the whole cache and falls back to None, so every directory is rescanned
 * on its next selection.
 */
public void clearCache() {
    if(loadThread!=null) {
	loadThread.stop();
	loadThread = null;
    }
    removeSelectionIfNeeded();
    Object object = null;
    Enumeration keys = iconCategories.keys();
    while(keys.hasMoreElements()) {
	String key = (String)keys.nextElement();
	iconCategories.remove(key);
    }
    locationDropDownList.select(IBMBeanSupport.getString(IBMStrings.None));
    selectDirectory();
}

// ---------------------------------------------
// KeyListener implementation
// ---------------------------------------------
public void keyPressed(KeyEvent e) {
  // Escape cancels the composer's current function.
  if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
      IBMGlobals.composer.cancelFunction();
  }
}
public void keyReleased(KeyEvent e) {}
public void keyTyped(KeyEvent e) {}

/**
 * Always returns five strings for the location preferences, with "" for None and unused slots.
 * When None is current, the first slot is "" and only four entries are copied: with [A,None] this
 * gives "", A, "", "", "". That matches the constructor, which takes an empty first slot to mean
 * None.
 */
public IBMVector galleryLocations() {
    IBMVector locations = new IBMVector();
    int locationsCount = 5;

    if(currentDir.equals(IBMBeanSupport.getString(IBMStrings.None))) {
	locations.addElement("");
	locationsCount--;
    }

    int maxLocations = locationDropDownList.getItemCount();
    for(int i=0; i<locationsCount; i++) {
	if(i<maxLocations){
	    String j = locationDropDownList.getItem(i);
	    if(j.equals(IBMBeanSupport.getString(IBMStrings.None)))
		locations.addElement("");
	    else
		locations.addElement(j);
	} else {
	    locations.addElement("");
	}
    }
    return locations;
}

/**
 * Any earlier scan is stopped and its cache entry dropped before a new thread is started on run.
 */
public void addDirectory(String directory) {
    if(loadThread!=null) {
	// need to stop the loadThread and start a new one
	loadThread.stop();
	loadThread=null;
	iconCategories.remove(currentDir);
    }
    layoutArea.removeAll();
    toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, false);
    toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, true);
    loadThread = new Thread(this);
    loadThread.start();
}

/**
 * Runs on loadThread; the directory string is joined directly to file names, so it is expected to
 * end with a separator.
 */
public void run() {
    try { // catch all the exceptions

        Object	object = null;
        Vector		vec;
        Vector		vec2 = new Vector();
        IBMVector	newvec = new IBMVector();
        String[]	extArray = new String [4];
        extArray[0] = ".gif";
        extArray[1] = ".jpg";
        extArray[2] = ".au";
        extArray[3] = ".txt";

        // drop the cells of the oldest directory from the hash table
        //          this is to keep the images from using up memory
        if(locationDropDownList.getItemCount()>5) {
	    iconCategories.remove(locationDropDownList.getItem(5));
        }

        File fl = new File(currentDir);

        if(fl.exists()) {
	    for(int i=0;i<4;i++) {
                File fileObject = new File(currentDir+".");
	        // One listing per extension is appended to vec2, and the combined list is then sorted.
	        String[] fileArray = fileObject.list(new IBMFilenameFilter(extArray[i]));

                if(fileArray.length>0) {
                    for(int ii=0;ii<fileArray.length;ii++)
		        vec2.addElement(fileArray[ii]);
                }
	    }
            vec = IBMBeanSupport.sort(vec2,false);

	    for(int i=0;i<vec.size();i++) {
                object = null;
                IBMGalleryCell image = null;
	        String filename = (String)vec.elementAt(i);
	        if(filename.endsWith(".au")){
		    image = new IBMGalleryCell(filename,IBMGalleryCell.AUDIO,
					IBMUtil.getImage(IBMGlobals.lrgaudio));
	        }
                else if(filename.endsWith(".txt")) {
		    image = new IBMGalleryCell(filename,IBMGalleryCell.TEXT,
					IBMUtil.getImage(IBMGlobals.lrgtext));
	        }
                else {
		    IBMFileName ifn = new IBMFileName(currentDir+filename);
	            int mediaIndex = IBMMediaManager.getIndex(ifn);

	            // An index of -1 makes a plain image cell. Otherwise the file belongs to an
	            // animation, and the next size-1 sorted entries are removed so each frame list
	            // yields one cell; for three frames the two entries after i are removed.
	            if(mediaIndex==-1) {
			image = new IBMGalleryCell(filename,IBMGalleryCell.IMAGE, null);
		    } else {
		        Vector filenames = IBMMediaManager.makeUpFileNameList(ifn);

		        // remove the duplicates from the composite thinger.
		        if(filenames!=null)
			    for(int ii=1;ii<filenames.size();ii++)
			        vec.removeElementAt(i+1);

		        image = new IBMGalleryCell(filename,IBMGalleryCell.ANIMATION,null);
		    }
	        }
	        // Each cell goes both into the cache vector and onto the panel, and the layout is
	        // recomputed per cell so the view grows while loading.
	        newvec.addElement(image);
	        layoutArea.add(image);
		setNewLayoutSize();
	    }
        }
        // Only a non-empty result is cached, so a directory with no matching files is rescanned
        // every time.
        if(newvec.size()>0)
	    iconCategories.put(currentDir, newvec);

	setNewLayoutSize();
        toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, true);
        toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, false);

        // build thumbnails for the images that are fully loaded
        for(int i=0;i<newvec.size();i++) {
    	    IBMGalleryCell image = (IBMGalleryCell)newvec.elementAt(i);
    	    if((image.type==IBMGalleryCell.ANIMATION)||(image.type==IBMGalleryCell.IMAGE)) {
    	        Image img = IBMMediaManagerImage.getImage(this,new IBMFileName(currentDir+image.filename),false);
		if((checkImage(img,image)&ImageObserver.ALLBITS)>0)
		    image.setThumbnailImageFromOrig(img,img.getWidth(null),img.getHeight(null));
            }
        }
        // Clears loadThread only when it still refers to this thread, so it never clears a newer
        // scan.
        if(loadThread==Thread.currentThread())
            loadThread=null;
    } catch (Throwable t) {
	if(IBMRuntime.IBMDebugLevel>=3)
	    System.out.println(t);
	// ThreadDeath from stop() is excluded so a halted scan does not undo what the new selection
	// set up; any other error empties the view and offers reload.
	if(!(t instanceof ThreadDeath) && loadThread==Thread.currentThread()) {
	    loadThread=null;
	    iconCategories.remove(currentDir);
	    layoutArea.removeAll();
	    setNewLayoutSize();
	    toolbar1.enableComponentID(RELOAD_TOOLBAR_BUTTON, true);
	    toolbar1.enableComponentID(STOP_TOOLBAR_BUTTON, false);
	}
    }
}

/**
 * Removes the highlight from the selected cell and forgets it.
 */
public void deselectCurrentPart() {
    if (selectedCell != null) {
	selectedCell.removeSelection();
	selectedCell = null;
    }
}

/**
 * Hiding means zero size; synchronized with displayHoverHelp so the two do not interleave.
 */
public synchronized void turnOffHoverHelp() {
    hoverLabel.setSize(0,0);
    hoverLabel.setBackground(SystemColor.info);
    hoverLabel.setForeground(SystemColor.infoText);
}

/**
 * The label is placed at p and then sized to fit the new text.
 */
public synchronized void displayHoverHelp(String text, Point p) {
    hoverLabel.setLocation(p);
    hoverLabel.setText(text);

    hoverLabel.setSize(hoverLabel.getMinimumSize());
}


 public void componentMoved(ComponentEvent e) {
 }

 public void componentHidden(ComponentEvent e) {
 }

 /**
  * Fits the layout panel to the cell count at the current width. If the scrollpane were 500 wide
  * with a 16-pixel scrollbar, the usable width is 479; with cellsizex+5 equal to 100 that gives 4
  * columns, so 10 cells need 3 rows and a height of 3*(cellsizey+5)+5.
  */
 public void setNewLayoutSize() {
    // Iconcount and column width will determine how big the layout area is

    Dimension size = scrollpane.getSize();

    //subtract the scrollpane's vertical bar's width and 5 pixels for margin
    size.width = size.width - scrollpane.getVScrollbarWidth() - 5;

    IBMPositionConstraints c = (IBMPositionConstraints)(((IBMPositionLayout)
        (layoutArea.getParent().getLayout())).getConstraints(layoutArea));

    int iconCount = layoutArea.getComponentCount();

    int horizontalIconCount = 0;

    // A width narrower than one cell still gets one column, which also keeps the division below
    // from dividing by zero.
    if((size.width/(IBMGalleryCell.cellsizex+5))==0)
	horizontalIconCount=1;
    else
	horizontalIconCount = size.width/(IBMGalleryCell.cellsizex+5);

    int verticalIconCount = (int)Math.ceil((double)iconCount/(double)horizontalIconCount);

    c.width = size.width;

    // add in 5 extra pixels to account for inset
    c.height = (verticalIconCount*(IBMGalleryCell.cellsizey+5))+5;

    // Set the constraints of the panel within the composite panel.
    ((IBMPositionLayout)(layoutArea.getParent().getLayout())).setConstraints(layoutArea,c);
    layoutArea.invalidate();
    // Every call scrolls back to the top, and one scroll step or page moves exactly one row of
    // cells.
    scrollpane.setScrollPosition(0,0);
    scrollpane.getVAdjustable().setUnitIncrement(IBMGalleryCell.cellsizey+5);
    scrollpane.getVAdjustable().setBlockIncrement(IBMGalleryCell.cellsizey+5);
    scrollpane.validate();
 }

public void componentResized(ComponentEvent e) {

    setNewLayoutSize();
}

 public void componentShown(ComponentEvent e) {
    setNewLayoutSize();
 }

/**
 * Recomputes the layout once the window is shown and has its real size.
 */
public void setVisible(boolean b) {
 	super.setVisible(b);
	setNewLayoutSize();
}

// ---------------------------------------------
// MouseListener implementation
// ---------------------------------------------
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
public void mouseClicked(MouseEvent e) {}
/**
 * Entering the window or any of its panels hides hover help.
 */
public void mouseEntered(MouseEvent e) {turnOffHoverHelp();}
public void mouseExited(MouseEvent e) {}
}

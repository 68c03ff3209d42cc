/*
 * Main editing window of a visual application composer. It tracks one interaction at a time in
 * mode and resets it through the stop methods. Move, resize and swipe-size drags share the drag
 * fields: a start method fills them, the update methods turn each mouse point into target bounds
 * for the transform layer, and stopMoveSwipeOrResize clears them. File handling covers the tool's
 * .ini preferences, the open and save dialogs and the publish flow. When the app has unsaved
 * changes, open and publish set a pending-operation flag and ask the save question first.
 */
package ibm.appauthor;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class IBMComposer extends Frame implements ActionListener, ItemListener, WindowListener, KeyListener, IBMStatusListener {

    /**
     * While true, the title bar shows only the product title, and open and publish skip the save
     * question.
     */
    boolean noOpenApp = true;
    IBMStatusBar statusBar;
    private boolean openingAtStartup = false;
    private boolean publishing = false;
    private boolean closing = false;
    private boolean exiting = false;
    private boolean newing = false;
    private boolean untitled = false;
    String workingFileName, workingDirName;
    IBMLayoutArea layoutArea;
    /**
     * tabSelection uses only the first element of this selection.
     */
    IBMVector selectedEditParts = new IBMVector();

    /**
     * Values used here: 4 is set by startSwipeSize, 6 is required by stopDirectEdit, 1 is what
     * stopMoveSwipeOrResize leaves after mode 4, and 0 is where every other stop returns.
     */
    int mode = 0;

    /**
     * When false, unloadCursor removes loadedPart's entry from the extended properties.
     */
    boolean loadedPartDropped = false;
    /**
     * Decides whether a swipe may start on the nonvisual surface (false) or over a visual part
     * (true).
     */
    boolean loadedPartVisual;
    Object loadedPart;
    /**
     * Must be a MouseMotionListener; otherwise translateDragToPressOrigin's catch silently drops
     * the drag.
     */
    Component pressOrigin;
    /**
     * While true, unloadCursor keeps the current cursor on the layout area.
     */
    boolean multiAutoDroppingFromWizard = false;

    // Direct edit
    TextComponent directEditField;
    IBMEditPart directEditTarget;

    /**
     * Requires dragSourcePoint and loadedPartVisual to be set; picks the container the new part
     * will be swiped onto and its anchor point in that container's coordinates.
     */
    void startSwipeSize(IBMEditPart firstEditPartTouched) {
        dragOverComponent = null;
        // A copy, so the offsets added below never change dragSourcePoint.
        dragSwipeAnchorPoint = new Point(dragSourcePoint.x, dragSourcePoint.y);
        if (firstEditPartTouched==null) {  // nonvisual surface
            // A visual part pressed on the nonvisual surface leaves dragOverComponent null, so the
            // swipe is abandoned below.
            if (!loadedPartVisual)
                dragOverComponent = layoutArea.nonvisualSurface;
        } else {  // root or a visual part is being swiped over
            if (loadedPartVisual) {
                if (firstEditPartTouched.targetVisual()) {
                    // Otherwise the anchor climbs the parent chain until a position-layout
                    // container is found: a press at (5,5) in a part at (10,20) gives (15,25) if
                    // its parent qualifies; if not, the parent's location, say (30,40), is added
                    // too, giving (45,65).
                    if (firstEditPartTouched.targetPositionLayout()) {  // drag over self
                        dragOverComponent = (Component) firstEditPartTouched.target;
                    } else {  // drag over parent
                        IBMEditPart temp = firstEditPartTouched;
                        do {
                            dragSwipeAnchorPoint.x += temp.getLocation().x;
                            dragSwipeAnchorPoint.y += temp.getLocation().y;
                            temp = temp.parentEditPart();
                            if (temp.targetPositionLayout()){
                                dragOverComponent = (Component) temp.target;
                                break;
                            }
                        } while (temp != null);
                    }
                }
            } else {  // nonvisual part being swiped over
                dragOverComponent = layoutArea.nonvisualSurface;
                // A nonvisual part is swiped on the nonvisual surface, so the anchor is converted
                // to layout-area coordinates.
                dragSwipeAnchorPoint = layoutArea.translatePointToMe(dragSourcePoint, firstEditPartTouched);
            }
        }
        // On success, one empty transform record and the container's layout drive updateSwipeSize;
        // on failure dragSourcePoint is cleared and mode is left as it was.
        if (dragOverComponent!=null) {
            dragEditPartsArray = new IBMTransformPartData[1];
            dragEditPartsArray[0] = new IBMTransformPartData();
            dragTransformLayout = (IBMLayoutManager) ((Container)dragOverComponent).getLayout();
            mode = 4;
        } else
            dragSourcePoint = null;
    }

    /**
     * Acts only in mode 6; the edit field is not removed but parked at (-2,-2) with zero size in
     * the position layout.
     */
    void stopDirectEdit() {
        if (mode==6) {
            IBMPositionConstraints pc = (IBMPositionConstraints) layoutArea.posLayout.getConstraints(directEditField);
            pc.y = pc.x = -2;
            pc.height = pc.width = 0;
            layoutArea.posLayout.setConstraints(directEditField, pc);
            // Invalidating before validate makes the layout apply the new constraints.
            directEditField.invalidate();
            layoutArea.validate();
            directEditField = null;
            directEditTarget = null;
            mode = 0;
            IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
        }
    }

    /**
     * Clears every drag field; mode 4 drops back to 1 with the cursor unchanged, while any other
     * mode restores the default cursor and returns to 0.
     */
    void stopMoveSwipeOrResize() {
        clearDragTargetEditPartsTable();
        // Reset to (-1,-1) so the first point of the next drag is seen as a change by the update
        // methods.
        dragLastPositionPoint = new Point(-1,-1);
        dragOverComponent = null;
        dragSourcePoint = null;
        dragSourceAnchorEditPart = null;
        dragSourceAnchorShape = null;
        dragEditPartsArray = null;
        dragSwipeAnchorPoint = null;
        dragTransformLayout = null;

        if (mode==4)
            mode = 1;
        else {
            layoutArea.setCursor(Cursor.getDefaultCursor());
            mode = 0;
        }
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
    }

    /**
     * Clears only the fields a paste uses, then returns to mode 0 with the default cursor.
     */
    void stopPaste() {
        dragOverComponent = null;
        dragSourceAnchorEditPart = null;
        dragEditPartsArray = null;
        layoutArea.setCursor(Cursor.getDefaultCursor());
        mode = 0;
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
    }

    /**
     * Nonvisual parts are kept in the currently open app panel's list, not in a container.
     */
    void storeNonvisualPartInAppPanel(IBMEditPart ep) {
        currentlyOpenAppPanel().nonvisualParts.addElement(ep);
    }

    /**
     * Only in mode 0 with a selection: finds the first selected part among its parent's children,
     * then steps forward (keyDirection 1) or backward with wrap-around, skipping children that are
     * not edit parts or have a null target; e.g. with 3 children and the selection at index 2,
     * forward lands on 0.
     */
    private void tabSelection(int keyDirection) {
        if (mode == 0 && selectedEditParts.size()>0) {
            Container con = ((Component) selectedEditParts.ufirstElement()).getParent();
            int len = con.getComponentCount();
            int i = 0;
            for (i = 0; i < len; i++) {  // find element in parent's collection
                if (con.getComponent(i) == selectedEditParts.ufirstElement())
                    break;
            }
            for (;;) {
                if (keyDirection == 1) {  // tab forward
                    if (++i >= len)
                        i = 0;
                } else {
                    if (--i < 0)
                        i = len - 1;
                }
                IBMEditPart ep = null;
                if(Beans.isInstanceOf(con.getComponent(i), IBMEditPart.class))
                    ep = (IBMEditPart) Beans.getInstanceOf(con.getComponent(i), IBMEditPart.class);
                // A full cycle back to the same part stops without deselecting or reselecting it.
                if (ep != null && ep.target != null) { // only stop on edit parts that have a target
                    if (ep != selectedEditParts.ufirstElement()) { // don't reselect same part
                        deselectSelectedEditParts();
                        ((IBMEditPart) con.getComponent(i)).select();
                        selectionChanged();
                    }
                    break;
                }
            } // end for
        }
    }

    /**
     * Converts the event point and pressOrigin's origin to layout-area coordinates and subtracts
     * them: a point (5,5) in a component at (100,50), with pressOrigin at (80,40), becomes
     * (25,15); the event keeps its original source component.
     */
    void translateDragToPressOrigin(MouseEvent me) {
        try {
            Point p = layoutArea.translatePointToMe(new Point(me.getX(), me.getY()), me.getComponent());
            Point p2 = layoutArea.translatePointToMe(new Point(0,0), pressOrigin);

            MouseEvent newMe = new MouseEvent(me.getComponent(), me.getID(), me.getWhen(), me.getModifiers(), p.x-p2.x, p.y-p2.y, me.getClickCount(), me.isPopupTrigger());
            ((MouseMotionListener)pressOrigin).mouseDragged(newMe);
        } catch (Throwable t) {}
    }

    /**
     * Ends a palette or gallery placement: clears the loaded part, deselects it in both the parts
     * palette and the gallery, and shows the Ready message.
     */
    private void unloadCursor() {
        if (!loadedPartDropped)
            IBMGlobals.extendedProperties.remove(loadedPart);
        loadedPart = null;
        partsPalette.deselectCurrentPart();
        gallery.deselectCurrentPart();
        if (!multiAutoDroppingFromWizard)
            layoutArea.setCursor(Cursor.getDefaultCursor());
        mode = 0;
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea);
        statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
    }

    // Move
    IBMTransformPartData[] dragEditPartsArray;
    /**
     * Last point handled by the update methods; a repeated point is ignored.
     */
    private Point dragLastPositionPoint = new Point(-1,-1);
    /**
     * Records whether the current move started over a position layout or a grid-bag mapping.
     */
    boolean dragTargetEditPartsForPositionLayout;
    /**
     * Bounds of the anchor part; updateMove places every dragged part by its offset from these
     * bounds.
     */
    Rectangle dragSourceAnchorShape;
    Component dragOverComponent;
    IBMEditPart dragSourceAnchorEditPart;
    IBMLayoutManager dragTransformLayout;
    Point dragSourcePoint;
    Point dragSwipeAnchorPoint;

    /**
     * The first call of a move chooses the transform layout, or remaps the parts through grid-bag
     * constraints; later calls only update bounds, and only for position layouts. Example: event
     * (70,60), source (10,5), anchor at (40,30) and part at (25,30) give target x 70-10-15=45 and
     * y 60-5-0=55.
     */
    void updateMove(boolean firstTime, boolean posLayout, Point eventPoint) {
        if (firstTime) {
            clearDragTargetEditPartsTable();
            dragTargetEditPartsForPositionLayout = posLayout;
            if (posLayout) {
                // Dragging over the layout area itself uses the nonvisual surface's position
                // layout; otherwise the layout of the edit part's target container is used.
                if (dragOverComponent instanceof IBMLayoutArea) {
                    dragTransformLayout = layoutArea.nonvisualSurface.posLayout;
                } else {
                    dragTransformLayout = (IBMLayoutManager) ((Container)Beans.getInstanceOf(((IBMEditPart)dragOverComponent).target, Container.class)).getLayout();
                }
            } else
            	dragEditPartsArray = IBMLayoutManagerHelper.mapFromGridBagConstraints((IBMEditPart) dragOverComponent, dragSourceAnchorEditPart, dragEditPartsArray);
        }
        if (posLayout) {
            // Skips identical points so the transform layer is not reset on every mouse event.
            if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
                dragLastPositionPoint.x = eventPoint.x;
                dragLastPositionPoint.y = eventPoint.y;
                for (int i = 0; i < dragEditPartsArray.length; i++)
                    dragEditPartsArray[i].targetBounds = new Rectangle(eventPoint.x - dragSourcePoint.x - (dragSourceAnchorShape.x - dragEditPartsArray[i].bounds.x), eventPoint.y - dragSourcePoint.y - (dragSourceAnchorShape.y - dragEditPartsArray[i].bounds.y), dragEditPartsArray[i].bounds.width, dragEditPartsArray[i].bounds.height);
                ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
            }
        }
    }

    /**
     * A paste always remaps the dragged parts through grid-bag constraints for the part under the
     * pointer.
     */
    void updatePaste() {

        clearDragTargetEditPartsTable();
        dragTargetEditPartsForPositionLayout = false;
        dragEditPartsArray = IBMLayoutManagerHelper.mapFromGridBagConstraints((IBMEditPart) dragOverComponent, dragSourceAnchorEditPart, dragEditPartsArray);

    }
    // Resize
    int dragResizePosition;
    /**
     * Applies the pointer offset to the first vertex of a copy of each part's polygon, leaving the
     * original intact. Positions 1 and 5 move only y, 3 and 7 only x, and any other moves both.
     * Offset (8,-4) at position 3 adds 8 to x, and targetBounds becomes the copy's bounding box.
     */
    void updateResize(Point eventPoint) {
        if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
            dragLastPositionPoint.x = eventPoint.x;
            dragLastPositionPoint.y = eventPoint.y;
            Point offset = new Point(eventPoint.x - dragSourcePoint.x, eventPoint.y - dragSourcePoint.y);
            for (int i = 0; i < dragEditPartsArray.length; i++) {
                int[] xPoints = new int[dragEditPartsArray[i].poly.npoints];
                int[] yPoints = new int[dragEditPartsArray[i].poly.npoints];
                System.arraycopy(dragEditPartsArray[i].poly.xpoints, 0,  xPoints, 0, dragEditPartsArray[i].poly.npoints);
                System.arraycopy(dragEditPartsArray[i].poly.ypoints, 0,  yPoints, 0, dragEditPartsArray[i].poly.npoints);
                Polygon temp = new Polygon(xPoints, yPoints, dragEditPartsArray[i].poly.npoints);
                if (dragResizePosition == 1 || dragResizePosition == 5)
                    temp.ypoints[0] += offset.y;
                else
                    if (dragResizePosition == 3 || dragResizePosition == 7)
                        temp.xpoints[0] += offset.x;
                    else {
                        temp.xpoints[0] += offset.x;
                        temp.ypoints[0] += offset.y;
                    }
                dragEditPartsArray[i].targetBounds = temp.getBounds();
            }
            ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
        }
    }
    // Swipe Size
    void updateSwipeSize(Point eventPoint) {
        // The rectangle spans the anchor and the pointer in any direction. With anchor (100,100),
        // source (200,200) and event (180,230) it gives x 80, y 100, width 20, height 30; sizes
        // never drop below 1.
        if (eventPoint.x != dragLastPositionPoint.x || eventPoint.y != dragLastPositionPoint.y) {
            dragLastPositionPoint.x = eventPoint.x;
            dragLastPositionPoint.y = eventPoint.y;

            dragEditPartsArray[0].targetBounds = new Rectangle((eventPoint.x < dragSourcePoint.x? dragSwipeAnchorPoint.x - (dragSourcePoint.x - eventPoint.x) : dragSwipeAnchorPoint.x),
                                                        (eventPoint.y < dragSourcePoint.y? dragSwipeAnchorPoint.y - (dragSourcePoint.y - eventPoint.y) : dragSwipeAnchorPoint.y),
                                                        Math.max(1, Math.abs(eventPoint.x - dragSourcePoint.x)),
                                                        Math.max(1, Math.abs(eventPoint.y - dragSourcePoint.y)));
            ((IBMTransformPartLayer) dragTransformLayout.getTransformLayer()).setDataArray(dragEditPartsArray);
        }
    }

    /**
     * Adds the working directory, file name and " - " in front of the product title when an app is
     * open.
     */
    void updateTitleBar() {
        String s = IBMBeanSupport.getString(IBMStrings.CompanyName) + " " + IBMBeanSupport.getString(IBMStrings.ProductTitle) + " " + IBMBeanSupport.getString(IBMStrings.ComposerTitle);
        if (!noOpenApp) {
            s = new StringBuffer(String.valueOf(workingDirName)).append(workingFileName).append(" ").append("-").append(" ").append(s).toString();
        }
        setTitle(s);
    }

    /**
     * Defaults are applied before the file <toolDirectory>/<BinDirectory>/<BaseToolFileName>.ini
     * is opened. If opening fails, a message box reply of 10000 continues construction on defaults
     * and any other reply exits; false is returned either way.
     */
    private boolean loadIniFile() {
        IBMPreferences.setToDefaults();
        FileInputStream fis; BufferedReader i;
        try {
            fis = new FileInputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolFileName).append(".ini").toString());
            i = new BufferedReader(new InputStreamReader(fis));
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = new StringBuffer(String.valueOf(IBMGlobals.BaseToolFileName)).append(".ini").toString();
            int rc = createMessageBox(IBMMessageBox.IniFileNotFound, 1, args);
            if (rc == 10000) {
                IBMPreferences.setToDefaults();
                continueConstructionAfterLoadingIniFile();
            } else {
                IBMSecurityManager.allowShutdown = true;
                System.exit(0);
            }
            return false;
        }
        // Reading happens outside the try, so only opening and closing are guarded.
        IBMPreferences.fromStream(i);
        try {
            fis.close();
        } catch (Exception e) {
            // A close failure returns false even though the preferences were already read.
            return false;
        }
        return true;
    }

    /**
     * Syncs the tool's settings into the preferences first, then writes them to the same .ini path
     * that loadIniFile reads; on failure a message box reply of 10002 exits, and any other reply
     * returns false.
     */
    boolean writeIniFile() {

        IBMPreferences.synchToTool();
            FileOutputStream fos;
        try {
            fos = new FileOutputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolFileName).append(".ini").toString());
            PrintWriter out = new PrintWriter(fos, true);
            IBMPreferences.toStream(out);
            out.close();
            fos.close();
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = new StringBuffer().append(IBMGlobals.BaseToolFileName).append(".ini").toString();
            int rc = createMessageBox(IBMMessageBox.ErrorWritingIniFile, 5, args);
            if (rc == 10002) {
                IBMSecurityManager.allowShutdown = true;
                System.exit(0);
            }

            return false;
        }
        return true;
    }

    static FileDialog saveFileDialog;
    /**
     * Reads the save dialog's choice, which is null when cancelled. A trailing "*.*" is cut
     * together with the character before it, the name is trimmed, and ".app" is appended unless it
     * is quoted at both ends or already ends in ".app" (any case) or a quote: "report" becomes
     * "report.app".
     */
    public String checkSaveFilename() {
        String filename = saveFileDialog.getFile();
        if (filename != null) {
            if (filename.endsWith("*.*"))
                filename = filename.substring(0, filename.length() - 4);
        }
        if (filename != null) {
            filename = filename.trim();
            int len = filename.length();
            // if there are quotes at beginning and end, don't reappend the .app
            if (filename.charAt(0) != '"' || filename.charAt(len - 1) != '"') {
                if (!filename.toLowerCase().endsWith(".app".toLowerCase()) && !filename.toLowerCase().endsWith("\"".toLowerCase())) {
                    filename = filename + ".app";
                }
                if (filename.endsWith("*.*"))
                    filename = filename.substring(filename.length() - ("*.*".length() - 1), 0);
            }
        }
        return filename;
    }

    /**
     * Shared by every composer instance, like saveFileDialog.
     */
    static FileDialog openFileDialog;

    /**
     * An AWT FileDialog is modal, so setVisible returns only after the user closes it and
     * checkOpenFilename can read the result right away.
     */
    public void showOpenDialog() {
        openFileDialog.setFile("*.app");
        openFileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
        openFileDialog.setVisible(true);
    }

    /**
     * Returns null on cancel. Surrounding quotes are stripped first, then ".app" is appended with
     * a case-sensitive test: "\"my app\"" becomes "my app.app".
     */
    public String checkOpenFilename() {
        String filename = openFileDialog.getFile();
        if (filename != null) {
            if (filename.endsWith("*.*"))
                filename = filename.substring(0, filename.length() - 4);
        }
        if (filename != null) {
            filename = filename.trim();       //strip lead/trailing blanks.
            int len = filename.length();
            if (filename.charAt(0) == '"' && filename.charAt(len - 1) == '"')
                filename = filename.substring(1, len - 1);
            if (!(filename.endsWith(".app") || filename.endsWith("\""))) {
                filename = filename + ".app";
            }
        }
        return filename;
    }

    /**
     * Mark which operation is waiting on the save question; a 10001 reply in askSaveQuestion
     * clears them all.
     */
    private boolean opening = false, running = false;
    private boolean newingFromToolbar = false, newingWithWizard = false;
    /**
     * Unsaved changes route the open through askSaveQuestion with opening set; otherwise the open
     * dialog is shown at once.
     */
    public void openAppFromToolbar() {
        if (changed && !noOpenApp) {
            opening = true;
            askSaveQuestion();
        } else {
            openMeApp(null);
        }
    }

    /**
     * Passing null shows the open dialog; otherwise the given path is used, with its absolute
     * parent plus a separator as the directory, so "demo.app" run from /work opens
     * "/work/demo.app". Returns true only when the app loaded; cancel and failure return false.
     */
    public boolean openMeApp(String filetoopen) {
        // Temp play files of the current working file are removed before anything else, even if
        // the open is then cancelled.
        deleteOldTempPlayFiles(workingFileName);
        String filename = null;
        if (filetoopen == null) {
            showOpenDialog();
            filename = checkOpenFilename();
        } else {
            filename = filetoopen;
        }

        String dirname = null;
        if (filetoopen == null) {
            dirname = openFileDialog.getDirectory();
            IBMBeanSupport.lastSavedDirectory = openFileDialog.getDirectory();
        } else {
            try {
                File f = new File(filetoopen);
                f = new File(f.getAbsolutePath());
                dirname = new StringBuffer(String.valueOf(f.getParent())).append(File.separator).toString();
            } catch (Exception ex) {
                dirname = "";
            }
        }

        if (filename != null) {
            if (IBMOpenSaveFile.openApp(new StringBuffer(String.valueOf(dirname)).append(filename).toString())) {
                untitled = false;
                workingFileName = filename;
                workingDirName = dirname;
                updateTitleBar();
                return true;
            } else {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
                int rc = createMessageBox(IBMMessageBox.CouldNotCreateTempFile, 2, msgArgs);
                // On reply 10001, startup continues without an initial file, or a new app is
                // created from the first entry of apps.
                if (rc == 10001) {
                    if (openingAtStartup) {
                        continueConstructionAfterOpeningInitialFile(false);
                    } else {
                        newApp(apps[0]);
                    }
                }
            }
        }
        return false;
    }

    static IBMPartsPalette partsPalette;
    static IBMGallery gallery;

    /**
     * Reply 10002 builds (saves) the app and then runs the pending operation, 10003 runs it
     * without saving, and 10001 cancels by clearing every pending flag.
     */
    public void askSaveQuestion() {
        Object[] msgArgs = new Object[1];
        msgArgs[0] = workingFileName;
        int answer = createMessageBox(IBMMessageBox.SaveChanges, 6, msgArgs);
        if (answer == 10002) {
            buildApp(true, null, false);
            chooseOperation();
        } else if (answer == 10003) {
            chooseOperation();
        } else if (answer == 10001) {
            opening = openingAtStartup = running = publishing = closing = exiting = newing = newingFromToolbar = newingWithWizard = false;
        }
    }

    static String[] apps = null;
    String publishDir;
    boolean publishApp = false;
    static IBMPublishCustomizer pc;
    /**
     * Does anything only when an app is open, and always returns true.
     */
    public boolean closeApp() {
        if (!noOpenApp) {

            deleteOldTempPlayFiles(workingFileName);
            layoutArea.removeApp();
            updateTitleBar();
        }
        return true;
    }

    /**
     * Starts true, so the first open or publish asks to save.
     */
    boolean changed = true;
    /**
     * Returns true whether it asks the save question or goes straight to publishing.
     */
    public boolean publishAppFromToolbar() {
        if (changed && !noOpenApp) {
            publishing = true;
            askSaveQuestion();
        } else {
            return finishPublishApp();
        }
        return true;
    }

    /**
     * Text before the first dot names the output: "shop.app" becomes "shop", published under the
     * tool's publish directory. A name without a dot publishes into a folder of that name in the
     * working directory. All windows are disabled once the customizer is shown.
     */
    public boolean finishPublishApp() {
        publishApp = true;

        String noAppSuffixFilename = null;
        int loc = workingFileName.indexOf(".");
        if (loc > -1) {
            publishDir = new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.PublishDirectory).toString();
            noAppSuffixFilename = workingFileName.substring(0, loc);
        } else {
            publishDir = new StringBuffer(String.valueOf(workingDirName)).append(workingFileName).append(File.separator).toString();
            noAppSuffixFilename = workingFileName;
        }

        pc = new IBMPublishCustomizer(this, noAppSuffixFilename, publishDir);
        pc.setVisible(true);
        IBMUtil.disableAllWindows();

        return true;
    }

    /**
     * Does nothing before the status bar exists; a null message shows the Ready string.
     */
    public void updateStatusBar(String message, int severity) {
        if (statusBar != null) {
            if (message != null) {
                statusBar.setMessage(message);
            } else
                statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
        }
    }
}

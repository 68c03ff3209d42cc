/*
 * Main editor window of an application composer: it holds the open app panel (through layoutArea),
 * the current selection, an undo manager and a numeric mode that records which gesture is in
 * progress. Loading a part, starting a move, a resize or a paste each first cancel the current
 * function, then fill shared drag state (dragEditPartsArray, the anchor part, the transform
 * layout) and set a distinct mode value for later mouse handling. Nudge and size commands run only
 * when mode is 0 and go through the undo manager as tasks. Switching between artwork and preview
 * mode adds or removes drop guides and shows or hides the nonvisual parts. Quick connect is
 * two-step: a source must be set before a target is accepted, and each step reports its outcome on
 * the status bar.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.File;
import java.text.MessageFormat;

/**
 * Listens for its own menu, item, window and key events and receives status messages, so one
 * instance coordinates the menu bar, layout area and status bar it owns.
 */
public class IBMComposer extends Frame implements ActionListener, ItemListener, WindowListener, KeyListener, IBMStatusListener
{
    /**
     * App kind names compared by newApp; indices 0 to 3 pick the applet, frame, dialog and plain
     * app panel classes, so the array must hold at least four entries before a new app is created.
     */
    static String apps[] = null;
    boolean artworkMode = true;
    boolean artworkModeBeforeLoad = true;
    static Class class$java$awt$Component;
    static Class class$java$awt$Container;
    static Class class$ibm$appauthor$IBMAppletPanel;
    static Class class$ibm$appauthor$IBMAppPanel;
    static Class class$ibm$appauthor$IBMEditPart;
    /**
     * Per-part working records for the current move, resize or paste; rebuilt by each start method
     * and reordered by z-order before use.
     */
    IBMTransformPartData dragEditPartsArray[];
    Component dragOverComponent;
    int dragResizePosition;
    IBMEditPart dragSourceAnchorEditPart;
    Rectangle dragSourceAnchorShape;
    Point dragSourcePoint;
    IBMLayoutManager dragTransformLayout;
    /**
     * Part waiting on the cursor to be dropped; loadedPartVisual and loadedPartDropped describe
     * it.
     */
    Object loadedPart;
    boolean loadedPartDropped = false;
    boolean loadedPartVisual;
    static Class class$ibm$appauthor$IBMMatte;
    IBMMenuBar menuBar;
    /**
     * Gesture in progress: 1 after a part is loaded, 2 while moving, 3 while resizing, 5 while
     * pasting; nudging and sizing require 0.
     */
    int mode = 0;
    private boolean newing = false;
    private boolean newingFromToolbar = false;
    boolean noOpenApp = true;
    private boolean untitled = false;
    IBMLayoutArea layoutArea;
    IBMLayoutAreaScrollPanel layoutAreaScrollPanel;
    IBMStatusBar statusBar;
    boolean setDefaultPropertyOnDrop = true;
    /**
     * Starts true, so a fresh composer counts as changed until newApp calls setChanged(false).
     */
    boolean changed = true;
    boolean javaNeedsSave = true;
    boolean multiAutoDroppingFromWizard = false;
    IBMUndoManager undoManager = new IBMUndoManager();
    /**
     * Edit parts currently selected; commands clone it so their tasks keep a snapshot that later
     * selection changes do not alter.
     */
    IBMVector selectedEditParts = new IBMVector();
    private IBMEditPart quickConnectSource;
    private IBMEditPart quickConnectTarget;
    static Class class$java$awt$Window;
    static Class class$ibm$appauthor$IBMFramePanel;
    static Class class$ibm$appauthor$IBMDialogPanel;
    String workingFileName;
    String workingDirName;

    void loadCursorWithPart(Object part)
    {
        // Any gesture in progress is ended before the new part takes over the cursor and the mode.
        cancelFunction();
        // While the wizard drops several parts in a row the cursor is left alone; otherwise it
        // becomes the crosshair cursor.
        if(!multiAutoDroppingFromWizard)
            layoutArea.setCursor(Cursor.getPredefinedCursor(1));
        setDefaultPropertyOnDrop = true;
        loadedPart = part;
        // A part counts as visual only when it is a Component and not a Window, so a frame or
        // dialog bean is loaded as nonvisual.
        loadedPartVisual = Beans.isInstanceOf(loadedPart, class$java$awt$Component != null ? class$java$awt$Component : (class$java$awt$Component = class$("java.awt.Component"))) && !Beans.isInstanceOf(loadedPart, class$java$awt$Window != null ? class$java$awt$Window : (class$java$awt$Window = class$("java.awt.Window")));
        // The mode in effect before loading is kept in artworkModeBeforeLoad, because a drop needs
        // artwork mode and the next line forces it on.
        artworkModeBeforeLoad = artworkMode;
        if(!artworkMode)
            setArtworkMode(true);
        clearQuickConnect();
        applyDirectEdit();
        mode = 1;
        loadedPartDropped = false;
        statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.LoadedCursorStatus));
    }

    public void newAppFromToolbar()
    {
        // With unsaved changes in an open app the new app is not created here: the toolbar flag is
        // set and askSaveQuestion takes over, otherwise an applet app is created directly.
        if(changed && !noOpenApp)
        {
            newingFromToolbar = true;
            askSaveQuestion();
        } else
        {
            newApp(apps[0]);
        }
    }

    public void newAppFromMenu()
    {
        // Same rule as the toolbar path, but the menu sets the newing flag so the two origins stay
        // distinguishable.
        if(changed && !noOpenApp)
        {
            newing = true;
            askSaveQuestion();
        } else
        {
            newApp(apps[0]);
        }
    }

    /**
     * Returns false without touching anything when closeApp refuses; on success the new app is
     * untitled, laid out by position, shown in artwork mode and marked unchanged, which also
     * clears undo history.
     */
    boolean newApp(String theApp)
    {
        if(!closeApp())
            return false;
        if(!multiAutoDroppingFromWizard)
            IBMUtil.setCursor(3);
        untitled = true;
        // The localized untitled name is turned into a variable-style name and given the .app
        // suffix.
        workingFileName = IBMUtil.manglePartNameIntoVariable(IBMBeanSupport.getString(IBMStrings.Untitled)) + ".app";
        try
        {
            // The absolute path of "." ends in the "." entry, so its parent is the current
            // directory; for example "/work/." gives "/work", stored as "/work/" with the
            // separator appended once.
            File ibmFiles = new File(".");
            File parentFile = new File(ibmFiles.getAbsolutePath());
            if(!parentFile.getParent().endsWith(File.separator))
                workingDirName = parentFile.getParent() + File.separator;
            else
                workingDirName = parentFile.getParent();
        }
        catch(Exception ex)
        {
            // If the path has no parent, getParent returns null and the call on it throws, so the
            // directory falls back to the empty string.
            workingDirName = "";
        }
        IBMAppPanel appContainer = null;
        // The matched name picks which panel class is instantiated; a name matching none of the
        // four leaves appContainer null.
        if(theApp.equals(apps[0]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMAppletPanel != null ? class$ibm$appauthor$IBMAppletPanel : (class$ibm$appauthor$IBMAppletPanel = class$("ibm.appauthor.IBMAppletPanel"))).getName());
        else
        if(theApp.equals(apps[1]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMFramePanel != null ? class$ibm$appauthor$IBMFramePanel : (class$ibm$appauthor$IBMFramePanel = class$("ibm.appauthor.IBMFramePanel"))).getName());
        else
        if(theApp.equals(apps[2]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMDialogPanel != null ? class$ibm$appauthor$IBMDialogPanel : (class$ibm$appauthor$IBMDialogPanel = class$("ibm.appauthor.IBMDialogPanel"))).getName());
        else
        if(theApp.equals(apps[3]))
            appContainer = (IBMAppPanel)IBMUtil.createBean((class$ibm$appauthor$IBMAppPanel != null ? class$ibm$appauthor$IBMAppPanel : (class$ibm$appauthor$IBMAppPanel = class$("ibm.appauthor.IBMAppPanel"))).getName());
        // Every new app starts with a position layout, which nudging later requires.
        IBMUtil.setPartProperty(appContainer, IBMGlobals.LayoutPropertyName, new IBMPositionLayout());
        layoutArea.setApp(appContainer);
        setArtworkMode(true);
        updateTitleBar();
        if(!multiAutoDroppingFromWizard)
            IBMUtil.setCursor(0);
        setChanged(false);
        return true;
    }

    private void nudgeSelection(Point offset)
    {
        // Only acts when no other gesture is active and something is selected.
        if(mode == 0 && selectedEditParts.size() > 0)
        {
            IBMVector snapshotVector = (IBMVector)selectedEditParts.clone();
            Component firstComponent = (IBMEditPart)snapshotVector.ufirstElement();
            // Only the first selected part's parent is checked: parts sitting directly on the
            // matte, or in a container not using IBMPositionLayout, are not nudged.
            if(Beans.isInstanceOf(firstComponent.getParent(), class$ibm$appauthor$IBMMatte != null ? class$ibm$appauthor$IBMMatte : (class$ibm$appauthor$IBMMatte = class$("ibm.appauthor.IBMMatte"))))
                return;
            if(!(firstComponent.getParent().getLayout() instanceof IBMPositionLayout))
                return;
            // The nudge is wrapped in a task and submitted to the undo manager so it can be
            // undone.
            IBMNudgeTask moveUndoTask = new IBMNudgeTask(snapshotVector, offset);
            undoManager.submit(moveUndoTask);
        }
    }

    void refillCurrentlyOpenAppPanelWithDropGuides()
    {
        // Without an open app panel nothing is done.
        if(currentlyOpenAppPanel() != null)
        {
            // Guides are stripped from the whole matte tree before being added again so every
            // container gets a fresh set, and the scrollbars are revalidated afterwards because
            // the content may have changed.
            emptyContainerAndAllChildrenOfDropGuides(layoutArea.matte);
            fillContainerAndAllChildrenWithDropGuides(layoutArea.matte);
            layoutAreaScrollPanel.validateScrollbars();
        }
    }

    void removeNonvisualPartFromApp(IBMEditPart target)
    {
        // Removes the part only from the app panel's nonvisualParts list; it requires an open app
        // panel.
        currentlyOpenAppPanel().nonvisualParts.removeElement(target);
    }

    public void saveAppFromToolbar()
    {
        // Does nothing when there are no unsaved changes.
        if(changed)
            buildApp(true, null, false);
    }

    void selectAllEditParts()
    {
        Container lookatme = currentlyOpenAppPanel();
        // Walks only the direct children of the open app panel, last to first, selecting the
        // visible edit parts; nested parts and hidden parts stay unselected.
        for(int temp = lookatme.getComponentCount() - 1; temp >= 0; temp--)
        {
            Component comp1 = lookatme.getComponent(temp);
            if(!Beans.isInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart"))))
                continue;
            if(comp1.isVisible())
                ((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).select();
        }

    }

    boolean setArtworkMode(boolean on)
    {
        // Returns the mode just set; on means design view, off means preview.
        artworkMode = on;
        if(on)
        {
            // The preview checkbox always shows the opposite of artwork mode.
            menuBar.previewChoice.setState(false);
            // Nonvisual edit parts are shown, drop guides added and parts grown for artwork, and
            // the nonvisual surface accepts input again.
            for(int temp = 0; temp < layoutArea.nonvisualSurface.getComponentCount(); temp++)
            {
                Component comp2 = layoutArea.nonvisualSurface.getComponent(temp);
                if(comp2 instanceof IBMEditPart)
                    comp2.setVisible(true);
            }

            fillContainerAndAllChildrenWithDropGuides(layoutArea.matte);
            growForArtworkForContainerAndAllChildren(layoutArea.matte);
            layoutArea.nonvisualSurface.setEnabled(true);
        } else
        {
            // Preview hides the nonvisual edit parts, strips drop guides, shrinks parts and
            // disables the nonvisual surface.
            menuBar.previewChoice.setState(true);
            for(int temp = 0; temp < layoutArea.nonvisualSurface.getComponentCount(); temp++)
            {
                Component comp2 = layoutArea.nonvisualSurface.getComponent(temp);
                if(comp2 instanceof IBMEditPart)
                    comp2.setVisible(false);
            }

            emptyContainerAndAllChildrenOfDropGuides(layoutArea.matte);
            shrinkForPreviewForContainerAndAllChildren(layoutArea.matte);
            layoutArea.nonvisualSurface.setEnabled(false);
        }
        // Menus depend on the mode, so they are refreshed after every switch, followed by
        // scrollbars and a full repaint of the matte tree.
        menuBar.updateEditMenu();
        menuBar.updateLayoutMenu();
        menuBar.updateWindowMenu();
        layoutAreaScrollPanel.validateScrollbars();
        IBMUtil.repaintContainerAndAllVisibleChildren(layoutArea.matte);
        return artworkMode;
    }

    void setChanged(boolean change)
    {
        // The Java output is marked as needing a save whatever value is passed.
        javaNeedsSave = true;
        changed = change;
        // Marking the app unchanged, as newApp does, drops all undo history, so undo cannot go
        // back past that point.
        if(change == false)
            undoManager.clear();
        menuBar.update();
    }

    IBMEditPart getQuickConnectSource()
    {
        return quickConnectSource;
    }

    IBMEditPart getQuickConnectTarget()
    {
        return quickConnectTarget;
    }

    boolean setQuickConnectSource(IBMEditPart part)
    {
        // Returns true only when the source is set and has an event to show; a part without one is
        // rejected, reported with NoDefEvent and the source cleared to null.
        quickConnectSource = part;
        if(quickConnectSource != null)
        {
            // The second argument is filled only once an event display list is found.
            String args[] = {
                (String)IBMUtil.getPartProperty(quickConnectSource.target, IBMGlobals.NamePropertyName), null
            };
            String connectionName = IBMConnectionsPage.getPartEventDisplayNameList(quickConnectSource.target, new IBMVector());
            if(connectionName != null)
            {
                args[1] = connectionName;
                String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.StartingQuickConnect), args);
                statusBar.setMessage(msg);
                return true;
            }
            String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoDefEvent), args);
            statusBar.setMessage(msg);
            quickConnectSource = null;
            return false;
        } else
        {
            // Passing null clears the source and resets the status to Ready.
            statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
            return false;
        }
    }

    boolean setQuickConnectTarget(IBMEditPart part)
    {
        // A target is refused unless a source was chosen first; the status returns to Ready.
        if(quickConnectSource == null)
        {
            statusBar.setMessage(IBMBeanSupport.getString(IBMStrings.Ready));
            return false;
        }
        quickConnectTarget = part;
        if(quickConnectTarget != null)
        {
            String args[] = {
                null, null, null, null
            };
            String connectionName = IBMConnectionsPage.getPartEventDisplayNameList(quickConnectSource.target, new IBMVector());
            String actionName = IBMConnectionsPage.getPartActionDisplayNameList(quickConnectTarget.target, new IBMVector());
            // Success needs an action on the target; the message is then built from source name,
            // source event, target name and target action.
            if(actionName != null)
            {
                args[0] = (String)IBMUtil.getPartProperty(quickConnectSource.target, IBMGlobals.NamePropertyName);
                args[1] = connectionName;
                args[2] = (String)IBMUtil.getPartProperty(quickConnectTarget.target, IBMGlobals.NamePropertyName);
                args[3] = actionName;
                String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.QuickConnectStatus), args);
                statusBar.setMessage(msg);
                return true;
            }
            // On failure only the first argument is set, the target's name, and the target is
            // cleared so a new one can be picked.
            args[0] = (String)IBMUtil.getPartProperty(quickConnectTarget.target, IBMGlobals.NamePropertyName);
            String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.NoDefAction), args);
            statusBar.setMessage(msg);
            quickConnectTarget = null;
            return false;
        } else
        {
            // A null target leaves the source set and returns false without a message.
            return false;
        }
    }

    private void shrinkForPreviewForContainerAndAllChildren(Container cont)
    {
        // Depth-first over the whole tree: edit parts with a target shrink, and every container,
        // edit parts included, is searched in turn.
        for(int temp = 0; temp < cont.getComponentCount(); temp++)
        {
            Component comp1 = cont.getComponent(temp);
            if(Beans.isInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart"))))
                if(((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).target != null)
                    ((IBMEditPart)Beans.getInstanceOf(comp1, class$ibm$appauthor$IBMEditPart != null ? class$ibm$appauthor$IBMEditPart : (class$ibm$appauthor$IBMEditPart = class$("ibm.appauthor.IBMEditPart")))).shrinkForPreview();
            if(Beans.isInstanceOf(comp1, class$java$awt$Container != null ? class$java$awt$Container : (class$java$awt$Container = class$("java.awt.Container"))))
                shrinkForPreviewForContainerAndAllChildren((Container)Beans.getInstanceOf(comp1, class$java$awt$Container != null ? class$java$awt$Container : (class$java$awt$Container = class$("java.awt.Container"))));
        }

    }

    private void sizeSelection(boolean preferredToMin)
    {
        // Sizing needs an idle mode and a selection, and only the first selected part's sizable()
        // decides whether the whole snapshot is processed.
        if(mode == 0 && selectedEditParts.size() > 0)
        {
            IBMVector snapshotVector = (IBMVector)selectedEditParts.clone();
            if(!((IBMEditPart)snapshotVector.ufirstElement()).sizable())
                return;
            // The boolean is handed to the task unchanged; it is undoable through the undo
            // manager.
            IBMPrefSizeTask prefSizeUndoTask = new IBMPrefSizeTask(snapshotVector, preferredToMin);
            undoManager.submit(prefSizeUndoTask);
        }
    }

    void startMove(IBMEditPart anchor)
    {
        cancelFunction();
        dragOverComponent = null;
        dragSourceAnchorEditPart = anchor;
        // A selected anchor drags the whole selection; an unselected anchor drags only itself.
        if(dragSourceAnchorEditPart.selected)
        {
            dragEditPartsArray = new IBMTransformPartData[selectedEditParts.size()];
            for(int temp = 0; temp < selectedEditParts.size(); temp++)
            {
                IBMEditPart selectedEditPart = (IBMEditPart)selectedEditParts.uelementAt(temp);
                dragEditPartsArray[temp] = new IBMTransformPartData();
                dragEditPartsArray[temp].source = selectedEditPart;
                dragEditPartsArray[temp].bounds = selectedEditPart.getBounds();
                dragEditPartsArray[temp].cons = new IBMGridBagConstraints();
                // dragSourceAnchorShape is the same Rectangle object stored in the anchor's
                // record, not a separate copy.
                if(selectedEditPart == dragSourceAnchorEditPart)
                    dragSourceAnchorShape = dragEditPartsArray[temp].bounds;
            }

        } else
        {
            dragEditPartsArray = new IBMTransformPartData[1];
            dragEditPartsArray[0] = new IBMTransformPartData();
            dragEditPartsArray[0].source = dragSourceAnchorEditPart;
            dragEditPartsArray[0].bounds = dragSourceAnchorEditPart.getBounds();
            dragEditPartsArray[0].cons = new IBMGridBagConstraints();
            dragSourceAnchorShape = dragEditPartsArray[0].bounds;
        }
        // Records are given grid bag constraints and then reordered by z-order; the reordered
        // array replaces the old one.
        IBMLayoutManagerHelper.mapToGridBagConstraints(dragEditPartsArray);
        dragEditPartsArray = IBMLayoutManagerHelper.orderToZOrder(dragEditPartsArray);
        // The transform uses the anchor parent's layout, which must be an IBMLayoutManager or the
        // cast fails.
        dragTransformLayout = (IBMLayoutManager)dragSourceAnchorEditPart.getParent().getLayout();
        mode = 2;
    }

    void startPaste()
    {
        cancelFunction();
        layoutArea.setCursor(Cursor.getPredefinedCursor(1));
        dragOverComponent = null;
        // Requires a non-empty clipboard; the anchor is the first clipboard entry's source.
        dragSourceAnchorEditPart = IBMLayoutManagerHelper.clipboardArray[0].source;
        dragEditPartsArray = new IBMTransformPartData[IBMLayoutManagerHelper.clipboardArray.length];
        // Each clipboard record is cloned, so the paste drag works on its own records rather than
        // the clipboard's.
        for(int temp = 0; temp < IBMLayoutManagerHelper.clipboardArray.length; temp++)
            dragEditPartsArray[temp] = (IBMTransformPartData)IBMLayoutManagerHelper.clipboardArray[temp].clone();

        mode = 5;
    }

    /**
     * Every selected part is resized, not only the anchor, and each gets a polygon describing its
     * handle geometry.
     */
    void startResize(IBMEditPart anchor, int resizeCode)
    {
        Polygon nextShape = null;
        int xPoints[] = (int[])null;
        int yPoints[] = (int[])null;
        cancelFunction();
        dragResizePosition = resizeCode;
        dragSourceAnchorEditPart = anchor;
        dragEditPartsArray = new IBMTransformPartData[selectedEditParts.size()];
        for(int temp = 0; temp < selectedEditParts.size(); temp++)
        {
            IBMEditPart selectedEditPart = (IBMEditPart)selectedEditParts.uelementAt(temp);
            Rectangle targetBounds = selectedEditPart.getBounds();
            // The first vertex of each shape is the point at the dragged handle.
            if(resizeCode == 8)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 1)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width / 2;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 2)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y;
                yPoints[1] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 3)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height / 2;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 4)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x + targetBounds.width;
                xPoints[1] = targetBounds.x;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 5)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x + targetBounds.width / 2;
                xPoints[1] = targetBounds.x;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 3);
            } else
            if(resizeCode == 6)
            {
                xPoints = new int[2];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                yPoints = new int[2];
                yPoints[0] = targetBounds.y + targetBounds.height;
                yPoints[1] = targetBounds.y;
                nextShape = new Polygon(xPoints, yPoints, 2);
            } else
            if(resizeCode == 7)
            {
                xPoints = new int[3];
                xPoints[0] = targetBounds.x;
                xPoints[1] = targetBounds.x + targetBounds.width;
                xPoints[2] = targetBounds.x + targetBounds.width;
                yPoints = new int[3];
                yPoints[0] = targetBounds.y + targetBounds.height / 2;
                yPoints[1] = targetBounds.y;
                yPoints[2] = targetBounds.y + targetBounds.height;
                nextShape = new Polygon(xPoints, yPoints, 3);
            }
            // The anchor's first vertex becomes dragSourcePoint, the reference point for the
            // resize drag.
            if(selectedEditPart == dragSourceAnchorEditPart)
                dragSourcePoint = new Point(xPoints[0], yPoints[0]);
            dragEditPartsArray[temp] = new IBMTransformPartData();
            dragEditPartsArray[temp].source = selectedEditPart;
            dragEditPartsArray[temp].poly = nextShape;
        }

        dragEditPartsArray = IBMLayoutManagerHelper.orderToZOrder(dragEditPartsArray);
        // Parts on the matte are resized with the nonvisual surface's position layout; all others
        // use their parent's layout.
        if(Beans.isInstanceOf(dragSourceAnchorEditPart.getParent(), class$ibm$appauthor$IBMMatte != null ? class$ibm$appauthor$IBMMatte : (class$ibm$appauthor$IBMMatte = class$("ibm.appauthor.IBMMatte"))))
            dragTransformLayout = layoutArea.nonvisualSurface.posLayout;
        else
            dragTransformLayout = (IBMLayoutManager)dragSourceAnchorEditPart.getParent().getLayout();
        mode = 3;
    }
}

/*
 * Wraps one bean, the target, in an AWT panel on the composer's layout surface so that it can be
 * selected, moved, resized, pasted onto and dropped into. A visual target is shown as itself. An
 * applet, a window or a nonvisual bean is shown as an icon canvas, and a part with no target is an
 * empty drop guide painted with a bevel. Mouse listeners on the part and on its target send every
 * press, drag and release through shared state on IBMGlobals.composer (the press origin, drag
 * source point, mode, drag-over component and selection vector), so a gesture relies on press,
 * then drags, then release. Selection emphasis is either eight size handles or four lines, as
 * sizable() decides, and the first part in the selection vector carries the anchored style. Layout
 * constraints are copied both ways between this part's parent layout and the target's
 * size/position property.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.Beans;
import java.util.Vector;

/**
 * Acts as its own mouse listener for itself and for whatever target component it hosts, and lays
 * out its own children with a private position layout.
 */
public class IBMEditPart extends Panel
implements
    Cloneable, 
    MouseListener,
    MouseMotionListener
{

	//
	//	Data
	//

	// Anchor positions, numbered clockwise from north (1) to northwest (8).

	private static final int[]			selectionLinePositions = {1, 3, 5, 7};
	/**
	 * Size handles sit at all eight anchors, starting at the northwest corner, so handle index 0
	 * is the northwest one.
	 */
	private static final int[]			sizeHandlePositions    = {8, 1, 2, 3, 4, 5, 6, 7};

	/**
	 * Values for dragEmphasis; paint draws something only for DRAG_EMPH_FULL and
	 * DRAG_EMPH_FULLPLUS, and only when the part has no target.
	 */
	static final int					DRAG_EMPH_NONE			= 0;
	static final int					DRAG_EMPH_FULL			= 1;
	static final int					DRAG_EMPH_FULLPLUS		= 2;
	static final int					DRAG_EMPH_TOP			= 3;
	static final int					DRAG_EMPH_BOTTOM		= 4;
	static final int					DRAG_EMPH_LEFT			= 5;
	static final int					DRAG_EMPH_RIGHT			= 6;
	static final int					DRAG_EMPH_TOPLEFT		= 7;
	static final int					DRAG_EMPH_TOPRIGHT		= 8;
	static final int					DRAG_EMPH_BOTTOMLEFT	= 9;
	static final int					DRAG_EMPH_BOTTOMRIGHT	= 10;
	static final int					DRAG_EMPH_NOTTOP		= 11;
	static final int					DRAG_EMPH_NOTBOTTOM		= 12;
	static final int					DRAG_EMPH_NOTLEFT		= 13;
	static final int					DRAG_EMPH_NOTRIGHT		= 14;
	
    /**
     * Records whether the anchor style (solid handles or lines in anchorSelectionColor) was last
     * applied, so refreshSelectionEmphasis can reapply the same style after rebuilding.
     */
    private boolean						anchored		= true;
    /**
     * Set by mouseEntered and mouseExited in glass tool mode and read by paint to highlight an
     * empty part as the drop guide.
     */
    int									dragEmphasis	= DRAG_EMPH_NONE;
	/**
	 * Canvas shown in place of the target when the target is an applet or is treated as nonvisual;
	 * it is null for visual targets and for empty parts.
	 */
	Canvas								icon;
	private Image						offImage;
	private Graphics					offGraphics;
	private Dimension					offDimension = new Dimension();
	/**
	 * Four edge lines, one pixel thick, created on first need by showOutlines; hideOutlines hides
	 * them and never removes them.
	 */
	private Canvas[]					outlines;
	/**
	 * Places this panel's own children (target view, outlines, selection lines, handles) by anchor
	 * and fill, separately from whatever layout the target uses.
	 */
	IBMPositionLayout					posLayout;
    /**
     * True between shrinkForPreview and growForArtwork; while it is set, getPreferredSize leaves
     * out the drop-guide margin.
     */
    boolean								previewing = false;
	/**
	 * Kept in step with membership in the composer's selectedEditParts vector by select and
	 * deselect.
	 */
	boolean								selected = false;
	/**
	 * Null whenever lines are not in use; destroySelectionLines resets it so that
	 * createSelectionLines builds fresh canvases next time.
	 */
	private Canvas[]					selectionLines;
	/**
	 * Null whenever handles are not in use; destroySizeHandles resets it so that createSizeHandles
	 * builds fresh handles next time.
	 */
	private IBMSizeHandle[]				sizeHandles;
	/**
	 * The wrapped bean, or null for an empty drop guide; setTarget installs it and removeTarget
	 * clears it.
	 */
	Object								target;

    // static variables

    static Class containerClass, componentClass, editPartClass, matteClass, canvasClass;
    /**
     * Class objects filled on first use through the inline ternaries that call loadClass, and
     * reused by every instance afterwards.
     */
    static Class appPanelClass, appletClass, windowClass;


	//
	//	copyright ()
	//

	public static String copyright ()
	{
		// i starts at 0, so the i <= 0 test holds on the first pass and the string is returned at
		// once.
		int i = 0;

		while (true) {
			int j = i;
			if (i <= 0)
				return "Copyright 1996,1997 Sample Software Ltd.";
			if (i < j)
				i++;
		}
	}



	//--------------------------------------------------------------------------------------------------
	//	
	//--------------------------------------------------------------------------------------------------

	public IBMEditPart ()
	{	
		// The part's own children are positioned by this layout, whatever layout the target uses
		// inside itself.
		posLayout = new IBMPositionLayout();
		setLayout (posLayout);
		this.addMouseListener (this);
		this.addMouseMotionListener (this);
		// The layout area also receives this part's motion events, so it can follow the pointer
		// while the pointer is over parts.
		this.addMouseMotionListener (IBMGlobals.composer.layoutArea);
		
        // Key events go to the Composer.

        this.addKeyListener (IBMGlobals.composer);
        this.setFocusTraversalKeysEnabled (false);	// Tab and Shift+Tab step the selection
		
	}

	//--------------------------------------------------------------------------------------------------
	//	addTransformLayerToTarget ()
	//--------------------------------------------------------------------------------------------------

	void addTransformLayerToTarget ()
	{
		Container container;

		// Treats the target as a container; only a container whose layout is an IBMLayoutManager
		// gets the transform layer, and other layouts are left as they are.
		container = (Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
		if (container.getLayout() instanceof IBMLayoutManager)
			IBMUtil.addTransformLayer ((IBMLayoutManager)container.getLayout(), container);
	}





	//--------------------------------------------------------------------------------------------------
	//	adjustForTargetApplet ()
	//--------------------------------------------------------------------------------------------------

	private void adjustForTargetApplet ()
	{
		Component targetComponent;
		Dimension targetSize, defaultAppletSize;
		IBMLayoutConstraints layoutConstraints = null;
		IBMLayoutManager layoutManager;

		// Try to set the size.

		targetComponent = (Component) Beans.getInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")));
		// The size the applet reports is compared below with the size of a freshly built Applet.
		targetSize = targetComponent.getPreferredSize ();

		// If the target still has the default applet size ('new Applet().getPreferredSize()'), change it to 100, 100

		defaultAppletSize = new Applet ().getPreferredSize ();
		// A match in both width and height means nothing has sized the applet yet, so it gets a
		// 100 by 100 box in its parent's constraints.
		if ((targetSize.width == defaultAppletSize.width) && (targetSize.height == defaultAppletSize.height))
		{
			// Get the constraints.

			try { layoutManager = (IBMLayoutManager) getParent().getLayout(); layoutConstraints = layoutManager.getConstraints (this);  }
			catch (Exception e) { return; }

			// Set the constraints.

			if (layoutConstraints instanceof IBMPositionConstraints) { ((IBMPositionConstraints)layoutConstraints).width = 100; ((IBMPositionConstraints)layoutConstraints).height = 100;  }
			else if (layoutConstraints instanceof IBMFlowConstraints) { ((IBMFlowConstraints)layoutConstraints).width = 100; ((IBMFlowConstraints)layoutConstraints).height = 100; }
			// Any exception while the constraints are read (no parent, no layout, a layout of
			// another class) returns early, so this runs only with a manager in hand. Constraints
			// of other kinds are written back with their size unchanged.
			layoutManager.setConstraints (this, layoutConstraints);
		}
	}
	
	//--------------------------------------------------------------------------------------------------
	//	anchorSelectionEmphasis ()
	//--------------------------------------------------------------------------------------------------

    protected void anchorSelectionEmphasis ()
    {
		// Creates the emphasis if it is missing but does not make it visible;
		// showSelectionEmphasis does that. Solid handles are used when the part is sizable,
		// coloured lines otherwise.
		int i;

		if (sizable())
		{
			if (sizeHandles == null)
				createSizeHandles();
			for (i = 0; i < 8; i++)
			{
					sizeHandles [i].solid = true;
					sizeHandles [i].repaint();
			}
		}
		else
		{
			if (selectionLines == null)
				createSelectionLines();

			for (i = 0; i < 4; i++)
			{
					selectionLines [i].setBackground (IBMGlobals.anchorSelectionColor);
					selectionLines [i].repaint();
			}
		}
		// Remembered so that refreshSelectionEmphasis can restore this style after the emphasis
		// kind is rebuilt.
		anchored = true;
    }



	//--------------------------------------------------------------------------------------------------
	//	(clone)
	//--------------------------------------------------------------------------------------------------

	protected Object clone ()
	{
		IBMEditPart clonedPart, editPart, clonedChildPart;
		Container clonedTargetContainer, targetContainer;
		Object clonedTarget;
		Component[] ca;
		IBMLayoutManager layoutManager;

		// setTarget on the fresh part wires listeners, the transform layer and constraints for the
		// copied bean, just as for an original part.
		clonedPart = new IBMEditPart();
		if (target != null)
		{
			// cloneBean copies the bean; the children are then rebuilt below so that each copied
			// child gets its own edit part.
			clonedTarget = IBMUtil.cloneBean (target);
			clonedPart.setTarget (clonedTarget);


			// Stop here unless the target is a composite that accepts children.

			if ((targetComposite() == false) || (targetAcceptsChildren() == false))
				return clonedPart;

			// Clone the target's children.

			targetContainer = (Container)Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
			// Each child's constraints are read from the original container's layout and applied
			// in the clone's layout, so every copy keeps the size and place of its source.
			layoutManager = (IBMLayoutManager) targetContainer.getLayout();
			clonedTargetContainer = (Container) Beans.getInstanceOf (clonedTarget, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
			ca = targetContainer.getComponents();
			// Only children that are edit parts are copied; any other component in the target
			// container is skipped.
			for (int i = 0; i < ca.length; ++i)
			{
				if (Beans.isInstanceOf (ca[i], (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart"))))
				{
					editPart = (IBMEditPart) Beans.getInstanceOf (ca[i], (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart")));
					// Recursive: each child clone copies its own subtree in the same way before it
					// is added here.
					clonedChildPart = (IBMEditPart) editPart.clone();
					((IBMLayoutManager) clonedTargetContainer.getLayout()).setConstraints ( clonedChildPart,  layoutManager.getConstraints ((Component)editPart));
					// Index -1 appends the child at the end of the cloned container.
					clonedTargetContainer.add (clonedChildPart, -1);
					// Writes the copied layout constraints into the cloned child's target
					// property, so that the bean and the layout agree.
					clonedChildPart.updateTargetConstraints();
				}
			}
		}
		return clonedPart;
	}


	//--------------------------------------------------------------------------------------------------
	//	createOutlines ()
	//--------------------------------------------------------------------------------------------------

	private void createOutlines ()
	{
		int n;
		IBMPositionConstraints constraints;

		// Built once, for north, east, south and west from selectionLinePositions.
		outlines = new Canvas [4];

		for (n = 0; n < 4; n++)
		{
			outlines [n] = new Canvas();
			outlines [n].setBackground (IBMGlobals.editOutlineColor);
            // Motion over an outline still reaches the layout area, as motion over the part itself
            // does.
            outlines[n].addMouseMotionListener (IBMGlobals.composer.layoutArea);
			constraints = new IBMPositionConstraints();
			constraints.anchor = selectionLinePositions [n];
			if ((selectionLinePositions [n] == 1) || (selectionLinePositions [n] == 5))
			{
				// north or south: fill horizontally
				constraints.fill = 2;
				// One pixel thick across the filled direction, so each outline is a hairline along
				// one edge.
				constraints.height = 1;
			}
			else
			{
				// east or west: fill vertically
				constraints.fill = 3;
				constraints.width = 1;
			}
			posLayout.setConstraints (outlines [n], constraints);
			// Index 0 puts the outline at the front of the z-order, above the target view, which
			// setTarget appends at the end.
			this.add (outlines [n], 0);
			// Created hidden; showOutlines makes the lines visible.
			outlines [n].setVisible (false);
		}
	}

	
	
	//--------------------------------------------------------------------------------------------------
	//	createSelectionLines ()
	//--------------------------------------------------------------------------------------------------

	private void createSelectionLines ()
	{
		int n;
		IBMPositionConstraints constraints;

		// Same four edges as the outlines, but IBMGlobals.selectionBorder thick; they start in the
		// anchor colour, and unanchorSelectionEmphasis recolours them.
		selectionLines = new Canvas [4];

		for (n = 0; n < 4; n++)
		{
			selectionLines [n] = new Canvas();
			selectionLines [n].setBackground (IBMGlobals.anchorSelectionColor);
            selectionLines[n].addMouseMotionListener (IBMGlobals.composer.layoutArea);
			constraints = new IBMPositionConstraints();
			constraints.anchor = selectionLinePositions [n];
			if ((selectionLinePositions [n] == 1) || (selectionLinePositions [n] == 5))
			{
				// north or south: fill horizontally
				constraints.fill = 2;
				constraints.height = IBMGlobals.selectionBorder;
			}
			else
			{
				// east or west: fill vertically
				constraints.fill = 3;
				constraints.width = IBMGlobals.selectionBorder;
			}
			posLayout.setConstraints (selectionLines [n], constraints);
			// Inserted at index 0 so the lines paint above the target view.
			this.add (selectionLines [n], 0);
			selectionLines [n].setVisible (false);
		}
	}

	
	
	//--------------------------------------------------------------------------------------------------
	//	destroySelectionLines ()
	//--------------------------------------------------------------------------------------------------

	private void destroySelectionLines ()
	{
		int n;

		// Returns at once when no lines exist, so hideSelectionEmphasis can call this whatever was
		// shown.
		if (selectionLines == null)
			return;
		for (n = 0; n < 4; n++)
		{
            // The layout area's listener is detached before the canvas is removed, so discarded
            // lines no longer report motion.
            selectionLines[n].removeMouseMotionListener (IBMGlobals.composer.layoutArea);
			this.remove (selectionLines [n]);
		}
		selectionLines = null;
	}


	
	//--------------------------------------------------------------------------------------------------
	//	createSizeHandles ()
	//--------------------------------------------------------------------------------------------------

	private void createSizeHandles ()
	{
		int n;
		IBMPositionConstraints constraints;

		// Eight square handles with sides of IBMGlobals.sizeHandleSize, one per anchor; each
		// handle also learns its anchor through setPosition.
		sizeHandles = new IBMSizeHandle[8];
		
		for (n = 0; n < 8; n++)
		{
			sizeHandles [n] = new IBMSizeHandle();
			sizeHandles [n].setPosition (sizeHandlePositions [n]);
            sizeHandles[n].addMouseMotionListener (IBMGlobals.composer.layoutArea);
			constraints = new IBMPositionConstraints();
			constraints.anchor = sizeHandlePositions [n];
			constraints.width = IBMGlobals.sizeHandleSize;
			constraints.height = IBMGlobals.sizeHandleSize;
			posLayout.setConstraints (sizeHandles [n], constraints);
			// At index 0 the handles sit in front of the target so they stay visible over it.
			this.add (sizeHandles [n], 0);
			sizeHandles [n].setVisible (false);
		}
	}

	
	
	//--------------------------------------------------------------------------------------------------
	//	destroySizeHandles ()
	//--------------------------------------------------------------------------------------------------

	private void destroySizeHandles ()
	{
		int n;

		// Returns at once when no handles exist.
		if (sizeHandles == null)
			return;
		for (n = 0; n < 8; n++)
		{
            sizeHandles[n].removeMouseMotionListener (IBMGlobals.composer.layoutArea);
			this.remove (sizeHandles [n]);
		}
		sizeHandles = null;
	}


	//--------------------------------------------------------------------------------------------------
	//	deselect ()
	//--------------------------------------------------------------------------------------------------

	void deselect ()
	{
		boolean wasAnchored = false;

		// This part is the anchor when it is first in a selection of more than one. Once it
		// leaves, the new first element must take the anchor style. Example: with selection [A, B,
		// C], deselecting A leaves B first, and B is anchored.
		if ((((Vector) IBMGlobals.composer.selectedEditParts).size() > 1) && (((Vector) IBMGlobals.composer.selectedEditParts).firstElement() == this))
			wasAnchored = true;
		else
			wasAnchored = false;
		// Destroys the emphasis rather than hiding it, so the next selection rebuilds whichever
		// kind sizable() then picks.
		hideSelectionEmphasis();
		((Vector) IBMGlobals.composer.selectedEditParts).removeElement (this);
		selected = false;	
		if (wasAnchored == true)
			((IBMEditPart) ((Vector) IBMGlobals.composer.selectedEditParts).firstElement()).anchorSelectionEmphasis();
		// Repaints so that any emphasis drawn by the part itself disappears.
		repaint ();
 	}

	//--------------------------------------------------------------------------------------------------
	//	getConstraints ()
	//--------------------------------------------------------------------------------------------------

	IBMLayoutConstraints getConstraints ()
	{
		IBMLayoutManager layoutManager;
		IBMLayoutConstraints layoutConstraints = null;

		// Returns null when there is no parent or the parent has no layout; a parent layout that
		// is not an IBMLayoutManager makes the cast throw.
		if ((getParent() != null) && ((layoutManager = (IBMLayoutManager) getParent().getLayout()) != null))
			layoutConstraints = layoutManager.getConstraints (this);
		return layoutConstraints;
	}

	//--------------------------------------------------------------------------------------------------
	//	growForArtwork ()
	//--------------------------------------------------------------------------------------------------

    void growForArtwork ()
    {
		// Undoes shrinkForPreview: with previewing cleared, getPreferredSize adds the drop-guide
		// margin again, and invalidate makes the new size take effect.
		previewing = false;
		if (selected)
			showSelectionEmphasis();
		showOutlines();
	    this.setEnabled (true);
		this.invalidate();
	}


    public void mouseDragged (MouseEvent e)
    {
		Component overComponent;
		IBMEditPart tep;
		Point translatedPoint, overPoint;
		IBMVector vector;

		// A drag that began on another component is handed back to that press origin, so one
		// component handles the whole gesture.
		if ((IBMGlobals.composer.pressOrigin != this) && (IBMGlobals.composer.dragSourcePoint != null))
		{
			IBMGlobals.composer.translateDragToPressOrigin (e);
			return;
		}

		// Set on any drag of this gesture; mousePressed then refuses to record a new press origin
		// until a release clears the flag.
		IBMGlobals.composer.dragging = true;
		if (IBMGlobals.composer.mode == 0)			// artwork mode
		{
			// Artwork-mode moves need a recorded press and are refused for parts sitting directly
			// inside an IBMMatte.
			if ((IBMGlobals.composer.dragSourcePoint == null) || (Beans.isInstanceOf (getParent(), (matteClass != null) ? matteClass : (matteClass = loadClass ("ibm.appauthor.IBMMatte")))))
				return;
			// A move starts only after the pointer passes one pixel of slack on either axis. From
			// a press at (10,10), a drag to (12,10) gives dx = 2 and starts a move, while (11,11)
			// does not.
			if ((Math.abs (e.getX() - IBMGlobals.composer.dragSourcePoint.x) > 1) || (Math.abs (e.getY() - IBMGlobals.composer.dragSourcePoint.y) > 1))
			{
				tep = null;
				if (target != null)
					tep = this;
				else
				{
					// An empty part moves the part around it instead, so the press point is
					// shifted by this part's location into that parent's coordinates.
					tep = parentEditPart();
					IBMGlobals.composer.dragSourcePoint.x += getLocation().x;
					IBMGlobals.composer.dragSourcePoint.y += getLocation().y;
				}
				IBMGlobals.composer.startMove (tep);
			}
			return;
		}
		else
		if (IBMGlobals.composer.mode == 1)			// glass tool mode
		{
			if (IBMGlobals.composer.dragSourcePoint == null)
				return;
			else
			if ((Math.abs (e.getX() - IBMGlobals.composer.dragSourcePoint.x) > 1) || (Math.abs (e.getY() - IBMGlobals.composer.dragSourcePoint.y) > 1))
				IBMGlobals.composer.startSwipeSize (this);
			return;
		}
		else
		if (IBMGlobals.composer.mode == 4)			// glass swipe mode
		{
			// Every drag event during a swipe updates the swiped rectangle from the current
			// pointer position.
			IBMGlobals.composer.updateSwipeSize (new Point (e.getX(), e.getY()));
			return;
		}
		else
		if (IBMGlobals.composer.mode == 2)			// pointer mode
		{
			// Hit-tests in layout-area coordinates; the returned vector holds the component under
			// the point first and the point in that component's coordinates last.
			translatedPoint = IBMGlobals.composer.layoutArea.translatePointToMe (new Point (e.getX(), e.getY()), this);
			vector = IBMGlobals.composer.layoutArea.componentContainingPoint (translatedPoint);

			overComponent = (Component) vector.ufirstElement();
			overPoint = (Point) vector.ulastElement();
			if (overComponent == null)
			{
				IBMGlobals.composer.invalidateDragTarget();
				return;
			}
			else
			{
				// Visual drag sources are dropped into edit parts; nonvisual ones always go to the
				// layout area surface in the else branch.
				if (IBMGlobals.composer.dragSourceAnchorEditPart.targetVisual())
				{

					// Get the parent edit part.

					if ((Beans.isInstanceOf (overComponent, (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart")))) == false)
					{
						// Climbs from the hit component to the nearest edit part, adding each
						// location so that overPoint ends up in that part's coordinates; reaching
						// the top without one invalidates the drop target.
						do
						{
							overPoint.x += overComponent.getLocation().x;
							overPoint.y += overComponent.getLocation().y;
							overComponent = overComponent.getParent();
						}
						while ((overComponent != null) && (Beans.isInstanceOf (overComponent, (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart"))) == false));
						if (overComponent == null)
						{
							IBMGlobals.composer.invalidateDragTarget();
							return;
						}
					}

					// The hit part cannot take the drop when it is being dragged, or when it has a
					// target without position layout, or when it is the drag anchor itself. In
					// those cases the loop climbs to an enclosing part that has position layout
					// and is not being dragged.
					if (IBMGlobals.composer.editPartWithinDragSourceEditParts ((IBMEditPart) overComponent) || ((((IBMEditPart) overComponent).target != null) && ((((IBMEditPart) overComponent).targetPositionLayout() == false) || (overComponent == IBMGlobals.composer.dragSourceAnchorEditPart))))
					{
						IBMEditPart overComponentE;
						Point op;

						overComponentE = (IBMEditPart) overComponent;
						op = new Point (overPoint.x, overPoint.y);

						// Note: !overComponentE.targetPositionLayout() forces us up even if dragSourceAnchorEditPart is in Position Layout

						do
						{
							// Each step adds the current part's location, so op stays in the
							// coordinates of the part being considered.
							op.x += overComponentE.getLocation().x;
							op.y += overComponentE.getLocation().y;
							overComponentE = overComponentE.parentEditPart();
						}
						while (((overComponentE != null) && (overComponentE.targetPositionLayout() == false)) || IBMGlobals.composer.editPartWithinDragSourceEditParts (overComponentE));
						// No suitable ancestor means there is no drop target for this position.
						if (overComponentE == null)
						{
							IBMGlobals.composer.invalidateDragTarget();
							return;
						}
						overComponent = overComponentE;
						overPoint = new Point (op.x, op.y);
					}

					// For position layout, updateMove's first argument is true only when the
					// component under the pointer changed, and the point is passed every time so
					// the drop can follow the pointer.
					if (((IBMEditPart) overComponent).targetPositionLayout())
					{
						if (overComponent == IBMGlobals.composer.dragOverComponent)
							IBMGlobals.composer.updateMove ((boolean)false, (boolean)true, overPoint);
						else
						{
							IBMGlobals.composer.dragOverComponent = overComponent;
							if (IBMGlobals.composer.editPartWithinDragSourceEditParts ((IBMEditPart) overComponent))
							{
								IBMGlobals.composer.invalidateDragTarget();
								return;
							}
							IBMGlobals.composer.updateMove ((boolean)true, (boolean)true, overPoint);
						}
					}
					else 
					if (overComponent != IBMGlobals.composer.dragOverComponent)
					{
						IBMGlobals.composer.dragOverComponent = overComponent;
						if (IBMGlobals.composer.editPartWithinDragSourceEditParts ((IBMEditPart) overComponent))
						{
							IBMGlobals.composer.invalidateDragTarget();
							return;
						}
						IBMGlobals.composer.updateMove ((boolean)true, (boolean)false, null);
					}
				}
				else 
				{
					// A nonvisual drag always targets the layout area itself, using the point
					// already translated to its coordinates.
					overComponent = IBMGlobals.composer.layoutArea;
					if (overComponent == IBMGlobals.composer.dragOverComponent)
						IBMGlobals.composer.updateMove ((boolean)false, (boolean)true, translatedPoint);
					else
					{
						IBMGlobals.composer.dragOverComponent = overComponent;
						IBMGlobals.composer.updateMove ((boolean)true, (boolean)true, translatedPoint);
					}
				}
			}
			return;
		}
	}

	//--------------------------------------------------------------------------------------------------
	//	mouseMoved () - (requires explicit definition for MouseMotionListener)
	//--------------------------------------------------------------------------------------------------

	public void mouseMoved (MouseEvent event) { event.consume(); }



    //--------------------------------------------------------------------------------------------------
    // mousePressed ()
    //--------------------------------------------------------------------------------------------------


    public void mousePressed(MouseEvent event) {
        // Consumed so the press is handled here and no further.
        event.consume();

        // make sure key events get forwarded to us
        requestFocus();

        // Only the first press of a gesture is recorded; later presses leave pressOrigin and the
        // press point alone until mouseReleased clears pressOrigin.
        if (IBMGlobals.composer.dragging == false &&                 // not drag
                IBMGlobals.composer.pressOrigin == null) {          // no mouse press recorded yet
            IBMGlobals.composer.pressOrigin = this;
            IBMGlobals.composer.dragSourcePoint = new Point(event.getX(), event.getY());
        }
    }

	//--------------------------------------------------------------------------------------------------
	//	mouseReleased ()
	//--------------------------------------------------------------------------------------------------

	public void mouseReleased (MouseEvent event)
	{
		IBMEditPart childEditPart, parentEditPart;
		Point dropPoint, translatedDragSourcePoint;

		event.consume();
		// A release that lands on another component is forwarded to the press origin's listener,
		// so the gesture ends where it began.
		if (IBMGlobals.composer.pressOrigin != this)
 		{
			if (IBMGlobals.composer.pressOrigin != null)
			{
				((MouseListener)IBMGlobals.composer.pressOrigin).mouseReleased (event);
				return;
			}
			// With no press recorded, the drag flag is reset and only pointer mode goes on to
			// finish a move.
			IBMGlobals.composer.dragging = false;
			if (IBMGlobals.composer.mode != 2)			// pointer mode
				return;
		}

		// Begin the release event.

		IBMGlobals.composer.pressOrigin = null;
		// Clearing both lets mousePressed record the next gesture.
		IBMGlobals.composer.dragging = false;
		// Holding Alt keeps a pending quick-connect source alive between clicks; any other release
		// drops it.
		if (event.isAltDown() == false)
            IBMGlobals.composer.clearQuickConnect();
        // Any direct edit in progress is committed before the click is handled.
        IBMGlobals.composer.applyDirectEdit();

		if (IBMGlobals.composer.mode == 0)			// artwork mode
		{
			// With no recorded press point, an artwork-mode release does nothing.
			if (IBMGlobals.composer.dragSourcePoint == null)
			{
			}
			else
			{
				{
					
					// Find the applicable edit part.

					parentEditPart = null;
					// A click on an empty part acts on the nearest enclosing part.
					if (target != null)
						parentEditPart = this;
					else
						parentEditPart = parentEditPart();
					// An Alt-click builds a quick connection: the first click records the source,
					// and the second sets the target, applies the connection if
					// setQuickConnectTarget accepts it, and skips the selection change.
					if (event.isAltDown())
					{
						if (IBMGlobals.composer.getQuickConnectSource() == null)
							IBMGlobals.composer.setQuickConnectSource (parentEditPart);
						else
						{
							if (IBMGlobals.composer.setQuickConnectTarget (parentEditPart))
								IBMGlobals.composer.applyQuickConnect();
							parentEditPart = null;
						}
					}

					// Change the selection, or start a direct edit when the part is already the only selection.
						
					if (parentEditPart != null)
					{
						// The selection changes unless this is a plain click on the part that is
						// already the only selection; such a repeat click starts a direct edit
						// instead.
						if (event.isShiftDown () || (((Vector) IBMGlobals.composer.selectedEditParts).size() != 1) || (((Vector) IBMGlobals.composer.selectedEditParts).firstElement() != parentEditPart))
						{
							// Shift extends the selection only among siblings. A plain click, or a
							// shift-click on a part whose parent differs from the first selected
							// part's, clears the selection first, and then the clicked part
							// toggles.
							if ((((Vector) IBMGlobals.composer.selectedEditParts).size() > 0) && ((event.isShiftDown () == false) || (((Component) ((Vector) IBMGlobals.composer.selectedEditParts).firstElement()).getParent() != parentEditPart.getParent())))
								IBMGlobals.composer.deselectSelectedEditParts();
							if (parentEditPart.selected == false)
								parentEditPart.select();
							else
								parentEditPart.deselect();
							IBMGlobals.composer.selectionChanged();
						}
						else
						{
							if (event.isAltDown() == false)
								IBMGlobals.composer.directEdit (parentEditPart);
						}
					}
					
				}
			}
		}
		else
		if (IBMGlobals.composer.mode == 4)			// glass swipe mode
		{
			// The drop point is the swipe anchor, moved left or up by however far the release lies
			// before the press point on each axis. Example: press (50,40), anchor (200,100),
			// release (30,60): x 30 < 50 gives 200 - 20 = 180, y 60 >= 40 keeps 100, so the drop
			// is at (180,100).
			dropPoint = new Point (((event.getX() < IBMGlobals.composer.dragSourcePoint.x) ? IBMGlobals.composer.dragSwipeAnchorPoint.x - (IBMGlobals.composer.dragSourcePoint.x - event.getX()) : IBMGlobals.composer.dragSwipeAnchorPoint.x), ((event.getY() < IBMGlobals.composer.dragSourcePoint.y) ? IBMGlobals.composer.dragSwipeAnchorPoint.y - (IBMGlobals.composer.dragSourcePoint.y - event.getY()) : IBMGlobals.composer.dragSwipeAnchorPoint.y));
			// A visual part gets the swiped size, but never less than three handle widths on
			// either side; a nonvisual part passes -1,-1.
			if (IBMGlobals.composer.loadedPartVisual)
			
				IBMLayoutManagerHelper.dropPartInPositionLayout ((Container) IBMGlobals.composer.dragOverComponent, dropPoint, new Dimension (Math.max (IBMGlobals.sizeHandleSize * 3, Math.abs (IBMGlobals.composer.dragSourcePoint.x - event.getX())), Math.max (IBMGlobals.sizeHandleSize * 3, Math.abs (IBMGlobals.composer.dragSourcePoint.y - event.getY()))));
			else
				IBMLayoutManagerHelper.dropPartInPositionLayout ((Container) IBMGlobals.composer.dragOverComponent, dropPoint, new Dimension (-1, -1));
			// Once the part is placed, the undo history is cleared and the load tool is cancelled.
			IBMGlobals.composer.undoManager.clear();
			IBMGlobals.composer.artworkModeBeforeLoad = true;
			IBMGlobals.composer.cancelFunction();
		}
		else
		if (IBMGlobals.composer.mode == 2)			// pointer mode
		{
			// A pointer-mode release applies the move only when parts are being dragged and a drop
			// target was found; otherwise the move, swipe or resize just stops.
			if ((IBMGlobals.composer.dragEditPartsArray != null) && (IBMGlobals.composer.dragEditPartsArray.length > 0) && (IBMGlobals.composer.dragOverComponent != null))
				IBMGlobals.composer.applyMove();
			else
				IBMGlobals.composer.stopMoveSwipeOrResize ();
		}
		else
		if (IBMGlobals.composer.mode == 5)			// paste mode
		{
			// Paste starts from this part, with the release point in this part's coordinates.
			parentEditPart = this;
			translatedDragSourcePoint = new Point (event.getX(), event.getY());
			if (IBMGlobals.composer.dragSourceAnchorEditPart.targetVisual())
			{

				// If this part has no target, paste without a target container.

				if ((target == null) && (IBMGlobals.composer.dragEditPartsArray[0].target != null))
					IBMGlobals.composer.applyPaste (null, null);
				else
				{
					// Walk up to the nearest edit part whose target uses position layout.

					if (targetPositionLayout() == false)
					{
						// Climbs to the nearest ancestor with position layout, adding each
						// location to the point; with no such ancestor it returns without pasting.
						childEditPart = (IBMEditPart) parentEditPart;
						translatedDragSourcePoint = new Point (translatedDragSourcePoint.x, translatedDragSourcePoint.y);
						do
						{
							translatedDragSourcePoint.x += childEditPart.getLocation().x;
							translatedDragSourcePoint.y += childEditPart.getLocation().y;
							childEditPart = childEditPart.parentEditPart();
						}
						while ((childEditPart != null) && (childEditPart.targetPositionLayout() == false));
						if (childEditPart == null)
							return;
						parentEditPart = childEditPart;
						translatedDragSourcePoint = new Point (translatedDragSourcePoint.x, translatedDragSourcePoint.y);
					}
					// Set before applyPaste so the paste is placed for a position layout.
					IBMGlobals.composer.dragTargetEditPartsForPositionLayout = true;
					IBMGlobals.composer.applyPaste ((Container)Beans.getInstanceOf (((IBMEditPart)parentEditPart).target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container"))), translatedDragSourcePoint);
				}
			}
			else
			{
				// Nonvisual pastes land on the nonvisual surface, so the point is moved into
				// layout-area coordinates first.
				translatedDragSourcePoint = IBMGlobals.composer.layoutArea.translatePointToMe (translatedDragSourcePoint, this);

				// Paste onto the nonvisual surface.

				IBMGlobals.composer.dragTargetEditPartsForPositionLayout = true;
				IBMGlobals.composer.applyPaste (IBMGlobals.composer.layoutArea.nonvisualSurface, translatedDragSourcePoint);
			}
		}
		else
		if (IBMGlobals.composer.mode == 1)			// glass tool mode
		{
			// A release with no recorded press point places nothing.
			if (IBMGlobals.composer.dragSourcePoint == null)
			{
			}
			else
			{
				if (IBMGlobals.composer.loadedPartVisual)
				{
					// An empty part takes the loaded part as its content through the drop guide,
					// with no size given.
					if (target == null)
						IBMLayoutManagerHelper.dropPartInDropGuide (this, new Dimension (-1, -1));
					else
					{
						if (targetPositionLayout() == false)
						{
							// Walk up the tree to find the edit part that is target position layout from this edit part.
							childEditPart = this;
							dropPoint = new Point (event.getX(), event.getY());
							do
							{
								dropPoint.x = dropPoint.x + childEditPart.getLocation().x;
								dropPoint.y = dropPoint.y + childEditPart.getLocation().y;
								parentEditPart = childEditPart.parentEditPart();
								childEditPart = parentEditPart;
							}
							while ((childEditPart != null) && (childEditPart.targetPositionLayout() == false));
							if (childEditPart == null)
								return;
							// The point is now in the found ancestor's coordinates; -1,-1 passes
							// no size.
							IBMLayoutManagerHelper.dropPartInPositionLayout ((Container)childEditPart.target, new Point (dropPoint.x, dropPoint.y), new Dimension (-1, -1));
						}
						else
							IBMLayoutManagerHelper.dropPartInPositionLayout ((Container)Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container"))), event.getPoint(), new Dimension (-1, -1));
					}
				}
				else
					IBMLayoutManagerHelper.dropPartInPositionLayout (IBMGlobals.composer.layoutArea.nonvisualSurface, IBMGlobals.composer.layoutArea.translatePointToMe (IBMGlobals.composer.dragSourcePoint, this), new Dimension (-1, -1));
				// As with a swipe, the undo history is cleared and the tool cancelled after the
				// drop.
				IBMGlobals.composer.undoManager.clear();
				IBMGlobals.composer.artworkModeBeforeLoad = true;
				IBMGlobals.composer.cancelFunction();
			}
		}
	}



	//--------------------------------------------------------------------------------------------------
	//	mouseEntered ()
	//--------------------------------------------------------------------------------------------------

	public void  mouseEntered (MouseEvent event)
	{

		// Consumed so the entry is handled here and no further.
		event.consume();
		// In glass tool mode with a visual part loaded and no drag under way, hovering over an
		// empty part makes it the only highlighted drop guide and clears the one before it.
		if ((IBMGlobals.composer.mode == 1) && (IBMGlobals.composer.dragging == false) && IBMGlobals.composer.loadedPartVisual)		// glass tool mode
		{
			if ((target == null) && (this != IBMGlobals.composer.loadedOverEditPart))
			{
				if (IBMGlobals.composer.loadedOverEditPart != null)
				{
					IBMGlobals.composer.loadedOverEditPart.dragEmphasis = DRAG_EMPH_NONE;;
					IBMGlobals.composer.loadedOverEditPart.repaint();
				}
				IBMGlobals.composer.loadedOverEditPart = this;
				dragEmphasis = DRAG_EMPH_FULL;
				repaint();
			}
		}
		else
		if ((IBMGlobals.composer.mode == 5) && (target == null) && (IBMGlobals.composer.dragSourceAnchorEditPart.targetVisual()) && (this != IBMGlobals.composer.dragOverComponent))		// paste mode
		{
			// In paste mode with a visual paste pending, entering an empty part makes it the
			// drag-over target and refreshes the paste preview.
			IBMGlobals.composer.dragOverComponent = this;
			IBMGlobals.composer.updatePaste();
		}
	}


	//--------------------------------------------------------------------------------------------------
	//	mouseExited ()
	//--------------------------------------------------------------------------------------------------

	public void  mouseExited (MouseEvent event)
	{
		event.consume();
		// Reverses mouseEntered: the highlight goes only if this part is the one recorded, and a
		// paste target is invalidated only when it is this part.
		if ((IBMGlobals.composer.mode == 1) && (IBMGlobals.composer.dragging == false) && IBMGlobals.composer.loadedPartVisual)		// glass tool mode
		{
			if ((target == null) && (this == IBMGlobals.composer.loadedOverEditPart))
			{
				IBMGlobals.composer.loadedOverEditPart = null;
				dragEmphasis = DRAG_EMPH_NONE;;
				repaint();
			}
		}
		else
		if ((IBMGlobals.composer.mode == 5) && (target == null) && (this == IBMGlobals.composer.dragOverComponent))		// paste mode
			IBMGlobals.composer.invalidateDragTarget();

	}


	//--------------------------------------------------------------------------------------------------
	//	mouseClicked ()
	//--------------------------------------------------------------------------------------------------

	public void  mouseClicked (MouseEvent event)
	{
		// Clicks are handled through press and release, so the click event is only consumed.
		event.consume();
	}


	//--------------------------------------------------------------------------------------------------
	//	hideOutlines ()
	//--------------------------------------------------------------------------------------------------

	void hideOutlines ()
	{
		int i;

		// Returns at once when no outlines exist yet.
		if (outlines == null)
			return;
		for (i = 0; i < 4; i++)
			outlines [i].setVisible (false);
	}

	
	//--------------------------------------------------------------------------------------------------
	//	hideSelectionEmphasis ()
	//--------------------------------------------------------------------------------------------------

	void hideSelectionEmphasis ()
	{
		// Destroys whichever kind sizable() picks now; if the parent layout changed since the
		// emphasis was shown, the other kind remains until refreshSelectionEmphasis removes it.
		if (sizable())
			destroySizeHandles();
		else
			destroySelectionLines();
	}


	//--------------------------------------------------------------------------------------------------
	//	(getMinimumSize)
	//--------------------------------------------------------------------------------------------------

	public Dimension getMinimumSize ()
	{
		// A square of the drop-guide size; getPreferredSize also returns it for an empty part.
		return new Dimension (IBMPreferences.dropGuideSize, IBMPreferences.dropGuideSize);
	}

	//--------------------------------------------------------------------------------------------------
	//	paint ()
	//--------------------------------------------------------------------------------------------------

	public void paint (Graphics g)
	{
		super.paint (g);
		
		// Empty parts draw a sunken bevel two pixels deep, with dark shades on the top and left
		// and highlights on the bottom and right.
		if (this.target == null) {
			g.setColor (SystemColor.controlDkShadow);
			g.drawLine (0, 0, getSize().width - 1, 0);
			g.drawLine (0, 0, 0, getSize().height - 1);
			g.setColor (SystemColor.controlShadow);
			g.drawLine (1, 1, getSize().width - 2, 1);
			g.drawLine (1, 1, 1, getSize().height - 2);
			g.setColor (SystemColor.controlLtHighlight);
			g.drawLine (getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
			g.drawLine (0, getSize().height - 1, getSize().width - 1, getSize().height - 1);
			g.setColor (SystemColor.controlHighlight);
			g.drawLine (getSize().width - 2, 1, getSize().width - 2, getSize().height - 2);
			g.drawLine (1, getSize().height - 2, getSize().width - 2, getSize().height - 2);

			// Drag emphasis is drawn inside the bevel, inset by two pixels.
			g.setColor (IBMGlobals.dragEmphasisColor);

			switch (dragEmphasis)
			{
			case DRAG_EMPH_FULL:
				g.drawRect (2, 2, getSize().width - 5, getSize().height - 5);
				break;
			case DRAG_EMPH_FULLPLUS:
				g.drawRect (2, 2, getSize().width - 5, getSize().height - 5);
				// The plus spans the middle half of each axis; for an 80x60 part the vertical bar
				// runs at x=40 from y=15 to 45, and the horizontal bar at y=30 from x=20 to 60.
				// Division happens before multiplying, so odd sizes round down first.
				g.drawLine (getSize().width / 2, getSize().height / 4, getSize().width / 2, getSize().height / 4 * 3);
				g.drawLine (getSize().width / 4, getSize().height / 2, getSize().width / 4 * 3, getSize().height / 2);
				break;
			}
		}

	}


	//--------------------------------------------------------------------------------------------------
	//	parentEditPart () -- Returns the nearest enclosing edit part.
	//--------------------------------------------------------------------------------------------------

	IBMEditPart parentEditPart ()
	{
		Component component;

		// Starts at the parent, so this part itself is never returned; containers that are not
		// edit parts are skipped, and null comes back at the top.
		component = this.getParent();
		while ((component != null) && (Beans.isInstanceOf (component, (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart"))) == false))
			component = component.getParent();
		if (component != null)
			return (IBMEditPart) component;
		return null;
	}


	//--------------------------------------------------------------------------------------------------
	//	(getPreferredSize)
	//--------------------------------------------------------------------------------------------------

	public Dimension getPreferredSize()
	{
		Dimension  targetSize;
		Container container;
		IBMPositionLayout layout;
		IBMLayoutManager layoutManager;

		// An empty part asks for the drop-guide square.
		if (target == null)
			return getMinimumSize();

		if (targetVisual() && (targetApplet() == false))
		{

			// Target is a visual component that is not an Applet.

			if ((targetComposite() == true) && (targetAcceptsChildren() == true))
			{
				// The transform layer is taken out while the target is measured, so it does not
				// count in the preferred size, and put back afterwards; failures in either step
				// are ignored.
				try
				{
					container = (Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
					layoutManager = (IBMLayoutManager) container.getLayout();
					if (layoutManager.getTransformLayer() != null)
					{
						container.remove (layoutManager.getTransformLayer());
						layoutManager.setTransformLayer (null);
					}
					container.validate();
				}
				catch (Throwable e) {}
			}
			// Measured with the transform layer removed, between the two try blocks.
			targetSize = ((Component) Beans.getInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")))).getPreferredSize();
			if ((targetComposite() == true) && (targetAcceptsChildren() == true))
			{
				try
				{
					container = (Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
					IBMUtil.addTransformLayer ((IBMLayoutManager) container.getLayout(), container);
					container.validate();
				}
				catch (Throwable e) {}
			}
		}
		else
		{

			// Target is either non-visual or an applet.

			targetSize = icon.getPreferredSize();
		}
		// Copied so that the margin added below does not change the Dimension that the target or
		// icon returned.
		targetSize = new Dimension (targetSize.width, targetSize.height);

		if (targetApplet() == false)
		{

			// Target is not an applet.

			if (targetPositionLayout() == true)
			{

				// Need a drop zone  around it for Position Layout.

			    container = (Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
				// A container with at most one component asks for the fixed position-layout
				// minimum square instead of its own size.
				if (container.getComponentCount() <= 1)
					return new Dimension (IBMGlobals.positionLayoutMinimum, IBMGlobals.positionLayoutMinimum);
				else
				{
					// Outside preview, each axis that the layout leaves unset (-1) gains
					// dropGuideSize as room to drop into; a 200x120 target with both unset and a
					// dropGuideSize of 10 asks for 210x130.
					if (previewing == false)
					{
						layout = (IBMPositionLayout) container.getLayout();
						if (layout.width == -1)
							targetSize.width = targetSize.width + IBMPreferences.dropGuideSize;
						if (layout.height == -1)
							targetSize.height = targetSize.height + IBMPreferences.dropGuideSize;
					}
				}
			}
		}
		return targetSize;
	}


	//--------------------------------------------------------------------------------------------------
	//	refreshSelectionEmphasis ()
	//--------------------------------------------------------------------------------------------------

	void refreshSelectionEmphasis ()
	{
		// For use when sizable() may have changed: removes the emphasis kind that no longer fits,
		// rebuilds the current kind in the recorded anchor style, and shows it.
		if ((sizable() == false) && (sizeHandles != null))
			destroySizeHandles();
		if (sizable() && (selectionLines != null))
			destroySelectionLines();
		if (anchored)
			anchorSelectionEmphasis();
		else
			unanchorSelectionEmphasis();
		showSelectionEmphasis();
	}


	void removeTarget ()
	{
		if (target == null)
			return;
	
		// Deselects while the target is still set, so sizable() picks the same kind of emphasis
		// that was shown and it gets destroyed.
		deselect ();
		if ((targetComposite() == true) && (targetAcceptsChildren() == true))
			removeTransformLayerFromTarget ();
		if (targetVisual() && (targetApplet() == false))
		{
			Component component;

			component = (Component) Beans.getInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")));
			// The listeners added by setTarget come off as well, so the detached bean no longer
			// drives this part.
			remove (component);
			component.removeMouseListener (this);
			component.removeMouseMotionListener (this);
			component.removeMouseMotionListener (IBMGlobals.composer.layoutArea);
		}
		else
			remove (icon);
		target = null;
		icon = null;
		// Outlines are hidden but kept for reuse if a later target needs them.
		hideOutlines();
		this.invalidate ();
	}


	private void removeTransformLayerFromTarget()
	{
		Container container;
		IBMLayoutManager layoutManager;

		// Reverse of addTransformLayerToTarget: the layer leaves the container and the layout
		// forgets it.
		container = (Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")));
		layoutManager = (IBMLayoutManager) container.getLayout();
		if (layoutManager.getTransformLayer() != null)
		{
			container.remove (layoutManager.getTransformLayer());
			layoutManager.setTransformLayer (null);
		}
	}

	protected void repaintSelectionEmphasis ()
	{
		int i;

		// Expects the emphasis of the current sizable() kind to exist; select calls this right
		// after showSelectionEmphasis creates it.
		if (sizable())
		{
			for (i = 0; i < 8; i++)
				sizeHandles [i].repaint();
		}
		else
		{
			for (i = 0; i < 4; i++)
				selectionLines [i].repaint();
		}
		repaint ();
    }


    void repaintTargetAndAllChildren ()
    {
		Component component;

		if (target != null)
		{
			// A Canvas target is repainted directly, and a Container target with all its visible
			// children; applet and nonvisual parts repaint their icon.
			if (targetVisual() && (targetApplet() == false))
			{
				component = (Component) Beans.getInstanceOf (target, (IBMEditPart.componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")));
				if (Beans.isInstanceOf (component, (canvasClass != null) ? canvasClass : (canvasClass = loadClass ("java.awt.Canvas"))))
					component.repaint();
				if (Beans.isInstanceOf (component, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container"))))
					IBMUtil.repaintContainerAndAllVisibleChildren ((Container) Beans.getInstanceOf (component, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container"))));
			}
			else
				icon.repaint();
		}
	}


	//--------------------------------------------------------------------------------------------------
	//	select ()
	//--------------------------------------------------------------------------------------------------

	void select ()
	{
		// The first part selected carries the anchor style and later ones are unanchored;
		// appending keeps the anchor first in the vector.
		if (((Vector) IBMGlobals.composer.selectedEditParts).size() > 0)
			unanchorSelectionEmphasis();
		else 
			anchorSelectionEmphasis();

		((Vector) IBMGlobals.composer.selectedEditParts).addElement (this);
		selected = true;
		// Lays the panel out again with the new emphasis; the validate override also repaints.
		this.invalidate();
		this.validate ();
		showSelectionEmphasis();
		repaintSelectionEmphasis();
	}

	//--------------------------------------------------------------------------------------------------
	//	setConstraints ()
	//--------------------------------------------------------------------------------------------------

	void setConstraints (IBMLayoutConstraints layoutConstraints)
	{
		IBMLayoutManager layoutManager;
		Container parent = getParent();

		// Does nothing when there is no parent or the parent has no layout.
		if ((parent != null) && ((layoutManager = (IBMLayoutManager) parent.getLayout()) != null))
			layoutManager.setConstraints (this, layoutConstraints);
	}


	//--------------------------------------------------------------------------------------------------
	//	setTarget ()
	//--------------------------------------------------------------------------------------------------

	public void setTarget (Object targetObject)
	{
		Component component;
		IBMPositionConstraints positionConstraints;

		// Fully detaches any previous target first, deselecting this part in the process.
		removeTarget ();

		target = targetObject;


		// Set the target.

		if (targetApplet())
		{

			// Target is an applet.

			icon = new IBMTiledTextCanvas ((Component) Beans.getInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component"))), IBMBeanSupport.getString (IBMStrings.AppletTiledText));
			component = icon;
			// Gives the applet a 100 by 100 box if it still reports the bare applet size, before
			// its constraints are written to it.
			adjustForTargetApplet();
			updateTargetConstraints();
		}
		else
		if (targetVisual())
		{
			// Composite containers that accept children get the transform layer before they are
			// shown.
			if ((targetComposite() == true) && (targetAcceptsChildren() == true))
				addTransformLayerToTarget();
			component = (Component) Beans.getInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")));
			updateTargetConstraints();
		}
		else
		{

			// Target is nonvisual.

			Image image;

			// Nonvisual beans, windows included, are shown as their palette icon.
			image = IBMComposer.partsPalette.queryIconForPart (target);
			icon = new IBMRollover (image, null, null, null, false, 0, null);
			component = icon;
			// The icon does nothing of its own: its clicks and drags go to the edit part.
			icon.removeMouseListener ((MouseListener) icon);
		}

		// The component stays enabled (a disabled one gets no mouse events under X): its clicks
		// and drags come to the edit part, whatever kind of part it shows.
		component.addMouseListener (this);
		// The layout area hears motion over the target, as it does over the part.
		component.addMouseMotionListener (this);
		component.addMouseMotionListener (IBMGlobals.composer.layoutArea);

		positionConstraints = new IBMPositionConstraints();
		positionConstraints.fill = 1;		// fill both directions
		posLayout.setConstraints (component, positionConstraints);
		// Appended at the end, behind the outlines, lines and handles that are inserted at index
		// 0.
		this.add (component, -1);

		// Outlines appear only for the target kinds that showOutlines picks.
		showOutlines();
	}

	//--------------------------------------------------------------------------------------------------
	//	sizable ()
	//--------------------------------------------------------------------------------------------------

	boolean sizable ()
	{
		LayoutManager layoutManager;

		// Empty parts, and visual targets in position or flow layout, get size handles; nonvisual
		// targets and border layout get lines. A visual target with no parent, no layout or
		// another layout class falls through to true.
		if (target != null)
		{
			if (targetVisual() == false)
				return false;
			else if (getParent() != null)
				if ((layoutManager = getParent().getLayout()) != null)
					if (layoutManager instanceof IBMPositionLayout)
						return true;
					else if (layoutManager instanceof IBMFlowLayout)
						return true;
					else if (layoutManager instanceof IBMBorderLayout)
						return false;
		}
		return true;
	}



	//--------------------------------------------------------------------------------------------------
	//	showOutlines ()
	//--------------------------------------------------------------------------------------------------

	void showOutlines ()
	{
		boolean drawOutline;
		int i;

		drawOutline = false;
		// Outlines go on applets, on visual containers other than IBMAppPanel, and on canvases;
		// other targets get none, and outlines already showing are not hidden here.
		if (targetApplet())
			drawOutline = true;
		else 
		if (targetVisual())
		{
			if (targetComposite())
			{
				if (Beans.isInstanceOf (target, (appPanelClass != null) ? appPanelClass : (appPanelClass = loadClass ("ibm.appauthor.IBMAppPanel"))) == false)
					drawOutline = true;
			}
			else
			{
				if (Beans.isInstanceOf (target, (canvasClass != null) ? canvasClass : (canvasClass = loadClass ("java.awt.Canvas"))))
					drawOutline = true;
			}
		}

		if (drawOutline)
		{
			if (outlines == null)
				createOutlines();
			for (i = 0; i < 4; i++)
				outlines [i].setVisible (true);
		}
	}


	
	//--------------------------------------------------------------------------------------------------
	//	showSelectionEmphasis ()
	//--------------------------------------------------------------------------------------------------

	void showSelectionEmphasis ()
	{
		int i;

		// Creates the needed kind on demand; the anchored or unanchored style is set separately.
		if (sizable())
		{
			if (sizeHandles == null)
				createSizeHandles();
			for (i = 0; i < 8; i++)
				sizeHandles [i].setVisible (true);
		}
		else
		{
			if (selectionLines == null)
				createSelectionLines();
			for (i = 0; i < 4; i++)
				selectionLines [i].setVisible (true);
		}
	}

	//--------------------------------------------------------------------------------------------------
	//	shrinkForPreview ()
	//--------------------------------------------------------------------------------------------------

    void shrinkForPreview ()
    {
		// Preview hides the editing aids and disables the part so it stops taking mouse input;
		// growForArtwork reverses each step.
		previewing = true;
		if (selected)
			hideSelectionEmphasis();
		hideOutlines();
	    this.setEnabled (false);
		this.invalidate();
	}


	//--------------------------------------------------------------------------------------------------
	//	targetAcceptsChildren ()
	//--------------------------------------------------------------------------------------------------

	boolean targetAcceptsChildren ()
	{
		boolean acceptsChildren;

		acceptsChildren = false;
		// Answered by IBMIntrospector's bean info for the target; an empty part accepts no
		// children.
		if (target != null)
			acceptsChildren = IBMIntrospector.getBeanInfo (target, null).acceptsChildren();
		return acceptsChildren;
	}


	//--------------------------------------------------------------------------------------------------
	//	targetApplet ()
	//--------------------------------------------------------------------------------------------------

	boolean targetApplet ()
	{
		// False for an empty part; an Applet target is shown through a tiled text canvas, not
		// directly.
		if (target != null)
			return Beans.isInstanceOf (target, (appletClass != null) ? appletClass : (appletClass = loadClass ("java.applet.Applet")));
		return false;
	}



	//--------------------------------------------------------------------------------------------------
	//	targetComposite ()
	//--------------------------------------------------------------------------------------------------

	boolean targetComposite ()
	{
		// Windows count as nonvisual, so they are never composites even though Window extends
		// Container.
		if (targetVisualWrappedAsNonvisual())
			return false;

		if (target != null)
			return Beans.isInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")) );
		return false;
	}


	//--------------------------------------------------------------------------------------------------
	//	targetPositionLayout ()
	//--------------------------------------------------------------------------------------------------

	boolean targetPositionLayout ()
	{
		// False for windows, applets, non-containers and empty parts; true only when the target
		// container's layout is an IBMPositionLayout.
		if (targetVisualWrappedAsNonvisual())
			return false;

		if (targetApplet())
			return false;

		if (target != null)
			if (Beans.isInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container"))) )
				return (((Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")))).getLayout() instanceof IBMPositionLayout);
		return false;
	}


	//--------------------------------------------------------------------------------------------------
	//	targetVisual ()
	//--------------------------------------------------------------------------------------------------

	boolean targetVisual ()
	{
		// A Component that is not a Window counts as visual.
		if (targetVisualWrappedAsNonvisual())
			return false;

		if (target != null)
			return Beans.isInstanceOf (target, (componentClass != null) ? componentClass : (componentClass = loadClass ("java.awt.Component")) );
		return false;
	}



	boolean targetVisualWrappedAsNonvisual ()
	{
		// Any java.awt.Window target is treated as nonvisual throughout this class and is shown by
		// its palette icon.
		if (target != null)
			return Beans.isInstanceOf (target, (windowClass != null) ? windowClass : (windowClass = loadClass ("java.awt.Window")) );
		return false;

	}



	//--------------------------------------------------------------------------------------------------
	//	unanchorSelectionEmphasis ()
	//--------------------------------------------------------------------------------------------------

    protected void unanchorSelectionEmphasis ()
    {
		int i;

		// Hollow handles or lines in selectionColor mark selected parts other than the anchor.
		if (sizable())
		{
			if (sizeHandles == null)
				createSizeHandles();
			for (i = 0; i < 8; i++)
			{
					sizeHandles [i].solid = false;
					sizeHandles [i].repaint();
			}
		}
		else
		{
			if (selectionLines == null)
				createSelectionLines();
			for (i = 0; i < 4; i++)
			{
					selectionLines [i].setBackground (IBMGlobals.selectionColor);
					selectionLines [i].repaint();
			}
		}
		anchored = false;
    }





    void updateAllChildTargetConstraints(  )
    {
		// Each child edit part writes its current layout constraints into its own target, and
		// children that are not edit parts are skipped; only one level is visited.
		if (targetComposite())
			for (int i = 0; i < ((Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")))).getComponentCount(); i++)
			{
				Component component;

				component = ((Container) Beans.getInstanceOf (target, (containerClass != null) ? containerClass : (containerClass = loadClass ("java.awt.Container")))).getComponent (i);
				if (Beans.isInstanceOf (component, (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart"))))
					((IBMEditPart) Beans.getInstanceOf (component, (editPartClass != null) ? editPartClass : (editPartClass = loadClass ("ibm.appauthor.IBMEditPart")))).updateTargetConstraints();
			}
    }


	//--------------------------------------------------------------------------------------------------
	//	updateConstraintsFromTarget ()
	//--------------------------------------------------------------------------------------------------

	public void updateConstraintsFromTarget()
	{
		IBMLayoutConstraints layoutConstraints = null, constraints;
		IBMEditPart editPart;

		// Reverse of updateTargetConstraints: reads the target's size/position property and
		// applies it in the parent layout.
		if (targetVisual() == false)
			return;

		constraints = (IBMLayoutConstraints) IBMUtil.getPartProperty (target, IBMGlobals.SizePositionPropertyName);

		// See if we need to clone it to be safe

		try
		{
			// Try to clone using Cloneable
			layoutConstraints = (IBMLayoutConstraints) constraints.clone();
		}

		// Report a failed clone
		catch (Exception e)
		{
		    // A failed clone, including a null property, leaves layoutConstraints null and prints
		    // a message only at debug level 1 or more; the finally block still runs.
		    String msg = IBMAssert.CloneError;

			if (IBMRuntime.IBMDebugLevel >= 1) {
			    if (IBMRuntime.IBMDebugLevel >= 1)
				{
			        System.out.println (msg);
			    }
		    }
		}

		finally {
			// Border layout holds one part per position, so the target moves into the sibling edit
			// part found at the requested position, and that sibling becomes selected.
			if (layoutConstraints instanceof IBMBorderConstraints) {
				editPart = null;
				for (int i = 0; i < getParent().getComponentCount(); i++)
				{
					editPart = (IBMEditPart) getParent().getComponent (i);
					if (((IBMBorderConstraints) editPart.getConstraints()).position == ((IBMBorderConstraints) layoutConstraints).position)
						break;
				}
				// Nothing moves when the match is this part itself.
				if ((editPart != null) && (editPart != this))
				{
					editPart.setTarget (target);
					removeTarget ();
					editPart.select();
					IBMGlobals.composer.selectionChanged();
				}
			} else
				setConstraints (layoutConstraints);
		}
	}


	//--------------------------------------------------------------------------------------------------
	//	updateTargetConstraints ()
	//--------------------------------------------------------------------------------------------------

	void updateTargetConstraints ()
	{
		IBMLayoutConstraints layoutConstraints;

		// Only visual targets carry a size/position property.
		if (targetVisual() == false)
			return ;
		layoutConstraints = getConstraints();
		// Stores the constraints the parent layout returned, or null when there are none.
		IBMUtil.setPartProperty (target, IBMGlobals.SizePositionPropertyName, layoutConstraints);
	}


	//--------------------------------------------------------------------------------------------------
	//	validate () -- repaints after validating
	//--------------------------------------------------------------------------------------------------

	public void validate ()
	{
		// Repaints after every validation so emphasis changes show straight away.
		super.validate();
		repaint ();
	}

    /**
     * Resolves a class by name for the cached Class fields; a missing class turns into a
     * NoClassDefFoundError, an unchecked error that callers need not catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}

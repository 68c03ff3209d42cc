/*
 * The composer's design surface. It holds the surface for nonvisual parts, which fills it and
 * carries the white matte at its top left corner; the edit part of the open app panel sits on the
 * matte. The two direct-edit fields lie on top, parked at (-2,-2) with zero size. The surface's
 * origin is the layout area's origin, so points of the one are points of the other. A press and
 * drag on the empty surface swipes a loaded nonvisual part to size; a click there drops or pastes
 * nonvisual parts, or clears the selection.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class IBMLayoutArea extends Panel
implements
	MouseListener,
	MouseMotionListener
{
	IBMPositionLayout	posLayout;
	IBMAppPanel			appPanel;
	IBMMatte			matte;
	NonvisualSurface	nonvisualSurface;
	TextArea			directEditTextArea;
	TextField			directEditTextField;


	/**
	  *  The surface that holds the nonvisual parts and the matte. It
	  *  leaves room of a drop guide's size past its parts.
	  */

	static class NonvisualSurface extends Panel
	{
		IBMPositionLayout	posLayout;

		NonvisualSurface ()
		{
			posLayout = new IBMPositionLayout();
			setLayout (posLayout);
			IBMUtil.addTransformLayer (posLayout, this);
		}

		public Dimension getPreferredSize ()
		{
			Dimension d = super.getPreferredSize();
			return new Dimension (d.width + IBMPreferences.dropGuideSize, d.height + IBMPreferences.dropGuideSize);
		}
	}


	public IBMLayoutArea ()
	{
		IBMPositionConstraints constraints;

		IBMGlobals.composer.layoutArea = this;
		posLayout = new IBMPositionLayout();
		setLayout (posLayout);

		directEditTextField = new TextField();
		directEditTextArea = new TextArea();
		parkDirectEditField (directEditTextField);
		parkDirectEditField (directEditTextArea);

		nonvisualSurface = new NonvisualSurface();
		constraints = new IBMPositionConstraints();
		constraints.fill = 1;		// fill both directions
		posLayout.setConstraints (nonvisualSurface, constraints);
		add (nonvisualSurface, -1);

		matte = new IBMMatte();
		nonvisualSurface.posLayout.setConstraints (matte, new IBMPositionConstraints());
		nonvisualSurface.add (matte, 0);

		addMouseListener (this);
		addMouseMotionListener (this);
		nonvisualSurface.addMouseListener (this);
		nonvisualSurface.addMouseMotionListener (this);
	}


	private void parkDirectEditField (Component field)
	{
		posLayout.setConstraints (field, new IBMPositionConstraints (-2, -2, 0, 0));
		field.addKeyListener (IBMGlobals.composer);
		add (field, -1);
	}


	//--------------------------------------------------------------------------------------------------
	//	setApp () -- puts the app panel on the matte in a new edit part, and its nonvisual parts on
	//	the surface. An app panel that already has a size keeps it.
	//--------------------------------------------------------------------------------------------------

	void setApp (IBMAppPanel ap)
	{
		IBMEditPart editPart;
		IBMPositionConstraints constraints;
		Object oldConstraints;

		constraints = new IBMPositionConstraints();
		oldConstraints = IBMUtil.getPartProperty (ap, IBMGlobals.SizePositionPropertyName);
		if (oldConstraints instanceof IBMPositionConstraints)
		{
			constraints.width = ((IBMPositionConstraints) oldConstraints).width;
			constraints.height = ((IBMPositionConstraints) oldConstraints).height;
		}
		editPart = new IBMEditPart();
		((IBMPositionLayout) matte.getLayout()).setConstraints (editPart, constraints);
		matte.add (editPart, 0);
		editPart.setTarget (ap);

		for (int i = 0; i < ap.nonvisualParts.size(); i++)
		{
			if (ap.nonvisualPartsEditConstraints != null)
				nonvisualSurface.posLayout.setConstraints ((Component) ap.nonvisualParts.elementAt (i), (IBMLayoutConstraints) ap.nonvisualPartsEditConstraints.elementAt (i));
			nonvisualSurface.add ((Component) ap.nonvisualParts.elementAt (i), 0);
		}

		appPanel = ap;
		IBMGlobals.composer.noOpenApp = false;
		validate();
		IBMGlobals.composer.partsAdded (IBMUtil.allEditParts (ap));
	}


	//--------------------------------------------------------------------------------------------------
	//	removeApp () -- takes the open app panel and its nonvisual parts off the surface.
	//--------------------------------------------------------------------------------------------------

	void removeApp ()
	{
		IBMVector editParts;

		editParts = IBMUtil.allEditParts (appPanel);
		IBMGlobals.composer.deselectSelectedEditParts();
		for (int i = 0; i < appPanel.nonvisualParts.size(); i++)
			nonvisualSurface.remove ((Component) appPanel.nonvisualParts.elementAt (i));
		matte.removeAll();
		appPanel = null;
		IBMGlobals.composer.noOpenApp = true;
		validate();
		IBMGlobals.composer.partsDeleted (editParts);
	}


	//--------------------------------------------------------------------------------------------------
	//	translatePointToMe () -- converts a point of the component into the layout area's coordinates.
	//--------------------------------------------------------------------------------------------------

	Point translatePointToMe (Point p, Component c)
	{
		Point result = new Point (p.x, p.y);

		while ((c != null) && (c != this))
		{
			result.x += c.getLocation().x;
			result.y += c.getLocation().y;
			c = c.getParent();
		}
		return result;
	}


	//--------------------------------------------------------------------------------------------------
	//	componentContainingPoint () -- returns the deepest visible component under the point (or
	//	null) and the point in that component's coordinates. Transform layers are passed over.
	//--------------------------------------------------------------------------------------------------

	IBMVector componentContainingPoint (Point p)
	{
		IBMVector result = new IBMVector();
		Component found = null, child;
		Point point = new Point (p.x, p.y);

		if (contains (point.x, point.y))
			found = this;
		while (found instanceof Container)
		{
			child = null;
			for (int i = 0; i < ((Container) found).getComponentCount(); i++)
			{
				Component c = ((Container) found).getComponent (i);
				if (c.isVisible() && !(c instanceof IBMTransformPartLayer) && c.contains (point.x - c.getLocation().x, point.y - c.getLocation().y))
				{
					child = c;
					break;
				}
			}
			if (child == null)
				break;
			point.x -= child.getLocation().x;
			point.y -= child.getLocation().y;
			found = child;
		}
		result.addElement (found);
		result.addElement (point);
		return result;
	}


	//--------------------------------------------------------------------------------------------------
	//	Mouse on the empty surface. Events from parts (the layout area listens to their drags too)
	//	are left to the parts.
	//--------------------------------------------------------------------------------------------------

	private boolean fromSurface (MouseEvent event)
	{
		return (event.getComponent() == this) || (event.getComponent() == nonvisualSurface);
	}


	public void mousePressed (MouseEvent event)
	{
		if (fromSurface (event) == false)
			return;
		event.consume();
		if ((IBMGlobals.composer.dragging == false) && (IBMGlobals.composer.pressOrigin == null))
		{
			IBMGlobals.composer.pressOrigin = this;
			IBMGlobals.composer.dragSourcePoint = translatePointToMe (event.getPoint(), event.getComponent());
		}
	}


	public void mouseDragged (MouseEvent event)
	{
		Point p;

		if ((fromSurface (event) == false) || (IBMGlobals.composer.pressOrigin != this))
			return;
		event.consume();
		IBMGlobals.composer.dragging = true;
		p = translatePointToMe (event.getPoint(), event.getComponent());
		if (IBMGlobals.composer.mode == IBMComposer.LOADED)
		{
			if ((IBMGlobals.composer.dragSourcePoint != null) && ((Math.abs (p.x - IBMGlobals.composer.dragSourcePoint.x) > 1) || (Math.abs (p.y - IBMGlobals.composer.dragSourcePoint.y) > 1)))
				IBMGlobals.composer.startSwipeSize (null);
		}
		else
		if (IBMGlobals.composer.mode == IBMComposer.SWIPESIZING)
			IBMGlobals.composer.updateSwipeSize (p);
	}


	public void mouseReleased (MouseEvent event)
	{
		IBMComposer composer = IBMGlobals.composer;
		Point p, dropPoint;

		if (fromSurface (event) == false)
			return;
		event.consume();
		if (composer.pressOrigin != this)
		{
			if (composer.pressOrigin != null)
				((MouseListener) composer.pressOrigin).mouseReleased (event);
			else
				composer.dragging = false;
			return;
		}
		composer.pressOrigin = null;
		composer.dragging = false;
		composer.clearQuickConnect();
		composer.applyDirectEdit();
		p = translatePointToMe (event.getPoint(), event.getComponent());

		if (composer.mode == IBMComposer.NONE)
		{
			composer.dragSourcePoint = null;
			if (composer.selectedEditParts.size() > 0)
			{
				composer.deselectSelectedEditParts();
				composer.selectionChanged();
			}
		}
		else
		if (composer.mode == IBMComposer.LOADED)
		{
			if ((composer.dragSourcePoint != null) && (composer.loadedPartVisual == false))
			{
				IBMLayoutManagerHelper.dropPartInPositionLayout (nonvisualSurface, composer.dragSourcePoint, new Dimension (-1, -1));
				composer.undoManager.clear();
				composer.artworkModeBeforeLoad = true;
				composer.cancelFunction();
			}
		}
		else
		if (composer.mode == IBMComposer.SWIPESIZING)
		{
			dropPoint = new Point (Math.min (p.x, composer.dragSourcePoint.x), Math.min (p.y, composer.dragSourcePoint.y));
			IBMLayoutManagerHelper.dropPartInPositionLayout (nonvisualSurface, dropPoint, new Dimension (-1, -1));
			composer.undoManager.clear();
			composer.artworkModeBeforeLoad = true;
			composer.cancelFunction();
		}
		else
		if (composer.mode == IBMComposer.PASTING)
		{
			if (composer.dragSourceAnchorEditPart.targetVisual() == false)
			{
				composer.dragTargetEditPartsForPositionLayout = true;
				composer.applyPaste (nonvisualSurface, p);
			}
		}
	}


	public void mouseMoved (MouseEvent event) {}
	public void mouseClicked (MouseEvent event) {}
	public void mouseEntered (MouseEvent event) {}
	public void mouseExited (MouseEvent event) {}

}

/*
 * One of the eight grips around a selected part. The position is the anchor code of the grip,
 * clockwise from north (1) to northwest (8). Dragging a grip resizes the selection through the
 * composer's startResize, updateResize and applyResize. A solid grip marks the anchor of the
 * selection; the other selected parts get hollow grips.
 */
package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class IBMSizeHandle extends Canvas
implements
	MouseListener,
	MouseMotionListener
{
	// Resize cursors by position, north (1) to northwest (8).

	private static final int[]	cursors = {Cursor.DEFAULT_CURSOR, Cursor.N_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR, Cursor.E_RESIZE_CURSOR, Cursor.SE_RESIZE_CURSOR, Cursor.S_RESIZE_CURSOR, Cursor.SW_RESIZE_CURSOR, Cursor.W_RESIZE_CURSOR, Cursor.NW_RESIZE_CURSOR};

	private int			position;
	private Point		pressPoint;
	boolean				solid = true;


	public IBMSizeHandle ()
	{
		addMouseListener (this);
		addMouseMotionListener (this);
	}


	void setPosition (int position)
	{
		this.position = position;
		setCursor (Cursor.getPredefinedCursor (cursors [position]));
	}


	public Dimension getPreferredSize ()
	{
		return new Dimension (IBMGlobals.sizeHandleSize, IBMGlobals.sizeHandleSize);
	}


	public void paint (Graphics g)
	{
		Dimension d = getSize();

		g.setColor (IBMGlobals.anchorSelectionColor);
		if (solid)
			g.fillRect (0, 0, d.width, d.height);
		else
		{
			g.clearRect (0, 0, d.width, d.height);
			g.drawRect (0, 0, d.width - 1, d.height - 1);
		}
	}


	//--------------------------------------------------------------------------------------------------
	//	Mouse: press records the origin, the first drag starts the resize, release applies it.
	//	Drag points go to the composer in the coordinates of the edit part's parent, moved by
	//	the distance the pointer has travelled from the press.
	//--------------------------------------------------------------------------------------------------

	public void mousePressed (MouseEvent event)
	{
		event.consume();
		if ((IBMGlobals.composer.dragging == false) && (IBMGlobals.composer.pressOrigin == null))
		{
			IBMGlobals.composer.pressOrigin = this;
			IBMGlobals.composer.dragSourcePoint = new Point (event.getX(), event.getY());
			pressPoint = new Point (event.getX(), event.getY());
		}
	}


	public void mouseDragged (MouseEvent event)
	{
		event.consume();
		if ((IBMGlobals.composer.pressOrigin != this) || (pressPoint == null))
			return;
		IBMGlobals.composer.dragging = true;
		if (IBMGlobals.composer.mode == IBMComposer.NONE)
			IBMGlobals.composer.startResize ((IBMEditPart) getParent(), position);
		if (IBMGlobals.composer.mode == IBMComposer.RESIZING)
			IBMGlobals.composer.updateResize (new Point (IBMGlobals.composer.dragSourcePoint.x + event.getX() - pressPoint.x, IBMGlobals.composer.dragSourcePoint.y + event.getY() - pressPoint.y));
	}


	public void mouseReleased (MouseEvent event)
	{
		event.consume();
		if (IBMGlobals.composer.pressOrigin != this)
			return;
		IBMGlobals.composer.pressOrigin = null;
		IBMGlobals.composer.dragging = false;
		pressPoint = null;
		if (IBMGlobals.composer.mode == IBMComposer.RESIZING)
			IBMGlobals.composer.applyResize();
		else
			IBMGlobals.composer.dragSourcePoint = null;
	}


	public void mouseMoved (MouseEvent event) {}
	public void mouseClicked (MouseEvent event) {}
	public void mouseEntered (MouseEvent event) {}
	public void mouseExited (MouseEvent event) {}

}

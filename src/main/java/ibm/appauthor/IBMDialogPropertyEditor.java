/*
 * Base for property editors whose value is edited in a panel shown in a dialog. The inspector
 * paints getAsText as the value and asks getCustomEditor for the panel. Subclasses override
 * createCustomEditor and assign the panel to customEditor. They use setCursor and the static focus
 * helpers from their own handlers.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.FocusEvent;

/** 
 * The IBMDialogPropertyEditor class is the parent class for
 * properties editors that pop up a property editor in a dialog.
 *
 * To use this class, extend it and implement three methods:
 * <ol>
 *
 * <li>getJavaInitializationString
 *
 * <li>getAsText
 *
 * <li>createCustomEditor (which must set the 'customEditor' variable)
 *
 * </ol>
 * 
 */
public class IBMDialogPropertyEditor extends IBMPropertyEditor
{

	// Title of custom dialog frame
	private String dialogTitle;

	// Panel built by createCustomEditor
	protected Panel customEditor;

	public static String copyright() {
		return "Copyright 1996,1997 Example Software";
	}

    /**
     * Create a new instance of this editor.
     */
	public IBMDialogPropertyEditor()
	{
		super();
		blank = false;
		// Starts as an empty title so getDialogTitle never returns null; setDialogTitle asserts
		// against null as well.
		dialogTitle = new String("");
	}

	/**
	 * Tell the inspector that we can paint the value of this editor.
	 * The value for a bean means nothing to the user, so we print out
	 * a string representation of the value.
	 */
	public boolean isPaintable() { return true; }

	/**
	 * Tell the inspector that this editor has a custom editor.
	 */
	public boolean supportsCustomEditor() { return true; }

	/**
	 * Return the custom editor built by createCustomEditor.
	 */
	public Component getCustomEditor(){

		// Calls createCustomEditor each time, so every call yields a new panel.
		return createCustomEditor();
	}

	protected Panel createCustomEditor(){

		// Every property editor that uses a custom editor needs to
		// implement this method.  This default method just returns
		// null and isn't a useful default implementation: make sure
		// to override it in your property editor.
		return null;
	}

	/**
	 * A request to paint an object's text value on the property panel.
	 */
	public void paintValue(Graphics gfx, Rectangle box) { 

		// A null text draws nothing.
		if ( getAsText() != null ) {
			// Baseline offset: the text is drawn from the left edge of box, 4 pixels above its
			// bottom edge.
			int db = 4;
			// Clipping to box keeps long text inside the value cell.
			gfx.setClip(box.x, box.y, box.width, box.height);
			// Let subclasses adjust the graphics.
			adjustGraphics(gfx);
			gfx.drawString(getAsText(), ((int)box.x), (int)(box.y+box.height-db)); 
		}
	}

	/**
	 * This method should only be subclassed, but not used by anybody
	 * outside this class.
	 */
	protected void adjustGraphics(Graphics gfx) {}

	/**
	 * Get the dialog title.
	 */
	public String getDialogTitle() { return dialogTitle; }

	/**
	 * Set the dialog title.
	 */
	public String setDialogTitle(String t)
	{
		IBMAssert.assert_(t!=null);
		dialogTitle = t;
		return dialogTitle;
	}

	/**
	 * When field gets focus, select entire string.
	 */ 
	protected static void textFieldFocusGained(FocusEvent evt){

		((TextField)(evt.getSource())).selectAll();
	}

	/**
	 * When field loses focus, make no selection
	 */ 
	protected static void textFieldFocusLost(FocusEvent evt){

		((TextField)(evt.getSource())).select(0,0);
	}

	/**
	 * Called to cause the custom editor to get the indicated cursor.
	 */
	protected void setCursor(int type) 
	{
		Component c;
		// The cursor is set on the panel's parent, so nothing happens before a panel is built and
		// added to a container.
		if ( customEditor != null && (c = customEditor.getParent()) != null ) {
			c.setCursor(Cursor.getPredefinedCursor(type));
		}
	}
}

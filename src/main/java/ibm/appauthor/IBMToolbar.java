/*
 * Manages a left-aligned row of tool components that shows a shared hover-help label and sends
 * status text. Components added through the four-argument add are recorded in three tables keyed
 * by the component (hover text, status text and numeric ID), and this toolbar becomes their mouse
 * listener. mouseEntered stores the source as lastHoverTarget, and displayHoverHelp places the
 * label under it in the coordinates of hoverLabelParent. It then passes the status text and ID to
 * that parent when the parent is an IBMStatusListener. mouseExited, and any exception during
 * display, go to turnOffHoverHelp, which hides the label and clears the status. A hover label
 * parent must be set, by the one-argument constructor or by setHoverLabelParent, before help can
 * appear; without one, display throws and help is turned straight off.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.util.Enumeration;
import java.util.Hashtable;

public class IBMToolbar
   extends Panel
   implements MouseListener {

   /**
    * Maps each registered component to its hover text; Hashtable rejects null keys and values, so
    * a null text throws NullPointerException.
    */
   protected Hashtable hoverHelpText = new Hashtable();
   protected Hashtable statusLineText = new Hashtable();
   /**
    * Maps each registered component to its Integer ID; lookups by ID scan this table.
    */
   protected Hashtable identifiers = new Hashtable();
   /**
    * Component whose help is showing or last hit-tested; null once help is turned off.
    */
   protected Component lastHoverTarget;
   protected IBMMultiLineLabel hoverLabel;
   /**
    * Set on the first display; after that, doHoverHelp shows help by itself whenever the pointer
    * reaches a new rollover.
    */
   protected boolean hoverHelpHasBeenOnOnce = false;
   /**
    * Container holding the label; label positions are computed in its coordinates, and it receives
    * status updates if it implements IBMStatusListener.
    */
   protected Container hoverLabelParent;
   /**
    * BORDER_* values select the top etched line in paint: NONE draws nothing, RIGHT_MARGIN stops 3
    * pixels short, LEFT_MARGIN starts at x 2, NEITHER_MARGIN spans the full width.
    */
   public static int BORDER_NONE = 0;
   public static int BORDER_LEFT_MARGIN = 1;
   public static int BORDER_RIGHT_MARGIN = 2;
   public static int BORDER_NEITHER_MARGIN = 3;
   protected int drawTopBorder = BORDER_NONE;
   protected boolean mouseIsOverWindow = false;

   public static String copyright() {
      return "Copyright 1996,1997 Example Software";
   }

   public IBMToolbar() {
      super();

      // The label uses the system tooltip colours and starts hidden; it is shared by all
      // components on this toolbar.
      hoverLabel = new IBMMultiLineLabel("", 0, true);
      hoverLabel.setBackground(SystemColor.info);
      hoverLabel.setForeground(SystemColor.infoText);
      hoverLabel.setTopBottomMargin(IBMGlobals.hoverHelpYMargin);
      hoverLabel.setLeftRightMargin(IBMGlobals.hoverHelpXMargin);
      hoverLabel.setVisible(false);

      this.setLayout(new FlowLayout(FlowLayout.LEFT, IBMGlobals.toolbarHorzMargin, IBMGlobals.toolbarVertMargin));

      this.setBackground(SystemColor.control);
   }

   /**
    * Adds the label to the given container at once; a null argument would throw here.
    */
   public IBMToolbar(Container hoverLabelParent) {
      this();
      this.hoverLabelParent = hoverLabelParent;
      this.hoverLabelParent.add(hoverLabel);
   }

   /**
    * Each added component takes the toolbar background so it blends into the bar.
    */
   public Component add(Component comp) {
      comp.setBackground(this.getBackground());
      return super.add(comp);
   }

   /**
    * Registers the component before adding it. A null hover or status text makes Hashtable.put
    * throw. When two components share an ID, getComponentFromID returns whichever the table
    * enumerates first.
    */
   public void add(Component comp,
                   int ID,
                   String hoverHelpText,
                   String statusText) {
      identifiers.put(comp, new Integer(ID));
      this.hoverHelpText.put(comp, hoverHelpText);
      this.statusLineText.put(comp, statusText);

      comp.setBackground(this.getBackground());
      add(comp);
      comp.addMouseListener(this);
   }

   /**
    * Undoes everything the four-argument add did: table entries, the mouse listener and the
    * container child.
    */
   public void remove(Component comp) {
      hoverHelpText.remove(comp);
      statusLineText.remove(comp);
      identifiers.remove(comp);
      comp.removeMouseListener(this);
      super.remove(comp);
   }

   /**
    * Clears all three tables, so every ID lookup afterwards returns null or -1.
    */
   public void removeAll() {
      hoverHelpText.clear();
      statusLineText.clear();
      identifiers.clear();
      super.removeAll();
   }

   /**
    * Returns null when no component has this ID.
    */
   public String getHoverTextForID(int ID) {
      String ret = null;
      Component comp = getComponentFromID(ID);

      if (comp != null) {
         ret = (String) hoverHelpText.get(comp);
      }

      return ret;
   }

   /**
    * An unknown ID is ignored; the text shows on the next display for that component.
    */
   public void setHoverTextForID(int ID, String hoverHelpText) {
      Component comp = getComponentFromID(ID);

      if (comp != null) {
         this.hoverHelpText.put(comp, hoverHelpText);
      }
   }

   public String getStatusTextForID(int ID) {
      String ret = null;
      Component comp = getComponentFromID(ID);

      if (comp != null) {
         ret = (String) statusLineText.get(comp);
      }

      return ret;
   }

   public void setStatusTextForID(int ID, String statusText) {
      Component comp = getComponentFromID(ID);

      if (comp != null) {
         statusLineText.put(comp, statusText);
      }
   }

   /**
    * Moves the label from the old container to the new one and hides it; null detaches the label,
    * and displayHoverHelp then fails and turns help off.
    */
   public void setHoverLabelParent(Container hoverLabelParent) {
      if (this.hoverLabelParent != null) {
         this.hoverLabelParent.remove(hoverLabel);
      }

      this.hoverLabelParent = hoverLabelParent;
      hoverLabel.setVisible(false);

      if (this.hoverLabelParent != null) {
         this.hoverLabelParent.add(hoverLabel);
      }
   }

   public Container getHoverLabelParent() {
      return hoverLabelParent;
   }

   /**
    * Unknown IDs are ignored.
    */
   public void enableComponentID(int ID, boolean enabled) {
      Component comp;

      comp = getComponentFromID(ID);
      if (comp != null) {
         comp.setEnabled(enabled);
      }
   }

   /**
    * Returns -1 for a component that was not registered with an ID.
    */
   public int getIDFromComponent(Component comp) {
      Integer ID = (Integer) identifiers.get(comp);

      if (ID == null) {
         return -1;
      }
      else {
         return ID.intValue();
      }
   }

   /**
    * Scans every entry, so lookup is linear in the number of registered components.
    */
   public Component getComponentFromID(int ID) {
      Enumeration keys = identifiers.keys();
      Component comp = null;

      while (keys.hasMoreElements()) {
         Component candidate = (Component) keys.nextElement();
         if (((Integer) identifiers.get(candidate)).intValue() == ID) {
            comp = candidate;
            break;
         }
      }

      return comp;
   }

   /**
    * Draws a two-pixel etched line along the top: dark shadow on row 0 and highlight on row 1.
    * With width 100, RIGHT_MARGIN draws x 0 to 97 and LEFT_MARGIN draws x 2 to 100.
    */
   public void paint(Graphics g) {
      int endX, startX;

      endX = this.getSize().width;
      startX = 0;

      if (drawTopBorder > BORDER_NONE) {
         if (drawTopBorder == BORDER_RIGHT_MARGIN) {
            endX -= 3;
         }
         if (drawTopBorder == BORDER_LEFT_MARGIN) {
            startX = 2;
         }

         g.setColor(SystemColor.controlDkShadow);
         g.drawLine(startX, 0, endX, 0);
         g.setColor(SystemColor.controlLtHighlight);
         g.drawLine(startX, 1, endX, 1);
      }
   }

   public int drawTopBorder() {
      return drawTopBorder;
   }

   /**
    * Stores the border choice and returns it; the change shows on the next repaint.
    */
   public int drawTopBorder(int whichBorder) {
      drawTopBorder = whichBorder;
      return drawTopBorder;
   }

   // implement MouseListener interface

   public void mousePressed(MouseEvent evt) {
   }
   public void mouseReleased(MouseEvent evt) {
   }
   public void mouseClicked(MouseEvent evt) {
   }

   /**
    * The entered component becomes the target, and help is shown for it at once.
    */
   public void mouseEntered(MouseEvent evt) {
      lastHoverTarget = (Component) evt.getSource();
      displayHoverHelp();
   }

   public void mouseExited(MouseEvent evt) {
      turnOffHoverHelp();
   }

   /**
    * Sends null text with ID 0 so a status listener can clear its line.
    */
   public synchronized void turnOffHoverHelp() {
      lastHoverTarget = null;
      hoverLabel.setVisible(false);
      if (hoverLabelParent instanceof IBMStatusListener) {
         ((IBMStatusListener) hoverLabelParent).updateStatusBar(null, 0);
      }
   }

   /**
    * Hit-tests a point in toolbar coordinates, and only components that Beans treats as
    * IBMRollover count as targets. Moving onto a different rollover re-displays help only if help
    * has been shown before; moving onto anything else hides a visible label. Any exception, for
    * example from a null hit-test result, turns help off.
    */
   public synchronized void doHoverHelp(int mouseX, int mouseY) {
      Component comp;
      IBMRollover rollover = null;
      boolean isNewRollover = false;

      try {
         comp = this.getComponentAt(mouseX, mouseY);
         if (Beans.isInstanceOf(comp, IBMRollover.class)) {
            rollover = (IBMRollover) Beans.getInstanceOf(comp, IBMRollover.class);
         }

         if (lastHoverTarget != rollover) {
            isNewRollover = true;
         }
         lastHoverTarget = rollover;

         if (rollover != null) {
            if (isNewRollover && hoverHelpHasBeenOnOnce) {
               displayHoverHelp();
            }
         }
         else if (hoverLabel.isVisible()) {
            turnOffHoverHelp();
         }
      }
      catch (Exception e) {
         turnOffHoverHelp();
      }
   }

   /**
    * Missing texts fall back to a single space, so the label still has a size, and a missing ID
    * falls back to 0. Position: the toolbar's location is mapped into the parent, then shifted by
    * the target's x and its bottom edge. Example: toolbar at (0,40), target bounds (30,5,20,24),
    * so the label goes to (30,69). If the parent is 400 wide with right inset 4 and the label is
    * 120 wide, an x of 300 would give 420 > 396, so x becomes 276.
    */
   public synchronized void displayHoverHelp() {
      String text;
      Point p;
      Rectangle r;
      Insets insets;
      Integer ID;

      try {
         hoverHelpHasBeenOnOnce = true;

         text = (String) hoverHelpText.get(lastHoverTarget);
         if (text == null) {
            text = " ";
         }
         hoverLabel.setText(text);
         hoverLabel.setSize(hoverLabel.getPreferredSize());

         // calculate position of label
         p = mapPointToHoverLabelParent(getParent(), this.getLocation());
         r = lastHoverTarget.getBounds();
         p.x += r.x;
         p.y += r.height + r.y;

         // keep label within the parent's right edge
         insets = hoverLabelParent.getInsets();
         if (p.x + hoverLabel.getSize().width > hoverLabelParent.getSize().width - insets.right) {
            p.x = hoverLabelParent.getSize().width - hoverLabel.getSize().width - insets.right;
         }

         hoverLabel.setLocation(p.x, p.y);
         hoverLabel.setVisible(true);

         text = (String) statusLineText.get(lastHoverTarget);
         if (text == null) {
            text = " ";
         }
         ID = (Integer) identifiers.get(lastHoverTarget);
         if (ID == null) {
            ID = new Integer(0);
         }

         if (hoverLabelParent instanceof IBMStatusListener) {
            ((IBMStatusListener) hoverLabelParent).updateStatusBar(text, ID.intValue());
         }
      }
      catch (Exception e) {
         turnOffHoverHelp();
      }
   }

   /**
    * Walks up the container chain, adding each container's location to p, until it reaches
    * hoverLabelParent or a container with no parent. It modifies and returns the point passed in.
    */
   private Point mapPointToHoverLabelParent(Container parentContainer, Point p) {
      Point ret;
      Container grandParent;

      ret = p;

      if (parentContainer != hoverLabelParent) {
         grandParent = parentContainer.getParent();
         if (grandParent != null) {
            ret.x += parentContainer.getLocation().x;
            ret.y += parentContainer.getLocation().y;
            ret = mapPointToHoverLabelParent(grandParent, ret);
         }
      }

      return ret;
   }


   /**
    * Hides help before detaching the label, so the status listener is cleared while it is still
    * the parent, then empties the tables and the panel.
    */
   void destroy() {
      turnOffHoverHelp();
      setHoverLabelParent(null);
      hoverHelpText.clear();
      statusLineText.clear();
      identifiers.clear();
      this.removeAll();
   }

   /**
    * Prints a trace line when the object is collected, but only at debug level 3 or higher.
    */
   protected void finalize() throws Throwable {
	   String msg = IBMRuntime.GCTrace + this.getClass();

	   if (IBMRuntime.IBMDebugLevel >= 3) {
	      System.out.println(msg);
	   }

	   super.finalize();	
   }
}

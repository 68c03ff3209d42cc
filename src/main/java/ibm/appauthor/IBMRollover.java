package ibm.appauthor;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/*
 *  Class:          IBMRollover
 *
 *  Description:
 *
 *       This Rollover class is Bean friendly. It supports the states
 *       Normal, Rollover and Pressed.
 *
 */
public class IBMRollover extends Canvas implements IBMFileType,
                                                  MouseListener {
									   
     transient ActionListener actionListener;
	
     static java.awt.Color ButtonBackgroundColor           = SystemColor.control;

     static java.awt.Color ButtonOuterTopLeftColor         = SystemColor.controlLtHighlight;
     static java.awt.Color ButtonInnerTopLeftColor         = SystemColor.controlHighlight;
     static java.awt.Color ButtonOuterBottomRightColor     = SystemColor.controlDkShadow;
     static java.awt.Color ButtonInnerBottomRightColor     = SystemColor.controlShadow;

     static java.awt.Color ButtonPressedBackgroundColor    = SystemColor.control;

     static java.awt.Color ButtonPressedOuterTopLeftColor     = SystemColor.controlDkShadow;
     static java.awt.Color ButtonPressedInnerTopLeftColor     = SystemColor.controlShadow;
     static java.awt.Color ButtonPressedOuterBottomRightColor = SystemColor.controlLtHighlight;
     static java.awt.Color ButtonPressedInnerBottomRightColor = SystemColor.controlHighlight;

     /* Flags to control "3D" button behavior */

     public static final int BUTTON_LOOK_NEVER = 0;
     public static final int BUTTON_LOOK_ALWAYS = 1;
     public static final int BUTTON_LOOK_ON_ROLLOVER = 2;

     protected IBMFileName  picture;
     protected IBMFileName  rolloverPicture;
     protected IBMFileName  pressedPicture;
     protected IBMFileName  disabledPicture;
     
     protected int button3DLook = BUTTON_LOOK_NEVER;
     
     protected boolean enableHoverText = true;
     protected String hoverText;
     protected String hoverStatus;

     /**
      * Were we instantiated within the tool framework? If not, then we can certainly believe
      * Beans.isDesignTime() when the time comes.
      */
     boolean withinToolFramework = false;
     
     /**
      *  These constants define the state of the Rollover.
      * 
      *  NORMAL_STATE   - The default state.
      *
      * ROLLOVER_STATE  - That's the state that results when the mouse
      *                   passes over the Rollover. Generally this will only persist as long
      *                   as the mouse is over the Rollover.
      * 
      * PRESSED_STATE   - The state while the mouse button is held down.
	  *					  This state will persist even after the mouse is released, if
      *                   the "stickey" flag is set.
      */
     public final static short NORMAL_STATE = 1;
     public final static short ROLLOVER_STATE = 2;
     public final static short PRESSED_STATE = 3;

     /**
      *  Support for property change listeners.
      */
     protected PropertyChangeSupport listenerSupport;

     /**
      *  IBM Media Manager Images
      */
     protected Image normalImage;
     protected Image rolloverImage;
     protected Image pressedImage;
     protected Image disabledImage;

     /**
      *  This variable is used to associate an "arbitrary" Object with the Rollover.
      */
     protected Object arg;

    
	 /**
      *  These variables track the state of various button elements.
      *
      */
     protected int state = NORMAL_STATE;
     protected boolean stickey = false;   // Whether or not to persist the PRESSED_STATE.
     protected boolean mousePressed = false;

     // This code is used to implement "double buffering".
     protected Image     offImage;
     protected Graphics     offGraphics;
     protected Dimension offDimension = new Dimension();
     /**
      * pre-packaged constructor for javabeans.
      */
     public IBMRollover() {
          InitializeButton(null, null, null, null, false, BUTTON_LOOK_NEVER, null);
     }
     public IBMRollover(Image theNormalImage, Image theRolloverImage,
          Image thePressedImage, Image theDisabledImage, boolean theStickey, int button3DLook,
          Object arg) {
          super();

          InitializeButton(theNormalImage, theRolloverImage, thePressedImage,
               theDisabledImage, theStickey, button3DLook, arg);

          setBackground(SystemColor.control);
     
          withinToolFramework = true;
     }
     public void InitializeButton(Image theNormalImage, Image theRolloverImage,
          Image thePressedImage, Image theDisabledImage, boolean theStickey, int buttonLook,
          Object theArg) {
          listenerSupport = new PropertyChangeSupport(this);
          addMouseListener(this);

          arg = theArg;
          normalImage = theNormalImage;
          rolloverImage = theRolloverImage;
          pressedImage = thePressedImage;
          stickey = theStickey;
          button3DLook = buttonLook;

          disabledImage = theDisabledImage;

          hoverText = new String("");
          hoverStatus = new String("");

          picture = new IBMFileName();
          disabledPicture = new IBMFileName();
          rolloverPicture = new IBMFileName();
          pressedPicture = new IBMFileName();
     }
     public void setEnabled(boolean flag) {
          super.setEnabled(flag);
          repaint();
     }
     public void disable() {
          super.disable();
          repaint();
     }
     public void enable() {
          super.enable();
          repaint();
     }
     public String defaultFileType() {
          return new String("*.*");
     }

     public void setButtonLook(boolean look) {
          if (look == true) {
               setButton3DLook(BUTTON_LOOK_ALWAYS);
          }
          else {
               setButton3DLook(BUTTON_LOOK_NEVER);
          }
     }

     public int getButton3DLook() {
          return button3DLook;
     }

     public void setButton3DLook(int look) {
        int old = button3DLook;
		
		button3DLook = look;

        if (Beans.isDesignTime()) {
             firePropertyChange("", new Integer(old), new Integer(button3DLook));
        }
		
        repaint();
     }
     
     /**
      *
      * picture [get,set]
      *
      */
     public IBMFileName getPicture() {
          return picture;
     }
     public void setPicture(IBMFileName picture) {
          //
          //Release the Image resources in memory .
          //

          if (this.normalImage != null) {
                this.normalImage.flush();
                this.normalImage = null;
          }
          this.normalImage(IBMMediaManagerImage.getImage(this,
		 				 									         picture,
									         					    true));
          this.picture = picture;
          IBMRuntime.validateAll(this);
     }
     public Image normalImage(Image theImage) {
          this.normalImage = theImage;
          repaint();

          return this.normalImage;
     }
     public Image normalImage() {
          return this.normalImage;
     }

     /**
      *
      * rolloverPicture [get,set]
      *
      */
     public IBMFileName getRolloverPicture() {
          return rolloverPicture;
     }
     public void setRolloverPicture(IBMFileName rolloverPicture) {
     	  this.rolloverImage(IBMMediaManagerImage.getImage(this,
	 				 									rolloverPicture,
									         			true));
          this.rolloverPicture = rolloverPicture;
     }
     public Image rolloverImage(Image theImage) {
          this.rolloverImage = theImage;
          repaint();

          return this.rolloverImage;
     }
     public Image rolloverImage() {
          return this.rolloverImage;
     }

     /**
      *
      * pressedPicture [get,set]
      *
      */
     public IBMFileName getPressedPicture() {
          return pressedPicture;
     }
     public void setPressedPicture(IBMFileName pressedPicture) {
		  this.pressedImage(IBMMediaManagerImage.getImage(this,
	 				 									    pressedPicture,
									         					true));
          this.pressedPicture = pressedPicture;
     }
     public Image pressedImage(Image theImage) {
          this.pressedImage = theImage;
          repaint();

          return this.pressedImage;
     }
     public Image pressedImage() {
          return this.pressedImage;
     }

     public boolean getEnableHoverText() {
       return enableHoverText;
     }
     public void setEnableHoverText(boolean enable) {
       enableHoverText = enable;
     }


     public String getHoverText() {
       return new String(hoverText);
     }
     public void setHoverText(String text) {
       hoverText = text;
     }

     public String getHoverStatus() {
       return new String(hoverStatus);
     }
     public void setHoverStatus(String text) {
       hoverStatus = text;
     }


     /**
	 *
	 * disabledPicture [get, set]
	 *
	 */
     public IBMFileName getDisabledPicture() {
       return disabledPicture;
     }
     public void setDisabledPicture(IBMFileName disabledFileName) {
     	  disabledImage(IBMMediaManagerImage.getImage(this,
	 				 									   disabledFileName,
									        			true));
          disabledPicture = disabledFileName;
     }
     public Image disabledImage(Image theDisabledImage) {
          disabledImage = theDisabledImage;
          repaint();

          return disabledImage;
     }
     public Image disabledImage() {
          return disabledImage;
     }

     public boolean stickey(boolean theStickey) {
          stickey = theStickey;
          return stickey;
     }
     public boolean stickey() {
          return stickey;
     }

     /**
      *  How much space would the Rollover prefer for itself?
      */
     public Dimension getMinimumSize() {
          Dimension minimumSize = new Dimension(50,50);

          //
          // Determine the minimum dimensions needed for the Rollover.
          // 

          if (normalImage != null) {
               minimumSize.width  = normalImage.getWidth(null);
               minimumSize.height = normalImage.getHeight(null);
          }
          else if (rolloverImage != null) {
               minimumSize.width  = rolloverImage.getWidth(null);
               minimumSize.height = rolloverImage.getHeight(null);
          }
          else if (pressedImage != null) {
               minimumSize.width  = pressedImage.getWidth(null);
               minimumSize.height = pressedImage.getHeight(null);
          }

          if (button3DLook != BUTTON_LOOK_NEVER) {
               minimumSize.width  += 4;
               minimumSize.height += 4;
          }

          return minimumSize;
     }
     public Dimension getPreferredSize() {
          return getMinimumSize();
     }
     public int getState() {
          return state;
     }
     public void setState(int newState) {
          //
          // Unknown states are ignored; a change to a known state
          // repaints the Rollover.
          //

          boolean knownState = ((newState == NORMAL_STATE)   |
               (newState == ROLLOVER_STATE) |
               (newState == PRESSED_STATE ));

          if (knownState) {
               // A disabled button with a disabled image always stays
               // in the normal state.
               if ((isEnabled() == false) && (disabledImage != null)) {
                    newState = NORMAL_STATE;
               }

               if (state != newState) {
                    state = newState;
                    repaint();
               }
          }
     }
     /**
      *  Painting is done by update().
      */
     public void paint(Graphics g) {
          this.update(g);
     }

     public void update(Graphics g) {
          Dimension d           = getSize();
          int       x,y;

          // No offscreen image, and nothing to paint, before the button has a size.
          if ((d.width <= 0) || (d.height <= 0)) return;

          //
          // Make sure buffered image for "double buffering" is existant.
          // It is re-created when the size changes.
          //

          if ((offDimension.width != d.width) ||
               (offDimension.height != d.height)) {
               offImage = null;
          }

          if (offImage == null) {
               offDimension.width  = d.width;
               offDimension.height = d.height;
               offImage = createImage(d.width, d.height);
          }

          offGraphics = offImage.getGraphics();

          //
          // Clear backdrop
          //

          offGraphics.setColor(getBackground());
          offGraphics.fillRect(0,0,d.width,d.height);

          //
          // Pick and paint image.
          //Method to find proper button based on "state", "Enable/Disable",
          //"Rollover/Press"

          Image buttonImage = null;

          Color outerTopLeftColor = ButtonOuterTopLeftColor;
          Color innerTopLeftColor = ButtonInnerTopLeftColor;
          Color outerBottomRightColor = ButtonOuterBottomRightColor;
          Color innerBottomRightColor = ButtonInnerBottomRightColor;

          int offsetX = 0;
          int offsetY = 0;

          if ((isEnabled() == false) && (disabledImage != null)) {
               buttonImage = disabledImage;
          }
          else {
               // Safe to use the default state to start!
               switch(state) {
               case NORMAL_STATE:
                    buttonImage = normalImage;
                    break;
               case ROLLOVER_STATE:
                    if (rolloverImage != null) {
                         buttonImage = rolloverImage;
                    }
                    else {
                        // Default to the "up" image if there is no "rolloverImage".
                        buttonImage = normalImage;
                    }
                    break;
               case PRESSED_STATE:
                    if (pressedImage != null) {
                         buttonImage = pressedImage;
                    }
                    else {
                         if (rolloverImage != null) {
                              buttonImage = rolloverImage;
                         }
                         else {
                              // Default to the "up" image if there is no "rolloverImage".
                              buttonImage = normalImage;
                         }
                    }
                    break;
               }
          }

	    /* A pressed 3D button swaps its border colors and shifts the image. */
          if ((button3DLook != BUTTON_LOOK_NEVER) &&
               (state == PRESSED_STATE)) {
               outerTopLeftColor = ButtonPressedOuterTopLeftColor;
               innerTopLeftColor = ButtonPressedInnerTopLeftColor;
               outerBottomRightColor = ButtonPressedOuterBottomRightColor;
               innerBottomRightColor = ButtonPressedInnerBottomRightColor;
               offsetX++;
               offsetY++;
          }

	    /* Where do we place the button in the panel?*/
          if (buttonImage != null) {
               x = (getSize().width - buttonImage.getWidth(null))/2;
               y = (getSize().height - buttonImage.getHeight(null))/2;
	  		 /* place the button state image on the button */
               offGraphics.drawImage(buttonImage, x+offsetX, y+offsetY, this);
          }
	    /* End Of: Where do we place the button in the panel?*/

          //
          // Check if this is a 3D button: If it is, then draw that
          // outline.
          //

          if (button3DLook == BUTTON_LOOK_ALWAYS ||
               (button3DLook == BUTTON_LOOK_ON_ROLLOVER && state != NORMAL_STATE)) {

               IBMRuntime.drawTwoPixelBorder(offGraphics,
                               0,
                               0,
                               getSize().width,
                               getSize().height,
                               outerTopLeftColor,
			                   outerBottomRightColor,
			                   innerTopLeftColor,
			                   innerBottomRightColor);
          }

          offGraphics.dispose();
          g.drawImage(offImage,0,0,this);
     }
     /**
      *  Respond to mouse events.
      */
     public void mousePressed(MouseEvent e) {
          //
          // Ignore this event at design time, unless the Rollover was
          // created within the tool framework.
          //

          if (Beans.isDesignTime()) {
               if (! withinToolFramework) return;
          }

          mousePressed = true;
          setState(PRESSED_STATE);
     }
     public void mouseReleased(MouseEvent e) {
          //
          // Ignore this event at design time, unless the Rollover was
          // created within the tool framework.
          //

          if (Beans.isDesignTime()) {
               if (! withinToolFramework) return;
          }

          int x = e.getX();
          int y = e.getY();

          if (mousePressed == true) {
               mousePressed = false;

               if ((x >= 0) & (x < getSize().width)  &
                    (y >= 0) & (y < getSize().height)) {
                    if ((stickey == false) | (state != PRESSED_STATE)) {
                         setState(ROLLOVER_STATE);
                    }

				/* Fire the actionEvent independent of the state of the button look. */
                    processActionEvent(new ActionEvent(this,
                                       ActionEvent.ACTION_PERFORMED,
                                       this.getName()));
               }
               else {
                    setState(NORMAL_STATE);
               }
          }
     }
     protected void processActionEvent(ActionEvent e) {
		if (actionListener != null) {
                    actionListener.actionPerformed(e);
               }		
     }
     public void mouseEntered(MouseEvent e) {
          //
          // Ignore this event at design time, unless the Rollover was
          // created within the tool framework.
          //

          if (Beans.isDesignTime()) {
               if (! withinToolFramework) return;
          }

          if ((stickey == false) | (state != PRESSED_STATE)) {
               if (mousePressed == true) {
                    setState(PRESSED_STATE);
               }
               else {
                    setState(ROLLOVER_STATE);
               }
          }
     }
     public void mouseExited(MouseEvent e) {
          //
          // Ignore this event at design time, unless the Rollover was
          // created within the tool framework.
          //

          if (Beans.isDesignTime()) {
               if (! withinToolFramework) return;
          }

          if ((stickey == false) | (state != PRESSED_STATE)) {
               setState(NORMAL_STATE);
          }
     }
     public void mouseClicked(MouseEvent e) {
     }

     /**
      *  PropertyChangeSupport methods
      */
     public void addPropertyChangeListener(PropertyChangeListener listener) {
          listenerSupport.addPropertyChangeListener(listener);
     }
     public void removePropertyChangeListener(PropertyChangeListener listener) {
          listenerSupport.removePropertyChangeListener(listener);
     }
     public void firePropertyChange(String propertyName,
                               Object oldValue,
                               Object newValue) {

          listenerSupport.firePropertyChange(propertyName,
                                             oldValue,
                                             newValue);
     }

     public synchronized void addActionListener(ActionListener l) {
          actionListener = AWTEventMulticaster.add(actionListener, l);
     }
     
     public synchronized void removeActionListener(ActionListener l) {
          actionListener = AWTEventMulticaster.remove(actionListener, l);
     }

     public Object getArg() {
          return arg;
     }
     public void setArg(Object newArg) {
          arg = newArg;
     }
     protected void finalize() throws Throwable {
          if (normalImage != null) {
                normalImage.flush();
                normalImage = null;
          }
          if (rolloverImage != null) {
                rolloverImage.flush();
                rolloverImage = null;
          }
          if (pressedImage != null) {
                pressedImage.flush();
                pressedImage = null;
          }
          if (disabledImage != null) {
                disabledImage.flush();
                disabledImage = null;
          }
          
          String logmsg = 
                       new StringBuffer(String.valueOf(IBMRuntime.GCTrace)).append(this.getClass()).toString();
          if (IBMRuntime.IBMDebugLevel >= 3) {
               System.out.println(logmsg);
          }
          
          super.finalize();
     }
}

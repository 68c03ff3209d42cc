/*
 * Applet that hosts an IBMAppPanel under an IBMPositionLayout and passes the applet lifecycle on
 * to the applets the panel holds. setBounds makes the panel stretch along each axis its
 * constraints leave unsized.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.awt.Color;
import java.util.Enumeration;

public class IBMRTApplet extends Applet {    
  /**
   * May be null until setMainPanel is called; every lifecycle method checks for that before
   * touching it.
   */
  public IBMAppPanel mainPanel;
  public IBMRTApplet() {
    setBackground(Color.white);
    setLayout(new IBMPositionLayout());
  }
  
  public void addIBMCustomListener(IBMCustomListener listener) {
	mainPanel.addIBMCustomListener(listener);
  }

  public void removeIBMCustomListener(IBMCustomListener listener) {
    mainPanel.removeIBMCustomListener(listener);
  }

  public void fireIBMCustomEvent(int eventID) {
    mainPanel.fireIBMCustomEvent(eventID);
  }

  /**
   * Child applets are started before the started event is signalled, so that listeners see them
   * running. stop below signals first and stops the children afterwards, the mirror of this order.
   */
  public void start() {
    super.start();
    if (mainPanel != null) {
      Enumeration e = mainPanel.applets.elements();
      while( e.hasMoreElements() ){
        ( (Applet) e.nextElement() ).start();
      }
      mainPanel.signalStartedOpenedEvent();
    }
  }

  public void stop() {
    if (mainPanel != null) {
      mainPanel.signalStoppedClosedEvent();
      Enumeration e = mainPanel.applets.elements();
      while( e.hasMoreElements() ){
        ( (Applet) e.nextElement() ).stop();
      }
    }
    super.stop();
  }
  
  public void destroy() {
    if (mainPanel != null) {
      Enumeration e = mainPanel.applets.elements();
      while( e.hasMoreElements() ){
        ( (Applet) e.nextElement() ).destroy();
      }
      // Empties the panel's part list once every child applet has been destroyed.
      mainPanel.partList.clear();
    }
    super.destroy();
  }

  public void setMainPanel(IBMAppPanel mainPanel) {
    this.mainPanel = mainPanel;
  }

  /**
   * getConstraints hands back a clone, so changing fill here matters only because setConstraints
   * stores it again. When both width and height are fixed, fill is left as it was.
   */
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    // update the mainPanel to the new size of the screen
    if (mainPanel != null) {
        IBMLayoutManager layout = 
            (IBMLayoutManager)getLayout();
        IBMPositionConstraints constraints = 
            (IBMPositionConstraints)layout.getConstraints(mainPanel);    
        
        // fill: 1 = both, 2 = horizontal, 3 = vertical
        if (constraints.width == -1 && constraints.height == -1) 
            { constraints.fill = 1; }
        else if (constraints.width == -1) 
            { constraints.fill = 2; }
        else if (constraints.height == -1) 
            { constraints.fill = 3; }
            
        layout.setConstraints(mainPanel, constraints);
    }
  }
  
  /**
   * Takes this applet out of the runtime's shared applets list when it is collected.
   */
  public void finalize(){
    IBMRuntime.applets.removeElement(this);
  }

}

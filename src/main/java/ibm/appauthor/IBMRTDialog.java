/*
 * Dialog with no owner frame that hosts an IBMAppPanel under an IBMPositionLayout. open and close
 * show or hide it and signal the panel's started or stopped event. The window-closing event is
 * routed to close, and setBounds sets the panel's fill for each axis without a fixed size.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class IBMRTDialog 
	extends Dialog 
	implements WindowListener {
  
  public IBMAppPanel mainPanel;

  public IBMRTDialog(String title, boolean modal) {
	super((Frame) null, title, modal);
	setBackground(Color.white);
    setLayout(new IBMPositionLayout());
    // Listens to itself so that the window-closing event reaches close.
    addWindowListener(this);
  }

  public void windowActivated(WindowEvent evt) {
  }
  public void windowDeactivated(WindowEvent evt) {
  }
  public void windowOpened(WindowEvent evt) {
  }
  public void windowIconified(WindowEvent evt) {
  }
  public void windowDeiconified(WindowEvent evt) {
  }
  /**
   * Reacts only when this dialog is the source. The dialog is hidden, not disposed, so it can be
   * opened again.
   */
  public void windowClosing(WindowEvent evt) {
  	switch( evt.getID() ){
		case WindowEvent.WINDOW_CLOSING:
			if( this == evt.getSource() ){
				close();
			}
            break;
	}
  }
  public void windowClosed(WindowEvent evt){
  }

  /**
   * Hides the dialog before signalling the stopped event.
   */
  public void close() {
    setVisible(false);
    if (mainPanel != null) {
      mainPanel.signalStoppedClosedEvent();
    }
  }
  
  /**
   * Shows the dialog first and signals afterwards, so listeners see it open. In a modal dialog,
   * show blocks until the dialog is hidden.
   */
  public void open() {
    show();
    if (mainPanel != null) {
      mainPanel.signalStartedOpenedEvent();
    }
  }

  /**
   * Width -1 and height -1 mean that the dialog should fill both axes; a single -1 fills only that
   * axis. The changed clone is then stored again.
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
		{
			constraints.fill = 1;
		}
		else if (constraints.width == -1)
		{
			constraints.fill = 2;
		}
		else if (constraints.height == -1)
		{
			constraints.fill = 3;
		}
       
        layout.setConstraints(mainPanel, constraints);
    }
  }

  /**
   * Empties the panel's part list and removes this dialog from the runtime's shared applets list.
   */
  public void finalize(){
    if (mainPanel != null) {
      mainPanel.partList.clear();
    }
    IBMRuntime.applets.removeElement(this);
  }

}

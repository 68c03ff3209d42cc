/*
 * A status bar panel that holds one multi-line label in its centre, which starts with the Ready
 * string and is replaced through setMessage. paint draws an etched line across the top two pixel
 * rows. getInsets reserves 5 pixels at the top so the label lays out below that line.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.SystemColor;

/**
 *  A panel that will show status strings.
 */
public class IBMStatusBar extends Panel
{
  // ------ Variables ------

  private IBMMultiLineLabel message;
  IBMStatusWell posWell;
  private Panel wellsPanel;

  // ------ Statics ------

  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  /** 
   *  Constructor.
   */
  public IBMStatusBar()
  {
    setLayout(new BorderLayout());
    setBackground(SystemColor.control);

    message =
      new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.Ready));

    add("Center", message);
  }

  public void paint(Graphics g)
  {
    g.setColor(SystemColor.controlDkShadow);
    // A dark row and a light row below it make the etched look; both are inset 2 pixels from each
    // end.
    g.drawLine(2, 0, getSize().width-3, 0);
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(2, 1, getSize().width-3, 1);
  }

  public void setMessage(String s)
  {
    message.setText(s);
  }

  public Insets getInsets()
  {
    return(new Insets(5, 2, 2, 2));
  }
}

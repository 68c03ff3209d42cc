/*
 * Sends everything printed to System.out and System.err into a non-modal log window and a log file
 * at the same time. The constructor wraps an IBMLogWindowStream, which writes to the file and
 * appends to the text area, in a PrintStream and installs it as both standard streams. Clear
 * empties only the text area. Save As copies the area's current text to a file chosen through the
 * composer's shared save dialog. Closing the window hides it and refreshes the composer's window
 * menu.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class IBMLogWindow extends IBMDialog implements Runnable, ActionListener 
{

private Button saveAsBut = new IBMButton( IBMBeanSupport.getString( IBMStrings.SaveAsChoice));
private Button clearBut;
private TextArea log;
private IBMLogWindowStream logOut;
private PrintStream printOut;
private PrintStream oldPrintOut;
private PrintStream oldPrintErr;
Thread outThread;

public static String copyright()
{
	return "Copyright 1996,1997 Example Software Inc.";
}

public IBMLogWindow() 
{ 
   super( IBMBeanSupport.getString( IBMStrings.LogTitle), false);
 
   saveAsBut.addActionListener( this); 
   clearBut = new IBMButton( IBMBeanSupport.getString( IBMStrings.ClearLogChoice )); 
   clearBut.addActionListener( this); 
 
   log = new TextArea();
   log.setBackground( Color.white);
 
   setLayout( new BorderLayout());
   Panel but = new Panel(); 
   // The value 2 is FlowLayout.RIGHT, so the two buttons sit at the right edge.
   but.setLayout( new FlowLayout( 2 ));
   but.add( saveAsBut );
   but.add( clearBut );
   add( "South", but); 
   add( "Center", log);
   log.setEditable( false);

   initialize();

   setResizable( true);

      // If the log file cannot be opened, the streams are never replaced, so the error goes to the
      // original console.
      try
      {
        // create IBMLogWindowStream object for use in redirecting System.out and System.err
	logOut = new IBMLogWindowStream(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + IBMGlobals.BaseToolFileName + ".log", log);
        // With autoflush on, each println and each byte-array write flushes the buffer, so text
        // reaches the window at once.
        printOut = new PrintStream(new BufferedOutputStream( logOut), true);
        oldPrintOut = System.out;
        oldPrintErr = System.err;
        System.setOut(printOut);
        System.setErr(printOut);
      }
      catch ( Exception e )
      {
         System.out.println( e);
      }
} 

public void run() 
{
}

public void actionPerformed( ActionEvent ae) 
{ 
   if ( ae.getSource() == saveAsBut ) { 
      saveAsChosen(); 
   } 
   else if ( ae.getSource() == clearBut ) { 
      // The log file keeps everything already written to it.
      log.setText( new String());
   } 
} 

public void windowClosing( WindowEvent e)
{
   setVisible( false);
   IBMGlobals.composer.menuBar.updateWindowMenu();
}

   // cancel button
protected void cancel() 
{
}

   // ok button
protected void ok() 
{
}

private void saveAsChosen() 
{
	String fileName;
	
	FileDialog saveAsDlg = IBMComposer.saveFileDialog;	
	if ( saveAsDlg != null )
	{
		saveAsDlg.setDirectory( IBMBeanSupport.lastSavedDirectory);		

		fileName = IBMGlobals.composer.workingFileName + ".log";
		saveAsDlg.setFile( fileName);
		// Other windows stay disabled until the save attempt ends, whether it succeeds, fails or
		// is cancelled.
		IBMUtil.disableAllWindows();
		saveAsDlg.show();
		fileName = saveAsDlg.getFile();
		// The directory is remembered only when a file was picked; a cancelled dialog returns
		// null.
		if ( fileName != null )
			IBMBeanSupport.lastSavedDirectory = saveAsDlg.getDirectory();
		saveAsDlg.setVisible( false);

		if ( fileName != null ) 
		{
			   // if the file name ends in "*.*" then remove that suffix.  If the file name is simply "*.*", then make it blank
			if ( fileName.endsWith( "*.*" ) )
				fileName = fileName.substring( 0, fileName.length() - "*.*".length());

			FileOutputStream outFileStream;
			PrintStream	outPrintStream;
			try {
				outFileStream = new FileOutputStream( saveAsDlg.getDirectory() + fileName);
				outPrintStream = new PrintStream( outFileStream, true);
				outPrintStream.println( log.getText());
				outPrintStream.close();
				outFileStream.close();
			} catch ( Exception e ) {
				// Once redirection is in place, this message shows up in the log window itself.
				System.out.println( e );
			}
		}	

		IBMUtil.enableAllWindows();
	
	}
}

}

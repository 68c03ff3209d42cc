/*
 * Opens a window that loads a text file from disk and shows it read-only, with each line prefixed
 * by its line number. The constructor does all the work: it places a single TextArea, fills it by
 * reading the file line by line, then calls initialize, centres the window and makes it resizable.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.TextArea;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 *  A modeless window for viewing source files as text.
 */
public class IBMSourceWindow extends IBMDialog
{
  private TextArea log = new TextArea();

  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  public IBMSourceWindow(String fileName)
  {
    super(fileName, false);

    setLayout(new BorderLayout());
    add("Center", log);
    log.setEditable(false);
    
    try
    {
      FileInputStream inputStream = new FileInputStream(fileName);
      BufferedReader bufferedReader = new  BufferedReader(new  InputStreamReader(inputStream));

      String line = (String)null;
      int i=0;
      
      //Show each line prefixed with its line number
      while((line=bufferedReader.readLine())!=null)
      {
        // Numbering starts at 1 because the counter is incremented before the append; "\r\n" is
        // added back because readLine strips line terminators.
        i++;
        log.append(i+" "+line+"\r\n");
      }

      bufferedReader.close();
      inputStream.close();
    }
    catch(Exception e)
    {
      // Any failure while opening or reading is swallowed, so the window still opens and shows
      // whatever lines were appended before the error; the exception is printed only at debug
      // level 3 or higher.
      if(IBMRuntime.IBMDebugLevel>=3)System.out.println(e);
    }
    
    initialize();
    
    IBMBeanSupport.centerWindow(this);
    setResizable(true);
  }

  public void keyPressed(KeyEvent e)
  {
  }
}

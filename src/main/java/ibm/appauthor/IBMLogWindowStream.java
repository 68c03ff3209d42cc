/*
 * A FileOutputStream that copies each byte-array write into a TextArea, so redirected console
 * output goes both to disk and to the log window.
 */
package ibm.appauthor;

import java.awt.TextArea;
import java.io.FileOutputStream;
import java.io.IOException;

public class IBMLogWindowStream extends FileOutputStream
{
 
TextArea log;

public static String copyright()
{
	return "Copyright 1996,1997 Example Software Inc.";
}

public IBMLogWindowStream(String str, TextArea LogArea) throws IOException { 
   super(str);
   log = LogArea;
} 


public void write(byte[] b) throws IOException { 

   super.write(b);
   String str = new String(b);
   log.append(str);
  
} 

public void write(byte[] b, int off, int len) throws IOException { 

   super.write(b,off,len);
   // The bytes are decoded with the platform default charset.
   String str = new String(b,off,len);
   log.append(str);
  
} 

}

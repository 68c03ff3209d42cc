/*
 * Serves as the AppletStub for an applet embedded inside a parent applet. isActive and
 * getAppletContext are handed to the parent, and the document and code bases come from overrides
 * when set and from the parent otherwise. Parameters come from a shared Hashtable, except code,
 * width and height, which are read from the embedded applet itself. Resize requests are ignored,
 * and parentApplet must be set before any delegating call.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

/**
This class implements the java.applet.AppletStub methods for the embedded applet.
The applet parameters are maintained here.
*/
public class IBMAppletStub implements AppletStub {
  Applet parentApplet;
  URL documentBase;
  URL codeBase;
  // this is for the parameters
  Hashtable parameters;
  // and this is for the size and code
  Applet myApplet;

  public IBMAppletStub(Applet anApplet, Applet anAppletBean) {
    parentApplet = anApplet;
    myApplet = anAppletBean;
  }

  public void setApplet(Applet anApplet) {
    myApplet = anApplet;
  }


  public Applet getApplet() {
    return myApplet;
  }


  public void setParentApplet(Applet anApplet) {
    parentApplet = anApplet;
  }


  public Applet getParentApplet() {
    return parentApplet;
  }


  /**
   * Determine if the applet is active.
   */
  public boolean isActive() {
    return parentApplet.isActive();
  }


  /**
   * Get the base URL.
   */
  public URL getDocumentBase() {
    if (documentBase != null) {
      return documentBase;
    } else {
      return parentApplet.getDocumentBase();
    }
  }

  public URL setDocumentBase(URL url) {
    documentBase = url;
    return documentBase;
  }

  /**
   * If the string is not a valid URL, the exception is swallowed and the previous documentBase
   * stays in effect; the return value shows which base is now used.
   */
  public URL setDocumentBase(String aBase) {
    try {
      documentBase = new URL(aBase);
    } catch (Exception e) {};
    return documentBase;
  }

  /**
   * Get the code URL.
   */
  public URL getCodeBase() {
    if (codeBase != null) {
      return codeBase;
    } else {
      return parentApplet.getCodeBase();
    }
  }

  public URL setCodeBase(URL url) {
    codeBase = url;
    return codeBase;
  }

  /**
   * Like setDocumentBase(String): an invalid string leaves the previous codeBase in place.
   */
  public URL setCodeBase(String aBase) {
    try {
      codeBase = new URL(aBase);
    } catch (Exception e) {};
    return codeBase;
  }


  /**
   * Get a parameter value
   */
  public String getParameter(String name) {
    // Scans every key with equalsIgnoreCase because a plain Hashtable lookup is case-sensitive.
    // When parameters is null, the method returns null even for code, width and height, since
    // those cases sit inside the null check.
    String returnvalue = null;
    if (parameters != null) {
      Enumeration keys = parameters.keys(); 
      for (;keys.hasMoreElements();) {
        String key = (String) keys.nextElement();
        if (key.equalsIgnoreCase(name)) {
          returnvalue = (String) parameters.get(key);
          break;
        }
      }
      // now special case for size and code, these values are not specified in the
      // parameters, but need to be extracted from the applet itself.
      if (myApplet != null) {
        if (name.equalsIgnoreCase(IBMRuntime.AppletParameterCode)) {
          returnvalue = myApplet.getClass().getName();
        } else if (name.equalsIgnoreCase(IBMRuntime.AppletParameterWidth)) {
          returnvalue = String.valueOf(myApplet.getSize().width);
        } else if (name.equalsIgnoreCase(IBMRuntime.AppletParameterHeight)) {
          returnvalue = String.valueOf(myApplet.getSize().height);
        }
      }
    }
    return returnvalue;
  }

  public Hashtable getAppletParameters() {
    return parameters;
  }

  public Hashtable setAppletParameters(Hashtable aHashtable) {
    // Keeps a reference, not a copy, so later changes to the table are visible here.
    parameters = aHashtable;
    return parameters;
  }

  public Hashtable setAppletParameters(IBMAppletParameters appletParameters) {
    // Shares the table of the given IBMAppletParameters object, so later changes made there are
    // visible to the applet.
    parameters = appletParameters.hashtable;
    return parameters;
  }

  public AppletContext getAppletContext() {
    return parentApplet.getAppletContext();
  }

  public void appletResize(int width, int height) {
    // resize requests are ignored
  }


}

/*
 * Loads an AWT Image for a component from an IBMFileName, taking it from the current applet when
 * IBMRuntime reports one and from the component's Toolkit otherwise. Both paths start loading with
 * prepareImage and, when createTracker is set, block on a MediaTracker and treat a width of -1 as
 * a failed load. A failure records IBMFileName.errorStatus and returns null; a normal finish calls
 * IBMFileName.clearStatus.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;

/**
* This class performs funtions like loading images.
*/
public class IBMMediaManagerImage {
	/**
	* Loads the Image pointed to by the IBMFileName object imageName.
	*
	* @param c The Component that will use imageName
	* @param imageName The name of the URL to access the Image data from
	* @param createTracker Determines whether or not to create a MediaTracker and wait for the image.
	*/
	public static Image getImage(Component c, IBMFileName imageName, boolean createTracker){
		Image i = null;

		if (imageName == null) {
			return null;
		}
		try{
			// An empty name returns null at once, without setting or clearing the file-name
			// status.
			if (imageName.toString().equals("")) {
				return null;
			}
			if (IBMRuntime.getCurrentApplet(c) != null) {	// If we're an applet, get the image as usual
				try{
					if (imageName.url || !imageName.pathToString().equals("")) { // If it's a url, or we have a path
						i = IBMRuntime.getCurrentApplet(c).getImage(imageName.toUrl(c));
					} else {
						// A bare name with no path is resolved against the applet's code base, so
						// "pic.gif" is looked up in the directory the applet was loaded from.
						URL url = new URL(IBMRuntime.getCurrentApplet(c).getCodeBase(), imageName.toString());
						i = IBMRuntime.getCurrentApplet(c).getImage(url);
					}
					c.prepareImage(i,c);
				}catch(Throwable e){
					IBMFileName.errorStatus(imageName);
                                    	return null;
				}
				if(createTracker){
					MediaTracker imageTracker = new MediaTracker(c);
					imageTracker.addImage(i,0);
					// An interrupted wait only records the error; the width check below still
					// decides whether null is returned.
					try {imageTracker.waitForID(0);}
					catch (Throwable InterruptedException){IBMFileName.errorStatus(imageName);}				
					if(i.getWidth(null) == -1){ // Uh-Oh, something went wrong
                                    		IBMFileName.errorStatus(imageName);
                                    		return null;
					}
				}
			}else{ // Not an applet, get the image from the Toolkit
				try{
					URL url = imageName.toUrl(c);
					if (url == null) {
						return null;
					}
					i = c.getToolkit().getImage(url);
					if (i == null) {
						return null;
					}
					c.prepareImage(i,c);
				}catch(Throwable e){
					IBMFileName.errorStatus(imageName);
                                    	return null;
				}
				if(createTracker){
					MediaTracker imageTracker = new MediaTracker(c);
					imageTracker.addImage(i,0);
					try {imageTracker.waitForID(0);}
					catch (Throwable InterruptedException){IBMFileName.errorStatus(imageName);}					
					if(i.getWidth(null) == -1){ // Uh-Oh, something went wrong
                                    		IBMFileName.errorStatus(imageName);
                                    		return null;
					}
				}
			}
		}catch (Throwable e){IBMFileName.errorStatus(imageName); return null;}
		IBMFileName.clearStatus();
		return i;
	}
}

package ibm.appauthor;

import java.applet.AppletContext;
import java.beans.Beans;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/** Specifies the name of a file by parsing 
	the directory, filename, and extension. */

public class IBMFileName {

/** String storing root name of file without directory or extension */
public String fileName = new String();

/** String storing extension, starting with "." */
private String exten = new String();

/** String storing directory - no trailing "/" or "\\" */
private String path = new String();

/** flag to indicate whether this is a url vs. a local file spec */
public boolean url = false;

/** Creates an empty filename object */
public IBMFileName() {
	this("");
}

/** Creates a filename object from the 
	specified string 
*/
public IBMFileName(String fileSpec) {
	int start = 0;

	// Check for blank String
	if (fileSpec==null) return;

	// Determine if it is a url
	try {
	if (fileSpec.startsWith ("." + IBMRuntime.ForwardSlashString) ||
		fileSpec.startsWith ("." + IBMRuntime.BackwardSlashString)) {
		url = true;
	} else if (new URL (fileSpec) != null) { // assume
		url = true;
	}
	} catch (MalformedURLException mue) { // not a url
		url = false;
	}

	// separate extension
	int dot = fileSpec.lastIndexOf(".".charAt(0));
	if (dot < 0) {
		exten = new String("");
		dot = fileSpec.length();
	} else {
		exten = fileSpec.substring(dot);
	}

	// determine base name and path
	if (url) {
		path = new String("");
		fileName = fileSpec.substring(start,dot);
		return;
	} else {
		String strippedFileSpec = 
			fileSpec.replace (IBMRuntime.ForwardSlashString.charAt(0),
			File.separatorChar);
		strippedFileSpec = strippedFileSpec.replace ('\\', File.separatorChar);
		int slash = strippedFileSpec.lastIndexOf(File.separatorChar);
		if (slash < 0) {
			path = new String("");
			fileName = fileSpec.substring(0,dot);
		} else {
			if (dot < slash) {
				exten = new String("");
				dot = fileSpec.length();
			}
			fileName = fileSpec.substring(slash+1,dot);
			path = fileSpec.substring(0,slash);
		}
	}
}

/** Returns path to file,including drive letter (in PC convention) or 
	relative path information
*/
public String pathToString() {
	return path;
}

/** Returns extension of filename, starting with "." */
public String extenToString() {
	return exten;
}

/** Returns root name of file */
public String fileNameToString() {
	return fileName;
}

/** Overrides default toString method for this class */
public String toString() {
	if (path.equals("")) {
		return (new String(fileName+exten));
	} else if (url) {
		return (new String(fileName+exten));
	} else {
		return (new String(path+File.separatorChar+fileName+exten));
	}
}

/**
 * returns the filename as a url.  If the url cannot be built,
 * or urls are not loaded at design time, it returns null
 *
 */
public URL toUrl(Object object) {

		URL i_URL = null;


	updateStatus(this);
	String r_loadURLString = null;

	try {

		if (url) {
			if (fileNameToString().startsWith("." + IBMRuntime.ForwardSlashString) ||
				fileNameToString().startsWith("." + IBMRuntime.BackwardSlashString)) {
				// relative to the document base
				int j_docBaseIndex = 0;
				String ii_fileName = toString();
				String r_baseURLString = null;
				
				if (Beans.isDesignTime()) {
					r_baseURLString = IBMRuntime.File + IBMRuntime.editTimeDocBase +
						File.separator;
				} else {
					String is_baseURLString = null;
					is_baseURLString = IBMRuntime.getCurrentApplet(object).getDocumentBase().toString()
							.replace('\\','/');
					r_baseURLString = is_baseURLString.substring(0,(is_baseURLString.lastIndexOf('/') + 1));
				}
				r_loadURLString = r_baseURLString.toString() +
					ii_fileName.substring((j_docBaseIndex + 1) + 1,
						ii_fileName.length());

				i_URL = new URL(r_loadURLString.replace('\\','/'));

			} else {

				// absolute url, not loaded at design time unless allowed
				if (Beans.isDesignTime() && !IBMRuntime.loadURLs) {
					return null;
				}
				i_URL = new URL(toString());
			}

		} else if (!Beans.isDesignTime() && pathToString().equals("")) {
			// relative to codebase - local to server
			i_URL = new URL(IBMRuntime.getCurrentApplet(object).getCodeBase().toString() +
				toString());
		} else {
			// use fully qualified path
			i_URL = new URL(IBMRuntime.File + toString());

		}

	} catch (Throwable _t) {
		errorStatus(this);
		i_URL = null;

	}


	return i_URL;

}

/** Returns true if the specified IBMFileName or String equals this as defined by the toString()
 * of the IBMFileName or compared to this String.
*/

public boolean equals(IBMFileName fileName) {
	if (fileName != null && this.toString().equals(fileName.toString()))
		return true;
	else
		return false;
}

public boolean equals(String fileName) {
	if (fileName != null && this.toString().equals(fileName))
		return true;
	else
		return false;
}

public static void updateStatus(IBMFileName fileName) {
		if (!Beans.isDesignTime()) {
			AppletContext ac = null;
				
			ac = IBMRuntime.currentApplet.getAppletContext();
			if (ac != null) {
				ac.showStatus (IBMRuntime.Loading + fileName.fileNameToString() +
														fileName.extenToString() + IBMRuntime.Ongoing);
			}
		}
	}

public static void clearStatus() {
		if (!Beans.isDesignTime()) {
			AppletContext ac = null;		
			ac = IBMRuntime.currentApplet.getAppletContext();
			if (ac != null) {
				ac.showStatus ("");
			}
		}
	}

public static void
errorStatus(IBMFileName fileName) {
		if (!Beans.isDesignTime()) {
			AppletContext ac = null;
				
			ac = IBMRuntime.currentApplet.getAppletContext();
			if (ac != null) {
				ac.showStatus (IBMRuntime.ErrorLoading + fileName.fileNameToString() +
														fileName.extenToString());
			}
		}
	}
	
public static String normalizeFileName (String fileName) {

	String r_result;;
	String is_resultPass;

	is_resultPass = "";
	r_result = "";

	int ci_index1 = 0;
	int ci_index2 = 0;
	boolean ab_ignore = false;

	ci_index2 = fileName.indexOf ("..",ci_index1);
	while (ci_index2 >= 0) {
		switch (ci_index2) {
			case 0:
				ci_index1 = 2;
				break;
			default:
				if (fileName.substring((ci_index2-1),ci_index2).equals(File.separator) &&
					(ci_index2+3) <= fileName.length() &&
					fileName.substring((ci_index2+2),(ci_index2+3)).equals(File.separator)) {
						is_resultPass = is_resultPass +
							fileName.substring(ci_index1,ci_index2);
					if (is_resultPass.length() > 1) {
						is_resultPass = is_resultPass.substring(0,
							is_resultPass.lastIndexOf(File.separator, is_resultPass.length() - 2) + 1);
					}
					ci_index1 = ci_index2 + 3;
					ab_ignore = true;
				}
				break;
		}
		if (!ab_ignore) {
				is_resultPass = is_resultPass +
					fileName.substring(ci_index1,(ci_index2 + 2));
				ci_index1 = ci_index2 + 2;
		}
		ab_ignore = false;
		if (ci_index1 <= fileName.length()) {
			ci_index2 = fileName.indexOf ("..",ci_index1);
		} else {
			ci_index2 = -1;
		}
	}
	if (ci_index1 <= fileName.length()) {
		is_resultPass = is_resultPass +
			fileName.substring(ci_index1,fileName.length());
	}

	ci_index1 = 0;
	ci_index2 = is_resultPass.indexOf (".",ci_index1);
	while (ci_index2 >= 0) {
			if ((ci_index2+2) <= is_resultPass.length() &&
					is_resultPass.substring((ci_index2+1),(ci_index2+2)).equals(File.separator)) {
				r_result = r_result + is_resultPass.substring(ci_index1,ci_index2);
				ci_index1 = ci_index2 + 2;
				ab_ignore = true;
			}
			if (!ab_ignore) {
					r_result = r_result +
						is_resultPass.substring(ci_index1,(ci_index2 + 1));
					ci_index1 = ci_index2 + 1;
			}
			ab_ignore = false;
			if (ci_index1 <= is_resultPass.length()) {
				ci_index2 = is_resultPass.indexOf (".",ci_index1);
			} else {
				ci_index2 = -1;
			}
	}
	if (ci_index1 <= is_resultPass.length()) {
		r_result = r_result +
			is_resultPass.substring(ci_index1,is_resultPass.length());
	}
	return r_result;

	}

}

/*
 * Accepts the file names that end in a given suffix, for File.list.
 */
package ibm.appauthor;

import java.io.File;
import java.io.FilenameFilter;

public class IBMFilenameFilter implements FilenameFilter {

	private String suffix;

	public IBMFilenameFilter(String suffix) {
		this.suffix = suffix;
	}

	public boolean accept(File dir, String name) {
		return name.endsWith(suffix);
	}
}

/*
 * Stand-in for marimba.castanet.util.Props of the Marimba Castanet SDK (not available), which
 * the composer's publish code uses to write a Castanet channel's parameters.txt and
 * properties.txt. Only what it calls: a properties file named by a File, setProperty, save
 * (writes the file as key=value lines) and touch (marks the file as just changed).
 */
package marimba.castanet.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Props extends Properties {

	private File file;

	public Props(File file) {
		this.file = file;
	}

	/** Writes the properties to the file; false when the file cannot be written. */
	public boolean save() {
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				store(out, null);
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Sets the file's modification time to now. */
	public void touch() {
		file.setLastModified(System.currentTimeMillis());
	}
}

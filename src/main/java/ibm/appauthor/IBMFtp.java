package ibm.appauthor;

/*
 * IBMFtp - the FTP client that publishing uses to copy the published files to a
 * server.  Written over Apache Commons Net; every step that the server refuses
 * throws an IOException, which is how the publish code tells success from failure.
 */

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class IBMFtp {

	private FTPClient client = new FTPClient();

	/**
	 * Connects to the standard FTP port of the host named.
	 */
	public IBMFtp(String host) throws IOException {
		client.connect(host);
		if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
			String reply = client.getReplyString();
			client.disconnect();
			throw new IOException(reply);
		}
		client.enterLocalPassiveMode();
	}

	public void login(String user, String password) throws IOException {
		check(client.login(user, password));
	}

	public void binary() throws IOException {
		check(client.setFileType(FTP.BINARY_FILE_TYPE));
	}

	public void cd(String dir) throws IOException {
		check(client.changeWorkingDirectory(dir));
	}

	public void mkdir(String dir) throws IOException {
		check(client.makeDirectory(dir));
	}

	/**
	 * Changes into every folder of the path in turn, making the ones that are not there.
	 */
	public void mkdirsAndCD(String path) throws IOException {
		if (path.startsWith("/"))
			cd("/");
		StringTokenizer st = new StringTokenizer(path, "/\\");
		while (st.hasMoreTokens()) {
			String dir = st.nextToken();
			if (!client.changeWorkingDirectory(dir)) {
				mkdir(dir);
				cd(dir);
			}
		}
	}

	/**
	 * Sends the file localDir + name under the same name into the current remote folder.
	 */
	public void put(String localDir, String name) throws IOException {
		FileInputStream in = new FileInputStream(new File(localDir + name));
		try {
			check(client.storeFile(name, in));
		}
		finally {
			in.close();
		}
	}

	public void closeServer() throws IOException {
		try {
			client.logout();
		}
		finally {
			client.disconnect();
		}
	}

	private void check(boolean done) throws IOException {
		if (!done)
			throw new IOException(client.getReplyString());
	}
}

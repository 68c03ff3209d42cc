/*
 * An in-process FTP server listens on the loopback interface at the standard FTP port, with one
 * user whose home is a fresh temporary folder and who may write there. The publish test drives
 * IBMFtp through the same steps as publishing and then reads the uploaded file straight from that
 * home folder. The other test expects a wrong password to end in an IOException. The server starts
 * once before all tests and stops once after them.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Publish over FTP: IBMFtp against an FTP server on the standard port of 127.0.0.1. */
public class IBMFtpTest {

	static FtpServer server;
	static File home;

	@BeforeClass
	public static void startServer() throws Exception {
		home = Files.createTempDirectory("ftphome").toFile();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(21);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("pub");
		user.setPassword("secret");
		user.setHomeDirectory(home.getPath());
		// Without write permission the server would refuse both making the folders and storing the
		// file.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		server = factory.createServer();
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void publishFlowMakesTheFolderAndTheFileArrives() throws Exception {
		File local = Files.createTempDirectory("publish").toFile();
		// Every byte value from 0 to 255 appears once, so a transfer that rewrote line-end bytes
		// would fail the comparison.
		byte[] jar = new byte[256];
		for (int i = 0; i < jar.length; i++)
			jar[i] = (byte) i;
		Files.write(new File(local, "A.jar").toPath(), jar);

		// as IBMPublishCustomizer.run: login, binary, cd or else mkdirsAndCD, put, closeServer
		IBMFtp ftp = new IBMFtp("127.0.0.1");
		ftp.login("pub", "secret");
		ftp.binary();
		try {
			ftp.cd("site/app");
			fail("cd into a missing folder must throw");
		} catch (IOException e) {
			ftp.mkdirsAndCD("site/app");
		}
		ftp.put(local.getPath() + File.separator, "A.jar");
		ftp.closeServer();

		assertArrayEquals(jar, Files.readAllBytes(new File(home, "site/app/A.jar").toPath()));
	}

	@Test(expected = IOException.class)
	public void refusedLoginThrows() throws Exception {
		new IBMFtp("127.0.0.1").login("pub", "wrong");
	}
}

/*
 * Stand-in for marimba.castanet.publish.PublishNow, the publish command of the Marimba
 * Castanet transmitter (a host program, not available), which the Castanet publish option runs:
 *   java.exe marimba.castanet.publish.PublishNow -host h[:port] [-proxy p [pwd]] [-password pw] -d "dir\"
 * It does the command's part as far as this machine can: it takes the channel folder, which
 * must hold the channel's properties.txt, lists what would be sent to the transmitter on
 * standard output (the composer's log) and ends with 0; a command it cannot take ends with 1.
 */
package marimba.castanet.publish;

import java.io.File;

public class PublishNow {

	public static void main(String[] args) {
		String host = null;
		String dir = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-host") && i + 1 < args.length)
				host = args[++i];
			else if (args[i].equals("-d") && i + 1 < args.length)
				dir = args[++i];
			else if (args[i].equals("-password") && i + 1 < args.length)
				i++;
			else if (args[i].equals("-proxy") && i + 1 < args.length) {
				i++;
				if (i + 1 < args.length && !args[i + 1].startsWith("-"))
					i++;
			}
			else
				usage("unknown argument " + args[i]);
		}
		if (host == null || dir == null)
			usage("-host and -d are required");
		// the command ends the folder with a Windows separator
		if (dir.endsWith("\\"))
			dir = dir.substring(0, dir.length() - 1);
		File channel = new File(dir);
		if (!new File(channel, "properties.txt").isFile())
			usage("no channel (properties.txt) in " + dir);
		System.out.println("PublishNow: publishing channel " + channel + " to transmitter " + host);
		list(channel, "");
		System.exit(0);
	}

	static void list(File dir, String prefix) {
		String[] names = dir.list();
		for (int i = 0; i < names.length; i++) {
			File f = new File(dir, names[i]);
			if (f.isDirectory())
				list(f, prefix + names[i] + "/");
			else
				System.out.println("PublishNow:   " + prefix + names[i] + " (" + f.length() + " bytes)");
		}
	}

	static void usage(String message) {
		System.out.println("PublishNow: " + message);
		System.out.println("usage: PublishNow -host host[:port] [-proxy proxy [password]] [-password password] -d channelDir");
		System.exit(1);
	}
}

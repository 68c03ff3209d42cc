/*
 * Stand-in for the browser or applet viewer that Run starts on the built page: Java 17 has
 * neither (the JDK's appletviewer went in Java 11).  It plays the browser's part and no more:
 * it reads the page given (a file: URL or a path), creates the applet named by its <applet>
 * tag (code, codebase, archive, width, height, name) with its <param>s in a Frame, gives it an
 * AppletStub and an AppletContext, and runs it (init, start; stop, destroy when the Frame
 * closes).  The applet's class comes from its codebase through a class loader whose parent
 * holds the program's runtime classes (this viewer's class path); pictures and sounds under the
 * codebase are looked up in the codebase and the archive of that class loader first, so those
 * in the applet's archive are found, as a browser does.  Status lines and showDocument requests
 * are written to System.out, the log.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class AppletViewer implements AppletStub, AppletContext {

	URL documentBase;
	URL codeBase;
	Hashtable params = new Hashtable();
	Hashtable applets = new Hashtable();
	Hashtable streams = new Hashtable();
	Applet applet;
	Frame frame;
	URLClassLoader loader;

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("usage: appletviewer.AppletViewer <page URL or file>");
			System.exit(1);
		}
		new AppletViewer(args[0]);
	}

	public AppletViewer(String page) throws Exception {
		documentBase = page.indexOf(':') > 1 ? new URL(page) : new File(page).toURI().toURL();
		String html = read(documentBase);
		String lower = html.toLowerCase();
		int start = lower.indexOf("<applet");
		if (start < 0)
			throw new Exception("no <applet> tag in " + documentBase);
		int end = lower.indexOf("</applet>", start);
		if (end < 0)
			end = html.length();
		Hashtable tag = attributes(html, start);
		for (int i = lower.indexOf("<param", start); i >= 0 && i < end; i = lower.indexOf("<param", i + 1)) {
			Hashtable p = attributes(html, i);
			if (p.get("name") != null && p.get("value") != null)
				params.put(((String) p.get("name")).toLowerCase(), p.get("value"));
		}
		String base = (String) tag.get("codebase");
		if (base == null)
			base = ".";
		codeBase = new URL(documentBase, base.endsWith("/") ? base : base + "/");
		Vector urls = new Vector();
		urls.addElement(codeBase);
		String archive = (String) tag.get("archive");
		if (archive != null)
			urls.addElement(new URL(codeBase, archive.trim()));
		URL[] path = new URL[urls.size()];
		urls.copyInto(path);
		loader = new URLClassLoader(path, AppletViewer.class.getClassLoader());
		String code = (String) tag.get("code");
		if (code.endsWith(".class"))
			code = code.substring(0, code.length() - 6);
		applet = (Applet) loader.loadClass(code.replace('/', '.')).getDeclaredConstructor().newInstance();
		String name = (String) tag.get("name");
		applets.put(name != null ? name : code, applet);
		applet.setStub(this);
		int width = Integer.parseInt((String) tag.get("width"));
		int height = Integer.parseInt((String) tag.get("height"));
		applet.setSize(width, height);

		int t = lower.indexOf("<title>");
		int te = lower.indexOf("</title>");
		frame = new Frame(t >= 0 && te > t ? html.substring(t + 7, te) : code);
		frame.add("Center", applet);
		frame.addNotify();
		Insets in = frame.getInsets();
		frame.setSize(width + in.left + in.right, height + in.top + in.bottom);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
				System.exit(0);
			}
		});
		applet.init();
		frame.setVisible(true);
		applet.start();
		frame.validate();
	}

	static String read(URL url) throws Exception {
		InputStream in = url.openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; )
			out.write(buffer, 0, n);
		in.close();
		return out.toString();
	}

	/** The attributes of the tag that starts at index start, names in lower case. */
	static Hashtable attributes(String html, int start) {
		Hashtable result = new Hashtable();
		int i = start + 1;
		while (i < html.length() && !Character.isWhitespace(html.charAt(i)) && html.charAt(i) != '>')
			i++;
		while (i < html.length() && html.charAt(i) != '>') {
			if (Character.isWhitespace(html.charAt(i))) {
				i++;
				continue;
			}
			int n = i;
			while (i < html.length() && "=> \t\r\n".indexOf(html.charAt(i)) < 0)
				i++;
			String name = html.substring(n, i).toLowerCase();
			String value = "";
			if (i < html.length() && html.charAt(i) == '=') {
				i++;
				char q = html.charAt(i);
				if (q == '"' || q == '\'') {
					int e = html.indexOf(q, i + 1);
					value = html.substring(i + 1, e);
					i = e + 1;
				}
				else {
					n = i;
					while (i < html.length() && "> \t\r\n".indexOf(html.charAt(i)) < 0)
						i++;
					value = html.substring(n, i);
				}
			}
			result.put(name, value);
		}
		return result;
	}

	// AppletStub
	public boolean isActive() {
		return frame != null && frame.isVisible();
	}

	public URL getDocumentBase() {
		return documentBase;
	}

	public URL getCodeBase() {
		return codeBase;
	}

	public String getParameter(String name) {
		return (String) params.get(name.toLowerCase());
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
	}

	// AppletContext
	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(resource(url));
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(resource(url));
	}

	/** A URL under the codebase as a resource of the applet's codebase or archive when they hold it. */
	URL resource(URL url) {
		String name = url.toString();
		URL found = null;
		if (name.startsWith(codeBase.toString()))
			found = loader.findResource(name.substring(codeBase.toString().length()));	// not the viewer's class path
		return found != null ? found : url;
	}

	public Applet getApplet(String name) {
		return (Applet) applets.get(name);
	}

	public Enumeration getApplets() {
		return applets.elements();
	}

	public void showDocument(URL url) {
		showDocument(url, "_self");
	}

	public void showDocument(URL url, String target) {
		System.out.println("showDocument: " + url + " " + target);
	}

	public void showStatus(String status) {
		System.out.println("showStatus: " + status);
	}

	public void setStream(String key, InputStream stream) {
		if (stream == null)
			streams.remove(key);
		else
			streams.put(key, stream);
	}

	public InputStream getStream(String key) {
		return (InputStream) streams.get(key);
	}

	public Iterator getStreamKeys() {
		return streams.keySet().iterator();
	}
}

package ibm.appauthor;

import java.net.URL;

/**
 * <code>IBMUrlLink</code> shows a Web page in the browser.
 * <p>
 * <code>IBMUrlLink</code> invokes the <b>showDocument</b> method of the browser
 * <b>AppletContext</b> to display the page at <code>urlAddress</code> in the
 * frame chosen by <code>targetFrame</code>. <code>IBMHeadline</code> keeps one
 * to open the page of the headline that is clicked.
 * <p>
 * <b>Bean Properties:</b>
 * <dl>
 * <dt><b>urlAddress</b></dt>
 * <dd>The address of the page to show.</dd>
 * <dt><b>targetFrame</b></dt>
 * <dd>Where the page is shown: a new window, the current frame, the parent
 *     frame, the top frame, or the frame named by <code>targetNameText</code>.</dd>
 * <dt><b>targetNameText</b></dt>
 * <dd>The name of the frame used when <code>targetFrame</code> is a named frame.</dd>
 * </dl>
 */
public class IBMUrlLink {
	/** Values of targetFrame */
	public static final int BLANK = 0;
	public static final int SELF = 1;
	public static final int PARENT = 2;
	public static final int TOP = 3;
	public static final int NAMED = 4;

	protected String urlAddress = "";
	protected int targetFrame = BLANK;
	protected String targetNameText = "";

	public void setUrlAddress(String address) {
		if (address != null) urlAddress = address;
	}

	public String getUrlAddress() {
		return urlAddress;
	}

	public void setTargetFrame(int frame) {
		targetFrame = frame;
	}

	public int getTargetFrame() {
		return targetFrame;
	}

	public void setTargetNameText(String name) {
		if (name != null) targetNameText = name;
	}

	public String getTargetNameText() {
		return targetNameText;
	}

	/**
	 * Shows the page through the AppletContext of the running applet that holds this part.
	 */
	public void showDocument() {
		showDocument(this);
	}

	/**
	 * Shows the page through the AppletContext of the running applet that holds the given part.
	 */
	public void showDocument(Object part) {
		String target;
		if (targetFrame == SELF) target = IBMRuntime.SelfParm;
		else if (targetFrame == PARENT) target = IBMRuntime.ParentParm;
		else if (targetFrame == TOP) target = IBMRuntime.TopParm;
		else if (targetFrame == NAMED) target = targetNameText;
		else target = IBMRuntime.BlankParm;
		try {
			URL url = new URL(urlAddress);
			IBMRuntime.getCurrentApplet(part).getAppletContext().showDocument(url, target);
		} catch (Exception e) { }
	}

   /**
    * Finalize. 
    */
    protected void finalize() throws Throwable
    {
	    String trace = IBMRuntime.GCTrace + getClass();

	    if (IBMRuntime.IBMDebugLevel >= 3) System.out.println(trace);
        super.finalize();
    }
	public IBMUrlLink () {
		super();
	}
}

package ibm.appauthor;

import java.net.URL;

/**
 * <code>IBMMailLink</code> displays an e-mail window in the browser.
 * <p>
 * <code>IBMMailLink</code> receives any appropriate signals from a 
 * button or other source and invokes the <b>showDocument</b> method of
 * the browser <b>AppletContext</b> to display the e-mail screen.  The 
 * <code>sendToAddress</code> property allows you to specify an e-mail 
 * address in the window.
 * <p>
 * <b>Bean Properties:</b>
 * <dl>
 * <dt><b>sendToAddress</b></dt>
 * <dd>The e-mail address of the intended recipient.  Standard e-mail formatting 
 *     required.</dd>
 * </dl>
 */
public class IBMMailLink {
	protected String sendToAddress;
	
	/**
	 * Sets the <code>sendToAddress</code> property that specified the address of the
	 * intended recipient.
	 * @param address the email address of the recipient
	 */
	public void setSendToAddress(String address) {
		if (address != null) sendToAddress = address; 
	}
			
	/**
	 * Gets the <code>sendToAddress</code> property, which is the email address of the 
	 * intended recipient of the mail
	 * @return 	Email address
	 */
	public String getSendToAddress() {
		return sendToAddress;
	}

	/**
	 * Displays an e-mail window through the browser's AppletContext, specifying
	 * the intended recipient in a <code>mailto</code> URL.
	 */	
	public void send() {
		try {
			URL sendto = new URL(IBMRuntime.MailTo + sendToAddress);
			IBMRuntime.getCurrentApplet(this).getAppletContext().showDocument(sendto);
		} catch (Exception e) {
			e.printStackTrace();
		}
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
	public IBMMailLink () {
		super();
 
	}
}

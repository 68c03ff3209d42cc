/*
 * Forwards start and stop to the enclosing IBMRTApplet when the panel sits directly inside one;
 * otherwise both calls do nothing.
 */
package ibm.appauthor;

import java.awt.Container;

public class IBMAppletPanel extends IBMAppPanel {

public IBMAppletParameters parameters = new IBMAppletParameters();

private IBMRTApplet rtParent() {
	Container p = getParent();
	if (p != null && p instanceof IBMRTApplet) return ((IBMRTApplet)p);
	else return null;
	}

public void start() {
	if (rtParent() != null) rtParent().start();
	}

public void stop() {
	if (rtParent() != null) rtParent().stop();
	}

}

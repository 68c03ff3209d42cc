/*
 * A panel that holds public collections of applets, parts and scripts and passes custom listener
 * registration and event firing to one IBMCustomSupport bound to itself.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Panel;
import java.util.Hashtable;
import java.util.Vector;

public class IBMAppPanel extends Panel {

	public Vector     applets                      = new Vector();
	public Vector     nonvisualParts               = new Vector();
	public Vector     nonvisualPartsEditConstraints;
	public Hashtable  partList                     = new Hashtable(); 
	public Hashtable  scripts                      = new Hashtable(); 
	public IBMCustomSupport support                = new IBMCustomSupport(this);

public void addIBMCustomListener(IBMCustomListener l) {
	support.addIBMCustomListener(l);}
public void removeIBMCustomListener(IBMCustomListener l) {
	support.removeIBMCustomListener(l);}
public void fireIBMCustomEvent(int id) {
	support.fireIBMCustomEvent(id);}

/**
 * Repaints right after the colour change so the new colour shows without waiting for another
 * paint.
 */
public void setBackground(Color c) {
	super.setBackground(c);
	repaint();}
public void setForeground(Color c) {
	super.setForeground(c);
	repaint();}

/**
 * Fires two custom ids in a fixed order; signalStoppedClosedEvent fires 11003 and then 11001.
 */
public void signalStartedOpenedEvent() {
	fireIBMCustomEvent(11000);
	fireIBMCustomEvent(11002);
	}

public void signalStoppedClosedEvent() {
	fireIBMCustomEvent(11003);
	fireIBMCustomEvent(11001);
	}


}

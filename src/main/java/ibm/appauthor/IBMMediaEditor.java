/*
 * Shows a media object in a window: any object that is not audio is placed in the center as a
 * component, and audio or animation objects get a preview button at the bottom that starts and
 * stops playback. The button's label holds the play state, which actionPerformed reads and flips.
 * windowClosing stops playback before it disposes the window. The classes used for the bean type
 * checks are looked up by name once and cached in static fields through loadClass.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.Beans;

public class IBMMediaEditor extends IBMWindow implements WindowListener, ActionListener {
	
	private Panel buttonFlowPanel;
	private Button playButton;
	private Object obj;
    /**
     * Each is filled on first use by the inline checks; null means it has not been loaded yet.
     */
    static Class audioClass, componentClass, animationClass;

	public IBMMediaEditor(String title, Object obj) {
		super(title);
		addWindowListener(this);
		setLayout(new BorderLayout(5,5));
		this.obj = obj;
		// Audio objects are not added to the window; every other object is fetched as its
		// Component view and placed in the center.
		if (!Beans.isInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))) {
			add("Center", (Component)Beans.getInstanceOf(obj, componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))));
		}

		// Only audio and animation objects get the preview button; for all others playButton stays
		// null, which windowClosing checks.
		if (Beans.isInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio"))) || Beans.isInstanceOf(obj, animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))) {
			playButton = new Button(IBMBeanSupport.getString(IBMStrings.Preview));
			playButton.addActionListener(this);
			add("South", playButton);
		}
		// Sizing must happen after the components are added so that centering uses the final
		// window size.
		validate();
		// Center the window on the screen
		IBMBeanSupport.centerWindow(this);
	}
	
	/**
	 * Lays out, then enlarges the window to at least its preferred size in each dimension without
	 * ever shrinking it; e.g. preferred 300x200 with current 400x100 gives 400x200. The second
	 * validate lays out again at the new size.
	 */
	public void validate() {
		super.validate();
		Dimension dInsets = getPreferredSize();
		Dimension d = getSize();
		// mess with width and height (if we need to) in case
		// window is too small after adding all the components
		setSize(Math.max(dInsets.width, d.width), Math.max(dInsets.height, d.height));
		super.validate();  // re-validate to include width and height mess
	}
		
	public void windowOpened(WindowEvent e) {/*Stub*/}

	/**
	 * Playback is stopped only when a preview button exists, then the window is hidden and
	 * released.
	 */
	public void windowClosing(WindowEvent e) {
		// Stop any playback before closing.
		if (playButton != null) {
			if (Beans.isInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))) {
				((IBMAudio)Beans.getInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))).stop();
			}
			if (Beans.isInstanceOf(obj, animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))) {
				((IBMAnimation)Beans.getInstanceOf(obj,  animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))).stop();
			}
		}
		this.setVisible(false);
		this.dispose();
	}

	public void windowClosed(WindowEvent e) {/*Stub*/}

	public void windowIconified(WindowEvent e) {/*Stub*/}

	public void windowDeiconified(WindowEvent e) {/*Stub*/}

	public void windowActivated(WindowEvent e) {/*Stub*/}

	public void windowDeactivated(WindowEvent e) {/*Stub*/}

	public void actionPerformed(ActionEvent e) {
		// The label doubles as the state: Preview means idle, so a press starts playback and
		// switches the label to Stop, while any other label stops playback and restores Preview.
		if (playButton.getLabel().equals(IBMBeanSupport.getString(IBMStrings.Preview))) {
			playButton.setLabel(IBMBeanSupport.getString(IBMStrings.Stop));
			if (Beans.isInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))) {
				((IBMAudio)Beans.getInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))).play();
			}
			if (Beans.isInstanceOf(obj, animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))) {
				((IBMAnimation)Beans.getInstanceOf(obj, animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))).start();
			}
		} else {
			playButton.setLabel(IBMBeanSupport.getString(IBMStrings.Preview));
			if (Beans.isInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))) {
				((IBMAudio)Beans.getInstanceOf(obj, audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio")))).stop();
			}
			if (Beans.isInstanceOf(obj, animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))) {
				((IBMAnimation)Beans.getInstanceOf(obj,  animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation")))).stop();
			}
		}
	}

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline cached
     * lookups need no try blocks.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

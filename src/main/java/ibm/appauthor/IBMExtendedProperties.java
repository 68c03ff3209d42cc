/*
 * The tool's own properties of one part: its name, layout, size and position, applet
 * parameters and connections. IBMGlobals.extendedProperties maps each part to one of these;
 * IBMIntrospector finds the IBM_* getters and setters here by name, and IBMUtil.invoke runs
 * them on this object instead of on the part.
 */
package ibm.appauthor;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Vector;

public class IBMExtendedProperties {

	/** The part these properties belong to. */
	public Object targetBean;

	/** The name the part was instantiated by (Beans.instantiate). */
	public String beansInstantiateName;

	private String name;
	private IBMLayoutConstraints sizePosition;
	private IBMAppletParameters appletParameters;
	private Vector connections;

	/**
	 * A new part is named after its kind (the display name of its bean descriptor), the name
	 * that IBMUtil.setUniquePartNameForPart numbers when the part is dropped.
	 */
	public IBMExtendedProperties(Object targetBean, String beansInstantiateName) {
		this.targetBean = targetBean;
		this.beansInstantiateName = beansInstantiateName;
		IBMBeanInfo bi = IBMIntrospector.getBeanInfo(targetBean, beansInstantiateName);
		if (bi != null && bi.getBeanDescriptor() != null) {
			name = bi.getBeanDescriptor().getDisplayName();
		}
	}

	/** The layout of the part itself, when it is a container laid out by the tool. */
	public IBMLayoutManager getIBM_layout() {
		if (targetBean instanceof Container) {
			LayoutManager layout = ((Container)targetBean).getLayout();
			if (layout instanceof IBMLayoutManager) {
				return (IBMLayoutManager)layout;
			}
		}
		return null;
	}

	public void setIBM_layout(IBMLayoutManager layout) {
		((Container)targetBean).setLayout(layout);
	}

	public String getIBM_name() {
		return name;
	}

	public void setIBM_name(String name) {
		this.name = name;
	}

	public IBMLayoutConstraints getIBM_sizePosition() {
		return sizePosition;
	}

	public void setIBM_sizePosition(IBMLayoutConstraints sizePosition) {
		this.sizePosition = sizePosition;
	}

	public IBMAppletParameters getIBM_appletParameters() {
		return appletParameters;
	}

	public void setIBM_appletParameters(IBMAppletParameters appletParameters) {
		this.appletParameters = appletParameters;
	}

	public Vector getIBM_connections() {
		return connections;
	}

	public void setIBM_connections(Vector connections) {
		this.connections = connections;
	}
}

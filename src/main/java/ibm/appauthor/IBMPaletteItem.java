/*
 * Holds one parts palette entry: bean class name, display strings, icon and lazily filled bean
 * info. Equality compares only the name.
 */
package ibm.appauthor;

import java.awt.Image;

class IBMPaletteItem {
	String      name = new String();	
	String      shortDescription = new String();	
	String      displayName = new String();

	Image icon;
	IBMBeanInfo ibmBeanInfo;
	 
	public IBMPaletteItem(){ 
		}
		
	public IBMPaletteItem(String className){
		this.name = className;
		}

	public boolean equals(Object obj) {
		if (obj instanceof IBMPaletteItem) 
			return name.equals(((IBMPaletteItem) obj).name);
		return false;
		}
	}

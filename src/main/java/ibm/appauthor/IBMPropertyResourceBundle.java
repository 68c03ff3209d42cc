/*
 * A resource bundle read from a .properties stream, such as the bundles that IBMBeanWizard
 * writes for a part's .bid file and IBMBIDFile reads back. getString throws
 * MissingResourceException for a key the stream does not hold.
 */
package ibm.appauthor;

import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class IBMPropertyResourceBundle extends PropertyResourceBundle {

	public IBMPropertyResourceBundle(InputStream in) throws IOException {
		super(in);
	}
}

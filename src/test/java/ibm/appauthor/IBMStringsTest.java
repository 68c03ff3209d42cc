package ibm.appauthor;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The text bundles that every window and message reads through IBMBeanSupport.getString. */
public class IBMStringsTest {

	private static final Locale[] TRANSLATIONS = { new Locale("de"), new Locale("es"), new Locale("fr"),
		new Locale("it"), new Locale("ko"), new Locale("pt"), Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE };

	/** Every key the code names is its own, and has a text in every language (falling back to the base). */
	@Test
	public void everyKeyIsDistinctAndFoundInEveryLanguage() throws Exception {
		Class[] bundles = { IBMStrings.class, IBMPrivateStrings.class };
		for (int b = 0; b < bundles.length; b++) {
			Hashtable seen = new Hashtable();
			Field[] fields = bundles[b].getFields();
			for (int i = 0; i < fields.length; i++) {
				if (!Modifier.isStatic(fields[i].getModifiers()) || fields[i].getType() != String.class) continue;
				String key = (String)fields[i].get(null);
				assertNull(fields[i].getName() + " shares " + key, seen.put(key, fields[i].getName()));
				assertNotNull(ResourceBundle.getBundle(bundles[b].getName(), Locale.ROOT).getString(key));
				for (int l = 0; l < TRANSLATIONS.length; l++)
					assertNotNull(ResourceBundle.getBundle(bundles[b].getName(), TRANSLATIONS[l]).getString(key));
			}
		}
	}

	/** Messages are filled in by MessageFormat: a translation keeps the base text's {n} places. */
	@Test
	public void translationsKeepTheMessageArguments() {
		ResourceBundle base = ResourceBundle.getBundle(IBMStrings.class.getName(), Locale.ROOT);
		for (int l = 0; l < TRANSLATIONS.length; l++) {
			ResourceBundle tr = ResourceBundle.getBundle(IBMStrings.class.getName(), TRANSLATIONS[l]);
			for (Enumeration e = tr.getKeys(); e.hasMoreElements();) {
				String key = (String)e.nextElement();
				assertEquals(TRANSLATIONS[l] + " " + key, arguments(base.getString(key)), arguments(tr.getString(key)));
			}
		}
	}

	private static TreeSet arguments(String text) {
		TreeSet set = new TreeSet();
		for (Matcher m = Pattern.compile("\\{\\d").matcher(text); m.find();) set.add(m.group());
		return set;
	}
}

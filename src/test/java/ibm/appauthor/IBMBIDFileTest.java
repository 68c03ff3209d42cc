/*
 * Checks IBMBIDFile's readers against streams built by hand or by its own writers: a method whose
 * class cannot be loaded, an indexed property's editor class, and a list of event sets in which
 * one set is dropped. Each test writes into a ByteArrayOutputStream and reads the bytes back
 * through in(). A marker read after the entry, or the resulting descriptor count and default
 * index, shows where reading stopped and what was kept.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyEditorSupport;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Test;

/** Descriptors of a bean written to and read back from a bean information (.bid) stream. */
public class IBMBIDFileTest {

	/**
	 * Bean gives the introspector a read/write indexed property "items", in array and indexed
	 * forms, and an add/remove pair for ActionListener; the bodies are empty because only the
	 * signatures are used.
	 */
	public static class Bean {
		public String[] getItems() { return null; }
		public void setItems(String[] s) { }
		public String getItems(int i) { return null; }
		public void setItems(int i, String s) { }
		public void addActionListener(ActionListener l) { }
		public void removeActionListener(ActionListener l) { }
	}

	/**
	 * Takes the bytes written so far, so the reader sees exactly what the test wrote before this
	 * call.
	 */
	private static DataInputStream in(ByteArrayOutputStream b) {
		return new DataInputStream(new ByteArrayInputStream(b.toByteArray()));
	}

	@Test
	public void aMethodOfAClassNotOnTheClassPathIsSkippedAndTheRestIsRead() throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(b);
		// The entry is laid out by hand: a name, a boolean, a class name that no loader can find,
		// a count of one and one class written by writeClass.
		dos.writeUTF("go");
		dos.writeBoolean(false);
		dos.writeUTF("no.such.Gone");
		dos.writeInt(1);
		IBMBIDFile.writeClass(dos, 1, String.class);
		dos.writeUTF("after");
		DataInputStream dis = in(b);
		assertNull(IBMBIDFile.readMethod(dis, 1));
		// Reading "after" next shows readMethod consumed the whole entry even though it returned
		// null for it.
		assertEquals("after", dis.readUTF());
	}

	@Test
	public void anIndexedPropertyKeepsItsEditorClass() throws Exception {
		// This constructor finds getItems and setItems in both array and indexed forms by the bean
		// naming rules, which is why Bean declares all four.
		IndexedPropertyDescriptor pd = new IndexedPropertyDescriptor("items", Bean.class);
		pd.setPropertyEditorClass(PropertyEditorSupport.class);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		IBMBIDFile.writeIndexedPropertyDescriptor(new DataOutputStream(b), 1, pd);
		assertEquals(PropertyEditorSupport.class, IBMBIDFile.readIndexedPropertyDescriptor(in(b), 1).getPropertyEditorClass());
	}

	@Test
	public void theDefaultEventIsKeptWhenAnEventSetBeforeItIsDropped() throws Exception {
		MethodDescriptor md = new MethodDescriptor(ActionListener.class.getMethod("actionPerformed", ActionEvent.class));
		md.setValue(IBMGlobals.FeatureChecked, Boolean.TRUE);
		MethodDescriptor[] mds = { md };
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(b);
		// The default set is 1, the second set written ("action"), which comes after "gone"; once
		// "gone" is dropped for its null add and remove methods, the one event left must still be
		// the default, at index 0.
		dos.writeInt(1); // default event set
		dos.writeInt(0); // its default event
		dos.writeInt(2);
		IBMBIDFile.writeEventSetDescriptor(dos, 1, new EventSetDescriptor("gone", ActionListener.class, mds, null, null));
		IBMBIDFile.writeEventSetDescriptor(dos, 1, new EventSetDescriptor("action", ActionListener.class, mds,
			Bean.class.getMethod("addActionListener", ActionListener.class), Bean.class.getMethod("removeActionListener", ActionListener.class)));
		IBMBeanInfo info = new IBMBeanInfo();
		IBMBIDFile.readEventSets(in(b), 1, info, null, new Vector());
		assertEquals(1, info.eventDescriptors.length);
		assertEquals(0, info.defaultEventIndex);
	}
}

package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.function.Predicate;

import org.junit.Test;

/** A modal message box, shown from a thread of its own and answered with its buttons. */
public class IBMMessageBoxTest {

	/** The first component under c (c included) that p accepts, or null. */
	static Component find(Component c, Predicate<Component> p) {
		if (p.test(c))
			return c;
		if (c instanceof Container)
			for (Component child : ((Container)c).getComponents()) {
				Component found = find(child, p);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Clicks the button labelled label in w, on the event thread. */
	static void press(Window w, String label) throws Exception {
		Button b = (Button)find(w, c -> c instanceof Button && label.equals(((Button)c).getLabel()));
		EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label)));
	}

	private int answer(String label) throws Exception {
		IBMMessageBox[] box = new IBMMessageBox[1];
		Thread t = new Thread(() -> box[0] = IBMMessageBox.CreateMessageBox(null, true, IBMMessageBox.InvalidInteger,
				IBMMessageBox.BUTTONS_OKCANCEL, IBMMessageBox.ICON_NONE, null));
		t.start();
		Window showing = null;
		while (showing == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof IBMMessageBox && w.isShowing())
					showing = w;
		}
		press(showing, IBMBeanSupport.getString(label));
		t.join();
		assertFalse(showing.isShowing());
		return box[0].getReturnValue();
	}

	@Test(timeout = 30000)
	public void okAndCancelSetTheReturnValue() throws Exception {
		assertEquals(IBMGlobals.DLG_OK, answer(IBMStrings.OK));
		assertEquals(IBMGlobals.DLG_CANCEL, answer(IBMStrings.Cancel));
	}
}

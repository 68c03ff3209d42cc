package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.Test;

/** Placement of parts by IBMPositionLayout with their IBMPositionConstraints. */
public class IBMPositionLayoutTest {

	private static Canvas add(Panel p, IBMPositionLayout l, IBMPositionConstraints cons, int w, int h) {
		Canvas c = new Canvas();
		c.setPreferredSize(new Dimension(w, h));
		l.setConstraints(c, cons);
		p.add(c);
		return c;
	}

	@Test
	public void placesPartsByPositionSizeFillAndAnchor() {
		Panel p = new Panel();
		IBMPositionLayout l = new IBMPositionLayout();
		p.setLayout(l);
		p.setSize(200, 100);

		IBMPositionConstraints atPoint = new IBMPositionConstraints(10, 20, -1, -1);
		Canvas a = add(p, l, atPoint, 30, 10);
		Canvas b = add(p, l, new IBMPositionConstraints(5, 5, 50, 40), 30, 10);
		IBMPositionConstraints wide = new IBMPositionConstraints(0, 30, -1, -1);
		wide.fill = 2;
		wide.insets = new Insets(0, 4, 0, 6);
		Canvas c = add(p, l, wide, 30, 10);
		IBMPositionConstraints southeast = new IBMPositionConstraints();
		southeast.anchor = 4;
		southeast.insets = new Insets(0, 0, 3, 7);
		Canvas d = add(p, l, southeast, 20, 10);
		l.layoutContainer(p);
		// -1 keeps the preferred size; a given size overrides it
		assertEquals(new Rectangle(10, 20, 30, 10), a.getBounds());
		assertEquals(new Rectangle(5, 5, 50, 40), b.getBounds());
		// horizontal fill spans the width between the insets
		assertEquals(new Rectangle(4, 30, 190, 10), c.getBounds());
		// anchored to the southeast corner, inside the insets
		assertEquals(new Rectangle(173, 87, 20, 10), d.getBounds());

		// the layout keeps its own copy: changing the given constraints moves nothing
		atPoint.x = 99;
		atPoint.insets.left = 50;
		l.layoutContainer(p);
		assertEquals(new Rectangle(10, 20, 30, 10), a.getBounds());
		// a part moves when its constraints are got, changed and set again, as a nudge does
		IBMPositionConstraints moved = (IBMPositionConstraints) l.getConstraints(a);
		moved.x += 3;
		l.setConstraints(a, moved);
		l.layoutContainer(p);
		assertEquals(new Rectangle(13, 20, 30, 10), a.getBounds());
	}
}

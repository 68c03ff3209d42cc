/*
 * part makes canvases with a given preferred size, and add registers each canvas's constraints
 * with the layout before adding it. layoutContainer then places the canvases in a fixed-size
 * panel, and the bounds are checked against numbers derived from the gaps and the preferred sizes.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.Test;

/** Placement of parts by the border and flow layouts that the composer offers. */
public class IBMLayoutsTest {

	private static Canvas part(int w, int h) {
		Canvas c = new Canvas();
		c.setPreferredSize(new Dimension(w, h));
		return c;
	}

	private static Canvas add(Panel p, IBMLayoutManager l, IBMLayoutConstraints cons, Canvas c) {
		// as the composer adds drop guides: constraints first, then the component
		l.setConstraints(c, cons);
		p.add(c);
		return c;
	}

	@Test
	public void borderPutsEdgesAtPreferredSizeAndCenterInTheRest() {
		Panel p = new Panel();
		// Gaps are 2 across and 3 down: north ends at 10, so the middle band starts at 13 and runs
		// to 77, 3 above south's 80.
		IBMBorderLayout l = new IBMBorderLayout(2, 3);
		p.setLayout(l);
		p.setSize(200, 100);
		Canvas n = add(p, l, new IBMBorderConstraints(IBMBorderConstraints.North), part(50, 10));
		Canvas s = add(p, l, new IBMBorderConstraints(IBMBorderConstraints.South), part(50, 20));
		Canvas e = add(p, l, new IBMBorderConstraints(IBMBorderConstraints.East), part(30, 50));
		Canvas w = add(p, l, new IBMBorderConstraints(IBMBorderConstraints.West), part(40, 50));
		Canvas c = add(p, l, new IBMBorderConstraints(), part(10, 10));
		l.layoutContainer(p);
		assertEquals(new Rectangle(0, 0, 200, 10), n.getBounds());
		assertEquals(new Rectangle(0, 80, 200, 20), s.getBounds());
		assertEquals(new Rectangle(170, 13, 30, 64), e.getBounds());
		assertEquals(new Rectangle(0, 13, 40, 64), w.getBounds());
		// The center runs from west's 40 plus 2 to east's 170 minus 2, a width of 126.
		assertEquals(new Rectangle(42, 13, 126, 64), c.getBounds());
		// a removed part frees its edge
		p.remove(n);
		l.layoutContainer(p);
		// With no north part, the middle band starts at 0 and is 77 high.
		assertEquals(new Rectangle(42, 0, 126, 77), c.getBounds());
	}

	@Test
	public void flowWrapsCenteredRowsWithSizeConstraints() {
		Panel p = new Panel();
		IBMFlowLayout l = new IBMFlowLayout();
		p.setLayout(l);
		p.setSize(100, 60);
		Canvas a = add(p, l, null, part(30, 10));
		Canvas b = add(p, l, null, part(30, 20));
		// Width 40 replaces the preferred 30, and -1 keeps the preferred height, as the height of
		// 10 in c's bounds shows.
		Canvas c = add(p, l, new IBMFlowConstraints(40, -1), part(30, 10));
		Canvas t = part(5, 5);
		l.setTransformLayer(t);
		p.add(t);
		l.layoutContainer(p);
		// The first row holds a and b, 65 wide with a gap of 5, and is centered as (100 - 65) / 2
		// = 17. The row starts 5 down and is 20 high, so a is centered at y 10 and c's row starts
		// at 30.
		assertEquals(new Rectangle(17, 10, 30, 10), a.getBounds());
		assertEquals(new Rectangle(52, 5, 30, 20), b.getBounds());
		assertEquals(new Rectangle(30, 30, 40, 10), c.getBounds());
		// the transform layer covers the whole container
		assertEquals(new Rectangle(0, 0, 100, 60), t.getBounds());
	}
}

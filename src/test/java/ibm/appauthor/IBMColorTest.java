/*
 * Two IBMColor objects built with the same opaque red are each given a new RGB before they are
 * used, and each filled pixel must show the RGB set last, not the one from construction.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Image transitions reuse two IBMColor objects, changing their RGB between runs of pixels. */
public class IBMColorTest {

	@Test
	public void paintsWithTheRgbSetLast() {
		BufferedImage img = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		// Both start as red, so a red pixel would show that setRGB had been ignored.
		IBMColor odd = new IBMColor(0xFFFF0000), even = new IBMColor(0xFFFF0000);
		odd.setRGB(0xFF0000FF);
		g.setColor(odd);
		g.fillRect(0, 0, 1, 1);
		even.setRGB(0xFF00FF00);
		g.setColor(even);
		g.fillRect(1, 0, 1, 1);
		assertEquals(0xFF0000FF, img.getRGB(0, 0));
		assertEquals(0xFF00FF00, img.getRGB(1, 0));
	}
}

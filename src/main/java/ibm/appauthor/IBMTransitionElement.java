/*
 * One element of the pixel lists of IBMImage's transitions. A group element (made with a
 * pattern index) heads the list of picture pixels that share one pattern value; IBMImage chains
 * the groups by nextPattern and reveals one group per pass. A pixel element is a run of n
 * pixels of one colour starting at (x, y); draw paints it in the current colour.
 */
package ibm.appauthor;

import java.awt.Graphics;

public class IBMTransitionElement {

	/** First pixel of a group (in a group element). */
	IBMTransitionElement head;

	/** Last pixel of a group (in a group element). */
	private IBMTransitionElement tail;

	/** Next pixel of the same group (in a pixel element). */
	IBMTransitionElement next;

	/** Next group (in a group element). */
	IBMTransitionElement nextPattern;

	/** Pattern value of a group; colour of a pixel, the colour IBMImage starts a group with. */
	int patternColor;

	/** ARGB colour of a pixel. */
	int imgColor;

	private int x;
	private int y;
	private int n;

	/** Makes a group element for the pattern value. */
	public IBMTransitionElement(int patternIndex) {
		patternColor = patternIndex;
	}

	/** Makes a pixel element: n pixels of colour argbColor from (x, y) to the right. */
	public IBMTransitionElement(int x, int y, int argbColor, int n) {
		this.x = x;
		this.y = y;
		this.imgColor = argbColor;
		this.patternColor = argbColor;
		this.n = n;
	}

	/**
	 * Adds a pixel at the end of this group. Pixels come row by row from left to right, so a
	 * pixel of the same colour right after the last run lengthens that run.
	 */
	void insertImgColor(IBMTransitionElement pixel) {
		if (head == null) {
			head = tail = pixel;
		} else if (tail.y == pixel.y && tail.x + tail.n == pixel.x && tail.imgColor == pixel.imgColor) {
			tail.n += pixel.n;
		} else {
			tail.next = pixel;
			tail = pixel;
		}
	}

	/** Paints the pixel run in the current colour. */
	void draw(Graphics g) {
		g.fillRect(x, y, n, 1);
	}
}

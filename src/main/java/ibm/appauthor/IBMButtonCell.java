/*
 * Draws a text cell as a 3D button. paint chooses the border, background and text colours from
 * IBMRollover or plain white and black according to the pressed flag, draws the border, then
 * paints the text. update calls paint directly without clearing first.
 */
package ibm.appauthor;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A button
 */
public class IBMButtonCell extends IBMTextCell {


public static String copyright()
{
    return "Copyright 1996,1997 Example Corp.";
}

/**
 * Only read by paint, and setPressed does not repaint, so a caller must repaint after changing it.
 */
private boolean pressed = false;

/**
* Set the pressed flag
*/
public void setPressed(boolean on) { pressed = on; }

/**
* Get the pressed flag
*/
public boolean getPressed() { return pressed; }

/**
* Update this ibmButton.
*/
public void update(Graphics g) {
    paint(g);
}

/**
* Paint this ibmButton.
*/
public void paint(Graphics g) {
    Color outerTopLeftColor;
    Color innerTopLeftColor;
    Color outerBottomRightColor;
    Color innerBottomRightColor;
    Color bgColor;
    Color fgColor;

    // select colors
    if (pressed) {
        outerTopLeftColor = IBMRollover.ButtonPressedOuterTopLeftColor;
        innerTopLeftColor = IBMRollover.ButtonPressedInnerTopLeftColor;
        outerBottomRightColor = IBMRollover.ButtonPressedOuterBottomRightColor;
        innerBottomRightColor = IBMRollover.ButtonPressedInnerBottomRightColor;
        bgColor = IBMRollover.ButtonPressedBackgroundColor;
        fgColor = Color.white;
    } else {
        outerTopLeftColor = IBMRollover.ButtonOuterTopLeftColor;
        innerTopLeftColor = IBMRollover.ButtonInnerTopLeftColor;
        outerBottomRightColor = IBMRollover.ButtonOuterBottomRightColor;
        innerBottomRightColor = IBMRollover.ButtonInnerBottomRightColor;
        bgColor = IBMRollover.ButtonBackgroundColor;
        fgColor = Color.black;
    }

    // draw 3d border
    g.setColor(bgColor);
    // Fill and border start at 1,1 with width and height reduced by one, so the top row and left
    // column of pixels are left unpainted here.
    g.fillRect(1,1,getSize().width-1,getSize().height-1);
    IBMRuntime.drawTwoPixelBorder(g, 1,1,getSize().width-1,getSize().height-1,outerTopLeftColor, outerBottomRightColor, innerTopLeftColor, innerBottomRightColor);
    g.setColor(fgColor);
    // The foreground colour is set just before paintText so the text is drawn in it.
    paintText(g);
}

} // IBMButtonCell

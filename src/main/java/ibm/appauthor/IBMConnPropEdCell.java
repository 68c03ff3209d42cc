/*
 * Property editor cell that shows its button when the editor supports a custom editor or a file
 * name editor is being processed, and paints focus rectangles after the base paint.
 */
package ibm.appauthor;

import java.awt.Graphics;

public class IBMConnPropEdCell extends IBMPropertyEditorCell
{
    public  static String copyright() { return "Copyright 1996,1997 Example Corp."; }


protected boolean isButtonNeeded() {
    boolean b = getPropertyEditor().supportsCustomEditor();

    if (!b) {
        b = processingIBMFileNameEditor;
    }

    return b;
}

public void paint(Graphics g)
{
    super.paint(g);

    paintFocusRectangles(g, getSize());
}

}

/*
 * Text cell edited through the controller's drop-down IBMGridChoice. editMe fills the choice with
 * the cell's string items, selects the current text, lays the choice over the cell and hides the
 * cell; a blank cell or one without items does not edit. The choice hands the chosen item back
 * through updateAndShow, which takes it as the cell's text before reporting the edit complete.
 */
package ibm.appauthor;

import java.util.Vector;

public class IBMDropDownListCell extends IBMTextCell
{
    private Vector stringItems;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Get the items offered in the drop-down list.
     */
    public Vector stringItems() {
        return stringItems;
    }

    /**
     *  Set the items offered in the drop-down list (null for none).
     */
    public Vector stringItems(Vector stringItems) {
        this.stringItems = stringItems;
        return this.stringItems;
    }


    /**
     *  Show the drop-down list over this cell.
     */
    public void editMe() {
        if (blank() || stringItems == null || stringItems.size() == 0)
            return;
        IBMGridChoice choice = myParent().getChoice();
        for (int i = 0; i < stringItems.size(); i++)
            choice.addItem((String) stringItems.elementAt(i));
        choice.select(text());
        choice.setBounds(getBounds());
        setVisible(false);
        choice.show(this);
    }


    /**
     *  Take the chosen item as text, then report the edit complete.
     */
    public void updateAndShow(String newText) {
        text(newText);
        super.updateAndShow(newText);
    }

}

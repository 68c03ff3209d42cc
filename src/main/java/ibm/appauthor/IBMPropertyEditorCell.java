/*
 * Text cell that shows and edits a value through a java.beans.PropertyEditor. It shows the
 * editor's text, or lets a paintable editor paint the value. editMe picks the edit control from
 * the editor: its tags in the drop-down choice, its custom editor in a modal IBMPropertyDialog
 * (the file name editor hands out the tool's file dialog instead), or else its text in the text
 * field. A cell with a custom editor shows a small button while it has the grid focus; pressing it
 * asks the grid listener to edit. Text coming back goes to the editor through setAsText; a
 * cancelled dialog puts the old value back into the editor.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;

public class IBMPropertyEditorCell extends IBMTextCell
{
    private PropertyEditor propertyEditor;

    /**
     *  True while the custom editor of an IBMFileNameEditor is up.
     */
    protected boolean processingIBMFileNameEditor = false;

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    public void setPropertyEditor(PropertyEditor propertyEditor) {
        this.propertyEditor = propertyEditor;
    }

    public PropertyEditor getPropertyEditor() {
        return propertyEditor;
    }


    /**
     *  Show the editor's current value.
     */
    public void setValueFromPropertyEditor() {
        String s = propertyEditor.getAsText();
        text(s == null ? "" : s);
    }


    /**
     *  A button is shown for editors that have a custom editor.
     */
    protected boolean isButtonNeeded() {
        return propertyEditor.supportsCustomEditor();
    }

    private boolean buttonShowing() {
        return propertyEditor != null && inFocus() && !blank() && isButtonNeeded();
    }


    /**
     *  Edit the value with the control that suits the editor.
     */
    public void editMe() {
        if (blank() || propertyEditor == null)
            return;
        String[] tags = propertyEditor.getTags();
        if (tags != null) {
            IBMGridChoice choice = myParent().getChoice();
            for (int i = 0; i < tags.length; i++)
                choice.addItem(tags[i]);
            choice.select(propertyEditor.getAsText());
            choice.setBounds(getBounds());
            setVisible(false);
            choice.show(this);
        } else if (propertyEditor.supportsCustomEditor()) {
            editInDialog();
        } else if (propertyEditor.getAsText() != null) {
            IBMGridTextField textField = myParent().getTextField();
            textField.setText(propertyEditor.getAsText());
            textField.setBounds(getBounds());
            setVisible(false);
            textField.show(this, true);
        }
    }


    /**
     *  Show the custom editor modally; OK completes the edit, anything else restores the value.
     */
    private void editInDialog() {
        Object oldValue = propertyEditor.getValue();
        boolean ok;
        processingIBMFileNameEditor = propertyEditor instanceof IBMFileNameEditor;
        Component editor = propertyEditor.getCustomEditor();
        if (editor instanceof FileDialog) {
            editor.setVisible(true);
            ((IBMFileNameEditor) propertyEditor).updateFromFileDialog();
            ok = propertyEditor.getValue() != oldValue;
        } else {
            String title = IBMBeanSupport.getString(IBMStrings.PropertiesTitle);
            if (propertyEditor instanceof IBMDialogPropertyEditor)
                title = ((IBMDialogPropertyEditor) propertyEditor).getDialogTitle();
            IBMPropertyDialog dialog = new IBMPropertyDialog(title, editor, true);
            dialog.initialize();
            IBMBeanSupport.centerWindow(dialog);
            dialog.show();
            ok = dialog.getReturnValue() == IBMGlobals.DLG_OK;
        }
        processingIBMFileNameEditor = false;
        if (!ok)
            propertyEditor.setValue(oldValue);
        setValueFromPropertyEditor();
        if (ok)
            super.updateAndShow(text());
        else
            cellEditCancelled();
    }


    /**
     *  Hand the edited text to the editor, then report the edit complete
     *  (or cancelled when the editor refuses the text).
     */
    public void updateAndShow(String newText) {
        try {
            propertyEditor.setAsText(newText);
        } catch (IllegalArgumentException e) {
            setValueFromPropertyEditor();
            setVisible(true);
            cellEditCancelled();
            return;
        }
        setValueFromPropertyEditor();
        super.updateAndShow(newText);
    }


    /**
     *  A press on the button asks for an edit.
     */
    public void mousePressed(MouseEvent e) {
        if (buttonShowing() && e.getClickCount() == 1 && e.getX() >= getSize().width - getSize().height)
            fireCellEditing(e);
        else
            super.mousePressed(e);
    }


    public void paint(Graphics g) {
        super.paint(g);
        if (buttonShowing()) {
            Dimension d = getSize();
            int x = d.width - d.height;
            g.setColor(SystemColor.control);
            g.fill3DRect(x, 0, d.height, d.height, true);
            g.setColor(SystemColor.controlText);
            for (int i = -1; i <= 1; i++)
                g.fillRect(x + d.height / 2 + 3 * i - 1, d.height / 2, 2, 2);
            g.setColor(getForeground());
        }
    }


    /**
     *  A paintable editor paints the value itself.
     */
    protected void paintText(Graphics g) {
        if (propertyEditor != null && propertyEditor.isPaintable()) {
            Graphics vg = g.create();
            propertyEditor.paintValue(vg, new Rectangle(textX, 0, getSize().width - textX, getSize().height));
            vg.dispose();
        } else {
            super.paintText(g);
        }
    }

}

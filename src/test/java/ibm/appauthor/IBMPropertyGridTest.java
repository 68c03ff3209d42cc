package ibm.appauthor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Label;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The Properties page's grid shows a bean's properties through their editors, and an edited value
 * goes through the editor to the page, which writes it to the bean. The rows are fed and the value
 * written the way the page does it; the page's own BeanInfo lookup needs the tool directory.
 */
public class IBMPropertyGridTest {

    @Test
    public void showsPropertiesAndWritesEditToBean() throws Exception {
        final Label bean = new Label("old");
        final Hashtable descriptors = new Hashtable();
        IBMPropertiesPage page = new IBMPropertiesPage() {
            void userModified(PropertyEditor editor) {
                PropertyDescriptor pd = (PropertyDescriptor) descriptors.get(editor);
                try {
                    pd.getWriteMethod().invoke(bean, new Object[] { editor.getValue() });
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        IBMPropertyGrid grid = (IBMPropertyGrid) page.getComponent(0);
        PropertyDescriptor[] pds = Introspector.getBeanInfo(Label.class).getPropertyDescriptors();
        int row = 0, textRow = -1;
        for (int i = 0; i < pds.length; i++) {
            PropertyEditor editor = PropertyEditorManager.findEditor(pds[i].getPropertyType());
            if (editor == null || pds[i].getReadMethod() == null || pds[i].getWriteMethod() == null)
                continue;
            editor.setValue(pds[i].getReadMethod().invoke(bean, new Object[0]));
            descriptors.put(editor, pds[i]);
            if (pds[i].getName().equals("text"))
                textRow = row;
            grid.updateRow(row++, pds[i].getDisplayName(), editor);
        }
        IBMRowColumnController rcc = grid.rowColumnController();
        assertEquals(row, rcc.numRows());
        assertEquals("text", ((IBMTextCell) rcc.getCell(0, textRow)).text());
        IBMPropertyEditorCell cell = (IBMPropertyEditorCell) rcc.getCell(1, textRow);
        assertEquals("old", cell.text());

        // Double click the value, type into the text field that covers it and press Enter.
        cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false));
        IBMGridTextField field = null;
        Component[] parts = rcc.getComponents();
        for (int i = 0; i < parts.length; i++)
            if (parts[i] instanceof IBMGridTextField && parts[i].isVisible())
                field = (IBMGridTextField) parts[i];
        assertNotNull(field);
        field.setText("new");
        field.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        assertEquals("new", bean.getText());
        assertEquals("new", cell.text());
    }
}

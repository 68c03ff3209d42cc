package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.Beans;

/** Property editor for file name properties 
*/

public class IBMFileNameEditor
extends IBMDialogPropertyEditor
implements ActionListener, TextListener{

Component editComponent;

private Button findButton;

private TextField textField;

private FileDialog ownFileDialog;

//
// cached class lookups
//
    static Class fileNameClass;
    static Class fileTypeClass;


public static String copyright()
 { return "Copyright 1996,1997 Example Software"; }

/** Constructor for property editor, sets initial value to ""
*/
public IBMFileNameEditor() {
	setValue(new IBMFileName(""));
	blank = false;
}

/** Gets initialization string for placement in java code in IBMSource tool
	@return initialization string for the property in this editor
*/
public String
getJavaInitializationString() {
	String s = new String("");
	s = IBMBeanSupport.addEscapeSequences(getAsText());
	return new String(IBMBeanSupport.NewObject +
		(fileNameClass != null ? fileNameClass :
		(fileNameClass = classForName("ibm.appauthor.IBMFileName"))).getName() + "(" +
		"\"" + s + "\"" + ")");
}

public String
getAsText() {
	String ret = null;
	IBMFileName st = (IBMFileName)getValue();
	if (st!=null) ret = new String(st.toString());
	return ret;
}

/** Converts a text string to an object of type IBMFileName and sets the value of the property
    @param s text string to be converted
*/
public void
setAsText(String s) {
	setValue(new IBMFileName(s));
}

/** Override allowed only if value is of type IBMFileName
*/
public void
setValue(Object value){
	if (value instanceof IBMFileName)
		super.setValue(value);
}

public Component
getCustomEditor() {
	if (IBMBeanSupport.baseToolFileDialog==null) {
		if (ownFileDialog == null)
			ownFileDialog = new FileDialog(new Frame(),IBMBeanSupport.getString(IBMStrings.OpenFileTitle));
		editComponent = ownFileDialog;
		Component ret =  super.getCustomEditor();
		return ret;
	} else {
		editComponent = IBMBeanSupport.baseToolFileDialog;
		setupFileDialog();
		return editComponent;
	}
}

/** Returns a component that can be used to graphically edit this value.
	It lets the user type a file name or browse
	for a file using a file dialog.
	@return Panel with text field, browse button
*/
protected Panel
createCustomEditor() {
	textField = new TextField(getValue().toString());
	textField.addTextListener(this);
	findButton = new Button(IBMBeanSupport.getString(IBMStrings.Browse));
	findButton.addActionListener(this);
	customEditor = new Panel();
	customEditor.setLayout(new BorderLayout(10,0));
	customEditor.add("Center", textField);
	customEditor.add("East", findButton);
	return customEditor;
}

public void
setupFileDialog() {
	if (part!=null && Beans.isInstanceOf(part,(fileTypeClass != null ? fileTypeClass :
                    (fileTypeClass = classForName("ibm.appauthor.IBMFileType"))))) {
		((FileDialog)editComponent).setDirectory(IBMBeanSupport.lastSavedDirectory);
		((FileDialog)editComponent).setFile(((IBMFileType)Beans.getInstanceOf(part,(fileTypeClass != null ? fileTypeClass :
                    (fileTypeClass = classForName("ibm.appauthor.IBMFileType")))))
			.defaultFileType());
	}
	((FileDialog)editComponent).setDirectory(IBMBeanSupport.lastSavedDirectory);
}

public void
updateFromFileDialog(){
		String file;
		if ((((FileDialog)editComponent).getFile())!=null) {
			file = ((FileDialog)editComponent).getDirectory()+
				((FileDialog)editComponent).getFile();
			setAsText(file);
			if (textField!=null) textField.setText(file);
			IBMBeanSupport.lastSavedDirectory = ((FileDialog)editComponent).getDirectory();
		}
}

/** ActionListener method	*/
public void
actionPerformed(ActionEvent e){
	if (e.getSource()==findButton) {
		setupFileDialog();
		editComponent.setVisible(true);
		editComponent.setVisible(false);
		editComponent.invalidate();
		updateFromFileDialog();
	}
}

/** TextEventListener method
	Update value so both text fields always set in lock-step.
*/
public void
textValueChanged(TextEvent e) {
	try{
	setAsText(textField.getText());
	} catch (IllegalArgumentException a) {
	}
}

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

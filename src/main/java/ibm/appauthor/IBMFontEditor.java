package ibm.appauthor;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Property Editor for Font
 * 
 **/
public class IBMFontEditor extends IBMDialogPropertyEditor
        implements ItemListener, TextListener, FocusListener
{

    public static final int DEFAULT_FONT_SIZE = 12;



    private static Vector allFonts = null;

    // Set default Font
    private static Font defaultFont = null;

    static
    {
        // Fill in possible values
        String[] names = Toolkit.getDefaultToolkit().getFontList();        
        allFonts = new Vector();
        for (int i=0;i<names.length;i++) 
            allFonts.addElement(names[i]);
        allFonts = IBMBeanSupport.sort(allFonts,false);                
        defaultFont = new Font(IBMBeanSupport.getString(IBMStrings.DefaultFont),Font.PLAIN,DEFAULT_FONT_SIZE);
    }


    public static String copyright() { return "Copyright 1996,1997 Example Corp."; }


    /**
     * Constructor 
     */
    public IBMFontEditor()
    {
        setValue(defaultFont);
        // Localized strings
        setDialogTitle(IBMBeanSupport.getString(IBMStrings.FontPropertiesTitle));
    }


    /**
     * Return a string of the form :
     *   <i>new Font(<i>NAME<i>,<i>STYLE,<i>SIZE<i>)</i>     
     * @return the java code string.     
     */
    public String getJavaInitializationString()
    {
        Font f = (Font)getValue();
        StringBuffer buf = new StringBuffer();
        buf
         .append(IBMBeanSupport.NewObject)
         .append(Font.class.getName())
         .append("(")
         .append("\"")
         .append(f.getName())
         .append("\"")
         .append(",")
         .append(f.getStyle())
         .append(",")
         .append(f.getSize())
         .append(")");
        return buf.toString();        
    }


    /**
     * Return  a string of the form
     * <i>NAME<i>-<i>SIZE<i>
     * @return font an String.
     */
    public String getAsText()
    {
        Font f = (Font)getValue();
        StringBuffer buf = new StringBuffer();
        buf.append(f.getName())
           .append("-")
           .append(f.getSize());
        return buf.toString();
    }


    /**
     * Set the current value (Font) to the object o.
     * @param o The new value.
     */
     public void setValue(Object o)
    {
        if (o instanceof Font)
            super.setValue(o);
    }


    /**
     * Set the normal font style for use in this UI.
     *
     * @param g a graphic context for the Object.
     */
    protected void adjustGraphics(Graphics g)
    {
        useFontPropertyEditorStyleSettings(g);
    }

    /**
     * Set the font style for use in this UI.     
     *
     * @param g a graphic context for the Object.
     */
    protected void useFontPropertyEditorStyleSettings(Graphics g)
    {
        Font current = g.getFont();
        int style = ((Font)getValue()).getStyle();
        g.setFont(new Font(current.getName(),style,current.getSize()));                
    }

    // The contents of the custom editor panel (of the form):
    //
    //    Name  Choice ---------
    //    Size  TextField Empty
    //    Style Bold Italic Empty
    //       x  x    x      x
    
    // Custom editor fields
    private Choice nameChoice;
    private TextField sizeTextField;
    private Checkbox styleBold;
    private Checkbox styleItalic;
    private Label preview;


    /**
     * Create a panel containing the entire editor.
     *
     * @return customEditor a panel
     */
    protected Panel createCustomEditor()
    {
        // Have to obtain starting values from font
        Font font = (Font)getValue();

        // Layout the dialog
        GridBagLayout gb = new GridBagLayout();
            customEditor = new Panel();
            customEditor.setLayout(gb);            
        GridBagConstraints c = new GridBagConstraints();
            c.anchor = GridBagConstraints.WEST;
            c.insets = (Insets)IBMBeanSupport.normalInsets.clone();
            c.weightx = 100;
            c.weighty = 100;
            c.fill = GridBagConstraints.HORIZONTAL;
      
        // Name choice
        IBMBeanSupport.addToGridBagLayout
            (customEditor,gb,c,
             new Label(IBMBeanSupport.getString(IBMStrings.Name)),0,0,1,1);
            
        nameChoice = new Choice();
        nameChoice.addItemListener(this);
        // Fill in values
        Enumeration e = allFonts.elements();
        while (e.hasMoreElements())
        {            
            nameChoice.addItem((String)e.nextElement());
        }
        nameChoice.select(font.getName());
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,nameChoice,1,0,2,1);

        // Size text field
        IBMBeanSupport.addToGridBagLayout
            (customEditor,gb,c,
             new Label(IBMBeanSupport.getString(IBMStrings.Size)),0,1,1,1);
        sizeTextField = new TextField(String.valueOf(font.getSize()));
        sizeTextField.addTextListener(this);
        sizeTextField.addFocusListener(this);
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,sizeTextField,1,1,1,1);
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,new Label(),2,1,1,1);

        // Style check boxes + filling
        IBMBeanSupport.addToGridBagLayout
            (customEditor,gb,c,
             new Label(IBMBeanSupport.getString(IBMStrings.Style)),0,2,1,1);
        styleBold = new Checkbox(IBMBeanSupport.getString(IBMStrings.Bold));
        styleBold.addItemListener(this);
        styleItalic = new Checkbox(IBMBeanSupport.getString(IBMStrings.Italic));
        styleItalic.addItemListener(this);
        switch (font.getStyle())
        {
            case Font.PLAIN: styleBold.setState(false); styleItalic.setState(false); break;
            case Font.BOLD: styleBold.setState(true); styleItalic.setState(false); break;
            case Font.ITALIC: styleBold.setState(false); styleItalic.setState(true); break;
            case Font.BOLD+Font.ITALIC: styleBold.setState(true); styleItalic.setState(true); break;
        }
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,styleBold,1,2,1,1);
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,styleItalic,2,2,1,1);

        // Should preview chosen font, not normal editor                        
        preview = new Label(IBMBeanSupport.getString(IBMStrings.SampleText));
        preview.setFont(font);
        
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,new Label(),0,3,1,1);
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,new Label(),0,4,1,1);
        
        c.fill = GridBagConstraints.BOTH;
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,preview,1,3,3,2);
        
        // Filling for last column
        IBMBeanSupport.addToGridBagLayout(customEditor,gb,c,new Label(),3,0,1,4);

        return customEditor;
    }


    public void itemStateChanged(ItemEvent e)
    {
        readUIControlsAndUpdate();        
    }


    public void textValueChanged(TextEvent e)
    {
        if (IBMBeanSupport.isIntegerTextFieldValid(sizeTextField,1,400,
            String.valueOf((((Font)getValue()).getSize())),null))
            readUIControlsAndUpdate();        
    }



    /**
     * Reads the ui controls and refresh the preview font and 
     * set the current value to the preview font.
     */
    private void readUIControlsAndUpdate()
    {
        int style = 0;
        if (styleBold.getState())
            style++;
        if (styleItalic.getState())
            style=style+2;
        int size = Integer.parseInt(sizeTextField.getText());
        Font newfont = new Font(nameChoice.getSelectedItem(),style,size);
        preview.setFont(newfont);
        setValue(newfont);
    }


    public void focusGained(FocusEvent e)
    {
        textFieldFocusGained(e);
    }
    
    public void focusLost(FocusEvent e)
    {
        textFieldFocusLost(e);
    }

}

/*
 * A dialog property editor for java.awt.Color values. createCustomEditor builds a panel with red,
 * green and blue text fields, an IBMColorPalette canvas, a web-palette/RGB radio pair and a
 * preview square, and stores them in fields. A palette pick comes back through newColorSelected,
 * which rewrites the fields, the preview and the value. Typing in a field runs textValueChanged,
 * which switches the palette to its RGB view and stores the new value. The listener and callback
 * methods use the components, so createCustomEditor must run before them.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class IBMColorEditor extends IBMDialogPropertyEditor implements ItemListener, TextListener, FocusListener {
	
    public static final int DEFAULT_COLOR = 0;
    private static final int TEXT_FIELD_COLS = 3;
    private static final int NUM_TEXT_FIELDS = 3;
    /**
     * Index 0 is red, 1 green and 2 blue; convertTextFieldValuesToColor and getSafeText rely on
     * this order.
     */
    private TextField textField[];
    private Canvas colorSquare; 
    private Checkbox checkboxWebPalette;
    private Checkbox checkboxRGB;
    private IBMColorPalette colorGrid;
    
    public IBMColorEditor() {
        setValue(new Color(0,0,0));
        setDialogTitle(IBMBeanSupport.getString(IBMStrings.ColorPropertiesTitle));
    }

    /**
     * Appends "java.awt.Color(r,g,b)" to the NewObject prefix; for pure red the tail is
     * "java.awt.Color(255,0,0)".
     */
    public String getJavaInitializationString() {
        Color color = (Color)getValue();	    
        return IBMBeanSupport.NewObject + Color.class.getName() + "(" + 
               color.getRed() + "," + color.getGreen() + "," + color.getBlue() +
               ")";
    }

    /**
     * The swatch side is the box height minus 6, and its top sits 3 pixels below the box top. For
     * a 20-pixel box, a 14-pixel black outline is drawn, and the color fills the 13-pixel square
     * inside it.
     */
    public void paintValue(Graphics g, Rectangle box) {
    	int l = box.height - 3*2;
        int t = box.y + 3;
        g.setColor((Color)getValue());
        g.fillRect(box.x + 1, t + 1, l - 1, l - 1);
        g.setColor(Color.black);
        g.drawRect(box.x, t, l, l);
    }

    /**
     * Any value that is not a Color, including null, is dropped, so the casts of getValue
     * elsewhere in this class hold.
     */
    public void setValue(Object value)
    {
        if (value instanceof Color)
            super.setValue(value);
    }

    /**
     * The grid bag puts the palette at (0,0) spanning 2x2, the radio pair at (0,2), the preview at
     * (2,0) spanning three columns and the fields at column 2, rows 1 to 3.
     */
    protected Panel createCustomEditor() {
        Color color = (Color)getValue();
        textField = new TextField[NUM_TEXT_FIELDS];
        
        Label label = new Label(IBMBeanSupport.getString(IBMStrings.RedLabel));
        textField[0] = new TextField(String.valueOf(color.getRed()), TEXT_FIELD_COLS);
        Panel redPanel = new Panel();
        redPanel.add(label); redPanel.add(textField[0]);
        
        label = new Label(IBMBeanSupport.getString(IBMStrings.GreenLabel));
        textField[1] = new TextField(String.valueOf(color.getGreen()), TEXT_FIELD_COLS);
        Panel greenPanel = new Panel();
        greenPanel.add(label); greenPanel.add(textField[1]);
        
        label = new Label(IBMBeanSupport.getString(IBMStrings.BlueLabel));
        textField[2] = new TextField(String.valueOf(color.getBlue()), TEXT_FIELD_COLS);
        Panel bluePanel = new Panel();
        bluePanel.add(label); bluePanel.add(textField[2]);

        // Every field shares this editor as its text and focus listener, and the handlers tell
        // fields apart by comparing the event source.
        for (int i = 0; i < NUM_TEXT_FIELDS; i++) {
            textField[i].addTextListener(this);
            textField[i].addFocusListener(this);
        }
        
        Panel fieldsPanel = new Panel();
        fieldsPanel.setLayout(new BorderLayout());
        fieldsPanel.add("North", redPanel);
        fieldsPanel.add("Center", greenPanel);
        fieldsPanel.add("South", bluePanel);         
        
        GridBagLayout gridbag = new GridBagLayout();
        customEditor = new Panel();
        customEditor.setLayout(gridbag);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 3;
        gbc.insets = new Insets(0, 10, 0, 0);
        gridbag.setConstraints(fieldsPanel, gbc);
        customEditor.add(fieldsPanel);

        gbc.weightx = gbc.weighty = 0;    
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 2;
        gbc.insets = new Insets(10, 15, 0, 0);
        // The palette holds this editor so its mouse handlers can call newColorSelected.
        colorGrid = new IBMColorPalette(this,  color);
        gridbag.setConstraints(colorGrid, gbc); 
        customEditor.add(colorGrid);
        
        // A color is on the web palette when each component is a multiple of 51. (51,102,255)
        // qualifies; (50,0,0) does not, so RGB starts checked.
        boolean initialWebPaletteColor = IBMColorPalette.isColorOnWebPalette(color);
        Panel panel = new Panel();
    	CheckboxGroup paletteOptionGroup = new CheckboxGroup();
    	checkboxWebPalette = new Checkbox(IBMBeanSupport.getString(IBMStrings.WebPalette), paletteOptionGroup, initialWebPaletteColor);
    	checkboxWebPalette.addItemListener(this);
    	panel.add(checkboxWebPalette);
    	checkboxRGB = new Checkbox(IBMBeanSupport.getString(IBMStrings.RGB), paletteOptionGroup, !initialWebPaletteColor);
    	checkboxRGB.addItemListener(this);
    	panel.add(checkboxRGB);
    	gbc.gridx = 0;
    	gbc.gridy = 2;
    	gbc.gridwidth = 2;
    	gbc.gridheight = 1;
    	gridbag.setConstraints(panel, gbc);
    	customEditor.add(panel);
    	
        colorSquare = new Canvas();
        colorSquare.setSize(80, 80);
        colorSquare.setBackground(color);
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.insets = new Insets(10, 20, 0, 15);
        gridbag.setConstraints(colorSquare, gbc);
        customEditor.add(colorSquare);
        
        // If the originally selected color is not part of the web palette,
        // then switch to the RGB view.
        if (!initialWebPaletteColor) colorGrid.switchToRGB(color);
        return customEditor;     
    }
   
    /**
     * Called by the palette. It writes the fields in red, green and blue order, repaints the
     * preview and then stores the color as the value.
     */
    void newColorSelected(Color selectedColor) {
    	textField[0].setText(String.valueOf(selectedColor.getRed()));
    	textField[1].setText(String.valueOf(selectedColor.getGreen()));
    	textField[2].setText(String.valueOf(selectedColor.getBlue()));
    	colorSquare.setBackground(selectedColor);
    	colorSquare.repaint();
    	setValue(selectedColor);
    }
    
    private void updateValue(Color newValue) {
        colorSquare.setBackground(newValue);
        colorSquare.repaint(); 
        setValue(newValue);
    }


    // Handle check box events for switching display from WebPalette panel to RGB panel.
    public void itemStateChanged(ItemEvent e) {
    	// Reads the color from the text fields rather than getValue, so the palette shows whatever
    	// the fields currently hold.
    	if (e.getSource() == checkboxWebPalette) {
    		colorGrid.switchToWebPalette(convertTextFieldValuesToColor());
    	} else if (e.getSource() == checkboxRGB) {
    		colorGrid.switchToRGB(convertTextFieldValuesToColor());
    	}
    }
    
    /**
     * Shifts red by 16, green by 8 and blue by 0, so fields 255, 128 and 0 give 0xFF8000.
     * Integer.parseInt throws NumberFormatException if a field's text is not an integer.
     */
    private Color convertTextFieldValuesToColor() {
        int rgb = 0;
        for (int i = 0; i < NUM_TEXT_FIELDS; i++) {
            rgb += (Integer.parseInt(textField[i].getText())) << (2 - i) * 8;
        }
        return new Color(rgb);
    }
    
    /**
     * Validates only the edited field against the range 0 to 255, passing the matching component
     * of the current value from getSafeText.
     */
    public void textValueChanged(TextEvent e) {
        TextField textField = (TextField) e.getSource();
        if (IBMBeanSupport.isIntegerTextFieldValid(
                                 textField, 
                                 0, 
                                 255, 
                                 getSafeText(textField), 
                                 null)) {
        	// Nothing happens when the fields already equal the value, so rewriting the same
        	// numbers neither switches views nor sets the value again.
        	if (!((Color)getValue()).equals(convertTextFieldValuesToColor())) {
        		Color newColor = convertTextFieldValuesToColor();
        		colorSquare.setBackground(newColor);
        		colorSquare.repaint();
        		// AWT's Checkbox.setState fires no ItemEvent, so itemStateChanged is called by
        		// hand to move the palette to its RGB view.
        		checkboxRGB.setState(true);
        		itemStateChanged(new ItemEvent(checkboxRGB, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED));
        		colorSquare.setBackground(newColor);
        		colorSquare.repaint();
        		setValue(newColor);
        	}
        }
     }

    /**
     * Field 0 maps to red and field 1 to green; any other field falls through to blue.
     */
    private String getSafeText(TextField field) {
        String str;

        if (field == textField[0]) {
            str = Integer.toString(((Color)getValue()).getRed());
        } else if (field == textField[1]) {
            str = Integer.toString(((Color)getValue()).getGreen());
        } else {
            str = Integer.toString(((Color)getValue()).getBlue());
        }
        return str;
    }
        
    public void focusGained(FocusEvent e) {
        IBMDialogPropertyEditor.textFieldFocusGained(e);
    }

    public void focusLost(FocusEvent e) {
        IBMDialogPropertyEditor.textFieldFocusLost(e);
    }

	public static String copyright() {
        return "Copyright 1996,1997 Example Vendor Inc.";
    }
}

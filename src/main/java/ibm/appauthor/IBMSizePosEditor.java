/*
 * Edits a layout-constraints property in a dialog, for three kinds of value: position (x, y,
 * width, height), flow (width, height) and border (one of five position codes). createCustomEditor
 * builds a panel for the kind of the current value, and every text field and button reports back
 * to this object as its listener. Each report goes through readUIControlsAndUpdate, which reads
 * all controls, builds a fresh constraints object and stores it with setValue. The sentinels -1
 * and Integer.MAX_VALUE travel through the text fields as "*" and "-". Widget fields and the
 * border `position` field are shared state that is filled only when the matching panel is built.
 */
package ibm.appauthor;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.Beans;
import java.text.MessageFormat;
import java.util.Vector;

public class IBMSizePosEditor extends IBMDialogPropertyEditor
	implements ActionListener, TextListener, FocusListener {

    /**
     * Internal horizontal padding (ipadx) given to the x field and the width field; the field
     * beneath each shares its grid column, so the padding widens both fields.
     */
    private static final int minimumTextFieldWidth      = 50;
    /**
     * Internal horizontal padding for the nested panel holding the five border buttons.
     */
    private static final int minimumBorderWidgetWidth   = 90;
    
    /**
     * Scratch constraints reused by every panel builder; each widget is given a fresh instance
     * before setConstraints, so earlier settings never leak into the next widget.
     */
    private GridBagConstraints gridBagCons;

    // Position and Width/Height shared widgets
    private TextField    widthField;
    private Label        widthLabel;
    private Button       widthPrefButton;
    private TextField    heightField;
    private Label        heightLabel;
    private Button       heightPrefButton;

    // Specific to Position
    private TextField    xField;
    private Label        xLabel;
    private TextField    yField;
    private Label        yLabel;

    // Specific to Border
	private Panel bPanel;
    private Button       centerButton;
    private Button       eastButton;
    private Button       northButton;
    private Button       southButton;
    private Button       westButton;
    /**
     * Border position code currently chosen in the dialog. It is seeded from the value in
     * createBorderPanel, changed by selectPosition and read by readUIControlsAndUpdate and
     * disableBasedOnPart. The button mapping is 0 North, 1 West, 2 Center, 3 East, 4 South.
     */
    private int          position;

    // Label modes for createXY
    private static final int XY        = 0;
    private static final int ROWCOLUMN = 1;

    public static String copyright() {
	return "Copyright 1996,1997 Sample Software Ltd.";
    }

    /**
     * initializeConstraints has an effect only when part is non-null; setPart runs it again once a
     * part is supplied.
     */
    public IBMSizePosEditor() {
	super();
        initializeConstraints();
	setDialogTitle(IBMBeanSupport.getString(IBMStrings.LayoutConstraintsPropertiesTitle));
    }

	/**
	 * Renders the value for display. A border value returns the localized name of its position
	 * directly, or null for a code outside 0 to 4. Flow fills arguments 0 and 1, position fills 0
	 * to 3, and grid fills 0 and 1 from x and y; any other kind gives null. Example: position
	 * x=10, y=Integer.MAX_VALUE, width=-1, height=40 gives the arguments "*", "40", "10", "-" for
	 * the PositionSizePos pattern.
	 */
	public String getAsText() {
		IBMLayoutConstraints con = (IBMLayoutConstraints)getValue();
		if (con != null) {
			String format;
			Object arguments[] = new Object[4];
			if (con instanceof IBMBorderConstraints) {
				format = null;
				switch (((IBMBorderConstraints)con).position) {
				case 0:
					format = IBMBeanSupport.getString(IBMStrings.North);
					break;
				case 4:
					format = IBMBeanSupport.getString(IBMStrings.South);
					break;
				case 3:
					format = IBMBeanSupport.getString(IBMStrings.East);
					break;
				case 1:
					format = IBMBeanSupport.getString(IBMStrings.West);
					break;
				case 2:
					format = IBMBeanSupport.getString(IBMStrings.Center);
					break;
				}
				// Border positions are shown as plain text, not as a message pattern
				return format;
			} else if (con instanceof IBMFlowConstraints) {
				IBMFlowConstraints flowCon = (IBMFlowConstraints)con;
				format = IBMBeanSupport.getString(IBMStrings.FlowSizePos);
				arguments[0] = ((flowCon.width == -1) ? 
								"*" : Integer.toString(flowCon.width));
				arguments[1] = ((flowCon.height == -1) ? 
								"*" : Integer.toString(flowCon.height));
			} else if (con instanceof IBMPositionConstraints) {
				IBMPositionConstraints posCon = (IBMPositionConstraints)con;
				format = IBMBeanSupport.getString(IBMStrings.PositionSizePos);
				// Width and height map -1 to "*" and Integer.MAX_VALUE to "-", while x and y only
				// map Integer.MAX_VALUE; this matches widthHeightString and xyString.
				int value = posCon.width;
				arguments[0] = (value == -1) ? "*" :
								(value == Integer.MAX_VALUE) ? "-" :
								Integer.toString(value);
				value = posCon.height;
				arguments[1] = (value == -1) ? "*" :
								(value == Integer.MAX_VALUE) ? "-" :
								Integer.toString(value);
				value = posCon.x;
				arguments[2] = (value == Integer.MAX_VALUE) ? "-" :
								Integer.toString(value);
				value = posCon.y;
				arguments[3] = (value == Integer.MAX_VALUE) ? "-" :
								Integer.toString(value);
			} else if (con instanceof IBMGridConstraints) {
				IBMGridConstraints gridCon = (IBMGridConstraints)con;
				format = IBMBeanSupport.getString(IBMStrings.GridSizePos);
				arguments[0] = Integer.toString(gridCon.x);
				arguments[1] = Integer.toString(gridCon.y);
			} else
				format = null;
			
			return (format == null ? null : MessageFormat.format(format, arguments));
		} else {
		return null;
	    }
    }

    /**
     * Text for an x or y value: Integer.MAX_VALUE becomes "-", and anything else becomes its
     * decimal form, e.g. 12 gives "12" and -5 gives "-5".
     */
    public static String xyString(int v) {
	return ((v == Integer.MAX_VALUE) ? 
		"-" : Integer.toString(v));
    }
	
    /**
     * Text for a width or height value: -1 becomes "*", Integer.MAX_VALUE becomes "-", and any
     * other number, negative ones included, becomes its decimal form.
     */
    public static String widthHeightString(int v) {
	return ((v == -1) ? "*" :
		(v == Integer.MAX_VALUE) ? "-" :
		Integer.toString(v));
    }

    /**
     * Builds source text that constructs the current value: the NewObject prefix, then the fully
     * qualified class name, then the fields in constructor order. Position writes x, y, width,
     * height. Sentinels are written as raw integers, so width -1 appears as -1 and
     * Integer.MAX_VALUE as 2147483647. A null value or any other kind gives the empty string.
     */
    public String getJavaInitializationString() {
	IBMLayoutConstraints currentLayout = 
	    (IBMLayoutConstraints)getValue();
	if (currentLayout != null) {
	    if (currentLayout instanceof IBMPositionConstraints) {
			return IBMBeanSupport.NewObject + 
				IBMPositionConstraints.class.getName() +
				"(" + 
				((IBMPositionConstraints)currentLayout).x +
				"," + 
				((IBMPositionConstraints)currentLayout).y +
				"," + 
				((IBMPositionConstraints)currentLayout).width + 
				"," + 
				((IBMPositionConstraints)currentLayout).height + 
				")";
		} else if (currentLayout instanceof IBMFlowConstraints) {
			return IBMBeanSupport.NewObject + 
				IBMFlowConstraints.class.getName() +
				"(" + ((IBMFlowConstraints)currentLayout).width +
				"," + ((IBMFlowConstraints)currentLayout).height +
				")";
	    } else if (currentLayout instanceof IBMBorderConstraints) {
			return IBMBeanSupport.NewObject + 
				IBMBorderConstraints.class.getName() +
				"(" + ((IBMBorderConstraints)currentLayout).position +
				")";
	    }
	}
		
		return "";
    }

    
    /**
     * Stores the result of clone() rather than the object passed in. Arguments that are not layout
     * constraints, null included, are ignored and leave the previous value in place. If clone
     * throws, the value is also left unchanged, and the message is printed only at debug level 2
     * or higher.
     */
    public void setValue(Object o) {
	if (o instanceof IBMLayoutConstraints) {
	    try {
		super.setValue((IBMLayoutConstraints)((IBMLayoutConstraints)o).clone());
	    } catch (Exception e) {
		String mess = IBMAssert.CloneError;
		if (IBMRuntime.IBMDebugLevel >= 2)
		    if (IBMRuntime.IBMDebugLevel >= 2) {
			System.out.println(mess);
		    }
	    }
	}
    }

    /**
     * If the part's actual size/position property is now of another class than the held value
     * (e.g. the value is flow constraints but the part holds border constraints), the value is
     * reseeded with a fresh default of the part's kind and then read again. Any other kind, or a
     * null value, leaves the panel empty. disableBasedOnPart has to run after the build because it
     * touches the widgets that were just created.
     */
    protected Panel createCustomEditor() {
	IBMLayoutConstraints currentLayout = 
	    (IBMLayoutConstraints)getValue();
	IBMLayoutConstraints actualLayout = (IBMLayoutConstraints)IBMUtil.getPartProperty(part, IBMGlobals.SizePositionPropertyName);
	if (actualLayout != null && currentLayout != null && actualLayout.getClass() != currentLayout.getClass()) {
	    initializeConstraints();
	}
	currentLayout = (IBMLayoutConstraints)getValue();
 
	// customEditor is replaced on each call, so the widget fields always refer to the controls of
	// the latest panel.
	customEditor = new Panel();
	if (currentLayout instanceof IBMPositionConstraints)
	    createPositionPanel(customEditor, currentLayout);
	else if (currentLayout instanceof IBMFlowConstraints)
	    createFlowPanel(customEditor, currentLayout);
	else if (currentLayout instanceof IBMBorderConstraints)
	    createBorderPanel(customEditor, currentLayout);
	disableBasedOnPart();
	return customEditor;
    }
		
    /**
     * Initializes the given panel with position dependent subwidgets
     */
    private void createPositionPanel(Panel sizePosPanel, IBMLayoutConstraints currentLayout) {
	// The x/y rows take grid rows 0 and 1, and the width/height rows take rows 2 and 3, all
	// starting at column 0.
	GridBagLayout positionLayout = new GridBagLayout();
	sizePosPanel.setLayout(positionLayout);

	// Create x/y panel
	String xyVals[] = new String[2];
	xyVals[0] = xyString(((IBMPositionConstraints)currentLayout).x);
	xyVals[1] = xyString(((IBMPositionConstraints)currentLayout).y);	
	createXY(sizePosPanel, 0, 0, XY, xyVals);
	// GridBagLayout.getConstraints returns a copy, so the added bottom inset reaches the y field
	// only when it is written back with setConstraints. The inset puts a 5-pixel gap between the y
	// row and the width row.
	gridBagCons = positionLayout.getConstraints(yField);
	gridBagCons.insets.bottom = 5;
	positionLayout.setConstraints(yField, gridBagCons);
	// Create width/height panel
	String whVals[] = new String[2];
	whVals[0] = widthHeightString(((IBMPositionConstraints)currentLayout).width);
	whVals[1] = widthHeightString(((IBMPositionConstraints)currentLayout).height);
	createWidthHeight(sizePosPanel, 0, 2, whVals);
    }
	
    /**
     * Creates panel for width/height subwidgets
     */
    private void createWidthHeight(Panel panel, int x, int y, String vals[]) {
	// The panel must already use a GridBagLayout, or the cast fails. Row y holds the label in
	// column x (anchored east), the field in column x+1 and the Preferred button in column x+2;
	// row y+1 repeats this for height. Each field reports text and focus events to this editor,
	// and each button reports actions to it.
	GridBagLayout layout = (GridBagLayout)panel.getLayout();

	// Width row
	widthLabel = new Label(IBMBeanSupport.getString(IBMStrings.Width));
	gridBagCons = new GridBagConstraints();
	gridBagCons.anchor = GridBagConstraints.EAST;
	gridBagCons.gridx = x;
	gridBagCons.gridy = y;
	layout.setConstraints(widthLabel, gridBagCons);	
	panel.add(widthLabel);
			
	widthField = new TextField(vals[0]);
	widthField.addTextListener(this);
	widthField.addFocusListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.fill = GridBagConstraints.HORIZONTAL;
	gridBagCons.gridx = x + 1;
	gridBagCons.gridy = y;
	gridBagCons.ipadx = minimumTextFieldWidth;
	// The 5-pixel bottom inset keeps the width row apart from the height row; the height field has
	// no bottom inset.
	gridBagCons.insets = new Insets(0,5,5,5);
	layout.setConstraints(widthField, gridBagCons);
	panel.add(widthField);

	widthPrefButton = new Button(IBMBeanSupport.getString(IBMStrings.Preferred));
	widthPrefButton.addActionListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.gridx = x + 2;
	gridBagCons.gridy = y;
	gridBagCons.insets = new Insets(0,0,0,5);
	layout.setConstraints(widthPrefButton, gridBagCons);
	panel.add(widthPrefButton);
	
	// Height row
	heightLabel = new Label(IBMBeanSupport.getString(IBMStrings.Height));
	gridBagCons = new GridBagConstraints();
	gridBagCons.anchor = GridBagConstraints.EAST;
	gridBagCons.gridx = x;
	gridBagCons.gridy = y + 1;
	layout.setConstraints(heightLabel, gridBagCons);
	panel.add(heightLabel);
			
	heightField = new TextField(vals[1]);
	heightField.addTextListener(this);
	heightField.addFocusListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.fill = GridBagConstraints.HORIZONTAL;
	gridBagCons.gridx = x + 1;
	gridBagCons.gridy = y + 1;
	gridBagCons.insets = new Insets(0,5,0,5);
	layout.setConstraints(heightField, gridBagCons);
	panel.add(heightField);

	heightPrefButton = new Button(IBMBeanSupport.getString(IBMStrings.Preferred));
	heightPrefButton.addActionListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.gridx = x + 2;
	gridBagCons.gridy = y + 1;
	gridBagCons.insets = new Insets(0,0,0,5);
	layout.setConstraints(heightPrefButton, gridBagCons);
	panel.add(heightPrefButton);
    }

    /**
     * Creates the x/y (or row/column) subwidgets
     */
    private void createXY(Panel panel, int x, int y, int type, String vals[]) {
	// Same grid arrangement as createWidthHeight, without buttons: the x row sits at row y and the
	// y row at y+1, with labels in column x and fields in column x+1.
	GridBagLayout layout = (GridBagLayout)panel.getLayout();

	// X row
	xLabel = new Label((type == XY ? IBMBeanSupport.getString(IBMStrings.X) : (IBMBeanSupport.getString(IBMStrings.Row))));
	gridBagCons = new GridBagConstraints();
	gridBagCons.anchor = GridBagConstraints.EAST;
	gridBagCons.gridx = x;
	gridBagCons.gridy = y;
	layout.setConstraints(xLabel, gridBagCons);
	panel.add(xLabel);
	
	xField = new TextField(vals[0]);
	xField.addTextListener(this);
	xField.addFocusListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.fill = GridBagConstraints.HORIZONTAL;
	gridBagCons.gridx = x + 1;
	gridBagCons.gridy = y;
	gridBagCons.ipadx = minimumTextFieldWidth;
	gridBagCons.insets = new Insets(0,5,5,5);
	layout.setConstraints(xField, gridBagCons);
	panel.add(xField);
	
	// Y row
	yLabel = new Label(type == XY ? IBMBeanSupport.getString(IBMStrings.Y) : (IBMBeanSupport.getString(IBMStrings.Column)));
	gridBagCons = new GridBagConstraints();
	gridBagCons.anchor = GridBagConstraints.EAST;
	gridBagCons.gridx = x;
	gridBagCons.gridy = y + 1;
	layout.setConstraints(yLabel, gridBagCons);
	panel.add(yLabel);
	
	yField = new TextField(vals[1]);
	yField.addTextListener(this);
	yField.addFocusListener(this);
	gridBagCons = new GridBagConstraints();
	gridBagCons.fill = GridBagConstraints.HORIZONTAL;
	gridBagCons.gridx = x + 1;
	gridBagCons.gridy = y + 1;
	gridBagCons.insets = new Insets(0,5,0,5);
	layout.setConstraints(yField, gridBagCons);
	panel.add(yField);
    }


    /**
     * Shows width and height in rows 0 and 1, turning -1 into "*" and every other value into its
     * decimal text.
     */
    private void createFlowPanel(Panel panel, IBMLayoutConstraints currentLayout) {
	panel.setLayout(new GridBagLayout());
	String whVals[] = new String[2];
	whVals[0] = (((IBMFlowConstraints)currentLayout).width == 
		     -1) ? "*" :
	    Integer.toString(((IBMFlowConstraints)currentLayout).width);
	whVals[1] = (((IBMFlowConstraints)currentLayout).height == 
		     -1) ? "*" :
	    Integer.toString(((IBMFlowConstraints)currentLayout).height);
	createWidthHeight(panel, 0, 0, whVals);
    }

    /**
     * Five buttons are placed in a nested panel by IBMBorderLayout, each under a border
     * constraints object whose code matches the mapping used by getAsText and selectPosition. No
     * button is bolded here; disableBasedOnPart bolds the current one only when its code appears
     * in the list it reads.
     */
    private void createBorderPanel(Panel panel, IBMLayoutConstraints currentLayout) {
	GridBagLayout layout = new GridBagLayout();
	panel.setLayout(layout);
				
	bPanel = new Panel();
	IBMBorderLayout bLayout = new IBMBorderLayout();
	IBMBorderConstraints con;
	bPanel.setLayout(bLayout);
			
	northButton = new Button(IBMBeanSupport.getString(IBMStrings.North));
	northButton.addActionListener(this);
	con = new IBMBorderConstraints();
	con.position = 0;
	bLayout.setConstraints(northButton, con);
	bPanel.add(northButton);
	
	westButton = new Button(IBMBeanSupport.getString(IBMStrings.West));
	westButton.addActionListener(this);
	con = new IBMBorderConstraints();
	con.position = 1;
	bLayout.setConstraints(westButton, con);
	bPanel.add(westButton);
	
	centerButton = new Button(IBMBeanSupport.getString(IBMStrings.Center));
	centerButton.addActionListener(this);
	con = new IBMBorderConstraints();
	con.position = 2;
	bLayout.setConstraints(centerButton, con);
	bPanel.add(centerButton);
	
	eastButton = new Button(IBMBeanSupport.getString(IBMStrings.East));
	eastButton.addActionListener(this);
	con = new IBMBorderConstraints();
	con.position = 3;
	bLayout.setConstraints(eastButton, con);
	bPanel.add(eastButton);
	
	southButton = new Button(IBMBeanSupport.getString(IBMStrings.South));
	southButton.addActionListener(this);
	con = new IBMBorderConstraints();
	con.position = 4;
	bLayout.setConstraints(southButton, con);
	bPanel.add(southButton);

	gridBagCons = new GridBagConstraints();
	gridBagCons.ipadx = minimumBorderWidgetWidth;
	gridBagCons.insets = new Insets(0,5,0,5);
	layout.setConstraints(bPanel, gridBagCons);
	panel.add(bPanel);
	// Seeds the selection from the value, so a click that does not change the position leaves the
	// value as it was.
	position = ((IBMBorderConstraints)currentLayout).position;
    }

    /**
     * For a position value whose part has a grandparent component of type IBMMatte, the x and y
     * fields become read-only. For a border value, the container two levels above the part is
     * asked for a list of position codes. Each listed code other than the current one disables its
     * button, and the current one is drawn bold. Any missing part, non-component part or missing
     * parent returns early and leaves every control enabled.
     */
    private void disableBasedOnPart() {
	if (part == null) {
	    return;
	}
	// Ok, let's try to figure out if we need to dim out
	// certain selections.
	IBMLayoutConstraints currentLayout = 
	    (IBMLayoutConstraints)getValue();
	if (currentLayout instanceof IBMPositionConstraints) {
	    if (!Beans.isInstanceOf(part, Component.class)) {
		return;
	    }
	    // The part's parent and then that parent's parent are tested; both steps are needed
	    // because the type check applies to the grandparent.
	    Component c = ((Component)Beans.getInstanceOf(part, Component.class)).getParent();
	    if (c == null) {
		return;
	    }
	    c = c.getParent();
	    if (Beans.isInstanceOf(c, IBMMatte.class)) {
		xField.setEditable(false);
		yField.setEditable(false);
	    }
	} else if (currentLayout instanceof IBMBorderConstraints) {
	    if (!Beans.isInstanceOf(part, Component.class)) {
		return;
	    }
	    Object pp = null;
	    // Grab the BorderLayout's matte
	    if (Beans.isInstanceOf(part, Applet.class))
		pp = IBMUtil.findEditPartNamed(IBMGlobals.composer.currentlyOpenAppPanel(), 
					       (String)IBMUtil.getPartProperty(part, IBMGlobals.NamePropertyName),
					       false);
	    else {
		pp = ((Component)Beans.getInstanceOf(part, Component.class)).getParent();
	    }
	    
	    if (pp == null) {
		return;
	    }
	    // The cast assumes the looked-up object is a Component; the list of positions is then
	    // taken from its parent container.
	    pp = ((Component)pp).getParent();
	    // Grab the positions
	    Vector positions = IBMLayoutManagerHelper.emptyOrFullPositions((Container)pp, 1, true);
	    for (int i = 0 ; i < positions.size() ; i++) {
		int pos = ((Integer)positions.elementAt(i)).intValue();
		switch (pos) {
		case 0:
		    if (pos != position) {
			northButton.setEnabled(false);
		    } else {
			bold(northButton, true);
		    }
		    break;
		case 4:
		    if (pos != position) {
			southButton.setEnabled(false);
		    } else {
			bold(southButton, true);
		    }
		    break;
		case 3:
		    if (pos != position) {
			eastButton.setEnabled(false);
		    } else {
			bold(eastButton, true);
		    }
		    break;
		case 1:
		    if (pos != position) {
			westButton.setEnabled(false);
		    } else {
			bold(westButton, true);
		    }
		    break;
		case 2:
		    if (pos != position) {
			centerButton.setEnabled(false);
		    } else {
			bold(centerButton, true);
		    }
		    break;
		}
	    }
	}
    }
	
    /**
     * Replacing the part also replaces the value with a fresh default of the new part's kind, so
     * whatever value was edited before is discarded.
     */
    public void setPart(Object part) {
	super.setPart(part);
	initializeConstraints();
    }

    /**
     * The kind is read from the part's size/position property. If that property is of another kind
     * or is null, ic stays null, and setValue ignores null, so the old value stays.
     */
    private void initializeConstraints() {
	if (part != null) {
	    IBMLayoutConstraints ic = null;
	    IBMLayoutConstraints con = 
		(IBMLayoutConstraints)IBMUtil.getPartProperty(part, IBMGlobals.SizePositionPropertyName);
	    if (con instanceof IBMPositionConstraints) {
		ic = new IBMPositionConstraints();
	    } else if (con instanceof IBMFlowConstraints) {
		ic = new IBMFlowConstraints();
	    } else if (con instanceof IBMBorderConstraints) {
		ic = new IBMBorderConstraints();
	    }
	    setValue(ic);
	}
    }
	
    /**
     * The Preferred buttons put "*" into their field, and the border buttons move the selection.
     * Every action then rebuilds the value from all controls.
     */
    public void actionPerformed(ActionEvent event) {
	if (event.getSource() == widthPrefButton) {
	    widthField.setText("*");
	} else if (event.getSource() == heightPrefButton) {
	    heightField.setText("*");
	} else if (event.getSource() == northButton ||
		   event.getSource() == westButton ||
		   event.getSource() == centerButton ||
		   event.getSource() == eastButton ||
		   event.getSource() == southButton) {
	    selectPosition((Button)event.getSource());
	}
	readUIControlsAndUpdate();
    }
	
    /**
     * Maps the button to its code. If the code differs from the current one, the old button is set
     * back to plain, the code is stored and the new button is made bold; clicking the selected
     * button again changes nothing. Example: position 0 and East clicked makes North plain, sets
     * position to 3 and makes East bold.
     */
    private void selectPosition(Button button) {
	int newPosition = 0;
	if (button == northButton) {
	    newPosition = 0;
	} else if (button == westButton) {
	    newPosition = 1;
	} else if (button == centerButton) {
	    newPosition = 2;
	} else if (button == eastButton) {
	    newPosition = 3;
	} else if (button == southButton) {
	    newPosition = 4;
	}
	if (newPosition != position) {
	    switch (position) {
	    case 0:
		bold(northButton, false);
		break;
	    case 4:
		bold(southButton, false);
		break;
	    case 3:
		bold(eastButton, false);
		break;
	    case 1:
		bold(westButton, false);
		break;
	    case 2:
		bold(centerButton, false);
		break;
	    }
	    position = newPosition;
	    bold(button, true);
	}
    }

    private void bold(Button button, boolean value) {
	// Keeps the composer font's name and size and changes only the style, so bold and plain
	// buttons stay the same size.
	button.setFont(new Font(IBMGlobals.composer.getFont().getName(), (value ? Font.BOLD : Font.PLAIN), IBMGlobals.composer.getFont().getSize()));
    }

    /**
     * Picks, per field, a lower bound, fallback text and special strings, and passes them to
     * isIntegerTextFieldValid. x and y allow any int and the special string "-". Width and height
     * have a lower bound of 0 and accept "-" and "*". The fallback text comes from the value last
     * stored, not from the field. Any source other than x, y or width is treated as the height
     * field. The value is rebuilt only when the check passes.
     */
    public void textValueChanged(TextEvent event) {
		TextField source = ((TextField)event.getSource());

		IBMLayoutConstraints con = (IBMLayoutConstraints)getValue();
	
		//Determine what we will display if we set the control to erroneous status.
		String errorValue;
		int minimumRestrictedValue;
		String[] specialCharacters = new String[]{"-","-"};
	
		if (source == xField) {
			// The cast assumes a position value; the x and y fields exist only in the position
			// panel.
			errorValue = generateSafeTextForXYTextFields(((IBMPositionConstraints)con).x);
			minimumRestrictedValue = Integer.MIN_VALUE;
		} else if (source == yField) {
			errorValue = generateSafeTextForXYTextFields(((IBMPositionConstraints)con).y);
			minimumRestrictedValue = Integer.MIN_VALUE;
		} else if (source == widthField) {
			// Starts at 0 so that a value of neither position nor flow kind gives the fallback
			// "0".
			int value = 0;
			if (con instanceof IBMPositionConstraints) {
				value = ((IBMPositionConstraints)con).width;
			} else if(con instanceof IBMFlowConstraints) {
				value = ((IBMFlowConstraints)con).width;
			}
			errorValue = generateSafeTextForWidthHeightTextFields(value);
			minimumRestrictedValue = 0;
			specialCharacters[1]="*";
		} else {
			int value = 0;
			if (con instanceof IBMPositionConstraints) {
				value = ((IBMPositionConstraints)con).height;
			} else if(con instanceof IBMFlowConstraints) {
				value = ((IBMFlowConstraints)con).height;
			}
			errorValue = generateSafeTextForWidthHeightTextFields(value);
			minimumRestrictedValue = 0;
			specialCharacters[1]="*";
		}
	
		if (IBMBeanSupport.isIntegerTextFieldValid(source, minimumRestrictedValue, Integer.MAX_VALUE, errorValue, specialCharacters)) {
			readUIControlsAndUpdate();
		}
	}

    /**
     * Same mapping as widthHeightString: -1 gives "*", Integer.MAX_VALUE gives "-", and other
     * values give their decimal text.
     */
    private String generateSafeTextForWidthHeightTextFields(int value) {
	String safeValue = null;
	if (value == -1) {
	    safeValue = "*";
	} else {
	    safeValue = generateSafeTextForXYTextFields(value);
	}
	return safeValue;
    }

    private String generateSafeTextForXYTextFields(int value) {
	String safeValue = null;
	if (value == Integer.MAX_VALUE) {
	    safeValue = "-";
	} else {
	    safeValue = Integer.toString(value);
	}
	return safeValue;
    }

    /**
     * Builds a new object of the current kind from the controls. If any field fails to parse, the
     * method returns without storing anything, so the value keeps its last good state. A border
     * value uses only the position field.
     */
    protected void readUIControlsAndUpdate() {
	IBMLayoutConstraints con = (IBMLayoutConstraints)getValue();
	if (con instanceof IBMPositionConstraints) {
	    IBMPositionConstraints newPosition = new IBMPositionConstraints();
	    // x and y are parsed before width and height, and a failure in either pair stops the whole
	    // update.
	    int temp[] = processXYPanel();
	    if (temp == null) {
		return;
	    }
	    newPosition.x = temp[0];
	    newPosition.y = temp[1];
	    temp = processWidthHeightPanel();
	    if (temp == null) {
		return;
	    }
	    newPosition.width = temp[0];
	    newPosition.height = temp[1];
	    setValue(newPosition);
	} else if (con instanceof IBMFlowConstraints) {
	    IBMFlowConstraints newFlow = new IBMFlowConstraints();
	    int temp[] = processWidthHeightPanel();
	    if (temp == null) {
		return;
	    }
	    newFlow.width = temp[0];
	    newFlow.height = temp[1];
	    setValue(newFlow);
	} else if (con instanceof IBMBorderConstraints) {
	    IBMBorderConstraints newBorder = new IBMBorderConstraints();
	    newBorder.position = position;
	    setValue(newBorder);
	}
    }
	
    /**
     * "-" becomes Integer.MAX_VALUE; other text goes through Integer.valueOf, e.g. "12" gives 12.
     * Empty text, "*" or text with spaces (" 12") throws, and the method returns null.
     */
    private int[] processXYPanel() {
	String temp = null;
	int value [] = new int[2];
	temp = xField.getText();
	if ("-".equals(temp)) {
	    value[0] = Integer.MAX_VALUE;
	} else {
	    try {
		value[0] = Integer.valueOf(temp).intValue();
	    } catch (Exception e) {
		return null;
	    }
	}
	temp = yField.getText();
	if ("-".equals(temp)) {
	    value[1] = Integer.MAX_VALUE;
	} else {
	    try {
		value[1] = Integer.valueOf(temp).intValue();
	    } catch (Exception e) {
		return null;
	    }
	}
	return value;
    }
	
    /**
     * "*" becomes -1 and "-" becomes Integer.MAX_VALUE; other text is parsed as an int. Example:
     * "*" and "40" give {-1, 40}, while "abc" in either field gives null.
     */
    private int[] processWidthHeightPanel() {
	String temp = null;
	int value[] = new int[2];
	temp = widthField.getText();
	if ("*".equals(temp)) {
	    value[0] = -1;
	} else if ("-".equals(temp)) {
	    value[0] = Integer.MAX_VALUE;
	} else {
	    try {
		value[0] = Integer.valueOf(temp).intValue();
	    } catch (Exception e) {
		return null;
	    }
	}
	temp = heightField.getText();
	if ("*".equals(temp)) {
	    value[1] = -1;
	} else if ("-".equals(temp)) {
	    value[1] = Integer.MAX_VALUE;
	} else {
	    try {
		value[1] = Integer.valueOf(temp).intValue();
	    } catch (Exception e) {
		return null;
	    }
	}
	return value;
    }

    /**
     * Focus changes in every field go to the focus handlers of the inherited editor.
     */
    public void focusGained(FocusEvent event) {
		textFieldFocusGained(event);
	} 
 
	public void focusLost(FocusEvent event) {
		textFieldFocusLost(event);
	}

}

package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.Beans;
import java.beans.PropertyEditorSupport;

public class IBMLayoutEditor extends IBMDialogPropertyEditor implements ItemListener, TextListener, FocusListener {

   // padding added to the width of the horizontal gap text fields
private static final int minimumTextFieldWidth = 50;

   // storage constants
private static final int GAPS = 0;
private static final int GUIDELINES = 1;

   // names of the layout choices, shown in the property sheet and in the dialog's custom editor
private static final String types[] = {  IBMBeanSupport.getString( IBMStrings.PositionLayout), 
							IBMBeanSupport.getString( IBMStrings.FlowLayout), 
							IBMBeanSupport.getString( IBMStrings.BorderLayout) };

   // declare the components used to represent the layout choices in the dialog's info panel
private List			layoutList;
private Panel			panel;
private CardLayout	cLayout;

private Panel			fPanel;
private Panel			alignmentPanel;
private Label			alignmentLabel;
private CheckboxGroup	alignmentGroup;
private Checkbox		alignmentCheckboxes[];

private Panel			bPanel;

private Panel			pPanel;

   // declare the components used by the gap sections of the dialog (index 0 is flow layout, index 1 is border layout)
private Label		horzLabel;
private Label 		vertLabel;
private TextField	horzFields[];
private TextField	vertFields[];

private Label		gapsLabel;

   // constraints used when placing components in the custom editor
private GridBagConstraints cons;

static Class positionLayoutClass;
static Class flowLayoutClass;
static Class borderLayoutClass;
static Class containerClass;
static Class editPartClass;

public static String copyright()
{
	return "Copyright 1996,1997 Example Software Inc.";
}

public IBMLayoutEditor()
{
	   // set a default value for the editor
	setValue( new IBMPositionLayout());

	   // set the title of the dialog
	setDialogTitle( IBMBeanSupport.getString( IBMStrings.Layout));
}

   // Bean infrastructure methods
   // Property sheet infreastructure methods

public String getAsText()
{
	IBMLayoutManager value = (IBMLayoutManager) getValue();

	if ( value != null )
	{
		if ( value instanceof IBMPositionLayout)
			return IBMBeanSupport.getString( IBMStrings.PositionLayout);

		if ( value instanceof IBMFlowLayout)
			return IBMBeanSupport.getString( IBMStrings.FlowLayout);

		if ( value instanceof IBMBorderLayout)
			return IBMBeanSupport.getString( IBMStrings.BorderLayout);
	}

	return "";
}

public String getJavaInitializationString()
{
	String result;
	IBMLayoutManager value = (IBMLayoutManager) getValue();
	
	if ( value != null )
	{
		if ( value instanceof IBMPositionLayout)
		{ 
			result = (IBMBeanSupport.NewObject + (positionLayoutClass != null ? positionLayoutClass : (positionLayoutClass = loadClass("ibm.appauthor.IBMPositionLayout"))).getName() + "(" + ((IBMPositionLayout) value).width + "," + ((IBMPositionLayout) value).height + ")");
			return result;
		}

		if ( value instanceof IBMFlowLayout)
		{ 
			result = (IBMBeanSupport.NewObject + (flowLayoutClass != null ? flowLayoutClass : (flowLayoutClass = loadClass("ibm.appauthor.IBMFlowLayout"))).getName() + "(" + ((IBMFlowLayout) value).align + "," + ((IBMFlowLayout) value).hgap + "," + ((IBMFlowLayout) value).vgap + ")");
			return result;
		}

		if ( value instanceof IBMBorderLayout)
		{ 
			result = (IBMBeanSupport.NewObject + (borderLayoutClass != null ? borderLayoutClass : (borderLayoutClass = loadClass("ibm.appauthor.IBMBorderLayout"))).getName() + "(" + ((IBMBorderLayout) value).hgap + "," + ((IBMBorderLayout) value).vgap + ")");
			return result;
		}
	}
 
	   // no known layout, return an empty string
	return "";
}

public void setValue( Object c)
{
	if ( c instanceof IBMLayoutManager)
		super.setValue( c);
}

protected Panel createCustomEditor()
{

   int i;
	   // retrieve the data that is represented in this editor
	IBMLayoutManager value = (IBMLayoutManager) getValue();

   	   // create the panel that represents this editor
   super.customEditor = new Panel();

	   // create a border layout manager to hold the panel containing the list of layout choices and the panel containing the layout information
	super.customEditor.setLayout( new BorderLayout( 10, 10 ));

	   // create and fill the list of layout choices
	layoutList = new List( types.length, false);
	layoutList.addItemListener( this);

	   // number of layout choices to offer
	int count = types.length;

	   // if the component count is too large for BorderLayout, remove that choice
	if ( isComponentCountTooLargeForBorderLayout())
		count--;

	for ( i = 0; i < count; i++)
		layoutList.addItem( types[ i]);

	   // create the sub panel with layout information
	panel = new Panel();	

	   // use CardLayout to organize the 3 different layout control sets that will fill the sub panel
	cLayout = new CardLayout();
	panel.setLayout( cLayout );
	
	   // create the store for the horizontal and vertical text fields
	horzFields = new TextField[ 2];
	vertFields = new TextField[ 2];

	   // create the panel the represent the position layout(0)
	pPanel = new Panel();
	panel.add( types[ 0], pPanel);

	   // create the panel the represent the flow layout (1)
	fPanel = new Panel();
	createFlowPanel( fPanel, value);	
	panel.add( types[ 1], fPanel);

	   // create the panel the represent the border layout (2)
	bPanel = new Panel();
	createBorderPanel( bPanel, value);	
	panel.add( types[ 2], bPanel);

	   // determine which layout manager is the default and show it
	if ( value instanceof IBMPositionLayout)
	{
		layoutList.select( 0);
		cLayout.show( panel, types[ 0]);
	}
	else
	if ( value instanceof IBMFlowLayout)
	{
		layoutList.select( 1);
		cLayout.show( panel, types[ 1]);
	}
	else
	if ( value instanceof IBMBorderLayout)
	{
		layoutList.select( 2);
		cLayout.show( panel, types[ 2]);
	}

	super.customEditor.add( "West", layoutList);
	super.customEditor.add( "East", panel);

	   // return the component that represents the editor for this property
	return super.customEditor;
}

private void createPositionPanel( Panel p)
{
}

private void createFlowPanel( Panel p, IBMLayoutManager value)
{
   int i;

   GridBagLayout gb = new GridBagLayout();
   p.setLayout( gb );

	   // set the alignment controls
	alignmentLabel = new Label( IBMBeanSupport.getString( IBMStrings.Alignment));
	cons = new GridBagConstraints();
	cons.anchor = GridBagConstraints.WEST;
	cons.insets = new Insets( 0, 0, 0, 0);
	gb.setConstraints( alignmentLabel, cons);
	p.add( alignmentLabel);

	alignmentPanel = new Panel();
	alignmentPanel.setLayout( new GridLayout( 1, 3));

	alignmentGroup = new CheckboxGroup();
	alignmentCheckboxes = new Checkbox[ 3];
	alignmentCheckboxes[ 0] = new Checkbox( IBMBeanSupport.getString( IBMStrings.Left), alignmentGroup, false);
	alignmentCheckboxes[ 1] = new Checkbox( IBMBeanSupport.getString( IBMStrings.Center), alignmentGroup, false);
	alignmentCheckboxes[ 2] = new Checkbox( IBMBeanSupport.getString( IBMStrings.Right), alignmentGroup, false);

	for ( i = 0; i < alignmentCheckboxes.length; i++ )
	{
		alignmentCheckboxes[ i].addItemListener( this);
		alignmentPanel.add( alignmentCheckboxes[ i]);
	}

	cons = new GridBagConstraints();
	cons.anchor = GridBagConstraints.WEST;
	cons.gridy = 1;
	cons.gridwidth = 3;
	cons.insets = new Insets( 0, 10, 0, 0);
	gb.setConstraints( alignmentPanel, cons);
	p.add( alignmentPanel);

	if ( value instanceof IBMFlowLayout)
		alignmentGroup.setSelectedCheckbox( alignmentCheckboxes[ ((IBMFlowLayout) value).align]);
	else
		alignmentGroup.setSelectedCheckbox( alignmentCheckboxes[ FlowLayout.CENTER]);

	   // create the text fields that specify flow layout sizes
	String sizes[] = new String[ 2 ];
	if ( value instanceof IBMFlowLayout)
	{
		sizes[ 0] = Integer.toString( ((IBMFlowLayout) value).hgap);
		sizes[ 1] = Integer.toString( ((IBMFlowLayout) value).vgap);
	} 
	else
	{
		sizes[ 0] = Integer.toString( 5);
		sizes[ 1] = Integer.toString( 5);
	}
	createHorzVert( p, 0, 2, 0, sizes);
}

private void createHorzVert( Panel p, int pannelX, int pannelY, int index, String sizes[])
{
	GridBagLayout gb = (GridBagLayout) p.getLayout();
	
	   // create the text fields and labels that specify the gap attributes
	gapsLabel = new Label( IBMBeanSupport.getString( IBMStrings.Gaps));
	cons = new GridBagConstraints();
	cons.anchor = GridBagConstraints.WEST;
	cons.gridx = pannelX;
	cons.gridy = pannelY;
	cons.insets = new Insets( 0, 0, 0, 0);
	gb.setConstraints( gapsLabel, cons);
	p.add( gapsLabel);
	
	horzLabel = new Label( IBMBeanSupport.getString( IBMStrings.Horizontal));
	cons = new GridBagConstraints();
	cons.anchor = GridBagConstraints.WEST;
	cons.gridx = pannelX;
	cons.gridy = pannelY + 1;
	cons.insets = new Insets( 0, 10, 0, 0);
	gb.setConstraints( horzLabel, cons);
	p.add( horzLabel);
	
	horzFields[ index ] = new TextField( sizes[ 0 ]);
	cons = new GridBagConstraints();
	cons.fill = GridBagConstraints.HORIZONTAL;
	cons.gridx = pannelX + 1;
	cons.gridy = pannelY + 1;
	cons.ipadx = minimumTextFieldWidth;
	cons.insets = new Insets( 0, 5, 5, 0);
	gb.setConstraints( horzFields[ index ], cons);
	horzFields[ index ].addTextListener( this);
	horzFields[ index ].addFocusListener( this);
	p.add( horzFields[ index ]);

	
	vertLabel = new Label( IBMBeanSupport.getString( IBMStrings.Vertical));
	cons = new GridBagConstraints();
	cons.anchor = GridBagConstraints.WEST;
	cons.gridx = pannelX;
	cons.gridy = pannelY + 2;
	cons.insets = new Insets( 0, 10, 0, 0);
	gb.setConstraints( vertLabel, cons);
	p.add( vertLabel);
	
	vertFields[ index] = new TextField( sizes[ 1]);
	cons = new GridBagConstraints();
	cons.fill = GridBagConstraints.HORIZONTAL;
	cons.gridx = pannelX + 1;
	cons.gridy = pannelY + 2;
	cons.insets = new Insets( 0, 5, 0, 0);
	gb.setConstraints( vertFields[ index ], cons);
	vertFields[ index ].addTextListener( this);
	vertFields[ index ].addFocusListener( this);
	p.add( vertFields[ index ]);

}

private void createBorderPanel( Panel p, IBMLayoutManager value)
{
	p.setLayout( new GridBagLayout() );

	   // create the text fields that specify border layout sizes
	String sizes[] = new String[ 2 ];
	if ( value instanceof IBMBorderLayout)
	{
		sizes[ 0] = Integer.toString( ((IBMBorderLayout) value).hgap);
		sizes[ 1] = Integer.toString( ((IBMBorderLayout) value).vgap);
	}
	else
	{
		sizes[ 0] = Integer.toString( 0);
		sizes[ 1] = Integer.toString( 0);
	}

	createHorzVert( p, 0, 0, 1, sizes);
}

   // UI support methods
   // ItemListener infrastructure methods
   //
public void itemStateChanged( ItemEvent ie)
{
	   // have the panel visually update itself
	if ( ie.getSource() == layoutList  )
		cLayout.show( panel, types[ layoutList.getSelectedIndex() ]);

	readUIControlsAndUpdate();
}

   // TextListener infrastructure methods
   //
public void textValueChanged( TextEvent te)
{
	int previousValue;
	TextField source = (TextField) te.getSource();

	if ( source == horzFields[ 0 ] )
		previousValue = ((IBMFlowLayout) getValue()).hgap;
	else
	if ( source == horzFields[ 1 ] )
		previousValue = ((IBMBorderLayout) getValue()).hgap;
	else
	if ( source == vertFields[ 0 ] )
		previousValue = ((IBMFlowLayout) getValue()).vgap;
	else
		previousValue = ((IBMBorderLayout) getValue()).vgap;

	if (! IBMBeanSupport.isIntegerTextFieldValid( source, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.toString( previousValue), null)) 
		return;

	readUIControlsAndUpdate();
}

   // internal support methods
   //
protected void readUIControlsAndUpdate()
{
	   // retrieve the layout that is represented by this custom editor
	int selectedType = layoutList.getSelectedIndex();

	if ( selectedType == 0)
	{
		IBMPositionLayout l = new IBMPositionLayout();

		setValue( l);
	}
	else
	if ( selectedType == 1)
	{
		IBMFlowLayout l = new IBMFlowLayout();

			// determine alignment
		int align = 0;
		Checkbox cb = alignmentGroup.getSelectedCheckbox();
		for ( align = 0; align < alignmentCheckboxes.length; align++ )
			if ( alignmentCheckboxes[ align ] == cb )
				break;
		l.align = align;

	   // only read the gap fields of the selected layout
		int input[] = processHorzVertPanel( 0);

		if ( input == null)
			return;

		l.hgap = input[ 0];
		l.vgap = input[ 1];

		setValue( l);
	}
	else
	if ( selectedType == 2)
	{
		IBMBorderLayout l = new IBMBorderLayout();

		int input[] = processHorzVertPanel( 1);

		if ( input == null)
			return;

		l.hgap = input[ 0];
		l.vgap = input[ 1];

		setValue( l);
	}
}

private int[] processHorzVertPanel( int index)
{
	int input[] = new int[ 2 ];
	
	String str = (horzFields[ index ]).getText();
	Integer value;
	try {
		value = Integer.valueOf( str);
	} catch ( Exception e ) {
		return null;
	}
	input[ 0] = value;
	
	str = (vertFields[ index]).getText();
	try {
		value = Integer.valueOf( str);
	} catch ( Exception e ) {
		return null;
	}
	input[ 1] = value;

	return input;
}

private boolean isComponentCountTooLargeForBorderLayout()
{
	boolean result = false;
	int usedComponents = 0;


	if ( part != null)
	{
		Component prt;
		for ( int i = 0; i < ((Container) Beans.getInstanceOf(part,containerClass != null ? containerClass : (containerClass = loadClass("java.awt.Container")))).getComponentCount(); i++ )
		{
			prt = ((Container) Beans.getInstanceOf(part,containerClass != null ? containerClass : (containerClass = loadClass("java.awt.Container")))).getComponent( i);
			if (! Beans.isInstanceOf(prt,editPartClass != null ? editPartClass : (editPartClass = loadClass("ibm.appauthor.IBMEditPart"))))
				usedComponents++;
			else
			if (((IBMEditPart) Beans.getInstanceOf(prt,editPartClass != null ? editPartClass : (editPartClass = loadClass("ibm.appauthor.IBMEditPart")))).target != null )
				usedComponents++;
		}
	
		usedComponents--;
		
		if ( usedComponents > IBMLayoutManagerHelper.borderPositions.length )
			result = true;
	}
	
	return result;
}

   // the gap text fields delegate their focus handling to the shared text field helpers
public void focusGained( FocusEvent fe)
{
	IBMDialogPropertyEditor.textFieldFocusGained( fe );
}

public void focusLost( FocusEvent fe)
{
	IBMDialogPropertyEditor.textFieldFocusLost( fe );
}

   // resolves a class by name
static Class loadClass(String name) 
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

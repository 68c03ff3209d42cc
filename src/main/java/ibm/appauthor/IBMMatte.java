package ibm.appauthor;

import java.awt.Color;
import java.awt.Panel;

/**
  *  A white container that uses IBMPositionLayout,
  *  which allows components to be placed at fixed
  *  locations.
  */
  
public class IBMMatte extends Panel
{
	public static String copyright() {
		return("Copyright 1996,1997 IBM Corp.");
	}
	
	/**
	  *  Create the matte with a white background
	  *  and the IBMPositionLayout manager.
	  */

	public IBMMatte() {
		super();
		setBackground(Color.white);
		setLayout(new IBMPositionLayout());
    }
    
}

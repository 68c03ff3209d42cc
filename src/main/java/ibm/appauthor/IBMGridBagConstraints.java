package ibm.appauthor;

import java.awt.GridBagConstraints;

/**
*  This class extends the GridBagConstraints class for grid
*  layouts. It's primary purpose is provide a common base class
*  for all grid layout constraint classes.
*/
public class IBMGridBagConstraints
    extends GridBagConstraints
        implements IBMLayoutConstraints
{

    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


}

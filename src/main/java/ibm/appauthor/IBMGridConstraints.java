package ibm.appauthor;

/**
*  This class defines the setup of a individual cell in a grid layout.
*/
public class IBMGridConstraints
   implements IBMLayoutConstraints
{
    /**
     *  Position of the cell.
     */
    public int x, y;


    public static String copyright() {
        return "Copyright 1996,1997 Example Software Ltd.";
    }


    /**
     *  Construct a grid constraint instance.
     */
    public IBMGridConstraints() {
        x = y = 0;
    }


    /**
     *  Construct a grid constraint instance at given position.
     */
    public IBMGridConstraints(int x, int y)
    {
        this.x = x;
        this.y = y;
    }


    /**
     * Clone our self.
     */
    public Object clone() {
        IBMGridConstraints gc = new IBMGridConstraints();
        gc.x = x;
        gc.y = y;
        return gc;
    }
}

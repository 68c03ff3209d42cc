/*
 * Stores a title string and forwards title changes and open/close requests to the direct container
 * when that container is an IBMRTFrame; with any other parent, or none, the title is only stored
 * and open/close do nothing.
 */
package ibm.appauthor;

import java.awt.Container;

/**
 * IBMFramePanel
 * is a panel which passes its title and open/close
 * requests on to an enclosing IBMRTFrame
 */
public class IBMFramePanel
    extends IBMAppPanel
{

    public String title = new String();

    /**
     * Only the immediate parent is checked, not further ancestors; returns null when unparented or
     * the parent is another container type.
     */
    private IBMRTFrame rtParent()
    {
        
        Container parent = this.getParent();
        
        if (parent != null)
            if (parent instanceof IBMRTFrame)
                return ((IBMRTFrame) parent);
                
        return null;
    }

    public String getTitle()
    {
        return this.title;
    }
    public String setTitle(String title)
    {
        this.title = title;

        // The title is stored first, so getTitle returns it even when no frame receives it.
        if (rtParent() != null)
            rtParent().setTitle(this.title);

        return this.title;
    }

    public void open()
    {
        if (rtParent() != null)
            rtParent().open();
    }
    public void close()
    {
        if (rtParent() != null)
            rtParent().close();
    }

}

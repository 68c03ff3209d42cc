package ibm.appauthor;

/**
 *Implements a property editor for motion properties.
*/

public class IBMHeadlineStyleEditor extends IBMChoiceIntegerEditor {
    
    static private String[] myTags = { 
        
		IBMBeanSupport.getString(IBMStrings.HeadlineRoll), 
        IBMBeanSupport.getString(IBMStrings.HeadlineFade),            
        IBMBeanSupport.getString(IBMStrings.HeadlineMarquee),            
        IBMBeanSupport.getString(IBMStrings.HeadlineMorph)            
    };

        
    static private int[] myValues = { 
        
        // Values for Roll, Fade, Marquee and Morph, in the order of myTags.
        1,  
        0,  
        2,   
        3
        
    };
    
    /***********************************************************************/

    /**
     *Returns the copyright for this Class.
     *@return the copyright information as a string.
    */
    
    static public String copyright() { return "Copyright 1996,1997 Example Corp."; }
    
    public IBMHeadlineStyleEditor() {
        
        super();
         
        setTags(myTags);
        setValues(myValues);
        
        setValue(new Integer(1));  
        
        blank = false;
    
    }
}

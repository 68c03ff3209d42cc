package ibm.appauthor;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.Beans;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The <tt>IBMAnimationCustomizer</tt> class allows you to bring up the 
 * <tt>Animation</tt> tab, which you then use
 * to set the first frame of animation
 * and how fast the animation rotates through the frames.
 * <p>
 * To show the <tt>Animation</tt> tab, bring up a <tt>Customizer</tt>,
 * then click <b>Animation</b>.
 */
public class IBMAnimationCustomizer extends IBMPage 
                                    implements Customizer, 
                                               ActionListener,
                                               ItemListener,
                                               TextListener
{

   /**
    * There are three elements
    * that define how the animation is applied.  First, you can choose to 
    * add an animation by clicking <b>Yes, please</b> or reject adding an
    * animation by clicking <b>No, thank you</b>.
    */
   private Checkbox yes, no;
  
   /**
    * Type the name of the file that contains the first frame of your
    * animation to the right of <b>From image file</b>.
    * <p>
    * Alternatively, you can click <b>Browse</b> to search for the first frame.
    */
   private TextField filename;
  
   /**
    * Click <b>Browse</b> to search for the first frame of your animation.
    */
   private IBMButton browse1;
  
   /**
    * Click <b>Preview</b> to play your animation
    * in the animation view.
    */
   private IBMButton play;
  
   /**
    * Click <b>Slow</b>, <b>Medium</b> or <b>Fast</b> to choose
    * how fast the animation rotates through its frames.
    */
   private Checkbox fast, medium, slow;
  
   /**
    * The animation view
    */
   private IBMAnimation preview;

   /**
    * This is where the animation view is stuck
    */
   private ScrollPane previewArea;

   // The bean we are customizing
   private IBMAnimation bean;
  
   // The following variables support the JavaBeans property change event notification service
   private PropertyChangeSupport listenerSupport = new PropertyChangeSupport(this);

   public static String copyright()
   {
      return "Copyright 1996,1997 IBM Corp.";
   }

   void createPage()
   {
      // Create the Animation View
      preview = new IBMAnimation();

      // Create the Yes/No radio buttons.
      CheckboxGroup yesOrNo = new CheckboxGroup();
      yes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), yesOrNo, false);
      yes.addItemListener(this);
      no  = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks),  yesOrNo, true);
      no.addItemListener(this);
      
      // Create the text box and browse buttons for the first frame name
      filename = new TextField();
      filename.setEnabled(yes.getState());
      filename.addTextListener(this);
            
      // Create the clickable buttons.
      browse1 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
      ((Button)browse1).addActionListener(this);
      play    = new IBMButton(IBMBeanSupport.getString(IBMStrings.Preview));
      ((Button)play).addActionListener(this);

      // Create the radio buttons.
      CheckboxGroup howFast = new CheckboxGroup();
      slow = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlaySlow), howFast, true);
      slow.addItemListener(this);
      medium = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayMedium),howFast, false);
      medium.addItemListener(this);
      fast = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayFast),howFast, false);
      fast.addItemListener(this);
      
      // Fill the constraints so that we can glue together the panel pieces
      GridBagLayout gbag = new GridBagLayout();
      GridBagConstraints gbc  = new GridBagConstraints();
      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.fill    = GridBagConstraints.NONE;
      gbc.anchor  = GridBagConstraints.WEST;
      gbc.gridheight=1;
      gbc.insets  = (Insets)IBMBeanSupport.wideInsets.clone();

      // Set the layout manager for this page.
      this.setLayout(gbag);
      
      // Add components to the page.
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantAnimation),0), 0,0,4,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, yes,1,1,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, no,2,1,1,1);

      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.FirstFrame),0), 0,2,4,1);
     
      gbc.fill = GridBagConstraints.HORIZONTAL;
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, filename,1,3,2,1);
      gbc.fill = GridBagConstraints.NONE;

      gbc.anchor = GridBagConstraints.CENTER;
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, browse1,3,3,1,1);

      gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();
      gbc.insets.left = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, play, 4,3,1,1);
      gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();
      
      // Add the speed choices.
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.HowFast),0), 0,4,4,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, slow, 1,5,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, medium, 2,5,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, fast, 3,5,1,1);
      gbc.fill = GridBagConstraints.NONE;
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,6,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,7,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,8,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,9,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,10,1,1);
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, new Label(), 0,11,1,1);
     
      // Glue the animation component to a scrolling view
      previewArea = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
      preview.setBackground(SystemColor.control);
      previewArea.add(preview);
      previewArea.getHAdjustable().setUnitIncrement(20); 
      previewArea.getVAdjustable().setUnitIncrement(20); 
      gbc.weightx  = 50;
      gbc.weighty  = 50;
      gbc.fill     = GridBagConstraints.BOTH;
      gbc.anchor   = GridBagConstraints.NORTHWEST;
      IBMBeanSupport.addToGridBagLayout(this, gbag, gbc, previewArea, 1,7,4,5);

      // Calibrate the page
      reset();
      this.validate();
   }

   // This method's like a destructor.
   void destroyPage()
   {
      // Remove and deallocate components from the page.
      this.removeAll();

      if (yes != null)
      {
         yes.removeItemListener(this);
         yes = null;
      }
      if (no != null)
      {
         no.removeItemListener(this);
         no = null;
      }
      if (fast != null)
      {
         fast.removeItemListener(this);
         fast = null;
      }
      if (medium != null)
      {
         medium.removeItemListener(this);
         medium = null;
      }
      if (slow != null)
      {
         slow.removeItemListener(this);
         slow = null;
      }

      if (filename != null)
      {
         filename.removeTextListener(this);
         filename = null;
      }

      if (browse1 != null)
      {
         ((Button)browse1).removeActionListener(this);
         browse1 = null;
      }
      if (play != null)
      {
         ((Button)play).removeActionListener(this);
         play = null;
      }

      preview = null;
      previewArea     = null;
   }

   // This method responds to the user pressing the Browse and Preview buttons.
   public void actionPerformed(ActionEvent evt)
   {
     if (evt.getSource() == browse1)
     {
        ((IBMThreadedVisiblePart)preview).stop();
        yes.setState(true);
        yesChosen();
        

         FileDialog fd = null;
         if (IBMGlobals.composer != null) 
            fd = IBMComposer.openFileDialog;
         
         if (fd == null)
            fd = new FileDialog((Frame)this.getParent());

         fd.setFile("*.*");
         fd.setDirectory(IBMBeanSupport.lastSavedDirectory);
         IBMUtil.disableAllWindows();
         fd.show();

         // If there was no file selected, throw this out and move on.
         if (fd.getFile() == null)
         {
            IBMUtil.enableAllWindows();
            return;
         }
         
         // This is the file holding the first frame.
         filename.setText(fd.getDirectory()+ fd.getFile());
         IBMBeanSupport.lastSavedDirectory = fd.getDirectory();
         preview.setFirstPicture(new IBMFileName(filename.getText()));
         this.validate();
         IBMUtil.enableAllWindows();
         return;
     }
     
     if (evt.getSource() == play)
     {
        ((IBMThreadedVisiblePart)preview).stop();

        // Play at the chosen speed.
        if (fast.getState() == true)
           preview.setFramesPerSecond(IBMGlobals.fastSpeed);
        else if (medium.getState() == true)
           preview.setFramesPerSecond(IBMGlobals.mediumSpeed);
        else if (slow.getState() == true)
           preview.setFramesPerSecond(IBMGlobals.slowSpeed);
        this.validate();
        preview.setFirstPicture(new IBMFileName(filename.getText()));
        preview.start();
     }
   }

   //
   // This method has any of five roles.
   // (1) Handle the "yes" branch of the "Do you want an animation?" button
   // (2) Handle the "no"  branch of the "Do you want an animation?" button
   // (3) Set a "fast" animation.
   // (4) Set a "medium" animation.
   // (5) Set a "slow" animation.
   //
   public void itemStateChanged(ItemEvent evt)
   {
      if (evt.getSource() == yes)
      {
         yesChosen();  // Enable lower panel
         return;
      }

      if (evt.getSource() == no)
      {
         ((IBMThreadedVisiblePart)preview).stop();
         noChosen();
         return;
      }
      
      if (evt.getSource() == fast)
      {
         preview.setFramesPerSecond(IBMGlobals.fastSpeed);
         return;
      }

      if (evt.getSource() == medium)
      {
         preview.setFramesPerSecond(IBMGlobals.mediumSpeed);
         return;
      }

      if (evt.getSource() == slow)
      {
         preview.setFramesPerSecond(IBMGlobals.slowSpeed);
         return;
      }
    }

    // If a text string was edited, then enable the Play button.
    public void textValueChanged(TextEvent evt)
    {
        TextField abook = (TextField)evt.getSource();
        
        if (abook == filename) {
           ((Component)play).setEnabled(!filename.getText().equals(""));
        }

   }

    //
    // The user clicked the "no" state of the "Add an animation?" button.
    //
    public void noChosen()
    {
        // Update the selected animation type
       yes.setState(false);
       no.setState(true);

       filename.setEditable(false);
       slow.setEnabled(false);
       medium.setEnabled(false);
       fast.setEnabled(false);
       ((Component)play).setEnabled(false);
       ((Component)browse1).setEnabled(false);
    }

    //
    // The user clicked the "yes" state of the "Add an animation?" button.
    //
    public void yesChosen()
    {
        // Update the selected animation type
       yes.setState(true);
       no.setState(false);

       filename.setEditable(true);
       filename.setEnabled(true);
       filename.requestFocus();
       slow.setEnabled(true);
       medium.setEnabled(true);
       fast.setEnabled(true);
       ((Component)play).setEnabled(!filename.getText().equals(""));
       ((Component)browse1).setEnabled(true);
    }
           
    /* Overrides of the superclass methods */
    boolean backButtonClicked(int nextPageNumber)
    {
        if (yes == null)
           createPage();
        ((IBMThreadedVisiblePart)preview).stop();
        return true;
    }

    void cancel()
    {
        if (preview != null)
           ((IBMThreadedVisiblePart)preview).stop();
        destroyPage();
    }

    boolean nextButtonClicked(int nextPageNumber)
    {
        if (yes == null)
           createPage();
        ((IBMThreadedVisiblePart)preview).stop();
        return true;
    }

    boolean ok()
    {
        boolean rc = false;

        // Only copy properties from the GUI if
        // there was a GUI. One may not have
        // been created if the user never visited
        // this page.
        if (yes != null)
        {
           ((IBMThreadedVisiblePart)preview).stop();

           // Copy all the properties from the GUI onto the
           // bean.  Do not do this if the animation
           // wasn't chosen.
           if ((yes.getState() == true) && (bean != null))
           {
              // Set the default speed of the animation.
              int f = IBMGlobals.slowSpeed;
              bean.setFirstPicture(new IBMFileName(filename.getText()));
              if (fast.getState() == true)
                 f = IBMGlobals.fastSpeed;
              else if (medium.getState() == true)
                 f = IBMGlobals.mediumSpeed;
              else if (slow.getState() == true)
                 f = IBMGlobals.slowSpeed;
              bean.setFramesPerSecond(f);
              listenerSupport.firePropertyChange("", null, null);         
              rc = true;
           }
           destroyPage();
        }
        return rc;
    }

    void pageAboutToTurn(int nextPageNumber)
    {
        if (yes == null)
           createPage();
    }

    void pageTurned(int previousPageNumber)
    {
         // Stop the animation view so it doesn't use up cpu
        if (preview != null)
           ((IBMThreadedVisiblePart)preview).stop();
    }

    /**
     * Lays out the container in which this component's clients are arranged.
     * @see           java.awt.Component#doLayout
     */
    public void doLayout()
    {
        if (preview != null)
        {
            ((Component)preview).invalidate();
            ((Component)preview).validate();
        }
        if (previewArea != null)
            previewArea.invalidate();
        super.doLayout();
    }

    /**
     * Returns the string that names this page in the animation
     * page tab
     * @return A string naming this page
     */
    String preferredTabName()
    {
        return IBMBeanSupport.getString(IBMStrings.AnimationTab);
    }

    // Reset the yes/no button to its original position.
    void reset()
    {
        // Reset the form back to show that no animations have been added yet.
        yes.setState(false);
        no.setState(true);
        filename.setText(new String());
        preview.setLoop(false);
        preview.setFramesPerSecond(IBMGlobals.slowSpeed);
        fast.setState(false);
        medium.setState(false);
        slow.setState(true);
        noChosen();
    }

    /**
     * All JavaBeans must be able to respond to
     * modification by an arbitrary property
     * change listener.
     * @param listener An object that implements PropertyChangeListener.
     */        
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        listenerSupport.addPropertyChangeListener(listener);
    }

    /**
     * All JavaBeans must be able to exclude an arbitrary property
     * change listener.
     * @param listener The listener to remove.
     */        
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        listenerSupport.removePropertyChangeListener(listener);
    }
    
    /**
     * The <tt>Customizer</tt> interface requires this method.
     * It is called to tell the <tt>Customizer</tt> what bean
     * it is customizing.
     * @param o The object to customize.
     */        
    public void setObject(Object o)
    {
        bean = (IBMAnimation) Beans.getInstanceOf(o, animationClass != null ? animationClass : (animationClass = classForName("ibm.appauthor.IBMAnimation")));
    }
    
    /* Looks up a class, turning ClassNotFoundException into NoClassDefFoundError. */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    private static Class animationClass;
}

/*
 * Builds a wizard page that lets the user choose whether an image bean shows a picture, which file
 * it loads, and which transition and speed it plays, with a live preview in a scroll pane.
 * createPage builds the widgets lazily whenever a page turn or button click finds yes null.
 * destroyPage detaches and nulls them again, so yes doubles as the built-or-not flag. Widget
 * events drive only the separate preview image. Only ok copies the choices onto the bean that
 * setObject supplied, then fires a property change so listeners refresh.
 */
package ibm.appauthor;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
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
import java.beans.PropertyEditorSupport;

/** 
* <p>This customizer allows the user to choice a picture and its transition
*/
public class IBMImageCustomizer extends IBMPage implements Customizer, ActionListener, 
                                                           ItemListener, TextListener
{
public static String
copyright()
  {
  for (int i = 0; ;)
    {
    int previous = i;
    if (i <= 0)
      return "Copyright 1996,1997 IBM Corp.";
    if (i < previous)
      i++;
    }
  }

   //-----------------------------------------------------------------------------
   // INSTANCE VARIABLES

   private Checkbox yes, no;


   /**
    * Radio buttons in one group for the transition speed; fast starts selected, and the checked
    * one is mapped to a speed constant both for the preview and in ok.
    */
   private Checkbox fast, medium, slow;

   private TextField filename;
   private IBMButton browse1;
   private IBMButton play;
   
   // Preview Image
   private IBMImage preview;
   /**
    * Scroll pane holding the preview so a picture larger than the page can be scrolled, 20 pixels
    * per arrow step.
    */
   private ScrollPane previewArea;

   private Choice transitions;
   
   /**
    * Holds the listeners added through the Customizer interface; ok notifies them after writing to
    * the bean.
    */
   private PropertyChangeSupport listenerSupport = new PropertyChangeSupport(this);
   
   /**
    * The object being customized, as received by setObject; while it is null, ok writes nothing
    * and returns false.
    */
   private IBMImage bean;
   
   /**
    * Converts the selected transition tag text into the IBMFileName value that is set on both the
    * preview and the bean.
    */
   private IBMTransitionEditor editor;
   
   
   //-----------------------------------------------------------------------------
   // METHODS
   
   void createPage()
   {   
      // First, setup preview for transition
      // -----------------------------------
      preview = new IBMImage();
      preview.setScale(false);

      // Next, setup the choice buttons
      // ------------------------------
      CheckboxGroup cbg = new CheckboxGroup();                    

      // Yes and no share a group and no starts checked, so the page opens with the image turned
      // off.
      yes = new Checkbox(IBMBeanSupport.getString(IBMStrings.YesPlease), cbg, false);
      yes.addItemListener(this);

      no = new Checkbox(IBMBeanSupport.getString(IBMStrings.NoThanks), cbg, true);
      no.addItemListener(this);

      // Speed of transition
      CheckboxGroup speedGroup = new CheckboxGroup();
      fast = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayFast), speedGroup, true);
      fast.addItemListener(this);
      medium = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlayMedium), speedGroup, false);
      medium.addItemListener(this);
      slow = new Checkbox(IBMBeanSupport.getString(IBMStrings.PlaySlow), speedGroup, false);
      slow.addItemListener(this);

      filename = new TextField();
      // yes is still unchecked here, so the field starts disabled until yesChosen enables it.
      filename.setEnabled(yes.getState());
      filename.addTextListener(this);
      
      browse1 = new IBMButton(IBMBeanSupport.getString(IBMStrings.Browse));
      browse1.addActionListener(this);
         
      play = new IBMButton(IBMBeanSupport.getString(IBMStrings.Preview));
      play.addActionListener(this);
      
      transitions = new Choice();
      editor = new IBMTransitionEditor();
      // The choice lists every tag of the editor in order, so the selected item text can be fed
      // straight back into editor.setAsText.
      String[] transTags = IBMTransitionEditor.transitionTags;
      for (int i = 0; i < transTags.length; i ++)
         transitions.addItem(transTags[i]);
     
      transitions.addItemListener(this);

      setLayout(new FlowLayout());
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridheight = 1;

      // Cloned so that changing gbc.insets.left further down alters only this copy, not the shared
      // wideInsets.
      gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();
     
      // This replaces the FlowLayout set just above, so GridBagLayout lays out the page.
      setLayout(gbl);
      
      // Want image
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WantImage), 0), 0, 0, 4, 1);   
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, yes, 1, 1, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, no, 2, 1, 1, 1);
      
      // Which image
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichImage), 0), 0, 2, 4, 1);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, filename, 1, 3, 2, 1);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, browse1, 3, 3, 1, 1);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      
      // Which transition
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new IBMMultiLineLabel(IBMBeanSupport.getString(IBMStrings.WhichTransition), 0), 0, 5, 4, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, transitions, 1, 6, 3, 1);
      
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();
      gbc.insets.left = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, play, 4, 6, 1, 1);
      gbc.insets = (Insets)IBMBeanSupport.wideInsets.clone();
      Panel panel = new Panel();
      panel.setLayout(new GridLayout(1, 3, 3, 3));
      panel.add(slow);
      panel.add(medium);
      panel.add(fast);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, panel, 1, 7, 4, 1);
      // Blank labels fill column 0 in rows 6 through 12 so those grid rows and that column have an
      // occupant; the preview below spans rows 8 to 12 in columns 1 to 4.
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 6, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 7, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 8, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 9, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 10, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 11, 1, 1);
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, new Label(), 0, 12, 1, 1);
      
      previewArea = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
      previewArea.add(preview);
      
      previewArea.getHAdjustable().setUnitIncrement(20);
      previewArea.getVAdjustable().setUnitIncrement(20);
      
      // Preview
      gbc.weightx = 50;
      // The preview fills both ways with lower weights than the controls, so it takes a share of
      // spare space when the page grows.
      gbc.weighty = 50;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      IBMBeanSupport.addToGridBagLayout(this, gbl, gbc, previewArea, 1, 8, 4, 5);
      
      // reset needs every widget above to exist; it leaves no checked, fast selected and the
      // filename empty.
      reset();

      validate();
   }
   
   /**
    * Destroy page
    */
   void destroyPage()
   {
      // Remove all components
      removeAll();
      
      // Now remove listeners
      if (yes != null) { yes.removeItemListener(this); yes = null; };
      // Like yes, each widget is detached from this listener and nulled; yes being null is what
      // later makes a page turn call createPage again.
      if (no != null) { no.removeItemListener(this); no = null; };
      if (fast != null) { fast.removeItemListener(this); fast = null; };
      if (medium != null) { medium.removeItemListener(this); medium = null; };
      if (slow != null) { slow.removeItemListener(this); slow = null; };
      if (filename != null) filename.removeTextListener(this);
      filename = null;
      if (browse1 != null) { browse1.removeActionListener(this); browse1 = null; }
      if (play != null) { play.removeActionListener(this); play = null; }
      
      preview = null;
      previewArea = null;
      if (transitions != null) { transitions.removeItemListener(this); transitions = null; }
      editor = null;
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == browse1)
      {
         // Any running transition is stopped before the modal dialog opens, and pressing Browse
         // also switches the page to yes.
         preview.stopTransition();
         yes.setState(true);
         yesChosen();

         // Get imagefilename
         FileDialog fileDialog = null;
         
         // When a composer exists its shared dialog is reused; otherwise one is created on the
         // parent, which must be a Frame for the cast, and ownDialog ensures only that one is
         // disposed afterwards.
         if (IBMGlobals.composer != null)
            fileDialog = IBMComposer.openFileDialog;
            
         boolean ownDialog = (fileDialog == null);
         if (fileDialog == null)
            fileDialog = new FileDialog((Frame)getParent());
            
         fileDialog.setFile("*.*");
         fileDialog.setDirectory(IBMBeanSupport.lastSavedDirectory);
         
         // Other windows are disabled while the dialog is shown and enabled again on both the
         // chosen and the cancelled path.
         IBMUtil.disableAllWindows();
         fileDialog.show();
         
         // getFile is null when the user cancels, which leaves the filename and the remembered
         // directory unchanged.
         if (fileDialog.getFile() != null )
         {
            filename.setText(fileDialog.getDirectory() + fileDialog.getFile());
            updatePreview();
            
            this.validate();

            IBMBeanSupport.lastSavedDirectory = fileDialog.getDirectory();
         }
         
         IBMUtil.enableAllWindows();
         if (ownDialog)
            fileDialog.dispose();
      }
      else if (e.getSource() == play)
      {
         // A picture is loaded here only if none is set yet and a name was typed; nothing restarts
         // when the preview has no transition.
         if (preview.getPicture() == null && !filename.getText().equals(""))
            preview.setPicture(new IBMFileName(filename.getText()));

         validate();

         if (preview.getTransition() != null)
         {
            // Stop, reload, reinitialize and start, in that order, so the transition replays from
            // its beginning on the current picture.
            preview.stopTransition();
            updatePreview();
            preview.initializePattern();
            preview.startTransition();
         }
         
      }
   }

   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == yes)
         yesChosen();
      else if (e.getSource() == no)
      {
         // Stopped before noChosen disables the controls, so no transition keeps running while the
         // image is turned off.
         preview.stopTransition();
         noChosen();
      }
      else if (e.getSource() == transitions)
      {
         preview.stopTransition();
         updatePreview();

         // An empty item or the localized None entry clears the transition with an empty
         // IBMFileName; any other tag goes through the editor and takes the speed of whichever
         // speed button is checked.
         if (transitions.getSelectedItem().equals("") ||
             transitions.getSelectedItem().equals(IBMBeanSupport.getString(IBMStrings.None)))
            preview.setTransition(new IBMFileName());
         else
         {
            editor.setAsText(transitions.getSelectedItem());
            preview.setTransition((IBMFileName)((PropertyEditorSupport)editor).getValue());
              
            if (fast.getState())
               preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedFast);
            else if (medium.getState())
               preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedMedium);
            else if (slow.getState())
               preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedSlow);
         }
      }
      else if (e.getSource() == fast)
         preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedFast);
      else if (e.getSource() == medium)
         preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedMedium);
      else if (e.getSource() == slow)
         preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedSlow);
   }
   
   private void updatePreview()
   {
      // Reads the name straight from the text field, so a typed name that was never browsed is
      // previewed too.
      preview.setPicture(new IBMFileName(filename.getText()));
      preview.setScale(false);

      // Repaint without a transition, then restore the current one
      IBMFileName curTrans = preview.getTransition();
      preview.setTransition(new IBMFileName());
      preview.repaint();
            
      // When no transition was set, the empty one set above stays in place.
      if (curTrans != null)
         preview.setTransition(curTrans);
   }

   public void textValueChanged(TextEvent e)
   {
      TextField src = (TextField)e.getSource();

      // Play is enabled only while the filename is non-empty, so clearing the field disables it.
      if (e.getSource() == filename)
         play.setEnabled(!filename.getText().equals(""));

   }

   private void noChosen()
   {
      yes.setState(false);
      no.setState(true);
      // The filename becomes read-only rather than disabled, and every other image control is
      // disabled until yesChosen runs.
      filename.setEditable(false);
      browse1.setEnabled(false);
      play.setEnabled(false);
      transitions.setEnabled(false);
      fast.setEnabled(false);
      medium.setEnabled(false);
      slow.setEnabled(false);
   }

   private void yesChosen()
   {
      yes.setState(true);
      no.setState(false);
      filename.requestFocus();
      filename.setEditable(true);
      filename.setEnabled(true);
      browse1.setEnabled(true);
      // Play follows the same non-empty rule as textValueChanged, so choosing yes with an empty
      // name leaves Play disabled.
      play.setEnabled(!filename.getText().equals(""));
      transitions.setEnabled(true);
      fast.setEnabled(true);
      medium.setEnabled(true);
      slow.setEnabled(true);
   }

   boolean backButtonClicked(int pageNumber)
   {
      // Rebuilds the page if it was destroyed, then stops the preview so nothing plays across the
      // turn; always returns true.
      if (yes == null)
         createPage();

      preview.stopTransition();

      return true;
   }

   /*
    * Discard the page without committing changes
    */
   void cancel()
   {
      // preview is null when the page was never built or is already destroyed, so the stop is
      // guarded; destroyPage checks its widgets for null.
      if (preview != null)
         preview.stopTransition();
      
      destroyPage();
   }

   boolean nextButtonClicked(int pageNumber)
   {
      if (yes == null)
         createPage();

      preview.stopTransition();

      return  true;
   }

   /**
    * Commit changes
    */
   boolean ok()
   {
      boolean changesCommitted = false;

      // Only a built page can commit; if yes is null nothing is written, the page is not destroyed
      // again, and false is returned.
      if (yes != null)
      {
         preview.stopTransition();

         // With no checked nothing is written to the bean and false is returned, but the page is
         // still destroyed below.
         if (yes.getState())
         {
            if (bean != null)
            {
                  // The picture name is copied as typed, even when the field is empty.
                  bean.setPicture(new IBMFileName(filename.getText()));
      
                  // Same rule as in itemStateChanged: empty or None clears the transition, any
                  // other tag is converted by the editor and given the checked speed.
                  if (!transitions.getSelectedItem().equals("") &&
                      !transitions.getSelectedItem().equals(IBMBeanSupport.getString(IBMStrings.None)))
                  {
                     editor.setAsText(transitions.getSelectedItem());
                     bean.setTransition((IBMFileName)((PropertyEditorSupport)editor).getValue());
      
                     if (fast.getState())
                        bean.setTransitionSpeed(IBMTransSpeedEditor.transSpeedFast);
                     else if (medium.getState())
                        bean.setTransitionSpeed(IBMTransSpeedEditor.transSpeedMedium);
                     else if (slow.getState())
                        bean.setTransitionSpeed(IBMTransSpeedEditor.transSpeedSlow);
                  }
                  else
                     bean.setTransition(new IBMFileName());

                  // Update property window to reflect new changes
                  listenerSupport.firePropertyChange("", null, null);
               

               changesCommitted = true;
            }
         }

         // Clean up
         destroyPage();
      }

      return  changesCommitted;
   }

   void pageAboutToTurn(int pageNumber)
   {
      // Builds the widgets the first time the page is about to show, or again after destroyPage.
      if (yes == null)
         createPage();
   }

   void pageTurned(int pageNumber)
   {
      if (preview != null)
         preview.stopTransition();
   }
   
   public void doLayout()
   {
      // The preview is revalidated and the scroll pane invalidated before the panel's own layout,
      // so both are laid out again each pass; the null checks skip this after destroyPage.
      if (preview != null)
      {
         preview.invalidate();
         preview.validate();
      }

      if (previewArea != null)
         previewArea.invalidate();

      super.doLayout();
   }

   String preferredTabName()
   {
      return IBMBeanSupport.getString(IBMStrings.ImageTab);
   }

   /**
    * Reset the entire customizer to have no selections, etc.
    */
   public void reset()
   {
      // Requires createPage to have run, since every widget is used without a null check.
      preview.stopTransition();
      yes.setState(false);
      no.setState(true);
      filename.setText(new String());
      fast.setState(true);
      medium.setState(false);
      slow.setState(false);
      noChosen();  // This does additional checking/clean-up
   }

   public void addPropertyChangeListener(PropertyChangeListener l)
   {
      listenerSupport.addPropertyChangeListener(l);
   }

   public void removePropertyChangeListener(PropertyChangeListener l)
   {
      listenerSupport.removePropertyChangeListener(l);
   }
   
   public void setObject(Object o)
   {
      // The IBMImage class is looked up by name once and cached in imageClass; Beans.getInstanceOf
      // returns o viewed as that class, which is then cast to IBMImage.
      bean = (IBMImage)Beans.getInstanceOf(o, imageClass == null ? (imageClass = loadClass("ibm.appauthor.IBMImage")) : imageClass);
   }

   // Cached class lookup for IBMImage
   static java.lang.Class imageClass;
   /**
    * A missing class is rethrown as NoClassDefFoundError with the same message, so callers need
    * not handle a checked exception.
    */
   static Class loadClass( String s ) {
     try { 
        return Class.forName(s);
     } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError (ex.getMessage());
     }
   }

}

/*
 * Edits a transition property held as an IBMFileName by offering display names for the files in
 * the transitions directory. A static initializer scans that directory once. It produces the
 * sorted tag array and a parallel files vector, with the localized None and an empty path at index
 * 0, so index i links a tag to its file. getAsText and setAsText translate between a file path and
 * a tag through that shared index. The custom editor shows the tags in a Choice with a Preview
 * button that plays the selected transition on a demo image.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IBMTransitionEditor
   extends IBMDialogPropertyEditor
   implements ItemListener, ActionListener, FocusListener {

   /**
    * Full file paths in the same order as transitionTags, with "" at index 0; null if the
    * directory could not be listed.
    */
   private static Vector files = null;
   private static Vector sortedFiles = null;
   private static String path;

   protected static String[] transitionTags = null;
   /**
    * Key-to-display-name table used only while scanning, then set to null.
    */
   private static Hashtable transHashTable;

   private Choice nameChoice;
   private IBMImage preview;
   private Image previewImg;
   private Button play;

   static {
      transitionTags = getTransitionNames();
   }

   public static String copyright() {
      return "Copyright 1996,1997 Example Software";
   }

   public IBMTransitionEditor() {

      super();
      setValue(new IBMFileName());
      setDialogTitle(IBMBeanSupport.getString(IBMStrings.Transition));

   }

   /**
    * Produces source text that recreates the value: IBMBeanSupport.NewObject, the class name, and
    * the trimmed, escaped path in quotes.
    */
   public String getJavaInitializationString() {
      return IBMBeanSupport.NewObject + IBMFileName.class.getName() +
          "(" + "\"" + IBMBeanSupport.addEscapeSequences(IBMUtil.trimWhiteSpace(getFileNameAsText())) + "\"" + ")";
   }

   /**
    * Finds the current path in files, ignoring case, and returns the tag at the same index. No
    * match, or no scanned files, gives the localized None.
    */
   public String getAsText() {

      String selectedFile = getValue().toString();
      String none = IBMBeanSupport.getString(IBMStrings.None);
      int len = 0;

      if (files != null) {
         len = files.size();
      }
      else {
         return none;
      }

      for (int i = 0; i < len; i++) {
         if (selectedFile.equalsIgnoreCase((String) files.elementAt(i))) {
            return new String(transitionTags[i]);
         }
      }

      return none;
   }

   public String getFileNameAsText() {
      String selectedFile = getValue().toString();
      return selectedFile;
   }

   /**
    * Values that are not IBMFileName instances, including null, are silently ignored.
    */
   public void setValue(Object transFile) {
      if (transFile instanceof IBMFileName) {
         super.setValue(transFile);
      }
   }

   /**
    * Empty text or the localized None clears the value. Otherwise the last tag equal to the text
    * picks the file at the same index, and unknown text leaves the value unchanged.
    */
   public void setAsText(String value) {
      IBMFileName fn = null;
      if (value.equals("") || value.equals(IBMBeanSupport.getString(IBMStrings.None))) {
         fn = new IBMFileName();
      }
      else {
         for (int i = 0; i < transitionTags.length; i++) {
             if (value.equals(transitionTags[i])) {
               fn = new IBMFileName((String) files.elementAt(i));
            }
         }
      }
      if (fn != null) {
         setValue(fn);
      }
   }

   /**
    * Layout: name label at (0,0), the choice spanning two columns at (1,0), Preview at (3,0), and
    * the preview image below, four columns wide and four rows high.
    */
   protected Panel createCustomEditor() {

      IBMFileName transFile = (IBMFileName) this.getValue();

      GridBagLayout gbl = new GridBagLayout();
      customEditor = new Panel();
      customEditor.setLayout(gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = (Insets) IBMBeanSupport.normalInsets.clone();
      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      // Drawing Area
      preview = new IBMImage();
      preview.setScale(false);

      play = new IBMButton(IBMBeanSupport.getString(IBMStrings.Preview));
      play.addActionListener(this);

      IBMBeanSupport.addToGridBagLayout(customEditor, gbl, gbc, new Label(IBMBeanSupport.getString(IBMStrings.Name)),
          0, 0, 1, 1);

      nameChoice = new Choice();
      nameChoice.addItemListener(this);

      for (int i = 0; i < transitionTags.length; i++) {
         nameChoice.addItem(transitionTags[i]);
      }

      // Select the current value.
      nameChoice.select(getAsText());

      IBMBeanSupport.addToGridBagLayout(customEditor, gbl, gbc, nameChoice, 1, 0, 2, 1);
      IBMBeanSupport.addToGridBagLayout(customEditor, gbl, gbc, play, 3, 0, 1, 1);
      IBMBeanSupport.addToGridBagLayout(customEditor, gbl, gbc, preview, 0, 1, 4, 4);

      return customEditor;
   }

   /**
    * Reloads the demo image each time, so every preview starts from a fresh bitmap.
    */
   public void createPreviewImage() {
      // initialize the image window
      preview.getPreferredSize();
      previewImg = IBMUtil.getImage(IBMGlobals.transDemo);
      preview.setBitmap(previewImg);
   }

   /**
    * Applies the chosen transition before starting it, so the preview plays the current selection.
    */
   public void actionPerformed(ActionEvent ev) {
      if (ev.getSource() == play) {
         readUIControlsAndUpdate();
         preview.initializePattern();
         preview.startTransition();
      }
   }

   public void itemStateChanged(ItemEvent ie) {
      // read data
      readUIControlsAndUpdate();
   }

   /**
    * Stops any running transition before swapping the image and transition. The value is set from
    * the choice first, so setTransition receives the new file, and speed is fixed at medium.
    */
   private void readUIControlsAndUpdate() {
      createPreviewImage();
      preview.stopTransition();
      setAsText(nameChoice.getSelectedItem());
      preview.setTransitionSpeed(IBMTransSpeedEditor.transSpeedMedium);
      preview.setTransition((IBMFileName) getValue());
      preview.repaint();
   }

   public void focusGained(FocusEvent fe) {
      textFieldFocusGained(fe);
   }

   public void focusLost(FocusEvent fe) {
      textFieldFocusLost(fe);
   }

   /**
    * For each directory entry, the extension and any leading path are stripped. Names found in the
    * key table get their localized display name; others are spaced by
    * spacedStringFromBiCapitalizedString and remembered in fileTable with their original file
    * name. After sorting, each display name is mapped back to a path: a matching key becomes
    * path/key.gif, and otherwise the original file name is used. Example: with two files, tags are
    * [None, A, B] and files are ["", fileOfA, fileOfB].
    */
   private static String[] getTransitionNames() {
      String ans[] = null;
      File fil = null;

      transHashTable = create_Transition_HashTable();

      path = IBMGlobals.toolDirectory + File.separator + IBMGlobals.TransitionsDirectory;

      try {
         fil = new File(path);
      } catch (Exception e) {
         // Don't worry about the exception....
      }

      // When the path is not a listable directory, the method returns null and files stays null.
      if (fil != null && fil.isDirectory()) {
         String flist[] = fil.list();

         if (flist != null) {
            Vector vec = new Vector(flist.length+1);
            ans = new String[flist.length+1];
            for (int i = 0; i < flist.length; i++) {
               vec.addElement(flist[i]);
            }
            String str = null;
            int tLen = vec.size();
            String newname = null;
            Hashtable fileTable = new Hashtable();
            int pos;
            for (int i = 0; i < tLen; i++) {
               // Strip out path and extension
               str = (String) vec.elementAt(i);
               pos = str.lastIndexOf('.');
               // A name without a dot keeps its full length.
               if (pos == -1)
                 pos = str.length();
               int start = str.lastIndexOf(File.separator) +1;
               if (start < 0) start = 0;
               str = str.substring(start, pos);
               if (transHashTable.containsKey(str)) {
                  newname = (String) transHashTable.get(str);
               }
               else {
                  newname = IBMBeanSupport.spacedStringFromBiCapitalizedString(str);
                  fileTable.put(newname, flist[i]);
               }
               vec.setElementAt(newname, i);
            }

            Vector tempV = IBMBeanSupport.sort(vec,false);

            // Now put transition file in the same order as the
            // Sorted names
            files = new Vector(tempV.size() + 1);
            String fileName = null;
            for (int i = 0; i < tempV.size(); i++) {
               newname = (String) tempV.elementAt(i);
               boolean match = false;
               // Map the display name back to its file key
               Enumeration iter = transHashTable.keys();
               while (iter.hasMoreElements()) {
                 str = (String) iter.nextElement();
                 if (newname.equals(transHashTable.get(str))) {
                    // Add the directory and the .gif extension
                    fileName = path + File.separator + str + ".gif";
                    files.addElement(fileName);
                    match = true;
                 }
               }
               if (!match) {
                 fileName = path + File.separator + (String) fileTable.get(newname);
                 files.addElement(fileName);
               }
            }

            // Shifts every path by one so it lines up with ans, whose slot 0 holds the None tag.
            files.insertElementAt("", 0);
            ans[0] = IBMBeanSupport.getString(IBMStrings.None);
            for (int i = 0; i < tempV.size(); i++) {
               ans[i + 1] = (String) tempV.elementAt(i);
            }
            transHashTable = null;
         }
      }
      return ans;
   }

   /**
    * Fills the static table with each fixed file key and its localized display name, and returns
    * that same table.
    */
   private static Hashtable create_Transition_HashTable() {
      transHashTable = new Hashtable();
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyDissolve), IBMBeanSupport.getString(IBMStrings.Dissolve));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyHorizontalCenterOut), IBMBeanSupport.getString(IBMStrings.HorizontalCenterOut));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyHorizontalEdgesIn), IBMBeanSupport.getString(IBMStrings.HorizontalEdgesIn));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyIrisIn), IBMBeanSupport.getString(IBMStrings.IrisIn));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyIrisOut), IBMBeanSupport.getString(IBMStrings.IrisOut));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyRipple), IBMBeanSupport.getString(IBMStrings.Ripple));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyShear), IBMBeanSupport.getString(IBMStrings.Shear));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyVerticalCenterOut), IBMBeanSupport.getString(IBMStrings.VerticalCenterOut));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyVerticalEdgesIn), IBMBeanSupport.getString(IBMStrings.VerticalEdgesIn));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeDown), IBMBeanSupport.getString(IBMStrings.WipeDown));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeDownLeft), IBMBeanSupport.getString(IBMStrings.WipeDownLeft));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeDownRight), IBMBeanSupport.getString(IBMStrings.WipeDownRight));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeLeft), IBMBeanSupport.getString(IBMStrings.WipeLeft));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeRight), IBMBeanSupport.getString(IBMStrings.WipeRight));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeUp), IBMBeanSupport.getString(IBMStrings.WipeUp));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeUpLeft), IBMBeanSupport.getString(IBMStrings.WipeUpLeft));
      transHashTable.put(IBMBeanSupport.getPrivateString(IBMPrivateStrings.KeyWipeUpRight), IBMBeanSupport.getString(IBMStrings.WipeUpRight));

      return transHashTable;
   }
}

/*
 * Holds package-wide sizing values as static fields: initial sizes of the details, gallery, log
 * and palette windows, minimum sizes, margins and icon and handle sizes. None of the fields is
 * final, so any class in the package can read or reassign them and every later reader sees the
 * change.
 */
package ibm.appauthor;

// constants

class IBMDetailsHelper 
{



 public static String copyright() {
   return "Copyright 1996,1997 Example Corp.";
 }


   /**
    * Initial sizes come in width and height pairs, one pair per window.
    */
   static int initDetailsWindowWidth		= 422;
   static int initDetailsWindowHeight	= 315;

   static int initGalleryWidth			= 465;
   static int initGalleryHeight		= 227;
   
   static int initLogWindowWidth		= 240;
   static int initLogWindowHeight		= 180;
   
   static int initPartsPaletteWidth	= 195;
   static int initPartsPaletteHeight	= 131;
   static int menuBarHeight			= 20;

   static int minArmyInHidingSize = 10; // minimum size of soldier in hiding in layout with variable-length children

   static int minComposerWidth = 640; // minimum width of composer
   static int minComposerHeight = 480; // minimum height of composer

   static long detailsHelper = -1;
   static int detailsHelperLength = 30;
   static String detailsHelperTitle = "BeanMachine.lib";			// title of details helpers .lib file
   static int detailsHelperOffset = 399;

   static int newPartDialogHalfColumnWidth = 150; // half of default column width for columnheaders in the newPartDialog

   /**
    * Part icons are square, 32 by 32.
    */
   static int partIconWidth = 32;		// width of a part's icon
   static int partIconHeight = 32;		// height of a part's icon
   
   static int positionLayoutMinimum = 80; // minimum size of a component in the composite view
   
   static int selectionBorder = 2; // distance around an edit part at which to draw its selection border 
   static int sizeHandleSize = 6; // size of a component's resizing handle
   static int windowBorder = 8; // window's border on which to size windows (when a window raised)
   
   static int wizardPreviewWidth = 200; // with and height of wizard's preview area (also for size of a "no preview available" preview)
   static int wizardPreviewHeight = 300;

   static int splashScreenTextXMargin = 10; // margins on x and y for splash screen text and file name
   static int splashScreenTextYMargin = 5;

   static int partIconPreviewMargin = 5; // part icon preview's margins on x and y axes
   static int toolbarVertMargin = 3; // margins for toolbar buttons
   static int toolbarHorzMargin = 0;

   static int minAppletParametersColWidth = 180; // minimum width of the columns in the applet parameter field editor


}

/*
 * Top-level details window holding a two-page notebook, one page for properties and one for
 * connections. Add, delete and selection notifications are forwarded to both pages in that order,
 * and a selection change also retitles the window with the selected part's name. Other callers
 * reach the connections page through quickConnect and refreshConnections.
 */
package ibm.appauthor;

import java.util.Vector;

public class IBMDetailsWindow extends IBMWindow
{
	
	private static final int INSET = 15;
	
	IBMPropertiesPage propertiesPage;
	IBMConnectionsPage connectionsPage;
	private IBMNotebook notebook = new IBMNotebook(1);
	
	private IBMVector selectedEditParts;

 public static String copyright() {
   return "Copyright 1996,1997 Example Corp.";
 }


  public IBMDetailsWindow(){                                                          
   super(IBMBeanSupport.getString(IBMStrings.DetailsTitle));
      
   propertiesPage = new IBMPropertiesPage();
   connectionsPage = new IBMConnectionsPage();


   notebook.addPage(IBMBeanSupport.getString(IBMStrings.PropertiesTitle), propertiesPage);
   notebook.addPage(IBMBeanSupport.getString(IBMStrings.ConnectionsTitle), connectionsPage);
   
   // open the page stored in the preferences if the notebook has it
   if (notebook.containsPageName(IBMPreferences.detailsWindowPage ) ) {
   	propertiesPage.moveToPage(IBMPreferences.detailsWindowPage);
   }
   else {
   propertiesPage.moveToPage(IBMBeanSupport.getString(IBMStrings.PropertiesTitle));
   }

   add("Center", notebook);//$NON-NLS-1$

  }

  
 void partsAdded(IBMVector addedEditParts) {                  
   propertiesPage.partsAdded(addedEditParts);
   connectionsPage.partsAdded(addedEditParts);

 } 


 void partsDeleted(IBMVector deletedEditParts) {                         
   propertiesPage.partsDeleted(deletedEditParts);  
   connectionsPage.partsDeleted(deletedEditParts);
 } 



 void selectionChanged(IBMVector selectedEditParts) {	                                                                         
   // The selection is stored before updateTitleBar runs, since that method reads it.
   this.selectedEditParts = selectedEditParts;
   propertiesPage.selectionChanged(selectedEditParts); 
   connectionsPage.selectionChanged(selectedEditParts);
   updateTitleBar();
 }                                                          


void propertyChanged() {  

   // Passes null rather than an event object, so no change detail is supplied.
   propertiesPage.propertyChange(null);
   
}

	//  Show the part name in the title when exactly one part is selected
	public void updateTitleBar() {     
		// Depends on selectionChanged having stored a selection first, as selectedEditParts is
		// read without a null check. Example: one selected part named Button1 gives the title
		// DetailsTitle plus " - Button1"; zero or two selected parts give the plain title.
		String partName = null;
		if (selectedEditParts.size() == 1) {
			partName = (String)IBMUtil.getPartProperty(((IBMEditPart)selectedEditParts.uelementAt(0)).target, IBMGlobals.NamePropertyName);
			if (partName != null) {
		   	setTitle(IBMBeanSupport.getString(IBMStrings.DetailsTitle) +" - " + partName); //$NON-NLS-1$
   		} else {
		  		setTitle(IBMBeanSupport.getString(IBMStrings.DetailsTitle));
  			}
  	
		}
		else {
			setTitle(IBMBeanSupport.getString(IBMStrings.DetailsTitle));
		}
		// The connections page receives the name only when exactly one named part is selected,
		// otherwise null.
		connectionsPage.detailsWindowTitleBarChanged(partName);
	}


   /** Find the current page name in the detailsWindow's notebook	   */
   public String getCurrentPageName() {
   
      return notebook.currentPageName();
  
   }
   
   /** Have the connections page quickConnect the two parts passed
    * The first part is the source, the 2nd is the target          */

  public void quickConnect(IBMEditPart source, IBMEditPart target)  {
  
     connectionsPage.quickConnect(source, target);
     
  } 

 /** Refresh the connections page */
 public void refreshConnections()  {
  
     connectionsPage.refreshConnections();
     
  }

   
}

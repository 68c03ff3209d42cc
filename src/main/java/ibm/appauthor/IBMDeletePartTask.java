/*
 * Undoable deletion of a group of edit parts that share one parent container. Do records each
 * part's index and layout constraints, removes the parts, and strips out and remembers every
 * connection in the app panel that names a deleted part; undo puts parts, constraints and
 * connections back. Drop guides are taken out of the parent before indices are read or parts
 * inserted and are put back afterward, so indices count only real components. clear destroys the
 * part beans only when the deletion was not undone.
 */
package ibm.appauthor;

import java.awt.Container;
import java.util.Vector;

public class IBMDeletePartTask extends IBMUndoableTask
{
  private IBMVector editParts;  

  private boolean forPositionLayout;

  private IBMVector editPartCons; // vector containing the layout constraints for each part
  /**
   * Parallel to editParts: entry j is the component index of part j in parent.
   */
  private int[] editPartIndices; // vector containing the index for each part
  /**
   * The same parts sorted by ascending parent index; undo adds them back in this order.
   */
  private IBMVector editPartsInAddOrder;


  private Container parent;
  private IBMLayoutManager parentLayout;

  private IBMVector conns;

  private IBMVector connIndices;

  private IBMVector connParts;

  /**
   * True once undo has run and false again after Do; clear uses it to decide whether the parts are
   * still in use.
   */
  private boolean undid = false;



 public static String copyright() {
   return "Copyright 1996,1997 Example Corp.";
 }


 // Constructor -- Init our instance variables
  public IBMDeletePartTask(IBMVector parts) {
					
	 		editParts = parts;
	 		if (parts.size() > 1) {
	 		  description = IBMBeanSupport.getString(IBMStrings.DeleteParts);
	 	  }
	 	  else {
	 		 description = IBMBeanSupport.getString(IBMStrings.DeletePart);
	 		}
	}


  /** Do --  Remove the edit parts from their parent, remembering their indices
   * and layout constraints, and remove any connections that reference them. */
  
  void Do(IBMAppPanel appPanel) { 
    // All parts are taken to share the parent of the first one; only that container and its layout
    // are recorded and restored.
    parent = ((IBMEditPart)editParts.ufirstElement()).getParent();
    parentLayout = (IBMLayoutManager) parent.getLayout();
    forPositionLayout = parentLayout instanceof IBMPositionLayout;

    // Remove the DropGuides, otherwise the index is incorrect
    IBMLayoutManagerHelper.emptyContainerOfDropGuides(parent);

    editPartIndices = new int[editParts.size()];
    for (int j = 0; j < editParts.size(); j++) {
       IBMEditPart part = (IBMEditPart)editParts.uelementAt(j);
       // A part not found among the parent's components keeps the array's default index 0.
       for (int k = 0; k < parent.getComponentCount(); k++) {
          if (part == parent.getComponent(k)) {
              editPartIndices[j] = k;
          }
       }
    }  

   // Order the parts by their index in the parent so undo can re-add them in that order
   editPartsInAddOrder = new IBMVector();
	int lastIndex = Integer.MIN_VALUE;
	int minimumIndex = Integer.MAX_VALUE;;
   int arrayIndex = -1;
	// Repeatedly picks the smallest recorded index above the last one picked. Example: indices [4,
	// 1, 3] yield the parts at 1, 3 and 4. Each pass adds one part as long as the recorded indices
	// are distinct.
	while (editPartsInAddOrder.size() != editParts.size()) {
		minimumIndex = Integer.MAX_VALUE;
		arrayIndex = -1;
  	  for (int j = 0; j < editParts.size(); j++) { 
     	if (lastIndex < editPartIndices[j] && editPartIndices[j] < minimumIndex) {
	   		//	Find the next minimum index
	   		minimumIndex = editPartIndices[j];
	   		arrayIndex = j;
      	}
  	  }  
  	   if (arrayIndex != -1) {
			editPartsInAddOrder.addElement(editParts.uelementAt(arrayIndex));
			lastIndex = minimumIndex;
		}
	} 	  



    editPartCons = new IBMVector();   
    for (int i = 0; i < editParts.size(); i++) {
       IBMEditPart editPart = (IBMEditPart)editParts.uelementAt(i);
       
       // Constraints are read before removal because undo reapplies them through parentLayout
       // before re-adding the part.
       editPartCons.addElement(editPart.getConstraints());

       // Caution! editPart and the model it encapsulates may be the same object.
       // The editPart is removed from the app bean below, so it must be deselect-
       // ed before it is removed. (I.e., if it is recycled when the model and 
       // editPart are the same, a dangling dropGuide will remain.)

       editPart.deselect();
       if (!editPart.targetVisual()) {
          IBMGlobals.composer.removeNonvisualPartFromApp(editPart);
       }
         parent.remove(editPart);
    }

    // erase any connections that were made to any of the deleted parts

    conns = new IBMVector();
    connIndices = new IBMVector();
    connParts = new IBMVector();
    
    IBMVector deletedPartNames = new IBMVector();
    // Names are collected first because connections refer to parts by name.
    for (int i = 0; i < editParts.size(); i++) {
       deletedPartNames.addElement(IBMUtil.getPartProperty(((IBMEditPart)editParts.uelementAt(i)).target, IBMGlobals.NamePropertyName));
    }
    
    // go through the list of all parts in the panel, and remove any connections that reference 
    // the deleted part names. Store the deleted connections in instance variable "conns" 
    // in case we need to undo the delete.
    IBMVector allParts = IBMUtil.allParts(appPanel);

   if (allParts != null) {
      for (int i = 0; i < allParts.size(); i++) {
         Object part = allParts.uelementAt(i);
         
         if (part != null) {
            Vector connectionList = (Vector)IBMUtil.getPartProperty(part, IBMGlobals.ConnectionsPropertyName);
         
            if (connectionList != null) {
               // Each list is walked backward so a removal does not shift entries still to visit;
               // the stored index is the connection's position just before its removal, and
               // connParts records which part owns the list.
               for (int j = connectionList.size()-1; j >= 0; j--) {
                  IBMConnection conn = (IBMConnection)connectionList.elementAt(j);
                  
                  if ( (conn != null) && (IBMConnectionsPage.connectionReferencesNames(conn, deletedPartNames)) ) {
                     conns.addElement(conn);
                     connParts.addElement(part);
                     connIndices.addElement(new Integer(connectionList.indexOf(conn)));
                     connectionList.removeElement(conn);
                  }
               }
            }
         }
      }
   }

    IBMGlobals.composer.partsDeleted(editParts);

    IBMLayoutManagerHelper.fillContainerWithDropGuides(parent);
    // Force scroll bar validation
    IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
	 // Running Do again after an undo resets the flag, so clear will again destroy the beans.
	 undid = false;
  }

 
  void undo(IBMAppPanel appPanel) {
       IBMGlobals.composer.deselectSelectedEditParts();	 
       // Remove DropGuides before adding parts
       IBMLayoutManagerHelper.emptyContainerOfDropGuides(parent);
       for (int i = 0; i < editParts.size(); i++) {
       	 IBMEditPart editPart = (IBMEditPart)editParts.uelementAt(i);
       	 IBMLayoutConstraints cons = (IBMLayoutConstraints)editPartCons.uelementAt(i);

       	 if (!editPart.targetVisual()) {
       	    IBMGlobals.composer.storeNonvisualPartInAppPanel(editPart);
       	 }
       	 // Constraints are set for every part before any is added, so each part is laid out with
       	 // its old constraints as it is inserted.
       	 parentLayout.setConstraints(editPart, cons);
      }
      for (int i = 0; i < editPartsInAddOrder.size(); i++) {
       	 IBMEditPart editPart = (IBMEditPart)editPartsInAddOrder.uelementAt(i);
       	 // Adding in ascending index order means each insertion finds the earlier ones already in
       	 // place: parts that sat at 1 and 3 go in at 1, then at 3.
       	 parent.add(editPart, editPartIndices[editParts.indexOf(editPart)]);
      }
      for (int i = 0; i < editParts.size(); i++) {
         ((IBMEditPart)editParts.uelementAt(i)).select();
      }
      
      // Add back the connections that were deleted
      for (int i = conns.size() - 1; i >= 0; i--) {
         IBMConnection conn = (IBMConnection)conns.uelementAt(i);
         int index = ((Integer)connIndices.uelementAt(i)).intValue();
         Vector connList = (Vector)IBMUtil.getPartProperty(connParts.uelementAt(i), IBMGlobals.ConnectionsPropertyName);
         // Each connection goes back into its owning part's list at its recorded index.
         connList.insertElementAt(conn, index);
      }
      
    IBMGlobals.composer.partsAdded(editParts);
    IBMLayoutManagerHelper.fillContainerWithDropGuides(parent);	    
	// Force scroll bar validation
    IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
	 undid = true;
    
  }



	void clear() {
		 conns = null;
		 connIndices = null;
	    connParts = null;
		 editPartCons = null;
		 // Beans are destroyed only while the deletion stands; after an undo the parts are live in
		 // the panel again.
		 if (!undid && editParts != null) {
	    	 for (int i = 0; i < editParts.size(); i++) {
			     IBMUtil.destroyBeanAndSubBeans(((IBMEditPart)editParts.uelementAt(i)).target);
	    	 }
		 }
	    editPartIndices = null;
		 editParts = null;
		 editPartsInAddOrder = null;
		 parent = null;
		 parentLayout = null; 
     }
}

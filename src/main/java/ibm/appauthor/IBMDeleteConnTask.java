/*
 * Undoable deletion of several connections from one connection list, addressed by index. Do copies
 * the connections at the given indices into conns before removing them, undo inserts them back at
 * the same indices, and clear drops every reference, after which the task cannot run again.
 */
package ibm.appauthor;

import java.util.Vector;

// IBMDeleteConnTask -- an undoable task that deletes an array of connections.

public class IBMDeleteConnTask extends IBMUndoableTask
{

private IBMVector conns;
private IBMVector connIndices;
private Vector partConns;



  public static String copyright() {
    return "Copyright 1996,1997 Example Corp.";
  }


  public IBMDeleteConnTask(Vector partConns, IBMVector connIndices) {
      this.partConns = partConns;
      this.connIndices = connIndices;
      if (connIndices.size() > 1) {
         description = IBMBeanSupport.getString(IBMStrings.DeleteConnections);
      }
      else {
         description = IBMBeanSupport.getString(IBMStrings.DeleteConnection);
      }

   }

   void Do(IBMAppPanel appPanel) {	
      conns = new IBMVector();
      for (int i = 0; i < connIndices.size(); i++) {
         int index = ((Integer)connIndices.uelementAt(i)).intValue();
         conns.addElement(partConns.elementAt(index));
      }
      // Removal goes from the last entry of connIndices to the first; with ascending indices such
      // as [1, 3], removing 3 before 1 keeps index 1 pointing at the right element.
      for (int i = connIndices.size()-1; i >= 0; i--) {
      
         int index = ((Integer)connIndices.uelementAt(i)).intValue();
         partConns.removeElementAt(index);
      }
      IBMComposer.detailsWindow.connectionsPage.updateAfterDelete();
   }


   // undo -- reinsert the deleted connections at their original indices.

   void undo(IBMAppPanel appPanel) {
   // Reinsertion runs in ascending order, so [1, 3] inserts at 1 and then at 3, rebuilding the
   // original positions.
   for (int i = 0; i < connIndices.size(); i++)
      {
         IBMConnection conn = (IBMConnection)conns.uelementAt(i);      
         int index = ((Integer)connIndices.uelementAt(i)).intValue();
         partConns.insertElementAt(conn, index);
      }
      IBMComposer.detailsWindow.connectionsPage.updateAfterUndoDelete(connIndices);

   }


   void clear() {
   
		// Release our references to the connections.
		conns = null;
	   // Release the reference to the indices array
		connIndices = null;

		// Release all references to other objects
		partConns = null;
   }

}

/*
 * Holds one row of a query result as IBMDatabaseColumn objects and builds parameterized SQL to
 * delete, insert, select for update or update that row in one table. The fill methods then bind
 * the matching values on a PreparedStatement. Columns take part only when their metadata table
 * name matches the target table or is empty. Create and fill methods must walk columns in the same
 * order with the same filter, so the nth marker gets the nth value. lastTableUsed serves as the
 * quote string for names containing spaces, and a single space means no quoting.
 */
package ibm.appauthor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class IBMDatabaseRow
{
   /**
    * Index i holds the column that the metadata numbers i+1.
    */
   Vector columns;
   boolean changed = false;
   /**
    * True when the row was built without a ResultSet, so every value starts null.
    */
   boolean isNew   = false;
   private ResultSetMetaData rsmd;

   public IBMDatabaseRow (ResultSetMetaData myResultSetMetaData, ResultSet rs)
      throws SQLException
   {
      int numColumns;
      int type = 0;
      int scale = 0;
      
      rsmd = myResultSetMetaData;
      numColumns = rsmd.getColumnCount();
      changed = false;
      
      // Capacity is fixed at the column count and exactly that many elements are added, so the
      // methods below use capacity() as the column count.
      columns = new Vector (numColumns, 1);
      
      for (int i=1; i<=numColumns; i++)   // rsmd columns are counted from 1, not 0
      {
         type = rsmd.getColumnType(i);
         // Only DECIMAL and NUMERIC keep a scale, which is later passed to setObject and used when
         // formatting.
         if (type == Types.DECIMAL || type == Types.NUMERIC) {
            scale = rsmd.getScale(i);
         }
         else {
            scale = 0;
         }
         // With a ResultSet, the read value becomes both original and current, so the row starts
         // unchanged.
         if (rs != null) {
            isNew = false;
            columns.addElement (new IBMDatabaseColumn (rs.getObject(i), type, scale));
         }
         else {
            isNew = true;
            columns.addElement (new IBMDatabaseColumn (null, type, scale));
         }
      }
   }
   /**
    * With a cursor name the row is addressed by SQLWhereCurrent and the cursor; otherwise every
    * in-table column adds a condition, joined by SQLAnd. For columns A, B and C where B was
    * originally null, A and C get a parameter marker and B an SQLIsNull test, so two values must
    * be bound.
    */
   String createDeleteString (String lastTableUsed, String tableName, String cursorName)
      throws SQLException
   {
      IBMDatabaseColumn column;
      String rc = "";
      int numCols = 0;
      int numColsFound = 0;
      numCols = columns.capacity();
      
      rc = IBMDatabase.SQLDelete + cleanTableName(tableName, lastTableUsed);
      
      if (cursorName == null) {

// WHERE xyz = ? (parm marker)
//
// Read through columns, and if the column's ORIGINAL value is not
// null, then add an = condition to the query.  If it's null, an
// IS NULL condition is used instead of the "?" parm.
//

         rc += IBMDatabase.SQLWhere;
         for (int i=0; i<numCols; i++) {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            if (isColumnInTable (i, tableName, lastTableUsed)) {
               if (numColsFound > 0) {
                  rc += IBMDatabase.SQLAnd;
               }
               if (column.original == null) {
                  rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLIsNull;
               }
               else {
                  rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLEquals + IBMDatabase.SQLParm + " ";
               }
               numColsFound++;
            }
         }
      }
      else {
         rc += IBMDatabase.SQLWhereCurrent + cursorName;
      }
      // At debug level 2 or higher the generated SQL is printed to standard output.
      if (IBMRuntime.IBMDebugLevel >= 2) {
         System.out.println(rc);
      }
      return rc;

   }  // end of createDeleteString
   
   /**
    * Emits the list of in-table column names, then SQLValues and one marker per in-table column.
    * This matches fillInsertParms, which binds every in-table column in the same order. A row with
    * no columns gives an empty string.
    */
   String createInsertString (String lastTableUsed, String tableName)
      throws SQLException
   {
      IBMDatabaseColumn column;
      String rc = "";
      int numCols = 0;
      int numColsFound = 0;
      numCols = columns.capacity();
      
      rc =  IBMDatabase.SQLInsert + cleanTableName(tableName, lastTableUsed);
      int numInTable = 0;
      for (int i=0; i<numCols; i++) {
         if (isColumnInTable(i, tableName, lastTableUsed)) numInTable++;
      }
      
      if (numCols > 0) {
            for (int i=0; i<numCols; i++) {
               if (isColumnInTable(i, tableName, lastTableUsed)) {
                  if (numColsFound == 0) {
                     rc += " " + "(";
                  }
                  column = (IBMDatabaseColumn)columns.elementAt(i);
                  // Insert names come unqualified from columnNameSet.
                  rc += columnNameSet(i, lastTableUsed);
                  numColsFound++;
                  if (numColsFound < numInTable) {
                     rc += ",";
                  }
                  else {
                     rc += ")";
                  }
               }
            }
            numColsFound = 0;
            for (int i=0; i<numCols; i++) {
               if (isColumnInTable(i, tableName, lastTableUsed)) {
                  if (numColsFound == 0) {
                     rc += IBMDatabase.SQLValues;
                  }
                  column = (IBMDatabaseColumn)columns.elementAt(i);
                  rc += IBMDatabase.SQLParm;
                  numColsFound++;
                  if (numColsFound < numInTable) {
                     rc += ",";
                  }
                  else {
                     rc += ")";
                  }
               }
            }
      }
      else {
         rc = "";
      }
      if (IBMRuntime.IBMDebugLevel >= 2) {
         System.out.println(rc);
      }
      return rc;
   }  // end of createInsertString

   /**
    * Marks each in-table column whose value differs from its original, then selects either those
    * columns or, with selectAllColumns, all of them from the cleaned table name. It adds the same
    * WHERE conditions as createDeleteString, followed by SQLForUpdate and the same column list.
    * Returns an empty string when nothing changed and selectAllColumns is false.
    */
   String createSelectForUpdateString (String lastTableUsed, String tableName, boolean selectAllColumns)
      throws SQLException
   {
      int numColsChanged = 0;
      IBMDatabaseColumn column;
      String rc = "";
      String cols = new String();
      int numCols = 0;
      int numColsFound = 0;
      numCols = columns.capacity();
      
      rc = IBMDatabase.SQLSelect;
      
// get change status of each column, and set numColsChanged
      
      for (int i=0; i<numCols; i++) {
         if (isColumnInTable(i, tableName, lastTableUsed)) {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            if (column.hasChanged()) {
               // The flag is set to true only here and in createUpdateString, and fillUpdateParms
               // relies on it.
               column.changed = true;
               numColsChanged++;
            }
         }
      }
      if (selectAllColumns) {
         // Setting the count to numCols makes the separator logic below put a comma after every
         // selected name except the last.
         numColsChanged = numCols;
      }
      
// if columns have changed, create string of columns that were changed
//  cols is a comma-separated list of column names
// if selectAllColumns is set, create a string of all columns
      
      if (numColsChanged > 0 || selectAllColumns) {
         for (int i=0; i<numCols; i++) {
            if (isColumnInTable(i, tableName, lastTableUsed)) {
               column = (IBMDatabaseColumn)columns.elementAt(i);
               if (column.changed || selectAllColumns)
               {
                  cols += fullColumnName(i, lastTableUsed, tableName);
                  numColsFound++;
                  // The last name is followed by a space instead of a comma, so the same list can
                  // be placed before SQLFrom and after SQLForUpdate.
                  if (numColsFound < numColsChanged)
                  {
                     cols += ",";
                  }
                  else
                  {
                     cols += " ";
                  }
               }
            }
         }
      }
      else
      {
// no columns were changed, so nothing is selected
         rc = "";
      }
      if (!rc.equals(""))
      {
         rc += cols +
            IBMDatabase.SQLFrom +
            cleanTableName(tableName, lastTableUsed) +
            IBMDatabase.SQLWhere;
         
         numColsFound = 0;
         for (int i=0; i<numCols; i++) {
            if (isColumnInTable(i, tableName, lastTableUsed)) {
               column = (IBMDatabaseColumn)columns.elementAt(i);
               if (numColsFound > 0) {
                  rc += IBMDatabase.SQLAnd;
               }
               if (column.original == null) {
                  rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLIsNull;
               }
               else {
                  rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLEquals + IBMDatabase.SQLParm + " ";
               }
            numColsFound++;
            }
         }
         rc += IBMDatabase.SQLForUpdate + cols;
      }

      if (IBMRuntime.IBMDebugLevel >= 2) {
         System.out.println(rc);
      }
      return rc;  // end of createSelectForUpdateString
   }
   /**
    * Builds an update of only the changed in-table columns: an SQLSet list of unqualified names,
    * each with a marker, then either SQLWhereCurrent with fullCursorName or conditions on every
    * in-table column's original value. With columns A to D where B and D changed, markers 1 and 2
    * belong to B and D, and the WHERE markers start at 3. That is the numbering fillUpdateParms
    * and fillUpdateWhereParms follow. No change gives an empty string.
    */
   String createUpdateString (String lastTableUsed, String tableName, String fullCursorName)
      throws SQLException
   {
      int numColsChanged = 0;
      IBMDatabaseColumn column;
      String rc ="";
      int numCols = 0;
      int numColsFound = 0;
      numCols = columns.capacity();
      
      rc = IBMDatabase.SQLUpdate + cleanTableName(tableName, lastTableUsed);
      for (int i=0; i<numCols; i++) {
         if (isColumnInTable(i, tableName, lastTableUsed)) {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            if (column.hasChanged()) {
               column.changed = true;
               numColsChanged++;
            }
         }
      }

// if columns have changed, create string of columns that were changed
//   rc is appended with "set colname = ?," one time for each column
// if no columns changed, return rc = ""

      if (numColsChanged > 0) {
         for (int i=0; i<numCols; i++)
         {
            if (isColumnInTable(i, tableName, lastTableUsed)) {
               column = (IBMDatabaseColumn)columns.elementAt(i);
               if (column.changed) {
                  if (numColsFound == 0) {
                     rc += IBMDatabase.SQLSet;
                  }
                  rc += columnNameSet(i, lastTableUsed) + IBMDatabase.SQLEquals + IBMDatabase.SQLParm;
                  numColsFound++;
                  if (numColsFound < numColsChanged) {
                     rc += ",";
                  }
                  else {
                     rc += " ";
                  }
               }
            }
         }
      }
      if (numColsChanged > 0) {
         if (fullCursorName != null) {
            rc += IBMDatabase.SQLWhereCurrent +  fullCursorName;
         }
         else
         {
            rc += IBMDatabase.SQLWhere;
            numColsFound = 0;
            for (int i=0; i<numCols; i++) {
             
// and append rc with the complete where string, consisting of
//  " where col1 = ? and col2 = ? ....."
//  when the ? are parm markers
               
               if (isColumnInTable(i, tableName, lastTableUsed)) {
                  column = (IBMDatabaseColumn)columns.elementAt(i);
                  if (numColsFound > 0) {
                     rc += IBMDatabase.SQLAnd;
                  }
                  if (column.original == null) {
                     rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLIsNull;
                  }
                  else {
                     rc += fullColumnName(i, lastTableUsed, tableName) + IBMDatabase.SQLEquals + IBMDatabase.SQLParm + " ";
                  }
                  numColsFound++;
               }
            }
         }
      } else {
         rc = "";
      }

      if (IBMRuntime.IBMDebugLevel >= 2) {
         System.out.println(rc);
      }
      return rc;
   }  //end of createUpdateString
   /**
    * Binds parameters from 1 upward, one per in-table column in column order, matching the markers
    * of createInsertString. Null current values are bound with setNull and the column's SQL type.
    */
   void fillInsertParms (PreparedStatement ps, String tableName, String lastTableUsed)
      throws SQLException
   {
// Fills in all the parms of a prepared statement (ie, ensures that
//  the JDBC prepared statement ps has all the parms set before
//  executing ps.  Each column in the table loads a parm in ps.
      
      int numCols = 0;
      int numColsUpdated = 0;
      
      IBMDatabaseColumn   column;
      numCols = columns.capacity();

      //choose all columns because we insert a full row
      //at least we use columns which are in the table
      for (int i=0; i<numCols; i++)
      {
         if (isColumnInTable(i, tableName, lastTableUsed))
         {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            numColsUpdated++;
            if (column.current != null)
            {
                  ps.setObject (numColsUpdated, column.current, column.type, column.scale); // set next parm of ps prepared statement as column.current
            }
            else
            {
               ps.setNull (numColsUpdated, column.type);                 // set next parm of ps prepared statement as null
            }
         }
      }
      
   }  //end of fillInsertParms

   /**
    * Returns the number of parameters bound, for example 2 when two in-table columns are flagged
    * changed, so fillUpdateWhereParms can continue at index 3.
    */
   int fillUpdateParms (PreparedStatement ps, String tableName, String lastTableUsed)
      throws SQLException
   {
// Fills in all the changed parms of a prepared statement (ie, ensures
//  that the JDBC prepared statement ps has all the changed parms set
//  before executing ps.
//  Only columns that have changed values load a parm in the prepared
//  statement ps.
//  updateCount is the running total of parms updated in ps
      
      int numCols = 0;
      int updateCount =0;
      
      IBMDatabaseColumn   column;
      numCols = columns.capacity();
      updateCount = 0;
      for (int i=0; i<numCols; i++)
      {
         if (isColumnInTable(i, tableName, lastTableUsed))
         {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            if (column.changed)
            {
               updateCount++;
               if (column.current != null)
               {
                  ps.setObject (updateCount, column.current, column.type, column.scale); // set next parm of ps prepared statement as column.current
               }
               else
               {
                  ps.setNull (updateCount, column.type);                 // set next parm of ps prepared statement as null
               }
            }
         }
      }
      return updateCount;
      
   }  //end of fillUpdateParms

   /**
    * Binds original values, so the WHERE clause matches the row as it was read, not as edited.
    */
   void fillUpdateWhereParms (PreparedStatement ps, int updateCount, String tableName, String lastTableUsed)
      throws SQLException
   {
// Fills in the WHERE parms of a prepared statement, after the
//  changed parms have been set (ie, ensures that the JDBC prepared
//  statement ps has all the WHERE parms set before executing ps.
//  ONLY NON-NULL values are set.  NULL values are part of the
//  prepared statement as IS NULL conditions, not prepared parms.
//  updateCount is the number of parms already set in ps, and that's
//  why you see updateCount++ before the setObject() call!

      int numCols = 0;
      IBMDatabaseColumn column;
      numCols = columns.capacity();
      for (int i=0; i<numCols; i++)   //columns are counted from zero, not one!
      {
         if (isColumnInTable(i, tableName, lastTableUsed))
         {
            column = (IBMDatabaseColumn)columns.elementAt(i);
            if (column.original != null)
            {
               updateCount++;
               ps.setObject (updateCount, column.original, column.type, column.scale); // set next parm of ps prepared statement as column.original
            } // it's not needed to set NULL parms in the where clause
         }
      }
   }  //end of fillUpdateWhereParms
   
   /**
    * Makes every column's current value its original, so later calls compare against these current
    * values.
    */
   void resetOriginalValues ()
   {
      for (int i=0; i<columns.size(); i++)
      {
         ((IBMDatabaseColumn)columns.elementAt(i)).resetOriginalValue();
      }
   }
   /**
    * Returns the bare column name for metadata column col+1, wrapped in lastTableUsed when the
    * name contains a space; a lastTableUsed of " " wraps it in nothing. With lastTableUsed set to
    * a double quote, FIRST NAME becomes "FIRST NAME".
    */
   private String columnNameSet (int col, String lastTableUsed)
      throws SQLException
   {
      int c = col+1;
      boolean quoted;
      String rc = "";
      String quoteme;
      quoteme = lastTableUsed;
      if (quoteme.equals(" ")) {
         quoteme = "";
      }
      if (rsmd.getColumnName(c).indexOf(" ") >= 0) {
         quoted = true;
      }
      else {
         quoted = false;
      }
      if (quoted) rc += quoteme;
      rc += rsmd.getColumnName(c);
      if (quoted) rc += quoteme;
      return rc;
   }
   
   /**
    * Qualifies the column name with a table and SQLDot: the metadata table name when there is one,
    * used as it stands; otherwise the cleaned tableName, or no qualifier when tableName is null.
    * Names with spaces are wrapped in lastTableUsed as in columnNameSet.
    */
   private String fullColumnName (int col, String lastTableUsed, String tableName)
      throws SQLException
   {
      int c = col+1;
      boolean quoted;
      String rc = "";
      String quoteme;
      String columnTableName;
      quoteme = lastTableUsed;
      columnTableName = rsmd.getTableName(c);
      if (quoteme.equals(" ")) {
         quoteme = "";
      }
      if (rsmd.getColumnName(c).indexOf(" ") >= 0) {
         quoted = true;
      }
      else {
         quoted = false;
      }

// Some drivers return "" for getTableName, so tableName has to be
//   used as the table name instead.

      if (columnTableName.equals(""))
      {
         if (tableName != null)
         {
            rc = cleanTableName(tableName, quoteme) + IBMDatabase.SQLDot;
            if (quoted) rc += quoteme;
            rc += rsmd.getColumnName(c);
            if (quoted) rc += quoteme;
         }
         else
         {
            rc = rsmd.getColumnName(c);
         }
      }
      else
      {
         rc = rsmd.getTableName(c) + IBMDatabase.SQLDot;
         if (quoted) rc += quoteme;
         rc += rsmd.getColumnName(c);
         if (quoted) rc += quoteme;
      }
      return rc;
   }
   
   /**
    * An empty metadata table name counts as a match, so with such drivers every column takes part.
    * Otherwise the names are compared, ignoring case, against the cleaned tableName, so ORDERS
    * matches orders and SALES.ORDERS is compared as SALES.
    */
   private boolean isColumnInTable (int col, String tableName, String lastTableUsed)
      throws SQLException
   {
      int c = col+1;
      boolean rc = false;
      String columnTableName = "";
      columnTableName = rsmd.getTableName(c);
      if (columnTableName.length() == 0)
      {
         rc = true;
      }
      else
      {
         if (columnTableName.equalsIgnoreCase(cleanTableName(tableName,lastTableUsed)))
         {
            rc = true;
         }
      }
      return rc;
   }
   /**
    * Keeps the text before the first dot and, when the full name contains a space, wraps it in
    * lastTableUsed; a lastTableUsed of " " wraps it in nothing. SALES.ORDERS gives SALES, and MY
    * TABLE with a double quote gives "MY TABLE". A null s throws NullPointerException.
    */
   static String cleanTableName (String s, String lastTableUsed)
   {
      String rc = "";
      boolean needQuotes = false;
      if (s.indexOf(" ") >= 0)
      {
         needQuotes = true;
      }
      int dot = s.indexOf(".");
      if (dot >= 0)
      {
         rc = s.substring(0, dot);
      }
      else
      {
         rc = s;
      }
      if (lastTableUsed.equals(" "))
      {
         // Only the local copy changes; the caller's string is untouched.
         lastTableUsed = "";
      }
      if (needQuotes) rc = lastTableUsed + rc + lastTableUsed;
      return rc;
   }
}  //endof IBMDatabaseRow

/*
 * Wraps a query's text in a public field, and builds a select-all query over a list of table
 * names.
 */
package ibm.appauthor;

/**
 * The IBMDbQuery class holds the text of a database query.
 */
public class IBMDbQuery {

	public String value;

	/**
	 * Create a query with the given text.
	 */
	public IBMDbQuery( String name ) 
	{ 
		super();
		value = new String(); 
		// Copies name; a null name makes this constructor throw NullPointerException.
		value = new String(name);
	};

	/**
	 * Return the text of the query.
	 */
	public String toString() { return value; }

    /**
     * Return whether the receiver query equals the argument query.
     */
    public boolean equals(IBMDbQuery obj) { return obj.toString().equals(toString()); }

    /**
     * Return a new query from a list of tables in a database
     */
    public static IBMDbQuery newQueryFromTables(IBMDbTable tableNames, String tableQuoteString) {

            String query = new String(IBMDatabase.SQLSelectStar);
            String lastTableName = null;

            boolean isQuotedStringNeeded = false;
            String tableName;
            for ( int i = 0 ; i < tableNames.size() ; i++ ) {
                   tableName = tableNames.toString(i);
                   // names containing blanks are quoted
                   isQuotedStringNeeded = ( tableName.indexOf(" ") >= 0 );
                   if(isQuotedStringNeeded) {
                        query += tableQuoteString;
                   }
                   query += tableName;
                   if(isQuotedStringNeeded) {
                        query += tableQuoteString;
                   }
                   // Commas go only between names, never after the last; an empty table list
                   // leaves just SQLSelectStar.
                   if ( i < tableNames.size()-1 ) {
                        query += ",";
                   }
            }

            return new IBMDbQuery(query);
    }

}

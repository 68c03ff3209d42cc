package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Panel;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;
import java.util.Vector;

/** 
* @beaninfo normal: A noncursor Custom component used to fetch data from databases 
*
*/
public class IBMDatabase extends Panel implements IBMCustomListener  
{
	static String Jdbc = "jdbc";
	static String JdbcOdbc = "jdbc:odbc:";
	static String JdbcDb2 = "jdbc:db2:";
	static String JdbcOdbcDriver = "sun.jdbc.odbc.JdbcOdbcDriver";
	static
	{
		try
		{
			// Determine if the VM is from Microsoft
			if (System.getProperty("java.vendor").indexOf("Microsoft") != -1)
				// Use Microsoft's ODBC to JDBC bridge naming convention
				IBMDatabase.JdbcOdbcDriver = "com.ms.jdbc.odbc.JdbcOdbcDriver";
		}
		catch (SecurityException e) {
			// no action
		}
	}
	static String JdbcDb2Driver = "COM.ibm.db2.jdbc.app.DB2Driver";
	static String JdbcDb2NetDriver = "COM.ibm.db2.jdbc.net.DB2Driver";

	static String JdbcLogFile = "jdbc.log";

	static String SQLSelectStar = "SELECT * FROM ";
	static String SQLSelect = "SELECT ";
	static String SQLAnd = " AND ";
	static String SQLDelete = "DELETE FROM ";
	static String SQLDot = ".";
	static String SQLEquals = "=";
	static String SQLForUpdate = " FOR UPDATE OF ";
	static String SQLFrom = " FROM ";
	static String SQLInsert = "INSERT INTO ";
	static String SQLIsNull = " IS NULL ";
	static String SQLNull = "NULL";
	static String SQLParm = "?";
	static String SQLQuote = "\"";
	static String SQLSet = " SET ";
	static String SQLUpdate = "UPDATE ";
	static String SQLValues = " VALUES (";
	static String SQLWhere = " WHERE ";
	static String SQLWhereCurrent = " WHERE CURRENT OF ";
	static String SQLWildcard = "%";

	static String JavaLangString = IBMDatabase.class$("java.lang.String").getName();

	protected boolean autoCommit = true;
	protected boolean autoStart = true;
	protected String databaseName;
	protected String driver;
	protected int errorCode;
	protected String errorMessage;
	protected String errorSqlState;
	protected IBMDbForm presentationStyle = new IBMDbForm();
	protected String parameter1;
	protected int parameter1Type = Types.CHAR;
	protected int parameter1Scale;
	protected String password;
	protected IBMDbQuery query;
	protected boolean readOnly = true;
	protected IBMDbTable table;
	protected String userid;

	private Vector cachedResults;
	private Connection con;
	private DatabaseMetaData dma;
	private ResultSet rs;
	private ResultSetMetaData rsmd;
	private PreparedStatement stmt;
	private int currentRow;
	private int totalRows = -1;

	private boolean deleting = false;

	private PropertyChangeSupport listenerSupport;

	private Vector columnLabels;
	private Vector fullColumnNames;
	private Vector columnTypes;
	private Vector columnScales;
	private String quoteString = "";

	IBMCustomSupport support;

/** 
* Create a IBMDatabase object. 
*
*/
public IBMDatabase()
{
	listenerSupport = new PropertyChangeSupport(this);
	support = new IBMCustomSupport(this);

	setLayout(new BorderLayout(5, 5));
	add("Center", presentationStyle);
	doLayout();
	if (IBMRuntime.IBMDebugLevel >= 2)
	{
		try
		{
			// debug only
			FileOutputStream fd = new FileOutputStream(IBMDatabase.JdbcLogFile);
			DriverManager.setLogStream(new PrintStream(fd));
		}
		catch (java.lang.Throwable e)
		{
			catchOtherException(e);
		}
	}
}

/** 
* Get the autocommit property that determines whether this IBMDatabase 
* is responsible for committing changes to the data source when it is closed. <P>
* @return The autocommit property.
* @see #setAutoCommit 
* @see #commit
* @see #rollback
*/
public synchronized boolean getAutoCommit()
{
	try
	{
		if (con != null)
			autoCommit = con.getAutoCommit();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
	return autoCommit;
}

/** 
* Set the autocommit property that determines whether this IBMDatabase 
* is responsible for committing changes to the data source when it is closed. <P>
* @param b The desired autocommit property.
* Set this property true to have this IBMDatabase perform automatic commits on your data. <P>
* Set this property false to have this IBMDatabase only commit through a call to the commit() method.
* @see #getAutoCommit
* @see #commit 
* @see #rollback
*/
public synchronized void setAutoCommit(boolean b)
{
	autoCommit = b;
	try
	{
		if (con == null)
			return;
		con.setAutoCommit(autoCommit);
	}
	catch (SQLException e)
	{
		catchSQLException(e);
		return;
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
		return;
	}
}

/** 
* Specifies whether the query is run when the autoStart event is received.
* The default value is true. 
* @return The autoStart property.
*/
public boolean getAutoStart()
{
	return autoStart;
}

/** 
* Specifies whether the query is run when the autoStart event is received.
* The default value is true. 
* @param b The desired autoStart property.
*/
public void setAutoStart(boolean b)
{
	autoStart = b;
}

/** 
* Get the URL string used to create a JDBC connection to this database. <P>
* @return JDBC string.
* @see #setDatabaseName
* @see #getDriver 
* @see #setDriver 
*/
public String getDatabaseName()
{
	return databaseName;
}

/** 
* Set the URL string that is used to create a JDBC Connection to this database. <P>
* A name without a "jdbc" prefix is prefixed according to the current driver. <P>
* Example: "jdbc:odbc:CARS" - With JDBC-ODBC bridge<br> 
* Example: "jdbc:db2:cars" - With COM.ibm.db2.jdbc.app.DB2Driver JDBC drivers<br> 
* @param s JDBC string.
* @see #getDatabaseName
* @see #getDriver 
* @see #setDriver 
*/
public synchronized void setDatabaseName(String s)
{
	String oldDatabaseName;
	boolean changed;

	oldDatabaseName = databaseName;
	changed = false;
	if (s != null)
	{
		databaseName = nameAsURL(s);
		if (!databaseName.equals(oldDatabaseName))
			changed = true;
	}
	else
	{
		databaseName = s;
		if (oldDatabaseName != databaseName)
			changed = true;
	}
	if (changed)
	{
		// Clear columns when switching databases
		if (oldDatabaseName != null)
		{
			IBMDbTable table;

			table = new IBMDbTable("");
			setTable(table);
		        setTable(null);
		}
		firePropertyChange("", oldDatabaseName, databaseName);
	}
}

/** 
* The JDBC driver name for getDatabaseName. <P>
* @return JDBC driver string.
* @see #setDriver
* @see #getDatabaseName 
* @see #setDatabaseName 
*/
public String getDriver()
{
	return driver;
}

/** 
* Set and load the JDBC driver name for getDatabaseName.
* @param s JDBC driver string.
* Known values are:
* <OL>
* <LI>COM.ibm.db2.jdbc.app.DB2Driver - DB2 JDBC driver. 
* <LI>COM.ibm.db2.jdbc.net.DB2Driver - DB2 Web client JDBC driver. 
* <LI>The JDBC driver for the ODBC bridge. 
* </OL>
* @see #getDriver
* @see #getDatabaseName 
* @see #setDatabaseName 
*/
public synchronized void setDriver(String s)
{
	driver = s;
	loadDriver(driver);

	// Sync up the database setting to match new driver
	if ((databaseName != null) && (!databaseName.equals("")))
		setDatabaseName(nameFromURL(databaseName));
}

/** 
* Internal method used to load the jdbc driver.
* @param driverName Desired jdbc driver name.
*/
private synchronized void loadDriver(String driverName)
{
	driver = driverName;
	try
	{
		Class driver = Class.forName(driverName);
		driver.newInstance();
	}
	catch (Exception classEx)
	{
		// Set error info 
		errorCode = 0;
		errorMessage = classEx.getMessage() + ":" + driverName;
		errorSqlState = null;

		String debugString = driverName;
		if (IBMRuntime.IBMDebugLevel >= 1)
			System.out.println(debugString);
		debugString = errorMessage;
		if (IBMRuntime.IBMDebugLevel >= 1)
			System.out.println(debugString);
	}
}

/** 
* Last return code.  This is the java.sql.SQLException vendor code, not to be confused 
* with the standardized SQLState value (see getErrorSqlState).
*
* @return Last return code.
* @see #getErrorMessage 
* @see #getErrorSqlState 
*/
public int getErrorCode()
{
	return errorCode;
}

/** 
* Last return code.  This is the java.sql.SQLException vendor code, not to be confused 
* with the standardized SQLState value (see setErrorSqlState).
*
* @param i Last return code.
* @see #getErrorMessage 
* @see #getErrorSqlState 
*/
public void setErrorCode(int i)
{
	errorCode = i;
}

/** 
* Style for your database when displayed. 
* @return IBMDbForm object.
* @see #setPresentationStyle 
* @see ibm.appauthor.IBMDbForm 
*/
public IBMDbForm getPresentationStyle()
{
	return presentationStyle;
}

/** 
* Style for your database when displayed. 
* @param f IBMDbForm object.
* @see #getPresentationStyle 
* @see ibm.appauthor.IBMDbForm 
*/
public void setPresentationStyle(IBMDbForm f)
{
	IBMDbForm oldPresentationStyle;

	oldPresentationStyle = presentationStyle; 
	if (presentationStyle != null)
		remove(presentationStyle);
	if (f != null)
	{
		presentationStyle = (IBMDbForm)f.clone();
		add("Center",presentationStyle);
		presentationStyle.setReadOnly(readOnly);

		// Make sure we match the larger environment
		presentationStyle.setBackground(getBackground());
		presentationStyle.setForeground(getForeground());
		presentationStyle.setFont(getFont());
		firePropertyChange("", oldPresentationStyle, presentationStyle);


		repaint();
	}
	else
		presentationStyle = new IBMDbForm();
}

/** 
* Last error message.  For SQL errors this is the java.sql.SQLException message.
* Null when no error has occurred. 
*
* @return Last error message.
* @see #getErrorCode 
* @see #getErrorSqlState 
*/
public String getErrorMessage()
{
	return errorMessage;
}

/** 
* Last error message.  For SQL errors this is the java.sql.SQLException message.
*
* @param s Last error message.
* @see #getErrorCode 
* @see #getErrorSqlState 
*/
public void setErrorMessage(String s)
{
	errorMessage = s;
}

/** 
* The Parameter 1 property is used in conjunction with the following dynamic SQL stub:
* <OL>
* <LI>SELECT ... FROM ... WHERE (column = ?) ...
* </OL>
* <P>The value is converted using the parameter 1 type and scale before being bound.
* @return Parameter 1 property used in dynamic queries.
* @see #setParameter1 
* @see #setParameter1Type 
* @see ibm.appauthor.IBMDbQuery
*/
public String getParameter1()
{
	return parameter1;
}

/** 
* @param s Parameter 1 property used in dynamic queries.
* @see #getParameter1 
* @see #getParameter1Type 
* @see ibm.appauthor.IBMDbQuery
*/
public void setParameter1(String s)
{
	parameter1 = s;
}

/** 
* @return Parameter 1 property type.
* @see #getParameter1 
* @see #setParameter1 
* @see #setParameter1Type 
* @see #setParameter1Scale 
 * @see #getParameter1Scale
*/
public int getParameter1Type()
{
	return parameter1Type;
}

/** 
* By default, the value is CHAR.
* @param s Parameter 1 property type.
* @see #getParameter1 
* @see #setParameter1 
* @see #getParameter1Type 
* @see #setParameter1Scale 
 * @see #getParameter1Scale
*/
public void setParameter1Type(int s)
{
	parameter1Type = s;
}

/** 
* Parameter 1 value scale.
* @return Parameter 1 property scale.
* @see #setParameter1Scale 
* @see #getParameter1
* @see #setParameter1Type 
*/
public int getParameter1Scale()
{
	return parameter1Scale;
}

/** 
* Parameter 1 value scale.
* @param s Parameter 1 property scale.
* @see #getParameter1Scale
* @see #getParameter1
* @see #setParameter1Type 
*/
public void setParameter1Scale(int s)
{
	parameter1Scale = s;
}

/** 
* (Optional) The password associated with the given userid on the JDBC DriverManager connection to this database. <P>
* @return Password.
* @see #setPassword 
* @see #setDatabaseName 
* @see #getDatabaseName
* @see #setDriver 
*/
public String getPassword()
{
	return password;
}

/** 
* (Optional) The password associated with the given userid on the JDBC DriverManager connection to this database. <P>
* @param s Password.
* @see #getPassword 
* @see #setDatabaseName 
* @see #getDatabaseName
* @see #setDriver 
*/
public void setPassword(String s)
{
	password = s;
}

/** 
* Read-only property that will prevent changes from being made to the database.
* @return Read only property.
* @see #setReadOnly 
*/
public synchronized boolean getReadOnly()
{
	return readOnly;
}

/** 
* Read-only property that will prevent changes from being made to the database.
* @param b Read only property.
* @see #getReadOnly 
*/
public synchronized void setReadOnly(boolean b)
{
	readOnly = b;
	try
	{
		if (con != null)
			con.setReadOnly(readOnly);
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}

	// Simply relay this change to the associated presentation object
	if (presentationStyle != null)
		presentationStyle.setReadOnly(readOnly);
}

/** 
* SQL string to execute when this database is opened. <P>
* Example: "SELECT * FROM CARS" <P> 
* If the query is empty, a query is built from the table name. <P> 
* @return Desired SQL query.
* @see #setQuery 
* @see #setTable 
*/
public IBMDbQuery getQuery()
{
	return query;
}

/** 
* SQL string to execute when this database is opened. <P>
* Example: "SELECT * FROM CARS" <P> 
* If the query is empty, a query is built from the table name. <P> 
* @param q Desired SQL query.
* @see #getQuery 
* @see #setTable 
*/
public void setQuery(IBMDbQuery q)
{
	if (query != null)
		if (!query.equals(q))
			clearColumnMetaData();

	query = q;
}

/** 
* SQL string to execute when this database is opened. <P>
* Example: "SELECT * FROM CARS" <P> 
* If the query is empty, a query is built from the table name. <P> 
* @param s Desired SQL string.
* @see #getQuery 
* @see #setTable 
*/
public void setQuery(String s)
{
	setQuery(new IBMDbQuery(s));
}

/** 
* Last SQLSTATE code, not to be confused with the vendor-defined return code (see getErrorCode). 
* @return Last SQLSTATE code.
* @see #getErrorMessage 
* @see #getErrorCode 
*/
public String getErrorSqlState()
{
	return errorSqlState;
}

/** 
* Last SQLSTATE code, not to be confused with the vendor-defined return code (see setErrorCode). 
* @param s Last SQLSTATE code.
* @see #getErrorMessage 
* @see #getErrorCode 
*/
public void setErrorSqlState(String s)
{
	errorSqlState = s;
}

/** 
* The name of the table on which this database acts. <P>
* Usually looks similar to this: <P> 
* <OL><LI>schemaname.tablename</OL><P> 
* @return Database table name.
* @see #setQuery
* @see #getQuery 
*/
public IBMDbTable getTable()
{
	return table;
}

/** 
* The name of the table on which this database acts. <P>
* Changing the table clears the column information, the presentation style and the query. <P> 
* @param t Database table name.
* @see #getQuery
* @see #setQuery 
*/
public void setTable(IBMDbTable t)
{
	IBMDbTable oldTable;
	boolean changed;
	
	oldTable = table;
	changed = false;
	table = t;
	if (oldTable != null)
	{
		if (!oldTable.equals(t))
			changed = true;
	}
	else
		changed = false;
	if (changed)
	{
		clearColumnMetaData();
		setPresentationStyle(new IBMDbForm());
		setQuery("");
		presentationStyle.setPresentationStyle(-1);
		firePropertyChange("", oldTable, table);
	}
}

/** 
* (Optional) The userid associated with the JDBC DriverManager connection to this database. <P>
* @return Userid.
* @see #setUserid 
* @see #setDatabaseName 
* @see #getDatabaseName
* @see #setDriver 
*/
public String getUserid()
{
	return userid;
}

/** 
* (Optional) The userid associated with the JDBC DriverManager connection to this database. <P>
* @param s Userid.
* @see #getUserid 
* @see #setDatabaseName 
* @see #getDatabaseName
* @see #setDriver 
*/
public void setUserid(String s)
{
	userid = s;
}

/** 
* Add a blank row after the current row and move to it. <P>
* The row is inserted into the data source on the next update.
*/
public synchronized void addNew()
{
	IBMDatabaseRow newRow;

	if (readOnly)
		return;

	if (totalRows == -1)
		runQuery(false);
	try
	{
		totalRows++;
		newRow = new IBMDatabaseRow(rsmd,null);

		// Insert after current row
		if (currentRow > cachedResults.size())
			cachedResults.addElement(newRow);
		else
		{	
			cachedResults.ensureCapacity(totalRows);
			cachedResults.insertElementAt(newRow,currentRow);
		}
		moveToNext();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Close the connection with the data source, freeing all
* locks that may have been created.
*/
public synchronized void close()
{
	try
	{
		rsmd = null;
		cachedResults = null;
		currentRow = 0;
		totalRows = -1;
		if (rs != null)
		{
			rs.close();
			rs = null;
		}
		if (stmt != null)
		{
			stmt.close();
			stmt = null;
		}
		if (con != null)
		{
			con.close();
			con = null;
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Update the current row, commit any changes pending for the connection
* with this data source and close it. <P>
* @see #setAutoCommit 
* @see #getAutoCommit
* @see #autoStop
* @see #rollback
*/
public synchronized void commit()
{
	try
	{
		if (con != null)
		{
			update();
			con.commit();
		}
	close();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Delete the current row from this database. <P>
*/
public synchronized void delete()
{
	deleting = true;
	deleteWhere();
	deleting = false;
}

/** 
* Internal method used to delete the current row through an updatable cursor.
*/
private void deleteCursor()
{
	PreparedStatement stmtUpdate;
	IBMDatabaseRow row;
	ResultSet updateResults = null;
	String sqlStmt;
	boolean nextDone = false;
	int i;

	if (readOnly)
		return;

	if (totalRows == -1)
		runQuery(false);

	try
	{
		if ((currentRow > 0) && (currentRow <= totalRows) && (totalRows > 0))
		{
			row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);
			for (i=0; i<table.size(); i++)
			{
				// Select with "for update" clause
				sqlStmt = row.createSelectForUpdateString(quoteString, table.elementAt(i), true);
				if (!sqlStmt.equals(""))
				{
					stmtUpdate = con.prepareStatement(sqlStmt);	
					row.fillUpdateWhereParms(stmtUpdate, 0, table.elementAt(i), quoteString);
					updateResults = stmtUpdate.executeQuery();
					nextDone = updateResults.next();
				}
				if (nextDone && updateResults != null)
				{
					sqlStmt = row.createDeleteString(quoteString, table.elementAt(i), updateResults.getCursorName());
					if (!sqlStmt.equals(""))
					{
						stmtUpdate = con.prepareStatement(sqlStmt);						
						stmtUpdate.executeUpdate();
					}
				}
			}
			
			// Delete from local cache also
			cachedResults.removeElement(row);
			totalRows--;
			if (currentRow == 1)
			{
				currentRow = 0;
				moveToFirst();
			}
			else
				moveToPrevious();
			return;
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
		return;
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
		return;
	}
}

/** 
* Internal method used to delete rows in this database, based on a where clause.
* This is called as part of the delete method.
*/
private void deleteWhere()
{
	PreparedStatement stmtUpdate;
	IBMDatabaseRow row;
	int i;
	String sqlStmt;

	if (readOnly)
		return;

	if (totalRows == -1)
		runQuery(false);

	try
	{
		if ((currentRow > 0) && (currentRow <= totalRows) && (totalRows > 0))
		{
			row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);

			// Delete from table
			for (i=0; i<table.size(); i++)
			{
				sqlStmt = row.createDeleteString(quoteString, table.elementAt(i), null);
				if (!sqlStmt.equals(""))
				{
					stmtUpdate = con.prepareStatement(sqlStmt);						
					row.fillUpdateWhereParms(stmtUpdate, 0, table.elementAt(i), quoteString);
					stmtUpdate.executeUpdate();
				}
			}

			// Delete from local cache also
			cachedResults.removeElement(row);
			totalRows--;
			if (currentRow == 1)
			{
				currentRow = 0;
				moveToFirst();
			}
			else
				moveToPrevious();
			return;
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
		return;
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
		return;
	}
}

/** 
* Enable or disable this component and its presentation style.
* @param b true to enable.
*/
public synchronized void setEnabled(boolean b)
{
	super.setEnabled(b);
	if (presentationStyle != null)
		presentationStyle.setEnabled(b);
}

/** 
* Set the background color for all components in the display area.
* @param c Background color.
* @see #getBackground
*/
public void setBackground(Color c)
{
	super.setBackground(c);
	if (presentationStyle != null)
		presentationStyle.setBackground(c);
	IBMRuntime.validateAll(this);
}

/** 
* Set the foreground color for all components in the display area.
* @param c Foreground color.
* @see #getForeground
*/
public void setForeground(Color c)
{
	super.setForeground(c);
	if (presentationStyle != null)
		presentationStyle.setForeground(c);
	IBMRuntime.validateAll(this);
}

/**
* Set the font for all components in the display area.
* @param f Font of text label.
* @see #getFont
*/
public void setFont(Font f)
{
	super.setFont(f);
	if (presentationStyle != null)
		presentationStyle.setFont(f);
	doLayout();
	IBMRuntime.validateAll(this);
}

/** 
* Runs the query if the autoStart property is set.
* @see #runQuery
*/
public void autoStart(IBMCustomEvent d)
{
	if (autoStart)
		runQuery(true);
}

/** 
* Commits if the autoCommit property is set, then closes.
* @see #close
*/
public void autoStop(IBMCustomEvent d)
{
	if (autoCommit)
		commit();
	close();
}

/** 
* Databases do not listen to the ended event
*/
public void ended(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the errorOccurred event
*/
public void errorOccurred(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the itemSelected event
*/
public void itemSelected(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the refreshed event
*/
public void refreshed(IBMCustomEvent i)
{
	// no action
}

/** 
* Databases do not listen to the startedOpened event
*/
public void startedOpened(IBMCustomEvent i)
{
	// no action
}

/** 
* Databases do not listen to the stoppedClosed event
*/
public void stoppedClosed(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the timerAwake event
*/
public void timerAwake(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the timerElapsed event
*/
public void timerElapsed(IBMCustomEvent d)
{
	// no action
}

/** 
* Databases do not listen to the transitionEnded event
*/
public void transitionEnded(IBMCustomEvent d)
{
	// no action
}

/** 
* Method used to add a custom listener object to the database component.
* @param l IBMCustomListener object to add to the database component
*/
public void addIBMCustomListener(IBMCustomListener l)
{
	support.addIBMCustomListener(l);
}

/** 
* Method used to remove a custom listener object from the database component.
* @param l IBMCustomListener object to remove from the database component
*/
public void removeIBMCustomListener(IBMCustomListener l)
{
	support.removeIBMCustomListener(l);
}

/** 
* Go to the first row.  The current values from the presentation style
* are placed into the database.
* @return false if already on the first row
*/
public synchronized boolean moveToFirst()
{
	boolean moved;

	if (totalRows == -1)
		runQuery(false);
	if (currentRow != 1)
	{
		update();
		currentRow = 1;
		refreshForm();
		moved = true;
	}
	else
		moved = false;

	// Update count label
	if (presentationStyle != null)
		presentationStyle.moveToFirst(currentRow,totalRows);
	return moved;
}

/** 
* Go to the last row.  The current values from the presentation style
* are placed into the database.
* @return false if already on the last row
*/
public synchronized boolean moveToLast()
{
	boolean moved;

	if (totalRows == -1)
		runQuery(false);
	if (currentRow != totalRows)
	{
		update();
		currentRow = totalRows;
		refreshForm();
		moved = true;
	}
	else
		moved = false;

	// Update count label
	if (presentationStyle != null)
		presentationStyle.moveToLast(currentRow,totalRows);
	return moved;
}

/** 
* Go to the next row.  The current values from the presentation style
* are placed into the database.
* @return false if no next row exists
*/
public synchronized boolean moveToNext()
{
	boolean moved;
	
	if (totalRows == -1)
		runQuery(false);
	if (currentRow < totalRows)
	{
		update();
		currentRow++;
		refreshForm();
		moved = true;
	}
	else
		moved = false;

	// Update count label
	if (presentationStyle != null)
		presentationStyle.moveToNext(currentRow,totalRows);
	return moved;
}

/** 
* Go to the previous row.  The current values from the presentation style
* are placed into the database.
* @return false if no previous row exists
*/
public synchronized boolean moveToPrevious()
{
	boolean moved;
	
	if (totalRows == -1)
		runQuery(false);
	if (currentRow > 1)
	{
		update();
		currentRow--;
		refreshForm();
		moved = true;
	}
	else
		moved = false;

	// Update count label
	if (presentationStyle != null)
		presentationStyle.moveToPrevious(currentRow,totalRows);
	return moved;
}

/** 
* Go to the nth row.  The current values from the presentation style
* are placed into the database.
* @param n The row to make current (counting from the first row = 1)
* @return true if n is already current or negative, otherwise whether the move was made
*/
public synchronized boolean moveToN(int n)
{
	boolean moved;

	if ((currentRow == n) || (n < 0))	
		return true;

	if (totalRows == -1)
		runQuery(false);
	if ((currentRow < totalRows) || (currentRow > 1))
	{
		update();
		currentRow = n;
		if ((presentationStyle != null) && !presentationStyle.isList())
			refreshForm();
		moved = true;
	}
	else
		moved = false;
	// Update count label
	if (presentationStyle != null)
		presentationStyle.moveToN(currentRow,totalRows);
	return moved;
}

/** 
* Get the recommended preferred size of the component.
* @return Value of property preferredSize.
*/
public Dimension getPreferredSize()
{
	Dimension dim = new Dimension(50,50);

	if (presentationStyle != null)
	{
		dim = presentationStyle.getPreferredSize();
		if ((dim.width < 50) || (dim.height < 50))
			dim = new Dimension(50,50);
	}
	return dim;
}

/** 
* Method to run the query. <P>
* Returns when the query is finished.  No other thread is used.
*/
public synchronized void runQuery()
{
	runQuery(true);
}

/** 
* Roll back the transaction since the last commit and close the connection. 
* @see #setAutoCommit 
* @see #getAutoCommit
* @see #commit
*/
public synchronized void rollback()
{
	try
	{
		if (con != null)
			con.rollback();
		close();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Update the database using the values in the presentation style. <P>
*
*/
public synchronized void update()
{

	if (!deleting)
	{
		updateWhere();
	}
}

/** 
* Internal method to update the current row through an updatable cursor
* using the values in the presentation style.
*/
private void updateCursor()
{
	PreparedStatement stmtUpdate;
	IBMDatabaseRow row;
	ResultSet updateResults = null;
	String sqlStmt;
	boolean nextDone = false;
	int i;

	if (readOnly)
		return;

	try
	{
		if ((currentRow <= 0) || (currentRow > totalRows) || con.isReadOnly())
			return;

		// Refresh this form's values from current presentationStyle row
		refreshColumns();

		row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);
		// New rows are inserted
		if (row.isNew)
		{
			// Table insert/update
			for (i=0; i<table.size(); i++)
			{	
				sqlStmt = row.createInsertString(quoteString, table.elementAt(i));
				if (!sqlStmt.equals(""))
				{
					stmtUpdate = con.prepareStatement(sqlStmt);							
					row.fillInsertParms(stmtUpdate, table.elementAt(i), quoteString);
					stmtUpdate.executeUpdate();
				}
			}
			row.isNew = false;
			row.resetOriginalValues();
			return;
		}
		for (i=0; i<table.size(); i++)
		{
			// Select with "for update" clause
			sqlStmt = row.createSelectForUpdateString(quoteString, table.elementAt(i), false);
			if (!sqlStmt.equals(""))
			{
				stmtUpdate = con.prepareStatement(sqlStmt);	
				row.fillUpdateWhereParms(stmtUpdate, 0, table.elementAt(i), quoteString);
				updateResults = stmtUpdate.executeQuery();
				nextDone = updateResults.next();
			}
			
			// Then update by cursor name
			if (nextDone && updateResults != null)
			{
				sqlStmt = row.createUpdateString(quoteString, table.elementAt(i), updateResults.getCursorName());
				if (!sqlStmt.equals(""))
				{
					stmtUpdate = con.prepareStatement(sqlStmt);							
					row.fillUpdateParms(stmtUpdate, table.elementAt(i), quoteString);
					stmtUpdate.executeUpdate();
				}
			}
		}
		row.resetOriginalValues();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Internal method to update rows in the database from the presentation style,
* based on a where clause.  This is called as part of the update method.
*/
private void updateWhere()
{
	PreparedStatement stmtUpdate;
	IBMDatabaseRow row;
	int i;
	int parameterCount;
	String sqlStmt;

	if (readOnly)
		return;

	try
	{
		if ((currentRow <= 0) || (currentRow > totalRows) || con.isReadOnly())
			return;

		// Refresh this form's values from current presentationStyle row
		refreshColumns();

		row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);
		// New rows are inserted
		if (row.isNew)
		{
			// Table insert/update
			for (i=0; i<table.size(); i++)
			{	
				sqlStmt = row.createInsertString(quoteString, table.elementAt(i));
				if (!sqlStmt.equals(""))
				{
					stmtUpdate = con.prepareStatement(sqlStmt);	
					row.fillInsertParms(stmtUpdate, table.elementAt(i), quoteString);
					stmtUpdate.executeUpdate();
					stmtUpdate.close();
				}
			}
			row.isNew = false;
			row.resetOriginalValues();
			return;
		}

		for (i=0; i<table.size(); i++)
		{
			sqlStmt = row.createUpdateString(quoteString, table.elementAt(i), null);
			if (!sqlStmt.equals(""))
			{
				stmtUpdate = con.prepareStatement(sqlStmt);	
				parameterCount = row.fillUpdateParms(stmtUpdate, table.elementAt(i), quoteString); 
				row.fillUpdateWhereParms(stmtUpdate, parameterCount, table.elementAt(i), quoteString);					
				stmtUpdate.executeUpdate();
				stmtUpdate.close();
			}
		}
		row.resetOriginalValues();
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Internal method used to convert unqualified names to JDBC URLs depending 
* on the desired driver.  Names that already start with "jdbc" are returned unchanged.
* @param s JDBC database name.
* @return JDBC database name.
*/
String nameAsURL(String s)
{
	String result;
	boolean jdbcPrefix;
	jdbcPrefix = true;
	if (s.length() <= IBMDatabase.Jdbc.length())
		jdbcPrefix = false;
	else
		jdbcPrefix = s.substring(0,IBMDatabase.Jdbc.length()).equalsIgnoreCase(IBMDatabase.Jdbc);

	result = s;
	if (!jdbcPrefix)
	{
		if (driver != null)
		{
			if (driver.equalsIgnoreCase(JdbcDb2Driver))
				result = JdbcDb2+s;
			else 
				if (driver.equalsIgnoreCase(JdbcDb2NetDriver))
					result = JdbcDb2+s;
				else
					if (driver.equalsIgnoreCase(JdbcOdbcDriver))
						result = JdbcOdbc+s;
					else
						result = JdbcOdbc+s;
		}
		else
			result = JdbcOdbc+s;
	}
	return result;
}

/** 
* Internal method used to strip the ODBC or DB2 JDBC prefix from a database name
* when the current driver does not match that prefix.
* @param s JDBC database name.
* @return JDBC database name.
*/
String nameFromURL(String s)
{
	String result;
	boolean odbcJdbcPrefix;
	boolean db2JdbcPrefix;
	
	odbcJdbcPrefix = true;
	if (s.length() <= IBMDatabase.JdbcOdbc.length())
		odbcJdbcPrefix = false;
	else
		odbcJdbcPrefix = s.substring(0,IBMDatabase.JdbcOdbc.length()).equalsIgnoreCase(IBMDatabase.JdbcOdbc);
	db2JdbcPrefix = true;
	if (s.length() <= IBMDatabase.JdbcDb2.length())
		db2JdbcPrefix = false;
	else
		db2JdbcPrefix = s.substring(0,IBMDatabase.JdbcDb2.length()).equalsIgnoreCase(IBMDatabase.JdbcDb2);

	result = s;
	if ((odbcJdbcPrefix) && (!JdbcOdbcDriver.equals(driver)))
		result = s.substring(IBMDatabase.JdbcOdbc.length(),s.length());
	else
	{
		if ((db2JdbcPrefix) && (!JdbcDb2Driver.equals(driver)) && (!JdbcDb2NetDriver.equals(driver)))
			result = s.substring(IBMDatabase.JdbcDb2.length(),s.length());
	}
	return result;
}

/** 
* Internal method used to derive the JDBC driver name from the database name.  
* @return JDBC driver name.
*/
String driverFromName()
{
	boolean jdbcPrefix;
	String db2NetPrefixString;
	boolean jdbcDb2NetPrefix;

	if (databaseName == null)
		return JdbcOdbcDriver;
		
	jdbcPrefix = true;
	if (databaseName.length() <= IBMDatabase.JdbcDb2.length())
		jdbcPrefix = false;
	else
		jdbcPrefix = databaseName.substring(0,IBMDatabase.JdbcDb2.length()).equalsIgnoreCase(IBMDatabase.JdbcDb2);
	db2NetPrefixString = IBMDatabase.JdbcDb2+(IBMRuntime.DoubleForwardSlash);
	jdbcDb2NetPrefix = true;
	if (databaseName.length() <= db2NetPrefixString.length())
		jdbcDb2NetPrefix = false;
	else
		jdbcDb2NetPrefix = databaseName.substring(0,db2NetPrefixString.length()).equalsIgnoreCase(db2NetPrefixString);

	if (jdbcDb2NetPrefix)
		return JdbcDb2NetDriver;
	if (jdbcPrefix)
		return JdbcDb2Driver;
	return JdbcOdbcDriver;
}

/** 
* Method is used to query form class dependencies for this runtime bean.  <P>
* @return Vector of class name strings.
*/
Vector getFormDependencies()
{
	Vector v = new Vector();

	// Style 4 needs the custom form class
	if ((presentationStyle != null) && (presentationStyle.style == 4))
	{
		v.addElement("ibm/appauthor/IBMDbCustomForm.class");
	}
	
	return v;
}

/** 
* Method is used to return JDBC driver dependencies for this runtime bean.
* @return Vector of class name strings.
*/
Vector getDriverDependencies()
{
	Vector v = new Vector();

	if (driver != null)
	{
		if (JdbcDb2Driver.equals(driver))
		{
			String DB2DriverDir = "COM/ibm/db2/jdbc/app/";
			v.addElement(DB2DriverDir+"DB2Binary2UnicodeInputStream.class");
			v.addElement(DB2DriverDir+"DB2ConnectionTrace.class");
			v.addElement(DB2DriverDir+"DB2DataTruncation.class");
			v.addElement(DB2DriverDir+"DB2StringToByteArray.class");
			v.addElement(DB2DriverDir+"DB2UnicodeStream.class");
			v.addElement(DB2DriverDir+"DB2Warning.class");
			copyCommonDB2Files(v,DB2DriverDir);
		}
		else if (JdbcDb2NetDriver.equals(driver))
		{
			String DB2DriverDir = "COM/ibm/db2/jdbc/net/";
			v.addElement(DB2DriverDir+"ColumnUnit.class");
			v.addElement(DB2DriverDir+"DB2CachedMessage.class");
			v.addElement(DB2DriverDir+"DB2CachedParameters.class");
			v.addElement(DB2DriverDir+"DB2CachedResultSet.class");
			v.addElement(DB2DriverDir+"DB2CachedResultSetTrace.class");
			v.addElement(DB2DriverDir+"DB2Convertor.class");
			v.addElement(DB2DriverDir+"DB2Message.class");
			v.addElement(DB2DriverDir+"DB2Socket.class");
			v.addElement(DB2DriverDir+"DB2UnicodeInputStream.class");
			copyCommonDB2Files(v,DB2DriverDir);
		}
	}
	return v;
}

/** 
* Method used to add the class files common to both DB2 drivers.
* @param v Vector
* @param DB2DriverDir String
*/
private void copyCommonDB2Files(Vector v, String DB2DriverDir)
{
	v.addElement(DB2DriverDir+"DB2Binary2AsciiInputStream.class");
	v.addElement(DB2DriverDir+"DB2CallableStatement.class");
	v.addElement(DB2DriverDir+"DB2CallableStatementTrace.class");
	v.addElement(DB2DriverDir+"DB2ColumnMappingResultSet.class");
	v.addElement(DB2DriverDir+"DB2Connection.class");
	v.addElement(DB2DriverDir+"DB2Constants.class");
	v.addElement(DB2DriverDir+"DB2DatabaseMetaData.class");
	v.addElement(DB2DriverDir+"DB2DatabaseMetaDataTrace.class");
	v.addElement(DB2DriverDir+"DB2Driver.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessages.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesDa.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesDe.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesEn.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesEs.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesFi.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesFr.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesIt.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesNo.class");
	v.addElement(DB2DriverDir+"DB2ErrorMessagesSv.class");
	v.addElement(DB2DriverDir+"DB2Exception.class");
	v.addElement(DB2DriverDir+"DB2InputStream.class");
	v.addElement(DB2DriverDir+"DB2PreparedStatement.class");
	v.addElement(DB2DriverDir+"DB2PreparedStatementTrace.class");
	v.addElement(DB2DriverDir+"DB2ResultSet.class");
	v.addElement(DB2DriverDir+"DB2ResultSetTrace.class");
	v.addElement(DB2DriverDir+"DB2ResultSetMetaData.class");
	v.addElement(DB2DriverDir+"DB2ResultSetMetaDataTrace.class");
	v.addElement(DB2DriverDir+"DB2SQLTypeMappingResultSet.class");
	v.addElement(DB2DriverDir+"DB2Statement.class");
	v.addElement(DB2DriverDir+"DB2StatementTrace.class");
	v.addElement(DB2DriverDir+"DB2Trace.class");
	v.addElement(DB2DriverDir+"DBMDMapping.class");
	v.addElement(DB2DriverDir+"SQLExceptionGenerator.class");
}


/** 
* Internal method to cache results into this object's vector.
*/
private void cacheResults()
{
	boolean valid;
	IBMDatabaseRow newRow;

	try
	{
		if (rs != null)
		{
			cachedResults = new Vector(20,10);
			valid = rs.next();
			if (valid)
				totalRows = 0;
			else
				totalRows = 0; // an empty result is queried too: rows can be added to it
			while (valid)
			{
				totalRows++;
				newRow = new IBMDatabaseRow(rsmd,rs);
				cachedResults.addElement(newRow);
				valid = rs.next();
			}
			if (totalRows >= 0)
				cachedResults.setSize(totalRows);
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Internal method to report a general Throwable. 
* @param t java.lang.Throwable 
*/
private void catchOtherException(Throwable t)
{
	String debugString;

	errorMessage = t.getMessage();
	if (errorMessage == null)
		errorMessage = t.toString();

	debugString = errorMessage;
	if (IBMRuntime.IBMDebugLevel >= 1)
		System.out.println(debugString);

	if	(IBMRuntime.IBMDebugLevel >= 2)
		t.printStackTrace();
	support.fireIBMCustomEvent(11004);
	firePropertyChange("", "", errorMessage);
}

/** 
* Internal method to report a SQL exception for this DB form. 
* @param e java.sql.SQLException 
*/
private void catchSQLException(SQLException e)
{
	String debugString;

	for ( ; e != null; e = e.getNextException())
	{
		errorSqlState = e.getSQLState();
		errorMessage = e.getMessage();
		errorCode = e.getErrorCode();

		debugString = driver;
		if (IBMRuntime.IBMDebugLevel >= 1)
			System.out.println(debugString);
		debugString = errorMessage;
		if (IBMRuntime.IBMDebugLevel >= 1)
			System.out.println(debugString);

		if	(IBMRuntime.IBMDebugLevel >= 2)
			e.printStackTrace();
	}
	support.fireIBMCustomEvent(11004);
	firePropertyChange("", "", errorMessage);
}

/** 
* Internal method to report a SQL warning for this DB form. 
* @param s java.sql.SQLWarning 
* @return true if a warning was given, otherwise false 
* @exception SQLException
*/
private boolean catchSQLWarning(SQLWarning s) throws SQLException
{
	String debugString;
	boolean returnValue = false;

	if (s != null)
	{
		returnValue = true;
		for ( ; s != null; s = s.getNextWarning())
		{
			errorSqlState = s.getSQLState();
			errorMessage = s.getMessage();
			errorCode = s.getErrorCode();

			debugString = errorMessage;
			if (IBMRuntime.IBMDebugLevel >= 1)
				System.out.println(debugString);
		}
	}			
	firePropertyChange("", "", errorMessage);
	return returnValue;
}

/** 
* Internal method to clear any cached column info.
*/
private void clearColumnMetaData()
{
	columnLabels = null;
	fullColumnNames = null;
	columnScales = null;
	columnTypes = null;
}

/** 
* Return this table's column label vector.
* @return Vector of column label strings for this database
*/
Vector columnLabels()
{
	if (((columnLabels == null) || (con == null)))
		getColumnMetaData();
	return columnLabels;
}

/** 
* Return this table's column name vector (where names are fully
* qualified with the table names if necessary).
* @return Vector of full column name strings for this database
*/
Vector columnNamesQualified()
{
	if (((fullColumnNames == null) || (con == null)))
		getColumnMetaData();
	return fullColumnNames;
}

/** 
* Return this table's column scale vector.
* @return vector of Integers representing the scale of each column in this database
*/
Vector columnScales()
{
	if (((columnScales == null) || (con == null)))
		getColumnMetaData();
	return columnScales;
}

/** 
* Return this table's column type vector.
* @return vector of Integers representing the column type of each column in this database
*/
Vector columnTypes()
{
	if (((columnTypes == null) || (con == null)))
		getColumnMetaData();
	return columnTypes;
}

/** 
* Internal method fill the query parms.
* @exception SQLException
*/
private void fillQueryParms() throws SQLException
{
	Object o;

	if ((parameter1 != null) && (!parameter1.equals("")))
	{
		o = IBMDatabaseColumn.objectFromString(parameter1, parameter1Type, parameter1Scale);
		if (o != null)
			stmt.setObject(1, o, parameter1Type, parameter1Scale);
	}
}

/** 
* Internal method to return a fully qualified column name.
* Column names are unique within a query's result set, but may be ambiguous over the whole
* database.  This method generates a complete name for a single column.
* @param colNum integer representing the column number in the result set
* @return String representing the column name qualified with its table name
*/
private String fullColumnName(int colNum) throws SQLException
{
	String fullColumnName;

	fullColumnName = rsmd.getTableName(colNum);
	boolean mustQuoteName;

	if (quoteString.equals(" "))
		quoteString = "";

	mustQuoteName = (rsmd.getColumnName(colNum).indexOf(" ") >= 0);
	if (fullColumnName.equals(""))
	{
		if (table != null)
		{
			fullColumnName = table.toString(0);
			fullColumnName = IBMDatabaseRow.cleanTableName(fullColumnName, quoteString)+SQLDot;
			if (mustQuoteName)
				fullColumnName += quoteString;
			fullColumnName += rsmd.getColumnName(colNum);
			if (mustQuoteName)
				fullColumnName += quoteString;
		}
		else
			fullColumnName = rsmd.getColumnName(colNum);
	}
	else
	{
		fullColumnName = IBMDatabaseRow.cleanTableName(rsmd.getTableName(colNum), quoteString)+SQLDot;
		if (mustQuoteName)
				fullColumnName += quoteString;
		fullColumnName += rsmd.getColumnName(colNum);
		if (mustQuoteName)
			fullColumnName += quoteString;
	}
	return fullColumnName;
}

/** 
* Internal method to get the column metadata.
*/
private synchronized void getColumnMetaData()
{
	String tableList;
	String currentTableName;
	Vector tableNames;
	int colCount;
	int i;

	close();
	columnLabels = new Vector();
	fullColumnNames = new Vector();
	columnTypes = new Vector();
	columnScales = new Vector();
	try
	{
		// Reestablish connection to database if necessary
		if ((con == null) && (databaseName != null))
		{
			// Reload driver if changed
			loadDriver(driverFromName());
			if ((userid != null) && (password != null) && (!"".equals(userid)))
				con = DriverManager.getConnection(databaseName, userid, password);
			else
				con = DriverManager.getConnection(databaseName);
			catchSQLWarning(con.getWarnings()); // report on connect warnings
		}
		if (con != null)
		{
			// Keep read-only property current
			setReadOnly(readOnly);
			setAutoCommit(autoCommit);

			dma = con.getMetaData();
			quoteString = dma.getIdentifierQuoteString();

			// Use the IBMDbQuery or IBMDbTable settings to derive the query
			if ((query == null) || (query.toString().equals("")))
			{
				if (table == null)
					return;
				query = IBMDbQuery.newQueryFromTables(table, quoteString); // create a generic query for the table
			}

			stmt = con.prepareStatement(query.toString());

			// Fill the query parameters
			fillQueryParms();

			// Execute the IBMDbquery to the JDBC driver
			rs = stmt.executeQuery();

			rsmd = rs.getMetaData();
			tableNames = new Vector();
			colCount = rsmd.getColumnCount();
			for (i = 1; i <= colCount; i++)
			{
				// Update the table names in use
				if (! tableNames.contains(rsmd.getTableName(i)))
					tableNames.addElement(rsmd.getTableName(i));
		
				// Add to the displayed vector
				fullColumnNames.addElement(fullColumnName(i));
				if (!rsmd.getColumnLabel(i).equals(""))
					columnLabels.addElement(rsmd.getColumnLabel(i));
				else
					columnLabels.addElement(rsmd.getColumnName(i));

				columnTypes.addElement(new Integer(rsmd.getColumnType(i)));
				columnScales.addElement(new Integer(rsmd.getScale(i)));
			}

			// Guess about the correct table name
			tableList = new String();
			for (i=0; i < tableNames.size(); i++)
			{
				currentTableName = (String)tableNames.elementAt(i);
				tableList += currentTableName;
				if (i < tableNames.size() - 1)
					tableList += ",";
			}

			// Update table info
			if (!tableList.equals(""))
			{
				table = new IBMDbTable(tableList);
				firePropertyChange("", table, table);
			}
		}
	}
	catch (SQLException e)
	{
		columnLabels = null;
		fullColumnNames = null;
		columnTypes = null;
		columnScales = null;
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		columnLabels = null;
		fullColumnNames = null;
		columnTypes = null;
		columnScales = null;
		catchOtherException(e);
	}
}

/** 
* Method to run the query. <P>
* @param nonsyncFlag whether to move to the first row afterwards
*/
private void runQuery(boolean nonsyncFlag)
{
	close();
		
	try
	{
		// Reestablish connection to database if necessary
		if (con == null)
		{
			loadDriver(driverFromName());
			if ((userid != null) && (password != null) && (!"".equals(userid)))
				con = DriverManager.getConnection(databaseName, userid, password);
			else
				con = DriverManager.getConnection(databaseName);
			catchSQLWarning(con.getWarnings()); // report on connect warnings
		}
		if (con != null)
		{
			getColumnMetaData();
			cacheResults();
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
	if (nonsyncFlag)
		moveToFirst();
}

/** 
* Save the presentation style's current values into the current cached row.
*/
private void refreshColumns()
{
	IBMDatabaseColumn column;
	IBMDatabaseRow row;
	int colCount;
	int i;
	String currentLabel;

	if (presentationStyle == null)
		return;

	// Table Style
	if (presentationStyle.isList())
		return;

	try
	{
		colCount = rsmd.getColumnCount();
		row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);

		for (i = 0; i < colCount; i++)
		{
			currentLabel = fullColumnName(i+1); 
			column = (IBMDatabaseColumn)row.columns.elementAt(i);
			presentationStyle.saveCurrentRow(currentLabel, column);
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Update the presentation style with values from the cached rows.
*/
private void refreshForm()
{
	if ((presentationStyle == null) || (rsmd == null)) // no result to show after an error
		return;

	// Custom Style
	if (presentationStyle.isCustom())
	{
		refreshAllRows();
		refreshCurrentRow();
		return;
	}

	// Table Style
	if (presentationStyle.isList())
	{
		refreshAllRows();
		return;
	}

	// Grid Style with edit field
	refreshCurrentRow();
}

/** 
* Update the presentation style's fields with the values of the current row.
*/
private void refreshCurrentRow()
{
	IBMDatabaseColumn column;
	IBMDatabaseRow row;
	int i;
	int colCount;
	String currentLabel;

	try
	{
		column = null;
		row = null;
		if ((currentRow > 0) && (totalRows > 0))
			row = (IBMDatabaseRow)cachedResults.elementAt(currentRow-1);
		colCount = rsmd.getColumnCount();
		for (i = 0; i < colCount; i++)
		{
			currentLabel = fullColumnName(i+1); 
			if (row != null)
			{
				column = (IBMDatabaseColumn)row.columns.elementAt(i);
				presentationStyle.refreshSingleField(currentLabel, column);
			}
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}

/** 
* Rebuild the presentation style's list fields from all cached rows.
*/
private void refreshAllRows()
{
	int j;
	IBMDatabaseColumn column;
	IBMDatabaseRow row;
	int i;
	int colCount;
	String currentLabel;

	try
	{
		presentationStyle.removeAll();
		colCount = rsmd.getColumnCount();
		for (i = 0; i < colCount; i++)
		{
			currentLabel = fullColumnName(i+1); 
			presentationStyle.clearCustom(currentLabel);

			for (j=0; j<totalRows; j++)
			{
				row = (IBMDatabaseRow)cachedResults.elementAt(j);
				column = (IBMDatabaseColumn)row.columns.elementAt(i);
				presentationStyle.refreshListField(currentLabel, j, column);
			}
		}
	}
	catch (SQLException e)
	{
		catchSQLException(e);
	}
	catch (java.lang.Throwable e)
	{
		catchOtherException(e);
	}
}
	
	
/**
* Add a property change listener.
* @param listener The PropertyChangeListener to be added
*/
public void addPropertyChangeListener(PropertyChangeListener listener)
{
	listenerSupport.addPropertyChangeListener(listener);
}

/**
* Remove a property change listener.
* @param listener The PropertyChangeListener to be removed
*/
public void removePropertyChangeListener(PropertyChangeListener listener)
{
	listenerSupport.removePropertyChangeListener(listener);
}

/**
* Fire a property change, only at design time.
* @param p property name as string
* @param oldValue old property value
* @param newValue new property value
*/
public void firePropertyChange(String p, Object oldValue, Object newValue)
{
	if (Beans.isDesignTime())
		listenerSupport.firePropertyChange(p, oldValue, newValue);
}

/** 
* Performed when this object is about to be garbage collected.
* Trace this event from the garbage collector thread.
* @exception java.lang.Throwable
*/
protected void finalize() throws java.lang.Throwable
{
	// Debug support
	String GCtraceString = IBMRuntime.GCTrace+getClass();
	if	(IBMRuntime.IBMDebugLevel >= 3)
		System.out.println(GCtraceString);

	// Complete finalization of ancestor classes
	super.finalize();
}
	static Class class$(String x0)
	{
		try
		{
			return Class.forName(x0);
		}
		catch (ClassNotFoundException x1)
		{
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}

}

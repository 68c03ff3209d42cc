/*
 * Checks the database part against in-memory H2 tables. Each test makes its own named database
 * holding a cars table and maps the system property "odbc." plus that name to the H2 URL. The part
 * is then given only that name. Helpers build an editable part with a free form over every column,
 * press the form's navigation buttons by index, and read the table back through the test's own
 * connection. This shows what the part actually wrote or committed.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The database part through the JDBC-ODBC bridge stand-in, in front of H2 in memory. */
public class IBMDatabaseTest {

	/** A database "name" with the rows given, served as the data source of the same name. */
	private static Connection database(String name, String rows) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes, so the
		// part's own connections still find the table. Each test uses a distinct name because
		// CREATE TABLE would fail on a name already made.
		String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
		System.setProperty("odbc." + name, url);
		Connection c = DriverManager.getConnection(url, "sa", "pw");
		c.createStatement().execute("CREATE TABLE cars (id INT, name VARCHAR(20))");
		// A null rows argument leaves the table empty.
		if (rows != null)
			c.createStatement().execute("INSERT INTO cars VALUES " + rows);
		return c;
	}

	private static String table(Connection c) throws Exception {
		// Rows are ordered by id so the result string is stable, for example "7 X;8 Y;".
		ResultSet rs = c.createStatement().executeQuery("SELECT id, name FROM cars ORDER BY id");
		String s = "";
		while (rs.next())
			s += rs.getInt(1) + " " + rs.getString(2) + ";";
		return s;
	}

	/** An editable part on the data source with a free form of all columns, as the wizard makes it. */
	private static IBMDatabase part(String name, String password) {
		IBMDatabase db = new IBMDatabase();
		db.setDatabaseName(name);
		db.setUserid("sa");
		db.setPassword(password);
		db.setQuery("SELECT * FROM cars ORDER BY id");
		IBMDbFreeForm form = new IBMDbFreeForm();
		Vector names = db.columnNamesQualified();
		// Display fields are set only when the part returned column names.
		if (names != null)
			form.setDisplayFields(names, db.columnLabels(), db.columnTypes());
		form.setPresentationStyle(IBMDbForm.FREEFORM);
		db.setPresentationStyle(form);
		db.setReadOnly(false);
		return db;
	}

	private static TextField name(IBMDatabase db) {
		// Element 1 of the field's Vector is taken as the text field that shows the NAME column.
		return (TextField)((Vector)db.getPresentationStyle().getFreeformField("CARS.NAME")).elementAt(1);
	}

	/** Clicks the form's button: 0 first, 1 previous, 2 next, 3 last, 4 insert, 5 delete. */
	private static void click(IBMDatabase db, int button) {
		// Buttons are gathered depth-first in component order, and the indexes in the comment
		// above rely on that order.
		Vector buttons = new Vector();
		collect(db.getPresentationStyle(), buttons);
		Object b = buttons.elementAt(button);
		((IBMDbFreeForm)db.getPresentationStyle()).actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	private static void collect(Container c, Vector buttons) {
		for (Component child : c.getComponents())
			if (child instanceof IBMRollover)
				buttons.addElement(child);
			else if (child instanceof Container)
				collect((Container)child, buttons);
	}

	@Test(timeout = 120000)
	public void theWizardsDatabasePageReadsTheColumnsOfTheTable() throws Exception {
		database("wizard", null);
		IBMComposer composer = ComposerFixture.composer();
		// The action is queued with invokeLater so this thread can poll for the wizard, for up to
		// 20 seconds, without blocking on it.
		EventQueue.invokeLater(() -> composer.actionPerformed(new ActionEvent(composer.menuBar.newAppletWizardChoice, ActionEvent.ACTION_PERFORMED, "")));
		for (long end = System.currentTimeMillis() + 20000; (IBMComposer.wizard == null || !IBMComposer.wizard.isShowing()) && System.currentTimeMillis() < end;)
			Thread.sleep(50);
		IBMNewAppletWizard wizard = IBMComposer.wizard;
		// Six presses of Next reach the wizard's database page.
		for (int i = 0; i < 6; i++)
			IBMMessageBoxTest.press(wizard, IBMBeanSupport.getString(IBMStrings.Next));
		Container page = (Container)IBMMessageBoxTest.find(wizard, c -> c instanceof IBMDatabaseCustomizer);
		Vector fields = new Vector();
		// The page's text fields are taken in order (database, userid, password, table), and the
		// checkbox labelled with the YesPlease string is ticked.
		for (Component c : page.getComponents())
			if (c instanceof TextField)
				fields.addElement(c);
			else if (c instanceof Checkbox && IBMBeanSupport.getString(IBMStrings.YesPlease).equals(((Checkbox)c).getLabel()))
				((Checkbox)c).setState(true);
		String[] typed = { "wizard", "sa", "pw", "cars" }; // database, userid, password, table
		for (int i = 0; i < typed.length; i++)
			((TextField)fields.elementAt(i)).setText(typed[i]);
		IBMMessageBoxTest.press(wizard, IBMBeanSupport.getString(IBMStrings.Finish));

		IBMDatabase db = (IBMDatabase)IBMMessageBoxTest.find(composer.currentlyOpenAppPanel(), c -> c instanceof IBMDatabase);
		// The wizard stores the data source with the jdbc:odbc: prefix.
		assertEquals("jdbc:odbc:wizard", db.getDatabaseName());
		assertEquals(Arrays.asList("CARS.ID", "CARS.NAME"), db.getPresentationStyle().displayFields);
		assertEquals(Arrays.asList("Id", "Name"), db.getPresentationStyle().fieldLabels);
	}

	@Test
	public void aFormMovesThroughThreeRowsAndUpdatesAndDeletesOne() throws Exception {
		Connection c = database("form", "(1, 'Beetle'), (2, 'Golf'), (3, 'Polo')");
		IBMDatabase db = part("form", "pw");
		db.runQuery();
		assertEquals("Beetle", name(db).getText());
		click(db, 2);
		assertEquals("Golf", name(db).getText());
		click(db, 3);
		assertEquals("Polo", name(db).getText());
		// Trace: the first row is shown, Next goes to row 2 and Last to row 3. Previous returns to
		// row 2, which is then edited. Next saves it and moves to row 3, and Delete removes row 3,
		// leaving the edited row 2 shown. First then shows row 1.
		click(db, 1);
		name(db).setText("Golf II");
		click(db, 2); // leaving the row updates it
		click(db, 5);
		assertEquals("Golf II", name(db).getText());
		click(db, 0);
		assertEquals("Beetle", name(db).getText());
		assertEquals("1 Beetle;2 Golf II;", table(c));
	}

	@Test
	public void movingStraightToARowShowsItAndLeavesItAsItWas() throws Exception {
		Connection c = database("jump", "(1, 'Beetle'), (2, 'Golf'), (3, 'Polo')");
		IBMDatabase db = part("jump", "pw");
		db.runQuery();
		db.moveToN(3);
		assertEquals("Polo", name(db).getText());
		// moveToN counts from 1. Moving away from an unedited row changes nothing in the table.
		db.moveToN(1);
		assertEquals("1 Beetle;2 Golf;3 Polo;", table(c));
	}

	@Test
	public void aRowWithANullColumnIsUpdated() throws Exception {
		// The row's id is NULL, yet the update must still find and change it.
		Connection c = database("nulls", "(NULL, 'Beetle')");
		IBMDatabase db = part("nulls", "pw");
		db.runQuery();
		name(db).setText("Golf");
		db.update();
		assertEquals("0 Golf;", table(c));
	}

	@Test
	public void theListStyleSetTwiceShowsTheRowsInItsOneList() throws Exception {
		database("list", "(1, 'Beetle'), (2, 'Golf'), (3, 'Polo')");
		IBMDatabase db = part("list", "pw");
		IBMDbFreeForm form = (IBMDbFreeForm)db.getPresentationStyle();
		// Setting the tabular style twice must still leave exactly one component, a list with all
		// three rows.
		form.setPresentationStyle(IBMDbForm.TABULAR);
		form.setPresentationStyle(IBMDbForm.TABULAR);
		db.runQuery();
		assertEquals(1, form.getComponentCount());
		assertEquals(3, ((IBMChecklist)form.getComponent(0)).countItems());
	}

	@Test
	public void rowsAddedToAnEmptyTableStayOnlyWhenCommitted() throws Exception {
		Connection c = database("empty", null);
		IBMDatabase db = part("empty", "pw");
		// With auto-commit off, the inserted row stays pending until commit or rollback.
		db.setAutoCommit(false);
		db.runQuery();
		// Button 4 inserts a blank row, whose id and name are then typed in.
		click(db, 4);
		((TextField)((Vector)db.getPresentationStyle().getFreeformField("CARS.ID")).elementAt(1)).setText("7");
		name(db).setText("Lupo");
		db.update();
		db.rollback();
		assertEquals("", table(c));

		// The query is run again after the rollback before the second insert.
		db.runQuery();
		click(db, 4);
		((TextField)((Vector)db.getPresentationStyle().getFreeformField("CARS.ID")).elementAt(1)).setText("8");
		name(db).setText("Polo");
		db.commit(); // updates the row first
		assertEquals("8 Polo;", table(c));
	}

	@Test
	public void aBadTableOrARefusedLoginEndsInTheErrorTextAndEvent() throws Exception {
		database("bad", null);
		int[] errors = { 0 };
		IBMDatabase db = part("bad", "pw");
		// A dynamic proxy counts calls to errorOccurred and returns null for every listener
		// method.
		db.addIBMCustomListener((IBMCustomListener)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IBMCustomListener.class },
				(proxy, m, args) -> { if (m.getName().equals("errorOccurred")) errors[0]++; return null; }));
		db.setQuery("SELECT * FROM nosuch");
		db.runQuery();
		// H2 folds unquoted names to upper case, so its message names the table as NOSUCH.
		assertTrue(db.getErrorMessage(), db.getErrorMessage().indexOf("NOSUCH") >= 0);
		assertTrue(errors[0] > 0);

		errors[0] = 0;
		// The wrong password makes the login itself fail.
		db.setPassword("wrong");
		db.runQuery();
		assertEquals("28000", db.getErrorSqlState()); // invalid authorization
		assertTrue(db.getErrorMessage(), db.getErrorMessage().toLowerCase().indexOf("password") >= 0);
		assertTrue(errors[0] > 0);
	}
}

package ibm.appauthor;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

/** The database part's default driver: the JDBC-ODBC bridge stand-in in front of H2. */
public class JdbcOdbcBridgeTest {

	@Test
	public void dataSourceNameReachesItsDatabaseAndAnUnknownOneIsRefused() throws Exception {
		String h2 = "jdbc:h2:mem:bridge;DB_CLOSE_DELAY=-1";
		Connection direct = DriverManager.getConnection(h2, "sa", "secret");
		direct.createStatement().execute("CREATE TABLE cars (name VARCHAR(20))");
		direct.createStatement().execute("INSERT INTO cars VALUES ('Beetle')");
		System.setProperty("odbc.cars", h2);

		// as IBMDatabase.loadDriver and runQuery: the default driver by name, then user/password
		Class.forName(IBMDatabase.JdbcOdbcDriver).newInstance();
		Connection con = DriverManager.getConnection(IBMDatabase.JdbcOdbc + "cars", "sa", "secret");
		ResultSet rs = con.createStatement().executeQuery("SELECT name FROM cars");
		assertTrue(rs.next());
		assertEquals("Beetle", rs.getString(1));
		con.close();
		direct.close();

		try {
			DriverManager.getConnection(IBMDatabase.JdbcOdbc + "nosuch", "sa", "secret");
			fail("an unknown data source must be refused");
		} catch (SQLException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("nosuch") >= 0);
		}
	}
}

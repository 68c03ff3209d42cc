package ibm.appauthor;

import static org.junit.Assert.*;

import org.junit.Test;

/** The table list of the database part: parsed from the typed text, joined for the saved code. */
public class IBMDbTableTest {

	@Test
	public void parsesNamesAndJoinsThemBack() {
		IBMDbTable t = new IBMDbTable("CARS,,OWNERS");
		assertEquals(2, t.size());
		assertEquals("CARS", t.elementAt(0));
		assertEquals("OWNERS", t.toString(1));
		assertNull(t.toString(2));
		assertEquals("CARS,OWNERS", t.toString());
		assertEquals("", new IBMDbTable("").toString());
		assertEquals(0, new IBMDbTable("").size());
	}

	@Test
	public void equalsComparesTheJoinedList() {
		// IBMDatabase.setTable clears the columns when this says the table changed, and
		// setDatabaseName passes null to it
		IBMDbTable t = new IBMDbTable("CARS,OWNERS");
		assertTrue(t.equals(new IBMDbTable("CARS,,OWNERS")));
		assertFalse(t.equals(new IBMDbTable("CARS")));
		assertFalse(t.equals((IBMDbTable)null));
	}
}

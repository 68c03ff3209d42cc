package ibm.appauthor;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Types;

import org.junit.Test;

/** The change test of a row column, as the database forms feed it from text fields and checkboxes. */
public class IBMDatabaseColumnTest {

	/** A form shows the value as text and saves the text back: unedited text is no change. */
	@Test
	public void textRoundTripIsNoChangeUntilEdited() {
		Object[][] cases = { { new Integer(42), new Integer(Types.INTEGER), new Integer(0) },
			{ new BigDecimal("12.50"), new Integer(Types.DECIMAL), new Integer(2) },
			{ Date.valueOf("2024-02-29"), new Integer(Types.DATE), new Integer(0) },
			{ null, new Integer(Types.VARCHAR), new Integer(0) } };
		for (int i = 0; i < cases.length; i++) {
			int type = ((Integer)cases[i][1]).intValue(), scale = ((Integer)cases[i][2]).intValue();
			IBMDatabaseColumn col = new IBMDatabaseColumn(cases[i][0], type, scale);
			col.current = IBMDatabaseColumn.objectFromString(col.setStringProperty(), type, scale);
			assertFalse("case " + i, col.hasChanged());
		}
		IBMDatabaseColumn col = new IBMDatabaseColumn(new Integer(42), Types.INTEGER, 0);
		col.current = IBMDatabaseColumn.objectFromString("43", Types.INTEGER, 0);
		assertTrue(col.hasChanged());
		col.resetOriginalValue();
		assertFalse(col.hasChanged());
		col.current = IBMDatabaseColumn.objectFromString("", Types.INTEGER, 0);
		assertTrue(col.hasChanged());
	}

	/** A checkbox bound to a column shows again the state that was saved into it. */
	@Test
	public void checkboxStateSurvivesTheColumn() {
		int[][] typeScale = { { Types.BIT, 0 }, { Types.INTEGER, 0 }, { Types.BIGINT, 0 },
			{ Types.DECIMAL, 2 }, { Types.DOUBLE, 0 }, { Types.VARCHAR, 0 } };
		for (int i = 0; i < typeScale.length; i++) {
			for (int b = 0; b < 2; b++) {
				Boolean state = new Boolean(b == 1);
				IBMDatabaseColumn col = new IBMDatabaseColumn(null, typeScale[i][0], typeScale[i][1]);
				col.current = IBMDatabaseColumn.objectFromBoolean(state, col.type, col.scale);
				assertEquals("type " + col.type + " " + state, state, col.setBooleanProperty());
			}
		}
	}
}

/*
 * Each test gets a new Access file in a temporary folder with a People table of four rows, added
 * through ioAddRecord. open makes a JAJODB whose three fields are named after the table's columns,
 * and set fills their values before an add. The tests cover moving through the rows, updating and
 * deleting the record saved by SaveOldRecord, a null column, and finding by key, by column and by
 * clause.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// JAJODB on an Access file created in a temporary folder, opened through UCanAccess.
public class JAJODBTest {
	@Rule public TemporaryFolder Folder = new TemporaryFolder();
	String Path;
	JAJODB db;

	JAJODB open(String name) {
		JAJODB d = new JAJODB(name, "jdbc:ucanaccess://", "People", "net.ucanaccess.jdbc.UcanaccessDriver", 3);
		String[] names = {"Id", "Name", "City"};
		for (int i = 0; i < 3; i++) {
			d.Field[i] = new JADBField();
			d.Field[i].Name = names[i];
		}
		return d;
	}

	void set(String id, String name, String city) {
		db.Field[0].Value = id;
		db.Field[1].Value = name;
		db.Field[2].Value = city;
	}

	void assertShows(String id, int current) {
		assertEquals(id, db.Field[0].Value);
		assertEquals(current, db.Current);
	}

	@Before public void create() throws Exception {
		Path = Folder.getRoot() + "/people.accdb";
		// The newdatabaseversion option makes UCanAccess create the file.
		db = open(Path + ";newdatabaseversion=V2010");
		db.stmt.execute("CREATE TABLE People (Id INTEGER PRIMARY KEY, Name TEXT(50), City TEXT(50))");
		// On an empty table ioFirstKey fails and the fields keep their empty values.
		assertFalse(db.ioFirstKey());
		assertEquals("", db.Field[1].Value);
		String[][] rows = {{"1", "Ann", "Oslo"}, {"2", "Bob", "Rome"}, {"3", "Cy", "Rome"}, {"4", "Di", "Lima"}};
		for (String[] r : rows) {
			set(r[0], r[1], r[2]);
			assertTrue(db.ioAddRecord());
		}
	}

	/**
	 * Current counts from 1; Next on the last row stays on it.
	 */
	@Test public void browsesAndMovesOnFromEachPosition() {
		assertTrue(db.ioFirstKey());
		assertShows("1", 1);
		assertEquals(4, db.RowCount);
		db.ioNextRecord();
		assertShows("2", 2);
		db.ioPreviousRecord();
		assertShows("1", 1);
		db.ioLastKey();
		assertShows("4", 4);
		db.ioNextRecord();
		assertShows("4", 4);
		db.ioGotoKey(2);
		assertShows("2", 2);
		db.ioPreviousRecord();
		assertShows("1", 1);
		db.ioGotoKey(2);
		db.ioNextRecord();
		assertShows("3", 3);
	}

	@Test public void updatesAndDeletesTheSavedRecord() throws Exception {
		db.ioLastKey();
		db.ioGotoKey(2);
		db.SaveOldRecord();
		db.Field[2].Value = "Paris";
		assertTrue(db.ioUpdateRecord());
		assertShows("2", 2);
		assertEquals("Paris", db.Field[2].Value);
		db.ioFirstKey();
		db.SaveOldRecord();
		assertTrue(db.ioDeleteRecord());
		assertEquals(3, db.RowCount);
		// Closing and reopening the file shows the update and delete were written.
		db.con.close();

		db = open(Path);
		db.ioFirstKey();
		assertEquals(3, db.RowCount);
		assertEquals("Bob", db.Field[1].Value);
		assertEquals("Paris", db.Field[2].Value);
	}

	@Test public void keepsAnEmptyColumnEmptyAndFindsItsRecord() {
		set("5", "Ed", null);
		assertTrue(db.ioAddRecord());
		db.SaveOldRecord();
		db.Field[1].Value = "Eve";
		assertTrue(db.ioUpdateRecord());
		assertEquals("Eve", db.Field[1].Value);
		// A null value stays null through the add and the update.
		assertNull(db.Field[2].Value);
		db.SaveOldRecord();
		assertTrue(db.ioDeleteRecord());
		assertEquals(4, db.RowCount);
	}

	@Test public void findsByKeyAndByClause() {
		db.ioSelectIndex(0);
		assertTrue(db.ioFindKey("3"));
		assertEquals("Cy", db.Field[1].Value);
		// ioFindKey narrows RowCount to the matching rows; an empty key brings all four back.
		assertEquals(1, db.RowCount);
		assertTrue(db.ioFindKey(""));
		assertEquals(4, db.RowCount);
		assertShows("1", 1);

		assertFalse(db.ioSelectIndex("Country"));
		// Column names match without regard to case, and an unknown one is refused.
		assertTrue(db.ioSelectIndex("city"));
		db.ioFindKey("Rome");
		// Rome matches Ids 2 and 3, so Id 2 is the first of a 2-row set.
		assertShows("2", 1);
		assertEquals(2, db.RowCount);

		assertTrue(db.ioFind("Name = 'Di'"));
		assertEquals("Lima", db.Field[2].Value);
		assertTrue(db.ioLocate("Id > 2"));
		assertShows("3", 1);
		// A malformed clause makes ioFind return false.
		assertFalse(db.ioFind("Name = = 'Di'"));
	}
}

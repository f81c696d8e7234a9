/*
 * Runs the SQL data layer against pensum_test, rebuilt from pensum.sql and logged in as lc before
 * each test. The tests call PensumContext as the programs do: loading items and arrays, nested
 * transactions, sequence IDs, quoting of text and conditions, deletion, and a context without a
 * session. Expected values such as "Zakazka 3" or ID 12 come from the rows the schema script
 * creates, so each test relies on starting from a fresh copy.
 */
package cz.evbefen.pensum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.factory.MeConnectSQL;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.factory.PeDataMachineSQL;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeJobArray;
import cz.evbefen.pensum.gener.PeMaterial;
import cz.evbefen.pensum.gener.PeMaterialArray;
import cz.evbefen.pensum.gener.PeParamSQL_MySQL;
import cz.evbefen.pensum.gener.PeSession;
import cz.evbefen.pensum.gener.PeWorker;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;

/** The SQL data layer through PensumContext, as the programs call it, on pensum_test. */
public class SqlDataTest {

	@Before
	public void setUp() throws Exception {
		// Rebuilding per test keeps one test's writes from changing the values the others expect.
		PeTestDB.Login();
	}

	@Test
	public void loginLoadsTheWorkersSessionAndTexts() {
		assertEquals("Cerny", ((PeSession) PensumContext.GetSession()).getSsWorker().getWkPrijmeni());
		assertEquals("Relace", PensumContext.getRes("TAB_RELACE"));
	}

	@Test
	public void workerWithLanguage1GetsTheBaseTexts() throws Exception {
		PensumContext.StartTransaction();
		PeWorker worker = PeWorker.createInstance();
		worker.setWkLogin("en");
		worker.setWkPassword("pw");
		worker.setWkLang(1);
		// The new worker is never passed to Register; the test expects creating and filling it
		// inside the transaction to be enough for Commit to save it.
		PensumContext.Commit();

		// Logs in again as the new worker; language 1 must yield the base text set, where
		// BUTTON_OK is "Budiž".
		assertTrue(PensumContext.CreateInstance(PeTestDB.CFG, 0, "en", "pw"));
		assertEquals(1, PensumContext.GetSession().getLang());
		assertEquals("Budiž", PensumContext.getRes("BUTTON_OK"));
	}

	@Test
	public void loadsOneItemById() {
		PeJob job = PeJob.createInstance(3);
		assertEquals("Zakazka 3", job.getJoJmeno());
		assertEquals("10.03.2004 08:00:00", job.getParam("jovytvoren").GetString());
		// An unknown ID gives null rather than an empty job.
		assertNull(PeJob.createInstance(999));
	}

	@Test
	public void loadsAnArrayWithACondition() {
		PeJobArray arr = PeJobArray.createInstance();
		// Both parts must hold: ID above 1 and name like 'Zakazka%', which the created rows meet
		// for IDs 3 and 11 only.
		arr.loadArray(MePodminka.createInstance("pejob_id", MePodminka.VETSI, "1")
				.and(MePodminka.createInstance("jojmeno", MePodminka.OBSAHUJE, "Zakazka%")));
		assertEquals(2, arr.getCount());
		assertNotNull(arr.getItemByID(3));
		assertNotNull(arr.getItemByID(11));
	}

	@Test
	public void nestedTransactionsSaveOnlyWhatTheOuterCommitHolds() throws Exception {
		// the steps of MeTransactTest.testMeDataMachineSQL
		PeJob pJobMod1 = PeJob.createInstance(3);
		PeJob pJobMod2 = PeJob.createInstance(11);
		PeJob pJobNovy1 = PeJob.createInstance();
		PensumContext.StartTransaction();
		PensumContext.StartTransaction();
		pJobMod1.setJoPopis("Zmena jak 888 svine");
		// Inner Commit writes nothing yet; the check below still reads the old description of job
		// 3.
		PensumContext.Commit();
		assertEquals("Stoly pro skolu", PeTestDB.Query("SELECT jopopis FROM pejob WHERE pejob_id = 3"));
		PensumContext.StartTransaction();
		pJobMod2.setJoPopis("Zmena jak QQQ svine");
		// Drops job 11's change made at the inner level; job 3's change already moved to the outer
		// level and survives.
		PensumContext.RollBack();
		// Set after the rollback, so this belongs to the outer level and is saved with it.
		pJobNovy1.setJoJmeno("dekdeok");
		PensumContext.Commit();

		assertEquals("Zmena jak 888 svine", PeTestDB.Query("SELECT jopopis FROM pejob WHERE pejob_id = 3"));
		assertEquals("Zidle", PeTestDB.Query("SELECT jopopis FROM pejob WHERE pejob_id = 11"));
		String sID = PeTestDB.Query("SELECT pejob_id FROM pejob WHERE jojmeno = ?", "dekdeok");
		// The new job takes the next ID after the existing rows, 12.
		assertEquals("12", sID);

		// a null date is written as '' and loads back as null
		PensumContext.CreateInstance(PeTestDB.CFG, 0, "lc", "");
		assertNull(PeJob.createInstance(12).getJoVytvoren());
	}

	@Test
	public void newIdsComeFromTheSequenceTable() throws Exception {
		PensumContext.StartTransaction();
		PeMaterial mat = PeMaterial.createInstance();
		PensumContext.Register(mat);
		// The ID is issued at Register from pesequence; after Commit the counter holds the last
		// issued value, 3.
		assertEquals(3, mat.getID());
		PensumContext.Commit();
		assertEquals("3", PeTestDB.Query("SELECT sqcounter FROM pesequence WHERE sqname = 'pematerial'"));
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM pematerial WHERE pematerial_id = 3"));
	}

	@Test
	public void twoConnectionsAskingAtOnceGetDifferentIds() throws Exception {
		Set<Integer> setID = ConcurrentHashMap.newKeySet();
		Thread[] arrThread = new Thread[2];
		for (int t = 0; t < arrThread.length; t++) {
			// Each thread gets its own machine and its own connection to the same database, so the
			// two ask the sequence table at the same time.
			PeDataMachineSQL machine = PeDataMachineSQL.CreateInstance(PeParamSQL_MySQL.createInstance());
			machine.SetConnect(MeConnectSQL.CreateInstance(PeParamSQL_MySQL.DRIVER, PensumContext.getConfParam("CONNECTSTRING"), "root", ""));
			arrThread[t] = new Thread(() -> {
				// 100 requests per thread go into a set that keeps only distinct values; 200
				// entries means no ID was issued twice.
				for (int i = 0; i < 100; i++) setID.add(machine.AddSequenceID(0, PeMaterial.createInstance()));
			});
			arrThread[t].start();
		}
		for (Thread thread : arrThread) thread.join();
		assertEquals(200, setID.size());
	}

	@Test
	public void textIsSavedAsTypedAndNullStaysNull() throws Exception {
		PensumContext.StartTransaction();
		PeMaterial mat = PeMaterial.createInstance();
		// The Java literal is O'Neil C:\new\ with a single quote and backslashes, which must be
		// stored exactly as typed.
		mat.setMaJmeno("O'Neil C:\\new\\");
		PeMaterial matNull = PeMaterial.createInstance();
		// A null name must reach the table as SQL NULL, not as empty or as text.
		matNull.setMaJmeno(null);
		PensumContext.Commit();
		assertEquals("O'Neil C:\\new\\", PeTestDB.Query("SELECT majmeno FROM pematerial WHERE pematerial_id = ?", mat.getID()));
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM pematerial WHERE majmeno IS NULL AND pematerial_id = ?", matNull.getID()));
		PeMaterialArray arr = PeMaterialArray.createInstance();
		// A condition with the same text must match that one row, so conditions are quoted the
		// same way as saved values.
		arr.loadArray(MePodminka.createInstance("majmeno", "O'Neil C:\\new\\"));
		assertEquals(1, arr.getCount());
	}

	@Test
	public void deletedItemIsRemovedOnCommit() throws Exception {
		PeJob job = PeJob.createInstance(11);
		PensumContext.StartTransaction();
		// Inside the transaction delete only marks the item; the row disappears when Commit runs.
		job.delete();
		PensumContext.Commit();
		assertEquals("0", PeTestDB.Query("SELECT count(*) FROM pejob WHERE pejob_id = 11"));
	}

	@Test
	public void contextWithoutSessionLoadsAndSaves() throws Exception {
		// TestPeServerRMI and the RMI server start without a session
		assertTrue(PensumContext.CreateInstance(PeTestDB.CFG, 0));
		PeJob job = PeJob.createInstance(1);
		assertEquals("Zakazka 1", job.getJoJmeno());
		PensumContext.StartTransaction();
		job.setJoPopis("bez relace");
		PeJob.createInstance().setJoJmeno("nova bez relace");
		PensumContext.Commit();
		assertEquals("bez relace", PeTestDB.Query("SELECT jopopis FROM pejob WHERE pejob_id = 1"));
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM pejob WHERE jojmeno = ?", "nova bez relace"));
		// Without a session the texts come from a set where TAB_RELACE reads "Unknow user", not
		// the "Relace" seen after login.
		assertEquals("Unknow user", PensumContext.getRes("TAB_RELACE"));
	}
}

/*
 * Checks rules the data layer rests on: MePodminka chains rendered as SQL with quoted values,
 * column names parsed from a select, removal from an array, and MeTransact's nested levels and its
 * refusals outside a transaction or for items without an ID.
 */
package cz.evbefen.medulla.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.data.MeUniSQLItem;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeJobArray;

import org.junit.Test;

/** The rules the data jobs rest on: MePodminka's SQL, parsed selects, arrays and MeTransact's nesting. */
public class MeRulesTest {

	/**
	 * Gives the job an ID because Register refuses items without one, as the last test expects.
	 */
	static PeJob Job(int nID, String sPopis) {
		PeJob job = PeJob.createInstance();
		((MeFieldINT) job.getParam("pejob_id")).SetInt(nID);
		job.getParam("jopopis").SetString(sPopis);
		return job;
	}

	@Test
	public void conditionsChainWithAndAndQuoteTheirValues() {
		// The chain is kept through its last link; the test expects both it and GetFirst to render
		// the whole chain.
		MePodminka last = MePodminka.createInstance("pejob_id", MePodminka.VETSIROVNO, "2")
				.and(MePodminka.createInstance("jojmeno", MePodminka.OBSAHUJE, "O'Brien%"))
				.and(MePodminka.createInstance("johotovo", 0));
		// Whitespace is collapsed so only the words and their order are compared.
		String sSQL = last.GetSQLQuery().replaceAll("\\s+", " ").trim();
		// Every value is quoted, even the numbers 2 and 0, and a quote inside a value is doubled:
		// O'Brien becomes 'O''Brien%'.
		assertEquals("pejob_id >= '2' AND jojmeno LIKE 'O''Brien%' AND johotovo = '0'", sSQL);
		assertEquals(sSQL, last.GetFirst().GetSQLQuery().replaceAll("\\s+", " ").trim());
		assertTrue(MePodminka.createInstance("a", MePodminka.NEROVNO, "1").GetSQLQuery().contains(" <> "));
	}

	@Test
	public void selectWithLeadingSpaceGivesItsColumnsAndRemovalReportsSuccess() {
		// Leading newline and space before SELECT must not stop the column list from being parsed.
		assertArrayEquals(new String[] { "pejob_id", "jojmeno" }, MeUniSQLItem.ParseSQL("\n SELECT pejob_id, jojmeno FROM pejob"));
		PeJobArray arr = PeJobArray.createInstance();
		arr.addItem(Job(1, "a"));
		assertTrue(arr.removeItem(0));
		assertEquals(0, arr.getCount());
	}

	@Test
	public void innerCommitMovesItemsToTheOuterTransaction() {
		MeTransact t = MeTransact.CreateInstance();
		t.StartTransaction();
		t.StartTransaction();
		PeJob job = Job(5, "a");
		t.Register(job);
		// Two levels are open here, so the current one is not the last.
		assertFalse(t.TransactionIsLast());
		// The inner Commit saves nothing; the registered job moves up to the outer level, which
		// GetTransactionData then holds alone.
		t.Commit();
		assertTrue(t.TransactionIsLast());
		assertEquals(1, t.GetTransactionData().size());
		assertSame(job, t.GetTransactionData().iterator().next());
		t.Commit();
	}

	@Test
	public void innerRollBackForgetsOnlyItsOwnItems() {
		MeTransact t = MeTransact.CreateInstance();
		t.StartTransaction();
		PeJob outer = Job(5, "outer");
		t.Register(outer);
		t.StartTransaction();
		PeJob other = Job(6, "x");
		t.Register(other);
		// Only the inner level's items are dropped; outer, registered before the inner start, is
		// still found by its generateKod key.
		t.RollBack();
		assertFalse(t.IsInActual(other.generateKod()));
		assertSame(outer, t.GetFromActual(outer.generateKod()));
		assertEquals(1, t.GetTransactionData().size());
		assertSame(outer, t.GetTransactionData().iterator().next());
	}

	@Test
	public void callsOutsideATransactionAreRefused() {
		MeTransact t = MeTransact.CreateInstance();
		// Each call is made before any StartTransaction and must throw LException whose message
		// names StartTransaction or says "v transakci".
		for (Runnable call : new Runnable[] { t::Commit, t::RollBack, () -> t.Register(Job(1, "")), () -> t.UnRegister(Job(1, "")) }) {
			try {
				call.run();
				fail("LException expected");
			} catch (LException e) {
				assertTrue(e.getMessage().contains("StartTransaction") || e.getMessage().contains("v transakci"));
			}
		}
		t.StartTransaction();
		try {
			// A fresh job has no ID yet, so Register must refuse it with a message mentioning ID.
			t.Register(PeJob.createInstance());
			fail("an item without an ID must not be registered");
		} catch (LException e) {
			assertTrue(e.getMessage().contains("ID"));
		}
	}
}

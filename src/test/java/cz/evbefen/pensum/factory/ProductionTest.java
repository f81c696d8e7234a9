package cz.evbefen.pensum.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.evbefen.pensum.PeTestDB;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunPartArray;
import cz.evbefen.pensum.gener.PeRunProduct;
import cz.evbefen.pensum.gener.PeScrap;

import org.junit.Before;
import org.junit.Test;

/**
 * AddProduct and SetStavProduct over SQL; the shipped product 1 has two parts of two operations
 * each. ProductionCheck is shared with the RMI test.
 */
public class ProductionTest {

	@Before
	public void setUp() throws Exception {
		PeTestDB.Login();
		// run parts get IDs other than the parts' own
		PeTestDB.Query("UPDATE pesequence SET sqcounter = 20 WHERE sqname = 'perunpart'");
	}

	/** Checks the rows that AddProduct(job 1, product 1) made, and returns the run product's ID. */
	public static int CheckAddedProduct() throws Exception {
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM perunproduct WHERE pejob_id = 1 AND peproduct_id = 1"));
		String sRunProduct = PeTestDB.Query("SELECT perunproduct_id FROM perunproduct");
		assertEquals("2", PeTestDB.Query("SELECT count(*) FROM perunpart WHERE perunproduct_id = ? AND pepart_id IN (1, 2)", sRunProduct));
		assertEquals("4", PeTestDB.Query("SELECT count(*) FROM perunoperation o JOIN perunpart p ON o.perunpart_id = p.perunpart_id"
				+ " JOIN peoperation op ON op.peoperation_id = o.peoperation_id AND op.pepart_id = p.pepart_id WHERE p.perunproduct_id = ?", sRunProduct));
		return Integer.parseInt(sRunProduct);
	}

	@Test
	public void addProductMakesRunRowsAndSetStavReachesThem() throws Exception {
		PensumContext.StartTransaction();
		assertTrue(PensumContext.GetRunMachine().AddProduct(PensumContext.GetSessionID(), PeJob.createInstance(1), PeProduct.createInstance(1)));
		PensumContext.Commit();
		int nRunProduct = CheckAddedProduct();

		PensumContext.StartTransaction();
		PensumContext.GetRunMachine().SetStavProduct(PensumContext.GetSessionID(), PeRunProduct.createInstance(nRunProduct), 2);
		PensumContext.Commit();
		assertEquals("4", PeTestDB.Query("SELECT count(*) FROM perunoperation WHERE rostav = 2"));

		// a scrap of one run part gives back that run part
		PeRunPart runPart = (PeRunPart) PeRunProduct.createInstance(nRunProduct).getRunPartArray().getItem(1);
		PensumContext.StartTransaction();
		PeScrap scrap = PeScrap.createInstance();
		scrap.setPeRunpart(runPart);
		PensumContext.Commit();
		PeRunPartArray arrScrapPart = PeScrap.createInstance(scrap.getID()).getRunPartArray();
		assertEquals(1, arrScrapPart.getCount());
		assertEquals(runPart.getID(), arrScrapPart.getItem(0).getID());
	}
}

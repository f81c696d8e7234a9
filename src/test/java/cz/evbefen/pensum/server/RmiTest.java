/*
 * Runs the client over RMI against a real PeServerRMI. Once per class, it creates the test
 * database and a registry on port 10999, writes an adjusted config into the server's working
 * directory and starts the server in a separate JVM. It then reads the server's output until the
 * bind message appears. Before each test, a new context logs in as lc, and results are checked by
 * direct SQL through PeTestDB.Query. After the class, the server process is killed and the
 * registry is unexported.
 */
package cz.evbefen.pensum.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.factory.MeDataMachineRMI;

import cz.evbefen.pensum.PeTestDB;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.factory.ProductionTest;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeJobArray;
import cz.evbefen.pensum.gener.PeMaterial;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunProduct;
import cz.evbefen.pensum.gener.PeSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PeServerRMI started by its main in a JVM of its own (pensum.cfg of the tests with DEBUG_CLIENT
 * TRUE, pensum.policy), bound in a registry that the test makes; the test's context is the client
 * over RMI.
 */
public class RmiTest {

	/**
	 * Created in this JVM, so stopServer must unexport it to free the port.
	 */
	static Registry m_registry;
	/**
	 * The server's stdout and stderr arrive merged on one stream.
	 */
	static Process m_server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The database must exist before the server starts and connects to it.
		PeTestDB.CreateDB();
		m_registry = LocateRegistry.createRegistry(10999);
		// The server runs with this directory as its working directory and reads its own
		// pensum.cfg from it.
		File dir = new File("target/rmiserver");
		dir.mkdirs();
		// Copies the test config with the log4j path made absolute, because the relative path
		// would not resolve from the server's working directory, and with DEBUG_CLIENT switched
		// from FALSE to TRUE.
		Files.writeString(new File(dir, "pensum.cfg").toPath(), Files.readString(new File(PeTestDB.CFG).toPath())
				.replace("src/test/resources/log4j.properties", new File("src/test/resources/log4j.properties").getAbsolutePath())
				.replace("\"DEBUG_CLIENT\">FALSE", "\"DEBUG_CLIENT\">TRUE"));
		// Uses the same Java binary and class path as the tests, with the policy file given as an
		// absolute path.
		m_server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Djava.security.policy=" + new File("pensum.policy").getAbsolutePath(), PeServerRMI.class.getName())
				.directory(dir).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(m_server.getInputStream()));
		String sLine;
		while ((sLine = out.readLine()) != null && !sLine.equals("Remote Message bound")) System.out.println(sLine);
		assertEquals("Remote Message bound", sLine);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Kills the server before forcibly unexporting the registry.
		m_server.destroy();
		UnicastRemoteObject.unexportObject(m_registry, true);
	}

	@Before
	public void login() throws Exception {
		// Logs in as user lc with an empty password and argument 1.
		assertTrue(PensumContext.CreateInstance(PeTestDB.CFG, 1, "lc", ""));
	}

	@Test
	public void clientLogsInLoadsAndSavesThroughTheServer() throws Exception {
		assertEquals("Cerny", ((PeSession) PensumContext.GetSession()).getSsWorker().getWkPrijmeni());
		// At least one session, because other sessions may still be active.
		assertTrue(PensumContext.GetRunMachine().GetActualSessions().getCount() >= 1);

		assertEquals("Zakazka 3", PeJob.createInstance(3).getJoJmeno());
		PeJobArray arr = PeJobArray.createInstance();
		// A null condition loads all 3 jobs.
		arr.loadArray(null);
		assertEquals(3, arr.getCount());

		PensumContext.StartTransaction();
		PeMaterial mat = PeMaterial.createInstance();
		mat.setMaJmeno("Mosaz");
		PensumContext.Commit();
		// The ID assigned by the save is looked up directly in the table.
		assertEquals("Mosaz", PeTestDB.Query("SELECT majmeno FROM pematerial WHERE pematerial_id = ?", mat.getID()));
	}

	@Test
	public void serverLogsEachCallIntoTheSessionRowNewestFirst() throws Exception {
		int nSession = PensumContext.GetSessionID();
		assertTrue(nSession > 0);
		PeJobArray.createInstance().loadArray(null);
		PeJob.createInstance(3);
		String[] arrLine = PeTestDB.Query("SELECT ssrunlog FROM pesession WHERE pesession_id = ?", nSession).split("\n");
		assertTrue(arrLine[0], arrLine[0].endsWith(": LoadDataRMI(" + PeJob.class.getName() + ", [3]"));
		assertTrue(arrLine[1], arrLine[1].endsWith(": LoadArrayRMI(" + PeJobArray.class.getName() + ", null[null])"));
	}

	@Test
	public void productionRunIsSavedByTheServer() throws Exception {
		// Called without the client-side StartTransaction and Commit that ProductionTest uses, yet
		// the rows are found by direct SQL.
		assertTrue(PensumContext.GetRunMachine().AddProduct(PensumContext.GetSessionID(), PeJob.createInstance(1), PeProduct.createInstance(1)));
		int nRunProduct = ProductionTest.CheckAddedProduct();
		assertTrue(PensumContext.GetRunMachine().SetStavProduct(PensumContext.GetSessionID(), PeRunProduct.createInstance(nRunProduct), 3));
		assertEquals("4", PeTestDB.Query("SELECT count(*) FROM perunoperation WHERE rostav = 3"));

		// an AddProduct that fails (its run product's ID is taken) leaves no transaction open on the server
		PeTestDB.Query("UPDATE pesequence SET sqcounter = ? WHERE sqname = 'perunproduct'", nRunProduct - 1);
		try {
			PensumContext.GetRunMachine().AddProduct(PensumContext.GetSessionID(), PeJob.createInstance(1), PeProduct.createInstance(1));
			fail("the run product's ID is taken");
		} catch (LException e) {
		}
		// A later SetStavProduct still succeeds and moves all 4 operations from rostav 3 back to
		// 1.
		assertTrue(PensumContext.GetRunMachine().SetStavProduct(PensumContext.GetSessionID(), PeRunProduct.createInstance(nRunProduct), 1));
		assertEquals("0", PeTestDB.Query("SELECT count(*) FROM perunoperation WHERE rostav = 3"));
	}

	@Test
	public void callsWithAnUnknownSessionAreRefused() throws Exception {
		MeDataMachineRMI machine = (MeDataMachineRMI) PensumContext.GetMachine();
		// 1000 above the current session, an ID that no session in the test data holds.
		int nUnknown = PensumContext.GetSessionID() + 1000;
		assertTrue(machine.IsValidSession(PensumContext.GetSessionID()));
		assertFalse(machine.IsValidSession(nUnknown));
		try {
			// The refusal arrives as an LException.
			machine.LoadDataRMI(nUnknown, PeJob.createInstance(), 3);
			fail("an unknown session must get no data");
		} catch (LException e) {
		}
	}
}

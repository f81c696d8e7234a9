package cz.evbefen.pensum;

import cz.evbefen.pensum.common.PensumContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Test helpers: a database of the tests' own (pensum_test) made from the shipped schema, the
 * settings that point at it, queries to check what the program wrote, and a hand that answers
 * modal dialogs.
 */
public class PeTestDB {

	public static final String CFG = "src/test/resources/pentest.cfg";
	static final String SERVER = "jdbc:mysql://localhost:3306/?useSSL=false&characterEncoding=UTF-8";

	/** Drops and creates pensum_test from src/main/resources/pensum.sql. */
	public static void CreateDB() throws Exception {
		String sSchema;
		try (InputStream in = PeTestDB.class.getResourceAsStream("/pensum.sql")) {
			sSchema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		try (Connection con = DriverManager.getConnection(SERVER, "root", ""); Statement stm = con.createStatement()) {
			stm.execute("DROP DATABASE IF EXISTS pensum_test");
			stm.execute("CREATE DATABASE pensum_test");
			stm.execute("USE pensum_test");
			for (String sSQL : sSchema.replaceAll("(?m)^--.*$", "").split(";")) {
				if (sSQL.trim().length() > 0) stm.execute(sSQL);
			}
		}
	}

	/** Creates the database and logs in as lc on the SQL data machine, as TestPeClient does. */
	public static void Login() throws Exception {
		CreateDB();
		PensumContext.CreateInstance(CFG, 0, "lc", "");
	}

	/** First column of the first row of a query on pensum_test; null with no row or for an update. */
	public static String Query(String sSQL, Object... arrParam) throws Exception {
		try (Connection con = DriverManager.getConnection(SERVER.replace("/?", "/pensum_test?"), "root", "");
		     PreparedStatement stm = con.prepareStatement(sSQL)) {
			for (int i = 0; i < arrParam.length; i++) stm.setObject(i + 1, arrParam[i]);
			if (!stm.execute()) return null;
			ResultSet rs = stm.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Waits for a visible window of the class and hands it to the action on the event thread. */
	public static <T extends Window> void Answer(final Class<T> clWindow, final Consumer<T> action) {
		Thread thread = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					if (clWindow.isInstance(w) && w.isShowing()) {
						// a modal dialog hidden before its event loop has started would block for good
						try { Thread.sleep(300); } catch (InterruptedException e) { return; }
						SwingUtilities.invokeLater(() -> action.accept(clWindow.cast(w)));
						return;
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	/** Clicks the button with that text inside the container. */
	public static void Click(Container c, String sText) {
		Find(c, AbstractButton.class, b -> b.getText().equals(sText)).doClick();
	}

	/** First component of the class below the container that the test accepts. */
	public static <T> T Find(Container c, Class<T> cl, java.util.function.Predicate<T> test) {
		for (Component comp : c.getComponents()) {
			if (cl.isInstance(comp) && test.test(cl.cast(comp))) return cl.cast(comp);
			if (comp instanceof Container) {
				T found = Find((Container) comp, cl, test);
				if (found != null) return found;
			}
		}
		return null;
	}
}

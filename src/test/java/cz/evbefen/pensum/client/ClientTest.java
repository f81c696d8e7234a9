/*
 * Drives the client's Swing panels against the test database. Before each test, setUp logs in
 * through PeTestDB and makes a fresh JFrame. Each test then builds a panel, finds its McGrid and
 * acts on it through key events, mouse events, button clicks or dialogs. It checks the grid's row
 * count or reads the stored rows with PeTestDB.Query. Modal dialogs are answered by handlers
 * registered with PeTestDB.Answer before the action that opens them, and nested handlers are
 * registered inside the outer one before the inner dialog is opened. The expected counts and names
 * are those of the test data.
 */
package cz.evbefen.pensum.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cz.evbefen.medulla.client.dlg.McDialog;
import cz.evbefen.medulla.client.dlg.McDlgParam;
import cz.evbefen.medulla.client.dlg.McDlgSelect;
import cz.evbefen.medulla.client.view.McGrid;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.PeTestDB;
import cz.evbefen.pensum.client.panel.PcHeaderPanel;
import cz.evbefen.pensum.client.panel.PcJobsActualPanel;
import cz.evbefen.pensum.client.panel.PcMaterialsPanel;
import cz.evbefen.pensum.client.panel.PcPartsPanel;
import cz.evbefen.pensum.client.panel.PcPlacesPanel;
import cz.evbefen.pensum.client.panel.PcProductsPanel;
import cz.evbefen.pensum.client.panel.PcSessionPanel;
import cz.evbefen.pensum.client.panel.PcWorkersPanel;
import cz.evbefen.pensum.gener.PeOperation;
import cz.evbefen.pensum.gener.PePartMaterial;
import cz.evbefen.pensum.gener.PeScrap;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** The client's tabs, grids and dialogs on pensum_test; dialogs are answered by code. */
public class ClientTest {

	/**
	 * Owner window passed to every panel's CreateInstance; setUp replaces it before each test.
	 */
	JFrame m_frame;

	@Before
	public void setUp() throws Exception {
		// Login comes before any panel is created, because creating a panel loads its grid from
		// the database.
		PeTestDB.Login();
		m_frame = new JFrame();
	}

	/**
	 * The predicate accepts anything, so the grid is picked by type alone.
	 */
	static McGrid Grid(Container panel) {
		return PeTestDB.Find(panel, McGrid.class, g -> true);
	}

	/**
	 * Selects nRow first, so a handler that reads the selection sees the clicked row, then sends a
	 * MOUSE_CLICKED with a click count of 2.
	 */
	static void DoubleClick(JTable table, int nRow) {
		table.setRowSelectionInterval(nRow, nRow);
		// Aims at column 1 of the row; the event point is 2 pixels inside that cell's rectangle.
		java.awt.Rectangle cell = table.getCellRect(nRow, 1, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				cell.x + 2, cell.y + 2, 2, false));
	}

	/** Answers the next McDialog: its second parameter is set to sValue through McDlgParam, then sButton. */
	static void AnswerItemDialog(String sValue, String sButton) {
		// Register this before calling EventKeyInsert or DoubleClick. Inside the McDialog handler,
		// the McDlgParam handler is queued before row 1 is double-clicked, because that
		// double-click opens the parameter dialog. The parameter dialog then gets sValue and OK,
		// and sButton closes the outer dialog.
		PeTestDB.Answer(McDialog.class, dlg -> {
			PeTestDB.Answer(McDlgParam.class, param -> {
				// The parameter dialog's first formatted text field holds the value being edited.
				PeTestDB.Find(param, JFormattedTextField.class, f -> true).setText(sValue);
				PeTestDB.Click(param, "OK");
			});
			DoubleClick(PeTestDB.Find(dlg, JTable.class, t -> true), 1);
			// In the tests, "OK" keeps the edit and "Storno" throws it away.
			PeTestDB.Click(dlg, sButton);
		});
	}

	@Test
	public void everyTabIsFilledFromTheDatabase() {
		// Row counts of the test data: 3 jobs, 1 product, 2 parts, 2 materials, 2 places and 1
		// worker.
		assertEquals(3, Grid(PcJobsActualPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		assertEquals(1, Grid(PcProductsPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		assertEquals(2, Grid(PcPartsPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		assertEquals(2, Grid(PcMaterialsPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		assertEquals(2, Grid(PcPlacesPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		assertEquals(1, Grid(PcWorkersPanel.CreateInstance(m_frame)).m_tabView.getRowCount());
		McGrid sessions = Grid(PcSessionPanel.CreateInstance(m_frame));
		// No sessions are listed, and an empty table still reports plain Object as the class of
		// column 0.
		assertEquals(0, sessions.m_tabView.getRowCount());
		assertEquals(Object.class, sessions.m_tabView.getColumnClass(0));
		// A new places panel, read at view row 1, column 1.
		assertEquals("Dilna", Grid(PcPlacesPanel.CreateInstance(m_frame)).m_tabView.getValueAt(1, 1));
	}

	@Test
	public void gridColumnsOfReferencesCarryTheirOwnHeadings() {
		// Column 1 is the reference column, and its heading is the referenced class's name rather
		// than the key column's name.
		assertEquals("Materiál", PePartMaterial.createInstance().getColumns()[1].GetDesc());
		MeColumn[] arrScrap = PeScrap.createInstance().getColumns();
		assertEquals("Pracovník", arrScrap[1].GetDesc());
		assertEquals("Operace", arrScrap[2].GetDesc());
		assertEquals("Dílec", arrScrap[3].GetDesc());
	}

	@Test
	public void insertAddsAnItemOnOkAndNothingOnStorno() throws Exception {
		McGrid grid = Grid(PcPartsPanel.CreateInstance(m_frame));
		// OK stores one pepart row named Vrtak, and the grid grows from 2 rows to 3.
		AnswerItemDialog("Vrtak", "OK");
		grid.EventKeyInsert();
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM pepart WHERE ptjmeno = ?", "Vrtak"));
		assertEquals(3, grid.m_tabView.getRowCount());

		// Storno stores nothing, so the table keeps 3 parts: the 2 from the test data plus Vrtak.
		AnswerItemDialog("Zahozeny", "Storno");
		grid.EventKeyInsert();
		assertEquals("3", PeTestDB.Query("SELECT count(*) FROM pepart"));
	}

	@Test
	public void doubleClickEditsTheRowThroughTheDialogs() throws Exception {
		McGrid grid = Grid(PcJobsActualPanel.CreateInstance(m_frame));
		AnswerItemDialog("Zakazka prejmenovana", "OK");
		// Grid row 1 holds the job with pejob_id 3, and the dialog's OK renames it in the
		// database.
		DoubleClick(grid.m_tabView, 1);
		assertEquals("Zakazka prejmenovana", PeTestDB.Query("SELECT jojmeno FROM pejob WHERE pejob_id = 3"));
	}

	@Test
	public void headerButtonsActOnTheGrid() throws Exception {
		// The header panel wraps the materials grid, with 1 as its second argument.
		PcHeaderPanel header = PcHeaderPanel.CreateInstance(Grid(PcMaterialsPanel.CreateInstance(m_frame)), 1);
		McGrid grid = Grid(header);
		// Finds the button row, a container of exactly four components whose first is a button.
		assertEquals(4, PeTestDB.Find(header, Container.class, c -> c.getComponentCount() == 4
				&& c.getComponent(0) instanceof AbstractButton).getComponentCount());
		grid.m_tabView.setRowSelectionInterval(0, 0);
		// With view row 0 (material 1) selected, Smazat deletes it, and Query returns null once no
		// row matches.
		PeTestDB.Click(header, "Smazat");
		assertNull(PeTestDB.Query("SELECT majmeno FROM pematerial WHERE pematerial_id = 1"));
		assertEquals(1, grid.m_tabView.getRowCount());

		// With 0 as its second argument, the header shows no button with text, and Find returns
		// null when nothing matches.
		assertNull(PeTestDB.Find(PcHeaderPanel.CreateInstance(grid, 0), AbstractButton.class, b -> !b.getText().isEmpty()));
	}

	@Test
	public void afterSortingTheClickedRowIsTheOneDeleted() throws Exception {
		McGrid grid = Grid(PcMaterialsPanel.CreateInstance(m_frame));
		JTable table = grid.m_tabView;
		// a click on the name column's header: Buk (ID 2) comes before Ocel (ID 1)
		java.awt.Rectangle header = table.getTableHeader().getHeaderRect(1);
		// A single click on the header of column 1 sorts by name, moving Buk (ID 2) to view row 0.
		table.getTableHeader().dispatchEvent(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, header.x + 2, header.y + 2, 1, false));
		assertEquals("Buk", table.getValueAt(0, 1));
		table.setRowSelectionInterval(0, 0);
		// GetSelectedItem must map the sorted view row back to its item: view row 0 is ID 2, not
		// the item at model row 0.
		assertEquals(2, grid.GetSelectedItem().getID());
		// the grid's key listener, as the table calls it for the focused grid
		for (KeyListener l : table.getKeyListeners())
			l.keyReleased(new KeyEvent(table, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
		// The Delete key removed ID 2, the clicked row, and left ID 1.
		assertEquals("0", PeTestDB.Query("SELECT count(*) FROM pematerial WHERE pematerial_id = 2"));
		assertEquals("1", PeTestDB.Query("SELECT count(*) FROM pematerial WHERE pematerial_id = 1"));
	}

	@Test
	public void referenceIsChosenFromTheListOfItsClass() {
		// The reference field for the place of operation 1; CreateDlg is given a null owner.
		PeOperation oper = PeOperation.createInstance(1);
		MeFieldREF field = (MeFieldREF) oper.getParam("peplace_id");
		McDlgParam dlg = McDlgParam.CreateDlg(null, field);
		// Nesting order: the McDlgSelect handler is registered before "Vybrat ze ..." opens the
		// list. The list holds the 2 places, index 1 is chosen, and the text field then shows
		// Lakovna before OK.
		PeTestDB.Answer(McDlgParam.class, param -> {
			PeTestDB.Answer(McDlgSelect.class, select -> {
				JList list = PeTestDB.Find(select, JList.class, l -> true);
				assertEquals(2, list.getModel().getSize());
				list.setSelectedIndex(1);
				PeTestDB.Click(select, "OK");
			});
			PeTestDB.Click(param, "Vybrat ze ...");
			assertEquals("Lakovna", PeTestDB.Find(param, JFormattedTextField.class, f -> true).getText());
			PeTestDB.Click(param, "OK");
		});
		// Shown only after both handlers are registered; afterwards the field refers to ID 2, the
		// place at list index 1.
		dlg.showDialog();
		assertEquals(2, field.GetRefID());
	}
}

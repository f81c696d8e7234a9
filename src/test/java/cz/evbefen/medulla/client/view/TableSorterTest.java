/*
 * Checks TableSorter on a three-row model: numeric versus text ordering, the view-to-model row
 * mapping, header clicks that reverse the direction, and re-indexing after the wrapped model
 * grows.
 */
package cz.evbefen.medulla.client.view;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class TableSorterTest {

	static DefaultTableModel Model() {
		// Column 0 holds numbers as strings: as text "10" < "100" < "9", but the numeric sort
		// gives 9, 10, 100, which are model rows 1, 0, 2.
		return new DefaultTableModel(new Object[][] { { "10", "ocel" }, { "9", "Buk" }, { "100", "hlinik" } },
				new Object[] { "ID", "Jmeno" });
	}

	static void ClickHeader(JTableHeader header, int nCol) {
		// Clicks 2 pixels inside column nCol's header rectangle so the listener's
		// getColumnIndexAtX resolves to that column.
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0,
				header.getHeaderRect(nCol).x + 2, 2, 1, false));
	}

	@Test
	public void sortsNumbersAsNumbersAndTextAsTextAndMapsRows() {
		TableSorter sorter = new TableSorter(Model());
		sorter.sortByColumn(0, true);
		assertEquals("9", sorter.getValueAt(0, 0));
		assertEquals("100", sorter.getValueAt(2, 0));
		assertEquals(1, sorter.modelIndex(0));
		assertEquals(2, sorter.modelIndex(2));

		sorter.sortByColumn(1, false);
		// Text goes through the collator, which orders Buk, hlinik, ocel regardless of case;
		// descending puts ocel first and Buk last.
		assertEquals("ocel", sorter.getValueAt(0, 1));
		assertEquals("Buk", sorter.getValueAt(2, 1));
		assertEquals(1, sorter.m_colSort);
		assertEquals(false, sorter.m_bAscending);
	}

	@Test
	public void headerClickSortsAndASecondClickReverses() {
		TableSorter sorter = new TableSorter(Model());
		JTable table = new JTable(sorter);
		sorter.addMouseListenerToHeaderInTable(table);
		ClickHeader(table.getTableHeader(), 0);
		assertEquals("9", table.getValueAt(0, 0));
		ClickHeader(table.getTableHeader(), 0);
		// Same column clicked again flips m_bAscending, so "100" moves to the top.
		assertEquals("100", table.getValueAt(0, 0));
	}

	@Test
	public void reallocateFollowsTheWrappedModelsRows() {
		DefaultTableModel model = Model();
		TableSorter sorter = new TableSorter(model);
		sorter.sortByColumn(0, true);
		model.addRow(new Object[] { "1", "mosaz" });
		// reallocateIndexes restores model order, so the saved column and direction must be
		// applied again; the added "1" then sorts first of four rows.
		sorter.reallocateIndexes();
		sorter.sortByColumn(sorter.m_colSort, sorter.m_bAscending);
		assertEquals(4, sorter.getRowCount());
		assertEquals("1", sorter.getValueAt(0, 0));
	}
}

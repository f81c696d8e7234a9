package cz.evbefen.medulla.client.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Model tabulky, ktery zobrazuje radky jineho modelu setridene podle jednoho sloupce.
 * Radek pohledu n je radek m_arrIndex[n] obaleneho modelu.
 */
public class TableSorter extends AbstractTableModel {

	protected TableModel m_Model;
	protected Integer[] m_arrIndex = new Integer[0];

	/** sloupec, podle ktereho se tridi, -1 = netridi se */
	public int m_colSort = -1;
	/** smer trideni */
	public boolean m_bAscending = true;

	public TableSorter(TableModel model) {
		m_Model = model;
		reallocateIndexes();
	}

	/**
	 * Znovu vytvori indexy po zmene poctu radku obaleneho modelu (v puvodnim poradi)
	 */
	public void reallocateIndexes() {
		m_arrIndex = new Integer[m_Model.getRowCount()];
		for (int i = 0; i < m_arrIndex.length; i++) {
			m_arrIndex[i] = Integer.valueOf(i);
		}
	}

	/**
	 * Setridi radky podle sloupce nCol; cisla se porovnavaji jako cisla, ostatni jako text
	 */
	public void sortByColumn(final int nCol, final boolean bAscending) {
		m_colSort = nCol;
		m_bAscending = bAscending;
		if (nCol >= 0) {
			final Collator collator = Collator.getInstance();
			Arrays.sort(m_arrIndex, new Comparator() {
				public int compare(Object o1, Object o2) {
					String s1 = String.valueOf(m_Model.getValueAt(((Integer) o1).intValue(), nCol));
					String s2 = String.valueOf(m_Model.getValueAt(((Integer) o2).intValue(), nCol));
					int nRet;
					try {
						nRet = Double.compare(Double.parseDouble(s1), Double.parseDouble(s2));
					} catch (NumberFormatException e) {
						nRet = collator.compare(s1, s2);
					}
					return bAscending ? nRet : -nRet;
				}
			});
		}
		fireTableDataChanged();
	}

	/**
	 * Vraci radek obaleneho modelu pro radek pohledu
	 */
	public int modelIndex(int nRow) {
		return m_arrIndex[nRow].intValue();
	}

	/**
	 * Klik na hlavicku sloupce tridi podle nej, dalsi klik na tentyz sloupec obraci smer
	 */
	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int nCol = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
				if (nCol != -1)
					sortByColumn(nCol, nCol == m_colSort ? !m_bAscending : true);
			}
		});
	}

	public int getRowCount() {
		return m_arrIndex.length;
	}

	public int getColumnCount() {
		return m_Model.getColumnCount();
	}

	public Object getValueAt(int row, int col) {
		return m_Model.getValueAt(modelIndex(row), col);
	}

	public String getColumnName(int column) {
		return m_Model.getColumnName(column);
	}

	public Class getColumnClass(int c) {
		return m_Model.getColumnClass(c);
	}

	public boolean isCellEditable(int row, int col) {
		return m_Model.isCellEditable(modelIndex(row), col);
	}

	public void setValueAt(Object aValue, int row, int column) {
		m_Model.setValueAt(aValue, modelIndex(row), column);
	}
}

/*
 * Adapts an MeArray and an MeColumn array to a Swing table model: each row is one item of the
 * array, each column one descriptor, and each cell is the item's parameter named by that column,
 * read as a string. Both fields stay null until CreateTable sets them, so the model must be built
 * through CreateTable before a JTable queries it.
 */
package cz.evbefen.medulla.client.view;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;

import javax.swing.table.AbstractTableModel;

public class McTableArray extends AbstractTableModel {

    public static final int DEF_TIME_REFRESH = 20000;

    MeColumn[] m_arrColumn;
    MeArray m_arrData;

    /**
    Počet sloupců
    */
    public int getColumnCount() {
        return m_arrColumn.length;
    }

    /**
    Počet řádků
    */
    public int getRowCount() {
        return m_arrData.getCount();
    }

    /**
    Vrací hodnotu v daném sloupci a řádku
    */
    public Object getValueAt(int row, int col) {
        try {
        
            // The column's name, not its position, selects the item's parameter, so descriptor
            // order sets display order.
            return m_arrData.getItem(row).getParam(m_arrColumn[col].GetName()).GetString();
        } catch (Exception e) {
            
            // The lookup is repeated to tell the two failures apart: null means the item has no
            // such column; otherwise the string conversion failed.
            if (m_arrData.getItem(row).getParam(m_arrColumn[col].GetName())==null)
                throw new LException(this.getClass(),"Error : TableArray.getValueAt() - Sloupec [" + m_arrColumn[col].GetName()+ "] v poli [" + m_arrData.getItem(row)+ "] neexistuje");
            else
                throw new LException(this.getClass(),"Error : TableArray.getValueAt() - Jiná chyba na sloupci [" + m_arrColumn[col].GetName()+ "] a poli [" + m_arrData.getItem(row) + "]");
        }
    }
    
    /**
    Vrací jméno daného sloupce
    */
    public String getColumnName(int column) {
        // The header shows the column's description rather than its name.
        return m_arrColumn[column].GetDesc();
    }
    
    /**
     * Vrací třídu hodnot sloupce podle hodnoty v prvním řádku; bez řádků Object
     */
    public Class getColumnClass(int c) { return getRowCount() == 0 ? Object.class : getValueAt(0,c).getClass(); }

    /**
     * Buňky nejsou editovatelné.
     */
    public boolean isCellEditable(int row, int col) { return false; }
    /**
     * Edits are discarded, matching isCellEditable returning false.
     */
    public void setValueAt(Object aValue, int row, int column) { }

    public static McTableArray CreateTable(MeArray arrData,MeColumn[] arrColumn) {
        McTableArray table = new McTableArray();

        table.m_arrData = arrData;
        table.m_arrColumn = arrColumn;

        return table;
    }

    public boolean Inicialize() {
        
        return true;
    }

}

package cz.evbefen.medulla.client.view;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.client.dlg.McDialog;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Implementuje komponentu, ktera zobrazuje filtrovanou tabulku a umozni meni.
 * Zobrazuje data z {@link cz.evbefen.medulla.data.MeArray MeArray} na {@link JFrame JFrame} predanem pri inicializaci.
 *
 */
abstract public class McGrid extends JScrollPane {

    /**
     * objekt dat, ktere jsou zobrazeny v gridu
     */
    protected MeArray m_arrData;
    /**
     * podminka, podle ktere je tabulka filtrovana
     */
    protected MePodminka m_iPodminka;
    /**
     * pole predstavuji sloupce zobrazene v gridu
     */
    protected MeColumn[] m_arrColumn;

    public JFrame m_frView = null;
    public JTable m_tabView = null;
    protected McTableArray m_tabModel = null;
    /**
     * zde je ulozen index radky, pokud jeji vybirame, jinak zde je -1
     */
    protected int m_nSelectedRow = -1;
    
    /**
     * Sort column and direction are copied from the sorter before a reload and applied again after
     * it.
     */
    int m_colSort = 0;
	boolean m_bAscending = true;

	/** Pomocný TableSorter, ktery obaluje povodni model tabulky
	 */
	TableSorter m_DataSorter = null;

	/**
	 * pocatecni definice, ze maji byt tabulky radeny, pro zakazani nastav na false
	 */
	boolean m_SortedTable = true;

    /**
     * Vraci prave vybrany prvek z gridu; pokud neni vybran zadny radek, vraci NULL
     */    
    public MeItem GetSelectedItem() {
        if (m_nSelectedRow<0) return null;
        return m_arrData.getItem(m_nSelectedRow);
    }

    /**
     * Pridani prvku do gridu; zakladni grid ho nepodporuje a vyhazuje vyjimku
     */
    public int AddItem() { throw new LException(getClass(),"Pro grid " + this + " neni definovana funkce AddItem"); }
    
    /**
     * Implementuje mazani prvku, mazany prvek je dan argumentem
     * @param iItem popisuje prvek MeItem, ktery se ma smazat
     * @return vraci true
     */
    public boolean DeleteItem(MeItem iItem) {

        // The deletion is committed at once, with no confirmation step.
        MedullaContext.StartTransaction();
        iItem.delete();
        MedullaContext.Commit();

        return true;
    }
        
    /**
     * Metoda implementuje dvojklik na radek v gridu. Standardne je zde vyvolan editacni a upravovaci dialog, ale muze
     * byt preimplementovana pro specificke chovani.
     * @param nCol id sloupce, na ktery se kliklo
     * @param nRow id radku, na ktery se kliklo
     */
    public void EventTwoClick(int nCol,int nRow) {

        // edituj dany prvek
        McDialog dlg = McDialog.CreateDlg(m_frView,m_arrData.getItem(nRow));
        // The item is registered after the dialog is created but before it is shown, so the Commit
        // or RollBack chosen by the button covers edits made in the dialog.
        MedullaContext.StartTransaction();
        MedullaContext.Register(m_arrData.getItem(nRow));

        dlg.showDialog();

        if (dlg.GetButton()==MeDefine.DEF_BUTTON_OK)
             MedullaContext.Commit();
        else MedullaContext.RollBack();
    }

    /**
     * Metoda implementuje zmenu vybraneho prvku v gridu. Standardne je ulozen index vybraneho radku do zvlastni promenne.
     * Preimplementuje se listener naslouchajici zmenu tabulky.
     * @param e udalost
     */
    public void EventChangeGrid(ListSelectionEvent e) {

        // Events fired while the selection is still being adjusted are ignored; only the final
        // selection is stored.
        if (e.getValueIsAdjusting()) return;

        ListSelectionModel lsm = (ListSelectionModel)e.getSource();

        if (lsm.isSelectionEmpty()) {
            // Neexistuje vybrany radek
            m_nSelectedRow = -1;
        } else {
            // Single selection is set in Inicialize, so the minimum index is the one selected row;
            // a row of the sorted view is mapped to its row in m_arrData.
            m_nSelectedRow = m_SortedTable ? m_DataSorter.modelIndex(lsm.getMinSelectionIndex()) : lsm.getMinSelectionIndex();
        }
        
    }
    
    /**
     * implementuje vyvolani pridani do gridu, ktere je definovano keysequence [Insert]
     */
    public void EventKeyInsert() {

        // The base AddItem always throws, so the reload runs only for grids that override it.
        AddItem();

        ReloadTable();
    }
    
    /**
     * implementuji smazani vybrane polozky z gridu, pokud existuje
     */
    public void EventKeyDelete() {
        if (m_nSelectedRow <0) return;
        
        DeleteItem(m_arrData.getItem(m_nSelectedRow));
        
        // vyber radek pred smazanym prvkem, pokud byl smazan prvni radek, vyber 0
        int nRow = (m_nSelectedRow==0)? 0: m_nSelectedRow-1;

        // The row is taken from the index before the reload, e.g. deleting row 3 selects row 2,
        // and deleting row 0 selects row 0.
        m_tabView.setRowSelectionInterval(nRow,nRow);
        
        
        ReloadTable();    
    }
    
    /**
     * vyvola tisk (klavesa P)
     */
    public void EventKeyP() {

        // Does nothing without a selected row; the base PrintData ignores both arguments.
        if (m_nSelectedRow<0) return;

        PrintData(true,m_nSelectedRow);
    }
    
    /**
     * vyvola tisk (klavesa O)
     */
    public void EventKeyT() {
        if (m_nSelectedRow<0) return;
        
        PrintData(false,m_nSelectedRow);
    }
    
    /**
     * Metoda implementuje keyEvent dany parametrem
     * @param e parametr KeyEvent, ktery vznikl
     * @param nCol sloupec, ve kterem jsme stiskli tlacitko
     * @param nRow radek, v kterem jsme stiskli tlacitko
     */
    public void EventKeyDown(KeyEvent e, int nCol,int nRow) {
        
        // Only one branch runs per key; Delete also needs a selected row from the table.
        if (e.getKeyCode()==KeyEvent.VK_INSERT) {
            EventKeyInsert();
        } else
        
        // mazat lze jen pri vybranem radku
        if (e.getKeyCode()==KeyEvent.VK_DELETE && nRow>=0) {
            EventKeyDelete();
        } else

        if (e.getKeyCode() == KeyEvent.VK_P) {

            EventKeyP(); 
        } else
        
        if (e.getKeyCode() == KeyEvent.VK_O) {

            EventKeyT(); 
        }
    }
    
    /**
     * Implementuje pouze MouseListener, ktery naslouchá na řádky zobrazovaného gridu, pokud
     * jsem dvojklikl na nejaky radek, je vyvolana metoda {@link McGrid#EventTwoClick EventTwoClick}
     */         
    public static class GridMouseAdapter extends MouseAdapter {
        private final McGrid grid;

        public GridMouseAdapter(McGrid grid) {
            this.grid = grid;
        }

        public void mouseClicked(MouseEvent e) {
            TableColumnModel columnModel = grid.m_tabView.getColumnModel();
            // getColumnIndexAtX gives -1 for a click right of the last column, and the conversion
            // keeps -1, which the check below rejects.
            int viewColumn = columnModel.getColumnIndexAtX(e.getX());
            int column = grid.m_tabView.convertColumnIndexToModel(viewColumn);

            // pokud jsem dvojklikl na sloupec existujici v modelu, tak ho vyber
            if (e.getClickCount() == 2 && column !=-1) {

                // The row is the stored selection, not the row under the pointer; the selection
                // listener has already updated it.
                grid.EventTwoClick(column,grid.m_nSelectedRow);
            
            }
        }
    }

    /**
     * Implementace listeneru, ktery je vyvolan pri zmene vyberu radku
     */
    public class GridChangeListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            EventChangeGrid(e); 
        }

    }
    
    /**
     * Implementace KeyAdapteru, ktery je volán při uvolneni klavesy v tabulce
     */         
    public static class GridKeyAdapter extends KeyAdapter {
        private final McGrid grid;

        public GridKeyAdapter(McGrid grid) {
            this.grid = grid;
        }

        public void keyReleased(KeyEvent e) {
            // Runs on key release, so one press triggers a single action; the row is -1 when
            // nothing is selected.
            grid.EventKeyDown(e,grid.m_tabView.getSelectedColumn(),grid.m_tabView.getSelectedRow());
        }
    }

    /**
     * Nastavi podminku
     * @return vraci true
     */
    public boolean SetPodminka(MePodminka podminka) {
         m_iPodminka = podminka;
         return true;
     }

    /**
     * Vraci podminku
     */
    public MePodminka GetPodminka() {
        return m_iPodminka;
    }
           
    /**
     * Naplni novy grid (i potomka McGrid) daty a jejich sloupci a inicializuje ho
     */
    protected static <T extends McGrid> T InitGrid(T grid,JFrame frame,MeArray arrData,String sName) {

        // m_arrData and its columns are assigned before Inicialize builds the model from them.
        grid.setName(sName);
        grid.m_arrData = arrData;
        grid.m_arrColumn = arrData.getColumns();

        grid.Inicialize(frame);
        return grid;
    }

    /**
     * Inicializuje tabulku gridu a jeji listenery
     * @param frame JFrame, na kterem je komponente vykreslena
     * @return vraci true
     */
    public boolean Inicialize(JFrame frame) {

         m_frView = frame;

         // m_arrData and m_arrColumn must be assigned before this call, because the model is built
         // from them.
         m_tabModel = McTableArray.CreateTable(m_arrData,m_arrColumn);

		// kdyz pouzivam setrizeni, tak pouzijeme data setridena pres TableSorter
		if (!m_SortedTable)
		{	m_tabView = new JTable(m_tabModel);
		} else
		{	m_DataSorter = new TableSorter(m_tabModel);
			m_tabView = new JTable(m_DataSorter);

			// Clicks on the header let the user re-sort through the sorter.
			m_DataSorter.addMouseListenerToHeaderInTable(m_tabView);      //Add the listener to the jTable
		}

		// Auto-resize is off, so the preferred widths below are kept and the scroll pane gets a
		// horizontal bar.
		m_tabView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		 GridMouseAdapter listMouseListener = new GridMouseAdapter(this);
         m_tabView.addMouseListener(listMouseListener);

		 KeyAdapter listKeyListener = new GridKeyAdapter(this);
         m_tabView.addKeyListener(listKeyListener);

         m_tabView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

         ListSelectionModel rowSM = m_tabView.getSelectionModel();
         rowSM.addListSelectionListener(new GridChangeListener());

		 // Put the table in the scroll pane.
		 setViewportView(m_tabView);

        // nastaveni sirky sloupcu
        for(int i =0; i<m_arrColumn.length;i++) {
            // Column i of the column model matches m_arrColumn[i] here, because the columns were
            // just created in model order.
            m_tabView.getColumnModel().getColumn(i).setPreferredWidth(m_arrColumn[i].GetWidth());
        }
         
        return true;
    }

	public boolean FilterTable(MePodminka iPodminka) {

		// m_DataSorter exists only after Inicialize with sorting on, so Inicialize must run before
		// any filtering.
		if (m_SortedTable)
		{
			// nastaveni z minuleho pohledu
			m_colSort = m_DataSorter.m_colSort;
			m_bAscending = m_DataSorter.m_bAscending;
		}

		m_iPodminka = iPodminka;
		m_arrData.loadArray(m_iPodminka);

		// zpetne setrideni
		if (m_SortedTable)
		{ 	m_DataSorter.reallocateIndexes();
			// Indexes are rebuilt first because the reload can change the row count, then the
			// earlier sort is applied again.
			m_DataSorter.sortByColumn(m_colSort, m_bAscending);
		}

		m_tabView.revalidate();
    	updateUI();
        
        return true;
    }

    /**
     Metoda znovu nacte polozky odpovidajici aktualni podmince
     */
    public boolean ReloadTable() {
        return FilterTable(m_iPodminka);
    }

    /**
     * The base version ignores its arguments and always shows a modal "missing report" message
     * with a single OK button, then returns true.
     */
    public boolean PrintData(boolean bAllRows, int nRow)
    {
         String[] options = new String[1];
         options[0] = MedullaContext.getRes("BUTTON_OK");
         JOptionPane panel = new JOptionPane(MedullaContext.getRes("ERROR_CHYBI_TISK_SESTAVA"), JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION ,null,options);
         JDialog dlg = panel.createDialog(null,MedullaContext.getRes("DLG_CHYBI_TISK_SESTAVA_NADPIS"));
         dlg.setModal(true);
         dlg.setVisible(true);

         return true;
     }

}

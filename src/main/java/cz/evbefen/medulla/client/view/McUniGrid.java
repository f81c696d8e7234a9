package cz.evbefen.medulla.client.view;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeUniSQLArray;
import cz.evbefen.medulla.data.MeUniSQLItem;

import javax.swing.event.ListSelectionEvent;

public class McUniGrid extends McGrid {
    int m_nSelectID = -1; // vnitřní ID vybraného prvku gridu, -1 = neexistuje

    /**
     * Implementuje změnu zvoleného prvku gridu, zde se nastavuje vnitřní ID zvoleného prvku
     * @param e argument ListSelectionEvent, se kterým je volaná tato metoda
     */
    public void EventChangeGrid(ListSelectionEvent e) {
        // The base method stores the selected row first.
        super.EventChangeGrid(e);

        // On an empty selection, m_nSelectID is -1 again.
        if (m_nSelectedRow == -1) { m_nSelectID = -1; return; }

        // vnitřní ID dané položky uložím do proměnné gridu
        m_nSelectID = m_arrData.getItem(m_nSelectedRow).getID();
    }

    /**
     * Empty on purpose, so a double click opens no edit dialog.
     */
    public void EventTwoClick(int nCol,int nRow) {
    }

    /**
     * Vytvoří instanci objektu McUniGrid a vrátí referenci
     * @param sSelectSQL SQL select, s nímž se dané pole tvoří
     * @param arrPopisy pole, reprezentující názvy jednotlivých sloupců (prvky musejí být ve správném pořadí)
     * @return vrací objekt typu McUniGrid
     */
    public static McUniGrid CreateGrid(String sSelectSQL, String[] arrPopisy) {

        // The parsed parts become column names in order and must pair one to one with the
        // descriptions.
        String[] sParts = MeUniSQLItem.ParseSQL(sSelectSQL);

        // The check runs before any data or grid is created.
        if (sParts.length == 0 || arrPopisy.length!=sParts.length) throw new LException(McUniGrid.class,"Neodpovídá seznam prvků a seznam popisů!");

        McUniGrid grid = new McUniGrid();
        grid.m_arrData = MeUniSQLArray.CreateInstance(sSelectSQL);
        grid.m_arrColumn = new MeColumn[arrPopisy.length];

       for (int i = 0; i < arrPopisy.length; i++) {
            // Every column gets a fixed width of 100.
            grid.m_arrColumn[i] = MeColumn.createInstance(sParts[i],arrPopisy[i],100);
        }

        // No frame is passed here.
        grid.Inicialize(null);

        return grid;
    }
  /**
    * Přidávání prvků není podporováno, vždy vyhazuje výjimku.
     */
    public int AddItem() {
        throw new LException(this.getClass(),"Funkce PeUniGrid.AddItem() není implementována.");
    }

    /**
     * Mazání prvků není podporováno, vždy vyhazuje výjimku.
     * @param iItem prvek, který se má smazat
     */
    public boolean DeleteItem(MeItem iItem) {
        throw new LException(this.getClass(),"Funkce PeUniGrid.AddItem() není implementována.");
    }

    /**
     * Získá vnitřní ID zvoleného prvku gridu, pokud v tabulce není zvolen žádný prvek, je návratová hodnota (-1)
     * @return vrací vnitřní ID zvoleného prvku gridu
     */
    public int GetID() {
        return m_nSelectID;
    }

}

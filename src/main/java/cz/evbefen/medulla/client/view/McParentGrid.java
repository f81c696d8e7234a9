package cz.evbefen.medulla.client.view;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

/**
 * Keeps child grids filtered by the value of the selected row.
 */
abstract public class McParentGrid extends McGrid {
    /**
     * pole odkazu na jine gridy, reprezentujici deti tohoto gridu
     */
    protected ArrayList m_arrChild = new ArrayList();

    /**
     * Metoda implementuje dvojklik na radek v gridu. V tomto pripade se okamzite updatuji radky gridu ve vsech navazujicich
     * gridech
     *
     * @param nCol id sloupce, na ktery se kliklo
     * @param nRow id radku, na ktery se kliklo
     */
    public void EventTwoClick(int nCol, int nRow) {
        // The parent's edit is committed or rolled back before the children are refiltered from
        // the same row.
        super.EventTwoClick(nCol, nRow);

        // vyfiltruj podrizeny grid
        if (m_nSelectedRow!=-1) FilterTableChild(m_arrData.getItem(nRow));
    }

    /**
     * Metoda implementuje zmenu vybraneho prvku v gridu. Po zmene vyberu se prefiltruji podrizene gridy.
     *
     * @param e udalost
     */
    public void EventChangeGrid(ListSelectionEvent e) {
        super.EventChangeGrid(e);

        // When the selection is cleared, the children keep their last filter.
        if (m_nSelectedRow != -1)
            FilterTableChild(m_arrData.getItem(m_nSelectedRow));
    }

    /**
     * Pridani sekundarniho gridu jako potomka
     * @param iChild popisuje instanci podrizeneho gridu
     * @param iPodminka popisuje podminku, podle ktere se filtruje podrizeny grid
     */
    public boolean AddTableChild(McGrid iChild, MePodminka iPodminka) {

        // pokud typ kolonky NENI typu MeFieldREF nebo typ MeFieldINT, tak konec
        if (m_arrData.size()!=0 && (m_arrData.getItem(0).getParam(iPodminka.GetName()).GetType()!= MeField.REF &&
                         m_arrData.getItem(0).getParam(iPodminka.GetName()).GetType()!= MeField.INTEGER)) throw new LException(this.getClass(),"Child grid se da vlozit pouze pro sloupec stypu MeFieldREF nebo MeFieldINT");

        // The type check above runs only when the data is non-empty; with no rows, any column is
        // accepted. The condition object is shared with the child and changed in place later.
        iChild.SetPodminka(iPodminka);

        // Children are refiltered in the order they were added.
        m_arrChild.add(iChild);
        return true;
    }

    /**
     * Nastavi podminky podrizenych gridu podle daneho prvku a znovu je nacte
     *
     * @param iItem prvek, z ktereho se berou hodnoty pro podminky
     * @return vraci true
     */
    protected boolean FilterTableChild(MeItem iItem) {

        for (int i = 0; i < m_arrChild.size();i++) {
            // ziskej parametr
            MePodminka iChangePodminka = ((McGrid)m_arrChild.get(i)).GetPodminka();

            // The value is read as an int and passed as text, e.g. ID 42 becomes "42".
            String sID = String.valueOf(iItem.getParam(iChangePodminka.GetName()).GetInt());

             // zmen hodnotu, podle ktere se filtruje
            iChangePodminka.ChangeValue(sID);

            // vyfiltruj podrizeny grid
            ((McGrid)m_arrChild.get(i)).ReloadTable();
        }

        return true;
    }

    /**
     * Inicializuje grid
     *
     * @param frame JFrame, na kterem je komponenta vykreslena
     * @return vraci true
     */
    public boolean Inicialize(JFrame frame) {

        // Adds nothing to the base initialization.
        super.Inicialize(frame);

        return true;
    }
}

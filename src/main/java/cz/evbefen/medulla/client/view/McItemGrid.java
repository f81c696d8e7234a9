package cz.evbefen.medulla.client.view;

import cz.evbefen.medulla.client.dlg.McDialog;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

import javax.swing.JFrame;

public class McItemGrid extends McParentGrid {


	/**
     * Vytvori novou instanci tridy McItemGrid
     * @param frame Jframe, ve kterem je instance gridu zobrazena
     * @param arrData pole dat, ktere jsou v gridu zobrazeny
     * @param sName jmeno komponenty gridu
     * @return vraci vytvorenou instanci
     */
    public static McItemGrid CreateGrid(JFrame frame,MeArray arrData,String sName) {
        return InitGrid(new McItemGrid(),frame,arrData,sName);
    }

    /**
     * Prida novy prvek do gridu a otevre jeho editacni dialog
     */
    public int AddItem() {
        // pridej novy prvek
        MedullaContext.StartTransaction();
        // The item is added after the transaction starts, so the Commit or RollBack below also
        // covers the new item.
        MeItem item = m_arrData.addItem();

        // zaregistruj prvek v transakci
        MedullaContext.Register(item);

        // edituj dany prvek
        McDialog dlg = McDialog.CreateDlg(null,item);

        dlg.showDialog();

        // commit pokud se dialog potvrdi
        if (dlg.GetButton()==MeDefine.DEF_BUTTON_OK)
             MedullaContext.Commit();
        else MedullaContext.RollBack();


        // Always 0; EventKeyInsert ignores the value and reloads the table.
        return 0;
    }
        
    /**
     * Metoda implementuje smazani vybraneho prvku z gridu.  
     * @param iItem popisuje prvek MeItem, ktery se ma smazat  
     * @return vraci true
     */
    public boolean DeleteItem(MeItem iItem) {

        MedullaContext.StartTransaction();
        iItem.delete();
        MedullaContext.Commit();

        return true;
    }

}

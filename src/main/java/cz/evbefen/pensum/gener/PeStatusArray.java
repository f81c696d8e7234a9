package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

/**
 * Seznam stavu
 */
public class PeStatusArray extends MeArray {
    
	
	
	// kontruktor
    public static PeStatusArray createInstance() {
        PeStatusArray newItem = new PeStatusArray();
        return newItem;        
    }


    /**
     * Vytvori novy platny objekt a prida jej na konec seznamu
     * 
     * @return
     */
    public MeItem addItem() {
        // Built through PeStatus.createInstance, so the label map is filled before the item is
        // used.
        MeItem newItem= PeStatus.createInstance();
        addItem(newItem);
        return newItem;
    }
    
    /**
     * Vrati popisy jednotlivych sloupcu
     * @return
     */
    public MeColumn[] getColumns() {
        // A throwaway item is built only to reuse its column layout.
        PeStatus newItem= PeStatus.createInstance();
        return newItem.getColumns();
    }
}

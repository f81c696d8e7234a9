package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

/**
 * Seznam relaci
 */
public class PeSessionArray extends MeArray {
    
	
	
	// kontruktor
    public static PeSessionArray createInstance() {
        PeSessionArray newItem = new PeSessionArray();
        return newItem;        
    }


    /**
     * Vytvori novy platny objekt a prida jej na konec seznamu
     * 
     * @return
     */
    public MeItem addItem() {
        // Built through PeSession.createInstance, so the label map is filled before the item is
        // used.
        MeItem newItem= PeSession.createInstance();
        addItem(newItem);
        return newItem;
    }
    
    /**
     * Vrati popisy jednotlivych sloupcu
     * @return
     */
    public MeColumn[] getColumns() {
        // A throwaway item is built only to reuse its column layout.
        PeSession newItem= PeSession.createInstance();
        return newItem.getColumns();
    }
}

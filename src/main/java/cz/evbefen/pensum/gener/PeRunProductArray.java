/*
 * Collection of PeRunProduct items built on MeArray. addItem creates a fresh item through
 * PeRunProduct.createInstance, appends it and returns it. getColumns takes its column definitions
 * from a throwaway item.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeRunProductArray extends  MeArray {
	 
    //----------------------------- FACTORY --------------------
    public static PeRunProductArray createInstance() { 
        PeRunProductArray newItem = new PeRunProductArray();

        return newItem;
        }
    
     public MeItem addItem(){
         MeItem newItem = PeRunProduct.createInstance();
         addItem(newItem);
         return newItem;
     }  
     
     //GRIDCOLUMNS
     public MeColumn[] getColumns() {
         PeRunProduct newItem = PeRunProduct.createInstance();
         return  newItem.getColumns();
     } 
    
}

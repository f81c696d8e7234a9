/*
 * Collection of PeScrap items on MeArray. addItem makes each new entry through
 * PeScrap.createInstance, which also fills the header map on first use. getColumns reuses the
 * column layout of a freshly built PeScrap.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeScrapArray extends  MeArray {
	 
    //----------------------------- FACTORY --------------------
    public static PeScrapArray createInstance() { 
        PeScrapArray newItem = new PeScrapArray();

        return newItem;
        }
    
     public MeItem addItem(){
         MeItem newItem = PeScrap.createInstance();
         addItem(newItem);
         return newItem;
     }  
     
     //GRIDCOLUMNS
     public MeColumn[] getColumns() {
         PeScrap newItem = PeScrap.createInstance();
         return  newItem.getColumns();
     } 
    
}

/*
 * Holds one record on top of MeItem with four fields: its own numeric ID, references to a product
 * and a job, and a price. The fields can be reached by position or name through getParam, and
 * through typed getters and setters. Both getParam methods and every getter and setter throw
 * LException once the item is deleted, and each setter registers the item with PensumContext
 * before it writes. On its first call, createInstance fills the class-wide map from field names to
 * resource keys that getDesc and getColumns use for grid headers. getRunPartArray loads, then
 * caches, the PeRunPartArray rows whose perunproduct_id equals this item's ID.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldFLOAT;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeRunProduct extends  MeItem {
	   
    /**
     * Shared by every instance and null until the first createInstance call, so getDesc returns
     * null for any name before that.
     */
    protected static Map m_mapDescParam=null;      
    
    //----------------------------- DATA --------------------    
    MeFieldINT perunproduct_id = MeFieldINT.createInstance("perunproduct_id",MeDefine.DEF_NEW_ITEM_ID,false); 
    MeFieldREF peproduct_id=MeFieldREF.createInstance("peproduct_id",PeProduct.class,"pojmeno",0, false); 
    MeFieldREF pejob_id=MeFieldREF.createInstance("pejob_id",PeJob.class,"jojmeno",0, false); 
    MeFieldFLOAT pdcena = MeFieldFLOAT.createInstance("pdcena",0.0F, true); 

    //----------------------------- FACTORY --------------------
    public static PeRunProduct createInstance() { 
        PeRunProduct newItem = new PeRunProduct();
		
        //----------------------------- Do MAPy Dat... 
        if (m_mapDescParam==null) {
            m_mapDescParam = new HashMap();
            m_mapDescParam.put("perunproduct_id", "GRID_POL_ID" );
            m_mapDescParam.put("peproduct_id", "GRID_POL_POPIS_VYROBKU" );
            m_mapDescParam.put("pejob_id", "GRID_POL_OBJEDNAVKA" );
            m_mapDescParam.put("pdcena", "GRID_POL_CENA" );

        }
        
        return newItem;
	}

	/** Zavola createInstance a pote jeste load(nID) */
	public static PeRunProduct createInstance(int nID) {
        PeRunProduct newItem = createInstance();
        // A failed load discards the new item and returns null, so callers must check the result
        // before using it.
        if (!newItem.load(nID)) {
            return null;
        }
        return newItem;
	}

    public int getFieldID() { 
        return 0;
    }
    
    public int getID(){
        return perunproduct_id.GetInt();
    }
    
    public String getNameID(){
        return "perunproduct_id";
    } 

    public boolean setData(MeItem zdroj) {
            // Copies field object references, not values: afterwards both items hold the same
            // MeField instances, so a later setter on either one changes both. A source of any
            // other class fails the cast with ClassCastException.
            perunproduct_id=((PeRunProduct)zdroj).perunproduct_id;
            peproduct_id=((PeRunProduct)zdroj).peproduct_id;
            pejob_id=((PeRunProduct)zdroj).pejob_id;
            pdcena=((PeRunProduct)zdroj).pdcena;
            return true;
    }

    /**
     * Must equal the number of positions getParam(int) accepts, 0 through 3, so adding a field
     * means changing both.
     */
    public int getParamCount(){
            return 4;
    }

    public MeField getParam(int nRow){
            if (isDeleted()) {
                throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
            }
            // Positions follow the declaration order of the fields; any other index, negative ones
            // included, reaches the LException at the end.
            if (nRow==0) {
                return perunproduct_id;
            }
            if (nRow==1) {
                return peproduct_id;
            }
            if (nRow==2) {
                return pejob_id;
            }
            if (nRow==3) {
                return pdcena;
            }
            throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

    public MeField getParam(String sName){
            if (isDeleted()) {
                throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
            }
            // A null name throws NullPointerException here because equals is called on it; an
            // unknown name falls through to the LException.
            if (sName.equals("perunproduct_id")) {
                return perunproduct_id;
            }
            if (sName.equals("peproduct_id")) {
                return peproduct_id;
            }
            if (sName.equals("pejob_id")) {
                return pejob_id;
            }
            if (sName.equals("pdcena")) {
                return pdcena;
            }
            throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    public String generateKod() {
        return generateKod(perunproduct_id.GetInt());
    }
    
    public String getDesc(String sName) {
        // Returns null for a null or empty name, when the map does not exist yet, and for any name
        // that is not in the map.
        if ((m_mapDescParam==null)||(sName==null)||(sName.length()==0)) return null;
        return (String)m_mapDescParam.get(sName);
    }    
    
    //----------------------------- getter ARRAY-----------------------------------------
		
protected PeRunPartArray m_arrgetRunPartArray=null;
		
public PeRunPartArray getRunPartArray() { //Poustet jenom pro nalezeny objekt (ID >=0)
	// Loaded only on the first call and then kept; if the ID is changed later through
	// setPeRunproduct, the cached rows still belong to the old ID.
	if (m_arrgetRunPartArray==null) {
		m_arrgetRunPartArray = PeRunPartArray.createInstance();
		m_arrgetRunPartArray.loadArray(MePodminka.createInstance("perunproduct_id", getID()));
	}	
	return m_arrgetRunPartArray;
}		
    
    //GRIDCOLUMNS
    public MeColumn[] getColumns() {
        // Column order and widths are independent of the getParam positions; each header text
        // comes from PensumContext.getRes applied to the key from getDesc.
        MeColumn arrColumn[]=new MeColumn[4];
        arrColumn[0]=MeColumn.createInstance("perunproduct_id",PensumContext.getRes(getDesc("perunproduct_id")),20);
        arrColumn[1]=MeColumn.createInstance("peproduct_id",PensumContext.getRes(getDesc("peproduct_id")),150);
        arrColumn[2]=MeColumn.createInstance("pejob_id",PensumContext.getRes(getDesc("pejob_id")),120);
        arrColumn[3]=MeColumn.createInstance("pdcena",PensumContext.getRes(getDesc("pdcena")),100);
        return arrColumn;
    }
    
    //----------------------------- getter / setter --------------------
    

     public int getPeRunproduct(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         return perunproduct_id.GetInt();
     }
    
     public void setPeRunproduct(int perunproduct_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        // The deleted check runs first, so a rejected call registers nothing; registration happens
        // before the new value is written.
        PensumContext.Register(this);
        perunproduct_id.SetInt(perunproduct_id_temp);
    } 
    

     public PeProduct getPeProduct(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         // The reference is cast to PeProduct, the class given to this field when it was created.
         return (PeProduct)peproduct_id.GetRef();
     }
    
     public void setPeProduct(PeProduct peproduct_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        peproduct_id.SetRef(peproduct_id_temp);
    } 
    

     public PeJob getPeJob(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         return (PeJob)pejob_id.GetRef();
     }
    
     public void setPeJob(PeJob pejob_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        pejob_id.SetRef(pejob_id_temp);
    } 
    

     public float getPdCena(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         // A new item returns 0 here until a price is set or loaded.
         return pdcena.GetFloat();
     }
    
     public void setPdCena(float pdcena_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        pdcena.SetFloat(pdcena_temp);
    }

}

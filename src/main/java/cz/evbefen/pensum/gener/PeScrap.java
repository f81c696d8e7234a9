/*
 * Holds one scrap record on MeItem: its own numeric ID, references to a run operation, a run part
 * and a worker, a free-text note and a creation date. The fields can be reached by position or
 * name through getParam, and through typed getters and setters. Both getParam methods and every
 * getter and setter throw LException once the item is deleted, and each setter registers the item
 * with PensumContext before writing. On its first call, createInstance fills the class-wide map
 * from field names to grid header resource keys. createInstance(int) also loads a stored record
 * and returns null when that fails.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldDATE;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PeScrap extends  MeItem {
	   
    /**
     * One map for all instances, created lazily by createInstance; until then getDesc yields null
     * for every name.
     */
    protected static Map m_mapDescParam=null;      
    
    //----------------------------- DATA --------------------    
    MeFieldINT pescrap_id = MeFieldINT.createInstance("pescrap_id",MeDefine.DEF_NEW_ITEM_ID,false); 
    MeFieldREF perunoperation_id=MeFieldREF.createInstance("perunoperation_id",PeRunOperation.class,"peoperation_id",0, true); 
    MeFieldREF perunpart_id=MeFieldREF.createInstance("perunpart_id",PeRunPart.class,"pepart_id",0, true); 
    MeFieldREF peworker_id=MeFieldREF.createInstance("peworker_id",PeWorker.class,"wkprijmeni",0, true); 
    MeFieldSTRING scpozn = MeFieldSTRING.createInstance("scpozn","", true); 
    /**
     * Starts as null, and nothing in this class fills it automatically, so a creation date exists
     * only after setScCreate or a load.
     */
    MeFieldDATE sccreate = MeFieldDATE.createInstance("sccreate",null, true); 

    //----------------------------- FACTORY --------------------
    public static PeScrap createInstance() { 
        PeScrap newItem = new PeScrap();
		
        //----------------------------- Do MAPy Dat... 
        if (m_mapDescParam==null) {
            m_mapDescParam = new HashMap();
            m_mapDescParam.put("pescrap_id", "GRID_POL_ID" );
            m_mapDescParam.put("perunoperation_id", "GRID_POL_OPERACE" );
            m_mapDescParam.put("perunpart_id", "GRID_POL_DILEC" );
            m_mapDescParam.put("peworker_id", "GRID_POL_PRACOVNIK" );
            m_mapDescParam.put("scpozn", "GRID_POL_POPIS" );
            m_mapDescParam.put("sccreate", "GRID_POL_DATUM" );

        }
        
        return newItem;
	}

	/** Zavola createInstance a pote jeste load(nID) */
	public static PeScrap createInstance(int nID) {
        PeScrap newItem = createInstance();
        // Returns null rather than a blank item when no record loads, so a missing ID shows up as
        // a null result.
        if (!newItem.load(nID)) {
            return null;
        }
        return newItem;
	}

    public int getFieldID() { 
        return 0;
    }
    
    public int getID(){
        return pescrap_id.GetInt();
    }
    
    public String getNameID(){
        return "pescrap_id";
    } 

    public boolean setData(MeItem zdroj) {
            // Assigns the source's field objects themselves, so both items share them afterwards
            // and a setter on one is visible through the other. A source that is not a PeScrap
            // fails the cast.
            pescrap_id=((PeScrap)zdroj).pescrap_id;
            perunoperation_id=((PeScrap)zdroj).perunoperation_id;
            perunpart_id=((PeScrap)zdroj).perunpart_id;
            peworker_id=((PeScrap)zdroj).peworker_id;
            scpozn=((PeScrap)zdroj).scpozn;
            sccreate=((PeScrap)zdroj).sccreate;
            return true;
    }

    /**
     * Six positions, 0 to 5, matching getParam(int); both must change together when a field is
     * added.
     */
    public int getParamCount(){
            return 6;
    }

    public MeField getParam(int nRow){
            if (isDeleted()) {
                throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
            }
            // For example, getParam(3) returns peworker_id, while getColumns places the worker as
            // the second column, so grid position and parameter position differ.
            if (nRow==0) {
                return pescrap_id;
            }
            if (nRow==1) {
                return perunoperation_id;
            }
            if (nRow==2) {
                return perunpart_id;
            }
            if (nRow==3) {
                return peworker_id;
            }
            if (nRow==4) {
                return scpozn;
            }
            if (nRow==5) {
                return sccreate;
            }
            throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

    public MeField getParam(String sName){
            if (isDeleted()) {
                throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
            }
            // A null name throws NullPointerException here; a name matching no field reaches the
            // LException below.
            if (sName.equals("pescrap_id")) {
                return pescrap_id;
            }
            if (sName.equals("perunoperation_id")) {
                return perunoperation_id;
            }
            if (sName.equals("perunpart_id")) {
                return perunpart_id;
            }
            if (sName.equals("peworker_id")) {
                return peworker_id;
            }
            if (sName.equals("scpozn")) {
                return scpozn;
            }
            if (sName.equals("sccreate")) {
                return sccreate;
            }
            throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    public String generateKod() {
        return generateKod(pescrap_id.GetInt());
    }
    
    public String getDesc(String sName) {
        // Null, empty and unknown names all give null, as does any call made before createInstance
        // has built the map.
        if ((m_mapDescParam==null)||(sName==null)||(sName.length()==0)) return null;
        return (String)m_mapDescParam.get(sName);
    }    
    
    //----------------------------- getter ARRAY-----------------------------------------
		
protected PeRunPartArray m_arrgetRunPartArray=null;
		
/**
 * Loaded once on the first call from the row of the scrap's run part (perunpart_id), then cached.
 * Later changes to the stored rows are not seen here.
 */
public PeRunPartArray getRunPartArray() { //Poustet jenom pro nalezeny objekt (ID >=0)
	if (m_arrgetRunPartArray==null) {
		m_arrgetRunPartArray = PeRunPartArray.createInstance();
		// Filters by the ID held in the perunpart_id reference, not by this scrap's own ID. If
		// setPeRunpart later points to another part, the cached array still holds the rows for the
		// first one.
		m_arrgetRunPartArray.loadArray(MePodminka.createInstance("perunpart_id", perunpart_id.GetRefID()));
	}	
	return m_arrgetRunPartArray;
}		
    
    //GRIDCOLUMNS
    public MeColumn[] getColumns() {
        // The worker column comes right after the ID, ahead of the operation and the part; the
        // note gets the widest column at 150.
        MeColumn arrColumn[]=new MeColumn[6];
        arrColumn[0]=MeColumn.createInstance("pescrap_id",PensumContext.getRes(getDesc("pescrap_id")),20);
        arrColumn[1]=MeColumn.createInstance("peworker_id",PensumContext.getRes(getDesc("peworker_id")),100);
        arrColumn[2]=MeColumn.createInstance("perunoperation_id",PensumContext.getRes(getDesc("perunoperation_id")),100);
        arrColumn[3]=MeColumn.createInstance("perunpart_id",PensumContext.getRes(getDesc("perunpart_id")),100);
        arrColumn[4]=MeColumn.createInstance("scpozn",PensumContext.getRes(getDesc("scpozn")),150);
        arrColumn[5]=MeColumn.createInstance("sccreate",PensumContext.getRes(getDesc("sccreate")),100);
        return arrColumn;
    }
    
    //----------------------------- getter / setter --------------------
    

     public int getPeScrap(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         return pescrap_id.GetInt();
     }
    
     public void setPeScrap(int pescrap_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        // Registration follows the deleted check and precedes the write, the same order used by
        // every setter in this class.
        PensumContext.Register(this);
        pescrap_id.SetInt(pescrap_id_temp);
    } 
    

     public PeRunOperation getPeRunoperation(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         // The reference is cast to PeRunOperation, the class given to this field when it was
         // created.
         return (PeRunOperation)perunoperation_id.GetRef();
     }
    
     public void setPeRunoperation(PeRunOperation perunoperation_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        perunoperation_id.SetRef(perunoperation_id_temp);
    } 
    

     public PeRunPart getPeRunpart(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         return (PeRunPart)perunpart_id.GetRef();
     }
    
     public void setPeRunpart(PeRunPart perunpart_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        perunpart_id.SetRef(perunpart_id_temp);
    } 
    

     public PeWorker getPeWorker(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         return (PeWorker)peworker_id.GetRef();
     }
    
     public void setPeWorker(PeWorker peworker_id_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        peworker_id.SetRef(peworker_id_temp);
    } 
    

     public String getScPozn(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         // A new item starts with the empty string here, not null.
         return scpozn.GetString();
     }
    
     public void setScPozn(String scpozn_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        scpozn.SetString(scpozn_temp);
    } 
    

     public Date getScCreate(){
         if (isDeleted()) {
             throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
         }
         // Null for a new item until a date is set or loaded.
         return sccreate.GetDate();
     }
    
     public void setScCreate(Date sccreate_temp) {
        if (isDeleted()) {
            throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        }
        PensumContext.Register(this);
        sccreate.SetDate(sccreate_temp);
    }

}

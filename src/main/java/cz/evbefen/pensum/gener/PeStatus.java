/*
 * Describes a status record as an MeItem with three fields: ID, name and description. Static
 * factories build an empty item or load one by ID. The first build fills a class-wide map from
 * field names to grid caption resource keys, which getDesc and getColumns read. getParam gives the
 * fields by index 0 to 2 or by name for generic handling, while the typed getters and setters
 * refuse deleted items, and each setter registers the item with PensumContext before it changes a
 * value.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Stav v Pensum aplikaci
 */
public class PeStatus extends MeItem {

     
    /**
     * Struktura pro fields a jejich popisy
     */
    protected static Map m_mapDescParam=null;
    
    /**
     * Pole pro Identifikaci zaznamu
     */
	MeFieldINT pestatus_id= MeFieldINT.createInstance("pestatus_id", MeDefine.DEF_NEW_ITEM_ID, false);

	/** Nazev stavu */
	MeFieldSTRING stjmeno = MeFieldSTRING.createInstance("stjmeno", "", true);

	/** Popis */
	MeFieldSTRING stpopis = MeFieldSTRING.createInstance("stpopis", "", true);

    /**
     * Vrati prazdny objekt
     * 
     * @return
     */
    public static PeStatus createInstance() {
        // Each call returns a new item, but the description map is filled only on the first call
        // and then shared by all PeStatus items.
        PeStatus newItem = new PeStatus();

        // nastaveni popisu
        if (m_mapDescParam == null) {
            // alokace
            m_mapDescParam= new HashMap();
            
            // naplneni
            m_mapDescParam.put("pestatus_id", "GRID_POL_ID");
            m_mapDescParam.put("stjmeno", "GRID_POL_JMENO");
            // The keys cover all three fields, so getColumns can caption every one of them.
            m_mapDescParam.put("stpopis", "GRID_POL_POPIS");
        }
        return newItem;
    }
    
    /**
     * Vrati objekt s nactenymi udaji podle ID
     * @param nID
     * @return null pokud zaznam neexistuje
     */
    public static PeStatus createInstance(int nID) {
        // Goes through createInstance() so the map is ready before load runs.
        PeStatus newItem= PeStatus.createInstance();
        // When no record loads, the caller gets null instead of an empty item.
        if ( !newItem.load(nID) ) return null; 
        return newItem;
    }

    /**
     * @see MeItem#getFieldID()
     */
    public int getFieldID() {
        return 0;
    }

    /**
     * @see MeItem#getID()
     */
    public int getID() {
        // Reads the ID with no deleted check, unlike getPeStatus.
        return pestatus_id.GetInt();
    }

    /**
     * @see MeItem#getNameID()
     */
    public String getNameID() {
        return "pestatus_id";
    }

    /**
     * @see MeItem#setData(MeItem)
     */
    public boolean setData(MeItem zdroj) {
		// Assigns the source's MeField objects, so both items then share the same field instances;
		// an argument that is not a PeStatus throws ClassCastException.
		pestatus_id= ((PeStatus)zdroj).pestatus_id;
		stjmeno= ((PeStatus)zdroj).stjmeno;
		stpopis= ((PeStatus)zdroj).stpopis;
        return true;
    }

    /**
     * @see MeItem#getParamCount()
     */
    public int getParamCount() {
        // Must stay in step with getParam(int), which accepts indexes 0 to 2.
        return 3;
    }

    /**
     * @see MeItem#getParam(int)
     */
    public MeField getParam(int nRow) {
        // The deleted check comes first; any index other than 0, 1 or 2 throws LException.
        if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");

        // odpoved
        if (nRow == 0) return pestatus_id;
        else if (nRow == 1) return stjmeno;
        else if (nRow == 2) return stpopis;
        else throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");            
    }

    /**
     * @see MeItem#getParam(String)
     */
    public MeField getParam(String sName) {
        if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        // Exact, case-sensitive matching; a null sName throws NullPointerException from equals.
        if (sName.equals("pestatus_id") ) return pestatus_id;
        else if (sName.equals("stjmeno") ) return stjmeno;
        else if (sName.equals("stpopis") ) return stpopis;
        else throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    /**
     * @see MeItem#generateKod()
     */
    public String generateKod() {
        // Uses the current ID, which for an unsaved new item is MeDefine.DEF_NEW_ITEM_ID.
        return generateKod(pestatus_id.GetInt());
    }

    /**
     * @see MeItem#getDesc(String)
     */
    public String getDesc(String sName) {
        // Returns null for a null or empty name, before the first createInstance has filled the
        // map, or for an unknown name.
        if (m_mapDescParam == null || sName == null || sName.length() == 0)
            return null;
        return (String) m_mapDescParam.get(sName);
    }
    
    /**
     * Vrati popisy jednotlivych sloupcu
     * @return
     */
    public MeColumn[] getColumns() {
        // alokace
        MeColumn[] arrColumn= new MeColumn[3];
        
        // naplneni
        arrColumn[0]= MeColumn.createInstance("pestatus_id", PensumContext.getRes(getDesc("pestatus_id")), 30);
        arrColumn[1]= MeColumn.createInstance("stjmeno", PensumContext.getRes(getDesc("stjmeno")), 150);
        // Widths are 30, 150 and 350, and the columns follow the getParam order.
        arrColumn[2]= MeColumn.createInstance("stpopis", PensumContext.getRes(getDesc("stpopis")), 350);
        
        return arrColumn;
    }

   /**
    * Identifikace
    * @return
    */
   public int getPeStatus() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			// Returns the same value as getID, but throws for a deleted item.
			return pestatus_id.GetInt();
   }
   
   /**
    * Identifikace
    * @param pestatus_id_temp
    */
   public void setPeStatus(int pestatus_id_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           // Registration follows the deleted check and precedes the value change, as in the other
           // setters.
           PensumContext.Register(this);
			pestatus_id.SetInt(pestatus_id_temp);
   }
   
   /**
    * Nazev stavu
    * @return
    */
   public String getStJmeno() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return stjmeno.GetString();
   }
   
   /**
    * Nazev stavu
    * @param stjmeno_temp
    */
   public void setStJmeno(String stjmeno_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           PensumContext.Register(this);
			// The name is stored as given, with no length or emptiness check here.
			stjmeno.SetString(stjmeno_temp);
   }
   
   /**
    * Popis
    * @return
    */
   public String getStPopis() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return stpopis.GetString();
   }
   
   /**
    * Popis
    * @param stpopis_temp
    */
   public void setStPopis(String stpopis_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           PensumContext.Register(this);
			// Same pattern as the other setters: deleted check, registration, then the field
			// update.
			stpopis.SetString(stpopis_temp);
   }
}

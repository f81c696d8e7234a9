/*
 * Represents a worker's login session as an MeSession record with five fields: ID, worker
 * reference, validity start, validity end and activity log. Factory methods build an empty item,
 * load one by ID, or prefill the worker and the validity dates. A static map from field names to
 * grid caption resource keys is filled on the first createInstance call and is read by getDesc and
 * getColumns. Generic code reaches the fields by index or name through getParam. The typed getters
 * and setters refuse deleted items, and the setters register the item with PensumContext before
 * each change.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldDATE;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Prihlasovaci relace pracovnika v Pensum aplikaci
 */
public class PeSession extends MeSession {

     
    /**
     * Struktura pro fields a jejich popisy
     */
    protected static Map m_mapDescParam=null;
    
    /**
     * Pole pro Identifikaci zaznamu
     */
	MeFieldINT pesession_id= MeFieldINT.createInstance("pesession_id", MeDefine.DEF_NEW_ITEM_ID, false);

	// Worker
	MeFieldREF ssworker = MeFieldREF.createInstance("ssworker", PeWorker.class, "wkprijmeni",
            0, false);

	// doba platnosti
	MeFieldDATE ssplatnost_od = MeFieldDATE.createInstance("ssplatnost_od", null, true);

	// doba platnosti
	MeFieldDATE ssplatnost_do = MeFieldDATE.createInstance("ssplatnost_do", null, true);

	/** Zaznam aktivity relace */
	MeFieldSTRING ssrunlog = MeFieldSTRING.createInstance("ssrunlog", "", true);

    /**
     * Vrati prazdny objekt
     * 
     * @return
     */
    public static PeSession createInstance() {
        // The item is built before the map check, so every call returns a fresh object, while the
        // description map is filled only on the first call and then shared by all PeSession items
        // through getDesc.
        PeSession newItem = new PeSession();

        // nastaveni popisu
        if (m_mapDescParam == null) {
            // alokace
            m_mapDescParam= new HashMap();
            
            // naplneni
            m_mapDescParam.put("pesession_id", "GRID_POL_ID");
            // The worker reference is captioned with the surname key, which matches its display
            // field wkprijmeni.
            m_mapDescParam.put("ssworker", "GRID_POL_PRIJMENI");
            m_mapDescParam.put("ssplatnost_od", "GRID_POL_PLATNOST_OD");
            m_mapDescParam.put("ssplatnost_do", "GRID_POL_PLATNOST_DO");
            // The run log gets a key here although getColumns gives it no column, so getDesc still
            // answers for it.
            m_mapDescParam.put("ssrunlog", "GRID_POL_RUNLOG");
        }
        return newItem;
    }
    
    /**
     * Vrati objekt s nactenymi udaji podle ID
     * @param nID
     * @return null pokud zaznam neexistuje
     */
    public static PeSession createInstance(int nID) {
        // Goes through createInstance() so the description map exists before load fills the
        // fields.
        PeSession newItem= PeSession.createInstance();
        // A failed load gives null rather than an empty item, so callers must check the result.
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
        // Reads the ID field directly, with no deleted check, unlike getPeSession.
        return pesession_id.GetInt();
    }

    /**
     * @see MeItem#getNameID()
     */
    public String getNameID() {
        return "pesession_id";
    }

    /**
     * @see MeItem#setData(MeItem)
     */
    public boolean setData(MeItem zdroj) {
		// Assigns the source's MeField objects rather than their values, so afterwards both items
		// share the same field instances and a change through either shows in both. A zdroj that
		// is not a PeSession throws ClassCastException here.
		pesession_id= ((PeSession)zdroj).pesession_id;
		ssworker= ((PeSession)zdroj).ssworker;
		ssplatnost_od= ((PeSession)zdroj).ssplatnost_od;
		ssplatnost_do= ((PeSession)zdroj).ssplatnost_do;
		ssrunlog= ((PeSession)zdroj).ssrunlog;
        return true;
    }

    /**
     * @see MeItem#getParamCount()
     */
    public int getParamCount() {
        // Must equal one more than the highest index getParam(int) accepts, which is 0 to 4.
        return 5;
    }

    /**
     * @see MeItem#getParam(int)
     */
    public MeField getParam(int nRow) {
        // A deleted item throws before the index is looked at; any index outside 0..4, negative
        // ones included, ends in the LException below.
        if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");

        // odpoved
        if (nRow == 0) return pesession_id;
        else if (nRow == 1) return ssworker;
        else if (nRow == 2) return ssplatnost_od;
        else if (nRow == 3) return ssplatnost_do;
        else if (nRow == 4) return ssrunlog;
        else throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");            
    }

    /**
     * @see MeItem#getParam(String)
     */
    public MeField getParam(String sName) {
        if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
        // Matching is exact and case sensitive; a null sName throws NullPointerException from
        // equals.
        if (sName.equals("pesession_id") ) return pesession_id;
        else if (sName.equals("ssworker") ) return ssworker;
        else if (sName.equals("ssplatnost_od") ) return ssplatnost_od;
        else if (sName.equals("ssplatnost_do") ) return ssplatnost_do;
        else if (sName.equals("ssrunlog") ) return ssrunlog;
        else throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    /**
     * @see MeItem#generateKod()
     */
    public String generateKod() {
        // Delegates to the inherited generateKod(int) with the current ID, which for a fresh item
        // is still MeDefine.DEF_NEW_ITEM_ID.
        return generateKod(pesession_id.GetInt());
    }

    /**
     * @see MeItem#getDesc(String)
     */
    public String getDesc(String sName) {
        // Returns null for a null or empty name, and also if no createInstance call has filled the
        // map yet; an unknown name gets null from the map lookup.
        if (m_mapDescParam == null || sName == null || sName.length() == 0)
            return null;
        return (String) m_mapDescParam.get(sName);
    }
    
    /**
     * Vytvori nove sezeni
     * @param nWorkerID
     * @param platnost_od
     * @param platnost_do
     * @return
     */
    public static PeSession CreateInstance(int nWorkerID, Date platnost_od, Date platnost_do)
    {
        // Sets the fields straight through their MeField objects, so unlike the setSs setters it
        // neither checks for deletion nor calls PensumContext.Register; only the worker's ID is
        // stored, not a PeWorker object.
        PeSession newItem= PeSession.createInstance();
        newItem.ssworker.SetRefID(nWorkerID);
        newItem.ssplatnost_od.SetDate(platnost_od);
        newItem.ssplatnost_do.SetDate(platnost_do);
        return newItem;
    }

    /**
     * Odecte jazyk ze zadaneho uzivatele
     * @return
     */
    public int getLang()
    {
        // Goes through getSsWorker, so a deleted session throws LException, and the worker
        // reference must resolve to a PeWorker.
        return getSsWorker().getWkLang();
    }
    
    /**
     * Doba prihlaseni
     * @return
     */
    public Date getTimeLogin()
    {
        return getSsPlatnost_od();
    }
    
    /**
     * Konec platnosti relace
     * @return
     */
    public Date getTimeEnd()
    {
        return getSsPlatnost_do();
    }
    
    /**
     * Kontorla platnosti relace
     * @return
     */
    public boolean isValid()
    {
        // Valid only while the end date lies strictly after the current moment, so an end equal to
        // now already counts as expired; the start date is not checked.
        return getSsPlatnost_do().after(new Date());
    }
    
    /**
     * Zapsani aktivity do logu
     * @param sLog
     * @return
     */
    public boolean saveLog(String sLog)
    {
        // Prepends the entry so the newest comes first, as Date.toString, a colon, the text and a
        // newline; logging "login" onto an empty log gives "<now>: login\n". Because it goes
        // through setSsRunlog, a deleted session throws and the change is registered with
        // PensumContext.
        setSsRunlog(new Date()+": "+sLog+"\n"+getSsRunlog());
        // Always true; any failure surfaces as an exception from setSsRunlog instead.
        return true;
    }
    
    /**
     * Vrati popisy jednotlivych sloupcu
     * @return
     */
    public MeColumn[] getColumns() {
        // alokace
        MeColumn[] arrColumn= new MeColumn[4];
        
        // naplneni
        arrColumn[0]= MeColumn.createInstance("pesession_id", PensumContext.getRes(getDesc("pesession_id")), 30);
        // Caption text is PensumContext.getRes applied to the key from getDesc; the widths of the
        // four columns are 30, 300, 200 and 200.
        arrColumn[1]= MeColumn.createInstance("ssworker", PensumContext.getRes(getDesc("ssworker")), 300);
        arrColumn[2]= MeColumn.createInstance("ssplatnost_od", PensumContext.getRes(getDesc("ssplatnost_od")), 200);
        arrColumn[3]= MeColumn.createInstance("ssplatnost_do", PensumContext.getRes(getDesc("ssplatnost_do")), 200);
        
        // Only four of the five fields get a column; ssrunlog has none.
        return arrColumn;
    }

   /**
    * PeSession pesession_id (Identifikace)
    * @return
    */
   public int getPeSession() {
       		// Returns the same value as getID, but throws LException when the item is deleted.
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return pesession_id.GetInt();
   }
   
   /**
    * PeSession pesession_id (Identifikace)
    * @param pesession_id_temp
    */
   public void setPeSession(int pesession_id_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           // Registration follows the deleted check and comes before the value change, the order
           // every setter here keeps.
           PensumContext.Register(this);
			pesession_id.SetInt(pesession_id_temp);
   }
   
   /**
    * PeSession ssworker
    * @return
    */
   public PeWorker getSsWorker() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			// The cast holds because the reference was declared against PeWorker.class.
			return (PeWorker)ssworker.GetRef();
   }
   
   /**
    * PeSession ssworker
    * @param ssworker_temp
    */
   public void setSsWorker(PeWorker ssworker_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           PensumContext.Register(this);
			// Stores the worker object, whereas CreateInstance sets only the referenced ID.
			ssworker.SetRef(ssworker_temp);
   }
   
   /**
    * PeSession ssplatnost_od
    * @return
    */
   public Date getSsPlatnost_od() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return ssplatnost_od.GetDate();
   }
   
   /**
    * PeSession ssplatnost_od
    * @param ssplatnost_od_temp
    */
   public void setSsPlatnost_od(Date ssplatnost_od_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           // Registering here marks the session as changed in the shared context before the start
           // date moves.
           PensumContext.Register(this);
			ssplatnost_od.SetDate(ssplatnost_od_temp);
   }
   
   /**
    * PeSession ssplatnost_do
    * @return
    */
   public Date getSsPlatnost_do() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return ssplatnost_do.GetDate();
   }
   
   /**
    * PeSession ssplatnost_do
    * @param ssplatnost_do_temp
    */
   public void setSsPlatnost_do(Date ssplatnost_do_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           PensumContext.Register(this);
			// Moving the end date directly shifts the moment at which isValid turns false.
			ssplatnost_do.SetDate(ssplatnost_do_temp);
   }
   
   /**
    * PeSession ssrunlog
    * @return
    */
   public String getSsRunlog() {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
			return ssrunlog.GetString();
   }
   
   /**
    * PeSession ssrunlog
    * @param ssrunlog_temp
    */
   public void setSsRunlog(String ssrunlog_temp) {
       		if ( isDeleted() ) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");       
           PensumContext.Register(this);
			// Replaces the whole log; saveLog builds on this setter to prepend entries.
			ssrunlog.SetString(ssrunlog_temp);
   }
}

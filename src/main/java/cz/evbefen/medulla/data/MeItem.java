package cz.evbefen.medulla.data;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;

import java.io.Serializable;

/**
 * Vstupni trida vsech typu Componentu - pro akci pouzit tridu MeComp
 *                     
 */
abstract public class MeItem implements Serializable {

	// status: novy, nacteny, smazany
	protected int m_nStatus = MeDefine.DEF_STATUS_NEW;
	
	/**
	 * Index of the MeFieldINT parameter that holds this item's ID; addSequenceID writes through
	 * it.
	 */
	abstract public int getFieldID();
	abstract public int getID();
	abstract public String getNameID();
	
	
	/**
	 * Metoda pro pridani dalsiho ID do databaze
	 * explicitne se Item musi ulozit jinak nove ID pouzito nebude
	 * @return
	 */
	public boolean addSequenceID(){
		((MeFieldINT)getParam(getFieldID())).SetInt(MedullaContext.GetMachine().AddSequenceID(MedullaContext.GetSessionID(), this));
		// Always true. The new ID comes from the machine for the current session and goes into the
		// getFieldID() parameter, which must be a MeFieldINT or the cast fails.
		return true;
	}//endof addSequenceID()
	 
	/**
	 * Vraci true pokud se podarilo nastavit data, jinak false
	 */
	abstract public boolean setData(MeItem zdroj);
	
	
	abstract public int getParamCount();
	
	abstract public MeField getParam(int nRow);
	
	abstract public MeField getParam(String sName);

	abstract public String getDesc(String sDesc);

	/**
	 * Popis sloupcu pro zobrazeni v gridu; trida, ktera je nema, vyhazuje vyjimku
	 */
	public MeColumn[] getColumns() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce getColumns()");
	}

	
	public int getStatus() {
		return m_nStatus;
	}//endof getStatus()

	public void setStatus(int nStatus) {
		if ((nStatus != MeDefine.DEF_STATUS_NEW) && (nStatus != MeDefine.DEF_STATUS_LOAD) && (nStatus != MeDefine.DEF_STATUS_DELETED)){
			throw new LException(getClass(), "Status tohoto typu ["+ nStatus +"] neexistuje!");
		}else{
			m_nStatus = nStatus;
		}
	}// endof setStatus()

	public boolean isNew() {
		return (m_nStatus == MeDefine.DEF_STATUS_NEW);
	}// endof isNew()
	
	public boolean isLoaded() {
		return (m_nStatus == MeDefine.DEF_STATUS_LOAD);
	}// endof isLoaded()

	public boolean isDeleted() {
		return (m_nStatus == MeDefine.DEF_STATUS_DELETED);
	}// endof isDeleted()

	/**
	 * True once an ID other than -1 is set. MeUniSQLItem starts its ID field at -1.
	 */
	public boolean isIDGenerate() {
		// -1 = ID jeste nebylo prirazeno
		return (getID() != MeDefine.DEF_NEW_ITEM_ID);
	}//endof isIDGenerate()
	
	/** Vraci jednoznacny kod instance tridy - (napr. k ukladani do Map)
	 * @return KOD instance DB tridy
	 */
	abstract public String generateKod();
	
	/**
	 * Metoda pro vygenerovani kodu z nazvu tridy a zadaneho ID
	 * @return
	 */
	public String generateKod(int nID){
		// Class name, two spaces, then the ID, for example "cz.evbefen.medulla.data.MeUniSQLItem
		// 7".
		return this.getClass().getName() +"  "+ nID;
	}//endof generateKod()
	
	public boolean load(int nID){
		return MedullaContext.LoadData(this, nID);
	}//endof load()
	
	public boolean reload(){
		// A deleted item cannot be reloaded. Any other status reloads by its current ID.
		if (this.isDeleted()) throw new LException(getClass(), "Tento objekt ["+ this.generateKod() +"] je jiz smazan!");
		return load(this.getID());
	}
	
	public boolean delete(){
		// The item is registered with the context before the delete request for its ID is sent.
		MedullaContext.Register(this);
		MedullaContext.DeleteData(this, this.getID());
		// True regardless of what DeleteData reports.
		return true;
	}
	
}// endof class

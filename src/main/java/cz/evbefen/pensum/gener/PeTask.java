/*
 * Represents one task record as five typed MeField objects: an int id, a reference to a parent
 * PeTask, a string, a date and a reference to a PeStatus. The MeItem base class reaches them
 * through getParam, by index or by name. Items are meant to come from createInstance, which also
 * fills the class-wide map of field names to resource keys that getDesc and getColumns read. Each
 * typed getter and setter first throws LException on a deleted item, and each setter calls
 * PensumContext.Register(this) before it changes its field. getRunPart loads, once, the PeRunPart
 * rows whose petask_id equals this item's id.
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

public class PeTask extends MeItem {

	/**
	 * Shared by all PeTask instances; it stays null until the first createInstance() call, so
	 * before then getDesc returns null for every name.
	 */
	protected static Map m_mapDescParam = null;

	// Identifikace v ramci rodice a tridy
	MeFieldINT petask_id = MeFieldINT.createInstance("petask_id", MeDefine.DEF_NEW_ITEM_ID,false);
   /**
    * Refers to another PeTask.
    */
   MeFieldREF parent_id = MeFieldREF.createInstance("parent_id", PeTask.class, "tajmeno", 0, true);
	MeFieldSTRING tajmeno = MeFieldSTRING.createInstance("tajmeno", "",true);
	MeFieldDATE tavytvoren = MeFieldDATE.createInstance("tavytvoren", null,true);
   MeFieldREF tastav = MeFieldREF.createInstance("tastav", PeStatus.class, "stjmeno", 0, false);

   /**
    * Cache for getRunPart: null until its first call, after which it keeps the loaded array for
    * the life of this item.
    */
   protected PeRunPartArray m_arrgetRunPart = null;

public PeTask() {
	super();
}

public static PeTask createInstance() {
	PeTask newItem = new PeTask();
	// Vytvoreni a pridavani prekladu - zejmena z resourcebundle
	if (m_mapDescParam == null) {
		m_mapDescParam = new HashMap();
			m_mapDescParam.put( "petask_id", "GRID_POL_ID");
			m_mapDescParam.put( "parent_id", "");
			m_mapDescParam.put( "tajmeno", "GRID_POL_JMENO");
			m_mapDescParam.put( "tavytvoren", "GRID_POL_VYTVORENO");
			m_mapDescParam.put( "tastav", "GRID_POL_STAV");
	}

	return newItem;
}

public static PeTask createInstance(int nID) {
	PeTask newItem = createInstance();

	// When load fails for nID the caller gets null, not a half-filled item, so the result must be
	// checked.
	if (!newItem.load(nID))
		return null;

	return newItem;

}


public int getFieldID() {
	return 0;
}

public int getID() {
	return petask_id.GetInt();
}

public String getNameID() {
	return "petask_id";
}

public boolean setData(MeItem zdroj) {
	// Assigns the source's field objects themselves, so afterwards both items hold the same
	// MeField instances; zdroj must be a PeTask or the cast throws ClassCastException.
	this.petask_id = ((PeTask)zdroj).petask_id;
	this.parent_id = ((PeTask)zdroj).parent_id;
	this.tajmeno = ((PeTask)zdroj).tajmeno;
	this.tavytvoren = ((PeTask)zdroj).tavytvoren;
	this.tastav = ((PeTask)zdroj).tastav;

	return true;
}
/**
 * Number of fields reachable through getParam.
 */
public int getParamCount() {
	return 5;
}

public MeField getParam(int nRow) {
 	// Indices run from 0 to getParamCount()-1 in declaration order, so nRow 3 returns tavytvoren;
 	// any other index, including a negative one, throws.
 	if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
	if (nRow == 0)
		return petask_id;
	if (nRow == 1)
		return parent_id;
	if (nRow == 2)
		return tajmeno;
	if (nRow == 3)
		return tavytvoren;
	if (nRow == 4)
		return tastav;
	throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
}

public MeField getParam(String sName) {
 	if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
	// Names are matched with case-sensitive equals, and sName must be non-null because equals is
	// called on it.
	if (sName.equals("petask_id"))
		return petask_id;
	if (sName.equals("parent_id"))
		return parent_id;
	if (sName.equals("tajmeno"))
		return tajmeno;
	if (sName.equals("tavytvoren"))
		return tavytvoren;
	if (sName.equals("tastav"))
		return tastav;
	throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
}

public String generateKod() {
	return generateKod (petask_id.GetInt());
}

public String getDesc(String sName) {
	// Returns null for a null or empty name and for any name the map does not hold.
	if (m_mapDescParam == null || sName == null || sName.length()==0)
		return null;

	return (String)m_mapDescParam.get(sName);
}

	/**
	* Returns an array cz.evbefen.pensum.gener.PeRunPartArray filtered by this getID().
	*/ 
public PeRunPartArray getRunPart() {

	// The query runs only on the first call, using the id at that moment; later calls return the
	// cached array without reloading it.
	if (m_arrgetRunPart == null) {
		m_arrgetRunPart = PeRunPartArray.createInstance();
		m_arrgetRunPart.loadArray(MePodminka.createInstance("petask_id", getID()));
	}
	return m_arrgetRunPart;
}
public MeColumn[] getColumns() {
	// Four columns for five fields: parent_id has no column. Each header is the resource found
	// with the key from getDesc, for example "GRID_POL_JMENO" for tajmeno.
	MeColumn[] arrColumn = new MeColumn[4];
	
	arrColumn[0] = MeColumn.createInstance("petask_id",PensumContext.getRes(getDesc("petask_id")),30);
	arrColumn[1] = MeColumn.createInstance("tajmeno",PensumContext.getRes(getDesc("tajmeno")),150);
	arrColumn[2] = MeColumn.createInstance("tavytvoren",PensumContext.getRes(getDesc("tavytvoren")),100);
	arrColumn[3] = MeColumn.createInstance("tastav",PensumContext.getRes(getDesc("tastav")),50);
	
	return arrColumn;
}

	public int getPeTask() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.petask_id.GetInt();
	}

	public void setPeTask(int petask_id_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// Register runs after the deleted check and before the value changes; every setter below
		// keeps the same order.
		PensumContext.Register(this);
		this.petask_id.SetInt(petask_id_temp);
	}

	public PeTask getPaRent() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// The cast matches parent_id, which was created with PeTask.class as its target type.
		return (PeTask)this.parent_id.GetRef();
	}

	public void setPaRent(PeTask parent_id_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.parent_id.SetRef(parent_id_temp);
	}

	public String getTaJmeno() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.tajmeno.GetString();
	}

	public void setTaJmeno(String tajmeno_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.tajmeno.SetString(tajmeno_temp);
	}

	public Date getTaVytvoren() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.tavytvoren.GetDate();
	}

	public void setTaVytvoren(Date tavytvoren_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.tavytvoren.SetDate(tavytvoren_temp);
	}

	public PeStatus getTaStav() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// The cast matches tastav, which was created with PeStatus.class as its target type.
		return (PeStatus)this.tastav.GetRef();
	}

	public void setTaStav(PeStatus tastav_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.tastav.SetRef(tastav_temp);
	}

}

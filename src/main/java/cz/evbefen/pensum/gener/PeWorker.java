/*
 * Represents one worker record as eight typed MeField objects: an int id, six strings and one int.
 * The MeItem base class reaches them through getParam, by index or by name. Items are meant to
 * come from createInstance, which also fills the class-wide map of field names to resource keys
 * that getDesc and getColumns read. Each typed getter and setter first throws LException when
 * isDeleted() is true, and each setter calls PensumContext.Register(this) before it writes. The
 * grid layout from getColumns shows six of the eight fields.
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

public class PeWorker extends MeItem {

	/**
	 * Shared by all PeWorker instances and separate from the PeTask map; it stays null until the
	 * first createInstance() call, so before then getDesc returns null for every name.
	 */
	protected static Map m_mapDescParam = null;

	// Identifikace v ramci rodice a tridy
	MeFieldINT peworker_id = MeFieldINT.createInstance("peworker_id", MeDefine.DEF_NEW_ITEM_ID,false);
	MeFieldSTRING wkjmeno = MeFieldSTRING.createInstance("wkjmeno", "",true);
	MeFieldSTRING wkprijmeni = MeFieldSTRING.createInstance("wkprijmeni", "",true);
	MeFieldSTRING wkpozn = MeFieldSTRING.createInstance("wkpozn", "",true);
	MeFieldSTRING wkrc = MeFieldSTRING.createInstance("wkrc", "",true);
	MeFieldSTRING wklogin = MeFieldSTRING.createInstance("wklogin", "",true);
	MeFieldSTRING wkpassword = MeFieldSTRING.createInstance("wkpassword", "",true);
	/**
	 * The only field besides the id that is an int; a new item starts it at 0.
	 */
	MeFieldINT wklang = MeFieldINT.createInstance("wklang", 0,true);


public PeWorker() {
	super();
}

public static PeWorker createInstance() {
	PeWorker newItem = new PeWorker();
	// Vytvoreni a pridavani prekladu - zejmena z resourcebundle
	if (m_mapDescParam == null) {
		m_mapDescParam = new HashMap();
			m_mapDescParam.put( "peworker_id", "GRID_POL_ID");
			m_mapDescParam.put( "wkjmeno", "GRID_POL_JMENO");
			m_mapDescParam.put( "wkprijmeni", "GRID_POL_PRIJMENI");
			m_mapDescParam.put( "wkpozn", "GRID_POL_POZNAMKA");
			m_mapDescParam.put( "wkrc", "GRID_POL_RC");
			m_mapDescParam.put( "wklogin", "GRID_POL_LOGIN");
			m_mapDescParam.put( "wkpassword", "GRID_POL_HESLO");
			m_mapDescParam.put( "wklang", "GRID_POL_JAZYK");
	}

	return newItem;
}

public static PeWorker createInstance(int nID) {
	PeWorker newItem = createInstance();

	// When load fails for nID the caller gets null instead of an empty item, so the result must be
	// checked before use.
	if (!newItem.load(nID))
		return null;

	return newItem;

}


public int getFieldID() {
	return 0;
}

public int getID() {
	return peworker_id.GetInt();
}

public String getNameID() {
	return "peworker_id";
}

public boolean setData(MeItem zdroj) {
	// Assigns the source's field objects themselves, not their values, so afterwards both items
	// share the same MeField instances; zdroj must be a PeWorker or the cast throws
	// ClassCastException.
	this.peworker_id = ((PeWorker)zdroj).peworker_id;
	this.wkjmeno = ((PeWorker)zdroj).wkjmeno;
	this.wkprijmeni = ((PeWorker)zdroj).wkprijmeni;
	this.wkpozn = ((PeWorker)zdroj).wkpozn;
	this.wkrc = ((PeWorker)zdroj).wkrc;
	this.wklogin = ((PeWorker)zdroj).wklogin;
	this.wkpassword = ((PeWorker)zdroj).wkpassword;
	this.wklang = ((PeWorker)zdroj).wklang;

	return true;
}
/**
 * Number of fields reachable through getParam.
 */
public int getParamCount() {
	return 8;
}

public MeField getParam(int nRow) {
 	// Indices follow declaration order from 0 to 7, which matches getParamCount(); for example
 	// nRow 6 returns wkpassword. Any other index throws.
 	if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
	if (nRow == 0)
		return peworker_id;
	if (nRow == 1)
		return wkjmeno;
	if (nRow == 2)
		return wkprijmeni;
	if (nRow == 3)
		return wkpozn;
	if (nRow == 4)
		return wkrc;
	if (nRow == 5)
		return wklogin;
	if (nRow == 6)
		return wkpassword;
	if (nRow == 7)
		return wklang;
	throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
}

public MeField getParam(String sName) {
 	if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
	// Names are matched with case-sensitive equals against the same names the fields were created
	// with; sName must be non-null because equals is called on it.
	if (sName.equals("peworker_id"))
		return peworker_id;
	if (sName.equals("wkjmeno"))
		return wkjmeno;
	if (sName.equals("wkprijmeni"))
		return wkprijmeni;
	if (sName.equals("wkpozn"))
		return wkpozn;
	if (sName.equals("wkrc"))
		return wkrc;
	if (sName.equals("wklogin"))
		return wklogin;
	if (sName.equals("wkpassword"))
		return wkpassword;
	if (sName.equals("wklang"))
		return wklang;
	throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
}

public String generateKod() {
	return generateKod (peworker_id.GetInt());
}

public String getDesc(String sName) {
	// Returns null for a null or empty name and for any name missing from the map; all eight field
	// names are present once the map has been filled.
	if (m_mapDescParam == null || sName == null || sName.length()==0)
		return null;

	return (String)m_mapDescParam.get(sName);
}
public MeColumn[] getColumns() {
	// Six columns for eight fields: wkpassword and wklang have description keys but no column.
	// Each header is the resource found with the key from getDesc, for example "GRID_POL_LOGIN"
	// for wklogin.
	MeColumn[] arrColumn = new MeColumn[6];
	
	arrColumn[0] = MeColumn.createInstance("peworker_id",PensumContext.getRes(getDesc("peworker_id")),30);
	arrColumn[1] = MeColumn.createInstance("wkjmeno",PensumContext.getRes(getDesc("wkjmeno")),150);
	arrColumn[2] = MeColumn.createInstance("wkprijmeni",PensumContext.getRes(getDesc("wkprijmeni")),150);
	arrColumn[3] = MeColumn.createInstance("wkpozn",PensumContext.getRes(getDesc("wkpozn")),200);
	arrColumn[4] = MeColumn.createInstance("wkrc",PensumContext.getRes(getDesc("wkrc")),80);
	arrColumn[5] = MeColumn.createInstance("wklogin",PensumContext.getRes(getDesc("wklogin")),80);
	
	return arrColumn;
}

	public int getPeWorker() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.peworker_id.GetInt();
	}

	public void setPeWorker(int peworker_id_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// Register runs after the deleted check and before the id changes; every setter below
		// keeps this order.
		PensumContext.Register(this);
		this.peworker_id.SetInt(peworker_id_temp);
	}

	public String getWkJmeno() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.wkjmeno.GetString();
	}

	public void setWkJmeno(String wkjmeno_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wkjmeno.SetString(wkjmeno_temp);
	}

	public String getWkPrijmeni() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.wkprijmeni.GetString();
	}

	public void setWkPrijmeni(String wkprijmeni_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wkprijmeni.SetString(wkprijmeni_temp);
	}

	public String getWkPozn() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.wkpozn.GetString();
	}

	public void setWkPozn(String wkpozn_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wkpozn.SetString(wkpozn_temp);
	}

	public String getWkRc() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.wkrc.GetString();
	}

	public void setWkRc(String wkrc_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wkrc.SetString(wkrc_temp);
	}

	public String getWkLogin() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		return this.wklogin.GetString();
	}

	public void setWkLogin(String wklogin_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wklogin.SetString(wklogin_temp);
	}

	public String getWkPassword() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// Returns the stored string as it stands; nothing in this class transforms it on the way
		// in or out.
		return this.wkpassword.GetString();
	}

	public void setWkPassword(String wkpassword_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		this.wkpassword.SetString(wkpassword_temp);
	}

	public int getWkLang() {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		// For a new item that has never been set or loaded this returns the default 0.
		return this.wklang.GetInt();
	}

	public void setWkLang(int wklang_temp) {
		if (isDeleted()) throw new LException(getClass(), "Tento objekt ["+generateKod()+"] je jiz smazan!");
		PensumContext.Register(this);
		// Same pattern as the other setters: deleted check, then Register, then the write.
		this.wklang.SetInt(wklang_temp);
	}

}

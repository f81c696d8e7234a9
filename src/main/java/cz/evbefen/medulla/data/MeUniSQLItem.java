package cz.evbefen.medulla.data;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;

import java.util.Map;

/**
 * Univerzalni trida pro data z selectu.
 * Trida sama z prikazu SELECT vytvori vsechny atributy ty vlastnosti
 * K vyuziti pro vysledky z select prikazu 
 */
public class MeUniSQLItem extends MeItem {
	
	MeField[] m_arrParam;
	
	protected static Map m_mapDescParam = null;

	protected String m_sSQLQuery;
	
	
	/**
	 * Za SELECT musi byt aktualni 1 mezera !! stejne tak pred FROM je 1 mezera
	 *       
	 * @param sSQLQuery
	 * @return
	 */
	public static String [] ParseSQL(String sSQLQuery){
		// Splits on the upper-case word "FROM". A lowercase "from", or a second "FROM" anywhere in
		// the query, makes the length differ from 2, and the call throws.
		String [] sParts = sSQLQuery.split("FROM");
		if (sParts.length != 2 || sParts[0].trim().startsWith("SELECT") == false){
			throw new LException(MeUniSQLItem.class, "Prikaz SELECT ["+ sSQLQuery +"] je spatny!\n"
					+"Musi byt zachovan format SELECT po01, po02, po03 FROM ... PRESNE I S MEZERAMA!!!");
		}else{
			// Drops the 6 characters of "SELECT" and splits columns on comma plus space. "SELECT
			// a, b, c FROM t" gives ["a", "b", "c"]. A comma without a space keeps both names in
			// one part.
			sParts = sParts[0].trim().substring(6).trim().split(", ");	
			return sParts;
		}
	}//end of ParseSQL
	
	public static MeUniSQLItem CreateInstance(String sSQLQuery){
		MeUniSQLItem newItem = new MeUniSQLItem();

		newItem.m_sSQLQuery = sSQLQuery;
		
		// The query is parsed at once, so a bad format throws at creation.
		newItem.LoadParamFromSQL();
		
		return newItem;
	}//endof createInstance
	
	/**
	 * Za SELECT musi byt aktualni 1 mezera !! stejne tak pred FROM je 1 mezera
	 * @return
	 */
	public boolean LoadParamFromSQL(){
		
		String [] sParts = ParseSQL(m_sSQLQuery);
		
		// One field per selected column. Split always returns at least one part, so index 0
		// exists.
		m_arrParam = new MeField[sParts.length];
		// The first column is taken as the INT ID and starts at -1, so isIDGenerate() stays false
		// until a value is set.
		m_arrParam[0] = MeFieldINT.createInstance(sParts[0], MeDefine.DEF_NEW_ITEM_ID, false);
		
		for (int i = 1; i < m_arrParam.length; i++) {
			// All remaining columns are string fields that start empty.
			m_arrParam[i] = MeFieldSTRING.createInstance(sParts[i], "", false);
		}//endof for
		return true;
	}//endof LoadParamFromSQL()
	
	public int getFieldID() {
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce GetFieldID()");
	}
	
	public int getID() {
		if (m_arrParam.length == 0){
			throw new LException(getClass(), "Objekt tridy MeUniSQLItem musi mit prvni parametr MeFieldINT jako ID");
		}else{
			return m_arrParam[0].GetInt();
		}
	}//endof getID()

	public String getNameID() {
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce getNameID()");
	}

	
	public boolean setData(MeItem zdroj) {
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce setData()");
	}

	public int getParamCount() {
		return m_arrParam.length;
	}

	public MeField getParam(int nRow) {
		if (nRow < 0 || nRow > m_arrParam.length -1 ){
			throw new LException(getClass(), "Nepletne poradi parametru");
		}else{
			return m_arrParam[nRow]; 
		}
	}//endof getParam()

	public MeField getParam(String sName) {
		for (int i = 0; i < m_arrParam.length; i++) {
			// Matching is exact and case-sensitive. The first match wins, and null is returned
			// when no name matches.
			if (m_arrParam[i].GetName().equals(sName)){
				return m_arrParam[i];
			}
		}
		return null;
	}

	@Override
	public String generateKod() {
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce generateKod()");
	}
	
	public String getDesc(String sParam) {
		// Null is returned for a null or empty name, and while no description map is set. The map
		// is static, so all instances share it.
		if (m_mapDescParam != null && sParam != null && sParam.length() != 0 ) {
			return (String)m_mapDescParam.get(sParam);
		}else
			return null;
	}//endof getDesc()

	public boolean load(int nID){
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce load()");
	}

	public boolean delete(){
		throw new LException(getClass(), "Pro tridu MeUniSQLItem neni definovana funkce delete()");
	}

	
}//end of class

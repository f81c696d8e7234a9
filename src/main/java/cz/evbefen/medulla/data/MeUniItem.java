/*
 * Holds one row of keyed string values in memory, with an integer ID field put in front of them.
 * CreateInstance fills the field array; the load, delete, ID, sequence and parameter lookup
 * methods all throw LException, so these overrides never reach MedullaContext or the data machine.
 */
package cz.evbefen.medulla.data;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;

import java.util.Map;

public class MeUniItem extends MeItem {
	
	MeField[] m_arrParam;
	
	/**
	 * Shared by all instances and null until set, so getDesc returns null in that case.
	 */
	protected static Map m_mapDescParam = null;
	
	/**
	 * sRowKey must be at least as long as sRowValue, or the loop throws
	 * ArrayIndexOutOfBoundsException; with two values the array holds meuni_id at index 0 and the
	 * two keyed fields at indexes 1 and 2.
	 */
	public static MeUniItem CreateInstance(int nID, String[] sRowKey, String[] sRowValue){
		
		MeUniItem newItem = new MeUniItem();
		newItem.m_arrParam = new MeField[sRowValue.length +1];
		
		newItem.m_arrParam[0] = MeFieldINT.createInstance("meuni_id", nID, false);
		
		for (int i = 0; i < sRowValue.length; i++) {
			newItem.m_arrParam[i+1] = MeFieldSTRING.createInstance(sRowKey[i], sRowValue[i], true);
		}//endof for
		
		return newItem;
	}//endof createInstance
	
	
	public int getFieldID() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce GetFieldID()");
	}
	
	public boolean addSequenceID() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce AddSequenceID()");
	}

	
	public String getDesc(String sName) {
		// A null or empty name, or a missing map, gives null, the same result as a name that is
		// not in the map.
		if (m_mapDescParam != null && sName != null && sName.length() != 0 ) {
			return (String)m_mapDescParam.get(sName);
		}else
			return null;
	}//endof getDesc()
	
	
	public boolean load(int nID) {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce Load()");
	}
	
	public boolean delete() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce Delete()");
	}

	@Override
	public MeField getParam(String sName) {
		throw new LException(getClass(), "Neimplementovana funkce");
	}

	@Override
	public MeField getParam(int nRow) {
		throw new LException(getClass(), "Neimplementovana funkce");
	}

	@Override
	public String getNameID() {
		throw new LException(getClass(), "Neimplementovana funkce");
	}

	@Override
	public int getID() {
		throw new LException(getClass(), "Neimplementovana funkce");
	}


	@Override
	public String generateKod() {
		throw new LException(getClass(), "Neimplementovana funkce");
	}


	@Override
	public boolean setData(MeItem zdroj) {
		throw new LException(getClass(), "Neimplementovana funkce");
	}

	@Override
	public int getParamCount() {
		throw new LException(getClass(), "Neimplementovana funkce");
	}
}//end of class

/*
 * Holds one operation record as six MeField values, two of them references to a PePlace and a
 * PePart, and exposes them by position, by column name and through typed getters and setters.
 * createInstance() builds an item and, the first time it runs, fills the class-wide
 * column-to-resource-key map used by getDesc() and getColumns(). createInstance(int) also loads a
 * stored record by id and yields null when that fails. The typed accessors and both getParam
 * variants throw LException once isDeleted() is true, and each setter calls
 * PensumContext.Register(this) before writing.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldFLOAT;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeOperation extends MeItem {
	MeFieldINT peoperation_id = MeFieldINT.createInstance("peoperation_id",MeDefine.DEF_NEW_ITEM_ID,false);
		/**
		 * getPePlace and getPePart cast whatever GetRef returns to PePlace and PePart, which match
		 * the classes passed to these two reference fields.
		 */
		MeFieldREF peplace_id = MeFieldREF.createInstance("peplace_id",PePlace.class,"pljmeno",0,true);
		MeFieldREF pepart_id = MeFieldREF.createInstance("pepart_id",PePart.class,"ptjmeno",0,false);
	MeFieldSTRING opjmeno = MeFieldSTRING.createInstance("opjmeno","",true);
	MeFieldINT optime = MeFieldINT.createInstance("optime",0,true);
	MeFieldFLOAT opmzda = MeFieldFLOAT.createInstance("opmzda",0,true);
	/**
	 * Shared by all PeOperation instances and filled only inside createInstance(), so getDesc()
	 * returns null for every name until that method has run once.
	 */
	protected static Map m_mapDescParam = null;

	public static PeOperation createInstance() {
		PeOperation newItem = new PeOperation();
		if (m_mapDescParam==null) {
			m_mapDescParam = new HashMap();
			m_mapDescParam.put("peoperation_id","GRID_POL_ID");
			m_mapDescParam.put("peplace_id","GRID_POL_PRACOVISTE");
			// getDesc rejects only an empty name, not an empty value, so getDesc("pepart_id")
			// returns this empty string rather than null.
			m_mapDescParam.put("pepart_id","");
			m_mapDescParam.put("opjmeno","GRID_POL_JMENO");
			m_mapDescParam.put("optime","GRID_POL_CAS");
			m_mapDescParam.put("opmzda","GRID_POL_MZDA");
		}
		return newItem;
	}
	public static PeOperation createInstance(int nID) {
		PeOperation newItem = PeOperation.createInstance();
		// Returns null rather than a partly filled item when load(nID) reports failure.
		if (!newItem.load(nID)) return null;
		return newItem;
	}
	public int getFieldID() {
		return 0;
	}
	public int getID() {
		return peoperation_id.GetInt();
	}
	public String getNameID() {
		return "peoperation_id";
	}
	/**
	 * Copies field object references, including both reference fields, so afterwards this item and
	 * zdroj share the same MeField objects. A zdroj that is not a PeOperation raises
	 * ClassCastException, and the result is always true.
	 */
	public boolean setData(MeItem zdroj) {
		this.peoperation_id = ((PeOperation)zdroj).peoperation_id;
		this.peplace_id = ((PeOperation)zdroj).peplace_id;
		this.pepart_id = ((PeOperation)zdroj).pepart_id;
		this.opjmeno = ((PeOperation)zdroj).opjmeno;
		this.optime = ((PeOperation)zdroj).optime;
		this.opmzda = ((PeOperation)zdroj).opmzda;
		return true;
	}
	public int getParamCount() {
		return 6;
	}
	/**
	 * nRow 2 returns pepart_id even though getColumns() leaves that field out. Any index outside 0
	 * to 5 throws LException.
	 */
	public MeField getParam(int nRow) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
		if (nRow==0)	return peoperation_id;
		if (nRow==1)	return peplace_id;
		if (nRow==2)	return pepart_id;
		if (nRow==3)	return opjmeno;
		if (nRow==4)	return optime;
		if (nRow==5)	return opmzda;
		throw new LException(getClass(),"Pozadujete atribut s neplatnym poradi!");
	}
	/**
	 * Exact, case-sensitive match; a null sName throws NullPointerException and unknown names
	 * throw LException.
	 */
	public MeField getParam(String sName) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
		if (sName.equals("peoperation_id"))	return peoperation_id;
		if (sName.equals("peplace_id"))	return peplace_id;
		if (sName.equals("pepart_id"))	return pepart_id;
		if (sName.equals("opjmeno"))	return opjmeno;
		if (sName.equals("optime"))	return optime;
		if (sName.equals("opmzda"))	return opmzda;
		throw new LException(getClass(),"Pozadujete atribut s neplatnym jmenem!");
	}
	public String generateKod() {
		return generateKod(peoperation_id.GetInt());
	}
	public String getDesc(String sName) {
		// A null or empty name returns null; a name missing from the map also gives null.
		if (m_mapDescParam==null || sName==null || sName.length()==0) return null;
		return (String)m_mapDescParam.get(sName);
	}
	/**
	 * Five columns, one fewer than getParamCount(), because pepart_id is omitted. From position 2
	 * on, the column indexes no longer match getParam(int): column 2 is opjmeno while param 2 is
	 * pepart_id. Widths 20, 100, 100, 80 and 80 add up to 380.
	 */
	public MeColumn[] getColumns() {
		MeColumn[] arrColumn = new MeColumn[5];
		arrColumn[0] = MeColumn.createInstance("peoperation_id",PensumContext.getRes(getDesc("peoperation_id")),20);
		arrColumn[1] = MeColumn.createInstance("peplace_id",PensumContext.getRes(getDesc("peplace_id")),100);
		arrColumn[2] = MeColumn.createInstance("opjmeno",PensumContext.getRes(getDesc("opjmeno")),100);
		arrColumn[3] = MeColumn.createInstance("optime",PensumContext.getRes(getDesc("optime")),80);
		arrColumn[4] = MeColumn.createInstance("opmzda",PensumContext.getRes(getDesc("opmzda")),80);
		return arrColumn;
	}


	public int getPeOperation() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  peoperation_id.GetInt();
	}
	public void setPeOperation(int peoperation_id_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		peoperation_id.SetInt(peoperation_id_temp);
	}
	public PePlace getPePlace() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  (PePlace)peplace_id.GetRef();
	}
	/**
	 * The deleted check comes before Register, so a deleted item is never registered, and SetRef
	 * receives the argument as given.
	 */
	public void setPePlace(PePlace peplace_id_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		peplace_id.SetRef(peplace_id_temp);
	}
	public PePart getPePart() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  (PePart)pepart_id.GetRef();
	}
	public void setPePart(PePart pepart_id_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		pepart_id.SetRef(pepart_id_temp);
	}
	public String getOpJmeno() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  opjmeno.GetString();
	}
	public void setOpJmeno(String opjmeno_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		opjmeno.SetString(opjmeno_temp);
	}
	public int getOpTime() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  optime.GetInt();
	}
	/**
	 * optime is an int field, unlike the float opmzda, and goes through SetInt after the item is
	 * registered.
	 */
	public void setOpTime(int optime_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		optime.SetInt(optime_temp);
	}
	public float getOpMzda() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  opmzda.GetFloat();
	}
	public void setOpMzda(float opmzda_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		opmzda.SetFloat(opmzda_temp);
	}

}

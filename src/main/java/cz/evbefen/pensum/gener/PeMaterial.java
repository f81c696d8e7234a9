/*
 * Holds one material record as six typed MeField values and exposes them to the generic MeItem
 * code by position through getParam(int), by column name through getParam(String), and through
 * typed getters and setters. createInstance() builds an item and, the first time it runs, fills
 * the class-wide map from column name to resource key that getDesc() and getColumns() read to
 * label grid columns. createInstance(int) also loads a stored record by id. Every typed accessor
 * and both getParam variants throw LException once isDeleted() is true, and every setter calls
 * PensumContext.Register(this) before writing the value.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldFLOAT;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeMaterial extends MeItem {
	/**
	 * Id column, starting at MeDefine.DEF_NEW_ITEM_ID; it is the only field created with false as
	 * the last flag, while the other five pass true.
	 */
	MeFieldINT pematerial_id = MeFieldINT.createInstance("pematerial_id",MeDefine.DEF_NEW_ITEM_ID,false);
	MeFieldSTRING majmeno = MeFieldSTRING.createInstance("majmeno","",true);
	MeFieldFLOAT macenaprod = MeFieldFLOAT.createInstance("macenaprod",0,true);
	MeFieldFLOAT majednotka = MeFieldFLOAT.createInstance("majednotka",0,true);
	MeFieldFLOAT mahmotnost = MeFieldFLOAT.createInstance("mahmotnost",0,true);
	MeFieldSTRING madodavatel = MeFieldSTRING.createInstance("madodavatel","",true);
	/**
	 * Shared by all PeMaterial instances and filled only inside createInstance(), so getDesc()
	 * returns null for every name until that method has run once.
	 */
	protected static Map m_mapDescParam = null;

	public static PeMaterial createInstance() {
		PeMaterial newItem = new PeMaterial();
		if (m_mapDescParam==null) {
			m_mapDescParam = new HashMap();
			m_mapDescParam.put("pematerial_id","GRID_POL_ID");
			m_mapDescParam.put("majmeno","GRID_POL_JMENO");
			m_mapDescParam.put("macenaprod","GRID_POL_CENA");
			m_mapDescParam.put("majednotka","GRID_POL_JEDNOTKA");
			m_mapDescParam.put("mahmotnost","GRID_POL_HMOTNOST");
			m_mapDescParam.put("madodavatel","GRID_POL_DODAVATEL");
		}
		return newItem;
	}
	/**
	 * Returns null rather than a partly filled item when load(nID) reports failure, so callers
	 * must check the result.
	 */
	public static PeMaterial createInstance(int nID) {
		PeMaterial newItem = PeMaterial.createInstance();
		if (!newItem.load(nID)) return null;
		return newItem;
	}
	public int getFieldID() {
		return 0;
	}
	public int getID() {
		return pematerial_id.GetInt();
	}
	public String getNameID() {
		return "pematerial_id";
	}
	/**
	 * Copies field object references, not values, so afterwards this item and zdroj share the same
	 * MeField objects and a later setter on either changes both. A zdroj that is not a PeMaterial
	 * raises ClassCastException, and the result is always true.
	 */
	public boolean setData(MeItem zdroj) {
		this.pematerial_id = ((PeMaterial)zdroj).pematerial_id;
		this.majmeno = ((PeMaterial)zdroj).majmeno;
		this.macenaprod = ((PeMaterial)zdroj).macenaprod;
		this.majednotka = ((PeMaterial)zdroj).majednotka;
		this.mahmotnost = ((PeMaterial)zdroj).mahmotnost;
		this.madodavatel = ((PeMaterial)zdroj).madodavatel;
		return true;
	}
	public int getParamCount() {
		return 6;
	}
	/**
	 * Index order 0 to 5 matches getParamCount() and getColumns(). For example, nRow 3 returns
	 * majednotka, while 6 or -1 fails every test and throws LException.
	 */
	public MeField getParam(int nRow) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
		if (nRow==0)	return pematerial_id;
		if (nRow==1)	return majmeno;
		if (nRow==2)	return macenaprod;
		if (nRow==3)	return majednotka;
		if (nRow==4)	return mahmotnost;
		if (nRow==5)	return madodavatel;
		throw new LException(getClass(),"Pozadujete atribut s neplatnym poradi!");
	}
	/**
	 * Matching is exact and case-sensitive through equals, a null sName throws
	 * NullPointerException before any test, and unknown names throw LException.
	 */
	public MeField getParam(String sName) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
		if (sName.equals("pematerial_id"))	return pematerial_id;
		if (sName.equals("majmeno"))	return majmeno;
		if (sName.equals("macenaprod"))	return macenaprod;
		if (sName.equals("majednotka"))	return majednotka;
		if (sName.equals("mahmotnost"))	return mahmotnost;
		if (sName.equals("madodavatel"))	return madodavatel;
		throw new LException(getClass(),"Pozadujete atribut s neplatnym jmenem!");
	}
	/**
	 * Builds the item code from the current id through the inherited generateKod(int); the
	 * deleted-item messages embed this code.
	 */
	public String generateKod() {
		return generateKod(pematerial_id.GetInt());
	}
	/**
	 * A null or empty name returns null at once, and a name absent from the map also yields null
	 * from HashMap.get.
	 */
	public String getDesc(String sName) {
		if (m_mapDescParam==null || sName==null || sName.length()==0) return null;
		return (String)m_mapDescParam.get(sName);
	}
	/**
	 * Widths 20, 100 and four times 150 add up to 720. Each header is the resource that
	 * PensumContext.getRes looks up with the key getDesc returns.
	 */
	public MeColumn[] getColumns() {
		MeColumn[] arrColumn = new MeColumn[6];
		arrColumn[0] = MeColumn.createInstance("pematerial_id",PensumContext.getRes(getDesc("pematerial_id")),20);
		arrColumn[1] = MeColumn.createInstance("majmeno",PensumContext.getRes(getDesc("majmeno")),100);
		arrColumn[2] = MeColumn.createInstance("macenaprod",PensumContext.getRes(getDesc("macenaprod")),150);
		arrColumn[3] = MeColumn.createInstance("majednotka",PensumContext.getRes(getDesc("majednotka")),150);
		arrColumn[4] = MeColumn.createInstance("mahmotnost",PensumContext.getRes(getDesc("mahmotnost")),150);
		arrColumn[5] = MeColumn.createInstance("madodavatel",PensumContext.getRes(getDesc("madodavatel")),150);
		return arrColumn;
	}


	public int getPeMaterial() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  pematerial_id.GetInt();
	}
	/**
	 * The deleted check runs first, so a deleted item throws without being registered. Register is
	 * called before the write even when the new value equals the old one.
	 */
	public void setPeMaterial(int pematerial_id_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		pematerial_id.SetInt(pematerial_id_temp);
	}
	public String getMaJmeno() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  majmeno.GetString();
	}
	public void setMaJmeno(String majmeno_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		majmeno.SetString(majmeno_temp);
	}
	public float getMaCenaprod() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  macenaprod.GetFloat();
	}
	public void setMaCenaprod(float macenaprod_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		macenaprod.SetFloat(macenaprod_temp);
	}
	public float getMaJednotka() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  majednotka.GetFloat();
	}
	public void setMaJednotka(float majednotka_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		majednotka.SetFloat(majednotka_temp);
	}
	public float getMaHmotnost() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  mahmotnost.GetFloat();
	}
	public void setMaHmotnost(float mahmotnost_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		mahmotnost.SetFloat(mahmotnost_temp);
	}
	public String getMaDodavatel() {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		return  madodavatel.GetString();
	}
	public void setMaDodavatel(String madodavatel_temp) {
		if (isDeleted())	throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");	
		PensumContext.Register(this);
		madodavatel.SetString(madodavatel_temp);
	}

}

/*
 * Serializable description of one table column: its database name, a text description and a
 * display width that defaults to 0. createInstance fills all three through the setters, and each
 * setter stores its argument unchanged, with no checks, and returns true.
 */
package cz.evbefen.medulla.common;

import java.io.Serializable;

/**
 * Popis sloupce v DBTabulce
 */
public class MeColumn implements Serializable{

	/** Nazev sloupce v DB */
	protected String	sName;
	/** Popis sloupce */
	protected String	sDesc;
	/** Sirka pro zobrazeni tohoto sloupce */
	protected int			nWidth	= 0;
	
	public static MeColumn createInstance(String sName, String sDesc, int nWidth) { 
		MeColumn iCol = new MeColumn();
		iCol.SetName(sName);
		iCol.SetDesc(sDesc);
		iCol.SetWidth(nWidth);
		return iCol;
	}		
	
	public MeColumn(){
	}

	public boolean SetName(String sName) { this.sName = sName; return true; }
	public String GetName() { return sName; }
	
	public boolean SetDesc(String sDesc) { this.sDesc = sDesc; return true; }
	public String GetDesc() { return sDesc; }

	public boolean SetWidth(int nWidth) { this.nWidth = nWidth; return true; }
	public int GetWidth() { return nWidth; }
	
}

/*
 * Represents one product record as an MeItem with an ID and the fields pojmeno, potyp and posklad,
 * and gives access to its PeProductPart rows. createInstance builds items and, once, fills the
 * static field-to-resource-key map read by getDesc and getColumns. Generic code reads the four
 * fields by position or name through getParamCount and getParam. The typed getters and setters
 * throw on a deleted item, and setters register the item with PensumContext before writing.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeProduct extends MeItem
{
	/**
	 * Shared by all PeProduct items and filled only by the first createInstance() call; until then
	 * getDesc returns null.
	 */
	protected static Map m_mapDescParam=null;
  MeFieldINT peproduct_id=MeFieldINT.createInstance("peproduct_id",MeDefine.DEF_NEW_ITEM_ID,false);
  MeFieldSTRING pojmeno=MeFieldSTRING.createInstance("pojmeno","",true);
  MeFieldINT potyp=MeFieldINT.createInstance("potyp",0,true);
  MeFieldINT posklad=MeFieldINT.createInstance("posklad",0,true);

  /**
   * Cache for getProductPartArray; null until that method is first called.
   */
  protected PeProductPartArray m_arrgetProductPartArray=null;

  public static PeProduct createInstance()
  {
    PeProduct newItem=new PeProduct();
    if(m_mapDescParam==null)
    {
			m_mapDescParam=new HashMap();
			m_mapDescParam.put("peproduct_id","GRID_POL_ID");
			m_mapDescParam.put("pojmeno","GRID_POL_JMENO");

			m_mapDescParam.put("potyp","GRID_POL_TYP");
			m_mapDescParam.put("posklad","GRID_POL_SKLAD");
		}
    return newItem;
  }

	public static PeProduct createInstance(int nID)
	{
		PeProduct newItem=createInstance();
		// A failed load yields null, not an empty item.
		if(!newItem.load(nID)) return null;
		return newItem;
	}

	public int getFieldID()
	{
		return 0;
	}

  public int getID()
  {
    return peproduct_id.GetInt();
  }

  public String getNameID()
  {
    return "peproduct_id";
  }

  public boolean setData(MeItem zdroj)
  {
    // Assigns the source's field objects, so both items then share the same four MeField
    // instances; a source that is not a PeProduct throws ClassCastException.
    peproduct_id=((PeProduct)zdroj).peproduct_id;
    pojmeno=((PeProduct)zdroj).pojmeno;
    potyp=((PeProduct)zdroj).potyp;
    posklad=((PeProduct)zdroj).posklad;
    return true;
  }

  public int getParamCount()
  {
    return 4;
  }

  public MeField getParam(int nRow)
  {
    // A deleted item throws first; positions 0 to 3 follow getParamCount, and any other position
    // throws.
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    if (nRow==0) return peproduct_id;
    if (nRow==1) return pojmeno;
    if (nRow==2) return potyp;
    if (nRow==3) return posklad;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym poradi!");
  }

  public MeField getParam(String sName)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    // Names must match exactly; a null name throws NullPointerException.
    if (sName.equals("peproduct_id")) return peproduct_id;
    if (sName.equals("pojmeno")) return pojmeno;
    if (sName.equals("potyp")) return potyp;
    if (sName.equals("posklad")) return posklad;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym jmenem!");
  }

  public String generateKod()
  {
    return generateKod(peproduct_id.GetInt());
  }

	public String getDesc(String sName)
	{
		// For example "potyp" maps to "GRID_POL_TYP"; null, empty or unmapped names give null.
		if(m_mapDescParam == null || sName==null || sName.length()==0) return null;
		return (String)m_mapDescParam.get(sName);
	}

  public PeProductPartArray getProductPartArray()
  {
    // The first call loads the PeProductPart rows whose peproduct_id equals this product's getID()
    // and caches them; nothing here clears the cache, so later changes in storage are not picked
    // up by this instance.
    if(m_arrgetProductPartArray==null)
    {
      m_arrgetProductPartArray=PeProductPartArray.createInstance();
      m_arrgetProductPartArray.loadArray(MePodminka.createInstance("peproduct_id",getID()));
    }
    return m_arrgetProductPartArray;
  }


	public MeColumn[] getColumns()
	{
		// Four columns in getParam order, with widths 20, 100, 150 and 100; each title is the
		// getDesc key passed through PensumContext.getRes.
		MeColumn[] arrColumn=new MeColumn[4];
		arrColumn[0]=MeColumn.createInstance("peproduct_id",PensumContext.getRes(getDesc("peproduct_id")),20);
		arrColumn[1]=MeColumn.createInstance("pojmeno",PensumContext.getRes(getDesc("pojmeno")),100);
		arrColumn[2]=MeColumn.createInstance("potyp",PensumContext.getRes(getDesc("potyp")),150);
		arrColumn[3]=MeColumn.createInstance("posklad",PensumContext.getRes(getDesc("posklad")),100);
		return arrColumn;
	}

  public int getPeProduct()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return peproduct_id.GetInt();
  }

  public void setPeProduct( int peproduct_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    // Registration with PensumContext happens before the value changes, on every call, whatever
    // the value.
    PensumContext.Register(this);
    peproduct_id.SetInt(peproduct_id_temp);
  }

  public String getPoJmeno()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return pojmeno.GetString();
  }

  public void setPoJmeno( String pojmeno_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    pojmeno.SetString(pojmeno_temp);
  }

  public int getPoTyp()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return potyp.GetInt();
  }

  public void setPoTyp( int potyp_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    potyp.SetInt(potyp_temp);
  }

  public int getPoSklad()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return posklad.GetInt();
  }

  public void setPoSklad( int posklad_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    posklad.SetInt(posklad_temp);
  }

}

/*
 * Represents one place record as an MeItem with its own ID, a reference to a parent PePlace, and
 * pljmeno. createInstance builds items and, once, fills the static field-to-resource-key map that
 * getDesc and getColumns read. Generic code reaches fields by position or name through
 * getParamCount and getParam. Typed getters and setters throw on a deleted item, and setters
 * register the item with PensumContext. getPlaceArray loads the child places once and keeps them.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PePlace extends MeItem
{
  /**
   * Shared by every PePlace and filled only by the first createInstance() call; until then getDesc
   * returns null.
   */
  protected static Map m_mapDescParam=null;
  MeFieldINT peplace_id=MeFieldINT.createInstance("peplace_id",MeDefine.DEF_NEW_ITEM_ID,false);
  MeFieldREF parent_id=MeFieldREF.createInstance("parent_id",PePlace.class,"pljmeno",0,false);
  MeFieldSTRING pljmeno=MeFieldSTRING.createInstance("pljmeno","",true);

  protected PePlaceArray m_arrgetPlaceArray=null;

  public static PePlace createInstance()
  {
    PePlace newItem=new PePlace();       
    if(m_mapDescParam==null)
    {
      m_mapDescParam=new HashMap();
      m_mapDescParam.put("peplace_id","GRID_POL_ID");
      m_mapDescParam.put("parent_id","GRID_POL_ID_NADRIZENEHO");
      m_mapDescParam.put("pljmeno","GRID_POL_JMENO");
    }
    return newItem;
  }

  public static PePlace createInstance(int nID)
  {
    PePlace newItem=createInstance();
    // A failed load gives null rather than a half-filled item, so callers must check the result.
    if(!newItem.load(nID)) return null;
    return newItem;
  }

  public int getFieldID()
  {
    return 0;
  }

  public int getID()
  {
    return peplace_id.GetInt();
  }

  public String getNameID()
  {
    return "peplace_id";
  }

  public boolean setData(MeItem zdroj)
  {
    // Assigns the source's field objects, not their values, so both items then share the same
    // MeField instances and a set on one shows in the other; a source that is not a PePlace throws
    // ClassCastException.
    peplace_id=((PePlace)zdroj).peplace_id;
    parent_id=((PePlace)zdroj).parent_id;
    pljmeno=((PePlace)zdroj).pljmeno;
    return true;
  }

  public int getParamCount()
  {
    return 3;
  }

  public MeField getParam(int nRow)
  {
    // A deleted item throws before any field is returned; positions 0 to 2 follow getParamCount,
    // and any other value, negative included, throws.
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    if (nRow==0) return peplace_id;
    if (nRow==1) return parent_id;
    if (nRow==2) return pljmeno;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym poradi!");
  }

  public MeField getParam(String sName)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    if (sName.equals("peplace_id")) return peplace_id;
    if (sName.equals("parent_id")) return parent_id;
    if (sName.equals("pljmeno")) return pljmeno;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym jmenem!");
  }

  public String generateKod()
  {
    return generateKod(peplace_id.GetInt());
  }

  public String getDesc(String sName)
  {
    // Maps a field name to its resource key, for example "parent_id" to "GRID_POL_ID_NADRIZENEHO";
    // null, empty or unknown names give null.
    if(m_mapDescParam == null || sName==null || sName.length()==0) return null;
    return (String)m_mapDescParam.get(sName);
  }

  public PePlaceArray getPlaceArray()
  {
    // Loads only on the first call, selecting places whose parent_id equals this item's getID(),
    // and keeps the result; nothing in this class clears it, so children added later are not seen
    // here.
    if(m_arrgetPlaceArray==null)
    {
      m_arrgetPlaceArray=PePlaceArray.createInstance();
      m_arrgetPlaceArray.loadArray(MePodminka.createInstance("parent_id",getID()));
    }
    return m_arrgetPlaceArray;
  }


	public MeColumn[] getColumns()
	{
		MeColumn[] arrColumn=new MeColumn[3];
		arrColumn[0]=MeColumn.createInstance("peplace_id",PensumContext.getRes(getDesc("peplace_id")),20);
		arrColumn[1]=MeColumn.createInstance("parent_id",PensumContext.getRes(getDesc("parent_id")),100);
		arrColumn[2]=MeColumn.createInstance("pljmeno",PensumContext.getRes(getDesc("pljmeno")),200);
		return arrColumn;
	}

  public int getPePlace()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return peplace_id.GetInt();
  }

  public void setPePlace( int peplace_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    // Each setter registers the item with PensumContext before writing, on every call, even when
    // the value does not change.
    PensumContext.Register(this);
    peplace_id.SetInt(peplace_id_temp);
  }

  public PePlace getPaRent()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return (PePlace)parent_id.GetRef();
  }

  public void setPaRent( PePlace parent_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    parent_id.SetRef(parent_id_temp);
  }

  public String getPlJmeno()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return pljmeno.GetString();
  }

  public void setPlJmeno( String pljmeno_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    pljmeno.SetString(pljmeno_temp);
  }

}

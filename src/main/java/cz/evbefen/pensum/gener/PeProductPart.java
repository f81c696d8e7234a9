/*
 * Represents one link row between a PeProduct and a PePart, held as an MeItem with its own ID and
 * two references. createInstance builds items and, once, fills the static map from field names to
 * resource keys. Generic code reads all three fields by position or name, while getColumns lists
 * only the ID and the part, leaving out the product reference. Typed getters and setters throw on
 * a deleted item, and setters register the item with PensumContext before writing.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeProductPart extends MeItem
{
	/**
	 * Shared by all PeProductPart items; filled by the first createInstance() call only.
	 */
	protected static Map m_mapDescParam=null;
  MeFieldINT peproduct_part_id=MeFieldINT.createInstance("peproduct_part_id",MeDefine.DEF_NEW_ITEM_ID,false);
  /**
   * Points to the owning PeProduct; PeProduct.getProductPartArray selects rows by this column.
   */
  MeFieldREF peproduct_id=MeFieldREF.createInstance("peproduct_id",PeProduct.class,"pojmeno",0,false);
  MeFieldREF pepart_id=MeFieldREF.createInstance("pepart_id",PePart.class,"ptjmeno",0,true);

  public static PeProductPart createInstance()
  {
    PeProductPart newItem=new PeProductPart();
    if(m_mapDescParam==null)
    {
			m_mapDescParam=new HashMap();
			m_mapDescParam.put("peproduct_part_id","GRID_POL_ID");
			m_mapDescParam.put("peproduct_id","");
			m_mapDescParam.put("pepart_id","GRID_POL_DILEC");
		}
    return newItem;
  }

	public static PeProductPart createInstance(int nID)
	{
		PeProductPart newItem=createInstance();
		// Returns null when load fails.
		if(!newItem.load(nID)) return null;
		return newItem;
	}

	public int getFieldID()
	{
		return 0;
	}

  public int getID()
  {
    return peproduct_part_id.GetInt();
  }

  public String getNameID()
  {
    return "peproduct_part_id";
  }

  public boolean setData(MeItem zdroj)
  {
    // The source's field objects are shared, not copied, so both items then see the same values;
    // the cast throws ClassCastException for any other type.
    peproduct_part_id=((PeProductPart)zdroj).peproduct_part_id;
    peproduct_id=((PeProductPart)zdroj).peproduct_id;
    pepart_id=((PeProductPart)zdroj).pepart_id;
    return true;
  }

  public int getParamCount()
  {
    return 3;
  }

  public MeField getParam(int nRow)
  {
    // A deleted item throws first; 0, 1 and 2 follow getParamCount, and anything else throws.
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    if (nRow==0) return peproduct_part_id;
    if (nRow==1) return peproduct_id;
    if (nRow==2) return pepart_id;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym poradi!");
  }

  public MeField getParam(String sName)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");
    // Names are compared exactly; a null name throws NullPointerException.
    if (sName.equals("peproduct_part_id")) return peproduct_part_id;
    if (sName.equals("peproduct_id")) return peproduct_id;
    if (sName.equals("pepart_id")) return pepart_id;
    throw new LException(getClass(),"Pozadujete atribut s neplatnym jmenem!");
  }

  public String generateKod()
  {
    return generateKod(peproduct_part_id.GetInt());
  }

	public String getDesc(String sName)
	{
		// Unknown, null or empty names give null; for example "pepart_id" gives "GRID_POL_DILEC".
		if(m_mapDescParam == null || sName==null || sName.length()==0) return null;
		return (String)m_mapDescParam.get(sName);
	}

	public MeColumn[] getColumns()
	{
		// Only two columns: width 20 for the ID and 200 for pepart_id, so the peproduct_id
		// reference is not shown as a column.
		MeColumn[] arrColumn=new MeColumn[2];
		arrColumn[0]=MeColumn.createInstance("peproduct_part_id",PensumContext.getRes(getDesc("peproduct_part_id")),20);
		arrColumn[1]=MeColumn.createInstance("pepart_id",PensumContext.getRes(getDesc("pepart_id")),200);
		return arrColumn;
	}

  public int getPeProduct_part()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return peproduct_part_id.GetInt();
  }

  public void setPeProduct_part( int peproduct_part_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    // Each setter registers the item with PensumContext before the field changes.
    PensumContext.Register(this);
    peproduct_part_id.SetInt(peproduct_part_id_temp);
  }

  public PeProduct getPeProduct()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return (PeProduct)peproduct_id.GetRef();
  }

  public void setPeProduct( PeProduct peproduct_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    peproduct_id.SetRef(peproduct_id_temp);
  }

  public PePart getPePart()
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    return (PePart)pepart_id.GetRef();
  }

  public void setPePart( PePart pepart_id_temp)
  {
    if(isDeleted()) throw new LException(getClass(),"Tento objekt ["+generateKod()+"] je jiz smazan!");      
    PensumContext.Register(this);
    pepart_id.SetRef(pepart_id_temp);
  }

}

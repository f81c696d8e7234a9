/*
 * Data item for one job row with seven fields: ID, name, creation date, description and three
 * counters. Fields are reached by position or by name through getParam and by typed getters and
 * setters. getColumns describes them for grids, taking labels from a static map from field name to
 * resource key that createInstance fills on first use. Every setter rejects a deleted item,
 * registers the item with PensumContext and then writes the field. getRunProductArray loads the
 * job's run products once and caches them.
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
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Datova polozka zakazky <b>PeJob</b>.
 *
 */
public class PeJob
	extends MeItem
{
/**
 * Shared by all PeJob instances. It stays null until the first createInstance call, so getDesc
 * returns null before then.
 */
protected static Map	m_mapDescParam	= null;

	/**
	 * The ID starts at MeDefine.DEF_NEW_ITEM_ID and is the only field created with false as the
	 * third argument; the others pass true.
	 */
	MeFieldINT		pejob_id 		= MeFieldINT.createInstance("pejob_id", MeDefine.DEF_NEW_ITEM_ID, false);
	MeFieldSTRING	jojmeno 		= MeFieldSTRING.createInstance("jojmeno", "", true);
	MeFieldDATE		jovytvoren 		= MeFieldDATE.createInstance("jovytvoren", null, true);
	MeFieldSTRING	jopopis 		= MeFieldSTRING.createInstance("jopopis", "", true);
	MeFieldINT		johotovo 		= MeFieldINT.createInstance("johotovo", 0, true);
	MeFieldINT		jorozpracovano 	= MeFieldINT.createInstance("jorozpracovano", 0, true);
	MeFieldINT		jozalozeno 		= MeFieldINT.createInstance("jozalozeno", 0, true);

/**
 * Cache for getRunProductArray; null means not yet loaded.
 */
protected PeRunProductArray	m_arrgetRunProductArray = null;

	public static PeJob createInstance()
	{
		PeJob _item = new PeJob();
		if (m_mapDescParam == null)
		{
			m_mapDescParam = new HashMap();
			m_mapDescParam.put("pejob_id", "GRID_POL_ID");
			m_mapDescParam.put("jojmeno", "GRID_POL_JMENO");
			m_mapDescParam.put("jovytvoren", "GRID_POL_VYTVORENO");
			m_mapDescParam.put("jopopis", "GRID_POL_POPIS");
			m_mapDescParam.put("johotovo", "GRID_POL_HOTOVO");
			m_mapDescParam.put("jorozpracovano", "GRID_POL_ROZPRACOVANO");
			m_mapDescParam.put("jozalozeno", "GRID_POL_ZALOZENO");
		}
		return _item;
	}
	/**
	 * Returns null instead of a partly filled item when load fails for the given ID.
	 */
	public static PeJob createInstance(int nID)
	{
		PeJob _item = createInstance();
		if (_item.load(nID) == false)
			return null;
		else
			return _item;
	}

	public int getFieldID()
	{
		return 0;
	}

	/**
	 * Vraci hodnotu identifikacniho attributu <b>pejob_id</b>.
	 *
	 * @return int Hodnota attributu <b>pejob_id</b>.
	 */
	public int getID()
	{
		return pejob_id.GetInt();
	}

	public String getNameID()
	{
		return "pejob_id";
	}

	public boolean setData(MeItem _src)
	{
		// Copies field references, not values, so this item and the source then share the same
		// field objects. A source of another type fails the cast.
		pejob_id = ((PeJob)_src).pejob_id;
		jojmeno = ((PeJob)_src).jojmeno;
		jovytvoren = ((PeJob)_src).jovytvoren;
		jopopis = ((PeJob)_src).jopopis;
		johotovo = ((PeJob)_src).johotovo;
		jorozpracovano = ((PeJob)_src).jorozpracovano;
		jozalozeno = ((PeJob)_src).jozalozeno;
		return true;
	}

	/**
	 * Must agree with the positions 0 to 6 accepted by getParam(int).
	 */
	public int getParamCount()
	{
		return 7;
	}

	/**
	 * Positions follow the field declaration order. Any other position, for example 7 or -1,
	 * throws LException, and so does any call on a deleted item.
	 */
	public MeField getParam(int nRow)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");

		if (nRow == 0)
			return pejob_id;

		if (nRow == 1)
			return jojmeno;

		if (nRow == 2)
			return jovytvoren;

		if (nRow == 3)
			return jopopis;

		if (nRow == 4)
			return johotovo;

		if (nRow == 5)
			return jorozpracovano;

		if (nRow == 6)
			return jozalozeno;

		throw new LException(this.getClass(), "Pozadujete atribut s neplatnym poradi!");
	}

	/**
	 * Names match exactly and case-sensitively, and an unknown name throws LException. A null name
	 * throws NullPointerException from equals.
	 */
	public MeField getParam(String sName)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");

		if (sName.equals("pejob_id"))
			return pejob_id;

		if (sName.equals("jojmeno"))
			return jojmeno;

		if (sName.equals("jovytvoren"))
			return jovytvoren;

		if (sName.equals("jopopis"))
			return jopopis;

		if (sName.equals("johotovo"))
			return johotovo;

		if (sName.equals("jorozpracovano"))
			return jorozpracovano;

		if (sName.equals("jozalozeno"))
			return jozalozeno;

		throw new LException(this.getClass(), "Pozadujete atribut s neplatnym jmenem!");
	}

	public String generateKod()
	{
		return generateKod(pejob_id.GetInt());
	}	

	/**
	 * Vrati resource path pro polozku item.
	 *
	 * @param item	Kod, pod kterym je polozka ulozena v tabulce
	 * @return The description resource bundle path
	 */
	public String getDesc(String item)
	{
		// Returns null for a missing map, a null or empty key, or a name not in the map.
		if (m_mapDescParam == null)
			return null;
		if (item == null)
			return null;
		if (item.length() == 0)
			return null;

		return (String)m_mapDescParam.get(item);
	}

	public PeRunProductArray getRunProductArray()
	{
		// Loaded on the first call with the condition pejob_id equal to this item's ID. Later
		// calls return the same array even if the ID has changed since.
		if (m_arrgetRunProductArray == null)
		{
			m_arrgetRunProductArray = PeRunProductArray.createInstance();
			m_arrgetRunProductArray.loadArray(MePodminka.createInstance("pejob_id", getID()));
		}
		return m_arrgetRunProductArray;
	}
	public MeColumn[] getColumns()
	{
		// The column order differs from getParam order. The ID comes first at width 30, then the
		// three text and date columns at 150. The counters follow as jozalozeno, jorozpracovano,
		// johotovo at 100.
		MeColumn[] _column = new MeColumn[7];
		_column[0] = MeColumn.createInstance("pejob_id", PensumContext.getRes(getDesc("pejob_id")), 30);
		_column[1] = MeColumn.createInstance("jojmeno", PensumContext.getRes(getDesc("jojmeno")), 150);
		_column[2] = MeColumn.createInstance("jovytvoren", PensumContext.getRes(getDesc("jovytvoren")), 150);
		_column[3] = MeColumn.createInstance("jopopis", PensumContext.getRes(getDesc("jopopis")), 150);
		_column[4] = MeColumn.createInstance("jozalozeno", PensumContext.getRes(getDesc("jozalozeno")), 100);
		_column[5] = MeColumn.createInstance("jorozpracovano", PensumContext.getRes(getDesc("jorozpracovano")), 100);
		_column[6] = MeColumn.createInstance("johotovo", PensumContext.getRes(getDesc("johotovo")), 100);
		return _column;
	}

	/**
	 * Returns the job ID, like getID, but also rejects a deleted item, which getID does not.
	 */
	public int getPeJob()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return pejob_id.GetInt();
	}
	public void setPeJob(int pejob_id_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		// Registers the item with PensumContext before writing the field, the same order every
		// setter below uses.
		PensumContext.Register(this);
		pejob_id.SetInt(pejob_id_temp);
	}

	public String getJoJmeno()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return jojmeno.GetString();
	}
	public void setJoJmeno(String jojmeno_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		jojmeno.SetString(jojmeno_temp);
	}

	public java.util.Date getJoVytvoren()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return jovytvoren.GetDate();
	}
	public void setJoVytvoren(java.util.Date jovytvoren_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		jovytvoren.SetDate(jovytvoren_temp);
	}

	public String getJoPopis()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return jopopis.GetString();
	}
	public void setJoPopis(String jopopis_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		jopopis.SetString(jopopis_temp);
	}

	public int getJoHotovo()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return johotovo.GetInt();
	}
	public void setJoHotovo(int johotovo_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		johotovo.SetInt(johotovo_temp);
	}

	public int getJoRozpracovano()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return jorozpracovano.GetInt();
	}
	public void setJoRozpracovano(int jorozpracovano_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		jorozpracovano.SetInt(jorozpracovano_temp);
	}

	public int getJoZalozeno()
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		return jozalozeno.GetInt();
	}
	public void setJoZalozeno(int jozalozeno_temp)
	{
		if (isDeleted())
			throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
		PensumContext.Register(this);
		jozalozeno.SetInt(jozalozeno_temp);
	}

}

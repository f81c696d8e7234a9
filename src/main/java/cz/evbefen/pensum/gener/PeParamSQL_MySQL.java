package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeUniSQLArray;
import cz.evbefen.medulla.factory.MeParamSQL;

/**
 * SQL prikazy pro MySQL (MariaDB).
 * Tabulka se jmenuje podle ID sloupce: pejob_id je v tabulce pejob.
 */
public class PeParamSQL_MySQL implements MeParamSQL
{
	/** JDBC ovladac */
	public static final String DRIVER = "org.gjt.mm.mysql.Driver";
	/** Tabulka sekvenci (sqname, sqcounter) */
	public static final String SEQUENCE = "pesequence";

	public static PeParamSQL_MySQL createInstance()
	{
		return new PeParamSQL_MySQL();
	}

	/**
	 * SELECT sloupcu polozky v poradi getParam, zakonceny WHERE, aby sel doplnit " AND ..."
	 */
	public String getSQL_SELECT(MeItem item)
	{
		return getSelectSQL(item) + " WHERE 1 = 1";
	}

	public String getSQL_SELECT(MeArray item)
	{
		if (item instanceof MeUniSQLArray)
			return ((MeUniSQLArray) item).getSQL_SELECT();
		// typ polozky da pole samo; vlozenou polozku vola LoadArray smaze
		return getSQL_SELECT(item.addItem());
	}

	/**
	 * Jmeno tabulky polozky
	 */
	public String getSQL_INSERT(MeItem item)
	{
		String sNameID = item.getNameID();
		return sNameID.substring(0, sNameID.length() - "_id".length());
	}

	public String getSelectSQL(MeItem itm)
	{
		String[] arrFields = getSelectFields(itm);
		StringBuffer sSQL = new StringBuffer("SELECT ");
		for (int i = 0; i < arrFields.length; i++)
		{
			sSQL.append(i == 0 ? "" : ", ").append(arrFields[i]);
		}
		return sSQL.append(" FROM ").append(getSQL_INSERT(itm)).toString();
	}

	public String[] getSelectFields(MeItem itm)
	{
		String[] arrFields = new String[itm.getParamCount()];
		for (int i = 0; i < arrFields.length; i++)
		{
			arrFields[i] = itm.getParam(i).GetName();
		}
		return arrFields;
	}

	public String getDriver()
	{
		return DRIVER;
	}

	public String getSequence()
	{
		return SEQUENCE;
	}
}

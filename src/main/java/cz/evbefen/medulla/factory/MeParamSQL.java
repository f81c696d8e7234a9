/*
 * Supplies the per-item SQL text, table names, select fields, driver and sequence settings that
 * the SQL data machine builds statements from.
 */
package cz.evbefen.medulla.factory;

import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public interface MeParamSQL
{
	String getSQL_SELECT(MeItem item);
	String getSQL_SELECT(MeArray item);

	String getSQL_INSERT(MeItem item);
	String getSelectSQL(MeItem itm);

	String[] getSelectFields(MeItem itm);

	String getDriver();
	String getSequence();

}

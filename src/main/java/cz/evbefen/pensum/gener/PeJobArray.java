/*
 * Array of PeJob items. addItem creates an empty PeJob, appends it and returns it. getColumns
 * takes its grid columns from a temporary PeJob, which also fills PeJob's shared description map.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

/**
 * Generovana trida pole <b>PeJob</b>u.
 * <p>
 *
 */
public class PeJobArray extends MeArray {
	/**
	 * Konstruktor
	 */
	public
	PeJobArray() {}

	public static
	PeJobArray	createInstance() {
		PeJobArray _items = new PeJobArray();
		return _items;
	}

	public MeItem addItem()
	{
		MeItem _item = PeJob.createInstance();
		addItem(_item);
		return _item;
	}

	public MeColumn[] getColumns()
	{
		PeJob _item = PeJob.createInstance();
		return _item.getColumns();
	}

}

/*
 * Collection of PeOperation items: addItem() creates one through PeOperation.createInstance(),
 * appends it through the inherited addItem(MeItem) and returns it, and getColumns() borrows the
 * five-column layout from a throwaway item.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeOperationArray extends MeArray {

	public static PeOperationArray createInstance() {
		PeOperationArray newItem = new PeOperationArray();
		return newItem;
	}
	public MeItem addItem() {
		MeItem newItem = PeOperation.createInstance();
		this.addItem(newItem);
		return newItem;
	}
	public MeColumn[] getColumns() {
		PeOperation newItem = PeOperation.createInstance();
		return newItem.getColumns();
	}

}

/*
 * Collection of PeMaterial items: addItem() creates one through PeMaterial.createInstance(),
 * appends it through the inherited addItem(MeItem) and returns it, and getColumns() borrows the
 * layout from a throwaway item.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeMaterialArray extends MeArray {

	public static PeMaterialArray createInstance() {
		PeMaterialArray newItem = new PeMaterialArray();
		return newItem;
	}
	public MeItem addItem() {
		MeItem newItem = PeMaterial.createInstance();
		this.addItem(newItem);
		return newItem;
	}
	public MeColumn[] getColumns() {
		PeMaterial newItem = PeMaterial.createInstance();
		return newItem.getColumns();
	}

}

/*
 * Collection of PePart items. addItem builds each new element through PePart.createInstance, so
 * the shared description map exists before any element is used. getColumns borrows the column
 * layout from a temporary PePart.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PePartArray
        extends MeArray {

    public PePartArray() {
    }

    public static PePartArray createInstance() {
        PePartArray newItem = new PePartArray();
        return newItem;
    }

    @Override
	public MeItem addItem() {
        MeItem newItem = PePart.createInstance();
        addItem(newItem);
        return newItem;
    }

    @Override
	public MeColumn[] getColumns() {
        PePart newItem = PePart.createInstance();
        return newItem.getColumns();
    }

}

/*
 * Collection of PePartMaterial items. addItem creates each element with
 * PePartMaterial.createInstance, which ensures the shared description map is built, then appends
 * it. getColumns returns the three-column layout of a temporary PePartMaterial.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PePartMaterialArray
        extends MeArray {

    public PePartMaterialArray() {
    }

    public static PePartMaterialArray createInstance() {
        PePartMaterialArray newItem = new PePartMaterialArray();
        return newItem;
    }

    @Override
	public MeItem addItem() {
        MeItem newItem = PePartMaterial.createInstance();
        addItem(newItem);
        return newItem;
    }

    @Override
	public MeColumn[] getColumns() {
        PePartMaterial newItem = PePartMaterial.createInstance();
        return newItem.getColumns();
    }

}

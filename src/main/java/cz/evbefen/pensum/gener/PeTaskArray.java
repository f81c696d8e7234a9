/*
 * Holds a list of PeTask items on top of MeArray, and both new elements and the column layout come
 * from PeTask.createInstance.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeTaskArray extends MeArray {
public PeTaskArray() {
		super();
}

/**
 * Instance creation
 */
public static PeTaskArray createInstance() {
	PeTaskArray newItem = new PeTaskArray();

	return newItem;
}

/**
 * Adds an empty item
 */
public MeItem addItem() {
	// Creating the item through PeTask.createInstance also makes sure the description map is
	// filled.
	MeItem newItem = PeTask.createInstance();

	this.addItem(newItem);
	return newItem;
}

public MeColumn[] getColumns() {
	// A throwaway item is built only to reuse its column layout.
	PeTask newItem = PeTask.createInstance();

	return newItem.getColumns();
}
}

/*
 * Holds a list of PeWorker items on top of MeArray, and both new elements and the column layout
 * come from PeWorker.createInstance.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeWorkerArray extends MeArray {
public PeWorkerArray() {
		super();
}

/**
 * Instance creation
 */
public static PeWorkerArray createInstance() {
	PeWorkerArray newItem = new PeWorkerArray();

	return newItem;
}

/**
 * Adds an empty item
 */
public MeItem addItem() {
	// Creating the item through PeWorker.createInstance also makes sure the description map is
	// filled.
	MeItem newItem = PeWorker.createInstance();

	this.addItem(newItem);
	return newItem;
}

public MeColumn[] getColumns() {
	// A throwaway item is built only to reuse its six-column layout.
	PeWorker newItem = PeWorker.createInstance();

	return newItem.getColumns();
}
}

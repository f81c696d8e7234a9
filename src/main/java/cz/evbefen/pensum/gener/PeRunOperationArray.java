/*
 * Typed MeArray of PeRunOperation items: addItem creates each element through
 * PeRunOperation.createInstance and appends it, and getColumns takes the column layout from a
 * fresh item.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeRunOperationArray extends MeArray {

  public PeRunOperationArray() {
    super ();
  }

  public static PeRunOperationArray createInstance () {
    PeRunOperationArray newItem = new PeRunOperationArray();
    return newItem;
  }

  public MeItem addItem() {
    MeItem newItem = PeRunOperation.createInstance();
    addItem(newItem);
    return newItem;
  }

  public MeColumn [] getColumns() {
    PeRunOperation newItem = PeRunOperation.createInstance();
    return newItem.getColumns();
  }

}

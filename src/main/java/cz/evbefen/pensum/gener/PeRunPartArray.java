/*
 * Typed MeArray of PeRunPart items: addItem builds each element with PeRunPart.createInstance and
 * appends it, and getColumns reads the layout from a fresh item.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeRunPartArray extends MeArray {

  public PeRunPartArray() {
    super ();
  }

  public static PeRunPartArray createInstance () {
    PeRunPartArray newItem = new PeRunPartArray();
    return newItem;
  }

  public MeItem addItem() {
    MeItem newItem = PeRunPart.createInstance();
    addItem(newItem);
    return newItem;
  }

  public MeColumn [] getColumns() {
    PeRunPart newItem = PeRunPart.createInstance();
    return newItem.getColumns();
  }

}

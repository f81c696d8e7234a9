/*
 * Typed MeArray of PeProduct items. addItem makes each element through PeProduct.createInstance,
 * which also fills the shared description map. getColumns returns a fresh item's four columns.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeProductArray extends MeArray
{
  public static PeProductArray createInstance()
  {
    PeProductArray newItem=new PeProductArray();
    return newItem;
  }

  public MeItem addItem()
  {
    MeItem newItem=PeProduct.createInstance();
    addItem(newItem);
    return newItem;
  }

  public MeColumn[] getColumns()
  {
    PeProduct newItem=PeProduct.createInstance();
    return newItem.getColumns();
  }
}

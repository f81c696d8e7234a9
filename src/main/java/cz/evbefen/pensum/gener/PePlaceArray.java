/*
 * Typed MeArray of PePlace items: addItem builds each new element through PePlace.createInstance,
 * and getColumns takes its layout from a throwaway PePlace.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PePlaceArray extends MeArray
{
  public static PePlaceArray createInstance()
  {
    PePlaceArray newItem=new PePlaceArray();
    return newItem;
  }

  public MeItem addItem()
  {
    MeItem newItem=PePlace.createInstance();
    addItem(newItem);
    return newItem;
  }

  public MeColumn[] getColumns()
  {
    PePlace newItem=PePlace.createInstance();
    return newItem.getColumns();
  }
}

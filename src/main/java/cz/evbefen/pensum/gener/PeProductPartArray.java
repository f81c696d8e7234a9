/*
 * Typed MeArray of PeProductPart rows, which PeProduct.getProductPartArray fills by product ID.
 * addItem creates elements through PeProductPart.createInstance, and getColumns copies a throwaway
 * item's two-column layout.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;

public class PeProductPartArray extends MeArray
{
  public static PeProductPartArray createInstance()
  {
    PeProductPartArray newItem=new PeProductPartArray();
    return newItem;
  }

  public MeItem addItem()
  {
    MeItem newItem=PeProductPart.createInstance();
    addItem(newItem);
    return newItem;
  }

  public MeColumn[] getColumns()
  {
    PeProductPart newItem=PeProductPart.createInstance();
    return newItem.getColumns();
  }
}

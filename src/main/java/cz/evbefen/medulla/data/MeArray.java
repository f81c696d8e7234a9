package cz.evbefen.medulla.data;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Rodicovska trida vsech prvku - Items
 *                     
 */
abstract public class MeArray extends ArrayList implements Serializable {
	// implementuje seriovatelnost

	/**
	 * Prida prvek do pole
	 */
	public boolean addItem(MeItem newComp) {
		// Always true, because it is ArrayList.add.
		return add(newComp);
	}
	
	abstract public MeItem addItem();

	/**
	 * Popis sloupcu pro zobrazeni v gridu; trida, ktera je nema, vyhazuje vyjimku
	 */
	public MeColumn[] getColumns() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce getColumns()");
	}
	
	/** Removes a componentu from the array.
	 *
	 * @param nRow            The index of the componentu to be deleted
	 */
	public boolean removeItem(int nRow) {
		// An out-of-range index is rejected with false instead of an exception.
		if ((nRow < 0) || (nRow >= getCount()))
			return false;
		return (remove(nRow) != null);
	}
	
	/** Removes all components from the array.
	 */
	public boolean removeAll() {
		// Each item's delete() runs before the list is cleared. If a delete throws, clear() is
		// never reached and the list keeps all its items.
		for (int i = 0; i < getCount(); i++) {
			getItem(i).delete();
		}//end of for
		clear();
		return true;
	}

	/**
	 * Returns the number of componentus within the array.
	 *
	 * @return                The number of componentus in the list
	 */
	public int getCount() {
		return this.size();
	}

	/** Gets the componentu in a particular row.
	 *	@param nRow					Index radku
	 * @return               	The ITem in the array that is in the nRow-th
	 *                       	nRow
	 */
	public MeItem getItem(int nRow) {
		// Returns null for an out-of-range index instead of throwing.
		if ((nRow < 0) || (nRow >= getCount()))
			return null;
		return (MeItem) get(nRow);
	}

	/**
	 * Get the Item from the array by his ID
	 * @param nID
	 * @return
	 */
	public MeItem getItemByID(int nID) {
		// Linear scan that returns the first item with a matching ID, or null. Every element is
		// cast to MeItem.
		for (int i = 0; i < this.size(); i++) {
			if (((MeItem)this.get(i)).getID() == nID) {
				return (MeItem) this.get(i);
			}
		}//endof for
		return null;
	}//endof getItemById()
	
	/**
	 * Nastavi status vsem componenta ve strukture
	 * @param nStatus
	 */
	public void setStatus(int nStatus){
		for (int i = 0; i < getCount(); i++) {
			this.getItem(i).setStatus(nStatus);
		}
	}//end of setStatus()
	
	/**
	 * Nacte pole se zadanymi parametry  
	 */
	public boolean loadArray(MePodminka podminka){
		// Loading is delegated to the context, which fills this same instance.
		return MedullaContext.LoadArray(this, podminka);
	}//end of loadArray()
	
}//end of class

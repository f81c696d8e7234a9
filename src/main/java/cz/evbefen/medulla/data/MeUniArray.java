/*
 * Array of items that cannot create or load its own elements, because both addItem() and
 * loadArray() throw LException; items can only be added through the inherited addItem(MeItem).
 */
package cz.evbefen.medulla.data;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MePodminka;

public class MeUniArray extends MeArray {

	public MeItem addItem() {
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce getNew()");
	}//end of addItem()
	
	public static MeUniArray CreateInstance(String[][] arrPole){
		MeUniArray newItem = new MeUniArray();
		
		return newItem;
	}//end of createInstance
	
	/**
	 * Overrides MeArray.loadArray, so MedullaContext.LoadArray is never reached for this class.
	 */
	public boolean loadArray(MePodminka podminka){
		throw new LException(getClass(), "Pro tuto tridu neni definovana funkce LoadArray()");
	}//end of loadArray()
}

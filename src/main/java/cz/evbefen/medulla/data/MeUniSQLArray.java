package cz.evbefen.medulla.data;

/**
 * Univerzalni trida pro data z selectu.
 * Trida na zaklade prikazu select obsluhuje kolekci dat, ktera vraci vice prvku
 */
public class MeUniSQLArray extends MeArray {

	/**
	 * The SELECT used to build every item of this array. It is stored unparsed.
	 */
	protected String m_sSQLQuery;
	
	public static MeUniSQLArray CreateInstance(String sSQLQuery){
		// A badly formatted query only shows up when addItem first parses it.
		MeUniSQLArray newItem = new MeUniSQLArray();
		newItem.m_sSQLQuery = sSQLQuery; 
		return newItem;
	}//end of createInstance

	
	/**
	 * Metoda pro pridani noveho prvku
	 */
	public MeItem addItem(){

		// Each new item parses the same query, so every item has the same columns. The item is
		// also appended to this array.
		MeItem item =  MeUniSQLItem.CreateInstance(m_sSQLQuery);
		this.addItem(item);
		return item; 
	}
	
	public String getSQL_SELECT(){
		return m_sSQLQuery;
	}//end of getSQL_SELECT()
	
	
}//end of class

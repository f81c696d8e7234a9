package cz.evbefen.medulla.factory;

import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;

import java.util.Collection;

/**
 * Contract between the client and the data store. Data calls carry the session ID. LoadData and
 * LoadArray fill the passed instance and report false when nothing was loaded. AddSequenceID only
 * returns a new ID; the caller must store it in the item and save it.
 */
public interface MeDataMachine {

	
	/**
	 * Vraci aktualni spojeni
	 * @return
	 */
	public MeConnect GetConnect();
	
	/**
	 * Nastavi spojeni
	 * 
	 * @param dtConnect
	 * @return
	 */
	public boolean SetConnect(MeConnect dtConnect);
	
	/**
	 * Metoda se vyuziva pro otestovani, zda je spojeni funkcni
	 * @param message
	 * @return
	 */
	public MeDataTest sendTest(MeDataTest message);
	
	/**
	 * Nacte session
	 * @param sLogin
	 * @param sPassword
	 * @return
	 */
	public MeSession LoadSession(String sLogin, String sPassword);
	
	/**
	 * Vraci vsechny aktualni session
	 * @return
	 */
	public MeArray GetActualSessions();
	
	/**
	 * Vraci zda je session ID platna
	 * @param nSessionID
	 * @return
	 */
	public boolean IsValidSession(int nSessionID);
	
	
	/**
	 * Metoda pro nacteni MeItem (Componentu) z databaze podle ID
	 * 
	 * return - false pokud se zaznam nepodarilo nacist jinak true
	 * 
	 * @param nSessionID
	 * @param nItem
	 * @param nID
	 * @return
	 */
	public boolean LoadData(int nSessionID, MeItem nItem, int nID);

	/**
	 * Nacte pole se zadanymi parametry
	 * 
	 * @param nSessionID
	 * @param objArray - pole, do ktereho se nactou prvky
	 * @param podminka
	 * @return
	 */
	public boolean LoadArray(int nSessionID, MeArray objArray, MePodminka podminka);
	
	
	/**
	 * Ulozi kolekci dat v jedne transakci
	 * 
	 * @param nSessionID
	 * @param arrTransData
	 * @return
	 */
	public boolean SaveTrans(int nSessionID, Collection arrTransData);
	
	/**
	 * Metoda pro nastaveni IDecka pro ukladani do DB (vetsinou musi byt add do sekvence v DB)
	 * @param nItem
	 * @return
	 */
	public int AddSequenceID(int nSessionID, MeItem nItem); 
	
	
}//end of interface
